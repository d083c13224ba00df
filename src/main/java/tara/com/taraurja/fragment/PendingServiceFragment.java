/*
 * Keeps three filters in fields (plant, from date, to date) and reloads the pending service list
 * whenever checkValidation finds both dates set. The spinner's first selection triggers the
 * initial load, using the start and end dates that init takes from AppUtils. getDataFromServer
 * fills listPendingService, and groupByPlant turns it into header-and-row entries in listObjType,
 * which the adapter shows. Row taps open reassign or close dialogs whose posts go through
 * postRequest; on success it reloads with the same filters. strOtp holds the OTP returned for the
 * close dialog that is open.
 */
package tara.com.taraurja.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.adapters.AdapterServicePending;
import tara.com.taraurja.generics.BaseFragment;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelAgent;
import tara.com.taraurja.models.ModelGroupHeader;
import tara.com.taraurja.models.ModelServiceRequest;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * "Request" tab of ServiceRequestActivity: pending service requests of a plant and date range,
 * grouped by plant. Rows can be reassigned or closed (by the agent, or with an OTP sent to the
 * consumer) and the people on them called.
 */
public class PendingServiceFragment extends BaseFragment implements OnCustomItemClicListener {

    /**
     * Paths relative to url_base; no string resource holds them.
     */
    private static final String URL_REASSIGN_SERVICE_REQUEST = "reassign-service-request";
    private static final String URL_CLOSE_SERVICE_REQUEST = "close-service-request";

    RecyclerView rvPendingService;
    ProgressBar progressbar;
    RelativeLayout rlPlant;
    Spinner spinnerPlant;
    TextView txtFrom, txtTo, txtPlant;
    AdapterServicePending adapterServicePending;
    /**
     * Parallel lists: index i of listPlantId is the site id for spinner item i, with "" for the
     * All Plants entry.
     */
    ArrayList<String> listPlantId, listPlantName;
    /**
     * Flat rows of the last reply, before grouping.
     */
    ArrayList<ModelServiceRequest> listPendingService = new ArrayList<>();
    /**
     * Plant headers (ModelGroupHeader) each followed by that plant's requests; backs the adapter.
     */
    ArrayList<Object> listObjType = new ArrayList<>();
    /**
     * Dates are yyyy-MM-dd strings. strSiteId "" asks for all plants. strOtp is the OTP from the
     * latest successful send in the open close dialog, or "" when there is none.
     */
    String strSiteId = "", strFromDate = "", strToDate = "", strOtp = "";

    @Override
    public int getResource() {
        return R.layout.fragment_service_pending;
    }

    /**
     * init must run first: the spinner listener attached in setListener reads listPlantId and
     * txtPlant, which init sets up.
     */
    @Override
    public void initializeControls() {
        init();
        setListener();
    }

    /**
     * Reloads with the current filters, or toasts if a date is missing.
     */
    @Override
    public void refreshData() {
        checkValidation();
    }

    private void init() {
        rvPendingService = view.findViewById(R.id.rvPendingService);
        rvPendingService.setNestedScrollingEnabled(false);
        rvPendingService.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvPendingService.setLayoutManager(linearLayoutManager);
        progressbar = view.findViewById(R.id.progressbar);
        rlPlant = view.findViewById(R.id.rlPlant);
        spinnerPlant = view.findViewById(R.id.spinnerPlant);
        txtPlant = view.findViewById(R.id.txtPlant);
        txtFrom = view.findViewById(R.id.txtFrom);
        txtTo = view.findViewById(R.id.txtTo);

        // Both dates start filled, so the spinner's first selection passes checkValidation and
        // loads at once.
        strFromDate = AppUtils.getCurrentMonthFirstDate(context);
        strToDate = AppUtils.getCurrentDateYMD(context);
        txtFrom.setText(AppUtils.textSpan("From \n", AppUtils.getDateStringAppNew(strFromDate)));
        txtTo.setText(AppUtils.textSpan("To \n", AppUtils.getDateStringAppNew(strToDate)));

        listPendingService = new ArrayList<>();
        listObjType = new ArrayList<>();
        // The adapter wraps listObjType, which groupByPlant refills in place, so the field must
        // keep this instance.
        adapterServicePending = new AdapterServicePending(context, this, listObjType);
        rvPendingService.setAdapter(adapterServicePending);

        setPlantSpinnerItems();
    }

