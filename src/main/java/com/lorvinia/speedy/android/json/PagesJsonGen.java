/*
 * Turns JSON into PagesJson objects and back, using the JsonPullParser library. Each String and
 * InputStream overload builds a parser and funnels into the parser-taking getList or get; get
 * reads '{', loops over KEY events and hands each one to parseValue, which consumes that key's
 * value or returns false so get discards it. The resources key recurses into PageJsonGen.getList
 * with the same listener, so a listener hears about each PageJson before the PagesJson that holds
 * it. Encoding runs encode or encodeList, then the NullToBlank and NullToNull variants, then
 * encodeValue, writing every key in a fixed order and flushing the writer.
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
import net.vvakame.util.jsonpullparser.util.JsonHash;
import net.vvakame.util.jsonpullparser.util.JsonParseUtil;
import net.vvakame.util.jsonpullparser.util.JsonUtil;
import net.vvakame.util.jsonpullparser.util.OnJsonObjectAddListener;

public class PagesJsonGen {

    /**
     * Parses a top-level JSON array of page-list objects; a literal null yields null, while []
     * yields an empty list.
     */
    public static List<PagesJson> getList(String jsonStr) throws IOException, JsonFormatException {
        return getList(JsonPullParser.newParser(jsonStr), null);
    }

    /**
     * @param jsonStr JSON
     * @param listener   個々の要素を作っては渡し、作っては渡しするそんな輩。
     * @return listener を使う場合は無視してよくってよ。
     * @throws IOException
     * @throws JsonFormatException
     */
    public static List<PagesJson> getList(String jsonStr, OnJsonObjectAddListener listener)
        throws IOException, JsonFormatException {
        // The new parser starts before the first token, so the getList below sees '[' or null as
        // its first event.
        JsonPullParser pullParser = net.vvakame.util.jsonpullparser.JsonPullParser.newParser(jsonStr);
        return getList(pullParser, listener);
    }

    /**
     * @param inputStream JSONを読み込むストリーム
     * @return
     * @throws IOException
     * @throws JsonFormatException
     */
    public static List<PagesJson> getList(InputStream inputStream) throws IOException, JsonFormatException {
        // Same as the String form, but reads from the stream.
        return getList(JsonPullParser.newParser(inputStream), null);
    }

    /**
     * @param inputStream JSONを読み込むストリーム
     * @param listener   個々の要素を作っては渡し、作っては渡しするそんな輩。
     * @return listener を使う場合は無視してよくってよ。
     * @throws IOException
     * @throws JsonFormatException
     */
    public static List<PagesJson> getList(InputStream inputStream, OnJsonObjectAddListener listener)
        throws IOException, JsonFormatException {
        // Stream variant of the listener form; the listener receives objects as they are
        // completed.
        JsonPullParser pullParser = net.vvakame.util.jsonpullparser.JsonPullParser.newParser(inputStream);
        return getList(pullParser, listener);
    }

    public static List<PagesJson> getList(JsonPullParser parser) throws IOException, JsonFormatException {
        return getList(parser, null);
    }

    /**
     * @param parser   JSON
     * @param listener   個々の要素を作っては渡し、作っては渡しするそんな輩。
     * @return listener を使う場合は無視してよくってよ。
     * @throws IOException
     * @throws JsonFormatException
     */
    public static List<PagesJson> getList(JsonPullParser parser, OnJsonObjectAddListener listener)
        throws IOException, JsonFormatException {

        // Allocated before the state check and replaced by null for JSON null, so callers can tell
        // null apart from [].
        List<PagesJson> list = new ArrayList<PagesJson>();
        // getEventType consumes the event, so the parser must sit just before the array; from
        // parseValue, the KEY has just been consumed.
        State state = parser.getEventType();
        if (state == State.VALUE_NULL) {
            if (listener != null) {
                // For a JSON null the listener gets onAdd(null) once, matching how get reports a
                // null object.
                listener.onAdd(null);
            }
            list = null;
        } else if (state != State.START_ARRAY) {
            if (state == State.START_HASH) {
                // A '{' here most likely means a single object was passed to the list parser, so
                // the message hints at get.
                throw new JsonFormatException("not started '['!, Do you want the json hash?");
            } else {
                throw new JsonFormatException("not started '['!");
            }
        } else {
            // lookAhead peeks without consuming, which leaves '{' or null for get to consume; for
            // [{...},null] the list gets a PagesJson and then a null entry.
            while (parser.lookAhead() != State.END_ARRAY) {
                // iterate parsed elements

                PagesJson tmp = get(parser, listener);
                list.add(tmp);
            }

            // skip ']'
            parser.getEventType();
        }

        // Null only for JSON null input; any other unexpected start has already thrown.
        return list;
    }

    /**
     * The parameter named String shadows the type name inside this method; it holds the JSON text
     * of a single object.
     */
    public static PagesJson get(String String) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(String), null);
    }

    /**
     * @param String JSON
     * @param listener   個々の要素を作っては渡し、作っては渡しするそんな輩。
     * @return listener を使う場合は無視してよくってよ。
     * @throws IOException
     * @throws JsonFormatException
     */
    public static PagesJson get(String String, OnJsonObjectAddListener listener)
        throws IOException, JsonFormatException {
        // Fresh parser, so get sees '{' or null as the first event.
        JsonPullParser pullParser = net.vvakame.util.jsonpullparser.JsonPullParser.newParser(String);
        return get(pullParser, listener);
    }

    /**
     * @param inputStream JSONを読み込むストリーム
     * @return
     * @throws IOException
     * @throws JsonFormatException
     */
    public static PagesJson get(InputStream inputStream) throws IOException, JsonFormatException {
        return get(JsonPullParser.newParser(inputStream), null);
    }

    /**
     * @param inputStream JSONを読み込むストリーム
     * @param listener   個々の要素を作っては渡し、作っては渡しするそんな輩。
     * @return listener を使う場合は無視してよくってよ。
     * @throws IOException
     * @throws JsonFormatException
     */
    public static PagesJson get(InputStream inputStream, OnJsonObjectAddListener listener)
        throws IOException, JsonFormatException {
        JsonPullParser pullParser = net.vvakame.util.jsonpullparser.JsonPullParser.newParser(inputStream);
        return get(pullParser, listener);
    }

    public static PagesJson get(JsonPullParser parser) throws IOException, JsonFormatException {
        return get(parser, null);
    }

    /**
     * @param parser   JSON
     * @param listener   個々の要素を作っては渡し、作っては渡しするそんな輩。
     * @return listener を使う場合は無視してよくってよ。
     * @throws IOException
     * @throws JsonFormatException
     */
    public static PagesJson get(JsonPullParser parser, OnJsonObjectAddListener listener)
        throws IOException, IllegalStateException, JsonFormatException {

        // Created before the state check and dropped for JSON null, so the method returns null in
        // that case.
        PagesJson target = new PagesJson();

        // The first event must be START_HASH or VALUE_NULL; anything else throws below.
        State state = parser.getEventType();
        if (state == State.VALUE_NULL) {
            if (listener != null) {
                listener.onAdd(null);
            }
            target = null;
        } else if (state != State.START_HASH) {
            if (state == State.START_ARRAY) {
                throw new JsonFormatException("not started '{'! Do you want the json array?");
            } else {
                throw new JsonFormatException("not started '{'!");
            }
        } else {
            // Each pass consumes one KEY and its value; reading END_HASH consumes the closing '}',
            // so no separate skip is needed.
            for (;;) {
                state = parser.getEventType();
                if (state == State.END_HASH) {
                    break;
                } else if (state != State.KEY) {
                    // A value without a key, or any other event where a key should be, aborts the
                    // parse with that event named.
                    throw new JsonFormatException("expect KEY. we got unexpected value. " + state);
                }

                // Reads the name from the KEY event just consumed; the value is still unread.
                String key = parser.getValueString();

                if (!parseValue(parser, listener, key, target)) {
                    // Skips a whole unknown value, scalar, array or hash, so the next event is
                    // again KEY or END_HASH; {"foo":[1,2],"message":"x"} keeps only message.
                    parser.discardValue();
                }
            }
            // state == State.END_HASH
            // skip '}'

            if (listener != null) {
                // Called after all fields are set, and after any nested resources have already
                // been passed to the same listener.
                listener.onAdd(target);
            }
        }

        return target;
    }

    /**
     * 実際の値を解析する
     *
     * @param parser
     * @param listener
     * @param key
     * @param target
     * @return
     * @throws IOException
     * @throws JsonFormatException
     */
    public static boolean parseValue(
        JsonPullParser parser, OnJsonObjectAddListener listener, String key, PagesJson target)
        throws IOException, JsonFormatException {

        // Each branch must consume exactly one value's events, here the string event read by
        // getValueString; true means handled, and false makes get discard the value.
        if ("error_code".equals(key)) {
            parser.getEventType();
            target.setErrorCode(parser.getValueString());

        } else if ("message".equals(key)) {
            parser.getEventType();
            target.setMessage(parser.getValueString());

        } else if ("resources".equals(key)) {
            // PageJsonGen.getList consumes the whole array, its '[' included; a JSON null here
            // stores null and calls the listener with null.
            target.setResources(PageJsonGen.getList(parser, listener));

        } else if ("waiting_content_file_names".equals(key)) {
            // The library helper consumes a JSON string array and returns it as a List<String>.
            target.setWaitingContentFileNames(JsonParseUtil.parserStringList(parser));

        } else if ("completed_content_file_names".equals(key)) {
            target.setCompletedContentFileNames(JsonParseUtil.parserStringList(parser));

        } else if ("is_author".equals(key)) {
            // Stored as a Boolean; sendTrackingDataToMixpanel later unboxes this value and
            // is_public.
            target.setAuthorFlg(JsonParseUtil.parserBoolean(parser));

        } else if ("is_group_access".equals(key)) {
            target.setGroupAccessFlg(JsonParseUtil.parserBoolean(parser));

        } else if ("is_public".equals(key)) {
            target.setPublicFlg(JsonParseUtil.parserBoolean(parser));

        } else if ("have_edit_permission".equals(key)) {
            target.setEditPermission(JsonParseUtil.parserBoolean(parser));

        } else if ("new_message_count".equals(key)) {
            // new_message_count is stored as an Integer through the library's integer helper.
            target.setNewMessageCount(JsonParseUtil.parserInteger(parser));

        } else if ("like".equals(key)) {
            target.setContentLike(JsonParseUtil.parserBoolean(parser));

        } else if ("content_info".equals(key)) {
            // content_info is read as a generic JsonHash, with no typed model, so any nested
            // structure is kept as it came.
            target.setContentInfo(JsonHash.fromParser(parser));

        } else {
            // Unknown key: leaves the value unread so the caller can discard it.
            return false;
        }
        return true;
    }

    /**
     * {@link List}をJSON配列として出力する。<br />
     * <br />
     * 書き込んだ場合は即フラッシュする。<br />
     * <br />
     * {@code out}は{@link JsonPullParser#DEFAULT_CHARSET}で書き出す
     *
     * @see PagesJsonGen#encodeListNullToBlank(Writer, List)
     * @param out
     * @param list
     * @throws IOException
     */
    public static void encodeList(OutputStream out, List<? extends PagesJson> list) throws IOException {
        // Wraps the stream in the library's default charset; the writer is flushed but not closed,
        // so out stays open.
        OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);

        encodeListNullToBlank(writer, list);
    }

    /**
     * {@link List}をJSON配列として出力する。<br />
     * <br />
     * 書き込んだ場合は即フラッシュする。<br />
     * {@code list}が{@code null}の場合は{@code []}文字列を書き出す <br />
     *
     * @see PagesJsonGen#encodeListNullToBlank(Writer, List)
     * @param writer
     * @param list
     * @throws IOException
     */
    public static void encodeList(Writer writer, List<? extends PagesJson> list) throws IOException {
        // The Writer form shares the null-to-[] behaviour.
        encodeListNullToBlank(writer, list);
    }

    /**
     * {@link List}をJSON配列として出力する。<br />
     * <br />
     * 書き込んだ場合は即フラッシュする。<br />
     * {@code list}がnullの場合は{@code []}文字列を書き出す <br />
     *
     * @see PagesJsonGen#encodeListNullToNull(Writer, List)
     * @param writer
     * @param list
     * @throws IOException
     */
    public static void encodeListNullToBlank(Writer writer, List<? extends PagesJson> list) throws IOException {
        // A null list becomes "[]" here, whereas encodeListNullToNull writes "null".
        if (list == null) {
            writer.write("[]");
            writer.flush();
        } else {
            encodeListNullToNull(writer, list);
        }
    }

    /**
     * {@link List}をJSON配列として出力する。<br />
     * <br />
     * 書き込んだ場合は即フラッシュする。<br />
     * {@code list}がnullの場合は{@code null}文字列を書き出す。<br />
     *
     * @see PagesJsonGen#encodeListNullToBlank(Writer, List)
     * @param writer
     * @param list
     * @throws IOException
     */
    public static void encodeListNullToNull(Writer writer, List<? extends PagesJson> list) throws IOException {
        if (list == null) {
            writer.write("null");
            writer.flush();
        } else {
            // Separators go only between items: for 3 items, commas follow i=0 and i=1 but not
            // i=2, giving [a,b,c].
            JsonUtil.startArray(writer);

            // Size is read once, so the list must not change while it is encoded.
            int count = list.size();
            for (int i = 0; i < count; i++) {
                // one value
                encodeNullToNull(writer, list.get(i));
                if (i + 1 < count) {
                    JsonUtil.addSeparator(writer);
                }
            }

            JsonUtil.endArray(writer);
            // Flushed only after the closing ']', so the whole array is pushed out at once.
            writer.flush();
        }
    }

    /**
     * {@link PagesJson}のJSONを出力する。<br />
     * <br />
     * 書き込んだ場合は即フラッシュする。<br />
     * <br />
     * {@code out}は{@link JsonPullParser#DEFAULT_CHARSET}で書き出す
     *
     * @see PagesJsonGen#encodeNullToBlank(Writer, PagesJson)
     * @param out
     * @param obj
     * @throws IOException
     */
    public static void encode(OutputStream out, PagesJson obj) throws IOException {
        // Same charset and no-close rule as the list form; a null obj becomes {}.
        OutputStreamWriter writer = new OutputStreamWriter(out, JsonPullParser.DEFAULT_CHARSET);

        encodeNullToBlank(writer, obj);
    }

    /**
     * {@link PagesJson}のJSONを出力する。<br />
     * <br />
     * 書き込んだ場合は即フラッシュする。<br />
     * {@code obj}が{@code null}の場合は{@code {}}文字列を書き出す <br />
     *
     * @see PagesJsonGen#encodeNullToBlank(Writer, PagesJson)
     * @param writer
     * @param obj
     * @throws IOException
     */
    public static void encode(Writer writer, PagesJson obj) throws IOException {
        // The Writer form shares the null-to-{} behaviour.
        encodeNullToBlank(writer, obj);
    }

    /**
     * {@link PagesJson}のJSONを出力する。<br />
     * <br />
     * 書き込んだ場合は即フラッシュする。<br />
     * {@code obj}が{@code null}の場合は{@code {}}文字列を書き出す <br />
     *
     * @see PagesJsonGen#encodeNullToNull(Writer, PagesJson)
     * @param writer
     * @param obj
     * @throws IOException
     */
    public static void encodeNullToBlank(Writer writer, PagesJson obj) throws IOException {
        // A null object becomes "{}"; encodeNullToNull writes "null" instead.
        if (obj == null) {
            writer.write("{}");
            writer.flush();
        } else {
            encodeNullToNull(writer, obj);
        }
    }

    /**
     * {@link PagesJson}のJSONを出力する。<br ><br />
     *
     * 書き込んだ場合は即フラッシュする。<br />
     * {@code obj}が{@code null}の場合は{@code null}文字列を書き出す。<br />
     *
     * @see PagesJsonGen#encodeNullToBlank(Writer, PagesJson)
     * @param writer
     * @param obj
     * @throws IOException
     */
    public static void encodeNullToNull(Writer writer, PagesJson obj) throws IOException {
        // Null becomes the literal null, which is how a null entry inside a list is written.
        if (obj == null) {
            writer.write("null");
        } else {
            // encodeValue writes only the key/value pairs, so the braces are added around it here.
            JsonUtil.startHash(writer);

            encodeValue(writer, obj);

            JsonUtil.endHash(writer);
            writer.flush();
        }
    }

    /**
     * Writes all twelve keys in the same names parseValue reads, so the output parses back through
     * get; the return value is always true.
     */
    public static boolean encodeValue(Writer writer, PagesJson obj) throws IOException {
        JsonUtil.putKey(writer, "error_code");
        JsonUtil.put(writer, obj.getErrorCode());

        JsonUtil.addSeparator(writer);

        JsonUtil.putKey(writer, "message");
        JsonUtil.put(writer, obj.getMessage());

        JsonUtil.addSeparator(writer);

        JsonUtil.putKey(writer, "resources");
        // Uses the NullToNull variant, so a null list is written as null and not [].
        PageJsonGen.encodeListNullToNull(writer, obj.getResources());

        JsonUtil.addSeparator(writer);

        JsonUtil.putKey(writer, "waiting_content_file_names");
        // The library helper writes the file-name list as a JSON string array.
        JsonUtil.putStringList(writer, obj.getWaitingContentFileNames());

        JsonUtil.addSeparator(writer);

        JsonUtil.putKey(writer, "completed_content_file_names");
        JsonUtil.putStringList(writer, obj.getCompletedContentFileNames());

        JsonUtil.addSeparator(writer);

        JsonUtil.putKey(writer, "is_author");
        JsonUtil.put(writer, obj.getAuthorFlg());

        JsonUtil.addSeparator(writer);

        JsonUtil.putKey(writer, "is_group_access");
        JsonUtil.put(writer, obj.getGroupAccessFlg());

        JsonUtil.addSeparator(writer);

        JsonUtil.putKey(writer, "is_public");
        JsonUtil.put(writer, obj.getPublicFlg());

        JsonUtil.addSeparator(writer);

        JsonUtil.putKey(writer, "have_edit_permission");
        JsonUtil.put(writer, obj.getEditPermission());

        JsonUtil.addSeparator(writer);

        JsonUtil.putKey(writer, "new_message_count");
        JsonUtil.put(writer, obj.getNewMessageCount());

        JsonUtil.addSeparator(writer);

        JsonUtil.putKey(writer, "like");
        JsonUtil.put(writer, obj.getContentLike());

        JsonUtil.addSeparator(writer);

        JsonUtil.putKey(writer, "content_info");
        // The cast to Object picks one put overload; a bare null would be ambiguous among the
        // String, Boolean and Integer forms used above.
        if (obj.getContentInfo() != null) {
            obj.getContentInfo().toJson(writer);
        } else {
            JsonUtil.put(writer, (Object)null);
        }

        // No separator follows the last key, so endHash in the caller closes the object directly.
        return true;
    }
}
