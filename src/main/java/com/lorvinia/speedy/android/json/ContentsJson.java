/*
 * Holds the fields of one contents response: keyword lists, new ids, resource and recommended
 * content lists, a free-form hint object and a search condition string, each reached through a
 * plain getter and setter. ContentsJsonGen reads and writes these fields under snake_case keys.
 */
package com.lorvinia.speedy.android.json;

import java.util.List;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;
import net.vvakame.util.jsonpullparser.util.JsonHash;

/**
 * decamelize maps each camelCase field to a snake_case key, such as newIds to new_ids, which are
 * the keys ContentsJsonGen matches; unknown keys are skipped rather than rejected.
 */
@JsonModel(decamelize = true, treatUnknownKeyAsError = false)
public class ContentsJson {
	public List      <String>     hotKeywords;
	private List     <Integer>    newIds;
	private List     <String>     recommendedSearchWords;
	private List     <ContentJson> resources;
	private List     <ContentJson> recommendedContents;
	/**
	 * The hint is kept as a generic JSON hash, so its inner keys are not checked against any
	 * model.
	 */
	public JsonHash               hint;
	public String                 searchCondition;

	/** 「人気のキーワード」要素 */
	public List<String> getHotKeywords() {
		return hotKeywords;
	}

	/** 「人気のキーワード」要素 */
	public void setHotKeywords(List<String> hotKeywords) {
		this.hotKeywords = hotKeywords;
	}

	/** 「リソース」要素 */
	public List<ContentJson> getResources() {
		return resources;
	}

	/** 「リソース」要素 */
	public void setResources(List<ContentJson> resources) {
		this.resources = resources;
	}

	/** 「新しいidのリスト」要素 */
	public List<Integer> getNewIds() {
		return newIds;
	}

	/** 「新しいidのリスト」要素 */
	public void setNewIds(List<Integer> newIds) {
		this.newIds = newIds;
	}

	/** 「おすすめコンテンツ」要素 */
	public List<ContentJson> getRecommendedContents() {
		return recommendedContents;
	}

	/** 「おすすめコンテンツ」要素 */
	public void setRecommendedContents(List<ContentJson> recommendedContents) {
		this.recommendedContents = recommendedContents;
	}

	/** 「おすすめキーワード」要素 */
	public List<String> getRecommendedSearchWords() {
		return recommendedSearchWords;
	}

	/** 「おすすめキーワード」要素 */
	public void setRecommendedSearchWords(List<String> recommendedSearchWords) {
		this.recommendedSearchWords = recommendedSearchWords;
	}

	/** 「ヒント」要素 */
	public JsonHash getHint() {
		return hint;
	}

	/** 「ヒント」要素 */
	public void setHint(JsonHash hint) {
		this.hint = hint;
	}

	/** 「検索条件」要素 */
	public String getSearchCondition() {
		return searchCondition;
	}

	/** 「検索条件」要素 */
	public void setSearchCondition(String searchCondition) {
		this.searchCondition = searchCondition;
	}

}
