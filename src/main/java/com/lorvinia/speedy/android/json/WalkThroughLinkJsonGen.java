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
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

/**
 * Static reader and writer for WalkThroughLinkJson, also used by WalkThroughJsonGen for its
 * "links" field. The keys "index" and "url" must match between parseValue and encodeValue.
 */
public class WalkThroughLinkJsonGen {

    /**
     * Parse JsonPullParser to {@link List<WalkThroughLinkJson>}.
     * @param json json data
     * @return {@link List<WalkThroughLinkJson>}
     * @exception IOException IO error generated
     * @exception JsonFormatException broken data found
     */
    public static List<WalkThroughLinkJson> getList(String json) throws IOException, JsonFormatException {
        return WalkThroughLinkJsonGen.getList(JsonPullParser.newParser(json), null);
    }

    /**
     * Parse JsonPullParser to {@link List<WalkThroughLinkJson>}.
     * @param json json data
     * @return {@link List<WalkThroughLinkJson>}
     * @exception IOException IO error generated
     * @exception JsonFormatException broken data found
     */
    public static List<WalkThroughLinkJson> getList(String json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(json);
        return WalkThroughLinkJsonGen.getList(parser, listener);
    }

    /**
     * Parse JsonPullParser to {@link List<WalkThroughLinkJson>}.
     * @param in json data stream
     * @return {@link List<WalkThroughLinkJson>}
     * @exception IOException IO error generated
     * @exception JsonFormatException broken data found
     */
    public static List<WalkThroughLinkJson> getList(InputStream in) throws IOException, JsonFormatException {
        return WalkThroughLinkJsonGen.getList(JsonPullParser.newParser(in), null);
    }

    /**
     * Parse JsonPullParser to {@link List<WalkThroughLinkJson>}.
     * @param in json data stream
     * @return {@link List<WalkThroughLinkJson>}
     * @exception IOException IO error generated
     * @exception JsonFormatException broken data found
     */
    public static List<WalkThroughLinkJson> getList(InputStream in, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(in);
        return WalkThroughLinkJsonGen.getList(parser, listener);
    }
    
    /**
     * Parse all WalkThroughLinkJson from {@link JsonPullParser}.<br />
     * Please pass a parser in first token of {@link List<WalkThroughLinkJson>} contained json.
     * @param parser {@link JsonPullParser}
     * @return {@link List<WalkThroughLinkJson>}
     * @throws IOException
     * @throws JsonFormatException
     */
    public static List<WalkThroughLinkJson> getList(JsonPullParser parser) throws IOException, JsonFormatException {
        return WalkThroughLinkJsonGen.getList(parser, null );
    }

    /**
     * Parse all WalkThroughLinkJson from {@link JsonPullParser}.<br />
     * Please pass a parser in first token of {@link List<WalkThroughLinkJson>} contained json.
     * @param listener {@link OnJsonObjectAddListener}
     * @param parser {@link JsonPullParser}
     * @return List<WalkThroughLinkJson> {@link List<WalkThroughLinkJson>}
     * @throws IOException
     * @throws JsonFormatException
     */
    public static List<WalkThroughLinkJson> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        List<WalkThroughLinkJson> list = new ArrayList<WalkThroughLinkJson>();

        // This consumes the first token. Only '[' or a JSON null is accepted, so a bare object or
        // scalar throws before anything is read.
        JsonPullParser.State nowState = parser.getEventType();

        if( nowState == JsonPullParser.State.VALUE_NULL ){
            if (listener != null) {
                listener.onAdd(null);
            }
            // A JSON null gives null rather than an empty list, and the listener is told
            // onAdd(null).
            return null;
        } else if( nowState == JsonPullParser.State.START_ARRAY ){
        } else if( nowState == JsonPullParser.State.START_HASH ){
            throw new JsonFormatException( "not started '['!, Do you want the json hash?");
        } else {
            throw new JsonFormatException( "not started '['!");
        }

        // we should treat rest of a json data as array.
        for( ; ; ){
            // lookAhead does not consume the token, so get() still reads each element's '{' or
            // null and does its own validation.
            nowState = parser.lookAhead();

            if( nowState == JsonPullParser.State.END_ARRAY ){
                break; // complete to parse
            }

            WalkThroughLinkJson tmp = get(parser, listener);
            // A null element is stored as a null entry. An empty array never reaches this line and
            // yields an empty list.
            list.add(tmp);
        }

        // Consumes the ']' so that the enclosing object parser is left on its next key. Dropping
        // this makes WalkThroughJsonGen.get throw on "expect KEY".
        nowState = parser.getEventType();

