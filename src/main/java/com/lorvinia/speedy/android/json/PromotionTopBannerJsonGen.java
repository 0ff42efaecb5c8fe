/*
 * Converts between JSON and PromotionTopBannerJson objects, reading through jsonpullparser and
 * writing through its JsonUtil helpers. Every read entry point ends in get(parser, listener),
 * which loops over object keys; parseValue sets the scalar fields directly and hands the
 * walkthrough_pages array to PromotionTopBannerPageJsonGen, which reads it from the same parser
 * and with the same listener. getList repeats get for each array element. Writing mirrors this:
 * encodeValue emits the scalar keys and then lets the page generator write the nested list.
 * Because parsing is a single forward pass over one shared parser, each helper must consume
 * exactly the tokens of its own value.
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
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

/**
 * A holder of static read and write routines; nothing is cached between calls.
 */
public class PromotionTopBannerJsonGen {

    public static List<PromotionTopBannerJson> getList(String jsonString) throws IOException, JsonFormatException {
        JsonPullParser json = JsonPullParser.newParser(jsonString);
        return getList(json, null);
    }

    public static List<PromotionTopBannerJson> getList(String jsonString, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        JsonPullParser json = JsonPullParser.newParser(jsonString);
        return getList(json, listener);
    }

    public static List<PromotionTopBannerJson> getList(InputStream is) throws IOException, JsonFormatException {
        JsonPullParser json = JsonPullParser.newParser(is);
        return getList(json, null);
    }

    public static List<PromotionTopBannerJson> getList(InputStream is, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        JsonPullParser json = JsonPullParser.newParser(is);
        return getList(json, listener);
    }

    public static List<PromotionTopBannerJson> getList(JsonPullParser json) throws IOException, JsonFormatException {
        return getList(json, null);
    }

    /**
     * A top-level null gives back null and a single onAdd(null) call; [] gives an empty list. A
     * hash, or anything else, raises JsonFormatException before any element is read.
     */
    public static List<PromotionTopBannerJson> getList(JsonPullParser json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        List<PromotionTopBannerJson> list = new ArrayList<PromotionTopBannerJson>();

        PromotionTopBannerJson tmp;
        JsonPullParser.State event = json.getEventType();

        if (event == JsonPullParser.State.VALUE_NULL) {
            if (listener != null) {
                listener.onAdd(null);
            }
            list = null;
        } else if (event == JsonPullParser.State.START_ARRAY) {
            // The peek leaves the element's first token unread, and get then consumes that element
            // in full. So [null,{}] yields a null entry followed by a banner with no keys set.
            while (json.lookAhead() != JsonPullParser.State.END_ARRAY) {
                tmp = get(json, listener);

                list.add(tmp);
            }
            // Reads the closing bracket so that nothing of this array is left for whoever uses the
            // parser next.
            event = json.getEventType();
        } else if (event == JsonPullParser.State.START_HASH) {
            throw new JsonFormatException("not started '['!, Do you want the json hash?");
        } else {
            throw new JsonFormatException("not started '['!");
        }

        return list;
    }

    public static PromotionTopBannerJson get(String jsonString) throws IOException, JsonFormatException {
        JsonPullParser json = JsonPullParser.newParser(jsonString);
        return get(json, null);
    }

    public static PromotionTopBannerJson get(String jsonString, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        JsonPullParser json = JsonPullParser.newParser(jsonString);
        return get(json, listener);
    }

    public static PromotionTopBannerJson get(InputStream is) throws IOException, JsonFormatException {
        JsonPullParser json = JsonPullParser.newParser(is);
        return get(json, null);
    }

    public static PromotionTopBannerJson get(InputStream is, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        JsonPullParser json = JsonPullParser.newParser(is);
        return get(json, listener);
    }

    public static PromotionTopBannerJson get(JsonPullParser json) throws IOException, JsonFormatException {
        return get(json, null);
    }


