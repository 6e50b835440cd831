package com.yourcompany.mewms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;

import com.yourcompany.mewms.R;

/**
 * The concrete binding of activity_barcode_scanner, which the data-binding compiler would generate.
 * The layout binds no variables, so it only finds its two views by id.
 */
public class ActivityBarcodeScannerBindingImpl extends ActivityBarcodeScannerBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.barcode_info_text, 0);
    sViewsWithIds.put(R.id.viewFinder, 1);
  }

  public ActivityBarcodeScannerBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ActivityBarcodeScannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[0], (PreviewView) bindings[1]);
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
