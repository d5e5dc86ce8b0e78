/*
 * Wires the item_experiences views into the binding without any data expressions. The constructor
 * maps every view by id into a ten-slot array, passes slots 1 to 9 to the parent and keeps slot 0,
 * the root LinearLayout, privately. It then marks the binding dirty, so one pass runs. That pass
 * only clears the flags, because no view value depends on a variable.
 */
package com.dratabex.noma.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

public class ItemExperiencesBindingImpl extends ItemExperiencesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every child view is reached by id and fills slots 1 to 9; slot 0 holds the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_experiences, 1);
        sViewsWithIds.put(R.id.timerLayout, 2);
        sViewsWithIds.put(R.id.timerImage, 3);
        sViewsWithIds.put(R.id.timerText, 4);
        sViewsWithIds.put(R.id.offlineLayout, 5);
        sViewsWithIds.put(R.id.iv_offline_experience, 6);
        sViewsWithIds.put(R.id.tv_experiences_text, 7);
        sViewsWithIds.put(R.id.lottie_animation_view, 8);
        sViewsWithIds.put(R.id.iv_white_tooltip, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemExperiencesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 10 must be one more than the highest slot used, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemExperiencesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots in the parent constructor's parameter order, so cvExperiences comes
        // from slot 1 and ivOfflineExperience from slot 6.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit 0x1, which keeps hasPendingBindings true until the next
                // pass.
                mDirtyFlags = 0x1L;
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
        // Reports success for every id and ignores the value; nothing is stored and no rebind is
        // scheduled.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; no view is changed during the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
