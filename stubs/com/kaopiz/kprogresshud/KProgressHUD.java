package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for com.kaopiz:kprogresshud (not served here): a plain dialog with a spinner or a
 * progress bar and a label. It has the library's member names and the obfuscated ones the code also
 * calls: a (the dialog), f_3 (animation speed), g (max progress), d = setStyle, c = setLabel, b = setDimAmount,
 * e = show, a() = dismiss.
 */
public class KProgressHUD {
    public enum Style { SPIN_INDETERMINATE, PIE_DETERMINATE, ANNULAR_DETERMINATE, BAR_DETERMINATE }

    public final Dialog a;
    public int f_3 = 1;
    private final ProgressBar spinner;
    private final ProgressBar bar;
    private final TextView label;
    private float dimAmount = 0f;
    public int g = 100;

    public KProgressHUD(Context context) {
        a = new Dialog(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(48, 48, 48, 48);
        box.setBackgroundColor(0xCC000000);
        spinner = new ProgressBar(context);
        bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bar.setVisibility(android.view.View.GONE);
        label = new TextView(context);
        label.setTextColor(0xFFFFFFFF);
        label.setVisibility(android.view.View.GONE);
        box.addView(spinner);
        box.addView(bar, new LinearLayout.LayoutParams(240, ViewGroup.LayoutParams.WRAP_CONTENT));
        box.addView(label);
        a.setContentView(box);
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    public KProgressHUD setStyle(Style style) {
        // Every determinate style shows the same horizontal bar here, while the library draws a
        // pie, an annulus or a bar depending on the style.
        boolean determinate = style != Style.SPIN_INDETERMINATE;
        spinner.setVisibility(determinate ? android.view.View.GONE : android.view.View.VISIBLE);
        bar.setVisibility(determinate ? android.view.View.VISIBLE : android.view.View.GONE);
        return this;
    }

    public KProgressHUD setLabel(String text) {
        label.setText(text);
        label.setVisibility(text == null ? android.view.View.GONE : android.view.View.VISIBLE);
        return this;
    }

    public String getLabel() {
        return String.valueOf(label.getText());
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        a.setCancelable(cancellable);
        return this;
    }

    public KProgressHUD setAnimationSpeed(int speed) {
        // Only stored here, as the spinner turns at the platform's speed; in the library this
        // value multiplies the spin speed.
        f_3 = speed;
        return this;
    }

    public KProgressHUD setMaxProgress(int max) {
        g = max;
        bar.setMax(max);
        return this;
    }

    public void setProgress(int progress) {
        bar.setProgress(Math.min(progress, g));
    }

    public int getProgress() {
        return bar.getProgress();
    }

    public KProgressHUD setDimAmount(float amount) {
        dimAmount = amount;
        return this;
    }

    public KProgressHUD show() {
        if (!a.isShowing()) {
            a.show();
            if (a.getWindow() != null) a.getWindow().setDimAmount(dimAmount);
        }
        return this;
    }

    public boolean isShowing() {
        return a.isShowing();
    }

    public void dismiss() {
        if (a.isShowing()) a.dismiss();
    }

    public KProgressHUD d(Style style) { return setStyle(style); }

    public KProgressHUD c(String text) { return setLabel(text); }

    public KProgressHUD b(float amount) { return setDimAmount(amount); }

    public KProgressHUD e() { return show(); }

    public void a() { dismiss(); }
}
