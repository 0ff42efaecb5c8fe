/*
 * Reads and writes RankingJson objects as JSON, handing each of its three list fields to the Gen
 * class for that element type. String and InputStream overloads build a parser and pass it to the
 * parser-based get and getList. get reads one key at a time, and parseValue passes the parser,
 * still sitting before that key's value, to PromotionTopBannerJsonGen, UserRankingsJsonGen or
 * ContentRankingsJsonGen. Encoding mirrors this: encodeValue writes each key, then lets the
 * element's Gen class write the list. One parser or writer is shared by all these calls, so each
 * call must consume or emit exactly its own value.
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

public class RankingJsonGen {
    public static  List<RankingJson> getList(
            final String json) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(json), null);
    }

    public static  List<RankingJson> getList(
            final String json, final OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        final JsonPullParser parser = JsonPullParser.newParser(json);
        return getList(parser, listener);
    }

    public static  List<RankingJson> getList(
            final InputStream json) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(json), null);
    }

    public static  List<RankingJson> getList(
            final InputStream json, final OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        final JsonPullParser parser = JsonPullParser.newParser(json);
        return getList(parser, listener);
    }

    public static  List<RankingJson> getList(
            final JsonPullParser parser) throws IOException, JsonFormatException {
        return getList(parser, null);
    }

    public static  List<RankingJson> getList(
            final JsonPullParser parser, final OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        // Starts as an empty list and becomes null only for a JSON null input. "[]" therefore
        // gives an empty list, and null gives null.
        List<RankingJson> result = new ArrayList<RankingJson>();

        State state = parser.getEventType();
        // The listener receives null once for a null array, and the method returns without
        // touching the list.
        if (state == State.VALUE_NULL) {
            if (listener != null) {
                listener.onAdd(null);
            }
            result = null;
        } else if (state != State.START_ARRAY) {
            // The hint covers the case where a single object was passed where an array of rankings
            // was expected.
            if (state == State.START_HASH) {
                throw new JsonFormatException("not started '['!, Do you want the json hash?");
            } else {
                throw new JsonFormatException("not started '['!");
            }
        } else {
            while (true) {
                // Peeking leaves each element's '{' unread for get, which needs it as its first
                // event.
                state = parser.lookAhead();
                if (state == State.END_ARRAY) {
                    break;
                }

                RankingJson tmp = get(parser, listener);
                result.add(tmp);
            }

            // Consumes the closing ']' that the loop only peeked at.
            parser.getEventType();
        }

        return result;
    }

    public static  RankingJson get(
            final String json) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(json), null);
    }

    public static  RankingJson get(
            final String json, final OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        final JsonPullParser parser = JsonPullParser.newParser(json);
        return get(parser, listener);
    }

    public static  RankingJson get(
            final InputStream json) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(json), null);
    }

    public static  RankingJson get(
            final InputStream json, final OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        final JsonPullParser parser = JsonPullParser.newParser(json);
        return get(parser, listener);
    }

    public static  RankingJson get(
            final JsonPullParser parser) throws IOException, JsonFormatException {
        return get(parser, null);
    }

    public static  RankingJson get(
            final JsonPullParser parser, final OnJsonObjectAddListener listener)
            throws IOException, IllegalStateException, JsonFormatException {
        // Created before the null check, so the instance is dropped unused when the input is JSON
        // null.
        final RankingJson result = new RankingJson();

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
            // Each pass must start on a KEY or on the closing '}'. Any other event means a value
            // was left half consumed, so the method throws.
            state = parser.getEventType();
            if (state == State.END_HASH) {
                break;
            } else if (state != State.KEY) {
                throw new JsonFormatException("expect KEY. we got unexpected value. " + state);
            }

            final String key = parser.getValueString();
            // Keys other than the three lists are skipped whole, nested content included.
            if (parseValue(parser, listener, key, result) == false) {
                parser.discardValue();
            }
        }

        // The same listener is passed to the nested getList calls, so it receives every promotion
        // and ranking element before this enclosing RankingJson.
        if (listener != null) {
            listener.onAdd(result);
        }

        return result;
    }

    /**
     * No getEventType step comes first here, unlike for scalar fields. Each nested getList reads
     * the '[' or null itself, and stepping first would consume it. The method returns false for
     * any other key so that get discards its value.
     */
    public static boolean parseValue(
	            JsonPullParser parser, OnJsonObjectAddListener listener,
	            String key, RankingJson result)
	            throws IOException,
	            JsonFormatException {

        if ("promotions".equals(key)) {
            // A JSON null here leaves the field null rather than empty, because getList returns
            // null for it.
            result.setPromotions(PromotionTopBannerJsonGen.getList(parser, listener));
        } else if ("user_rankings".equals(key)) {
            result.setUserRankings(UserRankingsJsonGen.getList(parser, listener));
        } else if ("content_rankings".equals(key)) {
            result.setContentRankings(ContentRankingsJsonGen.getList(parser, listener));
        } else {
            return false;
        }

        return true;
	    }

    public static void encodeList(final OutputStream stream,
            final List<? extends RankingJson> json) throws IOException {
        // The stream is wrapped with the parser's default charset and is not closed, so closing it
        // is left to the caller.
        final OutputStreamWriter writer = new OutputStreamWriter(stream, JsonPullParser.DEFAULT_CHARSET);
        encodeListNullToBlank(writer, json);
    }

    public static void encodeList(final Writer writer,
            final List<? extends RankingJson> json) throws IOException {
        encodeListNullToBlank(writer, json);
    }

    /**
     * Null is written as "[]", so readers always get an array back from encodeList.
     */
    public static void encodeListNullToBlank(final Writer writer,
            final List<? extends RankingJson> json) throws IOException {
        if (json == null) {
            writer.write("[]");
            writer.flush();
            return;
        }

        encodeListNullToNull(writer, json);
    }

    /**
     * Null is written as the JSON literal null. encodeValue uses this variant, so the nested lists
     * keep their null.
     */
    public static void encodeListNullToNull(final Writer writer,
            final List<? extends RankingJson> json) throws IOException {
        if (json == null) {
            writer.write("null");
            writer.flush();
            return;
        }

        JsonUtil.startArray(writer);
		final int size = json.size();
		// A separator follows every element except the last; a list of two produces exactly one.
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
            final RankingJson json) throws IOException {
        final OutputStreamWriter writer = new OutputStreamWriter(stream, JsonPullParser.DEFAULT_CHARSET);
        encodeNullToBlank(writer, json);
    }

    public static void encode(final Writer writer,
            final RankingJson json) throws IOException {
        encodeNullToBlank(writer, json);
    }

    /**
     * A null ranking is written as "{}", which parses back as a RankingJson with all three lists
     * null.
     */
    public static void encodeNullToBlank(final Writer writer,
            final RankingJson json) throws IOException {
        if (json == null) {
            writer.write("{}");
            writer.flush();
            return;
        }

        encodeNullToNull(writer, json);
    }

    public static void encodeNullToNull(final Writer writer,
            final RankingJson json) throws IOException {
        // This path skips the flush; the enclosing list encoder flushes once at the end.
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
     * Writes all three keys in a fixed order, with separators between them. Each list goes through
     * encodeListNullToNull, so an unset list becomes JSON null and reads back as null instead of
     * as an empty list. The method always returns true.
     */
    public static boolean encodeValue(final Writer writer,
            final RankingJson json) throws IOException {
	        JsonUtil.putKey(writer, "promotions");
	        PromotionTopBannerJsonGen.encodeListNullToNull(writer, json.getPromotions());
	        JsonUtil.addSeparator(writer);
	        JsonUtil.putKey(writer, "user_rankings");
	        UserRankingsJsonGen.encodeListNullToNull(writer, json.getUserRankings());
	        JsonUtil.addSeparator(writer);
	        JsonUtil.putKey(writer, "content_rankings");
	        ContentRankingsJsonGen.encodeListNullToNull(writer, json.getContentRankings());

        return true;
	    }

}