    private void setPlantSpinnerItems() {
        try {
            listPlantName = new ArrayList<>();
            listPlantId = new ArrayList<>();
            JSONArray arraySite = new JSONObject(AppUtils.getAppInitData(context)).getJSONArray("site");
            // The All Plants entry with an empty id is added only when there is more than one
            // site. With a single site, position 0 is that site.
            if (arraySite.length() > 1) {
                listPlantName.add("All Plants");
                listPlantId.add("");
            }
            for (int i = 0; i < arraySite.length(); i++) {
                JSONObject objSite = arraySite.getJSONObject(i);
                listPlantId.add(objSite.getString("site_id"));
                // Keeps the text before the first "(", e.g. "North Yard (NY1)" becomes "North Yard
                // " with its trailing space. A name without "(" makes substring throw, which the
                // catch below absorbs.
                listPlantName.add(objSite.getString("site_name").substring(0, objSite.getString("site_name").indexOf("(")));
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.row_spinner, listPlantName);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlant.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListener() {
        rlPlant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping anywhere on the row opens the spinner's drop-down.
                spinnerPlant.performClick();
            }
        });
        // The first automatic selection loads the list.
        spinnerPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View v, int position, long l) {
                txtPlant.setText(AppUtils.textSpan("Plant \n", spinnerPlant.getSelectedItem().toString()));
                // position indexes listPlantId, which stays aligned with the names in the spinner
                // adapter.
                strSiteId = listPlantId.get(position);
                checkValidation();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        txtFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar calendar = Calendar.getInstance();
                DatePickerDialog datePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        calendar.set(year, month, day);
                        strFromDate = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
                        txtFrom.setText(AppUtils.textSpan("From \n", AppUtils.getDateStringAppLocal(strFromDate)));
                        // A new start clears the end, which is picked next.
                        strToDate = "";
                        // No load happens here; the list reloads only after an end date is picked.
                        txtTo.setText("To");
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1);
                datePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePicker.show();
            }
        });

        txtTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The end picker needs a start date for its minimum.
                if (strFromDate.equalsIgnoreCase("")) {
                    Toast.makeText(context, "Please select start date first", Toast.LENGTH_SHORT).show();
                    return;
                }
                final Calendar calendar = Calendar.getInstance();
                DatePickerDialog datePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        calendar.set(year, month, day);
                        strToDate = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
                        txtTo.setText(AppUtils.textSpan("To \n", AppUtils.getDateStringAppLocal(strToDate)));
                        // Picking the end date is what triggers a reload with the new range.
                        checkValidation();
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                try {
                    // The minimum is midnight of the start day in the device time zone, so the
                    // start day itself can be picked. A parse failure leaves no minimum.
                    datePicker.getDatePicker().setMinDate(new SimpleDateFormat("yyyy-MM-dd").parse(strFromDate).getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                datePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePicker.show();
            }
        });
    }

    /**
     * Gate for every reload. The start date is checked before the end date, so only one toast
     * shows at a time.
     */
    private void checkValidation() {
        if (strFromDate.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select start date", Toast.LENGTH_SHORT).show();
        } else if (strToDate.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select end date", Toast.LENGTH_SHORT).show();
        } else {
            getDataFromServer();
        }
    }

    /**
     * Without a network only a toast is shown and the list is left as it is. Otherwise it posts
     * the filters with status Pending to the url_get_all_service_request_by_status path.
     */
    private void getDataFromServer() {
        if (AppUtils.isNetworkAvailable(context)) {
            progressbar.setVisibility(View.VISIBLE);
            RequestQueue queue = AppUtils.getRequestQueue(context);
            String url = getString(R.string.url_base) + getString(R.string.url_get_all_service_request_by_status);
            VolleyMultipartRequest postRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            String resultResponse = new String(response.data);
                            // Replies that arrive after the fragment is detached are dropped
                            // before any view is touched.
                            if (!isAdded()) {
                                return;
                            }
                            progressbar.setVisibility(View.GONE);
                            // Cleared before parsing, so a bad body or success 0 empties the shown
                            // list once groupByPlant runs.
                            listPendingService.clear();
                            try {
                                JSONObject result = new JSONObject(resultResponse).getJSONObject("commandResult");
                                if (result.getInt("success") == 1) {
                                    setPendingServiceData(result.getJSONArray("data"));
                                } else {
                                    Toast.makeText(context, result.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Runs for every reply that gets this far, rebuilding the grouped list
                            // even when it is empty.
                            groupByPlant();
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            if (isAdded()) {
                                progressbar.setVisibility(View.GONE);
                            }
                            logError(error);
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("status", "Pending");
                    // Empty for All Plants.
                    params.put("site_id", strSiteId);
                    params.put("start_date", strFromDate);
                    params.put("end_date", strToDate);
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    return new HashMap<>();
                }
            };
            // A 40 second timeout and 0 retries, so a slow reply fails once instead of being
            // posted again.
            postRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            queue.add(postRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The first thirteen fields use getString, so a row missing any of them throws. The catch sits
     * outside the loop, so that row and all later ones are dropped while earlier ones are kept.
     * The remaining fields use optString and read "" when absent.
     */
    private void setPendingServiceData(JSONArray jsonArray) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ModelServiceRequest serviceRequest = new ModelServiceRequest();
                serviceRequest.setConsumer_id(jsonObject.getString("consumer_id"));
                serviceRequest.setConsumer_name(jsonObject.getString("consumer_name"));
                serviceRequest.setRemark(jsonObject.getString("remark"));
                serviceRequest.setService(jsonObject.getString("service"));
                serviceRequest.setRemark_id(jsonObject.getString("remark_id"));
                serviceRequest.setService_id(jsonObject.getString("service_id"));
                serviceRequest.setStatus(jsonObject.getString("status"));
                serviceRequest.setComplain_id(jsonObject.getString("complain_id"));
                serviceRequest.setRequest_on_date(jsonObject.getString("request_on_date"));
                serviceRequest.setTicket_id(jsonObject.getString("ticket_id"));
                serviceRequest.setConsumer_connection_id(jsonObject.getString("consumer_connection_id"));
                serviceRequest.setMobile_no(jsonObject.getString("mobile_no"));
                serviceRequest.setComment(jsonObject.getString("comment"));
                serviceRequest.setSite_name(jsonObject.optString("site_name"));
                serviceRequest.setRequest_type(jsonObject.optString("request_type"));
                serviceRequest.setAssign_label(jsonObject.optString("assign_label"));
                serviceRequest.setAssign_to(jsonObject.optString("assign_to"));
                serviceRequest.setAssign_to_phone(jsonObject.optString("assign_to_phone"));
                serviceRequest.setAssign_to_role(jsonObject.optString("assign_to_role"));
                serviceRequest.setCreated_by(jsonObject.optString("created_by"));
                serviceRequest.setReq_by_phone(jsonObject.optString("req_by_phone"));
                serviceRequest.setReq_by_role(jsonObject.optString("req_by_role"));
                listPendingService.add(serviceRequest);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void groupByPlant() {
        listObjType.clear();
        // A LinkedHashSet keeps site names in order of first appearance. Each name becomes a
        // header followed by its rows in reply order. For rows from sites A, B, A the result is
        // header A, row 1, row 3, header B, row 2.
        Set<String> sitesSet = new LinkedHashSet<>();
        for (ModelServiceRequest model : listPendingService) {
            sitesSet.add(model.getSite_name());
        }
        for (String siteName : sitesSet) {
            ModelGroupHeader modelGroupHeader = new ModelGroupHeader();
            // The header model's date field carries the site name here.
            modelGroupHeader.setDate(siteName);
            listObjType.add(modelGroupHeader);
            for (ModelServiceRequest model : listPendingService) {
                if (model.getSite_name().equalsIgnoreCase(siteName)) {
                    listObjType.add(model);
                }
            }
        }
        // The plant label gets the row count, e.g. "All Plants (7)". It reads the spinner's
        // selected position, so the spinner adapter must already be set.
        txtPlant.setText(AppUtils.textSpan("Plant \n", listPlantName.get(spinnerPlant.getSelectedItemPosition()) + " (" + listPendingService.size() + ")"));
        // listObjType was refilled in place, so a full refresh of the same adapter is enough.
        adapterServicePending.notifyDataSetChanged();
    }

    @Override
    public void onItemClickListener(int pos, int which_click) {
        // Headers and rows share one position space; taps on headers are ignored.
        if (!(listObjType.get(pos) instanceof ModelServiceRequest)) {
            return;
        }
        ModelServiceRequest model = (ModelServiceRequest) listObjType.get(pos);
        // Codes from AdapterServicePending: 1 reassign, 2 complete, 3 requester, 4 assignee,
        // 5 consumer.
        if (which_click == 1) {
            showReassignDialog(model);
        } else if (which_click == 2) {
            showCompleteDialog(model);
        } else if (which_click == 3) {
            onCallBtnClick(model.getReq_by_phone());
        } else if (which_click == 4) {
            onCallBtnClick(model.getAssign_to_phone());
        } else if (which_click == 5) {
            onCallBtnClick(model.getMobile_no());
        }
    }

    /**
     * Shared dialog setup: full width, wrapped height, centred, dimmed behind, and closable by
     * back or an outside tap. The dialog is already shown when returned, so callers can look up
     * its views at once.
     */
    private Dialog createDialog(int layout) {
        Dialog custDialog = new Dialog(context, android.R.style.Theme_Dialog);
        custDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        custDialog.setContentView(layout);
        custDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(custDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        custDialog.getWindow().setAttributes(lp);
        custDialog.setCancelable(true);
        custDialog.show();
        return custDialog;
    }

    /**
     * Agent picker from the init data's agents_array, then reassign-service-request.
     */
    private void showReassignDialog(final ModelServiceRequest model) {
        final Dialog custDialog = createDialog(R.layout.dialog_reassign_service);
        // listAgent and listAgentName are filled in step, so a spinner position selects the agent
        // with the same index.
        final ArrayList<ModelAgent> listAgent = new ArrayList<>();
        ArrayList<String> listAgentName = new ArrayList<>();
        Button btnReassign = custDialog.findViewById(R.id.btnReassign);
        final TextView txtAgent = custDialog.findViewById(R.id.txtAgent);
        RelativeLayout rlAgent = custDialog.findViewById(R.id.rlAgent);
        final Spinner spinnerAgent = custDialog.findViewById(R.id.spinnerAgent);
        final EditText edtComment = custDialog.findViewById(R.id.edtComment);
        ImageView imgClose = custDialog.findViewById(R.id.imgClose);
        try {
            // A missing agents_array or agent field throws here and is caught, leaving the lists
            // with the agents read before it.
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
                // With no agents loaded, the spinner has no selection, so the reassign is refused
                // here before listAgent is indexed.
                if (listAgent.isEmpty()) {
                    Toast.makeText(context, "Please select agent", Toast.LENGTH_SHORT).show();
                    return;
                }
                Map<String, String> params = new HashMap<>();
                params.put("complain_id", model.getComplain_id());
                params.put("assign_agent_id", listAgent.get(spinnerAgent.getSelectedItemPosition()).getCollection_agent_id());
                // The comment is sent trimmed and may be empty; it is not checked.
                params.put("reassign_comment", edtComment.getText().toString().trim());
                postRequest(getString(R.string.url_base) + URL_REASSIGN_SERVICE_REQUEST, params, custDialog, false);
            }
        });
    }

    /**
     * Close dialog: a comment, then either "Self" (closed by the agent) or an OTP sent to the
     * consumer's mobile (url_resend_otp) that must be typed back before Submit closes it.
     */
    private void showCompleteDialog(final ModelServiceRequest model) {
        final Dialog custDialog = createDialog(R.layout.dialog_service_complete);
        // Reset on each open, so an OTP fetched for an earlier dialog does not satisfy this one.
        strOtp = "";
        TextView txtTicketId = custDialog.findViewById(R.id.txtTicketId);
        TextView txtConsumerName = custDialog.findViewById(R.id.txtConsumerName);
        TextView txtConsumerId = custDialog.findViewById(R.id.txtConsumerId);
        TextView txtRequestFor = custDialog.findViewById(R.id.txtRequestFor);
        final TextView txtMessage = custDialog.findViewById(R.id.txtMessage);
        final RadioGroup rgRequestType = custDialog.findViewById(R.id.rgRequestType);
        final EditText edtComment = custDialog.findViewById(R.id.edtComment);
        Button btnSelf = custDialog.findViewById(R.id.btnSelf);
        Button btnSendOtp = custDialog.findViewById(R.id.btnSendOtp);
        final LinearLayout llOtpInput = custDialog.findViewById(R.id.llOtpInput);
        final EditText etOtp = custDialog.findViewById(R.id.etOtp);
        TextView txtResend = custDialog.findViewById(R.id.txtResend);
        TextView txtSubmit = custDialog.findViewById(R.id.txtSubmit);
        ImageView imgClose = custDialog.findViewById(R.id.imgClose);

        txtTicketId.setText(AppUtils.textSpan("Ticket Id: ", model.getTicket_id()));
        txtConsumerName.setText(AppUtils.textSpan("Consumer Name: ", model.getConsumer_name()));
        txtConsumerId.setText(AppUtils.textSpan("Connection Id: ", model.getConsumer_connection_id()));
        // Shows the remark, or the service name when the remark is empty.
        txtRequestFor.setText(AppUtils.textSpan("Request For: ", model.getRemark().equalsIgnoreCase("") ? model.getService() : model.getRemark()));
        txtMessage.setVisibility(View.GONE);
        llOtpInput.setVisibility(View.GONE);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custDialog.dismiss();
            }
        });
        btnSelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edtComment.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(context, "Please enter comment", Toast.LENGTH_SHORT).show();
                } else {
                    // Closing without a consumer OTP sends an empty otp.
                    closeService(model, edtComment, rgRequestType, "", custDialog);
                }
            }
        });
        View.OnClickListener sendOtpListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edtComment.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(context, "Please enter comment", Toast.LENGTH_SHORT).show();
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("number", model.getMobile_no());
                    params.put("filter", "filter");
                    // The OTP request sends only number and filter. isOtp true keeps the user
                    // fields out and makes postRequest store the returned otp. The input row
                    // appears at once, before the reply arrives.
                    postRequest(getString(R.string.url_base) + getString(R.string.url_resend_otp), params, null, true);
                    llOtpInput.setVisibility(View.VISIBLE);
                    txtMessage.setVisibility(View.VISIBLE);
                    txtMessage.setText("OTP sent to consumer's mobile " + model.getMobile_no());
                }
            }
        };
        btnSendOtp.setOnClickListener(sendOtpListener);
        // Resend reuses the same listener, so each tap asks for a new OTP and each successful
        // reply overwrites strOtp.
        txtResend.setOnClickListener(sendOtpListener);
        txtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String otp = etOtp.getText().toString().trim();
                if (edtComment.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(context, "Please enter comment", Toast.LENGTH_SHORT).show();
                } else if (strOtp.equalsIgnoreCase("") || !otp.equals(strOtp)) {
                    Toast.makeText(context, "Please enter valid OTP", Toast.LENGTH_SHORT).show();
                } else {
                    closeService(model, edtComment, rgRequestType, otp, custDialog);
                }
            }
        });
    }

    /**
     * requestType is the text of the checked radio button. With none checked the id is -1, the
     * lookup finds no button, and an empty type is sent. custDialog is passed so postRequest
     * closes it on success.
     */
    private void closeService(ModelServiceRequest model, EditText edtComment, RadioGroup rgRequestType, String otp, Dialog custDialog) {
        String requestType = "";
        RadioButton radioButton = custDialog.findViewById(rgRequestType.getCheckedRadioButtonId());
        if (radioButton != null) {
            requestType = radioButton.getText().toString();
        }
        Map<String, String> params = new HashMap<>();
        params.put("complain_id", model.getComplain_id());
        params.put("agent_comment", edtComment.getText().toString().trim());
        params.put("request_type_complete", requestType);
        params.put("otp", otp);
        postRequest(getString(R.string.url_base) + URL_CLOSE_SERVICE_REQUEST, params, custDialog, false);
    }

    /**
     * isOtp true keeps data.otp of a url_resend_otp reply. Otherwise success shows the message,
     * closes dialog, broadcasts ACTION_UPDATED_NOTIFICATION and reloads the list; reassign and close
     * also send user_id and user_type.
     */
    private void postRequest(String url, final Map<String, String> requestParams, final Dialog dialog, final boolean isOtp) {
        if (AppUtils.isNetworkAvailable(context)) {
            // The non-cancelable progress dialog blocks the screen until the reply or the error
            // dismisses it.
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();
            RequestQueue queue = AppUtils.getRequestQueue(context);
            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            pDialog.dismiss();
                            String resultResponse = new String(response.data);
                            try {
                                JSONObject result = new JSONObject(resultResponse).getJSONObject("commandResult");
                                if (result.getInt("success") == 1) {
                                    if (isOtp) {
                                        // Stored for the Submit check in showCompleteDialog. A
                                        // missing data or otp throws and is caught, leaving strOtp
                                        // unchanged.
                                        strOtp = result.getJSONObject("data").getString("otp");
                                    } else {
                                        Toast.makeText(context, result.getString("message"), Toast.LENGTH_SHORT).show();
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                        Intent intent = new Intent();
                                        intent.setAction("com.package.ACTION_UPDATED_NOTIFICATION");
                                        context.sendBroadcast(intent);
                                        // Reloads with the current filters so the list reflects
                                        // the change.
                                        checkValidation();
                                    }
                                } else {
                                    // Failures, including a failed OTP send, only toast the server
                                    // message; any dialog stays open.
                                    Toast.makeText(context, result.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // On error only the progress dialog closes; the action dialog stays
                            // open.
                            pDialog.dismiss();
                            logError(error);
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    // Copied so the caller's map stays as given. For reassign and close, the user
                    // fields are put last, replacing any same-named keys.
                    Map<String, String> params = new HashMap<>(requestParams);
                    if (!isOtp) {
                        params.put("user_id", AppUtils.getAgentId(context));
                        params.put("user_type", "CSA");
                    }
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    return new HashMap<>();
                }
            };
            // A 40 second timeout and 0 retries, so a slow reply fails once instead of being
            // posted again.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            queue.add(multipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Maps errors like the package tabs' logError, but logs only the status code without the body,
     * e.g. "Error 404".
     */
    private static void logError(VolleyError error) {
        String errorMessage = "Unknown error";
        if (error.networkResponse == null) {
            if (error.getClass().equals(TimeoutError.class)) {
                errorMessage = "Request timeout";
            } else if (error.getClass().equals(NoConnectionError.class)) {
                errorMessage = "Failed to connect server";
            }
        } else {
            errorMessage = "Error " + error.networkResponse.statusCode;
        }
        Log.i("Error", errorMessage);
        error.printStackTrace();
    }
}
