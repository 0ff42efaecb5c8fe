package com.lorvinia.speedy.android.model;

import android.text.TextUtils;

import java.util.List;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

/**
 * Model holding a list of subjects.
 */
@JsonModel(decamelize = true)
public class Subjects {

    public List<Subject> subjects;

    ///////////////////////////////////////////////
    // getter / setter

    public List<Subject> getSubjects() {
        return subjects;
    }

    public void setSubjects(final List<Subject> val) {
        subjects = val;
    }

    ///////////////////////////////////////////////
    // event

    /**
     * @param subjectNumber
     * @return index of the subject with the given number, or 0 if subjectNumber is empty or not found
     */
    public int getIndexAboutSubjects(final String subjectNumber) {
        // A miss and a match at index 0 both return 0, as does an empty subjectNumber. For
        // example, with numbers [a,b,c], c gives 2, while z runs to 3, which equals the size and
        // becomes 0.
        int result = 0;
        if ( !TextUtils.isEmpty(subjectNumber) ) {
            for ( Subject subject : getSubjects() ) {
                if ( subject.getSubjectNumber().equals(subjectNumber) ) {
                    break;
                }

                result++;
            }

            result = result == getSubjects().size() ? 0 : result;
        }

        return result;
    }
}
