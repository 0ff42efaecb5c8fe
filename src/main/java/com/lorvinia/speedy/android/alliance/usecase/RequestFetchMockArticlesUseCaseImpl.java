/*
 * Answers article fetches with data parsed from the bundled articles.json asset. A worker thread
 * waits one second, parses the file and sets read flags from ReadService. It then posts the
 * Articles to the listener through a Handler bound to the calling thread.
 */
package com.lorvinia.speedy.android.alliance.usecase;

import android.content.Context;
import android.os.Handler;

import com.lorvinia.speedy.android.alliance.service.ReadService;
import com.lorvinia.speedy.android.model.Article;
import com.lorvinia.speedy.android.model.Articles;
import com.lorvinia.speedy.android.model.ArticlesGen;
import com.lorvinia.speedy.android.util.MockUtil;

import java.io.InputStream;
import java.util.List;

import net.vvakame.util.jsonpullparser.JsonPullParser;

public class RequestFetchMockArticlesUseCaseImpl implements RequestFetchArticlesUseCase {
	
	public static final int MAX_PAGE = 20;
	
	private int index;

	@Override
	public void fetchArticles(final Context activity, FetchArticleParams fetchArticleParams,
                              final RequestFetchArticlesUseCaseListener fetchArticlesUseCaseListener) {
		final Handler handler = new Handler();
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Thread.sleep(1000);
					final Articles articlesModel = createDummyArticliesFromAsset(activity, 0);
					setReadOrUnReadToArticle(articlesModel.getArticles());
					handler.post(new Runnable() {
						@Override
						public void run() {
							fetchArticlesUseCaseListener.fetchArticlesSuccess(articlesModel);
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		thread.start();
	}

	/**
	 * Only ever sets read to true, so an article not found in ReadService keeps whatever value it
	 * already had.
	 */
	public void setReadOrUnReadToArticle(List<Article> articles){
		for (Article article : articles){
			if (ReadService.isRead(article.id)){
				article.read = true;
			}
		}
	}
	
	/**
	 * Parses the whole asset on each call and wraps its article list in a new Articles. On any
	 * open or parse error the list is left null, and the stream is closed either way.
	 */
	public Articles createDummyArticliesFromAsset(Context context, int position) {

		Articles articlesModel = new Articles();
		List<Article> articles = null;
		InputStream inputStream = null;
		try {
			inputStream = MockUtil.openAsset(context, "articles.json");
			// 最初に宣言したinputStreamを第1引数に渡しパーサーをセットします
			JsonPullParser jsonPullParser = JsonPullParser.newParser(inputStream);
			Articles articlesData = ArticlesGen.get(jsonPullParser);
			articles = articlesData.getArticles();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		articlesModel.setArticles(articles);

		return articlesModel;
	}
}
