/*
 * Binds a ConstraintLayout holding a seek bar and three views found by id to a
 * DimmerGroupViewModel, keeping the seek bar's enabled state in step with the model's viewEnabled
 * observable. Changes are recorded as bits in mDirtyFlags: invalidateAll sets 0x4, setViewModel
 * sets 0x2, and a change notice from the observed ObservableBoolean sets 0x1. executeBindings then
 * takes and clears those bits under the same lock, re-registers the observable, reads its value
 * and passes it to BindingAdapter.seekBarEnabled. Every read and write of mDirtyFlags is
 * synchronized on the binding, so setters and change notices can race with a pending rebind
 * without losing a bit.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

public class ComponentDimmerGroupSwitchBindingImpl extends ComponentDimmerGroupSwitchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with these ids land in slots 2 to 4 of the array that mapBindings fills; slot 0 is
        // the root and slot 1 the seek bar, which is found by its tag rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_brightness, 2);
        sViewsWithIds.put(R.id.iv_less_bright, 3);
        sViewsWithIds.put(R.id.iv_more_bright, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ComponentDimmerGroupSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the view array for slots 0 to 4; sIncludes is null, so no included
        // layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ComponentDimmerGroupSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable fields, matching the single registration slot 0
        // used for viewModel.viewEnabled.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.SeekBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings located the root and the seek bar through their tags, so those tags are
        // cleared once mapping is done.
        this.mboundView0.setTag(null);
        this.sbDimmerSwitch.setTag(null);
        setRootTag(root);
        // Schedules the first bind even if no view model is ever supplied; in that case the seek
        // bar adapter receives false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Any other variable id returns false, so callers can tell the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // 39 is the id of the viewModel variable
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.dimmergroup.DimmerGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.dimmergroup.DimmerGroupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps bits already pending: right after construction 0x4 becomes 0x6, and one
            // executeBindings pass handles both.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewEnabled(androidx.databinding.ObservableBoolean ViewModelViewEnabled, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives while
            // the views are being updated sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelViewEnabled = null;
        com.dratabex.noma.ui.device.dimmergroup.DimmerGroupViewModel viewModel = mViewModel;
        boolean viewModelViewEnabledGet = false;

        // Mask 0x7 covers all three bits, so a new model, a changed viewEnabled or a full
        // invalidate each rereads the value.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.viewEnabled
                    viewModelViewEnabled = viewModel.getViewEnabled();
                }
                // Re-registering slot 0 follows whichever observable the current model returns;
                // with no model, null is passed and any earlier listener is dropped.
                updateRegistration(0, viewModelViewEnabled);


                if (viewModelViewEnabled != null) {
                    // read viewModel.viewEnabled.get()
                    viewModelViewEnabledGet = viewModelViewEnabled.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model or a null observable the value stays at its default false, so the
            // seek bar adapter is passed false.
            com.dratabex.noma.util.BindingAdapter.seekBarEnabled(this.sbDimmerSwitch, viewModelViewEnabledGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewEnabled
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
