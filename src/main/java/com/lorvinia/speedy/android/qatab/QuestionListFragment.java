/*
 * Shows a paged, filterable list of questions with an optional banner header, status, grade and
 * subject spinners, and a text search. Loading starts by fetching countries, which chooses the
 * language and restores the last saved filters; it then requests the first page together with
 * settings, and those settings fill the spinners. Each filter change, search, pull-to-refresh or
 * scroll to the last item builds request parameters from the current selections and hands them to
 * a questions use case, whose callbacks append results to the adapter. A reload broadcast resets
 * the filters to defaults and restarts the sequence, while EventBus events patch or remove single
 * questions already in the list.
 */
package com.lorvinia.speedy.android.qatab;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.FlatNavigationBar;
import com.lorvinia.speedy.android.KVS.AppKeyValue;
import com.lorvinia.speedy.android.OnChangedNavigationBarListener;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.alliance.ui.asahi.ArticleHeader;
import com.lorvinia.speedy.android.maintab.GATrackingFragment;
import com.lorvinia.speedy.android.model.Answer;
import com.lorvinia.speedy.android.model.Countries;
import com.lorvinia.speedy.android.model.Language;
import com.lorvinia.speedy.android.model.QaBanner;
import com.lorvinia.speedy.android.model.QaGrade;
import com.lorvinia.speedy.android.model.Question;
import com.lorvinia.speedy.android.model.Settings;
import com.lorvinia.speedy.android.model.Status;
import com.lorvinia.speedy.android.model.Subject;
import com.lorvinia.speedy.android.model.Subjects;
import com.lorvinia.speedy.android.qatab.params.FetchQuestionParams;
import com.lorvinia.speedy.android.ui.LastItemNotifiedListView;
import com.lorvinia.speedy.android.usecase.RequestFetchCountriesUseCase;
import com.lorvinia.speedy.android.usecase.RequestFetchCountriesUseCaseImpl;
import com.lorvinia.speedy.android.usecase.RequestFetchGradesUseCase;
import com.lorvinia.speedy.android.usecase.RequestFetchGradesUseCaseImpl;
import com.lorvinia.speedy.android.usecase.RequestFetchQuestionsUseCase;
import com.lorvinia.speedy.android.usecase.RequestFetchQuestionsUseCaseImpl;
import com.lorvinia.speedy.android.usecase.RequestFetchSubjectsUseCase;
import com.lorvinia.speedy.android.usecase.RequestFetchSubjectsUseCaseImpl;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.angmarch.views.NiceSpinner;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Serves as the listener for the countries and questions use cases, view clicks, navigation bar
 * buttons, the list's retry footer and the search field's editor actions, so all of these
 * callbacks arrive in this one object.
 */
