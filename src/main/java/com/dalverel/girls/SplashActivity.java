/*
 * Startup screen. When a network is connected, it sends a Volley GET for the ads config, and
 * AdsConfigResponseListener copies the response into AdsConfig. It then calls AlienOpenAds.h and
 * starts a 7-second timer. When the timer ends, it opens MainActivity if the storage write
 * permission is held, and otherwise requests that permission so onRequestPermissionsResult can
 * open MainActivity once it is granted. Nothing waits for the config request, so MainActivity can
 * open before AdsConfig is filled.
 */
package com.dalverel.girls;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.aliendroid.alienads.AlienOpenAds;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.dalverel.girlskinsminecraft.R;

public class SplashActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, hence the null check
        // before isConnected.
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected() && activeNetwork.isAvailable();
        if (isConnected) {
            String url = "https://ads-config.example/skins/girls.json";
            StringRequest request = new StringRequest(
                    Request.Method.GET,
                    url,
                    new AdsConfigResponseListener(this),
                    new AdsConfigErrorListener(SplashActivity.this)
            );
            // Inisialisasi Volley request queue
            Volley.newRequestQueue(this).add(request);
        }

        try {
            AlienOpenAds.h("");
        } catch (Exception e) {
            // A failure here is printed and startup continues to the timer.
            e.printStackTrace();
        }

        // Runs 7000 ms in total with 1000 ms ticks. Only onFinish acts, and it runs once.
        new CountDownTimer(7000, 1000) {
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                if(ContextCompat.checkSelfPermission(SplashActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED) {
                    // The request code 112 must match the check in onRequestPermissionsResult.
                    ActivityCompat.requestPermissions(SplashActivity.this, new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    }, 112);
                }else{
                    Intent mainIntent = new Intent(getBaseContext(), MainActivity.class);
                    SplashActivity.this.startActivity(mainIntent);
                    SplashActivity.this.finish();
                }
            }
        }.start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults may be empty if the request is interrupted. On denial nothing happens and
        // the splash screen stays open.
        if(requestCode == 112 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
            startActivity(new Intent(getBaseContext(), MainActivity.class));
            finish();
        }
    }
}
