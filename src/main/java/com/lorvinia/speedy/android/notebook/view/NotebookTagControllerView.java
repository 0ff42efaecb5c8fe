/*
 * Shows a content item's tags as tappable chips in a flow layout, fetches them from the server,
 * and adds or deletes tags through POST requests to the content's tags endpoint. init must supply
 * the content id and activity before the view is shown, because setVisibility starts the first
 * fetch when no chips exist. mNowLoading and mAllLoaded gate fetches, and mTagEditable switches
 * chip taps between notifying the listener and confirming a delete. The chip count drives the
 * counter and turns text entry off at Const.TAGS_SIZE_LIMIT. Each chip carries its TagJson as its
 * view tag, while Integer view tags mark the sending spinner, per-chip spinner and per-chip icon
 * so findViewWithTag can find them again.
 */
package com.lorvinia.speedy.android.notebook.view;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.bugsnag.android.Bugsnag;
import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.Const;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.json.TagJson;
import com.lorvinia.speedy.android.json.TagsJson;
import com.lorvinia.speedy.android.json.TagsJsonGen;
import com.lorvinia.speedy.android.ui.FullProgressView;
import com.wefika.flowlayout.FlowLayout;

import java.io.IOException;
import java.io.InputStream;
import java.util.EventListener;
import java.util.HashMap;
import java.util.List;

import net.vvakame.util.jsonpullparser.JsonFormatException;
import net.vvakame.util.jsonpullparser.JsonPullParser;

import org.json.JSONException;
import org.json.JSONObject;

