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
 * JSON parser and encoder for {@link SubCategory}.
 */
public class SubCategoryGen {

    ///////////////////////////////////////////
    // parser methods

    /**
     * Parse JSON text and get SubCategory list.
     *
     * @param json JSON text
     * @return SubCategory list, If the JSON text is "null" then the method same return null.
     * @throws java.io.IOException
     * @throws net.vvakame.util.jsonpullparser.JsonFormatException
     */
    public static List<SubCategory> getList(final String json) throws IOException, JsonFormatException {
        // Convenience overloads build a fresh parser from the text and delegate. The input must
        // have a JSON array or null at the top level.
        return getList(JsonPullParser.newParser(json), null);
    }

    /**
     * Parse JSON text and get SubCategory list.
     *
     * @param json JSON text
     * @param listener parse events listener.
     * @return SubCategory list, If the JSON text is "null" then the method same return null.
     * @throws java.io.IOException
     * @throws net.vvakame.util.jsonpullparser.JsonFormatException
     */
    public static List<SubCategory> getList(final String json,
            final OnJsonObjectAddListener listener) throws IOException,
            JsonFormatException {
        // The listener gets each element once it is parsed. For a top-level null it gets a single
        // null.
        JsonPullParser parser = JsonPullParser.newParser(json);
        return getList(parser, listener);
    }

    /**
     * Parse JSON text and get SubCategory list.
     *
     * @param json JSON stream
     * @return SubCategory list, If the JSON text is "null" then the method same return null.
     * @throws java.io.IOException
     * @throws net.vvakame.util.jsonpullparser.JsonFormatException
     */
    public static List<SubCategory> getList(final InputStream json)
            throws IOException, JsonFormatException {
        // The stream variant takes the same parser path as the String variant. The stream is not
        // closed here.
        return getList(JsonPullParser.newParser(json), null);
    }

    /**
     * Parse JSON text and get SubCategory list.
     *
     * @param json JSON stream
     * @param listener parse events listener.
     * @return SubCategory list, If the JSON text is "null" then the method same return null.
     * @throws java.io.IOException
     * @throws net.vvakame.util.jsonpullparser.JsonFormatException
     */
    public static List<SubCategory> getList(final InputStream json,
            final OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(json);
        return getList(parser, listener);
    }

    /**
     * Parse JSON text and get SubCategory list.<br />
     * Note: the first state of parser must be {@link net.vvakame.util.jsonpullparser.JsonPullParser.State#START_ARRAY}.
     *
     * @param parser Instance of {@link net.vvakame.util.jsonpullparser.JsonPullParser}
     * @return SubCategory list, If the JSON text is "null" then the method same return null.
     * @throws java.io.IOException
     * @throws net.vvakame.util.jsonpullparser.JsonFormatException
     */
    public static List<SubCategory> getList(final JsonPullParser parser)
            throws IOException, JsonFormatException {
        return getList(parser, null);
    }

    /**
     * Parse JSON text and get SubCategory list.
     * Note: the first state of parser must be {@link net.vvakame.util.jsonpullparser.JsonPullParser.State#START_ARRAY}.
     *
     * @param parser Instance of {@link net.vvakame.util.jsonpullparser.JsonPullParser}
     * @param listener parse events listener.
     * @return SubCategory list, If the JSON text is "null" then the method same return null.
     * @throws java.io.IOException
     * @throws net.vvakame.util.jsonpullparser.JsonFormatException
     */
    public static List<SubCategory> getList(final JsonPullParser parser,
            final OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        // This list is created before the null check, so a top-level null still returns null
        // rather than this empty list.
        List<SubCategory> list = new ArrayList<SubCategory>();

        // This consumes the first token. A top-level null returns null and notifies the listener
        // with null. An input of "[]" returns an empty list.
        State currentEvent = parser.getEventType();
        if ( currentEvent == State.VALUE_NULL ) {
            if ( listener != null ) {
                listener.onAdd((SubCategory)null);
            }
            return null;
        } else if ( currentEvent != State.START_ARRAY ) {
            // Anything other than '[' is rejected. A leading '{' gets a hint that the
            // single-object get() was probably meant.
            if ( currentEvent == State.START_HASH ) {
                throw new JsonFormatException("not started '['!, Do you want the json hash?");
            } else {
                throw new JsonFormatException("not started '['!");
            }
        }

        while ( true ) {
            // lookAhead only peeks, so get() still receives START_HASH or VALUE_NULL as its own
            // first event. Consuming the token here would make get() read a KEY and throw.
            State state = parser.lookAhead();
            if ( state == State.END_ARRAY ) {
                break;
            }

            // A null element comes back as null and is kept in the list. The listener fires once
            // per element, in array order.
            SubCategory tmp = get(parser, listener);
            list.add(tmp);
        }
        // This consumes the END_ARRAY that lookAhead only peeked at, leaving the parser just past
        // the array for any enclosing parse.
        parser.getEventType(); /* skip ARRAY_END */

        return list;
    }

