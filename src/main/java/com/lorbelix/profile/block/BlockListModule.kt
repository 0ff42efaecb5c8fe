package com.lorbelix.profile.block

import com.lorbelix.profile.di.RepositoryModule
import dagger.Module

/**
 * Declares no bindings of its own; it only pulls in the profile RepositoryModule.
 */
@Module(includes = [RepositoryModule::class])
abstract class BlockListModule
