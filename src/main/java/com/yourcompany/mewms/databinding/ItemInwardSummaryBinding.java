/*
 * Holds direct references to the views of the item_inward_summary card: labels and values for date
 * and time, invoice number, open quantity and received quantity, plus a putaway button. Both
 * inflate overloads finish in bind, and bind can also be called on a root the caller inflated some
 * other way. bind looks up every child view once and throws if any is missing. A returned binding
 * keeps no other state, so a holder can keep it and write to its fields on each rebind without
 * repeating view lookups.
 */
package com.yourcompany.mewms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.yourcompany.mewms.R;

public final class ItemInwardSummaryBinding implements ViewBinding {
  /**
   * The outermost view of the layout. bind casts the given root to this type, so the layout's top
   * element has to be a MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView datetimeLabel;

  @NonNull
  public final TextView datetimeTextView;

  @NonNull
  public final TextView invoiceLabel;

  @NonNull
  public final TextView invoiceNoTextView;

  @NonNull
  public final TextView openQtyLabel;

  @NonNull
  public final TextView openQtyTextView;

  @NonNull
  public final TextView receivedQtyLabel;

  @NonNull
  public final TextView receivedQtyTextView;

  /**
   * Typed as AppCompatButton, so the view with id start_putaway_button must be that class or a
   * subclass. Otherwise bind fails with a ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final AppCompatButton startPutawayButton;

  /**
   * Private, so every instance comes through bind and holds only views that were actually found.
   */
  private ItemInwardSummaryBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView datetimeLabel, @NonNull TextView datetimeTextView,
      @NonNull TextView invoiceLabel, @NonNull TextView invoiceNoTextView,
      @NonNull TextView openQtyLabel, @NonNull TextView openQtyTextView,
      @NonNull TextView receivedQtyLabel, @NonNull TextView receivedQtyTextView,
      @NonNull AppCompatButton startPutawayButton) {
    this.rootView = rootView;
    this.datetimeLabel = datetimeLabel;
    this.datetimeTextView = datetimeTextView;
    this.invoiceLabel = invoiceLabel;
    this.invoiceNoTextView = invoiceNoTextView;
    this.openQtyLabel = openQtyLabel;
    this.openQtyTextView = openQtyTextView;
    this.receivedQtyLabel = receivedQtyLabel;
    this.receivedQtyTextView = receivedQtyTextView;
    this.startPutawayButton = startPutawayButton;
  }

  /**
   * Narrows the ViewBinding return type from View to MaterialCardView, so callers can use card
   * methods without casting.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInwardSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
    // until the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInwardSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the parent only supplies LayoutParams, and attaching is done by
    // hand below. This lets the method return the binding rather than the parent that inflate
    // would otherwise return. When attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.item_inward_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInwardSummaryBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its id can be reported.
    int id;
    // Each step stores its id before looking it up, so a break leaves id holding exactly the id
    // that failed. Lookups run in a fixed order: if invoice_label and open_qty_label were both
    // absent, only invoice_label would be reported.
    missingId: {
      id = R.id.datetime_label;
      TextView datetimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (datetimeLabel == null) {
        break missingId;
      }

      id = R.id.datetime_text_view;
      TextView datetimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (datetimeTextView == null) {
        break missingId;
      }

      id = R.id.invoice_label;
      TextView invoiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (invoiceLabel == null) {
        break missingId;
      }

      id = R.id.invoice_no_text_view;
      TextView invoiceNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNoTextView == null) {
        break missingId;
      }

      id = R.id.open_qty_label;
      TextView openQtyLabel = ViewBindings.findChildViewById(rootView, id);
      if (openQtyLabel == null) {
        break missingId;
      }

      id = R.id.open_qty_text_view;
      TextView openQtyTextView = ViewBindings.findChildViewById(rootView, id);
      if (openQtyTextView == null) {
        break missingId;
      }

      id = R.id.received_qty_label;
      TextView receivedQtyLabel = ViewBindings.findChildViewById(rootView, id);
      if (receivedQtyLabel == null) {
        break missingId;
      }

      id = R.id.received_qty_text_view;
      TextView receivedQtyTextView = ViewBindings.findChildViewById(rootView, id);
      if (receivedQtyTextView == null) {
        break missingId;
      }

      id = R.id.start_putaway_button;
      AppCompatButton startPutawayButton = ViewBindings.findChildViewById(rootView, id);
      if (startPutawayButton == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws a ClassCastException if
      // rootView is not a MaterialCardView.
      return new ItemInwardSummaryBinding((MaterialCardView) rootView, datetimeLabel,
          datetimeTextView, invoiceLabel, invoiceNoTextView, openQtyLabel, openQtyTextView,
          receivedQtyLabel, receivedQtyTextView, startPutawayButton);
    }
    // getResourceName turns the integer id into its package:type/entry form, so the message names
    // the layout id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
