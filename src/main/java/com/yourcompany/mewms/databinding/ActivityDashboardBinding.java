/*
 * Gives typed access to thirteen views of the dashboard screen and its ConstraintLayout root.
 * These are seven cards (header, receiving, picking, bin transfer, inventory correction, order
 * summary and logout), a guideline, a profile icon and four text views. inflate creates the layout
 * and passes its root to bind. bind looks each id up in a fixed order and constructs the binding
 * only if all are present. Otherwise it throws, naming the first id it could not find.
 */
package com.yourcompany.mewms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.yourcompany.mewms.R;

/**
 * Only bind creates instances, through the private constructor, so every field refers to a view
 * inside one dashboard tree.
 */
public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView binTransferCard;

  /**
   * A Guideline draws nothing, but it is bound like the other views, so bind still fails if the
   * layout drops it.
   */
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final MaterialCardView headerCard;

  @NonNull
  public final MaterialCardView inventoryCorrectionCard;

  @NonNull
  public final MaterialCardView logoutCard;

  @NonNull
  public final MaterialCardView orderSummaryCard;

  @NonNull
  public final MaterialCardView pickingCard;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final TextView quickActionsLabel;

  @NonNull
  public final MaterialCardView receivingCard;

  @NonNull
  public final TextView roleTextView;

  @NonNull
  public final TextView warehouseTextView;

  @NonNull
  public final TextView welcomeTextView;

  /**
   * Reached only from bind once all thirteen views are found, which keeps every public field
   * non-null.
   */
  private ActivityDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView binTransferCard, @NonNull Guideline centerGuideline,
      @NonNull MaterialCardView headerCard,
      @NonNull MaterialCardView inventoryCorrectionCard, @NonNull MaterialCardView logoutCard,
      @NonNull MaterialCardView orderSummaryCard, @NonNull MaterialCardView pickingCard,
      @NonNull ImageView profileIcon, @NonNull TextView quickActionsLabel,
      @NonNull MaterialCardView receivingCard, @NonNull TextView roleTextView,
      @NonNull TextView warehouseTextView, @NonNull TextView welcomeTextView) {
    this.rootView = rootView;
    this.binTransferCard = binTransferCard;
    this.centerGuideline = centerGuideline;
    this.headerCard = headerCard;
    this.inventoryCorrectionCard = inventoryCorrectionCard;
    this.logoutCard = logoutCard;
    this.orderSummaryCard = orderSummaryCard;
    this.pickingCard = pickingCard;
    this.profileIcon = profileIcon;
    this.quickActionsLabel = quickActionsLabel;
    this.receivingCard = receivingCard;
    this.roleTextView = roleTextView;
    this.warehouseTextView = warehouseTextView;
    this.welcomeTextView = welcomeTextView;
  }

  /**
   * Returns the view bind received, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated view itself. Adding
    // it to parent by hand afterwards keeps that view as the one handed to bind.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses ViewBindings.findChildViewById, which searches rootView's children rather than rootView
   * itself. Example: if only picking_card is missing, the five lookups before it succeed, id is
   * left as R.id.picking_card, and the exception names it.
   */
  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id kept for the error message.
    int id;
    // Breaking out skips the return below, so the throw after the block runs only when a view is
    // missing. No lookup after the miss is made.
    missingId: {
      id = R.id.bin_transfer_card;
      MaterialCardView binTransferCard = ViewBindings.findChildViewById(rootView, id);
      if (binTransferCard == null) {
        break missingId;
      }

      id = R.id.center_guideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the others, and must match the layout exactly for
      // the lookup to succeed.
      id = R.id.headerCard;
      MaterialCardView headerCard = ViewBindings.findChildViewById(rootView, id);
      if (headerCard == null) {
        break missingId;
      }

      id = R.id.inventory_correction_card;
      MaterialCardView inventoryCorrectionCard = ViewBindings.findChildViewById(rootView, id);
      if (inventoryCorrectionCard == null) {
        break missingId;
      }

      id = R.id.logout_card;
      MaterialCardView logoutCard = ViewBindings.findChildViewById(rootView, id);
      if (logoutCard == null) {
        break missingId;
      }

      id = R.id.order_summary_card;
      MaterialCardView orderSummaryCard = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryCard == null) {
        break missingId;
      }

      id = R.id.picking_card;
      MaterialCardView pickingCard = ViewBindings.findChildViewById(rootView, id);
      if (pickingCard == null) {
        break missingId;
      }

      id = R.id.profile_icon;
      ImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.quick_actions_label;
      TextView quickActionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (quickActionsLabel == null) {
        break missingId;
      }

      id = R.id.receiving_card;
      MaterialCardView receivingCard = ViewBindings.findChildViewById(rootView, id);
      if (receivingCard == null) {
        break missingId;
      }

      id = R.id.role_text_view;
      TextView roleTextView = ViewBindings.findChildViewById(rootView, id);
      if (roleTextView == null) {
        break missingId;
      }

      id = R.id.warehouse_text_view;
      TextView warehouseTextView = ViewBindings.findChildViewById(rootView, id);
      if (warehouseTextView == null) {
        break missingId;
      }

      id = R.id.welcome_text_view;
      TextView welcomeTextView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTextView == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout, the root type of activity_dashboard; any
      // other root type throws ClassCastException.
      return new ActivityDashboardBinding((ConstraintLayout) rootView, binTransferCard,
          centerGuideline, headerCard, inventoryCorrectionCard, logoutCard, orderSummaryCard,
          pickingCard, profileIcon, quickActionsLabel, receivingCard, roleTextView,
          warehouseTextView, welcomeTextView);
    }
    // Turns the id of the first missing view into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any of these ids fails here at bind time instead of at the first use of a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
