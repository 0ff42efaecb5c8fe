/*
 * Runs the screen where a user writes a new question, edits an existing one or answers one; the
 * qa_type extra, kept in mNowType, chooses the mode. For the question types, onCreate starts a
 * chain of server calls: countries first, then a country taken from saved input, from the edited
 * question or from the device locale, then grades for that country, then subjects for the chosen
 * grade, each success callback making a selection and starting the next request. The answer type
 * instead shows the question header and fetches tags. Submitting runs the Saripaar validator,
 * whose success callback posts, updates or answers through APIService, uploads further images,
 * returns the created item as the activity result and finishes. The finish override asks for
 * confirmation while unsaved text is flagged.
 */
package com.lorvinia.speedy.android.qatab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bugsnag.android.Bugsnag;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.BaseFragmentActivity;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.FlatNavigationBar;
import com.lorvinia.speedy.android.KVS.AppKeyValue;
import com.lorvinia.speedy.android.OnChangedNavigationBarListener;
import com.lorvinia.speedy.android.QAMenuManager;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.camera.CameraUtil;
import com.lorvinia.speedy.android.camera.FileUploadManager;
import com.lorvinia.speedy.android.event.KeywordSelectedEvent;
import com.lorvinia.speedy.android.model.Answer;
import com.lorvinia.speedy.android.model.Countries;
import com.lorvinia.speedy.android.model.Country;
import com.lorvinia.speedy.android.model.Grades;
import com.lorvinia.speedy.android.model.Images;
import com.lorvinia.speedy.android.model.QAPost;
import com.lorvinia.speedy.android.model.QaAnswer;
import com.lorvinia.speedy.android.model.QaGrade;
import com.lorvinia.speedy.android.model.QaQuestion;
import com.lorvinia.speedy.android.model.Question;
import com.lorvinia.speedy.android.model.Subject;
import com.lorvinia.speedy.android.model.Subjects;
import com.lorvinia.speedy.android.model.Tags;
import com.lorvinia.speedy.android.permission.PermissionCallback;
import com.lorvinia.speedy.android.permission.PermissionManager;
import com.lorvinia.speedy.android.qatab.params.QuestionParams;
import com.lorvinia.speedy.android.service.APIService;
import com.lorvinia.speedy.android.service.ApiClient;
import com.lorvinia.speedy.android.ui.KeywordActivity;
import com.lorvinia.speedy.android.ui.TagContainerView;
import com.lorvinia.speedy.android.usecase.RequestFetchCountriesUseCase;
import com.lorvinia.speedy.android.usecase.RequestFetchCountriesUseCaseImpl;
import com.lorvinia.speedy.android.usecase.RequestFetchGradesUseCase;
import com.lorvinia.speedy.android.usecase.RequestFetchGradesUseCaseImpl;
import com.lorvinia.speedy.android.usecase.RequestFetchSubjectsUseCase;
import com.lorvinia.speedy.android.usecase.RequestFetchSubjectsUseCaseImpl;
import com.lorvinia.speedy.android.usecase.RequestFetchTagsUseCase;
import com.lorvinia.speedy.android.usecase.RequestFetchTagsUseCaseImpl;
import com.lorvinia.speedy.android.usecase.RequestHandleQaLikeUseCase;
import com.lorvinia.speedy.android.usecase.RequestHandleQaLikeUseCaseImpl;
import com.lorvinia.speedy.android.util.ImageFetcher;
import com.lorvinia.speedy.android.util.MixpanelUtil;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.angmarch.views.NiceSpinner;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The activity implements every listener itself, and each use case created here gets this as its
 * listener; the callbacks share state through the mSelected* fields and mNowType instead of
 * passing it to each other.
 */