    /**
     * Consumes the opening token itself, so callers must not advance past START_HASH first. If
     * they do, the first token seen here is a KEY and the method throws.
     */
    public static PromotionTopBannerJson get(JsonPullParser json, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {
        PromotionTopBannerJson obj = new PromotionTopBannerJson();

        JsonPullParser.State event = json.getEventType();
        if (event == JsonPullParser.State.START_HASH) {
            // OK
        } else if (event == JsonPullParser.State.VALUE_NULL) {
            if (listener != null) {
                listener.onAdd(null);
            }
            return null;
        } else if (event == JsonPullParser.State.START_ARRAY) {
            throw new JsonFormatException("not started '{'! Do you want the json array?");
        } else {
            throw new JsonFormatException("not started '{'!");
        }

        // The loop ends only on END_HASH. Any token other than KEY at a key position, for example
        // a stray value, aborts the parse with the event named in the message.
        while (true) {
            event = json.getEventType();
            if (event == JsonPullParser.State.END_HASH) {
                break;
            }
            if (event != JsonPullParser.State.KEY) {
                throw new JsonFormatException("expect KEY. we got unexpected value. " + event);
            }
            String key = json.getValueString();
            // Keys parseValue does not know are skipped whole by discardValue, nested structures
            // included, so the loop stays aligned on the next key.
            if (false == parseValue(json, listener, key, obj)) {
                json.discardValue();
            }
        }

        // The listener receives the banner only once its fields are set, so it cannot observe a
        // half-filled banner.
        if (listener != null) {
            listener.onAdd(obj);
        }

        return obj;
    }

    /**
     * Handles eight keys. Each scalar case first steps onto the value token and then reads it; the
     * int fields are narrowed from long, so only the low 32 bits of a larger number survive.
     */
    public static boolean parseValue(JsonPullParser json, OnJsonObjectAddListener listener, String key, PromotionTopBannerJson obj) throws IOException, JsonFormatException {

        if ("id".equals(key)) {
            // Steps from the key onto its value; without this step getValueLong would read the key
            // token.
            json.getEventType();
            obj.setId((int)json.getValueLong());
        } else if ("type".equals(key)) {
            json.getEventType();
            obj.setType(json.getValueString());
        } else if ("subject_number".equals(key)) {
            json.getEventType();
            obj.setSubjectNumber((int)json.getValueLong());
        } else if ("link_url".equals(key)) {
            json.getEventType();
            obj.setLinkUrl(json.getValueString());
        } else if ("image_url".equals(key)) {
            json.getEventType();
            obj.setImageUrl(json.getValueString());
        } else if ("image_width".equals(key)) {
            json.getEventType();
            obj.setImageWidth((int)json.getValueLong());
        } else if ("image_height".equals(key)) {
            json.getEventType();
            obj.setImageHeight((int)json.getValueLong());
        } else if ("walkthrough_pages".equals(key)) {
            // Unlike the scalar keys, no getEventType is called here, so the array's opening token
            // is left for the list reader. That reader must consume the whole array so the key
            // loop in get resumes at the following key.
            obj.setWalkthroughPages(PromotionTopBannerPageJsonGen.getList(json,  listener));
        } else {
            return false;
        }

        return true;
    }

    public static void encodeList(OutputStream os, List<? extends PromotionTopBannerJson> list) throws IOException {
        // The writer is not closed, so os remains open for the caller. The flushes inside the
        // encode chain move the text into os.
        OutputStreamWriter writer = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);
        encodeListNullToBlank(writer, list);
    }

    public static void encodeList(Writer writer, List<? extends PromotionTopBannerJson> list) throws IOException {
        encodeListNullToBlank(writer, list);
    }

    /**
     * A null list is written as [] and flushed; a non-null list goes through encodeListNullToNull,
     * and an empty one also comes out as [].
     */
    public static void encodeListNullToBlank(Writer writer, List<? extends PromotionTopBannerJson> list) throws IOException {
        if (list == null) {
            writer.write("[]");
            writer.flush();
            return;
        }

        encodeListNullToNull(writer, list);
    }


    /**
     * One separator between neighbours and none at the end: len 1 writes no separator, len 2
     * writes one. Null entries appear as null.
     */
    public static void encodeListNullToNull(Writer writer, List<? extends PromotionTopBannerJson> list) throws IOException {
        if (list == null) {
            writer.write("null");
            writer.flush();
            return;
        }

        JsonUtil.startArray(writer);

        int len = list.size();
        for (int i = 0; i < len; i++) {
            PromotionTopBannerJson obj = list.get(i);
            encodeNullToNull(writer, obj);
            if (i + 1 < len) {
                JsonUtil.addSeparator(writer);
            }
        }

        JsonUtil.endArray(writer);
        writer.flush();
    }

    public static void encode(OutputStream os, PromotionTopBannerJson obj) throws IOException {
        OutputStreamWriter writer = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);
        encodeNullToBlank(writer, obj);
    }

    public static void encode(Writer writer, PromotionTopBannerJson obj) throws IOException {
        encodeNullToBlank(writer, obj);
    }

    /**
     * Turns a null banner into {}, so the output is always an object even when there is nothing to
     * encode.
     */
    public static void encodeNullToBlank(Writer writer, PromotionTopBannerJson obj) throws IOException {

        if (obj == null) {
            writer.write("{}");
            writer.flush();
            return;
        }

        encodeNullToNull(writer, obj);
    }

    /**
     * The null branch writes null without flushing; the non-null branch flushes after closing the
     * brace.
     */
    public static void encodeNullToNull(Writer writer, PromotionTopBannerJson obj) throws IOException {
        if (obj == null) {
            writer.write("null");
            return;
        }

        JsonUtil.startHash(writer);

        encodeValue(writer, obj);

        JsonUtil.endHash(writer);
        writer.flush();
    }

    /**
     * Emits the seven scalar keys in fixed order, each followed by a separator, so the nested list
     * comes last with nothing after it. Braces are left to the caller. Always returns true.
     */
    public static boolean encodeValue(Writer writer, PromotionTopBannerJson obj) throws IOException {
        JsonUtil.putKey(writer, "id");
        JsonUtil.put(writer, obj.getId());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "type");
        JsonUtil.put(writer, obj.getType());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "subject_number");
        JsonUtil.put(writer, obj.getSubjectNumber());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "link_url");
        JsonUtil.put(writer, obj.getLinkUrl());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "image_url");
        JsonUtil.put(writer, obj.getImageUrl());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "image_width");
        JsonUtil.put(writer, obj.getImageWidth());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "image_height");
        JsonUtil.put(writer, obj.getImageHeight());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "walkthrough_pages");
        // The nested list is written through the page generator's NullToNull list encoder,
        // straight into the same writer inside this object.
        PromotionTopBannerPageJsonGen.encodeListNullToNull(writer, obj.getWalkthroughPages());
        return true;
    }
}
