/*
 * Binds the activity_picklist_summary layout to fields for its app bar, toolbar, progress bar and
 * recycler view. inflate turns the layout into a view tree and hands the root to bind. bind checks
 * four ids in a fixed order and constructs the binding only when each one resolves; otherwise it
 * throws with the name of the first id not found.
 */
package com.yourcompany.mewms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.yourcompany.mewms.R;

public final class ActivityPicklistSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final RecyclerView picklistSummaryRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPicklistSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ProgressBar loadingIndicator,
      @NonNull RecyclerView picklistSummaryRecyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.loadingIndicator = loadingIndicator;
    this.picklistSummaryRecyclerView = picklistSummaryRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicklistSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it with
   * addView.
   */
  @NonNull
  public static ActivityPicklistSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root that bind expects rather
    // than parent.
    View root = inflater.inflate(R.layout.activity_picklist_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicklistSummaryBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id, which is then reported.
    int id;
    // If picklist_summary_recycler_view is absent, appBarLayout and loading_indicator are found,
    // the third check breaks out, and its id is the one reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.picklist_summary_recycler_view;
      RecyclerView picklistSummaryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (picklistSummaryRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; any other root makes this cast throw
      // ClassCastException.
      return new ActivityPicklistSummaryBinding((ConstraintLayout) rootView, appBarLayout,
          loadingIndicator, picklistSummaryRecyclerView, toolbar);
    }
    // The message uses the resource name of the id that failed, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
