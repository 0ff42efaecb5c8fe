/*
 * Reads and writes StickerJson objects as JSON through the jsonpullparser streaming parser and its
 * JsonUtil writer helpers. Every get and getList overload ends in the parser-based version.
 * getList walks an array and calls get for each element. get walks one object's keys and hands
 * each to parseValue, which fills the matching field or reports the key unknown so its value is
 * discarded. On output, encode and encodeList choose how a null root is written, and
 * encodeNullToNull then wraps encodeValue's fixed key sequence in braces. The key names in
 * parseValue and encodeValue match, so written output reads back into the same eleven fields.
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
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

public class StickerJsonGen {

	public static List<StickerJson> getList(String json) throws IOException,
			JsonFormatException {
		return getList(JsonPullParser.newParser(json), null);
	}

	public static List<StickerJson> getList(String json,
			OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return getList(parser, listener);
	}

	public static List<StickerJson> getList(InputStream in) throws IOException,
			JsonFormatException {
		return getList(JsonPullParser.newParser(in), null);
	}

	public static List<StickerJson> getList(InputStream in,
			OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return getList(parser, listener);
	}

	public static List<StickerJson> getList(JsonPullParser parser)
			throws IOException, JsonFormatException {
		return getList(parser, null);
	}

	/**
	 * The parser must sit before the array's first token. A JSON null gives the listener a null
	 * and returns null instead of a list, and an empty array gives an empty list. lookAhead peeks
	 * without consuming, so get parses each element. The final getEventType consumes the closing
	 * bracket, which leaves the parser after the array. The listener is passed on to get, so onAdd
	 * fires once per element in array order.
	 */
	public static List<StickerJson> getList(JsonPullParser parser,
			OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		ArrayList<StickerJson> list = new ArrayList<StickerJson>();
		State inputState = parser.getEventType();
		if (inputState == State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			list = null;
		} else if (inputState == State.START_ARRAY) {
			while (parser.lookAhead() != State.END_ARRAY) {
				StickerJson tmp = get(parser, listener);
				list.add(tmp);
			}
			parser.getEventType();
		} else if (inputState == State.START_HASH) {
			// An object where an array was expected is rejected with a hint. Any other token,
			// including a scalar, is rejected too.
			throw new JsonFormatException(
					"not started '['!, Do you want the json hash?");
		} else {
			throw new JsonFormatException("not started '['!");
		}

		return list;
	}

	public static StickerJson get(String json) throws IOException,
			JsonFormatException {
		return get(JsonPullParser.newParser(json), null);
	}

	public static StickerJson get(String json, OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return get(parser, listener);
	}

	public static StickerJson get(InputStream in) throws IOException,
			JsonFormatException {
		return get(JsonPullParser.newParser(in), null);
	}

	public static StickerJson get(InputStream in,
			OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return get(parser, listener);
	}

	public static StickerJson get(JsonPullParser parser) throws IOException,
			JsonFormatException {
		return get(parser, null);
	}

	/**
	 * Consumes one object. A JSON null notifies the listener and returns null, and anything other
	 * than '{' throws. Keys are read until '}', and any non-key token in that position throws.
	 * onAdd runs only after the closing brace, with the filled object.
	 */
	public static StickerJson get(JsonPullParser parser,
			OnJsonObjectAddListener listener) throws IOException,
			IllegalStateException, JsonFormatException {
		StickerJson obj = new StickerJson();

		State inputState = parser.getEventType();
		if (inputState == State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		} else if (inputState == State.START_HASH) {
		} else if (inputState == State.START_ARRAY) {
			throw new JsonFormatException(
					"not started '{'! Do you want the json array?");
		} else {
			throw new JsonFormatException("not started '{'!");
		}

		// Each pass must start on a KEY token. parseValue or discardValue then consumes exactly
		// that key's value, which keeps the parser aligned for the next key.
		while (true) {
			inputState = parser.getEventType();
			if (inputState == State.END_HASH) {
				break;
			} else if (inputState == State.KEY) {
			} else {
				throw new JsonFormatException(
						"expect KEY. we got unexpected value. " + inputState);
			}
			String key = parser.getValueString();
			if (parseValue(parser, listener, key, obj)) {
				continue;
			} else {
				// 知らないKey
				parser.discardValue();
			}
		}

		if (listener != null) {
			listener.onAdd(obj);
		}
		return obj;
	}

	/**
	 * Returns true when key names a field, after consuming its value. False leaves the value
	 * unread for the caller to discard. The getEventType call advances to the value token before
	 * it is read. Integers are read as long and narrowed to int, dropping bits above 32, and
	 * decimals are read as double and narrowed to float. A key that appears twice keeps the last
	 * value.
	 */
	public static boolean parseValue(JsonPullParser parser,
			OnJsonObjectAddListener listener, String key, StickerJson obj)
			throws IOException, JsonFormatException {
		if ("id".equals(key)) {
			parser.getEventType();
			obj.setId((int) parser.getValueLong());
		} else if ("sticker_type_id".equals(key)) {
			parser.getEventType();
			obj.setStickerTypeId((int) parser.getValueLong());
		} else if ("page_id".equals(key)) {
			parser.getEventType();
			obj.setPageId((int) parser.getValueLong());
		} else if ("content_page_id".equals(key)) {
			parser.getEventType();
			obj.setContentPageId((int) parser.getValueLong());
		} else if ("offset_x".equals(key)) {
			parser.getEventType();
			obj.setOffsetX((int) parser.getValueLong());
		} else if ("offset_y".equals(key)) {
			parser.getEventType();
			obj.setOffsetY((int) parser.getValueLong());
		} else if ("scale_x".equals(key)) {
			parser.getEventType();
			obj.setScaleX((float) parser.getValueDouble());
		} else if ("scale_y".equals(key)) {
			parser.getEventType();
			obj.setScaleY((float) parser.getValueDouble());
		} else if ("angle".equals(key)) {
			parser.getEventType();
			obj.setAngle((float) parser.getValueDouble());
		} else if ("other_text".equals(key)) {
			parser.getEventType();
			obj.setOtherText(parser.getValueString());
		} else if ("other_data".equals(key)) {
			// fromParser reads the whole value itself, so no getEventType precedes it.
			obj.setOtherData(JsonHash.fromParser(parser));
		} else {
			return false;
		}

		return true;
	}

	/**
	 * The OutputStreamWriter uses the parser's default charset and is never closed. The flush
	 * inside the encoders pushes the bytes through to out.
	 */
	public static void encodeList(OutputStream out,
			List<? extends StickerJson> list) throws IOException {
		OutputStreamWriter writer = new OutputStreamWriter(out,
				JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(writer, list);
	}

	public static void encodeList(Writer writer,
			List<? extends StickerJson> list) throws IOException {
		encodeListNullToBlank(writer, list);
	}

	/**
	 * A null list becomes "[]", so readers always get an array.
	 */
	public static void encodeListNullToBlank(Writer writer,
			List<? extends StickerJson> list) throws IOException {
		if (list == null) {
			writer.write("[]");
			writer.flush();
		} else {
			encodeListNullToNull(writer, list);
		}
	}

	/**
	 * A null list becomes "null". Elements are comma-separated with none after the last, and a
	 * null element is written as null, so a list of an object and a null yields [{...},null].
	 */
	public static void encodeListNullToNull(Writer writer,
			List<? extends StickerJson> list) throws IOException {
		if (list == null) {
			writer.write("null");
			writer.flush();
		} else {
			JsonUtil.startArray(writer);
			int listSize = list.size();
			for (int i = 0; i < listSize; i++) {
				encodeNullToNull(writer, list.get(i));
				if (i + 1 < listSize) {
					JsonUtil.addSeparator(writer);
				}
			}
			JsonUtil.endArray(writer);
			writer.flush();
		}
	}

	/**
	 * Same charset and flushing as encodeList.
	 */
	public static void encode(OutputStream out, StickerJson obj)
			throws IOException {
		OutputStreamWriter writer = new OutputStreamWriter(out,
				JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(writer, obj);
	}

	public static void encode(Writer writer, StickerJson obj) throws IOException {
		encodeNullToBlank(writer, obj);
	}

	/**
	 * A null object becomes "{}".
	 */
	public static void encodeNullToBlank(Writer writer, StickerJson obj)
			throws IOException {
		if (obj == null) {
			writer.write("{}");
			writer.flush();
		} else {
			encodeNullToNull(writer, obj);
		}
	}

	/**
	 * A null object becomes "null" without a flush. The non-null path flushes after the closing
	 * brace.
	 */
	public static void encodeNullToNull(Writer writer, StickerJson obj)
			throws IOException {
		if (obj == null) {
			writer.write("null");
		} else {
			JsonUtil.startHash(writer);
			encodeValue(writer, obj);
			JsonUtil.endHash(writer);
			writer.flush();
		}
	}

	/**
	 * Writes all eleven keys, including other_text and other_data even when they are null. The
	 * fields filled by init (sizes, bitmap, pivot mode, other point) and the state flags are not
	 * written. Always returns true.
	 */
	public static boolean encodeValue(Writer writer, StickerJson obj)
			throws IOException {
		JsonUtil.putKey(writer, "id");
		JsonUtil.put(writer, obj.getId());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "sticker_type_id");
		JsonUtil.put(writer, obj.getStickerTypeId());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "page_id");
		JsonUtil.put(writer, obj.getPageId());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "content_page_id");
		JsonUtil.put(writer, obj.getContentPageId());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "offset_x");
		JsonUtil.put(writer, obj.getOffsetX());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "offset_y");
		JsonUtil.put(writer, obj.getOffsetY());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "scale_x");
		JsonUtil.put(writer, obj.getScaleX());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "scale_y");
		JsonUtil.put(writer, obj.getScaleY());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "angle");
		JsonUtil.put(writer, obj.getAngle());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "other_text");
		JsonUtil.put(writer, obj.getOtherText());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "other_data");
		// A present hash is written by JsonHash itself; otherwise the key gets an explicit null.
		if (obj.getOtherData() != null) {
			obj.getOtherData().toJson(writer);
		} else {
			JsonUtil.put(writer, (Object) null);
		}
		return true;
	}

}
