/*
 * Reads and writes the TimelinesJson wrapper, whose two keys hold an array of timeline entries and
 * one further entry, using the same pull-parser pattern as TimelineJsonGen. get walks the outer
 * hash; parseValue hands the resources value to TimelineJsonGen.getList and the prev_resource
 * value to TimelineJsonGen.get, and any other key is discarded. Encoding mirrors this by writing
 * both keys through TimelineJsonGen's null-preserving methods. One listener is threaded through
 * the whole read, so it hears each inner entry before the wrapper that contains it.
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

public class TimelinesJsonGen {

	public static List<TimelinesJson> getList(String in) throws IOException,
			JsonFormatException {
		return getList(JsonPullParser.newParser(in),
				(OnJsonObjectAddListener) null);
	}

	public static List<TimelinesJson> getList(String in,
			OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return getList(parser, listener);
	}

	public static List<TimelinesJson> getList(InputStream in)
			throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(in),
				(OnJsonObjectAddListener) null);
	}

	public static List<TimelinesJson> getList(InputStream in,
			OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return getList(parser, listener);
	}

	public static List<TimelinesJson> getList(JsonPullParser parser)
			throws IOException, JsonFormatException {
		return getList(parser, (OnJsonObjectAddListener) null);
	}

	/**
	 * Reads a JSON array of wrappers or a JSON null. Null input gives null, [] gives an empty
	 * list, and a leading hash or scalar throws.
	 */
	public static List<TimelinesJson> getList(JsonPullParser parser,
			OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {

		List<TimelinesJson> list = new ArrayList<TimelinesJson>();

		State event = parser.getEventType();
		if (event == State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			list = null;
		} else if (event == State.START_ARRAY) {
			// lookAhead does not consume, so get still sees each element's opening brace; the
			// closing bracket is consumed just after the loop.
			while (parser.lookAhead() != State.END_ARRAY) {
				TimelinesJson tmp = get(parser, listener);
				list.add(tmp);
			}
			parser.getEventType();
		} else if (event == State.START_HASH) {
			throw new JsonFormatException(
					"not started '['!, Do you want the json hash?");
		} else {
			throw new JsonFormatException("not started '['!");
		}

		return list;
	}

	public static TimelinesJson get(String in) throws IOException,
			JsonFormatException {
		return get(JsonPullParser.newParser(in),
				(OnJsonObjectAddListener) null);
	}

	public static TimelinesJson get(String in, OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return get(parser, listener);
	}

	public static TimelinesJson get(InputStream in) throws IOException,
			JsonFormatException {
		return get(JsonPullParser.newParser(in),
				(OnJsonObjectAddListener) null);
	}

	public static TimelinesJson get(InputStream in,
			OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return get(parser, listener);
	}

	public static TimelinesJson get(JsonPullParser parser) throws IOException,
			JsonFormatException {
		return get(parser, (OnJsonObjectAddListener) null);
	}

	/**
	 * Fills a new wrapper from one hash and returns null for a JSON null; a key that is not
	 * present leaves its field unset.
	 */
	public static TimelinesJson get(JsonPullParser parser,
			OnJsonObjectAddListener listener) throws IOException,
			IllegalStateException, JsonFormatException {

		TimelinesJson obj = new TimelinesJson();

		State event = parser.getEventType();
		if (event == State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		} else if (event == State.START_HASH) {
			// Each pass takes one key and exactly one value, which keeps the parser position in
			// step with the hash.
			for (;;) {
				event = parser.getEventType();
				if (event == State.END_HASH) {
					break;
				} else if (event == State.KEY) {
					;
				} else {
					throw new JsonFormatException(
							"expect KEY. we got unexpected value. " + event);
				}
				String key = parser.getValueString();

				// Keys other than resources and prev_resource are skipped along with their whole
				// value.
				if (!parseValue(parser, listener, key, obj)) {
					parser.discardValue();
				}
			}
			if (listener != null) {
				listener.onAdd(obj);
			}
		} else if (event == State.START_ARRAY) {
			throw new JsonFormatException(
					"not started '{'! Do you want the json array?");
		} else {
			throw new JsonFormatException("not started '{'!");
		}

		return obj;
	}

	/**
	 * The nested readers are called with the parser just before the value, which is the position
	 * they expect. A null resources value gives a null list and a null prev_resource gives null,
	 * and in both cases the listener is told about the null first.
	 */
	public static boolean parseValue(JsonPullParser parser,
			OnJsonObjectAddListener listener, String key, TimelinesJson obj)
			throws IOException, JsonFormatException {
		if ("resources".equals(key)) {
			List<TimelineJson> tmp = TimelineJsonGen.getList(
					parser, listener);
			obj.setResources(tmp);
		} else if ("prev_resource".equals(key)) {
			TimelineJson tmp = TimelineJsonGen.get(parser, listener);
			obj.setPrevResource(tmp);
		} else {
			return false;
		}
		return true;
	}

	public static void encodeList(OutputStream out,
			List<? extends TimelinesJson> list) throws IOException {
		OutputStreamWriter writer = new OutputStreamWriter(out,
				JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(writer, list);
	}

	public static void encodeList(Writer writer,
			List<? extends TimelinesJson> list) throws IOException {
		encodeListNullToBlank(writer, list);
	}

	public static void encodeListNullToBlank(Writer writer,
			List<? extends TimelinesJson> list) throws IOException {
		if (list == null) {
			writer.write("[]");
			writer.flush();
			return;
		}
		encodeListNullToNull(writer, list);
	}

	/**
	 * A null list writes null and a null element writes null; separators go only between elements.
	 */
	public static void encodeListNullToNull(Writer writer,
			List<? extends TimelinesJson> list) throws IOException {
		if (list == null) {
			writer.write("null");
			writer.flush();
			return;
		}
		JsonUtil.startArray(writer);
		int size = list.size();
		for (int index = 0; index < size; index++) {
			TimelinesJsonGen.encodeNullToNull(writer, list.get(index));
			if (index + 1 < size) {
				JsonUtil.addSeparator(writer);
			}
		}
		JsonUtil.endArray(writer);
		writer.flush();
	}

	public static void encode(OutputStream out, TimelinesJson obj)
			throws IOException {
		OutputStreamWriter writer = new OutputStreamWriter(out,
				JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(writer, obj);
	}

	public static void encode(Writer writer, TimelinesJson obj)
			throws IOException {
		encodeNullToBlank(writer, obj);
	}

	/**
	 * A top-level null is written as {} here, whereas encodeNullToNull keeps it as null.
	 */
	public static void encodeNullToBlank(Writer writer, TimelinesJson obj)
			throws IOException {
		if (obj == null) {
			writer.write("{}");
			writer.flush();
			return;
		}
		encodeNullToNull(writer, obj);
	}

	public static void encodeNullToNull(Writer writer, TimelinesJson obj)
			throws IOException {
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
	 * Both keys are always written. Null fields come out as JSON null through TimelineJsonGen's
	 * NullToNull methods rather than as {} or [], so reading them back through parseValue gives
	 * null again. The caller supplies the braces, and the method returns true in every case.
	 */
	public static boolean encodeValue(Writer writer, TimelinesJson obj)
			throws IOException {

		// "resources"
		JsonUtil.putKey(writer, "resources");
		TimelineJsonGen.encodeListNullToNull(writer, obj.getResources());
		JsonUtil.addSeparator(writer);

		// "prev_resource"
		JsonUtil.putKey(writer, "prev_resource");
		// This is the last key, so no separator follows it.
		TimelineJsonGen.encodeNullToNull(writer, obj.getPrevResource());

		return true;
	}
}
