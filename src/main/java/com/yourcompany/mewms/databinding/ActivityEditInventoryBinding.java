/*
 * Gives typed access to the ten views of the inventory edit form and its ScrollView root. These
 * are nine text inputs (batch, description, EAN, expiry date, location, material code,
 * manufacturing date, MRP and quantity) and a submit button. inflate builds the layout and passes
 * its root to bind. bind finds every view by id in a fixed order, then constructs the binding; the
 * first missing id aborts it with an exception naming that id.
 */
package com.yourcompany.mewms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.yourcompany.mewms.R;

/**
 * Constructed only by bind, since the constructor is private, so a binding always holds all ten
 * views from one tree.
 */
public final class ActivityEditInventoryBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText editBatchInput;

  @NonNull
  public final TextInputEditText editDescriptionInput;

  @NonNull
  public final TextInputEditText editEanInput;

  @NonNull
  public final TextInputEditText editExpDateInput;

  @NonNull
  public final TextInputEditText editLocationInput;

  @NonNull
  public final TextInputEditText editMaterialCodeInput;

  @NonNull
  public final TextInputEditText editMfgDateInput;

  @NonNull
  public final TextInputEditText editMrpInput;

  @NonNull
  public final TextInputEditText editQuantityInput;

  /**
   * Typed as a plain Button, so only Button members are available on it without a cast.
   */
  @NonNull
  public final Button submitUpdateButton;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field is null.
   */
  private ActivityEditInventoryBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText editBatchInput,
      @NonNull TextInputEditText editDescriptionInput, @NonNull TextInputEditText editEanInput,
      @NonNull TextInputEditText editExpDateInput, @NonNull TextInputEditText editLocationInput,
      @NonNull TextInputEditText editMaterialCodeInput,
      @NonNull TextInputEditText editMfgDateInput, @NonNull TextInputEditText editMrpInput,
      @NonNull TextInputEditText editQuantityInput, @NonNull Button submitUpdateButton) {
    this.rootView = rootView;
    this.editBatchInput = editBatchInput;
    this.editDescriptionInput = editDescriptionInput;
    this.editEanInput = editEanInput;
    this.editExpDateInput = editExpDateInput;
    this.editLocationInput = editLocationInput;
    this.editMaterialCodeInput = editMaterialCodeInput;
    this.editMfgDateInput = editMfgDateInput;
    this.editMrpInput = editMrpInput;
    this.editQuantityInput = editQuantityInput;
    this.submitUpdateButton = submitUpdateButton;
  }

  /**
   * Returns the view bind was given, narrowed to ScrollView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated view and not the parent.
    // Attaching by hand below keeps that view as the argument to bind.
    View root = inflater.inflate(R.layout.activity_edit_inventory, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up with ViewBindings.findChildViewById, which searches the children of
   * rootView and not rootView itself. Example: if edit_mrp_input is missing, the seven earlier
   * lookups pass, id holds R.id.edit_mrp_input at the break, and the message names it.
   */
  @NonNull
  public static ActivityEditInventoryBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id kept for the error message.
    int id;
    // Breaking out skips the return, so the throw below runs only on a miss. The lookups after the
    // missing view are skipped.
    missingId: {
      // The lookup order decides which id is reported when several are missing: the earliest in
      // this sequence.
      id = R.id.edit_batch_input;
      TextInputEditText editBatchInput = ViewBindings.findChildViewById(rootView, id);
      if (editBatchInput == null) {
        break missingId;
      }

      id = R.id.edit_description_input;
      TextInputEditText editDescriptionInput = ViewBindings.findChildViewById(rootView, id);
      if (editDescriptionInput == null) {
        break missingId;
      }

      id = R.id.edit_ean_input;
      TextInputEditText editEanInput = ViewBindings.findChildViewById(rootView, id);
      if (editEanInput == null) {
        break missingId;
      }

      id = R.id.edit_exp_date_input;
      TextInputEditText editExpDateInput = ViewBindings.findChildViewById(rootView, id);
      if (editExpDateInput == null) {
        break missingId;
      }

      id = R.id.edit_location_input;
      TextInputEditText editLocationInput = ViewBindings.findChildViewById(rootView, id);
      if (editLocationInput == null) {
        break missingId;
      }

      id = R.id.edit_material_code_input;
      TextInputEditText editMaterialCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (editMaterialCodeInput == null) {
        break missingId;
      }

      id = R.id.edit_mfg_date_input;
      TextInputEditText editMfgDateInput = ViewBindings.findChildViewById(rootView, id);
      if (editMfgDateInput == null) {
        break missingId;
      }

      id = R.id.edit_mrp_input;
      TextInputEditText editMrpInput = ViewBindings.findChildViewById(rootView, id);
      if (editMrpInput == null) {
        break missingId;
      }

      id = R.id.edit_quantity_input;
      TextInputEditText editQuantityInput = ViewBindings.findChildViewById(rootView, id);
      if (editQuantityInput == null) {
        break missingId;
      }

      id = R.id.submit_update_button;
      Button submitUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (submitUpdateButton == null) {
        break missingId;
      }

      // The cast requires rootView to be a ScrollView, the root of activity_edit_inventory; any
      // other type throws ClassCastException.
      return new ActivityEditInventoryBinding((ScrollView) rootView, editBatchInput,
          editDescriptionInput, editEanInput, editExpDateInput, editLocationInput,
          editMaterialCodeInput, editMfgDateInput, editMrpInput, editQuantityInput,
          submitUpdateButton);
    }
    // Converts the id of the missing view into its full resource name. The resulting exception
    // means a layout lacking any of these ids fails at bind time, not when a field is first used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
