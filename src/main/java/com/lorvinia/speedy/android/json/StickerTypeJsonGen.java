/*
 * Reads StickerTypeJson objects from JSON text, streams or an already positioned JsonPullParser,
 * and writes them back out as JSON. Every reading overload ends in get(JsonPullParser, listener)
 * or getList(JsonPullParser, listener). get walks the keys of one hash and hands each key to
 * parseValue, which either fills the matching field or reports the key as unknown so that get can
 * skip it. Writing goes from encode or encodeList through the null-to-blank and null-to-null
 * variants to encodeValue, which emits the seven fields in a fixed order. When a listener is
 * given, it is told of each finished object, including a null one.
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

public class StickerTypeJsonGen {

	/**
	 * json includes json array.
	 * 
	 * @param json json array string.
	 * @return array. if json is null, return null.
	 */
	public static List<StickerTypeJson> getList(
			final String json) 
					throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(json), null);
	}

	/**
	 * json includes json array.
	 * 
	 * @param json json array string.
	 * @param listener listener that eventst that processed at JSON analysis.
	 * @return array. if json is null, return null.
	 */
	public static List<StickerTypeJson> getList(
			final String json, OnJsonObjectAddListener listener) 
					throws IOException, JsonFormatException {
		// A fresh parser is built so that the first getEventType call inside getList sees the
		// opening token of the text.
		JsonPullParser parser = JsonPullParser.newParser(json);
		return getList(parser, listener);
	}

	/**
	 * json includes json array.
	 * 
	 * @param json json array stream.
	 * @return array. if json is null, return null.
	 */
	public static List<StickerTypeJson> getList(
			final InputStream json) 
					throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(json), null);
	}

	/**
	 * json includes json array.
	 * 
	 * @param json json array stream.
	 * @param listener listener that eventst that processed at JSON analysis.
	 * @return array. if json is null, return null.
	 */
	public static List<StickerTypeJson> getList(
			final InputStream json, OnJsonObjectAddListener listener) 
					throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return getList(parser, listener);
	}

	/**
	 * json includes json array.
	 * 
	 * @param parser parser positioned at a json array.
	 * @return array. if json is null, return null.
	 */
	public static List<StickerTypeJson> getList(JsonPullParser parser) 
			throws IOException, JsonFormatException {
		return getList(parser, null);
	}

	/**
	 * json includes json array.
	 * 
	 * @param json parser positioned at a json array.
	 * @param listener listener that eventst that processed at JSON analysis.
	 * @return array. if json is null, return null.
	 */
	public static List<StickerTypeJson> getList(
			final JsonPullParser json,
			OnJsonObjectAddListener listener) 
					throws IOException, JsonFormatException {
		JsonPullParser parser = json;

		// The list is created before the null check, but a JSON null returns null rather than this
		// empty list; an input of [] yields the empty list.
		List<StickerTypeJson> result = new ArrayList<StickerTypeJson>();
		State ev = parser.getEventType();
		// Pulling the first event consumes it, so the parser must stand just before the array; a
		// literal null still notifies the listener with null.
		if (ev == JsonPullParser.State.VALUE_NULL) {
			if (listener != null) listener.onAdd(null);
			return null;
		}
		if (ev != JsonPullParser.State.START_ARRAY) {
			// A hash start gets its own message, which points the caller to get for single
			// objects.
			if (ev == JsonPullParser.State.START_HASH) {
				throw new JsonFormatException("not started '['!, Do you want the json hash?");	
			}

			throw new JsonFormatException("not started '['!");
		}
		// lookAhead peeks without consuming, so each element's first event is left for get to
		// read; for [a,b] the loop runs twice and stops once the peeked event is END_ARRAY.
		while (parser.lookAhead() != JsonPullParser.State.END_ARRAY) {
			// A null element comes back from get as null and is still added, so list positions
			// match the array.
			StickerTypeJson tmp = get(parser, listener);
			result.add(tmp);
		}
		// This consumes the closing bracket, so the parser ends past the array and a caller
		// reading an enclosing hash can go on to its next key.
		ev = parser.getEventType();// END_ARRAY

		return result;
	}

	public static StickerTypeJson get(final String json) 
			throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(json), null);
	}

	public static StickerTypeJson get(
			final String json, OnJsonObjectAddListener listener) 
					throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return get(parser, listener);
	}

	public static StickerTypeJson get(final InputStream json) 
			throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(json), null);
	}

	public static StickerTypeJson get(
			final InputStream json, OnJsonObjectAddListener listener) 
					throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return get(parser, listener);
	}

	public static StickerTypeJson get(final JsonPullParser json) 
			throws IOException, JsonFormatException {
		return get(json, null);
	}

	public static StickerTypeJson get(
			final JsonPullParser json,
			OnJsonObjectAddListener listener) 
					throws IOException, IllegalStateException, JsonFormatException {
		JsonPullParser parser = json;

		StickerTypeJson obj = new StickerTypeJson();

		State ev = parser.getEventType();
		if (ev == JsonPullParser.State.VALUE_NULL) {
			if (listener != null) listener.onAdd(null);
			return null;
		}
		// Anything other than an opening brace is rejected; an array start points the caller to
		// getList.
		if (ev != JsonPullParser.State.START_HASH) {
			if (ev == JsonPullParser.State.START_ARRAY) {
				throw new JsonFormatException("not started '{'! Do you want the json array?");
			}

			throw new JsonFormatException("not started '{'!");
		}
		// Each pass reads one KEY event and then its value, until END_HASH ends the object; any
		// other event at this point means malformed input.
		while (true) {
			ev = parser.getEventType();
			if (ev == JsonPullParser.State.END_HASH) {
				break;
			} else if (ev != JsonPullParser.State.KEY) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + ev);
			}

			String key = parser.getValueString();

			// Keys that parseValue does not know are skipped with discardValue, so their value,
			// even a nested hash or array, is not read as the next key.
			if (!parseValue(parser, listener, key, obj)) {
				parser.discardValue();
			}
		}

		// The listener hears of the object only after all its keys are read, so it sees the object
		// fully filled.
		if (listener != null) {
			listener.onAdd(obj);
		}

		return obj;
	}

	/**
	 * Each branch pulls the value event and then reads it as a number or a string without checking
	 * the event. Returning false leaves the value unread so that the caller can discard it.
	 */
	@SuppressWarnings("unused")
	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener,
			String key, StickerTypeJson obj) throws IOException, JsonFormatException {
		if ("id".equals(key)) {
			State ev = parser.getEventType();
			// The long is narrowed to int, so a number beyond the int range keeps only its low 32
			// bits; the same holds for width, height and point.
			obj.setId((int)parser.getValueLong());
		} else if ("name".equals(key)) {
			State ev = parser.getEventType();
			obj.setName(parser.getValueString());
		} else if ("group_key".equals(key)) {
			State ev = parser.getEventType();
			obj.setGroupKey(parser.getValueString());
		} else if ("width".equals(key)) {
			State ev = parser.getEventType();
			obj.setWidth((int)parser.getValueLong());
		} else if ("height".equals(key)) {
			State ev = parser.getEventType();
			obj.setHeight((int)parser.getValueLong());
		} else if ("point".equals(key)) {
			State ev = parser.getEventType();
			obj.setPoint((int)parser.getValueLong());
		} else if ("others_str".equals(key)) {
			State ev = parser.getEventType();
			obj.setOthersStr(parser.getValueString());
		} else {
			return false;
		}

		return true;
	}

	public static void encodeList(OutputStream out, final List<? extends StickerTypeJson> list) throws IOException {
		// The writer uses the parser's default charset and is flushed but never closed here, so
		// the stream stays open for the caller.
		OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(writer, list);
	}

	public static void encodeList(Writer writer, final List<? extends StickerTypeJson> list) throws IOException {
		encodeListNullToBlank(writer, list);
	}

	public static void encodeListNullToBlank(Writer writer, final List<? extends StickerTypeJson> list) throws IOException {
		// null is BLANK, It is to consider it to facilitate using.
		if (list == null) {
			// A null list is written as an empty array, whereas encodeListNullToNull writes the
			// word null.
			writer.write("[]");
			writer.flush();
		} else {
			encodeListNullToNull(writer, list);
		}
	}

	public static void encodeListNullToNull(Writer writer, final List<? extends StickerTypeJson> list) throws IOException {
		if (list == null) {
			writer.write("null");
			writer.flush();
		} else {
			JsonUtil.startArray(writer);
			// A separator goes only between elements, so three elements get two separators; null
			// elements are written as null.
			for (int i = 0, max = list.size(); i < max; i++) {
				encodeNullToNull(writer, list.get(i));
				if (i + 1 < max) {
					JsonUtil.addSeparator(writer);
				}
			}
			JsonUtil.endArray(writer);
			writer.flush();
		}
	}

	public static void encode(OutputStream out, final StickerTypeJson obj) throws IOException {
		OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(writer, obj);
	}

	public static void encode(Writer writer, final StickerTypeJson obj) throws IOException {
		encodeNullToBlank(writer, obj);
	}

	public static void encodeNullToBlank(Writer writer, final StickerTypeJson obj) throws IOException {
		// null is BLANK, It is to consider it to facilitate using.
		if (obj == null) {
			// A null object is written as an empty hash here, whereas encodeNullToNull writes null
			// instead.
			writer.write("{}");
			writer.flush();
		} else {
			encodeNullToNull(writer, obj);
		}
	}

	public static void encodeNullToNull(Writer writer, final StickerTypeJson obj) throws IOException {
		if (obj == null) {
			// This branch does not flush; within a list, encodeListNullToNull flushes after
			// closing the array.
			writer.write("null");
		} else {
			JsonUtil.startHash(writer);
			encodeValue(writer, obj);
			JsonUtil.endHash(writer);
			writer.flush();
		}
	}

	/**
	 * writes every value of obj; always returns true.
	 */
	public static boolean encodeValue(Writer writer, final StickerTypeJson obj) throws IOException {
		// Fields are written in a fixed order with a separator between each pair, giving seven
		// keys and six separators, and none after the last key, so endHash can close the object.
		JsonUtil.putKey(writer, "id");
		{
			JsonUtil.put(writer, obj.getId());
		}
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "name");
		{
			JsonUtil.put(writer, obj.getName());
		}
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "group_key");
		{
			JsonUtil.put(writer, obj.getGroupKey());
		}
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "width");
		{
			JsonUtil.put(writer, obj.getWidth());
		}
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "height");
		{
			JsonUtil.put(writer, obj.getHeight());
		}
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "point");
		{
			JsonUtil.put(writer, obj.getPoint());
		}
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "others_str");
		{
			JsonUtil.put(writer, obj.getOthersStr());
		}
		return true;
	}

}
