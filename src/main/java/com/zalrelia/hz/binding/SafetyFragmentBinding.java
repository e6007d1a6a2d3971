/*
 * Inflates or binds safety_fragment, requires six child views and exposes five of them as public
 * fields. bind checks the IDs in a fixed order and throws a NullPointerException naming the first
 * one missing. toplayout must also be present for bind to succeed. The root must be a
 * ConstraintLayout because of the final cast.
 */
package com.zalrelia.hz.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sdtqx.tq.R;
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout;

public final class SafetyFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CRecyclerViewLayout recyclerView;

  @NonNull
  public final AppCompatTextView riskCountText;

  @NonNull
  public final AppCompatTextView riskRemind;

  @NonNull
  public final AppCompatTextView riskUnit;

  @NonNull
  public final AppCompatImageView riskZanIcon;

  private SafetyFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CRecyclerViewLayout recyclerView, @NonNull AppCompatTextView riskCountText,
      @NonNull AppCompatTextView riskRemind, @NonNull AppCompatTextView riskUnit,
      @NonNull AppCompatImageView riskZanIcon, @NonNull ConstraintLayout toplayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.riskCountText = riskCountText;
    this.riskRemind = riskRemind;
    this.riskUnit = riskUnit;
    this.riskZanIcon = riskZanIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params; attaching, if requested, happens in the
    // branch below.
    View root = inflater.inflate(R.layout.safety_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first miss, so with both riskUnit and toplayout absent only riskUnit
      // is reported.
      id = R.id.recyclerView;
      CRecyclerViewLayout recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The field riskCountText maps to the ID risk_count_text, while the IDs around it use a
      // different naming style; the layout and this line must stay in step.
      id = R.id.risk_count_text;
      AppCompatTextView riskCountText = rootView.findViewById(id);
      if (riskCountText == null) {
        break missingId;
      }

      id = R.id.riskRemind;
      AppCompatTextView riskRemind = rootView.findViewById(id);
      if (riskRemind == null) {
        break missingId;
      }

      id = R.id.riskUnit;
      AppCompatTextView riskUnit = rootView.findViewById(id);
      if (riskUnit == null) {
        break missingId;
      }

      id = R.id.riskZanIcon;
      AppCompatImageView riskZanIcon = rootView.findViewById(id);
      if (riskZanIcon == null) {
        break missingId;
      }

      id = R.id.toplayout;
      ConstraintLayout toplayout = rootView.findViewById(id);
      if (toplayout == null) {
        break missingId;
      }

      // Runs only once all six IDs were found; a root of another type throws ClassCastException
      // here.
      return new SafetyFragmentBinding((ConstraintLayout) rootView, recyclerView, riskCountText,
          riskRemind, riskUnit, riskZanIcon, toplayout);
    }
    // For example, a missing riskZanIcon yields a message ending in ":id/riskZanIcon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
