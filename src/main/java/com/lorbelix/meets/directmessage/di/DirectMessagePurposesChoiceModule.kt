/*
 * Builds the direct-message purposes presenter from the three instances bound by the subcomponent
 * builder plus the GetDirectMessagePurposes use case. Because the module is an object with a
 * @JvmStatic provider, Dagger calls it statically and needs no module instance.
 */
package com.lorbelix.meets.directmessage.di

import com.lorbelix.base.di.scope.FragmentScope
import com.lorbelix.meets.directmessage.ui.DataModel
import com.lorbelix.meets.directmessage.ui.DirectMessagePurposesChoiceContract
import com.lorbelix.meets.directmessage.ui.DirectMessagePurposesChoicePresenter
import com.lorbelix.meets.domain.usecase.GetDirectMessagePurposes
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
object DirectMessagePurposesChoiceModule {

    @JvmStatic
    @FragmentScope
    @Provides
    fun provideDirectMessagePurposesChoicePresenter(
        view: DirectMessagePurposesChoiceContract.View,
        viewModel: DirectMessagePurposesChoiceContract.ViewModel,
        dataModel: DataModel,
        getDirectMessagePurposes: GetDirectMessagePurposes
    ) : DirectMessagePurposesChoiceContract.Presenter {
        return DirectMessagePurposesChoicePresenter(view, viewModel, dataModel, getDirectMessagePurposes)
    }
}
