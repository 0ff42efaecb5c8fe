/*
 * Converts between JSON text and PromotionTopBannerPageJson objects using a pull parser for
 * reading and JsonUtil for writing. The String and InputStream overloads only build a parser and
 * pass it to the parser-based get and getList. Those methods walk the event stream and hand each
 * key to parseValue; any key parseValue does not recognize is skipped. Encoding runs the other
 * way. encode and encodeList decide how a null argument is written, then encodeNullToNull and
 * encodeListNullToNull put braces or brackets around encodeValue. One parser is shared by every
 * nested call, so each method must leave it just past the value it consumed.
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

public class PromotionTopBannerPageJsonGen {
    public static  List<PromotionTopBannerPageJson> getList(
            final String json) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(json), null);
    }

    public static  List<PromotionTopBannerPageJson> getList(
            final String json, final OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        final JsonPullParser parser = JsonPullParser.newParser(json);
        return getList(parser, listener);
    }

    public static  List<PromotionTopBannerPageJson> getList(
            final InputStream json) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(json), null);
    }

    public static  List<PromotionTopBannerPageJson> getList(
            final InputStream json, final OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        final JsonPullParser parser = JsonPullParser.newParser(json);
        return getList(parser, listener);
    }

    public static  List<PromotionTopBannerPageJson> getList(
            final JsonPullParser parser) throws IOException, JsonFormatException {
        return getList(parser, null);
    }

    public static  List<PromotionTopBannerPageJson> getList(
            final JsonPullParser parser, final OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        // The list is allocated up front and replaced by null for a JSON null. A null input
        // therefore gives null, while "[]" gives an empty list.
        List<PromotionTopBannerPageJson> result = new ArrayList<PromotionTopBannerPageJson>();

        State state = parser.getEventType();
        // A JSON null is reported to the listener as a single null entry, in the same way get
        // reports a null object.
        if (state == State.VALUE_NULL) {
            if (listener != null) {
                listener.onAdd(null);
            }
            result = null;
        } else if (state != State.START_ARRAY) {
            // Anything other than '[' or null is rejected. A '{' gets a hint in the message,
            // because get is the method for a single object.
            if (state == State.START_HASH) {
                throw new JsonFormatException("not started '['!, Do you want the json hash?");
            } else {
                throw new JsonFormatException("not started '['!");
            }
        } else {
            while (true) {
                // lookAhead peeks without consuming, so each element's '{' is still there for get
                // to read. Consuming it here would make get fail on the element. For
                // "[{...},{...}]" the loop runs twice and stops when the peek shows ']'.
                state = parser.lookAhead();
                if (state == State.END_ARRAY) {
                    break;
                }

                PromotionTopBannerPageJson tmp = get(parser, listener);
                result.add(tmp);
            }

            // Consumes the ']' that lookAhead only peeked at, so an enclosing reader resumes after
            // the array.
            parser.getEventType();
        }

        return result;
    }

    public static  PromotionTopBannerPageJson get(
            final String json) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(json), null);
    }

    public static  PromotionTopBannerPageJson get(
            final String json, final OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        final JsonPullParser parser = JsonPullParser.newParser(json);
        return get(parser, listener);
    }

    public static  PromotionTopBannerPageJson get(
            final InputStream json) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(json), null);
    }

    public static  PromotionTopBannerPageJson get(
            final InputStream json, final OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        final JsonPullParser parser = JsonPullParser.newParser(json);
        return get(parser, listener);
    }

    public static  PromotionTopBannerPageJson get(
            final JsonPullParser parser) throws IOException, JsonFormatException {
        return get(parser, null);
    }

    public static  PromotionTopBannerPageJson get(
            final JsonPullParser parser, final OnJsonObjectAddListener listener)
            throws IOException, IllegalStateException, JsonFormatException {
        // The instance is created before the null check, so a null input discards it unused. All
        // keys found below fill in this one object.
        final PromotionTopBannerPageJson result = new PromotionTopBannerPageJson();

        State state = parser.getEventType();

        if (state == State.VALUE_NULL) {
            if (listener != null) {
                listener.onAdd(null);
            }
            return null;
        } else if (state != State.START_HASH) {
            if (state == State.START_ARRAY) {
                throw new JsonFormatException("not started '{'! Do you want the json array?");
            } else {
                throw new JsonFormatException("not started '{'!");
            }
        }
        // Each pass reads one KEY event, and parseValue or discardValue then consumes its value.
        // The next getEventType therefore sees either another KEY or the closing '}'.
        while (true) {
            state = parser.getEventType();
            if (state == State.END_HASH) {
                break;
            } else if (state != State.KEY) {
                throw new JsonFormatException("expect KEY. we got unexpected value. " + state);
            }

            final String key = parser.getValueString();
            // Unrecognized keys are skipped with discardValue, which consumes the whole value,
            // including a nested array or object, so extra fields do not break parsing.
            if (parseValue(parser, listener, key, result) == false) {
                parser.discardValue();
            }
        }

        // The listener sees the object only after all its fields are set. Null inputs were already
        // reported before the loop.
        if (listener != null) {
            listener.onAdd(result);
        }

        return result;
    }

    /**
     * Returns true when it recognized the key and consumed its value, and false when it left the
     * value unread for get to discard. Each branch first calls getEventType to step from the KEY
     * to its value, then reads that value as a string or a number.
     */
    public static boolean parseValue(
	            JsonPullParser parser, OnJsonObjectAddListener listener,
	            String key, PromotionTopBannerPageJson result)
	            throws IOException,
	            JsonFormatException {

        if ("image_url".equals(key)) {
            parser.getEventType();
            result.setImageUrl(parser.getValueString());
        } else if ("action".equals(key)) {
            parser.getEventType();
            result.setAction(parser.getValueString());
        } else if ("subject_number".equals(key)) {
            parser.getEventType();
            // The number is read as a long and narrowed to int, so a value outside int range keeps
            // only its low 32 bits; for example, 4294967297 becomes 1.
            result.setSubjectNumber((int)parser.getValueLong());
        } else if ("link_url".equals(key)) {
            parser.getEventType();
            result.setLinkUrl(parser.getValueString());
        } else {
            return false;
        }

        return true;
	    }

    public static void encodeList(final OutputStream stream,
            final List<? extends PromotionTopBannerPageJson> json) throws IOException {
        // The writer uses the parser's default charset and is never closed, so the caller still
        // owns the stream. The flush at the end of the encode chain pushes the bytes out.
        final OutputStreamWriter writer = new OutputStreamWriter(stream, JsonPullParser.DEFAULT_CHARSET);
        encodeListNullToBlank(writer, json);
    }

    public static void encodeList(final Writer writer,
            final List<? extends PromotionTopBannerPageJson> json) throws IOException {
        encodeListNullToBlank(writer, json);
    }

    /**
     * A null list is written as "[]", so this variant always emits an array, and getList reads it
     * back as an empty list rather than null.
     */
    public static void encodeListNullToBlank(final Writer writer,
            final List<? extends PromotionTopBannerPageJson> json) throws IOException {
        if (json == null) {
            writer.write("[]");
            writer.flush();
            return;
        }

        encodeListNullToNull(writer, json);
    }

    /**
     * Here null becomes the JSON literal null, which getList reads back as null. Enclosing
     * encoders use this variant so that an unset list keeps its null.
     */
    public static void encodeListNullToNull(final Writer writer,
            final List<? extends PromotionTopBannerPageJson> json) throws IOException {
        if (json == null) {
            writer.write("null");
            writer.flush();
            return;
        }

        JsonUtil.startArray(writer);
		final int size = json.size();
		// Separators are written only between elements. With size 3 they follow indexes 0 and 1,
		// and none follows the last. A null element is written as null.
		for (int i = 0; i < size; i++) {
			encodeNullToNull(writer, json.get(i));
			if ((i + 1) < size) {
				JsonUtil.addSeparator(writer);
			}
		}
		JsonUtil.endArray(writer);
		writer.flush();
    }

    public static void encode(final OutputStream stream,
            final PromotionTopBannerPageJson json) throws IOException {
        final OutputStreamWriter writer = new OutputStreamWriter(stream, JsonPullParser.DEFAULT_CHARSET);
        encodeNullToBlank(writer, json);
    }

    public static void encode(final Writer writer,
            final PromotionTopBannerPageJson json) throws IOException {
        encodeNullToBlank(writer, json);
    }

    /**
     * A null object becomes "{}", which get parses back as an object with no fields set rather
     * than as null.
     */
    public static void encodeNullToBlank(final Writer writer,
            final PromotionTopBannerPageJson json) throws IOException {
        if (json == null) {
            writer.write("{}");
            writer.flush();
            return;
        }

        encodeNullToNull(writer, json);
    }

    public static void encodeNullToNull(final Writer writer,
            final PromotionTopBannerPageJson json) throws IOException {
        // This path does not flush. When it is reached from encodeListNullToNull, the flush after
        // the closing ']' covers it.
        if (json == null) {
            writer.write("null");
            return;
        }

        JsonUtil.startHash(writer);

        encodeValue(writer, json);

        JsonUtil.endHash(writer);
        writer.flush();
    }

    /**
     * Writes all four keys in a fixed order whatever their values, with a separator between pairs
     * and none after the last. It always returns true. The key names must match those in
     * parseValue for a value to survive a round trip.
     */
    public static boolean encodeValue(final Writer writer,
            final PromotionTopBannerPageJson json) throws IOException {
	        JsonUtil.putKey(writer, "image_url");
	        JsonUtil.put(writer, json.getImageUrl());
	        JsonUtil.addSeparator(writer);
	        JsonUtil.putKey(writer, "action");
	        JsonUtil.put(writer, json.getAction());
	        JsonUtil.addSeparator(writer);
	        JsonUtil.putKey(writer, "subject_number");
	        JsonUtil.put(writer, json.getSubjectNumber());
	        JsonUtil.addSeparator(writer);
	        JsonUtil.putKey(writer, "link_url");
	        JsonUtil.put(writer, json.getLinkUrl());

        return true;
	    }

}
