/*
 * Shows one question with its answers and their responses, and handles likes, deletions, menus and
 * navigation on them. The screen can start from an answer id, from a question id (or a numeric oid
 * string), or from a Question object. In the first two cases a network fetch must store the
 * question before initViews builds the header and list, and building the list then starts the
 * answer fetch. The activity's own Intent holds the current Question and flags such as the
 * scroll-to-last marker, and EventBus events from other screens patch the header and adapter in
 * place. Like toggles flip the model first, and the failure callbacks flip it back.
 */
package com.lorvinia.speedy.android.qatab;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.BaseFragmentActivity;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.FlatNavigationBar;
import com.lorvinia.speedy.android.OnChangedNavigationBarListener;
import com.lorvinia.speedy.android.QAMenuManager;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.model.Answer;
import com.lorvinia.speedy.android.model.Answers;
import com.lorvinia.speedy.android.model.QAPost;
import com.lorvinia.speedy.android.model.Question;
import com.lorvinia.speedy.android.model.Response;
import com.lorvinia.speedy.android.service.APIService;
import com.lorvinia.speedy.android.service.ApiClient;
import com.lorvinia.speedy.android.ui.LastItemNotifiedAnswerListView;
import com.lorvinia.speedy.android.ui.LastItemNotifiedListView;
import com.lorvinia.speedy.android.usecase.RequestHandleQaLikeUseCase;
import com.lorvinia.speedy.android.usecase.RequestHandleQaLikeUseCaseImpl;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import retrofit.RetrofitError;

