/*
 * Inflates security_entry_item_view_layout and checks for five child views: a plain View under
 * dividing, three TextViews and an AppCompatImageView. All five are exposed as public fields. bind
 * stops at the first missing one and reports it by resource name. A root that is not a
 * ConstraintLayout fails the final cast.
 */
package com.zalrelia.hz.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sdtqx.tq.R;

public final class SecurityEntryViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a widget of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View dividing;

  @NonNull
  public final TextView securityAction;

  @NonNull
  public final TextView securityContent;

  @NonNull
  public final AppCompatImageView securityImage;

  @NonNull
  public final TextView securityTitle;

  private SecurityEntryViewBinding(@NonNull ConstraintLayout rootView, @NonNull View dividing,
      @NonNull TextView securityAction, @NonNull TextView securityContent,
      @NonNull AppCompatImageView securityImage, @NonNull TextView securityTitle) {
    this.rootView = rootView;
    this.dividing = dividing;
    this.securityAction = securityAction;
    this.securityContent = securityContent;
    this.securityImage = securityImage;
    this.securityTitle = securityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityEntryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens in the branch below.
    View root = inflater.inflate(R.layout.security_entry_item_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityEntryViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a layout missing both dividing and security_title reports only dividing.
      id = R.id.dividing;
      View dividing = rootView.findViewById(id);
      if (dividing == null) {
        break missingId;
      }

      id = R.id.security_action;
      TextView securityAction = rootView.findViewById(id);
      if (securityAction == null) {
        break missingId;
      }

      id = R.id.security_content;
      TextView securityContent = rootView.findViewById(id);
      if (securityContent == null) {
        break missingId;
      }

      id = R.id.security_image;
      AppCompatImageView securityImage = rootView.findViewById(id);
      if (securityImage == null) {
        break missingId;
      }

      id = R.id.security_title;
      TextView securityTitle = rootView.findViewById(id);
      if (securityTitle == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root is cast to ConstraintLayout here.
      return new SecurityEntryViewBinding((ConstraintLayout) rootView, dividing, securityAction,
          securityContent, securityImage, securityTitle);
    }
    // For example, a missing security_image gives a message ending in ":id/security_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
