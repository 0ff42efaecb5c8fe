/*
 * Immutable profile value. The private constructor copies each property of a Builder once, so
 * build() is the only way to make a Profile, and later builder changes do not reach a profile
 * already built. Builder starts from defaults: empty strings, nulls, false, User.State.None, no
 * awards and Type.General. Each set method assigns one property and returns the same builder for
 * chaining. Properties left unset keep those defaults in the built profile.
 */
package com.lorbelix.profile.domain.entity.profile

import com.lorbelix.common.domain.entity.CountData
import com.lorbelix.common.domain.entity.Country
import com.lorbelix.common.domain.entity.Grade
import com.lorbelix.common.domain.entity.Prefecture
import com.lorbelix.common.domain.entity.SchoolYear

/**
 * A user's public profile as another user sees it. Built through Builder, which keeps the
 * defaults for the sections the server did not send.
 */
class Profile private constructor(builder: Builder) {
    /**
     * Read from the builder in declaration order at construction; the builder itself is not kept.
     */
    val id: Int = builder.id
    val name: String = builder.name
    val thumbUrl: String = builder.thumbUrl
    val introduction: String = builder.introduction
    val grade: Grade? = builder.grade
    val schoolYear: SchoolYear? = builder.schoolYear
    val countData: CountData? = builder.countData
    val country: Country? = builder.country
    val searchId: String? = builder.searchId
    val isSearchable: Boolean = builder.isSearchable
    val prefecture: Prefecture? = builder.prefecture
    val sex: Sex? = builder.sex
    val titleStatus: TitleStatus? = builder.titleStatus
    val isCertifiedAuthor: Boolean = builder.isCertifiedAuthor
    val registeredAt: String = builder.registeredAt
    /**
     * None unless setFollowState was called, so an unset state shows as no relation in either
     * direction.
     */
    val followState: User.State = builder.followState
    val awards: List<Award> = builder.awards
    val type: Type = builder.type
    val schoolProfileUrl: String? = builder.schoolProfileUrl
    val isPremiumMember: Boolean = builder.isPremiumMember
    val schoolAccount: SchoolAccount? = null

    /**
     * createdAt stays the string the caller supplied; nothing here parses it.
     */
    class Award(
        val id: Int,
        val name: String,
        val userId: Int,
        val createdAt: String
    )

    class TitleStatus(
        val name: String,
        val count: Int
    )

    /**
     * The account behind a school profile; contentPartner above zero marks a contents partner.
     */
    class SchoolAccount(
        val contentPartner: Int
    )

    enum class Type {
        General,
        School;

        companion object {
            /**
             * "school" is a school account; anything else, null included, is a general user.
             */
            @JvmStatic
            fun parse(type: String?): Type {
                // The match is exact and case-sensitive: parse("school") gives School, while
                // parse("School") gives General.
                return if (type == "school") School else General
            }
        }
    }

    /**
     * id is fixed at construction and has no setter; every other property can be set any number of
     * times, and the last call wins.
     */
    class Builder(val id: Int) {
        /**
         * Like the other Builder properties, readable from outside but changed only through its
         * set method.
         */
        var name: String = ""
            private set
        var thumbUrl: String = ""
            private set
        var introduction: String = ""
            private set
        var grade: Grade? = null
            private set
        var schoolYear: SchoolYear? = null
            private set
        var countData: CountData? = null
            private set
        var country: Country? = null
            private set
        var searchId: String? = null
            private set
        var isSearchable: Boolean = false
            private set
        var prefecture: Prefecture? = null
            private set
        var sex: Sex? = null
            private set
        var titleStatus: TitleStatus? = null
            private set
        var isCertifiedAuthor: Boolean = false
            private set
        var registeredAt: String = ""
            private set
        var followState: User.State = User.State.None
            private set
        var awards: List<Award> = emptyList()
            private set
        var type: Type = Type.General
            private set
        var schoolProfileUrl: String? = null
            private set
        var isPremiumMember: Boolean = false
            private set

        fun setName(name: String) = apply { this.name = name }
        fun setThumbUrl(thumbUrl: String) = apply { this.thumbUrl = thumbUrl }
        fun setIntroduction(introduction: String) = apply { this.introduction = introduction }
        /**
         * Takes null, so a grade set earlier can be cleared; searchId and schoolProfileUrl behave
         * the same way.
         */
        fun setGrade(grade: Grade?) = apply { this.grade = grade }
        /**
         * Non-null parameter. schoolYear, countData, country, prefecture, sex and titleStatus can
         * be filled but not set back to null, so a missing section means the setter is not called.
         */
        fun setSchoolYear(schoolYear: SchoolYear) = apply { this.schoolYear = schoolYear }
        fun setCountData(countData: CountData) = apply { this.countData = countData }
        fun setCountry(country: Country) = apply { this.country = country }
        fun setSearchId(searchId: String?) = apply { this.searchId = searchId }
        fun setIsSearchable(isSearchable: Boolean) = apply { this.isSearchable = isSearchable }
        fun setPrefecture(prefecture: Prefecture) = apply { this.prefecture = prefecture }
        fun setSex(sex: Sex) = apply { this.sex = sex }
        fun setTitleStatus(titleStatus: TitleStatus) = apply { this.titleStatus = titleStatus }
        fun setCertifiedAuthor(isCertifiedAuthor: Boolean) = apply { this.isCertifiedAuthor = isCertifiedAuthor }
        fun setRegisteredAt(registeredAt: String) = apply { this.registeredAt = registeredAt }
        fun setFollowState(followState: User.State) = apply { this.followState = followState }
        fun setAwards(awards: List<Award>) = apply { this.awards = awards }
        fun setType(type: Type) = apply { this.type = type }
        fun setSchoolProfileUrl(schoolProfileUrl: String?) = apply { this.schoolProfileUrl = schoolProfileUrl }
        fun setPremiumMember(isPremiumMember: Boolean) = apply { this.isPremiumMember = isPremiumMember }

        /**
         * Each call makes a new Profile from the current values, so one builder can produce
         * several profiles.
         */
        fun build(): Profile = Profile(this)
    }
}
