/*
 * Keeps the device picker fragment in step with an ExperiencesDevicesViewModel. A progress bar
 * follows the view model's busy LiveData, and the heading text switches between two strings
 * depending on its isDeiceAsTrigger observable. Both sources are observed through local field
 * slots 0 and 1, and each change sets its own dirty bit. executeBindings takes the bits under the
 * lock, re-reads and re-registers only the sources whose bits are set, and updates only the
 * matching views. The tab layout and pager are exposed but not bound here.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

public class FragmentExperiencesDevicesBindingImpl extends FragmentExperiencesDevicesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The tab layout and pager are found by id and placed in
        // slots 3 and 4.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dratabex.noma.R.id.main_tab, 3);
        sViewsWithIds.put(com.dratabex.noma.R.id.main_view_pager, 4);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public FragmentExperiencesDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentExperiencesDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the isBusy LiveData and 1 is the isDeiceAsTrigger
        // observable, matching how onFieldChange dispatches them.
        super(bindingComponent, root, 2
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.tvPickDevice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is set alone. It is part of the masks 0xd, 0xe and 0xf, so every branch of
                // executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.experiences.devices.ExperiencesDevicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.experiences.devices.ExperiencesDevicesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new view model re-reads both sources and moves the
            // observers onto the new objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field id other than 0 or 1 falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsDeiceAsTrigger((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
        switch (fieldId) {
            // A busy change sets 0x1, which only the 0xd mask matches. For example, 0x1 & 0xd =
            // 0x1 but 0x1 & 0xe = 0, so only the progress bar is updated.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsDeiceAsTrigger(androidx.databinding.ObservableBoolean ViewModelIsDeiceAsTrigger, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x2 matches only the 0xe mask, so a trigger change rebuilds the heading
                        // text without touching the progress bar.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so changes that arrive during the pass set
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBusy = null;
        androidx.databinding.ObservableBoolean viewModelIsDeiceAsTrigger = null;
        java.lang.String viewModelIsDeiceAsTriggerViewPickDeviceResourcesGetStringViewModelIsDeiceAsTriggerPickDeviceTriggerTitleViewPickDeviceResourcesGetStringExperiences = null;
        com.dratabex.noma.ui.experiences.devices.ExperiencesDevicesViewModel viewModel = mViewModel;
        boolean viewModelIsDeiceAsTriggerGet = false;
        boolean viewModelIsBusyGetValue = false;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBusy
                        viewModelIsBusy = viewModel.isBusy();
                    }
                    // Registers the current LiveData in slot 0 in place of any earlier one. When
                    // there is no view model, null is passed here.
                    updateLiveDataRegistration(0, viewModelIsBusy);


                    // With no LiveData the value stays false, and safeUnbox likewise turns a null
                    // value into false.
                    if (viewModelIsBusy != null) {
                        // read viewModel.isBusy.getValue()
                        viewModelIsBusyGetValue = ViewDataBinding.safeUnbox(viewModelIsBusy.getValue());
                    }
            }
            // Example: with no view model both reads are skipped and the flag stays false, so the
            // heading uses experiences_pick_device. A true flag selects pick_device_trigger_title.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDeiceAsTrigger
                        viewModelIsDeiceAsTrigger = viewModel.isDeiceAsTrigger();
                    }
                    updateRegistration(1, viewModelIsDeiceAsTrigger);


                    if (viewModelIsDeiceAsTrigger != null) {
                        // read viewModel.isDeiceAsTrigger.get()
                        viewModelIsDeiceAsTriggerGet = viewModelIsDeiceAsTrigger.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsDeiceAsTriggerGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read PickDeviceTriggerTitle : Experiences_PickDevice  ==>  R.string.pick_device_trigger_title, R.string.experiences_pick_device
                    viewModelIsDeiceAsTriggerViewPickDeviceResourcesGetStringViewModelIsDeiceAsTriggerPickDeviceTriggerTitleViewPickDeviceResourcesGetStringExperiences = ((viewModelIsDeiceAsTriggerGet) ? (tvPickDevice.getResources().getString(R.string.pick_device_trigger_title)) : (tvPickDevice.getResources().getString(R.string.experiences_pick_device)));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Called with false whenever the view model, its LiveData or its value is missing.
            com.dratabex.noma.util.BindingAdapter.progressBarVisible(this.mboundView2, viewModelIsBusyGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Reached only when the trigger flag, the view model or a full rebind is dirty, and
            // those are the same bits under which the string was computed above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPickDevice, viewModelIsDeiceAsTriggerViewPickDeviceResourcesGetStringViewModelIsDeiceAsTriggerPickDeviceTriggerTitleViewPickDeviceResourcesGetStringExperiences);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isBusy
        flag 1 (0x2L): viewModel.isDeiceAsTrigger
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): PickDeviceTriggerTitle : Experiences_PickDevice  ==>  R.string.pick_device_trigger_title, R.string.experiences_pick_device
        flag 5 (0x20L): PickDeviceTriggerTitle : Experiences_PickDevice  ==>  R.string.pick_device_trigger_title, R.string.experiences_pick_device
    flag mapping end*/
}
