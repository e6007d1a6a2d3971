/*
 * Binds the font selection dialog layout and exposes its confirm button and seek bar alongside the
 * ConstraintLayout root. inflate hands the inflated root to bind. bind requires seven views in all
 * and throws a NullPointerException naming the first one it cannot find.
 */
package com.zalrelia.hz.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sdtqx.tq.R;

public final class FontSelectDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnYes;

  @NonNull
  public final AppCompatSeekBar progress;

  /**
   * Only btnYes and progress are stored. The other five views are checked by bind and then
   * dropped.
   */
  private FontSelectDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnYes, @NonNull ConstraintLayout contentLayout,
      @NonNull RelativeLayout fadsLayout, @NonNull AppCompatSeekBar progress,
      @NonNull TextView txtBig, @NonNull TextView txtNormal, @NonNull TextView txtSmall) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.font_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontSelectDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the view that was not found. If
    // progress is absent, btn_yes, content_layout and fadsLayout pass first, and the message names
    // progress.
    missingId: {
      id = R.id.btn_yes;
      AppCompatButton btnYes = rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fadsLayout;
      RelativeLayout fadsLayout = rootView.findViewById(id);
      if (fadsLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      AppCompatSeekBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txt_big;
      TextView txtBig = rootView.findViewById(id);
      if (txtBig == null) {
        break missingId;
      }

      id = R.id.txt_normal;
      TextView txtNormal = rootView.findViewById(id);
      if (txtNormal == null) {
        break missingId;
      }

      id = R.id.txt_small;
      TextView txtSmall = rootView.findViewById(id);
      if (txtSmall == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FontSelectDialogBinding((ConstraintLayout) rootView, btnYes, contentLayout,
          fadsLayout, progress, txtBig, txtNormal, txtSmall);
    }
    // This code runs only after a break, so id always names a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
