/*
 * Holds direct references to twenty-seven views of the putaway form layout, so callers read fields
 * instead of looking views up by id. Instances come only from bind, which both inflate overloads
 * call after inflating R.layout.activity_putaway_form. bind looks up each id under the root in a
 * fixed order and builds the object only when every lookup succeeds. Any absent id aborts with a
 * NullPointerException that names it, so a holder of an instance can rely on every field being
 * non-null.
 */
package com.yourcompany.mewms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.yourcompany.mewms.R;

public final class ActivityPutawayFormBinding implements ViewBinding {
  /**
   * Kept private and typed as ScrollView; callers reach it only through getRoot, and it is the
   * same view that bind searched.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView additionalDetailsLabel;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final NumberPicker dayPicker;

  @NonNull
  public final TextInputLayout eanInputLayout;

  @NonNull
  public final TextView eanLabel;

  @NonNull
  public final MaterialCardView formCardView;

  @NonNull
  public final TextView invoiceLabel;

  @NonNull
  public final TextView itemDetailsLabel;

  @NonNull
  public final LinearLayout itemDetailsLayout;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final TextInputLayout locationInputLayout;

  @NonNull
  public final TextView locationLabel;

  @NonNull
  public final NumberPicker monthPicker;

  @NonNull
  public final TextInputEditText putawayBatch;

  @NonNull
  public final TextView putawayDescription;

  @NonNull
  public final TextInputEditText putawayEanInput;

  @NonNull
  public final TextInputEditText putawayExpInMonths;

  @NonNull
  public final TextView putawayInvoiceNo;

  @NonNull
  public final TextInputEditText putawayLocationCode;

  @NonNull
  public final TextView putawayMaterialCode;

  @NonNull
  public final TextInputEditText putawayMrp;

  @NonNull
  public final TextView putawayOpenQty;

  @NonNull
  public final TextInputEditText putawayQuantity;

  @NonNull
  public final TextInputEditText putawayShelfLifePercentage;

  @NonNull
  public final MaterialButton putawaySubmitButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NumberPicker yearPicker;

  private ActivityPutawayFormBinding(@NonNull ScrollView rootView,
      @NonNull TextView additionalDetailsLabel, @NonNull AppBarLayout appBarLayout,
      @NonNull NumberPicker dayPicker, @NonNull TextInputLayout eanInputLayout,
      @NonNull TextView eanLabel, @NonNull MaterialCardView formCardView,
      @NonNull TextView invoiceLabel, @NonNull TextView itemDetailsLabel,
      @NonNull LinearLayout itemDetailsLayout, @NonNull ProgressBar loadingIndicator,
      @NonNull TextInputLayout locationInputLayout, @NonNull TextView locationLabel,
      @NonNull NumberPicker monthPicker, @NonNull TextInputEditText putawayBatch,
      @NonNull TextView putawayDescription, @NonNull TextInputEditText putawayEanInput,
      @NonNull TextInputEditText putawayExpInMonths, @NonNull TextView putawayInvoiceNo,
      @NonNull TextInputEditText putawayLocationCode, @NonNull TextView putawayMaterialCode,
      @NonNull TextInputEditText putawayMrp, @NonNull TextView putawayOpenQty,
      @NonNull TextInputEditText putawayQuantity,
      @NonNull TextInputEditText putawayShelfLifePercentage,
      @NonNull MaterialButton putawaySubmitButton, @NonNull Toolbar toolbar,
      @NonNull NumberPicker yearPicker) {
    this.rootView = rootView;
    this.additionalDetailsLabel = additionalDetailsLabel;
    this.appBarLayout = appBarLayout;
    this.dayPicker = dayPicker;
    this.eanInputLayout = eanInputLayout;
    this.eanLabel = eanLabel;
    this.formCardView = formCardView;
    this.invoiceLabel = invoiceLabel;
    this.itemDetailsLabel = itemDetailsLabel;
    this.itemDetailsLayout = itemDetailsLayout;
    this.loadingIndicator = loadingIndicator;
    this.locationInputLayout = locationInputLayout;
    this.locationLabel = locationLabel;
    this.monthPicker = monthPicker;
    this.putawayBatch = putawayBatch;
    this.putawayDescription = putawayDescription;
    this.putawayEanInput = putawayEanInput;
    this.putawayExpInMonths = putawayExpInMonths;
    this.putawayInvoiceNo = putawayInvoiceNo;
    this.putawayLocationCode = putawayLocationCode;
    this.putawayMaterialCode = putawayMaterialCode;
    this.putawayMrp = putawayMrp;
    this.putawayOpenQty = putawayOpenQty;
    this.putawayQuantity = putawayQuantity;
    this.putawayShelfLifePercentage = putawayShelfLifePercentage;
    this.putawaySubmitButton = putawaySubmitButton;
    this.toolbar = toolbar;
    this.yearPicker = yearPicker;
  }

  /**
   * Narrows the View declared by ViewBinding to ScrollView, so callers get the scroll container
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. With no parent, the inflater builds no layout
   * params from the root's layout_ attributes in the XML.
   */
  @NonNull
  public static ActivityPutawayFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPutawayFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than parent, which is what bind needs. A non-null parent still supplies layout params
    // for that root, and attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_putaway_form, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a view tree inflated elsewhere, as long as all twenty-seven ids are present
   * under rootView and rootView itself is a ScrollView.
   */
  @NonNull
  public static ActivityPutawayFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block serves as a single exit: each failed lookup breaks out to the shared error
    // path below instead of repeating the throw twenty-seven times. The label and the local String
    // missingId after the block share a name but not a namespace, so they do not clash.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that failed. For
      // example, if R.id.day_picker is absent, the block exits at the third step with id equal to
      // R.id.day_picker.
      id = R.id.additional_details_label;
      // findChildViewById is generic, so the result is cast to TextView on assignment. A view with
      // this id but a different class fails with ClassCastException rather than the missing-id
      // error.
      TextView additionalDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (additionalDetailsLabel == null) {
        // Only the first missing id in this order is reported; ids later in the block are never
        // checked once one fails.
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.day_picker;
      NumberPicker dayPicker = ViewBindings.findChildViewById(rootView, id);
      if (dayPicker == null) {
        break missingId;
      }

      id = R.id.ean_input_layout;
      TextInputLayout eanInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (eanInputLayout == null) {
        break missingId;
      }

      id = R.id.ean_label;
      TextView eanLabel = ViewBindings.findChildViewById(rootView, id);
      if (eanLabel == null) {
        break missingId;
      }

      id = R.id.formCardView;
      MaterialCardView formCardView = ViewBindings.findChildViewById(rootView, id);
      if (formCardView == null) {
        break missingId;
      }

      id = R.id.invoice_label;
      TextView invoiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (invoiceLabel == null) {
        break missingId;
      }

      id = R.id.item_details_label;
      TextView itemDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailsLabel == null) {
        break missingId;
      }

