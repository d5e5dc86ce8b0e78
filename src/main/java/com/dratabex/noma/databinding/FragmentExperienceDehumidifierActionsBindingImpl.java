/*
 * Binds an ExperienceActionsViewModel to a dehumidifier action screen: it reads the model's
 * observable fields, derives checked, enabled and alpha values for the mode, humidity and
 * fan-speed controls, and sends switch and button events back to the model. Each observable
 * change, a new view model or a full invalidation sets a bit in mDirtyFlags under this object's
 * lock, and requestRebind schedules executeBindings, which takes and clears the bits and updates
 * only the views whose masks match. Values needed only while the AC state is on are read later
 * through extra high bits set inside executeBindings, so an off state skips those reads. The
 * included power selector binding receives the same view model and lifecycle owner and is
 * invalidated and executed along with this one.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

/**
 * Implements both callback listener interfaces so that the switch and button callbacks created in
 * the constructor, each carrying a numeric source id, come back into
 * _internalCallbackOnCheckedChanged or _internalCallbackOnClick on this object.
 */
public class FragmentExperienceDehumidifierActionsBindingImpl extends FragmentExperienceDehumidifierActionsBinding implements com.dratabex.noma.generated.callback.OnCheckedChangeListener.Listener, com.dratabex.noma.generated.callback.OnClickListener.Listener {

