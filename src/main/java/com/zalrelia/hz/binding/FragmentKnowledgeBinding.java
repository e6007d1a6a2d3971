/*
 * Binds the fragment_knowledge layout, which has a NestedScrollView root, and exposes five
 * RelativeLayout sections as fields. bind checks ten IDs in a fixed order, five of them image
 * views, and builds the binding only after all are present. A missing ID raises a
 * NullPointerException that carries its resource name. The inflate overloads create the view tree
 * and then pass it to bind, so all three entry points share the same checks.
 */
package com.zalrelia.hz.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.sdtqx.tq.R;

public final class FragmentKnowledgeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout constellationLay;

  @NonNull
  public final RelativeLayout nutritionLay;

  @NonNull
  public final RelativeLayout scienceLay;

  @NonNull
  public final RelativeLayout sleepLay;

  @NonNull
  public final RelativeLayout surnsurnamLay;

  /**
   * The five ImageView arguments must exist for bind to succeed, but they are not kept in fields.
   */
  private FragmentKnowledgeBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView constellationIv, @NonNull RelativeLayout constellationLay,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView image4,
      @NonNull RelativeLayout nutritionLay, @NonNull RelativeLayout scienceLay,
      @NonNull ImageView sleepIv, @NonNull RelativeLayout sleepLay,
      @NonNull RelativeLayout surnsurnamLay) {
    this.rootView = rootView;
    this.constellationLay = constellationLay;
    this.nutritionLay = nutritionLay;
    this.scienceLay = scienceLay;
    this.sleepLay = sleepLay;
    this.surnsurnamLay = surnsurnamLay;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. When attachToParent is true, the root is added
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKnowledgeBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each findViewById, a break leaves it on the absent view. If
    // image3 is missing, constellation_iv, constellation_lay and image2 have already been found,
    // and the message names image3.
    missingId: {
      id = R.id.constellation_iv;
      ImageView constellationIv = rootView.findViewById(id);
      if (constellationIv == null) {
        break missingId;
      }

      id = R.id.constellation_lay;
      RelativeLayout constellationLay = rootView.findViewById(id);
      if (constellationLay == null) {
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

      id = R.id.nutrition_lay;
      RelativeLayout nutritionLay = rootView.findViewById(id);
      if (nutritionLay == null) {
        break missingId;
      }

      id = R.id.science_lay;
      RelativeLayout scienceLay = rootView.findViewById(id);
      if (scienceLay == null) {
        break missingId;
      }

      id = R.id.sleep_iv;
      ImageView sleepIv = rootView.findViewById(id);
      if (sleepIv == null) {
        break missingId;
      }

      id = R.id.sleep_lay;
      RelativeLayout sleepLay = rootView.findViewById(id);
      if (sleepLay == null) {
        break missingId;
      }

      id = R.id.surnsurnam_lay;
      RelativeLayout surnsurnamLay = rootView.findViewById(id);
      if (surnsurnamLay == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a NestedScrollView.
      return new FragmentKnowledgeBinding((NestedScrollView) rootView, constellationIv,
          constellationLay, image2, image3, image4, nutritionLay, scienceLay, sleepIv, sleepLay,
          surnsurnamLay);
    }
    // Converts the failing id to its package:type/entry resource name, so the exception says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
