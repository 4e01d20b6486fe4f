/*
 * Runs the viewer's download, share and install actions for the skin at position in
 * SkinItemAdapter.skinList, each on its own thread, with a progress dialog already showing.
 */
package com.dalverel.girls;

import android.app.ProgressDialog;
import android.view.View;

import com.dalverel.girls.adapter.SkinItemAdapter;

import java.util.Random;

/**
 * The viewer for the skin grid: FavoriteSkinActivity's page over SkinItemAdapter.skinList, whose
 * download, share and install run the Skin tasks.
 */
public class SkinActivity extends FavoriteSkinActivity {

    @Override
    public void download(View view) {
        // The file name adds a random 0 to 999 to the skin's name, so "Ava" with 42 gives
        // "/Ava42.png", and repeats of one skin mostly get new files.
        String pathg = "/" + SkinItemAdapter.skinList.get(position).name + new Random().nextInt(1000) + ".png";
        new Thread(new SkinSaveTask(this, SkinItemAdapter.skinList.get(position).url, pathg, progress("Download Skin..."))).start();
    }

    @Override
    public void shareSkin(View view) {
        String pathg = "/" + SkinItemAdapter.skinList.get(position).name + new Random().nextInt(1000) + ".png";
        new Thread(new SkinShareTask(this, SkinItemAdapter.skinList.get(position).url, pathg, progress("Download Skin..."))).start();
    }

    @Override
    public void install(View view) {
        new Thread(new SkinInstallTask(this, SkinItemAdapter.skinList.get(position).url, progress("Install Skin..."))).start();
    }

    /**
     * Creates and shows the dialog on the calling UI thread before the task's thread starts; the
     * task receives it.
     */
    private ProgressDialog progress(String message) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(message);
        progressDialog.show();
        return progressDialog;
    }
}
