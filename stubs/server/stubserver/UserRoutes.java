// Part of the stand-in of the app's server: the signed-in user's profile, other users' profiles, first-run setup.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class UserRoutes {
    private UserRoutes() {}

    static void register(StubServer s) {
        s.route("GET", "/api/{v}/users/setup", UserRoutes::setup);
        s.route("PUT", "/api/{v}/my_profile", UserRoutes::updateMyProfile);
        s.route("GET", "/api/{v}/users/{id}", UserRoutes::profile);
        s.route("GET", "/api/{v}/my_profile_top", UserRoutes::myProfileTop);
    }

    // ---- JSON shapes shared with other groups

    static JsonObject countryJson(Store.Country c) {
        return Json.obj("key", c.key, "name", c.name);
    }

    /** A grade as the setup model (SetUpGrade) reads it. */
    static JsonObject gradeJson(Store.Grade g) {
        return Json.obj("number", g.number(), "name", g.name());
    }

    static String thumbUrl(Store s, Store.User u) {
        return s.url(u.avatarPath);
    }

    /**
     * A user's counts. Only follows are known to this group; the groups that keep notebooks, likes,
     * answers, tags and page views fill in their numbers here.
     */
    static Map<String, Long> countData(Store s, Store.User u) {
        Map<String, Long> c = new LinkedHashMap<>();
        List<Notebooks.Content> notebooks = PublicRoutes.publicContents(s, u);
        c.put("notebook", (long) notebooks.size());
        c.put("like", notebooks.stream().mapToLong(n -> ContentRoutes.likeCount(s, n)).sum());
        c.put("answer", QaRoutes.answerCount(s, u, false));
        c.put("best_answer", QaRoutes.answerCount(s, u, true));
        c.put("follow", (long) s.followees(u).size());
        c.put("follower", (long) s.followers(u).size());
        c.put("pv", notebooks.stream().mapToLong(n -> n.pv).sum());
        c.put("tag", (long) TagRoutes.counts(notebooks).size());
        return c;
    }

    /** A user in a list (UserFriendJson): id, name, thumb_url, follow flags seen from the viewer, count_data. */
    static JsonObject friendJson(Store s, Store.User u, Store.User viewer) {
        return Json.obj("id", u.id, "name", u.name, "thumb_url", thumbUrl(s, u),
                "is_following", s.isFollowing(viewer, u), "following_from", s.isFollowing(u, viewer),
                "count_data", countData(s, u));
    }

    /**
     * GET users/{id}: read both by ProfileActivity/ProfileContentListView (AQuery) and as MyProfile
     * (Retrofit, same URL), so it carries both sets of keys; my_data only for the user themself.
     */
    static JsonObject profileJson(Store s, Store.User u, Store.User viewer, Request req) {
        JsonObject o = Json.obj("id", u.id, "name", u.name, "thumb_url", thumbUrl(s, u), "introduction", u.introduction,
                "is_current_user", viewer != null && viewer.id == u.id,
                "is_following", s.isFollowing(viewer, u), "following_from", s.isFollowing(u, viewer),
                "count_data", countData(s, u));
        Store.Country country = s.country(u.countryKey);
        Store.Grade grade = country == null ? null : country.grade(u.gradeNumber);
        if (country != null) o.add("country", countryJson(country));
        if (grade != null) o.add("grade", gradeJson(grade));
        addContentSections(s, u, viewer, o);
        if (viewer != null && viewer.id == u.id) o.add("my_data", myData(s, u, req));
        return o;
    }

    private static final int PROFILE_SECTION_SIZE = 5;

    /** The notebook and tag lists of a profile: the first few shared and public notebooks and tags, with their counts. */
    static void addContentSections(Store s, Store.User u, Store.User viewer, JsonObject o) {
        o.add("awards", new JsonArray());
        List<Notebooks.Content> shared = viewer == null ? List.of() : PublicRoutes.sharedContents(s, u, viewer);
        List<Notebooks.Content> published = PublicRoutes.publicContents(s, u);
        List<JsonObject> tags = TagRoutes.userTagsJson(s, u);
        o.add("share_contents", Json.arr(shared.stream().limit(PROFILE_SECTION_SIZE).map(c -> ContentRoutes.simpleJson(s, c)).toList()));
        o.addProperty("share_contents_count", shared.size());
        o.add("public_contents", Json.arr(published.stream().limit(PROFILE_SECTION_SIZE).map(c -> ContentRoutes.simpleJson(s, c)).toList()));
        o.addProperty("public_contents_count", published.size());
        o.add("tags", Json.arr(tags.stream().limit(PROFILE_SECTION_SIZE).toList()));
        o.addProperty("tags_count", tags.size());
    }

    /** MyProfile.MyData; ProfileFormActivity needs a country, so an unset one falls back to the request's locale. */
    static JsonObject myData(Store s, Store.User u, Request req) {
        Store.Country country = s.country(u.countryKey);
        if (country == null) country = localeCountry(s, req);
        Store.Grade grade = country.grade(u.gradeNumber);
        return Json.obj("email", u.email, "search_id", u.searchId, "searchable", u.searchIdEnabled,
                "country", countryWithGrades(country), "grade", grade == null ? null : gradeJson(grade));
    }

    private static JsonObject countryWithGrades(Store.Country country) {
        JsonObject c = countryJson(country);
        JsonArray grades = new JsonArray();
        country.grades.forEach(g -> grades.add(gradeJson(g)));
        c.add("grades", grades);
        return c;
    }

    /** The country named by the locale parameter (ja_JP gives JP), else the first one. */
    static Store.Country localeCountry(Store s, Request req) {
        String locale = req == null ? null : req.param("locale");
        Store.Country c = locale == null ? null : s.country(locale.substring(locale.indexOf('_') + 1));
        return c != null ? c : s.countries.get(0);
    }

    // ---- handlers

    /** R1 GET users/setup.json (SetUserAttributesActivity, ProfileFormActivity): countries with their grades. */
    static Response setup(Request req) {
        JsonArray countries = new JsonArray();
        req.store.countries.forEach(c -> countries.add(countryWithGrades(c)));
        return Response.json(Json.obj("countries", countries));
    }

    /**
     * R1 PUT my_profile.json (multipart): user[country_key], user[grade_number], user[name],
     * user[profile][introduction], file part user_avatar.jpg. Errors answer 422 with the
     * validation_error body that ProfileFormActivity reads from the error response.
     */
    static Response updateMyProfile(Request req) {
        Store s = req.store;
        Store.User u = req.requireUser();
        Map<String, List<String>> errors = new LinkedHashMap<>();
        String countryKey = req.param("user[country_key]");
        Store.Country country = s.country(countryKey != null ? countryKey : u.countryKey);
        if (countryKey != null && country == null) SessionRoutes.add(errors, "country_key", "Country is not included in the list.");
        String gradeParam = req.param("user[grade_number]");
        Integer grade = null;
        if (gradeParam != null && !gradeParam.isEmpty()) {
            try {
                grade = Integer.parseInt(gradeParam.trim());
            } catch (NumberFormatException e) {
                grade = -1;
            }
            if (country == null || country.grade(grade) == null) SessionRoutes.add(errors, "grade_number", "Grade is not included in the list.");
        }
        String name = req.param("user[name]");
        if (name != null && name.trim().length() > 40) SessionRoutes.add(errors, "name", "Name is too long (maximum is 40 characters).");
        String intro = req.param("user[profile][introduction]");
        if (intro != null && intro.length() > 1000) {
            SessionRoutes.add(errors, "profile.introduction", "Introduction is too long (maximum is 1000 characters).");
        }
        if (!errors.isEmpty()) return Response.validation(422, errors);

        if (countryKey != null) {
            u.countryKey = country.key;
            if (country.grade(u.gradeNumber) == null) u.gradeNumber = null;
        }
        if (grade != null) u.gradeNumber = grade;
        if (name != null) u.name = name.trim();
        if (intro != null) u.introduction = intro;
        Request.FilePart avatar = req.file("user_avatar.jpg");
        if (avatar != null) u.avatarPath = s.putUpload("/uploads/user/avatar/" + u.id + "/" + s.nextId() + ".jpg", avatar);

        String message = "Your profile has been updated.";
        JsonObject profile = profileJson(s, u, u, req);
        profile.addProperty("message", message);
        return Response.json(Json.obj("my_profile", profile, "message", message));
    }

    /** GET users/{id} (AQuery) and R1 GET users/{uid}.json. */
    static Response profile(Request req) {
        Store.User viewer = req.requireUser();
        Store.User u = req.store.user(req.pathLong("id"));
        if (u == null) return Response.notFound();
        return Response.json(profileJson(req.store, u, viewer, req));
    }

    /**
     * GET my_profile_top (UserTabFragment): my_profile (name, thumb_url, count_data pv/like/tag),
     * follows and followers with their counts, and recommended_users (named users not yet followed,
     * same country and grade first) shown when the user follows nobody, and caiz_profile (SchoolRoutes).
     */
    static Response myProfileTop(Request req) {
        Store s = req.store;
        Store.User me = req.requireUser();
        List<Store.User> follows = s.followees(me);
        List<Store.User> followers = s.followers(me);
        JsonArray followsJson = new JsonArray(), followersJson = new JsonArray(), recommended = new JsonArray();
        follows.stream().limit(20).forEach(u -> followsJson.add(friendJson(s, u, me)));
        followers.stream().limit(20).forEach(u -> followersJson.add(friendJson(s, u, me)));
        s.users.values().stream()
                .filter(u -> u.id != me.id && !u.name.isEmpty() && !s.isFollowing(me, u))
                .sorted(Comparator.comparing((Store.User u) -> !(u.countryKey != null && u.countryKey.equals(me.countryKey)
                                && u.gradeNumber != null && u.gradeNumber.equals(me.gradeNumber)))
                        .thenComparing(u -> -s.followers(u).size())
                        .thenComparing(u -> -u.id))
                .limit(10)
                .forEach(u -> recommended.add(friendJson(s, u, me)));
        JsonObject myProfile = Json.obj("id", me.id, "name", me.name, "thumb_url", thumbUrl(s, me),
                "introduction", me.introduction, "count_data", countData(s, me));
        return Response.json(Json.obj("my_profile", myProfile,
                "follows_count", follows.size(), "followers_count", followers.size(),
                "follows", followsJson, "followers", followersJson, "recommended_users", recommended,
                "caiz_profile", SchoolRoutes.profileJson(s, me)));
    }
}
