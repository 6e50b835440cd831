package androidx.databinding;

import android.view.View;

import com.yourcompany.mewms.BR;
import com.yourcompany.mewms.R;
import com.yourcompany.mewms.databinding.ActivityBarcodeScannerBindingImpl;

/**
 * The mapper that DataBindingUtil loads by this name, which the data-binding compiler would generate:
 * it creates the binding of the app's one data-binding layout, activity_barcode_scanner.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return layoutId == R.layout.activity_barcode_scanner ? new ActivityBarcodeScannerBindingImpl(component, view) : null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/activity_barcode_scanner_0".equals(tag) ? R.layout.activity_barcode_scanner : 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return id == BR._all ? "_all" : null;
  }
}
