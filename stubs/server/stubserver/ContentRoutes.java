// Part of the stand-in of the app's server: notebooks (own and liked lists, create/edit/delete, likes, sharing, latest messages and comments).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Who may do what: the author everything; members (memberIds, while friendShare is on) see the
 * notebook, its messages and share URL, and change pages when friendEdit is on; anyone sees a public
 * notebook, likes it and comments on it. Others get 403. Also holds the JSON shapes and helpers
 * that the sibling groups (pages, comments, messages, tags, stickers, public lists) share.
 */
final class ContentRoutes {
    private ContentRoutes() {}

    static void register(StubServer s) {
        s.route("GET", "/api/{v}/contents", ContentRoutes::list);
        s.route("POST", "/api/{v}/contents", req -> save(req, null));
        s.route("GET", "/api/{v}/contents/{id}", ContentRoutes::show);
        s.route("PUT", "/api/{v}/contents/{id}", req -> save(req, content(req)));
        s.route("DELETE", "/api/{v}/contents/{id}", ContentRoutes::delete);
        s.route("POST", "/api/{v}/contents/{id}/likes", ContentRoutes::like);
        s.route("GET", "/api/{v}/contents/{id}/friends", ContentRoutes::friends);
        s.route("PUT", "/api/{v}/contents/{id}/share_permissions", ContentRoutes::sharePermissions);
        s.route("POST", "/api/{v}/contents/{id}/share", ContentRoutes::share);
        s.route("GET", "/api/{v}/contents/{id}/share_url", ContentRoutes::shareUrl);
        s.route("GET", "/api/{v}/contents_latest_messages", ContentRoutes::latestMessages);
        s.route("GET", "/api/{v}/contents_latest_comments", ContentRoutes::latestComments);
    }

    static final int DEFAULT_PER = 20;
    static final int MAX_TAGS = 15;
    private static final int COVER_TYPES = 48;
    private static final Pattern COVER_TYPE = Pattern.compile("type(\\d+)");

    // ---- lookup and access

    /** The notebook of path parameter {id}, its due uploads processed; 401 without a session, 404 when there is none. */
    static Notebooks.Content content(Request req) {
        req.requireUser();
        Notebooks.Content c = req.store.contents.get(req.pathLong("id"));
        if (c == null) throw Response.message(404, "This notebook does not exist.").halt();
        PageRoutes.processDue(req.store, c);
        return c;
    }

    static boolean isAuthor(Notebooks.Content c, Store.User u) {
        return u != null && c.authorId == u.id;
    }

    static boolean isMember(Notebooks.Content c, Store.User u) {
        return u != null && c.friendShare && c.memberIds.contains(u.id);
    }

    static boolean inGroup(Notebooks.Content c, Store.User u) {
        return isAuthor(c, u) || isMember(c, u);
    }

    static boolean canView(Notebooks.Content c, Store.User u) {
        return c.isPublic || inGroup(c, u);
    }

    static boolean canEdit(Notebooks.Content c, Store.User u) {
        return isAuthor(c, u) || (isMember(c, u) && c.friendEdit);
    }

    static void requireView(Notebooks.Content c, Store.User u) {
        if (!canView(c, u)) throw Response.message(403, "This notebook is private.").halt();
    }

    static void requireGroup(Notebooks.Content c, Store.User u) {
        if (!inGroup(c, u)) throw Response.message(403, "Only the members of this notebook can do this.").halt();
    }

    static void requireEdit(Notebooks.Content c, Store.User u) {
        requireView(c, u);
        if (!canEdit(c, u)) throw Response.message(403, "You cannot edit this notebook.").halt();
    }

    static void requireAuthor(Notebooks.Content c, Store.User u) {
        requireView(c, u);
        if (!isAuthor(c, u)) throw Response.message(403, "Only the author can do this.").halt();
    }

    /** The notebook's group: its author and, while shared, its members. */
    static Set<Long> groupIds(Notebooks.Content c) {
        Set<Long> ids = new LinkedHashSet<>();
        ids.add(c.authorId);
        if (c.friendShare) ids.addAll(c.memberIds);
        return ids;
    }

