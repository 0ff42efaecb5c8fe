/*
 * Pairs an integer code for how a search was started with its query text. It turns the code into a
 * one-entry JSON properties object under a Japanese key. The adapters create it with codes 0, 1
 * and 2 and attach it to rows as view tags.
 */
package com.lorvinia.speedy.android.search;

import com.bugsnag.android.Bugsnag;

import org.json.JSONObject;

public class SearchWay {
    int type;
    String query;

    public SearchWay(int type,String query) {
        this.type = type;
        this.query = query;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    /**
     * Codes 0, 1 and 2 each pick a Japanese label. Any other code leaves the label empty, so the
     * object still holds the key, with "" as its value. If building the object throws, the error
     * is printed, sent to Bugsnag, and null is returned.
     */
    public JSONObject getMixpanelProperties() {
        JSONObject properties = null;
        String way = "";
        try {
            switch (type) {
                case 0:
                    way  = "通常入力";
                    break;
                case 1:
                    way  = "履歴";
                    break;
                case 2:
                    way  = "ホットキーワード";
                    break;
            }
            properties = new JSONObject();
            properties.put("方法",way);
            return properties;
        } catch (Exception e) {
            e.printStackTrace();
            Bugsnag.notify(e);
            properties = null;
        }
        return properties;
    }
}
