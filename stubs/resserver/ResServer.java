// Stand-in for the resource server the app's StkResApi talks to: a small HTTP server on the loopback
// address serving, from the data files beside this class (tags.json, childtags.json and the files
// under /res/), a tag's resources and a tag's child tags, paged by "page" and "pageSize", and the
// files themselves. An unknown tag is answered with HTTP 404 and a message. "${base}" in the data is
// served as this server's own address. start() points StkResApi at it through "stk.res.host".
package resserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class ResServer {
    private static HttpServer server;

    // Starts the server once, on "stk.res.port" (default: any free port), and returns its port.
    public static synchronized int start() throws IOException {
        if (server == null) {
            int port = Integer.getInteger("stk.res.port", 0);
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", ResServer::handle);
            server.start();
            System.setProperty("stk.res.host", "127.0.0.1:" + server.getAddress().getPort());
        }
        return server.getAddress().getPort();
    }

    // Run on its own: the port the app looks for by default unless "stk.res.port" says otherwise.
    public static void main(String[] args) throws IOException {
        System.setProperty("stk.res.port", System.getProperty("stk.res.port", "8765"));
        System.out.println("resource server on port " + start());
    }

    private static File dir() {
        return new File(System.getProperty("stk.res.dir", "stubs/resserver"));
    }

    private static void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String path = uri.getPath();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            if (path.startsWith("/res/")) {
                File file = new File(dir(), new File(path.substring(5)).getName());
                if (!file.isFile()) {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                String type = file.getName().endsWith(".png") ? "image/png" : "text/html";
                send(exchange, 200, type, Files.readAllBytes(file.toPath()));
                return;
            }
            String listFile;
            if (path.startsWith("/api/tag/getTagResourceList/")) {
                listFile = "tags.json";
            } else if (path.startsWith("/api/tag/getChildTagList/")) {
                listFile = "childtags.json";
            } else {
                answer(exchange, 404, fail(404, "unknown request " + path));
                return;
            }
            String tag = path.substring(path.lastIndexOf('/') + 1);
            String text = new String(Files.readAllBytes(new File(dir(), listFile).toPath()), StandardCharsets.UTF_8);
            JsonObject all = new Gson().fromJson(text.replace("${base}", base), JsonObject.class);
            if (!all.has(tag)) {
                answer(exchange, 404, fail(404, "unknown tag " + tag));
                return;
            }
            JsonArray items = all.getAsJsonArray(tag);
            int page = Math.max(1, param(uri, "page", 1));
            int pageSize = Math.max(1, param(uri, "pageSize", 10));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * pageSize; i < Math.min(items.size(), page * pageSize); i++) {
                list.add(items.get(i));
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.addProperty("total", items.size());
            JsonObject ok = new JsonObject();
            ok.addProperty("code", 0);
            ok.addProperty("message", "ok");
            ok.add("data", data);
            answer(exchange, 200, ok);
        } catch (RuntimeException e) {
            answer(exchange, 500, fail(500, e.toString()));
        }
    }

    private static int param(URI uri, String name, int def) {
        String query = uri.getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith(name + "=")) {
                    return Integer.parseInt(pair.substring(name.length() + 1));
                }
            }
        }
        return def;
    }

    private static JsonObject fail(int code, String message) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("message", message);
        return json;
    }

    private static void answer(HttpExchange exchange, int status, JsonObject json) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