    /** Users {@code u} can share with: followed and following users, newest first. */
    static List<Store.User> connections(Store s, Store.User u) {
        Set<Store.User> all = new LinkedHashSet<>(s.followees(u));
        all.addAll(s.followers(u));
        return new ArrayList<>(all);
    }

    // ---- counts

    static long likeCount(Store s, Notebooks.Content c) {
        return s.likes.stream().filter(l -> l.contentId() == c.id).count();
    }

    static boolean liked(Store s, Notebooks.Content c, Store.User u) {
        return u != null && s.likes.stream().anyMatch(l -> l.contentId() == c.id && l.userId() == u.id);
    }

    static long commentCount(Store s, Notebooks.Content c) {
        return s.comments.values().stream().filter(m -> m.contentId == c.id).count();
    }

    // ---- JSON shapes

    static String displayName(Store.User u) {
        return u == null || u.name.isEmpty() ? "A user" : u.name;
    }

    static JsonObject userBrief(Store s, Store.User u) {
        return u == null ? null : Json.obj("id", u.id, "name", u.name, "thumb_url", UserRoutes.thumbUrl(s, u));
    }

    /** The cover image's path; a built-in cover's image is made on first use. */
    static String coverPath(Store s, Notebooks.Content c) {
        if (c.coverType.equals("file") && c.coverPath != null) return c.coverPath;
        Matcher m = COVER_TYPE.matcher(c.coverType);
        int n = m.matches() ? Integer.parseInt(m.group(1)) : 1;
        String path = "/uploads/content_covers/type" + n + ".png";
        if (!s.uploads.containsKey(path)) {
            s.putUpload(path, Seed.png(200, 274, coverColor(n)), "image/png", "type" + n + ".png");
        }
        return path;
    }

    /** Built-in cover N's colour, as the app's drawable ic_notebook_cover_typeN shows it: hues round the wheel. */
    static int coverColor(int n) {
        return java.awt.Color.HSBtoRGB((n - 1) / (float) COVER_TYPES, 0.55f, 0.85f) & 0xFFFFFF;
    }

    static String coverUrl(Store s, Notebooks.Content c) {
        return s.url(coverPath(s, c));
    }

    static JsonObject coverJson(Store s, Notebooks.Content c) {
        String url = coverUrl(s, c);
        return Json.obj("type", c.coverType, "url", url, "thumb_url", url, "thumb_s_url", url);
    }

    static JsonObject countJson(Store s, Notebooks.Content c) {
        return Json.obj("pv", c.pv, "like", likeCount(s, c), "comment", commentCount(s, c), "page", (long) c.pages.size());
    }

    /** {id, name, cover_url}: the short form of profile sections, related notebooks and shares. */
    static JsonObject simpleJson(Store s, Notebooks.Content c) {
        return Json.obj("id", c.id, "name", c.name, "cover_url", coverUrl(s, c));
    }

    /** The members shown with a notebook, newest first. */
    static List<Store.User> groupUsers(Store s, Notebooks.Content c) {
        List<Store.User> out = new ArrayList<>();
        if (c.friendShare) c.memberIds.forEach(id -> { if (s.user(id) != null) out.add(0, s.user(id)); });
        return out;
    }

    /** A notebook in a list (ContentJson): the JsonPullParser keys, which Retrofit's Gson reads too (cover, author, count_data). */
    static JsonObject listJson(Store s, Notebooks.Content c, Store.User viewer) {
        List<Store.User> group = groupUsers(s, c);
        JsonArray friends = new JsonArray();
        group.stream().limit(3).forEach(u -> friends.add(userBrief(s, u)));
        return Json.obj("id", c.id, "name", c.name, "cover", coverJson(s, c),
                "is_author", isAuthor(c, viewer), "have_edit_permission", canEdit(c, viewer), "is_public", c.isPublic,
                "is_new", viewer != null && viewer.newContentIds.contains(c.id),
                "author", userBrief(s, s.user(c.authorId)), "more_user", group.size() > 3, "friends", friends,
                "count_data", countJson(s, c), "like", liked(s, c, viewer));
    }

