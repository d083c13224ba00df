/*
 * Stand-in for the app's backend (the admin/ajax API) and the Spark meter cloud; not the real server.
 *
 * A small HTTP server on 127.0.0.1 (the JDK's com.sun.net.httpserver) that answers the paths the app
 * calls under /admin/ajax/<endpoint>, in the {"commandResult":{"success","message","data"}} envelope
 * the screens parse. Requests may be form-urlencoded (Retrofit), multipart/form-data (Volley) or
 * query parameters (GET). Data lives in memory (Store), loaded from backend/data.json at start; writes
 * change it and show in later reads. Also serves:
 *   /files/<name>            bytes of files uploaded in multipart requests
 *   /spark/<site_id>/...     the Spark meter cloud (customers, meter/<serial>/set-operating-mode)
 * Run alone: java -cp <gson.jar>:<classes> backend.BackendServer 8089
 */
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class BackendServer {

    static final String AJAX = "/admin/ajax/";

    private final HttpServer http;
    private volatile Store store;
    private volatile Map<String, Api.Handler> routes;

    private BackendServer(HttpServer http) {
        this.http = http;
        reset();
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
    }

    /** Forgets what was written and loads the data file again, as at start. */
    public void reset() {
        Store fresh = Store.load(http.getAddress().getPort());
        Map<String, Api.Handler> r = new HashMap<>();
        SessionApi.register(r, fresh);
        ConsumerApi.register(r, fresh);
        WorkflowApi.register(r, fresh);
        MoneyApi.register(r, fresh);
        PlantApi.register(r, fresh);
        HclfApi.register(r, fresh);
        routes = r;
        store = fresh;
    }

    /** Starts the server on 127.0.0.1; port 0 picks any free port. */
    public static BackendServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            BackendServer server = new BackendServer(http);
            http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on 127.0.0.1:" + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    /** Port from args[0], else from -Dserver.base=http://127.0.0.1:<port>/admin/ajax/, else 8089. */
    public static void main(String[] args) {
        int port = 8089;
        if (args.length > 0) {
            port = Integer.parseInt(args[0].trim());
        } else if (System.getProperty("server.base") != null) {
            int p = URI.create(System.getProperty("server.base")).getPort();
            if (p > 0) {
                port = p;
            }
        }
        BackendServer server = start(port);
        System.out.println("backend stand-in on http://127.0.0.1:" + server.port() + AJAX);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith(AJAX)) {
                String name = path.substring(AJAX.length());
                while (name.endsWith("/")) {
                    name = name.substring(0, name.length() - 1);
                }
                Api.Handler h = routes.get(name);
                if (h == null) {
                    send(ex, 404, "{\"status\":\"404\",\"message\":\"No such endpoint: " + name + "\"}");
                    return;
                }
                Api.Req q = parse(ex, store);
                JsonObject root = new JsonObject();
                JsonObject cr;
                synchronized (store) {
                    try {
                        store.dropRemovedPackages();
                        cr = h.handle(q);
                    } catch (Api.Fail f) {
                        cr = Api.failure(f.getMessage());
                        JsonObject obj = new JsonObject();
                        obj.addProperty("success", 0);
                        obj.addProperty("message", f.getMessage());
                        root.add("CommandResultObj", obj);
                    }
                }
                root.add("commandResult", cr);
                send(ex, 200, root.toString());
            } else if (path.startsWith("/spark/")) {
                Api.Req q = parse(ex, store);
                String token = ex.getRequestHeaders().getFirst("authentication-token");
                int[] status = {200};
                String body;
                synchronized (store) {
                    body = SparkApi.handle(store, ex.getRequestMethod(), path.substring("/spark/".length()), token, q, status);
                }
                send(ex, status[0], body);
            } else if (path.startsWith("/files/")) {
                Api.Upload u;
                synchronized (store) {
                    u = store.files.get(path.substring("/files/".length()));
                }
                if (u == null) {
                    send(ex, 404, "{\"status\":\"404\",\"message\":\"No such file\"}");
                } else {
                    ex.getResponseHeaders().set("Content-Type", u.type.isEmpty() ? "application/octet-stream" : u.type);
                    ex.sendResponseHeaders(200, u.bytes.length);
                    try (OutputStream os = ex.getResponseBody()) {
                        os.write(u.bytes);
                    }
                }
            } else {
                send(ex, 404, "{\"status\":\"404\",\"message\":\"Not found\"}");
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "{\"status\":\"500\",\"message\":\"" + String.valueOf(e).replace("\"", "'") + "\"}");
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String body) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    /** Query parameters, then the body: form-urlencoded or multipart/form-data. */
    static Api.Req parse(HttpExchange ex, Store store) throws IOException {
        Map<String, String> fields = new LinkedHashMap<>();
        Map<String, Api.Upload> files = new LinkedHashMap<>();
        decodeForm(ex.getRequestURI().getRawQuery(), fields);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        if (type.toLowerCase().startsWith("multipart/form-data")) {
            String boundary = null;
            for (String part : type.split(";")) {
                part = part.trim();
                if (part.toLowerCase().startsWith("boundary=")) {
                    boundary = part.substring(9).replace("\"", "");
                }
            }
            if (boundary != null) {
                decodeMultipart(body, boundary, fields, files);
            }
        } else if (body.length > 0) {
            decodeForm(new String(body, StandardCharsets.UTF_8), fields);
        }
        return new Api.Req(store, fields, files);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void decodeForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void decodeMultipart(byte[] body, String boundary, Map<String, String> fields, Map<String, Api.Upload> files) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the boundary
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) {
                pos = next;
                continue;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int contentStart = headerEnd + 4;
            int contentEnd = next - 2; // CRLF before the next boundary
            if (contentEnd < contentStart) {
                contentEnd = contentStart;
            }
            String name = null;
            String fileName = null;
            String ctype = "";
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = attr(line, "name");
                    fileName = attr(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    ctype = line.substring(13).trim();
                }
            }
            if (name != null) {
                byte[] content = java.util.Arrays.copyOfRange(body, contentStart, contentEnd);
                if (fileName != null) {
                    files.put(name, new Api.Upload(name, fileName, ctype, content));
                } else {
                    fields.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attr(String header, String key) {
        for (String part : header.split(";")) {
            part = part.trim();
            if (part.startsWith(key + "=")) {
                String v = part.substring(key.length() + 1);
                if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) {
                    v = v.substring(1, v.length() - 1);
                }
                return v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) {
                if (data[i + j] != pat[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
