/*
 * Converts between JSON and Responses, a wrapper whose only mapped field is the "responses" array
 * of Response objects. The String, InputStream and parser overloads of getList and get all end in
 * the parser-taking versions. get walks the object's keys, and parseValue hands the array to
 * ResponseGen.getList on the same parser and listener. Encoding mirrors this: it writes one key
 * and passes the array to ResponseGen.encodeListNullToNull.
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

public class ResponsesGen{
	/** JSON配列の要素を{@link Responses}化</br>
	 * on Memory */
	public static List<Responses> getList(String json) throws IOException, JsonFormatException{
		return getList(JsonPullParser.newParser(json), null);
	}

	/** JSON配列の要素を{@link Responses}化</br>
	 * on Memory */
	public static List<Responses> getList(String json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException{
		JsonPullParser parser = JsonPullParser.newParser(json);
		return getList(parser, listener);
	}

	/** JSON配列の要素を{@link Responses}化 */
	public static List<Responses> getList(InputStream inputStream) throws IOException, JsonFormatException{
		return getList(JsonPullParser.newParser(inputStream), null);
	}

	/** JSON配列の要素を{@link Responses}化 */
	public static List<Responses> getList(InputStream inputStream, OnJsonObjectAddListener listener) throws IOException, JsonFormatException{
		JsonPullParser parser = JsonPullParser.newParser(inputStream);
		return getList(parser, listener);
	}
	
	/** JSON配列の要素を{@link Responses}化 */
	public static List<Responses> getList(JsonPullParser parser) throws IOException, JsonFormatException{
		return getList(parser, null);
	}

	/** JSON配列の要素を{@link Responses}化 */
	public static List<Responses> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException{
		// A JSON null returns null, not this empty list, while "[]" returns the empty list.
		List<Responses> list = new ArrayList<Responses>();

		// getEventType consumes the first event, so the parser must sit just before the array or
		// the null.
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
			// lookAhead only peeks, leaving each element's START_HASH or null for get() to
			// consume. Null elements are kept as null entries.
			while(parser.lookAhead() != State.END_ARRAY){
				Responses tmp = get(parser, listener);
				list.add(tmp);
			}
			parser.getEventType(); // skip END_ARRAY
		} else if(state == State.START_HASH){
			throw new JsonFormatException("not started '['!, Do you want the json hash?");
		}else{
			throw new JsonFormatException("not started '['!");
		}

		return list;
	}
	
	/** JSONの要素を{@link Responses}化</br>
	 * on Memory
	 * @return {@link Responses} オブジェクト */
	public static Responses get(String json) throws IOException, JsonFormatException{
		return get(JsonPullParser.newParser(json), null);
	}
	
	/** JSONの要素を{@link Responses}化</br>
	 * on Memory
	 * @return {@link Responses} オブジェクト */
	public static Responses get(String json, OnJsonObjectAddListener listener ) throws IOException, JsonFormatException{
		JsonPullParser parser = JsonPullParser.newParser(json);
		return get(parser, listener);
	}

	/** JSONの要素を {@link Responses} 化
	 * @return {@link Responses} オブジェクト */
	public static Responses get(InputStream inputStream) throws IOException, JsonFormatException{
		return get(JsonPullParser.newParser(inputStream), null);
	}
	
	/** JSONの要素を {@link Responses} 化
	 * @return {@link Responses} オブジェクト */
	public static Responses get(InputStream inputStream, OnJsonObjectAddListener listener) throws IOException, JsonFormatException{
		JsonPullParser parser = JsonPullParser.newParser(inputStream);
		return get(parser, listener);
	}

	/** JSONの要素を {@link Responses} 化
	 * @return {@link Responses} オブジェクト */
	public static Responses get(JsonPullParser parser) throws IOException, JsonFormatException{
		return get(parser, null);
	}

	/** JSONの要素を {@link Responses} 化
	 * @return {@link Responses} オブジェクト */
	public static Responses get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException{
		Responses obj = new Responses();
		
		State state = parser.getEventType();

		// The first event decides the shape. A null returns null after notifying the listener,
		// START_HASH continues, and anything else, including an array, throws JsonFormatException.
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

		// Reads one KEY per pass until END_HASH. Any key other than responses has its value
		// discarded, which keeps the parser lined up on the next key. Example: for
		// {"meta":{},"responses":[]}, the {} is discarded and responses is then filled with an
		// empty list.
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
		
		// ResponseGen.get reports each Response to this same listener as it finishes, so the
		// listener sees every inner Response before this wrapper.
		if(listener != null){
			listener.onAdd(obj);
		}

		return obj;
	}
	
	/**
	 * Unlike scalar fields, this calls no getEventType before passing the parser on, because
	 * ResponseGen.getList reads the array's opening event itself. A JSON null array leaves
	 * responses set to null, and keys other than responses return false.
	 */
	public static boolean parseValue(
			JsonPullParser parser,
			OnJsonObjectAddListener listener,
			String key, Responses obj) throws IOException, JsonFormatException{
		boolean found = false;

		if("responses".equals(key)){
			found = true;

			obj.setResponses(ResponseGen.getList(parser, listener));

		}

		return found;
	}

	
	/** {@link Responses} を {@link List} にあつめたものを書き込む */
	public static void encodeList(OutputStream out, List<? extends Responses> objs) throws IOException {
		// The wrapping writer is not closed here, but every path through encodeListNullToBlank
		// flushes it.
		OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(writer, objs);
	}

	/** {@link Responses} を {@link List} にあつめたものを書き込む */
	public static void encodeList(Writer writer, List<? extends Responses> objs) throws IOException {
		encodeListNullToBlank(writer, objs);
	}
	
	/** {@link Responses} を {@link List} にあつめたものを書き込む<br>
	 * null な{@link Responses}はJSONの要素としては何も無いとして扱う
	 */
	public static void encodeListNullToBlank(Writer writer, List<? extends Responses> objs) throws IOException {
		// Only the list itself maps to "[]"; null elements still come out as null.
		if(objs == null){
			writer.write("[]");
			writer.flush();
			return;
		}else{
			encodeListNullToNull(writer, objs);
		}
	}
	
	/** {@link Responses} を {@link List} にあつめたものを書き込む<br>
	 * null な{@link Responses}はJSONの要素としてもnullとして扱う
	 */
	public static void encodeListNullToNull(Writer writer, List<? extends Responses> objs) throws IOException {
		if(objs == null){
			writer.write("null");
			writer.flush();
			return;
		}else{
			;
		}

		JsonUtil.startArray(writer);
		int Count = objs.size();
		// The separator goes between elements only. With two elements, i+1<2 holds only at i=0,
		// producing [a,b].
		for (int i = 0; i < Count; i++) {
			Responses obj = objs.get(i);
			encodeNullToNull(writer, obj);
			if(i + 1 < Count){
				JsonUtil.addSeparator(writer);
			}
		}
		JsonUtil.endArray(writer);
		writer.flush();
		return;
	}

	/** {@link Responses} を書き込む */
	public static void encode(OutputStream out, Responses obj) throws IOException{
		OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(writer, obj);
	}

	/** {@link Responses} を書き込む */
	public static void encode(Writer writer, Responses obj) throws IOException{
		encodeNullToBlank(writer, obj);
	}
	
	/** {@link Responses} を書き込む<br>
	 * null な{@link Responses}はJSONの要素としては何も無いとして扱う
	 */
	public static void encodeNullToBlank(Writer writer, Responses obj) throws IOException{
		// Only a top-level null becomes "{}"; nulls reached through lists are written as null.
		if(obj == null){
			writer.write("{}");
			writer.flush();
			return;
		}else{
			encodeNullToNull(writer, obj);
		}
	}

	/** {@link Responses} を書き込む<br>
	 * null な{@link Responses}はJSONの要素としてもnullとして扱う
	 */
	public static void encodeNullToNull(Writer writer, Responses obj) throws IOException{
		// A null here writes the literal null, so a list slot stays a valid JSON value.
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
	 * Writes only the responses key. A null list becomes "responses":null, which get reads back as
	 * a null list through ResponseGen.getList, while an empty list round-trips as []. Always
	 * returns true.
	 */
	public static boolean encodeValue(Writer writer, Responses obj) throws IOException{
		JsonUtil.putKey(writer, "responses");
		ResponseGen.encodeListNullToNull(writer, obj.getResponses());

		return true;
	}
}
