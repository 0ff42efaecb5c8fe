/*
 * Creates the school list presenter from the view, view model and data model passed in at
 * construction, plus GetSchools and an event tracker resolved by Dagger. The event tracker wraps
 * the Firebase analytics binding.
 */
package com.lorbelix.meets.list.di

import com.lorbelix.base.Analytics
import com.lorbelix.common.domain.entity.CramSchool
import com.lorbelix.domain.usecase.GetSchools
import com.lorbelix.meets.list.ui.SchoolListContract
import com.lorbelix.meets.list.ui.SchoolListDataModel
import com.lorbelix.meets.list.ui.SchoolListEventTracker
import com.lorbelix.meets.list.ui.SchoolListFragment
import com.lorbelix.meets.list.ui.SchoolListPresenter
import dagger.Module
import dagger.Provides

@Module
class SchoolListModule(
    private val view: SchoolListFragment,
    private val viewModel: SchoolListContract.ViewModel,
    private val dataModel: SchoolListDataModel<CramSchool>
) {

    /**
     * Unscoped, so every injection builds a new presenter around the same view and models.
     */
    @Provides
    fun provideSchoolListPresenter(
        getSchools: GetSchools,
        eventTracker: SchoolListContract.EventTracker
    ) : SchoolListContract.Presenter {
        return SchoolListPresenter(getSchools, view, viewModel, dataModel, eventTracker)
    }

    /**
     * Bound to the contract interface, so the presenter depends only on
     * SchoolListContract.EventTracker.
     */
    @Provides
    fun provideSchoolListEventTracker(firebase: Analytics.FirebaseForGoogleAnalytics): SchoolListContract.EventTracker {
        return SchoolListEventTracker(firebase)
    }
}
