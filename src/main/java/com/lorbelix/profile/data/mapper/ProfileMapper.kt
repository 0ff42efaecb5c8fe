/*
 * Converts profile JSON responses into domain entities: a MyProfile with attributes, billing and
 * counts, and a public Profile built through its Builder. The object keeps two shared UTC date
 * formatters, which the init block configures before either transform can run; the Profile path
 * uses them to turn the registration timestamp into a dotted date. Nested attributes that arrive
 * without an id become placeholder entities that keep only their visibility flag, so the flag
 * survives even when the value is absent. The private grade overload serves the Profile path.
 */
package com.lorbelix.profile.data.mapper

import android.annotation.SuppressLint
import com.lorbelix.common.data.datasource.json.legacy.MyProfileResponseDataJson
import com.lorbelix.common.data.datasource.json.profile.ProfileJson
import com.lorbelix.common.domain.entity.CountData
import com.lorbelix.common.domain.entity.Country
import com.lorbelix.common.domain.entity.Grade
import com.lorbelix.common.domain.entity.Prefecture
import com.lorbelix.common.domain.entity.School
import com.lorbelix.common.domain.entity.SchoolYear
import com.lorbelix.profile.domain.entity.profile.MyProfile
import com.lorbelix.profile.domain.entity.profile.Profile
import com.lorbelix.profile.domain.entity.profile.Sex
import com.lorbelix.profile.domain.entity.profile.User
import timber.log.Timber
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.TimeZone

