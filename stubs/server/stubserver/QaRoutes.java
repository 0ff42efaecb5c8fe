// Part of the stand-in of the app's server: Q&A questions, answers and replies (responses), their likes, images, timeline rows and pushes.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The Retrofit models (Question, Answer, Response, Images in L/model) read these shapes with Gson:
 * numbers of grades and subjects are strings, subject and grade colours have no '#' (the cells
 * prepend it), every image is "active" at once (the server has it when it answers), and posts
 * come back wrapped as {"question":..}, {"answer":..}, {"response":..}. Lists are ordered as the
 * screens show them: questions newest first, answers and replies oldest first.
 */
final class QaRoutes {
    private QaRoutes() {}

    static final String QUESTION = "question", ANSWER = "answer", RESPONSE = "response";
    static final String OPEN = "open", DONE = "done";
    private static final int MAX_CONTENT = 2000;

    static void register(StubServer s) {
        s.route("GET", "/api/{v}/qa_questions", QaRoutes::questions);
        s.route("POST", "/api/{v}/qa_questions", QaRoutes::postQuestion);
        s.route("GET", "/api/{v}/qa_questions/{id}", QaRoutes::question);
        s.route("PUT", "/api/{v}/qa_questions/{id}", QaRoutes::updateQuestion);
        s.route("PUT", "/api/{v}/qa_questions/{id}/best_answer", QaRoutes::bestAnswer);
        s.route("GET", "/api/{v}/qa_answers", QaRoutes::answers);
        s.route("POST", "/api/{v}/qa_answers", QaRoutes::postAnswer);
        s.route("GET", "/api/{v}/qa_answers/{id}", QaRoutes::answer);
        s.route("GET", "/api/{v}/qa_responses", QaRoutes::responses);
        s.route("POST", "/api/{v}/qa_responses", QaRoutes::postResponse);
        for (String kind : List.of(QUESTION, ANSWER, RESPONSE)) {
            String base = "/api/{v}/qa_" + kind + "s/{id}";
            s.route("DELETE", base, req -> delete(req, kind));
            s.route("POST", base + "/like", req -> like(req, kind, true));
            s.route("DELETE", base + "/like", req -> like(req, kind, false));
            s.route("POST", base + "/images", req -> uploadImage(req, kind));
        }
    }

    // ---- images (also used for article comments)

    static String imagePath(Store.Image i, String prefix) {
        return "/uploads/" + i.dir() + "/file/" + i.id() + "/" + prefix + i.fileName();
    }

    /** Keeps the file as the image and both thumbnails (ImageUrlCreator's paths); a size of 0 is read from the file. */
    static Store.Image saveImage(Store s, String dir, Request.FilePart file, String name, int width, int height) {
        String fileName = (name == null || name.isBlank() ? file.filename() : name).replaceAll("[^A-Za-z0-9._-]", "_");
        if (width <= 0 || height <= 0) {
            int[] size = PageRoutes.imageSize(file.bytes());
            width = size[0];
            height = size[1];
        }
        Store.Image image = new Store.Image(s.nextId(), dir, fileName, Math.max(width, 0), Math.max(height, 0));
        for (String prefix : List.of("", "thumb_l_", "thumb_s_")) s.putUpload(imagePath(image, prefix), file);
        return image;
    }

    /** The first image of a multipart post (images[0][file], [name], [width], [height]), or null. */
    static Store.Image postedImage(Request req, String dir) {
        Request.FilePart file = req.file("images[0][file]");
        if (file == null) return null;
        return saveImage(req.store, dir, file, req.param("images[0][name]"),
                req.intParam("images[0][width]", 0), req.intParam("images[0][height]", 0));
    }

    static JsonArray imagesJson(Store s, List<Store.Image> images) {
        JsonArray out = new JsonArray();
        for (Store.Image i : images) {
            out.add(Json.obj("id", i.id(), "status", "active", "url", s.url(imagePath(i, "")),
                    "thumb_large_url", s.url(imagePath(i, "thumb_l_")), "thumb_small_url", s.url(imagePath(i, "thumb_s_")),
                    "width", i.width(), "height", i.height()));
        }
        return out;
    }

    // ---- JSON shapes

