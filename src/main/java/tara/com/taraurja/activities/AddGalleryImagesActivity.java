/*
 * Collects a plant, an activity date, a nature-of-activity text, an optional comment and a list of
 * pictures, then posts them all in one multipart request. Plant choices come from the "site" array
 * in the app init data, and the spinner listener turns the selected position into strSiteId.
 * Pictures come back through onActivityResult, from the camera or from the gallery picker. Each
 * one is appended to listGallery, which the grid adapter shares, and onItemClickListener removes
 * entries from that same list. Submit runs isValidDetails first, and the request's getParams and
 * getByteData overrides read the current fields and list. A logout broadcast closes the screen;
 * the receiver is registered in initializeControls and unregistered in onDestroy.
 */
package tara.com.taraurja.activities;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.adapters.AdapterGallery;
import tara.com.taraurja.generics.CameraBaseActivity;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelGallery;
import tara.com.taraurja.models.ModelPlant;
import tara.com.taraurja.utils.AppHelper;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Uploads photos of a plant activity: plant, activity date, nature of activity, comment and one
 * or more pictures, taken with the camera (CameraBaseActivity) or picked from the gallery
 * (ACTION_GET_CONTENT). Picked images are copied to the cache so every picture is a file.
 */
public class AddGalleryImagesActivity extends CameraBaseActivity implements OnCustomItemClicListener {

    /**
     * onActivityResult tests REQUEST_IMAGE_CAPTURE first, so this code must differ from that
     * base-class code or picker results would take the camera branch.
     */
    private static final int REQUEST_GALLERY = 2001;

    Context context;
    Toolbar toolbar;
    RelativeLayout rlPlant, rlCamera, rlGallery;
    Spinner spinnerPlant;
    TextView txtPlant, txtDate, txtMsg;
    EditText etNOA, edtComment;
    Button btnSubmit;
    RecyclerView rvGallery;
    AdapterGallery adapterGallery;
    BroadcastReceiver broadcastReceiver;

    /**
     * Its length decides whether index 0 of the spinner is a "Select Plant" placeholder, so
     * setPlantSpinnerItems and the selection listener must agree on it.
     */
    JSONArray siteArray;
    ArrayList<ModelPlant> listPlant;
    ArrayList<String> listPlantName;
    /**
     * Created here because the adapter built in initializeControls holds this same list object;
     * assigning a new list would leave the grid showing the old one.
     */
    ArrayList<ModelGallery> listGallery = new ArrayList<>();

