/*
 * Binds the delete-room screen to a DeleteRoomViewModel. The confirm button's clicks go to
 * triggerEvent with the view's id, and the progress bar follows the isBusy LiveData. Each state
 * change becomes a bit in mDirtyFlags followed by a rebind request. executeBindings takes and
 * clears the bits under the object lock. It re-reads and re-observes isBusy when any of the low
 * three bits is set, and attaches the click listener only when bit 0x4 is set.
 */
package com.dratabex.noma.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.dratabex.noma.R;
import com.dratabex.noma.generated.callback.OnClickListener;
import com.dratabex.noma.ui.room.deleteroom.DeleteRoomViewModel;
import com.dratabex.noma.util.BindingAdapter;
import com.google.android.material.button.MaterialButton;

/**
 * The OnClickListener built in the constructor calls back into this class, which forwards clicks
 * to the view model.
 */
public class FragmentDeleteRoomBindingImpl extends FragmentDeleteRoomBinding implements OnClickListener.Listener {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 3 to 6 of the bindings array; the constructor reads slots 0 to 2
   * without an entry here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_delete_room_title, 3);
    sViewsWithIds.put(R.id.iv_delete_room_icon, 4);
    sViewsWithIds.put(R.id.btn_start_guideline, 5);
    sViewsWithIds.put(R.id.btn_end_guideline, 6);
  }

  @NonNull
  private final NestedScrollView mboundView0;

  @Nullable
  private final View.OnClickListener mCallback372;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 before
   * the first pass.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentDeleteRoomBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 7 slots, indexes 0 to 6, match the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentDeleteRoomBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is observed: the isBusy LiveData, registered as field 0 in executeBindings.
    super(bindingComponent, root, 1
        , (MaterialButton) bindings[1]
        , (Guideline) bindings[6]
        , (Guideline) bindings[5]
        , (ImageView) bindings[4]
        , (ProgressBar) bindings[2]
        , (TextView) bindings[3]
        );
    // Clears the tags on the button, root and progress bar; setRootTag then ties this binding to
    // the root view.
    this.btnDeleteRoomConfirm.setTag(null);
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    // listeners
    mCallback372 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets 0x4, which lies inside the 0x7 mask, so the next pass redoes both the listener and
      // the progress bar.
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
    // Only id 39 is accepted; other ids return false, and a wrong type at id 39 throws
    // ClassCastException.
    boolean variableSet = true;
    if (39 == variableId) {
      setViewModel((DeleteRoomViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DeleteRoomViewModel ViewModel) {
    // Bit 0x2 makes the next pass re-read and re-observe isBusy from the new view model without
    // setting the listener again.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the LiveData registered in executeBindings; any other local field is
    // ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsBusy((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelIsBusy(MutableLiveData<Boolean> ViewModelIsBusy, int fieldId) {
    // Only field id 0 sets bit 0x1 and returns true to ask for a rebind.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing together means a change arriving mid-pass sets new bits and earns
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelIsBusyBoolean = false;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBusy = null;
    java.lang.Boolean viewModelIsBusyLiveData = null;
    com.dratabex.noma.ui.room.deleteroom.DeleteRoomViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {


      if (viewModel != null) {
        // read viewModel.isBusy
        viewModelIsBusy = viewModel.isBusy();
      }
      // Re-registering field 0 on every pass keeps the observation on the current view model's
      // LiveData.
      updateLiveDataRegistration(0, viewModelIsBusy);


      if (viewModelIsBusy != null) {
        // read viewModel.isBusy.getValue()
        viewModelIsBusyLiveData = viewModelIsBusy.getValue();
      }

      // Example: if isBusy holds null or no view model is set, the flag stays false and the
      // progress bar is set as not busy.
      if (viewModelIsBusyLiveData != null) {
        // read viewModel.isBusy.getValue().booleanValue()
        viewModelIsBusyBoolean = viewModelIsBusyLiveData.booleanValue();
      }
    }
    // Example: on the first pass dirtyFlags is 0x4, so 0x4 & 0x4 attaches the listener and 0x4 &
    // 0x7 also updates the progress bar.
    if ((dirtyFlags & 0x4L) != 0) {

      this.btnDeleteRoomConfirm.setOnClickListener(mCallback372);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      BindingAdapter.progressBarVisible(this.progressBar, viewModelIsBusyBoolean);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // One read of mViewModel keeps the null check and the call on the same object.
    DeleteRoomViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      boolean callbackArg_0JavaLangObjectNull = false;

      callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
      if (callbackArg_0JavaLangObjectNull) {
        // Passes the clicked view's id and a null second argument; a click with no view model or a
        // null view does nothing.
        viewModel.triggerEvent(callbackArg_0.getId(), null);
      }
    }
  }
  // flag mapping
  //   flag 0 (0x1L): viewModel.isBusy
  //   flag 1 (0x2L): viewModel
  //   flag 2 (0x4L): null
  // flag mapping end
}
