/*
 * Part of the stand-in for the app's backend (the admin/ajax API); not the real server.
 * Stands in for the HCLF report and work-list paths that the screens of package hclf call: consumer
 * connection status, catchment consumer list, recharge and top-up work
 * lists, CADRA summary, plant maintenance/downtime summaries, battery bank, T&D, LMC and SUG lists.
 * Answers are computed from the tables in data.json and the request.
 */
package backend;

import static backend.Api.eq;
import static backend.Api.fmt;
import static backend.Api.inList;
import static backend.Api.obj;
import static backend.Api.ok;
import static backend.Api.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import backend.Api.Fail;
import backend.Api.Handler;

final class HclfApi {

    private HclfApi() {
    }

    static void register(Map<String, Handler> r, Store st) {
        registerSurvey(r, st);
        registerRecharge(r, st);
        registerTopUp(r, st);
        registerReports(r, st);
        registerLists(r, st);
    }

    // ---- catchment / consumer connection status ----

    private static void registerSurvey(Map<String, Handler> r, Store st) {
        // Per site, consumers with a catchment record: banned (denied), active, and by the ground
        // status of the others: at pole, house wire, service wire, none (review).
        r.put("consumer-connection-status-site-wise", q -> {
            q.agent();
            String[] keys = {"denied", "pole", "house_wire", "service_wire", "review", "active"};
            List<JsonObject> rows = new ArrayList<>();
            int[] tot = new int[keys.length];
            for (JsonObject s : st.sites()) {
                int[] v = new int[keys.length];
                for (JsonObject cat : st.t("catchment")) {
                    JsonObject c = st.consumer(str(cat, "consumer_id"));
                    if (c == null || !eq(c, "site_id", str(s, "site_id"))) {
                        continue;
                    }
                    String g = str(cat, "ground_status");
                    int i = eq(c, "consumer_status", "banned") ? 0 : eq(c, "consumer_status", "active") ? 5
                            : g.equalsIgnoreCase("at pole") ? 1 : g.equalsIgnoreCase("house wire") ? 2
                            : g.equalsIgnoreCase("service wire") ? 3 : 4;
                    v[i]++;
                }
                JsonObject row = obj("site_id", str(s, "site_id"), "site_name", str(s, "site_name"));
                for (int i = 0; i < keys.length; i++) {
                    row.addProperty(keys[i], String.valueOf(v[i]));
                    tot[i] += v[i];
                }
                row.addProperty("color", rows.size() % 2);
                rows.add(row);
            }
            JsonObject total = new JsonObject();
            for (int i = 0; i < keys.length; i++) {
                total.addProperty(keys[i], String.valueOf(tot[i]));
            }
            JsonObject cr = ok(rows);
            cr.add("total", total);
            return cr;
        });

        // The site's prospective consumers and those with a catchment record, with the site's
        // packages and the MED master for the forms the rows open.
        r.put("get-catchment-consumer-list", q -> {
            q.agent();
            String site = str(q.site("site_id"), "site_id");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : st.t("consumers")) {
                if (!eq(c, "site_id", site)) {
                    continue;
                }
                JsonObject cat = st.find("catchment", "consumer_id", str(c, "consumer_id"));
                if (cat == null && !eq(c, "consumer_status", "prospective")) {
                    continue;
                }
                boolean surveyed = cat != null && !str(cat, "address").isEmpty();
                boolean profiled = !str(c, "consumer_father_name").isEmpty() && !str(c, "pole_no").isEmpty();
                rows.add(obj("id", str(cat, "id"), "consumer_id", str(c, "consumer_id"), "consumer_name", str(c, "consumer_name"),
                        "consumer_connection_id", str(c, "consumer_connection_id"), "consumer_status", str(c, "consumer_status"),
                        "profile_status", profiled ? "1" : "0", "survey_status", surveyed ? "1" : "0",
                        "total_visit", cat == null ? "0" : str(cat, "updated_on").isEmpty() ? "1" : "2",
                        "visit_date", str(cat, "updated_on"), "remark", str(cat, "remark"),
                        "is_converted", eq(c, "_converted", "1") ? "1" : "0", "entry_by", str(q.agent(), "agent_name")));
            }
            JsonArray packages = new JsonArray();
            for (JsonObject f : st.list(st.site(site), "feeder")) {
                for (JsonObject p : st.list(f, "packages")) {
                    packages.add(obj("package_id", str(p, "package_id"), "package_name", str(p, "package_name")));
                }
            }
            JsonObject cr = ok(rows, rows.isEmpty() ? "No consumer found" : "Success");
            cr.add("packages", packages);
            cr.add("med", Api.el(st.t("med")));
            return cr;
        });
    }

    // ---- recharge work list ----

    private static JsonObject workRow(Store st, JsonObject x, JsonObject c) {
        JsonObject row = obj("cr_id", str(x, "cr_id"), "consumer_id", str(c, "consumer_id"), "consumer_name", str(c, "consumer_name"),
                "consumer_connection_id", str(c, "consumer_connection_id"), "recharge_date", str(x, "recharge_date"),
                "recharge_amt", str(x, "recharge_amt"), "status", str(x, "status"),
                "oustanding", fmt(MoneyApi.outstanding(st, c)),
                "otp_outstanding", fmt(MoneyApi.billed(st, c, "CC", null, null) - MoneyApi.paid(st, c, "CC", null, null)),
                "cadra_status", cadraStatus(st, c), "vilaya_id", str(x, "vilaya_id"), "recharge_type", str(x, "recharge_type"),
                "skip_reason", "", "skip_remark", str(x, "skip_remark"), "sub_remark_name", "");
        for (JsonObject reason : st.t("skip_reasons")) {
            if (eq(reason, "reason_id", str(x, "skip_reason"))) {
                row.addProperty("skip_reason", str(reason, "reason"));
                for (JsonObject sub : st.list(reason, "sub_remark")) {
                    if (eq(sub, "sub_remark_id", str(x, "sub_remark"))) {
                        row.addProperty("sub_remark_name", str(sub, "sub_remark_name"));
                    }
                }
            }
        }
        return row;
    }

    /** The CADRA action of the consumer's latest request, or "". */
    private static String cadraStatus(Store st, JsonObject c) {
        String s = "";
        for (JsonObject x : st.t("cadra")) {
            if (eq(x, "consumer_id", str(c, "consumer_id"))) {
                s = str(x, "cadra_status");
            }
        }
        return s;
    }

    /** Checks a work-list status change: Process from Pending/Complete/Skip, Complete from Process, Skip or Pending. */
    private static void move(Api.Req q, JsonObject x, String to) throws Fail {
        String from = str(x, "status");
        boolean okMove = to.equalsIgnoreCase("Process") ? !from.equalsIgnoreCase("Process")
                : to.equalsIgnoreCase("Complete") ? from.equalsIgnoreCase("Process")
                : to.equalsIgnoreCase("Skip") ? from.equalsIgnoreCase("Pending")
                : to.equalsIgnoreCase("Pending") && from.equalsIgnoreCase("Skip");
        if (!okMove) {
            throw new Fail("Cannot move a " + from + " entry to " + to);
        }
        if (to.equalsIgnoreCase("Skip")) {
            q.need("skip_reason");
            x.addProperty("skip_reason", q.s("skip_reason"));
            x.addProperty("sub_remark", q.s("sub_remark"));
            x.addProperty("skip_remark", q.s("skip_remark"));
        }
        x.addProperty("status", to.substring(0, 1).toUpperCase() + to.substring(1).toLowerCase());
        x.addProperty("updated_on", Api.now());
    }

    /** The receipt fields RechargeReceiptActivity prints. */
    private static JsonObject receipt(Store st, JsonObject c, String number, String amount) {
        JsonObject[] p = st.pkg(str(st.list(c, "packages").isEmpty() ? null : st.list(c, "packages").get(0), "package_id"));
        JsonObject sug = st.find("sugs", "site_id", str(c, "site_id"));
        return obj("timestamp_val", Api.now(), "transaction_number", number, "consumer_name", str(c, "consumer_name"),
                "consumer_connection_id", str(c, "consumer_connection_id"),
                "meter_id", st.list(c, "packages").isEmpty() ? "" : str(st.list(c, "packages").get(0), "meter_no"),
                "monthly_tariff", p == null ? "" : str(p[0], "package_cost"), "amount", amount,
                "outstanding", fmt(MoneyApi.outstanding(st, c)), "sug_name", str(sug, "sug_name_hindi"),
                "site_name_hindi", st.siteName(str(c, "site_id")), "gp_name", st.siteName(str(c, "site_id")),
                "customer_copy_label", "Customer copy", "thanks_label", "Thank you", "date_label", "Date", "bill_no_label", "Bill no",
                "name_label", "Name", "id_label", "Id", "meter_id_label", "Meter id", "tariff_label", "Tariff", "amount_label", "Amount",
                "outstanding_label", "Outstanding", "issuere_name_label", "Issuer", "issuere_mob_label", "Issuer mobile");
    }

    private static void registerRecharge(Map<String, Handler> r, Store st) {
        r.put("recharge-summary-site-wise", q -> {
            q.agent();
            String[] keys = {"recharge_pending", "recharge_process", "recharge_complete", "recharge_skip", "total_customer"};
            String[] states = {"Pending", "Process", "Complete", "Skip"};
            List<JsonObject> rows = new ArrayList<>();
            int[] tot = new int[keys.length];
            for (JsonObject s : st.sites()) {
                int[] v = new int[keys.length];
                for (JsonObject x : st.t("recharges")) {
                    for (int i = 0; i < states.length; i++) {
                        v[i] += eq(x, "site_id", str(s, "site_id")) && eq(x, "status", states[i]) ? 1 : 0;
                    }
                }
                for (JsonObject c : ConsumerApi.ofSite(st, str(s, "site_id"))) {
                    v[4] += eq(c, "consumer_status", "active") ? 1 : 0;
                }
                JsonObject row = obj("site_id", str(s, "site_id"), "site_name", str(s, "site_name"));
                for (int i = 0; i < keys.length; i++) {
                    row.addProperty(keys[i], String.valueOf(v[i]));
                    tot[i] += v[i];
                }
                row.addProperty("color", rows.size() % 2);
                rows.add(row);
            }
            JsonObject total = new JsonObject();
            for (int i = 0; i < keys.length; i++) {
                total.addProperty(keys[i], String.valueOf(tot[i]));
            }
            JsonObject cr = ok(rows);
            cr.add("total", total);
            return cr;
        });

        r.put("get-consumer-recharge-list", q -> {
            q.agent();
            String site = str(q.site("site_id"), "site_id");
            String status = q.need("status");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : st.t("recharges")) {
                JsonObject c = st.consumer(str(x, "consumer_id"));
                if (c != null && eq(x, "site_id", site) && eq(x, "status", status)) {
                    rows.add(workRow(st, x, c));
                }
            }
            JsonObject cr = ok(rows, rows.isEmpty() ? "No record found" : "Success");
            cr.add("skip_reason_arr", Api.el(st.t("skip_reasons")));
            return cr;
        });

        r.put("update-consumer-recharge", q -> {
            JsonObject agent = q.agent();
            JsonObject x = st.find("recharges", "cr_id", q.need("cr_id"));
            if (x == null || !eq(x, "consumer_id", q.need("consumer_id"))) {
                throw new Fail("Recharge not found");
            }
            String to = q.need("status");
            boolean complete = to.equalsIgnoreCase("Complete");
            String vilaya = complete ? q.need("vilaya_id") : "";
            String mode = complete ? q.need("recharge_type") : "";
            move(q, x, to);
            if (complete) {
                x.addProperty("vilaya_id", vilaya);
                x.addProperty("recharge_type", mode);
            }
            x.addProperty("updated_by", str(agent, "agent_name"));
            JsonObject c = st.consumer(str(x, "consumer_id"));
            return ok(to.equalsIgnoreCase("Process") ? receipt(st, c, "RCH" + str(x, "cr_id"), str(x, "recharge_amt")) : workRow(st, x, c),
                    "Recharge moved to " + str(x, "status"));
        });
    }

    // ---- top-up work list (the topups table: pending, process, complete, skip) ----

    private static JsonObject topUpRow(Store st, JsonObject x, JsonObject c) {
        JsonObject row = workRow(st, obj("cr_id", str(x, "topup_id"), "recharge_date", str(x, "date"), "recharge_amt", str(x, "amount"),
                "status", str(x, "status"), "vilaya_id", str(x, "vilaya_id"), "recharge_type", str(x, "recharge_type")), c);
        String pkgId = st.list(c, "packages").isEmpty() ? "" : str(st.list(c, "packages").get(0), "package_id");
        row.addProperty("package_id", pkgId);
        row.addProperty("package_name", st.packageName(pkgId));
        row.addProperty("chg_outstanding", fmt(MoneyApi.billed(st, c, "RC", null, null) - MoneyApi.paid(st, c, "RC", null, null)));
        JsonObject tp = st.find("topup_packages", "tp_id", str(x, "tp_id"));
        row.addProperty("topup_package_name", str(tp, "tp_name"));
        return row;
    }

    private static void registerTopUp(Map<String, Handler> r, Store st) {
        r.put("get-consumer-topup-list", q -> {
            q.agent();
            String site = str(q.site("site_id"), "site_id");
            String status = q.need("status");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : st.t("topups")) {
                JsonObject c = st.consumer(str(x, "consumer_id"));
                if (c != null && eq(x, "site_id", site) && eq(x, "status", status)) {
                    rows.add(topUpRow(st, x, c));
                }
            }
            JsonObject cr = ok(rows, rows.isEmpty() ? "No record found" : "Success");
            cr.add("skip_reason_arr", Api.el(st.t("skip_reasons")));
            cr.add("topup_arr", Api.el(st.t("topup_packages")));
            return cr;
        });

        r.put("update-consumer-topup", q -> {
            JsonObject agent = q.agent();
            JsonObject x = st.find("topups", "topup_id", q.need("cr_id"));
            if (x == null || !eq(x, "consumer_id", q.need("consumer_id"))) {
                throw new Fail("Top-up not found");
            }
            String to = q.need("status");
            String from = str(x, "status");
            if (to.equalsIgnoreCase("Process") && from.equalsIgnoreCase("pending")) {
                JsonObject tp = st.find("topup_packages", "tp_id", q.need("tp_id"));
                if (tp == null) {
                    throw new Fail("Top-up package not found");
                }
                x.addProperty("tp_id", str(tp, "tp_id"));
                x.addProperty("amount", fmt(q.number("top_up_amount")));
                x.addProperty("date", Api.ymd(Api.today()));
            } else if (to.equalsIgnoreCase("Process") && from.equalsIgnoreCase("complete")) {
                x.addProperty("vilaya_revert_remark", q.need("vilaya_revert_remark"));
            } else if (!(to.equalsIgnoreCase("Skip") && (from.equalsIgnoreCase("pending") || from.equalsIgnoreCase("complete")))) {
                throw new Fail("Cannot move a " + from + " top-up to " + to);
            }
            if (to.equalsIgnoreCase("Skip")) {
                x.addProperty("skip_reason", q.need("skip_reason"));
                x.addProperty("sub_remark", q.s("sub_remark"));
                x.addProperty("skip_remark", q.s("skip_remark"));
            }
            x.addProperty("status", to.toLowerCase());
            x.addProperty("updated_by", str(agent, "agent_name"));
            JsonObject c = st.consumer(str(x, "consumer_id"));
            boolean receipt = to.equalsIgnoreCase("Process") && from.equalsIgnoreCase("pending");
            return ok(receipt ? receipt(st, c, "TOP" + str(x, "topup_id"), str(x, "amount")) : topUpRow(st, x, c),
                    "Top-up moved to " + to);
        });
    }

    // ---- site-wise summaries ----

    private static JsonObject summary(List<JsonObject> rows, String[] keys, int[] tot) {
        JsonObject total = new JsonObject();
        for (int i = 0; i < keys.length; i++) {
            total.addProperty(keys[i], String.valueOf(tot[i]));
        }
        JsonObject cr = ok(rows);
        cr.add("total", total);
        return cr;
    }

    private static JsonObject siteRow(JsonObject s, String[] keys, int[] v, int[] tot, int index) {
        JsonObject row = obj("site_id", str(s, "site_id"), "site_name", str(s, "site_name"));
        for (int i = 0; i < keys.length; i++) {
            row.addProperty(keys[i], String.valueOf(v[i]));
            tot[i] += v[i];
        }
        row.addProperty("color", index % 2);
        return row;
    }

    private static void registerReports(Map<String, Handler> r, Store st) {
        // Per site (site_id blank = all): consumers, banned ones, and CADRA requests raised in the
        // range by action (Active / Remove) with their sum.
        r.put("cadra-summary-site-wise", q -> {
            q.agent();
            LocalDate from = q.date("from", null);
            LocalDate to = q.date("to", null);
            String[] keys = {"total_customer", "disconnected_cadra", "active", "remove", "total_req"};
            List<JsonObject> rows = new ArrayList<>();
            int[] tot = new int[keys.length];
            for (JsonObject s : st.sites()) {
                if (!inList(q.s("site_id"), str(s, "site_id"))) {
                    continue;
                }
                int[] v = new int[keys.length];
                for (JsonObject c : ConsumerApi.ofSite(st, str(s, "site_id"))) {
                    v[0] += eq(c, "consumer_status", "prospective") ? 0 : 1;
                    v[1] += eq(c, "consumer_status", "banned") ? 1 : 0;
                }
                for (JsonObject x : st.t("cadra")) {
                    if (eq(x, "site_id", str(s, "site_id")) && Api.inRange(str(x, "req_timestamp"), from, to)) {
                        v[eq(x, "cadra_status", "Active") ? 2 : 3]++;
                        v[4]++;
                    }
                }
                rows.add(siteRow(s, keys, v, tot, rows.size()));
            }
            return summary(rows, keys, tot);
        });

        // Plant service requests per site: open before the range (opening), raised in the range
        // and still open (pending) or completed (complete), and pending + complete (total).
        r.put("plant-maintenance-summary-site-wise", q -> {
            q.agent();
            LocalDate from = q.date("from", null);
            LocalDate to = q.date("to", null);
            String[] keys = {"opening", "pending", "complete", "total"};
            List<JsonObject> rows = new ArrayList<>();
            int[] tot = new int[keys.length];
            for (JsonObject s : st.sites()) {
                if (!inList(q.s("site_id"), str(s, "site_id"))) {
                    continue;
                }
                int[] v = new int[keys.length];
                for (JsonObject x : st.t("plant_services")) {
                    if (!eq(x, "site_id", str(s, "site_id"))) {
                        continue;
                    }
                    LocalDate d = Api.parseDate(str(x, "request_on_date"));
                    boolean done = eq(x, "status", "Completed");
                    if (from != null && d != null && d.isBefore(from)) {
                        v[0] += done ? 0 : 1;
                    } else if (Api.inRange(str(x, "request_on_date"), from, to)) {
                        v[done ? 2 : 1]++;
                        v[3]++;
                    }
                }
                rows.add(siteRow(s, keys, v, tot, rows.size()));
            }
            return summary(rows, keys, tot);
        });

        // Per site in the range: plant complaints raised (breakdown), days with shutdown hours in
        // the plant status entries (shutdown), and their sum.
        r.put("plant-downtime-summary-site-wise", q -> {
            q.agent();
            LocalDate from = q.date("from", null);
            LocalDate to = q.date("to", null);
            String[] keys = {"breakdown", "shutdown", "total"};
            List<JsonObject> rows = new ArrayList<>();
            int[] tot = new int[keys.length];
            for (JsonObject s : st.sites()) {
                if (!inList(q.s("site_id"), str(s, "site_id"))) {
                    continue;
                }
                int[] v = new int[keys.length];
                for (JsonObject x : st.t("plant_services")) {
                    v[0] += eq(x, "site_id", str(s, "site_id")) && eq(x, "request_type", "Complain")
                            && Api.inRange(str(x, "request_on_date"), from, to) ? 1 : 0;
                }
                Set<String> days = new LinkedHashSet<>();
                for (JsonObject x : st.t("plant_status")) {
                    if (eq(x, "site_id", str(s, "site_id")) && !str(x, "off_hours").isEmpty() && Api.inRange(str(x, "date"), from, to)) {
                        days.add(str(x, "date"));
                    }
                }
                v[1] = days.size();
                v[2] = v[0] + v[1];
                rows.add(siteRow(s, keys, v, tot, rows.size()));
            }
            return summary(rows, keys, tot);
        });
    }

    // ---- monthly check lists: battery banks, T&D poles, LMC consumers; SUG groups ----

    /** One row per site (site_id blank = all): the total, those checked in the month, the rest, the last check date. */
    private interface Count {
        int[] of(JsonObject site, YearMonth ym, String[] last);
    }

    private static Handler monthly(Store st, String totalKey, String updatedKey, String remainingKey, Count count) {
        return q -> {
            q.agent();
            YearMonth ym = YearMonth.of(q.year("year", Api.today().getYear()), q.month("month", Api.today().getMonthValue()));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject s : st.sites()) {
                if (!inList(q.s("site_id"), str(s, "site_id"))) {
                    continue;
                }
                String[] last = {""};
                int[] v = count.of(s, ym, last);
                rows.add(obj("site_id", str(s, "site_id"), "site_name", str(s, "site_name"), totalKey, String.valueOf(v[0]),
                        updatedKey, String.valueOf(v[1]), remainingKey, String.valueOf(Math.max(v[0] - v[1], 0)),
                        "last_updated_date", last[0].isEmpty() ? "" : Api.disp(Api.parseDate(last[0]))));
            }
            return ok(rows, rows.isEmpty() ? "No record found" : "Success");
        };
    }

    /** Counts the distinct keys of the table's rows of the site dated in the month; keeps the latest date. */
    private static int checked(Store st, String table, String key, String dateKey, JsonObject s, YearMonth ym, String[] last) {
        Set<String> done = new LinkedHashSet<>();
        for (JsonObject x : st.t(table)) {
            if (eq(x, "site_id", str(s, "site_id")) && Api.inMonth(str(x, dateKey), ym)) {
                done.add(str(x, key).toLowerCase());
                if (str(x, dateKey).compareTo(last[0]) > 0) {
                    last[0] = str(x, dateKey);
                }
            }
        }
        return done.size();
    }

    private static void registerLists(Map<String, Handler> r, Store st) {
        // Battery banks of the site (battery_banks) and those with a maintenance entry in the month (by DSS name).
        r.put("get-battery-bank-list", monthly(st, "total_battery", "updated_battery", "remaining_battery", (s, ym, last) -> {
            Set<String> banks = new LinkedHashSet<>();
            for (JsonObject b : st.t("battery_banks")) {
                if (eq(b, "site_id", str(s, "site_id"))) {
                    banks.add(str(b, "dss_name").toLowerCase());
                }
            }
            int done = checked(st, "battery_maintenance", "dss_name", "entry_date", s, ym, last);
            return new int[]{Math.max(banks.size(), done), done};
        }));

        // Distinct poles of the site's consumers and those checked in the month (tnd_checks).
        r.put("get-tnd-list", monthly(st, "total_poles", "updated_poles", "remaining_poles", (s, ym, last) -> {
            Set<String> poles = new LinkedHashSet<>();
            for (JsonObject c : ConsumerApi.ofSite(st, str(s, "site_id"))) {
                if (!str(c, "pole_no").isEmpty()) {
                    poles.add(str(c, "pole_no").toLowerCase());
                }
            }
            return new int[]{poles.size(), checked(st, "tnd_checks", "pole_no", "date", s, ym, last)};
        }));

        // Active consumers of the site and those checked in the month (lmc_checks).
        r.put("get-lmc-list", monthly(st, "total_consumers", "updated_consumers", "remaining_consumers", (s, ym, last) -> {
            int total = 0;
            for (JsonObject c : ConsumerApi.ofSite(st, str(s, "site_id"))) {
                total += eq(c, "consumer_status", "active") ? 1 : 0;
            }
            return new int[]{total, checked(st, "lmc_checks", "consumer_id", "date", s, ym, last)};
        }));

        r.put("get-sug-list", q -> {
            q.agent();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : st.t("sugs")) {
                rows.add(obj("site_name", st.siteName(str(g, "site_id")), "sug_name", str(g, "sug_name"),
                        "sug_name_hindi", str(g, "sug_name_hindi"), "bank_ac_no", str(g, "bank_ac_no"), "branch_name", str(g, "branch_name"),
                        "ifsc_code", str(g, "ifsc_code"), "sug_member", Api.el(st.list(g, "members"))));
            }
            if (rows.isEmpty()) {
                throw new Fail("No SUG found");
            }
            return ok(rows);
        });
    }
}
