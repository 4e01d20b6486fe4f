package com.dalverel.girls;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.ironsource.sdk.mediation.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Downloads to appDataDir + fileName, rescans it, then opens a chooser to send it as image/jpeg.
 * This is blocking network I/O, so keep run() off the UI thread.
 */
public class FavoriteSkinShareTask implements Runnable {
    public final FavoriteSkinActivity activity;
    public final String url;
    public final String fileName;
    public final ProgressDialog progressDialog;

    public FavoriteSkinShareTask(FavoriteSkinActivity activity, String url, String fileName, ProgressDialog progressDialog) {
        this.activity = activity;
        this.url = url;
        this.fileName = fileName;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        try {
            URL url = new URL(this.url);
            URLConnection conn = url.openConnection();
            // Either timeout throws into the catch below, so no success toast or share follows.
            conn.setReadTimeout(15000);
            conn.setConnectTimeout(30000);
            // The path is plain concatenation, so fileName must start with a separator unless
            // appDataDir ends with one.
            // The streams are closed when the copy ends, whether it completes or throws.
            try (InputStream inputStream = conn.getInputStream();
                 BufferedInputStream inStream = new BufferedInputStream(inputStream, 5 * 1024);
                 FileOutputStream outStream = new FileOutputStream(MainActivity.appDataDir + fileName)) {

                byte[] buff = new byte[5 * 1024];

                int len;
                while ((len = inStream.read(buff)) != -1) {
                    outStream.write(buff, 0, len);
                }

                outStream.flush();
            }

            // Run the UI update on the main thread
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Posted only after a complete write. Failures skip both the success toast and
                    // the share.
                    progressDialog.dismiss();
                    Toast.makeText(activity, "Save Success to Folder " + activity.getString(R.string.app_name), Toast.LENGTH_LONG).show();
                    activity.scanMediaFile(Uri.fromFile(new File(MainActivity.appDataDir + fileName)));
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    // The file is handed on through the app's FileProvider, which lets the chosen
                    // app read it.
                    Uri bmpUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider",
                            new File(MainActivity.appDataDir + fileName));

                    shareIntent.setType("image/jpeg");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivity(Intent.createChooser(shareIntent, "Share image using"));
                }
            });
        } catch (Exception e) {
            activity.taskFailed(progressDialog);
        }
    }
}
