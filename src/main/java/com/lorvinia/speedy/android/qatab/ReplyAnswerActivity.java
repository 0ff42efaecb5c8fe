/*
 * Shows one answer in a list, with the answer detail as header, its replies as rows and a reply
 * input area as footer. From this screen the user can post a reply with attached images, like or
 * delete the answer and its replies, and mark a best answer. When the screen is started with an
 * answer id, it first fetches the answer, stores it in the intent as "answer" and only then builds
 * the screen; otherwise it builds straight from the "answer" extra. The intent extras "answer",
 * "question" and "key_qa_select_last" are shared state, read and rewritten by several methods.
 * Changes are broadcast on the default EventBus, and the activity receives ResponseEvent only
 * while resumed.
 */
package com.lorvinia.speedy.android.qatab;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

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
import com.lorvinia.speedy.android.OnChangedNavigationBarListener;
import com.lorvinia.speedy.android.QAMenuManager;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.camera.CameraUtil;
import com.lorvinia.speedy.android.camera.FileUploadManager;
import com.lorvinia.speedy.android.model.Answer;
import com.lorvinia.speedy.android.model.QAPost;
import com.lorvinia.speedy.android.model.QaResponse;
import com.lorvinia.speedy.android.model.Question;
import com.lorvinia.speedy.android.model.Response;
import com.lorvinia.speedy.android.model.Responses;
import com.lorvinia.speedy.android.permission.PermissionCallback;
import com.lorvinia.speedy.android.permission.PermissionManager;
import com.lorvinia.speedy.android.service.APIService;
import com.lorvinia.speedy.android.service.ApiClient;
import com.lorvinia.speedy.android.ui.ImagePagerAdapter;
import com.lorvinia.speedy.android.ui.LastItemNotifiedListView;
import com.lorvinia.speedy.android.usecase.RequestHandleQaLikeUseCase;
import com.lorvinia.speedy.android.usecase.RequestHandleQaLikeUseCaseImpl;
import com.lorvinia.speedy.android.util.ImageFetcher;
import com.lorvinia.speedy.android.util.MixpanelUtil;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit.RetrofitError;

/**
 * Receives its own click, validation, retry, text-change and navigation-bar callbacks. It also
 * receives the four like-request results, whose failure handlers undo the like change that was
 * applied locally before the request.
 */
