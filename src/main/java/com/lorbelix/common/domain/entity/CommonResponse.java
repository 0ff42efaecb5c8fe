package com.lorbelix.common.domain.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The body the server answers an action with; keys with no matching field are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CommonResponse {

  @JsonProperty
  public String message;
}
