/*
 * Declares a paged notebook search: the caller fills a plain parameter holder, and the results
 * come back as ContentsJson through a listener.
 */
package com.lorvinia.speedy.android.usecase;

import android.content.Context;

import com.lorvinia.speedy.android.json.ContentsJson;

import retrofit.RetrofitError;

public interface RequestSearchNotebooks {
    void searchNotebooks(Context context, final RequestSearchNotebooksParams requestSearchNotebooksParams, final RequestSearchNotebooksUseCaseListener requestFetchNotebooksUseCaseListener);

    /**
     * Success delivers only the parsed ContentsJson; the HTTP Response is not passed on.
     */
    interface RequestSearchNotebooksUseCaseListener {
        void searchNotebooksSuccess(ContentsJson contentsJson);
        void searchNotebooksFail(RetrofitError error);
    }

    /**
     * A mutable holder with public fields and no defaults, so ints start at 0 and Strings start at
     * null unless the caller sets them. per is the page size and offset is where the page starts,
     * as in per 20 and offset 40 for the third page.
     */
    public class RequestSearchNotebooksParams {
        public int per;
        public int offset;
        public String sortKey;
        public String query;
        public String countryKey;
        public String languageKey;
    }
}
