package tara.com.taraurja.rest;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiClient {
    /**
     * Retrofit requires the base URL to end with a slash so the relative endpoint paths resolve
     * under it. The system property server.base (the build's setting, also in url_base) overrides it.
     */
    private static final String BASE_URL = System.getProperty("server.base", "https://energy-portal.example/admin/ajax/");

    /**
     * Both clients are built on first use and then reused. They share one OkHttpClient, so they
     * share its 60 second timeouts and connection pool.
     */
    private static Retrofit retrofit, retrofitGSON;
    /** Callbacks run on the main thread, as Retrofit does on a device; off a device it would use OkHttp's threads. */
    private static final Executor MAIN = command -> new Handler(Looper.getMainLooper()).post(command);
    private static OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    public static Retrofit getClientGSON() {

        if (retrofitGSON == null) {
            retrofitGSON = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())

                    .client(okHttpClient)
                    .callbackExecutor(MAIN)
                    .build();
        }

        return retrofitGSON;
    }

    /**
     * Returns bodies as plain Strings for callers to parse with org.json.
     */
    public static Retrofit getScalarClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .client(okHttpClient)
                    .callbackExecutor(MAIN)
                    .build();
        }
        return retrofit;
    }


}
