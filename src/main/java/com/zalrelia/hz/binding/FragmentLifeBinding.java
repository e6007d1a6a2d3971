/*
 * Binds the fragment_life layout, rooted at a NestedScrollView, and exposes bmiLay, caipuLay,
 * calendarLay and lifeLay as fields. bind checks eight IDs one after another and throws with the
 * resource name of the first one missing. inflate builds the view tree and hands it to bind.
 */
package com.zalrelia.hz.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.sdtqx.tq.R;

public final class FragmentLifeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout bmiLay;

  @NonNull
  public final RelativeLayout caipuLay;

  @NonNull
  public final RelativeLayout calendarLay;

  @NonNull
  public final RelativeLayout lifeLay;

  /**
   * The four ImageView parameters are checked by bind but not kept in fields.
   */
  private FragmentLifeBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout bmiLay,
      @NonNull RelativeLayout caipuLay, @NonNull RelativeLayout calendarLay,
      @NonNull ImageView image, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ImageView image4, @NonNull RelativeLayout lifeLay) {
    this.rootView = rootView;
    this.bmiLay = bmiLay;
    this.caipuLay = caipuLay;
    this.calendarLay = calendarLay;
    this.lifeLay = lifeLay;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops inflate from attaching the view. The optional addView below attaches it
    // instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_life, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLifeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports the view that failed. If calendar_lay is
    // missing, only bmi_lay and caipu_lay have been found.
    missingId: {
      id = R.id.bmi_lay;
      LinearLayout bmiLay = rootView.findViewById(id);
      if (bmiLay == null) {
        break missingId;
      }

      id = R.id.caipu_lay;
      RelativeLayout caipuLay = rootView.findViewById(id);
      if (caipuLay == null) {
        break missingId;
      }

      id = R.id.calendar_lay;
      RelativeLayout calendarLay = rootView.findViewById(id);
      if (calendarLay == null) {
        break missingId;
      }

      // The ID here is image1, while the local variable and the constructor parameter are named
      // image.
      id = R.id.image1;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = rootView.findViewById(id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.life_lay;
      RelativeLayout lifeLay = rootView.findViewById(id);
      if (lifeLay == null) {
        break missingId;
      }

      // The cast requires the root of fragment_life to be a NestedScrollView.
      return new FragmentLifeBinding((NestedScrollView) rootView, bmiLay, caipuLay, calendarLay,
          image, image2, image3, image4, lifeLay);
    }
    // This code runs only after a break, with id naming the failed lookup; the message shows it as
    // a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
