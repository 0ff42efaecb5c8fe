/*
 * Converts between JSON text and ContentsJson objects. Input from a String or InputStream becomes
 * a JsonPullParser that get and getList walk token by token. get reads each key and passes it to
 * parseValue, which fills the matching field or returns false so that get can discard the value.
 * Nested content lists go through ContentJsonGen with the same parser and listener, while id
 * lists, string lists and the hint use library helpers. Output runs through encode or encodeList,
 * which choose how a top-level null is written, then encodeValue writes all seven keys in a fixed
 * order. Each helper must consume exactly its own value from the shared parser, or the next key
 * would be misread.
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
import net.vvakame.util.jsonpullparser.util.JsonHash;
import net.vvakame.util.jsonpullparser.util.JsonParseUtil;
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

/**
 * ContentsJson と JSON の相互変換
 */
public class ContentsJsonGen {

	/**
	 * List&lt;ContentsJson>に変換(コンバート)します.
	 */
	public static List<ContentsJson> getList(
			final String json
			) throws IOException, JsonFormatException {
		
		// Builds a parser over the whole input and defers to the parser-based overload, so every
		// overload follows one set of rules.
		final JsonPullParser parser = JsonPullParser.newParser(json);
		
		return getList(parser, null);
	}
	
	/**
	 * List&lt;ContentsJson>に変換(コンバート)します.
	 * @param listener トリガーとなるオブジェクトが追加された際に呼び出されるリスナー
	 */
	public static List<ContentsJson> getList(
			final String json, final OnJsonObjectAddListener listener
			) throws IOException, JsonFormatException {
		
		final JsonPullParser parser = JsonPullParser.newParser(json);
		
		return getList(parser, listener);
	}
	
	/**
	 * List&lt;ContentsJson>に変換(コンバート)します.
	 */
	public static List<ContentsJson> getList(
			final InputStream json
			) throws IOException, JsonFormatException {
		
		final JsonPullParser parser = JsonPullParser.newParser(json);
		
		return getList(parser, null);
	}
	
	/**
	 * List&lt;ContentsJson>に変換(コンバート)します.
	 * @param listener トリガーとなるオブジェクトが追加された際に呼び出されるリスナー
	 */
	public static List<ContentsJson> getList(
			final InputStream json, final OnJsonObjectAddListener listener
			) throws IOException, JsonFormatException {
		
		final JsonPullParser parser = JsonPullParser.newParser(json);
		
		return getList(parser, listener);
	}
	
	/**
	 * List&lt;ContentsJson>に変換(コンバート)します.
	 */
	public static List<ContentsJson> getList(
			final JsonPullParser parser
			) throws IOException, JsonFormatException {
		
		return getList(parser, null);
	}
	
	/**
	 * List&lt;ContentsJson>に変換(コンバート)します.
	 * @param listener トリガーとなるオブジェクトが追加された際に呼び出されるリスナー
	 */
	public static List<ContentsJson> getList(
			final JsonPullParser parser, final OnJsonObjectAddListener listener
			) throws IOException, JsonFormatException {
		
		// Created up front but returned only for a real array; a JSON null gives null and "[]"
		// gives this list empty.
		List<ContentsJson> list = new ArrayList<ContentsJson>();
		
		// getEventType consumes the opening bracket, leaving each element's opening brace for get
		// to consume.
		final State firstState = parser.getEventType();
		if ( firstState == State.VALUE_NULL ) {
			
			if ( listener != null ) {
				listener.onAdd(null);
			}
			
			return null;
			
		} else if ( firstState != State.START_ARRAY ) {
			
			// An object where an array was expected gets a message of its own, pointing the caller
			// toward get.
			if ( firstState == State.START_HASH ) {
				throw new JsonFormatException("not started '['!, Do you want the json hash?");
			} else {
				throw new JsonFormatException("not started '['!");
			}
		}

		// lookAhead peeks without consuming, so the loop ends with the closing bracket still in
		// the stream and the getEventType below reads it; leaving the parser on the following
		// token lets this list sit inside a larger document.
		while ( parser.lookAhead() != State.END_ARRAY ) {
			final ContentsJson tmp = get(parser, listener);
			
			list.add(tmp);
		}
		
		// 閉じ括弧を読み進める
		parser.getEventType();
		
		return list;
	}
	
	/**
	 * ContentsJsonに変換(コンバート)します.
	 */
	public static ContentsJson get(
			final String json
			) throws IOException, JsonFormatException {
		
		final JsonPullParser parser = JsonPullParser.newParser(json);
		
		return get(parser, null);
	}
	
