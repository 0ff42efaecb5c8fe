/*
 * Jackson maps the user response onto public fields, and the class and each nested class skip keys
 * they do not name. No field has an initializer, so an absent object or list (grade, countData,
 * awards and the rest) is null. Absent numbers and flags read as 0 or false. The only boxed ones,
 * isPremiumMember and SexJson.id, are the only fields that keep "not sent" apart from a value.
 */
package com.lorbelix.common.data.datasource.json.profile;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * GET users/{id}.json as the newer profile reads it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProfileJson {
  @JsonProperty public int id;
  @JsonProperty public String name;
  @JsonProperty("thumb_url") public String thumbUrl;
  @JsonProperty public String introduction;
  @JsonProperty("registered_at") public String registeredAt;
  @JsonProperty public GradeJson grade;
  @JsonProperty("school_year") public SchoolYearJson schoolYear;
  @JsonProperty("count_data") public CountDataJson countData;
  @JsonProperty("my_data") public MyDataJson mydata;
  @JsonProperty public PrefectureJson prefecture;
  @JsonProperty public SexJson sex;
  @JsonProperty("title_status") public TitleStatusJson titleStatus;
  /**
   * awards is null, not empty, when the key is absent, so check for null before iterating.
   */
  @JsonProperty public List<AwardJson> awards;
  @JsonProperty("certified_author") public boolean certifiedAuthor;
  /**
   * Both follow flags are primitive, so a missing key reads as false, the same as an explicit
   * false.
   */
  @JsonProperty("is_following") public boolean isFollowing;
  @JsonProperty("following_from") public boolean isFollowingFrom;
  @JsonProperty public String type;
  @JsonProperty("school_profile_url") public String schoolProfileUrl;
  @JsonProperty("is_premium_member") public Boolean isPremiumMember;

  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class GradeJson { @JsonProperty public int number; @JsonProperty public String name; }

  /**
   * Unlike the SchoolYearJson in the legacy profile, id and number here are primitive. A present
   * school_year object lacking them reads as 0.
   */
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class SchoolYearJson { @JsonProperty public int id; @JsonProperty public int number; @JsonProperty public String name; }

  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class CountDataJson {
    @JsonProperty public int pv;
    @JsonProperty public int like;
    @JsonProperty public int tag;
    @JsonProperty public int answer;
    @JsonProperty("best_answer") public int bestAnswer;
    @JsonProperty public int follower;
    @JsonProperty public int follow;
    @JsonProperty public int notebook;
    @JsonProperty("badges_count") public int badgesCount;
    @JsonProperty("earned_badges_count") public int earnedBadgesCount;
  }

  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class CountryJson { @JsonProperty public String key; @JsonProperty public String name; }

  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class MyDataJson {
    @JsonProperty public CountryJson country;
    @JsonProperty("search_id") public String searchId;
    @JsonProperty public boolean searchable;
  }

  /**
   * PrefectureJson.id is primitive while SexJson.id is boxed. An unset prefecture inside a present
   * object reads as id 0, whereas an unset sex reads as null.
   */
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class PrefectureJson { @JsonProperty public int id; @JsonProperty public String name; }

  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class SexJson { @JsonProperty public Integer id; @JsonProperty public String name; }

  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class TitleStatusJson { @JsonProperty public String name; @JsonProperty public int count; }

  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class AwardJson {
    @JsonProperty public int id;
    @JsonProperty public String name;
    @JsonProperty("user_id") public int userId;
    @JsonProperty("created_at") public String createdAt;
  }
}
