/*
 * Binds one listen-page row: inflate builds the row's views and passes the root to bind, which
 * looks up five child views by ID and wraps them with the root in a holder whose fields are final.
 * The private constructor is reached only through bind, so a binding exists only when every view
 * was found. A missing child ends binding with a NullPointerException carrying that view's
 * resource name, and a root that is not a LinearLayout fails the cast with a ClassCastException.
 */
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.galririo.gqds.R;

/**
 * Binding for one item_listen_page row; listen_layout is a ShapeLinearLayout so the adapter can
 * recolour its background for the selected track.
 */
public final class ItemListenPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout listenLayout;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only by bind, after all five lookups have returned a view.
   */
  private ItemListenPageBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout listenLayout, @NonNull TextView tvAuthorName,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.listenLayout = listenLayout;
    this.tvAuthorName = tvAuthorName;
    this.tvSubtitle = tvSubtitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListenPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attaching, so the inflater has no parent from which to
    // build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListenPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below, only when asked for.
    View root = inflater.inflate(R.layout.item_listen_page, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListenPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first absent ID.
    missingId: {
      // Each step first stores the ID in id, so if the lookup fails the break leaves id naming the
      // absent view.
      id = R.id.listen_layout;
      ShapeLinearLayout listenLayout = ViewBindings.findChildViewById(rootView, id);
      if (listenLayout == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five lookups succeeded here.
      return new ItemListenPageBinding((LinearLayout) rootView, listenLayout, tvAuthorName,
          tvSubtitle, tvTime, tvTitle);
    }
    // id still holds the last ID tried; a row without tv_subtitle, for example, reports a name
    // ending in id/tv_subtitle, and tv_time and tv_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
