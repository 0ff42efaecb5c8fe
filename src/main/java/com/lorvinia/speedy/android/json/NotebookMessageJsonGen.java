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
 * モデル の読み書き機能を提供します。
 */
public class NotebookMessageJsonGen {

	/**
	 * JSONの文字列から変換します。
	 * @param jsonStr パースするJSON文字列。
	 * @return JSONの文字列から生成されたinstance
	 * @exception IOException 入出力異常。
	 * @exception JsonFormatException json読み取りに失敗した時。
	 */
	public static List<NotebookMessageJson> getList(final String jsonStr) throws IOException, JsonFormatException {
		// Shorthand for getList(p, null): no listener is notified.
		JsonPullParser pullParser = JsonPullParser.newParser(jsonStr);
		return getList(pullParser, null);
	}
	
	/**
	 * JSONの文字列から変換します。
	 * @param jsonStr パースするJSON文字列。
	 * @param listener JSONをインスタンス化した際に呼び出されるコールバック。使わない場合nullを指定。
	 * @return JSONの文字列から生成されたinstance
	 * @exception IOException 入出力異常。
	 * @exception JsonFormatException json読み取りに失敗した時。
	 */
	public static List<NotebookMessageJson> getList(final String jsonStr, final OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser jp = JsonPullParser.newParser(jsonStr);
		return getList(jp, listener);
	}
	
	/**
	 * @param in パースするJSONのストリーム
	 * @return JSONの文字列から生成されたinstance
	 * @exception IOException 入出力異常。
	 * @exception JsonFormatException json読み取りに失敗した時
	 */
	public static List<NotebookMessageJson> getList(final InputStream in) throws IOException, JsonFormatException {
		JsonPullParser jp = JsonPullParser.newParser(in);
		return getList(jp, null);
	}
	
	/**
	 * @param in パースするJSONのストリーム
	 * @param listener JSONをインスタンス化した際に呼び出されるコールバック。使わない場合nullを指定。
	 * @return JSONの文字列から生成されたinstance
	 * @exception IOException 入出力異常
	 * @exception JsonFormatException json読み取りに失敗した時
	 */
	public static List<NotebookMessageJson> getList(final InputStream in, final OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser jp = JsonPullParser.newParser(in);
		return getList(jp, listener);
	}
	
	/**
	 * {@link JsonPullParser} からインスタンスを生成する。<br>
	 * @param p jsonをパースするJsonPullParser。
	 * @return JSONの文字列から生成されたinstance
	 * @exception IOException 入出力異常
	 * @exception JsonFormatException json読み取りに失敗した時
	 */
	public static List<NotebookMessageJson> getList(final JsonPullParser p) throws IOException, JsonFormatException {
		return getList(p, null);
	}
	
	/**
	 * {@link JsonPullParser} からインスタンスを生成する。<br>
	 * @param p jsonをパースするJsonPullParser。
	 * @param listener JSONをインスタンス化した際に呼び出されるコールバック。使わない場合nullを指定。
	 * @return JSONの文字列から生成されたinstance
	 * @exception IOException 入出力異常
	 * @exception JsonFormatException json読み取りに失敗した時
	 */
	public static List<NotebookMessageJson> getList(final JsonPullParser p, final OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		
		// Allocated before the state check but discarded on the null path, so callers can get
		// null, never an empty list, for JSON null.
		List<NotebookMessageJson> result = new ArrayList<NotebookMessageJson>();
		
		State state = p.getEventType();
		
		// JSON null is reported to the listener as onAdd(null) and returned as a null list, not an
		// empty one.
		if ( state == State.VALUE_NULL ) {
			if ( listener != null ) {
				listener.onAdd(null);
			}
			result = null;
			return result;
		} else if ( state != State.START_ARRAY ) {
			if ( state == State.START_HASH ) {
				throw new JsonFormatException("not started '['!, Do you want the json hash?");
			} else {
				throw new JsonFormatException("not started '['!");
			}
		}
		
		// lookAhead peeks without consuming, so get still reads the element's own '{' or null
		// token. For "[]" the loop never runs and an empty list is returned.
		while ( p.lookAhead() != State.END_ARRAY ) {
			NotebookMessageJson tmp = get(p, listener);
			result.add(tmp);
		}
		// END_ARRAY must be consumed here. Otherwise an enclosing hash loop, such as
		// NotebookMessagesJsonGen.get, would read ']' where it expects a KEY and throw.
		p.getEventType();   // consume END_ARRAY
		
		return result;
	}
	
