/*
 * Reads a dimension once at construction and applies it as a pixel inset around every item of a
 * RecyclerView.
 */
package com.jalvarel.android.helpers;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spaces every item of a grid by the same offset on each side.
 */
public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

    private final int offset;

    /**
     * dimen is a dimension resource id.
     */
    public ItemOffsetDecoration(Context context, int dimen) {
        offset = context.getResources().getDimensionPixelSize(dimen);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Each side gets the offset, so two neighbours are twice the offset apart while list edges
        // get it once: 8px gives 16px between items.
        outRect.set(offset, offset, offset, offset);
    }
}
