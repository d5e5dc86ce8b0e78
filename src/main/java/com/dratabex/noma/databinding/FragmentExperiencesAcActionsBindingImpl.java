/*
 * Binds a screen of switches, a temperature seek bar, labels and three included selector layouts
 * to an ExperienceActionsViewModel. Each view-model observable is registered in a numbered slot
 * whose number is also its bit in mDirtyFlags. A change sets that bit; executeBindings then
 * snapshots and clears the bits, reads only the values they touch and pushes the results into the
 * views. Bit 26 marks a new view model and bit 27 a full invalidation, so either one reruns every
 * value block. Switch toggles reach the view model's onCheckedChanged, five switches also write
 * back through inverse listeners, and btnRenameOutlets calls save.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

/**
 * Implements both callback listener interfaces so each switch and the button can forward to one of
 * the two _internalCallback methods with a small integer source id; the id given in the
 * constructor decides which branch runs. Also holds the view references and dirty-bit state that
 * executeBindings works from.
 */
public class FragmentExperiencesAcActionsBindingImpl extends FragmentExperiencesAcActionsBinding implements com.dratabex.noma.generated.callback.OnCheckedChangeListener.Listener, com.dratabex.noma.generated.callback.OnClickListener.Listener {

    /**
     * Describes which bound views host included layouts, so mapBindings can build the child
     * bindings stored at indices 23 to 25 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding indices for views that carry an id but no binding expression; they
     * land at indices 26 to 28, after every tagged view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 is the whole bindings-array length: 0 to 22 for tagged views, 23 to 25 for included
        // layouts and 26 to 28 for the id-only views below. The public constructor passes the same
        // count to mapBindings, and the two numbers must stay equal.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // The view at index 1 hosts one include whose child binding is stored at index 23; the
        // name, index and layout arrays are parallel and must keep the same length and order.
        sIncludes.setIncludes(1, 
            new String[] {"ac_device_state_selector"},
            new int[] {23},
            new int[] {com.dratabex.noma.R.layout.ac_device_state_selector});
        // The view at index 4 hosts two includes: position 0 of each array pairs the swing
        // selector with index 24, position 1 pairs the lights selector with index 25.
        sIncludes.setIncludes(4, 
            new String[] {"ac_device_swing_selector", "ac_device_lights_selector"},
            new int[] {24, 25},
            new int[] {com.dratabex.noma.R.layout.ac_device_swing_selector,
                com.dratabex.noma.R.layout.ac_device_lights_selector});
        // These three views are found by id rather than by tag, which is why the constructor
        // clears no tag on them and no expression in executeBindings writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dratabex.noma.R.id.tv_state, 26);
        sViewsWithIds.put(com.dratabex.noma.R.id.btn_start_guideline, 27);
        sViewsWithIds.put(com.dratabex.noma.R.id.btn_end_guideline, 28);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Shows the view model's tempValue string; the same string also sets the seek bar's progress
     * through a project adapter in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Set to GONE whenever viewModel.windowAC reads true and VISIBLE otherwise, recomputed
     * whenever bit 20, 26 or 27 is dirty.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView18;
    // callbacks
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;
    /**
     * Click listener with source id 7. _internalCallbackOnClick ignores the id and calls the view
     * model's save. It is attached to btnRenameOutlets only in the full-invalidation block.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * The six check-change callbacks carry source ids 1 to 6, assigned in the constructor. Every
     * id reaches the same onCheckedChanged call, so the view model can tell the switches apart
     * only by the CompoundButton argument.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback3;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback4;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback5;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback6;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback7;
    /**
     * Created lazily on the first pass that has a non-null view model and reused afterwards;
     * setValue swaps the view model inside it instead of allocating a new listener on every
     * rebind.
     */
    private OnClickListenerImpl mTempManageClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener switchAutoModeCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after switchAutoMode's checked state changes. It reads isChecked and stores it into
        // autoModeEnabled, whose notification marks bit 15 so the next pass refreshes everything
        // that depends on it. A null view model or a null observable makes the write a silent
        // no-op.
        @Override
        public void onChange() {
            // Inverse of viewModel.autoModeEnabled.get()
            //         is viewModel.autoModeEnabled.set(callbackArg_0)
            boolean callbackArg_0 = switchAutoMode.isChecked();
            // localize variables for thread safety
            // viewModel.getAutoModeEnabled()
            androidx.databinding.ObservableBoolean viewModelAutoModeEnabled = null;
            // viewModel
            com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAutoModeEnabled = viewModel.getAutoModeEnabled();

                if (viewModelAutoModeEnabled != null) {
                    // ObservableBoolean.set notifies only when the value differs. The rebind that
                    // follows calls setChecked with the value the switch already shows, and
                    // CompoundButtonBindingAdapter skips that call, so the write-back does not
                    // loop.
                    viewModelAutoModeEnabled.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back pattern for switchDeviceDisplay into unitLightsEnabled (slot 19). That value
     * then sets the switch's checked state and whether the lights selector root is clickable and
     * enabled.
     */
    private androidx.databinding.InverseBindingListener switchDeviceDisplayCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.unitLightsEnabled.get()
            //         is viewModel.unitLightsEnabled.set(callbackArg_0)
            boolean callbackArg_0 = switchDeviceDisplay.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getUnitLightsEnabled()
            androidx.databinding.ObservableBoolean viewModelUnitLightsEnabled = null;
            // viewModel
            com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUnitLightsEnabled = viewModel.getUnitLightsEnabled();

                if (viewModelUnitLightsEnabled != null) {
                    viewModelUnitLightsEnabled.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes switchMode's state into modeEnabled (slot 11). That value feeds the checked state
     * and, combined with modeDisabled, the alpha of both mode-control layouts.
     */
    private androidx.databinding.InverseBindingListener switchModeCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.modeEnabled.get()
            //         is viewModel.modeEnabled.set(callbackArg_0)
            boolean callbackArg_0 = switchMode.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getModeEnabled()
            androidx.databinding.ObservableBoolean viewModelModeEnabled = null;
            // viewModel
            com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelModeEnabled = viewModel.getModeEnabled();

                if (viewModelModeEnabled != null) {
                    viewModelModeEnabled.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes switchSwing's state into swingEnabled (slot 18). That value drives the swing selector
     * root's clickable and enabled flags and, together with swingDisabled, its alpha.
     */
    private androidx.databinding.InverseBindingListener switchSwingCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.swingEnabled.get()
            //         is viewModel.swingEnabled.set(callbackArg_0)
            boolean callbackArg_0 = switchSwing.isChecked();
            // localize variables for thread safety
            // viewModel.getSwingEnabled()
            androidx.databinding.ObservableBoolean viewModelSwingEnabled = null;
            // viewModel
            com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSwingEnabled = viewModel.getSwingEnabled();

                if (viewModelSwingEnabled != null) {
                    viewModelSwingEnabled.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes switchTemperature's state into setTemperatureEnabled (slot 16), which drives the
     * seek-bar adapter, the switch's checked state and the temperature controls' alpha.
     * switchFanSpeed has no such listener, so fanSpeedEnabled only flows from view model to view.
     */
    private androidx.databinding.InverseBindingListener switchTemperatureCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.setTemperatureEnabled.get()
            //         is viewModel.setTemperatureEnabled.set(callbackArg_0)
            boolean callbackArg_0 = switchTemperature.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
            // viewModel.getSetTemperatureEnabled()
            androidx.databinding.ObservableBoolean viewModelSetTemperatureEnabled = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSetTemperatureEnabled = viewModel.getSetTemperatureEnabled();

                if (viewModelSetTemperatureEnabled != null) {
                    viewModelSetTemperatureEnabled.set(callbackArg_0);
                }
            }
        }
    };
    // End Inverse

    private long mDirtyFlags = -1L;
    /**
     * Second dirty word. Outside executeBindings nothing in this class sets a bit in it; the pass
     * only ORs branch bits into its local copy, recording which way the conditions on
     * unitLightsEnabled, windowAC and isWindowACPresent went. The -1L starting values of both
     * words are overwritten by the constructor's invalidateAll before any pass runs.
     */
    private long mDirtyFlags_1 = -1L;

    /**
     * mapBindings walks the root once, guided by sIncludes and sViewsWithIds, and fills a 29-slot
     * array. The private constructor then casts that array into typed fields.
     */
    public FragmentExperiencesAcActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below assumes the layout placed that view type at that index; a mismatch fails
     * here with ClassCastException rather than later at bind time.
     */
    private FragmentExperiencesAcActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 26 is the number of observable registration slots, 0 to 25, shared by updateRegistration
        // and onFieldChange. Adding an observable needs a new slot, a matching onFieldChange case
        // and a new dirty bit.
        super(bindingComponent, root, 26
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (com.dratabex.noma.ui.device.util.ACPortableSpeedComponent) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (com.dratabex.noma.ui.device.util.ACPortableTemperatureComponent) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.dratabex.noma.ui.device.util.ACWindowTemperatureComponent) bindings[7]
            , (android.widget.SeekBar) bindings[13]
            , (com.dratabex.noma.databinding.AcDeviceStateSelectorBinding) bindings[23]
            , (com.dratabex.noma.databinding.AcDeviceSwingSelectorBinding) bindings[24]
            , (android.widget.Switch) bindings[17]
            , (android.widget.Switch) bindings[21]
            , (android.widget.Switch) bindings[15]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[20]
            , (android.widget.Switch) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (com.dratabex.noma.databinding.AcDeviceLightsSelectorBinding) bindings[25]
            );
        // The tags that marked these views for mapBindings are cleared once the views are resolved
        // into fields.
        this.acTempDecrement.setTag(null);
        this.acTempIncrement.setTag(null);
        this.btnRenameOutlets.setTag(null);
        this.fanSpeedComponent.setTag(null);
        this.layoutFanSpeedControls.setTag(null);
        this.layoutModeControls.setTag(null);
        this.layoutProperties.setTag(null);
        this.layoutWacModeControls.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView18 = (android.widget.FrameLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.sbTemp.setTag(null);
        // Registers the included binding as a child of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.stateControls);
        setContainedBinding(this.swingControls);
        this.switchAutoMode.setTag(null);
        this.switchDeviceDisplay.setTag(null);
        this.switchFanSpeed.setTag(null);
        this.switchMode.setTag(null);
        this.switchSwing.setTag(null);
        this.switchTemperature.setTag(null);
        this.temperatureControls.setTag(null);
        this.textView.setTag(null);
        this.tvDeviceRoom.setTag(null);
        this.txtTargetTempUnit.setTag(null);
        setContainedBinding(this.unitLightsControls);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback5 = new com.dratabex.noma.generated.callback.OnCheckedChangeListener(this, 2);
        // Source ids: 1 switchMode, 2 switchTemperature, 3 switchFanSpeed, 4 switchAutoMode, 5
        // switchSwing, 6 switchDeviceDisplay, 7 the button click. The pairing with views happens
        // only in the full-invalidation block of executeBindings.
        mCallback6 = new com.dratabex.noma.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback3 = new com.dratabex.noma.generated.callback.OnCheckedChangeListener(this, 6);
        mCallback2 = new com.dratabex.noma.generated.callback.OnClickListener(this, 7);
        mCallback7 = new com.dratabex.noma.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback4 = new com.dratabex.noma.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback1 = new com.dratabex.noma.generated.callback.OnCheckedChangeListener(this, 1);
        // Sets bit 27, so the first pass attaches every listener and fills every view. The
        // callbacks are assigned above so they are non-null when that pass runs.
        invalidateAll();
    }

    /**
     * Bit 27 alone is enough for a full refresh: every value block's mask includes it, and the
     * listener block tests only it. mDirtyFlags_1 is simply cleared because it only ever holds
     * per-pass branch bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Each included binding is invalidated as well; its views are rebound by executeBindingsOn
        // at the end of this binding's pass.
        stateControls.invalidateAll();
        swingControls.invalidateAll();
        unitLightsControls.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's two words under the lock, then asks each included binding outside it.
     * Pending work in any child counts as pending here.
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
        if (stateControls.hasPendingBindings()) {
            return true;
        }
        if (swingControls.hasPendingBindings()) {
            return true;
        }
        if (unitLightsControls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 39, the view model, is accepted; any other id returns false and changes
     * nothing. A non-null value of another type under id 39 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel ViewModel) {
        // The field is written before the lock is taken, then bit 26 is set. Every value block's
        // mask contains bit 26, so the next pass rereads all view-model values and re-registers
        // each slot against the new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        // Notifies observers of this binding that variable 39 changed, then schedules a rebind;
        // the views are not updated synchronously here.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * Passes the owner down so the included bindings observe LiveData under it too. Slots 9 and 25
     * here, mixed and isWindowACPresent, are LiveData and need this owner to be observed.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        stateControls.setLifecycleOwner(lifecycleOwner);
        swingControls.setLifecycleOwner(lifecycleOwner);
        unitLightsControls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from registration slot localFieldId to the handler for that observable;
        // each handler sets the dirty bit equal to the slot number. An unknown slot returns false,
        // and no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModeDisabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelACFanMode((androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.FanSpeedACPortal>) object, fieldId);
            case 2 :
                return onChangeViewModelAutoModeDisabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSetTemperatureDisabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelUnitLightsDisabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelSwingDisabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelTempACMode((androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.TemperatureACPortal>) object, fieldId);
            case 7 :
                return onChangeViewModelFanSpeedEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeUnitLightsControls((com.dratabex.noma.databinding.AcDeviceLightsSelectorBinding) object, fieldId);
            case 9 :
                return onChangeViewModelMixed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeStateControls((com.dratabex.noma.databinding.AcDeviceStateSelectorBinding) object, fieldId);
            case 11 :
                return onChangeViewModelModeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelIsDeviceAsTrigger((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelRoomName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelAutoModeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelSetTemperatureEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelIsDeviceAsTrigger1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModelSwingEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeViewModelUnitLightsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeViewModelWindowAC((androidx.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeViewModelFanSpeedDisabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 22 :
                return onChangeViewModelTempUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeSwingControls((com.dratabex.noma.databinding.AcDeviceSwingSelectorBinding) object, fieldId);
            case 24 :
                return onChangeViewModelTempValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeViewModelIsWindowACPresent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows this pattern. Only a whole-object notification (BR._all, which
     * ObservableBoolean and ObservableField send on set) marks the bit and returns true; a
     * notification for a specific property id is ignored. For example, modeDisabled firing sets
     * 0x1, and the next pass reruns each block whose mask includes bit 0.
     */
    private boolean onChangeViewModelModeDisabled(androidx.databinding.ObservableBoolean ViewModelModeDisabled, int fieldId) {
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelACFanMode(androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.FanSpeedACPortal> ViewModelACFanMode, int fieldId) {
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoModeDisabled(androidx.databinding.ObservableBoolean ViewModelAutoModeDisabled, int fieldId) {
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSetTemperatureDisabled(androidx.databinding.ObservableBoolean ViewModelSetTemperatureDisabled, int fieldId) {
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnitLightsDisabled(androidx.databinding.ObservableBoolean ViewModelUnitLightsDisabled, int fieldId) {
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwingDisabled(androidx.databinding.ObservableBoolean ViewModelSwingDisabled, int fieldId) {
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTempACMode(androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.TemperatureACPortal> ViewModelTempACMode, int fieldId) {
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFanSpeedEnabled(androidx.databinding.ObservableBoolean ViewModelFanSpeedEnabled, int fieldId) {
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is an included binding. Its bit 0x100 is left out of the 0xf7ffaff guard and appears
     * in no view mask, so it only triggers a rebind that reaches executeBindingsOn.
     */
    private boolean onChangeUnitLightsControls(com.dratabex.noma.databinding.AcDeviceLightsSelectorBinding UnitLightsControls, int fieldId) {
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData slots also arrive with BR._all when the observed value changes. Bit 0x200 has no
     * block of its own; it belongs to the 0xe100200 visibility mask, where mixed is read.
     */
    private boolean onChangeViewModelMixed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMixed, int fieldId) {
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateControls(com.dratabex.noma.databinding.AcDeviceStateSelectorBinding StateControls, int fieldId) {
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModeEnabled(androidx.databinding.ObservableBoolean ViewModelModeEnabled, int fieldId) {
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slots 12 and 17 both register the observable returned by viewModel.isDeviceAsTrigger(). A
     * change to it therefore arrives on both slots and sets both bits: 0x1000 drives
     * layoutProperties and 0x20000 the title text.
     */
    private boolean onChangeViewModelIsDeviceAsTrigger(androidx.databinding.ObservableBoolean ViewModelIsDeviceAsTrigger, int fieldId) {
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoomName(androidx.databinding.ObservableField<java.lang.String> ViewModelRoomName, int fieldId) {
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoModeEnabled(androidx.databinding.ObservableBoolean ViewModelAutoModeEnabled, int fieldId) {
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSetTemperatureEnabled(androidx.databinding.ObservableBoolean ViewModelSetTemperatureEnabled, int fieldId) {
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDeviceAsTrigger1(androidx.databinding.ObservableBoolean ViewModelIsDeviceAsTrigger1, int fieldId) {
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwingEnabled(androidx.databinding.ObservableBoolean ViewModelSwingEnabled, int fieldId) {
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnitLightsEnabled(androidx.databinding.ObservableBoolean ViewModelUnitLightsEnabled, int fieldId) {
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWindowAC(androidx.databinding.ObservableBoolean ViewModelWindowAC, int fieldId) {
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFanSpeedDisabled(androidx.databinding.ObservableBoolean ViewModelFanSpeedDisabled, int fieldId) {
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTempUnit(androidx.databinding.ObservableField<java.lang.String> ViewModelTempUnit, int fieldId) {
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwingControls(com.dratabex.noma.databinding.AcDeviceSwingSelectorBinding SwingControls, int fieldId) {
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTempValue(androidx.databinding.ObservableField<java.lang.String> ViewModelTempValue, int fieldId) {
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Last registered slot, 25. Bits 26 (view model) and 27 (full invalidation) are set only by
     * setViewModel and invalidateAll.
     */
    private boolean onChangeViewModelIsWindowACPresent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsWindowACPresent, int fieldId) {
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages. It reads and clears the flags, computes each needed value while
     * recording which branch of each condition was taken, then writes only to views whose input
     * bits were dirty. Locals not read in a pass keep their zero, false or null defaults, so each
     * view is written only under the same mask that computed its input.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Snapshot and clear under the lock. A notification arriving after this point sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Read once, so the whole pass works against a single view model even if setViewModel is
        // called meanwhile.
        com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelTempManageListener = null;
        androidx.databinding.ObservableBoolean viewModelModeDisabled = null;
        boolean viewModelModeDisabledGet = false;
        float switchModeAlpha = 0;
        com.dratabex.noma.ui.device.util.FanSpeedACPortal viewModelACFanModeGet = null;
        boolean viewModelAutoModeDisabledGet = false;
        float switchAutoModeAlpha = 0;
        boolean viewModelSetTemperatureDisabledGet = false;
        float switchTemperatureAlpha = 0;
        androidx.databinding.ObservableBoolean viewModelUnitLightsDisabled = null;
        boolean viewModelUnitLightsDisabledGet = false;
        float switchDeviceDisplayAlpha = 0;
        androidx.databinding.ObservableBoolean viewModelSwingDisabled = null;
        boolean viewModelSwingDisabledGet = false;
        float switchSwingAlpha = 0;
        com.dratabex.noma.ui.device.util.TemperatureACPortal viewModelTempACModeGet = null;
        boolean viewModelFanSpeedEnabledGet = false;
        boolean viewModelModeEnabledGet = false;
        boolean viewModelIsDeviceAsTriggerGet = false;
        java.lang.String viewModelRoomNameGet = null;
        java.lang.String viewModelDeviceNameGet = null;
        boolean viewModelAutoModeEnabledGet = false;
        float fanSpeedComponentAlpha = 0;
        boolean viewModelSetTemperatureEnabledGet = false;
        float temperatureControlsAlpha = 0;
        java.lang.String textViewText = null;
        boolean viewModelSwingEnabledGet = false;
        boolean viewModelUnitLightsEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelWindowAC = null;
        boolean viewModelWindowACGet = false;
        int mboundView18Visibility = 0;
        androidx.databinding.ObservableBoolean viewModelFanSpeedDisabled = null;
        boolean viewModelFanSpeedDisabledGet = false;
        float switchFanSpeedAlpha = 0;
        java.lang.String viewModelTempUnitGet = null;
        java.lang.String viewModelTempValueGet = null;
        boolean viewModelIsWindowACPresentValue = false;

        // 0xf7ffaff covers every slot bit plus 26 and 27, except 8, 10 and 23, the three included
        // bindings, which feed no computed value.
        if ((dirtyFlags & 0xf7ffaffL) != 0) {

            // A new view model or a full invalidation rebuilds the temperature click listener.
            // With a null view model, setValue returns null, so both step buttons end up with no
            // listener.
            if ((dirtyFlags & 0xc000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::tempManage
                        viewModelTempManageListener = (((mTempManageClickListener == null) ? (mTempManageClickListener = new OnClickListenerImpl()) : mTempManageClickListener).setValue(viewModel));
                    }
            }

            // 0xc000001 means modeDisabled (bit 0), the view model (26) or a full invalidation
            // (27) changed. updateRegistration runs even when the observable is null, so the
            // registration on a previous object is dropped.
            if ((dirtyFlags & 0xc000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.modeDisabled
                        viewModelModeDisabled = viewModel.getModeDisabled();
                    }
                    updateRegistration(0, viewModelModeDisabled);

                    if (viewModelModeDisabled != null) {
                        // read viewModel.modeDisabled.get()
                        viewModelModeDisabledGet = viewModelModeDisabled.get();
                    }
                // Bits above 27 ORed into the local dirtyFlags only record which way a condition
                // went, for later steps of this pass; they are never written back to mDirtyFlags.
                // Here 0x2000000000000000 means modeDisabled read true.
                if ((dirtyFlags & 0xc000001L) != 0) {
                    if (viewModelModeDisabledGet) {
                            dirtyFlags |= 0x2000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000000L;
                    }
                }

                    // read viewModel.modeDisabled.get() ? 1.0f : 0.2f
                    switchModeAlpha = ((viewModelModeDisabledGet) ? (1.0f) : (0.2f));
            }

            // ACFanMode's value goes only to the fan-speed styling adapter; a null view model or a
            // null field passes null.
            if ((dirtyFlags & 0xc000002L) != 0) {
                    androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.FanSpeedACPortal> viewModelACFanMode = null;

                    if (viewModel != null) {
                        // read viewModel.ACFanMode
                        viewModelACFanMode = viewModel.getACFanMode();
                    }
                    updateRegistration(1, viewModelACFanMode);

                    if (viewModelACFanMode != null) {
                        // read viewModel.ACFanMode.get()
                        viewModelACFanModeGet = viewModelACFanMode.get();
                    }
            }

            // autoModeDisabled reading true gives switchAutoMode alpha 1.0 and enables it; false
            // gives 0.2 and disables it.
            if ((dirtyFlags & 0xc000004L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelAutoModeDisabled = null;

                    if (viewModel != null) {
                        // read viewModel.autoModeDisabled
                        viewModelAutoModeDisabled = viewModel.getAutoModeDisabled();
                    }
                    updateRegistration(2, viewModelAutoModeDisabled);

                    if (viewModelAutoModeDisabled != null) {
                        // read viewModel.autoModeDisabled.get()
                        viewModelAutoModeDisabledGet = viewModelAutoModeDisabled.get();
                    }
                if ((dirtyFlags & 0xc000004L) != 0) {
                    if (viewModelAutoModeDisabledGet) {
                            dirtyFlags |= 0x800000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000000L;
                    }
                }

                    // read viewModel.autoModeDisabled.get() ? 1.0f : 0.2f
                    switchAutoModeAlpha = ((viewModelAutoModeDisabledGet) ? (1.0f) : (0.2f));
            }

            if ((dirtyFlags & 0xc000008L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelSetTemperatureDisabled = null;

                    if (viewModel != null) {
                        // read viewModel.setTemperatureDisabled
                        viewModelSetTemperatureDisabled = viewModel.getSetTemperatureDisabled();
                    }
                    updateRegistration(3, viewModelSetTemperatureDisabled);

                    if (viewModelSetTemperatureDisabled != null) {
                        // read viewModel.setTemperatureDisabled.get()
                        viewModelSetTemperatureDisabledGet = viewModelSetTemperatureDisabled.get();
                    }
                if ((dirtyFlags & 0xc000008L) != 0) {
                    if (viewModelSetTemperatureDisabledGet) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }

                    // read viewModel.setTemperatureDisabled.get() ? 1.0f : 0.2f
                    switchTemperatureAlpha = ((viewModelSetTemperatureDisabledGet) ? (1.0f) : (0.2f));
            }

            if ((dirtyFlags & 0xc000010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unitLightsDisabled
                        viewModelUnitLightsDisabled = viewModel.getUnitLightsDisabled();
                    }
                    updateRegistration(4, viewModelUnitLightsDisabled);

                    if (viewModelUnitLightsDisabled != null) {
                        // read viewModel.unitLightsDisabled.get()
                        viewModelUnitLightsDisabledGet = viewModelUnitLightsDisabled.get();
                    }
                if ((dirtyFlags & 0xc000010L) != 0) {
                    if (viewModelUnitLightsDisabledGet) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }

                    // read viewModel.unitLightsDisabled.get() ? 1.0f : 0.2f
                    switchDeviceDisplayAlpha = ((viewModelUnitLightsDisabledGet) ? (1.0f) : (0.2f));
            }

            if ((dirtyFlags & 0xc000020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.swingDisabled
                        viewModelSwingDisabled = viewModel.getSwingDisabled();
                    }
                    updateRegistration(5, viewModelSwingDisabled);

                    if (viewModelSwingDisabled != null) {
                        // read viewModel.swingDisabled.get()
                        viewModelSwingDisabledGet = viewModelSwingDisabled.get();
                    }
                if ((dirtyFlags & 0xc000020L) != 0) {
                    if (viewModelSwingDisabledGet) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }

                    // read viewModel.swingDisabled.get() ? 1.0f : 0.2f
                    switchSwingAlpha = ((viewModelSwingDisabledGet) ? (1.0f) : (0.2f));
            }

            if ((dirtyFlags & 0xc000040L) != 0) {
                    androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.TemperatureACPortal> viewModelTempACMode = null;

                    if (viewModel != null) {
                        // read viewModel.tempACMode
                        viewModelTempACMode = viewModel.getTempACMode();
                    }
                    updateRegistration(6, viewModelTempACMode);

                    if (viewModelTempACMode != null) {
                        // read viewModel.tempACMode.get()
                        viewModelTempACModeGet = viewModelTempACMode.get();
                    }
            }

            // The mask also contains fanSpeedDisabled (bit 21) because the combined fan-speed
            // condition below needs fanSpeedEnabled whenever either input changes. Branch bit
            // 0x800000000 records fanSpeedEnabled true.
            if ((dirtyFlags & 0xc200080L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelFanSpeedEnabled = null;

                    if (viewModel != null) {
                        // read viewModel.fanSpeedEnabled
                        viewModelFanSpeedEnabled = viewModel.getFanSpeedEnabled();
                    }
                    updateRegistration(7, viewModelFanSpeedEnabled);

                    if (viewModelFanSpeedEnabled != null) {
                        // read viewModel.fanSpeedEnabled.get()
                        viewModelFanSpeedEnabledGet = viewModelFanSpeedEnabled.get();
                    }
                if ((dirtyFlags & 0xc200080L) != 0) {
                    if (viewModelFanSpeedEnabledGet) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
            }

            // The mask adds modeDisabled (bit 0) for the same reason: the layout alpha needs
            // modeEnabled whenever either input changes. Branch bit 0x200000000000000 records
            // modeEnabled true, which makes a later step reread modeDisabled.
            if ((dirtyFlags & 0xc000801L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelModeEnabled = null;

                    if (viewModel != null) {
                        // read viewModel.modeEnabled
                        viewModelModeEnabled = viewModel.getModeEnabled();
                    }
                    updateRegistration(11, viewModelModeEnabled);

                    if (viewModelModeEnabled != null) {
                        // read viewModel.modeEnabled.get()
                        viewModelModeEnabledGet = viewModelModeEnabled.get();
                    }
                if ((dirtyFlags & 0xc000801L) != 0) {
                    if (viewModelModeEnabledGet) {
                            dirtyFlags |= 0x200000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000000L;
                    }
                }
            }

            // Slot 12's read feeds only the isGone adapter on layoutProperties.
            if ((dirtyFlags & 0xc001000L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelIsDeviceAsTrigger = null;

                    if (viewModel != null) {
                        // read viewModel.isDeviceAsTrigger
                        viewModelIsDeviceAsTrigger = viewModel.isDeviceAsTrigger();
                    }
                    updateRegistration(12, viewModelIsDeviceAsTrigger);

                    if (viewModelIsDeviceAsTrigger != null) {
                        // read viewModel.isDeviceAsTrigger.get()
                        viewModelIsDeviceAsTriggerGet = viewModelIsDeviceAsTrigger.get();
                    }
            }

            // Room and device names share one mask (bits 13 and 14) because both go to a single
            // label adapter, so a change to either rereads both.
            if ((dirtyFlags & 0xc006000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelRoomName = null;
                    androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;

                    if (viewModel != null) {
                        // read viewModel.roomName
                        viewModelRoomName = viewModel.getRoomName();
                        // read viewModel.deviceName
                        viewModelDeviceName = viewModel.getDeviceName();
                    }
                    updateRegistration(13, viewModelRoomName);
                    updateRegistration(14, viewModelDeviceName);

                    if (viewModelRoomName != null) {
                        // read viewModel.roomName.get()
                        viewModelRoomNameGet = viewModelRoomName.get();
                    }
                    if (viewModelDeviceName != null) {
                        // read viewModel.deviceName.get()
                        viewModelDeviceNameGet = viewModelDeviceName.get();
                    }
            }

            // autoModeEnabled sets switchAutoMode's checked state and the fan-speed component's
            // alpha. That alpha runs the other way from the rest: 0.2 when true, 1.0 when false.
            if ((dirtyFlags & 0xc008000L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelAutoModeEnabled = null;

                    if (viewModel != null) {
                        // read viewModel.autoModeEnabled
                        viewModelAutoModeEnabled = viewModel.getAutoModeEnabled();
                    }
                    updateRegistration(15, viewModelAutoModeEnabled);

                    if (viewModelAutoModeEnabled != null) {
                        // read viewModel.autoModeEnabled.get()
                        viewModelAutoModeEnabledGet = viewModelAutoModeEnabled.get();
                    }
                if ((dirtyFlags & 0xc008000L) != 0) {
                    if (viewModelAutoModeEnabledGet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }

                    // read viewModel.autoModeEnabled.get() ? 0.2f : 1.0f
                    fanSpeedComponentAlpha = ((viewModelAutoModeEnabledGet) ? (0.2f) : (1.0f));
            }

            if ((dirtyFlags & 0xc010000L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelSetTemperatureEnabled = null;

                    if (viewModel != null) {
                        // read viewModel.setTemperatureEnabled
                        viewModelSetTemperatureEnabled = viewModel.getSetTemperatureEnabled();
                    }
                    updateRegistration(16, viewModelSetTemperatureEnabled);

                    if (viewModelSetTemperatureEnabled != null) {
                        // read viewModel.setTemperatureEnabled.get()
                        viewModelSetTemperatureEnabledGet = viewModelSetTemperatureEnabled.get();
                    }
                if ((dirtyFlags & 0xc010000L) != 0) {
                    if (viewModelSetTemperatureEnabledGet) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }

                    // read viewModel.setTemperatureEnabled.get() ? 1.0f : 0.2f
                    temperatureControlsAlpha = ((viewModelSetTemperatureEnabledGet) ? (1.0f) : (0.2f));
            }

            // Slot 17's read picks the title string. True selects device_as_trigger_title; false,
            // including a null view model or null observable, selects experiences_add_actions.
            if ((dirtyFlags & 0xc020000L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelIsDeviceAsTrigger1 = null;
                    boolean viewModelIsDeviceAsTrigger1Get = false;

                    if (viewModel != null) {
                        // read viewModel.isDeviceAsTrigger
                        viewModelIsDeviceAsTrigger1 = viewModel.isDeviceAsTrigger();
                    }
                    updateRegistration(17, viewModelIsDeviceAsTrigger1);

                    if (viewModelIsDeviceAsTrigger1 != null) {
                        // read viewModel.isDeviceAsTrigger.get()
                        viewModelIsDeviceAsTrigger1Get = viewModelIsDeviceAsTrigger1.get();
                    }
                if ((dirtyFlags & 0xc020000L) != 0) {
                    if (viewModelIsDeviceAsTrigger1Get) {
                            dirtyFlags |= 0x8000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000000L;
                    }
                }

                    if (viewModelIsDeviceAsTrigger1Get) {
                            textViewText = textView.getResources().getString(R.string.device_as_trigger_title);
                    }
                    else {
                            textViewText = textView.getResources().getString(R.string.experiences_add_actions);
                    }
            }

            // swingEnabled is also reread when swingDisabled (bit 5) changes, because the swing
            // selector's alpha combines both values.
            if ((dirtyFlags & 0xc040020L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelSwingEnabled = null;

                    if (viewModel != null) {
                        // read viewModel.swingEnabled
                        viewModelSwingEnabled = viewModel.getSwingEnabled();
                    }
                    updateRegistration(18, viewModelSwingEnabled);

                    if (viewModelSwingEnabled != null) {
                        // read viewModel.swingEnabled.get()
                        viewModelSwingEnabledGet = viewModelSwingEnabled.get();
                    }
                if ((dirtyFlags & 0xc040020L) != 0) {
                    if (viewModelSwingEnabledGet) {
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000000L;
                    }
                }
            }

            if ((dirtyFlags & 0xc080010L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelUnitLightsEnabled = null;

                    if (viewModel != null) {
                        // read viewModel.unitLightsEnabled
                        viewModelUnitLightsEnabled = viewModel.getUnitLightsEnabled();
                    }
                    updateRegistration(19, viewModelUnitLightsEnabled);

                    if (viewModelUnitLightsEnabled != null) {
                        // read viewModel.unitLightsEnabled.get()
                        viewModelUnitLightsEnabledGet = viewModelUnitLightsEnabled.get();
                    }
                // This condition's branch bits go into the second word. 0x2 means
                // unitLightsEnabled read true, which later triggers a reread of
                // unitLightsDisabled.
                if ((dirtyFlags & 0xc080010L) != 0) {
                    if (viewModelUnitLightsEnabledGet) {
                            dirtyFlags_1 |= 0x2L;
                    }
                    else {
                            dirtyFlags_1 |= 0x1L;
                    }
                }
            }

            // windowAC read here sets mboundView18's visibility; the visibility block further down
            // may read it again for the mode layouts.
            if ((dirtyFlags & 0xc100000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.windowAC
                        viewModelWindowAC = viewModel.getWindowAC();
                    }
                    updateRegistration(20, viewModelWindowAC);

                    if (viewModelWindowAC != null) {
                        // read viewModel.windowAC.get()
                        viewModelWindowACGet = viewModelWindowAC.get();
                    }
                if ((dirtyFlags & 0xc100000L) != 0) {
                    if (viewModelWindowACGet) {
                            dirtyFlags_1 |= 0x2000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x1000L;
                    }
                }

                    // read viewModel.windowAC.get() ? View.GONE : View.VISIBLE
                    mboundView18Visibility = ((viewModelWindowACGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // fanSpeedDisabled alone sets switchFanSpeed's alpha and clickable flag: true gives
            // 1.0 and clickable, false gives 0.2 and not clickable.
            if ((dirtyFlags & 0xc200000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fanSpeedDisabled
                        viewModelFanSpeedDisabled = viewModel.getFanSpeedDisabled();
                    }
                    updateRegistration(21, viewModelFanSpeedDisabled);

                    if (viewModelFanSpeedDisabled != null) {
                        // read viewModel.fanSpeedDisabled.get()
                        viewModelFanSpeedDisabledGet = viewModelFanSpeedDisabled.get();
                    }
                if ((dirtyFlags & 0xc200000L) != 0) {
                    if (viewModelFanSpeedDisabledGet) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }

                    // read viewModel.fanSpeedDisabled.get() ? 1.0f : 0.2f
                    switchFanSpeedAlpha = ((viewModelFanSpeedDisabledGet) ? (1.0f) : (0.2f));
            }

            if ((dirtyFlags & 0xc400000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelTempUnit = null;

                    if (viewModel != null) {
                        // read viewModel.tempUnit
                        viewModelTempUnit = viewModel.getTempUnit();
                    }
                    updateRegistration(22, viewModelTempUnit);

                    if (viewModelTempUnit != null) {
                        // read viewModel.tempUnit.get()
                        viewModelTempUnitGet = viewModelTempUnit.get();
                    }
            }

            // Mask 0xd000000 is tempValue (bit 24) with bits 26 and 27; the one string feeds both
            // mboundView10's text and the seek-bar adapter.
            if ((dirtyFlags & 0xd000000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelTempValue = null;

                    if (viewModel != null) {
                        // read viewModel.tempValue
                        viewModelTempValue = viewModel.getTempValue();
                    }
                    updateRegistration(24, viewModelTempValue);

                    if (viewModelTempValue != null) {
                        // read viewModel.tempValue.get()
                        viewModelTempValueGet = viewModelTempValue.get();
                    }
            }

            // Mask 0xe100200 covers isWindowACPresent (25), mixed (9) and windowAC (20), the three
            // inputs of the visibility logic below. A null LiveData or a null value unboxes to
            // false.
            if ((dirtyFlags & 0xe100200L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsWindowACPresent = null;

                    if (viewModel != null) {
                        // read viewModel.isWindowACPresent
                        viewModelIsWindowACPresent = viewModel.isWindowACPresent();
                    }
                    // LiveData registration is separate from observable registration and depends
                    // on the lifecycle owner given in setLifecycleOwner.
                    updateLiveDataRegistration(25, viewModelIsWindowACPresent);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isWindowACPresent.getValue())
                    viewModelIsWindowACPresentValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsWindowACPresent != null) ? viewModelIsWindowACPresent.getValue() : (null));
                // A present AC sets 0x80 in the second word; an absent one sets 0x10000000000 in
                // the first. Exactly one is set, and either one makes the next step read mixed.
                if ((dirtyFlags & 0xe100200L) != 0) {
                    if (viewModelIsWindowACPresentValue) {
                            dirtyFlags |= 0x20000000000L;
                            dirtyFlags_1 |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags_1 |= 0x40L;
                    }
                }
            }
        }
        // Reached when modeEnabled read true. If only modeEnabled changed, modeDisabled was not
        // read above and would still be false, leaving the layouts faded. Example: modeEnabled
        // true and modeDisabled true give layoutModeControls alpha 1.0 only because this step
        // rereads modeDisabled.
        if ((dirtyFlags & 0x200000000000000L) != 0) {

                androidx.databinding.ObservableBoolean modeDisabled = (viewModel != null) ? viewModel.getModeDisabled() : viewModelModeDisabled;
                updateRegistration(0, modeDisabled);

                if (modeDisabled != null) {
                    // read viewModel.modeDisabled.get()
                    viewModelModeDisabledGet = modeDisabled.get();
                }
            if ((dirtyFlags & 0xc000001L) != 0) {
                if (viewModelModeDisabledGet) {
                        dirtyFlags |= 0x2000000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000000L;
                }
            }
        }
        // Same lazy reread for unitLightsDisabled when unitLightsEnabled read true, keyed on the
        // second word's 0x2 bit.
        if ((dirtyFlags_1 & 0x2L) != 0) {

                androidx.databinding.ObservableBoolean unitLightsDisabled = (viewModel != null) ? viewModel.getUnitLightsDisabled() : viewModelUnitLightsDisabled;
                updateRegistration(4, unitLightsDisabled);

                if (unitLightsDisabled != null) {
                    // read viewModel.unitLightsDisabled.get()
                    viewModelUnitLightsDisabledGet = unitLightsDisabled.get();
                }
            if ((dirtyFlags & 0xc000010L) != 0) {
                if (viewModelUnitLightsDisabledGet) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
        }
        // Same lazy reread for swingDisabled when swingEnabled read true (branch bit
        // 0x80000000000000).
        if ((dirtyFlags & 0x80000000000000L) != 0) {

                androidx.databinding.ObservableBoolean swingDisabled = (viewModel != null) ? viewModel.getSwingDisabled() : viewModelSwingDisabled;
                updateRegistration(5, swingDisabled);

                if (swingDisabled != null) {
                    // read viewModel.swingDisabled.get()
                    viewModelSwingDisabledGet = swingDisabled.get();
                }
            if ((dirtyFlags & 0xc000020L) != 0) {
                if (viewModelSwingDisabledGet) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
            }
        }

        // window AC present but not mixed
        boolean windowACPresentNotMixed = false;
        // window AC present or mixed
        boolean windowACPresentOrMixed = false;
        // Reads mixed whenever the isWindowACPresent block ran. For a present AC,
        // windowACPresentNotMixed becomes !mixed; otherwise it stays false. windowACPresentOrMixed
        // takes mixed's value here and is forced true below when an AC is present.
        if ((dirtyFlags & 0x10000000000L) != 0 || (dirtyFlags_1 & 0x80L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMixed = null;

                if (viewModel != null) {
                    // read viewModel.mixed
                    viewModelMixed = viewModel.getMixed();
                }
                updateLiveDataRegistration(9, viewModelMixed);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mixed.getValue())
                windowACPresentOrMixed = androidx.databinding.ViewDataBinding.safeUnbox((viewModelMixed != null) ? viewModelMixed.getValue() : (null));
            if ((dirtyFlags_1 & 0x80L) != 0) {
                    windowACPresentNotMixed = !windowACPresentOrMixed;
            }
        }
        // Same lazy reread for fanSpeedDisabled when fanSpeedEnabled read true.
        if ((dirtyFlags & 0x800000000L) != 0) {

                androidx.databinding.ObservableBoolean fanSpeedDisabled = (viewModel != null) ? viewModel.getFanSpeedDisabled() : viewModelFanSpeedDisabled;
                updateRegistration(21, fanSpeedDisabled);

                if (fanSpeedDisabled != null) {
                    // read viewModel.fanSpeedDisabled.get()
                    viewModelFanSpeedDisabledGet = fanSpeedDisabled.get();
                }
            if ((dirtyFlags & 0xc200000L) != 0) {
                if (viewModelFanSpeedDisabledGet) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
        }

        float layoutFanSpeedControlsAlpha = 0;
        boolean fanSpeedEnabledAndNotDisabled = false;
        // True only when fanSpeedEnabled and fanSpeedDisabled both read true; it sets
        // layoutFanSpeedControls' alpha and whether switchAutoMode is clickable. Example: enabled
        // true and disabled false give false, so alpha 0.2 and not clickable.
        if ((dirtyFlags & 0xc200080L) != 0) {

                // read viewModel.fanSpeedEnabled.get() ? viewModel.fanSpeedDisabled.get() : false
                fanSpeedEnabledAndNotDisabled = ((viewModelFanSpeedEnabledGet) ? (viewModelFanSpeedDisabledGet) : (false));
            if ((dirtyFlags & 0xc200080L) != 0) {
                if (fanSpeedEnabledAndNotDisabled) {
                        dirtyFlags |= 0x20000000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000000L;
                }
            }
                layoutFanSpeedControlsAlpha = ((fanSpeedEnabledAndNotDisabled) ? (1.0f) : (0.2f));
        }

        // Completes the two derived flags: windowACPresentOrMixed = present || mixed,
        // windowACPresentNotMixed = present && !mixed. Example: present true and mixed true give
        // true and false.
        if ((dirtyFlags & 0xe100200L) != 0) {

                if (viewModelIsWindowACPresentValue) {
                    windowACPresentOrMixed = true;
                }
                if (!viewModelIsWindowACPresentValue) {
                    windowACPresentNotMixed = false;
                }
            // Branch bit 0x80000000000 (present or mixed) and, below, 0x1000000000 (not
            // present-and-unmixed) tell the next steps that windowAC affects the outcome.
            if ((dirtyFlags & 0xe100200L) != 0) {
                if (windowACPresentOrMixed) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }
            if ((dirtyFlags & 0xe100200L) != 0) {
                if (windowACPresentNotMixed) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
        }
        else {
                // When no visibility input changed, both flags stay false, and the visibility
                // writes further down are skipped under the same mask, so these defaults never
                // reach a view.
                windowACPresentNotMixed = false;
                windowACPresentOrMixed = false;
        }

        float swingControlsAlpha = 0;
        // Like the other combined alphas: 1.0 only when swingEnabled and swingDisabled both read
        // true, otherwise 0.2.
        if ((dirtyFlags & 0xc040020L) != 0) {
                // read (viewModel.swingEnabled.get() ? viewModel.swingDisabled.get() : false) ? 1.0f : 0.2f
                swingControlsAlpha = (((viewModelSwingEnabledGet) ? (viewModelSwingDisabledGet) : (false)) ? (1.0f) : (0.2f));
        }
        float layoutModeControlsAlpha = 0;
        // This one alpha is applied to both the standard and the window mode layouts.
        if ((dirtyFlags & 0xc000801L) != 0) {
                // read (viewModel.modeEnabled.get() ? viewModel.modeDisabled.get() : false) ? 1.0f : 0.2f
                layoutModeControlsAlpha = (((viewModelModeEnabledGet) ? (viewModelModeDisabledGet) : (false)) ? (1.0f) : (0.2f));
        }
        float unitLightsControlsAlpha = 0;
        if ((dirtyFlags & 0xc080010L) != 0) {
                // read (viewModel.unitLightsEnabled.get() ? viewModel.unitLightsDisabled.get() : false) ? 1.0f : 0.2f
                unitLightsControlsAlpha = (((viewModelUnitLightsEnabledGet) ? (viewModelUnitLightsDisabledGet) : (false)) ? (1.0f) : (0.2f));
        }
        // 0x81000000000 means present-or-mixed is true or present-and-unmixed is false, and every
        // case falls into one of those. So windowAC is read whenever the visibility block runs.
        if ((dirtyFlags & 0x81000000000L) != 0) {

                androidx.databinding.ObservableBoolean windowAC = (viewModel != null) ? viewModel.getWindowAC() : viewModelWindowAC;
                updateRegistration(20, windowAC);

                if (windowAC != null) {
                    // read viewModel.windowAC.get()
                    viewModelWindowACGet = windowAC.get();
                }
        }

        int swingVisibility = 0;
        int layoutWacModeControlsVisibility = 0;
        int layoutModeControlsVisibility = 0;
        if ((dirtyFlags & 0xe100200L) != 0) {

                // hideSwing uses windowAC before the override below: swing is hidden for a
                // present, unmixed AC in any case, and otherwise follows windowAC.
                boolean hideSwing = (windowACPresentNotMixed) ? (true) : (viewModelWindowACGet);
                // With neither a present AC nor mixed, windowAC counts as false for the mode
                // layouts, so the standard layout is the one shown.
                if (!windowACPresentOrMixed) {
                    viewModelWindowACGet = false;
                }
            if ((dirtyFlags & 0xe100200L) != 0) {
                if (hideSwing) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
            }
            if ((dirtyFlags & 0xe100200L) != 0) {
                if (viewModelWindowACGet) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }
                // Example: present false, mixed false, windowAC true gives hideSwing true, so the
                // swing selector, switchAutoMode and switchSwing are GONE; windowAC is forced
                // false, so layoutModeControls is VISIBLE and layoutWacModeControls GONE. Present
                // true, mixed false, windowAC false also hides swing and shows layoutModeControls.
                swingVisibility = ((hideSwing) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                layoutWacModeControlsVisibility = ((viewModelWindowACGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The two mode layouts are always opposite: exactly one of them is VISIBLE.
                layoutModeControlsVisibility = ((!viewModelWindowACGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xc000000L) != 0) {

            // Both temperature step buttons share one listener, which passes the clicked view to
            // tempManage.
            this.acTempDecrement.setOnClickListener(viewModelTempManageListener);
            this.acTempIncrement.setOnClickListener(viewModelTempManageListener);
            // The included bindings get the same view model here and are rebound at the end of
            // this pass.
            this.stateControls.setViewModel(viewModel);
            this.swingControls.setViewModel(viewModel);
            this.unitLightsControls.setViewModel(viewModel);
        }
        // Runs only on a full invalidation, so listeners are attached once. A new view model needs
        // no new listeners because every callback reads mViewModel when its event fires.
        if ((dirtyFlags & 0x8000000L) != 0) {

            this.btnRenameOutlets.setOnClickListener(mCallback2);
            // CompoundButtonBindingAdapter runs the check-change callback first and the inverse
            // listener after it, so onCheckedChanged runs before the observable is updated.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAutoMode, mCallback7, switchAutoModeCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDeviceDisplay, mCallback3, switchDeviceDisplayCheckedAttrChanged);
            // switchFanSpeed gets no inverse listener, so toggling it only calls onCheckedChanged;
            // fanSpeedEnabled changes only if the view model sets it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchFanSpeed, mCallback6, (null));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchMode, mCallback1, switchModeCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchSwing, mCallback4, switchSwingCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchTemperature, mCallback5, switchTemperatureCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xc000002L) != 0) {

            // Hands the current fan mode, possibly null, to the project's styling adapter for the
            // fan-speed component.
            com.dratabex.noma.ui.device.util.ACHisenseBindingAdapter.StyleNewSpeed(this.fanSpeedComponent, viewModelACFanModeGet);
        }
        if ((dirtyFlags & 0xc008000L) != 0) {

            // setAlpha needs API level 11; the check skips it on older platforms. The same guard
            // recurs below.
            if (getBuildSdkInt() >= 11) {

                this.fanSpeedComponent.setAlpha(fanSpeedComponentAlpha);
            }
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAutoMode, viewModelAutoModeEnabledGet);
        }
        if ((dirtyFlags & 0xc200080L) != 0) {

            if (getBuildSdkInt() >= 11) {

                this.layoutFanSpeedControls.setAlpha(layoutFanSpeedControlsAlpha);
            }
            // switchAutoMode's clickable flag follows the combined fan-speed condition, while its
            // enabled flag and visibility are set by other blocks.
            this.switchAutoMode.setClickable(fanSpeedEnabledAndNotDisabled);
        }
        if ((dirtyFlags & 0xc000040L) != 0) {

            // The same tempACMode value styles both mode layouts; only one of them is visible at a
            // time.
            com.dratabex.noma.ui.device.util.ACHisenseBindingAdapter.StyleNewTemperature(this.layoutModeControls, viewModelTempACModeGet);
            com.dratabex.noma.ui.device.util.ACHisenseBindingAdapter.StyleWindowTemperature(this.layoutWacModeControls, viewModelTempACModeGet);
        }
        if ((dirtyFlags & 0xc000801L) != 0) {

            if (getBuildSdkInt() >= 11) {

                this.layoutModeControls.setAlpha(layoutModeControlsAlpha);
                this.layoutWacModeControls.setAlpha(layoutModeControlsAlpha);
            }
        }
        // Written only when an input of the window-AC logic changed. switchAutoMode and
        // switchSwing share the swing selector's visibility.
        if ((dirtyFlags & 0xe100200L) != 0) {

            this.layoutModeControls.setVisibility(layoutModeControlsVisibility);
            this.layoutWacModeControls.setVisibility(layoutWacModeControlsVisibility);
            this.swingControls.getRoot().setVisibility(swingVisibility);
            this.switchAutoMode.setVisibility(swingVisibility);
            this.switchSwing.setVisibility(swingVisibility);
        }
        if ((dirtyFlags & 0xc001000L) != 0) {

            // Passes slot 12's isDeviceAsTrigger value to the project's isGone adapter for
            // layoutProperties.
            com.dratabex.noma.util.BindingAdapter.isGone(this.layoutProperties, viewModelIsDeviceAsTriggerGet);
        }
        if ((dirtyFlags & 0xd000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelTempValueGet);
            // The seek-bar position comes from the project adapter parsing the same tempValue
            // string shown in mboundView10.
            com.dratabex.noma.util.BindingAdapter.progressStrToInt(this.sbTemp, viewModelTempValueGet);
        }
        if ((dirtyFlags & 0xc100000L) != 0) {

            this.mboundView18.setVisibility(mboundView18Visibility);
        }
        if ((dirtyFlags & 0xc010000L) != 0) {

            // setTemperatureEnabled drives the seek-bar adapter, the switch's checked state and,
            // when true, full alpha on temperatureControls; false gives 0.2.
            com.dratabex.noma.util.BindingAdapter.seekBarEnabled(this.sbTemp, viewModelSetTemperatureEnabledGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchTemperature, viewModelSetTemperatureEnabledGet);
            if (getBuildSdkInt() >= 11) {

                this.temperatureControls.setAlpha(temperatureControlsAlpha);
            }
        }
        if ((dirtyFlags & 0xc040020L) != 0) {

            if (getBuildSdkInt() >= 11) {

                this.swingControls.getRoot().setAlpha(swingControlsAlpha);
            }
        }
        // Mask 0xc040000 leaves out swingDisabled, so clickable, enabled and checked follow
        // swingEnabled alone, while the alpha above also uses swingDisabled.
        if ((dirtyFlags & 0xc040000L) != 0) {

            this.swingControls.getRoot().setClickable(viewModelSwingEnabledGet);
            this.swingControls.getRoot().setEnabled(viewModelSwingEnabledGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSwing, viewModelSwingEnabledGet);
        }
        if ((dirtyFlags & 0xc000004L) != 0) {

            if (getBuildSdkInt() >= 11) {

                this.switchAutoMode.setAlpha(switchAutoModeAlpha);
            }
            // Enabled follows autoModeDisabled. Together with the clickable and visibility blocks,
            // three separate masks write to this one switch.
            this.switchAutoMode.setEnabled(viewModelAutoModeDisabledGet);
        }
        if ((dirtyFlags & 0xc000010L) != 0) {

            if (getBuildSdkInt() >= 11) {

                this.switchDeviceDisplay.setAlpha(switchDeviceDisplayAlpha);
            }
            // Clickable follows unitLightsDisabled, while the checked state below follows
            // unitLightsEnabled.
            this.switchDeviceDisplay.setClickable(viewModelUnitLightsDisabledGet);
        }
        if ((dirtyFlags & 0xc080000L) != 0) {

            // unitLightsEnabled sets the switch's checked state and whether the lights selector
            // root is clickable and enabled.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDeviceDisplay, viewModelUnitLightsEnabledGet);
            this.unitLightsControls.getRoot().setClickable(viewModelUnitLightsEnabledGet);
            this.unitLightsControls.getRoot().setEnabled(viewModelUnitLightsEnabledGet);
        }
        if ((dirtyFlags & 0xc200000L) != 0) {

            if (getBuildSdkInt() >= 11) {

                this.switchFanSpeed.setAlpha(switchFanSpeedAlpha);
            }
            // Clickable follows fanSpeedDisabled; the checked state below follows fanSpeedEnabled.
            this.switchFanSpeed.setClickable(viewModelFanSpeedDisabledGet);
        }
        if ((dirtyFlags & 0xc000080L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchFanSpeed, viewModelFanSpeedEnabledGet);
        }
        if ((dirtyFlags & 0xc000001L) != 0) {

            if (getBuildSdkInt() >= 11) {

                this.switchMode.setAlpha(switchModeAlpha);
            }
            // Clickable follows modeDisabled; the checked state follows modeEnabled in the next
            // block.
            this.switchMode.setClickable(viewModelModeDisabledGet);
        }
        if ((dirtyFlags & 0xc000800L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchMode, viewModelModeEnabledGet);
        }
        if ((dirtyFlags & 0xc000020L) != 0) {

            if (getBuildSdkInt() >= 11) {

                this.switchSwing.setAlpha(switchSwingAlpha);
            }
            // Clickable follows swingDisabled, independent of the swing selector's own flags.
            this.switchSwing.setClickable(viewModelSwingDisabledGet);
        }
        if ((dirtyFlags & 0xc000008L) != 0) {

            if (getBuildSdkInt() >= 11) {

                this.switchTemperature.setAlpha(switchTemperatureAlpha);
            }
            // Clickable follows setTemperatureDisabled; its checked state is set in the
            // setTemperatureEnabled block.
            this.switchTemperature.setClickable(viewModelSetTemperatureDisabledGet);
        }
        if ((dirtyFlags & 0xc020000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, textViewText);
        }
        // Device and room names go to one label adapter with false as the last argument; either
        // may be null.
        if ((dirtyFlags & 0xc006000L) != 0) {

            com.dratabex.noma.util.BindingAdapter.experienceLabels(this.tvDeviceRoom, viewModelDeviceNameGet, viewModelRoomNameGet, false);
        }
        if ((dirtyFlags & 0xc400000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTargetTempUnit, viewModelTempUnitGet);
        }
        if ((dirtyFlags & 0xc080010L) != 0) {

            if (getBuildSdkInt() >= 11) {

                // Uses the combined unitLightsEnabled-and-unitLightsDisabled alpha computed above.
                this.unitLightsControls.getRoot().setAlpha(unitLightsControlsAlpha);
            }
        }
        // Children rebind after this binding's own views, so the view model handed to them above
        // is already in place.
        executeBindingsOn(stateControls);
        executeBindingsOn(swingControls);
        executeBindingsOn(unitLightsControls);
    }
    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Every source id from 1 to 6 calls onCheckedChanged with the same arguments, so which
        // switch fired is known only from the CompoundButton passed in. A null view model drops
        // the event, and an id outside 1 to 6 does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onCheckedChanged(callbackArg_0, callbackArg_1)
                    viewModel.onCheckedChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onCheckedChanged(callbackArg_0, callbackArg_1)
                    viewModel.onCheckedChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onCheckedChanged(callbackArg_0, callbackArg_1)
                    viewModel.onCheckedChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onCheckedChanged(callbackArg_0, callbackArg_1)
                    viewModel.onCheckedChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onCheckedChanged(callbackArg_0, callbackArg_1)
                    viewModel.onCheckedChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onCheckedChanged(callbackArg_0, callbackArg_1)
                    viewModel.onCheckedChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Only source 7 reaches this method, and the id is not checked; the click calls save when
        // a view model is set and does nothing otherwise.
        if (viewModelJavaLangObjectNull) {


            // viewModel.save()
            viewModel.save();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model stored by the latest setValue.
         */
        private com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel value;
        public OnClickListenerImpl setValue(com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel value) {
            this.value = value;
            // Returns null for a null view model, so executeBindings clears the step buttons'
            // listener instead of installing one that would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls tempManage with the clicked view. value is non-null whenever this listener is
            // installed, because setValue returned null otherwise.
            this.value.tempManage(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.modeDisabled
        flag 1 (0x2L): viewModel.ACFanMode
        flag 2 (0x4L): viewModel.autoModeDisabled
        flag 3 (0x8L): viewModel.setTemperatureDisabled
        flag 4 (0x10L): viewModel.unitLightsDisabled
        flag 5 (0x20L): viewModel.swingDisabled
        flag 6 (0x40L): viewModel.tempACMode
        flag 7 (0x80L): viewModel.fanSpeedEnabled
        flag 8 (0x100L): unitLightsControls
        flag 9 (0x200L): viewModel.mixed
        flag 10 (0x400L): stateControls
        flag 11 (0x800L): viewModel.modeEnabled
        flag 12 (0x1000L): viewModel.isDeviceAsTrigger
        flag 13 (0x2000L): viewModel.roomName
        flag 14 (0x4000L): viewModel.deviceName
        flag 15 (0x8000L): viewModel.autoModeEnabled
        flag 16 (0x10000L): viewModel.setTemperatureEnabled
        flag 17 (0x20000L): viewModel.isDeviceAsTrigger
        flag 18 (0x40000L): viewModel.swingEnabled
        flag 19 (0x80000L): viewModel.unitLightsEnabled
        flag 20 (0x100000L): viewModel.windowAC
        flag 21 (0x200000L): viewModel.fanSpeedDisabled
        flag 22 (0x400000L): viewModel.tempUnit
        flag 23 (0x800000L): swingControls
        flag 24 (0x1000000L): viewModel.tempValue
        flag 25 (0x2000000L): viewModel.isWindowACPresent
        flag 26 (0x4000000L): viewModel
        flag 27 (0x8000000L): null
    flag mapping end*/
    //end
}
