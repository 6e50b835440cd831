/*
 * Binds the views of the item_picking_detail card: text views for location, material code,
 * description, batch, EAN and quantity to pick, labels for batch and EAN, and a pick button.
 * Inflating through either inflate overload and binding an existing root both finish in bind. bind
 * resolves the nine views in a fixed order and throws at the first missing id. A returned binding
 * holds only non-null references and stores nothing else, so one binding can serve each item shown
 * in the card.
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

public final class ItemPickingDetailBinding implements ViewBinding {
  /**
   * Outer card of the layout. bind casts the passed root to this class, so any other root type
   * fails there.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView batchLabel;

  @NonNull
  public final TextView batchTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView eanLabel;

  @NonNull
  public final TextView eanTextView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView materialCodeTextView;

  /**
   * Declared as MaterialButton, so the view with id pick_button must be a MaterialButton or a
   * subclass. Otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final MaterialButton pickButton;

  @NonNull
  public final TextView qtyToPickTextView;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ItemPickingDetailBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView batchLabel, @NonNull TextView batchTextView,
      @NonNull TextView descriptionTextView, @NonNull TextView eanLabel,
      @NonNull TextView eanTextView, @NonNull TextView locationTextView,
      @NonNull TextView materialCodeTextView, @NonNull MaterialButton pickButton,
      @NonNull TextView qtyToPickTextView) {
    this.rootView = rootView;
    this.batchLabel = batchLabel;
    this.batchTextView = batchTextView;
    this.descriptionTextView = descriptionTextView;
    this.eanLabel = eanLabel;
    this.eanTextView = eanTextView;
    this.locationTextView = locationTextView;
    this.materialCodeTextView = materialCodeTextView;
    this.pickButton = pickButton;
    this.qtyToPickTextView = qtyToPickTextView;
  }

  /**
   * Returns the card typed as MaterialCardView rather than View, so card methods need no cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes do not become LayoutParams until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies LayoutParams, then attaches by hand so the binding
    // is returned. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_picking_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickingDetailBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its id can be reported.
    int id;
    // Lookups go from batch_label through qty_to_pick_text_view, and each stores its id first. If
    // ean_label and pick_button were both absent, the break happens at ean_label and only that id
    // is reported.
    missingId: {
      id = R.id.batch_label;
      TextView batchLabel = ViewBindings.findChildViewById(rootView, id);
      if (batchLabel == null) {
        break missingId;
      }

      id = R.id.batch_text_view;
      TextView batchTextView = ViewBindings.findChildViewById(rootView, id);
      if (batchTextView == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.ean_label;
      TextView eanLabel = ViewBindings.findChildViewById(rootView, id);
      if (eanLabel == null) {
        break missingId;
      }

      id = R.id.ean_text_view;
      TextView eanTextView = ViewBindings.findChildViewById(rootView, id);
      if (eanTextView == null) {
        break missingId;
      }

      id = R.id.location_text_view;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.material_code_text_view;
      TextView materialCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (materialCodeTextView == null) {
        break missingId;
      }

      id = R.id.pick_button;
      MaterialButton pickButton = ViewBindings.findChildViewById(rootView, id);
      if (pickButton == null) {
        break missingId;
      }

      id = R.id.qty_to_pick_text_view;
      TextView qtyToPickTextView = ViewBindings.findChildViewById(rootView, id);
      if (qtyToPickTextView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast fails with a ClassCastException if
      // the root is not a MaterialCardView.
      return new ItemPickingDetailBinding((MaterialCardView) rootView, batchLabel, batchTextView,
          descriptionTextView, eanLabel, eanTextView, locationTextView, materialCodeTextView,
          pickButton, qtyToPickTextView);
    }
    // getResourceName gives the package:type/entry name of the failing id, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
