/*
 * Connects the views of an air filter maintenance pager layout to an
 * AirFilterMaintenanceViewModel. It takes the views out of the inflated hierarchy, sends clicks on
 * the two buttons to the view model, and shows or hides the progress bar from an observable
 * boolean on the view model. invalidateAll, setViewModel and the observable's change callback each
 * record a bit in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the object lock and applies only the work they call for. So the views change after
 * the calls that mark them, not during them.
 */
package com.dratabex.noma.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.generated.callback.OnClickListener;

public class FragmentAirfilterMaintenancePagerviewBindingImpl extends FragmentAirfilterMaintenancePagerviewBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // Maps view ids to their slots in the bindings array for views that carry an id but no
        // binding expression; slots 0 to 3 are left for the root and the three bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_link_google_home_header, 5);
        sViewsWithIds.put(R.id.vp_instructions, 6);
        sViewsWithIds.put(R.id.dots_indicator, 7);
        sViewsWithIds.put(R.id.btn_start_guideline, 8);
        sViewsWithIds.put(R.id.btn_end_guideline, 9);
        sViewsWithIds.put(R.id.btn_start_outside_guideline, 10);
        sViewsWithIds.put(R.id.btn_end_outside_guideline, 11);
    }

    public FragmentAirfilterMaintenancePagerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, one slot for each index 0 through 11 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentAirfilterMaintenancePagerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks; the only one, local id 0,
        // is the progress bar visibility observable.
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ProgressBar) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (androidx.viewpager.widget.ViewPager) bindings[6]
        );
        // Clears the tags by which mapBindings located these bound views.
        this.btnClose.setTag(null);
        this.btnReplaceFilter.setTag(null);
        // initialize
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 1);
        // Sets bit 0x4, so the first executeBindings attaches the click listeners and also reads
        // the progress bar state, since 0x4 falls inside the 0x7 mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; dropping the other bits loses nothing, because 0x4
                // alone passes both the 0x7 and the 0x4 checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any mark until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 39 is accepted; any other id returns false and leaves the binding untouched. A
        // non-null value of another type under id 39 fails the cast with a ClassCastException.
        boolean variableSet = true;
        // 39 is the id of the viewModel variable
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.settingsdevice.airfiltermaintenance.AirFilterMaintenanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dratabex.noma.ui.device.settingsdevice.airfiltermaintenance.AirFilterMaintenanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings read and register the observable again from
            // the new view model; the views do not change until that pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the observable registered by updateRegistration(0, ...) in
        // executeBindings; every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressBarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibility(androidx.databinding.ObservableBoolean ViewModelProgressBarVisibility, int fieldId) {
        // field id 0 means that all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Marking 0x1 and returning true lets the base class schedule a rebind that
                    // reads the new boolean; any other field id returns false and marks nothing.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a change marked while the views are
        // updating sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelProgressBarVisibility = null;
        com.dratabex.noma.ui.device.settingsdevice.airfiltermaintenance.AirFilterMaintenanceViewModel viewModel = mViewModel;
        boolean viewModelProgressBarVisibilityGet = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.progressBarVisibility
                    viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                }
                // Registering even a null observable drops the listener on the previous view
                // model's observable, so after a swap updates from the old one stop.
                updateRegistration(0, viewModelProgressBarVisibility);

                // With no view model or no observable the value stays false; for example, after
                // setViewModel(null) the progress bar is set from false.
                if (viewModelProgressBarVisibility != null) {
                    // read viewModel.progressBarVisibility.get()
                    viewModelProgressBarVisibilityGet = viewModelProgressBarVisibility.get();
                }
        }
        // Only a full invalidate reattaches the listeners; a new view model needs no reattaching
        // because the callbacks read mViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnClose.setOnClickListener(mCallback4);
            this.btnReplaceFilter.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the boolean to a project binding adapter on every pass where any of the three
            // bits is set.
            com.dratabex.noma.util.BindingAdapter.progressBarVisible(this.progressBar, viewModelProgressBarVisibilityGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases do the same thing: the clicked view's id goes to onClickEvent, so the view
        // model tells the buttons apart by view id, not by source id.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dratabex.noma.ui.device.settingsdevice.airfiltermaintenance.AirFilterMaintenanceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click while no view model is set, or with a null view, is dropped without
                // effect.
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {

                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dratabex.noma.ui.device.settingsdevice.airfiltermaintenance.AirFilterMaintenanceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {

                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.progressBarVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
