/*
 * Part of the stand-in for the app's backend (the admin/ajax API); not the real server.
 * Plants: feeder readings and meters, MPPT generation, plant status, generation/utilisation
 * reports, diesel generator logs, battery maintenance and irrigation schedules.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Api.Fail;
import static backend.Api.Handler;
import static backend.Api.eq;
import static backend.Api.fmt;
import static backend.Api.inList;
import static backend.Api.num;
import static backend.Api.obj;
import static backend.Api.ok;
import static backend.Api.pct;
import static backend.Api.str;

final class PlantApi {

    private PlantApi() {
    }

    static void register(Map<String, Handler> r, Store st) {
        registerFeeders(r, st);
        registerMppts(r, st);
        registerReports(r, st);
        registerDg(r, st);
        registerIrrigation(r, st);
        registerSiteWork(r, st);
    }

    // ---- feeders ----

    private static void registerFeeders(Map<String, Handler> r, Store st) {
        r.put("get-feeder-list", q -> {
            q.agent();
            String sites = q.s("site_id");
            LocalDate to = q.date("to", Api.today());
            LocalDate from = q.date("from", to.minusDays(7));
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (int i = st.t("feeder_readings").size() - 1; i >= 0; i--) {
                JsonObject x = st.t("feeder_readings").get(i);
                if (!inList(sites, str(x, "site_id")) || !Api.inRange(str(x, "date"), from, to)) {
                    continue;
                }
                JsonObject f = st.feeder(str(x, "feeder_id"));
                JsonObject g = groups.computeIfAbsent(str(x, "date") + "|" + str(x, "site_id"), k -> obj("date", str(x, "date"),
                        "site_name", st.siteName(str(x, "site_id")), "total_reading", "0", "meters", new JsonArray()));
                g.addProperty("total_reading", fmt(num(g, "total_reading") + num(x, "unit_con")));
                g.getAsJsonArray("meters").add(obj("meter_name", str(f, "meter_name"), "reading", str(x, "reading"),
                        "reading_time", str(x, "reading_time"), "meter_no", str(x, "meter_no"), "unit_con", str(x, "unit_con"),
                        "entry_by", str(x, "entry_by")));
            }
            List<JsonObject> rows = new ArrayList<>(groups.values());
            rows = Api.page(rows, q.s("skip_count"), 20);
            return ok(obj("pant_name", MoneyApi.siteNames(st, sites), "from", Api.disp(from), "to", Api.disp(to),
                    "feeder_date_calendar", str(st.init, "_feeder_date_calendar"), "meters", rows), rows.isEmpty() ? "No reading found" : "Success");
        });

        r.put("add-feeder-data", q -> {
            JsonObject agent = q.agent();
            JsonObject site = q.site("site_id");
            LocalDate date = q.date("date", null);
            if (date == null) {
                throw new Fail("Please provide date");
            }
            JsonArray readings = Api.jsonArray(q, "feeder_readings");
            List<Object[]> ok = new ArrayList<>();
            for (JsonElement e : readings) {
                JsonObject x = e.getAsJsonObject();
                if (str(x, "new_reading").isEmpty()) {
                    continue;
                }
                JsonObject f = st.feeder(str(x, "feeder_id"));
                if (f == null || !st.list(site, "feeder").contains(f)) {
                    throw new Fail("Feeder not found in this plant: " + str(x, "feeder_id"));
                }
                double v = Api.toNum(str(x, "new_reading"));
                double last = lastFeeder(st, f, date);
                if (v < last) {
                    throw new Fail("Reading of " + str(f, "meter_name") + " can not be less than last reading (" + fmt(last) + ")");
                }
                ok.add(new Object[]{f, v, last});
            }
            if (ok.isEmpty()) {
                throw new Fail("Please enter at least one reading");
            }
            for (Object[] o : ok) {
                JsonObject f = (JsonObject) o[0];
                double v = (Double) o[1];
                st.t("feeder_readings").removeIf(x -> eq(x, "feeder_id", str(f, "feeder_id")) && date.equals(Api.parseDate(str(x, "date"))));
                st.insert("feeder_readings", obj("feeder_reading_id", st.nextId("feeder_readings", "feeder_reading_id"),
                        "site_id", str(site, "site_id"), "feeder_id", str(f, "feeder_id"), "meter_no", str(f, "meter_no"), "date", Api.ymd(date),
                        "reading", fmt(v), "unit_con", fmt(v - (Double) o[2]), "reading_time", Api.now().substring(11),
                        "entry_by", str(agent, "agent_name")));
                LocalDate on = Api.parseDate(str(f, "reading_on"));
                if (on == null || !date.isBefore(on)) {
                    f.addProperty("last_reading", fmt(v));
                    f.addProperty("reading_on", Api.ymd(date));
                }
            }
            return ok(obj("meters", feederDays(st, site)), "Feeder reading saved successfully");
        });

        // AddFeederDataNewActivity reads it: the plant's last seven days, as in add-feeder-data's
        // answer.
        r.put("get-feeder-list-by-plant", q -> {
            q.agent();
            return ok(obj("meters", feederDays(st, q.site("site_id"))));
        });

        r.put("change-feeder-meter", q -> {
            JsonObject agent = q.agent();
            JsonObject f = st.feeder(q.need("feeder_id"));
            if (f == null) {
                throw new Fail("Feeder not found");
            }
            String newNo = q.need("new_meter_no");
            double newReading = q.number("new_meter_reading");
            if (q.has("old_meter_reading")) {
                double old = q.number("old_meter_reading");
                if (old < num(f, "last_reading")) {
                    throw new Fail("Old meter reading can not be less than last reading (" + str(f, "last_reading") + ")");
                }
                String site = "";
                for (JsonObject s : st.sites()) {
                    site = st.list(s, "feeder").contains(f) ? str(s, "site_id") : site;
                }
                st.insert("feeder_readings", obj("feeder_reading_id", st.nextId("feeder_readings", "feeder_reading_id"), "site_id", site,
                        "feeder_id", str(f, "feeder_id"), "meter_no", str(f, "meter_no"), "date", Api.ymd(Api.today()), "reading", fmt(old),
                        "unit_con", fmt(old - num(f, "last_reading")), "reading_time", Api.now().substring(11), "entry_by", str(agent, "agent_name")));
            }
            SparkApi.renameMeter(st, str(f, "meter_no"), newNo);
            f.addProperty("old_meter_no", str(f, "meter_no"));
            f.addProperty("meter_no", newNo);
            f.addProperty("last_reading", fmt(newReading));
            f.addProperty("reading_on", Api.ymd(Api.today()));
            return ok(obj("feeder_id", str(f, "feeder_id"), "meter_no", newNo, "last_reading", fmt(newReading)), "Feeder meter changed successfully");
        });

        // Days of the last week, each with the feeder's supply hours as PlantStatusTimeSelectionNewActivity
        // reads them: time[{hr, active (1 = supply on), set (1 = already recorded)}].
        r.put("get-plant-status-data", q -> {
            q.agent();
            String site = str(q.site("site_id"), "site_id");
            JsonObject f = st.feeder(q.need("feeder_id"));
            if (f == null || !st.list(st.site(site), "feeder").contains(f)) {
                throw new Fail("Feeder not found in this plant");
            }
            List<JsonObject> days = new ArrayList<>();
            for (int d = 6; d >= 0; d--) {
                String date = Api.ymd(Api.today().minusDays(d));
                JsonObject rec = null;
                for (JsonObject x : st.t("plant_status")) {
                    if (eq(x, "feeder_id", str(f, "feeder_id")) && eq(x, "date", date)) {
                        rec = x;
                    }
                }
                List<String> off = new ArrayList<>();
                for (String h : str(rec, "off_hours").split(",")) {
                    off.add(h.trim());
                }
                JsonArray time = new JsonArray();
                for (int h : supplyHours(f)) {
                    time.add(obj("hr", String.valueOf(h), "active", off.contains(String.valueOf(h)) ? 0 : 1, "set", rec == null ? 0 : 1));
                }
                days.add(obj("date", date, "feeder_id", str(f, "feeder_id"), "meter_name", str(f, "meter_name"), "time", time,
                        "off_hours", str(rec, "off_hours")));
            }
            return ok(days);
        });

        // PlantStatusCalanderActivity posts here: plant_status [{date, hours: "3,5"}] are the
        // shutdown hours of each date.
        r.put("add-plant-status-data", q -> {
            JsonObject agent = q.agent();
            String site = str(q.site("site_id"), "site_id");
            JsonObject f = st.feeder(q.need("feeder_id"));
            if (f == null) {
                throw new Fail("Feeder not found");
            }
            JsonArray days = Api.jsonArray(q, "plant_status");
            if (days.size() == 0) {
                throw new Fail("Please select shutdown hours");
            }
            for (JsonElement e : days) {
                JsonObject d = e.getAsJsonObject();
                LocalDate date = Api.parseDate(str(d, "date"));
                if (date == null) {
                    throw new Fail("Invalid date " + str(d, "date"));
                }
                st.t("plant_status").removeIf(x -> eq(x, "feeder_id", str(f, "feeder_id")) && eq(x, "date", Api.ymd(date)));
                st.insert("plant_status", obj("site_id", site, "feeder_id", str(f, "feeder_id"), "date", Api.ymd(date),
                        "off_hours", str(d, "hours"), "entry_by", str(agent, "agent_name"), "timestamp", Api.now()));
            }
            return ok(obj("feeder_id", str(f, "feeder_id"), "days", days.size()), "Plant status saved successfully");
        });

        r.put("add-battery-maintenance", q -> {
            JsonObject agent = q.agent();
            JsonObject site = q.site("site_id");
            JsonObject row = obj("id", st.nextId("battery_maintenance", "id"), "site_id", str(site, "site_id"),
                    "entry_date", Api.ymd(q.date("entry_date", Api.today())), "entry_by", str(agent, "agent_name"), "timestamp", Api.now());
            for (String k : new String[]{"dss_name", "ry", "yb", "br", "fcbc_volt", "load_volt", "battery_end_volt", "fcbc_current", "battery_current",
                    "annunciation_ckt_working", "battery_charger_panel_cleaning", "check_tightness_connection", "cleaning_battery_cells",
                    "battery_cell_volt", "remark"}) {
                row.addProperty(k, q.s(k));
            }
            st.insert("battery_maintenance", row);
            return ok(row, "Battery maintenance saved successfully");
        });
    }

    /** Hours of the day a feeder supplies: all 24, or start_time's hour up to end_time's. */
    private static List<Integer> supplyHours(JsonObject f) {
        List<Integer> l = new ArrayList<>();
        int from = (int) Api.toNum(str(f, "start_time").split(":")[0]);
        int to = (int) Api.toNum(str(f, "end_time").split(":")[0]);
        for (int h = 0; h < 24; h++) {
            if (eq(f, "is_24_hr", "1") || (from <= to ? h >= from && h < Math.max(to, from + 1) : h >= from || h < to)) {
                l.add(h);
            }
        }
        return l;
    }

    /** The feeder's latest reading before a date (its current last_reading when none is stored). */
    private static double lastFeeder(Store st, JsonObject f, LocalDate before) {
        JsonObject last = null;
        boolean any = false;
        for (JsonObject x : st.t("feeder_readings")) {
            LocalDate d = Api.parseDate(str(x, "date"));
            if (eq(x, "feeder_id", str(f, "feeder_id")) && eq(x, "meter_no", str(f, "meter_no")) && d != null) {
                any = true;
                if (d.isBefore(before) && (last == null || !d.isBefore(Api.parseDate(str(last, "date"))))) {
                    last = x;
                }
            }
        }
        return last != null ? num(last, "reading") : any ? 0 : num(f, "last_reading");
    }

    /**
     * The days of the last seven on which a feeder of the site has no reading yet (the calendar
     * highlights them) for AddFeederDataNewActivity: date (dd-MMM-yyyy), is_enable ("1" for the
     * earliest only: earlier dates come first) and meter, the JSON text
     * AddFeederDataFinalActivity reads: {"meters":[{meter_id, meter_name, reading, last_update,
     * status (1 = this date's reading is entered and shown locked)}]}.
     */
    private static List<JsonObject> feederDays(Store st, JsonObject site) {
        List<JsonObject> days = new ArrayList<>();
        for (int d = 6; d >= 0; d--) {
            LocalDate date = Api.today().minusDays(d);
            JsonArray meters = new JsonArray();
            boolean open = false;
            for (JsonObject f : st.list(site, "feeder")) {
                JsonObject same = null;
                String lastDate = "";
                for (JsonObject x : st.t("feeder_readings")) {
                    LocalDate xd = Api.parseDate(str(x, "date"));
                    if (eq(x, "feeder_id", str(f, "feeder_id")) && xd != null) {
                        if (xd.equals(date)) {
                            same = x;
                        } else if (xd.isBefore(date) && str(x, "date").compareTo(lastDate) > 0) {
                            lastDate = str(x, "date");
                        }
                    }
                }
                open |= same == null;
                meters.add(obj("meter_id", str(f, "feeder_id"), "meter_name", str(f, "meter_name"), "meter_no", str(f, "meter_no"),
                        "reading", same != null ? str(same, "reading") : fmt(lastFeeder(st, f, date)),
                        "last_update", same != null ? str(same, "date") : lastDate, "status", same != null ? 1 : 0));
            }
            if (open) {
                days.add(obj("date", Api.disp(date), "is_enable", days.isEmpty() ? "1" : "0", "meter", obj("meters", meters).toString()));
            }
        }
        return days;
    }

    // ---- MPPT generation ----

    private static void registerMppts(Map<String, Handler> r, Store st) {
        r.put("get-mppts-list", q -> {
            q.agent();
            String sites = q.s("site_id");
            LocalDate to = q.date("to", Api.today());
            LocalDate from = q.date("from", to.minusDays(7));
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            double[] src = new double[3];
            for (int i = st.t("mppt_readings").size() - 1; i >= 0; i--) {
                JsonObject x = st.t("mppt_readings").get(i);
                if (!inList(sites, str(x, "site_id")) || !Api.inRange(str(x, "date"), from, to)) {
                    continue;
                }
                JsonObject g = groups.computeIfAbsent(str(x, "date") + "|" + str(x, "site_id"), k -> obj("date", str(x, "date"),
                        "site", st.siteName(str(x, "site_id")), "total_reading", "0", "mppt", new JsonArray()));
                g.addProperty("total_reading", fmt(num(g, "total_reading") + num(x, "unit")));
                g.getAsJsonArray("mppt").add(obj("mppt_name", str(x, "mppt_name"), "reading", str(x, "reading"),
                        "reading_time", str(x, "reading_time"), "updated_by", str(x, "updated_by")));
                src[eq(x, "source", "dg") ? 1 : eq(x, "source", "bio") ? 2 : 0] += num(x, "unit");
            }
            List<JsonObject> rows = new ArrayList<>(groups.values());
            return ok(obj("pant_name", MoneyApi.siteNames(st, sites), "from", Api.disp(from), "to", Api.disp(to), "solar_unit", fmt(src[0]),
                    "dg_unit", fmt(src[1]), "bio_unit", fmt(src[2]), "total_unit", fmt(src[0] + src[1] + src[2]),
                    "mppt_date_calendar", str(st.init, "_mppt_date_calendar"), "mppts", rows), rows.isEmpty() ? "No reading found" : "Success");
        });

        r.put("get-mppt-list-by-plant", q -> {
            q.agent();
            return ok(obj("mppts", mpptDays(st, str(q.site("site_id"), "site_id"))));
        });

        // AddMpptsDataFinalActivity posts here: mppt_readings [{mppt_id, unit_count}] are the
        // units of that date.
        r.put("add-mppt-data", q -> {
            JsonObject agent = q.agent();
            String site = str(q.site("site_id"), "site_id");
            LocalDate date = q.date("date", null);
            if (date == null) {
                throw new Fail("Please provide date");
            }
            List<Object[]> rows = new ArrayList<>();
            for (JsonElement e : Api.jsonArray(q, "mppt_readings")) {
                JsonObject x = e.getAsJsonObject();
                if (str(x, "unit_count").isEmpty()) {
                    continue;
                }
                JsonObject m = st.find("mppts", "mppt_id", str(x, "mppt_id"));
                if (m == null || !eq(m, "site_id", site)) {
                    throw new Fail("MPPT not found in this plant: " + str(x, "mppt_id"));
                }
                double units = Api.toNum(str(x, "unit_count"));
                if (units < 0) {
                    throw new Fail("Please enter valid units for " + str(m, "mppt_name"));
                }
                rows.add(new Object[]{m, units});
            }
            if (rows.isEmpty()) {
                throw new Fail("Please enter at least one reading");
            }
            for (Object[] o : rows) {
                JsonObject m = (JsonObject) o[0];
                double units = (Double) o[1];
                JsonObject last = lastMppt(st, str(m, "mppt_id"), date);
                st.t("mppt_readings").removeIf(x -> eq(x, "mppt_id", str(m, "mppt_id")) && date.equals(Api.parseDate(str(x, "date"))));
                st.insert("mppt_readings", obj("mppt_reading_id", st.nextId("mppt_readings", "mppt_reading_id"), "mppt_id", str(m, "mppt_id"),
                        "site_id", site, "mppt_name", str(m, "mppt_name"), "source", str(m, "source"), "date", Api.ymd(date),
                        "reading", fmt(num(last, "reading") + units), "unit", fmt(units), "reading_time", Api.now().substring(11),
                        "updated_by", str(agent, "agent_name")));
            }
            return ok(obj("mppts", mpptDays(st, site)), "MPPT data saved successfully");
        });
    }

    /** The latest reading of an MPPT before a date, or null. */
    private static JsonObject lastMppt(Store st, String mpptId, LocalDate before) {
        JsonObject last = null;
        for (JsonObject x : st.t("mppt_readings")) {
            LocalDate d = Api.parseDate(str(x, "date"));
            if (eq(x, "mppt_id", mpptId) && d != null && d.isBefore(before)
                    && (last == null || !d.isBefore(Api.parseDate(str(last, "date"))))) {
                last = x;
            }
        }
        return last;
    }

    /**
     * The days of the last seven on which an MPPT of the site has no reading yet (the calendar
     * highlights them) for AddMpptsDataNewActivity: date (dd-MMM-yyyy), is_enable ("1" for the
     * earliest only: earlier dates come first) and mppt, the JSON text AddMpptsDataFinalActivity
     * reads: {"mppts":[{mppt_id, mppt_name, reading (last before the date), last_update}]}.
     */
    private static List<JsonObject> mpptDays(Store st, String site) {
        List<JsonObject> days = new ArrayList<>();
        for (int d = 6; d >= 0; d--) {
            LocalDate date = Api.today().minusDays(d);
            JsonArray mppts = new JsonArray();
            boolean open = false;
            for (JsonObject m : st.t("mppts")) {
                if (!eq(m, "site_id", site)) {
                    continue;
                }
                boolean entered = false;
                for (JsonObject x : st.t("mppt_readings")) {
                    entered |= eq(x, "mppt_id", str(m, "mppt_id")) && date.equals(Api.parseDate(str(x, "date")));
                }
                open |= !entered;
                JsonObject last = lastMppt(st, str(m, "mppt_id"), date);
                mppts.add(obj("mppt_id", str(m, "mppt_id"), "mppt_name", str(m, "mppt_name"), "source", str(m, "source"),
                        "reading", str(last, "reading"), "last_update", str(last, "date")));
            }
            if (open) {
                days.add(obj("date", Api.disp(date), "is_enable", days.isEmpty() ? "1" : "0", "mppt", obj("mppts", mppts).toString()));
            }
        }
        return days;
    }

    // ---- generation reports ----

    /** Per site over [from, to]: solar, dg+bio, feeder units, units sold to households and to others. */
    private static double[] generation(Store st, JsonObject s, LocalDate from, LocalDate to) {
        double[] v = new double[5];
        String id = str(s, "site_id");
        for (JsonObject x : st.t("mppt_readings")) {
            if (eq(x, "site_id", id) && Api.inRange(str(x, "date"), from, to)) {
                v[eq(x, "source", "solar") ? 0 : 1] += num(x, "unit");
            }
        }
        for (JsonObject x : st.t("feeder_readings")) {
            if (eq(x, "site_id", id) && Api.inRange(str(x, "date"), from, to)) {
                v[2] += num(x, "unit_con");
            }
        }
        for (JsonObject m : st.t("meter_readings")) {
            JsonObject c = st.consumer(str(m, "consumer_id"));
            if (c != null && eq(c, "site_id", id) && eq(m, "status", "Complete") && Api.inRange(str(m, "date"), from, to)) {
                v[eq(c, "consumer_type", "1") ? 3 : 4] += num(m, "reading") - num(m, "opening_reading");
            }
        }
        return v;
    }

    private static void registerReports(Map<String, Handler> r, Store st) {
        r.put("get-gen-con-list-site-wise", q -> {
            q.agent();
            LocalDate to = q.date("to", Api.today());
            LocalDate from = q.date("from", Api.monthStart());
            List<JsonObject> rows = new ArrayList<>();
            double[] tot = new double[6];
            double rad = 0;
            for (JsonObject s : st.sites()) {
                double[] g = generation(st, s, from, to);
                double total = g[0] + g[1];
                double sold = g[3] + g[4];
                rows.add(obj("site_id", str(s, "site_id"), "site_name", str(s, "site_name"), "site_in_kw", str(s, "_capacity_kw"),
                        "PV_data", fmt(g[0]), "dg_bio", fmt(g[1]), "total_gen", fmt(total), "pv_percentage", pct(g[0], total),
                        "feeder", fmt(g[2]), "feeder_percentage", pct(g[2], total), "unit_sold", fmt(sold), "sold_percentage", pct(sold, total),
                        "color", rows.size() % 2));
                double[] v = {num(s, "_capacity_kw"), g[0], g[1], total, g[2], sold};
                for (int i = 0; i < 6; i++) {
                    tot[i] += v[i];
                }
                rad += num(s, "_radiation");
            }
            JsonObject cr = ok(rows);
            cr.add("total", obj("radiation", st.sites().isEmpty() ? 0 : Math.round(rad / st.sites().size() * 100) / 100.0,
                    "site_in_kws", fmt(tot[0]), "PV_data", fmt(tot[1]), "pv_percentage", pct(tot[1], tot[3]), "dg_bio", fmt(tot[2]),
                    "total_gen", fmt(tot[3]), "feeder", fmt(tot[4]), "feeder_percentage", pct(tot[4], tot[3]), "unit_sold", fmt(tot[5]),
                    "sold_percentage", pct(tot[5], tot[3])));
            return cr;
        });

        r.put("get-hclf-plant-utilization-data", q -> {
            q.agent();
            LocalDate to = q.date("to", Api.today());
            LocalDate from = q.date("from", Api.monthStart());
            long days = ChronoUnit.DAYS.between(from, to) + 1;
            String[] keys = {"site_in_kws", "generation_potential", "total_gen", "feeder", "hh_unit", "med_unit", "street_light_no",
                    "plant_consumption", "total_sold", "pv"};
            List<JsonObject> rows = new ArrayList<>();
            double[] tot = new double[keys.length];
            double rad = 0;
            for (JsonObject s : st.sites()) {
                double[] g = generation(st, s, from, to);
                double kw = num(s, "_capacity_kw");
                double potential = kw * Math.max(num(s, "_radiation"), 1) * days;
                double total = g[0] + g[1];
                double sold = g[3] + g[4];
                double own = Math.max(0, total - g[2]);
                double[] v = {kw, potential, total, g[2], g[3], g[4], num(s, "_street_lights"), own, sold, g[0]};
                rows.add(obj("site_id", str(s, "site_id"), "site_name", str(s, "site_name"), "site_in_kw", fmt(kw), "total_gen", fmt(total),
                        "pv_percentage", pct(g[0], total), "feeder", fmt(g[2]), "feeder_percentage", pct(g[2], total), "hh_unit", fmt(g[3]),
                        "total_sold", fmt(sold), "med_unit", fmt(g[4]), "street_light_no", fmt(v[6]), "plant_consumption", fmt(own),
                        "sold_percentage", pct(sold, total), "generation_potential", fmt(potential), "utilization", pct(total, potential),
                        "color", rows.size() % 2));
                for (int i = 0; i < keys.length; i++) {
                    tot[i] += v[i];
                }
                rad += num(s, "_radiation");
            }
            JsonObject total = obj("radiation", st.sites().isEmpty() ? 0 : Math.round(rad / st.sites().size() * 100) / 100.0);
            for (int i = 0; i < keys.length - 1; i++) {
                total.addProperty(keys[i], fmt(tot[i]));
            }
            total.addProperty("pv_percentage", pct(tot[9], tot[2]));
            total.addProperty("feeder_percentage", pct(tot[3], tot[2]));
            total.addProperty("sold_percentage", pct(tot[8], tot[2]));
            total.addProperty("utilization", pct(tot[2], tot[1]));
            JsonObject cr = ok(rows);
            cr.add("total", total);
            return cr;
        });
    }

    // ---- diesel generator ----

    /** Minutes between "H:m" times (end before start wraps past midnight); -1 if unreadable. */
    static int minutes(String start, String end) {
        java.util.regex.Matcher a = TIME.matcher(start);
        java.util.regex.Matcher b = TIME.matcher(end);
        if (!a.find() || !b.find()) {
            return -1;
        }
        int m = Integer.parseInt(b.group(1)) * 60 + Integer.parseInt(b.group(2)) - Integer.parseInt(a.group(1)) * 60 - Integer.parseInt(a.group(2));
        return m < 0 ? m + 24 * 60 : m;
    }

    private static final java.util.regex.Pattern TIME = java.util.regex.Pattern.compile("(\\d{1,2}):(\\d{1,2})");

    private static void registerDg(Map<String, Handler> r, Store st) {
        r.put("add-dg-log", q -> {
            JsonObject agent = q.agent();
            JsonObject site = q.site("site_id");
            LocalDate date = q.date("entry_date", null);
            if (date == null) {
                throw new Fail("Please provide entry_date");
            }
            int mins = minutes(q.need("start_time"), q.need("end_time"));
            if (mins <= 0) {
                throw new Fail("End time must be after start time");
            }
            double reading = q.number("reading");
            double hours = mins / 60.0;
            JsonObject row = obj("dg_log_id", st.nextId("dg_logs", "dg_log_id"), "site_id", str(site, "site_id"), "entry_date", Api.ymd(date),
                    "start_time", q.s("start_time"), "end_time", q.s("end_time"), "reading", fmt(reading), "remark", q.s("remark"),
                    "run_hours", fmt(Math.round(hours * 100) / 100.0), "amount", fmt(Math.round(hours * num(site, "_dg_rate_per_hour"))),
                    "entry_by", str(agent, "agent_name"), "timestamp", Api.now());
            st.insert("dg_logs", row);
            return ok(row, "DG log saved successfully");
        });

        r.put("get-diesel-consumption-list-site-wise", q -> {
            q.agent();
            YearMonth end = YearMonth.of(q.year("year", Api.today().getYear()), q.month("month", Api.today().getMonthValue()));
            String[] names = {"first", "second", "third", "fourth"};
            List<JsonObject> rows = new ArrayList<>();
            double[] tot = new double[4];
            for (JsonObject s : st.sites()) {
                JsonObject row = obj("site_name", str(s, "site_name"));
                for (int i = 0; i < 4; i++) {
                    YearMonth ym = end.minusMonths(3 - i);
                    double sum = 0;
                    for (JsonObject x : st.t("dg_logs")) {
                        if (eq(x, "site_id", str(s, "site_id")) && Api.inMonth(str(x, "entry_date"), ym)) {
                            sum += num(x, "amount");
                        }
                    }
                    row.addProperty(names[i] + "_amount", fmt(sum));
                    tot[i] += sum;
                }
                row.addProperty("color", rows.size() % 2);
                rows.add(row);
            }
            JsonObject label = obj("Sites", "Sites");
            for (int i = 0; i < 4; i++) {
                label.addProperty(names[i] + "_col", Api.monthLabel(end.minusMonths(3 - i)));
                label.addProperty(names[i] + "_amount_total", fmt(tot[i]));
            }
            JsonObject cr = ok(new JsonArray());
            cr.add("data_new", Api.el(rows));
            cr.add("label", label);
            return cr;
        });

        // DieselConsumptionActivity: diesel purchases (diesel_purchases: invoice, litres, rate) and
        // DG run logs of a site ("" = all) from/to, newest first; a log row has run_hr and the DG
        // units of its date, a purchase row has them "".
        r.put("get-diesel-generator-list", q -> {
            q.agent();
            LocalDate from = q.date("from", null);
            LocalDate to = q.date("to", null);
            List<JsonObject> rows = new ArrayList<>();
            double[] tot = new double[4]; // amount, litres, dg units, run hours
            for (JsonObject x : st.t("diesel_purchases")) {
                if (inList(q.s("site_id"), str(x, "site_id")) && Api.inRange(str(x, "entry_date"), from, to)) {
                    rows.add(obj("invoice_no", str(x, "invoice_no"), "purchase_date", str(x, "purchase_date"), "entry_date", str(x, "entry_date"),
                            "amount", str(x, "amount"), "rate", str(x, "rate"), "unit", str(x, "unit"), "site_name", st.siteName(str(x, "site_id")),
                            "run_hr", "", "dg_units", "", "image_url", str(x, "image_url")));
                    tot[0] += num(x, "amount");
                    tot[1] += num(x, "unit");
                }
            }
            for (JsonObject x : st.t("dg_logs")) {
                if (inList(q.s("site_id"), str(x, "site_id")) && Api.inRange(str(x, "entry_date"), from, to)) {
                    double units = 0;
                    for (JsonObject m : st.t("mppt_readings")) {
                        if (eq(m, "site_id", str(x, "site_id")) && eq(m, "source", "dg") && eq(m, "date", str(x, "entry_date"))) {
                            units += num(m, "unit");
                        }
                    }
                    rows.add(obj("invoice_no", "", "purchase_date", "", "entry_date", str(x, "entry_date"), "amount", str(x, "amount"),
                            "rate", str(st.site(str(x, "site_id")), "_dg_rate_per_hour"), "unit", "", "site_name", st.siteName(str(x, "site_id")),
                            "run_hr", str(x, "run_hours"), "dg_units", fmt(units), "image_url", ""));
                    tot[2] += units;
                    tot[3] += num(x, "run_hours");
                }
            }
            rows.sort((a, b) -> str(b, "entry_date").compareTo(str(a, "entry_date")));
            return ok(obj("generators", rows, "total_amount", fmt(tot[0]), "total_unit", fmt(tot[1]), "total_reading", fmt(tot[2]),
                    "total_run_hr", fmt(Math.round(tot[3] * 100) / 100.0), "average", tot[1] == 0 ? "0" : fmt(Math.round(tot[0] / tot[1] * 100) / 100.0),
                    "gen_cost_per_unit", tot[2] == 0 ? "0" : fmt(Math.round(tot[0] / tot[2] * 100) / 100.0)), rows.isEmpty() ? "No record found" : "Success");
        });

        // DgLogSummaryActivity: DG run hours per site (from the DG logs) and DG units (from DG MPPT
        // readings), from/to on the date.
        r.put("dg-log-site-wise", q -> {
            q.agent();
            LocalDate from = q.date("from", null);
            LocalDate to = q.date("to", null);
            List<JsonObject> rows = new ArrayList<>();
            double[] tot = new double[2];
            for (JsonObject s : st.sites()) {
                double[] v = new double[2];
                for (JsonObject x : st.t("dg_logs")) {
                    if (eq(x, "site_id", str(s, "site_id")) && Api.inRange(str(x, "entry_date"), from, to)) {
                        v[0] += num(x, "run_hours");
                    }
                }
                for (JsonObject x : st.t("mppt_readings")) {
                    if (eq(x, "site_id", str(s, "site_id")) && eq(x, "source", "dg") && Api.inRange(str(x, "date"), from, to)) {
                        v[1] += num(x, "unit");
                    }
                }
                rows.add(obj("site_id", str(s, "site_id"), "site_name", str(s, "site_name"), "hours", fmt(v[0]), "units", fmt(v[1]),
                        "color", rows.size() % 2));
                tot[0] += v[0];
                tot[1] += v[1];
            }
            JsonObject cr = ok(rows);
            cr.add("total", obj("hours", fmt(tot[0]), "units", fmt(tot[1])));
            return cr;
        });
    }

    // ---- irrigation ----

    private static void registerIrrigation(Map<String, Handler> r, Store st) {
        r.put("add-irrigation-schedule", q -> {
            JsonObject agent = q.agent();
            JsonObject c = q.consumer("consumer_id");
            LocalDate date = q.date("entry_date", null);
            if (date == null) {
                throw new Fail("Please provide entry_date");
            }
            if (minutes(q.need("start_time"), q.need("end_time")) <= 0) {
                throw new Fail("End time must be after start time");
            }
            JsonObject pump = q.has("pump_id") ? st.find("pumps", "pump_id", q.s("pump_id")) : st.find("pumps", "site_id", str(c, "site_id"));
            if (pump == null) {
                throw new Fail("No pump found for this plant");
            }
            JsonObject row = obj("id", st.nextId("irrigation", "id"), "pump_id", str(pump, "pump_id"), "pump_name", str(pump, "pump_name"),
                    "start_reading", str(pump, "current_reading"), "current_reading", str(pump, "current_reading"), "entry_date", Api.ymd(date),
                    "start_time", q.s("start_time"), "end_time", q.s("end_time"), "mins", String.valueOf(minutes(q.s("start_time"), q.s("end_time"))),
                    "bigha", q.s("bigha"), "remark", q.s("remark"), "status", "Pending");
            st.consumerInfo(row, c);
            st.stage(row, "req", agent, null);
            st.insert("irrigation", row);
            return ok(st.out("irrigation", row), "Irrigation request submitted successfully");
        });

        r.put("get-all-irrigation-reading-list", q -> {
            q.agent();
            String status = q.s("status");
            // Pending slots are booked ahead, so their default range reaches a month forward.
            LocalDate to = q.date("to", status.equalsIgnoreCase("Pending") ? Api.today().plusDays(30) : Api.today());
            LocalDate from = q.date("from", Api.today().minusDays(30));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : st.t("irrigation")) {
                if ((status.isEmpty() || eq(x, "status", status)) && inList(q.s("site_id"), str(x, "site_id"))
                        && Api.inRange(str(x, "entry_date"), from, to)) {
                    JsonObject o = st.out("irrigation", x);
                    JsonObject pump = st.find("pumps", "pump_id", str(x, "pump_id"));
                    o.addProperty("current_reading", str(pump, "current_reading"));
                    rows.add(o);
                }
            }
            List<JsonObject> pumps = new ArrayList<>();
            for (JsonObject p : st.t("pumps")) {
                if (inList(q.s("site_id"), str(p, "site_id"))) {
                    pumps.add(obj("site_id", str(p, "site_id"), "pump_name", str(p, "pump_name"), "pump_id", str(p, "pump_id")));
                }
            }
            JsonObject cr = ok(rows, rows.isEmpty() ? "No record found" : "Success");
            cr.addProperty("from", Api.ymd(from));
            cr.addProperty("to", Api.ymd(to));
            cr.add("pump_array", Api.el(pumps));
            return cr;
        });

        r.put("complete-irrigation-schedule", q -> {
            JsonObject agent = q.agent();
            JsonObject row = WorkflowApi.row(st, q, "irrigation", "id");
            if (!eq(row, "status", "Pending")) {
                throw new Fail("Schedule is already " + str(row, "status"));
            }
            double closing = q.number("closing_reading");
            if (closing < num(row, "start_reading")) {
                throw new Fail("Closing reading can not be less than start reading (" + str(row, "start_reading") + ")");
            }
            if (q.has("bigha")) {
                row.addProperty("bigha", q.s("bigha"));
            }
            JsonObject site = st.site(str(row, "site_id"));
            row.addProperty("closing_reading", fmt(closing));
            row.addProperty("ltr", fmt(closing - num(row, "start_reading")));
            row.addProperty("amount", fmt(Math.round(num(row, "bigha") * num(site, "_irrigation_rate_per_bigha"))));
            row.addProperty("status_remark", q.s("remark"));
            row.addProperty("status", "Complete");
            st.stage(row, "complete", agent, null);
            JsonObject pump = st.find("pumps", "pump_id", str(row, "pump_id"));
            if (pump != null) {
                pump.addProperty("current_reading", fmt(closing));
            }
            return ok(st.out("irrigation", row), "Irrigation completed successfully");
        });

        r.put("delete-irrigation-schedule", q -> {
            JsonObject agent = q.agent();
            JsonObject row = WorkflowApi.row(st, q, "irrigation", "id");
            if (!eq(row, "status", "Pending")) {
                throw new Fail("Schedule is already " + str(row, "status"));
            }
            row.addProperty("status", "Deleted");
            row.addProperty("status_remark", q.s("remark"));
            st.stage(row, "complete", agent, null);
            return ok(st.out("irrigation", row), "Irrigation schedule deleted");
        });

        // IrrCustomerActivity: the plant's irrigation consumers (consumer type 3) with the chosen
        // pump's name.
        r.put("get-irrigation-consumers", q -> {
            q.agent();
            String site = str(q.site("site_id"), "site_id");
            JsonObject pump = st.find("pumps", "pump_id", q.need("pump_id"));
            if (pump == null || !eq(pump, "site_id", site)) {
                throw new Fail("Pump not found in this plant");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : st.t("consumers")) {
                if (eq(c, "site_id", site) && eq(c, "consumer_type", "3") && eq(c, "consumer_status", "active")) {
                    rows.add(obj("consumer_id", str(c, "consumer_id"), "consumer_name", str(c, "consumer_name"),
                            "consumer_connection_id", str(c, "consumer_connection_id"), "mobile_no", st.primaryMobile(c), "pump_name", str(pump, "pump_name")));
                }
            }
            if (rows.isEmpty()) {
                throw new Fail("No irrigation consumer found");
            }
            return ok(rows);
        });

        // IrrEditRequestActivity: a pending slot's day, times, bigha and remark.
        r.put("edit-irrigation-schedule", q -> {
            q.agent();
            JsonObject row = WorkflowApi.row(st, q, "irrigation", "id");
            if (!eq(row, "status", "Pending")) {
                throw new Fail("Schedule is already " + str(row, "status"));
            }
            LocalDate date = q.date("entry_date", null);
            if (date == null) {
                throw new Fail("Please provide entry_date");
            }
            int mins = minutes(q.need("start_time"), q.need("end_time"));
            if (mins <= 0) {
                throw new Fail("End time must be after start time");
            }
            row.addProperty("entry_date", Api.ymd(date));
            row.addProperty("start_time", q.s("start_time"));
            row.addProperty("end_time", q.s("end_time"));
            row.addProperty("mins", String.valueOf(mins));
            row.addProperty("bigha", q.need("bigha"));
            row.addProperty("remark", q.s("remark"));
            return ok(st.out("irrigation", row), "Irrigation schedule updated successfully");
        });

        // IrrSummaryActivity: completed schedules per site (one pump when pump_id is sent): bigha,
        // litres, hours, amount.
        r.put("get-irrigation-reading-summary", q -> {
            q.agent();
            LocalDate from = q.date("from", null);
            LocalDate to = q.date("to", null);
            List<JsonObject> rows = new ArrayList<>();
            double[] tot = new double[4];
            for (JsonObject s : st.sites()) {
                double[] v = new double[4];
                boolean any = false;
                for (JsonObject x : st.t("irrigation")) {
                    if (eq(x, "site_id", str(s, "site_id")) && eq(x, "status", "Complete") && (!q.has("pump_id") || eq(x, "pump_id", q.s("pump_id")))
                            && Api.inRange(str(x, "entry_date"), from, to)) {
                        any = true;
                        v[0] += num(x, "bigha");
                        v[1] += num(x, "ltr");
                        v[2] += num(x, "mins") / 60.0;
                        v[3] += num(x, "amount");
                    }
                }
                if (!any && st.find("pumps", "site_id", str(s, "site_id")) == null) {
                    continue;
                }
                rows.add(obj("site_id", str(s, "site_id"), "site_name", str(s, "site_name"), "bigha", fmt(v[0]), "ltr", fmt(v[1]),
                        "hours", fmt(Math.round(v[2] * 100) / 100.0), "amount", fmt(v[3]), "color", rows.size() % 2));
                for (int i = 0; i < 4; i++) {
                    tot[i] += v[i];
                }
            }
            JsonObject cr = ok(rows);
            cr.add("total", obj("bigha", fmt(tot[0]), "ltr", fmt(tot[1]), "hours", fmt(Math.round(tot[2] * 100) / 100.0), "amount", fmt(tot[3])));
            return cr;
        });
    }

    // ---- plant maintenance, gallery and shutdown messages ----

    private static void registerSiteWork(Map<String, Handler> r, Store st) {
        // PlantMaintenanceActivity: the maintenance activities, each due every frequency_days after
        // it was last done at the plant.
        r.put("get-plant-maintenance-activity", q -> {
            q.agent();
            String site = str(q.site("site_id"), "site_id");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : st.t("maintenance_activities")) {
                LocalDate last = null;
                for (JsonObject x : st.t("plant_maintenance")) {
                    LocalDate d = Api.parseDate(str(x, "activity_date"));
                    if (eq(x, "site_id", site) && eq(x, "activity_id", str(a, "activity_id")) && d != null && (last == null || d.isAfter(last))) {
                        last = d;
                    }
                }
                LocalDate due = last == null ? Api.today() : last.plusDays((long) num(a, "frequency_days"));
                rows.add(obj("activity_id", str(a, "activity_id"), "activity_name", str(a, "activity_name"), "schedule_date", Api.ymd(due)));
            }
            return ok(rows);
        });

        r.put("add-plant-maintenance", q -> {
            JsonObject agent = q.agent();
            String site = str(q.site("site_id"), "site_id");
            JsonObject a = st.find("maintenance_activities", "activity_id", q.need("activity_id"));
            if (a == null) {
                throw new Fail("Activity not found");
            }
            LocalDate date = q.date("activity_date", null);
            if (date == null) {
                throw new Fail("Please provide activity_date");
            }
            String url = "";
            for (Api.Upload u : q.files.values()) {
                url = st.keepFile(u, "maintenance");
            }
            JsonObject row = obj("id", st.nextId("plant_maintenance", "id"), "site_id", site, "activity_id", str(a, "activity_id"),
                    "activity_name", str(a, "activity_name"), "activity_date", Api.ymd(date), "activity_by", q.need("activity_by"),
                    "supervised_by", q.need("supervised_by"), "dg_reading", q.s("dg_reading"), "remark", q.s("remark"), "image_url", url,
                    "entry_by", str(agent, "agent_name"), "timestamp", Api.now());
            st.insert("plant_maintenance", row);
            return ok(row, "Plant maintenance saved successfully");
        });

        // AddGalleryImagesActivity: image_0 .. image_<image_count - 1>, each kept as one gallery
        // picture of the activity.
        r.put("add-gallery-images", q -> {
            JsonObject agent = q.agent();
            String site = str(q.site("site_id"), "site_id");
            LocalDate date = q.date("activity_date", null);
            if (date == null) {
                throw new Fail("Please provide activity_date");
            }
            String nature = q.need("activity_nature");
            int added = 0;
            for (Api.Upload u : q.files.values()) {
                st.insert("gallery", obj("image_id", st.nextId("gallery", "image_id"), "site_id", site, "image_url", st.keepFile(u, "gallery"),
                        "activity_nature", nature, "comment", q.s("comment"), "activity_date", Api.ymd(date),
                        "timestamp", Api.ymd(date) + Api.now().substring(10), "entry_by", str(agent, "agent_name")));
                added++;
            }
            if (added == 0) {
                throw new Fail("Please add image");
            }
            return ok(obj("images", added), added + " image(s) uploaded successfully");
        });

        // GalleryNOAActivity: pictures per plant, newest first (group_by "date") or by nature of
        // activity (group_by "noa").
        r.put("get-gallery-images", q -> {
            q.agent();
            boolean byNoa = q.s("group_by").equalsIgnoreCase("noa");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject s : st.sites()) {
                List<JsonObject> images = new ArrayList<>();
                for (JsonObject x : st.t("gallery")) {
                    if (eq(x, "site_id", str(s, "site_id"))) {
                        images.add(obj("image_id", str(x, "image_id"), "image_url", str(x, "image_url"), "activity_nature", str(x, "activity_nature"),
                                "timestamp", str(x, "timestamp")));
                    }
                }
                images.sort(byNoa ? (a, b) -> str(a, "activity_nature").compareToIgnoreCase(str(b, "activity_nature"))
                        : (a, b) -> str(b, "timestamp").compareTo(str(a, "timestamp")));
                if (!images.isEmpty()) {
                    rows.add(obj("site_id", str(s, "site_id"), "site_name", str(s, "site_name"), "images", images));
                }
            }
            return ok(rows, rows.isEmpty() ? "No image found" : "Success");
        });

        // PlantShutDownSMSActivity: sms_text to every active consumer of the plant.
        r.put("send-plant-shutdown-sms", q -> {
            q.agent();
            String site = str(q.site("site_id"), "site_id");
            if (q.date("date", null) == null) {
                throw new Fail("Please provide date");
            }
            if (minutes(q.need("start_time"), q.need("end_time")) <= 0) {
                throw new Fail("End time must be after start time");
            }
            String text = q.need("sms_text");
            int sent = 0;
            for (JsonObject c : st.t("consumers")) {
                if (eq(c, "site_id", site) && eq(c, "consumer_status", "active")) {
                    st.insert("sms", obj("consumer_id", str(c, "consumer_id"), "mobile_no", st.primaryMobile(c), "text", text, "timestamp", Api.now()));
                    sent++;
                }
            }
            return ok(obj("sent", sent), "SMS sent to " + sent + " consumer(s)");
        });
    }
}
