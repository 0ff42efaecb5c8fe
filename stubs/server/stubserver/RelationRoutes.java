// Part of the stand-in of the app's server: follow lists, follow/unfollow, friends by search ID or QR code, the app's invitation.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Following is one way (Store.follow, which also puts a row on the followed user's timeline); a
 * friend added by search ID or QR code follows and is followed back (UserTabFragment puts the new
 * friend in both lists). Errors of POST friends are a 200 with error_code and message, which both
 * of its screens show.
 */
final class RelationRoutes {
    private RelationRoutes() {}

    static void register(StubServer s) {
        s.route("GET", "/api/{v}/users/{id}/follows", req -> list(req, "follows"));
        s.route("GET", "/api/{v}/users/{id}/followers", req -> list(req, "followers"));
        s.route("GET", "/api/{v}/users/{id}/likers", req -> list(req, "likers"));
        s.route("POST", "/api/{v}/users/{id}/follow", req -> follow(req, true));
        s.route("DELETE", "/api/{v}/users/{id}/follow", req -> follow(req, false));
        s.route("POST", "/api/{v}/friends", RelationRoutes::addFriend);
        s.route("GET", "/api/{v}/relationships/qr", RelationRoutes::qr);
        s.route("GET", "/api/{v}/relationships/id", RelationRoutes::myId);
        s.route("POST", "/api/{v}/relationships/id", RelationRoutes::registerId);
        s.route("GET", "/api/{v}/relationships/check_id", RelationRoutes::checkId);
        s.route("GET", "/api/{v}/relationships/search_id", RelationRoutes::searchId);
        s.route("PUT", "/api/{v}/relationships/id_enabled", RelationRoutes::idEnabled);
        s.route("GET", "/api/{v}/info_for_introduce_clear", RelationRoutes::introduce);
        s.route("GET", "/invite/{id}", RelationRoutes::invitePage);
    }

    /** The offset/per page of a list (per defaults to {@code defaultPer}). */
    static <T> List<T> page(List<T> all, Request req, int defaultPer) {
        int offset = (int) Math.min(Math.max(0, req.longParam("offset", 0)), all.size());
        int per = Math.max(1, req.intParam("per", defaultPer));
        return all.subList(offset, Math.min(offset + per, all.size()));
    }

    private static Store.User target(Request req) {
        Store.User u = req.store.user(req.pathLong("id"));
        if (u == null) throw Response.notFound().halt();
        return u;
    }

    /** What FollowButton, QrCodeReaderActivity and SearchIdTopActivity broadcast: the user and the viewer's own counts. */
    private static JsonObject withCounts(Store s, Store.User me, String key, Store.User other) {
        return Json.obj(key, UserRoutes.friendJson(s, other, me),
                "follows_count", s.followees(me).size(), "followers_count", s.followers(me).size());
    }

    private static void follow(Store s, Store.User follower, Store.User followee) {
        if (s.follow(follower, followee)) SettingRoutes.push(s, followee, "account_followed", "SSR", follower.id, follower);
    }

    // ---- handlers

    /** GET users/{id}/follows|followers|likers?offset&per (FriendsActivity): {"users":[UserFriendJson..]}, newest first. */
    static Response list(Request req, String which) {
        Store s = req.store;
        Store.User me = req.requireUser();
        Store.User u = target(req);
        List<Store.User> users = switch (which) {
            case "follows" -> s.followees(u);
            case "followers" -> s.followers(u);
            default -> likers(s, u);
        };
        JsonArray out = new JsonArray();
        page(users, req, ContentRoutes.DEFAULT_PER).forEach(x -> out.add(UserRoutes.friendJson(s, x, me)));
        return Response.json(Json.obj("users", out));
    }

    /** Users who like notebooks of {@code u} (Store.likes), latest like first, each once. */
    static List<Store.User> likers(Store s, Store.User u) {
        Set<Long> ids = new LinkedHashSet<>();
        for (int i = s.likes.size() - 1; i >= 0; i--) {
            Notebooks.Like l = s.likes.get(i);
            Notebooks.Content c = s.contents.get(l.contentId());
            if (c != null && c.authorId == u.id && s.user(l.userId()) != null) ids.add(l.userId());
        }
        return ids.stream().map(s::user).toList();
    }

    /** POST / DELETE users/{id}/follow (FollowButton; context_type, context_id): {"user":..,"follows_count","followers_count"}. */
    static Response follow(Request req, boolean on) {
        Store s = req.store;
        Store.User me = req.requireUser();
        Store.User u = target(req);
        if (u.id == me.id) return Response.message(422, "You can't follow yourself.");
        if (on) follow(s, me, u);
        else s.unfollow(me, u);
        return Response.json(withCounts(s, me, "user", u));
    }

    /**
     * POST friends: search_id (SearchIdTopActivity), or friend_id and token from a QR code
     * (QrCodeReaderActivity). Both follow each other; answers message, new_friend and the
     * viewer's counts.
     */
    static Response addFriend(Request req) {
        Store s = req.store;
        Store.User me = req.requireUser();
        Store.User friend;
        if (req.has("search_id")) {
            String id = req.param("search_id", "");
            friend = s.users.values().stream().filter(u -> id.equals(u.searchId) && u.searchIdEnabled).findFirst().orElse(null);
            if (friend == null) return friendError("not_found", "No user has this ID.");
        } else {
            long id = req.longParam("friend_id", 0);
            friend = s.user(id);
            String token = s.qrTokens.get(id);
            if (friend == null || token == null || !token.equals(req.param("token"))) return friendError("invalid_qr_code", "This QR code is not valid.");
        }
        if (friend.id == me.id) return friendError("self", "This is your own ID.");
        follow(s, me, friend);
        follow(s, friend, me);
        JsonObject out = withCounts(s, me, "new_friend", friend);
        out.addProperty("message", "You and " + (friend.name.isEmpty() ? "this user" : friend.name) + " are now friends.");
        return Response.json(out);
    }

