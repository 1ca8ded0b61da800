/*
 * Builds a bottom tab item in code: the constructor lays out a vertical, centred box with a 24dp
 * icon above a 12sp title, and initialize then supplies both icons and the text. setChecked is the
 * one place that pushes the state onto the views, so each colour setter stores its colour and
 * calls setChecked again with the current state.
 */
package com.galririo.gqds.bean;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * Bottom tab item showing an icon above a title; the checked state swaps in the checked icon and
 * title colour.
 */
public class SpecialTab extends BaseTabItem {

    private final ImageView icon;
    private final TextView title;
    private int defaultDrawable;
    private int checkedDrawable;
    private int defaultTextColor = 0xFF999999;
    private int checkedTextColor = 0xFF000000;
    /**
     * Remembered so the colour setters can reapply whichever state is showing.
     */
    private boolean checked;

    public SpecialTab(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        // 24dp in pixels, truncated to int; at density 3.0 the icon is 72px square.
        int size = (int) (24 * density);
        box.addView(icon, new LinearLayout.LayoutParams(size, size));
        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // A 2dp gap between icon and title, again truncated to whole pixels.
        titleParams.topMargin = (int) (2 * density);
        box.addView(title, titleParams);
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /**
     * Sets the unchecked icon, the checked icon and the title; the item starts unchecked.
     */
    public void initialize(int drawableRes, int checkedDrawableRes, String text) {
        defaultDrawable = drawableRes;
        checkedDrawable = checkedDrawableRes;
        title.setText(text);
        // Applies the unchecked icon and colour at once, so the tab never shows the drawable
        // fields' initial value of 0 once initialize has run.
        setChecked(false);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        icon.setImageResource(checked ? checkedDrawable : defaultDrawable);
        title.setTextColor(checked ? checkedTextColor : defaultTextColor);
    }

    public void setTextDefaultColor(int color) {
        defaultTextColor = color;
        // Reapplies the current state so a new colour shows straight away when it is the one in
        // use.
        setChecked(checked);
    }

    public void setTextCheckedColor(int color) {
        checkedTextColor = color;
        setChecked(checked);
    }
}
