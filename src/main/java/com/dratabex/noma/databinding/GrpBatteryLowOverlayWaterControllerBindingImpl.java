/*
 * Binds the water controller group battery low overlay to a WCGroupViewModel and forwards clicks
 * from its two buttons to it. mapBindings fills six slots: the root, two buttons, a heading, an
 * icon and a message text. The constructor stores them, builds two callbacks with source ids 1 and
 * 2, then invalidates with flag 0x2, and on that pass executeBindings attaches one callback per
 * button. setViewModel only sets 0x1, so the listeners stay as first attached, and both callbacks
 * call one handler that passes the clicked view's id to the current model's onClickEvent.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.watercontrollergroup.WCGroupViewModel;
import com.google.android.material.button.MaterialButton;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;

public class GrpBatteryLowOverlayWaterControllerBindingImpl extends GrpBatteryLowOverlayWaterControllerBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this map: 1 and 2 are the buy and show-me-how buttons, and 3 to 5
        // are the heading, icon and message text.
        sViewsWithIds.put(R.id.btnBuyBatteriesNow, 1);
        sViewsWithIds.put(R.id.btnShowMeHow, 2);
        sViewsWithIds.put(R.id.heading, 3);
        sViewsWithIds.put(R.id.offline_icon, 4);
        sViewsWithIds.put(R.id.tvBatteryLowMessage, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Given source id 1 and set on btnBuyBatteriesNow.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback466;
    /**
     * Given source id 2 and set on btnShowMeHow.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback467;

    public GrpBatteryLowOverlayWaterControllerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GrpBatteryLowOverlayWaterControllerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order must match the slot numbers in sViewsWithIds.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[1]
            , (MaterialButton) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback466 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        mCallback467 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        // Schedules the pass that installs both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the listener bit 0x2 is set; the model bit stays clear until setViewModel.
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
        // 39 routes to setViewModel; other ids return false and change nothing.
        if (39 == variableId) {
            setViewModel((WCGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WCGroupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps a pending 0x2, so 0x2 | 0x1 = 0x3 still attaches the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        // A rebind is requested even when the same model is set again.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock; bits set afterwards wait for the next pass.
            mDirtyFlags = 0;
        }
        // Taken only on full invalidation; a model-only change (0x1) skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each button gets its own callback, though both end in the same handler.
            this.btnBuyBatteriesNow.setOnClickListener(mCallback466);
            this.btnShowMeHow.setOnClickListener(mCallback467);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // each button passes its own id to the view model
        WCGroupViewModel viewModel = mViewModel;
        // Ignored when no model is set. Since sourceId 1 or 2 is not read, the two buttons are
        // told apart only by their view ids.
        if (viewModel != null && callbackArg_0 != null) {
            viewModel.onClickEvent(callbackArg_0.getId());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
