/*
 * Binds the activity_main layout, whose root is a DrawerLayout, and nests bindings for the
 * included main_content and nav_header_main views. bind finds each included view by ID and passes
 * it to ContentMainBinding.bind or AboutBinding.bind. If either included view is missing, it
 * throws a NullPointerException with that view's resource name.
 */
package com.zalrelia.hz.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.sdtqx.tq.R;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ContentMainBinding contentMain;

  /**
   * The AboutBinding for nav_header_main is built by bind but not stored.
   */
  private MainActivityBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull ContentMainBinding contentMain, @NonNull AboutBinding navHeaderMain) {
    this.rootView = rootView;
    // bind passes the same DrawerLayout object for rootView and drawerLayout, so both fields refer
    // to one view.
    this.drawerLayout = drawerLayout;
    this.contentMain = contentMain;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the drawer layout.
      final DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.main_content;
      View mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }
      // The found view is passed to ContentMainBinding.bind, and the result is kept in
      // contentMain.
      ContentMainBinding binding_contentMain = ContentMainBinding.bind(mainContent);

      id = R.id.nav_header_main;
      View navHeaderMain = rootView.findViewById(id);
      if (navHeaderMain == null) {
        break missingId;
      }
      AboutBinding binding_navHeaderMain = AboutBinding.bind(navHeaderMain);

      return new MainActivityBinding((DrawerLayout) rootView, drawerLayout, binding_contentMain,
          binding_navHeaderMain);
    }
    // Reached only when main_content or nav_header_main is absent; id holds whichever lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
