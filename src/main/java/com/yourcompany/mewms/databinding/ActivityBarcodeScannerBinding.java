/*
 * Exposes the camera preview and the info text of the barcode scanner screen as a data-binding
 * object, made either by inflating the layout or by binding a view that is already inflated. Every
 * factory ends in ViewDataBinding. The shorter overloads supply DataBindingUtil's default
 * component. The class is abstract, so the object returned is a subclass that the library picks
 * for activity_barcode_scanner.
 */
package com.yourcompany.mewms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yourcompany.mewms.R;

public abstract class ActivityBarcodeScannerBinding extends ViewDataBinding {
  @NonNull
  public final TextView barcodeInfoText;

  @NonNull
  public final PreviewView viewFinder;

  /**
   * Both view fields are set once here. The superclass receives the binding component, the root
   * view and the local field count.
   */
  protected ActivityBarcodeScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView barcodeInfoText, PreviewView viewFinder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeInfoText = barcodeInfoText;
    this.viewFinder = viewFinder;
  }

  @NonNull
  public static ActivityBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBarcodeScannerBinding>inflateInternal(inflater, R.layout.activity_barcode_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent, so the layout's root gets no layout params from a container until
   * it is added to one.
   */
  @NonNull
  @Deprecated
  public static ActivityBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBarcodeScannerBinding>inflateInternal(inflater, R.layout.activity_barcode_scanner, null, false, component);
  }

  public static ActivityBarcodeScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base-class result is cast to this type, so the view passed in should be the root inflated
   * from activity_barcode_scanner.
   */
  @Deprecated
  public static ActivityBarcodeScannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBarcodeScannerBinding)bind(component, view, R.layout.activity_barcode_scanner);
  }
}
