/*
 * Binds the garage door opener light group screen's views to its view model and forwards clicks
 * from three of those views back to it. Each observed view model field has its own bit in a
 * dirty-flag mask, bit 8 marks a new view model and bit 9 forces a full refresh. setViewModel,
 * onFieldChange and invalidateAll only set bits and request a rebind. executeBindings later takes
 * and clears the mask under the lock, re-reads only the inputs whose bits are set, re-registers
 * their observers, updates the matching views, and then runs the pending bindings of the two
 * included layouts.
 */
package com.dratabex.noma.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

public class GarageDoorOpenerLightGroupFragmentBindingImpl extends GarageDoorOpenerLightGroupFragmentBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 13 matches the 13 binding slots that mapBindings fills. Slot 0, the root,
        // includes the offline overlay layout at slot 8, and slot 2 includes the empty-experiences
        // layout at slot 7.
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"gdo_group_light_offline_overlay"},
            new int[] {8},
            new int[] {R.layout.gdo_group_light_offline_overlay});
        sIncludes.setIncludes(2, 
            new String[] {"item_empty_experiences"},
            new int[] {7},
            new int[] {R.layout.item_empty_experiences});
        // Views that have ids but no binding expressions get slots 9 to 12, so the constructor can
        // pass them to the base class by slot index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_sub_device, 9);
        sViewsWithIds.put(R.id.tv_experiences, 10);
        sViewsWithIds.put(R.id.experiencePlusLayout, 11);
        sViewsWithIds.put(R.id.rv_experiences, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final com.dratabex.noma.databinding.GdoGroupLightOfflineOverlayBinding mboundView01;
    @NonNull
    private final android.widget.ScrollView mboundView1;
    /**
     * Each of these three listeners wraps this object with a source id. Id 1 is the experiences
     * title banner, id 2 is the add-experiences button and id 3 is the light power icon, and
     * _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    public GarageDoorOpenerLightGroupFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and places each tagged view, id-mapped view and
        // included binding into a 13-slot array, using the index tables built above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private GarageDoorOpenerLightGroupFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable slots, ids 0 to 7, that onFieldChange dispatches
        // on. The casts must follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 8
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (com.dratabex.noma.databinding.ItemEmptyExperiencesBinding) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the lookup tag on each view that mapBindings found, so those views' tags are free
        // once binding is set up.
        this.btnAddExperiences.setTag(null);
        this.expLayout.setTag(null);
        // Registers the included empty-experiences binding as a child, so its changes and rebinds
        // are tied to this binding.
        setContainedBinding(this.homeDeviceInExperiences);
        this.ivGdoLightPower.setTag(null);
        this.llExperiencesTitleBanner.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dratabex.noma.databinding.GdoGroupLightOfflineOverlayBinding) bindings[8];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDevicesOfflineOnlineLight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        mCallback70 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        mCallback71 = new com.dratabex.noma.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty, so the first executeBindings fills in every view even before any
        // view model is set.
        invalidateAll();
    }

    /**
     * This assigns rather than ORs bit 9 (0x200). Every mask tested in executeBindings includes
     * 0x200, so this single bit forces every section to run, and both included bindings are
     * invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        homeDeviceInExperiences.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's own flags are nonzero or either included binding
     * still has bindings to run.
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
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 39 is this binding's viewModel variable, the same id passed to notifyPropertyChanged
        // below. Any other id is rejected with false, and state is left unchanged.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.gdolightgroup.GarageDoorOpenerLightGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 8 (0x100). Every read mask contains 0x100, so a new view model makes every field be
     * read again and re-registered. notifyPropertyChanged(39) tells observers of this binding's
     * viewModel property, and requestRebind schedules executeBindings.
     */
    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.gdolightgroup.GarageDoorOpenerLightGroupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * Passing the owner to both included bindings lets them observe LiveData too. Slot 6 is a
     * MutableLiveData, and it is only observed once an owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        homeDeviceInExperiences.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number given to updateRegistration. Returning true means a dirty
     * bit was set and a rebind is due, while unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyExperiencesVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeHomeDeviceInExperiences((com.dratabex.noma.databinding.ItemEmptyExperiencesBinding) object, fieldId);
            case 2 :
                return onChangeViewModelOfflineAndMalfuncCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsMember((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelPowerOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelCurrentPermissionStatus((androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus>) object, fieldId);
            case 7 :
                return onChangeViewModelOfflineCheck((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change id, marks the field dirty. A change to any other
     * property id is ignored and returns false.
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
    /**
     * Slot 1 sets bit 0x2. That bit is excluded from the 0x3fd read mask and from every apply
     * mask, so on its own it reads and updates nothing.
     */
    private boolean onChangeHomeDeviceInExperiences(com.dratabex.noma.databinding.ItemEmptyExperiencesBinding HomeDeviceInExperiences, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfflineAndMalfuncCount(androidx.databinding.ObservableField<java.lang.String> ViewModelOfflineAndMalfuncCount, int fieldId) {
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
    private boolean onChangeViewModelIsMember(androidx.databinding.ObservableBoolean ViewModelIsMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPowerOn(androidx.databinding.ObservableBoolean ViewModelPowerOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPermissionStatus(androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> ViewModelCurrentPermissionStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfflineCheck(androidx.databinding.ObservableBoolean ViewModelOfflineCheck, int fieldId) {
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
        // Copying and zeroing the mask inside the lock means a change that arrives while the views
        // are being updated sets fresh bits and causes another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOfflineAndMalfuncCountGet = null;
        boolean viewModelIsMemberGet = false;
        androidx.databinding.ObservableBoolean viewModelEmptyExperiencesVisibility = null;
        boolean viewModelEmptyExperiencesVisibilityGet = false;
        boolean viewModelEmptyExperiencesVisibilityNot = false;
        boolean viewModelOfflineCheckGet = false;
        boolean viewModelOfflineNot = false;
        boolean viewModelPowerOnGet = false;
        boolean viewModelOfflineGet = false;
        androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> viewModelCurrentPermissionStatus = null;
        com.dratabex.noma.ui.device.gdolightgroup.GarageDoorOpenerLightGroupViewModel viewModel = mViewModel;
        com.dratabex.core.util.PermissionStatus viewModelCurrentPermissionStatusGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOfflineAndMalfuncCount = null;
        androidx.databinding.ObservableBoolean viewModelOffline = null;
        androidx.databinding.ObservableBoolean viewModelIsMember = null;
        androidx.databinding.ObservableBoolean viewModelPowerOn = null;
        androidx.databinding.ObservableBoolean viewModelOfflineCheck = null;

        // 0x3fd is every bit from 0 to 9 except 0x2. Each inner block's mask is its field bit plus
        // 0x100 and 0x200; for example, 0x301 is 0x200, 0x100 and 0x1.
        if ((dirtyFlags & 0x3fdL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyExperiencesVisibility
                        viewModelEmptyExperiencesVisibility = viewModel.getEmptyExperiencesVisibility();
                    }
                    // Replaces whatever was registered in slot 0. When the view model is null, the
                    // null argument drops the old observer, so a replaced view model's field stops
                    // reporting changes.
                    updateRegistration(0, viewModelEmptyExperiencesVisibility);


                    if (viewModelEmptyExperiencesVisibility != null) {
                        // read viewModel.emptyExperiencesVisibility.get()
                        viewModelEmptyExperiencesVisibilityGet = viewModelEmptyExperiencesVisibility.get();
                    }


                    // The apply step passes this inverse to isInvisible. For example, when
                    // emptyExperiencesVisibility is true, isInvisible receives false.
                    viewModelEmptyExperiencesVisibilityNot = !viewModelEmptyExperiencesVisibilityGet;
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.offlineAndMalfuncCount
                        viewModelOfflineAndMalfuncCount = viewModel.getOfflineAndMalfuncCount();
                    }
                    // If the view model or its field is null, the text stays null and the
                    // offline/online label is set to null text.
                    updateRegistration(2, viewModelOfflineAndMalfuncCount);


                    if (viewModelOfflineAndMalfuncCount != null) {
                        // read viewModel.offlineAndMalfuncCount.get()
                        viewModelOfflineAndMalfuncCountGet = viewModelOfflineAndMalfuncCount.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.offline
                        viewModelOffline = viewModel.getOffline();
                    }
                    updateRegistration(3, viewModelOffline);


                    if (viewModelOffline != null) {
                        // read viewModel.offline.get()
                        viewModelOfflineGet = viewModelOffline.get();
                    }


                    // The inverse of offline later decides whether the power icon is clickable, so
                    // the icon is clickable only while not offline.
                    viewModelOfflineNot = !viewModelOfflineGet;
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMember
                        viewModelIsMember = viewModel.isMember();
                    }
                    updateRegistration(4, viewModelIsMember);


                    if (viewModelIsMember != null) {
                        // read viewModel.isMember.get()
                        viewModelIsMemberGet = viewModelIsMember.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.powerOn
                        viewModelPowerOn = viewModel.getPowerOn();
                    }
                    updateRegistration(5, viewModelPowerOn);


                    if (viewModelPowerOn != null) {
                        // read viewModel.powerOn.get()
                        viewModelPowerOnGet = viewModelPowerOn.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCurrentPermissionStatus()
                        viewModelCurrentPermissionStatus = viewModel.getCurrentPermissionStatus();
                    }
                    // This uses the LiveData form of registration, which depends on the lifecycle
                    // owner passed through setLifecycleOwner.
                    updateLiveDataRegistration(6, viewModelCurrentPermissionStatus);


                    if (viewModelCurrentPermissionStatus != null) {
                        // read viewModel.currentPermissionStatus.getValue()
                        viewModelCurrentPermissionStatusGetValue = viewModelCurrentPermissionStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.offlineCheck
                        viewModelOfflineCheck = viewModel.getOfflineCheck();
                    }
                    updateRegistration(7, viewModelOfflineCheck);


                    if (viewModelOfflineCheck != null) {
                        // read viewModel.offlineCheck.get()
                        viewModelOfflineCheckGet = viewModelOfflineCheck.get();
                    }
            }
        }
        // The apply phase reuses the read masks, so a view is touched only when its input was read
        // in this pass. With no view model, the values default to false or null.
        if ((dirtyFlags & 0x340L) != 0) {

            com.dratabex.noma.util.PermissionBindingAdapter.visibleInvisibleForOwnerOnly(this.btnAddExperiences, viewModelCurrentPermissionStatusGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // setOnClick installs the callback and sets clickable to isMember. When isMember is
            // false, both the button and the banner are made non-clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnAddExperiences, mCallback70, viewModelIsMemberGet);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.llExperiencesTitleBanner, mCallback69, viewModelIsMemberGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            com.dratabex.noma.util.BindingAdapter.isInvisible(this.homeDeviceInExperiences.getRoot(), viewModelEmptyExperiencesVisibilityNot);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            com.dratabex.noma.util.BindingAdapter.garageDoorOpenerLightStatus(this.ivGdoLightPower, viewModelPowerOnGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // A single offline value drives three things: it disables the power icon's click,
            // shows the offline overlay's root and stops scrolling on the scroll view.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.ivGdoLightPower, mCallback71, viewModelOfflineNot);
            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.isVisible(this.mboundView01.getRoot(), viewModelOfflineGet);
            com.dratabex.noma.util.BindingAdapter.stopScrolling(this.mboundView1, viewModelOfflineGet);
        }
        // 0x300 contains only the view model bits, so the included overlay receives the same view
        // model only when it is replaced or when everything is refreshed.
        if ((dirtyFlags & 0x300L) != 0) {

            this.mboundView01.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.isVisible(this.tvDevicesOfflineOnlineLight, viewModelOfflineCheckGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevicesOfflineOnlineLight, viewModelOfflineAndMalfuncCountGet);
        }
        // The included bindings run their own pending updates after this binding's updates.
        executeBindingsOn(homeDeviceInExperiences);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dratabex.noma.ui.device.gdolightgroup.GarageDoorOpenerLightGroupViewModel viewModel = mViewModel;



        // The view model is read once into a local variable. Each case does nothing if the view
        // model or the clicked view is null. All three cases call onClickEvent with the view's id,
        // so the view model tells the sources apart by id.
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
        flag 0 (0x1L): viewModel.emptyExperiencesVisibility
        flag 1 (0x2L): homeDeviceInExperiences
        flag 2 (0x4L): viewModel.offlineAndMalfuncCount
        flag 3 (0x8L): viewModel.offline
        flag 4 (0x10L): viewModel.isMember
        flag 5 (0x20L): viewModel.powerOn
        flag 6 (0x40L): viewModel.currentPermissionStatus
        flag 7 (0x80L): viewModel.offlineCheck
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
