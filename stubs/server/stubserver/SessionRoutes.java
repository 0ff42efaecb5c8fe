// Part of the stand-in of the app's server: device accounts, sign in/out, email registration, push keys, and the terms, privacy and password pages.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Handles account sessions. signUp records a fresh uiid in deviceUiids and makes an anonymous user
 * for it. signIn matches either login and password or a uiid, and for a recorded uiid with no
 * account found it makes a new one. The other account handlers call requireUser first.
 * emailAndPassword and updateEmail gather field errors with add into an ordered map and answer
 * them as a 200 validation body. On success, emailAndPassword gives the account a new uiid,
 * detaching it from the device's. sessionJson shapes every session answer, adding email and login
 * only when an email is set.
 */
final class SessionRoutes {
    private SessionRoutes() {}

    static void register(StubServer s) {
        s.route("POST", "/api/{v}/sign_up", SessionRoutes::signUp);
        s.route("POST", "/api/{v}/sign_in", SessionRoutes::signIn);
        s.route("POST", "/api/{v}/email_and_password", SessionRoutes::emailAndPassword);
        s.route("DELETE", "/api/{v}/sign_out", SessionRoutes::signOut);
        s.route("POST", "/api/{v}/devices", SessionRoutes::devices);
        s.route("PUT", "/api/{v}/update_email", SessionRoutes::updateEmail);
        s.route("GET", "/information/term_of_service", req -> Response.html("Terms of service",
                "By using the app you agree to share only notebooks you made and to respect other users."));
        s.route("GET", "/information/privacy_policy", req -> Response.html("Privacy policy",
                "We keep your account, notebooks and messages to run the service and share them only as you choose."));
        s.route("GET", "/users/password/new", req -> Response.html("Forgot your password?",
                "To reset your password, write to support from the app's menu with the email address of your account."));
    }

    /** What ApiParam.execSignIn and the sign-in/sign-up screens read: id, auth_token, uiid, email. */
    static JsonObject sessionJson(Store.User u, String token) {
        JsonObject o = Json.obj("id", u.id, "uiid", u.uiid, "auth_token", token, "name", u.name);
        if (u.email != null) {
            o.addProperty("email", u.email);
            o.addProperty("login", u.email);
        }
        return o;
    }

    /** POST sign_up with require_uiid=true: a new anonymous account bound to a new device uiid. */
    static Response signUp(Request req) {
        if (!req.boolParam("require_uiid")) return Response.message(422, "require_uiid=true is needed to create an account.");
        Store s = req.store;
        String uiid = s.newUiid();
        s.deviceUiids.add(uiid);
        Store.User u = newDeviceUser(s, uiid);
        return Response.json(sessionJson(u, s.openSession(u)));
    }

    private static Store.User newDeviceUser(Store s, String uiid) {
        Store.User u = s.newUser();
        u.uiid = uiid;
        Store.Hint hint = s.hints.get("event_first");
        if (hint != null) {
            Store.Activity a = s.record("hint", null, List.of(u.id));
            a.text = hint.title;
            a.contextImage = hint.imagePaths.isEmpty() ? null : hint.imagePaths.get(0);
            a.data.put("hint_type", hint.type);
        }
        return u;
    }

    /**
     * POST sign_in by {@code user[login]} + {@code user[password]}, or by the device {@code uiid}.
     * A device whose account has since registered an email gets a fresh anonymous account.
     */
    static Response signIn(Request req) {
        Store s = req.store;
        String login = req.param("user[login]");
        Store.User u;
        if (login != null) {
            u = s.userByEmail(login.trim());
            if (u == null || u.password == null || !u.password.equals(req.param("user[password]"))) {
                return Response.message(401, "Invalid email address or password.");
            }
        } else {
            String uiid = req.param("uiid");
            u = s.anonymousUserByUiid(uiid);
            if (u == null && uiid != null && s.deviceUiids.contains(uiid)) u = newDeviceUser(s, uiid);
            if (u == null) return Response.message(401, "This device is not registered.");
        }
        s.assignDeviceKey(u, req.param("old_device_key"), null);
        return Response.json(sessionJson(u, s.openSession(u)));
    }

    /**
     * POST email_and_password (SignUpActivity): registers an email and password on the current
     * anonymous account, which then gets its own uiid (no longer the device's). Errors come back
     * as a 200 with error_code validation_error, which the screen shows next to each field.
     */
    static Response emailAndPassword(Request req) {
        Store s = req.store;
        Store.User u = req.requireUser();
        String email = req.param("user[email]", "").trim();
        String password = req.param("user[password]", "");
        Map<String, List<String>> errors = new LinkedHashMap<>();
        if (u.isRegistered()) add(errors, "email", "This account already has an email address.");
        else checkEmail(s, u, email, errors);
        if (password.isEmpty()) add(errors, "password", "Password can't be blank.");
        else if (password.length() < 6) add(errors, "password", "Password is too short (minimum is 6 characters).");
        if (!password.equals(req.param("user[password_confirmation]", ""))) {
            add(errors, "password_confirmation", "Password confirmation doesn't match Password.");
        }
        if (!errors.isEmpty()) return Response.validation(200, errors);
        u.email = email;
        u.password = password;
        u.uiid = s.newUiid();
        s.assignDeviceKey(u, req.param("old_device_key"), req.param("os_type"));
        JsonObject json = sessionJson(u, req.authToken());
        json.addProperty("message", "Your email address has been registered.");
        return Response.json(json);
    }

    /** DELETE sign_out: the token stops working; the device's push key leaves the account. */
    static Response signOut(Request req) {
        Store.User u = req.requireUser();
        req.store.sessions.remove(req.authToken());
        String deviceKey = req.param("device_key");
        if (deviceKey != null && deviceKey.equals(u.deviceKey)) u.deviceKey = null;
        return Response.ok();
    }

    /** POST devices (PushNotification): key, os_type, old_key. */
    static Response devices(Request req) {
        Store s = req.store;
        Store.User u = req.requireUser();
        String key = req.param("key", "");
        if (key.isEmpty()) return Response.message(422, "key can't be blank.");
        String oldKey = req.param("old_key");
        if (oldKey != null && !oldKey.equals(key)) {
            s.users.values().forEach(other -> {
                if (oldKey.equals(other.deviceKey)) other.deviceKey = null;
            });
        }
        s.assignDeviceKey(u, key, req.param("os_type"));
        return Response.json(Json.obj("key", u.deviceKey, "os_type", u.osType));
    }

    /** PUT update_email (MailAddressFormActivity): {@code email}; answers the new email and a message. */
    static Response updateEmail(Request req) {
        Store s = req.store;
        Store.User u = req.requireUser();
        String email = req.param("email", "").trim();
        Map<String, List<String>> errors = new LinkedHashMap<>();
        if (u.password == null) add(errors, "email", "Register an email address and password first.");
        else checkEmail(s, u, email, errors);
        if (!errors.isEmpty()) return Response.validation(200, errors);
        u.email = email;
        return Response.json(Json.obj("email", u.email, "message", "Your email address has been updated."));
    }

    static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    private static void checkEmail(Store s, Store.User u, String email, Map<String, List<String>> errors) {
        Store.User owner = s.userByEmail(email);
        if (email.isEmpty()) add(errors, "email", "Email can't be blank.");
        else if (!EMAIL.matcher(email).matches()) add(errors, "email", "Email is invalid.");
        else if (owner != null && owner.id != u.id) add(errors, "email", "Email has already been taken.");
    }

    static void add(Map<String, List<String>> errors, String field, String message) {
        errors.computeIfAbsent(field, k -> new ArrayList<>()).add(message);
    }
}
