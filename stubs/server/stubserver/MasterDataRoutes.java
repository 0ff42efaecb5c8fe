// Part of the stand-in of the app's server: countries, grades, subjects, school years and hint images (seeded by Seed).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * AQuery and Retrofit callers share these URLs (content_countries.json, content_grades.json, ...),
 * so each answer carries the keys of both readers: org.json code reads grade_number/subject_number
 * with getInt, the JsonPullParser models read them as strings, so numbers that are strings there
 * are sent as strings.
 */
final class MasterDataRoutes {
    private MasterDataRoutes() {}

    static void register(StubServer s) {
        s.route("GET", "/api/{v}/content_countries", MasterDataRoutes::countries);
        s.route("GET", "/api/{v}/content_grades", MasterDataRoutes::grades);
        s.route("GET", "/api/{v}/content_subjects", MasterDataRoutes::subjects);
        s.route("GET", "/api/{v}/qa_subjects", MasterDataRoutes::subjects);
        s.route("GET", "/api/{v}/content_school_years", MasterDataRoutes::schoolYears);
        s.route("GET", "/api/{v}/hint_images", MasterDataRoutes::hintImages);
    }

    static JsonObject countryJson(Store.Country c) {
        JsonArray languages = new JsonArray(), keys = new JsonArray();
        for (Store.Language l : c.languages) {
            languages.add(Json.obj("key", l.key(), "language_key", l.key(), "name", l.name()));
            keys.add(l.key());
        }
        return Json.obj("key", c.key, "name", c.name, "enabled", true, "language_keys", keys, "languages", languages);
    }

    /** A grade as the Q&A/notebook settings read it (QaGrade, NotebookPublicSettingsSelectItemsView). */
    static JsonObject qaGradeJson(Store.Grade g, boolean isDefault) {
        String number = String.valueOf(g.number());
        return Json.obj("grade_number", number, "grade_name", g.name(), "number", number, "name", g.name(),
                "color", g.color(), "is_default", isDefault);
    }

    static JsonObject subjectJson(Store.Subject sub, boolean withTags) {
        String number = String.valueOf(sub.number());
        JsonObject o = Json.obj("subject_number", number, "subject_name", sub.name(), "number", number, "name", sub.name(),
                "color", sub.color());
        if (withTags) o.add("tags", Json.arr(sub.tags()));
        return o;
    }

    /** The public notebooks filed under a unit. */
    static long unitContentsCount(Store s, Store.Unit unit) {
        return s.contents.values().stream().filter(c -> c.isPublic && c.unitId == unit.id()).count();
    }

    static JsonObject unitJson(Store s, Store.Unit u) {
        return Json.obj("id", u.id(), "name", u.name(), "contents_count", unitContentsCount(s, u));
    }

    /** The country_key parameter's country; an empty one means the user's country, else the locale's. */
    private static Store.Country countryParam(Request req) {
        String key = req.param("country_key", "");
        if (key.isEmpty() || key.equals("null")) {
            Store.User u = req.user();
            Store.Country own = u == null ? null : req.store.country(u.countryKey);
            return own != null ? own : UserRoutes.localeCountry(req.store, req);
        }
        Store.Country c = req.store.country(key);
        if (c == null) throw Response.message(404, "Unknown country: " + key).halt();
        return c;
    }

    // ---- handlers

    /** GET content_countries (AQuery) and R1 content_countries.json (Countries). */
    static Response countries(Request req) {
        JsonArray out = new JsonArray();
        req.store.countries.forEach(c -> out.add(countryJson(c)));
        return Response.json(Json.obj("countries", out));
    }

    /** GET content_grades?country_key: "country" is the key (Grades.country is a String); is_default marks the user's grade. */
    static Response grades(Request req) {
        Store.Country c = countryParam(req);
        Store.User u = req.user();
        JsonArray out = new JsonArray();
        for (Store.Grade g : c.grades) {
            out.add(qaGradeJson(g, u != null && c.key.equals(u.countryKey) && u.gradeNumber != null && u.gradeNumber == g.number()));
        }
        return Response.json(Json.obj("country", c.key, "grades", out));
    }

    /** GET content_subjects?country_key&grade_number, R1 qa_subjects.json (+columns=tags adds each subject's tags). */
    static Response subjects(Request req) {
        Store.Country c = countryParam(req);
        boolean withTags = req.param("columns", "").contains("tags");
        JsonArray out = new JsonArray();
        c.subjects.forEach(sub -> out.add(subjectJson(sub, withTags)));
        return Response.json(Json.obj("subjects", out));
    }

    /** R1 GET content_school_years?country_key&grade_number&subject_number: available is false when none fit. */
    static Response schoolYears(Request req) {
        Store s = req.store;
        Store.Country c = countryParam(req);
        Integer grade = ContentRoutes.intOrNull(req.param("grade_number")), subject = ContentRoutes.intOrNull(req.param("subject_number"));
        JsonArray out = new JsonArray();
        for (Store.SchoolYear y : s.schoolYears) {
            if (!y.countryKey.equals(c.key) || grade == null || !y.gradeNumbers.contains(grade)
                    || subject == null || y.subjectNumber != subject) continue;
            JsonArray base = new JsonArray(), books = new JsonArray();
            y.baseUnits.forEach(u -> base.add(unitJson(s, u)));
            for (Store.TextBook b : y.textbooks) {
                JsonArray units = new JsonArray();
                b.units().forEach(u -> units.add(unitJson(s, u)));
                books.add(Json.obj("id", b.id(), "name", b.name(), "text_units", units));
            }
            out.add(Json.obj("id", y.id, "number", y.number, "name", y.name, "available", true,
                    "base_units", base, "textbooks", books));
        }
        return Response.json(Json.obj("available", out.size() > 0, "school_years", out));
    }

    /** GET hint_images?hint_type (WalkThroughActivity, and R1 HintImages for WhatsNewActivity); an unknown type has no images. */
    static Response hintImages(Request req) {
        Store s = req.store;
        Store.Hint h = s.hints.get(req.param("hint_type", ""));
        JsonArray images = new JsonArray(), links = new JsonArray(), actions = new JsonArray();
        if (h != null) {
            h.imagePaths.forEach(p -> images.add(s.url(p)));
            h.links.forEach(l -> links.add(Json.obj("index", l.index(), "url", l.url())));
            for (Store.HintAction a : h.actions) {
                JsonArray targets = new JsonArray();
                for (Store.HintTarget t : a.targets()) {
                    Store.Country c = s.country(t.countryKey());
                    Store.Grade g = c == null ? null : c.grade(t.gradeNumber());
                    targets.add(Json.obj("country_key", t.countryKey(), "country_name", c == null ? t.countryKey() : c.name,
                            "grade_number", t.gradeNumber(), "grade_name", g == null ? String.valueOf(t.gradeNumber()) : g.name()));
                }
                actions.add(Json.obj("index", a.index(), "name", a.name(), "subject_number", a.subjectNumber(), "targets", targets));
            }
        }
        return Response.json(Json.obj("hint_images", images, "links", links, "actions", actions));
    }
}
