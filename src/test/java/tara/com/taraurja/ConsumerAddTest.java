/*
 * Walks the consumer registration flows in Robolectric and checks where the result shows up
 * elsewhere in the app. The full form is filled field by field. Its mobile, package and
 * product-scheme sub-screens are started from the intents the form fires, and their results are
 * handed back with Areas.giveBack. The charges, review and receipt screens are then chained the
 * same way. The instant flow goes straight from form to review to receipt. Successful runs are
 * confirmed by finding the new consumer in the plant's consumer list or in its collection sheet.
 * Refusal tests check the toast and that no next screen was started.
 */
package tara.com.taraurja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tara.com.taraurja.TestSupport.*;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import tara.com.taraurja.activities.AddConsumerActivity;
import tara.com.taraurja.activities.AddInstantConsumerActivity;
import tara.com.taraurja.activities.ReviewInstantConsumerActivity;
import tara.com.taraurja.activities.AddConsumerChargesActivity;
import tara.com.taraurja.activities.AddConsumerReceiptActivity;
import tara.com.taraurja.activities.AddMobileActivity;
import tara.com.taraurja.activities.AddPackageActivity;
import tara.com.taraurja.activities.AddSchemeActivity;
import tara.com.taraurja.activities.AssignProductActivity;
import tara.com.taraurja.activities.CollectionSheetActivity;
import tara.com.taraurja.activities.ReviewConsumerActivity;

/** Registering consumers. */
@RunWith(RobolectricTestRunner.class)
public class ConsumerAddTest {

    @Test
    public void registerConsumerWithTwoMobilesAndPackageShowsInCollectionSheet() {
        Areas.Home home = Areas.home();
        AddConsumerActivity form = start(AddConsumerActivity.class, home.tile("Add Consumer"));
        select(form, R.id.spinnerState, "Uttar Pradesh");
        select(form, R.id.spinnerPlant, "Rampur");
        select(form, R.id.spinnerFeeder, "Domestic Feeder 1");
        select(form, R.id.spinnerConsumerType, "Domestic");
        select(form, R.id.spinnerConsumerCat, "BPL");
        type(form, R.id.etPoleNumber, "P-17");
        type(form, R.id.etCustomerName, "Naresh Pal");
        type(form, R.id.etFathersName, "Babu Pal");
        type(form, R.id.etEmail, "naresh@example.com");
        click(form, R.id.llDate);
        // The date row opens a DatePickerDialog, which is taken as the latest dialog shown. Its
        // month argument is zero-based, so 4 is the fifth month. The positive button confirms the
        // date.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1990, 4, 14);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Two mobiles are added and only the first is marked primary. The receipt below is
        // expected to show that primary number.
        addMobile(form, "9876500011", true);
        addMobile(form, "9876500012", false);
        click(form, R.id.rlPackages);
        // The opening intent is kept because giveBack needs it to deliver the package screen's
        // result to the form.
        Intent toPackage = nextStarted(form);
        AddPackageActivity pkg = start(AddPackageActivity.class, toPackage);
        select(pkg, R.id.spinnerPackage, "Home Light 50W");
        ((CheckBox) pkg.findViewById(R.id.cbConfirm)).setChecked(true);
        click(pkg, R.id.txtAdd);
        Areas.giveBack(form, toPackage, pkg);

        click(form, R.id.btnReview);
        AddConsumerChargesActivity charges = start(AddConsumerChargesActivity.class, nextStarted(form));
        RecyclerView rv = charges.findViewById(R.id.rvCharges);
        // Laying out the charges list creates its row views. Without it getChildCount is 0 and no
        // charge would be filled.
        Areas.layout(rv);
        // Each laid-out charge row gets 100. Only rows that exist as child views are reached this
        // way.
        for (int i = 0; i < rv.getChildCount(); i++) {
            ((EditText) rv.getChildAt(i).findViewById(R.id.etCharge)).setText("100");
        }
        ((CheckBox) charges.findViewById(R.id.cbConfirm)).setChecked(true);
        click(charges, R.id.btnSubmit);
        ReviewConsumerActivity review = start(ReviewConsumerActivity.class, nextStarted(charges));
        click(review, R.id.btnSubmit);
        Intent[] receipt = new Intent[1];
        // The intent is captured through a one-slot array because the lambda cannot assign a
        // local. The wait ends once the review screen fires the receipt intent after submitting.
        await(() -> (receipt[0] = nextStarted(review)) != null);
        AddConsumerReceiptActivity done = start(AddConsumerReceiptActivity.class, receipt[0]);
        assertTrue(text(done, R.id.txtCustomerName).contains("Naresh Pal"));
        assertTrue(text(done, R.id.txtMobile).contains("9876500011"));

        // The same home is reused, so the new consumer must appear in Rampur's consumer list.
        RecyclerView list = ConsumerAccountTest.consumerList(home, "Rampur").findViewById(R.id.rvTransaction);
        await(() -> Areas.rowTexts(list).contains("Naresh Pal"));
        // The Receivable tile opens the collection sheet. Finding the new consumer there for
        // Rampur shows the registration reached receivables too.
        CollectionSheetActivity sheet = start(CollectionSheetActivity.class, home.tile("Receivable"));
        select(sheet, R.id.spinnerPlant, "Rampur");
        RecyclerView rows = sheet.findViewById(R.id.rvCollectionSheet);
        await(() -> Areas.rowTexts(rows).contains("Naresh Pal"));
    }

