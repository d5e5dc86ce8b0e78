/*
 * Drives the colour LED picker from a ColorLedDeviceViewModel by watching four of its observables:
 * view enabled, temperature mode, power on and offline. From them it turns the picker wheel's
 * click handling and the temperature seek bar on or off, and it feeds the temperature mode to an
 * image. Changes reach onFieldChange or setViewModel, which set bits in mDirtyFlags and request a
 * rebind. executeBindings then snapshots and clears the bits and recomputes only the expressions
 * those bits touch. Clicks on the wheel arrive at _internalCallbackOnClick and are forwarded to
 * the view model.
 */
package com.dratabex.noma.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dratabex.noma.R;
import com.dratabex.noma.generated.callback.OnClickListener;
import com.dratabex.noma.ui.device.colorbulb.ColorLedDeviceViewModel;
import com.dratabex.noma.util.BindingAdapter;
import com.dratabex.noma.util.DeviceBindingAdapter;

public class ComponentColorLedPickerBindingImpl extends ComponentColorLedPickerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views with ids are listed, in slots 4 to 11. Slots 0 to 3 (root, seek bar, picker
        // wheel image, temperature image) are found through the layout's binding tags, which the
        // constructor then clears.
        sViewsWithIds.put(R.id.tv_brightness, 4);
        sViewsWithIds.put(R.id.iv_less_bright, 5);
        sViewsWithIds.put(R.id.iv_more_bright, 6);
        sViewsWithIds.put(R.id.tv_white_temperature, 7);
        sViewsWithIds.put(R.id.tv_colour_label, 8);
        sViewsWithIds.put(R.id.fl_picker_wheel, 9);
        sViewsWithIds.put(R.id.tv_picker_wheel, 10);
        sViewsWithIds.put(R.id.rv_temp_color, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Image with no id that shows the temperature mode; it is reachable only through this binding.
     */
    @NonNull
    private final ImageView mboundView3;
    // listeners
    private final View.OnClickListener mCallback416;

    public ComponentColorLedPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ComponentColorLedPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observables tracked, matching local field ids 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (FrameLayout) bindings[9]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[11]
            , (SeekBar) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            );
        this.ivPickerWheel.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.sbTempBulbSwitch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback416 = new OnClickListener(this, 1);
        // Runs after the click listener exists, since the first pass hands it to the picker wheel.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x20 is set, yet it lies inside the masks 0x3f, 0x3d and 0x32, so the
                // next pass recomputes every expression.
                mDirtyFlags = 0x20L;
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
        // 39 is the binding id of "viewModel"
        if (39 == variableId) {
            setViewModel((ColorLedDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ColorLedDeviceViewModel viewModel) {
        // Flag 0x10 falls inside both 0x3d and 0x32, so a new model recomputes the enabled state
        // and the temperature image and re-registers the observables it reads.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners on this binding that its viewModel property changed, before the
        // rebind is requested.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so each case
        // casts to the observable type registered there.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewEnabled((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTemperatureMode((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPowerOn((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelOffline((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewEnabled(ObservableBoolean viewModelViewEnabled, int fieldId) {
        // Field id 0 stands for a change of the whole observable; any other property id leaves the
        // flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTemperatureMode(ObservableField<String> viewModelTemperatureMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPowerOn(ObservableBoolean viewModelPowerOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOffline(ObservableBoolean viewModelOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits and
            // triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ColorLedDeviceViewModel viewModel = mViewModel;
        // These defaults hold when the model or an observable is null: disabled, no temperature
        // mode, powered off.
        boolean viewModelViewEnabledGet = false;
        String viewModelTemperatureModeGet = null;
        boolean viewEnabledAndOnline = false;
        boolean viewModelPowerOnGet = false;
        boolean controlsEnabled = false;

        // 0x3f covers flags 0 to 5, which are the four observables, the model and a full
        // invalidate; the derived flags 0x40 and above are set only inside this pass.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x3d is every input except temperature mode, since only the temperature image
            // depends on temperature mode.
            if ((dirtyFlags & 0x3dL) != 0) {
                ObservableBoolean viewModelViewEnabled = null;
                if (viewModel != null) {
                    // read viewModel.viewEnabled
                    viewModelViewEnabled = viewModel.getViewEnabled();
                }
                // Registering slot 0 moves the listener onto the current observable, so changes to
                // a replaced model's field stop reaching this binding; a null observable drops the
                // registration.
                updateRegistration(0, viewModelViewEnabled);
                if (viewModelViewEnabled != null) {
                    // read viewModel.viewEnabled.get()
                    viewModelViewEnabledGet = viewModelViewEnabled.get();
                }
                // The branch is recorded in the local flags so that offline is read below only
                // when the view is enabled.
                if(viewModelViewEnabledGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // 0x32 is temperature mode, the model or a full invalidate.
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> viewModelTemperatureMode = null;
                if (viewModel != null) {
                    // read viewModel.temperatureMode
                    viewModelTemperatureMode = viewModel.getTemperatureMode();
                }
                updateRegistration(1, viewModelTemperatureMode);
                if (viewModelTemperatureMode != null) {
                    // read viewModel.temperatureMode.get()
                    viewModelTemperatureModeGet = viewModelTemperatureMode.get();
                }
            }
        }
        // A missing model or offline field counts as online, so viewEnabledAndOnline becomes true.
        if ((dirtyFlags & 0x80L) != 0) {
            ObservableBoolean viewModelOffline = null;
            if (viewModel != null) {
                // read viewModel.offline
                viewModelOffline = viewModel.getOffline();
            }
            updateRegistration(3, viewModelOffline);
            // read !viewModel.offline.get()
            viewEnabledAndOnline = !(viewModelOffline != null ? viewModelOffline.get() : false);
        }
        // Example: enabled true and offline false give true and set 0x200; enabled false forces
        // false and sets 0x100, so power on is not read.
        if ((dirtyFlags & 0x3dL) != 0) {
            if (!viewModelViewEnabledGet) {
                viewEnabledAndOnline = false;
            }
            if(viewEnabledAndOnline) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        else {
            viewEnabledAndOnline = false;
        }
        // Power on is read and registered only when the view is enabled and online.
        if ((dirtyFlags & 0x200L) != 0) {
            ObservableBoolean viewModelPowerOn = null;
            if (viewModel != null) {
                // read viewModel.powerOn
                viewModelPowerOn = viewModel.getPowerOn();
            }
            updateRegistration(2, viewModelPowerOn);
            if (viewModelPowerOn != null) {
                // read viewModel.powerOn.get()
                viewModelPowerOnGet = viewModelPowerOn.get();
            }
        }
        // controlsEnabled is viewEnabled and not offline and powerOn: true, false, true gives
        // true, and any other combination gives false.
        if ((dirtyFlags & 0x3dL) != 0 && viewEnabledAndOnline) {
            controlsEnabled = viewModelPowerOnGet;
        }
        if ((dirtyFlags & 0x3dL) != 0) {
            // The wheel always gets the click listener, but it is clickable only while
            // controlsEnabled is true.
            ViewBindingAdapter.setOnClick(this.ivPickerWheel, mCallback416, controlsEnabled);
            BindingAdapter.seekBarEnabled(this.sbTempBulbSwitch, controlsEnabled);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Receives null when there is no model or no temperature mode value.
            DeviceBindingAdapter.temperatureMode(this.mboundView3, viewModelTemperatureModeGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ColorLedDeviceViewModel viewModel = mViewModel;
        // Clicks are ignored while no model is set; otherwise the model receives only the clicked
        // view's id.
        if (viewModel != null && callbackArg_0 != null) {
            viewModel.onClickEvent(callbackArg_0.getId());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewEnabled
        flag 1 (0x2L): viewModel.temperatureMode
        flag 2 (0x4L): viewModel.powerOn
        flag 3 (0x8L): viewModel.offline
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.viewEnabled.get() is false
        flag 7 (0x80L): viewModel.viewEnabled.get() is true
        flag 8 (0x100L): view enabled and online is false
        flag 9 (0x200L): view enabled and online is true
    flag mapping end*/
}
