/*
 * Holds one school year as read from JSON: its id, number, name, an availability flag, and nested
 * lists of units and textbooks. SchoolYearGen fills and writes these fields, using the snake_case
 * keys that the SerializedName annotations also give for Gson. The helper methods turn the nested
 * lists into name arrays for pickers and find a textbook by id.
 */
package com.lorvinia.speedy.android.model;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.lorvinia.speedy.android.R;

import java.util.List;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

@JsonModel(decamelize = true)
public class SchoolYear {

    public int id;
    public int number;
    public String name;
    public boolean available;

    @SerializedName("base_units")
    public List<Unit> baseUnits;
    @SerializedName("textbooks")
    public List<TextBook> textbooks;

    public SchoolYear() {
        // do nothing
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getName () {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Unit> getBaseUnits() {
        return baseUnits;
    }

    public void setBaseUnits(List<Unit> units) {
        this.baseUnits = units;
    }

    public List<TextBook> getTextbooks() {
        return textbooks;
    }

    public void setTextbooks(List<TextBook> textBooks) {
        this.textbooks = textBooks;
    }

    /**
     * Builds one slot more than there are textbooks and puts the R.string.content_select_none text
     * in the last slot. Array index i therefore matches textbooks index i. For example, two
     * textbooks give {name0, name1, selectMessage}. A null list gives an empty array with no
     * trailing entry.
     */
    public String[] getTextBookNames(Context ctx) {
        String[] names = null;

        List<TextBook> textBooks = getTextbooks();
        if (textBooks == null) {
            names = new String[0];
        } else {
            int size = textBooks.size();
            names = new String[size + 1];

            String selectMessage = ctx.getResources().getString(R.string.content_select_none);
            names[names.length - 1] = selectMessage;

            for (int i = 0; i < size; i++) {
                TextBook textBook = textBooks.get(i);
                names[i] = textBook.getName();
            }
        }

        return names;
    }

    /**
     * Names come back in list order. baseUnits must be set, because a null list throws
     * NullPointerException at size().
     */
    public String[] getBaseUnitNames() {
        List<Unit> baseUnits = getBaseUnits();
        String[] names = new String[baseUnits.size()];

        for (int i = 0; i < names.length; i++) {
            Unit base = baseUnits.get(i);
            names[i] = base.getName();
        }

        return names;
    }

    /**
     * Linear scan that returns the first textbook with a matching id, or null if none matches.
     * textbooks must be non-null.
     */
    public TextBook getTextBook(int textBookId) {
        for (TextBook textBook : textbooks) {
            if (textBook.getId() == textBookId) {
                return textBook;
            }
        }
        return null;
    }
}
