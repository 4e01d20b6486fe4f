package com.dalverel.girls.adapter;

import android.content.Context;

import com.dalverel.girls.SkinActivity;
import com.dalverel.girls.model.SkinItem;

import java.util.List;

/**
 * The skin grid: a tap opens SkinActivity over this adapter's list, which it puts in skinList.
 */
public class SkinItemAdapter extends SkinAdapter {

    public SkinItemAdapter(List<SkinItem> items, Context context) {
        super(items, context, SkinActivity.class);
    }
}
