// Part of the stand-in of the app's server: what a handler answers.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

public final class Response {
    public static final String JSON_TYPE = "application/json; charset=utf-8";

    public final int status;
    public final String contentType;
    public final byte[] body;

    public Response(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    public static Response json(JsonElement e) {
        return json(200, e);
    }

    public static Response json(int status, JsonElement e) {
        return new Response(status, JSON_TYPE, Json.toString(e).getBytes(StandardCharsets.UTF_8));
    }

    /** 200 with {@code {}}: for AQuery callers, which need a JSON object to see success. */
    public static Response ok() {
        return json(new JsonObject());
    }

    /** 200 with no body: for Retrofit {@code Callback<Void>}, which cannot turn {@code {}} into Void. */
    public static Response empty() {
        return new Response(200, JSON_TYPE, new byte[0]);
    }

    public static Response message(int status, String message) {
        return json(status, Json.obj("message", message));
    }

    public static Response notFound() {
        return message(404, "not found");
    }

    public static Response bytes(String contentType, byte[] body) {
        return new Response(200, contentType, body);
    }

    /** A plain HTML page of a heading and one paragraph (the server's own pages). */
    public static Response html(String title, String text) {
        String t = escape(title);
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + t + "</title></head><body><h1>" + t
                + "</h1><p>" + escape(text) + "</p></body></html>";
        return bytes("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String t) {
        return t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * The app's form error shape (BaseFormActivity.setValidationError):
     * {@code {"error_code":"validation_error","validation_error":{"messages":[..],"errors":{"messages":{field:[..]}}}}}.
     * AQuery forms read it from a 200; Retrofit reads it from the error body of a non-2xx status.
     */
    public static Response validation(int status, Map<String, List<String>> fieldErrors) {
        JsonArray all = new JsonArray();
        fieldErrors.values().forEach(list -> list.forEach(all::add));
        JsonObject error = Json.obj("messages", all, "errors", Json.obj("messages", Json.of(fieldErrors)));
        return json(status, Json.obj("error_code", "validation_error", "validation_error", error));
    }

    /** {@code throw Response.message(403, "..").halt();} ends the request with this response. */
    public Halt halt() {
        return new Halt(this);
    }

    public static final class Halt extends RuntimeException {
        private static final long serialVersionUID = 1L;

        public final Response response;

        Halt(Response response) {
            super(null, null, false, false);
            this.response = response;
        }
    }
}
