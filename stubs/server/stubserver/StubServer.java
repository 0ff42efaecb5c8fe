// Part of the stand-in of the app's server: the HTTP server, its route table and request log.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A small HTTP server on 127.0.0.1 that answers the app's API from the state in {@link #store}.
 * Routes are registered by endpoint groups (see {@link #registerGroups}); a pattern such as
 * {@code /api/{v}/contents/{id}/pages} matches with or without a trailing {@code .json}, and a
 * last segment {@code *} matches the rest of the path.
 */
public final class StubServer {
    public static final int DEFAULT_PORT = 18080;

    @FunctionalInterface
    public interface Handler {
        Response handle(Request req) throws Exception;
    }

    /** One handled request as the log keeps it: method after {@code _method}, path, all parameters. */
    public record LoggedRequest(String method, String path, Map<String, String> params) {
        public String param(String name) {
            return params.get(name);
        }
    }

    private static void registerGroups(StubServer s) {
        UploadRoutes.register(s);
        SessionRoutes.register(s);
        UserRoutes.register(s);
        CountRoutes.register(s);
        TimelineRoutes.register(s);
        MasterDataRoutes.register(s);
        RelationRoutes.register(s);
        SettingRoutes.register(s);
        ReportRoutes.register(s);
        QaRoutes.register(s);
        ArticleRoutes.register(s);
        SchoolRoutes.register(s);
        ContentRoutes.register(s);
        PageRoutes.register(s);
        StickerRoutes.register(s);
        CommentRoutes.register(s);
        MessageRoutes.register(s);
        TagRoutes.register(s);
        PublicRoutes.register(s);
        PromotionRoutes.register(s);
        BillingRoutes.register(s);
        MyPageRoutes.register(s);
        NewerNotebookRoutes.register(s);
    }

    private static final String JVM_KEY = "stubserver.running";
    private static StubServer running;
    private final AutoCloseable closer = this::stop;

    public final Store store = new Store();
    public final int port;
    private final HttpServer http;
    private final ExecutorService pool;
    private final List<Route> routes = new ArrayList<>();
    private final List<LoggedRequest> log = Collections.synchronizedList(new ArrayList<>());

    private record Route(String method, String[] segments, boolean wildcard, int literals, Handler handler) {}

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.port = http.getAddress().getPort();
        store.baseUrl = "http://127.0.0.1:" + this.port;
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        registerGroups(this);
    }

    /**
     * Starts a server on {@code port} (0 picks a free one). A server already running, on another
     * port or loaded by another class loader (each Robolectric sandbox loads this class anew), is
     * stopped first: one server per JVM.
     */
    public static synchronized StubServer start(int port) {
        if (running != null) {
            if (running.port == port) return running;
            running.stop();
        }
        if (System.getProperties().get(JVM_KEY) instanceof AutoCloseable other) {
            try {
                other.close();
            } catch (Exception ignored) {
            }
        }
        try {
            StubServer s = new StubServer(port);
            s.http.start();
            running = s;
            System.getProperties().put(JVM_KEY, s.closer);
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub server cannot listen on 127.0.0.1:" + port, e);
        }
    }

    /** The running server, started on {@link #DEFAULT_PORT} (the app's config.json) if none runs. */
    public static synchronized StubServer get() {
        return running != null ? running : start(DEFAULT_PORT);
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        synchronized (StubServer.class) {
            if (running == this) running = null;
            System.getProperties().remove(JVM_KEY, closer);
        }
    }

    /** Clears all state (and the request log); the master data is seeded again. */
    public void reset() {
        synchronized (store) {
            store.reset();
        }
        log.clear();
    }

    public String baseUrl() {
        return store.baseUrl;
    }

    // ---- routes

    /** Adds a route; {@code {name}} segments become path parameters, a last {@code *} matches the rest. */
    public void route(String method, String pattern, Handler handler) {
        boolean wildcard = pattern.endsWith("/*");
        String p = wildcard ? pattern : stripJson(pattern);
        String[] segments = p.split("/", -1);
        int literals = 0;
        for (String seg : segments) if (!seg.startsWith("{") && !seg.equals("*")) literals++;
        routes.add(new Route(method.toUpperCase(), segments, wildcard, literals, handler));
    }

    private static String stripJson(String path) {
        return path.endsWith(".json") ? path.substring(0, path.length() - 5) : path;
    }

    private static Map<String, String> match(Route r, String rawPath) {
        String[] parts = (r.wildcard ? rawPath : stripJson(rawPath)).split("/", -1);
        int n = r.segments.length;
        if (r.wildcard ? parts.length < n : parts.length != n) return null;
        Map<String, String> params = new java.util.LinkedHashMap<>();
        for (int i = 0; i < n; i++) {
            String seg = r.segments[i];
            if (r.wildcard && i == n - 1) {
                params.put("*", decodePath(String.join("/", java.util.Arrays.copyOfRange(parts, i, parts.length))));
            } else if (seg.startsWith("{") && seg.endsWith("}")) {
                if (parts[i].isEmpty()) return null;
                params.put(seg.substring(1, seg.length() - 1), decodePath(parts[i]));
            } else if (!seg.equals(parts[i])) {
                return null;
            }
        }
        return params;
    }

    private static String decodePath(String raw) {
        return URLDecoder.decode(raw.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    // ---- request log

    public List<LoggedRequest> requests() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** The latest logged request with this method whose path ends with {@code pathSuffix} (".json" ignored), or null. */
    public LoggedRequest lastRequest(String method, String pathSuffix) {
        List<LoggedRequest> all = requests();
        for (int i = all.size() - 1; i >= 0; i--) {
            LoggedRequest r = all.get(i);
            if (r.method.equalsIgnoreCase(method) && stripJson(r.path).endsWith(stripJson(pathSuffix))) return r;
        }
        return null;
    }

    public void clearRequests() {
        log.clear();
    }

    // ---- dispatch

    private void exchange(HttpExchange ex) throws IOException {
        Response res;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            Request req;
            synchronized (store) {
                req = new Request(ex.getRequestMethod(), ex.getRequestURI().getRawPath(), ex.getRequestURI().getRawQuery(),
                        ex.getRequestHeaders(), body, store);
                res = dispatch(req);
            }
            log.add(new LoggedRequest(req.method, decodePath(req.path), req.describeParams()));
        } catch (Exception e) {
            e.printStackTrace();
            res = Response.message(500, String.valueOf(e));
        }
        ex.getResponseHeaders().set("Content-Type", res.contentType);
        ex.sendResponseHeaders(res.status, res.body.length == 0 ? -1 : res.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(res.body);
        }
    }

    private Response dispatch(Request req) {
        Route best = null;
        Map<String, String> bestParams = null;
        for (Route r : routes) {
            if (!r.method.equals(req.method)) continue;
            Map<String, String> params = match(r, req.path);
            if (params != null && (best == null || r.literals > best.literals)) {
                best = r;
                bestParams = params;
            }
        }
        if (best == null) return Response.notFound();
        req.pathParams.putAll(bestParams);
        try {
            return best.handler.handle(req);
        } catch (Response.Halt h) {
            return h.response;
        } catch (Exception e) {
            e.printStackTrace();
            return Response.message(500, String.valueOf(e));
        }
    }

    /** Runs the server standalone: {@code java stubserver.StubServer [port]}. */
    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("stub server listening on " + s.baseUrl());
    }
}
