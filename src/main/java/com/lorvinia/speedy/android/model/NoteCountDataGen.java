/*
 * Reads and writes NoteCountData values, the pv and like counters nested in a Notebook, as JSON
 * through a pull parser. The String and InputStream overloads each create a parser and then call
 * get(parser, listener) or getList(parser, listener). get consumes a single object key by key
 * through parseValue, and getList calls get for every array element on the same parser. On the
 * writing side, encodeNullToBlank and encodeListNullToBlank choose how a null is rendered, then
 * use encodeNullToNull and encodeValue to produce the text.
 */
package com.lorvinia.speedy.android.model;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import com.lorvinia.speedy.android.model.Notebook.NoteCountData;

import net.vvakame.util.jsonpullparser.JsonFormatException;
import net.vvakame.util.jsonpullparser.JsonPullParser;
import net.vvakame.util.jsonpullparser.JsonPullParser.State;
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

public class NoteCountDataGen {

    public static List<NoteCountData> getList(String str) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(str), null);
    }

    public static List<NoteCountData> getList(String str, OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(str);
        return getList(parser, listener);
    }

    public static List<NoteCountData> getList(InputStream inputStream) throws IOException,
            JsonFormatException {
        return getList(JsonPullParser.newParser(inputStream), null);
    }

    public static List<NoteCountData> getList(InputStream inputStream,
            OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(inputStream);
        return getList(parser, listener);
    }

    public static List<NoteCountData> getList(JsonPullParser parser) throws IOException,
            JsonFormatException {
        return getList(parser, null);
    }

    /**
     * Null input returns null, not an empty list, after telling the listener onAdd(null). An
     * object where an array should be, or any other token, raises JsonFormatException.
     */
    public static List<NoteCountData> getList(JsonPullParser parser,
            OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        List<NoteCountData> list = new ArrayList<NoteCountData>();
        State event;
        event = parser.getEventType();
        if (event == State.VALUE_NULL) {
            if (listener != null) {
                listener.onAdd(null);
            }
            return null;
        } else if (event != State.START_ARRAY) {
            if (event == State.START_HASH) {
                throw new JsonFormatException("not started '['!, Do you want the json hash?");
            }
            throw new JsonFormatException("not started '['!");
        }

        // Peeking with lookAhead leaves each element's opening token unread for get. An empty
        // array [] adds nothing and returns an empty list.
        while (parser.lookAhead() != State.END_ARRAY) {
            NoteCountData tmp = NoteCountDataGen.get(parser, listener);
            list.add(tmp);
        }
        // This read takes the closing ']' off the parser, so whatever follows the array is read
        // next.
        event = parser.getEventType();
        return list;
    }

    public static NoteCountData get(String str) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(str), null);
    }

    public static NoteCountData get(String str, OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(str);
        return get(parser, listener);
    }

    public static NoteCountData get(InputStream inputStream) throws IOException,
            JsonFormatException {
        return get(JsonPullParser.newParser(inputStream), null);
    }

    public static NoteCountData get(InputStream inputStream, OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(inputStream);
        return get(parser, listener);
    }

    public static NoteCountData get(JsonPullParser parser) throws IOException, JsonFormatException {
        return get(parser, null);
    }

    /**
     * Creates the object before checking the first token, but returns null if that token is a JSON
     * null. For a hash, keys are read until '}', and the listener gets the finished object only
     * after the whole hash is parsed.
     */
    public static NoteCountData get(JsonPullParser parser, OnJsonObjectAddListener listener)
            throws IOException, IllegalStateException, JsonFormatException {
        NoteCountData obj = new NoteCountData();
        State event;
        event = parser.getEventType();
        if (event == State.VALUE_NULL) {
            if (listener != null) {
                listener.onAdd(null);
            }
            return null;
        } else if (event != State.START_HASH) {
            if (event == State.START_ARRAY) {
                throw new JsonFormatException("not started '{'! Do you want the json array?");
            }
            throw new JsonFormatException("not started '{'!");
        }

        // Keys are the only legal event inside the hash; a bare value here means malformed input
        // and throws.
        while ((event = parser.getEventType()) != State.END_HASH) {
            if (event == State.KEY) {
                String key = parser.getValueString();
                if (parseValue(parser, listener, key, obj)) {
                    continue;
                }
            } else {
                throw new JsonFormatException("expect KEY. we got unexpected value. " + event);
            }

            // 未知のキーの値は読み飛ばす
            parser.discardValue();
        }

        if (listener != null) {
            listener.onAdd(obj);
        }
        return obj;
    }

    /**
     * Handles exactly pv and like. For any other key it returns false, and get skips that value.
     * If the same key appears twice, the last value read is kept.
     */
    public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener,
            String key, NoteCountData obj) throws IOException, JsonFormatException {
        if ("pv".equals(key)) {
            // getEventType advances from the key to the value token that getValueLong then reads.
            @SuppressWarnings("unused")
            State nowEvent = parser.getEventType();
            // Counts arrive as long and are cast to int, so {"pv": 2147483648} stores -2147483648.
            obj.setPv((int) parser.getValueLong());
        } else if ("like".equals(key)) {
            @SuppressWarnings("unused")
            State nowEvent = parser.getEventType();
            obj.setLike((int) parser.getValueLong());
        } else {
            return false;
        }
        return true;
    }

    /**
     * 渡されたストリームはこのメソッドでは閉じない。
     */
    public static void encodeList(OutputStream out, List<? extends NoteCountData> list)
            throws IOException {
        OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
        encodeListNullToBlank(writer, list);
    }

    public static void encodeList(Writer writer, List<? extends NoteCountData> list)
            throws IOException {
        encodeListNullToBlank(writer, list);
    }

    /**
     * Used by both encodeList overloads: a missing list becomes [] so the output is still an
     * array.
     */
    public static void encodeListNullToBlank(Writer writer, List<? extends NoteCountData> list)
            throws IOException {
        if (list == null) {
            writer.write("[]");
            writer.flush();
        } else {
            encodeListNullToNull(writer, list);
        }
    }

    /**
     * Separators go only between neighbouring elements, so a single-element list gets none, and
     * null elements are written as null within the array. The flush after ']' pushes the whole
     * array to the writer's target.
     */
    public static void encodeListNullToNull(Writer writer, List<? extends NoteCountData> list)
            throws IOException {
        if (list == null) {
            writer.write("null");
            writer.flush();
        } else {
            JsonUtil.startArray(writer);

            int listSize = list.size();
            for (int i = 0; i < listSize; i++) {
                NoteCountData obj = list.get(i);
                encodeNullToNull(writer, obj);

                if (i + 1 < listSize) {
                    JsonUtil.addSeparator(writer);
                }
            }

            JsonUtil.endArray(writer);
            writer.flush();
        }
    }

    /**
     * 渡されたストリームはこのメソッドでは閉じない。
     */
    public static void encode(OutputStream out, NoteCountData obj) throws IOException {
        OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
        encodeNullToBlank(writer, obj);
    }

    public static void encode(Writer writer, NoteCountData obj) throws IOException {
        encodeNullToBlank(writer, obj);
    }

    /**
     * A null object is written as {} and flushed, unlike encodeNullToNull, which emits null.
     */
    public static void encodeNullToBlank(Writer writer, NoteCountData obj) throws IOException {
        if (obj == null) {
            writer.write("{}");
            writer.flush();
        } else {
            encodeNullToNull(writer, obj);
        }
    }

    /**
     * Only the non-null branch flushes; a null written here relies on a later flush by the caller.
     */
    public static void encodeNullToNull(Writer writer, NoteCountData obj) throws IOException {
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
     * Emits pv, then like, with one separator between them and always returns true. The
     * surrounding braces are the caller's job.
     */
    public static boolean encodeValue(Writer writer, NoteCountData obj) throws IOException {
        JsonUtil.putKey(writer, "pv");
        JsonUtil.put(writer, obj.getPv());
        JsonUtil.addSeparator(writer);

        JsonUtil.putKey(writer, "like");
        JsonUtil.put(writer, obj.getLike());
        return true;
    }
}
