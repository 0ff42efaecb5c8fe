/*
 * Reads and writes the JSON object that wraps a subcategory list, shaped like {"subcategories":
 * [...]}, using JsonPullParser. Each read overload ends in get or getList taking a parser and a
 * listener. get hands every key to parseValue, which accepts only subcategories and passes its
 * array to ArticleSubcategoryGen.getList; other keys are skipped. Writing runs encode, then
 * encodeNullToBlank, encodeNullToNull and encodeValue, and the list methods wrap that path in
 * brackets.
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

public class ArticleSubcategoriesGen {

    /**
     * These overloads each build a new parser and call getList(JsonPullParser, listener). Without
     * a listener, null is passed on.
     */
    public static List<ArticleSubcategories> getList(String src)
            throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(src);
        return ArticleSubcategoriesGen.getList(parser, null);
    }

    public static List<ArticleSubcategories> getList(String src, OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(src);
        return ArticleSubcategoriesGen.getList(parser, listener);
    }

    public static List<ArticleSubcategories> getList(InputStream json)
            throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(json);
        return ArticleSubcategoriesGen.getList(parser, null);
    }

    public static List<ArticleSubcategories> getList(InputStream json, OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(json);
        return ArticleSubcategoriesGen.getList(parser, listener);
    }

    public static List<ArticleSubcategories> getList(JsonPullParser parser)
            throws IOException, JsonFormatException {
        return ArticleSubcategoriesGen.getList(parser, null);
    }

    /**
     * Returns the objects of a JSON array in order: null for a JSON null, an empty list for [].
     * The next event must be the array start or a null, or JsonFormatException is thrown.
     */
    public static List<ArticleSubcategories> getList(JsonPullParser parser, OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        List<ArticleSubcategories> list;
        list = new ArrayList<ArticleSubcategories>();

        JsonPullParser.State state;
        state = parser.getEventType();

        // The listener gets onAdd(null) for a null array too.
        if (state == JsonPullParser.State.VALUE_NULL) {
            list = null;
            if (listener != null) {
                listener.onAdd(null);
            }
            return list;
        } else if (state != JsonPullParser.State.START_ARRAY) {
            if (state == JsonPullParser.State.START_HASH) { // '[' じゃない
                throw new JsonFormatException("not started '['!, Do you want the json hash?");
            } else { // 違うのだよ
                throw new JsonFormatException("not started '['!");
            }
        }

        // lookAhead does not consume, so get still sees each element's opening brace; the loop
        // stops at the closing bracket without reading it.
        while (parser.lookAhead() != JsonPullParser.State.END_ARRAY) {
            ArticleSubcategories tmp;
            tmp = ArticleSubcategoriesGen.get(parser, listener);
            list.add(tmp);
        }
        // Consumes that closing bracket, so the parser is left just past the array.
        parser.getEventType();

        return list;
    }

    public static ArticleSubcategories get(String src)
            throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(src);
        return ArticleSubcategoriesGen.get(parser, null);
    }

    public static ArticleSubcategories get(String src, OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(src);
        return ArticleSubcategoriesGen.get(parser, listener);
    }

    public static ArticleSubcategories get(InputStream json)
            throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(json);
        return ArticleSubcategoriesGen.get(parser, null);
    }

    public static ArticleSubcategories get(InputStream json, OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(json);
        return ArticleSubcategoriesGen.get(parser, listener);
    }

    public static ArticleSubcategories get(JsonPullParser parser)
            throws IOException, JsonFormatException {
        return ArticleSubcategoriesGen.get(parser, null);
    }

    /**
     * Reads one wrapper object, or returns null for a JSON null. If the subcategories key is
     * absent, the list stays as the new object leaves it. If the key repeats, the last array wins.
     */
    public static ArticleSubcategories get(JsonPullParser parser, OnJsonObjectAddListener listener)
            throws IOException, IllegalStateException, JsonFormatException {
        ArticleSubcategories obj;
        obj = new ArticleSubcategories();

        JsonPullParser.State state;

        state = parser.getEventType();
        if (state == JsonPullParser.State.VALUE_NULL) {
            obj = null;
            if (listener != null) {
                listener.onAdd(null);
            }
            return obj;
        } else if (state != JsonPullParser.State.START_HASH) {
            if (state == JsonPullParser.State.START_ARRAY) {
                throw new JsonFormatException("not started '{'! Do you want the json array?");
            }
            throw new JsonFormatException("not started '{'!");
        }
        // One key per pass until END_HASH. A non-KEY event where a key belongs throws
        // JsonFormatException.
        for (; ; ) {
            state = parser.getEventType();
            if (state == JsonPullParser.State.END_HASH) {
                break;
            }

            String key;

            if (state == JsonPullParser.State.KEY) {
                key = parser.getValueString();
            } else {
                throw new JsonFormatException("expect KEY. we got unexpected value. " + state);
            }

            // When parseValue returns false it has read nothing, so discardValue skips the unknown
            // key's whole value, nested parts included. For {"x":1,"subcategories":[]} the 1 is
            // discarded and an empty list is set.
            if (parseValue(parser, listener, key, obj)) {
                continue;
            }

            parser.discardValue();
        }

        // The listener is told of the wrapper only after its list has been read.
        if (listener != null) {
            listener.onAdd(obj);
        }

        return obj;
    }

    /**
     * Returns true after consuming the value of subcategories, false for any other key with the
     * parser untouched.
     */
    public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener,
                                     String key, ArticleSubcategories obj) throws IOException, JsonFormatException {
        boolean result;

        if ("subcategories".equals(key)) {
            // The parser is passed with the array start still unread. A JSON null here sets the
            // list to null rather than to an empty list.
            obj.setArticleSubcategories(ArticleSubcategoryGen.getList(parser, listener));
        } else {
            result = false;
            return result;
        }

        result = true;
        return result;
    }

    /**
     * The stream is wrapped with the parser's default charset, then flushed but not closed, so out
     * stays open for the caller.
     */
    public static void encodeList(OutputStream out, List<? extends ArticleSubcategories> list)
            throws IOException {
        OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);

        ArticleSubcategoriesGen.encodeListNullToBlank(writer, list);
    }

    public static void encodeList(Writer writer, List<? extends ArticleSubcategories> list)
            throws IOException {

        ArticleSubcategoriesGen.encodeListNullToBlank(writer, list);
    }

    /**
     * Maps a null list to [], unlike encodeListNullToNull, which writes null.
     */
    public static void encodeListNullToBlank(Writer writer, List<? extends ArticleSubcategories> list)
            throws IOException {
        if (list == null) {
            writer.write("[]");
            writer.flush();
        } else {
            ArticleSubcategoriesGen.encodeListNullToNull(writer, list);
        }
    }

    public static void encodeListNullToNull(Writer writer, List<? extends ArticleSubcategories> list)
            throws IOException {
        if (list == null) {
            writer.write("null");
            writer.flush();
        } else {
            JsonUtil.startArray(writer);
            // Each element is written by encodeNullToNull, so a null element appears as null.
            // Commas go only between elements: two items give one comma, and an empty list gives
            // [].
            for (int i = 0, size = list.size(); i < size; i++) {
                ArticleSubcategoriesGen.encodeNullToNull(writer, list.get(i));
                if ((i + 1) < size) {
                    JsonUtil.addSeparator(writer);
                }
            }
            JsonUtil.endArray(writer);
            writer.flush();
        }
    }

    public static void encode(OutputStream out, ArticleSubcategories obj)
            throws IOException {
        OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);

        ArticleSubcategoriesGen.encodeNullToBlank(writer, obj);
    }

    public static void encode(Writer writer, ArticleSubcategories obj)
            throws IOException {

        ArticleSubcategoriesGen.encodeNullToBlank(writer, obj);
    }

    /**
     * A null wrapper becomes {}; any other value is written in full.
     */
    public static void encodeNullToBlank(Writer writer, ArticleSubcategories obj)
            throws IOException {

        if (obj == null) {
            writer.write("{}");
            writer.flush();
        } else {
            ArticleSubcategoriesGen.encodeNullToNull(writer, obj);
        }
    }

    /**
     * Keeps a null wrapper as null. That branch does not flush, so a caller using this method
     * directly must flush the writer.
     */
    public static void encodeNullToNull(Writer writer, ArticleSubcategories obj)
            throws IOException {

        if (obj == null) {
            writer.write("null");
        } else {
            JsonUtil.startHash(writer);
            ArticleSubcategoriesGen.encodeValue(writer, obj);
            JsonUtil.endHash(writer);
            writer.flush();
        }
    }

    /**
     * Writes only the subcategories key, through ArticleSubcategoryGen.encodeListNullToNull, so a
     * null list comes out as null and not []. Always returns true.
     */
    public static boolean encodeValue(Writer writer, ArticleSubcategories obj)
            throws IOException {
        JsonUtil.putKey(writer, "subcategories");
        ArticleSubcategoryGen.encodeListNullToNull(writer, obj.getArticleSubcategories());

        return true;
    }

}
