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
import net.vvakame.util.jsonpullparser.util.JsonParseUtil;
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

/**
 * Static helpers that read and write NotebookCommentJson with JsonPullParser. The JSON keys are
 * snake_case, and encodeValue writes exactly the keys that parseValue reads, so output from encode
 * can be read back by get.
 */
public class NotebookCommentJsonGen {
	/**
	 * JSONをパースする
	 *
	 * @param json JSON文字列
	 * @return {@link NotebookCommentJson} のリスト
	 * @throws IOException パース中にInputStreamからの読み出しに失敗
	 * @throws JsonFormatException JSONの構造が解析器の期待するものと異なっていた場合
	 */
	public static List<NotebookCommentJson> getList(String json) throws IOException,JsonFormatException {
		return getList(JsonPullParser.newParser(json), null);
	}

	/**
	 * JSONをパースする
	 *
	 * @param json JSON文字列
	 * @param listener パース完了時に発火するコールバック
	 * @return {@link NotebookCommentJson} のリスト
	 * @throws IOException パース中にInputStreamからの読み出しに失敗
	 * @throws JsonFormatException JSONの構造が解析器の期待するものと異なっていた場合
	 */
	public static List<NotebookCommentJson> getList(String json, OnJsonObjectAddListener listener) throws IOException,JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return getList(parser, listener);
	}

	/**
	 * JSONをパースする
	 *
	 * @param stream JSONを読み込む {@link InputStream}
	 * @return {@link NotebookCommentJson} のリスト
	 * @throws IOException パース中にInputStreamからの読み出しに失敗
	 * @throws JsonFormatException JSONの構造が解析器の期待するものと異なっていた場合
	 */
	public static List<NotebookCommentJson> getList(InputStream stream) throws IOException,JsonFormatException {
		return getList(JsonPullParser.newParser(stream), null);
	}

	/**
	 * JSONをパースする
	 *
	 * @param stream JSONを読み込む {@link InputStream}
	 * @param listener パース完了時に発火するコールバック
	 * @return {@link NotebookCommentJson} のリスト
	 * @throws IOException パース中にInputStreamからの読み出しに失敗
	 * @throws JsonFormatException JSONの構造が解析器の期待するものと異なっていた場合
	 */
	public static List<NotebookCommentJson> getList(InputStream stream, OnJsonObjectAddListener listener) throws IOException,JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(stream);
		return getList(parser, listener);
	}

	/**
	 * JSONをパースする
	 *
	 * @param parser JSON解析器
	 * @return {@link NotebookCommentJson} のリスト
	 * @throws IOException パース中にInputStreamからの読み出しに失敗
	 * @throws IllegalStateException パースに失敗、誤ったAPIの使い方をしていた場合
	 * @throws JsonFormatException JSONの構造が解析器の期待するものと異なっていた場合
	 */
	public static List<NotebookCommentJson> getList(JsonPullParser parser) throws IOException,JsonFormatException {
		return getList(parser, null);
	}

	/**
	 * JSONをパースする
	 *
	 * @param parser JSON解析器
	 * @param listener パース完了時に発火するコールバック
	 * @return {@link NotebookCommentJson} のリスト
	 * @throws IOException パース中にInputStreamからの読み出しに失敗
	 * @throws IllegalStateException パースに失敗、誤ったAPIの使い方をしていた場合
	 * @throws JsonFormatException JSONの構造が解析器の期待するものと異なっていた場合
	 */
	public static List<NotebookCommentJson> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException,JsonFormatException {
		List<NotebookCommentJson> list = new ArrayList<NotebookCommentJson>();

		// This call consumes the first event, so the parser must be positioned before '[' or null,
		// not already past it.
		State state = parser.getEventType();
		// JSON null yields a null list, not an empty one, and still reports onAdd(null) to the
		// listener.
		if( state == State.VALUE_NULL ){
			if( listener != null ){
				listener.onAdd(null);
			}
			list = null;
		}else if( state == State.START_ARRAY ){
			// lookAhead peeks without consuming, so get still sees the START_HASH of each element.
			// An empty array "[]" gives an empty list, not null.
			while( parser.lookAhead() != State.END_ARRAY ){
				NotebookCommentJson tmp = get(parser,listener);
				list.add(tmp);
			}
			// Consumes END_ARRAY so the parser stands just after the array. When this list is
			// nested in a hash, the enclosing loop would otherwise see END_ARRAY instead of KEY
			// and throw.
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
	 * @return {@link NotebookCommentJson} インスタンス
	 * @throws IOException パース中にInputStreamからの読み出しに失敗
	 * @throws JsonFormatException JSONの構造が解析器の期待するものと異なっていた場合
	 */
	public static NotebookCommentJson get(String json) throws IOException,JsonFormatException {
		return get(JsonPullParser.newParser(json), null);
	}

	/**
	 * JSONをパースする
	 *
	 * @param json JSON文字列
	 * @param listener パース完了時に発火するコールバック
	 * @return {@link NotebookCommentJson} インスタンス
	 * @throws IOException パース中にInputStreamからの読み出しに失敗
	 * @throws JsonFormatException JSONの構造が解析器の期待するものと異なっていた場合
	 */
	public static NotebookCommentJson get(String json, OnJsonObjectAddListener listener) throws IOException,JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return get(parser, listener);
	}

	/**
	 * JSONをパースする
	 *
	 * @param stream JSONを読み込む {@link InputStream}
	 * @return {@link NotebookCommentJson} インスタンス
	 * @throws IOException パース中にInputStreamからの読み出しに失敗
	 * @throws JsonFormatException JSONの構造が解析器の期待するものと異なっていた場合
	 */
	public static NotebookCommentJson get(InputStream stream) throws IOException,JsonFormatException {
		return get(JsonPullParser.newParser(stream), null);
	}

	/**
	 * JSONをパースする
	 *
	 * @param stream JSONを読み込む {@link InputStream}
	 * @param listener パース完了時に発火するコールバック
	 * @return {@link NotebookCommentJson} インスタンス
	 * @throws IOException パース中にInputStreamからの読み出しに失敗
	 * @throws JsonFormatException JSONの構造が解析器の期待するものと異なっていた場合
	 */
	public static NotebookCommentJson get(InputStream stream, OnJsonObjectAddListener listener) throws IOException,JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(stream);
		return get(parser, listener);
	}

	/**
	 * JSONをパースする
	 *
	 * @param parser JSON解析器
	 * @return {@link NotebookCommentJson} インスタンス
	 * @throws IOException パース中にInputStreamからの読み出しに失敗
	 * @throws IllegalStateException パースに失敗、誤ったAPIの使い方をしていた場合
	 * @throws JsonFormatException JSONの構造が解析器の期待するものと異なっていた場合
	 */
	public static NotebookCommentJson get(JsonPullParser parser) throws IOException,JsonFormatException {
		return get(parser, null);
	}

	/**
	 * JSONをパースする
	 *
	 * @param parser JSON解析器
	 * @param listener パース完了時に発火するコールバック
	 * @return {@link NotebookCommentJson} インスタンス
	 * @throws IOException パース中にInputStreamからの読み出しに失敗
	 * @throws IllegalStateException パースに失敗、誤ったAPIの使い方をしていた場合
	 * @throws JsonFormatException JSONの構造が解析器の期待するものと異なっていた場合
	 */
	public static NotebookCommentJson get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException,IllegalStateException,JsonFormatException {
		// Created before the state check; in the null case it is dropped and null is returned.
		NotebookCommentJson obj = new NotebookCommentJson();

		State state = parser.getEventType();
		if( state == State.VALUE_NULL ){
			if( listener != null ){
				listener.onAdd(null);
			}
			return null;
		}else if( state == State.START_HASH ){
			// Every pass must start on a KEY; parseValue or discardValue then consumes exactly
			// that key's value. The loop ends after END_HASH is consumed.
			while( (state = parser.getEventType()) != State.END_HASH ){
				if( state != State.KEY ){
					throw new JsonFormatException("expect KEY. we got unexpected value. "+state);
				}
				String key = parser.getValueString();

				// Unknown keys are skipped rather than rejected, so extra fields in the input do
				// not fail the parse.
				if( ! parseValue(parser, listener, key, obj) ){
					parser.discardValue();
				}
			}
		}else if( state == State.START_ARRAY ){
			throw new JsonFormatException("not started '{'! Do you want the json array?");
		}else{
			throw new JsonFormatException("not started '{'!");
		}

		// Fires only after every field, including nested images, is filled. Listeners therefore
		// see children before their parent.
		if( listener != null ){
			listener.onAdd(obj);
		}
		return obj;
	}

	/**
	 * Returns true only when the key is known and its value has been consumed. On false nothing
	 * has been read, so the caller must call discardValue or the parser stays on the value. A
	 * repeated key calls the setter again, so the last value wins.
	 */
	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key, NotebookCommentJson obj) throws IOException,JsonFormatException {
		if( "id".equals(key) ){
			// Each scalar branch first advances from the KEY to its value event; reading without
			// this step would read the key's event.
			parser.getEventType();
			// The long is narrowed to int. Values beyond int range wrap, e.g. 4294967297 becomes
			// 1.
			obj.setId( (int)parser.getValueLong() );
		}else if( "message".equals(key) ){
			parser.getEventType();
			obj.setMessage( parser.getValueString() );
		}else if( "created_at".equals(key) ){
			parser.getEventType();
			obj.setCreatedAt( parser.getValueString() );
		}else if( "is_author".equals(key) ){
			// parserBoolean does its own advance, so no getEventType call comes first here.
			obj.setAuthorFlg( JsonParseUtil.parserBoolean(parser) );
		}else if( "is_my_comment".equals(key) ){
			obj.setMyCommentFlg( JsonParseUtil.parserBoolean(parser) );
		}else if( "user_id".equals(key) ){
			parser.getEventType();
			obj.setUserId( (int)parser.getValueLong() );
		}else if( "user_name".equals(key) ){
			parser.getEventType();
			obj.setUserName( parser.getValueString() );
		}else if( "thumb_url".equals(key) ){
			parser.getEventType();
			obj.setThumbUrl( parser.getValueString() );
		}else if( "image_state".equals(key) ){
			parser.getEventType();
			obj.setImageState( parser.getValueString() );
		}else if( "images".equals(key) ){
			// The nested getList consumes the whole array, END_ARRAY included, so the hash loop in
			// get resumes on the next KEY. A JSON null here sets images to null. The same listener
			// is passed down, so each image's onAdd fires before this comment's.
			obj.setImages( com.lorvinia.speedy.android.json.NotebookCommentImageJsonGen.getList(parser,listener) );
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
	 * @param list {@link NotebookCommentJson}のリスト
	 * @throws IOException 書き込みに失敗
	 * @see {@link NotebookCommentJsonGen#encodeListNullToNull(Writer, List)}
	 */
	public static void encodeList(OutputStream out, List<? extends NotebookCommentJson> list) throws IOException {
		// The writer is only flushed, never closed, so out stays open for the caller. Both paths
		// of encodeListNullToBlank flush, which pushes the bytes into out.
		OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(writer, list);
	}

	/**
	 * 指定されたObjectのリストをJSONに変換する
	 * <p>もしnullを渡したら "[]" に変換される。</p>
	 *
	 * @param writer JSONを出力する {@link Writer}
	 * @param list {@link NotebookCommentJson}のリスト
	 * @throws IOException 書き込みに失敗
	 * @see {@link NotebookCommentJsonGen#encodeListNullToNull(Writer, List)}
	 */
	public static void encodeList(Writer writer, List<? extends NotebookCommentJson> list) throws IOException {
		encodeListNullToBlank(writer, list);
	}

	/**
	 * 指定されたObjectのリストをJSONに変換する
	 * <p>もしnullを渡したら "[]" に変換される。</p>
	 *
	 * @param writer JSONを出力する {@link Writer}
	 * @param list {@link NotebookCommentJson}のリスト
	 * @throws IOException 書き込みに失敗
	 * @see {@link NotebookCommentJsonGen#encodeListNullToNull(Writer, List)}
	 */
	public static void encodeListNullToBlank(Writer writer, List<? extends NotebookCommentJson> list) throws IOException {
		// A null list becomes "[]" here, while encodeListNullToNull writes "null".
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
	 * @param list {@link NotebookCommentJson}のリスト
	 * @throws IOException 書き込みに失敗
	 * @see {@link NotebookCommentJsonGen#encodeList(Writer, List)}
	 */
	public static void encodeListNullToNull(Writer writer, List<? extends NotebookCommentJson> list) throws IOException {
		if( list == null ){
			writer.write("null");
			writer.flush();
		}else{
			JsonUtil.startArray(writer);

			int size = list.size();
			for( int i = 0; i < size; i ++ ){
				NotebookCommentJson obj = list.get(i);
				encodeNullToNull(writer, obj);
				// Separators go only between elements, e.g. 3 elements get 2 separators. A null
				// element is written as "null".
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
	 * @param obj {@link NotebookCommentJson}
	 * @throws IOException 書き込みに失敗
	 * @see {@link NotebookCommentJsonGen#encodeNullToBlank(Writer, NotebookCommentJson)}
	 */
	public static void encode(OutputStream out, NotebookCommentJson obj) throws IOException {
		// As with encodeList, the stream is left open. Both paths of encodeNullToBlank end in a
		// flush.
		OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(writer, obj);
	}

	/**
	 * 指定されたObjectをJSONに変換する
	 * <p>もしnullを渡したら "{}" に変換される</p>
	 *
	 * @param writer JSONを出力する {@link Writer}
	 * @param obj {@link NotebookCommentJson}
	 * @throws IOException 書き込みに失敗
	 * @see {@link NotebookCommentJsonGen#encodeNullToBlank(Writer, NotebookCommentJson)}
	 */
	public static void encode(Writer writer, NotebookCommentJson obj) throws IOException {
		encodeNullToBlank(writer, obj);
	}

	/**
	 * 指定されたObjectをJSONに変換する
	 * <p>もしnullを渡したら "{}" に変換される</p>
	 *
	 * @param writer JSONを出力する {@link Writer}
	 * @param obj {@link NotebookCommentJson}
	 * @throws IOException 書き込みに失敗
	 * @see {@link NotebookCommentJsonGen#encodeNullToNull(Writer, NotebookCommentJson)}
	 */
	public static void encodeNullToBlank(Writer writer, NotebookCommentJson obj) throws IOException {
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
	 * @param obj {@link NotebookCommentJson}
	 * @throws IOException 書き込みに失敗
	 * @see {@link NotebookCommentJsonGen#encode(Writer, NotebookCommentJson)}
	 */
	public static void encodeNullToNull(Writer writer, NotebookCommentJson obj) throws IOException {
		if( obj == null ){
			// Unlike the object branch, nothing is flushed here. Inside encodeListNullToNull the
			// flush after endArray writes it out.
			writer.write("null");
		}else{
			JsonUtil.startHash(writer);

			encodeValue(writer, obj);

			JsonUtil.endHash(writer);

			// Flushes after each object, so encoding a list flushes once per element and once more
			// at the end.
			writer.flush();
		}
	}

	/**
	 * Always returns true. Pairs are joined by separators, with none after the last ("images")
	 * because endHash follows. A null images list is written as "null", which parseValue reads
	 * back as a null list.
	 */
	public static boolean encodeValue(Writer writer, NotebookCommentJson obj) throws IOException {
		JsonUtil.putKey(writer, "id");
		JsonUtil.put(writer, obj.getId());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "message");
		JsonUtil.put(writer, obj.getMessage());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "created_at");
		JsonUtil.put(writer, obj.getCreatedAt());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "is_author");
		JsonUtil.put(writer, obj.getAuthorFlg());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "is_my_comment");
		JsonUtil.put(writer, obj.getMyCommentFlg());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "user_id");
		JsonUtil.put(writer, obj.getUserId());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "user_name");
		JsonUtil.put(writer, obj.getUserName());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "thumb_url");
		JsonUtil.put(writer, obj.getThumbUrl());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "image_state");
		JsonUtil.put(writer, obj.getImageState());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "images");
		com.lorvinia.speedy.android.json.NotebookCommentImageJsonGen.encodeListNullToNull(writer, obj.getImages());

		return true;
	}
}
