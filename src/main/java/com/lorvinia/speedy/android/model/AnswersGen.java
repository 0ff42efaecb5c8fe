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
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

@SuppressWarnings("null")
public class AnswersGen {
	/**
	 * 引数に指定した{@link String}をパースして ArrayList に格納して返す。
	 * @param jsonStr パースしたい json
	 * @return 格納された ArrayList
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static List<Answers> getList(String jsonStr) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(jsonStr), null);
	}

	/**
	 * 引数に指定した{@link String}をパースして ArrayList に格納して返す。
	 * @param jsonStr パースしたい json
	 * @param listener 解析中に生成されるすべてのインスタンスを引数とするイベントリスナ
	 * @return 格納された ArrayList
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static List<Answers> getList(String jsonStr, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(jsonStr);
		return getList(parser, listener);
	}

	/**
	 * 引数に指定した{@link InputStream}をパースして ArrayList に格納して返す。
	 * @param in パースしたい json
	 * @return 格納された ArrayList
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static List<Answers> getList(InputStream in) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(in), null);
	}

	/**
	 * 引数に指定した{@link InputStream}をパースして ArrayList に格納して返す。
	 * @param in パースしたい json
	 * @param listener 解析中に生成されるすべてのインスタンスを引数とするイベントリスナ
	 * @return 格納された ArrayList
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static List<Answers> getList(InputStream in, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return getList(parser, listener);
	}

	/**
	 * 引数に指定した{@link JsonPullParser}を利用してリストを解析して ArrayList に格納して返す。
	 * @param parser パースしたい json
	 * @return 格納された ArrayList
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static List<Answers> getList(JsonPullParser parser) throws IOException, JsonFormatException {
		return getList(parser, null);
	}

	/**
	 * 引数に指定した{@link JsonPullParser}を利用してリストを解析して ArrayList に格納して返す。
	 * @param parser パースしたい json
	 * @param listener 解析中に生成されるすべてのインスタンスを引数とするイベントリスナ
	 * @return 格納された ArrayList
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static List<Answers> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		List<Answers> list = new ArrayList<Answers>();

		JsonPullParser.State state = parser.getEventType();
		// A JSON null gives a null list rather than an empty one. The listener is still told, with
		// a null argument.
		if (state == JsonPullParser.State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		} else if (state == JsonPullParser.State.START_ARRAY) {
			// do nothing

		} else if (state == JsonPullParser.State.START_HASH) {
			throw new JsonFormatException("not started '['!, Do you want the json hash?");

		} else {
			// not start value
			throw new JsonFormatException("not started '['!");
		}

		// lookAhead does not consume, so get sees each element's START_HASH. An empty array
		// returns an empty list.
		while (parser.lookAhead() != JsonPullParser.State.END_ARRAY) {
			Answers tmp = AnswersGen.get(parser, listener);
			list.add(tmp);
		}

		// Consumes the END_ARRAY so an enclosing parse resumes after the closing bracket.
		parser.getEventType(); // END_ARRAY
		return list;
	}

	/**
	 * 引数に指定した{@link String}をパースして Answers インスタンスに格納して返す。
	 * @param jsonStr パースしたい json
	 * @return 格納された Answers インスタンス
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static Answers get(String jsonStr) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(jsonStr), null);
	}

	/**
	 * 引数に指定した{@link String}をパースして Answers インスタンスに格納して返す。
	 * @param jsonStr パースしたい json
	 * @param listener 解析中に生成されるすべてのインスタンスを引数とするイベントリスナ
	 * @return 格納された Answers インスタンス
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static Answers get(String jsonStr, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(jsonStr);
		return get(parser, listener);
	}

	/**
	 * 引数に指定した{@link InputStream}をパースして Answers インスタンスに格納して返す。
	 * @param in パースしたい json
	 * @return 格納された Answers インスタンス
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static Answers get(InputStream in) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(in), null);
	}

	/**
	 * 引数に指定した{@link InputStream}をパースして Answers インスタンスに格納して返す。
	 * @param in パースしたい json
	 * @param listener 解析中に生成されるすべてのインスタンスを引数とするイベントリスナ
	 * @return 格納された Answers インスタンス
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static Answers get(InputStream in, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return get(parser, listener);
	}

	/**
	 * 引数に指定した{@link JsonPullParser}をパースして Answers インスタンスに格納して返す。
	 * @param parser パースしたい json
	 * @return 格納された Answers インスタンス
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static Answers get(JsonPullParser parser) throws IOException, JsonFormatException {
		return get(parser, null);
	}

	/**
	 * 引数に指定した{@link JsonPullParser}をパースして Answers インスタンスに格納して返す。
	 * @param parser パースしたい json
	 * @param listener 解析中に生成されるすべてのインスタンスを引数とするイベントリスナ
	 * @return 格納された Answers インスタンス
	 * @throws IOException
	 * @throws IllegalStateException
	 * @throws JsonFormatException
	 */
	public static Answers get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {
		Answers obj = new Answers();

		JsonPullParser.State state = parser.getEventType();
		if (state == JsonPullParser.State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		} else if (state == JsonPullParser.State.START_HASH) {
			// do nothing

		} else if (state == JsonPullParser.State.START_ARRAY) {
			throw new JsonFormatException("not started '{'! Do you want the json array?");

		} else {
			// not start value
			throw new JsonFormatException("not started '{'!");
		}

		// Each pass reads one KEY and one value. Duplicate "answers" keys leave only the last list
		// set.
		while (true) {
			state = parser.getEventType();
			if (state == JsonPullParser.State.END_HASH) {
				break;
			} else if (state == JsonPullParser.State.KEY) {
				// do nothing

			} else {
				// not KEY value
				throw new JsonFormatException("expect KEY. we got unexpected value. " + state);
			}
			String key = parser.getValueString();

			// Values of unknown keys must be discarded whole, or the next pass would find a value
			// instead of a KEY.
			if (parseValue(parser, listener, key, obj) == false) {
				// 未知のキーの値は読み飛ばす
				parser.discardValue();
			}

		}

		// Every Answer in the array, and everything nested in it, reaches the listener before this
		// wrapper does.
		if (listener != null) {
			listener.onAdd(obj);
		}
		return obj;
	}

