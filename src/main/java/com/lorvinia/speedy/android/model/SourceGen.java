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
 * Reads and writes Source as JSON with the keys id, name and thumbUrl. Unknown keys are skipped
 * when reading.
 */
public class SourceGen {

	/**
	 * json 文字列によって作成された {@link Source} オブジェクトの {@link List} を生成します
	 * @param json Json文字列
	 * @return {@link List} object
	 * @throws IOException ファイル読み込み関連のエラー
	 * @throws JsonFormatException json文字列が異常の場合
	 */
	public static List<Source> getList(final String json) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(json), null);
	}

	/**
	 * json 文字列によって作成された {@link Source} オブジェクトの {@link List} を生成します
	 * 
	 * <p>listener はdeserialize時の対象オブジェクトのパースに成功する度に都度呼び出されます。</p>
	 * 
	 * @param json Json文字列
	 * @param listener 対象オブジェクトのパース・nullの場合に呼ばれます
	 * @return List object
	 * @throws IOException ファイル読み込み関連のエラー
	 * @throws JsonFormatException json文字列が異常の場合
	 */
	public static List<Source> getList(final String json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return getList(parser, listener);
	}

	/**
	 * json 文字列によって作成された {@link Source} オブジェクトの {@link List} を生成します
	 * @param in Inputstream
	 * @return List object
	 * @throws IOException ファイル読み込み関連のエラー
	 * @throws JsonFormatException json文字列が異常の場合
	 */
	public static List<Source> getList(final InputStream in) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(in), null);
	}

	/**
	 * json 文字列によって作成された {@link Source} オブジェクトの {@link List} を生成します
	 * 
	 * <p>listener はdeserialize時の対象オブジェクトのパースに成功する度に都度呼び出されます。</p>
	 * 
	 * @param in Inputstream
	 * @param listener 対象オブジェクトのパース・nullの場合に呼ばれます
	 * @return List object
	 * @throws IOException ファイル読み込み関連のエラー
	 * @throws JsonFormatException json文字列が異常の場合
	 */
	public static List<Source> getList(final InputStream in, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return getList(parser, listener);
	}

	/**
	 * json 文字列によって作成された {@link Source} オブジェクトの {@link List} を生成します
	 * @param parser パーサ
	 * @return List object
	 * @throws IOException ファイル読み込み関連のエラー
	 * @throws JsonFormatException json文字列が異常の場合
	 */
	public static List<Source> getList(final JsonPullParser parser) throws IOException, JsonFormatException {
		return getList(parser, null);
	}

	/**
	 * json 文字列によって作成された {@link Source} オブジェクトの {@link List} を生成します
	 * 
	 * <p>listener はdeserialize時の対象オブジェクトのパースに成功する度に都度呼び出されます。</p>
	 * 
	 * @param parser パーサ
	 * @param listener 対象オブジェクトのパース・nullの場合に呼ばれます
	 * @return List object
	 * @throws IOException ファイル読み込み関連のエラー
	 * @throws JsonFormatException json文字列が異常の場合
	 */
	public static List<Source> getList(final JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		// A JSON null yields null, not an empty list, and the listener gets onAdd(null).
		List<Source> array = new ArrayList<Source>();

		State e = parser.getEventType();
		if (e == State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		} else if (e != State.START_ARRAY) {
			if (e == State.START_HASH) {
				throw new JsonFormatException("not started '['!, Do you want the json hash?");
			} else {
				throw new JsonFormatException("not started '['!");
			}
		}
		// Peeks so that get() consumes each element's first event itself. Null elements stay in
		// the list as null entries.
		while (parser.lookAhead() != State.END_ARRAY) {
			Source tmp = get(parser, listener);
			array.add(tmp);
		}
		// Consumes END_ARRAY so the parser ends after the array. Otherwise an enclosing object
		// loop would meet END_ARRAY instead of a KEY and throw.
		parser.getEventType();

		return array;
	}

	/**
	 * json 文字列によって {@link Source} オブジェクトを生成します
	 * @param json Json文字列
	 * @return {@link Source} object
	 * @throws IOException ファイル読み込み関連のエラー
	 * @throws JsonFormatException json文字列が異常の場合
	 */
	public static Source get(final String json) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(json), null);
	}

	/**
	 * json 文字列によって {@link Source} オブジェクトを生成します
	 * 
	 * <p>listener はdeserialize時の対象オブジェクトのパースに成功する度に都度呼び出されます。</p>
	 * 
	 * @param json Json文字列
	 * @param listener 対象オブジェクトのパース・nullの場合に呼ばれます
	 * @return {@link Source} object
	 * @throws IOException ファイル読み込み関連のエラー
	 * @throws JsonFormatException json文字列が異常の場合
	 */
	public static Source get(final String json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return get(parser, listener);
	}

	/**
	 * json 文字列によって {@link Source} オブジェクトを生成します
	 * @param in Inputstream
	 * @return {@link Source} object
	 * @throws IOException ファイル読み込み関連のエラー
	 * @throws JsonFormatException json文字列が異常の場合
	 */
	public static Source get(final InputStream in) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(in), null);
	}

	/**
	 * json 文字列によって {@link Source} オブジェクトを生成します
	 * 
	 * <p>listener はdeserialize時の対象オブジェクトのパースに成功する度に都度呼び出されます。</p>
	 * 
	 * @param in Inputstream
	 * @param listener 対象オブジェクトのパース・nullの場合に呼ばれます
	 * @return {@link Source} object
	 * @throws IOException ファイル読み込み関連のエラー
	 * @throws JsonFormatException json文字列が異常の場合
	 */
	public static Source get(final InputStream in, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return get(parser, listener);
	}

	/**
	 * json 文字列によって {@link Source} オブジェクトを生成します
	 * @param parser パーサ
	 * @return {@link Source} object
	 * @throws IOException ファイル読み込み関連のエラー
	 * @throws JsonFormatException json文字列が異常の場合
	 */
	public static Source get(final JsonPullParser parser) throws IOException, JsonFormatException {
		return get(parser, null);
	}

	/**
	 * json 文字列によって {@link Source} オブジェクトを生成します
	 * 
	 * <p>listener はdeserialize時の対象オブジェクトのパースに成功する度に都度呼び出されます。</p>
	 * 
	 * @param parser パーサ
	 * @param listener 対象オブジェクトのパース・nullの場合に呼ばれます
	 * @return {@link Source} object
	 * @throws IOException ファイル読み込み関連のエラー
	 * @throws JsonFormatException json文字列が異常の場合
	 */
	public static Source get(final JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {

		// Dropped when the value is JSON null.
		Source obj = new Source();

		State e = parser.getEventType();

		if (e == State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		} else if (e != State.START_HASH) {
			if (e == State.START_ARRAY) {
				throw new JsonFormatException("not started '{'! Do you want the json array?");
			} else {
				throw new JsonFormatException("not started '{'!");
			}
		}

		// Only KEY or END_HASH is allowed here; anything else throws. A repeated key overwrites
		// the earlier value.
		while (true) {
			e = parser.getEventType();
			if (e == State.END_HASH) {
				break;
			} else if (e != State.KEY) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + e);
			}

			String key = parser.getValueString();
			// An unknown key leaves its value unread, so it must be discarded before the next KEY
			// can be read.
			if (parseValue(parser, listener, key, obj)) {
				continue;
			}
			// not match any element. skip this KEY-VALUE pair.
			parser.discardValue();
		}


		// Reported only after the whole object, END_HASH included, has been read.
		if (listener != null) {
			listener.onAdd(obj);
		}
		return obj;
	}

	/**
	 * Each known key first advances onto its value event, then reads it. For any other key it
	 * returns false without touching the parser.
	 */
	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key, Source obj) throws IOException,
			JsonFormatException {
		boolean isMatchAny = true;

		if ("id".equals(key)) {
			parser.getEventType();
			// The long is narrowed to int, keeping only the low 32 bits: 4294967297 (2^32 + 1)
			// becomes 1, and 2147483648 becomes -2147483648.
			obj.setId((int) parser.getValueLong());
		} else if ("name".equals(key)) {
			parser.getEventType();
			obj.setName(parser.getValueString());
		} else if ("thumbUrl".equals(key)) {
			parser.getEventType();
			obj.setThumbUrl(parser.getValueString());
		} else {
			isMatchAny = false;
		}


		return isMatchAny;
	}

	/**
	 * {@code List<Source>} を encode して書き出します
	 * 
	 * @param out encode結果の出力先
	 * @param source encodeしたいList
	 * @throws IOException 書き込み時に起きたエラー
	 */
	public static void encodeList(final OutputStream out, final List<? extends Source> source) throws IOException {
		// Uses the parser's default charset. The writer is not closed; the encode path flushes it.
		OutputStreamWriter osw = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(osw, source);
	}

	/** {@code List<Source>} を encode して書き出します */
	public static void encodeList(final Writer out, final List<? extends Source> source) throws IOException {
		encodeListNullToBlank(out, source);
	}

	/**
	 * A null top-level list becomes "[]" and reads back as an empty list.
	 */
	public static void encodeListNullToBlank(final Writer out, final List<? extends Source> source) throws IOException {
		if (source == null) {
			out.write("[]");
			out.flush();
		} else {
			encodeListNullToNull(out, source);
		}
	}

	public static void encodeListNullToNull(final Writer out, final List<? extends Source> source) throws IOException {
		if (source == null) {
			out.write("null");
			out.flush();
		} else {
			JsonUtil.startArray(out);

			final int size = source.size();
			for (int i = 0; i < size; i++) {
				// Null elements are written as null. A separator follows every element but the
				// last.
				encodeNullToNull(out, source.get(i));
				if (i + 1 < size) {
					JsonUtil.addSeparator(out);
				}
			}

			JsonUtil.endArray(out);
			out.flush();
		}
	}

	/**
	 * {@code Source} を encode して書き出します
	 * 
	 * @param out encode結果の出力先
	 * @param source encodeしたいObject
	 * @throws IOException 書き込み時に起きたエラー
	 */
	public static void encode(final OutputStream out, final Source source) throws IOException {
		OutputStreamWriter osw = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(osw, source);
	}

	/** {@code Source} を encode して書き出します */
	public static void encode(final Writer out, final Source source) throws IOException {
		encodeNullToBlank(out, source);
	}

	/**
	 * A null Source becomes "{}", which reads back as a Source with no fields set rather than
	 * null.
	 */
	public static void encodeNullToBlank(final Writer out, final Source source) throws IOException {
		if (source == null) {
			out.write("{}");
			out.flush();
		} else {
			encodeNullToNull(out, source);
		}
	}

	public static void encodeNullToNull(final Writer out, final Source source) throws IOException {
		// No flush here. Within this class only the list encoder reaches this branch, and it
		// flushes after the closing bracket.
		if (source == null) {
			out.write("null");
		} else {
			JsonUtil.startHash(out);
			encodeValue(out, source);
			JsonUtil.endHash(out);

			out.flush();
		}
	}

	/**
	 * Pairs are written in the fixed order id, name, thumbUrl, with a separator between pairs but
	 * none after the last. Always returns true.
	 */
	public static boolean encodeValue(final Writer out, final Source source) throws IOException {
		JsonUtil.putKey(out, "id");
		JsonUtil.put(out, source.getId());
		JsonUtil.addSeparator(out);

		JsonUtil.putKey(out, "name");
		JsonUtil.put(out, source.getName());
		JsonUtil.addSeparator(out);

		JsonUtil.putKey(out, "thumbUrl");
		JsonUtil.put(out, source.getThumbUrl());

		return true;
	}
}
