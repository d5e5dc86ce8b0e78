/*
 * Keeps the lights-group screen in step with a LightsGroupViewModel. Each observable the model
 * exposes is registered under a local field id (0–9, with the two included bindings at 3 and 5),
 * and a change sets bit 1<<id in mDirtyFlags. Bit 0x400 marks a new view model and 0x800 a full
 * invalidation. requestRebind then leads to executeBindings, which copies and clears the flags,
 * re-reads only the values whose masks match, and pushes them into views and binding adapters.
 * Three click stubs send banner, add-button and power-icon taps to _internalCallbackOnClick, which
 * forwards the tapped view's id to the current view model.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

public class FragmentLightsGroupBindingImpl extends FragmentLightsGroupBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 15 binding slots (indices 0–14), the same count mapBindings gets in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // Two layouts are included under view slot 1 (the ConstraintLayout): the color picker goes
        // to slot 9 and the offline overlay to slot 10.
        sIncludes.setIncludes(1, 
            new String[] {"component_group_color_picker", "common_group_device_offline_overlay_security_repo"},
            new int[] {9, 10},
            new int[] {R.layout.component_group_color_picker, R.layout.common_group_device_offline_overlay_security_repo});
        // The empty-experiences item is included under slot 2 (expLayout) and lands in slot 8.
        sIncludes.setIncludes(2, 
            new String[] {"item_empty_experiences"},
            new int[] {8},
            new int[] {R.layout.item_empty_experiences});
        // These views are looked up by id only, not through binding tags, and fill slots 11–14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_experiences, 11);
        sViewsWithIds.put(R.id.experiencePlusLayout, 12);
        sViewsWithIds.put(R.id.start_guideline, 13);
        sViewsWithIds.put(R.id.end_guideline, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * This is the offline-overlay include (slot 10), bound like the color picker and hidden
     * through isInvisible when not every device is offline.
     */
    @Nullable
    private final com.dratabex.noma.databinding.CommonGroupDeviceOfflineOverlaySecurityRepoBinding mboundView11;
    /**
     * This label shows the offline-device text; its visibility is driven by
     * shouldShowOfflineDeviceCountLabel.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback346;
    @Nullable
    private final android.view.View.OnClickListener mCallback348;
    @Nullable
    private final android.view.View.OnClickListener mCallback347;

    /**
     * mapBindings walks root and fills a 15-element array using sIncludes and sViewsWithIds; the
     * private constructor then reads the views out of it by slot index.
     */
    public FragmentLightsGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentLightsGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the observable slot count, matching the cases of onFieldChange. Each cast
        // index below is a slot from the static tables, e.g. slot 4 is the add button and slot 6
        // is the power icon.
        super(bindingComponent, root, 10
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (com.dratabex.noma.databinding.ItemEmptyExperiencesBinding) bindings[8]
            , (com.dratabex.noma.databinding.ComponentGroupColorPickerBinding) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        // Each bound view's tag is cleared once the view has been found in the bindings array.
        this.btnAddExperiences.setTag(null);
        this.expLayout.setTag(null);
        // Links each nested binding to this one, so their changes and rebinds go through this
        // binding.
        setContainedBinding(this.homeDeviceInExperiences);
        setContainedBinding(this.includedColorPickerComponent);
        this.ivPower.setTag(null);
        this.llExperiencesTitleBanner.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dratabex.noma.databinding.CommonGroupDeviceOfflineOverlaySecurityRepoBinding) bindings[10];
        setContainedBinding(this.mboundView11);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rvExperiencesDmSwitch.setTag(null);
        // Tags the root with this binding so it can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback346 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        // Source ids are not in field-name order: mCallback346 is id 1 (banner), mCallback347 is
        // id 2 (add button) and mCallback348 is id 3 (power icon). _internalCallbackOnClick
        // switches on these ids.
        mCallback348 = new com.dratabex.noma.generated.callback.OnClickListener(this, 3);
        mCallback347 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        // Ensures the first executeBindings pass fills every view even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x800 appears in every per-value mask in
                // executeBindings, so the next pass re-reads everything.
                mDirtyFlags = 0x800L;
        }
        // The nested bindings get invalidated as well, because executeBindings ends by running
        // them.
        homeDeviceInExperiences.invalidateAll();
        includedColorPickerComponent.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or any of its three nested bindings still has
            // dirty flags.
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
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the only variable id this binding accepts, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false so the caller knows the variable was
        // not taken.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.lightsgroup.LightsGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.lightsgroup.LightsGroupViewModel ViewModel) {
        // The field is written before the flag is raised, so the rebind that follows reads the new
        // model. Bit 0x400 is in every per-value mask, so every observable is re-registered
        // against it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(39);
        // Calling requestRebind on super skips any override here; it only schedules
        // executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // A lifecycle owner is needed for the LiveData registered at slot 9 to deliver values. The
        // nested bindings get the same owner so their own LiveData also updates.
        super.setLifecycleOwner(lifecycleOwner);
        homeDeviceInExperiences.setLifecycleOwner(lifecycleOwner);
        includedColorPickerComponent.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. For example, slot 6 (allOffline)
        // sets 0x40. Returning true makes the base class request a rebind; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyExperiencesVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelOfflineDevicesText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHomeDeviceInExperiences((com.dratabex.noma.databinding.ItemEmptyExperiencesBinding) object, fieldId);
            case 4 :
                return onChangeViewModelIsMember((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeIncludedColorPickerComponent((com.dratabex.noma.databinding.ComponentGroupColorPickerBinding) object, fieldId);
            case 6 :
                return onChangeViewModelAllOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelShouldShowOfflineDeviceCountLabel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelPowerOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelCurrentPermissionStatus((androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewEnabled(androidx.databinding.ObservableBoolean ViewModelViewEnabled, int fieldId) {
        // Observable fields report fieldId 0 when their value is set. Only that case marks the
        // slot dirty, and other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyExperiencesVisibility(androidx.databinding.ObservableBoolean ViewModelEmptyExperiencesVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfflineDevicesText(androidx.databinding.ObservableField<java.lang.String> ViewModelOfflineDevicesText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeDeviceInExperiences(com.dratabex.noma.databinding.ItemEmptyExperiencesBinding HomeDeviceInExperiences, int fieldId) {
        // Bit 0x8 is in none of executeBindings' masks. Returning true still causes a rebind pass,
        // and the executeBindingsOn calls at its end refresh the nested binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMember(androidx.databinding.ObservableBoolean ViewModelIsMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedColorPickerComponent(com.dratabex.noma.databinding.ComponentGroupColorPickerBinding IncludedColorPickerComponent, int fieldId) {
        // As with 0x8, bit 0x20 only causes a pass; the color picker updates through
        // executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllOffline(androidx.databinding.ObservableBoolean ViewModelAllOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowOfflineDeviceCountLabel(androidx.databinding.ObservableBoolean ViewModelShouldShowOfflineDeviceCountLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPowerOn(androidx.databinding.ObservableBoolean ViewModelPowerOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPermissionStatus(androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> ViewModelCurrentPermissionStatus, int fieldId) {
        // LiveData changes come through the same path with fieldId 0, once the lifecycle owner is
        // active.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that lands during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mViewModel once keeps the whole pass on one model even if setViewModel runs
        // meanwhile.
        com.dratabex.noma.ui.device.lightsgroup.LightsGroupViewModel viewModel = mViewModel;
        // These defaults are what the views get when the view model or an observable is null:
        // false, null, or 0.0f.
        boolean viewModelViewEnabledGet = false;
        boolean viewModelEmptyExperiencesVisibilityGet = false;
        boolean viewModelEmptyExperiencesVisibilityGetNot = false;
        java.lang.String viewModelOfflineDevicesTextGet = null;
        boolean viewModelIsMemberGet = false;
        androidx.databinding.ObservableBoolean ViewModelAllOffline = null;
        boolean viewModelAllOfflineGet = false;
        boolean viewModelAllOfflineGetNot = false;
        boolean viewModelShouldShowOfflineDeviceCountLabelGet = false;
        boolean viewModelPowerOn = false;
        float colorPickerAlpha = 0.0f;
        com.dratabex.core.util.PermissionStatus viewModelCurrentPermissionStatusValue = null;

        // 0xfd7 covers every value bit plus 0x400 and 0x800, but not 0x8 or 0x20. A change seen
        // only inside a nested binding therefore skips all the reads below.
        if ((dirtyFlags & 0xfd7L) != 0) {

            // 0xc41 means viewEnabled (0x1), allOffline (0x40), a new model or a full
            // invalidation. The power icon's clickability depends on both observables.
            if ((dirtyFlags & 0xc41L) != 0) {
                androidx.databinding.ObservableBoolean ViewModelViewEnabled = null;
                if (viewModel != null) {
                    // read viewModel.viewEnabled
                    ViewModelViewEnabled = viewModel.getViewEnabled();
                }
                // Re-points slot 0 at the current observable, which drops any listener on an older
                // model's field. A null observable leaves the slot unregistered.
                updateRegistration(0, ViewModelViewEnabled);
                if (ViewModelViewEnabled != null) {
                    // read viewModel.viewEnabled.get()
                    viewModelViewEnabledGet = ViewModelViewEnabled.get();
                }
                if ((dirtyFlags & 0xc41L) != 0) {
                    if (viewModelViewEnabledGet) {
                            // Bit 0x2000 only exists in this local copy. It tells the block after
                            // this one to read allOffline, because clickability needs it whenever
                            // viewEnabled is true.
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // Runs on emptyExperiencesVisibility (0x2), 0x400 or 0x800.
            if ((dirtyFlags & 0xc02L) != 0) {
                androidx.databinding.ObservableBoolean ViewModelEmptyExperiencesVisibility = null;
                if (viewModel != null) {
                    // read viewModel.emptyExperiencesVisibility
                    ViewModelEmptyExperiencesVisibility = viewModel.getEmptyExperiencesVisibility();
                }
                updateRegistration(1, ViewModelEmptyExperiencesVisibility);
                if (ViewModelEmptyExperiencesVisibility != null) {
                    // read viewModel.emptyExperiencesVisibility.get()
                    viewModelEmptyExperiencesVisibilityGet = ViewModelEmptyExperiencesVisibility.get();
                }
                // The negated flag drives the empty placeholder, so it and the list receive
                // opposite values.
                viewModelEmptyExperiencesVisibilityGetNot = !viewModelEmptyExperiencesVisibilityGet;
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ViewModelOfflineDevicesText = null;
                if (viewModel != null) {
                    // read viewModel.offlineDevicesText
                    ViewModelOfflineDevicesText = viewModel.getOfflineDevicesText();
                }
                updateRegistration(2, ViewModelOfflineDevicesText);
                if (ViewModelOfflineDevicesText != null) {
                    // read viewModel.offlineDevicesText.get()
                    viewModelOfflineDevicesTextGet = ViewModelOfflineDevicesText.get();
                }
            }
            // Runs on isMember (0x10), 0x400 or 0x800.
            if ((dirtyFlags & 0xc10L) != 0) {
                androidx.databinding.ObservableBoolean ViewModelIsMember = null;
                if (viewModel != null) {
                    // read viewModel.isMember
                    ViewModelIsMember = viewModel.isMember();
                }
                updateRegistration(4, ViewModelIsMember);
                if (ViewModelIsMember != null) {
                    // read viewModel.isMember.get()
                    viewModelIsMemberGet = ViewModelIsMember.get();
                }
            }
            // Runs on allOffline (0x40), 0x400 or 0x800; this value also feeds the overlay's
            // visibility.
            if ((dirtyFlags & 0xc40L) != 0) {
                if (viewModel != null) {
                    // read viewModel.allOffline
                    ViewModelAllOffline = viewModel.getAllOffline();
                }
                updateRegistration(6, ViewModelAllOffline);
                if (ViewModelAllOffline != null) {
                    // read viewModel.allOffline.get()
                    viewModelAllOfflineGet = ViewModelAllOffline.get();
                }
                viewModelAllOfflineGetNot = !viewModelAllOfflineGet;
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                androidx.databinding.ObservableBoolean ViewModelShouldShowOfflineDeviceCountLabel = null;
                if (viewModel != null) {
                    // read viewModel.shouldShowOfflineDeviceCountLabel
                    ViewModelShouldShowOfflineDeviceCountLabel = viewModel.getShouldShowOfflineDeviceCountLabel();
                }
                updateRegistration(7, ViewModelShouldShowOfflineDeviceCountLabel);
                if (ViewModelShouldShowOfflineDeviceCountLabel != null) {
                    // read viewModel.shouldShowOfflineDeviceCountLabel.get()
                    viewModelShouldShowOfflineDeviceCountLabelGet = ViewModelShouldShowOfflineDeviceCountLabel.get();
                }
            }
            // 0xd00 means powerOn (0x100), 0x400 or 0x800. For example, powerOn false gives alpha
            // 0.2f and powerOn true gives 1.0f.
            if ((dirtyFlags & 0xd00L) != 0) {
                androidx.databinding.ObservableBoolean ViewModelPowerOn = null;
                if (viewModel != null) {
                    // read viewModel.powerOn
                    ViewModelPowerOn = viewModel.getPowerOn();
                }
                updateRegistration(8, ViewModelPowerOn);
                if (ViewModelPowerOn != null) {
                    // read viewModel.powerOn.get()
                    viewModelPowerOn = ViewModelPowerOn.get();
                }
                if ((dirtyFlags & 0xd00L) != 0) {
                    dirtyFlags |= viewModelPowerOn ? 0x8000L : 0x4000L;
                }
                // dim the color picker while the lights are off
                colorPickerAlpha = viewModelPowerOn ? 1.0f : 0.2f;
            }
            // With 0xe00, a null model or a LiveData without a value yet leaves the status null
            // for the adapter.
            if ((dirtyFlags & 0xe00L) != 0) {
                androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> ViewModelCurrentPermissionStatus = null;
                if (viewModel != null) {
                    // read viewModel.currentPermissionStatus
                    ViewModelCurrentPermissionStatus = viewModel.getCurrentPermissionStatus();
                }
                // Unlike the other slots, this one is observed as LiveData and depends on the
                // lifecycle owner.
                updateLiveDataRegistration(9, ViewModelCurrentPermissionStatus);
                if (ViewModelCurrentPermissionStatus != null) {
                    // read viewModel.currentPermissionStatus.getValue()
                    viewModelCurrentPermissionStatusValue = ViewModelCurrentPermissionStatus.getValue();
                }
            }
        }
        // viewEnabled is true: the power button also depends on allOffline
        if ((dirtyFlags & 0x2000L) != 0) {
            // This runs when only viewEnabled changed, e.g. dirty 0x1 with viewEnabled true. The
            // 0xc40 block was skipped, so allOffline is read here, keeping the power icon from
            // falling back to false.
            if (viewModel != null) {
                // read viewModel.allOffline
                ViewModelAllOffline = viewModel.getAllOffline();
            }
            updateRegistration(6, ViewModelAllOffline);
            // If the observable is null, the earlier value (false unless set above) is negated,
            // which leaves the icon clickable.
            viewModelAllOfflineGetNot = !(ViewModelAllOffline != null ? ViewModelAllOffline.get() : viewModelAllOfflineGet);
        }
        // viewModel.viewEnabled ? !viewModel.allOffline : false
        boolean ivPowerClickable = ((dirtyFlags & 0xc41L) != 0) ? (viewModelViewEnabledGet ? viewModelAllOfflineGetNot : false) : false;

        // batch finished
        if ((dirtyFlags & 0xe00L) != 0) {
            // The add button's visibility depends on the permission status; a null status is
            // passed on to the adapter unchanged.
            com.dratabex.noma.util.PermissionBindingAdapter.visibleInvisibleForOwnerOnly(this.btnAddExperiences, viewModelCurrentPermissionStatusValue);
        }
        // Both entries into the experiences flow get their listener and are clickable only while
        // isMember is true.
        if ((dirtyFlags & 0xc10L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnAddExperiences, mCallback347, viewModelIsMemberGet);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.llExperiencesTitleBanner, mCallback346, viewModelIsMemberGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // The placeholder and the list get opposite values of the same flag.
            com.dratabex.noma.util.BindingAdapter.isGone(this.homeDeviceInExperiences.getRoot(), viewModelEmptyExperiencesVisibilityGetNot);
            com.dratabex.noma.util.BindingAdapter.isGone(this.rvExperiencesDmSwitch, viewModelEmptyExperiencesVisibilityGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
                // View.setAlpha needs API level 11, so older platforms keep the picker fully
                // opaque.
                if (getBuildSdkInt() >= 11) {
                    this.includedColorPickerComponent.getRoot().setAlpha(colorPickerAlpha);
                }
            // The power icon's look follows powerOn through AirPurifierBindingAdapter.
            com.dratabex.noma.ui.device.util.AirPurifierBindingAdapter.airPurifierSwitchedOn(this.ivPower, viewModelPowerOn);
        }
        // The included color picker and the offline overlay receive the same model only when it is
        // replaced or everything is invalidated.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.includedColorPickerComponent.setViewModel(viewModel);
            this.mboundView11.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc41L) != 0) {
            // Clickable equals viewEnabled && !allOffline. For example, enabled with every device
            // offline gives false.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.ivPower, mCallback348, ivPowerClickable);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // The overlay root is passed !allOffline, under the dirty mask for allOffline, 0x400
            // or 0x800.
            com.dratabex.noma.util.BindingAdapter.isInvisible(this.mboundView11.getRoot(), viewModelAllOfflineGetNot);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            com.dratabex.noma.util.BindingAdapter.isGone(this.mboundView7, viewModelShouldShowOfflineDeviceCountLabelGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelOfflineDevicesTextGet);
        }
        // The nested bindings run last, so they see the view model set on them just above.
        executeBindingsOn(homeDeviceInExperiences);
        executeBindingsOn(includedColorPickerComponent);
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dratabex.noma.ui.device.lightsgroup.LightsGroupViewModel viewModel = mViewModel;
        // Ids 1 and 2 (banner, add button) call onClickEvent, and id 3 (power icon) calls
        // triggerEvent. A tap with no view model or no view does nothing.
        switch (sourceId) {
            case 1: {
                if (viewModel != null && callbackArg_0 != null) {
                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 2: {
                if (viewModel != null && callbackArg_0 != null) {
                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 3: {
                if (viewModel != null && callbackArg_0 != null) {
                    // The power icon sends its view id with a null second argument to triggerEvent
                    // instead of onClickEvent.
                    viewModel.triggerEvent(callbackArg_0.getId(), null);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
