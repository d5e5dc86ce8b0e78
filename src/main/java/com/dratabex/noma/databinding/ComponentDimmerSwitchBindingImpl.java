/*
 * Binds the component_dimmer_switch layout to a DimmerSwitchDeviceViewModel, enabling or disabling
 * the seek bar from the model's viewEnabled observable. The constructor maps five views into an
 * array, passes slots 1 to 4 to the ComponentDimmerSwitchBinding constructor and schedules a first
 * bind. setViewModel, invalidateAll and change notices from the observable each set a bit in
 * mDirtyFlags under the binding's lock; executeBindings takes those bits, re-registers the
 * observable and calls BindingAdapter.seekBarEnabled.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

public class ComponentDimmerSwitchBindingImpl extends ComponentDimmerSwitchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slot layout: 0 root, 1 seek bar found by its tag, 2 tvBrightness, 3 ivLessBright, 4
    // ivMoreBright.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_brightness, 2);
    sViewsWithIds.put(R.id.iv_less_bright, 3);
    sViewsWithIds.put(R.id.iv_more_bright, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ComponentDimmerSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ComponentDimmerSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The array order differs from the parameter order: slot 3 becomes ivLessBright, 4
    // ivMoreBright, 1 sbDimmerSwitch and 2 tvBrightness; mixing up these indices would cast a view
    // to the wrong class and fail at run time.
    super(bindingComponent, root, 1, (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.SeekBar) bindings[1], (android.widget.TextView) bindings[2]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.sbDimmerSwitch.setTag(null);
    setRootTag(root);
    // Sets 0x4, so the first pass runs even before any setViewModel call.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 39 is the id of the viewModel variable
    if (39 == variableId) {
      setViewModel((com.dratabex.noma.ui.device.dimmerswitch.DimmerSwitchDeviceViewModel) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable
      com.dratabex.noma.ui.device.dimmerswitch.DimmerSwitchDeviceViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Example: right after construction the flags are 0x4; setting a model makes them 0x6, and
      // one pending rebind clears both.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
      return onChangeViewModelViewEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelViewEnabled(
      androidx.databinding.ObservableBoolean ViewModelViewEnabled, int fieldId) {
    // 0 means all properties changed
    if (fieldId == 0) {
      synchronized(this) {
        // ObservableBoolean reports a value change with field id 0, so this branch is what turns a
        // viewEnabled.set call into a rebind.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot-and-clear under the lock lets a change arriving mid-binding set new bits for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean viewModelViewEnabled = null;
    com.dratabex.noma.ui.device.dimmerswitch.DimmerSwitchDeviceViewModel viewModel = mViewModel;
    boolean viewModelViewEnabledGet = false;

    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.viewEnabled
          viewModelViewEnabled = viewModel.getViewEnabled();
        }
        // Slot 0 matches the count of 1 passed to the super constructor; binding a new model moves
        // the listener off the old model's observable.
        updateRegistration(0, viewModelViewEnabled);


        if (viewModelViewEnabled != null) {
          // read viewModel.viewEnabled.get()
          viewModelViewEnabledGet = viewModelViewEnabled.get();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Runs on every pass with any dirty bit, even if the value is unchanged; with no model it
      // receives false.
      com.dratabex.noma.util.BindingAdapter.seekBarEnabled(this.sbDimmerSwitch, viewModelViewEnabledGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.viewEnabled
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
