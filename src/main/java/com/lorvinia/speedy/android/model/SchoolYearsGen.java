/*
 * Converts SchoolYears to and from JSON, with the same layout and flow as SchoolYearGen. All
 * reading overloads build a parser and end in the JsonPullParser forms of getList and get. get
 * loops over keys and calls parseValue, which passes the school_years array to
 * SchoolYearGen.getList, so one parser and one listener serve the whole tree. Writing goes through
 * encodeValue, which passes the nested list to SchoolYearGen's encoder.
 */
package com.lorvinia.speedy.android.model;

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

/** SchoolYears 用の JSON パーサクラスです。 */
public class SchoolYearsGen {
	/** JSON 文字列から、配列として読み取る */
	public static List<SchoolYears> getList(String jsonStr) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(jsonStr), null);
	}

	/** JSON 文字列から、配列として読み取る */
	public static List<SchoolYears> getList(String jsonStr, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(jsonStr);
		return getList(parser, listener);
	}

	/** InputStream から、配列として読み取る */
	public static List<SchoolYears> getList(InputStream in) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(in), null);
	}

	/** InputStream から、配列として読み取る */
	public static List<SchoolYears> getList(InputStream in, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return getList(parser, listener);
	}

	/** JsonPullParser から、配列として読み取る */
	public static List<SchoolYears> getList(JsonPullParser parser) throws IOException, JsonFormatException {
		return getList(parser, null);
	}

	/** JsonPullParser から、配列として読み取る */
	public static List<SchoolYears> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		List<SchoolYears> ret = new ArrayList<SchoolYears>();
		// The first event decides the result. JSON null returns null after onAdd(null), '[' starts
		// the loop, and anything else throws JsonFormatException.
		State event = parser.getEventType();
		if (event == State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		} else if (event != State.START_ARRAY) {
			if (event == State.START_HASH) {
				throw new JsonFormatException("not started '['!, Do you want the json hash?");
			}
			throw new JsonFormatException("not started '['!");
		}
		// Peeks without consuming so that get sees the '{' of each element. Elements are added in
		// document order.
		while (parser.lookAhead() != JsonPullParser.State.END_ARRAY) {
			SchoolYears tmp = get(parser, listener);
			ret.add(tmp);
		}
		// Consumes the closing ']' so the parser is left positioned after the array.
		event = parser.getEventType();
		return ret;
	}

	/** JSON 文字列から JavaBean に変換する */
	public static SchoolYears get(String jsonStr) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(jsonStr), null);
	}

	/** JSON 文字列から JavaBean に変換する */
	public static SchoolYears get(String jsonStr, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(jsonStr);
		return get(parser, listener);
	}

	/** InputStream から JavaBean に変換する */
	public static SchoolYears get(InputStream in) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(in), null);
	}

	/** InputStream から JavaBean に変換する */
	public static SchoolYears get(InputStream in, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return get(parser, listener);
	}

	/** JsonPullParser から JavaBean に変換する */
	public static SchoolYears get(JsonPullParser parser) throws IOException, JsonFormatException {
		return get(parser, null);
	}

	/** JsonPullParser から JavaBean に変換する */
	public static SchoolYears get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {
		SchoolYears obj = new SchoolYears();
		State event = parser.getEventType();
		// A JSON null gives null, and the unused new instance is discarded.
		if (event == State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		} else if (event != State.START_HASH) {
			if (event == State.START_ARRAY) {
				throw new JsonFormatException("not started '{'! Do you want the json array?");
			}
			throw new JsonFormatException("not started '{'!");
		}

		// Loops until '}'. Any non-KEY event here means the stream is malformed and throws.
		while ((event = parser.getEventType()) != State.END_HASH) {
			if (event != State.KEY) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + event);
			}
			String key = parser.getValueString();
			// Unknown keys are skipped by discardValue, so extra fields in a response do not break
			// parsing.
			if (!parseValue(parser, listener, key, obj)) {
				parser.discardValue();	// discard value of unknown key-value pair
				continue;
			}
		}

		if (listener != null) {
			listener.onAdd(obj);
		}
		return obj;
	}

	/** Reads the value for the given key into obj; returns false for an unknown key. */
	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key, SchoolYears obj) throws IOException, JsonFormatException {
		if ("available".equals(key)) {
			// Moves onto the value event before getValueBoolean reads it.
			parser.getEventType();
			obj.setAvailable(parser.getValueBoolean());
		} else if ("school_years".equals(key)) {
			// SchoolYearGen.getList reads its own '[' or null. The listener is handed down, so
			// each SchoolYear, and the units and textbooks inside it, is reported before this
			// wrapper.
			obj.setSchoolYears(SchoolYearGen.getList(parser, listener));
		} else {
			return false;
		}
		return true;
	}

	/** Json 文字列にエンコードする */
	public static void encodeList(OutputStream out, List<? extends SchoolYears> list) throws IOException {
		// The parser's default charset keeps output readable by newParser(InputStream). The stream
		// is flushed but left open.
		OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(writer, list);
	}

	/** Json 文字列にエンコードする */
	public static void encodeList(Writer writer, List<? extends SchoolYears> list) throws IOException {
		encodeListNullToBlank(writer, list);
	}

	/** Json 文字列にエンコードする */
	public static void encodeListNullToBlank(Writer writer, List<? extends SchoolYears> list) throws IOException {
		// A null list is written as "[]" here and as "null" in encodeListNullToNull.
		if (list == null) {
			writer.write("[]");
			writer.flush();
		} else {
			encodeListNullToNull(writer, list);
		}
	}

	/** Json 文字列にエンコードする */
	public static void encodeListNullToNull(Writer writer, List<? extends SchoolYears> list) throws IOException {
		if (list == null) {
			writer.write("null");
			writer.flush();
		} else {
			JsonUtil.startArray(writer);
			int length = list.size();
			for (int i=0; i < length; i++) {
				encodeNullToNull(writer, list.get(i));
				// A separator follows every element except the last. For example, a list of one
				// gives no comma.
				if (i + 1 < length) {
					JsonUtil.addSeparator(writer);
				}
			}
			JsonUtil.endArray(writer);
			writer.flush();
		}
	}

	/** Json 文字列にエンコードする */
	public static void encode(OutputStream out, SchoolYears obj) throws IOException {
		OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(writer, obj);
	}

	/** Json 文字列にエンコードする */
	public static void encode(Writer writer, SchoolYears obj) throws IOException {
		encodeNullToBlank(writer, obj);
	}

	/** Json 文字列にエンコードする */
	public static void encodeNullToBlank(Writer writer, SchoolYears obj) throws IOException {
		if (obj == null) {
			writer.write("{}");
			writer.flush();
		} else {
			encodeNullToNull(writer, obj);
		}
	}

	/** Json 文字列にエンコードする */
	public static void encodeNullToNull(Writer writer, SchoolYears obj) throws IOException {
		// Writes "null" without flushing. A list caller flushes after its closing ']'.
		if (obj == null) {
			writer.write("null");
		} else {
			JsonUtil.startHash(writer);
			encodeValue(writer, obj);
			JsonUtil.endHash(writer);
			writer.flush();
		}
	}

	/** Json 文字列にエンコードする */
	public static boolean encodeValue(Writer writer, SchoolYears obj) throws IOException {
        // available is written first, then school_years. The order only shapes the output, since
        // get reads keys in any order.
        JsonUtil.putKey(writer, "available");
        JsonUtil.put(writer, obj.isAvailable());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "school_years");
        // A null list is written as JSON null and reads back as a null list. The method always
        // returns true.
        SchoolYearGen.encodeListNullToNull(writer, obj.getSchoolYears());
		return true;
	}

}