	/**
	 * JSONの文字列から変換します。
	 * @param jsonStr パースするJSON文字列。
	 * @return JSONの文字列から生成されたinstance
	 * @exception IOException 入出力異常。
	 * @exception JsonFormatException json読み取りに失敗した時。
	 */
	public static NotebookMessageJson get(final String jsonStr) throws IOException, JsonFormatException {
		JsonPullParser pullParser = JsonPullParser.newParser(jsonStr);
		return get(pullParser, null);
	}
	
	/**
	 * JSONの文字列から変換します。
	 * @param jsonStr パースするJSON文字列。
	 * @param listener JSONをインスタンス化した際に呼び出されるコールバック。使わない場合nullを指定。
	 * @return JSONの文字列から生成されたinstance
	 * @exception IOException 入出力異常。
	 * @exception JsonFormatException json読み取りに失敗した時。
	 */
	public static NotebookMessageJson get(final String jsonStr, final OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser jp = JsonPullParser.newParser(jsonStr);
		return get(jp, listener);
	}
	
	/**
	 * @param in パースするJSONのストリーム
	 * @return JSONの文字列から生成されたinstance
	 * @exception IOException 入出力異常。
	 * @exception JsonFormatException json読み取りに失敗した時。
	 */
	public static NotebookMessageJson get(final InputStream in) throws IOException, JsonFormatException {
		JsonPullParser jp = JsonPullParser.newParser(in);
		return get(jp, null);
	}
	
	/**
	 * @param in パースするJSONのストリーム
	 * @param listener JSONをインスタンス化した際に呼び出されるコールバック。使わない場合nullを指定。
	 * @return JSONの文字列から生成されたinstance
	 * @exception IOException 入出力異常。
	 * @exception JsonFormatException json読み取りに失敗した時。
	 */
	public static NotebookMessageJson get(final InputStream in, final OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser jp = JsonPullParser.newParser(in);
		return get(jp, listener);
	}
	
	/**
	 * {@link JsonPullParser} からインスタンスを生成する。<br>
	 * 
	 * @param p jsonをパースするJsonPullParser
	 * @return JSONの文字列から生成されたinstance
	 * @exception IOException 入出力異常。
	 * @exception JsonFormatException json読み取りに失敗した時。
	 */
	public static NotebookMessageJson get(final JsonPullParser p) throws IOException, JsonFormatException {
		return get(p, null);
	}
	
	/**
	 * {@link JsonPullParser} からインスタンスを生成する。<br>
	 * 
	 * @param p jsonをパースするJsonPullParser
	 * @param listener JSONをインスタンス化した際に呼び出されるコールバック。使わない場合nullを指定。
	 * @return JSONの文字列から生成されたinstance
	 * @exception IOException 入出力異常。
	 * @exception IllegalStateException {@link JsonFormatException} ではない何らかの異常発生。入出力異常・パースのバグなどの可能性あり。
	 * @exception JsonFormatException json読み取りに失敗した時。
	 */
	public static NotebookMessageJson get(final JsonPullParser p, final OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {
		
		// Created before the state check; on JSON null it is dropped and null is returned.
		NotebookMessageJson obj = new NotebookMessageJson();
		
		State state = p.getEventType();
		
		// JSON null gives a null result and still fires the listener with null, matching getList.
		if ( state == State.VALUE_NULL ) {
			if ( listener != null ) {
				listener.onAdd(null);
			}
			obj = null;
			return obj;
		} else if ( state != State.START_HASH ) {
			if ( state == State.START_ARRAY ) {
				throw new JsonFormatException("not started '{'! Do you want the json array?");
			} else {
				throw new JsonFormatException("not started '{'!");
			}
		}
		
		// Each KEY's value must be fully consumed, either by parseValue or by discardValue. If one
		// is left, the next getEventType returns a value token instead of KEY and the loop throws.
		for (state = p.getEventType(); state != State.END_HASH; state = p.getEventType()) {
			if ( state == State.KEY ) {
				final String key = p.getValueString();
				if ( !parseValue(p, listener, key, obj) ) {
					// Unknown keys are skipped rather than rejected, so extra fields in the input
					// do not fail the parse.
					p.discardValue();   // skip unknown value
				}
			} else {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + state);
			}
		}
		
		// Fires only after all fields are set. Objects nested inside this one have already fired,
		// so the listener sees inner objects before outer ones.
		if ( listener != null ) {
			listener.onAdd(obj);
		}
		
		return obj;
	}
	
