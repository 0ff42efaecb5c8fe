/*
 * Answers comment fetches with generated data. After a one-second pause on a worker thread, it
 * builds a fixed-size page of comments whose ids start at newestId. It then posts that page to the
 * listener through a Handler bound to the calling thread.
 */
package com.lorvinia.speedy.android.alliance.usecase;

import android.content.Context;
import android.os.Handler;

import com.lorvinia.speedy.android.model.ArticleComment;
import com.lorvinia.speedy.android.model.ArticleComments;

import java.util.ArrayList;
import java.util.List;

public class RequestFetchMockArticleCommentsUseCaseImpl implements RequestFetchArticleCommentsUseCase {
	
	/**
	 * Sets the size of each generated batch; with position 10, the ids run from 10 through 14.
	 */
	public static final int MAX_PAGE = 5;

	private int index;

	@Override
	public void fetchArticleComments(Context context, final int articleId, final int newestId, int oldestId, int per, final RequestFetchArticleCommentsUseCaseListener fetchArticleCommentsUseCaseListener) {
		// The Handler binds to the calling thread's Looper, so this method must be called from a
		// thread that has one.
		final Handler handler = new Handler();
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Thread.sleep(1000);
					final ArticleComments articleComments = createDummyArticleComments(newestId);
					handler.post(new Runnable() {
						@Override
						public void run() {
							fetchArticleCommentsUseCaseListener.fetchArticleCommentsSuccess(articleComments);
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		thread.start();
	}
	
	public ArticleComments createDummyArticleComments(int position) {
		
		ArticleComments articleCommentsModel = new ArticleComments();
		List<ArticleComment> articleComments = new ArrayList<ArticleComment>();
		// The bound is computed from position alone, so it stays at position + MAX_PAGE and
		// exactly five comments are built.
		index = position;
		for (int i = position; i < position + MAX_PAGE; i++) {
			ArticleComment articleComment = new ArticleComment();
			articleComment.setId(i);
			articleComment.setMessage("コメントコメントコメントコメントコメントコメントコメントコメントコメントコメントコメントコメントコメントコメントコメントコメント");
			articleComment.setCreatedAt("2016/03/04");
			articleComments.add(articleComment);
		}
		articleCommentsModel.setArticleComments(articleComments);
		return articleCommentsModel;
	}
}
