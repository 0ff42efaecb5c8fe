/*
 * Shows a paged, searchable grid of public contents filtered by sort key, country, languages,
 * grade and subject, with an optional textbook unit list above it. The first page is requested
 * once in onStart, and the endless scroll listener asks requestPublicContents for more, which
 * appends results at an offset taken from the adapter size. Search with Enter, the cancel button
 * and pull-to-refresh go through requestRefreshPublicContents, which empties the grid and starts
 * again at offset 0. Both request paths use the shared flags mNowLoading and mAllLoaded to gate
 * requests, and both send a GET to search_public_contents whose callbacks parse the response,
 * update the hint, the search condition and the adapter, and post the hot keywords. Like taps
 * change the item at once, then POST the change; on success they broadcast it, and on failure they
 * restore the old state. Local broadcast receivers apply like and comment counts sent from
 * elsewhere to matching grid items.
 */
package com.lorvinia.speedy.android.maintab;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.event.FetchHotkeyWordEvent;
import com.lorvinia.speedy.android.json.ContentJson;
import com.lorvinia.speedy.android.json.ContentsJson;
import com.lorvinia.speedy.android.json.ContentsJsonGen;
import com.lorvinia.speedy.android.model.TextBooks;
import com.lorvinia.speedy.android.model.Unit;
import com.lorvinia.speedy.android.notebook.NotebookViewerActivity;
import com.lorvinia.speedy.android.ui.EndlessGridViewScrollListener;
import com.lorvinia.speedy.android.ui.GridWithProgressLayoutManager;
import com.lorvinia.speedy.android.util.MixpanelUtil;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.vvakame.util.jsonpullparser.JsonFormatException;
import net.vvakame.util.jsonpullparser.JsonPullParser;
import net.vvakame.util.jsonpullparser.util.JsonHash;

import org.angmarch.views.NiceSpinner;
import org.json.JSONObject;

/**
 * Besides being a fragment, it takes clicks from the hint, clear and cancel buttons, watches the
 * search text to show or hide the clear button, handles the Enter key, and receives like and
 * reload taps from the grid adapter.
 */