    /** User (L/model): id, name, thumb_url, avatar_url. */
    static JsonObject userJson(Store s, long id) {
        Store.User u = s.user(id);
        String thumb = u == null ? null : UserRoutes.thumbUrl(s, u);
        return Json.obj("id", id, "name", u == null ? "" : u.name, "thumb_url", thumb, "avatar_url", thumb);
    }

    private static String color(String c) {
        return c == null ? null : c.replace("#", "");
    }

    static List<Store.QaPost> children(Store s, Store.QaPost parent, String kind) {
        return s.qaPosts.values().stream().filter(p -> p.kind.equals(kind) && p.parentId == parent.id).toList();
    }

    static JsonObject questionJson(Store s, Store.QaPost q, Store.User viewer) {
        Store.Country c = s.country(q.countryKey);
        Store.Grade g = c == null ? null : c.grade(q.gradeNumber);
        Store.Subject sub = c == null ? null : c.subject(q.subjectNumber);
        Store.Language lang = c == null ? null : c.languages.stream().filter(l -> l.key().equals(q.languageKey)).findFirst().orElse(null);
        String grade = String.valueOf(q.gradeNumber), subject = String.valueOf(q.subjectNumber);
        String gradeName = g == null ? null : g.name(), subjectName = sub == null ? null : sub.name();
        return Json.obj("id", q.id, "content", q.content, "user", userJson(s, q.userId),
                "status", q.bestAnswerId != 0 ? DONE : OPEN, "answer_count", children(s, q, ANSWER).size(),
                "images", imagesJson(s, q.images), "created_at", Store.time(q.createdAt),
                "country_key", q.countryKey, "country_name", c == null ? null : c.name,
                "language_key", q.languageKey, "language_name", lang == null ? null : lang.name(),
                "grade_number", grade, "grade_name", gradeName, "subject_name", subjectName,
                "countries_count", 1, "languages_count", 1,
                "subject", Json.obj("number", subject, "subject_number", subject, "name", subjectName, "subject_name", subjectName,
                        "color", color(sub == null ? null : sub.color())),
                "grade", Json.obj("number", grade, "grade_number", grade, "name", gradeName, "grade_name", gradeName,
                        "color", color(g == null ? null : g.color())),
                "likes_count", q.likerIds.size(), "like", viewer != null && q.likerIds.contains(viewer.id), "tags", q.tags);
    }

    static JsonObject answerJson(Store s, Store.QaPost a, Store.User viewer, boolean withQuestion) {
        Store.QaPost q = s.qaPosts.get(a.parentId);
        JsonArray responses = new JsonArray();
        children(s, a, RESPONSE).forEach(r -> responses.add(responseJson(s, r, viewer)));
        JsonObject o = Json.obj("id", a.id, "user", userJson(s, a.userId), "question_id", a.parentId,
                "is_best_answer", q != null && q.bestAnswerId == a.id, "content", a.content,
                "replies_count", responses.size(), "rank", q == null ? 1 : children(s, q, ANSWER).indexOf(a) + 1,
                "responses", responses, "images", imagesJson(s, a.images), "created_at", Store.time(a.createdAt),
                "likes_count", a.likerIds.size(), "like", viewer != null && a.likerIds.contains(viewer.id), "tags", a.tags);
        if (withQuestion && q != null) o.add("question", questionJson(s, q, viewer));
        return o;
    }

    static JsonObject responseJson(Store s, Store.QaPost r, Store.User viewer) {
        return Json.obj("id", r.id, "content", r.content, "user", userJson(s, r.userId), "created_at", Store.time(r.createdAt),
                "images", imagesJson(s, r.images), "likes_count", r.likerIds.size(), "like", viewer != null && r.likerIds.contains(viewer.id));
    }

    /** count_data answer / best_answer of a user (UserRoutes.countData). */
    static long answerCount(Store s, Store.User u, boolean best) {
        return s.qaPosts.values().stream().filter(a -> a.kind.equals(ANSWER) && a.userId == u.id
                && (!best || s.qaPosts.containsKey(a.parentId) && s.qaPosts.get(a.parentId).bestAnswerId == a.id)).count();
    }

    static JsonObject postJson(Store s, Store.QaPost p, Store.User viewer) {
        return switch (p.kind) {
            case QUESTION -> questionJson(s, p, viewer);
            case ANSWER -> answerJson(s, p, viewer, false);
            default -> responseJson(s, p, viewer);
        };
    }