	/**
	 * ContentsJsonに変換(コンバート)します.
	 * @param listener トリガーとなるオブジェクトが追加された際に呼び出されるリスナー
	 */
	public static ContentsJson get(
			final String json, final OnJsonObjectAddListener listener
			) throws IOException, JsonFormatException {
		
		final JsonPullParser parser = JsonPullParser.newParser(json);
		
		return get(parser, listener);
	}
	
	/**
	 * ContentsJsonに変換(コンバート)します.
	 */
	public static ContentsJson get(
			final InputStream json
			) throws IOException, JsonFormatException {
		
		final JsonPullParser parser = JsonPullParser.newParser(json);
		
		return get(parser, null);
	}
	
	/**
	 * ContentsJsonに変換(コンバート)します.
	 * @param listener トリガーとなるオブジェクトが追加された際に呼び出されるリスナー
	 */
	public static ContentsJson get(
			final InputStream json, final OnJsonObjectAddListener listener
			) throws IOException, JsonFormatException {
		
		final JsonPullParser parser = JsonPullParser.newParser(json);
		
		return get(parser, listener);
	}
	
	/**
	 * ContentsJsonに変換(コンバート)します.
	 */
	public static ContentsJson get(
			final JsonPullParser parser
			) throws IOException, JsonFormatException {
		
		return get(parser, null);
	}
	