    @Test
    public void assignProductAndSchemeAddsSchemeToForm() {
        AddConsumerActivity form = start(AddConsumerActivity.class, Areas.home().tile("Add Consumer"));
        select(form, R.id.spinnerState, "Uttar Pradesh");
        select(form, R.id.spinnerPlant, "Rampur");
        // The scheme flow nests two levels: form, then assign product, then add scheme. Results go
        // back innermost first, scheme to assign and then assign to form, so the assign screen
        // already holds the scheme when it returns.
        click(form, R.id.rlSchemes);
        Intent toAssign = nextStarted(form);
        AssignProductActivity assign = start(AssignProductActivity.class, toAssign);
        Spinner product = assign.findViewById(R.id.spinnerProduct);
        // The product list fills after the screen opens. The wait requires more than one entry
        // before "Solar Fan" is picked.
        await(() -> product.getCount() > 1);
        select(assign, R.id.spinnerProduct, "Solar Fan");
        select(assign, R.id.spinnerBrand, "Usha");
        select(assign, R.id.spinnerModel, "Usha DC 12V");
        select(assign, R.id.spinnerQuantity, "1");
        // The serial number row is chosen by its text, FAN-U-0003, which the form's scheme rows
        // must later show.
        Areas.row(assign.findViewById(R.id.rvSerialNo), "FAN-U-0003").findViewById(R.id.llMain).performClick();
        click(assign, R.id.btnSubmit);
        Intent toScheme = nextStarted(assign);
        AddSchemeActivity scheme = start(AddSchemeActivity.class, toScheme);
        select(scheme, R.id.spinnerScheme, "Solar Fan EMI");
        ((CheckBox) scheme.findViewById(R.id.cbConfirm)).setChecked(true);
        click(scheme, R.id.txtAdd);
        Areas.giveBack(assign, toScheme, scheme);
        Areas.giveBack(form, toAssign, assign);
        // The joined row text doubles as the assertion message, so a failure shows what the scheme
        // list actually held.
        String rows = Areas.rowTexts(form.findViewById(R.id.rvSchemes));
        assertTrue(rows, rows.contains("Solar Fan EMI"));
        assertTrue(rows, rows.contains("FAN-U-0003"));
    }

    @Test
    public void registerWithoutPoleNumberAsksForIt() {
        AddConsumerActivity form = start(AddConsumerActivity.class, Areas.home().tile("Add Consumer"));
        select(form, R.id.spinnerState, "Uttar Pradesh");
        select(form, R.id.spinnerPlant, "Rampur");
        select(form, R.id.spinnerFeeder, "Domestic Feeder 1");
        select(form, R.id.spinnerConsumerType, "Domestic");
        select(form, R.id.spinnerConsumerCat, "BPL");
        // Everything but the pole number is set, so the refusal can only concern that field.
        click(form, R.id.btnReview);
        assertEquals("Please enter pole no.", lastToast());
        // A null nextStarted shows the review screen was never opened.
        assertEquals(null, nextStarted(form));
    }

