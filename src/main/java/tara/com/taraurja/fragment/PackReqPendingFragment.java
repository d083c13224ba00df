/*
 * Binds the Pending status to the shared list logic and turns row taps into actions: detail
 * screens for approval, the shared reject dialog, or phone calls.
 */
package tara.com.taraurja.fragment;

import android.content.Intent;

import tara.com.taraurja.R;
import tara.com.taraurja.activities.PackReqPendingDetailActivity;
import tara.com.taraurja.activities.PackReqPendingNewDetailActivity;
import tara.com.taraurja.adapters.AdapterPackReqPending;
import tara.com.taraurja.models.ModelPackageRequest;

/**
 * "Request" tab of PackageRequestActivity: package requests waiting for approval. Approve opens
 * PackReqPendingNewDetailActivity for a new package and PackReqPendingDetailActivity otherwise.
 */
public class PackReqPendingFragment extends PackReqBaseFragment {

    AdapterPackReqPending adapterPackReqPending;

    @Override
    public int getResource() {
        return R.layout.fragment_pack_req_pending;
    }

    @Override
    public int getRecyclerViewId() {
        return R.id.rvPending;
    }

    @Override
    public String getStatus() {
        return "Pending";
    }

    @Override
    public void setDataToAdapter() {
        // A new view brings a RecyclerView with no adapter, so the adapter is rebuilt around the
        // current listRequest. Otherwise the same list was refilled in place and a full refresh is
        // enough.
        if (adapterPackReqPending == null || recyclerView.getAdapter() != adapterPackReqPending) {
            adapterPackReqPending = new AdapterPackReqPending(context, this, listRequest);
            recyclerView.setAdapter(adapterPackReqPending);
        } else {
            adapterPackReqPending.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClickListener(int pos, int which_click) {
        // pos indexes listRequest directly, so it must come from the adapter built on this same
        // list.
        ModelPackageRequest model = listRequest.get(pos);
        // Codes from AdapterPackReqPending: 1 approve, 2 reject, 3 requester, 4 assignee.
        if (which_click == 1) {
            Intent intent;
            // A case-insensitive match on "new" picks the new-package screen. Any other value,
            // including an empty one, goes to the general detail screen.
            if (model.getActivity().equalsIgnoreCase("new")) {
                intent = new Intent(context, PackReqPendingNewDetailActivity.class);
            } else {
                intent = new Intent(context, PackReqPendingDetailActivity.class);
            }
            intent.putExtra("data", model);
            startActivity(intent);
        } else if (which_click == 2) {
            showRejectDialog(model);
        } else if (which_click == 3) {
            onCallBtnClick(model.getReq_mobile_no());
        } else if (which_click == 4) {
            onCallBtnClick(model.getAssign_mobile_no());
        }
    }
}
