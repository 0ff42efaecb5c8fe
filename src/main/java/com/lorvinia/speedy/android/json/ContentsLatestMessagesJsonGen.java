/*
 * Converts between JSON text and ContentsLatestMessagesJson, an object with a resources array of
 * ContentsLatestMessageJson entries and a new_ids array of integers. Reading follows the same
 * chain as the single-message converter: input overloads build a JsonPullParser, getList peeks for
 * the end of the array and calls get per element, and get hands each key to parseValue, discarding
 * the values of unknown keys. The resources array is read and written by
 * ContentsLatestMessageJsonGen, so its element rules, such as null entries and field order, come
 * from there. Writing goes from encode or encodeList through the null-to-blank variants to
 * encodeNullToNull and encodeValue.
 */
package com.lorvinia.speedy.android.json;

import java.util.List;

public class ContentsLatestMessagesJsonGen {
	/**
	 * Each convenience overload only builds a parser, or reuses the given one, and ends in the
	 * parser-based method with the listener or null.
	 */
	static public java.util.List<ContentsLatestMessagesJson> getList(final String str) throws java.io.IOException, net.vvakame.util.jsonpullparser.JsonFormatException {
		return getList(net.vvakame.util.jsonpullparser.JsonPullParser.newParser(str), null);
	}

	static public java.util.List<ContentsLatestMessagesJson> getList(final String str, final net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener) throws java.io.IOException, net.vvakame.util.jsonpullparser.JsonFormatException {
		net.vvakame.util.jsonpullparser.JsonPullParser parser = net.vvakame.util.jsonpullparser.JsonPullParser.newParser(str);
		return getList(parser, listener);
	}

	static public java.util.List<ContentsLatestMessagesJson> getList(final java.io.InputStream is) throws java.io.IOException, net.vvakame.util.jsonpullparser.JsonFormatException {
		return getList(net.vvakame.util.jsonpullparser.JsonPullParser.newParser(is), null);
	}

	static public java.util.List<ContentsLatestMessagesJson> getList(final java.io.InputStream is, final net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener) throws java.io.IOException, net.vvakame.util.jsonpullparser.JsonFormatException {
		net.vvakame.util.jsonpullparser.JsonPullParser parser = net.vvakame.util.jsonpullparser.JsonPullParser.newParser(is);
		return getList(parser, listener);
	}

	static public java.util.List<ContentsLatestMessagesJson> getList(final net.vvakame.util.jsonpullparser.JsonPullParser parser) throws java.io.IOException, net.vvakame.util.jsonpullparser.JsonFormatException {
		return getList(parser, null);
	}

	/**
	 * Reads a JSON array of these objects. A JSON null returns null after notifying the listener,
	 * [] returns an empty list, and a '{' or any other start token throws.
	 */
	static public java.util.List<ContentsLatestMessagesJson> getList(final net.vvakame.util.jsonpullparser.JsonPullParser parser, final net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener) throws java.io.IOException, net.vvakame.util.jsonpullparser.JsonFormatException {
		java.util.List<ContentsLatestMessagesJson> gotValue = new java.util.ArrayList<ContentsLatestMessagesJson>();

		{
			// Consumes the opening token, so the parser must be positioned just before the array.
			net.vvakame.util.jsonpullparser.JsonPullParser.State state = parser.getEventType();
			if (state == net.vvakame.util.jsonpullparser.JsonPullParser.State.VALUE_NULL) {
				if (listener != null) {
					listener.onAdd(null);
				}
				return null;
			} else if (state != net.vvakame.util.jsonpullparser.JsonPullParser.State.START_ARRAY) {
				if (state == net.vvakame.util.jsonpullparser.JsonPullParser.State.START_HASH) {
					throw new net.vvakame.util.jsonpullparser.JsonFormatException("not started '['!, Do you want the json hash?");
				} else {
					throw new net.vvakame.util.jsonpullparser.JsonFormatException("not started '['!");
				}
			}

			// Peeks without consuming, so get can read each element's own start token; a null
			// element is added to the list as null.
			while (parser.lookAhead() != net.vvakame.util.jsonpullparser.JsonPullParser.State.END_ARRAY) {
				ContentsLatestMessagesJson tmp = get(parser, listener);
				gotValue.add(tmp);
			}
			// Consumes the END_ARRAY that was only peeked at, leaving the parser after ']'.
			parser.getEventType();
		}

		return gotValue;
	}

