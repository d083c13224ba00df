/*
 * Opens a web page inside the app. The page address and toolbar title come from the "url" and
 * "title" intent extras. init reads the extras, sets up the toolbar, registers the logout
 * receiver, configures the WebView and then starts the load. The progress bar is driven by the
 * page start and finish callbacks. The back key walks the WebView's history before it closes the
 * screen. The logout receiver is registered in init and unregistered in onDestroy.
 */
package tara.com.taraurja.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import tara.com.taraurja.R;

/**
 * Shows the page of the "url" extra in a WebView, with the "title" extra in the toolbar.
 */
public class Webactivity extends AppCompatActivity {

    Context context;
    WebView webview;
    ProgressBar progressBar1;
    BroadcastReceiver broadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webactivity);
        context = this;
        init();
    }

    private void init() {
        webview = findViewById(R.id.webview);
        progressBar1 = findViewById(R.id.progressBar1);

        // Both values stay "" when the intent has no extras or lacks either key.
        String url = "", title = "";
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            url = bundle.getString("url", "");
            title = bundle.getString("title", "");
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(title);
        // The up arrow always closes the screen, unlike the back key, which first steps back
        // through page history.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive", "Logout in progress");
                finish();
            }
        };
        // The same logout receiver as the other screens, limited to the app's own broadcasts, and
        // removed in onDestroy.
        ContextCompat.registerReceiver(this, broadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        webview.getSettings().setJavaScriptEnabled(true);
        // Together with the wide viewport setting, the page is laid out at its own viewport width
        // and zoomed out to fit the screen.
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setUseWideViewPort(true);
        // Pinch zoom is on, but the on-screen zoom buttons are hidden.
        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setDisplayZoomControls(false);
        // Links stay inside this WebView; the bar shows while a page loads.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar1.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar1.setVisibility(View.GONE);
            }
        });
        // Shown before loadUrl so the bar is already visible before the first onPageStarted;
        // onPageFinished hides it.
        progressBar1.setVisibility(View.VISIBLE);
        webview.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Each back press goes one page back while history remains; only from the first page does
        // the activity close.
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
    }
}
