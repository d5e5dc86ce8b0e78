/*
 * Binds a group-devices screen layout to a GroupDevicesViewModel: it keeps the views found by
 * mapBindings, watches three LiveData values of the view model, and pushes their values into the
 * save button's enabled state, a title text and a progress bar. Every change is recorded as a bit
 * in mDirtyFlags. setViewModel and the onChange handlers set bits, requestRebind schedules a pass,
 * and executeBindings takes and clears the bits under the lock. It then updates only the views
 * whose bits are set. A click on the save button reaches _internalCallbackOnClick through an
 * OnClickListener with source id 1, which forwards the clicked view's id to the view model.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;
import com.dratabex.noma.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets the OnClickListener instance built in the constructor
 * route clicks back into _internalCallbackOnClick together with its source id.
 */
public class FragmentAddGroupDevicesBindingImpl extends FragmentAddGroupDevicesBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but carry no bound values, so they sit in slots 4 to 10 of the
        // bindings array. Slots 0 to 3 are taken by the root, the title text, the save button and
        // the progress bar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_guideline, 4);
        sViewsWithIds.put(R.id.ll_select_group_devices_title, 5);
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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    // listeners
    private final View.OnClickListener mCallback159;

    public FragmentAddGroupDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 11-element array, which is one more than the highest
        // slot (10) used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAddGroupDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching registration slots 0, 1 and 2 in
        // executeBindings. Each array entry is cast by slot, so renumbering sViewsWithIds without
        // updating these casts would hand the wrong view to a field or throw ClassCastException.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // The tags that mapBindings used to locate the bound views are cleared once the views are
        // stored.
        this.mbSaveGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        // Ties this binding to root, so a later lookup of the binding for that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback159 = new OnClickListener(this, 1);
        // Sets every pass-relevant bit so the first executeBindings attaches the listener and
        // applies all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the "null" flag in the mapping below and is set only here. It is part of
                // every mask in executeBindings (0x19, 0x1a, 0x1c and 0x10), so one invalidation
                // re-reads all values and attaches the click listener. Assigning instead of OR-ing
                // is enough because this bit already covers the others.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a view-model swap that has not yet been executed,
            // means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 39 is accepted, and any other id returns false. A non-null object with
        // id 39 that is not a GroupDevicesViewModel fails the cast with ClassCastException.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.settingsdevice.GroupDevicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dratabex.noma.ui.device.settingsdevice.GroupDevicesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the 0x19, 0x1a and 0x1c masks, so a new view model makes the next pass
            // re-read and re-register all three LiveData values.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of the viewModel property before requestRebind schedules the pass
        // that applies it.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each slot owns one
        // dirty bit: 0 is isValid (0x1), 1 is isBusy (0x2) and 2 is currentGroup (0x4). An unknown
        // slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentGroup((androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Group>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsValid, int fieldId) {
        // Only fieldId 0 marks the bit and returns true, which tells the base class to schedule a
        // rebind. Any other id is ignored.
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
    private boolean onChangeViewModelCurrentGroup(androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Group> ViewModelCurrentGroup, int fieldId) {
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
        // Copying and zeroing the flags inside the lock means a change that arrives during the
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelCurrentGroupGetName = null;
        boolean ViewModelIsValidGetValueBoolean = false;
        boolean ViewModelIsBusyGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Group> ViewModelCurrentGroup = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsValid = null;
        com.dratabex.core.model.household.Group ViewModelCurrentGroupGetValue = null;
        boolean ViewModelCurrentGroupGetValueJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBusy = null;
        com.dratabex.noma.ui.device.settingsdevice.GroupDevicesViewModel viewModel = mViewModel;
        java.lang.Boolean ViewModelIsValidGetValue = null;
        java.lang.Boolean ViewModelIsBusyGetValue = null;

        // 0x1f covers all five bits, so when no bit is set nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: after setViewModel alone, dirtyFlags is 0x8, and 0x8 & 0x19 = 0x8, so
            // isValid is re-read. After only an isBusy change, dirtyFlags is 0x2, and 0x2 & 0x19 =
            // 0, so this block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isValid()
                        ViewModelIsValid = viewModel.isValid();
                    }
                    // Registers slot 0 on the current LiveData. It runs even when the view model
                    // is null, so a null here drops the observer left from an earlier view model.
                    updateLiveDataRegistration(0, ViewModelIsValid);


                    // When any link is missing (no view model, a null LiveData or no value yet),
                    // the value stays null and safeUnbox turns it into false, leaving the save
                    // button disabled.
                    if (ViewModelIsValid != null) {
                        // read viewModel.isValid().getValue()
                        ViewModelIsValidGetValue = ViewModelIsValid.getValue();
                    }


                    // read safeUnbox(viewModel.isValid().getValue())
                    ViewModelIsValidGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsValidGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBusy()
                        ViewModelIsBusy = viewModel.isBusy();
                    }
                    // Slot 1 follows isBusy, and its changes come back as bit 0x2.
                    updateLiveDataRegistration(1, ViewModelIsBusy);


                    // A null busy value unboxes to false before reaching the progress bar adapter.
                    if (ViewModelIsBusy != null) {
                        // read viewModel.isBusy().getValue()
                        ViewModelIsBusyGetValue = ViewModelIsBusy.getValue();
                    }


                    // read safeUnbox(viewModel.isBusy().getValue())
                    ViewModelIsBusyGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsBusyGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCurrentGroup()
                        ViewModelCurrentGroup = viewModel.getCurrentGroup();
                    }
                    // Slot 2 follows currentGroup, and its changes come back as bit 0x4.
                    updateLiveDataRegistration(2, ViewModelCurrentGroup);


                    if (ViewModelCurrentGroup != null) {
                        // read viewModel.getCurrentGroup().getValue()
                        ViewModelCurrentGroupGetValue = ViewModelCurrentGroup.getValue();
                    }


                    // The name is read only from a non-null group. Otherwise
                    // ViewModelCurrentGroupGetName stays null and the title is set from null.
                    ViewModelCurrentGroupGetValueJavaLangObjectNull = (ViewModelCurrentGroupGetValue) != (null);
                if (ViewModelCurrentGroupGetValueJavaLangObjectNull) {


                    // read viewModel.getCurrentGroup().getValue().getName()
                    ViewModelCurrentGroupGetName = ViewModelCurrentGroupGetValue.getName();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs when bits 0x1, 0x8 or 0x10 are set, and passes the unboxed isValid value to the
            // project's buttonEnabled adapter.
            com.dratabex.noma.util.BindingAdapter.buttonEnabled(this.mbSaveGroup, ViewModelIsValidGetValueBoolean);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener does not depend on any observed value, so it is attached only on the
            // 0x10 pass started by invalidateAll.
            this.mbSaveGroup.setOnClickListener(mCallback159);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // mboundView1 (slot 1) shows the current group's name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ViewModelCurrentGroupGetName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The project's progressBarVisible adapter receives isBusy as a plain boolean.
            com.dratabex.noma.util.BindingAdapter.progressBarVisible(this.mboundView3, ViewModelIsBusyGetValueBoolean);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dratabex.noma.ui.device.settingsdevice.GroupDevicesViewModel viewModel = mViewModel;



        // sourceId is not checked because the save button is the only view using this callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click is dropped when no view model is set or the view is null.
        if (viewModelJavaLangObjectNull && callbackArg_0 != null) {


            // Passes the clicked view's id and null as the second argument to triggerEvent.
            viewModel.triggerEvent(callbackArg_0.getId(), null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isValid()
        flag 1 (0x2L): viewModel.isBusy()
        flag 2 (0x4L): viewModel.currentGroup
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
