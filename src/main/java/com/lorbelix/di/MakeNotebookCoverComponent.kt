/*
 * Subcomponent that shares one content ID and an optional bookmark ID among the screens that
 * create, view, edit and share a notebook. Each instance built from the factory gives every screen
 * injected through it the same two values, so screens injected through one instance see the same
 * notebook. The component declares seventeen inject methods, one per screen or dialog.
 */
package com.lorbelix.di

import com.lorbelix.common.domain.entity.BookmarkId
import com.lorbelix.ui.article.ArticleNotebookViewFragment
import com.lorbelix.ui.create.cover.MakeNotebookCoverBottomSheetMenuFragment
import com.lorbelix.ui.create.cover.MakeNotebookCoverFragment
import com.lorbelix.ui.create.page.DeleteConfirmDialog
import com.lorbelix.ui.create.page.MakeNotebookPagesBottomSheetMenuFragment
import com.lorbelix.ui.create.page.MakeNotebookPagesFragment
import com.lorbelix.ui.create.settings.PublicNotebookSettings
import com.lorbelix.ui.create.thanks.ThanksPageFragment
import com.lorbelix.ui.detail.DetailNotebookFragment
import com.lorbelix.ui.detail.dialog.NotebookDeleteConfirmDialog
import com.lorbelix.ui.detail.edit.EditNotebookFragment
import com.lorbelix.ui.detail.share.ShareNotebookSettingsFragment
import com.lorbelix.ui.detail.viewer.NotebookPageViewerLayoutFragment
import com.lorbelix.ui.detail.zoom.FullScreenPageFragment
import com.lorbelix.ui.related.RelatedNotebooksFragment
import com.lorbelix.ui.seal.EditSealFragment
import com.lorbelix.ui.sort.SortPagesFragment

import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent
interface MakeNotebookCoverComponent {
    @Subcomponent.Factory
    interface Factory {
        /**
         * Kotlin callers may omit bookmarkId, which then binds null, so dependents must accept a
         * nullable BookmarkId.
         */
        fun create(
            @BindsInstance contentId: Int,
            @BindsInstance bookmarkId: BookmarkId? = null,
        ): MakeNotebookCoverComponent
    }

    fun inject(fragment: ArticleNotebookViewFragment)
    fun inject(fragment: MakeNotebookCoverBottomSheetMenuFragment)
    fun inject(fragment: MakeNotebookCoverFragment)
    fun inject(fragment: DeleteConfirmDialog)
    fun inject(fragment: MakeNotebookPagesBottomSheetMenuFragment)
    fun inject(fragment: MakeNotebookPagesFragment)
    fun inject(fragment: PublicNotebookSettings)
    fun inject(fragment: ThanksPageFragment)
    fun inject(fragment: DetailNotebookFragment)
    fun inject(fragment: NotebookDeleteConfirmDialog)
    fun inject(fragment: EditNotebookFragment)
    fun inject(fragment: ShareNotebookSettingsFragment)
    fun inject(fragment: NotebookPageViewerLayoutFragment)
    fun inject(fragment: FullScreenPageFragment)
    /**
     * This fragment can also be injected through ChooseRelatedSchoolComponent, which binds neither
     * ID, so its injected members must resolve in both graphs.
     */
    fun inject(fragment: RelatedNotebooksFragment)
    fun inject(fragment: EditSealFragment)
    fun inject(fragment: SortPagesFragment)
}
