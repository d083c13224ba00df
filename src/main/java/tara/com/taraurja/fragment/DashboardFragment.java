/*
 * Fills a dashboard screen of billing, collection and outstanding figures from a JSON string
 * passed in the fragment's arguments. onCreateView inflates the layout, then init looks up the
 * TextViews and captures the arguments, and only then does setDataFromServer parse the JSON and
 * set each view's text, so init must run first. Each label is a SpannableString: a caption, then
 * the value, with the caption made bold by a fixed or computed character range. Two argument keys
 * are recognised, and both fill the same views in the same order with nearly identical captions.
 */
package tara.com.taraurja.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;

import tara.com.taraurja.R;

public class DashboardFragment extends Fragment {

    /**
     * Root inflated in onCreateView; init searches it for the labels, so it must be assigned
     * before init runs.
     */
    View view;
    Context context;
    /**
     * Fragment arguments, read in init; null when the fragment was created without arguments, in
     * which case setDataFromServer sets no text at all.
     */
    Bundle bundle;
    TextView txtPlant;
    TextView txtFrom;
    TextView txtTo;
    TextView txtCollType;
    TextView txtTotalBill;
    TextView txtPrepaid;
    TextView txtPostpaid;
    TextView txtOverallCol;
    TextView txtMyCol;
    TextView txtOthersCol;

    TextView txtOutstanding;
    TextView txtPrepaidOutstanding;
    TextView txtPostpaidOutstanding;

