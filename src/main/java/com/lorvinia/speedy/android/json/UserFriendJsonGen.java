/*
 * Converts between JSON text and UserFriendJson objects with a pull parser. The String and
 * InputStream overloads of getList and get build a parser and pass it to the parser-based
 * versions: getList walks an array by calling get once per element, and get walks one object's
 * keys, handing each to parseValue. The encode overloads run the other way, wrapping an
 * OutputStream in a writer and passing through the null-handling variants down to encodeValue,
 * which writes every field in a fixed order. The methods keep no state of their own; all position
 * tracking lives in the parser passed between them, so each call must find the parser just before
 * the value it reads.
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

public class UserFriendJsonGen {

	public UserFriendJsonGen() {
	}

	public static List<UserFriendJson> getList(String src)
			throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(src), null);
	}

	public static List<UserFriendJson> getList(String src,
			OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(src);
		return getList(parser, listener);
	}

	public static List<UserFriendJson> getList(InputStream in)
			throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(in), null);
	}

	public static List<UserFriendJson> getList(InputStream in,
			OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return getList(parser, listener);
	}

	public static List<UserFriendJson> getList(JsonPullParser parser)
			throws IOException, JsonFormatException {
		return getList(parser, null);
	}

	/**
	 * Consumes the opening token itself, so the parser must sit just before '[' or a null. A JSON
	 * null yields null rather than an empty list, and it is still reported to the listener as
	 * null.
	 */
	public static List<UserFriendJson> getList(JsonPullParser parser,
			OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		State eventType;
		List<UserFriendJson> list = new ArrayList<UserFriendJson>();

		eventType = parser.getEventType();
		if (eventType == JsonPullParser.State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		}
		if (eventType != JsonPullParser.State.START_ARRAY) {
			if (eventType == JsonPullParser.State.START_HASH) {
				throw new JsonFormatException(
						"not started '['!, Do you want the json hash?");
			}
			throw new JsonFormatException("not started '['!");
		}

		// lookAhead only peeks, so the loop stops without consuming ']'. Each get call consumes
		// one whole element, and an element that is JSON null is added to the list as null.
		while (parser.lookAhead() != JsonPullParser.State.END_ARRAY) {
			UserFriendJson tmp = get(parser, listener);
			list.add(tmp);
		}
		// Consumes the ']' the loop left behind, so the parser ends just past the array; this
		// matters when the array sits inside a larger document.
		eventType = parser.getEventType();// skip ']'

		return list;
	}

	public static UserFriendJson get(String src) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(src), null);
	}

	public static UserFriendJson get(String src, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(src);
		return get(parser, listener);
	}

	public static UserFriendJson get(InputStream in) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(in), null);
	}

	public static UserFriendJson get(InputStream in, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return get(parser, listener);
	}

	public static UserFriendJson get(JsonPullParser parser) throws IOException, JsonFormatException {
		return get(parser, null);
	}

	/**
	 * The listener hears about an object only after its closing brace is read. For a list, it is
	 * therefore called once per element in array order.
	 */
	public static UserFriendJson get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {
		UserFriendJson obj;
		State eventType;
		String key;

		obj = new UserFriendJson();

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

		// Each pass reads one key and its value. The loop ends on '}' and rejects any other token
		// where a key should be, such as a value with no key in front of it.
		while (true) {
			eventType = parser.getEventType();

			if (eventType == JsonPullParser.State.END_HASH) {
				break;
			}

			if (eventType != JsonPullParser.State.KEY) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + eventType);
			}
			key = parser.getValueString();

			// parseValue leaves the value of an unknown key unread, so discardValue skips it and
			// unknown keys pass without error. For example, {"id":3,"bio":"x"} sets only the id.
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
			UserFriendJson obj) throws IOException, JsonFormatException {
		// The parser stands just past the key when this runs. For id, name and thumb_url,
		// getEventType first steps onto the value before it is read; the boolean and count_data
		// helpers advance the parser themselves.
		if ("id".equals(key)) {
			parser.getEventType();
			// The long is narrowed to int, keeping only the low 32 bits: 5 stays 5, but 4294967301
			// becomes 5.
			obj.setId((int) parser.getValueLong());
		} else if ("name".equals(key)) {
			parser.getEventType();
			obj.setName(parser.getValueString());
		} else if ("thumb_url".equals(key)) {
			parser.getEventType();
			obj.setThumbUrl(parser.getValueString());
		} else if ("is_following".equals(key)) {
			obj.setFollowingFlg(JsonParseUtil.parserBoolean(parser));
		} else if ("following_from".equals(key)) {
			obj.setFollowingFrom(JsonParseUtil.parserBoolean(parser));
		} else if ("count_data".equals(key)) {
			obj.setCountData(JsonHash.fromParser(parser));
		} else {
			// Returning false without reading tells get to discard the value itself.
			return false;
		}
		return true;
	}

	/**
	 * The writer wraps out in the parser's default charset and is not closed, so out stays open.
	 * The flush inside the encode chain pushes the bytes through.
	 */
	public static void encodeList(OutputStream out, List<? extends UserFriendJson> list) throws IOException {
		OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(writer, list);
	}

	public static void encodeList(Writer writer, List<? extends UserFriendJson> list) throws IOException {
		encodeListNullToBlank(writer, list);
	}

	/**
	 * A null list becomes "[]" here, whereas encodeListNullToNull writes "null" for it. Any
	 * non-null list goes on to that method.
	 */
	public static void encodeListNullToBlank(Writer writer,List<? extends UserFriendJson> list) throws IOException {
		if (list == null) {
			writer.write("[]");
			writer.flush();
			return;
		}
		encodeListNullToNull(writer, list);
	}

	public static void encodeListNullToNull(Writer writer,List<? extends UserFriendJson> list) throws IOException {
		if (list == null) {
			writer.write("null");
			writer.flush();
			return;
		}

		JsonUtil.startArray(writer);

		int len = list.size();
		for (int i = 0; i < len; i++) {
			encodeNullToNull(writer, list.get(i));
			// The separator goes only between elements: for three items it follows indexes 0 and
			// 1, and an empty list gives just the brackets.
			if (i + 1 < len) {
				JsonUtil.addSeparator(writer);
			}
		}

		JsonUtil.endArray(writer);
		writer.flush();
	}

	public static void encode(OutputStream out, UserFriendJson obj) throws IOException {
		OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(writer, obj);
	}

	public static void encode(Writer writer, UserFriendJson obj) throws IOException {
		encodeNullToBlank(writer, obj);
	}

	public static void encodeNullToBlank(Writer writer, UserFriendJson obj) throws IOException {
		if (obj == null) {
			writer.write("{}");
			writer.flush();
			return;
		}
		encodeNullToNull(writer, obj);
	}

	/**
	 * A null object writes "null" and returns without flushing. When this is called per element,
	 * the flush after the closing bracket in encodeListNullToNull covers it.
	 */
	public static void encodeNullToNull(Writer writer, UserFriendJson obj) throws IOException {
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
	 * Writes the fields without braces, in the order id, name, thumb_url, is_following,
	 * following_from, count_data, with a separator before each but the first. It always returns
	 * true.
	 */
	public static boolean encodeValue(Writer writer, UserFriendJson obj) throws IOException {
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
			JsonUtil.putKey(writer, "is_following");
			JsonUtil.put(writer, obj.getFollowingFlg());
		}
		{
			JsonUtil.addSeparator(writer);
			JsonUtil.putKey(writer, "following_from");
			JsonUtil.put(writer, obj.getFollowingFrom());
		}
		{
			JsonUtil.addSeparator(writer);
			JsonUtil.putKey(writer, "count_data");
			// A null count_data is written as JSON null; otherwise the JsonHash writes itself in
			// place.
			if (obj.getCountData() != null) {
				obj.getCountData().toJson(writer);
			} else {
				JsonUtil.put(writer, (Object) null);
			}
		}
		return true;
	}

}
