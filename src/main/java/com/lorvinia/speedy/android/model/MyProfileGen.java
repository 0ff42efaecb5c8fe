/*
 * Converts between JSON text and MyProfile objects using a pull parser. The String and InputStream
 * overloads lead to get(parser, listener), which walks one object's keys and hands each key to
 * parseValue. getList calls get for each array element on a shared parser, so every element starts
 * where the previous one ended. Writing mirrors this: the encode and encodeList entry points wrap
 * the output, choose what a null becomes, and delegate to encodeNullToNull and encodeValue. Only
 * id, name, thumbUrl and introduction are read or written; other MyProfile fields take part in
 * neither direction.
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

public class MyProfileGen {

    public static List<MyProfile> getList(String str) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(str), null);
    }

    public static List<MyProfile> getList(String str, OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(str);
        return getList(parser, listener);
    }

    public static List<MyProfile> getList(InputStream inputStream) throws IOException,
            JsonFormatException {
        return getList(JsonPullParser.newParser(inputStream), null);
    }

    public static List<MyProfile> getList(InputStream inputStream, OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(inputStream);
        return getList(parser, listener);
    }

    public static List<MyProfile> getList(JsonPullParser parser)
            throws IOException, JsonFormatException {
        return getList(parser, null);
    }

    /**
     * A JSON null yields null rather than an empty list, and the listener, if given, is told with
     * onAdd(null). Any other start besides '[' throws, with a hint when an object was passed where
     * an array was expected.
     */
    public static List<MyProfile> getList(JsonPullParser parser, OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        List<MyProfile> list = new ArrayList<MyProfile>();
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

        // lookAhead peeks without consuming, so the next element's '{' or null is still there for
        // get to read. For [{...},{...}] the loop runs twice and then stops at ']'.
        while (parser.lookAhead() != State.END_ARRAY) {
            MyProfile tmp = MyProfileGen.get(parser, listener);
            list.add(tmp);
        }
        // Reading the event here consumes the closing ']', leaving the parser just past the array.
        event = parser.getEventType();
        return list;
    }

    public static MyProfile get(String str) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(str), null);
    }

    public static MyProfile get(String str, OnJsonObjectAddListener listener) throws IOException,
            JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(str);
        return get(parser, listener);
    }

    public static MyProfile get(InputStream inputStream) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(inputStream), null);
    }

    public static MyProfile get(InputStream inputStream, OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(inputStream);
        return get(parser, listener);
    }

    public static MyProfile get(JsonPullParser parser) throws IOException, JsonFormatException {
        return get(parser, null);
    }

    /**
     * Builds one MyProfile from the parser's current position. A JSON null returns null and
     * notifies the listener with null, and any start other than '{' throws. The listener hears
     * about the object only after its closing '}', so inside a list it is called once per element,
     * in array order.
     */
    public static MyProfile get(JsonPullParser parser, OnJsonObjectAddListener listener)
            throws IOException, IllegalStateException, JsonFormatException {
        MyProfile obj = new MyProfile();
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

        // Each pass reads the next event, which must be a key until the object ends; a value where
        // a key belongs throws.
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
     * Returns true when the key is one of the four it knows and the value has been stored into
     * obj. Returning false tells get to discard the value. Key matching is exact and
     * case-sensitive.
     */
    public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener,
            String key, MyProfile obj) throws IOException, JsonFormatException {
        if ("id".equals(key)) {
            // getEventType moves the parser from the key onto its value. Without this call, the
            // following getValue call would still see the key.
            @SuppressWarnings("unused")
            State nowEvent = parser.getEventType();
            // The long is narrowed to int, so a value outside int range keeps only its low 32
            // bits: 4294967297 becomes 1.
            obj.setId((int) parser.getValueLong());
        } else if ("name".equals(key)) {
            @SuppressWarnings("unused")
            State nowEvent = parser.getEventType();
            obj.setName(parser.getValueString());
        } else if ("thumbUrl".equals(key)) {
            @SuppressWarnings("unused")
            State nowEvent = parser.getEventType();
            obj.setThumbUrl(parser.getValueString());
        } else if ("introduction".equals(key)) {
            @SuppressWarnings("unused")
            State nowEvent = parser.getEventType();
            obj.setIntroduction(parser.getValueString());
        } else {
            return false;
        }
        return true;
    }

    /**
     * 渡されたストリームはこのメソッドでは閉じない。
     */
    public static void encodeList(OutputStream out, List<? extends MyProfile> list)
            throws IOException {
        OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
        encodeListNullToBlank(writer, list);
    }

    public static void encodeList(Writer writer, List<? extends MyProfile> list)
            throws IOException {
        encodeListNullToBlank(writer, list);
    }

    /**
     * A null list is written as [] instead of null and then flushed. A non-null list goes through
     * the strict encoder.
     */
    public static void encodeListNullToBlank(Writer writer, List<? extends MyProfile> list)
            throws IOException {
        if (list == null) {
            writer.write("[]");
            writer.flush();
        } else {
            encodeListNullToNull(writer, list);
        }
    }

    /**
     * Writes a null list as the literal null. Otherwise each element goes through
     * encodeNullToNull, so a null element becomes null inside the array. A separator follows every
     * element but the last: with three items, separators come after indexes 0 and 1.
     */
    public static void encodeListNullToNull(Writer writer, List<? extends MyProfile> list)
            throws IOException {
        if (list == null) {
            writer.write("null");
            writer.flush();
        } else {
            JsonUtil.startArray(writer);

            int listSize = list.size();
            for (int i = 0; i < listSize; i++) {
                MyProfile obj = list.get(i);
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
    public static void encode(OutputStream out, MyProfile obj) throws IOException {
        OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
        encodeNullToBlank(writer, obj);
    }

    public static void encode(Writer writer, MyProfile obj) throws IOException {
        encodeNullToBlank(writer, obj);
    }

    /**
     * A null object becomes an empty object {} here, whereas encodeNullToNull would write null.
     */
    public static void encodeNullToBlank(Writer writer, MyProfile obj) throws IOException {
        if (obj == null) {
            writer.write("{}");
            writer.flush();
        } else {
            encodeNullToNull(writer, obj);
        }
    }

    /**
     * The null branch does not flush. When this method runs inside encodeListNullToNull, the
     * array's final flush covers it.
     */
    public static void encodeNullToNull(Writer writer, MyProfile obj) throws IOException {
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
     * Writes the four fields in the fixed order id, name, thumbUrl, introduction, with a separator
     * after each but the last, and always returns true. The caller must already have opened the
     * object, and closes it afterwards.
     */
    public static boolean encodeValue(Writer writer, MyProfile obj) throws IOException {
        JsonUtil.putKey(writer, "id");
        JsonUtil.put(writer, obj.getId());
        JsonUtil.addSeparator(writer);

        JsonUtil.putKey(writer, "name");
        JsonUtil.put(writer, obj.getName());
        JsonUtil.addSeparator(writer);

        JsonUtil.putKey(writer, "thumbUrl");
        JsonUtil.put(writer, obj.getThumbUrl());
        JsonUtil.addSeparator(writer);

        JsonUtil.putKey(writer, "introduction");
        JsonUtil.put(writer, obj.getIntroduction());
        return true;
    }
}
