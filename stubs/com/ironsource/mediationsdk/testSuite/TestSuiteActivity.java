package com.ironsource.mediationsdk.testSuite;

import android.app.Activity;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

/**
 * Stands in for ironSource's TestSuiteActivity (ActionRunnable case 18). No ads here.
 */
public class TestSuiteActivity extends Activity {
    @Nullable
    public ViewGroup getContainer() {
        return null;
    }
}
