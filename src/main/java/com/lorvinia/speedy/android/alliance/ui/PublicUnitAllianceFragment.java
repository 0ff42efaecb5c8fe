/*
 * Builds the public tab's subcategory list from one fetch through
 * RequestFetchSubCategoriesUseCaseImpl, with each subcategory row followed by rows for its latest
 * articles in a single adapter of mixed items. The fetch starts when the view is created and again
 * from the progress view's reload button. This fragment is its listener: success fills the
 * adapter, and failure reports the HTTP status and shows the reload state. Unread counts are
 * redrawn on each resume.
 */
package com.lorvinia.speedy.android.alliance.ui;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.alliance.service.ReadService;
import com.lorvinia.speedy.android.alliance.ui.asahi.ArticleDetailActivity;
import com.lorvinia.speedy.android.alliance.ui.asahi.ArticleDetailJBM2Activity;
import com.lorvinia.speedy.android.alliance.ui.asahi.ArticleListActivity;
import com.lorvinia.speedy.android.alliance.usecase.RequestFetchSubCategoriesUseCase;
import com.lorvinia.speedy.android.alliance.usecase.RequestFetchSubCategoriesUseCaseImpl;
import com.lorvinia.speedy.android.model.Article;
import com.lorvinia.speedy.android.model.ArticleSubcategories;
import com.lorvinia.speedy.android.model.ArticleSubcategory;
import com.lorvinia.speedy.android.ui.FullProgressView;

import retrofit.RetrofitError;

/**
 * The public tab's article page: each article subcategory with its unread count and its latest
 * articles. A subcategory row opens ArticleListActivity, an article row opens the article.
 */
