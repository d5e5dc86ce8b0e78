/*
 * Binds a fragment layout for controlling a group of air conditioners to an ACGroupViewModel and
 * sends the user's taps back to it. Each observable or LiveData the view model exposes is
 * registered under a local field id from 0 to 28. A change to one sets the matching bit in
 * mDirtyFlags through onFieldChange, setViewModel sets bit 29 and invalidateAll sets bit 30.
 * executeBindings takes and clears those bits, reads only the values whose bits are set, and
 * derives alpha, visibility and enabled states from combinations of power, water tank, mode and
 * group makeup. It writes those states to the views, then runs the five included bindings, while
 * clicks and the auto-mode switch reach the view model through the callback objects.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dratabex.core.util.PermissionStatus;
import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.util.ACHisenseBindingAdapter;
import com.dratabex.noma.ui.device.util.FanSpeedACPortal;
import com.dratabex.noma.ui.device.util.TemperatureACPortal;
import com.dratabex.noma.util.BindingAdapter;
import com.dratabex.noma.util.PermissionBindingAdapter;

/**
 * Implements both callback listener interfaces so the four callback objects made in the
 * constructor can hand their source id back to this binding. The binding then dispatches to
 * mViewModel as it stands when the event fires.
 */
public class FragmentGroupAcBindingImpl extends FragmentGroupAcBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener, com.dratabex.noma.generated.callback.OnSwitchCheckedChangeListener.Listener {

