/*
 * Holds a grade with an int number and a name. Its number is an int, unlike QaGrade's string
 * numbers, and the class is Serializable.
 */
package com.lorvinia.speedy.android.model;

import java.io.Serializable;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

@JsonModel
public class SetUpGrade implements Serializable {
    public int number;
    public String name;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
