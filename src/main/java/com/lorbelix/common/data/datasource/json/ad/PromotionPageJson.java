package com.lorbelix.common.data.datasource.json.ad;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One page of a promotion; keys with no matching field are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PromotionPageJson {

  @JsonProperty
  public int page;

  @JsonProperty("image_url")
  public String imageUrl;

  @JsonProperty("image_width")
  public int imageWidth;

  @JsonProperty("image_height")
  public int imageHeight;

  @JsonProperty("link_url")
  public String linkUrl;
}
