// Part of the stand-in of the app's server: the timeline tab and its two summary lists, drawn from Store.activities.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Each activity a user receives becomes a row of the TimelineJson shape that TimelinesAdapter draws
 * by display_type. What each activity type uses (set by the group that records it):
 * <ul>
 * <li>follow (Store.follow): actor. Grouped per day into one display_type 6 row, listed in full by summary_relationships.
 * <li>comment: actor (commenter), contextId/contextName/contextImage (the notebook), text (the comment).
 *     Grouped per day into one display_type 4 row, listed in full by summary_content_comments.
 * <li>message: actor, contextId/contextName (the notebook), text. display_type 1.
 * <li>content: actor, contextId/contextName/contextImage (the notebook), text, data "action". display_type 2.
 * <li>question, answer, response: actor, contextId (question id; answer id for a response), data
 *     subject_name, keyword, from_user_content, to_user_id. display_type 8.
 * <li>hint: text, contextImage, data hint_type. display_type 3.
 * <li>recommend (the server's own): text (the heading). display_type 5 with the most liked public
 *     notebooks of the viewer's country and grade that are not theirs.
 * <li>image (the server's own): contextImage, data width, height, link_url. display_type 7.
 * <li>article (the server's own): contextId (the article). display_type 9 linking to the article.
 * <li>anything else: text, data link_url/link_label. display_type 0 (a text row with an optional link).
 * </ul>
 * A row's id is the id of its newest activity, so ids order the rows for paging.
 */
final class TimelineRoutes {
    private TimelineRoutes() {}

    static void register(StubServer s) {
        s.route("GET", "/api/{v}/timelines", TimelineRoutes::timelines);
        s.route("GET", "/api/{v}/summary_relationships", TimelineRoutes::summaryRelationships);
        s.route("GET", "/api/{v}/summary_content_comments", TimelineRoutes::summaryContentComments);
    }

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd").withZone(ZoneOffset.UTC);
    private static final int SUMMARY_ITEMS_IN_ROW = 3;

    /** The viewer's rows, newest first. */
    static List<JsonObject> rows(Store s, Store.User viewer) {
        List<JsonObject> rows = new ArrayList<>();
        Map<String, List<Store.Activity>> follows = new LinkedHashMap<>(), comments = new LinkedHashMap<>();
        for (Store.Activity a : received(s, viewer)) {
            switch (a.type) {
                case "follow" -> follows.computeIfAbsent(relationshipsKey(a), k -> new ArrayList<>()).add(a);
                case "comment" -> comments.computeIfAbsent(DAY.format(a.createdAt), k -> new ArrayList<>()).add(a);
                default -> rows.add(row(s, a, viewer));
            }
        }
        follows.forEach((key, list) -> rows.add(relationshipsRow(s, key, list, viewer)));
        comments.forEach((key, list) -> rows.add(commentsRow(s, key, list, viewer)));
        rows.sort(Comparator.comparingLong((JsonObject r) -> r.get("id").getAsLong()).reversed());
        return rows;
    }

    private static List<Store.Activity> received(Store s, Store.User viewer) {
        return s.activities.stream().filter(a -> a.recipients.contains(viewer.id)).toList();
    }

    private static String relationshipsKey(Store.Activity a) {
        return "follows-" + DAY.format(a.createdAt);
    }

    private static JsonObject base(Store.Activity a, int displayType, String contextType, String actionType, Store.User viewer) {
        return Json.obj("id", a.id, "display_type", displayType, "context_type", contextType, "action_type", actionType,
                "context_id", a.contextId, "from_id", a.actorId, "to_id", viewer.id, "created_at", Store.time(a.createdAt));
    }

    private static JsonObject row(Store s, Store.Activity a, Store.User viewer) {
        JsonObject r;
        switch (a.type) {
            case "message" -> {
                r = base(a, 1, "content", "message", viewer);
                r.addProperty("title_text", a.text);
                r.addProperty("sub_text", a.contextName);
                r.add("from_user", Json.of(ContentRoutes.userBrief(s, s.user(a.actorId))));
            }
            case "content" -> {
                r = base(a, 2, "content", a.data.getOrDefault("action", "update"), viewer);
                r.addProperty("title_text", a.text);
                r.add("sub_data", Json.obj("content_info", contentJson(s, a)));
                r.add("from_user", Json.of(ContentRoutes.userBrief(s, s.user(a.actorId))));
            }
            case "question", "answer", "response" -> {
                r = base(a, 8, "qa", a.type, viewer);
                r.add("from_user", Json.of(ContentRoutes.userBrief(s, s.user(a.actorId))));
                r.add("data", Json.of(a.data));
            }
            case "hint" -> {
                r = base(a, 3, "system", "hint", viewer);
                Store.Hint hint = s.hints.get(a.data.get("hint_type"));
                r.addProperty("title_text", a.text);
                r.add("main_image", Json.obj("url", s.url(a.contextImage),
                        "width", hint == null ? 300 : hint.imageWidth, "height", hint == null ? 300 : hint.imageHeight));
                r.addProperty("read_more", hint != null);
                r.add("data", Json.obj("hint_type", a.data.get("hint_type")));
            }
            case "recommend" -> {
                r = base(a, 5, "system", "recommend", viewer);
                JsonArray contents = new JsonArray();
                s.contents.values().stream().filter(c -> c.isPublic && c.authorId != viewer.id
                                && Objects.equals(c.countryKey, viewer.countryKey) && Objects.equals(c.gradeNumber, viewer.gradeNumber))
                        .sorted(ContentRoutes.order(s, "like_desc")).limit(SUMMARY_ITEMS_IN_ROW).forEach(c -> {
                            JsonObject info = ContentRoutes.simpleJson(s, c);
                            info.add("author", ContentRoutes.userBrief(s, s.user(c.authorId)));
                            info.add("count_data", ContentRoutes.countJson(s, c));
                            contents.add(info);
                        });
                r.add("sub_data", Json.obj("items", List.of(Json.obj("title", a.text, "contents", contents))));
            }
            case "image" -> {
                r = base(a, 7, "system", "image", viewer);
                r.add("main_image", Json.obj("url", s.url(a.contextImage),
                        "width", Integer.valueOf(a.data.getOrDefault("width", "300")), "height", Integer.valueOf(a.data.getOrDefault("height", "300"))));
                r.add("data", a.data.containsKey("link_url") ? Json.obj("link_url", a.data.get("link_url")) : new JsonObject());
            }
            case "article" -> {
                r = base(a, 9, "article", "article", viewer);
                Store.Article article = s.articles.get(a.contextId);
                r.addProperty("title_text", article == null ? a.text : article.title);
                r.addProperty("sub_text", article == null ? null : article.description);
                r.addProperty("image_url", article == null ? null : s.url(article.coverPath));
                r.addProperty("link_url", "appservice://article/" + a.contextId);
            }
            default -> {
                r = base(a, 0, "system", a.type, viewer);
                r.addProperty("title_text", a.text);
                JsonObject data = new JsonObject();
                if (a.data.containsKey("link_url")) {
                    data.add("link", Json.obj("url", a.data.get("link_url"), "label", a.data.getOrDefault("link_label", a.data.get("link_url"))));
                }
                r.add("data", data);
            }
        }
        return r;
    }

    private static JsonObject contentJson(Store s, Store.Activity a) {
        return Json.obj("id", a.contextId, "name", a.contextName, "cover_url", s.url(a.contextImage));
    }

    private static JsonObject relationshipItem(Store s, Store.Activity a, Store.User viewer) {
        Store.User actor = s.user(a.actorId);
        String name = actor == null || actor.name.isEmpty() ? "A user" : actor.name;
        return Json.obj("user", actor == null ? null : UserRoutes.friendJson(s, actor, viewer), "message", name + " followed you.");
    }

    private static JsonObject relationshipsRow(Store s, String key, List<Store.Activity> list, Store.User viewer) {
        Store.Activity newest = list.get(list.size() - 1);
        JsonObject sub = relationshipItem(s, newest, viewer);
        sub.addProperty("read_more_count", list.size() - 1);
        sub.addProperty("summary_key", key);
        JsonObject r = base(newest, 6, "user", "follow", viewer);
        r.add("sub_data", sub);
        return r;
    }

    /** One item per notebook, newest comment first: content, its latest commenter, how many others commented. */
    private static List<JsonObject> commentSummaries(Store s, List<Store.Activity> dayComments) {
        Map<Long, List<Store.Activity>> byContent = new LinkedHashMap<>();
        for (int i = dayComments.size() - 1; i >= 0; i--) {
            byContent.computeIfAbsent(dayComments.get(i).contextId, k -> new ArrayList<>()).add(dayComments.get(i));
        }
        List<JsonObject> out = new ArrayList<>();
        byContent.values().forEach(comments -> {
            Store.Activity latest = comments.get(0);
            Store.User commenter = s.user(latest.actorId);
            Set<Long> others = new LinkedHashSet<>();
            comments.forEach(c -> others.add(c.actorId));
            others.remove(latest.actorId);
            out.add(Json.obj("content", contentJson(s, latest),
                    "commenter", Json.obj("id", latest.actorId, "name", commenter == null ? "" : commenter.name,
                            "thumb_url", commenter == null ? null : UserRoutes.thumbUrl(s, commenter),
                            "created_at", Store.time(latest.createdAt), "comment", latest.text),
                    "other_commenter_count", others.size()));
        });
        return out;
    }

    private static JsonObject commentsRow(Store s, String dateKey, List<Store.Activity> list, Store.User viewer) {
        Store.Activity newest = list.get(list.size() - 1);
        List<JsonObject> summaries = commentSummaries(s, list);
        JsonObject r = base(newest, 4, "content", "comment", viewer);
        r.add("sub_data", Json.obj("summaries", summaries.subList(0, Math.min(SUMMARY_ITEMS_IN_ROW, summaries.size())),
                "read_more_count", Math.max(0, summaries.size() - SUMMARY_ITEMS_IN_ROW), "date_key", dateKey));
        return r;
    }

    // ---- handlers

    /**
     * GET /api/v15/timelines (TimelineTabFragment forces v15): {@code per}; {@code oldest_id} pages
     * back; {@code newest_id} asks for newer rows and the current state of that row as prev_resource.
     * A request without oldest_id marks the rows as seen for count/all.
     */
    static Response timelines(Request req) {
        Store.User me = req.requireUser();
        int per = Math.max(1, req.intParam("per", ContentRoutes.DEFAULT_PER));
        List<JsonObject> all = rows(req.store, me);
        JsonObject out = new JsonObject();
        List<JsonObject> page;
        if (req.has("oldest_id")) {
            long oldest = req.longParam("oldest_id", 0);
            page = all.stream().filter(r -> r.get("id").getAsLong() < oldest).limit(per).toList();
        } else if (req.has("newest_id")) {
            long newest = req.longParam("newest_id", 0);
            page = all.stream().filter(r -> r.get("id").getAsLong() > newest).limit(per).toList();
            all.stream().filter(r -> r.get("id").getAsLong() == newest).findFirst().ifPresent(r -> out.add("prev_resource", r));
        } else {
            page = all.stream().limit(per).toList();
        }
        if (!req.has("oldest_id") && !all.isEmpty()) {
            me.timelineSeenId = Math.max(me.timelineSeenId, all.get(0).get("id").getAsLong());
        }
        out.add("resources", Json.arr(page));
        return Response.json(out);
    }

    /** GET summary_relationships: summary_key, offset, per; every follow of that summary, newest first. */
    static Response summaryRelationships(Request req) {
        Store s = req.store;
        Store.User me = req.requireUser();
        String key = req.param("summary_key", "");
        List<JsonObject> items = new ArrayList<>();
        List<Store.Activity> mine = received(s, me);
        for (int i = mine.size() - 1; i >= 0; i--) {
            Store.Activity a = mine.get(i);
            if (a.type.equals("follow") && relationshipsKey(a).equals(key)) items.add(relationshipItem(s, a, me));
        }
        return Response.json(Json.obj("summaries", Json.arr(RelationRoutes.page(items, req, ContentRoutes.DEFAULT_PER))));
    }

    /** GET summary_content_comments: date_key, offset, per; one item per notebook commented on that day. */
    static Response summaryContentComments(Request req) {
        Store s = req.store;
        Store.User me = req.requireUser();
        String dateKey = req.param("date_key", "");
        List<Store.Activity> day = received(s, me).stream()
                .filter(a -> a.type.equals("comment") && DAY.format(a.createdAt).equals(dateKey)).toList();
        return Response.json(Json.obj("summaries", Json.arr(RelationRoutes.page(commentSummaries(s, day), req, ContentRoutes.DEFAULT_PER))));
    }
}
