package com.lorvinia.speedy.android.model;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lorvinia.speedy.android.R;

import java.io.Serializable;
import java.util.List;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

/**
 * A Q&A subject. The subject lists (qa_subjects) give subject_number and subject_name; the subject
 * of a question gives number, name and color.
 */
@JsonModel(decamelize = true)
public class Subject implements Serializable {
    @SerializedName("subject_number")
    public String subjectNumber;
    @SerializedName("subject_name")
    public String subjectName;
    public String name;
    public String number;
    public String color;
    public List<String> tags;

    public String getSubjectNumber() {
        return subjectNumber;
    }

    public void setSubjectNumber(String subjectNumber) {
        this.subjectNumber = subjectNumber;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public static Subject createSubject(String subjectName, String subjectNumber) {
        Subject subject = new Subject();
        subject.setSubjectName(subjectName);
        subject.setSubjectNumber(subjectNumber);
        return subject;
    }

    /**
     * The "all subjects" entry put first in the search filter; its empty number sets no subject
     * filter.
     */
    public static Subject getAllSubject(Context context) {
        return createSubject(context.getString(R.string.qa_all_subjects), "");
    }

    /**
     * The "choose a subject" placeholder put first in the question form; it is not a valid
     * subject.
     */
    public static Subject getChoiceSubject(Context context) {
        return createSubject(context.getString(R.string.qa_choice_subject), "");
    }

    /**
     * False for the placeholder entries, which have no subject number.
     */
    public boolean isValidSubject() {
        return !TextUtils.isEmpty(subjectNumber);
    }

    /**
     * The text the subject spinners show.
     */
    @Override
    public String toString() {
        return subjectName != null ? subjectName : name;
    }
}
