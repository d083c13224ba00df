/*
 * Part of the stand-in for the app's backend (the admin/ajax API); not the real server.
 * Workflows that move rows through statuses: consumer activities (ban / re-activate), package
 * activities, meter readings, meter change and release, consumer and plant service requests,
 * theft cases and CADRA requests. Lists are one table filtered by the request's status, site and dates.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

import static backend.Api.Fail;
import static backend.Api.Handler;
import static backend.Api.eq;
import static backend.Api.fmt;
import static backend.Api.inList;
import static backend.Api.num;
import static backend.Api.obj;
import static backend.Api.ok;
import static backend.Api.str;

final class WorkflowApi {

    private WorkflowApi() {
    }

    static void register(Map<String, Handler> r, Store st) {
        registerConsumerActivity(r, st);
        registerPackageActivity(r, st);
        registerReadings(r, st);
        registerMeterRelease(r, st);
        registerServices(r, st, "", "service_requests", "service", "remark");
        registerServices(r, st, "plant-", "plant_services", "plant_service", "plant_remark");
        registerTheft(r, st);
        registerCadra(r, st);
    }

    // ---- generic list of a workflow table ----

    /**
     * Rows of a table whose status matches the request's status (blank = all), site_id (comma list,
     * blank = all) and date range (start_date/end_date or from/to, blank = all) on the date the
     * given function picks; paged by counter (10 a page) with total_count beside data.
     */
    static JsonObject list(Store st, Api.Req q, String table, String defStatus, Function<JsonObject, String> dateOf,
                           Predicate<JsonObject> extra) {
        String status = q.f.containsKey("status") ? q.s("status") : defStatus;
        LocalDate from = q.date(q.f.containsKey("start_date") ? "start_date" : "from", null);
        LocalDate to = q.date(q.f.containsKey("end_date") ? "end_date" : "to", null);
        List<JsonObject> rows = new ArrayList<>();
        for (int i = st.t(table).size() - 1; i >= 0; i--) {
            JsonObject x = st.t(table).get(i);
            if ((status.isEmpty() || status.equalsIgnoreCase("all") || eq(x, "status", status)) && inList(q.s("site_id"), str(x, "site_id"))
                    && (from == null && to == null || Api.inRange(dateOf.apply(x), from, to)) && extra.test(x)) {
                rows.add(st.out(table, x));
            }
        }
        int total = rows.size();
        JsonObject cr = ok(Api.page(rows, q.s("counter"), 10), rows.isEmpty() ? "No record found" : "Success");
        cr.addProperty("total_count", total);
        return cr;
    }

    static JsonObject row(Store st, Api.Req q, String table, String key) throws Fail {
        JsonObject x = st.find(table, key, q.need(key));
        if (x == null) {
            throw new Fail("Record not found");
        }
        return x;
    }

    private static void need(JsonObject row, String... statuses) throws Fail {
        for (String s : statuses) {
            if (eq(row, "status", s)) {
                return;
            }
        }
        throw new Fail("Request is already " + str(row, "status"));
    }

    private static boolean pendingFor(Store st, String table, String consumerId, String... statuses) {
        for (JsonObject x : st.t(table)) {
            for (String s : statuses) {
                if (eq(x, "consumer_id", consumerId) && eq(x, "status", s)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Per-site counts of a workflow table by status (for get-package-activity-list-site-wise, which no screen calls). */
    private static JsonObject siteCounts(Store st, Api.Req q, String table, String... statuses) {
        LocalDate from = q.date("from", null);
        LocalDate to = q.date("to", null);
        List<JsonObject> rows = new ArrayList<>();
        int[] tot = new int[statuses.length + 1];
        for (JsonObject s : st.sites()) {
            JsonObject row = obj("site_id", str(s, "site_id"), "site_name", str(s, "site_name"));
            int all = 0;
            for (int i = 0; i < statuses.length; i++) {
                int n = 0;
                for (JsonObject x : st.t(table)) {
                    if (eq(x, "site_id", str(s, "site_id")) && eq(x, "status", statuses[i]) && Api.inRange(str(x, "req_timestamp"), from, to)) {
                        n++;
                    }
                }
                row.addProperty(statuses[i].toLowerCase(), String.valueOf(n));
                tot[i] += n;
                all += n;
            }
            row.addProperty("total", String.valueOf(all));
            tot[statuses.length] += all;
            row.addProperty("color", rows.size() % 2);
            rows.add(row);
        }
        JsonObject total = new JsonObject();
        for (int i = 0; i < statuses.length; i++) {
            total.addProperty(statuses[i].toLowerCase(), String.valueOf(tot[i]));
        }
        total.addProperty("total", String.valueOf(tot[statuses.length]));
        JsonObject cr = ok(rows);
        cr.add("total", total);
        return cr;
    }

    private static JsonObject agentById(Store st, Api.Req q, String key) throws Fail {
        JsonObject a = st.agent(q.need(key));
        if (a == null) {
            throw new Fail("Agent not found");
        }
        return a;
    }

    /** Hands a row to another agent: assign_by/_mobile_no/_deg/_label/_timestamp. */
    private static void assign(JsonObject row, JsonObject to, String comment) {
        row.addProperty("assign_by", str(to, "agent_name"));
        row.addProperty("assign_to", str(to, "agent_name"));
        row.addProperty("assign_mobile_no", str(to, "mobile"));
        row.addProperty("assign_deg", str(to, "role_name"));
        row.addProperty("assign_label", "Reassigned to");
        row.addProperty("assign_timestamp", Api.now());
        row.addProperty("reassign_comment", comment);
    }

    private static String packageNames(Store st, JsonObject c) {
        List<String> n = new ArrayList<>();
        for (JsonObject p : st.list(c, "packages")) {
            n.add(st.packageName(str(p, "package_id")));
        }
        return String.join(", ", n);
    }

    private static JsonObject consumerPackage(Store st, JsonObject c, String packageId) {
        for (JsonObject p : st.list(c, "packages")) {
            if (eq(p, "package_id", packageId)) {
                return p;
            }
        }
        return null;
    }

    // ---- consumer activity (ban / re-activate) ----

    private static void registerConsumerActivity(Map<String, Handler> r, Store st) {
        r.put("add-consumer-activity", q -> {
            JsonObject agent = q.agent();
            JsonObject c = q.consumer("consumer_id");
            String activity = q.need("activity").toLowerCase();
            if (!activity.equals("banned") && !activity.equals("reactive")) {
                throw new Fail("Invalid activity");
            }
            if (activity.equals("banned") && !eq(c, "consumer_status", "active")) {
                throw new Fail("Consumer is not active");
            }
            if (activity.equals("reactive") && eq(c, "consumer_status", "active")) {
                throw new Fail("Consumer is already active");
            }
            if (pendingFor(st, "consumer_activity", str(c, "consumer_id"), "Pending", "Approved")) {
                throw new Fail("A request is already pending for this consumer");
            }
            List<JsonObject> pk = st.list(c, "packages");
            JsonObject row = obj("consumer_activity_id", st.nextId("consumer_activity", "consumer_activity_id"), "status", "Pending",
                    "activity", activity, "activity_type", activity.equals("banned") ? "Banned" : "Re-active",
                    "instant", q.s("instant"), "effective_date", q.s("date"), "reactivation", q.s("reactivation"),
                    "packages", q.has("packages") ? q.s("packages") : "[]", "curr_package_name", packageNames(st, c),
                    "last_meter_no", pk.isEmpty() ? "" : str(pk.get(0), "meter_no"),
                    "reading_con", pk.isEmpty() ? "" : str(pk.get(0), "meter_reading"),
                    "letest_meter_reading_updates", pk.isEmpty() ? "" : str(pk.get(0), "updated_date"),
                    "meter_require", activity.equals("reactive") ? 1 : 0, "closing_reading_require", 1,
                    "meter_removal_require", activity.equals("banned") ? 1 : 0);
            st.consumerInfo(row, c);
            if (q.has("site_id")) {
                row.addProperty("site_id", q.s("site_id"));
                row.addProperty("site_name", st.siteName(q.s("site_id")));
            }
            st.stage(row, "req", agent, q.s("req_remark"));
            st.insert("consumer_activity", row);
            return ok(st.out("consumer_activity", row), "Request submitted successfully");
        });

        r.put("approve-consumer-activity", q -> {
            JsonObject agent = q.agent();
            JsonObject row = row(st, q, "consumer_activity", "consumer_activity_id");
            need(row, "Pending");
            if (q.has("new_package_id")) {
                if (st.pkg(q.s("new_package_id")) == null) {
                    throw new Fail("Package not found");
                }
                row.addProperty("new_package_id", q.s("new_package_id"));
                row.addProperty("new_package_name", st.packageName(q.s("new_package_id")));
            }
            row.addProperty("instant", q.s("instant"));
            row.addProperty("effective_date", q.has("effective_date") ? q.s("effective_date") : Api.ymd(Api.today()));
            row.addProperty("status", "Approved");
            st.stage(row, "approve", agent, q.s("approve_remark"));
            row.addProperty("assign_by", str(agent, "agent_name"));
            row.addProperty("assign_deg", str(agent, "role_name"));
            return ok(st.out("consumer_activity", row), "Request approved successfully");
        });

        r.put("review-consumer-activity", q -> {
            JsonObject agent = q.agent();
            JsonObject row = row(st, q, "consumer_activity", "consumer_activity_id");
            need(row, "Approved");
            for (String k : new String[]{"curr_meter_no", "closing_reading", "new_meter_no", "mcb_rating", "opening_reading", "assign_remark",
                    "meter_owner"}) {
                row.addProperty(k, q.s(k));
            }
            row.addProperty("meter_status", q.s("usable"));
            Api.Upload img = q.files.get("meter_image");
            if (img != null) {
                row.addProperty("meter_image", st.keepFile(img, "meter"));
                row.addProperty("_meter_image_size", img.bytes.length);
                row.addProperty("_meter_image_name", img.fileName);
            }
            if (q.has("closing_reading") && q.has("opening_reading")) {
                row.addProperty("reading_con", fmt(num(row, "opening_reading") - num(row, "closing_reading")));
            }
            row.addProperty("status", "Review");
            st.stage(row, "completed", agent, null);
            JsonObject c = st.consumer(str(row, "consumer_id"));
            if (c != null) {
                if (eq(row, "activity", "banned")) {
                    c.addProperty("consumer_status", "banned");
                    c.addProperty("banned_date", Api.ymd(Api.today()));
                } else {
                    c.addProperty("consumer_status", "active");
                    c.addProperty("banned_date", "");
                }
                List<JsonObject> pk = st.list(c, "packages");
                if (!str(row, "new_package_id").isEmpty()) {
                    JsonObject[] m = st.pkg(str(row, "new_package_id"));
                    JsonArray one = new JsonArray();
                    one.add(obj("package_id", str(row, "new_package_id"), "meter_no", q.has("new_meter_no") ? q.s("new_meter_no")
                                    : (pk.isEmpty() ? "" : str(pk.get(0), "meter_no")),
                            "meter_reading", q.has("opening_reading") ? q.s("opening_reading") : "0", "updated_date", Api.ymd(Api.today())));
                    c.add("packages", one);
                    c.addProperty("feeder_id", str(m[1], "feeder_id"));
                } else if (!pk.isEmpty() && q.has("new_meter_no")) {
                    SparkApi.renameMeter(st, str(pk.get(0), "meter_no"), q.s("new_meter_no"));
                    pk.get(0).addProperty("meter_no", q.s("new_meter_no"));
                    pk.get(0).addProperty("meter_reading", q.has("opening_reading") ? q.s("opening_reading") : "0");
                    pk.get(0).addProperty("updated_date", Api.ymd(Api.today()));
                }
                String old = q.has("curr_meter_no") ? q.s("curr_meter_no") : str(row, "last_meter_no");
                if (!old.isEmpty() && q.has("new_meter_no") && !old.equalsIgnoreCase(q.s("new_meter_no"))) {
                    release(st, c, agent, old, q.s("closing_reading"), q.s("usable"), q.s("release"), q.s("assign_remark"));
                }
            }
            return ok(st.out("consumer_activity", row), "Activity completed at site, sent for final approval");
        });

        // The Request / In Process / Review tabs of ConsActMainActivity call the next four.
        r.put("get-all-consumer-activity", q -> {
            q.agent();
            return list(st, q, "consumer_activity", "", x -> str(x, "req_timestamp"), x -> true);
        });

        r.put("final-approve-consumer-activity", q -> {
            JsonObject agent = q.agent();
            JsonObject row = row(st, q, "consumer_activity", "consumer_activity_id");
            need(row, "Review");
            st.stage(row, "final_approve", agent, q.s("final_approve_remark"));
            row.addProperty("status", "Completed");
            return ok(st.out("consumer_activity", row), "Activity approved and completed");
        });

        r.put("reject-consumer-activity", q -> {
            JsonObject agent = q.agent();
            JsonObject row = row(st, q, "consumer_activity", "consumer_activity_id");
            need(row, "Pending", "Approved", "Review");
            st.stage(row, "reject", agent, q.need("reject_remark"));
            row.addProperty("status", "Rejected");
            return ok(st.out("consumer_activity", row), "Request rejected");
        });

        r.put("reassign-consumer-activity", q -> {
            q.agent();
            JsonObject row = row(st, q, "consumer_activity", "consumer_activity_id");
            need(row, "Pending", "Approved");
            JsonObject to = agentById(st, q, "assign_agent_id");
            assign(row, to, q.s("reassign_comment"));
            return ok(st.out("consumer_activity", row), "Reassigned to " + str(to, "agent_name"));
        });

        r.put("get-all-completed-consumer-activity", q -> {
            q.agent();
            String type = q.s("activity_type");
            return list(st, q, "consumer_activity", "Completed",
                    x -> eq(x, "status", "Completed") ? str(x, "completed_timestamp") : str(x, "req_timestamp"),
                    x -> type.isEmpty() || type.equalsIgnoreCase("All") || eq(x, "activity_type", type) || eq(x, "activity", type));
        });

        // ConsActSummaryActivity: completed bans and re-activations per site, from/to on the
        // completion date.
        r.put("get-consumer-activity-list-site-wise", q -> {
            q.agent();
            LocalDate from = q.date("from", null);
            LocalDate to = q.date("to", null);
            List<JsonObject> rows = new ArrayList<>();
            int[] tot = new int[2];
            for (JsonObject s : st.sites()) {
                int[] v = new int[2];
                for (JsonObject x : st.t("consumer_activity")) {
                    if (eq(x, "site_id", str(s, "site_id")) && eq(x, "status", "Completed") && Api.inRange(str(x, "completed_timestamp"), from, to)) {
                        v[eq(x, "activity", "banned") ? 0 : 1]++;
                    }
                }
                rows.add(obj("site_id", str(s, "site_id"), "site_name", str(s, "site_name"), "banned", String.valueOf(v[0]),
                        "reactive", String.valueOf(v[1]), "color", rows.size() % 2));
                tot[0] += v[0];
                tot[1] += v[1];
            }
            JsonObject cr = ok(rows);
            cr.add("total", obj("banned", String.valueOf(tot[0]), "reactive", String.valueOf(tot[1])));
            return cr;
        });
    }

    // ---- package activity (new / change / remove) ----

    private static void registerPackageActivity(Map<String, Handler> r, Store st) {
        r.put("add-package-activity", q -> {
            JsonObject agent = q.agent();
            JsonObject c = q.consumer("consumer_id");
            String activity = q.need("activity").toLowerCase();
            JsonObject row = obj("package_activity_id", st.nextId("package_activity", "package_activity_id"), "status", "Pending",
                    "activity", activity, "instant", q.s("instant"), "effective_date", q.s("date"), "feeder_id", q.s("feeder_id"),
                    "opening_reading", q.s("opening_reading"), "closing_reading", q.s("closing_reading"), "new_meter_no", q.s("meter_no"),
                    "reason_for_change", q.s("reason_for_change"), "mcb_input", "1", "wattage_input", "1");
            JsonArray arr = new JsonArray();
            for (JsonObject p : st.list(c, "packages")) {
                arr.add(ConsumerApi.pkgC(st, p));
            }
            row.addProperty("package_arr", arr.toString());
            String newId;
            if (activity.equals("new")) {
                newId = q.need("assign_package");
                row.addProperty("activity_type", "New");
                row.addProperty("meter_require", 1);
                row.addProperty("closing_reading_require", 0);
            } else if (activity.equals("change")) {
                newId = q.need("new_package_id");
                JsonObject cur = consumerPackage(st, c, q.need("current_package_id"));
                if (cur == null) {
                    throw new Fail("Consumer does not have this package");
                }
                row.addProperty("activity_type", "Change");
                row.addProperty("curr_package_id", q.s("current_package_id"));
                row.addProperty("curr_package_name", st.packageName(q.s("current_package_id")));
                row.addProperty("curr_meter_no", str(cur, "meter_no"));
                row.addProperty("meter_require", 0);
                row.addProperty("closing_reading_require", 1);
            } else {
                throw new Fail("Invalid activity");
            }
            if (st.pkg(newId) == null) {
                throw new Fail("Package not found");
            }
            if (pendingFor(st, "package_activity", str(c, "consumer_id"), "Pending", "Approved")) {
                throw new Fail("A package request is already pending for this consumer");
            }
            row.addProperty("new_package_id", newId);
            row.addProperty("new_package_name", st.packageName(newId));
            st.consumerInfo(row, c);
            if (q.has("site_id")) {
                row.addProperty("site_id", q.s("site_id"));
                row.addProperty("site_name", st.siteName(q.s("site_id")));
            }
            String remark = q.s("reason_for_change");
            for (JsonObject x : st.list(st.init, "reason_for_remark")) {
                if (eq(x, "id", remark)) {
                    remark = str(x, "reason");
                }
            }
            st.stage(row, "req", agent, remark);
            st.insert("package_activity", row);
            return ok(st.out("package_activity", row), "Package request submitted successfully");
        });

        r.put("approve-package-activity", q -> {
            JsonObject agent = q.agent();
            if (!q.has("package_activity_id") && q.s("new_package_id").equals("0")) {
                return removePackage(st, q);
            }
            JsonObject row = row(st, q, "package_activity", "package_activity_id");
            need(row, "Pending");
            if (q.has("new_package_id")) {
                if (q.s("new_package_id").equals("0")) {
                    row.addProperty("activity", "remove");
                    row.addProperty("activity_type", "Remove");
                    row.addProperty("new_package_id", "0");
                    row.addProperty("new_package_name", "");
                } else if (st.pkg(q.s("new_package_id")) == null) {
                    throw new Fail("Package not found");
                } else {
                    row.addProperty("new_package_id", q.s("new_package_id"));
                    row.addProperty("new_package_name", st.packageName(q.s("new_package_id")));
                }
            }
            if (q.has("curr_package_id")) {
                row.addProperty("curr_package_id", q.s("curr_package_id"));
                row.addProperty("curr_package_name", st.packageName(q.s("curr_package_id")));
            }
            row.addProperty("instant", q.s("instant"));
            row.addProperty("effective_date", q.has("effective_date") ? q.s("effective_date") : Api.ymd(Api.today()));
            if (q.has("reason_for_change")) {
                row.addProperty("reason_for_change", q.s("reason_for_change"));
            }
            row.addProperty("status", "Approved");
            st.stage(row, "approve", agent, q.s("approve_remark"));
            row.addProperty("assign_by", str(agent, "agent_name"));
            row.addProperty("assign_deg", str(agent, "role_name"));
            return ok(st.out("package_activity", row), "Package request approved successfully");
        });

        r.put("review-package-activity", q -> {
            JsonObject agent = q.agent();
            JsonObject row = row(st, q, "package_activity", "package_activity_id");
            need(row, "Approved");
            for (String k : new String[]{"curr_meter_no", "closing_reading", "new_meter_no", "opening_reading", "assign_remark", "mcb_rating",
                    "mcb_changed", "wattage_changed"}) {
                if (q.f.containsKey(k)) {
                    row.addProperty(k, q.s(k));
                }
            }
            JsonObject c = st.consumer(str(row, "consumer_id"));
            if (c != null) {
                JsonArray pk = c.getAsJsonArray("packages");
                JsonObject cur = consumerPackage(st, c, str(row, "curr_package_id"));
                String activity = str(row, "activity");
                if (!activity.equals("new") && cur != null) {
                    pk.remove(cur);
                }
                if (!activity.equals("remove")) {
                    String meter = !str(row, "new_meter_no").isEmpty() ? str(row, "new_meter_no") : cur == null ? "" : str(cur, "meter_no");
                    pk.add(obj("package_id", str(row, "new_package_id"), "meter_no", meter,
                            "meter_reading", str(row, "opening_reading").isEmpty() ? "0" : str(row, "opening_reading"),
                            "updated_date", Api.ymd(Api.today())));
                }
            }
            row.addProperty("status", "Review");
            st.stage(row, "completed", agent, null);
            return ok(st.out("package_activity", row), "Package request completed at site, sent for final approval");
        });

        // The Request / In Process / Review tabs of PackageRequestActivity call the next four.
        r.put("get-all-package-activity", q -> {
            q.agent();
            return list(st, q, "package_activity", "", x -> str(x, "req_timestamp"), x -> true);
        });

        r.put("final-approve-package-activity", q -> {
            JsonObject agent = q.agent();
            JsonObject row = row(st, q, "package_activity", "package_activity_id");
            need(row, "Review");
            st.stage(row, "final_approve", agent, q.s("final_approve_remark"));
            row.addProperty("status", "Completed");
            return ok(st.out("package_activity", row), "Package request approved and completed");
        });

        r.put("reject-package-activity", q -> {
            JsonObject agent = q.agent();
            JsonObject row = row(st, q, "package_activity", "package_activity_id");
            need(row, "Pending", "Approved", "Review");
            st.stage(row, "reject", agent, q.need("reject_remark"));
            row.addProperty("status", "Rejected");
            return ok(st.out("package_activity", row), "Package request rejected");
        });

        r.put("reassign-package-activity", q -> {
            q.agent();
            JsonObject row = row(st, q, "package_activity", "package_activity_id");
            need(row, "Pending", "Approved");
            JsonObject to = agentById(st, q, "assign_agent_id");
            assign(row, to, q.s("reassign_comment"));
            return ok(st.out("package_activity", row), "Reassigned to " + str(to, "agent_name"));
        });

        r.put("get-all-completed-package-activity", q -> {
            q.agent();
            return list(st, q, "package_activity", "Completed",
                    x -> eq(x, "status", "Completed") ? str(x, "completed_timestamp") : str(x, "req_timestamp"), x -> true);
        });

        r.put("add-consumer-package", q -> {
            q.agent();
            JsonObject c = q.consumer("consumer_id");
            String id = q.need("package_id");
            if (st.pkg(id) == null) {
                throw new Fail("Package not found");
            }
            if (consumerPackage(st, c, id) != null) {
                throw new Fail("Consumer already has this package");
            }
            c.getAsJsonArray("packages").add(obj("package_id", id, "meter_no", q.s("meter_name"),
                    "meter_reading", q.has("meter_reading") ? q.s("meter_reading") : "0", "updated_date", Api.ymd(Api.today())));
            return ok(ConsumerApi.consumerRow(st, c), "Package added successfully");
        });

        // No screen calls it (ApiInterface declares it): requests per site and status.
        r.put("get-package-activity-list-site-wise", q -> {
            q.agent();
            return siteCounts(st, q, "package_activity", "Pending", "Approved", "Completed");
        });
    }

    /**
     * RemovePackageActivity as PackageActivity opens it sends no request id and no consumer: the
     * package (curr_package_id) goes from the one consumer who has it, at once or, for a later
     * effective_date, on that date (Store.dropRemovedPackages).
     */
    private static JsonObject removePackage(Store st, Api.Req q) throws Fail {
        String id = q.need("curr_package_id");
        JsonObject c = null;
        for (JsonObject x : st.t("consumers")) {
            if (consumerPackage(st, x, id) != null) {
                if (c != null) {
                    throw new Fail("More than one consumer has this package");
                }
                c = x;
            }
        }
        if (c == null) {
            throw new Fail("No consumer has this package");
        }
        LocalDate on = q.s("instant").equalsIgnoreCase("Yes") ? Api.today() : q.date("effective_date", Api.today());
        consumerPackage(st, c, id).addProperty("_remove_on", Api.ymd(on));
        st.dropRemovedPackages();
        return ok(ConsumerApi.consumerRow(st, c), on.isAfter(Api.today()) ? "Package will be removed on " + Api.disp(on) : "Package removed successfully");
    }

    // ---- meter readings ----

    /** Metered packages of active consumers at a site with no reading awaiting review. */
    static List<JsonObject[]> dueReadings(Store st, String site) {
        List<JsonObject[]> l = new ArrayList<>();
        for (JsonObject c : st.t("consumers")) {
            if (!eq(c, "site_id", site) || !eq(c, "consumer_status", "active")) {
                continue;
            }
            for (JsonObject p : st.list(c, "packages")) {
                boolean pending = false;
                for (JsonObject m : st.t("meter_readings")) {
                    pending |= eq(m, "consumer_id", str(c, "consumer_id")) && eq(m, "package_id", str(p, "package_id")) && eq(m, "status", "pending");
                }
                if (!str(p, "meter_no").isEmpty() && !pending) {
                    l.add(new JsonObject[]{c, p});
                }
            }
        }
        return l;
    }

    private static JsonObject lastReading(Store st, String consumerId, String packageId, String status) {
        JsonObject last = null;
        for (JsonObject m : st.t("meter_readings")) {
            if (eq(m, "consumer_id", consumerId) && eq(m, "package_id", packageId) && eq(m, "status", status)) {
                last = m;
            }
        }
        return last;
    }

    private static void registerReadings(Map<String, Handler> r, Store st) {
        r.put("add-meter-reading", q -> {
            JsonObject agent = q.agent();
            JsonObject c = q.consumer("consumer_id");
            JsonObject p = consumerPackage(st, c, q.need("package_id"));
            if (p == null) {
                throw new Fail("Consumer does not have this package");
            }
            double reading = q.number("new_reading");
            String meter = q.has("meter_no") ? q.s("meter_no") : str(p, "meter_no");
            if (reading < num(p, "meter_reading")) {
                throw new Fail("New reading can not be less than last reading (" + str(p, "meter_reading") + ")");
            }
            if (lastReading(st, str(c, "consumer_id"), str(p, "package_id"), "pending") != null) {
                throw new Fail("A reading is already pending for review");
            }
            JsonObject row = obj("meter_reading_id", st.nextId("meter_readings", "meter_reading_id"), "consumer_id", str(c, "consumer_id"),
                    "site_id", str(c, "site_id"), "package_id", str(p, "package_id"), "meter_no", meter, "opening_reading", str(p, "meter_reading"),
                    "reading", fmt(reading), "date", Api.now(), "status", "pending",
                    "is_meter_change", meter.equalsIgnoreCase(str(p, "meter_no")) ? "0" : "1", "entry_by", str(agent, "user_id"));
            st.insert("meter_readings", row);
            return ok(row, "Meter reading added successfully");
        });

        r.put("get-meter-reading", q -> {
            JsonObject c = q.consumer("consumer_id");
            Map<String, JsonArray> byMeter = new LinkedHashMap<>();
            for (JsonObject m : st.t("meter_readings")) {
                if (eq(m, "consumer_id", str(c, "consumer_id")) && eq(m, "status", "Complete")) {
                    byMeter.computeIfAbsent(str(m, "meter_no"), k -> new JsonArray()).add(obj("package_id", str(m, "package_id"),
                            "package_name", st.packageName(str(m, "package_id")), "datetime", str(m, "date"),
                            "opening_reading", str(m, "opening_reading"), "closing_reading", str(m, "reading")));
                }
            }
            List<JsonObject> history = new ArrayList<>();
            for (Map.Entry<String, JsonArray> e : byMeter.entrySet()) {
                history.add(obj("meter_no", e.getKey(), "reading_details", e.getValue()));
            }
            if (history.isEmpty()) {
                throw new Fail("No meter reading found");
            }
            return ok(obj("reading_history", history));
        });

        r.put("get-consumer-meter-readings", q -> {
            q.agent();
            String site = str(q.site("site_id"), "site_id");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject[] cp : dueReadings(st, site)) {
                JsonObject last = lastReading(st, str(cp[0], "consumer_id"), str(cp[1], "package_id"), "Complete");
                rows.add(obj("consumer_id", str(cp[0], "consumer_id"), "consumer_name", str(cp[0], "consumer_name"),
                        "consumer_connection_id", str(cp[0], "consumer_connection_id"), "meter_number", str(cp[1], "meter_no"),
                        "closing_reading", str(cp[1], "meter_reading"),
                        "closing_units", last == null ? "0" : fmt(num(last, "reading") - num(last, "opening_reading")),
                        "last_reading_date", str(cp[1], "updated_date"), "package_id", str(cp[1], "package_id"),
                        "package_name", st.packageName(str(cp[1], "package_id"))));
            }
            if (rows.isEmpty()) {
                throw new Fail("No consumer found");
            }
            return ok(rows);
        });

        r.put("get-all-pending-reading", q -> {
            q.agent();
            String site = str(q.site("site_id"), "site_id");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : st.t("meter_readings")) {
                JsonObject c = st.consumer(str(m, "consumer_id"));
                if (c == null || !eq(c, "site_id", site) || !eq(m, "status", "pending")) {
                    continue;
                }
                JsonObject last = lastReading(st, str(c, "consumer_id"), str(m, "package_id"), "Complete");
                rows.add(obj("consumer_id", str(c, "consumer_id"), "consumer_name", str(c, "consumer_name"),
                        "consumer_connection_id", str(c, "consumer_connection_id"), "package_id", str(m, "package_id"),
                        "package_name", st.packageName(str(m, "package_id")), "meter_number", str(m, "meter_no"), "current_reading", str(m, "reading"),
                        "current_units", fmt(num(m, "reading") - num(m, "opening_reading")), "current_reading_date", str(m, "date"),
                        "last_month_units", last == null ? "0" : fmt(num(last, "reading") - num(last, "opening_reading")),
                        "is_meter_change", str(m, "is_meter_change"), "meter_reading_id", str(m, "meter_reading_id")));
            }
            if (rows.isEmpty()) {
                throw new Fail("No pending reading found");
            }
            return ok(rows);
        });

        r.put("get-pending-reading-site-wise", q -> {
            q.agent();
            List<JsonObject> rows = new ArrayList<>();
            int total = 0;
            for (JsonObject s : st.sites()) {
                int n = 0;
                for (JsonObject m : st.t("meter_readings")) {
                    n += eq(m, "site_id", str(s, "site_id")) && eq(m, "status", "pending") ? 1 : 0;
                }
                rows.add(obj("site_id", str(s, "site_id"), "site_name", str(s, "site_name"), "total_reading", String.valueOf(n),
                        "color", rows.size() % 2));
                total += n;
            }
            JsonObject cr = ok(rows);
            cr.add("total", obj("total_reading", String.valueOf(total)));
            return cr;
        });

        r.put("update-all-pending-reading", q -> {
            JsonObject agent = q.agent();
            String status = q.need("meter_status");
            if (!status.equalsIgnoreCase("Complete") && !status.equalsIgnoreCase("Reject")) {
                throw new Fail("Invalid meter_status");
            }
            JsonArray ids = Api.jsonArray(q, "meter_reading_json");
            int n = 0;
            for (JsonElement e : ids) {
                JsonObject m = st.find("meter_readings", "meter_reading_id", str(e.getAsJsonObject(), "meter_reading_id"));
                if (m == null || !eq(m, "status", "pending")) {
                    continue;
                }
                m.addProperty("status", status.equalsIgnoreCase("Complete") ? "Complete" : "Reject");
                m.addProperty("approve_by", str(agent, "user_id"));
                m.addProperty("approve_date", Api.now());
                n++;
                JsonObject c = st.consumer(str(m, "consumer_id"));
                JsonObject p = c == null ? null : consumerPackage(st, c, str(m, "package_id"));
                if (p != null && eq(m, "status", "Complete")) {
                    p.addProperty("meter_reading", str(m, "reading"));
                    p.addProperty("updated_date", Api.ymd(Api.today()));
                    JsonObject[] pm = st.pkg(str(p, "package_id"));
                    if (pm != null && !eq(pm[0], "is_postpaid", "0")) {
                        double units = num(m, "reading") - num(m, "opening_reading");
                        double billable = Math.max(0, units - num(pm[0], "free_units"));
                        double amount = Math.max(num(pm[0], "min_amount"), billable * num(pm[0], "rate_after_free_units"));
                        MoneyApi.addBill(st, c, str(st.list(st.init, "charges").get(0), "charge_code"), amount, "postpaid", Api.ymd(Api.today()));
                    }
                }
            }
            if (n == 0) {
                throw new Fail("No pending reading found");
            }
            return ok(obj("updated", n), n + " reading(s) " + (status.equalsIgnoreCase("Complete") ? "approved" : "rejected"));
        });
    }

    // ---- meter change and release ----

    /** A meter taken off a consumer: pending review unless already released ("1"). */
    private static JsonObject release(Store st, JsonObject c, JsonObject agent, String meter, String reading, String usable, String released,
                                      String remark) {
        JsonObject site = st.site(str(c, "site_id"));
        JsonObject row = obj("meter_release_id", st.nextId("meter_release", "meter_release_id"),
                "status", released.equals("1") ? "Completed" : "pending", "meter_no", meter, "reading", reading,
                "brand", "1".equals(str(site, "spark")) ? "Spark" : "Other", "meter_status", usable, "usable", usable, "release", released);
        st.consumerInfo(row, c);
        st.stage(row, "req", agent, remark);
        row.addProperty("assign_by", str(agent, "agent_name"));
        row.addProperty("assign_mobile_no", str(agent, "mobile"));
        row.addProperty("assign_deg", str(agent, "role_name"));
        row.addProperty("assign_label", "Assigned to");
        row.addProperty("assign_timestamp", Api.now());
        if (released.equals("1")) {
            st.stage(row, "final_approve", agent, "");
        }
        return st.insert("meter_release", row);
    }

    private static void registerMeterRelease(Map<String, Handler> r, Store st) {
        r.put("change-meter-status", q -> {
            JsonObject agent = q.agent();
            JsonObject c = q.consumer("consumer_id");
            JsonObject p = consumerPackage(st, c, q.need("package_id"));
            if (p == null) {
                throw new Fail("Consumer does not have this package");
            }
            String newMeter = q.need("meter_no");
            double start = q.number("new_reading");
            String old = q.has("last_meter_no") ? q.s("last_meter_no") : str(p, "meter_no");
            if (newMeter.equalsIgnoreCase(old)) {
                throw new Fail("New meter number is same as old meter number");
            }
            if (q.has("closing_reading")) {
                if (q.number("closing_reading") < num(p, "meter_reading")) {
                    throw new Fail("Closing reading can not be less than last reading (" + str(p, "meter_reading") + ")");
                }
                st.insert("meter_readings", obj("meter_reading_id", st.nextId("meter_readings", "meter_reading_id"),
                        "consumer_id", str(c, "consumer_id"), "site_id", str(c, "site_id"), "package_id", str(p, "package_id"), "meter_no", old,
                        "opening_reading", str(p, "meter_reading"), "reading", q.s("closing_reading"), "date", Api.now(), "status", "Complete",
                        "is_meter_change", "1", "entry_by", str(agent, "user_id")));
            }
            SparkApi.renameMeter(st, str(p, "meter_no"), newMeter);
            p.addProperty("meter_no", newMeter);
            p.addProperty("meter_reading", fmt(start));
            p.addProperty("updated_date", Api.ymd(Api.today()));
            JsonObject rel = old.isEmpty() ? null
                    : release(st, c, agent, old, q.s("closing_reading"), q.s("usable"), q.s("release"), q.s("remark"));
            return ok(obj("meter_no", newMeter, "meter_release_id", str(rel, "meter_release_id")), "Meter changed successfully");
        });

        r.put("get-all-meter-release", q -> {
            q.agent();
            JsonObject cr = list(st, q, "meter_release", "pending", x -> str(x, "req_timestamp"), x -> true);
            if (cr.getAsJsonArray("data").size() == 0) {
                throw new Fail("No unreleased meter found");
            }
            return cr;
        });

        r.put("review-meter-release", q -> {
            JsonObject agent = q.agent();
            JsonObject row = row(st, q, "meter_release", "meter_release_id");
            need(row, "pending");
            row.addProperty("meter_location", q.s("meter_location"));
            row.addProperty("meter_status", q.s("meter_status"));
            row.addProperty("meter_owner", q.s("meter_owner"));
            st.stage(row, "approve", agent, q.s("final_approve_remark"));
            st.stage(row, "final_approve", agent, q.s("final_approve_remark"));
            row.addProperty("status", "Completed");
            return ok(st.out("meter_release", row), "Meter released successfully");
        });

        r.put("reassign-meter-release", q -> {
            q.agent();
            JsonObject row = row(st, q, "meter_release", "meter_release_id");
            need(row, "pending");
            JsonObject to = agentById(st, q, "assign_agent_id");
            assign(row, to, "");
            return ok(st.out("meter_release", row), "Reassigned to " + str(to, "agent_name"));
        });

        r.put("get-all-completed-meter-release", q -> {
            q.agent();
            return list(st, q, "meter_release", "Completed", x -> str(x, "final_approve_timestamp"), x -> true);
        });
    }

    // ---- consumer and plant service requests ----

    private static void registerServices(Map<String, Handler> r, Store st, String plant, String table, String services, String remarks) {
        Handler add = q -> {
            JsonObject agent = q.agent();
            JsonObject c = null;
            JsonObject site;
            if (plant.isEmpty()) {
                c = q.consumer("consumer_id");
                site = st.site(str(c, "site_id"));
            } else {
                site = q.site("site_id");
            }
            JsonObject service = null;
            for (JsonObject s : st.list(st.init, services)) {
                if (eq(s, "id", q.need("service_id"))) {
                    service = s;
                }
            }
            if (service == null) {
                throw new Fail("Service not found");
            }
            List<String> texts = new ArrayList<>();
            for (String id : q.s("remarks").split(",")) {
                for (JsonObject x : st.list(st.init, remarks)) {
                    if (eq(x, "id", id.trim())) {
                        texts.add(str(x, "remark"));
                    }
                }
            }
            String id = st.nextId(table, "complain_id");
            JsonObject row = obj("complain_id", id, "ticket_id", (plant.isEmpty() ? "TKT" : "PTKT") + String.format("%05d", Long.parseLong(id)),
                    "service_id", str(service, "id"), "service", str(service, "service"), "remark_id", q.s("remarks"),
                    "remark", String.join(", ", texts), "comment", q.s("comment"), "status", "Pending", "request_on_date", Api.now(),
                    "created_by", str(agent, "agent_name"), "req_by_phone", str(agent, "mobile"), "req_by_role", str(agent, "role_name"),
                    "assign_to", str(agent, "agent_name"), "assign_to_phone", str(agent, "mobile"), "assign_to_role", str(agent, "role_name"),
                    "assign_label", "Assigned to", "request_type", str(service, "_type").isEmpty() ? "Service" : str(service, "_type"),
                    "site_id", str(site, "site_id"), "site_name", str(site, "site_name"));
            if (c != null) {
                st.consumerInfo(row, c);
            }
            st.insert(table, row);
            return ok(st.out(table, row), "Request submitted successfully, ticket " + str(row, "ticket_id"));
        };
        r.put("add-" + plant + "service-request" + (plant.isEmpty() ? "-by-ci" : ""), add);
        if (plant.isEmpty()) {
            r.put("add-ervice-request-by-ci", add); // the resource name's spelling, in case the value carries it too
        }

        r.put(plant.isEmpty() ? "get-all-service-request-by-status" : "get-all-plant-service-by-status", q -> {
            q.agent();
            q.need("status");
            return list(st, q, table, "", x -> eq(x, "status", "Completed") ? str(x, "approve_date") : str(x, "request_on_date"), x -> true);
        });

        r.put("get-" + plant + "service-summary", q -> {
            q.agent();
            LocalDate from = q.date("start_date", null);
            LocalDate to = q.date("end_date", null);
            int pending = 0;
            int done = 0;
            int rated = 0;
            double rating = 0;
            double hours = 0;
            for (JsonObject x : st.t(table)) {
                if (!inList(q.s("site_id"), str(x, "site_id")) || !Api.inRange(str(x, "request_on_date"), from, to)) {
                    continue;
                }
                if (eq(x, "status", "Completed")) {
                    done++;
                    hours += hours(x);
                    if (num(x, "rating") > 0) {
                        rated++;
                        rating += num(x, "rating");
                    }
                } else {
                    pending++;
                }
            }
            return ok(obj("total_pending", String.valueOf(pending), "total_completed", String.valueOf(done),
                    "avg_completion_time", done == 0 ? "0 Hrs" : fmt(Math.round(hours / done * 10) / 10.0) + " Hrs",
                    "avg_rating", rated == 0 ? 0 : (int) Math.round(rating / rated), "total_services", String.valueOf(pending + done),
                    "total_rating", rated));
        });

        r.put("get-" + (plant.isEmpty() ? "consumer-" : "plant-") + "service-site-wise", q -> {
            q.agent();
            LocalDate from = q.date("from", null);
            LocalDate to = q.date("to", null);
            String filter = q.s("filter");
            List<JsonObject> rows = new ArrayList<>();
            double[] tot = new double[5];
            for (JsonObject s : st.sites()) {
                double[] v = new double[5]; // opening, services, completed, pending, hours
                for (JsonObject x : st.t(table)) {
                    if (!eq(x, "site_id", str(s, "site_id")) || !(filter.isEmpty() || filter.equalsIgnoreCase("All") || eq(x, "request_type", filter))) {
                        continue;
                    }
                    LocalDate d = Api.parseDate(str(x, "request_on_date"));
                    LocalDate closed = Api.parseDate(str(x, "approve_date"));
                    if (from != null && d != null && d.isBefore(from)) {
                        v[0] += closed == null || !closed.isBefore(from) ? 1 : 0;
                    } else if (Api.inRange(str(x, "request_on_date"), from, to)) {
                        v[1]++;
                        boolean isDone = eq(x, "status", "Completed");
                        v[2] += isDone ? 1 : 0;
                        v[3] += isDone ? 0 : 1;
                        v[4] += isDone ? hours(x) : 0;
                    }
                }
                rows.add(obj("site_name", str(s, "site_name"), "opening_data", fmt(v[0]), "total_services", fmt(v[1]),
                        "total_completed", fmt(v[2]), "total_pending", fmt(v[3]),
                        "avg_completion_time", v[2] == 0 ? "0" : fmt(Math.round(v[4] / v[2] * 10) / 10.0), "color", rows.size() % 2));
                for (int i = 0; i < 5; i++) {
                    tot[i] += v[i];
                }
            }
            JsonObject cr = ok(rows);
            cr.add("label", obj("opening_data", fmt(tot[0]), "total_services", fmt(tot[1]), "total_completed", fmt(tot[2]),
                    "total_pending", fmt(tot[3]), "avg_completion_time", tot[2] == 0 ? "0" : fmt(Math.round(tot[4] / tot[2] * 10) / 10.0)));
            return cr;
        });

        if (plant.isEmpty()) {
            // The Request tab (PendingServiceFragment) calls the next two. A close with an otp must
            // match the last OTP sent to the consumer's mobile (resend-otp).
            r.put("reassign-service-request", q -> {
                q.agent();
                JsonObject row = row(st, q, table, "complain_id");
                need(row, "Pending", "Processing");
                JsonObject to = agentById(st, q, "assign_agent_id");
                row.addProperty("assign_to", str(to, "agent_name"));
                row.addProperty("assign_to_phone", str(to, "mobile"));
                row.addProperty("assign_to_role", str(to, "role_name"));
                row.addProperty("assign_label", "Reassigned to");
                row.addProperty("reassign_comment", q.s("reassign_comment"));
                return ok(st.out(table, row), "Request reassigned to " + str(to, "agent_name"));
            });

            r.put("close-service-request", q -> {
                JsonObject agent = q.agent();
                JsonObject row = row(st, q, table, "complain_id");
                need(row, "Pending", "Processing");
                String comment = q.need("agent_comment");
                if (q.has("otp")) {
                    JsonObject sent = null;
                    for (JsonObject o : st.t("otps")) {
                        if (eq(o, "number", str(row, "mobile_no"))) {
                            sent = o;
                        }
                    }
                    if (sent == null || !eq(sent, "otp", q.s("otp"))) {
                        throw new Fail("Invalid OTP");
                    }
                }
                row.addProperty("status", "Completed");
                row.addProperty("agent_comment", comment);
                row.addProperty("request_type_complete", q.s("request_type_complete"));
                row.addProperty("approve_by", str(agent, "agent_name"));
                row.addProperty("approve_date", Api.now());
                row.addProperty("close_by", q.has("otp") ? "Consumer OTP" : str(agent, "agent_name"));
                row.addProperty("completed_by_phone", str(agent, "mobile"));
                row.addProperty("completed_by_role", str(agent, "role_name"));
                row.addProperty("completion_time", fmt(Math.round(hours(row) * 10) / 10.0) + " Hrs");
                return ok(st.out(table, row), "Request closed successfully");
            });

            r.put("get-service-by-consumer", q -> {
                q.agent();
                JsonObject c = q.consumer("consumer_id");
                List<JsonObject> rows = new ArrayList<>();
                Map<String, double[]> by = new LinkedHashMap<>();
                for (JsonObject x : st.t(table)) {
                    if (!eq(x, "consumer_id", str(c, "consumer_id"))) {
                        continue;
                    }
                    JsonObject o = st.out(table, x);
                    o.remove("request_type_complete");
                    rows.add(o);
                    double[] v = by.computeIfAbsent(str(x, "service"), k -> new double[4]);
                    boolean done = eq(x, "status", "Completed");
                    v[0]++;
                    v[done ? 2 : 1]++;
                    v[3] += done ? hours(x) : 0;
                }
                List<JsonObject> totals = new ArrayList<>();
                for (Map.Entry<String, double[]> e : by.entrySet()) {
                    double[] v = e.getValue();
                    totals.add(obj("service", e.getKey(), "total", fmt(v[0]), "pending", fmt(v[1]), "complete", fmt(v[2]),
                            "tat", v[2] == 0 ? "0" : fmt(Math.round(v[3] / v[2] * 10) / 10.0) + " Hrs"));
                }
                if (rows.isEmpty()) {
                    throw new Fail("No service request found");
                }
                JsonObject cr = ok(obj("service_arr", Api.page(rows, q.s("counter"), 10), "total_service_arr", totals));
                cr.addProperty("total_count", rows.size());
                return cr;
            });
        }
    }

    /** Hours from request to completion of a service row. */
    private static double hours(JsonObject x) {
        try {
            LocalDateTime a = LocalDateTime.parse(str(x, "request_on_date"), Api.STAMP);
            LocalDateTime b = LocalDateTime.parse(str(x, "approve_date"), Api.STAMP);
            return Duration.between(a, b).toMinutes() / 60.0;
        } catch (RuntimeException e) {
            return num(x, "_hours");
        }
    }

    // ---- theft ----

    private static void registerTheft(Map<String, Handler> r, Store st) {
        r.put("get-all-consumer-theft-list", q -> {
            q.agent();
            String status = q.need("status");
            LocalDate to = q.date("end_date", Api.today());
            LocalDate from = q.date("start_date", to.minusDays(30));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : st.t("thefts")) {
                if (eq(x, "status", status) && inList(q.s("site_id"), str(x, "site_id")) && Api.inRange(str(x, "pending_timestamp"), from, to)) {
                    JsonObject o = st.out("thefts", x);
                    JsonObject c = st.consumer(str(x, "consumer_id"));
                    o.addProperty("current_consumer_status", str(c, "consumer_status"));
                    rows.add(o);
                }
            }
            JsonObject cr = ok(rows, rows.isEmpty() ? "No record found" : "Success");
            cr.addProperty("start_date", Api.ymd(from));
            cr.addProperty("end_date", Api.ymd(to));
            return cr;
        });

        r.put("reassign-consumer-theft", q -> {
            q.agent();
            JsonObject row = row(st, q, "thefts", "theft_id");
            need(row, "pending", "process");
            JsonObject to = agentById(st, q, "assign_agent_id");
            String p = eq(row, "status", "process") ? "process_assign" : "assign";
            row.addProperty(p + "_to", str(to, "agent_name"));
            row.addProperty(p + "_mobile" + (p.equals("assign") ? "_no" : ""), str(to, "mobile"));
            row.addProperty(p + "_deg", str(to, "role_name"));
            row.addProperty(p.equals("assign") ? "assign_label" : "process_assign_timestamp", p.equals("assign") ? "Reassigned to" : Api.now());
            row.addProperty("reassign_comment", q.s("reassign_comment"));
            return ok(st.out("thefts", row), "Reassigned to " + str(to, "agent_name"));
        });

        // TheftPendingCompletionActivity: the pending case's outcome moves it to process;
        // consumer_status Banned/Active is applied to the consumer.
        r.put("complete-pending-theft", q -> {
            JsonObject agent = q.agent();
            JsonObject row = row(st, q, "thefts", "theft_id");
            need(row, "pending");
            String status = q.need("consumer_status");
            if (!status.equalsIgnoreCase("Banned") && !status.equalsIgnoreCase("Active")) {
                throw new Fail("Invalid consumer_status");
            }
            for (String k : new String[]{"understanding_signed", "explained_to_consumer", "sug_member_involved"}) {
                row.addProperty(k, q.s(k));
            }
            for (Api.Upload u : q.files.values()) {
                row.addProperty("image_add", st.keepFile(u, "theft"));
            }
            row.addProperty("consumer_status", status.toLowerCase());
            JsonObject c = st.consumer(str(row, "consumer_id"));
            if (c != null) {
                c.addProperty("consumer_status", status.toLowerCase());
            }
            st.stage(row, "process", agent, q.s("process_remark"));
            row.addProperty("process_assign_to", str(agent, "agent_name"));
            row.addProperty("process_assign_mobile", str(agent, "mobile"));
            row.addProperty("process_assign_deg", str(agent, "role_name"));
            row.addProperty("process_assign_timestamp", Api.now());
            row.addProperty("status", "process");
            return ok(st.out("thefts", row), "Theft case moved to process");
        });

        r.put("complete-process-theft", q -> {
            JsonObject agent = q.agent();
            JsonObject row = row(st, q, "thefts", "theft_id");
            need(row, "process");
            for (String k : new String[]{"power_supply_comp", "connection_with_cadra_camp", "informed_to_consumer_comp", "damaged_replaced_comp",
                    "accessories_removed_comp"}) {
                row.addProperty(k, q.s(k));
            }
            st.stage(row, "complete", agent, q.s("complete_remark"));
            row.addProperty("status", "complete");
            return ok(st.out("thefts", row), "Theft case completed successfully");
        });

        r.put("reject-theft", q -> {
            JsonObject agent = q.agent();
            JsonObject row = row(st, q, "thefts", "theft_id");
            need(row, "pending", "process");
            q.need("reject_remark");
            st.stage(row, "reject", agent, q.s("reject_remark"));
            row.addProperty("status", "reject");
            return ok(st.out("thefts", row), "Theft case rejected");
        });

        r.put("get-theft-summary", q -> {
            q.agent();
            String status = q.s("status");
            LocalDate from = q.date("from", null);
            LocalDate to = q.date("to", null);
            List<JsonObject> rows = new ArrayList<>();
            int[] tot = new int[4];
            for (JsonObject s : st.sites()) {
                int[] v = new int[4]; // opening, theft, reactive, banned
                for (JsonObject x : st.t("thefts")) {
                    if (!eq(x, "site_id", str(s, "site_id"))) {
                        continue;
                    }
                    LocalDate d = Api.parseDate(str(x, "pending_timestamp"));
                    boolean open = eq(x, "status", "pending") || eq(x, "status", "process");
                    if (from != null && d != null && d.isBefore(from)) {
                        v[0] += open ? 1 : 0;
                        continue;
                    }
                    if (!Api.inRange(str(x, "pending_timestamp"), from, to) || (status.equalsIgnoreCase("Pending") && !open)
                            || (status.equalsIgnoreCase("Complete") && !eq(x, "status", "complete"))) {
                        continue;
                    }
                    v[1]++;
                    JsonObject c = st.consumer(str(x, "consumer_id"));
                    v[2] += eq(c, "consumer_status", "active") ? 1 : 0;
                    v[3] += eq(c, "consumer_status", "banned") ? 1 : 0;
                }
                rows.add(obj("site_name", str(s, "site_name"), "opening", String.valueOf(v[0]), "theft", String.valueOf(v[1]),
                        "reactive", String.valueOf(v[2]), "banned", String.valueOf(v[3]), "color", rows.size() % 2));
                for (int i = 0; i < 4; i++) {
                    tot[i] += v[i];
                }
            }
            JsonObject cr = ok(rows);
            cr.add("total", obj("opening", String.valueOf(tot[0]), "theft", String.valueOf(tot[1]), "banned", String.valueOf(tot[3]),
                    "reactive", String.valueOf(tot[2])));
            return cr;
        });
    }

    // ---- CADRA ----

    private static void registerCadra(Map<String, Handler> r, Store st) {
        r.put("add-cadra-request", q -> {
            JsonObject agent = q.agent();
            JsonObject c = q.consumer("consumer_id");
            String cadra = q.need("cadra_status");
            if (!cadra.equalsIgnoreCase("Active") && !cadra.equalsIgnoreCase("Remove")) {
                throw new Fail("Invalid cadra_status");
            }
            if (pendingFor(st, "cadra", str(c, "consumer_id"), "pending")) {
                throw new Fail("A CADRA request is already pending for this consumer");
            }
            int complaints = 0;
            for (JsonObject x : st.t("service_requests")) {
                complaints += eq(x, "consumer_id", str(c, "consumer_id")) ? 1 : 0;
            }
            JsonObject row = obj("carda_id", st.nextId("cadra", "carda_id"), "cadra_status", cadra.equalsIgnoreCase("Active") ? "Active" : "Remove",
                    "status", "pending", "complain_count", String.valueOf(complaints), "assign_label", "Assigned to",
                    "assign_to", str(agent, "agent_name"), "assign_mobile_no", str(agent, "mobile"), "assign_deg", str(agent, "role_name"));
            st.consumerInfo(row, c);
            if (q.has("site_id")) {
                row.addProperty("site_id", q.s("site_id"));
                row.addProperty("site_name", st.siteName(q.s("site_id")));
            }
            st.stage(row, "req", agent, q.s("remark"));
            st.insert("cadra", row);
            return ok(st.out("cadra", row), "CADRA request submitted successfully");
        });

        // CadraPendingFragment (the CADRA Pending tab) calls complete-cadra-request and
        // reassign-cadra-request.
        r.put("complete-cadra-request", q -> {
            JsonObject agent = q.agent();
            JsonObject row = row(st, q, "cadra", "carda_id");
            need(row, "pending");
            st.stage(row, "complete", agent, q.s("complete_remark"));
            row.addProperty("status", "complete");
            JsonObject c = st.consumer(str(row, "consumer_id"));
            if (c != null) {
                boolean remove = eq(row, "cadra_status", "Remove");
                c.addProperty("consumer_status", remove ? "banned" : "active");
                c.addProperty("banned_date", remove ? Api.ymd(Api.today()) : "");
            }
            return ok(st.out("cadra", row), "CADRA request completed");
        });

        r.put("reassign-cadra-request", q -> {
            q.agent();
            JsonObject row = row(st, q, "cadra", "carda_id");
            need(row, "pending");
            JsonObject to = agentById(st, q, "assign_agent_id");
            assign(row, to, q.s("reassign_comment"));
            return ok(st.out("cadra", row), "Reassigned to " + str(to, "agent_name"));
        });

        r.put("get-all-cadra-consumer-list", q -> {
            q.agent();
            JsonObject cr = list(st, q, "cadra", "complete",
                    x -> eq(x, "status", "complete") ? str(x, "complete_timestamp") : str(x, "req_timestamp"), x -> true);
            for (JsonElement e : cr.getAsJsonArray("data")) {
                JsonObject o = e.getAsJsonObject();
                o.addProperty("current_consumer_status", str(st.consumer(str(o, "consumer_id")), "consumer_status"));
            }
            return cr;
        });

        // CadraHistoryFragment: consumers whose latest completed request removed them, by plant
        // (site_id) and removal date (from/to, blank = any).
        r.put("get-all-removed-cadra-consumer", q -> {
            q.agent();
            LocalDate from = q.date("from", null);
            LocalDate to = q.date("to", null);
            Map<String, JsonObject> latest = new LinkedHashMap<>();
            for (JsonObject x : st.t("cadra")) {
                if (eq(x, "status", "complete") && inList(q.s("site_id"), str(x, "site_id"))) {
                    latest.put(str(x, "consumer_id"), x);
                }
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : latest.values()) {
                if (eq(x, "cadra_status", "Remove") && (from == null && to == null || Api.inRange(str(x, "complete_timestamp"), from, to))) {
                    JsonObject o = st.out("cadra", x);
                    o.remove("complete_by");
                    o.remove("complete_mobile_no");
                    o.remove("complete_deg");
                    o.addProperty("current_consumer_status", str(st.consumer(str(x, "consumer_id")), "consumer_status"));
                    rows.add(o);
                }
            }
            if (rows.isEmpty()) {
                throw new Fail("No removed consumer found");
            }
            return ok(rows);
        });
    }
}
