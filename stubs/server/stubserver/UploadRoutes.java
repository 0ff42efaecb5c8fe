// Part of the stand-in of the app's server: serves files kept by uploads (Store.putUpload) under /uploads/.
package stubserver;

final class UploadRoutes {
    private UploadRoutes() {}

    static void register(StubServer s) {
        s.route("GET", "/uploads/*", UploadRoutes::serve);
    }

    static Response serve(Request req) {
        Store.Upload u = req.store.uploads.get("/uploads/" + req.pathParam("*"));
        if (u == null) return Response.notFound();
        return Response.bytes(u.contentType() == null ? "application/octet-stream" : u.contentType(), u.bytes());
    }
}
