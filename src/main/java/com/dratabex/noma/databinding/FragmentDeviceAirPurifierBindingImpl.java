/*
 * Binds a DeviceAirPurifierViewModel to an air purifier screen of 17 mapped views, one of which
 * holds an included offline overlay binding. Each observable field and LiveData of the view model
 * is registered under a local id from 0 to 11. A change to one of them sets a single bit in
 * mDirtyFlags through onFieldChange, while setViewModel sets 0x1000 and invalidateAll sets 0x2000.
 * executeBindings takes and clears those bits, re-reads only the values whose masks match, and
 * pushes them into views through binding adapters before running the overlay's bindings. Clicks on
 * six views and check changes on two switches come back through numbered listener objects into the
 * two _internalCallback methods, which forward them to the view model when one is set.
 */
package com.dratabex.noma.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dratabex.noma.R;
import com.dratabex.noma.generated.callback.OnSwitchCheckedChangeListener;
import com.dratabex.noma.ui.device.airpurifier.DeviceAirPurifierViewModel;
import com.dratabex.noma.ui.device.util.AirPurifierBindingAdapter;
import com.dratabex.noma.ui.device.util.AirQualityColor;
import com.dratabex.noma.ui.device.util.SpeedAirPurifier;
import com.dratabex.noma.util.BindingAdapter;

