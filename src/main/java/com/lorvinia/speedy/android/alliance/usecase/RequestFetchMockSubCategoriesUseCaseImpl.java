/*
 * Answers subcategory fetches with data parsed from the bundled article_subcategories.json asset.
 * A worker thread parses the file, waits one second, then posts the result to the listener through
 * a Handler bound to the calling thread.
 */
package com.lorvinia.speedy.android.alliance.usecase;

import android.content.Context;
import android.os.Handler;

import com.lorvinia.speedy.android.model.ArticleSubcategories;
import com.lorvinia.speedy.android.model.ArticleSubcategoriesGen;
import com.lorvinia.speedy.android.util.MockUtil;

import java.io.InputStream;

import net.vvakame.util.jsonpullparser.JsonPullParser;

public class RequestFetchMockSubCategoriesUseCaseImpl implements RequestFetchSubCategoriesUseCase {

	@Override
	public void fetchSubCategories(final Context context, final int categoryId, final int articleCount, final RequestFetchSubCategoriesUseCaseListener requestFetchSubCategoriesUseCaseListener) {
		final Handler handler = new Handler();
		final Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				// Parsing happens before the sleep, so a parse failure still reaches the listener,
				// as a null result.
				final ArticleSubcategories articleSubcategories = createDummyDataFromAsset(context, categoryId);
				try {
					// An interrupted sleep is caught below, and then no listener method runs.
					Thread.sleep(1 * 1000);
					handler.post(new Runnable() {
						@Override
						public void run() {
							requestFetchSubCategoriesUseCaseListener.fetchSubCategoriesSuccess(articleSubcategories);
						}
					});
				} catch (Exception e) {
				}
			}
		});
		thread.start();
	}

	/**
	 * Returns null if the asset cannot be opened or parsed; the stream is closed in every case,
	 * and errors on close are ignored.
	 */
	public ArticleSubcategories createDummyDataFromAsset(Context context, int position) {
		ArticleSubcategories articleSubcategories = null;
		InputStream inputStream = null;
		try {
			inputStream =
					MockUtil.openAsset(context, "article_subcategories.json");
			// 最初に宣言したinputStreamを第1引数に渡しパーサーをセットします
			JsonPullParser jsonPullParser = JsonPullParser.newParser(inputStream);
			articleSubcategories = ArticleSubcategoriesGen.get(jsonPullParser);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (Exception e) {
				}
			}
		}
		return articleSubcategories;
	}
}
