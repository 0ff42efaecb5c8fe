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
import net.vvakame.util.jsonpullparser.util.JsonParseUtil;
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

@SuppressWarnings("null")
public class AnswerGen {
	/**
	 * 引数に指定した{@link String}をパースして ArrayList に格納して返す。
	 * @param jsonStr パースしたい json
	 * @return 格納された ArrayList
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static List<Answer> getList(String jsonStr) throws IOException, JsonFormatException {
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
	public static List<Answer> getList(String jsonStr, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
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
	public static List<Answer> getList(InputStream in) throws IOException, JsonFormatException {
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
	public static List<Answer> getList(InputStream in, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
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
	public static List<Answer> getList(JsonPullParser parser) throws IOException, JsonFormatException {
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
	public static List<Answer> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		List<Answer> list = new ArrayList<Answer>();

		JsonPullParser.State state = parser.getEventType();
		// A JSON null gives a null list, not an empty one. The listener is still called, with a
		// null argument.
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

		// lookAhead peeks without consuming, so get still sees the START_HASH of each element. An
		// empty array ends the loop at once and returns an empty list.
		while (parser.lookAhead() != JsonPullParser.State.END_ARRAY) {
			Answer tmp = AnswerGen.get(parser, listener);
			list.add(tmp);
		}

		// Consuming END_ARRAY leaves the parser just after the array. Without it, an enclosing
		// object parse would read the closing bracket where it expects the next KEY.
		parser.getEventType(); // END_ARRAY
		return list;
	}

	/**
	 * 引数に指定した{@link String}をパースして Answer インスタンスに格納して返す。
	 * @param jsonStr パースしたい json
	 * @return 格納された Answer インスタンス
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static Answer get(String jsonStr) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(jsonStr), null);
	}

	/**
	 * 引数に指定した{@link String}をパースして Answer インスタンスに格納して返す。
	 * @param jsonStr パースしたい json
	 * @param listener 解析中に生成されるすべてのインスタンスを引数とするイベントリスナ
	 * @return 格納された Answer インスタンス
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static Answer get(String jsonStr, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(jsonStr);
		return get(parser, listener);
	}

	/**
	 * 引数に指定した{@link InputStream}をパースして Answer インスタンスに格納して返す。
	 * @param in パースしたい json
	 * @return 格納された Answer インスタンス
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static Answer get(InputStream in) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(in), null);
	}

	/**
	 * 引数に指定した{@link InputStream}をパースして Answer インスタンスに格納して返す。
	 * @param in パースしたい json
	 * @param listener 解析中に生成されるすべてのインスタンスを引数とするイベントリスナ
	 * @return 格納された Answer インスタンス
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static Answer get(InputStream in, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return get(parser, listener);
	}

	/**
	 * 引数に指定した{@link JsonPullParser}をパースして Answer インスタンスに格納して返す。
	 * @param parser パースしたい json
	 * @return 格納された Answer インスタンス
	 * @throws IOException
	 * @throws JsonFormatException
	 */
	public static Answer get(JsonPullParser parser) throws IOException, JsonFormatException {
		return get(parser, null);
	}

	/**
	 * 引数に指定した{@link JsonPullParser}をパースして Answer インスタンスに格納して返す。
	 * @param parser パースしたい json
	 * @param listener 解析中に生成されるすべてのインスタンスを引数とするイベントリスナ
	 * @return 格納された Answer インスタンス
	 * @throws IOException
	 * @throws IllegalStateException
	 * @throws JsonFormatException
	 */
	public static Answer get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {
		Answer obj = new Answer();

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

		// Each pass reads one KEY and exactly one value, so the next pass starts at the following
		// KEY or at END_HASH. If a key appears twice, the later value overwrites the earlier one.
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

			// When parseValue returns true it must have consumed the whole value. Otherwise the
			// next pass would meet a value where a KEY is required and throw.
			if (parseValue(parser, listener, key, obj) == false) {
				// 未知のキーの値は読み飛ばす
				parser.discardValue();
			}

		}

