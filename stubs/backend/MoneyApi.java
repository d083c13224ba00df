/*
 * Part of the stand-in for the app's backend (the admin/ajax API); not the real server.
 * Money: bills and transactions (outstanding, cash register, dashboards, collection sheet,
 * billing/collection reports, receipts), coupons, top-ups, bank deposits, schemes and inventory.
 * add-transaction (ReviewAddTrasGetDetailsActivity) and add-bank-deposit (AddBankDepositActivity)
 * write rows that the reads then show.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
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

final class MoneyApi {

    private MoneyApi() {
    }

    static void register(Map<String, Handler> r, Store st) {
        r.put("get-customer-outstanding", q -> {
            q.agent();
            JsonObject c = q.consumer("customer_id");
            List<JsonObject> rows = new ArrayList<>();
            double total = 0;
            for (JsonObject ch : st.list(st.init, "charges")) {
                String code = str(ch, "charge_code");
                double due = billed(st, c, code, null, null) - paid(st, c, code, null, null);
                total += due;
                rows.add(obj("entry_type", str(ch, "charge_name"), "charge_code", code, "outstanding_amount", fmt(due)));
            }
            YearMonth ym = YearMonth.now();
            double current = billed(st, c, "", ym.atDay(1), ym.atEndOfMonth());
            JsonObject coupon = usableCoupon(st, c);
            return ok(obj("site_name", st.siteName(str(c, "site_id")), "consumer_connection_id", str(c, "consumer_connection_id"),
                    "consumer_name", str(c, "consumer_name"), "consumer_id", str(c, "consumer_id"),
                    "package_name", str(ConsumerApi.consumerRow(st, c), "package_name"), "current_bill", fmt(current),
                    "totalOutstanding", fmt(total), "coupon_alert", coupon == null ? ""
                            : "Coupon " + str(coupon, "coupon_number") + " of Rs " + str(coupon, "amount") + " is active",
                    "Outstanding", rows));
        });

        r.put("add-transaction", q -> {
            JsonObject agent = q.agent();
            JsonObject c = q.consumer("consumer_id");
            List<String[]> lines = new ArrayList<>();
            for (JsonElement e : Api.jsonArray(q, "charges")) {
                JsonObject x = e.getAsJsonObject();
                String code = str(x, "charge_type").isEmpty() ? str(x, "charge_code") : str(x, "charge_type");
                if (st.charge(code) == null) {
                    throw new Fail("Charge not found: " + code);
                }
                if (Api.toNum(str(x, "amount")) <= 0) {
                    throw new Fail("Please enter a valid amount");
                }
                lines.add(new String[]{str(st.charge(code), "charge_code"), str(x, "amount")});
            }
            if (lines.isEmpty()) {
                throw new Fail("Please add charges");
            }
            double couponAmount = 0;
            if (q.has("coupon_number")) {
                JsonObject cp = coupon(st, c, q.s("coupon_number"));
                couponAmount = num(cp, "amount");
                cp.addProperty("status", "redeemed");
                cp.addProperty("redeemed_date", Api.ymd(Api.today()));
            }
            JsonObject tx = addTransaction(st, c, agent, lines, q.has("payment_mode") ? q.s("payment_mode") : "cash", q.s("coupon_number"),
                    couponAmount);
            return ok(receipt(st, tx), "Transaction added successfully");
        });

        r.put("cash-register", q -> {
            JsonObject agent = q.agent();
            String sites = q.s("site_id");
            LocalDate to = q.date("end_date", Api.today());
            LocalDate from = q.date("start_date", to.minusDays(30));
            String type = q.s("collection_type");
            List<JsonObject> rows = new ArrayList<>();
            Map<String, Double> byCharge = new LinkedHashMap<>();
            for (JsonObject ch : st.list(st.init, "charges")) {
                byCharge.put(str(ch, "charge_code"), 0.0);
            }
            double total = 0;
            List<JsonObject> txs = new ArrayList<>(st.t("transactions"));
            txs.sort(Comparator.comparing((JsonObject x) -> str(x, "date")).reversed());
            for (JsonObject tx : txs) {
                boolean mine = eq(tx, "collection_agent_id", str(agent, "user_id"));
                if (!inList(sites, str(tx, "site_id")) || !Api.inRange(str(tx, "date"), from, to)
                        || (type.equals("1") && !mine) || (type.equals("2") && mine)) {
                    continue;
                }
                JsonObject c = st.consumer(str(tx, "consumer_id"));
                for (JsonObject line : st.list(tx, "charges")) {
                    double amount = num(line, "amount");
                    byCharge.merge(str(line, "charge_code"), amount, Double::sum);
                    total += amount;
                    rows.add(obj("receipt_no", str(tx, "receipt_no"), "date", str(tx, "date"), "amount", fmt(amount),
                            "total_collection", str(tx, "amount"), "consumer_name", str(c, "consumer_name"), "consumer_id", str(c, "consumer_id"),
                            "connection_id", str(c, "consumer_connection_id"), "cr_entry_type", str(st.charge(str(line, "charge_code")), "charge_name"),
                            "entry_status", str(tx, "entry_status")));
                }
            }
            List<JsonObject> charges = new ArrayList<>();
            for (Map.Entry<String, Double> e : byCharge.entrySet()) {
                if (charges.size() < 7) {
                    charges.add(obj("label", str(st.charge(e.getKey()), "charge_name"), "amount", Math.round(e.getValue())));
                }
            }
            int count = rows.size();
            rows = Api.page(rows, q.s("skip_count"), 20);
            return ok(obj("site_name", siteNames(st, sites), "from", Api.disp(from), "to", Api.disp(to),
                    "cashRegister_date_calendar", (int) num(st.init, "_cash_register_days"), "TotalCollection", Math.round(total),
                    "collection_type", type.isEmpty() ? 0 : (int) Api.toNum(type), "charges", charges, "total_cash_register", count,
                    "cash_register", rows), count == 0 ? "No transaction found" : "Success");
        });

        r.put("dashboard", q -> {
            JsonObject agent = q.agent();
            YearMonth[] p = period(q);
            LocalDate from = p[0].atDay(1);
            LocalDate to = p[1].atEndOfMonth();
            String sites = q.s("site_id");
            String code = q.s("entry_type");
            double pre = 0;
            double post = 0;
            double mine = 0;
            double others = 0;
            double ytdPre = 0;
            double ytdPost = 0;
            for (JsonObject c : ConsumerApi.ofSite(st, sites)) {
                boolean prepaid = prepaid(st, c);
                double b = billed(st, c, code, from, to);
                pre += prepaid ? b : 0;
                post += prepaid ? 0 : b;
                double due = billed(st, c, code, null, to) - paid(st, c, code, null, to);
                ytdPre += prepaid ? due : 0;
                ytdPost += prepaid ? 0 : due;
            }
            for (JsonObject tx : st.t("transactions")) {
                if (inList(sites, str(tx, "site_id")) && Api.inRange(str(tx, "date"), from, to)) {
                    double a = lineSum(tx, code);
                    if (eq(tx, "collection_agent_id", str(agent, "user_id"))) {
                        mine += a;
                    } else {
                        others += a;
                    }
                }
            }
            return ok(obj("start_month", Api.MONTHS[p[0].getMonthValue() - 1], "end_month", Api.MONTHS[p[1].getMonthValue() - 1],
                    "start_year", String.valueOf(p[0].getYear()), "end_year", String.valueOf(p[1].getYear()), "site", siteNames(st, sites),
                    "entry_type", code.isEmpty() ? "All" : str(st.charge(code), "charge_name"), "total_billed", fmt(pre + post),
                    "prepaid_key", "Prepaid Bill", "Prepaid_bill", fmt(pre), "postpaid_key", "Postpaid Bill", "postpaid_bill", fmt(post),
                    "total_collection", fmt(mine + others), "my_collection", fmt(mine), "other_collection", fmt(others),
                    "ytd_outstanding", fmt(ytdPre + ytdPost), "ytd_prepaid_outstanding", fmt(ytdPre), "ytd_postpaid_outstanding", fmt(ytdPost)));
        });

        r.put("dashboard-new", q -> {
            q.agent();
            YearMonth[] p = period(q);
            LocalDate from = p[0].atDay(1);
            LocalDate to = p[1].atEndOfMonth();
            String sites = q.s("site_id");
            double billedAll = 0;
            double outstanding = 0;
            List<JsonObject> chargeRows = new ArrayList<>();
            Map<String, double[]> byCharge = new LinkedHashMap<>();
            for (JsonObject ch : st.list(st.init, "charges")) {
                byCharge.put(str(ch, "charge_code"), new double[2]);
            }
            for (JsonObject c : ConsumerApi.ofSite(st, sites)) {
                for (Map.Entry<String, double[]> e : byCharge.entrySet()) {
                    e.getValue()[0] += billed(st, c, e.getKey(), from, to);
                }
                billedAll += billed(st, c, "", from, to);
                outstanding += billed(st, c, "", null, to) - paid(st, c, "", null, to);
            }
            double pos = 0;
            double cash = 0;
            double wallet = 0;
            for (JsonObject tx : st.t("transactions")) {
                if (inList(sites, str(tx, "site_id")) && Api.inRange(str(tx, "date"), from, to)) {
                    double a = num(tx, "amount");
                    pos += eq(tx, "pay_mode", "pos") ? a : 0;
                    wallet += eq(tx, "pay_mode", "wallet") ? a : 0;
                    cash += !eq(tx, "pay_mode", "pos") && !eq(tx, "pay_mode", "wallet") ? a : 0;
                    for (JsonObject line : st.list(tx, "charges")) {
                        double[] v = byCharge.get(str(line, "charge_code"));
                        if (v != null) {
                            v[1] += num(line, "amount");
                        }
                    }
                }
            }
            for (Map.Entry<String, double[]> e : byCharge.entrySet()) {
                chargeRows.add(obj("label", str(st.charge(e.getKey()), "charge_name"), "bill_amount", fmt(e.getValue()[0]),
                        "coll_amount", fmt(e.getValue()[1])));
            }
            return ok(obj("start_month", Api.MONTHS[p[0].getMonthValue() - 1], "end_month", Api.MONTHS[p[1].getMonthValue() - 1],
                    "start_year", String.valueOf(p[0].getYear()), "end_year", String.valueOf(p[1].getYear()), "site", siteNames(st, sites),
                    "total_collection", fmt(pos + cash + wallet), "total_billed", fmt(billedAll), "ytd_outstanding", fmt(outstanding),
                    "type_of_coll", obj("pos", fmt(pos), "cash_card", fmt(cash), "wallet", fmt(wallet)), "charges_arr", chargeRows));
        });

        r.put("get-collection-sheet", q -> {
            q.agent();
            String site = str(q.site("site_id"), "site_id");
            String status = q.s("status");
            String code = q.s("entry_type");
            LocalDate start = Api.monthStart();
            List<JsonObject> rows = new ArrayList<>();
            double[] tot = new double[4];
            for (JsonObject c : st.t("consumers")) {
                if (!eq(c, "site_id", site) || eq(c, "consumer_status", "prospective")
                        || (status.equalsIgnoreCase("active") && !eq(c, "consumer_status", "active"))
                        || (status.equalsIgnoreCase("inactive") && eq(c, "consumer_status", "active"))) {
                    continue;
                }
                double opening = billed(st, c, code, null, start.minusDays(1)) - paid(st, c, code, null, start.minusDays(1));
                double revenue = billed(st, c, code, start, null);
                double coll = paid(st, c, code, start, null);
                double[] v = {opening, revenue, coll, opening + revenue - coll};
                for (int i = 0; i < 4; i++) {
                    tot[i] += v[i];
                }
                rows.add(obj("consumer_id", str(c, "consumer_id"), "consumer_name", str(c, "consumer_name"),
                        "consumer_connection_id", str(c, "consumer_connection_id"), "consumer_status", str(c, "consumer_status"),
                        "type", prepaid(st, c) ? "Prepaid" : "Postpaid", "opening_bal", fmt(v[0]), "revenue", fmt(v[1]),
                        "collection", fmt(v[2]), "oustanding", fmt(v[3]), "consumer_mobile", st.primaryMobile(c)));
            }
            if (rows.isEmpty()) {
                throw new Fail("No consumer found");
            }
            JsonObject cr = ok(rows);
            cr.add("total", obj("consumer_name", "Total", "opening_bal", fmt(tot[0]), "revenue", fmt(tot[1]), "collection", fmt(tot[2]),
                    "oustanding", fmt(tot[3])));
            return cr;
        });

        r.put("send-sms-to-consumer", q -> {
            List<JsonObject> to = new ArrayList<>();
            if (q.has("consumer_id")) {
                to.add(q.consumer("consumer_id"));
            } else if (q.has("site_id")) {
                for (JsonObject c : ConsumerApi.ofSite(st, str(q.site("site_id"), "site_id"))) {
                    if (!q.has("status") || q.s("status").equalsIgnoreCase("all") || eq(c, "consumer_status", q.s("status"))
                            || (q.s("status").equalsIgnoreCase("inactive") && !eq(c, "consumer_status", "active"))) {
                        to.add(c);
                    }
                }
            } else {
                throw new Fail("Please provide consumer_id or site_id");
            }
            for (JsonObject c : to) {
                st.insert("sms", obj("consumer_id", str(c, "consumer_id"), "mobile_no", st.primaryMobile(c),
                        "text", "Dear " + str(c, "consumer_name") + ", your outstanding is Rs " + fmt(outstanding(st, c)), "timestamp", Api.now()));
            }
            return ok(obj("sent", to.size()), "SMS sent to " + to.size() + " consumer(s)");
        });

        registerCoupons(r, st);
        registerReports(r, st);
        registerDeposits(r, st);
        registerSchemes(r, st);
    }

    // ---- coupons, receipts ----

    private static void registerCoupons(Map<String, Handler> r, Store st) {
        r.put("get-details-by-coupon", q -> {
            q.agent();
            JsonObject c = q.consumer("consumer_id");
            JsonObject cp = coupon(st, c, q.need("coupon_number"));
            return ok(obj("amount", fmt(Math.floor(num(cp, "amount"))), "coupon_number", str(cp, "coupon_number")), "Coupon applied");
        });

        r.put("get-coupon-site-wise", q -> {
            q.agent();
            YearMonth ym = YearMonth.of(q.year("start_year", Api.today().getYear()), q.month("start_month", Api.today().getMonthValue()));
            String[] keys = {"active_consumer", "active_coupon", "coupon_generated", "coupon_not_generate", "redeem_coupon", "pending_coupon",
                    "expire_coupon"};
            List<JsonObject> rows = new ArrayList<>();
            int[] tot = new int[keys.length];
            for (JsonObject s : st.sites()) {
                int[] v = new int[keys.length];
                for (JsonObject c : ConsumerApi.ofSite(st, str(s, "site_id"))) {
                    if (!eq(c, "consumer_status", "active")) {
                        continue;
                    }
                    v[0]++;
                    boolean has = false;
                    for (JsonObject cp : st.t("coupons")) {
                        if (!eq(cp, "consumer_id", str(c, "consumer_id")) || !Api.inMonth(str(cp, "generated_date"), ym)) {
                            continue;
                        }
                        has = true;
                        String state = couponState(cp);
                        v[2]++;
                        v[1] += state.equals("generated") ? 1 : 0;
                        v[4] += state.equals("redeemed") ? 1 : 0;
                        v[5] += state.equals("generated") ? 1 : 0;
                        v[6] += state.equals("expired") ? 1 : 0;
                    }
                    v[3] += has ? 0 : 1;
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

        // CouponConsumersActivity (from a get-coupon-site-wise row): the plant's active consumers with
        // their coupons of the month; status All / Not Generated / Generated / Redeemed / Expire.
        r.put("get-coupon-consumers", q -> {
            q.agent();
            String site = str(q.site("site_id"), "site_id");
            YearMonth ym = YearMonth.of(q.year("start_year", Api.today().getYear()), q.month("start_month", Api.today().getMonthValue()));
            String status = q.has("status") ? q.s("status") : "All";
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : ConsumerApi.ofSite(st, site)) {
                if (!eq(c, "consumer_status", "active")) {
                    continue;
                }
                JsonObject base = obj("consumer_id", str(c, "consumer_id"), "consumer_name", str(c, "consumer_name"),
                        "consumer_connection_id", str(c, "consumer_connection_id"), "mobile_no", st.primaryMobile(c),
                        "package_name", str(ConsumerApi.consumerRow(st, c), "package_name"));
                boolean has = false;
                for (JsonObject cp : st.t("coupons")) {
                    if (!eq(cp, "consumer_id", str(c, "consumer_id")) || !Api.inMonth(str(cp, "generated_date"), ym)) {
                        continue;
                    }
                    has = true;
                    String state = couponState(cp);
                    String label = state.equals("redeemed") ? "Redeemed" : state.equals("expired") ? "Expire" : "Generated";
                    if (status.equalsIgnoreCase("All") || status.equalsIgnoreCase(label)) {
                        JsonObject row = base.deepCopy();
                        for (Object[] kv : new Object[][]{{"expire_date", str(cp, "expiry_date")}, {"sms_count", str(cp, "sms_count").isEmpty() ? "0" : str(cp, "sms_count")},
                                {"generated_by", str(cp, "generated_by")}, {"generated_date", str(cp, "generated_date")},
                                {"redeem_by", str(cp, "redeem_by")}, {"redeem_date", str(cp, "redeemed_date")},
                                {"coupon_number", str(cp, "coupon_number")}, {"amount", str(cp, "amount")}, {"status", label}}) {
                            row.addProperty((String) kv[0], (String) kv[1]);
                        }
                        rows.add(row);
                    }
                }
                if (!has && (status.equalsIgnoreCase("All") || status.equalsIgnoreCase("Not Generated"))) {
                    for (String k : new String[]{"expire_date", "generated_by", "generated_date", "redeem_by", "redeem_date", "coupon_number", "amount"}) {
                        base.addProperty(k, "");
                    }
                    base.addProperty("sms_count", "0");
                    base.addProperty("status", "Not Generated");
                    rows.add(base);
                }
            }
            if (rows.isEmpty()) {
                throw new Fail("No record found");
            }
            return ok(rows);
        });

        // AddCashLedgerActivity: cash paid into a consumer's account, kept as a receipt against the
        // first charge of the charges list.
        r.put("add-cash-ledger", q -> {
            JsonObject agent = q.agent();
            JsonObject c = q.consumer("consumer_id");
            if (q.has("site_id") && !eq(c, "site_id", q.s("site_id"))) {
                throw new Fail("Consumer does not belong to this plant");
            }
            double amount = q.number("amount");
            if (amount <= 0) {
                throw new Fail("Please enter a valid amount");
            }
            String code = str(st.list(st.init, "charges").get(0), "charge_code");
            List<String[]> lines = new ArrayList<>();
            lines.add(new String[]{code, fmt(amount)});
            JsonObject tx = addTransaction(st, c, agent, lines, "cash", "", 0);
            return ok(receipt(st, tx), "Amount added to cash ledger");
        });

        r.put("get-coupon-by-consumer-type", q -> {
            q.agent();
            YearMonth ym = YearMonth.of(q.year("start_year", Api.today().getYear()), q.month("start_month", Api.today().getMonthValue()));
            List<JsonObject> rows = new ArrayList<>();
            int tn = 0;
            double ta = 0;
            for (JsonObject t : st.list(st.init, "customer_type")) {
                int n = 0;
                double a = 0;
                for (JsonObject cp : st.t("coupons")) {
                    JsonObject c = st.consumer(str(cp, "consumer_id"));
                    if (c != null && eq(c, "consumer_type", str(t, "consumer_type_id")) && inList(q.s("site_id"), str(c, "site_id"))
                            && couponState(cp).equals("redeemed") && Api.inMonth(str(cp, "generated_date"), ym)) {
                        n++;
                        a += num(cp, "amount");
                    }
                }
                rows.add(obj("type_name", str(t, "consumer_type_name"), "redeemed_coupon", String.valueOf(n), "coupon_amount", fmt(a)));
                tn += n;
                ta += a;
            }
            JsonObject cr = ok(rows);
            cr.add("total", obj("redeemed_coupon", String.valueOf(tn), "coupon_amount", fmt(ta)));
            return cr;
        });

        r.put("update-print-count", q -> {
            q.agent();
            JsonObject tx = st.find("transactions", "receipt_no", q.need("receipt_no"));
            if (tx == null) {
                throw new Fail("Receipt not found");
            }
            int count = (int) num(tx, "receipt_count") + 1;
            tx.addProperty("receipt_count", String.valueOf(count));
            return ok(obj("receipt_count", String.valueOf(count), "receipt_no", str(tx, "receipt_no")), "Print count updated");
        });

        r.put("topup-summary-site-wise", q -> {
            q.agent();
            LocalDate from = q.date("from", null);
            LocalDate to = q.date("to", null);
            List<JsonObject> rows = new ArrayList<>();
            int[] tot = new int[3];
            String[] keys = {"pending", "process", "complete"};
            for (JsonObject s : st.sites()) {
                int[] v = new int[3];
                for (JsonObject x : st.t("topups")) {
                    if (eq(x, "site_id", str(s, "site_id")) && Api.inRange(str(x, "date"), from, to)) {
                        for (int i = 0; i < 3; i++) {
                            v[i] += eq(x, "status", keys[i]) ? 1 : 0;
                        }
                    }
                }
                JsonObject row = obj("site_id", str(s, "site_id"), "site_name", str(s, "site_name"));
                for (int i = 0; i < 3; i++) {
                    row.addProperty(keys[i], String.valueOf(v[i]));
                    tot[i] += v[i];
                }
                row.addProperty("color", rows.size() % 2);
                rows.add(row);
            }
            JsonObject cr = ok(rows);
            cr.add("total", obj("pending", String.valueOf(tot[0]), "process", String.valueOf(tot[1]), "complete", String.valueOf(tot[2])));
            return cr;
        });
    }

    // ---- billing / collection reports ----

    private static void registerReports(Map<String, Handler> r, Store st) {
        r.put("get-billing-percentage", q -> {
            q.agent();
            YearMonth[] p = period(q);
            LocalDate from = p[0].atDay(1);
            LocalDate to = p[1].atEndOfMonth();
            long months = ChronoUnit.MONTHS.between(p[0], p[1]) + 1;
            LocalDate pFrom = p[0].minusMonths(months).atDay(1);
            LocalDate pTo = from.minusDays(1);
            List<JsonObject> rows = new ArrayList<>();
            double[] tot = new double[6];
            for (JsonObject s : st.sites()) {
                double[] v = new double[6]; // pre, post, billed consumers, active consumers, prev pre, prev post
                for (JsonObject c : ConsumerApi.ofSite(st, str(s, "site_id"))) {
                    double b = billed(st, c, "", from, to);
                    double pb = billed(st, c, "", pFrom, pTo);
                    boolean pre = prepaid(st, c);
                    v[pre ? 0 : 1] += b;
                    v[pre ? 4 : 5] += pb;
                    v[2] += b > 0 ? 1 : 0;
                    v[3] += eq(c, "consumer_status", "active") ? 1 : 0;
                }
                rows.add(obj("site_id", str(s, "site_id"), "site_name", str(s, "site_name"), "pre_paid_bill", fmt(v[0]),
                        "post_paid_bill", fmt(v[1]), "total_bill", fmt(v[0] + v[1]), "billing_per", pct(v[2], v[3]),
                        "pre_paid_arrow", v[0] >= v[4] ? 1 : 0, "postpaid_arrow", v[1] >= v[5] ? 1 : 0, "color", rows.size() % 2));
                for (int i = 0; i < 6; i++) {
                    tot[i] += v[i];
                }
            }
            JsonObject cr = ok(rows);
            cr.add("total", obj("label", "Total", "pre_paid_bill", fmt(tot[0]), "post_paid_bill", fmt(tot[1]), "total_bill", fmt(tot[0] + tot[1]),
                    "billing_per", pct(tot[2], tot[3]), "pre_paid_arrow", tot[0] >= tot[4] ? 1 : 0, "postpaid_arrow", tot[1] >= tot[5] ? 1 : 0));
            return cr;
        });

        r.put("get-collection-percentage", q -> {
            q.agent();
            YearMonth[] p = period(q);
            LocalDate from = p[0].atDay(1);
            LocalDate to = p[1].atEndOfMonth();
            List<JsonObject> rows = new ArrayList<>();
            double tb = 0;
            double tc = 0;
            for (JsonObject s : st.sites()) {
                double b = 0;
                double coll = 0;
                for (JsonObject c : ConsumerApi.ofSite(st, str(s, "site_id"))) {
                    b += billed(st, c, "", from, to);
                    coll += paid(st, c, "", from, to);
                }
                rows.add(obj("site_id", str(s, "site_id"), "site_name", str(s, "site_name"), "bill_amount", fmt(b), "coll_amount", fmt(coll),
                        "coll_per", pct(coll, b), "color", rows.size() % 2));
                tb += b;
                tc += coll;
            }
            JsonObject cr = ok(rows);
            cr.add("total", obj("label", "Total", "bill_amount", fmt(tb), "coll_amount", fmt(tc), "coll_per", pct(tc, tb)));
            return cr;
        });

        r.put("get-collection-billing-count", q -> {
            q.agent();
            YearMonth end = YearMonth.of(q.year("year", Api.today().getYear()), q.month("month", Api.today().getMonthValue()));
            boolean number = q.s("type").equalsIgnoreCase("Number");
            boolean byPackage = q.s("filter").equalsIgnoreCase("package_wise");
            Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
            if (byPackage) {
                for (JsonObject c : st.t("consumers")) {
                    for (JsonObject p : st.list(c, "packages")) {
                        groups.computeIfAbsent(st.packageName(str(p, "package_id")), k -> new ArrayList<>()).add(c);
                    }
                }
            } else {
                for (JsonObject s : st.sites()) {
                    groups.put(str(s, "site_name"), ConsumerApi.ofSite(st, str(s, "site_id")));
                }
            }
            String[] names = {"first", "second", "third", "fourth"};
            List<JsonObject> rows = new ArrayList<>();
            double[][] tot = new double[4][2];
            for (Map.Entry<String, List<JsonObject>> g : groups.entrySet()) {
                JsonObject row = obj("site_name", g.getKey());
                for (int i = 0; i < 4; i++) {
                    YearMonth ym = end.minusMonths(3 - i);
                    double value = 0;
                    double base = 0;
                    for (JsonObject c : g.getValue()) {
                        double paidM = paid(st, c, "", ym.atDay(1), ym.atEndOfMonth());
                        double billM = billed(st, c, "", ym.atDay(1), ym.atEndOfMonth());
                        value += number ? (paidM > 0 ? 1 : 0) : paidM;
                        base += number ? (billM > 0 ? 1 : 0) : billM;
                    }
                    row.addProperty("value_" + names[i], fmt(value));
                    row.addProperty("percent_" + names[i], pct(value, base) + "%");
                    tot[i][0] += value;
                    tot[i][1] += base;
                }
                row.addProperty("color", rows.size() % 2);
                rows.add(row);
            }
            JsonObject label = obj("Sites", byPackage ? "Packages" : "Sites");
            for (int i = 0; i < 4; i++) {
                label.addProperty(names[i] + "_col", Api.monthLabel(end.minusMonths(3 - i)));
                label.addProperty("value_" + names[i], fmt(tot[i][0]));
                label.addProperty("percent_" + names[i], pct(tot[i][0], tot[i][1]) + "%");
            }
            JsonObject cr = ok(new JsonArray());
            cr.add("data_new", Api.el(rows));
            cr.add("label", label);
            return cr;
        });

        // AgeingReceivableFragment and ARConsumersActivity call it; their adapters read site_name,
        // range_1..range_4 and, per consumer, outstanding, banned_date, consumer_status.
        // status all|active|inactive; site_id blank = one row per site, else that site's consumers.
        r.put("get-aging-outstanding-site-wise", q -> {
            q.agent();
            String status = q.s("status");
            List<JsonObject> rows = new ArrayList<>();
            double[] tot = new double[4];
            for (JsonObject s : st.sites()) {
                if (!inList(q.s("site_id"), str(s, "site_id"))) {
                    continue;
                }
                double[] v = new double[4];
                for (JsonObject c : ConsumerApi.ofSite(st, str(s, "site_id"))) {
                    boolean active = eq(c, "consumer_status", "active");
                    if (eq(c, "consumer_status", "prospective") || (status.equalsIgnoreCase("active") && !active)
                            || (status.equalsIgnoreCase("inactive") && active)
                            || (!status.isEmpty() && !status.equalsIgnoreCase("all") && !status.equalsIgnoreCase("inactive") && !eq(c, "consumer_status", status))) {
                        continue;
                    }
                    double due = outstanding(st, c);
                    if (due <= 0) {
                        continue;
                    }
                    int bucket = ageBucket(st, c);
                    v[bucket] += due;
                    if (q.has("site_id")) {
                        rows.add(obj("consumer_id", str(c, "consumer_id"), "consumer_name", str(c, "consumer_name"),
                                "consumer_connection_id", str(c, "consumer_connection_id"), "outstanding", fmt(due),
                                "banned_date", str(c, "banned_date"), "consumer_status", str(c, "consumer_status"),
                                "range", String.valueOf(bucket + 1), "color", rows.size() % 2));
                    }
                }
                if (!q.has("site_id")) {
                    rows.add(obj("site_id", str(s, "site_id"), "site_name", str(s, "site_name"), "range_1", fmt(v[0]), "range_2", fmt(v[1]),
                            "range_3", fmt(v[2]), "range_4", fmt(v[3]), "color", rows.size() % 2));
                }
                for (int i = 0; i < 4; i++) {
                    tot[i] += v[i];
                }
            }
            JsonObject cr = ok(rows);
            cr.add("total", obj("label", "Total", "range_1", fmt(tot[0]), "range_2", fmt(tot[1]), "range_3", fmt(tot[2]), "range_4", fmt(tot[3])));
            return cr;
        });
    }

    // ---- bank deposits ----

    private static void registerDeposits(Map<String, Handler> r, Store st) {
        r.put("get-bank-deposit-list", q -> {
            q.agent();
            String sites = q.s("site_id");
            LocalDate to = q.date("to", Api.today());
            LocalDate from = q.date("from", to.minusDays(30));
            List<JsonObject> rows = new ArrayList<>();
            List<JsonObject> all = new ArrayList<>(st.t("bank_deposits"));
            all.sort(Comparator.comparing((JsonObject x) -> str(x, "timestamp")).reversed());
            for (JsonObject d : all) {
                if (inList(sites, str(d, "site_id")) && Api.inRange(str(d, "entry_date"), from, to)) {
                    rows.add(obj("timestamp", str(d, "timestamp"), "entry_date", str(d, "entry_date"), "deposit_by", str(d, "deposit_by"),
                            "amount", str(d, "amount"), "plant_name", st.siteName(str(d, "site_id")), "deposit_location", str(d, "deposit_location"),
                            "image_url,", str(d, "image_url"), "image_url", str(d, "image_url"), "credited", str(d, "credited")));
                }
            }
            rows = Api.page(rows, q.s("skip_count"), 20);
            return ok(obj("site_name", siteNames(st, sites), "from", Api.disp(from), "to", Api.disp(to),
                    "bank_deposit_range_calender", str(st.init, "bank_deposit_calendar"), "Plants", rows),
                    rows.isEmpty() ? "No deposit found" : "Success");
        });

        r.put("add-bank-deposit", q -> {
            JsonObject agent = q.agent();
            JsonObject site = q.site("site_id");
            double amount = q.number("amount");
            if (amount <= 0) {
                throw new Fail("Please enter a valid amount");
            }
            String url = "";
            Api.Upload slip = null;
            for (Api.Upload u : q.files.values()) {
                url = st.keepFile(u, "deposit");
                slip = u;
            }
            JsonObject d = obj("deposit_id", st.nextId("bank_deposits", "deposit_id"), "site_id", str(site, "site_id"),
                    "entry_date", Api.ymd(q.date(q.has("deposit_date") ? "deposit_date" : "entry_date", Api.today())), "timestamp", Api.now(),
                    "deposit_by", q.has("deposit_by") ? q.s("deposit_by") : str(agent, "agent_name"), "amount", fmt(amount),
                    "deposit_location", q.s("deposit_location"), "image_url", url, "credited", "0", "entry_by", str(agent, "user_id"));
            if (slip != null) {
                d.addProperty("_image_name", slip.fileName);
                d.addProperty("_image_size", slip.bytes.length);
            }
            st.insert("bank_deposits", d);
            return ok(d, "Bank deposit added successfully");
        });

        r.put("get-bank-deposit-report", q -> {
            q.agent();
            LocalDate to = q.date("end_date", Api.today());
            LocalDate from = q.date("start_date", Api.monthStart());
            List<JsonObject> cash = new ArrayList<>();
            List<JsonObject> status = new ArrayList<>();
            double[] tot = new double[7];
            for (JsonObject s : st.sites()) {
                String id = str(s, "site_id");
                if (!inList(q.s("site_id"), id)) {
                    continue;
                }
                double before = collected(st, id, null, from.minusDays(1)) - deposited(st, id, null, from.minusDays(1), null);
                double coll = collected(st, id, from, to);
                double dep = deposited(st, id, from, to, null);
                double credited = deposited(st, id, from, to, "1");
                double[] v = {before, coll, dep, before + coll - dep, dep, credited, dep - credited};
                cash.add(obj("site_name", str(s, "site_name"), "opening", fmt(v[0]), "total_collection", fmt(v[1]), "deposit", fmt(v[2]),
                        "cash_in_hand", fmt(v[3]), "color", cash.size() % 2));
                status.add(obj("site_name", str(s, "site_name"), "opening_data", fmt(v[0]), "total_deposit", fmt(v[4]), "credited", fmt(v[5]),
                        "non_credited", fmt(v[6]), "color", status.size() % 2));
                for (int i = 0; i < v.length; i++) {
                    tot[i] += v[i];
                }
            }
            return ok(obj("cash_array", cash,
                    "cash_total", obj("label", "Total", "opening_val", fmt(tot[0]), "deposit_val", fmt(tot[2]),
                            "total_collection_val", fmt(tot[1]), "cash_in_hand_val", fmt(tot[3])),
                    "deposite_status_arr", status,
                    "deposite_status_total", obj("label", "Total", "opening_data", fmt(tot[0]), "total_deposit_val", fmt(tot[4]),
                            "credited_val", fmt(tot[5]), "non_credited_val", fmt(tot[6])),
                    "start_date", Api.ymd(from), "end_date", Api.ymd(to)));
        });
    }

    // ---- schemes and inventory ----

    private static void registerSchemes(Map<String, Handler> r, Store st) {
        r.put("consumer-scheme-list", q -> {
            q.agent();
            LocalDate from = q.date("from", null);
            LocalDate to = q.date("to", null);
            String status = q.s("status");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject cs : st.t("consumer_schemes")) {
                JsonObject c = st.consumer(str(cs, "consumer_id"));
                JsonObject sc = st.find("schemes", "scheme_id", str(cs, "scheme_id"));
                boolean running = !Api.today().isAfter(Api.parseDate(str(cs, "to_date")));
                if (c == null || !inList(q.s("site_id"), str(c, "site_id")) || (q.has("scheme_id") && !eq(cs, "scheme_id", q.s("scheme_id")))
                        || (status.equals("1") && !running) || (status.equals("0") && running)
                        || ((from != null || to != null) && !Api.inRange(str(cs, "from_date"), from, to))) {
                    continue;
                }
                JsonObject[] m = model(st, str(cs, "model_id"));
                rows.add(obj("consumer_id", str(c, "consumer_id"), "connection_id", str(c, "consumer_connection_id"),
                        "consumer_name", str(c, "consumer_name"), "consumer_scheme_name", str(sc, "scheme_name"),
                        "outstanding_amount", str(cs, "outstanding_amount"), "consumer_code", str(c, "consumer_code"),
                        "from_date", str(cs, "from_date"), "to_date", str(cs, "to_date"), "consumer_status", str(c, "consumer_status"),
                        "scheme_status", running ? "Running" : "Expired", "product_name", m == null ? "" : str(m[0], "product_name")));
            }
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject sc : st.t("schemes")) {
                all.add(obj("scheme_id", str(sc, "scheme_id"), "scheme_name", str(sc, "scheme_name")));
            }
            return ok(obj("from", from == null ? "" : Api.ymd(from), "to", to == null ? "" : Api.ymd(to), "scheme", rows, "scheme_all", all),
                    rows.isEmpty() ? "No scheme found" : "Success");
        });

        r.put("add-consumer-scheme", q -> {
            JsonObject agent = q.agent();
            JsonObject c = q.consumer("consumer_id");
            JsonObject row = schemeRow(st, c, agent, q.need("scheme_id"), q.need("model_id"), q.need("quantity"), q.s("s_no"),
                    q.s("initiative_by"));
            commitScheme(st, row);
            return ok(schemeDetail(st, row), "Scheme added successfully");
        });

        r.put("get-product-inventory-by-state-id", q -> {
            q.agent();
            String site = str(q.site("site_id"), "site_id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : st.t("products")) {
                JsonArray brands = new JsonArray();
                for (JsonObject b : st.list(p, "brands")) {
                    JsonArray models = new JsonArray();
                    for (JsonObject m : st.list(b, "models")) {
                        JsonArray sno = new JsonArray();
                        for (JsonObject s : st.t("serials")) {
                            if (eq(s, "model_id", str(m, "model_id")) && eq(s, "site_id", site) && eq(s, "status", "fresh")) {
                                sno.add(obj("s_no", str(s, "s_no"), "id", str(s, "id")));
                            }
                        }
                        models.add(obj("model_id", str(m, "model_id"), "product_model", str(m, "product_model"),
                                "quantity", String.valueOf(sno.size()), "max_quantity", str(m, "max_quantity"), "sno_arr", sno));
                    }
                    brands.add(obj("brand_id", str(b, "brand_id"), "product_brand", str(b, "product_brand"), "model_arr", models));
                }
                List<JsonObject> schemes = new ArrayList<>();
                for (JsonObject sc : st.t("schemes")) {
                    if (eq(sc, "product_id", str(p, "product_id"))) {
                        schemes.add(st.out("schemes", sc));
                    }
                }
                out.add(obj("product_id", str(p, "product_id"), "product_name", str(p, "product_name"), "brand_arr", brands,
                        "scheme_array", schemes));
            }
            return ok(out);
        });

        r.put("get-product-inventory-summary", q -> {
            q.agent();
            String state = q.s("state_id");
            String product = q.s("product_id");
            List<JsonObject> rows = new ArrayList<>();
            int[] tot = new int[4]; // all, fresh, assigned, defective
            for (JsonObject stt : st.list(st.init, "state")) {
                if (!state.isEmpty() && !eq(stt, "state_id", state)) {
                    continue;
                }
                for (JsonObject p : st.t("products")) {
                    if (!product.isEmpty() && !eq(p, "product_id", product)) {
                        continue;
                    }
                    for (JsonObject b : st.list(p, "brands")) {
                        for (JsonObject m : st.list(b, "models")) {
                            int all = 0;
                            int fresh = 0;
                            for (JsonObject s : st.t("serials")) {
                                JsonObject site = st.site(str(s, "site_id"));
                                if (eq(s, "model_id", str(m, "model_id")) && eq(site, "state_id", str(stt, "state_id"))) {
                                    all++;
                                    fresh += eq(s, "status", "fresh") ? 1 : 0;
                                    tot[2] += eq(s, "status", "assigned") ? 1 : 0;
                                    tot[3] += eq(s, "status", "defective") ? 1 : 0;
                                }
                            }
                            tot[0] += all;
                            tot[1] += fresh;
                            if (all > 0) {
                                rows.add(obj("state_name", str(stt, "state_name"), "quantity", String.valueOf(all),
                                        "quantity_available", String.valueOf(fresh), "product_name", str(p, "product_name"),
                                        "product_brand", str(b, "product_brand"), "product_model", str(m, "product_model")));
                            }
                        }
                    }
                }
            }
            List<JsonObject> products = new ArrayList<>();
            for (JsonObject p : st.t("products")) {
                products.add(obj("product_name", str(p, "product_name"), "product_id", str(p, "product_id")));
            }
            JsonObject cr = ok(rows, rows.isEmpty() ? "No inventory found" : "Success");
            cr.add("total_detail", obj("total_inventory", String.valueOf(tot[0]), "available_inventory", String.valueOf(tot[1]),
                    "assigned_inventory", String.valueOf(tot[2]), "fresh_inventrory", String.valueOf(tot[1]), "defective", String.valueOf(tot[3])));
            cr.add("product_array", Api.el(products));
            return cr;
        });
    }

    // ---- ledger ----

    /** Bills of one consumer (opening_bal counts as an old bill of the first charge), optionally one charge code and date range. */
    static double billed(Store st, JsonObject c, String code, LocalDate from, LocalDate to) {
        double sum = 0;
        String first = str(st.list(st.init, "charges").get(0), "charge_code");
        if (from == null && (code == null || code.isEmpty() || code.equalsIgnoreCase(first))) {
            sum += num(c, "opening_bal");
        }
        for (JsonObject b : st.t("bills")) {
            if (eq(b, "consumer_id", str(c, "consumer_id")) && (code == null || code.isEmpty() || eq(b, "charge_code", code))
                    && Api.inRange(str(b, "date"), from, to)) {
                sum += num(b, "amount");
            }
        }
        return sum;
    }

    /** Payments of one consumer, optionally one charge code and date range (coupon amounts count as paid). */
    static double paid(Store st, JsonObject c, String code, LocalDate from, LocalDate to) {
        double sum = 0;
        for (JsonObject tx : st.t("transactions")) {
            if (eq(tx, "consumer_id", str(c, "consumer_id")) && Api.inRange(str(tx, "date"), from, to)) {
                sum += lineSum(tx, code);
            }
        }
        return sum;
    }

    static double outstanding(Store st, JsonObject c) {
        return billed(st, c, "", null, null) - paid(st, c, "", null, null);
    }

    private static double lineSum(JsonObject tx, String code) {
        double sum = 0;
        for (JsonElement e : tx.getAsJsonArray("charges")) {
            JsonObject line = e.getAsJsonObject();
            if (code == null || code.isEmpty() || eq(line, "charge_code", code)) {
                sum += num(line, "amount");
            }
        }
        return sum;
    }

    private static double collected(Store st, String site, LocalDate from, LocalDate to) {
        double sum = 0;
        for (JsonObject tx : st.t("transactions")) {
            if (eq(tx, "site_id", site) && Api.inRange(str(tx, "date"), from, to)) {
                sum += num(tx, "amount");
            }
        }
        return sum;
    }

    private static double deposited(Store st, String site, LocalDate from, LocalDate to, String credited) {
        double sum = 0;
        for (JsonObject d : st.t("bank_deposits")) {
            if (eq(d, "site_id", site) && Api.inRange(str(d, "entry_date"), from, to) && (credited == null || eq(d, "credited", credited))) {
                sum += num(d, "amount");
            }
        }
        return sum;
    }

    static boolean prepaid(Store st, JsonObject c) {
        for (JsonObject p : st.list(c, "packages")) {
            JsonObject[] m = st.pkg(str(p, "package_id"));
            if (m != null && !eq(m[0], "is_postpaid", "0")) {
                return false;
            }
        }
        return true;
    }

    /** By days since the later of the last payment and the activation date: 0: up to 30, 1: 31-60, 2: 61-90, 3: older. */
    private static int ageBucket(Store st, JsonObject c) {
        LocalDate last = Api.parseDate(str(c, "consumer_act_date"));
        for (JsonObject tx : st.t("transactions")) {
            LocalDate d = Api.parseDate(str(tx, "date"));
            if (eq(tx, "consumer_id", str(c, "consumer_id")) && d != null && (last == null || d.isAfter(last))) {
                last = d;
            }
        }
        long days = last == null ? 0 : ChronoUnit.DAYS.between(last, Api.today());
        return days <= 30 ? 0 : days <= 60 ? 1 : days <= 90 ? 2 : 3;
    }

    static JsonObject addBill(Store st, JsonObject c, String code, double amount, String type, String date) {
        return st.insert("bills", obj("bill_id", st.nextId("bills", "bill_id"), "consumer_id", str(c, "consumer_id"),
                "site_id", str(c, "site_id"), "charge_code", code, "amount", fmt(amount), "date", date, "bill_type", type));
    }

    /** Records a payment of {charge_code, amount} lines and returns the transaction with its receipt number. */
    static JsonObject addTransaction(Store st, JsonObject c, JsonObject agent, List<String[]> lines, String payMode, String coupon,
                                     double couponAmount) {
        String id = st.nextId("transactions", "transaction_id");
        JsonArray charges = new JsonArray();
        double total = 0;
        for (String[] l : lines) {
            charges.add(obj("charge_code", l[0], "amount", fmt(Api.toNum(l[1]))));
            total += Api.toNum(l[1]);
        }
        return st.insert("transactions", obj("transaction_id", id, "receipt_no", "RCP" + String.format("%06d", Long.parseLong(id)),
                "consumer_id", str(c, "consumer_id"), "site_id", str(c, "site_id"), "date", Api.now(), "amount", fmt(total),
                "charges", charges, "collection_agent_id", str(agent, "user_id"), "entry_by", str(agent, "agent_name"),
                "mobile_no", str(agent, "mobile"), "receipt_count", "0", "entry_status", "Success", "pay_mode", payMode,
                "coupon_number", coupon, "coupon_amount", fmt(couponAmount)));
    }

    /** A transaction as the receipt screens read it (ConsumerConnectionReceiptActivity's transactionObject). */
    static JsonObject receipt(Store st, JsonObject tx) {
        JsonArray lines = new JsonArray();
        for (JsonObject l : st.list(tx, "charges")) {
            JsonObject ch = st.charge(str(l, "charge_code"));
            lines.add(obj("hindi_text", str(ch, "hindi_text"), "charge_name", str(ch, "charge_name"), "amount", str(l, "amount"),
                    "transaction_id", str(tx, "transaction_id")));
        }
        JsonObject c = st.consumer(str(tx, "consumer_id"));
        return obj("date", str(tx, "date"), "charges", lines, "amount", str(tx, "amount"), "receipt_no", str(tx, "receipt_no"),
                "receipt_count", str(tx, "receipt_count"), "receipt_user_id", str(tx, "collection_agent_id"),
                "total_collection", str(tx, "amount"), "entry_by", str(tx, "entry_by"), "mobile_no", str(tx, "mobile_no"),
                "consumer_id", str(tx, "consumer_id"), "consumer_name", str(c, "consumer_name"),
                "consumer_connection_id", str(c, "consumer_connection_id"), "outstanding", fmt(outstanding(st, c)));
    }

    // ---- consumer account (the app keeps it as its ConsumerData pref) ----

    /**
     * One consumer's account as AccountDetailFragment stores it and its tabs read it: connectionID,
     * helpLine_no, customerType, consumerSubType, consumer_details{... package[], mobile[], charges_array[],
     * scheme[]}, transactions[] (receipts, newest first) and ledger[] (bills and payments with running balance).
     */
    static JsonObject account(Store st, JsonObject c) {
        String id = str(c, "consumer_id");
        JsonObject site = st.site(str(c, "site_id"));
        JsonObject feeder = st.feeder(str(c, "feeder_id"));
        JsonArray pk = new JsonArray();
        for (JsonObject p : st.list(c, "packages")) {
            JsonObject x = ConsumerApi.pkgC(st, p);
            pk.add(obj("package_id", str(x, "package_id"), "package_name", str(x, "package_name"), "meter_reading", str(x, "meter_reading"),
                    "unit_rate", str(x, "rate_after_free_units"), "meterNumber", str(x, "meter_no"),
                    "max_wattage_allowed", str(x, "max_wattage_allowed"), "min_amount", str(x, "min_amount"),
                    "rate_after_free_units", str(x, "rate_after_free_units"), "free_units", str(x, "free_units"),
                    "is_postpaid", str(x, "is_postpaid")));
        }
        JsonArray mob = new JsonArray();
        for (JsonObject m : st.list(c, "mobiles")) {
            mob.add(obj("mobile_no", str(m, "mobile_no"), "is_primary", str(m, "is_primary")));
        }
        JsonArray dues = new JsonArray();
        for (JsonObject ch : st.list(st.init, "charges")) {
            String code = str(ch, "charge_code");
            double due = billed(st, c, code, null, null) - paid(st, c, code, null, null);
            if (Math.abs(due) > 1e-9) {
                dues.add(obj("label", str(ch, "charge_name"), "amount", fmt(due)));
            }
        }
        JsonArray schemes = new JsonArray();
        for (JsonObject cs : st.t("consumer_schemes")) {
            if (eq(cs, "consumer_id", id)) {
                JsonObject x = schemeDetail(st, cs);
                JsonObject sc = st.find("schemes", "scheme_id", str(cs, "scheme_id"));
                x.addProperty("duration", str(sc, "duration"));
                x.addProperty("package_continue", str(cs, "package_continue"));
                x.addProperty("scheme_continue", str(cs, "scheme_continue"));
                schemes.add(x);
            }
        }
        String cadra = "";
        for (JsonObject x : st.t("cadra")) {
            if (eq(x, "consumer_id", id)) {
                cadra = str(x, "cadra_status");
            }
        }
        String stateName = "";
        for (JsonObject x : st.list(st.init, "state")) {
            if (str(x, "state_id").equals(str(site, "state_id"))) {
                stateName = str(x, "state_name");
            }
        }
        double outstanding = outstanding(st, c);
        JsonObject details = obj("plant", str(site, "site_name"), "state_name", stateName, "feeder_name", str(feeder, "meter_name"),
                "consumer_name", str(c, "consumer_name"), "father_name", str(c, "consumer_father_name"), "email_id", str(c, "email_id"),
                "dob", str(c, "dob"), "pole_number", str(c, "pole_no"), "act_date", str(c, "consumer_act_date"),
                "outstanding", fmt(outstanding), "credit_limit", "0", "notional_bal", fmt(-outstanding), "units", "0",
                "otp_due", str(site, "otp_due"), "consumer_status", str(c, "consumer_status"), "banned_date", str(c, "banned_date"),
                "is_app_downloaded", "No", "cadra_status", cadra, "primary_mob_no", st.primaryMobile(c),
                "package", pk, "mobile", mob, "charges_array", dues, "scheme", schemes);
        List<JsonObject> txs = new ArrayList<>();
        for (JsonObject tx : st.t("transactions")) {
            if (eq(tx, "consumer_id", id)) {
                txs.add(tx);
            }
        }
        txs.sort(Comparator.comparing((JsonObject x) -> str(x, "date")).reversed());
        JsonArray transactions = new JsonArray();
        for (JsonObject tx : txs) {
            JsonObject r = receipt(st, tx);
            r.addProperty("debit", "0");
            transactions.add(r);
        }
        // ledger: opening balance, bills (debit) and payment lines (credit) by date, with the running balance due
        List<Object[]> entries = new ArrayList<>();
        for (JsonObject b : st.t("bills")) {
            if (eq(b, "consumer_id", id)) {
                entries.add(new Object[]{str(b, "date"), str(st.charge(str(b, "charge_code")), "charge_name"), "Debit", num(b, "amount"), ""});
            }
        }
        for (JsonObject tx : txs) {
            for (JsonObject l : st.list(tx, "charges")) {
                entries.add(new Object[]{str(tx, "date"), "Receipt " + str(tx, "receipt_no"), "Credit", num(l, "amount"),
                        str(st.charge(str(l, "charge_code")), "charge_name") + "|" + str(tx, "entry_by")});
            }
        }
        entries.sort(Comparator.comparing((Object[] e) -> (String) e[0]));
        JsonArray ledger = new JsonArray();
        double balance = num(c, "opening_bal");
        if (balance != 0) {
            ledger.add(obj("transaction_date", str(c, "consumer_act_date"), "Particulars", "Opening Balance", "entry_type", "Debit",
                    "created_by", "", "cr_entry_type", "", "unit_count", "0", "credit", "0", "debit", fmt(balance), "balance", fmt(balance)));
        }
        for (Object[] e : entries) {
            boolean debit = e[2].equals("Debit");
            double amount = (Double) e[3];
            balance += debit ? amount : -amount;
            String[] by = ((String) e[4]).split("\\|", -1);
            ledger.add(obj("transaction_date", e[0], "Particulars", e[1], "entry_type", e[2], "created_by", by.length > 1 ? by[1] : "",
                    "cr_entry_type", by[0], "unit_count", "0", "credit", debit ? "0" : fmt(amount), "debit", debit ? fmt(amount) : "0",
                    "balance", fmt(balance)));
        }
        String[] type = ConsumerApi.typeNames(st, str(c, "consumer_type"), str(c, "consumer_category"));
        return obj("connectionID", str(c, "consumer_connection_id"), "helpLine_no", str(st.init, "customer_service_no"),
                "customerType", type[0], "consumerSubType", type[1], "consumer_details", details,
                "transactions", transactions, "ledger", ledger);
    }

    // ---- coupons ----

    private static String couponState(JsonObject cp) {
        if (eq(cp, "status", "generated") && Api.today().isAfter(Api.parseDate(str(cp, "expiry_date")))) {
            return "expired";
        }
        return str(cp, "status");
    }

    private static JsonObject usableCoupon(Store st, JsonObject c) {
        for (JsonObject cp : st.t("coupons")) {
            if (eq(cp, "consumer_id", str(c, "consumer_id")) && couponState(cp).equals("generated")) {
                return cp;
            }
        }
        return null;
    }

    private static JsonObject coupon(Store st, JsonObject c, String number) throws Fail {
        JsonObject cp = st.find("coupons", "coupon_number", number);
        if (cp == null || !eq(cp, "consumer_id", str(c, "consumer_id"))) {
            throw new Fail("Invalid coupon number");
        }
        String state = couponState(cp);
        if (state.equals("redeemed")) {
            throw new Fail("Coupon already redeemed");
        } else if (state.equals("expired")) {
            throw new Fail("Coupon expired");
        }
        return cp;
    }

    // ---- schemes ----

    /** {product, brand, model} of a model id, or null. */
    static JsonObject[] model(Store st, String modelId) {
        for (JsonObject p : st.t("products")) {
            for (JsonObject b : st.list(p, "brands")) {
                for (JsonObject m : st.list(b, "models")) {
                    if (eq(m, "model_id", modelId)) {
                        return new JsonObject[]{p, b, m};
                    }
                }
            }
        }
        return null;
    }

    /** Checks a scheme request and builds its consumer_schemes row (not yet stored: see commitScheme). */
    static JsonObject schemeRow(Store st, JsonObject c, JsonObject agent, String schemeId, String modelId, String quantity, String sNo,
                                String initiativeBy) throws Fail {
        JsonObject sc = st.find("schemes", "scheme_id", schemeId);
        if (sc == null) {
            throw new Fail("Scheme not found");
        }
        if (model(st, modelId) == null) {
            throw new Fail("Model not found");
        }
        int qty = (int) Api.toNum(quantity);
        if (qty < 1) {
            throw new Fail("Please enter a valid quantity");
        }
        List<String> serials = new ArrayList<>();
        for (String id : sNo.split(",")) {
            if (id.trim().isEmpty()) {
                continue;
            }
            JsonObject s = st.find("serials", "id", id.trim());
            if (s == null || !eq(s, "model_id", modelId) || !eq(s, "status", "fresh")) {
                throw new Fail("Serial number not available: " + id.trim());
            }
            serials.add(str(s, "id"));
        }
        if (!serials.isEmpty() && serials.size() != qty) {
            throw new Fail("Please select " + qty + " serial number(s)");
        }
        int months = (int) Api.toNum(str(sc, "emi_duration"));
        return obj("consumer_scheme_id", "", "consumer_id", str(c, "consumer_id"), "scheme_id", schemeId, "model_id", modelId,
                "quantity", String.valueOf(qty), "s_no", String.join(",", serials), "from_date", Api.ymd(Api.today()),
                "to_date", Api.ymd(Api.today().plusMonths(Math.max(months, 1))),
                "initiative_by", initiativeBy.isEmpty() ? str(agent, "user_id") : initiativeBy,
                "outstanding_amount", fmt(num(sc, "emi_amt") * months * qty), "entry_by", str(agent, "user_id"));
    }

    static void commitScheme(Store st, JsonObject row) {
        row.addProperty("consumer_scheme_id", st.nextId("consumer_schemes", "consumer_scheme_id"));
        for (String id : str(row, "s_no").split(",")) {
            JsonObject s = st.find("serials", "id", id);
            if (s != null) {
                s.addProperty("status", "assigned");
                s.addProperty("consumer_id", str(row, "consumer_id"));
            }
        }
        st.insert("consumer_schemes", row);
    }

    /** A consumer scheme in the shape of add-consumer's schemes[]. */
    static JsonObject schemeDetail(Store st, JsonObject row) {
        JsonObject sc = st.out("schemes", st.find("schemes", "scheme_id", str(row, "scheme_id")));
        JsonObject[] m = model(st, str(row, "model_id"));
        List<String> sn = new ArrayList<>();
        for (String id : str(row, "s_no").split(",")) {
            JsonObject s = st.find("serials", "id", id);
            if (s != null) {
                sn.add(str(s, "s_no"));
            }
        }
        return obj("scheme_id", str(sc, "scheme_id"), "scheme_name", str(sc, "scheme_name"), "down_payment", str(sc, "down_payment"),
                "emi_amt", str(sc, "emi_amt"), "emi_duration", str(sc, "emi_duration"), "discount_amt", str(sc, "discount_amt"),
                "from_date", str(row, "from_date"), "to_date", str(row, "to_date"), "advance_payment_for_month", str(sc, "advance_payment_for_month"),
                "discount_for_month", str(sc, "discount_for_month"), "flat_discount", str(sc, "flat_discount"),
                "percentage_discount", str(sc, "percentage_discount"), "equipment", str(sc, "equipment"),
                "product_name", m == null ? "" : str(m[0], "product_name"), "brand_name", m == null ? "" : str(m[1], "product_brand"),
                "model_name", m == null ? "" : str(m[2], "product_model"), "quantity", str(row, "quantity"), "serial_no", String.join(",", sn));
    }

    // ---- shared ----

    /** start_month/start_year .. end_month/end_year; blanks default to the last three months. */
    static YearMonth[] period(Api.Req q) {
        YearMonth now = YearMonth.now();
        YearMonth end = YearMonth.of(q.year("end_year", now.getYear()), q.month("end_month", now.getMonthValue()));
        YearMonth defStart = q.has("end_month") ? end : now.minusMonths(2);
        YearMonth start = YearMonth.of(q.year("start_year", defStart.getYear()), q.month("start_month", defStart.getMonthValue()));
        if (start.isAfter(end)) {
            start = end;
        }
        return new YearMonth[]{start, end};
    }

    static String siteNames(Store st, String sites) {
        if (sites.trim().isEmpty()) {
            return "All Plants";
        }
        List<String> names = new ArrayList<>();
        for (String id : sites.split(",")) {
            String n = st.siteName(id.trim());
            if (!n.isEmpty()) {
                names.add(n.contains("(") ? n.substring(0, n.indexOf('(')).trim() : n);
            }
        }
        return String.join(", ", names);
    }
}
