/*
 * Runs a form screen that creates a new notebook or edits an existing one: its cover, name,
 * description, tags, and an optional public listing with country, grade, subject and related
 * settings. onCreate reads the form type, content id and start-publish flag from the launching
 * intent. onStart then, once only, either loads the notebook from the server (edit) or attaches
 * the text watchers (new). Saving builds a POST or PUT request, and its callback either broadcasts
 * the change and closes, shows per-field validation errors, or asks to confirm a duplicate name
 * and resubmits with a force flag. EventBus is registered in onCreate and unregistered in
 * onDestroy; keyword-selection events add tags, and school-year fetch events gate the submit
 * button.
 */
package com.lorvinia.speedy.android.maintab;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxStatus;
import com.bugsnag.android.Bugsnag;
import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.FlatNavigationBar;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.event.FetchSchoolYearEvent;
import com.lorvinia.speedy.android.event.KeywordSelectedEvent;
import com.lorvinia.speedy.android.event.TagEvent;
import com.lorvinia.speedy.android.model.Tags;
import com.lorvinia.speedy.android.ui.BaseFormActivity;
import com.lorvinia.speedy.android.ui.KeywordActivity;
import com.lorvinia.speedy.android.ui.NotebookPublicSettingsSelectItemsView;
import com.lorvinia.speedy.android.ui.TagContainerView;
import com.lorvinia.speedy.android.usecase.RequestFetchTagsUseCase;
import com.lorvinia.speedy.android.usecase.RequestFetchTagsUseCaseImpl;
import com.lorvinia.speedy.android.util.ImageUtil;
import com.lorvinia.speedy.android.util.MixpanelUtil;

import de.greenrobot.event.EventBus;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit.RetrofitError;

/**
 * Serves as its own listener for the four clickable views, the publish switch, both text fields,
 * the public settings view and the tag-suggestion fetch, so every callback here shares the
 * activity's fields.
 */
