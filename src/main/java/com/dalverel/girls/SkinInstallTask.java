/*
 * Worker-thread download that replaces MainActivity.minecraftPeDir + "/custom.png" with the file
 * at url. On success it posts a UI-thread step that dismisses the progress dialog, shows a toast
 * with the skin name taken from SkinItemAdapter.skinList at activity.position, and rescans the
 * file. Every exception raised before that step is posted, including a bad URL or an I/O failure,
 * goes to activity.taskFailed.
 */
package com.dalverel.girls;

import android.app.ProgressDialog;
import android.net.Uri;
import android.widget.Toast;

import com.dalverel.girls.adapter.SkinItemAdapter;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class SkinInstallTask implements Runnable {
    public final SkinActivity activity;
    public final String url;
    public final ProgressDialog progressDialog;

    public SkinInstallTask(SkinActivity activity, String url, ProgressDialog progressDialog) {
        this.activity = activity;
        this.url = url;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        try {
            URL url = new URL(this.url);
            URLConnection conn = url.openConnection();
            // 15000 ms read timeout and 30000 ms connect timeout. Exceeding either one throws into
            // the catch.
            conn.setReadTimeout(15000);
            conn.setConnectTimeout(30000);
            // The streams are closed when the copy ends, whether it completes or throws.
            try (InputStream inputStream = conn.getInputStream();
                 BufferedInputStream inStream = new BufferedInputStream(inputStream, 5 * 1024);
                 FileOutputStream outStream = new FileOutputStream(MainActivity.minecraftPeDir + "/custom.png")) {

                byte[] buff = new byte[5 * 1024];

                int len;
                // The loop ends when read returns -1. Writing only len bytes keeps a short last
                // chunk, e.g. 300 bytes, from padding the file to 5120.
                while ((len = inStream.read(buff)) != -1) {
                    outStream.write(buff, 0, len);
                }

                outStream.flush();
            }

            // Run the UI update on the main thread
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    Toast.makeText(activity, "Install Success skin " +
                            SkinItemAdapter.skinList.get(activity.position).name, Toast.LENGTH_LONG).show();
                    activity.scanMediaFile(Uri.fromFile(new File(MainActivity.minecraftPeDir +
                            "/custom.png")));
                }
            });
        } catch (Exception e) {
            activity.taskFailed(progressDialog);
        }
    }
}
