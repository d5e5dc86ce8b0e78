/*
 * Binds one BulbTemperature item to a card row: the card's elevation and background color, the
 * visibility of an inner image, and a label's text. setBulbTemperature stores the model, sets
 * dirty bit 0x1 and asks for a rebind, and invalidateAll sets bit 0x2. When the rebind runs,
 * executeBindings takes the flags under the lock, reads the model's getters if either bit is set,
 * and writes all four values to the views. The model is not observed, so changes made inside a
 * BulbTemperature only show after setBulbTemperature is called again.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTemperatureBulbColorBindingImpl extends ItemTemperatureBulbColorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemTemperatureBulbColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns 4 views, indexed by their binding tag.
        // There are no included layouts and no id-only views, so both static tables stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTemperatureBulbColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[3]
        );
        // Clears the tags that mapBindings used to find each view, which leaves the views' tags
        // free for other uses.
        this.cvColorTemp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvColorTemp.setTag(null);
        setRootTag(root);
        // Marks everything dirty at the end of construction, so the first pass writes default
        // values to the views even if no model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces any pending bits with the full-refresh bit
                // 0x2. That bit still falls inside mask 0x3, so executeBindings treats it the same
                // as a model change.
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
        // Only variable id 3 is accepted. The value is cast to BulbTemperature, so passing any
        // other type throws ClassCastException, while any other id returns false.
        if (3 == variableId) {
            setBulbTemperature((com.dratabex.core.model.BulbTemperature) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBulbTemperature(@Nullable com.dratabex.core.model.BulbTemperature BulbTemperature) {
        this.mBulbTemperature = BulbTemperature;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, so a full refresh that has not run yet is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so nothing ever arrives here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them inside the lock. A setter call made
            // during this pass then marks a new pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratabex.core.model.BulbTemperature bulbTemperature = mBulbTemperature;
        boolean bulbTemperatureIsSelected = false;
        java.lang.String bulbTemperatureTempColorResName = null;
        int bulbTemperatureTempColorResId = 0;
        boolean bulbTemperatureIsSelectedNot = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults are used: color 0, a null name, and not selected.
                // isSelectedNot therefore becomes true and is passed to isGone.
                if (bulbTemperature != null) {
                    // read bulbTemperature.tempColorResId
                    bulbTemperatureTempColorResId = bulbTemperature.getTempColorResId();
                    // read bulbTemperature.isSelected()
                    bulbTemperatureIsSelected = bulbTemperature.isSelected();
                    // read bulbTemperature.tempColorResName
                    bulbTemperatureTempColorResName = bulbTemperature.getTempColorResName();
                }


                // read !bulbTemperatureIsSelected
                bulbTemperatureIsSelectedNot = !bulbTemperatureIsSelected;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dratabex.noma.util.BindingAdapter.showCardViewElevation(this.cvColorTemp, bulbTemperatureIsSelected);
            this.cvColorTemp.setCardBackgroundColor(bulbTemperatureTempColorResId);
            com.dratabex.noma.util.BindingAdapter.isGone(this.mboundView2, bulbTemperatureIsSelectedNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvColorTemp, bulbTemperatureTempColorResName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