	static public ContentsLatestMessagesJson get(final String str) throws java.io.IOException, net.vvakame.util.jsonpullparser.JsonFormatException {
		return get(net.vvakame.util.jsonpullparser.JsonPullParser.newParser(str), null);
	}

	static public ContentsLatestMessagesJson get(final String str, final net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener) throws java.io.IOException, net.vvakame.util.jsonpullparser.JsonFormatException {
		net.vvakame.util.jsonpullparser.JsonPullParser parser = net.vvakame.util.jsonpullparser.JsonPullParser.newParser(str);
		return get(parser, listener);
	}

	static public ContentsLatestMessagesJson get(final java.io.InputStream is) throws java.io.IOException, net.vvakame.util.jsonpullparser.JsonFormatException {
		return get(net.vvakame.util.jsonpullparser.JsonPullParser.newParser(is), null);
	}

	static public ContentsLatestMessagesJson get(final java.io.InputStream is, final net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener) throws java.io.IOException, net.vvakame.util.jsonpullparser.JsonFormatException {
		net.vvakame.util.jsonpullparser.JsonPullParser parser = net.vvakame.util.jsonpullparser.JsonPullParser.newParser(is);
		return get(parser, listener);
	}

	static public ContentsLatestMessagesJson get(final net.vvakame.util.jsonpullparser.JsonPullParser parser) throws java.io.IOException, net.vvakame.util.jsonpullparser.JsonFormatException {
		return get(parser, null);
	}

	/**
	 * Reads one object into a new ContentsLatestMessagesJson, returning null for a JSON null and
	 * throwing for any start token other than '{'.
	 */
	static public ContentsLatestMessagesJson get(final net.vvakame.util.jsonpullparser.JsonPullParser parser, final net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener) throws java.io.IOException, IllegalStateException, net.vvakame.util.jsonpullparser.JsonFormatException {
		ContentsLatestMessagesJson gotValue = new ContentsLatestMessagesJson();

		{
			net.vvakame.util.jsonpullparser.JsonPullParser.State state = parser.getEventType();
			if (state == net.vvakame.util.jsonpullparser.JsonPullParser.State.VALUE_NULL) {
				if (listener != null) {
					listener.onAdd(null);
				}
				return null;
			} else if (state != net.vvakame.util.jsonpullparser.JsonPullParser.State.START_HASH) {
				if (state == net.vvakame.util.jsonpullparser.JsonPullParser.State.START_ARRAY) {
					throw new net.vvakame.util.jsonpullparser.JsonFormatException("not started '{'! Do you want the json array?");
				} else {
					throw new net.vvakame.util.jsonpullparser.JsonFormatException("not started '{'!");
				}
			}

			// Loops over KEY events until END_HASH; a value where a key is expected throws with
			// the state in the message.
			while (true) {
				state = parser.getEventType();
				if (state == net.vvakame.util.jsonpullparser.JsonPullParser.State.END_HASH) {
					break;
				} else if (state != net.vvakame.util.jsonpullparser.JsonPullParser.State.KEY) {
					throw new net.vvakame.util.jsonpullparser.JsonFormatException("expect KEY. we got unexpected value. " + state);
				}

				String key = parser.getValueString();

				// Values of unknown keys are discarded whole so the parser stays aligned on the
				// next key.
				if (!parseValue(parser, listener, key, gotValue)) {
					parser.discardValue();
				}
			}

			// Because resources is read with the same listener, each resource entry is reported
			// before this enclosing object, which is reported last.
			if (listener != null) {
				listener.onAdd(gotValue);
			}
		}

		return gotValue;
	}

	/**
	 * Returns true when the key was recognised and its value consumed, false otherwise so get can
	 * discard the value.
	 */
	static public boolean parseValue(net.vvakame.util.jsonpullparser.JsonPullParser parser, net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener, String key, ContentsLatestMessagesJson gotValue) throws java.io.IOException, net.vvakame.util.jsonpullparser.JsonFormatException {
		if ("resources".equals(key)) {
			// getList expects the parser just before the array's '[' and returns null for a JSON
			// null, so resources may end up null as well as empty.
			gotValue.setResources(com.lorvinia.speedy.android.json.ContentsLatestMessageJsonGen.getList(parser, listener));
			return true;
		} else if ("new_ids".equals(key)) {
			// The helper takes the parser and consumes the whole integer array itself.
			gotValue.setNewIds(net.vvakame.util.jsonpullparser.util.JsonParseUtil.parserIntegerList(parser));
			return true;
		} 

		return false;
	}

