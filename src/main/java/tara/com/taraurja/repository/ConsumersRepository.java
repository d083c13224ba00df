/*
 * Keeps a local Room table of consumers in step with the consumer-list endpoint and exposes it as
 * LiveData. The constructor opens the database and binds one LiveData query to the given site.
 * getAllConsumers then starts a network fetch and returns that same LiveData at once. The fetch
 * runs asynchronously, parses the JSON reply into ModelCustomerList rows and hands them to
 * insertAll, whose background task writes them through the DAO. Observers therefore see new rows
 * only after both the request and the insert have finished.
 */
package tara.com.taraurja.repository;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tara.com.taraurja.R;
import tara.com.taraurja.dao.ConsumerDao;
import tara.com.taraurja.database.ConsumerRoomDatabase;
import tara.com.taraurja.models.ModelCustomerList;
import tara.com.taraurja.rest.ApiClient;
import tara.com.taraurja.rest.ApiInterface;
import tara.com.taraurja.utils.AppUtils;

public class ConsumersRepository {

    private ConsumerDao consumerDao;
    /**
     * Bound once in the constructor to the constructor's siteId; a later getAllConsumers call with
     * another siteId changes only the request, not which rows this LiveData shows.
     */
    private LiveData<List<ModelCustomerList>> mAllConsumers;

    public ConsumersRepository(Application application, Context context, String siteId, String skipCount, String filterName) {
        ConsumerRoomDatabase db = ConsumerRoomDatabase.getDatabase(application);
        consumerDao = db.consumerDao();
        mAllConsumers = consumerDao.getAllConsumers(siteId);
    }

    public LiveData<List<ModelCustomerList>> getAllConsumers(Context context, String siteId, String skipCount, String filterName) {
        // The fetch is only enqueued here, so the returned LiveData first holds whatever is
        // already stored and changes when the insert lands.
        getConsumersList(context, siteId, skipCount, filterName);
        return mAllConsumers;
    }

    public void insert(ModelCustomerList consumer) {
        // The DAO write runs on an AsyncTask so the calling thread, often the main one, is not
        // blocked by the database insert.
        new insertAsyncTask(consumerDao).execute(consumer);
    }

    public void insertAll(List<ModelCustomerList> consumers) {
        new insertAllAsyncTask(consumerDao).execute(consumers);
    }

    private void getConsumersList(Context context, String SiteId, String SkipCount, String filterName) {

        // Every request from this repository sends user type CSA, together with the agent id that
        // AppUtils returns for this context.
        String userType = "CSA";
        // With no network the request is skipped and only a toast is shown; the caller still
        // receives the stored LiveData.
        if (AppUtils.isNetworkAvailable(context)) {
            Call<String> call = ApiClient.getScalarClient().create(ApiInterface.class).getConsumersList(AppUtils.getAgentId(context), userType, SiteId, SkipCount, filterName);
            call.enqueue(new Callback<String>() {
                // ApiClient posts callbacks to the main looper, so the Toast further down can be
                // shown directly from this method.
                @Override
                public void onResponse(Call<String> call, Response<String> response) {

                    // Any JSON error, including a missing key in a single consumer, lands in the
                    // catch below and drops the whole batch, because insertAll runs only after the
                    // loop completes.
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        JSONObject jsonObjectCR = jsonObject.getJSONObject("commandResult");
                        int success = jsonObjectCR.getInt("success");
                        // Only success equal to 1 is treated as data; any other value, for example
                        // 0, shows the server's message field as a toast instead.
                        if (success == 1) {
                            JSONObject jsonObjectData = jsonObjectCR.getJSONObject("data");
                            JSONArray jsonArrayConsumer = jsonObjectData.getJSONArray("consumers");
                            // Sized to the array length; an empty consumers array still leads to
                            // an insertAll call with an empty list.
                            List<ModelCustomerList> insertConsumers = new ArrayList<>(jsonArrayConsumer.length());

                            for (int j = 0; j < jsonArrayConsumer.length(); j++) {
                                JSONObject jsonObjectConsumers = jsonArrayConsumer.getJSONObject(j);
                                ModelCustomerList modelObj = new ModelCustomerList();
                                modelObj.setId(jsonObjectConsumers.getString("consumer_connection_id"));
                                modelObj.setConsumer_id(jsonObjectConsumers.getString("consumer_id"));
                                modelObj.setName(jsonObjectConsumers.getString("consumer_name"));
                                modelObj.setPackage_name(jsonObjectConsumers.getString("package_name"));
                                modelObj.setPackages(jsonObjectConsumers.getString("packages"));
                                modelObj.setSite_id(jsonObjectConsumers.getString("site_id"));
                                modelObj.setDob(jsonObjectConsumers.getString("dob"));
                                modelObj.setFatherName(jsonObjectConsumers.getString("consumer_father_name"));
                                modelObj.setEmail_id(jsonObjectConsumers.getString("email_id"));
                                modelObj.setConsumer_status(jsonObjectConsumers.getString("consumer_status"));
                                modelObj.setActivationDate(jsonObjectConsumers.getString("consumer_act_date"));
                                modelObj.setOutstandingAmount(jsonObjectConsumers.getString("oustanding"));
                                insertConsumers.add(modelObj);
                            }
                            insertAll(insertConsumers);

                        } else {
                            Toast.makeText(context, jsonObjectCR.getString("message"), Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    Log.e("fail", "***" + t.toString());
                }
            });
        } else {
            Toast.makeText(context, context.getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    /************** Add new customer **********************/

    private static class insertAsyncTask extends AsyncTask<ModelCustomerList, Void, Void> {

        private ConsumerDao mAsyncTaskDao;

        insertAsyncTask(ConsumerDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final ModelCustomerList... params) {
            // Only the first argument is inserted, so execute must be given exactly one consumer.
            mAsyncTaskDao.insert(params[0]);
            return null;
        }
    }

    /******************** Add a list of customers *************************/
    private static class insertAllAsyncTask extends AsyncTask<List<ModelCustomerList>, Void, Void> {

        private ConsumerDao mAsyncTaskDao;

        insertAllAsyncTask(ConsumerDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final List<ModelCustomerList>... params) {
            // The whole parsed list goes to the DAO in a single call rather than one insert per
            // consumer.
            mAsyncTaskDao.insertAll(params[0]);
            return null;
        }
    }
}
