/*
 * Binds the activity_video_details layout to code. inflate builds the view tree from that layout
 * and passes its root to bind, which finds seven required children by id and stores them with the
 * LinearLayout root in one immutable holder. Use inflate when new views are needed and bind when
 * the tree already exists. A missing child aborts with a NullPointerException naming the first
 * absent id.
 */
package com.galririo.gqds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.galririo.gqds.R;

/**
 * Each public field is final and is set once by the private constructor. Only bind creates
 * instances, so a binding always refers to the views it was built from.
 */
public final class ActivityVideoDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat bannerBox;

  @NonNull
  public final ImageView btnMainLeft;

  @NonNull
  public final JzvdStd jzVideo;

  @NonNull
  public final TextView tvLearnedNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView videoItemView;

  @NonNull
  public final TextView videoName;

  private ActivityVideoDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat bannerBox, @NonNull ImageView btnMainLeft,
      @NonNull JzvdStd jzVideo, @NonNull TextView tvLearnedNumber, @NonNull TextView tvTitle,
      @NonNull RecyclerView videoItemView, @NonNull TextView videoName) {
    this.rootView = rootView;
    this.bannerBox = bannerBox;
    this.btnMainLeft = btnMainLeft;
    this.jzVideo = jzVideo;
    this.tvLearnedNumber = tvLearnedNumber;
    this.tvTitle = tvTitle;
    this.videoItemView = videoItemView;
    this.videoName = videoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params are resolved against
    // it. Attaching is done by the explicit addView below, so attachToParent true with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.activity_video_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are looked up in a fixed order, and the first null leaves the block with id still
    // holding the failing id. For example, if both tv_title and video_name are absent, the message
    // names only tv_title.
    missingId: {
      id = R.id.bannerBox;
      LinearLayoutCompat bannerBox = ViewBindings.findChildViewById(rootView, id);
      if (bannerBox == null) {
        break missingId;
      }

      id = R.id.btn_main_left;
      ImageView btnMainLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnMainLeft == null) {
        break missingId;
      }

      id = R.id.jz_video;
      JzvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.tv_learned_number;
      TextView tvLearnedNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnedNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoItemView;
      RecyclerView videoItemView = ViewBindings.findChildViewById(rootView, id);
      if (videoItemView == null) {
        break missingId;
      }

      id = R.id.video_name;
      TextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ActivityVideoDetailsBinding((LinearLayout) rootView, bannerBox, btnMainLeft,
          jzVideo, tvLearnedNumber, tvTitle, videoItemView, videoName);
    }
    // getResourceName turns the numeric id into its full name, such as
    // com.galririo.gqds:id/video_name, so the message points at the layout entry rather than an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
