/*
 * Binds the group offline overlay to a CommonGroupViewModel and wires one click action on
 * btnTroubleshoot. The constructor resolves the root and three views, creates a single listener
 * and sets the invalidate-all bit. executeBindings attaches the listener when that bit is set. On
 * click, _internalCallbackOnClick hands the clicked view's id to the view model's triggerEvent.
 * Because the view model is read at click time, swapping it needs no rebind. Dirty flags are
 * changed only under a lock on this binding.
 */
package com.dratabex.noma.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

public class CommonGroupOfflineOverlayBindingImpl extends CommonGroupOfflineOverlayBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root, so btnTroubleshoot, heading and offline_icon take slots 1, 2 and
        // 3, the indexes the private constructor casts.
        sViewsWithIds.put(R.id.btnTroubleshoot, 1);
        sViewsWithIds.put(R.id.heading, 2);
        sViewsWithIds.put(R.id.offline_icon, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback472;

    public CommonGroupOfflineOverlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommonGroupOfflineOverlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag used to locate the root. setRootTag then registers this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback472 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x2 set, the condition executeBindings checks before wiring the click.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Accepts only id 39. Other ids return false, and a mismatched value type for 39 fails the
        // cast.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.base.CommonGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.base.CommonGroupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests bit 0x1. A new view model therefore changes only what
            // the next click reaches.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps bits raised during binding for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnTroubleshoot.setOnClickListener(mCallback472);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // the group screen takes the button's id as an event (onEventTriggered)
        com.dratabex.noma.ui.base.CommonGroupViewModel viewModel = mViewModel;
        if (viewModel != null && callbackArg_0 != null) {
            // sourceId is unused since only one callback exists. A missing view model turns the
            // click into a no-op, and the second argument to triggerEvent is always null.
            viewModel.triggerEvent(callbackArg_0.getId(), null);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
