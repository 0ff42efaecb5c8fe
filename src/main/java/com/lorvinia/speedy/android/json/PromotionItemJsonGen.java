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
 * Reads and writes PromotionItemJson through JsonPullParser. A null pages list is written as null
 * and read back as null, so that value survives a round trip.
 */
public class PromotionItemJsonGen {

	/**
	 * JSON文字列からを {@literal List<JsonObj>} へ変換します。
	 * @param json 読み込むJSON文字列
	 * @return 指定されたJSON文字列の内容を反映した {@literal List<Obj>} を返します。
	 * @throws IOException 入出力時エラー
	 * @throws JsonFormatException フォーマットがおかしい場合
	 */
	public static List<PromotionItemJson> getList(String json)
			throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(json), null);
	}

	/**
	 * JSON文字列からを {@literal List<JsonObj>} へ変換します。
	 * @param json 読み込むJSON文字列
	 * @param listener JSONのパースを終えたインスタンスを通知するリスナ
	 * @return 指定されたJSON文字列の内容を反映した {@literal List<Obj>} を返します。
	 * @throws IOException 入出力時エラー
	 * @throws JsonFormatException フォーマットがおかしい場合
	 */
	public static List<PromotionItemJson> getList(String json,
			OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return getList(parser, listener);
	}

	/**
	 * {@link java.io.InputStream} からを {@literal List<JsonObj>} へ変換します。
	 * @param json 読み込む {@link java.io.InputStream}
	 * @return 指定されたJSON文字列の内容を反映した {@literal List<Obj>} を返します。
	 * @throws IOException 入出力時エラー
	 * @throws JsonFormatException フォーマットがおかしい場合
	 */
	public static List<PromotionItemJson> getList(InputStream json)
			throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(json), null);
	}

	/**
	 * {@link java.io.InputStream} からを {@literal List<JsonObj>} へ変換します。
	 * @param json 読み込む {@link java.io.InputStream}
	 * @param listener JSONのパースを終えたインスタンスを通知するリスナ
	 * @return 指定されたJSON文字列の内容を反映した {@literal List<Obj>} を返します。
	 * @throws IOException 入出力時エラー
	 * @throws JsonFormatException フォーマットがおかしい場合
	 */
	public static List<PromotionItemJson> getList(InputStream json,
			OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return getList(parser, listener);
	}

	/**
	 * パーサを {@literal List<JsonObj>} へ変換します。
	 * @param parser 変換元JSONのパーサ
	 * @return 変換後のインスタンス
	 * @throws IOException 入出力時エラー
	 * @throws JsonFormatException フォーマットがおかしい場合
	 */
	public static List<PromotionItemJson> getList(JsonPullParser parser)
			throws IOException, JsonFormatException {
		return getList(parser, null);
	}

	/**
	 * パーサを {@literal List<JsonObj>} へ変換します。<br />
	 * {@link OnJsonObjectAddListener#onAdd(Object)} は、各生成された JsonObj のインスタンスについて呼び出されます。
	 * @param parser 変換元JSONのパーサ
	 * @param listener JSONのパースを終えたインスタンスを通知するリスナ
	 * @return 指定されたJSON文字列の内容を反映した {@literal List<Obj>} を返します。
	 * @throws IOException 入出力時エラー
	 * @throws JsonFormatException フォーマットがおかしい場合
	 */
	public static List<PromotionItemJson> getList(JsonPullParser parser,
			OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		List<PromotionItemJson> out = new ArrayList<PromotionItemJson>();

		{
			State eventType = parser.getEventType();

			switch(eventType){
			// A JSON null yields null rather than an empty list, and the listener is still called
			// with onAdd(null).
			case VALUE_NULL:
				if(listener != null){
					listener.onAdd(null);
				}
				return null;
			case START_ARRAY:
				// valid value.
				break;
			case START_HASH:
				throw new JsonFormatException("not started '['!, Do you want the json hash?");
			default:
				throw new JsonFormatException("not started '['!");
			}

			// lookAhead only peeks, so each get call still sees the element's own first token. A
			// JSON null element therefore becomes a null entry in the list, not an error.
			while(parser.lookAhead() != State.END_ARRAY){
				PromotionItemJson tmp = get(parser, listener);
				out.add(tmp);
			}

			// end.
			parser.getEventType();
		}

		// The END_ARRAY has already been consumed here. This leaves a nested parser just past the
		// array, so the enclosing object's loop next sees a KEY or END_HASH.
		return out;

	}

	/**
	 * JSON文字列から JsonObj へ変換します。
	 * @param json 読み込むJSON文字列
	 * @return 指定されたJSON文字列の内容を反映した JsonObj を返します。
	 * @throws IOException 入出力時エラー
	 * @throws JsonFormatException フォーマットがおかしい場合
	 */
	public static PromotionItemJson get(String json)
			throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(json), null);
	}

	/**
	 * JSON文字列から JsonObj へ変換します。
	 * @param json 読み込むJSON文字列
	 * @param listener JSONのパースを終えたインスタンスを通知するリスナ
	 * @return 指定されたJSON文字列の内容を反映した JsonObj を返します。
	 * @throws IOException 入出力時エラー
	 * @throws JsonFormatException フォーマットがおかしい場合
	 */
	public static PromotionItemJson get(String json,
			OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return get(parser, listener);
	}

	/**
	 * {@link InputStream} から JsonObj へ変換します。
	 * @param json 読み込む {@link InputStream}
	 * @return 指定されたJSON文字列の内容を反映した JsonObj を返します。
	 * @throws IOException 入出力時エラー
	 * @throws JsonFormatException フォーマットがおかしい場合
	 */
	public static PromotionItemJson get(InputStream json)
			throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(json), null);
	}

	/**
	 * {@link InputStream} から JsonObj へ変換します。
	 * @param json 読み込む {@link InputStream}
	 * @param listener JSONのパースを終えたインスタンスを通知するリスナ
	 * @return 指定されたJSON文字列の内容を反映した JsonObj を返します。
	 * @throws IOException 入出力時エラー
	 * @throws JsonFormatException フォーマットがおかしい場合
	 */
	public static PromotionItemJson get(InputStream json,
			OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return get(parser, listener);
	}

	/**
	 * パーサから JsonObj へ変換します。
	 * @param parser 変換元JSONのパーサ
	 * @return 生成したインスタンス
	 * @throws IOException 入出力時エラー
	 * @throws JsonFormatException フォーマットがおかしい場合
	 * @throws IllegalStateException {@link JsonPullParser} の使い方が間違っている場合に投げられます
	 */
	public static PromotionItemJson get(JsonPullParser parser)
			throws IOException, JsonFormatException {
		return get(parser, null);
	}

	/**
	 * パーサから JsonObj へ変換します。
	 * @param parser 変換元JSONのパーサ
	 * @param listener JSONのパースを終えたインスタンスを通知するリスナ
	 * @return 生成したインスタンス
	 * @throws IOException 入出力時エラー
	 * @throws JsonFormatException フォーマットがおかしい場合
	 * @throws IllegalStateException {@link JsonPullParser} の使い方が間違っている場合に投げられます
	 */
	public static PromotionItemJson get(JsonPullParser parser,
			OnJsonObjectAddListener listener) throws IOException,
			IllegalStateException, JsonFormatException {
		PromotionItemJson obj = new PromotionItemJson();

		// first value
		State eventType = parser.getEventType();

		switch(eventType){
		case VALUE_NULL:
			if(listener != null){
				listener.onAdd(null);
			}
			return null;
	    case START_HASH:
	      // valid value.
	      break;
	    case START_ARRAY:
	      throw new JsonFormatException("not started '{'! Do you want the json array?");
	    default:
	      throw new JsonFormatException("not started '{'!");
		}

		// Each pass consumes one KEY and then exactly one value, through either parseValue or
		// discardValue. A value left unread would be met by the next pass instead of a KEY and
		// would throw.
		while((eventType = parser.getEventType()) != State.END_HASH){

			if(eventType != State.KEY){
				throw new JsonFormatException("expect KEY. we got unexpected value. " + eventType);
			}

			String keyName = parser.getValueString();

			boolean parsed = parseValue(parser, listener, keyName, obj);
			if(!parsed){
				parser.discardValue();
			}
		}

		// The listener is called only after every field, including the nested pages list, has been
		// read.
		if(listener != null){
			listener.onAdd(obj);
		}

		return obj;

	}

	/**
	 * Matches keys by exact, case-sensitive equality. A repeated key calls the setter again, so
	 * the last occurrence wins. An unknown key returns false and leaves its value, however deeply
	 * nested, for the caller to discard.
	 */
	public static boolean parseValue(JsonPullParser parser,
			OnJsonObjectAddListener listener, String keyName, PromotionItemJson obj)
			throws IOException, JsonFormatException {
		if("id".equals(keyName)){
			// Advances from the KEY to its value token before the value is read.
			parser.getEventType();/* value_xxx */
			// The long is narrowed to int, so a value outside int range keeps only its low 32
			// bits: 4294967297 becomes 1. The other int fields behave the same.
			obj.setId((int) parser.getValueLong());
		}
		else if("image_url".equals(keyName)){
			parser.getEventType();/* value_xxx */
			obj.setImageUrl(parser.getValueString());
		}
		else if("image_width".equals(keyName)){
			parser.getEventType();/* value_xxx */
			obj.setImageWidth((int) parser.getValueLong());
		}
		else if("image_height".equals(keyName)){
			parser.getEventType();/* value_xxx */
			obj.setImageHeight((int) parser.getValueLong());
		}
		else if("pv".equals(keyName)){
			parser.getEventType();/* value_xxx */
			obj.setPv((int) parser.getValueLong());
		}
		else if("likes_count".equals(keyName)){
			parser.getEventType();/* value_xxx */
			obj.setLikesCount((int) parser.getValueLong());
		}
		else if("liked".equals(keyName)){
			parser.getEventType();/* value_xxx */
			obj.setLiked(parser.getValueBoolean());
		}
		else if("pages".equals(keyName)){
			// No getEventType here, because getList must read the opening START_ARRAY or null
			// token itself.
			obj.setPages(PromotionPageJsonGen.getList(parser, listener));
		}
		else{
			return false;
		}

		return true;
	}

	/**
	 * JsonObjリストをJSON文字列へ変換します。
	 * @param out 書き出し先
	 * @param list 変換元のJsonObjリスト
	 * @throws IOException 入出力エラー
	 */
	public static void encodeList(OutputStream out,
			List<? extends PromotionItemJson> list) throws IOException {
		// The writer is flushed but not closed, so the bytes reach out while the caller keeps
		// ownership of the stream.
		OutputStreamWriter osw = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(osw, list);
	}

	/**
	 * JsonObjリストをJSON文字列へ変換します。
	 * @param writer 書き出し先
	 * @param list 変換元のJsonObjリスト
	 * @throws IOException 入出力エラー
	 */
	public static void encodeList(Writer writer,
			List<? extends PromotionItemJson> list) throws IOException {
		encodeListNullToBlank(writer, list);
	}

	/**
	 * A null list is written as "[]" here, but as "null" by encodeListNullToNull, which is what
	 * nested fields use.
	 */
	public static void encodeListNullToBlank(Writer writer,
			List<? extends PromotionItemJson> list) throws IOException {
		if(list == null){
			writer.write("[]");
			writer.flush();
		} else{
			encodeListNullToNull(writer, list);
		}
	}

	public static void encodeListNullToNull(Writer writer,
			List<? extends PromotionItemJson> list) throws IOException {
		if (list == null){
			writer.write("null");
			writer.flush();
			return;
		}

		JsonUtil.startArray(writer);

		final int size = list.size();
		for(int i=0; i < size; i++){

			encodeNullToNull(writer, list.get(i));

			// A separator goes only between elements: with 3 elements it follows indices 0 and 1,
			// and no trailing comma is written.
			if((i+1) < size ){
				JsonUtil.addSeparator(writer);
			}
		}

		JsonUtil.endArray(writer);
		writer.flush();
	}

	/**
	 * JsonObjをJSON文字列へ変換します。
	 * @param out 書き出し先
	 * @param obj 変換元のJsonObjインスタンス
	 * @throws IOException 入出力エラー
	 */
	public static void encode(OutputStream out, PromotionItemJson obj)
			throws IOException {
		OutputStreamWriter osw = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(osw, obj);
	}

	/**
	 * JsonObjをJSON文字列へ変換します。
	 * @param writer 書き出し先
	 * @param obj 変換元のJsonObjインスタンス
	 * @throws IOException 入出力エラー
	 */
	public static void encode(Writer writer, PromotionItemJson obj)
			throws IOException {
		encodeNullToBlank(writer, obj);
	}

	public static void encodeNullToBlank(Writer writer, PromotionItemJson obj)
			throws IOException {
		if(obj == null){
			writer.write("{}");
			writer.flush();
		} else{
			encodeNullToNull(writer, obj);
		}
	}

	public static void encodeNullToNull(Writer writer, PromotionItemJson obj)
			throws IOException {
		// A null element inside a list is written as null, which getList reads back as a null
		// entry.
		if (obj == null){
			writer.write("null");
		}else{

			JsonUtil.startHash(writer);

			encodeValue(writer, obj);

			JsonUtil.endHash(writer);
			writer.flush();
		}
	}

	/**
	 * Fields are written in a fixed order with a separator after each one except pages. A field
	 * added after pages needs a separator before it. Always returns true.
	 */
	public static boolean encodeValue(Writer writer, PromotionItemJson obj)
			throws IOException {
    JsonUtil.putKey(writer, "id");
    JsonUtil.put(writer, obj.getId());
    JsonUtil.addSeparator(writer);
    JsonUtil.putKey(writer, "image_url");
    JsonUtil.put(writer, obj.getImageUrl());
    JsonUtil.addSeparator(writer);
    JsonUtil.putKey(writer, "image_width");
    JsonUtil.put(writer, obj.getImageWidth());
    JsonUtil.addSeparator(writer);
    JsonUtil.putKey(writer, "image_height");
    JsonUtil.put(writer, obj.getImageHeight());
    JsonUtil.addSeparator(writer);
    JsonUtil.putKey(writer, "pv");
    JsonUtil.put(writer, obj.getPv());
    JsonUtil.addSeparator(writer);
    JsonUtil.putKey(writer, "likes_count");
    JsonUtil.put(writer, obj.getLikesCount());
    JsonUtil.addSeparator(writer);
    JsonUtil.putKey(writer, "liked");
    JsonUtil.put(writer, obj.getLiked());
    JsonUtil.addSeparator(writer);

    JsonUtil.putKey(writer, "pages");
    PromotionPageJsonGen.encodeListNullToNull(writer, obj.getPages());

	return true;
	}
}
