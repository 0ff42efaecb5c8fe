/*
 * Shows a pager of hint images for the hint type given in the "hint_type" intent extra. onCreate
 * only reads the extra; the first onStart finds the views, wires the close button, starts an
 * asynchronous request for the images and records under the current user that this hint was shown.
 * requestHintImagesCallback parses the response into image URLs plus per-page link and action maps
 * and hands them to a WalkThroughAdapter, which calls back into openLink or execWalkThroughAction
 * when a page is tapped. An action switches tabs and closes the activity only when the user's
 * saved country and grade fit the action's targets; otherwise a confirmation dialog explains what
 * to set.
 */
package com.lorvinia.speedy.android.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxStatus;
import com.bugsnag.android.Bugsnag;
import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.BaseActivity;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.KVS.AppKeyValue;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.json.WalkThroughActionJson;
import com.lorvinia.speedy.android.json.WalkThroughActionTargetJson;
import com.lorvinia.speedy.android.json.WalkThroughJson;
import com.lorvinia.speedy.android.json.WalkThroughJsonGen;
import com.lorvinia.speedy.android.json.WalkThroughLinkJson;
import com.lorvinia.speedy.android.util.LocalBroadcastUtil;
import com.lorvinia.speedy.android.util.listener.OnOpenLinkListener;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import net.vvakame.util.jsonpullparser.JsonFormatException;
import net.vvakame.util.jsonpullparser.JsonPullParser;

