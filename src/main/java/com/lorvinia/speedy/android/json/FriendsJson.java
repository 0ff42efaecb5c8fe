/*
 * Data model for a JSON object whose users array holds UserFriendJson entries; the annotation
 * leaves unknown keys ignored when parsing.
 */
package com.lorvinia.speedy.android.json;

import java.util.List;

import net.vvakame.util.jsonpullparser.annotation.JsonModel;

@JsonModel(decamelize=true, treatUnknownKeyAsError=false)
public class FriendsJson {
  List<UserFriendJson> users;

  public List<UserFriendJson> getUsers() {
    return users;
  }

  public void setUsers(List<UserFriendJson> users) {
    this.users = users;
  }
}
