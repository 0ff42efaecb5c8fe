/*
 * Jackson binding for one page of notebook entries: the top-level resources list holds the
 * entries, and each entry has nested cover, author and count objects mapped by JSON key. Every
 * class ignores unknown keys, so extra server fields do not fail parsing.
 */
package com.lorbelix.profile.data.json;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a user's public notebooks, as the web API answers them (the same entries the older
 * public notebook list reads).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PublicContentsJson {

  /**
   * Starts empty, so a response without this key parses to an empty list rather than null.
   */
  @JsonProperty
  public List<ContentJson> resources = new ArrayList<>();

  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class ContentJson {
    /**
     * Absent numeric and boolean keys leave 0 or false, and absent nested objects leave null.
     */
    @JsonProperty
    public int id;

    @JsonProperty
    public String name;

    @JsonProperty
    public CoverJson cover;

    @JsonProperty
    public AuthorJson author;

    @JsonProperty("count_data")
    public CountDataJson countData;

    @JsonProperty("is_public")
    public boolean isPublic;

    @JsonProperty("is_new")
    public boolean isNew;

    @JsonProperty
    public boolean like;
  }

  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class CoverJson {
    @JsonProperty("thumb_url")
    public String thumbUrl;
  }

  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class AuthorJson {
    @JsonProperty
    public int id;

    @JsonProperty
    public String name;

    @JsonProperty("thumb_url")
    public String thumbUrl;
  }

  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class CountDataJson {
    @JsonProperty
    public int pv;

    @JsonProperty
    public int comment;

    @JsonProperty
    public int like;
  }
}
