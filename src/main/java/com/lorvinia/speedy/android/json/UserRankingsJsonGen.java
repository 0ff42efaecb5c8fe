/*
 * Converts between JSON text and UserRankingsJson objects using the streaming JsonPullParser for
 * reading and JsonUtil helpers for writing. Every String and InputStream read overload builds a
 * parser and funnels into getList or get. Those walk the tokens, and parseValue maps each key to a
 * setter, handing the "resources" array to UserRankingCellJsonGen on the same parser. Writing
 * wraps the output in a writer, picks how a null is written, then puts braces around encodeValue.
 * Nested calls share one parser or writer, so each must leave the stream just past what it
 * consumed.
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

@SuppressWarnings("all")
public class UserRankingsJsonGen {
	public static List<UserRankingsJson> getList(String json) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(json), null);
	}

	public static List<UserRankingsJson> getList(String json, OnJsonObjectAddListener listener)
		throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return getList(parser, listener);
	}

	public static List<UserRankingsJson> getList(InputStream json) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(json), null);
	}

	public static List<UserRankingsJson> getList(InputStream json, OnJsonObjectAddListener listener)
		throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return getList(parser, listener);
	}

	public static List<UserRankingsJson> getList(JsonPullParser parser) throws IOException, JsonFormatException {
		return getList(parser, null);
	}

	/**
	 * The parser must sit just before the array; the first getEventType consumes either '[' or a
	 * JSON null. Input "[]" gives an empty list, while null gives a null list, so callers must
	 * handle both. Any other opening token throws, with a hint when an object was found instead.
	 */
	public static List<UserRankingsJson> getList(JsonPullParser parser, OnJsonObjectAddListener listener)
		throws IOException, JsonFormatException {
		List<UserRankingsJson> list = new ArrayList<UserRankingsJson>();

		JsonPullParser.State state = parser.getEventType();
		// The listener is told about a JSON null with onAdd(null) even though no list is built.
		if (state == JsonPullParser.State.VALUE_NULL) {
			if (listener != null)
				listener.onAdd(null);
			return null;
		} else if (state != JsonPullParser.State.START_ARRAY) {
			if (state == JsonPullParser.State.START_HASH) {
				throw new JsonFormatException("not started '['!, Do you want the json hash?");
			} else {
				throw new JsonFormatException("not started '['!");
			}
		}

		// lookAhead peeks without consuming, so the element's '{' or null is still there for get
		// to read. For "[{},null]" the loop runs twice and adds an object and then a null entry.
		while (parser.lookAhead() != JsonPullParser.State.END_ARRAY) {
			UserRankingsJson tmp = get(parser, listener);
			list.add(tmp);
		}
		parser.getEventType(); // ']'
		return list;
	}

	public static UserRankingsJson get(String json) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(json), null);
	}

	public static UserRankingsJson get(String json, OnJsonObjectAddListener listener)
		throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return get(parser, listener);
	}

	public static UserRankingsJson get(InputStream json) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(json), null);
	}

	public static UserRankingsJson get(InputStream json, OnJsonObjectAddListener listener)
		throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return get(parser, listener);
	}

	public static UserRankingsJson get(JsonPullParser parser) throws IOException, JsonFormatException {
		return get(parser, null);
	}

	/**
	 * Reads one object token by token, calling a setter for each key in stream order; a repeated
	 * key calls its setter again, so the later value wins. The same listener is passed to
	 * UserRankingCellJsonGen.getList for "resources" before this object's own onAdd, which fires
	 * only after the closing '}'.
	 */
	public static UserRankingsJson get(JsonPullParser parser, OnJsonObjectAddListener listener)
		throws IOException, IllegalStateException, JsonFormatException {
		UserRankingsJson obj = new UserRankingsJson();

		JsonPullParser.State event = parser.getEventType();
		if (event == JsonPullParser.State.VALUE_NULL) {
			if (listener != null)
				listener.onAdd(null);
			return null;
		} else if (event != JsonPullParser.State.START_HASH) {
			if (event == JsonPullParser.State.START_ARRAY) {
				throw new JsonFormatException("not started '{'! Do you want the json array?");
			} else {
				throw new JsonFormatException("not started '{'!");
			}
		}

		while (true) {
			event = parser.getEventType();
			if (event == JsonPullParser.State.END_HASH)
				break;
			if (event == JsonPullParser.State.KEY) {
				String key = parser.getValueString();
				boolean used = parseValue(parser, listener, key, obj);
				if (!used) {
					// Skips the unclaimed value, including any nested array or object, so the next
					// getEventType lands on a KEY or END_HASH; otherwise the unknown value would
					// be read as a key and the exception below would be thrown.
					parser.discardValue();
				}
			} else {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + event);
			}
		}

		if (listener != null)
			listener.onAdd(obj);
		return obj;
	}

