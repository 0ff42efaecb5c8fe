/*
 * Converts between JSON text and Question objects in both directions, using a pull parser. Reading
 * starts at getList or get, which build a parser from a String or InputStream and pass it to the
 * parser-based overloads. get checks for '{' and then walks the object key by key. parseValue
 * fills one field for each known key, and the value of any other key is skipped. Nested user,
 * subject, grade and images values go to their own Gen classes on the same parser, so all of them
 * share one read position. Writing goes the other way: encode and encodeList decide how null is
 * written, and encodeValue emits every field in a fixed order.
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
import net.vvakame.util.jsonpullparser.util.JsonParseUtil;
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

/**
 * Every member is static and the class has no fields, so each call works only through the parser
 * or writer it is given.
 */
public class QuestionGen {

	public static List<Question> getList(String json) throws IOException, JsonFormatException {
		// Each String or InputStream overload builds a new parser that starts before the first
		// token, so the input must begin with the array (or null) itself.
		JsonPullParser parser = JsonPullParser.newParser(json);
		return getList(parser);
	}

	public static List<Question> getList(String json, OnJsonObjectAddListener onJsonObjectAddListener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return getList(parser, onJsonObjectAddListener);
	}

	public static List<Question> getList(InputStream json) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return getList(parser);
	}

	public static List<Question> getList(InputStream json, OnJsonObjectAddListener onJsonObjectAddListener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return getList(parser, onJsonObjectAddListener);
	}

	public static List<Question> getList(JsonPullParser parser) throws IOException, JsonFormatException {
		// A null listener means no callbacks, because every onAdd call below is guarded by a null
		// check.
		return getList(parser, null);
	}

	public static List<Question> getList(JsonPullParser parser, OnJsonObjectAddListener onJsonObjectAddListener) throws IOException, JsonFormatException {
		List<Question> list = new ArrayList<Question>();
		// getEventType reads the next token, so this consumes the opening '[' or the null. The
		// parser must therefore sit just before the array's first token.
		JsonPullParser.State eventType = parser.getEventType();
		if( eventType == JsonPullParser.State.VALUE_NULL ) {
			// null
			if( onJsonObjectAddListener != null ) {
				onJsonObjectAddListener.onAdd(null);
			}
			// JSON null yields a null list rather than an empty one, and the listener has already
			// been told with onAdd(null).
			list = null;
		} else if( eventType == JsonPullParser.State.START_ARRAY ) {
			// list
			while( parser.lookAhead() != JsonPullParser.State.END_ARRAY ) {
				// lookAhead only peeks, leaving the token for get to consume. Each element must be
				// an object or null: [null,{"id":1}] gives a two-element list whose first entry is
				// null, and [] gives an empty list.
				Question tmp = QuestionGen.get(parser, onJsonObjectAddListener);
				list.add( tmp );
			}
			// This consumes the ']' that lookAhead only peeked at. An enclosing parse, such as
			// QuestionsGen reading the "questions" key, then sees the next key or '}'.
			eventType = parser.getEventType(); // ']' if(end)
		} else if( eventType == JsonPullParser.State.START_HASH ) {
			// A lone '{' is rejected here rather than read as a one-element list; get handles a
			// single object.
			throw new JsonFormatException( "not started '['!, Do you want the json hash?" );
		} else {
			throw new JsonFormatException( "not started '['!" );
	    }
		return list;
	}

	public static Question get(String json) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return get(parser);
	}

	public static Question get(String json, OnJsonObjectAddListener onJsonObjectAddListener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return get(parser, onJsonObjectAddListener);
	}

	public static Question get(InputStream json) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return get(parser);
	}

	public static Question get(InputStream json, OnJsonObjectAddListener onJsonObjectAddListener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return get(parser, onJsonObjectAddListener);
	}

	public static Question get(JsonPullParser parser) throws IOException, JsonFormatException {
		return get(parser, null);
	}

	public static Question get(JsonPullParser parser, OnJsonObjectAddListener onJsonObjectAddListener) throws IOException, IllegalStateException, JsonFormatException {
		// The object is created before the null check, and on JSON null it is dropped and null is
		// returned.
		Question obj = new Question();

		// This consumes the first token. A '{' leads into the field loop, null returns null after
		// notifying the listener, and any other token throws.
		JsonPullParser.State eventType = parser.getEventType();
	    if( eventType == JsonPullParser.State.VALUE_NULL ) {
	    	if( onJsonObjectAddListener != null ) {
	    		onJsonObjectAddListener.onAdd(null);
	    	}
	    	return null;
	    } else if( eventType == JsonPullParser.State.START_HASH ) {
			// start {
	    } else if( eventType == JsonPullParser.State.START_ARRAY ) {
			throw new JsonFormatException("not started '{'! Do you want the json array?");
	    } else {
			throw new JsonFormatException("not started '{'!");
		}

		// Each pass consumes one token, which must be a KEY or the closing '}'. The value after
		// each key must be fully consumed by parseValue or discardValue; otherwise the next pass
		// sees a value token and throws.
		for(; (eventType=parser.getEventType()) != JsonPullParser.State.END_HASH ;) {
			// key:value tuple or end with '}'
			if( eventType != JsonPullParser.State.KEY ) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + eventType);
			}

			String keyName = parser.getValueString();

			// For a key parseValue does not know, discardValue skips its value, so input with
			// extra keys still parses and those values are dropped.
			if( !parseValue(parser, onJsonObjectAddListener, keyName, obj) ) {
				// ignore unknown key
				parser.discardValue();
			}
	    }
		// The listener fires only after all fields are read, so any onAdd calls made while parsing
		// nested values come before the call for the Question that holds them.
		if( onJsonObjectAddListener != null ) {
			onJsonObjectAddListener.onAdd(obj);
		}
		return obj;
	}

	/**
	 * Returns true once keyName matches a known field and its value has been consumed into obj.
	 * Otherwise it returns false without touching the parser, so the caller knows to discard the
	 * value. Keys match exactly and case-sensitively, and a repeated key is parsed again, so its
	 * last value wins.
	 */
	public static boolean parseValue(
			JsonPullParser parser, OnJsonObjectAddListener onJsonObjectAddListener,
			String keyName, Question obj)
					throws IOException, JsonFormatException {

		if( "id".equals(keyName) ) {
			// getEventType moves the parser onto the value token, which getValueLong then reads.
			// The long is narrowed to int, so a value outside int range wraps: 4294967297 becomes
			// 1.
			JsonPullParser.State eventType = parser.getEventType();
			obj.setId( (int)parser.getValueLong() );

		} else if( "content".equals(keyName) ) {
			JsonPullParser.State eventType = parser.getEventType();
			obj.setContent( parser.getValueString() );

		} else if( "user".equals(keyName) ) {
			// The user value, whether an object or null, is read entirely by UserGen, starting
			// from the value token.
			User tmp = UserGen.get(parser, onJsonObjectAddListener);
			obj.setUser( tmp );

		} else if( "status".equals(keyName) ) {
			JsonPullParser.State eventType = parser.getEventType();
			obj.setStatus( parser.getValueString() );

		} else if( "answer_count".equals(keyName) ) {
			JsonPullParser.State eventType = parser.getEventType();
			// Same narrowing as id: a count above Integer.MAX_VALUE wraps to a negative or smaller
			// int.
			obj.setAnswerCount( (int)parser.getValueLong() );

		} else if( "images".equals(keyName) ) {
			// ImagesGen reads the whole images array from the shared parser and leaves it
			// positioned after that value.
			obj.setImages( ImagesGen.getList(parser, onJsonObjectAddListener) );

		} else if( "created_at".equals(keyName) ) {
			JsonPullParser.State eventType = parser.getEventType();
			obj.setCreatedAt( parser.getValueString() );

		} else if( "country_key".equals(keyName) ) {
			JsonPullParser.State eventType = parser.getEventType();
			obj.setCountryKey( parser.getValueString() );

		} else if( "country_name".equals(keyName) ) {
			JsonPullParser.State eventType = parser.getEventType();
			obj.setCountryName( parser.getValueString() );

		} else if( "language_key".equals(keyName) ) {
			JsonPullParser.State eventType = parser.getEventType();
			obj.setLanguageKey( parser.getValueString() );

		} else if( "language_name".equals(keyName) ) {
			JsonPullParser.State eventType = parser.getEventType();
			obj.setLanguageName( parser.getValueString() );

		} else if( "grade_number".equals(keyName) ) {
			JsonPullParser.State eventType = parser.getEventType();
			obj.setGradeNumber( parser.getValueString() );

		} else if( "grade_name".equals(keyName) ) {
			JsonPullParser.State eventType = parser.getEventType();
			obj.setGradeName( parser.getValueString() );

		} else if( "subject_name".equals(keyName) ) {
			JsonPullParser.State eventType = parser.getEventType();
			obj.setSubjectName( parser.getValueString() );

		} else if( "countries_count".equals(keyName) ) {
			JsonPullParser.State eventType = parser.getEventType();
			obj.setCountriesCount( (int)parser.getValueLong() );

		} else if( "languages_count".equals(keyName) ) {
			JsonPullParser.State eventType = parser.getEventType();
			obj.setLanguagesCount( (int)parser.getValueLong() );

		} else if( "subject".equals(keyName) ) {
			Subject tmp = SubjectGen.get(parser, onJsonObjectAddListener);
			obj.setSubject( tmp );

		} else if( "grade".equals(keyName) ) {
			QaGrade tmp = QaGradeGen.get(parser, onJsonObjectAddListener);
			obj.setGrade( tmp );

		} else if( "likes_count".equals(keyName) ) {
			JsonPullParser.State eventType = parser.getEventType();
			obj.setLikesCount( (int)parser.getValueLong() );

		} else if( "like".equals(keyName) ) {
			JsonPullParser.State eventType = parser.getEventType();
			// getValueBoolean reads the value as a JSON boolean, since like is a true/false flag.
			obj.setLike( parser.getValueBoolean() );

		} else if( "tags".equals(keyName) ) {
			obj.setTags( JsonParseUtil.parserStringList(parser) );

		} else {
			// Unknown key: the parser is left on the key so the caller can discard the value.
			return false;
		}
		return true;
	}

	// encode

	public static void encodeList(OutputStream out, List<? extends Question> list) throws IOException {
	    // The writer wraps out in the parser's default charset and is never closed, so out stays
	    // open for the caller. Bytes reach out through the flush that the list encoders perform.
	    OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
	    encodeListNullToBlank(writer, list);
	}

	public static void encodeList(Writer w, List<? extends Question> list) throws IOException {
	    encodeListNullToBlank(w, list);
	}

	/**
	 * A null list is written as [], so here null and empty lists produce the same text, while
	 * encodeListNullToNull keeps them apart.
	 */
	public static void encodeListNullToBlank(Writer w, List<? extends Question> list) throws IOException {
	    if(list == null) {
	        w.write("[]");
	        w.flush();
	    } else {
	        encodeListNullToNull(w, list);
	    }
	}

	/**
	 * Elements are written in list order, and a null element is written as null through
	 * encodeNullToNull.
	 */
	public static void encodeListNullToNull(Writer w, List<? extends Question> list) throws IOException {
	    if(list == null) {
	        w.write("null");
	        w.flush();
	    } else {
	        JsonUtil.startArray(w);

	        int size = list.size();
	        for(int i=0 ; i<size ; i++) {
	            Question obj = list.get(i);
	            encodeNullToNull(w, obj);
	            // A separator goes only between elements: with size 3, it is added after i=0 and
	            // i=1 but not after i=2.
	            if(i+1 < size) {
	                JsonUtil.addSeparator(w);
	            }
	        }

	        JsonUtil.endArray(w);
	        w.flush();
	    }
	}

    public static void encode(OutputStream out, Question obj) throws IOException {
        // Same wrapping as encodeList: the writer is left open, and the flush inside the encoders
        // pushes the text into out.
        OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
        encodeNullToBlank(writer, obj);
    }

    public static void encode(Writer w, Question obj) throws IOException {
        encodeNullToBlank(w, obj);
    }

    /**
     * A null Question is written as {}, an object with no fields, whereas encodeNullToNull writes
     * null.
     */
    public static void encodeNullToBlank(Writer w, Question obj) throws IOException {
        if(obj == null) {
            w.write("{}");
            w.flush();
        } else {
            encodeNullToNull(w, obj);
        }
    }

    /**
     * The null branch writes without flushing, while the object branch flushes after the closing
     * brace. When called from encodeListNullToNull, the list's final flush covers both cases.
     */
    public static void encodeNullToNull(Writer w, Question obj) throws IOException {
        if(obj == null) {
            w.write("null");
        } else {
            JsonUtil.startHash(w);

            boolean useAddSeparator = encodeValue(w, obj);

            JsonUtil.endHash(w);
            w.flush();
        }
    }

    /**
     * Writes every field, null ones included, as key/value pairs in a fixed order using the same
     * key names parseValue reads. A separator goes before each pair except the first, and true is
     * returned. A new field needs both a block here and a branch in parseValue, or it will not
     * survive a round trip.
     */
    public static boolean encodeValue(Writer w, Question obj) throws IOException {
        boolean useAddSeparator = false;

        JsonUtil.putKey(w, "id");
        JsonUtil.put(w, obj.getId());
        useAddSeparator = true;

        if( useAddSeparator ) {
            JsonUtil.addSeparator(w);
        }
        JsonUtil.putKey(w, "content");
        JsonUtil.put(w, obj.getContent());
        useAddSeparator = true;

        if( useAddSeparator ) {
            JsonUtil.addSeparator(w);
        }
        JsonUtil.putKey(w, "user");
        UserGen.encodeNullToNull(w, obj.getUser());
        useAddSeparator = true;

        if( useAddSeparator ) {
            JsonUtil.addSeparator(w);
        }
        JsonUtil.putKey(w, "status");
        JsonUtil.put(w, obj.getStatus());
        useAddSeparator = true;

        if( useAddSeparator ) {
            JsonUtil.addSeparator(w);
        }
        JsonUtil.putKey(w, "answer_count");
        JsonUtil.put(w, obj.getAnswerCount());
        useAddSeparator = true;

        if( useAddSeparator ) {
            JsonUtil.addSeparator(w);
        }
        JsonUtil.putKey(w, "images");
        ImagesGen.encodeListNullToNull(w, obj.getImages());
        useAddSeparator = true;

        if( useAddSeparator ) {
            JsonUtil.addSeparator(w);
        }
        JsonUtil.putKey(w, "created_at");
        JsonUtil.put(w, obj.getCreatedAt());
        useAddSeparator = true;

        if( useAddSeparator ) {
            JsonUtil.addSeparator(w);
        }
        JsonUtil.putKey(w, "country_key");
        JsonUtil.put(w, obj.getCountryKey());
        useAddSeparator = true;

        if( useAddSeparator ) {
            JsonUtil.addSeparator(w);
        }
        JsonUtil.putKey(w, "country_name");
        JsonUtil.put(w, obj.getCountryName());
        useAddSeparator = true;

        if( useAddSeparator ) {
            JsonUtil.addSeparator(w);
        }
        JsonUtil.putKey(w, "language_key");
        JsonUtil.put(w, obj.getLanguageKey());
        useAddSeparator = true;

        if( useAddSeparator ) {
            JsonUtil.addSeparator(w);
        }
        JsonUtil.putKey(w, "language_name");
        JsonUtil.put(w, obj.getLanguageName());
        useAddSeparator = true;

        if( useAddSeparator ) {
            JsonUtil.addSeparator(w);
        }
        JsonUtil.putKey(w, "grade_number");
        JsonUtil.put(w, obj.getGradeNumber());
        useAddSeparator = true;

        if( useAddSeparator ) {
            JsonUtil.addSeparator(w);
        }
        JsonUtil.putKey(w, "grade_name");
        JsonUtil.put(w, obj.getGradeName());
        useAddSeparator = true;

        if( useAddSeparator ) {
            JsonUtil.addSeparator(w);
        }
        JsonUtil.putKey(w, "subject_name");
        JsonUtil.put(w, obj.getSubjectName());
        useAddSeparator = true;

        if( useAddSeparator ) {
            JsonUtil.addSeparator(w);
        }
        JsonUtil.putKey(w, "countries_count");
        JsonUtil.put(w, obj.getCountriesCount());
        useAddSeparator = true;

        if( useAddSeparator ) {
            JsonUtil.addSeparator(w);
        }
        JsonUtil.putKey(w, "languages_count");
        JsonUtil.put(w, obj.getLanguagesCount());
        useAddSeparator = true;

        if( useAddSeparator ) {
            JsonUtil.addSeparator(w);
        }
        JsonUtil.putKey(w, "subject");
        SubjectGen.encodeNullToNull(w, obj.getSubject());
        useAddSeparator = true;

        if( useAddSeparator ) {
            JsonUtil.addSeparator(w);
        }
        JsonUtil.putKey(w, "grade");
        QaGradeGen.encodeNullToNull(w, obj.getGrade());
        useAddSeparator = true;

        if( useAddSeparator ) {
            JsonUtil.addSeparator(w);
        }
        JsonUtil.putKey(w, "likes_count");
        JsonUtil.put(w, obj.getLikesCount());
        useAddSeparator = true;

        if( useAddSeparator ) {
            JsonUtil.addSeparator(w);
        }
        JsonUtil.putKey(w, "like");
        JsonUtil.put(w, obj.isLike());
        useAddSeparator = true;

        if( useAddSeparator ) {
            JsonUtil.addSeparator(w);
        }
        JsonUtil.putKey(w, "tags");
        JsonUtil.putStringList(w, obj.getTags());
        useAddSeparator = true;

        return useAddSeparator;
    }

}
