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
 * Reads and writes PromotionJson. Its items are handed to PromotionItemJsonGen with the same
 * parser and listener, so the listener hears of each item as well as of the promotion.
 */
public class PromotionJsonGen {

	/**
	 * JSON文字列からを {@literal List<JsonObj>} へ変換します。
	 * @param json 読み込むJSON文字列
	 * @return 指定されたJSON文字列の内容を反映した {@literal List<Obj>} を返します。
	 * @throws IOException 入出力時エラー
	 * @throws JsonFormatException フォーマットがおかしい場合
	 */
	public static List<PromotionJson> getList(String json)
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
	public static List<PromotionJson> getList(String json,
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
	public static List<PromotionJson> getList(InputStream json)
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
	public static List<PromotionJson> getList(InputStream json,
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
	public static List<PromotionJson> getList(JsonPullParser parser)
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
	public static List<PromotionJson> getList(JsonPullParser parser,
			OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		List<PromotionJson> out = new ArrayList<PromotionJson>();

		{
			State eventType = parser.getEventType();

			switch(eventType){
			// JSON null gives a null list, not an empty one, and onAdd(null) is still sent to the
			// listener.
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

			// lookAhead does not consume, so get still reads each element's START_HASH itself. A
			// null element is added as null.
			while(parser.lookAhead() != State.END_ARRAY){
				PromotionJson tmp = get(parser, listener);
				out.add(tmp);
			}

			// end.
			parser.getEventType();
		}

		// The closing END_ARRAY was consumed after the loop, so a caller parsing a larger document
		// continues from the token after the array.
		return out;

	}

	/**
	 * JSON文字列から JsonObj へ変換します。
	 * @param json 読み込むJSON文字列
	 * @return 指定されたJSON文字列の内容を反映した JsonObj を返します。
	 * @throws IOException 入出力時エラー
	 * @throws JsonFormatException フォーマットがおかしい場合
	 */
	public static PromotionJson get(String json)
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
	public static PromotionJson get(String json,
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
	public static PromotionJson get(InputStream json)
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
	public static PromotionJson get(InputStream json,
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
	public static PromotionJson get(JsonPullParser parser)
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
	public static PromotionJson get(JsonPullParser parser,
			OnJsonObjectAddListener listener) throws IOException,
			IllegalStateException, JsonFormatException {
		PromotionJson obj = new PromotionJson();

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

		// Each iteration must take exactly one KEY and one value. Skipping the value would make
		// the next read return it instead of a KEY, and the check below would throw.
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

		// Reached only after the whole object, including its items, has been read. Each item is
		// therefore reported before the promotion that holds it.
		if(listener != null){
			listener.onAdd(obj);
		}

		return obj;

	}

	/**
	 * Keys are compared exactly, so differing case counts as unknown and returns false for the
	 * caller to discard. A duplicate key overwrites the earlier value.
	 */
	public static boolean parseValue(JsonPullParser parser,
			OnJsonObjectAddListener listener, String keyName, PromotionJson obj)
			throws IOException, JsonFormatException {
		if("banner".equals(keyName)){
			// Moves the parser onto the value token that follows the KEY.
			parser.getEventType();/* value_xxx */
			obj.setBanner(parser.getValueString());
		}
		else if("banner_width".equals(keyName)){
			parser.getEventType();/* value_xxx */
			// The value is cast from long to int: 2147483648 becomes -2147483648. banner_height is
			// narrowed the same way.
			obj.setBannerWidth((int) parser.getValueLong());
		}
		else if("banner_height".equals(keyName)){
			parser.getEventType();/* value_xxx */
			obj.setBannerHeight((int) parser.getValueLong());
		}
		else if("link_url".equals(keyName)){
			parser.getEventType();/* value_xxx */
			obj.setLinkUrl(parser.getValueString());
		}
		else if("items".equals(keyName)){
			// Leaves the START_ARRAY or null token unread, because the nested getList checks it
			// itself.
			obj.setItems(PromotionItemJsonGen.getList(parser, listener));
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
			List<? extends PromotionJson> list) throws IOException {
		// Only flushed, never closed, so out stays open for the caller.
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
			List<? extends PromotionJson> list) throws IOException {
		encodeListNullToBlank(writer, list);
	}

	/**
	 * Null becomes an empty array here, whereas the nested items field uses encodeListNullToNull
	 * and writes null.
	 */
	public static void encodeListNullToBlank(Writer writer,
			List<? extends PromotionJson> list) throws IOException {
		if(list == null){
			writer.write("[]");
			writer.flush();
		} else{
			encodeListNullToNull(writer, list);
		}
	}

	public static void encodeListNullToNull(Writer writer,
			List<? extends PromotionJson> list) throws IOException {
		if (list == null){
			writer.write("null");
			writer.flush();
			return;
		}

		JsonUtil.startArray(writer);

		final int size = list.size();
		for(int i=0; i < size; i++){

			encodeNullToNull(writer, list.get(i));

			// No separator after the last element: for size 2 one comma is written, for size 0
			// none.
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
	public static void encode(OutputStream out, PromotionJson obj)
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
	public static void encode(Writer writer, PromotionJson obj)
			throws IOException {
		encodeNullToBlank(writer, obj);
	}

	public static void encodeNullToBlank(Writer writer, PromotionJson obj)
			throws IOException {
		if(obj == null){
			writer.write("{}");
			writer.flush();
		} else{
			encodeNullToNull(writer, obj);
		}
	}

	public static void encodeNullToNull(Writer writer, PromotionJson obj)
			throws IOException {
		// null is written in place of the object, so null list entries survive encoding.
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
	 * Writes every field, including nulls, in a fixed order. items comes last without a following
	 * separator, so any new field placed after it needs one added before it. Always returns true.
	 */
	public static boolean encodeValue(Writer writer, PromotionJson obj)
			throws IOException {
    JsonUtil.putKey(writer, "banner");
    JsonUtil.put(writer, obj.getBanner());
    JsonUtil.addSeparator(writer);
    JsonUtil.putKey(writer, "banner_width");
    JsonUtil.put(writer, obj.getBannerWidth());
    JsonUtil.addSeparator(writer);
    JsonUtil.putKey(writer, "banner_height");
    JsonUtil.put(writer, obj.getBannerHeight());
    JsonUtil.addSeparator(writer);
    JsonUtil.putKey(writer, "link_url");
    JsonUtil.put(writer, obj.getLinkUrl());
    JsonUtil.addSeparator(writer);

    JsonUtil.putKey(writer, "items");
    PromotionItemJsonGen.encodeListNullToNull(writer, obj.getItems());

	return true;
	}
}
