// Part of the stand-in of the app's server: one parsed HTTP request.
package stubserver;

import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses one exchange when it is constructed. The query string goes into query, and a URL-encoded
 * or multipart body goes into form, except that multipart parts with a filename go into files.
 * Only after that is the _method override read through param, so form and query must already be
 * filled before method is set. Lookups check form before query and return the first value of a
 * name. Numeric lookups halt with 400 for a non-number parameter and 404 for a non-numeric path
 * parameter, and requireUser halts with 401, so handlers can read values without checking them.
 * pathParams is not filled in this class.
 */
public final class Request {
    /** A multipart part that carried a filename. */
    public record FilePart(String filename, String contentType, byte[] bytes) {}

    /** Upper case; a {@code _method} parameter overrides the HTTP method. */
    public final String method;
    /** As sent, still URL-encoded. */
    public final String path;
    public final Map<String, String> pathParams = new LinkedHashMap<>();
    public final Map<String, List<String>> query;
    public final Map<String, List<String>> form = new LinkedHashMap<>();
    public final Map<String, FilePart> files = new LinkedHashMap<>();
    public final byte[] body;
    public final Store store;

    Request(String httpMethod, String path, String rawQuery, Headers headers, byte[] body, Store store) {
        this.path = path;
        this.body = body;
        this.store = store;
        this.query = parseUrlEncoded(rawQuery);
        String type = headers.getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
            form.putAll(parseUrlEncoded(new String(body, StandardCharsets.UTF_8)));
        } else if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
            parseMultipart(type);
        }
        String override = param("_method");
        this.method = (override != null && !override.isEmpty() ? override : httpMethod).toUpperCase();
    }

    // ---- parameters: form first, then query string

    public String param(String name) {
        List<String> v = form.containsKey(name) ? form.get(name) : query.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    public String param(String name, String fallback) {
        String v = param(name);
        return v == null ? fallback : v;
    }

    public boolean has(String name) {
        return form.containsKey(name) || query.containsKey(name);
    }

    /** The parameter as a number, the fallback when absent or empty; a non-number answers 400. */
    public long longParam(String name, long fallback) {
        String v = param(name);
        if (v == null || v.isEmpty() || v.equals("null")) return fallback;
        try {
            return Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            throw Response.message(400, name + " must be a number").halt();
        }
    }

    public int intParam(String name, int fallback) {
        return (int) longParam(name, fallback);
    }

    public boolean boolParam(String name) {
        String v = param(name);
        return v != null && (v.equals("true") || v.equals("1"));
    }

    public FilePart file(String name) {
        return files.get(name);
    }

    public String pathParam(String name) {
        return pathParams.get(name);
    }

    /** A numeric path parameter; anything else answers 404. */
    public long pathLong(String name) {
        try {
            return Long.parseLong(pathParams.get(name));
        } catch (RuntimeException e) {
            throw Response.notFound().halt();
        }
    }

    // ---- current user

    public String authToken() {
        return param("auth_token");
    }

    /** The user of a valid {@code auth_token}, or null. */
    public Store.User user() {
        return store.userByToken(authToken());
    }

    /** The user of a valid {@code auth_token}; a missing or unknown token answers 401. */
    public Store.User requireUser() {
        Store.User u = user();
        if (u == null) {
            String token = authToken();
            boolean missing = token == null || token.isEmpty() || token.equals("null");
            throw Response.message(401, missing ? "You need to sign in." : "Invalid auth token.").halt();
        }
        return u;
    }

    // ---- parsing

    static Map<String, List<String>> parseUrlEncoded(String s) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return out;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            out.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return out;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?", Pattern.CASE_INSENSITIVE);
    private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);
    private static final Pattern CHARSET = Pattern.compile("charset=\"?([^\";]+)", Pattern.CASE_INSENSITIVE);

    private void parseMultipart(String contentType) {
        Matcher bm = BOUNDARY.matcher(contentType);
        if (!bm.find()) return;
        byte[] delimiter = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start = skipLineBreak(start);
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') end -= 2;
            else if (end >= 1 && body[end - 1] == '\n') end -= 1;
            readPart(start, end);
            pos = next;
        }
    }

    private void readPart(int start, int end) {
        int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
        int sep = 4;
        if (headerEnd < 0 || headerEnd > end) {
            headerEnd = indexOf(body, "\n\n".getBytes(StandardCharsets.ISO_8859_1), start);
            sep = 2;
        }
        if (headerEnd < 0 || headerEnd > end) return;
        String disposition = null, type = null;
        for (String line : new String(body, start, headerEnd - start, StandardCharsets.UTF_8).split("\r?\n")) {
            int colon = line.indexOf(':');
            if (colon < 0) continue;
            String key = line.substring(0, colon).trim().toLowerCase();
            if (key.equals("content-disposition")) disposition = line.substring(colon + 1);
            if (key.equals("content-type")) type = line.substring(colon + 1).trim();
        }
        if (disposition == null) return;
        Matcher nm = NAME.matcher(disposition);
        if (!nm.find()) return;
        String name = nm.group(1);
        byte[] value = java.util.Arrays.copyOfRange(body, headerEnd + sep, end);
        Matcher fm = FILENAME.matcher(disposition);
        if (fm.find()) {
            files.put(name, new FilePart(fm.group(1), type == null ? "application/octet-stream" : type, value));
            return;
        }
        Charset cs = StandardCharsets.UTF_8;
        Matcher cm = type == null ? null : CHARSET.matcher(type);
        if (cm != null && cm.find()) {
            try {
                cs = Charset.forName(cm.group(1).trim());
            } catch (RuntimeException ignored) {
            }
        }
        String text = new String(value, cs);
        // Retrofit 1 sends non-String part values through its Gson converter: 3 arrives as "3", "a" as "\"a\"".
        if (type != null && type.toLowerCase().startsWith("application/json") && text.startsWith("\"")) {
            try {
                text = JsonParser.parseString(text).getAsString();
            } catch (RuntimeException ignored) {
            }
        }
        form.computeIfAbsent(name, x -> new ArrayList<>()).add(text);
    }

    private int skipLineBreak(int i) {
        if (i < body.length && body[i] == '\r') i++;
        if (i < body.length && body[i] == '\n') i++;
        return i;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    /** Every parameter, files as {@code <file name, n bytes>}, for the request log. */
    Map<String, String> describeParams() {
        Map<String, String> out = new LinkedHashMap<>();
        query.forEach((k, v) -> out.put(k, String.join(",", v)));
        form.forEach((k, v) -> out.put(k, String.join(",", v)));
        files.forEach((k, f) -> out.put(k, "<file " + f.filename() + ", " + f.bytes().length + " bytes>"));
        return out;
    }
}
