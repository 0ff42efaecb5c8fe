/*
 * Reads and writes SimpleUserJson objects, each carrying an id, a name and a thumbnail URL, as
 * JSON. The String and InputStream entry points create a JsonPullParser and pass it on to the
 * parser-based get or getList. getList calls get once per array element, and get pulls keys one by
 * one and lets parseValue fill the matching field. On output, encode and encodeList choose how a
 * null argument appears, then wrap encodeValue in braces or brackets. Because the parser is passed
 * between these methods, each must stop exactly after the value it read.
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

public class SimpleUserJsonGen {
    public static  List<SimpleUserJson> getList(
            final String json) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(json), null);
    }

    public static  List<SimpleUserJson> getList(
            final String json, final OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        final JsonPullParser parser = JsonPullParser.newParser(json);
        return getList(parser, listener);
    }

    public static  List<SimpleUserJson> getList(
            final InputStream json) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(json), null);
    }

    public static  List<SimpleUserJson> getList(
            final InputStream json, final OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        final JsonPullParser parser = JsonPullParser.newParser(json);
        return getList(parser, listener);
    }

    public static  List<SimpleUserJson> getList(
            final JsonPullParser parser) throws IOException, JsonFormatException {
        return getList(parser, null);
    }

    public static  List<SimpleUserJson> getList(
            final JsonPullParser parser, final OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        // A JSON null input replaces this list with null, while "[]" keeps it empty. Callers must
        // expect both outcomes.
        List<SimpleUserJson> result = new ArrayList<SimpleUserJson>();

        State state = parser.getEventType();
        // A null array is reported to the listener as a single null.
        if (state == State.VALUE_NULL) {
            if (listener != null) {
                listener.onAdd(null);
            }
            result = null;
        } else if (state != State.START_ARRAY) {
            if (state == State.START_HASH) {
                // A '{' here means a single user was supplied; the message points toward get.
                throw new JsonFormatException("not started '['!, Do you want the json hash?");
            } else {
                throw new JsonFormatException("not started '['!");
            }
        } else {
            while (true) {
                // The peek does not consume, which leaves each element's '{' for get. For "[]" the
                // first peek already sees ']' and the empty list is returned.
                state = parser.lookAhead();
                if (state == State.END_ARRAY) {
                    break;
                }

                SimpleUserJson tmp = get(parser, listener);
                result.add(tmp);
            }

            // Steps past the ']' so that the parser is positioned after the whole array.
            parser.getEventType();
        }

        return result;
    }

    public static  SimpleUserJson get(
            final String json) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(json), null);
    }

    public static  SimpleUserJson get(
            final String json, final OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        final JsonPullParser parser = JsonPullParser.newParser(json);
        return get(parser, listener);
    }

    public static  SimpleUserJson get(
            final InputStream json) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(json), null);
    }

    public static  SimpleUserJson get(
            final InputStream json, final OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        final JsonPullParser parser = JsonPullParser.newParser(json);
        return get(parser, listener);
    }

    public static  SimpleUserJson get(
            final JsonPullParser parser) throws IOException, JsonFormatException {
        return get(parser, null);
    }

    public static  SimpleUserJson get(
            final JsonPullParser parser, final OnJsonObjectAddListener listener)
            throws IOException, IllegalStateException, JsonFormatException {
        // Allocated before the null check, so a JSON null input discards this instance.
        final SimpleUserJson result = new SimpleUserJson();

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
        while (true) {
            // Each iteration expects a KEY or the closing '}'. Anything else throws, naming the
            // event it found.
            state = parser.getEventType();
            if (state == State.END_HASH) {
                break;
            } else if (state != State.KEY) {
                throw new JsonFormatException("expect KEY. we got unexpected value. " + state);
            }

            final String key = parser.getValueString();
            // Fields other than id, name and thumb_url are skipped whole.
            if (parseValue(parser, listener, key, result) == false) {
                parser.discardValue();
            }
        }

        // The listener is told only after every field of the user is set.
        if (listener != null) {
            listener.onAdd(result);
        }

        return result;
    }

    /**
     * Recognized keys advance from the KEY to its value with getEventType, then read the value.
     * The method returns false, with the value still unread, for any other key so that get can
     * discard it.
     */
    public static boolean parseValue(
	            JsonPullParser parser, OnJsonObjectAddListener listener,
	            String key, SimpleUserJson result)
	            throws IOException,
	            JsonFormatException {

        if ("id".equals(key)) {
            parser.getEventType();
            // The id is read as a long and narrowed to int, so ids beyond int range keep only
            // their low 32 bits; for example, 2147483648 becomes -2147483648.
            result.setId((int)parser.getValueLong());
        } else if ("name".equals(key)) {
            parser.getEventType();
            result.setName(parser.getValueString());
        } else if ("thumb_url".equals(key)) {
            parser.getEventType();
            result.setThumbUrl(parser.getValueString());
        } else {
            return false;
        }

        return true;
	    }

    public static void encodeList(final OutputStream stream,
            final List<? extends SimpleUserJson> json) throws IOException {
        // Uses the parser's default charset, and the writer is left open, so the stream stays with
        // the caller.
        final OutputStreamWriter writer = new OutputStreamWriter(stream, JsonPullParser.DEFAULT_CHARSET);
        encodeListNullToBlank(writer, json);
    }

    public static void encodeList(final Writer writer,
            final List<? extends SimpleUserJson> json) throws IOException {
        encodeListNullToBlank(writer, json);
    }

    /**
     * Maps a null list to "[]", so the output is always an array.
     */
    public static void encodeListNullToBlank(final Writer writer,
            final List<? extends SimpleUserJson> json) throws IOException {
        if (json == null) {
            writer.write("[]");
            writer.flush();
            return;
        }

        encodeListNullToNull(writer, json);
    }

    /**
     * Maps a null list to the JSON literal null, which getList turns back into null.
     */
    public static void encodeListNullToNull(final Writer writer,
            final List<? extends SimpleUserJson> json) throws IOException {
        if (json == null) {
            writer.write("null");
            writer.flush();
            return;
        }

        JsonUtil.startArray(writer);
		final int size = json.size();
		// Separators appear only between elements, so three users give two commas. Null entries
		// are written as null.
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
            final SimpleUserJson json) throws IOException {
        final OutputStreamWriter writer = new OutputStreamWriter(stream, JsonPullParser.DEFAULT_CHARSET);
        encodeNullToBlank(writer, json);
    }

    public static void encode(final Writer writer,
            final SimpleUserJson json) throws IOException {
        encodeNullToBlank(writer, json);
    }

    /**
     * A null user becomes "{}", which reads back as a user with no fields set.
     */
    public static void encodeNullToBlank(final Writer writer,
            final SimpleUserJson json) throws IOException {
        if (json == null) {
            writer.write("{}");
            writer.flush();
            return;
        }

        encodeNullToNull(writer, json);
    }

    public static void encodeNullToNull(final Writer writer,
            final SimpleUserJson json) throws IOException {
        // There is no flush on this path; a list caller flushes after its closing ']'.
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
     * Always writes id, name and thumb_url in that order, with separators between them and none at
     * the end, and always returns true. These keys must match parseValue for a user to survive a
     * round trip.
     */
    public static boolean encodeValue(final Writer writer,
            final SimpleUserJson json) throws IOException {
	        JsonUtil.putKey(writer, "id");
	        JsonUtil.put(writer, json.getId());
	        JsonUtil.addSeparator(writer);
	        JsonUtil.putKey(writer, "name");
	        JsonUtil.put(writer, json.getName());
	        JsonUtil.addSeparator(writer);
	        JsonUtil.putKey(writer, "thumb_url");
	        JsonUtil.put(writer, json.getThumbUrl());

        return true;
	    }

}
