/*
 * Converts Settings objects to and from JSON with a streaming pull parser, handing its two list
 * fields to StatusGen and LanguageGen. Reading overloads build a parser and end in get or getList.
 * get loops over keys, and parseValue sends "statuses" and "languages" to the nested list readers
 * with the same parser and listener. Writing wraps encodeValue in braces, and encodeValue writes
 * both lists through the nested generators.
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
 * Settingsクラスの簡単なパーサ。
 */
public class SettingsGen {

	public static List<Settings> getList(String json) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(json), (OnJsonObjectAddListener)null);
	}

	public static List<Settings> getList(String json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return getList(parser, listener);
	}

	public static List<Settings> getList(InputStream is) throws IOException, JsonFormatException {
		return getList(JsonPullParser.newParser(is), (OnJsonObjectAddListener)null);
	}

	public static List<Settings> getList(InputStream is, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(is);
		return getList(parser, listener);
	}

	public static List<Settings> getList(JsonPullParser parser) throws IOException, JsonFormatException {
		return getList(parser, (OnJsonObjectAddListener)null);
	}

	/**
	 * Only an array or a JSON null is accepted at the start. A null gives onAdd(null) and a null
	 * result, not an empty list.
	 */
	public static List<Settings> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		List<Settings> list = new ArrayList<Settings>();

		State state = parser.getEventType();

		if( state == State.VALUE_NULL ){
			if (listener != null) {
				listener.onAdd(null);
			}
			list = null;
		} else if (state == State.START_ARRAY) {
			while (true) {
				// Peeking here leaves the opening brace of each Settings element for get. An empty
				// array returns an empty list.
				if (parser.lookAhead() == State.END_ARRAY) {
					break;
				}
				Settings tmp = get(parser, listener);
				list.add(tmp);
			}
			// Reads past the closing bracket that lookAhead did not consume.
			parser.getEventType();
		} else if( state == State.START_HASH ){
			throw new JsonFormatException("not started '['!, Do you want the json hash?");
		} else {
			throw new JsonFormatException("not started '['!");
		}

		return list;
	}

	public static Settings get(String json) throws IOException, JsonFormatException{
		return get( JsonPullParser.newParser(json), (OnJsonObjectAddListener)null );
	}

	public static Settings get(String json, OnJsonObjectAddListener listener) throws IOException, JsonFormatException{
		JsonPullParser parser = JsonPullParser.newParser(json);
		return get(parser, listener);
	}

	public static Settings get(InputStream is) throws IOException, JsonFormatException{
		return get( JsonPullParser.newParser(is), (OnJsonObjectAddListener)null );
	}

	public static Settings get(InputStream is, OnJsonObjectAddListener listener) throws IOException, JsonFormatException{
		JsonPullParser parser = JsonPullParser.newParser(is);
		return get(parser, listener);
	}

	public static Settings get(JsonPullParser parser) throws IOException, JsonFormatException{
		return get(parser, (OnJsonObjectAddListener)null );
	}

	/**
	 * The listener hears about this Settings only after all its keys, including the nested lists
	 * passed the same listener, have been read.
	 */
	public static Settings get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException{
		Settings obj = new Settings();

		State pps = parser.getEventType();
		if( pps == State.VALUE_NULL ){
			if (listener != null) {
				listener.onAdd(null);
			}
			return null;
		} else if( pps == State.START_HASH ){
		} else if( pps == State.START_ARRAY ){
			throw new JsonFormatException("not started '{'! Do you want the json array?");
		} else {
			throw new JsonFormatException("not started '{'!");
		}

		// Reads key after key until the closing brace. A value token in key position throws
		// JsonFormatException.
		while( true ){
			pps = parser.getEventType();

			if( pps == State.END_HASH ){
				break;
			}
			if (pps != State.KEY) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + pps);
			}

			String key = parser.getValueString();

			// An unclaimed key's value, however deeply nested, is skipped so the next pass starts
			// on a key.
			if( !parseValue(parser, listener, key, obj) ){
				parser.discardValue();
			}
		}

		if (listener != null) {
			listener.onAdd(obj);
		}

		return obj;
	}

	/**
	 * Returns false without touching the parser for any key other than "statuses" or "languages",
	 * leaving the value for the caller to discard.
	 */
	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener, String key, Settings obj) throws IOException, JsonFormatException {

		if( "statuses".equals(key) ){
			// The parser is positioned on the value, and StatusGen.getList must consume it
			// entirely, because the key loop in get expects a key or the closing brace next. The
			// listener is passed on to it.
			obj.setStatuses( StatusGen.getList(parser, (OnJsonObjectAddListener)listener) );

			return true;
		}
		if( "languages".equals(key) ){
			obj.setLanguages( LanguageGen.getList(parser, (OnJsonObjectAddListener)listener) );

			return true;
		}

		return false;
	}

	/**
	 * The writer is flushed on every path below but never closed, so os stays usable by the
	 * caller.
	 */
	public static void encodeList(OutputStream os, List<? extends Settings> list) throws IOException{
		OutputStreamWriter writer = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);

		encodeList(writer, list);
	}

	public static void encodeList(Writer writer, List<? extends Settings> list) throws IOException{
		encodeListNullToBlank(writer, list);
	}

	/**
	 * A null top-level list is written as [], whereas encodeListNullToNull writes the literal
	 * null.
	 */
	public static void encodeListNullToBlank(Writer writer, List<? extends Settings> list) throws IOException{
		if (list == null) {
			writer.write("[]");
			writer.flush();
		} else {
			encodeListNullToNull(writer, list);
		}
	}

	public static void encodeListNullToNull(Writer writer, List<? extends Settings> list) throws IOException{
		if (list == null) {
			writer.write("null");
			writer.flush();
		} else {
			JsonUtil.startArray(writer);

			int size = list.size();
			// A separator is added only when another element follows, so a list of one element has
			// none.
			for (int i = 0; i < size; i++) {
				Settings elm = list.get(i);
				encodeNullToNull(writer, elm);
				if (i + 1 < size) {
					JsonUtil.addSeparator(writer);
				}
			}
			JsonUtil.endArray(writer);
			writer.flush();
		}
	}

	public static void encode(OutputStream os, Settings obj) throws IOException{
		OutputStreamWriter writer = new OutputStreamWriter(os, JsonPullParser.DEFAULT_CHARSET);

		encode(writer, obj);
	}

	public static void encode(Writer writer, Settings obj) throws IOException{
		encodeNullToBlank(writer, obj);
	}

	/**
	 * A null Settings is written as {}, and a non-null one goes through encodeNullToNull like list
	 * elements.
	 */
	public static void encodeNullToBlank(Writer writer, Settings obj) throws IOException{
		if( obj == null ){
			writer.write("{}");
			writer.flush();
		} else {
			encodeNullToNull(writer, obj);
		}
	}

	public static void encodeNullToNull(Writer writer, Settings obj) throws IOException{
		if( obj == null ){
			writer.write("null");
		} else {
			JsonUtil.startHash(writer);

			encodeValue(writer, obj);


			JsonUtil.endHash(writer);
			writer.flush();
		}
	}

	/**
	 * Writes the two nested lists between the braces that encodeNullToNull supplies, with one
	 * separator between them. Always returns true.
	 */
	public static boolean encodeValue(Writer writer, Settings obj) throws IOException{
		JsonUtil.putKey(writer, "statuses");
		StatusGen.encodeListNullToNull(writer, obj.getStatuses());
		JsonUtil.addSeparator(writer);
		JsonUtil.putKey(writer, "languages");
		LanguageGen.encodeListNullToNull(writer, obj.getLanguages());

		return true;
	}
}
