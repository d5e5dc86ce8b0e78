/*
 * Fills two TextViews with the title and description of a VoiceEducationTitleWithDesc.
 * setVoiceEducationItemInfo stores the item and sets dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings clears the flags under the lock and, if either bit is set, reads both strings
 * and writes them. The item is not observed, so edits made inside it appear only after the setter
 * is called again.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemVoiceEducationInfoBindingImpl extends ItemVoiceEducationInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemVoiceEducationInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root LinearLayout in slot 0 and the two text views in slots 1 and 2. No
        // includes and no id-only views exist, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemVoiceEducationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
        );
        // Removes the binding tags that mapBindings used to locate these views, so the views' tags
        // become free again.
        this.cvItemDevice.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first pass so the views receive values even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which replaces pending bits. It stays inside mask 0x3, so the next
                // pass rewrites both texts.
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
        // Only variable id 40 is handled. The value is cast to VoiceEducationTitleWithDesc, so a
        // wrong type throws ClassCastException, and other ids return false.
        if (40 == variableId) {
            setVoiceEducationItemInfo((com.dratabex.noma.ui.device.util.VoiceEducationTitleWithDesc) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVoiceEducationItemInfo(@Nullable com.dratabex.noma.ui.device.util.VoiceEducationTitleWithDesc VoiceEducationItemInfo) {
        this.mVoiceEducationItemInfo = VoiceEducationItemInfo;
        synchronized(this) {
            // OR keeps a full-refresh bit that has not been processed yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the local field count is 0 and no listeners are ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset together inside the lock, so a setter racing this pass
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratabex.noma.ui.device.util.VoiceEducationTitleWithDesc voiceEducationItemInfo = mVoiceEducationItemInfo;
        java.lang.String voiceEducationItemInfoVoiceEducationTitle = null;
        java.lang.String voiceEducationItemInfoVoiceEducationDesc = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, and those nulls are then passed to setText
                // for both views.
                if (voiceEducationItemInfo != null) {
                    // read voiceEducationItemInfo.voiceEducationTitle
                    voiceEducationItemInfoVoiceEducationTitle = voiceEducationItemInfo.getVoiceEducationTitle();
                    // read voiceEducationItemInfo.voiceEducationDesc
                    voiceEducationItemInfoVoiceEducationDesc = voiceEducationItemInfo.getVoiceEducationDesc();
                }
        }
        // Repeats the 0x3 mask, so the views are written exactly when their values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, voiceEducationItemInfoVoiceEducationTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voiceEducationItemInfoVoiceEducationDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
