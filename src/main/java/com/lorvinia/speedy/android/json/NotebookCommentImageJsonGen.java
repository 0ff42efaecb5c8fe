/*
 * Reads and writes NotebookCommentImageJson objects as JSON with four fields: id, file_name, url
 * and thumb_url. The convenience overloads of getList and get wrap a String or InputStream in a
 * parser and delegate to the parser-based forms. getList repeatedly calls get for each array
 * element. get checks each key and calls parseValue, and it skips the value of any key that
 * parseValue does not claim. Encoding mirrors this: the list methods call encodeNullToNull per
 * element, and encodeNullToNull wraps encodeValue in braces. The Blank and Null method pairs
 * differ only in what they emit for a null argument.
 */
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

@SuppressWarnings("unused")
public class NotebookCommentImageJsonGen{
	

	public static List<NotebookCommentImageJson> getList(String input) throws IOException, JsonFormatException{
		return getList(JsonPullParser.newParser(input), null);
	}
	
	public static List<NotebookCommentImageJson> getList(String input, OnJsonObjectAddListener listener) throws IOException, JsonFormatException{
		JsonPullParser parser = JsonPullParser.newParser(input);
		return getList(parser, listener);
	}
		
	public static List<NotebookCommentImageJson> getList(InputStream input) throws IOException, JsonFormatException{
		return getList(JsonPullParser.newParser(input), null);
	}
	
	public static List<NotebookCommentImageJson> getList(InputStream input, OnJsonObjectAddListener listener) throws IOException, JsonFormatException{
		JsonPullParser parser = JsonPullParser.newParser(input);
		return getList(parser, listener);
	}

	public static List<NotebookCommentImageJson> getList(JsonPullParser parser) throws IOException, JsonFormatException{
		return getList(parser, null);
	}
	
	/**
	 * A JSON null yields a null list after the listener is told. A start other than an array
	 * throws, and the message points out when an object was given.
	 */
	public static List<NotebookCommentImageJson> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException{
		List<NotebookCommentImageJson> fc = new ArrayList<NotebookCommentImageJson>();
		
		State event = parser.getEventType();
		if(event == State.VALUE_NULL) {
			if(listener != null) listener.onAdd(null);
			return null;
		}
		if (event != State.START_ARRAY) {
			if(event == State.START_HASH){
				throw new JsonFormatException("not started '['!, Do you want the json hash?");
			}else{
				throw new JsonFormatException("not started '['!");
			}
		}
		
		// Peeks without consuming, so each get call starts on the element's own first event; a
		// null element is stored as null.
		while(parser.lookAhead() != State.END_ARRAY){			
			NotebookCommentImageJson tmp = get(parser, listener);
			fc.add(tmp);
		}
		
		// Consumes the closing bracket so that a caller parsing a larger document continues after
		// the array.
		parser.getEventType();
		
		return fc;
	}
	

