/*
 * Gives the concrete binding for the group colour picker layout. Its constructor maps the inflated
 * tree into an array of five views, hands them to the base class and registers the included
 * recent-colours binding. Changes are tracked in mDirtyFlags under a lock: setting the view model,
 * an update in the included binding, or invalidateAll each set a bit and request a rebind.
 * executeBindings later takes and clears those bits and pushes the view model down into the
 * included binding only when its bit or the invalidate-all bit is set.
 */
package com.dratabex.noma.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dratabex.noma.BR;
import com.dratabex.noma.R;

public class FragmentGroupColorPickerBindingImpl extends FragmentGroupColorPickerBinding {

    /**
     * This describes the single include, which sits under the root view at index 0 and becomes
     * binding slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"component_group_recent_colours"},
            new int[] {1},
            new int[] {R.layout.component_group_recent_colours});
        // This maps view ids to their slots in the bindings array: slots 2, 3 and 4 hold the
        // header, the sub-header and the picker.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_color_picker_header, 2);
        sViewsWithIds.put(R.id.tv_color_picker_sub_header, 3);
        sViewsWithIds.put(R.id.color_picker, 4);
    }

    public FragmentGroupColorPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a five-element array, slots 0 to 4, using the
        // include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentGroupColorPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the included binding, observed as field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (top.defaults.colorpicker.ColorPickerView) bindings[4]
            , (com.dratabex.noma.databinding.ComponentGroupRecentColoursBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.clColorPicker.setTag(null);
        // Registering the included binding lets its changes reach onFieldChange as local field 0.
        setContainedBinding(this.includedRecentColoursComponent);
        setRootTag(root);
        // This sets mDirtyFlags to 0x4, so the first executeBindings pushes the current view
        // model, even if it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is overwritten rather than OR'd, because the invalidate-all bit
                // already covers the other two bits in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, because it has its own flags and they are
        // not cleared here.
        includedRecentColoursComponent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if either this binding or the included one still holds dirty
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedRecentColoursComponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 39, the same id that setViewModel notifies, is accepted; any other id
        // returns false so the caller knows it was not applied.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.lightsgroup.GroupColorPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.lightsgroup.GroupColorPickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 | 0x4 gives 0x6 in executeBindings, so this bit alone is enough to push the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so that LiveData in the included layout also observes this
        // lifecycle.
        includedRecentColoursComponent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedRecentColoursComponent((com.dratabex.noma.databinding.ComponentGroupRecentColoursBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedRecentColoursComponent(com.dratabex.noma.databinding.ComponentGroupRecentColoursBinding IncludedRecentColoursComponent, int fieldId) {
        // Only the change-everything id marks the include dirty; other field ids return false and
        // trigger no rebind.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // This takes a snapshot and clears the flags under the lock, so a change made during
            // binding sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratabex.noma.ui.device.lightsgroup.GroupColorPickerViewModel viewModel = mViewModel;
        // For example, flags of 0x2 give 0x2 & 0x6 = 2, so the model is pushed, while flags of
        // only 0x1 give 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                this.includedRecentColoursComponent.setViewModel(viewModel);
        }
        // The included binding is flushed on every pass, whatever bits were set.
        executeBindingsOn(includedRecentColoursComponent);
    }
    /**
     * Starting with every bit set marks everything dirty until invalidateAll in the constructor
     * narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flags:
        0x1L: includedRecentColoursComponent
        0x2L: viewModel
        0x4L: invalidate all
    */
}
