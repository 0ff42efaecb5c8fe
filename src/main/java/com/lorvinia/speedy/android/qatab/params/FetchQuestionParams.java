/*
 * Bundles what a question fetch needs: a list position, a posted question, a needSetting flag, the
 * current Questions, and five search filters kept as strings. The first constructor reads the
 * filters from a map by fixed keys. The second takes them as arguments in the same order as the
 * fields.
 */
package com.lorvinia.speedy.android.qatab.params;

import com.lorvinia.speedy.android.model.Question;
import com.lorvinia.speedy.android.model.Questions;

import java.util.Map;

public class FetchQuestionParams {

    public int position;
    public Question postedQuestion;
    public boolean needSetting;
    public Questions questions;
    public String query;
    public String languageKey;
    public String gradeNumber;
    public String subjectNumber;
    public String status;

    /**
     * Reads the keys query, lang, grade, subject and status. A key that is absent leaves its field
     * null, and a null map throws NullPointerException.
     */
    public FetchQuestionParams(int position, Question postedQuestion, boolean needSetting, Questions questions, Map<String, String> qaSearchParams) {
        this.position = position;
        this.postedQuestion = postedQuestion;
        this.needSetting = needSetting;
        this.questions = questions;

        this.query = qaSearchParams.get("query");
        this.languageKey = qaSearchParams.get("lang");
        this.gradeNumber = qaSearchParams.get("grade");
        this.subjectNumber = qaSearchParams.get("subject");
        this.status = qaSearchParams.get("status");
    }

    public FetchQuestionParams(int position, Question postedQuestion, boolean needSetting, Questions questions, String query, String languageKey, String gradeNumber, String subjectNumber, String status) {
        this.position = position;
        this.postedQuestion = postedQuestion;
        this.needSetting = needSetting;
        this.questions = questions;
        this.query = query;
        this.languageKey = languageKey;
        this.gradeNumber = gradeNumber;
        this.subjectNumber = subjectNumber;
        this.status = status;
    }
}
