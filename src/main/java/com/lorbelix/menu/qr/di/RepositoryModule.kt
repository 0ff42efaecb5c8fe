/*
 * Binds RelationshipDataRepository wherever RelationshipRepository is requested.
 */
package com.lorbelix.menu.qr.di

import com.lorbelix.profile.data.RelationshipDataRepository
import com.lorbelix.profile.domain.RelationshipRepository

import dagger.Binds
import dagger.Module

@Module
abstract class RepositoryModule {
    @Binds
    abstract fun bindRelationshipRepository(repository: RelationshipDataRepository): RelationshipRepository
}
