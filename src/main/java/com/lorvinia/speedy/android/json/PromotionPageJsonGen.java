/*
 * Converts between JSON text and PromotionPageJson objects in both directions using the
 * jsonpullparser streaming API. On the read side, the String, InputStream and parser overloads of
 * get and getList all lead into the two-argument parser versions. getList walks an array and calls
 * get for each element; get loops over the keys and hands each one to parseValue, which either
 * fills one field or reports the key as unknown so it gets skipped. On the write side, encode and
 * encodeList turn a null input into {} or [] and then delegate to the NullToNull variants, which
 * wrap encodeValue's fixed key sequence in braces and brackets. The parser is the only shared
 * state: every step consumes tokens, so the calls must follow the token order.
 */
package com.lorvinia.speedy.android.json;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import net.vvakame.util.jsonpullparser.JsonFormatException;
import net.vvakame.util.jsonpullparser.JsonPullParser;
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

/**
 * Only static methods and no fields, so no state survives a call apart from what the passed-in
 * parser or writer holds.
 */
public class PromotionPageJsonGen {

    public static List<PromotionPageJson> getList(String jsonString) throws IOException, JsonFormatException {
        JsonPullParser json = JsonPullParser.newParser(jsonString);
        return getList(json, null);
    }

    public static List<PromotionPageJson> getList(String jsonString, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        JsonPullParser json = JsonPullParser.newParser(jsonString);
        return getList(json, listener);
    }

    public static List<PromotionPageJson> getList(InputStream is) throws IOException, JsonFormatException {
        JsonPullParser json = JsonPullParser.newParser(is);
        return getList(json, null);
    }

    public static List<PromotionPageJson> getList(InputStream is, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        JsonPullParser json = JsonPullParser.newParser(is);
        return getList(json, listener);
    }

    public static List<PromotionPageJson> getList(JsonPullParser json) throws IOException, JsonFormatException {
        return getList(json, null);
    }

    /**
     * Expects the parser to sit just before the top-level value; the first getEventType consumes
     * it. A JSON null returns null, not an empty list, and fires onAdd(null) once. An object or
     * any scalar throws. For [] the loop never runs and an empty list comes back.
     */
    public static List<PromotionPageJson> getList(JsonPullParser json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        List<PromotionPageJson> list = new ArrayList<PromotionPageJson>();

        PromotionPageJson tmp;
        JsonPullParser.State event = json.getEventType();

        if (event == JsonPullParser.State.VALUE_NULL) {
            if (listener != null) {
                listener.onAdd(null);
            }
            list = null;
        } else if (event == JsonPullParser.State.START_ARRAY) {
            // lookAhead peeks without consuming, so each element's opening token is still there
            // for get to read. For example, [{...},null] adds one object and then one null entry.
            while (json.lookAhead() != JsonPullParser.State.END_ARRAY) {
                tmp = get(json, listener);

                list.add(tmp);
            }
            // Consumes END_ARRAY so the parser ends up past the array. This matters when the list
            // is nested inside an enclosing object whose key loop continues afterwards.
            event = json.getEventType();
        } else if (event == JsonPullParser.State.START_HASH) {
            throw new JsonFormatException("not started '['!, Do you want the json hash?");
        } else {
            throw new JsonFormatException("not started '['!");
        }

        return list;
    }

    public static PromotionPageJson get(String jsonString) throws IOException, JsonFormatException {
        JsonPullParser json = JsonPullParser.newParser(jsonString);
        return get(json, null);
    }

    public static PromotionPageJson get(String jsonString, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        JsonPullParser json = JsonPullParser.newParser(jsonString);
        return get(json, listener);
    }

    public static PromotionPageJson get(InputStream is) throws IOException, JsonFormatException {
        JsonPullParser json = JsonPullParser.newParser(is);
        return get(json, null);
    }

    public static PromotionPageJson get(InputStream is, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        JsonPullParser json = JsonPullParser.newParser(is);
        return get(json, listener);
    }

    public static PromotionPageJson get(JsonPullParser json) throws IOException, JsonFormatException {
        return get(json, null);
    }


