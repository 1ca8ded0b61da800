/*
 * Binds one spectrogram-list row: inflate builds the row's views and hands the root to bind, which
 * finds six child views by ID and stores them with the root in final fields through the private
 * constructor. bind either returns a binding with every view present or throws a
 * NullPointerException naming the first absent ID; a root that is not a LinearLayout fails the
 * cast with a ClassCastException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galririo.gqds.R;

/**
 * Binding for one item_spectrogram_list row: position, title, subtitle, listen count and the
 * play or pause icon inside the clickable audio_layout.
 */
public final class ItemSpectrogramListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout audioLayout;

  @NonNull
  public final ImageView ivAudioIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, once every lookup has returned a view, so no field is ever null.
   */
  private ItemSpectrogramListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout audioLayout, @NonNull ImageView ivAudioIcon, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvPos, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.audioLayout = audioLayout;
    this.ivAudioIcon = ivAudioIcon;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPos = tvPos;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpectrogramListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build the root's layout params from a parent, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpectrogramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the binding's root is the row.
    View root = inflater.inflate(R.layout.item_spectrogram_list, parent, false);
    // A null parent with attachToParent set to true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpectrogramListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are checked in declaration order; only the first absent ID is reported.
    missingId: {
      // Setting id before each lookup is what lets the shared throw after the labelled block
      // report the view that failed.
      id = R.id.audio_layout;
      LinearLayout audioLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.iv_audio_icon;
      ImageView ivAudioIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      TextView tvPos = ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new ItemSpectrogramListBinding((LinearLayout) rootView, audioLayout, ivAudioIcon,
          tvName, tvNumber, tvPos, tvTitle);
    }
    // On a break, id holds the ID that failed; if tv_pos is absent, the four views before it were
    // found, the message ends in id/tv_pos, and tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
