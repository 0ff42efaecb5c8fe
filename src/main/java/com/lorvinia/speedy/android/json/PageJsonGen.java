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
 * PageJsonハンドリング用のutility集
 * 
 */
public class PageJsonGen {

	/**
	 * 配列のJSONを解析
	 * 
	 * @param jsonStr 解析するJSON
	 * @return 解析生成した{@link java.util.List}
	 * @throws java.io.IOException ストリーム読み込み時の例外
	 * @throws net.vvakame.util.jsonpullparser.JsonFormatException JSON解析時の例外
	 */
	public static List<PageJson> getList(String jsonStr) throws IOException, JsonFormatException {
		// Starts a new parser on the string, so the top-level value must be an array or JSON null.
		// No listener is called.
		return getList(JsonPullParser.newParser(jsonStr), null);
	}

	/**
	 * @param jsonStr
	 *            JSON
	 * @param listener
	 *            個々の要素を作っては渡し、作っては渡しするそんな輩。
	 * @return listener を使う場合は無視してよくってよ。
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static List<PageJson> getList(String jsonStr, OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		JsonPullParser pullParser = net.vvakame.util.jsonpullparser.JsonPullParser.newParser(jsonStr);
		return getList(pullParser, listener);
	}

	/**
	 * @param inputStream
	 *            JSONを読み込むストリーム
	 * @return
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static List<PageJson> getList(InputStream inputStream) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(inputStream), null);
	}

	/**
	 * @param inputStream
	 *            JSONを読み込むストリーム
	 * @param listener
	 *            個々の要素を作っては渡し、作っては渡しするそんな輩。
	 * @return listener を使う場合は無視してよくってよ。
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static List<PageJson> getList(InputStream inputStream, OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException {
		JsonPullParser pullParser = net.vvakame.util.jsonpullparser.JsonPullParser.newParser(inputStream);
		return getList(pullParser, listener);
	}

	/**
	 * 配列のJSONを解析
	 * 
	 * @param parser 解析するJSON
	 * @return 解析生成した{@link java.util.List}
	 * @throws java.io.IOException ストリーム読み込み時の例外
	 * @throws net.vvakame.util.jsonpullparser.JsonFormatException JSON解析時の例外
	 */
	public static List<PageJson> getList(JsonPullParser parser) throws IOException, JsonFormatException {
		return getList(parser, null);
	}

	/**
	 * 配列のJSONを解析
	 * 
	 * @param parser 解析するJSON
	 * @param listener 個々の要素を作っては渡し、作っては渡しするそんな輩。
	 * @return listener を使う場合は無視してよくってよ。
	 * @throws java.io.IOException ストリーム読み込み時の例外
	 * @throws net.vvakame.util.jsonpullparser.JsonFormatException JSON解析時の例外
	 */
	public static List<PageJson> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {

		// Allocated up front and replaced by null only when the input is JSON null. An empty array
		// such as [] returns this list empty, not null.
		List<PageJson> list = new ArrayList<PageJson>();
		State state = parser.getEventType();
		// A JSON null in place of an array gives a null result, and the listener still receives
		// one onAdd(null).
		if (state == State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			list = null;
		} else if (state != State.START_ARRAY) {
			// Anything other than '[' or null is rejected. An object gets its own hint because
			// get() is the matching call for it.
			if (state == State.START_HASH) {
				throw new JsonFormatException("not started '['!, Do you want the json hash?");
			} else {
				throw new JsonFormatException("not started '['!");
			}
		} else {
			// lookAhead peeks without consuming, so get() below still sees each element's own '{'
			// or null token. For [a, b] the loop runs twice.
			while (parser.lookAhead() != State.END_ARRAY) {
				// iterate parsed elements

				PageJson tmp = get(parser, listener);
				// A null element is added as a null entry, so the list size always equals the
				// element count.
				list.add(tmp);
			}

			// skip ']'
			parser.getEventType();
		}

		// The closing ']' has been consumed, so a caller sharing this parser can go on reading the
		// enclosing object from the next token.
		return list;
	}

