/*
 * Shows one member's display name. setMember stores the Member, sets dirty bit 0x1 and schedules a
 * rebind. executeBindings then writes the name into tvItemMemberName. The constructor maps the
 * FrameLayout root and two id'd views into a three-slot array before passing the card and text
 * view to the parent. invalidateAll sets 0x2, so the first pass writes the text even before any
 * member is set.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

public class ItemMemberBindingImpl extends ItemMemberBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_item_member, 1);
        sViewsWithIds.put(R.id.tv_item_member_name, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the card and the name view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidation bit, and it shares the 0x3 mask with the member bit.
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
        // 22 is the id setMember passes to notifyPropertyChanged; other ids return false.
        if (22 == variableId) {
            setMember((com.dratabex.core.model.household.Member) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMember(@Nullable com.dratabex.core.model.household.Member Member) {
        this.mMember = Member;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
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
            // Copying then zeroing under the lock keeps any bit a concurrent setMember adds for
            // the following pass.
            mDirtyFlags = 0;
        }
        com.dratabex.core.model.household.Member member = mMember;
        // Stays null when member is null, so the text view is cleared rather than left stale.
        java.lang.String memberDisplayName = null;

        // 0x3 is member (0x1) plus invalidation (0x2); after setMember alone the flags are 0x1,
        // and 0x1 & 0x3 is nonzero, so the text is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
                if (member != null) {
                    // read member.displayName (the email when the name is blank)
                    memberDisplayName = member.getDisplayName();
                }
            // The adapter returns early when the new text matches what the view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemMemberName, memberDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
