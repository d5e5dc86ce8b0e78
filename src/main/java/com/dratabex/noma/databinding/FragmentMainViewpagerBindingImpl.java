/*
 * Binds the main view pager fragment's layout to a MainViewPagerSharedViewModel and keeps the
 * household name text view in step with the view model's householdName ObservableField. Three
 * things set a bit in mDirtyFlags and request a rebind: setting the view model, a change
 * notification from that field, or a full invalidation. executeBindings later takes and clears
 * those bits under the object lock, re-reads the field, re-registers the listener on it and writes
 * the text. The tab layout and view pager are located only so the base class can expose them; no
 * expression is bound to them.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

public class FragmentMainViewpagerBindingImpl extends FragmentMainViewpagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The values are slots in the bindings array that mapBindings fills. Views found by id
        // take slots 2 and 3, while slots 0 and 1 hold the root and the household name view.
        sViewsWithIds.put(R.id.main_tab, 2);
        sViewsWithIds.put(R.id.main_view_pager, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 marks a householdName change, 0x2 a new view model and 0x4 a full invalidation. The
     * start value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentMainViewpagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, one slot per view this binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentMainViewpagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable registration slot, index 0, which is the slot used for the
        // householdName field in updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHouseholdName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 39 is the id of the viewModel variable
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.commonmenu.MainViewPagerSharedViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.commonmenu.MainViewPagerSharedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHouseholdName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelHouseholdName(androidx.databinding.ObservableField<java.lang.String> ViewModelHouseholdName, int fieldId) {
        // Only a whole-object change notification marks the text dirty; other field ids return
        // false, so no rebind is requested for them.
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means a change arriving while
            // bindings run sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratabex.noma.ui.commonmenu.MainViewPagerSharedViewModel viewModel = mViewModel;
        java.lang.String viewModelHouseholdNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHouseholdName = null;

        // 0x7 covers all three bits, so any of them re-reads the name; for example setViewModel
        // leaves 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.householdName
                viewModelHouseholdName = viewModel.getHouseholdName();
            }
            // Called even when the field is null, so the listener left on a previous view model's
            // field is dropped; with no view model the text is then set to null.
            updateRegistration(0, viewModelHouseholdName);


            if (viewModelHouseholdName != null) {
                // read viewModel.householdName.get()
                viewModelHouseholdNameGet = viewModelHouseholdName.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseholdName, viewModelHouseholdNameGet);
        }
    }
}
