// Stand-in for the Laevatein image picker (not served by any registry). Instead of its own
// gallery screen it starts the system picker for a result (see SelectionSpecBuilder) and reads the
// chosen images back from the result intent.
package com.laevatein;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Laevatein {
    private final Activity activity;
    private final Fragment fragment;

    private Laevatein(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static Laevatein from(Activity activity) {
        return new Laevatein(activity, null);
    }

    public static Laevatein from(Fragment fragment) {
        return new Laevatein(null, fragment);
    }

    public SelectionSpecBuilder choose(Set<MimeType> mimeTypes) {
        return new SelectionSpecBuilder(this, mimeTypes);
    }

    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                Uri uri = clipData.getItemAt(i).getUri();
                if (uri != null && !uris.contains(uri)) {
                    uris.add(uri);
                }
            }
        }
        if (data.getData() != null && !uris.contains(data.getData())) {
            uris.add(data.getData());
        }
        return uris;
    }

    void startForResult(Intent intent, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
