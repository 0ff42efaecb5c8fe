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
 * Static helpers for the comments response: a hash holding new_content_comment_id and a
 * "resources" array, whose elements are handled by NotebookCommentJsonGen.
 */
public class NotebookCommentsJsonGen {
	/**
	 * JSONをパースする
	 *
	 * @param json JSON文字列
	 * @return {@link NotebookCommentsJson} のリスト
	 * @throws IOException パース中にInputStreamからの読み出しに失敗
	 * @throws JsonFormatException JSONの構造が解析器の期待するものと異なっていた場合
	 */
	public static List<NotebookCommentsJson> getList(String json) throws IOException,JsonFormatException {
		return getList(JsonPullParser.newParser(json), null);
	}

	/**
	 * JSONをパースする
	 *
	 * @param json JSON文字列
	 * @param listener パース完了時に発火するコールバック
	 * @return {@link NotebookCommentsJson} のリスト
	 * @throws IOException パース中にInputStreamからの読み出しに失敗
	 * @throws JsonFormatException JSONの構造が解析器の期待するものと異なっていた場合
	 */
	public static List<NotebookCommentsJson> getList(String json, OnJsonObjectAddListener listener) throws IOException,JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return getList(parser, listener);
	}

	/**
	 * JSONをパースする
	 *
	 * @param stream JSONを読み込む {@link InputStream}
	 * @return {@link NotebookCommentsJson} のリスト
	 * @throws IOException パース中にInputStreamからの読み出しに失敗
	 * @throws JsonFormatException JSONの構造が解析器の期待するものと異なっていた場合
	 */
	public static List<NotebookCommentsJson> getList(InputStream stream) throws IOException,JsonFormatException {
		return getList(JsonPullParser.newParser(stream), null);
	}

	/**
	 * JSONをパースする
	 *
	 * @param stream JSONを読み込む {@link InputStream}
	 * @param listener パース完了時に発火するコールバック
	 * @return {@link NotebookCommentsJson} のリスト
	 * @throws IOException パース中にInputStreamからの読み出しに失敗
	 * @throws JsonFormatException JSONの構造が解析器の期待するものと異なっていた場合
	 */
	public static List<NotebookCommentsJson> getList(InputStream stream, OnJsonObjectAddListener listener) throws IOException,JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(stream);
		return getList(parser, listener);
	}

	/**
	 * JSONをパースする
	 *
	 * @param parser JSON解析器
	 * @return {@link NotebookCommentsJson} のリスト
	 * @throws IOException パース中にInputStreamからの読み出しに失敗
	 * @throws IllegalStateException パースに失敗、誤ったAPIの使い方をしていた場合
	 * @throws JsonFormatException JSONの構造が解析器の期待するものと異なっていた場合
	 */
	public static List<NotebookCommentsJson> getList(JsonPullParser parser) throws IOException,JsonFormatException {
		return getList(parser, null);
	}

	/**
	 * JSONをパースする
	 *
	 * @param parser JSON解析器
	 * @param listener パース完了時に発火するコールバック
	 * @return {@link NotebookCommentsJson} のリスト
	 * @throws IOException パース中にInputStreamからの読み出しに失敗
	 * @throws IllegalStateException パースに失敗、誤ったAPIの使い方をしていた場合
	 * @throws JsonFormatException JSONの構造が解析器の期待するものと異なっていた場合
	 */
	public static List<NotebookCommentsJson> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException,JsonFormatException {
		List<NotebookCommentsJson> list = new ArrayList<NotebookCommentsJson>();

		State state = parser.getEventType();
		// A null list is returned for JSON null, and the listener still receives onAdd(null).
		if( state == State.VALUE_NULL ){
			if( listener != null ){
				listener.onAdd(null);
			}
			list = null;
		}else if( state == State.START_ARRAY ){
			// lookAhead leaves the START_HASH for get to consume. "[]" yields an empty list; only
			// JSON null yields null.
			while( parser.lookAhead() != State.END_ARRAY ){
				NotebookCommentsJson tmp = get(parser,listener);
				list.add(tmp);
			}
			// Consumes END_ARRAY so a caller reading further from the same parser starts after the
			// array.
			parser.getEventType();
		}else if( state == State.START_HASH ){
			throw new JsonFormatException("not started '['!, Do you want the json hash?");
		}else{
			throw new JsonFormatException("not started '['!");
		}

		return list;
	}

	/**
	 * JSONをパースする
	 *
	 * @param json JSON文字列
	 * @return {@link NotebookCommentsJson} インスタンス
	 * @throws IOException パース中にInputStreamからの読み出しに失敗
	 * @throws JsonFormatException JSONの構造が解析器の期待するものと異なっていた場合
	 */
	public static NotebookCommentsJson get(String json) throws IOException,JsonFormatException {
		return get(JsonPullParser.newParser(json), null);
	}

	/**
	 * JSONをパースする
	 *
	 * @param json JSON文字列
	 * @param listener パース完了時に発火するコールバック
	 * @return {@link NotebookCommentsJson} インスタンス
	 * @throws IOException パース中にInputStreamからの読み出しに失敗
	 * @throws JsonFormatException JSONの構造が解析器の期待するものと異なっていた場合
	 */
	public static NotebookCommentsJson get(String json, OnJsonObjectAddListener listener) throws IOException,JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return get(parser, listener);
	}

	/**
	 * JSONをパースする
	 *
	 * @param stream JSONを読み込む {@link InputStream}
	 * @return {@link NotebookCommentsJson} インスタンス
	 * @throws IOException パース中にInputStreamからの読み出しに失敗
	 * @throws JsonFormatException JSONの構造が解析器の期待するものと異なっていた場合
	 */
	public static NotebookCommentsJson get(InputStream stream) throws IOException,JsonFormatException {
		return get(JsonPullParser.newParser(stream), null);
	}

	/**
	 * JSONをパースする
	 *
	 * @param stream JSONを読み込む {@link InputStream}
	 * @param listener パース完了時に発火するコールバック
	 * @return {@link NotebookCommentsJson} インスタンス
	 * @throws IOException パース中にInputStreamからの読み出しに失敗
	 * @throws JsonFormatException JSONの構造が解析器の期待するものと異なっていた場合
	 */
	public static NotebookCommentsJson get(InputStream stream, OnJsonObjectAddListener listener) throws IOException,JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(stream);
		return get(parser, listener);
	}

	/**
	 * JSONをパースする
	 *
	 * @param parser JSON解析器
	 * @return {@link NotebookCommentsJson} インスタンス
	 * @throws IOException パース中にInputStreamからの読み出しに失敗
	 * @throws IllegalStateException パースに失敗、誤ったAPIの使い方をしていた場合
	 * @throws JsonFormatException JSONの構造が解析器の期待するものと異なっていた場合
	 */
	public static NotebookCommentsJson get(JsonPullParser parser) throws IOException,JsonFormatException {
		return get(parser, null);
	}

	/**
	 * JSONをパースする
	 *
	 * @param parser JSON解析器
	 * @param listener パース完了時に発火するコールバック
	 * @return {@link NotebookCommentsJson} インスタンス
	 * @throws IOException パース中にInputStreamからの読み出しに失敗
	 * @throws IllegalStateException パースに失敗、誤ったAPIの使い方をしていた場合
	 * @throws JsonFormatException JSONの構造が解析器の期待するものと異なっていた場合
	 */
	public static NotebookCommentsJson get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException,IllegalStateException,JsonFormatException {
		NotebookCommentsJson obj = new NotebookCommentsJson();

		State state = parser.getEventType();
		if( state == State.VALUE_NULL ){
			if( listener != null ){
				listener.onAdd(null);
			}
			return null;
		}else if( state == State.START_HASH ){
			// Each pass must begin on a KEY, or a JsonFormatException names the event that was
			// found instead.
			while( (state = parser.getEventType()) != State.END_HASH ){
				if( state != State.KEY ){
					throw new JsonFormatException("expect KEY. we got unexpected value. "+state);
				}
				String key = parser.getValueString();

				// Unknown keys are discarded, so extra fields from the server are ignored.
				if( ! parseValue(parser, listener, key, obj) ){
					parser.discardValue();
				}
			}
		}else if( state == State.START_ARRAY ){
			throw new JsonFormatException("not started '{'! Do you want the json array?");
		}else{
			throw new JsonFormatException("not started '{'!");
		}

		// Called after all fields, including the nested resources, are filled, so this fires last.
		if( listener != null ){
			listener.onAdd(obj);
		}
		return obj;
	}

	/**
	 * Returns true only when the key is known and its value consumed; on false the caller discards
	 * the value. A repeated key overwrites the earlier value.
	 */
	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key, NotebookCommentsJson obj) throws IOException,JsonFormatException {
		if( "new_content_comment_id".equals(key) ){
			parser.getEventType();
			// The getEventType step advances from the KEY to the number. The long is narrowed to
			// int, so e.g. 4294967297 becomes 1.
			obj.setNewContentCommentId( (int)parser.getValueLong() );
		}else if( "resources".equals(key) ){
			// The nested getList consumes through END_ARRAY, so the loop in get continues on the
			// next KEY. JSON null sets resources to null. The listener is passed down, so onAdd
			// fires for each image, then each comment, before this object.
			obj.setResources( com.lorvinia.speedy.android.json.NotebookCommentJsonGen.getList(parser,listener) );
		}else{
			return false;
		}
		return true;
	}

	/**
	 * 指定されたObjectのリストをJSONに変換する
	 * <p>もしnullを渡したら "[]" に変換される。</p>
	 *
	 * @param out JSONを出力する {@link OutputStream}
	 * @param list {@link NotebookCommentsJson}のリスト
	 * @throws IOException 書き込みに失敗
	 * @see {@link NotebookCommentsJsonGen#encodeListNullToNull(Writer, List)}
	 */
	public static void encodeList(OutputStream out, List<? extends NotebookCommentsJson> list) throws IOException {
		// The writer is flushed but not closed, leaving out open for the caller.
		OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(writer, list);
	}

	/**
	 * 指定されたObjectのリストをJSONに変換する
	 * <p>もしnullを渡したら "[]" に変換される。</p>
	 *
	 * @param writer JSONを出力する {@link Writer}
	 * @param list {@link NotebookCommentsJson}のリスト
	 * @throws IOException 書き込みに失敗
	 * @see {@link NotebookCommentsJsonGen#encodeListNullToNull(Writer, List)}
	 */
	public static void encodeList(Writer writer, List<? extends NotebookCommentsJson> list) throws IOException {
		encodeListNullToBlank(writer, list);
	}

	/**
	 * 指定されたObjectのリストをJSONに変換する
	 * <p>もしnullを渡したら "[]" に変換される。</p>
	 *
	 * @param writer JSONを出力する {@link Writer}
	 * @param list {@link NotebookCommentsJson}のリスト
	 * @throws IOException 書き込みに失敗
	 * @see {@link NotebookCommentsJsonGen#encodeListNullToNull(Writer, List)}
	 */
	public static void encodeListNullToBlank(Writer writer, List<? extends NotebookCommentsJson> list) throws IOException {
		// Null becomes "[]" here; use encodeListNullToNull to keep it as "null".
		if( list == null ){
			writer.write("[]");
			writer.flush();
		}else{
			encodeListNullToNull(writer, list);
		}
	}

	/**
	 * 指定されたObjectのリストをJSONに変換する
	 * <p>もしnullを渡したら "null" に変換される</p>
	 *
	 * @param writer JSONを出力する {@link Writer}
	 * @param list {@link NotebookCommentsJson}のリスト
	 * @throws IOException 書き込みに失敗
	 * @see {@link NotebookCommentsJsonGen#encodeList(Writer, List)}
	 */
	public static void encodeListNullToNull(Writer writer, List<? extends NotebookCommentsJson> list) throws IOException {
		if( list == null ){
			writer.write("null");
			writer.flush();
		}else{
			JsonUtil.startArray(writer);

			int size = list.size();
			for( int i = 0; i < size; i ++ ){
				NotebookCommentsJson obj = list.get(i);
				encodeNullToNull(writer, obj);
				// Only between elements: n elements get n-1 separators, and null elements become
				// "null".
				if( i+1 < size ){	// not the last object
					JsonUtil.addSeparator(writer);
				}
			}

			JsonUtil.endArray(writer);
			writer.flush();
		}
	}

	/**
	 * 指定されたObjectをJSONに変換する
	 * <p>もしnullを渡したら "{}" に変換される</p>
	 *
	 * @param out JSONを出力する {@link OutputStream}
	 * @param obj {@link NotebookCommentsJson}
	 * @throws IOException 書き込みに失敗
	 * @see {@link NotebookCommentsJsonGen#encodeNullToBlank(Writer, NotebookCommentsJson)}
	 */
	public static void encode(OutputStream out, NotebookCommentsJson obj) throws IOException {
		OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(writer, obj);
	}

	/**
	 * 指定されたObjectをJSONに変換する
	 * <p>もしnullを渡したら "{}" に変換される</p>
	 *
	 * @param writer JSONを出力する {@link Writer}
	 * @param obj {@link NotebookCommentsJson}
	 * @throws IOException 書き込みに失敗
	 * @see {@link NotebookCommentsJsonGen#encodeNullToBlank(Writer, NotebookCommentsJson)}
	 */
	public static void encode(Writer writer, NotebookCommentsJson obj) throws IOException {
		encodeNullToBlank(writer, obj);
	}

	/**
	 * 指定されたObjectをJSONに変換する
	 * <p>もしnullを渡したら "{}" に変換される</p>
	 *
	 * @param writer JSONを出力する {@link Writer}
	 * @param obj {@link NotebookCommentsJson}
	 * @throws IOException 書き込みに失敗
	 * @see {@link NotebookCommentsJsonGen#encodeNullToNull(Writer, NotebookCommentsJson)}
	 */
	public static void encodeNullToBlank(Writer writer, NotebookCommentsJson obj) throws IOException {
		if( obj == null ){
			writer.write("{}");
			writer.flush();
		}else{
			encodeNullToNull(writer, obj);
		}
	}

	/**
	 * 指定されたObjectをJSONに変換する
	 * <p>もしnullを渡したら "null" に変換される</p>
	 *
	 * @param writer JSONを出力する {@link Writer}
	 * @param obj {@link NotebookCommentsJson}
	 * @throws IOException 書き込みに失敗
	 * @see {@link NotebookCommentsJsonGen#encode(Writer, NotebookCommentsJson)}
	 */
	public static void encodeNullToNull(Writer writer, NotebookCommentsJson obj) throws IOException {
		// This branch writes "null" without flushing. Inside a list, the flush after endArray
		// covers it.
		if( obj == null ){
			writer.write("null");
		}else{
			JsonUtil.startHash(writer);

			encodeValue(writer, obj);

			JsonUtil.endHash(writer);

			writer.flush();
		}
	}

	/**
	 * Always returns true. No separator follows "resources" because endHash comes next. A null
	 * resources list is written as "null".
	 */
	public static boolean encodeValue(Writer writer, NotebookCommentsJson obj) throws IOException {
		JsonUtil.putKey(writer, "new_content_comment_id");
		JsonUtil.put(writer, obj.getNewContentCommentId());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "resources");
		// Writes the array without a final per-object flush of its own; encodeListNullToNull
		// flushes after endArray.
		com.lorvinia.speedy.android.json.NotebookCommentJsonGen.encodeListNullToNull(writer, obj.getResources());

		return true;
	}
}
