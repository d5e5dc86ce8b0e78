/*
 * Binds a garage door opener screen's layout to its view model, so that views follow the model's
 * observable values and taps reach the model. Each observed value and included layout owns one bit
 * of a dirty-flag word; change notifications set bits, and executeBindings later takes and clears
 * them and refreshes only the views whose inputs changed. Bit 0x10000 marks a full refresh and
 * appears in every mask, and bit 0x8000 marks a new view model. Three included layouts are
 * refreshed alongside this one. Clicks and the light switch report back through numbered callbacks
 * that call the view model.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Also serves as the target of the numbered click and switch listeners. The view model it stores
 * drives both the bindings and the callbacks, so replacing it changes what every listener calls.
 */
public class DeviceGarageDoorOpenerFragmentBindingImpl extends DeviceGarageDoorOpenerFragmentBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener, com.dratabex.noma.generated.callback.OnSwitchCheckedChangeListener.Listener {

    /**
     * Includes for the binding-array slots: the root (slot 0) hosts the offline and malfunction
     * overlays in slots 24 and 25, and the experiences container (slot 15) hosts the
     * empty-experiences layout in slot 23.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 39 to match the slot count passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(0, 
            new String[] {"gdo_device_offline_overlay", "gdo_device_malfunction_overlay"},
            new int[] {24, 25},
            new int[] {com.dratabex.noma.R.layout.gdo_device_offline_overlay,
                com.dratabex.noma.R.layout.gdo_device_malfunction_overlay});
        sIncludes.setIncludes(15, 
            new String[] {"item_empty_experiences"},
            new int[] {23},
            new int[] {com.dratabex.noma.R.layout.item_empty_experiences});
        // Views that need only an id lookup, in slots 26 to 38. The constructor passes them to the
        // base class without attaching any binding logic to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dratabex.noma.R.id.gdo_door_status_layout, 26);
        sViewsWithIds.put(com.dratabex.noma.R.id.statusLayout, 27);
        sViewsWithIds.put(com.dratabex.noma.R.id.tv_recent_activity_title, 28);
        sViewsWithIds.put(com.dratabex.noma.R.id.recent_layout_history, 29);
        sViewsWithIds.put(com.dratabex.noma.R.id.noRecentActivityLayout, 30);
        sViewsWithIds.put(com.dratabex.noma.R.id.tv_no_recent_activity_label, 31);
        sViewsWithIds.put(com.dratabex.noma.R.id.recyclerview, 32);
        sViewsWithIds.put(com.dratabex.noma.R.id.tv_linked_device_title, 33);
        sViewsWithIds.put(com.dratabex.noma.R.id.tv_experiences, 34);
        sViewsWithIds.put(com.dratabex.noma.R.id.experiencePlusLayout, 35);
        sViewsWithIds.put(com.dratabex.noma.R.id.rv_experiences, 36);
        sViewsWithIds.put(com.dratabex.noma.R.id.tv_linked_device_light_title, 37);
        sViewsWithIds.put(com.dratabex.noma.R.id.gdo_switch_item2, 38);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Included bindings for the offline and malfunction overlays; the constructor registers them
     * with setContainedBinding, and they are invalidated, refreshed and given the lifecycle owner
     * together with this binding.
     */
    @Nullable
    private final com.dratabex.noma.databinding.GdoDeviceOfflineOverlayBinding mboundView014;
    @Nullable
    private final com.dratabex.noma.databinding.GdoDeviceMalfunctionOverlayBinding mboundView025;
    @NonNull
    private final android.widget.ScrollView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * One listener per interactive view, each carrying a source id from 1 to 9. Id 5 is the light
     * switch and the rest are click sources. These are built once in the constructor and attached
     * only on a full refresh.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final com.dratabex.noma.util.OnSwitchCheckedChangeListener mCallback5;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback9;

