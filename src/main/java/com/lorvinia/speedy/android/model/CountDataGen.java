/*
 * Converts CountData objects to and from JSON with the pull parser, one object or an array of
 * them. On the read side, the String and InputStream overloads build a parser and pass it to
 * getList, which calls get for each element. get passes each key to parseValue to fill pv, comment
 * and like. On the write side, encodeList and encode choose how null is written, and encodeValue
 * writes the three fields inside the braces that encodeNullToNull opens. All methods are static
 * and keep no state, but each read leaves the shared parser just past what it consumed, and the
 * next call starts from there.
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

public class CountDataGen {

    /**
     * These overloads only wrap the text or stream in a new parser. The ones without a listener
     * pass null, so no callbacks are made.
     */
    public static List<CountData> getList(String str) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(str), null);
    }
    public static List<CountData> getList(String str, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(str);
        return getList(parser, listener);
    }

    public static List<CountData> getList(final InputStream is) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(is), null);
    }
    public static List<CountData> getList(final InputStream is, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(is);
        return getList(parser, listener);
    }

    public static List<CountData> getList(final JsonPullParser parser) throws IOException, JsonFormatException {
        return getList(parser, null);
    }
    /**
     * The parser must be positioned before an array or a null. A JSON null returns a null list
     * rather than an empty one, and the listener is told first. Any other opening token throws,
     * and the message is more specific when an object was found instead. For [{"pv":1},{"pv":2}]
     * the loop calls get twice; for [] it returns an empty list.
     */
    public static List<CountData> getList(final JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        List<CountData> result = new ArrayList<CountData>();

        JsonPullParser.State state = parser.getEventType();
        if (state == JsonPullParser.State.VALUE_NULL) {
            if (listener != null) {
                listener.onAdd(null);
            }
            return null;
        }

        if (state != JsonPullParser.State.START_ARRAY) {
            if (state == JsonPullParser.State.START_HASH) {
                throw new JsonFormatException("not started '['!, Do you want the json hash?");
            }
            throw new JsonFormatException("not started '['!");
        }

        // lookAhead only peeks, so each get call consumes its element's opening brace or null
        // itself.
        while (parser.lookAhead() != JsonPullParser.State.END_ARRAY) {
            CountData data = CountDataGen.get(parser, listener);
            result.add(data);
        }
        // This consumes the closing bracket, so that an enclosing parse next sees the following
        // key instead of this array's end.
        parser.getEventType();

        return result;
    }

    public static CountData get(final String str) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(str), null);
    }
    public static CountData get(final String str, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(str);
        return get(parser, listener);
    }

    public static CountData get(final InputStream is) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(is), null);
    }
    public static CountData get(final InputStream is, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(is);
        return get(parser, listener);
    }

    public static CountData get(final JsonPullParser parser) throws IOException, JsonFormatException {
        return get(parser, null);
    }
    /**
     * Keys may come in any order. Each value is consumed either by parseValue or, for an unknown
     * key, by discardValue, so every pass of the loop starts on a key or on the closing brace. A
     * field whose key is absent keeps the value the CountData constructor gave it.
     */
    public static CountData get(final JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {
        CountData result = new CountData();

        JsonPullParser.State state = parser.getEventType();
        if (state == JsonPullParser.State.VALUE_NULL) {
            if (listener != null) {
                listener.onAdd(null);
            }
            return null;
        }

        if (state != JsonPullParser.State.START_HASH) {
            if (state == JsonPullParser.State.START_ARRAY) {
                throw new JsonFormatException("not started '{'! Do you want the json array?");
            }
            throw new JsonFormatException("not started '{'!");
        }

        for (;;) {
            state = parser.getEventType();
            if (state == JsonPullParser.State.END_HASH) {
                break;
            } else if (state != JsonPullParser.State.KEY) {
                throw new JsonFormatException("expect KEY. we got unexpected value. " + state);
            }

            String key = parser.getValueString();
            if (!parseValue(parser, listener, key, result)) {
                parser.discardValue();
            }
        }

        // The listener is called only after the closing brace is read, so it receives a fully
        // filled object.
        if (listener != null) {
            listener.onAdd(result);
        }
        return result;
    }

    /**
     * Returns true when it has consumed the value for key. It returns false when the key is
     * unknown, and then the value is still unread for get to discard. Each branch first advances
     * to the value token, then narrows the long to int, which keeps only the low 32 bits:
     * 4294967297 becomes 1.
     */
    public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key, CountData result) throws IOException, JsonFormatException {
        boolean existDefinition = true;
        if ("pv".equals(key)) {
            parser.getEventType();
            result.setPv((int)parser.getValueLong());

        } else if ("comment".equals(key)) {
            parser.getEventType();
            result.setComment((int)parser.getValueLong());

        } else if ("like".equals(key)) {
            parser.getEventType();
            result.setLike((int)parser.getValueLong());

        } else {
            existDefinition = false;
        }
        return existDefinition;
    }

    /**
     * The stream is wrapped in a writer using the parser's default charset. That writer is flushed
     * but never closed, so the stream stays open for the caller.
     */
    public static void encodeList(final OutputStream os, final List<? extends CountData> list) throws IOException {
        OutputStreamWriter osw = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);
        encodeListNullToBlank(osw, list);
    }

    public static void encodeList(final Writer writer, final List<? extends CountData> list) throws IOException {
        encodeListNullToBlank(writer, list);
    }

    /**
     * A null list is written as [], so reading the output back with getList gives an empty list
     * rather than null.
     */
    public static void encodeListNullToBlank(final Writer writer, final List<? extends CountData> list) throws IOException {
        if (list == null) {
            writer.write("[]");
            writer.flush();
        } else {
            encodeListNullToNull(writer, list);
        }
    }

    /**
     * A null list is written as the literal null, which getList reads back as a null list.
     * Separators go only between neighbours: for three items they follow indexes 0 and 1. Null
     * elements appear as null inside the array.
     */
    public static void encodeListNullToNull(final Writer writer, final List<? extends CountData> list) throws IOException {
        if (list == null) {
            writer.write("null");
            writer.flush();
        } else {
            JsonUtil.startArray(writer);

            int nItems = list.size();
            for (int iItem = 0; iItem < nItems; iItem++) {
                CountDataGen.encodeNullToNull(writer, list.get(iItem));

                if (iItem + 1 < nItems) {
                    JsonUtil.addSeparator(writer);
                }
            }

            JsonUtil.endArray(writer);
            writer.flush();
        }
    }

    public static void encode(final OutputStream os, final CountData obj) throws IOException {
        OutputStreamWriter osw = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);
        encodeNullToBlank(osw, obj);
    }

    public static void encode(final Writer writer, final CountData obj) throws IOException {
        encodeNullToBlank(writer, obj);
    }

    /**
     * A null object is written as {}, which get reads back as a CountData holding constructor
     * defaults.
     */
    public static void encodeNullToBlank(final Writer writer, final CountData obj) throws IOException {
        if (obj == null) {
            writer.write("{}");
            writer.flush();
        } else {
            encodeNullToNull(writer, obj);
        }
    }

    /**
     * The null branch writes the literal without flushing, while the object branch flushes after
     * the closing brace.
     */
    public static void encodeNullToNull(final Writer writer, final CountData obj) throws IOException {
        if (obj == null) {
            writer.write("null");
        } else {
            JsonUtil.startHash(writer);
            encodeValue(writer, obj);
            JsonUtil.endHash(writer);
            writer.flush();
        }
    }

    /**
     * Fields are written in the order pv, comment, like, using the same keys parseValue accepts,
     * so the output reads back. It assumes the enclosing brace is already open, and it always
     * returns true.
     */
    public static boolean encodeValue(final Writer writer, final CountData obj) throws IOException {
        JsonUtil.putKey(writer, "pv");
        JsonUtil.put(writer, obj.getPv());

        JsonUtil.addSeparator(writer);

        JsonUtil.putKey(writer, "comment");
        JsonUtil.put(writer, obj.getComment());

        JsonUtil.addSeparator(writer);

        JsonUtil.putKey(writer, "like");
        JsonUtil.put(writer, obj.getLike());

        return true;
    }

}
