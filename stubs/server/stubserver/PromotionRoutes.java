// Part of the stand-in of the app's server: promotion tabs of the public tab (the server's own items, their views and likes).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class PromotionRoutes {
    private PromotionRoutes() {}

    static void register(StubServer s) {
        s.route("GET", "/api/{v}/promotion/items", PromotionRoutes::items);
        s.route("POST", "/api/{v}/promotion/view", PromotionRoutes::view);
        s.route("POST", "/api/{v}/promotion/like", PromotionRoutes::like);
    }

    /** One promotion tab (subject number 100) with two items of two pages each. */
    static void seed(Store s) {
        Notebooks.Promotion p = new Notebooks.Promotion();
        p.subjectNumber = 100;
        p.name = "Featured";
        p.color = "#E67E22";
        p.bannerPath = s.putUpload("/uploads/promotion/banner_100.png", Seed.png(640, 200, 0xE67E22), "image/png", "banner_100.png");
        p.bannerWidth = 640;
        p.bannerHeight = 200;
        item(s, p, 0x16A085, 0x1ABC9C, 0x48C9B0);
        item(s, p, 0x8E44AD, 0x9B59B6, 0xBB8FCE);
        s.promotions.add(p);
    }

    private static void item(Store s, Notebooks.Promotion p, int color, int... pageColors) {
        Notebooks.PromotionItem item = new Notebooks.PromotionItem();
        item.id = s.nextId();
        item.width = 480;
        item.height = 270;
        item.imagePath = s.putUpload("/uploads/promotion/item_" + item.id + ".png", Seed.png(item.width, item.height, color), "image/png", "item.png");
        for (int i = 0; i < pageColors.length; i++) {
            String path = s.putUpload("/uploads/promotion/item_" + item.id + "_" + (i + 1) + ".png", Seed.png(480, 640, pageColors[i]), "image/png", "page.png");
            item.pages.add(new Notebooks.PromotionPage(i + 1, path, 480, 640, null));
        }
        p.items.add(item);
    }

    private static Notebooks.PromotionItem find(Store s, long id) {
        for (Notebooks.Promotion p : s.promotions) for (Notebooks.PromotionItem i : p.items) if (i.id == id) return i;
        throw Response.message(404, "This item does not exist.").halt();
    }

    static JsonObject itemJson(Store s, Notebooks.PromotionItem i, Store.User viewer) {
        JsonArray pages = new JsonArray();
        i.pages.forEach(p -> pages.add(Json.obj("page", p.page(), "image_url", s.url(p.imagePath()),
                "image_width", p.width(), "image_height", p.height(), "link_url", p.linkUrl())));
        return Json.obj("id", i.id, "image_url", s.url(i.imagePath), "image_width", i.width, "image_height", i.height,
                "pv", i.pv, "likes_count", i.likerIds.size(), "liked", i.likerIds.contains(viewer.id), "pages", pages);
    }

    // ---- handlers

    /**
     * GET promotion/items?subject_number: {banner, banner_width, banner_height, link_url, items: [{id,
     * image_url, image_width, image_height, pv, likes_count, liked, pages}]}; the banner closes the list.
     */
    static Response items(Request req) {
        Store s = req.store;
        Store.User me = req.requireUser();
        int subject = req.intParam("subject_number", -1);
        Notebooks.Promotion p = s.promotions.stream().filter(x -> x.subjectNumber == subject).findFirst().orElse(null);
        if (p == null) return Response.message(404, "There is no such promotion.");
        JsonArray items = new JsonArray();
        p.items.forEach(i -> items.add(itemJson(s, i, me)));
        return Response.json(Json.obj("banner", s.url(p.bannerPath), "banner_width", p.bannerWidth, "banner_height", p.bannerHeight,
                "link_url", p.linkUrl, "items", items));
    }

    /** POST promotion/view: item_id; counts a view. Answers {pv}. */
    static Response view(Request req) {
        req.requireUser();
        Notebooks.PromotionItem i = find(req.store, req.longParam("item_id", 0));
        i.pv++;
        return Response.json(Json.obj("pv", i.pv));
    }

    /** POST promotion/like: item_id, liked 1|0 (the new state). Answers {likes_count, liked}. */
    static Response like(Request req) {
        Store.User me = req.requireUser();
        Notebooks.PromotionItem i = find(req.store, req.longParam("item_id", 0));
        if (req.boolParam("liked")) i.likerIds.add(me.id);
        else i.likerIds.remove(me.id);
        return Response.json(Json.obj("likes_count", i.likerIds.size(), "liked", i.likerIds.contains(me.id)));
    }
}
