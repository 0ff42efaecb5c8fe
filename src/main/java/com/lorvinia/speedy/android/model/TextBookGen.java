/*
 * Turns JSON into TextBook objects and back using jsonpullparser, handling three members: "id",
 * "name" and "text_units". Input enters through String, InputStream or parser overloads, all
 * ending in the parser-based getList or get. get reads keys until the closing brace and routes
 * each one to parseValue; unknown keys are discarded. The "text_units" array is handed to UnitGen
 * with the same parser and listener, so the Unit elements are read in the same stream. Output
 * mirrors this: encodeValue writes the three members in a fixed order, and the surrounding encode
 * methods supply braces, brackets and a choice of '{}', '[]' or 'null' for a missing value.
 */
package com.lorvinia.speedy.android.model;

import java.io.IOException;

import net.vvakame.util.jsonpullparser.JsonFormatException;

@SuppressWarnings("unused")
public class TextBookGen {
	
	public static java.util.List<TextBook> getList(String json) throws IOException,JsonFormatException {
		return getList(net.vvakame.util.jsonpullparser.JsonPullParser.newParser(json), (net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener)null);
	}
	public static java.util.List<TextBook> getList(String json, net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener) throws IOException,JsonFormatException {
		net.vvakame.util.jsonpullparser.JsonPullParser parser = net.vvakame.util.jsonpullparser.JsonPullParser.newParser(json);
		return getList(parser,listener);
	}
	
	public static java.util.List<TextBook> getList(java.io.InputStream istream) throws IOException,JsonFormatException {
		return getList(net.vvakame.util.jsonpullparser.JsonPullParser.newParser(istream),(net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener)null);
	}
	public static java.util.List<TextBook> getList(java.io.InputStream istream, net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		net.vvakame.util.jsonpullparser.JsonPullParser parser = net.vvakame.util.jsonpullparser.JsonPullParser.newParser(istream);
		return getList(parser,listener);
	}

	public static java.util.List<TextBook> getList(net.vvakame.util.jsonpullparser.JsonPullParser parser) throws IOException, JsonFormatException  {
		return getList(parser,(net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener)null);
	}
	/**
	 * Reads an array, or null, of textbook objects from the parser. '[{"id":1},null]' gives a list
	 * of a TextBook with id 1 and a null entry.
	 */
	public static java.util.List<TextBook> getList(net.vvakame.util.jsonpullparser.JsonPullParser parser, net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		java.util.List<TextBook> list = new java.util.ArrayList<TextBook>();
		net.vvakame.util.jsonpullparser.JsonPullParser.State cur = parser.getEventType();
	
		if ( cur == net.vvakame.util.jsonpullparser.JsonPullParser.State.VALUE_NULL ) {
			if ( listener != null ) {
				listener.onAdd(null);
			}
			list = null;
		}else if ( cur == net.vvakame.util.jsonpullparser.JsonPullParser.State.START_ARRAY ) {
		  // lookAhead does not consume, so get sees each element's opening brace or null as its
		  // first event; '[]' returns an empty list.
		  while ( parser.lookAhead() != net.vvakame.util.jsonpullparser.JsonPullParser.State.END_ARRAY ) {
		    TextBook tmp = get(parser,listener);
			list.add(tmp);
		  }
		  // Consumes the peeked END_ARRAY so the parser stands after the array for whatever reads
		  // next.
		  cur = parser.getEventType();//discard array 'end'. 
		
		}else if ( cur == net.vvakame.util.jsonpullparser.JsonPullParser.State.START_HASH ) {
			// Rejects an object where an array was expected, with a hint; other non-array values
			// get the plain message.
			throw new JsonFormatException("not started '['!, Do you want the json hash?");
		}else{
			throw new JsonFormatException("not started '['!");
		}
	
		return list;
	}
	
	public static TextBook get(String json) throws IOException, JsonFormatException {	  
		return get(net.vvakame.util.jsonpullparser.JsonPullParser.newParser(json));
	}
	public static TextBook get(String json, net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener) throws IOException, JsonFormatException {	  
		net.vvakame.util.jsonpullparser.JsonPullParser parser = net.vvakame.util.jsonpullparser.JsonPullParser.newParser(json);
		return get(parser,listener);
	}
	
