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
 * Reads and writes Setup as JSON with a single key, countries. Other keys are skipped when
 * reading.
 */
public class SetupGen {

	/**
	 * json 文字列によって作成された {@link Setup} オブジェクトの {@link List} を生成します
	 * @param json Json文字列
	 * @return {@link List} object
	 * @throws IOException ファイル読み込み関連のエラー
	 * @throws JsonFormatException json文字列が異常の場合
	 */
	public static List<Setup> getList(final String json) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(json), null);
	}

	/**
	 * json 文字列によって作成された {@link Setup} オブジェクトの {@link List} を生成します
	 * 
	 * <p>listener はdeserialize時の対象オブジェクトのパースに成功する度に都度呼び出されます。</p>
	 * 
	 * @param json Json文字列
	 * @param listener 対象オブジェクトのパース・nullの場合に呼ばれます
	 * @return List object
	 * @throws IOException ファイル読み込み関連のエラー
	 * @throws JsonFormatException json文字列が異常の場合
	 */
	public static List<Setup> getList(final String json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return getList(parser, listener);
	}

	/**
	 * json 文字列によって作成された {@link Setup} オブジェクトの {@link List} を生成します
	 * @param in Inputstream
	 * @return List object
	 * @throws IOException ファイル読み込み関連のエラー
	 * @throws JsonFormatException json文字列が異常の場合
	 */
	public static List<Setup> getList(final InputStream in) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(in), null);
	}

	/**
	 * json 文字列によって作成された {@link Setup} オブジェクトの {@link List} を生成します
	 * 
	 * <p>listener はdeserialize時の対象オブジェクトのパースに成功する度に都度呼び出されます。</p>
	 * 
	 * @param in Inputstream
	 * @param listener 対象オブジェクトのパース・nullの場合に呼ばれます
	 * @return List object
	 * @throws IOException ファイル読み込み関連のエラー
	 * @throws JsonFormatException json文字列が異常の場合
	 */
	public static List<Setup> getList(final InputStream in, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return getList(parser, listener);
	}

	/**
	 * json 文字列によって作成された {@link Setup} オブジェクトの {@link List} を生成します
	 * @param parser パーサ
	 * @return List object
	 * @throws IOException ファイル読み込み関連のエラー
	 * @throws JsonFormatException json文字列が異常の場合
	 */
	public static List<Setup> getList(final JsonPullParser parser) throws IOException, JsonFormatException {
		return getList(parser, null);
	}

	/**
	 * json 文字列によって作成された {@link Setup} オブジェクトの {@link List} を生成します
	 * 
	 * <p>listener はdeserialize時の対象オブジェクトのパースに成功する度に都度呼び出されます。</p>
	 * 
	 * @param parser パーサ
	 * @param listener 対象オブジェクトのパース・nullの場合に呼ばれます
	 * @return List object
	 * @throws IOException ファイル読み込み関連のエラー
	 * @throws JsonFormatException json文字列が異常の場合
	 */
	public static List<Setup> getList(final JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		// A JSON null yields null rather than an empty list, and the listener gets onAdd(null)
		// first.
		List<Setup> array = new ArrayList<Setup>();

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
		// Peeks without consuming, so get() still sees each element's START_HASH or VALUE_NULL.
		// Null elements are kept as null entries.
		while (parser.lookAhead() != State.END_ARRAY) {
			Setup tmp = get(parser, listener);
			array.add(tmp);
		}
		// Consumes END_ARRAY so the parser is positioned after the array for whatever reads next.
		parser.getEventType();

		return array;
	}

	/**
	 * json 文字列によって {@link Setup} オブジェクトを生成します
	 * @param json Json文字列
	 * @return {@link Setup} object
	 * @throws IOException ファイル読み込み関連のエラー
	 * @throws JsonFormatException json文字列が異常の場合
	 */
	public static Setup get(final String json) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(json), null);
	}

	/**
	 * json 文字列によって {@link Setup} オブジェクトを生成します
	 * 
	 * <p>listener はdeserialize時の対象オブジェクトのパースに成功する度に都度呼び出されます。</p>
	 * 
	 * @param json Json文字列
	 * @param listener 対象オブジェクトのパース・nullの場合に呼ばれます
	 * @return {@link Setup} object
	 * @throws IOException ファイル読み込み関連のエラー
	 * @throws JsonFormatException json文字列が異常の場合
	 */
	public static Setup get(final String json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return get(parser, listener);
	}

	/**
	 * json 文字列によって {@link Setup} オブジェクトを生成します
	 * @param in Inputstream
	 * @return {@link Setup} object
	 * @throws IOException ファイル読み込み関連のエラー
	 * @throws JsonFormatException json文字列が異常の場合
	 */
	public static Setup get(final InputStream in) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(in), null);
	}

	/**
	 * json 文字列によって {@link Setup} オブジェクトを生成します
	 * 
	 * <p>listener はdeserialize時の対象オブジェクトのパースに成功する度に都度呼び出されます。</p>
	 * 
	 * @param in Inputstream
	 * @param listener 対象オブジェクトのパース・nullの場合に呼ばれます
	 * @return {@link Setup} object
	 * @throws IOException ファイル読み込み関連のエラー
	 * @throws JsonFormatException json文字列が異常の場合
	 */
	public static Setup get(final InputStream in, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return get(parser, listener);
	}

	/**
	 * json 文字列によって {@link Setup} オブジェクトを生成します
	 * @param parser パーサ
	 * @return {@link Setup} object
	 * @throws IOException ファイル読み込み関連のエラー
	 * @throws JsonFormatException json文字列が異常の場合
	 */
	public static Setup get(final JsonPullParser parser) throws IOException, JsonFormatException {
		return get(parser, null);
	}

	/**
	 * json 文字列によって {@link Setup} オブジェクトを生成します
	 * 
	 * <p>listener はdeserialize時の対象オブジェクトのパースに成功する度に都度呼び出されます。</p>
	 * 
	 * @param parser パーサ
	 * @param listener 対象オブジェクトのパース・nullの場合に呼ばれます
	 * @return {@link Setup} object
	 * @throws IOException ファイル読み込み関連のエラー
	 * @throws JsonFormatException json文字列が異常の場合
	 */
	public static Setup get(final JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {

		// Dropped when the value is JSON null.
		Setup obj = new Setup();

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

		// Only KEY or END_HASH may appear at this level; anything else throws. A repeated
		// countries key replaces the list set earlier.
		while (true) {
			e = parser.getEventType();
			if (e == State.END_HASH) {
				break;
			} else if (e != State.KEY) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + e);
			}

			String key = parser.getValueString();
			// False means the value was not read, so discardValue must skip it to keep the parser
			// aligned on the next KEY.
			if (parseValue(parser, listener, key, obj)) {
				continue;
			}
			// not match any element. skip this KEY-VALUE pair.
			parser.discardValue();
		}


		// Reported after END_HASH, so for {"countries":[{...},{...}]} the listener sees both
		// countries, in order, before this Setup.
		if (listener != null) {
			listener.onAdd(obj);
		}
		return obj;
	}

	/**
	 * countries is read without advancing first, because SetupCountryGen.getList reads the
	 * START_ARRAY or VALUE_NULL event itself and also consumes the closing END_ARRAY, leaving the
	 * parser on the next KEY.
	 */
	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key, Setup obj) throws IOException,
			JsonFormatException {
		boolean isMatchAny = true;

		if ("countries".equals(key)) {
			// The same listener is passed down, so it receives SetupCountry objects, and anything
			// reported while reading their grades, as well as Setup objects.
			obj.setCountries(SetupCountryGen.getList(parser, listener));
		} else {
			isMatchAny = false;
		}


		return isMatchAny;
	}

	/**
	 * {@code List<Setup>} を encode して書き出します
	 * 
	 * @param out encode結果の出力先
	 * @param source encodeしたいList
	 * @throws IOException 書き込み時に起きたエラー
	 */
	public static void encodeList(final OutputStream out, final List<? extends Setup> source) throws IOException {
		// Uses the parser's default charset. The writer is left open and is flushed by the encode
		// path.
		OutputStreamWriter osw = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(osw, source);
	}

	/** {@code List<Setup>} を encode して書き出します */
	public static void encodeList(final Writer out, final List<? extends Setup> source) throws IOException {
		encodeListNullToBlank(out, source);
	}

	/**
	 * A null top-level list becomes "[]" and reads back as an empty list.
	 */
	public static void encodeListNullToBlank(final Writer out, final List<? extends Setup> source) throws IOException {
		if (source == null) {
			out.write("[]");
			out.flush();
		} else {
			encodeListNullToNull(out, source);
		}
	}

	public static void encodeListNullToNull(final Writer out, final List<? extends Setup> source) throws IOException {
		if (source == null) {
			out.write("null");
			out.flush();
		} else {
			JsonUtil.startArray(out);

			final int size = source.size();
			// Separators go only between elements; a one-element list has none.
			for (int i = 0; i < size; i++) {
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
	 * {@code Setup} を encode して書き出します
	 * 
	 * @param out encode結果の出力先
	 * @param source encodeしたいObject
	 * @throws IOException 書き込み時に起きたエラー
	 */
	public static void encode(final OutputStream out, final Setup source) throws IOException {
		OutputStreamWriter osw = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(osw, source);
	}

	/** {@code Setup} を encode して書き出します */
	public static void encode(final Writer out, final Setup source) throws IOException {
		encodeNullToBlank(out, source);
	}

	/**
	 * A null Setup becomes "{}", which reads back as a Setup whose countries were never set.
	 */
	public static void encodeNullToBlank(final Writer out, final Setup source) throws IOException {
		if (source == null) {
			out.write("{}");
			out.flush();
		} else {
			encodeNullToNull(out, source);
		}
	}

	public static void encodeNullToNull(final Writer out, final Setup source) throws IOException {
		// No flush here. Within this class only encodeListNullToNull reaches this branch, and it
		// flushes at the end.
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
	 * With one pair there is no separator. A null countries list is written as null, and getList
	 * turns it back into null. Always returns true.
	 */
	public static boolean encodeValue(final Writer out, final Setup source) throws IOException {
		JsonUtil.putKey(out, "countries");
		SetupCountryGen.encodeListNullToNull(out, source.getCountries());

		return true;
	}
}