    /** The viewer's content_info (NotebookFirstView, NotebookInfoCell); group_users for the group, public_data when public. */
    static JsonObject infoJson(Store s, Notebooks.Content c, Store.User viewer) {
        JsonObject o = Json.obj("id", c.id, "name", c.name, "description", c.description, "is_public", c.isPublic,
                "cover", coverJson(s, c), "author", userBrief(s, s.user(c.authorId)), "count_data", countJson(s, c));
        if (isAuthor(c, viewer) || c.friendShare) {
            JsonArray users = new JsonArray();
            groupUsers(s, c).forEach(u -> users.add(userBrief(s, u)));
            o.add("group_users", users);
        }
        if (c.isPublic) o.add("public_data", publicData(s, c));
        return o;
    }

    /** What the notebook forms send as "resource": the list shape plus the viewer's content_info. */
    static JsonObject resourceJson(Store s, Notebooks.Content c, Store.User viewer) {
        JsonObject o = listJson(s, c, viewer);
        o.add("content_info_for_pages", infoJson(s, c, viewer));
        return o;
    }

    /** The public settings (NotebookPublicSettingsSelectItemsView.setData), or null before any were chosen. */
    static JsonObject publicData(Store s, Notebooks.Content c) {
        Store.Country country = s.country(c.countryKey);
        if (country == null) return null;
        Store.Language lang = country.languages.stream().filter(l -> l.key().equals(c.languageKey)).findFirst().orElse(country.languages.get(0));
        Store.Grade grade = country.grade(c.gradeNumber);
        Store.Subject subject = country.subject(c.subjectNumber);
        JsonObject o = Json.obj("country_key", country.key, "country_name", country.name,
                "language_key", lang.key(), "language_name", lang.name(),
                "grade_number", c.gradeNumber, "grade_name", grade == null ? "" : grade.name(),
                "subject_number", c.subjectNumber, "subject_name", subject == null ? "" : subject.name(),
                "countries_count", s.countries.size(), "languages_count", country.languages.size());
        for (Store.SchoolYear y : s.schoolYears) {
            if (y.id == c.schoolYearId) o.add("school_year", Json.obj("id", y.id, "name", y.name));
            for (Store.TextBook b : y.textbooks) {
                if (b.id() == c.textbookId) o.add("textbook", Json.obj("id", b.id(), "name", b.name()));
            }
        }
        Store.Unit unit = unit(s, c.unitId);
        if (unit != null) o.add("unit", Json.obj("id", unit.id(), "name", unit.name()));
        return o;
    }

    static Store.Unit unit(Store s, long id) {
        for (Store.SchoolYear y : s.schoolYears) {
            for (Store.Unit u : y.baseUnits) if (u.id() == id) return u;
            for (Store.TextBook b : y.textbooks) for (Store.Unit u : b.units()) if (u.id() == id) return u;
        }
        return null;
    }

    // ---- lists

    static <T> List<T> page(List<T> all, Request req) {
        return RelationRoutes.page(all, req, DEFAULT_PER);
    }

    static JsonArray listArray(Store s, List<Notebooks.Content> contents, Store.User viewer) {
        JsonArray out = new JsonArray();
        contents.forEach(c -> out.add(listJson(s, c, viewer)));
        return out;
    }

    /** Every word of q (case-insensitive) in the name, description, tags, subject or grade name. */
    static boolean matches(Store s, Notebooks.Content c, String q) {
        if (q == null || q.isBlank()) return true;
        Store.Country country = s.country(c.countryKey);
        StringBuilder text = new StringBuilder(c.name).append('\n').append(c.description);
        c.tags.forEach(t -> text.append('\n').append(t));
        if (country != null && country.grade(c.gradeNumber) != null) text.append('\n').append(country.grade(c.gradeNumber).name());
        if (country != null && country.subject(c.subjectNumber) != null) text.append('\n').append(country.subject(c.subjectNumber).name());
        String hay = text.toString().toLowerCase(Locale.ROOT);
        for (String word : q.trim().toLowerCase(Locale.ROOT).split("\\s+")) if (!hay.contains(word)) return false;
        return true;
    }