      id = R.id.item_details_layout;
      LinearLayout itemDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailsLayout == null) {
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

      id = R.id.location_label;
      TextView locationLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationLabel == null) {
        break missingId;
      }

      id = R.id.month_picker;
      NumberPicker monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.putaway_batch;
      TextInputEditText putawayBatch = ViewBindings.findChildViewById(rootView, id);
      if (putawayBatch == null) {
        break missingId;
      }

      id = R.id.putaway_description;
      TextView putawayDescription = ViewBindings.findChildViewById(rootView, id);
      if (putawayDescription == null) {
        break missingId;
      }

      id = R.id.putaway_ean_input;
      TextInputEditText putawayEanInput = ViewBindings.findChildViewById(rootView, id);
      if (putawayEanInput == null) {
        break missingId;
      }

      id = R.id.putaway_exp_in_months;
      TextInputEditText putawayExpInMonths = ViewBindings.findChildViewById(rootView, id);
      if (putawayExpInMonths == null) {
        break missingId;
      }

      id = R.id.putaway_invoice_no;
      TextView putawayInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (putawayInvoiceNo == null) {
        break missingId;
      }

      id = R.id.putaway_location_code;
      TextInputEditText putawayLocationCode = ViewBindings.findChildViewById(rootView, id);
      if (putawayLocationCode == null) {
        break missingId;
      }

      id = R.id.putaway_material_code;
      TextView putawayMaterialCode = ViewBindings.findChildViewById(rootView, id);
      if (putawayMaterialCode == null) {
        break missingId;
      }

      id = R.id.putaway_mrp;
      TextInputEditText putawayMrp = ViewBindings.findChildViewById(rootView, id);
      if (putawayMrp == null) {
        break missingId;
      }

      id = R.id.putaway_open_qty;
      TextView putawayOpenQty = ViewBindings.findChildViewById(rootView, id);
      if (putawayOpenQty == null) {
        break missingId;
      }

      id = R.id.putaway_quantity;
      TextInputEditText putawayQuantity = ViewBindings.findChildViewById(rootView, id);
      if (putawayQuantity == null) {
        break missingId;
      }

      id = R.id.putaway_shelf_life_percentage;
      TextInputEditText putawayShelfLifePercentage = ViewBindings.findChildViewById(rootView, id);
      if (putawayShelfLifePercentage == null) {
        break missingId;
      }

      id = R.id.putaway_submit_button;
      MaterialButton putawaySubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (putawaySubmitButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.year_picker;
      NumberPicker yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups found their views. The cast still throws
      // ClassCastException if rootView is not a ScrollView.
      return new ActivityPutawayFormBinding((ScrollView) rootView, additionalDetailsLabel,
          appBarLayout, dayPicker, eanInputLayout, eanLabel, formCardView, invoiceLabel,
          itemDetailsLabel, itemDetailsLayout, loadingIndicator, locationInputLayout, locationLabel,
          monthPicker, putawayBatch, putawayDescription, putawayEanInput, putawayExpInMonths,
          putawayInvoiceNo, putawayLocationCode, putawayMaterialCode, putawayMrp, putawayOpenQty,
          putawayQuantity, putawayShelfLifePercentage, putawaySubmitButton, toolbar, yearPicker);
    }
    // Reached only through a break, with id naming the first absent view. getResourceName returns
    // the full package:type/entry form, for example ending in id/putaway_mrp, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absence as a NullPointerException carrying that name, so a layout and binding
    // that are out of step fail at bind time instead of at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
