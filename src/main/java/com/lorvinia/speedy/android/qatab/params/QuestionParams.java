/*
 * Holds the fields for posting a question, all as strings: content, a tag list, country, language,
 * grade and subject. isValidParamas requires the five non-tag fields to be non-empty, so tags stay
 * optional. hasTags reports whether a tag list was set. The no-argument constructor leaves every
 * field null, to be filled through the setters.
 */
package com.lorvinia.speedy.android.qatab.params;

import android.text.TextUtils;

public class QuestionParams {
    private String content;
    private String tagList;
    private String countryKey;
    private String languageKey;
    private String gradeNumber;
    private String subjectNumber;

    public String getTagList() {
        return tagList;
    }

    public void setTagList(String tagList) {
        this.tagList = tagList;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCountryKey() {
        return countryKey;
    }

    public void setCountryKey(String countryKey) {
        this.countryKey = countryKey;
    }

    public String getLanguageKey() {
        return languageKey;
    }

    public void setLanguageKey(String languageKey) {
        this.languageKey = languageKey;
    }

    public String getGradeNumber() {
        return gradeNumber;
    }

    public void setGradeNumber(String gradeNumber) {
        this.gradeNumber = gradeNumber;
    }

    public String getSubjectNumber() {
        return subjectNumber;
    }

    public void setSubjectNumber(String subjectNumber) {
        this.subjectNumber = subjectNumber;
    }

    public QuestionParams() {

    }

    /**
     * Leaves tagList null, so hasTags is false until setTagList is called.
     */
    public QuestionParams(String content, String countryKey, String languageKey, String gradeNumber, String subjectNumber) {

        this.content = content;
        this.countryKey = countryKey;
        this.languageKey = languageKey;
        this.gradeNumber = gradeNumber;
        this.subjectNumber = subjectNumber;
    }

    @Override
    public String toString() {
        // content is left out of this text; only the keys and the tag list appear.
        return "countryKey: " + countryKey + " languageKey: " + languageKey + " gradeNumber: " + gradeNumber + " subjectNumber: " + subjectNumber + " tag_list: " + tagList;
    }

    /**
     * 質問の投稿に必要なパラメータが揃っているかを判定。
     */
    public boolean isValidParamas() {
        // TextUtils.isEmpty treats null and zero length alike, so a field holding only spaces
        // still passes.
        return !TextUtils.isEmpty(content) && !TextUtils.isEmpty(countryKey) && !TextUtils.isEmpty(languageKey) && !TextUtils.isEmpty(gradeNumber) && !TextUtils.isEmpty(subjectNumber);
    }

    /**
     * タグがついているか
     */
    public boolean hasTags() {
        // Only null counts as having no tags; an empty string set through setTagList still returns
        // true.
        return tagList != null;
    }
}
