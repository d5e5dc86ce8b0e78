/*
 * Binds a DeHumidifierGroupViewModel to a dehumidifier group screen. The model's observable fields
 * drive the visibility, alpha, enabled state, seek bar range and progress, and text of the views.
 * Clicks and a switch toggle are sent back to the model. Each observable change reaches
 * onFieldChange, which sets one bit in mDirtyFlags and lets the base class schedule a rebind.
 * executeBindings then takes and clears those bits, reads only the fields whose bits are set,
 * derives combined values (power gating, fading, clickability) and writes only the views whose
 * inputs changed. Five included bindings (an experiences component and four overlays) share this
 * binding's lifecycle owner, invalidation, pending-state check and view model, and they are
 * executed after the parent's own writes.
 */
package com.dratabex.noma.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dratabex.core.util.PermissionStatus;
import com.dratabex.noma.BR;
import com.dratabex.noma.ui.device.dehumidifiergroup.DeHumidifierGroupViewModel;
import com.dratabex.noma.ui.device.util.ACHisenseBindingAdapter;
import com.dratabex.noma.ui.device.util.HumidifierBindingAdapter;
import com.dratabex.noma.ui.device.util.dehumid.DehumidifierModeEnum;
import com.dratabex.noma.util.BindingAdapter;
import com.dratabex.noma.util.PermissionBindingAdapter;

/**
 * Implements both callback Listener interfaces so the callback objects created in the constructor
 * can route events back here by source id: ids 1 to 4 arrive in _internalCallbackOnClick and id 5
 * in _internalCallbackOnUserCheckChange.
 */
public class FragmentDehumidifierGroupBindingImpl extends FragmentDehumidifierGroupBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener, com.dratabex.noma.generated.callback.OnSwitchCheckedChangeListener.Listener {

    /**
     * Describes which binding slots pull in other layouts; the 37 passed to its constructor
     * matches the size of the bindings array that mapBindings fills in the public constructor.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        // Slot 2, the LinearLayout kept as mboundView2, includes the three-button experiences
        // layout; its binding lands in slot 25 and becomes includedHoursExpComponent.
        sIncludes.setIncludes(2, 
            new String[] {"component_constant_experiences_three_buttons_normal"},
            new int[] {25},
            new int[] {com.dratabex.noma.R.layout.component_constant_experiences_three_buttons_normal});
        // The root slot 0 includes four overlays into slots 26 to 29. The offline overlay layout
        // appears twice, giving offlineOverlay1 (hidden or shown from allOffline) and
        // offlineOverlay2 (from allMalfunctionAndOffline).
        sIncludes.setIncludes(0, 
            new String[] {"dehumidifier_group_offline_overlay", "dehumidifier_group_offline_overlay", "dehumidifier_group_water_tank_empty_overlay", "dehum_group_malfunction_overlay"},
            new int[] {26, 27, 28, 29},
            new int[] {com.dratabex.noma.R.layout.dehumidifier_group_offline_overlay,
                com.dratabex.noma.R.layout.dehumidifier_group_offline_overlay,
                com.dratabex.noma.R.layout.dehumidifier_group_water_tank_empty_overlay,
                com.dratabex.noma.R.layout.dehum_group_malfunction_overlay});
        // Views that have ids but no expressions get slots 30 to 36, after every bound slot, so
        // the base binding can expose them while this class never writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dratabex.noma.R.id.tv_experiences, 30);
        sViewsWithIds.put(com.dratabex.noma.R.id.rv_experiences, 31);
        sViewsWithIds.put(com.dratabex.noma.R.id.humidityLayout, 32);
        sViewsWithIds.put(com.dratabex.noma.R.id.tvRoomHumidityLabel, 33);
        sViewsWithIds.put(com.dratabex.noma.R.id.modeLayout, 34);
        sViewsWithIds.put(com.dratabex.noma.R.id.txt_target_temp_dec, 35);
        sViewsWithIds.put(com.dratabex.noma.R.id.ll_fan, 36);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * Slot 26 copy of the offline overlay. Its root visibility is driven by !viewModel.allOffline
     * through BindingAdapter.isInvisible, and it receives the view model on each model change.
     */
    @NonNull
    private final com.dratabex.noma.databinding.DehumidifierGroupOfflineOverlayBinding offlineOverlay1;
    /**
     * Slot 27 copy of the same overlay layout, driven instead by
     * !viewModel.allMalfunctionAndOffline.
     */
    @NonNull
    private final com.dratabex.noma.databinding.DehumidifierGroupOfflineOverlayBinding offlineOverlay2;
    /**
     * Slot 28 overlay whose root visibility is driven by !viewModel.isWaterTankEmpty().
     */
    @NonNull
    private final com.dratabex.noma.databinding.DehumidifierGroupWaterTankEmptyOverlayBinding waterTankEmptyOverlay;
    /**
     * Slot 29 overlay, made visible by HumidifierBindingAdapter.isVisible only when
     * allDehumsMalfunction is true and allOffline is false.
     */
    @NonNull
    private final com.dratabex.noma.databinding.DehumGroupMalfunctionOverlayBinding malfunctionOverlay;
    /**
     * Slot 1 scroll view; BindingAdapter.stopScrolling is applied to it with the current view
     * model whenever the model is set.
     */
    @NonNull
    private final ScrollView mboundView1;
    /**
     * Faded to 0.2 alpha together with the auto-dry and continuous layouts whenever powerOn is
     * false.
     */
    @NonNull
    private final LinearLayout mboundView14;
    /**
     * Takes the opacityMode alpha while power is on and 0.2 while it is off, like layoutDescTemp
     * and sbTemp.
     */
    @NonNull
    private final LinearLayout mboundView19;
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Shares the mode component's alpha: 1 when the mode controls are usable, otherwise 0.2.
     */
    @NonNull
    private final LinearLayout mboundView22;
    /**
     * Its enabled state follows powerOn, its checked state is set from the fanSpeed string, and
     * user toggles go through mCallback9 to onSwipeAutoMode.
     */
    @NonNull
    private final Switch mboundView23;
    /**
     * Label for offline devices: visibility from shouldShowOfflineDeviceCountLabel, text from
     * offlineDevicesText.
     */
    @NonNull
    private final TextView mboundView6;
    /**
     * Shares the mode component's alpha, like mboundView22.
     */
    @NonNull
    private final LinearLayout mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * The click callbacks carry fixed source ids: mCallback5 is 1, mCallback6 is 2, mCallback7 is
     * 3 and mCallback8 is 4. Each one ends in viewModel.onClickEvent with the clicked view's id,
     * so the model tells the buttons apart by view id, not by source id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Source id 5; wired to the switch mboundView23 and routed to
     * _internalCallbackOnUserCheckChange.
     */
    @Nullable
    private final com.dratabex.noma.util.OnSwitchCheckedChangeListener mCallback9;
    // listeners
    private OnClickListenerImpl mViewModelTempManageAndroidViewViewOnClickListener;

