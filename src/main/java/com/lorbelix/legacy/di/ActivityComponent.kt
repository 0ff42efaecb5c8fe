/*
 * Activity-scoped Dagger subcomponent, built with ActivityModule, that injects fields into
 * thirteen activities from the legacy notebook, main, search, ranking and walkthrough screens. An
 * object bound in ActivityScope is shared within one ActivityComponent instance. FragmentComponent
 * is a child of this component, so fragments can use the bindings visible here. The Builder takes
 * no modules.
 */
package com.lorbelix.legacy.di

import com.lorbelix.banner.pages.PromotionPageViewerActivity
import com.lorbelix.base.di.scope.ActivityScope
import com.lorbelix.legacy.notebook.LinkStickerPopupActivity
import com.lorbelix.legacy.notebook.StickyPopupActivity
import com.lorbelix.legacy.ui.camera.correction.ImageCorrectionActivity
import com.lorbelix.legacy.ui.keyword.KeywordActivity
import com.lorbelix.legacy.ui.notebook.sharegroup.NotebookShareGroupActivity
import com.lorbelix.main.MainActivity
import com.lorbelix.main.ui.WhatsNewActivity
import com.lorbelix.main.ui.explore.units.NotebookListActivity
import com.lorbelix.main.ui.ranking.UserRankingActivity
import com.lorbelix.main.ui.search.SearchActivity
import com.lorbelix.main.ui.top.TopActivity
import com.lorbelix.main.ui.walkthrough.WalkThroughActivity
import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [ActivityModule::class])
interface ActivityComponent {

    fun inject(activity: PromotionPageViewerActivity)
    fun inject(activity: LinkStickerPopupActivity)
    fun inject(activity: StickyPopupActivity)
    fun inject(activity: ImageCorrectionActivity)
    fun inject(activity: KeywordActivity)
    fun inject(activity: NotebookShareGroupActivity)
    fun inject(activity: MainActivity)
    fun inject(activity: WhatsNewActivity)
    fun inject(activity: NotebookListActivity)
    fun inject(activity: UserRankingActivity)
    fun inject(activity: SearchActivity)
    fun inject(activity: TopActivity)
    fun inject(activity: WalkThroughActivity)
    /**
     * Returns a builder rather than a component so that each caller can pass its own
     * FragmentModule before build.
     */
    fun newFragmentComponent(): FragmentComponent.Builder

    @Subcomponent.Builder
    interface Builder {
        fun build(): ActivityComponent
    }
}
