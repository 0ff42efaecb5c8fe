/*
 * Holds one promotion item as Jackson reads it from JSON, with snake_case keys mapped to camelCase
 * fields and a nested list of pages. Missing numeric or boolean keys leave the Java defaults of 0
 * and false, and a missing pages key leaves the list null.
 */
package com.lorbelix.common.data.datasource.json.ad;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Keys in the payload that have no matching field are skipped instead of failing the whole parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PromotionItemJson {

  @JsonProperty
  public int id;

  @JsonProperty("image_url")
  public String imageUrl;

  @JsonProperty("image_width")
  public int imageWidth;

  @JsonProperty("image_height")
  public int imageHeight;

  @JsonProperty("ad_id")
  public int adId;

  @JsonProperty
  public int pv;

  @JsonProperty("likes_count")
  public int likesCount;

  @JsonProperty
  public boolean liked;

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public int getImageWidth() {
    return imageWidth;
  }

  public void setImageWidth(int imageWidth) {
    this.imageWidth = imageWidth;
  }

  public int getImageHeight() {
    return imageHeight;
  }

  public void setImageHeight(int imageHeight) {
    this.imageHeight = imageHeight;
  }

  public int getPv() {
    return pv;
  }

  public void setPv(int pv) {
    this.pv = pv;
  }

  public int getLikesCount() {
    return likesCount;
  }

  public void setLikesCount(int likesCount) {
    this.likesCount = likesCount;
  }

  /**
   * Named getLiked rather than isLiked; the annotated public field already gives Jackson the liked
   * key.
   */
  public boolean getLiked() {
    return liked;
  }

  public void setLiked(boolean liked) {
    this.liked = liked;
  }

  /**
   * Private but annotated, so Jackson fills it directly; getPages returns null when the key is
   * absent.
   */
  @JsonProperty
  private List<PromotionPageJson> pages;

  public List<PromotionPageJson> getPages() {
    return pages;
  }

  public void setPages(List<PromotionPageJson> pages) {
    this.pages = pages;
  }

  public int getAdId() {
    return adId;
  }

  public void setAdId(int adId) {
    this.adId = adId;
  }
}