    /**
     * Records which layouts are included under which parent view and into which binding slot. It
     * is shared by every instance and filled once in the static block.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids that carry no binding expression to their slots, 35 and 36, so mapBindings
     * still hands those views to the base class.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    // views
    private final android.widget.FrameLayout mboundView0;
    /**
     * Bindings of the three overlay layouts included under the root FrameLayout. Each receives the
     * view model, and each root is passed a negated all-offline, all-malfunction or
     * malfunction-and-offline flag.
     */
    private final com.dratabex.noma.databinding.OfflineOverlayBinding mboundView01;
    private final com.dratabex.noma.databinding.GroupMalfunctionOverlayBinding mboundView02;
    private final com.dratabex.noma.databinding.GroupMixedMalfunctionOfflineOverlayBinding mboundView03;
    /**
     * ScrollView that is passed, together with the view model, to
     * BindingAdapter.stopScrollingGroup whenever the view model changes.
     */
    private final android.widget.ScrollView mboundView1;
    private final android.widget.LinearLayout mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.LinearLayout mboundView15;
    private final android.widget.LinearLayout mboundView18;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.LinearLayout mboundView20;
    private final android.widget.TextView mboundView21;
    /**
     * The auto-mode switch. Its checked state is two-way bound to viewModel.autoModeOn, and user
     * toggles also go to onSwipeAutoMode through mCallbackSwitch.
     */
    private final android.widget.Switch mboundView23;
    private final android.widget.FrameLayout mboundView25;
    private final android.widget.LinearLayout mboundView27;
    private final android.widget.TextView mboundView6;
    private final android.widget.LinearLayout mboundView8;
    private final android.widget.LinearLayout mboundView9;
    // variables
    private OnClickListenerImpl mViewModelTempManageAndroidViewViewOnClickListener;
    /**
     * Made once in the constructor with source id 2, while the title banner uses 1 and power uses
     * 3. _internalCallbackOnClick switches on that id, and all three forward the clicked view's id
     * to onClickEvent.
     */
    private final android.view.View.OnClickListener mCallbackAddExperiences;
    /**
     * Carries source id 4, the only switch callback, so its user check changes reach
     * _internalCallbackOnUserCheckChange.
     */
    private final com.dratabex.noma.util.OnSwitchCheckedChangeListener mCallbackSwitch;
    private final android.view.View.OnClickListener mCallbackTitleBanner;
    private final android.view.View.OnClickListener mCallbackPower;
    /**
     * Runs when the switch's checked state changes and copies the new state into autoModeOn. If
     * the view model or its autoModeOn is null, the change is dropped. Together with setChecked in
     * executeBindings this forms the two-way binding.
     */
    private androidx.databinding.InverseBindingListener mboundView23androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.autoModeOn.get()
            boolean mboundView23IsChecked = mboundView23.isChecked();
            com.dratabex.noma.ui.device.acgroup.ACGroupViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableBoolean viewModelAutoModeOn = viewModel.getAutoModeOn();
                if (viewModelAutoModeOn != null) {
                    // Setting the observable notifies this binding under field id 19, which marks
                    // bit 0x80000L and schedules a rebind. setChecked then finds the switch
                    // already matching and leaves it alone.
                    viewModelAutoModeOn.set(mboundView23IsChecked);
                }
            }
        }
    };
    /**
     * Two dirty bitmasks guarded by synchronized(this). In mDirtyFlags, bits 0-28 mirror local
     * field ids (bit n is 1L << n), bit 29 marks a new view model and bit 30 a full invalidation.
     * The high bits are only ever set on the local copy inside executeBindings. Starting at -1L
     * marks everything dirty until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second word for derived branch bits used inside executeBindings. Outside that method, only
     * invalidateAll writes this field, resetting it to 0.
     */
    private long mDirtyFlags_1 = -1L;

    static {
        // 37 slots: the views with bindings, the five included layouts in slots 30-34, and the two
        // plain id views in 35-36.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        // The root at index 0 includes three overlays placed in slots 32, 33 and 34. These match
        // the mboundView01-03 casts in the constructor.
        sIncludes.setIncludes(0, 
            new String[] {"offline_overlay", "group_malfunction_overlay", "group_mixed_malfunction_offline_overlay"},
            new int[] {32, 33, 34},
            new int[] {com.dratabex.noma.R.layout.offline_overlay, com.dratabex.noma.R.layout.group_malfunction_overlay, com.dratabex.noma.R.layout.group_mixed_malfunction_offline_overlay});
        // The LinearLayout at index 2 includes the experiences component in slot 30 and the
        // empty-experiences item in slot 31.
        sIncludes.setIncludes(2, 
            new String[] {"component_constant_experiences_acdevice", "item_empty_experiences"},
            new int[] {30, 31},
            new int[] {com.dratabex.noma.R.layout.component_constant_experiences_acdevice, com.dratabex.noma.R.layout.item_empty_experiences});
        // The experiences title and list have ids but no expressions, so they only need a slot and
        // are never written by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dratabex.noma.R.id.tv_experiences, 35);
        sViewsWithIds.put(com.dratabex.noma.R.id.rv_experiences, 36);
    }

    /**
     * Public entry point. mapBindings walks the root view tree once and fills a 37-slot array of
     * views and included bindings, which the private constructor then casts into fields.
     */
    public FragmentGroupAcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentGroupAcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 29 is the number of local field ids the base class reserves for observable
        // registrations, matching cases 0-28 in onFieldChange.
        super(bindingComponent, root, 29
            , (com.dratabex.noma.ui.device.util.ACPortableSpeedComponent) bindings[26]
            , (com.dratabex.noma.ui.device.util.ACPortableTemperatureComponent) bindings[28]
            , (com.dratabex.noma.ui.device.util.ACWindowTemperatureComponent) bindings[29]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.SeekBar) bindings[17]
            , (com.dratabex.noma.databinding.ItemEmptyExperiencesBinding) bindings[31]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (com.dratabex.noma.databinding.ComponentConstantExperiencesAcdeviceBinding) bindings[30]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.Switch) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tag each bound view carried in the inflated layout, which mapBindings used to
        // locate it.
        this.acSpeedComponent.setTag(null);
        this.acTemperaturComponent.setTag(null);
        this.acWindowTemperaturComponent.setTag(null);
        this.btnAddExperiences.setTag(null);
        this.groupSbTemp.setTag(null);
        // Included bindings are registered as contained so that their rebinds are folded into this
        // binding's pass.
        setContainedBinding(this.homeDeviceInExperiences);
        this.imgDecTemp.setTag(null);
        this.imgIncTemp.setTag(null);
        setContainedBinding(this.includedHoursExpComponent);
        this.ivAcGroupPower.setTag(null);
        this.llExperiencesTitleBanner.setTag(null);
        this.llFan.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dratabex.noma.databinding.OfflineOverlayBinding) bindings[32];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.dratabex.noma.databinding.GroupMalfunctionOverlayBinding) bindings[33];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.dratabex.noma.databinding.GroupMixedMalfunctionOfflineOverlayBinding) bindings[34];
        setContainedBinding(this.mboundView03);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.Switch) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.FrameLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.swtSwing.setTag(null);
        this.tvAverageRoomTemp.setTag(null);
        this.txtTargetTemp.setTag(null);
        this.txtTargetTempDec.setTag(null);
        this.txtTargetTempUnit.setTag(null);
        // Ties the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallbackAddExperiences = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        mCallbackSwitch = new com.dratabex.noma.generated.callback.OnSwitchCheckedChangeListener(this, 4);
        mCallbackTitleBanner = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        mCallbackPower = new com.dratabex.noma.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty and schedules the first executeBindings. It must come after every
        // field above is assigned, because it calls into the included bindings.
        invalidateAll();
    }

    /**
     * Sets only bit 30, which every value mask in executeBindings includes (for example
     * 0x60000001L), so all values are recomputed. mDirtyFlags_1 holds only derived bits and is
     * reset. The included bindings are invalidated too, and then a single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000000L;
                mDirtyFlags_1 = 0L;
        }
        includedHoursExpComponent.invalidateAll();
        homeDeviceInExperiences.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either flag word is non-zero or any included binding has pending
     * work. The flags are read under the lock, but the included bindings are asked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (includedHoursExpComponent.hasPendingBindings()) {
            return true;
        }
        if (homeDeviceInExperiences.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 39 is accepted, and it is routed to setViewModel. Any other id returns
     * false, so callers can tell the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.acgroup.ACGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference before raising bit 29, so the next executeBindings reads the new model.
     * Bit 29 is in every value-read mask, so each view-model property is re-read and
     * re-registered. notifyPropertyChanged(39) informs observers of this binding, and then a
     * rebind is scheduled.
     */
    @Override
    public void setViewModel(com.dratabex.noma.ui.device.acgroup.ACGroupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * Passes the owner to every included binding so they observe on the same lifecycle. The
     * LiveData values registered here under field ids 5, 12, 17 and 28 are only observed once an
     * owner is set.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedHoursExpComponent.setLifecycleOwner(lifecycleOwner);
        homeDeviceInExperiences.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The base class calls this when a registered observable changes. localFieldId is the id that
     * was passed to updateRegistration or updateLiveDataRegistration, and it picks the handler. A
     * true result tells the base class a rebind is needed; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSeekBarMin((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsMember((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelGroupWaterTankStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelACFanMode((androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.FanSpeedACPortal>) object, fieldId);
            case 4 :
                return onChangeViewModelPowerOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelFinalTempUnit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAllMalfunctionAndOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelOpacityTemp((androidx.databinding.ObservableFloat) object, fieldId);
            case 8 :
                return onChangeViewModelAllAcsMalfunction((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeIncludedHoursExpComponent((com.dratabex.noma.databinding.ComponentConstantExperiencesAcdeviceBinding) object, fieldId);
            case 10 :
                return onChangeViewModelTempACMode((androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.TemperatureACPortal>) object, fieldId);
            case 11 :
                return onChangeViewModelEnableTemp((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelMixed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelOpacityFan((androidx.databinding.ObservableFloat) object, fieldId);
            case 14 :
                return onChangeViewModelEmptyExperiencesVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelSeekBarMax((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeViewModelGroupSeekBarProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 17 :
                return onChangeViewModelCurrentPermissionStatus((androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus>) object, fieldId);
            case 18 :
                return onChangeViewModelOfflineDevicesText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelAutoModeOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeHomeDeviceInExperiences((com.dratabex.noma.databinding.ItemEmptyExperiencesBinding) object, fieldId);
            case 21 :
                return onChangeViewModelRoomTemp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelSwingAC((androidx.databinding.ObservableBoolean) object, fieldId);
            case 23 :
                return onChangeViewModelTextTemp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeViewModelAllOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 25 :
                return onChangeViewModelShouldShowOfflineDeviceCountLabel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 26 :
                return onChangeViewModelVisibilityTempText((androidx.databinding.ObservableBoolean) object, fieldId);
            case 27 :
                return onChangeViewModelSekBarProgressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeViewModelIsWindowACPresent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below has this shape. fieldId 0 means the whole observable changed, so the bit
     * for its local field id is set under the lock and true is returned; notifications for any
     * other field id are ignored. Here local id 0 maps to bit 0x1L.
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
    private boolean onChangeViewModelGroupWaterTankStatus(androidx.databinding.ObservableBoolean ViewModelGroupWaterTankStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelACFanMode(androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.FanSpeedACPortal> ViewModelACFanMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPowerOn(androidx.databinding.ObservableBoolean ViewModelPowerOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData sources use the same bit scheme. Bit 0x20L leads only to setTempUnit on the unit
     * text.
     */
    private boolean onChangeViewModelFinalTempUnit(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFinalTempUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllMalfunctionAndOffline(androidx.databinding.ObservableBoolean ViewModelAllMalfunctionAndOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * opacityTemp, on bit 0x80L, only affects the alpha of the seek bar group, and executeBindings
     * reads it only while power is on.
     */
    private boolean onChangeViewModelOpacityTemp(androidx.databinding.ObservableFloat ViewModelOpacityTemp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllAcsMalfunction(androidx.databinding.ObservableBoolean ViewModelAllAcsMalfunction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Changes reported by the included experiences binding set bit 0x200L. The 0x7feffdffL gate in
     * executeBindings leaves that bit out, so such a change causes a rebind without re-reading any
     * view-model value.
     */
    private boolean onChangeIncludedHoursExpComponent(com.dratabex.noma.databinding.ComponentConstantExperiencesAcdeviceBinding IncludedHoursExpComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTempACMode(androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.TemperatureACPortal> ViewModelTempACMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800L is in the masks for the temperature controls' enabled state, but enableTemp
     * itself is read only while power is on.
     */
    private boolean onChangeViewModelEnableTemp(androidx.databinding.ObservableBoolean ViewModelEnableTemp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMixed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMixed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * opacityFan, on bit 0x2000L, feeds the speed component's alpha and is read only when the
     * water tank status is false.
     */
    private boolean onChangeViewModelOpacityFan(androidx.databinding.ObservableFloat ViewModelOpacityFan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyExperiencesVisibility(androidx.databinding.ObservableBoolean ViewModelEmptyExperiencesVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeekBarMax(androidx.databinding.ObservableInt ViewModelSeekBarMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroupSeekBarProgress(androidx.databinding.ObservableInt ViewModelGroupSeekBarProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPermissionStatus(androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> ViewModelCurrentPermissionStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfflineDevicesText(androidx.databinding.ObservableField<java.lang.String> ViewModelOfflineDevicesText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoModeOn(androidx.databinding.ObservableBoolean ViewModelAutoModeOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * As with the experiences include, bit 0x100000L from the empty-experiences include is outside
     * the value gate and only leads to the cascade.
     */
    private boolean onChangeHomeDeviceInExperiences(com.dratabex.noma.databinding.ItemEmptyExperiencesBinding HomeDeviceInExperiences, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoomTemp(androidx.databinding.ObservableField<java.lang.String> ViewModelRoomTemp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwingAC(androidx.databinding.ObservableBoolean ViewModelSwingAC, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextTemp(androidx.databinding.ObservableField<java.lang.String> ViewModelTextTemp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllOffline(androidx.databinding.ObservableBoolean ViewModelAllOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowOfflineDeviceCountLabel(androidx.databinding.ObservableBoolean ViewModelShouldShowOfflineDeviceCountLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibilityTempText(androidx.databinding.ObservableBoolean ViewModelVisibilityTempText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSekBarProgressText(androidx.databinding.ObservableField<java.lang.String> ViewModelSekBarProgressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000000L sits inside the 0x70001000L mask that also covers mixed. A change to either
     * one therefore recomputes the whole fan and temperature layout choice.
     */
    private boolean onChangeViewModelIsWindowACPresent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsWindowACPresent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three stages. First it reads the view-model values selected by the dirty bits, then
     * it derives combined states, and finally it writes only the views whose source bits are set.
     * The snapshot is taken and cleared under the lock, so changes that arrive while views are
     * being written set fresh bits for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Read once, so the whole pass works on one view model even if setViewModel runs
        // meanwhile.
        com.dratabex.noma.ui.device.acgroup.ACGroupViewModel viewModel = mViewModel;
        boolean tempModeIsFan;
        boolean windowACPresentValue;
        MutableLiveData<Boolean> viewModelMixed;
        Boolean viewModelMixedValue;
        String sekBarProgressTextValue;
        int waterTankHiddenVisibility;
        String finalTempUnitValue;
        String roomTempValue;
        String textTempValue;
        ObservableBoolean viewModelGroupWaterTankStatus;
        boolean notMixed;
        boolean shouldShowOfflineDeviceCountLabelValue;
        boolean notAllOffline;
        boolean waterTankStatus;
        float powerOnAlpha;
        String offlineDevicesTextValue;
        boolean notAllMalfunctionAndOffline;
        boolean autoModeOnValue;
        boolean noWindowAC;
        boolean notAllAcsMalfunction;
        boolean swingACValue;
        boolean powerOnValue;
        FanSpeedACPortal acFanModeValue;
        int waterTankVisibility;
        float waterTankAlpha;
        boolean notEmptyExperiencesVisible;
        String tempACModeString;
        boolean waterTankOk;
        int seekBarMinValue;
        int seekBarMaxValue;
        PermissionStatus permissionStatus;
        ObservableField<TemperatureACPortal> viewModelTempACMode;
        TemperatureACPortal tempACModeValue;
        boolean mixedValue;
        boolean isMemberValue;
        int groupSeekBarProgressValue;
        OnClickListenerImpl tempManageListener;
        int targetTempVisibility;

        // 0x7feffdffL is bits 0-30 minus bits 9 and 20, which belong to the two included bindings.
        // When only those bits changed, every derived value takes the defaults in the else branch,
        // no view write below fires, and only the cascade runs.
        if ((dirtyFlags & 0x7feffdffL) != 0) {
            // The temperature button listener is rebuilt only on a new view model or a full
            // invalidation. One OnClickListenerImpl instance is kept and reused, with its target
            // swapped by setValue.
            if ((dirtyFlags & 0x60000000L) != 0 && viewModel != null) {
                OnClickListenerImpl listener = mViewModelTempManageAndroidViewViewOnClickListener;
                if (listener == null) {
                    listener = new OnClickListenerImpl();
                    mViewModelTempManageAndroidViewViewOnClickListener = listener;
                }
                tempManageListener = listener.setValue(viewModel);
            } else {
                tempManageListener = null;
            }
            // Each value read follows this pattern. The mask is bits 29 and 30 plus the property's
            // own bit, and updateRegistration moves the listener for that local id to whatever
            // object is now returned. A null observable falls back to 0, false or null.
            if ((dirtyFlags & 0x60000001L) != 0) {
                // read viewModel.seekBarMin
                ObservableInt viewModelSeekBarMin = viewModel != null ? viewModel.getSeekBarMin() : null;
                updateRegistration(0, viewModelSeekBarMin);
                seekBarMinValue = viewModelSeekBarMin != null ? viewModelSeekBarMin.get() : 0;
            } else {
                seekBarMinValue = 0;
            }
            if ((dirtyFlags & 0x60000002L) != 0) {
                // read viewModel.isMember
                ObservableBoolean viewModelIsMember = viewModel != null ? viewModel.isMember() : null;
                updateRegistration(1, viewModelIsMember);
                isMemberValue = viewModelIsMember != null ? viewModelIsMember.get() : false;
            } else {
                isMemberValue = false;
            }
            // The mask includes bit 13 (opacityFan) because the speed alpha depends on both
            // values. The inner checks narrow to 0x60000004L for the states that depend on the
            // tank alone.
            if ((dirtyFlags & 0x60002004L) != 0) {
                // read viewModel.groupWaterTankStatus
                viewModelGroupWaterTankStatus = viewModel != null ? viewModel.getGroupWaterTankStatus() : null;
                updateRegistration(2, viewModelGroupWaterTankStatus);
                waterTankStatus = viewModelGroupWaterTankStatus != null ? viewModelGroupWaterTankStatus.get() : false;
                if ((dirtyFlags & 0x60000004L) != 0) {
                    if (waterTankStatus) {
                        dirtyFlags |= 0x4000000000000L;
                        dirtyFlags_1 |= 0x100L;
                    } else {
                        dirtyFlags |= 0x2000000000000L;
                        dirtyFlags_1 |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x60002004L) != 0) {
                    // The false branch sets bit 0x8000000000000L, which later triggers the read of
                    // opacityFan.
                    dirtyFlags |= waterTankStatus ? 0x10000000000000L : 0x8000000000000L;
                }
                if ((dirtyFlags & 0x60000004L) != 0) {
                    // Worked case: a status of true gives waterTankOk false, mboundView8 VISIBLE,
                    // mboundView9 GONE and an alpha of 0.2 for the power button. A status of false
                    // gives the reverse and an alpha of 1.0.
                    waterTankOk = !waterTankStatus;
                    waterTankVisibility = waterTankStatus ? View.VISIBLE : View.GONE;
                    waterTankHiddenVisibility = waterTankStatus ? View.GONE : View.VISIBLE;
                    dirtyFlags |= waterTankOk ? 0x400000000000000L : 0x200000000000000L;
                    waterTankAlpha = waterTankOk ? 1.0F : 0.2F;
                } else {
                    waterTankAlpha = 0.0F;
                    waterTankOk = false;
                    waterTankVisibility = 0;
                    waterTankHiddenVisibility = 0;
                }
            } else {
                waterTankAlpha = 0.0F;
                viewModelGroupWaterTankStatus = null;
                waterTankStatus = false;
                waterTankOk = false;
                waterTankVisibility = 0;
                waterTankHiddenVisibility = 0;
            }
            if ((dirtyFlags & 0x60000008L) != 0) {
                // read viewModel.ACFanMode
                ObservableField<FanSpeedACPortal> viewModelACFanMode = viewModel != null ? viewModel.getACFanMode() : null;
                updateRegistration(3, viewModelACFanMode);
                acFanModeValue = viewModelACFanMode != null ? viewModelACFanMode.get() : null;
            } else {
                acFanModeValue = null;
            }
            // 0x60000c94L covers power plus water tank, opacityTemp, tempACMode and enableTemp.
            // Each of these feeds a state that is combined with power, so power is read whenever
            // any of them changes.
            if ((dirtyFlags & 0x60000c94L) != 0) {
                // read viewModel.powerOn
                ObservableBoolean viewModelPowerOn = viewModel != null ? viewModel.getPowerOn() : null;
                updateRegistration(4, viewModelPowerOn);
                powerOnValue = viewModelPowerOn != null ? viewModelPowerOn.get() : false;
                if ((dirtyFlags & 0x60000010L) != 0) {
                    dirtyFlags |= powerOnValue ? 0x4000000000L : 0x2000000000L;
                }
                // Power on sets bit 0x400000000000L, which enables the read of enableTemp further
                // down. With power off, enableTemp is not read and stays false.
                if ((dirtyFlags & 0x60000810L) != 0) {
                    dirtyFlags |= powerOnValue ? 0x400000000000L : 0x200000000000L;
                }
                // Power on sets bit 0x1000000000000000L. This makes the next stage re-read the
                // water tank, so controlsEnabled uses its real value even when the tank bit itself
                // was clean.
                if ((dirtyFlags & 0x60000414L) != 0) {
                    dirtyFlags |= powerOnValue ? 0x1000000000000000L : 0x800000000000000L;
                }
                // Power on sets bit 0x1L in the second word so that opacityTemp is read. With
                // power off the seek bar alpha is fixed at 0.2, so opacityTemp is not needed.
                if ((dirtyFlags & 0x60000090L) != 0) {
                    if (powerOnValue) {
                        dirtyFlags_1 |= 0x1L;
                    } else {
                        dirtyFlags |= 0x8000000000000000L;
                    }
                }
                // Example: power on gives 1.0 and power off gives 0.2. The value 0.0 appears only
                // when bits 4, 29 and 30 are all clean, and then this alpha is not written.
                powerOnAlpha = (dirtyFlags & 0x60000010L) != 0 ? (powerOnValue ? 1.0F : 0.2F) : 0.0F;
            } else {
                powerOnAlpha = 0.0F;
                powerOnValue = false;
            }
            if ((dirtyFlags & 0x60000020L) != 0) {
                // read viewModel.finalTempUnit
                MutableLiveData<String> viewModelFinalTempUnit = viewModel != null ? viewModel.getFinalTempUnit() : null;
                updateLiveDataRegistration(5, viewModelFinalTempUnit);
                finalTempUnitValue = viewModelFinalTempUnit != null ? viewModelFinalTempUnit.getValue() : null;
            } else {
                finalTempUnitValue = null;
            }
            if ((dirtyFlags & 0x60000040L) != 0) {
                // read viewModel.allMalfunctionAndOffline
                ObservableBoolean viewModelAllMalfunctionAndOffline = viewModel != null ? viewModel.getAllMalfunctionAndOffline() : null;
                updateRegistration(6, viewModelAllMalfunctionAndOffline);
                notAllMalfunctionAndOffline = !(viewModelAllMalfunctionAndOffline != null ? viewModelAllMalfunctionAndOffline.get() : false);
            } else {
                notAllMalfunctionAndOffline = false;
            }
            if ((dirtyFlags & 0x60000100L) != 0) {
                // read viewModel.allAcsMalfunction
                ObservableBoolean viewModelAllAcsMalfunction = viewModel != null ? viewModel.getAllAcsMalfunction() : null;
                updateRegistration(8, viewModelAllAcsMalfunction);
                notAllAcsMalfunction = !(viewModelAllAcsMalfunction != null ? viewModelAllAcsMalfunction.get() : false);
            } else {
                notAllAcsMalfunction = false;
            }
            // Compares the mode's toString() with getFan() using ==. A match sets bit
            // 0x100000000L; otherwise bit 0x80000000L asks the next stage to compare the mode with
            // getDry() as well.
            if ((dirtyFlags & 0x60000400L) != 0) {
                String fan;
                if (viewModel != null) {
                    viewModelTempACMode = viewModel.getTempACMode();
                    fan = viewModel.getFan();
                } else {
                    viewModelTempACMode = null;
                    fan = null;
                }
                updateRegistration(10, viewModelTempACMode);
                tempACModeValue = viewModelTempACMode != null ? viewModelTempACMode.get() : null;
                tempACModeString = tempACModeValue != null ? tempACModeValue.toString() : null;
                tempModeIsFan = tempACModeString == fan;
                dirtyFlags |= tempModeIsFan ? 0x100000000L : 0x80000000L;
            } else {
                viewModelTempACMode = null;
                tempACModeString = null;
                tempModeIsFan = false;
                tempACModeValue = null;
            }
            // Mask 0x70001000L covers mixed (bit 12), isWindowACPresent (bit 28) and the two
            // global bits. Both LiveData values are read together because every fan and
            // temperature visibility below needs both of them. safeUnbox turns a null Boolean into
            // false.
            if ((dirtyFlags & 0x70001000L) != 0) {
                MutableLiveData<Boolean> viewModelIsWindowACPresent;
                if (viewModel != null) {
                    viewModelMixed = viewModel.getMixed();
                    viewModelIsWindowACPresent = viewModel.isWindowACPresent();
                } else {
                    viewModelMixed = null;
                    viewModelIsWindowACPresent = null;
                }
                updateLiveDataRegistration(12, viewModelMixed);
                updateLiveDataRegistration(28, viewModelIsWindowACPresent);
                viewModelMixedValue = viewModelMixed != null ? viewModelMixed.getValue() : null;
                Boolean viewModelIsWindowACPresentValue = viewModelIsWindowACPresent != null ? viewModelIsWindowACPresent.getValue() : null;
                mixedValue = ViewDataBinding.safeUnbox(viewModelMixedValue);
                windowACPresentValue = ViewDataBinding.safeUnbox(viewModelIsWindowACPresentValue);
                dirtyFlags |= windowACPresentValue ? 0x4000000000000000L : 0x2000000000000000L;
                notMixed = !mixedValue;
                noWindowAC = !windowACPresentValue;
                if ((dirtyFlags & 0x70001000L) != 0) {
                    dirtyFlags |= notMixed ? 0x100000000000000L : 0x80000000000000L;
                }
                // The noWindowAC branch sets bit 0x1000000000000L, which makes the next stage read
                // mixed again.
                if ((dirtyFlags & 0x70001000L) != 0 || (dirtyFlags_1 & 0x8L) != 0) {
                    dirtyFlags |= noWindowAC ? 0x1000000000000L : 0x800000000000L;
                }
            } else {
                viewModelMixed = null;
                windowACPresentValue = false;
                viewModelMixedValue = null;
                notMixed = false;
                mixedValue = false;
                noWindowAC = false;
            }
            if ((dirtyFlags & 0x60004000L) != 0) {
                // read viewModel.emptyExperiencesVisibility
                ObservableBoolean viewModelEmptyExperiencesVisibility = viewModel != null ? viewModel.getEmptyExperiencesVisibility() : null;
                updateRegistration(14, viewModelEmptyExperiencesVisibility);
                notEmptyExperiencesVisible = !(viewModelEmptyExperiencesVisibility != null ? viewModelEmptyExperiencesVisibility.get() : false);
            } else {
                notEmptyExperiencesVisible = false;
            }
            if ((dirtyFlags & 0x60008000L) != 0) {
                // read viewModel.seekBarMax
                ObservableInt viewModelSeekBarMax = viewModel != null ? viewModel.getSeekBarMax() : null;
                updateRegistration(15, viewModelSeekBarMax);
                seekBarMaxValue = viewModelSeekBarMax != null ? viewModelSeekBarMax.get() : 0;
            } else {
                seekBarMaxValue = 0;
            }
            if ((dirtyFlags & 0x60010000L) != 0) {
                // read viewModel.groupSeekBarProgress
                ObservableInt viewModelGroupSeekBarProgress = viewModel != null ? viewModel.getGroupSeekBarProgress() : null;
                updateRegistration(16, viewModelGroupSeekBarProgress);
                groupSeekBarProgressValue = viewModelGroupSeekBarProgress != null ? viewModelGroupSeekBarProgress.get() : 0;
            } else {
                groupSeekBarProgressValue = 0;
            }
            if ((dirtyFlags & 0x60020000L) != 0) {
                // read viewModel.currentPermissionStatus
                MutableLiveData<PermissionStatus> viewModelCurrentPermissionStatus = viewModel != null ? viewModel.getCurrentPermissionStatus() : null;
                updateLiveDataRegistration(17, viewModelCurrentPermissionStatus);
                permissionStatus = viewModelCurrentPermissionStatus != null ? viewModelCurrentPermissionStatus.getValue() : null;
            } else {
                permissionStatus = null;
            }
            if ((dirtyFlags & 0x60040000L) != 0) {
                // read viewModel.offlineDevicesText
                ObservableField<String> viewModelOfflineDevicesText = viewModel != null ? viewModel.getOfflineDevicesText() : null;
                updateRegistration(18, viewModelOfflineDevicesText);
                offlineDevicesTextValue = viewModelOfflineDevicesText != null ? viewModelOfflineDevicesText.get() : null;
            } else {
                offlineDevicesTextValue = null;
            }
            if ((dirtyFlags & 0x60080000L) != 0) {
                // read viewModel.autoModeOn
                ObservableBoolean viewModelAutoModeOn = viewModel != null ? viewModel.getAutoModeOn() : null;
                updateRegistration(19, viewModelAutoModeOn);
                autoModeOnValue = viewModelAutoModeOn != null ? viewModelAutoModeOn.get() : false;
            } else {
                autoModeOnValue = false;
            }
            if ((dirtyFlags & 0x60200000L) != 0) {
                // read viewModel.roomTemp
                ObservableField<String> viewModelRoomTemp = viewModel != null ? viewModel.getRoomTemp() : null;
                updateRegistration(21, viewModelRoomTemp);
                roomTempValue = viewModelRoomTemp != null ? viewModelRoomTemp.get() : null;
            } else {
                roomTempValue = null;
            }
            if ((dirtyFlags & 0x60400000L) != 0) {
                // read viewModel.swingAC
                ObservableBoolean viewModelSwingAC = viewModel != null ? viewModel.getSwingAC() : null;
                updateRegistration(22, viewModelSwingAC);
                swingACValue = viewModelSwingAC != null ? viewModelSwingAC.get() : false;
            } else {
                swingACValue = false;
            }
            if ((dirtyFlags & 0x60800000L) != 0) {
                // read viewModel.textTemp
                ObservableField<String> viewModelTextTemp = viewModel != null ? viewModel.getTextTemp() : null;
                updateRegistration(23, viewModelTextTemp);
                textTempValue = viewModelTextTemp != null ? viewModelTextTemp.get() : null;
            } else {
                textTempValue = null;
            }
            if ((dirtyFlags & 0x61000000L) != 0) {
                // read viewModel.allOffline
                ObservableBoolean viewModelAllOffline = viewModel != null ? viewModel.getAllOffline() : null;
                updateRegistration(24, viewModelAllOffline);
                notAllOffline = !(viewModelAllOffline != null ? viewModelAllOffline.get() : false);
            } else {
                notAllOffline = false;
            }
            if ((dirtyFlags & 0x62000000L) != 0) {
                // read viewModel.shouldShowOfflineDeviceCountLabel
                ObservableBoolean viewModelShouldShowOfflineDeviceCountLabel = viewModel != null ? viewModel.getShouldShowOfflineDeviceCountLabel() : null;
                updateRegistration(25, viewModelShouldShowOfflineDeviceCountLabel);
                shouldShowOfflineDeviceCountLabelValue = viewModelShouldShowOfflineDeviceCountLabel != null ? viewModelShouldShowOfflineDeviceCountLabel.get() : false;
            } else {
                shouldShowOfflineDeviceCountLabelValue = false;
            }
            // visibilityTempText true shows the target temperature text and its unit; false hides
            // both with GONE.
            if ((dirtyFlags & 0x64000000L) != 0) {
                // read viewModel.visibilityTempText
                ObservableBoolean viewModelVisibilityTempText = viewModel != null ? viewModel.getVisibilityTempText() : null;
                updateRegistration(26, viewModelVisibilityTempText);
                boolean visibilityTempTextValue = viewModelVisibilityTempText != null ? viewModelVisibilityTempText.get() : false;
                dirtyFlags_1 |= visibilityTempTextValue ? 0x4L : 0x2L;
                targetTempVisibility = visibilityTempTextValue ? View.VISIBLE : View.GONE;
            } else {
                targetTempVisibility = 0;
            }
            if ((dirtyFlags & 0x68000000L) != 0) {
                // read viewModel.sekBarProgressText
                ObservableField<String> viewModelSekBarProgressText = viewModel != null ? viewModel.getSekBarProgressText() : null;
                updateRegistration(27, viewModelSekBarProgressText);
                sekBarProgressTextValue = viewModelSekBarProgressText != null ? viewModelSekBarProgressText.get() : null;
            } else {
                sekBarProgressTextValue = null;
            }
        } else {
            waterTankAlpha = 0.0F;
            powerOnAlpha = 0.0F;
            permissionStatus = null;
            groupSeekBarProgressValue = 0;
            seekBarMaxValue = 0;
            notEmptyExperiencesVisible = false;
            waterTankVisibility = 0;
            powerOnValue = false;
            acFanModeValue = null;
            isMemberValue = false;
            seekBarMinValue = 0;
            tempManageListener = null;
            viewModelTempACMode = null;
            targetTempVisibility = 0;
            roomTempValue = null;
            viewModelGroupWaterTankStatus = null;
            waterTankStatus = false;
            swingACValue = false;
            offlineDevicesTextValue = null;
            shouldShowOfflineDeviceCountLabelValue = false;
            autoModeOnValue = false;
            tempACModeString = null;
            tempModeIsFan = false;
            notAllMalfunctionAndOffline = false;
            notAllAcsMalfunction = false;
            viewModelMixed = null;
            windowACPresentValue = false;
            waterTankOk = false;
            notAllOffline = false;
            tempACModeValue = null;
            notMixed = false;
            mixedValue = false;
            noWindowAC = false;
            viewModelMixedValue = null;
            textTempValue = null;
            finalTempUnitValue = null;
            sekBarProgressTextValue = null;
            waterTankHiddenVisibility = 0;
        }

        // mixed group without window AC
        boolean mixedAbsentNoWindowAC;
        int windowTemperatureVisibility;
        // mixedAbsentNoWindowAC is true only for a group that is not mixed and has no window AC.
        // notMixed is then narrowed in place to mean not mixed with a window AC present, and that
        // case alone shows the window temperature component. Example: mixed false with a window AC
        // gives the window component VISIBLE.
        if ((dirtyFlags & 0x70001000L) != 0) {
            mixedAbsentNoWindowAC = notMixed ? noWindowAC : false;
            // from here on: not mixed and a window AC is present
            if (!windowACPresentValue) {
                notMixed = false;
            }
            dirtyFlags_1 |= mixedAbsentNoWindowAC ? 0x10L : 0x8L;
            dirtyFlags_1 |= notMixed ? 0x400L : 0x200L;
            windowTemperatureVisibility = notMixed ? View.VISIBLE : View.GONE;
        } else {
            windowTemperatureVisibility = 0;
            mixedAbsentNoWindowAC = false;
        }

        float opacityTempValue;
        boolean fanOrDryMode;
        boolean enableTempValue;
        // This stage runs when a first-stage branch bit asked for a follow-up read. Those bits are
        // bit 60 (power on, re-read the tank), bit 48 (no window AC, re-read mixed), bit 46 (power
        // on, read enableTemp), bit 31 (mode is not fan, read dry) and bit 0 of the second word
        // (power on, read opacityTemp).
        if ((dirtyFlags & 0x1001400080000000L) == 0 && (dirtyFlags_1 & 0x1L) == 0) {
            opacityTempValue = 0.0F;
            enableTempValue = false;
            fanOrDryMode = false;
        } else {
            if ((dirtyFlags & 0x1000000000000000L) != 0) {
                // Falls back to the observable read in the first stage when there is no view
                // model. Registering id 2 again keeps the tank tracked when only power or mode
                // changed and the first stage skipped the tank.
                ObservableBoolean groupWaterTankStatus = viewModel != null ? viewModel.getGroupWaterTankStatus() : viewModelGroupWaterTankStatus;
                updateRegistration(2, groupWaterTankStatus);
                if (groupWaterTankStatus != null) {
                    waterTankStatus = groupWaterTankStatus.get();
                }
                if ((dirtyFlags & 0x60000004L) != 0) {
                    if (waterTankStatus) {
                        dirtyFlags |= 0x4000000000000L;
                        dirtyFlags_1 |= 0x100L;
                    } else {
                        dirtyFlags |= 0x2000000000000L;
                        dirtyFlags_1 |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x60002004L) != 0) {
                    dirtyFlags |= waterTankStatus ? 0x10000000000000L : 0x8000000000000L;
                }
                waterTankOk = !waterTankStatus;
                if ((dirtyFlags & 0x60000004L) != 0) {
                    dirtyFlags |= waterTankOk ? 0x400000000000000L : 0x200000000000000L;
                }
            }
            if ((dirtyFlags_1 & 0x1L) != 0) {
                // read viewModel.opacityTemp
                ObservableFloat viewModelOpacityTemp = viewModel != null ? viewModel.getOpacityTemp() : null;
                updateRegistration(7, viewModelOpacityTemp);
                opacityTempValue = viewModelOpacityTemp != null ? viewModelOpacityTemp.get() : 0.0F;
            } else {
                opacityTempValue = 0.0F;
            }
            // Reached only when the mode did not equal getFan(). fanOrDryMode then records whether
            // the mode equals getDry(), reusing the mode read above when the observable is null.
            if ((dirtyFlags & 0x80000000L) != 0) {
                String dry;
                if (viewModel != null) {
                    viewModelTempACMode = viewModel.getTempACMode();
                    dry = viewModel.getDry();
                } else {
                    dry = null;
                }
                updateRegistration(10, viewModelTempACMode);
                if (viewModelTempACMode != null) {
                    tempACModeValue = viewModelTempACMode.get();
                }
                if (tempACModeValue != null) {
                    tempACModeString = tempACModeValue.toString();
                }
                fanOrDryMode = tempACModeString == dry;
            } else {
                fanOrDryMode = false;
            }
            if ((dirtyFlags & 0x400000000000L) != 0) {
                // read viewModel.enableTemp
                ObservableBoolean viewModelEnableTemp = viewModel != null ? viewModel.getEnableTemp() : null;
                updateRegistration(11, viewModelEnableTemp);
                enableTempValue = viewModelEnableTemp != null ? viewModelEnableTemp.get() : false;
            } else {
                enableTempValue = false;
            }
            // Runs only when there is no window AC. The value is then re-read so that the fan
            // section's mixed check reflects current data.
            if ((dirtyFlags & 0x1000000000000L) != 0) {
                MutableLiveData<Boolean> mixed = viewModel != null ? viewModel.getMixed() : viewModelMixed;
                updateLiveDataRegistration(12, mixed);
                mixedValue = ViewDataBinding.safeUnbox(mixed != null ? mixed.getValue() : viewModelMixedValue);
            }
        }

        float modeAlpha;
        // Example: a mode equal to fan or dry gives modeAlpha 0.2 for the mode label and the auto
        // switch. Any other mode gives 1.0.
        if ((dirtyFlags & 0x60000400L) != 0) {
            if (tempModeIsFan) {
                fanOrDryMode = true;
            }
            dirtyFlags |= fanOrDryMode ? 0x400000000L : 0x200000000L;
            modeAlpha = fanOrDryMode ? 0.2F : 1.0F;
        } else {
            modeAlpha = 0.0F;
        }

        boolean tempControlsEnabled;
        // The temperature controls (the seek bar and both step buttons) are enabled only when
        // power is on and enableTemp is true.
        if ((dirtyFlags & 0x60000810L) != 0) {
            tempControlsEnabled = !powerOnValue ? false : enableTempValue;
        } else {
            tempControlsEnabled = false;
        }

        String fanLabel;
        int fanVisibility;
        // Clearing mixedValue when a window AC is present means the fan section shows only for a
        // mixed group without a window AC. Example: mixed with no window AC gives the fan row
        // VISIBLE with label ac_fan_settings. Mixed with a window AC gives GONE with label
        // ac_fan_speed.
        if ((dirtyFlags & 0x70001000L) != 0) {
            // mixed group without a window AC
            if (!noWindowAC) {
                mixedValue = false;
            }
            if (mixedValue) {
                dirtyFlags |= 0x1000000000L | 0x100000000000L;
            } else {
                dirtyFlags |= 0x800000000L | 0x80000000000L;
            }
            fanLabel = this.mboundView21.getResources()
                    .getString(mixedValue ? R.string.ac_fan_settings : R.string.ac_fan_speed);
            fanVisibility = mixedValue ? View.VISIBLE : View.GONE;
        } else {
            fanLabel = null;
            fanVisibility = 0;
            mixedValue = false;
        }

        float controlsAlpha;
        boolean controlsEnabled;
        // Example: power on with a tank status of false gives controlsEnabled true and alpha 1.0,
        // while power off or a tank status of true gives false and 0.2. A true result sets bit
        // 0x40L in the second word, which makes the next block read getCool().
        if ((dirtyFlags & 0x60000414L) != 0) {
            controlsEnabled = powerOnValue ? waterTankOk : false;
            if ((dirtyFlags & 0x60000014L) != 0) {
                dirtyFlags |= controlsEnabled ? 0x10000000000L : 0x8000000000L;
            }
            if ((dirtyFlags & 0x60000414L) != 0) {
                dirtyFlags_1 |= controlsEnabled ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x60000014L) != 0) {
                controlsAlpha = !controlsEnabled ? 0.2F : 1.0F;
            } else {
                controlsAlpha = 0.0F;
            }
        } else {
            controlsAlpha = 0.0F;
            controlsEnabled = false;
        }

        // With power off the seek bar group is dimmed to 0.2. With power on it uses opacityTemp,
        // which is read only in that case. Example: power on with opacityTemp 0.5 gives 0.5.
        float seekBarAlpha = (dirtyFlags & 0x60000090L) != 0 ? (!powerOnValue ? 0.2F : opacityTempValue) : 0.0F;

        boolean coolModeEnabled;
        // Runs only when controlsEnabled is true. It re-reads the mode so cool can be checked even
        // if the mode bit was clean, and falls back to the first-stage string when the observable
        // yields null.
        if ((dirtyFlags_1 & 0x40L) != 0) {
            String cool;
            if (viewModel != null) {
                viewModelTempACMode = viewModel.getTempACMode();
                cool = viewModel.getCool();
            } else {
                cool = null;
            }
            updateRegistration(10, viewModelTempACMode);
            if (viewModelTempACMode != null) {
                tempACModeValue = viewModelTempACMode.get();
            }
            coolModeEnabled = (tempACModeValue != null ? tempACModeValue.toString() : tempACModeString) == cool;
        } else {
            coolModeEnabled = false;
        }

        float opacityFanValue;
        // Bit 0x8000000000000L is set only when the water tank status is false, so opacityFan is
        // read just when it will be used.
        if ((dirtyFlags & 0x8000000000000L) != 0) {
            // read viewModel.opacityFan
            ObservableFloat viewModelOpacityFan = viewModel != null ? viewModel.getOpacityFan() : null;
            updateRegistration(13, viewModelOpacityFan);
            opacityFanValue = viewModelOpacityFan != null ? viewModelOpacityFan.get() : 0.0F;
        } else {
            opacityFanValue = 0.0F;
        }

        int portableTemperatureVisibility;
        // After this step mixedValue means there is no window AC, whether or not the group is
        // mixed. The mixed case comes from the fan step and the unmixed case from
        // mixedAbsentNoWindowAC. Example: not mixed with no window AC gives the portable
        // temperature component VISIBLE and the window one GONE.
        if ((dirtyFlags & 0x70001000L) != 0) {
            if (mixedAbsentNoWindowAC) {
                mixedValue = true;
            }
            dirtyFlags |= mixedValue ? 0x40000000000L : 0x20000000000L;
            portableTemperatureVisibility = mixedValue ? View.VISIBLE : View.GONE;
        } else {
            portableTemperatureVisibility = 0;
        }

        // Example: a tank status of false with opacityFan 0.7 gives 0.7; a status of true gives
        // 0.2.
        float speedAlpha = (dirtyFlags & 0x60002004L) != 0 ? (!waterTankStatus ? opacityFanValue : 0.2F) : 0.0F;

        // The auto-mode switch is usable only when controlsEnabled is true and the mode equals
        // getCool(). Otherwise it is unclickable and disabled.
        if ((dirtyFlags & 0x60000414L) != 0) {
            if (!controlsEnabled) {
                coolModeEnabled = false;
            }
            dirtyFlags |= coolModeEnabled ? 0x40000000000000L : 0x20000000000000L;
        } else {
            coolModeEnabled = false;
        }

        // model variable bindings
        if ((dirtyFlags & 0x60000008L) != 0) {
            // The view writes start here. Each block's mask repeats the bits its source values
            // came from, so a view is written only when one of its inputs changed.
            ACHisenseBindingAdapter.StyleNewSpeed(this.acSpeedComponent, acFanModeValue);
        }
        // The alpha writes are guarded by SDK 11 because View.setAlpha needs that level.
        if ((dirtyFlags & 0x60002004L) != 0 && getBuildSdkInt() >= 11) {
            this.acSpeedComponent.setAlpha(speedAlpha);
        }
        // Power and water tank together decide whether the speed component and both temperature
        // components accept input. They also set the dimming of the fan row and the two container
        // rows.
        if ((dirtyFlags & 0x60000014L) != 0) {
            this.acSpeedComponent.setClickable(controlsEnabled);
            this.acTemperaturComponent.setClickable(controlsEnabled);
            this.acTemperaturComponent.setEnabled(controlsEnabled);
            this.acWindowTemperaturComponent.setClickable(controlsEnabled);
            this.acWindowTemperaturComponent.setEnabled(controlsEnabled);
            if (getBuildSdkInt() >= 11) {
                this.acTemperaturComponent.setAlpha(controlsAlpha);
                this.llFan.setAlpha(controlsAlpha);
                this.mboundView20.setAlpha(controlsAlpha);
                this.mboundView27.setAlpha(controlsAlpha);
            }
        }
        // Both temperature components are styled from the same mode value, and the window one is
        // styled even while it is hidden.
        if ((dirtyFlags & 0x60000400L) != 0) {
            ACHisenseBindingAdapter.StyleNewTemperature(this.acTemperaturComponent, tempACModeValue);
            ACHisenseBindingAdapter.StyleWindowTemperature(this.acWindowTemperaturComponent, tempACModeValue);
            if (getBuildSdkInt() >= 11) {
                this.mboundView11.setAlpha(modeAlpha);
                this.mboundView23.setAlpha(modeAlpha);
            }
        }
        // Group makeup decides which temperature component shows and whether the fan row and its
        // container mboundView25 show. The fan label is set even when the row is GONE.
        if ((dirtyFlags & 0x70001000L) != 0) {
            this.acTemperaturComponent.setVisibility(portableTemperatureVisibility);
            this.acWindowTemperaturComponent.setVisibility(windowTemperatureVisibility);
            this.llFan.setVisibility(fanVisibility);
            TextViewBindingAdapter.setText(this.mboundView21, fanLabel);
            this.mboundView25.setVisibility(fanVisibility);
        }
        // Power state styles the power button and gates the swing switch. The window temperature
        // component and mboundView10 take the power alpha rather than controlsAlpha.
        if ((dirtyFlags & 0x60000010L) != 0) {
            if (getBuildSdkInt() >= 11) {
                this.acWindowTemperaturComponent.setAlpha(powerOnAlpha);
                this.mboundView10.setAlpha(powerOnAlpha);
            }
            ACHisenseBindingAdapter.ACHisenseSwitchedOn(this.ivAcGroupPower, powerOnValue);
            this.swtSwing.setClickable(powerOnValue);
            this.swtSwing.setEnabled(powerOnValue);
        }
        // PermissionBindingAdapter.visibleForOwnerOnly decides the add-experiences button's
        // visibility from the current permission status LiveData.
        if ((dirtyFlags & 0x60020000L) != 0) {
            PermissionBindingAdapter.visibleForOwnerOnly(this.btnAddExperiences, permissionStatus);
        }
        // The add-experiences button and the title banner keep their callbacks but are clickable
        // only when isMember is true.
        if ((dirtyFlags & 0x60000002L) != 0) {
            ViewBindingAdapter.setOnClick(this.btnAddExperiences, mCallbackAddExperiences, isMemberValue);
            ViewBindingAdapter.setOnClick(this.llExperiencesTitleBanner, mCallbackTitleBanner, isMemberValue);
        }
        // Progress goes through the custom adapter first and then through the standard SeekBar
        // adapter.
        if ((dirtyFlags & 0x60010000L) != 0) {
            ACHisenseBindingAdapter.groupSeekBarProgress(this.groupSbTemp, groupSeekBarProgressValue);
            SeekBarBindingAdapter.setProgress(this.groupSbTemp, groupSeekBarProgressValue);
        }
        if ((dirtyFlags & 0x60000090L) != 0 && getBuildSdkInt() >= 11) {
            this.groupSbTemp.setAlpha(seekBarAlpha);
            this.mboundView15.setAlpha(seekBarAlpha);
            this.mboundView18.setAlpha(seekBarAlpha);
        }
        if ((dirtyFlags & 0x60000810L) != 0) {
            this.groupSbTemp.setEnabled(tempControlsEnabled);
            this.imgDecTemp.setEnabled(tempControlsEnabled);
            this.imgIncTemp.setEnabled(tempControlsEnabled);
        }
        if ((dirtyFlags & 0x60008000L) != 0) {
            this.groupSbTemp.setMax(seekBarMaxValue);
        }
        // SeekBar.setMin exists from SDK 26 onward, so on older devices the minimum is not
        // applied.
        if ((dirtyFlags & 0x60000001L) != 0) {
            if(getBuildSdkInt() >= 26) {
            this.groupSbTemp.setMin(seekBarMinValue);
        }
        }
        // The empty-experiences item's root receives the negation of emptyExperiencesVisibility.
        if ((dirtyFlags & 0x60004000L) != 0) {
            BindingAdapter.isInvisible(this.homeDeviceInExperiences.getRoot(), notEmptyExperiencesVisible);
        }
        // A new view model or a full invalidation rewires the temperature buttons, hands the model
        // to the four included bindings that take one, and re-applies the scroll adapter. With no
        // model, the buttons get a null listener.
        if ((dirtyFlags & 0x60000000L) != 0) {
            this.imgDecTemp.setOnClickListener(tempManageListener);
            this.imgIncTemp.setOnClickListener(tempManageListener);
            this.includedHoursExpComponent.setViewModel(viewModel);
            this.mboundView01.setViewModel(viewModel);
            this.mboundView02.setViewModel(viewModel);
            this.mboundView03.setViewModel(viewModel);
            BindingAdapter.stopScrollingGroup(this.mboundView1, viewModel);
        }
        if ((dirtyFlags & 0x60000004L) != 0) {
            if (getBuildSdkInt() >= 11) {
                this.ivAcGroupPower.setAlpha(waterTankAlpha);
            }
            // The power button is clickable only while waterTankOk is true, and its callback id 3
            // forwards to onClickEvent.
            ViewBindingAdapter.setOnClick(this.ivAcGroupPower, mCallbackPower, waterTankOk);
            this.mboundView8.setVisibility(waterTankVisibility);
            this.mboundView9.setVisibility(waterTankHiddenVisibility);
        }
        // Each overlay root receives the negation of its view-model flag: notAllOffline here, then
        // notAllAcsMalfunction and notAllMalfunctionAndOffline below.
        if ((dirtyFlags & 0x61000000L) != 0) {
            BindingAdapter.isInvisible(this.mboundView01.getRoot(), notAllOffline);
        }
        if ((dirtyFlags & 0x60000100L) != 0) {
            BindingAdapter.isInvisible(this.mboundView02.getRoot(), notAllAcsMalfunction);
        }
        if ((dirtyFlags & 0x60000040L) != 0) {
            BindingAdapter.isInvisible(this.mboundView03.getRoot(), notAllMalfunctionAndOffline);
        }
        // Only bit 30 attaches the switch listeners, so they are installed on invalidation and not
        // on each view-model change. The callbacks read mViewModel when they fire, so a new model
        // needs no new listeners.
        if ((dirtyFlags & 0x40000000L) != 0) {
            ACHisenseBindingAdapter.setACGroupCheckedChangeListener(this.mboundView23, mCallbackSwitch);
            CompoundButtonBindingAdapter.setListeners(this.mboundView23, null, mboundView23androidCheckedAttrChanged);
        }
        // setChecked only touches the switch when the value differs, which stops the inverse
        // listener from looping back into autoModeOn.
        if ((dirtyFlags & 0x60080000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView23, autoModeOnValue);
        }
        if ((dirtyFlags & 0x60000414L) != 0) {
            this.mboundView23.setClickable(coolModeEnabled);
            this.mboundView23.setEnabled(coolModeEnabled);
        }
        // The offline count label takes its gone state from shouldShowOfflineDeviceCountLabel, and
        // a separate block sets its text from offlineDevicesText.
        if ((dirtyFlags & 0x62000000L) != 0) {
            BindingAdapter.isGone(this.mboundView6, shouldShowOfflineDeviceCountLabelValue);
        }
        if ((dirtyFlags & 0x60040000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, offlineDevicesTextValue);
        }
        if ((dirtyFlags & 0x60400000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.swtSwing, swingACValue);
        }
        // loadTemperature builds the average room temperature text from the ac_average_room_temp
        // string and the room temperature value.
        if ((dirtyFlags & 0x60200000L) != 0) {
            BindingAdapter.loadTemperature(this.tvAverageRoomTemp,
                    this.tvAverageRoomTemp.getResources().getString(R.string.ac_average_room_temp), roomTempValue);
        }
        if ((dirtyFlags & 0x64000000L) != 0) {
            this.txtTargetTemp.setVisibility(targetTempVisibility);
            this.txtTargetTempUnit.setVisibility(targetTempVisibility);
        }
        // The seek bar progress text goes through changeDecimalValueFont, while the decimal part
        // in txtTargetTempDec is set as plain text from textTemp.
        if ((dirtyFlags & 0x68000000L) != 0) {
            BindingAdapter.changeDecimalValueFont(this.txtTargetTemp, sekBarProgressTextValue);
        }
        if ((dirtyFlags & 0x60800000L) != 0) {
            TextViewBindingAdapter.setText(this.txtTargetTempDec, textTempValue);
        }
        if ((dirtyFlags & 0x60000020L) != 0) {
            BindingAdapter.setTempUnit(this.txtTargetTempUnit, finalTempUnitValue);
        }

        // cascade process
        executeBindingsOn(includedHoursExpComponent);
        // The included bindings run after this binding's own writes, so in the same pass they see
        // the view model that was handed to them above.
        executeBindingsOn(homeDeviceInExperiences);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
    }
    /**
     * Receives clicks from the three OnClickListener callbacks by source id: 1 for the title
     * banner, 2 for add experiences and 3 for power. Each forwards the clicked view's id to
     * onClickEvent, so the view model tells the views apart by id. Nothing happens without a view
     * model or a view.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel.onClickEvent(callbackArg_0.getId())
                com.dratabex.noma.ui.device.acgroup.ACGroupViewModel viewModel = mViewModel;
                if (viewModel != null && callbackArg_0 != null) {
                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 2: {
                // viewModel.onClickEvent(callbackArg_0.getId())
                com.dratabex.noma.ui.device.acgroup.ACGroupViewModel viewModel_1 = mViewModel;
                if (viewModel_1 != null && callbackArg_0 != null) {
                    viewModel_1.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 3: {
                // viewModel.onClickEvent(callbackArg_0.getId())
                com.dratabex.noma.ui.device.acgroup.ACGroupViewModel viewModel_2 = mViewModel;
                if (viewModel_2 != null && callbackArg_0 != null) {
                    viewModel_2.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
        }
    }
    /**
     * The only switch callback is id 4, so sourceId is not checked. The user's new state and the
     * button go to onSwipeAutoMode when a view model is set.
     */
    @Override
    public final void _internalCallbackOnUserCheckChange(int sourceId , boolean checked, android.widget.CompoundButton button) {
        com.dratabex.noma.ui.device.acgroup.ACGroupViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onSwipeAutoMode(checked, button);
        }
    }
    /**
     * Click listener for the temperature buttons that forwards the view to tempManage on the
     * stored view model. One instance is kept per binding, and setValue swaps its target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dratabex.noma.ui.device.acgroup.ACGroupViewModel value;
        /**
         * Returning null for a null model lets the caller set a null click listener instead of one
         * with no target.
         */
        public OnClickListenerImpl setValue(com.dratabex.noma.ui.device.acgroup.ACGroupViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because executeBindings attaches this listener only after
            // setValue has returned it for a non-null model.
            this.value.tempManage(arg0);
        }
    }
}
