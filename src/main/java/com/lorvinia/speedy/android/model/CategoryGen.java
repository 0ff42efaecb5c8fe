/*
 * Reads and writes Category objects as JSON with JsonPullParser and JsonUtil. The String and
 * InputStream overloads only create a parser and pass it to the parser-based get or getList;
 * getList calls get once per array element. get checks for a hash, then feeds each key to
 * parseValue, which fills id, name and thumb_url and reports unknown keys so they are discarded.
 * On output, encodeValue writes those three keys in a fixed order, and the wrapper methods choose
 * whether a null becomes {}, [] or null.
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

/**
 * Static only; the caller owns the parser or writer and its position.
 */
public class CategoryGen {


	/** 与えられたjsonエンコード形式の文字列から {@link Category} のリストを生成します。
	  */
	public static List<Category> getList(String jsonStr) throws IOException, JsonFormatException {

		return getList(jsonStr, null);
	}

	/** 与えられたjsonエンコード形式の文字列から {@link Category} のリストを生成します。
	 */
	public static List<Category> getList(String jsonStr, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {

		JsonPullParser parser = JsonPullParser.newParser(jsonStr);

		return getList(parser, listener);
	}

	/** 与えられたjsonエンコード形式のストリームから {@link Category} のリストを生成します。
	  */
	public static List<Category> getList(InputStream in) throws IOException, JsonFormatException {

		return getList(in, null);
	}

	/** 与えられたjsonエンコード形式のストリームから {@link Category} のリストを生成します。
	 */
	public static List<Category> getList(InputStream in, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {

		JsonPullParser parser = JsonPullParser.newParser(in);

		return getList(parser, listener);
	}

	public static List<Category> getList(JsonPullParser parser) throws IOException, JsonFormatException {

		return getList(parser, null);
	}

	/**
	 * The first token must be an array start or a null: null returns null after telling the
	 * listener, and a hash start throws with a hint to use get. The loop uses lookAhead so the
	 * element's opening token stays unread for get.
	 */
	public static List<Category> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {

		List<Category> list = new ArrayList<Category>();

		State type = parser.getEventType();

		if (type == State.VALUE_NULL) {
			// nullが格納されていた
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;

		} else if (type != State.START_ARRAY) {

			if (type == State.START_HASH) {
				throw new JsonFormatException("not started \'[\'!, Do you want the json hash?");
			}
			throw new JsonFormatException("not started \'[\'!");
		}

		for (;;) {
			State nextType = parser.lookAhead();
			if (nextType == State.END_ARRAY) {
				// リスト終端
				break;
			}

			// A null element makes get return null, and that null is stored in the list as-is.
			Category tmp = get(parser, listener);
			list.add(tmp);
		}

		// loop済みのtokenを進める
		parser.getEventType();

		return list;
	}

	/** 与えられたjsonエンコード形式の文字列から {@link Category} を生成します。
	  */
	public static Category get(String jsonStr) throws IOException, JsonFormatException {

		return get(jsonStr, null);
	}

	/** 与えられたjsonエンコード形式の文字列から {@link Category} を生成します。
	  */
	public static Category get(String jsonStr, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {

		JsonPullParser parser = JsonPullParser.newParser(jsonStr);

		return get(parser, listener);
	}

	/** 与えられたjsonエンコード形式のストリームから {@link Category} を生成します。
	 */
	public static Category get(InputStream in) throws IOException, JsonFormatException {

		return get(in, null);
	}

	/** 与えられたjsonエンコード形式のストリームから {@link Category} を生成します。
	  */
	public static Category get(InputStream in, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {

		JsonPullParser parser = JsonPullParser.newParser(in);

		return get(parser, listener);
	}

	public static Category get(JsonPullParser parser) throws IOException, JsonFormatException {

		return get(parser, null);
	}

	/**
	 * Anything other than a hash or null throws, with an extra hint when an array was found. Each
	 * pass must find a KEY; a bare value inside the hash throws. The listener gets the finished
	 * Category only after the closing brace is read.
	 */
	public static Category get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {

		Category obj = new Category();

		State type = parser.getEventType();
		if (type == State.VALUE_NULL) {
			// nullが格納されていたので何もない
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;

		} else if (type != State.START_HASH) {

			if (type == State.START_ARRAY) {
				throw new JsonFormatException("not started \'{\'! Do you want the json array?");
			}
			throw new JsonFormatException("not started \'{\'!");
		}

		for (;;) {
			type = parser.getEventType();
			if (type == State.END_HASH) {
				break;
			}
			if (type != State.KEY) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + type);
			}

			String key = parser.getValueString();

			// parseValue consumes the value for known keys; otherwise discardValue skips it so the
			// loop stays aligned on the next KEY.
			boolean isValidMapping = parseValue(parser, listener, key, obj);

			if (isValidMapping == false) {
				// スキップする
				parser.discardValue();
			}
		}

		if (listener != null) {
			listener.onAdd(obj);
		}

		return obj;
	}

	/**
	 * Returns true once a known key's value is consumed. Each branch first calls getEventType to
	 * move from the KEY onto its value, then reads it; a repeated key overwrites the earlier
	 * value.
	 */
	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key, Category obj) throws IOException, JsonFormatException {

		boolean isValidMapping = true;

		if ("id".equals(key)) {// +++カテゴリid
			parser.getEventType();
			// The number is read as a long and narrowed to int, which keeps only the low 32 bits:
			// 4294967297 becomes 1.
			obj.setId((int)parser.getValueLong());

		} else if ("name".equals(key)) {// +++カテゴリ名
			parser.getEventType();
			obj.setName(parser.getValueString());

		} else if ("thumb_url".equals(key)) {// +++サムネイル画像URL
			parser.getEventType();
			obj.setThumbUrl(parser.getValueString());

		} else {
			isValidMapping = false;
		}

		return isValidMapping;
	}


	/**
	 * The stream is wrapped with the parser's default charset and flushed by the calls below, but
	 * left open for the caller.
	 */
	public static void encodeList(OutputStream out, List<? extends Category> list) throws IOException {

		OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);

		encodeListNullToBlank(writer, list);
	}

