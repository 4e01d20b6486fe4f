package com.dalverel.girls.config;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import com.dalverel.girls.model.SkinItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the favorite skins in the app's SharedPreferences as JSON.
 */
public class AppConfig {
    public static final String PREFS_NAME = "skin_app";
    public static final String FAVORITES = "favorites";

    /**
     * Returns the stored favorites, or null when none were ever stored.
     */
    public ArrayList<SkinItem> getFavorites(Context context) {
        String json = prefs(context).getString(FAVORITES, null);
        if (json == null) {
            return null;
        }
        return new Gson().fromJson(json, new TypeToken<ArrayList<SkinItem>>() {
        }.getType());
    }

    public void saveFavorites(Context context, List<SkinItem> favorites) {
        prefs(context).edit().putString(FAVORITES, new Gson().toJson(favorites)).apply();
    }

    /**
     * The favorites for the Favorite tab: an empty list when there are none.
     */
    public ArrayList<SkinItem> loadSkins(FragmentActivity activity) {
        ArrayList<SkinItem> favorites = getFavorites(activity);
        return favorites == null ? new ArrayList<SkinItem>() : favorites;
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
