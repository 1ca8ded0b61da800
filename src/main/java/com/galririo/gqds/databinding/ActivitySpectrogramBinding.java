/*
 * Collects the eleven required child views of the activity_spectrogram layout into final fields
 * behind one object; among them are a CircularProgressView, a RoundedImageView, a
 * ShapeLinearLayout and a RecyclerView. Either inflate overload creates the layout tree and
 * forwards its root to bind, which resolves each id in the fixed order shown and only then calls
 * the private constructor. If any child is absent, bind throws at once, so code holding an
 * instance can use every field without null checks. getRoot returns the top LinearLayout.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.galririo.gqds.R;
import com.galririo.gqds.Utils.view.CircularProgressView;
import com.galririo.gqds.Utils.view.Rounded.RoundedImageView;

public final class ActivitySpectrogramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout audioLayout;

  @NonNull
  public final LinearLayoutCompat bannerBox;

  @NonNull
  public final ImageView btnMainLeft;

  @NonNull
  public final CircularProgressView circularProgressView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RoundedImageView ivKnowledge;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final RecyclerView selectedView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so instances come only from bind, where each argument has already been checked
   * non-null.
   */
  private ActivitySpectrogramBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout audioLayout, @NonNull LinearLayoutCompat bannerBox,
      @NonNull ImageView btnMainLeft, @NonNull CircularProgressView circularProgressView,
      @NonNull ImageView ivImage, @NonNull RoundedImageView ivKnowledge, @NonNull ImageView ivNext,
      @NonNull ImageView ivPrevious, @NonNull RecyclerView selectedView, @NonNull TextView tvName,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.audioLayout = audioLayout;
    this.bannerBox = bannerBox;
    this.btnMainLeft = btnMainLeft;
    this.circularProgressView = circularProgressView;
    this.ivImage = ivImage;
    this.ivKnowledge = ivKnowledge;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.selectedView = selectedView;
    this.tvName = tvName;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpectrogramBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpectrogramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // false here makes the inflater return this layout's root rather than the parent. The parent,
    // if any, only supplies layout params until the root is attached just below, which needs a
    // non-null parent when attachToRoot is true.
    View root = inflater.inflate(R.layout.activity_spectrogram, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpectrogramBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Every lookup writes id before searching, so whichever check breaks out leaves id naming
      // the view it failed on.
      id = R.id.audio_layout;
      ShapeLinearLayout audioLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioLayout == null) {
        break missingId;
      }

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

      id = R.id.circular_progress_view;
      CircularProgressView circularProgressView = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressView == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_knowledge;
      RoundedImageView ivKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (ivKnowledge == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.selected_view;
      RecyclerView selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // All eleven lookups succeeded at this point. The cast needs the layout's top view to be a
      // LinearLayout; otherwise ClassCastException is thrown.
      return new ActivitySpectrogramBinding((LinearLayout) rootView, audioLayout, bannerBox,
          btnMainLeft, circularProgressView, ivImage, ivKnowledge, ivNext, ivPrevious, selectedView,
          tvName, tvTotal);
    }
    // Example: with iv_knowledge absent, the checks for audio_layout through iv_image pass and id
    // is left at R.id.iv_knowledge. The message reports that name, and iv_next through tv_total
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
