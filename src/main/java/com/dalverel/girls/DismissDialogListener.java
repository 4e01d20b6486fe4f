/*
 * Dialog button listener that only dismisses its own dialog. The activity argument is not kept.
 */
package com.dalverel.girls;

import android.content.DialogInterface;

public class DismissDialogListener implements DialogInterface.OnClickListener {

    public DismissDialogListener(FavoriteSkinActivity favoriteSkinActivity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
