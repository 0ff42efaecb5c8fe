/*
 * Parent subcomponent for the notebook feature, built with no inputs and carrying NotebookModule
 * under ModuleScope. It hands out ten child factories for creation, note box and related-school
 * flows, and it injects eight screens directly. Children get its bindings, so objects scoped to
 * ModuleScope are shared by every child made from the same instance.
 */
package com.lorbelix.di

import com.lorbelix.base.di.scope.ModuleScope
import com.lorbelix.ui.bookmark.BookmarkListFragment
import com.lorbelix.ui.comments.NotebookCommentListFragment
import com.lorbelix.ui.create.info.ChooseCountryFragment
import com.lorbelix.ui.create.settings.RelationshipDialogFragment
import com.lorbelix.ui.detail.menu.NotebookEditMenuFragment
import com.lorbelix.ui.detail.menu.NotebookMenuFragment
import com.lorbelix.ui.notebox.CreateNoteBoxDialogFragment
import com.lorbelix.ui.share.SharePopupWindow

import dagger.Subcomponent

/**
 * Bindings annotated with ModuleScope are created once per NotebookComponent instance and reused
 * by all its descendants.
 */
@Subcomponent(modules = [NotebookModule::class])
@ModuleScope
interface NotebookComponent {
    /**
     * A Builder with no setters, so this graph gets its inputs only from its parent and
     * NotebookModule.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): NotebookComponent
    }

    /**
     * Each child factory needs the values of its own step, such as a content ID or a selection,
     * which this parent does not bind.
     */
    fun newMakeNotebookInformationComponent(): MakeNotebookInformationComponent.Factory
    fun newChooseGradeComponent(): ChooseGradeComponent.Factory
    fun newChooseSubjectComponent(): ChooseSubjectComponent.Factory
    fun newChooseTextBooksComponent(): ChooseTextBooksComponent.Factory
    fun newChooseUnitsComponent(): ChooseUnitsComponent.Factory
    fun newMakeNoteConfirmDialogComponent(): MakeNoteConfirmComponent.Factory
    fun newMakeNotebookCoverComponent(): MakeNotebookCoverComponent.Factory
    fun newNoteBoxComponent(): NoteBoxComponent.Factory
    fun newSelectNoteBoxComponent(): SelectNoteBoxComponent.Factory
    fun newChooseRelatedSchoolComponent(): ChooseRelatedSchoolComponent.Factory
    fun inject(view: SharePopupWindow)
    fun inject(fragment: CreateNoteBoxDialogFragment)
    fun inject(fragment: BookmarkListFragment)
    fun inject(fragment: NotebookCommentListFragment)
    fun inject(fragment: ChooseCountryFragment)
    fun inject(fragment: RelationshipDialogFragment)
    fun inject(fragment: NotebookEditMenuFragment)
    fun inject(fragment: NotebookMenuFragment)
}
