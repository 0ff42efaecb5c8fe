/*
 * Converts NotificationSettings to and from JSON with the jsonpullparser streaming API. Each parse
 * overload builds a parser from a string or stream and ends in get(parser, listener). That method
 * walks one object key by key and hands each key to parseValue, and getList repeats get for each
 * array element. Encoding runs the other way: the list and single-object entry points choose how
 * null is written, then encodeNullToNull wraps encodeValue's ten fields in braces. Both directions
 * use the Java field names as keys, so output from encode parses back into the same values.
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

/**
 * Utility class for {@link NotificationSettings}.
 */
public class NotificationSettingsGen {

	public static List<NotificationSettings> getList(String jsonStr)
			throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(jsonStr);
		return getList(parser, null);
	}

	public static List<NotificationSettings> getList(String jsonStr,
			OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(jsonStr);
		return getList(parser, listener);
	}

	public static List<NotificationSettings> getList(InputStream in)
			throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return getList(parser, null);
	}

	public static List<NotificationSettings> getList(InputStream in,
			OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return getList(parser, listener);
	}

	public static List<NotificationSettings> getList(JsonPullParser parser)
			throws IOException, JsonFormatException {
		return getList(parser, null);
	}

	/**
	 * The parser must be positioned before the opening token. A JSON null yields null rather than
	 * an empty list, and is still reported to the listener. Each element is parsed by get, so the
	 * listener receives one onAdd per element.
	 */
	public static List<NotificationSettings> getList(JsonPullParser parser,
			OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		List<NotificationSettings> list = new ArrayList<NotificationSettings>();
		State eventType = parser.getEventType();
		if (eventType == State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		}

		if (eventType == State.START_ARRAY) {
			// expected start of array.
		} else if (eventType == State.START_HASH) {
			throw new JsonFormatException("not started '['!, Do you want the json hash?");
		} else {
			throw new JsonFormatException("not started '['!");
		}

		// lookAhead peeks without consuming, so get reads each element's opening token itself. For
		// "[]" the loop never runs and an empty list is returned; a null element is added as null.
		while (parser.lookAhead() != State.END_ARRAY) {
			NotificationSettings tmp = get(parser, listener);
			list.add(tmp);
		}
		// Consumes the closing bracket that lookAhead only peeked at, leaving the parser just past
		// the array. The returned state is not used.
		eventType = parser.getEventType(); // skip ']'

		return list;
	}

	public static NotificationSettings get(String jsonStr) throws IOException,
			JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(jsonStr);
		return get(parser, null);
	}

	public static NotificationSettings get(String jsonStr,
			OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(jsonStr);
		return get(parser, listener);
	}

	public static NotificationSettings get(InputStream in) throws IOException,
			JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return get(parser, null);
	}

	public static NotificationSettings get(InputStream in,
			OnJsonObjectAddListener listener) throws IOException,
			JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(in);
		return get(parser, listener);
	}

	public static NotificationSettings get(JsonPullParser parser)
			throws IOException, JsonFormatException {
		return get(parser, null);
	}

	/**
	 * Reads one object: the first event must be START_HASH, then keys are consumed until END_HASH.
	 * The listener is notified only after every key is processed, so it never sees a partly filled
	 * object.
	 */
	public static NotificationSettings get(JsonPullParser parser,
			OnJsonObjectAddListener listener) throws IOException,
			IllegalStateException, JsonFormatException {
		NotificationSettings obj = new NotificationSettings();
		State eventType = parser.getEventType();
		if (eventType == State.VALUE_NULL) {
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		}

		if (eventType == State.START_HASH) {
			// expected start of hash.
		} else if (eventType == State.START_ARRAY) {
			throw new JsonFormatException("not started '{'! Do you want the json array?");
		} else {
			throw new JsonFormatException("not started '{'!");
		}

		while (true) {
			eventType = parser.getEventType();
			if (eventType == State.END_HASH) {
				// ok.
				break;
			}
			// Any event other than KEY or END_HASH at this point, such as a bare value, fails with
			// JsonFormatException.
			if (eventType != State.KEY) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + eventType);
			}

			String key = parser.getValueString();

			// Unknown keys, including snake_case names such as note_publication, have their value
			// skipped, so the next loop pass lands on a key again.
			if (parseValue(parser, listener, key, obj) == false) {
				// it isn't key of field.
				parser.discardValue();
			}
		}

		if (listener != null) {
			listener.onAdd(obj);
		}

		return obj;
	}

	/**
	 * Returns true when the key names a field and its value has been consumed, or false so the
	 * caller discards the value. Each branch first calls getEventType to advance onto the value
	 * token before reading it.
	 */
	public static boolean parseValue(JsonPullParser parser,
			OnJsonObjectAddListener listener, String key,
			NotificationSettings obj) throws IOException, JsonFormatException {

		if ("id".equals(key)) {
			parser.getEventType();
			// The narrowing cast keeps the low 32 bits, so 4294967297 becomes 1 and 2147483648
			// becomes -2147483648.
			int value = (int) parser.getValueLong();
			obj.setId(value);
		} else if ("admin".equals(key)) {
			parser.getEventType();
			boolean value = parser.getValueBoolean();
			obj.setAdmin(value);
		} else if ("publication".equals(key)) {
			parser.getEventType();
			boolean value = parser.getValueBoolean();
			obj.setPublication(value);
		} else if ("noteCommentAsAuthor".equals(key)) {
			parser.getEventType();
			boolean value = parser.getValueBoolean();
			obj.setNoteCommentAsAuthor(value);
		} else if ("noteCommentAsReader".equals(key)) {
			parser.getEventType();
			boolean value = parser.getValueBoolean();
			obj.setNoteCommentAsReader(value);
		} else if ("shareNote".equals(key)) {
			parser.getEventType();
			boolean value = parser.getValueBoolean();
			obj.setShareNote(value);
		} else if ("noteMessage".equals(key)) {
			parser.getEventType();
			boolean value = parser.getValueBoolean();
			obj.setNoteMessage(value);
		} else if ("qaAnserOrResponse".equals(key)) {
			parser.getEventType();
			boolean value = parser.getValueBoolean();
			obj.setQaAnserOrResponse(value);
		} else if ("qaQuestion".equals(key)) {
			parser.getEventType();
			boolean value = parser.getValueBoolean();
			obj.setQaQuestion(value);
		} else if ("followed".equals(key)) {
			parser.getEventType();
			boolean value = parser.getValueBoolean();
			obj.setFollowed(value);
		} else {
			return false;
		}

		return true;
	}

	/**
	 * Wraps the stream in a writer using the parser's default charset. The callee flushes the
	 * writer but does not close it, so the caller still owns the stream.
	 */
	public static void encodeList(OutputStream out,
			List<? extends NotificationSettings> list) throws IOException {
		OutputStreamWriter writer = new OutputStreamWriter(out,
				JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(writer, list);
	}

	public static void encodeList(Writer writer,
			List<? extends NotificationSettings> list) throws IOException {
		encodeListNullToBlank(writer, list);
	}

	/**
	 * A null list becomes "[]", so readers always receive an array.
	 */
	public static void encodeListNullToBlank(Writer writer,
			List<? extends NotificationSettings> list) throws IOException {
		if (list == null) {
			writer.write("[]");
			writer.flush();
			return;
		}

		encodeListNullToNull(writer, list);
	}

	/**
	 * Here a null list becomes the literal null. Separators go only between elements: for three
	 * items one follows index 0 and one follows index 1, but none follows index 2. Null elements
	 * are written as null.
	 */
	public static void encodeListNullToNull(Writer writer,
			List<? extends NotificationSettings> list) throws IOException {
		if (list == null) {
			writer.write("null");
			writer.flush();
			return;
		}

		JsonUtil.startArray(writer);

		int num = list.size();
		for (int i = 0; i < num; i++) {
			encodeNullToNull(writer, list.get(i));

			if (i + 1 < num) {
				JsonUtil.addSeparator(writer);
			}
		}

		JsonUtil.endArray(writer);
		writer.flush();
	}

	public static void encode(OutputStream out, NotificationSettings obj)
			throws IOException {
		OutputStreamWriter writer = new OutputStreamWriter(out,
				JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(writer, obj);
	}

	public static void encode(Writer writer, NotificationSettings obj)
			throws IOException {
		encodeNullToBlank(writer, obj);
	}

	/**
	 * A null object is written as "{}" and flushed.
	 */
	public static void encodeNullToBlank(Writer writer, NotificationSettings obj)
			throws IOException {
		if (obj == null) {
			writer.write("{}");
			writer.flush();
			return;
		}

		encodeNullToNull(writer, obj);
	}

	/**
	 * A null object writes null without flushing, leaving the flush to the enclosing list encoder.
	 * A non-null object is wrapped in braces and flushed.
	 */
	public static void encodeNullToNull(Writer writer, NotificationSettings obj)
			throws IOException {
		if (obj == null) {
			writer.write("null");
			return;
		}

		JsonUtil.startHash(writer);

		encodeValue(writer, obj);

		JsonUtil.endHash(writer);
		writer.flush();
	}

	/**
	 * Writes all ten fields in a fixed order, using the camelCase keys that parseValue matches,
	 * with a separator after every field but the last. It adds no braces, and it returns true in
	 * every case.
	 */
	public static boolean encodeValue(Writer writer, NotificationSettings obj)
			throws IOException {

		{
			JsonUtil.putKey(writer, "id");
			JsonUtil.put(writer, obj.getId());
			JsonUtil.addSeparator(writer);
		}
		{
			JsonUtil.putKey(writer, "admin");
			JsonUtil.put(writer, obj.isAdmin());
			JsonUtil.addSeparator(writer);
		}
		{
			JsonUtil.putKey(writer, "publication");
			JsonUtil.put(writer, obj.isPublication());
			JsonUtil.addSeparator(writer);
		}
		{
			JsonUtil.putKey(writer, "noteCommentAsAuthor");
			JsonUtil.put(writer, obj.isNoteCommentAsAuthor());
			JsonUtil.addSeparator(writer);
		}
		{
			JsonUtil.putKey(writer, "noteCommentAsReader");
			JsonUtil.put(writer, obj.isNoteCommentAsReader());
			JsonUtil.addSeparator(writer);
		}
		{
			JsonUtil.putKey(writer, "shareNote");
			JsonUtil.put(writer, obj.isShareNote());
			JsonUtil.addSeparator(writer);
		}
		{
			JsonUtil.putKey(writer, "noteMessage");
			JsonUtil.put(writer, obj.isNoteMessage());
			JsonUtil.addSeparator(writer);
		}
		{
			JsonUtil.putKey(writer, "qaAnserOrResponse");
			JsonUtil.put(writer, obj.isQaAnserOrResponse());
			JsonUtil.addSeparator(writer);
		}
		{
			JsonUtil.putKey(writer, "qaQuestion");
			JsonUtil.put(writer, obj.isQaQuestion());
			JsonUtil.addSeparator(writer);
		}
		{
			// No separator follows the final field, because endHash comes next.
			JsonUtil.putKey(writer, "followed");
			JsonUtil.put(writer, obj.isFollowed());
		}

		return true;
	}
}
