/*
 * Converts JSON into QaBanner objects and lists, and writes them back out as JSON. The String and
 * InputStream overloads build a JsonPullParser and hand it to getList or get, with or without a
 * listener. getList reads the array and calls get for each element. get loops over keys and passes
 * each to parseValue, which fills the six scalar fields and reports whether it consumed the value.
 * Encoding mirrors this: encode and encodeList choose "{}" or "[]" for a null source, and
 * encodeNullToNull brackets encodeValue's six pairs. All reads share one parser, whose position
 * after each call is what the next call relies on.
 */
package com.lorvinia.speedy.android.model;

import static net.vvakame.util.jsonpullparser.JsonPullParser.DEFAULT_CHARSET;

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

public class QaBannerGen {

	/**
	 * A null listener, passed by the shorter overloads, means no onAdd callbacks are made.
	 */
	public static List<QaBanner> getList(String jsonStr) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(jsonStr);
		return getList(parser, null);
	}

	public static List<QaBanner> getList(String jsonStr, OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(jsonStr);
		return getList(parser, listener);
	}

	public static List<QaBanner> getList(InputStream jsonStream) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(jsonStream);
		return getList(parser, null);
	}

	public static List<QaBanner> getList(InputStream jsonStream, OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(jsonStream);
		return getList(parser, listener);
	}

	public static List<QaBanner> getList(JsonPullParser parser)
			throws IOException, JsonFormatException {
		return getList(parser, null);
	}

	/**
	 * Reads an array at the parser's next event. A JSON null returns null, not an empty list,
	 * after onAdd(null). A '{' or scalar start throws JsonFormatException, and "[]" returns an
	 * empty list.
	 */
	public static List<QaBanner> getList(JsonPullParser parser, OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException {
		List<QaBanner> list = new ArrayList<QaBanner>();

		State eventType = parser.getEventType();

		if (eventType == State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			list = null;
		} else {

			if (eventType != State.START_ARRAY) {
				if (eventType == State.START_HASH) {
					throw new JsonFormatException("not started '['!, Do you want the json hash?");
				} else {
					throw new JsonFormatException("not started '['!");
				}
			}

			// lookAhead peeks at the next event without taking it, so each element, null ones
			// included, is consumed by get itself.
			while (parser.lookAhead() != State.END_ARRAY) {
				QaBanner tmp = QaBannerGen.get(parser, listener);
				list.add(tmp);
			}

			// Takes the closing ']' off the parser so that whatever reads next starts after the
			// array.
			eventType = parser.getEventType();
		}

		return list;
	}

	public static QaBanner get(String jsonStr) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(jsonStr);
		return get(parser, null);
	}

	public static QaBanner get(String jsonStr, OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(jsonStr);
		return get(parser, listener);
	}

	public static QaBanner get(InputStream jsonStream) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(jsonStream);
		return get(parser, null);
	}

	public static QaBanner get(InputStream jsonStream, OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(jsonStream);
		return get(parser, listener);
	}

	public static QaBanner get(JsonPullParser parser) throws IOException, JsonFormatException {
		return get(parser, null);
	}

	/**
	 * Reads one object starting at '{'. A JSON null returns null after onAdd(null). Keys that
	 * parseValue rejects are discarded, so extra server fields are tolerated and missing ones
	 * leave the defaults set by the QaBanner constructor.
	 */
	public static QaBanner get(JsonPullParser parser, OnJsonObjectAddListener listener)
			throws IOException, IllegalStateException, JsonFormatException {

		QaBanner obj = new QaBanner();
		State eventType;

		eventType = parser.getEventType();
		if (eventType == State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		} else {
			if (eventType != State.START_HASH) {
				if (eventType == State.START_ARRAY) {
					throw new JsonFormatException("not started '{'! Do you want the json array?");
				} else {
					throw new JsonFormatException("not started '{'!");
				}
			}
		}

		// The loop expects KEY or END_HASH on every pass; breaking on END_HASH has already
		// consumed the '}'.
		while (true) {
			eventType = parser.getEventType();
			if (eventType == State.END_HASH) {
				break;
			}
			if (eventType != State.KEY) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + eventType);
			}

			String key = parser.getValueString();

			// When parseValue returns false, the value is still unread, and discardValue skips it
			// so that the next event is a key again.
			if (parseValue(parser, listener, key, obj)) {
				continue;
			}

			parser.discardValue();
		}

		// Called after the closing brace, so the listener sees every field already set.
		if (listener != null) {
			listener.onAdd(obj);
		}

		return obj;
	}

	/**
	 * Each branch first calls getEventType to advance onto the value, then reads it; without that
	 * step, the getValue call would still refer to the key. Returns false, consuming nothing, for
	 * an unknown key.
	 */
	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key,
			QaBanner source) throws IOException, JsonFormatException {
		if ("id".equals(key)) {
			parser.getEventType();
			// The long value is narrowed to int, so it keeps only the low 32 bits: 4294967297
			// becomes 1.
			source.setId((int) parser.getValueLong());
		} else if ("title".equals(key)) {
			parser.getEventType();
			// The text fields are all read with getValueString, so each one must be a JSON string
			// or null in the input.
			source.setTitle(parser.getValueString());
		} else if ("sub_title".equals(key)) {
			parser.getEventType();
			source.setSubTitle(parser.getValueString());
		} else if ("color".equals(key)) {
			parser.getEventType();
			source.setColor(parser.getValueString());
		} else if ("text".equals(key)) {
			parser.getEventType();
			source.setText(parser.getValueString());
		} else if ("link_url".equals(key)) {
			parser.getEventType();
			source.setLinkUrl(parser.getValueString());
		} else {
			return false;
		}
		return true;
	}

	/**
	 * Encodes through a writer in the parser's default charset. The writer is not closed, but both
	 * branches of encodeListNullToBlank flush, so out receives everything and stays open for the
	 * caller.
	 */
	public static void encodeList(OutputStream out, List<? extends QaBanner> source)
			throws IOException {
		OutputStreamWriter writer = new OutputStreamWriter(out, DEFAULT_CHARSET);
		QaBannerGen.encodeListNullToBlank(writer, source);
	}

	public static void encodeList(Writer writer, List<? extends QaBanner> source)
			throws IOException {
		QaBannerGen.encodeListNullToBlank(writer, source);
	}

	/**
	 * A null list becomes "[]" here and "null" in encodeListNullToNull.
	 */
	public static void encodeListNullToBlank(Writer writer, List<? extends QaBanner> source)
			throws IOException {
		if (source == null) {
			writer.write("[]");
			writer.flush();
		} else {
			QaBannerGen.encodeListNullToNull(writer, source);
		}
	}

	public static void encodeListNullToNull(Writer writer, List<? extends QaBanner> source)
			throws IOException {
		if (source == null) {
			writer.write("null");
			writer.flush();
		} else {
			JsonUtil.startArray(writer);

			// The separator is written only while another element follows: for two banners the
			// output is {..},{..}, with no trailing comma.
			int srcLength = source.size();
			for (int i = 0; i < srcLength; i++) {
				// Null elements are written as "null", and the final flush after endArray pushes
				// them out.
				QaBannerGen.encodeNullToNull(writer, source.get(i));

				if (i + 1 < srcLength) {
					JsonUtil.addSeparator(writer);
				}
			}

			JsonUtil.endArray(writer);
			writer.flush();
		}
	}

	public static void encode(OutputStream out, QaBanner source) throws IOException {
		OutputStreamWriter writer = new OutputStreamWriter(out, DEFAULT_CHARSET);
		QaBannerGen.encodeNullToBlank(writer, source);
	}

	public static void encode(Writer writer, QaBanner source) throws IOException {
		QaBannerGen.encodeNullToBlank(writer, source);
	}

	/**
	 * A null banner is written as "{}" and flushed.
	 */
	public static void encodeNullToBlank(Writer writer, QaBanner source) throws IOException {
		if (source == null) {
			writer.write("{}");
			writer.flush();
		} else {
			QaBannerGen.encodeNullToNull(writer, source);
		}
	}

	/**
	 * The null branch skips the flush; encodeListNullToNull flushes once at the end instead.
	 */
	public static void encodeNullToNull(Writer writer, QaBanner source) throws IOException {
		if (source == null) {
			writer.write("null");
		} else {
			JsonUtil.startHash(writer);

			QaBannerGen.encodeValue(writer, source);

			JsonUtil.endHash(writer);
			writer.flush();
		}
	}

	/**
	 * Writes the pairs in a fixed order: id, title, sub_title, color, text, link_url. Separators
	 * go between pairs and none after link_url, so the closing brace follows cleanly. The keys
	 * match the ones parseValue accepts, so encoded output can be read back with get.
	 */
	public static boolean encodeValue(Writer writer, QaBanner source) throws IOException {

		JsonUtil.putKey(writer, "id");
		// id is written as a JSON number and is read back through getValueLong.
		JsonUtil.put(writer, source.getId());

		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "title");
		JsonUtil.put(writer, source.getTitle());

		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "sub_title");
		JsonUtil.put(writer, source.getSubTitle());

		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "color");
		JsonUtil.put(writer, source.getColor());

		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "text");
		JsonUtil.put(writer, source.getText());

		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "link_url");
		JsonUtil.put(writer, source.getLinkUrl());

		return true;
	}
}