    /**
     * Maps the inflated hierarchy into a 37-slot array using sIncludes and sViewsWithIds, then
     * hands that array to the private constructor, which pulls every view and included binding out
     * by slot index.
     */
    public FragmentDehumidifierGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentDehumidifierGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 24 tells the base class how many local observable ids (0 to 23) it must keep
        // registrations for. The casts fill the base binding's public view fields from their
        // slots, in the order its constructor declares them.
        super(bindingComponent, root, 24
            , (android.widget.ImageButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.dratabex.noma.ui.device.util.dehumid.DehumidifierFanSpeedComponent) bindings[24]
            , (com.dratabex.noma.ui.device.util.dehumid.DehumidifierModeComponent) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (com.dratabex.noma.databinding.ComponentConstantExperiencesThreeButtonsNormalBinding) bindings[25]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.SeekBar) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            );
        // Each bound view's tag is cleared because the layout used tags only as markers for
        // mapBindings to find the view; after mapping they have no further use.
        this.btnAddExperiences.setTag(null);
        this.btnShowMe.setTag(null);
        this.dehumidifierFanSpeedComponent.setTag(null);
        this.dehumidifierModeComponent.setTag(null);
        this.fanSpeedLayout.setTag(null);
        this.imgDecTemp.setTag(null);
        this.imgIncTemp.setTag(null);
        // Registers the included experiences binding as contained in this one, which is needed
        // before its lifecycle owner and pending work are forwarded to it below.
        setContainedBinding(this.includedHoursExpComponent);
        this.ivPowerDehumidifier.setTag(null);
        this.layoutAutoDry.setTag(null);
        this.layoutContinuous.setTag(null);
        this.layoutDescTemp.setTag(null);
        this.layoutManual.setTag(null);
        this.llExperiencesTitleBanner.setTag(null);
        // Slot 0 is the root FrameLayout that holds the scroll content and the four overlays
        // stacked on it.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.offlineOverlay1 = (com.dratabex.noma.databinding.DehumidifierGroupOfflineOverlayBinding) bindings[26];
        setContainedBinding(this.offlineOverlay1);
        this.offlineOverlay2 = (com.dratabex.noma.databinding.DehumidifierGroupOfflineOverlayBinding) bindings[27];
        setContainedBinding(this.offlineOverlay2);
        this.waterTankEmptyOverlay = (com.dratabex.noma.databinding.DehumidifierGroupWaterTankEmptyOverlayBinding) bindings[28];
        setContainedBinding(this.waterTankEmptyOverlay);
        this.malfunctionOverlay = (com.dratabex.noma.databinding.DehumGroupMalfunctionOverlayBinding) bindings[29];
        setContainedBinding(this.malfunctionOverlay);
        this.mboundView1 = (ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView19 = (LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView22 = (LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (Switch) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.sbTemp.setTag(null);
        this.tvHumidity.setTag(null);
        this.tvRoomHumidity.setTag(null);
        // Associates this binding with the root view so the binding can later be retrieved from
        // that view.
        setRootTag(root);
        // listeners
        mCallback5 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        // The callbacks are created once and hold this binding, not the model. They read
        // mViewModel only when an event fires, so a later setViewModel needs no new listeners.
        mCallback8 = new com.dratabex.noma.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.dratabex.noma.generated.callback.OnSwitchCheckedChangeListener(this, 5);
        mCallback6 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.dratabex.noma.generated.callback.OnClickListener(this, 3);
        // Runs last, after every field is assigned. It replaces the all-ones initial value of
        // mDirtyFlags with the single full-rebind bit and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Dirty bit layout: bits 0 to 23 are the observed fields, bit n for local id n
     * (seekBarProgress is id 11, so its bit is 0x800). Bit 24 (0x1000000) means a new view model
     * and bit 25 (0x2000000) means rebind everything. Every mask in executeBindings includes bits
     * 24 and 25, and bit 25 alone also attaches the fixed listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 25 already passes every test that any
                // pending field bit would, so dropping those bits loses no work.
                mDirtyFlags = 0x2000000L;
        }
        // The included bindings keep their own dirty state, so each must be invalidated explicitly
        // or they would keep stale values after a full rebind.
        includedHoursExpComponent.invalidateAll();
        offlineOverlay1.invalidateAll();
        offlineOverlay2.invalidateAll();
        waterTankEmptyOverlay.invalidateAll();
        malfunctionOverlay.invalidateAll();
        // Schedules executeBindings rather than running it inline, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock that every writer of mDirtyFlags uses, so a bit
        // set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in turn, and the first one with pending work makes the whole
        // binding report true.
        if (includedHoursExpComponent.hasPendingBindings()) {
            return true;
        }
        if (offlineOverlay1.hasPendingBindings()) {
            return true;
        }
        if (offlineOverlay2.hasPendingBindings()) {
            return true;
        }
        if (waterTankEmptyOverlay.hasPendingBindings()) {
            return true;
        }
        if (malfunctionOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 39 is accepted, and it is routed to setViewModel. Any other id returns
     * false and stores nothing, which tells the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.dehumidifiergroup.DeHumidifierGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 24, which every read in executeBindings includes, so each
     * field is re-read and re-registered against the new model. A null model is allowed: every
     * read then falls back to false, 0 or null. For example, powerOn becomes false, so the
     * power-dependent controls fade to 0.2 alpha.
     */
    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.dehumidifiergroup.DeHumidifierGroupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        // Reports variable 39 as changed to anything observing this binding itself, separately
        // from the view rebind requested next.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * Forwarded to all five included bindings so any LiveData they observe follows the same
     * lifecycle. This binding needs the owner for currentPermissionStatus, the one LiveData it
     * registers (local id 13).
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedHoursExpComponent.setLifecycleOwner(lifecycleOwner);
        offlineOverlay1.setLifecycleOwner(lifecycleOwner);
        offlineOverlay2.setLifecycleOwner(lifecycleOwner);
        waterTankEmptyOverlay.setLifecycleOwner(lifecycleOwner);
        malfunctionOverlay.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches local ids 0 to 23 to per-field handlers. The ids must match the first argument
     * passed to updateRegistration in executeBindings, and each handler's bit must equal 1L
     * shifted by that id. For example, id 21 is opacityMode and sets 0x200000. An unknown id
     * returns false and requests nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSeekBarMin((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelPowerOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelAutoFanSpeed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelAllMalfunctionAndOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelMalFunctionDevice((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelDeviceIsOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelAllDehumsMalfunction((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                // Id 7 is the included experiences component. Its bit 0x80 is left out of the
                // compute mask in executeBindings, so a change there only makes hasPendingBindings
                // true and lets the child run.
                return onChangeIncludedHoursExpComponent((com.dratabex.noma.databinding.ComponentConstantExperiencesThreeButtonsNormalBinding) object, fieldId);
            case 8 :
                return onChangeViewModelIsWaterTankEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelWaterTankIsFull((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelSeekBarMax((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelSeekBarProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelShowContinuousLayout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                // The unchecked cast holds because id 13 is only ever registered through
                // updateLiveDataRegistration with currentPermissionStatus.
                return onChangeViewModelCurrentPermissionStatus((androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus>) object, fieldId);
            case 14 :
                return onChangeViewModelFanSpeed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelOfflineDevicesText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelIndoorHumidity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelShowAutoDryLayout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModelEnableTargetHumidity((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeViewModelShowManualLayout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeViewModelAllOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeViewModelOpacityMode((androidx.databinding.ObservableFloat) object, fieldId);
            case 22 :
                return onChangeViewModelShouldShowOfflineDeviceCountLabel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 23 :
                return onChangeViewModelDehumidifierModeEnum((androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.dehumid.DehumidifierModeEnum>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows this pattern. Only BR._all, the id sent when an observable's
     * whole value changes, marks the field dirty. Any other fieldId returns false and leaves the
     * flags alone. Returning true makes the base class schedule a rebind.
     */
    private boolean onChangeViewModelSeekBarMin(androidx.databinding.ObservableInt ViewModelSeekBarMin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPowerOn(androidx.databinding.ObservableBoolean ViewModelPowerOn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoFanSpeed(androidx.databinding.ObservableBoolean ViewModelAutoFanSpeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllMalfunctionAndOffline(androidx.databinding.ObservableBoolean ViewModelAllMalfunctionAndOffline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMalFunctionDevice(androidx.databinding.ObservableBoolean ViewModelMalFunctionDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceIsOffline(androidx.databinding.ObservableBoolean ViewModelDeviceIsOffline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllDehumsMalfunction(androidx.databinding.ObservableBoolean ViewModelAllDehumsMalfunction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the included experiences binding: its changes set 0x80, which
     * hasPendingBindings sees, but no view of this layout is rewritten for it.
     */
    private boolean onChangeIncludedHoursExpComponent(com.dratabex.noma.databinding.ComponentConstantExperiencesThreeButtonsNormalBinding IncludedHoursExpComponent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsWaterTankEmpty(androidx.databinding.ObservableBoolean ViewModelIsWaterTankEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWaterTankIsFull(androidx.databinding.ObservableBoolean ViewModelWaterTankIsFull, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeekBarMax(androidx.databinding.ObservableInt ViewModelSeekBarMax, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeekBarProgress(androidx.databinding.ObservableInt ViewModelSeekBarProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowContinuousLayout(androidx.databinding.ObservableBoolean ViewModelShowContinuousLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The currentPermissionStatus LiveData reaches here through the lifecycle-aware registration
     * and sets bit 0x2000, which only the btnAddExperiences visibility write reads.
     */
    private boolean onChangeViewModelCurrentPermissionStatus(androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> ViewModelCurrentPermissionStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFanSpeed(androidx.databinding.ObservableField<java.lang.String> ViewModelFanSpeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfflineDevicesText(androidx.databinding.ObservableField<java.lang.String> ViewModelOfflineDevicesText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndoorHumidity(androidx.databinding.ObservableField<java.lang.String> ViewModelIndoorHumidity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAutoDryLayout(androidx.databinding.ObservableBoolean ViewModelShowAutoDryLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableTargetHumidity(androidx.databinding.ObservableBoolean ViewModelEnableTargetHumidity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowManualLayout(androidx.databinding.ObservableBoolean ViewModelShowManualLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllOffline(androidx.databinding.ObservableBoolean ViewModelAllOffline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpacityMode(androidx.databinding.ObservableFloat ViewModelOpacityMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowOfflineDeviceCountLabel(androidx.databinding.ObservableBoolean ViewModelShouldShowOfflineDeviceCountLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDehumidifierModeEnum(androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.dehumid.DehumidifierModeEnum> ViewModelDehumidifierModeEnum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two stages. First it snapshots the flags, reads each changed observable,
     * re-registers it and computes derived values. While reading, it ORs extra branch bits
     * (0x4000000 and above) into the local dirtyFlags to record which side of a conditional was
     * taken, and those bits decide whether a dependent field must be read at all. Second, it
     * writes each view group whose mask meets dirtyFlags, then executes the five children.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear happens under the lock, so a change arriving mid-pass sets a fresh
            // bit for the next pass instead of being erased by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every read in this pass uses the same model even
        // if setViewModel runs on another thread meanwhile.
        DeHumidifierGroupViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelTempManageListener = null;
        int viewModelSeekBarMinGet = 0;
        ObservableBoolean viewModelPowerOn = null;
        boolean viewModelPowerOnGet = false;
        float powerOnAlpha = 0f;
        boolean notAllMalfunctionAndOffline = false;
        boolean viewModelDeviceIsOfflineGet = false;
        boolean viewModelAllDehumsMalfunctionGet = false;
        boolean notWaterTankEmpty = false;
        int viewModelSeekBarMaxGet = 0;
        int viewModelSeekBarProgressGet = 0;
        int continuousLayoutVisibility = 0;
        PermissionStatus viewModelCurrentPermissionStatusGetValue = null;
        String viewModelFanSpeedGet = null;
        String viewModelOfflineDevicesTextGet = null;
        String viewModelIndoorHumidityGet = null;
        int fanSpeedLayoutVisibility = 0;
        int autoDryLayoutVisibility = 0;
        int manualLayoutVisibility = 0;
        ObservableBoolean viewModelAllOffline = null;
        boolean viewModelAllOfflineGet = false;
        boolean notAllOffline = false;
        boolean viewModelShouldShowOfflineDeviceCountLabelGet = false;
        DehumidifierModeEnum viewModelDehumidifierModeEnumGet = null;

        // 0x3ffff7f is bits 0 to 25 without 0x80. A change to the included component alone
        // therefore skips every read here, and no write mask below contains 0x80 either, so no
        // view receives the untouched defaults.
        if ((dirtyFlags & 0x3ffff7fL) != 0) {

            // The tempManage listener depends only on which model is bound, so it is rebuilt only
            // on bit 24 or 25.
            if ((dirtyFlags & 0x3000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel::tempManage
                    if (mViewModelTempManageAndroidViewViewOnClickListener == null) {
                        // One listener instance is kept per binding and reused across passes; only
                        // the model it holds changes.
                        mViewModelTempManageAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns null when the model is null, so imgIncTemp and
                    // layoutDescTemp then get no click listener rather than one that would call
                    // tempManage on a null model.
                    viewModelTempManageListener = mViewModelTempManageAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0x3000001L) != 0) {
                ObservableInt viewModelSeekBarMin = null;
                if (viewModel != null) {
                    // read viewModel.seekBarMin
                    viewModelSeekBarMin = viewModel.getSeekBarMin();
                }
                // Moves the observer for local id 0 onto whatever ObservableInt the model now
                // returns. Passing null drops the registration, so a field object replaced on the
                // model is still followed.
                updateRegistration(0, viewModelSeekBarMin);
                if (viewModelSeekBarMin != null) {
                    // read viewModel.seekBarMin.get()
                    viewModelSeekBarMinGet = viewModelSeekBarMin.get();
                }
            }
            // powerOn gates several expressions, so it is read when powerOn changes or when any
            // field it gates changes: autoFanSpeed 0x4, malFunctionDevice 0x10, waterTankIsFull
            // 0x200, enableTargetHumidity 0x40000 or opacityMode 0x200000.
            if ((dirtyFlags & 0x3240216L) != 0) {
                if (viewModel != null) {
                    // read viewModel.powerOn
                    viewModelPowerOn = viewModel.getPowerOn();
                }
                updateRegistration(1, viewModelPowerOn);
                if (viewModelPowerOn != null) {
                    // read viewModel.powerOn.get()
                    viewModelPowerOnGet = viewModelPowerOn.get();
                }
                // A true powerOn sets 0x80000000, which makes stage two read enableTargetHumidity.
                // When power is off that read is skipped, because targetHumidityEnabled is false
                // regardless.
                if ((dirtyFlags & 0x3040002L) != 0) {
                    if (viewModelPowerOnGet) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                // A true powerOn sets 0x800000000 so stage two reads opacityMode. When power is
                // off, the alpha is fixed at 0.2 and the field is not needed.
                if ((dirtyFlags & 0x3200002L) != 0) {
                    if (viewModelPowerOnGet) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0x3000002L) != 0) {
                    if (viewModelPowerOnGet) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                // A true powerOn sets 0x20000000000 so waterTankIsFull is read for the mode
                // component chain, which is all false when power is off.
                if ((dirtyFlags & 0x3000216L) != 0) {
                    if (viewModelPowerOnGet) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                // A true powerOn sets 0x200000000000 so autoFanSpeed is read for the fan speed
                // alpha.
                if ((dirtyFlags & 0x3000006L) != 0) {
                    if (viewModelPowerOnGet) {
                        dirtyFlags |= 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }
                // Example: powerOn false gives 0.2, so the auto-dry, continuous and mboundView14
                // layouts are drawn faded; powerOn true gives full opacity.
                if ((dirtyFlags & 0x3000002L) != 0) {
                    // read viewModel.powerOn.get() ? 1f : 0.2f
                    powerOnAlpha = viewModelPowerOnGet ? 1f : 0.2f;
                }
            }
            if ((dirtyFlags & 0x3000008L) != 0) {
                ObservableBoolean viewModelAllMalfunctionAndOffline = null;
                boolean viewModelAllMalfunctionAndOfflineGet = false;
                if (viewModel != null) {
                    // read viewModel.allMalfunctionAndOffline
                    viewModelAllMalfunctionAndOffline = viewModel.getAllMalfunctionAndOffline();
                }
                updateRegistration(3, viewModelAllMalfunctionAndOffline);
                if (viewModelAllMalfunctionAndOffline != null) {
                    viewModelAllMalfunctionAndOfflineGet = viewModelAllMalfunctionAndOffline.get();
                }
                // The negated value is what offlineOverlay2's root is given through
                // BindingAdapter.isInvisible; with no model it is true.
                notAllMalfunctionAndOffline = !viewModelAllMalfunctionAndOfflineGet;
            }
            // The mask also holds the powerOn bit 0x2, because modeButtonsOffline depends on both
            // deviceIsOffline and powerOn.
            if ((dirtyFlags & 0x3000022L) != 0) {
                ObservableBoolean viewModelDeviceIsOffline = null;
                if (viewModel != null) {
                    // read viewModel.deviceIsOffline
                    viewModelDeviceIsOffline = viewModel.getDeviceIsOffline();
                }
                updateRegistration(5, viewModelDeviceIsOffline);
                if (viewModelDeviceIsOffline != null) {
                    // read viewModel.deviceIsOffline.get()
                    viewModelDeviceIsOfflineGet = viewModelDeviceIsOffline.get();
                }
                // When the device is not offline, 0x100000000 makes stage two read powerOn to get
                // notPowerOn. When it is offline, modeButtonsOffline is true without looking at
                // power.
                if (viewModelDeviceIsOfflineGet) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            // This mask covers both inputs of showMalfunctionOverlay: allDehumsMalfunction 0x40
            // and allOffline 0x100000.
            if ((dirtyFlags & 0x3100040L) != 0) {
                ObservableBoolean viewModelAllDehumsMalfunction = null;
                if (viewModel != null) {
                    // read viewModel.allDehumsMalfunction
                    viewModelAllDehumsMalfunction = viewModel.getAllDehumsMalfunction();
                }
                updateRegistration(6, viewModelAllDehumsMalfunction);
                if (viewModelAllDehumsMalfunction != null) {
                    // read viewModel.allDehumsMalfunction.get()
                    viewModelAllDehumsMalfunctionGet = viewModelAllDehumsMalfunction.get();
                }
                // Only a true value needs allOffline, so 0x80000000000000 makes stage two read it;
                // a false value makes the overlay flag false outright.
                if (viewModelAllDehumsMalfunctionGet) {
                    dirtyFlags |= 0x80000000000000L;
                } else {
                    dirtyFlags |= 0x40000000000000L;
                }
            }
            if ((dirtyFlags & 0x3000100L) != 0) {
                ObservableBoolean viewModelIsWaterTankEmpty = null;
                boolean viewModelIsWaterTankEmptyGet = false;
                if (viewModel != null) {
                    // read viewModel.isWaterTankEmpty()
                    viewModelIsWaterTankEmpty = viewModel.isWaterTankEmpty();
                }
                updateRegistration(8, viewModelIsWaterTankEmpty);
                if (viewModelIsWaterTankEmpty != null) {
                    viewModelIsWaterTankEmptyGet = viewModelIsWaterTankEmpty.get();
                }
                // The negated value feeds waterTankEmptyOverlay's root through
                // BindingAdapter.isInvisible; with no model it is true.
                notWaterTankEmpty = !viewModelIsWaterTankEmptyGet;
            }
            // seekBarMax feeds sbTemp.setMax, which is written before the progress so the new
            // range applies when the progress is set.
            if ((dirtyFlags & 0x3000400L) != 0) {
                ObservableInt viewModelSeekBarMax = null;
                if (viewModel != null) {
                    // read viewModel.seekBarMax
                    viewModelSeekBarMax = viewModel.getSeekBarMax();
                }
                updateRegistration(10, viewModelSeekBarMax);
                if (viewModelSeekBarMax != null) {
                    // read viewModel.seekBarMax.get()
                    viewModelSeekBarMaxGet = viewModelSeekBarMax.get();
                }
            }
            // seekBarProgress feeds both the seek bar position and the tvHumidity text, so those
            // two always show the same number.
            if ((dirtyFlags & 0x3000800L) != 0) {
                ObservableInt viewModelSeekBarProgress = null;
                if (viewModel != null) {
                    // read viewModel.seekBarProgress
                    viewModelSeekBarProgress = viewModel.getSeekBarProgress();
                }
                updateRegistration(11, viewModelSeekBarProgress);
                if (viewModelSeekBarProgress != null) {
                    // read viewModel.seekBarProgress.get()
                    viewModelSeekBarProgressGet = viewModelSeekBarProgress.get();
                }
            }
            // Gives the continuous layout VISIBLE only when showContinuousLayout is true; a null
            // model or field leaves it GONE.
            if ((dirtyFlags & 0x3001000L) != 0) {
                ObservableBoolean viewModelShowContinuousLayout = null;
                boolean viewModelShowContinuousLayoutGet = false;
                if (viewModel != null) {
                    // read viewModel.showContinuousLayout
                    viewModelShowContinuousLayout = viewModel.getShowContinuousLayout();
                }
                updateRegistration(12, viewModelShowContinuousLayout);
                if (viewModelShowContinuousLayout != null) {
                    // read viewModel.showContinuousLayout.get()
                    viewModelShowContinuousLayoutGet = viewModelShowContinuousLayout.get();
                }
                if (viewModelShowContinuousLayoutGet) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
                // read viewModel.showContinuousLayout.get() ? View.VISIBLE : View.GONE
                continuousLayoutVisibility = viewModelShowContinuousLayoutGet ? View.VISIBLE : View.GONE;
            }
            // The LiveData read uses getValue, which can be null before any value is posted; that
            // null is passed straight to PermissionBindingAdapter.visibleForOwnerOnly.
            if ((dirtyFlags & 0x3002000L) != 0) {
                MutableLiveData<PermissionStatus> viewModelCurrentPermissionStatus = null;
                if (viewModel != null) {
                    // read viewModel.currentPermissionStatus
                    viewModelCurrentPermissionStatus = viewModel.getCurrentPermissionStatus();
                }
                updateLiveDataRegistration(13, viewModelCurrentPermissionStatus);
                if (viewModelCurrentPermissionStatus != null) {
                    // read viewModel.currentPermissionStatus.getValue()
                    viewModelCurrentPermissionStatusGetValue = viewModelCurrentPermissionStatus.getValue();
                }
            }
            // One fanSpeed string drives both the fan speed component's buttons and the switch's
            // checked state, so they are updated together.
            if ((dirtyFlags & 0x3004000L) != 0) {
                ObservableField<String> viewModelFanSpeed = null;
                if (viewModel != null) {
                    // read viewModel.fanSpeed
                    viewModelFanSpeed = viewModel.getFanSpeed();
                }
                updateRegistration(14, viewModelFanSpeed);
                if (viewModelFanSpeed != null) {
                    // read viewModel.fanSpeed.get()
                    viewModelFanSpeedGet = viewModelFanSpeed.get();
                }
            }
            // The offline devices text is written as is; a null field or model gives a null text.
            if ((dirtyFlags & 0x3008000L) != 0) {
                ObservableField<String> viewModelOfflineDevicesText = null;
                if (viewModel != null) {
                    // read viewModel.offlineDevicesText
                    viewModelOfflineDevicesText = viewModel.getOfflineDevicesText();
                }
                updateRegistration(15, viewModelOfflineDevicesText);
                if (viewModelOfflineDevicesText != null) {
                    // read viewModel.offlineDevicesText.get()
                    viewModelOfflineDevicesTextGet = viewModelOfflineDevicesText.get();
                }
            }
            // The indoor humidity string goes to tvRoomHumidity unchanged.
            if ((dirtyFlags & 0x3010000L) != 0) {
                ObservableField<String> viewModelIndoorHumidity = null;
                if (viewModel != null) {
                    // read viewModel.indoorHumidity
                    viewModelIndoorHumidity = viewModel.getIndoorHumidity();
                }
                updateRegistration(16, viewModelIndoorHumidity);
                if (viewModelIndoorHumidity != null) {
                    // read viewModel.indoorHumidity.get()
                    viewModelIndoorHumidityGet = viewModelIndoorHumidity.get();
                }
            }
            // One flag yields two opposite visibilities. True shows the auto-dry layout and
            // removes the fan speed layout, and false does the reverse, so after the write exactly
            // one of the two is VISIBLE.
            if ((dirtyFlags & 0x3020000L) != 0) {
                ObservableBoolean viewModelShowAutoDryLayout = null;
                boolean viewModelShowAutoDryLayoutGet = false;
                if (viewModel != null) {
                    // read viewModel.showAutoDryLayout
                    viewModelShowAutoDryLayout = viewModel.getShowAutoDryLayout();
                }
                updateRegistration(17, viewModelShowAutoDryLayout);
                if (viewModelShowAutoDryLayout != null) {
                    // read viewModel.showAutoDryLayout.get()
                    viewModelShowAutoDryLayoutGet = viewModelShowAutoDryLayout.get();
                }
                if (viewModelShowAutoDryLayoutGet) {
                    dirtyFlags |= 0x8000000L | 0x80000000000L;
                } else {
                    dirtyFlags |= 0x4000000L | 0x40000000000L;
                }
                // read viewModel.showAutoDryLayout.get() ? View.GONE : View.VISIBLE
                fanSpeedLayoutVisibility = viewModelShowAutoDryLayoutGet ? View.GONE : View.VISIBLE;
                // read viewModel.showAutoDryLayout.get() ? View.VISIBLE : View.GONE
                autoDryLayoutVisibility = viewModelShowAutoDryLayoutGet ? View.VISIBLE : View.GONE;
            }
            // The manual layout is VISIBLE only when showManualLayout is true, and GONE otherwise
            // or with no model.
            if ((dirtyFlags & 0x3080000L) != 0) {
                ObservableBoolean viewModelShowManualLayout = null;
                boolean viewModelShowManualLayoutGet = false;
                if (viewModel != null) {
                    // read viewModel.showManualLayout
                    viewModelShowManualLayout = viewModel.getShowManualLayout();
                }
                updateRegistration(19, viewModelShowManualLayout);
                if (viewModelShowManualLayout != null) {
                    // read viewModel.showManualLayout.get()
                    viewModelShowManualLayoutGet = viewModelShowManualLayout.get();
                }
                if (viewModelShowManualLayoutGet) {
                    dirtyFlags |= 0x800000000000L;
                } else {
                    dirtyFlags |= 0x400000000000L;
                }
                // read viewModel.showManualLayout.get() ? View.VISIBLE : View.GONE
                manualLayoutVisibility = viewModelShowManualLayoutGet ? View.VISIBLE : View.GONE;
            }
            // allOffline is read here when its own bit or a model change is pending. Stage two may
            // read it again when allDehumsMalfunction is true.
            if ((dirtyFlags & 0x3100000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.allOffline
                    viewModelAllOffline = viewModel.getAllOffline();
                }
                updateRegistration(20, viewModelAllOffline);
                if (viewModelAllOffline != null) {
                    // read viewModel.allOffline.get()
                    viewModelAllOfflineGet = viewModelAllOffline.get();
                }
                // The negated value hides or shows offlineOverlay1 and is also the second input of
                // showMalfunctionOverlay.
                notAllOffline = !viewModelAllOfflineGet;
            }
            if ((dirtyFlags & 0x3400000L) != 0) {
                ObservableBoolean viewModelShouldShowOfflineDeviceCountLabel = null;
                if (viewModel != null) {
                    // read viewModel.shouldShowOfflineDeviceCountLabel
                    viewModelShouldShowOfflineDeviceCountLabel = viewModel.getShouldShowOfflineDeviceCountLabel();
                }
                updateRegistration(22, viewModelShouldShowOfflineDeviceCountLabel);
                if (viewModelShouldShowOfflineDeviceCountLabel != null) {
                    // read viewModel.shouldShowOfflineDeviceCountLabel.get()
                    viewModelShouldShowOfflineDeviceCountLabelGet = viewModelShouldShowOfflineDeviceCountLabel.get();
                }
            }
            // The mode enum may be null with no model; it is passed to
            // HumidifierBindingAdapter.changeButtonStatus as is.
            if ((dirtyFlags & 0x3800000L) != 0) {
                ObservableField<DehumidifierModeEnum> viewModelDehumidifierModeEnum = null;
                if (viewModel != null) {
                    // read viewModel.dehumidifierModeEnum
                    viewModelDehumidifierModeEnum = viewModel.getDehumidifierModeEnum();
                }
                updateRegistration(23, viewModelDehumidifierModeEnum);
                if (viewModelDehumidifierModeEnum != null) {
                    // read viewModel.dehumidifierModeEnum.get()
                    viewModelDehumidifierModeEnumGet = viewModelDehumidifierModeEnum.get();
                }
            }
        }
        // batch finished

        // !viewModel.powerOn.get(), needed only when the device is not offline
        boolean notPowerOn = false;
        // Stage two starts here. This block runs when deviceIsOffline was false. powerOn may
        // already have been read in stage one; reading it again yields the same value, and ORing
        // the same branch bits again changes nothing.
        if ((dirtyFlags & 0x100000000L) != 0) {
            if (viewModel != null) {
                viewModelPowerOn = viewModel.getPowerOn();
            }
            updateRegistration(1, viewModelPowerOn);
            if (viewModelPowerOn != null) {
                viewModelPowerOnGet = viewModelPowerOn.get();
            }
            if ((dirtyFlags & 0x3040002L) != 0) {
                if (viewModelPowerOnGet) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x3200002L) != 0) {
                if (viewModelPowerOnGet) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            if ((dirtyFlags & 0x3000002L) != 0) {
                if (viewModelPowerOnGet) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            if ((dirtyFlags & 0x3000216L) != 0) {
                if (viewModelPowerOnGet) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
            if ((dirtyFlags & 0x3000006L) != 0) {
                if (viewModelPowerOnGet) {
                    dirtyFlags |= 0x200000000000L;
                } else {
                    dirtyFlags |= 0x100000000000L;
                }
            }
            // notPowerOn stays false unless this block runs. That is enough, because
            // modeButtonsOffline uses it only when deviceIsOffline is false, which is exactly when
            // this block runs.
            notPowerOn = !viewModelPowerOnGet;
        }
        // Reached only when allDehumsMalfunction was true, so allOffline is read here even if its
        // own bit was not dirty.
        if ((dirtyFlags & 0x80000000000000L) != 0) {
            if (viewModel != null) {
                viewModelAllOffline = viewModel.getAllOffline();
            }
            updateRegistration(20, viewModelAllOffline);
            if (viewModelAllOffline != null) {
                viewModelAllOfflineGet = viewModelAllOffline.get();
            }
            notAllOffline = !viewModelAllOfflineGet;
        }
        // read viewModel.deviceIsOffline.get() ? true : !viewModel.powerOn.get()
        boolean modeButtonsOffline = (dirtyFlags & 0x3000022L) != 0 ? (viewModelDeviceIsOfflineGet ? true : notPowerOn) : false;
        // read viewModel.allDehumsMalfunction.get() ? !viewModel.allOffline.get() : false
        boolean showMalfunctionOverlay = (dirtyFlags & 0x3100040L) != 0 ? (viewModelAllDehumsMalfunctionGet ? notAllOffline : false) : false;

        // The autoFanSpeed locals sit outside both reading blocks because either the power-on
        // block (0x200000000000) or the mode-enabled block (0x2000000000000) may fill them.
        ObservableBoolean viewModelAutoFanSpeed = null;
        boolean viewModelAutoFanSpeedGet = false;
        boolean notAutoFanSpeed = false;
        if ((dirtyFlags & 0x200000000000L) != 0) {
            if (viewModel != null) {
                // read viewModel.autoFanSpeed
                viewModelAutoFanSpeed = viewModel.getAutoFanSpeed();
            }
            updateRegistration(2, viewModelAutoFanSpeed);
            if (viewModelAutoFanSpeed != null) {
                // read viewModel.autoFanSpeed.get()
                viewModelAutoFanSpeedGet = viewModelAutoFanSpeed.get();
            }
            // Negated because both fan expressions use "not auto": the fan controls are active
            // only while auto fan speed is off.
            notAutoFanSpeed = !viewModelAutoFanSpeedGet;
        }
        boolean notWaterTankFull = false;
        // waterTankIsFull is read only when power was on, because when power is off the expression
        // is false regardless of the tank.
        if ((dirtyFlags & 0x20000000000L) != 0) {
            ObservableBoolean viewModelWaterTankIsFull = null;
            boolean viewModelWaterTankIsFullGet = false;
            if (viewModel != null) {
                // read viewModel.waterTankIsFull
                viewModelWaterTankIsFull = viewModel.getWaterTankIsFull();
            }
            updateRegistration(9, viewModelWaterTankIsFull);
            if (viewModelWaterTankIsFull != null) {
                viewModelWaterTankIsFullGet = viewModelWaterTankIsFull.get();
            }
            notWaterTankFull = !viewModelWaterTankIsFullGet;
        }
        boolean viewModelEnableTargetHumidityGet = false;
        // enableTargetHumidity is read only when power was on, per branch bit 0x80000000.
        if ((dirtyFlags & 0x80000000L) != 0) {
            ObservableBoolean viewModelEnableTargetHumidity = null;
            if (viewModel != null) {
                // read viewModel.enableTargetHumidity
                viewModelEnableTargetHumidity = viewModel.getEnableTargetHumidity();
            }
            updateRegistration(18, viewModelEnableTargetHumidity);
            if (viewModelEnableTargetHumidity != null) {
                // read viewModel.enableTargetHumidity.get()
                viewModelEnableTargetHumidityGet = viewModelEnableTargetHumidity.get();
            }
        }
        float viewModelOpacityModeGet = 0f;
        // opacityMode is read only when power was on, per branch bit 0x800000000.
        if ((dirtyFlags & 0x800000000L) != 0) {
            ObservableFloat viewModelOpacityMode = null;
            if (viewModel != null) {
                // read viewModel.opacityMode
                viewModelOpacityMode = viewModel.getOpacityMode();
            }
            updateRegistration(21, viewModelOpacityMode);
            if (viewModelOpacityMode != null) {
                // read viewModel.opacityMode.get()
                viewModelOpacityModeGet = viewModelOpacityMode.get();
            }
        }
        // read viewModel.powerOn.get() ? viewModel.enableTargetHumidity.get() : false
        boolean targetHumidityEnabled = (dirtyFlags & 0x3040002L) != 0 ? (viewModelPowerOnGet ? viewModelEnableTargetHumidityGet : false) : false;
        // read viewModel.powerOn.get() ? viewModel.opacityMode.get() : 0.2f
        if ((dirtyFlags & 0x3200002L) != 0) {
            // With power off the opacity is forced to 0.2; with power on it keeps the read value.
            // For example, opacityMode 0.5 sets layoutDescTemp, mboundView19 and sbTemp to 0.5.
            if (!viewModelPowerOnGet) {
                viewModelOpacityModeGet = 0.2f;
            }
        } else {
            // This value is never shown, because the alpha write uses the same mask.
            viewModelOpacityModeGet = 0f;
        }
        // read viewModel.powerOn.get() ? !viewModel.waterTankIsFull.get() : false
        if ((dirtyFlags & 0x3000216L) != 0) {
            // Folds powerOn in, so notWaterTankFull now means powerOn && !waterTankIsFull.
            // Example: power on and tank full gives false, and power off gives false.
            if (!viewModelPowerOnGet) {
                notWaterTankFull = false;
            }
            // A true result sets 0x8000000000000 so malFunctionDevice is read next; a false result
            // already decides the mode component is disabled.
            if (notWaterTankFull) {
                dirtyFlags |= 0x8000000000000L;
            } else {
                dirtyFlags |= 0x4000000000000L;
            }
        } else {
            notWaterTankFull = false;
        }
        float fanSpeedAlpha = 0f;
        // fanSpeedActive is powerOn && !autoFanSpeed. Example: power on with auto off gives alpha
        // 1; power on with auto on gives 0.2; power off gives 0.2.
        if ((dirtyFlags & 0x3000006L) != 0) {
            // read viewModel.powerOn.get() ? !viewModel.autoFanSpeed.get() : false
            boolean fanSpeedActive = viewModelPowerOnGet ? notAutoFanSpeed : false;
            if (fanSpeedActive) {
                dirtyFlags |= 0x20000000L;
            } else {
                dirtyFlags |= 0x10000000L;
            }
            fanSpeedAlpha = fanSpeedActive ? 1f : 0.2f;
        }
        boolean modeComponentEnabled = false;
        // malFunctionDevice is read only when power is on and the tank is not full, since
        // otherwise the mode component is disabled anyway.
        if ((dirtyFlags & 0x8000000000000L) != 0) {
            ObservableBoolean viewModelMalFunctionDevice = null;
            boolean viewModelMalFunctionDeviceGet = false;
            if (viewModel != null) {
                // read viewModel.malFunctionDevice
                viewModelMalFunctionDevice = viewModel.getMalFunctionDevice();
            }
            updateRegistration(4, viewModelMalFunctionDevice);
            if (viewModelMalFunctionDevice != null) {
                viewModelMalFunctionDeviceGet = viewModelMalFunctionDevice.get();
            }
            modeComponentEnabled = !viewModelMalFunctionDeviceGet;
        }
        float modeComponentAlpha = 0f;
        if ((dirtyFlags & 0x3000216L) != 0) {
            // This completes modeComponentEnabled = powerOn && !waterTankIsFull &&
            // !malFunctionDevice. Example: on, tank not full and no malfunction gives true; any
            // one failing gives false.
            if (!notWaterTankFull) {
                modeComponentEnabled = false;
            }
            // True sets 0x2000000000000 so autoFanSpeed is read for fanSpeedClickable below.
            if (modeComponentEnabled) {
                dirtyFlags |= 0x2000000000000L;
            } else {
                dirtyFlags |= 0x1000000000000L;
            }
            // 0x3000212 leaves out the autoFanSpeed bit 0x4, so the mode component's alpha and
            // enabled state are recomputed only for power, malfunction or tank changes, or a model
            // change.
            if ((dirtyFlags & 0x3000212L) != 0) {
                if (modeComponentEnabled) {
                    dirtyFlags |= 0x20000000000000L;
                } else {
                    dirtyFlags |= 0x10000000000000L;
                }
            }
            if ((dirtyFlags & 0x3000212L) != 0) {
                // Example: enabled gives 1, so the mode component, mboundView22 and mboundView8
                // are drawn solid; disabled gives 0.2.
                modeComponentAlpha = modeComponentEnabled ? 1f : 0.2f;
            }
        } else {
            // Without a relevant change the value stays false, but the writes that use it check
            // the same or a narrower mask, so it is not applied.
            modeComponentEnabled = false;
        }
        // Re-reads autoFanSpeed when the mode component is enabled. If the power-on block already
        // read it, the value is the same.
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            if (viewModel != null) {
                viewModelAutoFanSpeed = viewModel.getAutoFanSpeed();
            }
            updateRegistration(2, viewModelAutoFanSpeed);
            if (viewModelAutoFanSpeed != null) {
                viewModelAutoFanSpeedGet = viewModelAutoFanSpeed.get();
            }
            notAutoFanSpeed = !viewModelAutoFanSpeedGet;
        }
        // The mask is saved because the same test guards the setClickable write later.
        long fanSpeedClickableFlags = dirtyFlags & 0x3000216L;
        // fanSpeedClickable is modeComponentEnabled && !autoFanSpeed. Example: power on, tank not
        // full, no malfunction, auto on gives false; with auto off it gives true.
        boolean fanSpeedClickable = fanSpeedClickableFlags != 0 ? (modeComponentEnabled ? notAutoFanSpeed : false) : false;

        // The write stage starts here. btnAddExperiences visibility depends only on the permission
        // status, through PermissionBindingAdapter.visibleForOwnerOnly.
        if ((dirtyFlags & 0x3002000L) != 0) {
            PermissionBindingAdapter.visibleForOwnerOnly(this.btnAddExperiences, viewModelCurrentPermissionStatusGetValue);
        }
        // Fixed listeners are attached only on a full rebind (bit 25). They look up the model at
        // event time, so a model change alone does not need to re-attach them.
        if ((dirtyFlags & 0x2000000L) != 0) {
            this.btnAddExperiences.setOnClickListener(mCallback6);
            this.btnShowMe.setOnClickListener(mCallback8);
            this.ivPowerDehumidifier.setOnClickListener(mCallback7);
            this.llExperiencesTitleBanner.setOnClickListener(mCallback5);
            ACHisenseBindingAdapter.setACCheckedChangeListener(this.mboundView23, mCallback9);
        }
        // Power state writes: the fan speed component's click handling, the power icon and the
        // switch's enabled state all follow powerOn, and three layouts get the 1 or 0.2 alpha.
        if ((dirtyFlags & 0x3000002L) != 0) {
            HumidifierBindingAdapter.clearOnClicks(this.dehumidifierFanSpeedComponent, viewModelPowerOnGet);
            HumidifierBindingAdapter.humidifierSwitchedOn(this.ivPowerDehumidifier, viewModelPowerOnGet);
            this.mboundView23.setEnabled(viewModelPowerOnGet);
            // View.setAlpha exists from API level 11, so the alpha writes throughout this method
            // are skipped below it.
            if(getBuildSdkInt() >= 11) {

                this.layoutAutoDry.setAlpha(powerOnAlpha);
                this.layoutContinuous.setAlpha(powerOnAlpha);
                this.mboundView14.setAlpha(powerOnAlpha);
            }
        }
        // A fan speed change updates the buttons and the switch from the same string.
        if ((dirtyFlags & 0x3004000L) != 0) {
            HumidifierBindingAdapter.updateFanSpeedButtons(this.dehumidifierFanSpeedComponent, viewModelFanSpeedGet);
            HumidifierBindingAdapter.updateFanSpeedSwitch(this.mboundView23, viewModelFanSpeedGet);
        }
        // The fan speed alpha is rewritten when power, autoFanSpeed or the model changes.
        if ((dirtyFlags & 0x3000006L) != 0 && getBuildSdkInt() >= 11) {
            this.dehumidifierFanSpeedComponent.setAlpha(fanSpeedAlpha);
        }
        // Clickability uses the saved 0x3000216 mask, so it follows power, autoFanSpeed,
        // malfunction and tank changes.
        if (fanSpeedClickableFlags != 0) {
            this.dehumidifierFanSpeedComponent.setClickable(fanSpeedClickable);
        }
        if ((dirtyFlags & 0x3800000L) != 0) {
            HumidifierBindingAdapter.changeButtonStatus(this.dehumidifierModeComponent, viewModelDehumidifierModeEnumGet);
        }
        // Mode buttons get modeButtonsOffline, which is true when the device is offline or powered
        // off.
        if ((dirtyFlags & 0x3000022L) != 0) {
            HumidifierBindingAdapter.updateStatusModeButtons(this.dehumidifierModeComponent, modeButtonsOffline);
        }
        if ((dirtyFlags & 0x3000212L) != 0) {
            if(getBuildSdkInt() >= 11) {
                this.dehumidifierModeComponent.setAlpha(modeComponentAlpha);
                this.mboundView22.setAlpha(modeComponentAlpha);
                this.mboundView8.setAlpha(modeComponentAlpha);
            }
            // Clickable and enabled are both set from one flag, so the mode component never ends
            // up enabled but unclickable or the reverse.
            this.dehumidifierModeComponent.setClickable(modeComponentEnabled);
            this.dehumidifierModeComponent.setEnabled(modeComponentEnabled);
        }
        // The fan speed and auto-dry visibilities are written together from the single
        // showAutoDryLayout read.
        if ((dirtyFlags & 0x3020000L) != 0) {
            this.fanSpeedLayout.setVisibility(fanSpeedLayoutVisibility);
            this.layoutAutoDry.setVisibility(autoDryLayoutVisibility);
        }
        // The target humidity controls follow targetHumidityEnabled, which is false whenever power
        // is off.
        if ((dirtyFlags & 0x3040002L) != 0) {
            this.imgDecTemp.setEnabled(targetHumidityEnabled);
            this.imgIncTemp.setEnabled(targetHumidityEnabled);
            this.sbTemp.setEnabled(targetHumidityEnabled);
        }
        // Model-only writes: the tempManage listener on imgIncTemp and layoutDescTemp, and the
        // model passed to the experiences component and three overlays.
        if ((dirtyFlags & 0x3000000L) != 0) {
            this.imgIncTemp.setOnClickListener(viewModelTempManageListener);
            this.includedHoursExpComponent.setViewModel(viewModel);
            this.layoutDescTemp.setOnClickListener(viewModelTempManageListener);
            this.offlineOverlay1.setViewModel(viewModel);
            this.offlineOverlay2.setViewModel(viewModel);
            this.malfunctionOverlay.setViewModel(viewModel);
            // The scroll view is given the current model, which may be null.
            BindingAdapter.stopScrolling(this.mboundView1, viewModel);
        }
        if ((dirtyFlags & 0x3001000L) != 0) {
            this.layoutContinuous.setVisibility(continuousLayoutVisibility);
        }
        // The opacity alpha is written for power or opacityMode changes: 0.2 when off, otherwise
        // the model's value.
        if ((dirtyFlags & 0x3200002L) != 0 && getBuildSdkInt() >= 11) {
            this.layoutDescTemp.setAlpha(viewModelOpacityModeGet);
            this.mboundView19.setAlpha(viewModelOpacityModeGet);
            this.sbTemp.setAlpha(viewModelOpacityModeGet);
        }
        if ((dirtyFlags & 0x3080000L) != 0) {
            this.layoutManual.setVisibility(manualLayoutVisibility);
        }
        // offlineOverlay1 gets !allOffline.
        if ((dirtyFlags & 0x3100000L) != 0) {
            BindingAdapter.isInvisible(this.offlineOverlay1.getRoot(), notAllOffline);
        }
        // offlineOverlay2 gets !allMalfunctionAndOffline.
        if ((dirtyFlags & 0x3000008L) != 0) {
            BindingAdapter.isInvisible(this.offlineOverlay2.getRoot(), notAllMalfunctionAndOffline);
        }
        // The water tank overlay gets !isWaterTankEmpty.
        if ((dirtyFlags & 0x3000100L) != 0) {
            BindingAdapter.isInvisible(this.waterTankEmptyOverlay.getRoot(), notWaterTankEmpty);
        }
        // Unlike the other overlays, the malfunction overlay uses
        // HumidifierBindingAdapter.isVisible with a positive flag: shown when all dehumidifiers
        // malfunction but not all are offline.
        if ((dirtyFlags & 0x3100040L) != 0) {
            HumidifierBindingAdapter.isVisible(this.malfunctionOverlay.getRoot(), showMalfunctionOverlay);
        }
        if ((dirtyFlags & 0x3400000L) != 0) {
            HumidifierBindingAdapter.isVisible(this.mboundView6, viewModelShouldShowOfflineDeviceCountLabelGet);
        }
        // The label's text and its visibility come from separate fields and are written under
        // separate masks.
        if ((dirtyFlags & 0x3008000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelOfflineDevicesTextGet);
        }
        // Max is written before min and progress so that setting the progress afterward is clamped
        // against the new range rather than the old one.
        if ((dirtyFlags & 0x3000400L) != 0) {
            this.sbTemp.setMax(viewModelSeekBarMaxGet);
        }
        if ((dirtyFlags & 0x3000001L) != 0) {
            // api target 26
            if (getBuildSdkInt() >= 26) {

                // SeekBar.setMin exists only from API 26. On older devices seekBarMin is still
                // read and observed, but the bar keeps its own minimum.
                this.sbTemp.setMin(viewModelSeekBarMinGet);
            }
        }
        if ((dirtyFlags & 0x3000800L) != 0) {
            // Example: progress 55 moves sbTemp to 55 and BindingAdapter.setStrValue puts 55 into
            // tvHumidity in the same step.
            SeekBarBindingAdapter.setProgress(this.sbTemp, viewModelSeekBarProgressGet);
            BindingAdapter.setStrValue(this.tvHumidity, viewModelSeekBarProgressGet);
        }
        if ((dirtyFlags & 0x3010000L) != 0) {
            TextViewBindingAdapter.setText(this.tvRoomHumidity, viewModelIndoorHumidityGet);
        }
        // The children run last, after the setViewModel calls above, so they bind against the
        // current model in this same pass.
        executeBindingsOn(includedHoursExpComponent);
        executeBindingsOn(offlineOverlay1);
        executeBindingsOn(offlineOverlay2);
        executeBindingsOn(waterTankEmptyOverlay);
        executeBindingsOn(malfunctionOverlay);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dratabex.noma.ui.device.dehumidifiergroup.DeHumidifierGroupViewModel viewModel = mViewModel;
        // callbackArg_0 != null
        boolean callbackArg_0JavaLangObjectNull = false;
        // callbackArg_0.getId()
        int callbackArg_0GetId = 0;


        // All four click source ids do the same thing: forward the clicked view's id to
        // viewModel.onClickEvent. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click arriving while no model is bound, or with a null view, is ignored.
                if (viewModelJavaLangObjectNull) {



                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {

                        // callbackArg_0.getId()
                        callbackArg_0GetId = callbackArg_0.getId();

                        // Id 1 comes from llExperiencesTitleBanner.
                        viewModel.onClickEvent(callbackArg_0GetId);
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {

                        // callbackArg_0.getId()
                        callbackArg_0GetId = callbackArg_0.getId();

                        // Id 2 comes from btnAddExperiences.
                        viewModel.onClickEvent(callbackArg_0GetId);
                    }
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {

                        // callbackArg_0.getId()
                        callbackArg_0GetId = callbackArg_0.getId();

                        // Id 3 comes from ivPowerDehumidifier.
                        viewModel.onClickEvent(callbackArg_0GetId);
                    }
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {

                        // callbackArg_0.getId()
                        callbackArg_0GetId = callbackArg_0.getId();

                        // Id 4 comes from btnShowMe.
                        viewModel.onClickEvent(callbackArg_0GetId);
                    }
                }
                break;
            }
        }
    }
    /**
     * Only source id 5 uses this path, so sourceId is not inspected. The new checked state and the
     * switch itself go to viewModel.onSwipeAutoMode, and the event is dropped if no model is
     * bound.
     */
    public final void _internalCallbackOnUserCheckChange(int sourceId , boolean callbackArg_1, android.widget.CompoundButton callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dratabex.noma.ui.device.dehumidifiergroup.DeHumidifierGroupViewModel viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSwipeAutoMode(callbackArg_1, callbackArg_0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * A reusable click listener that calls tempManage on whichever model it currently holds;
     * executeBindings keeps one instance and only swaps its model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dratabex.noma.ui.device.dehumidifiergroup.DeHumidifierGroupViewModel value;

        public OnClickListenerImpl setValue(com.dratabex.noma.ui.device.dehumidifiergroup.DeHumidifierGroupViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller install no listener instead of one
            // bound to nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to tempManage. Both imgIncTemp and layoutDescTemp share this
            // listener, so the model tells them apart by the view it receives.
            this.value.tempManage(arg0);
        }
    }
}
