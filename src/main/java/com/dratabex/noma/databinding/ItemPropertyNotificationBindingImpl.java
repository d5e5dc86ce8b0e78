/*
 * Shows one PropertyNotification as a row: its display name goes to the title text, and its
 * notification state checks or unchecks the switch. setPropertyNotification sets bit 0x1, notifies
 * id 27 and asks for a rebind, and invalidateAll sets bit 0x2. When either bit is set,
 * executeBindings takes and clears the bits under the lock, reads both values and writes both
 * views together. The container and both subtitles have ids only and are never written here.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

public class ItemPropertyNotificationBindingImpl extends ItemPropertyNotificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions take slots 3 to 5. Slots 0 to 2 are the root and the
        // two bound views.
        sViewsWithIds.put(R.id.cv_item_device, 3);
        sViewsWithIds.put(R.id.tv_notifications_sub_title, 4);
        sViewsWithIds.put(R.id.tv_notifications_sub_title_cf, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPropertyNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root, the switch, the title and the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPropertyNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects container, switch, title, subtitle and second subtitle in that order,
        // taken from slots 3, 2, 1, 4 and 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Switch) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The switch and the title are the views written in executeBindings, and their layout tags
        // are cleared once they are resolved.
        this.switchNotifications.setTag(null);
        this.tvNotifications.setTag(null);
        setRootTag(root);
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
        // 27 is the propertyNotification variable's id. Any other id returns false and changes
        // nothing.
        if (27 == variableId) {
            setPropertyNotification((com.dratabex.core.model.PropertyNotification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPropertyNotification(@Nullable com.dratabex.core.model.PropertyNotification PropertyNotification) {
        this.mPropertyNotification = PropertyNotification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean propertyNotificationNotificationState = null;
        java.lang.String propertyNotificationDisplayName = null;
        boolean propertyNotificationNotificationStateBoolean = false;
        com.dratabex.core.model.PropertyNotification propertyNotification = mPropertyNotification;

        // 0x1 and 0x2 both lead to the same full recompute, since there is only one input.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null notification the name stays null, which clears the title, and the
                // state stays null.
                if (propertyNotification != null) {
                    // read propertyNotification.notificationState
                    propertyNotificationNotificationState = propertyNotification.getNotificationState();
                    // read propertyNotification.displayName
                    propertyNotificationDisplayName = propertyNotification.getDisplayName();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(propertyNotification.notificationState)
                propertyNotificationNotificationStateBoolean = androidx.databinding.ViewDataBinding.safeUnbox(propertyNotificationNotificationState);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchNotifications, propertyNotificationNotificationStateBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotifications, propertyNotificationDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): propertyNotification
        flag 1 (0x2L): null
    flag mapping end*/
}
