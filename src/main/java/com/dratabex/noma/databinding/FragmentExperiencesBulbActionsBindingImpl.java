/*
 * Binds an ExperienceActionsViewModel to the bulb-actions screen by keeping a long bitmask of
 * dirty flags. A bit is set when the view model is replaced or one of its observables reports a
 * change. executeBindings then reads only the fields whose bits are set, re-registers on those
 * observables, and pushes their values into the views. Two switches write their checked state back
 * into the view model through inverse listeners. Clicks and check changes are routed through
 * numbered callback objects to view-model methods. The included device-state selector gets the
 * same view model and is rebound at the end of every pass.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.dratabex.noma.BR;

/**
 * Implements both callback listener interfaces so that this one object receives every click and
 * check event and tells them apart by the integer source id given to each callback object in the
 * constructor.
 */
public class FragmentExperiencesBulbActionsBindingImpl extends FragmentExperiencesBulbActionsBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener, com.dratabex.noma.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 is the number of view slots (indexes 0 to 23) that mapBindings fills. Slot 1 holds a
        // layout that includes device_state_selector, and that included binding lands in slot 16.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"device_state_selector"},
            new int[] {16},
            new int[] {com.dratabex.noma.R.layout.device_state_selector});
        // Views that have ids but no bound expressions are mapped here to slots 17 to 23, so the
        // superclass constructor can still receive them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dratabex.noma.R.id.scrollView, 17);
        sViewsWithIds.put(com.dratabex.noma.R.id.tv_state, 18);
        sViewsWithIds.put(com.dratabex.noma.R.id.iv_less_bright, 19);
        sViewsWithIds.put(com.dratabex.noma.R.id.iv_more_bright, 20);
        sViewsWithIds.put(com.dratabex.noma.R.id.rv_temp_color, 21);
        sViewsWithIds.put(com.dratabex.noma.R.id.btn_start_guideline, 22);
        sViewsWithIds.put(com.dratabex.noma.R.id.btn_end_guideline, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView0, mboundView1, mboundView12 and mboundView4 are views reached only by slot index.
     * mboundView4 is hidden when the device is the trigger, and mboundView12 shows the temperature
     * mode.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback246;
    /**
     * The four callbacks are built in the constructor with source ids 1 to 4. Each one forwards to
     * _internalCallbackOnCheckedChanged or _internalCallbackOnClick on this object.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback247;
    private final android.view.View.OnClickListener mCallback248;
    private final android.view.View.OnClickListener mCallback249;
    /**
     * Reverse direction of the color switch: copies switchColor's checked state into
     * viewModel.temperatureEnabled. If the view model or the field is null, the new state is
     * simply dropped. The set() call fires onChangeViewModelTemperatureEnabled, which marks bit
     * 0x400, so the next pass pushes the same value back into the switch and into the cards that
     * depend on it.
     */
    @Nullable
    private InverseBindingListener switchColorandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.temperatureEnabled.get()
            //         is viewModel.temperatureEnabled.set((boolean) callbackArg_0)
            boolean callbackArg_0 = switchColor.isChecked();
            // localize variables for thread safety
            // viewModel
            com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.temperatureEnabled
            androidx.databinding.ObservableBoolean temperatureEnabled = null;
            // viewModel.temperatureEnabled != null
            boolean viewModelTemperatureEnabledJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                temperatureEnabled = viewModel.getTemperatureEnabled();

                viewModelTemperatureEnabledJavaLangObjectNull = (temperatureEnabled) != (null);
                if (viewModelTemperatureEnabledJavaLangObjectNull) {




                    temperatureEnabled.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Reverse direction of the dimmer switch: copies switchDimmer's checked state into
     * viewModel.dimmerEnabled, with the same null handling. The write marks bit 0x40 through
     * onChangeViewModelDimmerEnabled, which re-applies the enabled state to the card, the seek bar
     * and the switch.
     */
    @Nullable
    private InverseBindingListener switchDimmerandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.dimmerEnabled.get()
            //         is viewModel.dimmerEnabled.set((boolean) callbackArg_0)
            boolean callbackArg_0 = switchDimmer.isChecked();
            // localize variables for thread safety
            // viewModel.dimmerEnabled
            androidx.databinding.ObservableBoolean dimmerEnabled = null;
            // viewModel
            com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
            // viewModel.dimmerEnabled != null
            boolean viewModelDimmerEnabledJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                dimmerEnabled = viewModel.getDimmerEnabled();

                viewModelDimmerEnabledJavaLangObjectNull = (dimmerEnabled) != (null);
                if (viewModelDimmerEnabledJavaLangObjectNull) {




                    dimmerEnabled.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view tree and fills a 24-slot array, using sIncludes for the
     * included layout and sViewsWithIds for id-only views.
     */
    public FragmentExperiencesBulbActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentExperiencesBulbActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable local fields, matching localFieldIds 0 to 10 in
        // onFieldChange and updateRegistration. The slot order passed here must match the
        // parameter order of the superclass constructor.
        super(bindingComponent, root, 11
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.ScrollView) bindings[17]
            , (com.dratabex.noma.databinding.DeviceStateSelectorBinding) bindings[16]
            , (android.widget.Switch) bindings[8]
            , (android.widget.Switch) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tags that were used to locate each view during mapping.
        this.btnRenameOutlets.setTag(null);
        this.cardView.setTag(null);
        this.cardViewLightColor.setTag(null);
        this.flPickerWheel.setTag(null);
        this.ivPickerWheel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.overlay.setTag(null);
        this.sbTempBulbSwitch.setTag(null);
        // Registers the included selector binding as a child of this binding.
        setContainedBinding(this.state);
        this.switchColor.setTag(null);
        this.switchDimmer.setTag(null);
        this.textView.setTag(null);
        this.tvDeviceRoom.setTag(null);
        this.tvPickerWheel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback249 = new com.dratabex.noma.generated.callback.OnClickListener(this, 4);
        mCallback246 = new com.dratabex.noma.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback247 = new com.dratabex.noma.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback248 = new com.dratabex.noma.generated.callback.OnClickListener(this, 3);
        // Must come after the callbacks exist, because the first pass attaches them under bit
        // 0x1000, which only invalidateAll sets.
        invalidateAll();
    }

    /**
     * Sets only flag 12 (0x1000), overwriting the field's initial all-ones value. Every group mask
     * in executeBindings includes 0x1000, so this single bit forces each view update and also the
     * one-time listener hookup. The included binding is invalidated too, and a rebind is
     * requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        state.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local dirty bit is set or the included selector has its own
     * pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (state.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 39, the same id that setViewModel notifies. Any other id returns
     * false and changes nothing. The cast throws if the object is not an
     * ExperienceActionsViewModel.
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

    /**
     * Sets flag 11 (0x800). Each view-model group mask (0x1801, 0x180c and the rest) includes
     * 0x800, so a new view model re-reads every field and re-registers on its observables.
     * Listeners are not reattached, because that block tests 0x1000 alone.
     */
    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * Forwards the lifecycle owner so the included selector binding uses the same one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        state.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, and each handler
     * sets dirty bit 1 << localFieldId. For example, id 9 (temperatureMode) sets 0x200. Ids 0 and
     * 7 both watch viewModel.isDeviceAsTrigger, but in separate registrations: one drives
     * mboundView4's visibility and the other drives the title text. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDeviceAsTrigger((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelHasTemperatureProperty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelRoomName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeState((com.dratabex.noma.databinding.DeviceStateSelectorBinding) object, fieldId);
            case 5 :
                return onChangeViewModelDimmerProgressObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelDimmerEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelIsDeviceAsTrigger1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelHasColorProperty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelTemperatureMode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelTemperatureEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the bit only for a whole-object change (BR._all) and returns true to request a rebind.
     * Any other fieldId is ignored. The handlers below follow the same pattern, each with its own
     * bit.
     */
    private boolean onChangeViewModelIsDeviceAsTrigger(androidx.databinding.ObservableBoolean ViewModelIsDeviceAsTrigger, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is part of the 0x1902 mask, so a change to hasTemperatureProperty re-runs the
     * hasColorProperty group, and with it the combined temperatureGone result.
     */
    private boolean onChangeViewModelHasTemperatureProperty(androidx.databinding.ObservableBoolean ViewModelHasTemperatureProperty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoomName(androidx.databinding.ObservableField<java.lang.String> ViewModelRoomName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is not part of the 0x1fef guard. The selector's own values are refreshed through
     * executeBindingsOn(state) at the end of each pass.
     */
    private boolean onChangeState(com.dratabex.noma.databinding.DeviceStateSelectorBinding State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDimmerProgressObservable(androidx.databinding.ObservableInt ViewModelDimmerProgressObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDimmerEnabled(androidx.databinding.ObservableBoolean ViewModelDimmerEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDeviceAsTrigger1(androidx.databinding.ObservableBoolean ViewModelIsDeviceAsTrigger1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasColorProperty(androidx.databinding.ObservableBoolean ViewModelHasColorProperty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTemperatureMode(androidx.databinding.ObservableField<java.lang.String> ViewModelTemperatureMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTemperatureEnabled(androidx.databinding.ObservableBoolean ViewModelTemperatureEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first read the dirty groups from the view model, then apply them to
     * views. The test masks stay in step because each value is computed and applied under the same
     * mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the same lock the onChange handlers use. A change
        // that arrives during this pass therefore sets fresh bits for the next pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
        boolean viewModelIsDeviceAsTriggerGet = false;
        java.lang.String viewModelDeviceNameGet = null;
        java.lang.String viewModelRoomNameGet = null;
        int viewModelDimmerProgressObservableGet = 0;
        boolean viewModelDimmerEnabledGet = false;
        java.lang.String textViewTitle = null;
        // holds !viewModel.hasColorProperty.get()
        boolean viewModelHasColorPropertyGetBoolean0 = false;
        java.lang.String viewModelTemperatureModeGet = null;
        boolean viewModelTemperatureEnabledGet = false;
        boolean temperatureGone = false;

        // 0x1fef covers data bits 0x1 through 0x800 except the selector's 0x10, plus 0x1000, so a
        // change only to the selector skips all reads.
        if ((dirtyFlags & 0x1fefL) != 0) {

                // Each group follows the same pattern. It fetches the observable, calls
                // updateRegistration so later set() calls on it reach onFieldChange with that
                // slot, and then reads its value. A null view model or field leaves the default
                // value (false, null or 0).
                if ((dirtyFlags & 0x1801L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelIsDeviceAsTrigger = null;
                    if (viewModel != null) {
                        // read viewModel.isDeviceAsTrigger
                        viewModelIsDeviceAsTrigger = viewModel.isDeviceAsTrigger();
                    }
                    updateRegistration(0, viewModelIsDeviceAsTrigger);

                    if (viewModelIsDeviceAsTrigger != null) {
                        // read viewModel.isDeviceAsTrigger.get()
                        viewModelIsDeviceAsTriggerGet = viewModelIsDeviceAsTrigger.get();
                    }
                }
                // roomName and deviceName share one group because both feed the single
                // experienceLabels call.
                if ((dirtyFlags & 0x180cL) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelRoomName = null;
                    androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
                    if (viewModel != null) {
                        // read viewModel.roomName
                        viewModelRoomName = viewModel.getRoomName();
                        // read viewModel.deviceName
                        viewModelDeviceName = viewModel.getDeviceName();
                    }
                    updateRegistration(2, viewModelRoomName);
                    updateRegistration(3, viewModelDeviceName);

                    if (viewModelRoomName != null) {
                        // read viewModel.roomName.get()
                        viewModelRoomNameGet = viewModelRoomName.get();
                    }
                    if (viewModelDeviceName != null) {
                        // read viewModel.deviceName.get()
                        viewModelDeviceNameGet = viewModelDeviceName.get();
                    }
                }
                if ((dirtyFlags & 0x1820L) != 0) {
                    androidx.databinding.ObservableInt viewModelDimmerProgressObservable = null;
                    if (viewModel != null) {
                        // read viewModel.dimmerProgressObservable
                        viewModelDimmerProgressObservable = viewModel.getDimmerProgressObservable();
                    }
                    updateRegistration(5, viewModelDimmerProgressObservable);

                    if (viewModelDimmerProgressObservable != null) {
                        // read viewModel.dimmerProgressObservable.get()
                        viewModelDimmerProgressObservableGet = viewModelDimmerProgressObservable.get();
                    }
                }
                if ((dirtyFlags & 0x1840L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelDimmerEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.dimmerEnabled
                        viewModelDimmerEnabled = viewModel.getDimmerEnabled();
                    }
                    updateRegistration(6, viewModelDimmerEnabled);

                    if (viewModelDimmerEnabled != null) {
                        // read viewModel.dimmerEnabled.get()
                        viewModelDimmerEnabledGet = viewModelDimmerEnabled.get();
                    }
                }
                // Chooses the title string. For example, if isDeviceAsTrigger is true, 0x4000 is
                // recorded and device_as_trigger_title is used. If it is false, 0x2000 is recorded
                // and experiences_add_actions is used.
                if ((dirtyFlags & 0x1880L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelIsDeviceAsTrigger1 = null;
                    boolean viewModelIsDeviceAsTrigger1Get = false;
                    if (viewModel != null) {
                        // read viewModel.isDeviceAsTrigger
                        viewModelIsDeviceAsTrigger1 = viewModel.isDeviceAsTrigger();
                    }
                    updateRegistration(7, viewModelIsDeviceAsTrigger1);

                    if (viewModelIsDeviceAsTrigger1 != null) {
                        // read viewModel.isDeviceAsTrigger.get()
                        viewModelIsDeviceAsTrigger1Get = viewModelIsDeviceAsTrigger1.get();
                    }

                    if((dirtyFlags & 0x1880L) != 0) {
                        if(viewModelIsDeviceAsTrigger1Get) {
                            dirtyFlags |= 0x4000L;
                        }
                        else {
                            dirtyFlags |= 0x2000L;
                        }
                    }
                    if (viewModelIsDeviceAsTrigger1Get) {
                        // read com.dratabex.noma.R.string.device_as_trigger_title
                        textViewTitle = textView.getResources().getString(com.dratabex.noma.R.string.device_as_trigger_title);
                    }
                    else {
                        // read com.dratabex.noma.R.string.experiences_add_actions
                        textViewTitle = textView.getResources().getString(com.dratabex.noma.R.string.experiences_add_actions);
                    }
                }
                // Stores !hasColorProperty and records the branch as 0x10000 (no color property)
                // or 0x8000 (has one). Bit 0x10000 then decides whether hasTemperatureProperty is
                // read below.
                if ((dirtyFlags & 0x1902L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelHasColorProperty = null;
                    boolean viewModelHasColorPropertyGet = false;
                    if (viewModel != null) {
                        // read viewModel.hasColorProperty
                        viewModelHasColorProperty = viewModel.getHasColorProperty();
                    }
                    updateRegistration(8, viewModelHasColorProperty);

                    if (viewModelHasColorProperty != null) {
                        // read viewModel.hasColorProperty.get()
                        viewModelHasColorPropertyGet = viewModelHasColorProperty.get();
                    }
                    // read !viewModel.hasColorProperty.get()
                    viewModelHasColorPropertyGetBoolean0 = !viewModelHasColorPropertyGet;

                    if((dirtyFlags & 0x1902L) != 0) {
                        if(viewModelHasColorPropertyGetBoolean0) {
                            dirtyFlags |= 0x10000L;
                        }
                        else {
                            dirtyFlags |= 0x8000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x1a00L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelTemperatureMode = null;
                    if (viewModel != null) {
                        // read viewModel.temperatureMode
                        viewModelTemperatureMode = viewModel.getTemperatureMode();
                    }
                    updateRegistration(9, viewModelTemperatureMode);

                    if (viewModelTemperatureMode != null) {
                        // read viewModel.temperatureMode.get()
                        viewModelTemperatureModeGet = viewModelTemperatureMode.get();
                    }
                }
                if ((dirtyFlags & 0x1c00L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelTemperatureEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.temperatureEnabled
                        viewModelTemperatureEnabled = viewModel.getTemperatureEnabled();
                    }
                    updateRegistration(10, viewModelTemperatureEnabled);

                    if (viewModelTemperatureEnabled != null) {
                        // read viewModel.temperatureEnabled.get()
                        viewModelTemperatureEnabledGet = viewModelTemperatureEnabled.get();
                    }
                }
        }
        // Only when the device lacks a color property is hasTemperatureProperty read and
        // registered in slot 1. temperatureGone becomes its negation.
        if ((dirtyFlags & 0x10000L) != 0) {
            androidx.databinding.ObservableBoolean viewModelHasTemperatureProperty = null;
            boolean viewModelHasTemperaturePropertyGet = false;
            if (viewModel != null) {
                // read viewModel.hasTemperatureProperty
                viewModelHasTemperatureProperty = viewModel.getHasTemperatureProperty();
            }
            updateRegistration(1, viewModelHasTemperatureProperty);

            if (viewModelHasTemperatureProperty != null) {
                // read viewModel.hasTemperatureProperty.get()
                viewModelHasTemperaturePropertyGet = viewModelHasTemperatureProperty.get();
            }
            // read !viewModel.hasTemperatureProperty.get()
            temperatureGone = !viewModelHasTemperaturePropertyGet;
        }

        // read !viewModel.hasColorProperty.get() ? !viewModel.hasTemperatureProperty.get() : false
        if ((dirtyFlags & 0x1902L) == 0 || !viewModelHasColorPropertyGetBoolean0) {
            // Net result: temperatureGone = !hasColor && !hasTemperature. For example, hasColor
            // false and hasTemperature false gives true, so the color card and switch are hidden.
            // If hasColor is true, the result is false whatever hasTemperature is.
            temperatureGone = false;
        }
        // Listeners are attached only on a full invalidation, never on a plain data change.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.btnRenameOutlets.setOnClickListener(mCallback249);
            // Each switch gets both its check callback (id 2 for color, id 1 for dimmer) and its
            // inverse listener, so one toggle notifies the view model and also writes the matching
            // observable boolean.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchColor, mCallback247, switchColorandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchDimmer, mCallback246, switchDimmerandroidCheckedAttrChanged);
        }
        // The dimmer flag controls the card's enabled look, the seek bar's enabled state and the
        // switch's checked state together.
        if ((dirtyFlags & 0x1840L) != 0) {

            com.dratabex.noma.util.BindingAdapter.cardViewEnabled(this.cardView, viewModelDimmerEnabledGet);
            com.dratabex.noma.util.BindingAdapter.seekBarEnabled(this.sbTempBulbSwitch, viewModelDimmerEnabledGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDimmer, viewModelDimmerEnabledGet);
        }
        // With temperatureEnabled false, the picker wheel is set non-clickable while still holding
        // callback id 3, and the overlay stays visible. With it true, the overlay is hidden.
        if ((dirtyFlags & 0x1c00L) != 0) {

            com.dratabex.noma.util.BindingAdapter.cardViewEnabled(this.cardViewLightColor, viewModelTemperatureEnabledGet);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.ivPickerWheel, mCallback248, viewModelTemperatureEnabledGet);
            com.dratabex.noma.util.BindingAdapter.isGone(this.overlay, viewModelTemperatureEnabledGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchColor, viewModelTemperatureEnabledGet);
        }
        // Uses temperatureGone from the combined color-and-temperature check above.
        if ((dirtyFlags & 0x1902L) != 0) {

            com.dratabex.noma.util.BindingAdapter.isGone(this.cardViewLightColor, temperatureGone);
            com.dratabex.noma.util.BindingAdapter.isGone(this.switchColor, temperatureGone);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // The temperature-mode string may be null when the view model or the field is absent.
            com.dratabex.noma.util.DeviceBindingAdapter.temperatureMode(this.mboundView12, viewModelTemperatureModeGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // A null view model or observable sets the progress to 0.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.sbTempBulbSwitch, viewModelDimmerProgressObservableGet);
        }
        // Mask 0x1900 leaves out 0x2, so changes to hasTemperatureProperty do not touch the
        // picker-wheel frame and label. Both are hidden whenever the color property is absent.
        if ((dirtyFlags & 0x1900L) != 0) {

            com.dratabex.noma.util.BindingAdapter.isGone(this.flPickerWheel, viewModelHasColorPropertyGetBoolean0);
            com.dratabex.noma.util.BindingAdapter.isGone(this.tvPickerWheel, viewModelHasColorPropertyGetBoolean0);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, textViewTitle);
        }
        // Hides this section when the device itself is the trigger.
        if ((dirtyFlags & 0x1801L) != 0) {

            com.dratabex.noma.util.BindingAdapter.isGone(this.mboundView4, viewModelIsDeviceAsTriggerGet);
        }
        if ((dirtyFlags & 0x180cL) != 0) {

            com.dratabex.noma.util.BindingAdapter.experienceLabels(this.tvDeviceRoom, viewModelDeviceNameGet, viewModelRoomNameGet, false);
        }
        // The selector receives the view model only when it is replaced or on full invalidation.
        if ((dirtyFlags & 0x1800L) != 0) {

            this.state.setViewModel(viewModel);
        }
        // Runs the included binding's pending work on every pass, after this binding's own views
        // are updated.
        executeBindingsOn(state);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;


        // Ids 1 (dimmer) and 2 (color) both call the same onCheckedChanged with the button and its
        // new state, so the view model has to tell the switches apart by the button. Events are
        // dropped when there is no view model, and other ids are ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCheckedChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCheckedChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    /**
     * Id 4 (rename-outlets button) calls save(). Id 3 (picker wheel) passes the clicked view's id
     * to onClickEvent.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;


        switch(sourceId) {
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.save();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onClickEvent(callbackArg.getId())
                int callbackArgId = 0;

                // Both the view model and the clicked view must be non-null. Otherwise the click
                // is dropped, and callbackArgId is never passed on as 0.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // callbackArg_0 != null
                    boolean callbackArgJavaLangObjectNull = false;

                    callbackArgJavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArgJavaLangObjectNull) {
                        // callbackArg_0.getId()
                        callbackArgId = callbackArg_0.getId();

                        viewModel.onClickEvent(callbackArgId);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isDeviceAsTrigger
        flag 1 (0x2L): viewModel.hasTemperatureProperty
        flag 2 (0x4L): viewModel.roomName
        flag 3 (0x8L): viewModel.deviceName
        flag 4 (0x10L): state
        flag 5 (0x20L): viewModel.dimmerProgressObservable
        flag 6 (0x40L): viewModel.dimmerEnabled
        flag 7 (0x80L): viewModel.isDeviceAsTrigger
        flag 8 (0x100L): viewModel.hasColorProperty
        flag 9 (0x200L): viewModel.temperatureMode
        flag 10 (0x400L): viewModel.temperatureEnabled
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): viewModel.isDeviceAsTrigger.get() is false
        flag 14 (0x4000L): viewModel.isDeviceAsTrigger.get() is true
        flag 15 (0x8000L): !viewModel.hasColorProperty.get() is false
        flag 16 (0x10000L): !viewModel.hasColorProperty.get() is true
    flag mapping end*/
}
