// Part of the stand-in of the app's server: public notebooks (subject tabs, search, textbook units, related notebooks, rankings, a user's public and shared notebooks).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The AQuery and Retrofit callers of search_public_contents and related_notebooks share the URLs
 * and get the same answers (Retrofit's Gson reads id, name, cover, author and count_data of them).
 * Filters left empty (or -1) do not filter.
 */
final class PublicRoutes {
    private PublicRoutes() {}

    static void register(StubServer s) {
        s.route("GET", "/api/{v}/public_subjects", PublicRoutes::subjects);
        s.route("GET", "/api/{v}/public_content_rankings", PublicRoutes::topRankings);
        s.route("GET", "/api/{v}/search_public_contents", PublicRoutes::search);
        s.route("GET", "/api/{v}/search_unit_contents", PublicRoutes::unitContents);
        s.route("GET", "/api/{v}/related_notebooks", PublicRoutes::related);
        s.route("GET", "/api/{v}/notebook_rankings", PublicRoutes::notebookRankings);
        s.route("GET", "/api/{v}/users/{id}/public_contents", PublicRoutes::userPublicContents);
        s.route("GET", "/api/{v}/users/{id}/share_contents", PublicRoutes::userShareContents);
    }

    private static final int HOT_KEYWORDS = 8;
    private static final int RANKING_SIZE = 10;
    private static final Duration RECENT = Duration.ofDays(7);

    /** Which public notebooks a list shows; null (or 0 for the unit) filters nothing. */
    record Filter(String country, String language, Integer grade, Integer subject, long unitId) {
        static Filter of(Request req) {
            String language = req.param("languages_key", req.param("language_key"));
            return new Filter(req.param("country_key"), language, number(req, "grade_number"), number(req, "subject_number"), 0);
        }

        private static Integer number(Request req, String name) {
            Integer n = ContentRoutes.intOrNull(req.param(name));
            return n == null || n < 0 ? null : n;
        }

        boolean test(Notebooks.Content c) {
            return c.isPublic && (blank(country) || country.equals(c.countryKey)) && (blank(language) || language.equals(c.languageKey))
                    && (grade == null || grade.equals(c.gradeNumber)) && (subject == null || subject.equals(c.subjectNumber))
                    && (unitId == 0 || unitId == c.unitId);
        }

        private static boolean blank(String v) {
            return v == null || v.isEmpty() || v.equals("null");
        }
    }

    /** A user's public notebooks, newest first. */
    static List<Notebooks.Content> publicContents(Store s, Store.User u) {
        return s.contents.values().stream().filter(c -> c.isPublic && c.authorId == u.id).sorted(ContentRoutes.order(s, null)).toList();
    }

    /** Notebooks both users are in the group of (what they share), newest first. */
    static List<Notebooks.Content> sharedContents(Store s, Store.User u, Store.User viewer) {
        return s.contents.values().stream().filter(c -> ContentRoutes.inGroup(c, u) && ContentRoutes.inGroup(c, viewer))
                .sorted(ContentRoutes.order(s, null)).toList();
    }

    private static List<Notebooks.Content> find(Store s, Predicate<Notebooks.Content> filter, String q, String sortKey) {
        return s.contents.values().stream().filter(c -> filter.test(c) && ContentRoutes.matches(s, c, q))
                .sorted(ContentRoutes.order(s, sortKey)).toList();
    }

    private static long likesSince(Store s, Notebooks.Content c, Instant since) {
        return s.likes.stream().filter(l -> l.contentId() == c.id && !l.createdAt().isBefore(since)).count();
    }

    /**
     * Other public notebooks related to {@code base}, closest first (3 a shared tag, 2 the same country,
     * grade and subject, 1 the same author), most liked first on ties; otherAuthors leaves out base's author.
     */
    static List<Notebooks.Content> relatedTo(Store s, Notebooks.Content base, boolean otherAuthors) {
        Map<Notebooks.Content, Long> scores = new LinkedHashMap<>();
        for (Notebooks.Content c : s.contents.values()) {
            if (!c.isPublic || c.id == base.id || (otherAuthors && c.authorId == base.authorId)) continue;
            long score = 3 * c.tags.stream().filter(t -> base.tags.stream().anyMatch(t::equalsIgnoreCase)).count();
            if (c.subjectNumber != null && c.subjectNumber.equals(base.subjectNumber) && c.gradeNumber != null
                    && c.gradeNumber.equals(base.gradeNumber) && c.countryKey != null && c.countryKey.equals(base.countryKey)) score += 2;
            if (c.authorId == base.authorId) score += 1;
            if (score > 0) scores.put(c, score);
        }
        List<Notebooks.Content> found = new ArrayList<>(scores.keySet());
        found.sort(Comparator.comparing((Notebooks.Content c) -> -scores.get(c)).thenComparing(ContentRoutes.order(s, "like_desc")));
        return found;
    }

    // ---- handlers

    /**
     * GET public_subjects?country_key&languages_key&grade_number (PublicTabFragment): settings
     * echoes the choice (the user's or the locale's when not given); subjects are the promotion tabs
     * and the country's subjects with the textbooks (units and their notebook counts) of that grade.
     */
    static Response subjects(Request req) {
        Store s = req.store;
        Store.User me = req.requireUser();
        Store.Country country = s.country(req.param("country_key"));
        if (country == null) country = s.country(me.countryKey) != null ? s.country(me.countryKey) : UserRoutes.localeCountry(s, req);
        String langKey = req.param("languages_key", "");
        Store.Language lang = country.languages.stream().filter(l -> l.key().equals(langKey)).findFirst().orElse(country.languages.get(0));
        Integer gradeParam = ContentRoutes.intOrNull(req.param("grade_number"));
        Store.Grade grade = country.grade(gradeParam != null ? gradeParam : me.gradeNumber);
        if (grade == null) grade = country.grades.get(0);
        JsonObject settings = Json.obj("country_key", country.key, "country_name", country.name,
                "languages_key", lang.key(), "languages_name", lang.name(), "grade_number", grade.number(), "grade_name", grade.name());
        JsonArray subjects = new JsonArray();
        for (Notebooks.Promotion p : s.promotions) {
            subjects.add(Json.obj("type", "promotion", "subject_number", p.subjectNumber, "display_name", p.name, "color", p.color.substring(1)));
        }
        ArticleRoutes.publicTabs(s).forEach(subjects::add);
        for (Store.Subject sub : country.subjects) {
            JsonArray books = new JsonArray();
            for (Store.SchoolYear y : s.schoolYears) {
                if (!y.countryKey.equals(country.key) || y.subjectNumber != sub.number() || !y.gradeNumbers.contains(grade.number())) continue;
                for (Store.TextBook b : y.textbooks) {
                    JsonArray units = new JsonArray();
                    b.units().forEach(u -> units.add(MasterDataRoutes.unitJson(s, u)));
                    books.add(Json.obj("id", b.id(), "name", b.name(), "text_units", units));
                }
            }
            subjects.add(Json.obj("type", "default", "subject_number", sub.number(), "display_name", sub.name(),
                    "color", sub.color().substring(1), "textbooks_available", books.size() > 0, "textbooks", books));
        }
        return Response.json(Json.obj("settings", settings, "subjects", subjects));
    }

    /**
     * GET public_content_rankings?country_key&languages_key&grade_number (PublicUnitTopFragment):
     * promotions (a banner per promotion tab), user_rankings (authors by likes received) and
     * content_rankings (by likes of the last 7 days, by views) of the public notebooks that fit.
     */
    static Response topRankings(Request req) {
        Store s = req.store;
        Store.User me = req.requireUser();
        Filter filter = Filter.of(req);
        JsonArray promotions = new JsonArray();
        for (Notebooks.Promotion p : s.promotions) {
            if (p.bannerPath == null) continue;
            promotions.add(Json.obj("id", p.subjectNumber, "type", "special_tab", "subject_number", p.subjectNumber,
                    "image_url", s.url(p.bannerPath), "image_width", p.bannerWidth, "image_height", p.bannerHeight, "walkthrough_pages", List.of()));
        }
        List<Notebooks.Content> fit = s.contents.values().stream().filter(filter::test).toList();
        Instant weekAgo = Store.now().minus(RECENT);
        List<Notebooks.Content> recent = fit.stream().sorted(Comparator.comparingLong((Notebooks.Content c) -> -likesSince(s, c, weekAgo))
                .thenComparing(ContentRoutes.order(s, "like_desc"))).limit(RANKING_SIZE).toList();
        List<Notebooks.Content> viewed = fit.stream().sorted(ContentRoutes.order(s, "pv_desc")).limit(RANKING_SIZE).toList();
        JsonArray authors = new JsonArray();
        authorRanking(s, fit, Instant.EPOCH).stream().limit(RANKING_SIZE).forEach(e -> {
            Store.User u = s.user(e.getKey());
            long pv = fit.stream().filter(c -> c.authorId == u.id).mapToLong(c -> c.pv).sum();
            authors.add(Json.obj("id", u.id, "name", u.name, "thumb_url", UserRoutes.thumbUrl(s, u), "pv", pv, "likes_count", e.getValue()));
        });
        return Response.json(Json.obj("promotions", promotions,
                "user_rankings", List.of(Json.obj("title", "Popular authors", "resources", authors)),
                "content_rankings", List.of(
                        Json.obj("title", "Most liked this week", "resources", ContentRoutes.listArray(s, recent, me)),
                        Json.obj("title", "Most viewed", "resources", ContentRoutes.listArray(s, viewed, me)))));
    }

    /** Authors of the notebooks by likes received since {@code since}; authors without any are left out. */
    private static List<Map.Entry<Long, Long>> authorRanking(Store s, List<Notebooks.Content> contents, Instant since) {
        Map<Long, Long> likes = new LinkedHashMap<>();
        contents.forEach(c -> {
            long n = likesSince(s, c, since);
            if (n > 0 && s.user(c.authorId) != null) likes.merge(c.authorId, n, Long::sum);
        });
        List<Map.Entry<Long, Long>> out = new ArrayList<>(likes.entrySet());
        out.sort(Comparator.comparing((Map.Entry<Long, Long> e) -> -e.getValue()).thenComparing(Map.Entry::getKey));
        return out;
    }

    /**
     * GET search_public_contents: per, offset, sort_key (recommended, published_desc, like_desc,
     * pv_desc), q, country_key, languages_key (Retrofit: language_key), grade_number, subject_number.
     * Answers {resources, hot_keywords: the tags most used in that selection, recommended_search_words:
     * the same tags when nothing was found (SearchPublicActivity offers them instead)}.
     */
    static Response search(Request req) {
        Store s = req.store;
        Store.User me = req.requireUser();
        Filter filter = Filter.of(req);
        List<Notebooks.Content> found = find(s, filter::test, req.param("q"), req.param("sort_key", "recommended"));
        List<String> hot = TagRoutes.counts(s.contents.values().stream().filter(filter::test).toList()).stream()
                .limit(HOT_KEYWORDS).map(Map.Entry::getKey).toList();
        return Response.json(Json.obj("resources", ContentRoutes.listArray(s, ContentRoutes.page(found, req), me), "hot_keywords", hot,
                "recommended_search_words", found.isEmpty() ? hot : List.of()));
    }

    /** R1 GET search_unit_contents: per, offset, sort_key, unit_id, country_key; the public notebooks filed under the unit. */
    static Response unitContents(Request req) {
        Store s = req.store;
        Store.User me = req.requireUser();
        Filter filter = new Filter(req.param("country_key"), null, null, null, req.longParam("unit_id", 0));
        if (filter.unitId() == 0) return Response.json(Json.obj("resources", new JsonArray()));
        List<Notebooks.Content> found = find(s, filter::test, null, req.param("sort_key", "published_desc"));
        return Response.json(Json.obj("resources", ContentRoutes.listArray(s, ContentRoutes.page(found, req), me)));
    }

    /**
     * GET related_notebooks (AQuery) and R1 related_notebooks.json: notebook_id, offset, per. Other
     * public notebooks sharing tags, subject and grade or the author, closest first. {notebooks: [{id, name, cover_url}]}.
     */
    static Response related(Request req) {
        Store s = req.store;
        Store.User me = req.requireUser();
        Notebooks.Content base = s.contents.get(req.longParam("notebook_id", 0));
        if (base == null) return Response.message(404, "This notebook does not exist.");
        ContentRoutes.requireView(base, me);
        JsonArray out = new JsonArray();
        ContentRoutes.page(relatedTo(s, base, false), req).forEach(c -> out.add(ContentRoutes.simpleJson(s, c)));
        return Response.json(Json.obj("notebooks", out));
    }

    /**
     * R1 GET notebook_rankings?country_key&grade_number (UserRankingActivity): per subject of the
     * country (all subjects first), authors by likes of the last 7 days and of all time.
     * {subjects: [{subject, rankings: [{heading, authors: [{author, likes_count, rank}]}]}]}.
     */
    static Response notebookRankings(Request req) {
        Store s = req.store;
        req.requireUser();
        Store.Country country = s.country(req.param("country_key"));
        if (country == null) country = UserRoutes.localeCountry(s, req);
        Integer grade = Filter.number(req, "grade_number");
        List<Object> categories = new ArrayList<>();
        categories.add(category(s, "All subjects", new Filter(country.key, null, grade, null, 0)));
        for (Store.Subject sub : country.subjects) categories.add(category(s, sub.name(), new Filter(country.key, null, grade, sub.number(), 0)));
        return Response.json(Json.obj("subjects", categories));
    }

    private static JsonObject category(Store s, String name, Filter filter) {
        List<Notebooks.Content> fit = s.contents.values().stream().filter(filter::test).toList();
        return Json.obj("subject", name, "rankings", List.of(
                section(s, "This week", authorRanking(s, fit, Store.now().minus(RECENT))),
                section(s, "All time", authorRanking(s, fit, Instant.EPOCH))));
    }

    private static JsonObject section(Store s, String heading, List<Map.Entry<Long, Long>> ranking) {
        JsonArray authors = new JsonArray();
        for (int i = 0; i < ranking.size(); i++) {
            Store.User u = s.user(ranking.get(i).getKey());
            authors.add(Json.obj("author", ContentRoutes.userBrief(s, u),
                    "likes_count", ranking.get(i).getValue(), "rank", i + 1));
        }
        return Json.obj("heading", heading, "authors", authors);
    }

    /** GET users/{id}/public_contents: per, offset, sort_key (published_desc, pv_desc, like_desc). */
    static Response userPublicContents(Request req) {
        Store s = req.store;
        Store.User me = req.requireUser();
        Store.User u = s.user(req.pathLong("id"));
        if (u == null) return Response.notFound();
        List<Notebooks.Content> found = find(s, c -> c.isPublic && c.authorId == u.id, null, req.param("sort_key", "published_desc"));
        return Response.json(Json.obj("resources", ContentRoutes.listArray(s, ContentRoutes.page(found, req), me)));
    }

    /** GET users/{id}/share_contents: per, offset; the notebooks the user and the viewer share. */
    static Response userShareContents(Request req) {
        Store s = req.store;
        Store.User me = req.requireUser();
        Store.User u = s.user(req.pathLong("id"));
        if (u == null) return Response.notFound();
        return Response.json(Json.obj("resources", ContentRoutes.listArray(s, ContentRoutes.page(sharedContents(s, u, me), req), me)));
    }
}