	public static NotebookCommentImageJson get(String input) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(input), null);
	}
	
	public static NotebookCommentImageJson get(String input, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(input);
		return get(parser, listener);
	}
		
	public static NotebookCommentImageJson get(InputStream input) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(input), null);
	}
	
	public static NotebookCommentImageJson get(InputStream input, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(input);
		return get(parser, listener);
	}
	
	public static NotebookCommentImageJson get(JsonPullParser parser) throws IOException, JsonFormatException {
		return get(parser, null);
	}
	
	/**
	 * Returns null for a JSON null and throws unless the next event opens an object. The listener
	 * receives the finished object after its closing brace is read, so elements of a list are
	 * reported one by one, in input order.
	 */
	public static NotebookCommentImageJson get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {	
		NotebookCommentImageJson obj = new NotebookCommentImageJson();
				
		State event = parser.getEventType();
		if(event == State.VALUE_NULL) {
			if(listener != null) listener.onAdd(null);
			return null;
		}
		if (event != State.START_HASH) {
			if(event == State.START_ARRAY){
				throw new JsonFormatException("not started '{'! Do you want the json array?");
			}else{
				throw new JsonFormatException("not started '{'!");
			}
		}
		
		// Loops until END_HASH, requiring a KEY on every pass. Keys may arrive in any order, and a
		// repeated key simply overwrites the earlier value.
		for (;;) {
			event = parser.getEventType();
			if (event == State.END_HASH) {
				break;
			}
			if (event != State.KEY) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + event);
			}
	    
			// Read before parseValue, because the next getEventType call inside parseValue moves
			// the parser on to the value.
			final String key = parser.getValueString();
	    	boolean parsed = parseValue(parser, listener, key, obj);
	    	if(parsed) continue;
			
	    	// unknown value
	    	parser.discardValue();
		}
		
		if(listener != null) listener.onAdd(obj);
		return obj;
	}

	/**
	 * For each known key, one getEventType call steps onto the value before it is read. Returning
	 * false leaves that value unread so that get can discard it, including any nested array or
	 * object.
	 */
	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener,
			String key, NotebookCommentImageJson obj) throws IOException, JsonFormatException {
		if("id".equals(key)){
			parser.getEventType();
			// The long is narrowed to int, keeping only the low 32 bits: 4294967298 becomes 2.
			obj.setId( (int)parser.getValueLong() );
			return true;
		}
		if("file_name".equals(key)){
			parser.getEventType();
			obj.setFileName( parser.getValueString() );
			return true;
		}
		if("url".equals(key)){
			parser.getEventType();
			obj.setUrl( parser.getValueString() );
			return true;
		}
		if("thumb_url".equals(key)){
			parser.getEventType();
			obj.setThumbUrl( parser.getValueString() );
			return true;
		}
		
		// unknown key
		return false;
	}

	/**
	 * The stream is wrapped with the parser's default charset. The writer is flushed, never
	 * closed, so the caller still owns the stream.
	 */
	public static void encodeList(OutputStream out, List<? extends NotebookCommentImageJson> list) throws IOException{
		Writer writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(writer, list);
	}
	
	public static void encodeList(Writer w, List<? extends NotebookCommentImageJson> list) throws IOException{
		encodeListNullToBlank(w, list);
	}
	
	public static void encodeListNullToBlank(Writer w, List<? extends NotebookCommentImageJson> list) throws IOException{
		if(list == null){
			w.write("[]");
			w.flush();
		}else{
			encodeListNullToNull(w, list);
		}
	}
	
	public static void encodeListNullToNull(Writer w, List<? extends NotebookCommentImageJson> list) throws IOException{
		if(list == null){
			w.write("null");
			w.flush();
		}else{
			JsonUtil.startArray(w);
			int len = list.size();
			// The separator is written only while i+1 < len, so a two-element list gives [a,b]
			// with no trailing comma.
			for (int i = 0; i < len; i++) {
				NotebookCommentImageJson obj = list.get(i);
				encodeNullToNull(w, obj);
				if(i+1 < len) JsonUtil.addSeparator(w);				
			}
			JsonUtil.endArray(w);
			w.flush();
		}
	}

	public static void encode(OutputStream out, NotebookCommentImageJson o) throws IOException{
		Writer writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(writer, o);
	}
	
	public static void encode(Writer w, NotebookCommentImageJson o) throws IOException{
		encodeNullToBlank(w, o);
	}
	
	public static void encodeNullToBlank(Writer w, NotebookCommentImageJson o) throws IOException{
		if(o == null){
			w.write("{}");
			w.flush();
		}else{
			encodeNullToNull(w, o);
		}
	}
	
	/**
	 * The null branch does not flush; inside encodeListNullToNull the closing flush handles that.
	 */
	public static void encodeNullToNull(Writer w, NotebookCommentImageJson o) throws IOException{
		if(o == null){
			w.write("null");
		}else{
			JsonUtil.startHash(w);			
			encodeValue(w, o);

			JsonUtil.endHash(w);
			w.flush();
		}
	}
	
	/**
	 * Writes all four keys in a fixed order, with separators only between them; no separator
	 * follows thumb_url, so endHash can close the object directly. Always returns true.
	 */
	public static boolean encodeValue(Writer w, NotebookCommentImageJson obj) throws IOException{
		JsonUtil.putKey(w, "id");
		JsonUtil.put(w, obj.getId());
		JsonUtil.addSeparator(w);
		JsonUtil.putKey(w, "file_name");
		JsonUtil.put(w, obj.getFileName());
		JsonUtil.addSeparator(w);
		JsonUtil.putKey(w, "url");
		JsonUtil.put(w, obj.getUrl());
		JsonUtil.addSeparator(w);
		JsonUtil.putKey(w, "thumb_url");
		JsonUtil.put(w, obj.getThumbUrl());
		return true;
	}
	
}
