/*
 * Binds each screen's concrete event tracker class to the EventTracker interface in that screen's
 * contract, so code that asks Dagger for the interface gets the concrete tracker. The module is
 * abstract and has only @Binds methods, so Dagger never creates an instance of it. Each concrete
 * tracker must itself be obtainable from the graph, for example through an @Inject constructor.
 * None of the bindings carries a scope annotation, so whether a tracker is shared or created anew
 * depends on the scope of the concrete class.
 */
package com.lorbelix.legacy.di

import com.lorbelix.legacy.ui.notebook.detail.keyword.KeywordContract
import com.lorbelix.legacy.ui.notebook.detail.keyword.KeywordEventTracker
import com.lorbelix.legacy.ui.notebook.main.NotebookViewContract
import com.lorbelix.legacy.ui.notebook.main.NotebookViewEventTracker
import com.lorbelix.legacy.ui.notebook.main.comment.NotebookCommentsContract
import com.lorbelix.legacy.ui.notebook.main.comment.NotebookCommentsEventTracker
import com.lorbelix.legacy.ui.notebook.main.detail.NotebookDetailContract
import com.lorbelix.legacy.ui.notebook.main.detail.NotebookDetailEventTracker
import com.lorbelix.legacy.ui.notebook.main.edit.NotebookEditContract
import com.lorbelix.legacy.ui.notebook.main.edit.NotebookEditEventTracker
import com.lorbelix.legacy.ui.notebook.main.fullscreen.NotebookFullScreenViewPagerContract
import com.lorbelix.legacy.ui.notebook.main.fullscreen.NotebookFullScreenViewPagerEventTracker
import com.lorbelix.legacy.ui.notebook.main.fullscreen.linkstickerpopup.LinkStickerPopupContract
import com.lorbelix.legacy.ui.notebook.main.fullscreen.linkstickerpopup.LinkStickerPopupEventTracker
import com.lorbelix.legacy.ui.notebook.main.fullscreen.stickypopup.StickyPopupContract
import com.lorbelix.legacy.ui.notebook.main.fullscreen.stickypopup.StickyPopupEventTracker
import com.lorbelix.legacy.ui.notebook.main.pager.NotebookPageViewerContract
import com.lorbelix.legacy.ui.notebook.main.pager.NotebookPageViewerEventTracker
import com.lorbelix.legacy.ui.notebook.main.recommend.NotebookRecommendLayoutContract
import com.lorbelix.legacy.ui.notebook.main.recommend.NotebookRecommendLayoutEventTracker
import com.lorbelix.main.ui.explore.main.ExploreMainContracts
import com.lorbelix.main.ui.explore.main.ExploreMainEventTracker
import com.lorbelix.main.ui.explore.notebooks.ExploreNotebooksContracts
import com.lorbelix.main.ui.explore.notebooks.ExploreNotebooksEventTracker
import com.lorbelix.main.ui.explore.subject.ProfileRegistrationPromptingContract
import com.lorbelix.main.ui.explore.subject.ProfileRegistrationPromptingEventTracker
import com.lorbelix.main.ui.explore.top.ExploreTopContracts
import com.lorbelix.main.ui.explore.top.ExploreTopEventTracker
import com.lorbelix.main.ui.ranking.UserRankingCategoryContract
import com.lorbelix.main.ui.ranking.UserRankingCategoryEventTracker
import com.lorbelix.main.ui.ranking.UserRankingContract
import com.lorbelix.main.ui.ranking.UserRankingEventTracker
import com.lorbelix.main.ui.search.result.SearchResultTabContract
import com.lorbelix.main.ui.search.result.SearchResultTabEventTracker
import com.lorbelix.main.ui.search.result.notebook.NotebookSearchResultTabContract
import com.lorbelix.main.ui.search.result.notebook.NotebookSearchResultTabEventTracker
import com.lorbelix.main.ui.top.TopContract
import com.lorbelix.main.ui.top.TopEventTracker
import dagger.Binds
import dagger.Module

