/*
 * A JsonPullParser model: decamelize maps field names to snake_case keys, unknown keys are skipped
 * instead of failing the parse, and the resource object is kept as an untyped JsonHash rather than
 * mapped to a class.
 */
package com.lorvinia.speedy.android.json;

import net.vvakame.util.jsonpullparser.annotation.JsonKey;
import net.vvakame.util.jsonpullparser.annotation.JsonModel;
import net.vvakame.util.jsonpullparser.util.JsonHash;

/**
 * A changed notebook: its change type and, from the key "resource", the notebook hash.
 */
@JsonModel(decamelize = true, treatUnknownKeyAsError = false)
public class ChangedContentJson {
    public String type;
    @JsonKey("resource")
    public JsonHash contentInfo;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public JsonHash getContentInfo() {
        return contentInfo;
    }

    public void setContentInfo(JsonHash contentInfo) {
        this.contentInfo = contentInfo;
    }
}
