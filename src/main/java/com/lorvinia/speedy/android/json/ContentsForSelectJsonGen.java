/*
 * Converts between JSON text and ContentsForSelectJson objects, which carry a single "resources"
 * array. Reading goes from a String or InputStream into a JsonPullParser, then into get or
 * getList. get walks an object's keys and hands each one to parseValue, which fills resources
 * through ContentForSelectJsonGen and reports unknown keys so that get can skip them. Writing runs
 * the other way: encode and encodeList choose how a null top-level value is written, then
 * encodeNullToNull and encodeValue emit the braces and the key. Every nested call shares one
 * parser, so each method must consume exactly the tokens of its own value and leave the parser on
 * the next one.
 */
package com.lorvinia.speedy.android.json;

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
 * ContentsForSelectJson と JSON の相互変換
 */
public class ContentsForSelectJsonGen {

	/**
	 * List&lt;ContentsForSelectJson>に変換(コンバート)します.
	 */
	public static List<ContentsForSelectJson> getList(
			final String json
			) throws IOException, JsonFormatException {

		// The String and InputStream overloads only build a fresh parser placed before the first
		// token; the parser-based overloads do the work.
		final JsonPullParser parser = JsonPullParser.newParser(json);

		return getList(parser, null);
	}

	/**
	 * List&lt;ContentsForSelectJson>に変換(コンバート)します.
	 * @param listener トリガーとなるオブジェクトが追加された際に呼び出されるリスナー
	 */
	public static List<ContentsForSelectJson> getList(
			final String json, final OnJsonObjectAddListener listener
			) throws IOException, JsonFormatException {

		final JsonPullParser parser = JsonPullParser.newParser(json);

		return getList(parser, listener);
	}

	/**
	 * List&lt;ContentsForSelectJson>に変換(コンバート)します.
	 */
	public static List<ContentsForSelectJson> getList(
			final InputStream json
			) throws IOException, JsonFormatException {

		final JsonPullParser parser = JsonPullParser.newParser(json);

		return getList(parser, null);
	}

	/**
	 * List&lt;ContentsForSelectJson>に変換(コンバート)します.
	 * @param listener トリガーとなるオブジェクトが追加された際に呼び出されるリスナー
	 */
	public static List<ContentsForSelectJson> getList(
			final InputStream json, final OnJsonObjectAddListener listener
			) throws IOException, JsonFormatException {

		final JsonPullParser parser = JsonPullParser.newParser(json);

		return getList(parser, listener);
	}

	/**
	 * List&lt;ContentsForSelectJson>に変換(コンバート)します.
	 */
	public static List<ContentsForSelectJson> getList(
			final JsonPullParser parser
			) throws IOException, JsonFormatException {

		return getList(parser, null);
	}

	/**
	 * List&lt;ContentsForSelectJson>に変換(コンバート)します.
	 * @param listener トリガーとなるオブジェクトが追加された際に呼び出されるリスナー
	 */
	public static List<ContentsForSelectJson> getList(
			final JsonPullParser parser, final OnJsonObjectAddListener listener
			) throws IOException, JsonFormatException {

		// The list is created before the first token is checked, so a JSON null returns null
		// rather than this list, while "[]" returns it empty.
		List<ContentsForSelectJson> list = new ArrayList<ContentsForSelectJson>();

		// getEventType consumes the token, so the parser now sits inside the array and each
		// element's opening brace is left for get to consume.
		final State firstState = parser.getEventType();
		if ( firstState == State.VALUE_NULL ) {

			if ( listener != null ) {
				// A null array reaches the listener as a single onAdd(null), the same call get
				// makes for a null object.
				listener.onAdd(null);
			}

			return null;

		} else if ( firstState != State.START_ARRAY ) {

			if ( firstState == State.START_HASH ) {
				// An object where an array was expected gets its own message, so a caller can tell
				// this case apart from other bad input.
				throw new JsonFormatException("not started '['!, Do you want the json hash?");
			} else {
				throw new JsonFormatException("not started '['!");
			}
		}

		// lookAhead peeks without consuming, so the closing bracket stays in the stream until the
		// getEventType below reads it; an element that is neither an object nor null makes get
		// throw.
		while ( parser.lookAhead() != State.END_ARRAY ) {
			final ContentsForSelectJson tmp = get(parser, listener);

			// A null element, such as the middle one in [{}, null, {}], is added as null, giving a
			// three-entry list.
			list.add(tmp);
		}

		// 閉じ括弧を読み進める
		parser.getEventType();

		return list;
	}