    /**
     * Questions.settings: the statuses to filter by ("" all, open, done) and per language the
     * grades of its country after an "all grades" entry with number "0"; is_default marks the
     * viewer's grade.
     */
    static JsonObject settingsJson(Store s, Store.User viewer) {
        JsonArray statuses = new JsonArray(), languages = new JsonArray();
        statuses.add(Json.obj("status", "", "name", "All", "is_default", true));
        statuses.add(Json.obj("status", OPEN, "name", "Open", "is_default", false));
        statuses.add(Json.obj("status", DONE, "name", "Solved", "is_default", false));
        for (Store.Country c : s.countries) {
            for (Store.Language l : c.languages) {
                JsonArray grades = new JsonArray();
                grades.add(Json.obj("grade_number", "0", "grade_name", "All grades", "number", "0", "name", "All grades", "is_default", false));
                c.grades.forEach(g -> grades.add(MasterDataRoutes.qaGradeJson(g, c.key.equals(viewer.countryKey)
                        && viewer.gradeNumber != null && viewer.gradeNumber == g.number())));
                languages.add(Json.obj("key", l.key(), "language_key", l.key(), "name", l.name(), "grades", grades));
            }
        }
        return Json.obj("statuses", statuses, "languages", languages);
    }

    // ---- helpers

    private static Store.QaPost post(Request req, String kind) {
        Store.QaPost p = req.store.qaPosts.get(req.pathLong("id"));
        if (p == null || !p.kind.equals(kind)) throw Response.notFound().halt();
        return p;
    }

    private static Store.QaPost own(Request req, String kind, Store.User me) {
        Store.QaPost p = post(req, kind);
        if (p.userId != me.id) throw Response.message(403, "You can only change your own posts.").halt();
        return p;
    }

    private static Store.QaPost newPost(Store s, String kind, Store.User me, long parentId, String content) {
        Store.QaPost p = new Store.QaPost();
        p.id = s.nextId();
        p.kind = kind;
        p.userId = me.id;
        p.parentId = parentId;
        p.content = content;
        p.createdAt = Store.now();
        s.qaPosts.put(p.id, p);
        return p;
    }

    private static List<String> tags(String tagList) {
        Set<String> out = new LinkedHashSet<>();
        for (String t : (tagList == null ? "" : tagList).split("\t")) if (!t.isBlank()) out.add(t.trim());
        return new ArrayList<>(out);
    }

    private static String content(Request req, Map<String, List<String>> errors) {
        String content = req.param("content", "").trim();
        if (content.isEmpty()) SessionRoutes.add(errors, "content", "Content can't be blank.");
        else if (content.length() > MAX_CONTENT) SessionRoutes.add(errors, "content", "Content is too long (maximum is " + MAX_CONTENT + " characters).");
        return content;
    }

    /** Reads country_key, language_key, grade_number, subject_number, tag_list into the question; errors by field. */
    private static void readQuestion(Request req, Store.QaPost q, Map<String, List<String>> errors) {
        Store.Country c = req.store.country(req.param("country_key", q.countryKey));
        String lang = req.param("language_key", q.languageKey);
        Integer grade = intOrNull(req.param("grade_number")), subject = intOrNull(req.param("subject_number"));
        if (grade == null) grade = q.gradeNumber;
        if (subject == null) subject = q.subjectNumber;
        if (c == null) SessionRoutes.add(errors, "country_key", "Country is not included in the list.");
        else {
            if (c.languages.stream().noneMatch(l -> l.key().equals(lang))) SessionRoutes.add(errors, "language_key", "Language is not included in the list.");
            if (c.grade(grade) == null) SessionRoutes.add(errors, "grade_number", "Grade is not included in the list.");
            if (c.subject(subject) == null) SessionRoutes.add(errors, "subject_number", "Subject is not included in the list.");
        }
        if (!errors.isEmpty()) return;
        q.countryKey = c.key;
        q.languageKey = lang;
        q.gradeNumber = grade;
        q.subjectNumber = subject;
        if (req.has("tag_list")) {
            q.tags.clear();
            q.tags.addAll(tags(req.param("tag_list")));
        }
    }

