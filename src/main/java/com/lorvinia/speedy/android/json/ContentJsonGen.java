/*
 * Converts ContentJson objects to and from JSON with the pull parser. Every String and InputStream
 * overload of get and getList builds a parser and funnels into the parser-taking form. There, get
 * walks one object's keys and hands each to parseValue, which either fills the matching field or
 * reports the key as unknown so it can be skipped. Nested values go to SimpleUserJsonGen,
 * CountDataGen and JsonHash, which read from the same parser, so each decoder must leave it just
 * past the value it consumed. Encoding mirrors this: the encode methods wrap the object or list
 * and delegate to encodeValue, which writes the same keys parseValue reads.
 */
package com.lorvinia.speedy.android.json;

import com.lorvinia.speedy.android.model.CountData;
import com.lorvinia.speedy.android.model.CountDataGen;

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
import net.vvakame.util.jsonpullparser.util.JsonHash;
import net.vvakame.util.jsonpullparser.util.JsonParseUtil;
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

public class ContentJsonGen{
    public static List<ContentJson> getList(String json) throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(json);
        return getList(parser, (OnJsonObjectAddListener)null);
    }

    public static List<ContentJson> getList(String json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(json);
        return getList(parser, listener);
    }

    public static List<ContentJson> getList(InputStream json) throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(json);
        return getList(parser, (OnJsonObjectAddListener)null);
    }

    public static List<ContentJson> getList(InputStream json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(json);
        return getList(parser, listener);
    }

    public static List<ContentJson> getList(JsonPullParser parser) throws IOException, JsonFormatException {
        return getList(parser, (OnJsonObjectAddListener)null);
    }

    /**
     * Reads one array of objects. A JSON null yields a null list rather than an empty one, and the
     * listener is told with onAdd(null). An empty array yields an empty list. Any other leading
     * token is rejected with JsonFormatException.
     */
    public static List<ContentJson> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        List<ContentJson> result = new ArrayList<ContentJson>();

        State state = parser.getEventType();
        if(state == State.VALUE_NULL){
            if(listener != null){
                listener.onAdd(null);
            }
            result = null;
        }else if(state == State.START_ARRAY){
            // lookAhead only peeks, so each element's START_HASH is still unread when get consumes
            // it. Example: for [{...},{...}] the loop runs twice and stops on the peeked
            // END_ARRAY.
            while(parser.lookAhead() != State.END_ARRAY){
                ContentJson tmp = get(parser, listener);
                result.add(tmp);
            }
            // Consumes the END_ARRAY so that a caller reading this list as a nested value finds
            // the parser at its next key.
            parser.getEventType();// END_ARRAY
        }else if(state == State.START_HASH){
            throw new JsonFormatException("not started \'[\'!, Do you want the json hash?");
        }else{
            throw new JsonFormatException("not started \'[\'!");
        }

        return result;
    }

    public static ContentJson get(String json) throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(json);
        return get(parser, (OnJsonObjectAddListener)null);
    }

    public static ContentJson get(String json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(json);
        return get(parser, listener);
    }

    public static ContentJson get(InputStream json) throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(json);
        return get(parser, (OnJsonObjectAddListener)null);
    }

    public static ContentJson get(InputStream json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(json);
        return get(parser, listener);
    }

    public static ContentJson get(JsonPullParser parser) throws IOException, JsonFormatException {
        return get(parser, (OnJsonObjectAddListener)null);
    }

    /**
     * Reads one object starting at the current token. The new instance is allocated up front but
     * replaced with null when the token is a JSON null. Arrays and scalars are rejected.
     */
    public static ContentJson get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {
        ContentJson result = new ContentJson();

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
            // Each pass reads a KEY and then its value. END_HASH ends the loop, and any other
            // token means the input is malformed.
            while(true){
                state = parser.getEventType();
                if(state == State.END_HASH) break;
                if(state != State.KEY){
                    throw new JsonFormatException("expect KEY. we got unexpected value. " + state);
                }
                String key = parser.getValueString();
                // Unknown keys are not errors: their value, however deeply nested, is skipped with
                // discardValue so that the next read lands on a key again.
                if(!parseValue(parser, listener, key, result)){
                    parser.discardValue();
                    continue;
                }
            }
            // The listener fires only after every key is read, so anything nested decoders report
            // for this object comes before it.
            if(listener != null){
                listener.onAdd(result);
            }
            return result;
        }

        return result;
    }

    /**
     * Returns true when the key was recognised and its value consumed. False means nothing was
     * read, and the caller must skip the value. For plain scalars the value token is advanced with
     * getEventType before reading it, while the helpers for hashes, booleans and nested objects
     * advance the parser themselves.
     */
    public static boolean parseValue(JsonPullParser p, OnJsonObjectAddListener listener, String key, ContentJson obj) throws IOException, JsonFormatException{
        if("id".equals(key)) {
            p.getEventType();
            // The long is narrowed to int, so an id beyond the int range keeps only its low 32
            // bits: 4294967297 becomes 1.
            obj.setId((int)p.getValueLong());
        }else if("name".equals(key)) {
            p.getEventType();
            obj.setName(p.getValueString());
        }else if("cover".equals(key)) {
            // cover and count_data are kept as untyped JsonHash trees rather than model classes.
            obj.setCover(JsonHash.fromParser(p));
        }else if("is_author".equals(key)) {
            obj.setAuthorFlg(JsonParseUtil.parserBoolean(p));
        }else if("have_edit_permission".equals(key)) {
            obj.setHaveEditPermission(JsonParseUtil.parserBoolean(p));
        }else if("is_public".equals(key)) {
            obj.setPublicFlg(JsonParseUtil.parserBoolean(p));
        }else if("is_new".equals(key)) {
            obj.setNewFlg(JsonParseUtil.parserBoolean(p));
        }else if("author".equals(key)) {
            SimpleUserJson tmp = SimpleUserJsonGen.get(p, listener);
            obj.setAuthor(tmp);
        }else if("more_user".equals(key)) {
            obj.setMoreUser(JsonParseUtil.parserBoolean(p));
        }else if("friends".equals(key)) {
            obj.setFriends(SimpleUserJsonGen.getList(p, listener));
        }else if("count_data".equals(key)) {
            obj.setCountData(JsonHash.fromParser(p));
        }else if("all_count_data".equals(key)) {
            CountData tmp = CountDataGen.get(p, listener);
            obj.setAllCountData(tmp);
        }else if("like".equals(key)) {
            obj.setLike(JsonParseUtil.parserBoolean(p));
        }else{
            return false;
        }
        return true;
    }

    /**
     * Wraps the stream in a writer using the parser's default charset. The writer is flushed but
     * not closed, so the stream stays open for the caller.
     */
    public static void encodeList(OutputStream os, List<? extends ContentJson> list) throws IOException{
        OutputStreamWriter writer = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);
        encodeListNullToBlank(writer, list);
    }

    public static void encodeList(Writer writer, List<? extends ContentJson> list) throws IOException{
        encodeListNullToBlank(writer, list);
    }

    /**
     * Top-level form: a null list is written as [], so the output is always a JSON array. Nested
     * lists use encodeListNullToNull instead, which writes null.
     */
    public static void encodeListNullToBlank(Writer writer, List<? extends ContentJson> list) throws IOException{
        if(list == null){
            writer.write("[]");
            writer.flush();
        }else{
            encodeListNullToNull(writer, list);
        }
    }

    public static void encodeListNullToNull(Writer writer, List<? extends ContentJson> list) throws IOException{
        if(list == null){
            writer.write("null");
            writer.flush();
        }else{
            JsonUtil.startArray(writer);
            int size = list.size();
            // The separator is written only between elements: for three items it follows items 0
            // and 1, giving [a,b,c].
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

    public static void encode(OutputStream os, ContentJson obj) throws IOException{
        OutputStreamWriter writer = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);
        encodeNullToBlank(writer, obj);
    }

    public static void encode(Writer writer, ContentJson obj) throws IOException{
        encodeNullToBlank(writer, obj);
    }

    /**
     * Top-level form of encode: a null object becomes {}, whereas nested fields go through
     * encodeNullToNull and become null.
     */
    public static void encodeNullToBlank(Writer writer, ContentJson obj) throws IOException{
        if(obj == null){
            writer.write("{}");
            writer.flush();
        }else{
            encodeNullToNull(writer, obj);
        }
    }

    public static void encodeNullToNull(Writer writer, ContentJson obj) throws IOException{
        if(obj == null){
            writer.write("null");
        }else{
            // Writes the braces itself, while encodeValue supplies the comma-separated members
            // between them.
            JsonUtil.startHash(writer);
            encodeValue(writer, obj);
            JsonUtil.endHash(writer);
            writer.flush();
        }
    }

    /**
     * Writes every field in a fixed order with the same keys parseValue reads, so get can read the
     * output back. A separator precedes each key after the first and none follows like, which
     * keeps the members valid inside the braces added by encodeNullToNull. Always returns true.
     */
    public static boolean encodeValue(Writer writer, ContentJson obj) throws IOException{
        JsonUtil.putKey(writer, "id");
        JsonUtil.put(writer, obj.getId());

        JsonUtil.addSeparator(writer);

        JsonUtil.putKey(writer, "name");
        JsonUtil.put(writer, obj.getName());

        JsonUtil.addSeparator(writer);

        JsonUtil.putKey(writer, "cover");
        // A null cover is written as JSON null instead of being omitted, so the key set stays
        // fixed.
        if(obj.getCover() != null) {
            obj.getCover().toJson(writer);
        }else{
            JsonUtil.put(writer, (Object) null);
        }

        JsonUtil.addSeparator(writer);

        JsonUtil.putKey(writer, "is_author");
        JsonUtil.put(writer, obj.getAuthorFlg());

        JsonUtil.addSeparator(writer);

        JsonUtil.putKey(writer, "have_edit_permission");
        JsonUtil.put(writer, obj.getHaveEditPermission());

        JsonUtil.addSeparator(writer);

        JsonUtil.putKey(writer, "is_public");
        JsonUtil.put(writer, obj.getPublicFlg());

        JsonUtil.addSeparator(writer);

        JsonUtil.putKey(writer, "is_new");
        JsonUtil.put(writer, obj.getNewFlg());

        JsonUtil.addSeparator(writer);

        JsonUtil.putKey(writer, "author");
        // Nested objects and lists use the NullToNull variants, so missing values come out as
        // null, not as {} or [].
        SimpleUserJsonGen.encodeNullToNull(writer, obj.getAuthor());

        JsonUtil.addSeparator(writer);

        JsonUtil.putKey(writer, "more_user");
        JsonUtil.put(writer, obj.getMoreUser());

        JsonUtil.addSeparator(writer);

        JsonUtil.putKey(writer, "friends");
        SimpleUserJsonGen.encodeListNullToNull(writer, obj.getFriends());

        JsonUtil.addSeparator(writer);

        JsonUtil.putKey(writer, "count_data");
        if(obj.getCountData() != null){
            obj.getCountData().toJson(writer);
        }else{
            JsonUtil.put(writer, (Object) null);
        }

        JsonUtil.addSeparator(writer);

        JsonUtil.putKey(writer, "all_count_data");
        CountDataGen.encodeNullToNull(writer, obj.getAllCountData());

        JsonUtil.addSeparator(writer);

        JsonUtil.putKey(writer, "like");
        JsonUtil.put(writer, obj.getLike());

        return true;
    }

}
