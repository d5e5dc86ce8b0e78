/*
 * Keeps the group-devices screen in step with a CreateNewGroupDevicesViewModel: its isValid
 * LiveData drives the continue button's enabled state, its isBusy LiveData drives the progress
 * bar, and a click on the button is passed back to the view model. setViewModel, invalidateAll and
 * the LiveData callbacks in onFieldChange only record bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and refreshes just the views they cover.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

public class FragmentCreateNewGroupDevicesBindingImpl extends FragmentCreateNewGroupDevicesBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 10 of the bindings array hold views found by layout id. Slots 0 to 2 hold the
        // root, the continue button and the progress bar, as the constructor's casts show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_guideline, 3);
        sViewsWithIds.put(R.id.ll_select_group_devices_title, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.btn_start_guideline, 6);
        sViewsWithIds.put(R.id.btn_end_guideline, 7);
        sViewsWithIds.put(R.id.tv_group_devices_settings_detail, 8);
        sViewsWithIds.put(R.id.tv_group_devices_settings_sub_detail, 9);
        sViewsWithIds.put(R.id.rv_group_devices, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback194;

    public FragmentCreateNewGroupDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one more than the highest slot, 10, so every view has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCreateNewGroupDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of LiveData observer slots: slot 0 for isValid and slot 1 for isBusy,
        // as used in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.mbContinueGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback194 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind, which is also what attaches the click listener, since only
        // flag 0x8 does that.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. 0x8 lies inside both the 0xd and 0xe masks, so this
                // bit alone makes executeBindings re-read both LiveData and refresh every view.
                mDirtyFlags = 0x8L;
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
        // Only id 39 is applied; other ids return false, and a value of the wrong type for id 39
        // throws ClassCastException from the cast.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.home.device.CreateNewGroupDevicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.home.device.CreateNewGroupDevicesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 also lies in both masks, so the next pass re-reads and re-registers both
            // LiveData from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsValid, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, marks the flag; returning true asks
        // the base class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being updated sets its bit again and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratabex.noma.ui.home.device.CreateNewGroupDevicesViewModel viewModel = mViewModel;
        boolean viewModelIsBusyGet = false;
        java.lang.Boolean viewModelIsValid = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsValid1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBusy = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: an isValid change leaves dirtyFlags at 0x1, which passes 0xd but not 0xe,
            // so only the button is refreshed. An isBusy change (0x2) passes only 0xe and touches
            // only the progress bar.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isValid()
                        viewModelIsValid1 = viewModel.isValid();
                    }
                    // Runs even with null, so a cleared view model or an absent LiveData drops the
                    // old observer on slot 0 instead of leaving it attached.
                    updateLiveDataRegistration(0, viewModelIsValid1);


                    if (viewModelIsValid1 != null) {
                        // read viewModel.isValid().getValue()
                        viewModelIsValid = viewModelIsValid1.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBusy()
                        viewModelIsBusy = viewModel.isBusy();
                    }
                    updateLiveDataRegistration(1, viewModelIsBusy);


                    if (viewModelIsBusy != null) {
                        // read viewModel.isBusy().getValue()
                        viewModelIsBusyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBusy.getValue());
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null isValid value reaches buttonEnabled as false.
            com.dratabex.noma.util.BindingAdapter.buttonEnabled(this.mbContinueGroup, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsValid));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mbContinueGroup.setOnClickListener(mCallback194);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.dratabex.noma.util.BindingAdapter.progressBarVisible(this.mboundView2, viewModelIsBusyGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dratabex.noma.ui.home.device.CreateNewGroupDevicesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model set or a null view is ignored. sourceId is not consulted, so
        // the view model tells clicks apart only by the view's id.
        if (viewModelJavaLangObjectNull && callbackArg_0 != null) {




            viewModel.triggerEvent(callbackArg_0.getId(), null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isValid()
        flag 1 (0x2L): viewModel.isBusy()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
