/*
 * Binds the GT count, MT count and status remark text views of the item_status_summary row, whose
 * root is a LinearLayout rather than a card. Either inflate overload ends in bind, which looks up
 * the three views in a fixed order and throws naming the first missing id. A returned binding
 * holds only non-null views, so callers can set the counts and remark directly each time the row
 * is shown.
 */
package com.yourcompany.mewms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yourcompany.mewms.R;

public final class ItemStatusSummaryBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the root to LinearLayout, so a root of any other type fails
   * there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gtCountTextView;

  @NonNull
  public final TextView mtCountTextView;

  @NonNull
  public final TextView statusRemarkTextView;

  private ItemStatusSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gtCountTextView, @NonNull TextView mtCountTextView,
      @NonNull TextView statusRemarkTextView) {
    this.rootView = rootView;
    this.gtCountTextView = gtCountTextView;
    this.mtCountTextView = mtCountTextView;
    this.statusRemarkTextView = statusRemarkTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatusSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatusSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, with the parent supplying LayoutParams, and adds the root by
    // hand so the binding can be returned. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_status_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatusSummaryBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its id can be reported.
    int id;
    // The ids are checked in the order GT count, MT count, status remark. The first miss breaks
    // out with id still set to it, so a layout lacking both counts reports gt_count_text_view.
    missingId: {
      id = R.id.gt_count_text_view;
      TextView gtCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (gtCountTextView == null) {
        break missingId;
      }

      id = R.id.mt_count_text_view;
      TextView mtCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (mtCountTextView == null) {
        break missingId;
      }

      id = R.id.status_remark_text_view;
      TextView statusRemarkTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusRemarkTextView == null) {
        break missingId;
      }

      // Reached only when all three views exist. The cast throws a ClassCastException if the root
      // is not a LinearLayout.
      return new ItemStatusSummaryBinding((LinearLayout) rootView, gtCountTextView, mtCountTextView,
          statusRemarkTextView);
    }
    // Puts the resource name of the failing id into the exception message, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
