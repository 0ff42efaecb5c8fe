package com.lorbelix.common.data.datasource.json.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A user in a list of follows or followers, with the follow flags seen from the signed-in user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserJson {
  @JsonProperty
  public int id;

  @JsonProperty
  public String name;

  @JsonProperty("thumb_url")
  public String thumbUrl;

  @JsonProperty("is_following")
  public Boolean followingFlg;

  @JsonProperty("following_from")
  public Boolean followingFrom;
}
