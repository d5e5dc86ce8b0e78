/*
 * Keeps the dehumidifier device screen in step with a DeviceDeHumidifierViewModel. It observes
 * eighteen observable fields and one LiveData of the view model and records each change as one bit
 * in mDirtyFlags. On the next pass, executeBindings recomputes and applies only the view
 * properties whose input bits are set. Bits 0x1 to 0x80000 stand for the observed values in slot
 * order, 0x100000 for a newly set view model and 0x200000 for a full refresh; higher bits are set
 * only inside executeBindings, to record which side of a boolean test was taken. Four included
 * layouts are child bindings that share the view model, lifecycle owner, invalidation and
 * pending-work checks, and taps or switch toggles are sent back to the view model through numbered
 * callbacks.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dratabex.core.util.PermissionStatus;
import com.dratabex.noma.ui.device.dehumidifier.DeviceDeHumidifierViewModel;
import com.dratabex.noma.ui.device.util.ACHisenseBindingAdapter;
import com.dratabex.noma.ui.device.util.HumidifierBindingAdapter;
import com.dratabex.noma.ui.device.util.dehumid.DehumidifierModeEnum;
import com.dratabex.noma.util.BindingAdapter;
import com.dratabex.noma.util.PermissionBindingAdapter;

/**
 * Implements both callback listener interfaces so that each per-view listener object created in
 * the constructor can forward its event here, tagged with the numeric source id it was built with.
 */
