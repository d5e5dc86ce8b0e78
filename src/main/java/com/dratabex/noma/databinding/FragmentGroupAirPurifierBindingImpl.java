/*
 * Binds the air-purifier group screen to an AirPurifierGroupViewModel. It holds the screen's views
 * and an included offline overlay, watches twelve observable or LiveData values on the view model,
 * and pushes their values into text, switches, click state and binding adapters. Each watched
 * value owns one bit of mDirtyFlags. Change callbacks set those bits under the object lock, and
 * executeBindings snapshots and clears them, then re-reads and applies only the values whose bits
 * are set. User clicks and switch toggles come back through numbered callbacks and are forwarded
 * to the view model.
 */
package com.dratabex.noma.databinding;

import android.view.View;

/**
 * Implements both callback listener interfaces so that the seven callback objects built in the
 * constructor can send their events back here. Each event carries a numeric source id: ids 1 to 5
 * are clicks and ids 6 and 7 are switch toggles.
 */
public class FragmentGroupAirPurifierBindingImpl extends FragmentGroupAirPurifierBinding implements com.dratabex.noma.generated.callback.OnSwitchCheckedChangeListener.Listener, com.dratabex.noma.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included layouts; the static block fills it for a binding array of fifteen
     * slots.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root FrameLayout, includes the offline overlay layout. Its binding is placed
        // in slot 14 of the array that mapBindings fills, and the constructor casts that slot back
        // to CommonGroupOfflineOverlayBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"common_group_offline_overlay"},
            new int[] {14},
            new int[] {com.dratabex.noma.R.layout.common_group_offline_overlay});
        // Null here means mapBindings gets no extra view-id table for this layout.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    /**
     * Binding of the included offline overlay. This class forwards invalidation, the
     * pending-binding check, the lifecycle owner and execution to it.
     */
    private final com.dratabex.noma.databinding.CommonGroupOfflineOverlayBinding mboundView01;
    /**
     * Air-quality text, slot 10.
     */
    private final android.widget.TextView mboundView10;
    /**
     * Auto-mode switch, slot 11. It is checked from getAutoModeOn and reports user toggles through
     * callback id 6. It is enabled only while the power is on and not every device is offline.
     */
    private final android.widget.Switch mboundView11;
    /**
     * Night-mode switch, slot 12. It is checked from getNightModeOn, reports toggles through
     * callback id 7, and shares the auto switch's enabled rule.
     */
    private final android.widget.Switch mboundView12;
    /**
     * Offline device count label, slot 6. It receives the offline-devices text and is passed to
     * isGone with getShouldShowOfflineDeviceCountLabel.
     */
    private final android.widget.TextView mboundView6;
    /**
     * State filter text, slot 7. It is passed to checkEmptyData and then given the same text.
     */
    private final android.widget.TextView mboundView7;
    /**
     * LinearLayout in slot 8, passed to checkEmptyData together with the air-quality text.
     */
    private final android.widget.LinearLayout mboundView8;
    /**
     * FrameLayout in slot 9, handed to airQualityColor with the current AirQualityColor.
     */
    private final android.widget.FrameLayout mboundView9;
    /**
     * Sends the auto-mode switch's user toggles to _internalCallbackOnUserCheckChange with source
     * id 6.
     */
    private final com.dratabex.noma.util.OnSwitchCheckedChangeListener mCallback116;
    /**
     * Click listener with source id 2, attached to tvTimerCard2.
     */
    private final android.view.View.OnClickListener mCallback112;
    /**
     * Sends the night-mode switch's toggles with source id 7.
     */
    private final com.dratabex.noma.util.OnSwitchCheckedChangeListener mCallback117;
    /**
     * Click listener with source id 3, attached to tvTimerCard4.
     */
    private final android.view.View.OnClickListener mCallback113;
    /**
     * Click listener with source id 4, attached to tvTimerCard8.
     */
    private final android.view.View.OnClickListener mCallback114;
    /**
     * Click listener with source id 5, attached to the power image; it calls triggerEvent instead
     * of onClickEvent.
     */
    private final android.view.View.OnClickListener mCallback115;
    /**
     * Click listener with source id 1, attached to tvCancelTimerCard.
     */
    private final android.view.View.OnClickListener mCallback111;

    /**
     * mapBindings walks the inflated root and returns the fifteen-slot array of views plus the
     * overlay binding. The private constructor then unpacks that array.
     */
    public FragmentGroupAirPurifierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentGroupAirPurifierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 matches the twelve local field ids, 0 to 11, that onFieldChange handles. Slots 5,
        // 13 and 1 to 4 are handed to the base class as its named views.
        super(bindingComponent, root, 12
            , (android.widget.ImageView) bindings[5]
            , (com.dratabex.noma.ui.device.util.AirPurifierSpeedComponent) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Each captured view has its tag cleared so the layout's binding tags do not stay on the
        // live views.
        this.ivPowerAirPurifier.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dratabex.noma.databinding.CommonGroupOfflineOverlayBinding) bindings[14];
        // Registers the overlay as a child of this binding so it belongs to this binding's
        // hierarchy.
        setContainedBinding(this.mboundView01);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Switch) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Switch) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.speedComponent.setTag(null);
        this.tvCancelTimerCard.setTag(null);
        this.tvTimerCard2.setTag(null);
        this.tvTimerCard4.setTag(null);
        this.tvTimerCard8.setTag(null);
        // Marks the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback116 = new com.dratabex.noma.generated.callback.OnSwitchCheckedChangeListener(this, 6);
        // Each callback wraps this binding and a fixed source id. The switch statements in the two
        // _internalCallback methods dispatch on those ids.
        mCallback112 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        mCallback117 = new com.dratabex.noma.generated.callback.OnSwitchCheckedChangeListener(this, 7);
        mCallback113 = new com.dratabex.noma.generated.callback.OnClickListener(this, 3);
        mCallback114 = new com.dratabex.noma.generated.callback.OnClickListener(this, 4);
        mCallback115 = new com.dratabex.noma.generated.callback.OnClickListener(this, 5);
        mCallback111 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        // The listeners must exist before this call. It schedules the first full pass, and that
        // pass attaches them under bit 0x2000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value, or any earlier bits, with only 0x2000.
                // Every read and apply mask in executeBindings includes 0x2000, so the next pass
                // re-reads and re-applies everything, including the listeners that are set only
                // under that bit.
                mDirtyFlags = 0x2000L;
        }
        // The overlay is invalidated as well, so a full refresh covers both bindings.
        mboundView01.invalidateAll();
        // Asks the base class to schedule a rebind instead of binding here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported when any bit of this binding is still set or when the
            // overlay has unapplied changes. The flags are read under the same lock the change
            // handlers write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 39 is accepted, and it is the same id that setViewModel reports through
        // notifyPropertyChanged. Any other id leaves everything untouched and returns false.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.airpurifiergroup.AirPurifierGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.dratabex.noma.ui.device.airpurifiergroup.AirPurifierGroupViewModel ViewModel) {
        // The field is written before the flag so the pass requested below reads the new view
        // model. Bit 0x1000 is in every read mask, so all twelve values are fetched again. With a
        // null view model every read is skipped and each registration is replaced with null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(39);
        // Only schedules a pass; nothing reaches the views until executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The overlay gets the same owner; the LiveData registrations of both bindings observe
        // through it.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local id each value was registered under in executeBindings to its handler. Ids
        // 0 and 3 are LiveData and the rest are observable fields or booleans. An unknown id
        // returns false, which means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentTimerValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelPowerOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelStateFilter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsTimerActive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelNightModeOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelOfflineDevicesText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPurifierMode((androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.SpeedAirPurifier>) object, fieldId);
            case 7 :
                return onChangeViewModelAutoModeOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelAirQuality((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelAirQualityColor((androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.AirQualityColor>) object, fieldId);
            case 10 :
                return onChangeViewModelAllOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelShouldShowOfflineDeviceCountLabel((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentTimerValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCurrentTimerValue, int fieldId) {
        // Field id 0 signals a change of the whole value. Only that case sets bit 0x1 and returns
        // true, which makes the base class request a rebind; any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPowerOn(androidx.databinding.ObservableBoolean ViewModelPowerOn, int fieldId) {
        // Power state owns bit 0x2. It feeds the power image, the speed component and the combined
        // enabled flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateFilter(androidx.databinding.ObservableField<java.lang.String> ViewModelStateFilter, int fieldId) {
        // State filter owns bit 0x4, which feeds the slot 7 text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTimerActive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTimerActive, int fieldId) {
        // Timer-active flag owns bit 0x8, which switches which timer cards are passed to isGone as
        // true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNightModeOn(androidx.databinding.ObservableBoolean ViewModelNightModeOn, int fieldId) {
        // Night mode owns bit 0x10, which sets the slot 12 switch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfflineDevicesText(androidx.databinding.ObservableField<java.lang.String> ViewModelOfflineDevicesText, int fieldId) {
        // Offline-devices text owns bit 0x20, which feeds the slot 6 label text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPurifierMode(androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.SpeedAirPurifier> ViewModelPurifierMode, int fieldId) {
        // Purifier mode owns bit 0x40, which feeds the speed component.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoModeOn(androidx.databinding.ObservableBoolean ViewModelAutoModeOn, int fieldId) {
        // Auto mode owns bit 0x80, which sets the slot 11 switch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAirQuality(androidx.databinding.ObservableField<java.lang.String> ViewModelAirQuality, int fieldId) {
        // Air quality owns bit 0x100, which feeds the slot 10 text and checkEmptyData on slot 8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAirQualityColor(androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.AirQualityColor> ViewModelAirQualityColor, int fieldId) {
        // Air quality colour owns bit 0x200, which feeds the slot 9 frame.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllOffline(androidx.databinding.ObservableBoolean ViewModelAllOffline, int fieldId) {
        // All-offline owns bit 0x400. It gates the power image's clickability, the overlay and the
        // combined enabled flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowOfflineDeviceCountLabel(androidx.databinding.ObservableBoolean ViewModelShouldShowOfflineDeviceCountLabel, int fieldId) {
        // The offline-label visibility flag owns bit 0x800.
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
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A change that arrives during this pass
        // sets fresh bits and is applied in the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local. Every accessor below checks it for null, and
        // with no view model each value keeps its default of null, false or 0.
        com.dratabex.noma.ui.device.airpurifiergroup.AirPurifierGroupViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCurrentTimerValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentTimerValueGetValue = 0;
        androidx.databinding.ObservableBoolean viewModelPowerOn = null;
        boolean viewModelPowerOnBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelStateFilter = null;
        java.lang.String viewModelStateFilterGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsTimerActive = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsTimerActiveGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsTimerActiveGetValueBoolean = false;
        androidx.databinding.ObservableBoolean viewModelNightModeOn = null;
        boolean viewModelNightModeOnBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelOfflineDevicesText = null;
        java.lang.String viewModelOfflineDevicesTextGet = null;
        androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.SpeedAirPurifier> viewModelPurifierMode = null;
        com.dratabex.noma.ui.device.util.SpeedAirPurifier viewModelPurifierModeGet = null;
        androidx.databinding.ObservableBoolean viewModelAutoModeOn = null;
        boolean viewModelAutoModeOnBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelAirQuality = null;
        java.lang.String viewModelAirQualityGet = null;
        androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.AirQualityColor> viewModelAirQualityColor = null;
        com.dratabex.noma.ui.device.util.AirQualityColor viewModelAirQualityColorGet = null;
        androidx.databinding.ObservableBoolean viewModelAllOffline = null;
        boolean viewModelAllOfflineBoolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAllOfflineBooleanBoolean = false;
        androidx.databinding.ObservableBoolean viewModelShouldShowOfflineDeviceCountLabel = null;
        boolean viewModelShouldShowOfflineDeviceCountLabelBoolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPowerOnGetAndViewModelAllOfflineGetValueBoolean = false;

        // 0x3fff covers the twelve value bits plus 0x1000 (new view model) and 0x2000 (full
        // refresh). Each inner mask is a value bit ORed with those two, so a value is re-read
        // either when it changed or when everything must be refreshed.
        if ((dirtyFlags & 0x3fffL) != 0) {


            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCurrentTimerValue()
                        viewModelCurrentTimerValue = viewModel.getCurrentTimerValue();
                    }
                    // Registering under id 0 makes later changes of this LiveData reach
                    // onFieldChange with that id. safeUnbox then turns a missing holder or a null
                    // value into 0.
                    updateLiveDataRegistration(0, viewModelCurrentTimerValue);


                    // read viewModel.getCurrentTimerValue().getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentTimerValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentTimerValue != null ? viewModelCurrentTimerValue.getValue() : null);
            }
            // This branch also runs when only allOffline (0x400) changed, because the combined
            // enabled flag depends on both values. For example, a change of allOffline alone gives
            // 0x400 & 0x3402 != 0, so the power state is re-read here.
            if ((dirtyFlags & 0x3402L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPowerOn()
                        viewModelPowerOn = viewModel.getPowerOn();
                    }
                    updateRegistration(1, viewModelPowerOn);


                    if (viewModelPowerOn != null) {
                        // read viewModel.getPowerOn().get()
                        viewModelPowerOnBoolean = viewModelPowerOn.get();
                    }
                // Records which side of the power-on conditional is live, using bits above 0x3fff:
                // 0x8000 when on and 0x4000 when off. Only the on side needs allOffline, and the
                // 0x8000 block below fetches it.
                if((dirtyFlags & 0x3402L) != 0) {
                    if(viewModelPowerOnBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    // Same pattern as above: take the holder from the view model, re-register it
                    // under id 2, then read its current string, which may be null.
                    if (viewModel != null) {
                        // read viewModel.getStateFilter()
                        viewModelStateFilter = viewModel.getStateFilter();
                    }
                    updateRegistration(2, viewModelStateFilter);


                    if (viewModelStateFilter != null) {
                        // read viewModel.getStateFilter().get()
                        viewModelStateFilterGet = viewModelStateFilter.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    // Both the unboxed flag and its negation are kept. The negation goes to the
                    // cancel card and the plain value goes to the three timer cards. For example,
                    // if the LiveData holds true, isGone gets false for the cancel card and true
                    // for the 2, 4 and 8 cards. A null value unboxes to false and reverses that.
                    if (viewModel != null) {
                        // read viewModel.isTimerActive()
                        viewModelIsTimerActive = viewModel.isTimerActive();
                    }
                    updateLiveDataRegistration(3, viewModelIsTimerActive);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTimerActive().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsTimerActiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTimerActive != null ? viewModelIsTimerActive.getValue() : null);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTimerActive().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsTimerActiveGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxViewModelIsTimerActiveGetValue));
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNightModeOn()
                        viewModelNightModeOn = viewModel.getNightModeOn();
                    }
                    updateRegistration(4, viewModelNightModeOn);


                    if (viewModelNightModeOn != null) {
                        // read viewModel.getNightModeOn().get()
                        viewModelNightModeOnBoolean = viewModelNightModeOn.get();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOfflineDevicesText()
                        viewModelOfflineDevicesText = viewModel.getOfflineDevicesText();
                    }
                    updateRegistration(5, viewModelOfflineDevicesText);


                    if (viewModelOfflineDevicesText != null) {
                        // read viewModel.getOfflineDevicesText().get()
                        viewModelOfflineDevicesTextGet = viewModelOfflineDevicesText.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPurifierMode()
                        viewModelPurifierMode = viewModel.getPurifierMode();
                    }
                    updateRegistration(6, viewModelPurifierMode);


                    if (viewModelPurifierMode != null) {
                        // read viewModel.getPurifierMode().get()
                        viewModelPurifierModeGet = viewModelPurifierMode.get();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAutoModeOn()
                        viewModelAutoModeOn = viewModel.getAutoModeOn();
                    }
                    updateRegistration(7, viewModelAutoModeOn);


                    if (viewModelAutoModeOn != null) {
                        // read viewModel.getAutoModeOn().get()
                        viewModelAutoModeOnBoolean = viewModelAutoModeOn.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    // The air-quality text is read once and used twice below: as the slot 10 text
                    // and for checkEmptyData on slot 8.
                    if (viewModel != null) {
                        // read viewModel.getAirQuality()
                        viewModelAirQuality = viewModel.getAirQuality();
                    }
                    updateRegistration(8, viewModelAirQuality);


                    if (viewModelAirQuality != null) {
                        // read viewModel.getAirQuality().get()
                        viewModelAirQualityGet = viewModelAirQuality.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAirQualityColor()
                        viewModelAirQualityColor = viewModel.getAirQualityColor();
                    }
                    updateRegistration(9, viewModelAirQualityColor);


                    if (viewModelAirQualityColor != null) {
                        // read viewModel.getAirQualityColor().get()
                        viewModelAirQualityColorGet = viewModelAirQualityColor.get();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    // The negation of allOffline later decides whether the power image is
                    // clickable and what is passed to isInvisible for the overlay root.
                    if (viewModel != null) {
                        // read viewModel.getAllOffline()
                        viewModelAllOffline = viewModel.getAllOffline();
                    }
                    updateRegistration(10, viewModelAllOffline);


                    if (viewModelAllOffline != null) {
                        // read viewModel.getAllOffline().get()
                        viewModelAllOfflineBoolean = viewModelAllOffline.get();
                    }


                    // read !viewModel.getAllOffline().get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAllOfflineBooleanBoolean = !viewModelAllOfflineBoolean;
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShouldShowOfflineDeviceCountLabel()
                        viewModelShouldShowOfflineDeviceCountLabel = viewModel.getShouldShowOfflineDeviceCountLabel();
                    }
                    updateRegistration(11, viewModelShouldShowOfflineDeviceCountLabel);


                    if (viewModelShouldShowOfflineDeviceCountLabel != null) {
                        // read viewModel.getShouldShowOfflineDeviceCountLabel().get()
                        viewModelShouldShowOfflineDeviceCountLabelBoolean = viewModelShouldShowOfflineDeviceCountLabel.get();
                    }
            }
        }

        // set when the power is on: the all-offline state is read again for the enabled state
        if ((dirtyFlags & 0x8000L) != 0) {

                // Example: only the power state flips to on, so dirtyFlags is 0x2. The 0x3400
                // block above is skipped and 0x8000 is set, so this block supplies !allOffline for
                // the combined flag. When the power is off the combined flag is false no matter
                // what, so allOffline is not read.
                if (viewModel != null) {
                    // read viewModel.getAllOffline()
                    viewModelAllOffline = viewModel.getAllOffline();
                }
                updateRegistration(10, viewModelAllOffline);


                if (viewModelAllOffline != null) {
                    // read viewModel.getAllOffline().get()
                    viewModelAllOfflineBoolean = viewModelAllOffline.get();
                }


                // read !viewModel.getAllOffline().get()
                androidxDatabindingViewDataBindingSafeUnboxViewModelAllOfflineBooleanBoolean = !viewModelAllOfflineBoolean;
        }
        if ((dirtyFlags & 0x3402L) != 0) {

                // read viewModel.getPowerOn().get() ? !viewModel.getAllOffline().get() : false
                androidxDatabindingViewDataBindingSafeUnboxViewModelPowerOnGetAndViewModelAllOfflineGetValueBoolean = (viewModelPowerOnBoolean) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelAllOfflineBooleanBoolean) : (false);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // The power image and the speed component's clickability follow the power state alone;
            // this mask leaves out allOffline.
            com.dratabex.noma.ui.device.util.AirPurifierBindingAdapter.airPurifierSwitchedOn(this.ivPowerAirPurifier, viewModelPowerOnBoolean);
            this.speedComponent.setClickable(viewModelPowerOnBoolean);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // ViewBindingAdapter.setOnClick sets the listener and the clickable state together.
            // The power image is therefore clickable only while not every device is offline, and
            // the same negated flag goes to isInvisible for the overlay's root.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.ivPowerAirPurifier, mCallback115, androidxDatabindingViewDataBindingSafeUnboxViewModelAllOfflineBooleanBoolean);
            com.dratabex.noma.util.BindingAdapter.isInvisible(this.mboundView01.getRoot(), androidxDatabindingViewDataBindingSafeUnboxViewModelAllOfflineBooleanBoolean);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

                // The overlay receives this view model only on a new view model or a full refresh,
                // not on value changes.
                this.mboundView01.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelAirQualityGet);
                com.dratabex.noma.util.BindingAdapter.checkEmptyData(this.mboundView8, viewModelAirQualityGet);
        }
        if ((dirtyFlags & 0x2000L) != 0) {

                // No change handler sets bit 0x2000; it comes from invalidateAll. The two switch
                // listeners and the cancel card's click listener are therefore attached once per
                // full refresh, and the cancel card's clickable state is not tied to any value
                // here.
                com.dratabex.noma.util.BindingAdapter.setCheckedChangeListener(this.mboundView11, mCallback116);
                com.dratabex.noma.util.BindingAdapter.setCheckedChangeListener(this.mboundView12, mCallback117);
                this.tvCancelTimerCard.setOnClickListener(mCallback111);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView11, viewModelAutoModeOnBoolean);
        }
        if ((dirtyFlags & 0x3402L) != 0) {

            // Both switches get the combined flag as their enabled state, and the three timer
            // cards get it as their clickable state through setOnClick.
            this.mboundView11.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelPowerOnGetAndViewModelAllOfflineGetValueBoolean);
            this.mboundView12.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelPowerOnGetAndViewModelAllOfflineGetValueBoolean);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvTimerCard2, mCallback112, androidxDatabindingViewDataBindingSafeUnboxViewModelPowerOnGetAndViewModelAllOfflineGetValueBoolean);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvTimerCard4, mCallback113, androidxDatabindingViewDataBindingSafeUnboxViewModelPowerOnGetAndViewModelAllOfflineGetValueBoolean);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvTimerCard8, mCallback114, androidxDatabindingViewDataBindingSafeUnboxViewModelPowerOnGetAndViewModelAllOfflineGetValueBoolean);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView12, viewModelNightModeOnBoolean);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

                // Visibility uses bit 0x800 while the label's text is set separately under bit
                // 0x20, so the two update independently.
                com.dratabex.noma.util.BindingAdapter.isGone(this.mboundView6, viewModelShouldShowOfflineDeviceCountLabelBoolean);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelOfflineDevicesTextGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

                // checkEmptyData sees the new text before setText puts it on the same view.
                com.dratabex.noma.util.BindingAdapter.checkEmptyData(this.mboundView7, viewModelStateFilterGet);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelStateFilterGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

                com.dratabex.noma.ui.device.util.AirPurifierBindingAdapter.airQualityColor(this.mboundView9, viewModelAirQualityColorGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

                // The current SpeedAirPurifier, or null, goes to the speed component.
                com.dratabex.noma.ui.device.util.AirPurifierBindingAdapter.purifierMode(this.speedComponent, viewModelPurifierModeGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

                com.dratabex.noma.util.BindingAdapter.isGone(this.tvCancelTimerCard, androidxDatabindingViewDataBindingSafeUnboxViewModelIsTimerActiveGetValueBoolean);
                com.dratabex.noma.util.BindingAdapter.isGone(this.tvTimerCard2, androidxDatabindingViewDataBindingSafeUnboxViewModelIsTimerActiveGetValue);
                com.dratabex.noma.util.BindingAdapter.isGone(this.tvTimerCard4, androidxDatabindingViewDataBindingSafeUnboxViewModelIsTimerActiveGetValue);
                com.dratabex.noma.util.BindingAdapter.isGone(this.tvTimerCard8, androidxDatabindingViewDataBindingSafeUnboxViewModelIsTimerActiveGetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

                // The cancel card's background comes from the timer value, which is 0 when the
                // LiveData is empty.
                com.dratabex.noma.ui.device.util.AirPurifierBindingAdapter.purifierTimerBackground(this.tvCancelTimerCard, androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentTimerValueGetValue);
        }
        // Runs the overlay's pending bindings now, after this binding's values are applied, so
        // both update in the same pass.
        executeBindingsOn(mboundView01);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dratabex.noma.ui.device.airpurifiergroup.AirPurifierGroupViewModel viewModel = mViewModel;



        // The view model is read into a local once, and a click does nothing when no view model is
        // set or the view is null. Ids 1 to 4 (the cancel card and the 2, 4 and 8 timer cards) all
        // call onClickEvent with the clicked view's id, so the view model tells them apart by that
        // id. Id 5, the power image, calls triggerEvent instead.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull && callbackArg_0 != null) {

            switch(sourceId) {
                case 5: {
                    // viewModel.triggerEvent(callbackArg_0.getId(), null)
                    viewModel.triggerEvent(callbackArg_0.getId(), null);
                    break;
                }
                case 1: {
                    // viewModel.onClickEvent(callbackArg_0.getId())
                    viewModel.onClickEvent(callbackArg_0.getId());
                    break;
                }
                case 2: {
                    // viewModel.onClickEvent(callbackArg_0.getId())
                    viewModel.onClickEvent(callbackArg_0.getId());
                    break;
                }
                case 3: {
                    // viewModel.onClickEvent(callbackArg_0.getId())
                    viewModel.onClickEvent(callbackArg_0.getId());
                    break;
                }
                case 4: {
                    // viewModel.onClickEvent(callbackArg_0.getId())
                    viewModel.onClickEvent(callbackArg_0.getId());
                    break;
                }
            }
        }
    }
    @Override
    public final void _internalCallbackOnUserCheckChange(int sourceId , boolean callbackArg_0, android.widget.CompoundButton callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dratabex.noma.ui.device.airpurifiergroup.AirPurifierGroupViewModel viewModel = mViewModel;



        // Toggles are forwarded only when a view model is set. callbackArg_0 is the new checked
        // state and is passed on unchanged: id 6 goes to onSwipeAutoMode and id 7 to
        // onSwipeNightMode.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            switch(sourceId) {
                case 6: {
                    // viewModel.onSwipeAutoMode(callbackArg_0)
                    viewModel.onSwipeAutoMode(callbackArg_0);
                    break;
                }
                case 7: {
                    // viewModel.onSwipeNightMode(callbackArg_0)
                    viewModel.onSwipeNightMode(callbackArg_0);
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
