/*
 * Connects the group offline overlay's btnTroubleshoot to a HumidifierGroupViewModel. No view
 * shows a value from the model. executeBindings only attaches mCallback127 to the button when bit
 * 0x2, set by invalidateAll, is present. A click ends in _internalCallbackOnClick, which reads
 * mViewModel at that moment and passes the clicked view's id to onClickEvent. setViewModel sets
 * bit 0x1, which marks a pending pass but changes no view.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

public class HumidifierGroupOfflineOverlayBindingImpl extends HumidifierGroupOfflineOverlayBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // heading and offline_icon have no bindings of their own and are found by id into slots 2
        // and 3. The root and the button, in slots 0 and 1, are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.heading, 2);
        sViewsWithIds.put(R.id.offline_icon, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Source id 1, the only callback, so the source id is not checked on click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback127;

    public HumidifierGroupOfflineOverlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, btnTroubleshoot, the heading and the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HumidifierGroupOfflineOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked; onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tags used to find the button and the root.
        this.btnTroubleshoot.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback127 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        // Follows the callback's creation, so the first pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings acts on.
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
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.humidifiergroup.HumidifierGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dratabex.noma.ui.device.humidifiergroup.HumidifierGroupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes hasPendingBindings true until the next pass, but that pass changes no
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratabex.noma.ui.device.humidifiergroup.HumidifierGroupViewModel viewModel = mViewModel;
        // Attaches the listener only on a full invalidation; it stays attached afterwards.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnTroubleshoot.setOnClickListener(mCallback127);
        }
    }
    /**
     * Copies mViewModel into a local once, so the check and the call use one reference.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dratabex.noma.ui.device.humidifiergroup.HumidifierGroupViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no model set, the click is ignored.
        if (viewModelJavaLangObjectNull) {




            // A null view is skipped, since it has no id to report.
            if (callbackArg_0 != null) {
                // callback versionData
                android.view.View callbackVersionData = callbackArg_0;
                int callbackVersionDataGetId = 0;

                // callback versionData.getId()
                callbackVersionDataGetId = callbackVersionData.getId();
                // Passes btnTroubleshoot's id, so onClickEvent can tell which control was pressed.
                viewModel.onClickEvent(callbackVersionDataGetId);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
