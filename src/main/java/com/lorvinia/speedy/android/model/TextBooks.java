/*
 * Holds a list of textbooks, filled either through its setter or by parsing each element of an
 * org.json array.
 */
package com.lorvinia.speedy.android.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

import org.json.JSONArray;
import org.json.JSONObject;

@JsonModel(decamelize = true)
public class TextBooks implements Serializable {
  @SerializedName("textbooks")
  private List<TextBook> textBooks;


  public List<TextBook> getTextBooks() {
    return textBooks;
  }

  public void setTextBooks(List<TextBook> textBooks) {
    this.textBooks = textBooks;
  }

  /**
   * Replaces the list with a new empty one before parsing, then adds one TextBook per array
   * element, each re-serialized with toString and parsed by TextBookGen.get. Any exception is
   * printed and swallowed, so a failure on the second of three elements leaves only the first book
   * in the list.
   */
  public void createFrom(JSONArray textbooksJsonArray) {
    textBooks=new ArrayList<TextBook>();

    try{
      for(int i=0; i < textbooksJsonArray.length(); i++ ){
        JSONObject textBookJsonObj = textbooksJsonArray.getJSONObject(i);
        TextBook textBook = TextBookGen.get(textBookJsonObj.toString());
        textBooks.add(textBook);
      }

    }catch(Exception e){
      e.printStackTrace();
    }


  }
}
