/*
 * Binds the colour picker fragment layout to an ExperiencesColorPickerViewModel. The constructor
 * maps the inflated views into slots, wires a single click callback to the save button and marks
 * everything dirty. Setting the view model raises a dirty bit and requests a rebind.
 * executeBindings then takes the bits under the lock, attaches the click listener on a full rebind
 * and passes the view model to the included recent-colours binding. A save-button click calls save
 * on whatever view model is set at that moment.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentExperiencesColorPickerBindingImpl extends FragmentExperiencesColorPickerBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in all. The recent-colours layout included in the root (slot 0) is
        // placed in slot 2, which the constructor casts to its binding type.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"experiences_component_recent_colours"},
            new int[] {2},
            new int[] {com.dratabex.noma.R.layout.experiences_component_recent_colours});
        // Views found by id go to slots 3 to 7. The root in slot 0 and the save button in slot 1
        // are not listed here, and they are the two whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dratabex.noma.R.id.tv_color_picker_header, 3);
        sViewsWithIds.put(com.dratabex.noma.R.id.tv_color_picker_sub_header, 4);
        sViewsWithIds.put(com.dratabex.noma.R.id.color_picker, 5);
        sViewsWithIds.put(com.dratabex.noma.R.id.btn_start_guideline, 6);
        sViewsWithIds.put(com.dratabex.noma.R.id.btn_end_guideline, 7);
    }
    /**
     * The single click listener for the save button. Its source id 1 comes back to
     * _internalCallbackOnClick, which never checks it because this is the only callback.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentExperiencesColorPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentExperiencesColorPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Field 0 is the included binding, whose
        // changes arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (top.defaults.colorpicker.ColorPickerView) bindings[5]
            , (com.dratabex.noma.databinding.ExperiencesComponentRecentColoursBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.btnSaveColor.setTag(null);
        this.clColorPicker.setTag(null);
        // Registers the included binding as a child so that its changes reach onFieldChange.
        setContainedBinding(this.includedRecentColoursComponent);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback1 is assigned, because the first binding pass attaches that
        // listener to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing leaves only 0x4. executeBindings treats this as a full
        // rebind, since it matches both the 0x4 and the 0x6 tests.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includedRecentColoursComponent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too, so a clean parent still reports true
        // while the child has unbound changes.
        if (includedRecentColoursComponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 39 is accepted here, and setViewModel raises the same id through
        // notifyPropertyChanged. Any other id returns false, so a caller can tell the value was
        // not applied.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.experiences.ExperiencesColorPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.experiences.ExperiencesColorPickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 alone fails the 0x4 test. A new view model therefore only re-feeds the
            // included binding and leaves the click listener as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout shares this lifecycle owner.
        includedRecentColoursComponent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedRecentColoursComponent((com.dratabex.noma.databinding.ExperiencesComponentRecentColoursBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedRecentColoursComponent(com.dratabex.noma.databinding.ExperiencesComponentRecentColoursBinding IncludedRecentColoursComponent, int fieldId) {
        // Only field id 0 from the included binding marks this binding dirty. Any other id returns
        // false and changes nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so changes made during this pass set fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratabex.noma.ui.experiences.ExperiencesColorPickerViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x4L) != 0) {

            this.btnSaveColor.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.includedRecentColoursComponent.setViewModel(viewModel);
        }
        // Runs on every pass, whatever the bits, so the included layout applies its own pending
        // changes here.
        executeBindingsOn(includedRecentColoursComponent);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dratabex.noma.ui.experiences.ExperiencesColorPickerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.save();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedRecentColoursComponent
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
