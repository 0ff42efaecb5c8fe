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
 * Reads and writes SetupCountry as JSON through JsonPullParser. Reading and writing use the same
 * three keys, key, name and grades.
 */
public class SetupCountryGen {

	/**
	 * json 文字列によって作成された {@link SetupCountry} オブジェクトの {@link List} を生成します
	 * @param json Json文字列
	 * @return {@link List} object
	 * @throws IOException ファイル読み込み関連のエラー
	 * @throws JsonFormatException json文字列が異常の場合
	 */
	public static List<SetupCountry> getList(final String json) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(json), null);
	}

	/**
	 * json 文字列によって作成された {@link SetupCountry} オブジェクトの {@link List} を生成します
	 * 
	 * <p>listener はdeserialize時の対象オブジェクトのパースに成功する度に都度呼び出されます。</p>
	 * 
	 * @param json Json文字列
	 * @param listener 対象オブジェクトのパース・nullの場合に呼ばれます
	 * @return List object
	 * @throws IOException ファイル読み込み関連のエラー
	 * @throws JsonFormatException json文字列が異常の場合
	 */
	public static List<SetupCountry> getList(final String json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return getList(parser, listener);
	}

	/**
	 * json 文字列によって作成された {@link SetupCountry} オブジェクトの {@link List} を生成します
	 * @param in Inputstream
	 * @return List object
	 * @throws IOException ファイル読み込み関連のエラー
	 * @throws JsonFormatException json文字列が異常の場合
	 */
	public static List<SetupCountry> getList(final InputStream in) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(in), null);
	}

	/**
	 * json 文字列によって作成された {@link SetupCountry} オブジェクトの {@link List} を生成します
	 * 
	 * <p>listener はdeserialize時の対象オブジェクトのパースに成功する度に都度呼び出されます。</p>
	 * 
	 * @param in Inputstream
	 * @param listener 対象オブジェクトのパース・nullの場合に呼ばれます
	 * @return List object
	 * @throws IOException ファイル読み込み関連のエラー
	 * @throws JsonFormatException json文字列が異常の場合
	 */
	public static List<SetupCountry> getList(final InputStream in, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return getList(parser, listener);
	}

	/**
	 * json 文字列によって作成された {@link SetupCountry} オブジェクトの {@link List} を生成します
	 * @param parser パーサ
	 * @return List object
	 * @throws IOException ファイル読み込み関連のエラー
	 * @throws JsonFormatException json文字列が異常の場合
	 */
	public static List<SetupCountry> getList(final JsonPullParser parser) throws IOException, JsonFormatException {
		return getList(parser, null);
	}

	/**
	 * json 文字列によって作成された {@link SetupCountry} オブジェクトの {@link List} を生成します
	 * 
	 * <p>listener はdeserialize時の対象オブジェクトのパースに成功する度に都度呼び出されます。</p>
	 * 
	 * @param parser パーサ
	 * @param listener 対象オブジェクトのパース・nullの場合に呼ばれます
	 * @return List object
	 * @throws IOException ファイル読み込み関連のエラー
	 * @throws JsonFormatException json文字列が異常の場合
	 */
	public static List<SetupCountry> getList(final JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		// The list is created before the null check but is only returned for an array. A JSON null
		// yields null rather than an empty list, and the listener is told with onAdd(null).
		List<SetupCountry> array = new ArrayList<SetupCountry>();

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
		// lookAhead peeks without consuming, so get() still sees each element's own START_HASH or
		// VALUE_NULL. A null element is added to the list as a null entry.
		while (parser.lookAhead() != State.END_ARRAY) {
			SetupCountry tmp = get(parser, listener);
			array.add(tmp);
		}
		// Consumes the END_ARRAY. Without it the parser would stop inside the array, and an
		// enclosing object loop would read END_ARRAY where it expects the next KEY and throw.
		parser.getEventType();

		return array;
	}

	/**
	 * json 文字列によって {@link SetupCountry} オブジェクトを生成します
	 * @param json Json文字列
	 * @return {@link SetupCountry} object
	 * @throws IOException ファイル読み込み関連のエラー
	 * @throws JsonFormatException json文字列が異常の場合
	 */
	public static SetupCountry get(final String json) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(json), null);
	}

	/**
	 * json 文字列によって {@link SetupCountry} オブジェクトを生成します
	 * 
	 * <p>listener はdeserialize時の対象オブジェクトのパースに成功する度に都度呼び出されます。</p>
	 * 
	 * @param json Json文字列
	 * @param listener 対象オブジェクトのパース・nullの場合に呼ばれます
	 * @return {@link SetupCountry} object
	 * @throws IOException ファイル読み込み関連のエラー
	 * @throws JsonFormatException json文字列が異常の場合
	 */
	public static SetupCountry get(final String json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return get(parser, listener);
	}

	/**
	 * json 文字列によって {@link SetupCountry} オブジェクトを生成します
	 * @param in Inputstream
	 * @return {@link SetupCountry} object
	 * @throws IOException ファイル読み込み関連のエラー
	 * @throws JsonFormatException json文字列が異常の場合
	 */
	public static SetupCountry get(final InputStream in) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(in), null);
	}

	/**
	 * json 文字列によって {@link SetupCountry} オブジェクトを生成します
	 * 
	 * <p>listener はdeserialize時の対象オブジェクトのパースに成功する度に都度呼び出されます。</p>
	 * 
	 * @param in Inputstream
	 * @param listener 対象オブジェクトのパース・nullの場合に呼ばれます
	 * @return {@link SetupCountry} object
	 * @throws IOException ファイル読み込み関連のエラー
	 * @throws JsonFormatException json文字列が異常の場合
	 */
	public static SetupCountry get(final InputStream in, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return get(parser, listener);
	}

	/**
	 * json 文字列によって {@link SetupCountry} オブジェクトを生成します
	 * @param parser パーサ
	 * @return {@link SetupCountry} object
	 * @throws IOException ファイル読み込み関連のエラー
	 * @throws JsonFormatException json文字列が異常の場合
	 */
	public static SetupCountry get(final JsonPullParser parser) throws IOException, JsonFormatException {
		return get(parser, null);
	}

	/**
	 * json 文字列によって {@link SetupCountry} オブジェクトを生成します
	 * 
	 * <p>listener はdeserialize時の対象オブジェクトのパースに成功する度に都度呼び出されます。</p>
	 * 
	 * @param parser パーサ
	 * @param listener 対象オブジェクトのパース・nullの場合に呼ばれます
	 * @return {@link SetupCountry} object
	 * @throws IOException ファイル読み込み関連のエラー
	 * @throws JsonFormatException json文字列が異常の場合
	 */
	public static SetupCountry get(final JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {

		// Created before the null check; on JSON null it is dropped and null is returned.
		SetupCountry obj = new SetupCountry();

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

		// Every event inside the object must be KEY or END_HASH. A repeated key calls its setter
		// again, so the last value wins.
		while (true) {
			e = parser.getEventType();
			if (e == State.END_HASH) {
				break;
			} else if (e != State.KEY) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + e);
			}

			String key = parser.getValueString();
			// parseValue returns false without reading the value, so the value is still pending
			// for discardValue.
			if (parseValue(parser, listener, key, obj)) {
				continue;
			}
			// not match any element. skip this KEY-VALUE pair.
			parser.discardValue();
		}


		// Called only after END_HASH is consumed, so anything reported while reading grades
		// reaches the listener before this country does.
		if (listener != null) {
			listener.onAdd(obj);
		}
		return obj;
	}

	/**
	 * Returns true only when it consumed the value for a known key. For key and name it first
	 * advances onto the value event. For grades it does not, because getList reads the opening
	 * event itself.
	 */
	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key, SetupCountry obj) throws IOException,
			JsonFormatException {
		boolean isMatchAny = true;

		if ("key".equals(key)) {
			parser.getEventType();
			obj.setKey(parser.getValueString());
		} else if ("name".equals(key)) {
			parser.getEventType();
			obj.setName(parser.getValueString());
		} else if ("grades".equals(key)) {
			obj.setGrades(SetUpGradeGen.getList(parser, listener));
		} else {
			isMatchAny = false;
		}


		return isMatchAny;
	}

	/**
	 * {@code List<SetupCountry>} を encode して書き出します
	 * 
	 * @param out encode結果の出力先
	 * @param source encodeしたいList
	 * @throws IOException 書き込み時に起きたエラー
	 */
	public static void encodeList(final OutputStream out, final List<? extends SetupCountry> source) throws IOException {
		// Uses the parser's default charset. The writer is not closed; the encode path flushes it
		// so the bytes reach out.
		OutputStreamWriter osw = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(osw, source);
	}

	/** {@code List<SetupCountry>} を encode して書き出します */
	public static void encodeList(final Writer out, final List<? extends SetupCountry> source) throws IOException {
		encodeListNullToBlank(out, source);
	}

	/**
	 * A null top-level list is written as "[]", so it reads back as an empty list, not null.
	 */
	public static void encodeListNullToBlank(final Writer out, final List<? extends SetupCountry> source) throws IOException {
		if (source == null) {
			out.write("[]");
			out.flush();
		} else {
			encodeListNullToNull(out, source);
		}
	}

	/**
	 * Separators go only between elements: with 3 elements one is written after index 0 and one
	 * after index 1, none after index 2.
	 */
	public static void encodeListNullToNull(final Writer out, final List<? extends SetupCountry> source) throws IOException {
		if (source == null) {
			out.write("null");
			out.flush();
		} else {
			JsonUtil.startArray(out);

			final int size = source.size();
			for (int i = 0; i < size; i++) {
				// Null elements are written as null, which getList reads back as null entries.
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
	 * {@code SetupCountry} を encode して書き出します
	 * 
	 * @param out encode結果の出力先
	 * @param source encodeしたいObject
	 * @throws IOException 書き込み時に起きたエラー
	 */
	public static void encode(final OutputStream out, final SetupCountry source) throws IOException {
		OutputStreamWriter osw = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(osw, source);
	}

	/** {@code SetupCountry} を encode して書き出します */
	public static void encode(final Writer out, final SetupCountry source) throws IOException {
		encodeNullToBlank(out, source);
	}

	/**
	 * A null object is written as "{}", which get reads back as a SetupCountry with no fields set,
	 * not as null.
	 */
	public static void encodeNullToBlank(final Writer out, final SetupCountry source) throws IOException {
		if (source == null) {
			out.write("{}");
			out.flush();
		} else {
			encodeNullToNull(out, source);
		}
	}

	/**
	 * The null branch does not flush. Within this class it is only reached from
	 * encodeListNullToNull, which flushes after the closing bracket.
	 */
	public static void encodeNullToNull(final Writer out, final SetupCountry source) throws IOException {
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
	 * Pairs are written in the fixed order key, name, grades, with a separator after each but the
	 * last. Grades use the null-to-null form, so a null list is written as null. Always returns
	 * true.
	 */
	public static boolean encodeValue(final Writer out, final SetupCountry source) throws IOException {
		JsonUtil.putKey(out, "key");
		JsonUtil.put(out, source.getKey());
		JsonUtil.addSeparator(out);

		JsonUtil.putKey(out, "name");
		JsonUtil.put(out, source.getName());
		JsonUtil.addSeparator(out);

		JsonUtil.putKey(out, "grades");
		SetUpGradeGen.encodeListNullToNull(out, source.getGrades());

		return true;
	}
}
