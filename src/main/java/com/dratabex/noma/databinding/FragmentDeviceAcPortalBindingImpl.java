/*
 * Binds the air-conditioner control screen to its view model. It holds the layout's views and four
 * included layouts, watches the view model's observable fields and LiveData, and pushes their
 * values into the views. Each watched field has a local id from 0 to 25, and a change sets the
 * matching bit in mDirtyFlags; setViewModel sets bit 26 and invalidateAll sets bit 27, and each
 * then requests a rebind. executeBindings snapshots those bits, reads only the values whose bits
 * are set, derives opacities, visibilities and enabled states from power, water tank, mode,
 * offline and malfunction flags, applies them, then runs the included bindings. User input returns
 * through numbered click and switch callbacks, a temperature button listener and the auto-mode
 * switch's inverse listener, each of which reaches the current view model.
 */
package com.dratabex.noma.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dratabex.core.util.PermissionStatus;
import com.dratabex.noma.BR;
import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.achisense.DeviceACHisenseViewModel;
import com.dratabex.noma.ui.device.util.ACHisenseBindingAdapter;
import com.dratabex.noma.ui.device.util.FanSpeedACPortal;
import com.dratabex.noma.ui.device.util.TemperatureACPortal;
import com.dratabex.noma.util.BindingAdapter;
import com.dratabex.noma.util.PermissionBindingAdapter;

/**
 * Implements both callback listener interfaces so the listener objects built in the constructor
 * can route clicks and switch changes back here, tagged with a small source id that selects the
 * case to run.
 */
public class FragmentDeviceAcPortalBindingImpl extends FragmentDeviceAcPortalBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener, com.dratabex.noma.generated.callback.OnSwitchCheckedChangeListener.Listener {

    /**
     * Describes which slots hold included layouts. It depends only on the layout, so one static
     * instance serves every binding object.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry ids but no binding expressions, so mapBindings still places them in
     * slots 35 and 36 for the superclass fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 38 is the total number of binding slots. Slots 0-31 are views in this layout, 32-34 and 37 are
        // included layouts and 35-36 are views kept only for their ids. It must equal the count
        // passed to mapBindings in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        // The root slot 0 includes the malfunction overlay at slot 33 and the offline overlay at
        // slot 34. These indexes must match the casts of bindings[33] and bindings[34] in the
        // private constructor.
        sIncludes.setIncludes(0, 
            new String[] {"ac_device_malfunction_overlay", "common_ac_device_offline_overlay"},
            new int[] {33, 34},
            new int[] {com.dratabex.noma.R.layout.ac_device_malfunction_overlay,
                com.dratabex.noma.R.layout.common_ac_device_offline_overlay});
        // Slot 2, the LinearLayout held as mboundView2, includes the timer cards at slot 37 and
        // the empty-experiences item at slot 32. Reordering these arrays without reordering the
        // constructor casts would hand each field the wrong binding.
        sIncludes.setIncludes(2, 
            new String[] {"component_constant_experiences_acdevice", "item_empty_experiences"},
            new int[] {37, 32},
            new int[] {com.dratabex.noma.R.layout.component_constant_experiences_acdevice, com.dratabex.noma.R.layout.item_empty_experiences});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dratabex.noma.R.id.tv_experiences, 35);
        sViewsWithIds.put(com.dratabex.noma.R.id.rv_experiences, 36);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Offline overlay from slot 34. Its root is passed the online flag on each rebind, and it
     * receives the same view model as this binding.
     */
    @Nullable
    private final com.dratabex.noma.databinding.CommonAcDeviceOfflineOverlayBinding mboundView01;
    /** The 2/4/8-hour timer cards at slot 37, bound to the same view model. */
    private final com.dratabex.noma.databinding.ComponentConstantExperiencesAcdeviceBinding includedHoursExpComponent;
    /**
     * Scroll view whose scrolling is stopped through the stopScrolling adapter whenever the unit
     * is malfunctioning or offline.
     */
    @NonNull
    private final android.widget.ScrollView mboundView1;
    /**
     * Its alpha follows autoModeOpacity, the same value as the auto-mode switch, so both fade
     * together in fan or dry mode.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Enabled only when tempControlsEnabled holds, together with imgIncTemp and sbTemp.
     */
    @NonNull
    private final android.widget.ImageView mboundView15;
    /**
     * Its alpha follows temperatureOpacity, like imgDecTemp and sbTemp.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    /**
     * Its alpha follows controlsOpacity, which drops to 0.2 when the power is off or the water
     * tank flag is set.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Its text is the fan section title, chosen from two string resources by the window-unit flag.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Shown only for non-window units; it shares portableVisibility with mboundView24 and
     * mboundView26.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    /**
     * Auto-mode switch. It is bound both ways to autoModeOn and also raises user-change callback
     * 4.
     */
    @NonNull
    private final android.widget.Switch mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.FrameLayout mboundView26;
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    /**
     * Shown only while the water tank flag is true, the opposite of mboundView8.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Its alpha follows powerOpacity, so it is fully opaque only while the unit is powered on.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback206;
    /**
     * Callback source ids are 1 for the experiences title banner, 2 for the add-experiences
     * button, 3 for the power button and 4 for the auto-mode switch. _internalCallbackOnClick and
     * _internalCallbackOnUserCheckChange receive these ids.
     */
    private final com.dratabex.noma.util.OnSwitchCheckedChangeListener mCallback209;
    private final android.view.View.OnClickListener mCallback207;
    private final android.view.View.OnClickListener mCallback208;
    /**
     * Cached temperature button listener, created lazily on the first rebind that has a view
     * model. setValue then points it at the current view model each time.
     */
    private OnClickListenerImpl mViewModelTempManageAndroidViewViewOnClickListener;
    /**
     * Runs when the auto-mode switch's checked state changes and writes that state back to
     * autoModeOn. If the view model or its autoModeOn field is null, the change is dropped.
     * Example: the user turns the switch on, autoModeOn becomes true and sets bit 16, and the next
     * pass calls setChecked(true) on a switch that is already checked.
     */
    private InverseBindingListener mboundView23androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.autoModeOn.get()
            //         is viewModel.autoModeOn.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView23.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dratabex.noma.ui.device.achisense.DeviceACHisenseViewModel viewModel = mViewModel;
            // viewModel.autoModeOn != null
            boolean viewModelAutoModeOnJavaLangObjectNull = false;
            // viewModel.autoModeOn
            androidx.databinding.ObservableBoolean viewModelAutoModeOn = null;



            // The switch state is read before the null checks, so the value written is the state
            // at the moment of the change.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAutoModeOn = viewModel.getAutoModeOn();

