// Part of the stand-in of the app's server: notebook pages (the viewer's page list, page image uploads and their processing, delete, sort).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

/**
 * An uploaded page image waits PROCESSING_MILLIS before it becomes a page (as the app expects: the
 * viewer lists the waiting file names and polls get_content_file_pages until they are done). Pages
 * are processed lazily whenever a notebook is read.
 */
final class PageRoutes {
    private PageRoutes() {}

    static void register(StubServer s) {
        s.route("GET", "/api/{v}/contents/{id}/pages", PageRoutes::pages);
        s.route("POST", "/api/{v}/contents/{id}/pages", PageRoutes::upload);
        s.route("DELETE", "/api/{v}/contents/{id}/pages/{pid}", PageRoutes::delete);
        s.route("PUT", "/api/{v}/contents/{id}/sort", PageRoutes::sort);
        s.route("POST", "/api/{v}/get_content_file_pages", PageRoutes::contentFilePages);
    }

    static final long PROCESSING_MILLIS = 3000;
    static final int PAGE_LIMIT = 200;

    /** Turns the notebook's uploads that have waited long enough into pages, in upload order. */
    static void processDue(Store s, Notebooks.Content c) {
        long now = System.currentTimeMillis();
        for (Notebooks.ContentFile f : c.files) {
            if (f.pageId != null || now - f.uploadedAtMillis < PROCESSING_MILLIS) continue;
            Notebooks.Page p = new Notebooks.Page();
            p.id = s.nextId();
            p.contentId = c.id;
            p.fileId = f.id;
            p.fileName = f.name;
            p.path = f.path;
            p.width = f.width;
            p.height = f.height;
            c.pages.add(p);
            f.pageId = p.id;
            Store.Upload image = s.uploads.get(f.path);
            if (image != null) s.putUpload(thumbPath(f.path), image.bytes(), image.contentType(), "thumb_" + image.filename());
        }
    }

    /** Where a processed page's thumbnail is kept: thumb_ before the image's file name (the image itself, as no scaling is done here). */
    static String thumbPath(String path) {
        int slash = path.lastIndexOf('/');
        return path.substring(0, slash + 1) + "thumb_" + path.substring(slash + 1);
    }

    static void processDue(Store s) {
        s.contents.values().forEach(c -> processDue(s, c));
    }

    static JsonObject pageJson(Store s, Notebooks.Page p) {
        return Json.obj("id", p.id, "content_page_id", p.id, "content_file_id", p.fileId, "content_file_name", p.fileName,
                "width", p.width, "height", p.height, "webp_url", s.url(p.path), "thumb_url", s.url(thumbPath(p.path)));
    }

    static Notebooks.Page page(Notebooks.Content c, long pageId) {
        return c.pages.stream().filter(p -> p.id == pageId).findFirst().orElse(null);
    }

    /** The PagesJson shape: resources, is_public, is_group_access, and what columns (":"-joined) asks for. */
    static JsonObject pagesJson(Store s, Notebooks.Content c, Store.User me, String columns) {
        JsonArray resources = new JsonArray();
        c.pages.forEach(p -> resources.add(pageJson(s, p)));
        JsonObject o = Json.obj("resources", resources, "is_public", c.isPublic, "is_group_access", ContentRoutes.inGroup(c, me));
        for (String column : columns.split(":")) {
            switch (column) {
                case "waiting_content_file_names" -> o.add("waiting_content_file_names",
                        Json.arr(c.files.stream().filter(f -> f.pageId == null).map(f -> f.name).toList()));
                case "is_author" -> o.addProperty("is_author", ContentRoutes.isAuthor(c, me));
                case "have_edit_permission" -> o.addProperty("have_edit_permission", ContentRoutes.canEdit(c, me));
                case "new_message_count" -> o.addProperty("new_message_count", MessageRoutes.unreadCount(s, c, me));
                case "like" -> o.addProperty("like", ContentRoutes.liked(s, c, me));
                case "content_info" -> o.add("content_info", ContentRoutes.infoJson(s, c, me));
                default -> { }
            }
        }
        return o;
    }

    // ---- handlers

    /** GET contents/{id}/pages?columns (NotebookViewerActivity): a view by anyone but the author counts for pv. */
    static Response pages(Request req) {
        Store s = req.store;
        Store.User me = req.requireUser();
        Notebooks.Content c = ContentRoutes.content(req);
        ContentRoutes.requireView(c, me);
        if (!ContentRoutes.isAuthor(c, me)) c.pv++;
        return Response.json(pagesJson(s, c, me, req.param("columns", "")));
    }

