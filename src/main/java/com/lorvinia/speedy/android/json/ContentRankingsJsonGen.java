/*
 * Converts ContentRankingsJson, a title plus a list of ContentJson resources, to and from JSON
 * with the pull parser. The String and InputStream overloads create a parser and delegate to the
 * parser-taking get and getList. There, get reads each key through parseValue and skips unknown
 * ones. The resources array is decoded and encoded by ContentJsonGen on the same parser and
 * writer, so both classes share one position in the stream. The encode methods mirror the parse
 * path, writing title then resources through encodeValue.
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
import net.vvakame.util.jsonpullparser.JsonPullParser.State;
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

public class ContentRankingsJsonGen{
    public static List<ContentRankingsJson> getList(String json) throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(json);
        return getList(parser, (OnJsonObjectAddListener)null);
    }

    public static List<ContentRankingsJson> getList(String json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(json);
        return getList(parser, listener);
    }

    public static List<ContentRankingsJson> getList(InputStream json) throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(json);
        return getList(parser, (OnJsonObjectAddListener)null);
    }

    public static List<ContentRankingsJson> getList(InputStream json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(json);
        return getList(parser, listener);
    }

    public static List<ContentRankingsJson> getList(JsonPullParser parser) throws IOException, JsonFormatException {
        return getList(parser, (OnJsonObjectAddListener)null);
    }

    /**
     * Returns null for a JSON null, after calling onAdd(null), and an empty list for []. Throws
     * JsonFormatException when the value starts with { or anything else.
     */
    public static List<ContentRankingsJson> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        List<ContentRankingsJson> result = new ArrayList<ContentRankingsJson>();

        State state = parser.getEventType();
        if(state == State.VALUE_NULL){
            if(listener != null){
                listener.onAdd(null);
            }
            result = null;
        }else if(state == State.START_ARRAY){
            // Peeking leaves each element's opening brace for get to consume. The loop ends when
            // the next token would be END_ARRAY.
            while(parser.lookAhead() != State.END_ARRAY){
                ContentRankingsJson tmp = get(parser, listener);
                result.add(tmp);
            }
            // Reading past END_ARRAY keeps the parser aligned for whatever follows this array.
            parser.getEventType();// END_ARRAY
        }else if(state == State.START_HASH){
            throw new JsonFormatException("not started \'[\'!, Do you want the json hash?");
        }else{
            throw new JsonFormatException("not started \'[\'!");
        }

        return result;
    }

    public static ContentRankingsJson get(String json) throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(json);
        return get(parser, (OnJsonObjectAddListener)null);
    }

    public static ContentRankingsJson get(String json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(json);
        return get(parser, listener);
    }

    public static ContentRankingsJson get(InputStream json) throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(json);
        return get(parser, (OnJsonObjectAddListener)null);
    }

    public static ContentRankingsJson get(InputStream json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(json);
        return get(parser, listener);
    }

    public static ContentRankingsJson get(JsonPullParser parser) throws IOException, JsonFormatException {
        return get(parser, (OnJsonObjectAddListener)null);
    }

    /**
     * A null token returns null and tells the listener. Only an opening brace proceeds to key
     * reading.
     */
    public static ContentRankingsJson get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {
        ContentRankingsJson result = new ContentRankingsJson();

        State state = parser.getEventType();
        if(state == State.VALUE_NULL){
            if(listener != null){
                listener.onAdd(null);
            }
            result = null;
        }else if(state == State.START_ARRAY){
            throw new JsonFormatException("not started \'{\'! Do you want the json array?");
        }else if(state != State.START_HASH){
            throw new JsonFormatException("not started \'{\'!");
        }else{
            while(true){
                state = parser.getEventType();
                if(state == State.END_HASH) break;
                if(state != State.KEY){
                    // Any non-KEY token inside the object, such as a bare value, is a format
                    // error.
                    throw new JsonFormatException("expect KEY. we got unexpected value. " + state);
                }
                String key = parser.getValueString();
                // An unrecognised key has its whole value discarded, so reading resumes at the
                // next key or END_HASH. Unknown keys are therefore tolerated.
                if(!parseValue(parser, listener, key, result)){
                    parser.discardValue();
                    continue;
                }
            }
            // onAdd runs after all keys, so the ContentJson items in resources, which
            // ContentJsonGen.get reports to the same listener, are delivered before their ranking.
            if(listener != null){
                listener.onAdd(result);
            }
            return result;
        }

        return result;
    }

    /**
     * Handles only title and resources, and a key absent from the input leaves that field
     * untouched. Example: {"title":"x","extra":1} sets title, returns false for extra so the
     * caller discards 1, and never touches resources.
     */
    public static boolean parseValue(JsonPullParser p, OnJsonObjectAddListener listener, String key, ContentRankingsJson obj) throws IOException, JsonFormatException{
        if("title".equals(key)) {
            p.getEventType();
            obj.setTitle(p.getValueString());
        }else if("resources".equals(key)) {
            // A JSON null here sets resources to null, not to an empty list, because
            // ContentJsonGen.getList returns null for it.
            obj.setResources(ContentJsonGen.getList(p, listener));
        }else{
            return false;
        }
        return true;
    }

    /**
     * Flushes but does not close the writer it creates, leaving the stream open.
     */
    public static void encodeList(OutputStream os, List<? extends ContentRankingsJson> list) throws IOException{
        OutputStreamWriter writer = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);
        encodeListNullToBlank(writer, list);
    }

    public static void encodeList(Writer writer, List<? extends ContentRankingsJson> list) throws IOException{
        encodeListNullToBlank(writer, list);
    }

    /**
     * A null list becomes [] at top level. Nested use goes through encodeListNullToNull, which
     * writes null instead.
     */
    public static void encodeListNullToBlank(Writer writer, List<? extends ContentRankingsJson> list) throws IOException{
        if(list == null){
            writer.write("[]");
            writer.flush();
        }else{
            encodeListNullToNull(writer, list);
        }
    }

    public static void encodeListNullToNull(Writer writer, List<? extends ContentRankingsJson> list) throws IOException{
        if(list == null){
            writer.write("null");
            writer.flush();
        }else{
            JsonUtil.startArray(writer);
            int size = list.size();
            // Separators go between elements only: two rankings give [a,b], with a comma after
            // index 0 alone.
            for(int i = 0; i < size; i++){
                encodeNullToNull(writer, list.get(i));
                if((i + 1) < size){
                    JsonUtil.addSeparator(writer);
                }
            }
            JsonUtil.endArray(writer);
            writer.flush();
        }
    }

    public static void encode(OutputStream os, ContentRankingsJson obj) throws IOException{
        OutputStreamWriter writer = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);
        encodeNullToBlank(writer, obj);
    }

    public static void encode(Writer writer, ContentRankingsJson obj) throws IOException{
        encodeNullToBlank(writer, obj);
    }

    /**
     * A null ranking is written as {} here, while encodeNullToNull writes null for it.
     */
    public static void encodeNullToBlank(Writer writer, ContentRankingsJson obj) throws IOException{
        if(obj == null){
            writer.write("{}");
            writer.flush();
        }else{
            encodeNullToNull(writer, obj);
        }
    }

    public static void encodeNullToNull(Writer writer, ContentRankingsJson obj) throws IOException{
        if(obj == null){
            writer.write("null");
        }else{
            JsonUtil.startHash(writer);
            encodeValue(writer, obj);
            JsonUtil.endHash(writer);
            writer.flush();
        }
    }

    /**
     * Writes title then resources with one separator between them. A null resources list is
     * written as null, which parseValue turns back into a null list. Always returns true.
     */
    public static boolean encodeValue(Writer writer, ContentRankingsJson obj) throws IOException{
        JsonUtil.putKey(writer, "title");
        JsonUtil.put(writer, obj.getTitle());

        JsonUtil.addSeparator(writer);

        JsonUtil.putKey(writer, "resources");
        ContentJsonGen.encodeListNullToNull(writer, obj.getResources());

        return true;
    }

}
