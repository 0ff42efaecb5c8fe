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
 * JsonPullParser によって {@link Units} のオブジェクトをJSON文字列と相互変換するためのadapterです.
 */
public class UnitsGen {

	/**
	 * JSON文字列をあらわすStringからオブジェクトを作る.
	 * 
	 * @param jsonStr
	 *            JSON文字列
	 * @return オブジェクト
	 * @throws IOException
	 *             入出力エラー.
	 * @throws JsonFormatException
	 *             パースエラー.
	 */
	public static List<Units> getList(String jsonStr) throws IOException, JsonFormatException {
		// Each String or InputStream overload builds a new parser over the whole input and passes
		// no listener.
		return getList(JsonPullParser.newParser(jsonStr), null);
	}

	/**
	 * JSON文字列をあらわすStringからオブジェクトを作る.
	 * 
	 * @param jsonStr
	 *            JSON文字列
	 * @param listener
	 *            各インスタンス生成時に呼ばれるリスナ
	 * @return オブジェクト
	 * @throws IOException
	 *             入出力エラー.
	 * @throws JsonFormatException
	 *             パースエラー.
	 */
	public static List<Units> getList(String jsonStr, OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(jsonStr);

		return getList(parser, listener);
	}

	/**
	 * JSON文字列をあらわすInputStreamからオブジェクトを作る.
	 * 
	 * @param in
	 *            JSON文字列をあらわすInputStream
	 * @return オブジェクト
	 * @throws IOException
	 *             入出力エラー.
	 * @throws JsonFormatException
	 *             パースエラー.
	 */
	public static List<Units> getList(InputStream in) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(in), null);
	}

	/**
	 * JSON文字列をあらわすInputStreamからオブジェクトを作る.
	 * 
	 * @param in
	 *            JSON文字列をあらわすInputStream
	 * @param listener
	 *            各インスタンス生成時に呼ばれるリスナ
	 * @return オブジェクト
	 * @throws IOException
	 *             入出力エラー.
	 * @throws JsonFormatException
	 *             パースエラー.
	 */
	public static List<Units> getList(InputStream in, OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);

		return getList(parser, listener);
	}

	/**
	 * シリアライズされたデータからListを作る. <br />
	 * <br />
	 * JSON {@link JsonPullParser#getEventType()} が <code>START_ARRAY</code>, [ の状態である必要がある.
	 * 
	 * @param parser
	 *            シリアライズされたデータ.
	 * @return Listインスタンス.
	 * @throws IOException
	 *             入出力エラー.
	 * @throws JsonFormatException
	 *             パースエラー.
	 */
	public static List<Units> getList(JsonPullParser parser) throws IOException, JsonFormatException {
		return getList(parser, null);
	}

	/**
	 * シリアライズされたデータからListを作る. <br />
	 * <br />
	 * JSON {@link JsonPullParser#getEventType()} が <code>START_ARRAY</code>, [ の状態である必要がある.
	 * 
	 * @param parser
	 *            シリアライズされたデータ.
	 * @param listener
	 *            各インスタンス生成時に呼ばれるリスナ
	 * @return Listインスタンス.
	 * @throws IOException
	 *             入出力エラー.
	 * @throws JsonFormatException
	 *             パースエラー.
	 */
	public static List<Units> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		// The list exists before the first event is read. A JSON null returns null instead, so
		// callers must check for both null and empty.
		List<Units> list = new ArrayList<Units>();

		// This consumes the opening token. A second getEventType here would skip past '['.
		State event = parser.getEventType();
		if (event == State.VALUE_NULL) {
			// null
			if (listener != null) {
				listener.onAdd(null);
			}
			list = null;
		} else if (event == State.START_ARRAY) {
			// lookAhead only peeks, leaving each element's opening token for get. An empty array
			// returns an empty list.
			while (parser.lookAhead() != State.END_ARRAY) {
				Units tmp = get(parser, listener);
				// Null elements are kept, so the list size always equals the number of array
				// elements.
				list.add(tmp);
			}
			// This consumes the END_ARRAY that was only peeked at, so an enclosing parser resumes
			// after ']'.
			event = parser.getEventType();
		} else if (event == State.START_HASH) {
			throw new JsonFormatException("not started '['!, Do you want the json hash?");
		} else {
			throw new JsonFormatException("not started '['!");
		}

		return list;
	}

	/**
	 * JSON文字列をあらわすStringからオブジェクトを作る.
	 * 
	 * @param jsonStr
	 *            JSON文字列
	 * @return オブジェクト
	 * @throws IOException
	 *             入出力エラー.
	 * @throws JsonFormatException
	 *             パースエラー.
	 */
	public static Units get(String jsonStr) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(jsonStr), null);
	}

	/**
	 * JSON文字列をあらわすStringからオブジェクトを作る.
	 * 
	 * @param jsonStr
	 *            JSON文字列
	 * @param listener
	 *            各インスタンス生成時に呼ばれるリスナ
	 * @return オブジェクト
	 * @throws IOException
	 *             入出力エラー.
	 * @throws JsonFormatException
	 *             パースエラー.
	 */
	public static Units get(String jsonStr, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(jsonStr);

		return get(parser, listener);
	}

	/**
	 * JSON文字列をあらわすInputStreamからオブジェクトを作る.
	 * 
	 * @param in
	 *            JSON文字列をあらわすInputStream
	 * @return オブジェクト
	 * @throws IOException
	 *             入出力エラー.
	 * @throws JsonFormatException
	 *             パースエラー.
	 */
	public static Units get(InputStream in) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(in), null);
	}

	/**
	 * JSON文字列をあらわすInputStreamからオブジェクトを作る.
	 * 
	 * @param in
	 *            JSON文字列をあらわすInputStream
	 * @param listener
	 *            各インスタンス生成時に呼ばれるリスナ
	 * @return オブジェクト
	 * @throws IOException
	 *             入出力エラー.
	 * @throws JsonFormatException
	 *             パースエラー.
	 */
	public static Units get(InputStream in, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);

		return get(parser, listener);
	}

	/**
	 * シリアライズされたデータからオブジェクトを作る. <br />
	 * <br />
	 * JSON {@link JsonPullParser#getEventType()} が <code>START_HASH</code>, { の状態である必要がある.
	 * 
	 * @param parser
	 *            シリアライズされたデータ.
	 * @return オブジェクト.
	 * @throws IOException
	 *             入出力エラー.
	 * @throws JsonFormatException
	 *             パースエラー.
	 */
	public static Units get(JsonPullParser parser) throws IOException, JsonFormatException {
		return get(parser, null);
	}

	/**
	 * シリアライズされたデータからオブジェクトを作る. <br />
	 * <br />
	 * JSON {@link JsonPullParser#getEventType()} が <code>START_HASH</code>, { の状態である必要がある.
	 * 
	 * @param parser
	 *            シリアライズされたデータ.
	 * @param listener
	 *            各インスタンス生成時に呼ばれるリスナ
	 * @return オブジェクト.
	 * @throws IOException
	 *             入出力エラー.
	 * @throws IllegalStateException
	 *             生成途中の不正な値.
	 * @throws JsonFormatException
	 *             パースエラー.
	 */
	public static Units get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException,
			IllegalStateException, JsonFormatException {
		// The object is created before the null check. A JSON null discards it and returns null.
		Units obj = new Units();

		State event = parser.getEventType();
		if (event == State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		}

		if (event != State.START_HASH) {
			if (event == State.START_ARRAY) {
				throw new JsonFormatException("not started '{'! Do you want the json array?");
			} else {
				throw new JsonFormatException("not started '{'!");
			}
		}
		// Each pass consumes one KEY and exactly one value. A value left partly read would reach
		// the KEY check and throw.
		do {
			event = parser.getEventType();
			if (event == State.END_HASH) {
				break;
			}

			if (event != State.KEY) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + event);
			}

			String key = parser.getValueString();

			// Keys other than units are skipped along with their whole value. A repeated units key
			// replaces the earlier list.
			if (!parseValue(parser, listener, key, obj)) {
				// パース対象外の要素は読み飛ばし
				parser.discardValue();
			}
		} while (true);

		// The listener runs after the closing '}'. Because the same listener goes down to UnitGen,
		// every nested Unit is reported before its Units.
		if (listener != null) {
			listener.onAdd(obj);
		}
		return obj;
	}

	/**
	 * 特定のオブジェクトのシリアライズ済みのデータをObjectとして取り出す.
	 * 
	 * @param parser
	 *            key を取り出し終わった状態のインスタンス.
	 * @param listener
	 *            内部インスタンス生成時に呼ばれるリスナ
	 * @param key
	 *            現在のデータに該当するkey. (まだreaderのポインタは次の値に移動していない)
	 * @param obj
	 *            値の設定先.
	 * @return パース可能か否か. パース可能な場合 {@link JsonPullParser#getEventType()} は VALUE_ であることが期待されているが、不正な値も許容している.
	 * @throws IOException
	 *             入出力エラー.
	 * @throws JsonFormatException
	 *             パースエラー.
	 */
	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key,
			Units obj) throws IOException, JsonFormatException {
		// Returning true means get will not discard, so UnitGen.getList must consume the whole
		// value, whether it is an array or null. A JSON null leaves units set to null, not to an
		// empty list.
		if ("units".equals(key)) {
			obj.setUnits(UnitGen.getList(parser, listener));
		} else {
			return false;
		}

		return true;
	}

	/**
	 * The writer wrapped around out is never closed. Output reaches the stream only through the
	 * flush calls below.
	 */
	public static void encodeList(OutputStream out, List<? extends Units> list) throws IOException {
		OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(writer, list);
	}

	public static void encodeList(Writer writer, List<? extends Units> list) throws IOException {
		encodeListNullToBlank(writer, list);
	}

	/**
	 * A null list becomes "[]" here and "null" in encodeListNullToNull.
	 */
	public static void encodeListNullToBlank(Writer writer, List<? extends Units> list) throws IOException {
		if (list == null) {
			writer.write("[]");
			writer.flush();
			return;
		}

		encodeListNullToNull(writer, list);
	}

	public static void encodeListNullToNull(Writer writer, List<? extends Units> list) throws IOException {
		if (list == null) {
			writer.write("null");
			writer.flush();
			return;
		}

		JsonUtil.startArray(writer);

		int size = list.size();
		// Separators go only between elements, so n elements get n - 1 separators and an empty
		// list writes just the brackets.
		for (int i = 0; i < size; i++) {
			encodeNullToNull(writer, list.get(i));
			if (i + 1 < size) {
				JsonUtil.addSeparator(writer);
			}
		}

		JsonUtil.endArray(writer);
		writer.flush();
	}

	public static void encode(OutputStream out, Units obj) throws IOException {
		OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(writer, obj);
	}

	public static void encode(Writer writer, Units obj) throws IOException {
		encodeNullToBlank(writer, obj);
	}

	/**
	 * A null Units becomes "{}" at the top level and "null" inside an array.
	 */
	public static void encodeNullToBlank(Writer writer, Units obj) throws IOException {
		if (obj == null) {
			writer.write("{}");
			writer.flush();
			return;
		}

		encodeNullToNull(writer, obj);
	}

	public static void encodeNullToNull(Writer writer, Units obj) throws IOException {
		if (obj == null) {
			// This branch does not flush. In a list, the closing flush covers it.
			writer.write("null");
			return;
		}

		JsonUtil.startHash(writer);

		encodeValue(writer, obj);

		JsonUtil.endHash(writer);
		writer.flush();
	}

	public static boolean encodeValue(Writer writer, Units obj) throws IOException {
		// The units key is always written. A null list is written as null, and null entries inside
		// it are written as null too.
		JsonUtil.putKey(writer, "units");
		UnitGen.encodeListNullToNull(writer, obj.getUnits());
		return true;
	}
}
