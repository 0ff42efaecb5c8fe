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
 * JsonPullParser によって {@link Unit} のオブジェクトをJSON文字列と相互変換するためのadapterです.
 */
public class UnitGen {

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
	public static List<Unit> getList(String jsonStr) throws IOException, JsonFormatException {
		// Each String or InputStream overload builds a new parser over the whole input and passes
		// no listener. Parsing then starts at the first token.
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
	public static List<Unit> getList(String jsonStr, OnJsonObjectAddListener listener) throws IOException,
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
	public static List<Unit> getList(InputStream in) throws IOException, JsonFormatException {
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
	public static List<Unit> getList(InputStream in, OnJsonObjectAddListener listener) throws IOException,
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
	public static List<Unit> getList(JsonPullParser parser) throws IOException, JsonFormatException {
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
	public static List<Unit> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		// The list exists before the first event is read. A JSON null replaces it with null, so
		// callers see null, not an empty list.
		List<Unit> list = new ArrayList<Unit>();

		// This consumes the opening token. The loop below relies on the parser being just past
		// '['.
		State event = parser.getEventType();
		if (event == State.VALUE_NULL) {
			// null
			if (listener != null) {
				listener.onAdd(null);
			}
			list = null;
		} else if (event == State.START_ARRAY) {
			// lookAhead peeks without consuming, so get still reads each element's '{' itself.
			// "[]" ends the loop at once and returns an empty list.
			while (parser.lookAhead() != State.END_ARRAY) {
				Unit tmp = get(parser, listener);
				// A null array element yields a null entry, so the list keeps one slot per array
				// element.
				list.add(tmp);
			}
			// This consumes the peeked END_ARRAY, so a parent parser continues from the token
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
	public static Unit get(String jsonStr) throws IOException, JsonFormatException {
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
	public static Unit get(String jsonStr, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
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
	public static Unit get(InputStream in) throws IOException, JsonFormatException {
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
	public static Unit get(InputStream in, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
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
	public static Unit get(JsonPullParser parser) throws IOException, JsonFormatException {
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
	public static Unit get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException,
			IllegalStateException, JsonFormatException {
		// The object is created before the null check. On a JSON null it is dropped and null is
		// returned.
		Unit obj = new Unit();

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
		// Each pass reads one KEY and then exactly one value. Anything left unread would fail the
		// KEY check on the next pass.
		do {
			event = parser.getEventType();
			if (event == State.END_HASH) {
				break;
			}

			if (event != State.KEY) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + event);
			}

			String key = parser.getValueString();

			// Unknown keys are skipped whole, including nested arrays or objects. A repeated known
			// key overwrites the earlier value.
			if (!parseValue(parser, listener, key, obj)) {
				// パース対象外の要素は読み飛ばし
				parser.discardValue();
			}
		} while (true);

		// The listener runs only once the object is complete, after its closing '}'.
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
	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key, Unit obj)
			throws IOException, JsonFormatException {
		// Each matched branch must consume exactly one value, because returning true stops get
		// from discarding it. Keys not listed return false and are skipped.
		if ("id".equals(key)) {
			// This advances onto the value token. Without it, the getValue call below would still
			// see the key event.
			parser.getEventType();
			// The long is narrowed to int, keeping only the low 32 bits. For example, 4294967297
			// becomes 1, and 2147483648 becomes -2147483648.
			obj.setId((int) parser.getValueLong());
		} else if ("name".equals(key)) {
			parser.getEventType();
			obj.setName(parser.getValueString());
		} else if ("contents_count".equals(key)) {
			parser.getEventType();
			// This value is narrowed in the same way as id, so counts above 2147483647 wrap to
			// negative values.
			obj.setContentsCount((int) parser.getValueLong());
		} else {
			return false;
		}

		return true;
	}

	/**
	 * The writer wrapped around out is never closed. Data reaches the stream only through the
	 * flushes in the encode methods.
	 */
	public static void encodeList(OutputStream out, List<? extends Unit> list) throws IOException {
		OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(writer, list);
	}

	public static void encodeList(Writer writer, List<? extends Unit> list) throws IOException {
		encodeListNullToBlank(writer, list);
	}

	/**
	 * A null list becomes "[]" at the top level, while encodeListNullToNull writes "null".
	 */
	public static void encodeListNullToBlank(Writer writer, List<? extends Unit> list) throws IOException {
		if (list == null) {
			writer.write("[]");
			writer.flush();
			return;
		}

		encodeListNullToNull(writer, list);
	}

	public static void encodeListNullToNull(Writer writer, List<? extends Unit> list) throws IOException {
		if (list == null) {
			writer.write("null");
			writer.flush();
			return;
		}

		JsonUtil.startArray(writer);

		int size = list.size();
		// Separators go only between elements: size 3 writes two, size 1 writes none, and size 0
		// writes only the brackets.
		for (int i = 0; i < size; i++) {
			encodeNullToNull(writer, list.get(i));
			if (i + 1 < size) {
				JsonUtil.addSeparator(writer);
			}
		}

		JsonUtil.endArray(writer);
		writer.flush();
	}

	public static void encode(OutputStream out, Unit obj) throws IOException {
		OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(writer, obj);
	}

	public static void encode(Writer writer, Unit obj) throws IOException {
		encodeNullToBlank(writer, obj);
	}

	/**
	 * A null Unit becomes "{}" at the top level but "null" inside an array.
	 */
	public static void encodeNullToBlank(Writer writer, Unit obj) throws IOException {
		if (obj == null) {
			writer.write("{}");
			writer.flush();
			return;
		}

		encodeNullToNull(writer, obj);
	}

	public static void encodeNullToNull(Writer writer, Unit obj) throws IOException {
		if (obj == null) {
			// This branch does not flush. Inside a list, the flush after ']' covers it.
			writer.write("null");
			return;
		}

		JsonUtil.startHash(writer);

		encodeValue(writer, obj);

		JsonUtil.endHash(writer);
		writer.flush();
	}

	public static boolean encodeValue(Writer writer, Unit obj) throws IOException {
		// Fields are written in a fixed order: id, name, contents_count. A separator goes between
		// each pair and none after the last, so a new field needs a separator before its key.
		JsonUtil.putKey(writer, "id");
		JsonUtil.put(writer, obj.getId());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "name");
		JsonUtil.put(writer, obj.getName());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "contents_count");
		JsonUtil.put(writer, obj.getContentsCount());
		return true;
	}
}
