// Stand-in for the jokes API server (http://api.backend.example/api/cleaner/router), which is
// outside this project: a small local HTTP server that checks the signed request HttpClient sends
// and answers with pages of the jokes in stubs/jokes.json. The app keeps its URL and reaches this
// server through the JVM's http.proxyHost/http.proxyPort settings (see pointJvmAt).
package com.zalrelia.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zalrelia.hz.net.HttpClient;
import com.zalrelia.hz.net.MD5Util;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Answers POST /api/cleaner/router for action info.joke on 127.0.0.1: checks that digest is the
 * MD5 hex of action + requestId + data, reads page (1-based) and pageSize from data (a JSON string)
 * and returns that page of the jokes file as {"data":{"jokes":[...]}}, an empty list past the end.
 * A wrong digest gets 403, an unknown action or a malformed body 400, anything but a POST to that
 * path 404.
 */
public final class JokesApiServer {
    public static final String DEFAULT_JOKES_FILE = "stubs/jokes.json";
    private static final String PATH = "/api/cleaner/router";
    private static final String ACTION_JOKE = "info.joke";

    private final HttpServer server;
    private final JsonArray jokes;

    private JokesApiServer(HttpServer server, JsonArray jokes) {
        this.server = server;
        this.jokes = jokes;
    }

    /** Starts on the given port (0 = any free port) with the jokes of stubs/jokes.json. */
    public static JokesApiServer start(int port) throws IOException {
        return start(port, DEFAULT_JOKES_FILE);
    }

    /** Starts on the given port (0 = any free port) with the jokes of the given JSON array file. */
    public static JokesApiServer start(int port, String jokesFile) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(jokesFile)), StandardCharsets.UTF_8);
        JsonArray jokes = JsonParser.parseString(text).getAsJsonArray();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        JokesApiServer api = new JokesApiServer(server, jokes);
        // One context for every path: proxy-form requests carry an absolute URI, so the path is
        // checked in the handler.
        server.createContext("/", api::handle);
        server.start();
        return api;
    }

    /** Points this JVM's plain-HTTP proxy at 127.0.0.1:port, so HttpClient's requests come here. */
    public static void pointJvmAt(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!PATH.equals(exchange.getRequestURI().getPath()) || !"POST".equals(exchange.getRequestMethod())) {
                reply(exchange, 404, error(404, "not found"));
                return;
            }
            JsonObject body;
            try {
                body = JsonParser.parseString(new String(HttpClient.read(exchange.getRequestBody()),
                        StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException e) {
                reply(exchange, 400, error(400, "malformed body"));
                return;
            }
            String action = string(body, "action");
            String data = string(body, "data");
            if (!MD5Util.md5Hex(action + string(body, "requestId") + data).equals(string(body, "digest"))) {
                reply(exchange, 403, error(403, "digest mismatch"));
                return;
            }
            if (!ACTION_JOKE.equals(action)) {
                reply(exchange, 400, error(400, "unknown action"));
                return;
            }
            int page;
            int pageSize;
            try {
                JsonObject paging = JsonParser.parseString(data).getAsJsonObject();
                page = paging.get("page").getAsInt();
                pageSize = paging.get("pageSize").getAsInt();
                if (page < 1 || pageSize < 1) {
                    throw new IllegalArgumentException();
                }
            } catch (RuntimeException e) {
                reply(exchange, 400, error(400, "bad page or pageSize"));
                return;
            }
            reply(exchange, 200, page(page, pageSize));
        } finally {
            exchange.close();
        }
    }

    private JsonObject page(int page, int pageSize) {
        JsonArray slice = new JsonArray();
        long from = (long) (page - 1) * pageSize;
        for (long i = from; i < jokes.size() && i < from + pageSize; i++) {
            slice.add(jokes.get((int) i));
        }
        JsonObject data = new JsonObject();
        data.add("jokes", slice);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer;
    }

    private static String string(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    private static JsonObject error(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", message);
        return answer;
    }

    private static void reply(HttpExchange exchange, int status, JsonObject answer) throws IOException {
        byte[] bytes = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Usage: JokesApiServer [port [jokesFile]]; serves until the process is stopped. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        String file = args.length > 1 ? args[1] : DEFAULT_JOKES_FILE;
        JokesApiServer api = start(port, file);
        System.out.println("Jokes API stand-in on 127.0.0.1:" + api.getPort()
                + " (run the app's JVM with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + api.getPort() + ")");
        Thread.currentThread().join();
    }
}
