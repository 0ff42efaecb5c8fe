/*
 * Declares the contract for fetching a filtered, paged list of articles and the listener that
 * receives the result or the Retrofit error. It also declares FetchArticleParams, the mutable
 * holder for the query's filters and paging values.
 */
package com.lorvinia.speedy.android.alliance.usecase;

import android.content.Context;

import com.lorvinia.speedy.android.model.Articles;
import com.lorvinia.speedy.android.model.Question;

import retrofit.RetrofitError;

public interface RequestFetchArticlesUseCase {

    int ASAHI_CATEGORY_ID = 1;
    
	void fetchArticles(Context context, FetchArticleParams fetchArticleParams, RequestFetchArticlesUseCaseListener requestFetchArticleUseCaseListener);

	interface RequestFetchArticlesUseCaseListener {
        public void fetchArticlesSuccess(Articles articles);
        public void fetchArticlesFailed(RetrofitError error);
    }
	
	/**
	 * Holds the request values in plain public fields. The no-argument constructor leaves the ints
	 * at 0 and the strings and question null, so callers must fill in every field the request
	 * needs.
	 */
	class FetchArticleParams{
		public static final int PER_MAX = 20;
		public int categoryId;
		public int subCategoryId;
		public String tag;
		public int offSet;
		public int per;
		public String countryKey;
		public String languageKey;
		public Question uploadedQuestion;
		
		public FetchArticleParams() {
		}
		
		public FetchArticleParams(int categoryId, int subCategoryId, int offSet, int per, String tag, String countryKey, String languageKey, Question requestedQuestion) {
			this.categoryId = categoryId;
			this.subCategoryId = subCategoryId;
			this.tag = tag;
			this.offSet = offSet;
			this.per = per;
			this.countryKey = countryKey;
			this.languageKey = languageKey;
			
			this.uploadedQuestion = requestedQuestion;
		}
	}
}
