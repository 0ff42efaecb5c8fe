/*
 * Subcomponent with a no-argument factory that injects RelatedNotebooksFragment from parent-graph
 * bindings alone.
 */
package com.lorbelix.di

import com.lorbelix.ui.related.RelatedNotebooksFragment

import dagger.Subcomponent

@Subcomponent
interface ChooseRelatedSchoolComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(): ChooseRelatedSchoolComponent
    }

    fun inject(fragment: RelatedNotebooksFragment)
}
