/*
 * Declares the server's HTTP endpoints as a Retrofit interface, each path relative to the base URL
 * that ApiClient configures. Every method returns Call<String>, so the interface is created from
 * the scalar client, which hands the raw body to callers that parse the JSON themselves, as
 * ConsumersRepository does with consumer-list. All methods except callApi are form-encoded POSTs
 * whose @Field parameters become name=value pairs in the request body. Retrofit leaves out any
 * field whose argument is null. All values are Strings, so callers format numbers and dates
 * themselves.
 */
package tara.com.taraurja.rest;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds the implementation at runtime through create(ApiInterface.class); the methods
 * carry no behaviour beyond their annotations.
 */
public interface ApiInterface {

    /**
     * Generic GET: endPoint fills one path segment and is percent-encoded, so a slash in it is
     * sent as %2F rather than forming a deeper path. Each map entry becomes a query parameter, and
     * a null key or value makes Retrofit throw when the request is built.
     */
    @GET("{end_point}")
    Call<String> callApi(@Path("end_point") String endPoint,
                         @QueryMap Map<String, String> parameter);

    /**
     * Used by ConsumersRepository.getConsumersList, which passes its filterName argument as
     * filter_type; skip_count is a String, so a count of 20 is sent as skip_count=20.
     */
    @FormUrlEncoded
    @POST("consumer-list")
    Call<String> getConsumersList(@Field("user_id") String user_id,
                                  @Field("user_type") String user_type,
                                  @Field("site_id") String site_id,
                                  @Field("skip_count") String skip_count,
                                  @Field("filter_type") String filter_type);



    /**
     * Sends a from/to range with skip_count; the range strings go to the server exactly as the
     * caller formats them.
     */
    @FormUrlEncoded
    @POST("get-bank-deposit-list")
    Call<String> getBankDepositData(@Field("user_id") String user_id,
                                    @Field("user_type") String user_type,
                                    @Field("site_id") String site_id,
                                    @Field("from") String from,
                                    @Field("to") String to,
                                    @Field("skip_count") String skip_count);


    /**
     * Combines status and entry_type with user and site to select the collection sheet rows.
     */
    @FormUrlEncoded
    @POST("get-collection-sheet")
    Call<String> getCollectionSheet(@Field("user_id") String user_id,
                                    @Field("user_type") String user_type,
                                    @Field("site_id") String site_id,
                                    @Field("status") String status,
                                    @Field("entry_type") String entry_type);

    /**
     * Same field set as getBankDepositData (user, type, site, from, to, skip_count), posted to the
     * feeder list endpoint instead.
     */
    @FormUrlEncoded
    @POST("get-feeder-list")
    Call<String> getFeederData(@Field("user_id") String user_id,
                               @Field("user_type") String user_type,
                               @Field("site_id") String site_id,
                               @Field("from") String from,
                               @Field("to") String to,
                               @Field("skip_count") String skip_count);

    /**
     * Like the feeder request but without skip_count, so the request carries no paging value.
     */
    @FormUrlEncoded
    @POST("get-mppts-list")
    Call<String> getMpptData(@Field("user_id") String user_id,
                             @Field("user_type") String user_type,
                             @Field("site_id") String site_id,
                             @Field("from") String from,
                             @Field("to") String to);

    /**
     * Selects readings by pump_id and a from/to range; no site_id is sent, only the user fields.
     */
    @FormUrlEncoded
    @POST("get-irrigation-reading-summary")
    Call<String> getIrrigationSummary(@Field("user_id") String user_id,
                                      @Field("user_type") String user_type,
                                      @Field("from") String from,
                                      @Field("to") String to,
                                      @Field("pump_id") String pump_id);

    /**
     * Sends no user_type, only user, site, date range and consumer_id.
     */
    @FormUrlEncoded
    @POST("get-all-water-camper-details")
    Call<String> getAllWaterCamperDetails(@Field("user_id") String user_id,
                                          @Field("site_id") String site_id,
                                          @Field("from") String from,
                                          @Field("to") String to,
                                          @Field("consumer_id") String consumer_id);

    /**
     * meter_reading_json is a single form field, so the caller serialises all pending readings
     * into one JSON string before the call.
     */
    @FormUrlEncoded
    @POST("update-all-pending-reading")
    Call<String> updateAllPendingReading(@Field("user_id") String user_id,
                                         @Field("meter_reading_json") String meter_reading_json,
                                         @Field("meter_status") String meter_status);