public class FragmentDeviceDehumidifierBindingImpl extends FragmentDeviceDehumidifierBinding implements com.dratabex.noma.generated.callback.OnSwitchCheckedChangeListener.Listener, com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty-six slots in total: indexes 0 to 24 are tagged views the expressions write to, 25
        // to 28 are included layouts, and 29 to 35 are views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        // The root in slot 0 hosts the offline, malfunction and water bucket overlays in slots 26,
        // 27 and 28; the three arrays are matched by position, so name, slot and layout must stay
        // aligned.
        sIncludes.setIncludes(0, 
            new String[] {"dehum_device_offline_overlay", "humidifier_device_malfunction_overlay", "dehumidifier_water_bucket_full_overlay"},
            new int[] {26, 27, 28},
            new int[] {com.dratabex.noma.R.layout.dehum_device_offline_overlay,
                com.dratabex.noma.R.layout.humidifier_device_malfunction_overlay,
                com.dratabex.noma.R.layout.dehumidifier_water_bucket_full_overlay});
        // Slot 2, the experiences container, hosts the empty-experiences item layout in slot 25,
        // which becomes homeDeviceInExperiences.
        sIncludes.setIncludes(2, 
            new String[] {"item_empty_experiences"},
            new int[] {25},
            new int[] {com.dratabex.noma.R.layout.item_empty_experiences});
        // Views with an id but no binding expression still get a slot so the base class can expose
        // them as fields; these are never written by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dratabex.noma.R.id.tv_experiences, 29);
        sViewsWithIds.put(com.dratabex.noma.R.id.experiencePlusLayout, 30);
        sViewsWithIds.put(com.dratabex.noma.R.id.rv_experiences, 31);
        sViewsWithIds.put(com.dratabex.noma.R.id.humidityLayout, 32);
        sViewsWithIds.put(com.dratabex.noma.R.id.tvRoomHumidityLabel, 33);
        sViewsWithIds.put(com.dratabex.noma.R.id.modeLayout, 34);
        sViewsWithIds.put(com.dratabex.noma.R.id.txt_target_temp_dec, 35);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with the
     * single full-refresh bit. All reads and writes hold the lock on this, because observable
     * callbacks can set bits while executeBindings reads and clears them.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The three overlay bindings below are children of this one: they get the view model, the
     * lifecycle owner and invalidation from here and are flushed at the end of each
     * executeBindings.
     */
    @Nullable
    private final com.dratabex.noma.databinding.DehumDeviceOfflineOverlayBinding mboundView26;
    @Nullable
    private final com.dratabex.noma.databinding.HumidifierDeviceMalfunctionOverlayBinding mboundView27;
    @Nullable
    private final com.dratabex.noma.databinding.DehumidifierWaterBucketFullOverlayBinding mboundView28;
    @NonNull
    private final android.widget.ScrollView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.Switch mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // variables
    private final com.dratabex.noma.util.OnSwitchCheckedChangeListener mCallback32;
    /**
     * Click forwarders keyed by source id: 1 for the experiences title banner, 2 for the
     * add-experiences button, 3 for the power icon and 4 for the show-me button; the switch
     * forwarder above uses id 5.
     */
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private OnClickListenerImpl mTempManageClickListener;

    /**
     * Entry point for an inflated root: mapBindings walks the view tree once and fills a 36-slot
     * array from the tags, the include table and the id table above, which the private constructor
     * then unpacks.
     */
    public FragmentDeviceDehumidifierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceDehumidifierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 is the number of observable slots this binding may register, so it must stay one
        // more than the highest slot used by updateRegistration and handled in onFieldChange.
        super(bindingComponent, root, 20
            , (android.widget.ImageButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.dratabex.noma.ui.device.util.dehumid.DehumidifierFanSpeedComponent) bindings[24]
            , (com.dratabex.noma.ui.device.util.dehumid.DehumidifierModeComponent) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[20]
            , (com.dratabex.noma.databinding.ItemEmptyExperiencesBinding) bindings[25]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.SeekBar) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, which
        // leaves the tag free for other code.
        this.btnAddExperiences.setTag(null);
        this.btnShowMe.setTag(null);
        this.dehumidifierFanSpeedComponent.setTag(null);
        this.dehumidifierModeComponent.setTag(null);
        this.expLayout.setTag(null);
        this.fanSpeedLayout.setTag(null);
        // Links the child binding to this one so that its pending work is tied to the parent's
        // rebinds.
        setContainedBinding(this.homeDeviceInExperiences);
        this.imgDecTemp.setTag(null);
        this.imgIncTemp.setTag(null);
        this.ivPowerDehumidifier.setTag(null);
        this.layoutAutoDry.setTag(null);
        this.layoutContinuous.setTag(null);
        this.layoutDescTemp.setTag(null);
        this.layoutManual.setTag(null);
        this.llExperiencesTitleBanner.setTag(null);
        this.llFan.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView26 = (com.dratabex.noma.databinding.DehumDeviceOfflineOverlayBinding) bindings[26];
        setContainedBinding(this.mboundView26);
        this.mboundView27 = (com.dratabex.noma.databinding.HumidifierDeviceMalfunctionOverlayBinding) bindings[27];
        setContainedBinding(this.mboundView27);
        this.mboundView28 = (com.dratabex.noma.databinding.DehumidifierWaterBucketFullOverlayBinding) bindings[28];
        setContainedBinding(this.mboundView28);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.Switch) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.sbTemp.setTag(null);
        this.tvHumidity.setTag(null);
        this.tvRoomHumidity.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback32 = new com.dratabex.noma.generated.callback.OnSwitchCheckedChangeListener(this, 5);
        // The second argument is the source id passed back to _internalCallbackOnClick, and it
        // decides which case handles the click.
        mCallback28 = new com.dratabex.noma.generated.callback.OnClickListener(this, 3);
        mCallback29 = new com.dratabex.noma.generated.callback.OnClickListener(this, 4);
        mCallback27 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind of this binding and of every included binding before any
        // data has changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing is enough, because 0x200000 is part of every value mask
        // tested in executeBindings; every value is therefore re-read and every branch bit
        // recomputed in that pass.
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        // Children are invalidated as well, so a full refresh also redraws the overlays and the
        // empty-experiences item.
        homeDeviceInExperiences.invalidateAll();
        mboundView26.invalidateAll();
        mboundView27.invalidateAll();
        mboundView28.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the lock first and then each child in turn; pending
        // work in any one of them makes the whole tree count as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (homeDeviceInExperiences.hasPendingBindings()) {
            return true;
        }
        if (mboundView26.hasPendingBindings()) {
            return true;
        }
        if (mboundView27.hasPendingBindings()) {
            return true;
        }
        if (mboundView28.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 39 is the id setViewModel reports through notifyPropertyChanged. Any other id returns
        // false so the caller can tell that the value was not applied, and a value of the wrong
        // type fails the cast.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.dehumidifier.DeviceDeHumidifierViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.dehumidifier.DeviceDeHumidifierViewModel ViewModel) {
        // Bit 0x100000 makes every value block re-read from the new view model and re-register its
        // observables in their slots, replacing those of the old one. A null view model is
        // accepted and makes every value fall back to its default of false, 0 or null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The LiveData in slot 11 is only observed while a lifecycle owner is set, and each child
        // gets the same owner so any LiveData it binds follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        homeDeviceInExperiences.setLifecycleOwner(lifecycleOwner);
        mboundView26.setLifecycleOwner(lifecycleOwner);
        mboundView27.setLifecycleOwner(lifecycleOwner);
        mboundView28.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable reports a change. localFieldId is the slot it was
        // registered in, and the handler sets the bit 1 shifted left by that slot, for example
        // slot 12 sets 0x1000. Returning true asks the base class to schedule executeBindings, and
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSeekBarMin((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsMember((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelPowerOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelAutoFanSpeed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelMalFunctionDevice((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelDeviceIsOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelWaterTankIsFull((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelEmptyExperiencesVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelSeekBarMax((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelSeekBarProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelShowContinuousLayout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelCurrentPermissionStatus((androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus>) object, fieldId);
            case 12 :
                return onChangeViewModelFanSpeed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeHomeDeviceInExperiences((com.dratabex.noma.databinding.ItemEmptyExperiencesBinding) object, fieldId);
            case 14 :
                return onChangeViewModelIndoorHumidity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelShowAutoDryLayout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelEnableTargetHumidity((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelShowManualLayout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModelOpacityMode((androidx.databinding.ObservableFloat) object, fieldId);
            case 19 :
                return onChangeViewModelDehumidifierModeEnum((androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.dehumid.DehumidifierModeEnum>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which reports a change of the whole value, marks the bit; any other field id
     * is ignored and returns false. Every handler below follows this pattern with its own bit.
     */
    private boolean onChangeViewModelSeekBarMin(androidx.databinding.ObservableInt ViewModelSeekBarMin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMember(androidx.databinding.ObservableBoolean ViewModelIsMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPowerOn(androidx.databinding.ObservableBoolean ViewModelPowerOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoFanSpeed(androidx.databinding.ObservableBoolean ViewModelAutoFanSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMalFunctionDevice(androidx.databinding.ObservableBoolean ViewModelMalFunctionDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceIsOffline(androidx.databinding.ObservableBoolean ViewModelDeviceIsOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWaterTankIsFull(androidx.databinding.ObservableBoolean ViewModelWaterTankIsFull, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyExperiencesVisibility(androidx.databinding.ObservableBoolean ViewModelEmptyExperiencesVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeekBarMax(androidx.databinding.ObservableInt ViewModelSeekBarMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeekBarProgress(androidx.databinding.ObservableInt ViewModelSeekBarProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowContinuousLayout(androidx.databinding.ObservableBoolean ViewModelShowContinuousLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPermissionStatus(androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> ViewModelCurrentPermissionStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFanSpeed(androidx.databinding.ObservableField<java.lang.String> ViewModelFanSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 appears in no mask tested by executeBindings. A change reported by the
     * empty-experiences child therefore only schedules a pass, and in that pass the child is
     * flushed through executeBindingsOn.
     */
    private boolean onChangeHomeDeviceInExperiences(com.dratabex.noma.databinding.ItemEmptyExperiencesBinding HomeDeviceInExperiences, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndoorHumidity(androidx.databinding.ObservableField<java.lang.String> ViewModelIndoorHumidity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAutoDryLayout(androidx.databinding.ObservableBoolean ViewModelShowAutoDryLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableTargetHumidity(androidx.databinding.ObservableBoolean ViewModelEnableTargetHumidity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowManualLayout(androidx.databinding.ObservableBoolean ViewModelShowManualLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpacityMode(androidx.databinding.ObservableFloat ViewModelOpacityMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDehumidifierModeEnum(androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.dehumid.DehumidifierModeEnum> ViewModelDehumidifierModeEnum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the dirty bits and clears them while holding the lock. A change that arrives
        // during the pass then sets fresh bits and schedules another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that the whole pass works against one view model even if setViewModel runs
        // meanwhile.
        DeviceDeHumidifierViewModel viewModel = mViewModel;
        // These locals are the defaults that views receive when the view model or one of its
        // observables is null.
        ObservableBoolean viewModelAutoFanSpeed = null;
        boolean viewModelIsMemberGet = false;
        int viewModelSeekBarMinGet = 0;
        DehumidifierModeEnum viewModelDehumidifierModeEnumGet = null;
        String viewModelFanSpeedGet = null;
        ObservableBoolean viewModelPowerOn = null;
        PermissionStatus viewModelCurrentPermissionStatusGetValue = null;
        boolean viewModelDeviceIsOfflineGet = false;
        float powerOnAlpha = 0.0f;
        String viewModelIndoorHumidityGet = null;
        int viewModelSeekBarMaxGet = 0;
        int layoutManualVisibility = 0;
        int layoutContinuousVisibility = 0;
        boolean viewModelPowerOnGet = false;
        ObservableBoolean viewModelWaterTankIsFull = null;
        boolean experiencesHidden = false;
        boolean viewModelMalFunctionDeviceGet = false;
        boolean viewModelWaterTankIsFullGet = false;
        int layoutAutoDryVisibility = 0;
        ObservableBoolean viewModelMalFunctionDevice = null;
        int fanSpeedLayoutVisibility = 0;
        OnClickListenerImpl viewModelTempManageListener = null;
        int viewModelSeekBarProgressGet = 0;

        // The mask 0x3fdfff covers every value bit plus the view model and full-refresh bits,
        // except 0x2000; when none of these is set, no value is recomputed and the pass goes on to
        // flush the children.
        if ((dirtyFlags & 0x3fdfffL) != 0) {
            // The holder is pointed at the current view model on each new model or full refresh.
            // With a null view model, viewModelTempManageListener stays null, and the temperature
            // views get a null click listener when this is applied further down.
            if ((dirtyFlags & 0x300000L) != 0 && viewModel != null) {
                OnClickListenerImpl tempManageClickListener = mTempManageClickListener;
                if (tempManageClickListener == null) {
                    tempManageClickListener = new OnClickListenerImpl();
                    mTempManageClickListener = tempManageClickListener;
                }
                viewModelTempManageListener = tempManageClickListener.setValue(viewModel);
            }
            // Each value block has the same shape: when its own bit, the view model bit or the
            // full-refresh bit is set, it fetches the observable and re-registers it in its slot
            // so later changes set that bit, then reads the value if the observable is present.
            if ((dirtyFlags & 0x300001L) != 0) {
                ObservableInt viewModelSeekBarMin = viewModel != null ? viewModel.getSeekBarMin() : null;
                updateRegistration(0, viewModelSeekBarMin);
                if (viewModelSeekBarMin != null) {
                    viewModelSeekBarMinGet = viewModelSeekBarMin.get();
                }
            }
            if ((dirtyFlags & 0x300002L) != 0) {
                ObservableBoolean viewModelIsMember = viewModel != null ? viewModel.isMember() : null;
                updateRegistration(1, viewModelIsMember);
                if (viewModelIsMember != null) {
                    viewModelIsMemberGet = viewModelIsMember.get();
                }
            }
            // Power is re-read when power itself changes and also when any input combined with it
            // changes: auto fan speed, malfunction, water tank, target humidity enable and opacity
            // (mask 0x35005c).
            if ((dirtyFlags & 0x35005cL) != 0) {
                viewModelPowerOn = viewModel != null ? viewModel.getPowerOn() : null;
                updateRegistration(2, viewModelPowerOn);
                if (viewModelPowerOn != null) {
                    viewModelPowerOnGet = viewModelPowerOn.get();
                }
                // Branch bits record the power state for each derived expression so later steps
                // read their second operand only when it matters. For example 0x2000000 (power on)
                // lets the target humidity enable flag be read, while 0x1000000 (power off) skips
                // it.
                if ((dirtyFlags & 0x310004L) != 0) {
                    dirtyFlags |= viewModelPowerOnGet ? 0x2000000L : 0x1000000L;
                }
                if ((dirtyFlags & 0x340004L) != 0) {
                    dirtyFlags |= viewModelPowerOnGet ? 0x20000000L : 0x10000000L;
                }
                if ((dirtyFlags & 0x300004L) != 0) {
                    dirtyFlags |= viewModelPowerOnGet ? 0x80000000L : 0x40000000L;
                }
                if ((dirtyFlags & 0x30005cL) != 0) {
                    // 0x800000000 (power on) later leads to the water tank check used to enable
                    // the mode controls; 0x400000000 (power off) skips that check.
                    dirtyFlags |= viewModelPowerOnGet ? 0x800000000L : 0x400000000L;
                }
                if ((dirtyFlags & 0x300004L) != 0) {
                    // Power off dims the auto-dry row, the continuous row and mboundView13 to 0.2
                    // opacity; power on shows them at 1.0.
                    powerOnAlpha = viewModelPowerOnGet ? 1.0f : 0.2f;
                }
            }
            if ((dirtyFlags & 0x300030L) != 0) {
                viewModelMalFunctionDevice = viewModel != null ? viewModel.getMalFunctionDevice() : null;
                updateRegistration(4, viewModelMalFunctionDevice);
                if (viewModelMalFunctionDevice != null) {
                    viewModelMalFunctionDeviceGet = viewModelMalFunctionDevice.get();
                }
                // 0x200000000000000 marks a malfunction, and it later decides whether online state
                // must be checked for the malfunction overlay.
                dirtyFlags |= viewModelMalFunctionDeviceGet ? 0x200000000000000L : 0x100000000000000L;
            }
            // Offline state feeds the mode-button lock (mask 0x300024) and also the overlay and
            // content visibility (mask 0x300070), so it is read if the inputs of either one
            // changed.
            if ((dirtyFlags & 0x300074L) != 0) {
                ObservableBoolean viewModelDeviceIsOffline = viewModel != null ? viewModel.getDeviceIsOffline() : null;
                updateRegistration(5, viewModelDeviceIsOffline);
                if (viewModelDeviceIsOffline != null) {
                    viewModelDeviceIsOfflineGet = viewModelDeviceIsOffline.get();
                }
                if ((dirtyFlags & 0x300024L) != 0) {
                    // 0x4000000 (online) is the case where power decides the lock on the mode
                    // buttons; offline locks them without looking at power.
                    dirtyFlags |= viewModelDeviceIsOfflineGet ? 0x8000000L : 0x4000000L;
                }
                if ((dirtyFlags & 0x300070L) != 0) {
                    // 0x40000000000000 (online) means the water tank must be read to know whether
                    // the content is hidden.
                    dirtyFlags |= viewModelDeviceIsOfflineGet ? 0x80000000000000L : 0x40000000000000L;
                }
            }
            if ((dirtyFlags & 0x300070L) != 0) {
                viewModelWaterTankIsFull = viewModel != null ? viewModel.getWaterTankIsFull() : null;
                updateRegistration(6, viewModelWaterTankIsFull);
                if (viewModelWaterTankIsFull != null) {
                    viewModelWaterTankIsFullGet = viewModelWaterTankIsFull.get();
                }
                // 0x8000000000000 (tank full) means online state is needed to decide the bucket
                // overlay.
                dirtyFlags |= viewModelWaterTankIsFullGet ? 0x8000000000000L : 0x4000000000000L;
            }
            if ((dirtyFlags & 0x300080L) != 0) {
                ObservableBoolean viewModelEmptyExperiencesVisibility = viewModel != null ? viewModel.getEmptyExperiencesVisibility() : null;
                updateRegistration(7, viewModelEmptyExperiencesVisibility);
                // The result is true unless the observable exists and holds true, so a null
                // observable also hides the empty-experiences item.
                experiencesHidden = !(viewModelEmptyExperiencesVisibility != null && viewModelEmptyExperiencesVisibility.get());
            }
            if ((dirtyFlags & 0x300100L) != 0) {
                ObservableInt viewModelSeekBarMax = viewModel != null ? viewModel.getSeekBarMax() : null;
                updateRegistration(8, viewModelSeekBarMax);
                if (viewModelSeekBarMax != null) {
                    viewModelSeekBarMaxGet = viewModelSeekBarMax.get();
                }
            }
            if ((dirtyFlags & 0x300200L) != 0) {
                ObservableInt viewModelSeekBarProgress = viewModel != null ? viewModel.getSeekBarProgress() : null;
                updateRegistration(9, viewModelSeekBarProgress);
                if (viewModelSeekBarProgress != null) {
                    viewModelSeekBarProgressGet = viewModelSeekBarProgress.get();
                }
            }
            if ((dirtyFlags & 0x300400L) != 0) {
                ObservableBoolean viewModelShowContinuousLayout = viewModel != null ? viewModel.getShowContinuousLayout() : null;
                updateRegistration(10, viewModelShowContinuousLayout);
                boolean viewModelShowContinuousLayoutGet = viewModelShowContinuousLayout != null && viewModelShowContinuousLayout.get();
                dirtyFlags |= viewModelShowContinuousLayoutGet ? 0x200000000L : 0x100000000L;
                // A null observable reads as false, which makes the continuous row GONE.
                layoutContinuousVisibility = viewModelShowContinuousLayoutGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x300800L) != 0) {
                MutableLiveData<PermissionStatus> viewModelCurrentPermissionStatus = viewModel != null ? viewModel.getCurrentPermissionStatus() : null;
                updateLiveDataRegistration(11, viewModelCurrentPermissionStatus);
                if (viewModelCurrentPermissionStatus != null) {
                    // getValue returns null while nothing has been set, and that null is passed on
                    // to the permission adapter as it is.
                    viewModelCurrentPermissionStatusGetValue = viewModelCurrentPermissionStatus.getValue();
                }
            }
            if ((dirtyFlags & 0x301000L) != 0) {
                ObservableField<String> viewModelFanSpeed = viewModel != null ? viewModel.getFanSpeed() : null;
                updateRegistration(12, viewModelFanSpeed);
                if (viewModelFanSpeed != null) {
                    viewModelFanSpeedGet = viewModelFanSpeed.get();
                }
            }
            if ((dirtyFlags & 0x304000L) != 0) {
                ObservableField<String> viewModelIndoorHumidity = viewModel != null ? viewModel.getIndoorHumidity() : null;
                updateRegistration(14, viewModelIndoorHumidity);
                if (viewModelIndoorHumidity != null) {
                    viewModelIndoorHumidityGet = viewModelIndoorHumidity.get();
                }
            }
            if ((dirtyFlags & 0x308000L) != 0) {
                ObservableBoolean viewModelShowAutoDryLayout = viewModel != null ? viewModel.getShowAutoDryLayout() : null;
                updateRegistration(15, viewModelShowAutoDryLayout);
                boolean viewModelShowAutoDryLayoutGet = viewModelShowAutoDryLayout != null && viewModelShowAutoDryLayout.get();
                // The auto-dry row and the fan-speed row are mutually exclusive: true shows
                // auto-dry and removes fan speed, and false does the opposite.
                if (viewModelShowAutoDryLayoutGet) {
                    dirtyFlags |= 0x800000L | 0x8000000000L;
                } else {
                    dirtyFlags |= 0x400000L | 0x4000000000L;
                }
                fanSpeedLayoutVisibility = viewModelShowAutoDryLayoutGet ? View.GONE : View.VISIBLE;
                layoutAutoDryVisibility = viewModelShowAutoDryLayoutGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x320000L) != 0) {
                ObservableBoolean viewModelShowManualLayout = viewModel != null ? viewModel.getShowManualLayout() : null;
                updateRegistration(17, viewModelShowManualLayout);
                boolean viewModelShowManualLayoutGet = viewModelShowManualLayout != null && viewModelShowManualLayout.get();
                dirtyFlags |= viewModelShowManualLayoutGet ? 0x80000000000L : 0x40000000000L;
                // A null observable reads as false and removes the manual row.
                layoutManualVisibility = viewModelShowManualLayoutGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x380000L) != 0) {
                ObservableField<DehumidifierModeEnum> viewModelDehumidifierModeEnum = viewModel != null ? viewModel.getDehumidifierModeEnum() : null;
                updateRegistration(19, viewModelDehumidifierModeEnum);
                if (viewModelDehumidifierModeEnum != null) {
                    viewModelDehumidifierModeEnumGet = viewModelDehumidifierModeEnum.get();
                }
            }
        }
        // device online: power state decides whether the mode buttons are locked
        boolean powerOff = false;
        // Reached only for an online device, so power here only completes the test offline or not
        // powered on. It re-reads power and re-derives the power branch bits in case the first
        // power block did not run.
        if ((dirtyFlags & 0x4000000L) != 0) {
            ObservableBoolean powerOnObservable = viewModel != null ? viewModel.getPowerOn() : viewModelPowerOn;
            updateRegistration(2, powerOnObservable);
            if (powerOnObservable != null) {
                viewModelPowerOnGet = powerOnObservable.get();
            }
            if ((dirtyFlags & 0x310004L) != 0) {
                dirtyFlags |= viewModelPowerOnGet ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0x340004L) != 0) {
                dirtyFlags |= viewModelPowerOnGet ? 0x20000000L : 0x10000000L;
            }
            if ((dirtyFlags & 0x300004L) != 0) {
                dirtyFlags |= viewModelPowerOnGet ? 0x80000000L : 0x40000000L;
            }
            if ((dirtyFlags & 0x30005cL) != 0) {
                dirtyFlags |= viewModelPowerOnGet ? 0x800000000L : 0x400000000L;
            }
            // Example: an online device that is powered off gives powerOff true, so
            // modeButtonsLocked below is true; an offline device leaves powerOff false but is
            // locked anyway.
            powerOff = !viewModelPowerOnGet;
        }
        // Only for an online device, because offline alone already makes offlineOrTankFull true.
        if ((dirtyFlags & 0x40000000000000L) != 0) {
            if (viewModel != null) {
                viewModelWaterTankIsFull = viewModel.getWaterTankIsFull();
            }
            updateRegistration(6, viewModelWaterTankIsFull);
            if (viewModelWaterTankIsFull != null) {
                viewModelWaterTankIsFullGet = viewModelWaterTankIsFull.get();
            }
            if ((dirtyFlags & 0x300070L) != 0) {
                dirtyFlags |= viewModelWaterTankIsFullGet ? 0x8000000000000L : 0x4000000000000L;
            }
        }
        boolean modeButtonsLocked = (dirtyFlags & 0x300024L) != 0 ? (viewModelDeviceIsOfflineGet || powerOff) : false;
        boolean offlineOrTankFull = false;
        if ((dirtyFlags & 0x300070L) != 0) {
            // True when the device is offline or the tank is full. 0x1000000000 (neither) means
            // malfunction must still be read to decide whether the content is hidden.
            offlineOrTankFull = viewModelDeviceIsOfflineGet || viewModelWaterTankIsFullGet;
            dirtyFlags |= offlineOrTankFull ? 0x2000000000L : 0x1000000000L;
        }
        if ((dirtyFlags & 0x1000000000L) != 0) {
            if (viewModel != null) {
                viewModelMalFunctionDevice = viewModel.getMalFunctionDevice();
            }
            updateRegistration(4, viewModelMalFunctionDevice);
            if (viewModelMalFunctionDevice != null) {
                viewModelMalFunctionDeviceGet = viewModelMalFunctionDevice.get();
            }
            if ((dirtyFlags & 0x300030L) != 0) {
                dirtyFlags |= viewModelMalFunctionDeviceGet ? 0x200000000000000L : 0x100000000000000L;
            }
        }
        boolean powerOnAndTankNotFull = false;
        // Reached only when power is on. Here the value becomes not-tank-full, and it is forced to
        // false below when power is off, so it ends up meaning power on and tank not full.
        if ((dirtyFlags & 0x800000000L) != 0) {
            ObservableBoolean waterTankObservable = viewModel != null ? viewModel.getWaterTankIsFull() : viewModelWaterTankIsFull;
            updateRegistration(6, waterTankObservable);
            if (waterTankObservable != null) {
                viewModelWaterTankIsFullGet = waterTankObservable.get();
            }
            if ((dirtyFlags & 0x300070L) != 0) {
                dirtyFlags |= viewModelWaterTankIsFullGet ? 0x8000000000000L : 0x4000000000000L;
            }
            powerOnAndTankNotFull = !viewModelWaterTankIsFullGet;
        }
        boolean viewModelEnableTargetHumidityGet = false;
        // Read only when power is on (0x2000000), because targetHumidityEnabled is power on and
        // this flag together.
        if ((dirtyFlags & 0x2000000L) != 0) {
            ObservableBoolean viewModelEnableTargetHumidity = viewModel != null ? viewModel.getEnableTargetHumidity() : null;
            updateRegistration(16, viewModelEnableTargetHumidity);
            if (viewModelEnableTargetHumidity != null) {
                viewModelEnableTargetHumidityGet = viewModelEnableTargetHumidity.get();
            }
        }
        float targetHumidityAlpha = 0.0f;
        // Opacity comes from the view model only when power is on; with power off the alpha is
        // forced to 0.2 just below.
        if ((dirtyFlags & 0x20000000L) != 0) {
            ObservableFloat viewModelOpacityMode = viewModel != null ? viewModel.getOpacityMode() : null;
            updateRegistration(18, viewModelOpacityMode);
            if (viewModelOpacityMode != null) {
                targetHumidityAlpha = viewModelOpacityMode.get();
            }
        }
        // Example: power on with enableTargetHumidity true enables the minus icon, the plus icon
        // and the seek bar; power off disables all three whatever the flag holds.
        boolean targetHumidityEnabled = (dirtyFlags & 0x310004L) != 0 ? (viewModelPowerOnGet && viewModelEnableTargetHumidityGet) : false;
        // When neither power nor opacity inputs changed, the alpha stays 0; it is not applied,
        // because the setAlpha call further down tests the same mask.
        if ((dirtyFlags & 0x340004L) != 0) {
            if (!viewModelPowerOnGet) {
                targetHumidityAlpha = 0.2f;
            }
        } else {
            targetHumidityAlpha = 0.0f;
        }
        // Branch 0x2000000000000 (power on and tank not full) means malfunction must be read to
        // finish modeEnabled.
        if ((dirtyFlags & 0x30005cL) != 0) {
            if (!viewModelPowerOnGet) {
                powerOnAndTankNotFull = false;
            }
            dirtyFlags |= powerOnAndTankNotFull ? 0x2000000000000L : 0x1000000000000L;
        } else {
            powerOnAndTankNotFull = false;
        }
        // The scrollable content is gone while the device is offline, the tank is full or the
        // device malfunctions. Example: online, tank not full and malfunction true gives
        // hideContent true.
        boolean hideContent = (dirtyFlags & 0x300070L) != 0 ? (offlineOrTankFull || viewModelMalFunctionDeviceGet) : false;
        boolean notMalfunctioning = false;
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            if (viewModel != null) {
                viewModelMalFunctionDevice = viewModel.getMalFunctionDevice();
            }
            updateRegistration(4, viewModelMalFunctionDevice);
            if (viewModelMalFunctionDevice != null) {
                viewModelMalFunctionDeviceGet = viewModelMalFunctionDevice.get();
            }
            if ((dirtyFlags & 0x300030L) != 0) {
                dirtyFlags |= viewModelMalFunctionDeviceGet ? 0x200000000000000L : 0x100000000000000L;
            }
            // This first value of notMalfunctioning feeds modeEnabled only.
            notMalfunctioning = !viewModelMalFunctionDeviceGet;
        }
        boolean deviceOnline = false;
        // deviceOnline is derived here only when the tank is full, the one case where the bucket
        // overlay depends on it.
        if ((dirtyFlags & 0x8000000000000L) != 0) {
            deviceOnline = !viewModelDeviceIsOfflineGet;
        }
        boolean modeEnabled = false;
        float modeAlpha = 0.0f;
        // modeEnabled means power on, tank not full and no malfunction. Example: power on with a
        // full tank gives false, and alpha 0.2 for the mode component, llFan, mboundView21 and
        // mboundView7.
        if ((dirtyFlags & 0x30005cL) != 0) {
            modeEnabled = powerOnAndTankNotFull && notMalfunctioning;
            dirtyFlags |= modeEnabled ? 0x800000000000L : 0x400000000000L;
            if ((dirtyFlags & 0x300054L) != 0) {
                dirtyFlags |= modeEnabled ? 0x20000000000000L : 0x10000000000000L;
            }
            if ((dirtyFlags & 0x300054L) != 0) {
                modeAlpha = modeEnabled ? 1.0f : 0.2f;
            }
        }
        boolean tankFullAndOnline = false;
        if ((dirtyFlags & 0x300070L) != 0) {
            tankFullAndOnline = viewModelWaterTankIsFullGet && deviceOnline;
            // The branch bit 0x200000000000 (tank full and online) decides whether malfunction is
            // read again for the bucket overlay.
            dirtyFlags |= tankFullAndOnline ? 0x200000000000L : 0x100000000000L;
        }
        boolean fanSpeedEnabled = false;
        // Reached only while the mode controls are enabled. Auto fan speed then turns off manual
        // speed selection, so fanSpeedEnabled ends up as modeEnabled and not autoFanSpeed.
        if ((dirtyFlags & 0x800000000000L) != 0) {
            ObservableBoolean autoFanSpeedObservable = viewModel != null ? viewModel.getAutoFanSpeed() : viewModelAutoFanSpeed;
            updateRegistration(3, autoFanSpeedObservable);
            fanSpeedEnabled = !(autoFanSpeedObservable != null && autoFanSpeedObservable.get());
        }
        // notMalfunctioning is reused here for the bucket overlay. modeEnabled has already taken
        // its earlier value, so this reassignment must stay after that step.
        if ((dirtyFlags & 0x200000000000L) != 0) {
            ObservableBoolean malFunctionObservable = viewModel != null ? viewModel.getMalFunctionDevice() : viewModelMalFunctionDevice;
            updateRegistration(4, malFunctionObservable);
            if (malFunctionObservable != null) {
                viewModelMalFunctionDeviceGet = malFunctionObservable.get();
            }
            if ((dirtyFlags & 0x300030L) != 0) {
                dirtyFlags |= viewModelMalFunctionDeviceGet ? 0x200000000000000L : 0x100000000000000L;
            }
            notMalfunctioning = !viewModelMalFunctionDeviceGet;
        }
        // the water bucket overlay shows only for a full tank on an online, working device
        if ((dirtyFlags & 0x300070L) == 0 || !tankFullAndOnline) {
            notMalfunctioning = false;
        }
        float fanSpeedAlpha = 0.0f;
        // Example: power on, tank not full, no malfunction and auto fan speed off give
        // fanSpeedEnabled true and alpha 1.0; switching auto fan speed on gives false and 0.2.
        if ((dirtyFlags & 0x30005cL) != 0) {
            if (!modeEnabled) {
                fanSpeedEnabled = false;
            }
            dirtyFlags |= fanSpeedEnabled ? 0x20000000000L : 0x10000000000L;
            fanSpeedAlpha = fanSpeedEnabled ? 1.0f : 0.2f;
        } else {
            fanSpeedEnabled = false;
        }
        // deviceOnline is recomputed in the malfunction case, so a malfunctioning device shows the
        // malfunction overlay only while it is online; offline, only the offline overlay of these
        // two is shown.
        if ((dirtyFlags & 0x200000000000000L) != 0) {
            deviceOnline = !viewModelDeviceIsOfflineGet;
        }
        boolean showMalfunctionOverlay = (dirtyFlags & 0x300030L) != 0 ? (viewModelMalFunctionDeviceGet && deviceOnline) : false;

        // From here on, each derived value is applied only if its inputs changed in this pass,
        // using the same mask as the step that computed it.
        if ((dirtyFlags & 0x300800L) != 0) {
            PermissionBindingAdapter.visibleInvisibleForOwnerOnly(this.btnAddExperiences, viewModelCurrentPermissionStatusGetValue);
        }
        if ((dirtyFlags & 0x300002L) != 0) {
            // ViewBindingAdapter.setOnClick also sets clickability from the membership flag, so
            // for non-members both views keep their listener but are not clickable.
            ViewBindingAdapter.setOnClick(this.btnAddExperiences, mCallback26, viewModelIsMemberGet);
            ViewBindingAdapter.setOnClick(this.llExperiencesTitleBanner, mCallback27, viewModelIsMemberGet);
        }
        // Listeners that do not depend on data are attached only on a full refresh, not each time
        // the view model changes.
        if ((dirtyFlags & 0x200000L) != 0) {
            this.btnShowMe.setOnClickListener(mCallback29);
            this.ivPowerDehumidifier.setOnClickListener(mCallback28);
            ACHisenseBindingAdapter.setACCheckedChangeListener(this.mboundView23, mCallback32);
        }
        if ((dirtyFlags & 0x301000L) != 0) {
            // The same fan speed string drives both the speed buttons and the switch.
            HumidifierBindingAdapter.updateFanSpeedButtons(this.dehumidifierFanSpeedComponent, viewModelFanSpeedGet);
            HumidifierBindingAdapter.updateFanSpeedSwitch(this.mboundView23, viewModelFanSpeedGet);
        }
        if ((dirtyFlags & 0x300004L) != 0) {
            // Power state also enables or disables the switch and drives the power icon's on or
            // off look through the adapter.
            HumidifierBindingAdapter.clearOnClicks(this.dehumidifierFanSpeedComponent, viewModelPowerOnGet);
            HumidifierBindingAdapter.humidifierSwitchedOn(this.ivPowerDehumidifier, viewModelPowerOnGet);
            this.mboundView23.setEnabled(viewModelPowerOnGet);
            // View.setAlpha needs API 11, so on older devices these rows are not faded.
            if (getBuildSdkInt() >= 11) {
                this.layoutAutoDry.setAlpha(powerOnAlpha);
                this.layoutContinuous.setAlpha(powerOnAlpha);
                this.mboundView13.setAlpha(powerOnAlpha);
            }
        }
        if ((dirtyFlags & 0x30005cL) != 0) {
            if (getBuildSdkInt() >= 11) {
                this.dehumidifierFanSpeedComponent.setAlpha(fanSpeedAlpha);
            }
            // The fan-speed component becomes unclickable whenever fanSpeedEnabled is false,
            // matching its 0.2 alpha.
            this.dehumidifierFanSpeedComponent.setClickable(fanSpeedEnabled);
        }
        if ((dirtyFlags & 0x380000L) != 0) {
            HumidifierBindingAdapter.changeButtonStatus(this.dehumidifierModeComponent, viewModelDehumidifierModeEnumGet);
        }
        if ((dirtyFlags & 0x300024L) != 0) {
            // modeButtonsLocked is true when the device is offline, or when it is online but
            // powered off.
            HumidifierBindingAdapter.updateStatusModeButtons(this.dehumidifierModeComponent, modeButtonsLocked);
        }
        if ((dirtyFlags & 0x300054L) != 0) {
            if (getBuildSdkInt() >= 11) {
                this.dehumidifierModeComponent.setAlpha(modeAlpha);
                this.llFan.setAlpha(modeAlpha);
                this.mboundView21.setAlpha(modeAlpha);
                this.mboundView7.setAlpha(modeAlpha);
            }
            // The mode component is both clickable and enabled only under modeEnabled, so taps are
            // blocked while it is dimmed.
            this.dehumidifierModeComponent.setClickable(modeEnabled);
            this.dehumidifierModeComponent.setEnabled(modeEnabled);
        }
        if ((dirtyFlags & 0x308000L) != 0) {
            this.fanSpeedLayout.setVisibility(fanSpeedLayoutVisibility);
            this.layoutAutoDry.setVisibility(layoutAutoDryVisibility);
        }
        if ((dirtyFlags & 0x300080L) != 0) {
            // BindingAdapter.isInvisible receives the inverted visibility flag computed above.
            BindingAdapter.isInvisible(this.homeDeviceInExperiences.getRoot(), experiencesHidden);
        }
        if ((dirtyFlags & 0x310004L) != 0) {
            this.imgDecTemp.setEnabled(targetHumidityEnabled);
            this.imgIncTemp.setEnabled(targetHumidityEnabled);
            this.sbTemp.setEnabled(targetHumidityEnabled);
        }
        if ((dirtyFlags & 0x300000L) != 0) {
            // With a null view model both views receive a null listener.
            this.imgIncTemp.setOnClickListener(viewModelTempManageListener);
            this.layoutDescTemp.setOnClickListener(viewModelTempManageListener);
            // Children receive the view model only when it changes or on a full refresh.
            this.mboundView26.setViewModel(viewModel);
            this.mboundView27.setViewModel(viewModel);
            this.mboundView28.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x300400L) != 0) {
            this.layoutContinuous.setVisibility(layoutContinuousVisibility);
        }
        // Applies the power-dependent target humidity opacity: 0.2 when off, otherwise the view
        // model's opacity value.
        if ((dirtyFlags & 0x340004L) != 0 && getBuildSdkInt() >= 11) {
            this.layoutDescTemp.setAlpha(targetHumidityAlpha);
            this.mboundView18.setAlpha(targetHumidityAlpha);
            this.sbTemp.setAlpha(targetHumidityAlpha);
        }
        if ((dirtyFlags & 0x320000L) != 0) {
            this.layoutManual.setVisibility(layoutManualVisibility);
        }
        if ((dirtyFlags & 0x300020L) != 0) {
            // The offline overlay follows the offline flag directly.
            HumidifierBindingAdapter.isVisible(this.mboundView26.getRoot(), viewModelDeviceIsOfflineGet);
        }
        if ((dirtyFlags & 0x300030L) != 0) {
            HumidifierBindingAdapter.isVisible(this.mboundView27.getRoot(), showMalfunctionOverlay);
        }
        if ((dirtyFlags & 0x300070L) != 0) {
            // At this point notMalfunctioning holds tank full, online and no malfunction.
            HumidifierBindingAdapter.isVisible(this.mboundView28.getRoot(), notMalfunctioning);
            // Hides the scrollable content whenever any of the three overlay conditions holds.
            BindingAdapter.isGone(this.mboundView1, hideContent);
        }
        if ((dirtyFlags & 0x300100L) != 0) {
            this.sbTemp.setMax(viewModelSeekBarMaxGet);
        }
        // SeekBar.setMin exists only from API 26; below that only the maximum is applied.
        if ((dirtyFlags & 0x300001L) != 0 && getBuildSdkInt() >= 26) {
            this.sbTemp.setMin(viewModelSeekBarMinGet);
        }
        if ((dirtyFlags & 0x300200L) != 0) {
            // tvHumidity shows the same progress value that the seek bar shows.
            SeekBarBindingAdapter.setProgress(this.sbTemp, viewModelSeekBarProgressGet);
            BindingAdapter.setStrValue(this.tvHumidity, viewModelSeekBarProgressGet);
        }
        if ((dirtyFlags & 0x304000L) != 0) {
            TextViewBindingAdapter.setText(this.tvRoomHumidity, viewModelIndoorHumidityGet);
        }
        // Children are flushed last so they bind against the view model handed to them earlier in
        // this pass.
        executeBindingsOn(homeDeviceInExperiences);
        executeBindingsOn(mboundView26);
        executeBindingsOn(mboundView27);
        executeBindingsOn(mboundView28);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnUserCheckChange(int sourceId , boolean callbackArg_0, android.widget.CompoundButton callbackArg_1) {
        // localize variables for thread safety
        // ViewModel
        com.dratabex.noma.ui.device.dehumidifier.DeviceDeHumidifierViewModel viewModel = mViewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The switch is the only source using this callback, so sourceId is not checked; with a
        // null view model the toggle is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onSwipeAutoMode(callbackArg_0, callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each click source calls onClickEvent with the clicked view's id, so the view model tells
        // the banner, add, power and show-me views apart by view id rather than by source id. A
        // null view model or a null view drops the click.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // ViewModel
                com.dratabex.noma.ui.device.dehumidifier.DeviceDeHumidifierViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {

                    viewModel.onClickEvent((callbackArg_0).getId());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // ViewModel
                com.dratabex.noma.ui.device.dehumidifier.DeviceDeHumidifierViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {

                    viewModel.onClickEvent((callbackArg_0).getId());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // ViewModel
                com.dratabex.noma.ui.device.dehumidifier.DeviceDeHumidifierViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {

                    viewModel.onClickEvent((callbackArg_0).getId());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // ViewModel
                com.dratabex.noma.ui.device.dehumidifier.DeviceDeHumidifierViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {

                    viewModel.onClickEvent((callbackArg_0).getId());
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model whose tempManage is called; executeBindings sets it and replaces it
         * whenever a new view model is bound.
         */
        private com.dratabex.noma.ui.device.dehumidifier.DeviceDeHumidifierViewModel value;
        /**
         * Returns null for a null view model, so the caller installs no listener at all and
         * onClick never runs with a null value.
         */
        public OnClickListenerImpl setValue(com.dratabex.noma.ui.device.dehumidifier.DeviceDeHumidifierViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to tempManage, so this one listener serves both imgIncTemp
            // and layoutDescTemp.
            this.value.tempManage(arg0); 
        }
    }
}