	/**
	 * ContentsForSelectJsonに変換(コンバート)します.
	 */
	public static ContentsForSelectJson get(
			final String json
			) throws IOException, JsonFormatException {

		final JsonPullParser parser = JsonPullParser.newParser(json);

		return get(parser, null);
	}

	/**
	 * ContentsForSelectJsonに変換(コンバート)します.
	 * @param listener トリガーとなるオブジェクトが追加された際に呼び出されるリスナー
	 */
	public static ContentsForSelectJson get(
			final String json, final OnJsonObjectAddListener listener
			) throws IOException, JsonFormatException {

		final JsonPullParser parser = JsonPullParser.newParser(json);

		return get(parser, listener);
	}

	/**
	 * ContentsForSelectJsonに変換(コンバート)します.
	 */
	public static ContentsForSelectJson get(
			final InputStream json
			) throws IOException, JsonFormatException {

		final JsonPullParser parser = JsonPullParser.newParser(json);

		return get(parser, null);
	}

	/**
	 * ContentsForSelectJsonに変換(コンバート)します.
	 * @param listener トリガーとなるオブジェクトが追加された際に呼び出されるリスナー
	 */
	public static ContentsForSelectJson get(
			final InputStream json, final OnJsonObjectAddListener listener
			) throws IOException, JsonFormatException {

		final JsonPullParser parser = JsonPullParser.newParser(json);

		return get(parser, listener);
	}

	/**
	 * ContentsForSelectJsonに変換(コンバート)します.
	 */
	public static ContentsForSelectJson get(
			final JsonPullParser parser
			) throws IOException, JsonFormatException {

		return get(parser, null);
	}

	/**
	 * ContentsForSelectJsonに変換(コンバート)します.
	 * @param listener トリガーとなるオブジェクトが追加された際に呼び出されるリスナー
	 */
	public static ContentsForSelectJson get(
			final JsonPullParser parser, final OnJsonObjectAddListener listener
			) throws IOException, IllegalStateException, JsonFormatException {

		// The object is built before the first token is read, so on a JSON null it is dropped and
		// null is returned.
		ContentsForSelectJson obj = new ContentsForSelectJson();

		final State firstState = parser.getEventType();
		if ( firstState == State.VALUE_NULL ) {

			if ( listener != null ) {
				listener.onAdd(null);
			}

			return null;

		} else if ( firstState == State.START_HASH ) {

			// noop

		} else if ( firstState == State.START_ARRAY ) {

			throw new JsonFormatException("not started '{'! Do you want the json array?");

		} else {
			throw new JsonFormatException("not started '{'!");
		}

		// Each pass consumes one KEY token and then the whole value for that key, in parseValue or
		// through discardValue, so the next getEventType lands on another KEY or on the closing
		// brace; a bare value here fails with its state named in the message.
		for (State state = parser.getEventType(); state != State.END_HASH; state = parser.getEventType()) {

			if ( state != State.KEY ) {

				throw new JsonFormatException("expect KEY. we got unexpected value. " + state);
			}

			final String key = parser.getValueString();
			// For {"resources": [], "extra": 1} the first key is handled and "extra" with its
			// value 1 is discarded, so unknown keys never make parsing fail.
			if ( !parseValue(parser, listener, key, obj) ) {

				// 不明項目を読み捨て
				parser.discardValue();
			}
		}

		if ( listener != null ) {
			// This object is reported only after all its keys are read, so anything reported while
			// the nested resources list is parsed comes first.
			listener.onAdd(obj);
		}

		return obj;
	}

	/**
	 * キー、バリュー型データから値を読み取ります.<br>
	 * <br>{ key : value }
	 *
	 * @param parser {@link JsonPullParser}
	 * @param listener {@link OnJsonObjectAddListener}
	 * @param key {@code key}
	 * @param obj 現在処理中の値を保持するクラスのインスタンス
	 * @return keyがこのメソッドで対応されていた場合はtrue、されていない場合はfalse
	 */
	public static boolean parseValue(
			final JsonPullParser parser, final OnJsonObjectAddListener listener, final String key, ContentsForSelectJson obj
			) throws IOException, JsonFormatException {

		// Only "resources" is recognized, matched exactly; if the key repeats, the later list
		// replaces the earlier one.
		if ( "resources".equals(key) ) {

			// The same parser and listener are passed down, and ContentForSelectJsonGen reads the
			// whole array value so the key loop can resume on the next token.
			obj.setResources(ContentForSelectJsonGen.getList(parser, listener));
		} else {

			return false;
		}

		return true;
	}