	/**
	 * Returns true only when the key matched and its value was consumed. On false the value is
	 * still pending and the caller must discard it.
	 */
	public static boolean parseValue(final JsonPullParser p, final OnJsonObjectAddListener listener, final String key, final NotebookMessageJson obj) throws IOException, JsonFormatException {
		
		if ( "id".equals(key) ) {
			// Advances onto the value token; getValueLong reads the current token, not the next
			// one.
			p.getEventType();
			// Narrowing keeps the low 32 bits, so 2147483648 in the input becomes -2147483648. The
			// same applies to page_id and user_id.
			obj.setId((int)p.getValueLong());
		}
		else if ( "page_id".equals(key) ) {
			p.getEventType();
			obj.setPageId((int)p.getValueLong());
		}
		else if ( "message".equals(key) ) {
			p.getEventType();
			obj.setMessage(p.getValueString());
		}
		else if ( "created_at".equals(key) ) {
			p.getEventType();
			obj.setCreatedAt(p.getValueString());
		}
		else if ( "is_friend".equals(key) ) {
			// No getEventType before this call, because parserBoolean is handed the parser and
			// reads the value token itself.
			obj.setFriendFlg(JsonParseUtil.parserBoolean(p));
		}
		else if ( "user_id".equals(key) ) {
			p.getEventType();
			obj.setUserId((int)p.getValueLong());
		}
		else if ( "user_name".equals(key) ) {
			p.getEventType();
			obj.setUserName(p.getValueString());
		}
		else if ( "thumb_url".equals(key) ) {
			p.getEventType();
			obj.setThumbUrl(p.getValueString());
		}

		else {
			return false;
		}

		return true;
	}

	/**
	 * {@link JsonPullParser#DEFAULT_CHARSET} で書き出します。
	 * @param out encodeしたデータの書き出し先
	 * @param objs encodeするModelのリスト
	 * @exception IOException 入出力異常。
	 * @see {@link JsonPullParser#DEFAULT_CHARSET}
	 */
	public static void encodeList(final OutputStream out, final List<? extends NotebookMessageJson> objs) throws IOException {
		// The writer is never closed, so the caller's stream stays open. The flush in the callee
		// is what pushes the encoded bytes through to out.
		OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(writer, objs);
	}
	
	/**
	 * @param out encodeしたデータの書き出し先
	 * @param objs encodeするModelのリスト
	 * @exception IOException 入出力異常。
	 */
	public static void encodeList(final Writer out, final List<? extends NotebookMessageJson> objs) throws IOException {
		encodeListNullToBlank(out, objs);
	}
	
	/**
	 * @param out encodeしたデータの書き出し先
	 * @param objs encodeするModelのリスト
	 * @exception IOException 入出力異常。
	 */
	public static void encodeListNullToBlank(final Writer out, final List<? extends NotebookMessageJson> objs) throws IOException {
		// A null list is written as "[]" so the output is always a JSON array;
		// encodeListNullToNull writes null instead.
		if ( objs == null ) {
			out.write("[]");
			out.flush();
		} else {
			encodeListNullToNull(out, objs);
		}
	}
	
