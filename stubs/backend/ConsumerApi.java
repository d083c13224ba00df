/*
 * Part of the stand-in for the app's backend (the admin/ajax API); not the real server.
 * Consumers: lists, add/edit (and mobile change), status, catchment profile and survey, consumer reports, phone calls
 * (covid survey) and RO water campers.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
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

final class ConsumerApi {

    /** Keys of the catchment survey (add-catchment-data type=Survey, consumer-survey-details). */
    static final String[] SURVEY = {"address", "p_connection_type", "s_connection_type", "monthly_bill", "need_to_increase_load",
            "need_to_increase_hours", "happy_with_services", "number_of_suppy_hour", "do_you_want_grid_service", "remark", "sim_operator",
            "distance_nearest_pole", "occupation", "product_in_home", "require_product", "remark_product", "wattage", "timeslot_of_light",
            "change_timeslot", "why_disconnect", "do_you_want_reconnect", "howmany_wattage_req", "what_time_you_want_light",
            "child_going_school", "med", "other_med", "land_holding", "monthly_income", "upi_gateway"};

    private ConsumerApi() {
    }

    static void register(Map<String, Handler> r, Store st) {
        r.put("consumer-list", q -> {
            q.agent();
            String site = q.s("site_id");
            if (!site.isEmpty() && st.site(site) == null) {
                throw new Fail("Plant not found");
            }
            String filter = q.s("filter_type");
            // The CADRA request form asks for the consumers it may act on: removal from the
            // active ones (cadra_remove), connection of the banned ones (cadra_active).
            filter = filter.equalsIgnoreCase("cadra_remove") ? "active" : filter.equalsIgnoreCase("cadra_active") ? "reactive" : filter;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : st.t("consumers")) {
                if (inList(site, str(c, "site_id")) && pickable(st, c, filter)) {
                    rows.add(consumerRow(st, c));
                }
            }
            int total = rows.size();
            rows = Api.page(rows, q.s("skip_count"), 50);
            return ok(obj("consumers", rows, "total_count", total), rows.isEmpty() ? "No consumer found" : "Consumer list");
        });

        r.put("add-consumer", q -> {
            JsonObject agent = q.agent();
            String name = q.need("name");
            JsonObject site = q.site("site_id");
            JsonObject feeder = st.feeder(q.need("feeder_id"));
            if (feeder == null || !st.list(site, "feeder").contains(feeder)) {
                throw new Fail("Feeder not found in this plant");
            }
            JsonArray mobiles = Api.jsonArray(q, "mobile_number");
            JsonArray packages = q.has("packages") ? Api.jsonArray(q, "packages") : new JsonArray();
            JsonArray schemes = q.has("schemes") ? Api.jsonArray(q, "schemes") : new JsonArray();
            JsonArray charges = q.has("charges") ? Api.jsonArray(q, "charges") : new JsonArray();
            JsonArray mob = new JsonArray();
            String primary = "";
            for (JsonElement e : mobiles) {
                JsonObject m = e.getAsJsonObject();
                String no = str(m, "mobile_number");
                if (!no.matches("\\d{10}")) {
                    throw new Fail("Invalid mobile number " + no);
                }
                String isPrimary = str(m, "is_primary").equals("1") ? "1" : "0";
                if (isPrimary.equals("1")) {
                    primary = no;
                }
                mob.add(obj("mobile_no", no, "is_primary", isPrimary));
            }
            if (mob.size() == 0) {
                throw new Fail("Please provide mobile_number");
            }
            if (primary.isEmpty()) {
                primary = str(mob.get(0).getAsJsonObject(), "mobile_no");
                mob.get(0).getAsJsonObject().addProperty("is_primary", "1");
            }
            String id = st.nextId("consumers", "consumer_id");
            JsonObject c = obj("consumer_id", id, "consumer_connection_id", str(site, "site_code") + id, "consumer_code", "C" + id,
                    "site_id", str(site, "site_id"), "feeder_id", str(feeder, "feeder_id"), "consumer_name", name,
                    "consumer_father_name", q.s("father_name"), "email_id", q.s("email_id"), "dob", q.s("dob"), "pole_no", q.s("consumer_pole"),
                    "gender", "", "consumer_type", q.s("consumer_type"), "consumer_category", q.s("consumer_category"),
                    "consumer_status", "active", "consumer_act_date", Api.ymd(Api.today()), "opening_bal", "0", "initiative_by", q.s("initiative_by"),
                    "meter_status", "auto", "device_id", "", "sim_number", "", "mobiles", mob);
            JsonArray pk = new JsonArray();
            JsonArray pkOut = new JsonArray();
            List<JsonObject> sparkMeters = new ArrayList<>();
            for (JsonElement e : packages) {
                JsonObject p = e.getAsJsonObject();
                JsonObject[] m = st.pkg(str(p, "package_id"));
                if (m == null) {
                    throw new Fail("Package not found: " + str(p, "package_id"));
                }
                JsonObject cp = obj("package_id", str(p, "package_id"), "meter_no", str(p, "meter_no"),
                        "meter_reading", str(p, "meter_reading").isEmpty() ? "0" : str(p, "meter_reading"), "updated_date", Api.ymd(Api.today()));
                pk.add(cp);
                pkOut.add(obj("package_id", str(m[0], "package_id"), "package_name", str(m[0], "package_name"), "meterReading", str(cp, "meter_reading"),
                        "meterNumber", str(cp, "meter_no"), "max_wattage_allowed", str(m[0], "max_wattage_allowed"), "min_amount", str(m[0], "min_amount"),
                        "rate_after_free_units", str(m[0], "rate_after_free_units"), "free_units", str(m[0], "free_units"),
                        "is_postpaid", str(m[0], "is_postpaid")));
                if ("1".equals(str(site, "spark")) && !str(cp, "meter_no").isEmpty() && SparkApi.meter(st, null, str(cp, "meter_no")) == null) {
                    sparkMeters.add(obj("site_id", str(site, "site_id"), "serial", str(cp, "meter_no"), "operating_mode", 2,
                            "customer_code", "C" + id, "name", name, "phone_number", primary, "credit_balance", 0, "debt_balance", 0,
                            "current_tariff_name", str(m[0], "package_name"), "last_energy", 0, "total_cycle_energy", 0,
                            "last_meter_state_code", 1, "last_energy_datetime", Api.now()));
                }
            }
            c.add("packages", pk);
            List<JsonObject> schemeOut = new ArrayList<>();
            List<JsonObject> schemeRows = new ArrayList<>();
            for (JsonElement e : schemes) {
                JsonObject s = e.getAsJsonObject();
                JsonObject row = MoneyApi.schemeRow(st, c, agent, str(s, "scheme_id"), str(s, "model_id"), str(s, "quantity"), str(s, "s_no"),
                        str(s, "initiative_by"));
                schemeRows.add(row);
                schemeOut.add(MoneyApi.schemeDetail(st, row));
            }
            List<String[]> paid = paidCharges(st, charges);
            st.insert("consumers", c);
            for (JsonObject m : sparkMeters) {
                st.insert("spark_meters", m);
            }
            for (JsonObject row : schemeRows) {
                MoneyApi.commitScheme(st, row);
            }
            return ok(receipt(st, agent, c, site, paid, pkOut, schemeOut), "Consumer added successfully");
        });

        // Quick registration without feeder or package (AddInstantConsumerActivity →
        // ReviewInstantConsumerActivity): one mobile, the plant's connection charges paid at once.
        r.put("add-instant-consumer", q -> {
            JsonObject agent = q.agent();
            String name = q.need("name");
            JsonObject site = q.site("site_id");
            String mobile = q.need("mobile_number");
            if (!mobile.matches("\\d{10}")) {
                throw new Fail("Invalid mobile number " + mobile);
            }
            List<String[]> paid = paidCharges(st, q.has("charges") ? Api.jsonArray(q, "charges") : new JsonArray());
            String id = st.nextId("consumers", "consumer_id");
            JsonArray mob = new JsonArray();
            mob.add(obj("mobile_no", mobile, "is_primary", "1"));
            JsonObject c = obj("consumer_id", id, "consumer_connection_id", str(site, "site_code") + id, "consumer_code", "C" + id,
                    "site_id", str(site, "site_id"), "feeder_id", "", "consumer_name", name, "consumer_father_name", q.s("father_name"),
                    "email_id", "", "dob", "", "pole_no", "", "gender", "", "consumer_type", "", "consumer_category", "",
                    "consumer_status", "active", "consumer_act_date", Api.ymd(Api.today()), "opening_bal", "0", "initiative_by", "",
                    "meter_status", "auto", "device_id", "", "sim_number", "", "mobiles", mob, "packages", new JsonArray());
            st.insert("consumers", c);
            return ok(receipt(st, agent, c, site, paid, new JsonArray(), new ArrayList<>()), "Consumer added successfully");
        });

        r.put("update-consumer-type", q -> {
            q.agent();
            JsonObject c = q.consumer("consumer_id");
            copy(q, c, "consumer_type", "consumer_type");
            copy(q, c, "consumer_category", "consumer_category");
            copy(q, c, "consumer_name", "consumer_name");
            copy(q, c, "consumer_father_name", "consumer_father_name");
            copy(q, c, "email_id", "email_id");
            copy(q, c, "dob", "dob");
            copy(q, c, "pole_number", "pole_no");
            return ok(consumerRow(st, c), "Consumer profile updated successfully");
        });

        // OtpActivity, after ChangeMobileNoActivity had resend-otp send an OTP to the new number.
        r.put("update-consumer-mobile", q -> {
            q.agent();
            JsonObject c = q.consumer("consumer_id");
            String oldNo = q.need("old_mobile_no");
            String newNo = q.need("new_mobile_no");
            String otp = q.need("otp");
            if (!newNo.matches("[3-9]\\d{9}")) {
                throw new Fail("Invalid mobile number");
            }
            JsonObject sent = null;
            for (JsonObject o : st.t("otps")) {
                if (eq(o, "number", newNo)) {
                    sent = o;
                }
            }
            if (sent == null || !eq(sent, "otp", otp)) {
                throw new Fail("Invalid OTP");
            }
            JsonObject mobile = null;
            for (JsonObject m : st.list(c, "mobiles")) {
                if (eq(m, "mobile_no", newNo)) {
                    throw new Fail("Mobile number already added");
                }
                if (eq(m, "mobile_no", oldNo)) {
                    mobile = m;
                }
            }
            if (mobile == null) {
                throw new Fail("Mobile number " + oldNo + " not found for this consumer");
            }
            mobile.addProperty("mobile_no", newNo);
            return ok(consumerRow(st, c), "Mobile number updated successfully");
        });

        r.put("get-temporary-disconnect-consumers", q -> {
            q.agent();
            String site = str(q.site("site_id"), "site_id");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : st.t("consumers")) {
                if (eq(c, "site_id", site) && (eq(c, "consumer_status", "active") || eq(c, "consumer_status", "banned"))) {
                    rows.add(obj("consumer_id", str(c, "consumer_id"), "consumer_name", str(c, "consumer_name"),
                            "consumer_connection_id", str(c, "consumer_connection_id"), "consumer_status", str(c, "consumer_status")));
                }
            }
            if (rows.isEmpty()) {
                throw new Fail("No consumer found");
            }
            return ok(rows);
        });

        r.put("consumer-temp-disconnect", q -> {
            q.agent();
            String site = str(q.site("site_id"), "site_id");
            if (!q.has("active_consumers") && !q.has("inactive_consumers")) {
                throw new Fail("Please select consumers");
            }
            int n = 0;
            for (String[] pair : new String[][]{{"active_consumers", "active"}, {"inactive_consumers", "banned"}}) {
                for (String id : q.s(pair[0]).split(",")) {
                    JsonObject c = st.consumer(id.trim());
                    if (c != null && eq(c, "site_id", site) && !str(c, "consumer_status").equals(pair[1])) {
                        c.addProperty("consumer_status", pair[1]);
                        n++;
                    }
                }
            }
            return ok(obj("updated", n), "Consumer status updated successfully");
        });

        // TermsCustomersFragment: the plant's consumers with their meter device (TERMS id, else the meter
        // number) and meter status; TermsResetDetailActivity reads the row back.
        r.put("get-terms-consumer-list", q -> {
            q.agent();
            String site = str(q.site("site_id"), "site_id");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : ofSite(st, site)) {
                if (eq(c, "consumer_status", "prospective")) {
                    continue;
                }
                List<JsonObject> pk = st.list(c, "packages");
                String meter = pk.isEmpty() ? "" : str(pk.get(0), "meter_no");
                String device = str(c, "device_id").isEmpty() ? meter : str(c, "device_id");
                long due = Math.round(MoneyApi.outstanding(st, c));
                rows.add(obj("consumer_id", str(c, "consumer_id"), "consumer_name", str(c, "consumer_name"),
                        "consumer_connection_id", str(c, "consumer_connection_id"), "consumer_status", str(c, "consumer_status"),
                        "device_name", device, "device_id", device, "meter_no", meter, "meter_status", str(c, "meter_status"),
                        "mobile_no", st.primaryMobile(c), "sim_number", str(c, "sim_number"), "outstanding", due,
                        "credit_limit", 0, "notional_bal", -due));
            }
            if (rows.isEmpty()) {
                throw new Fail("No consumer found");
            }
            return ok(rows);
        });

        r.put("update-consumer-status-on-spark", q -> setMode(st, q, "meter_no"));
        r.put("update-consumer-status-on-terms", q -> setMode(st, q, "device_id"));

        // SparkMeterResetActivity opens the consumer's smart meter with it. Notional balance and
        // credit limit are the Spark record's credit and debt balances; meter_status is the
        // consumer's on/off/auto.
        r.put("get-consumer-spark-meter", q -> {
            q.agent();
            JsonObject c = q.consumer("consumer_id");
            if (q.has("site_id") && !eq(c, "site_id", q.s("site_id"))) {
                throw new Fail("Consumer is not of this plant");
            }
            JsonObject m = null;
            for (JsonObject p : st.list(c, "packages")) {
                if (m == null) {
                    m = SparkApi.meter(st, null, str(p, "meter_no"));
                }
            }
            if (m == null) {
                throw new Fail("No smart meter found for this consumer");
            }
            return ok(obj("consumer_id", str(c, "consumer_id"), "consumer_connection_id", str(c, "consumer_connection_id"),
                    "consumer_name", str(c, "consumer_name"), "consumer_status", str(c, "consumer_status"), "meter_no", str(m, "serial"),
                    "meter_status", str(c, "meter_status").isEmpty() ? "on" : str(c, "meter_status"),
                    "outstanding", (int) Math.round(MoneyApi.outstanding(st, c)), "notional_bal", (int) Math.round(num(m, "credit_balance")),
                    "credit_limit", (int) Math.round(num(m, "debt_balance"))));
        });

        r.put("consumer-profile-details", q -> {
            q.agent();
            JsonObject c = q.consumer("consumer_id");
            JsonObject cat = catchment(st, q.s("id"), str(c, "consumer_id"));
            List<JsonObject> pk = st.list(c, "packages");
            String[] type = typeNames(st, str(c, "consumer_type"), str(c, "consumer_category"));
            JsonObject cr = ok(obj("consumer_name", str(c, "consumer_name"), "consumer_connection_id", str(c, "consumer_connection_id"),
                    "consumer_father_name", str(c, "consumer_father_name"), "email_id", str(c, "email_id"), "mobile_no", st.primaryMobile(c),
                    "pole_no", str(c, "pole_no"), "meter_no", pk.isEmpty() ? "" : str(pk.get(0), "meter_no"), "dob", str(c, "dob"),
                    "package_id", pk.isEmpty() ? "" : str(pk.get(0), "package_id"), "type_of_me", type[0], "sub_type_of_me", type[1],
                    "gender", str(c, "gender"), "consumer_status", str(c, "consumer_status"),
                    "ground_status", cat == null ? "none" : str(cat, "ground_status")));
            // The account screen (AccountDetailFragment) reads the same call: add the account keys.
            JsonObject data = cr.getAsJsonObject("data");
            for (Map.Entry<String, JsonElement> e : MoneyApi.account(st, c).entrySet()) {
                data.add(e.getKey(), e.getValue());
            }
            return cr;
        });

        r.put("add-prospective-to-active-consumer", q -> {
            q.agent();
            JsonObject c = q.consumer("consumer_id");
            if (!eq(c, "consumer_status", "prospective")) {
                throw new Fail("Consumer is already " + str(c, "consumer_status"));
            }
            String pkgId = q.need("package_name");
            if (st.pkg(pkgId) == null) {
                throw new Fail("Package not found");
            }
            profile(st, q, c);
            c.addProperty("consumer_status", "active");
            c.addProperty("consumer_act_date", Api.ymd(Api.today()));
            c.addProperty("_converted", "1");
            return ok(consumerRow(st, c), "Consumer activated successfully");
        });

        r.put("add-catchment-data", q -> {
            q.agent();
            JsonObject c = q.has("consumer_id") ? q.consumer("consumer_id") : prospect(st, q);
            String type = q.need("type");
            JsonObject cat = catchment(st, q.s("id"), str(c, "consumer_id"));
            if (cat == null) {
                cat = st.insert("catchment", obj("id", st.nextId("catchment", "id"), "consumer_id", str(c, "consumer_id"),
                        "site_id", str(c, "site_id"), "ground_status", "none"));
            }
            if (type.equalsIgnoreCase("Profile")) {
                profile(st, q, c);
                copy(q, cat, "ground_status", "ground_status");
            } else if (type.equalsIgnoreCase("Survey")) {
                for (String k : SURVEY) {
                    if (q.f.containsKey(k)) {
                        cat.addProperty(k, q.s(k));
                    }
                }
            } else {
                throw new Fail("Invalid type");
            }
            if (q.has("consumer_status")) {
                c.addProperty("consumer_status", q.s("consumer_status").toLowerCase());
            }
            cat.addProperty("updated_on", Api.now());
            return ok(st.out("catchment", cat), type + " saved successfully");
        });

        r.put("consumer-survey-details", q -> {
            q.agent();
            JsonObject c = q.consumer("consumer_id");
            JsonObject cat = catchment(st, q.s("id"), str(c, "consumer_id"));
            JsonObject out = st.out("catchment", cat == null ? new JsonObject() : cat);
            out.addProperty("consumer_status", str(c, "consumer_status"));
            return ok(out);
        });

        r.put("catchment-data-site-wise", q -> {
            q.agent();
            String[] keys = {"active", "acquired", "inactive", "prospective", "total", "converted"};
            List<JsonObject> rows = new ArrayList<>();
            double[] tot = new double[keys.length];
            YearMonth thisMonth = YearMonth.now();
            for (JsonObject s : st.sites()) {
                double[] v = new double[keys.length];
                for (JsonObject c : st.t("consumers")) {
                    if (!eq(c, "site_id", str(s, "site_id"))) {
                        continue;
                    }
                    v[0] += eq(c, "consumer_status", "active") ? 1 : 0;
                    v[1] += eq(c, "consumer_status", "active") && Api.inMonth(str(c, "consumer_act_date"), thisMonth) ? 1 : 0;
                    v[2] += eq(c, "consumer_status", "banned") ? 1 : 0;
                    v[3] += eq(c, "consumer_status", "prospective") ? 1 : 0;
                    v[4] += 1;
                    v[5] += eq(c, "_converted", "1") ? 1 : 0;
                }
                JsonObject row = obj("site_id", str(s, "site_id"), "site_name", str(s, "site_name"));
                for (int i = 0; i < keys.length; i++) {
                    row.addProperty(keys[i], fmt(v[i]));
                    tot[i] += v[i];
                }
                row.addProperty("penetration", pct(v[0], v[4]));
                row.addProperty("color", rows.size() % 2);
                rows.add(row);
            }
            JsonObject total = new JsonObject();
            for (int i = 0; i < keys.length; i++) {
                total.addProperty(keys[i], fmt(tot[i]));
            }
            total.addProperty("penetration", pct(tot[0], tot[4]));
            JsonObject cr = ok(rows);
            cr.add("total", total);
            return cr;
        });

        r.put("get-consumer-status-list-site-wise", q -> {
            q.agent();
            String type = q.s("consumer_type");
            List<JsonObject> rows = new ArrayList<>();
            int ta = 0;
            int tb = 0;
            for (JsonObject s : st.sites()) {
                int a = 0;
                int b = 0;
                for (JsonObject c : st.t("consumers")) {
                    if (eq(c, "site_id", str(s, "site_id")) && (type.isEmpty() || energyType(c).equals(type))) {
                        a += eq(c, "consumer_status", "active") ? 1 : 0;
                        b += eq(c, "consumer_status", "banned") ? 1 : 0;
                    }
                }
                rows.add(obj("site_id", str(s, "site_id"), "site_name", str(s, "site_name"), "active", String.valueOf(a),
                        "banned", String.valueOf(b), "total", String.valueOf(a + b), "color", rows.size() % 2));
                ta += a;
                tb += b;
            }
            JsonObject cr = ok(rows);
            cr.add("label", obj("banned", String.valueOf(tb), "active", String.valueOf(ta), "total", String.valueOf(ta + tb)));
            return cr;
        });

        r.put("get-consumer-count-list-site-wise", q -> {
            q.agent();
            YearMonth end = YearMonth.of(q.year("year", Api.today().getYear()), q.month("month", Api.today().getMonthValue()));
            boolean acquire = q.s("type").equalsIgnoreCase("Acquire");
            String[] names = {"first", "second", "third", "fourth"};
            List<JsonObject> rows = new ArrayList<>();
            int[] tot = new int[4];
            for (JsonObject s : st.sites()) {
                JsonObject row = obj("site_name", str(s, "site_name"));
                for (int i = 0; i < 4; i++) {
                    YearMonth ym = end.minusMonths(3 - i);
                    int n = 0;
                    for (JsonObject c : st.t("consumers")) {
                        LocalDate act = Api.parseDate(str(c, "consumer_act_date"));
                        if (!eq(c, "site_id", str(s, "site_id")) || act == null) {
                            continue;
                        }
                        n += acquire ? (YearMonth.from(act).equals(ym) ? 1 : 0)
                                : (!YearMonth.from(act).isAfter(ym) && !eq(c, "consumer_status", "prospective") ? 1 : 0);
                    }
                    row.addProperty(names[i], String.valueOf(n));
                    tot[i] += n;
                }
                row.addProperty("color", rows.size() % 2);
                rows.add(row);
            }
            JsonObject label = obj("Sites", "Sites");
            for (int i = 0; i < 4; i++) {
                label.addProperty(names[i] + "_col", Api.monthLabel(end.minusMonths(3 - i)));
                label.addProperty(names[i] + "_total", String.valueOf(tot[i]));
            }
            JsonObject cr = ok(rows);
            cr.add("label", label);
            return cr;
        });

        // MRPendingActivity: per site the metered packages of active consumers (total_reading),
        // those with a reading entered this month (total_updated) and the rest (total_pending).
        r.put("get-consumer-list-site-wise", q -> {
            q.agent();
            List<JsonObject> rows = new ArrayList<>();
            int[] tot = new int[3];
            YearMonth ym = YearMonth.now();
            for (JsonObject s : st.sites()) {
                int[] v = new int[3];
                for (JsonObject c : st.t("consumers")) {
                    if (!eq(c, "site_id", str(s, "site_id")) || !eq(c, "consumer_status", "active")) {
                        continue;
                    }
                    for (JsonObject p : st.list(c, "packages")) {
                        if (str(p, "meter_no").isEmpty()) {
                            continue;
                        }
                        boolean updated = false;
                        for (JsonObject m : st.t("meter_readings")) {
                            updated |= eq(m, "consumer_id", str(c, "consumer_id")) && eq(m, "package_id", str(p, "package_id"))
                                    && !eq(m, "status", "Reject") && Api.inMonth(str(m, "date"), ym);
                        }
                        v[0]++;
                        v[updated ? 2 : 1]++;
                    }
                }
                rows.add(obj("site_id", str(s, "site_id"), "site_name", str(s, "site_name"), "total_reading", String.valueOf(v[0]),
                        "total_pending", String.valueOf(v[1]), "total_updated", String.valueOf(v[2]), "color", rows.size() % 2));
                for (int i = 0; i < 3; i++) {
                    tot[i] += v[i];
                }
            }
            JsonObject cr = ok(rows);
            cr.add("total", obj("total_reading", String.valueOf(tot[0]), "total_pending", String.valueOf(tot[1]),
                    "total_updated", String.valueOf(tot[2])));
            return cr;
        });

        registerCalls(r, st);
        registerCampers(r, st);
    }

    // ---- consumer calls (covid / telephone survey) ----

    private static void registerCalls(Map<String, Handler> r, Store st) {
        r.put("get-consumer-call-data", q -> {
            q.agent();
            String site = str(q.site("site_id"), "site_id");
            String filter = q.s("filter");
            String type = q.has("type") ? q.s("type") : "Covid -19 Part-1";
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : st.t("consumers")) {
                if (!eq(c, "site_id", site) || eq(c, "consumer_status", "prospective")) {
                    continue;
                }
                List<JsonObject> calls = new ArrayList<>();
                for (JsonObject x : st.t("consumer_calls")) {
                    if (eq(x, "consumer_id", str(c, "consumer_id")) && (!q.has("type") || eq(x, "type", type))) {
                        calls.add(x);
                    }
                }
                JsonObject last = calls.isEmpty() ? null : calls.get(calls.size() - 1);
                String state = last == null ? "Pending" : str(last, "status");
                // "Self Survey": the consumer's last call was a survey the consumer filled in (self_survey 1).
                boolean self = last != null && eq(last, "self_survey", "1");
                if (filter.equalsIgnoreCase("Self Survey") ? !self : !filter.isEmpty() && !filter.equalsIgnoreCase(state)) {
                    continue;
                }
                rows.add(obj("consumer_id", str(c, "consumer_id"), "consumer_name", str(c, "consumer_name"),
                        "consumer_connection_id", str(c, "consumer_connection_id"), "consumer_status", str(c, "consumer_status"),
                        "entry_by", str(last, "entry_by"), "remark", str(last, "remark"), "covid19_status", str(last, "covid19_status"),
                        "mobile_no", st.primaryMobile(c), "total_calls", String.valueOf(calls.size()), "timestamp", str(last, "timestamp"),
                        "site_id", site, "not_connect_type", str(last, "not_connect_type")));
            }
            JsonObject cr = ok(rows, rows.isEmpty() ? "No consumer found" : "Success");
            cr.add("questions_arr", new JsonArray());
            JsonArray qs = cr.getAsJsonArray("questions_arr");
            for (JsonObject x : st.t(type.equalsIgnoreCase("Covid -19 Part-1") ? "covid_questions" : "call_questions")) {
                qs.add(st.out("call_questions", x));
            }
            return cr;
        });

        r.put("get-consumer-call-by-consumer", q -> {
            q.agent();
            JsonObject c = q.consumer("consumer_id");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : st.t("consumer_calls")) {
                if (eq(x, "consumer_id", str(c, "consumer_id"))) {
                    rows.add(obj("remark", str(x, "remark").isEmpty() ? str(x, "not_connect_type") : str(x, "remark"),
                            "timestamp", str(x, "timestamp"), "entry_by", str(x, "entry_by")));
                }
            }
            if (rows.isEmpty()) {
                throw new Fail("No call found");
            }
            return ok(rows);
        });

        r.put("add-consumer-call", q -> {
            JsonObject agent = q.agent();
            JsonObject c = q.consumer("consumer_id");
            JsonArray answers = Api.jsonArray(q, "covid_data");
            String status = "Negative";
            for (JsonElement e : answers) {
                if (str(e.getAsJsonObject(), "status").equalsIgnoreCase("Yes")) {
                    status = "Positive";
                }
            }
            JsonObject row = obj("call_id", st.nextId("consumer_calls", "call_id"), "consumer_id", str(c, "consumer_id"),
                    "site_id", str(c, "site_id"), "type", q.has("type") ? q.s("type") : "Covid -19 Part-1", "covid_data", answers.toString(),
                    "covid19_status", status, "remark", q.s("remark"), "not_connect_type", "", "status", "Complete",
                    "timestamp", Api.now(), "entry_by", str(agent, "agent_name"));
            st.insert("consumer_calls", row);
            return ok(row, "Call details saved successfully");
        });

        r.put("update-consumer-call-not-connect", q -> {
            JsonObject agent = q.agent();
            JsonObject c = q.consumer("consumer_id");
            String why = q.need("not_connect_type");
            JsonObject row = obj("call_id", st.nextId("consumer_calls", "call_id"), "consumer_id", str(c, "consumer_id"),
                    "site_id", str(c, "site_id"), "type", q.has("type") ? q.s("type") : "Covid -19 Part-1", "covid_data", "[]",
                    "covid19_status", "", "remark", "", "not_connect_type", why, "status", "Not Connect",
                    "timestamp", Api.now(), "entry_by", str(agent, "agent_name"));
            st.insert("consumer_calls", row);
            return ok(row, "Call status updated successfully");
        });

        // CovidSummaryActivity: per site for one call type, consumers never called (yet_to_call),
        // last call Not Connect (not_connect, also counted in pending), Complete, self surveys;
        // type_arr lists the call types.
        r.put("consumer-calls-site-wise", q -> {
            q.agent();
            List<String> types = new ArrayList<>();
            types.add("Covid -19 Part-1");
            for (JsonObject x : st.t("consumer_calls")) {
                if (!types.contains(str(x, "type"))) {
                    types.add(str(x, "type"));
                }
            }
            String type = q.has("type") ? q.s("type") : types.get(0);
            String[] keys = {"pending", "yet_to_call", "not_connect", "complete", "self_survey", "total"};
            List<JsonObject> rows = new ArrayList<>();
            int[] tot = new int[keys.length];
            for (JsonObject s : st.sites()) {
                int[] v = new int[keys.length];
                for (JsonObject c : st.t("consumers")) {
                    if (!eq(c, "site_id", str(s, "site_id")) || eq(c, "consumer_status", "prospective")) {
                        continue;
                    }
                    JsonObject last = null;
                    for (JsonObject x : st.t("consumer_calls")) {
                        if (eq(x, "consumer_id", str(c, "consumer_id")) && eq(x, "type", type)) {
                            last = x;
                        }
                    }
                    String state = last == null ? "" : str(last, "status");
                    v[1] += last == null ? 1 : 0;
                    v[2] += state.equals("Not Connect") ? 1 : 0;
                    v[0] += state.equals("Complete") ? 0 : 1;
                    v[3] += state.equals("Complete") ? 1 : 0;
                    v[4] += last != null && eq(last, "self_survey", "1") ? 1 : 0;
                    v[5]++;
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
            cr.add("type_arr", Api.el(types));
            return cr;
        });
    }

    // ---- RO water campers ----

    private static void registerCampers(Map<String, Handler> r, Store st) {
        // AddCamperSellActivity: one day's retail and bulk camper sale to an RO consumer of the
        // plant.
        r.put("add-water-camper-sell", q -> {
            JsonObject agent = q.agent();
            String site = str(q.site("site_id"), "site_id");
            JsonObject c = q.consumer("consumer_id");
            if (!eq(c, "site_id", site)) {
                throw new Fail("Consumer not found in this plant");
            }
            LocalDate date = q.date("camper_date", null);
            if (date == null) {
                throw new Fail("Please provide camper_date");
            }
            double retail = q.has("retail_qty") ? q.number("retail_qty") : 0;
            double bulk = q.has("bulk_qty") ? q.number("bulk_qty") : 0;
            if (retail < 0 || bulk < 0 || retail + bulk == 0) {
                throw new Fail("Please enter retail or bulk quantity");
            }
            JsonObject row = obj("camper_id", st.nextId("camper_sales", "camper_id"), "site_id", site, "consumer_id", str(c, "consumer_id"),
                    "camper_date", Api.ymd(date), "bulk_qty", fmt(bulk), "retail_qty", fmt(retail), "bulk_qty_remark", q.s("bulk_qty_remark"),
                    "entry_by", str(agent, "agent_name"), "timestamp", Api.now());
            st.insert("camper_sales", row);
            return ok(row, "Camper sale saved successfully");
        });

        r.put("get-all-water-camper-details", q -> {
            q.agent();
            LocalDate from = q.date("from", null);
            LocalDate to = q.date("to", null);
            List<JsonObject> rows = new ArrayList<>();
            double retail = 0;
            double bulk = 0;
            for (JsonObject x : st.t("camper_sales")) {
                if (inList(q.s("site_id"), str(x, "site_id")) && (!q.has("consumer_id") || eq(x, "consumer_id", q.s("consumer_id")))
                        && Api.inRange(str(x, "camper_date"), from, to)) {
                    rows.add(obj("bulk_qty", str(x, "bulk_qty"), "retail_qty", str(x, "retail_qty"), "bulk_qty_remark", str(x, "bulk_qty_remark"),
                            "camper_date", str(x, "camper_date"), "consumer_id", str(x, "consumer_id"), "site_id", str(x, "site_id")));
                    retail += num(x, "retail_qty");
                    bulk += num(x, "bulk_qty");
                }
            }
            List<JsonObject> ro = new ArrayList<>();
            for (JsonObject c : st.t("consumers")) {
                if (eq(c, "is_ro", "1")) {
                    ro.add(obj("site_id", str(c, "site_id"), "consumer_connection_id", str(c, "consumer_connection_id"),
                            "consumer_name", str(c, "consumer_name"), "consumer_id", str(c, "consumer_id")));
                }
            }
            JsonObject cr = ok(rows, rows.isEmpty() ? "No record found" : "Success");
            cr.add("total_array", obj("total_retail_qty", fmt(retail), "total_bulk_qty", fmt(bulk)));
            cr.add("consumer_arr", Api.el(ro));
            return cr;
        });
    }

    // ---- helpers ----

    /** Charges [{id, amount}] (id = charge_id or code) with an amount above 0, as {charge_code, amount}. */
    private static List<String[]> paidCharges(Store st, JsonArray charges) throws Fail {
        List<String[]> paid = new ArrayList<>();
        for (JsonElement e : charges) {
            JsonObject ch = e.getAsJsonObject();
            JsonObject master = st.charge(str(ch, "id"));
            if (master == null) {
                throw new Fail("Charge not found: " + str(ch, "id"));
            }
            if (num(ch, "amount") > 0) {
                paid.add(new String[]{str(master, "charge_code"), str(ch, "amount")});
            }
        }
        return paid;
    }

    /** Bills and collects the paid charges of a new consumer and builds the connection receipt. */
    private static JsonObject receipt(Store st, JsonObject agent, JsonObject c, JsonObject site, List<String[]> paid,
                                      JsonArray pkOut, List<JsonObject> schemeOut) {
        List<JsonObject> amounts = new ArrayList<>();
        String receipt = "";
        double total = 0;
        if (!paid.isEmpty()) {
            for (String[] p : paid) {
                MoneyApi.addBill(st, c, p[0], Api.toNum(p[1]), "prepaid", Api.ymd(Api.today()));
            }
            JsonObject tx = MoneyApi.addTransaction(st, c, agent, paid, "cash", "", 0);
            receipt = str(tx, "receipt_no");
            total = num(tx, "amount");
            for (String[] p : paid) {
                amounts.add(obj("charge_label", str(st.charge(p[0]), "charge_name"), "transaction_id", str(tx, "transaction_id"),
                        "amount", fmt(Api.toNum(p[1]))));
            }
        }
        String stateName = "";
        for (JsonObject s : st.list(st.init, "state")) {
            if (str(s, "state_id").equals(str(site, "state_id"))) {
                stateName = str(s, "state_name");
            }
        }
        return obj("receipt_number", receipt, "consumer_id", str(c, "consumer_id"), "state", stateName,
                "plant", str(site, "site_name"), "name", str(c, "consumer_name"), "father_name", str(c, "consumer_father_name"),
                "primary_mob_no", st.primaryMobile(c), "datetime", Api.now(), "consumer_connection_id", str(c, "consumer_connection_id"),
                "total_amount", fmt(total), "helpLine_no", str(st.init, "customer_service_no"), "packages", pkOut, "schemes", schemeOut,
                "amount", amounts);
    }

    /**
     * Whether consumer-list's filter_type lets a consumer through. The consumer picker sends its
     * purpose: "banned" (consumers that may be banned), "reactive" (banned ones), "meter" (those
     * with a package); blank or "all" is everyone, any other value a consumer_status.
     */
    static boolean pickable(Store st, JsonObject c, String filter) {
        switch (filter.toLowerCase()) {
            case "":
            case "all":
                return true;
            case "banned":
                return !eq(c, "consumer_status", "banned");
            case "reactive":
                return eq(c, "consumer_status", "banned");
            case "meter":
                return !st.list(c, "packages").isEmpty();
            default:
                return eq(c, "consumer_status", filter);
        }
    }

    /** A consumer as the consumer lists and the consumer picker read it. */
    static JsonObject consumerRow(Store st, JsonObject c) {
        JsonArray pk = new JsonArray();
        StringBuilder names = new StringBuilder();
        for (JsonObject p : st.list(c, "packages")) {
            JsonObject x = pkgC(st, p);
            pk.add(x);
            names.append(names.length() == 0 ? "" : ", ").append(str(x, "package_name"));
        }
        return obj("consumer_connection_id", str(c, "consumer_connection_id"), "consumer_id", str(c, "consumer_id"),
                "consumer_name", str(c, "consumer_name"), "consumer_code", str(c, "consumer_code"), "package_name", names.toString(),
                "packages", pk, "feeder_id", str(c, "feeder_id"), "site_id", str(c, "site_id"), "site_name", st.siteName(str(c, "site_id")),
                "dob", str(c, "dob"), "consumer_father_name", str(c, "consumer_father_name"), "email_id", str(c, "email_id"),
                "consumer_status", str(c, "consumer_status"), "consumer_act_date", str(c, "consumer_act_date"),
                "oustanding", fmt(MoneyApi.outstanding(st, c)), "mobile_no", st.primaryMobile(c), "pole_no", str(c, "pole_no"));
    }

    /** One consumer package joined with the package master. */
    static JsonObject pkgC(Store st, JsonObject cp) {
        JsonObject[] m = st.pkg(str(cp, "package_id"));
        JsonObject p = m == null ? new JsonObject() : m[0];
        JsonObject f = m == null ? new JsonObject() : m[1];
        return obj("package_id", str(cp, "package_id"), "package_name", str(p, "package_name"), "package_cost", str(p, "package_cost"),
                "is_postpaid", str(p, "is_postpaid"), "meter_no", str(cp, "meter_no"), "meter_reading", str(cp, "meter_reading"),
                "updated_date", str(cp, "updated_date"), "feeder_id", str(f, "feeder_id"), "feeder_names", str(f, "meter_name"),
                "max_wattage_allowed", str(p, "max_wattage_allowed"), "min_amount", str(p, "min_amount"), "free_units", str(p, "free_units"),
                "rate_after_free_units", str(p, "rate_after_free_units"), "min_unit_rate", str(p, "min_unit_rate"),
                "max_unit_rate", str(p, "max_unit_rate"), "wattage", str(p, "wattage"));
    }

    /** "1" energy, "2" irrigation (consumers flagged _irrigation). */
    static String energyType(JsonObject c) {
        return eq(c, "_irrigation", "1") ? "2" : "1";
    }

    private static void copy(Api.Req q, JsonObject row, String field, String key) {
        if (q.has(field)) {
            row.addProperty(key, q.s(field));
        }
    }

    /** Profile fields shared by add-catchment-data (Profile) and add-prospective-to-active-consumer. */
    private static void profile(Store st, Api.Req q, JsonObject c) throws Fail {
        copy(q, c, "consumer_name", "consumer_name");
        copy(q, c, "consumer_father_name", "consumer_father_name");
        copy(q, c, "email_id", "email_id");
        copy(q, c, "dob", "dob");
        copy(q, c, "gender", "gender");
        copy(q, c, "pole_no", "pole_no");
        copy(q, c, "type_of_me", "consumer_type");
        copy(q, c, "sub_type_of_me", "consumer_category");
        if (q.has("mobile_no")) {
            if (!q.s("mobile_no").matches("\\d{10}")) {
                throw new Fail("Invalid mobile number");
            }
            JsonArray mob = new JsonArray();
            mob.add(obj("mobile_no", q.s("mobile_no"), "is_primary", "1"));
            for (JsonObject m : st.list(c, "mobiles")) {
                if (!eq(m, "mobile_no", q.s("mobile_no"))) {
                    mob.add(obj("mobile_no", str(m, "mobile_no"), "is_primary", "0"));
                }
            }
            c.add("mobiles", mob);
        }
        if (q.has("package_name")) {
            JsonObject[] m = st.pkg(q.s("package_name"));
            if (m == null) {
                throw new Fail("Package not found");
            }
            JsonArray pk = new JsonArray();
            pk.add(obj("package_id", q.s("package_name"), "meter_no", q.s("meter_no"), "meter_reading", "0", "updated_date", Api.ymd(Api.today())));
            c.add("packages", pk);
            c.addProperty("feeder_id", str(m[1], "feeder_id"));
        }
    }

    /** A new prospective consumer of the request's site (the survey list's add button sends no consumer_id), from the form's fields. */
    private static JsonObject prospect(Store st, Api.Req q) throws Fail {
        JsonObject site = q.site("site_id");
        String id = st.nextId("consumers", "consumer_id");
        JsonObject c = obj("consumer_id", id, "consumer_connection_id", q.has("consumer_connection_id") ? q.s("consumer_connection_id")
                        : str(site, "site_code") + id, "consumer_code", "C" + id, "site_id", str(site, "site_id"), "feeder_id", "",
                "consumer_name", q.need("consumer_name"), "consumer_father_name", "", "email_id", "", "dob", "", "pole_no", "", "gender", "",
                "consumer_type", "", "consumer_category", "", "consumer_status", "prospective", "consumer_act_date", "", "opening_bal", "0",
                "initiative_by", "", "meter_status", "off", "device_id", "", "sim_number", "", "banned_date", "", "mobiles", new JsonArray(),
                "packages", new JsonArray());
        profile(st, q, c);
        return st.insert("consumers", c);
    }

    private static JsonObject catchment(Store st, String id, String consumerId) {
        JsonObject cat = st.find("catchment", "id", id);
        return cat != null ? cat : st.find("catchment", "consumer_id", consumerId);
    }

    /** Names of a consumer type id and category id, from the customer_type master. */
    static String[] typeNames(Store st, String typeId, String catId) {
        String[] out = {"", ""};
        for (JsonObject t : st.list(st.init, "customer_type")) {
            if (str(t, "consumer_type_id").equals(typeId)) {
                out[0] = str(t, "consumer_type_name");
            }
            JsonElement cats = t.get("customer_category");
            if (cats != null && cats.isJsonArray()) {
                for (JsonElement e : cats.getAsJsonArray()) {
                    if (str(e.getAsJsonObject(), "consumer_type_id").equals(catId)) {
                        out[1] = str(e.getAsJsonObject(), "consumer_type_name");
                    }
                }
            }
        }
        return out;
    }

    /** update-consumer-status-on-spark / -terms: 0 off, 1 on, 2 auto, 3 reset (ends in auto). */
    private static JsonObject setMode(Store st, Api.Req q, String deviceField) throws Fail {
        q.agent();
        JsonObject c = q.consumer("consumer_id");
        String device = q.need(deviceField);
        String status = q.need("status");
        String[] modes = {"off", "on", "auto", "auto"};
        int s;
        try {
            s = Integer.parseInt(status);
        } catch (NumberFormatException e) {
            s = -1;
        }
        if (s < 0 || s > 3) {
            throw new Fail("Invalid status");
        }
        if (deviceField.equals("meter_no")) {
            boolean owns = false;
            for (JsonObject p : st.list(c, "packages")) {
                owns |= str(p, "meter_no").equalsIgnoreCase(device);
            }
            if (!owns) {
                throw new Fail("Meter " + device + " does not belong to this consumer");
            }
            JsonObject m = SparkApi.meter(st, null, device);
            if (m != null) {
                m.addProperty("operating_mode", SparkApi.mode(modes[s]));
            }
        } else {
            c.addProperty("device_id", device);
        }
        c.addProperty("meter_status", modes[s]);
        Map<String, String> names = new LinkedHashMap<>();
        names.put("0", "OFF");
        names.put("1", "ON");
        names.put("2", "AUTO");
        names.put("3", "RESET");
        return ok(obj("meter_status", modes[s], "consumer_id", str(c, "consumer_id")), "Meter status changed to " + names.get(status));
    }

    static List<JsonObject> ofSite(Store st, String siteList) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : st.t("consumers")) {
            if (inList(siteList, str(c, "site_id"))) {
                l.add(c);
            }
        }
        return l;
    }
}
