package com.lorbelix.profile.data.json;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's conversations with schools, newest first: each with its latest message, the school
 * that takes part and how many of its messages the user has not read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SchoolMessagesJson {

  @JsonProperty
  public List<MessageJson> messages = new ArrayList<>();

  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class MessageJson {
    @JsonProperty
    public int id;

    @JsonProperty("latest_message")
    public String latestMessage;

    @JsonProperty("updated_at")
    public String updatedAt;

    @JsonProperty
    public UserJson user;

    @JsonProperty
    public Integer unread;
  }

  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class UserJson {
    @JsonProperty
    public Integer id;

    @JsonProperty
    public String name;

    @JsonProperty("thumb_url")
    public String thumbUrl;
  }
}
