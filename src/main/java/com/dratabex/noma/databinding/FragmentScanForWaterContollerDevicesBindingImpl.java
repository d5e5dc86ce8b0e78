/*
 * Concrete binding that wires the scan screen to its view model. The constructor maps the layout's
 * views into an array, clears their binding tags and creates two click callbacks. Changes arrive
 * as bits in mDirtyFlags: the scanStatus LiveData changing, the view model being replaced, or a
 * full invalidation. executeBindings then reads the current status and sets the no-devices layout,
 * spinner, instructions, title text and scan-again enabled state. Clicks on the two buttons are
 * routed through _internalCallbackOnClick to the view model's onClickEvent with the clicked view's
 * id.
 */
package com.dratabex.noma.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.watercontroller.ScanStatusOfWC;
import com.dratabex.noma.util.BindingAdapter;

public class FragmentScanForWaterContollerDevicesBindingImpl extends FragmentScanForWaterContollerDevicesBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views without binding expressions are found by id and stored at array indices 7 to 11; views
     * with expressions occupy 0 to 6 and are found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_add_device_confirmation, 7);
        sViewsWithIds.put(R.id.cl_nearby_devices_center_container, 8);
        sViewsWithIds.put(R.id.cl_nearby_devices_scanning, 9);
        sViewsWithIds.put(R.id.iv_sign_up_confirmation_icon, 10);
        sViewsWithIds.put(R.id.tv_nearby_devices_no_devices_description, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Listener objects are built once in the constructor; they read mViewModel at click time, so
     * replacing the view model needs no re-registration.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    /**
     * Bit 0x1 means the scanStatus LiveData changed, 0x4 a new view model, 0x8 a full
     * invalidation. The 0x10 to 0x80 bits are only set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentScanForWaterContollerDevicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the view array, indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentScanForWaterContollerDevicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 0 to 6 are the tagged views with expressions and 7 to 11 come from
        // sViewsWithIds; each cast must match the view type at that index.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            );
        // Clears the binding tags on the seven tagged views now that they are held in fields.
        this.clNearbyDevicesNoDevices.setTag(null);
        this.mbNearbyDevicesScanAgain.setTag(null);
        this.mbNearbyDevicesTroubleshoot.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.svNearbyDevicesSpin.setTag(null);
        this.tvNearbyDevicesInstructions.setTag(null);
        this.tvNearbyDevicesTitle.setTag(null);
        // Ties the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback22 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        mCallback23 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x8 is inside the 0xd mask used in executeBindings, so one
                // bit recomputes every expression and also triggers listener setup.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row are
        // applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set, including 0x8 after invalidateAll, means executeBindings has not yet
            // consumed the changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 30 and 39 select the scan status and view model setters; any other id returns false
        // so callers know the variable does not belong to this layout.
        if (30 == variableId) {
            setScanStatus((com.dratabex.noma.ui.device.watercontroller.ScanStatusOfWC) variable);
        }
        else if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.watercontroller.ScanForWaterControllerDevicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScanStatus(@Nullable com.dratabex.noma.ui.device.watercontroller.ScanStatusOfWC ScanStatus) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so the views do
        // not change from this call.
        this.mScanStatus = ScanStatus;
    }
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.watercontroller.ScanForWaterControllerDevicesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass read scanStatus from the new view model and move the
            // LiveData observation to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, registered by updateLiveDataRegistration(0, ...) in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScanStatus((androidx.lifecycle.MutableLiveData<com.dratabex.noma.ui.device.watercontroller.ScanStatusOfWC>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScanStatus(androidx.lifecycle.MutableLiveData<com.dratabex.noma.ui.device.watercontroller.ScanStatusOfWC> ViewModelScanStatus, int fieldId) {
        // Field id 0 is the whole-object change a LiveData reports; returning true tells the base
        // class a rebind is needed.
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
            // The bits are copied and cleared under the lock, so a change that lands during the
            // pass sets fresh bits and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetScanStatusAndroidxLifecycleMutableLiveDataGetValueTvNearbyDevicesTitleAndroidStringNearbyNoWaterControllerDevicesTitleTvNearbyDevicesTitleAndroidStringNearbyWaterControllerDevicesTitle = null;
        boolean viewModelGetScanStatusAndroidxLifecycleMutableLiveDataDratabexNomaUiDeviceWatercontrollerScanStatusOfWCFINISHED_WITH_NO_DEVICE = false;
        com.dratabex.noma.ui.device.watercontroller.ScanStatusOfWC viewModelGetScanStatusAndroidxLifecycleMutableLiveDataGetValue = null;
        com.dratabex.noma.ui.device.watercontroller.ScanForWaterControllerDevicesViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.dratabex.noma.ui.device.watercontroller.ScanStatusOfWC> viewModelScanStatus = null;
        boolean viewModelGetScanStatusDratabexNomaUiDeviceWatercontrollerScanStatusOfWCSCANNING_DEVICE_AGAIN = false;

        // 0xd is 0x1 | 0x4 | 0x8: recompute when the LiveData value changed, the view model was
        // replaced, or everything was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.scanStatus
                    viewModelScanStatus = viewModel.getScanStatus();
                }
                // Called even with null, so a replaced or cleared view model stops the old
                // LiveData from triggering rebinds.
                updateLiveDataRegistration(0, viewModelScanStatus);


                // A null view model, a null LiveData or a LiveData with no value all leave the
                // status null, which compares as neither FINISHED_WITH_NO_DEVICE nor
                // SCANNING_DEVICE_AGAIN.
                if (viewModelScanStatus != null) {
                    // read viewModel.scanStatus.getValue()
                    viewModelGetScanStatusAndroidxLifecycleMutableLiveDataGetValue = viewModelScanStatus.getValue();
                }


                // read viewModel.scanStatus.getValue() == ScanStatusOfWC.FINISHED_WITH_NO_DEVICE
                viewModelGetScanStatusAndroidxLifecycleMutableLiveDataDratabexNomaUiDeviceWatercontrollerScanStatusOfWCFINISHED_WITH_NO_DEVICE = (viewModelGetScanStatusAndroidxLifecycleMutableLiveDataGetValue == (ScanStatusOfWC.FINISHED_WITH_NO_DEVICE));
            // Records which branch was taken: 0x20 and 0x80 when scanning finished with no device,
            // else 0x10 and 0x40. Only 0x40 is tested later, to decide whether the
            // SCANNING_DEVICE_AGAIN comparison is needed. The title expression after this block
            // picks the no-devices title string on the first branch and the normal title
            // otherwise.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelGetScanStatusAndroidxLifecycleMutableLiveDataDratabexNomaUiDeviceWatercontrollerScanStatusOfWCFINISHED_WITH_NO_DEVICE) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.scanStatus.getValue() == ScanStatusOfWC.FINISHED_WITH_NO_DEVICE ? @string/nearby_no_water_controller_devices_title : @string/nearby_water_controller_devices_title
                viewModelGetScanStatusAndroidxLifecycleMutableLiveDataGetValueTvNearbyDevicesTitleAndroidStringNearbyNoWaterControllerDevicesTitleTvNearbyDevicesTitleAndroidStringNearbyWaterControllerDevicesTitle = ((viewModelGetScanStatusAndroidxLifecycleMutableLiveDataDratabexNomaUiDeviceWatercontrollerScanStatusOfWCFINISHED_WITH_NO_DEVICE) ? (tvNearbyDevicesTitle.getResources().getString(R.string.nearby_no_water_controller_devices_title)) : (tvNearbyDevicesTitle.getResources().getString(R.string.nearby_water_controller_devices_title)));
        }


        // The comparison runs only when the status is not FINISHED_WITH_NO_DEVICE and a view model
        // exists; otherwise the flag stays false.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.scanStatus.getValue() == ScanStatusOfWC.SCANNING_DEVICE_AGAIN
                    viewModelGetScanStatusDratabexNomaUiDeviceWatercontrollerScanStatusOfWCSCANNING_DEVICE_AGAIN = (viewModelGetScanStatusAndroidxLifecycleMutableLiveDataGetValue == (ScanStatusOfWC.SCANNING_DEVICE_AGAIN));
                }
        }

        boolean viewModelGetScanStatusDratabexNomaUiDeviceWatercontrollerScanStatusOfWCSCANNING_DEVICE_AGAIN1 = false;
        // Scan-again is enabled when either status matches. For FINISHED_WITH_NO_DEVICE the branch
        // sets 0x20|0x80, skips the 0x40 block, enables the button and shows the no-devices title.
        // For SCANNING_DEVICE_AGAIN it sets 0x10|0x40, the comparison is true and the button is
        // enabled with the normal title. Any other or null status gives false.
        if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel.scanStatus.getValue() == ScanStatusOfWC.FINISHED_WITH_NO_DEVICE ? true : viewModel.scanStatus.getValue() == ScanStatusOfWC.SCANNING_DEVICE_AGAIN
                viewModelGetScanStatusDratabexNomaUiDeviceWatercontrollerScanStatusOfWCSCANNING_DEVICE_AGAIN1 =
                        viewModelGetScanStatusAndroidxLifecycleMutableLiveDataDratabexNomaUiDeviceWatercontrollerScanStatusOfWCFINISHED_WITH_NO_DEVICE ? true : viewModelGetScanStatusDratabexNomaUiDeviceWatercontrollerScanStatusOfWCSCANNING_DEVICE_AGAIN;

        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The three visibility adapters receive the raw status, which may be null as described
            // above.
            com.dratabex.noma.util.AddDeviceBindingAdapter.noDevicesLayoutVisibilityForWC(this.clNearbyDevicesNoDevices, viewModelGetScanStatusAndroidxLifecycleMutableLiveDataGetValue);
            BindingAdapter.buttonEnabled(this.mbNearbyDevicesScanAgain, viewModelGetScanStatusDratabexNomaUiDeviceWatercontrollerScanStatusOfWCSCANNING_DEVICE_AGAIN1);
            com.dratabex.noma.util.AddDeviceBindingAdapter.scanningImageLayoutVisibilityForWC(this.svNearbyDevicesSpin, viewModelGetScanStatusAndroidxLifecycleMutableLiveDataGetValue);
            com.dratabex.noma.util.AddDeviceBindingAdapter.scanningDevicesLayoutVisibilityForWC(this.tvNearbyDevicesInstructions, viewModelGetScanStatusAndroidxLifecycleMutableLiveDataGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNearbyDevicesTitle, viewModelGetScanStatusAndroidxLifecycleMutableLiveDataGetValueTvNearbyDevicesTitleAndroidStringNearbyNoWaterControllerDevicesTitleTvNearbyDevicesTitleAndroidStringNearbyWaterControllerDevicesTitle);
        }
        // Only 0x8 from invalidateAll reaches here, so listeners are attached on full invalidation
        // and not on every status change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mbNearbyDevicesScanAgain.setOnClickListener(mCallback23);
            this.mbNearbyDevicesTroubleshoot.setOnClickListener(mCallback22);
        }
    }
    /**
     * Both cases do the same thing: read mViewModel at click time, do nothing if it or the clicked
     * view is null, and pass the view's id so the view model can tell the two buttons apart.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel
                com.dratabex.noma.ui.device.watercontroller.ScanForWaterControllerDevicesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {



                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 2: {
                // viewModel
                com.dratabex.noma.ui.device.watercontroller.ScanForWaterControllerDevicesViewModel viewModel = mViewModel;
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
