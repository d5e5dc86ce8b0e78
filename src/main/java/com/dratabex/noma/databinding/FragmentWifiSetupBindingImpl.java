/*
 * Binds the Wi-Fi setup layout to a WifiSetupViewModel in both directions. Observed LiveData and
 * ObservableBoolean values flow into the password field, the save switch, the save button and the
 * network-name text, and edits to the password and the switch flow back into the model. Each
 * observed value owns one bit of mDirtyFlags: change callbacks and setViewModel set bits and
 * request a rebind, and executeBindings later consumes the bits and touches only the affected
 * views. The 0x40 bit, set by invalidateAll, is the only one that also attaches the text watcher,
 * the switch listener and the click listener, so the constructor's invalidateAll must run before
 * user input can reach the model.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

public class FragmentWifiSetupBindingImpl extends FragmentWifiSetupBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expressions to their slots 5 to 15 in the
     * bindings array; slots 1 to 4 are found by their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_wifi_setup, 5);
        sViewsWithIds.put(R.id.btn_start_guideline, 6);
        sViewsWithIds.put(R.id.btn_end_guideline, 7);
        sViewsWithIds.put(R.id.tv_wifi_setup_title, 8);
        sViewsWithIds.put(R.id.tv_wifi_setup_description, 9);
        sViewsWithIds.put(R.id.tv_wifi_setup_network_label, 10);
        sViewsWithIds.put(R.id.til_wifi_setup_password, 11);
        sViewsWithIds.put(R.id.cl_wifi_setup_instructions, 12);
        sViewsWithIds.put(R.id.tv_wifi_setup_instruction_title, 13);
        sViewsWithIds.put(R.id.tv_wifi_setup_description_, 14);
        sViewsWithIds.put(R.id.pb_wifi_setup, 15);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * A single click listener, created in the constructor and attached to the save button only
     * when the 0x40 flag is processed.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtWifiSetupPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to viewModel.networkPassword
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtWifiSetupPassword);
            // mViewModel is copied into a local once. With no view model, or a null password
            // LiveData, the typed text is dropped.
            com.dratabex.noma.ui.adddevice.wifisetup.WifiSetupViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNetworkPassword = viewModel.getNetworkPassword();
                if (viewModelNetworkPassword != null) {
                    // Setting the value fires the registered observer, which marks flag 0x1 and
                    // schedules a rebind that writes the same text back into the field.
                    viewModelNetworkPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tbWifiSetupSavePasswordandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the checked state back to viewModel.shouldSavePassword
            boolean callbackArg_0 = tbWifiSetupSavePassword.isChecked();
            // Same pattern as the password listener: the switch state is lost while no view model
            // or no ObservableBoolean is present.
            com.dratabex.noma.ui.adddevice.wifisetup.WifiSetupViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableBoolean viewModelShouldSavePassword = viewModel.getShouldSavePassword();
                if (viewModelShouldSavePassword != null) {
                    viewModelShouldSavePassword.set(callbackArg_0);
                }
            }
        }
    };

    public FragmentWifiSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 16-slot array: slot 0 is the root scroll view, 1
        // to 4 are the tagged bound views, and 5 to 15 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentWifiSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 5 is the number of observed values, matching local field ids 0 to 4 in
        // onFieldChange. The casts pick slots in constructor-parameter order; for example, the end
        // guideline is slot 7 and the start guideline is slot 6.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.Switch) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // These views carried binding tags only so mapBindings could find them. After mapping the
        // tags are cleared, and setRootTag then marks the root as belonging to this binding.
        this.edtWifiSetupPassword.setTag(null);
        this.mbWifiSetupSaveButton.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tbWifiSetupSavePassword.setTag(null);
        this.tvWifiSetupNetworkName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback60 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        // This must follow the creation of mCallback60, because the 0x40 flag it sets makes the
        // first executeBindings attach that listener and both inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x40 alone is enough: every mask tested in
                // executeBindings (0x61, 0x62, 0x64, 0x68, 0x70, 0x40) contains it, so all values
                // and all listeners are refreshed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a change that arrived during a rebind, means a
            // pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the same variable id that setViewModel passes to notifyPropertyChanged. Any other
        // id returns false and changes nothing, while a wrongly typed object for 39 fails at the
        // cast.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.adddevice.wifisetup.WifiSetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x20 is in every value mask, so all five observables are re-read from the new model and
     * their registrations moved. The listeners are not re-attached; they read mViewModel when they
     * fire. A null model clears every registration and leaves the views with null text and false
     * states.
     */
    public void setViewModel(@Nullable com.dratabex.noma.ui.adddevice.wifisetup.WifiSetupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration or
        // updateRegistration. Returning true tells the base class to schedule a rebind, and an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNetworkPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsFormValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsNetworkNameValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelNetworkName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShouldSavePassword((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNetworkPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNetworkPassword, int fieldId) {
        // A fieldId of 0 means the whole value changed, which is the only kind of change a
        // LiveData reports; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 controls only the save button's enabled state, in the 0x62 blocks.
     */
    private boolean onChangeViewModelIsFormValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFormValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 controls only whether the password field is enabled.
     */
    private boolean onChangeViewModelIsNetworkNameValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNetworkNameValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNetworkName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNetworkName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 controls the switch's checked state and is reached through Observable callbacks
     * rather than a LiveData observer.
     */
    private boolean onChangeViewModelShouldSavePassword(androidx.databinding.ObservableBoolean ViewModelShouldSavePassword, int fieldId) {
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
            // The flags are taken and cleared together under the lock. A change arriving mid-pass
            // sets fresh bits for the next pass instead of being wiped when this one ends.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNetworkPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNetworkPassword = null;
        java.lang.String viewModelNetworkNameGetValue = null;
        java.lang.Boolean viewModelIsFormValidGetValue = null;
        boolean viewModelShouldSavePasswordGet = false;
        java.lang.Boolean viewModelIsNetworkNameValidGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFormValid = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNetworkName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNetworkNameValid = null;
        androidx.databinding.ObservableBoolean viewModelShouldSavePassword = null;
        com.dratabex.noma.ui.adddevice.wifisetup.WifiSetupViewModel viewModel = mViewModel;

        // Each inner mask joins one value bit with 0x20 (model replaced) and 0x40 (full
        // invalidate). For example, when only networkName emits, the flags are 0x8, so only the
        // two 0x68 blocks run and only tvWifiSetupNetworkName is updated.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.networkPassword
                        viewModelNetworkPassword = viewModel.getNetworkPassword();
                    }
                    // This moves observer slot 0 to whatever LiveData the model returns now, or
                    // drops it when that is null. LiveData updates are observed only while a
                    // lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, viewModelNetworkPassword);


                    if (viewModelNetworkPassword != null) {
                        // read viewModel.networkPassword.getValue()
                        viewModelNetworkPasswordGetValue = viewModelNetworkPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFormValid
                        viewModelIsFormValid = viewModel.isFormValid();
                    }
                    updateLiveDataRegistration(1, viewModelIsFormValid);


                    // A missing LiveData or a null value becomes false through safeUnbox below, so
                    // the save button is disabled rather than unboxing a null.
                    if (viewModelIsFormValid != null) {
                        // read viewModel.isFormValid.getValue()
                        viewModelIsFormValidGetValue = viewModelIsFormValid.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFormValid.getValue())
                    viewModelIsFormValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFormValidGetValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNetworkNameValid
                        viewModelIsNetworkNameValid = viewModel.isNetworkNameValid();
                    }
                    updateLiveDataRegistration(2, viewModelIsNetworkNameValid);


                    // As with form validity, null becomes false, so the password field stays
                    // disabled until the name is reported valid.
                    if (viewModelIsNetworkNameValid != null) {
                        // read viewModel.isNetworkNameValid.getValue()
                        viewModelIsNetworkNameValidGetValue = viewModelIsNetworkNameValid.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNetworkNameValid.getValue())
                    viewModelIsNetworkNameValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNetworkNameValidGetValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.networkName
                        viewModelNetworkName = viewModel.getNetworkName();
                    }
                    updateLiveDataRegistration(3, viewModelNetworkName);


                    if (viewModelNetworkName != null) {
                        // read viewModel.networkName.getValue()
                        viewModelNetworkNameGetValue = viewModelNetworkName.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldSavePassword
                        viewModelShouldSavePassword = viewModel.getShouldSavePassword();
                    }
                    // An ObservableBoolean is registered through Observable callbacks, so updates
                    // arrive without a lifecycle owner.
                    updateRegistration(4, viewModelShouldSavePassword);


                    // Without a model or an ObservableBoolean the switch is driven to unchecked.
                    if (viewModelShouldSavePassword != null) {
                        // read viewModel.shouldSavePassword.get()
                        viewModelShouldSavePasswordGet = viewModelShouldSavePassword.get();
                    }
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The value cannot be null here, because the matching 0x64 block above always replaced
            // it with the result of safeUnbox.
            edtWifiSetupPassword.setEnabled(viewModelIsNetworkNameValidGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The text comes from slot 0, so a user edit written back through the inverse listener
            // returns here on the next pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtWifiSetupPassword, viewModelNetworkPasswordGetValue);
        }
        // These listeners are attached only on a full invalidate and not when the model is
        // swapped. That is sufficient because each of them looks up mViewModel at event time.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtWifiSetupPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtWifiSetupPasswordandroidTextAttrChanged);
            this.mbWifiSetupSaveButton.setOnClickListener(mCallback60);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.tbWifiSetupSavePassword, (android.widget.CompoundButton.OnCheckedChangeListener)null, tbWifiSetupSavePasswordandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The form validity arrives already unboxed, with false standing in for a missing
            // value.
            com.dratabex.noma.util.BindingAdapter.buttonEnabled(this.mbWifiSetupSaveButton, viewModelIsFormValidGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // This flag is shared with the inverse listener: a toggle sets the ObservableBoolean,
            // which sets 0x10, which pushes the same state back here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tbWifiSetupSavePassword, viewModelShouldSavePasswordGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWifiSetupNetworkName, viewModelNetworkNameGetValue);
        }
    }
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dratabex.noma.ui.adddevice.wifisetup.WifiSetupViewModel viewModel = mViewModel;
        // sourceId is not consulted, because only one click callback exists. The click is dropped
        // when there is no view model or the clicked view is null; otherwise the model receives
        // that view's id.
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull && callbackArg_0 != null) {




            viewModel.onClickEvent(callbackArg_0.getId());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.networkPassword
        flag 1 (0x2L): viewModel.isFormValid
        flag 2 (0x4L): viewModel.isNetworkNameValid
        flag 3 (0x8L): viewModel.networkName
        flag 4 (0x10L): viewModel.shouldSavePassword
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
