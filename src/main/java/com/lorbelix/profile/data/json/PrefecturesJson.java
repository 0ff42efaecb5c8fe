package com.lorbelix.profile.data.json;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * The prefectures of one country, in the server's order.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PrefecturesJson {

  @JsonProperty
  public List<PrefectureJson> prefectures = new ArrayList<>();

  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class PrefectureJson {
    @JsonProperty
    public int id;

    @JsonProperty
    public String name;
  }
}