                viewModelAutoModeOnJavaLangObjectNull = (viewModelAutoModeOn) != (null);
                if (viewModelAutoModeOnJavaLangObjectNull) {




                    // ObservableBoolean.set notifies only when the stored value differs, so
                    // writing back the value the switch already shows causes no extra rebind.
                    viewModelAutoModeOn.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bits 0 to 25 track the watched fields by local id, bit 26 a new view model and bit 27 a full
     * rebind. executeBindings uses higher bits only on its local copy. The starting value of -1 is
     * replaced by the constructor's invalidateAll before any pass runs.
     */
    private long mDirtyFlags = -1L;
    private long mDirtyFlags_1 = -1L;

    /**
     * mapBindings walks the inflated tree once and fills the slot array that the private
     * constructor unpacks.
     */
    public FragmentDeviceAcPortalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 38-entry array indexed by the slots
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * The value 26 is the number of local field ids, matching cases 0 to 25 in onFieldChange. The
     * casts must follow the superclass constructor's parameter order, each taking its view or
     * included binding from the slot named in sIncludes and sViewsWithIds.
     */
    private FragmentDeviceAcPortalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 26
            , (com.dratabex.noma.ui.device.util.ACfourInOneTemperatureComponent) bindings[31]
            , (com.dratabex.noma.ui.device.util.ACPortableSpeedComponent) bindings[27]
            , (com.dratabex.noma.ui.device.util.ACPortableTemperatureComponent) bindings[29]
            , (com.dratabex.noma.ui.device.util.ACWindowTemperatureComponent) bindings[30]
            , (android.widget.ImageButton) bindings[4]
            , (com.dratabex.noma.databinding.ItemEmptyExperiencesBinding) bindings[32]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (com.dratabex.noma.databinding.AcDeviceMalfunctionOverlayBinding) bindings[33]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.SeekBar) bindings[16]
            , (android.widget.Switch) bindings[25]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Each bound view's layout tag is cleared once mapBindings has used it to find the view.
        this.acFourInOnrTemperaturComponent.setTag(null);
        this.acSpeedComponent.setTag(null);
        this.acTemperaturComponent.setTag(null);
        this.acWindowTemperaturComponent.setTag(null);
        this.btnAddExperiences.setTag(null);
        // Registers the included layout as a child binding so it follows this binding's lifecycle
        // and rebind scheduling.
        setContainedBinding(this.homeDeviceInExperiences);
        this.imgDecTemp.setTag(null);
        this.imgIncTemp.setTag(null);
        this.ivPowerAcPort.setTag(null);
        setContainedBinding(this.layoutMalfunction);
        this.llExperiencesTitleBanner.setTag(null);
        this.llFan.setTag(null);
        // The root FrameLayout from slot 0 hosts both overlays. Its tag is cleared here and
        // setRootTag later stores this binding on the root.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Offline overlay and timer cards are kept in private fields here, unlike the malfunction
        // overlay and empty-experiences item, which the superclass constructor received.
        this.mboundView01 = (com.dratabex.noma.databinding.CommonAcDeviceOfflineOverlayBinding) bindings[34];
        setContainedBinding(this.mboundView01);
        this.includedHoursExpComponent = (com.dratabex.noma.databinding.ComponentConstantExperiencesAcdeviceBinding) bindings[37];
        setContainedBinding(this.includedHoursExpComponent);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.Switch) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.FrameLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.sbTemp.setTag(null);
        this.swtSwing.setTag(null);
        this.tvRoomTemperature.setTag(null);
        this.txtTargetTemp.setTag(null);
        this.txtTargetTempDec.setTag(null);
        this.txtTargetTempUnit.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback206 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        // The four callback objects are created once and reused. Rebinds only change whether each
        // target view is clickable, never the listener instance.
        mCallback209 = new com.dratabex.noma.generated.callback.OnSwitchCheckedChangeListener(this, 4);
        mCallback207 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        mCallback208 = new com.dratabex.noma.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind. Without it the views would keep their layout defaults
        // until some field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 27 is set. Every first-level check in executeBindings includes bits 26 and 27,
        // so this one bit recomputes and reapplies every value and also reinstalls the switch
        // listeners.
        synchronized(this) {
                mDirtyFlags = 0x8000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Included layouts are invalidated too, so the executeBindingsOn calls at the end of the
        // pass redo them fully.
        homeDeviceInExperiences.invalidateAll();
        layoutMalfunction.invalidateAll();
        mboundView01.invalidateAll();
        includedHoursExpComponent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if either flag word is nonzero or any of the four included bindings
        // still has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (homeDeviceInExperiences.hasPendingBindings()) {
            return true;
        }
        if (layoutMalfunction.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (includedHoursExpComponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the same id that setViewModel announces. Any other id returns false, telling the
        // caller that this layout has no such variable.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.achisense.DeviceACHisenseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.achisense.DeviceACHisenseViewModel ViewModel) {
        // The view model is stored before bit 26 is set, so a pass triggered by requestRebind
        // always sees the new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        // Notifies listeners on this binding that the view model variable changed, then schedules
        // the rebind.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The LiveData registrations at slots 5 and 15 observe only with a lifecycle owner.
        // Passing the owner to each included binding lets their LiveData expressions update as
        // well.
        super.setLifecycleOwner(lifecycleOwner);
        homeDeviceInExperiences.setLifecycleOwner(lifecycleOwner);
        layoutMalfunction.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        includedHoursExpComponent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings. A true return asks for a rebind; an unknown slot returns false and
        // changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSeekBarMin((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsMember((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelACFanMode((androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.FanSpeedACPortal>) object, fieldId);
            case 4 :
                return onChangeViewModelPowerOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelFinalTempUnit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelOpacityTemp((androidx.databinding.ObservableFloat) object, fieldId);
            case 7 :
                return onChangeViewModelSekBarProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelTempACMode((androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.TemperatureACPortal>) object, fieldId);
            case 9 :
                return onChangeViewModelEnableTemp((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelOpacityFan((androidx.databinding.ObservableFloat) object, fieldId);
            case 11 :
                return onChangeLayoutMalfunction((com.dratabex.noma.databinding.AcDeviceMalfunctionOverlayBinding) object, fieldId);
            case 12 :
                return onChangeViewModelEmptyExperiencesVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelSeekBarMax((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelIsMalfunctioning((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelCurrentPermissionStatus((androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus>) object, fieldId);
            case 16 :
                return onChangeViewModelAutoModeOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeHomeDeviceInExperiences((com.dratabex.noma.databinding.ItemEmptyExperiencesBinding) object, fieldId);
            case 18 :
                return onChangeViewModelRoomTemp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelWaterTankStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeViewModelSwingAC((androidx.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeViewModelTextTemp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelWindowAC((androidx.databinding.ObservableBoolean) object, fieldId);
            case 23 :
                return onChangeViewModelVisibilityTempText((androidx.databinding.ObservableBoolean) object, fieldId);
            case 24 :
                return onChangeViewModelSekBarProgressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeViewModelOffline1((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler in this group marks its bit only for BR._all, the id a plain set() reports. A
     * change notice with another field id returns false and is ignored. Example: ObservableInt.set
     * on seekBarMin sets bit 0, and the next pass runs only the block that reads it and calls
     * setMin.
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
    private boolean onChangeViewModelIsMember(androidx.databinding.ObservableBoolean ViewModelIsMember, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 feeds the offline overlay and the derived online flag. The same getOffline field is
     * registered a second time at slot 25, whose handler sets bit 25 for the scrolling check.
     */
    private boolean onChangeViewModelOffline(androidx.databinding.ObservableBoolean ViewModelOffline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelACFanMode(androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.FanSpeedACPortal> ViewModelACFanMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPowerOn(androidx.databinding.ObservableBoolean ViewModelPowerOn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFinalTempUnit(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFinalTempUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpacityTemp(androidx.databinding.ObservableFloat ViewModelOpacityTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSekBarProgress(androidx.databinding.ObservableInt ViewModelSekBarProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTempACMode(androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.TemperatureACPortal> ViewModelTempACMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableTemp(androidx.databinding.ObservableBoolean ViewModelEnableTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpacityFan(androidx.databinding.ObservableFloat ViewModelOpacityFan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 is left out of the 0xffdf7ff mask, so a change inside the malfunction overlay alone
     * recomputes none of this binding's values. That overlay rebinds itself through
     * executeBindingsOn.
     */
    private boolean onChangeLayoutMalfunction(com.dratabex.noma.databinding.AcDeviceMalfunctionOverlayBinding LayoutMalfunction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyExperiencesVisibility(androidx.databinding.ObservableBoolean ViewModelEmptyExperiencesVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeekBarMax(androidx.databinding.ObservableInt ViewModelSeekBarMax, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMalfunctioning(androidx.databinding.ObservableBoolean ViewModelIsMalfunctioning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPermissionStatus(androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> ViewModelCurrentPermissionStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoModeOn(androidx.databinding.ObservableBoolean ViewModelAutoModeOn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 is likewise left out of the 0xffdf7ff mask, so this child's own changes are handled
     * by its executeBindingsOn call.
     */
    private boolean onChangeHomeDeviceInExperiences(com.dratabex.noma.databinding.ItemEmptyExperiencesBinding HomeDeviceInExperiences, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoomTemp(androidx.databinding.ObservableField<java.lang.String> ViewModelRoomTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWaterTankStatus(androidx.databinding.ObservableBoolean ViewModelWaterTankStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwingAC(androidx.databinding.ObservableBoolean ViewModelSwingAC, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextTemp(androidx.databinding.ObservableField<java.lang.String> ViewModelTextTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWindowAC(androidx.databinding.ObservableBoolean ViewModelWindowAC, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibilityTempText(androidx.databinding.ObservableBoolean ViewModelVisibilityTempText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSekBarProgressText(androidx.databinding.ObservableField<java.lang.String> ViewModelSekBarProgressText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25 watches the same getOffline field as slot 2. It is registered only when the unit is
     * not malfunctioning and feeds scrollingStopped.
     */
    private boolean onChangeViewModelOffline1(androidx.databinding.ObservableBoolean ViewModelOffline1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that lands during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // bits 0-25 mark changed observables, bit 26 the view model, bit 27 a full rebind;
        // the higher bits record which branch of a conditional expression is taken
        DeviceACHisenseViewModel viewModel = this.mViewModel;
        // Each local is assigned on every path. The defaults 0, false and null mean "not
        // recomputed", and the apply step reads a local only under the same mask that computed it.
        boolean modeIsFan;
        boolean malfunctioning;
        boolean waterTankStatus;
        ObservableBoolean viewModelWaterTankStatus;
        int windowTemperatureVisibility;
        ObservableBoolean viewModelOffline;
        String finalTempUnit;
        int seekBarMin;
        float powerOpacity;
        String roomTemp;
        String fanTitle;
        int portableVisibility;
        boolean offline;
        int seekBarMax;
        boolean swingOn;
        String sekBarProgressText;
        int waterTankOnVisibility;
        boolean notMalfunctioning;
        boolean waterTankStatusOff;
        int fourInOneVisibility;
        int waterTankOffVisibility;
        boolean autoModeOn;
        int sekBarProgress;
        String textTemp;
        FanSpeedACPortal acFanMode;
        float powerButtonOpacity;
        boolean experiencesHidden;
        String tempModeName;
        PermissionStatus permissionStatus;
        boolean online;
        ObservableField<TemperatureACPortal> viewModelTempACMode;
        TemperatureACPortal tempACMode;
        boolean powerOn;
        boolean member;
        OnClickListenerImpl tempManageListener;
        int targetTempVisibility;

        // 0xffdf7ff covers bits 0 to 27 except 11 and 17, so a pass caused only by an included
        // layout skips all value reading.
        if ((dirtyFlags & 0xffdf7ffL) != 0) {
            // The temperature listener is rebuilt only for a new view model or a full rebind. With
            // no view model it becomes null, which detaches it from both temperature buttons.
            if ((dirtyFlags & 0xc000000L) != 0 && viewModel != null) {
                OnClickListenerImpl listener = this.mViewModelTempManageAndroidViewViewOnClickListener;
                if (listener == null) {
                    listener = new OnClickListenerImpl();
                    this.mViewModelTempManageAndroidViewViewOnClickListener = listener;
                }
                tempManageListener = listener.setValue(viewModel);
            } else {
                tempManageListener = null;
            }
            // Each block follows the same steps: re-register the field under its slot, which drops
            // the listener on any earlier field object, read it, and fall back to 0, false or null
            // when the view model or the field is null.
            if ((dirtyFlags & 0xc000001L) != 0) {
                ObservableInt viewModelSeekBarMin = null;
                if (viewModel != null) {
                    viewModelSeekBarMin = viewModel.getSeekBarMin();
                }
                updateRegistration(0, viewModelSeekBarMin);
                if (viewModelSeekBarMin != null) {
                    seekBarMin = viewModelSeekBarMin.get();
                } else {
                    seekBarMin = 0;
                }
            } else {
                seekBarMin = 0;
            }
            if ((dirtyFlags & 0xc000002L) != 0) {
                ObservableBoolean viewModelIsMember = null;
                if (viewModel != null) {
                    viewModelIsMember = viewModel.isMember();
                }
                updateRegistration(1, viewModelIsMember);
                if (viewModelIsMember != null) {
                    member = viewModelIsMember.get();
                } else {
                    member = false;
                }
            } else {
                member = false;
            }
            // With no view model, offline defaults to false, so online comes out true and the
            // offline overlay gets the online state.
            if ((dirtyFlags & 0xc000004L) != 0) {
                if (viewModel != null) {
                    viewModelOffline = viewModel.getOffline();
                } else {
                    viewModelOffline = null;
                }
                updateRegistration(2, viewModelOffline);
                if (viewModelOffline != null) {
                    offline = viewModelOffline.get();
                } else {
                    offline = false;
                }
                online = !offline;
            } else {
                viewModelOffline = null;
                offline = false;
                online = false;
            }
            if ((dirtyFlags & 0xc000008L) != 0) {
                ObservableField<FanSpeedACPortal> viewModelACFanMode = null;
                if (viewModel != null) {
                    viewModelACFanMode = viewModel.getACFanMode();
                }
                updateRegistration(3, viewModelACFanMode);
                if (viewModelACFanMode != null) {
                    acFanMode = viewModelACFanMode.get();
                } else {
                    acFanMode = null;
                }
            } else {
                acFanMode = null;
            }
            // The mask 0xc080354 covers bits 2, 4, 6, 8, 9 and 19 plus 26 and 27, every input
            // whose derived value depends on powerOn. That is why the power flag is read when any
            // of them changes.
            if ((dirtyFlags & 0xc080354L) != 0) {
                ObservableBoolean viewModelPowerOn = null;
                if (viewModel != null) {
                    viewModelPowerOn = viewModel.getPowerOn();
                }
                updateRegistration(4, viewModelPowerOn);
                if (viewModelPowerOn != null) {
                    powerOn = viewModelPowerOn.get();
                } else {
                    powerOn = false;
                }
                if ((dirtyFlags & 0xc000010L) != 0) {
                    dirtyFlags |= powerOn ? 137438953472L : 68719476736L;
                }
                if ((dirtyFlags & 0xc000214L) != 0) {
                    // Bit 45 is set only when powered. The enableTemp read at 0x200000000000L
                    // therefore happens only while the unit is on.
                    dirtyFlags |= powerOn ? 35184372088832L : 17592186044416L;
                }
                if ((dirtyFlags & 0xc000050L) != 0) {
                    // Bit 59 is set when powered, so opacityTemp is read only then. When the unit
                    // is off, temperatureOpacity is fixed at 0.2 and opacityTemp is not needed.
                    dirtyFlags |= powerOn ? 0x800000000000000L : 0x400000000000000L;
                }
                if ((dirtyFlags & 0xc080110L) != 0) {
                    // Bit 63, Long.MIN_VALUE, is set when powered. The later check on
                    // 0x8000000000000000L re-reads the tank status, because controlsEnabled needs
                    // it only while powered.
                    dirtyFlags |= powerOn ? Long.MIN_VALUE : 4611686018427387904L;
                }
                if ((dirtyFlags & 0xc000010L) != 0) {
                    // Example: power on gives 1.0 and power off gives 0.2. The value is applied to
                    // the window temperature component and mboundView9.
                    powerOpacity = powerOn ? 1.0F : 0.2F;
                } else {
                    powerOpacity = 0.0F;
                }
            } else {
                powerOpacity = 0.0F;
                powerOn = false;
            }
            if ((dirtyFlags & 0xc000020L) != 0) {
                MutableLiveData<String> viewModelFinalTempUnit = null;
                if (viewModel != null) {
                    viewModelFinalTempUnit = viewModel.getFinalTempUnit();
                }
                // LiveData is registered under slot 5. getValue can be null before the first set,
                // and the null is passed unchanged to setTempUnit.
                updateLiveDataRegistration(5, viewModelFinalTempUnit);
                if (viewModelFinalTempUnit != null) {
                    finalTempUnit = viewModelFinalTempUnit.getValue();
                } else {
                    finalTempUnit = null;
                }
            } else {
                finalTempUnit = null;
            }
            if ((dirtyFlags & 0xc000080L) != 0) {
                ObservableInt viewModelSekBarProgress = null;
                if (viewModel != null) {
                    viewModelSekBarProgress = viewModel.getSekBarProgress();
                }
                updateRegistration(7, viewModelSekBarProgress);
                if (viewModelSekBarProgress != null) {
                    sekBarProgress = viewModelSekBarProgress.get();
                } else {
                    sekBarProgress = 0;
                }
            } else {
                sekBarProgress = 0;
            }
            // The mode name comes from the mode object's toString(). With no view model, both it
            // and the fan name stay null.
            if ((dirtyFlags & 0xc000100L) != 0) {
                String fan;
                if (viewModel != null) {
                    viewModelTempACMode = viewModel.getTempACMode();
                    fan = viewModel.getFan();
                } else {
                    fan = null;
                    viewModelTempACMode = null;
                }
                updateRegistration(8, viewModelTempACMode);
                if (viewModelTempACMode != null) {
                    tempACMode = viewModelTempACMode.get();
                } else {
                    tempACMode = null;
                }
                if (tempACMode != null) {
                    tempModeName = tempACMode.toString();
                } else {
                    tempModeName = null;
                }
                // The mode name is compared with getFan(). Bit 29 records a fan match and bit 28 a
                // miss, and only a miss leads to the dry comparison at 0x10000000L.
                modeIsFan = tempModeName == fan;
                dirtyFlags |= modeIsFan ? 536870912L : 268435456L;
            } else {
                modeIsFan = false;
                tempModeName = null;
                viewModelTempACMode = null;
                tempACMode = null;
            }
            if ((dirtyFlags & 0xc001000L) != 0) {
                ObservableBoolean viewModelEmptyExperiencesVisibility = null;
                if (viewModel != null) {
                    viewModelEmptyExperiencesVisibility = viewModel.getEmptyExperiencesVisibility();
                }
                updateRegistration(12, viewModelEmptyExperiencesVisibility);
                // The flag is inverted, so a null field or a false value gives experiencesHidden
                // true for the empty-experiences item.
                experiencesHidden = !(viewModelEmptyExperiencesVisibility != null ? viewModelEmptyExperiencesVisibility.get() : false);
            } else {
                experiencesHidden = false;
            }
            if ((dirtyFlags & 0xc002000L) != 0) {
                ObservableInt viewModelSeekBarMax = null;
                if (viewModel != null) {
                    viewModelSeekBarMax = viewModel.getSeekBarMax();
                }
                updateRegistration(13, viewModelSeekBarMax);
                if (viewModelSeekBarMax != null) {
                    seekBarMax = viewModelSeekBarMax.get();
                } else {
                    seekBarMax = 0;
                }
            } else {
                seekBarMax = 0;
            }
            // The mask 0xe004000 also includes bit 25, so a change on the second offline
            // registration re-runs this block, which the scrolling result depends on.
            if ((dirtyFlags & 0xe004000L) != 0) {
                ObservableBoolean viewModelIsMalfunctioning = null;
                if (viewModel != null) {
                    viewModelIsMalfunctioning = viewModel.isMalfunctioning();
                }
                updateRegistration(14, viewModelIsMalfunctioning);
                if (viewModelIsMalfunctioning != null) {
                    malfunctioning = viewModelIsMalfunctioning.get();
                } else {
                    malfunctioning = false;
                }
                // Bit 47 marks malfunctioning and bit 46 marks not malfunctioning. Only bit 46
                // leads to reading offline at slot 25, because scrolling already stops when
                // malfunctioning.
                dirtyFlags |= malfunctioning ? 140737488355328L : 70368744177664L;
                if ((dirtyFlags & 0xc004000L) != 0) {
                    notMalfunctioning = !malfunctioning;
                } else {
                    notMalfunctioning = false;
                }
            } else {
                malfunctioning = false;
                notMalfunctioning = false;
            }
            if ((dirtyFlags & 0xc008000L) != 0) {
                MutableLiveData<PermissionStatus> viewModelCurrentPermissionStatus = null;
                if (viewModel != null) {
                    viewModelCurrentPermissionStatus = viewModel.getCurrentPermissionStatus();
                }
                updateLiveDataRegistration(15, viewModelCurrentPermissionStatus);
                if (viewModelCurrentPermissionStatus != null) {
                    permissionStatus = viewModelCurrentPermissionStatus.getValue();
                } else {
                    permissionStatus = null;
                }
            } else {
                permissionStatus = null;
            }
            if ((dirtyFlags & 0xc010000L) != 0) {
                ObservableBoolean viewModelAutoModeOn = null;
                if (viewModel != null) {
                    viewModelAutoModeOn = viewModel.getAutoModeOn();
                }
                updateRegistration(16, viewModelAutoModeOn);
                if (viewModelAutoModeOn != null) {
                    autoModeOn = viewModelAutoModeOn.get();
                } else {
                    autoModeOn = false;
                }
            } else {
                autoModeOn = false;
            }
            if ((dirtyFlags & 0xc040000L) != 0) {
                ObservableField<String> viewModelRoomTemp = null;
                if (viewModel != null) {
                    viewModelRoomTemp = viewModel.getRoomTemp();
                }
                updateRegistration(18, viewModelRoomTemp);
                if (viewModelRoomTemp != null) {
                    roomTemp = viewModelRoomTemp.get();
                } else {
                    roomTemp = null;
                }
            } else {
                roomTemp = null;
            }
            // The mask 0xc080404 covers offline (bit 2), opacityFan (bit 10) and the tank flag
            // (bit 19), whose results all depend on the tank status.
            if ((dirtyFlags & 0xc080404L) != 0) {
                if (viewModel != null) {
                    viewModelWaterTankStatus = viewModel.getWaterTankStatus();
                } else {
                    viewModelWaterTankStatus = null;
                }
                updateRegistration(19, viewModelWaterTankStatus);
                if (viewModelWaterTankStatus != null) {
                    waterTankStatus = viewModelWaterTankStatus.get();
                } else {
                    waterTankStatus = false;
                }
                if ((dirtyFlags & 0xc080000L) != 0) {
                    if (waterTankStatus) {
                        dirtyFlags |= 0x800000000L | 2199023255552L;
                    } else {
                        dirtyFlags |= 0x400000000L | 1099511627776L;
                    }
                }
                if ((dirtyFlags & 0xc080400L) != 0) {
                    // Bit 38, set when the tank flag is false, makes the pass read opacityFan.
                    // When the flag is true, fanOpacity is fixed at 0.2.
                    dirtyFlags |= waterTankStatus ? 0x8000000000L : 0x4000000000L;
                }
                if ((dirtyFlags & 0xc080000L) != 0) {
                    // Example: a tank flag of true shows mboundView7 and hides mboundView8, and
                    // false does the reverse.
                    waterTankOffVisibility = waterTankStatus ? View.GONE : View.VISIBLE;
                    waterTankOnVisibility = waterTankStatus ? View.VISIBLE : View.GONE;
                } else {
                    waterTankOffVisibility = 0;
                    waterTankOnVisibility = 0;
                }
                if ((dirtyFlags & 0xc080004L) != 0) {
                    waterTankStatusOff = !waterTankStatus;
                    if ((dirtyFlags & 0xc080000L) != 0) {
                        dirtyFlags |= waterTankStatusOff ? 8796093022208L : 4398046511104L;
                    }
                    if ((dirtyFlags & 0xc080004L) != 0) {
                        // Bit 55 marks waterTankStatusOff as true. It makes the pass re-check
                        // offline so the power button's clickability can combine both flags.
                        dirtyFlags |= waterTankStatusOff ? 36028797018963968L : 18014398509481984L;
                    }
                    if ((dirtyFlags & 0xc080000L) != 0) {
                        // The power button is fully opaque at 1.0 when the tank flag is false and
                        // dimmed to 0.2 when it is true.
                        powerButtonOpacity = waterTankStatusOff ? 1.0F : 0.2F;
                    } else {
                        powerButtonOpacity = 0.0F;
                    }
                } else {
                    powerButtonOpacity = 0.0F;
                    waterTankStatusOff = false;
                }
            } else {
                powerButtonOpacity = 0.0F;
                waterTankStatus = false;
                viewModelWaterTankStatus = null;
                waterTankOffVisibility = 0;
                waterTankOnVisibility = 0;
                waterTankStatusOff = false;
            }
            if ((dirtyFlags & 0xc100000L) != 0) {
                ObservableBoolean viewModelSwingAC = null;
                if (viewModel != null) {
                    viewModelSwingAC = viewModel.getSwingAC();
                }
                updateRegistration(20, viewModelSwingAC);
                if (viewModelSwingAC != null) {
                    swingOn = viewModelSwingAC.get();
                } else {
                    swingOn = false;
                }
            } else {
                swingOn = false;
            }
            if ((dirtyFlags & 0xc200000L) != 0) {
                ObservableField<String> viewModelTextTemp = null;
                if (viewModel != null) {
                    viewModelTextTemp = viewModel.getTextTemp();
                }
                updateRegistration(21, viewModelTextTemp);
                if (viewModelTextTemp != null) {
                    textTemp = viewModelTextTemp.get();
                } else {
                    textTemp = null;
                }
            } else {
                textTemp = null;
            }
            if ((dirtyFlags & 0xc400000L) != 0) {
                ObservableBoolean viewModelWindowAC = null;
                if (viewModel != null) {
                    viewModelWindowAC = viewModel.getWindowAC();
                }
                updateRegistration(22, viewModelWindowAC);
                boolean windowAC;
                if (viewModelWindowAC != null) {
                    windowAC = viewModelWindowAC.get();
                } else {
                    windowAC = false;
                }
                if (windowAC) {
                    dirtyFlags |= 0x2000000000000L | 144115188075855872L;
                } else {
                    dirtyFlags |= 0x1000000000000L | 72057594037927936L;
                }
                boolean notWindowAC = !windowAC;
                // Example: for a window unit, the window temperature component is visible and the
                // portable temperature component and the three portable rows are hidden. For any
                // other unit, the reverse holds.
                windowTemperatureVisibility = windowAC ? View.VISIBLE : View.GONE;
                portableVisibility = windowAC ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0xc400000L) != 0) {
                    dirtyFlags |= notWindowAC ? 2251799813685248L : 1125899906842624L;
                }
                // Non-window units get the ac_fan_settings title and window units get
                // ac_fan_speed.
                if (notWindowAC) {
                    fanTitle = mboundView20.getResources().getString(R.string.ac_fan_settings);
                } else {
                    fanTitle = mboundView20.getResources().getString(R.string.ac_fan_speed);
                }
                // Every time this block runs, the four-in-one temperature component is set to
                // GONE, whatever the unit type.
                fourInOneVisibility = View.GONE;
            } else {
                fanTitle = null;
                portableVisibility = 0;
                windowTemperatureVisibility = 0;
                fourInOneVisibility = 0;
            }
            if ((dirtyFlags & 0xc800000L) != 0) {
                ObservableBoolean viewModelVisibilityTempText = null;
                if (viewModel != null) {
                    viewModelVisibilityTempText = viewModel.getVisibilityTempText();
                }
                updateRegistration(23, viewModelVisibilityTempText);
                boolean visibilityTempText;
                if (viewModelVisibilityTempText != null) {
                    visibilityTempText = viewModelVisibilityTempText.get();
                } else {
                    visibilityTempText = false;
                }
                // Bits 61 and 60 record the branch. Only the visibility value below is applied, to
                // the target temperature and its unit.
                dirtyFlags |= visibilityTempText ? 2305843009213693952L : 1152921504606846976L;
                targetTempVisibility = visibilityTempText ? View.VISIBLE : View.GONE;
            } else {
                targetTempVisibility = 0;
            }
            // The mask 0xd000000 is bits 24, 26 and 27: the progress text field, a new view model
            // or a full rebind.
            if ((dirtyFlags & 0xd000000L) != 0) {
                ObservableField<String> viewModelSekBarProgressText = null;
                if (viewModel != null) {
                    viewModelSekBarProgressText = viewModel.getSekBarProgressText();
                }
                updateRegistration(24, viewModelSekBarProgressText);
                if (viewModelSekBarProgressText != null) {
                    sekBarProgressText = viewModelSekBarProgressText.get();
                } else {
                    sekBarProgressText = null;
                }
            } else {
                sekBarProgressText = null;
            }
        } else {
            // Nothing in bits 0 to 27 changed apart from the included-layout bits, so every local
            // gets a neutral default. The apply checks below use the same bits and skip all of
            // them.
            powerButtonOpacity = 0.0F;
            powerOpacity = 0.0F;
            windowTemperatureVisibility = 0;
            fanTitle = null;
            permissionStatus = null;
            experiencesHidden = false;
            member = false;
            powerOn = false;
            acFanMode = null;
            tempManageListener = null;
            fourInOneVisibility = 0;
            portableVisibility = 0;
            textTemp = null;
            sekBarProgressText = null;
            targetTempVisibility = 0;
            viewModelOffline = null;
            offline = false;
            viewModelTempACMode = null;
            modeIsFan = false;
            roomTemp = null;
            swingOn = false;
            tempModeName = null;
            malfunctioning = false;
            seekBarMax = 0;
            sekBarProgress = 0;
            online = false;
            tempACMode = null;
            autoModeOn = false;
            notMalfunctioning = false;
            waterTankOffVisibility = 0;
            waterTankStatus = false;
            waterTankStatusOff = false;
            waterTankOnVisibility = 0;
            viewModelWaterTankStatus = null;
            finalTempUnit = null;
            seekBarMin = 0;
        }
        float opacityTemp;
        // Reached only when powered (bit 59), and registers slot 6 only in that case.
        if ((dirtyFlags & 0x800000000000000L) != 0) {
            ObservableFloat viewModelOpacityTemp = null;
            if (viewModel != null) {
                viewModelOpacityTemp = viewModel.getOpacityTemp();
            }
            updateRegistration(6, viewModelOpacityTemp);
            if (viewModelOpacityTemp != null) {
                opacityTemp = viewModelOpacityTemp.get();
            } else {
                opacityTemp = 0.0F;
            }
        } else {
            opacityTemp = 0.0F;
        }
        boolean modeIsFanOrDry;
        // Bit 28 means the mode did not match fan, so the dry comparison runs. It reuses the mode
        // field and name from the earlier block when the view model yields nothing new.
        if ((dirtyFlags & 0x10000000L) != 0) {
            String dry;
            if (viewModel != null) {
                viewModelTempACMode = viewModel.getTempACMode();
                dry = viewModel.getDry();
            } else {
                dry = null;
            }
            updateRegistration(8, viewModelTempACMode);
            if (viewModelTempACMode != null) {
                tempACMode = viewModelTempACMode.get();
            }
            if (tempACMode != null) {
                tempModeName = tempACMode.toString();
            }
            // The result is combined at 0xc000100L with the fan result, so a mode matching either
            // fan or dry counts.
            modeIsFanOrDry = tempModeName == dry;
        } else {
            modeIsFanOrDry = false;
        }
        boolean enableTemp;
        // Bit 45 means powered, so enableTemp is fetched only when it can matter.
        if ((dirtyFlags & 0x200000000000L) != 0) {
            ObservableBoolean viewModelEnableTemp = null;
            if (viewModel != null) {
                viewModelEnableTemp = viewModel.getEnableTemp();
            }
            updateRegistration(9, viewModelEnableTemp);
            if (viewModelEnableTemp != null) {
                enableTemp = viewModelEnableTemp.get();
            } else {
                enableTemp = false;
            }
        } else {
            enableTemp = false;
        }
        if ((dirtyFlags & 0x8000000000000000L) != 0) {
            // Falls back to the field object captured earlier when there is no view model, so the
            // registration at slot 19 stays the same.
            ObservableBoolean tankStatus = viewModel != null ? viewModel.getWaterTankStatus() : viewModelWaterTankStatus;
            updateRegistration(19, tankStatus);
            if (tankStatus != null) {
                waterTankStatus = tankStatus.get();
            }
            if ((dirtyFlags & 0xc080000L) != 0) {
                if (waterTankStatus) {
                    dirtyFlags |= 0x800000000L | 2199023255552L;
                } else {
                    dirtyFlags |= 0x400000000L | 1099511627776L;
                }
            }
            if ((dirtyFlags & 0xc080400L) != 0) {
                // Repeats the tank-branch bits set earlier, so the opacityFan read at bit 38
                // follows the tank status re-read here.
                dirtyFlags |= waterTankStatus ? 549755813888L : 274877906944L;
            }
            waterTankStatusOff = !waterTankStatus;
            if ((dirtyFlags & 0xc080000L) != 0) {
                dirtyFlags |= waterTankStatusOff ? 8796093022208L : 4398046511104L;
            }
            if ((dirtyFlags & 0xc080004L) != 0) {
                dirtyFlags |= waterTankStatusOff ? 36028797018963968L : 18014398509481984L;
            }
        }
        boolean scrollingStopped;
        // Bit 46 means not malfunctioning. In that case the offline flag from slot 25 alone
        // decides scrollingStopped.
        if ((dirtyFlags & 0x400000000000L) != 0) {
            ObservableBoolean viewModelOffline1 = null;
            if (viewModel != null) {
                viewModelOffline1 = viewModel.getOffline();
            }
            updateRegistration(25, viewModelOffline1);
            if (viewModelOffline1 != null) {
                scrollingStopped = viewModelOffline1.get();
            } else {
                scrollingStopped = false;
            }
        } else {
            scrollingStopped = false;
        }
        float autoModeOpacity;
        // Example: a mode of fan or dry sets modeIsFanOrDry, giving auto-mode opacity 0.2; any
        // other mode gives 1.0.
        if ((dirtyFlags & 0xc000100L) != 0) {
            if (modeIsFan) {
                modeIsFanOrDry = true;
            }
            dirtyFlags |= modeIsFanOrDry ? 8589934592L : 4294967296L;
            autoModeOpacity = modeIsFanOrDry ? 0.2F : 1.0F;
        } else {
            autoModeOpacity = 0.0F;
        }
        // enableTemp becomes powerOn AND enableTemp. Bit 53 marks the true case, which leads to
        // re-checking offline at 0xa0000000000000L.
        if ((dirtyFlags & 0xc000214L) != 0) {
            if (!powerOn) {
                enableTemp = false;
            }
            dirtyFlags |= enableTemp ? 9007199254740992L : 4503599627370496L;
        } else {
            enableTemp = false;
        }
        // scrollingStopped becomes malfunctioning OR offline. Outside this mask it stays false and
        // is not applied.
        if ((dirtyFlags & 0xe004000L) != 0) {
            if (malfunctioning) {
                scrollingStopped = true;
            }
        } else {
            scrollingStopped = false;
        }
        float temperatureOpacity;
        if ((dirtyFlags & 0xc000050L) != 0) {
            // Example: with the power off the temperature controls sit at 0.2; with it on they use
            // the view model's opacityTemp.
            temperatureOpacity = !powerOn ? 0.2F : opacityTemp;
        } else {
            temperatureOpacity = 0.0F;
        }
        boolean controlsEnabled;
        float controlsOpacity;
        if ((dirtyFlags & 0xc080110L) != 0) {
            // controlsEnabled is powerOn AND tank flag false. Example: powered with the tank flag
            // false gives enabled controls at opacity 1.0, and any other combination gives
            // disabled controls at 0.2.
            controlsEnabled = powerOn ? waterTankStatusOff : false;
            dirtyFlags |= controlsEnabled ? 2147483648L : 1073741824L;
            if ((dirtyFlags & 0xc080010L) != 0) {
                controlsOpacity = !controlsEnabled ? 0.2F : 1.0F;
            } else {
                controlsOpacity = 0.0F;
            }
        } else {
            controlsOpacity = 0.0F;
            controlsEnabled = false;
        }
        // Bits 53 (enableTemp true) and 55 (tank flag false) mean the online state is needed.
        // Offline is re-read here because the earlier block may not have run in this pass.
        if ((dirtyFlags & 0xa0000000000000L) != 0) {
            ObservableBoolean offlineState = viewModel != null ? viewModel.getOffline() : viewModelOffline;
            updateRegistration(2, offlineState);
            online = !(offlineState != null ? offlineState.get() : offline);
        }
        boolean modeIsCool;
        // Bit 31 is set only when controlsEnabled is true, so the cool-mode comparison runs only
        // when its result can enable the auto-mode switch.
        if ((dirtyFlags & 0x80000000L) != 0) {
            String cool;
            if (viewModel != null) {
                viewModelTempACMode = viewModel.getTempACMode();
                cool = viewModel.getCool();
            } else {
                cool = null;
            }
            updateRegistration(8, viewModelTempACMode);
            if (viewModelTempACMode != null) {
                tempACMode = viewModelTempACMode.get();
            }
            modeIsCool = (tempACMode != null ? tempACMode.toString() : tempModeName) == cool;
        } else {
            modeIsCool = false;
        }
        float opacityFan;
        // Bit 38 means the tank flag is false. Only then does fanOpacity take the view model's
        // opacityFan.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            ObservableFloat viewModelOpacityFan = null;
            if (viewModel != null) {
                viewModelOpacityFan = viewModel.getOpacityFan();
            }
            updateRegistration(10, viewModelOpacityFan);
            if (viewModelOpacityFan != null) {
                opacityFan = viewModelOpacityFan.get();
            } else {
                opacityFan = 0.0F;
            }
        } else {
            opacityFan = 0.0F;
        }
        boolean autoModeSwitchDirty = (dirtyFlags & 0xc080110L) != 0;
        boolean autoModeSwitchEnabled;
        if (autoModeSwitchDirty) {
            // The auto-mode switch is usable only when controls are enabled and the mode name
            // matches getCool().
            autoModeSwitchEnabled = !controlsEnabled ? false : modeIsCool;
        } else {
            autoModeSwitchEnabled = false;
        }
        long fanOpacityDirty = dirtyFlags & 0xc080400L;
        float fanOpacity;
        if (fanOpacityDirty != 0) {
            fanOpacity = !waterTankStatus ? opacityFan : 0.2F;
        } else {
            fanOpacity = 0.0F;
        }
        long tempControlsDirty = dirtyFlags & 0xc000214L;
        boolean tempControlsEnabled;
        if (tempControlsDirty != 0) {
            // Temperature buttons and the seek bar need power, the enableTemp flag and the device
            // to be online.
            tempControlsEnabled = enableTemp ? online : false;
        } else {
            tempControlsEnabled = false;
        }
        long powerClickDirty = dirtyFlags & 0xc080004L;
        // The power button is clickable only when the tank flag is false and the device is online.
        // A false value disables clicks but keeps the same callback.
        boolean powerClickable = powerClickDirty != 0 ? (waterTankStatusOff ? online : false) : false;
        if ((dirtyFlags & 0xc000100L) != 0) {
            // A mode change restyles all three temperature components through the AC binding
            // adapter, whichever of them is visible.
            ACHisenseBindingAdapter.StyleWindowTemperature(acFourInOnrTemperaturComponent, tempACMode);
            ACHisenseBindingAdapter.StyleNewTemperature(acTemperaturComponent, tempACMode);
            ACHisenseBindingAdapter.StyleWindowTemperature(acWindowTemperaturComponent, tempACMode);
            // View.setAlpha requires API 11, so alpha updates are skipped on older platforms while
            // the other updates still apply.
            if (getBuildSdkInt() >= 11) {
                mboundView10.setAlpha(autoModeOpacity);
                mboundView23.setAlpha(autoModeOpacity);
            }
        }
        if ((dirtyFlags & 0xc080010L) != 0) {
            if (getBuildSdkInt() >= 11) {
                acFourInOnrTemperaturComponent.setAlpha(controlsOpacity);
                acTemperaturComponent.setAlpha(controlsOpacity);
                llFan.setAlpha(controlsOpacity);
                mboundView19.setAlpha(controlsOpacity);
                mboundView28.setAlpha(controlsOpacity);
            }
            // The speed component only has its clickable state set here. The three temperature
            // components also have their enabled state set.
            acFourInOnrTemperaturComponent.setClickable(controlsEnabled);
            acFourInOnrTemperaturComponent.setEnabled(controlsEnabled);
            acSpeedComponent.setClickable(controlsEnabled);
            acTemperaturComponent.setClickable(controlsEnabled);
            acTemperaturComponent.setEnabled(controlsEnabled);
            acWindowTemperaturComponent.setClickable(controlsEnabled);
            acWindowTemperaturComponent.setEnabled(controlsEnabled);
        }
        // The visibilities and the fan title depend only on the window-unit flag, so they change
        // together.
        if ((dirtyFlags & 0xc400000L) != 0) {
            acFourInOnrTemperaturComponent.setVisibility(fourInOneVisibility);
            acTemperaturComponent.setVisibility(portableVisibility);
            acWindowTemperaturComponent.setVisibility(windowTemperatureVisibility);
            TextViewBindingAdapter.setText(mboundView20, fanTitle);
            mboundView22.setVisibility(portableVisibility);
            mboundView24.setVisibility(portableVisibility);
            mboundView26.setVisibility(portableVisibility);
        }
        if ((dirtyFlags & 0xc000008L) != 0) {
            ACHisenseBindingAdapter.StyleNewSpeed(acSpeedComponent, acFanMode);
        }
        // fanOpacityDirty is the same mask that computed fanOpacity, so a stale 0.0 default is
        // never applied.
        if (fanOpacityDirty != 0 && getBuildSdkInt() >= 11) {
            acSpeedComponent.setAlpha(fanOpacity);
        }
        if ((dirtyFlags & 0xc000010L) != 0) {
            if (getBuildSdkInt() >= 11) {
                acWindowTemperaturComponent.setAlpha(powerOpacity);
                mboundView9.setAlpha(powerOpacity);
            }
            // The power icon and the swing switch follow powerOn directly, with no tank or online
            // check.
            ACHisenseBindingAdapter.ACHisenseSwitchedOn(ivPowerAcPort, powerOn);
            swtSwing.setClickable(powerOn);
            swtSwing.setEnabled(powerOn);
        }
        if ((dirtyFlags & 0xc008000L) != 0) {
            // The add-experiences button's visibility depends on the permission status LiveData,
            // which may be null before its first value.
            PermissionBindingAdapter.visibleForOwnerOnly(btnAddExperiences, permissionStatus);
        }
        if ((dirtyFlags & 0xc000002L) != 0) {
            // ViewBindingAdapter.setOnClick installs the listener and then sets clickable to
            // member, so non-members keep the listener but cannot click.
            ViewBindingAdapter.setOnClick(btnAddExperiences, mCallback207, member);
            ViewBindingAdapter.setOnClick(llExperiencesTitleBanner, mCallback206, member);
        }
        if ((dirtyFlags & 0xc001000L) != 0) {
            // Passes experiencesHidden, the inverse of the view model's empty-experiences flag, to
            // the isGone adapter.
            BindingAdapter.isGone(homeDeviceInExperiences.getRoot(), experiencesHidden);
        }
        if ((dirtyFlags & 0xc000050L) != 0 && getBuildSdkInt() >= 11) {
            imgDecTemp.setAlpha(temperatureOpacity);
            mboundView17.setAlpha(temperatureOpacity);
            sbTemp.setAlpha(temperatureOpacity);
        }
        if ((dirtyFlags & 0xc000000L) != 0) {
            // A null listener from an absent view model clears the temperature buttons' click
            // handling.
            imgDecTemp.setOnClickListener(tempManageListener);
            imgIncTemp.setOnClickListener(tempManageListener);
            // The view model is handed to all three included layouts before their
            // executeBindingsOn calls at the end of the pass.
            layoutMalfunction.setViewModel(viewModel);
            mboundView01.setViewModel(viewModel);
            includedHoursExpComponent.setViewModel(viewModel);
        }
        if (tempControlsDirty != 0) {
            imgIncTemp.setEnabled(tempControlsEnabled);
            mboundView15.setEnabled(tempControlsEnabled);
            sbTemp.setEnabled(tempControlsEnabled);
        }
        if ((dirtyFlags & 0xc080000L) != 0) {
            if (getBuildSdkInt() >= 11) {
                ivPowerAcPort.setAlpha(powerButtonOpacity);
            }
            // The tank flag swaps mboundView7 and mboundView8 and sets the power button's opacity
            // together.
            mboundView7.setVisibility(waterTankOnVisibility);
            mboundView8.setVisibility(waterTankOffVisibility);
        }
        if (powerClickDirty != 0) {
            ViewBindingAdapter.setOnClick(ivPowerAcPort, mCallback208, powerClickable);
        }
        if ((dirtyFlags & 0xc004000L) != 0) {
            // Passes the negated malfunction flag, so the overlay's state follows !malfunctioning.
            BindingAdapter.isInvisible(layoutMalfunction.getRoot(), notMalfunctioning);
        }
        if ((dirtyFlags & 0xc000004L) != 0) {
            // The offline overlay is given online, computed as !offline, or true when there is no
            // view model.
            BindingAdapter.isInvisible(mboundView01.getRoot(), online);
        }
        if ((dirtyFlags & 0xe004000L) != 0) {
            BindingAdapter.stopScrolling(mboundView1, scrollingStopped);
        }
        if ((dirtyFlags & 0x8000000L) != 0) {
            // Bit 27 alone guards this, so the switch's listeners are installed only on a full
            // rebind, not when the view model changes.
            ACHisenseBindingAdapter.setACCheckedChangeListener(mboundView23, mCallback209);
            CompoundButtonBindingAdapter.setListeners(mboundView23, null, mboundView23androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xc010000L) != 0) {
            // CompoundButtonBindingAdapter.setChecked calls setChecked only when the state
            // differs, which keeps the inverse listener from looping.
            CompoundButtonBindingAdapter.setChecked(mboundView23, autoModeOn);
        }
        if (autoModeSwitchDirty) {
            // The switch is clickable and enabled only when autoModeSwitchEnabled holds, meaning
            // controls are enabled and the mode is cool.
            mboundView23.setClickable(autoModeSwitchEnabled);
            mboundView23.setEnabled(autoModeSwitchEnabled);
        }
        if ((dirtyFlags & 0xc000080L) != 0) {
            // Progress is set before max and min within one pass, so on a full rebind the seek bar
            // receives its progress first.
            ACHisenseBindingAdapter.seekBarProgress(sbTemp, sekBarProgress);
        }
        if ((dirtyFlags & 0xc002000L) != 0) {
            sbTemp.setMax(seekBarMax);
        }
        // SeekBar.setMin exists only from API 26, so older platforms keep the default minimum.
        if ((dirtyFlags & 0xc000001L) != 0 && getBuildSdkInt() >= 26) {
            sbTemp.setMin(seekBarMin);
        }
        if ((dirtyFlags & 0xc100000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(swtSwing, swingOn);
        }
        if ((dirtyFlags & 0xc040000L) != 0) {
            // The room temperature text is built by loadTemperature from the ac_room_temp string
            // and the view model's value, which may be null.
            BindingAdapter.loadTemperature(tvRoomTemperature,
                    tvRoomTemperature.getResources().getString(R.string.ac_room_temp), roomTemp);
        }
        if ((dirtyFlags & 0xc800000L) != 0) {
            txtTargetTemp.setVisibility(targetTempVisibility);
            txtTargetTempUnit.setVisibility(targetTempVisibility);
        }
        if ((dirtyFlags & 0xd000000L) != 0) {
            // The target temperature text goes through the changeDecimalValueFont adapter, while
            // the separate decimal view gets plain text from textTemp.
            BindingAdapter.changeDecimalValueFont(txtTargetTemp, sekBarProgressText);
        }
        if ((dirtyFlags & 0xc200000L) != 0) {
            TextViewBindingAdapter.setText(txtTargetTempDec, textTemp);
        }
        if ((dirtyFlags & 0xc000020L) != 0) {
            BindingAdapter.setTempUnit(txtTargetTempUnit, finalTempUnit);
        }
        // Included layouts run after this binding has applied its values and passed them the view
        // model, so they bind against the current instance.
        executeBindingsOn(homeDeviceInExperiences);
        executeBindingsOn(layoutMalfunction);
        executeBindingsOn(mboundView01);
        executeBindingsOn(includedHoursExpComponent);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // All three click ids run the same code: the view model receives the clicked view's id, so
        // the view id, not the source id, tells the clicks apart.
        switch(sourceId) {
            case 1: {
                DeviceACHisenseViewModel viewModel = mViewModel;
                if (viewModel != null && callbackArg_0 != null) {
                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 2: {
                DeviceACHisenseViewModel viewModel = mViewModel;
                if (viewModel != null && callbackArg_0 != null) {
                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 3: {
                DeviceACHisenseViewModel viewModel = mViewModel;
                if (viewModel != null && callbackArg_0 != null) {
                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnUserCheckChange(int sourceId , boolean callbackArg_0, CompoundButton callbackArg_1) {
        // Only callback 4 uses this method, so sourceId is not checked. The new checked state and
        // the switch are passed to onSwipeAutoMode.
        DeviceACHisenseViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onSwipeAutoMode(callbackArg_0, callbackArg_1);
        }
    }

    /**
     * A reusable click listener for the temperature buttons that calls tempManage on whichever
     * view model it was last given.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private DeviceACHisenseViewModel value;
        public OnClickListenerImpl setValue(DeviceACHisenseViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller installs no listener instead of
            // one that would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null here, because the instance is installed only when setValue
            // returned it.
            this.value.tempManage(arg0);
        }
    }
}
