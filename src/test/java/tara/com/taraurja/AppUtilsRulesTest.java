package tara.com.taraurja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.style.StyleSpan;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tara.com.taraurja.utils.AppUtils;

/** The checks and date conversions of AppUtils that the screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsRulesTest {

    /** Ten digits starting 3-9; no prefix, no spaces. */
    @Test
    public void mobileNumbers() {
        assertTrue(AppUtils.isMobileValid("9876543210"));
        assertTrue(AppUtils.isMobileValid("3000000000"));
        assertFalse(AppUtils.isMobileValid("2876543210"));
        assertFalse(AppUtils.isMobileValid("987654321"));
        assertFalse(AppUtils.isMobileValid("98765432101"));
        assertFalse(AppUtils.isMobileValid("+919876543210"));
        assertFalse(AppUtils.isMobileValid("98765 43210"));
        assertFalse(AppUtils.isMobileValid(""));
    }

    /** name@domain.tld with an ending of two or more letters; no ".." and no "." just before "@". */
    @Test
    public void emailAddresses() {
        assertTrue(AppUtils.isEmailValid("ravi.kumar@energy-portal.example.in"));
        assertTrue(AppUtils.isEmailValid("A_B-c@Mail.CO"));
        assertTrue(AppUtils.isEmailValid("amit.singh@energy-portal.example"));
        assertFalse(AppUtils.isEmailValid("ravi..kumar@mail.com"));
        assertFalse(AppUtils.isEmailValid("ravi.@mail.com"));
        assertFalse(AppUtils.isEmailValid("ravi@mail"));
        assertFalse(AppUtils.isEmailValid("ravi@mail.c"));
        assertFalse(AppUtils.isEmailValid("ravi mail@mail.com"));
        assertFalse(AppUtils.isEmailValid(""));
    }

    /** yyyy-MM-dd and yyyy-dd-MM to dd-MMM-yyyy for the screen, dd-MMM-yyyy back to yyyy-MM-dd for the server; unreadable input gives "". */
    @Test
    public void dateConversions() {
        assertEquals("29-Feb-2024", AppUtils.getDateStringAppLocal("2024-02-29"));
        assertEquals("05-Mar-2024", AppUtils.getDateStringAppNew("2024-03-05"));
        assertEquals("05-Mar-2024", AppUtils.getDateStringFromYDM("2024-05-03"));
        assertEquals("2024-03-05", AppUtils.getDateStringForServer("05-Mar-2024"));
        assertEquals("2023-12-31", AppUtils.getDateStringForServer(AppUtils.getDateStringAppLocal("2023-12-31")));
        assertEquals("", AppUtils.getDateStringAppLocal("05-Mar-2024"));
        assertEquals("", AppUtils.getDateStringForServer("2024-03-05"));
        assertEquals("", AppUtils.getDateStringAppNew(""));
    }

    /** A UTC stamp is shown in Indian time (+5:30), 12-hour clock, crossing midnight into the next day. */
    @Test
    public void utcStampInIndianTime() {
        assertEquals("06-Mar-2024 01:30:00 AM", AppUtils.getDateFromUTC("2024-03-05T20:00:00"));
        assertEquals("01-Jan-2025 12:00:00 PM", AppUtils.getDateFromUTC("2025-01-01T06:30:00"));
        assertEquals("", AppUtils.getDateFromUTC("2024-03-05 20:00:00"));
    }

    /** The default range the filters send to the server: first of this month and today (yesterday too), all yyyy-MM-dd. */
    @Test
    public void currentDatesForServer() {
        Context context = RuntimeEnvironment.getApplication();
        SimpleDateFormat ymd = new SimpleDateFormat("yyyy-MM-dd");
        Calendar today = Calendar.getInstance();
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        assertEquals(ymd.format(first.getTime()), AppUtils.getCurrentDateMonth(context));
        assertEquals(ymd.format(first.getTime()), AppUtils.getCurrentMonthFirstDate(context));
        assertEquals(ymd.format(today.getTime()), AppUtils.getCurrentDate(context));
        assertEquals(ymd.format(today.getTime()), AppUtils.getCurrentDateYMD(context));
        assertEquals(ymd.format(yesterday.getTime()), AppUtils.getCurrentDateYMDLessOne(context));
        assertEquals(today.get(Calendar.MONTH) + 1, AppUtils.getCurrentMonth(context));
    }

    /** textSpan bolds the label only, also when the value is empty. */
    @Test
    public void textSpanBoldsLabelOnly() {
        Spannable span = AppUtils.textSpan("Plant: ", "Rampur");
        assertEquals("Plant: Rampur", span.toString());
        StyleSpan[] bold = span.getSpans(0, span.length(), StyleSpan.class);
        assertEquals(1, bold.length);
        assertEquals(Typeface.BOLD, bold[0].getStyle());
        assertEquals(0, span.getSpanStart(bold[0]));
        assertEquals("Plant: ".length(), span.getSpanEnd(bold[0]));
        assertEquals("Total: ", AppUtils.textSpan("Total: ", "").toString());
    }
}
