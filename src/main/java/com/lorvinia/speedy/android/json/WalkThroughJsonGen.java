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

/**
 * Static reader and writer for WalkThroughJson. The keys "hint_images", "links" and "actions" in
 * parseValue and encodeValue must stay in step, or encoded output will not parse back into the
 * same fields.
 */
public class WalkThroughJsonGen {

    /**
     * Parse JsonPullParser to {@link List<WalkThroughJson>}.
     * @param json json data
     * @return {@link List<WalkThroughJson>}
     * @exception IOException IO error generated
     * @exception JsonFormatException broken data found
     */
    public static List<WalkThroughJson> getList(String json) throws IOException, JsonFormatException {
        return WalkThroughJsonGen.getList(JsonPullParser.newParser(json), null);
    }

    /**
     * Parse JsonPullParser to {@link List<WalkThroughJson>}.
     * @param json json data
     * @return {@link List<WalkThroughJson>}
     * @exception IOException IO error generated
     * @exception JsonFormatException broken data found
     */
    public static List<WalkThroughJson> getList(String json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(json);
        return WalkThroughJsonGen.getList(parser, listener);
    }

    /**
     * Parse JsonPullParser to {@link List<WalkThroughJson>}.
     * @param in json data stream
     * @return {@link List<WalkThroughJson>}
     * @exception IOException IO error generated
     * @exception JsonFormatException broken data found
     */
    public static List<WalkThroughJson> getList(InputStream in) throws IOException, JsonFormatException {
        return WalkThroughJsonGen.getList(JsonPullParser.newParser(in), null);
    }

    /**
     * Parse JsonPullParser to {@link List<WalkThroughJson>}.
     * @param in json data stream
     * @return {@link List<WalkThroughJson>}
     * @exception IOException IO error generated
     * @exception JsonFormatException broken data found
     */
    public static List<WalkThroughJson> getList(InputStream in, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(in);
        return WalkThroughJsonGen.getList(parser, listener);
    }
    
    /**
     * Parse all WalkThroughJson from {@link JsonPullParser}.<br />
     * Please pass a parser in first token of {@link List<WalkThroughJson>} contained json.
     * @param parser {@link JsonPullParser}
     * @return {@link List<WalkThroughJson>}
     * @throws IOException
     * @throws JsonFormatException
     */
    public static List<WalkThroughJson> getList(JsonPullParser parser) throws IOException, JsonFormatException {
        return WalkThroughJsonGen.getList(parser, null );
    }

    /**
     * Parse all WalkThroughJson from {@link JsonPullParser}.<br />
     * Please pass a parser in first token of {@link List<WalkThroughJson>} contained json.
     * @param listener {@link OnJsonObjectAddListener}
     * @param parser {@link JsonPullParser}
     * @return List<WalkThroughJson> {@link List<WalkThroughJson>}
     * @throws IOException
     * @throws JsonFormatException
     */
    public static List<WalkThroughJson> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        List<WalkThroughJson> list = new ArrayList<WalkThroughJson>();

        // getEventType consumes a token. Only '[' or a JSON null is accepted as the start, and
        // anything else throws before any element is read.
        JsonPullParser.State nowState = parser.getEventType();

        if( nowState == JsonPullParser.State.VALUE_NULL ){
            if (listener != null) {
                listener.onAdd(null);
            }
            // A JSON null yields null, not an empty list, so callers must check for it. This
            // mirrors encodeListNullToNull, which writes a null list as "null".
            return null;
        } else if( nowState == JsonPullParser.State.START_ARRAY ){
        } else if( nowState == JsonPullParser.State.START_HASH ){
            throw new JsonFormatException( "not started '['!, Do you want the json hash?");
        } else {
            throw new JsonFormatException( "not started '['!");
        }

        // we should treat rest of a json data as array.
        for( ; ; ){
            // lookAhead peeks without consuming. That leaves the element's own '{' or null for
            // get() to read, so get() can reject an element that is not an object.
            nowState = parser.lookAhead();

            if( nowState == JsonPullParser.State.END_ARRAY ){
                // An empty array "[]" stops here on the first pass and returns an empty list.
                break; // complete to parse
            }

            WalkThroughJson tmp = get(parser, listener);
            // A null element is kept as a null entry, so list positions are kept, and
            // encodeNullToNull writes it back as "null".
            list.add(tmp);
        }

        // Consumes the pending ']'. Without this, when the list is a field value inside get(), the
        // enclosing loop would read END_ARRAY instead of the next KEY and throw.
        nowState = parser.getEventType();

