/*
 * Reads and writes Tags objects as JSON through the jsonpullparser streaming API, and each
 * object's single "tags" member is a list of strings. String and stream entry points create a
 * parser and fall through to the parser-based getList or get. get loops over keys and asks
 * parseValue to fill known ones, skipping the rest. On output, the encode methods pick '{}', '[]'
 * or 'null' for a missing value and otherwise delegate to encodeValue inside braces or brackets.
 * Because every reader pulls events from one parser, the order of calls has to match the order of
 * events in the input.
 */
package com.lorvinia.speedy.android.model;

import java.io.IOException;

import net.vvakame.util.jsonpullparser.JsonFormatException;

@SuppressWarnings("unused")
public class TagsGen {
	
	/**
	 * Parses a JSON array string of tag objects with no listener; JSON null gives back null rather
	 * than an empty list.
	 */
	public static java.util.List<Tags> getList(String json) throws IOException,JsonFormatException {
		return getList(net.vvakame.util.jsonpullparser.JsonPullParser.newParser(json), (net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener)null);
	}
	public static java.util.List<Tags> getList(String json, net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener) throws IOException,JsonFormatException {
		net.vvakame.util.jsonpullparser.JsonPullParser parser = net.vvakame.util.jsonpullparser.JsonPullParser.newParser(json);
		return getList(parser,listener);
	}
	
	public static java.util.List<Tags> getList(java.io.InputStream istream) throws IOException,JsonFormatException {
		return getList(net.vvakame.util.jsonpullparser.JsonPullParser.newParser(istream),(net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener)null);
	}
	public static java.util.List<Tags> getList(java.io.InputStream istream, net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		net.vvakame.util.jsonpullparser.JsonPullParser parser = net.vvakame.util.jsonpullparser.JsonPullParser.newParser(istream);
		return getList(parser,listener);
	}

	public static java.util.List<Tags> getList(net.vvakame.util.jsonpullparser.JsonPullParser parser) throws IOException, JsonFormatException  {
		return getList(parser,(net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener)null);
	}
	/**
	 * Consumes an array or a null from the parser's current event. '[{"tags":["a"]},{}]' yields
	 * two Tags, the second with its tags list never set.
	 */
	public static java.util.List<Tags> getList(net.vvakame.util.jsonpullparser.JsonPullParser parser, net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		java.util.List<Tags> list = new java.util.ArrayList<Tags>();
		net.vvakame.util.jsonpullparser.JsonPullParser.State cur = parser.getEventType();
	
		if ( cur == net.vvakame.util.jsonpullparser.JsonPullParser.State.VALUE_NULL ) {
			if ( listener != null ) {
				listener.onAdd(null);
			}
			list = null;
		}else if ( cur == net.vvakame.util.jsonpullparser.JsonPullParser.State.START_ARRAY ) {
		  // Peeking with lookAhead leaves each element's opening event for get to consume itself;
		  // an empty array skips the loop.
		  while ( parser.lookAhead() != net.vvakame.util.jsonpullparser.JsonPullParser.State.END_ARRAY ) {
		    Tags tmp = get(parser,listener);
			list.add(tmp);
		  }
		  // Takes the END_ARRAY that was only peeked, so the parser ends up positioned after the
		  // array.
		  cur = parser.getEventType();//discard array 'end'. 
		
		}else if ( cur == net.vvakame.util.jsonpullparser.JsonPullParser.State.START_HASH ) {
			// A '{' here means the caller wanted get rather than getList, which the message hints
			// at.
			throw new JsonFormatException("not started '['!, Do you want the json hash?");
		}else{
			throw new JsonFormatException("not started '['!");
		}
	
		return list;
	}
	
	public static Tags get(String json) throws IOException, JsonFormatException {	  
		return get(net.vvakame.util.jsonpullparser.JsonPullParser.newParser(json));
	}
	public static Tags get(String json, net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener) throws IOException, JsonFormatException {	  
		net.vvakame.util.jsonpullparser.JsonPullParser parser = net.vvakame.util.jsonpullparser.JsonPullParser.newParser(json);
		return get(parser,listener);
	}
	
	public static Tags get(java.io.InputStream istream) throws IOException, JsonFormatException {
		return get(net.vvakame.util.jsonpullparser.JsonPullParser.newParser(istream),(net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener)null);
	}
	public static Tags get(java.io.InputStream istream, net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener) throws IOException, JsonFormatException {	  	
		net.vvakame.util.jsonpullparser.JsonPullParser parser = net.vvakame.util.jsonpullparser.JsonPullParser.newParser(istream);
		return get(parser,listener);
	}
	
	public static Tags get(net.vvakame.util.jsonpullparser.JsonPullParser parser) throws IOException, JsonFormatException {
		return get(parser,(net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener)null);
	}
	
