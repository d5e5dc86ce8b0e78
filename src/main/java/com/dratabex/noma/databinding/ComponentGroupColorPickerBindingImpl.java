/*
 * Binds the group colour picker layout to a LightsGroupViewModel. It keeps the picker wheel and
 * the temperature seek bar enabled only while the group can be controlled. setViewModel, or
 * setVariable with id 39, stores the model and marks it dirty. executeBindings then reads the
 * model's three ObservableBoolean fields, registers for their changes in slots 0 to 2, and
 * recomputes one enabled flag for both controls. A later change to any of those booleans returns
 * through onFieldChange, which sets that slot's bit and requests another pass. Taps on the wheel
 * reach _internalCallbackOnClick and go to the model's triggerEvent.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.lightsgroup.LightsGroupViewModel;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;

public class ComponentGroupColorPickerBindingImpl extends ComponentGroupColorPickerBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 1 to 11 of the bindings array. Slot 0 is the root LinearLayout, which
        // is why mapBindings is asked for 12 slots.
        sViewsWithIds.put(R.id.color_parent_layout, 1);
        sViewsWithIds.put(R.id.fl_picker_wheel, 2);
        sViewsWithIds.put(R.id.iv_less_bright, 3);
        sViewsWithIds.put(R.id.iv_more_bright, 4);
        sViewsWithIds.put(R.id.iv_picker_wheel, 5);
        sViewsWithIds.put(R.id.rv_temp_color, 6);
        sViewsWithIds.put(R.id.sb_temp_bulb_switch, 7);
        sViewsWithIds.put(R.id.tv_brightness, 8);
        sViewsWithIds.put(R.id.tv_colour_label, 9);
        sViewsWithIds.put(R.id.tv_picker_wheel, 10);
        sViewsWithIds.put(R.id.tv_white_temperature, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback460;

    public ComponentGroupColorPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ComponentGroupColorPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // observed: viewModel.viewEnabled, viewModel.allOffline, viewModel.powerOn
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // The root comes from slot 0. Its tag is cleared before setRootTag records this binding on
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback460 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        // The click callback has to exist before this call, because the first executeBindings
        // hands mCallback460 to the picker wheel.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to no observable and only forces a full pass. It lies inside the
                // 0x1f mask, so the first pass reads the model and registers observers even before
                // any setViewModel. Assignment replaces pending bits, but any nonzero bit leads to
                // the same full recompute.
                mDirtyFlags = 0x10L;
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
        // Only id 39 is handled and goes to setViewModel; a value of another type makes the cast
        // throw ClassCastException. Any other id changes nothing and returns false.
        if (39 == variableId) {
            setViewModel((LightsGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LightsGroupViewModel ViewModel) {
        // The field is set before the 0x8 bit, so a pass that sees the bit reads the new model.
        // notifyPropertyChanged informs listeners of this binding's viewModel property.
        // requestRebind schedules the pass instead of running it inline.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slots 0 to 2 set flags 0x1, 0x2 and 0x4
        if (localFieldId >= 0 && localFieldId <= 2 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so an observable change during this
            // pass sets new bits and causes another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LightsGroupViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelViewEnabled = null;
        androidx.databinding.ObservableBoolean viewModelAllOffline = null;
        androidx.databinding.ObservableBoolean viewModelPowerOn = null;
        // viewModel.viewEnabled.get() && !viewModel.allOffline.get() && viewModel.powerOn.get()
        boolean controlsEnabled = false;

        // 0x1f covers every bit from 0x1 to 0x10. Any dirty bit, whether from one boolean, a new
        // model or invalidateAll, therefore recomputes all three values together.
        if ((dirtyFlags & 0x1fL) != 0) {
                // With a null model the three locals stay null. The registrations below then
                // detach the old observers, and controlsEnabled ends up false.
                if (viewModel != null) {
                    viewModelViewEnabled = viewModel.getViewEnabled();
                    viewModelAllOffline = viewModel.getAllOffline();
                    viewModelPowerOn = viewModel.getPowerOn();
                }
                // Registering on every pass moves the listeners to whichever ObservableBoolean
                // instances the current model returns, so a replaced model stops driving these
                // views.
                updateRegistration(0, viewModelViewEnabled);
                updateRegistration(1, viewModelAllOffline);
                updateRegistration(2, viewModelPowerOn);
                // Null handling differs by field: a missing viewEnabled or powerOn gives false,
                // while a missing allOffline counts as not offline. Example: viewEnabled true,
                // allOffline false, powerOn true gives true; allOffline true gives false.
                controlsEnabled = viewModelViewEnabled != null && viewModelViewEnabled.get()
                        && !(viewModelAllOffline != null && viewModelAllOffline.get())
                        && viewModelPowerOn != null && viewModelPowerOn.get();

            // the wheel keeps its listener but takes taps only while the controls are enabled
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.ivPickerWheel, mCallback460, controlsEnabled);
            // The seek bar receives the same flag through the project's
            // BindingAdapter.seekBarEnabled, so in this block both controls are set from one
            // value.
            com.dratabex.noma.util.BindingAdapter.seekBarEnabled(this.sbTempBulbSwitch, controlsEnabled);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // as the group's power icon, the wheel sends its id as an event (LightsGroupFragment.onEventTriggered)
        LightsGroupViewModel viewModel = mViewModel;
        // sourceId is ignored; the only callback built here uses id 1. A tap while no model is set
        // does nothing. Otherwise triggerEvent receives the tapped view's id and a null second
        // argument.
        if (viewModel != null && callbackArg_0 != null) {
            viewModel.triggerEvent(callbackArg_0.getId(), null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewEnabled
        flag 1 (0x2L): viewModel.allOffline
        flag 2 (0x4L): viewModel.powerOn
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
