/*
 * Fetches a category's subcategories through the shared API client. Besides the common ApiParam
 * values, it sends a country filter read from the user's stored settings and a language derived
 * from the device locale. Retrofit's outcome is relayed to the listener unchanged.
 */
package com.lorvinia.speedy.android.alliance.usecase;

import android.content.Context;

import com.lorvinia.speedy.android.ApiParam;
import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.KVS.AppKeyValue;
import com.lorvinia.speedy.android.model.ArticleSubcategories;
import com.lorvinia.speedy.android.service.APIService;
import com.lorvinia.speedy.android.service.ApiClient;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RequestFetchSubCategoriesUseCaseImpl implements RequestFetchSubCategoriesUseCase {
	
	@Override
	public void fetchSubCategories(final Context context, final int categoryId, final int articleCount, final RequestFetchSubCategoriesUseCaseListener requestFetchSubCategoriesUseCaseListener) {
		ApiParam apiParam = ApiParam.getInstance(context);
		// Read per user id; when the user has no stored country, an empty string comes back and is
		// sent as is.
		String countryKey = AppKeyValue.getUser(context, apiParam.userId, "search_content_country_key", "");
		// Both keys are read on each call, so a changed setting or locale takes effect on the next
		// fetch.
		String languageKey = CommonUtil.parseLanguageFromeDeviceLocale(context);

		ApiClient apiClient = ApiClient.getInstance(context);
		APIService apiService = apiClient.create(APIService.class);

        apiService.fetchArticleSubCategories(apiParam.apiVer, apiParam.appVersion, apiParam.authToken,
                apiParam.locale, categoryId, articleCount, countryKey, languageKey, new Callback<ArticleSubcategories>() {
            @Override
            public void success(ArticleSubcategories articleSubcategories, Response response) {
                requestFetchSubCategoriesUseCaseListener.fetchSubCategoriesSuccess(articleSubcategories);
            }

            @Override
            public void failure(RetrofitError error) {
                requestFetchSubCategoriesUseCaseListener.fetchSubCategoriesFailed(error);
            }
        });
	}
}