	////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////

	/**
	 * List&lt;ContentsForSelectJson>からJSONに変換します.nullなら[]と書き出します.
	 */
	public static void encodeList(
			final OutputStream out, final List<? extends ContentsForSelectJson> list
			) throws IOException {

		// The writer wraps out with the parser's default charset and is never closed here; the
		// flush calls below push the text through to out.
		final Writer writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);

		encodeListNullToBlank(writer, list);
	}

	/**
	 * List&lt;ContentsForSelectJson>からJSONに変換します.nullなら[]と書き出します.
	 */
	public static void encodeList(
			final Writer writer, final List<? extends ContentsForSelectJson> list
			) throws IOException {

		encodeListNullToBlank(writer, list);
	}

	/**
	 * List&lt;ContentsForSelectJson>からJSONに変換します.nullなら[]と書き出します.
	 */
	public static void encodeListNullToBlank(
			final Writer writer, final List<? extends ContentsForSelectJson> list
			) throws IOException {

		// At the top level a null list becomes "[]", whereas encodeListNullToNull writes "null".
		if ( list == null ) {

			writer.write("[]");
			writer.flush();
		} else {

			encodeListNullToNull(writer, list);
		}
	}

	/**
	 * List&lt;ContentsForSelectJson>からJSONに変換します.nullならnullと書き出します.
	 */
	public static void encodeListNullToNull(
			final Writer writer, final List<? extends ContentsForSelectJson> list
			) throws IOException {

		if ( list == null ) {

			writer.write("null");
			writer.flush();
		} else {

			JsonUtil.startArray(writer);

			int count = 0;
			final int size = list.size();
			// A separator follows every element but the last: with three elements count+1 < size
			// holds at counts 0 and 1 and fails at 2, giving [a,b,c]. An empty list writes just
			// [].
			while ( count < size ) {
				// Null elements are written as null, so the array keeps its length and positions.
				encodeNullToNull(writer, list.get(count));

				if ( count + 1 < size ) {

					JsonUtil.addSeparator(writer);
				}

				count++;
			}

			JsonUtil.endArray(writer);

			writer.flush();
		}
	}

	/**
	 * ContentsForSelectJsonからJSONに変換します.nullなら{}と書き出します.
	 */
	public static void encode(
			final OutputStream out, final ContentsForSelectJson obj
			) throws IOException {

		final Writer writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);

		encodeNullToBlank(writer, obj);
	}

	/**
	 * ContentsForSelectJsonからJSONに変換します.nullなら{}と書き出します.
	 */
	public static void encode(
			final Writer writer, final ContentsForSelectJson obj
			) throws IOException {

		encodeNullToBlank(writer, obj);
	}

	/**
	 * ContentsForSelectJsonからJSONに変換します.nullなら{}と書き出します.
	 */
	public static void encodeNullToBlank(
			final Writer writer, final ContentsForSelectJson obj
			) throws IOException {

		if ( obj == null ) {

			// A null object at the top level becomes an empty JSON object, unlike the null written
			// by encodeNullToNull.
			writer.write("{}");
			writer.flush();
		} else {

			encodeNullToNull(writer, obj);
		}
	}

	/**
	 * ContentsForSelectJsonからJSONに変換します.nullならnullと書き出します.
	 */
	public static void encodeNullToNull(
			final Writer writer, final ContentsForSelectJson obj
			) throws IOException {

		if ( obj == null ) {

			// This branch does not flush; inside encodeListNullToNull the flush after the closing
			// bracket covers it.
			writer.write("null");
		} else {

			JsonUtil.startHash(writer);
			encodeValue(writer, obj);
			JsonUtil.endHash(writer);

			writer.flush();
		}
	}

	/**
	 * ContentsForSelectJsonの各属性をJSONに変換します.<br>
	 * <br>"resources": [ ... ]
	 */
	public static boolean encodeValue(
			final Writer writer, ContentsForSelectJson obj
			) throws IOException {

		// The key is written whether or not resources is null; how the value looks is left to
		// ContentForSelectJsonGen.encodeListNullToNull.
		JsonUtil.putKey(writer, "resources");
		ContentForSelectJsonGen.encodeListNullToNull(writer, obj.getResources());

		return true;
	}
}
