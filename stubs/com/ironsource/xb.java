package com.ironsource;

import android.view.ViewGroup;
import java.lang.ref.WeakReference;

/**
 * Stands in for ironSource's test-suite view holder (obfuscated xb, ActionRunnable case 18): the
 * activity a and the view c it added.
 */
public class xb {
    public WeakReference<Object> a = new WeakReference<>(null);
    public ViewGroup c;
}
