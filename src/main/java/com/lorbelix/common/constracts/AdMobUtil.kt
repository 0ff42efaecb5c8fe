/*
 * Decides whether a banner may appear in notebook pages from the notebook type, country, grade and
 * subject, using a per-grade subject allowlist for Japan.
 */
package com.lorbelix.common.constracts

import com.lorbelix.common.domain.entity.NotebookType

object AdMobUtil {
    // Grade number -> subject numbers for which the banner is allowed (JP only)
    private val adBannerValidSubjectIds = mapOf(
        100 to listOf(97100, 97200, 98000, 99000),
        200 to listOf(97000, 97100, 98000, 99000),
        500 to listOf(97000, 98000, 99000),
        800 to listOf(98000, 99000)
    )

    fun canShowAdMobBannerInPages(
        type: NotebookType,
        countryKey: String,
        gradeNumber: Int,
        subjectNumber: Int,
    ): Boolean {
        // Only Content notebooks can get a banner, whatever the country.
        if (type != NotebookType.Content) {
            return false
        }
        // For JP, a grade missing from the map gives null and so false; grade 500 with subject
        // 97100 is false because its list is 97000, 98000 and 99000.
        return when(countryKey) {
            "JP" -> adBannerValidSubjectIds[gradeNumber]?.contains(subjectNumber) ?: false
            "TH" -> true
            "ID" -> true
            else -> false
        }
    }
}
