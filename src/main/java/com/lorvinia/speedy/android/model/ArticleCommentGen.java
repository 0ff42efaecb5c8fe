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

/**
 * Converts ArticleComment to and from JSON. Every reader expects the parser to be positioned so
 * that the next getEventType() call returns the first token of the value.
 */
public class ArticleCommentGen {
	/**
	 * 単純にデシリアライズする.
	 * 
	 * @param json
	 *            対象の{@link String} インスタンス.
	 * @return デシリアライズして生成したインスタンス.
	 * @throws IOException
	 * @throws JsonFormatException
	 *             フォーマットが異常なjsonを受け取った場合.
	 */
	public static List<ArticleComment> getList(String json) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(json), null);
	}
	
	/**
	 * デシリアライズする.{@link OnJsonObjectAddListener}を指定して小分けにオブジェクトを受け取れるようにする.
	 * 
	 * @param json
	 *            対象の{@link String} インスタンス.
	 * @param listener
	 *            デシリアライズする対象を逐次渡すListener.
	 * @return デシリアライズして生成したインスタンス.
	 * @throws IOException
	 * @throws JsonFormatException
	 *             フォーマットが異常なjsonを受け取った場合.
	 */
	public static List<ArticleComment> getList(String json, OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);

		return getList(parser, listener);
	}
	
	/**
	 * 単純にデシリアライズする.
	 * 
	 * @param stream
	 *            対象の{@link InputStream} インスタンス.
	 * @return デシリアライズして生成したインスタンス.
	 * @throws IOException
	 * @throws JsonFormatException
	 *             フォーマットが異常なjsonを受け取った場合.
	 */
	public static List<ArticleComment> getList(InputStream stream) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(stream), null);
	}
	
	/**
	 * デシリアライズする.{@link OnJsonObjectAddListener}を指定して小分けにオブジェクトを受け取れるようにする.
	 * 
	 * @param stream
	 *            対象の{@link InputStream} インスタンス.
	 * @param listener
	 *            デシリアライズする対象を逐次渡すListener.
	 * @return デシリアライズして生成したインスタンス.
	 * @throws IOException
	 * @throws JsonFormatException
	 *             フォーマットが異常なjsonを受け取った場合.
	 */
	public static List<ArticleComment> getList(InputStream stream, OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(stream);

		return getList(parser, listener);
	}

	/**
	 * デシリアライズする.
	 * 
	 * @param parser
	 *            現在処理中の{@link JsonPullParser} インスタンス.
	 * @return デシリアライズして生成したインスタンス.
	 * @throws IOException
	 * @throws JsonFormatException
	 *             フォーマットが異常なjsonを受け取った場合.
	 */
	public static List<ArticleComment> getList(JsonPullParser parser) throws IOException, JsonFormatException {
		return getList(parser, null);
	}
	
	/**
	 * デシリアライズする.{@link OnJsonObjectAddListener}を指定して小分けにオブジェクトを受け取れるようにする.
	 * 
	 * @param parser
	 *            現在処理中の{@link JsonPullParser} インスタンス.
	 * @param listener
	 *            デシリアライズする対象を逐次渡すListener.
	 * @return デシリアライズして生成したインスタンス.
	 * @throws IOException
	 * @throws JsonFormatException
	 *             フォーマットが異常なjsonを受け取った場合.
	 */
	public static List<ArticleComment> getList(JsonPullParser parser, OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException {
		// The list is allocated before the token is checked, but a JSON null still sets it to
		// null, so callers get null rather than an empty list.
		List<ArticleComment> list = new ArrayList<ArticleComment>();

		JsonPullParser.State event = parser.getEventType();
		// The listener is told about a JSON null with onAdd(null), so listeners must accept null.
		if (event == JsonPullParser.State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}

			list = null;
		} else if (event == JsonPullParser.State.START_ARRAY) {
			// lookAhead peeks without consuming, so each get call still reads the element's own
			// '{' or null. An empty array "[]" gives an empty list.
			while (parser.lookAhead() != JsonPullParser.State.END_ARRAY) {
				ArticleComment tmp = get(parser, listener);
				list.add(tmp);
			}

			// Consumes the END_ARRAY token. An enclosing object reader then continues at its next
			// key; without this it would read ']' where it expects a KEY.
			parser.getEventType();
		} else if (event == JsonPullParser.State.START_HASH) {
			throw new JsonFormatException("not started '['!, Do you want the json hash?");
		} else {
			throw new JsonFormatException("not started '['!");
		}

		return list;
	}

	/**
	 * 単純にデシリアライズする.
	 * 
	 * @param json
	 *            対象の{@link String} インスタンス.
	 * @return デシリアライズして生成したインスタンス.
	 * @throws IOException
	 * @throws JsonFormatException
	 *             フォーマットが異常なjsonを受け取った場合.
	 */
	public static ArticleComment get(String json) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(json), null);
	}
	
	/**
	 * デシリアライズする.{@link OnJsonObjectAddListener}を指定して小分けにオブジェクトを受け取れるようにする.
	 * 
	 * @param json
	 *            対象の{@link String} インスタンス.
	 * @param listener
	 *            デシリアライズする対象を逐次渡すListener.
	 * @return デシリアライズして生成したインスタンス.
	 * @throws IOException
	 * @throws JsonFormatException
	 *             フォーマットが異常なjsonを受け取った場合.
	 */
	public static ArticleComment get(String json, OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);

		return get(parser, listener);
	}

	/**
	 * 単純にデシリアライズする.
	 * 
	 * @param stream
	 *            対象の{@link InputStream} インスタンス.
	 * @return デシリアライズして生成したインスタンス.
	 * @throws IOException
	 * @throws JsonFormatException
	 *             フォーマットが異常なjsonを受け取った場合.
	 */
	public static ArticleComment get(InputStream stream) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(stream), null);
	}
	
	/**
	 * デシリアライズする.{@link OnJsonObjectAddListener}を指定して小分けにオブジェクトを受け取れるようにする.
	 * 
	 * @param stream
	 *            対象の{@link InputStream} インスタンス.
	 * @param listener
	 *            デシリアライズする対象を逐次渡すListener.
	 * @return デシリアライズして生成したインスタンス.
	 * @throws IOException
	 * @throws JsonFormatException
	 *             フォーマットが異常なjsonを受け取った場合.
	 */
	public static ArticleComment get(InputStream stream, OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(stream);

		return get(parser, listener);
	}
	
	/**
	 * デシリアライズする.
	 * 
	 * @param parser
	 *            現在処理中の{@link JsonPullParser} インスタンス.
	 * @return デシリアライズして生成したインスタンス.
	 * @throws IOException
	 * @throws JsonFormatException
	 *             フォーマットが異常なjsonを受け取った場合.
	 */
	public static ArticleComment get(JsonPullParser parser) throws IOException, JsonFormatException {
		return get(parser, null);
	}
	
	/**
	 * デシリアライズする.{@link OnJsonObjectAddListener}を指定して小分けにオブジェクトを受け取れるようにする.
	 * 
	 * @param parser
	 *            現在処理中の{@link JsonPullParser} インスタンス.
	 * @param listener
	 *            デシリアライズする対象を逐次渡すListener.
	 * @return デシリアライズして生成したインスタンス.
	 * @throws IOException
	 * @throws JsonFormatException
	 *             フォーマットが異常なjsonを受け取った場合.
	 */
	public static ArticleComment get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException,
			IllegalStateException, JsonFormatException {
		// Allocated before the token is checked, but returned only when the input is an object.
		ArticleComment obj = new ArticleComment();

		JsonPullParser.State event = parser.getEventType();
		if (event == JsonPullParser.State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}

			return null;
		} else if (event == JsonPullParser.State.START_ARRAY) {
			throw new JsonFormatException("not started '{'! Do you want the json array?");
		} else if (event == JsonPullParser.State.START_HASH) {

			while (true) {
				// Each pass consumes one token, either a KEY or the closing '}'. parseValue must
				// consume exactly the value of its key so that the next pass lands on a KEY again.
				event = parser.getEventType();

				if (event == JsonPullParser.State.END_HASH) {
					break;
				} else if (event == JsonPullParser.State.KEY) {
					String key = parser.getValueString();

					// Unknown keys are skipped by discardValue, so extra fields do not fail the
					// parse. Keys match exactly and case-sensitively, and a repeated key
					// overwrites the earlier value.
					if (parseValue(parser, listener, key, obj) == false) {
						parser.discardValue();
						continue;
					}
				} else {
					throw new JsonFormatException("expect KEY. we got unexpected value. " + event);
				}
			}
			// The listener gets this object only after all of its fields have been read. The
			// nested user and images readers were handed the same listener earlier.
			if (listener != null) {
				listener.onAdd(obj);
			}
		} else {
			throw new JsonFormatException("not started '{'!");
		}

		return obj;
	}

	/**
	 * Returns false for an unrecognized key without touching the parser, which leaves the value
	 * for the caller to discard.
	 */
	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key, ArticleComment obj)
			throws IOException, JsonFormatException {
		if ("id".equals(key)) {
			// Scalars need this call to move from the KEY to the value token before reading it.
			// The nested readers below read their own start token, so they must not get this call.
			parser.getEventType();

			// The long is narrowed to int, which keeps only the low 32 bits: 4294967297 becomes 1.
			obj.setId((int) parser.getValueLong());
		} else if ("message".equals(key)) {
			parser.getEventType();

			obj.setMessage(parser.getValueString());
		} else if ("createdAt".equals(key)) {
			parser.getEventType();

			obj.setCreatedAt(parser.getValueString());
		} else if ("user".equals(key)) {
			Author tmp = AuthorGen.get(parser, listener);
			obj.setUser(tmp);
		} else if ("images".equals(key)) {
			obj.setImages(ImagesGen.getList(parser, listener));
		} else {
			return false;
		}

		return true;
	}

	/**
	 * エンコードする.
	 * 
	 * @param out
	 *            出力先.
	 * @param list
	 *            エンコードする対象.
	 * @throws IOException
	 */
	public static void encodeList(OutputStream out, List<? extends ArticleComment> list) throws IOException {
		// The writer wraps out using the library's default charset. It is flushed but never
		// closed, so out stays open for the caller.
		OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(writer, list);
	}

	/**
	 * エンコードする.
	 * 
	 * @param writer
	 *            出力先.
	 * @param list
	 *            エンコードする対象.
	 * @throws IOException
	 */
	public static void encodeList(Writer writer, List<? extends ArticleComment> list) throws IOException {
		encodeListNullToBlank(writer, list);
	}

	/**
	 * Top-level form: a null list is written as "[]", so the output is always an array.
	 */
	public static void encodeListNullToBlank(Writer writer, List<? extends ArticleComment> list) throws IOException {
		if (list == null) {
			writer.write("[]");
			writer.flush();
		} else {
			encodeListNullToNull(writer, list);
		}
	}

	/**
	 * Nested form: a null list is written as "null", which getList reads back as null, so null and
	 * empty stay distinct.
	 */
	public static void encodeListNullToNull(Writer writer, List<? extends ArticleComment> list) throws IOException {
		if (list == null) {
			writer.write("null");
			writer.flush();
		} else {
			JsonUtil.startArray(writer);

			int len = list.size();
			for (int i = 0; i < len; i++) {
				encodeNullToNull(writer, list.get(i));
				// Separators go only between elements: three items get two commas and none after
				// the last.
				if (i + 1 < len) {
					JsonUtil.addSeparator(writer);
				}
			}

			JsonUtil.endArray(writer);

			writer.flush();
		}
	}

	/**
	 * エンコードする.
	 * 
	 * @param out
	 *            出力先.
	 * @param obj
	 *            エンコードする対象.
	 * @throws IOException
	 */
	public static void encode(OutputStream out, ArticleComment obj) throws IOException {
		OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(writer, obj);
	}

	/**
	 * エンコードする.
	 * 
	 * @param writer
	 *            出力先.
	 * @param obj
	 *            エンコードする対象.
	 * @throws IOException
	 */
	public static void encode(Writer writer, ArticleComment obj) throws IOException {
		encodeNullToBlank(writer, obj);
	}

	/**
	 * A top-level null becomes "{}". get reads that back as an ArticleComment with default fields,
	 * not as null.
	 */
	public static void encodeNullToBlank(Writer writer, ArticleComment obj) throws IOException {
		if (obj == null) {
			writer.write("{}");
			writer.flush();
		} else {
			encodeNullToNull(writer, obj);
		}
	}

	/**
	 * A null object writes "null" without flushing. The enclosing array or object encoder flushes
	 * when it ends.
	 */
	public static void encodeNullToNull(Writer writer, ArticleComment obj) throws IOException {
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
	 * Keys are written in a fixed order, with a separator before every key after the first. A new
	 * field needs both a separator here and a matching branch in parseValue to round-trip. Always
	 * returns true.
	 */
	public static boolean encodeValue(Writer writer, ArticleComment obj) throws IOException {
		JsonUtil.putKey(writer, "id");

		JsonUtil.put(writer, obj.getId());

		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "message");

		JsonUtil.put(writer, obj.getMessage());

		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "createdAt");

		JsonUtil.put(writer, obj.getCreatedAt());

		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "user");

		// user and images use the null-preserving encoders, so a missing author or image list is
		// written as null rather than {} or [].
		AuthorGen.encodeNullToNull(writer, obj.getUser());

		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "images");

		ImagesGen.encodeListNullToNull(writer, obj.getImages());

		return true;
	}
}
