/*
 * Connects the water controller confirmation layout to a
 * WaterControllerDeviceConfirmationViewModel. Three ObservableFields and one LiveData of the view
 * model drive the device name text, the room text, the progress bar and the finish button's
 * enabled state, and both buttons forward clicks to the view model. Each watched value owns one
 * bit of mDirtyFlags (see the mapping at the end) and one registration slot from 0 to 3.
 * setViewModel and the onChange handlers set bits, and executeBindings takes and clears them under
 * the lock, then re-reads and updates only what the set bits select. Click listeners are built
 * once in the constructor and attached during the pass started by invalidateAll.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;
import com.dratabex.noma.generated.callback.OnClickListener;

public class FragmentAddWaterControllerDeviceConfirmationBindingImpl extends FragmentAddWaterControllerDeviceConfirmationBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 13 hold views referenced by id but not bound. Slots 0 to 5 are the scroll
        // root, device name text, room text, the two buttons and the progress bar.
        sViewsWithIds.put(R.id.cl_add_device_confirmation, 6);
        sViewsWithIds.put(R.id.btn_start_guideline, 7);
        sViewsWithIds.put(R.id.btn_end_guideline, 8);
        sViewsWithIds.put(R.id.tv_device_confirmation_device_type, 9);
        sViewsWithIds.put(R.id.tv_device_confirmation_header, 10);
        sViewsWithIds.put(R.id.iv_device, 11);
        sViewsWithIds.put(R.id.tv_device_name_label, 12);
        sViewsWithIds.put(R.id.tv_device_room_label, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private final View.OnClickListener mCallback390;
    private final View.OnClickListener mCallback389;

    public FragmentAddWaterControllerDeviceConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one past the highest slot (13) used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAddWaterControllerDeviceConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches registration slots 0 to 3 in executeBindings. The casts depend on slot
        // numbers: slot 3 is mbAddAnotherDevice and slot 4 is mbFinish. Renumbering without
        // updating them would swap views or throw ClassCastException.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            );
        // Tags are cleared only on the views that carry bound values or listeners.
        this.mbAddAnotherDevice.setTag(null);
        this.mbFinish.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.pbNameDevice.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvDeviceRoom.setTag(null);
        setRootTag(root);
        // listeners
        mCallback390 = new OnClickListener(this, 2);
        // Id 1 belongs to mCallback389 (add another device) and id 2 to mCallback390 (finish).
        // _internalCallbackOnClick switches on these ids.
        mCallback389 = new OnClickListener(this, 1);
        // Starts the first pass, which attaches both listeners and applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the "null" flag, set only here. It is in every mask, so this pass
                // re-reads all four values and attaches the listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a value change or a view-model swap not yet executed,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 39 is accepted; any other id returns false and nothing changes.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.watercontroller.WaterControllerDeviceConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dratabex.noma.ui.device.watercontroller.WaterControllerDeviceConfirmationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in the 0x31, 0x32, 0x34 and 0x38 masks, so swapping the view model
            // re-reads and re-registers all four values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to bits as 0 deviceName (0x1), 1 wcRoom (0x2), 2 progressBarVisibility (0x4)
        // and 3 enableFinishButton (0x8). Slot 1 is a LiveData registered with
        // updateLiveDataRegistration, and the others are ObservableFields. Each cast here must
        // match what executeBindings registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWcRoom((androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room>) object, fieldId);
            case 2 :
                return onChangeViewModelProgressBarVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEnableFinishButton((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        // Only fieldId 0 marks the bit and asks for a rebind; any other id is ignored. The three
        // handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWcRoom(androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room> ViewModelWcRoom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelProgressBarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableFinishButton(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnableFinishButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock keeps changes that arrive
            // mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName = null;
        java.lang.Boolean ViewModelProgressBarVisibilityGet = null;
        java.lang.String ViewModelDeviceNameGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelProgressBarVisibility = null;
        androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room> ViewModelWcRoom = null;
        com.dratabex.core.model.household.Room ViewModelWcRoomGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnableFinishButton = null;
        java.lang.Boolean ViewModelEnableFinishButtonGetBoolean = null;
        com.dratabex.noma.ui.device.watercontroller.WaterControllerDeviceConfirmationViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibilityGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnableFinishButtonGet = false;
        boolean ViewModelDeviceNameGetJavaLangObjectNull = false;

        // 0x3f covers all six bits, so when no bit is set nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: after only a deviceName change, dirtyFlags is 0x1, and 0x1 & 0x31 = 0x1, so
            // the name is re-read. 0x1 & 0x32, 0x1 & 0x34 and 0x1 & 0x38 are all 0, so the room,
            // progress and finish values are left alone.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceName
                        ViewModelDeviceName = viewModel.getDeviceName();
                    }
                    // ObservableFields use updateRegistration in slot 0. This runs with a null
                    // view model too, so the old field's listener is dropped.
                    updateRegistration(0, ViewModelDeviceName);


                    // When the field is missing, ViewModelDeviceNameGet stays null and the name
                    // text is set from null.
                    ViewModelDeviceNameGetJavaLangObjectNull = (ViewModelDeviceName) != (null);
                if (ViewModelDeviceNameGetJavaLangObjectNull) {


                    // read viewModel.deviceName.get()
                    ViewModelDeviceNameGet = ViewModelDeviceName.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getWcRoom()
                        ViewModelWcRoom = viewModel.getWcRoom();
                    }
                    // LiveData values use updateLiveDataRegistration, here in slot 1.
                    updateLiveDataRegistration(1, ViewModelWcRoom);


                    // With no room posted, updateRoomName receives null.
                    if (ViewModelWcRoom != null) {
                        // read viewModel.getWcRoom().getValue()
                        ViewModelWcRoomGetValue = ViewModelWcRoom.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getProgressBarVisibility()
                        ViewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                    }
                    // Registers slot 2 on the progress field.
                    updateRegistration(2, ViewModelProgressBarVisibility);


                    // A missing or null value unboxes to false for the progress bar adapter.
                    if (ViewModelProgressBarVisibility != null) {
                        // read viewModel.getProgressBarVisibility().get()
                        ViewModelProgressBarVisibilityGet = ViewModelProgressBarVisibility.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getProgressBarVisibility().get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelProgressBarVisibilityGet);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEnableFinishButton()
                        ViewModelEnableFinishButton = viewModel.getEnableFinishButton();
                    }
                    // Registers slot 3 on the finish-button field.
                    updateRegistration(3, ViewModelEnableFinishButton);


                    // A missing or null value unboxes to false, leaving the finish button
                    // disabled.
                    if (ViewModelEnableFinishButton != null) {
                        // read viewModel.getEnableFinishButton().get()
                        ViewModelEnableFinishButtonGetBoolean = ViewModelEnableFinishButton.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getEnableFinishButton().get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEnableFinishButtonGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelEnableFinishButtonGetBoolean);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Neither listener depends on view-model data, so both are attached only on the 0x20
            // pass.
            this.mbAddAnotherDevice.setOnClickListener(mCallback389);
            this.mbFinish.setOnClickListener(mCallback390);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Runs when bits 0x8, 0x10 or 0x20 are set.
            this.mbFinish.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEnableFinishButtonGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The project's progressBarVisible adapter receives the unboxed boolean.
            com.dratabex.noma.util.BindingAdapter.progressBarVisible(this.pbNameDevice, androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibilityGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Shows the deviceName value in the name text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, ViewModelDeviceNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The project's updateRoomName adapter receives the Room object itself, not a name
            // string.
            com.dratabex.noma.util.BindingAdapter.updateRoomName(this.tvDeviceRoom, ViewModelWcRoomGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dratabex.noma.ui.device.watercontroller.WaterControllerDeviceConfirmationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel
        com.dratabex.noma.ui.device.watercontroller.WaterControllerDeviceConfirmationViewModel viewModel1 = mViewModel;



        // Both cases call onClickEvent with the clicked view's id, so the view model tells the
        // buttons apart by view id rather than by sourceId. An unknown sourceId matches no case
        // and does nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                // The click is dropped when no view model is set or the view is null; case 2 below
                // applies the same check.
                if (viewModelJavaLangObjectNull1 && callbackArg_0 != null) {


                    viewModel1.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {


                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.deviceName
        flag 1 (0x2L): viewModel.wcRoom
        flag 2 (0x4L): viewModel.progressBarVisibility
        flag 3 (0x8L): viewModel.enableFinishButton
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
