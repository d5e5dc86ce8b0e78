/*
 * Binds the nearby-device scan screen to a ScanNearbyDevicesViewModel. Calling setViewModel, or a
 * change in the view model's scanStatus LiveData, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings then clears those bits and pushes the current ScanStatus into the title text,
 * the value given to buttonEnabled for the scan-again button, and four visibility adapters. The
 * scan-again and troubleshoot buttons get their click listeners only on a full invalidation, and
 * both send the clicked view's id to onClickEvent. mDirtyFlags is shared by the setters, the
 * change callbacks and executeBindings, and each of them reads or writes it while holding this
 * object's lock.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

/**
 * Implementing Listener lets the two OnClickListener objects built in the constructor call back
 * into _internalCallbackOnClick, each with its own source id.
 */
public class FragmentScanNearbyDevicesBindingImpl extends FragmentScanNearbyDevicesBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view listed here goes into slot 8 to 12 of the bindings array, matched by its id,
        // and the constructor passes it to the base class as it is.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_add_device_confirmation, 8);
        sViewsWithIds.put(R.id.cl_nearby_devices_center_container, 9);
        sViewsWithIds.put(R.id.cl_nearby_devices_scanning, 10);
        sViewsWithIds.put(R.id.iv_sign_up_confirmation_icon, 11);
        sViewsWithIds.put(R.id.tv_nearby_devices_no_devices_description, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;

    public FragmentScanNearbyDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 13-slot array, indices 0 to 12, holding every view this binding uses. Slots 8
        // to 12 come from sViewsWithIds, and slots 0 to 7 (the root and the seven views whose tags
        // are cleared below) are found through their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentScanNearbyDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, and only local field 0, the scanStatus
        // LiveData, is ever registered. Each cast must match the view type in the layout, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, now that each view is held in
        // a field.
        this.clNearbyDevicesNoDevices.setTag(null);
        this.ivSearchingDeviceIcon.setTag(null);
        this.mbNearbyDevicesScanAgain.setTag(null);
        this.mbNearbyDevicesTroubleshoot.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.svNearbyDevicesSpin.setTag(null);
        this.tvNearbyDevicesInstructions.setTag(null);
        this.tvNearbyDevicesTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        // The number given to each listener is the source id switched on in
        // _internalCallbackOnClick: 1 here for troubleshoot, and 2 on the scan-again listener
        // above.
        mCallback97 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        // The all-ones initializer of mDirtyFlags runs before this constructor body, so this call
        // leaves only bit 0x8. The first executeBindings therefore reads the view model and
        // attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces all pending bits with 0x8 alone. That bit is inside the 0xd mask,
                // so a full invalidation recomputes every view value, and it is also the only bit
                // that reattaches the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the one for a view model that has been set
            // but not yet bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 and 39 are the only variable ids handled. Any other id changes nothing and returns
        // false, so the caller knows the variable was not taken.
        if (30 == variableId) {
            setScanStatus((com.dratabex.noma.ui.adddevice.scannearbydevices.ScanStatus) variable);
        }
        else if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.adddevice.scannearbydevices.ScanNearbyDevicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScanStatus(@Nullable com.dratabex.noma.ui.adddevice.scannearbydevices.ScanStatus ScanStatus) {
        // This only stores the value. No dirty bit is set and no rebind is requested, and
        // executeBindings reads the status from mViewModel.getScanStatus(), not from this field.
        this.mScanStatus = ScanStatus;
    }

    public void setViewModel(@Nullable com.dratabex.noma.ui.adddevice.scannearbydevices.ScanNearbyDevicesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model as changed. notifyPropertyChanged informs observers of
            // this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the scanStatus LiveData registered in executeBindings.
                // Returning true tells the caller a rebind is needed, and false means the change
                // is ignored.
                return onChangeViewModelScanStatus((androidx.lifecycle.MutableLiveData<com.dratabex.noma.ui.adddevice.scannearbydevices.ScanStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScanStatus(androidx.lifecycle.MutableLiveData<com.dratabex.noma.ui.adddevice.scannearbydevices.ScanStatus> ViewModelScanStatus, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Any other id returns false and leaves the flags as they
        // are.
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
            // The pending bits are taken and cleared under the lock, so a change that arrives
            // while the views are being updated sets fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelScanStatusTvNearbyDevicesTitleAndroidStringNearbyDevicesTitleViewModelScanStatusTvNearbyDevicesTitleAndroidStringNearbyDevicesNoDevicesTitle = null;
        androidx.lifecycle.MutableLiveData<com.dratabex.noma.ui.adddevice.scannearbydevices.ScanStatus> viewModelScanStatus = null;
        boolean viewModelScanStatusFinishedWithUnableToLocate = false;
        com.dratabex.noma.ui.adddevice.scannearbydevices.ScanNearbyDevicesViewModel viewModel = mViewModel;
        com.dratabex.noma.ui.adddevice.scannearbydevices.ScanStatus viewModelScanStatusGetValue = null;
        boolean viewModelScanStatusFinishedWithNoDevice = false;
        boolean viewModelScanStatusFinishedWithUnableToLocateViewBooleanTrueViewModelScanStatusFinishedWithNoDeviceViewBooleanFalse = false;

        // 0xd combines 0x1 (scanStatus changed), 0x4 (view model set) and 0x8 (full invalidation).
        // Any one of them causes the status to be read again.
        if ((dirtyFlags & 0xdL) != 0) {



                    // read viewModel.scanStatus
                    viewModelScanStatus = null;
                if (viewModel != null) {
                    // read viewModel.scanStatus
                    viewModelScanStatus = viewModel.getScanStatus();
                }
                // Local field 0 is registered again on each such pass, so a new view model moves
                // the observation to its own LiveData. With a null view model nothing is read, and
                // the status stays null.
                updateLiveDataRegistration(0, viewModelScanStatus);


                if (viewModelScanStatus != null) {
                    // read viewModel.scanStatus.getValue()
                    viewModelScanStatusGetValue = viewModelScanStatus.getValue();
                }
            // The enum is compared by identity, so a null status matches neither
            // FINISHED_WITH_NO_DEVICE nor FINISHED_WITH_UNABLE_TO_LOCATE.
            if (viewModelScanStatusGetValue == com.dratabex.noma.ui.adddevice.scannearbydevices.ScanStatus.FINISHED_WITH_NO_DEVICE) {
                    viewModelScanStatusFinishedWithNoDevice = true;
            } else {
                    viewModelScanStatusFinishedWithNoDevice = false;
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelScanStatusFinishedWithNoDevice) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.scanStatus.getValue() == ScanStatus.FINISHED_WITH_UNABLE_TO_LOCATE
                viewModelScanStatusFinishedWithUnableToLocate = (viewModelScanStatusGetValue) == (com.dratabex.noma.ui.adddevice.scannearbydevices.ScanStatus.FINISHED_WITH_UNABLE_TO_LOCATE);


                // For example, FINISHED_WITH_NO_DEVICE selects nearby_devices_no_devices_title.
                // FINISHED_WITH_UNABLE_TO_LOCATE, any other status, or null selects
                // nearby_devices_title.
                if(viewModelScanStatusFinishedWithNoDevice) {
                    viewModelScanStatusTvNearbyDevicesTitleAndroidStringNearbyDevicesTitleViewModelScanStatusTvNearbyDevicesTitleAndroidStringNearbyDevicesNoDevicesTitle = tvNearbyDevicesTitle.getResources().getString(R.string.nearby_devices_no_devices_title);
                }
                else {
                    viewModelScanStatusTvNearbyDevicesTitleAndroidStringNearbyDevicesTitleViewModelScanStatusTvNearbyDevicesTitleAndroidStringNearbyDevicesNoDevicesTitle = tvNearbyDevicesTitle.getResources().getString(R.string.nearby_devices_title);
                }

            if ((dirtyFlags & 0xdL) != 0) {
                // The value passed to buttonEnabled is true only for FINISHED_WITH_NO_DEVICE or
                // FINISHED_WITH_UNABLE_TO_LOCATE. A null status fails both checks and gives false.
                if (viewModelScanStatusFinishedWithNoDevice) {
                        viewModelScanStatusFinishedWithUnableToLocateViewBooleanTrueViewModelScanStatusFinishedWithNoDeviceViewBooleanFalse = true;
                } else {
                        viewModelScanStatusFinishedWithUnableToLocateViewBooleanTrueViewModelScanStatusFinishedWithNoDeviceViewBooleanFalse = viewModelScanStatusFinishedWithUnableToLocate;
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0xdL) != 0) {
            // These adapters receive the raw status, including null, and work out the visibility
            // themselves.
            com.dratabex.noma.util.AddDeviceBindingAdapter.noDevicesLayoutVisibility(this.clNearbyDevicesNoDevices, viewModelScanStatusGetValue);
            com.dratabex.noma.util.AddDeviceBindingAdapter.searchingDevicesLayoutVisibility(this.ivSearchingDeviceIcon, viewModelScanStatusGetValue);
            com.dratabex.noma.util.BindingAdapter.buttonEnabled(this.mbNearbyDevicesScanAgain, viewModelScanStatusFinishedWithUnableToLocateViewBooleanTrueViewModelScanStatusFinishedWithNoDeviceViewBooleanFalse);
            com.dratabex.noma.util.AddDeviceBindingAdapter.scanningImageLayoutVisibility(this.svNearbyDevicesSpin, viewModelScanStatusGetValue);
            com.dratabex.noma.util.AddDeviceBindingAdapter.scanningDevicesLayoutVisibility(this.tvNearbyDevicesInstructions, viewModelScanStatusGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNearbyDevicesTitle, viewModelScanStatusTvNearbyDevicesTitleAndroidStringNearbyDevicesTitleViewModelScanStatusTvNearbyDevicesTitleAndroidStringNearbyDevicesNoDevicesTitle);
        }
        // Bit 0x8 is set only by invalidateAll, so the listeners are attached at construction and
        // after a full invalidation, not on each status change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mbNearbyDevicesScanAgain.setOnClickListener(mCallback98);
            this.mbNearbyDevicesTroubleshoot.setOnClickListener(mCallback97);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // troubleshoot button
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dratabex.noma.ui.adddevice.scannearbydevices.ScanNearbyDevicesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is copied to a local before the null check, so a setViewModel(null)
                // on another thread cannot clear it between the check and the call. A click with
                // no view model or no view does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {



                    // Both buttons send only the clicked view's id, so the view model tells
                    // troubleshoot and scan again apart by that id.
                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            // scan again button
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dratabex.noma.ui.adddevice.scannearbydevices.ScanNearbyDevicesViewModel viewModel = mViewModel;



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
}
