/*
 * Gives typed access to sixteen views of the bin transfer screen and its ScrollView root, so
 * callers reach the EAN, source and destination bins, batch and quantity inputs without their own
 * lookups. Callers go through inflate, which creates the layout and hands its root to bind, or
 * they call bind on a view they already hold. bind resolves each id in a fixed order and builds
 * the object only when every lookup succeeds. The first miss stops the search and is reported by
 * resource name. All fields are final, so a binding stays tied to one inflated tree.
 */
package com.yourcompany.mewms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.yourcompany.mewms.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityBinTransferBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextInputEditText batchInput;

  @NonNull
  public final TextInputEditText destinationBinInput;

  @NonNull
  public final TextInputLayout destinationBinInputLayout;

  @NonNull
  public final TextInputEditText eanInput;

  @NonNull
  public final TextInputLayout eanInputLayout;

  @NonNull
  public final TextView itemAvailableQtyTextView;

  @NonNull
  public final TextView itemDescriptionTextView;

  @NonNull
  public final LinearLayout itemDetailsLayout;

  @NonNull
  public final TextView itemMaterialCodeTextView;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final TextInputEditText sourceBinInput;

  @NonNull
  public final TextInputLayout sourceBinInputLayout;

  @NonNull
  public final MaterialButton submitTransferButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputEditText transferQtyInput;

  private ActivityBinTransferBinding(@NonNull ScrollView rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextInputEditText batchInput,
      @NonNull TextInputEditText destinationBinInput,
      @NonNull TextInputLayout destinationBinInputLayout,
      @NonNull TextInputEditText eanInput, @NonNull TextInputLayout eanInputLayout,
      @NonNull TextView itemAvailableQtyTextView, @NonNull TextView itemDescriptionTextView,
      @NonNull LinearLayout itemDetailsLayout, @NonNull TextView itemMaterialCodeTextView,
      @NonNull ProgressBar loadingIndicator, @NonNull TextInputEditText sourceBinInput,
      @NonNull TextInputLayout sourceBinInputLayout,
      @NonNull MaterialButton submitTransferButton, @NonNull Toolbar toolbar,
      @NonNull TextInputEditText transferQtyInput) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.batchInput = batchInput;
    this.destinationBinInput = destinationBinInput;
    this.destinationBinInputLayout = destinationBinInputLayout;
    this.eanInput = eanInput;
    this.eanInputLayout = eanInputLayout;
    this.itemAvailableQtyTextView = itemAvailableQtyTextView;
    this.itemDescriptionTextView = itemDescriptionTextView;
    this.itemDetailsLayout = itemDetailsLayout;
    this.itemMaterialCodeTextView = itemMaterialCodeTextView;
    this.loadingIndicator = loadingIndicator;
    this.sourceBinInput = sourceBinInput;
    this.sourceBinInputLayout = sourceBinInputLayout;
    this.submitTransferButton = submitTransferButton;
    this.toolbar = toolbar;
    this.transferQtyInput = transferQtyInput;
  }

  /**
   * Returns the same view that bind was given.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root is returned detached and without parent-derived
   * layout params.
   */
  @NonNull
  public static ActivityBinTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBinTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params and is told not to attach. If the
    // inflater attached, it would return the parent, not the inflated view. Attaching by hand
    // keeps root as the layout itself, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_bin_transfer, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each view is looked up below rootView with ViewBindings.findChildViewById, which searches the
   * children and not rootView itself. Example: if ean_input is absent, id still holds
   * R.id.ean_input when the block breaks, and the exception message names that resource.
   */
  @NonNull
  public static ActivityBinTransferBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id kept for the error message.
    int id;
    // A break out of this labeled block skips the return, so control reaches the throw below only
    // on a miss. Lookups after the missing one are never run.
    missingId: {
      // When several views are missing, the lookup order decides which one is reported: the first
      // in this sequence wins.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.batch_input;
      TextInputEditText batchInput = ViewBindings.findChildViewById(rootView, id);
      if (batchInput == null) {
        break missingId;
      }

      id = R.id.destination_bin_input;
      TextInputEditText destinationBinInput = ViewBindings.findChildViewById(rootView, id);
      if (destinationBinInput == null) {
        break missingId;
      }

      id = R.id.destination_bin_input_layout;
      TextInputLayout destinationBinInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (destinationBinInputLayout == null) {
        break missingId;
      }

      id = R.id.ean_input;
      TextInputEditText eanInput = ViewBindings.findChildViewById(rootView, id);
      if (eanInput == null) {
        break missingId;
      }

      id = R.id.ean_input_layout;
      TextInputLayout eanInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (eanInputLayout == null) {
        break missingId;
      }

      id = R.id.item_available_qty_text_view;
      TextView itemAvailableQtyTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemAvailableQtyTextView == null) {
        break missingId;
      }

      id = R.id.item_description_text_view;
      TextView itemDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.item_details_layout;
      LinearLayout itemDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailsLayout == null) {
        break missingId;
      }

      id = R.id.item_material_code_text_view;
      TextView itemMaterialCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemMaterialCodeTextView == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.source_bin_input;
      TextInputEditText sourceBinInput = ViewBindings.findChildViewById(rootView, id);
      if (sourceBinInput == null) {
        break missingId;
      }

      id = R.id.source_bin_input_layout;
      TextInputLayout sourceBinInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (sourceBinInputLayout == null) {
        break missingId;
      }

      id = R.id.submit_transfer_button;
      MaterialButton submitTransferButton = ViewBindings.findChildViewById(rootView, id);
      if (submitTransferButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transfer_qty_input;
      TextInputEditText transferQtyInput = ViewBindings.findChildViewById(rootView, id);
      if (transferQtyInput == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found their view. The cast requires rootView to be a
      // ScrollView; a root of another type throws ClassCastException here.
      return new ActivityBinTransferBinding((ScrollView) rootView, appBarLayout, batchInput,
          destinationBinInput, destinationBinInputLayout, eanInput, eanInputLayout,
          itemAvailableQtyTextView, itemDescriptionTextView, itemDetailsLayout,
          itemMaterialCodeTextView, loadingIndicator, sourceBinInput, sourceBinInputLayout,
          submitTransferButton, toolbar, transferQtyInput);
    }
    // Resolves the id left by the last assignment before the break into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any of these ids therefore fails at bind time, not later when a field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
