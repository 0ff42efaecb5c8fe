/*
 * Converts SchoolYear to and from JSON with the jsonpullparser streaming API. Every String and
 * InputStream overload builds a parser and ends in the JsonPullParser variants, so reading logic
 * lives in getList, get and parseValue only. getList calls get once per array element. get walks
 * the object's keys and hands each one to parseValue, which passes nested lists to UnitGen and
 * TextBookGen on the same parser and listener. The listener is told about each finished object, so
 * nested units and textbooks reach it before their school year. Writing mirrors this: the encode
 * entry points choose how null is written, and encodeValue emits the fields.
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

/** SchoolYear 用の JSON パーサクラスです。 */
public class SchoolYearGen {
	/** JSON 文字列から、配列として読み取る */
	public static List<SchoolYear> getList(String jsonStr) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(jsonStr), null);
	}

	/** JSON 文字列から、配列として読み取る */
	public static List<SchoolYear> getList(String jsonStr, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(jsonStr);
		return getList(parser, listener);
	}

	/** InputStream から、配列として読み取る */
	public static List<SchoolYear> getList(InputStream in) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(in), null);
	}

	/** InputStream から、配列として読み取る */
	public static List<SchoolYear> getList(InputStream in, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return getList(parser, listener);
	}

	/** JsonPullParser から、配列として読み取る */
	public static List<SchoolYear> getList(JsonPullParser parser) throws IOException, JsonFormatException {
		return getList(parser, null);
	}

	/** JsonPullParser から、配列として読み取る */
	public static List<SchoolYear> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		// A JSON null yields null, not an empty list, and the listener still gets onAdd(null). Any
		// token other than '[' fails, with a hint when a '{' was found instead.
		List<SchoolYear> ret = new ArrayList<SchoolYear>();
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
		// lookAhead only peeks, so each element's opening token is left for get to consume. An
		// empty array "[]" leaves ret empty.
		while (parser.lookAhead() != JsonPullParser.State.END_ARRAY) {
			SchoolYear tmp = get(parser, listener);
			ret.add(tmp);
		}
		// Consumes the END_ARRAY that lookAhead only peeked at. This leaves the parser after the
		// array, so an enclosing parseValue can continue with the next key.
		event = parser.getEventType();
		return ret;
	}

	/** JSON 文字列から JavaBean に変換する */
	public static SchoolYear get(String jsonStr) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(jsonStr), null);
	}

	/** JSON 文字列から JavaBean に変換する */
	public static SchoolYear get(String jsonStr, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(jsonStr);
		return get(parser, listener);
	}

	/** InputStream から JavaBean に変換する */
	public static SchoolYear get(InputStream in) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(in), null);
	}

	/** InputStream から JavaBean に変換する */
	public static SchoolYear get(InputStream in, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return get(parser, listener);
	}

	/** JsonPullParser から JavaBean に変換する */
	public static SchoolYear get(JsonPullParser parser) throws IOException, JsonFormatException {
		return get(parser, null);
	}

	/** JsonPullParser から JavaBean に変換する */
	public static SchoolYear get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {
		// obj is created before the null check, but on a JSON null it is dropped and null is
		// returned.
		SchoolYear obj = new SchoolYear();
		State event = parser.getEventType();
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

		// Each pass pulls the next event, which must be a KEY until the closing '}'. Keys may come
		// in any order, and a key seen twice is assigned again, so the last value wins.
		while ((event = parser.getEventType()) != State.END_HASH) {
			if (event != State.KEY) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + event);
			}
			String key = parser.getValueString();
			// parseValue consumes the value for known keys. For unknown keys nothing is read, so
			// discardValue must skip the whole value, nested arrays or objects included, or the
			// next pass would not land on a KEY.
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
	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key, SchoolYear obj) throws IOException, JsonFormatException {
		// The boolean result tells get whether the value was consumed here. Returning false
		// without reading keeps the parser positioned for discardValue.
		if ("available".equals(key)) {
			// Advances from the key to its value event before reading it.
			parser.getEventType();
			obj.setAvailable(parser.getValueBoolean());
		} else if ("id".equals(key)) {
			parser.getEventType();
			// The parser reads whole numbers as long, and the cast narrows them to the int field.
			obj.setId((int)parser.getValueLong());
		} else if ("number".equals(key)) {
			parser.getEventType();
			obj.setNumber((int)parser.getValueLong());
		} else if ("name".equals(key)) {
			parser.getEventType();
			obj.setName(parser.getValueString());
		} else if ("base_units".equals(key)) {
			// No getEventType here, because UnitGen.getList reads the '[' or null event itself. A
			// JSON null stores a null list.
			obj.setBaseUnits(UnitGen.getList(parser, listener));
		} else if ("textbooks".equals(key)) {
			obj.setTextbooks(TextBookGen.getList(parser, listener));
		} else {
			return false;
		}
		return true;
	}

	/** Json 文字列にエンコードする */
	public static void encodeList(OutputStream out, List<? extends SchoolYear> list) throws IOException {
		// The parser's default charset is used so that output matches what newParser(InputStream)
		// reads. The writer is flushed but not closed, so the caller keeps ownership of the
		// stream.
		OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(writer, list);
	}

	/** Json 文字列にエンコードする */
	public static void encodeList(Writer writer, List<? extends SchoolYear> list) throws IOException {
		encodeListNullToBlank(writer, list);
	}

	/** Json 文字列にエンコードする */
	public static void encodeListNullToBlank(Writer writer, List<? extends SchoolYear> list) throws IOException {
		// At top level a null list becomes "[]". Nested lists go through encodeListNullToNull and
		// become "null".
		if (list == null) {
			writer.write("[]");
			writer.flush();
		} else {
			encodeListNullToNull(writer, list);
		}
	}

	/** Json 文字列にエンコードする */
	public static void encodeListNullToNull(Writer writer, List<? extends SchoolYear> list) throws IOException {
		if (list == null) {
			writer.write("null");
			writer.flush();
		} else {
			JsonUtil.startArray(writer);
			int length = list.size();
			for (int i=0; i < length; i++) {
				encodeNullToNull(writer, list.get(i));
				// Commas go only between elements. For example, three elements get two separators:
				// {..},{..},{..}.
				if (i + 1 < length) {
					JsonUtil.addSeparator(writer);
				}
			}
			JsonUtil.endArray(writer);
			writer.flush();
		}
	}

	/** Json 文字列にエンコードする */
	public static void encode(OutputStream out, SchoolYear obj) throws IOException {
		OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(writer, obj);
	}

	/** Json 文字列にエンコードする */
	public static void encode(Writer writer, SchoolYear obj) throws IOException {
		encodeNullToBlank(writer, obj);
	}

	/** Json 文字列にエンコードする */
	public static void encodeNullToBlank(Writer writer, SchoolYear obj) throws IOException {
		if (obj == null) {
			writer.write("{}");
			writer.flush();
		} else {
			encodeNullToNull(writer, obj);
		}
	}

	/** Json 文字列にエンコードする */
	public static void encodeNullToNull(Writer writer, SchoolYear obj) throws IOException {
		// A null element writes "null" without flushing here. Inside a list, encodeListNullToNull
		// flushes once after the closing ']'.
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
	public static boolean encodeValue(Writer writer, SchoolYear obj) throws IOException {
        // Fields are written in this fixed order with a separator before each one after the first.
        // get accepts any key order, so this order only affects the output text.
        JsonUtil.putKey(writer, "available");
        JsonUtil.put(writer, obj.isAvailable());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "id");
        JsonUtil.put(writer, obj.getId());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "number");
        JsonUtil.put(writer, obj.getNumber());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "name");
        JsonUtil.put(writer, obj.getName());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "base_units");
        // Null lists are written as JSON null, which get reads back as a null list rather than an
        // empty one. The method always returns true.
        UnitGen.encodeListNullToNull(writer, obj.getBaseUnits());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "textbooks");
        TextBookGen.encodeListNullToNull(writer, obj.getTextbooks());
		return true;
	}

}