        return list;
    }
    
    /**
     * Parse Json data to {@link WalkThroughJson}.
     * @param json json data
     * @return {@link WalkThroughJson}
     * @exception IOException IO error generated
     * @exception JsonFormatException broken data found
     */
    public static WalkThroughJson get(String json) throws IOException, JsonFormatException {
        return WalkThroughJsonGen.get(JsonPullParser.newParser(json));
    }

    /**
     * Parse Json data to {@link WalkThroughJson}.
     * @param json json data
     * @return {@link WalkThroughJson}
     * @exception IOException IO error generated
     * @exception JsonFormatException broken data found
     */
    public static WalkThroughJson get(String json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(json);
        return WalkThroughJsonGen.get(parser, listener);
    }

    /**
     * Parse Json data to {@link WalkThroughJson}.
     * @param in json data stream
     * @return {@link WalkThroughJson}
     * @exception IOException IO error generated
     * @exception JsonFormatException broken data found
     */
    public static WalkThroughJson get(InputStream in) throws IOException, JsonFormatException {
        return WalkThroughJsonGen.get(JsonPullParser.newParser(in));
    }

    /**
     * Parse Json data to {@link WalkThroughJson}.
     * @param in json data stream
     * @return {@link WalkThroughJson}
     * @exception IOException IO error generated
     * @exception JsonFormatException broken data found
     */
    public static WalkThroughJson get(InputStream in, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(in);
        return WalkThroughJsonGen.get(parser, listener);
    }
    
    /**
     * Parse one WalkThroughJson from {@link JsonPullParser}.<br />
     * Please pass a parser in first token of {@link WalkThroughJson} contained json.
     * @param parser {@link JsonPullParser}
     * @return {@link WalkThroughJson}
     * @exception IOException IO error generated
     * @exception JsonFormatException broken data found
     */
    public static WalkThroughJson get(JsonPullParser parser) throws IOException, JsonFormatException{
        return WalkThroughJsonGen.get(parser, null );
    }

    /**
     * Parse one WalkThroughJson from {@link JsonPullParser}.<br />
     * Please pass a parser in first token of {@link WalkThroughJson} contained json.
     * @param parser {@link JsonPullParser}
     * @param listener {@link OnJsonObjectAddListener}
     * @return {@link WalkThroughJson}
     * @exception IOException IO error generated
     * @exception JsonFormatException broken data found
     */
    public static WalkThroughJson get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException{
        WalkThroughJson obj = new WalkThroughJson();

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
            // Each pass must start on a KEY token. parseValue or discardValue consumes the whole
            // value, so the next token is always another key or the closing '}'.
            nowState = parser.getEventType();


            if( nowState == JsonPullParser.State.END_HASH ){
                break; // complete to parse
            } else if( nowState == JsonPullParser.State.KEY ){
            } else {
                throw new JsonFormatException( "expect KEY. we got unexpected value. " + nowState );
            }

            String key = parser.getValueString();
            if (!parseValue(parser, listener, key, obj)) {
                // Unknown keys are skipped along with their whole value, including nested arrays
                // or objects, so extra keys do not break parsing.
                parser.discardValue();
            }
        }

        // The listener is called only after every key is read, so it sees a complete object.
        // Nested link and action objects are reported before their parent, and a JSON null reports
        // onAdd(null).
        if (listener != null) {
            listener.onAdd(obj);
        }

        return obj;
    }

    public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key, WalkThroughJson obj) throws IOException, JsonFormatException {
        // Returns false only for an unrecognised key, which tells the caller to discard that key's
        // value. Every handled key returns true.
        final boolean result = true;

        if( "hint_images".equals(key) ){
            obj.setHintImages(JsonParseUtil.parserStringList(parser));
        } else if( "links".equals(key) ){
            // The nested getList consumes the whole array including its ']', leaving the parser on
            // the next key. A JSON null here sets links to null. The listener is passed down, so
            // each link is reported too.
            obj.setLinks(WalkThroughLinkJsonGen.getList(parser, listener));
        } else if( "actions".equals(key) ){
            obj.setActions(WalkThroughActionJsonGen.getList(parser, listener));
        } else {
            return false;
        }

        return result;
    }



    /*
     * encode
     */
    /**
     * Parse {@link WalkThroughJson} to Json.
     * @param list {@link WalkThroughJson}
     * @exception IOException IO error generated
     */
    public static void encodeList(OutputStream out, List<? extends WalkThroughJson> list) throws IOException {
        // The writer is never closed, so out stays open for the caller. The flush further in is
        // what pushes the buffered characters into out.
        OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);

        encodeListNullToBlank(writer, list);
}

    /**
     * Parse {@link WalkThroughJson} to Json.
     * @param list {@link WalkThroughJson}
     * @exception IOException IO error generated
     */
    public static void encodeList(Writer writer, List<? extends WalkThroughJson> list) throws IOException {
        encodeListNullToBlank(writer, list);
    }

    /**
     * Parse {@link WalkThroughJson} to Json.<br />
     * If detected null, parse as blank Json(just a pair of '[', ']').
     * @param writer {@link Writer}
     * @param list {@link WalkThroughJson}
     * @exception IOException IO error generated
     */
    public static void encodeListNullToBlank(Writer writer, List<? extends WalkThroughJson> list) throws IOException {
        // Only a top-level null list becomes "[]". Nested fields go through encodeListNullToNull
        // and write "null", so null and empty stay distinct across a round trip.
        if (list == null) {
            writer.write("[]");
            writer.flush();
        } else {
            encodeListNullToNull(writer, list);
        }
    }

    /**
     * Parse {@link WalkThroughJson} to Json.<br />
     * If detected null, parse as 'null'.
     * @param writer {@link Writer}
     * @param list {@link WalkThroughJson}
     * @exception IOException IO error generated
     */
    public static void encodeListNullToNull(Writer writer, List<? extends WalkThroughJson> list) throws IOException {
        if (list == null) {
            writer.write("null");
            writer.flush();
        } else {
            JsonUtil.startArray(writer);

            for (int i = 0, size = list.size(); i < size; ++i) {
                encodeNullToNull(writer, list.get(i));
                // Separators go only between elements. For example, three elements give two
                // commas, after indexes 0 and 1.
                if (i+1 < size) {
                    JsonUtil.addSeparator(writer);
                }
            }

            JsonUtil.endArray(writer);
            writer.flush();
        }
    }

    /**
     * Parse {@link WalkThroughJson} to Json.
     * @param out {@link OutputStream}
     * @param WalkThroughJson {@link WalkThroughJson}
     * @exception IOException IO error generated
     */
    public static void encode(OutputStream out, WalkThroughJson WalkThroughJson) throws IOException {
        // As with encodeList, the flush happens further in and out is left open.
        OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);

        encodeNullToBlank(writer, WalkThroughJson);
    }

    /**
     * Parse {@link WalkThroughJson} to Json.
     * @param writer {@link Writer}
     * @param WalkThroughJson {@link WalkThroughJson}
     * @exception IOException IO error generated
     */
    public static void encode(Writer writer, WalkThroughJson WalkThroughJson) throws IOException {
        encodeNullToBlank(writer, WalkThroughJson);
    }

    /**
     * Parse {@link WalkThroughJson} to Json.<br />
     * If detected null, parse as blank Json(just a pair of '{', '}').
     * @param writer {@link Writer}
     * @param WalkThroughJson {@link WalkThroughJson}
     * @exception IOException IO error generated
     */
    public static void encodeNullToBlank(Writer writer, WalkThroughJson WalkThroughJson) throws IOException {
        // A top-level null becomes "{}", whereas encodeNullToNull would write "null".
        if (WalkThroughJson == null) {
            writer.write("{}");
            writer.flush();
        } else {
            encodeNullToNull(writer, WalkThroughJson);
        }
    }

    /**
     * Parse {@link WalkThroughJson} to Json.<br />
     * If detected null, parse as 'null'.
     * @param writer {@link Writer}
     * @param WalkThroughJson {@link WalkThroughJson}
     * @exception IOException IO error generated
     */
    public static void encodeNullToNull(Writer writer, WalkThroughJson WalkThroughJson) throws IOException {
        if (WalkThroughJson == null) {
            writer.write("null");
        } else {
            JsonUtil.startHash(writer);
            encodeValue(writer, WalkThroughJson);
            JsonUtil.endHash(writer);
            writer.flush();
        }
    }

    /**
     * All three keys are written every time, in this order. There is a separator after each key
     * except the last, because the caller closes the hash right after. Null links or actions come
     * out as "null". Always returns true.
     */
    public static boolean encodeValue(Writer writer, WalkThroughJson WalkThroughJson) throws IOException {
        final boolean result = true;

        JsonUtil.putKey(writer, "hint_images");
        JsonUtil.putStringList(writer, WalkThroughJson.getHintImages());
        JsonUtil.addSeparator(writer);

        JsonUtil.putKey(writer, "links");
        WalkThroughLinkJsonGen.encodeListNullToNull(writer, WalkThroughJson.getLinks());
        JsonUtil.addSeparator(writer);

        JsonUtil.putKey(writer, "actions");
        WalkThroughActionJsonGen.encodeListNullToNull(writer, WalkThroughJson.getActions());

        return result;
    }

}