    /** created_desc (default), name_asc, published_desc, pv_desc, like_desc, recommended; newest first on ties. */
    static Comparator<Notebooks.Content> order(Store s, String sortKey) {
        Comparator<Notebooks.Content> newest = Comparator.comparingLong(c -> -c.id);
        Function<Notebooks.Content, Long> likes = c -> likeCount(s, c);
        return switch (sortKey == null ? "" : sortKey) {
            case "name_asc" -> Comparator.comparing((Notebooks.Content c) -> c.name.toLowerCase(Locale.ROOT)).thenComparing(newest);
            case "published_desc" -> Comparator.comparingLong((Notebooks.Content c) ->
                    -(c.publishedAt == null ? 0 : c.publishedAt.getEpochSecond())).thenComparing(newest);
            case "pv_desc" -> Comparator.comparingLong((Notebooks.Content c) -> -c.pv).thenComparing(newest);
            case "like_desc" -> Comparator.comparingLong((Notebooks.Content c) -> -likes.apply(c)).thenComparing(newest);
            case "recommended" -> Comparator.comparingLong((Notebooks.Content c) -> -(likes.apply(c) * 5 + c.pv)).thenComparing(newest);
            default -> newest;
        };
    }

    // ---- handlers

    /**
     * GET contents: per, offset, sort_key, q. Without content_type the user's own and shared
     * notebooks (created_desc, name_asc); content_type=like the liked ones still visible (liked_desc,
     * published_desc, pv_desc, like_desc); content_type=mine all own notebooks in the short form of
     * ContentForSelectJson, shared telling whether friend_id is a member.
     */
    static Response list(Request req) {
        Store s = req.store;
        Store.User me = req.requireUser();
        PageRoutes.processDue(s);
        String type = req.param("content_type", "");
        String q = req.param("q");
        if (type.equals("mine")) {
            long friendId = req.longParam("friend_id", 0);
            JsonArray out = new JsonArray();
            s.contents.values().stream().filter(c -> isAuthor(c, me)).sorted(order(s, null)).forEach(c -> out.add(Json.obj(
                    "id", c.id, "name", c.name, "cover_url", coverUrl(s, c), "is_public", c.isPublic, "page_size", c.pages.size(),
                    "shared", c.friendShare && c.memberIds.contains(friendId))));
            return Response.json(Json.obj("resources", out));
        }
        List<Notebooks.Content> found = new ArrayList<>();
        if (type.equals("like")) {
            for (int i = s.likes.size() - 1; i >= 0; i--) {
                Notebooks.Like l = s.likes.get(i);
                Notebooks.Content c = s.contents.get(l.contentId());
                if (l.userId() == me.id && c != null && canView(c, me) && matches(s, c, q)) found.add(c);
            }
            String sort = req.param("sort_key", "liked_desc");
            if (!sort.equals("liked_desc")) found.sort(order(s, sort));
        } else {
            s.contents.values().stream().filter(c -> inGroup(c, me) && matches(s, c, q)).forEach(found::add);
            found.sort(order(s, req.param("sort_key", "created_desc")));
        }
        return Response.json(Json.obj("resources", listArray(s, page(found, req), me), "new_ids", new ArrayList<>(me.newContentIds)));
    }

    /** GET contents/{id}: id, name, is_public and what columns (":"-joined) asks for: cover, description, tags, page_size, public_data. */
    static Response show(Request req) {
        Store s = req.store;
        Store.User me = req.requireUser();
        Notebooks.Content c = content(req);
        requireView(c, me);
        JsonObject o = Json.obj("id", c.id, "name", c.name, "is_public", c.isPublic);
        for (String column : req.param("columns", "").split(":")) {
            switch (column) {
                case "cover" -> o.add("cover", coverJson(s, c));
                case "description" -> o.addProperty("description", c.description);
                case "tags" -> o.add("tags", Json.arr(c.tags));
                case "page_size" -> o.addProperty("page_size", c.pages.size());
                case "public_data" -> {
                    JsonObject data = publicData(s, c);
                    if (data != null) o.add("public_data", data);
                }
                default -> { }
            }
        }
        return Response.json(o);
    }

