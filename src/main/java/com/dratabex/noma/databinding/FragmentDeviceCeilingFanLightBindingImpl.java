/*
 * Binds a ceiling fan and ceiling fan light control screen to a DeviceCeilingFanViewModel. Changes
 * in the view model's observables set bits in mDirtyFlags, and executeBindings reads only the
 * values whose bits are set, then pushes them into view visibility, enabled state, alpha, seek bar
 * ranges and progress, and text. Clicks and switch changes go the other way: numbered callback
 * objects route them into _internalCallbackOnClick and _internalCallbackOnUserCheckChange, which
 * forward them to the view model. mDirtyFlags is the shared state; setViewModel, invalidateAll and
 * the onChange methods set its bits under a lock, and executeBindings takes and clears them. Four
 * included layouts are bound with the parent, and every bind pass ends by running their pending
 * bindings.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.BR;
import com.dratabex.noma.R;

/**
 * Implements both callback listener interfaces so that each callback object built in the
 * constructor can call back into this instance with its own numeric source id. One click handler
 * and one checked-change handler then serve all the views.
 */
public class FragmentDeviceCeilingFanLightBindingImpl extends FragmentDeviceCeilingFanLightBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener, com.dratabex.noma.generated.callback.OnSwitchCheckedChangeListener.Listener {

