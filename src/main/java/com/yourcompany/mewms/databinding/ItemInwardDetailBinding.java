/*
 * Binds a card layout that shows an item's material code, description, EAN, batch and quantity,
 * along with two labels and a divider. Both inflate overloads inflate R.layout.item_inward_detail
 * and hand the root to bind, which requires all eight ids beneath the card. The first missing id
 * aborts with a NullPointerException naming it, so every field of a returned instance is non-null.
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

public final class ItemInwardDetailBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView batchLabel;

  /**
   * Typed as plain View, so a view of any class with this id passes bind; callers need a cast to
   * use subclass methods.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView itemBatchTextView;

  @NonNull
  public final TextView itemDescriptionTextView;

  @NonNull
  public final TextView itemEanTextView;

  @NonNull
  public final TextView itemMaterialCodeTextView;

  @NonNull
  public final TextView itemQuantityTextView;

  @NonNull
  public final TextView quantityLabel;

  /**
   * Private; bind is the only caller and passes the nine views in this order. Seven of them are
   * TextViews, which a reordering would mix up without a compile error.
   */
  private ItemInwardDetailBinding(@NonNull MaterialCardView rootView, @NonNull TextView batchLabel,
      @NonNull View divider, @NonNull TextView itemBatchTextView,
      @NonNull TextView itemDescriptionTextView, @NonNull TextView itemEanTextView,
      @NonNull TextView itemMaterialCodeTextView, @NonNull TextView itemQuantityTextView,
      @NonNull TextView quantityLabel) {
    this.rootView = rootView;
    this.batchLabel = batchLabel;
    this.divider = divider;
    this.itemBatchTextView = itemBatchTextView;
    this.itemDescriptionTextView = itemDescriptionTextView;
    this.itemEanTextView = itemEanTextView;
    this.itemMaterialCodeTextView = itemMaterialCodeTextView;
    this.itemQuantityTextView = itemQuantityTextView;
    this.quantityLabel = quantityLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInwardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the card's layout_ attributes from the XML produce no layout params
    // at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInwardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so root is the card, not parent. With attachToParent true, parent has to
    // be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_inward_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInwardDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks here to the shared throw. id is reassigned before every lookup, so
    // it always holds the one that failed, for example R.id.divider if that is the first absent
    // view.
    missingId: {
      id = R.id.batch_label;
      TextView batchLabel = ViewBindings.findChildViewById(rootView, id);
      if (batchLabel == null) {
        break missingId;
      }

      id = R.id.divider;
      // Because the target type is View, only a missing view can fail this step, while the typed
      // lookups can also throw ClassCastException on a wrong class.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_batch_text_view;
      TextView itemBatchTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemBatchTextView == null) {
        break missingId;
      }

      id = R.id.item_description_text_view;
      TextView itemDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.item_ean_text_view;
      TextView itemEanTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemEanTextView == null) {
        break missingId;
      }

      id = R.id.item_material_code_text_view;
      TextView itemMaterialCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemMaterialCodeTextView == null) {
        break missingId;
      }

      id = R.id.item_quantity_text_view;
      TextView itemQuantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemQuantityTextView == null) {
        break missingId;
      }

      id = R.id.quantity_label;
      TextView quantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (quantityLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a MaterialCardView, even after all eight ids
      // were found.
      return new ItemInwardDetailBinding((MaterialCardView) rootView, batchLabel, divider,
          itemBatchTextView, itemDescriptionTextView, itemEanTextView, itemMaterialCodeTextView,
          itemQuantityTextView, quantityLabel);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
