/*
 * Holds one target of a walk-through action read from JSON, a country given by key and name and a
 * grade given by number and name; each field maps to its underscored key and unknown keys are
 * skipped.
 */
package com.lorvinia.speedy.android.json;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

@JsonModel(decamelize = true, treatUnknownKeyAsError = false)
public class WalkThroughActionTargetJson {
    public String countryKey;
    public String countryName;
    /**
     * gradeNumber reads 0 when grade_number is absent.
     */
    public int gradeNumber;
    public String gradeName;

    public String getCountryKey() {
        return countryKey;
    }

    public void setCountryKey(String countryKey) {
        this.countryKey = countryKey;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public int getGradeNumber() {
        return gradeNumber;
    }

    public void setGradeNumber(int gradeNumber) {
        this.gradeNumber = gradeNumber;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }
}
