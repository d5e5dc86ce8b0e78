/*
 * Puts the mixed malfunction/offline overlay binding into practice. It locates four views,
 * attaches one click listener to the troubleshoot button, and sends clicks to
 * ACGroupViewModel.onClickEvent with the clicked view's id. Pending work lives in mDirtyFlags: 0x2
 * asks for a full bind and 0x1 records a new view model. executeBindings copies and clears the
 * flags under a lock and acts only on 0x2. Because the click path reads mViewModel each time,
 * replacing the view model needs no listener change.
 */
package com.dratabex.noma.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

public class GroupMixedMalfunctionOfflineOverlayBindingImpl extends GroupMixedMalfunctionOfflineOverlayBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Registers heading and icon ids at slots 2 and 3; the root and button take slots 0 and 1
        // of the same array.
        sViewsWithIds.put(R.id.heading, 2);
        sViewsWithIds.put(R.id.offline_icon, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    /**
     * Overwritten to 0x2 by invalidateAll in the constructor, so the all-ones start value never
     * reaches executeBindings.
     */
    private long mDirtyFlags = -1L;

    public GroupMixedMalfunctionOfflineOverlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 must match the highest slot read by the private constructor plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GroupMixedMalfunctionOfflineOverlayBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Removes the tag from the button once it has been mapped, as is done for the root below.
        this.btnTroubleshoot.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        // Comes after the listener exists so that the bind pass it schedules has mCallback44 to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment: any 0x1 already pending is dropped, and 0x2 alone triggers
                // all the work executeBindings performs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any non-zero mask, even when only 0x1 is set and the bind pass
            // would change no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 39, matching the notifyPropertyChanged id in setViewModel; other ids
        // report false, and a non-ACGroupViewModel value fails the cast.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.acgroup.ACGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.acgroup.ACGroupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: flags 0x2 after construction become 0x3 here; the pass that follows
            // attaches the listener because bit 0x2 is set and leaves the flags at 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (count 0), so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step keeps a concurrent
            // setViewModel's bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratabex.noma.ui.device.acgroup.ACGroupViewModel viewModel = mViewModel;
        // A mask of only 0x1 skips this, which is why reassigning the view model leaves the button
        // untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnTroubleshoot.setOnClickListener(mCallback44);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dratabex.noma.ui.device.acgroup.ACGroupViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Does nothing when no view model is set or the view is null; otherwise it passes the
        // troubleshoot button's id.
        if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
            viewModel.onClickEvent(callbackArg_0.getId());
        }
    }
}