public class QuestionDetailActivity extends BaseFragmentActivity
				implements View.OnClickListener,
						   LastItemNotifiedListView.OnRetryButtonListener,
						   OnChangedNavigationBarListener,
						   RequestHandleQaLikeUseCase.RequestPostQuestionLikeUseCaseListener,
						   RequestHandleQaLikeUseCase.RequestRemoveQuestionLikeUseCaseListener,
						   RequestHandleQaLikeUseCase.RequestRemoveAnswerLikeUseCaseListener,
						   RequestHandleQaLikeUseCase.RequestPostAnswerLikeUseCaseListener,
						   RequestHandleQaLikeUseCase.RequestRemoveResponseLikeUseCaseListener,
						   RequestHandleQaLikeUseCase.RequestPostResponseLikeUseCaseListener{
	
	
	/**
	 * Values for the fromTimeline extra. showProgress and showReload act only when that extra is
	 * present, so a launch that carries a Question object gets neither overlay.
	 */
	public static final int TIMELINE_TYPE_QUESTION = 0;
	public static final int TIMELINE_TYPE_ANSWER = 1;
	
	/**
	 * The default bus is shared with other screens. It is registered in onCreate and unregistered
	 * in onDestroy, delivers the onEvent methods below and carries this screen's question changes
	 * outward.
	 */
	private final EventBus mEventBus = EventBus.getDefault();
	
	/**
	 * Inflated in initViews and added as the list's header. It stays null until a question is
	 * available, which is why updateQuestion and onEvent(Question) check it.
	 */
	private QuestionDetailHeaderView mQuestionDetailHeaderView;
	
	/**
	 * Filled by ButterKnife.bind in onCreate. initViews, showReload and showProgress read these
	 * fields, so they are valid only after that call.
	 */
	@Bind(R.id.answer_list) LastItemNotifiedAnswerListView mAnswerList;
	@Bind(R.id.question_detail_tab_header) FlatNavigationBar mFlatNavigationBar;

	@Bind(R.id.qa_question_detail_progress) FrameLayout qaQuestionDetailProgressLayout;
	@Bind(R.id.qa_question_detail_reload) RelativeLayout qaQuestionDetailReloadLayout;
	@Bind(R.id.qa_question_detail_reload_button) Button qaDetailReloadButton;
	
	/**
	 * Created by createAnswerList inside initViews. While it is null, the reload button reruns
	 * init instead of only refetching answers, and the answer event handlers return early.
	 */
	private AnswerAdapter mAnswerAdapter;
	
	/**
	 * Opens the screen with a Question already in hand. No fromTimeline extra is set, so init
	 * takes the direct path, and the progress and reload overlays stay hidden.
	 */
	public static void launchActivityFromQid(Activity fromActivity,Question question) {
		Intent intent = new Intent(fromActivity,QuestionDetailActivity.class);
		intent.putExtra("question",question);
		fromActivity.startActivity(intent);
	}
	
	/**
	 * Opens the screen from a question id. init sees qid and fetches the question before it builds
	 * any views.
	 */
	public static void launchActivityFromQid(Activity fromActivity,int id){
		Intent intent = new Intent(fromActivity,QuestionDetailActivity.class);
		intent.putExtra("qid", id);
		intent.putExtra("fromTimeline", TIMELINE_TYPE_QUESTION);
		fromActivity.startActivity(intent);
	}

	/**
	 * Opens the screen from an answer id. init fetches that answer and takes its question, and
	 * once the answers load, setSelectedAnswerWithAid scrolls to that answer.
	 */
	public static void launchActivityFromAid(Activity fromActivity, int id) {
		Intent intent = new Intent(fromActivity,QuestionDetailActivity.class);
		intent.putExtra("aid", id);
		intent.putExtra("fromTimeline", TIMELINE_TYPE_ANSWER);
		fromActivity.startActivity(intent);
	}
	

	GestureDetector answerImageTapGestureDetector;
	
	
	/**
	 * Toggles the like on the stored Question optimistically: the model flips first and the
	 * request follows. If the server refuses, postLikeToQuestionFail or removeLikeFromQusetionFail
	 * flips it back.
	 */
	private void requestToPutOrRemoveQuestionLike() {
		
		Question question = getQuestionFromIntent();
		if (question == null) return;
		
		RequestHandleQaLikeUseCase handler = new RequestHandleQaLikeUseCaseImpl();
		if (question.isLike()) {
			question.removeLike();
			handler.removeLikeFromQuestion(getApplicationContext(),question,this);
		} else {
			question.putLike();
			handler.postLikeToQuestion(getApplicationContext(),question,this);
		}
		
		// Shows the flipped state in the header and on the bus before the request returns.
		updateQuestion(question);
	}
	
	/**
	 * Refreshes the header and broadcasts the question. The post also reaches this activity's own
	 * onEvent(Question), which writes the question back into the intent. Before initViews has
	 * created the header, nothing is shown or broadcast.
	 */
	private void updateQuestion(Question question){
		if (mEventBus != null && mQuestionDetailHeaderView != null) {
			// postして、他の箇所のQuestionも更新
			mEventBus.post(question);
			mQuestionDetailHeaderView.assignQuestion(question);
		}
		
	}
	
	
	/**
	 * Finds the answer at the tuple's adapter position, flips its like and redraws before sending,
	 * so the list shows the tap at once. The answer Fail callbacks undo the flip.
	 */
	private void requestToPutOrRemoveAnsweLike(LastItemNotifiedAnswerListView.ResponseTuple tuple) {
		Answer answer = mAnswerAdapter.getItem(tuple.answerPosition);
		if (answer == null) return;
		
		RequestHandleQaLikeUseCase handler = new RequestHandleQaLikeUseCaseImpl();

		if (answer.isLike()) {
			answer.removeLike();
			mAnswerAdapter.notifyDataSetChanged();
			handler.removeLikeFromAnswer(getApplicationContext(), answer,this);
		} else {
			answer.putLike();
			mAnswerAdapter.notifyDataSetChanged();
			handler.postLikeToAnswer(getApplicationContext(), answer,this);
		}
	}

	
	
	/**
	 * responsePosition indexes answer.getResponses().
	 */
	private void requestToPutOrRemoveResponseLike(LastItemNotifiedAnswerListView.ResponseTuple tuple) {
		Answer answer = mAnswerAdapter.getItem(tuple.answerPosition);
		if (answer == null) return;
		
		// responsePosition must lie within answer.getResponses(); the check below only skips a
		// null entry.
		Response response = answer.getResponses().get(tuple.responsePosition);
		if (response == null) return;
		
		RequestHandleQaLikeUseCase handler = new RequestHandleQaLikeUseCaseImpl();
		if (response.isLike()) {
			response.removeLike();
			handler.removeLikeFromResponse(getApplicationContext(), response,this);
		} else {
			response.putLike();
			handler.postLikeToResponse(getApplicationContext(), response,this);
		}
		
		// One redraw after either branch shows the response's new like state.
		mAnswerAdapter.notifyDataSetChanged();
	}
	
	/**
	 * The order matters. setContentView must run before ButterKnife.bind so the views exist, and
	 * bind must run before the reload listener and init, which read the bound fields. Because
	 * registration happens here, events can arrive before init has built the adapter;
	 * onEvent(Answer), onEvent(AnswerDeleteEvent) and onEvent(BestAnswerEvent) return early while
	 * it is null.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_question_detail);
		
		mEventBus.register(this);
		
		ButterKnife.bind(this);
		
		qaDetailReloadButton.setOnClickListener(this);
		
		init();
	}

	/**
	 * Unregisters before the superclass teardown, so bus events stop reaching this activity once
	 * it is being destroyed.
	 */
	@Override
	public void onDestroy(){
		mEventBus.unregister(this);
		super.onDestroy();
	}
	
	/**
	 * One listener serves the reload button, the bottom post button and the header's clickable
	 * parts. Header clicks read the question fresh from the intent, so they see anything that
	 * fetches or events stored there.
	 */
	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case  R.id.qa_question_detail_reload_button:
			// Until the views exist, retry re-runs init(), which again picks the answer, question or
			// direct path from the intent extras; afterwards it refetches only the answers.
			hideReload();
			if (mAnswerAdapter != null) {
				executeFetchAnswersWithQuestion();
			} else {
				init();
			}
			break;
			
		// This is the bottom post button that createAnswerList registers through
		// setBottomPostAnswerButtonWithListener.
		case R.id.post_answer_button:
			postAnswerOrEditQuestion();
			break;
		case R.id.question_image:
		{
			Question question = getQuestionFromIntent();
			// A question without images opens nothing.
			if (question == null || !question.hasImages()) return;
			CommonUtil.showImage(this, question.getImages(),R.id.container_question_detail);
		}
			break;
		case R.id.question_author_thumbnail:
		case R.id.question_author_name:
		{
			Question q = getQuestionFromIntent();
			if (q == null) return;
			CommonUtil.showProfile(q.getQuestionOwnerId(), this,null,null);
		}
			break;
		case R.id.question_like_area:
		{
			requestToPutOrRemoveQuestionLike();
		}
		   break;
		case R.id.qa_misc_button: {
			showMenuForQAPost(getQuestionFromIntent());
			break;
		}
		default:
			break;
		}
	}

	// 答えを書くか質問するか
	private void postAnswerOrEditQuestion(){
		Resources res = getResources();
		
		// These defaults describe editing the question. They remain only when the signed-in user
		// owns it; anyone else gets the answer form instead.
		int actionType = QAInputActivity.INPUT_TYPE_QUESTION_EDIT;
		String title = res.getString(R.string.qa_submit_question);
		String buttonTitle = res.getString(R.string.qa_input_question_here);
		
		Question question = getQuestionFromIntent();
		if (question == null) return;
		// userId is stored as a string and must parse as an int for the owner comparison below.
		String userId = ApiParam.getInstance(getApplicationContext()).userId;
		
		// 答えを書く
		if (Integer.parseInt(userId) != question.getUser().getId()) {
			title = res.getString(R.string.qa_submit_answer);
			buttonTitle = res.getString(R.string.qa_input_answer_here);
			actionType = QAInputActivity.INPUT_TYPE_ANSWER;
		}
		
		// The chosen title, hint and action type travel with the question to the input screen.
		QAInputActivity.launchActivity(this, title, buttonTitle, actionType, question);
	}
	
	/**
	 * After a post or an edit, this method stores any returned question, rebuilds the header and
	 * reloads the answers from scratch. It puts the returned answer in place of its server copy
	 * and scrolls to the end.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data){
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled input leaves the screen as it is.
		if (resultCode != Activity.RESULT_OK) return;
		
		switch (requestCode) {
		case QAInputActivity.REQUEST_INPUT_FROM_QAINPUT:
		{
			Question postedQuestion = (Question) data.getSerializableExtra("postedQuestion");
			Question question = null;
			if (postedQuestion != null) {
				question = postedQuestion;
				// Storing the edited question keeps later getQuestionFromIntent calls in step with
				// the edit.
				getIntent().putExtra("question", postedQuestion);
			}else {
				question = (Question) getIntent().getSerializableExtra("question");
			}
			
			// This is skipped before initViews has created the adapter, because there is no list
			// to refresh yet.
			if (question != null && mAnswerAdapter != null) {
				// リフレッシュする
				mAnswerAdapter.clear();
				// postedQuestion is passed rather than question. When the input screen returned no
				// question, createDetailQuestionArea returns on null and the header keeps what it
				// already shows.
				createDetailQuestionArea(postedQuestion);
				Answer postedAnswer = (Answer) data.getSerializableExtra("postedAnswer");
				// Sets the flag that the answer-fetch success callback reads; that callback
				// scrolls to the last answer once and then clears the flag.
				getIntent().putExtra("key_qa_select_last", true);
				// Passing postedAnswer lets the freshly submitted answer replace the matching item
				// in the server list.
				executeFetchAnswers(question.getId(),postedAnswer);
			} 
		}
		break;
		default:
			break;
		}
	}
	
	
	/**
	 * Chooses how the screen starts. An answer id or question id triggers a fetch whose success
	 * builds the views; otherwise the views are built right away from the Question extra. The &&
	 * short-circuits, so when the answer path applies the question path is not tried.
	 */
	private void init() {
		if (!shouldFetchAnswerContentFirst() && !shouldFetchQuestionContentFirst()){
			initViews();
		}
	}
	
	
	/**
	 * Wherever an item with the same id sits, puts the updated answer in its place. A remove
	 * followed by an insert at i leaves the count unchanged, so the loop bound stays valid.
	 */
	public void onEvent(Answer targetAnswer) {
		if (mAnswerAdapter == null) return;
		int cnt = mAnswerAdapter.getCount();
		for(int i = 0;i < cnt;i++) {
			Answer ans =mAnswerAdapter.getItem(i);
			if (ans.getId() == targetAnswer.getId()) {
				mAnswerAdapter.remove(ans);
				mAnswerAdapter.insert(targetAnswer, i);
			}
		}
	}
	
	/**
	 * Keeps the intent's copy current so later reads see the change. This handler also receives
	 * this activity's own posts from updateQuestion.
	 */
	public void onEvent(Question targetQuestion) {
		putQuestionIntoIntent(targetQuestion);
		if (mQuestionDetailHeaderView != null) {
			mQuestionDetailHeaderView.assignQuestion(targetQuestion);
		}
	}
	
	/**
	 * Hands the stored question and the event's JSON to EventCatcher, which updates the question's
	 * image.
	 */
	public void onEvent(QuestionEvent questionEvent) {
		Question question = getQuestionFromIntent();
		EventCatcher.updateQuestionImageAndDeleteLocalImageWhenEventCatch(this, question, questionEvent.getQuestionEventJson());
	}

	/**
	 * Removes the first answer with the deleted id and lowers the stored question's answer count
	 * by one. The break stops the loop right after the removal, before the loop could index the
	 * shrunken adapter with the old count.
	 */
	public void onEvent(AnswerDeleteEvent event) {
		if (mAnswerAdapter == null) return;
		int cnt = mAnswerAdapter.getCount();
		for (int i = 0; i < cnt; i++) {
			Answer answer = mAnswerAdapter.getItem(i);
			if (answer.getId() == event.getAnswer().getId()) {
				mAnswerAdapter.remove(answer);
				Question qs = getQuestionFromIntent();
				if (qs != null) {
					qs.answerCount--;
					updateQuestion(qs);
				}
				break;
			}
		}
	}
	
	public void onEvent(AnswerEvent answerEvent) {
		EventCatcher.updateAnswerImageAndDeleteLocalImageWhenEventCatch(this, mAnswerAdapter, answerEvent.getAnswerEventJson());
	}
	
	/**
	 * Clears the best flag on each loaded answer that has it, and puts the event's answer in place
	 * of the item with the same id. It then switches the header to the solved state.
	 */
	public void onEvent(BestAnswerEvent bestAnswerEvent) {
		if(bestAnswerEvent.getAnswer() == null || mAnswerAdapter == null) return;
		
		Answer bestAnswer = bestAnswerEvent.getAnswer();
		int answerCount = mAnswerAdapter.getCount();
		for(int i = 0; i < answerCount; i++) {
			Answer answer = mAnswerAdapter.getItem(i);
			if (answer.isBestAnswer) {
				answer.setBestAnswer(false);
			}
			
			if (answer.getId() == bestAnswer.getId()) {
				//QuestionDetailのanswerListを置き換える
				mAnswerAdapter.remove(answer);
				mAnswerAdapter.insert(bestAnswer, i);
			}
		}
		mAnswerAdapter.notifyDataSetChanged();
		// The header exists at this point, because initViews inflates it before createAnswerList
		// creates the adapter.
		mQuestionDetailHeaderView.displaySolvedLabelOrEditButton(true);
	}
	
	
	// Answerを１件取得し、返却されたQuestionを表示する
	// 実行すればtrue
	private boolean shouldFetchAnswerContentFirst(){
		boolean shouldActivateOnlyAnswer = false;
		
		// Returns true for any answer-timeline launch, even when the aid extra is missing or not
		// positive. In that case no fetch starts, and init builds no views.
		int cameFromCase = getIntent().getIntExtra("fromTimeline", -1);
		if (cameFromCase == TIMELINE_TYPE_ANSWER) {
			shouldActivateOnlyAnswer = true;
			
			long aid = getIntent().getIntExtra("aid", -1);
			if (aid > 0) {
				// shouldInitialize set to true makes the success callback call initViews once the
				// answer's question is stored.
				fetchAnswer(aid,true);
			}	
		}
		return shouldActivateOnlyAnswer;
	}
	
	/**
	 * Returns true and starts a fetch when there is a qid extra or a non-empty oid string; oid
	 * must parse as a decimal int. A false result sends init straight to initViews.
	 */
	private boolean shouldFetchQuestionContentFirst(){
		boolean shouldActivateOnlyQuestion = true;
		long qid = getIntent().getIntExtra("qid", -1);
		String oid = getIntent().getStringExtra("oid");
		// The -1 default marks a missing qid, so any other value, including 0, is fetched.
		if (qid != -1) {
			fetchQuestion(qid,true);
		} else if (!TextUtils.isEmpty(oid)) {
			qid = Integer.parseInt(oid);
			fetchQuestion(qid,true);
		}
		else {
			shouldActivateOnlyQuestion = false;			
		}
		return shouldActivateOnlyQuestion;
	}
	
	/**
	 * Builds the screen once a Question is in the intent. The header is inflated first because
	 * createAnswerList attaches it to the list, and createAnswerList also starts the answer fetch.
	 * Without a Question, the post-answer button and answer-toolbar title are shown, and the
	 * header stays empty.
	 */
	private void initViews(){
		mQuestionDetailHeaderView = (QuestionDetailHeaderView)LayoutInflater.from(
				getApplicationContext()).inflate(R.layout.qa_catalyst_question_detail_header, null);
		
		mFlatNavigationBar.setTitle(getResources().getString(R.string.qa_question_detail_title));
		mFlatNavigationBar.setLeftButtonTitle("title:back");
		mFlatNavigationBar.showLeftButton();
		mFlatNavigationBar.setOnChangedNavigationBarListener(this);
		
		createAnswerList();
		prepareAnswerButtons(getQuestionFromIntent());
		createDetailQuestionArea(getQuestionFromIntent());
	}
	
	private void putQuestionIntoIntent(Question question) {
		getIntent().putExtra("question", question);
	}
	
	/**
	 * Returns null until a launcher, a fetch or an event has stored a Question under "question".
	 */
	private Question getQuestionFromIntent(){
		return (Question)getIntent().getSerializableExtra("question");
	}
	
	
	// 回答するボタンを用意する
	private void prepareAnswerButtons(Question question) {

		String userId = ApiParam.getInstance(getApplicationContext()).userId;

		// The owner gets an edit title on the toolbar and no post-answer button. Anyone else, or a
		// null question, gets the answer button and the answer title.
		if (question != null && Integer.parseInt(userId) == question.getUser().getId()) {
			// 質問を編集する場合
			mAnswerList.hidePostAnswerButton();
			mFlatNavigationBar.setRightButtonTitle(R.string.edit);
		} else {
			// 答えを回答する場合
			mAnswerList.showPostAnswerButton();
			mFlatNavigationBar.setRightButtonTitle(R.string.qa_post_answer_on_toolbar);
		}

		mFlatNavigationBar.showRightButton();
	}
	
	/**
	 * Fills the header from the question and connects its clickable parts to onClick. It needs
	 * mQuestionDetailHeaderView, so it only runs after initViews has inflated it.
	 */
	private void createDetailQuestionArea(Question question){
		
		if (question == null) return;
			
		mQuestionDetailHeaderView.assignQuestion(question);
		mQuestionDetailHeaderView.loadImage(question,this);
		
		Picasso.with(this)
		.load(question.getUser().avatarUrl)
		.placeholder(R.drawable.ic_user_avatar_thumb_l_default)
		.into((mQuestionDetailHeaderView.getAuthorThumbnail()));
		
		mQuestionDetailHeaderView.getAuthorThumbnail().setOnClickListener(this);
		mQuestionDetailHeaderView.getAuthorName().setOnClickListener(this);
		mQuestionDetailHeaderView.likeArea.setOnClickListener(this);
		mQuestionDetailHeaderView.qaMiscButton.setOnClickListener(this);
	}
	
	/**
	 * The header is added before setAdapter, so it sits at list position 0. The click handler
	 * skips that position and subtracts one from the others.
	 */
	private void createAnswerList(){
		mAnswerAdapter = new AnswerAdapter(getApplicationContext(),R.layout.qa_tab_answer_cell);
		mAnswerList.setOnRetryButtonListener(this);

		// ヘッダー付与
		mAnswerList.addHeaderView(mQuestionDetailHeaderView);
		
		mAnswerList.setBottomPostAnswerButtonWithListener(this);
		
		mAnswerList.setAdapter(mAnswerAdapter);
		
		// The tapped view's id selects the action. For most cases the view's tag carries a
		// ResponseTuple of adapter answer and response indexes, while the position-based cases
		// convert the list position by subtracting the single header.
		mAnswerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// position 0 はヘッダー
				if (position == 0 || mAnswerAdapter.getCount() == 0) return;
			    
				LastItemNotifiedAnswerListView.ResponseTuple tuple;
				
				switch(view.getId()){
				case R.id.answer_image:
					tuple = (LastItemNotifiedAnswerListView.ResponseTuple)view.getTag();
					launchAnswerImage(tuple);
					break;
				case R.id.answer_author_thumbnail:
				case R.id.answer_author_name:
					launchProfileWithAnswer(position -1);
					break;
				
				case R.id.qa_misc_answer_button:
					tuple = (LastItemNotifiedAnswerListView.ResponseTuple)view.getTag();
					showMiscMenuForAnswer(tuple);
					break;
				
				case R.id.answer_like_area:
					// いいね！
					tuple = (LastItemNotifiedAnswerListView.ResponseTuple)view.getTag();
					requestToPutOrRemoveAnsweLike(tuple);
					break;
				case R.id.response_button:
					// レスポンス
					launchAnswerDetail(position -1);
					break;
				case R.id.reply_tumbnail:
					tuple = (LastItemNotifiedAnswerListView.ResponseTuple)view.getTag();
					launchResponseImage(tuple);
					break;
				case R.id.reply_author_thumbnail:
				case R.id.reply_author_name:
					tuple = (LastItemNotifiedAnswerListView.ResponseTuple)view.getTag();
					launchProfileWithResponse(tuple);
					break;
				case R.id.reply_like_area:
					tuple = (LastItemNotifiedAnswerListView.ResponseTuple)view.getTag();
					requestToPutOrRemoveResponseLike(tuple);
					break;
				case R.id.qa_misc_reply_button:
					tuple = (LastItemNotifiedAnswerListView.ResponseTuple)view.getTag();
					showMiscMenuForResponse(tuple);
					break;
				// A tap anywhere else in a row opens the answer detail, just as the response
				// button does.
				default:
					launchAnswerDetail(position -1);
				}
			}
		});
		
		// Answers are fetched only once the adapter and header are in place, because the callback
		// fills mAnswerAdapter.
		executeFetchAnswersWithQuestion();
	}
	
	////////////////////////////////
	// Answer MiscMenu
	private void showMiscMenuForAnswer(LastItemNotifiedAnswerListView.ResponseTuple tuple) {
	    // A tuple's answerPosition indexes the adapter directly, unlike click positions, which
	    // count the header.
	    Answer answer = mAnswerAdapter.getItem(tuple.answerPosition);
	    showMenuForQAPost(answer);
	}
	
	///////////////// Response MiscMenu
	private void showMiscMenuForResponse(LastItemNotifiedAnswerListView.ResponseTuple tuple){
	    Answer answer = mAnswerAdapter.getItem(tuple.answerPosition);
	    showMenuForQAPost(answer.getResponses().get(tuple.responsePosition));
	}
	
	///////////////// Response Image
	public void launchResponseImage(LastItemNotifiedAnswerListView.ResponseTuple tuple){
		Answer answer = mAnswerAdapter.getItem(tuple.answerPosition);
		Response response = answer.getResponses().get(tuple.responsePosition);
		CommonUtil.showImage(this, response.images,R.id.container_question_detail);
	}
	
	///////////////// Response Profile
	private void launchProfileWithResponse(LastItemNotifiedAnswerListView.ResponseTuple tuple){
		Answer answer = mAnswerAdapter.getItem(tuple.answerPosition);
		Response response = answer.getResponses().get(tuple.responsePosition);
		CommonUtil.showProfile(response.getIdOfResponseOwner(), this, null, null);
	}
	
	///////////////// Answer Image
	public void launchAnswerImage(LastItemNotifiedAnswerListView.ResponseTuple tuple){
		Answer answer = mAnswerAdapter.getItem(tuple.answerPosition);
		CommonUtil.showImage(this, answer.images,R.id.container_question_detail);
	}
	
	/////// answer profile
	private void launchProfileWithAnswer(int position) {
		Answer answer = mAnswerAdapter.getItem(position);
		CommonUtil.showProfile(answer.getAnswerOwnerId(), this,null,null);
	}
	
	/**
	 * Positions at or beyond the adapter's count are ignored.
	 */
	private void launchAnswerDetail(int position) {
		if (position >= mAnswerAdapter.getCount()) return;
		
		Answer answer = mAnswerAdapter.getItem(position);
		if (answer == null) return;

		Question question = (Question)getIntent().getSerializableExtra("question");
		
		ReplyAnswerActivity.launchActivity(this, answer, question);
	}
	
	// 回答を取ってきて、紐づく質問を表示する
	private void fetchAnswer(long aid,boolean shouldInitialize) {
		
		// Loads one answer to learn its question, then stores that question in the intent. When
		// shouldInitialize is true, initViews runs and the overlay stays up until the answer fetch
		// that initViews starts hides it; otherwise the overlay is hidden here.
		showProgress();
		
		ApiParam apiParam = ApiParam.getInstance(getApplicationContext());
		ApiClient apiClient = ApiClient.getInstance(getApplicationContext());
		APIService service = apiClient.create(APIService.class);

		service.fetchAnswer(apiParam.apiVer, apiParam.appVersion, apiParam.authToken, apiParam.locale, aid,
				new retrofit.Callback<Answer>() {
			
			@Override
			public void success(Answer answer, retrofit.client.Response response) {
				// A null answer or a null question ends the call with the overlay still shown.
				if (answer == null || answer.getQuestion() == null) return;
				getIntent().putExtra("question", answer.getQuestion());
				
				if (shouldInitialize) {
					initViews();
				} else {
					hideProgress();
				}
			}
			
			@Override
			public void failure(RetrofitError error) {
				hideProgress();
				showReload();
				
				// -101 is the status passed on when the error carries no HTTP response.
				int status = -101;
				if (error.getResponse() == null) {
					CommonUtil.errorAjaxClallback(-101, "", getApplicationContext());
				} else {
					 status = error.getResponse().getStatus();
					CommonUtil.errorAjaxClallback(status, "", getApplicationContext());
				}
			}
		});
	}
	
	// 質問を取ってくる
	// アンサーは別で
	private void fetchQuestion(long qid,boolean shouldInitialize) {
		
		// Unlike fetchAnswer, hides the overlay before building the views and sets the
		// scroll-to-last flag, so the first answer load jumps to the newest answer.
		showProgress();
		
		ApiParam apiParam = ApiParam.getInstance(getApplication());
		ApiClient apiClient = ApiClient.getInstance(getApplicationContext());
		APIService service = apiClient.create(APIService.class);
		service.fetchQuestion(apiParam.apiVer, apiParam.appVersion, apiParam.authToken, apiParam.locale, qid,
				new retrofit.Callback<Question>() {
					
					@Override
					public void success(Question fetchQuestion, retrofit.client.Response response) {
						hideProgress();
						if (fetchQuestion != null) {
							getIntent().putExtra("question", fetchQuestion);
							getIntent().putExtra("key_qa_select_last", true);
							if (shouldInitialize) {
								initViews();
							}
						}						
					}
					
					@Override
					public void failure(RetrofitError error) {
						hideProgress();
						showReload();
						
						int status = -101;
						if (error.getResponse() == null) {
							CommonUtil.errorAjaxClallback(-101, "", getApplicationContext());
						} else {
							 status = error.getResponse().getStatus();
							CommonUtil.errorAjaxClallback(status, "", getApplicationContext());
						}		
					}
				});
	}
	
	// 引数あり 投稿されたAnswerがあればそれを優先する
	private void executeFetchAnswers(long questionID,Answer postedAnswer) {
		// Appends the server's answers to the adapter. It replaces the one whose id matches
		// postedAnswer and skips any whose image status is not active. Items are appended rather
		// than replaced, which is why onActivityResult clears the adapter first.
		ApiParam apiParam = ApiParam.getInstance(getApplicationContext());
		ApiClient apiClient = ApiClient.getInstance(getApplicationContext());
		APIService service = apiClient.create(APIService.class);
		
		showProgress();
		
		mAnswerList.showProgressBar();
		
		service.fetchAnswers(apiParam.apiVer, apiParam.appVersion, apiParam.authToken, apiParam.locale,
				questionID, new retrofit.Callback<Answers>() {

					@Override
					public void success(Answers answers, retrofit.client.Response response) {
						Answers answerDatas = answers;
						
						hideProgress();
						
						mAnswerList.hideProgressBar();
						mAnswerList.hideRetryButtonInFooter();
						
						for(Answer answer : answerDatas.getAnswers()) {
							
							// 現在のanswerを優先で追加
							Answer values = answer;
							// For example, if the server returns ids 5 and 7 and postedAnswer has
							// id 7, the adapter gets the server's 5 and the local 7.
							if(postedAnswer != null && values.getId() == postedAnswer.getId()) values = postedAnswer ;
							if(!values.isNowImageStatusActive()) continue;
							
							mAnswerAdapter.add(values);
						}
						mAnswerAdapter.notifyDataSetInvalidated();
						
						// Whether the list is empty is judged on the server's list before
						// filtering.
						if (answers.getAnswers().size() <=0) {
							mAnswerList.showResultMessage(R.string.qa_empty_answers);
						} else {
							mAnswerList.hideResultMessage();
						}
						
						boolean isScrollLatest = getIntent().getBooleanExtra("key_qa_select_last", false);
						if(isScrollLatest){
							mAnswerList.setAdapter(mAnswerAdapter);
							// setAdapter is called again before setSelection. With 3 answers and
							// one header, the selection is 3 - 1 + 1 = 3, the last row. The flag
							// is cleared afterwards so later loads keep their place.
							mAnswerList.setSelection(mAnswerAdapter.getCount() - 1 + mAnswerList.getHeaderViewsCount());
							getIntent().putExtra("key_qa_select_last", false);
						}
						
						// This runs after the last-item scroll, so when an aid extra is present it
						// decides the final position.
						setSelectedAnswerWithAid();

					}

					@Override
					public void failure(RetrofitError error) {
						// Shows both the full-screen reload layout (timeline launches only) and
						// the footer retry button, which leads to executeRetryAction.
						int status = -101;
						hideProgress();
						showReload();
						
						if(error.getResponse() != null){
							  status = error.getResponse().getStatus();
						  }
						mAnswerList.hideProgressBar();
						mAnswerList.showRetryButtonInFooter();
						CommonUtil.errorAjaxClallback(status, "", getApplicationContext());
					}
				});
	}
	
	// Timelineイベントがきて、Answerが紐づいていれば
	private void setSelectedAnswerWithAid(){
		// The aid extra is checked after every answer load, so each reload jumps back to the
		// launching answer while it is still listed.
		long aid = getIntent().getIntExtra("aid", -1);
		if (aid == -1) return;
		
		int cnt = mAnswerAdapter.getCount();
		for(int i = 0;i< cnt;i++){
			Answer answer = mAnswerAdapter.getItem(i);
			if (aid == answer.getId()) {
				mAnswerList.setAdapter(mAnswerAdapter);
				mAnswerList.setSelection(i + mAnswerList.getHeaderViewsCount());
				return;
			}
		}
	}
	
	/**
	 * With no stored Question this does nothing, so the reload button relies on init until the
	 * question arrives.
	 */
	private void executeFetchAnswersWithQuestion() {
		Question question = (Question)getIntent().getSerializableExtra("question");
		if (question == null) return;
		executeFetchAnswers(question.getId());
	}
	
	private void executeFetchAnswers(long questionID){
		executeFetchAnswers(questionID, null);
	}
	
	/**
	 * Redraws after a like rollback; the null check keeps it from failing before createAnswerList
	 * has run.
	 */
	private void updateAdapterIfAvailable(){
		if (mAnswerAdapter != null) {
			mAnswerAdapter.notifyDataSetChanged();
		}		
	}
	
	///////////// 失敗時のリトライ
	@Override
	public void executeRetryAction() {
		// The footer retry refetches the stored question's answers and appends them to what the
		// adapter already holds.
		executeFetchAnswersWithQuestion();
	}

	///////////////////////////////////////// callback
	@Override
	public void clickedNavigationBarLeftButton() {
		// NavigationBar
		finish();
	}
	
	/**
	 * The right toolbar button shares postAnswerOrEditQuestion with the bottom post button, so the
	 * owner edits and everyone else answers.
	 */
	@Override
	public void clickedNavigationBarRightButton() {
		postAnswerOrEditQuestion();
	}
	
	/**
	 * Only launches with a fromTimeline extra get the reload layout; other launches rely on the
	 * footer retry button.
	 */
	private void showReload(){
		int fromCase = getIntent().getIntExtra("fromTimeline", -1);
		if (fromCase == -1) return;
		
		// Visibility changes only from GONE, so a layout that is INVISIBLE stays invisible.
		boolean shouldShowReload = (qaQuestionDetailReloadLayout.getVisibility() == View.GONE);
		if (shouldShowReload) {
			qaQuestionDetailReloadLayout.setVisibility(View.VISIBLE);
		}
		
	}
	
	private void hideReload(){
		boolean shouldHideReload = (qaQuestionDetailReloadLayout.getVisibility() != View.GONE);
		if (shouldHideReload) {
			qaQuestionDetailReloadLayout.setVisibility(View.GONE);
		}
		
	}
	
	/**
	 * Follows the same launch rule as showReload, while hideProgress acts for every launch type.
	 */
	private void showProgress(){
		int fromCase = getIntent().getIntExtra("fromTimeline", -1);
		if (fromCase == -1) return;
		
		boolean shouldShowProgress = (qaQuestionDetailProgressLayout.getVisibility() == View.GONE);
		if (shouldShowProgress) {
			qaQuestionDetailProgressLayout.setVisibility(View.VISIBLE);
		}
	}
	
	private void hideProgress(){
		boolean shouldHideProgress = (qaQuestionDetailProgressLayout.getVisibility() != View.GONE);
		if (shouldHideProgress) {
			qaQuestionDetailProgressLayout.setVisibility(View.GONE);
		}
	}
	
	//////// Menu
	private void showMenuForQAPost(QAPost post){
		QAMenuManager menuManager = new QAMenuManager(this);
		menuManager.showMenuForPost(post, new QAMenuManager.Callback() {
			@Override
			public void didRequestDeletionForPost(QAPost post) {
				switch (post.getType()) {
					case QUESTION:
						deleteQuestionPost((Question)post);
						break;
					case ANSWER:
						deleteAnswerPost((Answer)post);
						break;
					case RESPONSE:
						deleteResponsePost((Response)post);
						break;
					default:
						break;
				}
			}
		});
	}
	
	
	/**
	 * On success this screen broadcasts the deletion for other screens and then closes. The toast
	 * uses the application context, so it still shows after finish.
	 */
	private void deleteQuestionPost(final Question question) {
		showProgress();
		
		ApiParam apiParam = ApiParam.getInstance(getApplicationContext());
		ApiClient apiClient = ApiClient.getInstance(getApplicationContext());
		APIService service = apiClient.create(APIService.class);

		service.deleteQuestion(apiParam.apiVer, apiParam.appVersion, apiParam.authToken,
							   apiParam.locale, question.getId(), new retrofit.Callback<Void>() {
				
			@Override
			public void success(Void aVoid, retrofit.client.Response response) {
				hideProgress();
				mEventBus.post(new QuestionDeleteEvent(question));
				finish();
				CommonUtil.showShortToast(getApplicationContext(), R.string.qa_delete_success);
			}
				
			@Override
			public void failure(RetrofitError error) {
				hideProgress();
				handleDeletionError(error);
			}
		});
	}
	
	/**
	 * Removes the same Answer instance that the menu was shown for, then lowers the stored
	 * question's answer count and rebroadcasts the question through updateQuestion.
	 */
	private void deleteAnswerPost(final Answer answer) {
		showProgress();
		
		ApiParam apiParam = ApiParam.getInstance(getApplicationContext());
		ApiClient apiClient = ApiClient.getInstance(getApplicationContext());
		APIService service = apiClient.create(APIService.class);

		service.deleteAnswer(apiParam.apiVer, apiParam.appVersion, apiParam.authToken,
							 apiParam.locale, answer.getId(), new retrofit.Callback<Void>() {

			@Override
			public void success(Void aVoid, retrofit.client.Response response) {
				hideProgress();
				mAnswerAdapter.remove(answer);
				
				Question question = getQuestionFromIntent();
				if (question != null) {
					question.answerCount -= 1;
					updateQuestion(question);
				}
				CommonUtil.showShortToast(getApplicationContext(), R.string.qa_delete_success);
			}

			@Override
			public void failure(RetrofitError error) {
				hideProgress();
				handleDeletionError(error);
			}
		});
	}
	
	/**
	 * Searches every loaded answer for the response with indexOf and removes it wherever it is
	 * found, redrawing after each removal.
	 */
	private void deleteResponsePost(final Response response) {
		showProgress();
		
		ApiParam apiParam = ApiParam.getInstance(getApplicationContext());
		ApiClient apiClient = ApiClient.getInstance(getApplicationContext());
		APIService service = apiClient.create(APIService.class);

		service.deleteResponse(apiParam.apiVer, apiParam.appVersion, apiParam.authToken,
							   apiParam.locale, response.getId(), new retrofit.Callback<Void>() {

			@Override
			public void success(Void v, retrofit.client.Response r) {
				hideProgress();
				for (int i = 0; i < mAnswerAdapter.getCount(); i++) {
					Answer answer = mAnswerAdapter.getItem(i);
					int index = answer.responses.indexOf(response);
					if (index >= 0) {
						answer.responses.remove(index);
						mAnswerAdapter.notifyDataSetChanged();
					}
				}
				CommonUtil.showShortToast(getApplicationContext(), R.string.qa_delete_success);
			}

			@Override
			public void failure(RetrofitError error) {
				hideProgress();
				handleDeletionError(error);
			}
		});
	}
	
	/**
	 * Passes -101 when the error has no HTTP response, and otherwise the response's status.
	 */
	private void handleDeletionError(RetrofitError error) {
		if (error.getResponse() == null) {
			CommonUtil.errorAjaxClallback(-101, "", getApplicationContext());
		} else {
			int status = error.getResponse().getStatus();
			CommonUtil.errorAjaxClallback(status, "", getApplicationContext());
		}
	}
	
	/////////////////////////////// Request Like
	// answer
	@Override
	public void postLikeToAnswerSuccess(retrofit.client.Response response) {
		// いいね！成功は特に処理記述しない
	}

	/**
	 * Rolls back the like set in requestToPutOrRemoveAnsweLike, redraws the list and reports the
	 * error.
	 */
	@Override
	public void postLikeToAnswerFail(RetrofitError error,Answer answer) {
		answer.removeLike();
		updateAdapterIfAvailable();
		CommonUtil.showError(error, getApplicationContext());	
	}

	// Response
	@Override
	public void postLikeToResponseSuccess(retrofit.client.Response response) {
		// いいね！成功は特に何もしない
	}

	/**
	 * Rolls back the like set in requestToPutOrRemoveResponseLike and redraws the list.
	 */
	@Override
	public void postLikeToResponseFail(RetrofitError error,Response qaResponse) {
		qaResponse.removeLike();
		updateAdapterIfAvailable();
		CommonUtil.showError(error, getApplicationContext());
	}

	// Answer
	@Override
	public void removeLikeFromAnswerSuccess(retrofit.client.Response response) {
	}

	/**
	 * Puts back the like that requestToPutOrRemoveAnsweLike removed, then redraws the list.
	 */
	@Override
	public void removeLikeFromAnswerFail(RetrofitError error,Answer answer) {
		answer.putLike();
		updateAdapterIfAvailable();
		CommonUtil.showError(error, getApplicationContext());	
	}
	
	// Response
	@Override
	public void removeLikeFromResponseSuccess(retrofit.client.Response response) {
		
	}
	
	/**
	 * Puts back the response like that was removed optimistically, then redraws the list.
	 */
	@Override
	public void removeLikeFromResponseFail(RetrofitError error,Response qaResponse) {
		qaResponse.putLike();
		updateAdapterIfAvailable();
		CommonUtil.showError(error, getApplicationContext());	
	}

	// Question
	@Override
	public void postLikeToQuestionSuccess(retrofit.client.Response response) {
		
	}

	/**
	 * Removes the like again and pushes the question to the header and the bus, undoing the
	 * broadcast made by requestToPutOrRemoveQuestionLike.
	 */
	@Override
	public void postLikeToQuestionFail(RetrofitError error,Question question) {
		question.removeLike();
		updateQuestion(question);
		CommonUtil.showError(error, getApplicationContext());		
	}
	
	@Override
	public void removeLikeFromQuestionSuccess(retrofit.client.Response response) {
	}

	/**
	 * Restores the like and rebroadcasts the question, so other screens drop the removed state
	 * they were shown.
	 */
	@Override
	public void removeLikeFromQusetionFail(RetrofitError error,Question question) {
		question.putLike();
		updateQuestion(question);
		CommonUtil.showError(error, getApplicationContext());
	}
	

}