/**
 * Implements both callback listener interfaces so that every numbered listener built in the
 * constructor calls back into this object with its source id. Views without a public name are kept
 * here as mboundView fields, and the named ones such as btnBuyFilter and speedComponent are held
 * by the superclass.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class FragmentDeviceAirPurifierBindingImpl extends FragmentDeviceAirPurifierBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener, OnSwitchCheckedChangeListener.Listener {

    // Records one include on the root layout, position 0: common_device_offline_overlay, whose
    // binding is stored at bindings index 16. The 17 given to IncludedLayouts is the total number
    // of mapped slots.
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"common_device_offline_overlay"},
            new int[] {16},
            new int[] {R.layout.common_device_offline_overlay});
        // No views are listed for lookup by id alone, so mapBindings finds every view through its
        // binding tag.
        sViewsWithIds = null;
    }
    // Bits 0x1 to 0x800 stand for the twelve observed values in local id order, 0x1000 for a new
    // view model and 0x2000 for a full invalidation. The field starts at -1 (all bits set), and
    // invalidateAll at the end of the constructor overwrites it with 0x2000. Every read and write
    // of it happens while holding this object's monitor.
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // Binding of the included offline overlay. It is given the same lifecycle owner and view model
    // as this binding, and it is executed at the end of executeBindings.
    @Nullable
    private final com.dratabex.noma.databinding.CommonDeviceOfflineOverlayBinding mboundView01;
    // Container that is passed to checkEmptyData together with the air quality text.
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    // Receives the air quality colour through airQualityColor.
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    // Shows the air quality text.
    @NonNull
    private final android.widget.TextView mboundView12;
    // Its checked state follows autoModeOn, and user changes are sent through mCallback107 to
    // onSwipeAutoMode.
    @NonNull
    private final android.widget.Switch mboundView13;
    // Its checked state follows nightModeOn, and user changes are sent through mCallback108 to
    // onSwipeNightMode.
    @NonNull
    private final android.widget.Switch mboundView14;
    // Shows either the filter expired string or the filter health string, chosen by filterExpired.
    @NonNull
    private final android.widget.TextView mboundView6;
    // Shows the stateFilter text and is GONE while filterExpired is true.
    @NonNull
    private final android.widget.TextView mboundView7;
    // VISIBLE only while filterExpired is true, so it is always the opposite of mboundView7.
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    // Source id 8 is the listener for mboundView14.
    @Nullable
    private final com.dratabex.noma.util.OnSwitchCheckedChangeListener mCallback108;
    // Source id 5 is the click listener for ivPowerAirPurifier.
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    // Source id 1 is the click listener for tvCancelTimerCard, attached only during a full
    // invalidation.
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    // Source id 6 is the click listener for btnBuyFilter.
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    // Source id 2 is the click listener for tvTimerCard2.
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    // Source id 7 is the listener for mboundView13.
    @Nullable
    private final com.dratabex.noma.util.OnSwitchCheckedChangeListener mCallback107;
    // Source id 3 is the click listener for tvTimerCard3's neighbour tvTimerCard4.
    @Nullable
    private final android.view.View.OnClickListener mCallback103;

    // Maps the inflated view tree into a 17-slot array, with index 16 holding the overlay binding,
    // and hands that array to the private constructor.
    public FragmentDeviceAirPurifierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    // The 12 passed to super is the number of local observable ids, 0 to 11, that this binding
    // registers. The seven cast entries become the superclass's named view fields, so their
    // indices must match the layout's binding order.
    private FragmentDeviceAirPurifierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (com.dratabex.noma.ui.device.util.AirPurifierSpeedComponent) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // mapBindings located these views through their binding tags, so the tags are cleared once
        // every view has been captured.
        this.btnBuyFilter.setTag(null);
        this.ivPowerAirPurifier.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dratabex.noma.databinding.CommonDeviceOfflineOverlayBinding) bindings[16];
        // Links the overlay binding to this one as its container, so the two are treated as one
        // binding tree.
        setContainedBinding(this.mboundView01);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.Switch) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.Switch) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.speedComponent.setTag(null);
        this.tvCancelTimerCard.setTag(null);
        this.tvTimerCard2.setTag(null);
        this.tvTimerCard4.setTag(null);
        this.tvTimerCard8.setTag(null);
        // Stores this binding on the root view so the binding can later be fetched from that view.
        setRootTag(root);
        // listeners
        mCallback104 = new com.dratabex.noma.generated.callback.OnClickListener(this, 4);
        // Ids 1 to 6 are click sources and ids 7 and 8 are switch sources. The _internalCallback
        // methods switch on these ids, so each listener must keep a distinct id.
        mCallback108 = new com.dratabex.noma.generated.callback.OnSwitchCheckedChangeListener(this, 8);
        mCallback105 = new com.dratabex.noma.generated.callback.OnClickListener(this, 5);
        mCallback101 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        mCallback106 = new com.dratabex.noma.generated.callback.OnClickListener(this, 6);
        mCallback102 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        mCallback107 = new com.dratabex.noma.generated.callback.OnSwitchCheckedChangeListener(this, 7);
        mCallback103 = new com.dratabex.noma.generated.callback.OnClickListener(this, 3);
        // Has to run last: it sets the full-invalidation bit and schedules the first
        // executeBindings, which relies on every field above already being assigned.
        invalidateAll();
    }

    // Replaces whatever bits are pending with 0x2000. Every apply mask in executeBindings includes
    // that bit, so the next pass re-reads every value and re-attaches the listeners that are set
    // only once. The overlay binding is invalidated as well before the rebind is requested.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    // Reports pending work when any local dirty bit is set or when the overlay has pending
    // bindings of its own. The lock is released before the overlay is asked.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Only variable id 39, the view model, is accepted. Any other id leaves the binding unchanged
    // and returns false, which tells the caller the variable does not belong to this layout. A
    // non-null value of a different type fails the cast with a ClassCastException.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.airpurifier.DeviceAirPurifierViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Stores the model and sets 0x1000, which is part of every read mask, so the next pass
    // re-reads and re-registers every field of the new model. Null is allowed; later reads then
    // fall back to null, false or 0.
    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.airpurifier.DeviceAirPurifierViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    // Also passes the owner to the overlay binding, because LiveData registrations in either
    // binding are observed against a lifecycle owner.
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    // Called when a registered observable changes, with the local id that was given to
    // updateRegistration or updateLiveDataRegistration. Ids 0 and 11 both refer to the view
    // model's offline value, which is observed twice under separate bits. An unknown id returns
    // false.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentTimerValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPowerOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelStateFilter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsTimerActive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelNightModeOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelPurifierMode((androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.SpeedAirPurifier>) object, fieldId);
            case 7 :
                return onChangeViewModelAutoModeOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelAirQuality((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelAirQualityColor((androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.AirQualityColor>) object, fieldId);
            case 10 :
                return onChangeViewModelFilterExpired((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelOffline1((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // Each handler below marks only its own bit (0x1 here, then 0x2, 0x4 and so on up to 0x800 for
    // id 11), and only when fieldId is 0, which signals a change to the whole value. Any other
    // field id returns false and schedules nothing.
    private boolean onChangeViewModelOffline(androidx.databinding.ObservableBoolean ViewModelOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // LiveData changes arrive here with fieldId 0 as well, so an update to the timer value sets
    // 0x2.
    private boolean onChangeViewModelCurrentTimerValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCurrentTimerValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPowerOn(androidx.databinding.ObservableBoolean ViewModelPowerOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateFilter(androidx.databinding.ObservableField<java.lang.String> ViewModelStateFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTimerActive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTimerActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNightModeOn(androidx.databinding.ObservableBoolean ViewModelNightModeOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPurifierMode(androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.SpeedAirPurifier> ViewModelPurifierMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoModeOn(androidx.databinding.ObservableBoolean ViewModelAutoModeOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAirQuality(androidx.databinding.ObservableField<java.lang.String> ViewModelAirQuality, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAirQualityColor(androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.AirQualityColor> ViewModelAirQualityColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterExpired(androidx.databinding.ObservableBoolean ViewModelFilterExpired, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    // This second registration of the offline value drives the overlay visibility, and through the
    // combined power-and-offline value it also drives the switches and timer cards.
    private boolean onChangeViewModelOffline1(androidx.databinding.ObservableBoolean ViewModelOffline1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    // Reads come first, each guarded by a mask made of its own bit plus 0x1000 and 0x2000. View
    // writes follow under similar masks, so only the views whose inputs changed are touched. Bits
    // from 0x4000 upward exist only in the local copy and record which branch a value took.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change reported after this point sets
        // a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is copied once so that every read in this pass uses the same view model, even
        // if setViewModel runs in the middle.
        DeviceAirPurifierViewModel viewModel = mViewModel;
        ObservableBoolean viewModelOffline = null;
        boolean viewModelOfflineGet = false;
        MutableLiveData<Integer> viewModelCurrentTimerValue = null;
        Integer viewModelCurrentTimerValueGetValue = null;
        int viewModelCurrentTimerValueGetValue1 = 0;
        ObservableBoolean viewModelPowerOn = null;
        boolean viewModelPowerOnGet = false;
        ObservableField<String> viewModelStateFilter = null;
        String viewModelStateFilterGet = null;
        MutableLiveData<Boolean> viewModelIsTimerActive = null;
        Boolean viewModelIsTimerActiveGetValue = null;
        boolean viewModelIsTimerActiveGetValue1 = false;
        boolean viewModelIsTimerActiveGetValueInverse = false;
        ObservableBoolean viewModelNightModeOn = null;
        boolean viewModelNightModeOnGet = false;
        ObservableField<SpeedAirPurifier> viewModelPurifierMode = null;
        SpeedAirPurifier viewModelPurifierModeGet = null;
        ObservableBoolean viewModelAutoModeOn = null;
        boolean viewModelAutoModeOnGet = false;
        float viewModelIsAutoModeOnGetAlpha = 0.0f;
        ObservableField<String> viewModelAirQuality = null;
        String viewModelAirQualityGet = null;
        ObservableField<AirQualityColor> viewModelAirQualityColor = null;
        AirQualityColor viewModelAirQualityColorGet = null;
        ObservableBoolean viewModelFilterExpired = null;
        boolean viewModelFilterExpiredGet = false;
        String mboundView6AndroidStringAirPurifierFilterExpiredMboundView6AndroidStringAirPurifierFilterHealth = null;
        int mboundView7AndroidVisibilityGone = 0;
        int mboundView8AndroidVisibilityGone = 0;
        ObservableBoolean viewModelOffline1 = null;
        boolean viewModelOffline1Get = false;
        boolean viewModelPowerOnGetViewModelOffline1Get = false;

        // The mask 0x3fff covers every bit from 0x1 through 0x2000, so any pending change enters
        // the read phase.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Registration is refreshed on every read so the listener follows the current offline
            // object. With a null view model the registration receives null and the value stays
            // false.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.offline
                        viewModelOffline = viewModel.getOffline();
                    }
                    updateRegistration(0, viewModelOffline);


                    if (viewModelOffline != null) {
                        // read viewModel.offline.get()
                        viewModelOfflineGet = viewModelOffline.get();
                    }
            }
            // safeUnbox turns a null LiveData value into 0, so a timer that has never been set
            // reads as 0.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentTimerValue
                        viewModelCurrentTimerValue = viewModel.getCurrentTimerValue();
                    }
                    updateLiveDataRegistration(1, viewModelCurrentTimerValue);


                    if (viewModelCurrentTimerValue != null) {
                        // read viewModel.currentTimerValue.getValue()
                        viewModelCurrentTimerValueGetValue = viewModelCurrentTimerValue.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentTimerValue.getValue())
                    viewModelCurrentTimerValueGetValue1 = ViewDataBinding.safeUnbox(viewModelCurrentTimerValueGetValue);
            }
            // The mask includes 0x800 because the combined powerOn-and-offline value below also
            // depends on offline. A change to offline alone therefore still re-reads powerOn so
            // the combined value can be recomputed.
            if ((dirtyFlags & 0x3804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.powerOn
                        viewModelPowerOn = viewModel.getPowerOn();
                    }
                    updateRegistration(2, viewModelPowerOn);


                    if (viewModelPowerOn != null) {
                        // read viewModel.powerOn.get()
                        viewModelPowerOnGet = viewModelPowerOn.get();
                    }
                // Bit 0x8000 marks power on and forces the later read of the second offline value.
                // When power is off no read is needed, because the combined value is then false.
                if((dirtyFlags & 0x3804L) != 0) {
                    if(viewModelPowerOnGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stateFilter
                        viewModelStateFilter = viewModel.getStateFilter();
                    }
                    updateRegistration(3, viewModelStateFilter);


                    if (viewModelStateFilter != null) {
                        // read viewModel.stateFilter.get()
                        viewModelStateFilterGet = viewModelStateFilter.get();
                    }
            }
            // A null isTimerActive value unboxes to false, which makes the inverse true. For
            // example, with no value yet tvCancelTimerCard receives true and the 2, 4 and 8 timer
            // cards receive false in isGone.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTimerActive
                        viewModelIsTimerActive = viewModel.isTimerActive();
                    }
                    updateLiveDataRegistration(4, viewModelIsTimerActive);


                    if (viewModelIsTimerActive != null) {
                        // read viewModel.isTimerActive.getValue()
                        viewModelIsTimerActiveGetValue = viewModelIsTimerActive.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTimerActive.getValue())
                    viewModelIsTimerActiveGetValue1 = ViewDataBinding.safeUnbox(viewModelIsTimerActiveGetValue);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTimerActive.getValue())
                    viewModelIsTimerActiveGetValueInverse = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsTimerActiveGetValue1) ? false : true);
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nightModeOn
                        viewModelNightModeOn = viewModel.getNightModeOn();
                    }
                    updateRegistration(5, viewModelNightModeOn);


                    if (viewModelNightModeOn != null) {
                        // read viewModel.nightModeOn.get()
                        viewModelNightModeOnGet = viewModelNightModeOn.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.purifierMode
                        viewModelPurifierMode = viewModel.getPurifierMode();
                    }
                    updateRegistration(6, viewModelPurifierMode);


                    if (viewModelPurifierMode != null) {
                        // read viewModel.purifierMode.get()
                        viewModelPurifierModeGet = viewModelPurifierMode.get();
                    }
            }
            // Alpha is 0.2 when auto mode is on and 1.0 when it is off; speedComponent takes this
            // alpha later in the pass.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.autoModeOn
                        viewModelAutoModeOn = viewModel.getAutoModeOn();
                    }
                    updateRegistration(7, viewModelAutoModeOn);


                    if (viewModelAutoModeOn != null) {
                        // read viewModel.autoModeOn.get()
                        viewModelAutoModeOnGet = viewModelAutoModeOn.get();
                    }
                if((dirtyFlags & 0x3080L) != 0) {
                    if(viewModelAutoModeOnGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read viewModel.autoModeOn.get() ? 0.2f : 1.0f
                    viewModelIsAutoModeOnGetAlpha = ((viewModelAutoModeOnGet) ? (0.2f) : (1.0f));
            }
            // A null air quality string is passed on as null to both checkEmptyData and the text
            // view.
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.airQuality
                        viewModelAirQuality = viewModel.getAirQuality();
                    }
                    updateRegistration(8, viewModelAirQuality);


                    if (viewModelAirQuality != null) {
                        // read viewModel.airQuality.get()
                        viewModelAirQualityGet = viewModelAirQuality.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.airQualityColor
                        viewModelAirQualityColor = viewModel.getAirQualityColor();
                    }
                    updateRegistration(9, viewModelAirQualityColor);


                    if (viewModelAirQualityColor != null) {
                        // read viewModel.airQualityColor.get()
                        viewModelAirQualityColorGet = viewModelAirQualityColor.get();
                    }
            }
            // filterExpired selects the status string and makes two views mutually exclusive. When
            // it is true, mboundView7 becomes GONE and mboundView8 VISIBLE; when it is false, the
            // two swap.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filterExpired
                        viewModelFilterExpired = viewModel.getFilterExpired();
                    }
                    updateRegistration(10, viewModelFilterExpired);


                    if (viewModelFilterExpired != null) {
                        // read viewModel.filterExpired.get()
                        viewModelFilterExpiredGet = viewModelFilterExpired.get();
                    }
                if((dirtyFlags & 0x3400L) != 0) {
                    if(viewModelFilterExpiredGet) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                }

                // Both strings are loaded through mboundView6's resources, so each pass picks them
                // up from that view's current configuration.
                if (viewModelFilterExpiredGet) {
                    mboundView6AndroidStringAirPurifierFilterExpiredMboundView6AndroidStringAirPurifierFilterHealth = mboundView6.getResources().getString(R.string.air_purifier_filter_expired);
                }
                else {
                    mboundView6AndroidStringAirPurifierFilterExpiredMboundView6AndroidStringAirPurifierFilterHealth = mboundView6.getResources().getString(R.string.air_purifier_filter_health);
                }
                if((dirtyFlags & 0x3400L) != 0) {
                    if(!viewModelFilterExpiredGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // read viewModel.filterExpired.get() ? View.GONE : View.VISIBLE
                    mboundView7AndroidVisibilityGone = ((viewModelFilterExpiredGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read !viewModel.filterExpired.get() ? View.GONE : View.VISIBLE
                    mboundView8AndroidVisibilityGone = ((!viewModelFilterExpiredGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Reads offline for the second time, under id 11. This read runs only when the offline
            // value, the view model or a full invalidation is dirty.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.offline
                        viewModelOffline1 = viewModel.getOffline();
                    }
                    updateRegistration(11, viewModelOffline1);


                    if (viewModelOffline1 != null) {
                        // read viewModel.offline.get()
                        viewModelOffline1Get = viewModelOffline1.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8000L) != 0) {

                // Reached only when powerOn read true in this pass. This way the combined value
                // below sees the current offline state even when 0x800 itself was not dirty.
                if (viewModel != null) {
                    // read viewModel.offline
                    viewModelOffline1 = viewModel.getOffline();
                }
                updateRegistration(11, viewModelOffline1);


                if (viewModelOffline1 != null) {
                    // read viewModel.offline.get()
                    viewModelOffline1Get = viewModelOffline1.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3804L) != 0) {

                // read viewModel.powerOn.get() ? viewModel.offline.get() : false
                if (viewModelPowerOnGet) {
                    // Combined value is true only when both powerOn and offline read true. Power
                    // on with offline false gives false, and power off gives false whatever
                    // offline holds.
                    viewModelPowerOnGetViewModelOffline1Get = viewModelOffline1Get;
                }
                else {
                    viewModelPowerOnGetViewModelOffline1Get = false;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3001L) != 0) {

            // setOnClick attaches the listener and sets the view's clickable state from its third
            // argument, which here is the first offline value.
            ViewBindingAdapter.setOnClick(this.btnBuyFilter, mCallback106, viewModelOfflineGet);
            ViewBindingAdapter.setOnClick(this.ivPowerAirPurifier, mCallback105, viewModelOfflineGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // This block uses mask 0x3004 rather than 0x3804, so a change to offline alone leaves
            // the power icon and speedComponent's clickable state untouched.
            AirPurifierBindingAdapter.airPurifierSwitchedOn(this.ivPowerAirPurifier, viewModelPowerOnGet);
            this.speedComponent.setClickable(viewModelPowerOnGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // Visibility of the overlay root follows the second offline registration, id 11.
            BindingAdapter.isInvisible(this.mboundView01.getRoot(), viewModelOffline1Get);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            // Runs only for a new view model or a full invalidation; between those, the overlay
            // tracks the model's fields through its own registrations.
            this.mboundView01.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // The same air quality string feeds both checkEmptyData on the container and the text
            // shown in mboundView12.
            BindingAdapter.checkEmptyData(this.mboundView10, viewModelAirQualityGet);
            TextViewBindingAdapter.setText(this.mboundView12, viewModelAirQualityGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // A null colour is passed through unchanged when airQualityColor or the view model is
            // null.
            AirPurifierBindingAdapter.airQualityColor(this.mboundView11, viewModelAirQualityColorGet);
        }
        // Bit 0x2000 is set only by invalidateAll. The switch listeners and the cancel-card click
        // listener are therefore attached once per full invalidation, not on every value change.
        if ((dirtyFlags & 0x2000L) != 0) {

            BindingAdapter.setCheckedChangeListener(this.mboundView13, mCallback107);
            BindingAdapter.setCheckedChangeListener(this.mboundView14, mCallback108);
            this.tvCancelTimerCard.setOnClickListener(mCallback101);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView13, viewModelAutoModeOnGet);
            // setAlpha on a View needs API level 11 or later, so the alpha is applied only when
            // the build SDK reaches that level.
            if (getBuildSdkInt() >= 11) {

                this.speedComponent.setAlpha(viewModelIsAutoModeOnGetAlpha);
            }
        }
        if ((dirtyFlags & 0x3804L) != 0) {

            // Both switches and the three timer cards take their enabled or clickable state from
            // the same combined power-and-offline value.
            this.mboundView13.setEnabled(viewModelPowerOnGetViewModelOffline1Get);
            this.mboundView14.setEnabled(viewModelPowerOnGetViewModelOffline1Get);
            ViewBindingAdapter.setOnClick(this.tvTimerCard2, mCallback102, viewModelPowerOnGetViewModelOffline1Get);
            ViewBindingAdapter.setOnClick(this.tvTimerCard4, mCallback103, viewModelPowerOnGetViewModelOffline1Get);
            ViewBindingAdapter.setOnClick(this.tvTimerCard8, mCallback104, viewModelPowerOnGetViewModelOffline1Get);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView14, viewModelNightModeOnGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, mboundView6AndroidStringAirPurifierFilterExpiredMboundView6AndroidStringAirPurifierFilterHealth);
            this.mboundView7.setVisibility(mboundView7AndroidVisibilityGone);
            this.mboundView8.setVisibility(mboundView8AndroidVisibilityGone);
        }
        // mboundView7 also receives the stateFilter text here, independently of the visibility set
        // from filterExpired.
        if ((dirtyFlags & 0x3008L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelStateFilterGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // purifierMode receives null when the view model or its purifierMode field is null.
            AirPurifierBindingAdapter.purifierMode(this.speedComponent, viewModelPurifierModeGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // tvCancelTimerCard gets the inverse of the timer flag and the three timer cards get
            // the flag itself, so the cancel card always receives the opposite value to the cards.
            BindingAdapter.isGone(this.tvCancelTimerCard, viewModelIsTimerActiveGetValueInverse);
            BindingAdapter.isGone(this.tvTimerCard2, viewModelIsTimerActiveGetValue1);
            BindingAdapter.isGone(this.tvTimerCard4, viewModelIsTimerActiveGetValue1);
            BindingAdapter.isGone(this.tvTimerCard8, viewModelIsTimerActiveGetValue1);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // The timer background takes the unboxed timer value, which is 0 when none is set.
            AirPurifierBindingAdapter.purifierTimerBackground(this.tvCancelTimerCard, viewModelCurrentTimerValueGetValue1);
        }
        // Runs the overlay's own pending bindings last, after it has been handed the view model
        // above.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All six click sources share one action: the view model receives the clicked view's id
        // and tells the sources apart itself. Nothing happens when no view model is set or the
        // view argument is null.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6: {
                // localize variables for thread safety
                // viewModel
                DeviceAirPurifierViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // mViewModel is copied to a local first, so a concurrent setViewModel cannot
                // replace it between the null check and the call.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {

                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            default:
                break;
        }
    }
    @Override
    public final void _internalCallbackOnUserCheckChange(int sourceId , boolean callbackArg_0, CompoundButton callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        DeviceAirPurifierViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Source 7 is the auto mode switch and source 8 the night mode switch. Each one passes the
        // new checked state, and without a view model the change is ignored.
        if (sourceId == 7) {
            if (viewModelJavaLangObjectNull) {

                viewModel.onSwipeAutoMode(callbackArg_0);
            }
        }
        else if (sourceId == 8) {
            if (viewModelJavaLangObjectNull) {

                viewModel.onSwipeNightMode(callbackArg_0);
            }
        }
    }
}
