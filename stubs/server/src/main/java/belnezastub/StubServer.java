// Stand-in for the app's REST backend (not the real server): a small in-memory server that speaks the
// JSON the app's Retrofit/Gson models expect. This file holds the HTTP side: start/stop, routing under
// /v2/ (also accepted without the prefix), request parsing, the {meta, data} envelope, the error form,
// limit/offset paging and the JSON helpers.
package belnezastub;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    public static final String PREFIX = "/v2/";

    // J.o leaves out null values; a member set to JsonNull on purpose (a rate not given yet) is sent as null.
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final List<Route> routes = new ArrayList<>();
    private volatile boolean logRequests;

    private StubServer(int port, Store store) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "belneza-stub");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        new AuthRoutes(store).register(this);
        new MatchRoutes(store).register(this);
        new UserRoutes(store).register(this);
        new CatalogRoutes(store).register(this);
        new FantasyRoutes(store).register(this);
        new CommunityRoutes(store).register(this);
    }

    /** Starts a server on 127.0.0.1 (port 0: any free port) with the start data read from the data file now. */
    public static StubServer start(int port) {
        try {
            StubServer server = new StubServer(port, Store.load(dataFile()));
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not start: " + e.getMessage(), e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The in-memory state; tests may read it (for example Store.outbox(), the reset-password mails). */
    public Store store() {
        return store;
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        server.logRequests = true;
        System.out.println("Stand-in backend listening on http://127.0.0.1:" + server.port() + PREFIX + " (data: " + dataFile().getPath() + ")");
    }

    /** System property stub.data, else stubs/server/data.json or data.json under the working directory. */
    static File dataFile() {
        String property = System.getProperty("stub.data");
        if (property != null && !property.isEmpty()) return new File(property);
        File local = new File("data.json");
        return !new File("stubs/server/data.json").isFile() && local.isFile() ? local : new File("stubs/server/data.json");
    }

    // ----------------------------------------------------------------------------------------------
    // Routing

    interface Handler {
        Object handle(Req req);
    }

    private record Route(String method, Pattern pattern, Handler handler) {
    }

    /** Registers METHOD path, where {name} matches one path segment. Earlier routes win. */
    void route(String method, String path, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path.replaceAll("\\{(\\w+)}", "(?<$1>[^/]+)")), handler));
    }

    private void handle(HttpExchange exchange) {
        Reply reply;
        String rawPath = exchange.getRequestURI().getRawPath();
        try {
            String path = (rawPath.startsWith(PREFIX) ? rawPath.substring(PREFIX.length()) : rawPath.substring(1)).replaceAll("/+$", "");
            Route found = null;
            Matcher matcher = null;
            boolean pathKnown = false;
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (found == null && route.method.equals(exchange.getRequestMethod())) {
                    found = route;
                    matcher = m;
                }
            }
            if (found == null) throw new ApiError(pathKnown ? 405 : 404, (pathKnown ? "Method not allowed: " : "No endpoint ") + exchange.getRequestMethod() + " " + rawPath);
            Req req = new Req(exchange, matcher, store);
            Object result;
            synchronized (store) {
                result = found.handler.handle(req);
            }
            reply = result instanceof Reply ? (Reply) result : Reply.ok((JsonElement) result, "Success");
        } catch (ApiError e) {
            reply = Reply.error(e.status, e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.error(500, "Server error: " + e);
        }
        try {
            byte[] bytes = reply.bytes != null ? reply.bytes : GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
            exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) exchange.getResponseBody().write(bytes);
            if (logRequests) System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + reply.status);
        } catch (IOException e) {
            // The client went away; nothing to answer.
        } finally {
            exchange.close();
        }
    }

    static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    // ----------------------------------------------------------------------------------------------
    // Replies and errors

    static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static ApiError bad(String message) {
        return new ApiError(400, message);
    }

    static ApiError notFound(String what) {
        return new ApiError(404, what + " not found");
    }

    record Reply(int status, JsonElement body, byte[] bytes, String contentType) {
        static final String JSON = "application/json; charset=utf-8";

        /** {"meta":{"status":200,"message":...},"data":...} */
        static Reply ok(JsonElement data, String message) {
            return new Reply(200, J.o("meta", J.o("status", 200, "message", message), "data", data), null, JSON);
        }

        /** {"meta":{"status":code,"message":text},"message":text,"status":code} with the same HTTP status. */
        static Reply error(int status, String message) {
            return new Reply(status, J.o("meta", J.o("status", status, "message", message), "message", message, "status", status), null, JSON);
        }

        static Reply raw(byte[] bytes, String contentType) {
            return new Reply(200, null, bytes, contentType);
        }
    }

    // ----------------------------------------------------------------------------------------------
    // Requests

    static final class Req {
        final HttpExchange exchange;
        final Matcher path;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final JsonObject body;
        final byte[] rawBody;
        private final Store store;

        /** Reads the query and the body: JSON (an empty body is {}), or form fields for form-urlencoded bodies. */
        Req(HttpExchange exchange, Matcher path, Store store) {
            this.exchange = exchange;
            this.path = path;
            this.store = store;
            parseForm(exchange.getRequestURI().getRawQuery(), query);
            try {
                rawBody = exchange.getRequestBody().readAllBytes();
            } catch (IOException e) {
                throw bad("Could not read the request body");
            }
            String text = new String(rawBody, StandardCharsets.UTF_8).trim();
            JsonObject parsed = new JsonObject();
            if (String.valueOf(header("Content-Type")).startsWith("application/x-www-form-urlencoded")) {
                Map<String, List<String>> form = new LinkedHashMap<>();
                parseForm(text, form);
                for (Map.Entry<String, List<String>> e : form.entrySet()) parsed.addProperty(e.getKey(), e.getValue().get(0));
            } else if (text.startsWith("{")) {
                try {
                    parsed = JsonParser.parseString(text).getAsJsonObject();
                } catch (RuntimeException e) {
                    throw bad("The request body is not valid JSON");
                }
            }
            body = parsed;
        }

        private static void parseForm(String raw, Map<String, List<String>> into) {
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (pair.isEmpty()) continue;
                String key = decode(eq < 0 ? pair : pair.substring(0, eq)).replace("[]", "");
                into.computeIfAbsent(key, k -> new ArrayList<>()).add(eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }

        /** A path parameter. */
        String p(String name) {
            return decode(path.group(name));
        }

        /** A query value; null when absent or blank. */
        String q(String name) {
            List<String> values = query.get(name);
            return values == null || values.get(0).isBlank() ? null : values.get(0).trim();
        }

        /** Every value of a repeated (or comma-separated) query parameter. */
        List<String> qAll(String name) {
            List<String> values = new ArrayList<>();
            for (String value : query.getOrDefault(name, List.of())) for (String part : value.split(",")) if (!part.isBlank()) values.add(part.trim());
            return values;
        }

        Integer qInt(String name) {
            try {
                return q(name) == null ? null : Integer.valueOf(q(name));
            } catch (NumberFormatException e) {
                throw bad("Query parameter " + name + " must be a number");
            }
        }

        Boolean qBool(String name) {
            return q(name) == null ? null : q(name).equals("true") || q(name).equals("1");
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** A body field as text; null when missing, JSON null or blank. */
        String s(String name) {
            JsonElement e = body.get(name);
            String value = e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
            return value == null || value.isEmpty() ? null : value;
        }

        /** A required body field; the error form names it (label) when missing. */
        String need(String name, String label) {
            if (s(name) == null) throw bad(label + " is required");
            return s(name);
        }

        Integer i(String name) {
            try {
                return s(name) == null ? null : (int) Math.round(Double.parseDouble(s(name)));
            } catch (NumberFormatException e) {
                throw bad(name + " must be a number");
            }
        }

        Boolean b(String name) {
            return s(name) == null ? null : s(name).equals("true") || s(name).equals("1");
        }

        List<String> list(String name) {
            JsonElement e = body.get(name);
            return e == null || !e.isJsonArray() ? new ArrayList<>() : e.getAsJsonArray().asList().stream().filter(x -> !x.isJsonNull()).map(JsonElement::getAsString).toList();
        }

        /** The raw token from Authorization (the app sends no "Bearer " prefix; one is tolerated). */
        String token() {
            String value = Objects.requireNonNullElse(header("Authorization"), "").trim();
            return value.regionMatches(true, 0, "Bearer ", 0, 7) ? value.substring(7).trim() : value;
        }

        /** The signed-in user; the error form with 401 when the token is missing or unknown. */
        Store.User user() {
            if (token().isEmpty()) throw new ApiError(401, "Authorization token is missing, please log in");
            Store.User user = store.userByToken(token());
            if (user == null) throw new ApiError(401, "Authorization token is invalid or expired, please log in again");
            return user;
        }

        /** The signed-in user when a token is sent, else null; an unknown token is still a 401. */
        Store.User viewer() {
            return token().isEmpty() ? null : user();
        }

        /** The client's zone from the timezone header (the app sends TimeZone.getDefault().id). */
        ZoneId zone() {
            try {
                return ZoneId.of(header("timezone"));
            } catch (RuntimeException e) {
                return ZoneId.systemDefault();
            }
        }

        /** http://host:port/v2/ as the client reached it; used for image, upload and page URLs. */
        String base() {
            return "http://" + Objects.requireNonNullElse(header("Host"), "127.0.0.1:" + exchange.getLocalAddress().getPort()) + PREFIX;
        }

        /** The JSON views for this request. */
        Views v() {
            return new Views(store, base());
        }
    }

    // ----------------------------------------------------------------------------------------------
    // Paging (limit/offset: exactly `limit` items while more remain)

    static <T> List<T> page(Req req, List<T> all, int defaultLimit) {
        int limit = req.qInt("limit") == null || req.qInt("limit") <= 0 ? defaultLimit : req.qInt("limit");
        int from = Math.min(all.size(), req.qInt("offset") == null ? 0 : Math.max(0, req.qInt("offset")));
        return new ArrayList<>(all.subList(from, (int) Math.min((long) from + limit, all.size())));
    }

    static JsonObject pagination(Req req, int defaultLimit) {
        return J.o("limit", req.qInt("limit") == null ? defaultLimit : req.qInt("limit"), "offset", req.qInt("offset") == null ? 0 : req.qInt("offset"));
    }

    // ----------------------------------------------------------------------------------------------
    // JSON helpers

    static final class J {
        private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneId.of("UTC"));

        private J() {
        }

        /** An object from key/value pairs; null values are left out. */
        static JsonObject o(Object... pairs) {
            JsonObject object = new JsonObject();
            for (int i = 0; i < pairs.length; i += 2) if (pairs[i + 1] != null) object.add((String) pairs[i], v(pairs[i + 1]));
            return object;
        }

        static JsonArray a(Collection<?> items) {
            JsonArray array = new JsonArray();
            items.forEach(item -> array.add(v(item)));
            return array;
        }

        static JsonElement v(Object value) {
            if (value == null) return JsonNull.INSTANCE;
            if (value instanceof JsonElement e) return e;
            if (value instanceof String s) return new JsonPrimitive(s);
            if (value instanceof Number n) return new JsonPrimitive(n);
            if (value instanceof Boolean b) return new JsonPrimitive(b);
            if (value instanceof Instant t) return new JsonPrimitive(date(t));
            if (value instanceof Collection<?> c) return a(c);
            throw new IllegalArgumentException("no JSON form for " + value.getClass());
        }

        /** Adds id to the set, or takes it out when present; true when it is in afterwards. */
        static boolean toggle(Set<String> set, String id) {
            return !set.remove(id) && set.add(id);
        }

        static String date(Instant instant) {
            return ISO.format(instant);
        }
    }
}
