/*
 * Holds a textbook's id, name and unit list; the Gson annotation maps textUnits to the key
 * 'text_units'.
 */
package com.lorvinia.speedy.android.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

@JsonModel(decamelize = true)
public class TextBook implements Serializable {
  public int id;
  public String name;

  @SerializedName("text_units")
  public List<Unit> textUnits;


  public List<Unit> getTextUnits() {
    return textUnits;
  }

  public void setTextUnits(List<Unit> textUnits) {
    this.textUnits = textUnits;
  }

  public int getId() {
    return id;
  }
  public void setId(int id) {
    this.id = id;
  }
  public String getName() {
    return name;
  }
  public void setName(String name) {
    this.name = name;
  }

  /**
   * Returns one name per unit, in list order; textUnits must be non-null or this throws
   * NullPointerException, and an empty list gives an empty array.
   */
  public String[] getUnitNames() {
    String[] unitNames = new String[textUnits.size()];
    for(int i=0; i<unitNames.length; i++){
      unitNames[i]=textUnits.get(i).getName();
    }
    return unitNames;
  }
}