	/**
	 * Only "answers" is recognised. Any other key returns false and the caller skips its value.
	 * Parsing "{}" gives an Answers whose answers were never set.
	 */
	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key, Answers obj) throws IOException, JsonFormatException {
		boolean result = true;
		if ("answers".equals(key)) {

			// No getEventType call here, because AnswerGen.getList reads the START_ARRAY itself
			// and also consumes the END_ARRAY. A JSON null here results in setAnswers(null).
			obj.setAnswers(AnswerGen.getList(parser, listener));

		} else {
			result = false;
		}

		return result;
	}

	/**
	 * The writer wrapping out is not closed. The caller still owns the stream, and the data is
	 * pushed through by the flush in the encode methods.
	 */
	public static void encodeList(final OutputStream out, final List<? extends Answers> list) throws IOException {
		Writer writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);

		encodeListNullToBlank(writer, list);
	}

	public static void encodeList(final Writer writer, final List<? extends Answers> list) throws IOException {
		encodeListNullToBlank(writer, list);
	}


	public static void encodeListNullToBlank(final Writer writer, final List<? extends Answers> list) throws IOException {
		if (list == null) {
			writer.write("[]");
			writer.flush();
		} else {
			encodeListNullToNull(writer, list);
		}
	}

	public static void encodeListNullToNull(final Writer writer, final List<? extends Answers> list) throws IOException {
		// A null list is written as "null" and flushed immediately.
		if (list == null) {
			writer.write("null");
			writer.flush();
		} else {
			JsonUtil.startArray(writer);

			int len = list.size();
			for (int i = 0 ; i < len ; i++) {
				Answers obj = list.get(i);

				encodeNullToNull(writer, obj);

				// A separator is written only between elements, so two wrappers produce one
				// separator.
				if (i + 1 < len) {
					JsonUtil.addSeparator(writer);
				}
			}

			JsonUtil.endArray(writer);
			writer.flush();
		}
	}

	public static void encode(final OutputStream out, final Answers obj) throws IOException {
		Writer writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);

		encodeNullToBlank(writer, obj);
	}

	public static void encode(final Writer writer, final Answers obj) throws IOException {
		encodeNullToBlank(writer, obj);
	}


	/**
	 * A null Answers becomes "{}" here, whereas encodeNullToNull writes "null".
	 */
	public static void encodeNullToBlank(final Writer writer, final Answers obj) throws IOException {
		if (obj == null) {
			writer.write("{}");
			writer.flush();
		} else {
			encodeNullToNull(writer, obj);
		}
	}

	public static void encodeNullToNull(final Writer writer, final Answers obj) throws IOException {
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
	 * With a single key there is no separator to write. A null answers list is written as null
	 * under the key, so the key is always present. This method always returns true.
	 */
	public static boolean encodeValue(final Writer writer, final Answers obj) throws IOException {

		JsonUtil.putKey(writer, "answers");
		AnswerGen.encodeListNullToNull(writer, obj.getAnswers());

		return true;
	}
}
