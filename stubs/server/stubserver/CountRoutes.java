// Part of the stand-in of the app's server: the badge counts of the tab bar.
package stubserver;

import java.util.ArrayList;

final class CountRoutes {
    private CountRoutes() {}

    static void register(StubServer s) {
        s.route("GET", "/api/{v}/count/all", CountRoutes::all);
    }

    /**
     * GET count/all (TopActivity): timeline.count is the number of timeline rows newer than the
     * last timelines fetch; content.new_ids are the notebooks with news for the user
     * (User.newContentIds, kept by the notebooks group).
     */
    static Response all(Request req) {
        Store.User me = req.requireUser();
        long unseen = TimelineRoutes.rows(req.store, me).stream()
                .filter(r -> r.get("id").getAsLong() > me.timelineSeenId).count();
        return Response.json(Json.obj("timeline", Json.obj("count", unseen),
                "content", Json.obj("new_ids", new ArrayList<>(me.newContentIds))));
    }
}
