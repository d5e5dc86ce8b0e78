/*
 * Binds the device_wls_state_selector layout: a card holding on and off radio buttons that mirror
 * the view model's wlsState ObservableBoolean. setViewModel and changes in the observable mark
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits, reads the
 * state and passes it and its negation to BindingAdapter.acAllStates. On the initial pass it also
 * installs the click listeners, whose clicks return through _internalCallbackOnClick and call
 * checkWlsState.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DeviceWlsStateSelectorBindingImpl extends DeviceWlsStateSelectorBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bit 0x1: viewModel.wlsState, bit 0x2: viewModel, bit 0x4: initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallbackOn;
    @Nullable
    private final android.view.View.OnClickListener mCallbackOff;


    public DeviceWlsStateSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 mapped views come back in an array: index 0 is cardToogle, 1 is btnOn and 2 is
        // btnOff, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DeviceWlsStateSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, and slot 0 is the wlsState observable.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.btnOff.setTag(null);
        this.btnOn.setTag(null);
        this.cardToogle.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackOn = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        mCallbackOff = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        // The first pass needs to install the listeners as well as read the state, so this sets
        // bit 0x4 through invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: bit 0x4 on its own already passes the 0x7 test in
                // executeBindings, so every binding step reruns.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any mark until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39: viewModel
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 forces a reread of wlsState but leaves the listeners in place, because the
            // listener block needs bit 0x4.
            mDirtyFlags |= 0x2L;
        }
        // Notifies this binding's own property observers about viewModel before the rebind is
        // scheduled.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot; other ids fall through to false.
                return onChangeViewModelWlsState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWlsState(androidx.databinding.ObservableBoolean ViewModelWlsState, int fieldId) {
        // 0: the whole observable changed
        if (fieldId == 0) {
            // fieldId 0 marks bit 0x1 and returns true so a rebind follows; any other fieldId
            // returns false and causes no change.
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
        // The flags are copied and cleared under the lock, so marks made during this pass stay set
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelWlsState = null;
        boolean viewModelWlsStateValue1 = false;
        com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
        boolean viewModelWlsStateValue = false;

        // For example, flags of 0x2 from setViewModel enter this block but not the 0x4 block
        // below.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.wlsState
                    viewModelWlsState = viewModel.getWlsState();
                }
                // Registers the current observable, or null, as slot 0, so later toggles of
                // wlsState reach onFieldChange.
                updateRegistration(0, viewModelWlsState);


                // A missing view model or observable leaves the value false, which shows the off
                // state: btnOff true, btnOn false.
                if (viewModelWlsState != null) {
                    // read viewModel.wlsState.get()
                    viewModelWlsStateValue = viewModelWlsState.get();
                }


                // read !viewModel.wlsState.get()
                viewModelWlsStateValue1 = !viewModelWlsStateValue;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // btnOff always gets the negation of btnOn's value; wlsState false gives btnOff true
            // and btnOn false.
            com.dratabex.noma.util.BindingAdapter.acAllStates(this.btnOff, viewModelWlsStateValue1);
            com.dratabex.noma.util.BindingAdapter.acAllStates(this.btnOn, viewModelWlsStateValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the initial-binding bit installs the listeners; the two callbacks are final, so
            // one installation per such pass is enough.
            this.btnOff.setOnClickListener(mCallbackOff);
            this.btnOn.setOnClickListener(mCallbackOn);
        }
    }
    // source 1 is the "on" button, source 2 the "off" button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;



        // A local copy of mViewModel keeps the null check and the call on the same object; with no
        // view model a click is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    // Source 1 passes true to checkWlsState, and source 2 below passes false.
                    viewModel.checkWlsState(true);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.checkWlsState(false);
                }
                break;
            }
        }
    }
}
