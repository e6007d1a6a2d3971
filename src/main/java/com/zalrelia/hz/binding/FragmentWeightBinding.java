/*
 * Binds the fragment_weight layout under a ConstraintLayout root and gives typed access to a
 * GradientTextView action view and the txtWeight text view. bind requires three views, widget_unit
 * among them, and throws a NullPointerException with the resource name of the first one missing.
 * inflate inflates the layout and then passes the root to bind.
 */
package com.zalrelia.hz.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sdtqx.tq.R;
import com.jalravia.utils.GradientTextView;

public final class FragmentWeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientTextView btnAction;

  @NonNull
  public final TextView txtWeight;

  /**
   * widgetUnit must be present for bind to succeed, but no field keeps it.
   */
  private FragmentWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientTextView btnAction, @NonNull TextView txtWeight,
      @NonNull AppCompatTextView widgetUnit) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.txtWeight = txtWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeightBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. If txt_weight is missing, btn_action has already been found
    // and the error names txt_weight.
    missingId: {
      id = R.id.btn_action;
      GradientTextView btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.txt_weight;
      TextView txtWeight = rootView.findViewById(id);
      if (txtWeight == null) {
        break missingId;
      }

      id = R.id.widget_unit;
      AppCompatTextView widgetUnit = rootView.findViewById(id);
      if (widgetUnit == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the cast fails if the layout uses another root
      // type.
      return new FragmentWeightBinding((ConstraintLayout) rootView, btnAction, txtWeight,
          widgetUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
