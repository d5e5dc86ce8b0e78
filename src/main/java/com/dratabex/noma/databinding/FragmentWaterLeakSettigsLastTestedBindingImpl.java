/*
 * Concrete binding for the water-leak last-tested layout. mapBindings walks the tree once, filling
 * slot 0 with the root NestedScrollView and slots 1 to 9 by the ids in sViewsWithIds, and the
 * private constructor casts those slots into the base-class fields. The view model can be set
 * through setViewModel or setVariable, but executeBindings never reads it, so a rebind only clears
 * mDirtyFlags.
 */
package com.dratabex.noma.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.humidifier.DeviceHumidifierViewModel;

public class FragmentWaterLeakSettigsLastTestedBindingImpl extends FragmentWaterLeakSettigsLastTestedBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to its slot in the bindings array, and the constructor must read the same
    // slots; for example, btn_not_working is slot 7 and becomes btnNotWorking.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_delete_device, 1);
    sViewsWithIds.put(R.id.tv_delete_device_title, 2);
    sViewsWithIds.put(R.id.tv_hint_last_tested, 3);
    sViewsWithIds.put(R.id.iv_delete_device_icon, 4);
    sViewsWithIds.put(R.id.btn_start_guideline, 5);
    sViewsWithIds.put(R.id.btn_end_guideline, 6);
    sViewsWithIds.put(R.id.btn_not_working, 7);
    sViewsWithIds.put(R.id.btn_working, 8);
    sViewsWithIds.put(R.id.progressBar, 9);
  }

  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public FragmentWaterLeakSettigsLastTestedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 slots: the root plus the nine mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentWaterLeakSettigsLastTestedBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ProgressBar) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // The root is kept privately as mboundView0 rather than exposed as a public field.
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings return true, and executeBindings resets it to
        // 0 whichever bits are set.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 39 is the variable id of viewModel
    if (39 == variableId) {
      // A null variable is stored as null; an object of another type fails this cast with
      // ClassCastException.
      setViewModel((com.dratabex.noma.ui.device.humidifier.DeviceHumidifierViewModel) variable);
    }
    else {
      // Other ids are left alone and reported as not set.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DeviceHumidifierViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
