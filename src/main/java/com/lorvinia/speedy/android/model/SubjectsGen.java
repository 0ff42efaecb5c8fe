/*
 * Converts between JSON text and Subjects objects using the jsonpullparser streaming parser and
 * its JsonUtil writer helpers. For reading, every String or InputStream overload builds a parser
 * and ends in getList(parser, listener) or get(parser, listener): getList walks an array and calls
 * get for each element, and get walks an object's keys and hands each one to parseValue, which
 * fills the "subjects" field through SubjectGen.getList. Writing runs the other way: encode and
 * encodeList decide how a top-level null is written, then encodeNullToNull wraps encodeValue's key
 * and value in braces. The parser is the shared state here, because each method consumes events
 * from it, so each call needs the parser positioned at the value that method expects.
 */
package com.lorvinia.speedy.android.model;

import java.io.IOException;

import net.vvakame.util.jsonpullparser.JsonFormatException;

@SuppressWarnings("unused")
public class SubjectsGen {
	
	/**
	 * Parses a JSON array held in a string without a listener; a top-level JSON null gives a null
	 * list, not an empty one.
	 */
	public static java.util.List<Subjects> getList(String json) throws IOException,JsonFormatException {
		return getList(net.vvakame.util.jsonpullparser.JsonPullParser.newParser(json), (net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener)null);
	}
	public static java.util.List<Subjects> getList(String json, net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener) throws IOException,JsonFormatException {
		net.vvakame.util.jsonpullparser.JsonPullParser parser = net.vvakame.util.jsonpullparser.JsonPullParser.newParser(json);
		return getList(parser,listener);
	}
	
	public static java.util.List<Subjects> getList(java.io.InputStream istream) throws IOException,JsonFormatException {
		return getList(net.vvakame.util.jsonpullparser.JsonPullParser.newParser(istream),(net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener)null);
	}
	public static java.util.List<Subjects> getList(java.io.InputStream istream, net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		net.vvakame.util.jsonpullparser.JsonPullParser parser = net.vvakame.util.jsonpullparser.JsonPullParser.newParser(istream);
		return getList(parser,listener);
	}

	public static java.util.List<Subjects> getList(net.vvakame.util.jsonpullparser.JsonPullParser parser) throws IOException, JsonFormatException  {
		return getList(parser,(net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener)null);
	}
	/**
	 * Consumes one JSON array, or a JSON null, starting from the parser's current event. Example:
	 * '[{"subjects":[]},null]' gives a two-element list whose second element is null, because get
	 * returns null for a null element and the list adds it as it is.
	 */
	public static java.util.List<Subjects> getList(net.vvakame.util.jsonpullparser.JsonPullParser parser, net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		java.util.List<Subjects> list = new java.util.ArrayList<Subjects>();
		net.vvakame.util.jsonpullparser.JsonPullParser.State cur = parser.getEventType();
	
		if ( cur == net.vvakame.util.jsonpullparser.JsonPullParser.State.VALUE_NULL ) {
			if ( listener != null ) {
				listener.onAdd(null);
			}
			list = null;
		}else if ( cur == net.vvakame.util.jsonpullparser.JsonPullParser.State.START_ARRAY ) {
		  // lookAhead only peeks, so get still receives each element's START_HASH or VALUE_NULL as
		  // its own first event; for '[]' the loop never runs and an empty list comes back.
		  while ( parser.lookAhead() != net.vvakame.util.jsonpullparser.JsonPullParser.State.END_ARRAY ) {
		    Subjects tmp = get(parser,listener);
			list.add(tmp);
		  }
		  // Consumes the END_ARRAY that lookAhead only peeked at. This leaves the parser just past
		  // the array, so an enclosing object loop reads its next key.
		  cur = parser.getEventType();//discard array 'end'. 
		
		}else if ( cur == net.vvakame.util.jsonpullparser.JsonPullParser.State.START_HASH ) {
			// An object found where an array was expected gets a hinting message; any other
			// opening event, such as a string or number, gets the plain one.
			throw new JsonFormatException("not started '['!, Do you want the json hash?");
		}else{
			throw new JsonFormatException("not started '['!");
		}
	
		return list;
	}
	
	public static Subjects get(String json) throws IOException, JsonFormatException {	  
		return get(net.vvakame.util.jsonpullparser.JsonPullParser.newParser(json));
	}
	public static Subjects get(String json, net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener) throws IOException, JsonFormatException {	  
		net.vvakame.util.jsonpullparser.JsonPullParser parser = net.vvakame.util.jsonpullparser.JsonPullParser.newParser(json);
		return get(parser,listener);
	}
	
	public static Subjects get(java.io.InputStream istream) throws IOException, JsonFormatException {
		return get(net.vvakame.util.jsonpullparser.JsonPullParser.newParser(istream),(net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener)null);
	}
	public static Subjects get(java.io.InputStream istream, net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener) throws IOException, JsonFormatException {	  	
		net.vvakame.util.jsonpullparser.JsonPullParser parser = net.vvakame.util.jsonpullparser.JsonPullParser.newParser(istream);
		return get(parser,listener);
	}
	
	public static Subjects get(net.vvakame.util.jsonpullparser.JsonPullParser parser) throws IOException, JsonFormatException {
		return get(parser,(net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener)null);
	}
	
