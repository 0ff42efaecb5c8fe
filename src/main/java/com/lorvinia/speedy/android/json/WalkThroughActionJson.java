/*
 * Holds one walk-through action read from JSON: its index, name, subject_number and a list of
 * WalkThroughActionTargetJson objects parsed from the targets array.
 */
package com.lorvinia.speedy.android.json;

import java.util.List;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

@JsonModel(decamelize = true, treatUnknownKeyAsError = false)
public class WalkThroughActionJson {
    public int index;
    public String name;
    /**
     * subjectNumber maps to the subject_number key through decamelizing; it and index read 0 when
     * their keys are absent.
     */
    public int subjectNumber;
    public List<WalkThroughActionTargetJson> targets;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSubjectNumber() {
        return subjectNumber;
    }

    public void setSubjectNumber(int subjectNumber) {
        this.subjectNumber = subjectNumber;
    }

    public List<WalkThroughActionTargetJson> getTargets() {
        return targets;
    }

    public void setTargets(List<WalkThroughActionTargetJson> targets) {
        this.targets = targets;
    }
}