	public static TextBook get(java.io.InputStream istream) throws IOException, JsonFormatException {
		return get(net.vvakame.util.jsonpullparser.JsonPullParser.newParser(istream),(net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener)null);
	}
	public static TextBook get(java.io.InputStream istream, net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener) throws IOException, JsonFormatException {	  	
		net.vvakame.util.jsonpullparser.JsonPullParser parser = net.vvakame.util.jsonpullparser.JsonPullParser.newParser(istream);
		return get(parser,listener);
	}
	
	public static TextBook get(net.vvakame.util.jsonpullparser.JsonPullParser parser) throws IOException, JsonFormatException {
		return get(parser,(net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener)null);
	}
	
	/**
	 * Consumes one object, or null, and builds a TextBook from its keys. With
	 * '{"id":7,"extra":[1,2],"name":"A"}' the loop sets id 7, discards the 'extra' array and sets
	 * name 'A'.
	 */
	public static TextBook get(net.vvakame.util.jsonpullparser.JsonPullParser parser, net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener) throws IOException, java.lang.IllegalStateException, JsonFormatException {
		TextBook obj = new TextBook();
		net.vvakame.util.jsonpullparser.JsonPullParser.State cur = parser.getEventType();
	
		if ( cur == net.vvakame.util.jsonpullparser.JsonPullParser.State.VALUE_NULL ) {
			if ( listener != null ) {
				listener.onAdd(null);
			}
			obj = null;
		}else if ( cur == net.vvakame.util.jsonpullparser.JsonPullParser.State.START_HASH ) {
			// Each pass reads the next event; END_HASH finishes, KEY is handled, anything else is
			// a format error.
			do {
				cur = parser.getEventType();
				if ( cur == net.vvakame.util.jsonpullparser.JsonPullParser.State.END_HASH ) {
					break;
				}
				if ( cur == net.vvakame.util.jsonpullparser.JsonPullParser.State.KEY ) {
					String key = parser.getValueString();
					// parseValue consumes the value of a key it knows; an unknown key's value is
					// skipped with discardValue so the loop stays aligned on keys.
					if (parseValue(parser, listener, key, obj)) {
				    	  continue;
					}
				    //last resort.
				    parser.discardValue();
				    continue;
				}
				throw new JsonFormatException("expect KEY. we got unexpected value. "+cur);
			} while(true);
	
			// The listener is notified after the whole object, including its units, has been read.
			if ( listener != null ) {
				listener.onAdd(obj);
			}
		}else if ( cur == net.vvakame.util.jsonpullparser.JsonPullParser.State.START_ARRAY ) {
			throw new JsonFormatException("not started '{'! Do you want the json array?");
		}else{
			throw new JsonFormatException("not started '{'!");
		}
	
		return obj;
	}
	
	/**
	 * Each branch first advances the parser onto the value and then reads it. The id is read as a
	 * long and cast to int, so a value outside int range keeps only its low 32 bits, for example
	 * 4294967297 becomes 1.
	 */
	public static boolean parseValue(net.vvakame.util.jsonpullparser.JsonPullParser parser, net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener, String key,TextBook obj) throws IOException, JsonFormatException {
		if ( "id".equals(key) ) {
			parser.getEventType();
			obj.setId((int)parser.getValueLong());
			return true;
		}
		if ( "name".equals(key) ) {
			parser.getEventType();
			obj.setName(parser.getValueString());
			return true;
		}
		// The units value must be a JSON array or null; UnitGen.getList consumes it with the
		// shared parser and listener.
		if ( "text_units".equals(key) ) {
			java.util.List<Unit> tmp;
			tmp = UnitGen.getList(parser,listener);
			obj.setTextUnits(tmp);
			return true;
		}
		return false;
	}
	
