/*
 * Converts SetUpGrade objects to and from JSON with a streaming pull parser. Each reading overload
 * builds a parser from a string or stream and ends in getList or get with a parser and listener.
 * getList walks an array by calling get once per element. get consumes one object's keys, passes
 * each to parseValue and skips any key it does not claim. Writing runs the other way: encode and
 * encodeList choose how null is written and end in encodeValue, which emits the two fields inside
 * braces added by encodeNullToNull.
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

/**
 * SetUpGradeクラスの簡単なパーサ。
 */
public class SetUpGradeGen {

	public static List<SetUpGrade> getList(String json) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(json), (OnJsonObjectAddListener)null);
	}

	public static List<SetUpGrade> getList(String json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return getList(parser, listener);
	}

	public static List<SetUpGrade> getList(InputStream is) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(is), (OnJsonObjectAddListener)null);
	}

	public static List<SetUpGrade> getList(InputStream is, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(is);
		return getList(parser, listener);
	}

	public static List<SetUpGrade> getList(JsonPullParser parser) throws IOException, JsonFormatException {
		return getList(parser, (OnJsonObjectAddListener)null);
	}

	/**
	 * A JSON null yields a null list rather than an empty one, after the listener receives
	 * onAdd(null). An object or any other token in first position throws JsonFormatException.
	 */
	public static List<SetUpGrade> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		List<SetUpGrade> list = new ArrayList<SetUpGrade>();

		State state = parser.getEventType();

		if( state == State.VALUE_NULL ){
			if (listener != null) {
				listener.onAdd(null);
			}
			list = null;
		} else if (state == State.START_ARRAY) {
			while (true) {
				// lookAhead peeks without consuming, so the next element's opening brace is left
				// for get to read. For [] the loop exits at once and the list stays empty.
				if (parser.lookAhead() == State.END_ARRAY) {
					break;
				}
				SetUpGrade tmp = get(parser, listener);
				list.add(tmp);
			}
			// Consumes the END_ARRAY that lookAhead only peeked at, leaving the parser just past
			// the array.
			parser.getEventType();
		} else if( state == State.START_HASH ){
			throw new JsonFormatException("not started '['!, Do you want the json hash?");
		} else {
			throw new JsonFormatException("not started '['!");
		}

		return list;
	}

	public static SetUpGrade get(String json) throws IOException, JsonFormatException{
		return get( JsonPullParser.newParser(json), (OnJsonObjectAddListener)null );
	}

	public static SetUpGrade get(String json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException{
		JsonPullParser parser = JsonPullParser.newParser(json);
		return get(parser, listener);
	}

	public static SetUpGrade get(InputStream is) throws IOException, JsonFormatException{
		return get( JsonPullParser.newParser(is), (OnJsonObjectAddListener)null );
	}

	public static SetUpGrade get(InputStream is, OnJsonObjectAddListener listener) throws IOException, JsonFormatException{
		JsonPullParser parser = JsonPullParser.newParser(is);
		return get(parser, listener);
	}

	public static SetUpGrade get(JsonPullParser parser) throws IOException, JsonFormatException{
		return get(parser, (OnJsonObjectAddListener)null );
	}

	/**
	 * The listener receives the object only after all its keys are read. A JSON null is reported
	 * as onAdd(null) and returned as null.
	 */
	public static SetUpGrade get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException{
		SetUpGrade obj = new SetUpGrade();

		State pps = parser.getEventType();
		if( pps == State.VALUE_NULL ){
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		} else if( pps == State.START_HASH ){
		} else if( pps == State.START_ARRAY ){
			throw new JsonFormatException("not started '{'! Do you want the json array?");
		} else {
			throw new JsonFormatException("not started '{'!");
		}

		// Each pass reads one key and then its value. The loop ends on the closing brace, and any
		// non-key token where a key is expected throws.
		while( true ){
			pps = parser.getEventType();

			if( pps == State.END_HASH ){
				break;
			}
			if (pps != State.KEY) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + pps);
			}

			String key = parser.getValueString();

			// Keys that parseValue does not recognize have their whole value skipped, so unknown
			// fields, even nested objects or arrays, are tolerated.
			if( !parseValue(parser, listener, key, obj) ){
				parser.discardValue();
			}
		}

		if (listener != null) {
			listener.onAdd(obj);
		}

		return obj;
	}

	/**
	 * Returns true only when it consumed the value for key. On false the value is still unread and
	 * the caller must discard it.
	 */
	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key, SetUpGrade obj) throws IOException, JsonFormatException {

		if( "number".equals(key) ){
			parser.getEventType();
			// The value is read as a long and cast, so a value outside the int range keeps only
			// its low 32 bits; for example, 4294967297 becomes 1.
			obj.setNumber( (int)parser.getValueLong() );

			return true;
		}
		if( "name".equals(key) ){
			parser.getEventType();
			obj.setName( parser.getValueString() );

			return true;
		}

		return false;
	}

	/**
	 * The wrapping writer uses the parser's default charset and is flushed but not closed by the
	 * calls below, so os stays open.
	 */
	public static void encodeList(OutputStream os, List<? extends SetUpGrade> list) throws IOException{
		OutputStreamWriter writer = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);

		encodeList(writer, list);
	}

	public static void encodeList(Writer writer, List<? extends SetUpGrade> list) throws IOException{
		encodeListNullToBlank(writer, list);
	}

	/**
	 * A null list is written as [] here, while encodeListNullToNull writes null. encodeList uses
	 * this empty-array policy.
	 */
	public static void encodeListNullToBlank(Writer writer, List<? extends SetUpGrade> list) throws IOException{
		if (list == null) {
			writer.write("[]");
			writer.flush();
		} else {
			encodeListNullToNull(writer, list);
		}
	}

	public static void encodeListNullToNull(Writer writer, List<? extends SetUpGrade> list) throws IOException{
		if (list == null) {
			writer.write("null");
			writer.flush();
		} else {
			JsonUtil.startArray(writer);

			int size = list.size();
			// Separators go only between elements, so three elements give element, comma, element,
			// comma, element. A null element is written as null.
			for (int i = 0; i < size; i++) {
				SetUpGrade elm = list.get(i);
				encodeNullToNull(writer, elm);
				if (i + 1 < size) {
					JsonUtil.addSeparator(writer);
				}
			}
			JsonUtil.endArray(writer);
			writer.flush();
		}
	}

	public static void encode(OutputStream os, SetUpGrade obj) throws IOException{
		OutputStreamWriter writer = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);

		encode(writer, obj);
	}

	public static void encode(Writer writer, SetUpGrade obj) throws IOException{
		encodeNullToBlank(writer, obj);
	}

	/**
	 * A null object becomes {}, so encode always writes an object.
	 */
	public static void encodeNullToBlank(Writer writer, SetUpGrade obj) throws IOException{
		if( obj == null ){
			writer.write("{}");
			writer.flush();
		} else {
			encodeNullToNull(writer, obj);
		}
	}

	public static void encodeNullToNull(Writer writer, SetUpGrade obj) throws IOException{
		if( obj == null ){
			writer.write("null");
		} else {
			JsonUtil.startHash(writer);

			encodeValue(writer, obj);


			JsonUtil.endHash(writer);
			writer.flush();
		}
	}

	/**
	 * Writes number, a separator, then name, with no braces, so the caller must wrap it. Always
	 * returns true.
	 */
	public static boolean encodeValue(Writer writer, SetUpGrade obj) throws IOException{
		JsonUtil.putKey(writer, "number");
		JsonUtil.put(writer, obj.getNumber());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "name");
		JsonUtil.put(writer, obj.getName());

		return true;
	}
}
