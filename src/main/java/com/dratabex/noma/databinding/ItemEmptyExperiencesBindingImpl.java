/*
 * Fills the header and body text of the empty experiences card from a single input, mIsMember.
 * setIsMember stores the flag, sets bit 0x1 under the lock and requests a rebind, while
 * invalidateAll sets 0x8. executeBindings snapshots and clears the bits. When either bit is
 * present, it picks one of two string resource pairs and writes them to the two text views.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

public class ItemEmptyExperiencesBindingImpl extends ItemEmptyExperiencesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemEmptyExperiencesBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged slots: the root card at 0 and the two text views at 1 and 2, with no
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemEmptyExperiencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.cvEmptyExperiences.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 is the full-refresh bit; combined with 0x1 it forms the 0x9 mask checked in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Ids 17, 18 and 20 map to the three setters. Each setter call casts to primitive boolean, so
     * a null value throws NullPointerException on unboxing and a non-Boolean one throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setIsMember((boolean) variable);
        }
        else if (18 == variableId) {
            setIsOwner((boolean) variable);
        }
        else if (20 == variableId) {
            setIsVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Notifying id 17 lets observers of this binding see the change before the deferred rebind
     * applies it to the views.
     */
    @Override
    public void setIsMember(boolean IsMember) {
        this.mIsMember = IsMember;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setIsOwner(boolean IsOwner) {
        this.mIsOwner = IsOwner;
    }
    @Override
    public void setIsVisible(boolean IsVisible) {
        this.mIsVisible = IsVisible;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: with isMember false the inverted flag is true, so the header and body get
     * experiences_empty_header and experiences_empty_body. With isMember true they get the
     * experiences_member_empty pair. Each string is read from its own view's Resources, so it
     * follows that view's current configuration.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Getting variables
        boolean isMember = mIsMember;
        java.lang.String androidxDatabindingObservableFieldsIsMemberIsMemberAndroidStringExperienceEmptyBodyAndroidStringExperienceMemberEmptyBody = null;
        java.lang.String androidxDatabindingObservableFieldsIsMemberIsMemberAndroidStringExperienceEmptyHeaderAndroidStringExperienceMemberEmptyHeader = null;
        boolean androidxDatabindingObservableFieldsIsMemberIsMember = false;

        if ((dirtyFlags & 0x9L) != 0) {
            androidxDatabindingObservableFieldsIsMemberIsMember = (!isMember);

            if ((dirtyFlags & 0x9L) != 0) {
                if (androidxDatabindingObservableFieldsIsMemberIsMember) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }

            // Both choices test the same inverted flag, so the header and body always come from
            // the same pair.
            androidxDatabindingObservableFieldsIsMemberIsMemberAndroidStringExperienceEmptyBodyAndroidStringExperienceMemberEmptyBody = ((androidxDatabindingObservableFieldsIsMemberIsMember) ? (mboundView2.getResources().getString(R.string.experiences_empty_body)) : (mboundView2.getResources().getString(R.string.experiences_member_empty_body)));
            androidxDatabindingObservableFieldsIsMemberIsMemberAndroidStringExperienceEmptyHeaderAndroidStringExperienceMemberEmptyHeader = ((androidxDatabindingObservableFieldsIsMemberIsMember) ? (mboundView1.getResources().getString(R.string.experiences_empty_header)) : (mboundView1.getResources().getString(R.string.experiences_member_empty_header)));
        }
        // The two texts are written in one pass under the same mask, so a rebind never updates one
        // without the other.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingObservableFieldsIsMemberIsMemberAndroidStringExperienceEmptyHeaderAndroidStringExperienceMemberEmptyHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingObservableFieldsIsMemberIsMemberAndroidStringExperienceEmptyBodyAndroidStringExperienceMemberEmptyBody);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
