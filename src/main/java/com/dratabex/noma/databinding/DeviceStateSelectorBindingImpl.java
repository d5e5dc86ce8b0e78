/*
 * Keeps the on/off radio pair of the device state selector in step with an
 * ExperienceActionsViewModel. Five ObservableBoolean properties are watched: state and
 * outletState1 to outletState4. Any change restyles both buttons through
 * BindingAdapter.outletStateOff and outletStateOn. Clicks come back through two callback objects
 * into _internalCallbackOnClick, which calls checkState(true) for on and checkState(false) for
 * off. Dirty bits 0x1 to 0x10 track the five observables, 0x20 the view model reference and 0x40
 * the one-time listener setup. onFieldChange, setViewModel and invalidateAll set these bits, and
 * executeBindings reads and clears them.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DeviceStateSelectorBindingImpl extends DeviceStateSelectorBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id. All three views come from binding tags through mapBindings.
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback434;
    @Nullable
    private final android.view.View.OnClickListener mCallback433;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DeviceStateSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: cardToogle at 0 (the root), btnOn at 1 and btnOff at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DeviceStateSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching updateRegistration indexes 0 to 4 in
        // executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.btnOff.setTag(null);
        this.btnOn.setTag(null);
        this.cardToogle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback434 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        // Source id 1 belongs to btnOn's callback and id 2, on the line before, to btnOff's. The
        // switch in _internalCallbackOnClick relies on this pairing.
        mCallback433 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, but the mask 0x7f includes it. The first pass therefore both
                // attaches the listeners and reads all five observables.
                mDirtyFlags = 0x40L;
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
        // 39: viewModel variable id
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
            // 0x20 also falls inside 0x7f, so the next pass re-reads every observable from the new
            // view model and moves each registration to it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is outletState3, 1
        // outletState4, 2 state, 3 outletState1 and 4 outletState2. Each handler sets bit 1 <<
        // slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOutletState3((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelOutletState4((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelOutletState1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelOutletState2((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means every property changed
    private boolean onChangeViewModelOutletState3(androidx.databinding.ObservableBoolean ViewModelOutletState3, int fieldId) {
        // Returning true tells the runtime to schedule a rebind. Any other fieldId is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOutletState4(androidx.databinding.ObservableBoolean ViewModelOutletState4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.databinding.ObservableBoolean ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOutletState1(androidx.databinding.ObservableBoolean ViewModelOutletState1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOutletState2(androidx.databinding.ObservableBoolean ViewModelOutletState2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelOutletState3 = null;
        androidx.databinding.ObservableBoolean viewModelOutletState4 = null;
        boolean viewModelOutletState3GetFlag = false;
        boolean viewModelOutletState4GetFlag = false;
        androidx.databinding.ObservableBoolean viewModelState = null;
        boolean viewModelState_1 = false;
        androidx.databinding.ObservableBoolean viewModelOutletState1 = null;
        androidx.databinding.ObservableBoolean viewModelOutletState2 = null;
        boolean viewModelOutletState1GetFlag = false;
        boolean viewModelOutletState2GetFlag = false;

        // 0x7f covers all seven flags. A change to any one outlet re-reads all five values so both
        // adapters always get a complete set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // With a null view model all five references stay null, every flag below stays false,
            // and the registrations are cleared.
            if (viewModel != null) {
                // read viewModel.outletState3
                viewModelOutletState3 = viewModel.getOutletState3();
                // read viewModel.outletState4
                viewModelOutletState4 = viewModel.getOutletState4();
                // read viewModel.state
                viewModelState = viewModel.getState();
                // read viewModel.outletState1
                viewModelOutletState1 = viewModel.getOutletState1();
                // read viewModel.outletState2
                viewModelOutletState2 = viewModel.getOutletState2();
            }


            // Points slot 0's listener at the current outletState3, or detaches it when null, so
            // later changes arrive through onFieldChange with localFieldId 0.
            updateRegistration(0, viewModelOutletState3);


            updateRegistration(1, viewModelOutletState4);


            updateRegistration(2, viewModelState);


            updateRegistration(3, viewModelOutletState1);


            updateRegistration(4, viewModelOutletState2);


            if (viewModelOutletState3 != null) {
                // read viewModel.outletState3.get()
                viewModelOutletState3GetFlag = viewModelOutletState3.get();
            }
            if (viewModelOutletState4 != null) {
                // read viewModel.outletState4.get()
                viewModelOutletState4GetFlag = viewModelOutletState4.get();
            }
            if (viewModelState != null) {
                // read viewModel.state.get()
                viewModelState_1 = viewModelState.get();
            }
            if (viewModelOutletState1 != null) {
                // read viewModel.outletState1.get()
                viewModelOutletState1GetFlag = viewModelOutletState1.get();
            }
            if (viewModelOutletState2 != null) {
                // read viewModel.outletState2.get()
                viewModelOutletState2GetFlag = viewModelOutletState2.get();
            }
        }
        // The listeners are reattached only when the 0x40 bit is set, which happens in
        // invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnOff.setOnClickListener(mCallback434);
            this.btnOn.setOnClickListener(mCallback433);
        }
        if ((dirtyFlags & 0x7fL) != 0) {

            // Both adapters get the same booleans in the order outlet1, outlet2, outlet3, outlet4,
            // state. For example, setting outletState2 to true sets bit 0x10, and both buttons are
            // restyled with the second flag true.
            com.dratabex.noma.util.BindingAdapter.outletStateOff(this.btnOff, viewModelOutletState1GetFlag, viewModelOutletState2GetFlag, viewModelOutletState3GetFlag, viewModelOutletState4GetFlag, viewModelState_1);
            com.dratabex.noma.util.BindingAdapter.outletStateOn(this.btnOn, viewModelOutletState1GetFlag, viewModelOutletState2GetFlag, viewModelOutletState3GetFlag, viewModelOutletState4GetFlag, viewModelState_1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A tap on btnOn delivers sourceId 1 and calls checkState(true). btnOff delivers 2 and
        // calls checkState(false). Either one does nothing while mViewModel is null.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.checkState(false);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.checkState(true);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.outletState3
        flag 1 (0x2L): viewModel.outletState4
        flag 2 (0x4L): viewModel.state
        flag 3 (0x8L): viewModel.outletState1
        flag 4 (0x10L): viewModel.outletState2
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
