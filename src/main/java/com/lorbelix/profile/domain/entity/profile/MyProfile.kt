package com.lorbelix.profile.domain.entity.profile

import com.lorbelix.common.domain.entity.CountData
import com.lorbelix.common.domain.entity.Grade
import com.lorbelix.common.domain.entity.Prefecture
import com.lorbelix.common.domain.entity.School
import com.lorbelix.common.domain.entity.SchoolYear

/**
 * The signed-in user's own profile, with the attributes only they see and their points.
 */
class MyProfile(
    val countryCode: String,
    val totalStudyTime: String,
    val isCertifiedAuthor: Boolean,
    val billing: Billing,
    val profileCompletion: Int,
    val attribute: Attribute,
    val countData: CountData,
    val grade: Grade?,
    val schoolYear: SchoolYear?,
    val name: String,
    val thumbUrl: String
) {
    class Billing(
        val returnedPoints: Int,
        val hasSubscription: Boolean,
        val points: Int,
        val subscriptionPurchaseDate: String,
        val subscriptionExpirationDate: String
    )

    /**
     * Each attribute is null when the server sent nothing for it.
     */
    class Attribute(
        val sex: Sex?,
        val prefecture: Prefecture?,
        val school: School?,
        val department: School.Department?,
        val oldSchool: School?,
        val firstChoiceSchools: List<School>?
    )
}
