// Small working replacement for the ShapeView library's drawable builder, written for this project:
// gives its view a solid-colour background.
package com.hjq.shape.builder;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Builds the background of one shape view; only the solid colour is supported.
 */
public class ShapeDrawableBuilder {

    private final View view;
    private int solidColor;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        return this;
    }

    /**
     * Sets a GradientDrawable of the solid colour as the view's background; an existing
     * GradientDrawable background keeps its shape and corners and only changes colour.
     */
    public void intoBackground() {
        Drawable old = view.getBackground();
        GradientDrawable drawable = old instanceof GradientDrawable
                ? (GradientDrawable) old.mutate() : new GradientDrawable();
        drawable.setColor(solidColor);
        view.setBackground(drawable);
    }
}
