// Stand-in for the Alerter library (com.tapadoo.alerter), written for this project from its callers.
package com.tapadoo.alerter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A banner laid over the activity's decor view: optional icon, title and text on a coloured
 * background. It hides after its duration, and on a tap runs its click listener and hides when
 * dismissable. Showing a new banner removes the one already shown on that activity.
 */
public final class Alerter {

    private static final String TAG = "com.tapadoo.alerter";

    private final Activity activity;
    private CharSequence title;
    private CharSequence text;
    private Drawable icon;
    private boolean showIcon = true;
    private Integer iconColor;
    private int backgroundColor = Color.DKGRAY;
    private int gravity = Gravity.TOP;
    private long duration = 3000;
    private boolean dismissable = true;
    private View.OnClickListener onClickListener;

    private Alerter(Activity activity) {
        this.activity = activity;
    }

    public static Alerter create(Activity activity) {
        return new Alerter(activity);
    }

    public Alerter setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public Alerter setText(CharSequence text) {
        this.text = text;
        return this;
    }

    public Alerter setIcon(Drawable icon) {
        this.icon = icon;
        return this;
    }

    public Alerter showIcon(boolean showIcon) {
        this.showIcon = showIcon;
        return this;
    }

    public Alerter setIconColorFilter(int color) {
        this.iconColor = color;
        return this;
    }

    public Alerter setBackgroundColorRes(int colorRes) {
        this.backgroundColor = activity.getColor(colorRes);
        return this;
    }

    public Alerter setLayoutGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public Alerter setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public Alerter setDismissable(boolean dismissable) {
        this.dismissable = dismissable;
        return this;
    }

    public Alerter setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    public void show() {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        View previous = decorView.findViewWithTag(TAG);
        if (previous != null) {
            decorView.removeView(previous);
        }

        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout banner = new LinearLayout(activity);
        banner.setTag(TAG);
        banner.setOrientation(LinearLayout.HORIZONTAL);
        banner.setGravity(Gravity.CENTER_VERTICAL);
        banner.setBackgroundColor(backgroundColor);
        banner.setPadding(padding, padding, padding, padding);
        banner.setElevation(padding);

        if (showIcon && icon != null) {
            ImageView iconView = new ImageView(activity);
            iconView.setImageDrawable(icon);
            if (iconColor != null) {
                iconView.setColorFilter(iconColor);
            }
            iconView.setPadding(0, 0, padding, 0);
            banner.addView(iconView);
        }

        LinearLayout texts = new LinearLayout(activity);
        texts.setOrientation(LinearLayout.VERTICAL);
        if (title != null) {
            TextView titleView = new TextView(activity);
            titleView.setText(title);
            titleView.setTextColor(Color.WHITE);
            titleView.setTextSize(16);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            texts.addView(titleView);
        }
        if (text != null) {
            TextView textView = new TextView(activity);
            textView.setText(text);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(14);
            texts.addView(textView);
        }
        banner.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        Runnable hide = () -> decorView.removeView(banner);
        banner.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
            if (dismissable) {
                hide.run();
            }
        });

        // The banner is added here and later removed with no animation at all, unlike the Alerter
        // library, which slides its alert in and out.
        decorView.addView(banner, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        new Handler(Looper.getMainLooper()).postDelayed(hide, duration);
    }
}
