/*
 * Binds the fragment_haha layout, whose root is a ConstraintLayout, into typed view references.
 * The inflate overloads lead into bind, which looks up eight IDs in turn, from ads_layout through
 * tips. It throws with the resource name of the first ID that is missing. A binding object is
 * created only when every lookup has succeeded, so its @NonNull fields are always set.
 */
package com.zalrelia.hz.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sdtqx.tq.R;

/**
 * Binds fragment_haha; keeps container, hahaIcon, hahaLrv, hand, noWifi and tips as fields.
 */
public final class FragmentHahaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView hahaIcon;

  @NonNull
  public final RecyclerView hahaLrv;

  @NonNull
  public final ImageView hand;

  @NonNull
  public final LinearLayout noWifi;

  @NonNull
  public final LinearLayout tips;

  /**
   * adsLayout and retry are required by bind but no field exposes them.
   */
  private FragmentHahaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adsLayout, @NonNull LinearLayout container,
      @NonNull ImageView hahaIcon, @NonNull RecyclerView hahaLrv, @NonNull ImageView hand,
      @NonNull LinearLayout noWifi, @NonNull TextView retry, @NonNull LinearLayout tips) {
    this.rootView = rootView;
    this.container = container;
    this.hahaIcon = hahaIcon;
    this.hahaLrv = hahaLrv;
    this.hand = hand;
    this.noWifi = noWifi;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHahaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the addView branch is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHahaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Attaching is done separately, so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_haha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHahaBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every null check jump to the shared error code with id still set. For
    // example, a layout that lacks no_wifi stops after five views are found, with id equal to
    // R.id.no_wifi.
    missingId: {
      id = R.id.ads_layout;
      RelativeLayout adsLayout = rootView.findViewById(id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.haha_icon;
      ImageView hahaIcon = rootView.findViewById(id);
      if (hahaIcon == null) {
        break missingId;
      }

      id = R.id.haha_lrv;
      RecyclerView hahaLrv = rootView.findViewById(id);
      if (hahaLrv == null) {
        break missingId;
      }

      id = R.id.hand;
      ImageView hand = rootView.findViewById(id);
      if (hand == null) {
        break missingId;
      }

      id = R.id.no_wifi;
      LinearLayout noWifi = rootView.findViewById(id);
      if (noWifi == null) {
        break missingId;
      }

      id = R.id.retry;
      TextView retry = rootView.findViewById(id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.tips;
      LinearLayout tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type fails here
      // even if every ID was found.
      return new FragmentHahaBinding((ConstraintLayout) rootView, adsLayout, container, hahaIcon,
          hahaLrv, hand, noWifi, retry, tips);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