	/**
	 * @param out encodeしたデータの書き出し先
	 * @param objs encodeするModelのリスト
	 * @exception IOException 入出力異常。
	 */
	public static void encodeListNullToNull(final Writer out, final List<? extends NotebookMessageJson> objs) throws IOException {
		if ( objs == null ) {
			out.write("null");
			out.flush();
		} else {
			JsonUtil.startArray(out);
			int objsSize = objs.size();
			for ( int i = 0; i < objsSize; i++ ) {
				NotebookMessageJson v = objs.get(i);
				// Null elements are written as the literal null and keep their position.
				encodeNullToNull(out, v);
				
				// Separators go only between elements: three elements produce two commas and no
				// trailing one.
				if ( i + 1 < objsSize ) {
					JsonUtil.addSeparator(out);
				}
			}
			JsonUtil.endArray(out);
			out.flush();
		}
	}

	/**
	 * {@link JsonPullParser#DEFAULT_CHARSET} で書き出します。
	 * @param out encodeしたデータの書き出し先
	 * @param obj encodeするModel
	 * @exception IOException 入出力異常。
	 * @see {@link JsonPullParser#DEFAULT_CHARSET}
	 */
	public static void encode(final OutputStream out, final NotebookMessageJson obj) throws IOException {
		OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(writer, obj);
	}

	/**
	 * @param out encodeしたデータの書き出し先
	 * @param obj encodeするModel
	 * @exception IOException 入出力異常。
	 */
	public static void encode(final Writer out, final NotebookMessageJson obj) throws IOException {
		encodeNullToBlank(out, obj);
	}
	
	/**
	 * @param out encodeしたデータの書き出し先
	 * @param obj encodeするModel
	 * @exception IOException 入出力異常。
	 */
	public static void encodeNullToBlank(final Writer out, final NotebookMessageJson obj) throws IOException {
		if ( obj == null ) {
			out.write("{}");
			out.flush();
		} else {
			encodeNullToNull(out, obj);
		}
	}
	
	/**
	 * @param out encodeしたデータの書き出し先
	 * @param obj encodeするModel
	 * @exception IOException 入出力異常。
	 */
	public static void encodeNullToNull(final Writer out, final NotebookMessageJson obj) throws IOException {
		// This branch does not flush. When reached from encodeListNullToNull, the flush after
		// endArray covers it.
		if ( obj == null ) {
			out.write("null");
		} else {
			JsonUtil.startHash(out);
			encodeValue(out, obj);
			JsonUtil.endHash(out);
			out.flush();
		}
	}

	/**
	 * Writes all eight keys in a fixed order with a separator between each pair and none after the
	 * last. The key strings must stay identical to those in parseValue for the output to read
	 * back. Always returns true.
	 */
	public static boolean encodeValue(final Writer out, final NotebookMessageJson obj) throws IOException {

		JsonUtil.putKey(out, "id");
		JsonUtil.put(out, obj.getId());
		JsonUtil.addSeparator(out);
		JsonUtil.putKey(out, "page_id");
		JsonUtil.put(out, obj.getPageId());
		JsonUtil.addSeparator(out);
		JsonUtil.putKey(out, "message");
		JsonUtil.put(out, obj.getMessage());
		JsonUtil.addSeparator(out);
		JsonUtil.putKey(out, "created_at");
		JsonUtil.put(out, obj.getCreatedAt());
		JsonUtil.addSeparator(out);
		JsonUtil.putKey(out, "is_friend");
		JsonUtil.put(out, obj.getFriendFlg());
		JsonUtil.addSeparator(out);
		JsonUtil.putKey(out, "user_id");
		JsonUtil.put(out, obj.getUserId());
		JsonUtil.addSeparator(out);
		JsonUtil.putKey(out, "user_name");
		JsonUtil.put(out, obj.getUserName());
		JsonUtil.addSeparator(out);
		JsonUtil.putKey(out, "thumb_url");
		JsonUtil.put(out, obj.getThumbUrl());

		return true;
	}
}
