/*
 * Exit confirmation dialog that inflates R.layout.activity_exit. Its yes button finishes the host
 * activity and its no button closes only the dialog. The buttons are wired in onActivityCreated
 * because the view returned by onCreateView must exist first.
 */
package com.dalverel.girls;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.dalverel.girlskinsminecraft.R;

public class ExitDialogFragment extends DialogFragment {

    public Button yesButton, noButton;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getView() returns the layout from onCreateView. If that layout lacks these ids,
        // setOnClickListener below throws.
        yesButton = (Button) getView().findViewById(R.id.btn_yes);
        noButton = (Button) getView().findViewById(R.id.btn_no);

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ExitDialogFragment.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("LOGOUT", true);
                // Finishing the host activity also removes this dialog along with it.
                getActivity().finish();
            }
        });

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_exit, container, false);
    }
}
