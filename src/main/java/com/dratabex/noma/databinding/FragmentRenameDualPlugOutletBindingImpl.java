/*
 * Concrete binding that keeps the rename dual-plug form in step with
 * RenameDualPlugDeviceViewModel. Five LiveData values are observed in registration slots 0 to 4.
 * Each change sets one bit in mDirtyFlags, requestRebind schedules executeBindings, and that
 * method re-reads only the values whose bits are set before pushing them into the edit texts, the
 * error layouts and the button. Text typed into either edit text flows back through the two
 * InverseBindingListener fields into a MutableLiveData, and button clicks go through mCallback1 to
 * the view model's onClickEvent. Every read and write of mDirtyFlags happens under
 * synchronized(this).
 */
package com.dratabex.noma.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.generated.callback.OnClickListener;

public class FragmentRenameDualPlugOutletBindingImpl extends FragmentRenameDualPlugOutletBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps view ids that have no binding expression to their slots in the bindings array. For
        // example, cl_rename_outlet lands at index 6 and btn_end_guideline at 11, which is why the
        // public constructor sizes the array at 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_rename_outlet, 6);
        sViewsWithIds.put(R.id.tv_rename_outlet_header, 7);
        sViewsWithIds.put(R.id.tv_rename_outlet_description, 8);
        sViewsWithIds.put(R.id.iv_rename_outlet, 9);
        sViewsWithIds.put(R.id.btn_start_guideline, 10);
        sViewsWithIds.put(R.id.btn_end_guideline, 11);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * A single click listener instance reused across rebinds. It is created in the constructor
     * before invalidateAll, so the first full binding pass has a listener to attach.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private InverseBindingListener tieOutlet1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.outletName2.getValue()
            //         is viewModel.outletName2.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieOutlet1);
            // localize variables for thread safety
            // viewModel
            com.dratabex.noma.ui.device.dualplug.RenameDualPlugDeviceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.outletName2
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOutletName2 = null;
            // viewModel.outletName2 != null
            boolean viewModelOutletName2JavaLangObjectNull = false;



            // If the view model or its LiveData is null, the typed text is dropped and nothing is
            // stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOutletName2 = viewModel.getOutletName2();

                viewModelOutletName2JavaLangObjectNull = (viewModelOutletName2) != (null);
                if (viewModelOutletName2JavaLangObjectNull) {




                    viewModelOutletName2.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Counterpart of the listener above for tieOutlet2, writing into viewModel.outletName1, which
     * executeBindings shows in that field.
     */
    private InverseBindingListener tieOutlet2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.outletName1.getValue()
            //         is viewModel.outletName1.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieOutlet2);
            // localize variables for thread safety
            // viewModel
            com.dratabex.noma.ui.device.dualplug.RenameDualPlugDeviceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.outletName1
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOutletName1 = null;
            // viewModel.outletName1 != null
            boolean viewModelOutletName1JavaLangObjectNull = false;



            // Same null rule as above: text is only stored when both the view model and
            // outletName1 exist.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOutletName1 = viewModel.getOutletName1();

                viewModelOutletName1JavaLangObjectNull = (viewModelOutletName1) != (null);
                if (viewModelOutletName1JavaLangObjectNull) {




                    viewModelOutletName1.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.outletName1
        flag 1 (0x2L): viewModel.isSecondDeviceNameValid
        flag 2 (0x4L): viewModel.outletName2
        flag 3 (0x8L): viewModel.isFormValid
        flag 4 (0x10L): viewModel.isFirstDeviceNameValid
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and fills a 12-slot array. Slot 0 is the root NestedScrollView,
     * slots 1 to 5 are the views with binding expressions, and slots 6 to 11 come from
     * sViewsWithIds.
     */
    public FragmentRenameDualPlugOutletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRenameDualPlugOutletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData registration slots used by updateLiveDataRegistration
        // and dispatched in onFieldChange. The indices must agree with the layout: tilOutlet1 is
        // 1, tieOutlet1 is 2, tilOutlet2 is 3, tieOutlet2 is 4, and the button is 5.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Lookup is finished, so the binding tags that mapBindings used to find these views are
        // cleared.
        this.btnRenameOutlets.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tieOutlet1.setTag(null);
        this.tieOutlet2.setTag(null);
        this.tilOutlet1.setTag(null);
        this.tilOutlet2.setTag(null);
        // Records this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Starts with only bit 0x40 set, so the first executeBindings attaches the listeners and
        // reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR'ed: 0x40 alone matches every mask in executeBindings, so
                // any finer bits already pending add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-invalidation bit, counts as pending; zero means
            // executeBindings has consumed everything.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 39 is recognised, the same id setViewModel announces through
        // notifyPropertyChanged. For any other id nothing is stored and false is returned, telling
        // the caller the variable does not belong to this layout.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.dualplug.RenameDualPlugDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dratabex.noma.ui.device.dualplug.RenameDualPlugDeviceViewModel ViewModel) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every value mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new view
            // model re-reads and re-registers all five LiveData. It does not match 0x40, so the
            // listeners are not attached again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 outletName1, 1
        // isSecondDeviceNameValid, 2 outletName2, 3 isFormValid, 4 isFirstDeviceNameValid. Each
        // handler ORs in bit 1 << slot, for example slot 3 gives 0x8. Unknown slots return false,
        // meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOutletName1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSecondDeviceNameValid((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOutletName2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsFormValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsFirstDeviceNameValid((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOutletName1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOutletName1, int fieldId) {
        // Only fieldId 0 marks the value dirty; any other id returns false and leaves mDirtyFlags
        // alone. The next four handlers follow the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSecondDeviceNameValid(androidx.lifecycle.LiveData<java.lang.String> ViewModelIsSecondDeviceNameValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOutletName2(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOutletName2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFormValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFormValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFirstDeviceNameValid(androidx.lifecycle.LiveData<java.lang.String> ViewModelIsFirstDeviceNameValid, int fieldId) {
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
            // Flags are copied and cleared in one locked step. A change that arrives while the
            // views are being updated sets new bits and is handled by the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOutletName1 = null;
        java.lang.String viewModelOutletName1GetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelIsSecondDeviceNameValid = null;
        java.lang.String viewModelIsSecondDeviceNameValidGetValue = null;
        java.lang.String viewModelOutletName2GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOutletName2 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFormValid = null;
        boolean viewModelIsFormValidGetValue = false;
        java.lang.String viewModelIsFirstDeviceNameValidGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelIsFirstDeviceNameValid = null;
        com.dratabex.noma.ui.device.dualplug.RenameDualPlugDeviceViewModel viewModel = mViewModel;

        // 0x7f covers all seven bits; with none set, no LiveData is read at all.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Worked case for this mask: after setViewModel only 0x20 is set, and 0x20 & 0x61 is
            // nonzero, so outletName1 is fetched again. After a change to outletName2 only 0x4 is
            // set, and 0x4 & 0x61 is zero, so this block is skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.outletName1
                        viewModelOutletName1 = viewModel.getOutletName1();
                    }
                    // Called even when viewModelOutletName1 is null, so a LiveData from a replaced
                    // or cleared view model stops being observed in slot 0.
                    updateLiveDataRegistration(0, viewModelOutletName1);


                    // With no view model or a null LiveData, the value stays null, and that null
                    // is what reaches setText below.
                    if (viewModelOutletName1 != null) {
                        // read viewModel.outletName1.getValue()
                        viewModelOutletName1GetValue = viewModelOutletName1.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSecondDeviceNameValid
                        viewModelIsSecondDeviceNameValid = viewModel.isSecondDeviceNameValid();
                    }
                    updateLiveDataRegistration(1, viewModelIsSecondDeviceNameValid);


                    if (viewModelIsSecondDeviceNameValid != null) {
                        // read viewModel.isSecondDeviceNameValid.getValue()
                        viewModelIsSecondDeviceNameValidGetValue = viewModelIsSecondDeviceNameValid.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.outletName2
                        viewModelOutletName2 = viewModel.getOutletName2();
                    }
                    updateLiveDataRegistration(2, viewModelOutletName2);


                    if (viewModelOutletName2 != null) {
                        // read viewModel.outletName2.getValue()
                        viewModelOutletName2GetValue = viewModelOutletName2.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFormValid
                        viewModelIsFormValid = viewModel.isFormValid();
                    }
                    updateLiveDataRegistration(3, viewModelIsFormValid);


                    if (viewModelIsFormValid != null) {
                        // read viewModel.isFormValid.getValue()
                        viewModelIsFormValidGetValue = ViewDataBinding.safeUnbox(viewModelIsFormValid.getValue());
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFirstDeviceNameValid
                        viewModelIsFirstDeviceNameValid = viewModel.isFirstDeviceNameValid();
                    }
                    updateLiveDataRegistration(4, viewModelIsFirstDeviceNameValid);


                    if (viewModelIsFirstDeviceNameValid != null) {
                        // read viewModel.isFirstDeviceNameValid.getValue()
                        viewModelIsFirstDeviceNameValidGetValue = viewModelIsFirstDeviceNameValid.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.dratabex.noma.util.BindingAdapter.buttonEnabled(this.btnRenameOutlets, viewModelIsFormValidGetValue);
        }
        // Only a full invalidation (0x40) attaches the click listener and the two text watchers.
        // They stay in place across later partial rebinds and view model swaps.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnRenameOutlets.setOnClickListener(mCallback1);
            // Only the InverseBindingListener is supplied; the three null callbacks mean no other
            // text-change hooks are installed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieOutlet1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieOutlet1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieOutlet2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieOutlet2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Runs for the outletName2 bits (0x4, 0x20 or 0x40); the text is null if the view
            // model or the LiveData is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieOutlet1, viewModelOutletName2GetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieOutlet2, viewModelOutletName1GetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Passes the String held by isSecondDeviceNameValid to outletNameErrorMessage for
            // tilOutlet1; it is null when there is no view model or no value.
            com.dratabex.noma.util.DeviceBindingAdapter.outletNameErrorMessage(this.tilOutlet1, viewModelIsSecondDeviceNameValidGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Same as above for tilOutlet2, fed by isFirstDeviceNameValid under the 0x10, 0x20 or
            // 0x40 bits.
            com.dratabex.noma.util.DeviceBindingAdapter.outletNameErrorMessage(this.tilOutlet2, viewModelIsFirstDeviceNameValidGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dratabex.noma.ui.device.dualplug.RenameDualPlugDeviceViewModel viewModel = mViewModel;



        // sourceId is not consulted because mCallback1 is the only callback; the clicked view's id
        // is what tells the view model which control was pressed.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Nothing is forwarded if the view model is missing or the view argument is null.
        if (viewModelJavaLangObjectNull && callbackArg_0 != null) {


            viewModel.onClickEvent(callbackArg_0.getId());
        }
    }
}
