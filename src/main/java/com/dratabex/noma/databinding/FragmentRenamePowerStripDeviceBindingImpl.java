/*
 * Connects a scrolling rename form, made of four text fields, their four input layouts and a
 * button, to a RenamePowerStripDeviceViewModel through AndroidX data binding. Nine LiveData values
 * read from the view model each own one bit of mDirtyFlags, the view model owns bit 9 and bit 10
 * marks a full refresh. onFieldChange sets a bit when an observed value changes, and
 * executeBindings takes and clears the flags, then re-reads and reapplies only the views those
 * bits touch. Edits flow back the other way: a TextWatcher on each field calls an
 * InverseBindingListener that writes the typed text into the paired MutableLiveData. A button
 * click goes through mCallback258 to _internalCallbackOnClick, which hands the clicked view's id
 * to the view model.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

/**
 * Implements the click wrapper's Listener interface so the wrapper built in the constructor can
 * call back into _internalCallbackOnClick with source id 1.
 */
public class FragmentRenamePowerStripDeviceBindingImpl extends FragmentRenamePowerStripDeviceBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings gets no include table.
        sIncludes = null;
        // Maps ids of views that have no binding expression to their slots in the bindings array.
        // Slots 10 to 15 come after the bound views: root 0, layouts and fields 1 to 8 in
        // alternating order, button 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_rename_outlet, 10);
        sViewsWithIds.put(R.id.tv_rename_outlet_header, 11);
        sViewsWithIds.put(R.id.tv_rename_outlet_description, 12);
        sViewsWithIds.put(R.id.iv_rename_outlet, 13);
        sViewsWithIds.put(R.id.btn_start_guideline, 14);
        sViewsWithIds.put(R.id.btn_end_guideline, 15);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Assigned once in the constructor and attached to the button only on a full refresh in
     * executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback258;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tieOutlet1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getOutletName4(): the edited text becomes its value
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieOutlet1);
            // localize variables for thread safety
            // viewModel.getOutletName4()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOutletName4 = null;
            // viewModel
            com.dratabex.noma.ui.device.powerstrip.RenamePowerStripDeviceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getOutletName4() != null
            boolean viewModelOutletName4JavaLangObjectNull = false;



            // A null view model or a null LiveData drops the edit. The text stays in the field,
            // but nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOutletName4 = viewModel.getOutletName4();

                viewModelOutletName4JavaLangObjectNull = (viewModelOutletName4) != (null);
                if (viewModelOutletName4JavaLangObjectNull) {




                    // Storing the value makes the observer set bit 0x20 and schedule a rebind that
                    // calls setText on this same field. TextViewBindingAdapter.setText returns
                    // early when the contents are unchanged, so the cursor is not reset and no
                    // loop starts.
                    viewModelOutletName4.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Runs from the TextWatcher on tieOutlet2 and writes to outletName3, the LiveData that
     * executeBindings shows in that field.
     */
    private androidx.databinding.InverseBindingListener tieOutlet2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getOutletName3(): the edited text becomes its value
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieOutlet2);
            // localize variables for thread safety
            // viewModel
            com.dratabex.noma.ui.device.powerstrip.RenamePowerStripDeviceViewModel viewModel = mViewModel;
            // viewModel.getOutletName3()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOutletName3 = null;
            // viewModel.getOutletName3() != null
            boolean viewModelOutletName3JavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // As with the first field, a null view model or a null LiveData drops the edit.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOutletName3 = viewModel.getOutletName3();

                viewModelOutletName3JavaLangObjectNull = (viewModelOutletName3) != (null);
                if (viewModelOutletName3JavaLangObjectNull) {




                    // The write leads to a rebind under bit 0x10, which refills tieOutlet2 with
                    // the text it already holds.
                    viewModelOutletName3.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Runs from the TextWatcher on tieOutlet3 and writes to outletName2, the LiveData that
     * executeBindings shows in that field.
     */
    private androidx.databinding.InverseBindingListener tieOutlet3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getOutletName2(): the edited text becomes its value
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieOutlet3);
            // localize variables for thread safety
            // viewModel
            com.dratabex.noma.ui.device.powerstrip.RenamePowerStripDeviceViewModel viewModel = mViewModel;
            // viewModel.getOutletName2() != null
            boolean viewModelOutletName2JavaLangObjectNull = false;
            // viewModel.getOutletName2()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOutletName2 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // A null view model or a null LiveData drops the edit.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOutletName2 = viewModel.getOutletName2();

                viewModelOutletName2JavaLangObjectNull = (viewModelOutletName2) != (null);
                if (viewModelOutletName2JavaLangObjectNull) {




                    // The write leads to a rebind under bit 0x8 for tieOutlet3.
                    viewModelOutletName2.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Runs from the TextWatcher on tieOutlet4 and writes to outletName1, the LiveData that
     * executeBindings shows in that field.
     */
    private androidx.databinding.InverseBindingListener tieOutlet4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getOutletName1(): the edited text becomes its value
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieOutlet4);
            // localize variables for thread safety
            // viewModel.getOutletName1()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOutletName1 = null;
            // viewModel.getOutletName1() != null
            boolean viewModelOutletName1JavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dratabex.noma.ui.device.powerstrip.RenamePowerStripDeviceViewModel viewModel = mViewModel;



            // A null view model or a null LiveData drops the edit.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOutletName1 = viewModel.getOutletName1();

                viewModelOutletName1JavaLangObjectNull = (viewModelOutletName1) != (null);
                if (viewModelOutletName1JavaLangObjectNull) {




                    // The write leads to a rebind under bit 0x2 for tieOutlet4.
                    viewModelOutletName1.setValue(callbackArg_0);
                }
            }
        }
    };
    // state variables
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated tree and fills a 16-slot array. Tagged bound views land in
     * slots 0 to 9, and the id-mapped views from sViewsWithIds land in slots 10 to 15.
     */
    public FragmentRenamePowerStripDeviceBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates to the private constructor, which unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentRenamePowerStripDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed local fields, which matches registration slots 0 to 8 in
        // executeBindings and cases 0 to 8 in onFieldChange.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // mapBindings located these views by their binding tags. Once the views are stored in
        // fields, the tags are cleared so the tag slot is free again.
        this.btnRenamePowerStrip.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tieOutlet1.setTag(null);
        this.tieOutlet2.setTag(null);
        this.tieOutlet3.setTag(null);
        this.tieOutlet4.setTag(null);
        this.tilOutlet1.setTag(null);
        this.tilOutlet2.setTag(null);
        this.tilOutlet3.setTag(null);
        this.tilOutlet4.setTag(null);
        // Stores this binding on the root view so the binding can be looked up later from that
        // view.
        setRootTag(root);
        // listeners
        mCallback258 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings installs the listeners and reads
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 10 alone is enough because every group mask
                // includes 0x400; for example 0x601 & 0x400 is nonzero, so all nine values are
                // re-read and all listeners reinstalled.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings instead of running it at once, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone full-refresh bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the id of the viewModel variable
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.powerstrip.RenamePowerStripDeviceViewModel) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell that the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.powerstrip.RenamePowerStripDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 9 (0x200) is part of every group mask from 0x601 to 0x700. A new view model
            // therefore re-reads all nine LiveData values and moves every observer registration to
            // the new objects.
            mDirtyFlags |= 0x200L;
        }
        // Notifies anything observing this binding that property 39 changed.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. Each
        // case sets the dirty bit whose index equals that slot; for example, slot 6 (isFormValid)
        // sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsThirdDeviceNameValid((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOutletName1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSecondDeviceNameValid((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelOutletName2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelOutletName3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelOutletName4((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsFormValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsFirstDeviceNameValid((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsFourDeviceNameValid((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot marks nothing and asks for no rebind.
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelIsThirdDeviceNameValid(androidx.lifecycle.LiveData<java.lang.String> ViewModelIsThirdDeviceNameValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind. The bit set just before tells
            // executeBindings which group to refresh.
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is outletName1, which sets bit 0x2 and later refills tieOutlet4.
     */
    private boolean onChangeViewModelOutletName1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOutletName1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSecondDeviceNameValid(androidx.lifecycle.LiveData<java.lang.String> ViewModelIsSecondDeviceNameValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOutletName2(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOutletName2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOutletName3(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOutletName3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is outletName4, which sets bit 0x20 and later refills tieOutlet1.
     */
    private boolean onChangeViewModelOutletName4(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOutletName4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds a Boolean, unlike the String validity values. Its bit 0x40 drives only the
     * button's enabled state.
     */
    private boolean onChangeViewModelIsFormValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFormValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFirstDeviceNameValid(androidx.lifecycle.LiveData<java.lang.String> ViewModelIsFirstDeviceNameValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is isFourDeviceNameValid, which sets bit 0x100 and later feeds the error on
     * tilOutlet1.
     */
    private boolean onChangeViewModelIsFourDeviceNameValid(androidx.lifecycle.LiveData<java.lang.String> ViewModelIsFourDeviceNameValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive while views are
        // updated set fresh bits for the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelIsThirdDeviceNameValid = null;
        java.lang.String viewModelOutletName1GetValue = null;
        java.lang.String viewModelIsSecondDeviceNameValidGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelIsSecondDeviceNameValid = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOutletName3 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOutletName2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOutletName1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOutletName4 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelIsFirstDeviceNameValid = null;
        java.lang.String viewModelOutletName3GetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelIsFourDeviceNameValid = null;
        java.lang.String viewModelOutletName4GetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFormValid = null;
        java.lang.String viewModelOutletName2GetValue = null;
        boolean viewModelIsFormValidGetValue = false;
        java.lang.String viewModelIsFirstDeviceNameValidGetValue = null;
        java.lang.String viewModelIsThirdDeviceNameValidGetValue = null;
        // mViewModel is read once, so every group in this pass works from the same object.
        com.dratabex.noma.ui.device.powerstrip.RenamePowerStripDeviceViewModel viewModel = mViewModel;
        java.lang.String viewModelIsFourDeviceNameValidGetValue = null;

        // 0x7ff covers bits 0 to 10, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each group mask is its own bit plus 0x600, the view-model and full-refresh bits.
            // When only isFormValid changes, dirtyFlags is 0x40, and only the 0x640 group runs.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isThirdDeviceNameValid()
                        viewModelIsThirdDeviceNameValid = viewModel.isThirdDeviceNameValid();
                    }
                    // Called even when the value is null, so a missing LiveData drops the previous
                    // observer in slot 0 instead of leaving it on an old object.
                    updateLiveDataRegistration(0, viewModelIsThirdDeviceNameValid);


                    // With no LiveData, the string stays null, and null is what reaches the error
                    // adapter for tilOutlet2.
                    if (viewModelIsThirdDeviceNameValid != null) {
                        // read viewModel.isThirdDeviceNameValid().getValue()
                        viewModelIsThirdDeviceNameValidGetValue = viewModelIsThirdDeviceNameValid.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOutletName1()
                        viewModelOutletName1 = viewModel.getOutletName1();
                    }
                    // Registers outletName1 in slot 1, so its changes come back through
                    // onFieldChange case 1.
                    updateLiveDataRegistration(1, viewModelOutletName1);


                    if (viewModelOutletName1 != null) {
                        // read viewModel.getOutletName1().getValue()
                        viewModelOutletName1GetValue = viewModelOutletName1.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSecondDeviceNameValid()
                        viewModelIsSecondDeviceNameValid = viewModel.isSecondDeviceNameValid();
                    }
                    updateLiveDataRegistration(2, viewModelIsSecondDeviceNameValid);


                    if (viewModelIsSecondDeviceNameValid != null) {
                        // read viewModel.isSecondDeviceNameValid().getValue()
                        viewModelIsSecondDeviceNameValidGetValue = viewModelIsSecondDeviceNameValid.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOutletName2()
                        viewModelOutletName2 = viewModel.getOutletName2();
                    }
                    updateLiveDataRegistration(3, viewModelOutletName2);


                    if (viewModelOutletName2 != null) {
                        // read viewModel.getOutletName2().getValue()
                        viewModelOutletName2GetValue = viewModelOutletName2.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOutletName3()
                        viewModelOutletName3 = viewModel.getOutletName3();
                    }
                    updateLiveDataRegistration(4, viewModelOutletName3);


                    if (viewModelOutletName3 != null) {
                        // read viewModel.getOutletName3().getValue()
                        viewModelOutletName3GetValue = viewModelOutletName3.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOutletName4()
                        viewModelOutletName4 = viewModel.getOutletName4();
                    }
                    updateLiveDataRegistration(5, viewModelOutletName4);


                    if (viewModelOutletName4 != null) {
                        // read viewModel.getOutletName4().getValue()
                        viewModelOutletName4GetValue = viewModelOutletName4.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFormValid()
                        viewModelIsFormValid = viewModel.isFormValid();
                    }
                    updateLiveDataRegistration(6, viewModelIsFormValid);


                    if (viewModelIsFormValid != null) {
                        // read viewModel.isFormValid().getValue()
                        viewModelIsFormValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFormValid.getValue());
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFirstDeviceNameValid()
                        viewModelIsFirstDeviceNameValid = viewModel.isFirstDeviceNameValid();
                    }
                    updateLiveDataRegistration(7, viewModelIsFirstDeviceNameValid);


                    if (viewModelIsFirstDeviceNameValid != null) {
                        // read viewModel.isFirstDeviceNameValid().getValue()
                        viewModelIsFirstDeviceNameValidGetValue = viewModelIsFirstDeviceNameValid.getValue();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFourDeviceNameValid()
                        viewModelIsFourDeviceNameValid = viewModel.isFourDeviceNameValid();
                    }
                    // Slot 8 is registered last. Each of the nine groups keeps its own slot, so
                    // changing one does not unregister another.
                    updateLiveDataRegistration(8, viewModelIsFourDeviceNameValid);


                    if (viewModelIsFourDeviceNameValid != null) {
                        // read viewModel.isFourDeviceNameValid().getValue()
                        viewModelIsFourDeviceNameValidGetValue = viewModelIsFourDeviceNameValid.getValue();
                    }
            }
        }
        // In the apply phase, each setter runs under the same mask as its read, so views whose
        // sources did not change are left alone.
        if ((dirtyFlags & 0x640L) != 0) {

            com.dratabex.noma.util.BindingAdapter.buttonEnabled(this.btnRenamePowerStrip, viewModelIsFormValidGetValue);
        }
        // Listeners are installed only on a full refresh. A view model swap alone (0x200) does not
        // reinstall them, because the inverse listeners and the click callback read mViewModel
        // when each event fires.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnRenamePowerStrip.setOnClickListener(mCallback258);
            // Only the last argument is set, so each text change runs just the matching inverse
            // listener and no before, on or after hook.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieOutlet1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieOutlet1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieOutlet2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieOutlet2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieOutlet3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieOutlet3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieOutlet4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieOutlet4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Fields are filled in reverse order: tieOutlet1 shows outletName4, tieOutlet2
            // outletName3, tieOutlet3 outletName2 and tieOutlet4 outletName1. The inverse
            // listeners use the same pairing, so the displayed text and the stored text stay on
            // one LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieOutlet1, viewModelOutletName4GetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieOutlet2, viewModelOutletName3GetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieOutlet3, viewModelOutletName2GetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieOutlet4, viewModelOutletName1GetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Error messages follow the same reverse order. tilOutlet1 takes the string from
            // isFourDeviceNameValid, and tilOutlet4 takes it from isFirstDeviceNameValid. Each
            // string is handed to outletNameErrorMessage, null included.
            com.dratabex.noma.util.DeviceBindingAdapter.outletNameErrorMessage(this.tilOutlet1, viewModelIsFourDeviceNameValidGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            com.dratabex.noma.util.DeviceBindingAdapter.outletNameErrorMessage(this.tilOutlet2, viewModelIsThirdDeviceNameValidGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            com.dratabex.noma.util.DeviceBindingAdapter.outletNameErrorMessage(this.tilOutlet3, viewModelIsSecondDeviceNameValidGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            com.dratabex.noma.util.DeviceBindingAdapter.outletNameErrorMessage(this.tilOutlet4, viewModelIsFirstDeviceNameValidGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dratabex.noma.ui.device.powerstrip.RenamePowerStripDeviceViewModel viewModel = mViewModel;



        // sourceId is not checked, because this binding creates only one callback, id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A null view model or a null view drops the click.
        if (viewModelJavaLangObjectNull && callbackArg_0 != null) {




            // Passes the clicked view's id so the view model can tell which control fired.
            viewModel.onClickEvent(((android.view.View)(callbackArg_0)).getId());
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isThirdDeviceNameValid
        flag 1 (0x2L): viewModel.outletName1
        flag 2 (0x4L): viewModel.isSecondDeviceNameValid
        flag 3 (0x8L): viewModel.outletName2
        flag 4 (0x10L): viewModel.outletName3
        flag 5 (0x20L): viewModel.outletName4
        flag 6 (0x40L): viewModel.isFormValid
        flag 7 (0x80L): viewModel.isFirstDeviceNameValid
        flag 8 (0x100L): viewModel.isFourDeviceNameValid
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
