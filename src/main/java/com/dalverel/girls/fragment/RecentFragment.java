/*
 * Shows skins in a two-column grid from the list that AppConfig.loadSkins returns for the hosting
 * activity, with no network request or fallback. The activity is captured in onCreate and again in
 * onViewCreated, and the list is rebuilt each time the view is created.
 */
package com.dalverel.girls.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalverel.girls.adapter.SkinAdapter;
import com.dalverel.girls.config.AppConfig;
import com.dalverel.girls.model.SkinItem;
import com.dalverel.girlskinsminecraft.R;

import java.util.ArrayList;

public class RecentFragment extends Fragment {
    public RecyclerView recyclerView;
    public ArrayList<SkinItem> items;
    public Activity activity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        setRetainInstance(true);
        return layoutInflater.inflate(R.layout.fragment_recent, viewGroup, false);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Read again here because a retained instance skips onCreate after activity re-creation,
        // so the earlier value would still refer to the old activity.
        activity = getActivity();
        // The cast requires the host to be a FragmentActivity; items is replaced, not appended to,
        // on every view creation.
        items = new AppConfig().loadSkins((FragmentActivity) activity);
        recyclerView = (RecyclerView) view.findViewById(R.id.recImage);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(activity, 2);
        recyclerView.setLayoutManager(mLayoutManager);
        SkinAdapter adapter = new SkinAdapter(items, activity);
        recyclerView.setAdapter(adapter);
    }
}
