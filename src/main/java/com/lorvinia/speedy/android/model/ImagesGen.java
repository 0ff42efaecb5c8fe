/*
 * Converts Images objects to and from JSON with the JsonPullParser library. Each string and stream
 * overload of getList and get builds a parser and passes it to the parser-taking form. getList
 * walks an array and calls get once per element. get walks one object's keys and hands each to
 * parseValue, which either sets the matching field or reports the key as unknown. Encoding goes
 * the other way: encode and encodeList decide how a null input is written, encodeNullToNull adds
 * the braces, and encodeValue writes the fields.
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
import net.vvakame.util.jsonpullparser.JsonPullParser.State;
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

public class ImagesGen {

	static public List<Images> getList(String jsonStr) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(jsonStr), null);
	}

	static public List<Images> getList(String jsonStr, OnJsonObjectAddListener onAddListener) throws IOException, JsonFormatException {
		JsonPullParser json = JsonPullParser.newParser(jsonStr);
		return getList(json, onAddListener);
	}

	static public List<Images> getList(InputStream stream) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(stream), null);
	}

	static public List<Images> getList(InputStream stream, OnJsonObjectAddListener onAddListener) throws IOException, JsonFormatException {
		JsonPullParser json = JsonPullParser.newParser(stream);
		return getList(json, onAddListener);
	}

	static public List<Images> getList(JsonPullParser json) throws IOException, JsonFormatException {
		return getList(json, null);
	}

	/**
	 * Reads one JSON array starting at the parser's current token. A JSON null returns null after
	 * notifying the listener, and any start other than '[' throws. An empty array gives an empty
	 * list, not null. Trace for [{..},{..}]: the first token is START_ARRAY. lookAhead sees
	 * START_HASH twice, and each time get consumes one object through its closing brace. Then
	 * lookAhead sees END_ARRAY and the loop stops.
	 */
	static public List<Images> getList(JsonPullParser json, OnJsonObjectAddListener onAddListener) throws IOException, JsonFormatException {
		List<Images> list = new ArrayList<Images>();

		State state = json.getEventType();

		if (State.VALUE_NULL == state) {
			if (onAddListener != null) {
				onAddListener.onAdd(null);
			}
			return null;
		} else if (State.START_ARRAY != state) {
			if (State.START_HASH == state) {
				throw new JsonFormatException("not started '['!, Do you want the json hash?");
			}
			throw new JsonFormatException("not started '['!");
		}

		while (json.lookAhead() != State.END_ARRAY) {
			Images tmp = get(json, onAddListener);
			list.add(tmp);
		}

		// Consumes the END_ARRAY that lookAhead only peeked at. This leaves the parser just past
		// the array, so an enclosing parse can carry on.
		json.getEventType();

		return list;
	}

	static public Images get(String jsonStr) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(jsonStr), null);
	}

	static public Images get(String jsonStr, OnJsonObjectAddListener onAddListener) throws IOException, JsonFormatException {
		JsonPullParser json = JsonPullParser.newParser(jsonStr);
		return get(json, onAddListener);
	}

	static public Images get(InputStream stream) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(stream), null);
	}

	static public Images get(InputStream stream, OnJsonObjectAddListener onAddListener) throws IOException, JsonFormatException {
		JsonPullParser json = JsonPullParser.newParser(stream);
		return get(json, onAddListener);
	}

	static public Images get(JsonPullParser json) throws IOException, JsonFormatException {
		return get(json, null);
	}

	/**
	 * Fills a new Images from one JSON object whose keys may come in any order. If a key appears
	 * twice, the later value wins because the setter runs again. The listener is told about the
	 * object only after every key has been read.
	 */
	static public Images get(JsonPullParser json, OnJsonObjectAddListener onAddListener) throws IOException, IllegalStateException, JsonFormatException {
		State state;

		final Images obj = new Images();

		state = json.getEventType();

		if (State.VALUE_NULL == state) {
			if (onAddListener != null) {
				onAddListener.onAdd(null);
			}
			return null;
		} else if (State.START_HASH != state) {
			if (State.START_ARRAY == state) {
				throw new JsonFormatException("not started '{'! Do you want the json array?");
			}
			throw new JsonFormatException("not started '{'!");
		}

		// Each pass must consume one key and its whole value, so that the next getEventType lands
		// on the following KEY or on END_HASH.
		while ((state = json.getEventType()) != State.END_HASH) {
			if (state != State.KEY) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + state);
			}
			String key = json.getValueString();
			if (!parseValue(json, onAddListener, key, obj)) {
				// Unknown keys are skipped together with their value, whether it is a scalar,
				// array or object, so extra fields do not break parsing.
				json.discardValue();
			}
		}

		if (onAddListener != null) {
			onAddListener.onAdd(obj);
		}

		return obj;
	}

	/**
	 * Returns true once a known key's value has been consumed, and false without consuming
	 * anything, which leaves the discard to the caller.
	 */
	static public boolean parseValue(JsonPullParser json, OnJsonObjectAddListener onAddListener, String key, Images obj) throws IOException, JsonFormatException  {
		if ("id".equals(key)) {
			json.getEventType();
			// The long is narrowed to int, so out-of-range numbers wrap: 4294967297 becomes 1.
			obj.setId((int)json.getValueLong());
		} else if ("status".equals(key)) {
			json.getEventType();
			obj.setStatus(json.getValueString());
		} else if ("url".equals(key)) {
			json.getEventType();
			obj.setUrl(json.getValueString());
		} else if ("thumb_large_url".equals(key)) {
			json.getEventType();
			obj.setThumbLargeUrl(json.getValueString());
		} else if ("thumb_small_url".equals(key)) {
			json.getEventType();
			obj.setThumbSmallUrl(json.getValueString());
		} else if ("width".equals(key)) {
			json.getEventType();
			obj.setWidth((int)json.getValueLong());
		} else if ("height".equals(key)) {
			json.getEventType();
			obj.setHeight((int)json.getValueLong());
		} else {
			return false;
		}
		return true;
	}

	/**
	 * The writer uses the parser's default charset and is flushed but never closed, so the stream
	 * stays open for the caller.
	 */
	static public void encodeList(OutputStream stream, List<? extends Images> list) throws IOException {
		OutputStreamWriter writer = new OutputStreamWriter(stream, JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(writer, list);
	}

	static public void encodeList(Writer writer, List<? extends Images> list) throws IOException {
		encodeListNullToBlank(writer, list);
	}

	static public void encodeListNullToBlank(Writer writer, List<? extends Images> list) throws IOException {
		if (list == null) {
			writer.write("[]");
			writer.flush();
		} else {
			encodeListNullToNull(writer, list);
		}
	}

	/**
	 * For three items, i+1<len holds at i=0 and i=1 but not at i=2, so no separator follows the
	 * last item.
	 */
	static public void encodeListNullToNull(Writer writer, List<? extends Images> list) throws IOException {
		if (list == null) {
			writer.write("null");
			writer.flush();
		} else {
			JsonUtil.startArray(writer);
			int len = list.size();
			for (int i = 0; i < len; i++) {
				Images item = list.get(i);
				encodeNullToNull(writer, item);

				if (i + 1 < len) {
					JsonUtil.addSeparator(writer);
				}
			}
			JsonUtil.endArray(writer);
			// This flush also pushes out null elements, since their "null" write in
			// encodeNullToNull is not flushed.
			writer.flush();
		}
	}

	static public void encode(OutputStream stream, Images obj) throws IOException {
		OutputStreamWriter writer = new OutputStreamWriter(stream, JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(writer, obj);
	}

	static public void encode(Writer writer, Images obj) throws IOException {
		encodeNullToBlank(writer, obj);
	}

	static public void encodeNullToBlank(Writer writer, Images obj) throws IOException {
		if (obj == null) {
			writer.write("{}");
			writer.flush();
		} else {
			encodeNullToNull(writer, obj);
		}
	}

	static public void encodeNullToNull(Writer writer, Images obj) throws IOException {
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
	 * Writes the seven pairs in fixed order, with no braces of its own, and always returns true.
	 */
	static public boolean encodeValue(Writer writer, Images obj) throws IOException {
		JsonUtil.putKey(writer, "id");
		JsonUtil.put(writer, obj.getId());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "status");
		JsonUtil.put(writer, obj.getStatus());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "url");
		JsonUtil.put(writer, obj.getUrl());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "thumb_large_url");
		JsonUtil.put(writer, obj.getThumbLargeUrl());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "thumb_small_url");
		JsonUtil.put(writer, obj.getThumbSmallUrl());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "width");
		JsonUtil.put(writer, obj.getWidth());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "height");
		JsonUtil.put(writer, obj.getHeight());
		return true;
	}
}
