/*
 * Screen for editing a group of keyword tags and handing the result on through the default
 * EventBus. A caller starts it with launchActivity, which passes two string lists and an optional
 * limit as intent extras. initViews reads these back to fill the TagGroup and to wire up the
 * navigation bar and submit button. Each tag append or delete re-checks the limit and shows or
 * hides an error message. Submitting from either the button or the right navigation button posts a
 * KeywordSelectedEvent with the current tags and closes the screen; the left button closes without
 * posting.
 */
package com.lorvinia.speedy.android.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cysavio.library.TagGroup;
import com.lorvinia.speedy.android.BaseFragmentActivity;
import com.lorvinia.speedy.android.FlatNavigationBar;
import com.lorvinia.speedy.android.OnChangedNavigationBarListener;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.event.KeywordSelectedEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class KeywordActivity extends BaseFragmentActivity implements View.OnClickListener, OnChangedNavigationBarListener, TagGroup.OnTagChangeListener {

    @Bind(R.id.tag_group)
    TagGroup tagGroup;
    @Bind(R.id.submit_keyword_button)
    Button keywordSubmitButton;
    @Bind(R.id.input_keyword_header)
    FlatNavigationBar flatNavigationBar;
    @Bind(R.id.tag_error)
    TextView tagError;
    /**
     * Default bus shared across the process; subscribers elsewhere receive the posted
     * KeywordSelectedEvent.
     */
    private final EventBus mEventBus = EventBus.getDefault();

    public static void launchActivity(Activity activity, List<String> tags, List<String> registeredTags) {
        Intent intent = new Intent(activity, KeywordActivity.class);
        if (tags != null) {
            // The cast requires callers to pass an ArrayList or null; any other List
            // implementation throws ClassCastException here.
            intent.putStringArrayListExtra("tags", (ArrayList<String>) tags);
        }
        if (registeredTags != null) {
            intent.putStringArrayListExtra("registered_tags", (ArrayList<String>) registeredTags);
        }
        activity.startActivity(intent);
    }

    /**
     * Same as the three-argument version plus the limit. Without the limit the extra is absent,
     * getTagLimitSize returns 0, and all limit checks are off.
     */
    public static void launchActivity(Activity activity, List<String> tags, List<String> registeredTags, int limitSize) {
        Intent intent = new Intent(activity, KeywordActivity.class);
        if (tags != null) {
            intent.putStringArrayListExtra("tags", (ArrayList<String>) tags);
        }
        if (registeredTags != null) {
            intent.putStringArrayListExtra("registered_tags", (ArrayList<String>) registeredTags);
        }
        intent.putExtra("limit_size", limitSize);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedStateInstance) {
        super.onCreate(savedStateInstance);

        setContentView(R.layout.activity_keywords);
        // Binding must come after setContentView and before initViews, which uses the bound
        // fields.
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {

        flatNavigationBar.setTitle(getResources().getString(R.string.keyword_activity_title));
        flatNavigationBar.setLeftButtonTitle("title:close");
        flatNavigationBar.setRightButtonTitle(R.string.qa_input_right_submit_title);
        flatNavigationBar.showLeftButton();
        flatNavigationBar.showRightButton();
        flatNavigationBar.setOnChangedNavigationBarListener(this);

        List<String> tags = getIntent().getStringArrayListExtra("tags");
        List<String> registeredTags = getIntent().getStringArrayListExtra("registered_tags");
        tagGroup.addAutoIncrementTags(getApplicationContext(), tags);
        // The group keeps its own copy of the limit, which onAppend and onDelete later read back.
        tagGroup.setLimitTagCount(getTagLimitSize());
        tagGroup.setTags(registeredTags);
        tagGroup.setOnTagChangeListener(this);

        // Checks the starting tags against the limit, e.g. a limit of 3 with three registered tags
        // shows the error at once.
        enableInputTagsIfNeeded(getTagLimitSize());
        keywordSubmitButton.setOnClickListener(this);
    }

    private void postKeyword() {
        // submitTag runs before getTagList, so whatever it adds to the group is part of the posted
        // list.
        tagGroup.submitTag();
        KeywordSelectedEvent keywordSelectedEvent = new KeywordSelectedEvent(tagGroup.getTagList());
        mEventBus.post(keywordSelectedEvent);
        hideKeyboard();
    }

    private void hideKeyboard() {
        // tagGroup is null after unbinding, and then there is no window token to pass.
        if (tagGroup != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(tagGroup.getWindowToken(), 0);
        }
    }

    /**
     * Only toggles the tagError message. With a limit of 0 or less, passing false leaves the
     * message as it was.
     */
    private void enableInputTags(boolean enable) {
        if (enable) {
            tagError.setVisibility(TextView.GONE);
        } else {
            int limitSize = getTagLimitSize();
            if (limitSize > 0) {
                tagError.setVisibility(TextView.VISIBLE);
                // The limit fills the placeholder in the message, e.g. 3.
                tagError.setText(getString(R.string.content_tags_size_limit_placeholder, limitSize));
                hideKeyboard();
            }
        }
    }

    private int getTagLimitSize() {
        // Returns 0 when the screen was launched without limit_size.
        return getIntent().getIntExtra("limit_size", 0);
    }

    private void enableInputTagsIfNeeded(int limitSize) {
        if (limitSize > 0) {
            // Example: limit 3 with two tags passes true and hides the error. Adding a third tag
            // passes false, which shows the error and closes the keyboard.
            this.enableInputTags(tagGroup.getTags().length < limitSize);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Same result as the right navigation button.
            case R.id.submit_keyword_button:
                postKeyword();
                finish();
                break;
        }
    }

    @Override
    public void clickedNavigationBarLeftButton() {

        finish();
    }

    @Override
    public void clickedNavigationBarRightButton() {

        postKeyword();
        finish();

    }

    @Override
    public void onAppend(TagGroup tagGroup, String tag) {
        // Reads the limit stored in the group rather than the intent; both hold the same value
        // since initViews.
        enableInputTagsIfNeeded(tagGroup.getLimitTagCount());
    }

    @Override
    public void onDelete(TagGroup tagGroup, String tag) {
        enableInputTagsIfNeeded(tagGroup.getLimitTagCount());
    }
}
