/*
 * Wraps a root view after checking that ten child views with fixed IDs exist under it, and the
 * private constructor means bind is the only way to get an instance. bind looks up each ID in turn
 * and stops at the first one it cannot find. It turns that miss into a NullPointerException that
 * names the resource, so a layout lacking any of these views fails when it is bound rather than on
 * first use. On success the root is cast to LinearLayoutCompat and returned by getRoot.
 */
package com.zalrelia.hz.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sdtqx.tq.R;

public final class AboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private AboutBinding(@NonNull LinearLayoutCompat rootView, @NonNull ConstraintLayout clContent,
      @NonNull ImageView ivLogo, @NonNull LinearLayoutCompat llLogo,
      @NonNull LinearLayout navAgreement, @NonNull LinearLayout navFeedback,
      @NonNull LinearLayout navPrivacy, @NonNull LinearLayout navRights,
      @NonNull LinearLayout permissionSetting, @NonNull LinearLayout push,
      @NonNull LinearLayout recommend) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; it is set before every lookup, so when a break leaves the
    // block it still names the view that was not found.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below; only the
    // path where every lookup succeeds returns an instance.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_logo;
      LinearLayoutCompat llLogo = rootView.findViewById(id);
      if (llLogo == null) {
        break missingId;
      }

      id = R.id.navAgreement;
      LinearLayout navAgreement = rootView.findViewById(id);
      if (navAgreement == null) {
        break missingId;
      }

      id = R.id.navFeedback;
      LinearLayout navFeedback = rootView.findViewById(id);
      if (navFeedback == null) {
        break missingId;
      }

      id = R.id.navPrivacy;
      LinearLayout navPrivacy = rootView.findViewById(id);
      if (navPrivacy == null) {
        break missingId;
      }

      id = R.id.navRights;
      LinearLayout navRights = rootView.findViewById(id);
      if (navRights == null) {
        break missingId;
      }

      id = R.id.permission_setting;
      LinearLayout permissionSetting = rootView.findViewById(id);
      if (permissionSetting == null) {
        break missingId;
      }

      id = R.id.push;
      LinearLayout push = rootView.findViewById(id);
      if (push == null) {
        break missingId;
      }

      id = R.id.recommend;
      LinearLayout recommend = rootView.findViewById(id);
      if (recommend == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeeded; a root that is not a
      // LinearLayoutCompat throws ClassCastException here instead of the missing-ID error.
      return new AboutBinding((LinearLayoutCompat) rootView, clContent, ivLogo, llLogo, navAgreement,
          navFeedback, navPrivacy, navRights, permissionSetting, push, recommend);
    }
    // getResourceName gives the package:type/entry form, so with iv_logo absent the message ends
    // in ":id/iv_logo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
