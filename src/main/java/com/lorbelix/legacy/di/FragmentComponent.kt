/*
 * Fragment-scoped Dagger subcomponent, built with FragmentModule, that injects fields into
 * fragments and dialogs for explore, ranking, search, notebook recommendations and group sharing.
 * ActivityComponent.newFragmentComponent hands out its builder, so it can use the activity
 * component's bindings. An object marked FragmentScope is shared within one FragmentComponent
 * instance. It also gives out the factory for the per-tab ExploreSubjectFragmentComponent.
 */
package com.lorbelix.legacy.di

import com.lorbelix.base.di.scope.FragmentScope
import com.lorbelix.legacy.notebook.LeaveGroupWorkerFragment
import com.lorbelix.legacy.ui.notebook.main.recommend.NotebookRecommendLayoutFragment
import com.lorbelix.legacy.ui.notebook.sharegroup.NotebookShareGroupFragment
import com.lorbelix.main.ui.explore.main.ExploreMainFragment
import com.lorbelix.main.ui.explore.notebooks.ExploreNotebooksFragment
import com.lorbelix.main.ui.explore.settings.ExploreSchoolYearsDialogFragment
import com.lorbelix.main.ui.explore.settings.ExploreSettingsDialogFragment
import com.lorbelix.main.ui.explore.settings.ExploreTabOrderSettingsDialogFragment
import com.lorbelix.main.ui.explore.subject.ProfileRegistrationPromptingDialog
import com.lorbelix.main.ui.explore.top.ExploreTopFragment
import com.lorbelix.main.ui.ranking.UserRankingCategoryFragment
import com.lorbelix.main.ui.search.history.NotebookSearchHistoryListFragment
import com.lorbelix.main.ui.search.result.SearchResultTabFragment
import com.lorbelix.main.ui.search.result.notebook.NotebookSearchResultFragment
import com.lorbelix.main.ui.search.result.notebook.NotebookSearchResultTabFragment
import com.lorbelix.main.ui.search.suggest.NotebookSearchSuggestListFragment
import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [FragmentModule::class])
interface FragmentComponent {

    /**
     * Dagger picks an inject overload by the declared type of the argument. Passing a subclass
     * through a supertype's overload injects only the supertype's members, so every new fragment
     * class needs its own inject method.
     */
    fun inject(fragment: LeaveGroupWorkerFragment)
    fun inject(fragment: NotebookRecommendLayoutFragment)
    fun inject(fragment: NotebookShareGroupFragment)
    fun inject(fragment: ExploreMainFragment)
    fun inject(fragment: ExploreNotebooksFragment)
    fun inject(fragment: ExploreSchoolYearsDialogFragment)
    fun inject(dialogFragment: ExploreSettingsDialogFragment)
    fun inject(dialogFragment: ExploreTabOrderSettingsDialogFragment)
    fun inject(fragment: ProfileRegistrationPromptingDialog)

    fun inject(fragment: ExploreTopFragment)
    fun inject(fragment: UserRankingCategoryFragment)

    fun inject(fragment: NotebookSearchHistoryListFragment)
    fun inject(fragment: SearchResultTabFragment)
    fun inject(fragment: NotebookSearchResultFragment)
    fun inject(fragment: NotebookSearchResultTabFragment)
    fun inject(fragment: NotebookSearchSuggestListFragment)

    /* [ExploreSubjectFragmentComponent]への依存 */
    fun newExploreSubjectFragmentComponent(): ExploreSubjectFragmentComponent.Factory

    @Subcomponent.Builder
    interface Builder {
        /**
         * Calling fragmentModule is optional, because FragmentModule has a public no-argument
         * constructor that Dagger can use when build runs without it.
         */
        fun fragmentModule(fragmentModule: FragmentModule): Builder
        fun build(): FragmentComponent
    }
}
