/*
 * Converts Country objects to and from JSON. Each Country has a string key, an enabled flag, a
 * list of language key strings, a name, and a nested languages array handled by LanguageGen.
 * Reading flows from getList to get to parseValue. For each known key, parseValue either advances
 * to a scalar and reads it, or passes the parser to a helper that consumes a whole array. Writing
 * flows from encode or encodeList down to encodeValue, which writes all five keys in a fixed
 * order. All methods are static, and the only shared state is the parser or writer threaded
 * through the calls.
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

public class CountryGen {

    public static List<Country> getList(String str) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(str), null);
    }
    public static List<Country> getList(String str, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(str);
        return getList(parser, listener);
    }

    public static List<Country> getList(final InputStream is) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(is), null);
    }
    public static List<Country> getList(final InputStream is, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(is);
        return getList(parser, listener);
    }

    public static List<Country> getList(final JsonPullParser parser) throws IOException, JsonFormatException {
        return getList(parser, null);
    }
    /**
     * The parser must be positioned before an array or a null. A JSON null yields a null list
     * after the listener is told, and any other start token throws. For [{"key":"a"},{"key":"b"}]
     * it returns two Country objects.
     */
    public static List<Country> getList(final JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        List<Country> result = new ArrayList<Country>();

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

        // Peeking with lookAhead leaves each element's first token for get to consume.
        while (parser.lookAhead() != JsonPullParser.State.END_ARRAY) {
            Country data = CountryGen.get(parser, listener);
            result.add(data);
        }
        // This consumes the closing bracket, so the parser ends just past the array.
        parser.getEventType();

        return result;
    }

    public static Country get(final String str) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(str), null);
    }
    public static Country get(final String str, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(str);
        return get(parser, listener);
    }

    public static Country get(final InputStream is) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(is), null);
    }
    public static Country get(final InputStream is, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(is);
        return get(parser, listener);
    }

    public static Country get(final JsonPullParser parser) throws IOException, JsonFormatException {
        return get(parser, null);
    }
    /**
     * Reads one Country or a null. Keys may come in any order, and fields whose keys are absent
     * keep their constructor values. Any token other than a key or a closing brace where a key is
     * expected throws.
     */
    public static Country get(final JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {
        Country result = new Country();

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
            // Unknown keys leave their value unread, and discardValue skips it, including any
            // nested arrays or objects, so the loop resumes on a key.
            if (!parseValue(parser, listener, key, result)) {
                parser.discardValue();
            }
        }

        // The listener is also passed into LanguageGen.getList, so it is called from there as well
        // as here for the finished Country.
        if (listener != null) {
            listener.onAdd(result);
        }
        return result;
    }

    /**
     * Returns true when the value for key has been consumed, and false when it is unknown and
     * still unread. Scalar branches call getEventType to move onto the value before reading it.
     * The two array branches do not, because parserStringList and LanguageGen.getList read the
     * opening token themselves.
     */
    public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key, Country result) throws IOException, JsonFormatException {
        boolean existDefinition = true;
        if ("key".equals(key)) {
            parser.getEventType();
            result.setKey(parser.getValueString());

        } else if ("enabled".equals(key)) {
            parser.getEventType();
            result.setEnabled(parser.getValueBoolean());

        } else if ("language_keys".equals(key)) {
            // The whole string array is read here, including its brackets.
            result.setLanguageKeys(JsonParseUtil.parserStringList(parser));

        } else if ("name".equals(key)) {
            parser.getEventType();
            result.setName(parser.getValueString());

        } else if ("languages".equals(key)) {
            // The nested array is consumed up to and including its closing bracket.
            result.setLanguages(LanguageGen.getList(parser, listener));

        } else {
            existDefinition = false;
        }
        return existDefinition;
    }

    /**
     * The stream is wrapped in a writer using the parser's default charset, and the writer is
     * flushed but not closed.
     */
    public static void encodeList(final OutputStream os, final List<? extends Country> list) throws IOException {
        OutputStreamWriter osw = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);
        encodeListNullToBlank(osw, list);
    }

    public static void encodeList(final Writer writer, final List<? extends Country> list) throws IOException {
        encodeListNullToBlank(writer, list);
    }

    public static void encodeListNullToBlank(final Writer writer, final List<? extends Country> list) throws IOException {
        if (list == null) {
            writer.write("[]");
            writer.flush();
        } else {
            encodeListNullToNull(writer, list);
        }
    }

    /**
     * A null list becomes the literal null; otherwise Countries are written in order with
     * separators only between neighbours. For two Countries there is one separator, after index 0.
     */
    public static void encodeListNullToNull(final Writer writer, final List<? extends Country> list) throws IOException {
        if (list == null) {
            writer.write("null");
            writer.flush();
        } else {
            JsonUtil.startArray(writer);

            int nItems = list.size();
            for (int iItem = 0; iItem < nItems; iItem++) {
                CountryGen.encodeNullToNull(writer, list.get(iItem));

                if (iItem + 1 < nItems) {
                    JsonUtil.addSeparator(writer);
                }
            }

            JsonUtil.endArray(writer);
            writer.flush();
        }
    }

    public static void encode(final OutputStream os, final Country obj) throws IOException {
        OutputStreamWriter osw = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);
        encodeNullToBlank(osw, obj);
    }

    public static void encode(final Writer writer, final Country obj) throws IOException {
        encodeNullToBlank(writer, obj);
    }

    /**
     * A null Country is written as {}, which get reads back as a Country with constructor
     * defaults.
     */
    public static void encodeNullToBlank(final Writer writer, final Country obj) throws IOException {
        if (obj == null) {
            writer.write("{}");
            writer.flush();
        } else {
            encodeNullToNull(writer, obj);
        }
    }

    /**
     * Only the non-null branch flushes, after the closing brace.
     */
    public static void encodeNullToNull(final Writer writer, final Country obj) throws IOException {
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
     * Writes key, enabled, language_keys, name and languages in that order, with four separators
     * between the five entries. The keys match those parseValue accepts, so the output reads back.
     * A null languages list is written as null, and it always returns true.
     */
    public static boolean encodeValue(final Writer writer, final Country obj) throws IOException {
        JsonUtil.putKey(writer, "key");
        JsonUtil.put(writer, obj.getKey());

        JsonUtil.addSeparator(writer);

        JsonUtil.putKey(writer, "enabled");
        JsonUtil.put(writer, obj.isEnabled());

        JsonUtil.addSeparator(writer);

        JsonUtil.putKey(writer, "language_keys");
        JsonUtil.putStringList(writer, obj.getLanguageKeys());

        JsonUtil.addSeparator(writer);

        JsonUtil.putKey(writer, "name");
        JsonUtil.put(writer, obj.getName());

        JsonUtil.addSeparator(writer);

        JsonUtil.putKey(writer, "languages");
        LanguageGen.encodeListNullToNull(writer, obj.getLanguages());

        return true;
    }

}