    /**
     * Describes which slots of the bindings array hold included layouts. mapBindings uses it to
     * create the child bindings for those slots instead of returning plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots 29 to 41, for views that have an id but no binding
     * expression of their own. mapBindings uses it to place them in the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The array size of 42 must match the slot count used by mapBindings in the public
        // constructor. Slots 0 to 28 come from layout tags and slots 29 to 41 from sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(42);
        // Slot 0 is the root frame. The offline overlay and the malfunction overlay are included
        // inside it and land in slots 27 and 28, in the same order as the layout names and
        // resource ids.
        sIncludes.setIncludes(0,
                new String[]{"ceiling_fan_device_offline_overlay", "malfunction_overlay"},
                new int[]{27, 28},
                new int[]{R.layout.ceiling_fan_device_offline_overlay,
                        R.layout.malfunction_overlay});
        // Slot 2 is the container that hosts the three-button experiences component (slot 25) and
        // the empty-experiences item (slot 26).
        sIncludes.setIncludes(2,
                new String[]{"component_constant_experiences_three_buttons", "item_empty_experiences"},
                new int[]{25, 26},
                new int[]{R.layout.component_constant_experiences_three_buttons,
                        R.layout.item_empty_experiences});
        // Registration order does not matter here. Each id only needs a unique slot, and the
        // constructor reads slots 29 to 41 by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_experiences, 29);
        sViewsWithIds.put(R.id.rv_experiences, 30);
        sViewsWithIds.put(R.id.appCompatTextView, 31);
        sViewsWithIds.put(R.id.layoutDescTemp, 32);
        sViewsWithIds.put(R.id.img_dec_temp, 33);
        sViewsWithIds.put(R.id.img_inc_temp, 34);
        sViewsWithIds.put(R.id.info_ceilingfan, 35);
        sViewsWithIds.put(R.id.tv_brightness, 36);
        sViewsWithIds.put(R.id.iv_less_bright, 37);
        sViewsWithIds.put(R.id.iv_more_bright, 38);
        sViewsWithIds.put(R.id.tv_white_temperature, 39);
        sViewsWithIds.put(R.id.textView2, 40);
        sViewsWithIds.put(R.id.constid, 41);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Binding for the offline overlay included at slot 27. It receives the view model in
     * executeBindings, and its root is shown or hidden from deviceIsOffline.
     */
    @NonNull
    private final com.dratabex.noma.databinding.CeilingFanDeviceOfflineOverlayBinding mboundView01;
    /**
     * Scroll container at slot 1. BindingAdapter.stopScrolling receives the malfunction flag for
     * it.
     */
    @NonNull
    private final android.widget.ScrollView mboundView1;
    /**
     * Fan panel at slot 10. Its enabled state and alpha follow powerOn, and its visibility takes
     * the ceilingFanLight flag itself.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Light panel at slot 13. Its enabled state and alpha follow powerOnLight, and its visibility
     * takes the negated ceilingFanLight flag, so it is always set opposite to the fan panel.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    /**
     * Container at slot 2 that holds the experiences includes. Only its tag is cleared; no
     * expression writes to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Slot 6 group. It receives only a visibility call driven by ceilingFanLight.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Slot 7 group. Like mboundView10, it gets its enabled state from fanPanelEnabled and its
     * alpha from powerOn.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView7;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback451;
    /**
     * Click callback with source id 3, attached to the fan power button ivPowerCelingFanPort.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback452;
    /**
     * Checked-change callback with source id 8, attached to switchItem2. The checked-change
     * handler routes it to onLightAction.
     */
    @Nullable
    private final com.dratabex.noma.util.OnSwitchCheckedChangeListener mCallback457;
    /**
     * Click callback with source id 1, attached to llExperiencesTitleBanner.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback450;
    /**
     * Checked-change callback with source id 6, attached to switchItem1. The checked-change
     * handler routes it to onMainPowerAction.
     */
    @Nullable
    private final com.dratabex.noma.util.OnSwitchCheckedChangeListener mCallback455;
    /**
     * Click callback with source id 7, attached to cvLinkedSubDevice.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback456;
    /**
     * Click callback with source id 4, attached to the light power button
     * ivPowerCelingFanLightPort.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback453;
    /**
     * Click callback with source id 5, attached to cvLinkedMainDevice.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback454;

    /**
     * mapBindings walks the inflated root and fills a 42-slot array with views and included
     * bindings, using the layout tags, sIncludes and sViewsWithIds. The private constructor then
     * picks that array apart by slot index.
     */
    public FragmentDeviceCeilingFanLightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 21 as the count of observable local field ids. This matches cases 0 to 20 in
     * onFieldChange. Each cast must agree with the view type at that slot, or construction fails
     * with a ClassCastException.
     */
    private FragmentDeviceCeilingFanLightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 21
                , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
                , (android.widget.ImageButton) bindings[4]
                , (com.dratabex.noma.ui.device.util.CeilingFanDirectionComponent) bindings[11]
                , (android.widget.TextView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
                , (androidx.cardview.widget.CardView) bindings[17]
                , (androidx.cardview.widget.CardView) bindings[21]
                , (android.widget.TextView) bindings[23]
                , (com.dratabex.noma.databinding.ItemEmptyExperiencesBinding) bindings[26]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[34]
                , (com.dratabex.noma.databinding.ComponentConstantExperiencesThreeButtonsBinding) bindings[25]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.ImageView) bindings[38]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[32]
                , (com.dratabex.noma.databinding.MalfunctionOverlayBinding) bindings[28]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[30]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (android.widget.SeekBar) bindings[14]
                , (android.widget.SeekBar) bindings[9]
                , (android.widget.Switch) bindings[20]
                , (android.widget.Switch) bindings[24]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[29]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[39]
        );
        // Clearing the tags removes the markers that mapBindings used to locate views, so they do
        // not stay on the views after binding.
        this.btnAddExperiences.setTag(null);
        this.ceilingfanComponent.setTag(null);
        this.cfExperienceSubtitle2.setTag(null);
        this.cvLinkedMainDevice.setTag(null);
        this.cvLinkedSubDevice.setTag(null);
        this.experienceSubtitle2.setTag(null);
        // Registering an included binding as contained lets its changes reach onFieldChange. Cases
        // 8, 10 and 17 handle the three included bindings that have public fields.
        setContainedBinding(this.homeDeviceInExperiences);
        setContainedBinding(this.includedHoursExpComponent);
        this.ivPowerCelingFanLightPort.setTag(null);
        this.ivPowerCelingFanPort.setTag(null);
        setContainedBinding(this.layoutMalfunction);
        this.llExperiencesTitleBanner.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dratabex.noma.databinding.CeilingFanDeviceOfflineOverlayBinding) bindings[27];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.mboundView7.setTag(null);
        this.rvTempColor.setTag(null);
        this.sbCfBulbSeekbar.setTag(null);
        this.sbSpeedFan.setTag(null);
        this.switchItem1.setTag(null);
        this.switchItem2.setTag(null);
        this.tvCfSubDeviceName.setTag(null);
        this.tvFanSpeed.setTag(null);
        this.tvLinkedDeviceTitle.setTag(null);
        this.tvSubDeviceName.setTag(null);
        // Stores this binding on the root view so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback451 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        // Each callback object keeps the id it is given and passes it back to this instance. Ids 1
        // to 5 and 7 are clicks, and 6 and 8 are switch changes; the switch in each handler must
        // keep the same numbering.
        mCallback452 = new com.dratabex.noma.generated.callback.OnClickListener(this, 3);
        mCallback457 = new com.dratabex.noma.generated.callback.OnSwitchCheckedChangeListener(this, 8);
        mCallback450 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        mCallback455 = new com.dratabex.noma.generated.callback.OnSwitchCheckedChangeListener(this, 6);
        mCallback456 = new com.dratabex.noma.generated.callback.OnClickListener(this, 7);
        mCallback453 = new com.dratabex.noma.generated.callback.OnClickListener(this, 4);
        mCallback454 = new com.dratabex.noma.generated.callback.OnClickListener(this, 5);
        // Sets the full-rebind bit and schedules the first bind. Views stay unset until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Forces every expression to be re-evaluated. The included bindings are invalidated first,
     * then one rebind is requested for the whole tree.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR. Any pending bits are replaced by 0x400000,
            // and every mask tested in executeBindings includes that bit, so nothing is lost.
            mDirtyFlags = 0x400000L;
        }
        // The children are invalidated as well, so that the executeBindingsOn calls at the end of
        // executeBindings redo their work too.
        includedHoursExpComponent.invalidateAll();
        homeDeviceInExperiences.invalidateAll();
        mboundView01.invalidateAll();
        layoutMalfunction.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding or any included binding has work left. The own flags are
     * checked under the same lock that writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked only after the own flags, and only outside the lock, so that no
        // lock on this instance is held while calling into another binding.
        if (includedHoursExpComponent.hasPendingBindings()) {
            return true;
        }
        if (homeDeviceInExperiences.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (layoutMalfunction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 39, which is the view model. For any other id it returns false and
     * ignores the value, so callers can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (39 == variableId) {
            // The cast throws if a caller passes id 39 with an object that is not a
            // DeviceCeilingFanViewModel.
            setViewModel((com.dratabex.noma.ui.device.ceilingfan.DeviceCeilingFanViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replacing the view model marks bit 0x200000. Every view-model mask includes this bit, so the
     * next pass re-reads all observables from the new instance and moves the registrations to
     * them.
     */
    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.ceilingfan.DeviceCeilingFanViewModel ViewModel) {
        // The field is written outside the lock. executeBindings and the callback handlers each
        // copy it into a local once before use.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200000L;
        }
        // Notifies property listeners of this binding that variable 39 changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * A lifecycle owner is needed for the LiveData bindings (CFRoom and currentPermissionStatus)
     * to deliver values. Passing the owner on keeps the included layouts consistent with the
     * parent.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedHoursExpComponent.setLifecycleOwner(lifecycleOwner);
        homeDeviceInExperiences.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        layoutMalfunction.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps each registered observable's local id to its handler. The ids match the first argument
     * of the updateRegistration and updateLiveDataRegistration calls in executeBindings, so
     * renumbering one side breaks the other. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSeekBarMin((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelIsMember((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelPowerOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelCeilingFanModeEnum((androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.DirectionCeling>) object, fieldId);
            case 5:
                return onChangeViewModelSekBarProgressLight((androidx.databinding.ObservableInt) object, fieldId);
            case 6:
                return onChangeViewModelDeviceIsOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7:
                return onChangeViewModelSekBarProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 8:
                return onChangeIncludedHoursExpComponent((com.dratabex.noma.databinding.ComponentConstantExperiencesThreeButtonsBinding) object, fieldId);
            case 9:
                return onChangeViewModelCeilingFanLight((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10:
                return onChangeLayoutMalfunction((com.dratabex.noma.databinding.MalfunctionOverlayBinding) object, fieldId);
            case 11:
                return onChangeViewModelCFRoom((androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room>) object, fieldId);
            case 12:
                return onChangeViewModelEmptyExperiencesVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13:
                return onChangeViewModelSeekBarMax((androidx.databinding.ObservableInt) object, fieldId);
            case 14:
                return onChangeViewModelIsMalfunctioning((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15:
                return onChangeViewModelPowerOnLight((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16:
                return onChangeViewModelCurrentPermissionStatus((androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus>) object, fieldId);
            case 17:
                return onChangeHomeDeviceInExperiences((com.dratabex.noma.databinding.ItemEmptyExperiencesBinding) object, fieldId);
            case 18:
                return onChangeViewModelWaterTankStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19:
                return onChangeViewModelSeekBarMaxFan((androidx.databinding.ObservableInt) object, fieldId);
            case 20:
                return onChangeViewModelSeekBarMinFan((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Like every onChange handler below, this marks one dirty bit only for BR._all, the id that a
     * whole-value change of an ObservableInt, ObservableBoolean or ObservableField reports. It
     * returns true so that a rebind is requested; any other field id is ignored.
     */
    private boolean onChangeViewModelSeekBarMin(androidx.databinding.ObservableInt ViewModelSeekBarMin, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 is tested only by the setOnClick block, so a membership change updates only the
     * clickability and listeners of the two experience views.
     */
    private boolean onChangeViewModelIsMember(androidx.databinding.ObservableBoolean ViewModelIsMember, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 appears in the powerOn and powerOnLight read masks. A change to offline therefore
     * re-reads both power flags, and the enabled states built from them are recomputed.
     */
    private boolean onChangeViewModelOffline(androidx.databinding.ObservableBoolean ViewModelOffline, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 starts the powerOn read. That read also reaches deviceIsOffline, the fan enabled
     * states and the fan alpha.
     */
    private boolean onChangeViewModelPowerOn(androidx.databinding.ObservableBoolean ViewModelPowerOn, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 drives only the mode-button state passed to
     * HumidifierBindingAdapter.changeButtonStatus.
     */
    private boolean onChangeViewModelCeilingFanModeEnum(androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.DirectionCeling> ViewModelCeilingFanModeEnum, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelSekBarProgressLight(androidx.databinding.ObservableInt ViewModelSekBarProgressLight, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 is part of both the powerOn mask and the powerOnLight mask, because the panel
     * enabled states combine device offline with either power flag.
     */
    private boolean onChangeViewModelDeviceIsOffline(androidx.databinding.ObservableBoolean ViewModelDeviceIsOffline, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x80 refreshes the fan seek bar progress and the fan speed text together.
     */
    private boolean onChangeViewModelSekBarProgress(androidx.databinding.ObservableInt ViewModelSekBarProgress, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x100 is left out of the 0x7dfaff view-model mask. A change inside this included binding
     * only leads to executeBindingsOn at the end of the pass.
     */
    private boolean onChangeIncludedHoursExpComponent(com.dratabex.noma.databinding.ComponentConstantExperiencesThreeButtonsBinding IncludedHoursExpComponent, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x200 re-reads ceilingFanLight, which chooses which of the fan or light view groups
     * receives which visibility flag.
     */
    private boolean onChangeViewModelCeilingFanLight(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCeilingFanLight, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x400 is also left out of the view-model mask. It only causes the malfunction overlay's
     * own bindings to run.
     */
    private boolean onChangeLayoutMalfunction(com.dratabex.noma.databinding.MalfunctionOverlayBinding LayoutMalfunction, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * CFRoom is LiveData, so this handler fires through the LiveData registration. The LiveData
     * registration depends on the lifecycle owner set in setLifecycleOwner.
     */
    private boolean onChangeViewModelCFRoom(androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room> ViewModelCFRoom, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1000 refreshes the visibility of the empty-experiences include.
     */
    private boolean onChangeViewModelEmptyExperiencesVisibility(androidx.databinding.ObservableBoolean ViewModelEmptyExperiencesVisibility, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2000 updates only the light seek bar maximum. The progress is re-applied only when its
     * own bit 0x20 is set.
     */
    private boolean onChangeViewModelSeekBarMax(androidx.databinding.ObservableInt ViewModelSeekBarMax, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4000 updates the malfunction overlay visibility and the scroll stop together, so the
     * two always agree.
     */
    private boolean onChangeViewModelIsMalfunctioning(androidx.databinding.ObservableBoolean ViewModelIsMalfunctioning, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8000 starts the powerOnLight read. That read also reaches the light alpha, the light
     * switch, and the light enabled states.
     */
    private boolean onChangeViewModelPowerOnLight(androidx.databinding.ObservableBoolean ViewModelPowerOnLight, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The permission status is LiveData. Its bit 0x10000 only affects btnAddExperiences through
     * PermissionBindingAdapter.
     */
    private boolean onChangeViewModelCurrentPermissionStatus(androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> ViewModelCurrentPermissionStatus, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20000 is the third bit left out of the view-model mask. It only causes the
     * empty-experiences include to run its own bindings.
     */
    private boolean onChangeHomeDeviceInExperiences(com.dratabex.noma.databinding.ItemEmptyExperiencesBinding HomeDeviceInExperiences, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40000 recomputes the alpha shared by both power buttons.
     */
    private boolean onChangeViewModelWaterTankStatus(androidx.databinding.ObservableBoolean ViewModelWaterTankStatus, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x80000 updates only the fan seek bar maximum.
     */
    private boolean onChangeViewModelSeekBarMaxFan(androidx.databinding.ObservableInt ViewModelSeekBarMaxFan, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x100000 updates only the fan seek bar minimum, and only on API 26 and later.
     */
    private boolean onChangeViewModelSeekBarMinFan(androidx.databinding.ObservableInt ViewModelSeekBarMinFan, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x100000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Applies all pending changes in one pass. The dirty bits are taken, each observable whose
     * mask matches is read and re-registered, derived flags are computed, only the matching views
     * are written, and then the included bindings are run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared together under the lock. A change that arrives while
            // views are being written sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One local copy of the view model is used for the whole pass, so a setViewModel during
        // the pass cannot mix values from two instances.
        com.dratabex.noma.ui.device.ceilingfan.DeviceCeilingFanViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the view model or an observable is null:
        // 0 for ints and false for booleans. For example, a null view model gives seek bar bounds
        // of 0 and every enabled flag false.
        int viewModelSeekBarMin = 0;
        boolean viewModelIsMember = false;
        boolean viewModelPowerOn = false;
        float viewModelPowerOnViewAlphaFloat12f = 0;
        com.dratabex.noma.ui.device.util.DirectionCeling viewModelCeilingFanModeEnum = null;
        int viewModelSekBarProgressLight = 0;
        androidx.databinding.ObservableBoolean deviceIsOffline = null;
        boolean viewModelDeviceIsOffline = false;
        boolean notDeviceIsOffline = false;
        int viewModelSekBarProgress = 0;
        com.mitenia.aylasdk.AylaDevice mainDevice = null;
        java.lang.String viewModelMainDeviceDeviceName = null;
        boolean viewModelCeilingFanLight = false;
        boolean notViewModelCeilingFanLight = false;
        com.dratabex.core.model.household.Room room = null;
        boolean notEmptyExperiencesVisibility = false;
        int viewModelSeekBarMax = 0;
        boolean viewModelIsMalfunctioning = false;
        boolean notViewModelIsMalfunctioning = false;
        boolean viewModelPowerOnLight = false;
        float viewModelPowerOnLightViewAlphaFloat1f = 0;
        com.dratabex.core.util.PermissionStatus currentPermissionStatus = null;
        float viewModelWaterTankStatusViewAlpha = 0;
        int viewModelSeekBarMaxFan = 0;
        int viewModelSeekBarMinFan = 0;
        boolean notViewModelOffline = false;

        // This mask covers every view-model bit plus 0x200000 and 0x400000. It leaves out only the
        // three included-binding bits 0x100, 0x400 and 0x20000, which need no view-model reads.
        if ((dirtyFlags & 0x7dfaffL) != 0) {


            if ((dirtyFlags & 0x600001L) != 0) {
                    // read viewModel != null ? viewModel.seekBarMin : null
                    androidx.databinding.ObservableInt seekBarMin = (((viewModel) != null) ? (viewModel.getSeekBarMin()) : (null));
                // Registering under local id 0 makes later changes to this ObservableInt reach
                // case 0 of onFieldChange. When a new observable is registered under the same id,
                // the old one is replaced.
                updateRegistration(0, seekBarMin);


                if (seekBarMin != null) {
                    // read viewModel.seekBarMin.get()
                    viewModelSeekBarMin = seekBarMin.get();
                }
            }
            if ((dirtyFlags & 0x600002L) != 0) {
                    // read viewModel != null ? viewModel.isMember : null
                    androidx.databinding.ObservableBoolean isMember = (((viewModel) != null) ? (viewModel.isMember()) : (null));
                updateRegistration(1, isMember);


                if (isMember != null) {
                    // read viewModel.isMember.get()
                    viewModelIsMember = isMember.get();
                }
            }
            // The mask 0x60004c re-reads powerOn when powerOn, offline or deviceIsOffline changes.
            // Each of those feeds an expression that tests powerOn.
            if ((dirtyFlags & 0x60004cL) != 0) {
                    // read viewModel != null ? viewModel.powerOn : null
                    androidx.databinding.ObservableBoolean powerOn = (((viewModel) != null) ? (viewModel.getPowerOn()) : (null));
                updateRegistration(3, powerOn);


                if (powerOn != null) {
                    // read viewModel.powerOn.get()
                    viewModelPowerOn = powerOn.get();
                }
                if((dirtyFlags & 0x600008L) != 0) {
                    if(viewModelPowerOn) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // Records which branch powerOn took. Bit 0x400000000 (powerOn true) is one of the
                // two bits that later trigger the read of offline.
                if((dirtyFlags & 0x60000cL) != 0) {
                    if(viewModelPowerOn) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                // Bit 0x4000000000 (powerOn true) later triggers the second read of
                // deviceIsOffline. That read supplies notDeviceIsOffline when only powerOn
                // changed.
                if((dirtyFlags & 0x600048L) != 0) {
                    if(viewModelPowerOn) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                if((dirtyFlags & 0x600008L) != 0) {

                        // read viewModel.powerOn ? 1f : 0.2f
                        viewModelPowerOnViewAlphaFloat12f = ((viewModelPowerOn) ? (1.0f) : (0.2f));
                }
            }
            if ((dirtyFlags & 0x600010L) != 0) {
                    // read viewModel != null ? viewModel.ceilingFanModeEnum : null
                    androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.DirectionCeling> ceilingFanModeEnum = (((viewModel) != null) ? (viewModel.getCeilingFanModeEnum()) : (null));
                updateRegistration(4, ceilingFanModeEnum);


                if (ceilingFanModeEnum != null) {
                    // read viewModel.ceilingFanModeEnum.get()
                    viewModelCeilingFanModeEnum = ceilingFanModeEnum.get();
                }
            }
            if ((dirtyFlags & 0x600020L) != 0) {
                    // read viewModel != null ? viewModel.sekBarProgressLight : null
                    androidx.databinding.ObservableInt sekBarProgressLight = (((viewModel) != null) ? (viewModel.getSekBarProgressLight()) : (null));
                updateRegistration(5, sekBarProgressLight);


                if (sekBarProgressLight != null) {
                    // read viewModel.sekBarProgressLight.get()
                    viewModelSekBarProgressLight = sekBarProgressLight.get();
                }
            }
            // deviceIsOffline is read here when either it or powerOn changed. The local is kept,
            // because the later re-read falls back to it.
            if ((dirtyFlags & 0x600048L) != 0) {
                    // read viewModel != null ? viewModel.deviceIsOffline : null
                    deviceIsOffline = (((viewModel) != null) ? (viewModel.getDeviceIsOffline()) : (null));
                updateRegistration(6, deviceIsOffline);


                if (deviceIsOffline != null) {
                    // read viewModel.deviceIsOffline.get()
                    viewModelDeviceIsOffline = deviceIsOffline.get();
                }
                // Bit 0x800000 (device online) is the only condition under which
                // notViewModelPowerOn is computed further down.
                if((dirtyFlags & 0x600048L) != 0) {
                    if(viewModelDeviceIsOffline) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // notDeviceIsOffline is set here only when deviceIsOffline itself or the view
                // model changed. If only powerOn or powerOnLight changed, it comes from the later
                // block instead.
                if((dirtyFlags & 0x600040L) != 0) {

                        // read !viewModel.deviceIsOffline
                        notDeviceIsOffline = !viewModelDeviceIsOffline;
                }
            }
            if ((dirtyFlags & 0x600080L) != 0) {
                    // read viewModel != null ? viewModel.sekBarProgress : null
                    androidx.databinding.ObservableInt sekBarProgress = (((viewModel) != null) ? (viewModel.getSekBarProgress()) : (null));
                updateRegistration(7, sekBarProgress);


                if (sekBarProgress != null) {
                    // read viewModel.sekBarProgress.get()
                    viewModelSekBarProgress = sekBarProgress.get();
                }
            }
            // mainDevice is a plain getter and is not registered. It is re-read only on a full
            // invalidation or a new view model, so changes inside it do not update the device name
            // views.
            if ((dirtyFlags & 0x600000L) != 0) {
                    // read viewModel != null ? viewModel.mainDevice : null
                    mainDevice = (((viewModel) != null) ? (viewModel.getMainDevice()) : (null));


                    // read mainDevice != null ? mainDevice.deviceName : null
                    viewModelMainDeviceDeviceName = ((mainDevice != null) ? (mainDevice.getDeviceName()) : (null));
            }
            if ((dirtyFlags & 0x600200L) != 0) {
                    // read viewModel != null ? viewModel.ceilingFanLight : null
                    androidx.databinding.ObservableField<java.lang.Boolean> ceilingFanLight = (((viewModel) != null) ? (viewModel.getCeilingFanLight()) : (null));
                updateRegistration(9, ceilingFanLight);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ceilingFanLight.get())
                viewModelCeilingFanLight = androidx.databinding.ViewDataBinding.safeUnbox(ceilingFanLight != null ? ceilingFanLight.get() : null);
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ceilingFanLight.get()))
                notViewModelCeilingFanLight = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelCeilingFanLight));
            }
            if ((dirtyFlags & 0x600800L) != 0) {
                    // read viewModel != null ? viewModel.CFRoom : null
                    androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room> cFRoom = (((viewModel) != null) ? (viewModel.getCFRoom()) : (null));
                // This uses a LiveData registration rather than an observable one. Updates arrive
                // only while a lifecycle owner is set.
                updateLiveDataRegistration(11, cFRoom);


                if (cFRoom != null) {
                    // read viewModel.CFRoom.getValue()
                    room = cFRoom.getValue();
                }
            }
            if ((dirtyFlags & 0x601000L) != 0) {
                    // read viewModel != null ? viewModel.emptyExperiencesVisibility : null
                    androidx.databinding.ObservableBoolean emptyExperiencesVisibility = (((viewModel) != null) ? (viewModel.getEmptyExperiencesVisibility()) : (null));
                updateRegistration(12, emptyExperiencesVisibility);


                // read !viewModel.emptyExperiencesVisibility.get()
                notEmptyExperiencesVisibility = !(emptyExperiencesVisibility != null ? emptyExperiencesVisibility.get() : false);
            }
            if ((dirtyFlags & 0x602000L) != 0) {
                    // read viewModel != null ? viewModel.seekBarMax : null
                    androidx.databinding.ObservableInt seekBarMax = (((viewModel) != null) ? (viewModel.getSeekBarMax()) : (null));
                updateRegistration(13, seekBarMax);


                if (seekBarMax != null) {
                    // read viewModel.seekBarMax.get()
                    viewModelSeekBarMax = seekBarMax.get();
                }
            }
            if ((dirtyFlags & 0x604000L) != 0) {
                    // read viewModel != null ? viewModel.isMalfunctioning : null
                    androidx.databinding.ObservableBoolean isMalfunctioning = (((viewModel) != null) ? (viewModel.isMalfunctioning()) : (null));
                updateRegistration(14, isMalfunctioning);


                if (isMalfunctioning != null) {
                    // read viewModel.isMalfunctioning.get()
                    viewModelIsMalfunctioning = isMalfunctioning.get();
                }
                // read !viewModel.isMalfunctioning.get()
                notViewModelIsMalfunctioning = !viewModelIsMalfunctioning;
            }
            // The mask 0x608044 re-reads powerOnLight when it, offline or deviceIsOffline changes,
            // mirroring the powerOn read above.
            if ((dirtyFlags & 0x608044L) != 0) {
                    // read viewModel != null ? viewModel.powerOnLight : null
                    androidx.databinding.ObservableBoolean powerOnLight = (((viewModel) != null) ? (viewModel.getPowerOnLight()) : (null));
                updateRegistration(15, powerOnLight);


                if (powerOnLight != null) {
                    // read viewModel.powerOnLight.get()
                    viewModelPowerOnLight = powerOnLight.get();
                }
                // Bit 0x4000000 (light on) is the other bit that makes the offline read below run.
                if((dirtyFlags & 0x608004L) != 0) {
                    if(viewModelPowerOnLight) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x608000L) != 0) {
                    if(viewModelPowerOnLight) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                // Bit 0x1000000000 (light on) is the other bit that makes the deviceIsOffline
                // re-read run.
                if((dirtyFlags & 0x608040L) != 0) {
                    if(viewModelPowerOnLight) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                if((dirtyFlags & 0x608000L) != 0) {

                        // read viewModel.powerOnLight ? 1f : 0.2f
                        viewModelPowerOnLightViewAlphaFloat1f = ((viewModelPowerOnLight) ? (1.0f) : (0.2f));
                }
            }
            if ((dirtyFlags & 0x610000L) != 0) {
                    // read viewModel != null ? viewModel.currentPermissionStatus : null
                    androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> viewModelCurrentPermissionStatus = (((viewModel) != null) ? (viewModel.getCurrentPermissionStatus()) : (null));
                updateLiveDataRegistration(16, viewModelCurrentPermissionStatus);


                if (viewModelCurrentPermissionStatus != null) {
                    // read viewModel.currentPermissionStatus.getValue()
                    currentPermissionStatus = viewModelCurrentPermissionStatus.getValue();
                }
            }
            if ((dirtyFlags & 0x640000L) != 0) {
                    // read viewModel != null ? viewModel.waterTankStatus : null
                    androidx.databinding.ObservableBoolean waterTankStatus = (((viewModel) != null) ? (viewModel.getWaterTankStatus()) : (null));
                updateRegistration(18, waterTankStatus);


                // read !viewModel.waterTankStatus.get()
                boolean notWaterTankStatus = !(waterTankStatus != null ? waterTankStatus.get() : false);
                if((dirtyFlags & 0x640000L) != 0) {
                    if(notWaterTankStatus) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // read !viewModel.waterTankStatus.get() ? 1f : 0.2f
                viewModelWaterTankStatusViewAlpha = ((notWaterTankStatus) ? (1.0f) : (0.2f));
            }
            if ((dirtyFlags & 0x680000L) != 0) {
                    // read viewModel != null ? viewModel.seekBarMaxFan : null
                    androidx.databinding.ObservableInt seekBarMaxFan = (((viewModel) != null) ? (viewModel.getSeekBarMaxFan()) : (null));
                updateRegistration(19, seekBarMaxFan);


                if (seekBarMaxFan != null) {
                    // read viewModel.seekBarMaxFan.get()
                    viewModelSeekBarMaxFan = seekBarMaxFan.get();
                }
            }
            // 0x700000 is the fan minimum bit 0x100000 combined with the two rebind bits.
            if ((dirtyFlags & 0x700000L) != 0) {
                    // read viewModel != null ? viewModel.seekBarMinFan : null
                    androidx.databinding.ObservableInt seekBarMinFan = (((viewModel) != null) ? (viewModel.getSeekBarMinFan()) : (null));
                updateRegistration(20, seekBarMinFan);


                if (seekBarMinFan != null) {
                    // read viewModel.seekBarMinFan.get()
                    viewModelSeekBarMinFan = seekBarMinFan.get();
                }
            }
        }
        // offline is only read when powerOn or powerOnLight is true
        if ((dirtyFlags & 0x404000000L) != 0) {

                // read viewModel != null ? viewModel.offline : null
                androidx.databinding.ObservableBoolean viewModelOffline = (((viewModel) != null) ? (viewModel.getOffline()) : (null));
                // offline is registered under local id 2 only within this branch, which runs after
                // a power flag has been read as true.
                updateRegistration(2, viewModelOffline);


                // read !viewModel.offline.get()
                notViewModelOffline = !(viewModelOffline != null ? viewModelOffline.get() : false);
        }
        // 0x5000000000 combines the powerOn-true bit from the 0x600048 branch and the
        // powerOnLight-true bit from the 0x608040 branch. It covers the cases where an enabled
        // state needs notDeviceIsOffline.
        if ((dirtyFlags & 0x5000000000L) != 0) {

                // read viewModel != null ? viewModel.deviceIsOffline : null
                androidx.databinding.ObservableBoolean deviceIsOffline1 = (((viewModel) != null) ? (viewModel.getDeviceIsOffline()) : (deviceIsOffline));
                updateRegistration(6, deviceIsOffline1);


                if (deviceIsOffline1 != null) {
                    // read viewModel.deviceIsOffline.get()
                    viewModelDeviceIsOffline = deviceIsOffline1.get();
                }
                // The branch bits are recorded again from the value read here. This way bit
                // 0x800000 is set for an online device even when the first deviceIsOffline read
                // did not run.
                if((dirtyFlags & 0x600048L) != 0) {
                    if(viewModelDeviceIsOffline) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // read !viewModel.deviceIsOffline
                notDeviceIsOffline = !viewModelDeviceIsOffline;
        }
        // read viewModel.powerOnLight ? !viewModel.offline : false
        boolean lightControlsEnabled = ((dirtyFlags & 0x608004L) != 0) ? (viewModelPowerOnLight ? notViewModelOffline : false) : false;
        // read viewModel.powerOn ? !viewModel.offline : false
        boolean fanSpeedEnabled = ((dirtyFlags & 0x60000cL) != 0) ? (viewModelPowerOn ? notViewModelOffline : false) : false;
        // read viewModel.powerOnLight ? !viewModel.deviceIsOffline : false
        boolean lightPanelEnabled = ((dirtyFlags & 0x608040L) != 0) ? (viewModelPowerOnLight ? notDeviceIsOffline : false) : false;
        // read viewModel.powerOn ? !viewModel.deviceIsOffline : false
        boolean fanPanelEnabled = ((dirtyFlags & 0x600048L) != 0) ? (viewModelPowerOn ? notDeviceIsOffline : false) : false;
        // Computed only when bit 0x800000 marks the device as online. Otherwise it stays false,
        // and modeButtonsDisabled takes the true branch.
        boolean notViewModelPowerOn = ((dirtyFlags & 0x800000L) != 0) ? !viewModelPowerOn : false;
        // read viewModel.deviceIsOffline ? true : !viewModel.powerOn
        boolean modeButtonsDisabled = ((dirtyFlags & 0x600048L) != 0) ? (viewModelDeviceIsOffline ? true : notViewModelPowerOn) : false;


        if ((dirtyFlags & 0x610000L) != 0) {

            // Runs on a permission LiveData change or a full rebind, passing a null status when
            // the view model or its LiveData is null.
            com.dratabex.noma.util.PermissionBindingAdapter.visibleForOwnerOnly(this.btnAddExperiences, currentPermissionStatus);
        }
        if ((dirtyFlags & 0x600002L) != 0) {

            // The androidx setOnClick adapter attaches the listener and sets clickability from the
            // boolean. With isMember false, the button is not clickable while it still holds the
            // listener.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnAddExperiences, mCallback451, viewModelIsMember);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.llExperiencesTitleBanner, mCallback450, viewModelIsMember);
        }
        if ((dirtyFlags & 0x600010L) != 0) {

            // ceilingfanComponent gets the mode enum here and the disabled flag below. The two
            // calls run under different masks, so either can change without the other.
            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.changeButtonStatus(this.ceilingfanComponent, viewModelCeilingFanModeEnum);
        }
        if ((dirtyFlags & 0x600048L) != 0) {

            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.updateStatusModeButtons(this.ceilingfanComponent, modeButtonsDisabled);
            // fanPanelEnabled is true only when the fan is on and the device is not offline. For
            // example, fan on with the device offline disables both fan groups.
            this.mboundView10.setEnabled(fanPanelEnabled);
            this.mboundView7.setEnabled(fanPanelEnabled);
        }
        if ((dirtyFlags & 0x600800L) != 0) {

            // Both subtitles get the same room value, which is null when the view model or its
            // LiveData has no value.
            com.dratabex.noma.util.BindingAdapter.updateRoomName(this.cfExperienceSubtitle2, room);
            com.dratabex.noma.util.BindingAdapter.updateRoomName(this.experienceSubtitle2, room);
        }
        if ((dirtyFlags & 0x600200L) != 0) {

            // Each view gets either ceilingFanLight or its negation, so the two groups are always
            // set opposite to each other. cvLinkedMainDevice, the light power button and
            // mboundView13 take the negation; the others take the flag.
            com.dratabex.noma.util.BindingAdapter.isGone(this.cvLinkedMainDevice, notViewModelCeilingFanLight);
            com.dratabex.noma.util.BindingAdapter.isGone(this.cvLinkedSubDevice, viewModelCeilingFanLight);
            com.dratabex.noma.util.BindingAdapter.isGone(this.ivPowerCelingFanLightPort, notViewModelCeilingFanLight);
            com.dratabex.noma.util.BindingAdapter.isGone(this.ivPowerCelingFanPort, viewModelCeilingFanLight);
            com.dratabex.noma.util.BindingAdapter.isGone(this.mboundView10, viewModelCeilingFanLight);
            com.dratabex.noma.util.BindingAdapter.isGone(this.mboundView13, notViewModelCeilingFanLight);
            com.dratabex.noma.util.BindingAdapter.isGone(this.mboundView6, viewModelCeilingFanLight);
        }
        // Listeners are attached only on a full invalidation, not on a view-model change. The
        // callbacks look up mViewModel when they fire, so a new view model needs no re-attachment.
        if ((dirtyFlags & 0x400000L) != 0) {

            this.cvLinkedMainDevice.setOnClickListener(mCallback454);
            this.cvLinkedSubDevice.setOnClickListener(mCallback456);
            this.ivPowerCelingFanLightPort.setOnClickListener(mCallback453);
            this.ivPowerCelingFanPort.setOnClickListener(mCallback452);
            com.dratabex.noma.ui.device.util.ACHisenseBindingAdapter.setACCheckedChangeListener(this.switchItem1, mCallback455);
            com.dratabex.noma.ui.device.util.ACHisenseBindingAdapter.setACCheckedChangeListener(this.switchItem2, mCallback457);
        }
        if ((dirtyFlags & 0x600040L) != 0) {

            // The linked-device cards and their title are disabled while the device is offline.
            // The offline overlay's root receives the raw offline flag.
            this.cvLinkedMainDevice.setEnabled(notDeviceIsOffline);
            this.cvLinkedSubDevice.setEnabled(notDeviceIsOffline);
            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.isVisible(this.mboundView01.getRoot(), viewModelDeviceIsOffline);
            this.tvLinkedDeviceTitle.setEnabled(notDeviceIsOffline);
        }
        if ((dirtyFlags & 0x601000L) != 0) {

            // The empty-experiences include receives the negated visibility flag. For example,
            // emptyExperiencesVisibility true passes false.
            com.dratabex.noma.util.BindingAdapter.isInvisible(this.homeDeviceInExperiences.getRoot(), notEmptyExperiencesVisibility);
        }
        if ((dirtyFlags & 0x600000L) != 0) {

            // Only the experiences component and the offline overlay receive the view model here.
            // The other two includes are only executed at the end of the pass.
            this.includedHoursExpComponent.setViewModel(viewModel);
            this.mboundView01.setViewModel(viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCfSubDeviceName, viewModelMainDeviceDeviceName);
            com.dratabex.noma.util.DeviceBindingAdapter.CeilingFanLightNameDevice(this.tvSubDeviceName, mainDevice);
            com.dratabex.noma.util.DeviceBindingAdapter.garageDoorOpenerLightNameDevice(this.tvSubDeviceName, mainDevice);
        }
        if ((dirtyFlags & 0x608000L) != 0) {

            // The light power icon, the light switch and the light panel alpha all follow
            // powerOnLight. The androidx setChecked adapter skips the call when the state already
            // matches.
            com.dratabex.noma.ui.device.util.ACHisenseBindingAdapter.ACHisenseSwitchedOn(this.ivPowerCelingFanLightPort, viewModelPowerOnLight);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchItem2, viewModelPowerOnLight);
            // View.setAlpha exists only from API 11, so older platforms keep their current alpha.
            if(getBuildSdkInt() >= 11) {

                this.mboundView13.setAlpha(viewModelPowerOnLightViewAlphaFloat1f);
            }
        }
        if ((dirtyFlags & 0x640000L) != 0) {

            if(getBuildSdkInt() >= 11) {

                // Both power buttons share one alpha, derived from waterTankStatus only. The fan
                // and light power states do not affect it.
                this.ivPowerCelingFanLightPort.setAlpha(viewModelWaterTankStatusViewAlpha);
                this.ivPowerCelingFanPort.setAlpha(viewModelWaterTankStatusViewAlpha);
            }
        }
        if ((dirtyFlags & 0x600008L) != 0) {

            // Mirrors the light block for the fan: the fan icon, switchItem1 and the fan groups'
            // alpha follow powerOn.
            com.dratabex.noma.ui.device.util.ACHisenseBindingAdapter.ACHisenseSwitchedOn(this.ivPowerCelingFanPort, viewModelPowerOn);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchItem1, viewModelPowerOn);
            if(getBuildSdkInt() >= 11) {

                this.mboundView10.setAlpha(viewModelPowerOnViewAlphaFloat12f);
                this.mboundView7.setAlpha(viewModelPowerOnViewAlphaFloat12f);
            }
        }
        if ((dirtyFlags & 0x604000L) != 0) {

            // The overlay receives the negated malfunction flag, and the scroll view receives the
            // flag itself.
            com.dratabex.noma.util.BindingAdapter.isGone(this.layoutMalfunction.getRoot(), notViewModelIsMalfunctioning);
            com.dratabex.noma.util.BindingAdapter.stopScrolling(this.mboundView1, viewModelIsMalfunctioning);
        }
        if ((dirtyFlags & 0x608040L) != 0) {

            // lightPanelEnabled is true only when the light is on and the device is not offline.
            this.mboundView13.setEnabled(lightPanelEnabled);
        }
        if ((dirtyFlags & 0x608004L) != 0) {

            // These light controls use the offline observable, not deviceIsOffline. For example,
            // light on with offline true disables both.
            this.rvTempColor.setEnabled(lightControlsEnabled);
            this.sbCfBulbSeekbar.setEnabled(lightControlsEnabled);
        }
        if ((dirtyFlags & 0x602000L) != 0) {

            // The maximum is set before the minimum and the progress. SeekBar clamps progress to
            // its current range, so setting the progress first could lose values outside the old
            // range.
            this.sbCfBulbSeekbar.setMax(viewModelSeekBarMax);
        }
        if ((dirtyFlags & 0x600001L) != 0) {

            // SeekBar.setMin exists only from API 26. On earlier versions the minimum stays at the
            // SeekBar default.
            if(getBuildSdkInt() >= 26) {

                this.sbCfBulbSeekbar.setMin(viewModelSeekBarMin);
            }
        }
        if ((dirtyFlags & 0x600020L) != 0) {

            // The androidx setProgress adapter skips the call when the progress already matches,
            // which avoids change notifications for the same value.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.sbCfBulbSeekbar, viewModelSekBarProgressLight);
        }
        if ((dirtyFlags & 0x60000cL) != 0) {

            // fanSpeedEnabled uses offline, like the light controls, not deviceIsOffline.
            this.sbSpeedFan.setEnabled(fanSpeedEnabled);
        }
        if ((dirtyFlags & 0x680000L) != 0) {

            // The same order as for the light seek bar applies: maximum, then minimum, then
            // progress.
            this.sbSpeedFan.setMax(viewModelSeekBarMaxFan);
        }
        if ((dirtyFlags & 0x700000L) != 0) {

            if(getBuildSdkInt() >= 26) {

                this.sbSpeedFan.setMin(viewModelSeekBarMinFan);
            }
        }
        if ((dirtyFlags & 0x600080L) != 0) {

            // The fan seek bar and the speed text show the same int. For example, a progress of 3
            // passes 3 to both.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.sbSpeedFan, viewModelSekBarProgress);
            com.dratabex.noma.util.BindingAdapter.setStrValueAppCompat(this.tvFanSpeed, viewModelSekBarProgress);
        }

        // The included bindings run last, after the parent has handed them the view model, so they
        // show the new values in the same pass.
        executeBindingsOn(includedHoursExpComponent);
        executeBindingsOn(homeDeviceInExperiences);
        executeBindingsOn(mboundView01);
        executeBindingsOn(layoutMalfunction);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dratabex.noma.ui.device.ceilingfan.DeviceCeilingFanViewModel viewModel = mViewModel;



        // Every click source ends up in the same onClickEvent call with the clicked view's id. The
        // view model tells the clicks apart by that id, not by source id. Ids 6 and 8 have no case
        // here because they belong to switches.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);




                // Nothing is forwarded when no view model is set or the view is null, so a click
                // before setViewModel is dropped.
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {



                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);




                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {



                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);




                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {



                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);




                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {



                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);




                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {



                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);




                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {



                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
        }
    }
    /**
     * Routes the two switch callbacks. Id 6 (switchItem1) goes to onMainPowerAction and id 8
     * (switchItem2) goes to onLightAction, each with the new checked state and the button.
     */
    @Override
    public final void _internalCallbackOnUserCheckChange(int sourceId , boolean callbackArg_1, android.widget.CompoundButton callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dratabex.noma.ui.device.ceilingfan.DeviceCeilingFanViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);




                // With no view model set, the switch change is dropped. The view model only learns
                // of it if the change happens again after setViewModel.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMainPowerAction(callbackArg_1, callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);




                if (viewModelJavaLangObjectNull) {




                    viewModel.onLightAction(callbackArg_1, callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