/**
 * [EventTracker]系クラスの登録を行う
 *
 */
@Module
abstract class EventTrackModule {

    /* notebookviewer */
    @Binds
    abstract fun bindNotebookViewEventTracker(eventTracker: NotebookViewEventTracker): NotebookViewContract.EventTracker

    @Binds
    abstract fun bindNotebookCommentsEventTracker(eventTracker: NotebookCommentsEventTracker): NotebookCommentsContract.EventTracker

    @Binds
    abstract fun bindNotebookEditEventTracker(eventTracker: NotebookEditEventTracker): NotebookEditContract.EventTracker

    @Binds
    abstract fun bindNotebookDetailEventTracker(eventTracker: NotebookDetailEventTracker): NotebookDetailContract.EventTracker

    /**
     * A component graph may hold only one binding per return type. A second binding for
     * NotebookPageViewerContract.EventTracker in a module of the same graph is a duplicate-binding
     * error.
     */
    @Binds
    abstract fun bindNotebookPageViewerEventTracker(eventTracker: NotebookPageViewerEventTracker): NotebookPageViewerContract.EventTracker

    @Binds
    abstract fun bindNotebookFullScreenViewPagerEventTracker(eventTracker: NotebookFullScreenViewPagerEventTracker): NotebookFullScreenViewPagerContract.EventTracker

    /**
     * The parameter type and the return type share the simple name KeywordEventTracker. They
     * differ only by their import and the KeywordContract qualifier, and this interface is not
     * named EventTracker like the others.
     */
    @Binds
    abstract fun bindKeywordEventTracker(eventTracker: KeywordEventTracker): KeywordContract.KeywordEventTracker

    @Binds
    abstract fun bindStickyPopupEventTracker(eventTracker: StickyPopupEventTracker): StickyPopupContract.EventTracker

    @Binds
    abstract fun bindLinkStickerPopupEventTracker(eventTracker: LinkStickerPopupEventTracker): LinkStickerPopupContract.EventTracker

    @Binds
    abstract fun bindNotebookRecommendLayoutEventTracker(eventTracker: NotebookRecommendLayoutEventTracker): NotebookRecommendLayoutContract.EventTracker

    /* ranking */
    @Binds
    abstract fun bindUserRankingEventTracker(eventTracker: UserRankingEventTracker): UserRankingContract.EventTracker

    @Binds
    abstract fun bindUserRankingCategoryEventTracker(eventTracker: UserRankingCategoryEventTracker): UserRankingCategoryContract.EventTracker

    /* search */
    @Binds
    abstract fun bindSearchResultTabEventTracker(eventTracker: SearchResultTabEventTracker): SearchResultTabContract.EventTracker

    @Binds
    abstract fun bindNotebookSearchResultEventTracker(eventTracker: NotebookSearchResultTabEventTracker): NotebookSearchResultTabContract.EventTracker

    /* top */
    @Binds
    abstract fun bindExploreTopEventTracker(eventTracker: ExploreTopEventTracker): ExploreTopContracts.EventTracker

    @Binds
    abstract fun bindExploreNotebooksEventTracker(eventTracker: ExploreNotebooksEventTracker): ExploreNotebooksContracts.EventTracker

    @Binds
    abstract fun bindProfileRegistrationPromptingEventTracker(eventTracker: ProfileRegistrationPromptingEventTracker): ProfileRegistrationPromptingContract.EventTracker

    @Binds
    abstract fun bindExploreMainContractsEventTracker(eventTracker: ExploreMainEventTracker): ExploreMainContracts.EventTracker

    /**
     * If a binding is removed, every injection site of that interface is left unsatisfied, and
     * Dagger reports it as a missing binding at compile time.
     */
    @Binds
    abstract fun bindTopEventTracker(eventTracker: TopEventTracker): TopContract.EventTracker
}
