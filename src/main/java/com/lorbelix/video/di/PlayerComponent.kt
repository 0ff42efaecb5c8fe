/*
 * Dagger component that injects PlayerActivity in activity scope, using PlayerModule plus the
 * bindings CoreComponent exposes.
 */
package com.lorbelix.video.di

import com.lorbelix.base.di.CoreComponent
import com.lorbelix.base.di.scope.ActivityScope
import com.lorbelix.video.PlayerActivity

import dagger.Component

@ActivityScope
@Component(
    modules = [PlayerModule::class],
    dependencies = [CoreComponent::class]
)
interface PlayerComponent {

    fun inject(activity: PlayerActivity)

    @Component.Builder
    interface Builder {
        // CoreComponent is a declared dependency, so Dagger's build() fails unless this setter was
        // called first.
        fun coreComponent(coreComponent: CoreComponent): Builder

        fun build(): PlayerComponent
    }
}
