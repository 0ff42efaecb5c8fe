// Part of the stand-in of the app's server: the newer modules' notebook calls (Retrofit 2, relative to /api/{v}/).
package stubserver;

import com.google.gson.JsonArray;

final class NewerNotebookRoutes {
    private NewerNotebookRoutes() {}

    static void register(StubServer s) {
        s.route("GET", "/api/{v}/contents/{id}/related_pro_contents", NewerNotebookRoutes::relatedProContents);
    }

    /**
     * GET contents/{id}/related_pro_contents.json?offset&per (RemoteNotebookDataStore): public notebooks
     * of other authors related to the notebook, closest first (shared tags, then the same country,
     * grade and subject), most liked first on ties. The stand-in keeps no certified authors, so every
     * public notebook of another author may be listed.
     * {contents: [{id, name, cover_url, author: {name, thumb_url}, pv_count, comment_count, like_count, is_like, ad_id}]}.
     */
    static Response relatedProContents(Request req) {
        Store s = req.store;
        Store.User me = req.requireUser();
        Notebooks.Content base = ContentRoutes.content(req);
        ContentRoutes.requireView(base, me);
        JsonArray out = new JsonArray();
        for (Notebooks.Content c : ContentRoutes.page(PublicRoutes.relatedTo(s, base, true), req)) {
            Store.User author = s.users.get(c.authorId);
            out.add(Json.obj("id", c.id, "name", c.name, "cover_url", ContentRoutes.coverUrl(s, c),
                    "author", Json.obj("name", ContentRoutes.displayName(author), "thumb_url", author == null ? null : UserRoutes.thumbUrl(s, author)),
                    "pv_count", c.pv, "comment_count", ContentRoutes.commentCount(s, c), "like_count", ContentRoutes.likeCount(s, c),
                    "is_like", ContentRoutes.liked(s, c, me), "ad_id", null));
        }
        return Response.json(Json.obj("contents", out));
    }
}