public class NotebookTagControllerView extends LinearLayout implements View.OnClickListener,
                                                                       TextView.OnEditorActionListener,
                                                                       FullProgressView.OnFullProgressViewListener {
    private static final String TAG = "NotebookTag...View";

    /**
     * Integer markers for findViewWithTag, which matches by equals, so the same boxed numbers are
     * found again; they never equal the TagJson tags set on chips.
     */
    private static final Integer VIEW_SENDING_INDICATOR = 1000;
    private static final Integer VIEW_TAG_LOADING_INDICATOR_FOR_TAG = 1001;
    private static final Integer VIEW_TAG_ICON = 1002;

    private static final int TAG_ITEM_HEIGHT_DP = 36;

    /**
     * True while a fetch is in flight; requestTagsCallback clears it on both its success and
     * failure paths.
     */
    private boolean mNowLoading;
    /**
     * Set after a fetch finishes, whether it succeeded or failed, so requestTags does nothing
     * until refreshTags or the reload button clears it.
     */
    private boolean mAllLoaded;
    /**
     * In edit mode a chip tap asks to delete the tag instead of calling the listener, and chips
     * show a delete or lock icon.
     */
    private boolean mTagEditable;

    private FlowLayout mTagContainer;
    private EditText mTagEditText;
    private FullProgressView mFullProgressView;

    private Activity mParentActivity;

    /**
     * Placed into the tags URL path of every fetch, add and delete request.
     */
    private int mContentId;

    /**
     * Receives the tag name when a chip is tapped outside edit mode.
     */
    public interface OnTagControllerViewListener extends EventListener {
        public void tagItemTapped(String tag);
    }
    private OnTagControllerViewListener mCustomListener;

    public NotebookTagControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating with this as root attaches the layout's children directly, so the findViewById
        // calls below search them.
        LayoutInflater.from(context).inflate(R.layout.notebook_tab_tag_controller_view, this);
        Log.d(TAG, "NotebookTagControllerView:");

        mTagContainer = (FlowLayout)findViewById(R.id.notebook_tag_container);
        mTagEditText = (EditText)findViewById(R.id.notebook_tag_edit_text);
        mFullProgressView = (FullProgressView)findViewById(R.id.notebook_tag_container_full_progress_view);

        mTagEditText.clearFocus();

        // LengthFilter cuts typed or pasted text at the tag length limit.
        InputFilter[] tagInputFilters = {new InputFilter.LengthFilter(Const.NOTEBOOK_TAG_LENGTH_LIMIT)};
        mTagEditText.setFilters(tagInputFilters);

        mTagEditText.setHint(CommonUtil.getText("notebook_tag_placeholder", context));

        // Run once before the watcher is attached so the remaining-characters label is correct
        // before any typing.
        setTagEditTextState();
        mTagEditText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                setTagEditTextState();
            }
        });

       // Done or Enter submits through onEditorAction; the send button submits through onClick.
       mTagEditText.setOnEditorActionListener(this);
       findViewById(R.id.notebook_tag_edit_button).setOnClickListener(this);
       findViewById(R.id.notebook_tag_send_button).setOnClickListener(this);

       // The reload button of the full progress view calls tappedReloadButton.
       mFullProgressView.setOnFullProgressViewListener(this);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        // Load tags lazily the first time the view is shown
        if (visibility == View.VISIBLE && mTagContainer.getChildCount() == 0) {
            // Does nothing while a fetch is running or once mAllLoaded is set, so showing the view
            // again does not retry a failed first load.
            requestTags();
        }
    }

    public void setOnTagControllerViewListener(OnTagControllerViewListener l) {
          this.mCustomListener = l;
    }

    /**
     * Call before the view is shown or refreshed: every request builds its URL from mContentId and
     * uses mParentActivity for AQuery and strings.
     */
    public void init(int contentId, Activity activity) {
        mContentId = contentId;

        mParentActivity = activity;
    }

    /**
     * Moving focus to the send button afterwards keeps the edit text from holding focus once the
     * keyboard is closed.
     */
    public void hideKeyboard() {
        View editText = findViewById(R.id.notebook_tag_edit_text);
        InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        editText.clearFocus();
        findViewById(R.id.notebook_tag_send_button).requestFocus();
    }

    /**
     * Set visibility of a part of view and state of view depend on editable permission
     * @param tagEditPermission
     */
    public void setTagEditPermission(boolean tagEditPermission) {
        // Only toggles the two bars' visibility; edit mode and chip click behaviour stay as they
        // are.
        if (tagEditPermission) {
            findViewById(R.id.notebook_tag_subbar).setVisibility(View.VISIBLE);
            findViewById(R.id.notebook_tag_text_area_wp).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.notebook_tag_subbar).setVisibility(View.GONE);
            findViewById(R.id.notebook_tag_text_area_wp).setVisibility(View.GONE);
        }
    }

    /**
     * Clearing the chips and both flags means requestTags always sends a fresh fetch, even after
     * an earlier success or failure.
     */
    public void refreshTags() {
        mTagContainer.removeAllViews();
        mNowLoading = false;
        mAllLoaded = false;
        requestTags();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.notebook_tag_edit_button:
                changeEditTagsMode((Button)v, !mTagEditable);
                break;
            case R.id.notebook_tag_send_button:
                String tagStr = mTagEditText.getText().toString();
                // Ignore empty input
                if (tagStr == null || tagStr.length() <= 0) { 
                    return;
                }
                // This path goes straight to the request; requestAddNormalTag drops it while an
                // earlier add is still pending.
                requestAddNormalTag(tagStr);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Matches the IME Done action or the release of a hardware Enter key; an Enter key-down
        // falls through and returns false.
        if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP)) {
            String tagNameStr = v.getText().toString();
            // Ignore empty input
            if (tagNameStr.length() > 0) {
                // Check duplicate tag
                boolean isExisted = false;
                // Linear scan comparing the typed name with each chip's TagJson name by
                // case-sensitive equals, so "Work" and "work" count as different tags.
                int len = mTagContainer.getChildCount();
                for (int i = 0; i < len; i++) {
                    View tagView = mTagContainer.getChildAt(i);
                    TagJson tag = (TagJson)tagView.getTag();
                    if (tagNameStr.equals(tag.name)) {
                        isExisted = true;
                        break;
                    }
                }
              
                if (isExisted) {
                    Toast.makeText(getContext().getApplicationContext(), getResources().getString(R.string.message_error_already_exists), Toast.LENGTH_LONG).show();
                } else {
                    requestAddNormalTag(tagNameStr);
                }
            }

            // True whenever the action matched, even for empty or duplicate input, so the event is
            // consumed.
            handled = true;
        }
        return handled;
    }
    
    @Override
    public void tappedReloadButton() {
        // The failure path sets mAllLoaded, so clearing it here is what lets requestTags run
        // again.
        mAllLoaded = false;
        requestTags();
    }

    // Private
    private void scrollToBottom() {
        final ScrollView sv = (ScrollView)findViewById(R.id.notebook_tag_container_scroll_wp);
        // Posting defers the scroll until after the new chip is laid out, so fullScroll sees the
        // new content height.
        sv.post(new Runnable() {
            @Override
            public void run() {
                sv.fullScroll(View.FOCUS_DOWN);
            }
        }); 
    }

    /**
     * Set editable state of tab area (include progress bar area and send button area)
     * @param isEnabled true removes the progress bar,
     *                  false adds a progress bar over the send area
     */
    private void setEditorEnabled(boolean isEnabled) {
        // Host of the sending spinner; the RelativeLayout params used below mean it is a
        // RelativeLayout.
        ViewGroup sendAreaViewWp = (ViewGroup)findViewById(R.id.notebook_tag_text_area_wp);

        if (isEnabled) {
            // Searches the whole view for the marker; the spinner's presence also serves as the
            // pending-add flag in requestAddNormalTag.
            View v = findViewWithTag(VIEW_SENDING_INDICATOR);
            if (v != null) {
                sendAreaViewWp.removeView(v);
            }
            findViewById(R.id.notebook_tag_send_button).setVisibility(View.VISIBLE);

        } else {
            LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View VSendingState = inflater.inflate(R.layout.progress_bar_send_area, sendAreaViewWp, false);
            VSendingState.setTag(VIEW_SENDING_INDICATOR);
            // Uses the wrapper's current height so the spinner covers the send area; before the
            // first layout pass that height is 0.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, sendAreaViewWp.getHeight());
            sendAreaViewWp.addView(VSendingState, lp);

            // INVISIBLE keeps the button's space, so the send area does not change size while the
            // spinner is shown.
            findViewById(R.id.notebook_tag_send_button).setVisibility(View.INVISIBLE);
        }
    }
    
    /**
     * Updates the button label and selected state and every existing chip's icon; chips added
     * later read mTagEditable in addTag.
     */
    private void changeEditTagsMode(Button button, boolean editable) {
        if (editable) {
            button.setText(mParentActivity.getString(R.string.done));
        } else {
            button.setText(mParentActivity.getString(R.string.edit));
        }
        button.setSelected(editable);
        
        int len = mTagContainer.getChildCount();
        for (int i = 0; i < len; i++) {
            ViewGroup tagView = (ViewGroup)mTagContainer.getChildAt(i);
            updateTagViewIcon(tagView, editable);
        }
        
        mTagEditable = editable;
    }

    /**
     * Disabled shows the size-limit hint and closes the keyboard; enabled restores the normal
     * placeholder.
     */
    private void setTagTextEditEnabled(boolean enabled) {
        if (enabled) {
            mTagEditText.setHint(getResources().getString(R.string.notebook_tag_placeholder));
            mTagEditText.setEnabled(true);
        } else {
            mTagEditText.setHint(getResources().getString(R.string.content_tags_size_limit_placeholder, Integer.valueOf(Const.TAGS_SIZE_LIMIT)));
            mTagEditText.setEnabled(false);
            hideKeyboard();
        }
    }

    /**
     * Add a view represents a tag to NotebookTagControllerView
     * @param  tagStr  a tag name
     */
    private void addTag(String tagStr, boolean canDelete, boolean toCheckLimit) {
        // canDelete later chooses between the delete icon and the lock icon in edit mode.
        TagJson tag = TagJson.create(tagStr, canDelete);
        addTag(tag, toCheckLimit);
    }

    /**
     * Add a view represents a tag to NotebookTagControllerView
     * @param  tag  a tag has prepared
     */
    private void addTag(TagJson tag, boolean toCheckLimit) {
        if (tag == null) {
            return;
        }

        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated against the container for its layout params but not attached; it is added only
        // after setup below.
        View tagView = inflater.inflate(R.layout.notebook_tab_tag_item, mTagContainer, false);
        // The TagJson stored here is read by the duplicate check, the click handler and the delete
        // request.
        tagView.setTag(tag);
      
        DisplayMetrics dm = getResources().getDisplayMetrics();

        TextView tagTextView = (TextView)tagView.findViewById(R.id.notebook_tab_tag_item_text);
        tagTextView.setText(tag.name);

        FlowLayout.LayoutParams lp = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
        // Converts 4dp to pixels, e.g. 8 px at density 2.0; the left margin is 0, so chips are
        // spaced by their right margin.
        int margin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, dm);
        lp.setMargins(0, margin, margin, margin);
        tagView.setLayoutParams(lp);

        // A new chip takes on the current mode's icon and clickability.
        updateTagViewIcon((ViewGroup)tagView, mTagEditable);

        tagView.setClickable(true);
        tagView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickTagView(v);
            }
        });

        mTagContainer.addView(tagView);

        // Only update the size limit when a tag is added by the user, not when fetched tags are inserted
        if (toCheckLimit) {
            // With toCheckLimit set, the add that brings the chip count up to the limit turns the
            // field off.
            if (getNormalTagCount() >= Const.TAGS_SIZE_LIMIT) {
                setTagTextEditEnabled(false);
            }
            updateTagsCounter();
        }
    }
    
    /**
     * Delete view tag from NotebookTagControllerView
     * @param  v  view associated with the tag has prepared
     */
    private void deleteTag(View v) {
        // Read before removal so the field is re-enabled only if the size limit had turned it off
        // and the count is now below the limit.
        boolean isOldEnabled = mTagEditText.isEnabled();
        mTagContainer.removeView(v);
        if (!isOldEnabled && getNormalTagCount() < Const.TAGS_SIZE_LIMIT) {
            setTagTextEditEnabled(true);
        }
        updateTagsCounter();
    }
    
    private void updateTagViewIcon(ViewGroup tagView, boolean tagEditable) {
        // Null until edit mode is first turned on for this chip; after that the icon is only shown
        // or hidden.
        ImageView tagIV = (ImageView)tagView.findViewWithTag(VIEW_TAG_ICON);
        if (tagEditable) {
            TagJson tag = (TagJson)tagView.getTag();
            if (tagIV == null) {
                tagIV = new ImageView(getContext());
                tagIV.setTag(VIEW_TAG_ICON);
                if (tag.canDelete) {
                    tagIV.setImageResource(R.drawable.ic_tag_delete);
                } else {
                    tagIV.setImageResource(R.drawable.ic_tag_lock);
                }
                
                DisplayMetrics dm = getResources().getDisplayMetrics();
                // 24dp square, e.g. 48 px at density 2.0; the left margin of 10 below is in raw
                // pixels, not dp.
                int iconS = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, dm);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(iconS, iconS);
                lp.setMargins(10, 0, 0, 0);
                lp.gravity = android.view.Gravity.CENTER_VERTICAL;
                tagIV.setLayoutParams(lp);
                // Appended as the last child, so it sits after the text and after any spinner
                // inserted at index 0.
                tagView.addView(tagIV, tagView.getChildCount());
            }
            
            // In edit mode a locked chip is not clickable, so clickTagView never offers to delete
            // it; outside edit mode every chip is clickable.
            if (tag.canDelete) {
                tagView.setClickable(true);
            } else {
                tagView.setClickable(false);
            }
            tagIV.setVisibility(View.VISIBLE);
        } else {
            if (tagIV != null) {
                tagIV.setVisibility(View.GONE);
            }
            tagView.setClickable(true);	
        }
    }

    /**
     * Counts every child of the container, so locked tags count toward the limit too.
     */
    private int getNormalTagCount() {
      return mTagContainer.getChildCount();
    }

    private void updateTagsCounter() {
        ((TextView)findViewById(R.id.notebook_tag_counter)).setText(String.valueOf(getNormalTagCount()) + "/" + String.valueOf(Const.TAGS_SIZE_LIMIT));
    }

    private void setTagEditTextState() {
       // Remaining characters are the limit minus the current length, e.g. five typed characters
       // show the limit minus five.
       int strLength = mTagEditText.getText().length();
       ((TextView)findViewById(R.id.notebook_tag_length_limit)).setText(String.valueOf(Const.NOTEBOOK_TAG_LENGTH_LIMIT - strLength));
    }
    
    private void addLoadingIndicatorForTag(ViewGroup tagView) {
        // Small indeterminate spinner, inserted below at index 0 so it sits before the tag text.
        ProgressBar progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleSmall);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(VISIBLE);
        progressBar.setTag(VIEW_TAG_LOADING_INDICATOR_FOR_TAG);

        LinearLayout.LayoutParams progressBarLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        progressBarLP.gravity = android.view.Gravity.CENTER_VERTICAL;
        tagView.addView(progressBar, 0, progressBarLP);

        // Passing false hides the icon while the delete is pending.
        updateTagViewIcon(tagView, false);
    }

    private void removeLoadingIndicatorForTag(ViewGroup tagView) {
        View v = tagView.findViewWithTag(VIEW_TAG_LOADING_INDICATOR_FOR_TAG);
        if (v != null) {
            tagView.removeView(v);
        }
        // Brings the icon back to match the current mode after a failed delete.
        updateTagViewIcon(tagView, mTagEditable);
    }
    
    private void clickTagView(View tagView) {
        final TagJson tag = (TagJson)tagView.getTag();
        // In edit mode the delete runs only when the dialog is confirmed; cancel has no action.
        if (mTagEditable) {
            final View tv = tagView;
            CommonUtil.confirmDialog(getContext(),
                                               R.string.confirm,
                                               getContext().getString(R.string.content_tag_delete, tag.name),
                                               R.string.delete,
                                               R.string.cancel,
                                               new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        requestDeleteTag(tv);
                                                    }
                                               }, null);
        } else {
            // Outside edit mode the tap goes to the listener set by
            // setOnTagControllerViewListener.
            mCustomListener.tagItemTapped(tag.name);
        }
    }

    /**
     * Send event add a post tag request to server
     * @param tagStr a string typed by user
     */
    private void requestAddNormalTag(String tagStr){
        // Ignored while an add is pending, for the keyboard path as well as the send button.
        if (findViewWithTag(VIEW_SENDING_INDICATOR) != null) {
            return;
        }
        // Final copy so the callback can add the tag or put the text back after the request.
        final String savedTagString = tagStr;
        ApiParam apiParam = ApiParam.getInstance(mParentActivity);
        // Add and delete use the same endpoint; the "type" parameter tells them apart.
        String url = apiParam.getPostUrl("contents/" + String.valueOf(mContentId) + "/tags");
        HashMap<String, Object> params = apiParam.getPostParams("POST");
        params.put("type", "add");
        params.put("tag", tagStr);

        // Shows the spinner, which also marks the add as pending until the callback runs.
        setEditorEnabled(false);

        AQuery aq = new AQuery(mParentActivity);
        aq.ajax(url, params, JSONObject.class,new AjaxCallback<JSONObject>() {
            @Override
            public void callback(String url, JSONObject json, AjaxStatus status) {
                // Re-enabled first so every callback outcome restores the send area.
                setEditorEnabled(true);

                try {
                    // Success needs HTTP 200, a parsed body and no error_code key.
                    if(status.getCode() == 200 && json != null) {
                        if(!json.has("error_code")){
                            // Success create new tag
                            mTagEditText.setText("");
                            addTag(savedTagString, true, true);
                            scrollToBottom();
                        }else{ // POST error !
                            CommonUtil.errorAjaxClallback(status.getCode(), json.getString("message"), mParentActivity.getApplicationContext());
                            // Puts the typed text back so the user can retry it.
                            mTagEditText.setText(savedTagString);
                        }
                        mTagEditText.requestFocus();
                    } else {
                        mTagEditText.requestFocus();
                        CommonUtil.errorAjaxClallback(status.getCode(), null, mParentActivity.getApplicationContext());
                    }
                } catch (JSONException e) {
                    // Reached when an error body has no "message" key, since getString throws
                    // then; it is reported and a generic error is shown.
                    Bugsnag.notify(e);
                    mTagEditText.requestFocus();
                    CommonUtil.errorAjaxClallback(status.getCode(), null, mParentActivity.getApplicationContext());
                }
            }
        });
    }
    
    private void requestDeleteTag(final View tagView) {
        final TagJson tag = (TagJson)tagView.getTag();
        ApiParam apiParam = ApiParam.getInstance(mParentActivity);
        String url = apiParam.getPostUrl("contents/" + String.valueOf(mContentId) + "/tags");
        HashMap<String, Object> params = apiParam.getPostParams("POST");
        params.put("type", "delete");
        params.put("tag", tag.name);

        // The chip shows a spinner until the delete callback runs.
        addLoadingIndicatorForTag((ViewGroup)tagView);

        AQuery aq = new AQuery(mParentActivity);
        aq.ajax(url, params, JSONObject.class,new AjaxCallback<JSONObject>() {
            @Override
            public void callback(String url, JSONObject json, AjaxStatus status) {
                // On success deleteTag removes the chip and updates the counter and field state;
                // on failure the chip stays and its spinner is removed.
                if(status.getCode() == 200 && json != null && !json.has("error_code")){
                    deleteTag(tagView);
                }else{
                    removeLoadingIndicatorForTag((ViewGroup)tagView);
                    CommonUtil.errorAjaxClallback(status.getCode(), null, mParentActivity.getApplicationContext());
                }
            }
        });
    }
  
    private void requestTags() {
        if (!mNowLoading && !mAllLoaded) {
            ApiParam apiParam = ApiParam.getInstance(getContext().getApplicationContext());
            String url = apiParam.getGetUrl("contents/" + String.valueOf(mContentId) + "/tags");
            mNowLoading = true;
            // Full loading state until the callback sets STATE_NONE on success or STATE_RELOAD on
            // failure.
            mFullProgressView.setState(FullProgressView.STATE_LOADING);

            AQuery aq = new AQuery(mParentActivity);
            // AQuery calls the method named "requestTagsCallback" on this object by reflection, so
            // that public method's name and (String, InputStream, AjaxStatus) signature must stay
            // as they are.
            aq.ajax(url, InputStream.class, this, "requestTagsCallback");
        }
    }
  
    public void requestTagsCallback(String url, InputStream is, AjaxStatus status) {
        if (status.getCode() == 200 && is != null) {
            JsonPullParser parser = JsonPullParser.newParser(is);
            try {
                // The whole stream is parsed into TagsJson before any chip is added, so a parse
                // error adds no chips.
                TagsJson tags = TagsJsonGen.get(parser);
                List<TagJson> allTags = tags.getTags();
                
                if (allTags.size() > 0) {
                    int len = allTags.size();
                    for (int i = 0; i < len; i++) {
                        // false skips the per-chip limit check; the limit and counter are applied
                        // once after the loop.
                        addTag(allTags.get(i), false);
                    }
                }
                
                // TAGS_SIZE_LIMIT is the tag limit shared with addTag, deleteTag and
                // updateTagsCounter. At 15 or more tags, text entry is disabled.
                if (getNormalTagCount() >= Const.TAGS_SIZE_LIMIT) {
                    setTagTextEditEnabled(false);
                } else {
                    setTagTextEditEnabled(true);
                }
                updateTagsCounter();

                mNowLoading = false;
                mAllLoaded = true;
                mFullProgressView.setState(FullProgressView.STATE_NONE);

                return;
            } catch (IOException e) {
                Bugsnag.notify(e);
            } catch (JsonFormatException e) {
                Bugsnag.notify(e);
            }
        }

        // Reached on a non-200 status, a null stream or a parse exception; setting mAllLoaded
        // means only the reload button or refreshTags can retry.
        mNowLoading = false;
        mAllLoaded = true;
        mFullProgressView.setState(FullProgressView.STATE_RELOAD);
        CommonUtil.errorAjaxClallback(status.getCode(), null, getContext().getApplicationContext());
    }
}
