/*
 * Binds a power strip device screen to its view model by keeping a bit mask of pending changes,
 * re-reading only the observable values whose bits are set, and pushing them into views and into
 * three included layout bindings. Observable callbacks arrive in onFieldChange, which sets one bit
 * per source, while setViewModel and invalidateAll set wider bits. executeBindings takes and
 * clears the mask under the object lock, re-registers observers, applies binding adapters, then
 * runs the included bindings. Clicks on three views come back through one callback method keyed by
 * source id, and each forwards the clicked view's ID to the view model.
 */
package com.dratabex.noma.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dratabex.noma.R;

public class FragmentPowerStripDeviceBindingImpl extends FragmentPowerStripDeviceBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    /**
     * Slots 1 and 2 of the 14-entry binding array host included layouts: slot 1 holds the
     * four-outlet component and the offline overlay at slots 8 and 9, and slot 2 holds the
     * empty-experiences item at slot 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"component_four_outlet_device", "common_device_offline_overlay_security_repo"},
            new int[] {8, 9},
            new int[] {R.layout.component_four_outlet_device, R.layout.common_device_offline_overlay_security_repo});
        sIncludes.setIncludes(2, 
            new String[] {"item_empty_experiences"},
            new int[] {7},
            new int[] {R.layout.item_empty_experiences});
        // Views that carry an ID but no binding expression are mapped to the last slots, 10 to 13,
        // so the base class can still expose them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_experiences, 10);
        sViewsWithIds.put(R.id.experiencePlusLayout, 11);
        sViewsWithIds.put(R.id.start_guideline, 12);
        sViewsWithIds.put(R.id.end_guideline, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Offline overlay binding taken from slot 9; unlike the other two includes it is not passed to
     * the base class, so only this class sets its view model and visibility.
     */
    @NonNull
    private final com.dratabex.noma.databinding.CommonDeviceOfflineOverlaySecurityRepoBinding mboundView11;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback386;
    @Nullable
    private final android.view.View.OnClickListener mCallback384;
    @Nullable
    private final android.view.View.OnClickListener mCallback385;

    public FragmentPowerStripDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills a 14-element array according to
        // the two tables above; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPowerStripDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching ids 0 to 6 handled in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (com.dratabex.noma.databinding.ItemEmptyExperiencesBinding) bindings[7]
            , (com.dratabex.noma.databinding.ComponentFourOutletDeviceBinding) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        // Tags on bound views hold markers used only while mapping; clearing them frees the views'
        // tags.
        this.btnAddExperiences.setTag(null);
        this.expLayout.setTag(null);
        // Registering the included bindings as contained routes their rebind requests through this
        // binding.
        setContainedBinding(this.homeDeviceInExperiences);
        setContainedBinding(this.includedFourOutletComponent);
        this.ivPowerStateOnOff.setTag(null);
        this.llExperiencesTitleBanner.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dratabex.noma.databinding.CommonDeviceOfflineOverlaySecurityRepoBinding) bindings[9];
        setContainedBinding(this.mboundView11);
        this.rvExperiences.setTag(null);
        setRootTag(root);
        // listeners
        mCallback386 = new com.dratabex.noma.generated.callback.OnClickListener(this, 3);
        mCallback384 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        mCallback385 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        // Called last so the first executeBindings pass sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 appears in every mask that executeBindings tests, so this single bit
                // forces every read and every view update, making any other bits redundant.
                mDirtyFlags = 0x100L;
        }
        // Included bindings are invalidated too, since their own flags are not covered by this
        // mask.
        homeDeviceInExperiences.invalidateAll();
        includedFourOutletComponent.invalidateAll();
        mboundView11.invalidateAll();
        // requestRebind schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same lock the writers use; the included bindings are
            // asked afterwards, and any one of them pending makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (homeDeviceInExperiences.hasPendingBindings()) {
            return true;
        }
        if (includedFourOutletComponent.hasPendingBindings()) {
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
        // 39 is the variable id for viewModel; any other id leaves state unchanged and returns
        // false so the caller knows it was not accepted.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.powerstrip.PowerStripDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.powerstrip.PowerStripDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every view-model mask, so a new view model causes all its observables
            // to be re-read and re-registered, and it is passed on to the two includes through the
            // 0x180 check.
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners observing this binding's own viewModel property, using the same id
        // 39.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner to each include matters for LiveData-backed expressions, such as
        // currentPermissionStatus here, which are observed only through a lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        homeDeviceInExperiences.setLifecycleOwner(lifecycleOwner);
        includedFourOutletComponent.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration; each
        // case sets one dirty bit, from 0x1 for slot 0 up to 0x40 for slot 6, and unknown slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyExperiencesVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeHomeDeviceInExperiences((com.dratabex.noma.databinding.ItemEmptyExperiencesBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsMember((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelPowerOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeIncludedFourOutletComponent((com.dratabex.noma.databinding.ComponentFourOutletDeviceBinding) object, fieldId);
            case 5 :
                return onChangeViewModelCurrentPermissionStatus((androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus>) object, fieldId);
            case 6 :
                return onChangeViewModelOffline((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyExperiencesVisibility(androidx.databinding.ObservableBoolean ViewModelEmptyExperiencesVisibility, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what set() on an
        // ObservableBoolean reports; other field ids are ignored and return false, so no rebind is
        // requested.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                // Returning true after setting the bit tells the base class to schedule a rebind.
                mDirtyFlags |= 0x1L;
            }
            return true;
    }
    private boolean onChangeHomeDeviceInExperiences(com.dratabex.noma.databinding.ItemEmptyExperiencesBinding HomeDeviceInExperiences, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
    }
    private boolean onChangeViewModelIsMember(androidx.databinding.ObservableBoolean ViewModelIsMember, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
    }
    private boolean onChangeViewModelPowerOn(androidx.databinding.ObservableBoolean ViewModelPowerOn, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
    }
    private boolean onChangeIncludedFourOutletComponent(com.dratabex.noma.databinding.ComponentFourOutletDeviceBinding IncludedFourOutletComponent, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
    }
    private boolean onChangeViewModelCurrentPermissionStatus(androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> ViewModelCurrentPermissionStatus, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
    }
    private boolean onChangeViewModelOffline(androidx.databinding.ObservableBoolean ViewModelOffline, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock means changes arriving during this pass
            // set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelEmptyExperiencesVisibility = null;
        boolean viewModelEmptyExperiencesVisibilityGet = false;
        boolean viewModelIsMemberGet = false;
        com.dratabex.core.util.PermissionStatus getCurrentPermissionStatusGetValue = null;
        boolean viewModelPowerOnGet = false;
        boolean viewModelOfflineGet = false;
        com.dratabex.noma.ui.device.powerstrip.PowerStripDeviceViewModel viewModel = mViewModel;
        boolean viewModelIsMemberGet1 = false;
        androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> getCurrentPermissionStatus = null;
        androidx.databinding.ObservableBoolean viewModelIsMember = null;
        androidx.databinding.ObservableBoolean viewModelPowerOn = null;
        androidx.databinding.ObservableBoolean viewModelOffline = null;

        // 0x1ed is the union of the five view-model masks below; it leaves out 0x2 and 0x10, so a
        // change in an included binding alone skips every read here.
        if ((dirtyFlags & 0x1edL) != 0) {

            // Runs for bits 0x100, 0x80 or 0x1. Example: emptyExperiencesVisibility.set(true) sets
            // only 0x1, so just this block and its matching view update run, leaving isMember,
            // powerOn, permission and offline untouched.
            if((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyExperiencesVisibility
                    viewModelEmptyExperiencesVisibility = viewModel.getEmptyExperiencesVisibility();
                }
                // Called even when the value is null so that a listener on a previous observable
                // is dropped; the slot index must match its case in onFieldChange.
                updateRegistration(0, viewModelEmptyExperiencesVisibility);


                // With a null view model or observable the value stays false, so
                // viewModelIsMemberGet1 becomes true.
                if (viewModelEmptyExperiencesVisibility != null) {
                    // read viewModel.emptyExperiencesVisibility.get()
                    viewModelEmptyExperiencesVisibilityGet = viewModelEmptyExperiencesVisibility.get();
                }

                // read !viewModel.emptyExperiencesVisibility.get()
                viewModelIsMemberGet1 = !viewModelEmptyExperiencesVisibilityGet;
            }
            if((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isMember
                    viewModelIsMember = viewModel.isMember();
                }
                updateRegistration(2, viewModelIsMember);


                if (viewModelIsMember != null) {
                    // read viewModel.isMember.get()
                    viewModelIsMemberGet = viewModelIsMember.get();
                }
            }
            if((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.powerOn
                    viewModelPowerOn = viewModel.getPowerOn();
                }
                updateRegistration(3, viewModelPowerOn);


                if (viewModelPowerOn != null) {
                    // read viewModel.powerOn.get()
                    viewModelPowerOnGet = viewModelPowerOn.get();
                }
            }
            if((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentPermissionStatus
                    getCurrentPermissionStatus = viewModel.getCurrentPermissionStatus();
                }
                // LiveData uses its own registration, which observes through the lifecycle owner;
                // with no owner set, value changes are not delivered here.
                updateLiveDataRegistration(5, getCurrentPermissionStatus);


                // getValue may be null before the LiveData is first set, and that null is then
                // handed to the permission adapter.
                if (getCurrentPermissionStatus != null) {
                    // read viewModel.currentPermissionStatus.getValue()
                    getCurrentPermissionStatusGetValue = getCurrentPermissionStatus.getValue();
                }
            }
            if((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.offline
                    viewModelOffline = viewModel.getOffline();
                }
                updateRegistration(6, viewModelOffline);


                if (viewModelOffline != null) {
                    // read viewModel.offline.get()
                    viewModelOfflineGet = viewModelOffline.get();
                }
            }
        }
        // Each view update below repeats the mask of the read that feeds it, so values left at
        // their defaults are never written to views.
        if ((dirtyFlags & 0x1a0L) != 0) {
            com.dratabex.noma.util.PermissionBindingAdapter.visibleInvisibleForOwnerOnly(this.btnAddExperiences, getCurrentPermissionStatusGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // isMember is passed as the clickable argument; the add button and title banner use
            // source ids 2 and 1 and are both refreshed whenever 0x184 is set.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnAddExperiences, mCallback385, viewModelIsMemberGet);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.llExperiencesTitleBanner, mCallback384, viewModelIsMemberGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The two views get opposite flags: with emptyExperiencesVisibility true, the empty
            // item gets false and the list gets true; with it false, the reverse.
            com.dratabex.noma.util.BindingAdapter.isGone(this.homeDeviceInExperiences.getRoot(), viewModelIsMemberGet1);
            com.dratabex.noma.util.BindingAdapter.isGone(this.rvExperiences, viewModelEmptyExperiencesVisibilityGet);
        }
        // Only a new view model or a full invalidation hands the view model to the includes; after
        // that they track its observables themselves.
        if ((dirtyFlags & 0x180L) != 0) {
            this.includedFourOutletComponent.setViewModel(viewModel);
            this.mboundView11.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // The power icon is updated from powerOn through the shared switched-on adapter.
            com.dratabex.noma.ui.device.util.AirPurifierBindingAdapter.airPurifierSwitchedOn(this.ivPowerStateOnOff, viewModelPowerOnGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // The offline value is both the power button's clickable argument and the overlay
            // root's isInvisible argument.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.ivPowerStateOnOff, mCallback386, viewModelOfflineGet);
            com.dratabex.noma.util.BindingAdapter.isInvisible(this.mboundView11.getRoot(), viewModelOfflineGet);
        }
        // Included bindings run after this one's updates, so view models just passed to them are
        // bound in this same pass.
        executeBindingsOn(homeDeviceInExperiences);
        executeBindingsOn(includedFourOutletComponent);
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // All three cases act alike: read mViewModel once into a local, and if it and the clicked
        // view are non-null, pass the view's ID to onClickEvent, which tells the sources apart by
        // that ID; a null view model makes the click a no-op.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dratabex.noma.ui.device.powerstrip.PowerStripDeviceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // v.getId()
                int vGetId = 0;
                // v
                android.view.View v = callbackArg_0;



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // v != null
                    boolean vJavaLangObjectNull = false;



                    vJavaLangObjectNull = (v) != (null);
                    if (vJavaLangObjectNull) {


                        // v.getId()
                        vGetId = v.getId();

                        viewModel.onClickEvent(vGetId);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dratabex.noma.ui.device.powerstrip.PowerStripDeviceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // v.getId()
                int vGetId = 0;
                // v
                android.view.View v = callbackArg_0;



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // v != null
                    boolean vJavaLangObjectNull = false;



                    vJavaLangObjectNull = (v) != (null);
                    if (vJavaLangObjectNull) {


                        // v.getId()
                        vGetId = v.getId();

                        viewModel.onClickEvent(vGetId);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dratabex.noma.ui.device.powerstrip.PowerStripDeviceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // v.getId()
                int vGetId = 0;
                // v
                android.view.View v = callbackArg_0;



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // v != null
                    boolean vJavaLangObjectNull = false;



                    vJavaLangObjectNull = (v) != (null);
                    if (vJavaLangObjectNull) {


                        // v.getId()
                        vGetId = v.getId();

                        viewModel.onClickEvent(vGetId);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
