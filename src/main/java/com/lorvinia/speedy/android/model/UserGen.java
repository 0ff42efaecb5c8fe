/*
 * Maps between JSON text and User objects, using a pull parser for reading and JsonUtil writers
 * for output. The String and InputStream overloads only build a parser and pass it to the
 * parser-plus-listener form. There, getList walks an array by calling get once per element, and
 * get walks one object's keys, handing each to parseValue. Encoding mirrors this: the list
 * encoders write brackets and separators around encodeNullToNull, which wraps encodeValue in
 * braces. The NullToBlank variants write an empty container for a null argument, while the
 * NullToNull variants write the literal null.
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
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

public class UserGen {

	public static List<User> getList(String json) throws IOException, JsonFormatException{
		JsonPullParser parser = JsonPullParser.newParser(json);
		return getList(parser, null);
	}

	public static List<User> getList(String json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException{
		JsonPullParser parser = JsonPullParser.newParser(json);
		return getList(parser, listener);
	}

	public static List<User> getList(InputStream stream) throws IOException, JsonFormatException{
		JsonPullParser parser = JsonPullParser.newParser(stream);
		return getList(parser, null);
	}

	public static List<User> getList(InputStream stream, OnJsonObjectAddListener listener) throws IOException, JsonFormatException{
		JsonPullParser parser = JsonPullParser.newParser(stream);
		return getList(parser, listener);
	}

	public static List<User> getList(JsonPullParser parser) throws IOException, JsonFormatException{
		return getList(parser, null);
	}

	/**
	 * Reads one top-level value. A JSON null gives a null list, an array gives one User per
	 * element, and anything else throws. The first getEventType consumes that value's start, so
	 * the parser must sit just before it.
	 */
	public static List<User> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException{
		List<User> list = new ArrayList<User>();

		JsonPullParser.State state = parser.getEventType();
		if( state == JsonPullParser.State.VALUE_NULL ){
			// マッピング先の型によっては扱い方を変えてください
			if( listener != null ){
				listener.onAdd(null);
			}
			return null;
		}else if( state == JsonPullParser.State.START_ARRAY ){
			// lookAhead peeks without consuming, so the loop stops at the closing bracket while
			// each get call consumes one whole element. A null element is added to the list as
			// null.
			while( parser.lookAhead() != JsonPullParser.State.END_ARRAY ){
				User tmp = get(parser, listener);
				list.add(tmp);
			}
			// Consumes the END_ARRAY that lookAhead only peeked at, leaving the parser after the
			// array.
			parser.getEventType();
		}else if( state == JsonPullParser.State.START_HASH ){
			// 必要なら例外を投げたり空のListを返したりします
			throw new JsonFormatException("not started '['!, Do you want the json hash?");
		}else {
			throw new JsonFormatException("not started '['!");
		}
		return list;
	}


	public static User get(String json) throws IOException, JsonFormatException{
		JsonPullParser parser = JsonPullParser.newParser(json);
		return get(parser, null);
	}

	public static User get(String json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException{
		JsonPullParser parser = JsonPullParser.newParser(json);
		return get(parser, listener);
	}

	public static User get(InputStream stream) throws IOException, JsonFormatException{
		JsonPullParser parser = JsonPullParser.newParser(stream);
		return get(parser, null);
	}

	public static User get(InputStream stream, OnJsonObjectAddListener listener) throws IOException, JsonFormatException{
		JsonPullParser parser = JsonPullParser.newParser(stream);
		return get(parser, listener);
	}

	public static User get(JsonPullParser parser) throws IOException, JsonFormatException{
		return get(parser, null);
	}

	/**
	 * Consumes exactly one value, from its opening brace or null through the matching END_HASH,
	 * which lets getList call it repeatedly. The listener is told about every finished object, and
	 * also about a null value, before the result returns.
	 */
	public static User get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException{
		User obj = new User();



		JsonPullParser.State state = parser.getEventType();
		if( state == JsonPullParser.State.VALUE_NULL ){
			// マッピング先の型によっては扱い方を変えてください
			if( listener != null ){
				listener.onAdd(null);
			}
			return null;
		}else if( state == JsonPullParser.State.START_HASH ){
			// 読み込みに成功しました
		}else if( state == JsonPullParser.State.START_ARRAY ){
			// 必要なら例外を投げたり空の情報を返したりします
			throw new JsonFormatException("not started '{'! Do you want the json array?");
		}else{
			throw new JsonFormatException("not started '{'!");
		}

		while(true){
			// Each pass expects the closing brace or a key. parseValue or discardValue must
			// consume the key's value first, or that value would be read here as a key and raise
			// the exception below.
			state = parser.getEventType();
			if( state == JsonPullParser.State.END_HASH ){
				break;
			}else if( state != JsonPullParser.State.KEY ){
				throw new JsonFormatException("expect KEY. we got unexpected value. "+state);
			}

			String key = parser.getValueString();

			if( parseValue(parser, listener, key, obj) ){
				continue;
			}

			// パラメータとして定義されていないトークンが来た場合は、値を捨てる
			parser.discardValue();
		}

		if( listener != null ){
			listener.onAdd(obj);
		}

		return obj;
	}

	/**
	 * Returns true only after consuming the value of one of the four known keys, so get does not
	 * discard it. The id arrives as a long and is narrowed to int by the cast. Unknown keys leave
	 * the parser untouched.
	 */
	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key, User obj) throws IOException, JsonFormatException{
        if( "id".equals(key) ){
            // Moves from the KEY event to the value event so the getter reads the value, not the
            // key.
            parser.getEventType();
			obj.setId((int)parser.getValueLong());
			return true;
        }
        if( "name".equals(key) ){
            parser.getEventType();
			obj.setName(parser.getValueString());
			return true;
        }
        if( "avatar_url".equals(key) ){
            parser.getEventType();
			obj.setAvatarUrl(parser.getValueString());
			return true;
        }
        if( "thumb_url".equals(key) ){
            parser.getEventType();
			obj.setThumbUrl(parser.getValueString());
			return true;
        }
		// パース出来なかった場合は何もしない
		return false;
	}

	/**
	 * Uses the parser's default charset so the output can be read back the same way; the writer is
	 * flushed by the callee but never closed.
	 */
	public static void encodeList(OutputStream out, List<? extends User> list) throws IOException{
		OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(writer, list);
	}

	public static void encodeList(Writer writer, List<? extends User> list) throws IOException{
		encodeListNullToBlank(writer, list);
	}

	public static void encodeListNullToBlank(Writer writer, List<? extends User> list) throws IOException{
		if( list == null ){
			writer.write("[]");
			writer.flush();
			return;
		}
		encodeListNullToNull(writer, list);
	}

	public static void encodeListNullToNull(Writer writer, List<? extends User> list) throws IOException{
		if( list == null ){
			writer.write("null");
			writer.flush();
			return;
		}
		JsonUtil.startArray(writer);
		int size = list.size();
		// Separators go only between elements: with three users, commas follow indexes 0 and 1 but
		// not the last. A null element is written as null.
		for( int i=0; i<size; i++ ){
			encodeNullToNull(writer, list.get(i));
			if( i+1 < size ){
				JsonUtil.addSeparator(writer);
			}
		}
		JsonUtil.endArray(writer);
		writer.flush();
	}

	public static void encode(OutputStream out, User obj) throws IOException{
		OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(writer, obj);
	}

	public static void encode(Writer writer, User obj) throws IOException{
		encodeNullToBlank(writer, obj);
	}

	public static void encodeNullToBlank(Writer writer, User obj) throws IOException{
		if( obj == null ){
			writer.write("{}");
			writer.flush();
			return;
		}
		encodeNullToNull(writer, obj);
	}

	/**
	 * Also used for list elements, so a null here writes null rather than {}.
	 */
	public static void encodeNullToNull(Writer writer, User obj) throws IOException{
		if( obj == null ){
			writer.write("null");
			return;
		}
		JsonUtil.startHash(writer);
		encodeValue(writer, obj);

		JsonUtil.endHash(writer);
		writer.flush();
	}

	/**
	 * Writes the four fields in a fixed order with a separator after each but the last, so the
	 * caller's braces close a valid object; the result is always true.
	 */
	public static boolean encodeValue(Writer writer, User obj) throws IOException{
		JsonUtil.putKey(writer, "id");
		JsonUtil.put(writer, obj.getId());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "name");
		JsonUtil.put(writer, obj.getName());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "avatar_url");
		JsonUtil.put(writer, obj.getAvatarUrl());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "thumb_url");
		JsonUtil.put(writer, obj.getThumbUrl());

		return true;
	}

}
