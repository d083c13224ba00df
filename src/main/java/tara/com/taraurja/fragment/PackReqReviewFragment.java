/*
 * Binds the Review status to the shared list logic. Taps either confirm and post a final approval,
 * open the shared reject dialog, or call one of three people on the row.
 */
package tara.com.taraurja.fragment;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;
import java.util.Map;

import tara.com.taraurja.R;
import tara.com.taraurja.adapters.AdapterPackReqReview;
import tara.com.taraurja.models.ModelPackageRequest;

/**
 * "Review" tab of PackageRequestActivity: package requests carried out at site, waiting for the
 * final approval (Complete) or a rejection.
 */
public class PackReqReviewFragment extends PackReqBaseFragment {

    AdapterPackReqReview adapterPackReqReview;

    @Override
    public int getResource() {
        return R.layout.fragment_pack_req_review;
    }

    @Override
    public int getRecyclerViewId() {
        return R.id.rvReview;
    }

    @Override
    public String getStatus() {
        return "Review";
    }

    @Override
    public void setDataToAdapter() {
        // Rebuilt when the view is new, because its RecyclerView has no adapter yet. A refilled
        // list only needs notifyDataSetChanged.
        if (adapterPackReqReview == null || recyclerView.getAdapter() != adapterPackReqReview) {
            adapterPackReqReview = new AdapterPackReqReview(context, this, listRequest);
            recyclerView.setAdapter(adapterPackReqReview);
        } else {
            adapterPackReqReview.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClickListener(int pos, int which_click) {
        final ModelPackageRequest model = listRequest.get(pos);
        // Codes from AdapterPackReqReview: 1 complete, 5 reject, 2 requester, 3 assignee,
        // 4 completed-by.
        if (which_click == 1) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(context);
            dialog.setTitle("Complete Request ?");
            dialog.setMessage("Package request of " + model.getConsumer_name() + " will be completed.");
            // YES posts final-approve-package-activity with an empty final_approve_remark. null is
            // passed as the dialog because an AlertDialog closes itself when one of its buttons is
            // tapped. On success postAction's broadcast reloads the lists.
            dialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Map<String, String> params = new HashMap<>();
                    params.put("package_activity_id", model.getPackage_activity_id());
                    params.put("final_approve_remark", "");
                    postAction(URL_FINAL_APPROVE_PACKAGE_ACTIVITY, params, null);
                }
            });
            dialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            dialog.show();
        } else if (which_click == 5) {
            showRejectDialog(model);
        } else if (which_click == 2) {
            onCallBtnClick(model.getReq_mobile_no());
        } else if (which_click == 3) {
            onCallBtnClick(model.getAssign_mobile_no());
        } else if (which_click == 4) {
            onCallBtnClick(model.getCompleted_mobile_no());
        }
    }
}