    /**
     * mapBindings walks the inflated view tree and fills a 39-slot array using the include and id
     * tables above, then hands it to the private constructor.
     */
    public DeviceGarageDoorOpenerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type, and clears the layout tags on bound views. Listeners must
     * be created before the closing invalidateAll, because the first executeBindings attaches
     * them.
     */
    private DeviceGarageDoorOpenerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observed local fields, ids 0 to 14, matching the cases in
        // onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 15
            , (android.widget.ImageButton) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[38]
            , (com.dratabex.noma.databinding.ItemEmptyExperiencesBinding) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.Switch) bindings[13]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing each bound view's tag leaves the tag free for other uses once mapBindings has
        // used it to locate the view.
        this.btnAddExperiences.setTag(null);
        this.cvLinkedMainDevice.setTag(null);
        this.cvLinkedSubDevice.setTag(null);
        this.expLayout.setTag(null);
        this.experienceSubtitle2.setTag(null);
        this.gdoExperienceSubtitle2.setTag(null);
        // Links the included empty-experiences binding to this one as its container.
        setContainedBinding(this.homeDeviceInExperiences);
        this.ivGdoDoorImg.setTag(null);
        this.ivGdoGifImg.setTag(null);
        this.ivGdoLightPower.setTag(null);
        this.layoutMainDevice.setTag(null);
        this.layoutSubDevice.setTag(null);
        this.llExperiencesTitleBanner.setTag(null);
        this.loadLess.setTag(null);
        this.loadMore.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView014 = (com.dratabex.noma.databinding.GdoDeviceOfflineOverlayBinding) bindings[24];
        setContainedBinding(this.mboundView014);
        this.mboundView025 = (com.dratabex.noma.databinding.GdoDeviceMalfunctionOverlayBinding) bindings[25];
        setContainedBinding(this.mboundView025);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.recentActivityLayout.setTag(null);
        this.switchItem2.setTag(null);
        this.tvGdoDoorStatus.setTag(null);
        this.tvGdoSubDeviceName.setTag(null);
        this.tvSubDeviceName.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        // Switch listener with source id 5; its check changes arrive in
        // _internalCallbackOnUserCheckChange instead of the click handler.
        mCallback5 = new com.dratabex.noma.generated.callback.OnSwitchCheckedChangeListener(this, 5);
        mCallback2 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.dratabex.noma.generated.callback.OnClickListener(this, 6);
        mCallback3 = new com.dratabex.noma.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.dratabex.noma.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.dratabex.noma.generated.callback.OnClickListener(this, 8);
        mCallback4 = new com.dratabex.noma.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.dratabex.noma.generated.callback.OnClickListener(this, 9);
        // Forces the first executeBindings to run every block, including the one-time listener
        // setup.
        invalidateAll();
    }

    /**
     * Marks everything stale. The assignment replaces the flags instead of OR-ing into them, which
     * is enough because 0x10000 is part of every mask in executeBindings. The included bindings
     * are invalidated too, and a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        homeDeviceInExperiences.invalidateAll();
        mboundView014.invalidateAll();
        mboundView025.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if any of the three included
     * bindings has pending bindings. Own flags are read under the lock, the included bindings
     * after it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (homeDeviceInExperiences.hasPendingBindings()) {
            return true;
        }
        if (mboundView014.hasPendingBindings()) {
            return true;
        }
        if (mboundView025.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 39, the same id setViewModel notifies, and casts the value to the
     * view model type. Any other id is left unset and false is returned; a value of the wrong type
     * fails with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.gdo.DeviceGarageDoorOpenerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag is set and the rebind is requested, so the next
     * executeBindings reads the new model. A null model is allowed: every read in executeBindings
     * is null-guarded, and the callbacks skip their calls.
     */
    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.gdo.DeviceGarageDoorOpenerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8000 is in every mask that reads from the view model, so a new model causes every
            // one of its values to be re-read and re-registered.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is passed on to the three included bindings as well. The room and
     * permission values are LiveData and are registered through updateLiveDataRegistration, which
     * depends on that owner for observation.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        homeDeviceInExperiences.setLifecycleOwner(lifecycleOwner);
        mboundView014.setLifecycleOwner(lifecycleOwner);
        mboundView025.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot given to
     * updateRegistration or updateLiveDataRegistration, and each handler sets that slot's bit.
     * Returning true lets the base class schedule a rebind; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyExperiencesVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelGdoLight((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsMember((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelGarageDoorStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelRecentActivitiesAvailable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPowerOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelCurrentPermissionStatus((androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus>) object, fieldId);
            case 8 :
                return onChangeViewModelSensorBlock((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelGdoRoom((androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room>) object, fieldId);
            case 10 :
                return onChangeViewModelCloseTimerStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelMalFunctionDevice((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                // Slot 12 is the included empty-experiences binding. Its bit 0x1000 appears in no
                // mask in executeBindings, so a change there only triggers a pass whose
                // executeBindingsOn call refreshes the included binding.
                return onChangeHomeDeviceInExperiences((com.dratabex.noma.databinding.ItemEmptyExperiencesBinding) object, fieldId);
            case 13 :
                return onChangeViewModelRecentHistoryFirstItem((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelGarageDoorToggle((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
        }
        // Slot ids outside 0 to 14 are ignored.
        return false;
    }
    /**
     * Every handler below follows this shape: only fieldId 0, which the observable wrappers use
     * for a whole-value change, marks bit 1 shifted by the slot number as dirty. Other property
     * ids return false and cause no rebind.
     */
    private boolean onChangeViewModelEmptyExperiencesVisibility(androidx.databinding.ObservableBoolean ViewModelEmptyExperiencesVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGdoLight(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelGdoLight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMember(androidx.databinding.ObservableBoolean ViewModelIsMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOffline(androidx.databinding.ObservableBoolean ViewModelOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGarageDoorStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelGarageDoorStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecentActivitiesAvailable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelRecentActivitiesAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPowerOn(androidx.databinding.ObservableBoolean ViewModelPowerOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPermissionStatus(androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> ViewModelCurrentPermissionStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSensorBlock(androidx.databinding.ObservableInt ViewModelSensorBlock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGdoRoom(androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room> ViewModelGdoRoom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCloseTimerStatus(androidx.databinding.ObservableInt ViewModelCloseTimerStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMalFunctionDevice(androidx.databinding.ObservableBoolean ViewModelMalFunctionDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handler sets 0x1000, which is read by no block of executeBindings.
     */
    private boolean onChangeHomeDeviceInExperiences(com.dratabex.noma.databinding.ItemEmptyExperiencesBinding HomeDeviceInExperiences, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecentHistoryFirstItem(androidx.databinding.ObservableField<java.lang.String> ViewModelRecentHistoryFirstItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGarageDoorToggle(androidx.databinding.ObservableField<java.lang.Long> ViewModelGarageDoorToggle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the dirty bits, reads only the view model values whose masks match, and then calls the
     * view adapters whose mask matches. Each adapter's mask is covered by the masks of the blocks
     * that read its inputs, so no adapter receives a default value in place of a live one. For
     * example, a powerOn change sets only 0x40, which matches 0x18040 alone among the mask tests,
     * so only the light image and the switch are refreshed.
     */
    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock so that changes arriving during the pass set
        // fresh bits and schedule another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so that the whole pass uses one consistent instance
        // even if setViewModel runs concurrently.
        com.dratabex.noma.ui.device.gdo.DeviceGarageDoorOpenerViewModel viewModel = mViewModel;
        boolean safeUnboxViewModelEmptyExperiencesVisibilityGetNot = false;
        java.lang.Boolean viewModelGdoLightGet = null;
        boolean viewModelPowerOnGet = false;
        java.lang.String viewModelRecentHistoryFirstItemGet = null;
        boolean isGoneViewModelRecentActivitiesAvailableGet = false;
        boolean viewModelIsMemberGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelGdoLightGet = false;
        com.dratabex.core.util.PermissionStatus viewModelCurrentPermissionStatusGetValue = null;
        boolean malFunctionGdoLightOff = false;
        long viewModelGarageDoorToggleGetAndroidxDatabindingViewDataBindingSafeUnboxLong = 0;
        com.dratabex.core.model.household.Room viewModelGdoRoomGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelGdoLight = null;
        boolean safeUnboxViewModelGdoLightGet = false;
        androidx.databinding.ObservableBoolean viewModelOffline = null;
        boolean malFunctionDeviceValue = false;
        boolean viewModelOfflineGet = false;
        boolean viewModelOfflineGetNot = false;
        int sensorBlockValue = 0;
        java.lang.String viewModelGarageDoorStatusGet = null;
        int closeTimerStatusValue = 0;
        com.mitenia.aylasdk.AylaDevice mainDevice = null;

        // 0x1efff covers every source bit except 0x1000, so a change in the included experiences
        // binding alone skips all reads.
        if ((dirtyFlags & 0x1efffL) != 0) {

                // Runs for this value's own bit (0x1), a new model or a full refresh; each block
                // below uses the same pattern with its own bit.
                if ((dirtyFlags & 0x18001L) != 0) {
                        androidx.databinding.ObservableBoolean viewModelEmptyExperiencesVisibility = null;

                        if (viewModel != null) {
                                // read viewModel.getEmptyExperiencesVisibility()
                                viewModelEmptyExperiencesVisibility = viewModel.getEmptyExperiencesVisibility();
                        }
                        // Re-registering on every read moves the listener to the current
                        // observable, so an observable from a replaced model stops triggering
                        // rebinds. A null argument drops the registration.
                        updateRegistration(0, viewModelEmptyExperiencesVisibility);

                        // read !(viewModel.getEmptyExperiencesVisibility().get())
                        safeUnboxViewModelEmptyExperiencesVisibilityGetNot = !(viewModelEmptyExperiencesVisibility != null ? viewModelEmptyExperiencesVisibility.get() : false);
                }
                // Besides the raw Boolean, this block derives the negated light value used by the
                // malfunction logic and by three linked-device views.
                if ((dirtyFlags & 0x18002L) != 0) {

                        if (viewModel != null) {
                                // read viewModel.getGdoLight()
                                viewModelGdoLight = viewModel.getGdoLight();
                        }
                        updateRegistration(1, viewModelGdoLight);

                        if (viewModelGdoLight != null) {
                                // read viewModel.getGdoLight().get()
                                viewModelGdoLightGet = viewModelGdoLight.get();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getGdoLight().get())
                        safeUnboxViewModelGdoLightGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGdoLightGet);

                        // A null light value unboxes to false, so the negation is true. For
                        // example, a light of null or false gives malFunctionGdoLightOff = true at
                        // this point.
                        malFunctionGdoLightOff = !(safeUnboxViewModelGdoLightGet);

                        // Boxes and unboxes the same boolean, so the value equals
                        // malFunctionGdoLightOff as computed on the line above, before the
                        // malfunction check narrows that variable.
                        androidxDatabindingViewDataBindingSafeUnboxViewModelGdoLightGet = androidx.databinding.ViewDataBinding.safeUnbox(malFunctionGdoLightOff);
                }
                if ((dirtyFlags & 0x18004L) != 0) {
                        androidx.databinding.ObservableBoolean viewModelIsMember = null;

                        if (viewModel != null) {
                                // read viewModel.isMember()
                                viewModelIsMember = viewModel.isMember();
                        }
                        updateRegistration(2, viewModelIsMember);

                        if (viewModelIsMember != null) {
                                // read viewModel.isMember().get()
                                viewModelIsMemberGet = viewModelIsMember.get();
                        }
                }
                // viewModelOfflineGetNot is computed here for the light-power click gate; the
                // 0x40000 block recomputes it when the overlay needs it.
                if ((dirtyFlags & 0x18008L) != 0) {

                        if (viewModel != null) {
                                // read viewModel.getOffline()
                                viewModelOffline = viewModel.getOffline();
                        }
                        updateRegistration(3, viewModelOffline);

                        if (viewModelOffline != null) {
                                // read viewModel.getOffline().get()
                                viewModelOfflineGet = viewModelOffline.get();
                        }

                        viewModelOfflineGetNot = !(viewModelOfflineGet);
                }
                // Door status and sensor block are read together because most door adapters take
                // both. The mask also includes room, timer, malfunction, history and toggle bits,
                // since adapters fed by those values also need these two.
                if ((dirtyFlags & 0x1ef10L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelGarageDoorStatus = null;
                        androidx.databinding.ObservableInt viewModelSensorBlock = null;

                        if (viewModel != null) {
                                // read viewModel.getGarageDoorStatus()
                                viewModelGarageDoorStatus = viewModel.getGarageDoorStatus();
                                // read viewModel.getSensorBlock()
                                viewModelSensorBlock = viewModel.getSensorBlock();
                        }
                        updateRegistration(4, viewModelGarageDoorStatus);
                        updateRegistration(8, viewModelSensorBlock);

                        if (viewModelGarageDoorStatus != null) {
                                // read viewModel.getGarageDoorStatus().get()
                                viewModelGarageDoorStatusGet = viewModelGarageDoorStatus.get();
                        }
                        if (viewModelSensorBlock != null) {
                                // read viewModel.getSensorBlock().get()
                                sensorBlockValue = viewModelSensorBlock.get();
                        }
                }
                // A null observable or null value unboxes to false and is negated to true. For
                // example, an unset availability gives isGone = true for the recent-activity
                // layout.
                if ((dirtyFlags & 0x18020L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Boolean> viewModelRecentActivitiesAvailable = null;

                        if (viewModel != null) {
                                // read viewModel.getRecentActivitiesAvailable()
                                viewModelRecentActivitiesAvailable = viewModel.getRecentActivitiesAvailable();
                        }
                        // Registered in slot 5, whose handler sets bit 0x20, the bit this block
                        // tests.
                        updateRegistration(5, viewModelRecentActivitiesAvailable);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(!(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getRecentActivitiesAvailable().get())))
                        isGoneViewModelRecentActivitiesAvailableGet = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModelRecentActivitiesAvailable != null ? viewModelRecentActivitiesAvailable.get() : null));
                }
                if ((dirtyFlags & 0x18040L) != 0) {
                        androidx.databinding.ObservableBoolean viewModelPowerOn = null;

                        if (viewModel != null) {
                                // read viewModel.getPowerOn()
                                viewModelPowerOn = viewModel.getPowerOn();
                        }
                        updateRegistration(6, viewModelPowerOn);

                        if (viewModelPowerOn != null) {
                                // read viewModel.getPowerOn().get()
                                viewModelPowerOnGet = viewModelPowerOn.get();
                        }
                }
                // Permission status is LiveData, so it goes through updateLiveDataRegistration and
                // is read with getValue, which can be null.
                if ((dirtyFlags & 0x18080L) != 0) {
                        androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> viewModelCurrentPermissionStatus = null;

                        if (viewModel != null) {
                                // read viewModel.getCurrentPermissionStatus()
                                viewModelCurrentPermissionStatus = viewModel.getCurrentPermissionStatus();
                        }
                        updateLiveDataRegistration(7, viewModelCurrentPermissionStatus);

                        if (viewModelCurrentPermissionStatus != null) {
                                // read viewModel.getCurrentPermissionStatus().getValue()
                                viewModelCurrentPermissionStatusGetValue = viewModelCurrentPermissionStatus.getValue();
                        }
                }
                // Room is read whenever room, status or sensor block changes, because
                // updateRoomNameAndDoorStatus needs all three.
                if ((dirtyFlags & 0x18310L) != 0) {
                        androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room> viewModelGdoRoom = null;

                        if (viewModel != null) {
                                // read viewModel.getGdoRoom()
                                viewModelGdoRoom = viewModel.getGdoRoom();
                        }
                        updateLiveDataRegistration(9, viewModelGdoRoom);

                        if (viewModelGdoRoom != null) {
                                // read viewModel.getGdoRoom().getValue()
                                viewModelGdoRoomGetValue = viewModelGdoRoom.getValue();
                        }
                }
                // The timer status feeds the door image, loading image, indication text and main
                // status text, hence the wide mask.
                if ((dirtyFlags & 0x1e510L) != 0) {
                        androidx.databinding.ObservableInt viewModelCloseTimerStatus = null;

                        if (viewModel != null) {
                                // read viewModel.getCloseTimerStatus()
                                viewModelCloseTimerStatus = viewModel.getCloseTimerStatus();
                        }
                        updateRegistration(10, viewModelCloseTimerStatus);

                        if (viewModelCloseTimerStatus != null) {
                                // read viewModel.getCloseTimerStatus().get()
                                closeTimerStatusValue = viewModelCloseTimerStatus.get();
                        }
                }
                // The malfunction flag feeds both the overlay decision and the linked-status
                // image, so it is re-read when any of their inputs change.
                if ((dirtyFlags & 0x1e91aL) != 0) {
                        androidx.databinding.ObservableBoolean viewModelMalFunctionDevice = null;

                        if (viewModel != null) {
                                // read viewModel.getMalFunctionDevice()
                                viewModelMalFunctionDevice = viewModel.getMalFunctionDevice();
                        }
                        updateRegistration(11, viewModelMalFunctionDevice);

                        if (viewModelMalFunctionDevice != null) {
                                // read viewModel.getMalFunctionDevice().get()
                                malFunctionDeviceValue = viewModelMalFunctionDevice.get();
                        }
                    // Only when an overlay input changed, bit 0x100000 (malfunctioning) or 0x80000
                    // (not) is added to the local copy, choosing which follow-up blocks run later
                    // in this pass.
                    if((dirtyFlags & 0x1880aL) != 0) {
                        if(malFunctionDeviceValue) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                }
                // Both values are unboxed or copied here because the door image adapters take them
                // alongside status, sensor block and timer.
                if ((dirtyFlags & 0x1ed10L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelRecentHistoryFirstItem = null;
                        androidx.databinding.ObservableField<java.lang.Long> viewModelGarageDoorToggle = null;

                        if (viewModel != null) {
                                // read viewModel.getRecentHistoryFirstItem()
                                viewModelRecentHistoryFirstItem = viewModel.getRecentHistoryFirstItem();
                                // read viewModel.getGarageDoorToggle()
                                viewModelGarageDoorToggle = viewModel.getGarageDoorToggle();
                        }
                        // Slots 13 and 14 map to bits 0x2000 and 0x4000 in onFieldChange.
                        updateRegistration(13, viewModelRecentHistoryFirstItem);
                        updateRegistration(14, viewModelGarageDoorToggle);

                        if (viewModelRecentHistoryFirstItem != null) {
                                // read viewModel.getRecentHistoryFirstItem().get()
                                viewModelRecentHistoryFirstItemGet = viewModelRecentHistoryFirstItem.get();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getGarageDoorToggle().get())
                        viewModelGarageDoorToggleGetAndroidxDatabindingViewDataBindingSafeUnboxLong = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGarageDoorToggle != null ? viewModelGarageDoorToggle.get() : null);
                }
                // getMainDevice is a plain value, not an observable, so it is only re-read when
                // another listed bit happens to be dirty; no registration follows it.
                if ((dirtyFlags & 0x1e910L) != 0 && viewModel != null) {
                        // read viewModel.getMainDevice()
                        mainDevice = viewModel.getMainDevice();
                }
        }
        // For a malfunctioning device, the light is read again here. This covers passes where the
        // light block above did not run because only the malfunction or offline bit was dirty,
        // which would otherwise leave malFunctionGdoLightOff at its default.
        if ((dirtyFlags & 0x100000L) != 0) {

                if (viewModel != null) {
                        // read viewModel.getGdoLight()
                        viewModelGdoLight = viewModel.getGdoLight();
                }
                // Keeps the light observable registered in slot 1 even when only this path read
                // it.
                updateRegistration(1, viewModelGdoLight);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getGdoLight().get())
                safeUnboxViewModelGdoLightGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGdoLight != null ? viewModelGdoLight.get() : viewModelGdoLightGet);

                malFunctionGdoLightOff = !(safeUnboxViewModelGdoLightGet);
        }
        // Example: malfunction true, light false gives malFunctionGdoLightOff = true and adds
        // 0x40000. Malfunction false forces it to false and adds 0x20000, so the offline read
        // below is skipped.
        if ((dirtyFlags & 0x1880aL) != 0) {
                // only a malfunctioning device with the light off is considered further
                if (!malFunctionDeviceValue) {
                        malFunctionGdoLightOff = false;
                }
                // 0x40000 requests the offline read below; 0x20000 is not tested by any later
                // block.
                if(malFunctionGdoLightOff) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
        } else {
                malFunctionGdoLightOff = false;
        }
        // The offline state is read again only when the overlay could show, so
        // viewModelOfflineGetNot is current even if the offline bit was not dirty. For example,
        // malfunction true, light false, offline false gives malFunctionOverlayVisible = true;
        // offline true hides it.
        if ((dirtyFlags & 0x40000L) != 0) {

                if (viewModel != null) {
                        // read viewModel.getOffline()
                        viewModelOffline = viewModel.getOffline();
                }
                updateRegistration(3, viewModelOffline);

                if (viewModelOffline != null) {
                        // read viewModel.getOffline().get()
                        viewModelOfflineGet = viewModelOffline.get();
                }

                viewModelOfflineGetNot = !(viewModelOfflineGet);
        }
        // the malfunction overlay is shown for a malfunctioning, online device whose light is off
        boolean malFunctionOverlayVisible = (dirtyFlags & 0x1880aL) != 0 && malFunctionGdoLightOff && viewModelOfflineGetNot;
        // batch finished
        if ((dirtyFlags & 0x18080L) != 0) {
                // api target 1

                com.dratabex.noma.util.PermissionBindingAdapter.visibleInvisibleForOwnerOnly(this.btnAddExperiences, viewModelCurrentPermissionStatusGetValue);
        }
        // setOnClick attaches the listener and sets the view's clickable state from the flag, so
        // the add button and the title banner respond only when isMember is true.
        if ((dirtyFlags & 0x18004L) != 0) {
                // api target 1

                androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnAddExperiences, mCallback7, viewModelIsMemberGet);
                androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.llExperiencesTitleBanner, mCallback6, viewModelIsMemberGet);
        }
        // Three views get the negated light and layoutMainDevice gets the raw value, so these two
        // groups always receive opposite flags.
        if ((dirtyFlags & 0x18002L) != 0) {
                // api target 1

                com.dratabex.noma.util.BindingAdapter.isGone(this.cvLinkedMainDevice, androidxDatabindingViewDataBindingSafeUnboxViewModelGdoLightGet);
                com.dratabex.noma.util.BindingAdapter.isGone(this.ivGdoLightPower, androidxDatabindingViewDataBindingSafeUnboxViewModelGdoLightGet);
                com.dratabex.noma.util.BindingAdapter.isGone(this.layoutMainDevice, safeUnboxViewModelGdoLightGet);
                com.dratabex.noma.util.BindingAdapter.isGone(this.layoutSubDevice, androidxDatabindingViewDataBindingSafeUnboxViewModelGdoLightGet);
        }
        // Listeners never change after construction, so they are attached only on a full refresh,
        // which the constructor triggers.
        if ((dirtyFlags & 0x10000L) != 0) {
                // api target 1

                this.cvLinkedMainDevice.setOnClickListener(mCallback9);
                this.cvLinkedSubDevice.setOnClickListener(mCallback4);
                this.ivGdoDoorImg.setOnClickListener(mCallback1);
                this.loadLess.setOnClickListener(mCallback3);
                this.loadMore.setOnClickListener(mCallback2);
                // The switch listener is attached through a project adapter; its check changes
                // arrive in _internalCallbackOnUserCheckChange.
                com.dratabex.noma.ui.device.util.ACHisenseBindingAdapter.setACCheckedChangeListener(this.switchItem2, mCallback5);
        }
        // Uses only the room, so only the room bit, a new model or a full refresh reaches it.
        if ((dirtyFlags & 0x18200L) != 0) {
                // api target 1

                com.dratabex.noma.util.BindingAdapter.updateRoomName(this.experienceSubtitle2, viewModelGdoRoomGetValue);
        }
        // Combines room, door status and sensor block; its mask 0x18310 matches the room block,
        // which read all three.
        if ((dirtyFlags & 0x18310L) != 0) {
                // api target 1

                com.dratabex.noma.util.BindingAdapter.updateRoomNameAndDoorStatus(this.gdoExperienceSubtitle2, viewModelGdoRoomGetValue, viewModelGarageDoorStatusGet, sensorBlockValue);
        }
        // Example: no experiences-visibility observable gives a flag of true, passed to
        // isInvisible for the included layout's root.
        if ((dirtyFlags & 0x18001L) != 0) {
                // api target 1

                com.dratabex.noma.util.BindingAdapter.isInvisible(this.homeDeviceInExperiences.getRoot(), safeUnboxViewModelEmptyExperiencesVisibilityGetNot);
        }
        // The door image, the loading image and the status text get the same five inputs, so they
        // stay in step; the mask omits malfunction, which none of them uses.
        if ((dirtyFlags & 0x1e510L) != 0) {
                // api target 1

                com.dratabex.noma.util.BindingAdapter.garageDoorOpenerStatusImage(this.ivGdoDoorImg, sensorBlockValue, viewModelGarageDoorStatusGet, closeTimerStatusValue, false, viewModelGarageDoorToggleGetAndroidxDatabindingViewDataBindingSafeUnboxLong, viewModelRecentHistoryFirstItemGet);
                com.dratabex.noma.util.BindingAdapter.garageDoorOpenerStatusLoadingImage(this.ivGdoGifImg, sensorBlockValue, viewModelGarageDoorStatusGet, closeTimerStatusValue, viewModelGarageDoorToggleGetAndroidxDatabindingViewDataBindingSafeUnboxLong, viewModelRecentHistoryFirstItemGet);
                com.dratabex.noma.util.BindingAdapter.garageDoorOpenerIndicationText(this.tvGdoDoorStatus, sensorBlockValue, viewModelGarageDoorStatusGet, closeTimerStatusValue, viewModelRecentHistoryFirstItemGet, viewModelGarageDoorToggleGetAndroidxDatabindingViewDataBindingSafeUnboxLong);
        }
        // The same power flag drives both the light image and the switch's checked state.
        if ((dirtyFlags & 0x18040L) != 0) {
                // api target 1

                com.dratabex.noma.util.BindingAdapter.garageDoorOpenerLightStatus(this.ivGdoLightPower, viewModelPowerOnGet);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchItem2, viewModelPowerOnGet);
        }
        // The light-power button is clickable only while the device is online, and the offline
        // overlay's visibility follows the raw offline flag.
        if ((dirtyFlags & 0x18008L) != 0) {
                // api target 1

                androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.ivGdoLightPower, mCallback8, viewModelOfflineGetNot);
                com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.isVisible(this.mboundView014.getRoot(), viewModelOfflineGet);
        }
        // Only a new model or a full refresh reaches this block: overlays get the model, and the
        // linked-device names use the mainDevice read above, which this mask is sure to have
        // refreshed.
        if ((dirtyFlags & 0x18000L) != 0) {
                // api target 1

                this.mboundView014.setViewModel(viewModel);
                this.mboundView025.setViewModel(viewModel);
                com.dratabex.noma.util.BindingAdapter.stopScrolling(this.mboundView1, viewModel);
                // mainDevice can be null here when the model is null.
                com.dratabex.noma.util.DeviceBindingAdapter.displayLinkedDeviceNameError(this.tvGdoSubDeviceName, mainDevice);
                com.dratabex.noma.util.DeviceBindingAdapter.garageDoorOpenerLightNameDevice(this.tvSubDeviceName, mainDevice);
        }
        // Uses the value computed just above from malfunction, light and offline.
        if ((dirtyFlags & 0x1880aL) != 0) {
                // api target 1

                com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.isVisible(this.mboundView025.getRoot(), malFunctionOverlayVisible);
        }
        // The linked-status image also takes the malfunction flag, so its mask includes 0x800
        // alongside the door inputs.
        if ((dirtyFlags & 0x1e910L) != 0) {
                // api target 1

                com.dratabex.noma.util.BindingAdapter.garageDoorOpenerLinkedStatusImage(this.mboundView22, mainDevice, sensorBlockValue, viewModelGarageDoorStatusGet, 0, malFunctionDeviceValue, viewModelGarageDoorToggleGetAndroidxDatabindingViewDataBindingSafeUnboxLong, viewModelRecentHistoryFirstItemGet);
        }
        // The mask leaves out 0x2000 because this text does not use the recent history item.
        if ((dirtyFlags & 0x1c510L) != 0) {
                // api target 1

                com.dratabex.noma.util.BindingAdapter.gdoDoorStatusMainText(this.mboundView6, viewModelGarageDoorStatusGet, closeTimerStatusValue, sensorBlockValue, viewModelGarageDoorToggleGetAndroidxDatabindingViewDataBindingSafeUnboxLong);
        }
        // Passes the negated availability, so missing or false availability gives true.
        if ((dirtyFlags & 0x18020L) != 0) {
                // api target 1

                com.dratabex.noma.util.BindingAdapter.isGone(this.recentActivityLayout, isGoneViewModelRecentActivitiesAvailableGet);
        }
        // Included bindings are refreshed after this one so that they see the model just passed to
        // them in this pass.
        executeBindingsOn(homeDeviceInExperiences);
        executeBindingsOn(mboundView014);
        executeBindingsOn(mboundView025);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All eight click sources end in the same call; the view model tells them apart by the
        // clicked view's id, not by source id.
        switch(sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 6:
            case 7:
            case 8:
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.dratabex.noma.ui.device.gdo.DeviceGarageDoorOpenerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click with no model, or with no view, does nothing.
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {

                    // The model is read once above so this call uses the same instance that passed
                    // the null check.
                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
        }
    }
    /**
     * Handles the light switch (source id 5), passing the new checked state and the switch to the
     * model; sourceId is not examined.
     */
    @Override
    public final void _internalCallbackOnUserCheckChange(int sourceId , boolean callbackArg_0, android.widget.CompoundButton callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.dratabex.noma.ui.device.gdo.DeviceGarageDoorOpenerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no model bound, the check change is dropped and the switch keeps whatever state it
        // was set to.
        if (viewModelJavaLangObjectNull) {

            viewModel.onLightAction(callbackArg_0, callbackArg_1);
        }
    }
}
