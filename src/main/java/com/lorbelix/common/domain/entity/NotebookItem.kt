package com.lorbelix.common.domain.entity

import com.google.android.gms.ads.nativead.NativeAd

/**
 * One cell of a notebook grid or list: a notebook, or one of the cells placed between notebooks
 * (an ad, the how-to cells, the school matching cell).
 */
interface NotebookItem {
    object HowToUseClear : NotebookItem

    object HowToCreateNotebook : NotebookItem

    object MatchSchools : NotebookItem

    data class AdMobBanner(val ad: NativeAd) : NotebookItem
}
