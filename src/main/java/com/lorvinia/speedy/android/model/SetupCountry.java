/*
 * Describes one country with its key, name and grade list, and finds a grade whose number matches
 * exactly or lies nearest.
 */
package com.lorvinia.speedy.android.model;

import java.io.Serializable;
import java.util.List;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

@JsonModel
public class SetupCountry implements Serializable {
    public static final int MINIMUM_GRADE_NUMBER = 100;

    public String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SetUpGrade> grades;

    public List<SetUpGrade> getGrades() {
        return grades;
    }

    public void setGrades(List<SetUpGrade> grades) {
        this.grades = grades;
    }

    /**
     * Returns the first grade whose number equals number, or null if none does.
     */
    public SetUpGrade fetchSameGrade(int number) {
        for (SetUpGrade setUpGrade : getGrades()) {
            if (setUpGrade.getNumber() == number) {
                return setUpGrade;
            }
        }
        return null;
    }

    /**
     * Keeps the grade at the smallest distance from number, starting from a limit of
     * MINIMUM_GRADE_NUMBER. Grades more than 100 away are never chosen, and null is returned if
     * every grade is that far. Because the test is <=, a tie goes to the later grade; for example,
     * with grades 3 and 5, a request for 4 returns 5.
     */
    public SetUpGrade fetchCloseGrade(int number) {
        int diff = MINIMUM_GRADE_NUMBER;
        SetUpGrade rightSetupGrade = null;
        for (SetUpGrade setUpGrade : getGrades()) {
            int nowDiff = Math.abs(setUpGrade.getNumber() - number);
            if (nowDiff <= diff) {
                diff = nowDiff;
                rightSetupGrade = setUpGrade;
            }
        }
        return rightSetupGrade;
    }
}