    // IncludedLayouts
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    // SparseIntArrays
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding holds 22 view slots; this table records that the view in slot 1 contains one
        // included layout, stored in slot 17 under the dehumidifier_device_power_selector layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // Slot 1 is the ConstraintLayout kept in mboundView1, so the power selector binding is
        // found while mapping that container's children.
        sIncludes.setIncludes(1,
                new String[]{"dehumidifier_device_power_selector"},
                new int[]{17},
                new int[]{R.layout.dehumidifier_device_power_selector});
        // Views that carry an id but take part in no expression are listed here so mapBindings can
        // still place them, in slots 18 to 21, and hand them to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_state, 18);
        sViewsWithIds.put(R.id.ll_fan, 19);
        sViewsWithIds.put(R.id.btn_start_guideline, 20);
        sViewsWithIds.put(R.id.btn_end_guideline, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback41;
    /**
     * Checked-change callback with source id 4, attached to switchDehumidFanspeedAuto; it shares
     * the same dispatch method as the other three switch callbacks.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback44;
    /**
     * Checked-change callback with source id 2, attached to switchDehumidHumidity.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback42;
    /**
     * Click callback with source id 5, attached to btnRenameOutlets; it ends in viewModel.save()
     * when a view model is present.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    /**
     * Checked-change callback with source id 3, attached to switchDehumidFanspeed.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback43;
    /**
     * Created lazily on the first bind with a non-null view model and reused after that; setValue
     * swaps the view model it points at instead of allocating a new listener each pass.
     */
    @Nullable
    private OnClickListenerImpl mHumidManageListener;

    /**
     * Public entry point: maps the inflated view tree into a 22-slot array, then hands that array
     * to the private constructor, which casts each slot to its view type.
     */
    public FragmentExperienceDehumidifierActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the array using the include table and the id table
        // built in the static block; the slot count must match both tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped views and wires them; it ends with invalidateAll, so the first
     * executeBindings pass runs with only the full-refresh bit set.
     */
    private FragmentExperienceDehumidifierActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed here is the number of local observable ids this binding tracks, 0 to 13,
        // which matches the cases in onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 14
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (com.dratabex.noma.ui.device.util.dehumid.DehumidifierFanSpeedComponent) bindings[15]
            , (com.dratabex.noma.ui.device.util.dehumid.DehumidifierModeComponent) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (com.dratabex.noma.databinding.DehumidifierDevicePowerSelectorBinding) bindings[17]
            , (android.widget.Switch) bindings[12]
            , (android.widget.Switch) bindings[14]
            , (android.widget.Switch) bindings[7]
            , (android.widget.Switch) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            );
        // Views that take part in bindings are tagged during inflation; clearing each tag here
        // keeps those tags from being found as binding markers later.
        this.acTempDecrement.setTag(null);
        this.acTempIncrement.setTag(null);
        this.btnRenameOutlets.setTag(null);
        this.dehumidifierFanSpeedComponent.setTag(null);
        this.dehumidifierModeComponent.setTag(null);
        this.fanSpeedLayout.setTag(null);
        this.humidityControls.setTag(null);
        this.layoutProperties.setTag(null);
        // Slot 0 is the ScrollView root and slot 1 the ConstraintLayout holding the include; both
        // are kept as fields because the superclass constructor does not receive them.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.sbTemp.setTag(null);
        // Registers the included power selector as a child binding, so its changes reach
        // onFieldChange as local id 12 and its pending work is part of this binding's work.
        setContainedBinding(this.stateControls);
        this.switchDehumidFanspeed.setTag(null);
        this.switchDehumidFanspeedAuto.setTag(null);
        this.switchDehumidHumidity.setTag(null);
        this.switchDehumidMode.setTag(null);
        this.textView.setTag(null);
        this.tvDeviceRoom.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback41 = new com.dratabex.noma.generated.callback.OnCheckedChangeListener(this, 1);
        // Each callback object keeps this binding and a source id; the ids 1 to 4 for switches and
        // 5 for the button are what the dispatch methods switch on, with mCallback41 holding id 1
        // for switchDehumidMode.
        mCallback44 = new com.dratabex.noma.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback42 = new com.dratabex.noma.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback45 = new com.dratabex.noma.generated.callback.OnClickListener(this, 5);
        mCallback43 = new com.dratabex.noma.generated.callback.OnCheckedChangeListener(this, 3);
        // Schedules the first full bind; without it no view values or listeners would be applied
        // until some observable changed.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this layout and of the included power selector.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8000 alone; every mask tested in
                // executeBindings includes 0x8000, so this one bit is enough to refresh every view
                // and to attach the switch and button listeners.
                mDirtyFlags = 0x8000L;
        }
        // The child binding is invalidated too, because its own dirty bits are not covered by this
        // binding's flags.
        stateControls.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included power selector still
     * has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stateControls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 39, which is the id setViewModel reports through
     * notifyPropertyChanged; any other id leaves the binding untouched and returns false so the
     * caller knows the variable was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel) variable);
        }
        else {
            // An unknown id is not an error here; returning false lets the caller decide what to
            // do.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and marks bit 0x4000, which appears in every read mask in
     * executeBindings, so every field of the new model is read and re-registered on the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The write is done under the same lock that executeBindings uses to take and clear
            // the flags, so a change cannot be lost between the read and the reset.
            mDirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding that the view model variable changed, before the
        // rebind request.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * The same lifecycle owner is passed on to the included power selector so its observation
     * follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.stateControls.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the id used in
     * updateRegistration, and each case sets one dirty bit equal to 1 shifted left by that id, so
     * id 6 sets 0x40.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when a bit was set, which tells the caller a rebind is needed; an id
        // outside 0 to 13 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDehumidifierFanSpeedEnum((androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.dehumid.DehumidifierFanSpeedEnum>) object, fieldId);
            case 1 :
                return onChangeViewModelIsDeviceAsTrigger((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelRoomName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDeHumidHumidityToggleOnOff((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelAcState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDehumidHumidity((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelDeHumidModeToggleOnOff((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelDeHumidFanSpeedToggleOnOff((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelIsDeviceAsTrigger1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelDehumidifierModeEnumAuto((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelDeHumidFanSpeedAutoToggleOnOff((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                // Local id 12 is the included power selector; its bit 0x1000 is left out of the
                // 0xefff mask in executeBindings, and the child is executed at the end of each
                // pass regardless.
                return onChangeStateControls((com.dratabex.noma.databinding.DehumidifierDevicePowerSelectorBinding) object, fieldId);
            case 13 :
                return onChangeViewModelDehumidifierModeEnumContiuous((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField and ObservableBoolean report a change of their whole value with field id 0;
     * only that id marks bit 0x1 here, any other id is ignored and returns false.
     */
    private boolean onChangeViewModelDehumidifierFanSpeedEnum(androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.dehumid.DehumidifierFanSpeedEnum> ViewModelDehumidifierFanSpeedEnum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 watches isDeviceAsTrigger for the layoutProperties visibility; the same
     * observable is registered a second time as local id 9 for the title text, each with its own
     * dirty bit.
     */
    private boolean onChangeViewModelIsDeviceAsTrigger(androidx.databinding.ObservableBoolean ViewModelIsDeviceAsTrigger, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoomName(androidx.databinding.ObservableField<java.lang.String> ViewModelRoomName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeHumidHumidityToggleOnOff(androidx.databinding.ObservableBoolean ViewModelDeHumidHumidityToggleOnOff, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAcState(androidx.databinding.ObservableBoolean ViewModelAcState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDehumidHumidity(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDehumidHumidity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeHumidModeToggleOnOff(androidx.databinding.ObservableBoolean ViewModelDeHumidModeToggleOnOff, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeHumidFanSpeedToggleOnOff(androidx.databinding.ObservableBoolean ViewModelDeHumidFanSpeedToggleOnOff, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Second registration of isDeviceAsTrigger; bit 0x200 drives only the title text, while bit
     * 0x2 drives only layoutProperties.
     */
    private boolean onChangeViewModelIsDeviceAsTrigger1(androidx.databinding.ObservableBoolean ViewModelIsDeviceAsTrigger1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDehumidifierModeEnumAuto(androidx.databinding.ObservableBoolean ViewModelDehumidifierModeEnumAuto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeHumidFanSpeedAutoToggleOnOff(androidx.databinding.ObservableBoolean ViewModelDeHumidFanSpeedAutoToggleOnOff, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x1000 when the included binding reports a change with field id 0.
     */
    private boolean onChangeStateControls(com.dratabex.noma.databinding.DehumidifierDevicePowerSelectorBinding StateControls, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDehumidifierModeEnumContiuous(androidx.databinding.ObservableBoolean ViewModelDehumidifierModeEnumContiuous, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views: it takes the dirty bits, reads each observable whose
     * bit or the 0x4000 or 0x8000 bit is set, derives enabled and alpha values, and then sets only
     * the views whose masks match.
     */
    @Override
    protected void executeBindings() {
        // Bits are copied and cleared while holding the lock; changes that arrive during the rest
        // of the pass set fresh bits and cause another pass rather than being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local so that a setViewModel call during the pass
        // cannot mix two models.
        com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.dehumid.DehumidifierFanSpeedEnum> viewModelDehumidifierFanSpeedEnum = null;
        com.dratabex.noma.ui.device.util.dehumid.DehumidifierFanSpeedEnum viewModelDehumidifierFanSpeedEnumGet = null;
        androidx.databinding.ObservableBoolean viewModelIsDeviceAsTrigger = null;
        boolean viewModelIsDeviceAsTriggerGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelRoomName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
        java.lang.String viewModelRoomNameGet = null;
        java.lang.String viewModelDeviceNameGet = null;
        androidx.databinding.ObservableBoolean viewModelDeHumidHumidityToggleOnOff = null;
        boolean viewModelDeHumidHumidityToggleOnOffGet = false;
        androidx.databinding.ObservableBoolean viewModelAcState = null;
        boolean viewModelAcStateGet = false;
        boolean viewModelAcStateNot = false;
        OnClickListenerImpl viewModelHumidManageAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDehumidHumidity = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDehumidHumidity = 0;
        androidx.databinding.ObservableBoolean viewModelDeHumidModeToggleOnOff = null;
        boolean viewModelDeHumidModeToggleOnOffGet = false;
        androidx.databinding.ObservableBoolean viewModelDeHumidFanSpeedToggleOnOff = null;
        boolean viewModelDeHumidFanSpeedToggleOnOffGet = false;
        androidx.databinding.ObservableBoolean viewModelIsDeviceAsTrigger1 = null;
        boolean viewModelIsDeviceAsTrigger1Get = false;
        java.lang.String textViewTitle = null;
        androidx.databinding.ObservableBoolean viewModelDehumidifierModeEnumAuto = null;
        boolean viewModelDehumidifierModeEnumAutoGet = false;
        androidx.databinding.ObservableBoolean viewModelDeHumidFanSpeedAutoToggleOnOff = null;
        boolean viewModelDeHumidFanSpeedAutoToggleOnOffGet = false;
        boolean viewModelDeHumidFanSpeedAutoToggleOnOffNot = false;
        androidx.databinding.ObservableBoolean viewModelDehumidifierModeEnumContiuous = null;
        boolean viewModelDehumidifierModeEnumContiuousGet = false;
        // Derived results; each is computed only when its mask matches and otherwise keeps the
        // default shown here, which is never applied to a view because the apply step uses the
        // same mask.
        boolean modeButtonsOff = false;
        boolean modeEnabled = false;
        float modeAlpha = 0.0f;
        float humidityAlpha = 0.0f;
        float fanSpeedLayoutAlpha = 0.0f;
        float fanSpeedComponentAlpha = 0.0f;

        // Bits above 0x8000 in dirtyFlags select the dependent reads done after this block.
        if ((dirtyFlags & 0xefffL) != 0) {


            // Mask 0xc001 is the full-refresh bit 0x8000, the new-model bit 0x4000 and the fan
            // speed enum bit 0x1; each block below follows the same pattern with its own field
            // bits.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dehumidifierFanSpeedEnum
                        viewModelDehumidifierFanSpeedEnum = viewModel.getDehumidifierFanSpeedEnum();
                    }
                    // Registers this binding as listener on the observable under local id 0,
                    // replacing any earlier registration for that id; a null observable removes
                    // the registration.
                    updateRegistration(0, viewModelDehumidifierFanSpeedEnum);


                    // A null view model or null observable leaves the value at its null default,
                    // which is what the fan speed adapters then receive.
                    if (viewModelDehumidifierFanSpeedEnum != null) {
                        // read viewModel.dehumidifierFanSpeedEnum.get()
                        viewModelDehumidifierFanSpeedEnumGet = viewModelDehumidifierFanSpeedEnum.get();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDeviceAsTrigger
                        viewModelIsDeviceAsTrigger = viewModel.isDeviceAsTrigger();
                    }
                    // Local id 1 is the layoutProperties copy of isDeviceAsTrigger; its value
                    // defaults to false when the model or observable is null.
                    updateRegistration(1, viewModelIsDeviceAsTrigger);


                    if (viewModelIsDeviceAsTrigger != null) {
                        // read viewModel.isDeviceAsTrigger.get()
                        viewModelIsDeviceAsTriggerGet = viewModelIsDeviceAsTrigger.get();
                    }
            }
            // Room and device names are read together because both feed the one tvDeviceRoom
            // label, so a change to either one (0x4 or 0x20) refreshes both.
            if ((dirtyFlags & 0xc024L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.roomName
                        viewModelRoomName = viewModel.getRoomName();
                        // read viewModel.deviceName
                        viewModelDeviceName = viewModel.getDeviceName();
                    }
                    updateRegistration(2, viewModelRoomName);
                    updateRegistration(5, viewModelDeviceName);


                    if (viewModelRoomName != null) {
                        // read viewModel.roomName.get()
                        viewModelRoomNameGet = viewModelRoomName.get();
                    }
                    if (viewModelDeviceName != null) {
                        // read viewModel.deviceName.get()
                        viewModelDeviceNameGet = viewModelDeviceName.get();
                    }
            }
            // Read here only when the humidity toggle itself changed; when only acState changed,
            // the toggle is read later through bit 0x2000000.
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deHumidHumidityToggleOnOff
                        viewModelDeHumidHumidityToggleOnOff = viewModel.getDeHumidHumidityToggleOnOff();
                    }
                    updateRegistration(3, viewModelDeHumidHumidityToggleOnOff);


                    if (viewModelDeHumidHumidityToggleOnOff != null) {
                        // read viewModel.deHumidHumidityToggleOnOff.get()
                        viewModelDeHumidHumidityToggleOnOffGet = viewModelDeHumidHumidityToggleOnOff.get();
                    }
            }
            // Mask 0xc198 holds acState (0x10) and the humidity, mode and fan toggle bits (0x8,
            // 0x80, 0x100), because each of those controls' enabled or alpha expression starts by
            // testing acState.
            if ((dirtyFlags & 0xc198L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.acState
                        viewModelAcState = viewModel.getAcState();
                    }
                    updateRegistration(4, viewModelAcState);


                    if (viewModelAcState != null) {
                        // read viewModel.acState.get()
                        viewModelAcStateGet = viewModelAcState.get();
                    }
                // For the humidity expression acState ? toggle : false, a true acState sets
                // 0x2000000 to request the toggle read further down; a false acState sets
                // 0x1000000, and the toggle is not needed because the result is already false.
                if((dirtyFlags & 0xc018L) != 0) {
                    if(viewModelAcStateGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // Same choice for the fan speed layout expression; a true acState sets 0x8000000,
                // which the fan toggle read later tests.
                if((dirtyFlags & 0xc110L) != 0) {
                    if(viewModelAcStateGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // Same choice for modeEnabled; a true acState sets 0x20000000, one of the two bits
                // that request the mode toggle read.
                if((dirtyFlags & 0xc090L) != 0) {
                    if(viewModelAcStateGet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // For modeButtonsOff, which is true when acState is off and otherwise the negated
                // mode toggle, a false negation (acState on) sets 0x400000 so the toggle is read
                // and negated below.
                if((dirtyFlags & 0xc090L) != 0) {
                    // read !viewModel.acState.get()
                    viewModelAcStateNot = !viewModelAcStateGet;
                    if(viewModelAcStateNot) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            // The click listener depends only on which view model is bound, so it is refreshed on
            // a full rebind or a new model, never on a field change.
            if ((dirtyFlags & 0xc000L) != 0) {



                    // With a non-null model, setValue points the shared listener at it and returns
                    // the listener; with a null model the local stays null, so both acTemp views
                    // get their click listener cleared.
                    if (viewModel != null) {
                        // read (viewModel::humidManage)
                        viewModelHumidManageAndroidViewViewOnClickListener = (((mHumidManageListener == null) ? (mHumidManageListener = new OnClickListenerImpl()) : mHumidManageListener).setValue(viewModel));
                    }
            }
            // Humidity is an ObservableField of Integer; the value is unboxed below so the adapter
            // always gets an int.
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dehumidHumidity
                        viewModelDehumidHumidity = viewModel.getDehumidHumidity();
                    }
                    updateRegistration(6, viewModelDehumidHumidity);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dehumidHumidity.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDehumidHumidity = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDehumidHumidity != null ? viewModelDehumidHumidity.get() : null);
            }
            // Read directly when the mode toggle changed; when only acState changed, bits
            // 0x20000000 or 0x400000 trigger the read further down.
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deHumidModeToggleOnOff
                        viewModelDeHumidModeToggleOnOff = viewModel.getDeHumidModeToggleOnOff();
                    }
                    updateRegistration(7, viewModelDeHumidModeToggleOnOff);


                    if (viewModelDeHumidModeToggleOnOff != null) {
                        // read viewModel.deHumidModeToggleOnOff.get()
                        viewModelDeHumidModeToggleOnOffGet = viewModelDeHumidModeToggleOnOff.get();
                    }
            }
            // Read directly when the fan toggle changed; otherwise it is read later only when bit
            // 0x8000000 or 0x800000000 asks for it.
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deHumidFanSpeedToggleOnOff
                        viewModelDeHumidFanSpeedToggleOnOff = viewModel.getDeHumidFanSpeedToggleOnOff();
                    }
                    updateRegistration(8, viewModelDeHumidFanSpeedToggleOnOff);


                    if (viewModelDeHumidFanSpeedToggleOnOff != null) {
                        // read viewModel.deHumidFanSpeedToggleOnOff.get()
                        viewModelDeHumidFanSpeedToggleOnOffGet = viewModelDeHumidFanSpeedToggleOnOff.get();
                    }
            }
            // Second read of isDeviceAsTrigger under local id 9, used only for the title text.
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDeviceAsTrigger
                        viewModelIsDeviceAsTrigger1 = viewModel.isDeviceAsTrigger();
                    }
                    updateRegistration(9, viewModelIsDeviceAsTrigger1);


                    if (viewModelIsDeviceAsTrigger1 != null) {
                        // read viewModel.isDeviceAsTrigger.get()
                        viewModelIsDeviceAsTrigger1Get = viewModelIsDeviceAsTrigger1.get();
                    }
                if((dirtyFlags & 0xc200L) != 0) {
                    if(viewModelIsDeviceAsTrigger1Get) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read viewModel.isDeviceAsTrigger.get() ? @string/device_as_trigger_title : @string/experiences_add_actions
                    textViewTitle = ((viewModelIsDeviceAsTrigger1Get) ? (textView.getResources().getString(R.string.device_as_trigger_title)) : (textView.getResources().getString(R.string.experiences_add_actions)));
            }
            // Mode-auto flag, used below only to enable or disable the humidity switch.
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dehumidifierModeEnumAuto
                        viewModelDehumidifierModeEnumAuto = viewModel.getDehumidifierModeEnumAuto();
                    }
                    updateRegistration(10, viewModelDehumidifierModeEnumAuto);


                    if (viewModelDehumidifierModeEnumAuto != null) {
                        // read viewModel.dehumidifierModeEnumAuto.get()
                        viewModelDehumidifierModeEnumAutoGet = viewModelDehumidifierModeEnumAuto.get();
                    }
            }
            // Mask 0xc900 includes the fan toggle bit 0x100 as well as the auto bit 0x800, because
            // the fan speed component's alpha depends on both.
            if ((dirtyFlags & 0xc900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deHumidFanSpeedAutoToggleOnOff
                        viewModelDeHumidFanSpeedAutoToggleOnOff = viewModel.getDeHumidFanSpeedAutoToggleOnOff();
                    }
                    updateRegistration(11, viewModelDeHumidFanSpeedAutoToggleOnOff);


                    if (viewModelDeHumidFanSpeedAutoToggleOnOff != null) {
                        // read viewModel.deHumidFanSpeedAutoToggleOnOff.get()
                        viewModelDeHumidFanSpeedAutoToggleOnOffGet = viewModelDeHumidFanSpeedAutoToggleOnOff.get();
                    }


                    // read !viewModel.deHumidFanSpeedAutoToggleOnOff.get()
                    viewModelDeHumidFanSpeedAutoToggleOnOffNot = !viewModelDeHumidFanSpeedAutoToggleOnOffGet;
                // When auto is off the manual expression needs the fan toggle, so 0x800000000 is
                // set to request that read; when auto is on the result is already false.
                if((dirtyFlags & 0xc900L) != 0) {
                    if(viewModelDeHumidFanSpeedAutoToggleOnOffNot) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
            }
            // Mask 0xe000 covers the continuous-mode bit 0x2000 plus the full-refresh and
            // new-model bits; this value only enables or disables the fan speed switch.
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dehumidifierModeEnumContiuous
                        viewModelDehumidifierModeEnumContiuous = viewModel.getDehumidifierModeEnumContiuous();
                    }
                    updateRegistration(13, viewModelDehumidifierModeEnumContiuous);


                    if (viewModelDehumidifierModeEnumContiuous != null) {
                        // read viewModel.dehumidifierModeEnumContiuous.get()
                        viewModelDehumidifierModeEnumContiuousGet = viewModelDehumidifierModeEnumContiuous.get();
                    }
            }
        }
        // Deferred read: runs only when acState was true for the humidity expression, which covers
        // the case where acState changed but the humidity toggle did not.
        if ((dirtyFlags & 0x2000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.deHumidHumidityToggleOnOff
                    viewModelDeHumidHumidityToggleOnOff = viewModel.getDeHumidHumidityToggleOnOff();
                }
                // Re-registering local id 3 here keeps the humidity toggle observed when it was
                // not read in the first block.
                updateRegistration(3, viewModelDeHumidHumidityToggleOnOff);


                if (viewModelDeHumidHumidityToggleOnOff != null) {
                    // read viewModel.deHumidHumidityToggleOnOff.get()
                    viewModelDeHumidHumidityToggleOnOffGet = viewModelDeHumidHumidityToggleOnOff.get();
                }
        }
        // Runs when either mode-related expression needs the toggle, which in both cases means
        // acState is on.
        if ((dirtyFlags & 0x20400000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.deHumidModeToggleOnOff
                    viewModelDeHumidModeToggleOnOff = viewModel.getDeHumidModeToggleOnOff();
                }
                updateRegistration(7, viewModelDeHumidModeToggleOnOff);


                if (viewModelDeHumidModeToggleOnOff != null) {
                    // read viewModel.deHumidModeToggleOnOff.get()
                    viewModelDeHumidModeToggleOnOffGet = viewModelDeHumidModeToggleOnOff.get();
                }
            // Only bit 0x400000, set when acState is on, computes the negated toggle; with acState
            // off the value is forced to true a few lines below.
            if ((dirtyFlags & 0x400000L) != 0) {

                    // read !viewModel.deHumidModeToggleOnOff.get()
                    modeButtonsOff = !viewModelDeHumidModeToggleOnOffGet;
            }
        }
        // Either acState is on and the fan layout needs the toggle (0x8000000) or auto is off and
        // the manual expression needs it (0x800000000).
        if ((dirtyFlags & 0x808000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.deHumidFanSpeedToggleOnOff
                    viewModelDeHumidFanSpeedToggleOnOff = viewModel.getDeHumidFanSpeedToggleOnOff();
                }
                updateRegistration(8, viewModelDeHumidFanSpeedToggleOnOff);


                if (viewModelDeHumidFanSpeedToggleOnOff != null) {
                    // read viewModel.deHumidFanSpeedToggleOnOff.get()
                    viewModelDeHumidFanSpeedToggleOnOffGet = viewModelDeHumidFanSpeedToggleOnOff.get();
                }
        }
        // Combines acState and the mode toggle; for example acState on with toggle off gives
        // modeButtonsOff true, modeEnabled false and alpha 0.2, and acState on with toggle on
        // gives false, true and 1.0.
        if ((dirtyFlags & 0xc090L) != 0) {

                // read !viewModel.acState.get() ? true : !viewModel.deHumidModeToggleOnOff.get()
                if (viewModelAcStateNot) {
                    // With acState off the buttons are always reported off, whatever the mode
                    // toggle holds.
                    modeButtonsOff = true;
                }
                // read viewModel.acState.get() ? viewModel.deHumidModeToggleOnOff.get() : false
                modeEnabled = ((viewModelAcStateGet) ? (viewModelDeHumidModeToggleOnOffGet) : (false));
            if((dirtyFlags & 0xc090L) != 0) {
                if(modeEnabled) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                // A disabled mode component is dimmed to 0.2 instead of hidden, so it stays
                // visible but faded.
                modeAlpha = ((modeEnabled) ? (1.0f) : (0.2f));
        }
        else {
                // These zero values are never applied, because the mode component is only updated
                // under the same 0xc090 mask that skipped the branch above.
                modeAlpha = 0.0f;
                modeEnabled = false;
                modeButtonsOff = false;
        }
        // Humidity controls are active only when acState and the humidity toggle are both true;
        // acState on with toggle off gives alpha 0.2.
        if ((dirtyFlags & 0xc018L) != 0) {

                // read viewModel.acState.get() ? viewModel.deHumidHumidityToggleOnOff.get() : false
                boolean humidityActive = ((viewModelAcStateGet) ? (viewModelDeHumidHumidityToggleOnOffGet) : (false));
            if((dirtyFlags & 0xc018L) != 0) {
                if(humidityActive) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
                humidityAlpha = ((humidityActive) ? (1.0f) : (0.2f));
        }
        // Fan speed layout is active only when acState and the fan toggle are both true; acState
        // off gives alpha 0.2 no matter what the toggle holds.
        if ((dirtyFlags & 0xc110L) != 0) {

                // read viewModel.acState.get() ? viewModel.deHumidFanSpeedToggleOnOff.get() : false
                boolean fanSpeedActive = ((viewModelAcStateGet) ? (viewModelDeHumidFanSpeedToggleOnOffGet) : (false));
            if((dirtyFlags & 0xc110L) != 0) {
                if(fanSpeedActive) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                fanSpeedLayoutAlpha = ((fanSpeedActive) ? (1.0f) : (0.2f));
        }
        // The fan speed component is full strength only when the fan toggle is on and auto is off;
        // for example toggle on with auto on gives 0.2, toggle on with auto off gives 1.0.
        if ((dirtyFlags & 0xc900L) != 0) {

                // read !viewModel.deHumidFanSpeedAutoToggleOnOff.get() ? viewModel.deHumidFanSpeedToggleOnOff.get() : false
                boolean fanSpeedManual = ((viewModelDeHumidFanSpeedAutoToggleOnOffNot) ? (viewModelDeHumidFanSpeedToggleOnOffGet) : (false));
            if((dirtyFlags & 0xc900L) != 0) {
                if(fanSpeedManual) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
                fanSpeedComponentAlpha = ((fanSpeedManual) ? (1.0f) : (0.2f));
        }
        // Listener and child view model are set only on a full rebind or a new model, because
        // neither depends on any observable field.
        if ((dirtyFlags & 0xc000L) != 0) {

            this.acTempDecrement.setOnClickListener(viewModelHumidManageAndroidViewViewOnClickListener);
            this.acTempIncrement.setOnClickListener(viewModelHumidManageAndroidViewViewOnClickListener);
            // The included power selector gets the same view model, so both bindings act on one
            // model.
            this.stateControls.setViewModel(viewModel);
        }
        // The switch and rename-button listeners are final objects created once, so they are
        // attached only on the full rebind that follows construction or invalidateAll.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.btnRenameOutlets.setOnClickListener(mCallback45);
            // Passing a null InverseBindingListener attaches only the checked-change callback, so
            // checked state flows from the model to the switch only through setChecked below and
            // returns to the model through onCheckedChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDehumidFanspeed, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback43, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDehumidFanspeedAuto, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback44, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDehumidHumidity, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback42, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDehumidMode, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback41, (androidx.databinding.InverseBindingListener)null);
        }
        // The fan toggle drives three things together: click handling on the fan speed component,
        // the fan switch's checked state and whether the auto switch can be used.
        if ((dirtyFlags & 0xc100L) != 0) {

            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.clearOnClicks(this.dehumidifierFanSpeedComponent, viewModelDeHumidFanSpeedToggleOnOffGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDehumidFanspeed, viewModelDeHumidFanSpeedToggleOnOffGet);
            this.switchDehumidFanspeedAuto.setEnabled(viewModelDeHumidFanSpeedToggleOnOffGet);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            // The current fan speed enum, possibly null, is given to both adapters that set up the
            // auto buttons and the auto switch.
            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.deHumidFanSpeedAutoButtonsEnabled(this.dehumidifierFanSpeedComponent, viewModelDehumidifierFanSpeedEnumGet);
            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.deHumidFanSpeedAutoSwitchEnabled(this.switchDehumidFanspeedAuto, viewModelDehumidifierFanSpeedEnumGet);
        }
        if ((dirtyFlags & 0xc900L) != 0) {

            // setAlpha exists from API 11 on, so older platforms skip the dimming.
            if (getBuildSdkInt() >= 11) { this.dehumidifierFanSpeedComponent.setAlpha(fanSpeedComponentAlpha);
            }
        }
        if ((dirtyFlags & 0xc090L) != 0) {

            // The mode component receives the derived off state, its enabled flag and its alpha
            // from the same pass, so the three always agree.
            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.updateStatusModeButtons(this.dehumidifierModeComponent, modeButtonsOff);
            this.dehumidifierModeComponent.setEnabled(modeEnabled);
            if (getBuildSdkInt() >= 11) { this.dehumidifierModeComponent.setAlpha(modeAlpha);
            }
        }
        if ((dirtyFlags & 0xc110L) != 0) {

            if (getBuildSdkInt() >= 11) { this.fanSpeedLayout.setAlpha(fanSpeedLayoutAlpha);
            }
        }
        if ((dirtyFlags & 0xc018L) != 0) {

            if (getBuildSdkInt() >= 11) { this.humidityControls.setAlpha(humidityAlpha);
            }
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            // Passes the first isDeviceAsTrigger reading to isGone for layoutProperties; a null
            // model gives false.
            com.dratabex.noma.util.BindingAdapter.isGone(this.layoutProperties, viewModelIsDeviceAsTriggerGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            // Hands the unboxed humidity, 0 when absent, to updateAsPercent for sbTemp.
            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.updateAsPercent(this.sbTemp, androidxDatabindingViewDataBindingSafeUnboxViewModelDehumidHumidity);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            // The fan speed switch can be used only when the continuous-mode flag is true; a null
            // model gives false and disables it.
            this.switchDehumidFanspeed.setEnabled(viewModelDehumidifierModeEnumContiuousGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            // Sets the humidity switch's checked state from the toggle; that toggle value can come
            // from either the direct read or the deferred one.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDehumidHumidity, viewModelDeHumidHumidityToggleOnOffGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            // The humidity switch can be used only while the mode-auto flag is true.
            this.switchDehumidHumidity.setEnabled(viewModelDehumidifierModeEnumAutoGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            // Sets the mode switch's checked state from the mode toggle.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDehumidMode, viewModelDeHumidModeToggleOnOffGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            // The mode switch can be used only while acState is on.
            this.switchDehumidMode.setEnabled(viewModelAcStateGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            // Applies the title chosen from the second isDeviceAsTrigger reading.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, textViewTitle);
        }
        if ((dirtyFlags & 0xc024L) != 0) {

            // Passes device name and room name, either of which may be null, with a fixed false
            // flag to experienceLabels.
            com.dratabex.noma.util.BindingAdapter.experienceLabels(this.tvDeviceRoom, viewModelDeviceNameGet, viewModelRoomNameGet, false);
        }
        // Runs the included binding's own pending work at the end of every pass, whatever the
        // dirty bits held.
        executeBindingsOn(stateControls);
    }
    // callback impls
    @Override
    public final void  _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // All four switch callbacks call the same onCheckedChanged with the switch that fired, so
        // the view model must tell the switches apart by that argument; the ids only decide which
        // case runs.
        switch(sourceId) {
            // Source id 1 is switchDehumidMode; with no view model bound the event is dropped.
            case 1: {
                // viewModel.onCheckedChanged(switchDehumidMode, isChecked)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Forwards the switch and its new checked state unchanged.
                    viewModel.onCheckedChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            // Source id 4 is switchDehumidFanspeedAuto.
            case 4: {
                // viewModel.onCheckedChanged(switchDehumidFanspeedAuto, isChecked)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCheckedChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            // Source id 2 is switchDehumidHumidity.
            case 2: {
                // viewModel.onCheckedChanged(switchDehumidHumidity, isChecked)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCheckedChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            // Source id 3 is switchDehumidFanspeed.
            case 3: {
                // viewModel.onCheckedChanged(switchDehumidFanspeed, isChecked)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCheckedChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    /**
     * Only one click callback is created in this class, source id 5 for btnRenameOutlets, so the
     * id is not checked before acting.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local, so a concurrent setViewModel cannot replace it
        // between the null check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // A click with no view model bound does nothing.
            viewModel.save();
        }
    }
    /**
     * Click listener for the two acTemp views that forwards each click, with the clicked view, to
     * the bound view model's humidManage.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel value;

        /**
         * Returning null for a null model lets the caller pass the result straight to
         * setOnClickListener and clear the listener.
         */
        public OnClickListenerImpl setValue(com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Relies on setValue having been called with a non-null model, which executeBindings
            // ensures before attaching this listener.
            this.value.humidManage(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
