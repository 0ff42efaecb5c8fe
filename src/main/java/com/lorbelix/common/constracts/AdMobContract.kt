/*
 * Maps each ad placement to an ad format and a per-country ad unit ID, and keeps an in-memory
 * count of interstitial shows. Callers pick an entry and call unitId with a country key, treating
 * null as no unit for that country. isShowed caps interstitials for JP and TW against that count,
 * so showed must be called after each display.
 */
package com.lorbelix.common.constracts

import kotlin.jvm.JvmStatic

enum class AdMobContract(
    private val type: Type,
    private val jp: String,
    private val tw: String,
    private val th: String,
    private val idn: String,
) {
    QAList(
        type = Type.Native,
        jp = "YOUR_QALIST_JP_AD_UNIT_ID",
        tw = "YOUR_QALIST_TW_AD_UNIT_ID",
        th = "YOUR_QALIST_TH_AD_UNIT_ID",
        idn = "YOUR_QALIST_ID_AD_UNIT_ID",
    ),
    NoteLastPage(
        type = Type.Banner,
        jp = "YOUR_NOTE_LAST_PAGE_JP_AD_UNIT_ID",
        tw = "YOUR_NOTE_LAST_PAGE_TW_AD_UNIT_ID",
        th = "YOUR_NOTE_LAST_PAGE_TH_AD_UNIT_ID",
        idn = "YOUR_NOTE_LAST_PAGE_ID_AD_UNIT_ID",
    ),
    ExploreNoteGrid(
        type = Type.Native,
        jp = "YOUR_EXPLORE_NOTE_GRID_JP_AD_UNIT_ID",
        tw = "YOUR_EXPLORE_NOTE_GRID_TW_AD_UNIT_ID",
        th = "YOUR_EXPLORE_NOTE_GRID_TH_AD_UNIT_ID",
        idn = "YOUR_EXPLORE_NOTE_GRID_ID_AD_UNIT_ID",
    ),
    TimelineInformation(
        type = Type.Native,
        jp = "YOUR_TIMELINE_INFORMATION_JP_AD_UNIT_ID",
        tw = "YOUR_TIMELINE_INFORMATION_TW_AD_UNIT_ID",
        th = "YOUR_TIMELINE_INFORMATION_TH_AD_UNIT_ID",
        idn = "YOUR_TIMELINE_INFORMATION_ID_AD_UNIT_ID",
    ),
    TimelineStudyTalk(
        type = Type.Native,
        jp = "YOUR_TIMELINE_STUDY_TALK_JP_AD_UNIT_ID",
        tw = "YOUR_TIMELINE_STUDY_TALK_TW_AD_UNIT_ID",
        th = "YOUR_TIMELINE_STUDY_TALK_TH_AD_UNIT_ID",
        idn = "YOUR_TIMELINE_STUDY_TALK_ID_AD_UNIT_ID",
    ),
    Common(
        type = Type.Interstitial,
        jp = "YOUR_COMMON_JP_AD_UNIT_ID",
        tw = "YOUR_COMMON_TW_AD_UNIT_ID",
        th = "YOUR_COMMON_TH_AD_UNIT_ID",
        idn = "YOUR_COMMON_ID_AD_UNIT_ID",
    );

    /**
     * Ad format of a placement; each format carries one fixed testUnitId shared by every placement
     * of that format.
     */
    enum class Type(val testUnitId: String) {
        Banner(testUnitId = "ca-app-pub-3940256099942544/6300978111"),
        Native(testUnitId = "ca-app-pub-3940256099942544/2247696110"),
        Interstitial(testUnitId = "ca-app-pub-3940256099942544/1033173712"),
    }

    /**
     * The match is case-sensitive, so "jp", an unknown key or null all return null; QAList with
     * "TH" returns its th value.
     */
    fun unitId(countryKey: String?): String? {
        return when (countryKey) {
            "JP" -> jp
            "ID" -> idn
            "TH" -> th
            "TW" -> tw
            else -> null
        }
    }

    object InterstitialSessionStateStore {
        /**
         * A single counter for the whole process, shared across countries; it starts at 0 when the
         * object is first loaded and only showed raises it.
         */
        var showedCount = 0
        private const val MAX_COUNT_JP = 5
        private const val MAX_COUNT_TW = 3

        @JvmStatic
        fun showed() {
            showedCount++
        }

        fun isShowed(countryKey: String?): Boolean {
            val maxCount = when (countryKey) {
                "JP" -> MAX_COUNT_JP
                "TW" -> MAX_COUNT_TW
                else -> return false
            }
            // Keys other than JP or TW returned false above; after five showed calls JP gives 5 >=
            // 5, true, while TW is already true after three.
            return (showedCount >= maxCount)
        }
    }
}