	/**
	 * Consumes one JSON object, or a JSON null, and returns the filled Subjects. Unknown keys are
	 * skipped, so '{"x":1,"subjects":[]}' yields an object holding an empty subjects list.
	 */
	public static Subjects get(net.vvakame.util.jsonpullparser.JsonPullParser parser, net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener) throws IOException, java.lang.IllegalStateException, JsonFormatException {
		Subjects obj = new Subjects();
		net.vvakame.util.jsonpullparser.JsonPullParser.State cur = parser.getEventType();
	
		if ( cur == net.vvakame.util.jsonpullparser.JsonPullParser.State.VALUE_NULL ) {
			if ( listener != null ) {
				listener.onAdd(null);
			}
			obj = null;
		}else if ( cur == net.vvakame.util.jsonpullparser.JsonPullParser.State.START_HASH ) {
			// Each pass pulls the next event: END_HASH ends the object, KEY is dispatched, and
			// anything else in key position is a format error.
			do {
				cur = parser.getEventType();
				if ( cur == net.vvakame.util.jsonpullparser.JsonPullParser.State.END_HASH ) {
					break;
				}
				if ( cur == net.vvakame.util.jsonpullparser.JsonPullParser.State.KEY ) {
					String key = parser.getValueString();
					// When parseValue knows the key it has already consumed the value; otherwise
					// discardValue skips it, so the next pass starts at the following key or
					// END_HASH.
					if (parseValue(parser, listener, key, obj)) {
				    	  continue;
					}
				    //last resort.
				    parser.discardValue();
				    continue;
				}
				throw new JsonFormatException("expect KEY. we got unexpected value. "+cur);
			} while(true);
	
			// The listener hears about the object only after its closing brace is consumed, so it
			// receives a filled instance.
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
	 * Returns true only for the key 'subjects', after SubjectGen.getList has read the value with
	 * the same parser and listener; that value must be a JSON array or null. Returning false
	 * leaves the value unread for get to discard.
	 */
	public static boolean parseValue(net.vvakame.util.jsonpullparser.JsonPullParser parser, net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener, String key,Subjects obj) throws IOException, JsonFormatException {
		if ( "subjects".equals(key) ) {
			java.util.List<Subject> tmp;
			tmp = SubjectGen.getList(parser,listener);
			obj.setSubjects(tmp);
			return true;
		}
		return false;
	}
	
	/**
	 * Wraps the stream with the parser library's default charset. The encode path flushes this
	 * writer but nothing here closes it, so the stream stays open for the caller.
	 */
	public static void encodeList(java.io.OutputStream ostream, java.util.List<? extends Subjects> list) throws IOException {
		java.io.OutputStreamWriter writer = new java.io.OutputStreamWriter(ostream, net.vvakame.util.jsonpullparser.JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(writer, list);
	}
		
	public static void encodeList(java.io.Writer writer, java.util.List<? extends Subjects> list) throws IOException {
		encodeListNullToBlank(writer,list);
	}
		
	/**
	 * Writes a null list as '[]', while encodeListNullToNull writes 'null'; both public encodeList
	 * forms use this variant.
	 */
	public static void encodeListNullToBlank(java.io.Writer writer, java.util.List<? extends Subjects> list) throws IOException {
		if ( list == null ) {
			writer.write("[]");
			writer.flush();
		}else{
			encodeListNullToNull(writer, list);
		}
	}
		
	/**
	 * Writes the elements in list order with a separator between neighbours and none after the
	 * last, so two objects give '[{...},{...}]'. A null element is written as 'null', and the
	 * writer is flushed once the array is closed.
	 */
	public static void encodeListNullToNull(java.io.Writer writer, java.util.List<? extends Subjects> list) throws IOException {
		if ( list == null ) {
			writer.write("null");
			writer.flush();
		}else{
			net.vvakame.util.jsonpullparser.util.JsonUtil.startArray(writer);
			int length = list.size();
			for (int i = 0; i < length; i++) {
			Subjects tmp = list.get(i);
				encodeNullToNull(writer, tmp);
				if ( i + 1 < length ) {
					net.vvakame.util.jsonpullparser.util.JsonUtil.addSeparator(writer);
				}
			}
			net.vvakame.util.jsonpullparser.util.JsonUtil.endArray(writer);
			writer.flush();
		}
	}
	
	public static void encode(java.io.OutputStream ostream, Subjects obj) throws IOException {
		java.io.OutputStreamWriter writer = new java.io.OutputStreamWriter(ostream, net.vvakame.util.jsonpullparser.JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(writer,obj);
	}
	
	public static void encode(java.io.Writer writer, Subjects obj) throws IOException {
		encodeNullToBlank(writer,obj);
	}
	
	public static void encodeNullToBlank(java.io.Writer writer, Subjects obj) throws IOException {
		if ( obj == null ) {
			writer.write("{}");
			writer.flush();
		}else{
			encodeNullToNull(writer,obj);
		}
	}
	
	/**
	 * A null object becomes 'null' with no flush on that branch; inside a list, the flush after
	 * the closing bracket still pushes it out.
	 */
	public static void encodeNullToNull(java.io.Writer writer, Subjects obj) throws IOException {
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
	 * Writes only the 'subjects' key and its list, leaving the braces to the caller; the list goes
	 * through SubjectGen's null-to-null list encoder.
	 */
	public static boolean encodeValue(java.io.Writer writer, Subjects obj) throws IOException {
	  	net.vvakame.util.jsonpullparser.util.JsonUtil.putKey(writer, "subjects");
	  	SubjectGen.encodeListNullToNull(writer, obj.getSubjects());
	  	return true;
	}
}
