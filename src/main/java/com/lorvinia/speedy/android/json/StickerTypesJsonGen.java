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
 * Reads and writes StickerTypesJson as JSON; the sticker_types array is handed to
 * StickerTypeJsonGen.
 */
public class StickerTypesJsonGen {

	/**
	 * json includes json array.
	 * 
	 * @param json json array string.
	 * @return array. if json is null, return null.
	 */
	public static List<StickerTypesJson> getList(
			final String json) 
					throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(json), null);
	}

	/**
	 * json includes json array.
	 * 
	 * @param json json array string.
	 * @param listener listener that eventst that processed at JSON analysis.
	 * @return array. if json is null, return null.
	 */
	public static List<StickerTypesJson> getList(
			final String json, OnJsonObjectAddListener listener) 
					throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return getList(parser, listener);
	}

	/**
	 * json includes json array.
	 * 
	 * @param json json array stream.
	 * @return array. if json is null, return null.
	 */
	public static List<StickerTypesJson> getList(
			final InputStream json) 
					throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(json), null);
	}

	/**
	 * json includes json array.
	 * 
	 * @param json json array stream.
	 * @param listener listener that eventst that processed at JSON analysis.
	 * @return array. if json is null, return null.
	 */
	public static List<StickerTypesJson> getList(
			final InputStream json, OnJsonObjectAddListener listener) 
					throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return getList(parser, listener);
	}

	/**
	 * json includes json array.
	 * 
	 * @param parser parser positioned at a json array.
	 * @return array. if json is null, return null.
	 */
	public static List<StickerTypesJson> getList(JsonPullParser parser) 
			throws IOException, JsonFormatException {
		return getList(parser, null);
	}

	/**
	 * json includes json array.
	 * 
	 * @param json parser positioned at a json array.
	 * @param listener listener that eventst that processed at JSON analysis.
	 * @return array. if json is null, return null.
	 */
	public static List<StickerTypesJson> getList(
			final JsonPullParser json,
			OnJsonObjectAddListener listener) 
					throws IOException, JsonFormatException {
		JsonPullParser parser = json;

		List<StickerTypesJson> result = new ArrayList<StickerTypesJson>();
		// getEventType consumes the next token, so the parser must sit just before the array or
		// null; this call eats the opening '['.
		State ev = parser.getEventType();
		// A JSON null gives a null list, not an empty one, and the listener is still told about
		// it.
		if (ev == JsonPullParser.State.VALUE_NULL) {
			if (listener != null) listener.onAdd(null);
			return null;
		}
		if (ev != JsonPullParser.State.START_ARRAY) {
			if (ev == JsonPullParser.State.START_HASH) {
				throw new JsonFormatException("not started '['!, Do you want the json hash?");	
			}

			throw new JsonFormatException("not started '['!");
		}
		// lookAhead only peeks, so get() can consume the '{' itself; "[]" gives an empty list.
		while (parser.lookAhead() != JsonPullParser.State.END_ARRAY) {
			StickerTypesJson tmp = get(parser, listener);
			result.add(tmp);
		}
		// Consumes the closing ']' so the parser ends after the array.
		ev = parser.getEventType();// END_ARRAY

		return result;
	}

	public static StickerTypesJson get(final String json) 
			throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(json), null);
	}

	public static StickerTypesJson get(
			final String json, OnJsonObjectAddListener listener) 
					throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return get(parser, listener);
	}

	public static StickerTypesJson get(final InputStream json) 
			throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(json), null);
	}

	public static StickerTypesJson get(
			final InputStream json, OnJsonObjectAddListener listener) 
					throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return get(parser, listener);
	}

	public static StickerTypesJson get(final JsonPullParser json) 
			throws IOException, JsonFormatException {
		return get(json, null);
	}

	public static StickerTypesJson get(
			final JsonPullParser json,
			OnJsonObjectAddListener listener) 
					throws IOException, IllegalStateException, JsonFormatException {
		JsonPullParser parser = json;

		StickerTypesJson obj = new StickerTypesJson();

		State ev = parser.getEventType();
		if (ev == JsonPullParser.State.VALUE_NULL) {
			if (listener != null) listener.onAdd(null);
			return null;
		}
		if (ev != JsonPullParser.State.START_HASH) {
			if (ev == JsonPullParser.State.START_ARRAY) {
				throw new JsonFormatException("not started '{'! Do you want the json array?");
			}

			throw new JsonFormatException("not started '{'!");
		}
		while (true) {
			// Each turn reads either the next key or the closing '}'; the value after a key must
			// be consumed before looping.
			ev = parser.getEventType();
			if (ev == JsonPullParser.State.END_HASH) {
				break;
			} else if (ev != JsonPullParser.State.KEY) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + ev);
			}

			String key = parser.getValueString();

			// Unknown keys have their value skipped, so extra fields in the input are ignored.
			if (!parseValue(parser, listener, key, obj)) {
				parser.discardValue();
			}
		}

		// The listener hears about the outer object only after its nested sticker types, which
		// were reported first.
		if (listener != null) {
			listener.onAdd(obj);
		}

		return obj;
	}

	@SuppressWarnings("unused")
	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener,
			String key, StickerTypesJson obj) throws IOException, JsonFormatException {
		if ("image_base_url".equals(key)) {
			// This advances from the key to its value token so the getter reads the value.
			State ev = parser.getEventType();
			obj.setImageBaseUrl(parser.getValueString());
		} else if ("purchased_str".equals(key)) {
			State ev = parser.getEventType();
			obj.setPurchasedStr(parser.getValueString());
		} else if ("sticker_types".equals(key)) {
			// No getEventType here because StickerTypeJsonGen.getList consumes the '[' or null
			// itself; null gives a null list, and the same listener receives each sticker type.
			obj.setStickerTypes(StickerTypeJsonGen.getList(parser, listener));
		} else {
			return false;
		}

		return true;
	}

	public static void encodeList(OutputStream out, final List<? extends StickerTypesJson> list) throws IOException {
		OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(writer, list);
	}

	public static void encodeList(Writer writer, final List<? extends StickerTypesJson> list) throws IOException {
		encodeListNullToBlank(writer, list);
	}

	public static void encodeListNullToBlank(Writer writer, final List<? extends StickerTypesJson> list) throws IOException {
		// null is BLANK, It is to consider it to facilitate using.
		if (list == null) {
			// A null list is written as "[]", while encodeListNullToNull writes "null".
			writer.write("[]");
			writer.flush();
		} else {
			encodeListNullToNull(writer, list);
		}
	}

	public static void encodeListNullToNull(Writer writer, final List<? extends StickerTypesJson> list) throws IOException {
		if (list == null) {
			writer.write("null");
			writer.flush();
		} else {
			JsonUtil.startArray(writer);
			for (int i = 0, max = list.size(); i < max; i++) {
				encodeNullToNull(writer, list.get(i));
				// A separator goes only between elements, so none follows the last one.
				if (i + 1 < max) {
					JsonUtil.addSeparator(writer);
				}
			}
			JsonUtil.endArray(writer);
			writer.flush();
		}
	}

	public static void encode(OutputStream out, final StickerTypesJson obj) throws IOException {
		OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(writer, obj);
	}

	public static void encode(Writer writer, final StickerTypesJson obj) throws IOException {
		encodeNullToBlank(writer, obj);
	}

	public static void encodeNullToBlank(Writer writer, final StickerTypesJson obj) throws IOException {
		// null is BLANK, It is to consider it to facilitate using.
		if (obj == null) {
			writer.write("{}");
			writer.flush();
		} else {
			encodeNullToNull(writer, obj);
		}
	}

	public static void encodeNullToNull(Writer writer, final StickerTypesJson obj) throws IOException {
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
	 * writes every value of obj; always returns true.
	 */
	public static boolean encodeValue(Writer writer, final StickerTypesJson obj) throws IOException {
		// Fields are written in this fixed order, null strings included, with no trailing
		// separator.
		JsonUtil.putKey(writer, "image_base_url");
		{
			JsonUtil.put(writer, obj.getImageBaseUrl());
		}
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "purchased_str");
		{
			JsonUtil.put(writer, obj.getPurchasedStr());
		}
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "sticker_types");
		{
			// A null list is written as null here, not "[]".
			StickerTypeJsonGen.encodeListNullToNull(writer, obj.getStickerTypes());
		}
		return true;
	}

}
