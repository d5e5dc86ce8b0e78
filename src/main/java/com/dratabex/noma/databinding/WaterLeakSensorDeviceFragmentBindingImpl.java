/*
 * Binds a water leak sensor screen to a WaterLeakSensorDeviceViewModel: it caches the views and
 * four included layout bindings found by mapBindings, watches ten view model observables plus one
 * included binding, and writes their values into the views. Changes reach it through onFieldChange
 * or setViewModel, which only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits, clears them, and recomputes only the expressions whose masks
 * overlap the snapshot. invalidateAll, called at the end of the constructor, sets the 0x1000 bit
 * that every mask includes, so the first pass writes every view and attaches the three click
 * listeners. Clicks come back through _internalCallbackOnClick, which forwards the clicked view's
 * id to the view model.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.dratabex.core.util.PermissionStatus;
import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.waterleaksensor.WaterLeakSensorDeviceViewModel;

import java.util.Date;

/**
 * Also acts as the click listener target: each OnClickListener created in the constructor carries
 * a source id (1, 2 or 3) and calls back into _internalCallbackOnClick with it.
 */
public class WaterLeakSensorDeviceFragmentBindingImpl extends WaterLeakSensorDeviceFragmentBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    /**
     * Describes which binding slots are filled by included layouts; it is built once for all
     * instances in the static block and handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no bound expression to their slots (20 to 24), so mapBindings still
     * finds those views and the superclass can expose them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 25 matches the slot count passed to mapBindings; slots 16 to 24 sit past the
        // views bound by expressions.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // Slot 0, the root FrameLayout, includes the offline overlay, whose binding lands in slot
        // 17.
        sIncludes.setIncludes(0, 
            new String[] {"device_offline_overlay_water_leak_sensor"},
            new int[] {17},
            new int[] {R.layout.device_offline_overlay_water_leak_sensor});
        // Slot 2, the LinearLayout, includes the experiences component, whose binding lands in
        // slot 16 and becomes includedHoursExpComponent.
        sIncludes.setIncludes(2, 
            new String[] {"component_constant_experiences_three_buttons_normal"},
            new int[] {16},
            new int[] {R.layout.component_constant_experiences_three_buttons_normal});
        // Slot 14, a ScrollView, wraps the battery low overlay, whose binding lands in slot 18.
        sIncludes.setIncludes(14, 
            new String[] {"device_battery_low_overlay_water_leak_sensor"},
            new int[] {18},
            new int[] {R.layout.device_battery_low_overlay_water_leak_sensor});
        // Slot 15, a ScrollView, wraps the malfuntion layout, whose binding lands in slot 19.
        sIncludes.setIncludes(15, 
            new String[] {"water_leak_device_malfuntion"},
            new int[] {19},
            new int[] {R.layout.water_leak_device_malfuntion});
        // These five views get slots but no expressions, so executeBindings never touches them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_experiences, 20);
        sViewsWithIds.put(R.id.cl_layout, 21);
        sViewsWithIds.put(R.id.recyclerview, 22);
        sViewsWithIds.put(R.id.load_more, 23);
        sViewsWithIds.put(R.id.load_less, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Binding of the offline overlay; its root is shown only while the device is offline and the
     * battery is not low.
     */
    @NonNull
    private final com.dratabex.noma.databinding.DeviceOfflineOverlayWaterLeakSensorBinding mboundView01;
    /**
     * Receives the view model through BindingAdapter.stopScrolling whenever the view model
     * changes.
     */
    @NonNull
    private final android.widget.ScrollView mboundView1;
    /**
     * Hidden through isGone by the showNoWaterLeakLayoutDetails flag, while two other views get
     * the opposite value.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView13;
    /**
     * Container of the battery low overlay; it is toggled together with that overlay's root from
     * isDeviceBatteryLow.
     */
    @NonNull
    private final android.widget.ScrollView mboundView14;
    /**
     * Battery low overlay binding from slot 18; it gets the same view model as this binding.
     */
    @NonNull
    private final com.dratabex.noma.databinding.DeviceBatteryLowOverlayWaterLeakSensorBinding mboundView141;
    /**
     * Container of the malfuntion layout; it is visible only while the device is malfunctioned and
     * online.
     */
    @NonNull
    private final android.widget.ScrollView mboundView15;
    /**
     * Malfuntion layout binding from slot 19, toggled together with mboundView15.
     */
    @NonNull
    private final com.dratabex.noma.databinding.WaterLeakDeviceMalfuntionBinding mboundView151;
    /**
     * Parent of the included experiences component; it is kept only to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Shows the battery text computed from batterLevel.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows the leak status icon chosen from waterDetectedStatus.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback213;
    /**
     * Source id 3, attached to tvTestSensorButton.
     */
    private final android.view.View.OnClickListener mCallback214;
    /**
     * Source id 1, attached to llExperiencesTitleBanner; mCallback213 (id 2) goes to
     * btnAddExperiences.
     */
    private final android.view.View.OnClickListener mCallback212;

    /**
     * Public entry: mapBindings walks the inflated root once and fills a 25 slot array, which the
     * private constructor then casts into fields.
     */
    public WaterLeakSensorDeviceFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot indices used below must match the layout's own numbering, or the casts fail at
        // runtime.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the slot array; each cast relies on the view type found at that slot.
     */
    private WaterLeakSensorDeviceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed here is the number of local observable slots, 0 to 10, that
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 11
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.dratabex.noma.databinding.ComponentConstantExperiencesThreeButtonsNormalBinding) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find each view,
        // so later tag lookups on these views see null.
        this.btnAddExperiences.setTag(null);
        // Registering an included binding as contained lets its changes reach this binding's
        // onFieldChange under slot 10.
        setContainedBinding(this.includedHoursExpComponent);
        this.leakDetectedStatusLayout.setTag(null);
        this.llExperiencesTitleBanner.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dratabex.noma.databinding.DeviceOfflineOverlayWaterLeakSensorBinding) bindings[17];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (androidx.core.widget.NestedScrollView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ScrollView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView141 = (com.dratabex.noma.databinding.DeviceBatteryLowOverlayWaterLeakSensorBinding) bindings[18];
        setContainedBinding(this.mboundView141);
        this.mboundView15 = (android.widget.ScrollView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView151 = (com.dratabex.noma.databinding.WaterLeakDeviceMalfuntionBinding) bindings[19];
        setContainedBinding(this.mboundView151);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvBody.setTag(null);
        this.tvLastUpdatedDateTime.setTag(null);
        this.tvNoWaterDetectedLabel.setTag(null);
        this.tvTestSensorButton.setTag(null);
        this.waterDetectedLabel.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback213 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        // The listener objects are created once and reused; executeBindings attaches them only
        // during a full invalidation.
        mCallback214 = new com.dratabex.noma.generated.callback.OnClickListener(this, 3);
        mCallback212 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        // Sets the full invalidation bit so the first executeBindings writes every view and
        // attaches the listeners.
        invalidateAll();
    }

    /**
     * Forces a full recompute here and in the four included bindings, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is part of every mask checked in executeBindings, so this single bit
                // re-evaluates every expression.
                mDirtyFlags = 0x1000L;
        }
        includedHoursExpComponent.invalidateAll();
        mboundView01.invalidateAll();
        mboundView141.invalidateAll();
        mboundView151.invalidateAll();
        // Only schedules the work; the views change when executeBindings runs.
        requestRebind();
    }

    /**
     * Reports true if this binding or any of the four included bindings still has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock matches the one used when bits are set, so a change being recorded on
            // another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHoursExpComponent.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView141.hasPendingBindings()) {
            return true;
        }
        if (mboundView151.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Handles only variable id 39, the view model; any other id returns false to signal the
     * variable was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            // The cast throws ClassCastException if id 39 is paired with an object of another
            // type.
            setViewModel((com.dratabex.noma.ui.device.waterleaksensor.WaterLeakSensorDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and marks bit 0x800, which every view model based mask includes, so
     * the next pass re-reads all of its observables and re-registers the listeners.
     */
    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.waterleaksensor.WaterLeakSensorDeviceViewModel ViewModel) {
        // The plain field write happens before the bit is set, so a pass that sees 0x800 also sees
        // the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Lets anyone observing this binding's own property 39 learn that the view model changed.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * Passes the owner to the four included bindings too, so the LiveData they observe and the
     * currentPermissionStatus LiveData in slot 6 are tied to the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedHoursExpComponent.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView141.setLifecycleOwner(lifecycleOwner);
        mboundView151.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps an observable slot to its dirty bit: slots 0 to 9 set 0x1 up to 0x200 in order (battery
     * level, offline, last update, battery low, last leak, power, permission, water status, no
     * leak details, malfunction) and slot 10, the included component, sets 0x400. Returning true
     * requests a rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts rely on updateRegistration having put that exact observable type into
                // each slot.
                return onChangeViewModelBatterLevel((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsDeviceOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelLastUpdatedDateTimeText((androidx.databinding.ObservableField<java.util.Date>) object, fieldId);
            case 3 :
                return onChangeViewModelIsDeviceBatteryLow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelLastLeakDetectedDateTimeText((androidx.databinding.ObservableField<java.util.Date>) object, fieldId);
            case 5 :
                return onChangeViewModelPowerOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelCurrentPermissionStatus((androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus>) object, fieldId);
            case 7 :
                return onChangeViewModelWaterDetectedStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelShowNoWaterLeakLayoutDetails((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelIsMalfunctioned((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeIncludedHoursExpComponent((com.dratabex.noma.databinding.ComponentConstantExperiencesThreeButtonsNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBatterLevel(androidx.databinding.ObservableInt ViewModelBatterLevel, int fieldId) {
        // Only field id 0, the whole-value change that a set on an ObservableInt reports, marks
        // the slot dirty; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDeviceOffline(androidx.databinding.ObservableBoolean ViewModelIsDeviceOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastUpdatedDateTimeText(androidx.databinding.ObservableField<java.util.Date> ViewModelLastUpdatedDateTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDeviceBatteryLow(androidx.databinding.ObservableBoolean ViewModelIsDeviceBatteryLow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastLeakDetectedDateTimeText(androidx.databinding.ObservableField<java.util.Date> ViewModelLastLeakDetectedDateTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPowerOn(androidx.databinding.ObservableBoolean ViewModelPowerOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPermissionStatus(androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> ViewModelCurrentPermissionStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWaterDetectedStatus(androidx.databinding.ObservableInt ViewModelWaterDetectedStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowNoWaterLeakLayoutDetails(androidx.databinding.ObservableBoolean ViewModelShowNoWaterLeakLayoutDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMalfunctioned(androidx.databinding.ObservableBoolean ViewModelIsMalfunctioned, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedHoursExpComponent(com.dratabex.noma.databinding.ComponentConstantExperiencesThreeButtonsNormalBinding IncludedHoursExpComponent, int fieldId) {
        // Bit 0x400 is excluded from the 0x1bff mask, so a change inside the included component
        // alone recomputes none of this binding's expressions.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recomputes only the expressions whose masks overlap the dirty snapshot and then pushes
     * values into the views. Beyond the slot bits it adds choice bits for branches: 0x2000/0x4000
     * for offline false/true, 0x8000/0x10000 for power false/true, 0x20000/0x40000 for malfunction
     * false/true.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one view model for the whole pass even if setViewModel runs
        // meanwhile.
        WaterLeakSensorDeviceViewModel viewModel = mViewModel;
        // These defaults (0, false, null) are what the views get when the view model or one of its
        // observables is null.
        int viewModelBatterLevelGet = 0;
        ObservableBoolean viewModelIsDeviceOffline = null;
        boolean viewModelIsDeviceOfflineGet = false;
        Date viewModelLastUpdatedDateTimeTextGet = null;
        ObservableBoolean viewModelIsDeviceBatteryLow = null;
        boolean viewModelIsDeviceBatteryLowGet = false;
        Date viewModelLastLeakDetectedDateTimeTextGet = null;
        int viewModelWaterDetectedStatusGet = 0;
        float viewModelPowerOnAlpha = 0f;
        PermissionStatus viewModelCurrentPermissionStatusGetValue = null;
        boolean viewModelShowNoWaterLeakLayoutDetailsGet = false;
        boolean viewModelShowNoWaterLeakLayoutDetailsNot = false;
        boolean viewModelIsMalfunctionedGet = false;

        // 0x1bff covers every slot bit except 0x400 plus 0x800 and 0x1000, so only an included
        // component change skips this block.
        if ((dirtyFlags & 0x1bffL) != 0) {
            // Each block follows one pattern: the mask joins the slot bit with 0x800 and 0x1000,
            // the observable is fetched again, and updateRegistration re-points the slot at it so
            // a replaced view model's old observables stop causing rebinds.
            if ((dirtyFlags & 0x1801L) != 0) {
                ObservableInt viewModelBatterLevel = null;
                if (viewModel != null) {
                    // read viewModel.batterLevel
                    viewModelBatterLevel = viewModel.getBatterLevel();
                }
                // With a null observable the slot is left without a listener and the value stays
                // 0.
                updateRegistration(0, viewModelBatterLevel);
                if (viewModelBatterLevel != null) {
                    // read viewModel.batterLevel.get()
                    viewModelBatterLevelGet = viewModelBatterLevel.get();
                }
            }
            // 0x180a adds the battery low bit, because the offline overlay depends on both flags.
            if ((dirtyFlags & 0x180aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isDeviceOffline
                    viewModelIsDeviceOffline = viewModel.isDeviceOffline();
                }
                updateRegistration(1, viewModelIsDeviceOffline);
                if (viewModelIsDeviceOffline != null) {
                    // read viewModel.isDeviceOffline.get()
                    viewModelIsDeviceOfflineGet = viewModelIsDeviceOffline.get();
                }
                // Records which branch the offline flag took, so the offline and battery check
                // below runs only when the device is offline.
                if ((dirtyFlags & 0x180aL) != 0) {
                    if (viewModelIsDeviceOfflineGet) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableField<Date> viewModelLastUpdatedDateTimeText = null;
                if (viewModel != null) {
                    // read viewModel.lastUpdatedDateTimeText
                    viewModelLastUpdatedDateTimeText = viewModel.getLastUpdatedDateTimeText();
                }
                updateRegistration(2, viewModelLastUpdatedDateTimeText);
                if (viewModelLastUpdatedDateTimeText != null) {
                    // read viewModel.lastUpdatedDateTimeText.get()
                    viewModelLastUpdatedDateTimeTextGet = viewModelLastUpdatedDateTimeText.get();
                }
            }
            // Battery low is read here only when its own bit or a full change is dirty; the
            // offline overlay path may read it again below.
            if ((dirtyFlags & 0x1808L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isDeviceBatteryLow
                    viewModelIsDeviceBatteryLow = viewModel.isDeviceBatteryLow();
                }
                updateRegistration(3, viewModelIsDeviceBatteryLow);
                if (viewModelIsDeviceBatteryLow != null) {
                    // read viewModel.isDeviceBatteryLow.get()
                    viewModelIsDeviceBatteryLowGet = viewModelIsDeviceBatteryLow.get();
                }
            }
            // Both observables are read together because the last leak text uses both the date and
            // the water status.
            if ((dirtyFlags & 0x1890L) != 0) {
                ObservableField<Date> viewModelLastLeakDetectedDateTimeText = null;
                ObservableInt viewModelWaterDetectedStatus = null;
                if (viewModel != null) {
                    // read viewModel.lastLeakDetectedDateTimeText
                    viewModelLastLeakDetectedDateTimeText = viewModel.getLastLeakDetectedDateTimeText();
                    // read viewModel.waterDetectedStatus
                    viewModelWaterDetectedStatus = viewModel.getWaterDetectedStatus();
                }
                updateRegistration(4, viewModelLastLeakDetectedDateTimeText);
                updateRegistration(7, viewModelWaterDetectedStatus);
                if (viewModelLastLeakDetectedDateTimeText != null) {
                    // read viewModel.lastLeakDetectedDateTimeText.get()
                    viewModelLastLeakDetectedDateTimeTextGet = viewModelLastLeakDetectedDateTimeText.get();
                }
                if (viewModelWaterDetectedStatus != null) {
                    // read viewModel.waterDetectedStatus.get()
                    viewModelWaterDetectedStatusGet = viewModelWaterDetectedStatus.get();
                }
            }
            // Example: powerOn false gives alpha 0.2, so tvBody is drawn at a fifth of full
            // opacity; true gives 1.
            if ((dirtyFlags & 0x1820L) != 0) {
                ObservableBoolean viewModelPowerOn = null;
                boolean viewModelPowerOnGet = false;
                if (viewModel != null) {
                    // read viewModel.powerOn
                    viewModelPowerOn = viewModel.getPowerOn();
                }
                updateRegistration(5, viewModelPowerOn);
                if (viewModelPowerOn != null) {
                    // read viewModel.powerOn.get()
                    viewModelPowerOnGet = viewModelPowerOn.get();
                }
                if ((dirtyFlags & 0x1820L) != 0) {
                    if (viewModelPowerOnGet) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // read viewModel.powerOn.get() ? 1f : 0.2f
                viewModelPowerOnAlpha = ((viewModelPowerOnGet) ? (1f) : (0.2f));
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                MutableLiveData<PermissionStatus> viewModelCurrentPermissionStatus = null;
                if (viewModel != null) {
                    // read viewModel.currentPermissionStatus
                    viewModelCurrentPermissionStatus = viewModel.getCurrentPermissionStatus();
                }
                // LiveData goes through updateLiveDataRegistration, so a value change arrives
                // through the lifecycle owner set on this binding.
                updateLiveDataRegistration(6, viewModelCurrentPermissionStatus);
                // The value may still be null even with a LiveData present; that null is passed on
                // to visibleForOwnerOnly.
                if (viewModelCurrentPermissionStatus != null) {
                    // read viewModel.currentPermissionStatus.getValue()
                    viewModelCurrentPermissionStatusGetValue = viewModelCurrentPermissionStatus.getValue();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableBoolean viewModelShowNoWaterLeakLayoutDetails = null;
                if (viewModel != null) {
                    // read viewModel.showNoWaterLeakLayoutDetails
                    viewModelShowNoWaterLeakLayoutDetails = viewModel.getShowNoWaterLeakLayoutDetails();
                }
                updateRegistration(8, viewModelShowNoWaterLeakLayoutDetails);
                if (viewModelShowNoWaterLeakLayoutDetails != null) {
                    // read viewModel.showNoWaterLeakLayoutDetails.get()
                    viewModelShowNoWaterLeakLayoutDetailsGet = viewModelShowNoWaterLeakLayoutDetails.get();
                }
                // read viewModel.showNoWaterLeakLayoutDetails.get() ? false : true
                viewModelShowNoWaterLeakLayoutDetailsNot = !(viewModelShowNoWaterLeakLayoutDetailsGet);
            }
            // 0x1a02 includes the offline bit, because the malfunction overlay depends on being
            // online.
            if ((dirtyFlags & 0x1a02L) != 0) {
                ObservableBoolean viewModelIsMalfunctioned = null;
                if (viewModel != null) {
                    // read viewModel.isMalfunctioned
                    viewModelIsMalfunctioned = viewModel.isMalfunctioned();
                }
                updateRegistration(9, viewModelIsMalfunctioned);
                if (viewModelIsMalfunctioned != null) {
                    // read viewModel.isMalfunctioned.get()
                    viewModelIsMalfunctionedGet = viewModelIsMalfunctioned.get();
                }
                if ((dirtyFlags & 0x1a02L) != 0) {
                    if (viewModelIsMalfunctionedGet) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            }
        }

        // malfunction overlay is shown only while the device is malfunctioned and online
        boolean viewModelIsMalfunctionedAndOnline = false;
        // 0x40000 is set only when malfunction is true. The offline flag is read again because a
        // malfunction change alone leaves the 0x180a block above unrun and the value unread.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (viewModel != null) {
                // read viewModel.isDeviceOffline
                viewModelIsDeviceOffline = viewModel.isDeviceOffline();
            }
            updateRegistration(1, viewModelIsDeviceOffline);
            if (viewModelIsDeviceOffline != null) {
                // read viewModel.isDeviceOffline.get()
                viewModelIsDeviceOfflineGet = viewModelIsDeviceOffline.get();
            }
            if ((dirtyFlags & 0x180aL) != 0) {
                if (viewModelIsDeviceOfflineGet) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // read !viewModel.isDeviceOffline.get()
            viewModelIsMalfunctionedAndOnline = !(viewModelIsDeviceOfflineGet);
        }
        // Forces false when the malfunction group was not recomputed or is false, so the overlay
        // is never shown from a stale default.
        if ((dirtyFlags & 0x1a02L) == 0 || !viewModelIsMalfunctionedGet) {
            viewModelIsMalfunctionedAndOnline = false;
        }

        // offline overlay is shown only while the device is offline and its battery is not low
        boolean viewModelIsDeviceOfflineAndBatteryNotLow = false;
        // 0x4000 means offline is true; battery low is read again because an offline change alone
        // leaves the 0x1808 block unrun.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (viewModel != null) {
                // read viewModel.isDeviceBatteryLow
                viewModelIsDeviceBatteryLow = viewModel.isDeviceBatteryLow();
            }
            updateRegistration(3, viewModelIsDeviceBatteryLow);
            if (viewModelIsDeviceBatteryLow != null) {
                // read viewModel.isDeviceBatteryLow.get()
                viewModelIsDeviceBatteryLowGet = viewModelIsDeviceBatteryLow.get();
            }
            // read !viewModel.isDeviceBatteryLow.get()
            viewModelIsDeviceOfflineAndBatteryNotLow = !(viewModelIsDeviceBatteryLowGet);
        }
        // Forces false when the offline group was not recomputed or the device is online.
        if ((dirtyFlags & 0x180aL) == 0 || !viewModelIsDeviceOfflineGet) {
            viewModelIsDeviceOfflineAndBatteryNotLow = false;
        }

        // The adapter receives the current status, possibly null, and decides the add button's
        // visibility from it.
        if ((dirtyFlags & 0x1840L) != 0) {
            com.dratabex.noma.util.PermissionBindingAdapter.visibleForOwnerOnly(this.btnAddExperiences, viewModelCurrentPermissionStatusGetValue);
        }
        // Listeners are attached only during a full invalidation; they never need resetting
        // because each one reads mViewModel when clicked.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.btnAddExperiences.setOnClickListener(mCallback213);
            this.llExperiencesTitleBanner.setOnClickListener(mCallback212);
            this.tvTestSensorButton.setOnClickListener(mCallback214);
        }
        // The included bindings and the scroll adapter receive the view model only when it or a
        // full invalidation changes.
        if ((dirtyFlags & 0x1800L) != 0) {
            includedHoursExpComponent.setViewModel(viewModel);
            mboundView01.setViewModel(viewModel);
            com.dratabex.noma.util.BindingAdapter.stopScrolling(this.mboundView1, viewModel);
            mboundView141.setViewModel(viewModel);
            mboundView151.setViewModel(viewModel);
        }
        // One status integer drives the status layout color, the icon and the label text together.
        if ((dirtyFlags & 0x1880L) != 0) {
            com.dratabex.noma.ui.device.util.WaterLeakSensorBindingAdapter.updateLeakStatusColor(this.leakDetectedStatusLayout, viewModelWaterDetectedStatusGet);
            com.dratabex.noma.ui.device.util.WaterLeakSensorBindingAdapter.updateLeakStatusIcon(this.mboundView7, viewModelWaterDetectedStatusGet);
            com.dratabex.noma.ui.device.util.WaterLeakSensorBindingAdapter.updateWaterDetectedStatusText(this.waterDetectedLabel, viewModelWaterDetectedStatusGet);
        }
        // Uses the combined offline and battery flag, so the offline and battery low overlays are
        // not both visible.
        if ((dirtyFlags & 0x180aL) != 0) {
            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.isVisible(this.mboundView01.getRoot(), viewModelIsDeviceOfflineAndBatteryNotLow);
        }
        // mboundView13 gets the flag while tvNoWaterDetectedLabel and tvTestSensorButton get its
        // negation, so they are always toggled opposite to it.
        if ((dirtyFlags & 0x1900L) != 0) {
            com.dratabex.noma.util.BindingAdapter.isGone(this.mboundView13, viewModelShowNoWaterLeakLayoutDetailsGet);
            com.dratabex.noma.util.BindingAdapter.isGone(this.tvNoWaterDetectedLabel, viewModelShowNoWaterLeakLayoutDetailsNot);
            com.dratabex.noma.util.BindingAdapter.isGone(this.tvTestSensorButton, viewModelShowNoWaterLeakLayoutDetailsNot);
        }
        // The container and the overlay root receive the same flag so they change visibility
        // together.
        if ((dirtyFlags & 0x1808L) != 0) {
            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.isVisible(this.mboundView14, viewModelIsDeviceBatteryLowGet);
            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.isVisible(this.mboundView141.getRoot(), viewModelIsDeviceBatteryLowGet);
        }
        // Both use the malfunction and online result from above, false by default.
        if ((dirtyFlags & 0x1a02L) != 0) {
            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.isVisible(this.mboundView15, viewModelIsMalfunctionedAndOnline);
            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.isVisible(this.mboundView151.getRoot(), viewModelIsMalfunctionedAndOnline);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            com.dratabex.noma.ui.device.util.WaterLeakSensorBindingAdapter.updateBatteryStatusText(this.mboundView5, viewModelBatterLevelGet);
        }
        // setAlpha exists only from API level 11, so older platforms skip it.
        if ((dirtyFlags & 0x1820L) != 0) {
            if (getBuildSdkInt() >= 11) {
                this.tvBody.setAlpha(viewModelPowerOnAlpha);
            }
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            com.dratabex.noma.ui.device.util.WaterLeakSensorBindingAdapter.updatedDateTimeText(this.tvLastUpdatedDateTime, viewModelLastUpdatedDateTimeTextGet);
        }
        // This runs after the previous write to the same view, so when both masks are dirty the
        // last leak text is what remains.
        if ((dirtyFlags & 0x1890L) != 0) {
            com.dratabex.noma.ui.device.util.WaterLeakSensorBindingAdapter.updatedLastLeakDateTimeText(this.tvLastUpdatedDateTime, viewModelLastLeakDetectedDateTimeTextGet, viewModelWaterDetectedStatusGet);
        }
        // Included bindings run their own pending work after this binding has handed them the view
        // model.
        executeBindingsOn(includedHoursExpComponent);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView141);
        executeBindingsOn(mboundView151);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dratabex.noma.ui.device.waterleaksensor.WaterLeakSensorDeviceViewModel viewModel = mViewModel;
        // Read once per click from the local copy of mViewModel, so a concurrent setViewModel
        // cannot null it between the check and the call.
        boolean viewModelJavaLangObjectNull = false;

        // Ids 1, 2 and 3 come from the three listeners built in the constructor; all three forward
        // the clicked view's id to onClickEvent, so the view model tells the buttons apart by view
        // id.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click is dropped when no view model is set or the view argument is null.
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 1: {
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
