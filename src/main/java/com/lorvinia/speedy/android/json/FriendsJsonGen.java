/*
 * Converts between JSON text and FriendsJson objects in both directions using a pull parser. The
 * String and InputStream forms of getList and get only build a parser and pass it on. get walks
 * the keys of one object and hands each key to parseValue, which fills users through
 * UserFriendJsonGen and skips any other key. On the writing side, the Blank variants write an
 * empty array or hash for a null argument, the Null variants write null, and encodeValue emits the
 * single users field.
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
public class FriendsJsonGen{
	

	public static List<FriendsJson> getList(String input) throws IOException, JsonFormatException{
		return getList(JsonPullParser.newParser(input), null);
	}
	
	public static List<FriendsJson> getList(String input, OnJsonObjectAddListener listener) throws IOException, JsonFormatException{
		JsonPullParser parser = JsonPullParser.newParser(input);
		return getList(parser, listener);
	}
		
	public static List<FriendsJson> getList(InputStream input) throws IOException, JsonFormatException{
		return getList(JsonPullParser.newParser(input), null);
	}
	
	public static List<FriendsJson> getList(InputStream input, OnJsonObjectAddListener listener) throws IOException, JsonFormatException{
		JsonPullParser parser = JsonPullParser.newParser(input);
		return getList(parser, listener);
	}

	public static List<FriendsJson> getList(JsonPullParser parser) throws IOException, JsonFormatException{
		return getList(parser, null);
	}
	
	/**
	 * Expects the parser to be before an array or a null. A JSON null tells the listener and
	 * returns a null list, not an empty one. Any other start throws, with a hint when an object
	 * was found instead.
	 */
	public static List<FriendsJson> getList(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, JsonFormatException{
		List<FriendsJson> fc = new ArrayList<FriendsJson>();
		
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
		
		// lookAhead only peeks, so get consumes each element itself, and a null element is added
		// as null. For [{…},{…}] the loop runs twice and stops when the next event is the closing
		// bracket.
		while(parser.lookAhead() != State.END_ARRAY){			
			FriendsJson tmp = get(parser, listener);
			fc.add(tmp);
		}
		
		// Consumes END_ARRAY so the parser is left just past the array for any enclosing reader.
		parser.getEventType();
		
		return fc;
	}
	

	public static FriendsJson get(String input) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(input), null);
	}
	
	public static FriendsJson get(String input, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(input);
		return get(parser, listener);
	}
		
	public static FriendsJson get(InputStream input) throws IOException, JsonFormatException {
		return get(JsonPullParser.newParser(input), null);
	}
	
	public static FriendsJson get(InputStream input, OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(input);
		return get(parser, listener);
	}
	
	public static FriendsJson get(JsonPullParser parser) throws IOException, JsonFormatException {
		return get(parser, null);
	}
	
	/**
	 * Reads one object from its opening brace to its closing brace. The listener is told only
	 * after every key has been read.
	 */
	public static FriendsJson get(JsonPullParser parser, OnJsonObjectAddListener listener) throws IOException, IllegalStateException, JsonFormatException {	
		FriendsJson obj = new FriendsJson();
				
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
		
		// Each pass must begin on a KEY, and a value in key position throws. Unknown keys are
		// discarded so that the next event is again a key or the end.
		for (;;) {
			event = parser.getEventType();
			if (event == State.END_HASH) {
				break;
			}
			if (event != State.KEY) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + event);
			}
	    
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
	 * Returns true only for users, after reading its whole array or null into obj. A false result
	 * leaves the value unread for the caller to discard.
	 */
	public static boolean parseValue(JsonPullParser parser, OnJsonObjectAddListener listener,
			String key, FriendsJson obj) throws IOException, JsonFormatException {
		if("users".equals(key)){
			obj.setUsers(UserFriendJsonGen.getList(parser, listener));
			return true;
		}
		
		// unknown key
		return false;
	}

	/**
	 * The writer is flushed but never closed, so the stream stays open for the caller.
	 */
	public static void encodeList(OutputStream out, List<? extends FriendsJson> list) throws IOException{
		Writer writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeListNullToBlank(writer, list);
	}
	
	public static void encodeList(Writer w, List<? extends FriendsJson> list) throws IOException{
		encodeListNullToBlank(w, list);
	}
	
	public static void encodeListNullToBlank(Writer w, List<? extends FriendsJson> list) throws IOException{
		if(list == null){
			w.write("[]");
			w.flush();
		}else{
			encodeListNullToNull(w, list);
		}
	}
	
	public static void encodeListNullToNull(Writer w, List<? extends FriendsJson> list) throws IOException{
		if(list == null){
			w.write("null");
			w.flush();
		}else{
			JsonUtil.startArray(w);
			int len = list.size();
			// A separator follows every element but the last: with three elements, i = 0 and i = 1
			// write one, giving [a,b,c].
			for (int i = 0; i < len; i++) {
				FriendsJson obj = list.get(i);
				encodeNullToNull(w, obj);
				if(i+1 < len) JsonUtil.addSeparator(w);				
			}
			JsonUtil.endArray(w);
			w.flush();
		}
	}

	public static void encode(OutputStream out, FriendsJson o) throws IOException{
		Writer writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
		encodeNullToBlank(writer, o);
	}
	
	public static void encode(Writer w, FriendsJson o) throws IOException{
		encodeNullToBlank(w, o);
	}
	
	public static void encodeNullToBlank(Writer w, FriendsJson o) throws IOException{
		if(o == null){
			w.write("{}");
			w.flush();
		}else{
			encodeNullToNull(w, o);
		}
	}
	
	/**
	 * The null branch does not flush; when it is reached from encodeListNullToNull, that method's
	 * final flush covers it.
	 */
	public static void encodeNullToNull(Writer w, FriendsJson o) throws IOException{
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
	 * Writes the users key even when the list is null, giving "users":null, and returns true.
	 */
	public static boolean encodeValue(Writer w, FriendsJson obj) throws IOException{
		JsonUtil.putKey(w, "users");
		UserFriendJsonGen.encodeListNullToNull(w, obj.getUsers());
		return true;
	}
	
}
