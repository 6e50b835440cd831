/*
 * Binds the four text views of the item_order_summary card, for city, customer name, OBD number
 * and status, to final fields. Either inflate overload ends in bind, which looks each view up once
 * by id and throws on the first missing one. Every field of a returned binding is therefore
 * non-null, and calling code can set text on them directly.
 */
package com.yourcompany.mewms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.yourcompany.mewms.R;

public final class ItemOrderSummaryBinding implements ViewBinding {
  /**
   * The card at the top of the layout, which bind casts from the plain View it is given.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView cityTextView;

  @NonNull
  public final TextView customerNameTextView;

  @NonNull
  public final TextView obdNumberTextView;

  @NonNull
  public final TextView statusTextView;

  private ItemOrderSummaryBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView cityTextView, @NonNull TextView customerNameTextView,
      @NonNull TextView obdNumberTextView, @NonNull TextView statusTextView) {
    this.rootView = rootView;
    this.cityTextView = cityTextView;
    this.customerNameTextView = customerNameTextView;
    this.obdNumberTextView = obdNumberTextView;
    this.statusTextView = statusTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here, and attaching happens by hand so the binding,
    // not the parent, comes back. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSummaryBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its id can be reported.
    int id;
    // The ids are tried in the order city, customer name, OBD number, status. The first absent one
    // ends the block with id still set to it, so a layout missing both city and status reports
    // only city.
    missingId: {
      id = R.id.city_text_view;
      TextView cityTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityTextView == null) {
        break missingId;
      }

      id = R.id.customer_name_text_view;
      TextView customerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerNameTextView == null) {
        break missingId;
      }

      id = R.id.obd_number_text_view;
      TextView obdNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (obdNumberTextView == null) {
        break missingId;
      }

      id = R.id.status_text_view;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      // Reached only when all four views exist. A root that is not a MaterialCardView fails here
      // with a ClassCastException.
      return new ItemOrderSummaryBinding((MaterialCardView) rootView, cityTextView,
          customerNameTextView, obdNumberTextView, statusTextView);
    }
    // Converts the failing integer id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