    /** Checks the public settings named by {@code key} (content[..] or plain); publishing needs a page. */
    private static void checkPublicSettings(Request req, Function<String, String> key, Notebooks.Content c, Map<String, List<String>> errors) {
        Store.Country country = req.store.country(req.param(key.apply("country_key")));
        if (country == null) SessionRoutes.add(errors, "country_key", "Choose a country.");
        if (country != null && country.grade(intOrNull(req.param(key.apply("grade_number")))) == null) {
            SessionRoutes.add(errors, "grade_number", "Choose a grade.");
        }
        if (country != null && country.subject(intOrNull(req.param(key.apply("subject_number")))) == null) {
            SessionRoutes.add(errors, "subject_number", "Choose a subject.");
        }
        if (c.pages.isEmpty()) SessionRoutes.add(errors, "public_flg", "A notebook needs at least one page to be published.");
    }

    /** Stores the checked public settings; an unknown unit is left out, a language not of the country becomes its first. */
    private static void applyPublicSettings(Request req, Function<String, String> key, Notebooks.Content c) {
        Store.Country country = req.store.country(req.param(key.apply("country_key")));
        String language = req.param(key.apply("language_key"));
        c.countryKey = country.key;
        c.languageKey = country.languages.stream().anyMatch(l -> l.key().equals(language)) ? language : country.languages.get(0).key();
        c.gradeNumber = intOrNull(req.param(key.apply("grade_number")));
        c.subjectNumber = intOrNull(req.param(key.apply("subject_number")));
        c.schoolYearId = req.longParam(key.apply("school_year_id"), 0);
        c.textbookId = req.longParam(key.apply("textbook_id"), 0);
        long unitId = req.longParam(key.apply("unit_id"), 0);
        c.unitId = unit(req.store, unitId) == null ? 0 : unitId;
    }

