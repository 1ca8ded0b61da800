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
 * Binding for one item_video_list grid cell: the video cover and title.
 */
public final class ItemVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivVideo;

  @NonNull
  public final TextView tvTitle;

  private ItemVideoListBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivVideo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below gives bind() the inflated root.
    View root = inflater.inflate(R.layout.item_video_list, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView; the
    // one-argument inflate always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Both views are required; the first null lookup names its ID in the exception.
    missingId: {
      id = R.id.iv_video;
      RoundedImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the LinearLayout root of item_video_list.
      return new ItemVideoListBinding((LinearLayout) rootView, ivVideo, tvTitle);
    }
    // id still holds the ID whose lookup returned null, since each step sets it just before its
    // lookup. getResourceName throws if that ID has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