public class ReplyAnswerActivity extends BaseFragmentActivity implements
        View.OnClickListener, Validator.ValidationListener, LastItemNotifiedListView.OnRetryButtonListener, TextWatcher,
        OnChangedNavigationBarListener,
        RequestHandleQaLikeUseCase.RequestRemoveAnswerLikeUseCaseListener,
        RequestHandleQaLikeUseCase.RequestPostAnswerLikeUseCaseListener,
        RequestHandleQaLikeUseCase.RequestRemoveResponseLikeUseCaseListener,
        RequestHandleQaLikeUseCase.RequestPostResponseLikeUseCaseListener {

    /**
     * Adapter item i is list position i + 1, because the header view takes position 0.
     */
    private ReplyAnswerAdapter mReplyAnswerAdapter;
    private QAResponseDetailHeaderView mResponseDetailHeaderView;
    private View mDivideView;

    private ImageFetcher mImageFetcher;
    private ImagePagerAdapter mImagePagerAdapter;

    /**
     * Request codes matched against incoming results in onActivityResult.
     */
    private static final int REQUEST_CAMERA_FOR_QUESTION = 0;
    private static final int REQUEST_PICK_FROM_ALBUM = 1;

    /**
     * Turns an attached-image key into a file name, so key "abc" becomes "abc.jpg".
     */
    private static final String ATTACHED_IMAGE_FORMAT = "%s.jpg";

    /**
     * Number of leading attached images that uploadAttachementImages does not send through
     * FileUploadManager. With the value 1, only keys at index 1 and above are sent.
     */
    public static final int ATTACHED_IMAGE_COUNT = 1;

    /**
     * Set to true once the input holds text and back to false after a successful post. While it is
     * true, finish() asks for confirmation instead of closing.
     */
    private boolean mNeedCloseConfirmDialog;

    @Bind(R.id.reply_list)
    LastItemNotifiedListView mReplyList;

    @Bind(R.id.question_response_tab_header)
    FlatNavigationBar mFlatNavigationBar;

    @Bind(R.id.qa_form_progress)
    FrameLayout baseFormProgress;

    /**
     * Checked by the Validator in executeValietor. It is assigned in initialize from the footer
     * layout, not by ButterKnife.
     */
    @NotEmpty(messageResId = R.string.error)
    EditText mEditText;

    LinearLayout mReplyFooterLayout;

    ImageButton mPickupPictButtonForReply;

    Button mButtonForReply;


    /**
     * Registered only between onResume and onPause, so onEvent is not delivered while the activity
     * is paused.
     */
    private final EventBus mEventBus = EventBus.getDefault();

    /**
     * Passes the full objects, so onCreate builds the screen at once. The question is needed for
     * the best-answer button to appear.
     */
    public static void launchActivity(Activity activity, Answer answer, Question question) {
        Intent intent = new Intent(activity, ReplyAnswerActivity.class);
        intent.putExtra("answer", answer);
        intent.putExtra("question", question);
        activity.startActivity(intent);
    }

    /**
     * Passes only the id, so onCreate defers building until fetchAnswer returns.
     */
    public static void launchActivity(Activity activity, int aid) {
        Intent intent = new Intent(activity, ReplyAnswerActivity.class);
        intent.putExtra("aid", aid);
        activity.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply_answer);
        // Binding has to come before initialize, which uses mFlatNavigationBar, mReplyList and
        // baseFormProgress.
        ButterKnife.bind(this);
        // When a fetch is started, initialize runs later from the fetchAnswer success callback
        // instead of here.
        if (shouldFetchContentFirst() == false) {
            initialize();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mEventBus.register(this);
    }

    @Override
    public void onPause() {
        mEventBus.unregister(this);
        super.onPause();
    }

    /**
     * The "aid" extra wins over "oid", and -1 marks "aid" as absent. For example, aid 42 calls
     * fetchAnswer(42) and returns true. With neither extra it returns false and the screen is
     * built from the "answer" extra. "oid" must parse as an integer.
     */
    private boolean shouldFetchContentFirst() {
        boolean should = true;
        int aid = getIntent().getIntExtra("aid", -1);
        String oid = getIntent().getStringExtra("oid");
        if (aid != -1) {
            fetchAnswer(aid);
        } else if (!TextUtils.isEmpty(oid)) {
            fetchAnswer(Integer.parseInt(oid));
        } else {
            should = false;
        }
        return should;
    }

    /**
     * Builds the navigation bar, the adapter, the answer header and the reply footer, then loads
     * the replies. If the "answer" extra is missing at this point, reloadReplise returns early and
     * no header data or replies are shown.
     */
    private void initialize() {
        mFlatNavigationBar.setTitle(getResources().getString(R.string.qa_answer_detail_title));
        mFlatNavigationBar.setLeftButtonTitle("title:back");
        mFlatNavigationBar.showLeftButton();
        mFlatNavigationBar.setOnChangedNavigationBarListener(this);

        mReplyAnswerAdapter = new ReplyAnswerAdapter(getApplicationContext(), R.layout.qa_tab_reply_cell);

        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        mResponseDetailHeaderView = (QAResponseDetailHeaderView) inflater.inflate(R.layout.qa_catalyst_response_detail_header, null);
        mResponseDetailHeaderView.getAnswerAuthorThumbnail().setOnClickListener(this);
        mResponseDetailHeaderView.getAnswerAuthorName().setOnClickListener(this);

        LinearLayout replyArea = (LinearLayout)inflater.inflate(R.layout.qa_reply_area, null);
        mEditText = (EditText)replyArea.findViewById(R.id.reply_input);
        mEditText.requestFocus();
        mPickupPictButtonForReply = (ImageButton)replyArea.findViewById(R.id.pickup_pict_button_for_reply);
        mButtonForReply = (Button)replyArea.findViewById(R.id.button_for_reply);
        mReplyFooterLayout = (LinearLayout)replyArea.findViewById(R.id.reply_footer);
        mDivideView = replyArea.findViewById(R.id.reply_area_divider);

        // Header and footer are added before setAdapter, which ListView required on older platform
        // versions.
        mReplyList.addHeaderView(mResponseDetailHeaderView);
        mReplyList.setOnRetryButtonListener(this);
        mReplyList.addFooterView(replyArea);
        mReplyList.setAdapter(mReplyAnswerAdapter);
        mReplyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 0 は header
                if (position == 0 || mReplyAnswerAdapter.getCount() == 0 || position - 1 >= mReplyAnswerAdapter.getCount()) return;

                // Subtracting one skips the header: a click at list position 3 maps to adapter
                // item 2.
                Response response = mReplyAnswerAdapter.getItem(position - 1);
                switch (view.getId()) {
                    case R.id.reply_like_area:
                        requestToPutOrRemoveResponseLike(response);
                        break;
                    case R.id.reply_author_thumbnail:
                    case R.id.reply_author_name:
                        launchProfileWithResponse(response);
                        break;
                    case R.id.reply_tumbnail:
                        if (response.hasImages()) {
                            showImage(response);
                        }
                        break;
                    // Opens the post menu, whose only handled action is deletion.
                    case R.id.qa_misc_reply_button:
                        showMiscReplyMenu(response);
                    default:
                        break;
                }
            }
        });
        mReplyList.setCanClose(true);
        mEditText.addTextChangedListener(this);
        // Sets the initial button state; the input starts empty, so the button starts disabled and
        // gray.
        enableSubmitButtonIfNeed();

        mPickupPictButtonForReply.setOnClickListener(this);
        mButtonForReply.setOnClickListener(this);


        // The "qa_images" directory name must match the one uploadAttachementImages uses to
        // resolve files from the fetcher's keys.
        mImageFetcher = new ImageFetcher(this, mPickupPictButtonForReply, "qa_images");

        mImagePagerAdapter = new ImagePagerAdapter(getApplicationContext());
        mResponseDetailHeaderView.getViewPager().setAdapter(mImagePagerAdapter);
        // Fills the header and loads the replies.
        reloadReplise();
    }


    private void showMiscReplyMenu(Response response) {
        if (response != null) {
            showMenuForQAPost(response);
        }
    }

    /**
     * Reads the answer straight from the intent and does not check it for null.
     */
    private void launchProfileWithAnswer() {
        Answer answer = (Answer) getIntent().getSerializableExtra("answer");
        CommonUtil.showProfile(answer.getAnswerOwnerId(), this, null, null);
    }

    private void launchProfileWithResponse(Response response) {
        CommonUtil.showProfile(response.getIdOfResponseOwner(), this, null, null);
    }

    /**
     * Returns null until the answer has been passed in or fetched.
     */
    private Answer getAnswer() {
        Answer answer = (Answer) getIntent().getSerializableExtra("answer");
        return answer;
    }

    /**
     * The adapter is cleared first because fetchReplies only appends rows. This runs on first
     * build, on retry and after a best answer is set.
     */
    private void reloadReplise() {
        Answer answer = getAnswer();
        if (answer == null) return;
        mReplyAnswerAdapter.clear();
        assignAnswerHeader(answer);
        fetchReplies(answer.getId());
    }


    /**
     * The menu callback only handles deletion. It dispatches on the post type and casts to Answer
     * or Response accordingly.
     */
    private void showMenuForQAPost(QAPost post) {
        QAMenuManager menuManager = new QAMenuManager(this);

        menuManager.showMenuForPost(post, new QAMenuManager.Callback() {
            @Override
            public void didRequestDeletionForPost(QAPost post) {
                switch (post.getType()) {
                    case ANSWER:
                        deleteAnswerPost((Answer)post);
                        break;
                    case RESPONSE:
                        deleteResponsePost((Response)post);
                        break;
                }
            }
        });
    }

    /**
     * Shows the progress overlay during the request. On success it posts AnswerDeleteEvent and
     * closes the screen. finish() goes through the override, so unsent typed text still triggers
     * the confirmation dialog.
     */
    private void deleteAnswerPost(final Answer answer) {
        baseFormProgress.setVisibility(View.VISIBLE);
        ApiParam apiParam = ApiParam.getInstance(getApplicationContext());

        ApiClient apiClient = ApiClient.getInstance(getApplicationContext());
        APIService apiService = apiClient.create(APIService.class);

        apiService.deleteAnswer(apiParam.apiVer, apiParam.appVersion, apiParam.authToken, apiParam.locale, answer.getId(), new retrofit.Callback<Void>() {
            @Override
            public void success(Void aVoid, retrofit.client.Response response) {
                baseFormProgress.setVisibility(View.GONE);
                mEventBus.post(new AnswerDeleteEvent(answer));
                finish();
                // The toast uses the application context, so it can still show after the activity
                // has finished.
                CommonUtil.showShortToast(getApplicationContext(), R.string.qa_delete_success);
            }

            @Override
            public void failure(RetrofitError error) {
                baseFormProgress.setVisibility(View.GONE);
                handleDeletionError(error);
            }
        });
    }

    /**
     * On success it removes the row from the adapter. It then removes the first reply in the
     * answer's list with the same id and lowers the reply count by one, for example from 5 to 4,
     * before posting the answer.
     */
    private void deleteResponsePost(final Response response) {
        baseFormProgress.setVisibility(View.VISIBLE);

        ApiParam apiParam = ApiParam.getInstance(getApplicationContext());

        ApiClient apiClient = ApiClient.getInstance(getApplicationContext());
        APIService apiService = apiClient.create(APIService.class);

        apiService.deleteResponse(apiParam.apiVer, apiParam.appVersion, apiParam.authToken, apiParam.locale, response.getId(), new retrofit.Callback<Void>() {
            @Override
            public void success(Void aVoid, retrofit.client.Response response1) {
                baseFormProgress.setVisibility(View.GONE);
                mReplyAnswerAdapter.remove(response);
                Answer answer = getAnswer();
                for (int i = 0; i < answer.getResponses().size(); i ++) {
                    Response tmp = answer.getResponses().get(i);
                    if (tmp.getId() == response.getId()) {
                        answer.getResponses().remove(tmp);
                        answer.setRepliesCount(answer.getRepliesCount() - 1);
                        // Stops after the first match, so only one entry is removed and the loop
                        // does not keep iterating the list it just changed.
                        break;
                    }
                }
                mEventBus.post(answer);
                CommonUtil.showShortToast(getApplicationContext(), R.string.qa_delete_success);
            }

            @Override
            public void failure(RetrofitError error) {
                baseFormProgress.setVisibility(View.GONE);
                handleDeletionError(error);
            }
        });
    }

    /**
     * Reports -101 when there is no HTTP response; otherwise it passes the HTTP status, such as
     * 404.
     */
    private void handleDeletionError(RetrofitError error) {
        if (error.getResponse() == null) {
            CommonUtil.errorAjaxClallback(-101, "", getApplicationContext());
        } else {
            CommonUtil.errorAjaxClallback(error.getResponse().getStatus(), "", getApplicationContext());
        }
    }

    /**
     * On success it stores the answer in the intent and sets "key_qa_select_last", so the reply
     * list scrolls to the newest reply once loaded, and then builds the screen. A null body leaves
     * the screen unbuilt.
     */
    private void fetchAnswer(long answerId) {
        ApiParam apiParam = ApiParam.getInstance(getApplicationContext());

        ApiClient apiClient = ApiClient.getInstance(getApplicationContext());
        APIService apiService = apiClient.create(APIService.class);

        apiService.fetchAnswer(apiParam.apiVer, apiParam.appVersion, apiParam.authToken, apiParam.locale, answerId, new retrofit.Callback<Answer>() {
            @Override
            public void success(Answer answer, retrofit.client.Response response) {
                if (answer == null) return;
                getIntent().putExtra("answer", answer);
                getIntent().putExtra("key_qa_select_last", true);
                ReplyAnswerActivity.this.initialize();
            }

            @Override
            public void failure(RetrofitError error) {
                // A failure with no HTTP response is reported as -101, and the screen stays
                // unbuilt.
                if (error.getResponse() == null) {
                    CommonUtil.errorAjaxClallback(-101, null, getApplicationContext());
                    return;
                }

                int statusCode = error.getResponse().getStatus();

                // A failure that still carries status 200 is not reported to the user.
                if (error.getResponse().getStatus() != 200) {
                    CommonUtil.errorAjaxClallback(statusCode, null, getApplicationContext());
                }
            }
        });
    }

    /**
     * Called by EventBus for each posted ResponseEvent while the activity is registered. The event
     * JSON is handed to EventCatcher together with the adapter.
     */
    public void onEvent(ResponseEvent responseEvent) {
        EventCatcher.updateResponseImageAndDeleteLocalImageWhenEventCatch(this, mReplyAnswerAdapter, responseEvent.getResponseEventJson());
    }

    /**
     * Appends rows to the adapter and never clears it, so callers clear first. postedResponse,
     * when given, replaces the fetched reply with the same id so that the local uploaded file
     * paths stay attached to it.
     */
    private void fetchReplies(int answerId, final Response postedResponse) {
        ApiParam apiParam = ApiParam.getInstance(getApplicationContext());

        ApiClient apiClient = ApiClient.getInstance(getApplicationContext());
        APIService apiService = apiClient.create(APIService.class);

        mReplyList.showProgressBar();
        apiService.fetchReplies(apiParam.apiVer, apiParam.appVersion, apiParam.authToken, apiParam.locale, answerId, new retrofit.Callback<Responses>() {

            @Override
            public void success(Responses responses, retrofit.client.Response response) {
                mReplyList.hideProgressBar();
                mReplyList.hideRetryButtonInFooter();
                // With a null list, progress and retry are hidden but the rows and the result
                // message are left unchanged.
                if (responses.getResponses() == null) return;


                for (Response response1: responses.getResponses()) {
                    if (postedResponse != null && response1.getId() == postedResponse.getId()) {
                        response1 = postedResponse;
                    }
                    // Only replies whose image status is active are shown.
                    if (response1.isNowImageStatusActive()) {
                        mReplyAnswerAdapter.add(response1);
                    }
                }
                mReplyAnswerAdapter.notifyDataSetChanged();
                // The divider appears once at least one reply is present.
                if (mReplyAnswerAdapter.getCount() > 0 && mDivideView != null) {
                    mDivideView.setVisibility(View.VISIBLE);
                }
                // Selecting position getCount() lands on the last reply because the header is at
                // 0. With 3 replies, rows sit at positions 1 to 3 and position 3 is selected. The
                // flag is then reset so later reloads do not jump to the end.
                boolean scrollLatest = getIntent().getBooleanExtra("key_qa_select_last", false);
                if (scrollLatest) {
                    mReplyList.setAdapter(mReplyAnswerAdapter);
                    mReplyList.setSelection(mReplyAnswerAdapter.getCount());
                    getIntent().putExtra("key_qa_select_last", false);
                }
                mReplyList.hideResultMessage();
            }

            @Override
            public void failure(RetrofitError error) {
                mReplyList.hideProgressBar();
                // The retry button calls executeRetryAction, which reloads the replies.
                mReplyList.showRetryButtonInFooter();
                if (error.getResponse() == null) return;

                int statusCode = error.getResponse().getStatus();

                if (error.getResponse().getStatus() != 200) {
                    CommonUtil.errorAjaxClallback(statusCode, null, getApplicationContext());
                }
            }
        });
    }

    private void fetchReplies(int answerId) {
        fetchReplies(answerId, null);
    }


    /**
     * Fills the header from the answer and routes its like and menu buttons to onClick.
     */
    private void assignAnswerHeader(Answer answer) {

        if (answer == null) return;

        mResponseDetailHeaderView.assignAnswer(answer);
        mResponseDetailHeaderView.loadImage(answer, this);

        Picasso.with(getApplicationContext())
                .load(answer.getUser().getAvatarUrl())
                .placeholder(R.drawable.ic_user_avatar_thumb_l_default)
                .into(mResponseDetailHeaderView.getAnswerAuthorThumbnail());

        mResponseDetailHeaderView.answerLikeArea.setOnClickListener(this);
        mResponseDetailHeaderView.qaMiscButton.setOnClickListener(this);
        showBestAnswerButtonIfNeeded();
    }

    /**
     * Shows the button only if a "question" extra exists, the current user id equals the question
     * owner's id and the answer is not already the best. For example, userId "17" with owner 17
     * and a non-best answer makes it visible. This method only ever shows the button, never hides
     * it.
     */
    private void showBestAnswerButtonIfNeeded() {
        Question question = (Question) getIntent().getSerializableExtra("question");
        if (question == null) return;

        int questionOwnerID = question.getUser().getId();
        String userId = ApiParam.getInstance(getApplicationContext()).userId;

        Answer answer = (Answer) getIntent().getSerializableExtra("answer");

        if (Integer.parseInt(userId) == questionOwnerID) {
            if (answer.isBestAnswer == false) {
                mResponseDetailHeaderView.getBestAnsweerButton().setVisibility(View.VISIBLE);
                mResponseDetailHeaderView.getBestAnsweerButton().setOnClickListener(this);
            }

        }
    }


    /**
     * Joins the keys from index 1 onward with ":", so ["a","b","c"] gives "b.jpg:c.jpg". With one
     * key or none, the result is empty.
     */
    private StringBuffer createImageNamesFromAttacheImageBuffer() {
        StringBuffer attacheImageBuf = new StringBuffer();

        List<String> attachedImageNameKeys = mImageFetcher.getmAttachedImageNameKeys();
        if (attachedImageNameKeys.size() > 1) { // 1のimageはmainなので
            attacheImageBuf = new StringBuffer();
            for (int i = (1); i < attachedImageNameKeys.size(); i++) {
                String s = attachedImageNameKeys.get(i);
                if (attacheImageBuf.length() > 0) {
                    attacheImageBuf.append(":");
                }
                attacheImageBuf.append(String.format(ATTACHED_IMAGE_FORMAT, s));
            }
        }
        return attacheImageBuf;
    }

    private void postResponseByMap() {
        String responseCotentString = mEditText.getEditableText().toString();
        final Answer answer = (Answer) getIntent().getSerializableExtra("answer");

        // A missing answer abandons the post before any request is made.
        if (responseCotentString == null || answer == null) return;

        ApiParam apiParam = ApiParam.getInstance(getApplicationContext());

        ApiClient apiClient = ApiClient.getInstance(getApplicationContext());
        APIService apiService = apiClient.create(APIService.class);

        Map<String, Object> params;

        try {
            params = QARequestBuilder.with(getApplicationContext())
                    .setFixedRequestParameter()
                    .setResponseParamtere(answer.getId(), responseCotentString)
                    .setImageFetcher(mImageFetcher)
                    .params();
        } catch (Exception e) {
            Bugsnag.notify(e);
            return;
        }

        baseFormProgress.setVisibility(View.VISIBLE);


        // On success it resets the input, clears the rows and thumbnails, and uploads the images.
        // It then updates and broadcasts the answer and refetches the replies, scrolled to the
        // newest.
        apiService.postResponseByMap(apiParam.apiVer, params, new retrofit.Callback<QaResponse>() {
            @Override
            public void success(QaResponse qaResponse, retrofit.client.Response response) {
                // Clearing the text fires the TextWatcher, which disables the submit button again.
                mEditText.getEditableText().clear();
                // Cleared because the refetch below appends every reply again.
                mReplyAnswerAdapter.clear();

                hideKeyboard();

                mImageFetcher.clearThumbnails();

                // Reads and clears the fetcher's image keys, so this must run exactly once per
                // successful post.
                List<String> uploadLastfilePaths = uploadAttachementImages(qaResponse.getResponse().getId());

                Response postedResponse = null;

                // postedResponse stays null unless paths came back, in which case fetchReplies
                // substitutes it to keep those paths.
                if (uploadLastfilePaths != null && uploadLastfilePaths.size() > 0){
                    postedResponse= qaResponse.getResponse();
                    postedResponse.addImageUploadedFilePath(uploadLastfilePaths);
                }

                baseFormProgress.setVisibility(View.GONE);

                answer.setRepliesCount(answer.getRepliesCount() + 1);
                answer.getResponses().add(qaResponse.getResponse());
                mEventBus.post(answer);



                // Resets the flag so that leaving after a successful post asks no confirmation.
                needCloseConfirmDialog(false);
                getIntent().putExtra("key_qa_select_last", true);

                fetchReplies(answer.getId(), postedResponse);
            }

            @Override
            public void failure(RetrofitError error) {

                baseFormProgress.setVisibility(View.GONE);
                hideKeyboard();
                // -101 is passed when the failure has no HTTP response.
                int statusCode = -101;
                if (error.getResponse() != null) {
                    statusCode =error.getResponse().getStatus();
                }

                CommonUtil.errorAjaxClallback(statusCode, "", getApplicationContext());
            }
        });
    }

    /**
     * Reads the answer from the intent without a null check. On success it records the action,
     * reloads the replies, marks the answer best, posts BestAnswerEvent and shows the best-answer
     * label in the header.
     */
    private void executePutBestAnswer() {
        final Answer answer = (Answer) getIntent().getSerializableExtra("answer");

        ApiParam apiParam = ApiParam.getInstance(getApplicationContext());

        ApiClient apiClient = ApiClient.getInstance(getApplicationContext());
        APIService apiService = apiClient.create(APIService.class);

        apiService.putBestAnswer(
                apiParam.apiVer,
                apiParam.appVersion,
                apiParam.authToken,
                apiParam.locale,
                answer.getQuestionId(),
                answer.getId(),
                new retrofit.Callback<JSONObject>() {
                    @Override
                    public void success(JSONObject jsonObject, retrofit.client.Response response) {

                        MixpanelUtil.track(getApplicationContext(), "回答にベストアンサー");
                        String successMessage = getResources().getString(R.string.qa_done_best_answer);
                        Toast.makeText(getApplicationContext(), successMessage, Toast.LENGTH_SHORT).show();
                        reloadReplise();

                        answer.setBestAnswer(true);
                        BestAnswerEvent bestAnswerEvent = new BestAnswerEvent(answer);
                        mEventBus.post(bestAnswerEvent);

                        mResponseDetailHeaderView.mightShowBestAnswerLabel(true);

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        int statusCode = -101;
                        if (error.getResponse() != null) {
                            statusCode = error.getResponse().getStatus();
                        }

                        CommonUtil.errorAjaxClallback(statusCode, "", getApplicationContext());
                    }
                });
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // TextWatcher counts are never negative, so every change re-checks the submit button.
        if (count >= 0) {
            enableSubmitButtonIfNeed();
        }
    }


    /**
     * Any non-empty text enables the blue button; empty text disables it and turns it gray.
     */
    private void enableSubmitButtonIfNeed () {
        if (!TextUtils.isEmpty(mEditText.getText().toString())) {
            mButtonForReply.setEnabled(true);
            mButtonForReply.setBackgroundResource(R.drawable.selector_button_on_blue);
        } else {
            mButtonForReply.setEnabled(false);
            mButtonForReply.setBackgroundResource(R.drawable.selector_button_on_gray);
        }
    }

    /**
     * Returns an absolute path for every key, including index 0, but sends only keys at index
     * ATTACHED_IMAGE_COUNT and above. For example, keys ["a","b"] return both paths but only b.jpg
     * is sent. Returns null without clearing the keys when there is no image directory.
     */
    private List<String> uploadAttachementImages(long responseId) {
        File imageDir = CameraUtil.getImageDir(getApplicationContext(), "qa_images");
        if (imageDir == null) return null;
        List<String> uploadReservedFilePathList = null;

        List<String> attachedImageNameKeys = mImageFetcher.getmAttachedImageNameKeys();

        uploadReservedFilePathList = new ArrayList<String>();
        for (int i =0 ; i < attachedImageNameKeys.size(); i ++) {
            String s = attachedImageNameKeys.get(i);

            String fileName = String.format(ATTACHED_IMAGE_FORMAT, s);
            File imageFile = new File(imageDir, fileName);
            uploadReservedFilePathList.add(imageFile.getAbsolutePath());


            if (i < ATTACHED_IMAGE_COUNT) {
                continue;
            }
            FileUploadManager.sendResponseImage(getApplicationContext(), responseId, imageFile.getName(), imageFile.getAbsolutePath());
        }
        attachedImageNameKeys.clear();
        return uploadReservedFilePathList;
    }

    private void executeValietor() {
        // The Validator checks the annotated field mEditText and reports back through
        // onValidationSucceeded or onValidationFailed.
        Validator validator = new Validator(this);
        validator.setValidationListener(this);
        validator.validate();
    }

    @Override
    public void onValidationSucceeded() {

        MixpanelUtil.track(getApplicationContext(), "回答にコメント");
        trackWithGA(
                "質問・回答",
                "クリック",
                "回答にコメント");
        // The reply is posted only after the tracking calls.
        postResponseByMap();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Shows each collated error message on the EditText that failed.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);

            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            }
        }
    }

    /**
     * Routes clicks from the header, the footer and the best-answer button, which were registered
     * in initialize, assignAnswerHeader and showBestAnswerButtonIfNeeded.
     */
    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.answer_like_area:
                requestToPutOrRemoveAnswerLike();
                break;
            case R.id.qa_misc_answer_button:
                if (getAnswer() != null) {
                    showMenuForQAPost(getAnswer());
                }
                break;
            case R.id.pickup_pict_button_for_reply:
                // Picture selection starts only after both permissions are granted. The grant
                // result arrives through onRequestPermissionsResult.
                PermissionManager.getInstance().requestCameraAndExernalStoragePermission(this, new PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {
                        mImageFetcher.fetchPicture(ReplyAnswerActivity.this, v);
                    }
                });
                break;
            case R.id.button_for_reply:
                executeValietor();
                break;
            case R.id.best_answer:
                executePutBestAnswer();
                break;
            case R.id.answer_author_thumbnail:
            case R.id.answer_author_name:
                launchProfileWithAnswer();
                break;
            case R.id.answer_image:
                Answer answer = getAnswer();
                if (answer != null && answer.hasImages()) {
                    CommonUtil.showImage(this, answer.getImages(), R.id.container_answer_detail);
                }
                break;
            default:
                break;
        }
    }

    public void showImage(Response response) {
        CommonUtil.showImage(this, response.getImages(), R.id.container_answer_detail);
    }


    public void needCloseConfirmDialog(boolean needConfirmDialog) {
        mNeedCloseConfirmDialog = needConfirmDialog;
    }

    private void hideKeyboard() {


        // mEditText is null until initialize has run.
        if (mEditText != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
    }

    /**
     * Flips the like locally before the request is sent. The matching fail callback flips it back
     * and refreshes the header and subscribers.
     */
    private void requestToPutOrRemoveAnswerLike() {
        Answer answer = getAnswer();
        if (answer == null) return;

        RequestHandleQaLikeUseCase requestHandleQaLikeUseCase = new RequestHandleQaLikeUseCaseImpl();
        if (answer.isLike()) {
            answer.removeLike();
            requestHandleQaLikeUseCase.removeLikeFromAnswer(getApplicationContext(), answer, this);
        } else {
            answer.putLike();
            requestHandleQaLikeUseCase.postLikeToAnswer(getApplicationContext(), answer, this);
        }
        mEventBus.post(answer);
        mResponseDetailHeaderView.assignAnswer(answer);
        showBestAnswerButtonIfNeeded();
    }

    /**
     * Same local toggle for a reply, undone by removeLikeFromResponseFail or
     * postLikeToResponseFail.
     */
    private void requestToPutOrRemoveResponseLike(Response response) {
        if (response == null) return;

        RequestHandleQaLikeUseCase requestHandleQaLikeUseCase = new RequestHandleQaLikeUseCaseImpl();
        if (response.isLike()) {
            response.removeLike();
            requestHandleQaLikeUseCase.removeLikeFromResponse(getApplicationContext(), response, this);
        } else {
            response.putLike();
            requestHandleQaLikeUseCase.postLikeToResponse(getApplicationContext(), response, this);
        }
        updateResponse(response);
    }

    private void updateResponse(Response response) {
        notifyChangeResponse(response);
        if (mReplyAnswerAdapter != null) {
            mReplyAnswerAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Rebuilds the answer's reply list with the given object in place of the entry with the same
     * id, then posts the answer. For ids [1,2,3] and a response with id 2, the result is [r1,
     * response, r3].
     */
    private void notifyChangeResponse(Response response) {
        Answer answer = getAnswer();
        if (answer == null) return;
        if (mEventBus == null) return;

        List<Response> responseList = new ArrayList<Response>();

        for (Response r: answer.getResponses()) {
            if (r.getId() == response.getId()) {
                responseList.add(response);
            } else {
                responseList.add(r);
            }
        }
        answer.setResponses(responseList);
        mEventBus.post(answer);
    }

    @Override
    public void finish() {
        // Selecting yes runs forceFinish. The no choice has no action, so the screen stays open.
        if (mNeedCloseConfirmDialog) {
            CommonUtil.confirmDialog(this, R.string.confirm, getString(R.string.message_warning_editing), R.string.yes, R.string.no, new Runnable() {
                @Override
                public void run() {
                    ReplyAnswerActivity.this.forceFinish();
                }
            }, null);
        } else {
            super.finish();
        }
    }


    /**
     * Calls the superclass directly so the confirmation check in finish() is skipped.
     */
    private void forceFinish() {
        super.finish();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results leave the current attachments unchanged.
        if (resultCode != RESULT_OK) return;

        switch (requestCode) {
            case REQUEST_CAMERA_FOR_QUESTION:
                mImageFetcher.addNewAttachedFilesFromCamera(data);
                break;
            case REQUEST_PICK_FROM_ALBUM:
                mImageFetcher.addNewAttachedFilesFromAlbum(data);
                break;
            case ImageFetcher.REQUEST_CRROPED_IMAGE:
                // result of the image crop screen
                mImageFetcher.setCroppedImage(data);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        // PermissionManager then runs the callback waiting from onClick.
        PermissionManager.getInstance().notifyPermissionChanges(requestCode, grantResults);
    }

    @Override
    public void executeRetryAction() {
        reloadReplise();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The flag is set whenever the text is non-empty and is not cleared when the text becomes
        // empty again.
        if (!TextUtils.isEmpty(s.toString())) {
            needCloseConfirmDialog(true);
        }
    }

    @Override
    public void clickedNavigationBarLeftButton() {
        finish();
    }

    @Override
    public void clickedNavigationBarRightButton() {

    }

    /**
     * Nothing to do on success, since the like was already applied locally.
     */
    @Override
    public void removeLikeFromResponseSuccess(retrofit.client.Response response) {   }

    @Override
    public void removeLikeFromResponseFail(final RetrofitError error, Response response) {
        // Restores the like that was removed locally before the request.
        response.putLike();
        updateResponse(response);
        CommonUtil.showError(error, getApplicationContext());
    }

    @Override
    public void postLikeToResponseSuccess(retrofit.client.Response response) {   }

    @Override
    public void postLikeToResponseFail(final RetrofitError error, Response response) {
        // Undoes the like that was added locally before the request.
        response.removeLike();
        updateResponse(response);
        CommonUtil.showError(error, getApplicationContext());

    }

    @Override
    public void postLikeToAnswerSuccess(retrofit.client.Response response) {    }

    @Override
    public void postLikeToAnswerFail(final RetrofitError error, Answer answer) {
        // Undoes the local like, then refreshes subscribers, the header and the best-answer
        // button.
        answer.removeLike();
        mEventBus.post(answer);
        mResponseDetailHeaderView.assignAnswer(answer);
        showBestAnswerButtonIfNeeded();
        CommonUtil.showError(error, getApplicationContext());
    }

    @Override
    public void removeLikeFromAnswerSuccess(retrofit.client.Response response) {   }

    @Override
    public void removeLikeFromAnswerFail(final RetrofitError error, Answer answer) {
        // Restores the answer's like that was removed before the request.
        answer.putLike();
        mEventBus.post(answer);
        mResponseDetailHeaderView.assignAnswer(answer);
        showBestAnswerButtonIfNeeded();
        CommonUtil.showError(error, getApplicationContext());
    }
}
