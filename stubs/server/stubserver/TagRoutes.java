// Part of the stand-in of the app's server: tags of notebooks, tag suggestions for the forms, and a user's tags.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class TagRoutes {
    private TagRoutes() {}

    static void register(StubServer s) {
        s.route("GET", "/api/{v}/contents/{id}/tags", TagRoutes::list);
        s.route("POST", "/api/{v}/contents/{id}/tags", TagRoutes::change);
        s.route("GET", "/api/{v}/tags", TagRoutes::suggestions);
        s.route("GET", "/api/{v}/users/{id}/tags", TagRoutes::userTags);
    }

    private static final int MAX_SUGGESTIONS = 20;

    /** Tag to the number of notebooks carrying it, most used first (then by name). */
    static List<Map.Entry<String, Long>> counts(List<Notebooks.Content> contents) {
        Map<String, Long> counts = new LinkedHashMap<>();
        contents.forEach(c -> c.tags.forEach(t -> counts.merge(t, 1L, Long::sum)));
        List<Map.Entry<String, Long>> out = new ArrayList<>(counts.entrySet());
        out.sort(Comparator.comparing((Map.Entry<String, Long> e) -> -e.getValue()).thenComparing(Map.Entry::getKey));
        return out;
    }

    /** A user's tags (on their public notebooks) as {name, count}. */
    static List<JsonObject> userTagsJson(Store s, Store.User u) {
        List<JsonObject> out = new ArrayList<>();
        counts(PublicRoutes.publicContents(s, u)).forEach(e -> out.add(Json.obj("name", e.getKey(), "count", e.getValue())));
        return out;
    }

    private static JsonObject tagsJson(Notebooks.Content c) {
        JsonArray tags = new JsonArray();
        c.tags.forEach(t -> tags.add(Json.obj("name", t, "can_delete", true)));
        return Json.obj("tags", tags);
    }

    private static Response refuse(String message) {
        return Response.json(Json.obj("error_code", "invalid_tag", "message", message));
    }

    // ---- handlers

    /** GET contents/{id}/tags: {tags: [{name, can_delete}]}. */
    static Response list(Request req) {
        Store.User me = req.requireUser();
        Notebooks.Content c = ContentRoutes.content(req);
        ContentRoutes.requireView(c, me);
        return Response.json(tagsJson(c));
    }

    /** POST contents/{id}/tags (author only): type add|delete, tag. Answers the tags, or with 200 {error_code, message}. */
    static Response change(Request req) {
        Store.User me = req.requireUser();
        Notebooks.Content c = ContentRoutes.content(req);
        ContentRoutes.requireAuthor(c, me);
        String tag = req.param("tag", "").trim();
        if (req.param("type", "").equals("delete")) {
            if (!c.tags.removeIf(t -> t.equalsIgnoreCase(tag))) return refuse("The notebook has no tag \"" + tag + "\".");
        } else if (req.param("type", "").equals("add")) {
            if (tag.isEmpty()) return refuse("Enter a tag.");
            if (tag.length() > 30) return refuse("A tag can have up to 30 characters.");
            if (c.tags.stream().anyMatch(t -> t.equalsIgnoreCase(tag))) return refuse("The notebook already has the tag \"" + tag + "\".");
            if (c.tags.size() >= ContentRoutes.MAX_TAGS) return refuse("A notebook can have up to " + ContentRoutes.MAX_TAGS + " tags.");
            c.tags.add(tag);
        } else {
            return refuse("type must be add or delete.");
        }
        c.updatedAt = Store.now();
        return Response.json(tagsJson(c));
    }

    /**
     * R1 GET tags?grade_number&subject_number&country_key (tag suggestions of the forms and the
     * public tab): the subject's own keywords, then the tags most used on public notebooks of that
     * country, grade and subject. {tags: [names]}.
     */
    static Response suggestions(Request req) {
        Store s = req.store;
        req.requireUser();
        String country = req.param("country_key", "");
        Integer grade = ContentRoutes.intOrNull(req.param("grade_number"));
        Integer subject = ContentRoutes.intOrNull(req.param("subject_number"));
        Set<String> tags = new LinkedHashSet<>();
        Store.Country c = s.country(country);
        if (c != null && c.subject(subject) != null) tags.addAll(c.subject(subject).tags());
        PublicRoutes.Filter filter = new PublicRoutes.Filter(country, null, grade, subject, 0);
        counts(s.contents.values().stream().filter(filter::test).toList()).forEach(e -> tags.add(e.getKey()));
        return Response.json(Json.obj("tags", tags.stream().limit(MAX_SUGGESTIONS).toList()));
    }

    /** GET users/{id}/tags: per, offset; {tags: [{name, count}]} of the user's public notebooks. */
    static Response userTags(Request req) {
        Store s = req.store;
        req.requireUser();
        Store.User u = s.user(req.pathLong("id"));
        if (u == null) return Response.notFound();
        return Response.json(Json.obj("tags", ContentRoutes.page(userTagsJson(s, u), req)));
    }
}
