/*
 * Holds the views of dialog_user_layout_1: a RelativeLayout root, a content TextView, two
 * ShapeTextView buttons and a ShapeLinearLayout. inflate builds the tree and delegates to bind.
 * bind finds the four children in declaration order and either returns a binding or throws a
 * NullPointerException with the resource name of the first absent id.
 */
package com.galririo.gqds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.galririo.gqds.R;

/**
 * Instances are immutable. The four public view fields and the private root are set once in the
 * constructor and read directly, so callers reach the views without repeating lookups.
 */
public final class DialogUserLayout1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeTextView tvUserAgree;

  @NonNull
  public final ShapeTextView tvUserCancel;

  @NonNull
  public final ShapeLinearLayout userContentLayout;

  private DialogUserLayout1Binding(@NonNull RelativeLayout rootView, @NonNull TextView tvContent,
      @NonNull ShapeTextView tvUserAgree, @NonNull ShapeTextView tvUserCancel,
      @NonNull ShapeLinearLayout userContentLayout) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvUserAgree = tvUserAgree;
    this.tvUserCancel = tvUserCancel;
    this.userContentLayout = userContentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user_layout_1, parent, false);
    // attachToParent is applied by this explicit addView, not by the inflater, so a true flag
    // needs a non-null parent or this line throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserLayout1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // tv_user_agree is looked up only after tv_content was found, so if both are missing the
      // message names tv_content.
      id = R.id.tv_user_agree;
      ShapeTextView tvUserAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgree == null) {
        break missingId;
      }

      id = R.id.tv_user_cancel;
      ShapeTextView tvUserCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCancel == null) {
        break missingId;
      }

      id = R.id.user_content_layout;
      ShapeLinearLayout userContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (userContentLayout == null) {
        break missingId;
      }

      // Reaching this line means every lookup returned a view. The root must also be a
      // RelativeLayout for the cast to succeed.
      return new DialogUserLayout1Binding((RelativeLayout) rootView, tvContent, tvUserAgree,
          tvUserCancel, userContentLayout);
    }
    // The id left from the failed step is turned into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
