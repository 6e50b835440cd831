/*
 * Binds the activity_picking_details layout to fields for its app bar, toolbar, progress bar and
 * recycler view. inflate builds the tree and passes the root to bind. bind looks up four ids in
 * order and builds the binding only when all four are present; otherwise it throws, naming the
 * first missing id.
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

public final class ActivityPickingDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final RecyclerView pickingDetailsRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from bind after the four lookups succeed, so no field is null.
   */
  private ActivityPickingDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ProgressBar loadingIndicator,
      @NonNull RecyclerView pickingDetailsRecyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.loadingIndicator = loadingIndicator;
    this.pickingDetailsRecyclerView = pickingDetailsRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent for the addView call.
   */
  @NonNull
  public static ActivityPickingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which bind later casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_picking_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickingDetailsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id, which is then reported.
    int id;
    // For a layout lacking only picking_details_recycler_view, the first two lookups pass, and id
    // still holds R.id.picking_details_recycler_view when the block is left.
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

      id = R.id.picking_details_recycler_view;
      RecyclerView pickingDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pickingDetailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound view is not a
      // ConstraintLayout.
      return new ActivityPickingDetailsBinding((ConstraintLayout) rootView, appBarLayout,
          loadingIndicator, pickingDetailsRecyclerView, toolbar);
    }
    // getResourceName maps the last id tried to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
