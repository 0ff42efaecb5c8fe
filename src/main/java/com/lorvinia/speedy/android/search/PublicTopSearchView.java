/*
 * Shows a search panel for public notebooks: a text field with back, clear and sort buttons, a
 * list of history and hot-keyword suggestions, a filtered tag list and a paged result list, only
 * one of which is shown at a time. Typing runs the tag adapter's filter and switches lists on its
 * count, while submitting saves the query to the history content provider, shows a loading state
 * and starts RequestSearchNotebooksImpl. Its success and failure callbacks fill NotebooksAdapter,
 * and scrolling near the end asks for further pages of FETCH_PER items. The sort key is kept per
 * user in AppKeyValue, and openSearch and closeSearch toggle mOpen and tell the
 * SearchViewListener.
 */
package com.lorvinia.speedy.android.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.speech.RecognizerIntent;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.KVS.AppKeyValue;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.decoration.DividerItemDecoration;
import com.lorvinia.speedy.android.json.ContentJson;
import com.lorvinia.speedy.android.json.ContentsJson;
import com.lorvinia.speedy.android.maintab.NotebooksAdapter;
import com.lorvinia.speedy.android.model.History;
import com.lorvinia.speedy.android.notebook.NotebookViewerActivity;
import com.lorvinia.speedy.android.publictab.PublicSearchSettingsActivity;
import com.lorvinia.speedy.android.search.adapters.OnFoucsSuggestionAdapter;
import com.lorvinia.speedy.android.search.adapters.SuggestTagsAdapter;
import com.lorvinia.speedy.android.search.db.HistoryContract;
import com.lorvinia.speedy.android.search.utils.AnimationUtils;
import com.lorvinia.speedy.android.ui.EndlessScrollListener;
import com.lorvinia.speedy.android.ui.LinearLayoutThatDetectsSoftKeyboard;
import com.lorvinia.speedy.android.ui.WrapContentLinearLayoutManager;
import com.lorvinia.speedy.android.usecase.RequestSearchNotebooks;
import com.lorvinia.speedy.android.usecase.RequestSearchNotebooksImpl;
import com.lorvinia.speedy.android.util.MixpanelUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit.RetrofitError;

/**
 * Gets search results through the use-case listener, keyboard visibility through the soft-keyboard
 * listener, and touches on its three lists through onTouch.
 */
