// Part of the stand-in of the app's server: sticker types (the server's own master data) and the stickers put on notebook pages.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class StickerRoutes {
    private StickerRoutes() {}

    static void register(StubServer s) {
        s.route("GET", "/api/{v}/sticker_types", StickerRoutes::types);
        s.route("GET", "/api/{v}/contents/{id}/stickers", StickerRoutes::list);
        s.route("POST", "/api/{v}/content_pages/{pid}/stickers", StickerRoutes::create);
        s.route("PUT", "/api/{v}/stickers/{id}", StickerRoutes::update);
        s.route("DELETE", "/api/{v}/stickers/{id}", StickerRoutes::delete);
    }

    private static final String IMAGE_BASE = "/uploads/sticker_types/";

    /** A few free types of each group the sticker palette shows, with their images ({group}/{name}-thumb.png, -org.png). */
    static void seed(Store s) {
        type(s, "simple_1", "simple", 96, 96, null, 0xE74C3C);
        type(s, "simple_2", "simple", 96, 96, null, 0x3498DB);
        type(s, "character_1", "character", 128, 128, null, 0xF1C40F);
        type(s, "flash_1", "flash", 300, 60, "255:255:105:180", 0xFF69B4);
        type(s, "marker_1", "marker", 300, 40, "102:255:235:59", 0xFFEB3B);
        type(s, "marker_2", "marker", 300, 40, "255:244:67:54:f", 0xF44336);
        type(s, "sticky_1", "sticky", 200, 200, "230:255:241:118", 0xFFF176);
        type(s, "link_1", "link", 240, 64, "255:33:150:243:255:255:255:255", 0x2196F3);
    }

    private static void type(Store s, String name, String group, int width, int height, String others, int rgb) {
        s.stickerTypes.add(new Notebooks.StickerType((int) s.nextId(), name, group, width, height, 0, others));
        s.putUpload(IMAGE_BASE + group + "/" + name + "-thumb.png", Seed.png(64, 64, rgb), "image/png", name + "-thumb.png");
        s.putUpload(IMAGE_BASE + group + "/" + name + "-org.png", Seed.png(width, height, rgb), "image/png", name + "-org.png");
    }

    static JsonObject stickerJson(Notebooks.Sticker st) {
        JsonObject other = Json.obj("point_x", st.pointX == null ? 0 : st.pointX, "point_y", st.pointY == null ? 0 : st.pointY);
        if (st.url != null) other.addProperty("url", st.url);
        return Json.obj("id", st.id, "sticker_type_id", st.typeId, "page_id", st.pageId, "content_page_id", st.pageId,
                "offset_x", st.offsetX, "offset_y", st.offsetY, "scale_x", st.scaleX, "scale_y", st.scaleY, "angle", st.angle,
                "other_text", st.otherText, "other_data", other);
    }

    /** The notebook holding page {@code pageId}, or null. */
    private static Notebooks.Content contentOfPage(Store s, long pageId) {
        for (Notebooks.Content c : s.contents.values()) if (PageRoutes.page(c, pageId) != null) return c;
        return null;
    }

    private static String text(Request req, String name) {
        String v = req.param(name);
        return v == null || v.equals("null") ? null : v;
    }

    private static Integer intOrNull(Request req, String name) {
        String v = text(req, name);
        try {
            return v == null || v.isBlank() ? null : (int) Math.round(Double.parseDouble(v.trim()));
        } catch (NumberFormatException e) {
            throw Response.message(400, name + " must be a number").halt();
        }
    }

    private static Double doubleOrNull(Request req, String name) {
        String v = text(req, name);
        try {
            return v == null || v.isBlank() ? null : Double.valueOf(v.trim());
        } catch (NumberFormatException e) {
            throw Response.message(400, name + " must be a number").halt();
        }
    }

    /** sticker[offset_x|offset_y|scale_x|scale_y|angle|other_text|point_x|point_y|url]: what is sent is changed. */
    private static void read(Request req, Notebooks.Sticker st) {
        Integer i;
        Double d;
        if ((i = intOrNull(req, "sticker[offset_x]")) != null) st.offsetX = i;
        if ((i = intOrNull(req, "sticker[offset_y]")) != null) st.offsetY = i;
        if ((d = doubleOrNull(req, "sticker[scale_x]")) != null) st.scaleX = d;
        if ((d = doubleOrNull(req, "sticker[scale_y]")) != null) st.scaleY = d;
        if ((d = doubleOrNull(req, "sticker[angle]")) != null) st.angle = d;
        if (req.has("sticker[other_text]")) st.otherText = text(req, "sticker[other_text]");
        if ((i = intOrNull(req, "sticker[point_x]")) != null) st.pointX = i;
        if ((i = intOrNull(req, "sticker[point_y]")) != null) st.pointY = i;
        if (text(req, "sticker[url]") != null) st.url = text(req, "sticker[url]");
    }

    // ---- handlers

    /** GET sticker_types: {image_base_url, purchased_str, sticker_types: [{id, name, group_key, width, height, point, others_str}]}. */
    static Response types(Request req) {
        Store s = req.store;
        JsonArray types = new JsonArray();
        s.stickerTypes.forEach(t -> types.add(Json.obj("id", t.id(), "name", t.name(), "group_key", t.groupKey(),
                "width", t.width(), "height", t.height(), "point", t.point(), "others_str", t.othersStr())));
        return Response.json(Json.obj("image_base_url", s.url(IMAGE_BASE), "purchased_str", "", "sticker_types", types));
    }

    /** GET contents/{id}/stickers?base_index&preload_size: the stickers on pages base_index to base_index + preload_size - 1. */
    static Response list(Request req) {
        Store s = req.store;
        Store.User me = req.requireUser();
        Notebooks.Content c = ContentRoutes.content(req);
        ContentRoutes.requireView(c, me);
        int from = Math.max(0, req.intParam("base_index", 0));
        int to = Math.min(c.pages.size(), from + Math.max(0, req.intParam("preload_size", c.pages.size())));
        List<Long> pageIds = new ArrayList<>();
        for (int i = from; i < to; i++) pageIds.add(c.pages.get(i).id);
        JsonArray out = new JsonArray();
        s.stickers.values().stream().filter(st -> pageIds.contains(st.pageId)).forEach(st -> out.add(stickerJson(st)));
        return Response.json(Json.obj("stickers", out));
    }

    /** POST content_pages/{pid}/stickers: sticker[sticker_type_id] and the fields of read(). Answers the sticker. */
    static Response create(Request req) {
        Store s = req.store;
        Store.User me = req.requireUser();
        long pageId = req.pathLong("pid");
        Notebooks.Content c = contentOfPage(s, pageId);
        if (c == null) return Response.message(404, "This page does not exist.");
        ContentRoutes.requireEdit(c, me);
        int typeId = req.intParam("sticker[sticker_type_id]", 0);
        if (s.stickerTypes.stream().noneMatch(t -> t.id() == typeId)) return Response.message(422, "Unknown sticker type.");
        Notebooks.Sticker st = new Notebooks.Sticker();
        st.id = s.nextId();
        st.pageId = pageId;
        st.userId = me.id;
        st.typeId = typeId;
        read(req, st);
        s.stickers.put(st.id, st);
        return Response.json(stickerJson(st));
    }

    private static Notebooks.Sticker editable(Request req) {
        Store.User me = req.requireUser();
        Notebooks.Sticker st = req.store.stickers.get(req.pathLong("id"));
        Notebooks.Content c = st == null ? null : contentOfPage(req.store, st.pageId);
        if (c == null) throw Response.message(404, "This sticker does not exist.").halt();
        ContentRoutes.requireEdit(c, me);
        return st;
    }

    /** PUT stickers/{id}: moves, scales, turns or rewrites it. Answers the sticker. */
    static Response update(Request req) {
        Notebooks.Sticker st = editable(req);
        read(req, st);
        return Response.json(stickerJson(st));
    }

    /** DELETE stickers/{id}: answers {id}. */
    static Response delete(Request req) {
        Notebooks.Sticker st = editable(req);
        req.store.stickers.remove(st.id);
        return Response.json(Json.obj("id", st.id));
    }
}
