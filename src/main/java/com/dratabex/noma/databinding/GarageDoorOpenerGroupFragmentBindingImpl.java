/*
 * Binds a garage-door group screen to its view model: it pushes observable values into the door
 * image, loading image, status text, light icon and two included overlays, and routes two clicks
 * back to the view model. Observable changes arrive through onFieldChange, which sets one bit per
 * registration slot in mDirtyFlags and asks for a rebind. executeBindings then takes a snapshot of
 * those bits, re-reads only the observables behind the bits that are set, and updates the matching
 * views. setViewModel, invalidateAll and the included overlay bindings all feed the same flag
 * word, and each pass ends by running the overlays' own pending bindings.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing the generated Listener interface lets the two OnClickListener objects built in the
 * constructor call back into _internalCallbackOnClick with their numeric source id.
 */
public class GarageDoorOpenerGroupFragmentBindingImpl extends GarageDoorOpenerGroupFragmentBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included-layout table is sized for the same 12 slots that mapBindings fills.
        // setIncludes(0, ...) places both overlay layouts inside the view at slot 0, with their
        // bindings stored at slots 9 and 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"gdo_group_offline_overlay", "gdo_group_malfunction_overlay"},
            new int[] {9, 10},
            new int[] {com.dratabex.noma.R.layout.gdo_group_offline_overlay,
                com.dratabex.noma.R.layout.gdo_group_malfunction_overlay});
        sViewsWithIds = new android.util.SparseIntArray();
        // rvDevices has no binding expressions, so mapBindings finds it by id alone and stores it
        // at slot 11.
        sViewsWithIds.put(com.dratabex.noma.R.id.rvDevices, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout overlayContainer;
    /**
     * The offline overlay's root visibility follows viewModel.offline in executeBindings, and its
     * contents are bound from the same view model that is passed down at the 0x3000 step.
     */
    @Nullable
    private final com.dratabex.noma.databinding.GdoGroupOfflineOverlayBinding offlineOverlayBinding;
    /**
     * The malfunction overlay's root is shown only when a malfunction is reported and the device
     * is not offline.
     */
    @Nullable
    private final com.dratabex.noma.databinding.GdoGroupMalfunctionOverlayBinding malfunctionOverlayBinding;
    /**
     * This is the id-less ImageView at slot 3, kept privately. It receives the door loading image
     * built from the same five values as the door image.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * This listener is attached to ivGdoLightPower, and clickability is toggled with the offline
     * state.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * This listener is attached to ivGdoDoorImg once per full invalidation, whatever the view
     * model.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public GarageDoorOpenerGroupFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 12-entry array indexed by binding
        // slot, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GarageDoorOpenerGroupFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views that have ids, taken from their slots. The 12 is the
        // number of observable registration slots, 0 to 11, that updateRegistration uses below.
        super(bindingComponent, root, 12
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags that mapBindings used to locate each bound view leaves those views
        // with no binding tag once they are mapped.
        this.cvLinkedSubDevice.setTag(null);
        this.gdoDoorStatusLayout.setTag(null);
        this.ivGdoDoorImg.setTag(null);
        this.ivGdoLightPower.setTag(null);
        this.overlayContainer = (android.widget.FrameLayout) bindings[0];
        this.overlayContainer.setTag(null);
        this.offlineOverlayBinding = (com.dratabex.noma.databinding.GdoGroupOfflineOverlayBinding) bindings[9];
        // Registering the included binding as a contained child ties it to this binding as its
        // parent.
        setContainedBinding(this.offlineOverlayBinding);
        this.malfunctionOverlayBinding = (com.dratabex.noma.databinding.GdoGroupMalfunctionOverlayBinding) bindings[10];
        setContainedBinding(this.malfunctionOverlayBinding);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDevicesOfflineOnline.setTag(null);
        this.tvGarageDoorTitle.setTag(null);
        this.tvGdoDoorStatus.setTag(null);
        // Tagging the root with this binding lets the binding be looked up again from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        // mCallback2 carries source id 1 and mCallback3 carries source id 2. These are the values
        // that _internalCallbackOnClick switches on.
        mCallback3 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        // Invalidation comes last, so every view field and listener is assigned before the first
        // bind pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is flag 13, and every block mask in executeBindings contains it. For
                // example, 0x2000 & 0x3001 is non-zero, so a full invalidation reruns every block,
                // including the one-time click listener that is gated on 0x2000 alone.
                mDirtyFlags = 0x2000L;
        }
        // The overlays are invalidated as well, so executeBindingsOn at the end of the next pass
        // redraws them together with this layout.
        offlineOverlayBinding.invalidateAll();
        malfunctionOverlayBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the same lock that executeBindings uses to take and clear
        // them. Either overlay having pending work also counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (offlineOverlayBinding.hasPendingBindings()) {
            return true;
        }
        if (malfunctionOverlayBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 39, the view model, is accepted. Any other id returns false and changes nothing.
        boolean variableSet = true;
        // 39: viewModel
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.gdogroup.GarageDoorOpenerGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.gdogroup.GarageDoorOpenerGroupViewModel ViewModel) {
        // Flag 12 (0x1000) is in every block mask, so a new view model, including null, makes the
        // next pass re-read and re-register all twelve observables. Registrations held for an old
        // model are replaced there, not here.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The overlays get the same lifecycle owner, so their bindings follow the same owner as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        offlineOverlayBinding.setLifecycleOwner(lifecycleOwner);
        malfunctionOverlayBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings. Each
        // handler sets the bit 1 << slot; for example, slot 5 (sensorBlock) sets 0x20. An unknown
        // slot returns false and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGdoLight((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOfflineAndMalfuncCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelGarageDoorStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPowerOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelSensorBlock((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelCloseTimerStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelMalFunctionDevice((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelRecentHistoryFirstItem((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelGarageDoorToggle((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 10 :
                return onChangeViewModelOfflineCheck((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelOffline1((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGdoLight(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelGdoLight, int fieldId) {
        // Only a change reported with field id 0, the id used when a whole observable notifies,
        // sets the bit. Returning true tells the base class that this binding is now dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfflineAndMalfuncCount(androidx.databinding.ObservableField<java.lang.String> ViewModelOfflineAndMalfuncCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives both the offline overlay's visibility and whether the light icon is
     * clickable.
     */
    private boolean onChangeViewModelOffline(androidx.databinding.ObservableBoolean ViewModelOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGarageDoorStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelGarageDoorStatus, int fieldId) {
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
     * sensorBlock, closeTimerStatus, recentHistoryFirstItem, garageDoorToggle and garageDoorStatus
     * all fall under mask 0x3368. A change to any one of them re-reads all five.
     */
    private boolean onChangeViewModelSensorBlock(androidx.databinding.ObservableInt ViewModelSensorBlock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCloseTimerStatus(androidx.databinding.ObservableInt ViewModelCloseTimerStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMalFunctionDevice(androidx.databinding.ObservableBoolean ViewModelMalFunctionDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecentHistoryFirstItem(androidx.databinding.ObservableField<java.lang.String> ViewModelRecentHistoryFirstItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGarageDoorToggle(androidx.databinding.ObservableField<java.lang.Long> ViewModelGarageDoorToggle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfflineCheck(androidx.databinding.ObservableBoolean ViewModelOfflineCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * This is a second registration of the same offline observable, in slot 11. Its bit 0x800 is
     * in mask 0x3880, so an offline change while a malfunction is shown recomputes the malfunction
     * overlay.
     */
    private boolean onChangeViewModelOffline1(androidx.databinding.ObservableBoolean ViewModelOffline1, int fieldId) {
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
        // The flags are copied and reset under the lock. A change arriving during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null text, false, 0) are what the views receive when the view model or
        // an observable is null.
        java.lang.String viewModelOfflineAndMalfuncCountGet = null;
        java.lang.String viewModelGarageDoorStatusGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSensorBlockGet = 0;
        boolean viewModelOfflineGet = false;
        boolean notViewModelOfflineGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelGdoLight = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOfflineAndMalfuncCount = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPowerOnGet = false;
        androidx.databinding.ObservableBoolean viewModelOffline = null;
        com.dratabex.noma.ui.device.gdogroup.GarageDoorOpenerGroupViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelGdoLightGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelGarageDoorStatus = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOfflineCheckGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCloseTimerStatusGet = 0;
        long androidxDatabindingViewDataBindingSafeUnboxViewModelGarageDoorToggleGet = 0;
        androidx.databinding.ObservableInt viewModelSensorBlock = null;
        androidx.databinding.ObservableBoolean viewModelPowerOn = null;
        java.lang.Boolean viewModelGdoLightGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRecentHistoryFirstItem = null;
        androidx.databinding.ObservableInt viewModelCloseTimerStatus = null;
        androidx.databinding.ObservableBoolean viewModelMalFunctionDevice = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelGdoLightGet1 = false;
        androidx.databinding.ObservableBoolean viewModelOfflineCheck = null;
        java.lang.String viewModelRecentHistoryFirstItemGet = null;
        androidx.databinding.ObservableField<java.lang.Long> viewModelGarageDoorToggle = null;
        java.lang.Long viewModelGarageDoorToggleGet = null;
        boolean viewModelMalFunctionDeviceGet = false;
        boolean notViewModelOffline1Get = false;
        boolean malfunctionOverlayVisible = false;
        androidx.databinding.ObservableBoolean viewModelOffline1 = null;

        // 0x3fff covers flags 0 to 13. When none of them is set, no observable is read and only
        // the later flag checks apply.
        if ((dirtyFlags & 0x3fffL) != 0) {


            if ((dirtyFlags & 0x3001L) != 0) {

                    // With no view model the observable stays null, and updateRegistration(0,
                    // null) drops whatever slot 0 was listening to.
                    if (viewModel != null) {
                        // read viewModel.gdoLight
                        viewModelGdoLight = viewModel.getGdoLight();
                    }
                    updateRegistration(0, viewModelGdoLight);
                    // A null field or a null Boolean unboxes to false. An absent gdoLight
                    // therefore gives false to three views and true, through the negated copy, to
                    // ivGdoLightPower.
                    if (viewModelGdoLight != null) {
                        // read viewModel.gdoLight.get()
                        viewModelGdoLightGet = viewModelGdoLight.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.gdoLight.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelGdoLightGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGdoLightGet);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.gdoLight.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelGdoLightGet1 = !androidxDatabindingViewDataBindingSafeUnboxViewModelGdoLightGet;
            }
            // The count text is passed through unchanged, so null reaches setText at the 0x3002
            // step.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.offlineAndMalfuncCount
                        viewModelOfflineAndMalfuncCount = viewModel.getOfflineAndMalfuncCount();
                    }
                    updateRegistration(1, viewModelOfflineAndMalfuncCount);
                    if (viewModelOfflineAndMalfuncCount != null) {
                        // read viewModel.offlineAndMalfuncCount.get()
                        viewModelOfflineAndMalfuncCountGet = viewModelOfflineAndMalfuncCount.get();
                    }
            }
            // Both the raw offline value and its negation are kept. The raw value shows the
            // offline overlay, and the negation sets whether the light icon is clickable.
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.offline
                        viewModelOffline = viewModel.getOffline();
                    }
                    updateRegistration(2, viewModelOffline);

                if (viewModelOffline != null) {
                    // read viewModel.offline.get()
                    viewModelOfflineGet = viewModelOffline.get();
                }
                // read !viewModel.offline.get()
                notViewModelOfflineGet = !viewModelOfflineGet;
            }
            // 0x3368 is flags 3, 5, 6, 8 and 9 plus 12 and 13. All five observables are read and
            // re-registered together because each of the three door adapters takes all of them.
            if ((dirtyFlags & 0x3368L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.garageDoorStatus
                        viewModelGarageDoorStatus = viewModel.getGarageDoorStatus();
                        // read viewModel.sensorBlock
                        viewModelSensorBlock = viewModel.getSensorBlock();
                        // read viewModel.closeTimerStatus
                        viewModelCloseTimerStatus = viewModel.getCloseTimerStatus();
                        // read viewModel.recentHistoryFirstItem
                        viewModelRecentHistoryFirstItem = viewModel.getRecentHistoryFirstItem();
                        // read viewModel.garageDoorToggle
                        viewModelGarageDoorToggle = viewModel.getGarageDoorToggle();
                    }
                    updateRegistration(3, viewModelGarageDoorStatus);
                    updateRegistration(5, viewModelSensorBlock);
                    updateRegistration(6, viewModelCloseTimerStatus);
                    updateRegistration(8, viewModelRecentHistoryFirstItem);
                    updateRegistration(9, viewModelGarageDoorToggle);
                    if (viewModelGarageDoorStatus != null) {
                        // read viewModel.garageDoorStatus.get()
                        viewModelGarageDoorStatusGet = viewModelGarageDoorStatus.get();
                    }
                    // The ObservableInt values default to 0 when the observable is missing.
                    if (viewModelSensorBlock != null) {
                        // read viewModel.sensorBlock.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSensorBlockGet = viewModelSensorBlock.get();
                    }
                    if (viewModelCloseTimerStatus != null) {
                        // read viewModel.closeTimerStatus.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCloseTimerStatusGet = viewModelCloseTimerStatus.get();
                    }
                    if (viewModelRecentHistoryFirstItem != null) {
                        // read viewModel.recentHistoryFirstItem.get()
                        viewModelRecentHistoryFirstItemGet = viewModelRecentHistoryFirstItem.get();
                    }
                    // A null Long toggle unboxes to 0 through safeUnbox.
                    if (viewModelGarageDoorToggle != null) {
                        // read viewModel.garageDoorToggle.get()
                        viewModelGarageDoorToggleGet = viewModelGarageDoorToggle.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.garageDoorToggle.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelGarageDoorToggleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGarageDoorToggleGet);
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.powerOn
                        viewModelPowerOn = viewModel.getPowerOn();
                    }
                    updateRegistration(4, viewModelPowerOn);
                    if (viewModelPowerOn != null) {
                        // read viewModel.powerOn.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelPowerOnGet = viewModelPowerOn.get();
                    }
            }
            // 0x3880 joins the malfunction flag (0x80), the second offline slot (0x800), the view
            // model and the full invalidation. A change to either observable recomputes the
            // overlay's visibility.
            if ((dirtyFlags & 0x3880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.malFunctionDevice
                        viewModelMalFunctionDevice = viewModel.getMalFunctionDevice();
                    }
                    updateRegistration(7, viewModelMalFunctionDevice);
                    if (viewModelMalFunctionDevice != null) {
                        // read viewModel.malFunctionDevice.get()
                        viewModelMalFunctionDeviceGet = viewModelMalFunctionDevice.get();
                    }
                // Flag 15 or flag 14 is set only in the local copy and never stored in
                // mDirtyFlags. For example, a malfunction value of true adds 0x8000, which enables
                // the second offline read below.
                if((dirtyFlags & 0x3880L) != 0) {
                    if(viewModelMalFunctionDeviceGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // offlineCheck controls only the visibility of tvDevicesOfflineOnline. Its text comes
            // from the separate 0x3002 block.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.offlineCheck
                        viewModelOfflineCheck = viewModel.getOfflineCheck();
                    }
                    updateRegistration(10, viewModelOfflineCheck);
                    if (viewModelOfflineCheck != null) {
                        // read viewModel.offlineCheck.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelOfflineCheckGet = viewModelOfflineCheck.get();
                    }
            }
        }
        // the offline state is only read for the malfunction overlay while a malfunction is reported
        if ((dirtyFlags & 0x8000L) != 0) {

                // With a malfunction present and offline false, notViewModelOffline1Get becomes
                // true. A missing offline observable counts as false, which also gives true.
                if (viewModel != null) {
                    // read viewModel.offline
                    viewModelOffline1 = viewModel.getOffline();
                }
                // Slot 11 is re-registered only on this path, so offline is watched a second time
                // only while a malfunction is being reported.
                updateRegistration(11, viewModelOffline1);
                // read !viewModel.offline.get()
                notViewModelOffline1Get = !(viewModelOffline1 != null ? viewModelOffline1.get() : false);
        }
        // Worked cases: malfunction true and offline false gives true. Malfunction true and
        // offline true gives false, and the offline overlay shows instead. Malfunction false gives
        // false whatever offline is.
        if ((dirtyFlags & 0x3880L) != 0) {

                // read viewModel.malFunctionDevice.get() ? !viewModel.offline.get() : false
                malfunctionOverlayVisible = viewModelMalFunctionDeviceGet ? notViewModelOffline1Get : false;
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // The card, status layout and title get the unboxed gdoLight value, while
            // ivGdoLightPower gets its negation, so the light icon always receives the opposite
            // value from the other three views.
            com.dratabex.noma.util.BindingAdapter.isGone(this.cvLinkedSubDevice, androidxDatabindingViewDataBindingSafeUnboxViewModelGdoLightGet);
            com.dratabex.noma.util.BindingAdapter.isGone(this.gdoDoorStatusLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelGdoLightGet);
            com.dratabex.noma.util.BindingAdapter.isGone(this.ivGdoLightPower, androidxDatabindingViewDataBindingSafeUnboxViewModelGdoLightGet1);
            com.dratabex.noma.util.BindingAdapter.isGone(this.tvGarageDoorTitle, androidxDatabindingViewDataBindingSafeUnboxViewModelGdoLightGet);
        }
        if ((dirtyFlags & 0x2000L) != 0) {

            // The door-image listener does not depend on the view model, so it is attached only
            // when flag 13 is set and is not reattached when the model changes.
            this.ivGdoDoorImg.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3368L) != 0) {

            // All three door adapters receive the same sensorBlock, status, close-timer, toggle
            // and recent-history values, each in its own argument order. The loading image goes to
            // mboundView3.
            com.dratabex.noma.util.BindingAdapter.garageDoorOpenerStatusImage(this.ivGdoDoorImg, androidxDatabindingViewDataBindingSafeUnboxViewModelSensorBlockGet, viewModelGarageDoorStatusGet, androidxDatabindingViewDataBindingSafeUnboxViewModelCloseTimerStatusGet, false, androidxDatabindingViewDataBindingSafeUnboxViewModelGarageDoorToggleGet, viewModelRecentHistoryFirstItemGet);
            com.dratabex.noma.util.BindingAdapter.garageDoorOpenerStatusLoadingImage(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelSensorBlockGet, viewModelGarageDoorStatusGet, androidxDatabindingViewDataBindingSafeUnboxViewModelCloseTimerStatusGet, androidxDatabindingViewDataBindingSafeUnboxViewModelGarageDoorToggleGet, viewModelRecentHistoryFirstItemGet);
            com.dratabex.noma.util.BindingAdapter.garageDoorOpenerIndicationText(this.tvGdoDoorStatus, androidxDatabindingViewDataBindingSafeUnboxViewModelSensorBlockGet, viewModelGarageDoorStatusGet, androidxDatabindingViewDataBindingSafeUnboxViewModelCloseTimerStatusGet, viewModelRecentHistoryFirstItemGet, androidxDatabindingViewDataBindingSafeUnboxViewModelGarageDoorToggleGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // The light icon's image follows powerOn, with a missing value treated as false.
            com.dratabex.noma.util.BindingAdapter.garageDoorOpenerLightStatus(this.ivGdoLightPower, androidxDatabindingViewDataBindingSafeUnboxViewModelPowerOnGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // mCallback2 is attached with clickable set to !offline, so the light icon stops
            // taking clicks while offline. On the next line the raw value shows the offline
            // overlay.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.ivGdoLightPower, mCallback2, notViewModelOfflineGet);
            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.isVisible(this.offlineOverlayBinding.getRoot(), viewModelOfflineGet);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            // The overlays receive the view model only on a full invalidation or a model change,
            // not on individual field changes.
            this.offlineOverlayBinding.setViewModel(viewModel);
            this.malfunctionOverlayBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x3880L) != 0) {

            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.isVisible(this.malfunctionOverlayBinding.getRoot(), malfunctionOverlayVisible);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // This TextView gets its visibility and its text from two independent flags, so either
            // one can update without the other.
            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.isVisible(this.tvDevicesOfflineOnline, androidxDatabindingViewDataBindingSafeUnboxViewModelOfflineCheckGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevicesOfflineOnline, viewModelOfflineAndMalfuncCountGet);
        }
        // The overlays run their own pending bindings only after this pass has handed them the
        // view model, so both render from the same model in this pass.
        executeBindingsOn(offlineOverlayBinding);
        executeBindingsOn(malfunctionOverlayBinding);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.dratabex.noma.ui.device.gdogroup.GarageDoorOpenerGroupViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source id 1 comes from the light icon and id 2 from the door image. Both forward the
        // clicked view's id to onClickEvent, nothing happens when the view model or view is null,
        // and any other id is ignored.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    if (callbackArg_0 != null) {
                        viewModel.onClickEvent(callbackArg_0.getId());
                    }
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    if (callbackArg_0 != null) {
                        viewModel.onClickEvent(callbackArg_0.getId());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gdoLight
        flag 1 (0x2L): viewModel.offlineAndMalfuncCount
        flag 2 (0x4L): viewModel.offline
        flag 3 (0x8L): viewModel.garageDoorStatus
        flag 4 (0x10L): viewModel.powerOn
        flag 5 (0x20L): viewModel.sensorBlock
        flag 6 (0x40L): viewModel.closeTimerStatus
        flag 7 (0x80L): viewModel.malFunctionDevice
        flag 8 (0x100L): viewModel.recentHistoryFirstItem
        flag 9 (0x200L): viewModel.garageDoorToggle
        flag 10 (0x400L): viewModel.offlineCheck
        flag 11 (0x800L): viewModel.offline
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
        flag 14 (0x4000L): viewModel.malFunctionDevice.get() is false
        flag 15 (0x8000L): viewModel.malFunctionDevice.get() is true
    flag mapping end*/
}
