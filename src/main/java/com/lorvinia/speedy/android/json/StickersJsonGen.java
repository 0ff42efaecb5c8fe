/*
 * Reads and writes StickersJson values as JSON, where the only recognised key is "stickers". Every
 * reading overload reduces to get or getList on a JsonPullParser: getList loops over get, and get
 * walks the object's keys, letting parseValue fill the field or else skipping the value. Writing
 * runs through encode or encodeList, which choose how a null input looks, down to
 * encodeNullToNull, which adds the braces around encodeValue. The parser is the only shared state,
 * and each reading call leaves it just after the value it consumed.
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

@SuppressWarnings("unused")
public class StickersJsonGen {

	public static List<StickersJson> getList(String body) throws IOException, JsonFormatException {
		return getList(body, null);
	}

	public static List<StickersJson> getList(String body, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(body);
		return getList(parser, listener);
	}

	public static List<StickersJson> getList(InputStream in) throws IOException, JsonFormatException {
		return getList(in, null);
	}

	public static List<StickersJson> getList(InputStream in, OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return getList(parser, listener);
	}

	public static List<StickersJson> getList(JsonPullParser parser) throws IOException, JsonFormatException {
		return getList(parser, null);
	}

	/**
	 * Reads one array from the parser's next token. A top-level null gives a null list and one
	 * onAdd(null). An array gives one entry per element in order, with a null entry for each null
	 * element, so [{}, null] yields two entries, the second null. Any other start token raises
	 * JsonFormatException.
	 */
	public static List<StickersJson> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		List<StickersJson> list = new ArrayList<StickersJson>();

		State next = parser.getEventType();
		if (next == State.VALUE_NULL) {
			if (listener != null) listener.onAdd(null);

			list = null;
		} else if (next == State.START_ARRAY) {
			// lookAhead peeks without consuming, so get still reads each element's opening token.
			while (parser.lookAhead() != State.END_ARRAY) {
				StickersJson tmp = get(parser, listener);
				list.add(tmp);
			}
			// Consuming the bracket leaves the parser past the array for the next reader.
			parser.getEventType();	// "]"
		} else if (next == State.START_HASH) {
			throw new JsonFormatException("not started '['!, Do you want the json hash?");
		} else {
			throw new JsonFormatException("not started '['!");
		}
		return list;
	}

	public static StickersJson get(String body) throws IOException, JsonFormatException {
		return get(body, null);
	}

	public static StickersJson get(String body, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(body);

		return get(parser, listener);
	}

	public static StickersJson get(InputStream in) throws IOException, JsonFormatException {
		return get(in, null);
	}

	public static StickersJson get(InputStream in, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);

		return get(parser, listener);
	}

	public static StickersJson get(JsonPullParser parser) throws IOException, JsonFormatException {
		return get(parser, null);
	}

	/**
	 * The first token must be null or an opening brace, and keys are then read until the closing
	 * brace. Unknown keys have their value skipped, so {"x":1,"stickers":[]} ignores x. A repeated
	 * stickers key calls setStickers again with the later value.
	 */
	public static StickersJson get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {
		StickersJson obj = new StickersJson();

		State next = parser.getEventType();
		if (next == State.VALUE_NULL) {
			if (listener != null) listener.onAdd(null);
			obj = null;
		} else if (next == State.START_HASH) {
			while (true) {
				next = parser.getEventType();
				if (next == State.END_HASH) {
					break;
				} else if (next == State.KEY) {
					String key = parser.getValueString();

					boolean flag = parseValue(parser, listener, key, obj);
					if (flag == false) {
						parser.discardValue();
					}
				} else {
					throw new JsonFormatException("expect KEY. we got unexpected value. " + next);
				}
			}

			// The listener hears of this object only after all its fields have been read.
			if (listener != null) listener.onAdd(obj);
		} else if (next == State.START_ARRAY) {
			throw new JsonFormatException("not started '{'! Do you want the json array?");
		} else {
			throw new JsonFormatException("not started '{'!");
		}
		return obj;
	}

	/**
	 * Returns true once it has consumed the value, and false tells get to discard it. The key
	 * match is exact and case-sensitive.
	 */
	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key, StickersJson obj)
			throws IOException, JsonFormatException {
		boolean flag = false;

		if ("stickers".equals(key)) {
			List<StickerJson> tmp = StickerJsonGen.getList( parser, listener );
			obj.setStickers( tmp );
			flag = true;

		}

		return flag;
	}

	/**
	 * The wrapper uses the parser's default charset and is flushed, not closed, so the stream
	 * stays open for the caller.
	 */
	public static void encodeList(OutputStream out, List<? extends StickersJson> objs) throws IOException {
		Writer writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);

		encodeListNullToBlank(writer, objs);
	}

	public static void encodeList(Writer writer, List<? extends StickersJson> objs) throws IOException {
		encodeListNullToBlank(writer, objs);
	}

	public static void encodeListNullToBlank(Writer writer, List<? extends StickersJson> objs) throws IOException {

		if (objs == null) {
			writer.write("[]");
			writer.flush();
		} else {
			encodeListNullToNull(writer, objs);
		}
	}

	public static void encodeListNullToNull(Writer writer, List<? extends StickersJson> objs) throws IOException {

		if (objs == null) {
			writer.write("null");
			writer.flush();
		} else {
			JsonUtil.startArray(writer);

			// Separators go only between elements: three elements get them after indices 0 and 1,
			// and an empty list is just the brackets.
			int i = 0, size = objs.size();
			for (; i < size; i++) {
				encodeNullToNull(writer, objs.get(i));

				if (i + 1 < size) {
					JsonUtil.addSeparator(writer);
				}
			}

			JsonUtil.endArray(writer);
			writer.flush();
		}
	}

	public static void encode(OutputStream out, StickersJson obj) throws IOException {
		Writer writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);

		encodeNullToBlank(writer, obj);
	}

	public static void encode(Writer writer, StickersJson obj) throws IOException {
		encodeNullToBlank(writer, obj);
	}

	public static void encodeNullToBlank(Writer writer, StickersJson obj) throws IOException {

		if (obj == null) {
			writer.write("{}");
			writer.flush();
		} else {
			encodeNullToNull(writer, obj);
		}
	}

	public static void encodeNullToNull(Writer writer, StickersJson obj) throws IOException {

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
	 * Writes the key and value without braces, so callers must wrap them, and encodeNullToNull
	 * ignores the true result.
	 */
	public static boolean encodeValue(Writer writer, StickersJson obj) throws IOException {

		JsonUtil.putKey(writer, "stickers");
		StickerJsonGen.encodeListNullToNull( writer, obj.getStickers() );

		return true;
	}

}
