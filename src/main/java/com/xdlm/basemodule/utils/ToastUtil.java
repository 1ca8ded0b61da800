package com.xdlm.basemodule.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.galririo.gqds.MyApplication;

/**
 * Short toasts on the application context; an empty message shows nothing.
 */
public class ToastUtil {

    public static void showToast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // Uses the application context so callers without an activity can toast; must be called on
        // a thread with a Looper.
        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
