/*
 * Runs a three-page initial profile setup. start picks the attribute pages from the grade number,
 * then fills the shared view model with setup data, the stored profile and the prefecture list.
 * The on-selected callbacks write each choice into the view model and into the display-label lists
 * held on each AttributesType constant, then ask the view to redraw. An id of -1 marks a "not set"
 * entry; saveAttributes strips it or sends null before updating the profile and opening the top
 * screen. setView, setDataModel and setViewModel must all run before start, because start reads
 * those lateinit fields.
 */
package com.lorbelix.initialize.setup

import android.content.Context
import com.velvevo.common.ui.R
import com.lorbelix.base.account.AccountDataStore
import com.lorbelix.base.remoteconfig.StoreConfig
import com.lorbelix.base.remoteconfig.StoreContracts
import com.lorbelix.base.tracking.EventParam
import com.lorbelix.base.tracking.event.InitialSetupEvent
import com.lorbelix.common.domain.entity.Prefecture
import com.lorbelix.common.domain.entity.School
import com.lorbelix.common.domain.entity.Setup
import com.lorbelix.initialize.domain.usecase.GetSetup
import com.lorbelix.profile.domain.entity.UpdateProfileResponse
import com.lorbelix.profile.domain.entity.profile.MyProfile
import com.lorbelix.profile.domain.usecase.GetDepartments
import com.lorbelix.profile.domain.usecase.GetPrefectures
import com.lorbelix.profile.domain.usecase.UpdateInitialProfile
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import javax.inject.Inject

