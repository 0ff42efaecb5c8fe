// Part of the stand-in of the app's server: comments on public notebooks and the photos attached to them.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * A comment names its photos (image_names) when it is posted; each is then uploaded on its own.
 * image_state is "uploading" while some are missing, "completed" once all arrived or after
 * UPLOAD_WAIT (then the missing ones show as failed and the app offers to send them again).
 */
final class CommentRoutes {
    private CommentRoutes() {}

    static void register(StubServer s) {
        s.route("GET", "/api/{v}/contents/{id}/comments", CommentRoutes::list);
        s.route("POST", "/api/{v}/contents/{id}/comments", CommentRoutes::create);
        s.route("POST", "/api/{v}/content_comments/{id}/images", CommentRoutes::uploadImage);
    }

    private static final Duration UPLOAD_WAIT = Duration.ofMinutes(10);
    private static final int MAX_IMAGES = 3;

    static JsonObject commentJson(Store s, Notebooks.Comment m, Store.User viewer) {
        Notebooks.Content c = s.contents.get(m.contentId);
        Store.User u = s.user(m.userId);
        JsonArray images = new JsonArray();
        boolean missing = false;
        for (Notebooks.CommentImage i : m.images) {
            String url = s.url(i.path());
            missing |= url == null;
            images.add(Json.obj("id", i.id(), "file_name", i.fileName(), "url", url, "thumb_url", url));
        }
        boolean waiting = missing && m.createdAt.plus(UPLOAD_WAIT).isAfter(Store.now());
        return Json.obj("id", m.id, "message", m.message, "created_at", Store.time(m.createdAt),
                "is_author", c != null && c.authorId == m.userId, "is_my_comment", viewer != null && viewer.id == m.userId,
                "user_id", m.userId, "user_name", u == null ? "" : u.name, "thumb_url", u == null ? null : UserRoutes.thumbUrl(s, u),
                "image_state", waiting ? "uploading" : "completed", "images", images);
    }

    private static List<Notebooks.Comment> comments(Store s, Notebooks.Content c) {
        return s.comments.values().stream().filter(m -> m.contentId == c.id).toList();
    }

    private static JsonArray array(Store s, List<Notebooks.Comment> list, Store.User viewer) {
        JsonArray out = new JsonArray();
        list.forEach(m -> out.add(commentJson(s, m, viewer)));
        return out;
    }

    /** The newest comment the user has seen on the notebook is remembered (latest comments' is_new). */
    private static void markSeen(Notebooks.Content c, List<Notebooks.Comment> all, Store.User me) {
        if (!all.isEmpty()) c.commentsSeen.merge(me.id, all.get(all.size() - 1).id, Math::max);
    }

    // ---- handlers

    /** GET contents/{id}/comments: per, oldest_id; the newest {@code per} comments older than oldest_id, oldest first. */
    static Response list(Request req) {
        Store s = req.store;
        Store.User me = req.requireUser();
        Notebooks.Content c = ContentRoutes.content(req);
        ContentRoutes.requireView(c, me);
        long oldest = req.longParam("oldest_id", Long.MAX_VALUE);
        int per = Math.max(1, req.intParam("per", ContentRoutes.DEFAULT_PER));
        List<Notebooks.Comment> all = comments(s, c);
        List<Notebooks.Comment> older = all.stream().filter(m -> m.id < oldest).toList();
        markSeen(c, all, me);
        return Response.json(Json.obj("resources", array(s, older.subList(Math.max(0, older.size() - per), older.size()), me)));
    }

    /**
     * POST contents/{id}/comments (public notebooks): message, image_names (":"-joined, up to 3),
     * newest_id. Tells the author on the timeline; the author and earlier commenters get an SSC push.
     * Answers {new_content_comment_id, resources: the comments after newest_id, oldest first}.
     */
    static Response create(Request req) {
        Store s = req.store;
        Store.User me = req.requireUser();
        Notebooks.Content c = ContentRoutes.content(req);
        ContentRoutes.requireView(c, me);
        if (!c.isPublic) return Response.message(403, "Only public notebooks can be commented on.");
        String message = req.param("message", "").trim();
        List<String> names = new ArrayList<>();
        for (String n : req.param("image_names", "").split(":")) if (!n.isBlank() && names.size() < MAX_IMAGES) names.add(n.trim());
        if (message.isEmpty() && names.isEmpty()) return Response.message(422, "Enter a comment.");
        if (message.length() > 1000) return Response.message(422, "Comment is too long (maximum is 1000 characters).");
        Notebooks.Comment m = new Notebooks.Comment();
        m.id = s.nextId();
        m.contentId = c.id;
        m.userId = me.id;
        m.message = message;
        names.forEach(n -> m.images.add(new Notebooks.CommentImage(s.nextId(), n, null)));
        m.createdAt = Store.now();
        s.comments.put(m.id, m);
        if (c.authorId != me.id) {
            Store.Activity a = s.record("comment", me, List.of(c.authorId));
            a.contextId = c.id;
            a.contextName = c.name;
            a.contextImage = ContentRoutes.coverPath(s, c);
            a.text = message;
        }
        SettingRoutes.push(s, s.user(c.authorId), "note_comment_as_author", "SSC", c.id, me);
        comments(s, c).stream().map(x -> x.userId).filter(id -> id != c.authorId).distinct()
                .forEach(id -> SettingRoutes.push(s, s.user(id), "note_comment_as_reader", "SSC", c.id, me));
        long newest = req.longParam("newest_id", 0);
        List<Notebooks.Comment> all = comments(s, c);
        List<Notebooks.Comment> newer = all.stream().filter(x -> x.id > newest).toList();
        markSeen(c, all, me);
        return Response.json(Json.obj("new_content_comment_id", m.id,
                "resources", array(s, newer.subList(Math.max(0, newer.size() - ContentRoutes.DEFAULT_PER), newer.size()), me)));
    }

    /**
     * POST content_comments/{id}/images.json (ContentCommentImageUploadService, the commenter only):
     * file_name, one of the comment's image names, and the multipart file (part "file.jpg").
     * Answers {comment, content_id}.
     */
    static Response uploadImage(Request req) {
        Store s = req.store;
        Store.User me = req.requireUser();
        Notebooks.Comment m = s.comments.get(req.pathLong("id"));
        if (m == null) return Response.message(404, "This comment does not exist.");
        if (m.userId != me.id) return Response.message(403, "Only the commenter can add photos.");
        Request.FilePart file = req.file("file.jpg") != null ? req.file("file.jpg") : req.files.values().stream().findFirst().orElse(null);
        if (file == null) return Response.message(422, "Attach the photo.");
        String name = req.param("file_name", file.filename());
        for (int i = 0; i < m.images.size(); i++) {
            Notebooks.CommentImage image = m.images.get(i);
            if (image.fileName().equals(name)) {
                String path = s.putUpload("/uploads/content_comment_image/" + m.id + "/" + image.id() + ".jpg", file);
                m.images.set(i, new Notebooks.CommentImage(image.id(), image.fileName(), path));
                return Response.json(Json.obj("comment", commentJson(s, m, me), "content_id", m.contentId));
            }
        }
        return Response.message(404, "The comment has no photo named " + name + ".");
    }
}
