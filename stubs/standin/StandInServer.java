// Stand-in for the Fooder backend and its sister services (HTTPS on 127.0.0.1:443), written for this project from the app's callers.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.FutureTask;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Answers the app's calls by path, whatever the host name: the data comes from data.json beside
 * this file (system property standin.dir, default stubs/standin), state changes stay in memory.
 * POST /standin/orders adds a new order as a customer's app would place it.
 */
public class StandInServer {
    static final File DIR = new File(System.getProperty("standin.dir", "stubs/standin"));
    static final Gson GSON = new Gson();

    /** Bodies sent to fcm.register and events.restaurant-orders, in arrival order. */
    public static final List<JsonObject> FCM_REGISTRATIONS = Collections.synchronizedList(new ArrayList<>());
    public static final List<JsonObject> EVENTS = Collections.synchronizedList(new ArrayList<>());

    static final Map<String, JsonObject> TOKENS = new HashMap<>();
    static JsonObject data;

    record Reply(int code, JsonElement body) {
    }

    public static void main(String[] args) throws Exception {
        start();
    }

    /**
     * Starts the server on a daemon thread unless something already answers on 127.0.0.1:443.
     */
    public static synchronized void ensureRunning() {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress("127.0.0.1", 443), 1000);
            return;
        } catch (IOException e) {
            // Nothing listens yet.
        }
        // The server's dispatcher thread takes the daemon flag of the thread that starts it.
        FutureTask<Void> task = new FutureTask<>(() -> {
            start();
            return null;
        });
        Thread thread = new Thread(task, "standin-start");
        thread.setDaemon(true);
        thread.start();
        try {
            task.get();
        } catch (Exception e) {
            throw new IllegalStateException("Could not start the stand-in server", e);
        }
    }

    static void start() throws Exception {
        try (FileReader reader = new FileReader(new File(DIR, "data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        char[] password = "standin".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(DIR, "server.p12"))) {
            keyStore.load(in, password);
        }
        // The JDK's own TLS, whatever security providers the host has put first.
        KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
        ssl.init(keys.getKeyManagers(), null, null);
        // The JDK's TLS reads its EC groups from the first provider when its classes load; Conscrypt,
        // which Robolectric puts first, refuses some of them, so they load with the JDK's own first.
        Provider first = Security.getProviders()[0];
        Security.removeProvider(first.getName());
        Security.addProvider(first);
        ssl.createSSLEngine();
        Security.removeProvider(first.getName());
        Security.insertProviderAt(first, 1);

        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", StandInServer::handle);
        server.start();
        System.out.println("Stand-in server listening on https://127.0.0.1:443 with data from " + DIR.getAbsolutePath());
    }

    static void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Reply reply;
        try {
            reply = route(exchange, body);
        } catch (RuntimeException e) {
            reply = new Reply(500, message(e.toString()));
        }
        byte[] out = GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.code, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
        String path = exchange.getRequestURI().getPath();
        boolean recorded = path.endsWith("fcm.register") || path.endsWith("events.restaurant-orders");
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("Host") + " "
                + exchange.getRequestURI() + " " + reply.code + (recorded ? " " + body.replaceAll("\\s+", " ") : ""));
    }

    static synchronized Reply route(HttpExchange exchange, String body) {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = params(exchange.getRequestURI().getRawQuery());
        switch (path) {
            case "/api/admin/login":
                return login(params(body));
            case "/v1/fcm.register":
                return registerDevice(exchange, body);
            case "/v1/events.restaurant-orders":
                return event(exchange, body);
            case "/standin/orders":
                return "POST".equals(exchange.getRequestMethod()) ? addOrder(body) : new Reply(405, message("Use POST"));
        }
        if (!path.startsWith("/api/")) {
            return new Reply(404, message("Not found: " + path));
        }
        String token = exchange.getRequestHeaders().getFirst("Authorization");
        if (token == null || token.isEmpty()) {
            return new Reply(200, message("Authentication failed"));
        }
        if (!TOKENS.containsKey(token)) {
            return new Reply(401, message("Invalid token"));
        }
        switch (path) {
            case "/api/branch/list":
                return payload("Branches", filter("branches", "restaurantId", query.get("restaurantId")));
            case "/api/menu/itemlist": {
                JsonArray items = filter("menuItems", "restaurantId", query.get("restaurantId"));
                for (JsonElement item : items) {
                    link(item.getAsJsonObject(), "branch", "branches");
                    link(item.getAsJsonObject(), "category", "categories");
                }
                return payload("Menu items", items);
            }
            case "/api/order/list":
                return orderList(query);
            case "/api/order/orderById": {
                JsonObject order = find("orders", query.get("_id"));
                return order == null ? new Reply(404, message("Order not found"))
                        : payload("Order", view(order, true));
            }
            case "/api/order/updateStatus":
                return updateStatus(JsonParser.parseString(body).getAsJsonObject());
        }
        return new Reply(404, message("Not found: " + path));
    }

    static Reply login(Map<String, String> form) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            if (Objects.equals(form.get("user"), string(user, "phoneNumber"))
                    && Objects.equals(form.get("password"), string(user, "password"))) {
                JsonObject shown = user.deepCopy();
                shown.remove("password");
                String token = UUID.randomUUID().toString().replace("-", "");
                TOKENS.put(token, shown);
                JsonObject reply = message("Login successful");
                reply.addProperty("token", token);
                reply.add("user", shown);
                return new Reply(200, reply);
            }
        }
        return new Reply(401, message("Invalid user or password"));
    }

    static Reply orderList(Map<String, String> query) {
        JsonArray orders = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("orders")) {
            JsonObject order = e.getAsJsonObject();
            boolean ofRestaurant = Objects.equals(query.get("restaurantId"), string(order, "restaurantID"));
            boolean match;
            switch (String.valueOf(query.get("type"))) {
                case "manager":
                    match = ofRestaurant && Objects.equals(query.get("branchId"), id(order.get("branch")));
                    break;
                case "owner":
                    match = ofRestaurant;
                    break;
                case "driver":
                    match = Objects.equals(query.get("driverId"), string(order, "driverId"));
                    break;
                default:
                    match = false;
            }
            if (match) {
                orders.add(view(order, false));
            }
        }
        Reply reply = payload("Orders", orders);
        ((JsonObject) reply.body).addProperty("totalRecords", orders.size());
        return reply;
    }

    static Reply updateStatus(JsonObject change) {
        JsonObject order = find("orders", string(change, "_id"));
        if (order == null) {
            return new Reply(404, message("Order not found"));
        }
        String now = now();
        JsonObject track = new JsonObject();
        track.addProperty("_id", newId());
        track.addProperty("orderId", string(order, "_id"));
        track.add("status", change.get("status"));
        track.add("description", change.has("description") ? change.get("description") : change.get("status"));
        track.addProperty("orderNote", change.has("orderNote") ? string(change, "orderNote") : "");
        track.addProperty("createdOn", now);
        track.addProperty("createdAt", now);
        track.addProperty("updatedAt", now);
        track.addProperty("__v", 0);
        order.getAsJsonArray("statusTrack").add(track);
        order.add("status", change.get("status"));
        order.addProperty("updatedAt", now);
        JsonObject reply = message("Order status updated");
        reply.add("data", view(order, false));
        return new Reply(200, reply);
    }

    static Reply registerDevice(HttpExchange exchange, String body) {
        Reply refused = checkApiKey(exchange);
        if (refused != null) {
            return refused;
        }
        JsonObject registration = JsonParser.parseString(body).getAsJsonObject();
        String token = string(registration, "token");
        if (token == null || token.isEmpty()) {
            return new Reply(400, message("token is required"));
        }
        FCM_REGISTRATIONS.add(registration);
        return new Reply(201, registration);
    }

    static Reply event(HttpExchange exchange, String body) {
        Reply refused = checkApiKey(exchange);
        if (refused != null) {
            return refused;
        }
        EVENTS.add(JsonParser.parseString(body).getAsJsonObject());
        JsonObject reply = new JsonObject();
        reply.addProperty("msg", "Event received");
        reply.addProperty("rid", newId());
        return new Reply(200, reply);
    }

    static Reply checkApiKey(HttpExchange exchange) {
        String key = exchange.getRequestHeaders().getFirst("x-api-key");
        if (key == null || key.isEmpty()) {
            return new Reply(401, message("x-api-key is required"));
        }
        return key.equals(string(data, "apiKey")) ? null : new Reply(403, message("Invalid x-api-key"));
    }

    /**
     * The body's fields (branch and user as ids or objects) go over the data file's orderTemplate;
     * what is still missing is filled in as the backend would for a new order.
     */
    static Reply addOrder(String body) {
        JsonObject order = data.getAsJsonObject("orderTemplate").deepCopy();
        if (!body.isBlank()) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                order.add(e.getKey(), e.getValue());
            }
        }
        JsonArray orders = data.getAsJsonArray("orders");
        String now = now();
        String id = order.has("_id") ? string(order, "_id") : newId();
        order.addProperty("_id", id);
        defaults(order, "orderId", "FD-" + (1001 + orders.size()));
        defaults(order, "status", "pending");
        defaults(order, "sessionId", "sess-" + id);
        defaults(order, "orderDate", now);
        defaults(order, "createdAt", now);
        defaults(order, "updatedAt", now);
        defaults(order, "__v", 0);
        for (JsonElement item : order.getAsJsonArray("cartItems")) {
            defaults(item.getAsJsonObject(), "_id", newId());
        }
        if (!order.has("statusTrack")) {
            JsonObject track = new JsonObject();
            track.addProperty("_id", newId());
            track.addProperty("orderId", id);
            track.add("status", order.get("status"));
            track.addProperty("description", string(order, "status").replace('_', ' ').toUpperCase());
            track.addProperty("orderNote", "");
            track.addProperty("createdOn", now);
            track.addProperty("createdAt", now);
            track.addProperty("updatedAt", now);
            track.addProperty("__v", 0);
            JsonArray tracks = new JsonArray();
            tracks.add(track);
            order.add("statusTrack", tracks);
        }
        orders.add(order);
        return new Reply(201, view(order, true));
    }

    /**
     * A copy of the order with its branch and user filled in; statusTrack holds the full tracks
     * (OrderWithStatusTrack) or only their ids (Order).
     */
    static JsonObject view(JsonObject order, boolean withTracks) {
        JsonObject copy = order.deepCopy();
        link(copy, "branch", "branches");
        link(copy, "user", "customers");
        if (!withTracks) {
            JsonArray ids = new JsonArray();
            for (JsonElement track : copy.getAsJsonArray("statusTrack")) {
                ids.add(track.getAsJsonObject().get("_id"));
            }
            copy.add("statusTrack", ids);
        }
        return copy;
    }

    static void link(JsonObject object, String field, String list) {
        JsonElement ref = object.get(field);
        if (ref != null && ref.isJsonPrimitive()) {
            JsonObject found = find(list, ref.getAsString());
            object.add(field, found == null ? ref : found.deepCopy());
        }
    }

    static JsonObject find(String list, String id) {
        for (JsonElement e : data.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("_id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonArray filter(String list, String field, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(list)) {
            if (Objects.equals(value, string(e.getAsJsonObject(), field))) {
                found.add(e.deepCopy());
            }
        }
        return found;
    }

    static String id(JsonElement ref) {
        return ref == null ? null : ref.isJsonObject() ? string(ref.getAsJsonObject(), "_id") : ref.getAsString();
    }

    static String string(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static void defaults(JsonObject object, String field, Object value) {
        if (!object.has(field)) {
            object.add(field, GSON.toJsonTree(value));
        }
    }

    static Reply payload(String message, JsonElement payload) {
        JsonObject reply = message(message);
        reply.add("payload", payload);
        return new Reply(200, reply);
    }

    static JsonObject message(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("message", message);
        return reply;
    }

    static Map<String, String> params(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    static String now() {
        return Instant.now().truncatedTo(ChronoUnit.MILLIS).toString();
    }

    static String newId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 24);
    }
}
