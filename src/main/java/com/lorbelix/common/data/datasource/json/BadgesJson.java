package com.lorbelix.common.data.datasource.json;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * GET badges.json: what is new for the signed-in user. message.new_ids are the conversations with
 * messages the user has not read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BadgesJson {
  @JsonProperty
  public MessageJson message;

  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class MessageJson {
    @JsonProperty("new_ids")
    public List<Integer> newIds;
  }
}
