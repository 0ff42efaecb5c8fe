package com.lorvinia.speedy.android.model;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

@JsonModel
public class SetUpGrade {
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
