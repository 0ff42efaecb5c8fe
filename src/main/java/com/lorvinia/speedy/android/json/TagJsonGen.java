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
 * Static reader and writer for TagJson. Only the keys "name" and "can_delete" are handled; other
 * keys are skipped on read, and both keys are always written.
 */
public class TagJsonGen {

	public static List<TagJson> getList(final String json)
			throws IOException, JsonFormatException {

		return getList(JsonPullParser.newParser(json), null);
	}

	public static List<TagJson> getList(final String json,
			final OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {

		final JsonPullParser parser = JsonPullParser.newParser(json);
		return getList(parser, listener);
	}

	public static List<TagJson> getList(final InputStream in)
			throws IOException, JsonFormatException {

		return getList(JsonPullParser.newParser(in), null);
	}

	public static List<TagJson> getList(final InputStream in,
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
	public static List<TagJson> getList(final JsonPullParser parser)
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
	public static List<TagJson> getList(final JsonPullParser parser,
			final OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {

		List<TagJson> list = new ArrayList<TagJson>();
		// This consumes the opening event, so inside the array the loop can only peek with
		// lookAhead before delegating each element to get().
		final State first = parser.getEventType();

		// []ペアでJsonArrayを表現する
		// nullが返る可能性がある (データ自体が送信されてこない場合等)

		if (first == State.VALUE_NULL) {

			// A JSON null array still notifies the listener, with null, and the result is null
			// rather than an empty list.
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
				final TagJson tmp = get(parser, listener);
				// get() consumes the element's own '{'...'}' or null, leaving the parser before
				// the next element or ']'. A JSON null element is added as a null entry.
				list.add(tmp);
			}

			// 末尾が終端の場合なので、空読みをして次に行く
			parser.getEventType();
		}

		// By this point the ']' seen by lookAhead has been consumed, so a caller such as
		// TagsJsonGen.get resumes at the next key or '}'.
		return list;
	}

	public static TagJson get(final String json) throws IOException,
			JsonFormatException {

		return get(JsonPullParser.newParser(json), null);
	}

	public static TagJson get(final String json,
			final OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {

		final JsonPullParser parser = JsonPullParser.newParser(json);
		return get(parser, listener);
	}

	public static TagJson get(final InputStream in) throws IOException,
			JsonFormatException {

		return get(JsonPullParser.newParser(in), null);
	}

	public static TagJson get(final InputStream in,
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
	public static TagJson get(final JsonPullParser parser) throws IOException,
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
	public static TagJson get(final JsonPullParser parser,
			final OnJsonObjectAddListener listener) throws IOException,
			IllegalStateException, JsonFormatException {

		// This is allocated before the null check; on a JSON null it is dropped and null is
		// returned.
		final TagJson obj = new TagJson();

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

			// When parseValue returns true it must have consumed the whole value; otherwise
			// discardValue skips it, so the next event is always a key or '}'.
			if (!parseValue(parser, listener, key, obj)) {

				// 当該キーのための処理が存在しない場合は
				// Valueを読み飛ばす
				parser.discardValue();
			}
		}

		// The listener fires only after the closing '}', so it sees every field already set. A
		// repeated key leaves the last value.
		if (listener != null) {
			listener.onAdd(obj);
		}
		return obj;
	}

	public static boolean parseValue(final JsonPullParser parser,
			final OnJsonObjectAddListener listener, final String key,
			TagJson obj) throws IOException, JsonFormatException {

		boolean exists = false;
		if ("name".equals(key)) {
			// This advances from the key event to its value event before the value is read.
			parser.getEventType();
			obj.setName(parser.getValueString());
			exists = true;
		}else if ("can_delete".equals(key)) {
			// このフィールドは、そのタグを削除可能かを示します。<br>
			// ユーザが作成したカテゴリーはtrueとなります。<br>
			// デフォルトから実装されているタグはfalseとなります。
			parser.getEventType();
			obj.setCanDelete(parser.getValueBoolean());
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
	public static void encodeList(OutputStream out, List<? extends TagJson> list) throws IOException {
		// The writer is never closed, but every path below flushes it, so the bytes reach out and
		// out stays open.
		OutputStreamWriter os = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(os, list);
	}

	/**
	 * JSONデータの出力を行います。
	 * @param out 出力先のWriterインスタンス
	 * @param list 出力対象となるリスト。
	 * @throws IOException IO例外発生時
	 */
	public static void encodeList(Writer out, List<? extends TagJson> list) throws IOException {

		encodeListNullToBlank(out, list);
	}

	/**
	 * JSONデータの出力を行います。<br />
	 * 出力対象がnullの場合は[]ペアのみを出力します。
	 * @param out 出力先のWriterインスタンス
	 * @param list 出力対象となるリスト。
	 * @throws IOException
	 */
	public static void encodeListNullToBlank(Writer out, List<? extends TagJson> list) throws IOException {

		// A null list is written as "[]", so reading it back gives an empty list, not null.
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
	public static void encodeListNullToNull(Writer out, List<? extends TagJson> list) throws IOException {

		if (list == null) {

			out.write("null");
			out.flush();

		} else {

			JsonUtil.startArray(out);

			final int size = list.size();
			for (int i = 0; i < size; i++) {
				TagJson obj = list.get(i);
				// A null element is written as null, and each non-null element flushes the writer.
				encodeNullToNull(out, obj);

				// Separators go only between elements: for size 3 they follow indexes 0 and 1,
				// giving [a,b,c].
				if (i + 1 < size) {
					JsonUtil.addSeparator(out);
				}
			}

			JsonUtil.endArray(out);
			out.flush();
		}
	}

	public static void encode(OutputStream out, TagJson obj) throws IOException {
		OutputStreamWriter os = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(os, obj);
	}

	/**
	 * JSONデータの出力を行います。
	 * @param out 出力先のWriterインスタンス
	 * @param obj 出力対象となるオブジェクト。
	 * @throws IOException IO例外発生時
	 */
	public static void encode(Writer out, TagJson obj) throws IOException {

		encodeNullToBlank(out, obj);
	}

	/**
	 * JSONデータの出力を行います。<br />
	 * 出力対象がnullの場合は{}ペアのみを出力します。
	 * @param out 出力先のWriterインスタンス
	 * @param obj 出力対象となるオブジェクト。
	 * @throws IOException
	 */
	public static void encodeNullToBlank(Writer out, TagJson obj) throws IOException {

		// A null object is written as "{}", which reads back as a new TagJson with no field set,
		// not null.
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
	public static void encodeNullToNull(Writer out, TagJson obj) throws IOException {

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

	public static boolean encodeValue(Writer out, TagJson obj) throws IOException {
		// カテゴリの名称
		// URLの一部でもあるので、
		// 絵文字、カナ、スラッシュ文字、
		// ピリオド、空白、!、?、\、|、(空)
		//は使用不可です。

		// name
		{
			JsonUtil.putKey(out, "name");
			JsonUtil.put(out, obj.getName());
		}
		// The separator is unconditional because both keys are always written, and the method
		// returns true in every case.
		JsonUtil.addSeparator(out);
		// このフィールドは、そのタグを削除可能かを示します。<br>
		// ユーザが作成したカテゴリーはtrueとなります。<br>
		// デフォルトから実装されているタグはfalseとなります。
		
		// can_delete
		{
			JsonUtil.putKey(out, "can_delete");
			JsonUtil.put(out, obj.getCanDelete());
		}
		return true;

	}

}
