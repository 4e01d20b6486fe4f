/*
 * Merges native ad rows into a wrapped skin adapter's grid by mapping every grid position to
 * either an ad or the wrapped adapter's position. Creation, binding and counting all go through
 * that mapping.
 */
package com.dalverel.girls.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.aliendroid.alienads.c0;
import com.dalverel.girls.config.AdsConfig;

/**
 * Wraps a skin adapter and, while showAds is set, puts one native ad row after every interval
 * skins. Every other row is the wrapped adapter's row for its skin.
 */
public class NativeAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must differ from every view type the wrapped adapter returns, or its rows would be taken for
     * ads.
     */
    public static final int AD_ROW = -1;
    public final NativeAdConfig config;

    /** The second argument is not used. */
    public NativeAdAdapter(NativeAdConfig config, Object unused) {
        this.config = config;
    }

    public boolean isAdRow(int position) {
        // With interval 4, rows 4, 9 and 14 are ads, since position + 1 is then a multiple of 5.
        return config.showAds && (position + 1) % (config.interval + 1) == 0;
    }

    /** The wrapped adapter's position of the skin shown at this row. */
    public int skinPosition(int position) {
        // Subtracts the ads above the row: with interval 4, row 5 has one ad above it and shows
        // skin 4.
        return config.showAds ? position - (position + 1) / (config.interval + 1) : position;
    }

    @Override
    public int getItemViewType(int position) {
        return isAdRow(position) ? AD_ROW : config.adapter.getItemViewType(skinPosition(position));
    }

    @Override
    @SuppressWarnings("unchecked")
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != AD_ROW) {
            return config.adapter.onCreateViewHolder(parent, viewType);
        }
        View row = LayoutInflater.from(parent.getContext()).inflate(config.layoutResource, parent, false);
        RelativeLayout container = row.findViewById(config.adContainerId);
        // The Activity cast requires the grid to sit in an Activity, and the current AdsConfig
        // values are read once, when the row is made.
        c0.a((Activity) parent.getContext(), container, AdsConfig.selectBackupAds, AdsConfig.mainNativeAds, AdsConfig.backupNativeAds, AdsConfig.highPayingKeyword1, AdsConfig.highPayingKeyword2, AdsConfig.highPayingKeyword3, AdsConfig.highPayingKeyword4, AdsConfig.highPayingKeyword5);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Ad rows are left as they were created, so a recycled ad row keeps its content.
        if (!isAdRow(position)) {
            config.adapter.onBindViewHolder(holder, skinPosition(position));
        }
    }

    @Override
    public int getItemCount() {
        int count = config.adapter.getItemCount();
        // Adds one ad per full interval, so 10 skins at interval 4 give 12 rows; interval must be
        // above 0 while showAds is set.
        return config.showAds ? count + count / config.interval : count;
    }

    public static class NativeAdConfig {
        public RecyclerView.Adapter adapter;
        public int interval;
        public int layoutResource;
        public int adContainerId;
        public boolean showAds;

        /** The argument is not used. */
        public NativeAdConfig(Object unused) {
        }
    }
}
