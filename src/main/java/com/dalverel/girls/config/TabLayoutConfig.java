package com.dalverel.girls.config;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Titles the pager's tabs and colours them: the highlighted tab in its own colour, the others in
 * unselectedColor. As a page change listener it highlights the page that is selected.
 */
public class TabLayoutConfig extends ViewPager.SimpleOnPageChangeListener {
    public TabLayout tabLayout;
    public int unselectedColor;
    public final List<Integer> tabColors = new ArrayList<>();

    public TabLayoutConfig(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    /**
     * Gives the next tab its title and icon and keeps its colour resource.
     */
    public void addTab(String title, int iconResource, int colorResource) {
        TabLayout.Tab tab = tabLayout.getTabAt(tabColors.size());
        tab.setText(title);
        tab.setIcon(ContextCompat.getDrawable(tabLayout.getContext(), iconResource).mutate());
        tabColors.add(colorResource);
    }

    public void highlightTab(int index) {
        for (int i = 0; i < tabColors.size(); i++) {
            int color = i == index ? ContextCompat.getColor(tabLayout.getContext(), tabColors.get(i)) : unselectedColor;
            Drawable icon = tabLayout.getTabAt(i).getIcon();
            icon.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        }
    }

    @Override
    public void onPageSelected(int position) {
        highlightTab(position);
    }
}