    private static Response friendError(String code, String message) {
        return Response.json(Json.obj("error_code", code, "message", message));
    }

    /** GET relationships/qr (QrCodeActivity): user_id and the user's own token, encoded as speedy:{user_id}+{token}. */
    static Response qr(Request req) {
        Store.User me = req.requireUser();
        String token = req.store.qrTokens.computeIfAbsent(me.id, k -> Store.randomToken().substring(0, 16));
        return Response.json(Json.obj("user_id", String.valueOf(me.id), "token", token));
    }

    /** GET relationships/id (SearchIdTopActivity): my_id (absent until one is registered) and enabled. */
    static Response myId(Request req) {
        Store.User me = req.requireUser();
        JsonObject out = Json.obj("enabled", me.searchIdEnabled);
        if (me.searchId != null) out.addProperty("my_id", me.searchId);
        return Response.json(out);
    }

    private static final Pattern SEARCH_ID = Pattern.compile("^[A-Za-z0-9_.-]{4,20}$");

    /** Why {@code id} can't be registered by {@code me}, or null. */
    private static String idProblem(Store s, Store.User me, String id) {
        if (!SEARCH_ID.matcher(id).matches()) return "Use 4 to 20 letters, digits, '_', '.' or '-'.";
        boolean taken = s.users.values().stream().anyMatch(u -> u.id != me.id && id.equalsIgnoreCase(u.searchId));
        return taken ? "This ID is already taken." : null;
    }

    /**
     * GET relationships/check_id?search_id (SearchIdFormActivity): is_exist true when the ID can't
     * be registered (taken, or not a valid ID), with a message either way.
     */
    static Response checkId(Request req) {
        Store.User me = req.requireUser();
        String problem = idProblem(req.store, me, req.param("search_id", ""));
        return Response.json(Json.obj("is_exist", problem != null, "message", problem != null ? problem : "This ID is available."));
    }

    /** POST relationships/id: search_id, registered once; searching by it is then on. Errors 422 with a message. */
    static Response registerId(Request req) {
        Store.User me = req.requireUser();
        String id = req.param("search_id", "");
        if (me.searchId != null) return Response.message(422, "Your ID is already registered.");
        String problem = idProblem(req.store, me, id);
        if (problem != null) return Response.message(422, problem);
        me.searchId = id;
        me.searchIdEnabled = true;
        return Response.json(Json.obj("search_id", id, "enabled", true, "message", "Your ID has been registered."));
    }

    /** PUT relationships/id_enabled: enabled "true"/"false" (MySearchIdView), whether others can find the user by ID. */
    static Response idEnabled(Request req) {
        Store.User me = req.requireUser();
        if (me.searchId == null) return Response.message(422, "Register an ID first.");
        me.searchIdEnabled = req.boolParam("enabled");
        return Response.json(Json.obj("enabled", me.searchIdEnabled,
                "message", me.searchIdEnabled ? "Others can now find you by your ID." : "Others can no longer find you by your ID."));
    }

    /**
     * GET relationships/search_id?search_id (SearchIdTopActivity): can_be_friends, search_id, name,
     * thumb_url, and a message when the user can't be added.
     */
    static Response searchId(Request req) {
        Store s = req.store;
        Store.User me = req.requireUser();
        String id = req.param("search_id", "").trim();
        Store.User u = s.users.values().stream().filter(x -> id.equals(x.searchId) && x.searchIdEnabled).findFirst().orElse(null);
        if (u == null) return Response.json(Json.obj("can_be_friends", false, "search_id", id, "message", "No user has this ID."));
        String problem = u.id == me.id ? "This is your own ID."
                : s.isFollowing(me, u) && s.isFollowing(u, me) ? "You are already friends." : null;
        JsonObject out = Json.obj("can_be_friends", problem == null, "search_id", u.searchId, "name", u.name,
                "thumb_url", UserRoutes.thumbUrl(s, u));
        if (problem != null) out.addProperty("message", problem);
        return Response.json(out);
    }

    /** GET info_for_introduce_clear?message_type (CommonUtil.execIntroduceShare): url, introductory_subject, introductory_body. */
    static Response introduce(Request req) {
        Store.User me = req.requireUser();
        String url = req.store.url("/invite/" + me.id);
        String from = me.name.isEmpty() ? "A friend" : me.name;
        return Response.json(Json.obj("url", url, "introductory_subject", from + " invites you to study together",
                "introductory_body", from + " uses this app to share notebooks and ask questions. Join here: " + url));
    }

    /** GET /invite/{id}: the page an invitation links to. */
    static Response invitePage(Request req) {
        Store.User u = target(req);
        return Response.html((u.name.isEmpty() ? "A friend" : u.name) + " invites you", "Install the app to study together.");
    }
}