	/**
	 * JSONを解析
	 * 
	 * @param String 解析するJSON
	 * @return 解析生成した{@link PageJson}
	 * @throws java.io.IOException ストリーム読み込み時の例外
	 * @throws net.vvakame.util.jsonpullparser.JsonFormatException JSON解析時の例外
	 */
	public static PageJson get(String String) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(String), null);
	}

	/**
	 * @param String
	 *            JSON
	 * @param listener
	 *            個々の要素を作っては渡し、作っては渡しするそんな輩。
	 * @return listener を使う場合は無視してよくってよ。
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static PageJson get(String String, OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		JsonPullParser pullParser = net.vvakame.util.jsonpullparser.JsonPullParser.newParser(String);
		return get(pullParser, listener);
	}

	/**
	 * @param inputStream
	 *            JSONを読み込むストリーム
	 * @return
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static PageJson get(InputStream inputStream) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(inputStream), null);
	}

	/**
	 * @param inputStream
	 *            JSONを読み込むストリーム
	 * @param listener
	 *            個々の要素を作っては渡し、作っては渡しするそんな輩。
	 * @return listener を使う場合は無視してよくってよ。
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static PageJson get(InputStream inputStream, OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		JsonPullParser pullParser = net.vvakame.util.jsonpullparser.JsonPullParser.newParser(inputStream);
		return get(pullParser, listener);
	}

	/**
	 * JSONを解析
	 * 
	 * @param parser 解析するJSON
	 * @return 解析生成した{@link PageJson}
	 * @throws java.io.IOException ストリーム読み込み時の例外
	 * @throws net.vvakame.util.jsonpullparser.JsonFormatException JSON解析時の例外
	 */
	public static PageJson get(JsonPullParser parser) throws IOException, JsonFormatException {
		return get(parser, null);
	}

	/**
	 * JSONを解析
	 * 
	 * @param parser 解析するJSON
	 * @param listener 個々の要素を作っては渡し、作っては渡しするそんな輩。
	 * @return 解析生成した{@link PageJson}
	 * @throws java.io.IOException ストリーム読み込み時の例外
	 * @throws net.vvakame.util.jsonpullparser.JsonFormatException JSON解析時の例外
	 */
	public static PageJson get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException,
			IllegalStateException, JsonFormatException {

		// Created before the state check and dropped to null when the input is JSON null.
		PageJson target = new PageJson();

		State state = parser.getEventType();
		// A JSON null gives a null result, and the listener still receives onAdd(null).
		if (state == State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			target = null;
		} else if (state != State.START_HASH) {
			// Only '{' starts an object. An array gets a hint pointing at getList.
			if (state == State.START_ARRAY) {
				throw new JsonFormatException("not started '{'! Do you want the json array?");
			} else {
				throw new JsonFormatException("not started '{'!");
			}
		} else {
			// Each pass consumes one KEY and its value. The loop ends on '}', which getEventType
			// has already consumed, so nothing more has to be skipped afterwards.
			for (;;) {
				state = parser.getEventType();
				if (state == State.END_HASH) {
					break;
				} else if (state != State.KEY) {
					// Anything other than a key or '}' here is malformed input.
					throw new JsonFormatException("expect KEY. we got unexpected value. " + state);
				}

				String key = parser.getValueString();

				// parseValue consumes the value only for keys it knows. For any other key it
				// returns false and discardValue skips the value, so the next pass starts on a
				// key.
				if (!parseValue(parser, listener, key, target)) {
					parser.discardValue();
				}
			}
			// state == State.END_HASH
			// skip '}'

			if (listener != null) {
				// Called only after '}', so the listener always sees a fully filled object.
				listener.onAdd(target);
			}
		}

		return target;
	}

	/**
	 * 実際の値を解析する
	 * 
	 * @param parser
	 * @param listener
	 * @param key
	 * @param target
	 * @return
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key,
			PageJson target) throws IOException, JsonFormatException {

		// Each known key first moves with getEventType to its value token, then reads it. A
		// duplicate key overwrites the earlier value.
		if ("id".equals(key)) {
			parser.getEventType();
			// The long is narrowed to int by dropping its high bits, so out-of-range numbers wrap
			// silently. For example, 4294967297 becomes 1 and 2147483648 becomes -2147483648.
			target.setId((int) parser.getValueLong());
		} else if ("content_file_id".equals(key)) {
			parser.getEventType();
			target.setContentFileId((int) parser.getValueLong());
		} else if ("content_file_name".equals(key)) {
			parser.getEventType();
			target.setContentFileName(parser.getValueString());
		} else if ("width".equals(key)) {
			parser.getEventType();
			target.setWidth((int) parser.getValueLong());
		} else if ("height".equals(key)) {
			parser.getEventType();
			target.setHeight((int) parser.getValueLong());
		} else if ("webp_url".equals(key)) {
			parser.getEventType();
			target.setUrl(parser.getValueString());
		} else if ("thumb_url".equals(key)) {
			parser.getEventType();
			target.setThumbUrl(parser.getValueString());
		} else if ("content_page_id".equals(key)) {
			parser.getEventType();
			target.setContentPageId((int) parser.getValueLong());
		} else {
			// Unknown key: the value is left unread and the caller must discard it.
			return false;
		}
		return true;
	}

	/**
	 * {@link List}をJSON配列として出力する。<br />
	 * <br />
	 * 書き込んだ場合は即フラッシュする。<br />
	 * <br />
	 * {@code out}は{@link JsonPullParser#DEFAULT_CHARSET}で書き出す
	 * 
	 * @param out
	 * @param list
	 * @throws IOException
	 * @see PageJsonGen#encodeListNullToBlank(Writer, List)
	 */
	public static void encodeList(OutputStream out, List<? extends PageJson> list) throws IOException {
		// The writer is not closed, so out stays open and remains the caller's to close. The
		// encode path flushes, so buffered characters reach out.
		OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);

		encodeListNullToBlank(writer, list);
	}

	/**
	 * {@link List}をJSON配列として出力する。<br />
	 * <br />
	 * 書き込んだ場合は即フラッシュする。<br />
	 * {@code list}が{@code null}の場合は{@code []}文字列を書き出す <br />
	 * 
	 * @param writer
	 * @param list
	 * @throws IOException
	 * @see PageJsonGen#encodeListNullToBlank(Writer, List)
	 */
	public static void encodeList(Writer writer, List<? extends PageJson> list) throws IOException {
		encodeListNullToBlank(writer, list);
	}

	/**
	 * {@link List}をJSON配列として出力する。<br />
	 * <br />
	 * 書き込んだ場合は即フラッシュする。<br />
	 * {@code list}がnullの場合は{@code []}文字列を書き出す <br />
	 * 
	 * @param writer
	 * @param list
	 * @throws IOException
	 * @see PageJsonGen#encodeListNullToNull(Writer, List)
	 */
	public static void encodeListNullToBlank(Writer writer, List<? extends PageJson> list) throws IOException {
		if (list == null) {
			// A null list is written as an empty array, unlike encodeListNullToNull.
			writer.write("[]");
			writer.flush();
		} else {
			encodeListNullToNull(writer, list);
		}
	}

	/**
	 * {@link List}をJSON配列として出力する。<br />
	 * <br />
	 * 書き込んだ場合は即フラッシュする。<br />
	 * {@code list}がnullの場合は{@code null}文字列を書き出す。<br />
	 * 
	 * @param writer
	 * @param list
	 * @throws IOException
	 * @see PageJsonGen#encodeListNullToBlank(Writer, List)
	 */
	public static void encodeListNullToNull(Writer writer, List<? extends PageJson> list) throws IOException {
		// A null list is written as the literal null, so a reader gets back a null list rather
		// than an empty one.
		if (list == null) {
			writer.write("null");
			writer.flush();
		} else {
			JsonUtil.startArray(writer);

			// Separators go only between elements. Three elements give two commas, and zero
			// elements give just [].
			int count = list.size();
			for (int i = 0; i < count; i++) {
				// one value
				encodeNullToNull(writer, list.get(i));
				if (i + 1 < count) {
					JsonUtil.addSeparator(writer);
				}
			}

			JsonUtil.endArray(writer);
			// One flush after the closing bracket covers every element, including null ones
			// written without their own flush.
			writer.flush();
		}
	}

	/**
	 * {@link PageJson}のJSONを出力する。<br />
	 * <br />
	 * 書き込んだ場合は即フラッシュする。<br />
	 * <br />
	 * {@code out}は{@link JsonPullParser#DEFAULT_CHARSET}で書き出す
	 * 
	 * @param out
	 * @param obj
	 * @throws IOException
	 * @see PageJsonGen#encodeNullToBlank(Writer, PageJson)
	 */
	public static void encode(OutputStream out, PageJson obj) throws IOException {
		OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);

		encodeNullToBlank(writer, obj);
	}

	/**
	 * {@link PageJson}のJSONを出力する。<br />
	 * <br />
	 * 書き込んだ場合は即フラッシュする。<br />
	 * {@code obj}が{@code null}の場合は{@code {}}文字列を書き出す <br />
	 * 
	 * @param writer
	 * @param obj
	 * @throws IOException
	 * @see PageJsonGen#encodeNullToBlank(Writer, PageJson)
	 */
	public static void encode(Writer writer, PageJson obj) throws IOException {
		encodeNullToBlank(writer, obj);
	}

	/**
	 * {@link PageJson}のJSONを出力する。<br />
	 * <br />
	 * 書き込んだ場合は即フラッシュする。<br />
	 * {@code obj}が{@code null}の場合は{@code {}}文字列を書き出す <br />
	 * 
	 * @param writer
	 * @param obj
	 * @throws IOException
	 * @see PageJsonGen#encodeNullToNull(Writer, PageJson)
	 */
	public static void encodeNullToBlank(Writer writer, PageJson obj) throws IOException {
		// A null object is written as {}, so the output is always a JSON object.
		if (obj == null) {
			writer.write("{}");
			writer.flush();
		} else {
			encodeNullToNull(writer, obj);
		}
	}

	/**
	 * {@link PageJson}のJSONを出力する。<br />
	 * <br />
	 * 書き込んだ場合は即フラッシュする。<br />
	 * {@code obj}が{@code null}の場合は{@code null}文字列を書き出す。<br />
	 * 
	 * @param writer
	 * @param obj
	 * @throws IOException
	 * @see PageJsonGen#encodeNullToBlank(Writer, PageJson)
	 */
	public static void encodeNullToNull(Writer writer, PageJson obj) throws IOException {
		if (obj == null) {
			// No flush here. When this is called from encodeListNullToNull, the flush after ']'
			// covers it.
			writer.write("null");
		} else {
			JsonUtil.startHash(writer);

			// encodeValue writes only the members; the braces come from here.
			encodeValue(writer, obj);

			JsonUtil.endHash(writer);
			writer.flush();
		}
	}

	/**
	 * @param writer
	 * @param obj
	 * @return
	 * @throws IOException
	 */
	public static boolean encodeValue(Writer writer, PageJson obj) throws IOException {
		// Writes all eight keys in a fixed order, with a separator between each and none after the
		// last. Callers supply the braces. The key names match those parseValue reads, so get()
		// can read this output back. Always returns true.
		JsonUtil.putKey(writer, "id");
		JsonUtil.put(writer, obj.getId());

		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "content_file_id");
		JsonUtil.put(writer, obj.getContentFileId());

		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "content_file_name");
		JsonUtil.put(writer, obj.getContentFileName());

		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "width");
		JsonUtil.put(writer, obj.getWidth());

		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "height");
		JsonUtil.put(writer, obj.getHeight());

		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "webp_url");
		JsonUtil.put(writer, obj.getUrl());

		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "thumb_url");
		JsonUtil.put(writer, obj.getThumbUrl());

		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "content_page_id");
		JsonUtil.put(writer, obj.getContentPageId());

		return true;
	}

}
