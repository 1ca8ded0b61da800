package com.xdlm.basemodule.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide image loading helpers.
 */
public class GlideUtils {

    /**
     * Loads model (a resource id, URL or anything Glide takes) cropped to a circle.
     */
    public static void loadCircleBitmap(Context context, Object model, ImageView imageView) {
        // Glide ties the load to the lifecycle of context; a destroyed activity makes Glide throw.
        Glide.with(context).load(model).apply(RequestOptions.circleCropTransform()).into(imageView);
    }
}