    /**
     * The next token must be START_HASH or a null, and it is consumed in both cases. A null
     * returns null after notifying the listener, without building anything.
     */
    public static PromotionPageJson get(JsonPullParser json, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {
        PromotionPageJson obj = new PromotionPageJson();

        JsonPullParser.State event = json.getEventType();
        if (event == JsonPullParser.State.START_HASH) {
            // OK
        } else if (event == JsonPullParser.State.VALUE_NULL) {
            if (listener != null) {
                listener.onAdd(null);
            }
            return null;
        } else if (event == JsonPullParser.State.START_ARRAY) {
            throw new JsonFormatException("not started '{'! Do you want the json array?");
        } else {
            throw new JsonFormatException("not started '{'!");
        }

        // Each pass consumes one KEY token. parseValue or discardValue must then consume that
        // key's entire value; otherwise the next getEventType would see a value instead of a KEY
        // and throw.
        while (true) {
            event = json.getEventType();
            if (event == JsonPullParser.State.END_HASH) {
                break;
            }
            if (event != JsonPullParser.State.KEY) {
                throw new JsonFormatException("expect KEY. we got unexpected value. " + event);
            }
            String key = json.getValueString();
            // Unknown keys are skipped, so extra input fields do not fail the parse. Keys absent
            // from the input leave those fields as a freshly constructed object has them.
            if (false == parseValue(json, listener, key, obj)) {
                json.discardValue();
            }
        }

        // The listener is told about the object only after every field present in the input has
        // been set.
        if (listener != null) {
            listener.onAdd(obj);
        }

        return obj;
    }

    /**
     * Returns true after consuming the value of a recognised key. For any other key it returns
     * false without touching the parser, and the caller discards the value. A repeated key
     * overwrites the earlier value.
     */
    public static boolean parseValue(JsonPullParser json, OnJsonObjectAddListener listener, String key, PromotionPageJson obj) throws IOException, JsonFormatException {

        if ("page".equals(key)) {
            // Advances from the KEY to the value token, so the following getValue call reads the
            // value instead of the key name.
            json.getEventType();
            // The narrowing cast keeps only the low 32 bits, so 4294967297 becomes 1 and
            // 2147483648 becomes -2147483648.
            obj.setPage((int) json.getValueLong());
        } else if ("image_url".equals(key)) {
            json.getEventType();
            obj.setImageUrl(json.getValueString());
        } else if ("image_width".equals(key)) {
            json.getEventType();
            obj.setImageWidth((int) json.getValueLong());
        } else if ("image_height".equals(key)) {
            json.getEventType();
            obj.setImageHeight((int) json.getValueLong());
        } else if ("link_url".equals(key)) {
            json.getEventType();
            obj.setLinkUrl(json.getValueString());
        } else {
            return false;
        }

        return true;
    }

    public static void encodeList(OutputStream os, List<? extends PromotionPageJson> list) throws IOException {
        // The writer is never closed, so os stays open. The flush calls further down the encode
        // chain are what push the encoded bytes through to os.
        OutputStreamWriter writer = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);
        encodeListNullToBlank(writer, list);
    }

    public static void encodeList(Writer writer, List<? extends PromotionPageJson> list) throws IOException {
        encodeListNullToBlank(writer, list);
    }

    /**
     * Only a null list is replaced by []. An empty list produces [] through the normal array path,
     * so both cases look the same in the output.
     */
    public static void encodeListNullToBlank(Writer writer, List<? extends PromotionPageJson> list) throws IOException {
        if (list == null) {
            writer.write("[]");
            writer.flush();
            return;
        }

        encodeListNullToNull(writer, list);
    }


    /**
     * Separators go between elements only: with three items, one follows index 0 and one follows
     * index 1. A null element is written as null, and the array is flushed once at the end.
     */
    public static void encodeListNullToNull(Writer writer, List<? extends PromotionPageJson> list) throws IOException {
        if (list == null) {
            writer.write("null");
            writer.flush();
            return;
        }

        JsonUtil.startArray(writer);

        int len = list.size();
        for (int i = 0; i < len; i++) {
            PromotionPageJson obj = list.get(i);
            encodeNullToNull(writer, obj);
            if (i + 1 < len) {
                JsonUtil.addSeparator(writer);
            }
        }

        JsonUtil.endArray(writer);
        writer.flush();
    }

    public static void encode(OutputStream os, PromotionPageJson obj) throws IOException {
        OutputStreamWriter writer = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);
        encodeNullToBlank(writer, obj);
    }

    public static void encode(Writer writer, PromotionPageJson obj) throws IOException {
        encodeNullToBlank(writer, obj);
    }

    /**
     * A null object becomes {}, which parses back as an object with no keys set rather than as
     * null.
     */
    public static void encodeNullToBlank(Writer writer, PromotionPageJson obj) throws IOException {

        if (obj == null) {
            writer.write("{}");
            writer.flush();
            return;
        }

        encodeNullToNull(writer, obj);
    }

    /**
     * The null branch returns without flushing; when reached from encodeListNullToNull, that
     * method's final flush covers it.
     */
    public static void encodeNullToNull(Writer writer, PromotionPageJson obj) throws IOException {
        if (obj == null) {
            writer.write("null");
            return;
        }

        JsonUtil.startHash(writer);

        encodeValue(writer, obj);

        JsonUtil.endHash(writer);
        writer.flush();
    }

    /**
     * Writes all five keys in fixed order with a separator after each except the last, so the
     * caller must supply the surrounding braces. Always returns true.
     */
    public static boolean encodeValue(Writer writer, PromotionPageJson obj) throws IOException {
        JsonUtil.putKey(writer, "page");
        JsonUtil.put(writer, obj.getPage());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "image_url");
        JsonUtil.put(writer, obj.getImageUrl());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "image_width");
        JsonUtil.put(writer, obj.getImageWidth());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "image_height");
        JsonUtil.put(writer, obj.getImageHeight());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "link_url");
        JsonUtil.put(writer, obj.getLinkUrl());
        return true;
    }
}