public class QAInputActivity extends BaseFragmentActivity implements View.OnClickListener,
        Validator.ValidationListener,
        TextWatcher,
        OnChangedNavigationBarListener,
        RequestFetchGradesUseCase.FetchRequestGradesUseCaseListener,
        RequestFetchSubjectsUseCase.RequestFetchSubjectsUseCaseListener,
        RequestFetchCountriesUseCase.RequestFetchCountriesUseCaseListener,
        RequestHandleQaLikeUseCase.RequestPostQuestionLikeUseCaseListener,
        RequestHandleQaLikeUseCase.RequestRemoveQuestionLikeUseCaseListener,
        RequestFetchTagsUseCase.FetchRequestFetchTagsUseCaseListener {
    // Constant
    public static final String TAG = "QAInputActivity";

    // Request
    public static final int REQUEST_INPUT_FROM_QAINPUT = 0;

    // Constants
    public static final int INPUT_TYPE_QUESTION = 0;
    /**
     * These are the three qa_type values; handleViewOfQuestionParamter, onValidationSucceeded and
     * uploadAttachementImages treat any other value like INPUT_TYPE_ANSWER.
     */
    public static final int INPUT_TYPE_QUESTION_EDIT = 1;
    public static final int INPUT_TYPE_ANSWER = 2;

    // Constant
    public static final int ATTACHED_IMAGE_COUNT = 1;

    // Constant
    private static final String ATTACHED_IMAGE_FORMAT = "%s.jpg";
    private static final String ATTACHED_IMAGE_THUMB_FORMAT = "thumb-%s.jpg";

    @Bind(R.id.button_for_question)     Button mSubmitButton;
    /**
     * Saripaar's Validator, built in executeValidator with this activity, reads this annotation,
     * so empty text makes onValidationFailed run instead of a submission.
     */
    @NotEmpty(messageResId = R.string.error)
    @Bind(R.id.question_input)          EditText mEditText;
    @Bind(R.id.question_footer)         LinearLayout mQuestionFooter;
    @Bind(R.id.qa_camera_button)        ImageButton mCameraButton;
    @Bind(R.id.send_question_area_tab_header) FlatNavigationBar mFlatNavigationBar;
    @Bind(R.id.qa_form_progress)        FrameLayout qaFormProgressLayout;
    @Bind(R.id.qa_form_reload)          RelativeLayout qaReloadLayout;
    @Bind(R.id.qa_form_reload_button)   Button qaFormReloadButton;
    @Bind(R.id.qa_input_subject_filter) NiceSpinner subjectFilter;
    @Bind(R.id.qa_input_grade_filter)   NiceSpinner gradeFilter;
    @Bind(R.id.filter_menu_layout)      LinearLayout filterMenuLayout;
    @Bind(R.id.question_detail_header_layout)  FrameLayout questionDetailHeaderLayout;
    @Bind(R.id.input_question_divider)        View  inputQuestionDivider;
    @Bind(R.id.tags_container)        TagContainerView tagContainerView;

    /**
     * Holds the INPUT_TYPE_* value from the launch intent; onCreate sets it before setupViews,
     * because setupViews already branches on it.
     */
    private int mNowType;
    /**
     * Each fetch callback replaces these server lists whole; the grade and subject spinners are
     * read back by position into mGrades and mSubjects, so each list must match what its spinner
     * shows.
     */
    private Countries mCountries;
    private Grades mGrades;
    private Subjects mSubjects;
    /**
     * A question can be submitted only when all three selections are non-null and the subject
     * passes isValidSubject; getQuestionParams dereferences them without checks.
     */
    private Country mSelectedCountry;
    private QaGrade mSelectedGrade;
    private Subject mSelectedSubject;
    /**
     * Sent as the question's language; it comes from the country's first language, from the saved
     * country key or from the edited question.
     */
    private String selectedLanguageKey;

    /**
     * Keeps the attached image name keys and thumbnails; setupViews creates it, so it is null
     * before then.
     */
    private ImageFetcher mImageFetcher;
    // This key list isn't added at the input form but it comes from the API.
    private Tags tags;
    // EventBus
    private final EventBus mEventBus = EventBus.getDefault();

    // Header view for Question
    private QuestionDetailHeaderView questionDetailHeaderView;

    /**
     * Remote images the user removed while editing; only setupQuestion creates the list, so it
     * stays null in the other modes and deleteFooterImages does nothing there.
     */
    private List<Images> mDeleteRemoteImages;

    private static final String MIXPANEL_EVENT_DISPLAY_QUESTION_FORM      = "質問フォーム表示";
    private static final String MIXPANEL_EVENT_GEAR_QUESTION              = "質問";
    private static final String MIXPANEL_EVENT_GEAR_ANSWER                = "回答";

    /**
     * Whether ask closing confirm dialog
     */
    private boolean mNeedCloseConfirmDialog;

    /**
     * Set when the user picks a grade and cleared by fetchSubjectsSuccess after it prepends the
     * choice entry, so the entry is added once per grade change.
     */
    private boolean changeGradeFlag;
    /**
     * True only for the subject fetch that follows a grade fetch; that fetch preselects the saved
     * or edited subject, while other fetches select the first entry.
     */
    private boolean initialSubjectLoad;

    /**
     * Number of server-side images still attached to an edited question; it starts at the
     * question's image count and drops by one per deletion.
     */
    private int remoteImageSize;

    /**
     * Starts a blank form whose result goes to activity; with no question extra, getQuestion
     * returns null, so the answer header setup and the header click actions do nothing.
     */
    public static void launchActivity(Activity activity, String title, String hint, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("hint", hint);
        bundle.putInt("qa_type", type);
        Intent intent = new Intent(activity, QAInputActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, REQUEST_INPUT_FROM_QAINPUT);
    }

    /**
     * Like the overload above, but it also serializes question into the intent; getQuestion reads
     * it back for the answer header and the edit flow, and fetchQuestion later replaces it with
     * the server's copy.
     */
    public static void launchActivity(Activity activity, String title, String hint, int type, Question question) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("hint", hint);
        bundle.putInt("qa_type", type);
        bundle.putSerializable("question", question);
        Intent intent = new Intent(activity, QAInputActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, REQUEST_INPUT_FROM_QAINPUT);
    }

    /**
     * Tracks the form-display event, then starts the form so the result comes back to fragment,
     * not activity; an empty title or hint is left out, so getStringExtra returns null for it in
     * setupViews.
     */
    public static void launchActivityOnFragment(Activity activity, Fragment fragment, String title, String hint, int type) {
        MixpanelUtil.track(activity, MIXPANEL_EVENT_DISPLAY_QUESTION_FORM);
        Bundle bundle = new Bundle();
        if(!TextUtils.isEmpty(title)) {
            bundle.putString("title", title);
        }
        if(!TextUtils.isEmpty(hint)) {
            bundle.putString("hint", hint);
        }
        bundle.putInt("qa_type", type);
        Intent intent = new Intent(activity, QAInputActivity.class);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, REQUEST_INPUT_FROM_QAINPUT);
    }

    @Override
    public void onCreate(Bundle saveStateInstance) {
        super.onCreate(saveStateInstance);
        setContentView(R.layout.qa_send_question_area);
        // Get the activity parameters
        final Intent launchIntent = getIntent();
        // With no intent the activity finishes at once, and views are never bound.
        if(launchIntent == null) {
            finish();
        } else {
            // A missing qa_type means a new question.
            mNowType = launchIntent.getIntExtra("qa_type", INPUT_TYPE_QUESTION);

            // Binding has to come before setupViews, which uses the bound views right away.
            ButterKnife.bind(this);
            // Configure views
            setupViews();

            // Only the question types need the country, grade and subject chain; the answer type
            // keeps the filter menu hidden.
            switch (mNowType) {
                case INPUT_TYPE_QUESTION:
                case INPUT_TYPE_QUESTION_EDIT:
                    requestCountries(true);
                    break;
                case INPUT_TYPE_ANSWER:
                default:
                    break;
            }

            // Registering lets onEvent receive KeywordSelectedEvent posts; onDestroy unregisters.
            mEventBus.register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mEventBus.unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // KeywordActivity's result is not read here; its tags arrive through onEvent.
        if(resultCode == Activity.RESULT_OK) {
            // The ImageFetcher gets camera, album or crop results only when they come back with
            // RESULT_OK; a cancelled picker changes nothing.
            switch(requestCode) {
                case ImageFetcher.REQUEST_CAMERA_FOR_QUESTION:
                    mImageFetcher.addNewAttachedFilesFromCamera(data);
                    break;
                case ImageFetcher.REQUEST_PICK_FROM_ALBUM:
                    mImageFetcher.addNewAttachedFilesFromAlbum(data);
                    break;
                case ImageFetcher.REQUEST_CRROPED_IMAGE:
                    mImageFetcher.setCroppedImage(data);
                    break;
                default:
                    break;
            }
        }

        // Runs for every result, including the keyword screen's, so the tag area is re-shown after
        // any return.
        if(tagContainerView != null) {
            tagContainerView.showTagsLayoutIfNeeded();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Grant results go to the PermissionManager singleton, where the camera click registered
        // its callback.
        PermissionManager.getInstance().notifyPermissionChanges(requestCode, grantResults);
    }

    @Override
    public void onClick(View v) {
        // One listener serves the form buttons, the tag area and, in answer mode, the question
        // header views that setUpQuestionForAnser wires.
        switch (v.getId()) {
            case R.id.tags_container:
                launchKeyword();
                break;
            case R.id.qa_camera_button:
                // The picture is fetched only after both camera and external storage permission
                // are granted, which may happen later through onRequestPermissionsResult.
                PermissionManager.getInstance().requestCameraAndExernalStoragePermission(this, new PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {
                        mImageFetcher.fetchPicture(QAInputActivity.this, v);
                    }
                });
                break;
            case R.id.button_for_question:
                // The submit button and the navigation bar's right button both go through
                // validation and never post directly.
                executeValidator();
                break;
            case R.id.qa_form_reload_button:
                // Reload starts the whole chain again from countries.
                requestCountries(true);
                break;
            case R.id.question_image:
                showImage();
                break;
            case R.id.question_author_thumbnail:
            case R.id.question_author_name:
                showProfile();
                break;
            case R.id.question_like_area:
                requestToPutOrRemoveQuestionLike();
                break;
            case R.id.qa_misc_button:
                showMiscMenu();
                break;

            default:
                break;
        }
    }

    /**
     * EventBus calls this for each KeywordSelectedEvent; the selected tags are added to the tag
     * area, which getQuestionParams and postAnswerByMap read when submitting.
     */
    public void onEvent(KeywordSelectedEvent keywordSelectedEvent) {
        List<String> tags = keywordSelectedEvent.getSelectedTags();
        tagContainerView.addTags(tags);
    }


    /**
     * Chooses the suggested tags for the keyword screen: the subject's own tags, replaced by tags
     * fetched from the API when those exist, else an empty list; the tags already in the tag area
     * are passed as registeredTags.
     */
    private void launchKeyword() {
        List<String> passedTags = new ArrayList<>();
        if(mSelectedSubject != null) {
            passedTags = mSelectedSubject.getTags();
        }
        if(tags != null) {
            passedTags = tags.getTags();
        }
        List<String> registeredTags = tagContainerView.getTags();
        KeywordActivity.launchActivity(this, passedTags, registeredTags, 15);
    }

    private void showProfile() {
        Question question = getQuestion();
        if(question != null) {
            CommonUtil.showProfile(question.getQuestionOwnerId(), this, null, null);
        }
    }

    /**
     * The keyboard is hidden before the question's images are shown in qa_input_container.
     */
    private void showImage() {
        Question question = getQuestion();
        if(question != null && question.hasImages()) {
            hideKeyboard();
            CommonUtil.showImage(this, question.getImages(), R.id.qa_input_container);
        }
    }

    private void showMiscMenu() {
        Question question = getQuestion();
        if(question != null) {
            QAMenuManager manager = new QAMenuManager(this);
            manager.showMenuForPost(question, new QAMenuManager.Callback() {
                @Override
                public void didRequestDeletionForPost(QAPost post) {
                    Log.d(TAG, "didRequestDeletionForPost");
                }
            });
        }
    }

    /**
     * Each submission builds a new Validator; it checks the annotated fields of this activity and
     * then calls onValidationSucceeded or onValidationFailed.
     */
    private void executeValidator() {
        Validator validator = new Validator(this);
        validator.setValidationListener(this);
        validator.validate();
    }

    /**
     * Updates the like state optimistically: the local question flips and is redrawn at once while
     * the request runs, and the fail callbacks flip it back. For example, tapping a liked question
     * shows it unliked right away; if the removal fails, removeLikeFromQusetionFail calls putLike
     * and redraws it.
     */
    private void requestToPutOrRemoveQuestionLike() {
        Question question = getQuestion();
        if (question != null) {

            RequestHandleQaLikeUseCase requestHandleQaLikeUseCase = new RequestHandleQaLikeUseCaseImpl();

            if (question.isLike()) {
                question.removeLike();
                requestHandleQaLikeUseCase.removeLikeFromQuestion(getApplicationContext(), question, this);
            } else {
                question.putLike();
                requestHandleQaLikeUseCase.postLikeToQuestion(getApplicationContext(), question, this);
            }
            updateQuestion(question);
        }
    }

    /**
     * Acts only when questionDetailHeaderView exists, which is in answer mode with a question; the
     * question is also posted on EventBus.
     */
    private void updateQuestion(Question question) {
        if (mEventBus != null && questionDetailHeaderView != null) {
            mEventBus.post(question);
            questionDetailHeaderView.assignQuestion(question);
        }
    }

    // Configure views
    private void setupViews() {
        // Called first so the submit controls start disabled; the mSelected* fields are still null
        // here and the text is empty.
        enableSubmitButtonIfNeed();
        String title = getIntent().getStringExtra("title");
        mFlatNavigationBar.setTitle(title);
        mFlatNavigationBar.setLeftButtonTitle("title:close");
        mFlatNavigationBar.setRightButtonTitle(R.string.qa_input_right_submit_title);
        mFlatNavigationBar.showLeftButton();
        mFlatNavigationBar.showRightButton();
        mFlatNavigationBar.setOnChangedNavigationBarListener(this);

        mCameraButton.setOnClickListener(this);
        // Post button
        mSubmitButton.setOnClickListener(this);

        // The fetcher gets the camera button and the qa_images name; uploadAttachementImages later
        // builds file paths in the directory that CameraUtil returns for the same name.
        mImageFetcher = new ImageFetcher(this, mCameraButton, "qa_images");
        // Field initializers run when the activity is constructed, so the delete listener already
        // exists here.
        mImageFetcher.imageFetcherListener = mDeleteRemoteImageClickListener;
        // Post button
        mSubmitButton.setOnClickListener(this);
        // Reload button
        qaFormReloadButton.setOnClickListener(this);
        // Input Hint
        String inputHint = getIntent().getStringExtra("hint");
        mEditText.setHint(inputHint);
        // The activity watches its own text to recheck the submit button and set the close-confirm
        // flag.
        mEditText.addTextChangedListener(this);
        // Spinner listeners are attached before any data arrives; the grade listener later drives
        // subject loading.
        initFliter();
        //質問向けか回答向けかを判定してviewを変える
        handleViewOfQuestionParamter();

        //キーボード対応　カーソルを当てる
        mEditText.requestFocus();

        //キーワードフィールドのクリックリスナーを登録する
        tagContainerView.setOnClickListener(this);
    }

    /**
     * Resets the submit controls to disabled and gray, then enables them only when the form is
     * complete. Question types need a country, a grade, a subject whose isValidSubject is true,
     * and non-empty text; answers need only text. For example, right after a grade change
     * mSelectedSubject is null, so the button stays gray until a subject is chosen.
     */
    private void enableSubmitButtonIfNeed() {
        mFlatNavigationBar.enableRightButton(false);
        mSubmitButton.setEnabled(false);
        mSubmitButton.setBackgroundResource(R.drawable.selector_button_on_gray);
        mSubmitButton.setTextColor(getResources().getColor(R.color.font_white));
        if(mNowType != INPUT_TYPE_ANSWER) {
            if(mSelectedCountry != null && mSelectedGrade != null && mSelectedSubject != null
                    && mSelectedSubject.isValidSubject() && !TextUtils.isEmpty(mEditText.getText().toString())) {
                enableSubmitButton();
            }
        } else {
            if(!TextUtils.isEmpty(mEditText.getText().toString())) {
                enableSubmitButton();
            }
        }
    }

    private void enableSubmitButton() {
        mSubmitButton.setEnabled(true);
        mFlatNavigationBar.enableRightButton(true);
        mSubmitButton.setBackgroundResource(R.drawable.selector_button_on_blue);
    }

    /**
     * Fills the edit form from the question fetched from the server: remote thumbnails, country,
     * grade, subject, language, text and tags, then starts the grade request. Because mNowType is
     * INPUT_TYPE_QUESTION_EDIT, the grade and subject callbacks match the selections made here
     * against the fetched lists.
     */
    private void setupQuestion(Question question) {
        List<Images> images = question.getImages();
        // remoteImageSize and a new mDeleteRemoteImages are set here; createDeletedRemoteImageIds
        // and the delete listener depend on both.
        remoteImageSize = images.size();
        mDeleteRemoteImages = new ArrayList<>();
        if (remoteImageSize > 0) {
            for (Images thumbnail : images) {
                mImageFetcher.addImageViewWithRemoteImage(thumbnail);
            }
        }
        mSelectedCountry = Country.createCountry(question.countryKey, question.countryName, question.languageKey);
        mSelectedGrade = QaGrade.createQaGrade(question.getGradeNumber(), question.getGradeName());
        mSelectedSubject = Subject.createSubject(question.getSubjectName(), question.getSubjectNumber());
        selectedLanguageKey = question.getLanguageKey();
        // setText fires the TextWatcher, so loading non-empty content sets the close-confirm flag
        // and rechecks the submit button.
        mEditText.setText(question.content);
        if(question.hasTags()) {
            tagContainerView.addTags(question.getTags());
        }
        if(mSelectedCountry != null) {
            requestGrades(mSelectedCountry.getKey());
        }
    }

    /**
     * Switches the views between question input and answer input.
     */
    private void handleViewOfQuestionParamter() {
        // Answer mode is the default branch, so an unknown type gets the answer layout and header.
        switch (mNowType) {
            case INPUT_TYPE_ANSWER:
            default:
                //回答用view
                filterMenuLayout.setVisibility(View.GONE);
                questionDetailHeaderLayout.setVisibility(View.VISIBLE);
                inputQuestionDivider.setVisibility(View.GONE);
                mSubmitButton.setText(R.string.qa_post_answer);
                setUpQuestionForAnser();
                break;
            case INPUT_TYPE_QUESTION:
            case INPUT_TYPE_QUESTION_EDIT:
                //質問用view
                filterMenuLayout.setVisibility(View.VISIBLE);
                questionDetailHeaderLayout.setVisibility(View.GONE);
                inputQuestionDivider.setVisibility(View.VISIBLE);
                mSubmitButton.setText(R.string.qa_post_question);
                break;
        }
    }

    /**
     * Reads the question from the launch intent on every call; fetchQuestion overwrites that extra
     * with the server's copy, so later calls return the newer one.
     */
    private Question getQuestion() {
        Question question = (Question) getIntent().getSerializableExtra("question");
        return question;
    }

    /**
     * In answer mode, fills the header with the question, the author avatar and the click targets;
     * when the question has both a grade number and a subject number, it also requests the tags
     * that fetchRequestFetchTagsSuccess stores for launchKeyword.
     */
    private void setUpQuestionForAnser() {
        Question question = getQuestion();
        if(question != null) {
            if (questionDetailHeaderLayout != null) {
                // The header view is found inside the bound layout, so this works only after
                // ButterKnife.bind.
                questionDetailHeaderView = (QuestionDetailHeaderView) questionDetailHeaderLayout.findViewById(R.id.question_detail_header);
                questionDetailHeaderView.assignQuestion(question);
                questionDetailHeaderView.loadImage(question, this);
                Picasso.with(this).load(question.getUser().avatarUrl).placeholder(R.drawable.ic_user_avatar_thumb_l_default)
                        .into(questionDetailHeaderView.getAuthorThumbnail());

                questionDetailHeaderView.getAuthorThumbnail().setOnClickListener(this);
                questionDetailHeaderView.getAuthorName().setOnClickListener(this);
                questionDetailHeaderView.likeArea.setOnClickListener(this);
                questionDetailHeaderView.qaMiscButton.setOnClickListener(this);


                String gradeNumber = question.getGrade().getNumber();
                String subjectNumber = question.getSubject().getNumber();
                if(!TextUtils.isEmpty(gradeNumber) && !TextUtils.isEmpty(subjectNumber)) {
                    RequestFetchTagsUseCase requestFetchTagsUseCase = new RequestFetchTagsUseCaseImpl();
                    requestFetchTagsUseCase.fetchTags(getApplicationContext(), gradeNumber, subjectNumber, this);
                }
            }
        }
    }

    /**
     * These four helpers switch the reload and progress layouts; each checks the current
     * visibility first, so repeated calls leave the state as it is.
     */
    private void showReload() {
        if(qaReloadLayout.getVisibility() == View.GONE)
            qaReloadLayout.setVisibility(View.VISIBLE);
    }

    private void hideReload() {
        if(qaReloadLayout.getVisibility() != View.GONE)
            qaReloadLayout.setVisibility(View.GONE);
    }

    private void showProgress() {
        if(qaFormProgressLayout.getVisibility() == View.GONE)
            qaFormProgressLayout.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        if(qaFormProgressLayout.getVisibility() != View.GONE)
            qaFormProgressLayout.setVisibility(View.GONE);
    }

    /**
     * Edit question type's case execute this func.
     */
    private void fetchQuestion() {
        // Reloads the edited question by the id of the one in the intent; on success the intent
        // extra is replaced, so getQuestion and updateQuestionByMap then see the server copy.
        Question question = (Question) getIntent().getSerializableExtra("question");
        if(question != null) {
            final ApiParam apiParam = ApiParam.getInstance(getApplication());
            final ApiClient apiClient = ApiClient.getInstance(getApplicationContext());
            APIService apiService = apiClient.create(APIService.class);

            apiService.fetchQuestion(
                    apiParam.apiVer,
                    apiParam.appVersion,
                    apiParam.authToken,
                    apiParam.locale,
                    question.getId(),
                    new retrofit.Callback<Question>() {
                        @Override
                        public void success(Question fetchQuestion, Response response) {
                            if(fetchQuestion != null) {
                                // replace the latest question object.
                                getIntent().putExtra("question", fetchQuestion);
                                setupQuestion(fetchQuestion);
                                hideReload();
                                hideProgress();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            hideProgress();
                            showReload();
                            // An error with no HTTP response is reported with -101; otherwise the
                            // response status is reported.
                            if(error.getResponse() == null) {
                                CommonUtil.errorAjaxClallback(-101, "", getApplicationContext());
                            } else {
                                int statusCode = error.getResponse().getStatus();
                                CommonUtil.errorAjaxClallback(statusCode, "", getApplicationContext());
                            }
                        }
                    });

        }

    }

    /**
     * After fetch countries from a server, this func sets default country
     * @param countries
     */
    private void setDefaultCountry(Countries countries) {
        // Picks the starting country for a new question: the key saved under
        // search_content_country_key, or the device locale's country code such as "US" when none
        // is saved, compared with each key in mCountries. The first match is selected, its first
        // language becomes the language and grades are requested; with no match nothing is
        // selected and no grade request is sent.
        final ApiParam apiParam = ApiParam.getInstance(getApplicationContext());
        String countryKey = AppKeyValue.getUser(getApplicationContext(), apiParam.userId,
                "search_content_country_key", "");
        if(TextUtils.isEmpty(countryKey)) {
            countryKey = Locale.getDefault().getCountry();
        }

        for(Country country: mCountries.getCountries()) {
            if(country.key.equals(countryKey)) {
                mSelectedCountry = country;
                setLanguageByCountry();
                requestGrades(mSelectedCountry.getKey());
                break;
            }
        }
    }

    /**
     * selectedLanguageKey stays as it was when the country has no languages.
     */
    private void setLanguageByCountry() {
        if(mSelectedCountry != null) {
            if(mSelectedCountry.getLanguages() != null && mSelectedCountry.getLanguages().size() > 0) {
                selectedLanguageKey = mSelectedCountry.getLanguages().get(0).getKey();
            }
        }
    }

    /**
     * Saves the selected country, grade and subject for the next question input.
     */
    private void saveQuestionParameters() {
        // Stores the selections under the user id after a new question is posted;
        // hasPrevQuestionParameters, loadPrevQuestionParameters and the grade and subject
        // callbacks read these keys on the next visit.
        final Context context = getApplicationContext();
        ApiParam apiParam = ApiParam.getInstance(getApplicationContext());
        AppKeyValue.setUser(context, apiParam.userId, "qa_input_country_key", "", mSelectedCountry.getKey());
        AppKeyValue.setUser(context, apiParam.userId, "qa_input_country_name", "", mSelectedCountry.getName());
        AppKeyValue.setUser(context, apiParam.userId, "qa_input_grade_number", "", String.valueOf(mSelectedGrade.getGradeNumber()));
        AppKeyValue.setUser(context, apiParam.userId, "qa_input_grade_name", "", mSelectedGrade.getGradeName());
        AppKeyValue.setUser(context, apiParam.userId, "qa_input_subject_number", "", mSelectedSubject.getSubjectNumber());
        AppKeyValue.setUser(context, apiParam.userId, "qa_input_subject_name", "", mSelectedSubject.getSubjectName());
    }

    /**
     * Rebuilds the selections from the saved keys, taking the language from mCountries, so it must
     * run after countries arrive; then it requests grades for the saved country. The rebuilt grade
     * and subject hold only a number and a name until the grade and subject callbacks replace them
     * with list entries.
     */
    private void loadPrevQuestionParameters() {
        final ApiParam apiParam = ApiParam.getInstance(getApplication());
        final Context context = getApplicationContext();
        final String countryKey = AppKeyValue.getUser(context, apiParam.userId, "qa_input_country_key", "");
        final String countryName = AppKeyValue.getUser(context, apiParam.userId, "qa_input_country_name", "");
        final String gradeNumber = AppKeyValue.getUser(context, apiParam.userId, "qa_input_grade_number", "");
        final String gradeName = AppKeyValue.getUser(context, apiParam.userId, "qa_input_grade_name", "");
        final String subjectNumber = AppKeyValue.getUser(context, apiParam.userId, "qa_input_subject_number", "");
        final String subjectName = AppKeyValue.getUser(context, apiParam.userId, "qa_input_subject_name", "");
        mSelectedCountry = new Country();
        mSelectedGrade = new QaGrade();
        mSelectedSubject = new Subject();

        mSelectedCountry.setKey(countryKey);
        mSelectedCountry.setName(countryName);
        mSelectedGrade.setGradeName(gradeName);
        mSelectedGrade.setGradeNumber(gradeNumber);
        mSelectedSubject.setSubjectName(subjectName);
        mSelectedSubject.setSubjectNumber(subjectNumber);
        selectedLanguageKey = CommonUtil.getLanguageKeyFromCountryKey(getApplicationContext(), mCountries, countryKey).getKey();
        requestGrades(mSelectedCountry.getKey());
    }

    /**
     * This func requests fetching countries object to the server.
     */
    private void requestCountries(boolean setNotButtons) {
        // Progress stays visible until a countries callback, or a later step of the chain, hides
        // it.
        showProgress();
        RequestFetchCountriesUseCase fetchCountriesUseCase = new RequestFetchCountriesUseCaseImpl();
        fetchCountriesUseCase.fetchCountries(getApplicationContext(), this);
    }

    private void executeFetchQuestionIfNeeded() {
        // After countries arrive, the edit type reloads its question and the other types choose a
        // default country.
        switch (mNowType) {
            case INPUT_TYPE_QUESTION_EDIT:
                fetchQuestion();
                break;
            case INPUT_TYPE_QUESTION:
            case INPUT_TYPE_ANSWER:
            default:
                setDefaultCountry(mCountries);
                hideProgress();
                break;
        }
    }

    /**
     * This func requests fetching grades object to the server.
     * @param countryKey
     */
    private void requestGrades(String countryKey) {
        // Progress is not shown here; the grades callbacks hide whatever progress the caller
        // showed.
        RequestFetchGradesUseCase fetchGradesUseCase = new RequestFetchGradesUseCaseImpl();
        fetchGradesUseCase.fetchGrades(getApplicationContext(), countryKey, this);
    }

    /**
     * This func requests fetching subjects object to the server.
     * @param gradeNumber
     * @param initialLoad
     */
    private void requestSubject(String gradeNumber, boolean initialLoad) {
        // The flag is kept in a field because the subjects callback does not receive it.
        initialSubjectLoad = initialLoad;
        showProgress();
        RequestFetchSubjectsUseCase fetchSubjectsUseCase = new RequestFetchSubjectsUseCaseImpl();
        fetchSubjectsUseCase.fetchSubjectsWithTags(getApplicationContext(), gradeNumber, this);
    }

    /**
     * Create a strings of image name keys which is separated by ':'
     *
     * @return a string of image name keys
     */
    private StringBuffer createImageNamesFromAttacheImageBuffer() {
        // Joins the attached name keys into file names separated by colons: keys a and b give
        // a.jpg:b.jpg, and no keys give an empty buffer.
        StringBuffer attacheImageBuf = new StringBuffer();

        final List<String> attachedImageNameKeys = mImageFetcher.getmAttachedImageNameKeys();
        if (attachedImageNameKeys.size() > 0) {
            for (String nameKey : attachedImageNameKeys) {
                if (attacheImageBuf.length() > 0) {
                    attacheImageBuf.append(":");
                }
                attacheImageBuf.append(String.format(ATTACHED_IMAGE_FORMAT, nameKey));
            }
        }

        return attacheImageBuf;
    }

    /**
     * Joins the ids of removed remote images with colons, so ids 12 and 34 give 12:34;
     * mDeleteRemoteImages must exist, and only setupQuestion creates it.
     */
    private StringBuffer createDeletedRemoteImageIds() {
        StringBuffer deletedRemoteImageBuff = new StringBuffer();
        if(mDeleteRemoteImages.size() > 0) {
            for(Images image: mDeleteRemoteImages) {
                if (deletedRemoteImageBuff.length() > 0) {
                    deletedRemoteImageBuff.append(":");
                }
                deletedRemoteImageBuff.append(String.valueOf(image.getId()));
            }
        }
        return deletedRemoteImageBuff;
    }

    /**
     * Only the saved country key is checked; its presence marks an earlier posted question.
     */
    private boolean hasPrevQuestionParameters() {
        final Context context = getApplicationContext();
        ApiParam apiParam = ApiParam.getInstance(getApplicationContext());
        final String countryKey = AppKeyValue.getUser(context, apiParam.userId, "qa_input_country_key", "");
        return !TextUtils.isEmpty(countryKey);
    }

    /**
     *  Get QuestionParams
     */
    private QuestionParams getQuestionParams() {
        // Collects the payload from the text, the three selections, the language and the tags,
        // dereferencing the selections without checks; the submit controls are enabled only once
        // those are set. The tag list is passed to CommonUtil.stringJoin with a tab separator.
        QuestionParams questionParams = new QuestionParams();
        questionParams.setContent(mEditText.getEditableText().toString());
        questionParams.setCountryKey(mSelectedCountry.getKey());
        questionParams.setLanguageKey(selectedLanguageKey);
        questionParams.setGradeNumber(String.valueOf(mSelectedGrade.getGradeNumber()));
        questionParams.setSubjectNumber(String.valueOf(mSelectedSubject.getSubjectNumber()));
        final String tagList = CommonUtil.stringJoin(tagContainerView.getTags(), "\t");
        questionParams.setTagList(tagList);

        return questionParams;
    }

    /**
     * Post question params by map{}.
     */
    private void postQuestionByMap() {
        // Builds the request map, handing the ImageFetcher to the builder, and posts the new
        // question. If the builder throws, the error goes to Bugsnag and the submission ends
        // before progress is shown, leaving the form as it was.
        final QuestionParams questionParams = getQuestionParams();
        Map<String,Object> params;
        ApiParam apiParam = ApiParam.getInstance(getApplication());
        ApiClient apiClient = ApiClient.getInstance(getApplicationContext());
        APIService apiService = apiClient.create(APIService.class);
        try {
            params = QARequestBuilder.with(getApplicationContext())
                    .setFixedRequestParameter()
                    .setQuestionParams(questionParams)
                    .setImageFetcher(mImageFetcher)
                    .params();
        } catch (Exception e) {
            e.printStackTrace();
            Bugsnag.notify(e);
            hideKeyboard();
            return;
        }
        showProgress();

        apiService.postQuestionByMap(apiParam.apiVer, params, new retrofit.Callback<QaQuestion>() {
            @Override
            public void success(QaQuestion qaQuestion, Response response) {
                hideKeyboard();
                // The close-confirm flag is cleared before any finish call; otherwise the
                // overridden finish would ask instead of closing.
                needCloseConfirmDialog(false);
                if(qaQuestion == null) {
                    finish();
                } else {
                    // Clear displayed thumbnails.
                    mImageFetcher.clearThumbnails();

                    // Upload images for a question to a server
                    List<String> waitingImagePathList = uploadAttachementImages(qaQuestion.getQuestion().getId());
                    // uploadAttachementImages has returned the local paths of all attached images
                    // and cleared the name-key list, so it must run only after the request map was
                    // built.
                    Question postedQuestion = qaQuestion.getQuestion();
                    if (waitingImagePathList != null && waitingImagePathList.size() > 0) {
                        // Add posted paths
                        postedQuestion.addImageUploadedFilePaths(waitingImagePathList);
                    }
                    // Send the newly created question to the previous activity as a result.
                    //   This carry the parameters used to create new question.
                    Intent resultIntent = getIntent();
                    resultIntent.putExtra("postedQuestion", postedQuestion);
                    // Only new questions save their parameters; edits and answers leave the saved
                    // choices as they are.
                    saveQuestionParameters();
                    hideProgress();
                    // getIntent returns the intent just given postedQuestion, so the caller
                    // receives it.
                    setResult(RESULT_OK, getIntent());
                    finish();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                hideKeyboard();
                hideProgress();

                // Without an HTTP response, -101 is reported; otherwise the response status is.
                int statusCode = -101;
                if(error != null && error.getResponse() != null) {
                    statusCode = error.getResponse().getStatus();
                }
                CommonUtil.errorAjaxClallback(statusCode, "", getApplicationContext());
            }
        });
    }

    /**
     * Put question acton(edit a question) by map{}.
     */
    private void updateQuestionByMap() {
        // Sends the edited question together with the ids of removed remote images; nothing
        // happens when isValidParamas returns false or the intent has no question. It depends on
        // setupQuestion having run, because createDeletedRemoteImageIds reads mDeleteRemoteImages.
        final QuestionParams questionParams = getQuestionParams();
        if(questionParams.isValidParamas()) {
            StringBuffer deletedRemoteImageIds = createDeletedRemoteImageIds();
            Map<String,Object> params;
            Question question = (Question)getIntent().getSerializableExtra("question");
            if(question != null) {
                ApiParam apiParam = ApiParam.getInstance(getApplication());
                ApiClient apiClient = ApiClient.getInstance(getApplicationContext());
                APIService apiService = apiClient.create(APIService.class);
                try {
                    params = QARequestBuilder.with(getApplicationContext())
                            .setFixedRequestParameter()
                            .setQuestionParams(questionParams)
                            .setDeleteImageParams(deletedRemoteImageIds.toString())
                            .setImageFetcher(mImageFetcher)
                            .params();
                } catch (Exception e) {
                    Bugsnag.notify(e);
                    hideKeyboard();
                    return;
                }
                showProgress();

                apiService.putQuestionByMap(apiParam.apiVer, String.valueOf(question.getId()), params, new retrofit.Callback<QaQuestion>() {
                    @Override
                    public void success(QaQuestion qaQuestion, Response response) {
                        hideKeyboard();
                        needCloseConfirmDialog(false);
                        if (qaQuestion == null) {
                            finish();
                        } else {
                            mImageFetcher.clearThumbnails();

                            // Upload images for a question to a server
                            List<String> waitingImagePathList = uploadAttachementImages(qaQuestion.getQuestion().getId());
                            Question postedQuestion = qaQuestion.getQuestion();
                            if (waitingImagePathList != null && waitingImagePathList.size() > 0) {
                                // Add posted paths
                                postedQuestion.addImageUploadedFilePaths(waitingImagePathList);
                            }
                            // Unlike a new question, the edited question is also posted on
                            // EventBus.
                            mEventBus.post(postedQuestion);
                            // Send the edited question to the previous activity as a result.
                            Intent resultIntent = getIntent();
                            resultIntent.putExtra("postedQuestion", postedQuestion);
                            hideProgress();
                            setResult(RESULT_OK, getIntent());
                            finish();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        hideKeyboard();
                        hideProgress();

                        int statusCode = -101;
                        if (error != null && error.getResponse() != null) {
                            statusCode = error.getResponse().getStatus();
                        }
                        CommonUtil.errorAjaxClallback(statusCode, "", getApplicationContext());
                    }
                });
            }

        }
    }

    /**
     * Post own answer by map{}
     */
    private void postAnswerByMap() {
        // Posts an answer to the intent's question with the text, the tab-joined tags and the
        // attached images; nothing happens without a question extra.
        Question question = (Question) getIntent().getSerializableExtra("question");
        if(mEditText.getEditableText() != null && question != null) {
            String tags = CommonUtil.stringJoin(tagContainerView.getTags(), "\t");
            Map<String, Object> params;
            ApiParam apiParam = ApiParam.getInstance(getApplication());
            ApiClient apiClient = ApiClient.getInstance(getApplicationContext());
            APIService apiService = apiClient.create(APIService.class);
            try {
                params = QARequestBuilder.with(getApplicationContext())
                        .setFixedRequestParameter()
                        .setAnswerParameter(question.getId(), mEditText.getEditableText().toString(), tags)
                        .setImageFetcher(mImageFetcher)
                        .params();
            } catch (Exception e) {
                e.printStackTrace();
                Bugsnag.notify(e);
                hideKeyboard();
                return;
            }
            showProgress();

            apiService.postAnswerByMap(apiParam.apiVer, params, new retrofit.Callback<QaAnswer>() {
                @Override
                public void success(QaAnswer qaAnswer, Response response) {
                    hideKeyboard();
                    needCloseConfirmDialog(false);
                    if (qaAnswer != null && qaAnswer.getAnswer() != null) {
                        List<String> waitingImagePathList = uploadAttachementImages(qaAnswer.getAnswer().getId());
                        Answer postedAnswer = qaAnswer.getAnswer();
                        if (waitingImagePathList != null && waitingImagePathList.size() > 0) {
                            // add posted paths
                            postedAnswer.addImageUploadedFilePaths(waitingImagePathList);
                        }
                        // Send the newly created answer to the previous activity as a result.
                        Intent resultIntent = getIntent();
                        resultIntent.putExtra("postedAnswer", postedAnswer);

                        mImageFetcher.clearThumbnails();
                        setResult(RESULT_OK, getIntent());
                        // The question's answer count is raised locally and the question is posted
                        // on EventBus; the result intent carries only postedAnswer.
                        question.incrementAnswerCount();
                        mEventBus.post(question);

                        hideProgress();
                        finish();
                    } else {
                        // An empty response still closes the form, without setting a result.
                        hideProgress();
                        finish();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    hideProgress();
                    int statusCode = -101;
                    if(error != null && error.getResponse() != null) {
                        statusCode = error.getResponse().getStatus();
                    }
                    CommonUtil.errorAjaxClallback(statusCode, "", getApplicationContext());
                }
            });
        }
    }

    /**
     * Hide keyboard
     */
    private void hideKeyboard() {
        if(mEditText != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
    }

    /**
     * Turns each attached name key into the absolute path of key.jpg in the qa_images directory
     * and returns all of them; index 0 is only listed, while each index from ATTACHED_IMAGE_COUNT
     * on is sent through FileUploadManager to the question or answer id. For example, keys k0, k1
     * and k2 give three paths, and k1 and k2 are uploaded here. Returns null when the directory
     * cannot be found, and otherwise clears the name-key list.
     */
    private List<String> uploadAttachementImages(long id) {
        List<String> waitingImagePathList = new ArrayList<>();
        // get image directory
        File qaImageDir = CameraUtil.getImageDir(getApplicationContext(), "qa_images");
        if(qaImageDir == null) {
            waitingImagePathList = null;
        } else {
            List<String> attachedImageNameKeys = mImageFetcher.getmAttachedImageNameKeys();
            for(int i = 0; i < attachedImageNameKeys.size(); i++) {
                String nameKey = attachedImageNameKeys.get(i);
                String baseFileName = String.format(ATTACHED_IMAGE_FORMAT, nameKey);
                File fullFile = new File(qaImageDir, baseFileName);
                waitingImagePathList.add(fullFile.getAbsolutePath());
                if(i >= ATTACHED_IMAGE_COUNT){
                    // images after the first one are uploaded here
                    switch (mNowType) {
                        case INPUT_TYPE_QUESTION:
                        case INPUT_TYPE_QUESTION_EDIT:
                            FileUploadManager.sendQuestionImage(getApplicationContext(), id, fullFile.getName(),
                                    fullFile.getAbsolutePath());
                            break;
                        case INPUT_TYPE_ANSWER:
                        default:
                            FileUploadManager.sendAnswerImage(getApplicationContext(), id, fullFile.getName(),
                                    fullFile.getAbsolutePath());
                            break;
                    }
                }
            }

            // clear the attached image set
            attachedImageNameKeys.clear();
        }
        return waitingImagePathList;
    }

    /**
     * Failure handler for grades and subjects: hides progress, offers reload and reports the
     * status, or -101 when there is no response.
     */
    private void showErrorDialog(RetrofitError error) {
        hideProgress();
        showReload();
        int statusCode = -101;
        if(error != null && error.getResponse() != null) {
            statusCode = error.getResponse().getStatus();
        }
        CommonUtil.errorAjaxClallback(statusCode, "", getApplicationContext());
    }

    /**
     * The delete image event listenre that is fired camera icon is selected on the screen
     */
    private ImageFetcher.ImageFetcherListener mDeleteRemoteImageClickListener = new ImageFetcher.ImageFetcherListener() {
        // Handles a tap on a remote image thumbnail in edit mode: the button's tag must hold its
        // Images object, whose large-thumbnail URL is removed from the fetcher's remote keys while
        // the image joins mDeleteRemoteImages for updateQuestionByMap, and the button goes back to
        // the camera icon. Outside edit mode mDeleteRemoteImages is null, so taps do nothing.
        @Override
        public void deleteFooterImages(View v) {
            if(mDeleteRemoteImages != null && mImageFetcher != null && mImageFetcher.remoteImageNameKeys != null && remoteImageSize >= 0) {
                ImageButton targetImageButton = (ImageButton)v;
                Images images = (Images)targetImageButton.getTag();
                mImageFetcher.remoteImageNameKeys.remove(images.getThumbLargeUrl());
                mDeleteRemoteImages.add(images);
                remoteImageSize--;
                Bitmap defaultCameraIcon = BitmapFactory.decodeResource(getResources(), R.drawable.qa_camera);
                targetImageButton.setImageBitmap(defaultCameraIcon);
            }
        }
    };

    /**
     * Set by afterTextChanged for non-empty text and cleared by each success path before finish.
     */
    protected void needCloseConfirmDialog(boolean needDialog) {
        mNeedCloseConfirmDialog = needDialog;
    }

    private void initFliter() {
        gradeFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picking a grade drops the chosen subject, which disables submit, and reloads
                // subjects as a non-initial load; changeGradeFlag makes fetchSubjectsSuccess
                // prepend the choice entry.
                changeGradeFlag = true;
                mSelectedGrade = mGrades.getGrades().get(position);
                mSelectedSubject = null;
                requestSubject(String.valueOf(mSelectedGrade.getGradeNumber()), false);
                enableSubmitButtonIfNeed();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        subjectFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // When the spinner is opened and its first entry fails isValidSubject, that
                    // entry is removed and the next one selected; any exception, such as mSubjects
                    // still being null or the list becoming empty, is caught and sent to Bugsnag.
                    if(!mSubjects.getSubjects().get(0).isValidSubject()) {
                        mSubjects.getSubjects().remove(0);
                        mSelectedSubject = mSubjects.getSubjects().get(0);
                        subjectFilter.attachDataSource(mSubjects.getSubjects());
                        enableSubmitButtonIfNeed();
                    }
                } catch (Exception e) {
                    Bugsnag.notify(e);
                }
            }
        });
        subjectFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes mSubjects directly, so the list must match the one attached
                // to the spinner.
                if(position >= 0 && mSubjects != null) {
                    mSelectedSubject = mSubjects.getSubjects().get(position);
                    enableSubmitButtonIfNeed();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * While unsaved text is flagged, closing asks first; the yes action calls forceFinish, which
     * goes straight to the base finish and skips this check, and the no action is null.
     */
    @Override
    public void finish() {
        if(mNeedCloseConfirmDialog) {
            CommonUtil.confirmDialog(this, R.string.confirm, getString(R.string.message_warning_editing),
                    R.string.yes, R.string.no, new Runnable() {
                        @Override
                        public void run() {
                            QAInputActivity.this.forceFinish();
                        }
                    }, null);
        } else {
            super.finish();
        }
    }

    private void forceFinish() {
        super.finish();
    }

    @Override
    public void onValidationSucceeded() {
        // The type decides the request: new question, edit, or otherwise answer; all three report
        // through trackWithGA, and only new questions and answers are tracked in Mixpanel.
        if(mNowType == INPUT_TYPE_QUESTION) {
            MixpanelUtil.track(getApplicationContext(), MIXPANEL_EVENT_GEAR_QUESTION);
            trackWithGA("質問・回答", "クリック", "投稿");
            postQuestionByMap();
        } else if (mNowType == INPUT_TYPE_QUESTION_EDIT) {
            trackWithGA("質問・回答", "クリック", "編集投稿");
            updateQuestionByMap();
        } else {
            MixpanelUtil.track(getApplicationContext(), MIXPANEL_EVENT_GEAR_ANSWER);
            trackWithGA("質問・回答", "クリック", "回答");
            postAnswerByMap();
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each failing view gets its collated message; on this form that is mEditText, through its
        // @NotEmpty rule.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);

            // Display error messages ;)
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else if (view instanceof TextView) {
                ((TextView) view).setError(message);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Rechecks the submit state after each text change.
        if(count >= 0) {
            enableSubmitButtonIfNeed();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only non-empty text sets the flag; clearing the text does not reset it.
        if(!TextUtils.isEmpty(s.toString())) {
            needCloseConfirmDialog(true);
        }
    }

    /**
     * The close button goes through the overridden finish, so flagged text brings up the confirm
     * dialog.
     */
    @Override
    public void clickedNavigationBarLeftButton() {
        finish();
    }

    @Override
    public void clickedNavigationBarRightButton() {
        executeValidator();
    }

    @Override
    public void fetchRequestGradesSuccess(Grades grades) {
        // Attaches the grades, then selects one by number: the edited question's grade in edit
        // mode, otherwise the grade saved from the last post, with CommonUtil.getIndexAboutGrade
        // giving its index. mSelectedGrade is replaced by the list entry, and subjects are then
        // requested as the initial load.
        mGrades = grades;
        gradeFilter.attachDataSource(mGrades.getGrades());

        final ApiParam apiParam = ApiParam.getInstance(getApplicationContext());
        String gradeNumber;
        if(mNowType == INPUT_TYPE_QUESTION_EDIT) {
            gradeNumber = mSelectedGrade.getGradeNumber();
        } else {
            gradeNumber = AppKeyValue.getUser(getApplicationContext(), apiParam.userId, "qa_input_grade_number", "");
        }

        final int index = CommonUtil.getIndexAboutGrade(mGrades.getGrades(), gradeNumber);
        gradeFilter.setSelectedIndex(index);
        mSelectedGrade = mGrades.getGrades().get(index);

        hideReload();
        hideProgress();
        if(mSelectedCountry != null && mSelectedGrade != null) {
            requestSubject(mSelectedGrade.getGradeNumber(), true);
        }
    }

    @Override
    public void fetchRequestGradesError(RetrofitError error) {
        showErrorDialog(error);
    }

    @Override
    public void fetchSubjectsSuccess(Subjects subjects) {
        // Chooses the subject to show. In edit mode with a subject set, its number is matched;
        // otherwise the saved number is used, and when none is saved or the grade was just
        // changed, a choice entry is inserted at index 0. For example, after the user changes
        // grade, initialSubjectLoad is false, so the index stays 0 and the inserted entry is
        // selected.
        hideProgress();
        final ApiParam apiParam = ApiParam.getInstance(getApplicationContext());
        mSubjects = subjects;
        final String subjectNumber;
        if(mNowType == INPUT_TYPE_QUESTION_EDIT && mSelectedSubject != null) {
            subjectNumber = mSelectedSubject.getSubjectNumber();
        } else {
            subjectNumber = AppKeyValue.getUser(getApplicationContext(), apiParam.userId, "qa_input_subject_number", "");
            if(TextUtils.isEmpty(subjectNumber) || changeGradeFlag) {
                mSubjects.getSubjects().add(0, Subject.getChoiceSubject(getApplicationContext()));
                changeGradeFlag = false;
            }
        }
        subjectFilter.attachDataSource(mSubjects.getSubjects());
        int index = 0;
        if(initialSubjectLoad) {
            // subjects and mSubjects are the same object, so this lookup already sees any inserted
            // entry.
            index = subjects.getIndexAboutSubjects(subjectNumber);
        }
        subjectFilter.setSelectedIndex(index);
        mSelectedSubject = mSubjects.getSubjects().get(index);
    }

    @Override
    public void fetchSubjectsFail(RetrofitError error) {
        hideProgress();
        showReload();
        showErrorDialog(error);
    }

    @Override
    public void fetchRequestCountriesSuccess(Countries countries) {
        // Saved choices are used only for a new question; the edit and answer types, and users
        // with nothing saved, go through executeFetchQuestionIfNeeded.
        mCountries = countries;
        if(hasPrevQuestionParameters() && mNowType == INPUT_TYPE_QUESTION) {
            hideProgress();
            loadPrevQuestionParameters();
            enableSubmitButtonIfNeed();
        } else {
            hideReload();
            executeFetchQuestionIfNeeded();
        }
    }

    @Override
    public void fetchRequestCountriesError(RetrofitError error) {
        hideProgress();
        showReload();
        showErrorDialog(error);
    }

    @Override
    public void postLikeToQuestionSuccess(Response response) {

    }

    @Override
    public void postLikeToQuestionFail(RetrofitError error, Question question) {
        // Undoes the optimistic like from requestToPutOrRemoveQuestionLike and redraws the header
        // before showing the error.
        question.removeLike();
        updateQuestion(question);
        CommonUtil.showError(error, getApplicationContext());
    }

    @Override
    public void removeLikeFromQuestionSuccess(Response response) {

    }

    @Override
    public void removeLikeFromQusetionFail(RetrofitError error, Question question) {
        // Undoes the optimistic unlike the same way.
        question.putLike();
        updateQuestion(question);
        CommonUtil.showError(error, getApplicationContext());
    }

    @Override
    public void fetchRequestFetchTagsSuccess(Tags tags) {
        // Kept for launchKeyword, where these tags take priority over the subject's own tags.
        this.tags = tags;
    }

    @Override
    public void fetchRequestFetchTagsFail(RetrofitError error) {
        CommonUtil.showError(error, getApplicationContext());
    }

}
