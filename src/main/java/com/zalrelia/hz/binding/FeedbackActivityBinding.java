/*
 * Inflates or binds the feedback screen layout and holds typed references to its two edit fields,
 * its character counter and its five category buttons. Both inflate overloads inflate the layout
 * and pass the root to bind. bind looks up each required view by ID in a fixed order and builds
 * the binding only when every one is found. The first lookup that returns null ends the search,
 * and its ID is turned into a resource name for the thrown exception.
 */
package com.zalrelia.hz.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sdtqx.tq.R;

public final class FeedbackActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText feedContent;

  @NonNull
  public final TextView feedContentCount;

  @NonNull
  public final EditText feedLink;

  @NonNull
  public final Button sortClean;

  @NonNull
  public final Button sortDelete;

  @NonNull
  public final Button sortOther;

  @NonNull
  public final Button sortStuck;

  @NonNull
  public final Button sortSuggest;

  /**
   * fadsLayout and subChannel must be present for bind to succeed, but they are not stored, so
   * callers cannot reach them through this binding.
   */
  private FeedbackActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout fadsLayout, @NonNull EditText feedContent,
      @NonNull TextView feedContentCount, @NonNull EditText feedLink, @NonNull Button sortClean,
      @NonNull Button sortDelete, @NonNull Button sortOther, @NonNull Button sortStuck,
      @NonNull Button sortSuggest, @NonNull TextView subChannel) {
    this.rootView = rootView;
    this.feedContent = feedContent;
    this.feedContentCount = feedContentCount;
    this.feedLink = feedLink;
    this.sortClean = sortClean;
    this.sortDelete = sortDelete;
    this.sortOther = sortOther;
    this.sortStuck = sortStuck;
    this.sortSuggest = sortSuggest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand makes the returned root the layout itself.
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so after a break id still holds the ID that was
    // missing, and the code after the block reports it. For example, if feed_link is absent,
    // fadsLayout, feed_content and feed_content_count are found first and id is left at
    // R.id.feed_link.
    missingId: {
      id = R.id.fadsLayout;
      RelativeLayout fadsLayout = rootView.findViewById(id);
      if (fadsLayout == null) {
        break missingId;
      }

      id = R.id.feed_content;
      EditText feedContent = rootView.findViewById(id);
      if (feedContent == null) {
        break missingId;
      }

      id = R.id.feed_content_count;
      TextView feedContentCount = rootView.findViewById(id);
      if (feedContentCount == null) {
        break missingId;
      }

      id = R.id.feed_link;
      EditText feedLink = rootView.findViewById(id);
      if (feedLink == null) {
        break missingId;
      }

      id = R.id.sort_clean;
      Button sortClean = rootView.findViewById(id);
      if (sortClean == null) {
        break missingId;
      }

      id = R.id.sort_delete;
      Button sortDelete = rootView.findViewById(id);
      if (sortDelete == null) {
        break missingId;
      }

      id = R.id.sort_other;
      Button sortOther = rootView.findViewById(id);
      if (sortOther == null) {
        break missingId;
      }

      id = R.id.sort_stuck;
      Button sortStuck = rootView.findViewById(id);
      if (sortStuck == null) {
        break missingId;
      }

      id = R.id.sort_suggest;
      Button sortSuggest = rootView.findViewById(id);
      if (sortSuggest == null) {
        break missingId;
      }

      id = R.id.subChannel;
      TextView subChannel = rootView.findViewById(id);
      if (subChannel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FeedbackActivityBinding((LinearLayout) rootView, fadsLayout, feedContent,
          feedContentCount, feedLink, sortClean, sortDelete, sortOther, sortStuck, sortSuggest,
          subChannel);
    }
    // getResourceName gives the package:type/entry form of the numeric ID, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