		// The listener fires only after all fields are read. Nested objects such as user,
		// responses and question are therefore reported before the Answer that holds them.
		if (listener != null) {
			listener.onAdd(obj);
		}
		return obj;
	}

	/**
	 * Returns false only for keys it does not recognise, leaving that value unread so the caller
	 * can discard it.
	 */
	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key, Answer obj) throws IOException, JsonFormatException {
		boolean result = true;
		if ("id".equals(key)) {
			// Scalar fields advance one event to reach the value before reading it. The nested
			// fields below skip this step because their own get or getList reads the opening
			// token.
			parser.getEventType();
			// The narrowing cast keeps the low 32 bits: 4294967297 becomes 1 and 2147483648
			// becomes -2147483648. The same applies to the other int fields.
			obj.setId((int) parser.getValueLong());

		} else if ("user".equals(key)) {
			User tmp = UserGen.get(parser, listener);
			obj.setUser(tmp);

		} else if ("question_id".equals(key)) {
			parser.getEventType();
			obj.setQuestionId(parser.getValueLong());

		} else if ("is_best_answer".equals(key)) {
			parser.getEventType();
			obj.setBestAnswer(parser.getValueBoolean());

		} else if ("content".equals(key)) {
			parser.getEventType();
			obj.setContent(parser.getValueString());

		} else if ("replies_count".equals(key)) {
			parser.getEventType();
			obj.setRepliesCount((int) parser.getValueLong());

		} else if ("rank".equals(key)) {
			parser.getEventType();
			obj.setRank((int) parser.getValueLong());

		} else if ("responses".equals(key)) {

			obj.setResponses(ResponseGen.getList(parser, listener));

		} else if ("images".equals(key)) {

			obj.setImages(ImagesGen.getList(parser, listener));

		} else if ("created_at".equals(key)) {
			parser.getEventType();
			obj.setCreatedAt(parser.getValueString());

		} else if ("likes_count".equals(key)) {
			parser.getEventType();
			obj.setLikesCount((int) parser.getValueLong());

		} else if ("like".equals(key)) {
			parser.getEventType();
			obj.setLike(parser.getValueBoolean());

		} else if ("tags".equals(key)) {
			obj.setTags(JsonParseUtil.parserStringList(parser));

		} else if ("question".equals(key)) {
			Question tmp = QuestionGen.get(parser, listener);
			obj.setQuestion(tmp);

		} else {
			result = false;
		}

		return result;
	}

	/**
	 * The writer is never closed, so the caller keeps ownership of out. Output reaches out through
	 * the flush done by the encode methods. A null list is written as an empty array.
	 */
	public static void encodeList(final OutputStream out, final List<? extends Answer> list) throws IOException {
		Writer writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);

		encodeListNullToBlank(writer, list);
	}

	public static void encodeList(final Writer writer, final List<? extends Answer> list) throws IOException {
		encodeListNullToBlank(writer, list);
	}


	public static void encodeListNullToBlank(final Writer writer, final List<? extends Answer> list) throws IOException {
		if (list == null) {
			writer.write("[]");
			writer.flush();
		} else {
			encodeListNullToNull(writer, list);
		}
	}

	/**
	 * A null list is written as "null". Null elements inside the list are also written as null
	 * rather than skipped.
	 */
	public static void encodeListNullToNull(final Writer writer, final List<? extends Answer> list) throws IOException {
		if (list == null) {
			writer.write("null");
			writer.flush();
		} else {
			JsonUtil.startArray(writer);

			int len = list.size();
			for (int i = 0 ; i < len ; i++) {
				Answer obj = list.get(i);

				encodeNullToNull(writer, obj);

				// A separator goes only between elements: three answers produce two separators,
				// and an empty list produces none.
				if (i + 1 < len) {
					JsonUtil.addSeparator(writer);
				}
			}

			JsonUtil.endArray(writer);
			writer.flush();
		}
	}

	public static void encode(final OutputStream out, final Answer obj) throws IOException {
		Writer writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);

		encodeNullToBlank(writer, obj);
	}

	public static void encode(final Writer writer, final Answer obj) throws IOException {
		encodeNullToBlank(writer, obj);
	}


	/**
	 * Here a null Answer becomes the empty object "{}", whereas encodeNullToNull writes "null".
	 */
	public static void encodeNullToBlank(final Writer writer, final Answer obj) throws IOException {
		if (obj == null) {
			writer.write("{}");
			writer.flush();
		} else {
			encodeNullToNull(writer, obj);
		}
	}

	public static void encodeNullToNull(final Writer writer, final Answer obj) throws IOException {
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
	 * Keys are written in a fixed order, with a separator after every pair except the last. A
	 * field added after question needs a separator written before it. This method always returns
	 * true.
	 */
	public static boolean encodeValue(final Writer writer, final Answer obj) throws IOException {

		JsonUtil.putKey(writer, "id");
		JsonUtil.put(writer, obj.getId());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "user");
		// Null nested values are written as null rather than omitted, so every key is always
		// present in the output.
		UserGen.encodeNullToNull(writer, obj.getUser());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "question_id");
		JsonUtil.put(writer, obj.getQuestionId());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "is_best_answer");
		JsonUtil.put(writer, obj.isBestAnswer());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "content");
		JsonUtil.put(writer, obj.getContent());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "replies_count");
		JsonUtil.put(writer, obj.getRepliesCount());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "rank");
		JsonUtil.put(writer, obj.getRank());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "responses");
		ResponseGen.encodeListNullToNull(writer, obj.getResponses());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "images");
		ImagesGen.encodeListNullToNull(writer, obj.getImages());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "created_at");
		JsonUtil.put(writer, obj.getCreatedAt());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "likes_count");
		JsonUtil.put(writer, obj.getLikesCount());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "like");
		JsonUtil.put(writer, obj.isLike());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "tags");
		JsonUtil.putStringList(writer, obj.getTags());
		JsonUtil.addSeparator(writer);

		JsonUtil.putKey(writer, "question");
		QuestionGen.encodeNullToNull(writer, obj.getQuestion());

		return true;
	}
}
