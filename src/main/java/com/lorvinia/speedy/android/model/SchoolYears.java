/*
 * Represents the top-level school-year response: an availability flag plus the list of school
 * years, filled and written by SchoolYearsGen. Helpers turn the list into a name array and find
 * one year by id.
 */
package com.lorvinia.speedy.android.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

@JsonModel(decamelize = true)
public class SchoolYears {

    public boolean available;

    @SerializedName("school_years")
    public List<SchoolYear> schoolYears;

    public SchoolYears() {
        // do nothing
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public List<SchoolYear> getSchoolYears() {
        return schoolYears;
    }

    public void setSchoolYears(List<SchoolYear> schoolYears) {
        this.schoolYears = schoolYears;
    }

    /**
     * Names come back in list order, with no extra trailing entry, unlike
     * SchoolYear.getTextBookNames. schoolYears must be non-null.
     */
    public String[] getSchoolYearsName() {
        String[] schoolYearNames = new String[schoolYears.size()];

        for (int i = 0; i < schoolYearNames.length; i++) {
            SchoolYear schoolYear = schoolYears.get(i);
            schoolYearNames[i] = schoolYear.getName();
        }

        return schoolYearNames;
    }

    /**
     * Returns the first year whose id matches, or null. A null schoolYears list throws
     * NullPointerException.
     */
    public SchoolYear getSchoolYear(int schoolYearId) {
        for (SchoolYear schoolYear : schoolYears) {
            if (schoolYear.getId() == schoolYearId) {
                return schoolYear;
            }
        }
        return null;
    }
}
