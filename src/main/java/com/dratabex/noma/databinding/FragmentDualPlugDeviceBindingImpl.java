/*
 * Keeps the dual-plug device screen in step with a DualPlugDeviceViewModel. It wires the layout's
 * views and three included layout bindings, watches five view-model observables, and pushes their
 * values into views through binding adapters. Each setter or observable change sets a bit in
 * mDirtyFlags and requests a rebind; executeBindings later takes and clears those bits under the
 * object lock and reruns only the blocks whose mask overlaps them. Clicks on the title banner, add
 * button and power icon all arrive in _internalCallbackOnClick, which passes the clicked view's id
 * to the view model. The included bindings share this binding's lifecycle owner, invalidation and
 * pending state.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDualPlugDeviceBindingImpl extends FragmentDualPlugDeviceBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which included layouts sit under which view slot, so each included
     * layout's binding is placed into the shared bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the size of the bindings array and has to match the count passed to mapBindings in
        // the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Layouts included directly under slot 0, the root ConstraintLayout, land in slots 7 and
        // 8: the two-outlet component and the offline overlay.
        sIncludes.setIncludes(0, 
            new String[] {"component_two_outlet_device", "common_device_offline_overlay_security_repo"},
            new int[] {7, 8},
            new int[] {com.dratabex.noma.R.layout.component_two_outlet_device,
                com.dratabex.noma.R.layout.common_device_offline_overlay_security_repo});
        // The empty-experiences layout is included under slot 1, the RelativeLayout passed on as
        // expLayout, and lands in slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"item_empty_experiences"},
            new int[] {6},
            new int[] {com.dratabex.noma.R.layout.item_empty_experiences});
        // Views located by resource id rather than by binding tag take slots 9 to 12; they are
        // only referenced and receive no bound values here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dratabex.noma.R.id.tv_experiences, 9);
        sViewsWithIds.put(com.dratabex.noma.R.id.experiencePlusLayout, 10);
        sViewsWithIds.put(com.dratabex.noma.R.id.start_guideline, 11);
        sViewsWithIds.put(com.dratabex.noma.R.id.end_guideline, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Offline overlay binding from slot 8, kept private; it receives the view model and its root
     * is passed the offline flag through isInvisible.
     */
    @NonNull
    private final com.dratabex.noma.databinding.CommonDeviceOfflineOverlaySecurityRepoBinding mboundView01;
    // listeners
    private final android.view.View.OnClickListener mCallback55;
    /**
     * Each listener wraps this binding with a source id: mCallback54 is id 1 (title banner),
     * mCallback55 is id 2 (add button) and mCallback56 is id 3 (power icon).
     */
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback54;

    /**
     * Public entry point: mapBindings walks the inflated root and fills the 13-slot array that the
     * private constructor casts into fields.
     */
    public FragmentDualPlugDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDualPlugDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local field ids this binding observes, matching cases 0 to 6 in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.ImageButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (com.dratabex.noma.databinding.ItemEmptyExperiencesBinding) bindings[6]
            , (com.dratabex.noma.databinding.ComponentTwoOutletDeviceBinding) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the layout tag that mapBindings used to locate each view.
        this.btnAddExperiences.setTag(null);
        this.expLayout.setTag(null);
        // Links each included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.homeDeviceInExperiences);
        setContainedBinding(this.includedTwoOutletComponent);
        this.ivPowerDualPlugDevice.setTag(null);
        this.llExperiencesTitleBanner.setTag(null);
        // The root view from slot 0 is held privately because the base class takes no field for
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dratabex.noma.databinding.CommonDeviceOfflineOverlaySecurityRepoBinding) bindings[8];
        setContainedBinding(this.mboundView01);
        this.rvExperiences.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // listeners
        mCallback55 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        mCallback56 = new com.dratabex.noma.generated.callback.OnClickListener(this, 3);
        mCallback54 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask executeBindings tests, so assigning it alone reruns
                // every block; assigning rather than OR-ing drops other pending bits, which that
                // bit already covers.
                mDirtyFlags = 0x100L;
        }
        // Included bindings are invalidated too, so a full refresh also reaches their views.
        homeDeviceInExperiences.invalidateAll();
        includedTwoOutletComponent.invalidateAll();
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
        // Work pending in any included binding also counts, because executeBindings runs them at
        // its end.
        if (homeDeviceInExperiences.hasPendingBindings()) {
            return true;
        }
        if (includedTwoOutletComponent.hasPendingBindings()) {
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
        // Only variable id 39 is accepted, as the view model; any other id returns false and
        // changes nothing, and a value of another type fails the cast.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.dualplug.DualPlugDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dratabex.noma.ui.device.dualplug.DualPlugDeviceViewModel ViewModel) {
        // Stores the model, then sets bit 0x80, which every value block's mask contains, so all
        // observables are re-read and re-registered from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of this binding under the same variable id 39 that setVariable
        // accepts.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to each included binding; LiveData registrations such as
        // currentPermissionStatus are observed through this owner.
        super.setLifecycleOwner(lifecycleOwner);
        homeDeviceInExperiences.setLifecycleOwner(lifecycleOwner);
        includedTwoOutletComponent.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration, and
        // each case maps it to one dirty bit; for example, id 4 (powerOn) sets 0x10. Unknown ids
        // return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedTwoOutletComponent((com.dratabex.noma.databinding.ComponentTwoOutletDeviceBinding) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyExperiencesVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeHomeDeviceInExperiences((com.dratabex.noma.databinding.ItemEmptyExperiencesBinding) object, fieldId);
            case 3 :
                return onChangeViewModelIsMember((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelPowerOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelCurrentPermissionStatus((androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus>) object, fieldId);
            case 6 :
                return onChangeViewModelOffline((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedTwoOutletComponent(com.dratabex.noma.databinding.ComponentTwoOutletDeviceBinding IncludedTwoOutletComponent, int fieldId) {
        // fieldId 0 is the whole-object change that an ObservableBoolean set or a LiveData update
        // reports; any other property id is ignored and returns false.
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
    private boolean onChangeViewModelPowerOn(androidx.databinding.ObservableBoolean ViewModelPowerOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPermissionStatus(androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> ViewModelCurrentPermissionStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOffline(androidx.databinding.ObservableBoolean ViewModelOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a change made during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEmptyExperiencesVisibilityIsVisible = false;
        boolean viewModelEmptyExperiencesVisibilityIsGone = false;
        boolean viewModelIsMemberIsNomaProfile = false;
        boolean viewModelPowerOnIsOn = false;
        androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> viewModelCurrentPermissionStatus = null;
        boolean viewModelOfflineIsOn = false;
        androidx.databinding.ObservableBoolean viewModelEmptyExperiencesVisibility = null;
        androidx.databinding.ObservableBoolean viewModelIsMember = null;
        androidx.databinding.ObservableBoolean viewModelPowerOn = null;
        com.dratabex.core.util.PermissionStatus viewModelCurrentPermissionStatusGetValue = null;
        androidx.databinding.ObservableBoolean viewModelOffline = null;
        // mViewModel is read once, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        com.dratabex.noma.ui.device.dualplug.DualPlugDeviceViewModel viewModel = mViewModel;

        // 0x1fa covers bits 1 and 3 to 8; when only the included-binding bits 0x1 or 0x4 are set,
        // every value block is skipped and only the executeBindingsOn calls at the end run.
        if ((dirtyFlags & 0x1faL) != 0) {


            // 0x182 selects emptyExperiencesVisibility, the view model or a full invalidate. After
            // setViewModel the flags hold 0x80, so this block and every later one runs; after only
            // powerOn changes the flags are 0x10, and only the 0x190 blocks run.
            if ((dirtyFlags & 0x182L) != 0) {
                    // read viewModel != null ? viewModel.getEmptyExperiencesVisibility() : null
                    viewModelEmptyExperiencesVisibility = (viewModel != null) ? viewModel.getEmptyExperiencesVisibility() : null;
                    // Registering under id 1 swaps the observer to the current field, or drops it
                    // when the value is null. With no model or no field, IsVisible reads false and
                    // IsGone reads true.
                    updateRegistration(1, viewModelEmptyExperiencesVisibility);


                    // read viewModel.emptyExperiencesVisibility.get()
                    viewModelEmptyExperiencesVisibilityIsVisible = (viewModelEmptyExperiencesVisibility != null) ? viewModelEmptyExperiencesVisibility.get() : false;
                    // read !viewModel.emptyExperiencesVisibility.get()
                    viewModelEmptyExperiencesVisibilityIsGone = !viewModelEmptyExperiencesVisibilityIsVisible;
            }
            // isMember yields one boolean that becomes the clickable flag for both the title
            // banner and the add button.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMember
                        viewModelIsMember = viewModel.isMember();
                    }
                    updateRegistration(3, viewModelIsMember);


                    // read viewModel.isMember.get()
                    viewModelIsMemberIsNomaProfile = (viewModelIsMember != null) ? viewModelIsMember.get() : false;
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.powerOn
                        viewModelPowerOn = viewModel.getPowerOn();
                    }
                    updateRegistration(4, viewModelPowerOn);


                    // read viewModel.powerOn.get()
                    viewModelPowerOnIsOn = (viewModelPowerOn != null) ? viewModelPowerOn.get() : false;
            }
            // Before the LiveData holds a value, getValue is null, and that null is passed on
            // unchanged to the permission adapter.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPermissionStatus
                        viewModelCurrentPermissionStatus = viewModel.getCurrentPermissionStatus();
                    }
                    // LiveData uses its own registration call, which observes through the
                    // lifecycle owner set on this binding.
                    updateLiveDataRegistration(5, viewModelCurrentPermissionStatus);


                    if (viewModelCurrentPermissionStatus != null) {
                        // read viewModel.currentPermissionStatus.getValue()
                        viewModelCurrentPermissionStatusGetValue = viewModelCurrentPermissionStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.offline
                        viewModelOffline = viewModel.getOffline();
                    }
                    updateRegistration(6, viewModelOffline);


                    // read viewModel.offline.get()
                    viewModelOfflineIsOn = (viewModelOffline != null) ? viewModelOffline.get() : false;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Runs when the permission LiveData, the view model or the full-invalidate bit is
            // dirty.
            com.dratabex.noma.util.PermissionBindingAdapter.visibleInvisibleForOwnerOnly(this.btnAddExperiences, viewModelCurrentPermissionStatusGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // setOnClick sets the listener and then sets clickable to the isMember value, so with
            // no model both views keep their listeners but are not clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnAddExperiences, mCallback55, viewModelIsMemberIsNomaProfile);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.llExperiencesTitleBanner, mCallback54, viewModelIsMemberIsNomaProfile);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The empty placeholder and the list receive opposite booleans, so exactly one of the
            // two is passed true.
            com.dratabex.noma.util.BindingAdapter.isGone(this.homeDeviceInExperiences.getRoot(), viewModelEmptyExperiencesVisibilityIsGone);
            com.dratabex.noma.util.BindingAdapter.isGone(this.rvExperiences, viewModelEmptyExperiencesVisibilityIsVisible);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The model object itself reaches the two included bindings only when it changes or on
            // a full invalidate; they observe its fields on their own.
            this.includedTwoOutletComponent.setViewModel(viewModel);
            this.mboundView01.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // powerOn is passed as false when the model or field is null.
            com.dratabex.noma.ui.device.util.AirPurifierBindingAdapter.airPurifierSwitchedOn(this.ivPowerDualPlugDevice, viewModelPowerOnIsOn);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The power icon's clickable flag and the overlay root both take the same offline
            // value, which is false when there is no model.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.ivPowerDualPlugDevice, mCallback56, viewModelOfflineIsOn);
            com.dratabex.noma.util.BindingAdapter.isInvisible(this.mboundView01.getRoot(), viewModelOfflineIsOn);
        }
        // Included bindings run last, after any new model was handed to them above, so they bind
        // against the current model in the same pass.
        executeBindingsOn(homeDeviceInExperiences);
        executeBindingsOn(includedTwoOutletComponent);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dratabex.noma.ui.device.dualplug.DualPlugDeviceViewModel viewModel = mViewModel;



        // All three source ids behave the same way. With a model and a non-null view, onClickEvent
        // receives the clicked view's id, so the model tells the banner, add button and power icon
        // apart by id; a null model or view drops the click. mViewModel was copied to a local
        // above so the null check and the call see one object.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {


                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {


                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {


                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedTwoOutletComponent
        flag 1 (0x2L): viewModel.emptyExperiencesVisibility
        flag 2 (0x4L): homeDeviceInExperiences
        flag 3 (0x8L): viewModel.isMember
        flag 4 (0x10L): viewModel.powerOn
        flag 5 (0x20L): viewModel.currentPermissionStatus
        flag 6 (0x40L): viewModel.offline
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
