/*
 * Converts Notebook objects to and from JSON with jsonpullparser. The String and InputStream
 * overloads only build a parser and delegate to the parser-based get and getList. Those walk the
 * token stream and hand each key to parseValue, which passes nested author, from_user and
 * count_data values to UserGen and NoteCountDataGen on the same parser. Encoding mirrors this: the
 * entry points decide how a null argument is written, and encodeValue writes every field in a
 * fixed order.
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
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

public class NotebookGen {
	public static List<Notebook> getList(String jsonStr) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(jsonStr), null);
	}

	public static List<Notebook> getList(String jsonStr, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser jsonPullParser = JsonPullParser.newParser(jsonStr);
		return getList(jsonPullParser, listener);
	}

	public static List<Notebook> getList(InputStream jsonStream) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(jsonStream), null);
	}

	public static List<Notebook> getList(InputStream jsonStream, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser jsonPullParser = JsonPullParser.newParser(jsonStream);
		return getList(jsonPullParser, listener);
	}

	public static List<Notebook> getList(JsonPullParser parser) throws IOException, JsonFormatException {
		return getList(parser, null);
	}

	/**
	 * Reads a JSON array of notebooks, or JSON null, from the parser's next token. Null returns
	 * null rather than an empty list and still notifies the listener with null. An object or any
	 * other token throws JsonFormatException. For [{"id":1},{"id":2}] the loop peeks twice, reads
	 * two notebooks, then sees END_ARRAY.
	 */
	public static List<Notebook> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		List<Notebook> objList = new ArrayList<Notebook>();

		net.vvakame.util.jsonpullparser.JsonPullParser.State event = parser.getEventType();
		if (event == JsonPullParser.State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			objList = null;
		} else if (event == JsonPullParser.State.START_ARRAY) {
			// lookAhead peeks without consuming, so each element's opening brace is still there
			// for get to read.
			while (parser.lookAhead() != JsonPullParser.State.END_ARRAY) {
				Notebook tmp = get(parser, listener);
				objList.add(tmp);
			}
			// Consumes the closing bracket so the parser ends after the array, which matters when
			// the list sits inside a larger object.
			event = parser.getEventType();
		} else if (event == JsonPullParser.State.START_HASH) {
			throw new JsonFormatException("not started '['!, Do you want the json hash?");
		} else {
			throw new JsonFormatException("not started '['!");
		}
		return objList;
	}

	public static Notebook get(String jsonStr) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(jsonStr), null);
	}

	public static Notebook get(String jsonStr, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser jsonPullParser = JsonPullParser.newParser(jsonStr);
		return get(jsonPullParser, listener);
	}

	public static Notebook get(InputStream jsonStream) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(jsonStream), null);
	}

	public static Notebook get(InputStream jsonStream, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser jsonPullParser = JsonPullParser.newParser(jsonStream);
		return get(jsonPullParser, listener);
	}

	public static Notebook get(JsonPullParser parser) throws IOException, JsonFormatException {
		return get(parser, null);
	}

	/**
	 * Reads one notebook, or JSON null, from the next token. Keys may come in any order. Each
	 * recognized key fills one field, and any other key's value is skipped whole, so
	 * {"id":3,"extra":[1,2]} yields a notebook with only id set. The listener hears about the
	 * object only after its closing brace.
	 */
	public static Notebook get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {
		Notebook obj = new Notebook();

		net.vvakame.util.jsonpullparser.JsonPullParser.State event = parser.getEventType();
		if (event == JsonPullParser.State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			obj = null;
		} else if (event == JsonPullParser.State.START_HASH) {
			while (true) {
				event = parser.getEventType();
				if (event == JsonPullParser.State.END_HASH) {
					break;
				}
				// Each entry of an object must start with a key; a bare value here means malformed
				// input.
				if (event != JsonPullParser.State.KEY) {
					throw new JsonFormatException("expect KEY. we got unexpected value. " + event);
				}
				String key = parser.getValueString();

				if (parseValue(parser, listener, key, obj)) {
					continue;
				}

				// could not detect key. skip it.
				parser.discardValue();
			}
			if (listener != null) {
				listener.onAdd(obj);
			}
		} else if (event == JsonPullParser.State.START_ARRAY) {
			throw new JsonFormatException("not started '{'! Do you want the json array?");
		} else {
			throw new JsonFormatException("not started '{'!");
		}

		return obj;
	}

	/**
	 * Fills the field named by key from the value that follows and returns true. Otherwise it
	 * returns false without touching the parser, so the caller can discard the value. Keys match
	 * exactly and case-sensitively.
	 */
	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key, Notebook obj) throws IOException, JsonFormatException {
		if ("id".equals(key)) {
			// Scalar cases need this step to move from the key onto the value token before reading
			// it.
			parser.getEventType();
			// Narrowing the long keeps only its low 32 bits, so 4294967297 becomes 1.
			obj.setId((int) parser.getValueLong());
			return true;
		}
		if ("name".equals(key)) {
			parser.getEventType();
			obj.setName(parser.getValueString());
			return true;
		}
		if ("cover_url".equals(key)) {
			parser.getEventType();
			obj.setCoverUrl(parser.getValueString());
			return true;
		}
        if ("is_public".equals(key)) {
            parser.getEventType();
            obj.setPublic(parser.getValueBoolean());
            return true;
        }
		if ("author".equals(key)) {
			// The parser is handed over still before the nested value, without the getEventType
			// step the scalar cases use. The listener is forwarded too.
			User tmp = UserGen.get(parser, listener);
			obj.setAuthor(tmp);
			return true;
		}
        if ("from_user".equals(key)) {
            User tmp = UserGen.get(parser, listener);
            obj.setFromUser(tmp);
            return true;
        }
        if ("display_type".equals(key)) {
            parser.getEventType();
            obj.setDisplayType((int)parser.getValueLong());
            return true;
        }
        if ("count_data".equals(key)) {
            Notebook.NoteCountData tmp = NoteCountDataGen.get(parser, listener);
            obj.setCountData(tmp);
            return true;
        }
		return false;
	}

	public static void encodeList(OutputStream out, List<? extends Notebook> list) throws IOException {
		OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(writer, list);
	}

	public static void encodeList(Writer writer, List<? extends Notebook> list) throws IOException {
		encodeListNullToBlank(writer, list);
	}

	/**
	 * A null list is written as [], which getList reads back as an empty list rather than null.
	 */
	public static void encodeListNullToBlank(Writer writer, List<? extends Notebook> list) throws IOException {
		if (list == null) {
			writer.write("[]");
			writer.flush();
		} else {
			encodeListNullToNull(writer, list);
		}
	}

	/**
	 * Each element goes through encodeNullToNull, so a null element appears as null inside the
	 * array. A separator follows every element but the last: for three elements it is written
	 * after indexes 0 and 1 only.
	 */
	public static void encodeListNullToNull(Writer writer, List<? extends Notebook> list) throws IOException {
		if (list == null) {
			writer.write("null");
			writer.flush();
		} else {
			JsonUtil.startArray(writer);

			int size = list.size();
			for (int i = 0; i < size; ++i) {
				encodeNullToNull(writer, list.get(i));

				if (i + 1 < size) {
					JsonUtil.addSeparator(writer);
				}
			}

			JsonUtil.endArray(writer);
			writer.flush();
		}
	}

	public static void encode(OutputStream out, Notebook obj) throws IOException {
		OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(writer, obj);
	}

	public static void encode(Writer writer, Notebook obj) throws IOException {
		encodeNullToBlank(writer, obj);
	}

	/**
	 * A null notebook is written as {}, which get reads back as a new Notebook with no setter
	 * called, not as null.
	 */
	public static void encodeNullToBlank(Writer writer, Notebook obj) throws IOException {
		if (obj == null) {
			writer.write("{}");
			writer.flush();
		} else {
			encodeNullToNull(writer, obj);
		}
	}

	public static void encodeNullToNull(Writer writer, Notebook obj) throws IOException {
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
	 * Writes all eight keys in the same order, with a separator between each pair and none after
	 * the last, so the braces from encodeNullToNull close a valid object. Always returns true.
	 */
	public static boolean encodeValue(Writer writer, Notebook obj) throws IOException {
		JsonUtil.putKey(writer, "id");
		JsonUtil.put(writer, obj.getId());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "name");
		JsonUtil.put(writer, obj.getName());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "cover_url");
		JsonUtil.put(writer, obj.getCoverUrl());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "is_public");
		JsonUtil.put(writer, obj.isPublic());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "author");
		UserGen.encodeNullToNull(writer, obj.getAuthor());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "from_user");
        UserGen.encodeNullToNull(writer, obj.getFromUser());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "display_type");
        JsonUtil.put(writer, obj.getDisplayType());
        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "count_data");
        NoteCountDataGen.encodeNullToNull(writer, obj.getCountData());
		return true;
	}
}
