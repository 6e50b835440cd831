/*
 * Binds the six text views of the item_remark_detail card, for customer name, location, PO number,
 * PO quantity, PO value and SO number, to final fields. The inflate overloads create the layout
 * and pass its root to bind, and bind also accepts a root inflated elsewhere. bind resolves each
 * view once and throws at the first id it cannot find. A returned binding therefore exposes only
 * non-null views, and callers fill them in directly without repeated lookups.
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

public final class ItemRemarkDetailBinding implements ViewBinding {
  /**
   * Root card of the layout. bind casts the root to this type, so the layout must start with a
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView customerNameTextView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView poNumberTextView;

  @NonNull
  public final TextView poQtyTextView;

  @NonNull
  public final TextView poValueTextView;

  @NonNull
  public final TextView soNumberTextView;

  /**
   * Private, so every instance comes from bind with all six views present.
   */
  private ItemRemarkDetailBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView customerNameTextView, @NonNull TextView locationTextView,
      @NonNull TextView poNumberTextView, @NonNull TextView poQtyTextView,
      @NonNull TextView poValueTextView, @NonNull TextView soNumberTextView) {
    this.rootView = rootView;
    this.customerNameTextView = customerNameTextView;
    this.locationTextView = locationTextView;
    this.poNumberTextView = poNumberTextView;
    this.poQtyTextView = poQtyTextView;
    this.poValueTextView = poValueTextView;
    this.soNumberTextView = soNumberTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemarkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout_ attributes are not turned into LayoutParams until
    // it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemarkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams, and attaching is done by hand so the binding is
    // returned. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_remark_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemarkDetailBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its id can be reported.
    int id;
    // The six ids are checked from customer name through SO number, each stored in id before its
    // lookup. If location_text_view and po_value_text_view were both absent, only
    // location_text_view would be reported.
    missingId: {
      id = R.id.customer_name_text_view;
      TextView customerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerNameTextView == null) {
        break missingId;
      }

      id = R.id.location_text_view;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.po_number_text_view;
      TextView poNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (poNumberTextView == null) {
        break missingId;
      }

      id = R.id.po_qty_text_view;
      TextView poQtyTextView = ViewBindings.findChildViewById(rootView, id);
      if (poQtyTextView == null) {
        break missingId;
      }

      id = R.id.po_value_text_view;
      TextView poValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (poValueTextView == null) {
        break missingId;
      }

      id = R.id.so_number_text_view;
      TextView soNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (soNumberTextView == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast throws a ClassCastException if the
      // root is not a MaterialCardView.
      return new ItemRemarkDetailBinding((MaterialCardView) rootView, customerNameTextView,
          locationTextView, poNumberTextView, poQtyTextView, poValueTextView, soNumberTextView);
    }
    // getResourceName turns the failing id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
