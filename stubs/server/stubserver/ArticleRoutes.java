// Part of the stand-in of the app's server: partner articles (seeded), their pages, comments and subcategories, and the Q&A banner.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.temporal.ChronoUnit;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Articles are the server's content: one category (id 1, which the article screens ask for),
 * three subcategories and a few articles, seeded by {@link #seed}. The Gson models read
 * Article/Category/SubCategory in snake case, but Source, Author and ArticleComment (no
 * SerializedName) in camel case: thumbUrl, avatarUrl, createdAt.
 */
final class ArticleRoutes {
    private ArticleRoutes() {}

    /** RequestFetchArticlesUseCase.ASAHI_CATEGORY_ID and the list screen's fixed category. */
    static final long CATEGORY_ID = 1;
    private static final String COLOR = "#4A90E2";

    static void register(StubServer s) {
        s.route("GET", "/api/{v}/articles", ArticleRoutes::articles);
        s.route("GET", "/api/{v}/articles/{id}", ArticleRoutes::article);
        s.route("GET", "/api/{v}/articles/{id}/comments", ArticleRoutes::comments);
        s.route("POST", "/api/{v}/articles/{id}/comments", ArticleRoutes::postComment);
        s.route("GET", "/api/{v}/article_subcategories", ArticleRoutes::subcategories);
        s.route("GET", "/article_pages/{id}", ArticleRoutes::page);
    }

    // ---- seed

    static void seed(Store s) {
        s.articleCategories.add(new Store.ArticleCategory(CATEGORY_ID, "Study Partner", thumb(s, "category_1", 0x4A90E2)));
        Store.ArticleSubcategory tips = subcategory(s, "Study Tips", 0xF5A623);
        Store.ArticleSubcategory exams = subcategory(s, "Exam News", 0xD0021B);
        Store.ArticleSubcategory science = subcategory(s, "Science Corner", 0x7ED321);
        // A tagged article is a quiz: the screens hide its title and show its first tag instead.
        article(s, tips, 9, "How to keep a notebook you will read again", "Headings, colours and a summary box.");
        article(s, tips, 7, "Twenty minutes a day: a plan for vocabulary", "Small daily reviews beat long sessions.", "vocabulary", "english");
        article(s, exams, 5, "What changes in next year's entrance exams", "A short guide for students and parents.");
        article(s, exams, 3, "Past papers: when to start and how to use them", "Timing, marking and review.");
        article(s, science, 2, "Why the sky is blue, in one page", "Light scattering explained with a drawing.");
        article(s, science, 1, "Cells under the microscope: a first look", "What to sketch and what to label.", "biology");
    }

    private static String thumb(Store s, String name, int rgb) {
        return s.putUpload("/uploads/articles/" + name + ".png", Seed.png(160, 90, rgb), "image/png", name + ".png");
    }

    private static Store.ArticleSubcategory subcategory(Store s, String name, int rgb) {
        long id = s.nextId();
        Store.ArticleSubcategory sub = new Store.ArticleSubcategory(id, CATEGORY_ID, name, thumb(s, "subcategory_" + id, rgb));
        s.articleSubcategories.add(sub);
        return sub;
    }

    private static void article(Store s, Store.ArticleSubcategory sub, int daysAgo, String title, String description, String... tags) {
        Store.Article a = new Store.Article();
        a.id = s.nextId();
        a.categoryId = sub.categoryId();
        a.subcategoryId = sub.id();
        a.title = title;
        a.description = description;
        a.body = description + " This article is part of the " + sub.name() + " series.";
        a.coverPath = thumb(s, "cover_" + a.id, 0x4A90E2 + daysAgo * 0x0A0A0A);
        a.sourceName = "Study Partner";
        a.authorName = "Editorial team";
        a.tags.addAll(List.of(tags));
        a.publicStartAt = Store.now().minus(daysAgo, ChronoUnit.DAYS);
        s.articles.put(a.id, a);
    }

    // ---- JSON shapes

    private static Store.ArticleSubcategory subcategoryOf(Store s, long id) {
        return s.articleSubcategories.stream().filter(x -> x.id() == id).findFirst().orElse(null);
    }

    private static List<Store.ArticleComment> commentsOf(Store s, Store.Article a) {
        return s.articleComments.stream().filter(c -> c.articleId == a.id).toList();
    }

    /** Visible in the request's country (an article without one is for all); newest first. */
    private static List<Store.Article> visible(Request req) {
        String country = req.param("country_key", "");
        return req.store.articles.values().stream()
                .filter(a -> a.countryKey == null || country.isEmpty() || a.countryKey.equals(country))
                .sorted(Comparator.comparing((Store.Article a) -> a.publicStartAt).reversed()).toList();
    }

    static JsonObject articleJson(Store s, Store.Article a, Store.User viewer) {
        Store.ArticleCategory c = s.articleCategories.stream().filter(x -> x.id() == a.categoryId).findFirst().orElse(null);
        Store.ArticleSubcategory sub = subcategoryOf(s, a.subcategoryId);
        List<Store.ArticleComment> comments = commentsOf(s, a);
        String page = "/article_pages/" + a.id;
        return Json.obj("id", a.id, "title", a.title, "cover", s.url(a.coverPath),
                "category", c == null ? null : Json.obj("id", c.id(), "name", c.name(), "thumb_url", s.url(c.thumbPath())),
                "sub_category", sub == null ? null : Json.obj("id", sub.id(), "name", sub.name(), "thumb_url", s.url(sub.thumbPath()),
                        "articles_count", s.articles.values().stream().filter(x -> x.subcategoryId == sub.id()).count()),
                "source", Json.obj("id", a.categoryId, "name", a.sourceName, "thumbUrl", c == null ? null : s.url(c.thumbPath())),
                "content_url", page, "web_url", s.url(page),
                "author", Json.obj("id", 0, "name", a.authorName, "thumbUrl", null, "avatarUrl", null),
                "description", a.description, "count_data", Json.obj("pv", a.pv, "comment", comments.size(), "like", 0),
                "tag", a.tags, "public_start_at", Store.time(a.publicStartAt),
                "comment_posted", viewer != null && comments.stream().anyMatch(x -> x.userId == viewer.id));
    }

    static JsonObject commentJson(Store s, Store.ArticleComment c) {
        Store.User u = s.user(c.userId);
        String thumb = u == null ? null : UserRoutes.thumbUrl(s, u);
        return Json.obj("id", c.id, "message", c.message, "createdAt", Store.time(c.createdAt),
                "user", Json.obj("id", c.userId, "name", u == null ? "" : u.name, "thumbUrl", thumb, "avatarUrl", thumb),
                "images", QaRoutes.imagesJson(s, c.images));
    }

    /** The public tab's article tabs (PublicTabPagerAdapter type "article"): one per category that has articles; subject_number 200 + its id. */
    static List<JsonObject> publicTabs(Store s) {
        return s.articleCategories.stream().filter(c -> s.articles.values().stream().anyMatch(a -> a.categoryId == c.id()))
                .map(c -> Json.obj("type", "article", "subject_number", 200 + c.id(), "display_name", c.name(), "color", COLOR.substring(1)))
                .toList();
    }

    /** Questions.qa_banners: the newest article, linked by its deep link (appservice://article/{id}). */
    static JsonArray qaBanners(Store s) {
        JsonArray out = new JsonArray();
        s.articles.values().stream().filter(a -> a.countryKey == null).max(Comparator.comparing((Store.Article a) -> a.publicStartAt))
                .ifPresent(a -> {
                    Store.ArticleSubcategory sub = subcategoryOf(s, a.subcategoryId);
                    out.add(Json.obj("id", a.id, "title", sub == null ? a.sourceName : sub.name(), "sub_title", a.tags.isEmpty() ? null : a.tags.get(0),
                            "color", COLOR, "text", a.title, "link_url", "appservice://article/" + a.id));
                });
        return out;
    }

    private static Store.Article find(Request req) {
        Store.Article a = req.store.articles.get(req.pathLong("id"));
        if (a == null) throw Response.message(404, "This article is no longer available.").halt();
        return a;
    }

    // ---- handlers

    /** R1 GET articles.json: category_id, subcategory_id (0: all), tag, offset, per, country_key, language_key. */
    static Response articles(Request req) {
        Store s = req.store;
        Store.User me = req.requireUser();
        long category = req.longParam("category_id", 0), sub = req.longParam("subcategory_id", 0);
        String tag = req.param("tag", "");
        List<Store.Article> found = visible(req).stream()
                .filter(a -> (category == 0 || a.categoryId == category) && (sub == 0 || a.subcategoryId == sub)
                        && (tag.isEmpty() || a.tags.contains(tag))).toList();
        JsonArray out = new JsonArray();
        RelationRoutes.page(found, req, ContentRoutes.DEFAULT_PER).forEach(a -> out.add(articleJson(s, a, me)));
        return Response.json(Json.obj("articles", out));
    }

    /** R1 GET articles/{id}: the article itself. */
    static Response article(Request req) {
        Store.User me = req.requireUser();
        return Response.json(articleJson(req.store, find(req), me));
    }

    /**
     * R1 GET article_subcategories.json: category_id, article_count (newest articles put in each),
     * country_key, language_key; {"subcategories":[..]}.
     */
    static Response subcategories(Request req) {
        Store s = req.store;
        Store.User me = req.requireUser();
        long category = req.longParam("category_id", 0);
        int count = Math.max(0, req.intParam("article_count", 0));
        List<Store.Article> visible = visible(req);
        JsonArray out = new JsonArray();
        for (Store.ArticleSubcategory sub : s.articleSubcategories) {
            if (category != 0 && sub.categoryId() != category) continue;
            Store.ArticleCategory c = s.articleCategories.stream().filter(x -> x.id() == sub.categoryId()).findFirst().orElse(null);
            List<Store.Article> mine = visible.stream().filter(a -> a.subcategoryId == sub.id()).toList();
            JsonArray articles = new JsonArray();
            mine.stream().limit(count).forEach(a -> articles.add(articleJson(s, a, me)));
            out.add(Json.obj("id", sub.id(), "name", sub.name(), "articles_count", mine.size(), "articles", articles,
                    "category", c == null ? null : Json.obj("id", c.id(), "name", c.name(), "thumb_url", s.url(c.thumbPath()))));
        }
        return Response.json(Json.obj("subcategories", out));
    }

    /** R1 GET articles/{id}/comments: newest_id (newer than), oldest_id (older than), per; the newest {@code per}, oldest first. */
    static Response comments(Request req) {
        Store s = req.store;
        req.requireUser();
        Store.Article a = find(req);
        long newest = req.longParam("newest_id", 0), oldest = req.longParam("oldest_id", 0);
        int per = Math.max(1, req.intParam("per", ContentRoutes.DEFAULT_PER));
        List<Store.ArticleComment> all = commentsOf(s, a).stream()
                .filter(c -> (newest == 0 || c.id > newest) && (oldest == 0 || c.id < oldest)).toList();
        JsonArray out = new JsonArray();
        all.subList(Math.max(0, all.size() - per), all.size()).forEach(c -> out.add(commentJson(s, c)));
        return Response.json(Json.obj("article_comments", out));
    }

    /** R1 POST articles/{id}/comments (multipart): message, images[0][...]; {"article_comments":[the new comment]}. */
    static Response postComment(Request req) {
        Store s = req.store;
        Store.User me = req.requireUser();
        Store.Article a = find(req);
        String message = req.param("message", "").trim();
        Store.Image image = QaRoutes.postedImage(req, "article_comment_image");
        Map<String, List<String>> errors = new LinkedHashMap<>();
        if (message.isEmpty() && image == null) SessionRoutes.add(errors, "message", "Message can't be blank.");
        else if (message.length() > 1000) SessionRoutes.add(errors, "message", "Message is too long (maximum is 1000 characters).");
        if (!errors.isEmpty()) return Response.validation(422, errors);
        Store.ArticleComment c = new Store.ArticleComment();
        c.id = s.nextId();
        c.articleId = a.id;
        c.userId = me.id;
        c.message = message;
        if (image != null) c.images.add(image);
        c.createdAt = Store.now();
        s.articleComments.add(c);
        JsonArray out = new JsonArray();
        out.add(commentJson(s, c));
        return Response.json(Json.obj("article_comments", out));
    }

    /** GET /article_pages/{id} (the article's content_url, loaded in its web view): the page; each load counts a view. */
    static Response page(Request req) {
        Store.Article a = find(req);
        a.pv++;
        return Response.html(a.title, a.body);
    }
}
