/*
 * Converts JSON into QaGrade objects and lists, and writes them back out as JSON. The overloads
 * taking a String or InputStream create a JsonPullParser and forward it, with an optional
 * listener, to getList or get. getList consumes the array and calls get per element; get reads
 * key/value pairs and asks parseValue to fill the known fields, discarding the rest. Encoding runs
 * through encode or encodeList, which pick "{}" or "[]" for null, then encodeNullToNull, which
 * wraps encodeValue's six pairs in braces. Because the parser is shared, each reader must consume
 * exactly its own value.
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

public class QaGradeGen {

	/**
	 * Overloads without a listener pass null, which disables the onAdd callbacks.
	 */
	public static List<QaGrade> getList(String jsonStr) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(jsonStr);
		return getList(parser, null);
	}

	public static List<QaGrade> getList(String jsonStr, OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(jsonStr);
		return getList(parser, listener);
	}

	public static List<QaGrade> getList(InputStream jsonStream) throws IOException,
			JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(jsonStream);
		return getList(parser, null);
	}

	public static List<QaGrade> getList(InputStream jsonStream, OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(jsonStream);
		return getList(parser, listener);
	}

	public static List<QaGrade> getList(JsonPullParser parser) throws IOException,
			JsonFormatException {
		return getList(parser, null);
	}

	/**
	 * Reads an array at the parser's next event. A JSON null returns null rather than an empty
	 * list and is reported through onAdd(null). A '{' start throws with a hint that an object was
	 * found, and any other non-array start throws a plain JsonFormatException.
	 */
	public static List<QaGrade> getList(JsonPullParser parser, OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException {
		List<QaGrade> list = new ArrayList<QaGrade>();

		State eventType = parser.getEventType();

		if (eventType == State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			list = null;
		} else {
			if (eventType != State.START_ARRAY) {
				if (eventType == State.START_HASH) {
					throw new JsonFormatException(
							"not started '['!, Do you want the json hash?");
				} else {
					throw new JsonFormatException("not started '['!");
				}
			}

			// lookAhead does not consume, so get reads every element itself; a null element is
			// stored as null.
			while (parser.lookAhead() != State.END_ARRAY) {
				QaGrade tmp = QaGradeGen.get(parser, listener);
				list.add(tmp);
			}

			// Consumes the ']' so the parser rests after the array for any further reading.
			eventType = parser.getEventType();
		}

		return list;
	}

	public static QaGrade get(String jsonStr) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(jsonStr);
		return get(parser, null);
	}

	public static QaGrade get(String jsonStr, OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(jsonStr);
		return get(parser, listener);
	}

	public static QaGrade get(InputStream jsonStream) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(jsonStream);
		return get(parser, null);
	}

	public static QaGrade get(InputStream jsonStream, OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(jsonStream);
		return get(parser, listener);
	}

	public static QaGrade get(JsonPullParser parser) throws IOException, JsonFormatException {
		return get(parser, null);
	}

	/**
	 * Reads one object at '{'. A JSON null returns null and fires onAdd(null), and an array start
	 * throws. Unrecognised keys are skipped, so {"name":"A","extra":[1,2]} sets only name.
	 */
	public static QaGrade get(JsonPullParser parser, OnJsonObjectAddListener listener)
			throws IOException, IllegalStateException, JsonFormatException {

		QaGrade obj = new QaGrade();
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

		// Every iteration takes one event: END_HASH, which is consumed before the break; KEY,
		// which begins a pair; or anything else, which is rejected as malformed.
		while (true) {
			eventType = parser.getEventType();
			if (eventType == State.END_HASH) {
				break;
			}
			if (eventType != State.KEY) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + eventType);
			}

			String key = parser.getValueString();

			// After a true result the value has already been read. After false, discardValue must
			// skip it, including any nested array or object, to keep the parser aligned on keys.
			if (parseValue(parser, listener, key, obj)) {
				continue;
			}

			parser.discardValue();
		}

		// The listener is notified only once the object is complete.
		if (listener != null) {
			listener.onAdd(obj);
		}

		return obj;
	}

	/**
	 * Each branch advances onto the value with getEventType before reading it. grade_number and
	 * number are read as strings, so JSON such as "3" is expected, not 3. Returns false without
	 * consuming anything for keys it does not know.
	 */
	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key,
			QaGrade source) throws IOException, JsonFormatException {
		if ("grade_number".equals(key)) {
			parser.getEventType();
			source.setGradeNumber(parser.getValueString());
		} else if ("grade_name".equals(key)) {
			parser.getEventType();
			source.setGradeName(parser.getValueString());
		} else if ("number".equals(key)) {
			parser.getEventType();
			source.setNumber(parser.getValueString());
		} else if ("name".equals(key)) {
			parser.getEventType();
			source.setName(parser.getValueString());
		} else if ("color".equals(key)) {
			parser.getEventType();
			source.setColor(parser.getValueString());
		} else if ("is_default".equals(key)) {
			parser.getEventType();
			// is_default is read as a JSON boolean and stored through setDefault; on output,
			// isDefault supplies it.
			source.setDefault(parser.getValueBoolean());
		} else {
			return false;
		}
		return true;
	}

	/**
	 * Uses the parser's default charset for the writer. Nothing closes the writer here, but both
	 * paths flush, so the caller's out holds the full output and remains open.
	 */
	public static void encodeList(OutputStream out, List<? extends QaGrade> source)
			throws IOException {
		OutputStreamWriter writer = new OutputStreamWriter(out, DEFAULT_CHARSET);
		QaGradeGen.encodeListNullToBlank(writer, source);
	}

	public static void encodeList(Writer writer, List<? extends QaGrade> source) throws IOException {
		QaGradeGen.encodeListNullToBlank(writer, source);
	}

	/**
	 * A null list is written as "[]" here, whereas encodeListNullToNull writes "null".
	 */
	public static void encodeListNullToBlank(Writer writer, List<? extends QaGrade> source)
			throws IOException {
		if (source == null) {
			writer.write("[]");
			writer.flush();
		} else {
			QaGradeGen.encodeListNullToNull(writer, source);
		}
	}

	public static void encodeListNullToNull(Writer writer, List<? extends QaGrade> source)
			throws IOException {
		if (source == null) {
			writer.write("null");
			writer.flush();
		} else {
			JsonUtil.startArray(writer);

			// A separator is written only when i + 1 < size: one grade gives [{..}] and zero gives
			// [].
			int srcLength = source.size();
			for (int i = 0; i < srcLength; i++) {
				// A null entry is written as "null" without its own flush; the flush after
				// endArray covers it.
				QaGradeGen.encodeNullToNull(writer, source.get(i));

				if (i + 1 < srcLength) {
					JsonUtil.addSeparator(writer);
				}
			}

			JsonUtil.endArray(writer);
			writer.flush();
		}
	}

	public static void encode(OutputStream out, QaGrade source) throws IOException {
		OutputStreamWriter writer = new OutputStreamWriter(out, DEFAULT_CHARSET);
		QaGradeGen.encodeNullToBlank(writer, source);
	}

	public static void encode(Writer writer, QaGrade source) throws IOException {
		QaGradeGen.encodeNullToBlank(writer, source);
	}

	/**
	 * A null grade becomes "{}" and is flushed right away.
	 */
	public static void encodeNullToBlank(Writer writer, QaGrade source) throws IOException {
		if (source == null) {
			writer.write("{}");
			writer.flush();
		} else {
			QaGradeGen.encodeNullToNull(writer, source);
		}
	}

	/**
	 * The null case does not flush and relies on the enclosing list writer to flush at the end.
	 */
	public static void encodeNullToNull(Writer writer, QaGrade source) throws IOException {
		if (source == null) {
			writer.write("null");
		} else {
			JsonUtil.startHash(writer);

			QaGradeGen.encodeValue(writer, source);

			JsonUtil.endHash(writer);
			writer.flush();
		}
	}

	/**
	 * Writes the pairs in the order grade_number, grade_name, number, name, color, is_default,
	 * with a separator between each and none after the last. The keys mirror those accepted by
	 * parseValue, so the encoded text round-trips through get.
	 */
	public static boolean encodeValue(Writer writer, QaGrade source) throws IOException {

		JsonUtil.putKey(writer, "grade_number");
		JsonUtil.put(writer, source.getGradeNumber());

		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "grade_name");
		JsonUtil.put(writer, source.getGradeName());

		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "number");
		JsonUtil.put(writer, source.getNumber());

		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "name");
		JsonUtil.put(writer, source.getName());

		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "color");
		JsonUtil.put(writer, source.getColor());

		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "is_default");
		JsonUtil.put(writer, source.isDefault());

		return true;
	}
}