	public static void encodeList(Writer writer, List<? extends Category> list) throws IOException {

		encodeListNullToBlank(writer, list);
	}

	/**
	 * A null list becomes an empty array here; encodeListNullToNull writes null instead.
	 */
	public static void encodeListNullToBlank(Writer writer, List<? extends Category> list) throws IOException {

		if (list == null) {
			writer.write("[]");
			writer.flush();

		} else {
			encodeListNullToNull(writer, list);
		}
	}

	public static void encodeListNullToNull(Writer writer, List<? extends Category> list) throws IOException {

		if (list == null) {
			writer.write("null");
			writer.flush();

		} else {
			JsonUtil.startArray(writer);
			final int size = list.size();
			// A separator follows each item except the last: for two items, only after index 0.
			for (int i = 0; i < size; i++) {
				Category item = list.get(i);
				encodeNullToNull(writer, item);

				if (i + 1 < size) {
					JsonUtil.addSeparator(writer);
				}
			}
			JsonUtil.endArray(writer);
			writer.flush();
		}
	}

	public static void encode(OutputStream out, Category obj) throws IOException {

		OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);

		encodeNullToBlank(writer, obj);
	}

	public static void encode(Writer writer, Category obj) throws IOException {

		encodeNullToBlank(writer, obj);
	}

	/**
	 * A null Category is written as {}, which get reads back as a new Category rather than null.
	 */
	public static void encodeNullToBlank(Writer writer, Category obj) throws IOException {

		if (obj == null) {
			writer.write("{}");
			writer.flush();

		} else {
			encodeNullToNull(writer, obj);
		}
	}

	/**
	 * The null branch skips the flush; a surrounding list call flushes afterwards.
	 */
	public static void encodeNullToNull(Writer writer, Category obj) throws IOException {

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
	 * Writes the same three keys parseValue reads, in a fixed order with separators between them,
	 * so the output parses back through get. Always returns true.
	 */
	public static boolean encodeValue(Writer writer, Category obj) throws IOException {

		JsonUtil.putKey(writer, "id");
		JsonUtil.put(writer, obj.getId());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "name");
		JsonUtil.put(writer, obj.getName());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "thumb_url");
		JsonUtil.put(writer, obj.getThumbUrl());

		return true;
	}

}
