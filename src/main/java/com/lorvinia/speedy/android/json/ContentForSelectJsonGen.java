/*
 * Reads and writes ContentForSelectJson objects as JSON through a streaming pull parser. The
 * String and InputStream overloads only build a parser and delegate. getList reads an array by
 * calling get for each element, and get walks an object's keys, letting parseValue fill the six
 * known fields and skipping all others. Writing goes through encode or encodeList, which choose
 * how a top-level null is written; encodeNullToNull then brackets each object and encodeValue
 * writes its fields in a fixed order. A listener given to the readers is called once per object
 * read, including null ones.
 */
package com.lorvinia.speedy.android.json;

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

public class ContentForSelectJsonGen {
    public ContentForSelectJsonGen() {}
    
    public static List<ContentForSelectJson> getList(String json) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(json), null);
    }
    
    public static List<ContentForSelectJson> getList(String json, OnJsonObjectAddListener listener) throws IOException,
            JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(json);
        return getList(parser, listener);
    }
    
    public static List<ContentForSelectJson> getList(InputStream in) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(in), null);
    }
    
    public static List<ContentForSelectJson> getList(InputStream in, OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(in);
        return getList(parser, listener);
    }
    
    public static List<ContentForSelectJson> getList(JsonPullParser parser) throws IOException, JsonFormatException {
        return getList(parser, null);
    }
    
    /**
     * Expects the parser to sit before the array's first token. A JSON null returns null after
     * notifying the listener, and anything but '[' fails, with a hint when a '{' was found.
     * Elements are read one at a time through get, so for [{"id":1},{"id":2}] the listener fires
     * twice and the list holds both objects in input order.
     */
    public static List<ContentForSelectJson> getList(JsonPullParser parser, OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        List<ContentForSelectJson> list = new ArrayList<ContentForSelectJson>();
        
        JsonPullParser.State state = parser.getEventType();
        if (state == JsonPullParser.State.VALUE_NULL) {
            if (listener != null) {
                listener.onAdd(null);
            }
            return null;
        } else if (state == JsonPullParser.State.START_ARRAY) {
            // ok!
        } else if (state == JsonPullParser.State.START_HASH) {
            throw new JsonFormatException("not started '['!, Do you want the json hash?");
        } else {
            throw new JsonFormatException("not started '['!");
        }

        // lookAhead leaves the next token in place for get; the loop stops at ']', which the next
        // call consumes, so the parser ends just past the array.
        while (parser.lookAhead() != JsonPullParser.State.END_ARRAY) {
            ContentForSelectJson tmp = get(parser, listener);
            list.add(tmp);
        }
        
        // consume END_ARRAY
        parser.getEventType();
        
        return list;
    }

    public static ContentForSelectJson get(String json) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(json), null);
    }

    public static ContentForSelectJson get(String json, OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(json);
        return get(parser, listener);
    }
    
    public static ContentForSelectJson get(InputStream in) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(in), null);
    }
    
    public static ContentForSelectJson get(InputStream in, OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(in);
        return get(parser, listener);
    }
    
    public static ContentForSelectJson get(JsonPullParser parser) throws IOException, JsonFormatException {
        return get(parser, null);
    }
    
    /**
     * Consumes exactly one value: either a null, reported to the listener and returned as null, or
     * a whole object up to its closing brace. Inside the object every event must be a KEY until
     * END_HASH. A key missing from the input leaves that field as the new object already holds it.
     */
    public static ContentForSelectJson get(JsonPullParser parser, OnJsonObjectAddListener listener)
            throws IOException, IllegalStateException, JsonFormatException {
        ContentForSelectJson obj = new ContentForSelectJson();

        JsonPullParser.State state;
        state = parser.getEventType();
        if (state == JsonPullParser.State.VALUE_NULL) {
            if (listener != null) {
                listener.onAdd(null);
            }
            return null;
        } else if (state == JsonPullParser.State.START_HASH) {
            // ok!
        } else if (state == JsonPullParser.State.START_ARRAY) {
            throw new JsonFormatException("not started '{'! Do you want the json array?");
        } else {
            throw new JsonFormatException("not started '{'!");
        }
        
        while (true) {
            state = parser.getEventType();
            if (state == JsonPullParser.State.END_HASH) {
                break;
            } else if (state == JsonPullParser.State.KEY) {
                String key = parser.getValueString();

                // Unknown keys return false, so discardValue skips their value and the next event
                // read is a KEY or END_HASH.
                if (!parseValue(parser, listener, key, obj)){
                    // unknown value.
                    parser.discardValue();
                }
            } else {
                throw new JsonFormatException("expect KEY. we got unexpected value. " + state);
            }
        }
        
        if (listener != null) {
            listener.onAdd(obj);
        }
        return obj;
    }
    
    /**
     * Maps the six known keys to setters and returns true, or returns false for any other key
     * without reading from the parser. Number and string keys step onto their value with
     * getEventType before reading it, while the two boolean keys leave token reading to
     * JsonParseUtil.parserBoolean.
     */
    public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener,
            String key, ContentForSelectJson obj) throws IOException, JsonFormatException {
        if ("id".equals(key)) {
            parser.getEventType();
            // The number is read as a long and narrowed to int with a plain cast; page_size below
            // is read the same way.
            obj.setId((int) parser.getValueLong());
        } else if ("name".equals(key)) {
            parser.getEventType();
            obj.setName(parser.getValueString());
        } else if ("cover_url".equals(key)) {
            parser.getEventType();
            obj.setCoverUrl(parser.getValueString());
        } else if ("is_public".equals(key)) {
            // The JSON key is_public fills the publicFlg field, and encodeValue writes it back
            // under the same key.
            obj.setPublicFlg(JsonParseUtil.parserBoolean(parser));
        } else if ("page_size".equals(key)) {
            parser.getEventType();
            obj.setPageSize((int) parser.getValueLong());
        } else if ("shared".equals(key)) {
            obj.setShared(JsonParseUtil.parserBoolean(parser));
        } else {
            // unknown name.
            return false;
        }
        return true;
    }
    
    /**
     * Encodes with the parser's default charset; the writer around out is flushed at the end but
     * never closed.
     */
    public static void encodeList(OutputStream out, List<? extends ContentForSelectJson> list) throws IOException {
        OutputStreamWriter w = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
        encodeListNullToBlank(w, list);
    }
    
    public static void encodeList(Writer w, List<? extends ContentForSelectJson> list) throws IOException {
        encodeListNullToBlank(w, list);
    }
    
    /**
     * A null list is written as [] and flushed; otherwise the list goes to encodeListNullToNull.
     */
    public static void encodeListNullToBlank(Writer w, List<? extends ContentForSelectJson> list) throws IOException {
        if (list == null) {
            w.write("[]");
            w.flush();
        } else {
            encodeListNullToNull(w, list);
        }
    }
    
    /**
     * Writes '[', each element through encodeNullToNull, and ']', with separators only between
     * elements, so two objects give [{...},{...}] and a null element appears as null. Flushes once
     * after the closing bracket.
     */
    public static void encodeListNullToNull(Writer w, List<? extends ContentForSelectJson> list)
            throws IOException {
        if (list == null) {
            w.write("null");
            w.flush();
        } else {
            JsonUtil.startArray(w);
            
            final int LEN = list.size();
            for (int i = 0; i < LEN; i++) {
                ContentForSelectJson obj = list.get(i);
                encodeNullToNull(w, obj);
                if (i + 1 < LEN) {
                    JsonUtil.addSeparator(w);
                }
            }
            
            JsonUtil.endArray(w);
            w.flush();
        }
    }
    
    public static void encode(OutputStream out, ContentForSelectJson obj) throws IOException {
        OutputStreamWriter w = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
        encodeNullToBlank(w, obj);
    }
    
    public static void encode(Writer w, ContentForSelectJson obj) throws IOException {
        encodeNullToBlank(w, obj);
    }
    
    /**
     * Null becomes {} here, unlike encodeNullToNull, which writes null.
     */
    public static void encodeNullToBlank(Writer w, ContentForSelectJson obj) throws IOException {
        if (obj == null) {
            w.write("{}");
            w.flush();
        } else {
            encodeNullToNull(w, obj);
        }
    }
    
    /**
     * List elements are written through this method directly; the null branch does not flush, and
     * the enclosing list write flushes after its closing bracket.
     */
    public static void encodeNullToNull(Writer w, ContentForSelectJson obj) throws IOException {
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
     * Writes id, name, cover_url, is_public, page_size and shared in that order, each under the
     * same key parseValue reads. A separator follows every field except the last, shared. Always
     * returns true.
     */
    public static boolean encodeValue(Writer w, ContentForSelectJson obj) throws IOException {
        {
            JsonUtil.putKey(w, "id");
            JsonUtil.put(w, obj.getId());
            JsonUtil.addSeparator(w);
        }
        {
            JsonUtil.putKey(w, "name");
            JsonUtil.put(w, obj.getName());
            JsonUtil.addSeparator(w);
        }
        {
            JsonUtil.putKey(w, "cover_url");
            JsonUtil.put(w, obj.getCoverUrl());
            JsonUtil.addSeparator(w);
        }
        {
            JsonUtil.putKey(w, "is_public");
            JsonUtil.put(w, obj.getPublicFlg());
            JsonUtil.addSeparator(w);
        }
        {
            JsonUtil.putKey(w, "page_size");
            JsonUtil.put(w, obj.getPageSize());
            JsonUtil.addSeparator(w);
        }
        {
            JsonUtil.putKey(w, "shared");
            JsonUtil.put(w, obj.getShared());
        }
        return true;
    }
    
}
