/*
 * Binds the rename-device layout to a RenameDeviceViewModel in both directions. executeBindings
 * pushes the icon, name, validity, error text and loading state into the views, and an inverse
 * listener writes typed text back into the view model's deviceName LiveData. A click on the save
 * button goes through mCallback242 to _internalCallbackOnClick, which forwards the clicked view's
 * id to onClickEvent. Setters and change callbacks only set dirty bits under a lock and request a
 * rebind; executeBindings snapshots and clears them and updates only the affected views. Bit 0x40
 * means full refresh and 0x20 a new view model.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

/**
 * Implements the click Listener so that mCallback242 routes clicks back into
 * _internalCallbackOnClick.
 */
public class FragmentRenameDeviceBindingImpl extends FragmentRenameDeviceBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without binding expressions are found by id, filling slots 6 to 8, while
        // slots 0 to 5 are the tagged bound views.
        sViewsWithIds.put(R.id.tv_rename_device, 6);
        sViewsWithIds.put(R.id.btn_start_guideline, 7);
        sViewsWithIds.put(R.id.btn_end_guideline, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Created once in the constructor with source id 1 and attached on the full-refresh pass, so
     * the same instance serves every click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback242;
    /**
     * Attached to tieDeviceName as the after-text-changed step of a text watcher. On each edit it
     * reads the current text and sets the deviceName LiveData only when both the view model and
     * that LiveData are non-null; otherwise the edit is not stored.
     */
    private androidx.databinding.InverseBindingListener tieDeviceNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Text typed into tieDeviceName is written back to viewModel.deviceName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieDeviceName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.deviceName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDeviceName = null;
            // viewModel.deviceName != null
            boolean viewModelDeviceNameJavaLangObjectNull = false;
            // viewModel
            com.dratabex.noma.ui.device.renamedevice.RenameDeviceViewModel viewModel = mViewModel;


            // Reads mViewModel at change time, so the text always goes to whichever view model is
            // current.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelDeviceName = viewModel.getDeviceName();

                viewModelDeviceNameJavaLangObjectNull = (viewModelDeviceName) != (null);
                if (viewModelDeviceNameJavaLangObjectNull) {


                    // Setting the value fires onChangeViewModelDeviceName, and the next pass
                    // writes the same string back to tieDeviceName. TextViewBindingAdapter.setText
                    // skips text that has not changed, so this echo does not reset the field.
                    viewModelDeviceName.setValue(callbackArg_0);
                }
            }
        }
    };
    // Constructor
    public FragmentRenameDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 is the bindings array size, covering slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRenameDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching localFieldId 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.dratabex.noma.ui.view.CustomTextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags mapBindings used to find the bound views. tvRenameDevice and the
        // guidelines were found by id and are left as they are.
        this.btnConfirmSaveName.setTag(null);
        this.ivRenameDeviceIcon.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tieDeviceName.setTag(null);
        this.tilDeviceName.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the listener exists when the first pass attaches it.
        mCallback242 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone passes every mask in executeBindings, including the 0x40-only check
                // that attaches the click listener and text watcher.
                mDirtyFlags = 0x40L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the only variable id accepted, and other ids return false without applying the
        // value.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.renamedevice.RenameDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dratabex.noma.ui.device.renamedevice.RenameDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of masks 0x61 through 0x70, so a new view model re-reads all five
            // observables. It does not re-attach the listeners, which only happens under 0x40.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 deviceIcon, 1 deviceName, 2
        // isDeviceNameValid, 3 deviceNameError and 4 progressBarVisibility.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDeviceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsDeviceNameValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDeviceNameError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelProgressBarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeviceIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceIcon, int fieldId) {
        // Only fieldId 0 marks the bit, and returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDeviceNameValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDeviceNameValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceNameError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDeviceNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibility(androidx.databinding.ObservableBoolean ViewModelProgressBarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so bits set during this pass lead to another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDeviceNameValid = null;
        java.lang.String viewModelDeviceNameErrorGetValue = null;
        java.lang.String viewModelDeviceIconGet = null;
        // Starts as false, but getValue below can replace it with null when the LiveData holds no
        // value.
        java.lang.Boolean viewModelIsDeviceNameValidGetValue = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceIcon = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDeviceName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDeviceNameError = null;
        boolean viewModelProgressBarVisibilityGet = false;
        java.lang.String viewModelDeviceNameGetValue = null;
        androidx.databinding.ObservableBoolean viewModelProgressBarVisibility = null;

        com.dratabex.noma.ui.device.renamedevice.RenameDeviceViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7fL) != 0) {


            // For example, a validity change sets 0x4: 0x4 & 0x61, 0x62, 0x68 and 0x70 are all 0
            // while 0x4 & 0x64 is 4, so only the validity branch re-reads and only the button's
            // enabled state is updated.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceIcon
                        viewModelDeviceIcon = viewModel.getDeviceIcon();
                    }
                    // The ObservableField and ObservableBoolean slots use updateRegistration, and
                    // the three LiveData slots use updateLiveDataRegistration.
                    updateRegistration(0, viewModelDeviceIcon);


                    if (viewModelDeviceIcon != null) {
                        // read viewModel.deviceIcon.get()
                        viewModelDeviceIconGet = viewModelDeviceIcon.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceName
                        viewModelDeviceName = viewModel.getDeviceName();
                    }
                    updateLiveDataRegistration(1, viewModelDeviceName);


                    if (viewModelDeviceName != null) {
                        // read viewModel.deviceName.getValue()
                        viewModelDeviceNameGetValue = viewModelDeviceName.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDeviceNameValid
                        viewModelIsDeviceNameValid = viewModel.isDeviceNameValid();
                    }
                    updateLiveDataRegistration(2, viewModelIsDeviceNameValid);


                    if (viewModelIsDeviceNameValid != null) {
                        // read viewModel.isDeviceNameValid.getValue()
                        viewModelIsDeviceNameValidGetValue = viewModelIsDeviceNameValid.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceNameError
                        viewModelDeviceNameError = viewModel.getDeviceNameError();
                    }
                    updateLiveDataRegistration(3, viewModelDeviceNameError);


                    if (viewModelDeviceNameError != null) {
                        // read viewModel.deviceNameError.getValue()
                        viewModelDeviceNameErrorGetValue = viewModelDeviceNameError.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBarVisibility
                        viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                    }
                    updateRegistration(4, viewModelProgressBarVisibility);


                    if (viewModelProgressBarVisibility != null) {
                        // read viewModel.progressBarVisibility.get()
                        viewModelProgressBarVisibilityGet = viewModelProgressBarVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // safeUnbox turns a null Boolean into false, so the button gets false when the view
            // model, the LiveData or its value is null.
            com.dratabex.noma.util.BindingAdapter.buttonEnabled(this.btnConfirmSaveName, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDeviceNameValidGetValue));
        }
        // The click listener and text watcher depend on no data, so they are attached only on a
        // full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnConfirmSaveName.setOnClickListener(mCallback242);
            // Only the after-text-changed slot is filled, and it carries the inverse listener that
            // writes back to deviceName.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieDeviceName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieDeviceNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.dratabex.noma.util.BindingAdapter.srcCompatFromString(this.ivRenameDeviceIcon, viewModelDeviceIconGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.dratabex.noma.util.BindingAdapter.progressBarVisible(this.progressBar, viewModelProgressBarVisibilityGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Runs when deviceName or the view model changes, including the echo after the inverse
            // listener sets the LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieDeviceName, viewModelDeviceNameGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The error string is null when the view model, its LiveData or the value is null.
            com.dratabex.noma.util.BindingAdapter.showErrorMessage(this.tilDeviceName, viewModelDeviceNameErrorGetValue, null, null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.dratabex.noma.ui.device.renamedevice.RenameDeviceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        // A click is ignored unless both the view model and the clicked view are non-null.
        // sourceId is not consulted, since mCallback242 with id 1 is the only callback.
        if (viewModelJavaLangObjectNull && callbackArg_0 != null) {

            // The view model receives the clicked view's id rather than the view itself.
            viewModel.onClickEvent(callbackArg_0.getId());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.deviceIcon
        flag 1 (0x2L): viewModel.deviceName
        flag 2 (0x4L): viewModel.isDeviceNameValid
        flag 3 (0x8L): viewModel.deviceNameError
        flag 4 (0x10L): viewModel.progressBarVisibility
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
