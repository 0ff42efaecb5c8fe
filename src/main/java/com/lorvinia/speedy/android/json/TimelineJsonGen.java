/*
 * Reads and writes TimelineJson objects as JSON through the pull parser. The String and
 * InputStream overloads only build a parser and hand it on; get walks one hash key by key and lets
 * parseValue fill the matching field, and getList repeats get for each element of an array.
 * Writing runs the other way, with encode and encodeList wrapping encodeValue, which emits every
 * field in a fixed order. Each reading method expects the parser to sit just before the value it
 * reads and leaves it just after that value, which is what lets TimelinesJsonGen call these
 * methods in the middle of a stream.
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

public class TimelineJsonGen {

	public static List<TimelineJson> getList(String in) throws IOException,
			JsonFormatException {
		return getList(JsonPullParser.newParser(in),
				(OnJsonObjectAddListener) null);
	}

	public static List<TimelineJson> getList(String in,
			OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return getList(parser, listener);
	}

	public static List<TimelineJson> getList(InputStream in)
			throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(in),
				(OnJsonObjectAddListener) null);
	}

	public static List<TimelineJson> getList(InputStream in,
			OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return getList(parser, listener);
	}

	public static List<TimelineJson> getList(JsonPullParser parser)
			throws IOException, JsonFormatException {
		return getList(parser, (OnJsonObjectAddListener) null);
	}

	/**
	 * Reads a JSON array of timeline objects or a JSON null, and returns a list in input order or
	 * null. A hash or any other token at the start throws JsonFormatException, with a hint when
	 * the input looks like a single object.
	 */
	public static List<TimelineJson> getList(JsonPullParser parser,
			OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {

		List<TimelineJson> list = new ArrayList<TimelineJson>();

		// getEventType consumes the next token, so this call commits the parser to reading either
		// an array or a null.
		State event = parser.getEventType();
		if (event == State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			// A JSON null yields null rather than an empty list, and only after the listener has
			// been told about it.
			list = null;
		} else if (event == State.START_ARRAY) {
			// lookAhead peeks without consuming, so each element's opening brace is left for get
			// to read. The loop stops once the closing bracket is next, so [] gives an empty list,
			// not null.
			while (parser.lookAhead() != State.END_ARRAY) {
				TimelineJson tmp = get(parser, listener);
				list.add(tmp);
			}
			// Consumes the closing bracket so the parser sits after the array for whatever the
			// caller reads next.
			parser.getEventType();
		} else if (event == State.START_HASH) {
			throw new JsonFormatException(
					"not started '['!, Do you want the json hash?");
		} else {
			throw new JsonFormatException("not started '['!");
		}

		return list;
	}

	public static TimelineJson get(String in) throws IOException,
			JsonFormatException {
		return get(JsonPullParser.newParser(in),
				(OnJsonObjectAddListener) null);
	}

	public static TimelineJson get(String in, OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return get(parser, listener);
	}

	public static TimelineJson get(InputStream in) throws IOException,
			JsonFormatException {
		return get(JsonPullParser.newParser(in),
				(OnJsonObjectAddListener) null);
	}

	public static TimelineJson get(InputStream in,
			OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return get(parser, listener);
	}

	public static TimelineJson get(JsonPullParser parser) throws IOException,
			JsonFormatException {
		return get(parser, (OnJsonObjectAddListener) null);
	}

	/**
	 * Builds one TimelineJson from a hash, returns null for a JSON null, and throws on an array or
	 * scalar. Keys absent from the input leave those fields as the new object was constructed.
	 */
	public static TimelineJson get(JsonPullParser parser,
			OnJsonObjectAddListener listener) throws IOException,
			IllegalStateException, JsonFormatException {

		TimelineJson obj = new TimelineJson();

		State event = parser.getEventType();
		if (event == State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		} else if (event == State.START_HASH) {
			// Each pass consumes one key and then exactly one value, through either parseValue or
			// discardValue, so the next getEventType lands on another key or on the closing brace.
			for (;;) {
				event = parser.getEventType();
				if (event == State.END_HASH) {
					break;
				} else if (event == State.KEY) {
					;
				} else {
					// Anything other than a key or the end of the hash here means the input is
					// malformed, for example a bare value where a key belongs.
					throw new JsonFormatException(
							"expect KEY. we got unexpected value. " + event);
				}
				String key = parser.getValueString();

				// Keys that parseValue does not recognise are skipped along with their whole
				// value, nested hashes and arrays included, so they do not derail the parser
				// position.
				if (!parseValue(parser, listener, key, obj)) {
					parser.discardValue();
				}
			}
			// The listener sees the object only after all its keys are read, so objects nested
			// inside it are reported before it.
			if (listener != null) {
				listener.onAdd(obj);
			}
		} else if (event == State.START_ARRAY) {
			throw new JsonFormatException(
					"not started '{'! Do you want the json array?");
		} else {
			throw new JsonFormatException("not started '{'!");
		}

		return obj;
	}

	/**
	 * Reads the value for one known key into obj and returns true. For an unknown key it returns
	 * false without touching the parser, so the caller can discard the value. Scalar keys first
	 * call getEventType to move onto the value and then read it; the hash and Boolean keys leave
	 * that step to JsonHash.fromParser and JsonParseUtil.parserBoolean.
	 */
	public static boolean parseValue(JsonPullParser parser,
			OnJsonObjectAddListener listener, String key, TimelineJson obj)
			throws IOException, JsonFormatException {
		if ("id".equals(key)) {
			parser.getEventType();
			// Numbers are read as long and narrowed to int, which keeps only the low 32 bits; for
			// example, 4294967297 becomes 1. The same applies to from_id, to_id, context_id and
			// display_type.
			obj.setId((int) parser.getValueLong());
		} else if ("from_id".equals(key)) {
			parser.getEventType();
			obj.setFromId((int) parser.getValueLong());
		} else if ("to_id".equals(key)) {
			parser.getEventType();
			obj.setToId((int) parser.getValueLong());
		} else if ("context_type".equals(key)) {
			parser.getEventType();
			obj.setContextType(parser.getValueString());
		} else if ("context_id".equals(key)) {
			parser.getEventType();
			obj.setContextId((int) parser.getValueLong());
		} else if ("action_type".equals(key)) {
			parser.getEventType();
			obj.setActionType(parser.getValueString());
		} else if ("created_at".equals(key)) {
			parser.getEventType();
			obj.setCreatedAt(parser.getValueString());
		} else if ("title_text".equals(key)) {
			parser.getEventType();
			obj.setTitleText(parser.getValueString());
		} else if ("main_image".equals(key)) {
			// The value is kept as a generic JsonHash rather than a typed model, so its inner keys
			// are not checked here; data, sub_data and from_user are handled the same way.
			JsonHash tmp = JsonHash.fromParser(parser);
			obj.setMainImage(tmp);
		} else if ("read_more".equals(key)) {
			Boolean tmp = JsonParseUtil.parserBoolean(parser);
			obj.setReadMore(tmp);
		} else if ("sub_text".equals(key)) {
			parser.getEventType();
			obj.setSubText(parser.getValueString());
		} else if ("data".equals(key)) {
			JsonHash tmp = JsonHash.fromParser(parser);
			obj.setData(tmp);
		} else if ("sub_data".equals(key)) {
			JsonHash tmp = JsonHash.fromParser(parser);
			obj.setSubData(tmp);
		} else if ("from_user".equals(key)) {
			JsonHash tmp = JsonHash.fromParser(parser);
			obj.setFromUser(tmp);
		} else if ("display_type".equals(key)) {
			parser.getEventType();
			obj.setDisplayType((int) parser.getValueLong());
		} else if ("link_url".equals(key)) {
			parser.getEventType();
			obj.setLinkUrl(parser.getValueString());
		} else if ("image_url".equals(key)) {
			parser.getEventType();
			obj.setImageUrl(parser.getValueString());
		} else {
			return false;
		}
		return true;
	}

	/**
	 * Writes in the parser's default charset. The OutputStreamWriter is only flushed by the
	 * encoding methods and never closed, so the caller still owns out.
	 */
	public static void encodeList(OutputStream out,
			List<? extends TimelineJson> list) throws IOException {
		OutputStreamWriter writer = new OutputStreamWriter(out,
				JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(writer, list);
	}

	public static void encodeList(Writer writer,
			List<? extends TimelineJson> list) throws IOException {
		encodeListNullToBlank(writer, list);
	}

	/**
	 * A null list is written as [] here, whereas encodeListNullToNull writes null; both encodeList
	 * overloads use this blank form.
	 */
	public static void encodeListNullToBlank(Writer writer,
			List<? extends TimelineJson> list) throws IOException {
		if (list == null) {
			writer.write("[]");
			writer.flush();
			return;
		}
		encodeListNullToNull(writer, list);
	}

	public static void encodeListNullToNull(Writer writer,
			List<? extends TimelineJson> list) throws IOException {
		if (list == null) {
			writer.write("null");
			writer.flush();
			return;
		}
		JsonUtil.startArray(writer);
		int size = list.size();
		// Elements go through encodeNullToNull, so a null entry appears as null inside the array.
		// Separators go only between elements, so three items give two commas.
		for (int index = 0; index < size; index++) {
			TimelineJsonGen.encodeNullToNull(writer, list.get(index));
			if (index + 1 < size) {
				JsonUtil.addSeparator(writer);
			}
		}
		JsonUtil.endArray(writer);
		writer.flush();
	}

	public static void encode(OutputStream out, TimelineJson obj)
			throws IOException {
		OutputStreamWriter writer = new OutputStreamWriter(out,
				JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(writer, obj);
	}

	public static void encode(Writer writer, TimelineJson obj)
			throws IOException {
		encodeNullToBlank(writer, obj);
	}

	/**
	 * A null object becomes {} here, but null in encodeNullToNull.
	 */
	public static void encodeNullToBlank(Writer writer, TimelineJson obj)
			throws IOException {
		if (obj == null) {
			writer.write("{}");
			writer.flush();
			return;
		}
		encodeNullToNull(writer, obj);
	}

	/**
	 * Used for list elements and nested values, where null must stay null so that get reads it
	 * back as null.
	 */
	public static void encodeNullToNull(Writer writer, TimelineJson obj)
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
	 * Writes every field, null or not, in a fixed order with a separator after each one except the
	 * last. The caller supplies the braces, and the method returns true in every case.
	 */
	public static boolean encodeValue(Writer writer, TimelineJson obj)
			throws IOException {

		// "id"
		JsonUtil.putKey(writer, "id");
		JsonUtil.put(writer, obj.getId());
		JsonUtil.addSeparator(writer);

		// "from_id"
		JsonUtil.putKey(writer, "from_id");
		JsonUtil.put(writer, obj.getFromId());
		JsonUtil.addSeparator(writer);

		// "to_id"
		JsonUtil.putKey(writer, "to_id");
		JsonUtil.put(writer, obj.getToId());
		JsonUtil.addSeparator(writer);

		// "context_type"
		JsonUtil.putKey(writer, "context_type");
		JsonUtil.put(writer, obj.getContextType());
		JsonUtil.addSeparator(writer);

		// "context_id"
		JsonUtil.putKey(writer, "context_id");
		JsonUtil.put(writer, obj.getContextId());
		JsonUtil.addSeparator(writer);

		// "action_type"
		JsonUtil.putKey(writer, "action_type");
		JsonUtil.put(writer, obj.getActionType());
		JsonUtil.addSeparator(writer);

		// "created_at"
		JsonUtil.putKey(writer, "created_at");
		JsonUtil.put(writer, obj.getCreatedAt());
		JsonUtil.addSeparator(writer);

		// "title_text"
		JsonUtil.putKey(writer, "title_text");
		JsonUtil.put(writer, obj.getTitleText());
		JsonUtil.addSeparator(writer);

		// "main_image"
		JsonUtil.putKey(writer, "main_image");
		// A JsonHash field writes itself via toJson, and a missing hash is written as JSON null.
		if (obj.getMainImage() != null) {
			obj.getMainImage().toJson(writer);
		} else {
			JsonUtil.put(writer, (Object) null);
		}
		JsonUtil.addSeparator(writer);

		// "read_more"
		JsonUtil.putKey(writer, "read_more");
		JsonUtil.put(writer, obj.getReadMore());
		JsonUtil.addSeparator(writer);

		// "sub_text"
		JsonUtil.putKey(writer, "sub_text");
		JsonUtil.put(writer, obj.getSubText());
		JsonUtil.addSeparator(writer);

		// "data"
		JsonUtil.putKey(writer, "data");
		if (obj.getData() != null) {
			obj.getData().toJson(writer);
		} else {
			JsonUtil.put(writer, (Object) null);
		}
		JsonUtil.addSeparator(writer);

		// "sub_data"
		JsonUtil.putKey(writer, "sub_data");
		if (obj.getSubData() != null) {
			obj.getSubData().toJson(writer);
		} else {
			JsonUtil.put(writer, (Object) null);
		}
		JsonUtil.addSeparator(writer);

		// "from_user"
		JsonUtil.putKey(writer, "from_user");
		if (obj.getFromUser() != null) {
			obj.getFromUser().toJson(writer);
		} else {
			JsonUtil.put(writer, (Object) null);
		}
		JsonUtil.addSeparator(writer);

		// "display_type"
		JsonUtil.putKey(writer, "display_type");
		JsonUtil.put(writer, obj.getDisplayType());
		JsonUtil.addSeparator(writer);

		// "link_url"
		JsonUtil.putKey(writer, "link_url");
		JsonUtil.put(writer, obj.getLinkUrl());
		JsonUtil.addSeparator(writer);

		// "image_url"
		JsonUtil.putKey(writer, "image_url");
		// No separator follows the last field, so adding a field after this one means adding a
		// separator here first.
		JsonUtil.put(writer, obj.getImageUrl());

		return true;
	}
}
