/*
 * Converts ArticleSubcategory objects to and from JSON with a pull parser. Every reading entry
 * point, whether it takes a string, a stream or a parser, ends in getList(parser, listener) or
 * get(parser, listener), which consume parser events in order. parseValue maps each known key to a
 * setter and hands nested values to CategoryGen and ArticleGen on the same parser, so the parser's
 * position is the state they all share. Writing runs the other way: encode and encodeList pick how
 * a top-level null is rendered, and encodeValue emits the fields in a fixed order. The optional
 * listener is passed down to the nested readers, so it hears about nested objects as well as
 * top-level ones.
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
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

/**
 * {@link ArticleSubcategory} と JSON を相互変換するクラスです。
 */
public class ArticleSubcategoryGen {

	/**
	 * Same as the listener overload, with no listener to notify.
	 */
	public static List<ArticleSubcategory> getList(String json) throws IOException, JsonFormatException {
		return getList(json, null);
	}

	public static List<ArticleSubcategory> getList(String json, OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		// A fresh parser is built over the whole string, so its position exists only for this one
		// call.
		JsonPullParser parser = JsonPullParser.newParser(json);
		return getList(parser, listener);
	}

	public static List<ArticleSubcategory> getList(InputStream is) throws IOException, JsonFormatException {
		return getList(is, null);
	}

	public static List<ArticleSubcategory> getList(InputStream is, OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(is);
		return getList(parser, listener);
	}

	public static List<ArticleSubcategory> getList(JsonPullParser parser) throws IOException, JsonFormatException {
		return getList(parser, null);
	}

	/**
	 * The parser must sit just before '[' or a JSON null. For example, "[{...},{...}]" gives a
	 * list of two, "[]" gives an empty list, and "null" gives null rather than an empty list.
	 */
	public static List<ArticleSubcategory> getList(JsonPullParser parser, OnJsonObjectAddListener listener)
			throws IOException, JsonFormatException {
		List<ArticleSubcategory> list = new ArrayList<>();
		// The first event decides the case: an array is read, null is passed through, and anything
		// else is rejected.
		JsonPullParser.State head = parser.getEventType();
		if (head == JsonPullParser.State.START_ARRAY) {
			// lookAhead only peeks, so get() still receives the START_HASH itself; consuming it
			// here would make get() fail with "not started '{'".
			while (parser.lookAhead() != JsonPullParser.State.END_ARRAY) {
				ArticleSubcategory tmp = get(parser, listener);
				list.add(tmp);
			}
			// consume ]
			parser.getEventType();
		} else if (head == JsonPullParser.State.START_HASH) {
			// A lone object where an array was expected is rejected, and the message hints at
			// using get() instead.
			throw new JsonFormatException("not started '['!, Do you want the json hash?");
		} else if (head == JsonPullParser.State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			// Callers must null-check the result, since a JSON null yields null and not an empty
			// list.
			list = null;
		} else {
			throw new JsonFormatException("not started '['!");
		}
		return list;
	}

	/**
	 * {@link ArticleSubcategory}を表す JSON オブジェクト文字列から
	 * {@link ArticleSubcategory}インスタンスを生成します。
	 */
	public static ArticleSubcategory get(String json) throws IOException, JsonFormatException {
		return get(json, null);
	}

	/**
	 * {@link ArticleSubcategory}を表す JSON オブジェクト文字列から
	 * {@link ArticleSubcategory}インスタンスを生成します。
	 */
	public static ArticleSubcategory get(String json, OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return get(parser, listener);
	}

	public static ArticleSubcategory get(InputStream is) throws IOException, JsonFormatException {
		return get(is, null);
	}

	public static ArticleSubcategory get(InputStream is, OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(is);
		return get(parser, listener);
	}

	public static ArticleSubcategory get(JsonPullParser parser) throws IOException, JsonFormatException {
		return get(parser, null);
	}

	public static ArticleSubcategory get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException,
			IllegalStateException, JsonFormatException {
		// The object is created before the header is checked and is dropped if the input is null
		// or malformed.
		ArticleSubcategory obj = new ArticleSubcategory();

		// parse {
		JsonPullParser.State head = parser.getEventType();
		if (head == JsonPullParser.State.START_HASH) {
			// every thing is fine
		} else if (head == JsonPullParser.State.START_ARRAY) {
			throw new JsonFormatException("not started '{'! Do you want the json array?");
		} else if (head == JsonPullParser.State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		} else {
			throw new JsonFormatException("not started '{'!");
		}

		JsonPullParser.State e;
		// Each pass must consume exactly one key and its value, so that the next event is either
		// another KEY or END_HASH.
		while ((e = parser.getEventType()) != JsonPullParser.State.END_HASH) {
			if (e != JsonPullParser.State.KEY) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + e);
			}
			String key = parser.getValueString();