    /**
     * Takes only user and site; no paging or date fields are sent.
     */
    @FormUrlEncoded
    @POST("get-consumer-meter-readings")
    Call<String> getConsumerMeterReadings(@Field("user_id") String user_id,
                                          @Field("site_id") String site_id);

    /**
     * Same two fields as getConsumerMeterReadings, posted to the pending-reading endpoint.
     */
    @FormUrlEncoded
    @POST("get-all-pending-reading")
    Call<String> getAllPendingReading(@Field("user_id") String user_id,
                                      @Field("site_id") String site_id);

    /**
     * Posts only user_id, to get-consumer-list-site-wise.
     */
    @FormUrlEncoded
    @POST("get-consumer-list-site-wise")
    Call<String> getMRPending(@Field("user_id") String user_id);


    /**
     * Posts only user_id, to get-pending-reading-site-wise.
     */
    @FormUrlEncoded
    @POST("get-pending-reading-site-wise")
    Call<String> getMRReviewPending(@Field("user_id") String user_id);


    @FormUrlEncoded
    @POST("get-all-meter-release")
    Call<String> getPendingMeterList(@Field("user_id") String userId,
                                     @Field("user_type") String userType,
                                     @Field("site_id") String siteId,
                                     @Field("status") String status);

    /**
     * Sends one meter_release_id with its location, status, owner and remark in a single post.
     */
    @FormUrlEncoded
    @POST("review-meter-release")
    Call<String> reviewMeterRelease(@Field("user_id") String userId,
                                    @Field("user_type") String userType,
                                    @Field("meter_release_id") String releaseId,
                                    @Field("meter_location") String location,
                                    @Field("meter_status") String status,
                                    @Field("meter_owner") String owner,
                                    @Field("final_approve_remark") String remark);

    //Reports

    @FormUrlEncoded
    @POST("consumer-calls-site-wise")
    Call<String> getConsumerCallsListSiteWise(@Field("user_id") String user_id,
                                              @Field("user_type") String user_type,
                                              @Field("type") String type);

    /**
     * Sends user_id, a from/to range and a filter, with no user_type or site fields.
     */
    @FormUrlEncoded
    @POST("get-hclf-plant-utilization-data")
    Call<String> getHclfPlantUtilizationData(@Field("user_id") String user_id,
                                             @Field("from") String from,
                                             @Field("to") String to,
                                             @Field("filter") String filter);

    /**
     * Selects by status and site_id with no date range.
     */
    @FormUrlEncoded
    @POST("get-aging-outstanding-site-wise")
    Call<String> getAgingOutstandingSiteWise(@Field("user_id") String user_id,
                                             @Field("status") String status,
                                             @Field("site_id") String site_id);

    /**
     * The period is split into separate month and year fields, start and end each, rather than one
     * date string.
     */
    @FormUrlEncoded
    @POST("get-billing-percentage")
    Call<String> getBillingPercentage(@Field("user_id") String user_id,
                                      @Field("start_month") String start_month,
                                      @Field("end_month") String end_month,
                                      @Field("start_year") String start_year,
                                      @Field("end_year") String end_year);

    /**
     * Takes the same month and year fields as getBillingPercentage.
     */
    @FormUrlEncoded
    @POST("get-collection-percentage")
    Call<String> getCollectionPercentage(@Field("user_id") String user_id,
                                         @Field("start_month") String start_month,
                                         @Field("end_month") String end_month,
                                         @Field("start_year") String start_year,
                                         @Field("end_year") String end_year);

    /**
     * Combines month, year, type and filter for the site-wise consumer count.
     */
    @FormUrlEncoded
    @POST("get-consumer-count-list-site-wise")
    Call<String> getConsumerCountListSiteWise(@Field("user_id") String user_id,
                                              @Field("month") String month,
                                              @Field("year") String year,
                                              @Field("type") String type,
                                              @Field("filter") String filter);

    /**
     * Same fields as getConsumerCountListSiteWise plus ntp_filter.
     */
    @FormUrlEncoded
    @POST("get-collection-billing-count")
    Call<String> getCollectionBillingCount(@Field("user_id") String user_id,
                                           @Field("month") String month,
                                           @Field("year") String year,
                                           @Field("type") String type,
                                           @Field("filter") String filter,
                                           @Field("ntp_filter") String ntp_filter);

