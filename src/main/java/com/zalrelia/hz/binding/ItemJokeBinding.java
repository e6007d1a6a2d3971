package com.zalrelia.hz.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sdtqx.tq.R;

/**
 * Binds item_joke: a FrameLayout root (one page-wide card) with a single TextView, joke_content.
 */
public final class ItemJokeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView jokeContent;

  private ItemJokeBinding(@NonNull FrameLayout rootView, @NonNull TextView jokeContent) {
    this.rootView = rootView;
    this.jokeContent = jokeContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params (the card's match_parent width); a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_joke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJokeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.joke_content;
      TextView jokeContent = rootView.findViewById(id);
      if (jokeContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view's root is not a FrameLayout.
      return new ItemJokeBinding((FrameLayout) rootView, jokeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
