package com.xdlm.basemodule.widget;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.galririo.gqds.R;

/**
 * Modal dialog with a title, a message and up to two buttons, set up by chained calls; each button
 * only closes the dialog until it gets a listener.
 */
public class MessageDialog {

    private final AppCompatDialog dialog;
    private final TextView tvTitle, tvMessage, btnLeft, btnRight;

    public MessageDialog(Context context) {
        dialog = new AppCompatDialog(context);
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.base_message_dialog);
        // Not cancelable, so a visible button is the only way out and every listener must dismiss
        // somehow.
        dialog.setCancelable(false);
        tvTitle = dialog.findViewById(R.id.base_tv_title);
        tvMessage = dialog.findViewById(R.id.base_tv_message);
        btnLeft = dialog.findViewById(R.id.base_btn_left);
        btnRight = dialog.findViewById(R.id.base_btn_right);
        // Defaults: setLeftBtn replaces the left one, while the right one has no setter here and
        // always just closes.
        btnLeft.setOnClickListener(v -> dismiss());
        btnRight.setOnClickListener(v -> dismiss());
    }

    public MessageDialog setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public MessageDialog setMessage(String message) {
        tvMessage.setText(message);
        return this;
    }

    /**
     * Leaves only the left button.
     */
    public MessageDialog hideRightBtn() {
        btnRight.setVisibility(View.GONE);
        // base_btn_divider must exist in base_message_dialog, or this line throws.
        dialog.findViewById(R.id.base_btn_divider).setVisibility(View.GONE);
        return this;
    }

    /**
     * The listener replaces the default close, so it dismisses the dialog itself when it should.
     */
    public MessageDialog setLeftBtn(String text, View.OnClickListener listener) {
        btnLeft.setText(text);
        btnLeft.setOnClickListener(listener);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