public class PublicUnitFragment extends GATrackingFragment implements View.OnClickListener, TextWatcher, TextView.OnEditorActionListener,
        PublicContentGridViewAdapter.OnPublicContentsGridAdapterListener {
    private static final String TAG = "PublicUnitFragment";

    /**
     * Bundle keys written in newInstance and read back in onCreate; each key must match in both
     * places or the value comes back as null, 0 or false.
     */
    private static final String ARG_SORT_KEY = "arg_sort_key";
    private static final String ARG_COUNTRY_KEY = "arg_country_key";
    private static final String ARG_LANGUAGES_KEY = "arg_languages_key";
    private static final String ARG_GRADE_NUMBER = "arg_grade_number";
    private static final String ARG_SUBJECT_NUMBER = "arg_subject_number";
    private static final String ARG_COLOR_CODE = "arg_color_code";
    private static final String ARG_TEXTBOOKS = "arg_textbooks";
    private static final String ARG_AVAILABLE_TEXTBOOK_KEY = "arg_available_textbook_key";

    /**
     * Page size, sent as "per" on every request; requestRefreshPublicContentsCallback treats a
     * response with fewer items than this as the last page.
     */
    private static final int REQUEST_PER = 20;

    /**
     * Filter values copied from the arguments in onCreate and sent with every request; mColorCode
     * is a hex colour with no leading '#', which onCreateView adds.
     */
    private String mSortKey;
    private String mCountryKey;
    private String mLanguagesKey;
    private int mGradeNumber;
    private int mSubjectNumber;
    private String mColorCode;
    private TextBooks textBooks;

    /**
     * Set just before a request is sent and cleared in its callback; while it is true, both
     * request methods return without sending anything.
     */
    private boolean mNowLoading;
    /**
     * Once set, by a short refresh page or by any failed request, requestPublicContents sends
     * nothing until a refresh or the reload button clears it.
     */
    private boolean mAllLoaded;
    /**
     * Last hint applied, kept so that onCreateView can show it again on a recreated view.
     */
    private JsonHash mHintJson;
    /**
     * Walkthrough type opened by the hint button; it stays null until a response carries a hint.
     */
    private String mHintType;
    /**
     * Query of the latest request, reused by load-more and reload so that later pages match the
     * same search.
     */
    private String mCurrentQuery;
    /**
     * Opaque value from the server, echoed back as search_condition on paging requests; a refresh
     * sets it to null until a new response supplies one.
     */
    private String mSearchConditionFromServer;
    private boolean isAvailableTextBooks;
    /**
     * Makes onStart send the first request and register the receivers only once for the fragment's
     * lifetime.
     */
    private boolean isStart;
    private boolean mRefreshError;

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView publicContentGrid;

    /**
     * Keeps every parameter in the arguments bundle so the fragment can be rebuilt from it;
     * textBooks is stored only when it is non-null, so onCreate reads null otherwise and the
     * textbook section stays off.
     */
    public static PublicUnitFragment newInstance(String sortKey, String countryKey, String languagesKey, int gradeNumber, int subjectNumber, String colorCode, boolean isAvailableTextBook, TextBooks textBooks) {
        PublicUnitFragment f = new PublicUnitFragment();
        Bundle b = new Bundle();
        b.putString(ARG_SORT_KEY, sortKey);
        b.putString(ARG_COUNTRY_KEY, countryKey);
        b.putString(ARG_LANGUAGES_KEY, languagesKey);
        b.putInt(ARG_GRADE_NUMBER, gradeNumber);
        b.putInt(ARG_SUBJECT_NUMBER, subjectNumber);
        b.putString(ARG_COLOR_CODE, colorCode);
        b.putBoolean(ARG_AVAILABLE_TEXTBOOK_KEY, isAvailableTextBook);
        if (textBooks != null) {
            b.putSerializable(ARG_TEXTBOOKS, textBooks);
        }
        f.setArguments(b);
        return f;
    }

    /**
     * Expects arguments from newInstance; a fragment built without them would throw here on
     * getArguments().
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSortKey = getArguments().getString(ARG_SORT_KEY);
        mCountryKey = getArguments().getString(ARG_COUNTRY_KEY);
        mLanguagesKey = getArguments().getString(ARG_LANGUAGES_KEY);
        mGradeNumber = getArguments().getInt(ARG_GRADE_NUMBER);
        mSubjectNumber = getArguments().getInt(ARG_SUBJECT_NUMBER);
        mColorCode = getArguments().getString(ARG_COLOR_CODE);
        isAvailableTextBooks = getArguments().getBoolean(ARG_AVAILABLE_TEXTBOOK_KEY);
        textBooks = (TextBooks) getArguments().getSerializable(ARG_TEXTBOOKS);
    }

    /**
     * The textbook section is built only when the flag is set and a TextBooks object was passed;
     * either missing leaves the spinner in its layout default state.
     */
    private void initTextbooksIfNeeded(View view) {
        if (!isAvailableTextBooks || textBooks == null) {
            return;
        }
        initTextbooks(view);
    }

    /**
     * Gives unitsInTextbook the textbooks, the spinner and one recycler view, which serves as both
     * its keywords view and its grid view; taps on units go to keywordsInTextBookClickListener.
     */
    private void initTextbooks(View view) {
        unitsInTextbook.setTextBooks(textBooks.getTextBooks());
        final NiceSpinner textbookSpinner = (NiceSpinner) view.findViewById(R.id.textbook_spinner);
        final RecyclerView keywordsRecyclerView = (RecyclerView) view.findViewById(R.id.keywords_recycler_view);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        keywordsRecyclerView.setLayoutManager(linearLayoutManager);
        textbookSpinner.setVisibility(View.VISIBLE);

        unitsInTextbook.setKeywordsRecyclerView(keywordsRecyclerView);
        unitsInTextbook.setGridView(keywordsRecyclerView);
        unitsInTextbook.setClickListener(keywordsInTextBookClickListener);
        unitsInTextbook.setTextbookSpinner(textbookSpinner);
        unitsInTextbook.initKeywords(getActivity());
        unitsInTextbook.setSubjectNumber(mSubjectNumber);
        unitsInTextbook.setGradeNumber(mGradeNumber);
    }

    /**
     * Must run before any request, because both request methods return early while gridViewAdapter
     * is null.
     */
    private void initGridView(View view) {
        gridViewAdapter = new PublicContentGridViewAdapter(getActivity(), new ArrayList<Object>());
        /*
        Assign refresh listener.
         */
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.content_public_grid_refresh);
        refreshLayout.setOnRefreshListener(onRefreshListener);

        /*
        Set up the grid layout and endless scrolling.
         */
        publicContentGrid = (RecyclerView) view.findViewById(R.id.content_public_grid);
        // The column count comes from a resource, so it can differ between device configurations.
        final int columns = getResources().getInteger(R.integer.columns);
        final GridWithProgressLayoutManager gridLayoutManager = new GridWithProgressLayoutManager(getActivity(), columns, gridViewAdapter);
        publicContentGrid.setLayoutManager(gridLayoutManager);
        //Start page is 1
        endlessScrollListener = new EndlessGridViewScrollListener(1, (GridWithProgressLayoutManager) publicContentGrid.getLayoutManager()) {
            @Override
            public void onLoadMore(int page) {
                // The grid's own loading row is shown only for pages after the first.
                if (page > 1) {
                    gridViewAdapter.showLoadingIndicator();
                }
                // Passing mCurrentQuery keeps the extra pages on the active search; whether the
                // request is sent is still decided by the flags in requestPublicContents.
                requestPublicContents(mCurrentQuery);
            }
        };
        publicContentGrid.addOnScrollListener(endlessScrollListener);
        publicContentGrid.setAdapter(gridViewAdapter);

        // Each grid cell carries its ContentJson as the view tag; cells without one do nothing
        // beyond hiding the keyboard.
        gridViewAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                final ContentJson contentJson = (ContentJson) v.getTag();
                if (contentJson != null) {
                    NotebookViewerActivity.launchActivity(getActivity(), contentJson.id, "公開ノート", "pages");
                }
            }
        });
        gridViewAdapter.setCustomListener(this);
    }

    /**
     * Unit rows carry their Unit as the view tag; a tap is tracked with the grade and subject,
     * then opens the notebook list for that unit id and name.
     */
    private View.OnClickListener keywordsInTextBookClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final Unit unit = (Unit) v.getTag();
            if (unit != null) {
                MixpanelUtil.trackUnit(getContext(), unit.getName(), mGradeNumber, mSubjectNumber);
                NotebookListActivity.launchActivity(getActivity(), unit.getId(), unit.getName());
            }
        }
    };

    /**
     * Loads further pages when the grid is scrolled to its end.
     */
    private EndlessGridViewScrollListener endlessScrollListener;

    /**
     * Adapter for the public contents grid.
     */
    private PublicContentGridViewAdapter gridViewAdapter;
    /**
     * Created with the fragment and never reassigned in the code shown, so the null checks in the
     * lifecycle methods pass whenever this field is set; loadMore is left empty on purpose.
     */
    UnitsInTextbook unitsInTextbook = new UnitsInTextbook() {
        @Override
        public void loadMore() { }
    };

    /**
     * Builds the search bar and grid, adds the textbook section when enabled, and then shows any
     * hint already received.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View myView = inflater.inflate(R.layout.fragment_public_unit, container, false);

        Button hintButton = (Button) myView.findViewById(R.id.content_public_search_hint_button);
        hintButton.setOnClickListener(this);
        // Color.parseColor throws IllegalArgumentException if mColorCode is not a valid hex
        // colour.
        hintButton.setBackgroundColor(Color.parseColor("#" + mColorCode));
        hintButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The "#76" prefix turns the colour into an eight-digit ARGB string, giving a
                // translucent pressed shade; returning false lets the normal click still reach
                // onClick.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.setBackgroundColor(Color.parseColor("#76" + mColorCode));
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    v.setBackgroundColor(Color.parseColor("#" + mColorCode));
                }
                return false;
            }
        });

        EditText searchEdit = (EditText) myView.findViewById(R.id.content_public_search_edit_text);
        searchEdit.addTextChangedListener(this);
        searchEdit.setOnEditorActionListener(this);
        searchEdit.clearFocus();

        myView.findViewById(R.id.content_public_search_clear_button).setOnClickListener(this);
        myView.findViewById(R.id.content_public_search_cancel_button).setOnClickListener(this);

        /*
        Init GridView.
         */
        initGridView(myView);
        initTextbooksIfNeeded(myView);

        // On first creation mHintJson is null, so the hint wrapper is hidden; after a view is
        // recreated, the stored hint is shown again.
        setHint(mHintJson, myView);
        return myView;
    }

    /**
     * The isStart guard means that returning from another screen does not reload the grid or
     * register the receivers a second time.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!this.isStart) {
            // A null query sends no "q" parameter, so the first page is the unfiltered list for
            // this grade and subject.
            requestPublicContents(null);

            // clickLikeButton also sends this action on success, so this fragment's own grid is
            // updated through the receiver as well.
            LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).registerReceiver(mChangedLikeReceiver, new IntentFilter("ARCNotificationChangedLike"));
            LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).registerReceiver(mCreatedCommentReceiver, new IntentFilter("ARCNotificationCreatedComment"));

            this.isStart = true;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Restores the textbook section's own state, which onSaveInstanceState stored through
        // saveIntoBundle.
        if (unitsInTextbook != null) {
            unitsInTextbook.restoreFromBundle(savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (unitsInTextbook != null) {
            unitsInTextbook.saveIntoBundle(outState);
        }
    }

    /**
     * hideKeyboard reads getView(), so this relies on the view already existing when the fragment
     * resumes.
     */
    @Override
    public void onResume() {
        hideKeyboard();
        super.onResume();
        if (unitsInTextbook != null) {
            if (getActivity() != null) {
                unitsInTextbook.restore(getActivity());
            }
        }
    }

    /**
     * Undoes the registration made once in onStart, using the same application-context
     * LocalBroadcastManager.
     */
    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).unregisterReceiver(mChangedLikeReceiver);
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).unregisterReceiver(mCreatedCommentReceiver);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // The search field is looked up again on each click, so this method needs the view to
        // exist.
        EditText editText = (EditText) getView().findViewById(R.id.content_public_search_edit_text);
        switch (v.getId()) {
            case R.id.content_public_search_hint_button:
                // Without a hint type from the server, the hint button does nothing.
                if (mHintType != null) {
                    CommonUtil.showWalkThrough(getActivity(), mHintType);
                }
                break;
            case R.id.content_public_search_clear_button:
                // Clearing only empties the field and keeps focus for typing; the grid keeps its
                // current results.
                editText.setText("");
                editText.requestFocus();
                break;
            case R.id.content_public_search_cancel_button:
                // Cancel empties the field first, so the refresh that follows reads an empty query
                // and loads the unfiltered list.
                editText.setText("");
                requestRefreshPublicContents();
                break;
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * The clear button is visible only while the search field holds text.
     */
    @Override
    public void afterTextChanged(Editable s) {
        EditText searchEdit = (EditText) getView().findViewById(R.id.content_public_search_edit_text);
        if (searchEdit.getText().length() > 0) {
            getView().findViewById(R.id.content_public_search_clear_button).setVisibility(View.VISIBLE);
        } else {
            getView().findViewById(R.id.content_public_search_clear_button).setVisibility(View.GONE);
        }
    }

    /**
     * Implementation of OnEditorActionListener.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only Enter key events are handled; the search runs on key up, while key down is also
        // consumed so the editor does not act on Enter itself. Calls with a null event or another
        // key return false and are left to the default handling.
        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                hideKeyboard();
                requestRefreshPublicContents();
            }
            return true;
        }
        return false;
    }

    /**
     * Updates the like flag, the count and the button at once, before the server answers; the
     * callback either broadcasts the change or restores both values.
     */
    @Override
    public void clickLikeButton(final ContentJson content, final int position, final Button likeButton, final TextView likeCountView) {
        // A null like counts as not liked, so the tap turns the like on.
        final boolean oldLikeValue = Boolean.TRUE.equals(content.like);
        final boolean newLikeValue = !oldLikeValue ? true : false;
        content.like = newLikeValue;

        int likeCount = content.countData.getLongOrNull("like").intValue();
        final int oldLikeCount = likeCount;
        // Example: liking at count 5 shows 6 and unliking shows 4; unliking at 0 keeps 0, so the
        // count never goes below zero.
        if (newLikeValue) {
            likeCount++;
            MixpanelUtil.track(getContext(), "いいね");
        } else if (likeCount > 0) {
            likeCount--;
        } else {
            likeCount = 0;
        }
        content.countData.put("like", Long.valueOf(likeCount));
        likeCountView.setText(String.valueOf(likeCount));
        CommonUtil.startLikeButtonAnimation(likeButton, newLikeValue);
        ApiParam apiParam = ApiParam.getInstance(getActivity().getApplicationContext());
        // POSTs to contents/<id>/likes with like_value set to "true" or "false".
        String url = apiParam.getPostUrl("contents/" + String.valueOf(content.id) + "/likes");
        HashMap<String, Object> params = apiParam.getPostParams("POST");
        params.put("like_value", newLikeValue ? "true" : "false");

        // Final copies for the callback; the application context stays usable even if the
        // fragment's activity is gone when the response arrives.
        final int fLikeCount = likeCount;
        final Context appContext = getActivity().getApplicationContext();
        new AQuery(getActivity()).ajax(url, params, JSONObject.class, new AjaxCallback<JSONObject>() {
            @Override
            public void callback(String url, JSONObject json, AjaxStatus status) {
                // Success needs status 200, a JSON body and a "like" key; anything else, including
                // a network failure, takes the restore branch.
                if (status.getCode() == 200 && json != null && json.has("like")) {
                    Intent intent = new Intent("ARCNotificationChangedLike");
                    intent.putExtra("content_id", content.id);
                    intent.putExtra("new_like_count", fLikeCount);
                    intent.putExtra("like", content.like);
                    // content_info carries the item as a JSON string for the liked list view, next
                    // to the id, the new count and the flag read by mChangedLikeReceiver.
                    intent.putExtra("content_info", content.convertToJsonHashForLikedListView().toString());
                    LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);

                } else {
                    // The server did not take the change, so the old like state is restored.
                    content.like = oldLikeValue;
                    content.countData.put("like", Long.valueOf(oldLikeCount));
                    // The button and count views were changed directly, so the whole data set is
                    // redrawn to show the restored values.
                    gridViewAdapter.notifyDataSetChanged();
                    CommonUtil.errorAjaxClallback(status.getCode(), null, appContext);
                }
            }
        });
    }

    /**
     * Clears both flags so the request is sent even after a failure set mAllLoaded; it keeps the
     * current query and the adapter's offset, so it retries the page that failed.
     */
    @Override
    public void clickReloadButton() {
        mAllLoaded = false;
        mNowLoading = false;
        requestPublicContents(mCurrentQuery);
    }

    /**
     * The hint button is shown only when the hint has both hint_type and label; when hint is null,
     * mHintType keeps its previous value while the wrapper is hidden.
     */
    private void setHint(JsonHash hint, View myView) {
        mHintJson = hint;
        boolean hasHint = false;
        if (hint != null) {
            mHintType = hint.getStringOrNull("hint_type");
            String label = hint.getStringOrNull("label");
            if (mHintType != null && label != null) {
                ((Button) myView.findViewById(R.id.content_public_search_hint_button)).setText(label);
                hasHint = true;
            }
        }

        if (hasHint) {
            myView.findViewById(R.id.content_public_search_hint_button_wp).setVisibility(View.VISIBLE);
        } else {
            myView.findViewById(R.id.content_public_search_hint_button_wp).setVisibility(View.GONE);
        }
    }

    /**
     * Shown while the latest query is non-empty, so the user can go back to the unfiltered list.
     */
    private void setCancelButton(boolean visible, View myView) {
        if (visible) {
            myView.findViewById(R.id.content_public_search_cancel_button).setVisibility(View.VISIBLE);
        } else {
            myView.findViewById(R.id.content_public_search_cancel_button).setVisibility(View.GONE);
        }
    }

    /**
     * Used to decide whether to show the no-result view, and, in the paging callback, whether this
     * is the first page.
     */
    private boolean isDataCountZero() {
        return gridViewAdapter.getItemCount() == 0;
    }

    private BroadcastReceiver mChangedLikeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing content_id reads as -1 and the broadcast is ignored; changedLikeCount
            // returns a negative index when the content is not in this grid, and then nothing is
            // redrawn.
            int contentId = intent.getIntExtra("content_id", -1);
            boolean newlikeValue = intent.getBooleanExtra("like", false);
            int newCount = intent.getIntExtra("new_like_count", 0);

            if (contentId >= 0) {
                int updatedIndex = gridViewAdapter.changedLikeCount(contentId, newlikeValue, newCount);
                if (updatedIndex >= 0) {
                    gridViewAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    private BroadcastReceiver mCreatedCommentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int contentId = intent.getIntExtra("content_id", -1);
            int newCount = intent.getIntExtra("new_comments_count", 0);

            // Comment broadcasts without a positive new count are ignored, as are contents not
            // found in this grid.
            if (contentId >= 0 && newCount > 0) {
                int updatedIndex = gridViewAdapter.addCommentsCount(contentId, newCount);
                if (updatedIndex >= 0) {
                    gridViewAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    /**
     * Focus moves to a dummy view after the keyboard is hidden, so the search field does not take
     * focus again; this needs both the view and the activity.
     */
    private void hideKeyboard() {
        View textView = getView().findViewById(R.id.content_public_search_edit_text);
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
        textView.clearFocus();
        getView().findViewById(R.id.content_public_search_dummy_focus).requestFocus();
    }

    /**
     * Unlike requestPublicContents, this ignores mAllLoaded, so a new search works after the last
     * page or after an error; it is skipped only while a request is in flight.
     */
    private void requestRefreshPublicContents() {
        if (mNowLoading || gridViewAdapter == null) {
            return;
        }
        // The adapter and the page counter are reset before the request so the results start
        // from offset 0 in an empty grid; restart endless loading from the first page.
        gridViewAdapter.clear();
        endlessScrollListener.reset();
        EditText searchEdit = (EditText) getView().findViewById(R.id.content_public_search_edit_text);
        // The query always comes from the text field, not from mCurrentQuery, so an empty field
        // means an unfiltered search.
        String query = searchEdit.getText().toString();
        HashMap<String, String> params = new HashMap<>();
        params.put("per", String.valueOf(REQUEST_PER));
        params.put("offset", "0");
        params.put("sort_key", mSortKey);
        params.put("country_key", mCountryKey);
        if (mLanguagesKey != null) {
            params.put("languages_key", mLanguagesKey);
        }
        params.put("grade_number", String.valueOf(mGradeNumber));
        params.put("subject_number", String.valueOf(mSubjectNumber));

        // Cleared so that the next paging request does not send a condition from the previous
        // search before this response brings a new one.
        mSearchConditionFromServer = null;
        if (query != null && query.length() > 0) {
            params.put("q", query);
        }

        mCurrentQuery = query;

        ApiParam apiParam = ApiParam.getInstance(getActivity().getApplicationContext());
        String url = apiParam.getGetUrlWithNetwork("search_public_contents", params, getActivity().getApplicationContext());
        // All flags are reset before sending, and mNowLoading blocks further requests until the
        // callback runs.
        mAllLoaded = false;
        mRefreshError = false;
        mNowLoading = true;
        // AQuery calls the named method on this fragment, so renaming
        // requestRefreshPublicContentsCallback or changing its public signature breaks the
        // response handling.
        new AQuery(getActivity()).ajax(url, InputStream.class, this, "requestRefreshPublicContentsCallback");
    }

    private void requestPublicContents(String query) {
        // Calling stopLoading on a skipped request keeps a pull spinner or loading row from
        // staying on screen.
        if (mNowLoading || mAllLoaded || gridViewAdapter == null) {
            stopLoading();
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("per", String.valueOf(REQUEST_PER));

        // offset is item count - 1, clamped to 0
        int offset = gridViewAdapter.getItemCount() - 1;
        params.put("offset", String.valueOf(offset<0?0:offset));

        params.put("sort_key", mSortKey);
        params.put("country_key", mCountryKey);
        if (mLanguagesKey != null) {
            params.put("languages_key", mLanguagesKey);
        }
        params.put("grade_number", String.valueOf(mGradeNumber));
        params.put("subject_number", String.valueOf(mSubjectNumber));

        // search_condition is sent only after a response has supplied one, and only until the next
        // refresh clears it.
        if (mSearchConditionFromServer != null) {
            params.put("search_condition", mSearchConditionFromServer);
        }
        // TextUtils.isEmpty treats null and "" alike, so the first request from onStart sends no
        // "q".
        if (!TextUtils.isEmpty(query)) {
            params.put("q", query);
        }

        mCurrentQuery = query;

        ApiParam apiParam = ApiParam.getInstance(getActivity().getApplicationContext());
        String url = apiParam.getGetUrlWithNetwork("search_public_contents", params, getActivity().getApplicationContext());
        mRefreshError = false;
        mNowLoading = true;
        new AQuery(getActivity()).ajax(url, InputStream.class, this, "requestPublicContentsCallback");
    }

    /**
     * Handles the response to a refresh, which starts with an empty adapter, so the hint is always
     * replaced and the grid scrolls back to the top.
     */
    public void requestRefreshPublicContentsCallback(String url, InputStream is, AjaxStatus status) {
        if (getView() == null) {
            // view already destroyed
            return;
        }

        // Called before the status check, so the spinners stop on both success and failure.
        stopLoading();

        if (status.getCode() == 200 && is != null) {
            JsonPullParser parser = JsonPullParser.newParser(is);

            try {
                ContentsJson json = ContentsJsonGen.get(parser);
                if (json != null) {
                    setHint(json.getHint(), getView());

                    // An empty or missing condition in the response leaves the field as it was,
                    // which after a refresh is null.
                    if (json.searchCondition != null && json.searchCondition.length() > 0) {
                        mSearchConditionFromServer = json.searchCondition;
                    }
                    List<ContentJson> resources = json.getResources();
                    if (resources.size() > 0) {
                        // New results go in at position 0. A refresh clears the adapter
                        // before this point.
                        gridViewAdapter.addData(0, resources);
                        // Posted so that the scroll runs after the new items have been laid out.
                        publicContentGrid.post(new Runnable() {
                            @Override
                            public void run() {
                                // scroll back to the top
                                publicContentGrid.smoothScrollToPosition(0);
                            }
                        });
                    }
                    mNowLoading = false;

                    // Example: a refresh returning 12 items, fewer than 20, marks the list
                    // complete, so scrolling to the end asks for nothing more.
                    if (resources.size() < REQUEST_PER) {
                        mAllLoaded = true;
                    }
                    postSetHotkeywordEvent(json);
                    // An empty result shows the adapter's no-result state; the cancel button then
                    // follows whether a query is active.
                    gridViewAdapter.showNoResultIfNeeded(isDataCountZero());
                    setCancelButton(mCurrentQuery != null && mCurrentQuery.length() > 0, getView());
                    // The return skips the failure code below; IOException and
                    // JsonFormatException, like a bad status or a null body, fall through to it.
                    return;
                }
            } catch (IOException e) {
            } catch (JsonFormatException e) {
            }
        }
        // Marking everything loaded after a failure stops endless scrolling from retrying; the
        // reload button or a new refresh clears the flag.
        mRefreshError = true;
        mNowLoading = false;
        mAllLoaded = true;

        CommonUtil.errorAjaxClallback(status.getCode(), null, getActivity().getApplicationContext());
    }

    /**
     * Handles each load-more response by appending items after the existing ones; the hint is
     * taken only from the first page, when the grid is still empty.
     */
    public void requestPublicContentsCallback(String url, InputStream is, AjaxStatus status) {
        if (getView() == null) {
            // view already destroyed
            return;
        }

        stopLoading();

        if (status.getCode() == 200 && is != null) {
            JsonPullParser parser = JsonPullParser.newParser(is);

            try {
                ContentsJson json = ContentsJsonGen.get(parser);
                if (json != null) {
                    if (isDataCountZero()) {
                        setHint(json.getHint(), getView());
                    }
                    if (json.searchCondition != null && json.searchCondition.length() > 0) {
                        mSearchConditionFromServer = json.searchCondition;
                    }

                    List<ContentJson> resources = json.getResources();
                    if (resources.size() > 0) {
                        // Appended at the end, unlike the refresh callback, which inserts at
                        // position 0 into a cleared adapter.
                        gridViewAdapter.addData(resources);
                    }
                    postSetHotkeywordEvent(json);
                    gridViewAdapter.showNoResultIfNeeded(isDataCountZero());

                    mNowLoading = false;
                    setCancelButton(mCurrentQuery != null && mCurrentQuery.length() > 0, getView());
                    return;
                }
            } catch (IOException e) {
            } catch (JsonFormatException e) {
            }
        }

        // A failed page blocks further paging until clickReloadButton or a refresh resets the
        // flags.
        mNowLoading = false;
        mAllLoaded = true;

        CommonUtil.errorAjaxClallback(status.getCode(), null, getActivity().getApplicationContext());
    }

    /**
     * Publishes the response's hot keywords on the default EventBus, tagged with this fragment's
     * subject number, after every successful refresh or page.
     */
    private void postSetHotkeywordEvent(ContentsJson json) {
        final FetchHotkeyWordEvent hotkeyWordEvent = new FetchHotkeyWordEvent(mSubjectNumber, (ArrayList) json.getHotKeywords());
        EventBus.getDefault().post(hotkeyWordEvent);
    }

    /**
     * Tolerates being called before initGridView has set refreshLayout and gridViewAdapter, and
     * turns off only indicators that are showing.
     */
    private void stopLoading() {
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        if (gridViewAdapter != null && gridViewAdapter.isShowLoadingIndicator()) {
            gridViewAdapter.hideLoadingIndicator();
        }
    }

    /**
     * for refresh
     */
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Acts only on a real pull-to-refresh.
            if (refreshLayout.isRefreshing() && gridViewAdapter != null && endlessScrollListener != null) {
                requestRefreshPublicContents();
            }
        }
    };
}
