/*
 * Dagger subcomponent in module scope, built by a no-argument factory, that fills the injected
 * fields of the billing selection activity and the notebook purchase dialog.
 */
package com.lorbelix.billing.di

import com.lorbelix.base.di.scope.ModuleScope
import com.lorbelix.billing.BillingSelectionActivity
import com.lorbelix.billing.PurchaseNotebookDialogFragment
import dagger.Subcomponent

@ModuleScope
@Subcomponent(modules = [
    BillingComponentModule::class
])
interface BillingComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): BillingComponent
    }

    fun inject(activity: BillingSelectionActivity)
    fun inject(fragment: PurchaseNotebookDialogFragment)
}
