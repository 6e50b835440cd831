/*
 * Binds a card layout holding batch, EAN and quantity text plus edit and delete buttons, with the
 * MaterialCardView itself as root. inflate creates the card from
 * R.layout.item_inventory_correction and passes it to bind. bind collects the five views by id,
 * stops at the first one missing and reports it by resource name; otherwise it builds an instance
 * whose fields are all set.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.yourcompany.mewms.R;

public final class ItemInventoryCorrectionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView batchTextView;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final TextView eanTextView;

  @NonNull
  public final MaterialButton editButton;

  @NonNull
  public final TextView qtyTextView;

  /**
   * Private, so the only caller is bind. The two MaterialButton and three TextView parameters must
   * line up with the call there, because a swap would still compile.
   */
  private ItemInventoryCorrectionBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView batchTextView, @NonNull MaterialButton deleteButton,
      @NonNull TextView eanTextView, @NonNull MaterialButton editButton,
      @NonNull TextView qtyTextView) {
    this.rootView = rootView;
    this.batchTextView = batchTextView;
    this.deleteButton = deleteButton;
    this.eanTextView = eanTextView;
    this.editButton = editButton;
    this.qtyTextView = qtyTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root card gets no layout params from its XML layout_ attributes; the
   * three-argument form with a parent supplies them.
   */
  @NonNull
  public static ItemInventoryCorrectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInventoryCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the card itself. When attachToParent is true, parent
    // must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.item_inventory_correction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInventoryCorrectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order batch, delete, EAN, edit, quantity. If both buttons were missing,
    // only delete_button would be named in the error.
    missingId: {
      id = R.id.batch_text_view;
      TextView batchTextView = ViewBindings.findChildViewById(rootView, id);
      if (batchTextView == null) {
        break missingId;
      }

      id = R.id.delete_button;
      MaterialButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.ean_text_view;
      TextView eanTextView = ViewBindings.findChildViewById(rootView, id);
      if (eanTextView == null) {
        break missingId;
      }

      id = R.id.edit_button;
      MaterialButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.qty_text_view;
      TextView qtyTextView = ViewBindings.findChildViewById(rootView, id);
      if (qtyTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a MaterialCardView.
      return new ItemInventoryCorrectionBinding((MaterialCardView) rootView, batchTextView,
          deleteButton, eanTextView, editButton, qtyTextView);
    }
    // id here is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