object ProfileMapper {
    /**
     * Parses timestamps such as 2019-04-01T09:30:00Z; the T and Z are quoted literals, so the
     * pattern itself reads no zone and relies on the zone set in init.
     */
    @SuppressLint("ConstantLocale")
    private val sDateFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'hh:mm:ss'Z'",
            java.util.Locale.US
    )
    /**
     * Output format for the registration date, producing values such as 2019.04.01.
     */
    @SuppressLint("ConstantLocale")
    private val sRegisteredAtDateFormat = SimpleDateFormat(
            "yyyy.MM.dd",
            java.util.Locale.US
    )

    /**
     * Both formatters share UTC so the calendar day read from the timestamp is the same day
     * written out; with differing zones, times near midnight could shift the date.
     */
    init {
        sDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        sRegisteredAtDateFormat.timeZone = TimeZone.getTimeZone("UTC")
    }

    fun transform(json: MyProfileResponseDataJson): MyProfile {
        // An attribute with an id becomes a full entity whose missing name defaults to an empty
        // string; without an id only the public flag is kept. State, school, department and old
        // school below follow the same rule.
        val sex = json.userData.sex?.let {
            it.id?.let { id ->
                Sex(id, it.name ?: "", it.isPublic)
            } ?: Sex(isPublic = it.isPublic)
        }
        val state = json.userData.state?.let {
            it.id?.let { id ->
                Prefecture(id, it.name ?: "", it.isPublic)
            } ?: Prefecture(isPublic = it.isPublic)
        }
        val school = json.userData.school?.let {
            it.id?.let { id ->
                School(id, it.name ?: "", it.isVisible)
            } ?: School(isVisible = it.isVisible)
        }
        val department = json.userData.department?.let {
            it.id?.let { id ->
                School.Department(id, it.name ?: "", it.isVisible)
            } ?: School.Department(isVisible = it.isVisible)
        }
        val oldSchool = json.userData.oldSchool?.let {
            it.id?.let { id ->
                School(id, it.name ?: "", it.isVisible)
            } ?: School(isVisible = it.isVisible)
        }
        // A non-empty list maps every school, and the !! makes a school with a null id throw; an
        // empty list yields one placeholder school that carries the container's visibility flag.
        val firstChoiceSchools = json.userData.firstChoiceSchools?.let {
            if (it.schools.isNotEmpty()) it.schools.map { json ->
                School(json.id!!, json.name ?: "", json.isVisible)
            } else listOf(School(isVisible = it.isVisible))
        }
        val grade = json.userData.grade?.let { Grade(it.number, it.name) }
        val schoolYear = json.userData.schoolYearJson?.let {
            // A school year is built only when id, number and name are all present; any missing
            // field gives null.
            if (it.id != null && it.name != null && it.number != null) {
                SchoolYear(it.id, it.number, it.name)
            } else null
        }
        // A missing country key falls back to "JP".
        val countryKey = json.userData.countryKey ?: "JP"
        val totalStudyTime = json.userData.totalStudyTime ?: ""
        val isCertifiedAuthor = json.userData.isCertifiedAuthor

        val billing = MyProfile.Billing(
                returnedPoints = json.billingData.returnedPoints,
                hasSubscription = json.billingData.hasSubscription(),
                points = json.billingData.points,
                subscriptionPurchaseDate = json.billingData.subscription?.purchaseDate ?: "",
                subscriptionExpirationDate = json.billingData.subscription?.expirationDate ?: ""
        )

        val profileCompletion = json.userData.profileCompletion

        val attribute = MyProfile.Attribute(
                sex = sex,
                prefecture = state,
                school = school,
                department = department,
                oldSchool = oldSchool,
                firstChoiceSchools = firstChoiceSchools
        )

        val countData = json.userData.countData
        // Only the notebook count is filled here, defaulting to 0 when countData is absent.
        val countDataEntity = CountData(
                notebookCount = countData?.notebook ?: 0
        )
        val name = json.userData.name ?: ""
        val thumbUrl = json.userData.thumbnailURL ?: ""

        return MyProfile(
                countryCode = countryKey,
                totalStudyTime = totalStudyTime,
                isCertifiedAuthor = isCertifiedAuthor,
                billing = billing,
                profileCompletion = profileCompletion,
                attribute = attribute,
                countData = countDataEntity,
                grade = grade,
                schoolYear = schoolYear,
                name = name,
                thumbUrl = thumbUrl
        )
    }

    /**
     * Optional sections are passed to the builder only when present in the JSON, so absent ones
     * leave whatever the builder holds by default.
     */
    fun transform(json: ProfileJson): Profile {
        val builder = Profile.Builder(json.id)
        // Format registered at date to yyyy.MM.dd
        val registeredAt = try {
            // For example, 2019-04-01T09:30:00Z becomes 2019.04.01; a ParseException is logged and
            // yields null, which the builder chain turns into an empty string.
            sDateFormat.parse(json.registeredAt)?.let {
                sRegisteredAtDateFormat.format(it)
            }
        } catch (e: ParseException) {
            Timber.e(e)
            null
        }
        val awards = json.awards?.map {
            Profile.Award(
                    id = it.id,
                    name = it.name,
                    userId = it.userId,
                    createdAt = it.createdAt
            )
        } ?: emptyList()
        json.schoolYear?.let {
            builder.setSchoolYear(SchoolYear(it.id, it.number, it.name))
        }
        json.countData?.let {
            builder.setCountData(
                    CountData(it.pv, it.like, it.tag, it.answer,
                            it.bestAnswer, it.follower, it.follow, it.notebook,
                            it.badgesCount, it.earnedBadgesCount))
        }
        json.mydata?.let { data ->
            data.country?.let { builder.setCountry(Country(it.key, it.name, emptyList())) }
            builder.setSearchId(data.searchId)
            builder.setIsSearchable(data.searchable)
        }
        json.prefecture?.let {
            // Prefecture, and sex below, are always marked public on this path.
            builder.setPrefecture(Prefecture(it.id, it.name, true))
        }
        json.sex?.let { sex ->
            sex.id?.let {
                builder.setSex(Sex(it, sex.name, true))
            }
        }
        json.titleStatus?.let {
            builder.setTitleStatus(Profile.TitleStatus(it.name, it.count))
        }
        // Required fields are set last; the follow state is derived from both isFollowing and
        // isFollowingFrom, and a null premium flag counts as false.
        return builder
                .setName(json.name)
                .setThumbUrl(json.thumbUrl)
                .setIntroduction(json.introduction ?: "")
                .setGrade(transform(json.grade))
                .setCertifiedAuthor(json.certifiedAuthor)
                .setRegisteredAt(registeredAt ?: "")
                .setFollowState(User.State.check(json.isFollowing, json.isFollowingFrom))
                .setAwards(awards)
                .setType(Profile.Type.parse(json.type))
                .setSchoolProfileUrl(json.schoolProfileUrl)
                .setPremiumMember(json.isPremiumMember ?: false)
                .build()
    }

    /**
     * A null grade maps to null, leaving the profile without a grade.
     */
    private fun transform(grade: ProfileJson.GradeJson?) : Grade? {
        return grade?.let { Grade(it.number, it.name) }
    }
}
