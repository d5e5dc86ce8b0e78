/*
 * Binds five text cards to a CommonViewModel by watching three values: timer active and timer
 * value (LiveData) and power on (ObservableBoolean). Each change, or a new view model, sets a bit
 * in mDirtyFlags. executeBindings then re-reads only the flagged inputs and rewrites the views
 * that depend on them. The isGone adapter gets the timer-active flag for four cards and its
 * negation for the cancel card. The three timer cards' clickability follows power on alone. Clicks
 * on the cancel and group super-mode cards end in _internalCallbackOnClick, which hands the
 * clicked view's id to onClickEvent.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ComponentConstantExperiencesBindingImpl extends ComponentConstantExperiencesBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    /**
     * Both null, so mapBindings is given no included layouts and no extra id-only views.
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
     * Bits: 0x1 timer active, 0x2 timer value and 0x4 power on (slots 0 to 2), 0x8 the view model
     * variable, 0x10 a full rebind. It starts as all ones until the constructor's invalidateAll
     * sets it to 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mCallback303 carries source id 2 for tvGroupSuperMode and mCallback302 carries id 1 for
     * tvCancelTimerCard.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback303;
    @Nullable
    private final android.view.View.OnClickListener mCallback302;

    public ComponentConstantExperiencesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped: index 0 is the root LinearLayout and indexes 1 to 5 are the cards,
        // in field order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ComponentConstantExperiencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved, matching the three watched model values.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once mapping is done, so no view keeps a leftover tag value.
        this.mboundView0.setTag(null);
        this.tvCancelTimerCard.setTag(null);
        this.tvGroupSuperMode.setTag(null);
        this.tvTimerCard2.setTag(null);
        this.tvTimerCard4.setTag(null);
        this.tvTimerCard8.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback303 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        mCallback302 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x10 lies in every mask tested in executeBindings
                // (0x19, 0x1a, 0x1c and 0x10), so the next pass rewrites everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Remains true until executeBindings has consumed every pending bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the id this binding uses for its view model, matching the notifyPropertyChanged
        // call in setViewModel; other ids return false.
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
            // Bit 0x8 appears in masks 0x19, 0x1a and 0x1c, so all three values are re-read from
            // the new model, while the listener step under 0x10 is skipped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the registrations in executeBindings: 0 timer active, 1 timer value,
        // 2 power on. These differ from the numbering in the other binding class, which has no
        // offline slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsTimerActive((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentTimerValue((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPowerOn((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsTimerActive(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsTimerActive, int fieldId) {
        // Only field id 0, the whole-value change, sets the bit; other ids return false and change
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentTimerValue(androidx.lifecycle.MutableLiveData<Integer> ViewModelCurrentTimerValue, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps changes that arrive mid-pass as fresh bits for
        // the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelCurrentTimerValueGetValue = null;
        androidx.databinding.ObservableBoolean viewModelPowerOn = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCurrentTimerValue = null;
        java.lang.Boolean viewModelIsTimerActiveGetValue = null;
        boolean viewModelIsTimerActiveInvViewModelSafeUnboxViewModelIsTimerActiveGetValue = false;
        com.dratabex.noma.ui.base.CommonViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsTimerActive = null;
        boolean viewModelIsTimerActiveGetValue1 = false;
        boolean viewModelPowerOnGetBoolean = false;
        int viewModelCurrentTimerValueSafeUnboxViewModelCurrentTimerValueGetValue = 0;

        // 0x1f covers every input bit; each inner mask pairs one input bit with 0x8 and 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.isTimerActive()
                    viewModelIsTimerActive = (viewModel != null) ? viewModel.isTimerActive() : null;
                    // Slot 0 registration routes later LiveData updates to onFieldChange. A null
                    // model, LiveData or value unboxes to false, making the negated flag true.
                    updateLiveDataRegistration(0, viewModelIsTimerActive);


                    // read viewModel.isTimerActive().getValue()
                    viewModelIsTimerActiveGetValue = viewModelIsTimerActive != null ? viewModelIsTimerActive.getValue() : null;

                    // read safeUnbox(viewModel.isTimerActive().getValue())
                    viewModelIsTimerActiveGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTimerActiveGetValue);
                    // read !safeUnbox(viewModel.isTimerActive().getValue())
                    viewModelIsTimerActiveInvViewModelSafeUnboxViewModelIsTimerActiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelIsTimerActiveGetValue1);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.getCurrentTimerValue()
                    viewModelCurrentTimerValue = (viewModel != null) ? viewModel.getCurrentTimerValue() : null;
                    // Registers the timer-value LiveData in slot 1; a missing value unboxes to 0.
                    updateLiveDataRegistration(1, viewModelCurrentTimerValue);


                    // read viewModel.getCurrentTimerValue().getValue()
                    viewModelCurrentTimerValueGetValue = viewModelCurrentTimerValue != null ? viewModelCurrentTimerValue.getValue() : null;

                    // read safeUnbox(viewModel.getCurrentTimerValue().getValue())
                    viewModelCurrentTimerValueSafeUnboxViewModelCurrentTimerValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentTimerValueGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.getPowerOn()
                    viewModelPowerOn = (viewModel != null) ? viewModel.getPowerOn() : null;
                    // Slot 2 watches the power-on flag; a null model or observable reads as false.
                    updateRegistration(2, viewModelPowerOn);


                    // read viewModel.getPowerOn().get()
                    viewModelPowerOnGetBoolean = (viewModelPowerOn != null) ? viewModelPowerOn.get() : false;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // The cancel card's background adapter gets the timer value, 0 when absent.
            com.dratabex.noma.ui.device.util.ACHisenseBindingAdapter.ACTimerBackground(this.tvCancelTimerCard, viewModelCurrentTimerValueSafeUnboxViewModelCurrentTimerValueGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Opposite values: the cancel card gets !timerActive and the other four get
            // timerActive. Example: timer active true gives false to the cancel card and true to
            // the rest.
            com.dratabex.noma.util.BindingAdapter.isGone(this.tvCancelTimerCard, viewModelIsTimerActiveInvViewModelSafeUnboxViewModelIsTimerActiveGetValue);
            com.dratabex.noma.util.BindingAdapter.isGone(this.tvGroupSuperMode, viewModelIsTimerActiveGetValue1);
            com.dratabex.noma.util.BindingAdapter.isGone(this.tvTimerCard2, viewModelIsTimerActiveGetValue1);
            com.dratabex.noma.util.BindingAdapter.isGone(this.tvTimerCard4, viewModelIsTimerActiveGetValue1);
            com.dratabex.noma.util.BindingAdapter.isGone(this.tvTimerCard8, viewModelIsTimerActiveGetValue1);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full rebind, because the listeners are fixed objects that read
            // mViewModel when clicked.
            this.tvCancelTimerCard.setOnClickListener(mCallback302);
            this.tvGroupSuperMode.setOnClickListener(mCallback303);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Only clickability is tied to power on here, with no offline check. Power off, or no
            // model, makes all three cards unclickable.
            this.tvTimerCard2.setClickable(viewModelPowerOnGetBoolean);
            this.tvTimerCard4.setClickable(viewModelPowerOnGetBoolean);
            this.tvTimerCard8.setClickable(viewModelPowerOnGetBoolean);
        }
    }
    /**
     * Source ids 1 and 2 both call onClickEvent with the clicked view's resource id. mViewModel is
     * copied into a local, so the null test and the call use one reference. A null model or view
     * ignores the click.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the two bound click sources are handled
        if (sourceId != 1 && sourceId != 2) {
            return;
        }
        // localize variables for thread safety
        // viewModel.onClickEvent(callbackArg
        int viewModelOnClickEventCallbackArgId = 0;
        // viewModel
        com.dratabex.noma.ui.base.CommonViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull && callbackArg_0 != null) {


            viewModelOnClickEventCallbackArgId = callbackArg_0.getId();


            viewModel.onClickEvent(viewModelOnClickEventCallbackArgId);
        }
    }
}