    /**
     * Parsed payload, assigned only by the dashboard_initial_data branch; the dashboard_data
     * branch parses into a local of the same name, so this field is not set on that path.
     */
    JSONObject dataObj;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup fm, Bundle savedInstance) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself; passing the container still lets the layout's root parameters be
        // resolved.
        view = inflater.inflate(R.layout.fragment_dashboard, fm, false);
        context = getActivity();
        // Must precede setDataFromServer, which reads the TextViews and the bundle assigned here;
        // swapping the calls would leave them null.
        init();
        setDataFromServer();
        return view;
    }

    private void init() {
        txtPlant = (TextView) view.findViewById(R.id.txtPlant);
        txtFrom = (TextView) view.findViewById(R.id.txtFrom);
        txtTo = (TextView) view.findViewById(R.id.txtTo);
        txtCollType = (TextView) view.findViewById(R.id.txtCollType);
        txtTotalBill = (TextView) view.findViewById(R.id.txtTotalBill);
        txtPrepaid = (TextView) view.findViewById(R.id.txtPrepaid);
        txtPostpaid = (TextView) view.findViewById(R.id.txtPostpaid);
        txtOverallCol = (TextView) view.findViewById(R.id.txtOverallCol);
        txtMyCol = (TextView) view.findViewById(R.id.txtMyCol);
        txtOutstanding = (TextView) view.findViewById(R.id.txtOutstanding);
        txtOthersCol = (TextView) view.findViewById(R.id.txtOthersCol);
        txtPrepaidOutstanding = (TextView) view.findViewById(R.id.txtPrepaidOutstanding);
        txtPostpaidOutstanding = (TextView) view.findViewById(R.id.txtPostpaidOutstanding);
        // A null result here makes setDataFromServer skip every label.
        bundle = getArguments();
    }

    private void setDataFromServer() {
        if (bundle != null) {
            // This key is checked first, so when both keys are present the dashboard_data payload
            // is ignored.
            if (bundle.containsKey("dashboard_initial_data")) {
                try {
                    // A parse failure, or any getString below on a missing key, throws into the
                    // catch at the end; labels set before the failure keep their new text and
                    // later ones keep their layout defaults.
                    dataObj = new JSONObject(bundle.getString("dashboard_initial_data"));
                    Spannable wordToSpan = new SpannableString("Plant \n" + dataObj.getString("site"));
                    // Bolds indices 0 to 6, i.e. "Plant " with its trailing space; the value goes
                    // on the next line after the newline. Ends of 5 and 3 below do the same for
                    // "From " and "To ".
                    wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtPlant.setText(wordToSpan);
                    // Start of the period, shown as month and year joined by a hyphen; the end of
                    // the period below is built the same way.
                    String date = dataObj.getString("start_month") + "-" + dataObj.getString("start_year");
                    wordToSpan = new SpannableString("From \n" + date);
                    wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtFrom.setText(wordToSpan);
                    date = dataObj.getString("end_month") + "-" + dataObj.getString("end_year");
                    wordToSpan = new SpannableString("To \n" + date);
                    wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtTo.setText(wordToSpan);
                    wordToSpan = new SpannableString("Collection Type: " + dataObj.getString("entry_type"));
                    // End 15 covers exactly "Collection Type" (10 + 1 + 4 characters), leaving the
                    // colon plain.
                    wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtCollType.setText(wordToSpan);
                    // isNull is true both for a missing key and for a JSON null, so either case
                    // shows ₹ 0 instead of throwing.
                    if (dataObj.isNull("total_billed")) {
                        wordToSpan = new SpannableString("Total Billing: ₹ 0");
                    } else {
                        wordToSpan = new SpannableString("Total Billing: ₹ " + dataObj.getString("total_billed"));
                    }
                    // End 14 covers "Total Billing:" including its colon (13 characters plus one).
                    wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtTotalBill.setText(wordToSpan);
                    // The caption comes from prepaid_key in the payload, so the bold range is
                    // computed from its length rather than fixed. The amount is read from the
                    // capitalised key Prepaid_bill, while the postpaid amount uses lowercase
                    // postpaid_bill; renaming either must keep that spelling.
                    if (dataObj.isNull("Prepaid_bill")) {
                        wordToSpan = new SpannableString(dataObj.getString("prepaid_key") + ": ₹ 0");
                    } else {
                        wordToSpan = new SpannableString(dataObj.getString("prepaid_key") + ": ₹ " + dataObj.getString("Prepaid_bill"));
                    }
                    // getString is called again only to measure the key; with a key of "Prepaid"
                    // the first 7 characters are bold and ": ₹ ..." stays plain.
                    wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, dataObj.getString("prepaid_key").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtPrepaid.setText(wordToSpan);
                    if (dataObj.isNull("postpaid_bill")) {
                        wordToSpan = new SpannableString(dataObj.getString("postpaid_key") + ": ₹ 0");
                    } else {
                        wordToSpan = new SpannableString(dataObj.getString("postpaid_key") + ": ₹ " + dataObj.getString("postpaid_bill"));
                    }
                    wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, dataObj.getString("postpaid_key").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtPostpaid.setText(wordToSpan);
                    if (dataObj.isNull("total_collection")) {
                        wordToSpan = new SpannableString("Total Collection: ₹ 0");
                    } else {
                        wordToSpan = new SpannableString("Total Collection: ₹ " + dataObj.getString("total_collection"));
                    }
                    // End 16 is the length of "Total Collection", so the colon stays plain.
                    wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtOverallCol.setText(wordToSpan);
                    if (dataObj.isNull("my_collection")) {
                        wordToSpan = new SpannableString("My Collection: ₹ 0");
                    } else {
                        wordToSpan = new SpannableString("My Collection: ₹ " + dataObj.getString("my_collection"));
                    }
                    // End 14 covers "My Collection:" together with its colon.
                    wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtMyCol.setText(wordToSpan);
                    // other_collection has no isNull fallback, so a missing key throws here and
                    // the three outstanding labels that follow are never set.
                    wordToSpan = new SpannableString("Other's Collection: ₹ " + dataObj.getString("other_collection"));
                    // End 19 is "Other's Collection" (18 characters) plus the colon.
                    wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtOthersCol.setText(wordToSpan);

                    if (dataObj.isNull("ytd_outstanding")) {
                        wordToSpan = new SpannableString("YTD Outstanding: ₹ 0");
                    } else {
                        wordToSpan = new SpannableString("YTD Outstanding: ₹ " + dataObj.getString("ytd_outstanding"));
                    }
                    // End 16 covers "YTD Outstanding:" (15 characters plus colon).
                    wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtOutstanding.setText(wordToSpan);
                    // Neither this figure nor the postpaid one below is guarded by isNull, so a
                    // missing key ends the method here. End 24 bolds "YTD Prepaid Outstanding:"
                    // (23 characters plus colon), and end 25 below does the same for the
                    // 24-character postpaid caption.
                    wordToSpan = new SpannableString("YTD Prepaid Outstanding: ₹ " + dataObj.getString("ytd_prepaid_outstanding"));
                    wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtPrepaidOutstanding.setText(wordToSpan);
                    wordToSpan = new SpannableString("YTD Postpaid Outstanding: ₹ " + dataObj.getString("ytd_postpaid_outstanding"));
                    wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtPostpaidOutstanding.setText(wordToSpan);

                } catch (Exception ex) {
                    // Errors are only logged; onCreateView still returns the view with whatever
                    // labels were filled before the failure.
                    ex.printStackTrace();
                }

            } else if (bundle.containsKey("dashboard_data")) {
                try {
                    // This local shadows the dataObj field, so the payload is not kept once the
                    // method returns.
                    JSONObject dataObj = new JSONObject(bundle.getString("dashboard_data"));
                    Spannable wordToSpan = new SpannableString("Plant \n" + dataObj.getString("site"));
                    wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtPlant.setText(wordToSpan);
                    String date = dataObj.getString("start_month") + "-" + dataObj.getString("start_year");
                    wordToSpan = new SpannableString("From \n" + date);
                    wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtFrom.setText(wordToSpan);
                    date = dataObj.getString("end_month") + "-" + dataObj.getString("end_year");
                    wordToSpan = new SpannableString("To \n" + date);
                    wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtTo.setText(wordToSpan);
                    wordToSpan = new SpannableString("Collection Type: " + dataObj.getString("entry_type"));
                    wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtCollType.setText(wordToSpan);
                    if (dataObj.isNull("total_billed")) {
                        wordToSpan = new SpannableString("Total Billed: ₹ 0");
                    } else {
                        wordToSpan = new SpannableString("Total Billed: ₹ " + dataObj.getString("total_billed"));
                    }
                    // End 13 covers "Total Billed:" (12 characters plus colon).
                    wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtTotalBill.setText(wordToSpan);
                    if (dataObj.isNull("Prepaid_bill")) {
                        wordToSpan = new SpannableString(dataObj.getString("prepaid_key") + ": ₹ 0");
                    } else {
                        wordToSpan = new SpannableString(dataObj.getString("prepaid_key") + ": ₹ " + dataObj.getString("Prepaid_bill"));
                    }
                    // As in the first branch, the bold length follows the caption supplied in
                    // prepaid_key.
                    wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, dataObj.getString("prepaid_key").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtPrepaid.setText(wordToSpan);
                    if (dataObj.isNull("postpaid_bill")) {
                        wordToSpan = new SpannableString(dataObj.getString("postpaid_key") + ": ₹ 0");
                    } else {
                        wordToSpan = new SpannableString(dataObj.getString("postpaid_key") + ": ₹ " + dataObj.getString("postpaid_bill"));
                    }
                    wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, dataObj.getString("postpaid_key").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtPostpaid.setText(wordToSpan);
                    if (dataObj.isNull("total_collection")) {
                        wordToSpan = new SpannableString("Total Collection: ₹ 0");
                    } else {
                        wordToSpan = new SpannableString("Total Collection: ₹ " + dataObj.getString("total_collection"));
                    }
                    wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtOverallCol.setText(wordToSpan);
                    if (dataObj.isNull("my_collection")) {
                        wordToSpan = new SpannableString("My Collection: ₹ 0");
                    } else {
                        wordToSpan = new SpannableString("My Collection: ₹ " + dataObj.getString("my_collection"));
                    }
                    wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtMyCol.setText(wordToSpan);
                    // Again there is no null fallback: a missing other_collection ends this branch
                    // before the outstanding labels are set.
                    wordToSpan = new SpannableString("Other's Collection: ₹ " + dataObj.getString("other_collection"));
                    wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtOthersCol.setText(wordToSpan);

                    if (dataObj.isNull("ytd_outstanding")) {
                        wordToSpan = new SpannableString("YTD Outstanding: ₹ 0");
                    } else {
                        wordToSpan = new SpannableString("YTD Outstanding: ₹ " + dataObj.getString("ytd_outstanding"));
                    }
                    wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtOutstanding.setText(wordToSpan);
                    wordToSpan = new SpannableString("YTD Prepaid Outstanding: ₹ " + dataObj.getString("ytd_prepaid_outstanding"));
                    wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtPrepaidOutstanding.setText(wordToSpan);
                    wordToSpan = new SpannableString("YTD Postpaid Outstanding: ₹ " + dataObj.getString("ytd_postpaid_outstanding"));
                    wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtPostpaidOutstanding.setText(wordToSpan);

                } catch (Exception ex) {
                    // Same handling as the first branch: the error is logged and the remaining
                    // labels keep their layout defaults.
                    ex.printStackTrace();
                }
            }
        }
    }
}
