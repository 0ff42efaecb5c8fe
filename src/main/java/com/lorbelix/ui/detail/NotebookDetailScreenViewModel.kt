/*
 * Turns clicks on the notebook detail screen into one-shot navigation events and decides whether
 * to preload an interstitial ad. Each onClicked method posts an Event holding Unit, the screen's
 * contentId, a related notebook's id or a tag to its own private MutableLiveData, and some also
 * track a NotebookEvent. The screen observes the read-only LiveData views. loadInterstitialAd
 * checks the notebook Summary and the account's country key, then stores the loaded ad in
 * interstitialAd for the screen to show. showedInterstitialAd records a show in
 * InterstitialSessionStateStore, and canLoadInterstitialAd reads that store through isShowed.
 */
package com.lorbelix.ui.detail

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lorbelix.base.account.AccountDataStore
import com.lorbelix.base.composeVpon
import com.lorbelix.base.tracking.EventParam
import com.lorbelix.base.tracking.event.NotebookEvent
import com.lorbelix.common.constracts.AdMobContract
import com.lorbelix.common.domain.entity.NotebookType
import com.lorbelix.common.result.Event
import com.lorbelix.notebook.domain.entity.Summary
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import javax.inject.Inject

class NotebookDetailScreenViewModel(
  private val contentId: Int,
  private val accountDataStore: AccountDataStore,
) : ViewModel() {
  companion object {
    /** JPで広告を表示する科目のリスト */
    val INTERSTITIAL_TARGET_SUBJECT_NUMBERS = arrayOf(97000, 97100, 98000, 99000, 0)
  }

  /**
   * Null until onAdLoaded sets it. While it is non-null, loadInterstitialAd returns at once, so
   * only one ad is held at a time. It is public so the screen can read it or clear it.
   */
  var interstitialAd: InterstitialAd? = null

  /**
   * Each destination has a private mutable source and a public read-only getter, so only this
   * class posts navigation events.
   */
  private val _navigateToShowBookmarkScreen = MutableLiveData<Event<Unit>>()
  val navigateToShowBookmarkScreen: LiveData<Event<Unit>>
    get() = _navigateToShowBookmarkScreen

  private val _navigateToShowMyPageScreen = MutableLiveData<Event<Unit>>()
  val navigateToShowMyPageScreen: LiveData<Event<Unit>>
    get() = _navigateToShowMyPageScreen

  private val _navigateToShowNotebookCommentScreen = MutableLiveData<Event<Int>>()
  val navigateToShowNotebookCommentScreen: LiveData<Event<Int>>
    get() = _navigateToShowNotebookCommentScreen

  private val _navigateToShowNotebookMessageScreen = MutableLiveData<Event<Int>>()
  val navigateToShowNotebookMessageScreen: LiveData<Event<Int>>
    get() = _navigateToShowNotebookMessageScreen

  private val _navigateToShowNotebookSearchScreen = MutableLiveData<Event<String>>()
  val navigateToShowNotebookSearchScreen: LiveData<Event<String>>
    get() = _navigateToShowNotebookSearchScreen

  private val _navigateToShowViolationReportMenu = MutableLiveData<Event<Unit>>()
  val navigateToShowViolationReportMenu: LiveData<Event<Unit>>
    get() = _navigateToShowViolationReportMenu

  private val _navigateToShowNotebook = MutableLiveData<Event<Int>>()
  val navigateToShowNotebook: LiveData<Event<Int>>
    get() = _navigateToShowNotebook

  /**
   * The parameter shadows the contentId property, so the event carries the related notebook's id,
   * not this screen's.
   */
  fun onClickedRelatedNotebook(contentId: Int) {
    _navigateToShowNotebook.value = Event(contentId)
  }

  fun onClickedBookmarkSnackBarAction() {
    _navigateToShowBookmarkScreen.value = Event(Unit)
    NotebookEvent.CLICK_BOOKMARK_SNACKBAR.track()
  }

  fun onClickedLikeSnackBarAction() {
    _navigateToShowMyPageScreen.value = Event(Unit)
    NotebookEvent.CLICK_LIKE_SNACKBAR.track()
  }

  fun onClickedCommentButton() {
    // Posts the id of the notebook this screen shows, not a related one.
    _navigateToShowNotebookCommentScreen.value = Event(contentId)
  }

  fun onClickedMessageButton() {
    _navigateToShowNotebookMessageScreen.value = Event(contentId)
  }

  fun onClickedTag(tag: String) {
    _navigateToShowNotebookSearchScreen.value = Event(tag)
    NotebookEvent.CLICK_KEYWORD.track(EventParam.KEYWORD, tag)
  }

  fun onClickedViolationReport() {
    _navigateToShowViolationReportMenu.value = Event(Unit)
    NotebookEvent.CLICK_VIOLATION.track()
  }

  /** インタースティシャル広告を作ってロードする */
  fun loadInterstitialAd(context: Context, summary: Summary) {
    // Returns before the random checks when an ad is already loaded, so a held ad is never
    // replaced.
    if (interstitialAd != null) return

    if (canLoadInterstitialAd(summary)) {
      // If no unit id exists for the country key, nothing is loaded.
      val key = AdMobContract.Common.unitId(accountDataStore.getCountryKey()) ?: return
      InterstitialAd.load(
        context,
        key,
        AdRequest.Builder().composeVpon().build(),
        object : InterstitialAdLoadCallback() {
          override fun onAdLoaded(ad: InterstitialAd) {
            // The ad is set asynchronously, so it may still be null right after loadInterstitialAd
            // returns.
            interstitialAd = ad
          }

          // On failure interstitialAd stays null, so a later call to loadInterstitialAd can try
          // again.
          override fun onAdFailedToLoad(adError: LoadAdError) {
          }
        })
    }
  }

  /**
   * The screen calls this after showing the ad. It marks the session so that later isShowed checks
   * in canLoadInterstitialAd fail.
   */
  fun showedInterstitialAd() {
    AdMobContract.InterstitialSessionStateStore.showed()
  }

  /**
   * ひとつのセッションにつき一度だけ表示する
   * ページビューにつき確率的に表示する
   * 個人ノートには表示しない
   */
  private fun canLoadInterstitialAd(summary: Summary): Boolean {
    // Uses an identity comparison, so only the NotebookType.Content instance passes.
    if (summary.notebookType !== NotebookType.Content) return false

    // ページビューにつき確率的に表示する
    if (accountDataStore.getCountryKey() == "TW") {
      // In TW a random value below 0.3 rejects, so about 70% of page views pass this step.
      // Elsewhere the cut-off is 0.5, so about half pass.
      if (Math.random() < 0.3) return false
    } else {
      if (Math.random() < 0.5) return false
    }

    // Public notebooks viewed by someone other than the author follow the per-country rules. Any
    // other notebook passes only if it is a group notebook.
    if (summary.isPublic && !summary.isAuthor) {
      if (TextUtils.equals(accountDataStore.getCountryKey(), "JP")) {
        if (AdMobContract.InterstitialSessionStateStore.isShowed(accountDataStore.getCountryKey())) return false

        // JPの場合は特定の科目にだけ表示する
        if (!INTERSTITIAL_TARGET_SUBJECT_NUMBERS.contains(summary.subjectNumber)) return false
      } else {
        if (AdMobContract.InterstitialSessionStateStore.isShowed(accountDataStore.getCountryKey())) return false
      }
    } else {
      // 個人ノートには表示しない
      if (!summary.isGroupAccess) return false
      // Throws IllegalStateException if a group-access summary has null groupUsers.
      val groupUsers = checkNotNull(summary.groupUsers)
      // メンバーだけ見ているのならば表示しない
      if (groupUsers.size <= 1) return false
      if (AdMobContract.InterstitialSessionStateStore.isShowed(accountDataStore.getCountryKey())) return false
    }

    return true
  }

  /**
   * Holds the injected contentId and account store until a ViewModelProvider asks for the view
   * model.
   */
  class Factory @Inject constructor(
    private val contentId: Int,
    private val accountDataStore: AccountDataStore
  ) {

    @Suppress("UNCHECKED_CAST")
    fun create(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
      // Ignores modelClass and always builds a NotebookDetailScreenViewModel.
      override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return NotebookDetailScreenViewModel(contentId, accountDataStore) as T
      }
    }
  }
}
