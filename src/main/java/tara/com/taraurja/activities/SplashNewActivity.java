/*
 * Decides at launch whether to skip straight to the dashboard or to show a Get started button that
 * leads to login. The check runs once in onCreate through init(), and either branch finishes the
 * splash so that it leaves the back stack.
 */
package tara.com.taraurja.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import tara.com.taraurja.R;
import tara.com.taraurja.utils.AppUtils;

/**
 * Launcher. A stored agent id means the user is logged in, so the dashboard opens at once.
 * Otherwise the "Get started" button is shown and leads to the login screen.
 */
public class SplashNewActivity extends AppCompatActivity {

    Context context;
    Button btnGetStarted;
    ProgressBar progressbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_new);
        context = SplashNewActivity.this;
        init();
    }

    private void init() {
        btnGetStarted = findViewById(R.id.btnGetStarted);
        progressbar = findViewById(R.id.progressbar);

        // An empty agent id counts as logged out. Any other value hides the button, shows the
        // progress bar and jumps to the dashboard.
        if (!AppUtils.getAgentId(context).equalsIgnoreCase("")) {
            btnGetStarted.setVisibility(View.GONE);
            progressbar.setVisibility(View.VISIBLE);
            startActivity(new Intent(context, DashboardNewActivity.class));
            finish();
        } else {
            progressbar.setVisibility(View.GONE);
            btnGetStarted.setVisibility(View.VISIBLE);
            btnGetStarted.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(context, LoginActivity.class));
                    // Finishing here means Back from login closes the app instead of returning to
                    // the splash.
                    finish();
                }
            });
        }
    }
}
