/*
 * Converts between JSON text and Article objects in both directions, on top of the JsonPullParser
 * event stream. Every String, InputStream or parser overload of getList and get ends in the
 * versions that take a parser and a listener. get walks one object key by key and hands each key
 * to parseValue, which fills a field or passes nested values to CategoryGen, SourceGen and the
 * like. Writing starts at encode or encodeList, which turn a null argument into an empty container
 * and otherwise go through encodeNullToNull to encodeValue. The parser is shared state, so each
 * step must leave it just past the value it consumed.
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
import net.vvakame.util.jsonpullparser.util.JsonParseUtil;
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

public class ArticleGen {

    /**
     * Each String and InputStream overload builds a fresh parser over its input and delegates to
     * getList(JsonPullParser, listener) with null or the given listener, so all list reading
     * follows one path.
     */
    public static List<Article> getList(String src)
            throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(src);
        return ArticleGen.getList(parser, null);
    }

    public static List<Article> getList(String src, OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(src);
        return ArticleGen.getList(parser, listener);
    }

    public static List<Article> getList(InputStream json)
            throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(json);
        return ArticleGen.getList(parser, null);
    }

    public static List<Article> getList(InputStream json, OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(json);
        return ArticleGen.getList(parser, listener);
    }

    public static List<Article> getList(JsonPullParser parser)
            throws IOException, JsonFormatException {
        return ArticleGen.getList(parser, null);
    }

    /**
     * Returns the array's objects in order. A JSON null yields null, while [] yields an empty
     * list. The next event must be the array start or a null, and on return the parser sits just
     * past the closing bracket.
     */
    public static List<Article> getList(JsonPullParser parser, OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        List<Article> list;
        list = new ArrayList<Article>();

        JsonPullParser.State state;
        state = parser.getEventType();

        // Even a null array gives the listener one onAdd call, with null.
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

        // lookAhead peeks without consuming, which leaves each element's opening brace for get to
        // read; for [{...},{...}] the loop runs twice and for [] not at all.
        while (parser.lookAhead() != JsonPullParser.State.END_ARRAY) {
            Article tmp;
            tmp = ArticleGen.get(parser, listener);
            list.add(tmp);
        }
        // Consumes the END_ARRAY that lookAhead only peeked at, so a caller parsing an enclosing
        // object resumes at its next key.
        parser.getEventType();

        return list;
    }

    public static Article get(String src)
            throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(src);
        return ArticleGen.get(parser, null);
    }

    public static Article get(String src, OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(src);
        return ArticleGen.get(parser, listener);
    }

    public static Article get(InputStream json)
            throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(json);
        return ArticleGen.get(parser, null);
    }

    public static Article get(InputStream json, OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(json);
        return ArticleGen.get(parser, listener);
    }

    public static Article get(JsonPullParser parser)
            throws IOException, JsonFormatException {
        return ArticleGen.get(parser, null);
    }

    /**
     * Reads one JSON object into a new Article, or returns null for a JSON null. Keys absent from
     * the input leave the Article's defaults, and a repeated key calls its setter again, so the
     * last occurrence wins.
     */
    public static Article get(JsonPullParser parser, OnJsonObjectAddListener listener)
            throws IOException, IllegalStateException, JsonFormatException {
        Article obj;
        obj = new Article();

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
        // Each pass reads a KEY event and then its value, until END_HASH. Any other event where a
        // key belongs aborts with JsonFormatException.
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

            // For a known key parseValue has consumed the value. For an unknown key nothing has
            // been read yet, so discardValue skips the whole value, nested parts included, to keep
            // the parser aligned.
            if (parseValue(parser, listener, key, obj)) {
                continue;
            }

            parser.discardValue();
        }

        // The listener hears of the object only after every field has been read.
        if (listener != null) {
            listener.onAdd(obj);
        }

        return obj;
    }

    /**
     * Returns true after consuming the value of a known key, or false with the parser untouched.
     * Scalar keys first call getEventType to step onto the value token and then read it. Nested
     * objects and the tag list are handed the parser with the value's opening token still unread.
     */
    public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener,
                                     String key, Article obj) throws IOException, JsonFormatException {
        boolean result;

        if ("id".equals(key)) {
            parser.getEventType();
            // The number is read as a long and narrowed to int, which keeps only the low 32 bits:
            // 4294967297 becomes 1.
            obj.setId((int) parser.getValueLong());
        } else if ("title".equals(key)) {
            parser.getEventType();
            obj.setTitle(parser.getValueString());
        } else if ("cover".equals(key)) {
            parser.getEventType();
            obj.setCover(parser.getValueString());
        } else if ("category".equals(key)) {
            Category tmp;
            tmp = CategoryGen.get(parser, listener);
            obj.setCategory(tmp);
        } else if ("sub_category".equals(key)) {
            SubCategory tmp;
            tmp = SubCategoryGen.get(parser, listener);
            obj.setSubCategory(tmp);
        } else if ("source".equals(key)) {
            Source tmp;
            tmp = SourceGen.get(parser, listener);
            obj.setSource(tmp);
        } else if ("content_url".equals(key)) {
            parser.getEventType();
            obj.setContentUrl(parser.getValueString());
        } else if ("web_url".equals(key)) {
            parser.getEventType();
            obj.setWebUrl(parser.getValueString());
        } else if ("author".equals(key)) {
            Author tmp;
            tmp = AuthorGen.get(parser, listener);
            obj.setAuthor(tmp);
        } else if ("description".equals(key)) {
            parser.getEventType();
            obj.setDescription(parser.getValueString());
        } else if ("count_data".equals(key)) {
            CountData tmp;
            tmp = CountDataGen.get(parser, listener);
            obj.setCountData(tmp);
        } else if ("tag".equals(key)) {
            obj.setTag(JsonParseUtil.parserStringList(parser));
        } else if ("public_start_at".equals(key)) {
            parser.getEventType();
            obj.setPublicStartAt(parser.getValueString());
        } else if ("comment_posted".equals(key)) {
            parser.getEventType();
            obj.setCommentPosted(parser.getValueBoolean());
        } else {
            // Unknown key: false tells get to discard the value itself.
            result = false;
            return result;
        }

        result = true;
        return result;
    }

    /**
     * Wraps the stream in a writer using the parser's default charset. The writer is flushed but
     * never closed, so the bytes reach out and the stream stays open for the caller.
     */
    public static void encodeList(OutputStream out, List<? extends Article> list)
            throws IOException {
        OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);

        ArticleGen.encodeListNullToBlank(writer, list);
    }

    public static void encodeList(Writer writer, List<? extends Article> list)
            throws IOException {

        ArticleGen.encodeListNullToBlank(writer, list);
    }

    /**
     * A null list becomes [] here, where encodeListNullToNull would write null. Both encodeList
     * overloads use this variant.
     */
    public static void encodeListNullToBlank(Writer writer, List<? extends Article> list)
            throws IOException {
        if (list == null) {
            writer.write("[]");
            writer.flush();
        } else {
            ArticleGen.encodeListNullToNull(writer, list);
        }
    }

    public static void encodeListNullToNull(Writer writer, List<? extends Article> list)
            throws IOException {
        if (list == null) {
            writer.write("null");
            writer.flush();
        } else {
            JsonUtil.startArray(writer);
            // Elements go through encodeNullToNull, so a null element is written as null. A
            // separator goes only between elements, so three items give two commas.
            for (int i = 0, size = list.size(); i < size; i++) {
                ArticleGen.encodeNullToNull(writer, list.get(i));
                if ((i + 1) < size) {
                    JsonUtil.addSeparator(writer);
                }
            }
            JsonUtil.endArray(writer);
            writer.flush();
        }
    }

    public static void encode(OutputStream out, Article obj)
            throws IOException {
        OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);

        ArticleGen.encodeNullToBlank(writer, obj);
    }

    public static void encode(Writer writer, Article obj)
            throws IOException {

        ArticleGen.encodeNullToBlank(writer, obj);
    }

    /**
     * A null Article becomes {}; anything else is written as a full object.
     */
    public static void encodeNullToBlank(Writer writer, Article obj)
            throws IOException {

        if (obj == null) {
            writer.write("{}");
            writer.flush();
        } else {
            ArticleGen.encodeNullToNull(writer, obj);
        }
    }

    /**
     * Used for list elements, where null must stay null. The null branch does not flush, so a
     * caller using it directly flushes the writer itself.
     */
    public static void encodeNullToNull(Writer writer, Article obj)
            throws IOException {

        if (obj == null) {
            writer.write("null");
        } else {
            JsonUtil.startHash(writer);
            ArticleGen.encodeValue(writer, obj);
            JsonUtil.endHash(writer);
            writer.flush();
        }
    }

    /**
     * Writes all fourteen keys under the names parseValue reads, so the output parses back. A
     * field is written even when null; nested objects go through their own encodeNullToNull.
     * Separators go between pairs, none after the last. Always returns true.
     */
    public static boolean encodeValue(Writer writer, Article obj)
            throws IOException {
        JsonUtil.putKey(writer, "id");
        JsonUtil.put(writer, obj.getId());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "title");
        JsonUtil.put(writer, obj.getTitle());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "cover");
        JsonUtil.put(writer, obj.getCover());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "category");
        CategoryGen.encodeNullToNull(writer, obj.getCategory());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "sub_category");
        SubCategoryGen.encodeNullToNull(writer, obj.getSubCategory());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "source");
        SourceGen.encodeNullToNull(writer, obj.getSource());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "content_url");
        JsonUtil.put(writer, obj.getContentUrl());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "web_url");
        JsonUtil.put(writer, obj.getWebUrl());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "author");
        AuthorGen.encodeNullToNull(writer, obj.getAuthor());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "description");
        JsonUtil.put(writer, obj.getDescription());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "count_data");
        CountDataGen.encodeNullToNull(writer, obj.getCountData());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "tag");
        JsonUtil.putStringList(writer, obj.getTag());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "public_start_at");
        JsonUtil.put(writer, obj.getPublicStartAt());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "comment_posted");
        JsonUtil.put(writer, obj.isCommentPosted());

        return true;
    }

}
