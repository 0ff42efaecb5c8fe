/*
 * Converts between JSON text and Response objects in both directions, reading with a pull parser
 * and writing with JsonUtil. Every String, InputStream and parser overload of getList and get
 * funnels into the parser-taking versions. Those walk the events, hand each key to parseValue, and
 * pass the nested user and images values to UserGen and ImagesGen on the same parser and listener.
 * The encode family mirrors this: the blank variants differ from the null variants only in what
 * they write for a top-level null, and encodeValue then emits the fields in a fixed order.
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

public class ResponseGen{
	/** JSON配列の要素を{@link Response}化</br>
	 * on Memory */
	public static List<Response> getList(String json) throws IOException, JsonFormatException{
		return getList(JsonPullParser.newParser(json), null);
	}

	/** JSON配列の要素を{@link Response}化</br>
	 * on Memory */
	public static List<Response> getList(String json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException{
		JsonPullParser parser = JsonPullParser.newParser(json);
		return getList(parser, listener);
	}

	/** JSON配列の要素を{@link Response}化 */
	public static List<Response> getList(InputStream inputStream) throws IOException, JsonFormatException{
		return getList(JsonPullParser.newParser(inputStream), null);
	}

	/** JSON配列の要素を{@link Response}化 */
	public static List<Response> getList(InputStream inputStream, OnJsonObjectAddListener listener) throws IOException, JsonFormatException{
		JsonPullParser parser = JsonPullParser.newParser(inputStream);
		return getList(parser, listener);
	}
	
	/** JSON配列の要素を{@link Response}化 */
	public static List<Response> getList(JsonPullParser parser) throws IOException, JsonFormatException{
		return getList(parser, null);
	}

	/** JSON配列の要素を{@link Response}化 */
	public static List<Response> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException{
		// The list is created before the type check but is returned only for a real array. A JSON
		// null yields null rather than an empty list, so callers must tell "[]" (an empty list)
		// apart from null.
		List<Response> list = new ArrayList<Response>();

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
			// lookAhead peeks without consuming, so get() still sees the element's own first
			// event. An element that is JSON null comes back as null and is added, so the list may
			// hold null entries.
			while(parser.lookAhead() != State.END_ARRAY){
				Response tmp = get(parser, listener);
				list.add(tmp);
			}
			// Consuming END_ARRAY leaves the parser just past the array, which lets an enclosing
			// object's parseValue hand control back to its key loop.
			parser.getEventType(); // skip END_ARRAY
		} else if(state == State.START_HASH){
			throw new JsonFormatException("not started '['!, Do you want the json hash?");
		}else{
			throw new JsonFormatException("not started '['!");
		}

		return list;
	}
	
	/** JSONの要素を{@link Response}化</br>
	 * on Memory
	 * @return {@link Response} オブジェクト */
	public static Response get(String json) throws IOException, JsonFormatException{
		return get(JsonPullParser.newParser(json), null);
	}
	
	/** JSONの要素を{@link Response}化</br>
	 * on Memory
	 * @return {@link Response} オブジェクト */
	public static Response get(String json, OnJsonObjectAddListener listener ) throws IOException, JsonFormatException{
		JsonPullParser parser = JsonPullParser.newParser(json);
		return get(parser, listener);
	}

	/** JSONの要素を {@link Response} 化
	 * @return {@link Response} オブジェクト */
	public static Response get(InputStream inputStream) throws IOException, JsonFormatException{
		return get(JsonPullParser.newParser(inputStream), null);
	}
	
	/** JSONの要素を {@link Response} 化
	 * @return {@link Response} オブジェクト */
	public static Response get(InputStream inputStream, OnJsonObjectAddListener listener) throws IOException, JsonFormatException{
		JsonPullParser parser = JsonPullParser.newParser(inputStream);
		return get(parser, listener);
	}

	/** JSONの要素を {@link Response} 化
	 * @return {@link Response} オブジェクト */
	public static Response get(JsonPullParser parser) throws IOException, JsonFormatException{
		return get(parser, null);
	}

	/** JSONの要素を {@link Response} 化
	 * @return {@link Response} オブジェクト */
	public static Response get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException{
		Response obj = new Response();
		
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

		// Each pass reads one KEY event, and parseValue or discardValue must consume exactly that
		// key's value so the next getEventType lands on another KEY or on END_HASH. Example: for
		// {"id":3,"x":[1]}, KEY id is read and parseValue reads 3; KEY x is unknown, so its whole
		// array is discarded; then END_HASH ends the loop.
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
		
		// The listener is told about this object only after all its fields, including the nested
		// ones parsed with the same listener, are filled in.
		if(listener != null){
			listener.onAdd(obj);
		}

		return obj;
	}
	
	/**
	 * Returns true only for the seven keys it maps. For scalar keys it first advances past the KEY
	 * event to the value. For user and images it does not advance, because UserGen.get and
	 * ImagesGen.getList read their own opening event. A new nested field must follow the second
	 * pattern, and a new scalar the first.
	 */
	public static boolean parseValue(
			JsonPullParser parser,
			OnJsonObjectAddListener listener,
			String key, Response obj) throws IOException, JsonFormatException{
		boolean found = false;

		if("id".equals(key)){
			found = true;

			parser.getEventType(); // move to the value
			// The cast narrows the long value to int, so numbers outside int range keep only their
			// low 32 bits; likes_count is read the same way.
			obj.setId((int)parser.getValueLong());

		}else if("content".equals(key)){
			found = true;

			parser.getEventType(); // move to the value
			obj.setContent(parser.getValueString());

		}else if("user".equals(key)){
			found = true;

			User tmp = UserGen.get(parser, listener);
			obj.setUser(tmp);

		}else if("created_at".equals(key)){
			found = true;

			parser.getEventType(); // move to the value
			obj.setCreatedAt(parser.getValueString());

		}else if("images".equals(key)){
			found = true;

			obj.setImages(ImagesGen.getList(parser, listener));

		}else if("likes_count".equals(key)){
			found = true;

			parser.getEventType(); // move to the value
			obj.setLikesCount((int)parser.getValueLong());

		}else if("like".equals(key)){
			found = true;

			parser.getEventType(); // move to the value
			obj.setLike(parser.getValueBoolean());

		}

		return found;
	}

	
	/** {@link Response} を {@link List} にあつめたものを書き込む */
	public static void encodeList(OutputStream out, List<? extends Response> objs) throws IOException {
		// The writer wraps out with the parser's default charset and is not closed here. Every
		// path through encodeListNullToBlank flushes it, so the bytes reach out.
		OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(writer, objs);
	}

	/** {@link Response} を {@link List} にあつめたものを書き込む */
	public static void encodeList(Writer writer, List<? extends Response> objs) throws IOException {
		encodeListNullToBlank(writer, objs);
	}
	
	/** {@link Response} を {@link List} にあつめたものを書き込む<br>
	 * null な{@link Response}はJSONの要素としては何も無いとして扱う
	 */
	public static void encodeListNullToBlank(Writer writer, List<? extends Response> objs) throws IOException {
		// Only a null list becomes "[]". Null elements inside a non-null list are still written as
		// null by encodeListNullToNull.
		if(objs == null){
			writer.write("[]");
			writer.flush();
			return;
		}else{
			encodeListNullToNull(writer, objs);
		}
	}
	
	/** {@link Response} を {@link List} にあつめたものを書き込む<br>
	 * null な{@link Response}はJSONの要素としてもnullとして扱う
	 */
	public static void encodeListNullToNull(Writer writer, List<? extends Response> objs) throws IOException {
		if(objs == null){
			writer.write("null");
			writer.flush();
			return;
		}else{
			;
		}

		JsonUtil.startArray(writer);
		int Count = objs.size();
		// A separator follows every element except the last. For three elements, i+1<3 holds only
		// at i=0 and i=1, giving [a,b,c].
		for (int i = 0; i < Count; i++) {
			Response obj = objs.get(i);
			encodeNullToNull(writer, obj);
			if(i + 1 < Count){
				JsonUtil.addSeparator(writer);
			}
		}
		JsonUtil.endArray(writer);
		writer.flush();
		return;
	}

	/** {@link Response} を書き込む */
	public static void encode(OutputStream out, Response obj) throws IOException{
		OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(writer, obj);
	}

	/** {@link Response} を書き込む */
	public static void encode(Writer writer, Response obj) throws IOException{
		encodeNullToBlank(writer, obj);
	}
	
	/** {@link Response} を書き込む<br>
	 * null な{@link Response}はJSONの要素としては何も無いとして扱う
	 */
	public static void encodeNullToBlank(Writer writer, Response obj) throws IOException{
		// A null Response becomes "{}" only at top level. Inside lists, including the one written
		// for Responses, the null variant is used instead.
		if(obj == null){
			writer.write("{}");
			writer.flush();
			return;
		}else{
			encodeNullToNull(writer, obj);
		}
	}

	/** {@link Response} を書き込む<br>
	 * null な{@link Response}はJSONの要素としてもnullとして扱う
	 */
	public static void encodeNullToNull(Writer writer, Response obj) throws IOException{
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
	 * Writes the seven fields in a fixed order with a separator after each one except the last, so
	 * the output looks like "id":1,"content":...,"like":true; the caller supplies the braces. User
	 * and images go through their own null-preserving encoders, and the return value is always
	 * true.
	 */
	public static boolean encodeValue(Writer writer, Response obj) throws IOException{
		JsonUtil.putKey(writer, "id");
		JsonUtil.put(writer, obj.getId());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "content");
		JsonUtil.put(writer, obj.getContent());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "user");
		UserGen.encodeNullToNull(writer, obj.getUser());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "created_at");
		JsonUtil.put(writer, obj.getCreatedAt());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "images");
		ImagesGen.encodeListNullToNull(writer, obj.getImages());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "likes_count");
		JsonUtil.put(writer, obj.getLikesCount());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "like");
		JsonUtil.put(writer, obj.isLike());

		return true;
	}
}
