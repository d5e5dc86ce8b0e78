/*
 * Wires the group-light offline overlay to a GarageDoorOpenerLightGroupViewModel. The overlay is a
 * ConstraintLayout root with a troubleshoot button, a heading and an icon. A button click reaches
 * _internalCallbackOnClick through the listener made in the constructor and is passed on as the
 * view's id to onClickEvent. Dirty state sits in mDirtyFlags under a lock on this: invalidateAll
 * sets 0x2, setViewModel ORs in 0x1, and executeBindings clears both but acts only on 0x2.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

public class GdoGroupLightOfflineOverlayBindingImpl extends GdoGroupLightOfflineOverlayBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only heading and offline_icon need id lookups, landing in slots 2 and 3; root and button
        // occupy slots 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.heading, 2);
        sViewsWithIds.put(R.id.offline_icon, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public GdoGroupLightOfflineOverlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GdoGroupLightOfflineOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Tags used to find views during mapping are cleared here, and setRootTag then records
        // this binding on root.
        this.btnTroubleshoot.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        // Placed after mCallback1 is built because the pass it schedules attaches that listener.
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
            // Reports pending work for any set bit, including 0x1, which leads to no view change.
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
            setViewModel((com.dratabex.noma.ui.device.gdolightgroup.GarageDoorOpenerLightGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dratabex.noma.ui.device.gdolightgroup.GarageDoorOpenerLightGroupViewModel ViewModel) {
        // The new model takes effect for clicks at once, since the callback reads mViewModel at
        // click time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces id 39, the same id setVariable accepts for this model.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together under the lock keeps bits set by another
            // thread during a pass for the next pass.
            mDirtyFlags = 0;
        }
        com.dratabex.noma.ui.device.gdolightgroup.GarageDoorOpenerLightGroupViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached only when 0x2 is set, which happens through invalidateAll, including the
            // call in the constructor.
            this.btnTroubleshoot.setOnClickListener(mCallback1);
        }
    }
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dratabex.noma.ui.device.gdolightgroup.GarageDoorOpenerLightGroupViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Clicks are dropped when no model is set yet or the view is null.
        if (viewModelJavaLangObjectNull && callbackArg_0 != null) {




            viewModel.onClickEvent(callbackArg_0.getId());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
