/*
 * Converts between JSON text and ContentsLatestMessageJson objects using the JsonPullParser
 * streaming parser and the JsonUtil writer helpers. On the read side, the String and InputStream
 * overloads only build a parser and pass it to the parser-based getList or get. getList walks a
 * JSON array and calls get once per element, and get walks one object key by key, handing each key
 * to parseValue, which either stores the value through a setter or reports the key unknown so it
 * can be discarded. The nested user object is handed to SimpleUserJsonGen in both directions. On
 * the write side, encodeList and encode use the null-to-blank variants, which pass non-null input
 * to the null-to-null variants, and those call encodeValue to emit the eight fields in a fixed
 * order.
 */
package com.lorvinia.speedy.android.json;

import java.util.List;

public class ContentsLatestMessageJsonGen {
	/**
	 * Each convenience overload only builds a parser over its input and passes either a null
	 * listener or the given one to the parser-based method, so all parsing rules live there.
	 */
	static public java.util.List<ContentsLatestMessageJson> getList(final String str) throws java.io.IOException, net.vvakame.util.jsonpullparser.JsonFormatException {
		return getList(net.vvakame.util.jsonpullparser.JsonPullParser.newParser(str), null);
	}

	static public java.util.List<ContentsLatestMessageJson> getList(final String str, final net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener) throws java.io.IOException, net.vvakame.util.jsonpullparser.JsonFormatException {
		net.vvakame.util.jsonpullparser.JsonPullParser parser = net.vvakame.util.jsonpullparser.JsonPullParser.newParser(str);
		return getList(parser, listener);
	}

	static public java.util.List<ContentsLatestMessageJson> getList(final java.io.InputStream is) throws java.io.IOException, net.vvakame.util.jsonpullparser.JsonFormatException {
		return getList(net.vvakame.util.jsonpullparser.JsonPullParser.newParser(is), null);
	}

	static public java.util.List<ContentsLatestMessageJson> getList(final java.io.InputStream is, final net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener) throws java.io.IOException, net.vvakame.util.jsonpullparser.JsonFormatException {
		net.vvakame.util.jsonpullparser.JsonPullParser parser = net.vvakame.util.jsonpullparser.JsonPullParser.newParser(is);
		return getList(parser, listener);
	}

	static public java.util.List<ContentsLatestMessageJson> getList(final net.vvakame.util.jsonpullparser.JsonPullParser parser) throws java.io.IOException, net.vvakame.util.jsonpullparser.JsonFormatException {
		return getList(parser, null);
	}

