/*
 * Concrete binding for the create-group screen, with a two-way text binding between the name field
 * and the view model's groupName LiveData. It observes three LiveData values in local slots 0, 1
 * and 2, which are groupName, isBusy and isNameValid, and each raises its own bit in mDirtyFlags.
 * setViewModel raises 0x8 and invalidateAll sets 0x10. executeBindings clears the bits, re-reads
 * only the values whose masks they hit, and updates the text, the progress bar and the save
 * button's enabled state. Typed text flows back through an inverse listener, and save clicks are
 * forwarded to the view model with the button's id.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

public class FragmentCreateGroupBindingImpl extends FragmentCreateGroupBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views found by id go into slots 4 to 10; slots 0 to 3 are found through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_create_group_title, 4);
        sViewsWithIds.put(R.id.btn_start_guideline, 5);
        sViewsWithIds.put(R.id.btn_end_guideline, 6);
        sViewsWithIds.put(R.id.iv_create_group_icon, 7);
        sViewsWithIds.put(R.id.tv_create_group_label_1, 8);
        sViewsWithIds.put(R.id.tv_create_group_label_2, 9);
        sViewsWithIds.put(R.id.til_create_group_group_name, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The name field's text is bound in both directions, from groupName and back into it.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback215;
    /**
     * Runs when the field's text changes. It reads the current text and writes it into groupName
     * with setValue, which LiveData requires on the main thread. Nothing is written while the view
     * model or its groupName is null. The write fires the groupName observer, which sets 0x1 and
     * makes the next pass call setText with that same value.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.groupName
            //         is viewModel.setGroupName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel.groupName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGroupName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dratabex.noma.ui.device.group.CreateGroupViewModel viewModel = mViewModel;
            // viewModel.groupName != null
            boolean viewModelGroupNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelGroupName = viewModel.getGroupName();

                viewModelGroupNameJavaLangObjectNull = (viewModelGroupName) != (null);
                if (viewModelGroupNameJavaLangObjectNull) {




                    viewModelGroupName.setValue(callbackArg_0);
                }
            }
        }
    };

    // State Field.
    private long mDirtyFlags = -1L;

    public FragmentCreateGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 scroll root, 1 name input, 2 save button, 3 progress bar, and 4 to 10
        // the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentCreateGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots used by updateLiveDataRegistration in
        // executeBindings.
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
        );
        this.mbCreateGroupSave.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback215 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        // The first full pass attaches the listener and text watcher and reads all three observed
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and belongs to each of the masks 0x19, 0x1a and
                // 0x1c, so every block in executeBindings runs.
                mDirtyFlags = 0x10L;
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
        // Only id 39 routes to setViewModel; other ids return false.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.group.CreateGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.group.CreateGroupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 also lies in all three masks, so a new model re-reads and re-registers every
            // LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the indices passed to updateLiveDataRegistration; a slot outside 0 to
        // 2 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGroupName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsNameValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGroupName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGroupName, int fieldId) {
        // fieldId 0 is a change of the LiveData value; bit 0x1 is covered only by the 0x19 mask,
        // the text block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
        // Bit 0x2 is covered only by the 0x1a mask, so a busy change updates just the progress
        // bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNameValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsNameValid, int fieldId) {
        // Bit 0x4 is covered only by 0x1c, which drives the save button's enabled state.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock keeps changes that arrive mid-pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsNameValid = null;
        java.lang.String viewModelGroupNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBusy = null;
        java.lang.Boolean viewModelIsBusyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGroupName = null;
        com.dratabex.noma.ui.device.group.CreateGroupViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue = false;
        java.lang.Boolean viewModelIsNameValidGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsNameValidGetValue = false;

        // 0x1f is the union of all five bits, so this outer check skips the reads only when
        // nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


        // Example: a typed character sets 0x1; 0x1 & 0x19 is nonzero while 0x1 & 0x1a and 0x1 &
        // 0x1c are zero, so only the text is re-read and re-set.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.groupName
                    viewModelGroupName = viewModel.getGroupName();
                }
                // Re-registering moves the observer to the current model's LiveData; with a null
                // model, slot 0 observes nothing.
                updateLiveDataRegistration(0, viewModelGroupName);


                if (viewModelGroupName != null) {
                    // read viewModel.groupName.getValue()
                    viewModelGroupNameGetValue = viewModelGroupName.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isBusy()
                    viewModelIsBusy = viewModel.isBusy();
                }
                updateLiveDataRegistration(1, viewModelIsBusy);


                // A null model or a null value unboxes to false, so the progress bar helper gets
                // false.
                if (viewModelIsBusy != null) {
                    // read viewModel.isBusy().getValue()
                    viewModelIsBusyGetValue = viewModelIsBusy.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBusy().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBusyGetValue);
        }
        // As with isBusy, a missing model or value unboxes to false, so the save button gets false
        // until isNameValid holds true.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isNameValid()
                    viewModelIsNameValid = viewModel.isNameValid();
                }
                updateLiveDataRegistration(2, viewModelIsNameValid);


                if (viewModelIsNameValid != null) {
                    // read viewModel.isNameValid().getValue()
                    viewModelIsNameValidGetValue = viewModelIsNameValid.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNameValid().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsNameValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNameValidGetValue);
        }
        }
        // The enabled state follows isNameValid; the click listener stays attached either way.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.dratabex.noma.util.BindingAdapter.buttonEnabled(this.mbCreateGroupSave, androidxDatabindingViewDataBindingSafeUnboxViewModelIsNameValidGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.mbCreateGroupSave.setOnClickListener(mCallback215);
            // Both are attached only on a full refresh. For the watcher, only the inverse listener
            // is supplied, and the before, on and after callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs for a new model, a full refresh or a groupName change; a null value is passed
            // through as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelGroupNameGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Gets the unboxed busy flag, which is false when the value or model is null.
            com.dratabex.noma.util.BindingAdapter.progressBarVisible(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dratabex.noma.ui.device.group.CreateGroupViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.triggerEvent(callbackArg_0.getId(), null)
        int viewModelTriggerEventCallbackArg_0GetId = 0;



        // A click is ignored while no view model is set or the clicked view is null. sourceId is
        // unused because the only callback is created with id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull && callbackArg_0 != null) {


            viewModelTriggerEventCallbackArg_0GetId = callbackArg_0.getId();


            // The clicked view's id serves as the event id, with a null payload.
            viewModel.triggerEvent(viewModelTriggerEventCallbackArg_0GetId, null);
        }
    }
}
