/*
 * Converts Language objects to and from JSON with the jsonpullparser library. Each getList and get
 * overload ends in its parser-based form. getList walks an array and calls get for every element;
 * get reads one object key by key, gives each key to parseValue and skips values it does not
 * recognise. The listener's onAdd fires for every decoded object and for every JSON null. Encoding
 * mirrors this through a Writer: the NullToBlank variants write an empty container for null input
 * and the NullToNull variants write the literal null. encodeValue writes the two fields.
 */
package com.lorvinia.speedy.android.data;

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

public class LanguageGen {
    // Listを復元
    public static List<Language> getList(String json) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(json), null);
    }
    public static List<Language> getList(String json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(json);
        return getList(parser, listener);
    }
    public static List<Language> getList(InputStream is) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(is), null);
    }
    public static List<Language> getList(InputStream is, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(is);
        return getList(parser, listener);
    }
    public static List<Language> getList(JsonPullParser parser) throws IOException, JsonFormatException{
        return getList(parser, null);
    }
    public static List<Language> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException{
        List<Language> list = new ArrayList<Language>();

        // The first token is consumed here, so the parser must sit just before the array. A JSON
        // null returns a null list, not an empty one.
        JsonPullParser.State state = parser.getEventType();

        if (state == JsonPullParser.State.VALUE_NULL) {
            if (listener != null) {
                listener.onAdd(null);
            }
            list = null;
        }
        else if (state == JsonPullParser.State.START_ARRAY) {
            // lookAhead peeks without consuming, and each get call consumes one whole element.
            // Example: [{"key":"en","name":"English"},null] yields a Language and a null entry,
            // and the listener is called twice.
            while(parser.lookAhead() != JsonPullParser.State.END_ARRAY) {
                Language tmp = LanguageGen.get(parser, listener);
                list.add(tmp);
            }
            // END_ARRAY を読み進める
            parser.getEventType();
        }
        else if (state == JsonPullParser.State.START_HASH) {
            throw new JsonFormatException("not started '['!, Do you want the json hash?");
        }
        else {
            throw new JsonFormatException("not started '['!");
        }
        return list;
    }

    // Objectを復元
    public static Language get(String json) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(json), null);
    }
    public static Language get(String json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(json);
        return get(parser, listener);
    }
    public static Language get(InputStream is) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(is), null);
    }
    public static Language get(InputStream is, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(is);
        return get(parser, listener);
    }
    public static Language get(JsonPullParser parser) throws IOException, JsonFormatException {
        return get(parser, null);
    }
    public static Language get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {
        // Created up front so parseValue can fill it field by field. It is replaced by null if the
        // token is a JSON null.
        Language obj = new Language();

        JsonPullParser.State state = parser.getEventType();
        if (state == JsonPullParser.State.VALUE_NULL) {
            if (listener != null) {
                listener.onAdd(null);
            }
            obj = null;
        }
        else if (state == JsonPullParser.State.START_HASH) {
            while (true) {
                // Each pass consumes one KEY, and its value is consumed by parseValue or
                // discardValue. The next token is therefore another KEY or END_HASH.
                state = parser.getEventType();
                if (state == JsonPullParser.State.END_HASH) {
                    break;
                }
                if (state != JsonPullParser.State.KEY) {
                    throw new JsonFormatException("expect KEY. we got unexpected value. " + state);
                }
                String key = parser.getValueString();
                if (LanguageGen.parseValue(parser, listener, key, obj)) {
                    continue;
                }
                else {
                    // Unknown keys have their value skipped so that reading continues at the next
                    // key.
                    parser.discardValue();
                    continue;
                }
            }
            // The listener sees the object only after all its fields are set.
            if (listener != null) {
                listener.onAdd(obj);
            }
        }
        else if (state == JsonPullParser.State.START_ARRAY) {
            throw new JsonFormatException("not started '{'! Do you want the json array?");
        }
        else {
            throw new JsonFormatException("not started '{'!");
        }
        return obj;
    }

    /**
     * For a known key, this advances to the value token and stores it as a string. For any other
     * key it returns false and leaves the value unread, so the caller must discard it.
     */
    public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key, Language obj) throws IOException, JsonFormatException {
        if ("key".equals(key)) {
            parser.getEventType();
            obj.setKey(parser.getValueString());
        }
        else if ("name".equals(key)) {
            parser.getEventType();
            obj.setName(parser.getValueString());
        }
        else {
            return false;
        }
        return true;
    }

    // Listをjsonに変換
    public static void encodeList(OutputStream os, List<? extends Language> list) throws IOException {
        // The stream is wrapped using the parser's default charset. The flush in the encoders
        // pushes output to os, and the writer is not closed, so os stays open.
        OutputStreamWriter writer = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);
        encodeListNullToBlank(writer, list);
    }
    public static void encodeList(Writer writer, List<? extends Language> list) throws IOException {
        encodeListNullToBlank(writer, list);
    }
    /**
     * A null list is written as "[]", so readers always get an array.
     */
    public static void encodeListNullToBlank(Writer writer, List<? extends Language> list) throws IOException {
        if (list == null) {
            writer.write("[]");
            writer.flush();
            return;
        }
        encodeListNullToNull(writer, list);
    }
    /**
     * A null list is written as the literal null. Separators go only between items, so one item
     * gives [{...}] and two give [{...},{...}].
     */
    public static void encodeListNullToNull(Writer writer, List<? extends Language> list) throws IOException {
        if (list == null) {
            writer.write("null");
            writer.flush();
            return;
        }
        JsonUtil.startArray(writer);
        for (int i = 0, size = list.size(); i < size; i++) {
            // A null element is written as null inside the array.
            encodeNullToNull(writer, list.get(i));
            if (i + 1 < size) {
                JsonUtil.addSeparator(writer);
            }
        }
        JsonUtil.endArray(writer);
        writer.flush();
    }

    // ObjectをJsonに変換
    public static void encode(OutputStream os, Language obj) throws IOException {
        OutputStreamWriter writer = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);
        encodeNullToBlank(writer, obj);
    }
    public static void encode(Writer writer, Language obj) throws IOException {
        encodeNullToBlank(writer, obj);
    }
    /**
     * A null object is written as "{}" rather than null.
     */
    public static void encodeNullToBlank(Writer writer, Language obj) throws IOException {
        if (obj == null) {
            writer.write("{}");
            writer.flush();
            return;
        }
        encodeNullToNull(writer, obj);
    }
    public static void encodeNullToNull(Writer writer, Language obj) throws IOException {
        if (obj == null) {
            writer.write("null");
            return;
        }
        JsonUtil.startHash(writer);
        LanguageGen.encodeValue(writer, obj);
        JsonUtil.endHash(writer);
        writer.flush();
    }

    /**
     * Writes "key" then "name" in that order, with one separator between them. It always returns
     * true.
     */
    public static boolean encodeValue(Writer writer, Language obj) throws IOException {
        JsonUtil.putKey(writer, "key");
        JsonUtil.put(writer, obj.getKey());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "name");
        JsonUtil.put(writer, obj.getName());
        return true;
    }
}
