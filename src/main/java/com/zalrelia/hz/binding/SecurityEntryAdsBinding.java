/*
 * Inflates security_entry_item_ads, checks that it has a RelativeLayout with ID ll_ads, and
 * exposes only the LinearLayout root. Only the three-argument inflate exists, so callers always
 * pass a parent and an attach flag.
 */
package com.zalrelia.hz.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sdtqx.tq.R;

public final class SecurityEntryAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SecurityEntryAdsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llAds) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityEntryAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens in the branch below.
    View root = inflater.inflate(R.layout.security_entry_item_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityEntryAdsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_ads;
      RelativeLayout llAds = rootView.findViewById(id);
      if (llAds == null) {
        break missingId;
      }

      // Cast to LinearLayout; fails with ClassCastException if the inflated root is another type.
      return new SecurityEntryAdsBinding((LinearLayout) rootView, llAds);
    }
    // Here id can only be R.id.ll_ads, the single required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