public class QuestionListFragment extends GATrackingFragment
        implements
        RequestFetchCountriesUseCase.RequestFetchCountriesUseCaseListener
    ,   RequestFetchQuestionsUseCase.RequestFetchQuestionsUseCaseListener
    ,   View.OnClickListener
    ,   OnChangedNavigationBarListener
    ,   LastItemNotifiedListView.OnRetryButtonListener
    , TextView.OnEditorActionListener{

    @Bind(R.id.question_detail_tab_header)
    FlatNavigationBar mFlatNavigationBar;

    @Bind(R.id.question_list)
    LastItemNotifiedListView mQuestionListView;

    @Bind(R.id.fab)
    FloatingActionButton floatingActionButton;

    @Bind(R.id.refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Bind(R.id.qa_status_spinner)
    NiceSpinner statusSpinner;

    @Bind(R.id.qa_subject_spinner)
    NiceSpinner subjectSpinner;

    @Bind(R.id.qa_grade_spinner)
    NiceSpinner gradeSpinner;

    @Bind(R.id.search_input_on_toolbar_layout)
    RelativeLayout searchInputOnToolbarLayout;

    @Bind(R.id.question_search_input)
    EditText questionSearchInput;

    @Bind(R.id.search_clear_button)
    Button searchClearnButton;

    @Bind(R.id.qa_questions_progress)
    FrameLayout qaQuestionProgressLayout;

    @Bind(R.id.qa_questions_reload)
    RelativeLayout qaQuestionReloadLayout;

    @Bind(R.id.qa_questions_reload_button)
    Button qaQuestionReloadButton;

    /**
     * Registering with this default bus in onCreate lets the onEvent methods below receive posted
     * BestAnswerEvent, QuestionEvent, QuestionDeleteEvent and Question objects.
     */
    private final EventBus eventBus = EventBus.getDefault();
    /**
     * Stays null until initViews runs after a successful countries fetch; several handlers check
     * it to tell whether the list has been set up.
     */
    private QuestionAdapter mQuestionAdapter;
    private Settings mSettings;
    private Language selectedLanguage;
    private Countries countries;
    private Subjects subjects;
    /**
     * Grades for the selected language, in the same order as the grade spinner, so a spinner
     * position indexes this list directly.
     */
    private List<QaGrade> nowQaGrades;
    private Subject selectedSubeject;
    private QaGrade selectedGrade;
    /**
     * The grade in effect before the latest grade-spinner choice; fetchSubjectsFail restores it.
     */
    private QaGrade prevSelectedGrade;
    private Status selectedStatus;
    /**
     * In NONE mode, paging and retry go through requestFetchQuestions; in SEARCH mode they go
     * through executeSearchQuestionsWithoutRefresh. Pressing Enter in the search field sets
     * SEARCH, and any failed questions fetch resets it to NONE.
     */
    private int nowQuestionType = QuestionListFragment.QUESTION_TYPE_NONE;
    /**
     * Set when a grade choice starts a subjects fetch, so the subjects callback knows it must
     * follow up with a questions fetch; both subjects callbacks clear it, the success one only
     * outside an account change.
     */
    private boolean isGradeChanged;
    /**
     * Set by the reload broadcast. While it is true, getSearchParameter resets the filters to
     * defaults instead of reading them. setupWhenAfterAccountChange clears it once settings have
     * been applied.
     */
    private boolean isUserChangeTheirAccountAttributes;
    /**
     * Number of fetched questions that were not added to the list because their image status was
     * not active. Added to the item count to give the paging offset.
     */
    private int skippedQuestionCount;

    public static final int QUESTION_TYPE_NONE = 0;
    public static final int QUESTION_TYPE_SEARCH = 1;

    /**
     * The banner header currently added to the list, if any; while it has banners, list positions
     * are shifted by one.
     */
    ArticleHeader articleHeader;

    @Override
    public void onCreate(Bundle savedInstaceState) {
        super.onCreate(savedInstaceState);
        // Registration is tied to the fragment, not its view, so events and reload broadcasts are
        // received for the fragment's whole lifetime. onDestroy undoes both registrations;
        // skipping either would leave the bus or the broadcast manager holding this fragment after
        // it is destroyed.
        eventBus.register(this);
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext())
                .registerReceiver(reloadQuestionListReceiver
                        , new IntentFilter("ARCNotificationReloadQuestions"));
    }

    @Override
    public void onDestroy(){
        eventBus.unregister(this);
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).
                unregisterReceiver(reloadQuestionListReceiver);
        super.onDestroy();
    }

    private BroadcastReceiver reloadQuestionListReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Acts only once the list has been set up. It empties the list, marks the account
            // change and restarts loading from countries, which ends with the filters reset to
            // their defaults.
            if (mQuestionAdapter != null) {
                mQuestionAdapter.clear();
                isUserChangeTheirAccountAttributes = true;
                requestFetchCountries();
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_question_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before anything below touches them. The reload button is wired here
        // rather than in initViews because it must work when the countries fetch fails, and in
        // that case initViews never runs.
        ButterKnife.bind(this, view);
        qaQuestionReloadButton.setOnClickListener(this);
        requestFetchCountries();
    }

    private void initViews() {
        // The subject list is cleared here; attachSubjects refills it when a subjects fetch
        // returns. The floating button is shown again in case a countries failure hid it.
        subjects = null;
        floatingActionButton.setVisibility(View.VISIBLE);
        initQuestions();
        initNavigationBar();
        initAllFilters();
        questionSearchInput.setOnEditorActionListener(this);
        searchClearnButton.setOnClickListener(this);
    }


    private void initNavigationBar() {
        mFlatNavigationBar.setTitle(getResources().getString(R.string.footer_question));
        mFlatNavigationBar.setLeftButtonImageDrawable(R.drawable.ic_question_search);
        mFlatNavigationBar.setRightButtonImageDrawable(R.drawable.add_q);
        mFlatNavigationBar.showLeftButton();
        mFlatNavigationBar.showRightButton();
        mFlatNavigationBar.setOnChangedNavigationBarListener(this);
        floatingActionButton.setOnClickListener(this);
    }

    private void fetchSubjects() {
        RequestFetchSubjectsUseCase requestFetchSubjectsUseCase = new RequestFetchSubjectsUseCaseImpl();
        // Without a selected grade, the use case picks its default grade; otherwise the selected
        // grade number is sent. Both paths report to the shared subjects listener.
        if (selectedGrade == null) {
            requestFetchSubjectsUseCase.fetchSubjectsWithDefaultGrade(getActivity(),
                    fetchRequestSubjectUseCaseListener);
        } else {
            requestFetchSubjectsUseCase.fetchSubjects(getActivity(), selectedGrade.getGradeNumber(),
                    fetchRequestSubjectUseCaseListener);
        }
    }

    private void initAllFilters() {
        // Each spinner passes only the position to its handler. The handlers use it as an index
        // into the list that was attached to that spinner, so the attached lists and the stored
        // lists must stay in the same order.
        statusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    onItemSelectedOnStatusSpinner(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        gradeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                onItemSelectedOnGradeSpinner(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        subjectSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                onItemSelectedOnSubjectSpinner(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void onItemSelectedOnStatusSpinner(int position) {
        // The position indexes the statuses attached in assignSettings. The list is emptied and
        // the first page, at offset 0, is requested with the new status.
        selectedStatus = mSettings.getStatuses().get(position);
        mQuestionAdapter.clear();
        mQuestionListView.showProgressBar();
        Map<String, String> params = getSearchParameter();
        requestFetchQuestions(false, 0, null, params);
    }

    private Map<String, String> getSearchParameter() {
        Map<String, String> params;
        // Builds the map sent with every questions request. After an account change it delegates
        // to the reset path, which can return null; requestFetchQuestions then makes no request.
        // Otherwise all five keys are always present, with an empty string for any unset filter:
        // with no subject selected, for example, subject is sent as "".
        if (isUserChangeTheirAccountAttributes) {
            params = getSearchParameterAfterChangingAccount();
        } else {
            params = new HashMap<>();
            String query = questionSearchInput.getText().toString();
            String languageKey = selectedLanguage != null ? selectedLanguage.getKey() : "";
            String status = selectedStatus != null ? selectedStatus.getStatus() : "";
            String grade = selectedGrade != null ? selectedGrade.getGradeNumber() : "";
            String subjectNumber = selectedSubeject != null ? selectedSubeject.getSubjectNumber() : "";
            params.put("query", query);
            params.put("lang", languageKey);
            params.put("status", status);
            params.put("grade", grade);
            params.put("subject", subjectNumber);
            // Each normal parameter build also saves the current selections for the user, so that
            // loadPrevQuestionParameter can restore them on the next load.
            savedSelectedQuestionParameter();
        }
        return params;
    }

    private Map<String, String> getSearchParameterAfterChangingAccount() {
        // Derives the language again from the countries, then resets the status to the first one,
        // the grade to an "all" grade numbered "0", and the subject to none. The map holds only
        // lang, status and an empty grade; query and subject are left out. It returns null when no
        // language can be derived or settings have not loaded yet.
        Map<String, String> params = new HashMap<>();
        selectedLanguage = CommonUtil.getLanguageKeyFromCountryKey(getActivity().getApplicationContext(), countries);
        if (selectedLanguage == null || mSettings == null) {
            params = null;
        } else {
            selectedStatus = mSettings.getStatuses().get(0);
            selectedGrade = new QaGrade();
            selectedGrade.setName(getString(R.string.qa_grade_title_default_all));
            selectedGrade.setGradeNumber("0");
            selectedSubeject = null;
            params.put("lang", selectedLanguage.getLanguageKey());
            params.put("status", selectedStatus.getStatus());
            // The grade parameter is sent empty even though the stored grade is numbered "0".
            params.put("grade", "");
            savedSelectedQuestionParameter();
        }
        return params;
    }

    private void onItemSelectedOnGradeSpinner(int position) {
        // Grades exist only after settings have been assigned, and the subject lookups below need
        // an attached activity.
        if (nowQaGrades == null || getActivity() == null) {
            return;
        }
        mQuestionListView.showProgressBar();
        mQuestionAdapter.clear();
        // The old grade is kept before it is overwritten, so fetchSubjectsFail can roll back both
        // the spinner and this field.
        prevSelectedGrade = selectedGrade;
        selectedGrade = nowQaGrades.get(position);
        // A grade change resets the subject to the "all" subject, and the request sends an empty
        // subject.
        selectedSubeject = Subject.getAllSubject(getActivity());
        Map<String, String> params = getSearchParameter();
        if (params == null) {
            return;
        }
        params.put("subject", "");
        // At spinner position 0 the subject filter is hidden; any other grade shows it.
        if (position == 0) {
            subjectSpinner.setVisibility(View.INVISIBLE);
        } else {
           subjectSpinner.setVisibility(View.VISIBLE);
        }
        // No questions request is made here. It waits until the subjects for the new grade arrive,
        // and the subjects listener then sends it.
        isGradeChanged = true;
        // The grade value is taken from the built map, so after an account change it is the empty
        // string rather than the selected grade's number.
        new RequestFetchSubjectsUseCaseImpl().fetchSubjects(getActivity(), params.get("grade"),
                fetchRequestSubjectUseCaseListener);
    }

    private void onItemSelectedOnSubjectSpinner(int position) {
        // The position indexes the subjects as attached, where index 0 is the "all" entry that
        // attachSubjects inserts.
        mQuestionAdapter.clear();
        mQuestionListView.showProgressBar();
        selectedSubeject = subjects.getSubjects().get(position);
        Map<String, String> params = getSearchParameter();
        requestFetchQuestions(false, 0, null, params);
    }

    private RequestFetchSubjectsUseCase.RequestFetchSubjectsUseCaseListener fetchRequestSubjectUseCaseListener =
            new RequestFetchSubjectsUseCase.RequestFetchSubjectsUseCaseListener() {
                @Override
                public void fetchSubjectsSuccess(Subjects subjects) {
                    attachSubjects(subjects);
                    // Questions are refetched only after a grade change, and not during an account
                    // change, because the countries path already requests them then.
                    if (!isUserChangeTheirAccountAttributes && isGradeChanged) {
                        isGradeChanged = false;
                        Map<String, String> params = getSearchParameter();
                        requestFetchQuestions(false, 0, null, params);
                    }
                }

                @Override
                public void fetchSubjectsFail(RetrofitError error) {
                    // Puts the spinner back on its previous entry and restores the previous grade,
                    // so the visible choice and selectedGrade agree after a failure.
                    gradeSpinner.setSelectedIndex(gradeSpinner.getPrevSelectedIndex());
                    selectedGrade = prevSelectedGrade;
                    isGradeChanged = false;
                    showErrorDialog(error);
                }
            };

    /**
     * The request code matches the one used by launchInputQuestion.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case QAInputActivity.REQUEST_INPUT_FROM_QAINPUT:
                    showNoticeOfSuccessForQuestion();
                    // If the first load never set up the list, a full setup runs instead of a
                    // search.
                    if (mQuestionAdapter == null) {
                        initViews();
                    } else {
                        mQuestionAdapter.clear();
                        // The posted question arrives as a serializable extra. Passing it on lets
                        // fetchQuestionsSuccess show this copy in place of the fetched question
                        // with the same id.
                        Question uploadedQuestion =
                                (Question) data.getSerializableExtra("postedQuestion");
                        executeSearchQuestions(0, uploadedQuestion);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void showNoticeOfSuccessForQuestion() {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), R.string.qa_message_success_submit_question, Toast.LENGTH_SHORT).show();
        }
    }

    public void onEvent(BestAnswerEvent bestAnswerEvent) {
        Answer answer = bestAnswerEvent.getAnswer();

        // Does nothing before the list exists or when the event carries no answer.
        if (mQuestionAdapter == null || answer == null) {
            return;
        } else {

            // Marks the answered question as done. Removing it and inserting it again at the same
            // index keeps its place: a match at index 4 stays at index 4. Only the first match is
            // changed.
            for (int index = 0; index < mQuestionAdapter.getCount(); index++) {
                Question question = mQuestionAdapter.getItem(index);
                if (question.getId() == answer.getQuestionId()) {
                    question.setStatus("done");
                    mQuestionAdapter.remove(question);
                    mQuestionAdapter.insert(question, index);
                    break;
                }
            }

            mQuestionAdapter.notifyDataSetChanged();
        }
    }

    public void onEvent(QuestionEvent questionEvent) {
        // Ignored until the list exists; EventCatcher performs the update against the adapter.
        if (mQuestionAdapter != null) {
            EventCatcher.updateQuestinImageAndDeleteLocalImageWhenEventCatch(getActivity()
                    , mQuestionAdapter, questionEvent.getQuestionEventJson());
        }
    }

    public void onEvent(QuestionDeleteEvent event) {
        if (mQuestionAdapter != null) {
            // Removes the first question whose id matches the deleted one; nothing happens if that
            // question is not loaded.
            for (int index = 0; index < mQuestionAdapter.getCount(); index++) {
                Question question = mQuestionAdapter.getItem(index);
                if (event.getQuestion().getId() == question.getId()) {
                    mQuestionAdapter.remove(question);
                    return;
                }
            }
        }
    }

    public void onEvent(Question updateQuestion) {

        // Takes a whole Question posted on the bus and swaps it in for the loaded question with
        // the same id, keeping its index.
        if (mQuestionAdapter == null || updateQuestion == null) {
            return;
        } else {
            for (int index = 0; index < mQuestionAdapter.getCount(); index++) {
                Question question = mQuestionAdapter.getItem(index);
                if (updateQuestion.getId() == question.getId()) {
                    mQuestionAdapter.remove(question);
                    mQuestionAdapter.insert(updateQuestion, index);
                    return;
                }
            }
        }
    }

    private void savedSelectedQuestionParameter(){
        // Writes the eight saved filter values under the current user's id, storing an empty
        // string for any unset selection. Nothing is saved when no activity is attached.
        if (getActivity() != null) {
            Context context = getActivity().getApplicationContext();
            ApiParam apiParam = ApiParam.getInstance(context);
            AppKeyValue.setUser(context, apiParam.userId, "qa_search_prev_status", "",
                    selectedStatus != null ? selectedStatus.getStatus() : "");
            AppKeyValue.setUser(context, apiParam.userId, "qa_search_prev_status_name", "",
                    selectedStatus != null ? selectedStatus.getName() : "");
            AppKeyValue.setUser(context, apiParam.userId, "qa_search_prev_languages_key", "",
                    selectedLanguage != null ? selectedLanguage.getLanguageKey() : "");
            AppKeyValue.setUser(context, apiParam.userId, "qa_search_prev_languages_name", "",
                    selectedLanguage != null ? selectedLanguage.getName() : "");
            AppKeyValue.setUser(context, apiParam.userId, "qa_search_prev_grade_number", "",
                    selectedGrade != null ? selectedGrade.getGradeNumber() : "");
            AppKeyValue.setUser(context, apiParam.userId, "qa_search_prev_grade_name", "",
                    selectedGrade != null ? selectedGrade.getName() : "");
            AppKeyValue.setUser(context, apiParam.userId, "qa_search_prev_subject_number", "",
                    selectedSubeject != null ? selectedSubeject.getSubjectNumber() : "");
            AppKeyValue.setUser(context, apiParam.userId, "qa_search_prev_subject_name", "",
                    selectedSubeject != null ? selectedSubeject.getSubjectName() : "");
        }
    }

    private void attachSubjects(Subjects pSubjects) {
        // Does nothing for null subjects or a detached fragment.
        if (pSubjects == null || getActivity() == null) {
            return;
        }
        subjects = pSubjects;
        // Inserts the "all" subject at index 0 of the received list itself, so every spinner
        // position after it is shifted by one. For example, a received [A, B] becomes [all, A, B].
        subjects.getSubjects().add(0, Subject.getAllSubject(getActivity()));
        subjectSpinner.attachDataSource(subjects.getSubjects());
        int index = 0;
        // The previously chosen subject is selected again by its number; with no subject number,
        // index 0 ("all") is selected.
        if (selectedSubeject != null && !TextUtils.isEmpty(selectedSubeject.subjectNumber)) {
            index = subjects.getIndexAboutSubjects(selectedSubeject.getSubjectNumber());
        }
        subjectSpinner.setSelectedIndex(index);
    }

    private void loadPrevQuestionParameter() {
        // Rebuilds status, grade and subject objects from the stored strings, which are empty when
        // nothing was saved. The language is not restored here; the caller derives it from the
        // countries first. After this call all three selections are non-null whenever an activity
        // is attached.
        if (getActivity() != null) {
            Context context = getActivity().getApplicationContext();
            ApiParam apiParam = ApiParam.getInstance(context);
            String prevStatus = AppKeyValue.getUser(context, apiParam.userId,
                    "qa_search_prev_status", "");
            String prevStatusName = AppKeyValue.getUser(context, apiParam.userId,
                    "qa_search_prev_status_name", "");
            String prevGradeNumber = AppKeyValue.getUser(context, apiParam.userId,
                    "qa_search_prev_grade_number", "");
            String prevGradeName = AppKeyValue.getUser(context, apiParam.userId,
                    "qa_search_prev_grade_name", "");
            String prevSubjectNumber = AppKeyValue.getUser(context, apiParam.userId,
                    "qa_search_prev_subject_number", "");
            String prevSubjectName = AppKeyValue.getUser(context, apiParam.userId,
                    "qa_search_prev_subject_name", "");

            // Fall back to the grade chosen in content search
            if (TextUtils.isEmpty(prevGradeName)) {
                prevGradeNumber =
                        AppKeyValue.getUser(context, apiParam.userId,
                                "search_content_grade_number", "");
                prevGradeName =
                        AppKeyValue.getUser(context, apiParam.userId,
                                "search_content_grade_name", "");
            }

            selectedStatus = new Status();
            selectedStatus.setName(prevStatusName);
            selectedStatus.setStatus(prevStatus);
            selectedGrade = new QaGrade();
            selectedGrade.setName(prevGradeName);
            selectedGrade.setGradeNumber(prevGradeNumber);
            selectedSubeject = new Subject();
            selectedSubeject.setSubjectName(prevSubjectName);
            selectedSubeject.setSubjectNumber(prevSubjectNumber);
        }
    }

    private void executeSearchQuestionsWithoutRefresh(int position, Question postedQuestion) {
        // Starts a fetch at the given offset without clearing the list; paging and retry use it in
        // SEARCH mode.
        Map<String, String> params = getSearchParameter();
        requestFetchQuestions(false, position, postedQuestion, params);
    }

    private void executeSearchQuestions(int position, Question postedQuestion) {
        // Clears the list and resets the list's last index before requesting from the given
        // offset, which every caller passes as 0.
        mQuestionAdapter.clear();
        mQuestionListView.setLastIndex(0);
        executeSearchQuestionsWithoutRefresh(position, postedQuestion);
    }

    private void executeFetchLatestQuestions() {
        // Clears the list and requests the first page with settings, so the spinners are refilled
        // from fresh settings.
        mQuestionAdapter.clear();
        mQuestionListView.setLastIndex(0);
        requestFetchQuestions(true,  0);
    }

    private void initQuestions() {
        // Creates the adapter and wires refresh, retry, item clicks and paging. Without an
        // attached activity none of this happens and the adapter stays null.
        if (getActivity() == null) {
            return;
        } else {
            mSwipeRefreshLayout.setOnRefreshListener(onRefreshListener);
            mQuestionListView.setOnRetryButtonListener(this);
            mQuestionAdapter = new QuestionAdapter(getActivity().getApplicationContext(),
                    R.layout.qa_tab_question_cell);
            mQuestionListView.setAdapter(mQuestionAdapter);
            mQuestionListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                    // Header views count as list positions, so a banner header widens the accepted
                    // range by one. With 10 questions and a header, positions 0 to 10 are
                    // accepted; anything beyond, such as a footer, is ignored.
                    if (mQuestionAdapter != null && pos <   (hasArticleHeader() ?
                            mQuestionAdapter.getCount() + 1 : mQuestionAdapter.getCount())) {
                        // Position 0 is the banner header when one is shown
                        if (hasArticleHeader() && pos == 0 && getActivity() != null) {
                            // Only the first banner's link is opened, and an empty link does
                            // nothing.
                            QaBanner article = articleHeader.getQaBanners().get(0);
                            String linkUrl = article.getLinkUrl();
                            if (!TextUtils.isEmpty(linkUrl)) {
                                // When CommonUtil.isUnderJBM2() is true, the link is first
                                // rewritten by changeArticleDeepLink.
                                if (CommonUtil.isUnderJBM2()) {
                                    linkUrl = CommonUtil.changeArticleDeepLink(linkUrl);
                                }
                                Uri uri = Uri.parse(linkUrl);
                                Intent inten = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(inten);
                            }
                        } else {
                            // Subtracting one maps a list position below the header to an adapter
                            // index, so position 3 opens question 2.
                            launchQuestion(hasArticleHeader() ? pos -1 : pos);
                        }
                    }
                }
            });
            registLastItemVisibleListener();
        }
    }

    private boolean hasArticleHeader() {
        return articleHeader != null && articleHeader.hasBanners();
    }

    @SuppressLint("InflateParams")
    private void addArticleHeader(List<QaBanner> articles) {
        // Inflates a new header, adds it to the list and gives it the banners; a null or empty
        // banner list adds no header. setQaBanners removes any earlier header first, so at most
        // one is attached.
        if (mQuestionListView != null && articles !=null &&  articles.size() > 0) {
            articleHeader = (ArticleHeader) LayoutInflater.from(getActivity().getApplicationContext())
                    .inflate(R.layout.question_article_header, null);
            mQuestionListView.addHeaderView(articleHeader);
            articleHeader.setQaBanners(articles);
            mQuestionAdapter.notifyDataSetChanged();
        }
    }

    private SwipeRefreshLayout.OnRefreshListener onRefreshListener =
            new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Clears the list and turns off the list's own progress indicator while the
                    // swipe indicator is showing. NONE mode reloads the latest questions together
                    // with settings; SEARCH mode repeats the search from offset 0.
                    if (mSwipeRefreshLayout.isRefreshing()) {
                        mQuestionAdapter.clear();
                        mQuestionListView.setDisableShowProgress(true);
                        if (nowQuestionType == QuestionListFragment.QUESTION_TYPE_NONE) {
                            executeFetchLatestQuestions();
                        } else {
                            executeSearchQuestions(0, null);
                        }
                    }
                }
            };

    private void unRegistLastItemVisibleListener() {
        // Turning paging off after a failure stops scrolling from firing repeated requests;
        // fetchQuestionsSuccess turns it back on.
        if (mQuestionListView.isSetLastItemVisibleListener()) {
            mQuestionListView.setOnLastItemVisibleListener(null);
        }
    }

    private void registLastItemVisibleListener() {
        mQuestionListView.setOnLastItemVisibleListener(new LastItemNotifiedListView
                .OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
                // The next offset is the number of questions shown plus those skipped for inactive
                // images. For example, 20 shown and 3 skipped gives a request from offset 23. An
                // empty list triggers no request.
                int position = mQuestionAdapter.getCount();
                if (position != 0) {
                    position += skippedQuestionCount;
                    if (nowQuestionType == QuestionListFragment.QUESTION_TYPE_NONE) {
                        requestFetchQuestions(false, position);
                    } else {
                        executeSearchQuestionsWithoutRefresh(position, null);
                    }
                }
            }
        });
    }

    private void requestFetchQuestions(boolean needSettings, int postion,
                                       Question postedQuestion, Map<String, String> params) {
        // The central entry point for question requests. Null params from the account-reset path,
        // or a detached fragment, mean no request is made. When needSettings is set,
        // fetchQuestionsSuccess takes the settings from the response and applies them.
        if (getActivity() == null || params == null) {
            return;
        } else {
            FetchQuestionParams fetchQuestionParams = new FetchQuestionParams(postion,
                    postedQuestion, needSettings, null, params);
            new RequestFetchQuestionsUseCaseImpl().fetchQuestions(getActivity(),
                    fetchQuestionParams, this);
        }
    }

    private void assignSettings() {
        // Requires mSettings to be set. It fills each missing selection with a default: the first
        // status, the first language, the saved grade, or an empty subject. It then derives the
        // grades for the language, attaches statuses and grades to their spinners, and selects the
        // current status and grade by key.
        if (getActivity() == null) {
            return;
        }

        if (selectedStatus == null) {
            selectedStatus = mSettings.getStatuses().get(0);
        }

        if (selectedLanguage == null) {
            selectedLanguage = mSettings.getLanguages().get(0);
        }

        if (selectedGrade == null) {
            ApiParam apiParam = ApiParam.getInstance(getActivity());
            String prevGradeNumber =
                    AppKeyValue.getUser(getActivity(), apiParam.userId,
                            "qa_search_prev_grade_number", "");
            String prevGradeName =
                    AppKeyValue.getUser(getActivity(), apiParam.userId,
                            "qa_search_prev_grade_name", "");
            selectedGrade = new QaGrade();
            selectedGrade.setName(prevGradeName);
            selectedGrade.setGradeNumber(prevGradeNumber);
        }

        if (selectedSubeject == null) {
            selectedSubeject = new Subject();
        }
        RequestFetchGradesUseCase requestFetchGradesUseCase = new RequestFetchGradesUseCaseImpl();
        nowQaGrades = requestFetchGradesUseCase.fetchGradesFromSettingWithLanguage(getActivity(),
                selectedLanguage, mSettings);
        statusSpinner.attachDataSource(mSettings.getStatuses());
        gradeSpinner.attachDataSource(nowQaGrades);
        statusSpinner.setSelectedIndex(mSettings.getIndexAboutStatus(selectedStatus.getStatus()));
        // After an account change the grade spinner is forced to index 0, whatever grade number is
        // stored.
        int index =
                isUserChangeTheirAccountAttributes ? 0 : CommonUtil.getIndexAboutGrade(nowQaGrades,
                        selectedGrade.getGradeNumber());
            gradeSpinner.setSelectedIndex(index);
        // Must run last, because it clears the account-change flag that the index choice above
        // reads.
        setupWhenAfterAccountChange();
    }

    private void setupWhenAfterAccountChange() {
        // Hides the subject filter and resets both spinners to their first entries.
        if (isUserChangeTheirAccountAttributes) {
            isUserChangeTheirAccountAttributes = false;
            subjectSpinner.setVisibility(View.INVISIBLE);
            gradeSpinner.setSelectedIndex(0);
            statusSpinner.setSelectedIndex(0);
        }
    }

    private void requestFetchCountries() {
        // Shows both the list's progress bar and the full progress layout; the countries and
        // questions callbacks hide them later.
        mQuestionListView.showProgressBar();
        showProgress();
        new RequestFetchCountriesUseCaseImpl().fetchCountries(getActivity(),
                this);
    }

    private void requestFetchQuestions(boolean needSettings, int postion) {
        // Builds the parameters from the current filters and sends no posted question.
        Map<String, String> params = getSearchParameter();
        requestFetchQuestions(needSettings, postion, null, params);
    }


    private void launchQuestion(int position) {
        // The position is an adapter index that the caller has already shifted past any header.
        Question question = mQuestionAdapter.getItem(position);
        if (question != null) {
            QuestionDetailActivity.launchActivityFromQid(getActivity(), question);
        }
    }

    private void showReload() {
        // Visibility changes only when it differs, so repeated calls make no difference.
        if (qaQuestionReloadLayout.getVisibility() == View.GONE) {
            qaQuestionReloadLayout.setVisibility(View.VISIBLE);
        }
    }

    private void hideReload() {
        if (qaQuestionReloadLayout.getVisibility() != View.GONE) {
            qaQuestionReloadLayout.setVisibility(View.GONE);
        }
    }

    private void showProgress() {
        if (qaQuestionProgressLayout.getVisibility() == View.GONE) {
            qaQuestionProgressLayout.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgress() {
        if (qaQuestionProgressLayout.getVisibility() != View.GONE) {
            qaQuestionProgressLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Clearing hides the search bar and the keyboard but does not fetch again; the list
            // keeps its last results.
            case R.id.search_clear_button:
                trackWithGA("質問", "クリア", "検索文言");
                questionSearchInput.getText().clear();
                searchInputOnToolbarLayout.setVisibility(View.GONE);
                hideKeyboard();
                break;
            case R.id.qa_questions_reload_button:
                // Restarts from the countries fetch, the step whose failure showed the reload
                // layout.
                hideReload();
                requestFetchCountries();
                break;
            case R.id.fab:
                trackWithGA("質問", "クリック", "質問投稿");
                launchInputQuestion();
                break;
        }
    }

    private void retryFetchQuestion() {
        if (mQuestionListView != null) {
            // Resumes from the list's last index, using the same branch as paging for the current
            // mode.
            int index = mQuestionListView.getLastIndex();
            if (nowQuestionType == QuestionListFragment.QUESTION_TYPE_NONE) {
                requestFetchQuestions(false, index);
            } else {
                executeSearchQuestionsWithoutRefresh(index, null);
            }
        }
    }

    private void launchInputQuestion(){
        Resources res = getResources();
        // Passes this fragment as the result target, so onActivityResult receives the outcome of
        // the input screen.
        QAInputActivity.launchActivityOnFragment(getActivity(), this,
                res.getString(R.string.qa_submit_question),
                res.getString(R.string.qa_input_question_here), QAInputActivity.INPUT_TYPE_QUESTION);
    }

    public void hideKeyboard() {
        // Hides the soft keyboard from the search field's window and takes focus off the field;
        // nothing happens when no activity is attached.
        if (getActivity() != null) {
            InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context
                    .INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(questionSearchInput.getWindowToken(), 0);
            questionSearchInput.clearFocus();
        }
    }

    private void showErrorDialog(RetrofitError cause) {
        hideProgress();
        // The status code is -101 when the error carries no HTTP response, and the response status
        // otherwise. The progress layout is hidden first in either case.
        int statusCode = -101;
        if (cause.getResponse() != null) {
            statusCode = cause.getResponse().getStatus();
        }
        CommonUtil.errorAjaxClallback(statusCode,
                "", getActivity());
    }

    @Override
    public void clickedNavigationBarLeftButton() {
        // Only reveals the search bar; the search itself runs from onEditorAction.
        searchInputOnToolbarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void clickedNavigationBarRightButton() {
        trackWithGA("質問", "クリック", "質問投稿");
        launchInputQuestion();
    }

    @Override
    public void executeRetryAction() {
        retryFetchQuestion();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Only Enter key events are handled. The search runs on key-up, and both key-down and
        // key-up return true so the key is consumed; a null event returns false.
        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                hideKeyboard();
                nowQuestionType = QuestionListFragment.QUESTION_TYPE_SEARCH;
                executeSearchQuestions(0, null);
            }
            handled = true;
        }
        return handled;
    }

    @Override
    public void fetchQuestionsSuccess(FetchQuestionParams fetchQuestionParams,
                                      Response response) {
        // A previous failure may have turned paging off, so it is turned back on here.
        if (!mQuestionListView.isSetLastItemVisibleListener()) {
            registLastItemVisibleListener();
        }
        hideProgress();
        mQuestionListView.setDisableShowProgress(false);
        mQuestionListView.hideProgressBar();
        mQuestionListView.hideRetryButtonInFooter();
        // A first page, at offset 0 or less, restarts the skipped count; later pages add to it.
        if (fetchQuestionParams.position <= 0) {
            skippedQuestionCount = 0;
        }
        for (Question question : fetchQuestionParams.questions.getQuestions()) {
            // The copy posted from the input screen replaces the fetched question that has the
            // same id.
            if (fetchQuestionParams.postedQuestion != null &&
                question.getId() == fetchQuestionParams.postedQuestion.getId()) {
                question = fetchQuestionParams.postedQuestion;
            }

            // Questions whose image is not active are left out of the list but counted, so the
            // paging offset still matches the server's positions.
            if (question.isNowImageStatusActive()) {
                mQuestionAdapter.add(question);
            } else {
                skippedQuestionCount++;
            }
        }

        // The empty-result message appears only when a first page returns nothing; an empty later
        // page leaves the list as it is.
        if (fetchQuestionParams.questions.getQuestions().size() <= 0 &&
                fetchQuestionParams.position <= 0) {
            mQuestionListView.showResultMessage(R.string.qa_empty_result_message);
        } else {
            mQuestionListView.hideResultMessage();
        }

        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        // Settings come only with requests made with needSettings: the first load after countries,
        // and pull-to-refresh in NONE mode.
        if (fetchQuestionParams.needSetting) {
            mSettings = fetchQuestionParams.questions.settings;
            assignSettings();
        }

        // The subject filter is hidden whenever the grade is unset or isAllOrNull holds for it.
        if (selectedGrade == null || selectedGrade.isAllOrNull()) {
            subjectSpinner.setVisibility(View.INVISIBLE);
        }
        // New banners replace any header already shown.
        if (fetchQuestionParams.questions.hasBanners()) {
            setQaBanners(fetchQuestionParams.questions.qaBanners);
        }
    }

    @Override
    public void fetchQuestionsFail(RetrofitError cause) {
        // Turns off paging, falls back to NONE mode, and marks the list as failed with a retry
        // footer, so executeRetryAction can resume from the list's last index.
        unRegistLastItemVisibleListener();
        hideProgress();
        mQuestionListView.setDisableShowProgress(false);
        nowQuestionType = QuestionListFragment.QUESTION_TYPE_NONE;
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (mQuestionListView != null) {
           mQuestionListView.setLoadFailed(true);
        }
        mQuestionListView.hideProgressBar();
        mQuestionListView.showRetryButtonInFooter();
        showErrorDialog(cause);
    }

    @Override
    public void fetchRequestCountriesSuccess(Countries countries) {
        // Order matters here. The language comes from the countries before the previous filters
        // are loaded and subjects are fetched; initViews then creates the adapter that the
        // questions callback fills. The first request asks for settings so the spinners can be
        // filled.
        mQuestionListView.hideProgressBar();
        if (getActivity() == null) {
            return;
        }
        this.countries = countries;
        selectedLanguage = CommonUtil.getLanguageKeyFromCountryKey(getActivity(), this.countries);
        loadPrevQuestionParameter();
        fetchSubjects();
        initViews();
        // The list's own progress indicator is turned off for this first request, since the full
        // progress layout is already showing.
        mQuestionListView.setDisableShowProgress(true);
        requestFetchQuestions(true, 0);
    }

    @Override
    public void fetchRequestCountriesError(RetrofitError cause) {
        // Nothing can load without countries, so posting is hidden and the reload layout is
        // offered instead.
        floatingActionButton.setVisibility(View.GONE);
        showReload();
        showErrorDialog(cause);
    }

    public void setQaBanners(List<QaBanner> banners) {
        // Removes any current header before adding one for the new banners, so the list never
        // holds two banner headers.
        removeQaBanners();
        if (mQuestionListView.getHeaderViewsCount() >= 1
                && articleHeader != null) {
            mQuestionListView.removeHeaderView(articleHeader);
        }
        addArticleHeader(banners);
    }

    public void removeQaBanners() {
        // Removes the banner header from the list only when one has been created and the list has
        // at least one header.
        if (mQuestionListView.getHeaderViewsCount() >= 1
                && articleHeader != null) {
            mQuestionListView.removeHeaderView(articleHeader);
        }
    }
}
