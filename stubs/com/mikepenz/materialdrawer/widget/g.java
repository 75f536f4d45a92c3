package com.mikepenz.materialdrawer.widget;

import androidx.annotation.Nullable;

/**
 * Stands in for an obfuscated MaterialDrawer 8 class holding a slider O0 (ActionRunnable case 19).
 */
public class g {
    @Nullable
    public MaterialDrawerSliderView O0;
}
