/*
 * Drives a chain of dependent pickers: country, language, grade and subject, then optional school
 * year, textbook and unit. Country, grade and subject lists are fetched over HTTP with AQuery on
 * first need and cached in fields, while school years come from RequestFetchSchoolYearsUseCase
 * each time a subject is set. Choosing a different country, grade, school year or textbook clears
 * and hides the pickers below it, so the pickers stay consistent with their parents. Selections
 * enter through setData or loadPrevDataFromDB and leave through the getters and saveDataToDB.
 * setParentActivity must be called before any request, dialog or storage call, since all of them
 * use mParentActivity.
 */
package com.lorvinia.speedy.android.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.bugsnag.android.Bugsnag;
import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.KVS.AppKeyValue;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.data.Country;
import com.lorvinia.speedy.android.data.Language;
import com.lorvinia.speedy.android.event.FetchSchoolYearEvent;
import com.lorvinia.speedy.android.event.NotebookEditEvent;
import com.lorvinia.speedy.android.model.SchoolYear;
import com.lorvinia.speedy.android.model.SchoolYears;
import com.lorvinia.speedy.android.model.TextBook;
import com.lorvinia.speedy.android.model.Unit;
import com.lorvinia.speedy.android.usecase.RequestFetchSchoolYearsUseCase;
import com.lorvinia.speedy.android.usecase.UseCaseInjecter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.EventListener;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit.RetrofitError;

