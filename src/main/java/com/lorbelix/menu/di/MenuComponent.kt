/*
 * Dagger component for the menu screens. Its Factory builds it from a CoreComponent, and it adds
 * the bindings from RepositoryModule. Through PointHistoryComponentModule it also exposes a
 * factory for the PointHistoryComponent subcomponent. A screen gets its @Inject members only after
 * the inject overload for its own class has been called.
 */
package com.lorbelix.menu.di

import com.lorbelix.base.di.CoreComponent
import com.lorbelix.base.di.scope.ModuleScope
import com.lorbelix.menu.RootMenuPreferenceFragment
import com.lorbelix.menu.certified.CertifiedAuthorHelpActivity
import com.lorbelix.menu.certified.CertifiedAuthorWorkerFragment
import com.lorbelix.menu.howtouse.HowToUseMenuPreferenceFragment
import com.lorbelix.menu.notification.SettingNotificationActivity
import com.lorbelix.menu.point.PointHistoryComponent
import com.lorbelix.menu.searchid.SearchIdTopActivity
import com.lorbelix.menu.searchid.form.SearchIdFormActivity
import com.lorbelix.menu.signin.SignInActivity
import com.lorbelix.menu.signup.SignUpActivity
import com.lorbelix.menu.subscription.SubscriptionPlanActivity
import com.lorbelix.menu.violation.ViolationReportFormActivity

import dagger.Component

@ModuleScope
@Component(
    dependencies = [CoreComponent::class],
    modules = [RepositoryModule::class, PointHistoryComponentModule::class]
)
interface MenuComponent {

    @Component.Factory
    interface Factory {
        fun create(coreComponent: CoreComponent): MenuComponent
    }

    /**
     * The subcomponent built from this factory can use every binding this component holds.
     */
    fun pointHistoryComponentModule(): PointHistoryComponent.Factory
    /**
     * Dagger picks the overload by static type and fills only the fields declared on that type.
     */
    fun inject(activity: SubscriptionPlanActivity)
    fun inject(fragment: CertifiedAuthorWorkerFragment)
    fun inject(fragment: RootMenuPreferenceFragment)
    fun inject(fragment: HowToUseMenuPreferenceFragment)
    fun inject(signUpActivity: SignUpActivity)
    fun inject(signInActivity: SignInActivity)
    fun inject(activity: SettingNotificationActivity)
    fun inject(activity: CertifiedAuthorHelpActivity)
    fun inject(activity: SearchIdTopActivity)
    fun inject(activity: SearchIdFormActivity)
    fun inject(activity: ViolationReportFormActivity)
}
