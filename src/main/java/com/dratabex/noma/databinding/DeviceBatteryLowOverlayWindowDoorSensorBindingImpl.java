/*
 * Turns taps on the window/door sensor battery-low overlay's two buttons into calls to
 * WindowDoorSensorDeviceViewModel.onClickEvent. The constructor maps the layout's views into a
 * six-slot array and creates two OnClickListener callbacks numbered 1 and 2. It then sets the
 * initial-binding flag, and on the next binding pass executeBindings puts those callbacks on the
 * buttons. A dirty-flag word guarded by synchronized(this) records what must be rebound; the view
 * model is read only when a click arrives, so replacing it changes no view.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;
import com.dratabex.noma.generated.callback.OnClickListener;

public class DeviceBatteryLowOverlayWindowDoorSensorBindingImpl extends DeviceBatteryLowOverlayWindowDoorSensorBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only heading, offline_icon and tvBatteryLowMessage are found by id, into slots 3 to 5;
        // mapBindings fills slot 0 (the root) and slots 1 and 2 (the buttons) from their binding
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.heading, 3);
        sViewsWithIds.put(R.id.offline_icon, 4);
        sViewsWithIds.put(R.id.tvBatteryLowMessage, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallbackShowMeHow;
    @Nullable
    private final android.view.View.OnClickListener mCallbackBuyBatteries;

    public DeviceBatteryLowOverlayWindowDoorSensorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array, one slot per mapped view, matching the highest
        // index 5 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DeviceBatteryLowOverlayWindowDoorSensorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that let mapBindings find these views, now that they are held in fields.
        this.btnBuyBatteriesNow.setTag(null);
        this.btnShowMeHow.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallbackShowMeHow = new OnClickListener(this, 2);
        mCallbackBuyBatteries = new OnClickListener(this, 1);
        // Overwrites the all-ones starting value with the initial-binding bit 0x2 and schedules
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so afterwards only bit 0x2 is set whatever was
                // pending before.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, such as 0x1 after setViewModel, reports pending work, even though only
            // 0x2 changes views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the only variable id this binding accepts; any other id leaves everything
        // unchanged and returns false.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.windowdoor.WindowDoorSensorDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.windowdoor.WindowDoorSensorDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view-model bit, then notifies observers of property 39 and schedules a
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable field is ever registered, so nothing here
        // needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a flag set during this pass survives
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratabex.noma.ui.device.windowdoor.WindowDoorSensorDeviceViewModel viewModel = mViewModel;
        // Only the initial-binding bit does anything; the view model is not pushed into any view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBuyBatteriesNow.setOnClickListener(mCallbackBuyBatteries);
            this.btnShowMeHow.setOnClickListener(mCallbackShowMeHow);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1:
            // Both buttons share one branch; the view model tells them apart by the id of the
            // clicked view.
            case 2: {
                // localize variables for thread safety
                com.dratabex.noma.ui.device.windowdoor.WindowDoorSensorDeviceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, or no clicked view passed, the tap is dropped without
                // error.
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
