/*
 * Converts Notebooks wrappers, objects holding one notebooks array, to and from JSON with
 * jsonpullparser. Reading walks the outer object and hands the notebooks key to
 * NotebookGen.getList on the same parser. Writing puts that list back under the same key through
 * NotebookGen.encodeListNullToNull. The String and InputStream overloads only create a parser and
 * delegate, and getList here reads an array of such wrappers.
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

public class NotebooksGen {
	public static List<Notebooks> getList(String jsonStr) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(jsonStr), null);
	}

	public static List<Notebooks> getList(String jsonStr, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser jsonPullParser = JsonPullParser.newParser(jsonStr);
		return getList(jsonPullParser, listener);
	}

	public static List<Notebooks> getList(InputStream jsonStream) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(jsonStream), null);
	}

	public static List<Notebooks> getList(InputStream jsonStream, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser jsonPullParser = JsonPullParser.newParser(jsonStream);
		return getList(jsonPullParser, listener);
	}

	public static List<Notebooks> getList(JsonPullParser parser) throws IOException, JsonFormatException {
		return getList(parser, null);
	}

	/**
	 * A JSON null returns null and notifies the listener. An array is read element by element
	 * until lookAhead sees END_ARRAY, and then the bracket is consumed. Anything else throws
	 * JsonFormatException.
	 */
	public static List<Notebooks> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		List<Notebooks> objList = new ArrayList<Notebooks>();

		net.vvakame.util.jsonpullparser.JsonPullParser.State event = parser.getEventType();
		if (event == JsonPullParser.State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			objList = null;
		} else if (event == JsonPullParser.State.START_ARRAY) {
			while (parser.lookAhead() != JsonPullParser.State.END_ARRAY) {
				Notebooks tmp = get(parser, listener);
				objList.add(tmp);
			}
			event = parser.getEventType();
		} else if (event == JsonPullParser.State.START_HASH) {
			throw new JsonFormatException("not started '['!, Do you want the json hash?");
		} else {
			throw new JsonFormatException("not started '['!");
		}
		return objList;
	}

	public static Notebooks get(String jsonStr) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(jsonStr), null);
	}

	public static Notebooks get(String jsonStr, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser jsonPullParser = JsonPullParser.newParser(jsonStr);
		return get(jsonPullParser, listener);
	}

	public static Notebooks get(InputStream jsonStream) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(jsonStream), null);
	}

	public static Notebooks get(InputStream jsonStream, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser jsonPullParser = JsonPullParser.newParser(jsonStream);
		return get(jsonPullParser, listener);
	}

	public static Notebooks get(JsonPullParser parser) throws IOException, JsonFormatException {
		return get(parser, null);
	}

	/**
	 * Reads one wrapper from the next token. Only the notebooks key is used and every other key's
	 * value is discarded, so {"total":5,"notebooks":[]} yields a wrapper whose list is empty. If
	 * the key is absent, setNotebooks is never called. The listener gets the wrapper after its
	 * closing brace.
	 */
	public static Notebooks get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {
		Notebooks obj = new Notebooks();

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
				// Each entry must start with a key; a bare value means the object is malformed.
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
	 * No getEventType comes before the list read, because NotebookGen.getList must see the opening
	 * bracket or null itself. A JSON null here sets the list to null, while an object value throws
	 * JsonFormatException.
	 */
	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key, Notebooks obj) throws IOException, JsonFormatException {
		if ("notebooks".equals(key)) {
			obj.setNotebooks(NotebookGen.getList(parser, listener));
			return true;
		}
		return false;
	}

	public static void encodeList(OutputStream out, List<? extends Notebooks> list) throws IOException {
		OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(writer, list);
	}

	public static void encodeList(Writer writer, List<? extends Notebooks> list) throws IOException {
		encodeListNullToBlank(writer, list);
	}

	/**
	 * A null list of wrappers is written as [], which getList reads back as an empty list.
	 */
	public static void encodeListNullToBlank(Writer writer, List<? extends Notebooks> list) throws IOException {
		if (list == null) {
			writer.write("[]");
			writer.flush();
		} else {
			encodeListNullToNull(writer, list);
		}
	}

	/**
	 * Null becomes null. Otherwise separators go only between elements, so two wrappers are
	 * written with exactly one separator.
	 */
	public static void encodeListNullToNull(Writer writer, List<? extends Notebooks> list) throws IOException {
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

	public static void encode(OutputStream out, Notebooks obj) throws IOException {
		OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(writer, obj);
	}

	public static void encode(Writer writer, Notebooks obj) throws IOException {
		encodeNullToBlank(writer, obj);
	}

	/**
	 * A null wrapper is written as {}, which get reads back as a new Notebooks with setNotebooks
	 * never called.
	 */
	public static void encodeNullToBlank(Writer writer, Notebooks obj) throws IOException {
		if (obj == null) {
			writer.write("{}");
			writer.flush();
		} else {
			encodeNullToNull(writer, obj);
		}
	}

	/**
	 * Keeps null as null for list elements; a non-null wrapper gets braces around encodeValue.
	 */
	public static void encodeNullToNull(Writer writer, Notebooks obj) throws IOException {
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
	 * A null notebooks list is written as the JSON literal null, and getList reads that back as
	 * null, so a null list survives a round trip inside the wrapper. Always returns true.
	 */
	public static boolean encodeValue(Writer writer, Notebooks obj) throws IOException {
		JsonUtil.putKey(writer, "notebooks");
		NotebookGen.encodeListNullToNull(writer, obj.getNotebooks());
		return true;
	}
}
