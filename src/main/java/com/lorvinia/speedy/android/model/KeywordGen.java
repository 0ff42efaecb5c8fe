/*
 * Converts Keyword objects to and from JSON through the JsonPullParser library. Every getList and
 * get overload ends in its parser-taking form: getList peeks for each array element and delegates
 * it to get. get reads key tokens and lets parseValue fill keyword and noteCount, discarding every
 * other key. The optional listener receives each finished object, or null where the JSON holds
 * null. For output, encodeList and encode write null as [] or {}, encodeListNullToNull and
 * encodeNullToNull write it as null, and encodeValue emits the two fields.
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

public class KeywordGen {

    static public List<Keyword> getList(String jsonStr) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(jsonStr), null);
    }

    static public List<Keyword> getList(String jsonStr, OnJsonObjectAddListener onAddListener) throws IOException, JsonFormatException {
        JsonPullParser json = JsonPullParser.newParser(jsonStr);
        return getList(json, onAddListener);
    }

    static public List<Keyword> getList(InputStream stream) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(stream), null);
    }

    static public List<Keyword> getList(InputStream stream, OnJsonObjectAddListener onAddListener) throws IOException, JsonFormatException {
        JsonPullParser json = JsonPullParser.newParser(stream);
        return getList(json, onAddListener);
    }

    static public List<Keyword> getList(JsonPullParser json) throws IOException, JsonFormatException {
        return getList(json, null);
    }

    /**
     * The list is returned only when the first token is START_ARRAY. For a JSON null the result is
     * null rather than an empty list, so callers must test for null. A '{' start throws and hints
     * that get was wanted, and any other start throws as well. For [] the loop body never runs and
     * an empty list comes back.
     */
    static public List<Keyword> getList(JsonPullParser json, OnJsonObjectAddListener onAddListener) throws IOException, JsonFormatException {
        List<Keyword> list = new ArrayList<Keyword>();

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

        // lookAhead peeks without consuming, so get can still read and check each element's
        // opening token itself.
        while (json.lookAhead() != State.END_ARRAY) {
            Keyword tmp = get(json, onAddListener);
            list.add(tmp);
        }

        // Consumes the END_ARRAY that was only peeked. Without this call, the parser would still
        // sit on ']' when an enclosing parse resumed.
        json.getEventType();

        return list;
    }

    static public Keyword get(String jsonStr) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(jsonStr), null);
    }

    static public Keyword get(String jsonStr, OnJsonObjectAddListener onAddListener) throws IOException, JsonFormatException {
        JsonPullParser json = JsonPullParser.newParser(jsonStr);
        return get(json, onAddListener);
    }

    static public Keyword get(InputStream stream) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(stream), null);
    }

    static public Keyword get(InputStream stream, OnJsonObjectAddListener onAddListener) throws IOException, JsonFormatException {
        JsonPullParser json = JsonPullParser.newParser(stream);
        return get(json, onAddListener);
    }

    static public Keyword get(JsonPullParser json) throws IOException, JsonFormatException {
        return get(json, null);
    }

    /**
     * Returns null for a JSON null and throws on a '[' or any other start token. A new Keyword is
     * built before that check but is dropped in those cases. Fields whose keys are absent keep
     * their Java defaults: 0 for noteCount, null for keyword.
     */
    static public Keyword get(JsonPullParser json, OnJsonObjectAddListener onAddListener) throws IOException, IllegalStateException, JsonFormatException {
        State state;

        final Keyword obj = new Keyword();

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

        // A non-KEY token here means the object is malformed, for example a bare value with no
        // key, and parsing stops with an exception.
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
     * For a matched key, getEventType steps from the key onto its value before the value is read.
     * An unmatched key returns false, leaving the value for get to discard.
     */
    static public boolean parseValue(JsonPullParser json, OnJsonObjectAddListener onAddListener, String key, Keyword obj) throws IOException, JsonFormatException {
        if ("keyword".equals(key)) {
            json.getEventType();
            obj.setKeyword(json.getValueString());
        } else if ("noteCount".equals(key)) {
            json.getEventType();
            // The long is narrowed to int: a count of 2147483648 would wrap to -2147483648.
            obj.setNoteCount((int)json.getValueLong());
        } else {
            return false;
        }
        return true;
    }

    /**
     * The writer created here is flushed by every path it reaches, so bytes reach the stream
     * without it being closed.
     */
    static public void encodeList(OutputStream stream, List<? extends Keyword> list) throws IOException {
        OutputStreamWriter writer = new OutputStreamWriter(stream, JsonPullParser.DEFAULT_CHARSET);
        encodeListNullToBlank(writer, list);
    }

    static public void encodeList(Writer writer, List<? extends Keyword> list) throws IOException {
        encodeListNullToBlank(writer, list);
    }

    static public void encodeListNullToBlank(Writer writer, List<? extends Keyword> list) throws IOException {
        if (list == null) {
            writer.write("[]");
            writer.flush();
        } else {
            encodeListNullToNull(writer, list);
        }
    }

    /**
     * A null element inside a non-null list is written as null in the array. Separators go only
     * between elements: with a single item, i+1<len is false at i=0, so none is written.
     */
    static public void encodeListNullToNull(Writer writer, List<? extends Keyword> list) throws IOException {
        if (list == null) {
            writer.write("null");
            writer.flush();
        } else {
            JsonUtil.startArray(writer);
            int len = list.size();
            for (int i = 0; i < len; i++) {
                Keyword item = list.get(i);
                encodeNullToNull(writer, item);

                if (i + 1 < len) {
                    JsonUtil.addSeparator(writer);
                }
            }
            JsonUtil.endArray(writer);
            writer.flush();
        }
    }

    static public void encode(OutputStream stream, Keyword obj) throws IOException {
        OutputStreamWriter writer = new OutputStreamWriter(stream, JsonPullParser.DEFAULT_CHARSET);
        encodeNullToBlank(writer, obj);
    }

    static public void encode(Writer writer, Keyword obj) throws IOException {
        encodeNullToBlank(writer, obj);
    }

    /**
     * This is the form the encode overloads use, so encoding a null Keyword yields an empty object
     * rather than null.
     */
    static public void encodeNullToBlank(Writer writer, Keyword obj) throws IOException {
        if (obj == null) {
            writer.write("{}");
            writer.flush();
        } else {
            encodeNullToNull(writer, obj);
        }
    }

    static public void encodeNullToNull(Writer writer, Keyword obj) throws IOException {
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
     * Writes keyword then noteCount, separated once and without braces, so the caller must add the
     * braces. It always returns true.
     */
    static public boolean encodeValue(Writer writer, Keyword obj) throws IOException {
        JsonUtil.putKey(writer, "keyword");
        JsonUtil.put(writer, obj.getKeyword());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "noteCount");
        JsonUtil.put(writer, obj.getNoteCount());
        return true;
    }
}
