/*
 * Binds the fragment_settings layout under a NestedScrollView root and exposes the agreementLay,
 * privacyLay and quanyiLay rows. Every view that bind looks up is also stored in a field. inflate
 * hands the inflated root to bind, which throws a NullPointerException naming the first of the
 * three IDs it cannot find.
 */
package com.zalrelia.hz.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.sdtqx.tq.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout agreementLay;

  @NonNull
  public final RelativeLayout privacyLay;

  @NonNull
  public final RelativeLayout quanyiLay;

  private FragmentSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout agreementLay, @NonNull RelativeLayout privacyLay,
      @NonNull RelativeLayout quanyiLay) {
    this.rootView = rootView;
    this.agreementLay = agreementLay;
    this.privacyLay = privacyLay;
    this.quanyiLay = quanyiLay;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the returned view is the layout root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // If privacyLay is absent, agreementLay passes, id is left at R.id.privacyLay, and the error
    // names that view.
    missingId: {
      id = R.id.agreementLay;
      RelativeLayout agreementLay = rootView.findViewById(id);
      if (agreementLay == null) {
        break missingId;
      }

      id = R.id.privacyLay;
      RelativeLayout privacyLay = rootView.findViewById(id);
      if (privacyLay == null) {
        break missingId;
      }

      id = R.id.quanyiLay;
      RelativeLayout quanyiLay = rootView.findViewById(id);
      if (quanyiLay == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView.
      return new FragmentSettingsBinding((NestedScrollView) rootView, agreementLay, privacyLay,
          quanyiLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
