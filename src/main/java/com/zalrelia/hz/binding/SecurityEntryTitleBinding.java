/*
 * Inflates security_entry_title_view_layout and exposes its title TextView. bind throws a
 * NullPointerException naming security_entry_title if that view is absent. Only the three-argument
 * inflate exists, so a parent and an attach flag are always supplied.
 */
package com.zalrelia.hz.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sdtqx.tq.R;

public final class SecurityEntryTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView securityEntryTitle;

  private SecurityEntryTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView securityEntryTitle) {
    this.rootView = rootView;
    this.securityEntryTitle = securityEntryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityEntryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null but attachToParent is false, the root gets layout params from parent
    // but is left for the caller to add.
    View root = inflater.inflate(R.layout.security_entry_title_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityEntryTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.security_entry_title;
      TextView securityEntryTitle = rootView.findViewById(id);
      if (securityEntryTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SecurityEntryTitleBinding((ConstraintLayout) rootView, securityEntryTitle);
    }
    // The only ID that can reach here is security_entry_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
