/*
 * Supplies SelectNoteListFragment with one GetNotebooksUseCase chosen by the tab bound in
 * SelectNoteListComponent. The fragment therefore depends only on the interface while each tab
 * lists different notebooks.
 */
package com.lorbelix.di

import com.lorbelix.profile.domain.usecase.notebook.GetLikedNotebooks
import com.lorbelix.profile.domain.usecase.notebook.GetMyNotebooks
import com.lorbelix.profile.domain.usecase.notebook.GetMyPurchasedNotebooks
import com.lorbelix.profile.domain.usecase.notebook.GetNotebooksUseCase
import com.lorbelix.ui.notebox.SelectNoteTabFragment

import dagger.Module
import dagger.Provides

@Module
abstract class SelectNoteListModule {
    companion object {
        /**
         * Dagger builds all three use cases to call this method, even though only one is returned.
         */
        @Provides
        fun provideGetMyNotebooksUseCase(
            tab: SelectNoteTabFragment.Tab,
            getMyNotebooks: GetMyNotebooks,
            getMyLikedNotebooks: GetLikedNotebooks,
            getMyPurchasedNotebooks: GetMyPurchasedNotebooks,
        ): GetNotebooksUseCase {
            // The when has no else branch, so it must cover every Tab. A new tab without a branch
            // fails to compile. For Liked it returns GetLikedNotebooks.
            return when (tab) {
                SelectNoteTabFragment.Tab.Personal -> getMyNotebooks
                SelectNoteTabFragment.Tab.Liked -> getMyLikedNotebooks
                SelectNoteTabFragment.Tab.Purchased -> getMyPurchasedNotebooks
            }
        }
    }
}
