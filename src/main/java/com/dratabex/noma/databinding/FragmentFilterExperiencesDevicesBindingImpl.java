/*
 * Pushes FilterExperiencesDevicesViewModel state into the device filter screen. Two LiveData
 * sources, isBusy and selectedDevicesCount, are observed through local field slots 0 and 1. A
 * change in either source, or a new view model, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits and re-reads only the flagged sources. It hands
 * the results to BindingAdapter helpers for the filter button label, the remove-filter button's
 * enabled state and the progress bar.
 */
package com.dratabex.noma.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

public class FragmentFilterExperiencesDevicesBindingImpl extends FragmentFilterExperiencesDevicesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expression to their index in the bindings array;
        // indices 4 to 7 must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_pick_device, 4);
        sViewsWithIds.put(R.id.main_tab, 5);
        sViewsWithIds.put(R.id.ll_view_pager, 6);
        sViewsWithIds.put(R.id.main_view_pager, 7);
    }
    // views
    @NonNull
    private final NestedScrollView rootScrollView;
    @NonNull
    private final ProgressBar progressBarView;

    public FragmentFilterExperiencesDevicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: indices 0 to 3 hold bound views and 4 to 7 hold
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFilterExperiencesDevicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is one observer slot per LiveData. Index mapping: bindings[2] is the filter button,
        // bindings[1] is remove-filter, bindings[0] is the root scroll view and bindings[3] is the
        // progress bar.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.btnFilter.setTag(null);
        this.btnRemoveFilter.setTag(null);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.progressBarView = (android.widget.ProgressBar) bindings[3];
        this.progressBarView.setTag(null);
        setRootTag(root);
        // Requests a first pass so every view gets a value before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs flag 3, which no source ever sets. Because 0x8 & 0xd and
                // 0x8 & 0xe are both nonzero, the first pass runs all three adapters.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending; the read is locked because listener
            // callbacks write the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the only variable id this binding accepts. Any other id returns false, so the
        // caller can tell that the variable is not part of this layout.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.experiences.devices.FilterExperiencesDevicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.experiences.devices.FilterExperiencesDevicesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, 0xd and 0xe. A new model therefore re-reads both LiveData
            // sources and moves the observers off the old model's sources.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is isBusy and 1 is
        // selectedDevicesCount. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedDevicesCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the source dirty; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedDevicesCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedDevicesCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A change that arrives during the pass
            // then sets fresh bits for another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsBusyGetValue = null;
        java.lang.Integer viewModelSelectedDevicesCountGetValue = null;
        // Reads the model once, so a concurrent setViewModel cannot switch models partway through
        // the pass.
        com.dratabex.noma.ui.experiences.devices.FilterExperiencesDevicesViewModel viewModel = mViewModel;
        int viewModelSelectedDevicesCountJavaLangInteger = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBusy = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedDevicesCount = null;
        boolean viewModelIsBusyGetValueBoolean = false;
        boolean viewModelSelectedDevicesCountJavaLangIntegerInt0 = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is isBusy (0x1) plus viewModel (0x4) plus the initial flag (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBusy
                        viewModelIsBusy = viewModel.isBusy();
                    }
                    // Runs even when the LiveData is null, which drops the observer left on a
                    // previous model's source.
                    updateLiveDataRegistration(0, viewModelIsBusy);


                    if (viewModelIsBusy != null) {
                        // read viewModel.isBusy.getValue()
                        viewModelIsBusyGetValue = viewModelIsBusy.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBusy.getValue())
                    viewModelIsBusyGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBusyGetValue);
            }
            // 0xe is selectedDevicesCount (0x2) plus viewModel (0x4) plus the initial flag (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedDevicesCount
                        viewModelSelectedDevicesCount = viewModel.getSelectedDevicesCount();
                    }
                    updateLiveDataRegistration(1, viewModelSelectedDevicesCount);


                    if (viewModelSelectedDevicesCount != null) {
                        // read viewModel.selectedDevicesCount.getValue()
                        viewModelSelectedDevicesCountGetValue = viewModelSelectedDevicesCount.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedDevicesCount.getValue())
                    viewModelSelectedDevicesCountJavaLangInteger = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedDevicesCountGetValue);
                // read viewModel.selectedDevicesCount.getValue() > 0
                viewModelSelectedDevicesCountJavaLangIntegerInt0 = (viewModelSelectedDevicesCountJavaLangInteger) > (0);
            }
        }
        // The view updates reuse the same masks as the reads, so each adapter runs only when its
        // input was just recomputed.
        if ((dirtyFlags & 0xeL) != 0) {

            com.dratabex.noma.util.BindingAdapter.filterText(this.btnFilter, viewModelSelectedDevicesCountJavaLangInteger);
            com.dratabex.noma.util.BindingAdapter.buttonEnabled(this.btnRemoveFilter, viewModelSelectedDevicesCountJavaLangIntegerInt0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.dratabex.noma.util.BindingAdapter.progressBarVisible(this.progressBarView, viewModelIsBusyGetValueBoolean);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll overwrites this with 0x8 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isBusy
        flag 1 (0x2L): viewModel.selectedDevicesCount
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
