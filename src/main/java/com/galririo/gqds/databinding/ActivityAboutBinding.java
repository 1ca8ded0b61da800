/*
 * Holds typed references to the views of the activity_about layout so callers can reach them
 * without their own id lookups. Either inflate overload builds the layout and hands its root to
 * bind, which looks up each required child by id and calls the private constructor only when all
 * six are found, so any instance has every field set. A missing child makes bind throw instead of
 * returning a partial object, and getRoot returns the top LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.galririo.gqds.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat bannerBox;

  @NonNull
  public final ImageView btnMainLeft;

  @NonNull
  public final ShapeRelativeLayout privacyPolicy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final ShapeRelativeLayout userAgreement;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat bannerBox, @NonNull ImageView btnMainLeft,
      @NonNull ShapeRelativeLayout privacyPolicy, @NonNull TextView tvTitle,
      @NonNull TextView tvVersionName, @NonNull ShapeRelativeLayout userAgreement) {
    this.rootView = rootView;
    this.bannerBox = bannerBox;
    this.btnMainLeft = btnMainLeft;
    this.privacyPolicy = privacyPolicy;
    this.tvTitle = tvTitle;
    this.tvVersionName = tvVersionName;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent only lets the inflater size the root for that container, while false keeps the
    // root detached, so the call returns the layout's own root rather than the parent; attaching
    // is then done by hand below, which needs a non-null parent when attachToRoot is true.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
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

      id = R.id.privacyPolicy;
      ShapeRelativeLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.userAgreement;
      ShapeRelativeLayout userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayout) rootView, bannerBox, btnMainLeft,
          privacyPolicy, tvTitle, tvVersionName, userAgreement);
    }
    // Example: if privacyPolicy is absent, id still holds R.id.privacyPolicy here, so the message
    // names that view, and the lookups for tvTitle, tvVersionName and userAgreement never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