    static Integer intOrNull(String v) {
        try {
            return v == null || v.isBlank() || v.equals("null") ? null : Integer.valueOf(v.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Publishing tells the author's followers on their timelines and by an SFC push. */
    private static void setPublic(Store s, Notebooks.Content c, boolean isPublic, Store.User author) {
        if (isPublic && !c.isPublic) {
            c.publishedAt = Store.now();
            List<Store.User> followers = s.followers(author);
            if (!followers.isEmpty()) {
                Store.Activity a = s.record("content", author, followers.stream().map(u -> u.id).toList());
                a.contextId = c.id;
                a.contextName = c.name;
                a.contextImage = coverPath(s, c);
                a.text = displayName(author) + " published a notebook.";
                a.data.put("action", "publish");
            }
            followers.forEach(f -> SettingRoutes.push(s, f, "note_publication", "SFC", c.id, author));
        }
        c.isPublic = isPublic;
    }

    /** New members hear of the notebook on their timelines and by an NSD push. */
    static void addMember(Store s, Notebooks.Content c, Store.User member, Store.User author) {
        if (!c.memberIds.add(member.id) || member.id == c.authorId) return;
        Store.Activity a = s.record("content", author, List.of(member.id));
        a.contextId = c.id;
        a.contextName = c.name;
        a.contextImage = coverPath(s, c);
        a.text = displayName(author) + " shared a notebook with you.";
        a.data.put("action", "share");
        SettingRoutes.push(s, member, "note_sharing", "NSD", c.id, author);
    }

    /**
     * POST contents and PUT contents/{id} (NotebookFormActivity): content[name|cover|description|
     * public_flg|country_key|language_key|grade_number|subject_number|school_year_id|textbook_id|
     * unit_id], tags_str (tab-joined), file part content_cover_file.jpg, force_same_name. Answers
     * {message, resource}, or with 200 the validation_error shape, or error_code conflict_name when
     * the author has another notebook of that name.
     */
    static Response save(Request req, Notebooks.Content existing) {
        Store s = req.store;
        Store.User me = req.requireUser();
        if (existing != null) requireAuthor(existing, me);
        Notebooks.Content c = existing != null ? existing : new Notebooks.Content();
        Map<String, List<String>> errors = new LinkedHashMap<>();
        String name = req.param("content[name]", c.name).trim();
        if (name.isEmpty()) SessionRoutes.add(errors, "name", "Enter a name for the notebook.");
        if (name.length() > 100) SessionRoutes.add(errors, "name", "Name is too long (maximum is 100 characters).");
        String description = req.param("content[description]", c.description);
        if (description.length() > 1000) SessionRoutes.add(errors, "description", "Description is too long (maximum is 1000 characters).");
        boolean isPublic = req.has("content[public_flg]") ? req.boolParam("content[public_flg]") : c.isPublic;
        Function<String, String> key = k -> "content[" + k + "]";
        if (isPublic) checkPublicSettings(req, key, c, errors);
        if (!errors.isEmpty()) return Response.validation(200, errors);
        boolean sameName = s.contents.values().stream().anyMatch(o -> o.authorId == me.id && o != c && o.name.equalsIgnoreCase(name));
        if (sameName && !req.boolParam("force_same_name")) {
            return Response.json(Json.obj("error_code", "conflict_name", "message", "You already have a notebook named \"" + name + "\"."));
        }

        if (existing == null) {
            c.id = s.nextId();
            c.authorId = me.id;
            c.createdAt = Store.now();
            s.contents.put(c.id, c);
        }
        c.name = name;
        c.description = description;
        String cover = req.param("content[cover]", c.coverType);
        Request.FilePart coverFile = req.file("content_cover_file.jpg");
        if (coverFile != null) c.coverPath = s.putUpload("/uploads/content/cover/" + c.id + "/" + s.nextId() + ".jpg", coverFile);
        Matcher m = COVER_TYPE.matcher(cover);
        boolean builtIn = m.matches() && Integer.parseInt(m.group(1)) >= 1 && Integer.parseInt(m.group(1)) <= COVER_TYPES;
        c.coverType = builtIn || (cover.equals("file") && c.coverPath != null) ? cover : "type1";
        if (isPublic) applyPublicSettings(req, key, c);
        if (req.has("tags_str")) setTags(c, req.param("tags_str").split("\t"));
        setPublic(s, c, isPublic, me);
        c.updatedAt = Store.now();
        String message = existing == null ? "Your notebook has been created." : "Your notebook has been saved.";
        return Response.json(Json.obj("message", message, "resource", resourceJson(s, c, me)));
    }

    /** Replaces the tags: trimmed, without repeats, at most MAX_TAGS of at most 30 characters. */
    static void setTags(Notebooks.Content c, String[] tags) {
        c.tags.clear();
        for (String t : tags) {
            String tag = t.trim();
            if (tag.isEmpty() || tag.length() > 30 || c.tags.size() >= MAX_TAGS) continue;
            if (c.tags.stream().noneMatch(x -> x.equalsIgnoreCase(tag))) c.tags.add(tag);
        }
    }

    /** DELETE contents/{id}: the author only; everything of the notebook goes with it. Answers {id}. */
    static Response delete(Request req) {
        Store s = req.store;
        Store.User me = req.requireUser();
        Notebooks.Content c = content(req);
        requireAuthor(c, me);
        Set<Long> pageIds = new LinkedHashSet<>();
        c.pages.forEach(p -> pageIds.add(p.id));
        s.contents.remove(c.id);
        s.likes.removeIf(l -> l.contentId() == c.id);
        s.comments.values().removeIf(m -> m.contentId == c.id);
        s.messages.values().removeIf(m -> m.contentId == c.id);
        s.stickers.values().removeIf(st -> pageIds.contains(st.pageId));
        s.activities.removeIf(a -> a.contextId == c.id && Set.of("content", "comment", "message").contains(a.type));
        s.users.values().forEach(u -> u.newContentIds.remove(c.id));
        return Response.json(Json.obj("id", c.id));
    }

    /** POST contents/{id}/likes: like_value true|false on a public notebook of someone else. Answers {like, like_count}. */
    static Response like(Request req) {
        Store s = req.store;
        Store.User me = req.requireUser();
        Notebooks.Content c = content(req);
        boolean value = req.boolParam("like_value");
        if (value) {
            if (!c.isPublic) throw Response.message(403, "Only public notebooks can be liked.").halt();
            if (isAuthor(c, me)) throw Response.message(403, "You cannot like your own notebook.").halt();
            if (!liked(s, c, me)) s.likes.add(new Notebooks.Like(c.id, me.id, Store.now()));
        } else {
            s.likes.removeIf(l -> l.contentId() == c.id && l.userId() == me.id);
        }
        return Response.json(Json.obj("like", value, "like_count", likeCount(s, c)));
    }

    /**
     * GET contents/{id}/friends (NotebookFriendsActivity, author only): offset, per; the author's
     * followed and following users plus current members, checked when they are members; with
     * settings=true also the sharing settings.
     */
    static Response friends(Request req) {
        Store s = req.store;
        Store.User me = req.requireUser();
        Notebooks.Content c = content(req);
        requireAuthor(c, me);
        List<Store.User> candidates = connections(s, me);
        c.memberIds.forEach(id -> { if (s.user(id) != null && !candidates.contains(s.user(id))) candidates.add(s.user(id)); });
        JsonArray resources = new JsonArray();
        page(candidates, req).forEach(u -> resources.add(Json.obj("id", u.id, "name", u.name,
                "thumb_url", UserRoutes.thumbUrl(s, u), "checked", c.memberIds.contains(u.id))));
        JsonObject out = Json.obj("resources", resources);
        if (req.boolParam("settings")) {
            JsonObject settings = Json.obj("page_size", c.pages.size(), "friend_share_permission", c.friendShare,
                    "edit_permission", c.friendEdit, "public_share_permission", c.isPublic);
            if (publicData(s, c) != null) settings.add("public_data", publicData(s, c));
            out.add("settings", settings);
        }
        return Response.json(out);
    }

    private static List<Long> ids(String joined) {
        List<Long> out = new ArrayList<>();
        for (String part : (joined == null ? "" : joined).split(":")) {
            try {
                if (!part.isBlank()) out.add(Long.parseLong(part.trim()));
            } catch (NumberFormatException ignored) {
            }
        }
        return out;
    }

    /**
     * PUT contents/{id}/share_permissions (author only): public_share_permission with country_key,
     * language_key, grade_number, subject_number, school_year_id, textbook_id, unit_id;
     * friend_share_permission, friend_edit_permission; add_user_ids, delete_user_ids (":"-joined,
     * only the author's connections can be added). Answers {message, resource} or the validation shape.
     */
    static Response sharePermissions(Request req) {
        Store s = req.store;
        Store.User me = req.requireUser();
        Notebooks.Content c = content(req);
        requireAuthor(c, me);
        boolean isPublic = req.boolParam("public_share_permission");
        Map<String, List<String>> errors = new LinkedHashMap<>();
        if (isPublic) checkPublicSettings(req, k -> k, c, errors);
        if (!errors.isEmpty()) return Response.validation(200, errors);
        if (isPublic) applyPublicSettings(req, k -> k, c);
        setPublic(s, c, isPublic, me);
        c.friendShare = req.boolParam("friend_share_permission");
        c.friendEdit = req.boolParam("friend_edit_permission");
        List<Store.User> allowed = connections(s, me);
        List<Long> noAccess = ids(req.param("delete_user_ids"));
        noAccess.forEach(c.memberIds::remove);
        if (!c.friendShare) noAccess.addAll(c.memberIds);
        noAccess.forEach(id -> { if (s.user(id) != null) s.user(id).newContentIds.remove(c.id); });
        for (long id : ids(req.param("add_user_ids"))) {
            if (s.user(id) != null && allowed.contains(s.user(id))) addMember(s, c, s.user(id), me);
        }
        c.updatedAt = Store.now();
        return Response.json(Json.obj("message", "The sharing settings have been saved.", "resource", resourceJson(s, c, me)));
    }

    /** POST contents/{id}/share: friend_id, one of the author's connections, joins the group. Answers {content: {id, name, cover_url}, message}. */
    static Response share(Request req) {
        Store s = req.store;
        Store.User me = req.requireUser();
        Notebooks.Content c = content(req);
        requireAuthor(c, me);
        Store.User friend = s.user(req.longParam("friend_id", 0));
        if (friend == null) return Response.message(404, "This user does not exist.");
        if (!connections(s, me).contains(friend)) return Response.message(403, "You can share notebooks only with your friends.");
        c.friendShare = true;
        addMember(s, c, friend, me);
        c.updatedAt = Store.now();
        return Response.json(Json.obj("content", simpleJson(s, c), "message", "Shared \"" + c.name + "\" with " + displayName(friend) + "."));
    }

    /** GET contents/{id}/share_url (group only): the group invitation {url, message_subject, message_body}. */
    static Response shareUrl(Request req) {
        Store s = req.store;
        Store.User me = req.requireUser();
        Notebooks.Content c = content(req);
        requireView(c, me);
        requireGroup(c, me);
        if (c.shareToken == null) c.shareToken = Store.randomToken();
        String url = s.url("/share/" + c.shareToken);
        return Response.json(Json.obj("url", url, "message_subject", "Join the notebook \"" + c.name + "\"",
                "message_body", displayName(me) + " invites you to the notebook \"" + c.name + "\": " + url));
    }

    /** One row per notebook (ContentsLatestMessageJson) with its latest message or comment. */
    private static JsonObject latestJson(Store s, Notebooks.Content c, long messageId, long userId, String text,
                                         Instant time, boolean isNew) {
        return Json.obj("id", c.id, "name", c.name, "cover_url", coverUrl(s, c), "is_new", isNew,
                "user", userBrief(s, s.user(userId)), "message_id", messageId, "message", text, "time", Store.time(time));
    }

    /** GET contents_latest_messages: per, offset; the group notebooks by latest message; new_ids those with unread ones. */
    static Response latestMessages(Request req) {
        Store s = req.store;
        Store.User me = req.requireUser();
        Map<Long, Notebooks.Message> latest = new LinkedHashMap<>();
        s.messages.values().forEach(m -> {
            Notebooks.Content c = s.contents.get(m.contentId);
            if (c != null && inGroup(c, me)) latest.put(c.id, m);
        });
        List<Notebooks.Message> rows = new ArrayList<>(latest.values());
        rows.sort(Comparator.comparingLong(m -> -m.id));
        JsonArray out = new JsonArray();
        page(rows, req).forEach(m -> out.add(latestJson(s, s.contents.get(m.contentId), m.id, m.userId, m.message, m.createdAt,
                me.newContentIds.contains(m.contentId))));
        List<Long> newIds = me.newContentIds.stream().filter(latest::containsKey).toList();
        return Response.json(Json.obj("resources", out, "new_ids", newIds));
    }

    /** GET contents_latest_comments: per, offset; liked and own notebooks by latest comment; is_new when unread by the user. */
    static Response latestComments(Request req) {
        Store s = req.store;
        Store.User me = req.requireUser();
        Map<Long, Notebooks.Comment> latest = new LinkedHashMap<>();
        s.comments.values().forEach(m -> {
            Notebooks.Content c = s.contents.get(m.contentId);
            if (c != null && canView(c, me) && (isAuthor(c, me) || liked(s, c, me))) latest.put(c.id, m);
        });
        List<Notebooks.Comment> rows = new ArrayList<>(latest.values());
        rows.sort(Comparator.comparingLong(m -> -m.id));
        List<Long> newIds = new ArrayList<>();
        rows.forEach(m -> {
            if (m.userId != me.id && m.id > s.contents.get(m.contentId).commentsSeen.getOrDefault(me.id, 0L)) newIds.add(m.contentId);
        });
        JsonArray out = new JsonArray();
        page(rows, req).forEach(m -> out.add(latestJson(s, s.contents.get(m.contentId), m.id, m.userId, m.message, m.createdAt,
                newIds.contains(m.contentId))));
        return Response.json(Json.obj("resources", out, "new_ids", newIds));
    }
}
