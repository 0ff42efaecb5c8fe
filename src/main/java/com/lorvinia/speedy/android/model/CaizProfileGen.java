/*
 * Converts CaizProfile objects to and from JSON using JsonPullParser events on the way in and
 * JsonUtil writes on the way out. The String and InputStream entry points only build a parser and
 * hand it to the parser-based get or getList. Those read the opening token, then walk elements or
 * keys, passing each key to parseValue and discarding values under unknown keys. Encoding runs the
 * reverse path: encode and encodeList choose how a null is written, encodeNullToNull adds the
 * braces, and encodeValue writes the fields under the same keys parseValue reads, with school
 * handed to SchoolGen both ways.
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
 * Stateless static helpers; all parsing position lives in the JsonPullParser passed in, so calls
 * that share one parser must run in stream order.
 */
public class CaizProfileGen {


	/** 与えられたjsonエンコード形式の文字列から {@link CaizProfile} のリストを生成します。
	  */
	public static List<CaizProfile> getList(String jsonStr) throws IOException, JsonFormatException {

		return getList(jsonStr, null);
	}

	/** 与えられたjsonエンコード形式の文字列から {@link CaizProfile} のリストを生成します。
	 */
	public static List<CaizProfile> getList(String jsonStr, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {

		JsonPullParser parser = JsonPullParser.newParser(jsonStr);

		return getList(parser, listener);
	}

	/** 与えられたjsonエンコード形式のストリームから {@link CaizProfile} のリストを生成します。
	  */
	public static List<CaizProfile> getList(InputStream in) throws IOException, JsonFormatException {

		return getList(in, null);
	}

	/** 与えられたjsonエンコード形式のストリームから {@link CaizProfile} のリストを生成します。
	 */
	public static List<CaizProfile> getList(InputStream in, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {

		JsonPullParser parser = JsonPullParser.newParser(in);

		return getList(parser, listener);
	}

	public static List<CaizProfile> getList(JsonPullParser parser) throws IOException, JsonFormatException {

		return getList(parser, null);
	}

	/**
	 * Expects the parser to sit before an array or a null. A JSON null gives null rather than an
	 * empty list, after the listener is told null; for "[]" the loop exits at once and an empty
	 * list comes back. lookAhead peeks without consuming, so each element's opening token is still
	 * there for get to read.
	 */
	public static List<CaizProfile> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {

		List<CaizProfile> list = new ArrayList<CaizProfile>();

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

			// An element that is JSON null, as in [null], makes get return null, and that null is
			// added as a list entry.
			CaizProfile tmp = get(parser, listener);
			list.add(tmp);
		}

		// loop済みのtokenを進める
		parser.getEventType();

		return list;
	}

	/** 与えられたjsonエンコード形式の文字列から {@link CaizProfile} を生成します。
	  */
	public static CaizProfile get(String jsonStr) throws IOException, JsonFormatException {

		return get(jsonStr, null);
	}

	/** 与えられたjsonエンコード形式の文字列から {@link CaizProfile} を生成します。
	  */
	public static CaizProfile get(String jsonStr, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {

		JsonPullParser parser = JsonPullParser.newParser(jsonStr);

		return get(parser, listener);
	}

	/** 与えられたjsonエンコード形式のストリームから {@link CaizProfile} を生成します。
	 */
	public static CaizProfile get(InputStream in) throws IOException, JsonFormatException {

		return get(in, null);
	}

	/** 与えられたjsonエンコード形式のストリームから {@link CaizProfile} を生成します。
	  */
	public static CaizProfile get(InputStream in, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {

		JsonPullParser parser = JsonPullParser.newParser(in);

		return get(parser, listener);
	}

	public static CaizProfile get(JsonPullParser parser) throws IOException, JsonFormatException {

		return get(parser, null);
	}

	/**
	 * The object is created before the first token is checked but is dropped if the value is null
	 * or not a hash. Each pass reads one KEY and leaves parseValue to consume its value. The
	 * listener hears about this object only after its closing brace has been read.
	 */
	public static CaizProfile get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {

		CaizProfile obj = new CaizProfile();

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

			// A repeated key calls the setter again, so its last occurrence wins.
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
	 * Returns true when the key was recognised and its value consumed; false tells get to discard
	 * the value itself. For the two boolean keys, getEventType steps from the KEY onto the value
	 * before it is read, while SchoolGen.get reads its own opening token, so no step is taken for
	 * school.
	 */
	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key, CaizProfile obj) throws IOException, JsonFormatException {

		boolean isValidMapping = true;

		if ("succeeded".equals(key)) {
			parser.getEventType();
			obj.setSucceeded(parser.getValueBoolean());

		} else if ("entered".equals(key)) {
			parser.getEventType();
			obj.setEntered(parser.getValueBoolean());

		} else if ("school".equals(key)) {// +++学校情報
			CaizProfile.School tmp = SchoolGen.get(parser, listener);
			obj.setSchool(tmp);

		} else {
			isValidMapping = false;
		}

		return isValidMapping;
	}


	/**
	 * The writer encodes with the parser's default charset and is flushed by the calls below but
	 * never closed, so the stream stays open for the caller.
	 */
	public static void encodeList(OutputStream out, List<? extends CaizProfile> list) throws IOException {

		OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);

		encodeListNullToBlank(writer, list);
	}

	public static void encodeList(Writer writer, List<? extends CaizProfile> list) throws IOException {

		encodeListNullToBlank(writer, list);
	}

	/**
	 * A null list becomes an empty JSON array, so this path writes an array whether or not a list
	 * was given.
	 */
	public static void encodeListNullToBlank(Writer writer, List<? extends CaizProfile> list) throws IOException {

		if (list == null) {
			writer.write("[]");
			writer.flush();

		} else {
			encodeListNullToNull(writer, list);
		}
	}

	public static void encodeListNullToNull(Writer writer, List<? extends CaizProfile> list) throws IOException {

		if (list == null) {
			writer.write("null");
			writer.flush();

		} else {
			JsonUtil.startArray(writer);
			final int size = list.size();
			// Separators go only between items: with three items, after indexes 0 and 1, since 1 <
			// 3 and 2 < 3 but not 3 < 3.
			for (int i = 0; i < size; i++) {
				CaizProfile item = list.get(i);
				encodeNullToNull(writer, item);

				if (i + 1 < size) {
					JsonUtil.addSeparator(writer);
				}
			}
			JsonUtil.endArray(writer);
			writer.flush();
		}
	}

	public static void encode(OutputStream out, CaizProfile obj) throws IOException {

		OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);

		encodeNullToBlank(writer, obj);
	}

	public static void encode(Writer writer, CaizProfile obj) throws IOException {

		encodeNullToBlank(writer, obj);
	}

	/**
	 * A null object is written as an empty hash; reading that back with get yields a new
	 * CaizProfile with no fields set by the parser, not null.
	 */
	public static void encodeNullToBlank(Writer writer, CaizProfile obj) throws IOException {

		if (obj == null) {
			writer.write("{}");
			writer.flush();

		} else {
			encodeNullToNull(writer, obj);
		}
	}

	public static void encodeNullToNull(Writer writer, CaizProfile obj) throws IOException {

		// This branch does not flush; inside a list the enclosing call flushes afterwards.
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
	 * Keys come in a fixed order with separators between them and match those parseValue accepts,
	 * so the output reads back through get. The result is always true.
	 */
	public static boolean encodeValue(Writer writer, CaizProfile obj) throws IOException {

		JsonUtil.putKey(writer, "succeeded");
		JsonUtil.put(writer, obj.isSucceeded());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "entered");
		JsonUtil.put(writer, obj.isEntered());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "school");
		SchoolGen.encodeNullToNull(writer, obj.getSchool());

		return true;
	}

}
