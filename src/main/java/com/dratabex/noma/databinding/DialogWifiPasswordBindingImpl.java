/*
 * Keeps the password field and the view model's networkPassword LiveData in two-way sync. Bits in
 * mDirtyFlags record what changed: 0x1 a new LiveData value, 0x2 a new view model and 0x4 a full
 * invalidation. Setters and observers OR bits in and request a rebind, and executeBindings takes
 * and clears the bits under the lock, then pushes the value into the field. Text flows back the
 * other way through the InverseBindingListener, which executeBindings attaches as a text watcher
 * only on a full invalidation.
 */
package com.dratabex.noma.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.dratabex.noma.ui.adddevice.wifisetup.WifiPasswordViewModel;

public class DialogWifiPasswordBindingImpl extends DialogWifiPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Runs when the field's text changes: it reads the text as a String and writes it into
     * networkPassword, doing nothing when the view model or its LiveData is null.
     */
    private InverseBindingListener tieDialogWifiPasswordPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.networkPassword.getValue()
            String networkPassword = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieDialogWifiPasswordPassword);
            // viewModel
            WifiPasswordViewModel viewModel = mViewModel;
            // viewModel.networkPassword
            MutableLiveData<java.lang.String> viewModelNetworkPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.networkPassword != null
            boolean viewModelNetworkPasswordJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNetworkPassword = viewModel.getNetworkPassword();

                viewModelNetworkPasswordJavaLangObjectNull = (viewModelNetworkPassword) != (null);
                if (viewModelNetworkPasswordJavaLangObjectNull) {

                    viewModelNetworkPassword.setValue(((java.lang.String) (networkPassword)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so everything counts as pending until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public DialogWifiPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds 2 bound views by their binding tags, with the root ConstraintLayout at
        // index 0 and the password field at index 1; sViewsWithIds is null, so no view is found by
        // plain id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogWifiPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; slot 0 is the networkPassword LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags are only needed for the mapBindings lookup, so they are cleared once the views
        // are found.
        this.mboundView0.setTag(null);
        this.tieDialogWifiPasswordPassword.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, which attaches the text watcher and fills the
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 alone already passes both 0x7 tests and
                // the 0x4 test in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 39 is accepted, the same id setViewModel notifies; any other id returns false so
        // the caller knows the variable was not applied.
        if (39 == variableId) {
            setViewModel((WifiPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable WifiPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes executeBindings read networkPassword again from the new model and move the
            // observer onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...);
                // no other slot exists.
                return onChangeViewModelNetworkPassword((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNetworkPassword(MutableLiveData<java.lang.String> ViewModelNetworkPassword, int fieldId) {
        // Marks 0x1 and returns true so the base class schedules a rebind; any other fieldId is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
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
            // Copying and zeroing together under the lock means a change arriving during this pass
            // sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.networkPassword.getValue()
        java.lang.String viewModelNetworkPasswordGetValue = null;
        // viewModel.networkPassword
        MutableLiveData<java.lang.String> viewModelNetworkPassword = null;
        // viewModel
        WifiPasswordViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.networkPassword
                    viewModelNetworkPassword = viewModel.getNetworkPassword();
                }
            // Moves observation in slot 0 to the current LiveData; passing null when there is no
            // view model drops the old observer.
            updateLiveDataRegistration(0, viewModelNetworkPassword);

                if (viewModelNetworkPassword != null) {
                    // read viewModel.networkPassword.getValue()
                    viewModelNetworkPasswordGetValue = viewModelNetworkPassword.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any of the three bits refreshes the field, so a new value, a new model or a full
            // invalidation all update it; the value is null when the model or its LiveData is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieDialogWifiPasswordPassword, viewModelNetworkPasswordGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the full-invalidation bit attaches the watcher, because the listener reads
            // mViewModel each time the text changes and so does not need replacing when the model
            // changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieDialogWifiPasswordPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieDialogWifiPasswordPasswordandroidTextAttrChanged);
        }
    }
}