	/**
	 * The writer uses the parser's DEFAULT_CHARSET and is flushed but not closed, so the stream
	 * stays open for the caller.
	 */
	static public void encodeList(final java.io.OutputStream os, final List<? extends ContentsLatestMessagesJson> list) throws java.io.IOException {
		java.io.Writer osw = new java.io.OutputStreamWriter(os, net.vvakame.util.jsonpullparser.JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(osw, list);
	}

	static public void encodeList(final java.io.Writer w, final List<? extends ContentsLatestMessagesJson> list) throws java.io.IOException {
		encodeListNullToBlank(w, list);
	}

	/**
	 * A null list becomes []; anything else goes to encodeListNullToNull.
	 */
	static public void encodeListNullToBlank(final java.io.Writer osw, final List<? extends ContentsLatestMessagesJson> list) throws java.io.IOException {
		if (list == null) {
			osw.write("[]");
			osw.flush();
			return ;
		} else {
			encodeListNullToNull(osw, list);
		}
	}

	/**
	 * A null list becomes the literal null here, with one flush at the end of either path.
	 */
	static public void encodeListNullToNull(final java.io.Writer osw, final List<? extends ContentsLatestMessagesJson> list) throws java.io.IOException {
		if (list == null) {
			osw.write("null");
			osw.flush();
			return ;
		}

		net.vvakame.util.jsonpullparser.util.JsonUtil.startArray(osw);
		// One separator between neighbouring elements: two entries give a,b with none after the
		// last.
		for (int i = 0, size = list.size(); i < size; i++) {
			encodeNullToNull(osw, list.get(i));

			if ((i + 1) < size) {
				net.vvakame.util.jsonpullparser.util.JsonUtil.addSeparator(osw);
			}
		}
		net.vvakame.util.jsonpullparser.util.JsonUtil.endArray(osw);
		osw.flush();
	}

	static public void encode(final java.io.OutputStream os, ContentsLatestMessagesJson gotValue) throws java.io.IOException {
		java.io.Writer osw = new java.io.OutputStreamWriter(os, net.vvakame.util.jsonpullparser.JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(osw, gotValue);
	}

	static public void encode(final java.io.Writer w, ContentsLatestMessagesJson gotValue) throws java.io.IOException {
		encodeNullToBlank(w, gotValue);
	}

	/**
	 * A null value becomes {} so that encode always writes a JSON object; non-null values go on to
	 * encodeNullToNull.
	 */
	static public void encodeNullToBlank(java.io.Writer osw, ContentsLatestMessagesJson gotValue) throws java.io.IOException {
		if (gotValue == null) {
			osw.write("{}");
			osw.flush();
			return ;
		}

		encodeNullToNull(osw, gotValue);
	}

	/**
	 * A null value becomes the literal null without a flush; the list encoder's final flush covers
	 * it when called from there.
	 */
	static public void encodeNullToNull(java.io.Writer osw, ContentsLatestMessagesJson gotValue) throws java.io.IOException {
		if (gotValue == null) {
			osw.write("null");
			return ;
		}

		net.vvakame.util.jsonpullparser.util.JsonUtil.startHash(osw);
		encodeValue(osw, gotValue);
		net.vvakame.util.jsonpullparser.util.JsonUtil.endHash(osw);
		osw.flush();
	}

	/**
	 * Writes both pairs without braces. resources uses the null-to-null list encoder, so a null
	 * list is written as null, not []. A single comma separates the two keys, and the return value
	 * is always true.
	 */
	static public boolean encodeValue(java.io.Writer osw, ContentsLatestMessagesJson gotValue) throws java.io.IOException {
		net.vvakame.util.jsonpullparser.util.JsonUtil.putKey(osw, "resources");
		com.lorvinia.speedy.android.json.ContentsLatestMessageJsonGen.encodeListNullToNull(osw, gotValue.getResources());
		net.vvakame.util.jsonpullparser.util.JsonUtil.addSeparator(osw);
		net.vvakame.util.jsonpullparser.util.JsonUtil.putKey(osw, "new_ids");
		net.vvakame.util.jsonpullparser.util.JsonUtil.putIntegerList(osw, gotValue.getNewIds());
		return true;
	}
}
