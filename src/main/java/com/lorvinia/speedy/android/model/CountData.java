/*
 * Holds three int counters for a serializable, JSON-annotated model, readable through public
 * fields or accessors.
 */
package com.lorvinia.speedy.android.model;

import java.io.Serializable;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

@SuppressWarnings("serial")
@JsonModel
public class CountData implements Serializable{
    public int comment;
    public int pv;
    public int like;


    public int getComment() {
        return comment;
    }
    public void setComment(int comment) {
        this.comment = comment;
    }
    public int getPv() {
        return pv;
    }
    public void setPv(int pv) {
        this.pv = pv;
    }

    /**
     * Goes through the getter and setter, so 0 becomes 1; at Integer.MAX_VALUE the int wraps to
     * Integer.MIN_VALUE.
     */
    public void incrementPv(){
        setPv(getPv() + 1);
    }

    public void incrementComment(){
        setComment(getComment() + 1);
    }
    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }
}
