/*
 * Reads and writes CaizProfileWrapper objects as JSON, following the same pattern as
 * CaizProfileGen one level up. String and InputStream overloads only build a JsonPullParser for
 * the parser-based get and getList, which check the opening token and route each key through
 * parseValue. The single nested profile is delegated to CaizProfileGen in both directions, sharing
 * the same parser, writer and listener. The encode methods differ only in whether a null becomes
 * an empty container or the literal null.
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
 * No fields; every method works only on the parser or writer it is handed.
 */
public class CaizProfileWrapperGen {


	/** 与えられたjsonエンコード形式の文字列から {@link CaizProfileWrapper} のリストを生成します。
	  */
	public static List<CaizProfileWrapper> getList(String jsonStr) throws IOException, JsonFormatException {

		return getList(jsonStr, null);
	}

	/** 与えられたjsonエンコード形式の文字列から {@link CaizProfileWrapper} のリストを生成します。
	 */
	public static List<CaizProfileWrapper> getList(String jsonStr, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {

		JsonPullParser parser = JsonPullParser.newParser(jsonStr);

		return getList(parser, listener);
	}

	/** 与えられたjsonエンコード形式のストリームから {@link CaizProfileWrapper} のリストを生成します。
	  */
	public static List<CaizProfileWrapper> getList(InputStream in) throws IOException, JsonFormatException {

		return getList(in, null);
	}

	/** 与えられたjsonエンコード形式のストリームから {@link CaizProfileWrapper} のリストを生成します。
	 */
	public static List<CaizProfileWrapper> getList(InputStream in, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {

		JsonPullParser parser = JsonPullParser.newParser(in);

		return getList(parser, listener);
	}

	public static List<CaizProfileWrapper> getList(JsonPullParser parser) throws IOException, JsonFormatException {

		return getList(parser, null);
	}

	/**
	 * A JSON null returns null after notifying the listener with null, while [] returns an empty
	 * list. Input starting with a hash is rejected with a hint that get may be wanted.
	 */
	public static List<CaizProfileWrapper> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {

		List<CaizProfileWrapper> list = new ArrayList<CaizProfileWrapper>();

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

			// Each get call consumes one whole element, up to its closing brace, before lookAhead
			// checks for the array end again.
			CaizProfileWrapper tmp = get(parser, listener);
			list.add(tmp);
		}

		// loop済みのtokenを進める
		parser.getEventType();

		return list;
	}

	/** 与えられたjsonエンコード形式の文字列から {@link CaizProfileWrapper} を生成します。
	  */
	public static CaizProfileWrapper get(String jsonStr) throws IOException, JsonFormatException {

		return get(jsonStr, null);
	}

	/** 与えられたjsonエンコード形式の文字列から {@link CaizProfileWrapper} を生成します。
	  */
	public static CaizProfileWrapper get(String jsonStr, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {

		JsonPullParser parser = JsonPullParser.newParser(jsonStr);

		return get(parser, listener);
	}

	/** 与えられたjsonエンコード形式のストリームから {@link CaizProfileWrapper} を生成します。
	 */
	public static CaizProfileWrapper get(InputStream in) throws IOException, JsonFormatException {

		return get(in, null);
	}

	/** 与えられたjsonエンコード形式のストリームから {@link CaizProfileWrapper} を生成します。
	  */
	public static CaizProfileWrapper get(InputStream in, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {

		JsonPullParser parser = JsonPullParser.newParser(in);

		return get(parser, listener);
	}

	public static CaizProfileWrapper get(JsonPullParser parser) throws IOException, JsonFormatException {

		return get(parser, null);
	}

	/**
	 * Because CaizProfileGen.get notifies the listener when the inner profile's hash closes, a
	 * listener sees the profile before the wrapper that holds it, and the wrapper only once its
	 * own closing brace is read.
	 */
	public static CaizProfileWrapper get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {

		CaizProfileWrapper obj = new CaizProfileWrapper();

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

			// False means the key is unknown; discardValue then skips its whole value, nested
			// hashes included, so the next read lands on a KEY or END_HASH.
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
	 * Only the key caizProfile is recognised; its value goes to CaizProfileGen.get with the same
	 * parser and listener, which reads the opening token itself and returns null for a JSON null.
	 * Any other key, caiz_profile included, returns false.
	 */
	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key, CaizProfileWrapper obj) throws IOException, JsonFormatException {

		boolean isValidMapping = true;

		if ("caizProfile".equals(key)) {// +++プロフィール
			CaizProfile tmp = CaizProfileGen.get(parser, listener);
			obj.setCaizProfile(tmp);

		} else {
			isValidMapping = false;
		}

		return isValidMapping;
	}


	/**
	 * Wraps the stream in a writer using the parser's default charset; the writer is flushed below
	 * but not closed.
	 */
	public static void encodeList(OutputStream out, List<? extends CaizProfileWrapper> list) throws IOException {

		OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);

		encodeListNullToBlank(writer, list);
	}

	public static void encodeList(Writer writer, List<? extends CaizProfileWrapper> list) throws IOException {

		encodeListNullToBlank(writer, list);
	}

	/**
	 * A null list is written as [], while encodeListNullToNull writes null for it.
	 */
	public static void encodeListNullToBlank(Writer writer, List<? extends CaizProfileWrapper> list) throws IOException {

		if (list == null) {
			writer.write("[]");
			writer.flush();

		} else {
			encodeListNullToNull(writer, list);
		}
	}

	public static void encodeListNullToNull(Writer writer, List<? extends CaizProfileWrapper> list) throws IOException {

		if (list == null) {
			writer.write("null");
			writer.flush();

		} else {
			JsonUtil.startArray(writer);
			final int size = list.size();
			// For a size of 1 no separator is written, since 0 + 1 < 1 is false.
			for (int i = 0; i < size; i++) {
				CaizProfileWrapper item = list.get(i);
				encodeNullToNull(writer, item);

				if (i + 1 < size) {
					JsonUtil.addSeparator(writer);
				}
			}
			JsonUtil.endArray(writer);
			writer.flush();
		}
	}

	public static void encode(OutputStream out, CaizProfileWrapper obj) throws IOException {

		OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);

		encodeNullToBlank(writer, obj);
	}

	public static void encode(Writer writer, CaizProfileWrapper obj) throws IOException {

		encodeNullToBlank(writer, obj);
	}

	/**
	 * A null wrapper becomes {}, which get reads back as a wrapper whose profile is never set.
	 */
	public static void encodeNullToBlank(Writer writer, CaizProfileWrapper obj) throws IOException {

		if (obj == null) {
			writer.write("{}");
			writer.flush();

		} else {
			encodeNullToNull(writer, obj);
		}
	}

	/**
	 * Only the non-null branch flushes; a bare null inside a list relies on the list's final
	 * flush.
	 */
	public static void encodeNullToNull(Writer writer, CaizProfileWrapper obj) throws IOException {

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
	 * The nested profile is written through CaizProfileGen.encodeNullToNull, so a missing profile
	 * appears as "caizProfile": null rather than being omitted. The result is always true.
	 */
	public static boolean encodeValue(Writer writer, CaizProfileWrapper obj) throws IOException {

		JsonUtil.putKey(writer, "caizProfile");
		CaizProfileGen.encodeNullToNull(writer, obj.getCaizProfile());

		return true;
	}

}
