/*
 * Binds the date, OBD number, quantity label and quantity views of the item_picklist_summary card
 * to final fields. Both inflate overloads route into bind, which finds each view once by id and
 * throws at the first one missing. The result holds only non-null references, so later code can
 * write text to them without further lookups or null checks.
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

public final class ItemPicklistSummaryBinding implements ViewBinding {
  /**
   * The card at the top of the layout. bind's cast means the root element must be a
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView obdNoTextView;

  @NonNull
  public final TextView qtyLabel;

  @NonNull
  public final TextView qtyTextView;

  private ItemPicklistSummaryBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView dateTextView, @NonNull TextView obdNoTextView,
      @NonNull TextView qtyLabel, @NonNull TextView qtyTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.obdNoTextView = obdNoTextView;
    this.qtyLabel = qtyLabel;
    this.qtyTextView = qtyTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicklistSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicklistSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the binding can be returned, with the parent used only for
    // LayoutParams. When attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.item_picklist_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicklistSummaryBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its id can be reported.
    int id;
    // Ids are checked in the order date, OBD number, quantity label, quantity. With both
    // date_text_view and qty_text_view absent, id still holds date_text_view when the block ends.
    missingId: {
      id = R.id.date_text_view;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.obd_no_text_view;
      TextView obdNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (obdNoTextView == null) {
        break missingId;
      }

      id = R.id.qty_label;
      TextView qtyLabel = ViewBindings.findChildViewById(rootView, id);
      if (qtyLabel == null) {
        break missingId;
      }

      id = R.id.qty_text_view;
      TextView qtyTextView = ViewBindings.findChildViewById(rootView, id);
      if (qtyTextView == null) {
        break missingId;
      }

      // Runs only after all four views are found. The cast throws a ClassCastException for a root
      // that is not a MaterialCardView.
      return new ItemPicklistSummaryBinding((MaterialCardView) rootView, dateTextView,
          obdNoTextView, qtyLabel, qtyTextView);
    }
    // The resource name of the failing id is put into the exception message in place of the bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
