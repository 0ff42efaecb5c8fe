/*
 * Converts Cover objects to and from JSON with a pull parser, reading only the keys id, name and
 * thumb_url. Every String, InputStream and parser overload ends in getList(parser, listener) or
 * get(parser, listener). getList calls get once per array element, and get hands each key to
 * parseValue, skipping any key it doesn't recognise. Encoding runs the other way: encodeList and
 * encode choose a null policy (empty brackets or the literal null), encodeListNullToNull calls
 * encodeNullToNull per element, and that wraps encodeValue's fields in braces. The optional
 * listener is told of each finished object and each JSON null, in parse order.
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

public class CoverGen {

	/**
	 * デシリアライズ<br>
	 */
	public static List<Cover> getList(String json) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(json), null);
	}

	/**
	 * デシリアライズ<br>
	 */
	public static List<Cover> getList(String json, OnJsonObjectAddListener onJsonObjectAddListener)
			throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return getList(parser, onJsonObjectAddListener);
	}

	/**
	 * デシリアライズ<br>
	 */
	public static List<Cover> getList(InputStream in) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(in), null);
	}

	/**
	 * デシリアライズ<br>
	 */
	public static List<Cover> getList(InputStream in, OnJsonObjectAddListener onJsonObjectAddListener)
			throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return getList(parser, onJsonObjectAddListener);
	}

	/**
	 * デシリアライズ<br>
	 */
	public static List<Cover> getList(JsonPullParser parser) throws IOException, JsonFormatException {
		return getList(parser, null);
	}

	/**
	 * デシリアライズ<br>
	 */
	public static List<Cover> getList(JsonPullParser parser,
			OnJsonObjectAddListener onJsonObjectAddListener) throws IOException,
			JsonFormatException {
		List<Cover> objList = new ArrayList<Cover>();

		State state = parser.getEventType();

		// A JSON null returns null rather than an empty list, and the listener still receives
		// onAdd(null).
		if (state == State.VALUE_NULL) {
			objList = null;
			if (onJsonObjectAddListener != null) {
				onJsonObjectAddListener.onAdd(null);
			}
		} else if (state == State.START_ARRAY) {
			// lookAhead peeks without consuming, so each element's opening token is left for get
			// and the closing bracket for the getEventType below; an empty array [] yields an
			// empty list.
			while (parser.lookAhead() != State.END_ARRAY) {
				Cover tmp = CoverGen.get(parser, onJsonObjectAddListener);
				objList.add(tmp);
			}

			// Consumes the END_ARRAY so the parser sits after this array, which matters when the
			// list is nested inside an enclosing object.
			parser.getEventType();

		} else if (state == State.START_HASH) {
			// An object start gets its own message only to make the error clearer; both branches
			// abort parsing.
			throw new JsonFormatException("not started '['!, Do you want the json hash?");
		} else {
			throw new JsonFormatException("not started '['!");
		}

		return objList;
	}

	/**
	 * デシリアライズ<br>
	 */
	public static Cover get(String json) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(json), null);
	}

	/**
	 * デシリアライズ<br>
	 */
	public static Cover get(String json, OnJsonObjectAddListener onJsonObjectAddListener)
			throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return get(parser, onJsonObjectAddListener);
	}

	/**
	 * デシリアライズ<br>
	 */
	public static Cover get(InputStream in) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(in), null);
	}

	/**
	 * デシリアライズ<br>
	 */
	public static Cover get(InputStream in, OnJsonObjectAddListener onJsonObjectAddListener) throws IOException,
			JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return get(parser, onJsonObjectAddListener);
	}

	/**
	 * デシリアライズ<br>
	 */
	public static Cover get(JsonPullParser parser) throws IOException, JsonFormatException {
		return get(parser, null);
	}

	/**
	 * デシリアライズ<br>
	 */
	public static Cover get(JsonPullParser parser, OnJsonObjectAddListener onJsonObjectAddListener)
			throws IOException, IllegalStateException, JsonFormatException {
		// A fresh Cover is made up front but replaced by null when the input is a JSON null.
		Cover obj = new Cover();

		State state = parser.getEventType();

		State current;
		String key;

		if (state == State.VALUE_NULL) {
			obj = null;
			if (onJsonObjectAddListener != null) {
				onJsonObjectAddListener.onAdd(null);
			}
		} else if (state == State.START_HASH) {
			loop: for (;;) {

				// Each pass consumes one key, and parseValue or discardValue then consumes its
				// value, so the next getEventType lands on the following key or the closing brace.
				current = parser.getEventType();

				if (current == State.END_HASH) {
					break loop;
				}

				if (current != State.KEY) {
					throw new JsonFormatException("expect KEY. we got unexpected value. " + current);
				}

				key = parser.getValueString();

				// For an unknown key, e.g. {"id":3,"extra":[1,2]}, the whole value is skipped,
				// nested array included, and parsing resumes at the next key.
				if (!parseValue(parser, onJsonObjectAddListener, key, obj)) {

					// 不明なキーだったらスルーする
					parser.discardValue();
				}
			}

			// The listener is notified only after every key has been read, so it sees a fully
			// populated Cover.
			if (onJsonObjectAddListener != null) {
				onJsonObjectAddListener.onAdd(obj);
			}
		} else if (state == State.START_ARRAY) {
			throw new JsonFormatException("not started '{'! Do you want the json array?");
		} else {
			throw new JsonFormatException("not started '{'!");
		}

		return obj;
	}

	/**
	 * デシリアライズ用。こちらも特に意識しなくていい。
	 */
	public static boolean parseValue(JsonPullParser parser,
			OnJsonObjectAddListener onJsonObjectAddListener, String key, Cover obj)
			throws IOException, JsonFormatException {
		boolean parsed = true;
		if ("id".equals(key)) {

			// Advances from the key to its value before reading it; every scalar branch needs this
			// step.
			parser.getEventType();
			// The long is narrowed to int, so values beyond int range wrap, e.g. 2147483648
			// becomes -2147483648.
			obj.setId((int) parser.getValueLong());

		} else if ("name".equals(key)) {

			parser.getEventType();
			obj.setName(parser.getValueString());

		} else if ("thumb_url".equals(key)) {

			parser.getEventType();
			obj.setThumbUrl(parser.getValueString());

		} else {
			// False tells get to discard the value; true means the value has already been consumed
			// here.
			parsed = false;
		}

		return parsed;
	}

	/**
	 * OutputStreamを利用してJSONをシリアライズする。
	 */
	public static void encodeList(OutputStream os, List<? extends Cover> objList)
			throws IOException {
		// The writer isn't closed here, so the stream stays open for the caller; the encoders
		// flush it so buffered characters reach os.
		OutputStreamWriter out = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);

		encodeListNullToBlank(out, objList);

	}

	/**
	 * Writerを利用してJSONをシリアライズする<br>
	 */
	public static void encodeList(Writer out, List<? extends Cover> objList) throws IOException {

		encodeListNullToBlank(out, objList);
	}

	/**
	 * Writerを利用してJSONをシリアライズする<br>
	 * Listがnullの場合は空配列を出力<br>
	 */
	public static void encodeListNullToBlank(Writer out, List<? extends Cover> objList) throws IOException {
		// A null list becomes [] on this path, whereas encodeListNullToNull would write null.
		if (objList == null) {
			out.write("[]");
			out.flush();
		} else {
			encodeListNullToNull(out, objList);
		}
	}

	/**
	 * Writerを利用してJSONをシリアライズする<br>
	 * Listがnullの場合はnullを出力<br>
	 */
	public static void encodeListNullToNull(Writer out, List<? extends Cover> objList)
			throws IOException {

		if (objList == null) {
			out.write("null");
			out.flush();
		} else {
			JsonUtil.startArray(out);

			int objListSize = objList.size();
			for (int i = 0; i < objListSize; i++) {
				Cover obj = objList.get(i);

				// Elements use the null-to-null policy, so a null entry appears as null inside the
				// array, e.g. [{...},null].
				encodeNullToNull(out, obj);

				// Separators go only between elements: for three items, after indexes 0 and 1.
				if (i + 1 < objListSize) {
					JsonUtil.addSeparator(out);
				}
			}

			JsonUtil.endArray(out);
			out.flush();
		}

	}

	/**
	 * OutputStreamを利用してJSONをシリアライズする。
	 */
	public static void encode(OutputStream os, Cover obj) throws IOException {
		OutputStreamWriter out = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);

		encodeNullToBlank(out, obj);
	}

	/**
	 * Writerを利用してJSONをシリアライズする<br>
	 */
	public static void encode(Writer out, Cover obj) throws IOException {

		encodeNullToBlank(out, obj);
	}

	/**
	 * Writerを利用してJSONをシリアライズする<br>
	 * 値がnullの時空を出力<br>
	 */
	public static void encodeNullToBlank(Writer out, Cover obj) throws IOException {
		if (obj == null) {
			out.write("{}");
			out.flush();
		} else {
			encodeNullToNull(out, obj);
		}
	}

	/**
	 * Writerを利用してJSONをシリアライズする<br>
	 * 値がnullの時nullを出力<br>
	 */
	public static void encodeNullToNull(Writer out, Cover obj) throws IOException {
		// This null branch does not flush; when called from the list encoder, the flush after the
		// closing bracket covers it.
		if (obj == null) {
			out.write("null");
		} else {
			JsonUtil.startHash(out);

			encodeValue(out, obj);

			JsonUtil.endHash(out);
			out.flush();
		}
	}

	/**
	 * シリアライズ用。だいたい意識しなくていい。
	 */
	public static boolean encodeValue(Writer out, Cover obj) throws IOException {

		// Keys are written in the fixed order id, name, thumb_url, with a separator between each
		// pair and none after the last.
		JsonUtil.putKey(out, "id");

		JsonUtil.put(out, obj.getId());

		JsonUtil.addSeparator(out);

		JsonUtil.putKey(out, "name");

		JsonUtil.put(out, obj.getName());

		JsonUtil.addSeparator(out);

		JsonUtil.putKey(out, "thumb_url");

		JsonUtil.put(out, obj.getThumbUrl());

		// Always returns true, so the result carries no information.
		return true;
	}

}