	/**
	 * Reads one JSON array of objects. A JSON null yields null rather than an empty list, while []
	 * yields an empty list. Any other start token throws a JsonFormatException, whose message
	 * mentions a hash when the input begins with '{'.
	 */
	static public java.util.List<ContentsLatestMessageJson> getList(final net.vvakame.util.jsonpullparser.JsonPullParser parser, final net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener) throws java.io.IOException, net.vvakame.util.jsonpullparser.JsonFormatException {
		java.util.List<ContentsLatestMessageJson> gotValue = new java.util.ArrayList<ContentsLatestMessageJson>();

		{
			// This first getEventType consumes the opening token, so the parser must sit just
			// before the array; a parser that has already read '[' reports the first element's
			// token here and is rejected.
			net.vvakame.util.jsonpullparser.JsonPullParser.State state = parser.getEventType();
			if (state == net.vvakame.util.jsonpullparser.JsonPullParser.State.VALUE_NULL) {
				if (listener != null) {
					// The listener is told about a null list too, so it gets a callback for nulls
					// as well as for objects.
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

			// lookAhead checks the next token without consuming it, leaving each element's '{' or
			// null for get to read itself; for [{...},null] the loop runs twice and the list ends
			// with a null entry.
			while (parser.lookAhead() != net.vvakame.util.jsonpullparser.JsonPullParser.State.END_ARRAY) {
				ContentsLatestMessageJson tmp = get(parser, listener);
				gotValue.add(tmp);
			}
			// Consumes the END_ARRAY that lookAhead only peeked at, leaving the parser just after
			// ']' for any enclosing reader.
			parser.getEventType();
		}

		return gotValue;
	}

	static public ContentsLatestMessageJson get(final String str) throws java.io.IOException, net.vvakame.util.jsonpullparser.JsonFormatException {
		return get(net.vvakame.util.jsonpullparser.JsonPullParser.newParser(str), null);
	}

	static public ContentsLatestMessageJson get(final String str, final net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener) throws java.io.IOException, net.vvakame.util.jsonpullparser.JsonFormatException {
		net.vvakame.util.jsonpullparser.JsonPullParser parser = net.vvakame.util.jsonpullparser.JsonPullParser.newParser(str);
		return get(parser, listener);
	}

	static public ContentsLatestMessageJson get(final java.io.InputStream is) throws java.io.IOException, net.vvakame.util.jsonpullparser.JsonFormatException {
		return get(net.vvakame.util.jsonpullparser.JsonPullParser.newParser(is), null);
	}

	static public ContentsLatestMessageJson get(final java.io.InputStream is, final net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener) throws java.io.IOException, net.vvakame.util.jsonpullparser.JsonFormatException {
		net.vvakame.util.jsonpullparser.JsonPullParser parser = net.vvakame.util.jsonpullparser.JsonPullParser.newParser(is);
		return get(parser, listener);
	}

	static public ContentsLatestMessageJson get(final net.vvakame.util.jsonpullparser.JsonPullParser parser) throws java.io.IOException, net.vvakame.util.jsonpullparser.JsonFormatException {
		return get(parser, null);
	}

	/**
	 * Reads one JSON object into a new ContentsLatestMessageJson. A JSON null returns null after
	 * notifying the listener, and an array or any other start token throws. Keys absent from the
	 * input leave their fields as the constructor set them.
	 */
	static public ContentsLatestMessageJson get(final net.vvakame.util.jsonpullparser.JsonPullParser parser, final net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener) throws java.io.IOException, IllegalStateException, net.vvakame.util.jsonpullparser.JsonFormatException {
		ContentsLatestMessageJson gotValue = new ContentsLatestMessageJson();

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

			// Each pass reads one KEY event and then its value, until END_HASH. Anything other
			// than a key in this position throws, with the offending state appended to the
			// message.
			while (true) {
				state = parser.getEventType();
				if (state == net.vvakame.util.jsonpullparser.JsonPullParser.State.END_HASH) {
					break;
				} else if (state != net.vvakame.util.jsonpullparser.JsonPullParser.State.KEY) {
					throw new net.vvakame.util.jsonpullparser.JsonFormatException("expect KEY. we got unexpected value. " + state);
				}

				String key = parser.getValueString();

				// Values of unknown keys are discarded so that the next getEventType lands on the
				// following key; extra fields in the input are therefore skipped instead of
				// breaking the loop.
				if (!parseValue(parser, listener, key, gotValue)) {
					parser.discardValue();
				}
			}

			// The listener fires only after every key of this object has been read, so it receives
			// the filled-in instance.
			if (listener != null) {
				listener.onAdd(gotValue);
			}
		}

		return gotValue;
	}

	/**
	 * Consumes the value for one key and returns true. For an unknown key it returns false without
	 * touching the parser, so the caller can discard the value. Scalar branches first call
	 * getEventType to step onto the value token before reading it.
	 */
	static public boolean parseValue(net.vvakame.util.jsonpullparser.JsonPullParser parser, net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener, String key, ContentsLatestMessageJson gotValue) throws java.io.IOException, net.vvakame.util.jsonpullparser.JsonFormatException {
		if ("id".equals(key)) {
			parser.getEventType();
			// getValueLong is narrowed to int, which keeps only the low 32 bits: an id of
			// 4294967297 becomes 1.
			gotValue.setId((int)parser.getValueLong());
			return true;
		} else if ("name".equals(key)) {
			parser.getEventType();
			gotValue.setName(parser.getValueString());
			return true;
		} else if ("cover_url".equals(key)) {
			parser.getEventType();
			gotValue.setCoverUrl(parser.getValueString());
			return true;
		} else if ("is_new".equals(key)) {
			// The helper is given the parser and reads the value token itself, so this branch has
			// no getEventType call before it.
			gotValue.setNewFlg(net.vvakame.util.jsonpullparser.util.JsonParseUtil.parserBoolean(parser));
			return true;
		} else if ("user".equals(key)) {
			// The nested object is read by SimpleUserJsonGen from its opening token, and the same
			// listener is passed on.
			com.lorvinia.speedy.android.json.SimpleUserJson tmp = com.lorvinia.speedy.android.json.SimpleUserJsonGen.get(parser, listener);
			gotValue.setUser(tmp);
			return true;
		} else if ("message_id".equals(key)) {
			parser.getEventType();
			// Narrowed from long to int in the same way as id.
			gotValue.setMessageId((int)parser.getValueLong());
			return true;
		} else if ("message".equals(key)) {
			parser.getEventType();
			gotValue.setMessage(parser.getValueString());
			return true;
		} else if ("time".equals(key)) {
			parser.getEventType();
			// time is stored as the raw string; no date parsing happens here.
			gotValue.setTime(parser.getValueString());
			return true;
		} 

		// False makes get call discardValue for this key.
		return false;
	}

	/**
	 * The writer wraps the stream in the parser's DEFAULT_CHARSET and is flushed on every path but
	 * never closed, so the caller keeps ownership of the stream.
	 */
	static public void encodeList(final java.io.OutputStream os, final List<? extends ContentsLatestMessageJson> list) throws java.io.IOException {
		java.io.Writer osw = new java.io.OutputStreamWriter(os, net.vvakame.util.jsonpullparser.JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(osw, list);
	}

	static public void encodeList(final java.io.Writer w, final List<? extends ContentsLatestMessageJson> list) throws java.io.IOException {
		encodeListNullToBlank(w, list);
	}

	/**
	 * A null list is written as []; a non-null list, even an empty one, goes to
	 * encodeListNullToNull, which also produces [] when the list is empty.
	 */
	static public void encodeListNullToBlank(final java.io.Writer osw, final List<? extends ContentsLatestMessageJson> list) throws java.io.IOException {
		if (list == null) {
			osw.write("[]");
			osw.flush();
			return ;
		} else {
			encodeListNullToNull(osw, list);
		}
	}

	/**
	 * Unlike the blank variant, a null list becomes the literal null; this is the form used when
	 * the list is nested inside another object.
	 */
	static public void encodeListNullToNull(final java.io.Writer osw, final List<? extends ContentsLatestMessageJson> list) throws java.io.IOException {
		if (list == null) {
			osw.write("null");
			osw.flush();
			return ;
		}

		net.vvakame.util.jsonpullparser.util.JsonUtil.startArray(osw);
		// The separator goes only between elements: for three entries it follows the first and the
		// second, giving a,b,c with no trailing comma. A null entry is written as null.
		for (int i = 0, size = list.size(); i < size; i++) {
			encodeNullToNull(osw, list.get(i));

			if ((i + 1) < size) {
				net.vvakame.util.jsonpullparser.util.JsonUtil.addSeparator(osw);
			}
		}
		net.vvakame.util.jsonpullparser.util.JsonUtil.endArray(osw);
		osw.flush();
	}

	static public void encode(final java.io.OutputStream os, ContentsLatestMessageJson gotValue) throws java.io.IOException {
		java.io.Writer osw = new java.io.OutputStreamWriter(os, net.vvakame.util.jsonpullparser.JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(osw, gotValue);
	}

	static public void encode(final java.io.Writer w, ContentsLatestMessageJson gotValue) throws java.io.IOException {
		encodeNullToBlank(w, gotValue);
	}

	/**
	 * A null object becomes {} here, whereas encodeNullToNull writes null; encode uses this
	 * variant, so a null top-level value still yields a JSON object.
	 */
	static public void encodeNullToBlank(java.io.Writer osw, ContentsLatestMessageJson gotValue) throws java.io.IOException {
		if (gotValue == null) {
			osw.write("{}");
			osw.flush();
			return ;
		}

		encodeNullToNull(osw, gotValue);
	}

	static public void encodeNullToNull(java.io.Writer osw, ContentsLatestMessageJson gotValue) throws java.io.IOException {
		if (gotValue == null) {
			// No flush on this path; when called from the list encoder, the single flush after
			// endArray covers it.
			osw.write("null");
			return ;
		}

		net.vvakame.util.jsonpullparser.util.JsonUtil.startHash(osw);
		encodeValue(osw, gotValue);
		net.vvakame.util.jsonpullparser.util.JsonUtil.endHash(osw);
		osw.flush();
	}

	/**
	 * Writes the eight key/value pairs in a fixed order without the surrounding braces, which
	 * encodeNullToNull adds. Every key is written whatever its value, there is no separator after
	 * the last pair, and the return value is always true.
	 */
	static public boolean encodeValue(java.io.Writer osw, ContentsLatestMessageJson gotValue) throws java.io.IOException {
		net.vvakame.util.jsonpullparser.util.JsonUtil.putKey(osw, "id");
		net.vvakame.util.jsonpullparser.util.JsonUtil.put(osw, gotValue.getId());
		net.vvakame.util.jsonpullparser.util.JsonUtil.addSeparator(osw);
		net.vvakame.util.jsonpullparser.util.JsonUtil.putKey(osw, "name");
		net.vvakame.util.jsonpullparser.util.JsonUtil.put(osw, gotValue.getName());
		net.vvakame.util.jsonpullparser.util.JsonUtil.addSeparator(osw);
		net.vvakame.util.jsonpullparser.util.JsonUtil.putKey(osw, "cover_url");
		net.vvakame.util.jsonpullparser.util.JsonUtil.put(osw, gotValue.getCoverUrl());
		net.vvakame.util.jsonpullparser.util.JsonUtil.addSeparator(osw);
		net.vvakame.util.jsonpullparser.util.JsonUtil.putKey(osw, "is_new");
		net.vvakame.util.jsonpullparser.util.JsonUtil.put(osw, gotValue.getNewFlg());
		net.vvakame.util.jsonpullparser.util.JsonUtil.addSeparator(osw);
		net.vvakame.util.jsonpullparser.util.JsonUtil.putKey(osw, "user");
		// user is handed to SimpleUserJsonGen.encodeNullToNull, mirroring how get reads it through
		// SimpleUserJsonGen.
		com.lorvinia.speedy.android.json.SimpleUserJsonGen.encodeNullToNull(osw, gotValue.getUser());
		net.vvakame.util.jsonpullparser.util.JsonUtil.addSeparator(osw);
		net.vvakame.util.jsonpullparser.util.JsonUtil.putKey(osw, "message_id");
		net.vvakame.util.jsonpullparser.util.JsonUtil.put(osw, gotValue.getMessageId());
		net.vvakame.util.jsonpullparser.util.JsonUtil.addSeparator(osw);
		net.vvakame.util.jsonpullparser.util.JsonUtil.putKey(osw, "message");
		net.vvakame.util.jsonpullparser.util.JsonUtil.put(osw, gotValue.getMessage());
		net.vvakame.util.jsonpullparser.util.JsonUtil.addSeparator(osw);
		net.vvakame.util.jsonpullparser.util.JsonUtil.putKey(osw, "time");
		net.vvakame.util.jsonpullparser.util.JsonUtil.put(osw, gotValue.getTime());
		return true;
	}
}
