/*
 * Reads and writes SummaryRelationshipsJson values as JSON objects whose one recognised key,
 * "summaries", is kept as an untyped JsonArray. String and stream overloads only create a
 * JsonPullParser and pass it on, so all parsing happens in get, getList and parseValue. getList
 * delegates each element to get, and get delegates each key to parseValue. On output, encode and
 * encodeList settle the null case, encodeListNullToNull and encodeNullToNull write the brackets
 * and braces, and encodeValue writes the field between them.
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
import net.vvakame.util.jsonpullparser.util.JsonArray;
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

@SuppressWarnings("unused")
public class SummaryRelationshipsJsonGen {

	public static List<SummaryRelationshipsJson> getList(String body) throws IOException, JsonFormatException {
		return getList(body, null);
	}

	public static List<SummaryRelationshipsJson> getList(String body, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(body);
		return getList(parser, listener);
	}

	public static List<SummaryRelationshipsJson> getList(InputStream in) throws IOException, JsonFormatException {
		return getList(in, null);
	}

	public static List<SummaryRelationshipsJson> getList(InputStream in, OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return getList(parser, listener);
	}

	public static List<SummaryRelationshipsJson> getList(JsonPullParser parser) throws IOException, JsonFormatException {
		return getList(parser, null);
	}

	/**
	 * Reads a JSON array, or a JSON null that yields a null list and a single onAdd(null).
	 * Elements are read one by one through get, so an array of three objects gives three entries
	 * in source order, and a null element becomes a null entry. A hash or any other start token
	 * raises JsonFormatException.
	 */
	public static List<SummaryRelationshipsJson> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		List<SummaryRelationshipsJson> list = new ArrayList<SummaryRelationshipsJson>();

		State next = parser.getEventType();
		if (next == State.VALUE_NULL) {
			if (listener != null) listener.onAdd(null);

			list = null;
		} else if (next == State.START_ARRAY) {
			// lookAhead leaves the token in place, so get consumes each element from its start.
			while (parser.lookAhead() != State.END_ARRAY) {
				SummaryRelationshipsJson tmp = get(parser, listener);
				list.add(tmp);
			}
			// Removes the closing bracket from the stream; without it the next read would see
			// END_ARRAY.
			parser.getEventType();	// "]"
		} else if (next == State.START_HASH) {
			throw new JsonFormatException("not started '['!, Do you want the json hash?");
		} else {
			throw new JsonFormatException("not started '['!");
		}
		return list;
	}

	public static SummaryRelationshipsJson get(String body) throws IOException, JsonFormatException {
		return get(body, null);
	}

	public static SummaryRelationshipsJson get(String body, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(body);

		return get(parser, listener);
	}

	public static SummaryRelationshipsJson get(InputStream in) throws IOException, JsonFormatException {
		return get(in, null);
	}

	public static SummaryRelationshipsJson get(InputStream in, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);

		return get(parser, listener);
	}

	public static SummaryRelationshipsJson get(JsonPullParser parser) throws IOException, JsonFormatException {
		return get(parser, null);
	}

	/**
	 * Reads a JSON object, or a JSON null that returns null after onAdd(null). Each key is offered
	 * to parseValue, and its value is skipped when declined, so for {"summaries":[],"extra":true}
	 * only summaries is kept. Anything but a key between the braces raises JsonFormatException.
	 */
	public static SummaryRelationshipsJson get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {
		SummaryRelationshipsJson obj = new SummaryRelationshipsJson();

		State next = parser.getEventType();
		if (next == State.VALUE_NULL) {
			if (listener != null) listener.onAdd(null);
			obj = null;
		} else if (next == State.START_HASH) {
			while (true) {
				next = parser.getEventType();
				if (next == State.END_HASH) {
					break;
				} else if (next == State.KEY) {
					String key = parser.getValueString();

					boolean flag = parseValue(parser, listener, key, obj);
					if (flag == false) {
						parser.discardValue();
					}
				} else {
					throw new JsonFormatException("expect KEY. we got unexpected value. " + next);
				}
			}

			// The listener is told after the closing brace, once every field has been set.
			if (listener != null) listener.onAdd(obj);
		} else if (next == State.START_ARRAY) {
			throw new JsonFormatException("not started '{'! Do you want the json array?");
		} else {
			throw new JsonFormatException("not started '{'!");
		}
		return obj;
	}

	/**
	 * Handles only the exact key "summaries" and returns true once its value is consumed. Any
	 * other key returns false with the parser untouched, so get can discard the value.
	 */
	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key, SummaryRelationshipsJson obj)
			throws IOException, JsonFormatException {
		boolean flag = false;

		if ("summaries".equals(key)) {
			// A repeated summaries key is read again and replaces the earlier array.
			JsonArray tmp = JsonArray.fromParser( parser );
			obj.setSummaries( tmp );
			flag = true;

		}

		return flag;
	}

	/**
	 * The writer applies the parser's default charset. Each path through encodeListNullToBlank
	 * flushes it, and the stream is left open.
	 */
	public static void encodeList(OutputStream out, List<? extends SummaryRelationshipsJson> objs) throws IOException {
		Writer writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);

		encodeListNullToBlank(writer, objs);
	}

	public static void encodeList(Writer writer, List<? extends SummaryRelationshipsJson> objs) throws IOException {
		encodeListNullToBlank(writer, objs);
	}

	public static void encodeListNullToBlank(Writer writer, List<? extends SummaryRelationshipsJson> objs) throws IOException {

		if (objs == null) {
			writer.write("[]");
			writer.flush();
		} else {
			encodeListNullToNull(writer, objs);
		}
	}

	public static void encodeListNullToNull(Writer writer, List<? extends SummaryRelationshipsJson> objs) throws IOException {

		if (objs == null) {
			writer.write("null");
			writer.flush();
		} else {
			JsonUtil.startArray(writer);

			// A comma follows every element but the last: for size 2 only index 0 gets one.
			int i = 0, size = objs.size();
			for (; i < size; i++) {
				encodeNullToNull(writer, objs.get(i));

				if (i + 1 < size) {
					JsonUtil.addSeparator(writer);
				}
			}

			JsonUtil.endArray(writer);
			writer.flush();
		}
	}

	public static void encode(OutputStream out, SummaryRelationshipsJson obj) throws IOException {
		Writer writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);

		encodeNullToBlank(writer, obj);
	}

	public static void encode(Writer writer, SummaryRelationshipsJson obj) throws IOException {
		encodeNullToBlank(writer, obj);
	}

	public static void encodeNullToBlank(Writer writer, SummaryRelationshipsJson obj) throws IOException {

		if (obj == null) {
			writer.write("{}");
			writer.flush();
		} else {
			encodeNullToNull(writer, obj);
		}
	}

	/**
	 * A null object writes the literal null; otherwise the braces surround whatever encodeValue
	 * emits.
	 */
	public static void encodeNullToNull(Writer writer, SummaryRelationshipsJson obj) throws IOException {

		if (obj == null) {
			writer.write("null");
		} else {
			JsonUtil.startHash(writer);

			encodeValue(writer, obj);

			JsonUtil.endHash(writer);
			writer.flush();
		}
	}

	/**
	 * Emits only the key-value pair. Its result is always true and encodeNullToNull does not use
	 * it.
	 */
	public static boolean encodeValue(Writer writer, SummaryRelationshipsJson obj) throws IOException {
		boolean flag = true;	// key found

		JsonUtil.putKey(writer, "summaries");
		// A null array becomes a JSON null value through JsonUtil.put rather than a call to
		// toJson.
		if ( obj.getSummaries() == null ) {
			JsonUtil.put(writer, (Object)null);
		} else {
			obj.getSummaries().toJson( writer );
		}

		return flag;
	}

}