	/**
	 * Writes with the parser library's default charset; the writer is flushed by the encode path,
	 * not closed.
	 */
	public static void encodeList(java.io.OutputStream ostream, java.util.List<? extends TextBook> list) throws IOException {
		java.io.OutputStreamWriter writer = new java.io.OutputStreamWriter(ostream, net.vvakame.util.jsonpullparser.JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(writer, list);
	}
		
	public static void encodeList(java.io.Writer writer, java.util.List<? extends TextBook> list) throws IOException {
		encodeListNullToBlank(writer,list);
	}
		
	/**
	 * Null list becomes '[]'; otherwise the brackets and elements come from encodeListNullToNull.
	 */
	public static void encodeListNullToBlank(java.io.Writer writer, java.util.List<? extends TextBook> list) throws IOException {
		if ( list == null ) {
			writer.write("[]");
			writer.flush();
		}else{
			encodeListNullToNull(writer, list);
		}
	}
		
	/**
	 * Elements are written in order with a separator only between neighbours; null entries become
	 * 'null'. The writer is flushed after the closing bracket.
	 */
	public static void encodeListNullToNull(java.io.Writer writer, java.util.List<? extends TextBook> list) throws IOException {
		if ( list == null ) {
			writer.write("null");
			writer.flush();
		}else{
			net.vvakame.util.jsonpullparser.util.JsonUtil.startArray(writer);
			int length = list.size();
			for (int i = 0; i < length; i++) {
			TextBook tmp = list.get(i);
				encodeNullToNull(writer, tmp);
				if ( i + 1 < length ) {
					net.vvakame.util.jsonpullparser.util.JsonUtil.addSeparator(writer);
				}
			}
			net.vvakame.util.jsonpullparser.util.JsonUtil.endArray(writer);
			writer.flush();
		}
	}
	
	public static void encode(java.io.OutputStream ostream, TextBook obj) throws IOException {
		java.io.OutputStreamWriter writer = new java.io.OutputStreamWriter(ostream, net.vvakame.util.jsonpullparser.JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(writer,obj);
	}
	
	public static void encode(java.io.Writer writer, TextBook obj) throws IOException {
		encodeNullToBlank(writer,obj);
	}
	
	/**
	 * A null TextBook is written as '{}' here, in contrast with 'null' from encodeNullToNull.
	 */
	public static void encodeNullToBlank(java.io.Writer writer, TextBook obj) throws IOException {
		if ( obj == null ) {
			writer.write("{}");
			writer.flush();
		}else{
			encodeNullToNull(writer,obj);
		}
	}
	
	public static void encodeNullToNull(java.io.Writer writer, TextBook obj) throws IOException {
		if ( obj == null ) {
			writer.write("null");
		}else{
			net.vvakame.util.jsonpullparser.util.JsonUtil.startHash(writer);
			encodeValue(writer, obj);
			net.vvakame.util.jsonpullparser.util.JsonUtil.endHash(writer);
			writer.flush();
		}
	}
	
	
	/**
	 * Writes id, name and text_units in that fixed order with separators between them, giving for
	 * example '"id":3,"name":"Algebra","text_units":[...]'. The braces are left to the caller, and
	 * the unit list goes through UnitGen's null-to-null list encoder.
	 */
	public static boolean encodeValue(java.io.Writer writer, TextBook obj) throws IOException {
	  	net.vvakame.util.jsonpullparser.util.JsonUtil.putKey(writer, "id");
	  	net.vvakame.util.jsonpullparser.util.JsonUtil.put(writer, obj.getId());
	  	net.vvakame.util.jsonpullparser.util.JsonUtil.addSeparator(writer);
	  	net.vvakame.util.jsonpullparser.util.JsonUtil.putKey(writer, "name");
	  	net.vvakame.util.jsonpullparser.util.JsonUtil.put(writer, obj.getName());
	  	net.vvakame.util.jsonpullparser.util.JsonUtil.addSeparator(writer);
	  	net.vvakame.util.jsonpullparser.util.JsonUtil.putKey(writer, "text_units");
	  	UnitGen.encodeListNullToNull(writer, obj.getTextUnits());
	  	return true;
	}
}
