/*
 * Part of the stand-in for the app's backend (the admin/ajax API); not the real server.
 * Session and staff: login, app-init, get-activity-type, resend-otp, get-all-employee.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Api.Fail;
import static backend.Api.Handler;
import static backend.Api.eq;
import static backend.Api.obj;
import static backend.Api.ok;
import static backend.Api.str;

final class SessionApi {

    private SessionApi() {
    }

    static void register(Map<String, Handler> r, Store st) {
        r.put("login", q -> {
            String user = q.need("user_name");
            String pass = q.need("password");
            JsonObject a = null;
            for (JsonObject x : st.t("agents")) {
                if (str(x, "user_name").equalsIgnoreCase(user) && str(x, "password").equals(pass)) {
                    a = x;
                }
            }
            if (a == null) {
                throw new Fail("Invalid user name or password");
            }
            JsonObject data = initFor(st, a, "");
            for (String k : new String[]{"user_id", "agent_name", "mobile", "user_type", "user_name", "agent_email", "role_name", "location"}) {
                data.addProperty(k, str(a, k));
            }
            data.addProperty("agent_id", str(a, "user_id"));
            data.addProperty("name", str(a, "agent_name"));
            return ok(data, "Login successful");
        });

        r.put("app-init", q -> {
            JsonObject a = q.agent();
            String company = q.s("company_id");
            if (!company.isEmpty()) {
                boolean known = false;
                for (JsonObject c : st.list(st.init, "company")) {
                    known |= str(c, "company_id").equals(company);
                }
                if (!known) {
                    throw new Fail("Company not found");
                }
                a.addProperty("company_id", company);
            }
            if (q.has("device_token")) {
                a.addProperty("device_token", q.s("device_token"));
            }
            return ok(initFor(st, a, company));
        });

        r.put("get-activity-type", q -> {
            q.agent();
            List<JsonObject> acts = activities(st);
            int total = 0;
            for (JsonObject x : acts) {
                total += x.get("count").getAsInt();
            }
            return ok(obj("total_activity_count", total, "activity", acts));
        });

        r.put("resend-otp", q -> {
            String number = q.need("number");
            if (!number.matches("\\d{10}")) {
                throw new Fail("Please enter a valid mobile number");
            }
            String otp = String.valueOf(1000 + (int) (Math.random() * 9000));
            st.insert("otps", obj("number", number, "otp", otp, "timestamp", Api.now()));
            return ok(obj("otp", otp), "OTP sent to " + number);
        });

        // NotificationActivity lists the messages sent to the agent, by plant (site_id, comma
        // list, blank = all) and start_date/end_date.
        r.put("get-notification-list", q -> {
            JsonObject agent = q.agent();
            java.time.LocalDate from = q.date("start_date", null);
            java.time.LocalDate to = q.date("end_date", null);
            List<JsonObject> l = new ArrayList<>();
            List<JsonObject> all = st.t("notifications");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject x = all.get(i);
                if (eq(x, "user_id", str(agent, "user_id")) && Api.inList(q.s("site_id"), str(x, "site_id"))
                        && Api.inRange(str(x, "timestamp"), from, to)) {
                    l.add(obj("sms", str(x, "sms"), "sms_type", str(x, "sms_type"), "timestamp", str(x, "timestamp")));
                }
            }
            if (l.isEmpty()) {
                throw new Fail("No notification found");
            }
            return ok(l);
        });

        r.put("get-all-employee", q -> {
            q.agent();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : st.t("agents")) {
                l.add(obj("agent_name", str(x, "agent_name"), "roleName", str(x, "role_name"), "agent_email", str(x, "agent_email"),
                        "agent_mobile", str(x, "mobile"), "location", str(x, "location")));
            }
            return ok(l);
        });
    }

    /** Pending work per FAB item; ids are the ones DashboardNewActivity opens screens for. */
    static List<JsonObject> activities(Store st) {
        List<JsonObject> l = new ArrayList<>();
        l.add(act(1, "Service Request", count(st, "service_requests", "Pending", "Processing")));
        l.add(act(2, "Meter Reading Review", count(st, "meter_readings", "pending")));
        l.add(act(3, "Package Request", count(st, "package_activity", "Pending", "Approved")));
        l.add(act(4, "Consumer Activity", count(st, "consumer_activity", "Pending", "Approved", "Review")));
        l.add(act(5, "Unreleased Meters", count(st, "meter_release", "pending")));
        l.add(act(6, "Plant Service", count(st, "plant_services", "Pending", "Processing")));
        return l;
    }

    private static JsonObject act(int id, String name, int count) {
        return obj("id", id, "count", count, "activity_name", name);
    }

    private static int count(Store st, String table, String... statuses) {
        int n = 0;
        for (JsonObject r : st.t(table)) {
            for (String s : statuses) {
                if (eq(r, "status", s)) {
                    n++;
                }
            }
        }
        return n;
    }

    /** The init object, as app-init and login serve it. */
    static JsonObject initFor(Store st, JsonObject agent, String companyId) {
        JsonObject o = st.init.deepCopy();
        String chosen = !companyId.isEmpty() ? companyId : str(agent, "company_id");
        JsonArray companies = o.getAsJsonArray("company");
        if (!chosen.isEmpty()) {
            for (JsonElement c : companies) {
                JsonObject co = c.getAsJsonObject();
                co.addProperty("initial", str(co, "company_id").equals(chosen) ? 1 : 0);
            }
        }
        o.addProperty("role_name", str(agent, "role_name"));
        JsonArray schemes = new JsonArray();
        for (JsonObject s : st.t("schemes")) {
            schemes.add(st.out("schemes", s));
        }
        for (JsonElement s : o.getAsJsonArray("site")) {
            JsonObject site = s.getAsJsonObject();
            site.add("scheme", schemes.deepCopy());
            JsonArray consumers = new JsonArray();
            for (JsonObject c : st.t("consumers")) {
                if (str(c, "site_id").equals(str(site, "site_id")) && !str(c, "consumer_status").equals("prospective")) {
                    JsonObject row = ConsumerApi.consumerRow(st, c);
                    consumers.add(obj("consumer_id", str(row, "consumer_id"), "consumer_name", str(row, "consumer_name"),
                            "consumer_code", str(row, "consumer_code"), "consumer_connection_id", str(row, "consumer_connection_id"),
                            "packages", row.get("packages")));
                }
            }
            site.add("consumers", consumers);
            for (String k : new ArrayList<>(site.keySet())) {
                if (k.startsWith("_")) {
                    site.remove(k);
                }
            }
        }
        JsonArray agents = new JsonArray();
        for (JsonObject a : st.t("agents")) {
            agents.add(obj("agent_name", str(a, "agent_name"), "collection_agent_id", str(a, "user_id")));
        }
        o.add("agents_array", agents);
        int total = 0;
        for (JsonObject x : activities(st)) {
            total += x.get("count").getAsInt();
        }
        o.addProperty("total_activity_count", total);
        long days = (long) Api.num(o, "_diesel_generator_days");
        o.remove("_diesel_generator_days");
        long millis = Api.today().minusDays(days == 0 ? 30 : days).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        o.addProperty("diesel_generator_calendar", String.valueOf(millis));
        for (String k : new ArrayList<>(o.keySet())) {
            if (k.startsWith("_")) {
                o.remove(k);
            }
        }
        return o;
    }
}
