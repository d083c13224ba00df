/*
 * Static helpers for an Android app. They provide a shared Volley request queue, printer-error
 * text, email and mobile checks, keyboard and network checks, and date-string conversions. Most of
 * the code is get/set pairs that keep strings, and one int, in the default SharedPreferences. Each
 * setter and its getter use the same fixed key, so what setX writes is what getX later reads, from
 * any screen and after restarts. String getters return "" if reading throws, setters print any
 * exception and return normally, and the helpers that produce date strings build a fresh
 * SimpleDateFormat on each call in the device's default locale and time zone.
 */
package tara.com.taraurja.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.inputmethod.InputMethodManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Pattern;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Every member is static and takes any Context it needs as an argument, so callers use
 * AppUtils.x(context) rather than an instance.
 */
public class AppUtils extends  Activity {
    /**
     * Created on the first getRequestQueue call and then kept for the life of the process.
     */
    private static RequestQueue requestQueue;

    /** One request queue for the screens that keep theirs for the app's life, on the application context. */
    public static synchronized RequestQueue getRequestQueue(Context context) {
        // The method is synchronized on the class, so two threads arriving here together still
        // create only one queue.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    /**
     * The alert text for a failed printer connection, chosen by matching fragments of the exception
     * message; any other message gives the generic "Unable to connect".
     */
    public static String printerConnectMessage(Exception e, String printerName) {
        // String.valueOf turns a null message into the text "null", so the contains checks run
        // without a null check and such an exception gets the generic text.
        String m = String.valueOf(e.getMessage());
        // The checks run in order and the first match wins, so a message containing both fragments
        // gets the unreachable text.
        if (m.contains("Service discovery failed")) {
            return "Not Connected\n" + printerName
                    + " is unreachable or off otherwise it is connected with other device";
        } else if (m.contains("Device or resource busy")) {
            return "the device is already connected";
        }
        return "Unable to connect";
    }

    /**
     * True only when an active network exists and reports itself connected. No active network, a
     * disconnected one, or any exception while querying gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Hides the soft keyboard from the focused view's window, but only when the input method is
     * active and accepting text. The context must be an Activity with a focused view; otherwise
     * the cast or the getCurrentFocus() result throws, the exception is printed, and the keyboard
     * stays shown.
     */
    public static void onKeyBoardDown(Context context) {
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm.isAcceptingText() && imm.isActive()) {
                imm.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The pattern needs word characters, dots or hyphens, then one @, then one or more
     * word-or-hyphen labels each followed by a dot, then at least two letters in either case. A
     * null email throws from the matcher, since nothing here catches it.
     */
    public static boolean isEmailValid(String email) {
        String EMAIL_PATTERN = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$";
        boolean isValid = false;
        if (Pattern.compile(EMAIL_PATTERN, Pattern.CASE_INSENSITIVE).matcher(email).matches()) {
            // The character class lets ".." in the local part and a dot just before the @ through
            // the pattern, so this second check is what rejects them; a local part ending in a dot
            // fails here.
            if (!email.contains("..") && !email.contains(".@")) {
                isValid = true;
            }
        }
        return isValid;
    }

    /**
     * Accepts exactly ten digits whose first digit is 3 through 9. A leading 0, a + sign, a
     * country code, spaces or an eleventh digit fail, and a null argument throws.
     */
    public static boolean isMobileValid(String phoneNo) {
        String PHONE_PATTERN = "^[3-9][0-9]{9}$";
        return Pattern.compile(PHONE_PATTERN, Pattern.CASE_INSENSITIVE).matcher(phoneNo).matches();
    }

    /**
     * Returns the text saved by setUserData, or "" when nothing has been saved or reading fails;
     * the other string getters below follow this shape with their own keys and defaults.
     */
    public static String getUserData(Context context) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            return prefs.getString("UserData", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * following getUserData in the same process already sees the value. Passing null removes the
     * key, and the getter then returns its default.
     */
    public static void setUserData(Context context, String userData) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("UserData", userData);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the "ConsumerData" key that setConsumerData writes; "" when absent or on a read
     * failure.
     */
    public static String getConsumerData(Context context) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            return prefs.getString("ConsumerData", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void setConsumerData(Context context, String consumerData) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("ConsumerData", consumerData);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pairs with setFeederFilterData through the "FeederFilterData" key.
     */
    public static String getFeederFilterData(Context context) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            return prefs.getString("FeederFilterData", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void setFeederFilterData(Context context, String feederFilterData) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("FeederFilterData", feederFilterData);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pairs with setMpptsData through the "MpptsData" key.
     */
    public static String getMpptsData(Context context) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            return prefs.getString("MpptsData", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void setMpptsData(Context context, String mpptsData) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("MpptsData", mpptsData);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Written under "agentId" and read back by getAgentId just below.
     */
    public static void setAgentId(Context context, String agentId) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("agentId", agentId);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getAgentId(Context context) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            return prefs.getString("agentId", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The matching getter is getConsumerId further down, which reads the same "consumerId" key.
     */
    public static void setConsumerId(Context context, String consumerId) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("consumerId", consumerId);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads "site_id", the key setSiteId writes; the spelling must match exactly, since preference
     * keys are case-sensitive.
     */
    public static String getSiteId(Context context) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            return prefs.getString("site_id", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void setSiteId(Context context, String siteId) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("site_id", siteId);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getConsumerId(Context context) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            return prefs.getString("consumerId", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Written under "agentName" and read back by getAgentName.
     */
    public static void setAgentName(Context context, String agentName) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("agentName", agentName);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getAgentName(Context context) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            return prefs.getString("agentName", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Reads "mobile", a key separate from "ReportingManNo" and "CustomerSerNo" even though their
     * setters also name their argument mobile.
     */
    public static String getMobile(Context context) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            return prefs.getString("mobile", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void setMobile(Context context, String mobile) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("mobile", mobile);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The argument is stored under "ReportingManNo", not "mobile", so it does not overwrite the
     * value setMobile keeps.
     */
    public static void setReportingManNo(Context context, String mobile) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("ReportingManNo", mobile);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getReportingManNo(Context context) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            return prefs.getString("ReportingManNo", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void setPrintSMS(Context context, String printSms) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("PrintSMS", printSms);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getPrintSMS(Context context) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            return prefs.getString("PrintSMS", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Stores its argument under "CustomerSerNo"; getCustomerSerNo below reads it back.
     */
    public static void setCustomerSerNo(Context context, String mobile) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("CustomerSerNo", mobile);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getCustomerSerNo(Context context) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            return prefs.getString("CustomerSerNo", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getUserName(Context context) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            return prefs.getString("userName", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void setUserName(Context context, String userName) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("userName", userName);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the text last given to setPassword, exactly as stored, or "" when unset or
     * unreadable.
     */
    public static String getPassword(Context context) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            return prefs.getString("Password", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void setPassword(Context context, String password) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("Password", password);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the given text under "initData" until the next call replaces it; getAppInitData reads
     * it back.
     */
    public static void setAppInitData(Context context, String initData) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("initData", initData);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getAppInitData(Context context) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            return prefs.getString("initData", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Pairs with getROConsumers through the "ROConsumers" key.
     */
    public static void setROConsumers(Context context, String roConsumers) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("ROConsumers", roConsumers);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getROConsumers(Context context) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            return prefs.getString("ROConsumers", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void setDieselGenDateRest(Context context, String dieselGenDateRest) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("DieselGenDateRest", dieselGenDateRest);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns "0" when the key is absent, but "" if reading fails, so a caller can see either
     * value as the no-data result.
     */
    public static String getDieselGenDateRest(Context context) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            return prefs.getString("DieselGenDateRest", "0");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void setBankDepositDateRest(Context context, String bankDepositDateRest) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("BankDepositDateRest", bankDepositDateRest);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same defaults as getDieselGenDateRest: "0" when unset, "" on a read failure.
     */
    public static String getBankDepositDateRest(Context context) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            return prefs.getString("BankDepositDateRest", "0");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void setAllSchemeList(Context context, String allSchemeList) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("AllSchemeList", allSchemeList);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the empty-array text "[]" when the key is absent, but "" if reading fails.
     */
    public static String getAllSchemeList(Context context) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            return prefs.getString("AllSchemeList", "[]");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Turns yyyy-MM-dd text into dd-MMM-yyyy, so month 03 comes out as its short name in the
     * default locale. Parsing is lenient and reads only a leading match, so month 13 rolls into
     * January of the next year and trailing text such as a time is ignored. Unparseable text
     * returns "", and null throws because only ParseException is caught.
     */
    public static String getDateStringAppLocal(String dateInString) {
        String dateNew = "";
        try {
            SimpleDateFormat formatterOld = new SimpleDateFormat("yyyy-MM-dd");
            Date date = formatterOld.parse(dateInString);
            SimpleDateFormat formatterNew = new SimpleDateFormat("dd-MMM-yyyy");
            dateNew = formatterNew.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateNew;
    }

    /**
     * The reverse of getDateStringAppLocal, from dd-MMM-yyyy to yyyy-MM-dd. The month name must be
     * in the device's default locale, so a name in another language fails to parse and gives "".
     */
    public static String getDateStringForServer(String dateInString) {
        String dateNew = "";
        try {
            SimpleDateFormat formatterOld = new SimpleDateFormat("dd-MMM-yyyy");
            Date date = formatterOld.parse(dateInString);
            SimpleDateFormat formatterNew = new SimpleDateFormat("yyyy-MM-dd");
            dateNew = formatterNew.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateNew;
    }

    /**
     * Reads the input as year, then day, then month, so in "yyyy-05-03" the 05 is the day and 03
     * the month, giving "05-Mar-yyyy". An unparseable input returns "".
     */
    public static String getDateStringFromYDM(String dateInString) {
        String dateNew = "";
        try {
            SimpleDateFormat formatterOld = new SimpleDateFormat("yyyy-dd-MM");
            Date date = formatterOld.parse(dateInString);
            SimpleDateFormat formatterNew = new SimpleDateFormat("dd-MMM-yyyy");
            dateNew = formatterNew.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateNew;
    }

    /**
     * Performs the same yyyy-MM-dd to dd-MMM-yyyy conversion as getDateStringAppLocal, with the
     * same empty result on a parse failure.
     */
    public static String getDateStringAppNew(String dateString) {
        String dateNew = "";
        try {
            SimpleDateFormat formatterOld = new SimpleDateFormat("yyyy-MM-dd");
            Date date = formatterOld.parse(dateString);
            SimpleDateFormat formatterNew = new SimpleDateFormat("dd-MMM-yyyy");
            dateNew = formatterNew.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateNew;
    }

    /**
     * Parses a timestamp that has no zone in the device's default time zone, shifts the instant
     * forward, then formats it in that same zone as 12-hour time with an AM/PM marker. The output
     * is UTC plus 5:30 only when the device zone is UTC: there, a time of 10:00:00 prints 03:30:00
     * PM. Trailing text such as fractional seconds or a zone letter is ignored by the parse.
     */
    public static String getDateFromUTC(String date_time) {
        String new_date = "";
        try {
            String dateInUTC = date_time;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date mDate = simpleDateFormat.parse(dateInUTC);
            long timeInMilliseconds = mDate.getTime();
            // 5 * 3,600,000 + 30 * 60,000 = 19,800,000 ms, which is five and a half hours.
            long timeInGMT5 = timeInMilliseconds + (5 * 60 * 60 * 1000 + 30 * 60 * 1000);
            Date mArrivalDate = new Date(timeInGMT5);
            simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss aa");
            new_date = simpleDateFormat.format(mArrivalDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return new_date;
    }

    /**
     * Today's year and month with the day set to 1, as yyyy-MM-dd. This gives the same result as
     * getCurrentMonthFirstDate.
     */
    public static String getCurrentDateMonth(Context context) {
        String dateString;
        Calendar instance = Calendar.getInstance();
        int year = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH);
        // Calendar.set(year, month, 1) changes only the date fields and keeps the time of day,
        // which the format then drops.
        instance.set(year, month, 1);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        dateString = sdf.format(instance.getTime());

        return dateString;
    }

    /**
     * Today in the device time zone as yyyy-MM-dd, the same output as getCurrentDateYMD.
     */
    public static String getCurrentDate(Context context) {
        String dateString;
        Calendar instance = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        dateString = sdf.format(instance.getTime());

        return dateString;
    }

    public static String getCurrentMonthFirstDate(Context context) {
        String dateString;
        Calendar instance = Calendar.getInstance();
        int year = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH);
        instance.set(year, month, 1);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        dateString = sdf.format(instance.getTime());

        return dateString;
    }

    public static String getCurrentDateYMD(Context context) {
        String dateString;
        Calendar instance = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        dateString = sdf.format(instance.getTime());

        return dateString;
    }

    /**
     * Yesterday as yyyy-MM-dd.
     */
    public static String getCurrentDateYMDLessOne(Context context) {
        String dateString;
        Calendar instance = Calendar.getInstance();
        // Calendar.add carries across month and year boundaries, so on the first of a month this
        // gives the last day of the previous month, and on 1 January it gives 31 December of the
        // previous year.
        instance.add(Calendar.DATE, -1);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        dateString = sdf.format(instance.getTime());

        return dateString;
    }

    /**
     * HH is the 24-hour clock, so a quarter past two in the afternoon prints 14:15, unlike the
     * 12-hour output of getDateFromUTC.
     */
    public static String getCurrentDateNew(Context context) {
        String dateString;
        Calendar instance = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy HH:mm");
        dateString = sdf.format(instance.getTime());

        return dateString;
    }

    public static int getCurrentMonth(Context context) {
        Calendar instance = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so adding 1 gives 1 for January through 12 for December.
        return instance.get(Calendar.MONTH) + 1;
    }

    public static int getCurrentYear(Context context) {
        Calendar instance = Calendar.getInstance();
        return instance.get(Calendar.YEAR);
    }

    /**
     * Bolds the first boldStr.length() characters of the joined text: ("Total: ", "42") bolds the
     * seven characters of "Total: " and leaves "42" plain. EXCLUSIVE_EXCLUSIVE keeps text later
     * inserted at either edge of the span from turning bold.
     */
    public static Spannable textSpan(String boldStr, String normalStr) {
        Spannable boldSpan = new SpannableString(boldStr + normalStr);
        boldSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, boldStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return boldSpan;
    }

    public static void setTempData(Context context, String tempData) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("tempData", tempData);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like getAllSchemeList, returns "[]" when the key is absent and "" when reading fails.
     */
    public static String getTempData(Context context) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            return prefs.getString("tempData", "[]");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * The only int entry: 0 when unset or when reading fails. getInt throws if the key holds a
     * non-int value, and the catch turns that into 0.
     */
    public static int getCurrentTab(Context context) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            return prefs.getInt("CurrentTab", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static void setCurrentTab(Context context, int currentTab) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("CurrentTab", currentTab);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores whatever id the caller passes under "UniqueId"; nothing here computes it.
     */
    public static void setDeviceUniqueId(Context context, String android_id) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("UniqueId", android_id);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getDeviceUniqueId(Context context) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            return prefs.getString("UniqueId", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Keeps the token the caller supplies under "FCMRegToken", replacing any earlier one, for
     * getFCMRegToken to read.
     */
    public static void setFCMRegToken(Context context, String regToken) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("FCMRegToken", regToken);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getFCMRegToken(Context context) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            return prefs.getString("FCMRegToken", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Pairs with getAgeingConsumerType through the "AgeingConsumerType" key.
     */
    public static void setAgeingConsumerType(Context context, String ConsumerType) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("AgeingConsumerType", ConsumerType);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getAgeingConsumerType(Context context) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            return prefs.getString("AgeingConsumerType", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Pairs with getOrgPref through the "OrgPref" key.
     */
    public static void setOrgPref(Context context, String orgPref) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("OrgPref", orgPref);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getOrgPref(Context context) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            return prefs.getString("OrgPref", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Reads "covid_type", the key setCovidType below writes; "" when unset or unreadable.
     */
    public static String getCovidType(Context context) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            return prefs.getString("covid_type", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void setCovidType(Context context, String covidType) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("covid_type", covidType);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