class InitialAttributesSetupPresenter @Inject constructor(
        @ApplicationContext private val context: Context,
        private val getSetup: GetSetup,
        private val accountDataStore: AccountDataStore,
        private val getPrefectures: GetPrefectures,
        private val getDepartments: GetDepartments,
        private val updateInitialProfile: UpdateInitialProfile,
        private val remoteConfig: StoreConfig
) : InitialAttributesSetupContract.Presenter {
    companion object {
        /**
         * Index of the department label in the University items list; onSelectedUniversity puts
         * the school name at 0 and a placeholder at 1 when a school is chosen.
         */
        private const val DEPARTMENT_POSITION = 1
    }

    private lateinit var view: InitialAttributesSetupContract.View
    private lateinit var dataModel: InitialAttributesSetupDataModel<InitialAttributesSetupContract.AttributesType>
    private lateinit var viewModel: InitialAttributesSetupContract.ViewModel
    /**
     * Pages in display order; sendEvent uses the same indices as the view's tabs. start appends to
     * this list rather than replacing it.
     */
    private val attributes = mutableListOf<InitialAttributesSetupContract.AttributesType>()

    fun setView(view: InitialAttributesSetupContract.View) {
        this.view = view
    }

    override fun setDataModel(dataModel: InitialAttributesSetupDataModel<InitialAttributesSetupContract.AttributesType>) {
        this.dataModel = dataModel
    }

    override fun setViewModel(viewModel: InitialAttributesSetupContract.ViewModel) {
        this.viewModel = viewModel
    }

    override fun start() {
        // Grade 800 gets Prefecture, University, OldSchool; any other grade, for example 200, gets
        // Prefecture, School, PreferredSchool.
        if (viewModel.gradeNumber == 800) {
            attributes.add(InitialAttributesSetupContract.AttributesType.Prefecture)
            attributes.add(InitialAttributesSetupContract.AttributesType.University)
            attributes.add(InitialAttributesSetupContract.AttributesType.OldSchool)
        } else {
            attributes.add(InitialAttributesSetupContract.AttributesType.Prefecture)
            attributes.add(InitialAttributesSetupContract.AttributesType.School)
            attributes.add(InitialAttributesSetupContract.AttributesType.PreferredSchool)
        }
        dataModel.update(attributes)
        view.initSetAttributeTabDrawables()
        // Tracks the first page as shown; later pages are tracked from onTabUnselected.
        sendEvent(0)
        load()
    }

    override fun stop() {
        // Only the use cases are disposed here; the accountDataStore subscription in
        // executeGetMyProfile is not held.
        getSetup.dispose()
        getPrefectures.dispose()
        getDepartments.dispose()
        updateInitialProfile.dispose()
    }

    private fun load() {
        getSetup.execute(object : DisposableObserver<Setup>() {
            override fun onComplete() {}

            override fun onNext(setup: Setup) {
                viewModel.setup = setup
                // first throws if the setup has no country with this key or no grade with this
                // number, so both must come from the same setup data.
                val country = setup.countries.first { it.key == viewModel.countryKey }
                val grade = country.grades.first { it.number == viewModel.gradeNumber }
                viewModel.schoolYears = grade.schoolYears
                // The items lists live on the enum constants and are shared by every user of
                // AttributesType, so they are reset here. When the NewInitialSetup flag is off,
                // each list is seeded with the "not set" label.
                InitialAttributesSetupContract.AttributesType.values().forEach {
                    it.items.clear()
                    if(!remoteConfig.getBool(StoreContracts.NewInitialSetup)) {
                        it.items.add(context.getString(R.string.not_set))
                    }
                }
                view.updateAttributeValue()
                // The profile and the prefectures are requested only after setup arrives, so the
                // label reset above runs first.
                executeGetMyProfile()
                executeGetPrefectures()
            }

            override fun onError(e: Throwable) {}
        }, null)
    }

    private fun executeGetMyProfile() {
        accountDataStore.fetch().subscribe(object : SingleObserver<MyProfile> {
            override fun onSubscribe(d: Disposable) {

            }

            override fun onSuccess(myProfile: MyProfile) {
                val attribute = myProfile.attribute
                // A value already chosen in the view model wins over the stored profile; stored
                // entries with id -1 or an empty list are treated as absent.
                viewModel.currentPrefecture = viewModel.currentPrefecture ?: attribute.prefecture?.takeIf { it.id != -1 }
                viewModel.currentSchool = viewModel.currentSchool ?: attribute.school?.takeIf { it.id != -1 }
                viewModel.currentDepartment = viewModel.currentDepartment ?: attribute.department?.takeIf { it.id != -1 }
                viewModel.currentPreferredSchools = viewModel.currentPreferredSchools ?: attribute.firstChoiceSchools?.takeIf { it.isNotEmpty() }
                viewModel.currentOldSchool = viewModel.currentOldSchool ?: attribute.oldSchool?.takeIf { it.id != -1 }
                // The public flags are copied even when the matching selection above was dropped
                // for having id -1.
                attribute.prefecture?.let {
                    viewModel.prefectureLabel = it.isPublic
                }
                attribute.school?.let {
                    viewModel.schoolLabel = it.isPublic
                }
                attribute.department?.let {
                    viewModel.departmentLabel = it.isPublic
                }
                attribute.firstChoiceSchools?.firstOrNull()?.let {
                    viewModel.firstChoiceSchool = it.isPublic
                }
                attribute.oldSchool?.let {
                    viewModel.oldSchoolLabel = it.isPublic
                }
            }

            override fun onError(e: Throwable) {

            }
        })
    }

    private fun executeGetPrefectures() {
        getPrefectures.execute(object : DisposableObserver<List<Prefecture>>() {
            override fun onComplete() {}
            override fun onNext(prefectures: List<Prefecture>) {
                val list = mutableListOf<Prefecture>()
                // With the flag off, a Prefecture(-1, "not set") entry is put at index 0, so
                // dialog positions map one to one onto this list.
                if(!remoteConfig.getBool(StoreContracts.NewInitialSetup)) {
                    list.add(Prefecture(-1, context.getString(R.string.not_set)))
                }
                list.addAll(prefectures)
                viewModel.prefectures = list
            }
            override fun onError(e: Throwable) {}
        }, GetPrefectures.Params(viewModel.countryKey))
    }

    /**
     * position indexes viewModel.prefectures, the same list onClickedDefaultAttribute turns into
     * dialog labels, so a placeholder at 0 selects the id -1 entry.
     */
    override fun onSelectedPrefecture(position: Int) {
        InitialAttributesSetupContract.AttributesType.Prefecture.items.clear()
        viewModel.prefectures?.let {
            InitialAttributesSetupContract.AttributesType.Prefecture.items.add(it[position].name)
        }
        viewModel.prefectures?.let {
            viewModel.currentPrefecture = it[position]
        }
        view.updateAttributeValue()
    }

    override fun onSelectedSchoolYear(position: Int) {
        viewModel.schoolYears?.let {
            viewModel.currentSchoolYear = it[position]
        }
    }

    override fun onSelectedSchool(schoolId: Int, schoolName: String) {
        var name = schoolName
        // Unlike onSelectedUniversity, id -1 keeps a School(-1, "not set") rather than null, so
        // saveAttributes sends -1 as the school id.
        if (schoolId == -1) {
            name = context.getString(R.string.not_set)
        }
        viewModel.currentSchool = School(schoolId, name)
        InitialAttributesSetupContract.AttributesType.School.items.clear()
        InitialAttributesSetupContract.AttributesType.School.items.add(name)
        view.updateAttributeValue()
    }

    override fun onSelectedUniversity(schoolId: Int, schoolName: String) {
        // Either a -1 id or an empty name clears the university; for example (12, "") gives null
        // and a single "not selected" label.
        viewModel.currentSchool = if (schoolId == -1 || schoolName.isEmpty()) {
            null
        } else {
            School(schoolId, schoolName)
        }
        InitialAttributesSetupContract.AttributesType.University.items.clear()
        InitialAttributesSetupContract.AttributesType.University.items.add(
                if (viewModel.currentSchool == null) context.getString(R.string.initial_attributes_setup_not_select)
                else viewModel.currentSchool?.name ?: ""
        )
        // With a school chosen, the list becomes [name, "not selected"], and the second entry is
        // the slot onSelectedDepartment replaces.
        if (viewModel.currentSchool != null) {
            InitialAttributesSetupContract.AttributesType.University.items.add(context.getString(R.string.initial_attributes_setup_not_select))
        }
        view.updateAttributeValue()
    }

    override fun onSelectedDepartment(position: Int) {
        // position must index currentSchoolDepartments as filled by onClickedDepartment, whose
        // index 0 is the blank department added there.
        viewModel.currentDepartment = viewModel.currentSchoolDepartments[position]
        viewModel.currentDepartment?.let {
            InitialAttributesSetupContract.AttributesType.University.items.removeAt(DEPARTMENT_POSITION)
            // An empty department name shows "not selected"; the label is swapped in place so the
            // school name at 0 stays.
            InitialAttributesSetupContract.AttributesType.University.items.add(DEPARTMENT_POSITION, if (it.name.isEmpty()) context.getString(R.string.initial_attributes_setup_not_select) else it.name)
        }
        view.updateAttributeValue()
    }

    override fun onSelectedPreferredSchool(schools: List<School>) {
        // An empty selection is stored as null, so saveAttributes sends no preferred-school list.
        viewModel.currentPreferredSchools = if (schools.isEmpty()) null else schools
        InitialAttributesSetupContract.AttributesType.PreferredSchool.items.clear()
        val currentPreferredSchools = viewModel.currentPreferredSchools
        if (!currentPreferredSchools.isNullOrEmpty()) {
            InitialAttributesSetupContract.AttributesType.PreferredSchool.items.addAll(currentPreferredSchools.map { school ->
                if (school.id == -1) {
                    context.getString(R.string.not_set)
                } else {
                    school.name
                }
            })
        } else {
            InitialAttributesSetupContract.AttributesType.PreferredSchool.items.add(context.getString(R.string.initial_attributes_setup_not_select))
        }
        view.updateAttributeValue()
    }

    override fun onSelectedOldSchool(schoolId: Int, schoolName: String) {
        viewModel.currentOldSchool = if (schoolId == -1 || schoolName.isEmpty()) {
            null
        } else {
            School(schoolId, schoolName)
        }
        InitialAttributesSetupContract.AttributesType.OldSchool.items.clear()
        InitialAttributesSetupContract.AttributesType.OldSchool.items.add(
                if (viewModel.currentOldSchool == null) context.getString(R.string.initial_attributes_setup_not_select)
                else viewModel.currentOldSchool?.name ?: ""
        )
        view.updateAttributeValue()
    }

    override fun onClickedDefaultAttribute(type: InitialAttributesSetupContract.AttributesType) {
        when (type) {
            InitialAttributesSetupContract.AttributesType.Prefecture -> {
                viewModel.prefectures?.let { view.showChoicePrefectureDialog(it.map { prefecture -> prefecture.name }) }
            }
            InitialAttributesSetupContract.AttributesType.School -> {
                view.showChoiceSchool(viewModel.gradeNumber, viewModel.currentPrefecture?.id)
            }
            InitialAttributesSetupContract.AttributesType.University -> {
                view.showChoiceUniversity(viewModel.gradeNumber, viewModel.currentPrefecture?.id)
            }
            // The grade passed to the chooser is derived from the user's grade: 500 gives 800, 200
            // gives 500, and any other value, including 800, gives 800.
            InitialAttributesSetupContract.AttributesType.PreferredSchool -> {
                // Grade of the schools offered as preferred schools
                val grade = if (viewModel.gradeNumber == 500) {
                    800
                } else if (viewModel.gradeNumber == 200) {
                    500
                } else {
                    800
                }
                // Current picks are passed without the id -1 placeholder so the chooser only sees
                // real schools.
                view.showPreferredSchool(grade, viewModel.currentPrefecture?.id, viewModel.currentPreferredSchools?.filter {
                    it.id != -1
                })
            }
            InitialAttributesSetupContract.AttributesType.OldSchool -> {
                // The former-school chooser always asks for grade 500, whatever the user's grade.
                view.showOldSchool(500, viewModel.currentPrefecture?.id)
            }
            else -> {}
        }
    }

    override fun onClickedDepartment() {
        getDepartments.execute(object : DisposableObserver<List<School.Department>>() {
            override fun onComplete() {}

            override fun onNext(departments: List<School.Department>) {
                val schoolDepartments = mutableListOf<School.Department>()
                // A default Department is put at index 0 so the chooser's first row matches index
                // 0 of currentSchoolDepartments; it shows "not set" if its id is -1 or its name is
                // empty.
                schoolDepartments.add(0, School.Department())
                schoolDepartments.addAll(departments)
                viewModel.currentSchoolDepartments.clear()
                viewModel.currentSchoolDepartments.addAll(schoolDepartments)
                view.showChoiceDepartment(schoolDepartments.map {
                    if (it.id == -1 || it.name.isEmpty()) {
                        context.getString(R.string.not_set)
                    } else {
                        it.name
                    }
                })
            }

            override fun onError(e: Throwable) {}
        }, GetDepartments.Params(viewModel.currentSchool?.id ?: -1))
    }

    override fun onClickedSchoolYear(position: Int) {
        viewModel.schoolYears?.let {
            // Behaves the same as onSelectedSchoolYear.
            viewModel.currentSchoolYear = it[position]
        }
    }

    override fun onClickedNextButton(type: InitialAttributesSetupContract.AttributesType) {
        view.showNextAttributeSettingPage()
    }

    override fun onClickedCompletionButton() {
        saveAttributes()
    }

    override fun onClickedSkipButton(type: InitialAttributesSetupContract.AttributesType) {
        // Skipping clears only the current page's selection; choices made on other pages are still
        // saved below.
        when (type) {
            InitialAttributesSetupContract.AttributesType.Prefecture -> {
                viewModel.currentPrefecture = null
            }
            InitialAttributesSetupContract.AttributesType.School,
            InitialAttributesSetupContract.AttributesType.University -> {
                viewModel.currentSchool = null
            }
            InitialAttributesSetupContract.AttributesType.PreferredSchool -> {
                viewModel.currentPreferredSchools = null
            }
            InitialAttributesSetupContract.AttributesType.OldSchool -> {
                viewModel.currentOldSchool = null
            }
            else -> {}
        }
        saveAttributes()
    }

    private fun saveAttributes() {
        updateInitialProfile.execute(object : DisposableObserver<UpdateProfileResponse>() {
            override fun onComplete() {}
            override fun onNext(response: UpdateProfileResponse) {
                // The completion event is tracked and the top screen opened only after the server
                // returns a response.
                InitialSetupEvent.START_CLEAR.track()
                view.showTopScreen()
            }
            override fun onError(e: Throwable) {}
        }, UpdateInitialProfile.Params(
                viewModel.countryKey,
                viewModel.gradeNumber,
                viewModel.currentPrefecture?.id,
                viewModel.currentSchool?.id,
                viewModel.currentPreferredSchools?.filter {
                    it.id != -1
                }?.map { it.id },
                viewModel.currentOldSchool?.id)
        )
    }

    override fun onTabUnselected(position: Int) {
        // Leaving tab n tracks page n + 1. For example, leaving tab 0 of the 800 grade tracks
        // University, and leaving tab 2 sends nothing because of the size check in sendEvent.
        sendEvent(position + 1)
    }

    override fun onClickedAdd(type: InitialAttributesSetupContract.AttributesType) {
        // Adding reopens the same chooser as tapping the attribute.
        onClickedDefaultAttribute(type)
    }

    private fun sendEvent(position: Int) {
        // Positions past the last page are ignored, so moving beyond the final tab tracks no
        // event.
        if (position < attributes.size) {
            when (attributes[position]) {
                // Each page type maps to its own screen event, and every event carries the country
                // key and grade number.
                InitialAttributesSetupContract.AttributesType.Prefecture -> {
                    InitialSetupEvent.SHOW_PREFECTURE_CHOICE_SCREEN.track(
                            EventParam.COUNTRY_KEY, viewModel.countryKey,
                            EventParam.GRADE_NUMBER, viewModel.gradeNumber
                    )
                }
                InitialAttributesSetupContract.AttributesType.School -> {
                    InitialSetupEvent.SHOW_SCHOOL_CHOICE_SCREEN.track(
                            EventParam.COUNTRY_KEY, viewModel.countryKey,
                            EventParam.GRADE_NUMBER, viewModel.gradeNumber
                    )
                }
                InitialAttributesSetupContract.AttributesType.University -> {
                    InitialSetupEvent.SHOW_UNIVERSITY_CHOICE_SCREEN.track(
                            EventParam.COUNTRY_KEY, viewModel.countryKey,
                            EventParam.GRADE_NUMBER, viewModel.gradeNumber
                    )
                }
                InitialAttributesSetupContract.AttributesType.PreferredSchool -> {
                    InitialSetupEvent.SHOW_PREFERRED_SCHOOL_CHOICE_SCREEN.track(
                            EventParam.COUNTRY_KEY, viewModel.countryKey,
                            EventParam.GRADE_NUMBER, viewModel.gradeNumber
                    )
                }
                InitialAttributesSetupContract.AttributesType.OldSchool -> {
                    InitialSetupEvent.SHOW_OLD_SCHOOL_CHOICE_SCREEN.track(
                            EventParam.COUNTRY_KEY, viewModel.countryKey,
                            EventParam.GRADE_NUMBER, viewModel.gradeNumber
                    )
                }
                else -> {}
            }
        }
    }
}