	/**
	 * Consumes one object, or null, from the parser and fills a new Tags. The listener, if any, is
	 * told about null input and about each finished object.
	 */
	public static Tags get(net.vvakame.util.jsonpullparser.JsonPullParser parser, net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener) throws IOException, java.lang.IllegalStateException, JsonFormatException {
		Tags obj = new Tags();
		net.vvakame.util.jsonpullparser.JsonPullParser.State cur = parser.getEventType();
	
		if ( cur == net.vvakame.util.jsonpullparser.JsonPullParser.State.VALUE_NULL ) {
			if ( listener != null ) {
				listener.onAdd(null);
			}
			obj = null;
		}else if ( cur == net.vvakame.util.jsonpullparser.JsonPullParser.State.START_HASH ) {
			// The loop ends only on END_HASH; a non-KEY event in key position raises a format
			// error, and exceptions from parseValue also propagate.
			do {
				cur = parser.getEventType();
				if ( cur == net.vvakame.util.jsonpullparser.JsonPullParser.State.END_HASH ) {
					break;
				}
				if ( cur == net.vvakame.util.jsonpullparser.JsonPullParser.State.KEY ) {
					String key = parser.getValueString();
					// Known keys have their value consumed by parseValue; for any other key,
					// discardValue skips the value so the loop resumes at the next key.
					if (parseValue(parser, listener, key, obj)) {
				    	  continue;
					}
				    //last resort.
				    parser.discardValue();
				    continue;
				}
				throw new JsonFormatException("expect KEY. we got unexpected value. "+cur);
			} while(true);
	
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
	 * Handles only the key 'tags': JsonParseUtil.parserStringList reads the following value from
	 * the parser as a list of strings. Any other key returns false with its value still pending.
	 */
	public static boolean parseValue(net.vvakame.util.jsonpullparser.JsonPullParser parser, net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener listener, String key,Tags obj) throws IOException, JsonFormatException {
		if ( "tags".equals(key) ) {
			java.util.List<String> tmp;
			tmp = net.vvakame.util.jsonpullparser.util.JsonParseUtil.parserStringList(parser);
			obj.setTags(tmp);
			return true;
		}
		return false;
	}
	
	/**
	 * Uses the parser library's default charset; the writer gets flushed during encoding but is
	 * not closed here.
	 */
	public static void encodeList(java.io.OutputStream ostream, java.util.List<? extends Tags> list) throws IOException {
		java.io.OutputStreamWriter writer = new java.io.OutputStreamWriter(ostream, net.vvakame.util.jsonpullparser.JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(writer, list);
	}
		
	public static void encodeList(java.io.Writer writer, java.util.List<? extends Tags> list) throws IOException {
		encodeListNullToBlank(writer,list);
	}
		
	/**
	 * A null list is written as '[]'; a non-null one goes to encodeListNullToNull.
	 */
	public static void encodeListNullToBlank(java.io.Writer writer, java.util.List<? extends Tags> list) throws IOException {
		if ( list == null ) {
			writer.write("[]");
			writer.flush();
		}else{
			encodeListNullToNull(writer, list);
		}
	}
		
	/**
	 * Separators go only between elements, so a single-element list gives '[{"tags":...}]'. Null
	 * entries are written as 'null' and the writer is flushed after ']'.
	 */
	public static void encodeListNullToNull(java.io.Writer writer, java.util.List<? extends Tags> list) throws IOException {
		if ( list == null ) {
			writer.write("null");
			writer.flush();
		}else{
			net.vvakame.util.jsonpullparser.util.JsonUtil.startArray(writer);
			int length = list.size();
			for (int i = 0; i < length; i++) {
			Tags tmp = list.get(i);
				encodeNullToNull(writer, tmp);
				if ( i + 1 < length ) {
					net.vvakame.util.jsonpullparser.util.JsonUtil.addSeparator(writer);
				}
			}
			net.vvakame.util.jsonpullparser.util.JsonUtil.endArray(writer);
			writer.flush();
		}
	}
	
	public static void encode(java.io.OutputStream ostream, Tags obj) throws IOException {
		java.io.OutputStreamWriter writer = new java.io.OutputStreamWriter(ostream, net.vvakame.util.jsonpullparser.JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(writer,obj);
	}
	
	public static void encode(java.io.Writer writer, Tags obj) throws IOException {
		encodeNullToBlank(writer,obj);
	}
	
	/**
	 * Writes a null Tags as '{}'; the non-null case is identical to encodeNullToNull.
	 */
	public static void encodeNullToBlank(java.io.Writer writer, Tags obj) throws IOException {
		if ( obj == null ) {
			writer.write("{}");
			writer.flush();
		}else{
			encodeNullToNull(writer,obj);
		}
	}
	
	public static void encodeNullToNull(java.io.Writer writer, Tags obj) throws IOException {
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
	 * Emits the 'tags' key followed by the string list through JsonUtil.putStringList; the braces
	 * come from the caller.
	 */
	public static boolean encodeValue(java.io.Writer writer, Tags obj) throws IOException {
	  	net.vvakame.util.jsonpullparser.util.JsonUtil.putKey(writer, "tags");
	  	net.vvakame.util.jsonpullparser.util.JsonUtil.putStringList(writer, obj.getTags());
	  	return true;
	}
}
