/*
 * Reads and writes SummaryContentCommentsJson values as JSON, keeping only the "summaries" key as
 * a raw JsonArray. Reading starts from a string, a stream or a JsonPullParser and always reaches
 * get or getList on a parser. getList calls get per element, and get passes each key to
 * parseValue, discarding the value when parseValue declines it. Writing starts at encode or
 * encodeList, which turn a null input into {} or [], and continues through encodeNullToNull, which
 * wraps encodeValue in braces. Each reading call leaves the shared parser just after the one value
 * it read.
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
public class SummaryContentCommentsJsonGen {

	public static List<SummaryContentCommentsJson> getList(String body) throws IOException, JsonFormatException {
		return getList(body, null);
	}

	public static List<SummaryContentCommentsJson> getList(String body, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(body);
		return getList(parser, listener);
	}

	public static List<SummaryContentCommentsJson> getList(InputStream in) throws IOException, JsonFormatException {
		return getList(in, null);
	}

	public static List<SummaryContentCommentsJson> getList(InputStream in, OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return getList(parser, listener);
	}

	public static List<SummaryContentCommentsJson> getList(JsonPullParser parser) throws IOException, JsonFormatException {
		return getList(parser, null);
	}

	/**
	 * Expects a null or an opening bracket as the next token. For null it returns null after one
	 * onAdd(null). Otherwise get reads each element, so [null, {"summaries":[]}] gives a two-entry
	 * list starting with null. An opening brace raises JsonFormatException with a hint to use get.
	 */
	public static List<SummaryContentCommentsJson> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		List<SummaryContentCommentsJson> list = new ArrayList<SummaryContentCommentsJson>();

		State next = parser.getEventType();
		if (next == State.VALUE_NULL) {
			if (listener != null) listener.onAdd(null);

			list = null;
		} else if (next == State.START_ARRAY) {
			// Peeking rather than reading keeps each element's first token for get.
			while (parser.lookAhead() != State.END_ARRAY) {
				SummaryContentCommentsJson tmp = get(parser, listener);
				list.add(tmp);
			}
			// Drops the closing bracket so a caller reading further starts after this array.
			parser.getEventType();	// "]"
		} else if (next == State.START_HASH) {
			throw new JsonFormatException("not started '['!, Do you want the json hash?");
		} else {
			throw new JsonFormatException("not started '['!");
		}
		return list;
	}

	public static SummaryContentCommentsJson get(String body) throws IOException, JsonFormatException {
		return get(body, null);
	}

	public static SummaryContentCommentsJson get(String body, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(body);

		return get(parser, listener);
	}

	public static SummaryContentCommentsJson get(InputStream in) throws IOException, JsonFormatException {
		return get(in, null);
	}

	public static SummaryContentCommentsJson get(InputStream in, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);

		return get(parser, listener);
	}

	public static SummaryContentCommentsJson get(JsonPullParser parser) throws IOException, JsonFormatException {
		return get(parser, null);
	}

	/**
	 * Needs null or an opening brace first, then reads key after key until the closing brace, and
	 * a non-key token there raises JsonFormatException. With {"other":{"a":1},"summaries":[1]},
	 * discardValue skips the other value and summaries is set. A repeated key calls setSummaries
	 * again, so its last value is kept.
	 */
	public static SummaryContentCommentsJson get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {
		SummaryContentCommentsJson obj = new SummaryContentCommentsJson();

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

			// onAdd runs once per object, after the closing brace, so the listener sees a fully
			// read object.
			if (listener != null) listener.onAdd(obj);
		} else if (next == State.START_ARRAY) {
			throw new JsonFormatException("not started '{'! Do you want the json array?");
		} else {
			throw new JsonFormatException("not started '{'!");
		}
		return obj;
	}

	/**
	 * Returns true only for the exact key "summaries", after which the parser has moved past its
	 * value. The listener is not used here.
	 */
	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key, SummaryContentCommentsJson obj)
			throws IOException, JsonFormatException {
		boolean flag = false;

		if ("summaries".equals(key)) {
			// fromParser reads the value at the parser's position, so no discard is needed for
			// this key.
			JsonArray tmp = JsonArray.fromParser( parser );
			obj.setSummaries( tmp );
			flag = true;

		}

		return flag;
	}

	/**
	 * Wraps the stream in a writer using the parser's default charset. The writer is flushed but
	 * never closed, leaving the stream to the caller.
	 */
	public static void encodeList(OutputStream out, List<? extends SummaryContentCommentsJson> objs) throws IOException {
		Writer writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);

		encodeListNullToBlank(writer, objs);
	}

	public static void encodeList(Writer writer, List<? extends SummaryContentCommentsJson> objs) throws IOException {
		encodeListNullToBlank(writer, objs);
	}

	public static void encodeListNullToBlank(Writer writer, List<? extends SummaryContentCommentsJson> objs) throws IOException {

		if (objs == null) {
			writer.write("[]");
			writer.flush();
		} else {
			encodeListNullToNull(writer, objs);
		}
	}

	public static void encodeListNullToNull(Writer writer, List<? extends SummaryContentCommentsJson> objs) throws IOException {

		if (objs == null) {
			writer.write("null");
			writer.flush();
		} else {
			JsonUtil.startArray(writer);

			// Separators are written only between elements, so two elements give one comma and an
			// empty list gives [].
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

	public static void encode(OutputStream out, SummaryContentCommentsJson obj) throws IOException {
		Writer writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);

		encodeNullToBlank(writer, obj);
	}

	public static void encode(Writer writer, SummaryContentCommentsJson obj) throws IOException {
		encodeNullToBlank(writer, obj);
	}

	public static void encodeNullToBlank(Writer writer, SummaryContentCommentsJson obj) throws IOException {

		if (obj == null) {
			writer.write("{}");
			writer.flush();
		} else {
			encodeNullToNull(writer, obj);
		}
	}

	public static void encodeNullToNull(Writer writer, SummaryContentCommentsJson obj) throws IOException {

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
	 * Writes the key and its value without braces, which encodeNullToNull supplies, and the true
	 * result is not checked.
	 */
	public static boolean encodeValue(Writer writer, SummaryContentCommentsJson obj) throws IOException {
		boolean flag = true;	// key found

		JsonUtil.putKey(writer, "summaries");
		// A null field goes through JsonUtil.put as a null value instead of calling toJson on it.
		if ( obj.getSummaries() == null ) {
			JsonUtil.put(writer, (Object)null);
		} else {
			obj.getSummaries().toJson( writer );
		}

		return flag;
	}

}
