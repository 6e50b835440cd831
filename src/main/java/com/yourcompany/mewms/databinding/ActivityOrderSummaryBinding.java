/*
 * Connects the activity_order_summary layout to typed fields. inflate builds the view tree from
 * that layout and hands its root to bind. bind looks up fifteen child views by id and passes them,
 * with the root, to the private constructor. A binding is only made through bind, so every public
 * field holds a view found in the tree, and getRoot returns the root that was bound. If any id is
 * absent, bind throws instead of returning, and its order of lookups decides which id the message
 * names.
 */
package com.yourcompany.mewms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.yourcompany.mewms.R;

public final class ActivityOrderSummaryBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as ConstraintLayout because bind casts the view it is given to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final LinearLayout gtRemarksContainer;

  @NonNull
  public final View horizontalDividerTop;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final LinearLayout mtRemarksContainer;

  @NonNull
  public final TextView offlineGtLabel;

  @NonNull
  public final TextView offlineGtValue;

  @NonNull
  public final TextView offlineMtLabel;

  @NonNull
  public final TextView offlineMtValue;

  @NonNull
  public final MaterialCardView summaryCard;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalOrderLabel;

  @NonNull
  public final TextView totalOrderValue;

  @NonNull
  public final View verticalDivider;

  private ActivityOrderSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Guideline centerGuideline,
      @NonNull LinearLayout gtRemarksContainer, @NonNull View horizontalDividerTop,
      @NonNull ProgressBar loadingIndicator, @NonNull LinearLayout mtRemarksContainer,
      @NonNull TextView offlineGtLabel, @NonNull TextView offlineGtValue,
      @NonNull TextView offlineMtLabel, @NonNull TextView offlineMtValue,
      @NonNull MaterialCardView summaryCard, @NonNull Toolbar toolbar,
      @NonNull TextView totalOrderLabel, @NonNull TextView totalOrderValue,
      @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.centerGuideline = centerGuideline;
    this.gtRemarksContainer = gtRemarksContainer;
    this.horizontalDividerTop = horizontalDividerTop;
    this.loadingIndicator = loadingIndicator;
    this.mtRemarksContainer = mtRemarksContainer;
    this.offlineGtLabel = offlineGtLabel;
    this.offlineGtValue = offlineGtValue;
    this.offlineMtLabel = offlineMtLabel;
    this.offlineMtValue = offlineMtValue;
    this.summaryCard = summaryCard;
    this.toolbar = toolbar;
    this.totalOrderLabel = totalOrderLabel;
    this.totalOrderValue = totalOrderValue;
    this.verticalDivider = verticalDivider;
  }

  /**
   * Returns the view passed to bind, which heads the tree that every field was found in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true needs a non-null parent, because addView is then called on it
   * directly.
   */
  @NonNull
  public static ActivityOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, so bind gets
    // the view it must cast; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_order_summary, parent, false);
    // Attaching is done by hand after inflation, so the result of inflate stays the layout root
    // either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds every required id; rootView itself must be a
   * ConstraintLayout, or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static ActivityOrderSummaryBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id, which is then reported.
    int id;
    // Ids are checked in field order. For a layout lacking only total_order_value, the first
    // thirteen lookups pass, id stays at R.id.total_order_value, and the message names that id.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.center_guideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.gt_remarks_container;
      LinearLayout gtRemarksContainer = ViewBindings.findChildViewById(rootView, id);
      if (gtRemarksContainer == null) {
        break missingId;
      }

      id = R.id.horizontal_divider_top;
      View horizontalDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDividerTop == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.mt_remarks_container;
      LinearLayout mtRemarksContainer = ViewBindings.findChildViewById(rootView, id);
      if (mtRemarksContainer == null) {
        break missingId;
      }

      id = R.id.offline_gt_label;
      TextView offlineGtLabel = ViewBindings.findChildViewById(rootView, id);
      if (offlineGtLabel == null) {
        break missingId;
      }

      id = R.id.offline_gt_value;
      TextView offlineGtValue = ViewBindings.findChildViewById(rootView, id);
      if (offlineGtValue == null) {
        break missingId;
      }

      id = R.id.offline_mt_label;
      TextView offlineMtLabel = ViewBindings.findChildViewById(rootView, id);
      if (offlineMtLabel == null) {
        break missingId;
      }

      id = R.id.offline_mt_value;
      TextView offlineMtValue = ViewBindings.findChildViewById(rootView, id);
      if (offlineMtValue == null) {
        break missingId;
      }

      id = R.id.summary_card;
      MaterialCardView summaryCard = ViewBindings.findChildViewById(rootView, id);
      if (summaryCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_order_label;
      TextView totalOrderLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalOrderLabel == null) {
        break missingId;
      }

      id = R.id.total_order_value;
      TextView totalOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (totalOrderValue == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view.
      return new ActivityOrderSummaryBinding((ConstraintLayout) rootView, appBarLayout,
          centerGuideline, gtRemarksContainer, horizontalDividerTop, loadingIndicator,
          mtRemarksContainer, offlineGtLabel, offlineGtValue, offlineMtLabel, offlineMtValue,
          summaryCard, toolbar, totalOrderLabel, totalOrderValue, verticalDivider);
    }
    // getResourceName yields the full package:type/entry form of the id, which goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
