/*
 * Converts Countries holders, which are JSON objects with a single countries array, to and from
 * JSON. The array and its elements are handled by CountryGen. Reading goes from getList to get to
 * parseValue; parseValue hands the parser to CountryGen.getList, which consumes the whole nested
 * array, including its closing bracket, before get looks for the next key. Writing goes from
 * encode to encodeNullToBlank to encodeNullToNull to encodeValue, which calls
 * CountryGen.encodeListNullToNull for the nested list. All methods are static, and the parser or
 * writer passed in is the only state shared between the calls.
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

public class CountriesGen {

    public static List<Countries> getList(String str) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(str), null);
    }
    public static List<Countries> getList(String str, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(str);
        return getList(parser, listener);
    }

    public static List<Countries> getList(final InputStream is) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(is), null);
    }
    public static List<Countries> getList(final InputStream is, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(is);
        return getList(parser, listener);
    }

    public static List<Countries> getList(final JsonPullParser parser) throws IOException, JsonFormatException {
        return getList(parser, null);
    }
    /**
     * Reads an array of holder objects, or a null, from the parser's current position. A JSON null
     * returns a null list after the listener is told, and any token other than an array start
     * throws. An input of [] returns an empty list.
     */
    public static List<Countries> getList(final JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        List<Countries> result = new ArrayList<Countries>();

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

        // lookAhead does not consume, so get still finds each element's opening brace or null.
        while (parser.lookAhead() != JsonPullParser.State.END_ARRAY) {
            Countries data = CountriesGen.get(parser, listener);
            result.add(data);
        }
        // This consumes the closing bracket, leaving the parser just past this array for any
        // enclosing parse.
        parser.getEventType();

        return result;
    }

    public static Countries get(final String str) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(str), null);
    }
    public static Countries get(final String str, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(str);
        return get(parser, listener);
    }

    public static Countries get(final InputStream is) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(is), null);
    }
    public static Countries get(final InputStream is, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(is);
        return get(parser, listener);
    }

    public static Countries get(final JsonPullParser parser) throws IOException, JsonFormatException {
        return get(parser, null);
    }
    /**
     * Reads one holder object or a null. Unknown keys are skipped with discardValue, so a holder
     * with extra fields still parses, and one without countries keeps whatever the constructor
     * set. The loop needs a key or a closing brace at each step and throws on anything else.
     */
    public static Countries get(final JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {
        Countries result = new Countries();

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
            // If parseValue returns false, the value is still unread, so it must be discarded here
            // or the next getEventType would not land on a key.
            if (!parseValue(parser, listener, key, result)) {
                parser.discardValue();
            }
        }

        // Because the same listener goes into CountryGen.getList, every Country in the array is
        // reported before the Countries object that contains it.
        if (listener != null) {
            listener.onAdd(result);
        }
        return result;
    }

    /**
     * No getEventType call is made here, because CountryGen.getList reads the array's opening
     * token itself. A JSON null under countries therefore stores a null list. It returns false for
     * any other key, leaving that value unread.
     */
    public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key, Countries result) throws IOException, JsonFormatException {
        boolean existDefinition = true;
        if ("countries".equals(key)) {
            result.setCountries(CountryGen.getList(parser, listener));

        } else {
            existDefinition = false;
        }
        return existDefinition;
    }

    /**
     * The stream is wrapped in a writer using the parser's default charset; it is flushed, not
     * closed.
     */
    public static void encodeList(final OutputStream os, final List<? extends Countries> list) throws IOException {
        OutputStreamWriter osw = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);
        encodeListNullToBlank(osw, list);
    }

    public static void encodeList(final Writer writer, final List<? extends Countries> list) throws IOException {
        encodeListNullToBlank(writer, list);
    }

    /**
     * A null list is written as [], whereas encodeListNullToNull would write null.
     */
    public static void encodeListNullToBlank(final Writer writer, final List<? extends Countries> list) throws IOException {
        if (list == null) {
            writer.write("[]");
            writer.flush();
        } else {
            encodeListNullToNull(writer, list);
        }
    }

    /**
     * Elements are separated only between neighbours, so a single holder produces no separator. A
     * null element is written as null.
     */
    public static void encodeListNullToNull(final Writer writer, final List<? extends Countries> list) throws IOException {
        if (list == null) {
            writer.write("null");
            writer.flush();
        } else {
            JsonUtil.startArray(writer);

            int nItems = list.size();
            for (int iItem = 0; iItem < nItems; iItem++) {
                CountriesGen.encodeNullToNull(writer, list.get(iItem));

                if (iItem + 1 < nItems) {
                    JsonUtil.addSeparator(writer);
                }
            }

            JsonUtil.endArray(writer);
            writer.flush();
        }
    }

    public static void encode(final OutputStream os, final Countries obj) throws IOException {
        OutputStreamWriter osw = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);
        encodeNullToBlank(osw, obj);
    }

    public static void encode(final Writer writer, final Countries obj) throws IOException {
        encodeNullToBlank(writer, obj);
    }

    /**
     * A null holder is written as {}, which get reads back as a Countries with constructor
     * defaults.
     */
    public static void encodeNullToBlank(final Writer writer, final Countries obj) throws IOException {
        if (obj == null) {
            writer.write("{}");
            writer.flush();
        } else {
            encodeNullToNull(writer, obj);
        }
    }

    /**
     * A non-null holder is written as braces around encodeValue's output and then flushed; null is
     * written without flushing.
     */
    public static void encodeNullToNull(final Writer writer, final Countries obj) throws IOException {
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
     * Only one key is written, so no separator is needed. A null countries list goes out as the
     * literal null, which parseValue reads back as null through CountryGen.getList. It always
     * returns true.
     */
    public static boolean encodeValue(final Writer writer, final Countries obj) throws IOException {
        JsonUtil.putKey(writer, "countries");
        CountryGen.encodeListNullToNull(writer, obj.getCountries());

        return true;
    }

}
