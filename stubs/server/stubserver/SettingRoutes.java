// Part of the stand-in of the app's server: notification settings, and the pushes they let through (kept in Store.pushes).
package stubserver;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SettingRoutes {
    private SettingRoutes() {}

    /** The flags of NotificationSettings, all on for a new user. */
    static final List<String> KEYS = List.of("admin", "note_publication", "note_comment_as_author", "note_comment_as_reader",
            "note_sharing", "note_message", "qa_answer_or_response", "qa_question", "account_followed");

    static void register(StubServer s) {
        s.route("GET", "/api/{v}/notification_setting", SettingRoutes::show);
        s.route("PUT", "/api/{v}/notification_setting", SettingRoutes::update);
    }

    static Map<String, Boolean> settings(Store s, Store.User u) {
        return s.notificationSettings.computeIfAbsent(u.id, k -> new LinkedHashMap<>());
    }

    static boolean enabled(Store s, Store.User u, String key) {
        return settings(s, u).getOrDefault(key, true);
    }

    /**
     * Records a push of type {@code ptype} (GCMIntentService: AAN answer, ARE reply, AQU followee's
     * question, SSR follower, NMS group message, NSD shared notebook, SSC notebook comment, SFC followee's
     * published notebook) about object {@code oid} for {@code to}, unless its setting is off.
     * The device key is the one the user has now (null if they registered none).
     */
    static void push(Store s, Store.User to, String settingKey, String ptype, long oid, Store.User from) {
        if (to == null || (from != null && from.id == to.id) || !enabled(s, to, settingKey)) return;
        s.pushes.add(new Store.Push(to.id, to.deviceKey, ptype, String.valueOf(oid), from == null ? null : from.name, Store.now()));
    }

    /** NotificationSettings: the settings' id (the user's id, sent back as ?id= on update) and every flag. */
    static JsonObject json(Store s, Store.User u) {
        JsonObject o = Json.obj("id", u.id);
        KEYS.forEach(k -> o.addProperty(k, enabled(s, u, k)));
        return o;
    }

    /** R1 GET notification_setting. */
    static Response show(Request req) {
        return Response.json(json(req.store, req.requireUser()));
    }

    /** R1 PUT notification_setting?id= (multipart): the flags that are sent, as true or false. */
    static Response update(Request req) {
        Store.User u = req.requireUser();
        if (req.longParam("id", u.id) != u.id) return Response.notFound();
        Map<String, Boolean> settings = settings(req.store, u);
        for (String k : KEYS) {
            if (req.has(k)) settings.put(k, req.boolParam(k));
        }
        return Response.json(json(req.store, u));
    }
}