    /**
     * POST contents/{id}/pages.json (PageUploadService, multipart part "file" named by the app's
     * content file name): kept under /uploads/content_page/, waiting until processed. The same name
     * again answers the earlier upload. Answers {id, content_file_name, state}.
     */
    static Response upload(Request req) {
        Store s = req.store;
        Store.User me = req.requireUser();
        Notebooks.Content c = ContentRoutes.content(req);
        ContentRoutes.requireEdit(c, me);
        Request.FilePart file = req.file("file");
        if (file == null || file.bytes().length == 0) return Response.message(422, "Attach the page image as \"file\".");
        String name = file.filename().isEmpty() ? "page-" + s.nextId() + ".jpg" : file.filename();
        Notebooks.ContentFile f = c.files.stream().filter(x -> x.name.equals(name)).findFirst().orElse(null);
        if (f == null) {
            if (c.files.stream().filter(x -> x.pageId == null).count() + c.pages.size() >= PAGE_LIMIT) {
                return Response.message(422, "A notebook can have up to " + PAGE_LIMIT + " pages.");
            }
            f = new Notebooks.ContentFile();
            f.id = s.nextId();
            f.name = name;
            f.path = s.putUpload("/uploads/content_page/" + c.id + "/" + f.id + (file.contentType().contains("png") ? ".png" : ".jpg"), file);
            int[] size = imageSize(file.bytes());
            f.width = size[0];
            f.height = size[1];
            f.uploaderId = me.id;
            f.uploadedAtMillis = System.currentTimeMillis();
            c.files.add(f);
            c.updatedAt = Store.now();
        }
        return Response.json(Json.obj("id", f.id, "content_file_name", f.name, "state", f.pageId == null ? "waiting" : "completed"));
    }

    /** Width and height from the image header, 0 x 0 when it is not an image the JDK reads. */
    static int[] imageSize(byte[] bytes) {
        try (ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(bytes))) {
            Iterator<ImageReader> readers = in == null ? null : ImageIO.getImageReaders(in);
            if (readers != null && readers.hasNext()) {
                ImageReader r = readers.next();
                try {
                    r.setInput(in);
                    return new int[] {r.getWidth(0), r.getHeight(0)};
                } finally {
                    r.dispose();
                }
            }
        } catch (Exception ignored) {
        }
        return new int[] {0, 0};
    }

    /**
     * POST get_content_file_pages (NotebookPageControllerView polls): content_file_names (":"-joined)
     * of the user's notebooks. Answers the pages made from those already processed and their names.
     */
    static Response contentFilePages(Request req) {
        Store s = req.store;
        Store.User me = req.requireUser();
        Set<String> names = new HashSet<>(Arrays.asList(req.param("content_file_names", "").split(":")));
        JsonArray pages = new JsonArray();
        List<String> completed = new ArrayList<>();
        for (Notebooks.Content c : s.contents.values()) {
            if (!ContentRoutes.canView(c, me)) continue;
            processDue(s, c);
            for (Notebooks.ContentFile f : c.files) {
                if (f.pageId == null || !names.contains(f.name)) continue;
                completed.add(f.name);
                Notebooks.Page p = page(c, f.pageId);
                if (p != null) pages.add(pageJson(s, p));
            }
        }
        return Response.json(Json.obj("resources", pages, "completed_content_file_names", completed));
    }

    /** DELETE contents/{id}/pages/{pid}: the page and its stickers go. Answers {id}. */
    static Response delete(Request req) {
        Store s = req.store;
        Store.User me = req.requireUser();
        Notebooks.Content c = ContentRoutes.content(req);
        ContentRoutes.requireEdit(c, me);
        Notebooks.Page p = page(c, req.pathLong("pid"));
        if (p == null) return Response.message(404, "This page does not exist.");
        c.pages.remove(p);
        s.stickers.values().removeIf(st -> st.pageId == p.id);
        c.updatedAt = Store.now();
        return Response.json(Json.obj("id", p.id));
    }

    /**
     * PUT contents/{id}/sort: before_order, the ":"-joined ids of a run of pages as the app sees it,
     * and after_order, the same ids in their new order. When the run no longer matches the server's
     * order the answer is error_code conflict with the current pages, otherwise the sorted pages.
     */
    static Response sort(Request req) {
        Store s = req.store;
        Store.User me = req.requireUser();
        Notebooks.Content c = ContentRoutes.content(req);
        ContentRoutes.requireEdit(c, me);
        List<String> before = Arrays.asList(req.param("before_order", "").split(":"));
        List<String> after = Arrays.asList(req.param("after_order", "").split(":"));
        int start = -1;
        for (int i = 0; i < c.pages.size() && start < 0; i++) {
            if (String.valueOf(c.pages.get(i).id).equals(before.get(0))) start = i;
        }
        boolean fits = start >= 0 && start + before.size() <= c.pages.size()
                && after.size() == before.size() && after.containsAll(before) && before.containsAll(after);
        for (int i = 0; fits && i < before.size(); i++) fits = String.valueOf(c.pages.get(start + i).id).equals(before.get(i));
        if (!fits) {
            JsonObject o = pagesJson(s, c, me, "waiting_content_file_names");
            o.addProperty("error_code", "conflict");
            o.addProperty("message", "The pages have been changed meanwhile and are shown as they are now.");
            return Response.json(o);
        }
        List<Notebooks.Page> run = new ArrayList<>(c.pages.subList(start, start + before.size()));
        for (int i = 0; i < after.size(); i++) {
            String id = after.get(i);
            c.pages.set(start + i, run.stream().filter(p -> String.valueOf(p.id).equals(id)).findFirst().orElseThrow());
        }
        c.updatedAt = Store.now();
        return Response.json(pagesJson(s, c, me, "waiting_content_file_names"));
    }
}
