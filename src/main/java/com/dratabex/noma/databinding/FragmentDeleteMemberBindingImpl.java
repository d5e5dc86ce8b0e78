/*
 * Binds the delete-member screen to a DeleteMemberViewModel. Clicks on the confirm button reach
 * the view model's onClickEvent, and the progress bar follows the view model's
 * progressBarVisibility ObservableBoolean. Setting the view model, a change in that boolean and
 * invalidateAll each set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the object lock and updates just the views they concern. The click path
 * reads mViewModel at click time, so it needs no rebind after the view model changes.
 */
package com.dratabex.noma.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import com.dratabex.noma.R;
import com.dratabex.noma.generated.callback.OnClickListener;
import com.dratabex.noma.ui.member.detail.DeleteMemberViewModel;
import com.dratabex.noma.util.BindingAdapter;
import com.google.android.material.button.MaterialButton;

/**
 * The OnClickListener created in the constructor calls back into this class, which forwards each
 * click to the view model.
 */
public class FragmentDeleteMemberBindingImpl extends FragmentDeleteMemberBinding implements OnClickListener.Listener {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 3 to 7 of the bindings array; the constructor reads slots 0 to 2
   * without an entry here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_delete_member, 3);
    sViewsWithIds.put(R.id.tv_delete_member_title, 4);
    sViewsWithIds.put(R.id.iv_delete_member_icon, 5);
    sViewsWithIds.put(R.id.btn_start_guideline, 6);
    sViewsWithIds.put(R.id.btn_end_guideline, 7);
  }

  @NonNull
  private final NestedScrollView mboundView0;

  @Nullable
  private final View.OnClickListener mCallback100;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 before
   * any pass runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentDeleteMemberBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 8 slots, indexes 0 to 7, match the casts in the private constructor, including the
    // ConstraintLayout at slot 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentDeleteMemberBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is observed: the progressBarVisibility boolean, registered as field 0.
    super(bindingComponent, root, 1
        , (MaterialButton) bindings[1]
        , (Guideline) bindings[7]
        , (Guideline) bindings[6]
        , (ConstraintLayout) bindings[3]
        , (ImageView) bindings[5]
        , (ProgressBar) bindings[2]
        , (TextView) bindings[4]
        );
    // Clears the tags on the button, root and progress bar; setRootTag then links this binding to
    // the root view.
    this.btnDeleteMemberConfirm.setTag(null);
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    // listeners
    mCallback100 = new OnClickListener(this, 1);
    // Called after every field is assigned, so the first pass, which sets the listener and the
    // progress bar, finds all views ready.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 lies inside the 0x7 mask, so a full invalidate redoes both the listener step and the
      // progress bar step.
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
    // Only id 39 is accepted; any other id returns false and leaves state unchanged.
    boolean variableSet = true;
    if (39 == variableId) {
      setViewModel((DeleteMemberViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DeleteMemberViewModel ViewModel) {
    // Bit 0x2 makes the next pass re-read and re-register progressBarVisibility from the new view
    // model without setting the listener again.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is the ObservableBoolean registered in executeBindings; changes from any other local
    // field are ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelProgressBarVisibility((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelProgressBarVisibility(
      ObservableBoolean ViewModelProgressBarVisibility, int fieldId) {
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
    // Copies and zeroes the flags in one locked step so a change during this pass triggers a new
    // pass instead of being dropped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean viewModelProgressBarVisibility = null;
    boolean viewModelProgressBarVisibilityBoolean = false;
    com.dratabex.noma.ui.member.detail.DeleteMemberViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {



      if (viewModel != null) {
        // read viewModel.progressBarVisibility
        viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
      }
      // Registers the current ObservableBoolean as field 0 on each pass, so swapping view models
      // moves the observation to the new one.
      updateRegistration(0, viewModelProgressBarVisibility);


      // get() yields a primitive, so no null value needs guarding here; a null view model or a
      // null field still leaves false and the progress bar shows not busy.
      if (viewModelProgressBarVisibility != null) {
        // read viewModel.progressBarVisibility.get()
        viewModelProgressBarVisibilityBoolean = viewModelProgressBarVisibility.get();
      }
    }
    // Example: after the boolean flips, dirtyFlags is 0x1; 0x1 & 0x7 is nonzero so the progress
    // bar is updated, while 0x1 & 0x4 is zero so the listener is left alone.
    if ((dirtyFlags & 0x4L) != 0) {

      this.btnDeleteMemberConfirm.setOnClickListener(mCallback100);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      BindingAdapter.progressBarVisible(this.progressBar, viewModelProgressBarVisibilityBoolean);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // A single read of mViewModel keeps the null check and the call on the same object.
    DeleteMemberViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      boolean callbackArg_0JavaLangObjectNull = false;

      callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
      if (callbackArg_0JavaLangObjectNull) {
        // Passes the clicked view's id; nothing happens while no view model is set or the view is
        // null.
        viewModel.onClickEvent(callbackArg_0.getId());
      }
    }
  }
  // flag mapping
  //   flag 0 (0x1L): viewModel.progressBarVisibility
  //   flag 1 (0x2L): viewModel
  //   flag 2 (0x4L): null
  // flag mapping end
}
