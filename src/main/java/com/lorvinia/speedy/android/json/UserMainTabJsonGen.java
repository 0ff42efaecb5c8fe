/*
 * Converts UserMainTabJson objects to and from JSON using the jsonpullparser library. On the read
 * side, getList checks that the input starts with an array and calls get for each element. get
 * reads one object key by key and hands each key to parseValue, which fills the known fields and
 * passes nested lists to UserFriendJsonGen and the caiz_profile object to CaizProfileGen. Any key
 * parseValue does not know is discarded. On the write side, the public encoders all end in
 * encodeNullToNull, which wraps encodeValue's fixed key order in braces. The class keeps no state;
 * the position lives in the parser or writer the caller passes in.
 */
package com.lorvinia.speedy.android.json;

import com.lorvinia.speedy.android.model.CaizProfile;
import com.lorvinia.speedy.android.model.CaizProfileGen;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import net.vvakame.util.jsonpullparser.JsonFormatException;
import net.vvakame.util.jsonpullparser.JsonPullParser;
import net.vvakame.util.jsonpullparser.util.JsonHash;
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

public class UserMainTabJsonGen {

	/** getter of List&lt;UserMainTabJson&gt; */
	public static List<UserMainTabJson> getList( String json ) throws IOException, JsonFormatException {
		// The String and InputStream overloads each build a new parser positioned before the first
		// token. A null listener means no callbacks are made.
		return getList( JsonPullParser.newParser( json ), null );
	}

