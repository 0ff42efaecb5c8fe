// Part of the stand-in of the app's server: purchase receipts, the points they grant, and premium notebooks and workbooks bought with points.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Map;

/**
 * The billing API of the newer modules (Retrofit 2, paths under /api/{v}/):
 * <ul>
 * <li>POST receipts.json (BillingReceiptSubmitter): dealer, purchase_data (the store's purchase JSON)
 * and signature. A receipt of a completed purchase of a known product is accepted once and grants
 * what was bought: points, or a month of premium membership. Sending the same receipt again is
 * answered 200 without granting anything twice, so the app can consume the product.</li>
 * <li>POST contents/{id}/purchase.json and workbooks/{id}/purchase.json (RemoteBillingDataStore):
 * buy a premium notebook or a workbook with points; 422 when the points do not cover the price.</li>
 * </ul>
 * Which contents and workbooks are for sale, at what price, is held in {@link Store#notebookPrices}
 * and {@link Store#workbookPrices} (tests set them). Also serves the two information pages the
 * billing screens open.
 */
final class BillingRoutes {
    private BillingRoutes() {}

    /** Points granted by each points product (BillableProduct ids). */
    static final Map<String, Integer> POINTS_PRODUCTS = Map.of(
            "points.regular.v1", 100,
            "points.double.v1", 200,
            "points.tall.v1", 350,
            "points.grande.v1", 500);

    static final String SUBSCRIPTION_PRODUCT = "subscription.regular.v1";

    /** An accepted receipt. */
    public record Receipt(long userId, String productId, String purchaseToken, String orderId, String signature, Instant acceptedAt) {}

    /** A content or workbook a user bought with points. */
    public record Purchase(long userId, String kind, long itemId, int price, Instant purchasedAt) {}

    static void register(StubServer s) {
        s.route("POST", "/api/{v}/receipts", BillingRoutes::submitReceipt);
        s.route("POST", "/api/{v}/contents/{id}/purchase", req -> purchase(req, "content", req.store.notebookPrices));
        s.route("POST", "/api/{v}/workbooks/{id}/purchase", req -> purchase(req, "workbook", req.store.workbookPrices));
        s.route("GET", "/information/subscription_terms.html", req -> Response.html("Subscription terms",
                "The premium membership is renewed every month until it is cancelled in the store."));
        s.route("GET", "/information/premium_notebook_help.html", req -> Response.html("Premium notebooks",
                "Premium notebooks are sold by their authors for points. Buy points in the app, then buy the notebook to read all of its pages."));
    }

    static int points(Store s, Store.User u) {
        return s.points.getOrDefault(u.id, 0);
    }

    /** True while the user's latest accepted subscription receipt is less than a month old. */
    static boolean isPremium(Store s, Store.User u) {
        Instant now = Store.now();
        return s.receipts.values().stream().anyMatch(r -> r.userId() == u.id && r.productId().equals(SUBSCRIPTION_PRODUCT)
                && r.acceptedAt().plus(30, ChronoUnit.DAYS).isAfter(now));
    }

    static boolean hasBought(Store s, Store.User u, String kind, long itemId) {
        return s.purchases.stream().anyMatch(p -> p.userId() == u.id && p.kind().equals(kind) && p.itemId() == itemId);
    }

    // ---- handlers

    static Response submitReceipt(Request req) {
        Store s = req.store;
        Store.User u = req.requireUser();
        if (!"google".equals(req.param("dealer"))) return Response.message(422, "Unknown dealer.");
        String signature = req.param("signature");
        if (signature == null || signature.isEmpty()) return Response.message(422, "The receipt has no signature.");
        JsonObject data;
        try {
            JsonElement e = JsonParser.parseString(req.param("purchase_data", ""));
            data = e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            data = null;
        }
        String productId = data == null ? null : string(data, "productId");
        String token = data == null ? null : string(data, "purchaseToken");
        if (productId == null || token == null) return Response.message(422, "The purchase data is not readable.");
        // purchaseState 0 is a completed purchase; a pending or cancelled one grants nothing.
        if (data.has("purchaseState") && data.get("purchaseState").getAsInt() != 0) {
            return Response.message(422, "The purchase is not completed.");
        }
        Receipt known = s.receipts.get(token);
        if (known != null) {
            if (known.userId() != u.id) return Response.message(422, "The receipt belongs to another account.");
            return Response.json(result(s, u, "The receipt was already accepted."));
        }
        Integer points = POINTS_PRODUCTS.get(productId);
        if (points == null && !SUBSCRIPTION_PRODUCT.equals(productId)) return Response.message(422, "Unknown product.");
        s.receipts.put(token, new Receipt(u.id, productId, token, string(data, "orderId"), signature, Store.now()));
        if (points != null) s.points.merge(u.id, points, Integer::sum);
        return Response.json(result(s, u, points != null ? points + " points were added." : "Premium membership started."));
    }

    static Response purchase(Request req, String kind, Map<Long, Integer> prices) {
        Store s = req.store;
        Store.User u = req.requireUser();
        long id = req.pathLong("id");
        Integer price = prices.get(id);
        if (price == null) return Response.notFound();
        if (hasBought(s, u, kind, id)) return Response.json(result(s, u, "Already bought."));
        int balance = points(s, u);
        if (balance < price) return Response.message(422, "You do not have enough points.");
        s.points.put(u.id, balance - price);
        s.purchases.add(new Purchase(u.id, kind, id, price, Store.now()));
        return Response.json(result(s, u, "Bought for " + price + " points."));
    }

    private static JsonObject result(Store s, Store.User u, String message) {
        return Json.obj("message", message, "points", points(s, u), "is_premium", isPremium(s, u));
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
