/*
 * Converts ChangedContentJson objects to and from JSON with a streaming pull parser. Every get and
 * getList overload builds a parser from a String or InputStream and passes it to the parser-based
 * version. getList loops over array elements by calling get, and get hands each key to parseValue,
 * discarding the values of keys parseValue does not know. Writing runs the other way: encode and
 * encodeList pick how a top-level null is written, the NullToNull methods add brackets and
 * separators, and encodeValue writes the fields "type" and "resource". A listener passed to the
 * readers is told of each object read, including nulls.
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
import net.vvakame.util.jsonpullparser.util.JsonHash;
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

public class ChangedContentJsonGen {
    public ChangedContentJsonGen() {}
    
    public static List<ChangedContentJson> getList(String json) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(json), null);
    }
    
    public static List<ChangedContentJson> getList(String json, OnJsonObjectAddListener listener) throws IOException,
            JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(json);
        return getList(parser, listener);
    }
    
    public static List<ChangedContentJson> getList(InputStream in) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(in), null);
    }
    
    public static List<ChangedContentJson> getList(InputStream in,
            OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(in);
        return getList(parser, listener);
    }
    
    public static List<ChangedContentJson> getList(JsonPullParser parser) throws IOException, JsonFormatException {
        return getList(parser, null);
    }
    
    /**
     * Reads an array whose first token the parser has not yet consumed. A JSON null returns null,
     * not an empty list, after telling the listener; a '{' or any other token fails. Each element
     * goes through get, so a null element is stored as a null entry and the listener hears of
     * every element. For input [{"type":"a"},null] the list holds one object and one null.
     */
    public static List<ChangedContentJson> getList(JsonPullParser parser,
            OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        List<ChangedContentJson> list = new ArrayList<ChangedContentJson>();
        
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
        
        // lookAhead peeks without consuming, so get still sees the element's opening token; for []
        // the loop never runs and an empty list is returned.
        while (parser.lookAhead() != JsonPullParser.State.END_ARRAY) {
            ChangedContentJson tmp = get(parser, listener);
            list.add(tmp);
        }
        
        // consume END_ARRAY
        parser.getEventType();
        
        return list;
    }
    
    public static ChangedContentJson get(String json)
            throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(json), null);
    }
    
    public static ChangedContentJson get(String json, OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(json);
        return get(parser, listener);
    }
    
    public static ChangedContentJson get(InputStream in)
            throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(in), null);
    }
    
    public static ChangedContentJson get(InputStream in, OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(in);
        return get(parser, listener);
    }
    
    public static ChangedContentJson get(JsonPullParser parser)
            throws IOException, JsonFormatException {
        return get(parser, null);
    }
    
    /**
     * Reads one value from its opening token: a null is reported to the listener and returned as
     * null, while an object is read through to its closing brace. After '{' only KEY events are
     * accepted until END_HASH; anything else is a format error. The listener is told of the object
     * only after END_HASH. A repeated key overwrites the earlier value through the setter.
     */
    public static ChangedContentJson get(JsonPullParser parser, OnJsonObjectAddListener listener)
            throws IOException, IllegalStateException, JsonFormatException {
        ChangedContentJson obj = new ChangedContentJson();
        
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
                
                // parseValue reads the value only for keys it knows; for any other key
                // discardValue skips the value, so the next event read is a KEY or END_HASH.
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
     * Sets the field matching key from the value that follows and returns true, or returns false
     * without reading from the parser. "type" needs getEventType to step onto its scalar before
     * reading it as a string, while JsonHash.fromParser reads the whole "resource" value itself.
     */
    public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener,
            String key, ChangedContentJson obj) throws IOException, JsonFormatException {
        if ("type".equals(key)) {
            parser.getEventType();
            obj.setType(parser.getValueString());
        } else if ("resource".equals(key)) {
            obj.setContentInfo(JsonHash.fromParser(parser));
        } else {
            // unknown name.
            return false;
        }
        return true;
    }
    
    /**
     * Wraps the stream in a writer using the parser's default charset; the writer is flushed but
     * not closed, so the stream stays open for the caller.
     */
    public static void encodeList(OutputStream out, List<? extends ChangedContentJson> list) throws IOException {
        OutputStreamWriter w = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
        encodeListNullToBlank(w, list);
    }
    
    public static void encodeList(Writer w, List<? extends ChangedContentJson> list) throws IOException {
        encodeListNullToBlank(w, list);
    }
    
    /**
     * A null list is written as "[]" and flushed; a non-null list is written as in
     * encodeListNullToNull.
     */
    public static void encodeListNullToBlank(Writer w, List<? extends ChangedContentJson> list) throws IOException {
        if (list == null) {
            w.write("[]");
            w.flush();
        } else {
            encodeListNullToNull(w, list);
        }
    }
    
    /**
     * Writes elements in list order with a separator only between them, so three objects give
     * [a,b,c] and an empty list gives []. Null elements come out as null rather than {}. The
     * writer is flushed once after the closing bracket.
     */
    public static void encodeListNullToNull(Writer w, List<? extends ChangedContentJson> list)
             throws IOException {
        if (list == null) {
            w.write("null");
            w.flush();
        } else {
            JsonUtil.startArray(w);
            
            final int LEN = list.size();
            for (int i = 0; i < LEN; i++) {
                ChangedContentJson obj = list.get(i);
                encodeNullToNull(w, obj);
                if (i + 1 < LEN) {
                    JsonUtil.addSeparator(w);
                }
            }
            
            JsonUtil.endArray(w);
            w.flush();
        }
    }
    
    public static void encode(OutputStream out, ChangedContentJson obj) throws IOException {
        OutputStreamWriter w = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
        encodeNullToBlank(w, obj);
    }
    
    public static void encode(Writer w, ChangedContentJson obj) throws IOException {
        encodeNullToBlank(w, obj);
    }
    
    /**
     * A top-level null is written as "{}", while encodeNullToNull, which list elements use, writes
     * "null".
     */
    public static void encodeNullToBlank(Writer w, ChangedContentJson obj) throws IOException {
        if (obj == null) {
            w.write("{}");
            w.flush();
        } else {
            encodeNullToNull(w, obj);
        }
    }
    
    public static void encodeNullToNull(Writer w, ChangedContentJson obj) throws IOException {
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
     * Writes "type", a separator, then "resource"; with no content info set the output is
     * "type":...,"resource":null, and a set JsonHash is written nested through its own toJson.
     * Always returns true.
     */
    public static boolean encodeValue(Writer w, ChangedContentJson obj) throws IOException {
        {
            JsonUtil.putKey(w, "type");
            JsonUtil.put(w, obj.getType());
            JsonUtil.addSeparator(w);
        }
        {
            JsonUtil.putKey(w, "resource");
            if (obj.getContentInfo() != null) {
                obj.getContentInfo().toJson(w);
            } else {
                JsonUtil.put(w, (Object) null);
            }
        }
        return true;
    }
    
}
