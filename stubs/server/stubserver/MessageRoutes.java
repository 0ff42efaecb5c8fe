// Part of the stand-in of the app's server: the group messages of a notebook (author and members only) and their unread state.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * A message is unread by every other member until they load the messages; while it is, the
 * notebook is in their User.newContentIds (the content badge of count/all).
 */
final class MessageRoutes {
    private MessageRoutes() {}

    static void register(StubServer s) {
        s.route("GET", "/api/{v}/contents/{id}/messages", MessageRoutes::list);
        s.route("POST", "/api/{v}/contents/{id}/messages", MessageRoutes::create);
    }

    static JsonObject messageJson(Store s, Notebooks.Message m, Store.User viewer) {
        Store.User u = s.user(m.userId);
        return Json.obj("id", m.id, "page_id", m.pageId, "message", m.message, "created_at", Store.time(m.createdAt),
                "is_friend", viewer == null || viewer.id != m.userId, "user_id", m.userId,
                "user_name", u == null ? "" : u.name, "thumb_url", u == null ? null : UserRoutes.thumbUrl(s, u));
    }

    private static List<Notebooks.Message> messages(Store s, Notebooks.Content c) {
        return s.messages.values().stream().filter(m -> m.contentId == c.id).toList();
    }

    /** Messages of others the user has not loaded yet (0 outside the group). */
    static int unreadCount(Store s, Notebooks.Content c, Store.User u) {
        if (!ContentRoutes.inGroup(c, u)) return 0;
        long seen = c.messagesSeen.getOrDefault(u.id, 0L);
        return (int) messages(s, c).stream().filter(m -> m.userId != u.id && m.id > seen).count();
    }

    private static void markRead(Notebooks.Content c, List<Notebooks.Message> all, Store.User me) {
        if (!all.isEmpty()) c.messagesSeen.merge(me.id, all.get(all.size() - 1).id, Math::max);
        me.newContentIds.remove(c.id);
    }

    private static Response answer(Store s, List<Notebooks.Message> list, Store.User me) {
        JsonArray out = new JsonArray();
        list.forEach(m -> out.add(messageJson(s, m, me)));
        return Response.json(Json.obj("resources", out));
    }

    // ---- handlers

    /**
     * GET contents/{id}/messages: with newest_id every later message; otherwise the newest
     * {@code per} before oldest_id (or the newest of all). Oldest first; marks them read.
     */
    static Response list(Request req) {
        Store s = req.store;
        Store.User me = req.requireUser();
        Notebooks.Content c = ContentRoutes.content(req);
        ContentRoutes.requireView(c, me);
        ContentRoutes.requireGroup(c, me);
        List<Notebooks.Message> all = messages(s, c);
        markRead(c, all, me);
        if (req.has("newest_id")) {
            long newest = req.longParam("newest_id", 0);
            return answer(s, all.stream().filter(m -> m.id > newest).toList(), me);
        }
        long oldest = req.longParam("oldest_id", Long.MAX_VALUE);
        int per = Math.max(1, req.intParam("per", ContentRoutes.DEFAULT_PER));
        List<Notebooks.Message> older = all.stream().filter(m -> m.id < oldest).toList();
        return answer(s, older.subList(Math.max(0, older.size() - per), older.size()), me);
    }

    /**
     * POST contents/{id}/messages: message, page_id (a page of the notebook, else none), newest_id.
     * The other members get it as unread, on their timelines and as an NMS push. Answers the messages after
     * newest_id (the newest 20 without it), oldest first.
     */
    static Response create(Request req) {
        Store s = req.store;
        Store.User me = req.requireUser();
        Notebooks.Content c = ContentRoutes.content(req);
        ContentRoutes.requireView(c, me);
        ContentRoutes.requireGroup(c, me);
        String text = req.param("message", "").trim();
        if (text.isEmpty()) return Response.message(422, "Enter a message.");
        if (text.length() > 1000) return Response.message(422, "Message is too long (maximum is 1000 characters).");
        Notebooks.Message m = new Notebooks.Message();
        m.id = s.nextId();
        m.contentId = c.id;
        m.userId = me.id;
        long pageId = req.longParam("page_id", -1);
        m.pageId = PageRoutes.page(c, pageId) == null ? -1 : pageId;
        m.message = text;
        m.createdAt = Store.now();
        s.messages.put(m.id, m);
        List<Long> others = ContentRoutes.groupIds(c).stream().filter(id -> id != me.id && s.user(id) != null).toList();
        others.forEach(id -> s.user(id).newContentIds.add(c.id));
        others.forEach(id -> SettingRoutes.push(s, s.user(id), "note_message", "NMS", c.id, me));
        if (!others.isEmpty()) {
            Store.Activity a = s.record("message", me, others);
            a.contextId = c.id;
            a.contextName = c.name;
            a.text = text;
        }
        List<Notebooks.Message> all = messages(s, c);
        markRead(c, all, me);
        long newest = req.longParam("newest_id", 0);
        List<Notebooks.Message> newer = all.stream().filter(x -> x.id > newest).toList();
        return answer(s, newer.subList(Math.max(0, newer.size() - ContentRoutes.DEFAULT_PER), newer.size()), me);
    }
}
