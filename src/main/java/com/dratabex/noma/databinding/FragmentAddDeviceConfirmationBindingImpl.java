/*
 * Binds a DeviceConfirmationViewModel to the device-confirmation screen. Seven ObservableField
 * values from the view model feed the device icon, the type, name and room texts, the setup-PIN
 * controls, the progress bar and the finish button's enabled state, and clicks on three buttons go
 * back to the view model. Changes arrive through setViewModel or onFieldChange, which only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock, re-reads only the values whose bits are set and pushes them to the views.
 * Each observable is registered again during that pass, so replacing the view model moves the
 * listeners to the new fields.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

/**
 * Implements the callback Listener so the three click wrappers built in the constructor can call
 * _internalCallbackOnClick with their own source id.
 */
public class FragmentAddDeviceConfirmationBindingImpl extends FragmentAddDeviceConfirmationBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 10 to 15 so mapBindings can find views that carry no
        // binding expression; the slot numbers must match the indices read in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_add_device_confirmation, 10);
        sViewsWithIds.put(R.id.btn_start_guideline, 11);
        sViewsWithIds.put(R.id.btn_end_guideline, 12);
        sViewsWithIds.put(R.id.tv_device_confirmation_header, 13);
        sViewsWithIds.put(R.id.tv_device_name_label, 14);
        sViewsWithIds.put(R.id.tv_device_room_label, 15);
    }
    /**
     * Slot 0 of the bindings array, the layout's root view; it is kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView boundScrollView;
    // bits 0x1-0x40: observable fields of the view model, 0x80: view model, 0x100: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Click wrappers: mCallback5 carries source id 1 and is set on mbSetupPin, mCallback3 carries
     * id 2 for mbAddAnotherDevice, and mCallback4 carries id 3 for mbFinish; go by the id, not the
     * number in the field name.
     */
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;

    public FragmentAddDeviceConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: index 0 is the root scroll view, indices 10 to 15 come from sViewsWithIds, and
        // indices 1 to 9 are the views whose tags are cleared in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAddDeviceConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observable slots, matching local field ids 0 to 6 in onFieldChange;
        // each bindings index must hold the view type it is cast to here.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags on every view that has a binding expression, the root scroll view
        // included.
        this.ivDevice.setTag(null);
        this.mbAddAnotherDevice.setTag(null);
        this.mbFinish.setTag(null);
        this.mbSetupPin.setTag(null);
        this.boundScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.boundScrollView.setTag(null);
        this.pbNameDevice.setTag(null);
        this.tvDeviceConfirmationDeviceType.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvDeviceRoom.setTag(null);
        this.tvSetupPinDescription.setTag(null);
        // Stores this binding on the root view so later lookups from that view return this same
        // instance.
        setRootTag(root);
        // listeners
        mCallback5 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.dratabex.noma.generated.callback.OnClickListener(this, 3);
        // Runs last, so the first executeBindings sees the full-rebind bit only after all fields
        // and click wrappers exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites instead of ORing: 0x100 alone is enough because every mask tested in
        // executeBindings includes it, so every value is re-read and the click listeners are set.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other variable id, telling the caller this layout has no such
        // variable; a non-null value of another type under id 39 fails the cast.
        boolean variableSet = true;
        // 39: id of the viewModel variable
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.adddevice.confirmation.DeviceConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dratabex.noma.ui.adddevice.confirmation.DeviceConfirmationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every per-field mask, so the next pass re-reads and re-registers all
            // seven observables from the new model, but it leaves the click listeners alone.
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of this binding's bindable viewModel property before scheduling the
        // pass.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; unknown slots
        // return false and request nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowPINControls((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDeviceIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRoom((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelProgressBarVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelEnableFinishButton((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeviceType(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceType, int fieldId) {
        // ObservableField reports a new value with field id 0; any other id returns false, so no
        // rebind is requested. Example: deviceType changes, bit 0x1 is set, and in the next pass
        // only the 0x181 blocks match, so only tvDeviceConfirmationDeviceType is written.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPINControls(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowPINControls, int fieldId) {
        // Same rule; bit 0x2 drives both setup-PIN views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoom(androidx.databinding.ObservableField<java.lang.String> ViewModelRoom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelProgressBarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableFinishButton(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnableFinishButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while the views
        // are being updated sets fresh bits and requests another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reach the views when the view model or a field is null: null
        // strings and false booleans.
        boolean viewModelShowPINControlsViewModelGetShowPINControlsGetBoolean = false;
        com.dratabex.noma.ui.adddevice.confirmation.DeviceConfirmationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceIcon = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRoom = null;
        boolean viewModelEnableFinishButtonGetBoolean = false;
        java.lang.String javaLangObjectNullViewModelRoomGet = null;
        java.lang.String viewModelDeviceIconGet = null;
        java.lang.String viewModelDeviceTypeGet = null;
        java.lang.Boolean viewModelShowPINControlsGet = null;
        boolean viewModelShowPINControlsViewModelGetShowPINControlsGetBooleanViewModelShowPINControlsGetJavaLangObjectNull = false;
        boolean viewModelShowPINControlsGet_1 = false;
        java.lang.String viewModelDeviceNameGet = null;
        java.lang.Boolean viewModelProgressBarVisibilityGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelProgressBarVisibility = null;
        boolean viewModelProgressBarVisibilityGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceType = null;
        java.lang.Boolean viewModelEnableFinishButtonGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowPINControls = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnableFinishButton = null;

        // 0x1ff covers every bit; when nothing is dirty the reads are skipped and each local keeps
        // its default.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is full rebind (0x100), new model (0x80) or deviceType changed (0x1); each
            // block below follows the same pattern with its own field bit.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceType
                        viewModelDeviceType = viewModel.getDeviceType();
                    }
                    // Called even when the field is null: passing null drops whatever slot 0
                    // watched before, so a field of a replaced model stops triggering rebinds.
                    updateRegistration(0, viewModelDeviceType);


                    if (viewModelDeviceType != null) {
                        // read viewModel.deviceType.get()
                        viewModelDeviceTypeGet = viewModelDeviceType.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPINControls
                        viewModelShowPINControls = viewModel.getShowPINControls();
                    }
                    updateRegistration(1, viewModelShowPINControls);


                    // safeUnbox turns a null Boolean into false, so the value handed to isGone is
                    // true when showPINControls or its value is null or false. Example: get()
                    // returning true gives false.
                    if (viewModelShowPINControls != null) {
                        // read viewModel.showPINControls.get()
                        viewModelShowPINControlsGet = viewModelShowPINControls.get();
                    }


                    // read safeUnbox(viewModel.showPINControls.get())
                    viewModelShowPINControlsGet_1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPINControlsGet);


                    // read !viewModel.showPINControls.get()
                    viewModelShowPINControlsViewModelGetShowPINControlsGetBoolean = !viewModelShowPINControlsGet_1;


                    // read safeUnbox(!viewModel.showPINControls.get())
                    viewModelShowPINControlsViewModelGetShowPINControlsGetBooleanViewModelShowPINControlsGetJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPINControlsViewModelGetShowPINControlsGetBoolean);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceIcon
                        viewModelDeviceIcon = viewModel.getDeviceIcon();
                    }
                    updateRegistration(2, viewModelDeviceIcon);


                    if (viewModelDeviceIcon != null) {
                        // read viewModel.deviceIcon.get()
                        viewModelDeviceIconGet = viewModelDeviceIcon.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.room
                        viewModelRoom = viewModel.getRoom();
                    }
                    updateRegistration(3, viewModelRoom);


                    if (viewModelRoom != null) {
                        // read viewModel.room.get()
                        javaLangObjectNullViewModelRoomGet = viewModelRoom.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceName
                        viewModelDeviceName = viewModel.getDeviceName();
                    }
                    updateRegistration(4, viewModelDeviceName);


                    if (viewModelDeviceName != null) {
                        // read viewModel.deviceName.get()
                        viewModelDeviceNameGet = viewModelDeviceName.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBarVisibility
                        viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                    }
                    updateRegistration(5, viewModelProgressBarVisibility);


                    // A null value unboxes to false before progressBarVisible receives it.
                    if (viewModelProgressBarVisibility != null) {
                        // read viewModel.progressBarVisibility.get()
                        viewModelProgressBarVisibilityGet = viewModelProgressBarVisibility.get();
                    }


                    // read safeUnbox(viewModel.progressBarVisibility.get())
                    viewModelProgressBarVisibilityGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressBarVisibilityGet);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableFinishButton
                        viewModelEnableFinishButton = viewModel.getEnableFinishButton();
                    }
                    updateRegistration(6, viewModelEnableFinishButton);


                    if (viewModelEnableFinishButton != null) {
                        // read viewModel.enableFinishButton.get()
                        viewModelEnableFinishButtonGet = viewModelEnableFinishButton.get();
                    }


                    // read safeUnbox(viewModel.enableFinishButton.get())
                    viewModelEnableFinishButtonGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableFinishButtonGet);
            }
        }
        // From here on the views are written; each mask matches the one used to read its value, so
        // a view is touched only when its source changed, the model was replaced or a full rebind
        // ran.
        if ((dirtyFlags & 0x184L) != 0) {

            // Receives null when the model, deviceIcon or its value is null.
            com.dratabex.noma.util.BindingAdapter.srcCompatFromString(this.ivDevice, viewModelDeviceIconGet);
        }
        // Only a full rebind sets the listeners; the wrappers never change, and each click reads
        // mViewModel when it happens, so a new view model needs no new listeners.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mbAddAnotherDevice.setOnClickListener(mCallback3);
            this.mbFinish.setOnClickListener(mCallback4);
            this.mbSetupPin.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // False when enableFinishButton or its value is null.
            this.mbFinish.setEnabled(viewModelEnableFinishButtonGetBoolean);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Both views get the same negated flag, so they follow showPINControls together.
            com.dratabex.noma.util.BindingAdapter.isGone(this.mbSetupPin, viewModelShowPINControlsViewModelGetShowPINControlsGetBooleanViewModelShowPINControlsGetJavaLangObjectNull);
            com.dratabex.noma.util.BindingAdapter.isGone(this.tvSetupPinDescription, viewModelShowPINControlsViewModelGetShowPINControlsGetBooleanViewModelShowPINControlsGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.dratabex.noma.util.BindingAdapter.progressBarVisible(this.pbNameDevice, viewModelProgressBarVisibilityGetBoolean);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceConfirmationDeviceType, viewModelDeviceTypeGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, viewModelDeviceNameGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceRoom, javaLangObjectNullViewModelRoomGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each click wrapper in the constructor: 1 from mbSetupPin, 2
        // from mbAddAnotherDevice, 3 from mbFinish. All three cases forward the clicked view's id
        // to onClickEvent, so the view model tells the buttons apart by view id.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dratabex.noma.ui.adddevice.confirmation.DeviceConfirmationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel was read once into a local, so a concurrent setViewModel cannot
                // change it between this check and the call; with no model or no view the click is
                // dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {




                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dratabex.noma.ui.adddevice.confirmation.DeviceConfirmationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {




                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dratabex.noma.ui.adddevice.confirmation.DeviceConfirmationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {




                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
        }
    }
}
