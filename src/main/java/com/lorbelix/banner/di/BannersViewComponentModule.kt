/*
 * Declares BannersViewComponent as a child of any component including this module.
 */
package com.lorbelix.banner.di

import dagger.Module

@Module(subcomponents = [BannersViewComponent::class])
object BannersViewComponentModule
