/*
 * Serialises WalkThroughActionTargetJson objects to and from JSON with the JsonPullParser
 * streaming parser and JsonUtil writers. The type has only scalar fields, so unlike the other
 * converters parseValue never hands off to another class. All parser-taking reads go through
 * getList or get, which check the opening token and pass each key to parseValue. Writes pick a
 * null policy and then emit the four fields through encodeValue. Other converters can call getList
 * and encodeListNullToNull partway through a shared stream, so each call consumes or writes
 * exactly one value.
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
public class WalkThroughActionTargetJsonGen {
	public static List<WalkThroughActionTargetJson> getList(String json) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(json), null);
	}

	public static List<WalkThroughActionTargetJson> getList(String json, OnJsonObjectAddListener listener)
		throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return getList(parser, listener);
	}

	public static List<WalkThroughActionTargetJson> getList(InputStream json) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(json), null);
	}

	public static List<WalkThroughActionTargetJson> getList(InputStream json, OnJsonObjectAddListener listener)
		throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return getList(parser, listener);
	}

	public static List<WalkThroughActionTargetJson> getList(JsonPullParser parser) throws IOException, JsonFormatException {
		return getList(parser, null);
	}

	/**
	 * Consumes '[' or a JSON null as the first token. Null returns null and calls onAdd(null);
	 * "[]" returns an empty list. Any other token throws, naming the object case separately.
	 */
	public static List<WalkThroughActionTargetJson> getList(JsonPullParser parser, OnJsonObjectAddListener listener)
		throws IOException, JsonFormatException {
		List<WalkThroughActionTargetJson> list = new ArrayList<WalkThroughActionTargetJson>();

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

		// lookAhead does not consume, so get still reads each element's '{' or null itself; null
		// elements stay in the list as null.
		while (parser.lookAhead() != JsonPullParser.State.END_ARRAY) {
			WalkThroughActionTargetJson tmp = get(parser, listener);
			list.add(tmp);
		}
		parser.getEventType(); // ']'
		return list;
	}

	public static WalkThroughActionTargetJson get(String json) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(json), null);
	}

	public static WalkThroughActionTargetJson get(String json, OnJsonObjectAddListener listener)
		throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return get(parser, listener);
	}

	public static WalkThroughActionTargetJson get(InputStream json) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(json), null);
	}

	public static WalkThroughActionTargetJson get(InputStream json, OnJsonObjectAddListener listener)
		throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return get(parser, listener);
	}

	public static WalkThroughActionTargetJson get(JsonPullParser parser) throws IOException, JsonFormatException {
		return get(parser, null);
	}

	/**
	 * Reads one object after checking for '{' or null. Keys are applied in stream order, so a
	 * duplicate key overwrites the earlier value. No nested objects are parsed, so the listener
	 * gets exactly one onAdd per object or null, after its '}'.
	 */
	public static WalkThroughActionTargetJson get(JsonPullParser parser, OnJsonObjectAddListener listener)
		throws IOException, IllegalStateException, JsonFormatException {
		WalkThroughActionTargetJson obj = new WalkThroughActionTargetJson();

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
					// Discarding the unclaimed value, even a nested one, leaves the parser on the
					// next KEY or END_HASH; without it the stray value would hit the exception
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
 * Returns true when it has set a field and consumed its value, and false for any other key so that
 * get discards the value. Each branch first calls getEventType to step from the KEY onto its
 * value.
 */
public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key, WalkThroughActionTargetJson obj)
	throws IOException, JsonFormatException {
if ("country_key".equals(key)) {
	parser.getEventType();
	obj.setCountryKey(parser.getValueString());
} else if ("country_name".equals(key)) {
	parser.getEventType();
	obj.setCountryName(parser.getValueString());
} else if ("grade_number".equals(key)) {
	parser.getEventType();
	// The (int) cast keeps only the low 32 bits of the long, so 4294967297 is stored as 1.
	obj.setGradeNumber((int)parser.getValueLong());
} else if ("grade_name".equals(key)) {
	parser.getEventType();
	obj.setGradeName(parser.getValueString());
} else {
	return false;
}

return true;
}


	/**
	 * The writer is flushed on every path but never closed; the caller keeps ownership of the
	 * stream.
	 */
	public static void encodeList(OutputStream output, List<? extends WalkThroughActionTargetJson> array) throws IOException {
		OutputStreamWriter writer = new OutputStreamWriter(output, JsonPullParser.DEFAULT_CHARSET);

		encodeListNullToBlank(writer, array);
	}

	public static void encodeList(Writer writer, List<? extends WalkThroughActionTargetJson> array) throws IOException {
		encodeListNullToBlank(writer, array);
	}

	/**
	 * A null list is written as "[]", so getList later returns an empty list in its place.
	 */
	public static void encodeListNullToBlank(Writer writer, List<? extends WalkThroughActionTargetJson> array) throws IOException {
		if (array == null) {
			writer.write("[]");
			writer.flush();
		} else {
			encodeListNullToNull(writer, array);
		}
	}

	/**
	 * Commas are added only while i + 1 < N, so for N = 4 there are three, and N = 0 writes an
	 * empty array. A null element is written as "null".
	 */
	public static void encodeListNullToNull(Writer writer, List<? extends WalkThroughActionTargetJson> array) throws IOException {
		if (array == null) {
			writer.write("null");
			writer.flush();
		} else {
			JsonUtil.startArray(writer);

			int N = array.size();
			for (int i = 0; i < N; i++) {
				WalkThroughActionTargetJson obj = array.get(i);
				encodeNullToNull(writer, obj);

				if ((i + 1) < N) {
					JsonUtil.addSeparator(writer);
				}
			}

			JsonUtil.endArray(writer);
			writer.flush();
		}
	}

	public static void encode(OutputStream output, WalkThroughActionTargetJson obj) throws IOException {
		OutputStreamWriter writer = new OutputStreamWriter(output, JsonPullParser.DEFAULT_CHARSET);

		encodeNullToBlank(writer, obj);
	}

	public static void encode(Writer writer, WalkThroughActionTargetJson obj) throws IOException {
		encodeNullToBlank(writer, obj);
	}

	/**
	 * A null object becomes "{}", which get reads back as a new instance with no setter called.
	 */
	public static void encodeNullToBlank(Writer writer, WalkThroughActionTargetJson obj) throws IOException {
		if (obj == null) {
			writer.write("{}");
			writer.flush();
		} else {
			encodeNullToNull(writer, obj);
		}
	}

	/**
	 * The null branch writes "null" without flushing; inside a list, the list's own final flush
	 * covers it.
	 */
	public static void encodeNullToNull(Writer writer, WalkThroughActionTargetJson obj) throws IOException {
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
 * Writes the four keys in a fixed order with separators only between them, so there is no trailing
 * comma before the closing brace. Always returns true.
 */
public static boolean encodeValue(Writer writer, WalkThroughActionTargetJson obj) throws IOException {
	JsonUtil.putKey(writer, "country_key");
	JsonUtil.put(writer, obj.getCountryKey());
	JsonUtil.addSeparator(writer);
	JsonUtil.putKey(writer, "country_name");
	JsonUtil.put(writer, obj.getCountryName());
	JsonUtil.addSeparator(writer);
	JsonUtil.putKey(writer, "grade_number");
	JsonUtil.put(writer, obj.getGradeNumber());
	JsonUtil.addSeparator(writer);
	JsonUtil.putKey(writer, "grade_name");
	JsonUtil.put(writer, obj.getGradeName());

	return true;
}

}
