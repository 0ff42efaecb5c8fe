/*
 * Reads and writes HintImages objects as JSON through a pull parser, handling the single key
 * hint_images, whose value is a list of strings. Every String, InputStream and parser overload
 * reaches getList(parser, listener) or get(parser, listener). getList calls get for each array
 * element, and get passes each key to parseValue, which delegates the string array to
 * JsonParseUtil.parserStringList. On output, encode and encodeList choose how a null is written,
 * then encodeNullToNull wraps encodeValue's single field in braces, with JsonUtil.putStringList
 * writing the list. An optional listener hears of each completed object and each JSON null.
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
import net.vvakame.util.jsonpullparser.util.JsonParseUtil;
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

public class HintImagesGen {

	/**
	 * デシリアライズ<br>
	 */
	public static List<HintImages> getList(String json) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(json), null);
	}

	/**
	 * デシリアライズ<br>
	 */
	public static List<HintImages> getList(String json, OnJsonObjectAddListener onJsonObjectAddListener)
			throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return getList(parser, onJsonObjectAddListener);
	}

	/**
	 * デシリアライズ<br>
	 */
	public static List<HintImages> getList(InputStream in) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(in), null);
	}

	/**
	 * デシリアライズ<br>
	 */
	public static List<HintImages> getList(InputStream in, OnJsonObjectAddListener onJsonObjectAddListener)
			throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return getList(parser, onJsonObjectAddListener);
	}

	/**
	 * デシリアライズ<br>
	 */
	public static List<HintImages> getList(JsonPullParser parser) throws IOException, JsonFormatException {
		return getList(parser, null);
	}

	/**
	 * デシリアライズ<br>
	 */
	public static List<HintImages> getList(JsonPullParser parser, OnJsonObjectAddListener onJsonObjectAddListener)
			throws IOException, JsonFormatException {
		List<HintImages> objList = new ArrayList<HintImages>();

		State state = parser.getEventType();

		// A JSON null yields null, not an empty list, and still calls onAdd(null).
		if (state == State.VALUE_NULL) {
			objList = null;
			if (onJsonObjectAddListener != null) {
				onJsonObjectAddListener.onAdd(null);
			}
		} else if (state == State.START_ARRAY) {
			// Only peeks, leaving each element's opening token for get; the loop stops at the
			// closing bracket, which the getEventType below then consumes.
			while (parser.lookAhead() != State.END_ARRAY) {
				HintImages tmp = HintImagesGen.get(parser, onJsonObjectAddListener);
				objList.add(tmp);
			}

			parser.getEventType();

		} else if (state == State.START_HASH) {
			// An object start gets a more specific message, but like any other non-array token it
			// aborts parsing.
			throw new JsonFormatException("not started '['!, Do you want the json hash?");
		} else {
			throw new JsonFormatException("not started '['!");
		}

		return objList;
	}

	/**
	 * デシリアライズ<br>
	 */
	public static HintImages get(String json) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(json), null);
	}

	/**
	 * デシリアライズ<br>
	 */
	public static HintImages get(String json, OnJsonObjectAddListener onJsonObjectAddListener)
			throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return get(parser, onJsonObjectAddListener);
	}

	/**
	 * デシリアライズ<br>
	 */
	public static HintImages get(InputStream in) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(in), null);
	}

	/**
	 * デシリアライズ<br>
	 */
	public static HintImages get(InputStream in, OnJsonObjectAddListener onJsonObjectAddListener) throws IOException,
			JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return get(parser, onJsonObjectAddListener);
	}

	/**
	 * デシリアライズ<br>
	 */
	public static HintImages get(JsonPullParser parser) throws IOException, JsonFormatException {
		return get(parser, null);
	}

	/**
	 * デシリアライズ<br>
	 */
	public static HintImages get(JsonPullParser parser, OnJsonObjectAddListener onJsonObjectAddListener)
			throws IOException, IllegalStateException, JsonFormatException {
		// Created eagerly, then discarded and replaced by null when the value is a JSON null.
		HintImages obj = new HintImages();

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

				// Each iteration must find a key or the closing brace, because parseValue or
				// discardValue has already consumed the previous value.
				current = parser.getEventType();

				if (current == State.END_HASH) {
					break loop;
				}

				if (current != State.KEY) {
					throw new JsonFormatException("expect KEY. we got unexpected value. " + current);
				}

				key = parser.getValueString();

				// An unknown key such as "title" has its value skipped whole, whatever its type.
				if (!parseValue(parser, onJsonObjectAddListener, key, obj)) {

					// 不明なキーだったらスルーする
					parser.discardValue();
				}
			}

			// Notified after the closing brace, so the listener receives a fully populated object.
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
	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener onJsonObjectAddListener,
			String key, HintImages obj) throws IOException, JsonFormatException {
		boolean parsed = true;
		if ("hint_images".equals(key)) {
			// The parser is handed over without advancing first, so parserStringList reads the
			// array's opening token itself.
			obj.setHintImages(JsonParseUtil.parserStringList(parser));
		} else {
			// Returning false makes get discard the value instead.
			parsed = false;
		}

		return parsed;
	}

	/**
	 * OutputStreamを利用してJSONをシリアライズする。
	 */
	public static void encodeList(OutputStream os, List<? extends HintImages> objList) throws IOException {
		// Encodes with the parser's default charset and leaves the stream open, since the writer
		// is never closed.
		OutputStreamWriter out = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);

		encodeListNullToBlank(out, objList);

	}

	/**
	 * Writerを利用してJSONをシリアライズする<br>
	 */
	public static void encodeList(Writer out, List<? extends HintImages> objList) throws IOException {

		encodeListNullToBlank(out, objList);
	}

	/**
	 * Writerを利用してJSONをシリアライズする<br>
	 * Listがnullの場合は空配列を出力<br>
	 */
	public static void encodeListNullToBlank(Writer out, List<? extends HintImages> objList) throws IOException {
		// A null list writes [] here instead of null.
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
	public static void encodeListNullToNull(Writer out, List<? extends HintImages> objList) throws IOException {

		if (objList == null) {
			out.write("null");
			out.flush();
		} else {
			JsonUtil.startArray(out);

			int objListSize = objList.size();
			for (int i = 0; i < objListSize; i++) {
				HintImages obj = objList.get(i);

				// Null elements come out as null within the array.
				encodeNullToNull(out, obj);

				// A separator goes only between elements, never after the last.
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
	public static void encode(OutputStream os, HintImages obj) throws IOException {
		OutputStreamWriter out = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);

		encodeNullToBlank(out, obj);
	}

	/**
	 * Writerを利用してJSONをシリアライズする<br>
	 */
	public static void encode(Writer out, HintImages obj) throws IOException {

		encodeNullToBlank(out, obj);
	}

	/**
	 * Writerを利用してJSONをシリアライズする<br>
	 * 値がnullの時空を出力<br>
	 */
	public static void encodeNullToBlank(Writer out, HintImages obj) throws IOException {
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
	public static void encodeNullToNull(Writer out, HintImages obj) throws IOException {
		// Null is written without a flush here; the enclosing list encoder flushes after closing
		// the array.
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
	public static boolean encodeValue(Writer out, HintImages obj) throws IOException {

		JsonUtil.putKey(out, "hint_images");

		// The library helper writes the whole list, and since this object has only one key, no
		// separator follows.
		JsonUtil.putStringList(out, obj.getHintImages());

		// Always returns true.
		return true;
	}

}
