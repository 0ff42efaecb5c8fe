/*
 * Jackson maps a followers page onto this class. A response that lacks the users key leaves users
 * as an empty list, not null.
 */
package com.lorbelix.common.data.datasource.json.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * GET users/{id}/followers.json?offset&per: one page of the user's followers.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FollowersJson {
  @JsonProperty
  public List<UserJson> users = new ArrayList<>();
}