	/** getter of List&lt;UserMainTabJson&gt; */
	public static List<UserMainTabJson> getList( String json, OnJsonObjectAddListener listener ) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser( json );
		return getList( parser, listener );
	}

	/** getter of List&lt;UserMainTabJson&gt; */
	public static List<UserMainTabJson> getList( InputStream in ) throws IOException, JsonFormatException {
		return getList( JsonPullParser.newParser( in ), null );
	}

	/** getter of List&lt;UserMainTabJson&gt; */
	public static List<UserMainTabJson> getList( InputStream in, OnJsonObjectAddListener listener ) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser( in );
		return getList( parser, listener );
	}

	/** getter of List&lt;UserMainTabJson&gt; */
	public static List<UserMainTabJson> getList( JsonPullParser parser ) throws IOException, JsonFormatException {
		return getList( parser, null );
	}

	/** getter of List&lt;UserMainTabJson&gt; */
	public static List<UserMainTabJson> getList( JsonPullParser parser, OnJsonObjectAddListener listener ) throws IOException, JsonFormatException {

		// The list is allocated up front but replaced by null when the input is JSON null, so
		// callers get null rather than an empty list for "null".
		List<UserMainTabJson> list = new ArrayList<UserMainTabJson>();

		// getEventType consumes the first token, so the parser must sit just before '[' or null,
		// not inside the array.
		JsonPullParser.State state = parser.getEventType();
		if ( state == JsonPullParser.State.VALUE_NULL ) {
			if ( listener != null ) {
				listener.onAdd( null );
			}

			list = null;
		} else if ( state != JsonPullParser.State.START_ARRAY ) {

			// A '{' here gets a message hinting that get was meant instead.
			if ( state == JsonPullParser.State.START_HASH ) {
				throw new JsonFormatException( "not started '['!, Do you want the json hash?" );
			}

			throw new JsonFormatException( "not started '['!" );
		} else {

			// lookAhead peeks without consuming, so get still sees each element's own START_HASH
			// or VALUE_NULL token. For example, "[{...},null]" yields a two-entry list whose
			// second entry is null, and the listener is told about both entries.
			while ( parser.lookAhead() != JsonPullParser.State.END_ARRAY ) {
				UserMainTabJson tmp = get( parser, listener );
				list.add( tmp );
			}
			// END_ARRAY
			parser.getEventType();
		}

		return list;
	}

	/** getter of Object */
	public static UserMainTabJson get( String json ) throws IOException, JsonFormatException {
		return get( JsonPullParser.newParser( json ), null );
	}

	/** getter of Object */
	public static UserMainTabJson get( String json, OnJsonObjectAddListener listener ) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser( json );
		return get( parser, listener );
	}

	/** getter of Object */
	public static UserMainTabJson get( InputStream in ) throws IOException, JsonFormatException {
		return get( JsonPullParser.newParser( in ), null );
	}

	/** getter of Object */
	public static UserMainTabJson get( InputStream in, OnJsonObjectAddListener listener ) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser( in );
		return get( parser, listener );
	}

	/** getter of Object */
	public static UserMainTabJson get( JsonPullParser parser ) throws IOException, JsonFormatException {
		return get( parser, null );
	}

	/** getter of Object */
	public static UserMainTabJson get( JsonPullParser parser, OnJsonObjectAddListener listener ) throws IOException, IllegalStateException, JsonFormatException {

		// The object is built before the state check, so for a JSON null it is simply dropped and
		// null is returned.
		UserMainTabJson obj = new UserMainTabJson();

		JsonPullParser.State state = parser.getEventType();
		if ( state == JsonPullParser.State.VALUE_NULL ) {
			if ( listener != null ) {
				listener.onAdd( null );
			}

			return null;
		} else if ( state != JsonPullParser.State.START_HASH ) {

			if ( state == JsonPullParser.State.START_ARRAY ) {
				throw new JsonFormatException( "not started '{'! Do you want the json array?" );
			}

			throw new JsonFormatException( "not started '{'!" );
		}

		// Each pass reads one KEY token and then consumes exactly that key's value, through
		// parseValue or discardValue. That keeps the next getEventType on either a key or the
		// closing '}'.
		while ( true ) {
			JsonPullParser.State event = parser.getEventType();
			if ( event == JsonPullParser.State.END_HASH ) {
				break;
			} else if ( event != JsonPullParser.State.KEY ) {
				throw new JsonFormatException( "expect KEY. we got unexpected value. " + event );
			}

			String key = parser.getValueString();

			// parseValue returns false for unknown keys. discardValue then skips their value so
			// extra server fields do not break parsing.
			if ( parseValue( parser, listener, key, obj ) ) {
				continue;
			}

			parser.discardValue();
		}

		// The listener receives the object only after every field has been set.
		if ( listener != null ) {
			listener.onAdd( obj );
		}

		return obj;
	}

	/**
	 * Each recognised key consumes its own value. Scalar branches first call getEventType to step
	 * onto the value token and then read it. Returning true tells get that the value was consumed.
	 */
	public static boolean parseValue( JsonPullParser parser, OnJsonObjectAddListener listener, String key, UserMainTabJson obj ) throws IOException, JsonFormatException {
		if ( "my_profile".equals( key ) ) {
			// my_profile is kept as a generic JsonHash read from the nested object rather than
			// mapped to a typed class.
			obj.setMyProfile( JsonHash.fromParser( parser ) );
		} else if ( "follows_count".equals( key ) ) {
			parser.getEventType();
			// The long is narrowed to int and only the low 32 bits survive, so 4294967297 becomes
			// 1.
			obj.setFollowsCount( (int)parser.getValueLong() );
		} else if ( "followers_count".equals( key ) ) {
			parser.getEventType();
			obj.setFollowersCount( (int)parser.getValueLong() );
		} else if ( "follows".equals( key ) ) {
			// follows, followers and recommended_users all share one element type, read through
			// UserFriendJsonGen.getList with this same listener passed along.
			obj.setFollows( UserFriendJsonGen.getList( parser, listener ) );
		} else if ( "followers".equals( key ) ) {
			obj.setFollowers( UserFriendJsonGen.getList( parser, listener ) );
		} else if ( "recommended_users".equals( key ) ) {
			obj.setRecommendedUsers( UserFriendJsonGen.getList( parser, listener ) );
		} else if ( "caiz_profile".equals( key ) ) {
			// The nested caiz_profile object is read by CaizProfileGen with the same parser and
			// listener.
			CaizProfile tmp = CaizProfileGen.get( parser, listener );
			obj.setCaizProfile( tmp );
		} else {

			// false leaves the value unread so that get can discard it.
			return false;
		}

		return true;
	}

	/** encoder of List<UserMainTabJson> */
	public static void encodeList( OutputStream out, List<? extends UserMainTabJson> dataList ) throws IOException {
		// The stream is wrapped using the parser's default charset. The writer is flushed by the
		// encoders called next but never closed, so the stream stays open for the caller.
		java.io.OutputStreamWriter writer = new java.io.OutputStreamWriter( out, JsonPullParser.DEFAULT_CHARSET );
		encodeListNullToBlank( writer, dataList ); // "[]" or "[{},{},..]"
	}

	/** encoder of List<UserMainTabJson> */
	public static void encodeList( Writer writer, List<? extends UserMainTabJson> dataList ) throws IOException {
		encodeListNullToBlank( writer, dataList ); // "[]" or "[{},{},..]"
	}

	/** encoder of List<UserMainTabJson> */
	public static void encodeListNullToBlank( Writer writer, List<? extends UserMainTabJson> dataList ) throws IOException {
		// In this variant a null list becomes "[]", whereas encodeListNullToNull writes "null".
		if ( dataList == null ) {
			writer.write( "[]" );
			writer.flush();
		} else {
			encodeListNullToNull( writer, dataList ); // "null" or "[{},{},..]"
		}
	}

	/** encoder of List<UserMainTabJson> */
	public static void encodeListNullToNull( Writer writer, List<? extends UserMainTabJson> dataList ) throws IOException {
		if ( dataList == null ) {
			writer.write( "null" );
			writer.flush();
		} else {
			JsonUtil.startArray( writer );
			// A separator follows every element except the last. For sz = 3, commas come after i =
			// 0 and i = 1, giving "[a,b,c]", and an empty list gives "[]". Null elements are
			// written as "null".
			int sz = dataList.size();
			for ( int i = 0; i < sz; i++ ) {

				encodeNullToNull( writer, dataList.get( i ) );

				if ( ( i + 1 ) < sz ) {
					// not last
					JsonUtil.addSeparator( writer );
				}
			}
			JsonUtil.endArray( writer );
			writer.flush();
		}

	}

	/** encoder of Object */
	public static void encode( OutputStream out, UserMainTabJson data ) throws IOException {
		java.io.OutputStreamWriter writer = new java.io.OutputStreamWriter( out, JsonPullParser.DEFAULT_CHARSET );
		encodeNullToBlank( writer, data ); // "{}" or "{...}"
	}

	/** encoder of Object */
	public static void encode( Writer writer, UserMainTabJson data ) throws IOException {
		encodeNullToBlank( writer, data ); // "{}" or "{...}"
	}

	/** encoder of Object */
	public static void encodeNullToBlank( Writer writer, UserMainTabJson data ) throws IOException {
		// In this variant a null object becomes "{}" instead of "null".
		if ( data == null ) {
			writer.write( "{}" );
			writer.flush();
		} else {
			encodeNullToNull( writer, data ); // "{...}"
		}
	}

	/** encoder of Object */
	public static void encodeNullToNull( Writer writer, UserMainTabJson data ) throws IOException {
		// The null branch does not flush. Inside encodeListNullToNull the flush after endArray
		// covers it.
		if ( data == null ) {
			writer.write( "null" );
		} else {
			JsonUtil.startHash( writer );

			//write field
			encodeValue( writer, data );

			//write closer
			JsonUtil.endHash( writer );
			writer.flush();
		}
	}

	/**
	 * Writes all seven keys in a fixed order, joined by separators but without braces, which the
	 * caller supplies. Every key is written even when its value is null, and the method always
	 * returns true. Because get accepts keys in any order, this output reads back through get.
	 */
	public static boolean encodeValue( Writer writer, UserMainTabJson data ) throws IOException {
		JsonUtil.putKey( writer, "my_profile" );
		if ( data.getMyProfile() != null ) {
			// A present my_profile hash serialises itself; a missing one becomes JSON null.
			data.getMyProfile().toJson( writer );
		} else {
			JsonUtil.put( writer, (Object)null );
		}

		JsonUtil.addSeparator( writer );

		JsonUtil.putKey( writer, "follows_count" );
		JsonUtil.put( writer, data.getFollowsCount() );
		JsonUtil.addSeparator( writer );

		JsonUtil.putKey( writer, "followers_count" );
		JsonUtil.put( writer, data.getFollowersCount() );
		JsonUtil.addSeparator( writer );

		JsonUtil.putKey( writer, "follows" );
		// The nested lists use the NullToNull encoder, so a null list is written as "null", never
		// "[]".
		UserFriendJsonGen.encodeListNullToNull( writer, data.getFollows() );
		JsonUtil.addSeparator( writer );

		JsonUtil.putKey( writer, "followers" );
		UserFriendJsonGen.encodeListNullToNull( writer, data.getFollowers() );
		JsonUtil.addSeparator( writer );

		JsonUtil.putKey( writer, "recommended_users" );
		UserFriendJsonGen.encodeListNullToNull( writer, data.getRecommendedUsers() );
		JsonUtil.addSeparator( writer );

		JsonUtil.putKey( writer, "caiz_profile" );
		// No separator follows this last key, so a field added after it needs a separator before
		// its key.
		CaizProfileGen.encodeNullToNull( writer, data.getCaizProfile() );

		return true;
	}
}
