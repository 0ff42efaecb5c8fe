/*
 * Holds a keyword from search results and the count of matching notes, as the field comments say.
 * getNoteCountToString returns that count as decimal text.
 */
package com.lorvinia.speedy.android.model;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

@JsonModel
public class Keyword {
	public int id;

	/**
	 * 検索結果のキーワードです。
	 */
	public String keyword;

	/**
	 * 検索結果のキーワードに該当するノートの数です。
	 */
	public int noteCount;

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public int getNoteCount() {
		return noteCount;
	}

	public void setNoteCount(int noteCount) {
		this.noteCount = noteCount;
	}
	
	public String getNoteCountToString() {
		return String.valueOf(getNoteCount());
	}
}
