/*
 * Reads and writes UserRankingCellJson records as JSON with jsonpullparser. getList expects an
 * array and calls get on each element until a lookahead sees ']'. get walks one flat object,
 * letting parseValue fill five scalar fields and skipping every other key. The encoders write
 * those same five keys in a fixed order, as one object or as an array of them. Their variants
 * differ in whether a null input becomes "null" or an empty "[]" or "{}".
 */
package com.lorvinia.speedy.android.json;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import net.vvakame.util.jsonpullparser.JsonFormatException;
import net.vvakame.util.jsonpullparser.JsonPullParser;
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

public class UserRankingCellJsonGen {

	/** getter of List&lt;UserRankingCellJson&gt; */
	public static List<UserRankingCellJson> getList( String json ) throws IOException, JsonFormatException {
		// These convenience overloads wrap text or a stream in a new parser, and a null listener
		// means no callbacks.
		return getList( JsonPullParser.newParser( json ), null );
	}

	/** getter of List&lt;UserRankingCellJson&gt; */
	public static List<UserRankingCellJson> getList( String json, OnJsonObjectAddListener listener ) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser( json );
		return getList( parser, listener );
	}

	/** getter of List&lt;UserRankingCellJson&gt; */
	public static List<UserRankingCellJson> getList( InputStream in ) throws IOException, JsonFormatException {
		return getList( JsonPullParser.newParser( in ), null );
	}

	/** getter of List&lt;UserRankingCellJson&gt; */
	public static List<UserRankingCellJson> getList( InputStream in, OnJsonObjectAddListener listener ) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser( in );
		return getList( parser, listener );
	}

	/** getter of List&lt;UserRankingCellJson&gt; */
	public static List<UserRankingCellJson> getList( JsonPullParser parser ) throws IOException, JsonFormatException {
		return getList( parser, null );
	}

	/** getter of List&lt;UserRankingCellJson&gt; */
	public static List<UserRankingCellJson> getList( JsonPullParser parser, OnJsonObjectAddListener listener ) throws IOException, JsonFormatException {

		// This empty list is what an input of "[]" returns. An input of JSON null instead returns
		// null after telling the listener.
		List<UserRankingCellJson> list = new ArrayList<UserRankingCellJson>();

		// The first token decides the outcome: null, an array to walk, or an error. A hash gets a
		// message hinting at get.
		JsonPullParser.State state = parser.getEventType();
		if ( state == JsonPullParser.State.VALUE_NULL ) {
			if ( listener != null ) {
				listener.onAdd( null );
			}

			list = null;
		} else if ( state != JsonPullParser.State.START_ARRAY ) {

			if ( state == JsonPullParser.State.START_HASH ) {
				throw new JsonFormatException( "not started '['!, Do you want the json hash?" );
			}

			throw new JsonFormatException( "not started '['!" );
		} else {

			// Peeking with lookAhead leaves each element's opening token for get to consume. Each
			// call to get reads one element through its closing '}' or its null.
			while ( parser.lookAhead() != JsonPullParser.State.END_ARRAY ) {
				UserRankingCellJson tmp = get( parser, listener );
				list.add( tmp );
			}
			// END_ARRAY
			parser.getEventType();
		}

		return list;
	}

	/** getter of Object */
	public static UserRankingCellJson get( String json ) throws IOException, JsonFormatException {
		return get( JsonPullParser.newParser( json ), null );
	}

	/** getter of Object */
	public static UserRankingCellJson get( String json, OnJsonObjectAddListener listener ) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser( json );
		return get( parser, listener );
	}

	/** getter of Object */
	public static UserRankingCellJson get( InputStream in ) throws IOException, JsonFormatException {
		return get( JsonPullParser.newParser( in ), null );
	}

	/** getter of Object */
	public static UserRankingCellJson get( InputStream in, OnJsonObjectAddListener listener ) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser( in );
		return get( parser, listener );
	}

	/** getter of Object */
	public static UserRankingCellJson get( JsonPullParser parser ) throws IOException, JsonFormatException {
		return get( parser, null );
	}

	/** getter of Object */
	public static UserRankingCellJson get( JsonPullParser parser, OnJsonObjectAddListener listener ) throws IOException, IllegalStateException, JsonFormatException {

		// A fresh object per element, so entries never share state.
		UserRankingCellJson obj = new UserRankingCellJson();

		// Consumes the opening token. Anything other than '{' or null is rejected before any field
		// is read.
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

		// The loop ends only on '}'. A value token where a key was expected throws, which means
		// each value must be fully consumed before the next pass.
		while ( true ) {
			JsonPullParser.State event = parser.getEventType();
			if ( event == JsonPullParser.State.END_HASH ) {
				break;
			} else if ( event != JsonPullParser.State.KEY ) {
				throw new JsonFormatException( "expect KEY. we got unexpected value. " + event );
			}

			String key = parser.getValueString();

			// Known keys are consumed by parseValue. Others fall through to discardValue, so
			// unrecognised fields are tolerated and ignored.
			if ( parseValue( parser, listener, key, obj ) ) {
				continue;
			}

			parser.discardValue();
		}

		// The listener is called once per completed object, after all its fields are filled.
		if ( listener != null ) {
			listener.onAdd( obj );
		}

		return obj;
	}

	/**
	 * Five keys are handled. Each branch advances one token onto the value and reads it as a long
	 * or a string, and unknown keys return false without consuming anything.
	 */
	public static boolean parseValue( JsonPullParser parser, OnJsonObjectAddListener listener, String key, UserRankingCellJson obj ) throws IOException, JsonFormatException {
		if ( "id".equals( key ) ) {
			parser.getEventType();
			// Narrowing to int keeps the low 32 bits: an id of 4294967298 is stored as 2.
			obj.setId( (int)parser.getValueLong() );
		} else if ( "name".equals( key ) ) {
			parser.getEventType();
			// name and thumb_url are read with getValueString on the value token just reached.
			obj.setName( parser.getValueString() );
		} else if ( "thumb_url".equals( key ) ) {
			parser.getEventType();
			obj.setThumbUrl( parser.getValueString() );
		} else if ( "pv".equals( key ) ) {
			parser.getEventType();
			obj.setPv( (int)parser.getValueLong() );
		} else if ( "likes_count".equals( key ) ) {
			parser.getEventType();
			obj.setLikesCount( (int)parser.getValueLong() );
		} else {

			return false;
		}

		return true;
	}

	/** encoder of List<UserRankingCellJson> */
	public static void encodeList( OutputStream out, List<? extends UserRankingCellJson> dataList ) throws IOException {
		// The output stream is wrapped with the parser's default charset and flushed, not closed,
		// by the encoders below.
		java.io.OutputStreamWriter writer = new java.io.OutputStreamWriter( out, JsonPullParser.DEFAULT_CHARSET );
		encodeListNullToBlank( writer, dataList ); // "[]" or "[{},{},..]"
	}

	/** encoder of List<UserRankingCellJson> */
	public static void encodeList( Writer writer, List<? extends UserRankingCellJson> dataList ) throws IOException {
		encodeListNullToBlank( writer, dataList ); // "[]" or "[{},{},..]"
	}

	/** encoder of List<UserRankingCellJson> */
	public static void encodeListNullToBlank( Writer writer, List<? extends UserRankingCellJson> dataList ) throws IOException {
		// A null list is written as "[]" here; encodeListNullToNull would write "null" instead.
		if ( dataList == null ) {
			writer.write( "[]" );
			writer.flush();
		} else {
			encodeListNullToNull( writer, dataList ); // "null" or "[{},{},..]"
		}
	}

	/** encoder of List<UserRankingCellJson> */
	public static void encodeListNullToNull( Writer writer, List<? extends UserRankingCellJson> dataList ) throws IOException {
		if ( dataList == null ) {
			writer.write( "null" );
			writer.flush();
		} else {
			JsonUtil.startArray( writer );
			int sz = dataList.size();
			// Commas go between elements only: two cells give "[{...},{...}]" and a single cell
			// gives "[{...}]". A null cell is written as "null".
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
	public static void encode( OutputStream out, UserRankingCellJson data ) throws IOException {
		java.io.OutputStreamWriter writer = new java.io.OutputStreamWriter( out, JsonPullParser.DEFAULT_CHARSET );
		encodeNullToBlank( writer, data ); // "{}" or "{...}"
	}

	/** encoder of Object */
	public static void encode( Writer writer, UserRankingCellJson data ) throws IOException {
		encodeNullToBlank( writer, data ); // "{}" or "{...}"
	}

	/** encoder of Object */
	public static void encodeNullToBlank( Writer writer, UserRankingCellJson data ) throws IOException {
		// A null cell is written as "{}" here rather than "null".
		if ( data == null ) {
			writer.write( "{}" );
			writer.flush();
		} else {
			encodeNullToNull( writer, data ); // "{...}"
		}
	}

	/** encoder of Object */
	public static void encodeNullToNull( Writer writer, UserRankingCellJson data ) throws IOException {
		// Only the non-null branch flushes. When called from the list encoder, the flush after
		// endArray also covers null entries.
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
	 * Writes the five fields in fixed order with separators between them and no braces, which
	 * encodeNullToNull adds. The method always returns true.
	 */
	public static boolean encodeValue( Writer writer, UserRankingCellJson data ) throws IOException {
		JsonUtil.putKey( writer, "id" );
		JsonUtil.put( writer, data.getId() );
		JsonUtil.addSeparator( writer );

		JsonUtil.putKey( writer, "name" );
		// A null name or thumb_url is passed straight to JsonUtil.put.
		JsonUtil.put( writer, data.getName() );
		JsonUtil.addSeparator( writer );

		JsonUtil.putKey( writer, "thumb_url" );
		JsonUtil.put( writer, data.getThumbUrl() );
		JsonUtil.addSeparator( writer );

		JsonUtil.putKey( writer, "pv" );
		JsonUtil.put( writer, data.getPv() );
		JsonUtil.addSeparator( writer );

		JsonUtil.putKey( writer, "likes_count" );
		// The final field has no trailing separator, so any field appended after it needs a
		// separator written first.
		JsonUtil.put( writer, data.getLikesCount() );

		return true;
	}
}
