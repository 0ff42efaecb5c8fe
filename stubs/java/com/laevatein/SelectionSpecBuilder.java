// Stand-in for the Laevatein image picker (not served by any registry): what to pick, then the
// system picker intent (ACTION_GET_CONTENT for the chosen image types, several at once when more
// than one may be picked) started for a result.
package com.laevatein;

import android.content.Intent;

import java.util.Set;

public final class SelectionSpecBuilder {
    private final Laevatein laevatein;
    private final Set<MimeType> mimeTypes;
    private int maxCount = 1;

    SelectionSpecBuilder(Laevatein laevatein, Set<MimeType> mimeTypes) {
        this.laevatein = laevatein;
        this.mimeTypes = mimeTypes;
    }

    public SelectionSpecBuilder count(int min, int max) {
        maxCount = max;
        return this;
    }

    public void forResult(int requestCode) {
        String[] types = new String[mimeTypes.size()];
        int i = 0;
        for (MimeType mimeType : mimeTypes) {
            types[i++] = mimeType.type;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(types.length == 1 ? types[0] : "image/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        laevatein.startForResult(intent, requestCode);
    }
}
