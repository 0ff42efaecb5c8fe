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

/**
 * Static reader and writer for TagsJson. Only the key "tags" is handled, and its elements are read
 * and written through TagJsonGen.
 */
public class TagsJsonGen {

	public static List<TagsJson> getList(final String json)
			throws IOException, JsonFormatException {

		return getList(JsonPullParser.newParser(json), null);
	}

	public static List<TagsJson> getList(final String json,
			final OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {

		final JsonPullParser parser = JsonPullParser.newParser(json);
		return getList(parser, listener);
	}

	public static List<TagsJson> getList(final InputStream in)
			throws IOException, JsonFormatException {

		return getList(JsonPullParser.newParser(in), null);
	}

	public static List<TagsJson> getList(final InputStream in,
			final OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {

		final JsonPullParser parser = JsonPullParser.newParser(in);
		return getList(parser, listener);
	}

	/**
	 * 列の形式になっているJSONを読み込みます。
	 * 
	 * @param parser
	 *            利用するJsonPullParserのインスタンス
	 * @return 読み込んだJSONブロックを全て内包したListオブジェクト。 列がNULLの場合はnullを返します。
	 * @see JsonPullParser
	 * @see JsonPullParser#newParser(java.io.InputStream)
	 * @see JsonPullParser#newParser(String)
	 * @throws JsonFormatException
	 *             ブロックの構造がおかしい場合。
	 * @throws IOException
	 *             InputStreamの読み込み時にIOExceptionが発生した場合。
	 */
	public static List<TagsJson> getList(final JsonPullParser parser)
			throws IOException, JsonFormatException {

		return getList(parser, null);
	}

	/**
	 * 列の形式になっているJSONを読み込みます。
	 * 
	 * @param parser
	 *            利用するJsonPullParserのインスタンス
	 * @param listener
	 *            インスタンスの生成時に呼び出されます。生成したオブジェクトを利用して細かい処理を加えたい場合に設定します。
	 *            不要な場合はnullを指定します。
	 * @return 読み込んだJSONブロックを全て内包したListオブジェクト。 列がNULLの場合はnullを返します。
	 * @see JsonPullParser
	 * @see JsonPullParser#newParser(java.io.InputStream)
	 * @see JsonPullParser#newParser(String)
	 * @throws JsonFormatException
	 *             ブロックの構造がおかしい場合。
	 * @throws IOException
	 *             InputStreamの読み込み時にIOExceptionが発生した場合。
	 */
	public static List<TagsJson> getList(final JsonPullParser parser,
			final OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {

		List<TagsJson> list = new ArrayList<TagsJson>();
		// This consumes the opening event, so elements are found by lookAhead and each is read
		// whole by get().
		final State first = parser.getEventType();

		// []ペアでJsonArrayを表現する
		// nullが返る可能性がある (データ自体が送信されてこない場合等)

		if (first == State.VALUE_NULL) {

			// A JSON null array notifies the listener with null, and null is returned instead of a
			// list.
			if (listener != null) {
				listener.onAdd(null);
			}
			list = null;
		} else if (first != State.START_ARRAY) {

			if (first == State.START_HASH) {
				// JSON Hash Object だった場合
				throw new JsonFormatException(
						"not started '['!, Do you want the json hash?");
			}

			throw new JsonFormatException("not started '['!");
		} else {

			// first == State.START_ARRAY の状況
			while (true) {
				// [ のせいでひとつイベントを消費しているので LookAhead で調べる
				final State look = parser.lookAhead();
				// An empty array "[]" stops here on the first pass and yields an empty list, not
				// null.
				if (look == State.END_ARRAY) {
					// ]にたどり着けばJsonArrayの終端
					break;
				}

				// 各要素の読み込み
				final TagsJson tmp = get(parser, listener);
				// get() consumes each element's '{'...'}' or null. A JSON null element is added as
				// a null entry.
				list.add(tmp);
			}

			// 末尾が終端の場合なので、空読みをして次に行く
			parser.getEventType();
		}

		// The trailing ']' has already been consumed, so the parser is positioned after the array.
		return list;
	}

	public static TagsJson get(final String json) throws IOException,
			JsonFormatException {

		return get(JsonPullParser.newParser(json), null);
	}

	public static TagsJson get(final String json,
			final OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {

		final JsonPullParser parser = JsonPullParser.newParser(json);
		return get(parser, listener);
	}

	public static TagsJson get(final InputStream in) throws IOException,
			JsonFormatException {

		return get(JsonPullParser.newParser(in), null);
	}

	public static TagsJson get(final InputStream in,
			final OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {

		final JsonPullParser parser = JsonPullParser.newParser(in);
		return get(parser, listener);
	}

	/**
	 * モデルクラスのJSONデータを読み込みます。
	 * 
	 * @param parser
	 *            利用するJsonPullParserのインスタンス
	 * @return 読み込んだJSONブロックを内包したオブジェクト。
	 * @see JsonPullParser
	 * @see JsonPullParser#newParser(java.io.InputStream)
	 * @see JsonPullParser#newParser(String)
	 * @throws JsonFormatException
	 *             ブロックの構造がおかしい場合。
	 * @throws IOException
	 *             InputStreamの読み込み時にIOExceptionが発生した場合。
	 */
	public static TagsJson get(final JsonPullParser parser) throws IOException,
			JsonFormatException {

		return get(parser, null);
	}

	/**
	 * モデルクラスのJSONデータを読み込みます。
	 * 
	 * @param parser
	 *            利用するJsonPullParserのインスタンス
	 * @param listener
	 *            インスタンスの生成時に呼び出されます。生成したオブジェクトを利用して細かい処理を加えたい場合に設定します。
	 *            不要な場合はnullを指定します。
	 * @return 読み込んだJSONブロックを内包したオブジェクト。
	 * @throws IOException
	 *             InputStreamの読み込み時にIOExceptionが発生した場合。
	 * @throws IllegalStateException
	 *             JsonPullParserの上位クラスでlookAheadライクなことが可能なクラスであったが、実際には 不適切なメソッドコールだった場合。
	 * @throws JsonFormatException
	 *             ブロックの構造がおかしい場合。
	 */
	public static TagsJson get(final JsonPullParser parser,
			final OnJsonObjectAddListener listener) throws IOException,
			IllegalStateException, JsonFormatException {

		// This is allocated before the null check and discarded when the input is JSON null.
		final TagsJson obj = new TagsJson();

		// {}ペアでJsonHashを表現する
		// nullが返る可能性がある (データ自体が送信されてこない場合等)
		final State first = parser.getEventType();
		if (first == State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		} else if (first != State.START_HASH) {

			if (first == State.START_ARRAY) {
				// JSON Array だった場合
				throw new JsonFormatException(
						"not started '{'! Do you want the json array?");
			}

			throw new JsonFormatException("not started '{'!");
		}

		// ここからは、この外側のHashは存在するのが確定しているので
		// 即座にイベントを消費しても問題はない
		while (true) {
			final State event = parser.getEventType();
			if (event == State.END_HASH) {
				// 終了, 処理を抜ける
				break;
			} else if (event != State.KEY) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + event);
			}

			final String key = parser.getValueString();

			// Anything other than "tags" is skipped with discardValue, so the loop always resumes
			// at a key or '}'.
			if (!parseValue(parser, listener, key, obj)) {

				// 当該キーのための処理が存在しない場合は
				// Valueを読み飛ばす
				parser.discardValue();
			}
		}

		// The listener is called once every key has been read, after all nested TagJson
		// notifications.
		if (listener != null) {
			listener.onAdd(obj);
		}
		return obj;
	}

	public static boolean parseValue(final JsonPullParser parser,
			final OnJsonObjectAddListener listener, final String key,
			TagsJson obj) throws IOException, JsonFormatException {

		boolean exists = false;
		if ("tags".equals(key)) {
			// Unlike TagJsonGen.parseValue, this does not advance first: TagJsonGen.getList
			// consumes the value from its '[' or null through the closing ']'. A JSON null sets
			// tags to null and notifies the listener with null. A hash value throws.
			obj.setTags(TagJsonGen.getList(parser, listener));
			exists = true;
		}
		return exists;
	}

	/**
	 * JSONデータをOutputStreamへ出力します。
	 * @param out 出力先のOutputStreamインスタンス
	 * @param list 出力対象となるリスト。
	 * @throws IOException IO例外発生時
	 */
	public static void encodeList(OutputStream out, List<? extends TagsJson> list) throws IOException {
		// The writer is never closed; every path below flushes it, so the encoded bytes reach out.
		OutputStreamWriter os = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(os, list);
	}

	/**
	 * JSONデータの出力を行います。
	 * @param out 出力先のWriterインスタンス
	 * @param list 出力対象となるリスト。
	 * @throws IOException IO例外発生時
	 */
	public static void encodeList(Writer out, List<? extends TagsJson> list) throws IOException {

		encodeListNullToBlank(out, list);
	}

	/**
	 * JSONデータの出力を行います。<br />
	 * 出力対象がnullの場合は[]ペアのみを出力します。
	 * @param out 出力先のWriterインスタンス
	 * @param list 出力対象となるリスト。
	 * @throws IOException
	 */
	public static void encodeListNullToBlank(Writer out, List<? extends TagsJson> list) throws IOException {

		// A null list is written as "[]", which reads back as an empty list.
		if (list == null) {

			out.write("[]");
			out.flush();

		} else {
			
			encodeListNullToNull(out, list);
		}
	}

	/**
	 * JSONデータの出力を行います。<br />
	 * 出力対象がnullの場合はnullを出力します。
	 * @param out 出力先のWriterインスタンス
	 * @param list 出力対象となるリスト。
	 * @throws IOException IO例外発生時
	 */
	public static void encodeListNullToNull(Writer out, List<? extends TagsJson> list) throws IOException {

		if (list == null) {

			out.write("null");
			out.flush();

		} else {

			JsonUtil.startArray(out);

			final int size = list.size();
			for (int i = 0; i < size; i++) {
				TagsJson obj = list.get(i);
				encodeNullToNull(out, obj);

				// Separators go only between elements: for size 2 there is one, after index 0.
				if (i + 1 < size) {
					JsonUtil.addSeparator(out);
				}
			}

			JsonUtil.endArray(out);
			out.flush();
		}
	}

	public static void encode(OutputStream out, TagsJson obj) throws IOException {
		OutputStreamWriter os = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(os, obj);
	}

	/**
	 * JSONデータの出力を行います。
	 * @param out 出力先のWriterインスタンス
	 * @param obj 出力対象となるオブジェクト。
	 * @throws IOException IO例外発生時
	 */
	public static void encode(Writer out, TagsJson obj) throws IOException {

		encodeNullToBlank(out, obj);
	}

	/**
	 * JSONデータの出力を行います。<br />
	 * 出力対象がnullの場合は{}ペアのみを出力します。
	 * @param out 出力先のWriterインスタンス
	 * @param obj 出力対象となるオブジェクト。
	 * @throws IOException
	 */
	public static void encodeNullToBlank(Writer out, TagsJson obj) throws IOException {

		// A null object is written as "{}", which reads back as a TagsJson with no tags set.
		if (obj == null) {

			out.write("{}");
			out.flush();

		} else {
			
			encodeNullToNull(out, obj);
		}
	}

	/**
	 * JSONデータの出力を行います。<br />
	 * 出力対象がnullの場合はnullを出力します。
	 * @param out 出力先のWriterインスタンス
	 * @param obj 出力対象となるオブジェクト。
	 * @throws IOException IO例外発生時
	 */
	public static void encodeNullToNull(Writer out, TagsJson obj) throws IOException {

		// This branch does not flush; a direct caller passing null must flush out itself.
		if (obj == null) {

			// null
			out.write("null");

		} else {

			JsonUtil.startHash(out);
			encodeValue(out, obj);
			JsonUtil.endHash(out);

			// Json出力終了
			out.flush();
		}
	}

	public static boolean encodeValue(Writer out, TagsJson obj) throws IOException {
		// tags
		{
			JsonUtil.putKey(out, "tags");
			// NullToNull writes null tags as "tags":null, which getList reads back as null. A
			// blank variant would write [] and read back an empty list.
			TagJsonGen.encodeListNullToNull(out, obj.getTags());
		}
		// The method returns true in every case, and the "tags" key is always written.
		return true;

	}

}
