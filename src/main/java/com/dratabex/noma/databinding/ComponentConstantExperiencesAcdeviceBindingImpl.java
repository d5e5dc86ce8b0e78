/*
 * Keeps five text cards in step with a CommonViewModel: two LiveData values (timer active, timer
 * value) and two ObservableBoolean values (offline, power on). A change to any of them, or to the
 * view model itself, sets a bit in mDirtyFlags. A later executeBindings pass then re-reads only
 * the inputs whose bits are set and rewrites the views that depend on them. The isGone adapter
 * gets the timer-active flag for four cards and its negation for the cancel card. The super-mode
 * card is clickable only while online, and the three timer cards only while powered on and online.
 * Every click reaches _internalCallbackOnClick, which passes the clicked view's id to the model's
 * onClickEvent.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ComponentConstantExperiencesAcdeviceBindingImpl extends ComponentConstantExperiencesAcdeviceBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings is given no included layouts and no extra id-only views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * One bit per input: 0x1 timer active, 0x2 offline, 0x4 timer value and 0x8 power on (slots 0
     * to 3), 0x10 the view model variable, 0x20 a full rebind. The bits 0x40 and 0x80 are set only
     * on executeBindings' local copy, to record whether power on read false or true. The field
     * starts as all ones until the constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * One wrapper per card, each carrying the source id later seen by _internalCallbackOnClick.
     * mCallback118 is id 1 for tvCancelTimerCard, 119 is id 2 for tvSuperMode, 120 is id 3 for
     * tvTimerCard8, 121 is id 4 for tvTimerCard2 and 122 is id 5 for tvTimerCard4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;

    public ComponentConstantExperiencesAcdeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped from the inflated tree: index 0 is the root LinearLayout and
        // indexes 1 to 5 are the text cards.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ComponentConstantExperiencesAcdeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots are reserved, one per watched value. The array order differs from
        // the field order: tvTimerCard2, tvTimerCard4 and tvTimerCard8 come from indexes 4, 5 and
        // 3.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once the views are mapped, so none of them keeps a leftover tag value.
        this.mboundView0.setTag(null);
        this.tvCancelTimerCard.setTag(null);
        this.tvSuperMode.setTag(null);
        this.tvTimerCard2.setTag(null);
        this.tvTimerCard4.setTag(null);
        this.tvTimerCard8.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback118 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        mCallback122 = new com.dratabex.noma.generated.callback.OnClickListener(this, 5);
        mCallback120 = new com.dratabex.noma.generated.callback.OnClickListener(this, 3);
        mCallback121 = new com.dratabex.noma.generated.callback.OnClickListener(this, 4);
        mCallback119 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x20 lies inside every mask tested in
                // executeBindings (0x31, 0x32, 0x34, 0x3a and 0x20), so one pass rewrites every
                // view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any input bit is unconsumed, including straight after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the id this binding uses for its view model, the same id setViewModel reports
        // through notifyPropertyChanged; any other id returns false and nothing is stored.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.base.CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dratabex.noma.ui.base.CommonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only 0x10 is added, but it lies in masks 0x31, 0x32, 0x34 and 0x3a, so all four
            // values are re-read from the new model; the listener-only 0x20 step is skipped.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 timer active, 1 offline, 2 timer value, 3 power on. A true result
        // means a dirty bit was set; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsTimerActive((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentTimerValue((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPowerOn((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsTimerActive(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsTimerActive, int fieldId) {
        // Only field id 0, the whole-value change, marks the bit; any other id returns false and
        // leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOffline(androidx.databinding.ObservableBoolean ViewModelOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentTimerValue(androidx.lifecycle.MutableLiveData<Integer> ViewModelCurrentTimerValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPowerOn(androidx.databinding.ObservableBoolean ViewModelPowerOn, int fieldId) {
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
        // Flags are copied and zeroed under the lock, so a change that arrives while views are
        // being written sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelOffline = null;
        boolean viewModelIsTimerActiveGetValue1 = false;
        androidx.databinding.ObservableBoolean viewModelPowerOn = null;
        boolean viewModelOfflineGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsTimerActive = null;
        java.lang.Integer viewModelCurrentTimerValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCurrentTimerValue = null;
        boolean viewModelIsTimerActiveInvViewModelSafeUnboxViewModelIsTimerActiveGetValue = false;
        com.dratabex.noma.ui.base.CommonViewModel viewModel = mViewModel;
        boolean viewModelOfflineSafeUnboxViewModelOfflineGet = false;
        boolean viewModelPowerOnGetBoolean = false;
        int viewModelCurrentTimerValueSafeUnboxViewModelCurrentTimerValueGetValue = 0;

        // Each inner mask joins one input bit with 0x10 and 0x20; 0x3a also includes the offline
        // bit 0x2, because the timer cards' clickability depends on offline as well as power on.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel.isTimerActive()
                    viewModelIsTimerActive = (viewModel != null) ? viewModel.isTimerActive() : null;
                    // Registering slot 0 lets later LiveData updates reach onFieldChange; a null
                    // model or null LiveData leaves the flag false through safeUnbox.
                    updateLiveDataRegistration(0, viewModelIsTimerActive);


                    // read viewModel.isTimerActive().getValue()
                    viewModelIsTimerActiveGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTimerActive != null ? viewModelIsTimerActive.getValue() : null);


                    // read !viewModel.isTimerActive().getValue()
                    viewModelIsTimerActiveInvViewModelSafeUnboxViewModelIsTimerActiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelIsTimerActiveGetValue1);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel.getOffline()
                    viewModelOffline = (viewModel != null) ? viewModel.getOffline() : null;
                    updateRegistration(1, viewModelOffline);


                    // read viewModel.getOffline().get()
                    viewModelOfflineGet = (viewModelOffline != null) ? viewModelOffline.get() : false;
                    // read !viewModel.getOffline().get()
                    viewModelOfflineSafeUnboxViewModelOfflineGet = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelOfflineGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel.getCurrentTimerValue()
                    viewModelCurrentTimerValue = (viewModel != null) ? viewModel.getCurrentTimerValue() : null;
                    updateLiveDataRegistration(2, viewModelCurrentTimerValue);


                    // read viewModel.getCurrentTimerValue().getValue()
                    viewModelCurrentTimerValueGetValue = viewModelCurrentTimerValue != null ? viewModelCurrentTimerValue.getValue() : null;

                    // read safeUnbox(viewModel.getCurrentTimerValue().getValue())
                    viewModelCurrentTimerValueSafeUnboxViewModelCurrentTimerValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentTimerValueGetValue);
            }
            if ((dirtyFlags & 0x3aL) != 0) {

                    // read viewModel.getPowerOn()
                    viewModelPowerOn = (viewModel != null) ? viewModel.getPowerOn() : null;
                    updateRegistration(3, viewModelPowerOn);


                    // read viewModel.getPowerOn().get()
                    viewModelPowerOnGetBoolean = (viewModelPowerOn != null) ? viewModelPowerOn.get() : false;
                // Records the power-on result on the local copy: 0x80 when true, 0x40 when false.
                // Only 0x80 needs the offline value read below.
                if((dirtyFlags & 0x3aL) != 0) {
                    if(viewModelPowerOnGetBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

                // read viewModel.getOffline()
                viewModelOffline = (viewModel != null) ? viewModel.getOffline() : null;
                // Offline is read again when power is on, because the 0x32 block runs only if
                // offline or the model changed. Example: only power on flips to true, so the flags
                // are 0x8 and then 0x80; offline is read here as false and its negation becomes
                // true.
                updateRegistration(1, viewModelOffline);


                // read viewModel.getOffline().get()
                viewModelOfflineGet = (viewModelOffline != null) ? viewModelOffline.get() : false;
                // read !viewModel.getOffline().get()
                viewModelOfflineSafeUnboxViewModelOfflineGet = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelOfflineGet);
        }
        // batch finished
        boolean viewModelOfflineSafeUnboxViewModelOfflineGetViewModelPowerOnGetBoolean = false;
        // The result is powerOn && !offline, and offline is not consulted when power is off.
        // Example: power on and offline true gives false; power off and offline false also gives
        // false.
        if ((dirtyFlags & 0x3aL) != 0) {

                // read viewModel.getPowerOn().get() ? !viewModel.getOffline().get() : false
                viewModelOfflineSafeUnboxViewModelOfflineGetViewModelPowerOnGetBoolean = viewModelPowerOnGetBoolean ? viewModelOfflineSafeUnboxViewModelOfflineGet : false;
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // A null timer value reaches the adapter as 0 through safeUnbox.
            com.dratabex.noma.ui.device.util.ACHisenseBindingAdapter.ACTimerBackground(this.tvCancelTimerCard, viewModelCurrentTimerValueSafeUnboxViewModelCurrentTimerValueGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The cancel card gets the negated flag and the other four the flag itself, so they
            // always receive opposite values. With no model the flag is false, so the cancel card
            // gets true and the rest false.
            com.dratabex.noma.util.BindingAdapter.isGone(this.tvCancelTimerCard, viewModelIsTimerActiveInvViewModelSafeUnboxViewModelIsTimerActiveGetValue);
            com.dratabex.noma.util.BindingAdapter.isGone(this.tvSuperMode, viewModelIsTimerActiveGetValue1);
            com.dratabex.noma.util.BindingAdapter.isGone(this.tvTimerCard2, viewModelIsTimerActiveGetValue1);
            com.dratabex.noma.util.BindingAdapter.isGone(this.tvTimerCard4, viewModelIsTimerActiveGetValue1);
            com.dratabex.noma.util.BindingAdapter.isGone(this.tvTimerCard8, viewModelIsTimerActiveGetValue1);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a full rebind, because the listener object never changes and reads the
            // current model at click time.
            this.tvCancelTimerCard.setOnClickListener(mCallback118);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // ViewBindingAdapter.setOnClick attaches the listener and sets clickable to !offline;
            // a missing offline value counts as online.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvSuperMode, mCallback119, viewModelOfflineSafeUnboxViewModelOfflineGet);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // All three timer cards share the flag powerOn && !offline, each with its own
            // listener.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvTimerCard2, mCallback121, viewModelOfflineSafeUnboxViewModelOfflineGetViewModelPowerOnGetBoolean);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvTimerCard4, mCallback122, viewModelOfflineSafeUnboxViewModelOfflineGetViewModelPowerOnGetBoolean);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvTimerCard8, mCallback120, viewModelOfflineSafeUnboxViewModelOfflineGetViewModelPowerOnGetBoolean);
        }
    }
    /**
     * Routes every card click. Source ids 1 to 5 all lead to the same call, so onClickEvent must
     * tell the cards apart by the view id it receives. mViewModel is read once into a local, so
     * the null check and the call see the same reference. A null model or a null view drops the
     * click.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the five bound click sources are handled
        if (sourceId < 1 || sourceId > 5) {
            return;
        }
        // localize variables for thread safety
        // viewModel
        com.dratabex.noma.ui.base.CommonViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onClickEvent(callbackArg
        int viewModelOnClickEventCallbackArgId = 0;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull && callbackArg_0 != null) {


            viewModelOnClickEventCallbackArgId = callbackArg_0.getId();


            viewModel.onClickEvent(viewModelOnClickEventCallbackArgId);
        }
    }
}
