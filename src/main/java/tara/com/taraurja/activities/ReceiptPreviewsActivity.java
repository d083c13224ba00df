/*
 * Shows a receipt preview whose print button opens a full-width dialog with two choices. The
 * reprint choice only closes the dialog so it can be opened again, while the OK choice closes it,
 * sets result code 200 and finishes the screen. A logout broadcast also finishes the screen, and
 * its receiver is registered in init and removed in onDestroy.
 */
package tara.com.taraurja.activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import tara.com.taraurja.R;

public class ReceiptPreviewsActivity extends AppCompatActivity {

    Context context ;
    BroadcastReceiver broadcastReceiver;
    Toolbar toolbar;
    /**
     * Replaced by a new dialog on each print tap.
     */
    Dialog custDialog;
    Button btnPrint;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt_preview);
        context = this;
        init();
        setListener();
    }

    private void init() {

        toolbar = findViewById(R.id.toolbar);
        btnPrint =findViewById(R.id.btnPrint);

        // Any broadcast with this action finishes the screen, whichever dialog is showing.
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

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
    }

    private void setListener() {

        btnPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRePrintDialog();
            }
        });
    }

    private void showRePrintDialog() {
        custDialog = new Dialog(context, android.R.style.Theme_Translucent);
        custDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        custDialog.setContentView(R.layout.dialog_print_ok);

        // Copies the window's current attributes first, so only width, height and gravity change
        // and the theme's other settings stay.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(custDialog.getWindow().getAttributes());

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;

        custDialog.getWindow().setAttributes(lp);
        custDialog.show();

        // The buttons are looked up on the dialog, since they live in its layout and not in the
        // activity's.
        Button btnOk = (Button) custDialog.findViewById(R.id.btnOk);
        Button btnReprint = (Button) custDialog.findViewById(R.id.btnReprint);

        btnReprint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custDialog.dismiss();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custDialog.dismiss();
                // 200 is the only result this screen sets; leaving by back, up or logout keeps the
                // default result.
                setResult(200);
                finish();

            }
        });
    }
}
