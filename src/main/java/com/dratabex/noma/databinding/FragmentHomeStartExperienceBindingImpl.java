/*
 * Concrete binding for fragment_home_start_experience. It maps the layout's views into an array,
 * passes the button to the base constructor and tracks pending work in one dirty-flag word. The
 * constructor ends with invalidateAll, which sets bit 0x2 and requests a rebind. executeBindings
 * then clears the word, and hasPendingBindings only checks whether any bit is still set.
 * setVariable accepts variable id 39 alone and routes it to setViewModel, which stores the model
 * without setting a bit or scheduling a pass.
 */
package com.dratabex.noma.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

/**
 * The view model is held but read by no expression, so a binding pass only resets the dirty flags.
 */
public class FragmentHomeStartExperienceBindingImpl extends FragmentHomeStartExperienceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The button goes to slot 1 of the bindings array. Slot 0 is the root, which needs no id
        // entry.
        sViewsWithIds.put(R.id.btn_create_experience, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHomeStartExperienceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 2 slots: slot 0 is the root ConstraintLayout and slot 1
        // is the button found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentHomeStartExperienceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout put on the root view. setRootTag then attaches this binding to
        // root so a later bind call on it can find the binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are replaced by 0x2, the bit
                // for the constant null expressions in the flag mapping.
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
        // 39 is the viewModel variable id. Any other id changes nothing and returns false, telling
        // the caller the variable does not belong to this layout.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.experiences.HomeBeginExperiencesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.experiences.HomeBeginExperiencesViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested, since no expression in this binding
        // reads the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (the count passed up is 0), so no observable change is
        // routed here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