public class PublicTopSearchView extends CoordinatorLayout implements RequestSearchNotebooks.RequestSearchNotebooksUseCaseListener,
    LinearLayoutThatDetectsSoftKeyboard.LinearLayoutThatDetectsSoftKeyboardListener, View.OnTouchListener {

    private Context mContext;

    private CoordinatorLayout mRoot;
    private View mBackGroundView;

    private LinearLayout mSearchBar;
    private EditText mSearchEditText;
    private ImageButton mBack;
    private ImageButton mVoice;
    private ImageButton mClear;
    private ImageButton mSettings;
    private RecyclerView mSuggestionsRecyclerView;
    private RecyclerView mSuggestionsTagRecyclerView;
    private RecyclerView mContentSearchResult;
    private NotebooksAdapter notebooksAdapter;
    private TextView emptyContents;
    private ProgressBar loadingIndicator;
    private EndlessScrollListener endlessScrollListener;

    /**
     * True only while clearFocus runs, so requestFocus refuses any focus request made during that
     * time.
     */
    private boolean mClearingFocus;
    /**
     * Guards openSearch and closeSearch, so repeated calls of either one do nothing until the
     * other has run.
     */
    private boolean mOpen;
    private boolean mShouldAnimate;
    private boolean mShouldKeepHistory;

    private SearchViewListener mSearchViewListener;

    private OnFoucsSuggestionAdapter onFoucsSuggestionAdapter;
    private SuggestTagsAdapter suggestTagsAdapter;
    /**
     * Last keyboard state reported by the root LinearLayoutThatDetectsSoftKeyboard; onTouch reads
     * it to decide whether to hide the keyboard.
     */
    private boolean isShowing;

    /**
     * Current sort key sent with every search request; it is one of the three keys in
     * showSortSelectionDialog or the settings default.
     */
    private String mSortKey;

    /**
     * Request code passed with the speech-recognition intent; the hosting Activity receives the
     * recognised text in onActivityResult with this code.
     */
    public final static int REQUEST_VOICE = 42;

    private static final int MAX_RESULTS = 1;

    /**
     * Page size of each search request; the endless scroll listener asks for the next page at an
     * offset equal to the items already loaded, so with pages of 20 the second request uses offset
     * 20.
     */
    public static final int FETCH_PER = 20;
    /**
     * Kinds of search passed as the first argument to SearchWay; onSubmitQuery uses SEARCH_INPUT
     * for a query the user typed and submitted.
     */
    public static final int SEARCH_INPUT = 0;
    public static final int SEARCH_HISTORY = 1;
    public static final int SEARCH_HOTKEYWORD = 2;
    /**
     * Limits the history query to the newest rows, and is also the bound saveOrUpdateQueryChar
     * compares with to choose between inserting and overwriting.
     */
    private static int MAX_HISTORY = 3;

    public PublicTopSearchView(Context context) {
        this(context, null);
    }

    public PublicTopSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * defStyleAttr is only used to read the styled attributes; init must run before initStyle
     * because every style setter writes to a child view that init looks up.
     */
    public PublicTopSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);

        mContext = context;

        mShouldAnimate = false;
        mShouldKeepHistory = true;

        init();

        initStyle(attrs, defStyleAttr);


    }

    public void showEditKeyboard() {
        showKeyboard(mSearchEditText);
    }

    public void setSearchViewListener(SearchViewListener mSearchViewListener) {
        this.mSearchViewListener = mSearchViewListener;
    }

    /**
     * Does not make this view clickable; the listener is handed to both suggestion adapters, so a
     * tap on a history, hot-keyword or tag row reaches the caller.
     */
    @Override
    public void setOnClickListener(final OnClickListener l) {
        onFoucsSuggestionAdapter.setClickListener(l);
        suggestTagsAdapter.setClickListener(l);
    }

    /**
     * Inflates the layout into this view, caches the child views, wires the buttons, then sets up
     * the three lists before initSortOrderKey and initSearchView, because the text watchers and
     * the sort key expect those adapters to exist.
     */
    private void init() {

        LayoutInflater.from(mContext).inflate(R.layout.search_view, this, true);

        mRoot = (CoordinatorLayout) findViewById(R.id.search_layout);

        View mTintView = mRoot.findViewById(R.id.search_transparent_view);
        mBackGroundView = mRoot.findViewById(R.id.search_background_view);

        mSearchBar = (LinearLayout) mRoot.findViewById(R.id.search_bar);
        mBack = (ImageButton) mRoot.findViewById(R.id.action_back);
        mSearchEditText = (EditText) mRoot.findViewById(R.id.et_search);
        mVoice = (ImageButton) mRoot.findViewById(R.id.action_voice);
        mClear = (ImageButton) mRoot.findViewById(R.id.action_clear);
        mSettings = (ImageButton) mRoot.findViewById(R.id.settings_button);
        mSuggestionsRecyclerView = (RecyclerView) mRoot.findViewById(R.id.suggestion_list);
        mSuggestionsTagRecyclerView = (RecyclerView) mRoot.findViewById(R.id.suggestion_tag_list);
        mContentSearchResult = (RecyclerView) mRoot.findViewById(R.id.public_content_search_result);
        emptyContents = (TextView) mRoot.findViewById(R.id.public_content_empty_title);
        loadingIndicator = (ProgressBar) mRoot.findViewById(R.id.public_content_center_progress);

        LinearLayoutThatDetectsSoftKeyboard linearLayoutThatDetectsSoftKeyboard = (LinearLayoutThatDetectsSoftKeyboard) mRoot.findViewById(R.id.root_container);
        linearLayoutThatDetectsSoftKeyboard.setLinearLayoutThatDetectsSoftKeyboardListener(this);

        mBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeSearch();
            }
        });

        mVoice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onVoiceClicked();
            }
        });

        // After the text is cleared the history is reloaded from the content provider, so the
        // suggestion list shows the newest saved queries.
        mClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mSearchEditText.setText("");
                updateHistory();
            }
        });

        mSettings.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showSortSelectionDialog();
            }
        });

        // A tap on the transparent area around the panel closes the search, just as the back
        // button does.
        mTintView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeSearch();
            }
        });

        initSuggestionsRecycelerView();
        initSuggestionsTagRecyclerView();
        initContentSearchResult();

        displayVoiceButton(false);

        initSortOrderKey();

        initSearchView();
    }

    /**
     * Picks the sort key in order of preference: the key saved by this screen's dialog, then the
     * key saved under the settings key, then the settings screen's default, moving on whenever a
     * value is empty.
     */
    private void initSortOrderKey() {

        ApiParam apiParam = ApiParam.getInstance(getContext());
        String savedSortKey = AppKeyValue.getUser(getContext() , apiParam.userId , "search_content_screen_sort_key" , "");
        if ( TextUtils.isEmpty(savedSortKey) ) {
            savedSortKey = AppKeyValue.getUser(getContext() , apiParam.userId , "search_content_sort_key" , "");
        }
        if ( TextUtils.isEmpty(savedSortKey) ) {
            savedSortKey = PublicSearchSettingsActivity.getDefaultSortKey();
        }

       mSortKey = savedSortKey;
    }

    /**
     * sortKeys and sortNameTitles are parallel by position, so the tapped index i picks both the
     * label and the key. indexOf returns -1 for a key not in the list, and then no row starts
     * checked.
     */
    private void showSortSelectionDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        final List<String> sortKeys = Arrays.asList(
                "recommended" ,
                "published_desc" ,
                "like_desc");
        String[] sortNameTitles = {
            getContext().getString(R.string.public_search_settings_popup_sort_item_recommendations) ,
                getContext().getString(R.string.public_search_settings_popup_sort_item_published_desc) ,
                getContext().getString(R.string.public_search_settings_popup_sort_item_like_desc) ,
        };

        int selectPosition = sortKeys.indexOf(mSortKey);
        builder.setSingleChoiceItems(sortNameTitles, selectPosition, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The new key is applied before the search is rerun, so a non-empty query is
                // fetched again with the new order; an empty field only saves the key.
                mSortKey = sortKeys.get(i);
                String searchTexts = mSearchEditText.getText().toString();
                if (!TextUtils.isEmpty(searchTexts)) {
                    requestSearch(searchTexts);
                }
                saveCurrentSortKey();
                dialogInterface.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Saved under the screen key that initSortOrderKey checks first, so the choice survives the
     * next time this view is built.
     */
    private void saveCurrentSortKey() {
        AppKeyValue.setUser(getContext(), ApiParam.getInstance(getContext()).userId, "search_content_screen_sort_key", "", mSortKey);
    }

        /**
         * Sets up the history and hot-keyword list; the touch listener lets a tap on it hide the
         * soft keyboard.
         */
        private void initSuggestionsRecycelerView() {
        onFoucsSuggestionAdapter = new OnFoucsSuggestionAdapter(getContext());
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getContext());
        mSuggestionsRecyclerView.setLayoutManager(linearLayoutManager);
        mSuggestionsRecyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
        mSuggestionsRecyclerView.setAdapter(onFoucsSuggestionAdapter);
        mSuggestionsRecyclerView.setOnTouchListener(this);
    }

    /**
     * An empty list is ignored, so earlier hot keywords stay in place; a non-empty list also shows
     * the background behind the panel.
     */
    public void setHotkeyWords(List<String> hotkeyWords) {
        if (hotkeyWords.size()> 0) {
            mBackGroundView.setVisibility(VISIBLE);
            onFoucsSuggestionAdapter.setHotkeyword(hotkeyWords);
        }
    }

    /**
     * Empty lists are ignored, which keeps the tags the filter last searched.
     */
    public void setTags(List<String> tags) {
        if (tags.size() > 0) {
            suggestTagsAdapter.setTags(tags);
        }
    }
    private void initSuggestionsTagRecyclerView() {
        suggestTagsAdapter = new SuggestTagsAdapter();
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getContext());
        mSuggestionsTagRecyclerView.setLayoutManager(linearLayoutManager);
        mSuggestionsTagRecyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
        mSuggestionsTagRecyclerView.setAdapter(suggestTagsAdapter);
        mSuggestionsTagRecyclerView.setOnTouchListener(this);
    }

    /**
     * Each result row carries its ContentJson as the view tag; rows without a tag do nothing when
     * tapped.
     */
    private void initContentSearchResult() {
        notebooksAdapter = new NotebooksAdapter();
        mContentSearchResult.setAdapter(notebooksAdapter);
        notebooksAdapter.setClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ContentJson contentJson = (ContentJson) v.getTag();
                if ( contentJson != null ) {
                    launchNotebookViewer(contentJson);
                }
            }
        });
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getContext());
        mContentSearchResult.setLayoutManager(linearLayoutManager);
        mContentSearchResult.addItemDecoration(new DividerItemDecoration(getContext()));

        // Add endless scroll
        endlessScrollListener = new EndlessScrollListener(1 , (LinearLayoutManager) mContentSearchResult.getLayoutManager()) {
            @Override
            public void onLoadMore(int page) {
                // showFooter doubles as an in-flight flag: a new page is only requested while no
                // footer is shown, and the success or failure callback hides it again. The offset
                // is the real item count, which leaves out the footer row.
                if (notebooksAdapter != null && !notebooksAdapter.isShowFooter()) {
                    notebooksAdapter.showFooter();
                    requestSearchNotebooks(mSearchEditText.getText().toString(), notebooksAdapter.getRealItemCount());
                }
            }
        };
        mContentSearchResult.addOnScrollListener(endlessScrollListener);
        mContentSearchResult.setOnTouchListener(this);
    }

    /**
     * Hides every list and the empty text and shows the spinner, so the result list only reappears
     * once a callback fills it.
     */
    public void showResult() {
        mSuggestionsRecyclerView.setVisibility(GONE);
        mSuggestionsTagRecyclerView.setVisibility(GONE);
        mContentSearchResult.setVisibility(GONE);
        emptyContents.setVisibility(GONE);
        showLoadingLayout();
    }

    /**
     * Reads the attributes by position in the PublicTopSearchView styleable and only applies those
     * that are present: 4 background, 0 text colour, 1 hint colour, 2 hint, 5 to 7 voice, clear
     * and back icons, 8 suggestion background, 3 input type.
     */
    private void initStyle(AttributeSet attrs, int defStyleAttr) {

        TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.PublicTopSearchView,
                defStyleAttr, 0);

        if (a != null) {

            if (a.hasValue(4)) {
                setBackground(a.getDrawable(4));
            }

            if (a.hasValue(0)) {
                setTextColor(a.getColor(0, ContextCompat.getColor(mContext, R.color.black)));
            }

            if (a.hasValue(1)) {
                setHintTextColor(a.getColor(1, ContextCompat.getColor(mContext, R.color.gray_50)));
            }

            if (a.hasValue(2)) {
                setHint(a.getString(2));
            }

            if (a.hasValue(5)) {
                setVoiceIcon(a.getDrawable(5));
            }

            if (a.hasValue(6)) {
                setClearIcon(a.getDrawable(6));
            }

            if (a.hasValue(7)) {
                setBackIcon(a.getDrawable(7));
            }

            if (a.hasValue(8)) {
                setSuggestionBackground(a.getDrawable(8));
            }

            if (a.hasValue(3)) {
                setInputType(a.getInteger(3, 1));
            }

            a.recycle();
        }
    }

    private void initSearchView() {

        // Any editor action, whatever its action id, submits the query; returning false lets the
        // default handling of the action go on as well.
        mSearchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                onSubmitQuery();
                return false;
            }
        });

        mSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Empty
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A non-empty query goes through the tag filter, which chooses the list to show.
                // An empty query hides the background and empty text only when no results are on
                // screen, then falls back to the history list.
                if (!TextUtils.isEmpty(s)) {
                    Filter filter = suggestTagsAdapter.getFilter();
                    detectSearchQuery(filter, s.toString());
                } else {
                    if (mContentSearchResult.getVisibility() != VISIBLE) {
                        mBackGroundView.setVisibility(GONE);
                        emptyContents.setVisibility(GONE);
                    }
                    showSuggestion();
                }
                // Calls the outer method that updates the clear and voice buttons; the qualified
                // name is needed because this watcher has its own onTextChanged.
                PublicTopSearchView.this.onTextChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty
            }
        });

        mSearchEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                String query = mSearchEditText.getText().toString();
                // Only a focused, empty field opens the keyboard and history list, so focusing a
                // field that still holds a query keeps the current results.
                if (hasFocus && TextUtils.isEmpty(query)) {
                    showKeyboard(mSearchEditText);
                    showSuggestions();
                }
            }
        });
    }

    /**
     * The filter runs asynchronously and reports the number of matching tags. While the spinner is
     * visible the callback changes nothing, so a running search is not covered; otherwise any
     * match shows the tag list and no match falls back to the history list.
     */
    private void detectSearchQuery(Filter filter, String query) {
        filter.filter(query, new Filter.FilterListener() {
            @Override
            public void onFilterComplete(int i) {
                if (i > 0 && loadingIndicator.getVisibility() != VISIBLE) {
                    showTagsSuggestion();
                } else if (loadingIndicator.getVisibility() != VISIBLE) {
                    mBackGroundView.setVisibility(GONE);
                    showSuggestion();
                }
            }
        });
    }

    /**
     * The tag list is always hidden, but the other lists change only when the history adapter has
     * rows; with none, whatever was showing stays.
     */
    private void showSuggestion() {
        mSuggestionsTagRecyclerView.setVisibility(GONE);
        if (onFoucsSuggestionAdapter.getItemCount() > 0) {
            mContentSearchResult.setVisibility(GONE);
            mSuggestionsRecyclerView.setVisibility(VISIBLE);
            emptyContents.setVisibility(GONE);
            showTintView();
        }
    }

    private void showTagsSuggestion() {
        mContentSearchResult.setVisibility(GONE);
        mSuggestionsRecyclerView.setVisibility(GONE);
        mSuggestionsTagRecyclerView.setVisibility(VISIBLE);
        emptyContents.setVisibility(GONE);
        showTintView();
    }

    /**
     * The background behind the panel stays visible while either suggestion adapter has rows and
     * hides only when both are empty.
     */
    private void showTintView() {
        if (suggestTagsAdapter.getItemCount() <= 0 && onFoucsSuggestionAdapter.getItemCount() <= 0) {
            mBackGroundView.setVisibility(GONE);
        } else {
            mBackGroundView.setVisibility(VISIBLE);
        }
    }

    /**
     * Asks for one free-form result; the intent starts only when the context is an Activity,
     * because startActivityForResult needs one.
     */
    private void onVoiceClicked() {
        Intent voiceIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        voiceIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        voiceIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, MAX_RESULTS);
        if (mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            activity.startActivityForResult(voiceIntent, REQUEST_VOICE);
        }
    }

    /**
     * showResult runs straight after setText, so the spinner is already visible when the
     * asynchronous tag filter triggered by the new text reports back, and detectSearchQuery then
     * leaves the lists alone. History is saved before the search and reloaded after it.
     */
    public void setQuery(CharSequence query) {
        mSearchEditText.setText(query);
        showResult();
        saveOrUpdateQueryChar(query);
        requestSearch(query.toString());

        updateHistory();
    }

    /**
     * A null SearchWay is ignored; otherwise the search is tracked with the SearchWay's properties
     * before its query runs through setQuery.
     */
    public void setQuery(SearchWay searchWay) {
        if (searchWay != null) {
            MixpanelUtil.track(getContext() , "\u691c\u7d22" , searchWay.getMixpanelProperties());

            setQuery(searchWay.getQuery().toString());
        }
    }

    /**
     * On SDK 10 and lower, a view that already has focus first loses it so that requestFocus takes
     * effect again; the soft keyboard is only asked for when the configuration reports no hardware
     * keys.
     */
    private void showKeyboard(View view) {
        if (Build.VERSION.SDK_INT <= 10) {
            if (view.hasFocus()) {
                view.clearFocus();
            }
        }
        view.requestFocus();
        if (!isHardKeyboardAvailable()) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private boolean isHardKeyboardAvailable() {
        return mContext.getResources().getConfiguration().keyboard != Configuration.KEYBOARD_NOKEYS;
    }

    private void displayVoiceButton(boolean isDisplay) {
        if (isDisplay && isVoiceAvailable()) {
            mVoice.setVisibility(VISIBLE);
        } else {
            mVoice.setVisibility(GONE);
        }
    }

    private void displayClearButton(boolean isDisplay) {
        mClear.setVisibility(isDisplay?VISIBLE:GONE);
    }

    private void showSuggestions() {
        mSuggestionsRecyclerView.setVisibility(VISIBLE);
    }

    /**
     * Clears any old text before showing. When animating on Lollipop and later, the circular
     * reveal runs on the search bar's next layout pass, and the listener removes itself so the
     * reveal happens only once.
     */
    public void openSearch() {
        if (!mOpen) {
            mSearchEditText.setText("");
            mSearchEditText.requestFocus();
            showEditKeyboard();
            if (mShouldAnimate) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mRoot.setVisibility(VISIBLE);
                    mSearchBar.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                        @Override
                        public void onLayoutChange(View view, int left, int top, int right,
                                                   int bottom, int oldLeft, int oldTop,
                                                   int oldRight, int oldBottom) {
                            view.removeOnLayoutChangeListener(this);
                            AnimationUtils.circleRevealView(mSearchBar);
                        }
                    });
                } else {
                    AnimationUtils.fadeInView(mRoot);
                }
            } else {
                mRoot.setVisibility(VISIBLE);
            }
            if (mSearchViewListener != null) {
                mSearchViewListener.onSearchViewOpened();
            }
            mOpen = true;
        }
    }

    private void dismissSuggestions() {
        mSuggestionsRecyclerView.setVisibility(GONE);
    }

    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Clears the text and focus before hiding. The circular hide sets the root to GONE in its end
     * listener, while the fade-out path is given no listener, and mRoot is hidden at once when not
     * animating. The listener is told straight away, not when the animation ends.
     */
    public void closeSearch() {
        if (mOpen) {
            mSearchEditText.setText("");
            dismissSuggestions();
            clearFocus();
            if (mShouldAnimate) {
                final View v = mRoot;
                AnimatorListenerAdapter listener = new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        v.setVisibility(GONE);
                    }
                };
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    AnimationUtils.circleHideView(mSearchBar, listener);
                } else {
                    AnimationUtils.fadeOutView(mRoot);
                }
            } else {
                mRoot.setVisibility(GONE);
            }
            if (mSearchViewListener != null) {
                mSearchViewListener.onSearchViewClosed();
            }
            mOpen = false;
        }
    }

    /**
     * The clear button appears only while the field has text; the voice button is hidden in both
     * branches.
     */
    private void onTextChanged() {
        CharSequence mCurrentQuery = mSearchEditText.getText();
        if (!TextUtils.isEmpty(mCurrentQuery)) {

            displayVoiceButton(false);
            displayClearButton(true);

        } else {
            displayClearButton(false);
            displayVoiceButton(false);
        }

    }

    /**
     * Unlike setQuery, this does not set the text or reload the history afterwards; it tracks the
     * search as SEARCH_INPUT typed input and starts the first page.
     */
    private void onSubmitQuery() {
        CharSequence query = mSearchEditText.getText();

        saveOrUpdateQueryChar(query);
        showResult();

        SearchWay searchWay = new SearchWay(SEARCH_INPUT, query.toString());
        MixpanelUtil.track(getContext() , "\u691c\u7d22" , searchWay.getMixpanelProperties());

        requestSearch(query.toString());
    }

    /**
     * Writes a query only when history keeping is on. It inserts a new row while the loaded
     * history has at most MAX_HISTORY entries, and otherwise overwrites the adapter's oldest entry
     * with the new query and time.
     */
    private void saveOrUpdateQueryChar(CharSequence query) {
        if (mShouldKeepHistory && onFoucsSuggestionAdapter != null) {
            boolean insert = onFoucsSuggestionAdapter.getHistories().size() <= MAX_HISTORY;
            if (insert) {
                saveQueryToDb(query.toString(), System.currentTimeMillis());
            } else {
                updateQueryToDb(query.toString(), System.currentTimeMillis());
            }
        }
    }

    /**
     * Styles only the search bar, not this layout, and is what initStyle uses for attribute 4;
     * setBackgroundDrawable covers releases before Jelly Bean.
     */
    @Override
    public void setBackground(Drawable background) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mSearchBar.setBackground(background);
        } else {
            mSearchBar.setBackgroundDrawable(background);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        mSearchBar.setBackgroundColor(color);
    }

    public void setTintColor(int color) {
        mBackGroundView.setBackgroundColor(color);
    }

    /**
     * Values outside 0 to 255 are ignored, as are backgrounds that are not a ColorDrawable; the
     * RGB parts are kept and only alpha is replaced.
     */
    public void setTintAlpha(int alpha) {
        if (alpha < 0 || alpha > 255) {
            return;
        }

        Drawable d = mBackGroundView.getBackground();
        if (d instanceof ColorDrawable) {
            ColorDrawable cd = (ColorDrawable) d;
            int color = cd.getColor();
            int newColor = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
            setTintColor(newColor);
        }
    }

    /**
     * Scales the current alpha instead of replacing it: a background alpha of 200 with a
     * multiplier of 0.5 becomes 100. Multipliers outside 0 to 1 are ignored.
     */
    public void adjustTintAlpha(float alphaMultiplier) {
        if (alphaMultiplier < 0.0f || alphaMultiplier > 1.0f) {
            return;
        }

        Drawable d = mBackGroundView.getBackground();
        if (d instanceof ColorDrawable) {
            ColorDrawable cd = (ColorDrawable) d;
            int color = cd.getColor();
            color = adjustAlpha(color, alphaMultiplier);
            mBackGroundView.setBackgroundColor(color);
        }
    }

    /**
     * The rounded product stays within 0 to 255 because callers pass a multiplier in the range 0
     * to 1.
     */
    private int adjustAlpha(int color, float alphaMultiplier) {
        if (alphaMultiplier < 0f) {
            return color;
        }
        int alpha = Math.round(Color.alpha(color) * alphaMultiplier);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alpha, red, green, blue);
    }

    public void setTextColor(int color) {
        mSearchEditText.setTextColor(color);
    }

    public void setHintTextColor(int color) {
        mSearchEditText.setHintTextColor(color);
    }

    public void setHint(CharSequence hint) {
        mSearchEditText.setHint(hint);
    }

    public void setVoiceIcon(Drawable drawable) {
        mVoice.setImageDrawable(drawable);
    }

    public void setClearIcon(Drawable drawable) {
        mClear.setImageDrawable(drawable);
    }

    public void setBackIcon(Drawable drawable) {
        mBack.setImageDrawable(drawable);
    }

    public void setSuggestionBackground(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mSuggestionsRecyclerView.setBackground(drawable);
        } else {
            mSuggestionsRecyclerView.setBackgroundDrawable(drawable);
        }
    }


    public void setInputType(int inputType) {
        mSearchEditText.setInputType(inputType);
    }

    public boolean isOpen() {
        return mOpen;
    }

    /**
     * Counts the activities that can handle the speech-recognition intent; with none,
     * displayVoiceButton keeps the voice button hidden.
     */
    private boolean isVoiceAvailable() {
        PackageManager pm = mContext.getPackageManager();
        List<ResolveInfo> activities = pm.queryIntentActivities(
                new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0);
        return activities.size() > 0;
    }

    /**
     * Sets mClearingFocus around the clearing so that requestFocus refuses any request made while
     * focus is removed from this view and its field, then clears the flag.
     */
    @Override
    public void clearFocus() {
        mClearingFocus = true;
        hideKeyboard(this);
        super.clearFocus();
        mSearchEditText.clearFocus();
        mClearingFocus = false;
    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        // Focus requests on this view go to the text field, unless focus is being cleared or the
        // view is not focusable.
        return !mClearingFocus && isFocusable() && mSearchEditText.requestFocus(direction, previouslyFocusedRect);
    }

    /**
     * Inserts a history row with the query, the time in milliseconds and is_history set to 1, the
     * flag getHistoryCursor filters on.
     */
    private synchronized void saveQueryToDb(String query , long timestamp) {
        ContentValues values = new ContentValues();
        values.put("query", query);
        values.put("insert_date", timestamp);
        values.put("is_history", 1);
        mContext.getContentResolver().insert(
                HistoryContract.HistoryEntry.CONTENT_URI, values);
    }

    /**
     * Needs the adapter's history list from updateHistory, since the row to overwrite is found by
     * the _id of its oldest entry.
     */
    private synchronized void updateQueryToDb(String query , long timestamp) {
        ContentValues values = new ContentValues();
        values.put("query", query);
        values.put("insert_date", timestamp);
        values.put("is_history", 1);
        History oldestHository = onFoucsSuggestionAdapter.getOldestHository();
        mContext.getContentResolver().update(
                HistoryContract.HistoryEntry.CONTENT_URI,
                values,
                "_id = ?",
                new String[]{String.valueOf(oldestHository.getId())});
    }

    /**
     * Reads the newest history rows into History objects and hands them to the suggestion adapter.
     * Any failure, including a null cursor, is only logged, and the adapter then keeps its old
     * list; the cursor is closed in every case.
     */
    public void updateHistory() {
        Cursor c = null;
        try {
            c = getHistoryCursor();
            boolean hasData = c.moveToFirst();
            List<History> histories = new ArrayList<>();
            while (hasData) {
                String history = c.getString(c.getColumnIndex("query"));
                int id = c.getInt(c.getColumnIndex("_id"));
                History uHistory = new History(id, history);
                histories.add(uHistory);
                hasData = c.moveToNext();
            }
            onFoucsSuggestionAdapter.setHistories(histories);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }

    }

    /**
     * The LIMIT clause rides on the sort-order string, so the provider returns at most MAX_HISTORY
     * rows, newest insert_date first.
     */
    private Cursor getHistoryCursor() {
        return mContext.getContentResolver().query(
                HistoryContract.HistoryEntry.CONTENT_URI,
                null,
                "is_history = ?",
                new String[]{"1"},
                "insert_date DESC LIMIT " + MAX_HISTORY);
    }

    /**
     * Told when the panel opens or closes; calls happen only on a real change of state, since
     * mOpen guards both.
     */
    public interface SearchViewListener {
        public void onSearchViewOpened();

        public void onSearchViewClosed();
    }

    /**
     * Appends the page to the adapter. searchNotebooksSuccess hides the footer first, so the count
     * here is of notebooks; with none the empty text and background are shown instead of the list.
     * A null page or resource list changes nothing.
     */
    private void attachContents(ContentsJson notebooks) {
        if (notebooksAdapter != null && notebooks != null && notebooks.getResources() != null) {
            notebooksAdapter.addContentsJson(notebooks.getResources());
            int ItemCount = notebooksAdapter.getItemCount();
            if ( ItemCount > 0 ) {
                mContentSearchResult.setVisibility(VISIBLE);
            } else {
                emptyContents.setVisibility(VISIBLE);
                mBackGroundView.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * A 404 is passed over in silence. Any other status is handed to CommonUtil with that status
     * as the code, and an error with no response uses -101.
     */
    public void handleError(RetrofitError error) {
        boolean isUnKnown = true;
        int errorCode = -101;
        if ( error != null && error.getResponse() != null ) {
            switch (error.getResponse().getStatus()) {
                case 404:
                    isUnKnown = false;
                    break;
                default:
                    errorCode = error.getResponse().getStatus();
                    break;
            }
        }
        if ( isUnKnown ) {
            CommonUtil.errorAjaxClallback(errorCode, "", getContext());
        }
    }

    /**
     * Unlike hideKeyboard(View), this also clears focus from the field, so a later touch on it
     * brings the keyboard back through the focus listener.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mSearchEditText.getWindowToken(), 0);
        mSearchEditText.clearFocus();
    }

    private void requestSearch(String query) {
        hideKeyboard();
        requestFirstSearcNotebooks(query, 0);
    }

    /**
     * Starts a new search: the scroll listener is reset so paging begins again, and the old
     * results are cleared before the request at the given offset.
     */
    public void requestFirstSearcNotebooks(String query, int offset) {
        if (notebooksAdapter != null) {
            if (endlessScrollListener != null) {
                endlessScrollListener.reset();
            }
            notebooksAdapter.clear();

            requestSearchNotebooks(query, offset);
        }
    }

    /**
     * hideLoadingLayout also hides the result list, so the order matters: attachContents runs last
     * and shows the list again when it has items.
     */
    @Override
    public void searchNotebooksSuccess(ContentsJson notebooks) {
        hideLoadingLayout();
        notebooksAdapter.hideFooter();
        attachContents(notebooks);
    }

    /**
     * Results from earlier pages stay visible after a failed page load; with none, the list stays
     * hidden behind the error handling.
     */
    @Override
    public void searchNotebooksFail(RetrofitError error) {
        hideLoadingLayout();
        notebooksAdapter.hideFooter();
        if (notebooksAdapter.getRealItemCount() > 0) {
            mContentSearchResult.setVisibility(VISIBLE);
        }
        handleError(error);
    }

    /**
     * A new use case is built for each request. The query is set only when non-empty, and the
     * country and language filters are added from the saved settings.
     */
    public void requestSearchNotebooks(final String query, int offset) {
        RequestSearchNotebooks useCase = new RequestSearchNotebooksImpl();
        RequestSearchNotebooks.RequestSearchNotebooksParams params = new RequestSearchNotebooks.RequestSearchNotebooksParams();
        params.offset = offset;
        params.per = FETCH_PER;
        params.sortKey = mSortKey;
        setPublicSettingsToParams(params);
        if (!TextUtils.isEmpty(query)) {
            params.query = query;
        }
        useCase.searchNotebooks(getContext() , params, this);
    }

    /**
     * Both filters depend on the country key: with no saved country, neither country nor language
     * is sent, and a language is only added when it is non-empty as well.
     */
    private void setPublicSettingsToParams(RequestSearchNotebooks.RequestSearchNotebooksParams params) {
        Context context = getContext();
        ApiParam apiParam = ApiParam.getInstance(context);
        String countrykey = AppKeyValue.getUser(context, apiParam.userId, "search_content_country_key", "");
        //Empty
        if (countrykey == null || countrykey.length() <= 0) {
            return;
        }
        String languagesKey = AppKeyValue.getUser(context, apiParam.userId, "search_content_languages_key", "");
        params.countryKey = countrykey;
        if (languagesKey != null && languagesKey.length() > 0) {
            params.languageKey = languagesKey;
        }
    }


    /**
     * Opens the viewer for the tapped notebook by its id, with fixed labels for the source screen
     * and the pages mode.
     */
    private void launchNotebookViewer(ContentJson content) {
        NotebookViewerActivity.launchActivity(
            getContext(), content.getId(), "公開ノート検索結果", "pages");
    }

    /**
     * The background stays visible under the spinner, so the panel does not show the screen below
     * while a search runs.
     */
    public void showLoadingLayout() {
        emptyContents.setVisibility(GONE);
        mBackGroundView.setVisibility(VISIBLE);
        loadingIndicator.setVisibility(VISIBLE);
    }

    /**
     * Hides the result list together with the spinner; the callbacks decide afterwards whether the
     * list comes back.
     */
    public void hideLoadingLayout() {
        loadingIndicator.setVisibility(GONE);
        mContentSearchResult.setVisibility(GONE);
    }

    @Override
    public void onSoftKeyboardShown(boolean isShowing) {
        this.isShowing = isShowing;
    }

    /**
     * Hides the keyboard when a touch on any of the three lists ends while it is shown. Returning
     * false leaves the event to the list, so scrolling and row taps still work.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            if (isShowing) {
                hideKeyboard();
            }
        }
        return false;
    }
}
