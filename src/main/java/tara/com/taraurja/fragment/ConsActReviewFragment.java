/*
 * Shows consumer activities with status Review and lets the user complete or reject each one, view
 * its meter photo, or call the people involved. It reuses ConsActPendingFragment's getConsActList,
 * parseConsAct and showCommentDialog. A successful submit broadcasts ACTION_CONS_ACT, which this
 * tab's own receiver turns into a reload, as on the Pending tab.
 */
package tara.com.taraurja.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONArray;

import tara.com.taraurja.R;
import tara.com.taraurja.activities.FullImageActivity;
import tara.com.taraurja.adapters.AdapterConsActReview;
import tara.com.taraurja.generics.BaseFragment;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelConsAct;

/**
 * "Review" tab of ConsActMainActivity: consumer activities done at site and waiting for the final
 * approval. Complete and reject each ask for a comment; the closing reading opens the meter photo.
 */
public class ConsActReviewFragment extends BaseFragment implements OnCustomItemClicListener {

    RecyclerView rvReview;
    ProgressBar progressbar;
    /**
     * Shared with the adapter, so it is cleared and refilled in place, never replaced.
     */
    ArrayList<ModelConsAct> listReview = new ArrayList<>();
    AdapterConsActReview adapterConsActReview;
    BroadcastReceiver brConsAct;

    @Override
    public int getResource() {
        return R.layout.fragment_cons_act_review;
    }

    @Override
    public void initializeControls() {
        rvReview = view.findViewById(R.id.rvReview);
        rvReview.setLayoutManager(new LinearLayoutManager(context));
        progressbar = view.findViewById(R.id.progressbar);
        // Hidden until getConsActList starts a load.
        progressbar.setVisibility(View.GONE);
        adapterConsActReview = new AdapterConsActReview(context, this, listReview);
        rvReview.setAdapter(adapterConsActReview);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.package.ACTION_CONS_ACT");
        brConsAct = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Any ACTION_CONS_ACT, whether sent after a change on this tab or on the Pending
                // tab, reloads the Review list.
                refreshData();
            }
        };
        ContextCompat.registerReceiver(context, brConsAct, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        refreshData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initializeControls on the same context.
        context.unregisterReceiver(brConsAct);
    }

    @Override
    public void refreshData() {
        // Asks for status "Review"; progressbar must already be set, which initializeControls does
        // before the first call.
        ConsActPendingFragment.getConsActList(context, "Review", progressbar, new ConsActPendingFragment.ConsActListListener() {
            @Override
            public void onList(JSONArray data) {
                // Cleared first, so a server failure, sent as an empty array, empties the list.
                listReview.clear();
                try {
                    for (int i = 0; i < data.length(); i++) {
                        listReview.add(ConsActPendingFragment.parseConsAct(data.getJSONObject(i)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                adapterConsActReview.notifyDataSetChanged();
            }
        });
    }

    /**
     * Action codes of AdapterConsActReview: 6 closing reading, 1 complete, 5 reject, 4 completed
     * by, 2 requested by, 3 assigned to.
     */
    @Override
    public void onItemClickListener(int pos, int which_click) {
        // A position outside the current list, for example one left over from before a refresh, is
        // ignored.
        if (pos < 0 || pos >= listReview.size()) {
            return;
        }
        ModelConsAct model = listReview.get(pos);
        if (which_click == 6) {
            // A null or empty image url shows a toast instead of opening the viewer.
            if (model.getMeter_image() != null && !model.getMeter_image().equalsIgnoreCase("")) {
                Intent intent = new Intent(context, FullImageActivity.class);
                intent.putExtra("url", model.getMeter_image());
                startActivity(intent);
            } else {
                Toast.makeText(context, "No meter image", Toast.LENGTH_SHORT).show();
            }
        } else if (which_click == 1) {
            // Completing posts the comment as final_approve_remark to the final-approve URL;
            // rejecting uses the same URL and key as the Pending tab.
            ConsActPendingFragment.showCommentDialog(context, model, R.string.url_final_approve_consumer_activity, "final_approve_remark");
        } else if (which_click == 5) {
            ConsActPendingFragment.showCommentDialog(context, model, R.string.url_reject_consumer_activity, "reject_remark");
        } else if (which_click == 4) {
            // Codes 4, 2 and 3 only choose which phone number is dialled.
            onCallBtnClick(model.getCompleted_mobile_no());
        } else if (which_click == 2) {
            onCallBtnClick(model.getReq_mobile_no());
        } else if (which_click == 3) {
            onCallBtnClick(model.getAssign_mobile_no());
        }
    }
}
