/*
 * Jackson reads the profile response into two parts, userData and billingData. Every nested class
 * skips keys it does not name. Both parts start as empty objects, so a response missing either key
 * still gives non-null parts whose fields are unset. Boxed fields (Integer) stay null when their
 * key is absent, while primitive ones read as 0 or false. Only for the boxed ones can "not sent"
 * be told apart from a real zero.
 */
package com.lorbelix.common.data.datasource.json.legacy;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * GET my_profile.json: the signed-in user's own profile (user_data) and points (billing_data).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MyProfileResponseDataJson {
  /**
   * An explicit "user_data": null in the response replaces this default with null. The same holds
   * for billing_data.
   */
  @JsonProperty("user_data")
  public UserData userData = new UserData();

  @JsonProperty("billing_data")
  public BillingData billingData = new BillingData();

  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class UserData {
    @JsonProperty public String name;
    @JsonProperty("thumbnail_url") public String thumbnailURL;
    @JsonProperty("country_key") public String countryKey;
    @JsonProperty public GradeJson grade;
    @JsonProperty("school_year") public SchoolYearJson schoolYearJson;
    @JsonProperty("total_study_time") public String totalStudyTime;
    @JsonProperty("is_certified_author") public boolean isCertifiedAuthor;
    @JsonProperty("profile_completion") public int profileCompletion;
    @JsonProperty("count_data") public CountDataJson countData;
    /**
     * sex and state share AttributeJson, and school, department and oldSchool share SchoolJson. A
     * change to either class changes the reading of all of them.
     */
    @JsonProperty public AttributeJson sex;
    @JsonProperty public AttributeJson state;
    @JsonProperty public SchoolJson school;
    @JsonProperty public SchoolJson department;
    @JsonProperty("old_school") public SchoolJson oldSchool;
    @JsonProperty("first_choice_schools") public FirstChoiceSchoolsJson firstChoiceSchools;
  }

  /** A chosen value (sex, prefecture); id is null while nothing is chosen. */
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class AttributeJson {
    @JsonProperty public Integer id;
    @JsonProperty public String name;
    @JsonProperty("is_public") public boolean isPublic;
  }

  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class SchoolJson {
    @JsonProperty public Integer id;
    @JsonProperty public String name;
    @JsonProperty("is_visible") public boolean isVisible;
  }

  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class FirstChoiceSchoolsJson {
    /**
     * Starts empty, so a first_choice_schools object without a schools key gives an empty list.
     */
    @JsonProperty public List<SchoolJson> schools = new ArrayList<>();
    @JsonProperty("is_visible") public boolean isVisible;
  }

  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class GradeJson {
    @JsonProperty public int number;
    @JsonProperty public String name;
  }

  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class SchoolYearJson {
    @JsonProperty public Integer id;
    @JsonProperty public String name;
    @JsonProperty public Integer number;
  }

  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class CountDataJson {
    @JsonProperty public Integer notebook;
  }

  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class BillingData {
    @JsonProperty public int points;
    @JsonProperty("returned_points") public int returnedPoints;
    @JsonProperty public SubscriptionJson subscription;

    /**
     * Decided only by whether the subscription object was sent. Its dates are not read, so a
     * subscription whose expirationDate has passed still counts.
     */
    public boolean hasSubscription() {
      return subscription != null;
    }
  }

  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class SubscriptionJson {
    /**
     * Both dates stay as the server's text; nothing here parses them.
     */
    @JsonProperty("purchase_date") public String purchaseDate;
    @JsonProperty("expiration_date") public String expirationDate;
  }
}