public class PublicUnitAllianceFragment extends Fragment implements
        RequestFetchSubCategoriesUseCase.RequestFetchSubCategoriesUseCaseListener,
        FullProgressView.OnFullProgressViewListener {
    private static final String ARG_SUBJECT_NUMBER = "arg_subject_number";
    /** Articles are fetched for this fixed category, as ArticleListActivity does. */
    private static final int CATEGORY_ID = 1;
    /** Latest articles shown under each subcategory. */
    private static final int ARTICLE_COUNT = 3;

    /**
     * Holds ArticleSubcategory and Article items in display order; both the row type and the tap
     * target are decided by the item's class.
     */
    private ArrayAdapter<Object> mAdapter;
    private FullProgressView mProgressView;

    public static PublicUnitAllianceFragment newInstance(Integer subjectNumber) {
        PublicUnitAllianceFragment f = new PublicUnitAllianceFragment();
        Bundle b = new Bundle();
        if (subjectNumber != null) {
            b.putInt(ARG_SUBJECT_NUMBER, subjectNumber);
        }
        f.setArguments(b);
        return f;
    }

    public PublicUnitAllianceFragment() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View myView = inflater.inflate(R.layout.fragment_public_unit_alliance, container, false);
        ListView listView = (ListView) myView.findViewById(R.id.article_subcategory_list);
        mProgressView = (FullProgressView) myView.findViewById(R.id.full_progress_view);

        mAdapter = new SubcategoryAdapter(inflater);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object item = mAdapter.getItem(position);
                if (item instanceof ArticleSubcategory) {
                    ArticleListActivity.launchActivity(getActivity(), (ArticleSubcategory) item);
                } else if (item instanceof Article) {
                    launchArticle((Article) item);
                }
            }
        });
        mProgressView.setOnFullProgressViewListener(this);

        // Runs on every view creation, so coming back to this fragment from the back stack fetches
        // again.
        requestSubCategories();
        return myView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unread counts come from the local read records, which an opened article has changed.
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }

    private void launchArticle(Article article) {
        // The article's read flag is refreshed from the local read records before it goes to the
        // detail screen, and the detail activity is chosen by CommonUtil.isUnderJBM2().
        article.setRead(ReadService.isRead(article.getId()));
        if (CommonUtil.isUnderJBM2()) {
            ArticleDetailJBM2Activity.launchActivity(getActivity(), article);
        } else {
            ArticleDetailActivity.launchActivity(getActivity(), article);
        }
    }

    private void requestSubCategories() {
        // The loading state stays until one of the two callbacks sets NONE or RELOAD.
        mProgressView.setState(FullProgressView.STATE_LOADING);
        // Both callers run while the fragment is attached, so getActivity() is non-null here.
        new RequestFetchSubCategoriesUseCaseImpl().fetchSubCategories(getActivity().getApplicationContext(),
                CATEGORY_ID, ARTICLE_COUNT, this);
    }

    @Override
    public void tappedReloadButton() {
        requestSubCategories();
    }

    @Override
    public void fetchSubCategoriesSuccess(ArticleSubcategories subCategories) {
        // The reply may arrive after the view is gone; nothing is touched then and the adapter
        // keeps its rows.
        if (getView() == null) return;
        // Clearing first makes a reload replace the rows rather than append. For two subcategories
        // with three articles each, the result is eight rows, with subcategories at positions 0
        // and 4.
        mAdapter.clear();
        // A null response or subcategory list leaves the list empty but still sets NONE, so no
        // reload button is offered; a subcategory with null articles gets only its own row.
        if (subCategories != null && subCategories.getArticleSubcategories() != null) {
            for (ArticleSubcategory subcategory : subCategories.getArticleSubcategories()) {
                mAdapter.add(subcategory);
                if (subcategory.getArticles() != null) {
                    for (Article article : subcategory.getArticles()) {
                        mAdapter.add(article);
                    }
                }
            }
        }
        mProgressView.setState(FullProgressView.STATE_NONE);
    }

    @Override
    public void fetchSubCategoriesFailed(RetrofitError error) {
        if (getView() == null) return;
        // With no HTTP response, or no error object, the fixed status -101 is passed instead.
        int status = (error != null && error.getResponse() != null) ? error.getResponse().getStatus() : -101;
        CommonUtil.errorAjaxClallback(status, "", getActivity().getApplicationContext());
        // RELOAD shows the progress view's reload button, whose tap comes back through
        // tappedReloadButton.
        mProgressView.setState(FullProgressView.STATE_RELOAD);
    }

    /**
     * Subcategory rows (name and unread count) followed by rows of their articles (title).
     */
    private static class SubcategoryAdapter extends ArrayAdapter<Object> {
        private final LayoutInflater mInflater;

        SubcategoryAdapter(LayoutInflater inflater) {
            // The layout resource is 0 because getView inflates its own cells and never uses
            // ArrayAdapter's default.
            super(inflater.getContext(), 0);
            mInflater = inflater;
        }

        @Override
        public int getViewTypeCount() {
            // Two view types keep ListView from passing a subcategory cell as convertView for an
            // article row, or the reverse. getView reuses convertView without checking its layout,
            // so findViewById would otherwise miss the expected ids.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return getItem(position) instanceof ArticleSubcategory ? 0 : 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Object item = getItem(position);
            if (item instanceof ArticleSubcategory) {
                ArticleSubcategory subcategory = (ArticleSubcategory) item;
                View v = convertView != null ? convertView
                        : mInflater.inflate(R.layout.alliance_subcategory_cell, parent, false);
                ((TextView) v.findViewById(R.id.article_subcategory_title)).setText(subcategory.getName());
                // Computed on every getView from the read records, using the subcategory id and
                // its total article count; above zero the row shows the count, otherwise the
                // all-read text.
                int notRead = ReadService.getNotReadedArticleSize(subcategory.getId(), subcategory.getArticlesCount());
                ((TextView) v.findViewById(R.id.article_unread_status)).setText(notRead > 0
                        ? getContext().getString(R.string.asahi_topmenu_noread, notRead)
                        : getContext().getString(R.string.asahi_completed_read_article));
                return v;
            } else {
                Article article = (Article) item;
                View v = convertView != null ? convertView
                        : mInflater.inflate(R.layout.alliance_article_cell, parent, false);
                // Tagged articles hide their title, as in the article list.
                ((TextView) v.findViewById(R.id.article_title)).setText(article.hasTags()
                        ? "\u30fb\u30fb\u30fb\u30fb\u30fb\u30fb" : article.getTitle());
                return v;
            }
        }
    }
}
