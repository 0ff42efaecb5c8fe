// Part of the stand-in of the app's server: joining a school by its QR code, entering and leaving it (the profile tab's school row).
package stubserver;

import com.google.gson.JsonObject;

/**
 * A school's QR code reads caiz:{code}+{token} (Store.School, seeded by {@link #seed}); scanning
 * it activates the user's membership, which starts entered. The profile tab reads the state from
 * my_profile_top's caiz_profile ({@link #profileJson}), the calls below from caiz_profile.
 */
final class SchoolRoutes {
    private SchoolRoutes() {}

    static void register(StubServer s) {
        s.route("POST", "/api/{v}/clear_for_school/activate", SchoolRoutes::activate);
        s.route("POST", "/api/{v}/clear_for_school/enter", req -> enter(req, true));
        s.route("POST", "/api/{v}/clear_for_school/leave", req -> enter(req, false));
    }

    static void seed(Store s) {
        s.schools.add(new Store.School(s.nextId(), "Lakeside Junior High School", "1001", "lakeside2024"));
        s.schools.add(new Store.School(s.nextId(), "Hillview High School", "1002", "hillview2024"));
    }

    /** CaizProfile: succeeded (the user has a school), entered, school.name; null without a school. */
    static JsonObject profileJson(Store s, Store.User u) {
        Store.SchoolMember m = s.schoolMembers.get(u.id);
        Store.School school = m == null ? null : s.schools.stream().filter(x -> x.id() == m.schoolId).findFirst().orElse(null);
        if (school == null) return null;
        return Json.obj("succeeded", true, "entered", m.entered, "school", Json.obj("name", school.name()));
    }

    /** R1 POST clear_for_school/activate.json?user_id={code}&token={token}: {"caiz_profile":..}; a wrong code 422 with a message. */
    static Response activate(Request req) {
        Store s = req.store;
        Store.User me = req.requireUser();
        String code = req.param("user_id", ""), token = req.param("token", "");
        Store.School school = s.schools.stream().filter(x -> x.code().equals(code) && x.token().equals(token)).findFirst().orElse(null);
        if (school == null) return Response.message(422, "This school QR code is not valid.");
        Store.SchoolMember m = new Store.SchoolMember();
        m.schoolId = school.id();
        m.entered = true;
        s.schoolMembers.put(me.id, m);
        return Response.json(Json.obj("caiz_profile", profileJson(s, me)));
    }

    /** R1 POST clear_for_school/enter.json and leave.json: the member's entered state; {"caiz_profile":..}. */
    static Response enter(Request req, boolean entered) {
        Store s = req.store;
        Store.User me = req.requireUser();
        Store.SchoolMember m = s.schoolMembers.get(me.id);
        if (m == null) return Response.message(422, "Scan your school's QR code first.");
        m.entered = entered;
        return Response.json(Json.obj("caiz_profile", profileJson(s, me)));
    }
}