    private static Integer intOrNull(String v) {
        try {
            return v == null || v.isBlank() ? null : Integer.valueOf(v.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String subjectName(Store s, Store.QaPost q) {
        Store.Country c = s.country(q.countryKey);
        Store.Subject sub = c == null ? null : c.subject(q.subjectNumber);
        return sub == null ? "" : sub.name();
    }

    /** A timeline row (TimelineRoutes display_type 8) about post {@code p} for {@code recipients}. */
    private static void record(Store s, String type, Store.User actor, Set<Long> recipients, long contextId,
                               Store.QaPost question, Store.QaPost p, Store.QaPost toPost) {
        recipients.remove(actor.id);
        if (recipients.isEmpty()) return;
        Store.Activity a = s.record(type, actor, recipients);
        a.contextId = contextId;
        a.data.put("post_id", String.valueOf(p.id));
        a.data.put("subject_name", subjectName(s, question));
        a.data.put("keyword", question.tags.isEmpty() ? null : question.tags.get(0));
        a.data.put("from_user_content", p.content);
        a.data.put("to_user_id", toPost == null ? null : toPost.content);
    }

    private static Response wrapped(Store s, Store.QaPost p, Store.User viewer) {
        return Response.json(Json.obj(p.kind, postJson(s, p, viewer)));
    }

    // ---- questions

    /**
     * GET qa_questions.json: language_key, grade_number ("0" or empty: all), subject_number,
     * status ("" all, open, done), q (words all found in the text or tags), offset, per;
     * request_settings=true adds settings; the first page carries qa_banners (ArticleRoutes).
     */
    static Response questions(Request req) {
        Store s = req.store;
        Store.User me = req.requireUser();
        String lang = req.param("language_key", ""), status = req.param("status", "");
        Integer grade = intOrNull(req.param("grade_number")), subject = intOrNull(req.param("subject_number"));
        String[] words = req.param("q", "").toLowerCase(Locale.ROOT).trim().split("\\s+");
        List<Store.QaPost> found = new ArrayList<>();
        for (Store.QaPost q : s.qaPosts.values()) {
            if (!q.kind.equals(QUESTION)) continue;
            if (!lang.isEmpty() && !lang.equals(q.languageKey)) continue;
            if (grade != null && grade != 0 && !grade.equals(q.gradeNumber)) continue;
            if (subject != null && !subject.equals(q.subjectNumber)) continue;
            if (!status.isEmpty() && !status.equals(q.bestAnswerId != 0 ? DONE : OPEN)) continue;
            String text = (q.content + "\n" + String.join("\n", q.tags)).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String w : words) if (!w.isEmpty() && !text.contains(w)) all = false;
            if (all) found.add(0, q);
        }
        JsonArray questions = new JsonArray();
        RelationRoutes.page(found, req, ContentRoutes.DEFAULT_PER).forEach(q -> questions.add(questionJson(s, q, me)));
        JsonObject out = Json.obj("questions", questions);
        if (req.longParam("offset", 0) == 0) out.add("qa_banners", ArticleRoutes.qaBanners(s));
        if (req.boolParam("request_settings")) out.add("settings", settingsJson(s, me));
        return Response.json(out);
    }

    /** GET qa_questions/{id}.json: the question itself (not wrapped). */
    static Response question(Request req) {
        Store.User me = req.requireUser();
        return Response.json(questionJson(req.store, post(req, QUESTION), me));
    }

    /**
     * POST qa_questions.json (multipart): content, country_key, language_key, grade_number,
     * subject_number, tag_list (tab separated), images[0][...]. Followers get a timeline row and
     * an AQU push. Answers {"question":..}; errors 422 validation_error.
     */
    static Response postQuestion(Request req) {
        Store s = req.store;
        Store.User me = req.requireUser();
        Map<String, List<String>> errors = new LinkedHashMap<>();
        String content = content(req, errors);
        Store.QaPost probe = new Store.QaPost();
        readQuestion(req, probe, errors);
        if (!errors.isEmpty()) return Response.validation(422, errors);
        Store.QaPost q = newPost(s, QUESTION, me, 0, content);
        readQuestion(req, q, errors);
        Store.Image image = postedImage(req, "qa_question_image");
        if (image != null) q.images.add(image);
        Set<Long> followers = new LinkedHashSet<>();
        for (Store.User f : s.followers(me)) {
            followers.add(f.id);
            SettingRoutes.push(s, f, "qa_question", "AQU", q.id, me);
        }
        record(s, QUESTION, me, followers, q.id, q, q, null);
        return wrapped(s, q, me);
    }

    /**
     * PUT qa_questions/{id}.json (multipart, the asker only): the fields of a post, plus
     * delete_image_ids ("12:34") and a new images[0][...].
     */
    static Response updateQuestion(Request req) {
        Store s = req.store;
        Store.User me = req.requireUser();
        Store.QaPost q = own(req, QUESTION, me);
        Map<String, List<String>> errors = new LinkedHashMap<>();
        String content = req.has("content") ? content(req, errors) : q.content;
        Store.QaPost probe = new Store.QaPost();
        probe.countryKey = q.countryKey;
        probe.languageKey = q.languageKey;
        probe.gradeNumber = q.gradeNumber;
        probe.subjectNumber = q.subjectNumber;
        readQuestion(req, probe, errors);
        if (!errors.isEmpty()) return Response.validation(422, errors);
        q.content = content;
        readQuestion(req, q, errors);
        List<String> deleted = List.of(req.param("delete_image_ids", "").split(":"));
        q.images.removeIf(i -> deleted.contains(String.valueOf(i.id())));
        Store.Image image = postedImage(req, "qa_question_image");
        if (image != null) q.images.add(image);
        return wrapped(s, q, me);
    }

    /**
     * PUT qa_questions/{id}/best_answer.json (the asker only, once): answer_id, an answer to this
     * question by someone else. The question becomes done. Answers {"question":..,"answer":..}.
     */
    static Response bestAnswer(Request req) {
        Store s = req.store;
        Store.User me = req.requireUser();
        Store.QaPost q = own(req, QUESTION, me);
        Store.QaPost a = s.qaPosts.get(req.longParam("answer_id", 0));
        if (a == null || !a.kind.equals(ANSWER) || a.parentId != q.id) return Response.notFound();
        if (q.bestAnswerId != 0) return Response.message(422, "A best answer has already been chosen.");
        if (a.userId == me.id) return Response.message(422, "You can't choose your own answer.");
        q.bestAnswerId = a.id;
        return Response.json(Json.obj("question", questionJson(s, q, me), "answer", answerJson(s, a, me, false)));
    }

    // ---- answers and replies

    /** GET qa_answers.json?question_id: {"answers":[..]} oldest first, each with its replies. */
    static Response answers(Request req) {
        Store s = req.store;
        Store.User me = req.requireUser();
        Store.QaPost q = s.qaPosts.get(req.longParam("question_id", 0));
        if (q == null || !q.kind.equals(QUESTION)) return Response.notFound();
        JsonArray out = new JsonArray();
        children(s, q, ANSWER).forEach(a -> out.add(answerJson(s, a, me, false)));
        return Response.json(Json.obj("answers", out));
    }

    /** GET qa_answers/{id}.json: the answer (not wrapped) with its question. */
    static Response answer(Request req) {
        Store.User me = req.requireUser();
        return Response.json(answerJson(req.store, post(req, ANSWER), me, true));
    }

    /**
     * POST qa_answers.json (multipart): question_id, content, tag_list, images[0][...]. The asker
     * gets a timeline row and an AAN push. Answers {"answer":..}.
     */
    static Response postAnswer(Request req) {
        Store s = req.store;
        Store.User me = req.requireUser();
        Store.QaPost q = s.qaPosts.get(req.longParam("question_id", 0));
        if (q == null || !q.kind.equals(QUESTION)) return Response.notFound();
        Map<String, List<String>> errors = new LinkedHashMap<>();
        String content = content(req, errors);
        if (!errors.isEmpty()) return Response.validation(422, errors);
        Store.QaPost a = newPost(s, ANSWER, me, q.id, content);
        a.tags.addAll(tags(req.param("tag_list")));
        Store.Image image = postedImage(req, "qa_answer_image");
        if (image != null) a.images.add(image);
        record(s, ANSWER, me, new LinkedHashSet<>(List.of(q.userId)), q.id, q, a, q);
        SettingRoutes.push(s, s.user(q.userId), "qa_answer_or_response", "AAN", q.id, me);
        return wrapped(s, a, me);
    }

    /** GET qa_responses.json?answer_id: {"responses":[..]} oldest first. */
    static Response responses(Request req) {
        Store s = req.store;
        Store.User me = req.requireUser();
        Store.QaPost a = s.qaPosts.get(req.longParam("answer_id", 0));
        if (a == null || !a.kind.equals(ANSWER)) return Response.notFound();
        JsonArray out = new JsonArray();
        children(s, a, RESPONSE).forEach(r -> out.add(responseJson(s, r, me)));
        return Response.json(Json.obj("responses", out));
    }

    /**
     * POST qa_responses.json (multipart): answer_id, content, images[0][...]. The answerer and the
     * asker (but not the replier) get a timeline row and an ARE push. Answers {"response":..}.
     */
    static Response postResponse(Request req) {
        Store s = req.store;
        Store.User me = req.requireUser();
        Store.QaPost a = s.qaPosts.get(req.longParam("answer_id", 0));
        Store.QaPost q = a == null ? null : s.qaPosts.get(a.parentId);
        if (a == null || !a.kind.equals(ANSWER) || q == null) return Response.notFound();
        Map<String, List<String>> errors = new LinkedHashMap<>();
        String content = content(req, errors);
        if (!errors.isEmpty()) return Response.validation(422, errors);
        Store.QaPost r = newPost(s, RESPONSE, me, a.id, content);
        Store.Image image = postedImage(req, "qa_response_image");
        if (image != null) r.images.add(image);
        Set<Long> recipients = new LinkedHashSet<>(List.of(a.userId, q.userId));
        record(s, RESPONSE, me, new LinkedHashSet<>(recipients), a.id, q, r, a);
        recipients.forEach(id -> SettingRoutes.push(s, s.user(id), "qa_answer_or_response", "ARE", a.id, me));
        return wrapped(s, r, me);
    }

    // ---- delete, like, images

    /**
     * DELETE qa_{questions|answers|responses}/{id}.json (the author only; Callback<Void>): the post
     * goes with its answers and replies and their timeline rows; a deleted best answer reopens
     * the question.
     */
    static Response delete(Request req, String kind) {
        Store s = req.store;
        Store.User me = req.requireUser();
        Store.QaPost p = own(req, kind, me);
        Set<Long> gone = new LinkedHashSet<>(List.of(p.id));
        // Posts are kept in the order they were made, so children come after their parents.
        for (Store.QaPost c : s.qaPosts.values()) if (!c.kind.equals(QUESTION) && gone.contains(c.parentId)) gone.add(c.id);
        gone.forEach(s.qaPosts::remove);
        s.qaPosts.values().forEach(q -> {
            if (gone.contains(q.bestAnswerId)) q.bestAnswerId = 0;
        });
        s.activities.removeIf(a -> a.data.containsKey("post_id") && gone.contains(Long.parseLong(a.data.get("post_id"))));
        return Response.empty();
    }

    /** POST (multipart) and DELETE qa_{kind}s/{id}/like.json: the viewer's like on or off; {"like":..,"likes_count":..}. */
    static Response like(Request req, String kind, boolean on) {
        Store.User me = req.requireUser();
        Store.QaPost p = post(req, kind);
        if (on) p.likerIds.add(me.id);
        else p.likerIds.remove(me.id);
        return Response.json(Json.obj("id", p.id, "like", on, "likes_count", p.likerIds.size()));
    }

    /**
     * AQuery POST qa_{kind}s/{id}/images.json (ImageUploadService, the author only): file_name and
     * the JPEG as part file.jpg. Answers {kind}_id, {kind}_image_id and file_name, from which
     * ImageUrlCreator builds the image URLs.
     */
    static Response uploadImage(Request req, String kind) {
        Store s = req.store;
        Store.User me = req.requireUser();
        Store.QaPost p = own(req, kind, me);
        Request.FilePart file = req.file("file.jpg");
        if (file == null) return Response.message(422, "file.jpg is missing.");
        Store.Image image = saveImage(s, "qa_" + kind + "_image", file, req.param("file_name"), 0, 0);
        p.images.add(image);
        return Response.json(Json.obj(kind + "_id", p.id, kind + "_image_id", image.id(), "file_name", image.fileName(),
                "image", imagesJson(s, List.of(image)).get(0)));
    }
}
