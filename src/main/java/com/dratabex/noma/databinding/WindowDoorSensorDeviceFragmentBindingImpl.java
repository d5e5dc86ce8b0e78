/*
 * Binds a window/door sensor screen to a WindowDoorSensorDeviceViewModel. It reads the model's
 * observable values (offline, battery low, malfunction, power, door status, battery level,
 * permission status) and turns them into overlay visibility, text, alpha and button visibility. It
 * also forwards three clicks back to the model. All work runs through the bitmask mDirtyFlags:
 * change callbacks and setters set bits, and executeBindings takes a snapshot of them and
 * refreshes only the views whose inputs changed. The constructor maps the views and then calls
 * invalidateAll, so the first bind is a full one; the four included bindings are bound after this
 * one on every pass.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratabex.noma.ui.device.util.WaterLeakSensorBindingAdapter;

/**
 * Implements the click Listener so that the three OnClickListener fields below report back into
 * _internalCallbackOnClick with their own source id.
 */
public class WindowDoorSensorDeviceFragmentBindingImpl extends WindowDoorSensorDeviceFragmentBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    /**
     * Describes which slots of the mapped view array are roots of included layouts, and which
     * binding class and slot each include's contents go to.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their slot in the mapped array, so the base
     * class can still find them; slots 16 to 23 are filled this way.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Holds 24 slots, the same count passed to mapBindings, covering indices 0 to 23 that are
        // used by the includes and the id map.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // Slot 0, the root FrameLayout, contains the offline overlay include, whose binding lands
        // in slot 13.
        sIncludes.setIncludes(0, 
            new String[] {"device_offline_overlay_window_door_sensor"},
            new int[] {13},
            new int[] {com.dratabex.noma.R.layout.device_offline_overlay_window_door_sensor});
        // Slot 2, the contentLayout, contains the three-button experiences component, whose
        // binding lands in slot 12.
        sIncludes.setIncludes(2, 
            new String[] {"component_constant_experiences_three_buttons_normal"},
            new int[] {12},
            new int[] {com.dratabex.noma.R.layout.component_constant_experiences_three_buttons_normal});
        // Slot 10, the battery-low ScrollView, wraps the battery-low overlay include, whose
        // binding lands in slot 14.
        sIncludes.setIncludes(10, 
            new String[] {"device_battery_low_overlay_window_door_sensor"},
            new int[] {14},
            new int[] {com.dratabex.noma.R.layout.device_battery_low_overlay_window_door_sensor});
        // Slot 11, the malfunction ScrollView, wraps the malfunction include, whose binding lands
        // in slot 15.
        sIncludes.setIncludes(11, 
            new String[] {"window_door_device_malfuntion"},
            new int[] {15},
            new int[] {com.dratabex.noma.R.layout.window_door_device_malfuntion});
        // Each id below becomes a slot the superclass constructor reads, for example
        // R.id.recyclerview to slot 21 and the two load buttons to 22 and 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dratabex.noma.R.id.tv_experiences, 16);
        sViewsWithIds.put(com.dratabex.noma.R.id.cl_layout, 17);
        sViewsWithIds.put(com.dratabex.noma.R.id.leakDetectedStatusLayout, 18);
        sViewsWithIds.put(com.dratabex.noma.R.id.image_wdStatusIcon, 19);
        sViewsWithIds.put(com.dratabex.noma.R.id.tvLastUpdatedDateTime, 20);
        sViewsWithIds.put(com.dratabex.noma.R.id.recyclerview, 21);
        sViewsWithIds.put(com.dratabex.noma.R.id.load_more, 22);
        sViewsWithIds.put(com.dratabex.noma.R.id.load_less, 23);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;
    /**
     * Receives the view model through BindingAdapter.stopScrolling whenever the model or the whole
     * binding is invalidated.
     */
    @NonNull
    private final android.widget.ScrollView scrollView;
    /**
     * Shown only while the battery-low flag of the view model is true, together with the overlay
     * it wraps.
     */
    @NonNull
    private final android.widget.ScrollView batteryLowScrollView;
    /**
     * Shown only while the device is malfunctioned and not offline, matching the visibility of its
     * included malfunction layout.
     */
    @NonNull
    private final android.widget.ScrollView malfunctionScrollView;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    /**
     * Its text comes from the battery level through WaterLeakSensorBindingAdapter.
     */
    @NonNull
    private final android.widget.TextView batteryStatusText;
    /**
     * Its root is shown only when the device is offline and the battery is not low, so the
     * battery-low overlay takes precedence.
     */
    private final com.dratabex.noma.databinding.DeviceOfflineOverlayWindowDoorSensorBinding deviceOfflineOverlayBinding;
    /**
     * Shares the battery-low visibility value with batteryLowScrollView.
     */
    private final com.dratabex.noma.databinding.DeviceBatteryLowOverlayWindowDoorSensorBinding deviceBatteryLowOverlayBinding;
    /**
     * Receives the same view model as this binding and is rebound after it at the end of each
     * executeBindings pass.
     */
    private final com.dratabex.noma.databinding.WindowDoorDeviceMalfuntionBinding malfunctionBinding;
    // listeners
    private final android.view.View.OnClickListener mCallback423;
    /**
     * The numbers in these names do not follow the source ids: mCallback423 has id 1, mCallback424
     * has id 2 and mCallback425 has id 3.
     */
    private final android.view.View.OnClickListener mCallback425;
    private final android.view.View.OnClickListener mCallback424;

    /**
     * Walks the inflated view tree into a 24-slot array guided by sIncludes and sViewsWithIds,
     * then hands the array to the private constructor.
     */
    public WindowDoorSensorDeviceFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Casts the mapped slots into the typed fields of this class and of the superclass, clears
     * tags, links the includes, and creates the listeners.
     */
    private WindowDoorSensorDeviceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots this binding watches, matching the cases 0 to 8
        // in onFieldChange; the remaining arguments fill the superclass fields in its declared
        // order.
        super(bindingComponent, root, 9
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (com.dratabex.noma.databinding.ComponentConstantExperiencesThreeButtonsNormalBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Views located by tag have their tags cleared after mapping, while views found only by id
        // in slots 16 to 23 are left alone.
        this.btnAddExperiences.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.batteryStatusText = (android.widget.TextView) bindings[5];
        this.batteryStatusText.setTag(null);
        // Linking each included binding to this one lets its rebind requests go through this
        // binding, so it is executed inside executeBindings.
        setContainedBinding(this.includedHoursExpComponent);
        this.llExperiencesTitleBanner.setTag(null);
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        this.deviceOfflineOverlayBinding = (com.dratabex.noma.databinding.DeviceOfflineOverlayWindowDoorSensorBinding) bindings[13];
        setContainedBinding(this.deviceOfflineOverlayBinding);
        this.scrollView = (android.widget.ScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.batteryLowScrollView = (android.widget.ScrollView) bindings[10];
        this.batteryLowScrollView.setTag(null);
        this.deviceBatteryLowOverlayBinding = (com.dratabex.noma.databinding.DeviceBatteryLowOverlayWindowDoorSensorBinding) bindings[14];
        setContainedBinding(this.deviceBatteryLowOverlayBinding);
        this.malfunctionScrollView = (android.widget.ScrollView) bindings[11];
        this.malfunctionScrollView.setTag(null);
        this.malfunctionBinding = (com.dratabex.noma.databinding.WindowDoorDeviceMalfuntionBinding) bindings[15];
        setContainedBinding(this.malfunctionBinding);
        this.tvBody.setTag(null);
        this.tvNoWaterDetectedLabel.setTag(null);
        this.tvTestSensorButton.setTag(null);
        this.waterDetectedLabel.setTag(null);
        // Stores this binding on the root view so the binding can be retrieved from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback423 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        mCallback425 = new com.dratabex.noma.generated.callback.OnClickListener(this, 3);
        mCallback424 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial mask with the invalidateAll bit 0x400 and schedules the
        // first full bind, which is the pass that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only 0x400 is kept: every refresh block in executeBindings tests a mask that includes
        // 0x400, so one bit forces everything to be recomputed.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Included bindings keep their own dirty state, so each is invalidated separately.
        includedHoursExpComponent.invalidateAll();
        deviceOfflineOverlayBinding.invalidateAll();
        deviceBatteryLowOverlayBinding.invalidateAll();
        malfunctionBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if any of the four included
     * bindings still has unexecuted changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHoursExpComponent.hasPendingBindings()) {
            return true;
        }
        if (deviceOfflineOverlayBinding.hasPendingBindings()) {
            return true;
        }
        if (deviceBatteryLowOverlayBinding.hasPendingBindings()) {
            return true;
        }
        if (malfunctionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 39, the view model, is accepted; any other id leaves state unchanged and
     * returns false so the caller knows the variable was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.windowdoor.WindowDoorSensorDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.windowdoor.WindowDoorSensorDeviceViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding itself that property 39 changed, separately from
        // scheduling the rebind.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedHoursExpComponent.setLifecycleOwner(lifecycleOwner);
        deviceOfflineOverlayBinding.setLifecycleOwner(lifecycleOwner);
        deviceBatteryLowOverlayBinding.setLifecycleOwner(lifecycleOwner);
        malfunctionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowNoWaterLeakLayoutDetails((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBatterLevel((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIsMalfunctioned((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsDeviceOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeIncludedHoursExpComponent((com.dratabex.noma.databinding.ComponentConstantExperiencesThreeButtonsNormalBinding) object, fieldId);
            case 5 :
                return onChangeViewModelIsDeviceBatteryLow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelDoorStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPowerOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelCurrentPermissionStatus((androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below marks its bit only for field id 0 and returns true so a rebind is
     * requested; any other field id returns false and leaves the flags unchanged.
     */
    private boolean onChangeViewModelShowNoWaterLeakLayoutDetails(androidx.databinding.ObservableBoolean ViewModelShowNoWaterLeakLayoutDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBatterLevel(androidx.databinding.ObservableInt ViewModelBatterLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMalfunctioned(androidx.databinding.ObservableBoolean ViewModelIsMalfunctioned, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDeviceOffline(androidx.databinding.ObservableBoolean ViewModelIsDeviceOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which the 0x7ef mask in executeBindings leaves out, so a change inside the
     * include alone skips every read here and only triggers executeBindingsOn for the includes.
     */
    private boolean onChangeIncludedHoursExpComponent(com.dratabex.noma.databinding.ComponentConstantExperiencesThreeButtonsNormalBinding IncludedHoursExpComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDeviceBatteryLow(androidx.databinding.ObservableBoolean ViewModelIsDeviceBatteryLow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoorStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelDoorStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPowerOn(androidx.databinding.ObservableBoolean ViewModelPowerOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached through the LiveData registration on slot 8 rather than an observable callback, but
     * it marks bit 0x100 the same way.
     */
    private boolean onChangeViewModelCurrentPermissionStatus(androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> ViewModelCurrentPermissionStatus, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local; if it is null, every derived value keeps its
        // default below (false, 0, 0f or null).
        com.dratabex.noma.ui.device.windowdoor.WindowDoorSensorDeviceViewModel viewModel = mViewModel;
        boolean viewModelShowNoWaterLeakLayoutDetailsGet_n = false;
        int viewModelBatterLevelGet = 0;
        boolean viewModelIsMalfunctionedGet = false;
        androidx.databinding.ObservableBoolean viewModelIsDeviceOffline = null;
        boolean viewModelIsDeviceOfflineGet = false;
        androidx.databinding.ObservableBoolean viewModelIsDeviceBatteryLow = null;
        boolean viewModelIsDeviceBatteryLowGet = false;
        java.lang.String viewModelDoorStatusGet = null;
        float viewModelPowerOnGetFloat10f02 = 0f;
        com.dratabex.core.util.PermissionStatus viewModelCurrentPermissionStatusGetValue = null;
        boolean malfunctionVisible = false;
        boolean offlineVisible = false;

        // 0x7ef covers bits 0 to 3 and 5 to 10, so the reads run for any model field change, a new
        // model or a full invalidation, but not for a change inside the included component alone.
        if ((dirtyFlags & 0x7efL) != 0) {

            if ((dirtyFlags & 0x601L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelShowNoWaterLeakLayoutDetails = null;
                    boolean viewModelShowNoWaterLeakLayoutDetailsGet = false;

                    if (viewModel != null) {
                        // read viewModel.showNoWaterLeakLayoutDetails
                        viewModelShowNoWaterLeakLayoutDetails = viewModel.getShowNoWaterLeakLayoutDetails();
                    }
                    // Moves the listener for slot 0 onto the current observable, or drops it when
                    // null, so a later change calls onFieldChange case 0.
                    updateRegistration(0, viewModelShowNoWaterLeakLayoutDetails);

                    if (viewModelShowNoWaterLeakLayoutDetails != null) {
                        // read viewModel.showNoWaterLeakLayoutDetails.get()
                        viewModelShowNoWaterLeakLayoutDetailsGet = viewModelShowNoWaterLeakLayoutDetails.get();
                    }

                    // read !viewModel.showNoWaterLeakLayoutDetails.get()
                    viewModelShowNoWaterLeakLayoutDetailsGet_n = !viewModelShowNoWaterLeakLayoutDetailsGet;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    androidx.databinding.ObservableInt viewModelBatterLevel = null;

                    if (viewModel != null) {
                        // read viewModel.batterLevel
                        viewModelBatterLevel = viewModel.getBatterLevel();
                    }
                    updateRegistration(1, viewModelBatterLevel);

                    if (viewModelBatterLevel != null) {
                        // read viewModel.batterLevel.get()
                        viewModelBatterLevelGet = viewModelBatterLevel.get();
                    }
            }
            if ((dirtyFlags & 0x60cL) != 0) {
                    androidx.databinding.ObservableBoolean viewModelIsMalfunctioned = null;

                    if (viewModel != null) {
                        // read viewModel.isMalfunctioned
                        viewModelIsMalfunctioned = viewModel.isMalfunctioned();
                    }
                    updateRegistration(2, viewModelIsMalfunctioned);

                    if (viewModelIsMalfunctioned != null) {
                        // read viewModel.isMalfunctioned.get()
                        viewModelIsMalfunctionedGet = viewModelIsMalfunctioned.get();
                    }
                // Records the malfunction result as a derived bit: 0x4000 for true and 0x2000 for
                // false. The 0x4000 branch after the batch uses it to decide whether the offline
                // state must be read.
                if((dirtyFlags & 0x60cL) != 0) {
                    if(viewModelIsMalfunctionedGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x628L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDeviceOffline
                        viewModelIsDeviceOffline = viewModel.isDeviceOffline();
                    }
                    updateRegistration(3, viewModelIsDeviceOffline);

                    if (viewModelIsDeviceOffline != null) {
                        // read viewModel.isDeviceOffline.get()
                        viewModelIsDeviceOfflineGet = viewModelIsDeviceOffline.get();
                    }
                // Records offline as 0x1000 for true or 0x800 for false; only 0x1000 makes the
                // block after the batch compute the offline overlay from the battery-low state.
                if((dirtyFlags & 0x628L) != 0) {
                    if(viewModelIsDeviceOfflineGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDeviceBatteryLow
                        viewModelIsDeviceBatteryLow = viewModel.isDeviceBatteryLow();
                    }
                    updateRegistration(5, viewModelIsDeviceBatteryLow);

                    if (viewModelIsDeviceBatteryLow != null) {
                        // read viewModel.isDeviceBatteryLow.get()
                        viewModelIsDeviceBatteryLowGet = viewModelIsDeviceBatteryLow.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelDoorStatus = null;

                    if (viewModel != null) {
                        // read viewModel.doorStatus
                        viewModelDoorStatus = viewModel.getDoorStatus();
                    }
                    updateRegistration(6, viewModelDoorStatus);

                    if (viewModelDoorStatus != null) {
                        // read viewModel.doorStatus.get()
                        viewModelDoorStatusGet = viewModelDoorStatus.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelPowerOn = null;
                    boolean viewModelPowerOnGet = false;

                    if (viewModel != null) {
                        // read viewModel.powerOn
                        viewModelPowerOn = viewModel.getPowerOn();
                    }
                    updateRegistration(7, viewModelPowerOn);

                    if (viewModelPowerOn != null) {
                        // read viewModel.powerOn.get()
                        viewModelPowerOnGet = viewModelPowerOn.get();
                    }
                // Records power on as 0x10000 or 0x8000. For example, powerOn false gives tvBody
                // an alpha of 0.2 below, and powerOn true gives 1.0.
                if((dirtyFlags & 0x680L) != 0) {
                    if(viewModelPowerOnGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read viewModel.powerOn.get() ? 1.0f : 0.2f
                viewModelPowerOnGetFloat10f02 = ((viewModelPowerOnGet) ? (1.0f) : (0.2f));
            }
            if ((dirtyFlags & 0x700L) != 0) {
                    androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> viewModelCurrentPermissionStatus = null;

                    if (viewModel != null) {
                        // read viewModel.currentPermissionStatus
                        viewModelCurrentPermissionStatus = viewModel.getCurrentPermissionStatus();
                    }
                    // Uses the LiveData form of registration, which observes through the lifecycle
                    // owner set in setLifecycleOwner.
                    updateLiveDataRegistration(8, viewModelCurrentPermissionStatus);

                    if (viewModelCurrentPermissionStatus != null) {
                        // read viewModel.currentPermissionStatus.getValue()
                        viewModelCurrentPermissionStatusGetValue = viewModelCurrentPermissionStatus.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4000L) != 0) {

                // Offline is read again here because a change to isMalfunctioned alone (bit 0x4)
                // does not match 0x628, so the read above may not have run in this pass.
                if (viewModel != null) {
                    // read viewModel.isDeviceOffline
                    viewModelIsDeviceOffline = viewModel.isDeviceOffline();
                }
                updateRegistration(3, viewModelIsDeviceOffline);

                if (viewModelIsDeviceOffline != null) {
                    // read viewModel.isDeviceOffline.get()
                    viewModelIsDeviceOfflineGet = viewModelIsDeviceOffline.get();
                }
            // Repeats the derived offline bits so the 0x1000 block below also sees the freshly
            // read value.
            if((dirtyFlags & 0x628L) != 0) {
                if(viewModelIsDeviceOfflineGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read !viewModel.isDeviceOffline.get()
                malfunctionVisible = !viewModelIsDeviceOfflineGet;
        }
        // the malfunction overlay shows only while malfunctioned and online
        if ((dirtyFlags & 0x60cL) == 0 || !viewModelIsMalfunctionedGet) {
            // Example: isMalfunctioned true and isDeviceOffline false give malfunctionVisible
            // true; isMalfunctioned true and offline true give false, because offline takes
            // precedence.
            malfunctionVisible = false;
        }
        // Battery low is read again when offline is true, because a change to isDeviceOffline
        // alone (bit 0x8) does not match 0x620, so the battery read above may not have run.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read viewModel.isDeviceBatteryLow
                androidx.databinding.ObservableBoolean viewModelIsDeviceBatteryLow1 = (viewModel != null) ? viewModel.isDeviceBatteryLow() : viewModelIsDeviceBatteryLow;
                updateRegistration(5, viewModelIsDeviceBatteryLow1);

                if (viewModelIsDeviceBatteryLow1 != null) {
                    // read viewModel.isDeviceBatteryLow.get()
                    viewModelIsDeviceBatteryLowGet = viewModelIsDeviceBatteryLow1.get();
                }

                // read !viewModel.isDeviceBatteryLow.get()
                offlineVisible = !viewModelIsDeviceBatteryLowGet;
        }
        // the offline overlay shows only while offline and the battery is not low
        if ((dirtyFlags & 0x628L) == 0 || !viewModelIsDeviceOfflineGet) {
            // Example: offline true with battery low true gives offlineVisible false, so only the
            // battery-low overlay shows; offline true with battery low false shows the offline
            // overlay.
            offlineVisible = false;
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // Passes the current PermissionStatus, which may be null when the model or its
            // LiveData value is absent, to decide whether btnAddExperiences is visible.
            com.dratabex.noma.util.PermissionBindingAdapter.visibleForOwnerOnly(this.btnAddExperiences, viewModelCurrentPermissionStatusGetValue);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Listeners are attached only on a full invalidation, because they never change; later
            // passes triggered by single fields skip this.
            this.btnAddExperiences.setOnClickListener(mCallback424);
            this.llExperiencesTitleBanner.setOnClickListener(mCallback423);
            this.tvTestSensorButton.setOnClickListener(mCallback425);
        }
        // Runs when the model is replaced or everything is invalidated, so the includes and the
        // scroll adapter always hold the same model as this binding.
        if ((dirtyFlags & 0x600L) != 0) {
            this.includedHoursExpComponent.setViewModel(viewModel);
            this.deviceOfflineOverlayBinding.setViewModel(viewModel);
            com.dratabex.noma.util.BindingAdapter.stopScrolling(this.scrollView, viewModel);
            this.deviceBatteryLowOverlayBinding.setViewModel(viewModel);
            this.malfunctionBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x628L) != 0) {
            // Only the included offline root is toggled here; unlike the battery-low and
            // malfunction overlays, it has no wrapping ScrollView of its own.
            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.isVisible(this.deviceOfflineOverlayBinding.getRoot(), offlineVisible);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.isVisible(this.batteryLowScrollView, viewModelIsDeviceBatteryLowGet);
            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.isVisible(this.deviceBatteryLowOverlayBinding.getRoot(), viewModelIsDeviceBatteryLowGet);
        }
        if ((dirtyFlags & 0x60cL) != 0) {
            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.isVisible(this.malfunctionScrollView, malfunctionVisible);
            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.isVisible(this.malfunctionBinding.getRoot(), malfunctionVisible);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            WaterLeakSensorBindingAdapter.updateBatteryStatusWindowDoorText(this.batteryStatusText, viewModelBatterLevelGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // setAlpha exists only from API level 11, hence the build level check.
            if(getBuildSdkInt() >= 11) {
                this.tvBody.setAlpha(viewModelPowerOnGetFloat10f02);
            }
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // Passes the negation of showNoWaterLeakLayoutDetails, so the flag value and the
            // argument given to isGone are always opposite.
            com.dratabex.noma.util.BindingAdapter.isGone(this.tvNoWaterDetectedLabel, viewModelShowNoWaterLeakLayoutDetailsGet_n);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // The door status string is shown as is; it is null when the model or its field is
            // null.
            TextViewBindingAdapter.setText(this.waterDetectedLabel, viewModelDoorStatusGet);
        }
        // The includes are executed after this binding has handed them the current model, so they
        // bind against the same model in the same pass.
        executeBindingsOn(includedHoursExpComponent);
        executeBindingsOn(deviceOfflineOverlayBinding);
        executeBindingsOn(deviceBatteryLowOverlayBinding);
        executeBindingsOn(malfunctionBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.dratabex.noma.ui.device.windowdoor.WindowDoorSensorDeviceViewModel viewModel = mViewModel;

        // All three sources do the same thing and pass the clicked view's id, so the view model
        // tells the title banner, the add button and the test button apart by view id.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    // viewModel.onClickEvent(callback.getId())
                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    // viewModel.onClickEvent(callback.getId())
                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    // viewModel.onClickEvent(callback.getId())
                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
