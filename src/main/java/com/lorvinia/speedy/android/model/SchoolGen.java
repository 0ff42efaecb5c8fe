/*
 * Converts between JSON and CaizProfile.School objects, which carry a single mapped field, name.
 * All read overloads end in the parser-taking getList and get. get consumes one object's events,
 * keeps name through parseValue, discards every other key's value, and reports the finished object
 * to the optional listener. The write side wraps output in a writer, chooses how a top-level null
 * is written, and has encodeValue emit the name key and its value.
 */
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

public class SchoolGen{
	/** JSON配列の要素を {@link CaizProfile.School} 化</br>
	 * on Memory */
	public static List<CaizProfile.School> getList(String json) throws IOException, JsonFormatException{
		return getList(JsonPullParser.newParser(json), null);
	}

	/** JSON配列の要素を {@link CaizProfile.School} 化</br>
	 * on Memory */
	public static List<CaizProfile.School> getList(String json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException{
		JsonPullParser parser = JsonPullParser.newParser(json);
		return getList(parser, listener);
	}

	/** JSON配列の要素を {@link CaizProfile.School} 化 */
	public static List<CaizProfile.School> getList(InputStream inputStream) throws IOException, JsonFormatException{
		return getList(JsonPullParser.newParser(inputStream), null);
	}

	/** JSON配列の要素を {@link CaizProfile.School} 化 */
	public static List<CaizProfile.School> getList(InputStream inputStream, OnJsonObjectAddListener listener) throws IOException, JsonFormatException{
		JsonPullParser parser = JsonPullParser.newParser(inputStream);
		return getList(parser, listener);
	}
	
	/** JSON配列の要素を {@link CaizProfile.School} 化 */
	public static List<CaizProfile.School> getList(JsonPullParser parser) throws IOException, JsonFormatException{
		return getList(parser, null);
	}

	/** JSON配列の要素を {@link CaizProfile.School} 化 */
	public static List<CaizProfile.School> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException{
		// A JSON null yields null after calling onAdd(null). Only a real array yields a list, and
		// "[]" gives an empty one.
		List<CaizProfile.School> list = new ArrayList<CaizProfile.School>();

		State state = parser.getEventType();

		if(state == State.VALUE_NULL) {
			/*
			 * nullの時
			 */
			if(listener != null){
				listener.onAdd(null);
			}
			return null;
		} else if(state == State.START_ARRAY) {
			// Peeking keeps the element's first event for get(), and each null element becomes a
			// null entry in the list.
			while(parser.lookAhead() != State.END_ARRAY){
				CaizProfile.School tmp = get(parser, listener);
				list.add(tmp);
			}
			// Consuming END_ARRAY leaves the parser just past the array, so an enclosing parser
			// can go on with its next key.
			parser.getEventType(); // skip END_ARRAY
		} else if(state == State.START_HASH){
			throw new JsonFormatException("not started '['!, Do you want the json hash?");
		}else{
			throw new JsonFormatException("not started '['!");
		}

		return list;
	}
	
	
	/** JSONの要素を {@link CaizProfile.School} 化</br>
	 * on Memory
	 * @return {@link CaizProfile.School} オブジェクト */
	public static CaizProfile.School get(String json) throws IOException, JsonFormatException{
		return get(JsonPullParser.newParser(json), null);
	}
	
	/** JSONの要素を {@link CaizProfile.School} 化</br>
	 * on Memory
	 * @return {@link CaizProfile.School} オブジェクト */
	public static CaizProfile.School get(String json, OnJsonObjectAddListener listener ) throws IOException, JsonFormatException{
		JsonPullParser parser = JsonPullParser.newParser(json);
		return get(parser, listener);
	}

	/** JSONの要素を {@link CaizProfile.School} 化
	 * @return {@link CaizProfile.School} オブジェクト */
	public static CaizProfile.School get(InputStream inputStream) throws IOException, JsonFormatException{
		return get(JsonPullParser.newParser(inputStream), null);
	}
	
	/** JSONの要素を {@link CaizProfile.School} 化
	 * @return {@link CaizProfile.School} オブジェクト */
	public static CaizProfile.School get(InputStream inputStream, OnJsonObjectAddListener listener) throws IOException, JsonFormatException{
		JsonPullParser parser = JsonPullParser.newParser(inputStream);
		return get(parser, listener);
	}

	/** JSONの要素を {@link CaizProfile.School} 化
	 * @return {@link CaizProfile.School} オブジェクト */
	public static CaizProfile.School get(JsonPullParser parser) throws IOException, JsonFormatException{
		return get(parser, null);
	}

	/** JSONの要素を {@link CaizProfile.School} 化
	 * @return {@link CaizProfile.School} オブジェクト */
	public static CaizProfile.School get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException{
		CaizProfile.School obj = new CaizProfile.School();

		// The first event decides the shape. A null returns null after notifying the listener,
		// START_HASH continues, and anything else, including an array, throws JsonFormatException.
		State state = parser.getEventType();

		if(state == State.VALUE_NULL) {
			/*
			 * nullの時
			 */
			if(listener != null){
				listener.onAdd(null);
			}
			return null;
		} else if(state == State.START_HASH){
			;
		} else if(state == State.START_ARRAY){
			throw new JsonFormatException("not started '{'! Do you want the json array?");
		} else {
			throw new JsonFormatException("not started '{'!");
		}

		// Each pass starts just before a KEY or END_HASH. For {"name":"A","city":"B"}, name is
		// read into obj, the value of city is discarded, and END_HASH stops the loop.
		while(true){

			state = parser.getEventType();
			if(state == State.END_HASH){
				break;
			}

			if(state != State.KEY){
				throw new JsonFormatException("expect KEY. we got unexpected value. " + state);
			}

			String key = parser.getValueString();
			boolean found = parseValue(parser, listener, key, obj);
			if(found == false){
				// TODO ヒットしなかった時の処理オプション...必要か?
				parser.discardValue();
			}

		}

		if(listener != null){
			listener.onAdd(obj);
		}

		return obj;
	}

	/**
	 * Returns true only for name, after advancing from the KEY to its value with getEventType.
	 * Returning false tells get() to discard the value instead, so a new field needs a branch that
	 * consumes exactly one value.
	 */
	public static boolean parseValue(
			JsonPullParser parser,
			OnJsonObjectAddListener listener,
			String key, CaizProfile.School obj) throws IOException, JsonFormatException{
		boolean found = false;

		if("name".equals(key)){
			found = true;

			parser.getEventType(); // move to the value
			obj.setName(parser.getValueString());

		}

		return found;
	}

	
	/** {@link CaizProfile.School} を {@link List} にあつめたものを書き込む */
	public static void encodeList(OutputStream out, List<? extends CaizProfile.School> objs) throws IOException {
		// The wrapper is not closed, but the flush on every path of encodeListNullToBlank pushes
		// its bytes to out.
		OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(writer, objs);
	}

	/** {@link CaizProfile.School} を {@link List} にあつめたものを書き込む */
	public static void encodeList(Writer writer, List<? extends CaizProfile.School> objs) throws IOException {
		encodeListNullToBlank(writer, objs);
	}
	
	/** {@link CaizProfile.School} を {@link List} にあつめたものを書き込む<br>
	 * null な{@link CaizProfile.School}はJSONの要素としては何も無いとして扱う
	 */
	public static void encodeListNullToBlank(Writer writer, List<? extends CaizProfile.School> objs) throws IOException {
		// Only a null list becomes "[]"; null elements in a non-null list are written as null by
		// encodeListNullToNull.
		if(objs == null){
			writer.write("[]");
			writer.flush();
			return;
		}else{
			encodeListNullToNull(writer, objs);
		}
	}
	
	/** {@link CaizProfile.School} を {@link List} にあつめたものを書き込む<br>
	 * null な{@link CaizProfile.School}はJSONの要素としてもnullとして扱う
	 */
	public static void encodeListNullToNull(Writer writer, List<? extends CaizProfile.School> objs) throws IOException {
		if(objs == null){
			writer.write("null");
			writer.flush();
			return;
		}else{
			;
		}

		JsonUtil.startArray(writer);
		int Count = objs.size();
		// For one element Count is 1 and i+1<1 is false, so no separator is written:
		// [{"name":...}].
		for (int i = 0; i < Count; i++) {
			CaizProfile.School obj = objs.get(i);
			encodeNullToNull(writer, obj);
			if(i + 1 < Count){
				JsonUtil.addSeparator(writer);
			}
		}
		JsonUtil.endArray(writer);
		writer.flush();
		return;
	}


	/** {@link CaizProfile.School} を書き込む */
	public static void encode(OutputStream out, CaizProfile.School obj) throws IOException{
		OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(writer, obj);
	}

	/** {@link CaizProfile.School} を書き込む */
	public static void encode(Writer writer, CaizProfile.School obj) throws IOException{
		encodeNullToBlank(writer, obj);
	}
	
	/** {@link CaizProfile.School} を書き込む<br>
	 * null な{@link CaizProfile.School}はJSONの要素としては何も無いとして扱う
	 */
	public static void encodeNullToBlank(Writer writer, CaizProfile.School obj) throws IOException{
		// A null School at top level becomes "{}", not null; lists use encodeNullToNull instead.
		if(obj == null){
			writer.write("{}");
			writer.flush();
			return;
		}else{
			encodeNullToNull(writer, obj);
		}
	}

	/** {@link CaizProfile.School} を書き込む<br>
	 * null な{@link CaizProfile.School}はJSONの要素としてもnullとして扱う
	 */
	public static void encodeNullToNull(Writer writer, CaizProfile.School obj) throws IOException{
		if(obj == null){
			writer.write("null");
			return;
		}else{
			;
		}
		JsonUtil.startHash(writer);
		encodeValue(writer, obj);
		JsonUtil.endHash(writer);
		writer.flush();
	}

	/**
	 * With a single field no separator is needed, so the output between the braces is just "name"
	 * followed by its value. The return value is always true.
	 */
	public static boolean encodeValue(Writer writer, CaizProfile.School obj) throws IOException{
		JsonUtil.putKey(writer, "name");
		JsonUtil.put(writer, obj.getName());

		return true;
	}
}