        return list;
    }
    
    /**
     * Parse Json data to {@link WalkThroughLinkJson}.
     * @param json json data
     * @return {@link WalkThroughLinkJson}
     * @exception IOException IO error generated
     * @exception JsonFormatException broken data found
     */
    public static WalkThroughLinkJson get(String json) throws IOException, JsonFormatException {
        return WalkThroughLinkJsonGen.get(JsonPullParser.newParser(json));
    }

    /**
     * Parse Json data to {@link WalkThroughLinkJson}.
     * @param json json data
     * @return {@link WalkThroughLinkJson}
     * @exception IOException IO error generated
     * @exception JsonFormatException broken data found
     */
    public static WalkThroughLinkJson get(String json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(json);
        return WalkThroughLinkJsonGen.get(parser, listener);
    }

    /**
     * Parse Json data to {@link WalkThroughLinkJson}.
     * @param in json data stream
     * @return {@link WalkThroughLinkJson}
     * @exception IOException IO error generated
     * @exception JsonFormatException broken data found
     */
    public static WalkThroughLinkJson get(InputStream in) throws IOException, JsonFormatException {
        return WalkThroughLinkJsonGen.get(JsonPullParser.newParser(in));
    }

    /**
     * Parse Json data to {@link WalkThroughLinkJson}.
     * @param in json data stream
     * @return {@link WalkThroughLinkJson}
     * @exception IOException IO error generated
     * @exception JsonFormatException broken data found
     */
    public static WalkThroughLinkJson get(InputStream in, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(in);
        return WalkThroughLinkJsonGen.get(parser, listener);
    }
    
    /**
     * Parse one WalkThroughLinkJson from {@link JsonPullParser}.<br />
     * Please pass a parser in first token of {@link WalkThroughLinkJson} contained json.
     * @param parser {@link JsonPullParser}
     * @return {@link WalkThroughLinkJson}
     * @exception IOException IO error generated
     * @exception JsonFormatException broken data found
     */
    public static WalkThroughLinkJson get(JsonPullParser parser) throws IOException, JsonFormatException{
        return WalkThroughLinkJsonGen.get(parser, null );
    }

    /**
     * Parse one WalkThroughLinkJson from {@link JsonPullParser}.<br />
     * Please pass a parser in first token of {@link WalkThroughLinkJson} contained json.
     * @param parser {@link JsonPullParser}
     * @param listener {@link OnJsonObjectAddListener}
     * @return {@link WalkThroughLinkJson}
     * @exception IOException IO error generated
     * @exception JsonFormatException broken data found
     */
    public static WalkThroughLinkJson get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException{
        WalkThroughLinkJson obj = new WalkThroughLinkJson();

        JsonPullParser.State nowState;
        nowState = parser.getEventType();

        if( nowState == JsonPullParser.State.VALUE_NULL ){
            if (listener != null) {
                listener.onAdd(null);
            }
            return null;
        } else if( nowState == JsonPullParser.State.START_HASH ){
        } else if( nowState == JsonPullParser.State.START_ARRAY ){
            throw new JsonFormatException( "not started '{'! Do you want the json array?");
        } else {
            throw new JsonFormatException( "not started '{'!");
        }

        for( ; ; ){
            // Each pass reads one token, which must be a KEY or the closing '}'. The value after a
            // key is always consumed before the next pass.
            nowState = parser.getEventType();


            if( nowState == JsonPullParser.State.END_HASH ){
                break; // complete to parse
            } else if( nowState == JsonPullParser.State.KEY ){
            } else {
                throw new JsonFormatException( "expect KEY. we got unexpected value. " + nowState );
            }

            String key = parser.getValueString();
            if (!parseValue(parser, listener, key, obj)) {
                // An unrecognised key has its value skipped whole, even if that value is an array
                // or object, so extra keys are tolerated.
                parser.discardValue();
            }
        }

        // The listener is called once per completed link, after both fields are set. When called
        // from WalkThroughJsonGen, this happens before the parent object is reported.
        if (listener != null) {
            listener.onAdd(obj);
        }

        return obj;
    }

    public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key, WalkThroughLinkJson obj) throws IOException, JsonFormatException {
        // Returns true for "index" and "url", whose values are consumed here. It returns false for
        // any other key, leaving the value for the caller to discard.
        final boolean result = true;

        if( "index".equals(key) ){
            // Moves from the key token to its value. The getValue calls read the current token, so
            // without this step they would read the key itself. The returned state is not checked.
            parser.getEventType();
            // The long is narrowed to int, so out-of-range values wrap. For example, 4294967297
            // (2^32 + 1) becomes 1.
            obj.setIndex((int)parser.getValueLong());
        } else if( "url".equals(key) ){
            parser.getEventType();
            obj.setUrl(parser.getValueString());
        } else {
            return false;
        }

        return result;
    }



    /*
     * encode
     */
    /**
     * Parse {@link WalkThroughLinkJson} to Json.
     * @param list {@link WalkThroughLinkJson}
     * @exception IOException IO error generated
     */
    public static void encodeList(OutputStream out, List<? extends WalkThroughLinkJson> list) throws IOException {
        // The writer wraps out without closing it. The flush inside the encode path sends the
        // buffered characters through, and out stays open.
        OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);

        encodeListNullToBlank(writer, list);
}

    /**
     * Parse {@link WalkThroughLinkJson} to Json.
     * @param list {@link WalkThroughLinkJson}
     * @exception IOException IO error generated
     */
    public static void encodeList(Writer writer, List<? extends WalkThroughLinkJson> list) throws IOException {
        encodeListNullToBlank(writer, list);
    }

    /**
     * Parse {@link WalkThroughLinkJson} to Json.<br />
     * If detected null, parse as blank Json(just a pair of '[', ']').
     * @param writer {@link Writer}
     * @param list {@link WalkThroughLinkJson}
     * @exception IOException IO error generated
     */
    public static void encodeListNullToBlank(Writer writer, List<? extends WalkThroughLinkJson> list) throws IOException {
        // Only a top-level null list becomes "[]". The "links" field of WalkThroughJson uses
        // encodeListNullToNull instead, so a null there is written as "null".
        if (list == null) {
            writer.write("[]");
            writer.flush();
        } else {
            encodeListNullToNull(writer, list);
        }
    }

    /**
     * Parse {@link WalkThroughLinkJson} to Json.<br />
     * If detected null, parse as 'null'.
     * @param writer {@link Writer}
     * @param list {@link WalkThroughLinkJson}
     * @exception IOException IO error generated
     */
    public static void encodeListNullToNull(Writer writer, List<? extends WalkThroughLinkJson> list) throws IOException {
        if (list == null) {
            writer.write("null");
            writer.flush();
        } else {
            JsonUtil.startArray(writer);

            for (int i = 0, size = list.size(); i < size; ++i) {
                encodeNullToNull(writer, list.get(i));
                // A comma is written only between elements. With a size of 2 there is exactly one,
                // after index 0, and no trailing comma before ']'.
                if (i+1 < size) {
                    JsonUtil.addSeparator(writer);
                }
            }

            JsonUtil.endArray(writer);
            writer.flush();
        }
    }

    /**
     * Parse {@link WalkThroughLinkJson} to Json.
     * @param out {@link OutputStream}
     * @param WalkThroughLinkJson {@link WalkThroughLinkJson}
     * @exception IOException IO error generated
     */
    public static void encode(OutputStream out, WalkThroughLinkJson WalkThroughLinkJson) throws IOException {
        // As with encodeList, the flush happens inside the encode path and out is left open.
        OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);

        encodeNullToBlank(writer, WalkThroughLinkJson);
    }

    /**
     * Parse {@link WalkThroughLinkJson} to Json.
     * @param writer {@link Writer}
     * @param WalkThroughLinkJson {@link WalkThroughLinkJson}
     * @exception IOException IO error generated
     */
    public static void encode(Writer writer, WalkThroughLinkJson WalkThroughLinkJson) throws IOException {
        encodeNullToBlank(writer, WalkThroughLinkJson);
    }

    /**
     * Parse {@link WalkThroughLinkJson} to Json.<br />
     * If detected null, parse as blank Json(just a pair of '{', '}').
     * @param writer {@link Writer}
     * @param WalkThroughLinkJson {@link WalkThroughLinkJson}
     * @exception IOException IO error generated
     */
    public static void encodeNullToBlank(Writer writer, WalkThroughLinkJson WalkThroughLinkJson) throws IOException {
        // A top-level null link becomes "{}", whereas inside a list a null element is written as
        // "null".
        if (WalkThroughLinkJson == null) {
            writer.write("{}");
            writer.flush();
        } else {
            encodeNullToNull(writer, WalkThroughLinkJson);
        }
    }

    /**
     * Parse {@link WalkThroughLinkJson} to Json.<br />
     * If detected null, parse as 'null'.
     * @param writer {@link Writer}
     * @param WalkThroughLinkJson {@link WalkThroughLinkJson}
     * @exception IOException IO error generated
     */
    public static void encodeNullToNull(Writer writer, WalkThroughLinkJson WalkThroughLinkJson) throws IOException {
        if (WalkThroughLinkJson == null) {
            writer.write("null");
        } else {
            JsonUtil.startHash(writer);
            encodeValue(writer, WalkThroughLinkJson);
            JsonUtil.endHash(writer);
            writer.flush();
        }
    }

    /**
     * Both keys are always written, index first and then url, with a single separator between them
     * and none before the caller's closing '}'. Always returns true.
     */
    public static boolean encodeValue(Writer writer, WalkThroughLinkJson WalkThroughLinkJson) throws IOException {
        final boolean result = true;

        JsonUtil.putKey(writer, "index");
        // index is an int and is written as a JSON number. Reading it back through getValueLong
        // and the int cast returns the same value.
        JsonUtil.put(writer, WalkThroughLinkJson.getIndex());
        JsonUtil.addSeparator(writer);

        JsonUtil.putKey(writer, "url");
        JsonUtil.put(writer, WalkThroughLinkJson.getUrl());

        return result;
    }

}