	/**
	 * ContentsJsonに変換(コンバート)します.
	 * @param listener トリガーとなるオブジェクトが追加された際に呼び出されるリスナー
	 */
	public static ContentsJson get(
			final JsonPullParser parser, final OnJsonObjectAddListener listener
			) throws IOException, IllegalStateException, JsonFormatException {
		
		// Allocated before the first token is checked; on a JSON null it is dropped and null is
		// returned.
		ContentsJson obj = new ContentsJson();
		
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
		
		// Each pass must start on a KEY token; parseValue or discardValue then consumes the whole
		// value, so the next read is either another KEY or the closing brace that ends the loop.
		for (State state = parser.getEventType(); state != State.END_HASH; state = parser.getEventType()) {
			
			if ( state != State.KEY ) {
				
				throw new JsonFormatException("expect KEY. we got unexpected value. " + state);
			}
			
			final String key = parser.getValueString();
			// Unknown keys are not errors: for {"new_ids": [1, 2], "other": {"a": 1}} the ids are
			// stored and the whole nested "other" object is skipped.
			if ( !parseValue(parser, listener, key, obj) ) {
				
				// 不明項目を読み捨て
				parser.discardValue();
			}
		}
		
		if ( listener != null ) {
			// The object is reported after its fields are read, so anything reported while the
			// nested resource and recommended content lists are parsed comes first.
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
			final JsonPullParser parser, final OnJsonObjectAddListener listener, final String key, ContentsJson obj
			) throws IOException, JsonFormatException {
		
		// Keys are matched exactly; when a key repeats, the later value overwrites the field, and
		// keys absent from the input leave their fields null.
		if ( "resources".equals(key) ) {
			
			obj.setResources(ContentJsonGen.getList(parser, listener));
		} else if ( "new_ids".equals(key) ) {
			
			// The library helper reads the whole array value, such as [3, 5, 8], into a list of
			// Integer.
			obj.setNewIds(JsonParseUtil.parserIntegerList(parser));
		} else if ( "recommended_contents".equals(key) ) {
			
			obj.setRecommendedContents(ContentJsonGen.getList(parser, listener));
		} else if ( "recommended_search_words".equals(key) ) {
			
			obj.setRecommendedSearchWords(JsonParseUtil.parserStringList(parser));
		} else if ( "hint".equals(key) ) {
			
			// The hint is read as a generic hash, so its inner keys are kept without being matched
			// against any model.
			obj.setHint(JsonHash.fromParser(parser));
		} else if ( "search_condition".equals(key) ) {
			
			// 値まで読み進める
			parser.getEventType();
			// Unlike the other keys, this value is read by hand: the getEventType call above
			// consumes the value token, and getValueString returns its text.
			obj.setSearchCondition(parser.getValueString());
		} else if ( "hot_keywords".equals(key) ) {
			
			obj.setHotKeywords(JsonParseUtil.parserStringList(parser));
		} else {
			
			// false tells get that the value is still unread, so get must discard it before the
			// next key.
			return false;
		}
		
		return true;
	}
	
	////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////
	
	/**
	 * List&lt;ContentsJson>からJSONに変換します.nullなら[]と書き出します.
	 */
	public static void encodeList(
			final OutputStream out, final List<? extends ContentsJson> list
			) throws IOException {
		
		// Wraps out in the parser's default charset without closing it; the flush calls below move
		// the text through to out.
		final Writer writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		
		encodeListNullToBlank(writer, list);
	}
	
	/**
	 * List&lt;ContentsJson>からJSONに変換します.nullなら[]と書き出します.
	 */
	public static void encodeList(
			final Writer writer, final List<? extends ContentsJson> list
			) throws IOException {
		
		encodeListNullToBlank(writer, list);
	}
	
	/**
	 * List&lt;ContentsJson>からJSONに変換します.nullなら[]と書き出します.
	 */
	public static void encodeListNullToBlank(
			final Writer writer, final List<? extends ContentsJson> list
			) throws IOException {
		
		// At the top level a null list is written as "[]"; encodeListNullToNull, used for elements
		// and nested values, writes null instead.
		if ( list == null ) {
			
			writer.write("[]");
			writer.flush();
		} else {
			
			encodeListNullToNull(writer, list);
		}
	}
	
	/**
	 * List&lt;ContentsJson>からJSONに変換します.nullならnullと書き出します.
	 */
	public static void encodeListNullToNull(
			final Writer writer, final List<? extends ContentsJson> list
			) throws IOException {
		
		if ( list == null ) {
			
			writer.write("null");
			writer.flush();
		} else {
			
			JsonUtil.startArray(writer);
			
			int count = 0;
			final int size = list.size();
			// Separators go only between elements: with two elements count+1 < size holds at count
			// 0 and fails at count 1, giving [x,y]; an empty list writes [].
			while ( count < size ) {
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
	 * ContentsJsonからJSONに変換します.nullなら{}と書き出します.
	 */
	public static void encode(
			final OutputStream out, final ContentsJson obj
			) throws IOException {
		
		final Writer writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		
		encodeNullToBlank(writer, obj);
	}
	
	/**
	 * ContentsJsonからJSONに変換します.nullなら{}と書き出します.
	 */
	public static void encode(
			final Writer writer, final ContentsJson obj
			) throws IOException {
		
		encodeNullToBlank(writer, obj);
	}
	
	/**
	 * ContentsJsonからJSONに変換します.nullなら{}と書き出します.
	 */
	public static void encodeNullToBlank(
			final Writer writer, final ContentsJson obj
			) throws IOException {
		
		// A null top-level object is written as {}, while a null inside an array comes out as
		// null.
		if ( obj == null ) {
			
			writer.write("{}");
			writer.flush();
		} else {
			
			encodeNullToNull(writer, obj);
		}
	}
	
	/**
	 * ContentsJsonからJSONに変換します.nullならnullと書き出します.
	 */
	public static void encodeNullToNull(
			final Writer writer, final ContentsJson obj
			) throws IOException {
		
		if ( obj == null ) {
			
			// No flush on this branch; inside encodeListNullToNull a single flush after the
			// closing bracket covers it.
			writer.write("null");
		} else {
			
			JsonUtil.startHash(writer);
			encodeValue(writer, obj);
			JsonUtil.endHash(writer);
			
			writer.flush();
		}
	}
	
	/**
	 * ContentsJsonの各属性をJSONに変換します.
	 */
	public static boolean encodeValue(
			final Writer writer, ContentsJson obj
			) throws IOException {
		
		// Every key is written whatever its value, with a separator after each one but the last,
		// so the output always holds these seven keys in this order.
		JsonUtil.putKey(writer, "resources");
		ContentJsonGen.encodeListNullToNull(writer, obj.getResources());
		JsonUtil.addSeparator(writer);
		
		JsonUtil.putKey(writer, "new_ids");
		JsonUtil.putIntegerList(writer, obj.getNewIds());
		JsonUtil.addSeparator(writer);
		
		JsonUtil.putKey(writer, "recommended_contents");
		ContentJsonGen.encodeListNullToNull(writer, obj.getRecommendedContents());
		JsonUtil.addSeparator(writer);
		
		JsonUtil.putKey(writer, "recommended_search_words");
		JsonUtil.putStringList(writer, obj.getRecommendedSearchWords());
		JsonUtil.addSeparator(writer);
		
		JsonUtil.putKey(writer, "hint");
		// A present hint writes itself; otherwise an explicit JSON null keeps the key paired with
		// a value.
		if ( obj.getHint() != null ) {
			obj.getHint().toJson(writer);
		} else {
			JsonUtil.put(writer, (Object)null);
		}
		JsonUtil.addSeparator(writer);
		
		JsonUtil.putKey(writer, "search_condition");
		// The key is written even when the search condition is null, and put writes the value.
		JsonUtil.put(writer, obj.getSearchCondition());
		JsonUtil.addSeparator(writer);
		
		JsonUtil.putKey(writer, "hot_keywords");
		JsonUtil.putStringList(writer, obj.getHotKeywords());
		
		return true;
	}
}
