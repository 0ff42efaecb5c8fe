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
 * モデル の読み書き機能を提供します。
 */
public class NotebookMessagesJsonGen {

	/**
	 * JSONの文字列から変換します。
	 * @param jsonStr パースするJSON文字列。
	 * @return JSONの文字列から生成されたinstance
	 * @exception IOException 入出力異常。
	 * @exception JsonFormatException json読み取りに失敗した時。
	 */
	public static List<NotebookMessagesJson> getList(final String jsonStr) throws IOException, JsonFormatException {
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
	public static List<NotebookMessagesJson> getList(final String jsonStr, final OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser jp = JsonPullParser.newParser(jsonStr);
		return getList(jp, listener);
	}
	
	/**
	 * @param in パースするJSONのストリーム
	 * @return JSONの文字列から生成されたinstance
	 * @exception IOException 入出力異常。
	 * @exception JsonFormatException json読み取りに失敗した時
	 */
	public static List<NotebookMessagesJson> getList(final InputStream in) throws IOException, JsonFormatException {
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
	public static List<NotebookMessagesJson> getList(final InputStream in, final OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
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
	public static List<NotebookMessagesJson> getList(final JsonPullParser p) throws IOException, JsonFormatException {
		// Shorthand for getList(p, null).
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
	public static List<NotebookMessagesJson> getList(final JsonPullParser p, final OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		
		// Thrown away if the input is JSON null; the caller then gets null, not an empty list.
		List<NotebookMessagesJson> result = new ArrayList<NotebookMessagesJson>();
		
		State state = p.getEventType();
		
		// JSON null notifies the listener with null and returns null.
		if ( state == State.VALUE_NULL ) {
			if ( listener != null ) {
				listener.onAdd(null);
			}
			result = null;
			return result;
		} else if ( state != State.START_ARRAY ) {
			// '{' gets a hint that a single object, via get, was probably intended.
			if ( state == State.START_HASH ) {
				throw new JsonFormatException("not started '['!, Do you want the json hash?");
			} else {
				throw new JsonFormatException("not started '['!");
			}
		}
		
		// Peeking leaves the element's start token for get to read. An empty array yields an empty
		// list.
		while ( p.lookAhead() != State.END_ARRAY ) {
			NotebookMessagesJson tmp = get(p, listener);
			result.add(tmp);
		}
		// Consumes ']' so the parser sits just past the array for whatever reads next.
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
	public static NotebookMessagesJson get(final String jsonStr) throws IOException, JsonFormatException {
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
	public static NotebookMessagesJson get(final String jsonStr, final OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser jp = JsonPullParser.newParser(jsonStr);
		return get(jp, listener);
	}
	
	/**
	 * @param in パースするJSONのストリーム
	 * @return JSONの文字列から生成されたinstance
	 * @exception IOException 入出力異常。
	 * @exception JsonFormatException json読み取りに失敗した時。
	 */
	public static NotebookMessagesJson get(final InputStream in) throws IOException, JsonFormatException {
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
	public static NotebookMessagesJson get(final InputStream in, final OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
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
	public static NotebookMessagesJson get(final JsonPullParser p) throws IOException, JsonFormatException {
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
	public static NotebookMessagesJson get(final JsonPullParser p, final OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {
		
		// Discarded if the input is JSON null.
		NotebookMessagesJson obj = new NotebookMessagesJson();
		
		State state = p.getEventType();
		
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
		
		// Every value after a KEY must be consumed before the next iteration, or the loop sees a
		// value token and throws.
		for (state = p.getEventType(); state != State.END_HASH; state = p.getEventType()) {
			if ( state == State.KEY ) {
				final String key = p.getValueString();
				if ( !parseValue(p, listener, key, obj) ) {
					// Keys other than resources are skipped, in line with
					// treatUnknownKeyAsError=false on the model.
					p.discardValue();   // skip unknown value
				}
			} else {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + state);
			}
		}
		
		// By this point every message in resources has already been passed to the listener, so the
		// container is notified last.
		if ( listener != null ) {
			listener.onAdd(obj);
		}
		
		return obj;
	}
	
	/**
	 * Returns false when the key is not handled, leaving its value for the caller to discard.
	 */
	public static boolean parseValue(final JsonPullParser p, final OnJsonObjectAddListener listener, final String key, final NotebookMessagesJson obj) throws IOException, JsonFormatException {
		
		if ( "resources".equals(key) ) {
			// No getEventType first: getList reads the '[' or null token itself and consumes
			// through ']'. A JSON null here leaves resources null and fires onAdd(null). The
			// listener is passed down so each message is reported too.
			obj.setResources(NotebookMessageJsonGen.getList(p, listener));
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
	public static void encodeList(final OutputStream out, final List<? extends NotebookMessagesJson> objs) throws IOException {
		OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(writer, objs);
	}
	
	/**
	 * @param out encodeしたデータの書き出し先
	 * @param objs encodeするModelのリスト
	 * @exception IOException 入出力異常。
	 */
	public static void encodeList(final Writer out, final List<? extends NotebookMessagesJson> objs) throws IOException {
		encodeListNullToBlank(out, objs);
	}
	
	/**
	 * @param out encodeしたデータの書き出し先
	 * @param objs encodeするModelのリスト
	 * @exception IOException 入出力異常。
	 */
	public static void encodeListNullToBlank(final Writer out, final List<? extends NotebookMessagesJson> objs) throws IOException {
		// A null list becomes "[]" so the output is always an array.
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
	public static void encodeListNullToNull(final Writer out, final List<? extends NotebookMessagesJson> objs) throws IOException {
		if ( objs == null ) {
			out.write("null");
			out.flush();
		} else {
			JsonUtil.startArray(out);
			int objsSize = objs.size();
			for ( int i = 0; i < objsSize; i++ ) {
				NotebookMessagesJson v = objs.get(i);
				encodeNullToNull(out, v);
				
				// Commas only between elements: two elements give one separator.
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
	public static void encode(final OutputStream out, final NotebookMessagesJson obj) throws IOException {
		OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(writer, obj);
	}

	/**
	 * @param out encodeしたデータの書き出し先
	 * @param obj encodeするModel
	 * @exception IOException 入出力異常。
	 */
	public static void encode(final Writer out, final NotebookMessagesJson obj) throws IOException {
		encodeNullToBlank(out, obj);
	}
	
	/**
	 * @param out encodeしたデータの書き出し先
	 * @param obj encodeするModel
	 * @exception IOException 入出力異常。
	 */
	public static void encodeNullToBlank(final Writer out, final NotebookMessagesJson obj) throws IOException {
		if ( obj == null ) {
			// A null container is written as "{}". Reading that back gives an object whose
			// resources is null, not a null object.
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
	public static void encodeNullToNull(final Writer out, final NotebookMessagesJson obj) throws IOException {
		// No flush on this branch; a surrounding list flushes after its closing bracket.
		if ( obj == null ) {
			out.write("null");
		} else {
			JsonUtil.startHash(out);
			encodeValue(out, obj);
			JsonUtil.endHash(out);
			out.flush();
		}
	}

	public static boolean encodeValue(final Writer out, final NotebookMessagesJson obj) throws IOException {

		JsonUtil.putKey(out, "resources");
		// Null resources are written as null, not "[]", so a null list survives a write and read.
		// The inner call also flushes partway through the object.
		NotebookMessageJsonGen.encodeListNullToNull(out, obj.getResources());

		return true;
	}
}
