/*
 * Lists approved consumer activities under date headers and handles the actions on each row.
 * refreshData loads the "Approved" list through ConsActPendingFragment's shared helpers. It
 * flattens the result into one list of headers and rows for the adapter. Any ACTION_CONS_ACT
 * broadcast reloads the list; that receiver is registered in initializeControls and unregistered
 * in onDestroyView. Clicks are routed by action code to the detail screen, the reassign dialog,
 * the shared reject comment dialog or a phone call.
 */
package tara.com.taraurja.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.activities.ConsActApprovedDetailActivity;
import tara.com.taraurja.adapters.AdapterConsActApproved;
import tara.com.taraurja.generics.BaseFragment;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelConsAct;
import tara.com.taraurja.models.ModelGroupHeader;
import tara.com.taraurja.utils.AppUtils;

/**
 * "In Process" tab of ConsActMainActivity: approved consumer activities waiting for the field
 * work, grouped under their effective date. Complete opens ConsActApprovedDetailActivity; reassign
 * and reject ask for an agent or a comment.
 */
public class ConsActApprovedFragment extends BaseFragment implements OnCustomItemClicListener {

    RecyclerView rvApproved;
    ProgressBar progressbar;
    /**
     * Date headers (ModelGroupHeader) followed by their requests (ModelConsAct).
     */
    ArrayList<Object> listApproved = new ArrayList<>();
    AdapterConsActApproved adapterConsActApproved;
    /**
     * Registered on the context in initializeControls and unregistered in onDestroyView, once per
     * view.
     */
    BroadcastReceiver brConsAct;

    @Override
    public int getResource() {
        return R.layout.fragment_cons_act_approved;
    }

