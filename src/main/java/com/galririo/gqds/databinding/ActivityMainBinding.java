/*
 * Wraps the activity_main layout, holding its ViewPager2 and PageNavigationView together with
 * bannerBox as final fields. Callers inflate the layout or hand an existing root to bind. bind
 * checks the three children in a fixed order and throws on the first one it cannot find, so a
 * returned object is always complete.
 */
package com.galririo.gqds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.galririo.gqds.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat bannerBox;

  @NonNull
  public final ViewPager2 mainVp;

  @NonNull
  public final PageNavigationView pnv;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayoutCompat bannerBox,
      @NonNull ViewPager2 mainVp, @NonNull PageNavigationView pnv) {
    this.rootView = rootView;
    this.bannerBox = bannerBox;
    this.mainVp = mainVp;
    this.pnv = pnv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating detached and then calling addView keeps the returned view as the layout root,
    // which bind requires; a null parent with attachToRoot true fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bannerBox;
      LinearLayoutCompat bannerBox = ViewBindings.findChildViewById(rootView, id);
      if (bannerBox == null) {
        break missingId;
      }

      id = R.id.main_vp;
      ViewPager2 mainVp = ViewBindings.findChildViewById(rootView, id);
      if (mainVp == null) {
        break missingId;
      }

      id = R.id.pnv;
      PageNavigationView pnv = ViewBindings.findChildViewById(rootView, id);
      if (pnv == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, bannerBox, mainVp, pnv);
    }
    // Example: if main_vp is missing, id was last set to R.id.main_vp, so the message names it and
    // pnv is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