    /**
     * Selects by consumer_type alongside user_id and user_type.
     */
    @FormUrlEncoded
    @POST("get-consumer-status-list-site-wise")
    Call<String> getConsumerStatusListSiteWise(@Field("user_id") String user_id,
                                               @Field("user_type") String user_type,
                                               @Field("consumer_type") String consumer_type);

    /**
     * Carries a from/to range, filter and group_by, plus req_type and complain_by, eight fields in
     * all.
     */
    @FormUrlEncoded
    @POST("get-consumer-service-site-wise")
    Call<String> getConsumerServiceSiteWise(@Field("user_id") String user_id,
                                            @Field("user_type") String user_type,
                                            @Field("from") String from,
                                            @Field("to") String to,
                                            @Field("filter") String filter,
                                            @Field("group_by") String group_by,
                                            @Field("req_type") String req_type,
                                            @Field("complain_by") String complain_by);

    /**
     * Sends user, type and a from/to range only.
     */
    @FormUrlEncoded
    @POST("get-consumer-activity-list-site-wise")
    Call<String> getConsActSiteWise(@Field("user_id") String user_id,
                                    @Field("user_type") String user_type,
                                    @Field("from") String from,
                                    @Field("to") String to);

    /**
     * Same four fields as getConsActSiteWise, posted to the package activity endpoint.
     */
    @FormUrlEncoded
    @POST("get-package-activity-list-site-wise")
    Call<String> getPackActSiteWise(@Field("user_id") String user_id,
                                    @Field("user_type") String user_type,
                                    @Field("from") String from,
                                    @Field("to") String to);

    /**
     * Sends only user_id and user_type.
     */
    @FormUrlEncoded
    @POST("get-activity-type")
    Call<String> getActivityType(@Field("user_id") String user_id,
                                 @Field("user_type") String user_type);

    /**
     * Shares filter and group_by with getConsumerServiceSiteWise but omits req_type and
     * complain_by.
     */
    @FormUrlEncoded
    @POST("get-plant-service-site-wise")
    Call<String> getPlantServiceSiteWise(@Field("user_id") String user_id,
                                         @Field("user_type") String user_type,
                                         @Field("from") String from,
                                         @Field("to") String to,
                                         @Field("filter") String filter,
                                         @Field("group_by") String group_by);

    /**
     * Sends user_id and a from/to range with no user_type.
     */
    @FormUrlEncoded
    @POST("get-gen-con-list-site-wise")
    Call<String> getGenConSiteWise(@Field("user_id") String user_id,
                                   @Field("from") String from,
                                   @Field("to") String to);

    /**
     * Uses month and year fields instead of a from/to range.
     */
    @FormUrlEncoded
    @POST("get-diesel-consumption-list-site-wise")
    Call<String> getDieselConsSiteWise(@Field("user_id") String user_id,
                                       @Field("month") String month,
                                       @Field("year") String year);

    /**
     * Sends user, type and a from/to range.
     */
    @FormUrlEncoded
    @POST("dg-log-site-wise")
    Call<String> getDgLogSiteWise(@Field("user_id") String user_id,
                                  @Field("user_type") String user_type,
                                  @Field("from") String from,
                                  @Field("to") String to);

    /**
     * Adds a status field to the user fields and from/to range.
     */
    @FormUrlEncoded
    @POST("get-theft-summary")
    Call<String> getTheftSummary(@Field("user_id") String user_id,
                                 @Field("user_type") String user_type,
                                 @Field("status") String status,
                                 @Field("from") String from,
                                 @Field("to") String to);

    /**
     * Selects by state_id and product_id rather than by site.
     */
    @FormUrlEncoded
    @POST("get-product-inventory-summary")
    Call<String> getProductInventorySummary(@Field("user_id") String user_id,
                                            @Field("state_id") String state_id,
                                            @Field("product_id") String product_id);

    /**
     * Posts only user_id.
     */
    @FormUrlEncoded
    @POST("get-all-employee")
    Call<String> getAllEmployee(@Field("user_id") String user_id);

    /**
     * receipt_user_id is a separate field from user_id, so the caller supplies both, along with
     * receipt_no, receipt_count and consumer_id.
     */
    @FormUrlEncoded
    @POST("update-print-count")
    Call<String> updatePrintCount(@Field("user_id") String user_id,
                                  @Field("user_type") String user_type,
                                  @Field("receipt_no") String  receipt_no,
                                  @Field("receipt_count") String  receipt_count,
                                  @Field("receipt_user_id") String  receipt_user_id,
                                  @Field("consumer_id") String  consumer_id);
}