    /**
     * Parse JSON text and get the SubCategory instance.<br />
     * If the json text is "null" value, same return null.
     *
     * @param json JSON text
     */
    public static SubCategory get(final String json) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(json), null);
    }

    /**
     * Parse JSON text and get the SubCategory instance.
     * If the json text is "null" value, same return null.
     *
     * @param json JSON text
     * @param listener parse events listener.
     */
    public static SubCategory get(final String json, final OnJsonObjectAddListener listener)
            throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(json);
        return get(parser, listener);
    }

    /**
     * Parse JSON text and get the SubCategory instance.<br />
     * If the json text is "null" value, same return null.
     *
     * @param json JSON stream
     */
    public static SubCategory get(final InputStream json) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(json), null);
    }

    /**
     * Parse JSON text and get the SubCategory instance.<br />
     * If the json text is "null" value, same return null.
     *
     * @param json JSON stream
     * @param listener parse events listener.
     */
    public static SubCategory get(final InputStream json,
            final OnJsonObjectAddListener listener) throws IOException, JsonFormatException {
        JsonPullParser parser = JsonPullParser.newParser(json);
        return get(parser, listener);
    }

    /**
     * Parse JSON text and get the SubCategory instance.<br />
     * Note: the first state of parser must be {@link net.vvakame.util.jsonpullparser.JsonPullParser.State#START_HASH}.
     *
     * @param parser Instance of {@link net.vvakame.util.jsonpullparser.JsonPullParser}
     */
    public static SubCategory get(final JsonPullParser parser) throws IOException, JsonFormatException {
        return get(parser, null);
    }

    /**
     * Parse JSON text and get the SubCategory instance.
     * Note: the first state of parser must be {@link net.vvakame.util.jsonpullparser.JsonPullParser.State#START_HASH}.
     *
     * @param parser Instance of {@link net.vvakame.util.jsonpullparser.JsonPullParser}
     * @param listener parse events listener.
     */
    public static SubCategory get(final JsonPullParser parser,
            final OnJsonObjectAddListener listener) throws IOException,
            IllegalStateException, JsonFormatException {
        SubCategory obj = new SubCategory();

        // A top-level null returns null and notifies the listener with null. Any other token but
        // '{' throws, with a hint when an array was given instead.
        State currentEvent = parser.getEventType();
        if ( currentEvent == State.VALUE_NULL ) {
            if ( listener != null ) {
                listener.onAdd((SubCategory)null);
            }
            return null;
        } else if ( currentEvent != State.START_HASH ) {
            if ( currentEvent == State.START_ARRAY ) {
                throw new JsonFormatException("not started '{'! Do you want the json array?");
            } else {
                throw new JsonFormatException("not started '{'!");
            }
        }

        while ( true ) {
            // Each pass must start on a KEY or the closing '}'. A value token here means the
            // previous key's value was left partly unread.
            currentEvent = parser.getEventType();
            if ( currentEvent == State.END_HASH ) {
                break;
            } else if ( currentEvent != State.KEY ) {
                throw new JsonFormatException("expect KEY. we got unexpected value. "
                        + currentEvent);
            }
            String key = parser.getValueString();

            if ( parseValue(parser, listener, key, obj) ) {
                continue;
            }

            // Keys that parseValue does not know are skipped together with their whole value,
            // nested content included, so extra fields are ignored.
            parser.discardValue();
        }

        // The listener sees the object only after its closing '}' is read, so every listed field
        // is set by then.
        if ( listener != null ) {
            listener.onAdd(obj);
        }
        return obj;
    }

    /**
     * Parse Entry without the key state, using key is argument..
     *
     * @param parser Instance of {@link net.vvakame.util.jsonpullparser.JsonPullParser}
     * @param listener parse events listener.
     * @param key key is argument.
     */
    public static boolean parseValue(final JsonPullParser parser,
            final OnJsonObjectAddListener listener, final String key,
            final SubCategory obj) throws IOException, JsonFormatException {
        // The parser must sit right after a KEY. Each branch consumes exactly one value:
        // getEventType moves onto it and the getter reads it. Returning false consumes nothing,
        // and the caller then discards the value. The key names must match the ones encodeValue
        // writes.
        if ( "id".equals(key) ) {
            parser.getEventType();
            // The number is read as a long and narrowed to int. Values outside the int range wrap,
            // so 2147483648 becomes -2147483648.
            obj.setId((int)parser.getValueLong());
        } else if ( "name".equals(key) ) {
            parser.getEventType();
            obj.setName(parser.getValueString());
        } else if ( "thumb_url".equals(key) ) {
            parser.getEventType();
            // The key uses the underscore form thumb_url, while the accessor is ThumbUrl. The same
            // mapping holds for articles_count.
            obj.setThumbUrl(parser.getValueString());
        } else if ( "articles_count".equals(key) ) {
            parser.getEventType();
            // This uses the same long-to-int narrowing as id, so a count above 2147483647 wraps to
            // a negative number.
            obj.setArticlesCount((int)parser.getValueLong());
        } else {
            return false;
        }

        return true;
    }

    ///////////////////////////////////////////
    // encoder methods

    /**
     * Convert a SubCategory list to JSON text.
     *
     * @param out output stream.
     * @param list SubCategory list.
     */
    public static void encodeList(final OutputStream out,
            final List<? extends SubCategory> list) throws IOException {
        // The stream is wrapped but never closed. The flush in the callees is what moves the
        // buffered characters into out.
        Writer writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
        encodeListNullToBlank(writer, list);
    }

    /**
     * Convert a SubCategory list to JSON text.<br />
     * NOTE: Caller must close the argument stream.
     *
     * @param writer output writer.
     * @param list SubCategory list.
     */
    public static void encodeList(final Writer writer,
            final List<? extends SubCategory> list) throws IOException {
        encodeListNullToBlank(writer, list);
    }

    /**
     * A null list is written as "[]", not "null", so reading it back gives an empty list. Null
     * elements inside are still written as null.
     */
    public static void encodeListNullToBlank(final Writer writer,
            final List<? extends SubCategory> list) throws IOException {
        if ( list == null ) {
            writer.write("[]");
            writer.flush();
        } else {
            encodeListNullToNull(writer, list);
        }
    }

    /**
     * Convert a SubCategory list to JSON text.
     *
     * @param writer output writer.
     * @param list SubCategory list.
     */
    public static void encodeListNullToNull(final Writer writer,
            final List<? extends SubCategory> list) throws IOException {
        // A null list gives the literal null, which getList reads back as null.
        if ( list == null ) {
            writer.write("null");
            writer.flush();
        } else {
            JsonUtil.startArray(writer);
            // A separator follows every element except the last; for size 3, only after the 1st
            // and 2nd. An empty list writes just the brackets.
            int i = 0, size = list.size();
            for ( SubCategory obj : list ) {
                // Elements use the null-to-null form, so [a, null] is written as [{...},null].
                encodeNullToNull(writer, obj);
                i++;

                if ( i < size ) {
                    JsonUtil.addSeparator(writer);
                }
            }
            JsonUtil.endArray(writer);
            writer.flush();
        }
    }

    /**
     * Convert a SubCategory instance to JSON text.
     *
     * @param out output stream.
     * @param obj SubCategory instance.
     */
    public static void encode(final OutputStream out, final SubCategory obj) throws IOException {
        // The same wrapping as encodeList: out stays open, and the callee flushes.
        Writer writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);
        encodeNullToBlank(writer, obj);
    }

    /**
     * Convert a SubCategory instance to JSON text.
     *
     * @param writer output writer.
     * @param obj SubCategory instance.
     */
    public static void encode(final Writer writer, final SubCategory obj) throws IOException {
        encodeNullToBlank(writer, obj);
    }

    /**
     * A null object becomes "{}". That parses back to a SubCategory with default field values, not
     * to null.
     */
    public static void encodeNullToBlank(final Writer writer, final SubCategory obj) throws IOException {
        if ( obj == null ) {
            writer.write("{}");
            writer.flush();
        } else {
            encodeNullToNull(writer, obj);
        }
    }

    /**
     * Convert a SubCategory instance to JSON text.
     *
     * @param writer output writer.
     * @param obj SubCategory instance.
     */
    public static void encodeNullToNull(final Writer writer,
            final SubCategory obj) throws IOException {
        if ( obj == null ) {
            // This branch is reached for null list elements or direct calls. It does not flush;
            // the list encoder flushes once at the end.
            writer.write("null");
        } else {
            JsonUtil.startHash(writer);

            encodeValue(writer, obj);

            JsonUtil.endHash(writer);
            writer.flush();
        }
    }

    /**
     * Convert a SubCategory's value instance to JSON text. (without bracket.)
     *
     * @param writer output writer.
     * @param obj SubCategory instance.
     */
    public static boolean encodeValue(final Writer writer,
            final SubCategory obj) throws IOException {
        // Fields are written in a fixed order, with a separator before each one but the first, so
        // there is no leading or trailing comma. The method always returns true. id and
        // articles_count go out as plain JSON numbers.
        JsonUtil.putKey(writer, "id");
        JsonUtil.put(writer, obj.getId());

        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "name");
        JsonUtil.put(writer, obj.getName());

        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "thumb_url");
        JsonUtil.put(writer, obj.getThumbUrl());

        JsonUtil.addSeparator(writer);
        JsonUtil.putKey(writer, "articles_count");
        JsonUtil.put(writer, obj.getArticlesCount());
        return true;
    }
}
