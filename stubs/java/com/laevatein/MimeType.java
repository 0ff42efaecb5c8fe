// Stand-in for the Laevatein image picker (not served by any registry): the image types a pick
// may return.
package com.laevatein;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif");

    final String type;

    MimeType(String type) {
        this.type = type;
    }

    public static Set<MimeType> of(MimeType type, MimeType... rest) {
        return EnumSet.of(type, rest);
    }
}
