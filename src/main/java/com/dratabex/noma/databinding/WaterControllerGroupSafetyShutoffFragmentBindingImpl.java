/*
 * Implements the safety shutoff binding. It maps the inflated layout into eight slots, keeps a
 * word of dirty flags, and writes the view model's group name into groupSubtitle. setViewModel and
 * invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later reads and clears those bits in one step, and updates the text only when
 * bit 0x1 or 0x2 was set. No observable fields are tracked, so a change inside the model does not
 * refresh the subtitle by itself.
 */
package com.dratabex.noma.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.watercontrollergroup.WaterControllerGroupSafetyShutoffViewModel;

public class WaterControllerGroupSafetyShutoffFragmentBindingImpl extends WaterControllerGroupSafetyShutoffFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // sViewsWithIds maps each view ID to its slot in the bindings array. Slot 0 is the root,
        // and slot 1, groupSubtitle, has no entry; mapBindings fills it from the view's tag, which
        // the constructor then clears.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_guideline, 2);
        sViewsWithIds.put(R.id.ll_settings_device_room_title, 3);
        sViewsWithIds.put(R.id.groupTitle, 4);
        sViewsWithIds.put(R.id.tv_safety_shutoff_title, 5);
        sViewsWithIds.put(R.id.tv_safety_shutoff_description, 6);
        sViewsWithIds.put(R.id.recyclerview, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public WaterControllerGroupSafetyShutoffFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root, groupSubtitle, and the six IDs listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WaterControllerGroupSafetyShutoffFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[7]
            , (Guideline) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // The tags on groupSubtitle and the root only served as markers for mapBindings, so they
        // are cleared once the views sit in fields.
        this.groupSubtitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets the subtitle even if no model
        // is ever set; without a model it passes a null group name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bit 0x2 alone is enough because executeBindings tests
                // the mask 0x3. This also replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the binding id of the viewModel variable
        if (39 == variableId) {
            setViewModel((WaterControllerGroupSafetyShutoffViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable WaterControllerGroupSafetyShutoffViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records a new model. For example, flags at 0 become 0x1, and 0x1 & 0x3 is
            // nonzero, so the next pass rewrites the subtitle.
            mDirtyFlags |= 0x1L;
        }
        // Announces property 39 to listeners before the rebind is scheduled.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, since this binding registers no observable fields; the count
        // passed to the base was 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the same lock means a concurrent setViewModel
            // either lands in this pass or leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        WaterControllerGroupSafetyShutoffViewModel viewModel = mViewModel;
        // viewModel.groupName
        String viewModelGroupName = null;

        // The model is read from the field once, so a null model leaves the group name null
        // instead of throwing.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelGroupName = viewModel.getGroupName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs under the same mask as the read above, so a null name from a missing model is
            // still passed to the adapter.
            TextViewBindingAdapter.setText(this.groupSubtitle, viewModelGroupName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
