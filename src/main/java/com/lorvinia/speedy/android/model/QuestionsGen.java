/*
 * Converts between JSON text and Questions objects, each holding settings, a list of Question and
 * a list of QA banners. Reading has the same shape as QuestionGen: String and InputStream entry
 * points build a parser, and get walks one object key by key. parseValue passes each known key to
 * the matching Gen class on the shared parser, and unknown keys are skipped. Encoding writes the
 * three fields in a fixed order, using QuestionGen's list encoder for the questions.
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
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

/**
 * All members are static, and the only state is the parser or writer passed into each call.
 */
public class QuestionsGen {

	public static List<Questions> getList(String json) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return getList(parser);
	}

	public static List<Questions> getList(String json, OnJsonObjectAddListener onJsonObjectAddListener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return getList(parser, onJsonObjectAddListener);
	}

	public static List<Questions> getList(InputStream json) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return getList(parser);
	}

	public static List<Questions> getList(InputStream json, OnJsonObjectAddListener onJsonObjectAddListener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return getList(parser, onJsonObjectAddListener);
	}

	public static List<Questions> getList(JsonPullParser parser) throws IOException, JsonFormatException {
		return getList(parser, null);
	}

	/**
	 * A JSON null returns null after onAdd(null), [] returns an empty list, and a '{' or any other
	 * start token throws JsonFormatException.
	 */
	public static List<Questions> getList(JsonPullParser parser, OnJsonObjectAddListener onJsonObjectAddListener) throws IOException, JsonFormatException {
		List<Questions> list = new ArrayList<Questions>();
		JsonPullParser.State eventType = parser.getEventType();
		if( eventType == JsonPullParser.State.VALUE_NULL ) {
			// null
			if( onJsonObjectAddListener != null ) {
				onJsonObjectAddListener.onAdd(null);
			}
			list = null;
		} else if( eventType == JsonPullParser.State.START_ARRAY ) {
			// list
			while( parser.lookAhead() != JsonPullParser.State.END_ARRAY ) {
				// Each element is read by get below and must be an object or null; a null element
				// is added to the list as null.
				Questions tmp = QuestionsGen.get(parser, onJsonObjectAddListener);
				list.add( tmp );
			}
			// This consumes the ']' that lookAhead only peeked at, so the parser ends just past
			// the array.
			eventType = parser.getEventType(); // ']' if(end)
		} else if( eventType == JsonPullParser.State.START_HASH ) {
			throw new JsonFormatException( "not started '['!, Do you want the json hash?" );
		} else {
			throw new JsonFormatException( "not started '['!" );
	    }
		return list;
	}

	public static Questions get(String json) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return get(parser);
	}

	public static Questions get(String json, OnJsonObjectAddListener onJsonObjectAddListener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return get(parser, onJsonObjectAddListener);
	}

	public static Questions get(InputStream json) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return get(parser);
	}

	public static Questions get(InputStream json, OnJsonObjectAddListener onJsonObjectAddListener) throws IOException, JsonFormatException {
		JsonPullParser parser = JsonPullParser.newParser(json);
		return get(parser, onJsonObjectAddListener);
	}

	public static Questions get(JsonPullParser parser) throws IOException, JsonFormatException {
		return get(parser, null);
	}

	public static Questions get(JsonPullParser parser, OnJsonObjectAddListener onJsonObjectAddListener) throws IOException, IllegalStateException, JsonFormatException {
		Questions obj = new Questions();

		// This consumes the opening token: '{' continues, null returns null, and anything else
		// throws.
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

		// The loop needs each value to be fully consumed before the next pass, which must see a
		// KEY or '}'.
		for(; (eventType=parser.getEventType()) != JsonPullParser.State.END_HASH ;) {
			// key:value tuple or end with '}'
			if( eventType != JsonPullParser.State.KEY ) {
				throw new JsonFormatException("expect KEY. we got unexpected value. " + eventType);
			}

			String keyName = parser.getValueString();

			// An unknown key has its value skipped, so extra keys in the input are dropped without
			// error.
			if( !parseValue(parser, onJsonObjectAddListener, keyName, obj) ) {
				// ignore unknown key
				parser.discardValue();
			}
	    }
		// Any callbacks from the nested settings, questions and banners come before this one for
		// the enclosing Questions.
		if( onJsonObjectAddListener != null ) {
			onJsonObjectAddListener.onAdd(obj);
		}
		return obj;
	}

	/**
	 * Only the three keys below are recognized. A repeated key is parsed again and its last value
	 * wins, and false tells the caller to discard the value.
	 */
	public static boolean parseValue(
			JsonPullParser parser, OnJsonObjectAddListener onJsonObjectAddListener,
			String keyName, Questions obj)
					throws IOException, JsonFormatException {

   		if( "settings".equals(keyName) ) {
   			Settings tmp = SettingsGen.get(parser, onJsonObjectAddListener);
			obj.setSettings( tmp );

   		} else if( "questions".equals(keyName) ) {
			// QuestionGen.getList consumes the whole array, including its ']', so the loop in get
			// next sees the following key or '}'. A JSON null here stores a null list, and a
			// non-array value throws.
			obj.setQuestions( QuestionGen.getList(parser, onJsonObjectAddListener) );

   		} else if( "qa_banners".equals(keyName) ) {
			obj.setQaBanners( QaBannerGen.getList(parser, onJsonObjectAddListener) );

		} else {
			return false;
		}
		return true;
	}

	// encode

	public static void encodeList(OutputStream out, List<? extends Questions> list) throws IOException {
	    // The writer is not closed, so out stays open, and the list encoders flush it.
	    OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
	    encodeListNullToBlank(writer, list);
	}

	public static void encodeList(Writer w, List<? extends Questions> list) throws IOException {
	    encodeListNullToBlank(w, list);
	}

	/**
	 * Null and empty lists both produce [] on this path.
	 */
	public static void encodeListNullToBlank(Writer w, List<? extends Questions> list) throws IOException {
	    if(list == null) {
	        w.write("[]");
	        w.flush();
	    } else {
	        encodeListNullToNull(w, list);
	    }
	}

	public static void encodeListNullToNull(Writer w, List<? extends Questions> list) throws IOException {
	    if(list == null) {
	        w.write("null");
	        w.flush();
	    } else {
	        JsonUtil.startArray(w);

	        int size = list.size();
	        for(int i=0 ; i<size ; i++) {
	            Questions obj = list.get(i);
	            encodeNullToNull(w, obj);
	            if(i+1 < size) {
	                JsonUtil.addSeparator(w);
	            }
	        }

	        JsonUtil.endArray(w);
	        w.flush();
	    }
	}

    public static void encode(OutputStream out, Questions obj) throws IOException {
        OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
        encodeNullToBlank(writer, obj);
    }

    public static void encode(Writer w, Questions obj) throws IOException {
        encodeNullToBlank(w, obj);
    }

    /**
     * A null Questions is written as {}, while a non-null one goes through encodeNullToNull.
     */
    public static void encodeNullToBlank(Writer w, Questions obj) throws IOException {
        if(obj == null) {
            w.write("{}");
            w.flush();
        } else {
            encodeNullToNull(w, obj);
        }
    }

    public static void encodeNullToNull(Writer w, Questions obj) throws IOException {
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
     * Writes settings, questions and qa_banners in that order, with a separator before each pair
     * except the first, and returns true.
     */
    public static boolean encodeValue(Writer w, Questions obj) throws IOException {
        boolean useAddSeparator = false;

        JsonUtil.putKey(w, "settings");
        SettingsGen.encodeNullToNull(w, obj.getSettings());
        useAddSeparator = true;

        if( useAddSeparator ) {
            JsonUtil.addSeparator(w);
        }
        JsonUtil.putKey(w, "questions");
        // A null questions list is written as null rather than [], so a null read by parseValue
        // keeps that form when written back out.
        QuestionGen.encodeListNullToNull(w, obj.getQuestions());
        useAddSeparator = true;

        if( useAddSeparator ) {
            JsonUtil.addSeparator(w);
        }
        JsonUtil.putKey(w, "qa_banners");
        QaBannerGen.encodeListNullToNull(w, obj.getQaBanners());
        useAddSeparator = true;

        return useAddSeparator;
    }

}
