/*
 * Binds the activity_information layout, whose children include a RecyclerView and a
 * PullToRefreshLayout, to final fields so callers use them by type. inflate builds the layout and
 * passes its root to bind. bind finds each of the four required children in a fixed order and
 * builds the object only when every lookup succeeds; otherwise it throws.
 */
package com.galririo.gqds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.galririo.gqds.R;

public final class ActivityInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat bannerBox;

  @NonNull
  public final ImageView btnMainLeft;

  @NonNull
  public final RecyclerView informationView;

  @NonNull
  public final PullToRefreshLayout personalDynamicPullRefresh;

  private ActivityInformationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat bannerBox, @NonNull ImageView btnMainLeft,
      @NonNull RecyclerView informationView,
      @NonNull PullToRefreshLayout personalDynamicPullRefresh) {
    this.rootView = rootView;
    this.bannerBox = bannerBox;
    this.btnMainLeft = btnMainLeft;
    this.informationView = informationView;
    this.personalDynamicPullRefresh = personalDynamicPullRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent is passed only for layout params. false makes the inflater return this layout's
    // root, which is added to the parent below when attachToRoot is true, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_information, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationBinding bind(@NonNull View rootView) {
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

      id = R.id.information_view;
      RecyclerView informationView = ViewBindings.findChildViewById(rootView, id);
      if (informationView == null) {
        break missingId;
      }

      id = R.id.personal_dynamic_pull_refresh;
      PullToRefreshLayout personalDynamicPullRefresh = ViewBindings.findChildViewById(rootView, id);
      if (personalDynamicPullRefresh == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type makes this
      // throw ClassCastException.
      return new ActivityInformationBinding((LinearLayout) rootView, bannerBox, btnMainLeft,
          informationView, personalDynamicPullRefresh);
    }
    // Example: with information_view missing, the checks stop there with id set to
    // R.id.information_view, getResourceName turns it into the full resource name, and the
    // pull-to-refresh view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