/**
 * Returns true only when the key was claimed and its value consumed; false tells get to discard
 * the value. For "title", getEventType first moves onto the value token, whereas the nested array
 * is consumed whole by UserRankingCellJsonGen.getList, which does its own advancing.
 */
public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key, UserRankingsJson obj)
	throws IOException, JsonFormatException {
if ("title".equals(key)) {
	parser.getEventType();
	obj.setTitle(parser.getValueString());
} else if ("resources".equals(key)) {
	obj.setResources(UserRankingCellJsonGen.getList(parser, listener));
} else {
	return false;
}

return true;
}


	public static void encodeList(OutputStream output, List<? extends UserRankingsJson> array) throws IOException {
		// The writer is flushed but never closed, so the caller still owns the stream and must
		// close it.
		OutputStreamWriter writer = new OutputStreamWriter(output, JsonPullParser.DEFAULT_CHARSET);

		encodeListNullToBlank(writer, array);
	}

	public static void encodeList(Writer writer, List<? extends UserRankingsJson> array) throws IOException {
		encodeListNullToBlank(writer, array);
	}

	/**
	 * A null list is written as "[]", so reading it back with getList yields an empty list rather
	 * than null.
	 */
	public static void encodeListNullToBlank(Writer writer, List<? extends UserRankingsJson> array) throws IOException {
		if (array == null) {
			writer.write("[]");
			writer.flush();
		} else {
			encodeListNullToNull(writer, array);
		}
	}

	/**
	 * Null elements come out as "null". The separator is written only while i + 1 < N: for N = 3,
	 * commas follow elements 0 and 1, and N = 0 gives an empty array.
	 */
	public static void encodeListNullToNull(Writer writer, List<? extends UserRankingsJson> array) throws IOException {
		if (array == null) {
			writer.write("null");
			writer.flush();
		} else {
			JsonUtil.startArray(writer);

			int N = array.size();
			for (int i = 0; i < N; i++) {
				UserRankingsJson obj = array.get(i);
				encodeNullToNull(writer, obj);

				if ((i + 1) < N) {
					JsonUtil.addSeparator(writer);
				}
			}

			JsonUtil.endArray(writer);
			writer.flush();
		}
	}

	public static void encode(OutputStream output, UserRankingsJson obj) throws IOException {
		OutputStreamWriter writer = new OutputStreamWriter(output, JsonPullParser.DEFAULT_CHARSET);

		encodeNullToBlank(writer, obj);
	}

	public static void encode(Writer writer, UserRankingsJson obj) throws IOException {
		encodeNullToBlank(writer, obj);
	}

	/**
	 * A null object is written as "{}", which get reads back as a new UserRankingsJson with no
	 * setter called.
	 */
	public static void encodeNullToBlank(Writer writer, UserRankingsJson obj) throws IOException {
		if (obj == null) {
			writer.write("{}");
			writer.flush();
		} else {
			encodeNullToNull(writer, obj);
		}
	}

	/**
	 * Unlike the list version, the null branch does not flush; inside a list the list's final
	 * flush covers it.
	 */
	public static void encodeNullToNull(Writer writer, UserRankingsJson obj) throws IOException {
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
 * Writes the two keys in fixed order, with one separator between them and none after the last. A
 * null resources list is written as "null", not "[]". Always returns true.
 */
public static boolean encodeValue(Writer writer, UserRankingsJson obj) throws IOException {
	JsonUtil.putKey(writer, "title");
	JsonUtil.put(writer, obj.getTitle());
	JsonUtil.addSeparator(writer);
	JsonUtil.putKey(writer, "resources");
	UserRankingCellJsonGen.encodeListNullToNull(writer, obj.getResources());

	return true;
}

}