			// parseValue consumes the value only when it recognises the key.
			boolean parsed = parseValue(parser, listener, key, obj);
			if (!parsed) {
				// Unknown keys have their whole value skipped, including nested objects or arrays,
				// which keeps the parser aligned on the next key.
				parser.discardValue();
			}
		}

		// The listener fires only after every field is set, so nested objects are reported before
		// the parent that holds them.
		if (listener != null) {
			listener.onAdd(obj);
		}

		return obj;
	}

	/**
	 * Returns true when the key is known and its value has been consumed, and false when the value
	 * is left unread for the caller to discard. Scalar fields call getEventType first to step onto
	 * the value. Nested fields let their own reader consume the opening token.
	 */
	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key,
			ArticleSubcategory obj) throws IOException, JsonFormatException {
		if ("id".equals(key)) {
			parser.getEventType();
			// The long is narrowed to int, so out-of-range values wrap; for example, 4294967297
			// becomes 1.
			obj.setId((int) parser.getValueLong());
		} else if ("category".equals(key)) {
			// The nested category is read from the same parser, and a JSON null here leaves the
			// field null.
			Category tmp = CategoryGen.get(parser, listener);
			obj.setCategory(tmp);
		} else if ("name".equals(key)) {
			parser.getEventType();
			obj.setName(parser.getValueString());
		} else if ("articles_count".equals(key)) {
			parser.getEventType();
			obj.setArticlesCount((int) parser.getValueLong());
		} else if ("articles".equals(key)) {
			// A JSON null for articles sets the field to null rather than to an empty list.
			obj.setArticles(ArticleGen.getList(parser, listener));
		} else {
			return false;
		}
		return true;
	}

	/**
	 * The writer uses the parser's default charset and is flushed but never closed, so the stream
	 * stays open for the caller.
	 */
	public static void encodeList(OutputStream os, List<? extends ArticleSubcategory> list) throws IOException {
		OutputStreamWriter w = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(w, list);
	}

	public static void encodeList(Writer w, List<? extends ArticleSubcategory> list) throws IOException {
		encodeListNullToBlank(w, list);
	}

	/**
	 * At top level, a null list is written as "[]".
	 */
	public static void encodeListNullToBlank(Writer w, List<? extends ArticleSubcategory> list) throws IOException {
		if (list == null) {
			w.write("[]");
			w.flush();
		} else {
			encodeListNullToNull(w, list);
		}
	}

	/**
	 * Here a null list becomes the literal null, which suits a field value. Separators go only
	 * between elements, so three elements produce two commas.
	 */
	public static void encodeListNullToNull(Writer w, List<? extends ArticleSubcategory> list) throws IOException {
		if (list == null) {
			w.write("null");
			w.flush();
		} else {
			JsonUtil.startArray(w);
			int size = list.size();
			for (int i = 0; i < size; i++) {
				// A null element inside the list is written as null.
				encodeNullToNull(w, list.get(i));
				if (i + 1 < size) {
					JsonUtil.addSeparator(w);
				}
			}
			JsonUtil.endArray(w);
			w.flush();
		}
	}

	/**
	 * {@link ArticleSubcategory} インスタンスを OutputStream へ JSON オブジェクトとして生成します。
	 */
	public static void encode(OutputStream os, ArticleSubcategory obj) throws IOException {
		OutputStreamWriter w = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(w, obj);
	}

	/**
	 * {@link ArticleSubcategory} インスタンスを Writer へ JSON オブジェクトとして生成します。
	 */
	public static void encode(Writer w, ArticleSubcategory obj) throws IOException {
		encodeNullToBlank(w, obj);
	}

	/**
	 * At top level, a null object is written as "{}".
	 */
	public static void encodeNullToBlank(Writer w, ArticleSubcategory obj) throws IOException {
		if (obj == null) {
			w.write("{}");
			w.flush();
		} else {
			encodeNullToNull(w, obj);
		}
	}

	/**
	 * A null object becomes the literal null, which lets it sit as the value of a field inside
	 * another object.
	 */
	public static void encodeNullToNull(Writer w, ArticleSubcategory obj) throws IOException {
		if (obj == null) {
			w.write("null");
		} else {
			JsonUtil.startHash(w);
			encodeValue(w, obj);
			JsonUtil.endHash(w);
			w.flush();
		}
	}

	/**
	 * Writes the five key/value pairs in a fixed order with a comma between each pair and always
	 * returns true. The caller supplies the braces. The category and article fields use the
	 * null-to-null forms, so missing nested values appear as null.
	 */
	public static boolean encodeValue(Writer w, ArticleSubcategory obj) throws IOException {
		JsonUtil.putKey(w, "id");
		JsonUtil.put(w, obj.getId());
		JsonUtil.addSeparator(w);
		JsonUtil.putKey(w, "category");
		CategoryGen.encodeNullToNull(w, obj.getCategory());
		JsonUtil.addSeparator(w);
		JsonUtil.putKey(w, "name");
		JsonUtil.put(w, obj.getName());
		JsonUtil.addSeparator(w);
		JsonUtil.putKey(w, "articles_count");
		JsonUtil.put(w, obj.getArticlesCount());
		JsonUtil.addSeparator(w);
		JsonUtil.putKey(w, "articles");
		ArticleGen.encodeListNullToNull(w, obj.getArticles());
		return true;
	}

}
