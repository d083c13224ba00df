/*
 * Stand-in for the Spark meter cloud that commands meters; not the real service.
 * Served under /spark/<site_id>/ (the spark_url each Spark site carries in the init data), with the
 * site's spark_auth as the "authentication-token" header:
 *   GET  customers[?meter_serial=X]           {"status":"success","customers":[{...,"meters":[{serial,operating_mode,...}]}]}
 *   POST meter/<serial>/set-operating-mode    form state=on|off|auto  -> {"status":"success"} or {"status":"failure","error":...}
 * Each meter's operating_mode (0 off, 1 on, 2 auto) is kept in the spark_meters table.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static backend.Api.obj;
import static backend.Api.str;

final class SparkApi {

    private SparkApi() {
    }

    static String handle(Store st, String method, String rest, String token, Api.Req q, int[] status) {
        String[] p = rest.split("/");
        JsonObject site = p.length > 0 ? st.site(p[0]) : null;
        if (site == null || !"1".equals(str(site, "spark"))) {
            status[0] = 404;
            return error("Unknown site");
        }
        if (token == null || !token.equals(str(site, "spark_auth"))) {
            status[0] = 401;
            return error("Invalid authentication token");
        }
        String siteId = str(site, "site_id");
        if (p.length == 2 && p[1].equals("customers") && method.equalsIgnoreCase("GET")) {
            String serial = q.s("meter_serial");
            JsonArray customers = new JsonArray();
            for (JsonObject m : st.t("spark_meters")) {
                if (!str(m, "site_id").equals(siteId) || (!serial.isEmpty() && !str(m, "serial").equalsIgnoreCase(serial))) {
                    continue;
                }
                JsonObject meter = obj("serial", str(m, "serial"), "operating_mode", m.get("operating_mode").getAsInt(),
                        "current_tariff_name", str(m, "current_tariff_name"), "last_energy", (int) Api.num(m, "last_energy"),
                        "total_cycle_energy", (int) Api.num(m, "total_cycle_energy"),
                        "last_meter_state_code", (int) Api.num(m, "last_meter_state_code"),
                        "last_energy_datetime", str(m, "last_energy_datetime").replace(' ', 'T')); // the cloud's ISO form (UTC)
                JsonArray meters = new JsonArray();
                meters.add(meter);
                customers.add(obj("code", str(m, "customer_code"), "name", str(m, "name"), "phone_number", str(m, "phone_number"),
                        "credit_balance", (int) Api.num(m, "credit_balance"), "debt_balance", (int) Api.num(m, "debt_balance"),
                        "meters", meters));
            }
            return obj("status", "success", "customers", customers).toString();
        }
        if (p.length == 4 && p[1].equals("meter") && p[3].equals("set-operating-mode") && method.equalsIgnoreCase("POST")) {
            JsonObject m = meter(st, siteId, p[2]);
            if (m == null) {
                status[0] = 404;
                return error("Meter " + p[2] + " not found");
            }
            int mode = mode(q.s("state"));
            if (mode < 0) {
                return error("Invalid state, use on, off or auto");
            }
            m.addProperty("operating_mode", mode);
            m.addProperty("last_energy_datetime", Api.now());
            return obj("status", "success").toString();
        }
        status[0] = 404;
        return error("Not found");
    }

    static JsonObject meter(Store st, String siteId, String serial) {
        for (JsonObject m : st.t("spark_meters")) {
            if ((siteId == null || str(m, "site_id").equals(siteId)) && str(m, "serial").equalsIgnoreCase(serial)) {
                return m;
            }
        }
        return null;
    }

    /** A meter swapped in the field keeps its Spark record (and mode) under the new serial. */
    static void renameMeter(Store st, String oldSerial, String newSerial) {
        JsonObject m = meter(st, null, oldSerial);
        if (m != null && meter(st, null, newSerial) == null) {
            m.addProperty("serial", newSerial);
        }
    }

    /** on=1, off=0, auto=2; -1 for anything else. */
    static int mode(String state) {
        switch (state.toLowerCase()) {
            case "on":
                return 1;
            case "off":
                return 0;
            case "auto":
                return 2;
            default:
                return -1;
        }
    }

    private static String error(String message) {
        return obj("status", "failure", "error", message).toString();
    }
}
