/*
 * Connects the naming-screen views to a NameWaterControllerDeviceViewModel. The text field mirrors
 * deviceName in both directions, the continue button's enabled state follows isFormValid, the
 * progress bar follows progressBarVisibility, and button clicks reach the model's onClickEvent
 * with the clicked view's id. Changes are kept as bits in mDirtyFlags: setViewModel, invalidateAll
 * and the three onChange handlers only set bits and request a rebind. executeBindings later takes
 * the bits under the lock and updates just the views whose inputs changed. Observers on the
 * model's holders are registered inside executeBindings, so a new model is watched only after a
 * rebind has run.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

public class FragmentNameWaterCotrolllerDeviceBindingImpl extends FragmentNameWaterCotrolllerDeviceBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array filled by mapBindings; slots 4 to 9 are
        // views found by id, while slots 0 to 3 are the root, text field, button and progress bar,
        // which the constructor also reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_name_device, 4);
        sViewsWithIds.put(R.id.btn_start_guideline, 5);
        sViewsWithIds.put(R.id.btn_end_guideline, 6);
        sViewsWithIds.put(R.id.tv_name_device_title, 7);
        sViewsWithIds.put(R.id.tv_name_device_description, 8);
        sViewsWithIds.put(R.id.til_name_device, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Single listener instance, created with source id 1, that forwards clicks to
     * _internalCallbackOnClick; executeBindings attaches it to the button only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback225;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtNameDeviceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.deviceName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtNameDevice);
            com.dratabex.noma.ui.device.watercontroller.NameWaterControllerDeviceViewModel viewModel = mViewModel;

            // Nothing is stored while there is no model or the model has no deviceName holder, so
            // text typed before setViewModel is not written anywhere.
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDeviceName = viewModel.getDeviceName();
                if (viewModelDeviceName != null) {
                    viewModelDeviceName.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentNameWaterCotrolllerDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 10-slot array, indexes 0 to 9, by walking root with the id map
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentNameWaterCotrolllerDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order must match sViewsWithIds: for example R.id.btn_end_guideline was mapped
        // to 6, so bindings[6] is passed as btnEndGuideline.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.edtNameDevice.setTag(null);
        this.mbNameDeviceContinue.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.pbNameDevice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback225 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        // basic notify, don't register VMs
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, because flag 4 (0x10) alone forces everything: each mask
                // executeBindings tests (0x19, 0x1a, 0x1c, 0x10) contains 0x10, so all views
                // refresh and listeners are attached.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations in a row
        // lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 39 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged; any other id changes nothing and returns false.
        if (39 == variableId) {
            // A non-null value of another type fails this cast with ClassCastException.
            setViewModel((com.dratabex.noma.ui.device.watercontroller.NameWaterControllerDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dratabex.noma.ui.device.watercontroller.NameWaterControllerDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is in all three masks 0x19, 0x1a and 0x1c, so a new model re-reads
            // every field and moves observers to its holders.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings: 0 is deviceName, 1 isFormValid, 2 progressBarVisibility; a true result
        // makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsFormValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelProgressBarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDeviceName, int fieldId) {
        // Only fieldId 0, a change of the held value itself, sets the bit; any other property id
        // returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFormValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFormValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibility(androidx.databinding.ObservableBoolean ViewModelProgressBarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change arriving while views are
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDeviceNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFormValid = null;
        boolean viewModelProgressBarVisibilityGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDeviceName = null;
        java.lang.Boolean viewModelIsFormValidGetValue = null;
        com.dratabex.noma.ui.device.watercontroller.NameWaterControllerDeviceViewModel viewModel = mViewModel;
        boolean viewModelIsFormValidGetValueBoolean = false;
        androidx.databinding.ObservableBoolean viewModelProgressBarVisibility = null;

        // 0x1f covers all five flags; when none is set, no model value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is flag 4, flag 3 and flag 0 together: the text is re-read after a full rebind,
            // a model swap or a deviceName change, but not when only isFormValid or progress
            // changes.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceName
                        viewModelDeviceName = viewModel.getDeviceName();
                    }
                    // Runs even with a null holder, which drops the observer left in slot 0 on a
                    // previous model's holder.
                    updateLiveDataRegistration(0, viewModelDeviceName);


                    if (viewModelDeviceName != null) {
                        // read viewModel.deviceName.getValue()
                        viewModelDeviceNameGetValue = viewModelDeviceName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFormValid
                        viewModelIsFormValid = viewModel.isFormValid();
                    }
                    updateLiveDataRegistration(1, viewModelIsFormValid);


                    if (viewModelIsFormValid != null) {
                        // read viewModel.isFormValid.getValue()
                        viewModelIsFormValidGetValue = viewModelIsFormValid.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFormValid.getValue())
                    viewModelIsFormValidGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFormValidGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBarVisibility
                        viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                    }
                    // ObservableBoolean uses updateRegistration instead of the LiveData variant,
                    // but keeps the same one-slot-per-field scheme with slot 2.
                    updateRegistration(2, viewModelProgressBarVisibility);


                    if (viewModelProgressBarVisibility != null) {
                        // read viewModel.progressBarVisibility.get()
                        viewModelProgressBarVisibilityGet = viewModelProgressBarVisibility.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText skips views whose content already matches, which
            // keeps the round trip through edtNameDeviceandroidTextAttrChanged from repeating.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNameDevice, viewModelDeviceNameGetValue);
        }
        // Listeners do not depend on model values, so they are set only on a full rebind; the
        // watcher reads mViewModel each time it fires and so follows later model swaps.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtNameDevice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNameDeviceandroidTextAttrChanged);
            this.mbNameDeviceContinue.setOnClickListener(mCallback225);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Project adapter that receives false whenever the form is not known to be valid.
            com.dratabex.noma.util.BindingAdapter.buttonEnabled(this.mbNameDeviceContinue, viewModelIsFormValidGetValueBoolean);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives false when there is no model or no progressBarVisibility holder.
            com.dratabex.noma.util.BindingAdapter.progressBarVisible(this.pbNameDevice, viewModelProgressBarVisibilityGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dratabex.noma.ui.device.watercontroller.NameWaterControllerDeviceViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull && callbackArg_0 != null) {


            // sourceId is not checked because mCallback225, with id 1, is the only click callback
            // here; the model gets the clicked view's id, such as the continue button's, and
            // decides what to do.
            viewModel.onClickEvent(callbackArg_0.getId());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.deviceName
        flag 1 (0x2L): viewModel.isFormValid
        flag 2 (0x4L): viewModel.progressBarVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
