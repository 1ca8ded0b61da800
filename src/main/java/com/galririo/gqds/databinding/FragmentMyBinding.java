/*
 * Binds fragment_my, a RelativeLayout root with eleven required children: seven RelativeLayouts, a
 * LinearLayout, a RoundedImageView and three TextViews. inflate creates the tree and hands its
 * root to bind. bind finds each child by id in one fixed sequence, and the first absent one stops
 * the sequence and throws a NullPointerException carrying that id's resource name. A successful
 * call returns a holder whose public final fields give direct access to every child.
 */
package com.galririo.gqds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galririo.gqds.R;
import com.galririo.gqds.Utils.view.Rounded.RoundedImageView;

/**
 * Each field is assigned once in the private constructor. Only bind can produce an instance, and
 * only after all eleven lookups returned non-null views.
 */
public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout aboutLayout;

  @NonNull
  public final RelativeLayout advLayout;

  @NonNull
  public final RelativeLayout animFeedback;

  @NonNull
  public final RelativeLayout animScore;

  @NonNull
  public final RoundedImageView ivLogin;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final RelativeLayout privacyPolicy;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final RelativeLayout userAgreement;

  /**
   * Parameters follow the same order as the lookups in bind. Keep the two in step when a view is
   * added or removed.
   */
  private FragmentMyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout aboutLayout, @NonNull RelativeLayout advLayout,
      @NonNull RelativeLayout animFeedback, @NonNull RelativeLayout animScore,
      @NonNull RoundedImageView ivLogin, @NonNull LinearLayout loginLayout,
      @NonNull RelativeLayout privacyPolicy, @NonNull TextView tvLogin, @NonNull TextView tvTitle,
      @NonNull TextView tvUserId, @NonNull RelativeLayout userAgreement) {
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.advLayout = advLayout;
    this.animFeedback = animFeedback;
    this.animScore = animScore;
    this.ivLogin = ivLogin;
    this.loginLayout = loginLayout;
    this.privacyPolicy = privacyPolicy;
    this.tvLogin = tvLogin;
    this.tvTitle = tvTitle;
    this.tvUserId = tvUserId;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout params unresolved, and the root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the explicit addView below rather than by the inflater, so true
    // with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it identifies the missing view. For
    // example, if privacyPolicy is absent, the four lookups after it never run and the message
    // names privacyPolicy.
    missingId: {
      id = R.id.aboutLayout;
      RelativeLayout aboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.adv_layout;
      RelativeLayout advLayout = ViewBindings.findChildViewById(rootView, id);
      if (advLayout == null) {
        break missingId;
      }

      // The ids mix camelCase forms such as animFeedback with underscore forms such as anim_score,
      // while both fields are camelCase. Search the layout by the id used here, not by the field
      // name.
      id = R.id.animFeedback;
      RelativeLayout animFeedback = ViewBindings.findChildViewById(rootView, id);
      if (animFeedback == null) {
        break missingId;
      }

      id = R.id.anim_score;
      RelativeLayout animScore = ViewBindings.findChildViewById(rootView, id);
      if (animScore == null) {
        break missingId;
      }

      id = R.id.iv_login;
      RoundedImageView ivLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.login_layout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      RelativeLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // tv_title is also an id in activity_video_details. The lookup searches only below this
      // rootView, so the same id in another layout does not clash.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.userAgreement;
      RelativeLayout userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException after all eleven lookups succeeded.
      return new FragmentMyBinding((RelativeLayout) rootView, aboutLayout, advLayout, animFeedback,
          animScore, ivLogin, loginLayout, privacyPolicy, tvLogin, tvTitle, tvUserId,
          userAgreement);
    }
    // getResourceName maps the failing id to a name such as com.galririo.gqds:id/privacyPolicy for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
