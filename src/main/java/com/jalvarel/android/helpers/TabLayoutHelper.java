/*
 * Replaces the views of a TabLayout's tabs with inflated custom layouts. Each tab gets item_tab
 * filled with its name, typeface and icon, except index 2, which gets the item_center layout
 * exactly as inflated.
 */
package com.jalvarel.android.helpers;

import android.content.Context;
import android.graphics.Typeface;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;

import com.jalvarel.android.R;
import com.jalvarel.android.view.JalvarelTextView;

import java.util.ArrayList;
import java.util.List;

public class TabLayoutHelper {
    /**
     * Loops over tabIcons, so tabNames and tabLayout need at least as many entries; a missing tab
     * makes getTabAt return null. With five icons, tabs 0, 1, 3 and 4 get the normal view, and tab
     * 0 hides its divider.
     */
    public static void setCustomeFont(Context mContext, ArrayList<Integer> tabIcons, List<String> tabNames, Typeface typeface, TabLayout tabLayout) {
        for (int i = 0; i < tabIcons.size(); i++) {
            View normalTabView = LayoutInflater.from(mContext).inflate(R.layout.item_tab, null);
            View centerTabVIew = LayoutInflater.from(mContext).inflate(R.layout.item_center, null);
            ((JalvarelTextView) normalTabView.findViewById(R.id.text)).setText(tabNames.get(i));
            ((JalvarelTextView) normalTabView.findViewById(R.id.text)).setTypeface(typeface);
            if (i == 0) {
                normalTabView.findViewById(R.id.divider).setVisibility(View.GONE);
            } else {
                normalTabView.findViewById(R.id.divider).setVisibility(View.VISIBLE);
            }
            ((AppCompatImageView) normalTabView.findViewById(R.id.image)).setImageResource(tabIcons.get(i));
            if (i == 2) {
                tabLayout.getTabAt(i).setCustomView(centerTabVIew);
            } else {
                tabLayout.getTabAt(i).setCustomView(normalTabView);
            }
        }
    }
}
