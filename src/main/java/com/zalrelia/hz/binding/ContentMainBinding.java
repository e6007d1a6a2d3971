/*
 * Looks up nine child views under a root and exposes six of them as public fields, throwing a
 * NullPointerException that names the first ID not found. Unlike the other bindings here, it sets
 * the failing ID inside each failure branch rather than before the lookup. The cast of the root to
 * LinearLayout happens partway through the checks, not at the end. getRoot returns the same root
 * view that was passed to bind.
 */
package com.zalrelia.hz.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.sdtqx.tq.R;
import com.tools.global.view.GradientConstraintLayout;
import com.zalrelia.hz.widget.viewpager.NoAnimationViewPager;

/**
 * Holds typed views of the main screen's content (main_content). The root must be a
 * LinearLayout, because bind casts it.
 */
public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final RelativeLayout fadsLayout;

  @NonNull
  public final NoAnimationViewPager mainViewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatImageView toolbarBack;

  /**
   * Filled from ID txt_setting_font, so the field name and the layout ID differ.
   */
  @NonNull
  public final TextView settingFont;

  private ContentMainBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView close,
      @NonNull RelativeLayout fadsLayout, @NonNull LinearLayout main, @NonNull Toolbar mToolbar,
      @NonNull NoAnimationViewPager mainViewPager, @NonNull TabLayout tabLayout,
      @NonNull GradientConstraintLayout toolBarContainer, @NonNull AppCompatImageView toolbarBack,
      @NonNull TextView toolbarTitle, @NonNull TextView settingFont) {
    this.rootView = rootView;
    this.close = close;
    this.fadsLayout = fadsLayout;
    this.mainViewPager = mainViewPager;
    this.tabLayout = tabLayout;
    this.toolbarBack = toolbarBack;
    this.settingFont = settingFont;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only this first lookup sets id beforehand; the later ones set it inside their failure
      // branch, which is enough because id is read only after a break.
      id = R.id.close;
      AppCompatImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }
      RelativeLayout fadsLayout = rootView.findViewById(R.id.fadsLayout);
      if (fadsLayout == null) {
        id = R.id.fadsLayout;
        break missingId;
      }
      // main is the root itself, not a lookup, so it cannot be missing; the cast throws
      // ClassCastException here, before the later IDs are checked, if the root is not a
      // LinearLayout.
      LinearLayout main = (LinearLayout) rootView;
      Toolbar mToolbar = rootView.findViewById(R.id.m_toolbar);
      if (mToolbar == null) {
        id = R.id.m_toolbar;
        break missingId;
      }
      NoAnimationViewPager mainViewPager = rootView.findViewById(R.id.main_view_pager);
      if (mainViewPager == null) {
        id = R.id.main_view_pager;
        break missingId;
      }
      TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        id = R.id.tab_layout;
        break missingId;
      }
      // This GradientConstraintLayout is the com.tools.global.view class, and a view of any other
      // class under this ID fails the assignment with ClassCastException.
      GradientConstraintLayout toolBarContainer = rootView.findViewById(R.id.toolBar_container);
      if (toolBarContainer == null) {
        id = R.id.toolBar_container;
        break missingId;
      }
      AppCompatImageView toolbarBack = rootView.findViewById(R.id.toolbar_back);
      if (toolbarBack == null) {
        id = R.id.toolbar_back;
        break missingId;
      }
      TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        id = R.id.toolbar_title;
        break missingId;
      }
      TextView settingFont = rootView.findViewById(R.id.txt_setting_font);
      if (settingFont == null) {
        id = R.id.txt_setting_font;
        break missingId;
      }
      // Reached only when all nine lookups found a view; the root is cast again here for the
      // rootView field.
      return new ContentMainBinding((LinearLayout) rootView, close, fadsLayout, main, mToolbar,
          mainViewPager, tabLayout, toolBarContainer, toolbarBack, toolbarTitle, settingFont);
    }
    // For example, with toolbar_title absent, id was set to R.id.toolbar_title in its branch and
    // the message ends in ":id/toolbar_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
