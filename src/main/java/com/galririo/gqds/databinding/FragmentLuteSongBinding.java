/*
 * Binds fragment_lute_song: a LinearLayout root with a cover RoundedImageView, a RecyclerView,
 * separate play and pause ImageViews, a SeekBar and two TextViews. inflate builds the tree from
 * the layout, and bind finds the seven children in a fixed order. bind returns a binding only when
 * every child is present. All fields are final and public, so a caller can keep one binding and
 * read the same views from it repeatedly.
 */
package com.galririo.gqds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galririo.gqds.R;
import com.galririo.gqds.Utils.view.Rounded.RoundedImageView;

public final class FragmentLuteSongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivCoverImg;

  @NonNull
  public final RecyclerView luteView;

  @NonNull
  public final ImageView pause;

  @NonNull
  public final ImageView play;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  /**
   * Parameter order matches bind's lookup order. No checks are done here because bind passes only
   * non-null views.
   */
  private FragmentLuteSongBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivCoverImg, @NonNull RecyclerView luteView,
      @NonNull ImageView pause, @NonNull ImageView play, @NonNull SeekBar seekbar,
      @NonNull TextView tvEnd, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.ivCoverImg = ivCoverImg;
    this.luteView = luteView;
    this.pause = pause;
    this.play = play;
    this.seekbar = seekbar;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLuteSongBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved, and the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLuteSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. Attaching happens through the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lute_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLuteSongBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null, leaving id on the failing entry. For example, if seekbar is
    // missing, tv_end and tv_start are never searched, and the message names seekbar.
    missingId: {
      id = R.id.iv_coverImg;
      RoundedImageView ivCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverImg == null) {
        break missingId;
      }

      id = R.id.lute_view;
      RecyclerView luteView = ViewBindings.findChildViewById(rootView, id);
      if (luteView == null) {
        break missingId;
      }

      // pause and play are separate views with their own ids, so both must exist in the layout
      // even if only one is shown at a time.
      id = R.id.pause;
      ImageView pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; otherwise bind fails with
      // ClassCastException after all seven lookups succeeded.
      return new FragmentLuteSongBinding((LinearLayout) rootView, ivCoverImg, luteView, pause, play,
          seekbar, tvEnd, tvStart);
    }
    // Turns the failing numeric id into its full resource name, such as
    // com.galririo.gqds:id/seekbar, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
