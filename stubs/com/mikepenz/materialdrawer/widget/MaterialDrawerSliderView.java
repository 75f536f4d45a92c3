package com.mikepenz.materialdrawer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stands in for MaterialDrawer 8's MaterialDrawerSliderView, with what ActionRunnable cases 19 and
 * 20 use: its drawer layout (also obfuscated G), whether it scrolls to the top on close (q), and
 * its list.
 */
public class MaterialDrawerSliderView extends FrameLayout {
    @Nullable
    public DrawerLayout G;
    public boolean q;
    private final RecyclerView recyclerView;

    public MaterialDrawerSliderView(Context context) {
        this(context, null);
    }

    public MaterialDrawerSliderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView);
    }

    @Nullable
    public DrawerLayout getDrawerLayout() {
        return G;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
