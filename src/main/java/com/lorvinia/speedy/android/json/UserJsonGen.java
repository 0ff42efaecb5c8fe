/*
 * Reads and writes UserJson objects as JSON. The String and InputStream overloads build a pull
 * parser and pass it to the parser-based getList and get; getList loops over array elements
 * through get, and get feeds each key to parseValue. Writing goes from the OutputStream and Writer
 * overloads through the null-handling variants to encodeValue, which emits id, name, thumb_url and
 * checked in that order. No state is kept between calls; the parser or writer passed along carries
 * all progress.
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
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

public class UserJsonGen {

	public UserJsonGen() {
	}

	public static List<UserJson> getList(String src)
			throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(src), null);
	}

	public static List<UserJson> getList(String src,
			OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(src);
		return getList(parser, listener);
	}

	public static List<UserJson> getList(InputStream in)
			throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(in), null);
	}

	public static List<UserJson> getList(InputStream in,
			OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return getList(parser, listener);
	}

	public static List<UserJson> getList(JsonPullParser parser)
			throws IOException, JsonFormatException {
		return getList(parser, null);
	}

	/**
	 * Expects the parser just before '[' or a null. A null gives a null list, not an empty one,
	 * and is reported to the listener as null.
	 */
	public static List<UserJson> getList(JsonPullParser parser,
			OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		State eventType;
		List<UserJson> list = new ArrayList<UserJson>();

		eventType = parser.getEventType();
		if (eventType == JsonPullParser.State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		}
		// An object where an array was expected gets its own message, so the caller can tell that
		// get was the method to use.
		if (eventType != JsonPullParser.State.START_ARRAY) {
			if (eventType == JsonPullParser.State.START_HASH) {
				throw new JsonFormatException(
						"not started '['!, Do you want the json hash?");
			}
			throw new JsonFormatException("not started '['!");
		}

		// Peeking rather than reading leaves each element's '{' for get to consume.
		while (parser.lookAhead() != JsonPullParser.State.END_ARRAY) {
			UserJson tmp = get(parser, listener);
			list.add(tmp);
		}
		// Reads the ']' so that a caller parsing an enclosing document continues from the next
		// token.
		eventType = parser.getEventType();// skip ']'

		return list;
	}

	public static UserJson get(String src) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(src), null);
	}

	public static UserJson get(String src, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(src);
		return get(parser, listener);
	}

	public static UserJson get(InputStream in) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(in), null);
	}

	public static UserJson get(InputStream in, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return get(parser, listener);
	}

	public static UserJson get(JsonPullParser parser) throws IOException, JsonFormatException {
		return get(parser, null);
	}

	/**
	 * Returns null for a JSON null and otherwise a new UserJson. Fields whose keys are absent from
	 * the input are left as the new object had them.
	 */
	public static UserJson get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {
		UserJson obj;
		State eventType;
		String key;

		obj = new UserJson();

		eventType = parser.getEventType();

		if (eventType == JsonPullParser.State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		}
		if (eventType != JsonPullParser.State.START_HASH) {
			if (eventType == JsonPullParser.State.START_ARRAY) {
				throw new JsonFormatException("not started '{'! Do you want the json array?");
			}
			throw new JsonFormatException("not started '{'!");
		}

		// Loops until '}', requiring every token at the top of the loop to be a key. A stray value
		// raises JsonFormatException naming the state it met.
		while (true) {
			eventType = parser.getEventType();

			if (eventType == JsonPullParser.State.END_HASH) {
				break;
			}

			if (eventType != JsonPullParser.State.KEY) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + eventType);
			}
			key = parser.getValueString();

			// The value of an unrecognised key is skipped by discardValue, so it never reaches the
			// object.
			if (!parseValue(parser, listener, key, obj)) {
				parser.discardValue();
			}
		}//end while

		if (listener != null) {
			listener.onAdd(obj);
		}
		return obj;
	}

	/**
	 * @param parser
	 *            parser
	 * @param key
	 *            key
	 * @return success to parse value
	 * @throws IOException
	 *             IOException
	 * @throws JsonFormatException
	 *             JsonFormatException
	 */
	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key,
			UserJson obj) throws IOException, JsonFormatException {
		// Each known key first steps the parser onto its value with getEventType; checked is then
		// read with getValueBoolean.
		if ("id".equals(key)) {
			parser.getEventType();
			// This is a narrowing cast: an id of 2147483648 comes out as -2147483648.
			obj.setId((int) parser.getValueLong());
		} else if ("name".equals(key)) {
			parser.getEventType();
			obj.setName(parser.getValueString());
		} else if ("thumb_url".equals(key)) {
			parser.getEventType();
			obj.setThumbUrl(parser.getValueString());
		} else if ("checked".equals(key)) {
			parser.getEventType();
			obj.setChecked(parser.getValueBoolean());
		} else {
			// Returning false leaves the value unread for get to discard.
			return false;
		}
		return true;
	}

	/**
	 * Wraps out in a writer using the parser's default charset. The writer is left open, and the
	 * bytes are flushed by the encode chain.
	 */
	public static void encodeList(OutputStream out, List<? extends UserJson> list) throws IOException {
		OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(writer, list);
	}

	public static void encodeList(Writer writer, List<? extends UserJson> list) throws IOException {
		encodeListNullToBlank(writer, list);
	}

	/**
	 * A null list becomes the empty array "[]"; a non-null list is handed on unchanged.
	 */
	public static void encodeListNullToBlank(Writer writer,List<? extends UserJson> list) throws IOException {
		if (list == null) {
			writer.write("[]");
			writer.flush();
			return;
		}
		encodeListNullToNull(writer, list);
	}

	/**
	 * Null elements are written as null inside the array, because encodeNullToNull is used for
	 * each element.
	 */
	public static void encodeListNullToNull(Writer writer,List<? extends UserJson> list) throws IOException {
		if (list == null) {
			writer.write("null");
			writer.flush();
			return;
		}

		JsonUtil.startArray(writer);

		int len = list.size();
		for (int i = 0; i < len; i++) {
			encodeNullToNull(writer, list.get(i));
			// For two users the output is '{...},{...}' between brackets, with one separator after
			// the first.
			if (i + 1 < len) {
				JsonUtil.addSeparator(writer);
			}
		}

		JsonUtil.endArray(writer);
		writer.flush();
	}

	public static void encode(OutputStream out, UserJson obj) throws IOException {
		OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(writer, obj);
	}

	public static void encode(Writer writer, UserJson obj) throws IOException {
		encodeNullToBlank(writer, obj);
	}

	/**
	 * A null object becomes "{}", so this entry point never writes the JSON literal null.
	 */
	public static void encodeNullToBlank(Writer writer, UserJson obj) throws IOException {
		if (obj == null) {
			writer.write("{}");
			writer.flush();
			return;
		}
		encodeNullToNull(writer, obj);
	}

	public static void encodeNullToNull(Writer writer, UserJson obj) throws IOException {
		if (obj == null) {
			writer.write("null");
			return;
		}

		JsonUtil.startHash(writer);

		encodeValue(writer, obj);

		JsonUtil.endHash(writer);
		writer.flush();
	}

	/**
	 * Writes the fields without braces so that encodeNullToNull can wrap them. It always returns
	 * true.
	 */
	public static boolean encodeValue(Writer writer, UserJson obj) throws IOException {
		{
			JsonUtil.putKey(writer, "id");
			JsonUtil.put(writer, obj.getId());
		}
		{
			JsonUtil.addSeparator(writer);
			JsonUtil.putKey(writer, "name");
			JsonUtil.put(writer, obj.getName());
		}
		{
			JsonUtil.addSeparator(writer);
			JsonUtil.putKey(writer, "thumb_url");
			JsonUtil.put(writer, obj.getThumbUrl());
		}
		{
			JsonUtil.addSeparator(writer);
			JsonUtil.putKey(writer, "checked");
			JsonUtil.put(writer, obj.getChecked());
		}
		return true;
	}

}