    @Override
    public void initializeControls() {
        rvApproved = view.findViewById(R.id.rvApproved);
        rvApproved.setLayoutManager(new LinearLayoutManager(context));
        progressbar = view.findViewById(R.id.progressbar);
        progressbar.setVisibility(View.GONE);
        adapterConsActApproved = new AdapterConsActApproved(context, this, listApproved);
        rvApproved.setAdapter(adapterConsActApproved);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.package.ACTION_CONS_ACT");
        brConsAct = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Any ACTION_CONS_ACT broadcast from within the app reloads the list.
                refreshData();
            }
        };
        ContextCompat.registerReceiver(context, brConsAct, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        refreshData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        context.unregisterReceiver(brConsAct);
    }

    @Override
    public void refreshData() {
        // "Approved" selects the list the helper fetches; the helper is also given the progress
        // bar.
        ConsActPendingFragment.getConsActList(context, "Approved", progressbar, new ConsActPendingFragment.ConsActListListener() {
            @Override
            public void onList(JSONArray data) {
                // Cleared before parsing. A failure partway through keeps the headers and rows
                // added so far.
                listApproved.clear();
                try {
                    // Rows arrive ordered by date; a header starts each new date.
                    String lastDate = null;
                    for (int i = 0; i < data.length(); i++) {
                        ModelConsAct model = ConsActPendingFragment.parseConsAct(data.getJSONObject(i));
                        // Only runs of equal dates share a header. Dates A, A, B give header A,
                        // two rows, header B, one row; unsorted A, B, A would give three headers.
                        if (lastDate == null || !lastDate.equals(model.getEffective_date())) {
                            lastDate = model.getEffective_date();
                            ModelGroupHeader header = new ModelGroupHeader();
                            header.setDate(lastDate);
                            listApproved.add(header);
                        }
                        listApproved.add(model);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                adapterConsActApproved.notifyDataSetChanged();
            }
        });
    }

    /**
     * Action codes of AdapterConsActApproved: 1 complete, 2 reassign, 5 reject, 3 requester, 4
     * assignee.
     */
    @Override
    public void onItemClickListener(int pos, int which_click) {
        // Header positions and out-of-range positions are ignored, since only ModelConsAct rows
        // have actions.
        if (pos < 0 || pos >= listApproved.size() || !(listApproved.get(pos) instanceof ModelConsAct)) {
            return;
        }
        ModelConsAct model = (ModelConsAct) listApproved.get(pos);
        if (which_click == 1) {
            Intent intent = new Intent(context, ConsActApprovedDetailActivity.class);
            intent.putExtra("data", model);
            startActivity(intent);
        } else if (which_click == 2) {
            showReassignDialog(model);
        } else if (which_click == 5) {
            // Reject reuses the shared comment dialog with the reject URL, sending the comment as
            // "reject_remark".
            ConsActPendingFragment.showCommentDialog(context, model, R.string.url_reject_consumer_activity, "reject_remark");
        } else if (which_click == 3) {
            // Codes 3 and 4 call the requester's and the assignee's mobile numbers respectively.
            onCallBtnClick(model.getReq_mobile_no());
        } else if (which_click == 4) {
            onCallBtnClick(model.getAssign_mobile_no());
        }
    }

    /**
     * Agent picker (dialog_reassign_service) filled from the init data "agents_array".
     */
    private void showReassignDialog(final ModelConsAct model) {
        final Dialog custDialog = new Dialog(context, android.R.style.Theme_Dialog);
        custDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        custDialog.setContentView(R.layout.dialog_reassign_service);
        custDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // The window attributes are copied and widened to full width before the dialog is shown.
        lp.copyFrom(custDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        custDialog.getWindow().setAttributes(lp);
        custDialog.setCancelable(true);
        custDialog.show();

        // Parallel lists: the spinner shows agentNames, and the same index picks the id from
        // agentIds.
        final ArrayList<String> agentIds = new ArrayList<>();
        final ArrayList<String> agentNames = new ArrayList<>();
        final Button btnReassign = custDialog.findViewById(R.id.btnReassign);
        final TextView txtAgent = custDialog.findViewById(R.id.txtAgent);
        final RelativeLayout rlAgent = custDialog.findViewById(R.id.rlAgent);
        final Spinner spinnerAgent = custDialog.findViewById(R.id.spinnerAgent);
        final EditText edtComment = custDialog.findViewById(R.id.edtComment);
        RecyclerView rvAgent = custDialog.findViewById(R.id.rvAgent);
        // The agent list view in the layout is hidden; the spinner is used to pick an agent
        // instead.
        rvAgent.setVisibility(View.GONE);
        ImageView imgClose = custDialog.findViewById(R.id.imgClose);

        // Missing or unreadable init data leaves the spinner empty, and Reassign then asks the
        // user to select an agent.
        try {
            JSONArray jsonArrayAgent = new JSONObject(AppUtils.getAppInitData(context)).getJSONArray("agents_array");
            for (int i = 0; i < jsonArrayAgent.length(); i++) {
                JSONObject object = jsonArrayAgent.getJSONObject(i);
                agentIds.add(object.getString("collection_agent_id"));
                agentNames.add(object.getString("agent_name"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ArrayAdapter<String> agentAdapter = new ArrayAdapter<String>(context, R.layout.row_spinner, agentNames);
        agentAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerAgent.setAdapter(agentAdapter);

        // Tapping the whole row opens the spinner's dropdown.
        rlAgent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerAgent.performClick();
            }
        });
        spinnerAgent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Mirrors the selection into the visible label; with a non-empty list the spinner
                // selects the first agent on its own.
                txtAgent.setText(agentNames.get(i));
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
                // An empty spinner returns -1, which fails this range check.
                int position = spinnerAgent.getSelectedItemPosition();
                if (position < 0 || position >= agentIds.size()) {
                    Toast.makeText(context, "Please select agent", Toast.LENGTH_SHORT).show();
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("consumer_activity_id", model.getConsumer_activity_id());
                    params.put("assign_agent_id", agentIds.get(position));
                    // The comment is optional; it is trimmed and may be sent empty.
                    params.put("reassign_comment", edtComment.getText().toString().trim());
                    // The dialog is handed to the shared update helper and is not dismissed here.
                    ConsActPendingFragment.sendConsActUpdate(context, R.string.url_reassign_consumer_activity, params, custDialog);
                }
            }
        });
    }
}
