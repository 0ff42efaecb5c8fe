/*
 * Reads and writes WalkThroughActionJson objects as JSON, through the JsonPullParser token stream
 * and JsonUtil writer calls. Read overloads that take a String or InputStream build a parser and
 * defer to getList or get. Those check the opening token, then loop over keys, passing each to
 * parseValue, which fills the number and text fields and hands the "targets" array to
 * WalkThroughActionTargetJsonGen on the same parser. Writing selects a null policy and then emits
 * the four fields through encodeValue. A parser or writer is shared down the nesting, so each call
 * must consume exactly its own value.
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
public class WalkThroughActionJsonGen {
	public static List<WalkThroughActionJson> getList(String json) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(json), null);
	}

	public static List<WalkThroughActionJson> getList(String json, OnJsonObjectAddListener listener)
		throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return getList(parser, listener);
	}

	public static List<WalkThroughActionJson> getList(InputStream json) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(json), null);
	}

	public static List<WalkThroughActionJson> getList(InputStream json, OnJsonObjectAddListener listener)
		throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return getList(parser, listener);
	}

	public static List<WalkThroughActionJson> getList(JsonPullParser parser) throws IOException, JsonFormatException {
		return getList(parser, null);
	}

	/**
	 * Expects '[' or a JSON null as the next token and consumes it. Null returns null after
	 * onAdd(null); "[]" returns an empty list. An object or scalar throws, with a specific message
	 * when the token is '{'.
	 */
	public static List<WalkThroughActionJson> getList(JsonPullParser parser, OnJsonObjectAddListener listener)
		throws IOException, JsonFormatException {
		List<WalkThroughActionJson> list = new ArrayList<WalkThroughActionJson>();

		JsonPullParser.State state = parser.getEventType();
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

		// Peeking with lookAhead leaves each element's first token unread for get; a null element
		// is added to the list as null.
		while (parser.lookAhead() != JsonPullParser.State.END_ARRAY) {
			WalkThroughActionJson tmp = get(parser, listener);
			list.add(tmp);
		}
		parser.getEventType(); // ']'
		return list;
	}

	public static WalkThroughActionJson get(String json) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(json), null);
	}

	public static WalkThroughActionJson get(String json, OnJsonObjectAddListener listener)
		throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return get(parser, listener);
	}

	public static WalkThroughActionJson get(InputStream json) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(json), null);
	}

	public static WalkThroughActionJson get(InputStream json, OnJsonObjectAddListener listener)
		throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return get(parser, listener);
	}

	public static WalkThroughActionJson get(JsonPullParser parser) throws IOException, JsonFormatException {
		return get(parser, null);
	}

	/**
	 * The first getEventType must yield '{' or null. Each KEY goes to parseValue, and END_HASH
	 * ends the loop. The listener first sees any target objects that
	 * WalkThroughActionTargetJsonGen reports while reading "targets", then this object once its
	 * '}' is read.
	 */
	public static WalkThroughActionJson get(JsonPullParser parser, OnJsonObjectAddListener listener)
		throws IOException, IllegalStateException, JsonFormatException {
		WalkThroughActionJson obj = new WalkThroughActionJson();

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
					// Discarding the whole unclaimed value keeps the loop in step; skipping it
					// would make the value's token look like a non-KEY and raise the exception
					// below.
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
 * Returns false for any key it does not know, leaving its value unread for get to discard. Number
 * and text fields first step onto the value token with getEventType; "targets" does not, because
 * WalkThroughActionTargetJsonGen.getList consumes the opening token itself.
 */
public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key, WalkThroughActionJson obj)
	throws IOException, JsonFormatException {
if ("index".equals(key)) {
	parser.getEventType();
	// The long is narrowed with (int), which keeps only the low 32 bits, so 4294967298 is stored
	// as 2.
	obj.setIndex((int)parser.getValueLong());
} else if ("name".equals(key)) {
	parser.getEventType();
	obj.setName(parser.getValueString());
} else if ("subject_number".equals(key)) {
	parser.getEventType();
	obj.setSubjectNumber((int)parser.getValueLong());
} else if ("targets".equals(key)) {
	obj.setTargets(WalkThroughActionTargetJsonGen.getList(parser, listener));
} else {
	return false;
}

return true;
}


	public static void encodeList(OutputStream output, List<? extends WalkThroughActionJson> array) throws IOException {
		// The writer is flushed but not closed, so closing the stream is left to the caller.
		OutputStreamWriter writer = new OutputStreamWriter(output, JsonPullParser.DEFAULT_CHARSET);

		encodeListNullToBlank(writer, array);
	}

	public static void encodeList(Writer writer, List<? extends WalkThroughActionJson> array) throws IOException {
		encodeListNullToBlank(writer, array);
	}

	/**
	 * A null list becomes "[]" here, so it reads back as an empty list rather than null.
	 */
	public static void encodeListNullToBlank(Writer writer, List<? extends WalkThroughActionJson> array) throws IOException {
		if (array == null) {
			writer.write("[]");
			writer.flush();
		} else {
			encodeListNullToNull(writer, array);
		}
	}

	/**
	 * A null list is written as JSON null, and null elements inside it also become "null". Commas
	 * go only between elements, since one is added while i + 1 < N: for N = 2 there is exactly
	 * one.
	 */
	public static void encodeListNullToNull(Writer writer, List<? extends WalkThroughActionJson> array) throws IOException {
		if (array == null) {
			writer.write("null");
			writer.flush();
		} else {
			JsonUtil.startArray(writer);

			int N = array.size();
			for (int i = 0; i < N; i++) {
				WalkThroughActionJson obj = array.get(i);
				encodeNullToNull(writer, obj);

				if ((i + 1) < N) {
					JsonUtil.addSeparator(writer);
				}
			}

			JsonUtil.endArray(writer);
			writer.flush();
		}
	}

	public static void encode(OutputStream output, WalkThroughActionJson obj) throws IOException {
		OutputStreamWriter writer = new OutputStreamWriter(output, JsonPullParser.DEFAULT_CHARSET);

		encodeNullToBlank(writer, obj);
	}

	public static void encode(Writer writer, WalkThroughActionJson obj) throws IOException {
		encodeNullToBlank(writer, obj);
	}

	/**
	 * A null object becomes "{}", which get turns back into a new WalkThroughActionJson with no
	 * setters called.
	 */
	public static void encodeNullToBlank(Writer writer, WalkThroughActionJson obj) throws IOException {
		if (obj == null) {
			writer.write("{}");
			writer.flush();
		} else {
			encodeNullToNull(writer, obj);
		}
	}

	/**
	 * The null branch writes "null" without flushing; when called from a list, the list flushes
	 * once at the end.
	 */
	public static void encodeNullToNull(Writer writer, WalkThroughActionJson obj) throws IOException {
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
 * Fields are written in the fixed order index, name, subject_number, targets, with separators only
 * between them. A null targets list is written as "null" rather than "[]". Always returns true.
 */
public static boolean encodeValue(Writer writer, WalkThroughActionJson obj) throws IOException {
	JsonUtil.putKey(writer, "index");
	JsonUtil.put(writer, obj.getIndex());
	JsonUtil.addSeparator(writer);
	JsonUtil.putKey(writer, "name");
	JsonUtil.put(writer, obj.getName());
	JsonUtil.addSeparator(writer);
	JsonUtil.putKey(writer, "subject_number");
	JsonUtil.put(writer, obj.getSubjectNumber());
	JsonUtil.addSeparator(writer);
	JsonUtil.putKey(writer, "targets");
	WalkThroughActionTargetJsonGen.encodeListNullToNull(writer, obj.getTargets());

	return true;
}

}
