/*
 * Converts Author objects to and from JSON with a pull parser. The string and stream overloads
 * create a parser and defer to getList(parser, listener) or get(parser, listener), which read one
 * array or one object by pulling events in sequence. parseValue fills the id, name, thumbUrl and
 * avatarUrl fields and reports unknown keys so their values can be skipped. Output goes through
 * encode or encodeList, which choose how a top-level null is written, and encodeValue, which
 * writes the four fields in a fixed order. An optional listener is told about each finished
 * object.
 */
package com.lorvinia.speedy.android.model;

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
 * {@link Author} と JSON を相互変換するクラスです。
 */
public class AuthorGen {

    /**
     * Reads with no listener attached.
     */
    public static List<Author> getList(String json) throws IOException, JsonFormatException {
        return getList(json, null);
    }

    public static List<Author> getList(String json, OnJsonObjectAddListener listener) throws IOException,
            JsonFormatException {
        // The parser is local to this call, so each call starts reading from the beginning of the
        // string.
        JsonPullParser parser = JsonPullParser.newParser(json);
        return getList(parser, listener);
    }

    public static List<Author> getList(InputStream is) throws IOException, JsonFormatException {
        return getList(is, null);
    }

    public static List<Author> getList(InputStream is, OnJsonObjectAddListener listener) throws IOException,
            JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(is);
        return getList(parser, listener);
    }

    public static List<Author> getList(JsonPullParser parser) throws IOException, JsonFormatException {
        return getList(parser, null);
    }

    /**
     * The parser must be positioned before '[' or a JSON null. For example,
     * "[{\"id\":1},{\"id\":2}]" yields two authors, "[]" yields an empty list, and "null" yields
     * null after onAdd(null).
     */
    public static List<Author> getList(JsonPullParser parser, OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        List<Author> list = new ArrayList<Author>();
        JsonPullParser.State head = parser.getEventType();
        if (head == JsonPullParser.State.START_ARRAY) {
            // lookAhead does not consume, so get() still reads the '{' that it checks for.
            while (parser.lookAhead() != JsonPullParser.State.END_ARRAY) {
                Author tmp = get(parser, listener);
                list.add(tmp);
            }
            // consume ]
            parser.getEventType();
        } else if (head == JsonPullParser.State.START_HASH) {
            // An object where an array belongs is rejected, and the message points to get().
            throw new JsonFormatException("not started '['!, Do you want the json hash?");
        } else if (head == JsonPullParser.State.VALUE_NULL) {
            if (listener != null) {
                listener.onAdd(null);
            }
            // The null case returns null, so callers must test for it before iterating.
            list = null;
        } else {
            throw new JsonFormatException("not started '['!");
        }
        return list;
    }

    /**
     * {@link Author}を表す JSON オブジェクト文字列から
     * {@link Author}インスタンスを生成します。
     */
    public static Author get(String json) throws IOException, JsonFormatException {
        return get(json, null);
    }

    /**
     * {@link Author}を表す JSON オブジェクト文字列から
     * {@link Author}インスタンスを生成します。
     */
    public static Author get(String json, OnJsonObjectAddListener listener) throws IOException,
            JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(json);
        return get(parser, listener);
    }

    public static Author get(InputStream is) throws IOException, JsonFormatException {
        return get(is, null);
    }

    public static Author get(InputStream is, OnJsonObjectAddListener listener) throws IOException,
            JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(is);
        return get(parser, listener);
    }

    public static Author get(JsonPullParser parser) throws IOException, JsonFormatException {
        return get(parser, null);
    }

    public static Author get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException,
            IllegalStateException, JsonFormatException {
        // The object is allocated before the header check and is thrown away on the null or error
        // paths.
        Author obj = new Author();

        // parse {
        JsonPullParser.State head = parser.getEventType();
        if (head == JsonPullParser.State.START_HASH) {
            // every thing is fine
        } else if (head == JsonPullParser.State.START_ARRAY) {
            throw new JsonFormatException("not started '{'! Do you want the json array?");
        } else if (head == JsonPullParser.State.VALUE_NULL) {
            if (listener != null) {
                listener.onAdd(null);
            }
            return null;
        } else {
            throw new JsonFormatException("not started '{'!");
        }

        JsonPullParser.State e;
        // Each iteration consumes one key and its value until END_HASH. An event other than KEY,
        // such as a bare value, raises JsonFormatException.
        while ((e = parser.getEventType()) != JsonPullParser.State.END_HASH) {
            if (e != JsonPullParser.State.KEY) {
                throw new JsonFormatException("expect KEY. we got unexpected value. " + e);
            }
            // The key text comes from the KEY event just read.
            String key = parser.getValueString();

            // parseValue reads the value only for keys it knows.
            boolean parsed = parseValue(parser, listener, key, obj);
            if (!parsed) {
                // Unknown keys have their entire value skipped, nested structures included, so the
                // loop stays aligned.
                parser.discardValue();
            }
        }

        // The listener is told only once the object is fully populated.
        if (listener != null) {
            listener.onAdd(obj);
        }

        return obj;
    }

    /**
     * Returns true after consuming the value of a known key, and false otherwise, in which case
     * the caller discards it. Every known field is a scalar, so each branch first steps onto the
     * value with getEventType before reading it.
     */
    public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key,
            Author obj) throws IOException, JsonFormatException {
        if ("id".equals(key)) {
            parser.getEventType();
            // The id is read as a long and narrowed to int, so values outside the int range wrap;
            // for example, 2147483648 becomes -2147483648.
            obj.setId((int) parser.getValueLong());
        } else if ("name".equals(key)) {
            parser.getEventType();
            obj.setName(parser.getValueString());
        } else if ("thumbUrl".equals(key)) {
            parser.getEventType();
            // The string is taken as-is, with no check that it is a well-formed URL.
            obj.setThumbUrl(parser.getValueString());
        } else if ("avatarUrl".equals(key)) {
            parser.getEventType();
            obj.setAvatarUrl(parser.getValueString());
        } else {
            return false;
        }
        return true;
    }

    /**
     * The writer uses the parser's default charset and is flushed at the end without being closed,
     * so the caller keeps ownership of the stream.
     */
    public static void encodeList(OutputStream os, List<? extends Author> list) throws IOException {
        OutputStreamWriter w = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);
        encodeListNullToBlank(w, list);
    }

    public static void encodeList(Writer w, List<? extends Author> list) throws IOException {
        encodeListNullToBlank(w, list);
    }

    /**
     * At top level, a null list is written as "[]".
     */
    public static void encodeListNullToBlank(Writer w, List<? extends Author> list) throws IOException {
        if (list == null) {
            w.write("[]");
            w.flush();
        } else {
            encodeListNullToNull(w, list);
        }
    }

    /**
     * A null list is written as the literal null. For a list of three authors, separators appear
     * after the first and second only.
     */
    public static void encodeListNullToNull(Writer w, List<? extends Author> list) throws IOException {
        if (list == null) {
            w.write("null");
            w.flush();
        } else {
            JsonUtil.startArray(w);
            int size = list.size();
            for (int i = 0; i < size; i++) {
                // A null entry is written as null.
                encodeNullToNull(w, list.get(i));
                if (i + 1 < size) {
                    JsonUtil.addSeparator(w);
                }
            }
            JsonUtil.endArray(w);
            w.flush();
        }
    }

    /**
     * {@link Author} インスタンスを OutputStream へ JSON オブジェクトとして生成します。
     */
    public static void encode(OutputStream os, Author obj) throws IOException {
        OutputStreamWriter w = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);
        encodeNullToBlank(w, obj);
    }

    /**
     * {@link Author} インスタンスを Writer へ JSON オブジェクトとして生成します。
     */
    public static void encode(Writer w, Author obj) throws IOException {
        encodeNullToBlank(w, obj);
    }

    /**
     * A null author becomes "{}" at top level.
     */
    public static void encodeNullToBlank(Writer w, Author obj) throws IOException {
        if (obj == null) {
            w.write("{}");
            w.flush();
        } else {
            encodeNullToNull(w, obj);
        }
    }

    /**
     * A null author becomes the literal null, which fits the value position inside other JSON.
     */
    public static void encodeNullToNull(Writer w, Author obj) throws IOException {
        if (obj == null) {
            w.write("null");
        } else {
            JsonUtil.startHash(w);
            encodeValue(w, obj);
            JsonUtil.endHash(w);
            w.flush();
        }
    }

    /**
     * Writes id, name, thumbUrl and avatarUrl in that order with separators between them, leaves
     * the braces to the caller, and always returns true.
     */
    public static boolean encodeValue(Writer w, Author obj) throws IOException {
        JsonUtil.putKey(w, "id");
        JsonUtil.put(w, obj.getId());
        JsonUtil.addSeparator(w);
        JsonUtil.putKey(w, "name");
        JsonUtil.put(w, obj.getName());
        JsonUtil.addSeparator(w);
        JsonUtil.putKey(w, "thumbUrl");
        JsonUtil.put(w, obj.getThumbUrl());
        JsonUtil.addSeparator(w);
        JsonUtil.putKey(w, "avatarUrl");
        JsonUtil.put(w, obj.getAvatarUrl());
        return true;
    }

}
