package com.xdlm.basemodule.widget;

import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.galririo.gqds.R;

/**
 * Modal dialog with a message and two buttons, "退出" and "取消", which callers restyle and give
 * listeners through the getters; each button only closes the dialog until then.
 */
public class ExitDialog extends AppCompatDialog {

    private final TextView tvMessage, tvBtnExit, tvBtnCancel;

    public ExitDialog(Context context) {
        super(context);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.base_exit_dialog);
        // Back presses and outside touches do not close it; only the buttons do.
        setCancelable(false);
        // These lookups need setContentView to have run; an ID missing from base_exit_dialog makes
        // the listener lines throw.
        tvMessage = findViewById(R.id.base_tv_message);
        tvBtnExit = findViewById(R.id.base_btn_exit);
        tvBtnCancel = findViewById(R.id.base_btn_cancel);
        tvBtnExit.setOnClickListener(v -> dismiss());
        tvBtnCancel.setOnClickListener(v -> dismiss());
    }

    public TextView getTvMessage() {
        return tvMessage;
    }

    public TextView getTvBtnExit() {
        return tvBtnExit;
    }

    public TextView getTvBtnCancel() {
        return tvBtnCancel;
    }
}