    @Test
    public void addInstantConsumerGivesReceiptAndListsConsumer() {
        Areas.Home home = Areas.home();
        AddInstantConsumerActivity form = start(AddInstantConsumerActivity.class, home.tile("Add Instant Consumer"));
        select(form, R.id.spinnerPlants, "Sitapur");
        type(form, R.id.etConsumerName, "Instant Ram");
        type(form, R.id.etFatherName, "Shyam");
        type(form, R.id.etMobile, "9876500099");
        RecyclerView rv = form.findViewById(R.id.rvCharges);
        // The layout pass creates the first charge row, which the next line fills.
        Areas.layout(rv);
        ((EditText) rv.getChildAt(0).findViewById(R.id.etCharge)).setText("250");
        ((CheckBox) form.findViewById(R.id.cbConfirm)).setChecked(true);
        click(form, R.id.btnReview);
        ReviewInstantConsumerActivity review = start(ReviewInstantConsumerActivity.class, nextStarted(form));
        click(review, R.id.btnSubmit);
        Intent[] receipt = new Intent[1];
        await(() -> (receipt[0] = nextStarted(review)) != null);
        AddConsumerReceiptActivity done = start(AddConsumerReceiptActivity.class, receipt[0]);
        assertEquals("Instant Ram", text(done, R.id.txtCustomerName));
        // With one charge of 250 and the other charge left empty, the total reads ₹ 250.
        assertEquals("₹ 250", text(done, R.id.txtTotalAmount));

        CollectionSheetActivity sheet = start(CollectionSheetActivity.class, home.tile("Receivable"));
        select(sheet, R.id.spinnerPlant, "Sitapur");
        await(() -> Areas.rowTexts(sheet.findViewById(R.id.rvCollectionSheet)).contains("Instant Ram"));
    }

    @Test
    public void instantConsumerAmountStartingWithPointKeepsScreen() {
        AddInstantConsumerActivity form = start(AddInstantConsumerActivity.class, Areas.home().tile("Add Instant Consumer"));
        select(form, R.id.spinnerPlants, "Sitapur");
        // A lone point goes into both the other-charge field and the first charge row. The screen
        // is expected to stay up and show a total of 0.0.
        type(form, R.id.etOthers, ".");
        RecyclerView rv = form.findViewById(R.id.rvCharges);
        Areas.layout(rv);
        ((EditText) rv.getChildAt(0).findViewById(R.id.etCharge)).setText(".");
        assertEquals("Total: ₹ 0.0", text(form, R.id.txtTotal));
    }

    @Test
    public void instantConsumerWithShortMobileIsRefused() {
        AddInstantConsumerActivity form = start(AddInstantConsumerActivity.class, Areas.home().tile("Add Instant Consumer"));
        select(form, R.id.spinnerPlants, "Sitapur");
        type(form, R.id.etConsumerName, "Instant Ram");
        type(form, R.id.etFatherName, "Shyam");
        // A five-digit number is expected to be refused before the review screen opens.
        type(form, R.id.etMobile, "98765");
        click(form, R.id.btnReview);
        assertEquals("Please enter valid mobile number", lastToast());
        assertEquals(null, nextStarted(form));
    }

    /**
     * Adds one mobile: it opens the mobile sub-screen from the form's own intent, sets the number
     * and the primary flag, and hands the result back so the form holds it.
     */
    private static void addMobile(AddConsumerActivity form, String no, boolean primary) {
        click(form, R.id.rlMobile);
        Intent toMobile = nextStarted(form);
        AddMobileActivity mobile = start(AddMobileActivity.class, toMobile);
        type(mobile, R.id.etMobile, no);
        ((CheckBox) mobile.findViewById(R.id.cbSetPrimary)).setChecked(primary);
        click(mobile, R.id.txtAdd);
        Areas.giveBack(form, toMobile, mobile);
    }

    /**
     * Shorthand for Areas.select on the spinner with this id in the given activity.
     */
    static void select(Activity a, int spinnerId, String label) {
        Areas.select(a.findViewById(spinnerId), label);
    }
}
