/*
 * Drives the first setup page, where the user enters a profile name and picks a country and a
 * school year before going on. Setup data is loaded once and kept in the view model, and the
 * starting country is chosen from the device locale. That country's grades are flattened into a
 * school-year list that feeds the grade dialog. Dialog positions map back into the same lists. The
 * next button sends a profile update, and only on success are the choices saved per user and the
 * next screen shown. setView and setViewModel must run before start, and stop disposes both use
 * cases.
 */
package com.lorbelix.initialize.setup.first

import android.content.Context

import com.velvevo.common.ui.R
import com.lorbelix.common.ApiParam
import com.lorbelix.common.AppKeyValue
import com.lorbelix.common.bugreport.BugReportClient
import com.lorbelix.common.domain.entity.Setup
import com.lorbelix.initialize.domain.usecase.GetSetup
import com.lorbelix.profile.domain.entity.UpdateProfileResponse
import com.lorbelix.profile.domain.usecase.UpdateProfile

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.observers.DisposableObserver

import java.util.Locale

import javax.inject.Inject

import retrofit2.HttpException

class InitialSetupFirstPagePresenter @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getSetupUseCase: GetSetup,
    private val updateProfile: UpdateProfile
) : InitialSetupFirstPageContract.Presenter {

    /**
     * Both are lateinit, so calling start or any handler before setView and setViewModel throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: InitialSetupFirstPageContract.View
    private lateinit var viewModel: InitialSetupFirstPageContract.InitialSetupFirstPageViewModel

    override fun setViewModel(viewModel: InitialSetupFirstPageContract.InitialSetupFirstPageViewModel) {
        this.viewModel = viewModel
    }

    override fun setView(view: InitialSetupFirstPageContract.View) {
        this.view = view
    }

    /**
     * When the view model already holds setup, no request is made and only the country label is
     * redrawn from the stored currentCountry.
     */
    override fun start() {
        if (viewModel.setup == null) {
            load()
        } else {
            viewModel.currentCountry?.let {
                view.setCountry(it.name)
            }
        }
    }

    private fun load() {
        // Runs the use case with null params. onComplete is ignored because all state is set in
        // onNext.
        getSetupUseCase.execute(object : DisposableObserver<Setup>() {
            override fun onComplete() {
                // NO_OP
            }

            override fun onNext(response: Setup) {
                viewModel.setup = response
                val currentCountry: String = parseCountryFromDeviceLocale()
                // The locale suffix is compared with each country key, and the first country is
                // the fallback, so an empty countries list throws here. For example, locale
                // "ja_JP" yields "JP", which selects the country whose key is "JP".
                val setupCountry: Setup.Country =
                    response.countries.firstOrNull { currentCountry == it.key }
                        ?: response.countries[0]
                viewModel.currentCountry = setupCountry
                initSchoolYears(setupCountry)
                view.setCountry(setupCountry.name)
            }

            // Only HTTP failures show a status code, but every failure shows the reload control,
            // whose handler hides it and calls load again.
            override fun onError(e: Throwable) {
                if (e is HttpException) {
                    view.showNetworkError(e.code(), e.message())
                }
                view.showReload()
            }
        }, null)
    }

    /**
     * Disposes the setup load and any pending profile update together.
     */
    override fun stop() {
        getSetupUseCase.dispose()
        updateProfile.dispose()
    }

    override fun reload() {
        view.hideReload()
        load()
    }

    override fun onChangedProfileName(text: String) {
        viewModel.profileName = text
    }

    /**
     * No dialog opens before setup has loaded. The names keep the order of setup.countries, so the
     * chosen position indexes that list directly in onSelectedCountry.
     */
    override fun onClickedCountry() {
        if (viewModel.setup == null) {
            return
        }
        val setup: Setup = viewModel.setup!!
        val names: List<String> = setup.countries.map { it.name }.toList()
        view.showChoiceCountryDialog(names)
    }

    /**
     * Without a country's school years there is nothing to choose, so the click is ignored.
     */
    override fun onClickedGrade() {
        if (viewModel.schoolYears.isEmpty()) {
            return
        }
        val names: List<String> =
            viewModel.schoolYears.map { schoolYear -> schoolYear.schoolYearName }.toList()
        view.showChoiceGradeDialog(names)
    }

    /**
     * The school year is cleared because years belong to one country. The label therefore falls
     * back to the not_set string before the list is rebuilt for the new country.
     */
    override fun onSelectedCountry(position: Int) {
        if (viewModel.setup == null) {
            return
        }
        val setup: Setup = viewModel.setup!!
        viewModel.currentCountry = setup.countries[position]
        viewModel.currentSchoolYear = null
        val currentCountry: Setup.Country = viewModel.currentCountry ?: return
        view.setCountry(currentCountry.name)
        val gradeName: String = viewModel.currentSchoolYear?.schoolYearName
            ?: context.getString(R.string.not_set)
        view.setSchoolYear(gradeName)
        initSchoolYears(currentCountry)
    }

    /**
     * position indexes the flattened list built by initSchoolYears, in the same order the grade
     * dialog showed it.
     */
    override fun onSelectedGrade(position: Int) {
        if (viewModel.schoolYears.isEmpty()) {
            return
        }
        viewModel.currentSchoolYear = viewModel.schoolYears[position]
        view.setSchoolYear(requireNotNull(viewModel.currentSchoolYear).schoolYearName)
    }

    /**
     * The name is checked first: a null or blank name shows the name toast. With a name but no
     * school year, the grade toast is shown. Only when both are present is the update sent, with
     * the current country's key, which is assumed non-null.
     */
    override fun onClickedNextButton() {
        viewModel.profileName?.takeIf { name ->
            name.isNotBlank()
        }?.let { name: String ->
            viewModel.currentSchoolYear?.let { schoolYear ->
                updateProfile.execute(object : DisposableObserver<UpdateProfileResponse>() {
                    // Local attributes are written before navigating, so the next screen receives
                    // the same country key and grade number that were stored.
                    override fun onNext(t: UpdateProfileResponse) {
                        saveUserAttributesIntoLocal(viewModel.currentCountry!!, schoolYear)
                        view.showNextAttributesSetUpScreen(
                            viewModel.currentCountry!!.key,
                            schoolYear.gradeNumber
                        )
                    }

                    override fun onComplete() {
                        // NO_OP
                    }

                    // Failures are only reported, and the user stays on this page with no message.
                    override fun onError(e: Throwable) {
                        BugReportClient.report(e)
                    }

                }, UpdateProfile.Params(
                    name,
                    null,
                    countryKey = viewModel.currentCountry?.key!!,
                    gradeNumber = schoolYear.gradeNumber,
                    schoolYearId = schoolYear.schoolYearId,
                    null,
                    false
                ))
            } ?: view.showGradeSettingToast()
        } ?: view.showUserNameEmptyToast()
    }

    override fun onClickedSingInButton() {
        view.showSignInScreen()
    }

    /**
     * Builds one entry per school year. A grade without school years becomes a single entry that
     * uses the grade name and a null schoolYearId. For example, grade 1 with no years and grade 2
     * with two years give three entries.
     */
    private fun initSchoolYears(setupCountry: Setup.Country) {
        viewModel.schoolYears =
            setupCountry.grades.flatMap { grade: Setup.Grade ->
                grade.schoolYears.takeIf {
                    grade.schoolYears.isEmpty()
                }?.run {
                    listOf(
                        InitialSetupFirstPageContract.InitialSetupFirstPageViewModel.SchoolYear(
                            gradeNumber = grade.number,
                            gradeName = grade.name,
                            schoolYearId = null,
                            schoolYearName = grade.name
                        )
                    )
                } ?: grade.schoolYears.map { schoolYear ->
                    InitialSetupFirstPageContract.InitialSetupFirstPageViewModel.SchoolYear(
                        gradeNumber = grade.number,
                        gradeName = grade.name,
                        schoolYearId = schoolYear.id,
                        schoolYearName = schoolYear.name
                    )
                }
            }
    }

    /**
     * Writes the chosen country and grade under eight keys for the userId held by ApiParam. The
     * grade number is stored as text.
     */
    private fun saveUserAttributesIntoLocal(
        setupCountry: Setup.Country,
        setUpGrade: InitialSetupFirstPageContract.InitialSetupFirstPageViewModel.SchoolYear
    ) {
        ApiParam.getInstance(context).apply {
            AppKeyValue.setUser(
                context,
                userId,
                "search_content_country_key",
                "",
                setupCountry.key
            )
            AppKeyValue.setUser(
                context,
                userId,
                "search_content_country_name",
                "",
                setupCountry.name
            )
            AppKeyValue.setUser(
                context,
                userId,
                "search_content_grade_number",
                "",
                setUpGrade.gradeNumber.toString()
            )
            AppKeyValue.setUser(
                context,
                userId,
                "search_content_grade_name",
                "",
                setUpGrade.gradeName
            )

            AppKeyValue.setUser(
                context,
                userId,
                "qa_search_prev_grade_number",
                "",
                setUpGrade.gradeNumber.toString()
            )
            AppKeyValue.setUser(
                context,
                userId,
                "qa_search_prev_grade_name",
                "",
                setUpGrade.gradeName
            )
            AppKeyValue.setUser(
                context,
                userId,
                "qa_input_grade_number",
                "",
                setUpGrade.gradeNumber.toString()
            )
            AppKeyValue.setUser(
                context,
                userId,
                "qa_input_grade_name",
                "",
                setUpGrade.gradeName
            )
        }
    }

    /**
     * Returns the text after the first underscore of the locale string, so "en_US" gives "US" and
     * "en_US_POSIX" gives "US_POSIX". With no underscore, indexOf returns -1, so the whole string,
     * such as "ja", is returned.
     */
    private fun parseCountryFromDeviceLocale(): String {
        val locale: String = Locale.getDefault().toString()
        return locale.substring(locale.indexOf("_") + 1)
    }
}
