/*
 * Part of the stand-in for the app's backend (the admin/ajax API); not the real server.
 * Shared request type, envelope builders and small date/number helpers used by the handler groups.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Api {

    static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter DISP = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH);
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String[] MONTHS = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

    private Api() {
    }

    /** One endpoint: returns the commandResult object, or throws Fail for success 0. */
    interface Handler {
        JsonObject handle(Req q) throws Fail;
    }

    static final class Fail extends Exception {
        private static final long serialVersionUID = 1L;

        Fail(String message) {
            super(message);
        }
    }

    /** A file part of a multipart request. */
    static final class Upload {
        final String field;
        final String fileName;
        final String type;
        final byte[] bytes;

        Upload(String field, String fileName, String type, byte[] bytes) {
            this.field = field;
            this.fileName = fileName;
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** The fields of one request (query, form or multipart text parts) and its file parts. */
    static final class Req {
        final Store st;
        final Map<String, String> f;
        final Map<String, Upload> files;

        Req(Store st, Map<String, String> f, Map<String, Upload> files) {
            this.st = st;
            this.f = f;
            this.files = files;
        }

        /** The field's trimmed value; "" when absent or the literal "null" a null Java value becomes. */
        String s(String k) {
            String v = f.get(k);
            if (v == null || v.trim().equalsIgnoreCase("null")) {
                return "";
            }
            return v.trim();
        }

        boolean has(String k) {
            return !s(k).isEmpty();
        }

        String need(String k) throws Fail {
            if (!has(k)) {
                throw new Fail("Please provide " + k);
            }
            return s(k);
        }

        /** The calling agent, from user_id; fails when it is missing or unknown. */
        JsonObject agent() throws Fail {
            JsonObject a = st.agent(need("user_id"));
            if (a == null) {
                throw new Fail("Invalid user");
            }
            return a;
        }

        /** The consumer named by field k; fails when it is missing or unknown. */
        JsonObject consumer(String k) throws Fail {
            JsonObject c = st.consumer(need(k));
            if (c == null) {
                throw new Fail("Consumer not found");
            }
            return c;
        }

        JsonObject site(String k) throws Fail {
            JsonObject s = st.site(need(k));
            if (s == null) {
                throw new Fail("Plant not found");
            }
            return s;
        }

        /** Field k as a number; fails when it is missing or not numeric. */
        double number(String k) throws Fail {
            try {
                return Double.parseDouble(need(k));
            } catch (NumberFormatException e) {
                throw new Fail("Please enter a valid " + k.replace('_', ' '));
            }
        }

        /** A date field (several formats accepted), or def when blank or unreadable. */
        LocalDate date(String k, LocalDate def) {
            LocalDate d = parseDate(s(k));
            return d == null ? def : d;
        }

        /** A month field sent as "3" or "Mar"; def when blank. */
        int month(String k, int def) {
            String v = s(k);
            for (int i = 0; i < MONTHS.length; i++) {
                if (MONTHS[i].equalsIgnoreCase(v)) {
                    return i + 1;
                }
            }
            try {
                int m = Integer.parseInt(v);
                return m >= 1 && m <= 12 ? m : def;
            } catch (NumberFormatException e) {
                return def;
            }
        }

        int year(String k, int def) {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    // ---- envelope ----

    static JsonObject ok(Object data, String message) {
        JsonObject cr = new JsonObject();
        cr.addProperty("success", 1);
        cr.addProperty("message", message);
        cr.add("data", el(data));
        return cr;
    }

    static JsonObject ok(Object data) {
        return ok(data, "Success");
    }

    static JsonObject failure(String message) {
        JsonObject cr = new JsonObject();
        cr.addProperty("success", 0);
        cr.addProperty("message", message);
        return cr;
    }

    static JsonElement el(Object o) {
        if (o == null) {
            return JsonNull.INSTANCE;
        } else if (o instanceof JsonElement) {
            return (JsonElement) o;
        } else if (o instanceof Number) {
            return new JsonPrimitive((Number) o);
        } else if (o instanceof Boolean) {
            return new JsonPrimitive((Boolean) o);
        } else if (o instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) o) {
                a.add(el(x));
            }
            return a;
        }
        return new JsonPrimitive(String.valueOf(o));
    }

    /** A JSON object from alternating keys and values. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add((String) kv[i], el(kv[i + 1]));
        }
        return o;
    }

    /** Parses JSON text sent in a form field; fails with the field's name when it is not JSON. */
    static JsonArray jsonArray(Req q, String k) throws Fail {
        try {
            JsonElement e = JsonParser.parseString(q.need(k));
            if (e.isJsonArray()) {
                return e.getAsJsonArray();
            }
        } catch (RuntimeException ignored) {
            // falls through to the failure below
        }
        throw new Fail("Invalid " + k);
    }

    // ---- values ----

    static String str(JsonObject o, String k) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) {
            return "";
        }
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String k) {
        return toNum(str(o, k));
    }

    static double toNum(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Whole numbers without ".0", others with two decimals. */
    static String fmt(double d) {
        if (Math.abs(d - Math.rint(d)) < 1e-9) {
            return String.valueOf((long) Math.rint(d));
        }
        return String.format(Locale.ROOT, "%.2f", d);
    }

    static String pct(double part, double whole) {
        return whole == 0 ? "0" : fmt(Math.round(part * 10000.0 / whole) / 100.0);
    }

    static boolean eq(JsonObject o, String k, String v) {
        return str(o, k).equalsIgnoreCase(v);
    }

    /** True when the comma list (blank = everything) holds the value. */
    static boolean inList(String list, String value) {
        if (list.trim().isEmpty()) {
            return true;
        }
        for (String s : list.split(",")) {
            if (s.trim().equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }

    static <T> List<T> page(List<T> rows, String counter, int size) {
        if (counter.trim().isEmpty()) {
            return rows;
        }
        int from = (int) toNum(counter);
        List<T> out = new ArrayList<>();
        for (int i = Math.max(from, 0); i < rows.size() && out.size() < size; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    static String color(int i) {
        return String.valueOf(i % 2);
    }

    // ---- dates ----

    static LocalDate today() {
        return LocalDate.now();
    }

    static String now() {
        return LocalDateTime.now().format(STAMP);
    }

    static LocalDate monthStart() {
        return today().withDayOfMonth(1);
    }

    private static final DateTimeFormatter[] READ = {
            YMD, DISP, DateTimeFormatter.ofPattern("dd-MM-yyyy"), DateTimeFormatter.ofPattern("dd/MM/yyyy"),
            DateTimeFormatter.ofPattern("d-MMM-yyyy", Locale.ENGLISH), DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH),
            DateTimeFormatter.ofPattern("yyyy-dd-MM")};

    /** Reads yyyy-MM-dd (optionally followed by a time), dd-MMM-yyyy, dd-MM-yyyy and a few more; null if none fits. */
    static LocalDate parseDate(String s) {
        if (s == null || s.trim().isEmpty()) {
            return null;
        }
        s = s.trim();
        if (s.length() > 10 && s.charAt(4) == '-') {
            s = s.substring(0, 10);
        }
        for (DateTimeFormatter f : READ) {
            try {
                return LocalDate.parse(s, f);
            } catch (RuntimeException ignored) {
                // try the next format
            }
        }
        return null;
    }

    static boolean inRange(String date, LocalDate from, LocalDate to) {
        LocalDate d = parseDate(date);
        return d != null && (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to));
    }

    static boolean inMonth(String date, YearMonth ym) {
        LocalDate d = parseDate(date);
        return d != null && YearMonth.from(d).equals(ym);
    }

    static String ymd(LocalDate d) {
        return d.format(YMD);
    }

    static String disp(LocalDate d) {
        return d.format(DISP);
    }

    static String monthLabel(YearMonth ym) {
        return MONTHS[ym.getMonthValue() - 1] + "-" + ym.getYear();
    }
}
