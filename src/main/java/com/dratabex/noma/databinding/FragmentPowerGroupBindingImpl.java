/*
 * Binds the power-group fragment layout to a PowerGroupViewModel through Android data binding. The
 * constructor maps the layout's 13 view slots, links the two included layouts as child bindings,
 * creates three click callbacks and then calls invalidateAll to schedule the first pass. Changes
 * to observed view-model fields arrive through onFieldChange, which sets one bit per field in
 * mDirtyFlags. executeBindings takes and clears those bits, re-reads only the affected fields,
 * re-registers observers and pushes the values into views. Clicks reach the view model through
 * _internalCallbackOnClick, keyed by source id, and every read or write of mDirtyFlags happens
 * under synchronized(this).
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPowerGroupBindingImpl extends FragmentPowerGroupBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds the offline overlay include at binding index 8, and slot 1,
        // expLayout, holds the empty-experiences include at index 7; 13 is the total number of
        // binding slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"common_group_device_offline_overlay_security_repo"},
            new int[] {8},
            new int[] {com.dratabex.noma.R.layout.common_group_device_offline_overlay_security_repo});
        sIncludes.setIncludes(1, 
            new String[] {"item_empty_experiences"},
            new int[] {7},
            new int[] {com.dratabex.noma.R.layout.item_empty_experiences});
        // Views that have ids but no binding expressions, given indexes 9 to 12 so mapBindings can
        // still place them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dratabex.noma.R.id.tv_experiences, 9);
        sViewsWithIds.put(com.dratabex.noma.R.id.experiencePlusLayout, 10);
        sViewsWithIds.put(com.dratabex.noma.R.id.start_guideline, 11);
        sViewsWithIds.put(com.dratabex.noma.R.id.end_guideline, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.dratabex.noma.databinding.CommonGroupDeviceOfflineOverlaySecurityRepoBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback374;
    @Nullable
    private final android.view.View.OnClickListener mCallback375;
    @Nullable
    private final android.view.View.OnClickListener mCallback373;

    public FragmentPowerGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 13-slot array by binding index,
        // using sIncludes and sViewsWithIds to place includes and id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPowerGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed local fields, ids 0 to 7, which onFieldChange dispatches
        // on.
        super(bindingComponent, root, 8
            , (android.widget.ImageButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (com.dratabex.noma.databinding.ItemEmptyExperiencesBinding) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the tags that were used during mapping keeps them from being read as binding
        // tags later.
        this.btnAddExperiences.setTag(null);
        this.expLayout.setTag(null);
        // Registering the include as a contained binding makes its changes and lifecycle part of
        // this binding's.
        setContainedBinding(this.homeDeviceInExperiences);
        this.ivPowerSinglePlugDevice.setTag(null);
        this.llExperiencesTitleBanner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dratabex.noma.databinding.CommonGroupDeviceOfflineOverlaySecurityRepoBinding) bindings[8];
        setContainedBinding(this.mboundView01);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rvExperiencesDmSwitch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback374 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        mCallback375 = new com.dratabex.noma.generated.callback.OnClickListener(this, 3);
        mCallback373 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x200 is part of every mask in
                // executeBindings and on its own makes every block run.
                mDirtyFlags = 0x200L;
        }
        homeDeviceInExperiences.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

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
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the variable id used for viewModel; for any other id nothing is set and false is
        // returned.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.powergroup.PowerGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.powergroup.PowerGroupViewModel ViewModel) {
        // Setting 0x100 forces a full re-read, since every mask in executeBindings includes it, so
        // each field is fetched from the new model. Null is allowed, and all values then fall back
        // to false or null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        homeDeviceInExperiences.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings. Each handler
        // sets only its own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyExperiencesVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelOfflineDevicesText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHomeDeviceInExperiences((com.dratabex.noma.databinding.ItemEmptyExperiencesBinding) object, fieldId);
            case 3 :
                return onChangeViewModelIsMember((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelAllOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelShouldShowOfflineDeviceCountLabel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelPowerOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelCurrentPermissionStatus((androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyExperiencesVisibility(androidx.databinding.ObservableBoolean ViewModelEmptyExperiencesVisibility, int fieldId) {
        // fieldId 0 means the whole observable changed. Only then is the bit set and true
        // returned, which requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfflineDevicesText(androidx.databinding.ObservableField<java.lang.String> ViewModelOfflineDevicesText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeDeviceInExperiences(com.dratabex.noma.databinding.ItemEmptyExperiencesBinding HomeDeviceInExperiences, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMember(androidx.databinding.ObservableBoolean ViewModelIsMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllOffline(androidx.databinding.ObservableBoolean ViewModelAllOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowOfflineDeviceCountLabel(androidx.databinding.ObservableBoolean ViewModelShouldShowOfflineDeviceCountLabel, int fieldId) {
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
        // For LiveData a change arrives with fieldId 0, setting bit 0x80, which drives the
        // permission read and the btnAddExperiences update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives while
        // binding sets its bit again and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratabex.noma.ui.device.powergroup.PowerGroupViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelEmptyExperiencesVisibility = null;
        boolean viewModelEmptyExperiencesVisibilityGet = false;
        boolean viewModelEmptyExperiencesVisibilityGetNot = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelOfflineDevicesText = null;
        java.lang.String viewModelOfflineDevicesTextGet = null;
        androidx.databinding.ObservableBoolean viewModelIsMember = null;
        boolean viewModelIsMemberGet = false;
        androidx.databinding.ObservableBoolean viewModelAllOffline = null;
        boolean viewModelAllOfflineGet = false;
        boolean viewModelAllOfflineGetNot = false;
        androidx.databinding.ObservableBoolean viewModelShouldShowOfflineDeviceCountLabel = null;
        boolean viewModelShouldShowOfflineDeviceCountLabelGet = false;
        androidx.databinding.ObservableBoolean viewModelPowerOn = null;
        boolean viewModelPowerOnGet = false;
        androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> viewModelCurrentPermissionStatus = null;
        com.dratabex.core.util.PermissionStatus viewModelCurrentPermissionStatusGetValue = null;

        // 0x301 covers this field's bit 0x1, the model bit 0x100 and the full-rebind bit 0x200.
        // For example, a powerOn change sets only 0x40, and 0x40 & 0x301 is 0, so this read is
        // skipped.
        if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyExperiencesVisibility
                    viewModelEmptyExperiencesVisibility = viewModel.getEmptyExperiencesVisibility();
                }
                // Registration runs even when the observable is null, so the listener on the
                // previous model's observable is dropped when the model goes away.
                updateRegistration(0, viewModelEmptyExperiencesVisibility);


                if (viewModelEmptyExperiencesVisibility != null) {
                    // read viewModel.emptyExperiencesVisibility.get()
                    viewModelEmptyExperiencesVisibilityGet = viewModelEmptyExperiencesVisibility.get();
                }
            // read !viewModel.emptyExperiencesVisibility.get()
            viewModelEmptyExperiencesVisibilityGetNot = !viewModelEmptyExperiencesVisibilityGet;
        }
        if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.offlineDevicesText
                    viewModelOfflineDevicesText = viewModel.getOfflineDevicesText();
                }
                updateRegistration(1, viewModelOfflineDevicesText);


                if (viewModelOfflineDevicesText != null) {
                    // read viewModel.offlineDevicesText.get()
                    viewModelOfflineDevicesTextGet = viewModelOfflineDevicesText.get();
                }
        }
        if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isMember
                    viewModelIsMember = viewModel.isMember();
                }
                updateRegistration(3, viewModelIsMember);


                if (viewModelIsMember != null) {
                    // read viewModel.isMember.get()
                    viewModelIsMemberGet = viewModelIsMember.get();
                }
        }
        if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.allOffline
                    viewModelAllOffline = viewModel.getAllOffline();
                }
                updateRegistration(4, viewModelAllOffline);


                if (viewModelAllOffline != null) {
                    // read viewModel.allOffline.get()
                    viewModelAllOfflineGet = viewModelAllOffline.get();
                }
            // read !viewModel.allOffline.get()
            viewModelAllOfflineGetNot = !viewModelAllOfflineGet;
        }
        if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read viewModel.shouldShowOfflineDeviceCountLabel
                    viewModelShouldShowOfflineDeviceCountLabel = viewModel.getShouldShowOfflineDeviceCountLabel();
                }
                updateRegistration(5, viewModelShouldShowOfflineDeviceCountLabel);


                if (viewModelShouldShowOfflineDeviceCountLabel != null) {
                    // read viewModel.shouldShowOfflineDeviceCountLabel.get()
                    viewModelShouldShowOfflineDeviceCountLabelGet = viewModelShouldShowOfflineDeviceCountLabel.get();
                }
        }
        if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    // read viewModel.powerOn
                    viewModelPowerOn = viewModel.getPowerOn();
                }
                updateRegistration(6, viewModelPowerOn);


                if (viewModelPowerOn != null) {
                    // read viewModel.powerOn.get()
                    viewModelPowerOnGet = viewModelPowerOn.get();
                }
        }
        if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentPermissionStatus
                    viewModelCurrentPermissionStatus = viewModel.getCurrentPermissionStatus();
                }
                // LiveData is observed through the lifecycle owner set in setLifecycleOwner rather
                // than through an Observable callback.
                updateLiveDataRegistration(7, viewModelCurrentPermissionStatus);


                if (viewModelCurrentPermissionStatus != null) {
                    // read viewModel.currentPermissionStatus.getValue()
                    viewModelCurrentPermissionStatusGetValue = viewModelCurrentPermissionStatus.getValue();
                }
        }
        // All reads above finish before any view is touched, and each view update uses the same
        // mask as the read it depends on.
        if ((dirtyFlags & 0x380L) != 0) {

            com.dratabex.noma.util.PermissionBindingAdapter.visibleInvisibleForOwnerOnly(this.btnAddExperiences, viewModelCurrentPermissionStatusGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // isMember decides whether these two click listeners are active. Both share the 0x308
            // mask, so they always change together.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnAddExperiences, mCallback374, viewModelIsMemberGet);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.llExperiencesTitleBanner, mCallback373, viewModelIsMemberGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The two calls get opposite booleans, so for any value exactly one of these two views
            // is passed true.
            com.dratabex.noma.util.BindingAdapter.isGone(this.homeDeviceInExperiences.getRoot(), viewModelEmptyExperiencesVisibilityGetNot);
            com.dratabex.noma.util.BindingAdapter.isGone(this.rvExperiencesDmSwitch, viewModelEmptyExperiencesVisibilityGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.dratabex.noma.ui.device.util.AirPurifierBindingAdapter.airPurifierSwitchedOn(this.ivPowerSinglePlugDevice, viewModelPowerOnGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The power icon's click and the overlay root both use !allOffline, so they switch on
            // the same allOffline change.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.ivPowerSinglePlugDevice, mCallback375, viewModelAllOfflineGetNot);
            com.dratabex.noma.util.BindingAdapter.isInvisible(this.mboundView01.getRoot(), viewModelAllOfflineGetNot);
        }
        // Only a new view model or a full invalidate (0x300) passes the model down to the overlay
        // include. Field changes alone do not.
        if ((dirtyFlags & 0x300L) != 0) {

            this.mboundView01.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            com.dratabex.noma.util.BindingAdapter.isGone(this.mboundView6, viewModelShouldShowOfflineDeviceCountLabelGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelOfflineDevicesTextGet);
        }
        // The children bind after this binding has updated its views, which also picks up the
        // model just passed to mboundView01.
        executeBindingsOn(homeDeviceInExperiences);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dratabex.noma.ui.device.powergroup.PowerGroupViewModel viewModel = mViewModel;
        // mViewModel is read once into a local, so one click uses one model even if setViewModel
        // runs at the same moment. A null model or a null view makes the click do nothing.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        switch(sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    // Source 3 (the power icon) calls triggerEvent with a null second argument,
                    // while sources 1 and 2 both call onClickEvent with the clicked view's id.
                    viewModel.triggerEvent(callbackArg_0.getId(), null);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
