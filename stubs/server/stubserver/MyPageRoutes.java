// Part of the stand-in of the app's server: the newer app's own page of the signed-in user (profile with points, conversations with schools, badges).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Endpoints of the newer modules' Retrofit stores (profile.data), relative to {@code /api/{v}/}:
 * <ul>
 * <li>GET my_profile.json (RemoteAccountDataStore.getMyProfile, read as MyProfileResponseDataJson):
 * {@code user_data} (name, thumbnail_url, country_key, grade, count_data.notebook,
 * profile_completion, ...) and {@code billing_data} (points, returned_points, subscription with
 * purchase_date and expiration_date, or null).</li>
 * <li>GET school_messages.json?offset&per (RemoteMyPageDataStore, SchoolMessagesJson): the user's
 * conversations, latest first: id, latest_message, updated_at, user (the other side: id, name,
 * thumb_url) and unread (messages the user has not read).</li>
 * <li>POST school_messages.json: user_id, message. Sends a message to user_id in the conversation
 * between the two (created on the first message); the recipient's unread count grows.</li>
 * <li>GET badges.json (RemoteMyPageDataStore, BadgesJson): message.new_ids, the conversations with
 * messages the user has not read.</li>
 * </ul>
 * The conversations are kept in Store.conversations.
 */
final class MyPageRoutes {
    private MyPageRoutes() {}

    static void register(StubServer s) {
        s.route("GET", "/api/{v}/my_profile", MyPageRoutes::myProfile);
        s.route("GET", "/api/{v}/school_messages", MyPageRoutes::conversations);
        s.route("POST", "/api/{v}/school_messages", MyPageRoutes::send);
        s.route("GET", "/api/{v}/badges", MyPageRoutes::badges);
    }

    // ---- state

    record Message(long id, long senderId, String text, Instant createdAt) {}

    static final class Conversation {
        final long id;
        /** The two users, lower id first. */
        final long userA;
        final long userB;
        final List<Message> messages = new ArrayList<>();
        /** Messages each side has not read yet. */
        int unreadA;
        int unreadB;

        Conversation(long id, long userA, long userB) {
            this.id = id;
            this.userA = userA;
            this.userB = userB;
        }

        boolean has(long userId) {
            return userA == userId || userB == userId;
        }

        long other(long userId) {
            return userA == userId ? userB : userA;
        }

        int unread(long userId) {
            return userA == userId ? unreadA : unreadB;
        }

        Message latest() {
            return messages.get(messages.size() - 1);
        }
    }

    /** Latest activity first. */
    static List<Conversation> conversationsOf(Store s, Store.User u) {
        return s.conversations.stream()
                .filter(c -> c.has(u.id) && s.user(c.other(u.id)) != null)
                .sorted(Comparator.comparing((Conversation c) -> c.latest().createdAt()).reversed()
                        .thenComparing(c -> -c.latest().id()))
                .toList();
    }

    // ---- handlers

    static Response conversations(Request req) {
        Store s = req.store;
        Store.User me = req.requireUser();
        JsonArray out = new JsonArray();
        for (Conversation c : RelationRoutes.page(conversationsOf(s, me), req, ContentRoutes.DEFAULT_PER)) {
            Store.User other = s.user(c.other(me.id));
            Message latest = c.latest();
            out.add(Json.obj("id", c.id, "latest_message", latest.text(), "updated_at", Store.time(latest.createdAt()),
                    "user", ContentRoutes.userBrief(s, other),
                    "unread", c.unread(me.id)));
        }
        return Response.json(Json.obj("messages", out));
    }

    static Response send(Request req) {
        Store s = req.store;
        Store.User me = req.requireUser();
        Store.User to = s.user(req.longParam("user_id", 0));
        if (to == null) return Response.notFound();
        if (to.id == me.id) return Response.message(422, "You can't send a message to yourself.");
        String text = req.param("message", "").trim();
        if (text.isEmpty()) return Response.message(422, "Message can't be blank.");
        long a = Math.min(me.id, to.id), b = Math.max(me.id, to.id);
        Conversation c = s.conversations.stream().filter(x -> x.userA == a && x.userB == b).findFirst().orElse(null);
        if (c == null) {
            c = new Conversation(s.nextId(), a, b);
            s.conversations.add(c);
        }
        c.messages.add(new Message(s.nextId(), me.id, text, Store.now()));
        if (to.id == c.userA) c.unreadA++;
        else c.unreadB++;
        return Response.json(Json.obj("id", c.id, "message", text));
    }

    static Response badges(Request req) {
        Store s = req.store;
        Store.User me = req.requireUser();
        List<Long> newIds = conversationsOf(s, me).stream().filter(c -> c.unread(me.id) > 0).map(c -> c.id).toList();
        return Response.json(Json.obj("message", Json.obj("new_ids", newIds)));
    }

    /**
     * The attributes this stand-in does not keep (sex, prefecture, schools, school year) are null;
     * profile_completion is the share of name, avatar, country and grade that are set.
     */
    static Response myProfile(Request req) {
        Store s = req.store;
        Store.User me = req.requireUser();
        Store.Country country = s.country(me.countryKey);
        Store.Grade grade = country == null ? null : country.grade(me.gradeNumber);
        long notebooks = s.contents.values().stream().filter(c -> c.authorId == me.id).count();
        int filled = (me.name.isEmpty() ? 0 : 1) + (me.avatarPath == null ? 0 : 1) + (country == null ? 0 : 1) + (grade == null ? 0 : 1);
        JsonObject user = Json.obj("id", me.id, "name", me.name, "thumbnail_url", UserRoutes.thumbUrl(s, me),
                "country_key", me.countryKey, "grade", grade == null ? null : UserRoutes.gradeJson(grade),
                "school_year", null, "total_study_time", "", "is_certified_author", false,
                "profile_completion", filled * 25, "count_data", Json.obj("notebook", notebooks),
                "sex", null, "state", null, "school", null, "department", null, "old_school", null,
                "first_choice_schools", null);
        JsonObject subscription = null;
        Instant now = Store.now();
        BillingRoutes.Receipt latest = s.receipts.values().stream()
                .filter(r -> r.userId() == me.id && r.productId().equals(BillingRoutes.SUBSCRIPTION_PRODUCT))
                .max(Comparator.comparing(BillingRoutes.Receipt::acceptedAt)).orElse(null);
        if (latest != null && latest.acceptedAt().plus(30, ChronoUnit.DAYS).isAfter(now)) {
            subscription = Json.obj("purchase_date", Store.time(latest.acceptedAt()),
                    "expiration_date", Store.time(latest.acceptedAt().plus(30, ChronoUnit.DAYS)));
        }
        JsonObject billing = Json.obj("points", BillingRoutes.points(s, me), "returned_points", 0, "subscription", subscription);
        return Response.json(Json.obj("user_data", user, "billing_data", billing));
    }
}
