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
 * JsonPullParser によって {@link TextBooks} のオブジェクトをJSON文字列と相互変換するためのadapterです.
 */
public class TextBooksGen {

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
	public static List<TextBooks> getList(String jsonStr) throws IOException, JsonFormatException {
		// Each String or InputStream overload builds a new parser over the whole input and passes
		// no listener. The parser overloads below then read the first event themselves.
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
	public static List<TextBooks> getList(String jsonStr, OnJsonObjectAddListener listener) throws IOException,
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
	public static List<TextBooks> getList(InputStream in) throws IOException, JsonFormatException {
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
	public static List<TextBooks> getList(InputStream in, OnJsonObjectAddListener listener) throws IOException,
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
	public static List<TextBooks> getList(JsonPullParser parser) throws IOException, JsonFormatException {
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
	public static List<TextBooks> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		// The list exists before the first event is read. A JSON null discards it and returns null
		// instead of an empty list, so callers must handle both null and empty.
		List<TextBooks> list = new ArrayList<TextBooks>();

		// getEventType advances the parser, so this call consumes the opening token. A second call
		// here would skip it.
		State event = parser.getEventType();
		if (event == State.VALUE_NULL) {
			// null
			if (listener != null) {
				// The listener is told about a JSON null as well as about real objects, so a count
				// kept by the listener includes nulls.
				listener.onAdd(null);
			}
			list = null;
		} else if (event == State.START_ARRAY) {
			// lookAhead only peeks, leaving the '{' or null of the next element for get to
			// consume. An empty array exits at once and yields an empty list.
			while (parser.lookAhead() != State.END_ARRAY) {
				TextBooks tmp = get(parser, listener);
				// A null element comes back from get as null and is kept in place, so "[null, {}]"
				// gives a list of size 2 whose first entry is null.
				list.add(tmp);
			}
			// This consumes the END_ARRAY that lookAhead only peeked at, so an enclosing object
			// parser resumes at its next KEY or END_HASH.
			event = parser.getEventType();
		} else if (event == State.START_HASH) {
			// Only '[' or null is accepted here. A bare string or number is rejected too.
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
	public static TextBooks get(String jsonStr) throws IOException, JsonFormatException {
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
	public static TextBooks get(String jsonStr, OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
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
	public static TextBooks get(InputStream in) throws IOException, JsonFormatException {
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
	public static TextBooks get(InputStream in, OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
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
	public static TextBooks get(JsonPullParser parser) throws IOException, JsonFormatException {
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
	public static TextBooks get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException,
			IllegalStateException, JsonFormatException {
		// The object is created before the null check. On a JSON null it is dropped and null is
		// returned.
		TextBooks obj = new TextBooks();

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
		// Each pass consumes one KEY and then exactly one value, through parseValue or
		// discardValue, so the next getEventType lands on a KEY or END_HASH. A value left partly
		// unread would reach the KEY check and throw.
		do {
			event = parser.getEventType();
			if (event == State.END_HASH) {
				break;
			}

			if (event != State.KEY) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + event);
			}

			String key = parser.getValueString();

			// A repeated key is parsed again, and its later value replaces the earlier one.
			if (!parseValue(parser, listener, key, obj)) {
				// パース対象外の要素は読み飛ばし
				parser.discardValue();
			}
		} while (true);

		// The listener fires only after the closing '}', so books nested in text_books are
		// reported before the object that holds them.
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
			TextBooks obj) throws IOException, JsonFormatException {
		// Returning true stops get from discarding, so TextBookGen.getList must consume the whole
		// value here, whether it is an array or null. Other keys return false and are skipped, so
		// extra fields in the input are ignored.
		if ("text_books".equals(key)) {
			obj.setTextBooks(TextBookGen.getList(parser, listener));
		} else {
			return false;
		}

		return true;
	}

	/**
	 * The writer wrapped around out is never closed. Output reaches the stream only through the
	 * flush calls in the encode methods.
	 */
	public static void encodeList(OutputStream out, List<? extends TextBooks> list) throws IOException {
		OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(writer, list);
	}

	public static void encodeList(Writer writer, List<? extends TextBooks> list) throws IOException {
		encodeListNullToBlank(writer, list);
	}

	/**
	 * At the top level a null list is written as "[]". The nested text_books field uses
	 * encodeListNullToNull instead, where null stays "null".
	 */
	public static void encodeListNullToBlank(Writer writer, List<? extends TextBooks> list) throws IOException {
		if (list == null) {
			writer.write("[]");
			writer.flush();
			return;
		}

		encodeListNullToNull(writer, list);
	}

	public static void encodeListNullToNull(Writer writer, List<? extends TextBooks> list) throws IOException {
		if (list == null) {
			writer.write("null");
			writer.flush();
			return;
		}

		JsonUtil.startArray(writer);

		int size = list.size();
		// Separators go only between elements: three elements get two, one element gets none, and
		// an empty list writes just the brackets.
		for (int i = 0; i < size; i++) {
			// A null element is written as "null", so it keeps its position in the array.
			encodeNullToNull(writer, list.get(i));
			if (i + 1 < size) {
				JsonUtil.addSeparator(writer);
			}
		}

		JsonUtil.endArray(writer);
		writer.flush();
	}

	public static void encode(OutputStream out, TextBooks obj) throws IOException {
		OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(writer, obj);
	}

	public static void encode(Writer writer, TextBooks obj) throws IOException {
		encodeNullToBlank(writer, obj);
	}

	/**
	 * A null object becomes "{}" only at the top level. Inside an array it is written as "null".
	 */
	public static void encodeNullToBlank(Writer writer, TextBooks obj) throws IOException {
		if (obj == null) {
			writer.write("{}");
			writer.flush();
			return;
		}

		encodeNullToNull(writer, obj);
	}

	public static void encodeNullToNull(Writer writer, TextBooks obj) throws IOException {
		if (obj == null) {
			// This branch returns without flushing. In a list, the flush after the closing bracket
			// covers it.
			writer.write("null");
			return;
		}

		JsonUtil.startHash(writer);

		encodeValue(writer, obj);

		JsonUtil.endHash(writer);
		writer.flush();
	}

	public static boolean encodeValue(Writer writer, TextBooks obj) throws IOException {
		// The key is always written. A null list is written as null rather than leaving the key
		// out.
		JsonUtil.putKey(writer, "text_books");
		TextBookGen.encodeListNullToNull(writer, obj.getTextBooks());
		return true;
	}
}
