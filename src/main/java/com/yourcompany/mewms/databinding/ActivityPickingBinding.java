/*
 * Binds the activity_picking layout, whose root is a ScrollView, to typed fields for its toolbar,
 * input layouts, edit texts, text views, progress bar and button. inflate builds the tree from
 * that layout and passes its root to bind. bind looks up thirteen child ids in a fixed order and,
 * only if every one is found, casts the root and calls the private constructor. Otherwise it
 * throws with the name of the first id it could not find, so no instance has a null field.
 */
package com.yourcompany.mewms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityPickingBinding implements ViewBinding {
  /**
   * Root of the tree, a ScrollView because bind casts its argument to that type; getRoot hands it
   * back unchanged.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton confirmPickButton;

  @NonNull
  public final TextInputLayout eanInputLayout;

  @NonNull
  public final TextView expectedBatchTextView;

  @NonNull
  public final TextView expectedDescriptionTextView;

  @NonNull
  public final TextView expectedLocationTextView;

  @NonNull
  public final TextView expectedQtyTextView;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final TextInputLayout locationInputLayout;

  @NonNull
  public final TextInputEditText pickedQtyInput;

  @NonNull
  public final TextInputEditText scanEanInput;

  @NonNull
  public final TextInputEditText scanLocationInput;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private and called only from bind once all thirteen views are found, so each field is non-null
   * from construction on.
   */
  private ActivityPickingBinding(@NonNull ScrollView rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton confirmPickButton,
      @NonNull TextInputLayout eanInputLayout, @NonNull TextView expectedBatchTextView,
      @NonNull TextView expectedDescriptionTextView, @NonNull TextView expectedLocationTextView,
      @NonNull TextView expectedQtyTextView, @NonNull ProgressBar loadingIndicator,
      @NonNull TextInputLayout locationInputLayout, @NonNull TextInputEditText pickedQtyInput,
      @NonNull TextInputEditText scanEanInput, @NonNull TextInputEditText scanLocationInput,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.confirmPickButton = confirmPickButton;
    this.eanInputLayout = eanInputLayout;
    this.expectedBatchTextView = expectedBatchTextView;
    this.expectedDescriptionTextView = expectedDescriptionTextView;
    this.expectedLocationTextView = expectedLocationTextView;
    this.expectedQtyTextView = expectedQtyTextView;
    this.loadingIndicator = loadingIndicator;
    this.locationInputLayout = locationInputLayout;
    this.pickedQtyInput = pickedQtyInput;
    this.scanEanInput = scanEanInput;
    this.scanLocationInput = scanLocationInput;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root view that bind was given; every public field is a descendant found under it.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, which leaves the caller to place
   * getRoot where it is needed.
   */
  @NonNull
  public static ActivityPickingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static ActivityPickingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout root rather than parent, and bind
    // can cast that root to ScrollView.
    View root = inflater.inflate(R.layout.activity_picking, parent, false);
    // The root is added to parent afterwards, which keeps the returned view the same whether or
    // not attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view from any source, not just inflate, as long as it is a ScrollView holding every
   * required id.
   */
  @NonNull
  public static ActivityPickingBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id, which is then reported.
    int id;
    // Lookup order follows the fields. For a layout lacking only scan_ean_input, ten lookups
    // succeed first, id is left at R.id.scan_ean_input, and that is the id reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.confirm_pick_button;
      MaterialButton confirmPickButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmPickButton == null) {
        break missingId;
      }

      id = R.id.ean_input_layout;
      TextInputLayout eanInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (eanInputLayout == null) {
        break missingId;
      }

      id = R.id.expected_batch_text_view;
      TextView expectedBatchTextView = ViewBindings.findChildViewById(rootView, id);
      if (expectedBatchTextView == null) {
        break missingId;
      }

      id = R.id.expected_description_text_view;
      TextView expectedDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (expectedDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.expected_location_text_view;
      TextView expectedLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (expectedLocationTextView == null) {
        break missingId;
      }

      id = R.id.expected_qty_text_view;
      TextView expectedQtyTextView = ViewBindings.findChildViewById(rootView, id);
      if (expectedQtyTextView == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.location_input_layout;
      TextInputLayout locationInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationInputLayout == null) {
        break missingId;
      }

      id = R.id.picked_qty_input;
      TextInputEditText pickedQtyInput = ViewBindings.findChildViewById(rootView, id);
      if (pickedQtyInput == null) {
        break missingId;
      }

      id = R.id.scan_ean_input;
      TextInputEditText scanEanInput = ViewBindings.findChildViewById(rootView, id);
      if (scanEanInput == null) {
        break missingId;
      }

      id = R.id.scan_location_input;
      TextInputEditText scanLocationInput = ViewBindings.findChildViewById(rootView, id);
      if (scanLocationInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all thirteen views are found; the cast throws ClassCastException if the
      // root is of some other type.
      return new ActivityPickingBinding((ScrollView) rootView, appBarLayout, confirmPickButton,
          eanInputLayout, expectedBatchTextView, expectedDescriptionTextView,
          expectedLocationTextView, expectedQtyTextView, loadingIndicator, locationInputLayout,
          pickedQtyInput, scanEanInput, scanLocationInput, toolbar);
    }
    // getResourceName turns the saved int id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
