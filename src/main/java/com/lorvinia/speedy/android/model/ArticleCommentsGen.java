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
 * Converts the ArticleComments wrapper, an object holding the article_comments array, to and from
 * JSON. It follows the same parser-position rules as ArticleCommentGen.
 */
public class ArticleCommentsGen {
	/**
	 * 単純にデシリアライズする.
	 *
	 * @param json
	 *            対象の{@link String} インスタンス.
	 * @return デシリアライズして生成したインスタンス.
	 * @throws IOException
	 * @throws net.vvakame.util.jsonpullparser.JsonFormatException
	 *             フォーマットが異常なjsonを受け取った場合.
	 */
	public static List<ArticleComments> getList(String json) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(json), null);
	}

	/**
	 * デシリアライズする.
	 * {@link net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener}を指定して小分けにオブジェクトを受け取れるようにする.
	 *
	 * @param json
	 *            対象の{@link String} インスタンス.
	 * @param listener
	 *            デシリアライズする対象を逐次渡すListener.
	 * @return デシリアライズして生成したインスタンス.
	 * @throws IOException
	 * @throws net.vvakame.util.jsonpullparser.JsonFormatException
	 *             フォーマットが異常なjsonを受け取った場合.
	 */
	public static List<ArticleComments> getList(String json, net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener) throws IOException,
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
	 * @throws net.vvakame.util.jsonpullparser.JsonFormatException
	 *             フォーマットが異常なjsonを受け取った場合.
	 */
	public static List<ArticleComments> getList(InputStream stream) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(stream), null);
	}

	/**
	 * デシリアライズする.
	 * {@link net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener}を指定して小分けにオブジェクトを受け取れるようにする.
	 *
	 * @param stream
	 *            対象の{@link InputStream} インスタンス.
	 * @param listener
	 *            デシリアライズする対象を逐次渡すListener.
	 * @return デシリアライズして生成したインスタンス.
	 * @throws IOException
	 * @throws net.vvakame.util.jsonpullparser.JsonFormatException
	 *             フォーマットが異常なjsonを受け取った場合.
	 */
	public static List<ArticleComments> getList(InputStream stream, net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(stream);

		return getList(parser, listener);
	}

	/**
	 * デシリアライズする.
	 *
	 * @param parser
	 *            現在処理中の{@link net.vvakame.util.jsonpullparser.JsonPullParser} インスタンス.
	 * @return デシリアライズして生成したインスタンス.
	 * @throws IOException
	 * @throws net.vvakame.util.jsonpullparser.JsonFormatException
	 *             フォーマットが異常なjsonを受け取った場合.
	 */
	public static List<ArticleComments> getList(JsonPullParser parser) throws IOException, JsonFormatException {
		return getList(parser, null);
	}

	/**
	 * デシリアライズする.
	 * {@link net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener}を指定して小分けにオブジェクトを受け取れるようにする.
	 *
	 * @param parser
	 *            現在処理中の{@link net.vvakame.util.jsonpullparser.JsonPullParser} インスタンス.
	 * @param listener
	 *            デシリアライズする対象を逐次渡すListener.
	 * @return デシリアライズして生成したインスタンス.
	 * @throws IOException
	 * @throws net.vvakame.util.jsonpullparser.JsonFormatException
	 *             フォーマットが異常なjsonを受け取った場合.
	 */
	public static List<ArticleComments> getList(JsonPullParser parser, net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException {
		// A JSON null replaces this list with null, so callers get null rather than an empty list.
		List<ArticleComments> list = new ArrayList<ArticleComments>();

		net.vvakame.util.jsonpullparser.JsonPullParser.State event = parser.getEventType();
		// The listener is told about a JSON null with onAdd(null), so listeners must accept null.
		if (event == JsonPullParser.State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}

			list = null;
		} else if (event == JsonPullParser.State.START_ARRAY) {
			// lookAhead only peeks, so each get call still reads the element's own '{' or null.
			// "[]" gives an empty list.
			while (parser.lookAhead() != JsonPullParser.State.END_ARRAY) {
				ArticleComments tmp = get(parser, listener);
				list.add(tmp);
			}

			// Consumes the END_ARRAY token so the parser ends just past the array, where an
			// enclosing reader expects its next token.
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
	 * @throws net.vvakame.util.jsonpullparser.JsonFormatException
	 *             フォーマットが異常なjsonを受け取った場合.
	 */
	public static ArticleComments get(String json) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(json), null);
	}

	/**
	 * デシリアライズする.
	 * {@link net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener}を指定して小分けにオブジェクトを受け取れるようにする.
	 *
	 * @param json
	 *            対象の{@link String} インスタンス.
	 * @param listener
	 *            デシリアライズする対象を逐次渡すListener.
	 * @return デシリアライズして生成したインスタンス.
	 * @throws IOException
	 * @throws net.vvakame.util.jsonpullparser.JsonFormatException
	 *             フォーマットが異常なjsonを受け取った場合.
	 */
	public static ArticleComments get(String json, net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener) throws IOException,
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
	 * @throws net.vvakame.util.jsonpullparser.JsonFormatException
	 *             フォーマットが異常なjsonを受け取った場合.
	 */
	public static ArticleComments get(InputStream stream) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(stream), null);
	}

	/**
	 * デシリアライズする.
	 * {@link net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener}を指定して小分けにオブジェクトを受け取れるようにする.
	 *
	 * @param stream
	 *            対象の{@link InputStream} インスタンス.
	 * @param listener
	 *            デシリアライズする対象を逐次渡すListener.
	 * @return デシリアライズして生成したインスタンス.
	 * @throws IOException
	 * @throws net.vvakame.util.jsonpullparser.JsonFormatException
	 *             フォーマットが異常なjsonを受け取った場合.
	 */
	public static ArticleComments get(InputStream stream, net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(stream);

		return get(parser, listener);
	}

	/**
	 * デシリアライズする.
	 *
	 * @param parser
	 *            現在処理中の{@link net.vvakame.util.jsonpullparser.JsonPullParser} インスタンス.
	 * @return デシリアライズして生成したインスタンス.
	 * @throws IOException
	 * @throws net.vvakame.util.jsonpullparser.JsonFormatException
	 *             フォーマットが異常なjsonを受け取った場合.
	 */
	public static ArticleComments get(JsonPullParser parser) throws IOException, JsonFormatException {
		return get(parser, null);
	}

	/**
	 * デシリアライズする.
	 * {@link net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener}を指定して小分けにオブジェクトを受け取れるようにする.
	 *
	 * @param parser
	 *            現在処理中の{@link net.vvakame.util.jsonpullparser.JsonPullParser} インスタンス.
	 * @param listener
	 *            デシリアライズする対象を逐次渡すListener.
	 * @return デシリアライズして生成したインスタンス.
	 * @throws IOException
	 * @throws net.vvakame.util.jsonpullparser.JsonFormatException
	 *             フォーマットが異常なjsonを受け取った場合.
	 */
	public static ArticleComments get(JsonPullParser parser, net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener) throws IOException,
			IllegalStateException, JsonFormatException {
		// Allocated before the token is checked, but returned only for an object. A JSON null
		// returns null after onAdd(null).
		ArticleComments obj = new ArticleComments();

		net.vvakame.util.jsonpullparser.JsonPullParser.State event = parser.getEventType();
		if (event == JsonPullParser.State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}

			return null;
		} else if (event == JsonPullParser.State.START_ARRAY) {
			throw new JsonFormatException("not started '{'! Do you want the json array?");
		} else if (event == JsonPullParser.State.START_HASH) {

			while (true) {
				// Each pass consumes either a KEY or the closing '}'. parseValue must consume
				// exactly one value per key.
				event = parser.getEventType();

				if (event == JsonPullParser.State.END_HASH) {
					break;
				} else if (event == JsonPullParser.State.KEY) {
					String key = parser.getValueString();

					// Unknown keys are discarded so that extra fields do not fail the parse. A
					// repeated article_comments key overwrites the earlier list.
					if (parseValue(parser, listener, key, obj) == false) {
						parser.discardValue();
						continue;
					}
				} else {
					throw new JsonFormatException("expect KEY. we got unexpected value. " + event);
				}
			}
			// The listener gets the wrapper only after every comment in its array has already been
			// passed to onAdd.
			if (listener != null) {
				listener.onAdd(obj);
			}
		} else {
			throw new JsonFormatException("not started '{'!");
		}

		return obj;
	}

	/**
	 * Returns false without touching the parser, which leaves the value for the caller to discard.
	 */
	public static boolean parseValue(JsonPullParser parser, net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener, String key, ArticleComments obj)
			throws IOException, net.vvakame.util.jsonpullparser.JsonFormatException {
		// This key is snake_case, unlike the camelCase keys inside each comment. Its value must be
		// a JSON array or null; ArticleCommentGen.getList throws JsonFormatException on an object
		// or a scalar.
		if ("article_comments".equals(key)) {
			// No getEventType call here, because getList reads the '[' or null token itself.
			obj.setArticleComments(ArticleCommentGen.getList(parser, listener));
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
	public static void encodeList(OutputStream out, List<? extends ArticleComments> list) throws IOException {
		// The writer uses the library's default charset. It is flushed but not closed, so out
		// stays open for the caller.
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
	public static void encodeList(Writer writer, List<? extends ArticleComments> list) throws IOException {
		encodeListNullToBlank(writer, list);
	}

	/**
	 * Top-level form: a null list is written as "[]", so the output is always an array.
	 */
	public static void encodeListNullToBlank(Writer writer, List<? extends ArticleComments> list) throws IOException {
		if (list == null) {
			writer.write("[]");
			writer.flush();
		} else {
			encodeListNullToNull(writer, list);
		}
	}

	/**
	 * Nested form: a null list becomes "null", so null and empty stay distinct when read back.
	 */
	public static void encodeListNullToNull(Writer writer, List<? extends ArticleComments> list) throws IOException {
		if (list == null) {
			writer.write("null");
			writer.flush();
		} else {
			JsonUtil.startArray(writer);

			int len = list.size();
			for (int i = 0; i < len; i++) {
				encodeNullToNull(writer, list.get(i));
				// Separators go only between elements: two wrappers get one comma.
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
	public static void encode(OutputStream out, ArticleComments obj) throws IOException {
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
	public static void encode(Writer writer, ArticleComments obj) throws IOException {
		encodeNullToBlank(writer, obj);
	}

	/**
	 * A top-level null becomes "{}", which get reads back as a wrapper with no list set, not as
	 * null.
	 */
	public static void encodeNullToBlank(Writer writer, ArticleComments obj) throws IOException {
		if (obj == null) {
			writer.write("{}");
			writer.flush();
		} else {
			encodeNullToNull(writer, obj);
		}
	}

	/**
	 * A null wrapper writes "null" without flushing; the enclosing list encoder flushes when it
	 * finishes.
	 */
	public static void encodeNullToNull(Writer writer, ArticleComments obj) throws IOException {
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
	 * Only one key is written, so no separator is needed. A second field would need addSeparator
	 * before its key and a matching branch in parseValue.
	 */
	public static boolean encodeValue(Writer writer, ArticleComments obj) throws IOException {
		JsonUtil.putKey(writer, "article_comments");

		// A null comment list is written as "null", and parseValue reads that back as null rather
		// than an empty list.
		ArticleCommentGen.encodeListNullToNull(writer, obj.getArticleComments());

		return true;
	}
}
