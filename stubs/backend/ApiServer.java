// Stand-in for the app's backend (BASE_URL in com.taldetec.Constant.kt), which cannot be had: a small
// HTTP server on a loopback port that serves every endpoint com.taldetec.api.ApiService calls, from the
// data files in stubs/backend/data (ar.json: categories and pictures; music.json: tracks; key.txt: the
// 32-character key; files/: the pictures and tracks themselves). Bodies travel in the app's envelope
// {code, message, data}, encrypted with com.taldetec.utilities.CryptoAES when the request says
// "crypto: true". auth/generatetoken gives a session token; favourites are kept per user. A token the
// server did not give answers 401; the favourite endpoints also answer 401 without a token.
// RetrofitClient is pointed here by the system property "api.base.url" (see baseUrl()).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.taldetec.utilities.CryptoAES;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class ApiServer {
    /** The system property that RetrofitClient reads for its base URL. */
    public static final String BASE_URL_PROPERTY = "api.base.url";
    private static final String API = "/api/v1.0/";
    private static final String FILES = "/files/";

    private final File dataDir;
    private final String key;
    private final JsonArray categories;
    private final JsonArray images;
    private final JsonArray music;
    private final HttpServer http;
    /** Session token → user, and user email → favourite picture ids, in the order they were added. */
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, Set<Integer>> favourites = new HashMap<>();
    private int nextId = 1;

    private ApiServer(File dataDir) throws IOException {
        this.dataDir = dataDir;
        key = read("key.txt").trim();
        JsonObject ar = JsonParser.parseString(read("ar.json")).getAsJsonObject();
        categories = ar.getAsJsonArray("categories");
        images = ar.getAsJsonArray("images");
        music = JsonParser.parseString(read("music.json")).getAsJsonArray();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext(API, this::api);
        http.createContext(FILES, this::file);
    }

    /** Starts a server on a free loopback port over the data files of dataDir. */
    public static ApiServer start(File dataDir) throws IOException {
        ApiServer server = new ApiServer(dataDir);
        server.http.start();
        return server;
    }

    /** Starts a server over stubs/backend/data and points RetrofitClient at it; the start command's way. */
    public static ApiServer startForApp() throws IOException {
        ApiServer server = start(new File("stubs/backend/data"));
        System.setProperty(BASE_URL_PROPERTY, server.baseUrl());
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + API;
    }

    public void stop() {
        http.stop(0);
    }

    /** Registers the user with this email (and Firebase uid) and gives a new session token. */
    public synchronized String tokenFor(String email, String uid) {
        JsonObject user = null;
        for (JsonObject known : users.values()) {
            if (known.get("email").getAsString().equals(email)) user = known;
        }
        if (user == null) {
            user = new JsonObject();
            user.addProperty("createdAt", Instant.now().toString());
            user.addProperty("device_id", uid);
            user.addProperty("email", email);
            user.addProperty("firebase_user_id", uid);
            user.addProperty("id", nextId++);
            user.addProperty("is_admin", false);
            user.addProperty("is_deleted", false);
            user.addProperty("is_free_credit", false);
            user.addProperty("updatedAt", Instant.now().toString());
            user.addProperty("user_credit", 0);
        }
        String token = UUID.randomUUID().toString();
        users.put(token, user);
        return token;
    }

    private String read(String name) throws IOException {
        return new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8);
    }

    private void file(HttpExchange exchange) throws IOException {
        File file = new File(new File(dataDir, "files"), exchange.getRequestURI().getPath().substring(FILES.length()));
        if (!file.isFile() || file.getName().startsWith(".")) {
            send(exchange, 404, new byte[0]);
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", file.getName().endsWith(".png") ? "image/png" : "audio/wav");
        send(exchange, 200, Files.readAllBytes(file.toPath()));
    }

    private void api(HttpExchange exchange) throws IOException {
        boolean crypto = "true".equals(exchange.getRequestHeaders().getFirst("crypto"));
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject envelope;
        try {
            if (crypto && !body.isEmpty()) body = CryptoAES.decrypt(key, body);
            envelope = answer(exchange.getRequestMethod(), exchange.getRequestURI().getRawPath().substring(API.length()),
                    query(exchange.getRequestURI().getRawQuery()), exchange.getRequestHeaders().getFirst("Authorization"), body);
        } catch (RuntimeException e) {
            envelope = envelope(400, "Bad request: " + e.getMessage(), null);
        }
        String json = new Gson().toJson(envelope);
        byte[] out = (crypto ? CryptoAES.encrypt(key, json) : json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
        send(exchange, envelope.get("code").getAsInt(), out);
    }

    private synchronized JsonObject answer(String method, String path, Map<String, String> query, String token, String body) {
        JsonObject user = token == null || token.isEmpty() ? null : users.get(token);
        if (user == null && token != null && !token.isEmpty()) return envelope(401, "Unauthorized", null);
        String[] parts = path.split("/");
        String route = method + " " + (parts.length > 2 ? parts[0] + "/" + parts[1] + "/{id}" : path);
        switch (route) {
            case "POST auth/generatetoken": {
                JsonObject request = JsonParser.parseString(body).getAsJsonObject();
                String email = text(request, "auth_email"), idToken = text(request, "auth_token"), uid = text(request, "auth_udid");
                if (email.isEmpty() || idToken.isEmpty() || uid.isEmpty()) return envelope(400, "auth_email, auth_token and auth_udid are required", null);
                String session = tokenFor(email, uid);
                JsonObject data = new JsonObject();
                data.addProperty("token", session);
                data.add("user", users.get(session));
                return envelope(200, "Token generated", data);
            }
            case "GET music": {
                JsonArray tracks = new JsonArray();
                for (JsonElement track : music) {
                    JsonObject t = track.getAsJsonObject().deepCopy();
                    t.addProperty("url", fileUrl(text(t, "file")));
                    t.remove("file");
                    tracks.add(t);
                }
                return envelope(200, "Music list", tracks);
            }
            case "GET ar/arImages": {
                JsonArray data = new JsonArray();
                for (JsonElement category : categories) data.add(category(category.getAsJsonObject(), all(category), user));
                return envelope(200, "AR images", data);
            }
            case "GET ar/arImages/{id}": {
                JsonObject image = image(Integer.parseInt(parts[2]));
                if (image == null) return envelope(404, "Image not found", null);
                JsonObject data = arImage(image);
                data.add("categories", categoryOf(image).deepCopy());
                return envelope(200, "AR image", data);
            }
            case "GET ar/categoryWiseImages/{id}": {
                JsonObject category = categoryById(Integer.parseInt(parts[2]));
                if (category == null) return envelope(404, "Category not found", null);
                String filter = query.getOrDefault("filter", "");
                int page = Integer.parseInt(query.getOrDefault("page", "1"));
                int limit = Integer.parseInt(query.getOrDefault("limit", "20"));
                JsonArray matching = new JsonArray();
                for (JsonElement image : all(category)) {
                    boolean pro = image.getAsJsonObject().get("is_pro").getAsBoolean();
                    if (filter.isEmpty() || filter.equals(pro ? "pro" : "free")) matching.add(image);
                }
                JsonArray pageImages = new JsonArray();
                for (int i = (page - 1) * limit; i >= 0 && i < matching.size() && i < page * limit; i++) pageImages.add(matching.get(i));
                JsonArray data = new JsonArray();
                if (!pageImages.isEmpty()) data.add(category(category, pageImages, user));
                return envelope(200, "Category images", data);
            }
            case "POST ar/arFavImages/{id}": {
                if (user == null) return envelope(401, "Unauthorized", null);
                JsonObject image = image(Integer.parseInt(parts[2]));
                if (image == null) return envelope(404, "Image not found", null);
                Set<Integer> favs = favourites.computeIfAbsent(text(user, "email"), k -> new LinkedHashSet<>());
                int id = image.get("id").getAsInt();
                boolean added = favs.add(id);
                if (!added) favs.remove(id);
                JsonObject data = new JsonObject();
                data.add("arImages", arImage(image));
                data.addProperty("createdAt", Instant.now().toString());
                data.addProperty("id", nextId++);
                data.addProperty("is_favourite", added);
                data.addProperty("updatedAt", Instant.now().toString());
                data.add("user", user);
                return envelope(200, added ? "Added to favourites" : "Removed from favourites", data);
            }
            case "GET ar/FavrioteByUser": {
                if (user == null) return envelope(401, "Unauthorized", null);
                Set<Integer> favs = favourites.getOrDefault(text(user, "email"), Set.of());
                JsonArray data = new JsonArray();
                for (JsonElement category : categories) {
                    JsonArray chosen = new JsonArray();
                    for (JsonElement image : all(category)) {
                        if (favs.contains(image.getAsJsonObject().get("id").getAsInt())) chosen.add(image);
                    }
                    if (!chosen.isEmpty()) data.add(category(category.getAsJsonObject(), chosen, user));
                }
                return envelope(200, "Favourites", data);
            }
            default:
                return envelope(404, "Not found: " + method + " " + path, null);
        }
    }

    /** A category as the lists give it (model Data): its pictures as model Image, isFav for this user. */
    private JsonObject category(JsonObject category, JsonArray categoryImages, JsonObject user) {
        Set<Integer> favs = user == null ? Set.of() : favourites.getOrDefault(text(user, "email"), Set.of());
        boolean multiple = category.get("is_multiple").getAsBoolean();
        JsonArray list = new JsonArray();
        for (JsonElement element : categoryImages) {
            JsonObject image = element.getAsJsonObject();
            int id = image.get("id").getAsInt();
            String url = fileUrl(text(image, "image"));
            JsonObject out = new JsonObject();
            out.addProperty("id", id);
            out.addProperty("imageId", id);
            out.addProperty("image", url);
            out.addProperty("isFav", favs.contains(id));
            out.addProperty("isLike", false);
            out.addProperty("is_multiple", multiple);
            out.addProperty("is_pro", image.get("is_pro").getAsBoolean());
            out.addProperty("level", text(image, "level"));
            out.addProperty("likes", image.get("likes").getAsInt());
            out.addProperty("step", String.valueOf(steps(image).size()));
            out.addProperty("thumbline", url);
            out.addProperty("thumbline_landscap", url);
            out.addProperty("thumbline_protrait", url);
            out.addProperty("categoryName", text(category, "categoryName"));
            list.add(out);
        }
        JsonObject data = new JsonObject();
        data.addProperty("categoryName", text(category, "categoryName"));
        data.addProperty("id", category.get("id").getAsInt());
        data.add("images", list);
        data.addProperty("is_multiple", multiple);
        return data;
    }

    /** One picture in full (model ArImages; SingleListData adds its category). */
    private JsonObject arImage(JsonObject image) {
        JsonArray urls = new JsonArray();
        urls.add(fileUrl(text(image, "image")));
        JsonArray stepUrls = new JsonArray();
        for (JsonElement step : steps(image)) stepUrls.add(fileUrl(step.getAsString()));
        JsonObject out = new JsonObject();
        out.addProperty("Likes", image.get("likes").getAsInt());
        out.addProperty("createdAt", "2024-01-01T00:00:00Z");
        out.addProperty("deletedAt", "");
        out.addProperty("id", image.get("id").getAsInt());
        out.add("images", urls);
        out.addProperty("is_active", true);
        out.addProperty("is_multiple", categoryOf(image).get("is_multiple").getAsBoolean());
        out.addProperty("is_pro", image.get("is_pro").getAsBoolean());
        out.addProperty("level", text(image, "level"));
        out.add("multiple_thumb_img", new JsonArray());
        out.add("setpsImages", stepUrls);
        out.addProperty("steps", String.valueOf(stepUrls.size()));
        out.add("thumb_img_landscap", urls.deepCopy());
        out.add("thumb_img_portrait", urls.deepCopy());
        out.addProperty("updatedAt", "2024-01-01T00:00:00Z");
        return out;
    }

    private JsonArray all(JsonElement category) {
        int id = category.getAsJsonObject().get("id").getAsInt();
        JsonArray out = new JsonArray();
        for (JsonElement image : images) {
            if (image.getAsJsonObject().get("categoryId").getAsInt() == id) out.add(image);
        }
        return out;
    }

    private JsonArray steps(JsonObject image) {
        return image.has("steps") ? image.getAsJsonArray("steps") : new JsonArray();
    }

    private JsonObject image(int id) {
        for (JsonElement image : images) {
            if (image.getAsJsonObject().get("id").getAsInt() == id) return image.getAsJsonObject();
        }
        return null;
    }

    private JsonObject categoryById(int id) {
        for (JsonElement category : categories) {
            if (category.getAsJsonObject().get("id").getAsInt() == id) return category.getAsJsonObject();
        }
        return null;
    }

    private JsonObject categoryOf(JsonObject image) {
        return categoryById(image.get("categoryId").getAsInt());
    }

    private String fileUrl(String name) {
        return "http://127.0.0.1:" + http.getAddress().getPort() + FILES + name;
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("message", message);
        if (data != null) envelope.add("data", data);
        return envelope;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) out.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