public class NotebookPublicSettingsSelectItemsView extends LinearLayout implements View.OnClickListener,
        RequestFetchSchoolYearsUseCase.RequestFetchSchoolYearsUseCaseListener {

    /**
     * Each picker holds an item object plus display text: the country picker holds a Country, the
     * language picker a Language, and the rest an Integer number or id, which the getters cast
     * back.
     */
    private SelectItemView mCountrySelectView;
    private SelectItemView mLanguageSelectView;
    private SelectItemView mGradeSelectView;
    private SelectItemView mSubjectSelectView;
    private SelectItemView mSchoolYearSelectView;
    private SelectItemView mTextBookSelectView;
    private SelectItemView mUnitSelectView;
    /**
     * Overlay shown while school years are being fetched, during which every picker is made
     * unclickable.
     */
    private FrameLayout centerLoadingLayout;

    /**
     * Subject list for the current grade. Null means the next subject click fetches it; setGrade
     * and resetData set it back to null.
     */
    private JSONArray mSubjectsJSONArray;
    /**
     * Null until requestCountryInfo succeeds. While null, a country or language click starts that
     * request instead of opening a menu.
     */
    private ArrayList<Country> mCountries;
    /**
     * Grade list for the current country. Null means the next grade click fetches it; resetData
     * clears it when the country changes.
     */
    private JSONArray mGradesJSONArray;

    /**
     * True from a grade or subject request until its callback runs; onClick ignores grade and
     * subject clicks meanwhile, so only one such request is in flight.
     */
    private boolean mIsLoadingListData;
    private Activity mParentActivity;
    /**
     * School years fetched for the current country, grade and subject. Null makes a school-year
     * click fetch first; setSubject and resetData clear it.
     */
    private SchoolYears schoolYears;
    /**
     * The entry picked from schoolYears, or resolved from the picker's id by
     * restoreSelectedSchoolYearInfo. Null makes textbook and unit clicks refetch instead of
     * opening a menu.
     */
    private SchoolYear schoolYear;
    /**
     * Null means the unit menu lists the school year's base units rather than a textbook's units.
     */
    private TextBook selectedTextBook;

    /**
     * Set when a school-year click has to fetch first; the success callback opens the school-year
     * menu and clears it.
     */
    private boolean needShowSelectedSchoolYearDialog;
    /**
     * Values for requestCountryInfo's afterOpenType: which menu, if any, to open once the country
     * list arrives.
     */
    private static final int AFTER_OPEN_NULL = 0;
    private static final int AFTER_OPEN_COUNTRY = 1;
    private static final int AFTER_OPEN_LANGUAGE = 2;
    /**
     * Delay in milliseconds before notifyPublishedEvent posts its event.
     */
    private static final int DELAY_MILLS = 1000;

    private static final String TAG = "Notebook...ItemsView";
    private OnNotebookPublicSettingsSelectItemsViewListener mCustomListener;


    /**
     * Callbacks to the host. The first fires after a menu pick, and every call in this class
     * passes true.
     */
    public interface  OnNotebookPublicSettingsSelectItemsViewListener extends EventListener {
        void needCloseConfirmDialogFromNotebookPublicSettingsSelectItemsView(boolean isNotebook);
        /**
         * Called after setData parses successfully and after a subject, school-year or unit pick,
         * but not after a textbook pick.
         */
        void setSubject(NotebookPublicSettingsSelectItemsView scrollView);
    }

    public NotebookPublicSettingsSelectItemsView(Context context) {
        super(context);
        initializeView(context);
    }

    public NotebookPublicSettingsSelectItemsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeView(context);
    }

    public NotebookPublicSettingsSelectItemsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initializeView(context);
    }

    public void setOnNotebookPublicSettingsSelectItemsViewListener(OnNotebookPublicSettingsSelectItemsViewListener event) {
        mCustomListener = event;
    }

    /**
     * Both listener helpers do nothing when no listener is set.
     */
    private void needCloseConfirmDialog(boolean isNotebook) {
        if (mCustomListener != null)
            mCustomListener.needCloseConfirmDialogFromNotebookPublicSettingsSelectItemsView(isNotebook);
    }

    private void notifySetSubject() {
        if (mCustomListener != null)
            mCustomListener.setSubject(this);
    }

    /**
     * True only when both the grade and the subject pickers hold an item.
     */
    public boolean hasGradeNumberAndSubjectNumber() {
        return getGradeNumber() != null && getSubjectNumber() != null;
    }

    public void setParentActivity(Activity parentActivity) {
        this.mParentActivity = parentActivity;
    }

    /**
     * Applies a saved notebook's selections from JSON, or with null JSON picks defaults from the
     * loaded countries, then sets visibility. A missing required key throws JSONException: it goes
     * to Bugsnag, pickers already set keep their values, and hasData stays false, so language,
     * grade and subject are hidden.
     */
    public void setData(JSONObject json) {
        boolean hasData = false;
        int countriesCount = 2;
        int languagesCount = 2;
        if (json != null) {
            try {
                String countrykey = json.getString("country_key");
                ArrayList<Language> languageArray = null;
                // Reuses the language list of the loaded country with the same key, so the
                // language menu can work. Without mCountries or a match, the new Country gets a
                // null list. The loop does not break, so the last match wins.
                if (mCountries != null) {
                    for (Country country : mCountries) {
                        if (country.key.equals(countrykey)) {
                            languageArray = country.getLanguages();
                        }
                    }
                }
                Country country = new Country(
                        countrykey,
                        json.getString("country_name")
                );
                country.setLanguages(languageArray);
                // Country must go first, because setCountry runs resetData when the key differs,
                // which would wipe any language, grade or subject set before it.
                setCountry(country);
                setLanguage(new Language(json.getString("language_key"),
                        json.getString("language_name")));
                // setGrade keeps the subject only if the grade is unchanged. setSubject then
                // starts a school-year fetch, which returns later and resolves the saved
                // school-year and textbook ids.
                setGrade(json.getInt("grade_number"), json.getString("grade_name"));
                setSubject(json.getInt("subject_number"), json.getString("subject_name"));
                // School-year and textbook items are stored as saved ids without loading
                // schoolYears. The order matters: each of these setters resets the picker below
                // it, so school year, then textbook, then unit.
                if(json.has("school_year")) {
                    JSONObject object = json.getJSONObject("school_year");
                    setSchoolYearsFromData(object.getInt("id"), object.getString("name"));
                }
                if (json.has("textbook")) {
                    JSONObject object = json.getJSONObject("textbook");
                    setTextBookFromData(object.getInt("id"), object.getString("name"));
                }
                if (json.has("unit")) {
                    JSONObject object = json.getJSONObject("unit");
                    setUnit(object.getInt("id"), object.getString("name"));
                }
                // Counts of 1 or less hide the matching picker. For example, countries_count 1 and
                // languages_count 3 hide the country picker and show the language picker.
                countriesCount = json.getInt("countries_count");
                languagesCount = json.getInt("languages_count");
                hasData = true;
                // Reached only when every required key parsed.
                notifySetSubject();
            } catch (JSONException e) {
                e.printStackTrace();
                Bugsnag.notify(e);
            }
        }

        if (hasData) {
            if (countriesCount <= 1) {
                mCountrySelectView.setVisibility(View.GONE);
            } else {
                mCountrySelectView.setVisibility(View.VISIBLE);
            }

            if (languagesCount <= 1) {
                mLanguageSelectView.setVisibility(View.GONE);
            } else {
                mLanguageSelectView.setVisibility(View.VISIBLE);
            }

            mGradeSelectView.setVisibility(View.VISIBLE);
            mSubjectSelectView.setVisibility(View.VISIBLE);
        } else {
            mLanguageSelectView.setVisibility(View.GONE);
            mGradeSelectView.setVisibility(View.GONE);
            mSubjectSelectView.setVisibility(View.GONE);
        }

        // This runs even when json was given, so a single-country list overrides the saved
        // country. Its first language is selected when it has a language list.
        if (mCountries != null && mCountries.size() == 1) { // only one country: select it and its first language, hide both selectors
            Country country = mCountries.get(0);
            setCountry(country);

            if (country.getLanguages() != null) {
                setLanguage(country.getLanguages().get(0));
            }
            mCountrySelectView.setVisibility(View.GONE);
            mLanguageSelectView.setVisibility(View.GONE);
        } else if (mCountries != null && json == null) {
            // Preselect the country and language matching the device locale
            String deviceCountry = Locale.getDefault().getCountry();
            // Country keys are compared with Locale.getDefault().getCountry(), an ISO 3166 code
            // such as "US". No match leaves the country unset.
            for (Country country : mCountries) {
                if (country.key.equals(deviceCountry)) {
                    setCountry(country);

                    ArrayList <Language> languages = country.getLanguages();
                    // With fewer than two languages there is nothing to choose from the device
                    // language, so the search stops after the country is set.
                    if (languages == null || languages.size() < 2) {
                        break;
                    }
                    String deviceLanguage = Locale.getDefault().getLanguage();
                    for (Language language : languages) {
                        // Compared with Locale.getDefault().getLanguage(), such as "en". No match
                        // leaves the language picker as resetData left it.
                        if (language.key.equals(deviceLanguage)) {
                            setLanguage(language);
                            break;
                        }
                    }
                    break;
                }
            }
        }
    }
    /**
     * Fetches countries once. AFTER_OPEN_NULL opens no menu, but lets the callback preselect the
     * device-locale country when none is chosen.
     */
    public void initCountryInfo() {
        if (mCountries == null) {
            requestCountryInfo(AFTER_OPEN_NULL);
        }
    }
    /**
     * When a country is chosen but no subject yet, resetData clears language, grade and everything
     * below, and restores the starting visibility.
     */
    public void updateViewsVisible() {
        Country currentCountry = getCountry();
        if (currentCountry != null && !mSubjectSelectView.hasItem()) {
            resetData(currentCountry);
        }
    }
    /**
     * Each getter returns null while its picker is empty.
     */
    public String getCountryKey() {
        return mCountrySelectView.hasItem() ? ((Country) mCountrySelectView.getItem()).key : null;
    }

    public String getLanguageKey() {
        return mLanguageSelectView.hasItem() ? ((Language) mLanguageSelectView.getItem()).key : null;
    }

    public Integer getGradeNumber() {
        return mGradeSelectView.hasItem() ? (Integer) mGradeSelectView.getItem() : null;
    }

    public Integer getSubjectNumber() {
        return mSubjectSelectView.hasItem() ? (Integer) mSubjectSelectView.getItem() : null;
    }
    /**
     * Returns the school-year id, not its menu index: both setSchoolYears and
     * setSchoolYearsFromData store an id.
     */
    public Integer getSchoolYearsNumber() {
        return mSchoolYearSelectView.hasItem() ? (Integer) mSchoolYearSelectView.getItem() : null;
    }

    /**
     * Textbook id as stored by setTextbook or setTextBookFromData.
     */
    public Integer getTextBooksNumber() {
        return mTextBookSelectView.hasItem() ? (Integer) mTextBookSelectView.getItem() : null;
    }

    public Integer getUnitNumber() {
        return mUnitSelectView.hasItem() ? (Integer) mUnitSelectView.getItem() : null;
    }

    /**
     * Each error setter shows the message on its picker, and null clears it.
     */
    public void setCountryError(String error) {
        if (error != null) {
            mCountrySelectView.setError(error);
        } else {
            mCountrySelectView.clearError();
        }
    }

    public void setLanguageError(String error) {
        if (error != null) {
            mLanguageSelectView.setError(error);
        } else {
            mLanguageSelectView.clearError();
        }
    }

    public void setGradeError(String error) {
        if (error != null) {
            mGradeSelectView.setError(error);
        } else {
            mGradeSelectView.clearError();
        }
    }

    public void setSubjectError(String error) {
        if (error != null) {
            mSubjectSelectView.setError(error);
        } else {
            mSubjectSelectView.clearError();
        }
    }

    public void setSchoolYearError(String error) {
        if (error != null) {
            mSchoolYearSelectView.setError(error);
        } else {
            mSchoolYearSelectView.clearError();
        }
    }

    public void setUnitError(String error) {
        if (error != null) {
            mUnitSelectView.setError(error);
        } else {
            mUnitSelectView.clearError();
        }
    }

    /**
     * Requires setParentActivity first. A stored grade that is not numeric leaves the grade unset;
     * saveDataToDB writes String.valueOf(getGradeNumber()), which is "null" when no grade was
     * selected. The saved country carries no language list.
     */
    public boolean loadPrevDataFromDB() {
        // Stored values are scoped to the current ApiParam userId.
        Context context = mParentActivity.getApplicationContext();
        ApiParam apiParam = ApiParam.getInstance(context);
        boolean hasData = false;
        {
            // An empty or missing key means nothing was saved, and the method returns false
            // without touching any picker.
            String countryKey = AppKeyValue.getUser(context, apiParam.userId, "prev_content_country_key", "");
            if (countryKey != null && countryKey.length() > 0) {
                String countryName = AppKeyValue.getUser(context, apiParam.userId, "prev_content_country_name", "");
                // The country is restored with a null language list. When the key differs,
                // resetData runs, so the language is set after it.
                setCountry(new Country(countryKey, countryName, null));

                String languageKey = AppKeyValue.getUser(context, apiParam.userId, "prev_content_language_key", "");
                String languageName = AppKeyValue.getUser(context, apiParam.userId, "prev_content_language_name", "");
                setLanguage(new Language(languageKey, languageName));

                // Only country, language and grade are restored; subject and everything below stay
                // empty.
                String gradeNumberStr = AppKeyValue.getUser(context, apiParam.userId, "prev_content_grade_number", "");
                String gradeName = AppKeyValue.getUser(context, apiParam.userId, "prev_content_grade_name", "");
                try {
                    setGrade(Integer.valueOf(gradeNumberStr), gradeName);
                } catch (NumberFormatException e) {
                    Log.d(TAG, "no saved grade");
                }

                // True once a country key was found, even if the grade could not be parsed.
                hasData = true;
            }
        }
        return hasData;
    }

    /**
     * Writes the six keys that loadPrevDataFromDB reads, under the same user id.
     */
    public void saveDataToDB() {
        Context context = mParentActivity.getApplicationContext();
        ApiParam apiParam = ApiParam.getInstance(context);
        {
            AppKeyValue.setUser(context, apiParam.userId, "prev_content_country_key", "", getCountryKey());
            AppKeyValue.setUser(context, apiParam.userId, "prev_content_country_name", "", mCountrySelectView.getItemText());

            AppKeyValue.setUser(context, apiParam.userId, "prev_content_language_key", "", getLanguageKey());
            AppKeyValue.setUser(context, apiParam.userId, "prev_content_language_name", "", mLanguageSelectView.getItemText());

            // For example, grade 4 is stored as "4".
            AppKeyValue.setUser(context, apiParam.userId, "prev_content_grade_number", "", String.valueOf(getGradeNumber()));
            AppKeyValue.setUser(context, apiParam.userId, "prev_content_grade_name", "", mGradeSelectView.getItemText());
        }
    }
    /**
     * Posts NotebookEditEvent on the main looper after DELAY_MILLS, but only when a unit is
     * chosen; otherwise it does nothing.
     */
    public void notifyPublishedEvent() {
        if (mUnitSelectView.hasItem()) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new NotebookEditEvent());
                }
            }, DELAY_MILLS);
        }
    }

    /**
     * Routes picker clicks by view id. Each branch either opens the cached menu or first fetches
     * the data it needs.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.notebook_public_settings_country_select:
                // Countries load first; AFTER_OPEN_COUNTRY makes the callback open this menu
                // afterwards.
                if (mCountries == null) {
                    requestCountryInfo(AFTER_OPEN_COUNTRY);
                } else {
                    showCountryMenu();
                }
                break;

            case R.id.notebook_public_settings_language_select:
                if (mCountries == null) {
                    requestCountryInfo(AFTER_OPEN_LANGUAGE);
                } else {
                    showLanguageMenu();
                }
                break;

            case R.id.notebook_public_settings_grade_select:
                // Clicks during a grade or subject request are dropped, not queued.
                if (!mIsLoadingListData) {
                    if (mGradesJSONArray == null) {
                        requestGradeInfo();
                    } else {
                        showGradeMenu();
                    }
                }
                break;

            case R.id.notebook_public_settings_subject_select:
                if (!mIsLoadingListData) {
                    if (mSubjectsJSONArray == null) {
                        requestSubjectInfo();
                    } else {
                        showSubjectMenu();
                    }
                }
                break;

            case R.id.notebook_public_settings_school_year_select:
                // The flag makes the success callback open the school-year menu once the fetch
                // ends.
                if (schoolYears == null) {
                    mSchoolYearSelectView.showLoadingIndicator();
                    needShowSelectedSchoolYearDialog = true;
                    requestSchoolYearsInfo();
                } else {
                    showSchoolYearsMenu();
                }
                break;

            case R.id.notebook_public_settings_textbook_select:
                // Textbook and unit clicks only refetch here. The flag is not set, so no menu
                // opens after the fetch and the user clicks again.
                if (schoolYear == null) {
                    requestSchoolYearsInfo();
                } else {
                    showTextBookMenu();
                }
                break;

            case R.id.notebook_public_settings_unit_select:
                // A school year without base units also refetches rather than opening the unit
                // menu.
                if (schoolYear == null || schoolYear.getBaseUnits() == null) {
                    requestSchoolYearsInfo();
                } else {
                    showTextUnitMenu();
                }
                break;
        }
    }

    /**
     * Inflates the layout into this view, binds the seven pickers and the overlay, labels them,
     * and routes their clicks to onClick.
     */
    private void initializeView(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate(R.layout.notebook_public_settings_select_items_view, this);
        Log.d(TAG, TAG+":");
        mCountrySelectView = (SelectItemView) findViewById(R.id.notebook_public_settings_country_select);
        mLanguageSelectView = (SelectItemView) findViewById(R.id.notebook_public_settings_language_select);
        mGradeSelectView = (SelectItemView) findViewById(R.id.notebook_public_settings_grade_select);
        mSubjectSelectView = (SelectItemView) findViewById(R.id.notebook_public_settings_subject_select);
        mSchoolYearSelectView = (SelectItemView) findViewById(R.id.notebook_public_settings_school_year_select);
        mTextBookSelectView = (SelectItemView) findViewById(R.id.notebook_public_settings_textbook_select);
        mTextBookSelectView.setRequired(false);
        mUnitSelectView = (SelectItemView) findViewById(R.id.notebook_public_settings_unit_select);
        centerLoadingLayout = (FrameLayout) findViewById(R.id.center_loading_layout);

        Resources resources = getResources();
        mCountrySelectView.setLabel(resources.getString(R.string.content_country_label));
        mLanguageSelectView.setLabel(resources.getString(R.string.content_language_label));
        mGradeSelectView.setLabel(resources.getString(R.string.content_grade_label));
        mSubjectSelectView.setLabel(resources.getString(R.string.content_subject_label));
        mSchoolYearSelectView.setLabel(resources.getString(R.string.content_select_year));
        mTextBookSelectView.setLabel(resources.getString(R.string.content_select_textbook));
        mUnitSelectView.setLabel(resources.getString(R.string.content_select_unit));

        mCountrySelectView.setOnClickListener(this);
        mLanguageSelectView.setOnClickListener(this);
        mGradeSelectView.setOnClickListener(this);
        mSubjectSelectView.setOnClickListener(this);
        mSchoolYearSelectView.setOnClickListener(this);
        mTextBookSelectView.setOnClickListener(this);
        mUnitSelectView.setOnClickListener(this);

        // School year, textbook and unit are marked not required, unlike the four pickers above.
        mSchoolYearSelectView.setRequired(false);
        mTextBookSelectView.setRequired(false);
        mUnitSelectView.setRequired(false);
    }

    /**
     * Dialog rows follow mCountries order, so the clicked index maps straight back into
     * mCountries. Callers make sure the list is loaded.
     */
    private void showCountryMenu() {
        final String[] names = new String[mCountries.size()];
        int len = mCountries.size();
        for (int i = 0; i < len; i++) {
            names[i] = mCountries.get(i).name;
        }

        AlertDialog.Builder dialog = new AlertDialog.Builder(mParentActivity);
        dialog.setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // setCountry resets everything below only when the picked key differs from the
                // current one.
                Country country = mCountries.get(which);
                setCountry(country);
                needCloseConfirmDialog(true);
            }
        });
        dialog.show();
    }

    /**
     * Opens nothing when no country is chosen or the country reports a single language.
     */
    private void showLanguageMenu() {
        Object countryObj = mCountrySelectView.getItem();
        if (countryObj != null) {
            Country country = (Country) countryObj;
            if (country.hasMultiLanguage()) {
                final ArrayList<Language> languages = country.getLanguages();
                String[] names = new String[languages.size()];
                int len = languages.size();
                for (int i = 0; i < len; i++) {
                    names[i] = languages.get(i).name;
                }

                AlertDialog.Builder dialog = new AlertDialog.Builder(mParentActivity);
                dialog.setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Language language = languages.get(which);
                        setLanguage(language);
                        needCloseConfirmDialog(true);
                    }
                });
                dialog.show();
            }
        }
    }

    /**
     * Row names come from each grade's grade_name. A JSON error while building them goes to
     * Bugsnag and no dialog is shown.
     */
    private void showGradeMenu() {
        try {
            String[] names = new String[mGradesJSONArray.length()];
            int len = mGradesJSONArray.length();
            for (int i = 0; i < len; i++) {
                names[i] = mGradesJSONArray.getJSONObject(i).getString("grade_name");
            }

            AlertDialog.Builder dialog = new AlertDialog.Builder(mParentActivity);
            dialog.setItems(names, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        // Rows and mGradesJSONArray share indexes, so which selects the same grade
                        // object.
                        JSONObject grade = mGradesJSONArray.getJSONObject(which);
                        setGrade(grade.getInt("grade_number"), grade.getString("grade_name"));
                        needCloseConfirmDialog(true);
                    } catch (JSONException e) {
                        Bugsnag.notify(e);
                    }
                }
            });
            dialog.show();
        } catch (JSONException e) {
            Bugsnag.notify(e);
        }
    }

    /**
     * Opens nothing until both a subject list and a grade exist.
     */
    private void showSubjectMenu() {
        Object gradeObj = mGradeSelectView.getItem();
        if (mSubjectsJSONArray != null && gradeObj != null) {
            try {
                String[] names = new String[mSubjectsJSONArray.length()];
                int len = mSubjectsJSONArray.length();
                for (int i = 0; i < len; i++) {
                    names[i] = mSubjectsJSONArray.getJSONObject(i).getString("subject_name");
                }

                AlertDialog.Builder dialog = new AlertDialog.Builder(mParentActivity);
                dialog.setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            JSONObject subject = mSubjectsJSONArray.getJSONObject(which);
                            // setSubject also starts a school-year fetch for the new subject.
                            setSubject(subject.getInt("subject_number"), subject.getString("subject_name"));
                            needCloseConfirmDialog(true);
                            notifySetSubject();
                        } catch (JSONException e) {
                            Bugsnag.notify(e);
                        }
                    }
                });
                dialog.show();
            } catch (JSONException e) {
                Bugsnag.notify(e);
            }
        }
    }

    /**
     * The clicked index is passed to setSchoolYears, which reads schoolYears.getSchoolYears() at
     * that index, so names and list must share order. Requires schoolYears to be non-null.
     */
    private void showSchoolYearsMenu() {
        final String[] schoolYearsName = schoolYears.getSchoolYearsName();

        AlertDialog.Builder dialog = new AlertDialog.Builder(mParentActivity);
        dialog.setItems(schoolYearsName, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String schoolYearName = schoolYearsName[which];
                setSchoolYears(which, schoolYearName);
                needCloseConfirmDialog(true);
                notifySetSubject();
            }
        });
        dialog.show();
    }

    /**
     * The last row clears the textbook. For example, with 4 titles, index 3 clears it, while
     * indexes 0 to 2 go to setTextbook and index schoolYear.getTextbooks().
     */
    private void showTextBookMenu() {
        final String[] textookTitles = schoolYear.getTextBookNames(getContext());

        AlertDialog.Builder dialog = new AlertDialog.Builder(mParentActivity);
        dialog.setItems(textookTitles, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Clearing empties the textbook and unit but keeps the unit picker visible; with
                // selectedTextBook null, the next unit click offers base units. This path does not
                // call the listener.
                if (which == textookTitles.length - 1) {
                    mTextBookSelectView.reset();
                    mUnitSelectView.reset();
                    mUnitSelectView.setVisibility(VISIBLE);
                    selectedTextBook = null;
                } else {
                    String textbook = textookTitles[which];
                    setTextbook(which, textbook);
                    needCloseConfirmDialog(true);
                }
            }
        });
        dialog.show();
    }

    /**
     * Without a chosen textbook, the unit menu falls back to the school year's base units.
     */
    private void showTextUnitMenu() {
        if (selectedTextBook == null) {
            showBaseUnitMenu();
        } else {
            final String[] unitNames = selectedTextBook.getUnitNames();

            AlertDialog.Builder dialog = new AlertDialog.Builder(mParentActivity);
            dialog.setItems(unitNames, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    String unitName = unitNames[which];
                    // Names and getTextUnits() share indexes, and the unit's id, not its index,
                    // becomes the picker item.
                    Unit selectedUnit = selectedTextBook.getTextUnits().get(which);

                    setUnit(selectedUnit.getId(), unitName);
                    needCloseConfirmDialog(true);
                    notifySetSubject();
                }
            });
            dialog.show();
        }
    }

    /**
     * Lists the school year's base units. The local named textbook holds the unit's name.
     */
    private void showBaseUnitMenu() {
        final String[] baseUnitNames = schoolYear.getBaseUnitNames();

        AlertDialog.Builder dialog = new AlertDialog.Builder(mParentActivity);
        dialog.setItems(baseUnitNames, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String textbook = baseUnitNames[which];
                // The id of the unit at the clicked index is stored, as in the textbook unit menu.
                Unit selectedUnit = schoolYear.getBaseUnits().get(which);

                setUnit(selectedUnit.getId(), textbook);
                needCloseConfirmDialog(true);
                notifySetSubject();
            }
        });
        dialog.show();
    }

    /**
     * Null when no country is chosen.
     */
    private Country getCountry() {
        return (Country) mCountrySelectView.getItem();
    }

    /**
     * The picker is updated even when the key matches, so a copy with a fuller language list can
     * replace the old item without clearing anything. The country must not be null.
     */
    private void setCountry(Country country) {
        Object oldCountryObj = mCountrySelectView.getItem();
        mCountrySelectView.setItem(country, country.name);
        // For example, replacing "US" with "US" keeps all downstream picks, while "US" to "JP"
        // runs resetData.
        if (oldCountryObj == null || !((Country) oldCountryObj).key.equals(country.key)) {
            resetData(country);
        }
    }

    /**
     * Clears every cached list, fetched school-year object and picker below country, then sets the
     * starting visibility for the given country.
     */
    public void resetData(Country country){
        // All Clear
        mLanguageSelectView.reset();
        // Grades depend on country, so the cached list is dropped and the next grade click
        // refetches.
        mGradesJSONArray = null;
        mGradeSelectView.reset();
        mSubjectsJSONArray = null;
        schoolYear = null;
        schoolYears = null;
        selectedTextBook = null;
        mSubjectSelectView.reset();
        mSchoolYearSelectView.reset();
        mTextBookSelectView.reset();
        mUnitSelectView.reset();

        // A multi-language country shows the language picker for the user to choose from.
        if (country.hasMultiLanguage()) {
            mLanguageSelectView.setVisibility(VISIBLE);
        } else {
            ArrayList<Language> languages = country.getLanguages();
            if (languages != null) {
                // Otherwise, the first language is chosen automatically when a list exists, and
                // the picker is hidden.
                setLanguage(country.getLanguages().get(0));
            }
            mLanguageSelectView.setVisibility(GONE);
        }
        // Only grade, plus language when shown, stays visible; setGrade reveals subject once a
        // grade is picked.
        mGradeSelectView.setVisibility(VISIBLE);
        mSubjectSelectView.setVisibility(GONE);
        mSchoolYearSelectView.setVisibility(GONE);
        mTextBookSelectView.setVisibility(GONE);
        mUnitSelectView.setVisibility(GONE);
    }

    /**
     * Changing the language resets nothing downstream.
     */
    private void setLanguage(Language language) {
        mLanguageSelectView.setItem(language, language.name);
    }

    /**
     * The same grade number keeps the subject. A different number, for example 3 to 5, drops the
     * subject list and selection, shows the subject picker, and hides the three optional pickers.
     */
    private void setGrade(Integer gradeNumber, String gradeName) {
        Object oldGradeNumberObj = mGradeSelectView.getItem();
        mGradeSelectView.setItem(gradeNumber, gradeName);
        // schoolYears is not cleared here; setSubject clears it once a subject is chosen again.
        if (oldGradeNumberObj == null || !((Integer) oldGradeNumberObj).equals(gradeNumber)) {
            // Reset subject info
            mSubjectsJSONArray = null;
            mSubjectSelectView.reset();
            mSubjectSelectView.setVisibility(VISIBLE);
            mSchoolYearSelectView.setVisibility(GONE);
            mTextBookSelectView.setVisibility(GONE);
            mUnitSelectView.setVisibility(GONE);
        }
    }

    /**
     * The index parameter receives the saved school-year id from setData. Only the picker changes,
     * and schoolYear stays unresolved until restoreSelectedSchoolYearInfo runs.
     */
    private void setSchoolYearsFromData(Integer index, String schoolYearName) {
        mSchoolYearSelectView.setItem(index, schoolYearName);
        mTextBookSelectView.reset();
    }

    /**
     * The schoolYearName parameter carries the textbook's name. Storing the saved id resets the
     * unit picker.
     */
    private void setTextBookFromData(Integer index, String schoolYearName) {
        mTextBookSelectView.setItem(index, schoolYearName);
        mUnitSelectView.reset();
   }


    /**
     * index is the menu position, while the picker stores the school year's id.
     */
    private void setSchoolYears(Integer index, String schoolYearName) {
        // schoolYear is reassigned even when the same entry is picked again.
        schoolYear = schoolYears.getSchoolYears().get(index);
        int schoolYearId = schoolYear.getId();

        Integer oldSelectedSchoolYears = (Integer) mSchoolYearSelectView.getItem();
        // A different id clears the textbook and unit and shows both pickers. The same id keeps
        // them.
        if (oldSelectedSchoolYears == null || !oldSelectedSchoolYears.equals(schoolYearId)) {
            mSchoolYearSelectView.setItem(schoolYear.getId(), schoolYearName);
            mTextBookSelectView.reset();
            mTextBookSelectView.setVisibility(VISIBLE);
            mUnitSelectView.reset();
            mUnitSelectView.setVisibility(VISIBLE);
            selectedTextBook = null;
        }
    }


    /**
     * As in setSchoolYears: position in, id stored. A different id clears and shows the unit
     * picker.
     */
    private void setTextbook(Integer index, String textBookName) {
        selectedTextBook = schoolYear.getTextbooks().get(index);
        int selectedTextBookId = selectedTextBook.getId();

        Integer oldTextBookNumber = (Integer) mTextBookSelectView.getItem();
        if (oldTextBookNumber == null || !oldTextBookNumber.equals(selectedTextBookId)) {

            mTextBookSelectView.setItem(selectedTextBook.getId(), textBookName);
            mUnitSelectView.reset();
            mUnitSelectView.setVisibility(VISIBLE);
        }
    }

    /**
     * The unit is the last picker, so nothing below it is reset.
     */
    private void setUnit(Integer unitId, String unitName) {
        mUnitSelectView.setItem(unitId, unitName);
    }

    /**
     * School-year, textbook and unit data are cleared only when school years were already loaded
     * and the subject number changed.
     * It is always refetched, even when the same subject is picked again.
     */
    private void setSubject(Integer subjectNumber, String subjectName) {
        Integer oldSubjectNumber = (Integer) mSubjectSelectView.getItem();
        mSubjectSelectView.setItem(subjectNumber, subjectName);
        // For example, going from subject 5 to 7 with school years loaded clears everything below.
        // When schoolYears is still null, as during setData, saved school-year, textbook and unit
        // ids survive so the coming fetch can resolve them.
        if (schoolYears != null && (oldSubjectNumber == null || !oldSubjectNumber.equals(subjectNumber))) {
            mSchoolYearSelectView.reset();
            mTextBookSelectView.reset();
            mUnitSelectView.reset();
            schoolYears = null; // Reset all info
            schoolYear = null;
            selectedTextBook = null;
        }
        requestSchoolYearsInfo();
    }

    /**
     * Applies a fetched result. When school years are not available, the three optional pickers
     * are emptied and hidden.
     */
    private void showSchoolYearInfoIfAvailable() {
        boolean shouldShow = shouldShowSchoolYearsMenu();

        if (!shouldShow) {
            mSchoolYearSelectView.reset();
            mSchoolYearSelectView.setVisibility(GONE);

            mTextBookSelectView.reset();
            mTextBookSelectView.setVisibility(GONE);

            mUnitSelectView.reset();
            mUnitSelectView.setVisibility(GONE);
        } else {
            // Resolved objects are dropped and rebuilt from the ids in the pickers, so they match
            // the newly fetched data.
            schoolYear = null;
            selectedTextBook = null;
            restoreSelectedSchoolYearInfo();
        }
    }

    /**
     * True only when schoolYears is loaded and reports isAvailable.
     */
    private boolean shouldShowSchoolYearsMenu() {
        boolean shouldShow = false;
        if (schoolYears != null) {
            if (schoolYears.isAvailable()) {
                shouldShow = true;
            }
        }
        return shouldShow;
    }

    /**
     * Fetches content_countries with AQuery bound to the activity. The country picker is made
     * visible with a loading indicator that the callback hides.
     */
    private void requestCountryInfo(final int afterOpenType) {
        Context context = mParentActivity.getApplicationContext();
        ApiParam apiParam = ApiParam.getInstance(context);

        String url = apiParam.getGetUrl("content_countries");
        mCountrySelectView.setVisibility(VISIBLE);
        mCountrySelectView.showLoadingIndicator();
        AQuery aq = new AQuery(mParentActivity);
        aq.ajax(url, JSONObject.class, new AjaxCallback<JSONObject>() {
            @Override
            public void callback(String url, JSONObject json, AjaxStatus status) {
                mCountrySelectView.hideLoadingIndicator();
                int statusCode = status.getCode();
                if (statusCode == 200 && json != null) {
                    try {
                        // The current choice is read before the list is rebuilt, so it can be
                        // matched by key below.
                        Country currentCountry = getCountry();
                        JSONArray countryListJson = json.getJSONArray("countries");
                        mCountries = new ArrayList<Country>(countryListJson.length());
                        int len = countryListJson.length();
                        for (int i = 0; i < len; i++) {
                            JSONObject countryJson = countryListJson.getJSONObject(i);
                            JSONArray languageJsonArray;
                            // A country without a languages key gets a null language array.
                            if (countryJson.has("languages")) {
                                languageJsonArray = countryJson.getJSONArray("languages");
                            } else {
                                languageJsonArray = null;
                            }
                            Country country = new Country(countryJson.getString("key"), countryJson.getString("name"), languageJsonArray);
                            mCountries.add(country);
                            // The loaded copy, which carries languages, replaces the current item
                            // directly on the picker, so no reset runs and downstream picks stay.
                            if (currentCountry != null && country.key.equals(currentCountry.key)) {
                                mCountrySelectView.setItem(country, country.name);
                            }
                        }

                        // Device-locale preselection happens only for the initCountryInfo request
                        // with nothing chosen.
                        if (currentCountry == null && afterOpenType == AFTER_OPEN_NULL) {
                            String deviceCountry = Locale.getDefault().getCountry();
                            for (Country country : mCountries) {
                                if (country.key.equals(deviceCountry)) {
                                    setCountry(country);
                                    break;
                                }
                            }
                        }

                        // A single country is chosen automatically when none is set yet.
                        if (!mCountrySelectView.hasItem() && mCountries.size() == 1) {
                            setCountry(mCountries.get(0));
                        }

                        // With only one country there is nothing to pick, so the picker is hidden.
                        if (mCountries.size() == 1) {
                            mCountrySelectView.setVisibility(GONE);
                        }

                        // Open the menu that triggered this request
                        if (afterOpenType == AFTER_OPEN_COUNTRY && mCountries.size() > 1) {
                            // With a single country, no country menu opens.
                            showCountryMenu();
                        } else if (afterOpenType == AFTER_OPEN_LANGUAGE) {
                            // showLanguageMenu still opens nothing for a single-language or
                            // missing country.
                            showLanguageMenu();
                        }
                    } catch (JSONException e) {
                        Bugsnag.notify(e);
                    }
                } else {
                    // A non-200 status or a null body is handed to CommonUtil.errorAjaxClallback
                    // with the status code.
                    CommonUtil.errorAjaxClallback(statusCode, null, mParentActivity.getApplicationContext());
                }
            }
        });
    }

    /**
     * Does nothing without a country. Otherwise it fetches content_grades for the country key and
     * marks a list request as in flight.
     */
    private void requestGradeInfo() {
        Country country = getCountry();
        if (country != null) {
            Context context = mParentActivity.getApplicationContext();
            ApiParam apiParam = ApiParam.getInstance(context);

            HashMap<String, String> params = new HashMap<String, String>();
            params.put("country_key", country.key);
            String url = apiParam.getGetUrl("content_grades", params);
            mIsLoadingListData = true;
            mGradeSelectView.showLoadingIndicator();
            AQuery aq = new AQuery(this);
            // AQuery calls back the method named here on this view, so requestGradeInfoCallback
            // must keep this name and stay public.
            aq.ajax(url, JSONObject.class, this, "requestGradeInfoCallback");
        }
    }

    /**
     * Does nothing without a country, and then the overlay is not shown. Otherwise it locks every
     * picker until one of the use case callbacks unlocks them.
     */
    private void requestSchoolYearsInfo() {
        Country country = getCountry();
        if (country != null) {
            centerLoadingLayout.setVisibility(VISIBLE);
            setClickableSelectViews(false);

            RequestFetchSchoolYearsUseCase requestFetchSchoolYearsUseCase = UseCaseInjecter.injectRequestFetchSchoolYearsUseCase();

            RequestFetchSchoolYearsUseCase.RequestFetchSchoolYearsUseCaseParams params = new RequestFetchSchoolYearsUseCase.RequestFetchSchoolYearsUseCaseParams();
            params.setCountryKey(country.key);
            // An empty grade or subject picker becomes the string "null".
            params.setGradeNumber(String.valueOf((Integer)mGradeSelectView.getItem()));
            params.setSubjectNumber(String.valueOf((Integer)mSubjectSelectView.getItem()));

            // Posted before the fetch starts; the success callback posts FETCH_END.
            EventBus.getDefault().post(new FetchSchoolYearEvent(FetchSchoolYearEvent.FETCH_START));
            requestFetchSchoolYearsUseCase.fetchSchoolYears(getContext(), params, this);
        }
    }

    /**
     * Fetches content_subjects for the country key and the current grade number, using the same
     * in-flight flag as grades.
     */
    private void requestSubjectInfo() {
        Country country = getCountry();
        if (country != null) {
            Context context = mParentActivity.getApplicationContext();
            ApiParam apiParam = ApiParam.getInstance(context);

            HashMap<String, String> params = new HashMap<String, String>();
            params.put("country_key", country.key);
            params.put("grade_number", String.valueOf((Integer)mGradeSelectView.getItem()));
            String url = apiParam.getGetUrl("content_subjects", params);
            mIsLoadingListData = true;
            mSubjectSelectView.showLoadingIndicator();
            AQuery aq = new AQuery(this);
            // The callback is found by this method name, as with grades.
            aq.ajax(url, JSONObject.class, this, "requestSubjectInfoCallback");
        }
    }

    /**
     * Clears the indicator and the in-flight flag first, so grade and subject clicks work again
     * even on failure. On success it caches the grades and opens the menu.
     */
    public void requestGradeInfoCallback(String url, JSONObject json, AjaxStatus status) {
        mGradeSelectView.hideLoadingIndicator();
        mIsLoadingListData = false;
        int statusCode = status.getCode();
        if (statusCode == 200 && json != null) {
            try {
                mGradesJSONArray = json.getJSONArray("grades");
                showGradeMenu();
                return;
            } catch (JSONException e) {
                Bugsnag.notify(e);
            }
        }
        // Reached for a bad status, a null body, or a missing grades key; in the last case the
        // error handler receives status 200.
        CommonUtil.errorAjaxClallback(statusCode, null, mParentActivity.getApplicationContext());
    }

    /**
     * Mirrors requestGradeInfoCallback for the subject list and the subjects key.
     */
    public void requestSubjectInfoCallback(String url, JSONObject json, AjaxStatus status) {
        mSubjectSelectView.hideLoadingIndicator();
        mIsLoadingListData = false;
        int statusCode = status.getCode();
        if (statusCode == 200 && json != null) {
            try {
                mSubjectsJSONArray = json.getJSONArray("subjects");
                showSubjectMenu();
                return;
            } catch (JSONException e) {
                Bugsnag.notify(e);
            }
        }
        CommonUtil.errorAjaxClallback(statusCode, null, mParentActivity.getApplicationContext());
    }

    /**
     * Makes the school-year picker visible and resolves schoolYear and selectedTextBook from the
     * ids held by the pickers.
     */
    private void restoreSelectedSchoolYearInfo() {
        try {
            mSchoolYearSelectView.setVisibility(VISIBLE);

            if (mSchoolYearSelectView.hasItem()) {
                Integer selectedSchoolId = (Integer) mSchoolYearSelectView.getItem();
                // A chosen school year also reveals the textbook and unit pickers.
                schoolYear = schoolYears.getSchoolYear(selectedSchoolId);
                mTextBookSelectView.setVisibility(VISIBLE);
                mUnitSelectView.setVisibility(VISIBLE);
            }
            // The textbook is resolved inside schoolYear, so it relies on the school-year lookup
            // above.
            if (mTextBookSelectView.hasItem()) {
                mTextBookSelectView.setVisibility(VISIBLE);
                int textBookId = (Integer) mTextBookSelectView.getItem();
                selectedTextBook = schoolYear.getTextBook(textBookId);
            }
        } catch (Exception e) {
            // Any lookup exception is printed and the pickers keep their items; fields not yet
            // resolved stay null.
            e.printStackTrace();
        }
    }

    /**
     * Used to lock every picker during a school-year fetch and to unlock them after it ends.
     */
    private void setClickableSelectViews(boolean isClickable) {
        mCountrySelectView.setClickable(isClickable);
        mLanguageSelectView.setClickable(isClickable);
        mGradeSelectView.setClickable(isClickable);
        mSubjectSelectView.setClickable(isClickable);
        mSchoolYearSelectView.setClickable(isClickable);
        mTextBookSelectView.setClickable(isClickable);
        mUnitSelectView.setClickable(isClickable);
    }

    /**
     * RequestFetchSchoolYearsUseCase Callback
     */
    @Override
    public void fetchSchoolYearsUseCaseSuccess(SchoolYears schoolYears) {
        // Unlocks the pickers before applying the result, so a menu opened below can be used.
        centerLoadingLayout.setVisibility(GONE);
        setClickableSelectViews(true);

        mSchoolYearSelectView.hideLoadingIndicator();
        // The result is stored before showSchoolYearInfoIfAvailable and showSchoolYearsMenu, which
        // both read it.
        this.schoolYears = schoolYears;
        showSchoolYearInfoIfAvailable();
        // Only a school-year click sets this flag, so fetches started by setSubject, textbook or
        // unit clicks open no menu.
        if (needShowSelectedSchoolYearDialog) {
            needShowSelectedSchoolYearDialog = false;
            showSchoolYearsMenu();
        }

        // Paired with FETCH_START, posted before the fetch.
        EventBus.getDefault().post(new FetchSchoolYearEvent(FetchSchoolYearEvent.FETCH_END));
    }

    /**
     * needShowSelectedSchoolYearDialog stays set here, so the next successful fetch still opens
     * the school-year menu. No FETCH_END is posted on failure.
     */
    @Override
    public void fetchSchoolYearsUseCaseFail(RetrofitError error) {
        // Undoes the loading state exactly as the success path does.
        centerLoadingLayout.setVisibility(GONE);
        setClickableSelectViews(true);

        mSchoolYearSelectView.hideLoadingIndicator();
        // The Retrofit error is shown to the user through CommonUtil.showError.
        CommonUtil.showError(error, getContext());
    }

/**
 * End RequestFetchSchoolYearsUseCase Callback
 */


}
