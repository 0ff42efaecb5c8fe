/*
 * Shows and edits the sharing settings of one content item: public sharing with its selection
 * fields, sharing with friends, friends' edit permission, and a paged list of friends to add or
 * remove. onStart sends the first friends request with settings, and its callback builds the list
 * header, switches and adapter once, then appends each page of friends. Scrolling near the end, or
 * the read-more cell, loads further pages of REQUEST_PER until a short page arrives. The
 * navigation bar's right button saves everything with one PUT and closes on success. Local
 * broadcasts about this content or new friends trigger reloads, and mNowLoading lets only one
 * friends request run at a time.
 */
package com.lorvinia.speedy.android.notebookfriend;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.bugsnag.android.Bugsnag;
import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.FlatNavigationBar;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.event.FetchSchoolYearEvent;
import com.lorvinia.speedy.android.json.ChangedContentJson;
import com.lorvinia.speedy.android.json.ChangedContentJsonGen;
import com.lorvinia.speedy.android.json.ContentJson;
import com.lorvinia.speedy.android.json.ContentJsonGen;
import com.lorvinia.speedy.android.json.UserJson;
import com.lorvinia.speedy.android.maintab.NotebookFormActivity;
import com.lorvinia.speedy.android.ui.BaseFormActivity;
import com.lorvinia.speedy.android.ui.ListProgressCell;
import com.lorvinia.speedy.android.ui.NotebookPublicSettingsSelectItemsView;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.vvakame.util.jsonpullparser.JsonFormatException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotebookFriendsActivity extends BaseFormActivity implements
        View.OnClickListener,
        CompoundButton.OnCheckedChangeListener,
        AbsListView.OnScrollListener,
        ListProgressCell.OnListProgressCellListener,
        NotebookPublicSettingsSelectItemsView.OnNotebookPublicSettingsSelectItemsViewListener {

    private static final String TAG = "NotebookFriendsActivity";
    /**
     * Page size sent as "per"; a page with fewer rows than this marks the list as fully loaded.
     */
    private static final int REQUEST_PER = 30;

    /**
     * Registered in onCreate so that FetchSchoolYearEvent posts reach onEvent; unregistered in
     * onDestroy.
     */
    private EventBus eventBus = EventBus.getDefault();
    /**
     * Set just before a friends request is sent and cleared in its callback; while true,
     * requestFriends does nothing.
     */
    private boolean mNowLoading;
    /**
     * Keeps the first request and the receiver registration to a single run, even though onStart
     * is called again each time the activity returns to the foreground.
     */
    private boolean mIsStart;
    /**
     * Set when a page comes back short or a request fails, which stops scroll paging; read-more
     * and the add-friend broadcast clear it.
     */
    private boolean mAllLoaded;
    /**
     * Stays -1 when the intent lacks "content_id"; it is used in the request URLs and to match
     * change broadcasts.
     */
    private int mContentId;
    /**
     * Null until the first successful settings response; requestFriendsCallback uses that null to
     * build the header, adapter and list wiring only once.
     */
    private View mListHeaderView;
    private NotebookPublicSettingsSelectItemsView mPublicSettingsSelectItemsView;
    private Switch mPublicShareSwitch;
    private Switch mFriendShareSwitch;
    private Switch mEditPermissionSwitch;
    private NotebookFriendsAdapter mAdapter;
    /**
     * True once a settings response has been applied; cleared when a settings request starts.
     * Saving is allowed only while it is true, and switch changes count as unsaved edits only
     * then.
     */
    private boolean mLoadedSettings;
    private ListProgressCell mListProgressCell;

    /**
     * Parses the "data" extra as a changed-content record and its contentInfo as a content; the
     * settings are reloaded only when that content's id equals mContentId. Parse failures are
     * reported to Bugsnag and ignored.
     */
    private BroadcastReceiver mChangedContentReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            String dataStr = intent.getStringExtra("data");
            if (dataStr != null) {
                try {
                    ChangedContentJson json = ChangedContentJsonGen.get(dataStr);
                    if (json.contentInfo != null) {
                        ContentJson content = ContentJsonGen.get(json.contentInfo.toString());
                        if (content.id == mContentId) {
                            // The offset is the adapter's current count, so existing rows stay and
                            // the response's friends are appended after them.
                            requestFriends(true);
                        }
                    }
                } catch (IOException e) {
                    Bugsnag.notify(e);
                } catch (JsonFormatException e) {
                    Bugsnag.notify(e);
                }
            }
        }

    };

    /**
     * Clears selections and rows, then loads friends again without settings; before the first
     * settings response the adapter is null and the broadcast is ignored.
     */
    private BroadcastReceiver mAddFriendReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (mAdapter != null){
                mAdapter.resetCheckStatus();
                mAdapter.clear();
                mAdapter.notifyDataSetChanged();
                // Must be cleared, or a full earlier list would keep paging stopped after the
                // reload.
                mAllLoaded = false;
                requestFriends(false);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setFormMainView(R.layout.notebook_friends, false);
        Log.d(TAG, "onCreate:");

        // Without an intent there is no content id, so the screen reports an error and closes.
        Intent intent = getIntent();
        if (intent == null){
            errorOnCreate();
            finish();
        } else {
            mContentId = intent.getIntExtra("content_id", -1);
            eventBus.register(this);

            FlatNavigationBar navigationBar = getHeaderView();
            navigationBar.setTitle(CommonUtil.getText("notebook_friends_title", this));
            navigationBar.setLeftButtonTitle("title:close");
            navigationBar.showLeftButton();
        }
    }

    /**
     * The mIsStart flag keeps the first load and the two receiver registrations to once per
     * activity instance.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (!mIsStart) {
            requestFriends(true);
            LocalBroadcastManager.getInstance(NotebookFriendsActivity.this.getApplicationContext())
                    .registerReceiver(mChangedContentReceiver, new IntentFilter("ARCNotificationChangedContent"));
            LocalBroadcastManager.getInstance(NotebookFriendsActivity.this.getApplicationContext())
                    .registerReceiver(mAddFriendReceiver, new IntentFilter("ARCNotificationAddFriend"));
            mIsStart = true;
        }
    }

    @Override
    public void onDestroy() {

        // Unregisters through the same application-context manager the receivers were registered
        // with.
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mChangedContentReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mAddFriendReceiver);

        eventBus.unregister(this);
        super.onDestroy();
    }


    /**
     * The left button, titled as close, leaves without saving.
     */
    @Override
    public void clickedNavigationBarLeftButton() {
        finish();
    }


    /**
     * The right "done" button only appears after settings load; requestSave still checks
     * mLoadedSettings itself.
     */
    @Override
    public void clickedNavigationBarRightButton() {
        requestSave();
    }

    /**
     * Also shows the header's done hint while there are unsaved changes; INVISIBLE rather than
     * GONE keeps its space so the header does not shift.
     */
    @Override
    protected void needCloseConfirmDialog(boolean needConfirm) {
        super.needCloseConfirmDialog(needConfirm);
        if (mListHeaderView != null) {
            if (needConfirm) mListHeaderView.findViewById(R.id.notebook_friends_done_description).setVisibility(View.VISIBLE);
            else mListHeaderView.findViewById(R.id.notebook_friends_done_description).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Callback from the selection view; no action is needed here.
     */
    @Override
    public void setSubject(NotebookPublicSettingsSelectItemsView notebookPublicSettingsSelectItemsView) {

    }

    /**
     * Handles the header's three buttons; the form button opens NotebookFormActivity with type 2
     * for this content.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.notebook_friends_new_button:
                CommonUtil.showRelationship(this);
                break;
            case R.id.notebook_friends_term_of_service:
                CommonUtil.openTermOfService(this);
                break;
            case R.id.notebook_friends_show_form_button:
                Intent intent = new Intent(this, NotebookFormActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("content_id", mContentId);
                startActivity(intent);
                break;
        }
    }


    /**
     * Shows or hides the area belonging to the public or friend switch; the edit-permission switch
     * has no area but still counts as a change.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.notebook_friends_publish_switch:
                setPublicAreaVisibility(isChecked);
                break;
            case R.id.notebook_friends_friend_switch:
                setFriendAreaVisibility(isChecked);
                break;
        }
        // Programmatic setChecked calls during a settings load arrive while mLoadedSettings is
        // false, so they do not mark the form dirty.
        if (mLoadedSettings) {
            needCloseConfirmDialog(true);
        }
    }

    /**
     * Loads the next page when fewer than six rows remain past the visible ones, only while friend
     * rows are shown. Example: 40 rows total, first visible 30, 5 visible gives 30+5+6=41, which
     * exceeds 40, so a request is sent unless all rows are loaded; mNowLoading drops repeats.
     */
    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mAdapter != null && mAdapter.getVisibleItems()) {
            if (totalItemCount < (firstVisibleItem + visibleItemCount + 6) && !mAllLoaded) {
                requestFriends(false);
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
    }

    /**
     * Retries after a failure: it clears both flags and includes settings again if they never
     * loaded.
     */
    @Override
    public void tappedReadMoreButton() {
        mAllLoaded = false;
        mNowLoading = false;
        requestFriends(!mLoadedSettings);
    }

    /**
     * Any change inside the selection view marks the form dirty, whatever flag it passes.
     */
    @Override
    public void needCloseConfirmDialogFromNotebookPublicSettingsSelectItemsView(boolean needConfirm) {
        this.needCloseConfirmDialog(true);
    }

    /**
     * The base class returns the per-field errors object, or null. Each known key's message array
     * goes to the matching selector, and a key that is absent clears that selector's error. A null
     * object clears all six, as requestSaveCallback does before each result.
     */
    private void setValidationError(JSONObject error) {
        JSONObject errors = super.setValidationError(error, null);

        if (errors != null) {
            try {
                mPublicSettingsSelectItemsView.setCountryError(errors.has("country_key") ? getErrorString(errors.getJSONArray("country_key")):null);
                mPublicSettingsSelectItemsView.setLanguageError(errors.has("language_key") ? getErrorString(errors.getJSONArray("language_key")):null);
                mPublicSettingsSelectItemsView.setGradeError(errors.has("grade_number") ? getErrorString(errors.getJSONArray("grade_number")):null);
                mPublicSettingsSelectItemsView.setSubjectError(errors.has("subject_number") ? getErrorString(errors.getJSONArray("subject_number")):null);
                mPublicSettingsSelectItemsView.setSchoolYearError(errors.has("school_year") ? getErrorString(errors.getJSONArray("school_year")):null);
                mPublicSettingsSelectItemsView.setUnitError(errors.has("unit") ? getErrorString(errors.getJSONArray("unit")):null);
            } catch (JSONException e) {
                Bugsnag.notify(e);
            }
        } else {
            mPublicSettingsSelectItemsView.setCountryError(null);
            mPublicSettingsSelectItemsView.setLanguageError(null);
            mPublicSettingsSelectItemsView.setGradeError(null);
            mPublicSettingsSelectItemsView.setSubjectError(null);
            mPublicSettingsSelectItemsView.setSchoolYearError(null);
            mPublicSettingsSelectItemsView.setUnitError(null);
        }
    }

    /**
     * Requires the header to be built. When showing the area with no country chosen yet, it first
     * tries the selection saved by a previous successful save and otherwise loads the country list
     * from the start; with a country already set it only refreshes which selectors are visible.
     */
    private void setPublicAreaVisibility(boolean isPublic) {

        if (isPublic) {
            // check Cache.
            if (mPublicSettingsSelectItemsView.getCountryKey() == null) {
                boolean loaded = mPublicSettingsSelectItemsView.loadPrevDataFromDB();
                if (!loaded) {
                    mPublicSettingsSelectItemsView.initCountryInfo();
                }
            } else {
                mPublicSettingsSelectItemsView.updateViewsVisible();
            }

            mListHeaderView.findViewById(R.id.notebook_friends_public_area).setVisibility(View.VISIBLE);
        } else {
            mListHeaderView.findViewById(R.id.notebook_friends_public_area).setVisibility(View.GONE);
        }
    }

    /**
     * Also toggles the adapter's friend rows, which onScroll checks before paging.
     */
    private void setFriendAreaVisibility(boolean isSharedFriend) {

        if (isSharedFriend) {
            mListHeaderView.findViewById(R.id.notebook_friends_friend_description).setVisibility(View.GONE);
            mListHeaderView.findViewById(R.id.notebook_friends_friend_area).setVisibility(View.VISIBLE);
            mAdapter.setVisibleItems(true);
            mAdapter.notifyDataSetChanged();
        } else {
            mListHeaderView.findViewById(R.id.notebook_friends_friend_description).setVisibility(View.VISIBLE);
            mListHeaderView.findViewById(R.id.notebook_friends_friend_area).setVisibility(View.GONE);
            mAdapter.setVisibleItems(false);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void addFriends(List<UserJson> friends) {
        mAdapter.addFriends(friends);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Position 0 is the list header, so adapter rows are offset by one; a tap at position 3
     * toggles adapter item 2 and marks the form dirty. The footer was added as not selectable.
     */
    private void clickedFriendItem(View view, int position) {
        if (position != 0) {
            needCloseConfirmDialog(true);
            mAdapter.toggleFriendItem(view, position - 1);
        }
    }

    /**
     * Builds GET contents/{id}/friends with offset equal to the adapter's real count (0 before the
     * adapter exists) and per 30. With settings=true, the blocking form progress is shown;
     * otherwise the footer cell shows loading.
     */
    private void requestFriends(boolean settings) {
        if (!mNowLoading) {
            int offset = 0;
            if (mAdapter != null) {
                offset = mAdapter.getRealCount();
            }

            ApiParam prm = ApiParam.getInstance(getApplicationContext());
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("offset", String.valueOf(offset));
            params.put("per", String.valueOf(REQUEST_PER));
            if (settings) {
                params.put("settings", "true");
                mLoadedSettings = false;
            }

            String url = prm.getGetUrl("contents/" + String.valueOf(mContentId) + "/friends", params);

            if (settings) {
                setFormProgress(true);
            } else if (mListProgressCell != null) {
                mListProgressCell.loading();
            }
            mNowLoading = true;

            // Computed after a settings request has already cleared mLoadedSettings. When false,
            // the callback appends the page's resources.
            final boolean secondSettingRequest = (mLoadedSettings && settings) ? true : false;
            AQuery aq = new AQuery(this);
            aq.ajax(url, JSONObject.class, new AjaxCallback<JSONObject>(){
                @Override
                public void callback(String url, JSONObject json, AjaxStatus status) {

                    requestFriendsCallback(url, json, status, secondSettingRequest);
                }
            });
        }
    }


    /**
     * Sends PUT contents/{id}/share_permissions only after settings have loaded. Public fields go
     * only while public sharing is on: missing keys, grade or subject are left out, while school
     * year, textbook and unit fall back to 0. AQuery delivers the result to requestSaveCallback by
     * method name, so that method must stay public with this signature.
     */
    private void requestSave() {
        if (mLoadedSettings) {
            AQuery aq = new AQuery(this);
            ApiParam prm = ApiParam.getInstance(getApplicationContext());
            String url = prm.getPostUrl("contents/" + String.valueOf(mContentId) + "/share_permissions");

            HashMap<String, Object> params = prm.getPostParams("PUT");
            boolean publicShared = mPublicShareSwitch.isChecked();
            params.put("public_share_permission", String.valueOf(publicShared));
            if (publicShared) {
                String setVal = mPublicSettingsSelectItemsView.getCountryKey();
                if (setVal != null) params.put("country_key", setVal);
                setVal = mPublicSettingsSelectItemsView.getLanguageKey();
                if (setVal != null) params.put("language_key", setVal);
                Integer gradeNumber = mPublicSettingsSelectItemsView.getGradeNumber();
                if (gradeNumber != null) params.put("grade_number", gradeNumber);
                Integer subjectNumber = mPublicSettingsSelectItemsView.getSubjectNumber();
                if (subjectNumber != null) params.put("subject_number", subjectNumber);
                Integer schoolYearNumber;
                schoolYearNumber = mPublicSettingsSelectItemsView.getSchoolYearsNumber();
                // A missing value is sent as 0 instead of being left out.
                params.put("school_year_id", (schoolYearNumber == null) ? 0 : schoolYearNumber);
                Integer textBookNumber = mPublicSettingsSelectItemsView.getTextBooksNumber();
                params.put("textbook_id", (textBookNumber == null) ? 0 : textBookNumber);
                Integer unitsNumber = mPublicSettingsSelectItemsView.getUnitNumber();
                params.put("unit_id", (unitsNumber == null) ? 0 : unitsNumber);
            }
            params.put("friend_share_permission", String.valueOf(mFriendShareSwitch.isChecked()));
            params.put("friend_edit_permission", String.valueOf(mEditPermissionSwitch.isChecked()));
            // The adapter turns its check changes into the users to add and to remove.
            params.put("add_user_ids", mAdapter.getAddUserIdsStr());
            params.put("delete_user_ids", mAdapter.getDeleteUserIdsStr());

            setFormProgress(true);
            aq.ajax(url, params, JSONObject.class, this, "requestSaveCallback");
        }
    }

    /**
     * EventBus finds this handler through its onEvent name and its event type.
     */
    public void onEvent(FetchSchoolYearEvent event) {
        this.enableSubmitButtonIfNeed(event);
    }

    /**
     * The done button stays disabled while school years are being fetched and is enabled again
     * only when the event reports the fetch has ended.
     */
    private void enableSubmitButtonIfNeed(FetchSchoolYearEvent event) {
        // for disabled button
        getHeaderView().enableRightButton(false);

        // for enabled button
        if (event.endFetch()) getHeaderView().enableRightButton(true);
    }

    /**
     * On HTTP 200 with a body, it applies settings if present and appends the friends page, then
     * returns. A non-200 status, a null body or a JSON error instead goes to the failure path at
     * the end.
     */
    public void requestFriendsCallback(String url, JSONObject json, AjaxStatus status, boolean secondSettingRequest) {
        setFormProgress(false);
        if (status.getCode() == 200 && json != null) {
            try {
                if (json.has("settings")) {
                    JSONObject settings = json.getJSONObject("settings");
                    int pageSize = settings.getInt("page_size");

                    ListView listView = (ListView)findViewById(R.id.notebook_friend_list);
                    // One-time setup on the first settings response: adapter, header, footer cell,
                    // switch references and list listeners.
                    if (mListHeaderView == null) {
                        mAdapter = new NotebookFriendsAdapter(this);
                        LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        mListHeaderView = inflater.inflate(R.layout.notebook_friends_list_header, listView, false);
                        mListProgressCell = new ListProgressCell(this);
                        mListProgressCell.setOnListProgressCellListener(this);
                        mPublicShareSwitch = (Switch)mListHeaderView.findViewById(R.id.notebook_friends_publish_switch);
                        mFriendShareSwitch = (Switch)mListHeaderView.findViewById(R.id.notebook_friends_friend_switch);
                        mEditPermissionSwitch = (Switch)mListHeaderView.findViewById(R.id.notebook_friends_edit_permission_switch);
                        mPublicSettingsSelectItemsView = (NotebookPublicSettingsSelectItemsView)mListHeaderView.findViewById(R.id.notebook_friends_public_settings_select_items);

                        listView.setOnScrollListener(this);
                        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                                NotebookFriendsActivity.this.clickedFriendItem(view, position);
                            }
                        });

                        // The header and footer are added before setAdapter, which older platform
                        // versions require; the footer can't be selected, so taps on it are
                        // ignored.
                        listView.addHeaderView(mListHeaderView);
                        listView.addFooterView(mListProgressCell, null, false);
                        listView.setFooterDividersEnabled(false);

                        listView.setAdapter(mAdapter);

                        // Both values are set before the listeners are attached, so they do not
                        // call onCheckedChanged.
                        boolean friendShared = settings.getBoolean("friend_share_permission");
                        mFriendShareSwitch.setChecked(friendShared);
                        boolean editPermission = settings.getBoolean("edit_permission");
                        mEditPermissionSwitch.setChecked(editPermission);

                        if (!mFriendShareSwitch.isChecked()) {
                            mListHeaderView.findViewById(R.id.notebook_friends_friend_area).setVisibility(View.GONE);
                        }
                        setFriendAreaVisibility(mFriendShareSwitch.isChecked());

                        mPublicSettingsSelectItemsView.setParentActivity(this);

                        // Attached here, so the public switch value set just after does call
                        // onCheckedChanged when it changes, while mLoadedSettings is still false.
                        mPublicShareSwitch.setOnCheckedChangeListener(this);
                        mFriendShareSwitch.setOnCheckedChangeListener(this);
                        mEditPermissionSwitch.setOnCheckedChangeListener(this);

                        mPublicSettingsSelectItemsView.setOnNotebookPublicSettingsSelectItemsViewListener(this);

                        mListHeaderView.findViewById(R.id.notebook_friends_term_of_service).setOnClickListener(this);
                        mListHeaderView.findViewById(R.id.notebook_friends_show_form_button).setOnClickListener(this);
                        mListHeaderView.findViewById(R.id.notebook_friends_new_button).setOnClickListener(this);
                    }

                    // Applied on every settings response, not only the first, so a reload updates
                    // the public state.
                    boolean publicShared = settings.getBoolean("public_share_permission");
                    mPublicShareSwitch.setChecked(publicShared);

                    if (settings.has("public_data")) {
                        JSONObject publicJson = settings.getJSONObject("public_data");
                        mPublicSettingsSelectItemsView.setData(publicJson);
                    } else {
                        mPublicSettingsSelectItemsView.setData(null);
                    }

                    // The switch stays usable when the content is already public (so it can be
                    // turned off) or has at least one page; with page_size 0 and not public, it is
                    // locked off.
                    mPublicShareSwitch.setEnabled(publicShared || (pageSize > 0));
                    setPublicAreaVisibility(publicShared);
                    if (pageSize > 0) {
                        mListHeaderView.findViewById(R.id.notebook_friends_publish_description_no_page).setVisibility(View.GONE);
                    }

                    // From here saving is allowed, and later switch changes mark the form dirty.
                    mLoadedSettings = true;
                    FlatNavigationBar navigationBar = getHeaderView();
                    navigationBar.setRightButtonTitle(CommonUtil.getText("done", this));
                    navigationBar.showRightButton();
                }

                // A missing "resources" array throws JSONException and leads to the failure path.
                if (!secondSettingRequest){
                    JSONArray resources = json.getJSONArray("resources");
                    List<UserJson> friends = new ArrayList<UserJson>();
                    if (resources != null) {
                        int length = resources.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject resource = resources.getJSONObject(i);
                            UserJson friend = new UserJson();
                            friend.setId(resource.getInt("id"));
                            friend.setName(resource.getString("name"));
                            // The thumbnail is optional; a JSON null leaves the friend without
                            // one.
                            if (!resource.isNull("thumb_url")){
                                friend.setThumbUrl(resource.getString("thumb_url"));
                            }
                            friend.setChecked(resource.getBoolean("checked"));
                            friends.add(friend);
                        }
                    }

                    addFriends(friends);
                    // Example: with per 30, a page of 12 ends paging, while exactly 30 lets one
                    // more request run, which may return 0.
                    if (friends.size() < REQUEST_PER) {
                        mAllLoaded = true;
                    }
                }

                mNowLoading = false;
                mListProgressCell.hide();
                return;
            } catch (JSONException e) {
                Bugsnag.notify(e);
            }
        }

        // Failure path: it stops paging and shows the read-more cell, passing true when the list
        // is empty or not built yet.
        mAllLoaded = true;
        mNowLoading = false;
        if (mListProgressCell != null) {
            mListProgressCell.readMore((mAdapter!=null)?mAdapter.getCount()==0:true);
        }
        CommonUtil.errorAjaxClallback(status.getCode(), null, getApplicationContext());
    }


    /**
     * Clears old field errors first. On success it shows the server message, stores the public
     * selection for the next visit, broadcasts the edited content with type "edit", clears the
     * dirty state and closes. A validation error marks the fields and scrolls to the top; any
     * other error_code returns silently.
     */
    public void requestSaveCallback(String url, JSONObject json, AjaxStatus status) {
        setValidationError(null);

        setFormProgress(false);
        if (status.getCode() == 200 && json != null) {
            try {
                if (!json.has("error_code")) {
                    if (json.has("message")) {
                        Toast.makeText(getApplicationContext(), json.getString("message"), Toast.LENGTH_SHORT).show();
                    }

                    // Only a complete public selection with a country is cached for
                    // loadPrevDataFromDB.
                    if (mPublicShareSwitch.isChecked() && (mPublicSettingsSelectItemsView.getCountryKey() != null)) {
                        mPublicSettingsSelectItemsView.saveDataToDB();
                    }

                    if (json.has("resource")) {
                        // The receivers of ARCNotificationChangedContent read this "data" extra as
                        // a changed-content record.
                        json.put("type", "edit");
                        Intent intent = new Intent("ARCNotificationChangedContent");
                        intent.putExtra("data", json.toString());
                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                    }

                    mPublicSettingsSelectItemsView.notifyPublishedEvent();
                    // Clears the dirty state before finish, so the close confirmation is not
                    // requested.
                    needCloseConfirmDialog(false);
                    finish();
                    return;
                } else if (json.getString("error_code").equals("validation_error")) {
                    setValidationError(json.getJSONObject("validation_error"));
                    scrollToTopAndHideFormProgress();
                }
                return;
            } catch (JSONException e) {
                Bugsnag.notify(e);
            }
        }
        CommonUtil.errorAjaxClallback(status.getCode(), null, getApplicationContext());
    }

}
