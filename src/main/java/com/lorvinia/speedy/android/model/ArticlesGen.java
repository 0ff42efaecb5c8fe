/*
 * Converts Articles objects, which hold a single article list, to and from JSON with a pull
 * parser. String, stream and parser overloads all funnel into getList(parser, listener) or
 * get(parser, listener), which walk parser events in order. parseValue recognises only the
 * "articles" key and delegates that list to ArticleGen on the same parser, while any other key's
 * value is skipped. On output, encode and encodeList decide how a top-level null is written, and
 * encodeValue writes the one field. A listener, when given, is handed down and notified as each
 * object finishes.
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
 * {@link Articles} と JSON を相互変換するクラスです。
 */
public class ArticlesGen {

    /**
     * Reads without a listener.
     */
    public static List<Articles> getList(String json) throws IOException, JsonFormatException {
        return getList(json, null);
    }

    public static List<Articles> getList(String json, OnJsonObjectAddListener listener) throws IOException,
            JsonFormatException {
        // The parser lives only for this call, and its position is the only state the nested reads
        // share.
        JsonPullParser parser = JsonPullParser.newParser(json);
        return getList(parser, listener);
    }

    public static List<Articles> getList(InputStream is) throws IOException, JsonFormatException {
        return getList(is, null);
    }

    public static List<Articles> getList(InputStream is, OnJsonObjectAddListener listener) throws IOException,
            JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(is);
        return getList(parser, listener);
    }

    public static List<Articles> getList(JsonPullParser parser) throws IOException, JsonFormatException {
        return getList(parser, null);
    }

    /**
     * The input must start with '[' or be a JSON null. For example, "[{\"articles\":[]}]" gives a
     * one-element list, while "null" gives null and tells the listener onAdd(null).
     */
    public static List<Articles> getList(JsonPullParser parser, OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        List<Articles> list = new ArrayList<Articles>();
        JsonPullParser.State head = parser.getEventType();
        if (head == JsonPullParser.State.START_ARRAY) {
            // Peeking with lookAhead leaves '{' unconsumed for get(), which checks for it itself.
            while (parser.lookAhead() != JsonPullParser.State.END_ARRAY) {
                Articles tmp = get(parser, listener);
                list.add(tmp);
            }
            // consume ]
            parser.getEventType();
        } else if (head == JsonPullParser.State.START_HASH) {
            // An object where a list was expected is rejected with a hint toward get().
            throw new JsonFormatException("not started '['!, Do you want the json hash?");
        } else if (head == JsonPullParser.State.VALUE_NULL) {
            if (listener != null) {
                listener.onAdd(null);
            }
            // A JSON null produces a null list, unlike "[]", which produces an empty one.
            list = null;
        } else {
            throw new JsonFormatException("not started '['!");
        }
        return list;
    }

    /**
     * {@link Articles}を表す JSON オブジェクト文字列から
     * {@link Articles}インスタンスを生成します。
     */
    public static Articles get(String json) throws IOException, JsonFormatException {
        return get(json, null);
    }

    /**
     * {@link Articles}を表す JSON オブジェクト文字列から
     * {@link Articles}インスタンスを生成します。
     */
    public static Articles get(String json, OnJsonObjectAddListener listener) throws IOException,
            JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(json);
        return get(parser, listener);
    }

    public static Articles get(InputStream is) throws IOException, JsonFormatException {
        return get(is, null);
    }

    public static Articles get(InputStream is, OnJsonObjectAddListener listener) throws IOException,
            JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(is);
        return get(parser, listener);
    }

    public static Articles get(JsonPullParser parser) throws IOException, JsonFormatException {
        return get(parser, null);
    }

    public static Articles get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException,
            IllegalStateException, JsonFormatException {
        // The instance is built up front and is discarded on the null and error paths.
        Articles obj = new Articles();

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
        // The loop stops at END_HASH. Every other event must be a KEY, or the input is rejected.
        while ((e = parser.getEventType()) != JsonPullParser.State.END_HASH) {
            if (e != JsonPullParser.State.KEY) {
                throw new JsonFormatException("expect KEY. we got unexpected value. " + e);
            }
            String key = parser.getValueString();

            // parseValue either consumes the value or reports that it did not.
            boolean parsed = parseValue(parser, listener, key, obj);
            if (!parsed) {
                // Skipping unrecognised values in full keeps the next event on a key.
                parser.discardValue();
            }
        }

        // The listener is notified after the nested article list has been read, so those articles
        // are reported first.
        if (listener != null) {
            listener.onAdd(obj);
        }

        return obj;
    }

    /**
     * Only "articles" is recognised, and returning false hands the value back to the caller to
     * skip. The list reader consumes its own '[' or null, so no extra getEventType call is needed
     * here.
     */
    public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key,
            Articles obj) throws IOException, JsonFormatException {
        if ("articles".equals(key)) {
            // If the value is not an array, an object or null, ArticleGen.getList raises
            // JsonFormatException.
            obj.setArticles(ArticleGen.getList(parser, listener));
        } else {
            return false;
        }
        return true;
    }

    /**
     * Wraps the stream in a writer using the parser's default charset and flushes without closing
     * it.
     */
    public static void encodeList(OutputStream os, List<? extends Articles> list) throws IOException {
        OutputStreamWriter w = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);
        encodeListNullToBlank(w, list);
    }

    public static void encodeList(Writer w, List<? extends Articles> list) throws IOException {
        encodeListNullToBlank(w, list);
    }

    /**
     * A null list becomes "[]" at top level.
     */
    public static void encodeListNullToBlank(Writer w, List<? extends Articles> list) throws IOException {
        if (list == null) {
            w.write("[]");
            w.flush();
        } else {
            encodeListNullToNull(w, list);
        }
    }

    /**
     * A null list becomes the literal null. Commas go only between elements, so a single element
     * produces none.
     */
    public static void encodeListNullToNull(Writer w, List<? extends Articles> list) throws IOException {
        if (list == null) {
            w.write("null");
            w.flush();
        } else {
            JsonUtil.startArray(w);
            int size = list.size();
            for (int i = 0; i < size; i++) {
                // Null elements are written as null.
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
     * {@link Articles} インスタンスを OutputStream へ JSON オブジェクトとして生成します。
     */
    public static void encode(OutputStream os, Articles obj) throws IOException {
        OutputStreamWriter w = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);
        encodeNullToBlank(w, obj);
    }

    /**
     * {@link Articles} インスタンスを Writer へ JSON オブジェクトとして生成します。
     */
    public static void encode(Writer w, Articles obj) throws IOException {
        encodeNullToBlank(w, obj);
    }

    /**
     * A null object becomes "{}" at top level.
     */
    public static void encodeNullToBlank(Writer w, Articles obj) throws IOException {
        if (obj == null) {
            w.write("{}");
            w.flush();
        } else {
            encodeNullToNull(w, obj);
        }
    }

    /**
     * Inside other JSON, a null object is written as the literal null.
     */
    public static void encodeNullToNull(Writer w, Articles obj) throws IOException {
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
     * Writes only the "articles" pair, without braces, and always returns true. A null list is
     * written as null.
     */
    public static boolean encodeValue(Writer w, Articles obj) throws IOException {
        JsonUtil.putKey(w, "articles");
        ArticleGen.encodeListNullToNull(w, obj.getArticles());
        return true;
    }

}