public class WalkThroughActivity extends BaseActivity
    implements View.OnClickListener, WalkThroughAdapter.OnWalkThroughAdapterListener, OnOpenLinkListener
{

    private static final String TAG = "WalkThroughActivity";

    private String mHintType;

    /**
     * Makes the setup in onStart run once, since onStart runs again each time the activity returns
     * to the foreground; as an instance field it starts false again in a recreated activity.
     */
    private boolean mIsStart;

    private ViewPager mViewPager;
    private CircleIndicator mIndicator;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.walk_through_activity);
        Log.d(TAG, "onCreate:");

        Intent intent = getIntent();
        if (intent == null) {
            errorOnCreate();
            // finish does not stop onCreate, so the return is what keeps the rest from running.
            finish();
            return;
        }

        mHintType = intent.getStringExtra("hint_type");
    }

    @Override
    public void onStart() {

        super.onStart();

        if (! mIsStart) {
            try {
                mViewPager = (ViewPager) findViewById(R.id.walk_through_pager);
                mIndicator = (CircleIndicator) findViewById(R.id.walk_through_indicator);

                // assign click listener
                findViewById(R.id.walk_through_close_button).setOnClickListener(this);

                // The result arrives later in requestHintImagesCallback, which uses mViewPager and
                // mIndicator, so they are looked up first.
                requestHintImages(mHintType);

                // remember that this hint was shown
                ApiParam apiParam = ApiParam.getInstance(getApplicationContext());
                // The hint is recorded as shown when the request starts, not after its images
                // load.
                AppKeyValue.setUser(getApplicationContext(),
                        apiParam.userId,
                        "hint_showed",
                        mHintType,
                        "true");
            } catch (Exception e) {
                // Any failure during setup closes the activity, and mIsStart stays false.
                finish();
                return;
            }

            mIsStart = true;
        }
    }

    @Override
    public void onClick(View v) {

        // Only the close button is handled; other ids are ignored.
        switch (v.getId()) {

            case R.id.walk_through_close_button:
                finish();
                break;
        }
    }

    @Override
    public void execWalkThroughAction(WalkThroughActionJson actionJson) {
        Context context = getApplicationContext();
        ApiParam apiParam = ApiParam.getInstance(context);

        // Both saved values default to an empty string, which the check below treats as not set.
        String countryKey = AppKeyValue.getUser(context,
                apiParam.userId,
                "search_content_country_key",
                "");

        String gradeStr = AppKeyValue.getUser(context,
                apiParam.userId,
                "search_content_grade_number",
                "");

        // Without a saved country and grade the action cannot be matched, so the user is asked to
        // set them and the activity stays open.
        if (countryKey == null || countryKey.length() == 0
                || gradeStr == null || gradeStr.length() == 0) {

            // confirm
            CommonUtil.confirmDialog(this,
                    getString(R.string.confirm),
                    getString(R.string.timeline_hint_action_setting_request));
        } else {
            int gradeNumber = Integer.valueOf(gradeStr);
            boolean notMatch = true;
            List<WalkThroughActionTargetJson> targets = actionJson.targets;
            // A null or empty target list means the action applies to every country and grade.
            if (targets != null && targets.size() > 0) {

                for (WalkThroughActionTargetJson target : targets) {
                    // A target matches only when both its country key and grade equal the saved
                    // ones: saved country A, grade 3 matches a target (A, 3) but not the pair (A,
                    // 2) and (B, 3).
                    if (countryKey.equals(target.countryKey)
                            && gradeNumber == target.gradeNumber) {

                        notMatch = false;
                        break;
                    }
                }
            // for all country and grades
            } else {
                notMatch = false;
            }

            if (notMatch) {
                // confirm
                String message = getString(R.string.timeline_hint_action_setting_change_request) + "\n";

                // targets is non-empty here, because notMatch only stays true when the list had
                // entries and none matched.
                for (WalkThroughActionTargetJson target : targets) {
                    // Each target goes on its own line as "country + grade", after a blank line
                    // below the message.
                    message += "\n" + target.countryName + " + " + target.gradeName;
                }

                CommonUtil.confirmDialog(this,
                        getString(R.string.confirm),
                        message);

            } else {

                // The action's subject number is broadcast, and the activity closes only on this
                // path.
                LocalBroadcastUtil.sendShowPublicTabAndPublicSubjectTab(this,
                        actionJson.subjectNumber);

                finish();
            }
        }
    }

    @Override
    public void openLink(String url) {

        CommonUtil.openBrowser(this, url);
    }

    private void requestHintImages(String hintType) {

        if (hintType != null) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("hint_type", hintType);
            // Builds a GET URL for "hint_images" carrying the hint type as its "hint_type"
            // parameter.
            String url = ApiParam.getInstance(getApplicationContext()).getGetUrl("hint_images", params);
            // AQuery calls the callback by its method name, so requestHintImagesCallback must keep
            // that name, its parameters and public access.
            new AQuery(this).ajax(url, InputStream.class, this,
                    "requestHintImagesCallback");
        }
    }

    public void requestHintImagesCallback(String url, InputStream json,
                               AjaxStatus status) {
        // Only HTTP 200 with a body is parsed; any other status or a null stream falls through to
        // the error handler at the end.
        if (status.getCode() == HttpURLConnection.HTTP_OK && json != null) {
            JsonPullParser jp = JsonPullParser.newParser(json);
            try {
                WalkThroughJson responseJson = WalkThroughJsonGen.get(jp);

                // assign data to UI
                SparseArray<String> linkMap = new SparseArray<>();
                if (responseJson.getLinks() != null) {
                    for (WalkThroughLinkJson item : responseJson.getLinks()) {
                        linkMap.put(item.index, item.url);
                    }
                }

                SparseArray<WalkThroughActionJson> actionMap = new SparseArray<>();
                if (responseJson.getActions() != null) {
                    for (WalkThroughActionJson action : responseJson.getActions()) {
                        actionMap.put(action.index, action);
                    }
                }

                List<String> walkThroughs = responseJson.getHintImages();

                // With no image list, no adapter is set and the pager stays empty, yet no error is
                // reported.
                if (walkThroughs != null) {
                    WalkThroughAdapter adapter = new WalkThroughAdapter(this);
                    for (String image_url : walkThroughs) {
                        adapter.addImageUrls(image_url);
                    }

                    adapter.setLinkMap(linkMap);
                    adapter.setActionMap(actionMap);

                    adapter.setOnWalkThroughAdapterListener(this);
                    adapter.setOnOpenLinkListener(this);

                    mViewPager.setAdapter(adapter);

                    // The indicator is shown only for two or more pages, since one page needs no
                    // position dots.
                    if (walkThroughs.size() >= 2) {
                        mIndicator.setViewPager(mViewPager);
                        mIndicator.setVisibility(View.VISIBLE);
                        mIndicator.invalidate();
                    } else {
                        mIndicator.setVisibility(View.GONE);
                    }
                }
                // Returning here skips the error handler, even when the response had no images.
                return;

            } catch (IOException e) {
                // A parse error is reported to Bugsnag and then falls through to the error
                // handler, which then receives the 200 status.
                Bugsnag.notify(e);
            } catch (JsonFormatException e) {
                Bugsnag.notify(e);
            }
        }
        CommonUtil.errorAjaxClallback(status.getCode(), null, getApplicationContext());
    }
}
