/*
 * Inflates or binds weight_dialog, requiring five child views and exposing four of them as public
 * fields. Those four are a GradientTextView under btn_action, a RulerView, a plain TextView and a
 * second GradientTextView. txt_title must also exist for bind to succeed. Lookups stop at the
 * first missing ID, which is named in the thrown NullPointerException.
 */
package com.zalrelia.hz.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sdtqx.tq.R;
import com.jalravia.utils.GradientConstraintLayout;
import com.jalravia.utils.GradientTextView;
import com.zalrelia.hz.widget.RulerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Binds weight_dialog. The root cast targets the com.jalravia.utils GradientConstraintLayout, which
 * is a different class from the com.tools.global.view one in ContentMainBinding.
 */
public final class WeightDialogBinding implements ViewBinding {
  @NonNull
  private final GradientConstraintLayout rootView;

  @NonNull
  public final GradientTextView btnAction;

  @NonNull
  public final RulerView rulerTarget;

  @NonNull
  public final TextView txtWeight;

  @NonNull
  public final GradientTextView txtWeightResult;

  private WeightDialogBinding(@NonNull GradientConstraintLayout rootView,
      @NonNull GradientTextView btnAction, @NonNull RulerView rulerTarget,
      @NonNull TextView txtTitle, @NonNull TextView txtWeight,
      @NonNull GradientTextView txtWeightResult) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.rulerTarget = rulerTarget;
    this.txtWeight = txtWeight;
    this.txtWeightResult = txtWeightResult;
  }

  @Override
  @NonNull
  public GradientConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching is done only by the addView below when requested.
    View root = inflater.inflate(R.layout.weight_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in this order, so a layout lacking both btn_action and txt_weight reports only
      // btn_action.
      id = R.id.btn_action;
      GradientTextView btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ruler_target;
      RulerView rulerTarget = rootView.findViewById(id);
      if (rulerTarget == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_weight;
      TextView txtWeight = rootView.findViewById(id);
      if (txtWeight == null) {
        break missingId;
      }

      id = R.id.txt_weight_result;
      GradientTextView txtWeightResult = rootView.findViewById(id);
      if (txtWeightResult == null) {
        break missingId;
      }

      // Runs only after all five lookups succeeded; a root that is not this
      // GradientConstraintLayout class throws ClassCastException.
      return new WeightDialogBinding((GradientConstraintLayout) rootView, btnAction, rulerTarget,
          txtTitle, txtWeight, txtWeightResult);
    }
    // For example, a missing ruler_target gives a message ending in ":id/ruler_target".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
