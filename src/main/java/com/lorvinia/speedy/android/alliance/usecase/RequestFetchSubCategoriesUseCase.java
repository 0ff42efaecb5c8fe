/*
 * Declares the contract for fetching a category's subcategories asynchronously, given an article
 * count, with a listener that receives the parsed subcategories or the Retrofit error.
 */
package com.lorvinia.speedy.android.alliance.usecase;

import android.content.Context;

import com.lorvinia.speedy.android.model.ArticleSubcategories;

import retrofit.RetrofitError;

public interface RequestFetchSubCategoriesUseCase {

	void fetchSubCategories(Context context, int categoryId, int articleCount, RequestFetchSubCategoriesUseCaseListener requestFetchSubCategoriesUseCaseListener);

	interface RequestFetchSubCategoriesUseCaseListener {
        public void fetchSubCategoriesSuccess(ArticleSubcategories subCategories);
        public void fetchSubCategoriesFailed(RetrofitError error);
    }
	
}
