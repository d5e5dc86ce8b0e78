/*
 * Binds an ExperienceActionsViewModel to a ceiling-fan action screen and sends user input back to
 * it, using Android data binding. The view model's observables are each watched in a numbered
 * slot. A change to one sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes those bits and updates only the views that depend on them. Fan-speed and fan-direction
 * controls are enabled or dimmed from the AC state combined with their own toggles. Switch, click
 * and save events go through numbered callbacks to the current view model. The included
 * power-selector binding gets the same view model and lifecycle owner, and runs its own pass at
 * the end of each pass here.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;
import com.dratabex.noma.util.BindingAdapter;

/**
 * Implements both callback listener interfaces so that each wrapped listener created in the
 * constructor forwards to this instance along with its numeric source id; the two
 * _internalCallback methods at the end dispatch on that id.
 */
public class FragmentExperienceCeilingFanActionsBindingImpl extends FragmentExperienceCeilingFanActionsBinding implements com.dratabex.noma.generated.callback.OnCheckedChangeListener.Listener, com.dratabex.noma.generated.callback.OnClickListener.Listener {

    /**
     * Describes the 19 slots of the view hierarchy: slot 15 under the root (slot 0) holds the
     * included power-selector layout, which becomes its own binding object rather than a plain
     * view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found only by their resource id (slots 16 to 18); no values are ever bound to them
     * here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"dehumidifier_device_power_selector"},
            new int[] {15},
            new int[] {R.layout.dehumidifier_device_power_selector});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_state, 16);
        sViewsWithIds.put(R.id.btn_start_guideline, 17);
        sViewsWithIds.put(R.id.btn_end_guideline, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback4;
    /**
     * Each callback field wraps this binding with a fixed source id from 1 to 7. The dispatch
     * switches use that id to tell the switches, the image buttons, the direction buttons and the
     * rename button apart.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Walks the inflated root once with mapBindings into a 19-slot array, then hands it to the
     * private constructor, which casts each slot to its view type.
     */
    public FragmentExperienceCeilingFanActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentExperienceCeilingFanActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots this binding watches, matching local field ids 0
        // to 8 in onFieldChange. Each cast must use the slot number given in sIncludes or
        // sViewsWithIds for that view.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.SeekBar) bindings[8]
            , (com.dratabex.noma.databinding.DehumidifierDevicePowerSelectorBinding) bindings[15]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            );
        // The bound views have their tags reset to null once they are held in fields.
        this.btnRenameOutlets.setTag(null);
        this.imgDecFanSpeed.setTag(null);
        this.imgIncFanSpeed.setTag(null);
        this.layoutFanSpeedControls.setTag(null);
        this.layoutProperties.setTag(null);
        this.linearLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sbFanSpeed.setTag(null);
        // Registers the included power-selector binding as a child, so its changes reach
        // onFieldChange as slot 7 and it joins this binding's passes.
        setContainedBinding(this.stateControls);
        this.switchCeilingFanSpeed.setTag(null);
        this.switchFanDirection.setTag(null);
        this.textView.setTag(null);
        this.tvButtonForward.setTag(null);
        this.tvButtonReverse.setTag(null);
        this.tvDeviceRoom.setTag(null);
        this.tvFanSpeed.setTag(null);
        // Tags the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.dratabex.noma.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback5 = new com.dratabex.noma.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.dratabex.noma.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback6 = new com.dratabex.noma.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.dratabex.noma.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.dratabex.noma.generated.callback.OnClickListener(this, 3);
        // invalidateAll has to run after all seven callbacks exist, because the first pass it
        // triggers (flag 0x400) attaches those callback fields to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is set only here. Every mask tested in executeBindings includes it, so the
                // next pass rereads all values and also attaches the listeners.
                mDirtyFlags = 0x400L;
        }
        // The included binding is invalidated as well, so both refresh on the next pass.
        stateControls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means either a dirty bit here or pending work inside the included power
            // selector.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stateControls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 39, the view model, is accepted. Any other id changes nothing and
        // returns false, so the caller knows the variable was not set here.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is part of every value mask, so swapping the model, including to null,
            // rereads every observable and moves each slot's registration to the new model's
            // fields.
            mDirtyFlags |= 0x200L;
        }
        // Announces the change under the same id 39 before scheduling the rebind.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding's observers follow the same lifecycle.
        stateControls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings. Each
        // case sets one dirty bit, and returning true asks for a rebind. Slots 0 and 6 both watch
        // the isDeviceAsTrigger observable: slot 0 drives layoutProperties and slot 6 drives the
        // title text.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDeviceAsTrigger((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCeilingFanSpeedToggleOnOff((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelRoomName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAcState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCeilingFanDirectionToggleOnOff((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelIsDeviceAsTrigger1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeStateControls((com.dratabex.noma.databinding.DehumidifierDevicePowerSelectorBinding) object, fieldId);
            case 8 :
                return onChangeViewModelCeilingFanSeekbarProgress((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDeviceAsTrigger(androidx.databinding.ObservableBoolean ViewModelIsDeviceAsTrigger, int fieldId) {
        // This handler and the ones below it count only field id 0 as a change. Any other id
        // returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCeilingFanSpeedToggleOnOff(androidx.databinding.ObservableBoolean ViewModelCeilingFanSpeedToggleOnOff, int fieldId) {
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
    private boolean onChangeViewModelAcState(androidx.databinding.ObservableBoolean ViewModelAcState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCeilingFanDirectionToggleOnOff(androidx.databinding.ObservableBoolean ViewModelCeilingFanDirectionToggleOnOff, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDeviceAsTrigger1(androidx.databinding.ObservableBoolean ViewModelIsDeviceAsTrigger1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateControls(com.dratabex.noma.databinding.DehumidifierDevicePowerSelectorBinding StateControls, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x80 is left out of every value mask. A change that only comes from the
                    // included binding therefore reads nothing from the view model, and the pass
                    // just runs executeBindingsOn for the child.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCeilingFanSeekbarProgress(androidx.databinding.ObservableInt ViewModelCeilingFanSeekbarProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives during the pass then
        // sets fresh bits and is bound on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
        // Locals start at null, false, 0 or 0f, and these defaults are what get bound when the
        // model or an observable is null. For example, a null model leaves both switches
        // unchecked, disabled and at 0.2 alpha.
        androidx.databinding.ObservableBoolean viewModelIsDeviceAsTrigger = null;
        boolean viewModelIsDeviceAsTriggerGet = false;
        androidx.databinding.ObservableBoolean viewModelCeilingFanSpeedToggleOnOff = null;
        boolean viewModelCeilingFanSpeedToggleOnOffGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelRoomName1 = null;
        java.lang.String viewModelRoomName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName1 = null;
        java.lang.String viewModelDeviceName = null;
        androidx.databinding.ObservableBoolean viewModelAcState = null;
        boolean viewModelAcStateGet = false;
        float viewModelAcStateAlpha = 0f;
        androidx.databinding.ObservableBoolean viewModelCeilingFanDirectionToggleOnOff = null;
        boolean viewModelCeilingFanDirectionToggleOnOffGet = false;
        androidx.databinding.ObservableBoolean viewModelIsDeviceAsTrigger1 = null;
        boolean viewModelIsDeviceAsTrigger1Get = false;
        java.lang.String textViewText = null;
        androidx.databinding.ObservableInt viewModelCeilingFanSeekbarProgress = null;
        int viewModelCeilingFanSeekbarProgressGet = 0;
        boolean fanDirectionControlsEnabled = false;
        float linearLayoutAlpha = 0f;
        boolean tvFanSpeedVisible = false;
        boolean fanSpeedControlsEnabled = false;
        float layoutFanSpeedControlsAlpha = 0f;

        // 0x77f covers every bit except 0x80 (the included binding), so all view-model reads are
        // skipped when only the child changed.
        if ((dirtyFlags & 0x77fL) != 0) {


            // Each block reads one observable, then calls updateRegistration to point that slot's
            // listener at it (null drops the listener). Later changes come back through
            // onFieldChange with the same slot number.
            if ((dirtyFlags & 0x601L) != 0) {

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
            // Mask 0x60a reacts to the speed toggle (0x2) or the AC state (0x8), because the
            // fan-speed controls depend on both.
            if ((dirtyFlags & 0x60aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ceilingFanSpeedToggleOnOff
                        viewModelCeilingFanSpeedToggleOnOff = viewModel.getCeilingFanSpeedToggleOnOff();
                    }
                    updateRegistration(1, viewModelCeilingFanSpeedToggleOnOff);


                    if (viewModelCeilingFanSpeedToggleOnOff != null) {
                        // read viewModel.ceilingFanSpeedToggleOnOff.get()
                        viewModelCeilingFanSpeedToggleOnOffGet = viewModelCeilingFanSpeedToggleOnOff.get();
                    }
                if((dirtyFlags & 0x60aL) != 0) {
                    if(viewModelCeilingFanSpeedToggleOnOffGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // Room and device names are read together because one label at the end combines both.
            if ((dirtyFlags & 0x614L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.roomName
                        viewModelRoomName1 = viewModel.getRoomName();
                        // read viewModel.deviceName
                        viewModelDeviceName1 = viewModel.getDeviceName();
                    }
                    updateRegistration(2, viewModelRoomName1);
                    updateRegistration(4, viewModelDeviceName1);


                    if (viewModelRoomName1 != null) {
                        // read viewModel.roomName.get()
                        viewModelRoomName = viewModelRoomName1.get();
                    }
                    if (viewModelDeviceName1 != null) {
                        // read viewModel.deviceName.get()
                        viewModelDeviceName = viewModelDeviceName1.get();
                    }
            }
            // 0x62a includes the speed-toggle and direction bits as well as 0x8. The AC state is
            // needed for both derived enable results as well as for the switches' own state.
            if ((dirtyFlags & 0x62aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.acState
                        viewModelAcState = viewModel.getAcState();
                    }
                    updateRegistration(3, viewModelAcState);


                    if (viewModelAcState != null) {
                        // read viewModel.acState.get()
                        viewModelAcStateGet = viewModelAcState.get();
                    }
                if((dirtyFlags & 0x628L) != 0) {
                    if(viewModelAcStateGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x60aL) != 0) {
                    if(viewModelAcStateGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x608L) != 0) {
                    if(viewModelAcStateGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                // The two switches are drawn at 0.2 alpha while the AC is off and at full opacity
                // while it is on.
                if ((dirtyFlags & 0x608L) != 0) {
                    // read viewModel.acState.get() ? 1.0f : 0.2f
                    viewModelAcStateAlpha = ((viewModelAcStateGet) ? (1.0f) : (0.2f));
                }
            }
            // The direction toggle is read when it changes or when the AC state changes, since the
            // direction row depends on both.
            if ((dirtyFlags & 0x628L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ceilingFanDirectionToggleOnOff
                        viewModelCeilingFanDirectionToggleOnOff = viewModel.getCeilingFanDirectionToggleOnOff();
                    }
                    updateRegistration(5, viewModelCeilingFanDirectionToggleOnOff);


                    if (viewModelCeilingFanDirectionToggleOnOff != null) {
                        // read viewModel.ceilingFanDirectionToggleOnOff.get()
                        viewModelCeilingFanDirectionToggleOnOffGet = viewModelCeilingFanDirectionToggleOnOff.get();
                    }
                if((dirtyFlags & 0x628L) != 0) {
                    if(viewModelCeilingFanDirectionToggleOnOffGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            // The second read of isDeviceAsTrigger, under slot 6, picks the title: true gives
            // device_as_trigger_title and false, including a null model, gives
            // experiences_add_actions.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDeviceAsTrigger
                        viewModelIsDeviceAsTrigger1 = viewModel.isDeviceAsTrigger();
                    }
                    updateRegistration(6, viewModelIsDeviceAsTrigger1);


                    if (viewModelIsDeviceAsTrigger1 != null) {
                        // read viewModel.isDeviceAsTrigger.get()
                        viewModelIsDeviceAsTrigger1Get = viewModelIsDeviceAsTrigger1.get();
                    }
                if((dirtyFlags & 0x640L) != 0) {
                    if(viewModelIsDeviceAsTrigger1Get) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.isDeviceAsTrigger.get() ? @string/device_as_trigger_title : @string/experiences_add_actions
                    textViewText = ((viewModelIsDeviceAsTrigger1Get) ? (textView.getResources().getString(R.string.device_as_trigger_title)) : (textView.getResources().getString(R.string.experiences_add_actions)));
            }
            // Seekbar progress (0x100) feeds both the SeekBar position and the number shown in
            // tvFanSpeed.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ceilingFanSeekbarProgress
                        viewModelCeilingFanSeekbarProgress = viewModel.getCeilingFanSeekbarProgress();
                    }
                    updateRegistration(8, viewModelCeilingFanSeekbarProgress);


                    if (viewModelCeilingFanSeekbarProgress != null) {
                        // read viewModel.ceilingFanSeekbarProgress.get()
                        viewModelCeilingFanSeekbarProgressGet = viewModelCeilingFanSeekbarProgress.get();
                    }
            }
        }
        // Worked case: AC on with direction toggle off gives false, so the direction row drops to
        // 0.2 alpha and both direction buttons are disabled. Only AC on with toggle on gives 1.0f
        // and enabled buttons.
        if ((dirtyFlags & 0x628L) != 0) {

                // read viewModel.acState.get() && viewModel.ceilingFanDirectionToggleOnOff.get()
                fanDirectionControlsEnabled = ((viewModelAcStateGet) ? (viewModelCeilingFanDirectionToggleOnOffGet) : (false));
            if((dirtyFlags & 0x628L) != 0) {
                if(fanDirectionControlsEnabled) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                linearLayoutAlpha = ((fanDirectionControlsEnabled) ? (1.0f) : (0.2f));
        }
        // Visibility and enablement are both the AND of AC state and speed toggle, written in
        // opposite operand order. For example, AC off with the toggle on gives false: tvFanSpeed
        // is hidden, the speed buttons and seekbar are disabled and the row is dimmed to 0.2.
        if ((dirtyFlags & 0x60aL) != 0) {

                // read viewModel.acState.get() && viewModel.ceilingFanSpeedToggleOnOff.get()
                tvFanSpeedVisible = ((viewModelCeilingFanSpeedToggleOnOffGet) ? (viewModelAcStateGet) : (false));
                fanSpeedControlsEnabled = ((viewModelAcStateGet) ? (viewModelCeilingFanSpeedToggleOnOffGet) : (false));
            if((dirtyFlags & 0x60aL) != 0) {
                if(fanSpeedControlsEnabled) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                layoutFanSpeedControlsAlpha = ((fanSpeedControlsEnabled) ? (1.0f) : (0.2f));
        }
        // batch finished
        if ((dirtyFlags & 0x628L) != 0) {

            // setAlpha exists only from API 11, so alpha is applied only on builds at or above
            // that level.
            if(getBuildSdkInt() >= 11) {

                this.linearLayout.setAlpha(linearLayoutAlpha);
            }
            this.tvButtonForward.setEnabled(fanDirectionControlsEnabled);
            this.tvButtonReverse.setEnabled(fanDirectionControlsEnabled);
        }
        // Listeners are attached only on a full invalidation, not when the model is swapped. Each
        // callback reads mViewModel when the event fires, so it always reaches the current model.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnRenameOutlets.setOnClickListener(mCallback7);
            this.imgDecFanSpeed.setOnClickListener(mCallback2);
            this.imgIncFanSpeed.setOnClickListener(mCallback3);
            // With a null inverse listener, switch changes are not written back into the
            // observables. The view model learns of them only through onCheckedChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchCeilingFanSpeed, mCallback1, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchFanDirection, mCallback4, (androidx.databinding.InverseBindingListener)null);
            this.tvButtonForward.setOnClickListener(mCallback5);
            this.tvButtonReverse.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, textViewText);
        }
        // Passes layoutProperties and the slot-0 isDeviceAsTrigger value to the app's isGone
        // adapter.
        if ((dirtyFlags & 0x601L) != 0) {

                com.dratabex.noma.util.BindingAdapter.isGone(this.layoutProperties, viewModelIsDeviceAsTriggerGet);
        }
        // The AC state alone sets both switches' enabled state and dimming, independent of their
        // toggles.
        if ((dirtyFlags & 0x608L) != 0) {

            this.switchCeilingFanSpeed.setEnabled(viewModelAcStateGet);
            this.switchFanDirection.setEnabled(viewModelAcStateGet);
            if(getBuildSdkInt() >= 11) {

                this.switchCeilingFanSpeed.setAlpha(viewModelAcStateAlpha);
                this.switchFanDirection.setAlpha(viewModelAcStateAlpha);
            }
        }
        // The direction switch's checked state follows only its own toggle (0x20), while its
        // enabled state follows the AC state in the block above.
        if ((dirtyFlags & 0x620L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchFanDirection, viewModelCeilingFanDirectionToggleOnOffGet);
        }
        if ((dirtyFlags & 0x60aL) != 0) {

            this.imgDecFanSpeed.setEnabled(fanSpeedControlsEnabled);
            this.imgIncFanSpeed.setEnabled(fanSpeedControlsEnabled);
            this.sbFanSpeed.setEnabled(fanSpeedControlsEnabled);
            com.dratabex.noma.util.BindingAdapter.isVisibleGone(this.tvFanSpeed, tvFanSpeedVisible);
            if(getBuildSdkInt() >= 11) {

                this.layoutFanSpeedControls.setAlpha(layoutFanSpeedControlsAlpha);
            }
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // The included power selector receives the same view model whenever the model changes
            // or everything is invalidated.
            this.stateControls.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x614L) != 0) {

            // Both names go to experienceLabels in one call, so a change to either one rebinds the
            // whole label.
            BindingAdapter.experienceLabels(this.tvDeviceRoom, viewModelDeviceName, viewModelRoomName, false);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // The same progress value positions the seekbar and is passed to setStrValueAppCompat
            // for tvFanSpeed.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.sbFanSpeed, viewModelCeilingFanSeekbarProgressGet);
            com.dratabex.noma.util.BindingAdapter.setStrValueAppCompat(this.tvFanSpeed, viewModelCeilingFanSeekbarProgressGet);
        }
        // The speed switch's checked state follows only its own toggle (0x2); the AC state does
        // not uncheck it.
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchCeilingFanSpeed, viewModelCeilingFanSpeedToggleOnOffGet);
        }
        // Runs the included binding's own pending pass last, after it has been handed the view
        // model above.
        executeBindingsOn(stateControls);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Source ids 4 (direction switch) and 1 (speed switch) both call the same
        // onCheckedChanged. The view model tells them apart by the CompoundButton passed in.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the switch event is ignored.
                if (viewModelJavaLangObjectNull) {

                    viewModel.onCheckedChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onCheckedChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 5, 6, 2 and 3 (forward, reverse, fan speed down and up) share one path that passes
        // the clicked view's resource id to onClickEvent. The view model has to tell these views
        // apart by those ids.
        switch(sourceId) {
            case 5:
            case 6:
            case 2:
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The click is dropped if there is no model or no view, since the view's id is
                // needed.
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {

                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            // Id 7 belongs to btnRenameOutlets, whose click calls save() on the view model rather
            // than onClickEvent.
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.save();
                }
                break;
            }
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel.isDeviceAsTrigger
//   flag 1 (0x2L): viewModel.ceilingFanSpeedToggleOnOff
//   flag 2 (0x4L): viewModel.roomName
//   flag 3 (0x8L): viewModel.acState
//   flag 4 (0x10L): viewModel.deviceName
//   flag 5 (0x20L): viewModel.ceilingFanDirectionToggleOnOff
//   flag 6 (0x40L): viewModel.isDeviceAsTrigger
//   flag 7 (0x80L): stateControls
//   flag 8 (0x100L): viewModel.ceilingFanSeekbarProgress
//   flag 9 (0x200L): viewModel
//   flag 10 (0x400L): null
