/*
 * Binds a humidifier-actions screen to an ExperienceActionsViewModel. Observable booleans and
 * strings from the view model flow into three switches, two text views, a properties container and
 * four included selector layouts, and switch toggles and a button click flow back to the view
 * model. A new view model, an observed field firing or a full invalidation each only set a bit in
 * mDirtyFlags and request a rebind; executeBindings later snapshots and clears those bits and
 * refreshes only the views whose bits are set. The acState flag gates the rest: when it is false
 * the switches stop being clickable and the controls drop to 0.2 alpha. The included bindings get
 * the same view model, lifecycle owner, invalidation and pending-binding checks as this one.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.generated.callback.OnCheckedChangeListener;
import com.dratabex.noma.generated.callback.OnClickListener;

/**
 * Implements both callback listener interfaces so the switches and the button route their events
 * back here with a small integer source id, instead of one anonymous listener per view.
 */
public class FragmentExperienceHumidifierActionsBindingImpl extends FragmentExperienceHumidifierActionsBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener, com.dratabex.noma.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Slot table for the included selector layouts, sized to the 16 view slots that mapBindings
     * fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The view in slot 1 (mboundView1) includes the power selector, whose binding lands in
        // slot 9.
        sIncludes.setIncludes(1, 
            new String[] {"humidifier_device_power_selector"},
            new int[] {9},
            new int[] {com.dratabex.noma.R.layout.humidifier_device_power_selector});
        // The view in slot 4 (layoutProperties) includes three selectors, with their bindings
        // going to slots 10, 11 and 12 in that order; the super call casts those slots to the
        // matching binding types.
        sIncludes.setIncludes(4, 
            new String[] {"humid_device_mist_temp_selector", "humid_device_mist_output_selector", "humid_device_led_light_selector"},
            new int[] {10, 11, 12},
            new int[] {com.dratabex.noma.R.layout.humid_device_mist_temp_selector,
                com.dratabex.noma.R.layout.humid_device_mist_output_selector,
                com.dratabex.noma.R.layout.humid_device_led_light_selector});
        // These views are found by resource id, not by binding tag, and take slots 13 to 15; none
        // of them receives a bound value.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dratabex.noma.R.id.tv_state, 13);
        sViewsWithIds.put(com.dratabex.noma.R.id.btn_start_guideline_outer, 14);
        sViewsWithIds.put(com.dratabex.noma.R.id.btn_end_guideline_outer, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private OnClickListener mCallback322;
    /**
     * The click callback uses source id 4, and the checked-change callbacks use ids 1, 2 and 3 for
     * the mist temperature, mist output and LED switches, by where executeBindings attaches them.
     * The ids only identify which view fired.
     */
    private OnCheckedChangeListener mCallback319;
    private OnCheckedChangeListener mCallback320;
    private OnCheckedChangeListener mCallback321;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener switchMistOutputandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes the mist output switch's checked state back into viewModel.mistOutputEnabled;
        // executeBindings attaches this listener to switchMistOutput so a user toggle reaches the
        // view model.
        @Override
        public void onChange() {
            // Inverse of viewModel.mistOutputEnabled.get()
            //         is viewModel.mistOutputEnabled.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = switchMistOutput.isChecked();
            // localize variables for thread safety
            // viewModel.mistOutputEnabled
            androidx.databinding.ObservableBoolean viewModelMistOutputEnabled = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mistOutputEnabled != null
            boolean viewModelMistOutputEnabledJavaLangObjectNull = false;
            // viewModel
            com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;



            // With no view model bound, or with a null mistOutputEnabled field, the toggle is
            // dropped without throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMistOutputEnabled = viewModel.getMistOutputEnabled();

                viewModelMistOutputEnabledJavaLangObjectNull = (viewModelMistOutputEnabled) != (null);
                if (viewModelMistOutputEnabledJavaLangObjectNull) {




                    // Setting the observable fires its callback into
                    // onChangeViewModelMistOutputEnabled, which sets bit 0x80 and schedules a
                    // rebind that pushes the same value back into the switch.
                    viewModelMistOutputEnabled.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same two-way path for the mist temperature switch, writing into viewModel.mistTempEnabled.
     */
    private androidx.databinding.InverseBindingListener switchMistTempandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mistTempEnabled.get()
            //         is viewModel.mistTempEnabled.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = switchMistTemp.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mistTempEnabled
            androidx.databinding.ObservableBoolean viewModelMistTempEnabled = null;
            // viewModel.mistTempEnabled != null
            boolean viewModelMistTempEnabledJavaLangObjectNull = false;
            // viewModel
            com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMistTempEnabled = viewModel.getMistTempEnabled();

                viewModelMistTempEnabledJavaLangObjectNull = (viewModelMistTempEnabled) != (null);
                if (viewModelMistTempEnabledJavaLangObjectNull) {




                    // This write marks bit 0x800 through onChangeViewModelMistTempEnabled, so on
                    // the next rebind the switch is set to the value just stored.
                    viewModelMistTempEnabled.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 16-element array, placing each view or child
     * binding at its slot index using sIncludes and sViewsWithIds.
     */
    public FragmentExperienceHumidifierActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentExperienceHumidifierActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local observable ids (0 to 11) that onFieldChange and
        // updateRegistration use. The order of the casts must match the parent constructor's
        // parameter order.
        super(bindingComponent, root, 12
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (com.dratabex.noma.databinding.HumidDeviceLedLightSelectorBinding) bindings[12]
            , (com.dratabex.noma.databinding.HumidDeviceMistOutputSelectorBinding) bindings[11]
            , (com.dratabex.noma.databinding.HumidDeviceMistTempSelectorBinding) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.dratabex.noma.databinding.HumidifierDevicePowerSelectorBinding) bindings[9]
            , (android.widget.Switch) bindings[7]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the layout tags that were used to locate these views during mapBindings.
        this.btnRenameOutlets.setTag(null);
        // Marks the four included bindings as contained in this one; the same four are later
        // invalidated, checked and executed alongside it.
        setContainedBinding(this.layoutLedLightControls);
        setContainedBinding(this.layoutMistOutputControls);
        setContainedBinding(this.layoutMistTempControls);
        this.layoutProperties.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.stateControls);
        this.switchLedLight.setTag(null);
        this.switchMistOutput.setTag(null);
        this.switchMistTemp.setTag(null);
        this.textView.setTag(null);
        this.tvDeviceRoom.setTag(null);
        // Links the root view to this binding so the binding can be found from it.
        setRootTag(root);
        // listeners
        mCallback322 = new OnClickListener(this, 4);
        // The listener objects are created once here, but they are attached to views only in the
        // 0x2000 block of executeBindings, which runs on full invalidation.
        mCallback319 = new OnCheckedChangeListener(this, 1);
        mCallback320 = new OnCheckedChangeListener(this, 2);
        mCallback321 = new OnCheckedChangeListener(this, 3);
        // Replaces the all-ones initial dirty value with just the full-invalidation bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2000 is set, yet every update mask in executeBindings includes it
                // (0x3001, 0x3024 and so on), so every view is refreshed.
                mDirtyFlags = 0x2000L;
        }
        // The children are invalidated as well, because their dirty flags are kept separately from
        // this one's.
        stateControls.invalidateAll();
        layoutMistTempControls.invalidateAll();
        layoutMistOutputControls.invalidateAll();
        layoutLedLightControls.invalidateAll();
        // Schedules a later executeBindings pass rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first under the lock. The included bindings are
            // then asked in order, and the first one with pending work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stateControls.hasPendingBindings()) {
            return true;
        }
        if (layoutMistTempControls.hasPendingBindings()) {
            return true;
        }
        if (layoutMistOutputControls.hasPendingBindings()) {
            return true;
        }
        if (layoutLedLightControls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 39, the view model, is accepted. Any other id leaves the binding unchanged
     * and returns false, so the caller knows it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39: id of the viewModel variable
        if (39 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed for id 39.
            setViewModel((com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1000 is part of every read mask in executeBindings, so a new view model
            // re-reads every field and re-registers every observable from it.
            mDirtyFlags |= 0x1000L;
        }
        // Announces the change to observers of this binding under the same id 39, then schedules
        // the rebind.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to all four included bindings so they observe with the same owner as
        // this binding.
        stateControls.setLifecycleOwner(lifecycleOwner);
        layoutMistTempControls.setLifecycleOwner(lifecycleOwner);
        layoutMistOutputControls.setLifecycleOwner(lifecycleOwner);
        layoutLedLightControls.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable fires. localFieldId is the id that was passed to
     * updateRegistration and picks which dirty bit to set; returning true signals that a rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDeviceAsTrigger((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLayoutMistTempControls((com.dratabex.noma.databinding.HumidDeviceMistTempSelectorBinding) object, fieldId);
            case 2 :
                return onChangeViewModelRoomName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLayoutLedLightControls((com.dratabex.noma.databinding.HumidDeviceLedLightSelectorBinding) object, fieldId);
            case 4 :
                return onChangeViewModelAcState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelLedLightEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelMistOutputEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                // Ids 0 and 8 both register viewModel.isDeviceAsTrigger(). Id 0 feeds
                // layoutProperties and id 8 feeds the title text, and each has its own dirty bit
                // (0x1 and 0x100), so the two uses refresh independently.
                return onChangeViewModelIsDeviceAsTrigger1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeLayoutMistOutputControls((com.dratabex.noma.databinding.HumidDeviceMistOutputSelectorBinding) object, fieldId);
            case 10 :
                return onChangeStateControls((com.dratabex.noma.databinding.HumidifierDevicePowerSelectorBinding) object, fieldId);
            case 11 :
                return onChangeViewModelMistTempEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown id causes no rebind.
        return false;
    }
    private boolean onChangeViewModelIsDeviceAsTrigger(androidx.databinding.ObservableBoolean ViewModelIsDeviceAsTrigger, int fieldId) {
        // Only fieldId 0, meaning the whole observable changed, marks a bit; any other property id
        // is ignored and returns false. Every handler below follows this pattern, each with its
        // own bit from 0x1 to 0x800.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears in no read mask in executeBindings, so a change reported by the included
     * binding only triggers a pass in which executeBindingsOn refreshes the children.
     */
    private boolean onChangeLayoutMistTempControls(com.dratabex.noma.databinding.HumidDeviceMistTempSelectorBinding LayoutMistTempControls, int fieldId) {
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
    private boolean onChangeLayoutLedLightControls(com.dratabex.noma.databinding.HumidDeviceLedLightSelectorBinding LayoutLedLightControls, int fieldId) {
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
    private boolean onChangeViewModelLedLightEnabled(androidx.databinding.ObservableBoolean ViewModelLedLightEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMistOutputEnabled(androidx.databinding.ObservableBoolean ViewModelMistOutputEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDeviceAsTrigger1(androidx.databinding.ObservableBoolean ViewModelIsDeviceAsTrigger, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMistOutputControls(com.dratabex.noma.databinding.HumidDeviceMistOutputSelectorBinding LayoutMistOutputControls, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateControls(com.dratabex.noma.databinding.HumidifierDevicePowerSelectorBinding StateControls, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMistTempEnabled(androidx.databinding.ObservableBoolean ViewModelMistTempEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The dirty bits are copied and cleared in one locked step, so a change that arrives
        // during this pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once into a local so the whole pass works from one view model, even
        // if setViewModel runs meanwhile.
        com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsDeviceAsTrigger = null;
        boolean viewModelIsDeviceAsTriggerGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelRoomName = null;
        java.lang.String viewModelRoomNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
        java.lang.String viewModelDeviceNameGet = null;
        androidx.databinding.ObservableBoolean viewModelAcState = null;
        boolean viewModelAcStateGet = false;
        float switchAlphaValue = 0f;
        androidx.databinding.ObservableBoolean viewModelLedLightEnabled = null;
        boolean viewModelLedLightEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelMistOutputEnabled = null;
        boolean viewModelMistOutputEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelIsDeviceAsTrigger1 = null;
        boolean viewModelIsDeviceAsTrigger1Get = false;
        java.lang.String textViewText = null;
        androidx.databinding.ObservableBoolean viewModelMistTempEnabled = null;
        boolean viewModelMistTempEnabledGet = false;
        boolean viewModelAcStateGetViewModelMistTempEnabledGet = false;
        float tempControlAlphaValue = 0f;
        boolean viewModelAcStateGetViewModelLedLightEnabledGet = false;
        float ledLightControlAlphaValue = 0f;
        boolean viewModelAcStateGetViewModelMistOutputEnabledGet = false;
        float outputControlAlphaValue = 0f;

        // 0x39f5 is the union of the view model bit, the invalidation bit and every observed
        // view-model field bit. The included-binding bits 0x2, 0x8, 0x200 and 0x400 are left out,
        // so a child change skips all the reads here.
        if ((dirtyFlags & 0x39f5L) != 0) {


            // Runs when isDeviceAsTrigger (bit 0x1), the view model or a full invalidation is
            // dirty.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDeviceAsTrigger
                        viewModelIsDeviceAsTrigger = viewModel.isDeviceAsTrigger();
                    }
                    // Re-points observable slot 0 at the instance just read, so later changes to
                    // it arrive at onFieldChange with id 0.
                    updateRegistration(0, viewModelIsDeviceAsTrigger);


                    // A null view model or null field leaves the value false, so the properties
                    // view is handled as for a false flag.
                    if (viewModelIsDeviceAsTrigger != null) {
                        // read viewModel.isDeviceAsTrigger.get()
                        viewModelIsDeviceAsTriggerGet = viewModelIsDeviceAsTrigger.get();
                    }
            }
            // Room and device names form one group because both feed the single tvDeviceRoom
            // label; a change to either (0x4 or 0x20) re-reads both.
            if ((dirtyFlags & 0x3024L) != 0) {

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
            // 0x38d0 covers acState plus the three enabled flags whose alpha depends on it.
            // acState must be read whenever any of those flags changes, because each control's
            // alpha combines acState with its own flag.
            if ((dirtyFlags & 0x38d0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.acState
                        viewModelAcState = viewModel.getAcState();
                    }
                    updateRegistration(4, viewModelAcState);


                    if (viewModelAcState != null) {
                        // read viewModel.acState.get()
                        viewModelAcStateGet = viewModelAcState.get();
                    }
                // mark which operands of the "acState && ..." expressions must be read below
                if((dirtyFlags & 0x3810L) != 0) {
                    // These extra bits record which side of each acState ternary is taken. When
                    // acState is true, bit 0x80000 makes the code below read mistTempEnabled for
                    // the temperature alpha.
                    if(viewModelAcStateGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x3050L) != 0) {
                    if(viewModelAcStateGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x3010L) != 0) {
                    if(viewModelAcStateGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x3090L) != 0) {
                    if(viewModelAcStateGet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }

                // Switch alpha depends on acState alone: true gives 1.0, while false or a missing
                // view model gives 0.2.
                if ((dirtyFlags & 0x3010L) != 0) {
                    // read viewModel.acState.get() ? 1.0f : 0.2f
                    switchAlphaValue = ((viewModelAcStateGet) ? (1.0f) : (0.2f));
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ledLightEnabled
                        viewModelLedLightEnabled = viewModel.getLedLightEnabled();
                    }
                    updateRegistration(6, viewModelLedLightEnabled);


                    if (viewModelLedLightEnabled != null) {
                        // read viewModel.ledLightEnabled.get()
                        viewModelLedLightEnabledGet = viewModelLedLightEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mistOutputEnabled
                        viewModelMistOutputEnabled = viewModel.getMistOutputEnabled();
                    }
                    updateRegistration(7, viewModelMistOutputEnabled);


                    if (viewModelMistOutputEnabled != null) {
                        // read viewModel.mistOutputEnabled.get()
                        viewModelMistOutputEnabledGet = viewModelMistOutputEnabled.get();
                    }
            }
            // Reads isDeviceAsTrigger a second time, under id 8, for the title text.
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDeviceAsTrigger
                        viewModelIsDeviceAsTrigger1 = viewModel.isDeviceAsTrigger();
                    }
                    updateRegistration(8, viewModelIsDeviceAsTrigger1);


                    if (viewModelIsDeviceAsTrigger1 != null) {
                        // read viewModel.isDeviceAsTrigger.get()
                        viewModelIsDeviceAsTrigger1Get = viewModelIsDeviceAsTrigger1.get();
                    }
                // For example, a true isDeviceAsTrigger sets textViewText to the
                // device_as_trigger_title string, while false or no view model gives
                // experiences_add_actions. Both strings are looked up through textView's
                // resources.
                if((dirtyFlags & 0x3100L) != 0) {
                    if(viewModelIsDeviceAsTrigger1Get) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.isDeviceAsTrigger.get() ? @string/device_as_trigger_title : @string/experiences_add_actions
                    textViewText = ((viewModelIsDeviceAsTrigger1Get) ? (textView.getResources().getString(com.dratabex.noma.R.string.device_as_trigger_title)) : (textView.getResources().getString(com.dratabex.noma.R.string.experiences_add_actions)));
            }
            // mistTempEnabled feeds the switch's checked state here and, through bit 0x80000, the
            // temperature selector's alpha.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mistTempEnabled
                        viewModelMistTempEnabled = viewModel.getMistTempEnabled();
                    }
                    updateRegistration(11, viewModelMistTempEnabled);


                    if (viewModelMistTempEnabled != null) {
                        // read viewModel.mistTempEnabled.get()
                        viewModelMistTempEnabledGet = viewModelMistTempEnabled.get();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x200000L) != 0) {

                // Reached when acState was true in the LED group, since the LED flag is then
                // needed to decide the LED alpha; it is read and registered here as well.
                if (viewModel != null) {
                    // read viewModel.ledLightEnabled
                    viewModelLedLightEnabled = viewModel.getLedLightEnabled();
                }
                updateRegistration(6, viewModelLedLightEnabled);


                if (viewModelLedLightEnabled != null) {
                    // read viewModel.ledLightEnabled.get()
                    viewModelLedLightEnabledGet = viewModelLedLightEnabled.get();
                }
        }
        // The same second read for mistOutputEnabled, reached through bit 0x20000000 when acState
        // is true.
        if ((dirtyFlags & 0x20000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mistOutputEnabled
                    viewModelMistOutputEnabled = viewModel.getMistOutputEnabled();
                }
                updateRegistration(7, viewModelMistOutputEnabled);


                if (viewModelMistOutputEnabled != null) {
                    // read viewModel.mistOutputEnabled.get()
                    viewModelMistOutputEnabledGet = viewModelMistOutputEnabled.get();
                }
        }
        // The same second read for mistTempEnabled, reached through bit 0x80000.
        if ((dirtyFlags & 0x80000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mistTempEnabled
                    viewModelMistTempEnabled = viewModel.getMistTempEnabled();
                }
                updateRegistration(11, viewModelMistTempEnabled);


                if (viewModelMistTempEnabled != null) {
                    // read viewModel.mistTempEnabled.get()
                    viewModelMistTempEnabledGet = viewModelMistTempEnabled.get();
                }
        }
        // batch finished

        if ((dirtyFlags & 0x3810L) != 0) {

                // read viewModel.acState.get() ? viewModel.mistTempEnabled.get() : false
                viewModelAcStateGetViewModelMistTempEnabledGet = ((viewModelAcStateGet) ? (viewModelMistTempEnabledGet) : (false));
            // For example, acState true with mistTempEnabled false gives false, so the temperature
            // selector is drawn at 0.2. acState false gives 0.2 whatever mistTempEnabled holds,
            // and only both true gives 1.0.
            if((dirtyFlags & 0x3810L) != 0) {
                if(viewModelAcStateGetViewModelMistTempEnabledGet) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


                // read (viewModel.acState.get() ? viewModel.mistTempEnabled.get() : false) ? 1.0f : 0.2f
                tempControlAlphaValue = ((viewModelAcStateGetViewModelMistTempEnabledGet) ? (1.0f) : (0.2f));
        }
        // The LED selector alpha follows the same rule, combining acState with ledLightEnabled.
        if ((dirtyFlags & 0x3050L) != 0) {

                // read viewModel.acState.get() ? viewModel.ledLightEnabled.get() : false
                viewModelAcStateGetViewModelLedLightEnabledGet = ((viewModelAcStateGet) ? (viewModelLedLightEnabledGet) : (false));
            if((dirtyFlags & 0x3050L) != 0) {
                if(viewModelAcStateGetViewModelLedLightEnabledGet) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


                // read (viewModel.acState.get() ? viewModel.ledLightEnabled.get() : false) ? 1.0f : 0.2f
                ledLightControlAlphaValue = ((viewModelAcStateGetViewModelLedLightEnabledGet) ? (1.0f) : (0.2f));
        }
        // The mist output selector alpha combines acState with mistOutputEnabled in the same way.
        if ((dirtyFlags & 0x3090L) != 0) {

                // read viewModel.acState.get() ? viewModel.mistOutputEnabled.get() : false
                viewModelAcStateGetViewModelMistOutputEnabledGet = ((viewModelAcStateGet) ? (viewModelMistOutputEnabledGet) : (false));
            if((dirtyFlags & 0x3090L) != 0) {
                if(viewModelAcStateGetViewModelMistOutputEnabledGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read (viewModel.acState.get() ? viewModel.mistOutputEnabled.get() : false) ? 1.0f : 0.2f
                outputControlAlphaValue = ((viewModelAcStateGetViewModelMistOutputEnabledGet) ? (1.0f) : (0.2f));
        }
        // batch finished

        if ((dirtyFlags & 0x2000L) != 0) {

            // Listeners are attached only on full invalidation. A later view model change needs no
            // reattachment, because every callback reads mViewModel at the moment it fires.
            this.btnRenameOutlets.setOnClickListener(mCallback322);
            // The LED switch gets a checked-change callback but no inverse listener, so no inverse
            // write into ledLightEnabled happens here. The view model hears of the toggle only
            // through onCheckedChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchLedLight, mCallback321, (androidx.databinding.InverseBindingListener)null);
            // The mist output and temperature switches get both the callback (ids 2 and 1) for
            // onCheckedChanged and the inverse listener that stores the checked state in the
            // matching observable.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchMistOutput, mCallback320, switchMistOutputandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchMistTemp, mCallback319, switchMistTempandroidCheckedAttrChanged);
        }
        // setAlpha is applied only when the build SDK is 11 or higher; below that, the selectors
        // keep the alpha they were inflated with.
        if ((dirtyFlags & 0x3050L) != 0) {
            // api target 11

            if(getBuildSdkInt() >= 11) {
                this.layoutLedLightControls.getRoot().setAlpha(ledLightControlAlphaValue);
            }
        }
        // A new view model or a full invalidation hands the same view model to all four included
        // selectors, which then read from it in their own bindings.
        if ((dirtyFlags & 0x3000L) != 0) {

            this.layoutLedLightControls.setViewModel(viewModel);
            this.layoutMistOutputControls.setViewModel(viewModel);
            this.layoutMistTempControls.setViewModel(viewModel);
            this.stateControls.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x3090L) != 0) {
            // api target 11

            if(getBuildSdkInt() >= 11) {
                this.layoutMistOutputControls.getRoot().setAlpha(outputControlAlphaValue);
            }
        }
        if ((dirtyFlags & 0x3810L) != 0) {
            // api target 11

            if(getBuildSdkInt() >= 11) {
                this.layoutMistTempControls.getRoot().setAlpha(tempControlAlphaValue);
            }
        }
        // Runs on changes under id 0: layoutProperties is passed to the app's isGone adapter with
        // the current flag.
        if ((dirtyFlags & 0x3001L) != 0) {

            com.dratabex.noma.util.BindingAdapter.isGone(this.layoutProperties, viewModelIsDeviceAsTriggerGet);
        }
        // acState sets both the look and the input of the switches. When it is false they are
        // drawn at 0.2 and are not clickable, so none can be toggled.
        if ((dirtyFlags & 0x3010L) != 0) {

                // api target 11
                if(getBuildSdkInt() >= 11) {

                    this.switchLedLight.setAlpha(switchAlphaValue);
                    this.switchMistOutput.setAlpha(switchAlphaValue);
                    this.switchMistTemp.setAlpha(switchAlphaValue);
                }
            this.switchLedLight.setClickable(viewModelAcStateGet);
            this.switchMistOutput.setClickable(viewModelAcStateGet);
            this.switchMistTemp.setClickable(viewModelAcStateGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // Writes the flag into the switch. For the two-way switches this also runs after an
            // inverse write, carrying the value the user just set.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchLedLight, viewModelLedLightEnabledGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchMistOutput, viewModelMistOutputEnabledGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchMistTemp, viewModelMistTempEnabledGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, textViewText);
        }
        // Runs when either name changes; the trailing false is passed to experienceLabels as it
        // is.
        if ((dirtyFlags & 0x3024L) != 0) {

            com.dratabex.noma.util.BindingAdapter.experienceLabels(this.tvDeviceRoom, viewModelDeviceNameGet, viewModelRoomNameGet, false);
        }
        // The children run their pending bindings after this binding has handed them the view
        // model, so they see it in the same pass.
        executeBindingsOn(stateControls);
        executeBindingsOn(layoutMistTempControls);
        executeBindingsOn(layoutMistOutputControls);
        executeBindingsOn(layoutLedLightControls);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because the button is the only click source (id 4). Without a
        // view model, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.save();
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Ids 1, 2 and 3 all forward the same CompoundButton and new checked state to
        // onCheckedChanged, so there the switch is identified only by the button passed. Any other
        // id does nothing.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCheckedChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCheckedChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCheckedChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
