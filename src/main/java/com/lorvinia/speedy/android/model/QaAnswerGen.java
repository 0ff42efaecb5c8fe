/*
 * Converts JSON into QaAnswer objects and lists, and writes them back out as JSON. Every reading
 * overload builds a JsonPullParser and passes it to getList or get, optionally with a listener.
 * getList handles the array brackets and calls get once per element. get walks the key/value
 * pairs, lets parseValue claim the "answer" key, and skips every other key. Writing runs the other
 * way: encode and encodeList decide how a null source is rendered, then encodeNullToNull wraps
 * encodeValue's output in braces. One parser is shared along a whole read, so each step must leave
 * it just past the value it consumed.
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

public class QaAnswerGen {

	/**
	 * The overloads differ only in the input source and in whether a listener is given; passing
	 * null as the listener means no callbacks are made.
	 */
	public static List<QaAnswer> getList(String jsonStr) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(jsonStr);
		return getList(parser, null);
	}

	public static List<QaAnswer> getList(String jsonStr, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(jsonStr);
		return getList(parser, listener);
	}

	public static List<QaAnswer> getList(InputStream jsonStream) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(jsonStream);
		return getList(parser, null);
	}

	public static List<QaAnswer> getList(InputStream jsonStream, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(jsonStream);
		return getList(parser, listener);
	}

	public static List<QaAnswer> getList(JsonPullParser parser) throws IOException, JsonFormatException {
		return getList(parser, null);
	}
	/**
	 * Reads one JSON array starting at the parser's next event. A JSON null returns null rather
	 * than an empty list and is reported as onAdd(null). "[]" returns an empty list. Any other
	 * start token throws JsonFormatException, with a hint when an object was found instead.
	 */
	public static List<QaAnswer> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		List<QaAnswer> list = new ArrayList<QaAnswer>();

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

			// lookAhead peeks without consuming, so the loop stops before ']' and each get call
			// consumes its own element; a null element is stored in the list as null.
			while (parser.lookAhead() != State.END_ARRAY) {
				QaAnswer tmp = QaAnswerGen.get(parser, listener);
				list.add(tmp);
			}

			// Consumes the closing ']' so the parser ends up past the array; without this, a
			// caller reading further would see END_ARRAY first.
			eventType = parser.getEventType();
		}

		return list;
	}

	public static QaAnswer get(String jsonStr) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(jsonStr);
		return get(parser, null);
	}
	public static QaAnswer get(String jsonStr, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(jsonStr);
		return get(parser, listener);
	}

	public static QaAnswer get(InputStream jsonStream) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(jsonStream);
		return get(parser, null);
	}
	public static QaAnswer get(InputStream jsonStream, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(jsonStream);
		return get(parser, listener);
	}

	public static QaAnswer get(JsonPullParser parser) throws IOException, JsonFormatException {
		return get(parser, null);
	}
	/**
	 * Reads one JSON object whose '{' is the next event. A JSON null returns null and fires
	 * onAdd(null), while an array or scalar throws. Unknown keys are discarded: for
	 * {"x":1,"answer":{...}}, only answer is set.
	 */
	public static QaAnswer get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException,
			IllegalStateException, JsonFormatException {

		QaAnswer obj = new QaAnswer();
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

		// Each pass consumes one event. END_HASH ends the object and is itself consumed, leaving
		// the parser past '}'. KEY starts a pair, and anything else means malformed input.
		while (true) {
			eventType = parser.getEventType();
			if (eventType == State.END_HASH) {
				break;
			}
			if (eventType != State.KEY) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + eventType);
			}

			String key = parser.getValueString();

			// On true, parseValue has already read the value. On false, the value is still pending
			// and must be skipped, or the next getEventType would see a value where a key is
			// expected.
			if (parseValue(parser, listener, key, obj)) {
				continue;
			}

			parser.discardValue();
		}

		// The listener runs only after every key has been read, so it receives a fully populated
		// object.
		if (listener != null) {
			listener.onAdd(obj);
		}

		return obj;
	}

	/**
	 * Returns true only for "answer", after AnswerGen.get has read the nested value from the same
	 * parser and with the same listener; any other key returns false with nothing consumed.
	 */
	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key,
			QaAnswer source) throws IOException, JsonFormatException {
		if ("answer".equals(key)) {
			Answer tmp = AnswerGen.get(parser, listener);
			source.setAnswer(tmp);
		} else {
			return false;
		}
		return true;
	}

	/**
	 * Wraps out in a writer using the parser's default charset. The writer is not closed here, but
	 * every path through encodeListNullToBlank flushes, so the bytes reach out and the caller
	 * keeps ownership of it.
	 */
	public static void encodeList(OutputStream out, List<? extends QaAnswer> source) throws IOException {
		OutputStreamWriter writer = new OutputStreamWriter(out, DEFAULT_CHARSET);
		QaAnswerGen.encodeListNullToBlank(writer, source);
	}

	public static void encodeList(Writer writer, List<? extends QaAnswer> source) throws IOException {
		QaAnswerGen.encodeListNullToBlank(writer, source);
	}

	/**
	 * A null list is written as "[]", whereas encodeListNullToNull writes "null".
	 */
	public static void encodeListNullToBlank(Writer writer, List<? extends QaAnswer> source)
			throws IOException {
		if (source == null) {
			writer.write("[]");
			writer.flush();
		} else {
			QaAnswerGen.encodeListNullToNull(writer, source);
		}
	}

	public static void encodeListNullToNull(Writer writer, List<? extends QaAnswer> source)
			throws IOException {
		if (source == null) {
			writer.write("null");
			writer.flush();
		} else {
			JsonUtil.startArray(writer);

			int srcLength = source.size();
			// A separator goes only between elements: three items produce item, separator, item,
			// separator, item, and an empty list produces "[]".
			for (int i = 0; i < srcLength; i++) {
				// A null element becomes "null" without its own flush; the flush after endArray
				// covers it.
				QaAnswerGen.encodeNullToNull(writer, source.get(i));

				if (i + 1 < srcLength) {
					JsonUtil.addSeparator(writer);
				}
			}

			JsonUtil.endArray(writer);
			writer.flush();
		}
	}

	public static void encode(OutputStream out, QaAnswer source) throws IOException {
		OutputStreamWriter writer = new OutputStreamWriter(out, DEFAULT_CHARSET);
		QaAnswerGen.encodeNullToBlank(writer, source);
	}

	public static void encode(Writer writer, QaAnswer source) throws IOException {
		QaAnswerGen.encodeNullToBlank(writer, source);
	}

	/**
	 * A null source is written as "{}" and flushed, so encode never emits a bare null.
	 */
	public static void encodeNullToBlank(Writer writer, QaAnswer source) throws IOException {
		if (source == null) {
			writer.write("{}");
			writer.flush();
		} else {
			QaAnswerGen.encodeNullToNull(writer, source);
		}
	}

	/**
	 * The null branch does not flush; the list path flushes after the array closes.
	 */
	public static void encodeNullToNull(Writer writer, QaAnswer source) throws IOException {
		if (source == null) {
			writer.write("null");
		} else {
			JsonUtil.startHash(writer);

			QaAnswerGen.encodeValue(writer, source);

			JsonUtil.endHash(writer);
			writer.flush();
		}
	}

	public static boolean encodeValue(Writer writer, QaAnswer source) throws IOException {

		// Writes only the one pair with no trailing separator, so endHash can follow directly.
		JsonUtil.putKey(writer, "answer");
		AnswerGen.encodeNullToNull(writer, source.getAnswer());

		return true;
	}
}
