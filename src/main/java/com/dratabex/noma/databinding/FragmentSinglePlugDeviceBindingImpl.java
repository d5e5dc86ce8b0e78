/*
 * Binds a SinglePlugDeviceViewModel to a fragment layout that contains an offline overlay include
 * and an empty-experiences placeholder include. Setting the view model, or a change in any of its
 * seven observed fields, sets a bit in mDirtyFlags and schedules a rebind. executeBindings then
 * copies and clears those bits, rereads only the fields whose bits are set, and pushes the values
 * into the views. It finishes by running the two included bindings. Clicks on the title banner,
 * the add button and the power icon all come back through _internalCallbackOnClick, which forwards
 * the clicked view's id to the view model.
 */
package com.dratabex.noma.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dratabex.noma.util.PermissionBindingAdapter;

public class FragmentSinglePlugDeviceBindingImpl extends FragmentSinglePlugDeviceBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    /**
     * There are 12 binding slots. The root (slot 0) hosts the offline overlay include in slot 7,
     * and the RelativeLayout in slot 1 hosts the empty-experiences include in slot 6, so
     * mapBindings creates those child bindings while it walks the view tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views are found by their resource id rather than by a binding tag and go to slots 8 to
     * 11 of the bindings array; nothing below binds data to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"common_device_offline_overlay_security_repo"},
            new int[] {7},
            new int[] {com.dratabex.noma.R.layout.common_device_offline_overlay_security_repo});
        sIncludes.setIncludes(1, 
            new String[] {"item_empty_experiences"},
            new int[] {6},
            new int[] {com.dratabex.noma.R.layout.item_empty_experiences});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dratabex.noma.R.id.tv_experiences, 8);
        sViewsWithIds.put(com.dratabex.noma.R.id.experiencePlusLayout, 9);
        sViewsWithIds.put(com.dratabex.noma.R.id.start_guideline, 10);
        sViewsWithIds.put(com.dratabex.noma.R.id.end_guideline, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This is the child binding for the offline overlay. It receives the same view model,
     * lifecycle owner and invalidation as this binding, and it is executed at the end of every
     * pass.
     */
    @NonNull
    private final com.dratabex.noma.databinding.CommonDeviceOfflineOverlaySecurityRepoBinding mboundView01;
    // listeners
    private final android.view.View.OnClickListener mCallback128;
    /**
     * Each listener carries a source id: mCallback128 is id 1 (title banner), mCallback129 is id 2
     * (add button) and mCallback130 is id 3 (power icon); the id selects the case in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback130;
    private final android.view.View.OnClickListener mCallback129;

    /**
     * Collects the 12 slot views and included bindings from root in one walk and hands the
     * resulting array to the private constructor.
     */
    public FragmentSinglePlugDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSinglePlugDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable slots and matches the seven cases of
        // onFieldChange. The casts take slots by index, so these indexes must stay in step with
        // the slot numbers given in sIncludes and sViewsWithIds.
        super(bindingComponent, root, 7
            , (ImageButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (com.dratabex.noma.databinding.ItemEmptyExperiencesBinding) bindings[6]
            , (ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (TextView) bindings[8]
            );
        // Clears the binding markers that mapBindings used to locate these tagged views.
        this.btnAddExperiences.setTag(null);
        this.expLayout.setTag(null);
        // Marks this binding as the container of the include, so rebind requests raised by the
        // include are routed through this binding.
        setContainedBinding(this.homeDeviceInExperiences);
        this.ivPowerSinglePlugDevice.setTag(null);
        this.llExperiencesTitleBanner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dratabex.noma.databinding.CommonDeviceOfflineOverlaySecurityRepoBinding) bindings[7];
        setContainedBinding(this.mboundView01);
        this.rvExperiences.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback128 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        mCallback130 = new com.dratabex.noma.generated.callback.OnClickListener(this, 3);
        mCallback129 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        // Runs after the listener fields are assigned, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, which is part of every mask tested in executeBindings, so the
                // next pass rereads every field and reattaches every listener.
                mDirtyFlags = 0x100L;
        }
        // The includes are invalidated as well because they are executed from this binding's pass
        // rather than on their own.
        homeDeviceInExperiences.invalidateAll();
        mboundView01.invalidateAll();
        // Schedules a pass rather than running one here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this binding has any dirty bit or if either include still has
        // pending work.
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
        // Only variable id 39, the view model, is accepted. Any other id changes nothing and
        // returns false, so the caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.singleplug.SinglePlugDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dratabex.noma.ui.device.singleplug.SinglePlugDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is flag 7, which every field group's mask includes. A new view model, or null,
            // therefore makes the next pass reread all its fields and move each registration to
            // the new observables.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that the view model property changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both includes. The LiveData registered in slot 5 is only
        // observed while a lifecycle owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        homeDeviceInExperiences.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Each handler only marks a bit, and returning true lets the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyExperiencesVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeHomeDeviceInExperiences((com.dratabex.noma.databinding.ItemEmptyExperiencesBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsMember((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelPowerOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelCurrentPermissionStatus((androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus>) object, fieldId);
            case 6 :
                return onChangeViewModelOffline1((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyExperiencesVisibility(androidx.databinding.ObservableBoolean ViewModelEmptyExperiencesVisibility, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what an ObservableBoolean reports
        // when set. Any other id is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeDeviceInExperiences(com.dratabex.noma.databinding.ItemEmptyExperiencesBinding HomeDeviceInExperiences, int fieldId) {
        // Bit 0x2 appears in no mask in executeBindings. Its only effect is to make a pass run,
        // and during that pass executeBindingsOn refreshes the include.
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
     * LiveData changes arrive with fieldId 0 as well, and they mark bit 0x20 for the
     * permission-status group.
     */
    private boolean onChangeViewModelCurrentPermissionStatus(androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> ViewModelCurrentPermissionStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * offline is registered a second time, in slot 6 with its own bit 0x40. One change of that
     * observable therefore marks both the overlay group (0x8) and the power-icon group (0x40).
     */
    private boolean onChangeViewModelOffline1(androidx.databinding.ObservableBoolean ViewModelOffline, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratabex.noma.ui.device.singleplug.SinglePlugDeviceViewModel viewModel = mViewModel;
        // These defaults stand when the view model or an observable is null. Every boolean stays
        // false and the permission status stays null, so, for example, a null view model leaves
        // notViewModelEmptyExperiencesVisibilityGet true.
        boolean viewModelEmptyExperiencesVisibilityGet = false;
        androidx.databinding.ObservableBoolean viewModelEmptyExperiencesVisibility = null;
        boolean notViewModelEmptyExperiencesVisibilityGet = false;
        boolean viewModelIsMemberGet = false;
        androidx.databinding.ObservableBoolean viewModelIsMember = null;
        boolean viewModelOfflineGet = false;
        androidx.databinding.ObservableBoolean viewModelOffline = null;
        boolean viewModelPowerOnGet = false;
        androidx.databinding.ObservableBoolean viewModelPowerOn = null;
        com.dratabex.core.util.PermissionStatus PermissionBindingAdapteviewModelCurrentPermissionStatuGetValue = null;
        androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> viewModelCurrentPermissionStatus = null;
        boolean viewModelOffline1Get = false;
        androidx.databinding.ObservableBoolean viewModelOffline1 = null;

        // 0x1fd is every bit except bit 1, so a change that only concerns the empty-experiences
        // include skips all view-model reads.
        if ((dirtyFlags & 0x1fdL) != 0) {


            // Each mask is one field bit plus 0x80 (view model replaced) plus 0x100 (full
            // invalidate). For example, 0x181 = 0x100 + 0x80 + 0x1, so this group runs when
            // emptyExperiencesVisibility fires, when the view model is set, or when everything is
            // invalidated.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyExperiencesVisibility
                        viewModelEmptyExperiencesVisibility = viewModel.getEmptyExperiencesVisibility();
                    }
                    // This is called even when the observable is null, which drops the listener on
                    // whatever was registered in slot 0 before.
                    updateRegistration(0, viewModelEmptyExperiencesVisibility);


                    if (viewModelEmptyExperiencesVisibility != null) {
                        // read viewModel.emptyExperiencesVisibility.get()
                        viewModelEmptyExperiencesVisibilityGet = viewModelEmptyExperiencesVisibility.get();
                    }
                // read !viewModel.emptyExperiencesVisibility.get()
                notViewModelEmptyExperiencesVisibilityGet = !viewModelEmptyExperiencesVisibilityGet;
            }
            if ((dirtyFlags & 0x184L) != 0) {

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
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.offline
                        viewModelOffline = viewModel.getOffline();
                    }
                    updateRegistration(3, viewModelOffline);


                    if (viewModelOffline != null) {
                        // read viewModel.offline.get()
                        viewModelOfflineGet = viewModelOffline.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.powerOn
                        viewModelPowerOn = viewModel.getPowerOn();
                    }
                    updateRegistration(4, viewModelPowerOn);


                    if (viewModelPowerOn != null) {
                        // read viewModel.powerOn.get()
                        viewModelPowerOnGet = viewModelPowerOn.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPermissionStatus
                        viewModelCurrentPermissionStatus = viewModel.getCurrentPermissionStatus();
                    }
                    // The LiveData value can be null before any value is set, and that null goes
                    // straight to the permission adapter below.
                    updateLiveDataRegistration(5, viewModelCurrentPermissionStatus);


                    if (viewModelCurrentPermissionStatus != null) {
                        // read viewModel.currentPermissionStatus.getValue()
                        PermissionBindingAdapteviewModelCurrentPermissionStatuGetValue = viewModelCurrentPermissionStatus.getValue();
                    }
            }
            // This group reads the same offline property again, but tracks it under slot 6 and bit
            // 0x40 for the power-icon listener.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.offline
                        viewModelOffline1 = viewModel.getOffline();
                    }
                    updateRegistration(6, viewModelOffline1);


                    if (viewModelOffline1 != null) {
                        // read viewModel.offline.get()
                        viewModelOffline1Get = viewModelOffline1.get();
                    }
            }
        }
        // In the apply phase, each block uses the same mask as its read block, so a view is only
        // touched when the value feeding it was reread in this pass.
        if ((dirtyFlags & 0x1a0L) != 0) {

            PermissionBindingAdapter.visibleInvisibleForOwnerOnly(this.btnAddExperiences, PermissionBindingAdapteviewModelCurrentPermissionStatuGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // ViewBindingAdapter.setOnClick attaches the listener and then sets clickable to the
            // given flag. Both the add button and the banner keep their callbacks but are
            // clickable only while isMember reads true.
            ViewBindingAdapter.setOnClick(this.btnAddExperiences, mCallback129, viewModelIsMemberGet);
            ViewBindingAdapter.setOnClick(this.llExperiencesTitleBanner, mCallback128, viewModelIsMemberGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The placeholder include gets the negated flag and the recycler gets the flag itself,
            // so for any value exactly one of the two receives true.
            com.dratabex.noma.util.BindingAdapter.isGone(this.homeDeviceInExperiences.getRoot(), notViewModelEmptyExperiencesVisibilityGet);
            com.dratabex.noma.util.BindingAdapter.isGone(this.rvExperiences, viewModelEmptyExperiencesVisibilityGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.dratabex.noma.ui.device.util.AirPurifierBindingAdapter.airPurifierSwitchedOn(this.ivPowerSinglePlugDevice, viewModelPowerOnGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The clickable argument for the power icon comes from the slot-6 read of offline.
            ViewBindingAdapter.setOnClick(this.ivPowerSinglePlugDevice, mCallback130, viewModelOffline1Get);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.dratabex.noma.util.BindingAdapter.isInvisible(this.mboundView01.getRoot(), viewModelOfflineGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The view model is handed to the overlay include only when it was replaced or
            // everything was invalidated; from then on the include tracks its own fields.
            this.mboundView01.setViewModel(viewModel);
        }
        // Both includes are executed last, on every pass, after this binding has handed them the
        // current view model.
        executeBindingsOn(homeDeviceInExperiences);
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dratabex.noma.ui.device.singleplug.SinglePlugDeviceViewModel viewModel = mViewModel;
        // callbackArg_0 != null
        boolean callbackArg_0JavaLangObjectNull = false;



        // All three source ids end in the same call, onClickEvent with the clicked view's id, so
        // the view model tells the banner, the add button and the power icon apart by id. A null
        // view model or view drops the click, and any other source id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // callbackArg_0 != null
                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {



                        viewModel.onClickEvent(callbackArg_0.getId());
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // callbackArg_0 != null
                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {



                        viewModel.onClickEvent(callbackArg_0.getId());
                    }
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // callbackArg_0 != null
                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {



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
        flag 0 (0x1L): viewModel.emptyExperiencesVisibility
        flag 1 (0x2L): homeDeviceInExperiences
        flag 2 (0x4L): viewModel.isMember
        flag 3 (0x8L): viewModel.offline
        flag 4 (0x10L): viewModel.powerOn
        flag 5 (0x20L): viewModel.currentPermissionStatus
        flag 6 (0x40L): viewModel.offline
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
