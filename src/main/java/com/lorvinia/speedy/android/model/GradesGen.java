/*
 * Converts Grades objects, each a country string plus a list of QaGrade, to and from JSON through
 * a pull parser. Every String, InputStream and parser overload ends in getList(parser, listener)
 * or get(parser, listener). getList loops get over array elements, and get feeds each key to
 * parseValue, which reads country itself and delegates the grades array to QaGradeGen.getList with
 * the same parser and listener. Encoding mirrors this: the public encode methods choose how a null
 * is written, encodeNullToNull brackets encodeValue, and encodeValue writes country, then hands
 * the grades list to QaGradeGen.encodeListNullToNull. The parser position is the shared state, and
 * each step must consume exactly the tokens it reads.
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

public class GradesGen {

	/**
	 * デシリアライズ<br>
	 */
	public static List<Grades> getList(String json) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(json), null);
	}

	/**
	 * デシリアライズ<br>
	 */
	public static List<Grades> getList(String json, OnJsonObjectAddListener onJsonObjectAddListener)
			throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return getList(parser, onJsonObjectAddListener);
	}

	/**
	 * デシリアライズ<br>
	 */
	public static List<Grades> getList(InputStream in) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(in), null);
	}

	/**
	 * デシリアライズ<br>
	 */
	public static List<Grades> getList(InputStream in, OnJsonObjectAddListener onJsonObjectAddListener)
			throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return getList(parser, onJsonObjectAddListener);
	}

	/**
	 * デシリアライズ<br>
	 */
	public static List<Grades> getList(JsonPullParser parser) throws IOException, JsonFormatException {
		return getList(parser, null);
	}

	/**
	 * デシリアライズ<br>
	 */
	public static List<Grades> getList(JsonPullParser parser,
			OnJsonObjectAddListener onJsonObjectAddListener) throws IOException,
			JsonFormatException {
		List<Grades> objList = new ArrayList<Grades>();

		State state = parser.getEventType();

		// A JSON null gives a null list, not an empty one, and onAdd(null) still reaches the
		// listener.
		if (state == State.VALUE_NULL) {
			objList = null;
			if (onJsonObjectAddListener != null) {
				onJsonObjectAddListener.onAdd(null);
			}
		} else if (state == State.START_ARRAY) {
			// lookAhead leaves the next token unconsumed so get can read the element's opening
			// brace itself; the loop ends on the closing bracket, and [] yields an empty list.
			while (parser.lookAhead() != State.END_ARRAY) {
				Grades tmp = GradesGen.get(parser, onJsonObjectAddListener);
				objList.add(tmp);
			}

			// Consumes the END_ARRAY token; without it the caller would next see this bracket
			// instead of the following key or value.
			parser.getEventType();

		} else if (state == State.START_HASH) {
			// Starting with { is rejected here because this method reads arrays only; get handles
			// single objects.
			throw new JsonFormatException("not started '['!, Do you want the json hash?");
		} else {
			throw new JsonFormatException("not started '['!");
		}

		return objList;
	}

	/**
	 * デシリアライズ<br>
	 */
	public static Grades get(String json) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(json), null);
	}

	/**
	 * デシリアライズ<br>
	 */
	public static Grades get(String json, OnJsonObjectAddListener onJsonObjectAddListener)
			throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return get(parser, onJsonObjectAddListener);
	}

	/**
	 * デシリアライズ<br>
	 */
	public static Grades get(InputStream in) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(in), null);
	}

	/**
	 * デシリアライズ<br>
	 */
	public static Grades get(InputStream in, OnJsonObjectAddListener onJsonObjectAddListener) throws IOException,
			JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return get(parser, onJsonObjectAddListener);
	}

	/**
	 * デシリアライズ<br>
	 */
	public static Grades get(JsonPullParser parser) throws IOException, JsonFormatException {
		return get(parser, null);
	}

	/**
	 * デシリアライズ<br>
	 */
	public static Grades get(JsonPullParser parser, OnJsonObjectAddListener onJsonObjectAddListener)
			throws IOException, IllegalStateException, JsonFormatException {
		Grades obj = new Grades();

		State state = parser.getEventType();

		State current;
		String key;

		if (state == State.VALUE_NULL) {
			// With a JSON null, the pre-built Grades is dropped and null is returned.
			obj = null;
			if (onJsonObjectAddListener != null) {
				onJsonObjectAddListener.onAdd(null);
			}
		} else if (state == State.START_HASH) {
			loop: for (;;) {

				// Reads the next key or the closing brace; any other token here means malformed
				// input or a value that was not fully consumed.
				current = parser.getEventType();

				if (current == State.END_HASH) {
					break loop;
				}

				if (current != State.KEY) {
					throw new JsonFormatException("expect KEY. we got unexpected value. " + current);
				}

				key = parser.getValueString();

				// Unrecognised keys are skipped together with their entire value, so extra fields
				// don't stop parsing.
				if (!parseValue(parser, onJsonObjectAddListener, key, obj)) {

					// 不明なキーだったらスルーする
					parser.discardValue();
				}
			}

			// Called only after the closing brace, so any listener calls made while parsing the
			// nested grades array come before this one.
			if (onJsonObjectAddListener != null) {
				onJsonObjectAddListener.onAdd(obj);
			}
		} else if (state == State.START_ARRAY) {
			throw new JsonFormatException("not started '{'! Do you want the json array?");
		} else {
			throw new JsonFormatException("not started '{'!");
		}

		return obj;
	}

	/**
	 * デシリアライズ用。こちらも特に意識しなくていい。
	 */
	public static boolean parseValue(JsonPullParser parser,
			OnJsonObjectAddListener onJsonObjectAddListener, String key, Grades obj)
			throws IOException, JsonFormatException {
		boolean parsed = true;
		if ("country".equals(key)) {

			// Moves from the key to its value before reading the string.
			parser.getEventType();
			obj.setCountry(parser.getValueString());

		} else if ("grades".equals(key)) {

			// No getEventType precedes this call: the parser is handed over still positioned after
			// the key, as the getList methods in this document expect, since they read the opening
			// token themselves.
			obj.setGrades(QaGradeGen.getList(parser, onJsonObjectAddListener));

		} else {
			// Returning false makes get skip the value with discardValue.
			parsed = false;
		}

		return parsed;
	}

	/**
	 * OutputStreamを利用してJSONをシリアライズする。
	 */
	public static void encodeList(OutputStream os, List<? extends Grades> objList)
			throws IOException {
		// Wraps the stream in the parser's default charset; nothing closes the writer, so os
		// remains usable afterwards.
		OutputStreamWriter out = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);

		encodeListNullToBlank(out, objList);

	}

	/**
	 * Writerを利用してJSONをシリアライズする<br>
	 */
	public static void encodeList(Writer out, List<? extends Grades> objList) throws IOException {

		encodeListNullToBlank(out, objList);
	}

	/**
	 * Writerを利用してJSONをシリアライズする<br>
	 * Listがnullの場合は空配列を出力<br>
	 */
	public static void encodeListNullToBlank(Writer out, List<? extends Grades> objList) throws IOException {
		// A null list is written as [] on this path; the null-to-null variant writes null instead.
		if (objList == null) {
			out.write("[]");
			out.flush();
		} else {
			encodeListNullToNull(out, objList);
		}
	}

	/**
	 * Writerを利用してJSONをシリアライズする<br>
	 * Listがnullの場合はnullを出力<br>
	 */
	public static void encodeListNullToNull(Writer out, List<? extends Grades> objList)
			throws IOException {

		if (objList == null) {
			out.write("null");
			out.flush();
		} else {
			JsonUtil.startArray(out);

			int objListSize = objList.size();
			for (int i = 0; i < objListSize; i++) {
				Grades obj = objList.get(i);

				// Each element is written with the null-to-null rule, so null entries stay null
				// within the array.
				encodeNullToNull(out, obj);

				// Adds a separator only while another element follows, e.g. just once for two
				// items.
				if (i + 1 < objListSize) {
					JsonUtil.addSeparator(out);
				}
			}

			JsonUtil.endArray(out);
			out.flush();
		}

	}

	/**
	 * OutputStreamを利用してJSONをシリアライズする。
	 */
	public static void encode(OutputStream os, Grades obj) throws IOException {
		OutputStreamWriter out = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);

		encodeNullToBlank(out, obj);
	}

	/**
	 * Writerを利用してJSONをシリアライズする<br>
	 */
	public static void encode(Writer out, Grades obj) throws IOException {

		encodeNullToBlank(out, obj);
	}

	/**
	 * Writerを利用してJSONをシリアライズする<br>
	 * 値がnullの時空を出力<br>
	 */
	public static void encodeNullToBlank(Writer out, Grades obj) throws IOException {
		if (obj == null) {
			out.write("{}");
			out.flush();
		} else {
			encodeNullToNull(out, obj);
		}
	}

	/**
	 * Writerを利用してJSONをシリアライズする<br>
	 * 値がnullの時nullを出力<br>
	 */
	public static void encodeNullToNull(Writer out, Grades obj) throws IOException {
		// Unlike the object branch, this writes null without flushing; the list encoder flushes
		// after its closing bracket.
		if (obj == null) {
			out.write("null");
		} else {
			JsonUtil.startHash(out);

			encodeValue(out, obj);

			JsonUtil.endHash(out);
			out.flush();
		}
	}

	/**
	 * シリアライズ用。だいたい意識しなくていい。
	 */
	public static boolean encodeValue(Writer out, Grades obj) throws IOException {

		// Writes country and grades in that fixed order, with one separator between them and none
		// after grades.
		JsonUtil.putKey(out, "country");

		JsonUtil.put(out, obj.getCountry());

		JsonUtil.addSeparator(out);

		JsonUtil.putKey(out, "grades");

		// Uses the null-to-null list rule, so a missing grades list is written as null rather than
		// [] and the key stays present.
		QaGradeGen.encodeListNullToNull(out, obj.getGrades());

		// The return value is always true.
		return true;
	}

}
