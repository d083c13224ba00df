/*
 * Part of the stand-in for the app's backend (the admin/ajax API); not the real server.
 * In-memory data: loaded from backend/data.json (classpath resource, else stubs/backend/data.json),
 * with "@N" date tokens turned into dates N days from today and "{port}" into the listening port.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Store {

    private static final Pattern DAY = Pattern.compile("^@(-?\\d+)(.*)$");

    /** The init object (company, permissions, site[] with feeders and packages, masters...). */
    final JsonObject init;
    final Map<String, List<JsonObject>> tables = new HashMap<>();
    final Map<String, JsonObject> templates = new HashMap<>();
    final Map<String, Api.Upload> files = new HashMap<>();
    final int port;

    private Store(JsonObject root, int port) {
        this.port = port;
        this.init = root.getAsJsonObject("init");
        for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("tables").entrySet()) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement r : e.getValue().getAsJsonArray()) {
                rows.add(r.getAsJsonObject());
            }
            tables.put(e.getKey(), rows);
        }
        if (root.has("templates")) {
            for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("templates").entrySet()) {
                templates.put(e.getKey(), e.getValue().getAsJsonObject());
            }
        }
    }

    static Store load(int port) {
        String text;
        try (InputStream in = Store.class.getResourceAsStream("/backend/data.json")) {
            if (in != null) {
                text = read(new InputStreamReader(in, StandardCharsets.UTF_8));
            } else {
                Path p = Paths.get("stubs/backend/data.json");
                text = new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read backend/data.json", e);
        }
        JsonElement root = resolve(JsonParser.parseString(text), port);
        return new Store(root.getAsJsonObject(), port);
    }

    private static String read(Reader r) throws IOException {
        StringBuilder sb = new StringBuilder();
        char[] buf = new char[8192];
        int n;
        while ((n = r.read(buf)) > 0) {
            sb.append(buf, 0, n);
        }
        return sb.toString();
    }

    /** Replaces "@-3" / "@-3 10:00:00" with dates relative to today, and "{port}" with the port. */
    private static JsonElement resolve(JsonElement e, int port) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                o.add(x.getKey(), resolve(x.getValue(), port));
            }
            return o;
        } else if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                a.add(resolve(x, port));
            }
            return a;
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            Matcher m = DAY.matcher(s);
            if (m.matches()) {
                s = Api.ymd(Api.today().plusDays(Long.parseLong(m.group(1)))) + m.group(2);
            }
            return new JsonPrimitive(s.replace("{port}", String.valueOf(port)));
        }
        return e;
    }

    // ---- tables ----

    List<JsonObject> t(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    JsonObject find(String table, String key, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (JsonObject r : t(table)) {
            if (Api.str(r, key).equalsIgnoreCase(value)) {
                return r;
            }
        }
        return null;
    }

    String nextId(String table, String key) {
        long max = 0;
        for (JsonObject r : t(table)) {
            max = Math.max(max, (long) Api.num(r, key));
        }
        return String.valueOf(max + 1);
    }

    JsonObject insert(String table, JsonObject row) {
        t(table).add(row);
        return row;
    }

    /** A row as served: the table's template keys (so every key a parser reads exists), then the row. */
    JsonObject out(String table, JsonObject row) {
        JsonObject o = new JsonObject();
        JsonObject tpl = templates.get(table);
        if (tpl != null) {
            for (Map.Entry<String, JsonElement> e : tpl.entrySet()) {
                o.add(e.getKey(), e.getValue());
            }
        }
        for (Map.Entry<String, JsonElement> e : row.entrySet()) {
            if (!e.getKey().startsWith("_")) {
                o.add(e.getKey(), e.getValue());
            }
        }
        return o;
    }

    List<JsonObject> out(String table, List<JsonObject> rows) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject r : rows) {
            l.add(out(table, r));
        }
        return l;
    }

    /** Drops the consumers' packages whose removal date (_remove_on) has come. */
    void dropRemovedPackages() {
        for (JsonObject c : t("consumers")) {
            for (JsonObject p : list(c, "packages")) {
                LocalDate on = Api.parseDate(Api.str(p, "_remove_on"));
                if (on != null && !on.isAfter(Api.today())) {
                    c.getAsJsonArray("packages").remove(p);
                }
            }
        }
    }

    // ---- masters held in the init object ----

    List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> l = new ArrayList<>();
        if (o != null && o.has(key) && o.get(key).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                l.add(e.getAsJsonObject());
            }
        }
        return l;
    }

    List<JsonObject> sites() {
        return list(init, "site");
    }

    JsonObject site(String id) {
        for (JsonObject s : sites()) {
            if (Api.str(s, "site_id").equals(id)) {
                return s;
            }
        }
        return null;
    }

    String siteName(String id) {
        return Api.str(site(id), "site_name");
    }

    List<JsonObject> feeders() {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject s : sites()) {
            l.addAll(list(s, "feeder"));
        }
        return l;
    }

    JsonObject feeder(String id) {
        for (JsonObject f : feeders()) {
            if (Api.str(f, "feeder_id").equals(id)) {
                return f;
            }
        }
        return null;
    }

    /** The package with this id and its feeder: {pkg, feeder}, or null. */
    JsonObject[] pkg(String id) {
        for (JsonObject f : feeders()) {
            for (JsonObject p : list(f, "packages")) {
                if (Api.str(p, "package_id").equals(id)) {
                    return new JsonObject[]{p, f};
                }
            }
        }
        return null;
    }

    String packageName(String id) {
        JsonObject[] p = pkg(id);
        return p == null ? "" : Api.str(p[0], "package_name");
    }

    /** A charge by charge_code or charge_id. */
    JsonObject charge(String codeOrId) {
        for (JsonObject c : list(init, "charges")) {
            if (Api.str(c, "charge_code").equalsIgnoreCase(codeOrId) || Api.str(c, "charge_id").equals(codeOrId)) {
                return c;
            }
        }
        return null;
    }

    JsonObject agent(String id) {
        return find("agents", "user_id", id);
    }

    JsonObject consumer(String id) {
        return find("consumers", "consumer_id", id);
    }

    String primaryMobile(JsonObject c) {
        List<JsonObject> m = list(c, "mobiles");
        for (JsonObject x : m) {
            if (Api.eq(x, "is_primary", "1")) {
                return Api.str(x, "mobile_no");
            }
        }
        return m.isEmpty() ? "" : Api.str(m.get(0), "mobile_no");
    }

    // ---- denormalised fields written into workflow rows ----

    /** Copies the consumer's identity and site into a row. */
    void consumerInfo(JsonObject row, JsonObject c) {
        row.addProperty("consumer_id", Api.str(c, "consumer_id"));
        row.addProperty("consumer_name", Api.str(c, "consumer_name"));
        row.addProperty("consumer_connection_id", Api.str(c, "consumer_connection_id"));
        row.addProperty("consumer_mobile_no", primaryMobile(c));
        row.addProperty("mobile_no", primaryMobile(c));
        row.addProperty("site_id", Api.str(c, "site_id"));
        row.addProperty("site_name", siteName(Api.str(c, "site_id")));
    }

    /** Stamps a workflow stage: <p>_by, _mobile_no, _deg, _remark, _timestamp. */
    void stage(JsonObject row, String p, JsonObject agent, String remark) {
        row.addProperty(p + "_by", Api.str(agent, "agent_name"));
        row.addProperty(p + "_mobile_no", Api.str(agent, "mobile"));
        row.addProperty(p + "_deg", Api.str(agent, "role_name"));
        if (remark != null) {
            row.addProperty(p + "_remark", remark);
        }
        row.addProperty(p + "_timestamp", Api.now());
    }

    /** Keeps an uploaded file and returns the URL it is served at. */
    String keepFile(Api.Upload u, String prefix) {
        String name = prefix + "_" + (files.size() + 1) + "_" + u.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(name, u);
        return "http://127.0.0.1:" + port + "/files/" + name;
    }
}
