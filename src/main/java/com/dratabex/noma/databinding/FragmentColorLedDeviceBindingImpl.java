/*
 * Binds a layout's views to a ColorLedDeviceViewModel. It holds the views, three included
 * sub-bindings and nine observed values from the model. Setting the model, a change in any
 * observed value, or invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and refreshes only the views whose masks match. Three click
 * listeners send clicks from the experiences banner, the add-experiences button and the power icon
 * back to the model through _internalCallbackOnClick.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

/**
 * Implements the listener interface so the three click listeners built in the constructor can call
 * back into _internalCallbackOnClick with their source id.
 */
public class FragmentColorLedDeviceBindingImpl extends FragmentColorLedDeviceBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    /**
     * Static layout maps shared by every instance; mapBindings reads both to fill the bindings
     * array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots. Slot 0 includes the offline overlay at slot 8, slot 1 includes the color
        // picker component at slot 7, and slot 2 includes the empty-experiences item at slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"common_device_offline_overlay"},
            new int[] {8},
            new int[] {R.layout.common_device_offline_overlay});
        sIncludes.setIncludes(1, 
            new String[] {"component_color_led_picker"},
            new int[] {7},
            new int[] {R.layout.component_color_led_picker});
        sIncludes.setIncludes(2, 
            new String[] {"item_empty_experiences"},
            new int[] {6},
            new int[] {R.layout.item_empty_experiences});
        // Views with an id but no binding expression take slots 9 to 13, after the included
        // layouts, so mapBindings can still hand them to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 9);
        sViewsWithIds.put(R.id.end_guideline, 10);
        sViewsWithIds.put(R.id.tv_experiences, 11);
        sViewsWithIds.put(R.id.experiencePlusLayout, 12);
        sViewsWithIds.put(R.id.rv_experiences, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The included offline overlay binding; executeBindings gives it the view model and sets its
     * root's visibility from offline.
     */
    @NonNull
    private final com.dratabex.noma.databinding.CommonDeviceOfflineOverlayBinding mboundView01;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    /**
     * Source id 1; installed on llExperiencesTitleBanner, which is clickable only while isMember
     * reads true.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    /**
     * Source id 2; installed on btnAddExperiences under the same isMember flag.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    // bit set of bindings awaiting rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view into a 14-slot array laid out by sIncludes and
     * sViewsWithIds, then the private constructor casts each slot.
     */
    public FragmentColorLedDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentColorLedDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of locally observed fields and matches local ids 0 to 8 in
        // onFieldChange; each other argument is cast from the slot mapBindings gave it.
        super(bindingComponent, root, 9
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (com.dratabex.noma.databinding.ItemEmptyExperiencesBinding) bindings[6]
            , (com.dratabex.noma.databinding.ComponentColorLedPickerBinding) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags the layout put on bound views once the views have been located.
        this.btnAddExperiences.setTag(null);
        this.expLayout.setTag(null);
        // Links each included binding to this one so its rebind requests and pending state go
        // through this binding.
        setContainedBinding(this.homeDeviceInExperiences);
        setContainedBinding(this.includedColorPickerComponent);
        this.ivPower.setTag(null);
        this.llExperiencesTitleBanner.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dratabex.noma.databinding.CommonDeviceOfflineOverlayBinding) bindings[8];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so later lookups on the root view find it.
        setRootTag(root);
        // listeners
        mCallback89 = new com.dratabex.noma.generated.callback.OnClickListener(this, 3);
        mCallback87 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        mCallback88 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        // Starts fully dirty so the first pass fills every view; the listeners must already exist
        // because that pass installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x400 is in every mask that executeBindings tests
                // against the stored flags, so this one bit refreshes all views.
                mDirtyFlags = 0x400L;
        }
        // The includes are invalidated as well, since their own values are not covered by this
        // binding's flags.
        homeDeviceInExperiences.invalidateAll();
        includedColorPickerComponent.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the same lock the writers use; any include that is still pending
        // also makes this return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (homeDeviceInExperiences.hasPendingBindings()) {
            return true;
        }
        if (includedColorPickerComponent.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 39 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.colorbulb.ColorLedDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model but does not bind it yet. Bit 0x200 is set and a rebind requested, and the
     * next pass re-reads every observable from the new model and moves the observers onto it. A
     * null model is allowed; every read then falls back to null or false.
     */
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.colorbulb.ColorLedDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to the includes too; LiveData values, such as the permission status
        // read in executeBindings, are only observed while a lifecycle owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        homeDeviceInExperiences.setLifecycleOwner(lifecycleOwner);
        includedColorPickerComponent.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the first argument of the updateRegistration calls in executeBindings,
        // and each handler turns a change into one dirty bit. Ids 5 and 8 both hold the offline
        // observable but are registered from different branches, so they set different bits, 0x20
        // and 0x100.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSecurityRepositoryCurrentPermissionStatus((androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus>) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyExperiencesVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeHomeDeviceInExperiences((com.dratabex.noma.databinding.ItemEmptyExperiencesBinding) object, fieldId);
            case 4 :
                return onChangeViewModelIsMember((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeIncludedColorPickerComponent((com.dratabex.noma.databinding.ComponentColorLedPickerBinding) object, fieldId);
            case 7 :
                return onChangeViewModelPowerOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelOffline1((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1. Like each handler below, it reacts only to fieldId 0, the whole-value change
     * that ObservableBoolean and LiveData report, and returns true so a rebind follows.
     */
    private boolean onChangeViewModelViewEnabled(androidx.databinding.ObservableBoolean ViewModelViewEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which re-runs the permission-based adapter on btnAddExperiences.
     */
    private boolean onChangeViewModelSecurityRepositoryCurrentPermissionStatus(androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> ViewModelSecurityRepositoryCurrentPermissionStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which re-applies the empty-experiences item's isInvisible value.
     */
    private boolean onChangeViewModelEmptyExperiencesVisibility(androidx.databinding.ObservableBoolean ViewModelEmptyExperiencesVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8 when the included empty-experiences binding reports a whole change.
     */
    private boolean onChangeHomeDeviceInExperiences(com.dratabex.noma.databinding.ItemEmptyExperiencesBinding HomeDeviceInExperiences, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which re-binds the listeners and clickability of the banner and the add
     * button.
     */
    private boolean onChangeViewModelIsMember(androidx.databinding.ObservableBoolean ViewModelIsMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20. The registration is made only in a pass where powerOn read true, and the bit
     * lies in mask 0x6a0, which re-evaluates the picker's enabled state.
     */
    private boolean onChangeViewModelOffline(androidx.databinding.ObservableBoolean ViewModelOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40 when the included color picker binding reports a whole change.
     */
    private boolean onChangeIncludedColorPickerComponent(com.dratabex.noma.databinding.ComponentColorLedPickerBinding IncludedColorPickerComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80; masks 0x680 and 0x6a0 both contain it, so the alpha, the power icon and the
     * picker's enabled state follow powerOn.
     */
    private boolean onChangeViewModelPowerOn(androidx.databinding.ObservableBoolean ViewModelPowerOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100, which lies in masks 0x700 and 0x701, so the offline overlay and the power
     * icon's clickability follow this registration.
     */
    private boolean onChangeViewModelOffline1(androidx.databinding.ObservableBoolean ViewModelOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x1 to 0x100 are local fields 0 to 8, 0x200 is a new view model and 0x400 is
     * invalidateAll. Bits 0x800 to 0x10000 live only in the local copy and record which side of a
     * condition was taken: 0x1000/0x800 for viewEnabled true/false, 0x4000/0x2000 and
     * 0x10000/0x8000 for powerOn true/false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a change arriving while bindings run sets
        // fresh bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every expression in this pass sees the same instance.
        com.dratabex.noma.ui.device.colorbulb.ColorLedDeviceViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelViewEnabled = null;
        boolean viewModelViewEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelEmptyExperiencesVisibility = null;
        boolean viewModelEmptyExperiencesVisibilityGetInverse = false;
        com.dratabex.core.repository.SecurityRepository viewModelSecurityRepository = null;
        androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> viewModelSecurityRepositoryCurrentPermissionStatus = null;
        com.dratabex.core.util.PermissionStatus viewModelSecurityRepositoryCurrentPermissionStatusGetValue = null;
        androidx.databinding.ObservableBoolean viewModelIsMember = null;
        boolean viewModelIsMemberGet = false;
        androidx.databinding.ObservableBoolean viewModelPowerOn = null;
        boolean viewModelPowerOnGet = false;
        float viewModelPowerOnAlpha = 0f;
        androidx.databinding.ObservableBoolean viewModelOffline = null;
        boolean viewModelOfflineGet = false;
        boolean viewModelOfflineGetInverse = false;
        androidx.databinding.ObservableBoolean viewModelOffline1 = null;
        boolean viewModelOffline1GetInverse = false;
        boolean viewModelViewEnabledAndNotOffline = false;
        boolean viewModelPowerOnAndNotOffline = false;

        // 0x7b7 is the union of the masks tested below; if none of those bits is set, no model
        // value is read.
        if ((dirtyFlags & 0x7b7L) != 0) {


            if ((dirtyFlags & 0x701L) != 0) {

                    // read viewModel.viewEnabled
                    viewModelViewEnabled = viewModel != null ? viewModel.getViewEnabled() : null;
                    // Registering under local id 0 points the observer at the current observable;
                    // if the model was replaced, the old observable no longer notifies this
                    // binding.
                    updateRegistration(0, viewModelViewEnabled);


                    // read viewModel.viewEnabled.get()
                    viewModelViewEnabledGet = viewModelViewEnabled != null ? viewModelViewEnabled.get() : false;
                    // Records how viewEnabled came out so the 0x1000 block reads offline only when
                    // the combined expression needs it. For example, viewEnabled false sets 0x800
                    // and offline is not read there.
                    if((dirtyFlags & 0x701L) != 0) {
                        if(viewModelViewEnabledGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    // read viewModel.emptyExperiencesVisibility
                    viewModelEmptyExperiencesVisibility = viewModel != null ? viewModel.getEmptyExperiencesVisibility() : null;
                    // A null model or observable reads as false, so the inverse later passed to
                    // the adapter becomes true.
                    updateRegistration(2, viewModelEmptyExperiencesVisibility);


                    // read !viewModel.emptyExperiencesVisibility.get()
                    viewModelEmptyExperiencesVisibilityGetInverse = !(viewModelEmptyExperiencesVisibility != null ? viewModelEmptyExperiencesVisibility.get() : false);
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    // read viewModel.securityRepository
                    viewModelSecurityRepository = viewModel != null ? viewModel.getSecurityRepository() : null;


                    // read viewModel.securityRepository.currentPermissionStatus
                    viewModelSecurityRepositoryCurrentPermissionStatus = viewModelSecurityRepository != null ? viewModelSecurityRepository.getCurrentPermissionStatus() : null;
                    // LiveData has its own registration call. The value is null when the model,
                    // the repository, the LiveData or its value is missing.
                    updateLiveDataRegistration(1, viewModelSecurityRepositoryCurrentPermissionStatus);


                    // read viewModel.securityRepository.currentPermissionStatus.getValue()
                    viewModelSecurityRepositoryCurrentPermissionStatusGetValue = viewModelSecurityRepositoryCurrentPermissionStatus != null ? viewModelSecurityRepositoryCurrentPermissionStatus.getValue() : null;
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    // read viewModel.isMember
                    viewModelIsMember = viewModel != null ? viewModel.isMember() : null;
                    // A null model or observable reads as false, which leaves the banner and the
                    // add button unclickable.
                    updateRegistration(4, viewModelIsMember);


                    // read viewModel.isMember.get()
                    viewModelIsMemberGet = viewModelIsMember != null ? viewModelIsMember.get() : false;
            }
            if ((dirtyFlags & 0x6a0L) != 0) {

                    // read viewModel.powerOn
                    viewModelPowerOn = viewModel != null ? viewModel.getPowerOn() : null;
                    updateRegistration(7, viewModelPowerOn);


                    // read viewModel.powerOn.get()
                    viewModelPowerOnGet = viewModelPowerOn != null ? viewModelPowerOn.get() : false;
                    // Marks powerOn's result for the 0x4000 block, which reads offline under local
                    // id 5 only when power is on.
                    if((dirtyFlags & 0x6a0L) != 0) {
                        if(viewModelPowerOnGet) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if((dirtyFlags & 0x680L) != 0) {
                        if(viewModelPowerOnGet) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                    // read viewModel.powerOn.get() ? 1.0f : 0.2f
                    if ((dirtyFlags & 0x680L) != 0) {
                        // For example, powerOn true gives alpha 1.0 and false gives 0.2, so the
                        // picker fades while powerOn is false.
                        viewModelPowerOnAlpha = viewModelPowerOnGet ? 1.0f : 0.2f;
                    }
            }
            // Mask 0x700 covers offline field 8, a new model and invalidateAll; the value read
            // here feeds the overlay and the power icon's clickability.
            if ((dirtyFlags & 0x700L) != 0) {

                    // read viewModel.offline
                    viewModelOffline = viewModel != null ? viewModel.getOffline() : null;
                    updateRegistration(8, viewModelOffline);


                    // read viewModel.offline.get()
                    viewModelOfflineGet = viewModelOffline != null ? viewModelOffline.get() : false;


                    // read !viewModel.offline.get()
                    viewModelOfflineGetInverse = !viewModelOfflineGet;
            }
        }
        // Runs only when powerOn read true in this pass, so offline is read and registered under
        // local id 5 only then.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read viewModel.offline
                viewModelOffline1 = viewModel != null ? viewModel.getOffline() : null;
                updateRegistration(5, viewModelOffline1);


                // read !viewModel.offline.get()
                viewModelOffline1GetInverse = !(viewModelOffline1 != null ? viewModelOffline1.get() : false);
        }
        // Runs when viewEnabled read true. It re-reads offline in case the 0x700 block did not
        // run, for example when only bit 0x1 was dirty.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read viewModel.offline
                viewModelOffline = viewModel != null ? viewModel.getOffline() : null;
                updateRegistration(8, viewModelOffline);


                // read viewModel.offline.get()
                viewModelOfflineGet = viewModelOffline != null ? viewModelOffline.get() : false;

                // read !viewModel.offline.get()
                viewModelOfflineGetInverse = !viewModelOfflineGet;
        }

        // read viewModel.viewEnabled.get() ? !viewModel.offline.get() : false
        viewModelViewEnabledAndNotOffline = ((dirtyFlags & 0x701L) != 0) ? (viewModelViewEnabledGet ? viewModelOfflineGetInverse : false) : false;
        // read viewModel.powerOn.get() ? !viewModel.offline.get() : false
        viewModelPowerOnAndNotOffline = ((dirtyFlags & 0x6a0L) != 0) ? (viewModelPowerOnGet ? viewModelOffline1GetInverse : false) : false;

        // Alpha is applied only when powerOn, the model or invalidateAll changed.
        if ((dirtyFlags & 0x680L) != 0) {

            // View.setAlpha exists from API level 11, so older platforms skip the fade.
            if (getBuildSdkInt() >= 11) {

                this.includedColorPickerComponent.getRoot().setAlpha(viewModelPowerOnAlpha);
            }
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // Gets null when any link from the model to the permission value is null.
            com.dratabex.noma.util.PermissionBindingAdapter.visibleInvisibleForOwnerOnly(this.btnAddExperiences, viewModelSecurityRepositoryCurrentPermissionStatusGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // Shares mask 0x680 with the alpha, so the icon and the fade always change together.
            com.dratabex.noma.ui.device.util.AirPurifierBindingAdapter.airPurifierSwitchedOn(this.ivPower, viewModelPowerOnGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The third argument sets clickability. With isMember false, both views still get
            // their listener but are not clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnAddExperiences, mCallback88, viewModelIsMemberGet);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.llExperiencesTitleBanner, mCallback87, viewModelIsMemberGet);
        }
        if ((dirtyFlags & 0x701L) != 0) {

            // Clickable only when viewEnabled is true and offline is false. For example,
            // viewEnabled true with offline true leaves the icon unclickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.ivPower, mCallback89, viewModelViewEnabledAndNotOffline);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Gets the inverse of emptyExperiencesVisibility: a true visibility sends false.
            com.dratabex.noma.util.BindingAdapter.isInvisible(this.homeDeviceInExperiences.getRoot(), viewModelEmptyExperiencesVisibilityGetInverse);
        }
        if ((dirtyFlags & 0x6a0L) != 0) {

            // Enabled only if powerOn is true and offline is false; powerOn false disables it
            // without offline being read in this pass.
            this.includedColorPickerComponent.getRoot().setEnabled(viewModelPowerOnAndNotOffline);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // The includes get the model only when it was replaced or everything was invalidated.
            this.includedColorPickerComponent.setViewModel(viewModel);
            this.mboundView01.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Gets the negation of offline: offline true passes false, and offline false passes
            // true.
            com.dratabex.noma.util.BindingAdapter.isInvisible(this.mboundView01.getRoot(), viewModelOfflineGetInverse);
        }
        // The includes run after this binding has pushed the model into them, so they bind against
        // the current instance in the same pass.
        executeBindingsOn(homeDeviceInExperiences);
        executeBindingsOn(includedColorPickerComponent);
        executeBindingsOn(mboundView01);
    }

    /**
     * Dispatches by the source id given to each listener: 1 is the banner, 2 the add button, 3 the
     * power icon. Each case sends the clicked view's id to onClickEvent, so the model tells them
     * apart by view id. A null model or a null view drops the click.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        switch(sourceId) {
            case 1: {
                // The model is read at click time, so a click after setViewModel reaches the new
                // model.
                com.dratabex.noma.ui.device.colorbulb.ColorLedDeviceViewModel viewModel1 = mViewModel;
                if (viewModel1 != null && callbackArg_0 != null) {
                    viewModel1.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 2: {
                com.dratabex.noma.ui.device.colorbulb.ColorLedDeviceViewModel viewModel1 = mViewModel;
                if (viewModel1 != null && callbackArg_0 != null) {
                    viewModel1.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 3: {
                com.dratabex.noma.ui.device.colorbulb.ColorLedDeviceViewModel viewModel1 = mViewModel;
                if (viewModel1 != null && callbackArg_0 != null) {
                    viewModel1.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
        }
    }
}
