package com.galririo.gqds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galririo.gqds.R;
import com.galririo.gqds.Utils.view.Rounded.RoundedImageView;

/**
 * Binding for one item_operas_list cell of the home row: cover, title, score count and listen
 * count.
 */
public final class ItemOperasListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberList;

  @NonNull
  public final TextView tvTitle;

  private ItemOperasListBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivImage,
      @NonNull TextView tvNumber, @NonNull TextView tvNumberList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvNumber = tvNumber;
    this.tvNumberList = tvNumberList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOperasListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the cell root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperasListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; bind() gets the cell root.
    View root = inflater.inflate(R.layout.item_operas_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperasListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every view is mandatory; a missing one stops binding with its ID.
    missingId: {
      id = R.id.iv_image;
      // The view under iv_image must be a RoundedImageView; any other class throws
      // ClassCastException here instead of the exception below.
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_number_list;
      TextView tvNumberList = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be the LinearLayout root of this layout.
      return new ItemOperasListBinding((LinearLayout) rootView, ivImage, tvNumber, tvNumberList,
          tvTitle);
    }
    // id still holds the ID whose lookup failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