    /**
     * An empty string means not chosen yet, and isValidDetails rejects it; strDate is kept as
     * yyyy-MM-dd for the request.
     */
    String strSiteId = "", strDate = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getResource());
        context = this;
        // init() finds the attachment views (none in this layout) and calls initializeControls().
        init();
    }

    @Override
    protected int getResource() {
        return R.layout.activity_add_gallery_img;
    }

    @Override
    protected void initializeControls() {
        toolbar = findViewById(R.id.toolbar);
        rlPlant = findViewById(R.id.rlPlant);
        rlCamera = findViewById(R.id.rlCamera);
        rlGallery = findViewById(R.id.rlGallery);
        spinnerPlant = findViewById(R.id.spinnerPlant);
        txtPlant = findViewById(R.id.txtPlant);
        txtDate = findViewById(R.id.txtDate);
        txtMsg = findViewById(R.id.txtMsg);
        etNOA = findViewById(R.id.etNOA);
        edtComment = findViewById(R.id.edtComment);
        btnSubmit = findViewById(R.id.btnSubmit);

        rvGallery = findViewById(R.id.rvGallery);
        rvGallery.setNestedScrollingEnabled(false);
        rvGallery.setLayoutManager(new GridLayoutManager(context, 3));
        adapterGallery = new AdapterGallery(context, this, listGallery);
        rvGallery.setAdapter(adapterGallery);

        // Any broadcast with this action finishes the screen, wherever in the flow the user is.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive", "Logout in progress");
                finish();
            }
        };
        registerReceiver(broadcastReceiver, intentFilter);

        // setPlantSpinnerItems must fill siteArray and listPlant before the selection listener
        // from setListener can fire, because that listener indexes both; showImages needs the
        // adapter created above.
        setToolbar();
        setPlantSpinnerItems();
        setListener();
        showImages();
    }

    private void setToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setPlantSpinnerItems() {
        try {
            listPlant = new ArrayList<>();
            listPlantName = new ArrayList<>();
            siteArray = new JSONObject(AppUtils.getAppInitData(context)).getJSONArray("site");
            // The placeholder appears only with two or more sites. With a single site that plant
            // sits at index 0, is selected at once, and strSiteId is set without user action.
            if (siteArray.length() > 1) {
                listPlantName.add("Select Plant");
            }
            // Both lists are filled in the same order, so listPlantName[i] matches listPlant[i],
            // or listPlant[i-1] when the placeholder is present.
            for (int i = 0; i < siteArray.length(); i++) {
                JSONObject siteObj = siteArray.getJSONObject(i);
                ModelPlant modelPlant = new ModelPlant();
                modelPlant.setSite_id(siteObj.getString("site_id"));
                modelPlant.setSite_name(siteObj.getString("site_name"));
                listPlant.add(modelPlant);
                listPlantName.add(siteObj.getString("site_name"));
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.row_spinner, listPlantName);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlant.setAdapter(adapter);
        } catch (Exception e) {
            // If the init data is missing or malformed, no adapter is set, strSiteId stays empty
            // and submit stops at "Please select plant".
            e.printStackTrace();
        }
    }

    private void setListener() {
        rlPlant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the whole plant row opens the spinner's dropdown.
                spinnerPlant.performClick();
            }
        });

        spinnerPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                txtPlant.setText(spinnerPlant.getSelectedItem().toString());
                // Positions are mapped back to listPlant. With 3 sites the spinner holds 4 items;
                // position 2 maps to listPlant.get(1) and position 0 (the placeholder) clears
                // strSiteId. With 1 site, position 0 maps to listPlant.get(0).
                if (siteArray.length() < 2) {
                    strSiteId = listPlant.get(position).getSite_id();
                } else if (position > 0) {
                    strSiteId = listPlant.get(position - 1).getSite_id();
                } else {
                    strSiteId = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        txtDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today, and the same Calendar is reused to build the chosen
                // date.
                final Calendar currentDate = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        currentDate.set(Calendar.YEAR, year);
                        // DatePicker reports months zero-based, which is what Calendar.MONTH
                        // expects, so no adjustment is needed.
                        currentDate.set(Calendar.MONTH, month);
                        currentDate.set(Calendar.DATE, day);
                        // The request gets the ISO-style yyyy-MM-dd value, while the label shows
                        // AppUtils' local format of the same date.
                        strDate = new SimpleDateFormat("yyyy-MM-dd").format(currentDate.getTime());
                        txtDate.setText(AppUtils.getDateStringAppLocal(strDate));
                    }
                }, currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DATE));
                // Dates after the current moment cannot be picked.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
            }
        });

        rlCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera result returns to onActivityResult under REQUEST_IMAGE_CAPTURE.
                checkPermission();
            }
        });

        rlGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CATEGORY_OPENABLE limits results to URIs that can be opened as streams, which
                // copyToCache needs. With EXTRA_ALLOW_MULTIPLE the picker may return either
                // ClipData or a single data URI.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                try {
                    startActivityForResult(intent, REQUEST_GALLERY);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "No gallery app found.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The upload starts only when every required field passes.
                if (isValidDetails()) {
                    sendGalleryImagesVolleyMultiPart();
                }
            }
        });
    }

    private void showImages() {
        // Called after every change to listGallery; an empty list shows txtMsg in place of the
        // grid.
        adapterGallery.notifyDataSetChanged();
        if (listGallery.size() > 0) {
            txtMsg.setVisibility(View.GONE);
            rvGallery.setVisibility(View.VISIBLE);
        } else {
            txtMsg.setVisibility(View.VISIBLE);
            rvGallery.setVisibility(View.GONE);
        }
    }

    /**
     * Does not refresh the grid; each caller runs showImages afterwards. The empty URL marks a
     * local file, and the visible cross lets the user remove it.
     */
    private void addImage(File file) {
        ModelGallery modelGallery = new ModelGallery();
        modelGallery.setImagePath(file);
        modelGallery.setFilePath(file.getAbsolutePath());
        modelGallery.setImgUrl("");
        modelGallery.setCrossVisible(true);
        listGallery.add(modelGallery);
    }

    /**
     * Copies a picked image into the cache ("images" folder) and returns the copy, or null when
     * the content cannot be read.
     */
    private File copyToCache(Uri uri) {
        File dir = new File(getCacheDir(), "images");
        // If the folder can neither be found nor created, the image is skipped.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // The name combines a timestamp to the second with the current list size. A multi-pick
        // usually lands in one second, so distinctness comes from the size, which grows as each
        // copy is added: with 2 pictures already listed, three picks become _2, _3 and _4.
        File file = new File(dir, "GAL_" + timeStamp + "_" + listGallery.size() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // The resolver can return no stream for a URI, and that item is then skipped.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The partial copy is deleted, so a returned file is always a complete copy.
            file.delete();
            return null;
        }
        return file;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The base class keeps a taken photo in strImgPath; it is moved into the list here.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE_CAPTURE) {
            // Cleared after use so that a later camera result cannot add the same photo twice; the
            // grid refreshes whatever the result code.
            if (!strImgPath.equalsIgnoreCase("")) {
                addImage(new File(strImgPath));
                strImgPath = "";
            }
            showImages();
        } else if (requestCode == REQUEST_GALLERY && resultCode == RESULT_OK && data != null) {
            // Multiple picks arrive in ClipData and a single pick in getData. Items that fail to
            // copy are dropped without a message.
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    File file = copyToCache(clipData.getItemAt(i).getUri());
                    if (file != null) {
                        addImage(file);
                    }
                }
            } else if (data.getData() != null) {
                File file = copyToCache(data.getData());
                if (file != null) {
                    addImage(file);
                }
            }
            showImages();
        }
    }

    /**
     * Code 2 is the cross on a picture, which removes it from the upload.
     */
    @Override
    public void onItemClickListener(int position, int type) {
        // The bounds check ignores stale positions, for example a second tap after the list has
        // shrunk.
        if (type == 2 && position >= 0 && position < listGallery.size()) {
            listGallery.remove(position);
            showImages();
        }
    }

    private boolean isValidDetails() {
        // Checks run in this order, and only the first failing field gets a toast.
        if (strSiteId.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select plant", Toast.LENGTH_SHORT).show();
        } else if (strDate.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select date", Toast.LENGTH_SHORT).show();
        } else if (etNOA.getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(context, "Please enter nature of activity", Toast.LENGTH_SHORT).show();
        } else if (listGallery.size() == 0) {
            Toast.makeText(context, "Please add image", Toast.LENGTH_SHORT).show();
        } else {
            return true;
        }
        return false;
    }

    private void sendGalleryImagesVolleyMultiPart() {
        // Without a network only a toast is shown and nothing is sent.
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();

            // A new queue is created for each submit.
            RequestQueue requestQueue = Volley.newRequestQueue(context);
            String url = getString(R.string.url_base) + "add-gallery-images";

            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url, new Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {
                    String resultResponse = new String(response.data);
                    try {
                        // The dialog is closed before parsing so a bad body cannot leave it up.
                        // Only success == 1 closes the screen; otherwise the form stays filled for
                        // another try.
                        pDialog.dismiss();
                        JSONObject commandResult = new JSONObject(resultResponse).getJSONObject("commandResult");
                        Toast.makeText(context, commandResult.getString("message"), Toast.LENGTH_SHORT).show();
                        if (commandResult.getInt("success") == 1) {
                            finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    pDialog.dismiss();
                    // With no HTTP response, a timeout or no-connection error gets its own text,
                    // matched by exact class. With a response, the JSON status and message are
                    // logged and 404, 401, 400 and 500 get text; a 400 with message "Invalid date"
                    // shows "Invalid date Check your inputs". Other codes or a non-JSON body keep
                    // "Unknown error".
                    NetworkResponse networkResponse = error.networkResponse;
                    String errorMessage = "Unknown error";
                    if (networkResponse == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            errorMessage = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            errorMessage = "Failed to connect server";
                        }
                    } else {
                        String result = new String(networkResponse.data);
                        try {
                            JSONObject response = new JSONObject(result);
                            String status = response.getString("status");
                            String message = response.getString("message");
                            Log.e("Error Status", status);
                            Log.e("Error Message", message);
                            if (networkResponse.statusCode == 404) {
                                errorMessage = "Resource not found";
                            } else if (networkResponse.statusCode == 401) {
                                errorMessage = message + " Please login again";
                            } else if (networkResponse.statusCode == 400) {
                                errorMessage = message + " Check your inputs";
                            } else if (networkResponse.statusCode == 500) {
                                errorMessage = message + " Something is getting wrong";
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    Log.i("Error", errorMessage);
                    Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                    error.printStackTrace();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("site_id", strSiteId);
                    params.put("activity_date", strDate);
                    params.put("activity_nature", etNOA.getText().toString().trim());
                    params.put("comment", edtComment.getText().toString().trim());
                    // image_count tells the server how many image_N parts to expect, 0 through
                    // count-1.
                    params.put("image_count", String.valueOf(listGallery.size()));
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    // One part per picture: image_0, image_1, ...
                    Map<String, DataPart> params = new HashMap<>();
                    // One timestamp is shared by every part, so file names differ only by their
                    // index, for example <agentId>_GAL_<time>_0.jpg and _1.jpg.
                    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                    for (int i = 0; i < listGallery.size(); i++) {
                        String imageFileName = AppUtils.getAgentId(context) + "_GAL_" + timeStamp + "_" + i + ".jpg";
                        params.put("image_" + i, new DataPart(imageFileName, AppHelper.getFileDataFromDrawable(getBaseContext(), listGallery.get(i).getImagePath()), "image/jpeg"));
                    }
                    return params;
                }
            };
            // A 40-second timeout with zero retries, so Volley sends the upload at most once.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(multipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initializeControls.
        unregisterReceiver(broadcastReceiver);
    }
}
