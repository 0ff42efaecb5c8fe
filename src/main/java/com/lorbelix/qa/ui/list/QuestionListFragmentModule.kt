/*
 * Supplies PromotionDataRepository wherever the question list subcomponent asks for a
 * PromotionRepository.
 */
package com.lorbelix.qa.ui.list

import com.lorbelix.banner.data.datasource.PromotionDataRepository
import com.lorbelix.banner.domain.PromotionRepository

import dagger.Binds
import dagger.Module

@Module
abstract class QuestionListFragmentModule {
    @Binds
    abstract fun bindPromotionRepository(repository: PromotionDataRepository): PromotionRepository
}