public class NotebookFormActivity extends BaseFormActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, NotebookPublicSettingsSelectItemsView.OnNotebookPublicSettingsSelectItemsViewListener,
		TextWatcher, RequestFetchTagsUseCase.FetchRequestFetchTagsUseCaseListener {
	
	private static final String TAG = "NotebookFormActivity";
	
	/**
	 * Sent as content[cover] when the cover came from a picked image file instead of a preset type
	 * key.
	 */
	private static final String COVER_TYPE_FILE = "file";
	
	private TagContainerView tagContainerView;
	private ImageView mCoverView;
	private EditText mNameEditText;
	private EditText mDescriptionEditText;
	private Switch mPublishSwitch;
	private NotebookPublicSettingsSelectItemsView mPublicSettingsSelectItemsView;
	private Button mEditCompleteButton;
	
	/**
	 * Holds a preset type key, COVER_TYPE_FILE, or the type loaded from the server, and is always
	 * sent as content[cover] on save.
	 */
	private String mCoverType;
	/**
	 * Non-null only while the cover is a picked file; save then uploads that file as JPEG.
	 * Choosing a preset clears it.
	 */
	private String mCoverFilePath;
	/**
	 * Subject tag suggestions from the last successful fetch; stays null until then, and
	 * launchKeywords passes an empty list in that case.
	 */
	private Tags tags;
	
	/**
	 * Request code for the cover picker, matched in onActivityResult.
	 */
	private static final int RESPONSE_CODE_COVER_SELECT = 1;
	
	/** フォームタイプ：ノート新規 **/
	public static final int FORM_TYPE_NEW = 1;
	/** フォームタイプ：ノート編集 **/
	public static final int FORM_TYPE_EDIT = 2;
	
	/**
	 * Defaults to -1 when the extra is missing; only edit mode puts it into request URLs.
	 */
	private int mContentId;
	private int mFormType;
	private boolean mStartPublish;
	/**
	 * Makes the onStart work run once, so returning from the cover picker or keyword screen does
	 * not reload the notebook over unsaved edits.
	 */
	private boolean mIsStart;
	private EventBus eventBus = EventBus.getDefault();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// FW's main layout settings
		setFormMainView(R.layout.notebook_form, true);
		
		// With no intent the activity finishes at once; views are not looked up and EventBus is
		// not registered on this path.
		Intent intent = getIntent();
		if(intent == null){
			errorOnCreate();
			this.finish();
		}else{
            eventBus.register(this);
			mFormType = intent.getIntExtra("type", FORM_TYPE_NEW);
			mContentId = intent.getIntExtra("content_id", -1);
            // Start-publish applies only to edits: start_publish true with type 1 yields false.
            mStartPublish = intent.getBooleanExtra("start_publish", false) && (mFormType == FORM_TYPE_EDIT);

			FlatNavigationBar header = getHeaderView();
			header.setRightButtonImageDrawable(R.drawable.ic_header_refresh);
			header.showRightButton();
			header.setLeftButtonTitle("title:close");
			header.showLeftButton();
			if(mFormType == FORM_TYPE_EDIT){
				header.setTitle(CommonUtil.getText("content_edit_notebook", this));
			}else{
				header.setTitle(CommonUtil.getText("content_new_notebook", this));
			}

            tagContainerView = (TagContainerView)findViewById(R.id.tags_container);
			mCoverView = (ImageView)findViewById(R.id.notebook_form_cover_thumb);
			mNameEditText = (EditText)findViewById(R.id.notebook_form_name);
			mDescriptionEditText = (EditText)findViewById(R.id.notebook_form_description);
			mPublishSwitch = (Switch)findViewById(R.id.notebook_form_publish_switch);
			mPublicSettingsSelectItemsView = (NotebookPublicSettingsSelectItemsView) findViewById(R.id.notebook_form_public_settings_select_items);
			mEditCompleteButton = (Button)findViewById(R.id.notebook_form_edit_complete_button);

			mEditCompleteButton.setOnClickListener(this);
            tagContainerView.setOnClickListener(this);
			findViewById(R.id.notebook_form_cover_wp).setOnClickListener(this);
			findViewById(R.id.notebook_form_term_of_service_link).setOnClickListener(this);

			// A new notebook starts with the "type1" preset cover and a disabled publish switch;
			// the only code here that enables the switch runs in the edit-mode load callback.
			if(mFormType == FORM_TYPE_NEW){
				setCoverFromType("type1");
				mPublishSwitch.setEnabled(false);
			}

            // Shows the extra publish explanation only when the screen was opened to start
            // publishing.
            if(mStartPublish){
                findViewById(R.id.notebook_form_publish_description_from_selector_view).setVisibility(View.VISIBLE);
            }
		}
	}

    /**
     * Creates a fresh use case per call; the result comes back through
     * fetchRequestFetchTagsSuccess or fetchRequestFetchTagsFail because this activity is passed as
     * the listener.
     */
    private void requestFetchTags(String gradeNumber, String subjectNumber){
        final RequestFetchTagsUseCase requestFetchTagsUseCase = new RequestFetchTagsUseCaseImpl();
        Context context = getApplicationContext();
        requestFetchTagsUseCase.fetchTags(context, gradeNumber, subjectNumber, this);
    }

    /**
     * EventBus delivers by the onEvent method name; the selected tags are appended to the
     * container and any earlier tag error is hidden.
     */
    public void onEvent(KeywordSelectedEvent event) {
        final List<String> tags = event.getSelectedTags();
        findViewById(R.id.tag_form_error).setVisibility(View.GONE);
        tagContainerView.addTags(tags);
    }

    public void onEvent(FetchSchoolYearEvent event) {
    	enableSubmitButtonIfNeed(event);
    }

    /**
     * The button is first disabled and turned gray, then re-enabled in blue only when the event
     * reports that fetching has ended, so it stays unusable while a fetch is running.
     */
    private void enableSubmitButtonIfNeed(FetchSchoolYearEvent event) {
        mEditCompleteButton.setEnabled(false);
        mEditCompleteButton.setBackgroundResource(R.drawable.selector_button_on_gray);
        if (event.endFetch()) {
        	enableSubmitButton();
        }
    }

    private void enableSubmitButton() {
		mEditCompleteButton.setEnabled(true);
		mEditCompleteButton.setBackgroundResource(R.drawable.selector_button_on_blue);
    }

    /**
     * Edit mode fetches the notebook here; the text watchers are attached later by the load
     * callback, once the fields are filled.
     */
    @Override
	public void onStart() {
		super.onStart();

		if(!mIsStart){
			if(mFormType == FORM_TYPE_EDIT){
				requestContentInfo();
			}else{
				setTextWatcher();
			}
			mIsStart = true;
		}
	}

    @Override
    public void onDestroy() {
        eventBus.unregister(this);
        super.onDestroy();
    }

	@Override
	public void clickedNavigationBarLeftButton() {
		this.finish();
	}
	/**
	 * Refresh only acts in edit mode, reloading the notebook and overwriting the current field
	 * values.
	 */
	@Override
	public void clickedNavigationBarRightButton() {
		if(mFormType == FORM_TYPE_EDIT){
			requestContentInfo();
		}
	}

	/**
	 * The picker returns either a type_key or a filePath, and the type key takes precedence.
	 * Either one marks the form as changed so closing asks for confirmation; cancelled results are
	 * ignored.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		if (requestCode == RESPONSE_CODE_COVER_SELECT && resultCode == RESULT_OK) {
			String coverTypeKey = intent.getStringExtra("type_key");
			if(coverTypeKey != null){
				setCoverFromType(coverTypeKey);
				needCloseConfirmDialog(true);
			}else{
				String filePath = intent.getStringExtra("filePath");
				if(filePath != null){
					setCoverFromFile(filePath);
					needCloseConfirmDialog(true);
				}
			}
		}
	}
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.notebook_form_cover_wp:
			Intent intent = new Intent(this, NotebookFormCoverSelectActivity.class);
			this.startActivityForResult(intent, RESPONSE_CODE_COVER_SELECT);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

			// Click tracking with fixed category, action and label strings.
			trackWithGA("ノートの作成", "クリック", "カバー変更");

            break;
		case R.id.notebook_form_term_of_service_link:
			CommonUtil.openTermOfService(this);

			trackWithGA("ノートの作成", "クリック", "利用規約閲覧");

			break;
        case R.id.tags_container:
            launchKeywords();
            break;
		case R.id.notebook_form_edit_complete_button:
			// The first save attempt never forces a duplicate name; the conflict_name confirmation
			// resubmits with true.
			requestSaveContentInfo(false);

			trackWithGA("ノートの作成", "クリック", "ノート作成完了");

			break;
		}
	}
	/**
	 * Attached only after the edit-mode load writes its values, so switching shows or hides the
	 * public area and marks the form changed.
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		setPublicAreaVisibility(isChecked);
		needCloseConfirmDialog(true);
	}
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {}
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {}
	/**
	 * Any edit of the name or description marks the form changed.
	 */
	@Override
	public void afterTextChanged(Editable s) {
		needCloseConfirmDialog(true);
	}
	@Override
	public void needCloseConfirmDialogFromNotebookPublicSettingsSelectItemsView(boolean need) {
		needCloseConfirmDialog(true);
	}
	
	@Override
	// OnNotebookPublicSettingsSelectItemsViewListenerより
	public void setSubject(NotebookPublicSettingsSelectItemsView notebookPublicSettingsSelectItemsView){
		// Tags are fetched only when both grade and subject are set, using their string forms; any
		// exception is caught and nothing is fetched.
		try{
			if(notebookPublicSettingsSelectItemsView.hasGradeNumberAndSubjectNumber()){
				String gradeNumber = notebookPublicSettingsSelectItemsView.getGradeNumber().toString();
				String subjectNumber = notebookPublicSettingsSelectItemsView.getSubjectNumber().toString();
				requestFetchTags(gradeNumber, subjectNumber);
			}
		}catch(Exception e){}
	}

    private void launchKeywords(){
        // Passes the fetched suggestions and the tags already chosen to the keyword screen.
        List<String> subjectTags = new ArrayList<String>();
        if (tags != null) {
            subjectTags = tags.getTags();
        }
        List<String> relatedTags = tagContainerView.getTags();
        KeywordActivity.launchActivity(this, subjectTags, relatedTags, 15);
    }

	private void setValidationError(JSONObject validationError){
		// Maps server error keys to their error views for the base-class overload. When that
		// overload returns a non-null object, the six public-setting keys are read from it.
		HashMap<String, Object> nameMap = new HashMap<String, Object>();
		nameMap.put("name", findViewById(R.id.notebook_form_name_error));
		nameMap.put("description", findViewById(R.id.notebook_form_description_error));
		nameMap.put("tag_list", findViewById(R.id.tag_form_error));

		validationError = setValidationError(validationError, nameMap);
		if(validationError != null){
			try{
				// Each present key's message array is shown through getErrorString, and an absent
				// key clears that field's error with null.
				mPublicSettingsSelectItemsView.setCountryError((validationError.has("country_key")) ? getErrorString(validationError.getJSONArray("country_key")) : null);
				mPublicSettingsSelectItemsView.setLanguageError((validationError.has("language_key")) ? getErrorString(validationError.getJSONArray("language_key")) : null);
				mPublicSettingsSelectItemsView.setGradeError((validationError.has("grade_number")) ? getErrorString(validationError.getJSONArray("grade_number")) : null);
				mPublicSettingsSelectItemsView.setSubjectError((validationError.has("subject_number")) ? getErrorString(validationError.getJSONArray("subject_number")) : null);
				mPublicSettingsSelectItemsView.setSchoolYearError((validationError.has("school_year")) ? getErrorString(validationError.getJSONArray("school_year")) : null);
				mPublicSettingsSelectItemsView.setUnitError((validationError.has("unit")) ? getErrorString(validationError.getJSONArray("unit")) : null);

			}catch(JSONException e){
				// A malformed error array is reported to Bugsnag, and the public-setting errors
				// set so far stay as they are.
				Bugsnag.notify(e);
			}
		}else{
			// A null result clears all six public-setting errors; the save callback relies on this
			// by calling setValidationError(null) first.
			mPublicSettingsSelectItemsView.setCountryError(null);
			mPublicSettingsSelectItemsView.setLanguageError(null);
			mPublicSettingsSelectItemsView.setGradeError(null);
			mPublicSettingsSelectItemsView.setSubjectError(null);
			mPublicSettingsSelectItemsView.setSchoolYearError(null);
			mPublicSettingsSelectItemsView.setUnitError(null);
		}

	}
	
	/**
	 * Hides the keyboard for whichever of the two text fields holds focus.
	 */
	private void hideKeyboard(){
		if(mNameEditText.isFocused()){
			hideKeyboard(mNameEditText);
		}
		if(mDescriptionEditText.isFocused()){
			hideKeyboard(mDescriptionEditText);
		}
	}
	
	/**
	 * The load callback removes both watchers before calling this, so a refresh still leaves one
	 * registration per field.
	 */
	private void setTextWatcher(){
		mNameEditText.addTextChangedListener(this);
		mDescriptionEditText.addTextChangedListener(this);
	}
	
	/**
	 * A result of 0 means the key has no drawable, and the cover stays unchanged. Clearing the
	 * file path stops save from uploading an earlier picked file.
	 */
	private void setCoverFromType(String typeKey){
		int resId = NotebookFormCoverSelectActivity.getResIdFromTypeKey(typeKey, this);
		if(resId != 0){
			mCoverView.setImageResource(resId);
			mCoverType = typeKey;
			mCoverFilePath = null;
		}
	}
	
	private void setCoverFromFile(String filePath){
		if(filePath != null){
	    	BitmapFactory.Options options = new BitmapFactory.Options();
			// inSampleSize 4 decodes at a quarter of the width and height (a 4000x3000 photo
			// becomes 1000x750) for the preview only; save decodes the file again at full size.
			options.inJustDecodeBounds = false;
			options.inSampleSize = 4;
	    	Bitmap b = BitmapFactory.decodeFile(filePath, options);
	    	// If decoding fails, the previous cover, type and path remain.
	    	if(b != null){
	    		mCoverView.setImageBitmap(b);
	    		mCoverType = COVER_TYPE_FILE;
	    		mCoverFilePath = filePath;
	    	}
		}
	}
	
	/**
	 * Showing the area also records a Mixpanel event. With no country chosen yet it loads the last
	 * saved settings from the database, falling back to initial country info; with a country set
	 * it only refreshes which views are visible.
	 */
	private void setPublicAreaVisibility(boolean visible){
		if(visible){
            MixpanelUtil.track(getApplicationContext(), "ノート公開");

            if(mPublicSettingsSelectItemsView.getCountryKey() == null){
				boolean hasPrevData = mPublicSettingsSelectItemsView.loadPrevDataFromDB();
				if(!hasPrevData){
					mPublicSettingsSelectItemsView.initCountryInfo();
				}
			}else{
				mPublicSettingsSelectItemsView.updateViewsVisible();
			}
			findViewById(R.id.notebook_form_publish_area).setVisibility(View.VISIBLE);
		}else{
			findViewById(R.id.notebook_form_publish_area).setVisibility(View.GONE);
		}
	}
	
	private void requestContentInfo(){
		ApiParam apiParam = ApiParam.getInstance(getApplicationContext());
		HashMap<String, String> params = new HashMap<String, String>();
		// Asks only for the columns the load callback reads beyond the name.
		params.put("columns", "cover:description:tags:page_size:public_data");
		String url = apiParam.getGetUrl("contents/"+String.valueOf(mContentId), params);
		setFormProgress(true);
		// AQuery calls the callback by its method name, so requestContentInfoCallback must keep
		// that name and stay public.
		new AQuery(this).ajax(url, JSONObject.class, this, "requestContentInfoCallback");
	}

	/**
	 * Edit mode sends PUT to contents/{id}, new mode POST to contents; sameNameOk adds
	 * force_same_name.
	 */
	private void requestSaveContentInfo(boolean sameNameOk){
		ApiParam apiParam = ApiParam.getInstance(this.getApplicationContext());
		HashMap<String, Object> params = apiParam.getPostParams(
				(mFormType == FORM_TYPE_EDIT) ? "PUT" : "POST");
		params.put("content[name]", mNameEditText.getText().toString());
		params.put("content[cover]", mCoverType);
		params.put("content[description]", mDescriptionEditText.getText().toString());
		boolean isPublic = mPublishSwitch.isChecked();

        trackWithGA("ノートの作成", "公開アクション", (isPublic ? "公開" : "未公開"));

        params.put("content[public_flg]", String.valueOf(isPublic));
		
		// Public fields are sent only with the switch on. Country, language, grade and subject are
		// left out when null, while school year, textbook and unit are sent as 0 when null.
		if(isPublic){
			String countryKey = mPublicSettingsSelectItemsView.getCountryKey();
			if(countryKey != null){
				params.put("content[country_key]", countryKey);	
			}
			String languageKey = mPublicSettingsSelectItemsView.getLanguageKey();
			if(languageKey != null){
				params.put("content[language_key]", languageKey);	
			}
			Integer gradeNumber = mPublicSettingsSelectItemsView.getGradeNumber();
			if(gradeNumber != null){
				params.put("content[grade_number]", gradeNumber);
			}
			Integer subjectNumber = mPublicSettingsSelectItemsView.getSubjectNumber();
			if(subjectNumber != null){
				params.put("content[subject_number]", subjectNumber);
			}
			Integer schoolYearNumber = mPublicSettingsSelectItemsView.getSchoolYearsNumber();
			params.put("content[school_year_id]", ((schoolYearNumber == null) ? 0 : schoolYearNumber));
			Integer textBooksNumber = mPublicSettingsSelectItemsView.getTextBooksNumber();
			params.put("content[textbook_id]", ((textBooksNumber == null) ? 0 : textBooksNumber));
			Integer unitsNumber = mPublicSettingsSelectItemsView.getUnitNumber();
			params.put("content[unit_id]", ((unitsNumber == null) ? 0 : unitsNumber));
		}

        ArrayList<String> tagsArray = (ArrayList<String>) tagContainerView.getTags();
		// Tags are joined with tabs: ["math", "exam"] becomes "math\texam".
		params.put("tags_str", CommonUtil.stringJoin(tagsArray, "\t"));
		
		// The picked file is decoded at full size and compressed as JPEG at quality 100. On
		// OutOfMemoryError the error is reported and the request goes without the image part.
		if(mCoverFilePath != null){
			ByteArrayOutputStream jpegData = new ByteArrayOutputStream();
			Bitmap bitmap = null;
			try{
				bitmap = BitmapFactory.decodeFile(mCoverFilePath);
			}catch(OutOfMemoryError e){
				Bugsnag.notify(e);
			}
			if(bitmap != null){
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, jpegData);
				params.put("content_cover_file.jpg", jpegData.toByteArray());
			}
		}
		
		if(sameNameOk){
			params.put("force_same_name", "true");
		}

		// The URL matches the method chosen above: contents/{id} for edits, contents for new
		// notebooks.
		String url = apiParam.getPostUrl((mFormType == FORM_TYPE_EDIT) ? "contents/"+String.valueOf(mContentId) : "contents");

		// The keyboard is hidden before the progress overlay, since the focus checks need the
		// fields as they are.
		hideKeyboard();
		setFormProgress(true);
		new AQuery(this).ajax(url, params, JSONObject.class, this, "requestSaveContentInfoCallback");
	}
	
	/**
	 * A non-200 status, a null body or a JSONException all fall through to the error handler and
	 * close the screen.
	 */
	public void requestContentInfoCallback(String url, JSONObject object, AjaxStatus status){
		if(status.getCode() == 200 && object != null){
			try{
				// A refresh loads into a form whose listeners are already attached, so they are
				// taken off until the loaded values are written.
				mPublishSwitch.setOnCheckedChangeListener(null);
				mNameEditText.removeTextChangedListener(this);
				mDescriptionEditText.removeTextChangedListener(this);
				mNameEditText.setText(object.getString("name"));
				// The server cover type replaces mCoverType, and the thumbnail loads from its URL.
				JSONObject coverObj = object.getJSONObject("cover");
				ImageUtil.setImage(coverObj.getString("thumb_s_url"), mCoverView, this);
				mCoverType = coverObj.getString("type");
				boolean isPublic = object.getBoolean("is_public");
                int pageSize = object.getInt("page_size");
				mPublishSwitch.setChecked(isPublic);

                // A notebook with at least one page hides the no-page notice.
                if(pageSize > 0){
                    findViewById(R.id.notebook_form_publish_description_no_page).setVisibility(View.GONE);
                }

                // Setting the parent activity and listener here means the settings view reports to
                // this activity once content is loaded.
                mPublicSettingsSelectItemsView.setParentActivity(this);
				mPublicSettingsSelectItemsView.setOnNotebookPublicSettingsSelectItemsViewListener(this);
				// Without public_data the settings view gets null.
				if(object.has("public_data")){
					JSONObject publicDataJson = object.getJSONObject("public_data");
					mPublicSettingsSelectItemsView.setData(publicDataJson);
				}else{
					mPublicSettingsSelectItemsView.setData(null);
				}

                // In start-publish mode the switch is forced on only when pages exist; with
                // pageSize 0 it keeps its loaded state. Otherwise it is enabled when already
                // public or when it has pages, so pageSize 0 and not public leaves it disabled.
                if(mStartPublish){
                    if(pageSize > 0){
                        mPublishSwitch.setEnabled(true);
                        mPublishSwitch.setChecked(true);
                        setPublicAreaVisibility(true);
                    }
                }else{
                    mPublishSwitch.setEnabled(isPublic || (pageSize > 0));
                    setPublicAreaVisibility(isPublic);
                }

				// A JSON null description leaves the field as it is rather than writing null.
				if(!object.isNull("description")){
					mDescriptionEditText.setText(object.getString("description"));
				}
                JSONArray tagsArray = object.getJSONArray("tags");
                List<String> tagsList = new ArrayList<String>();
                int tagsArrayLength = tagsArray.length();
                for(int i=0; i<tagsArrayLength; i++){
                    tagsList.add(tagsArray.getString(i));
                }
                tagContainerView.addTags(tagsList);
                setFormProgress(false);

				// Listeners come back only after every value is written, so the setChecked and
				// setText calls above do not mark the form changed.
				mPublishSwitch.setOnCheckedChangeListener(this);
				setTextWatcher();
				return;
			}catch(JSONException e){
				Bugsnag.notify(e);
			}
		}
		CommonUtil.errorAjaxClallback(status.getCode(), null, this.getApplicationContext());
		finish();
	}
	
	/**
	 * Earlier validation errors are cleared first, so only errors from this response remain on
	 * screen.
	 */
	public void requestSaveContentInfoCallback(String url, JSONObject object, AjaxStatus status){
		setValidationError(null);
		if(status.getCode() == 200 && object != null){
			try{
                // A response without error_code counts as success: a toast, change broadcasts,
                // saved settings, the dirty flag cleared, a TagEvent, then the screen closes.
                if (!object.has("error_code")) {
                    // The start-publish message takes priority over any server message.
                    if(mStartPublish && mPublishSwitch.isChecked()) {
                        Toast.makeText(getApplicationContext(), this.getString(R.string.content_start_publish_done_message), Toast.LENGTH_SHORT).show();
                    }else if (object.has("message")) {
                        Toast.makeText(getApplicationContext(), object.getString("message"), Toast.LENGTH_SHORT).show();
                    }

                    // Receivers of the change broadcast get the server payload plus "edit" or
                    // "new".
                    object.put("type", (mFormType == FORM_TYPE_EDIT) ? "edit" : "new");
                    Intent intent = new Intent("ARCNotificationChangedContent");
                    intent.putExtra("data", object.toString());
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);

                    // Settings are saved locally only when public with a country chosen;
                    // setPublicAreaVisibility reloads them for the next notebook.
                    if(mPublishSwitch.isChecked() && mPublicSettingsSelectItemsView.getCountryKey() != null){
                        mPublicSettingsSelectItemsView.saveDataToDB();
                    }

                    // notify of published
                    Boolean isPublic = object.getJSONObject("resource").getBoolean("is_public");
                    if(isPublic){
                        int contentId = object.getJSONObject("resource").getInt("id");
                        String contentName = object.getJSONObject("resource").getString("name");
                        Intent notificationPublishedNotebookIntent = new Intent("ARCNotificationPublishedNotebook");
                        notificationPublishedNotebookIntent.putExtra("contentId", contentId);
                        notificationPublishedNotebookIntent.putExtra("contentName", contentName);
                        LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(notificationPublishedNotebookIntent);

                        mPublicSettingsSelectItemsView.notifyPublishedEvent();
                    }

                    // Clearing the change flag before finish keeps closing from asking for
                    // confirmation.
                    needCloseConfirmDialog(false);

                    EventBus.getDefault().post(new TagEvent());

                    finish();
                    return;
                }
                String errorCode = object.getString("error_code");
                if (errorCode.equals("validation_error")) {
                    setValidationError(object.getJSONObject("validation_error"));
                    // The form scrolls to the top so the field errors can be seen.
                    scrollToTopAndHideFormProgress();
                    return;
                }

                // A duplicate name asks the user; Yes resubmits with sameNameOk true, and cancel
                // does nothing more.
                if (errorCode.equals("conflict_name")) {
                    CommonUtil.confirmDialog(this,
                            R.string.confirm,
                            this.getString(R.string.content_same_title_confirm),
                            R.string.yes,
                            R.string.cancel,
                            new Runnable() {
                                public void run() {
                                    requestSaveContentInfo(true);
                                }
                            },
                            null
                            );
                }

                // Other error codes only remove the progress overlay, with no message.
                setFormProgress(false);
				return;

			}catch(JSONException e){
				Bugsnag.notify(e);
			}
		}
		// HTTP failures and unreadable responses keep the screen open with the form intact, unlike
		// a failed load.
		setFormProgress(false);
		CommonUtil.errorAjaxClallback(status.getCode(), null, this.getApplicationContext());

        return;
	}

	@Override
	public void fetchRequestFetchTagsSuccess(Tags tags) {
		// Stored for launchKeywords to offer as suggestions.
		this.tags = tags;
	}

	@Override
	public void fetchRequestFetchTagsFail(RetrofitError error) {

	}
}
