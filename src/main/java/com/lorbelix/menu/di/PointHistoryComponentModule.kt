/*
 * Declares PointHistoryComponent as a subcomponent of any component that installs this module.
 */
package com.lorbelix.menu.di

import com.lorbelix.menu.point.PointHistoryComponent

import dagger.Module

@Module(
    subcomponents = [PointHistoryComponent::class]
)
abstract class PointHistoryComponentModule
