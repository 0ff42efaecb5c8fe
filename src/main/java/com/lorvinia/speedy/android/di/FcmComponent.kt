/*
 * Subcomponent that injects FCMIntentService; its no-argument factory comes from
 * ApplicationComponent.newFcmComponent, so it inherits application-scoped bindings.
 */
package com.lorvinia.speedy.android.di

import com.lorvinia.speedy.android.fcm.FCMIntentService

import dagger.Subcomponent

@Subcomponent
interface FcmComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): FcmComponent
    }

    fun inject(service: FCMIntentService)
}
