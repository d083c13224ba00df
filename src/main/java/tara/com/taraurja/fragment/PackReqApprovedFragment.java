/*
 * Supplies PackReqBaseFragment with this tab's layout, recycler view id and the status "Approved",
 * then turns the base class's listRequest into the rows shown. setDataToAdapter flattens the
 * requests into plant headers, each followed by that plant's requests. onItemClickListener uses a
 * tap's position in that same flat list to open the detail screen, open the reassign or reject
 * dialog, or call the requester or the assignee. The reassign dialog builds its agent choices from
 * the stored init data and sends the chosen agent through postAction.
 */
package tara.com.taraurja.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.activities.PackReqApprovedDetailActivity;
import tara.com.taraurja.adapters.AdapterPackReqApproved;
import tara.com.taraurja.models.ModelAgent;
import tara.com.taraurja.models.ModelGroupHeader;
import tara.com.taraurja.models.ModelPackageRequest;
import tara.com.taraurja.utils.AppUtils;

/**
 * "In Process" tab of PackageRequestActivity: approved package requests grouped by plant.
 * Complete opens PackReqApprovedDetailActivity; reassign and reject post to the server.
 */
public class PackReqApprovedFragment extends PackReqBaseFragment {

    /**
     * Kept between calls so a refresh can reuse the adapter instead of building a new one.
     */
    AdapterPackReqApproved adapterPackReqApproved;
    /**
     * Plant headers (ModelGroupHeader) each followed by that plant's requests.
     */
    ArrayList<Object> listObjType = new ArrayList<>();

    @Override
    public int getResource() {
        return R.layout.fragment_pack_req_approved;
    }

    @Override
    public int getRecyclerViewId() {
        return R.id.rvApproved;
    }

    @Override
    public String getStatus() {
        return "Approved";
    }

    @Override
    public void setDataToAdapter() {
        // Cleared first so each call rebuilds from listRequest rather than adding to the rows from
        // the previous call.
        listObjType.clear();
        // A LinkedHashSet keeps the order in which each site is first seen and drops repeats, so
        // site names A, B, A give two headers, A then B.
        Set<String> sitesSet = new LinkedHashSet<>();
        for (ModelPackageRequest model : listRequest) {
            sitesSet.add(model.getSite_name());
        }
        for (String siteName : sitesSet) {
            ModelGroupHeader modelGroupHeader = new ModelGroupHeader();
            modelGroupHeader.setDate(siteName);
            listObjType.add(modelGroupHeader);
            for (ModelPackageRequest model : listRequest) {
                // Matching ignores case while the set does not, so "Plant A" and "plant a" each
                // get a header, and each header holds the rows of both.
                if (model.getSite_name().equalsIgnoreCase(siteName)) {
                    listObjType.add(model);
                }
            }
        }
        // A new adapter is made when there is none yet or the recycler view holds a different one,
        // as happens after the view is rebuilt. Otherwise the existing adapter, which was built
        // with this same listObjType object, is only notified.
        if (adapterPackReqApproved == null || recyclerView.getAdapter() != adapterPackReqApproved) {
            adapterPackReqApproved = new AdapterPackReqApproved(context, this, listObjType);
            recyclerView.setAdapter(adapterPackReqApproved);
        } else {
            adapterPackReqApproved.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClickListener(int pos, int which_click) {
        // pos indexes listObjType, which also holds the plant headers, so a tap on a header does
        // nothing.
        if (!(listObjType.get(pos) instanceof ModelPackageRequest)) {
            return;
        }
        ModelPackageRequest model = (ModelPackageRequest) listObjType.get(pos);
        // Codes from AdapterPackReqApproved: 1 complete, 2 reassign, 5 reject, 3 requester,
        // 4 assignee.
        if (which_click == 1) {
            Intent intent = new Intent(context, PackReqApprovedDetailActivity.class);
            // The whole request goes to the detail activity as the "data" extra.
            intent.putExtra("data", model);
            startActivity(intent);
        } else if (which_click == 2) {
            showReassignDialog(model);
        } else if (which_click == 5) {
            showRejectDialog(model);
        } else if (which_click == 3) {
            onCallBtnClick(model.getReq_mobile_no());
        } else if (which_click == 4) {
            onCallBtnClick(model.getAssign_mobile_no());
        }
    }

    /**
     * Agent picker from the init data's agents_array, then reassign-package-activity.
     */
    private void showReassignDialog(final ModelPackageRequest model) {
        // The dialog fills the screen width, sits in the centre, dims what is behind it and can be
        // cancelled.
        final Dialog custDialog = new Dialog(context, android.R.style.Theme_Dialog);
        custDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        custDialog.setContentView(R.layout.dialog_reassign_service);
        custDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(custDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        custDialog.getWindow().setAttributes(lp);
        custDialog.setCancelable(true);
        custDialog.show();

        // listAgent and listAgentName are filled in step, so a spinner position always points to
        // the matching agent id.
        final ArrayList<ModelAgent> listAgent = new ArrayList<>();
        ArrayList<String> listAgentName = new ArrayList<>();
        Button btnReassign = custDialog.findViewById(R.id.btnReassign);
        final TextView txtAgent = custDialog.findViewById(R.id.txtAgent);
        RelativeLayout rlAgent = custDialog.findViewById(R.id.rlAgent);
        final Spinner spinnerAgent = custDialog.findViewById(R.id.spinnerAgent);
        final EditText edtComment = custDialog.findViewById(R.id.edtComment);
        ImageView imgClose = custDialog.findViewById(R.id.imgClose);
        // If the init data is missing or malformed, the lists keep only the agents parsed before
        // the failure, and may be empty.
        try {
            JSONArray agentArray = new JSONObject(AppUtils.getAppInitData(context)).getJSONArray("agents_array");
            for (int k = 0; k < agentArray.length(); k++) {
                JSONObject agentObj = agentArray.getJSONObject(k);
                ModelAgent modelAgent = new ModelAgent();
                modelAgent.setAgent_name(agentObj.getString("agent_name"));
                modelAgent.setCollection_agent_id(agentObj.getString("collection_agent_id"));
                listAgentName.add(agentObj.getString("agent_name"));
                listAgent.add(modelAgent);
            }
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(context, R.layout.row_spinner, listAgentName);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerAgent.setAdapter(dataAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        rlAgent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerAgent.performClick();
            }
        });
        spinnerAgent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View v, int i, long l) {
                txtAgent.setText(spinnerAgent.getSelectedItem().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custDialog.dismiss();
            }
        });
        btnReassign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no agents loaded the spinner has nothing to choose, so the request is
                // refused with a toast.
                if (listAgent.isEmpty()) {
                    Toast.makeText(context, "Please select agent", Toast.LENGTH_SHORT).show();
                    return;
                }
                Map<String, String> params = new HashMap<>();
                params.put("package_activity_id", model.getPackage_activity_id());
                // The spinner position picks from listAgent: position 2 sends the
                // collection_agent_id of the third agent.
                params.put("assign_agent_id", listAgent.get(spinnerAgent.getSelectedItemPosition()).getCollection_agent_id());
                // The comment is trimmed and may be sent empty.
                params.put("reassign_comment", edtComment.getText().toString().trim());
                // The dialog is handed to postAction together with the params.
                postAction(URL_REASSIGN_PACKAGE_ACTIVITY, params, custDialog);
            }
        });
    }
}
