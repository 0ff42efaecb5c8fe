/*
 * Gson target for the related-notebooks response, whose notebooks array becomes the page the
 * loader appends.
 */
package com.lorvinia.speedy.android.related_notebook;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RelatedNotebookResponse {
    @SerializedName("notebooks")
    private List<RelatedNotebook> mNotebooks;

    public List<RelatedNotebook> getNotebooks() {
        return mNotebooks;
    }
}
