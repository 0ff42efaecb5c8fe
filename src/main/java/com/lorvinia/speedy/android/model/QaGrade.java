package com.lorvinia.speedy.android.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

/**
 * A grade. The grade lists give grade_number with grade_name (content_grades) or name (the
 * languages of the Q&A settings); the grade of a question gives number and name. Grade number "0"
 * stands for all grades.
 */
@JsonModel(decamelize = true)
public class QaGrade implements Serializable {
    public static final String ALL_GRADE_NUMBER = "0";

    @SerializedName("grade_number")
    public String gradeNumber;
    @SerializedName("grade_name")
    public String gradeName;
    public String number;
    public String name;
    public String color;
    @SerializedName("is_default")
    public boolean isDefault;

    public String getGradeNumber() {
        return gradeNumber;
    }

    public void setGradeNumber(String gradeNumber) {
        this.gradeNumber = gradeNumber;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public static QaGrade createQaGrade(String gradeNumber, String gradeName) {
        QaGrade grade = new QaGrade();
        grade.setGradeNumber(gradeNumber);
        grade.setGradeName(gradeName);
        return grade;
    }

    /**
     * True for "all grades" and for a grade with no number.
     */
    public boolean isAllOrNull() {
        return TextUtils.isEmpty(gradeNumber) || ALL_GRADE_NUMBER.equals(gradeNumber);
    }

    /**
     * The text the grade spinners show.
     */
    @Override
    public String toString() {
        return name != null ? name : gradeName;
    }
}
