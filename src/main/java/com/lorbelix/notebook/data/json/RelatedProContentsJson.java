/*
 * Jackson reads one page of related notebooks into these public fields and ignores any key the
 * classes do not name. RemoteNotebookDataStore then maps each ContentJson into a
 * RecommendNotebook.
 */
package com.lorbelix.notebook.data.json;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * The pro notebooks related to a notebook, one page, as the web API answers them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RelatedProContentsJson {

  /**
   * Starts as an empty list, so a response with no contents key still maps to an empty page.
   */
  @JsonProperty
  public List<ContentJson> contents = new ArrayList<>();

  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class ContentJson {
    @JsonProperty
    public int id;

    @JsonProperty
    public String name;

    @JsonProperty("cover_url")
    public String coverUrl;

    @JsonProperty
    public AuthorJson author;

    /**
     * Absent counts stay 0 and an absent is_like stays false, as Java primitives default.
     */
    @JsonProperty("pv_count")
    public int pvCount;

    @JsonProperty("comment_count")
    public int commentCount;

    @JsonProperty("like_count")
    public int likeCount;

    @JsonProperty("is_like")
    public boolean isLike;

    /**
     * A boxed Integer, so an entry without ad_id keeps null rather than 0.
     */
    @JsonProperty("ad_id")
    public Integer adId;
  }

  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class AuthorJson {
    @JsonProperty
    public String name;

    @JsonProperty("thumb_url")
    public String thumbUrl;
  }
}
