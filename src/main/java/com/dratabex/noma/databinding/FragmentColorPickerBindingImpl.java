/*
 * Implements the color picker binding with one observed field, the included recent-colours
 * binding, and a ColorPickerViewModel variable. setViewModel or invalidateAll sets a dirty bit and
 * requests a rebind. executeBindings then hands the model to the included binding and runs that
 * binding's own pass. The picker view and the header texts carry no expressions and are only
 * exposed through the base class.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

public class FragmentColorPickerBindingImpl extends FragmentColorPickerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots. Slot 0 is the root ConstraintLayout, which includes the recent-colours
        // layout at slot 1; the id-only views take slots 2 to 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"component_recent_colours"},
            new int[] {1},
            new int[] {R.layout.component_recent_colours});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_color_picker_header, 2);
        sViewsWithIds.put(R.id.tv_color_picker_sub_header, 3);
        sViewsWithIds.put(R.id.color_picker, 4);
    }
    // bit set of bindings awaiting rebind
    private long mDirtyFlags = -1L;

    public FragmentColorPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentColorPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which is the included binding handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (top.defaults.colorpicker.ColorPickerView) bindings[4]
            , (com.dratabex.noma.databinding.ComponentRecentColoursBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.clColorPicker.setTag(null);
        // Links the included binding so its pending work is reported and run through this binding.
        setContainedBinding(this.includedRecentColoursComponent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 means the included binding changed, 0x2 a new view model, and 0x4
                // invalidateAll. Setting 0x4 alone is enough because mask 0x6 covers it.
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
        // A pending included binding also counts as pending here.
        if (includedRecentColoursComponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 39 is accepted; any other id returns false and changes nothing.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.colorbulb.ColorPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and marks bit 0x2; binding waits for the scheduled rebind. A null model is
     * passed on to the included binding as it is.
     */
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.colorbulb.ColorPickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same lifecycle owner for any LiveData it observes.
        super.setLifecycleOwner(lifecycleOwner);
        includedRecentColoursComponent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedRecentColoursComponent((com.dratabex.noma.databinding.ComponentRecentColoursBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0 and sets bit 0x1, which mask 0x6 leaves out. Such a change re-runs
     * only the child's own pass, not the model hand-off.
     */
    private boolean onChangeIncludedRecentColoursComponent(com.dratabex.noma.databinding.ComponentRecentColoursBinding IncludedRecentColoursComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so changes during this pass set new bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratabex.noma.ui.device.colorbulb.ColorPickerViewModel viewModel = mViewModel;
        // For example, after invalidateAll the flags are 0x4, and 0x4 & 0x6 is nonzero, so the
        // model is passed on. With only 0x1 set, the hand-off is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includedRecentColoursComponent.setViewModel(viewModel);
        }
        // The child runs its pending bindings last, after it has received the model.
        executeBindingsOn(includedRecentColoursComponent);
    }
}
