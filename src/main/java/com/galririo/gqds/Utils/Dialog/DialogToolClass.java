package com.galririo.gqds.Utils.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.galririo.gqds.R;
import com.galririo.gqds.databinding.DialogUserLayout1Binding;

/**
 * App dialogs built on the dialog layouts.
 */
public class DialogToolClass {

    /**
     * Callbacks of the agreement dialog; each is called after the dialog is dismissed.
     */
    public interface onDeleteDialogClickListener {
        void onAgree();

        void onCancel();
    }

    /**
     * Shows the user agreement with agree and cancel buttons; back and outside taps do not close
     * it, so the user has to choose one.
     */
    public static Dialog agreement_Dialog(Activity activity, onDeleteDialogClickListener listener) {
        Dialog dialog = new Dialog(activity);
        DialogUserLayout1Binding binding = DialogUserLayout1Binding.inflate(activity.getLayoutInflater());
        // The no-title feature must be requested before setContentView; the platform throws if a
        // window feature is requested after content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        // The layout draws its own card, so the window is clear and as wide as the screen.
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        binding.tvContent.setText(activity.getString(R.string.agreement_text));
        binding.tvUserAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the callback, so a listener that finishes the activity does not
                // leave the dialog's window attached.
                dialog.dismiss();
                listener.onAgree();
            }
        });
        binding.tvUserCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Same order on cancel: the dialog is gone before onCancel runs.
                listener.onCancel();
            }
        });
        dialog.show();
        return dialog;
    }
}
