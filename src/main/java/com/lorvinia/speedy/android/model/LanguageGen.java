/*
 * Converts Language objects to and from JSON with the JsonPullParser library. Every string and
 * stream overload narrows to the parser-taking getList or get. getList loops over array elements
 * and calls get for each. get reads keys and hands each to parseValue. Three keys are plain
 * strings, while grades holds a nested list that is parsed and written through QaGradeGen, sharing
 * the same parser, listener and writer. Encoding picks a null policy in encode or encodeList, then
 * encodeNullToNull frames each object and encodeValue writes the four fields.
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
import net.vvakame.util.jsonpullparser.JsonPullParser.State;
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

public class LanguageGen {

    static public List<Language> getList(String jsonStr) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(jsonStr), null);
    }

    static public List<Language> getList(String jsonStr, OnJsonObjectAddListener onAddListener) throws IOException, JsonFormatException {
        JsonPullParser json = JsonPullParser.newParser(jsonStr);
        return getList(json, onAddListener);
    }

    static public List<Language> getList(InputStream stream) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(stream), null);
    }

    static public List<Language> getList(InputStream stream, OnJsonObjectAddListener onAddListener) throws IOException, JsonFormatException {
        JsonPullParser json = JsonPullParser.newParser(stream);
        return getList(json, onAddListener);
    }

    static public List<Language> getList(JsonPullParser json) throws IOException, JsonFormatException {
        return getList(json, null);
    }

    /**
     * Parses a JSON array of Language objects from the parser's current token. A JSON null
     * notifies the listener with null and returns null. A '{' or any other non-'[' start throws.
     * Each element goes through get, so one malformed language stops the whole list with an
     * exception.
     */
    static public List<Language> getList(JsonPullParser json, OnJsonObjectAddListener onAddListener) throws IOException, JsonFormatException {
        List<Language> list = new ArrayList<Language>();

        State state = json.getEventType();

        if (State.VALUE_NULL == state) {
            if (onAddListener != null) {
                onAddListener.onAdd(null);
            }
            return null;
        } else if (State.START_ARRAY != state) {
            if (State.START_HASH == state) {
                throw new JsonFormatException("not started '['!, Do you want the json hash?");
            }
            throw new JsonFormatException("not started '['!");
        }

        // Peeking, not consuming, leaves each element's opening token for get to read and check.
        // When the peek finds END_ARRAY, it is consumed after the loop.
        while (json.lookAhead() != State.END_ARRAY) {
            Language tmp = get(json, onAddListener);
            list.add(tmp);
        }

        // Consumes the closing ']' so the parser ends up just past this array.
        json.getEventType();

        return list;
    }

    static public Language get(String jsonStr) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(jsonStr), null);
    }

    static public Language get(String jsonStr, OnJsonObjectAddListener onAddListener) throws IOException, JsonFormatException {
        JsonPullParser json = JsonPullParser.newParser(jsonStr);
        return get(json, onAddListener);
    }

    static public Language get(InputStream stream) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(stream), null);
    }

    static public Language get(InputStream stream, OnJsonObjectAddListener onAddListener) throws IOException, JsonFormatException {
        JsonPullParser json = JsonPullParser.newParser(stream);
        return get(json, onAddListener);
    }

    static public Language get(JsonPullParser json) throws IOException, JsonFormatException {
        return get(json, null);
    }

    /**
     * The listener hears about this Language only after all its keys, including any grades list,
     * have been read. A repeated key overwrites the earlier value, because the setter runs again.
     */
    static public Language get(JsonPullParser json, OnJsonObjectAddListener onAddListener) throws IOException, IllegalStateException, JsonFormatException {
        State state;

        final Language obj = new Language();

        state = json.getEventType();

        if (State.VALUE_NULL == state) {
            if (onAddListener != null) {
                onAddListener.onAdd(null);
            }
            return null;
        } else if (State.START_HASH != state) {
            if (State.START_ARRAY == state) {
                throw new JsonFormatException("not started '{'! Do you want the json array?");
            }
            throw new JsonFormatException("not started '{'!");
        }

        // Each key's value must be fully consumed, by parseValue or discardValue, before the loop
        // reads again. Otherwise the next token would be a value, not KEY, and the check below
        // would throw.
        while ((state = json.getEventType()) != State.END_HASH) {
            if (state != State.KEY) {
                throw new JsonFormatException("expect KEY. we got unexpected value. " + state);
            }
            String key = json.getValueString();
            if (!parseValue(json, onAddListener, key, obj)) {
                json.discardValue();
            }
        }

        if (onAddListener != null) {
            onAddListener.onAdd(obj);
        }

        return obj;
    }

    /**
     * Returns false for an unknown key without consuming anything, so get discards the value. For
     * the three string keys, getEventType first moves the parser onto the value token.
     */
    static public boolean parseValue(JsonPullParser json, OnJsonObjectAddListener onAddListener, String key, Language obj) throws IOException, JsonFormatException {
        if ("language_key".equals(key)) {
            json.getEventType();
            obj.setLanguageKey(json.getValueString());
        } else if ("name".equals(key)) {
            json.getEventType();
            obj.setName(json.getValueString());
        } else if ("key".equals(key)) {
            json.getEventType();
            obj.setKey(json.getValueString());
        } else if ("grades".equals(key)) {
            // Unlike the string keys, no getEventType call is made here, so the parser is passed
            // on still before the grades value's first token. The same listener is forwarded to
            // the nested parse.
            obj.setGrades(QaGradeGen.getList(json, onAddListener));
        } else {
            return false;
        }
        return true;
    }

    static public void encodeList(OutputStream stream, List<? extends Language> list) throws IOException {
        OutputStreamWriter writer = new OutputStreamWriter(stream, JsonPullParser.DEFAULT_CHARSET);
        encodeListNullToBlank(writer, list);
    }

    static public void encodeList(Writer writer, List<? extends Language> list) throws IOException {
        encodeListNullToBlank(writer, list);
    }

    static public void encodeListNullToBlank(Writer writer, List<? extends Language> list) throws IOException {
        if (list == null) {
            writer.write("[]");
            writer.flush();
        } else {
            encodeListNullToNull(writer, list);
        }
    }

    /**
     * Each item is framed by encodeNullToNull, and a separator is written only when i+1<len. For
     * two languages, a separator follows index 0 but not index 1.
     */
    static public void encodeListNullToNull(Writer writer, List<? extends Language> list) throws IOException {
        if (list == null) {
            writer.write("null");
            writer.flush();
        } else {
            JsonUtil.startArray(writer);
            int len = list.size();
            for (int i = 0; i < len; i++) {
                Language item = list.get(i);
                encodeNullToNull(writer, item);

                if (i + 1 < len) {
                    JsonUtil.addSeparator(writer);
                }
            }
            JsonUtil.endArray(writer);
            // This closing flush also sends out any null element, whose "null" write is not
            // flushed by encodeNullToNull.
            writer.flush();
        }
    }

    /**
     * The writer uses the parser's default charset. It is flushed but left open, so the caller
     * keeps ownership of the stream.
     */
    static public void encode(OutputStream stream, Language obj) throws IOException {
        OutputStreamWriter writer = new OutputStreamWriter(stream, JsonPullParser.DEFAULT_CHARSET);
        encodeNullToBlank(writer, obj);
    }

    static public void encode(Writer writer, Language obj) throws IOException {
        encodeNullToBlank(writer, obj);
    }

    /**
     * A null Language becomes {} here. Inside lists, nulls go through encodeNullToNull and appear
     * as null instead.
     */
    static public void encodeNullToBlank(Writer writer, Language obj) throws IOException {
        if (obj == null) {
            writer.write("{}");
            writer.flush();
        } else {
            encodeNullToNull(writer, obj);
        }
    }

    static public void encodeNullToNull(Writer writer, Language obj) throws IOException {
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
     * Writes the four fields in fixed order with separators between them and no braces. grades is
     * written through the list null-to-null variant rather than the blank one. It always returns
     * true.
     */
    static public boolean encodeValue(Writer writer, Language obj) throws IOException {
        JsonUtil.putKey(writer, "language_key");
        JsonUtil.put(writer, obj.getLanguageKey());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "name");
        JsonUtil.put(writer, obj.getName());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "key");
        JsonUtil.put(writer, obj.getKey());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "grades");
        QaGradeGen.encodeListNullToNull(writer, obj.getGrades());
        return true;
    }
}
