/*
 * Connects an ExperienceActionsViewModel's ObservableBoolean state to two radio buttons and sends
 * their clicks back to the view model. Each change is recorded as a bit in mDirtyFlags: 0x1 for
 * state, 0x2 for the view model and 0x4 for a full rebind. setViewModel, onFieldChange and
 * invalidateAll set these bits and request a rebind. executeBindings later reads and clears the
 * bits under a lock, pushes the state into both buttons, and installs the click listeners on a
 * full rebind. Clicks come back through _internalCallbackOnClick, which calls checkState(false)
 * for btnOn (source 1) and checkState(true) for btnOff (source 2).
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PowerBarStateSelectorBindingImpl extends PowerBarStateSelectorBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PowerBarStateSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three bound views into an array indexed 0 to 2; with
        // both lookup tables null, only views tagged for binding are found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PowerBarStateSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, tracks viewModel.state; array index 2 is btnOff, 1 is
        // btnOn and 0 is the CardView.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // The binding tags on these views are only needed while mapping, so they are cleared once
        // the views are captured.
        this.btnOff.setTag(null);
        this.btnOn.setTag(null);
        this.cardToogle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        mCallback46 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        // Sets flag 0x4, so the first executeBindings both reads state and installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 4 rather than OR-ing is enough, because every check in executeBindings
                // uses a mask that includes 0x4.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that writers use, so a bit set on another thread is seen.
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
            // Any other variable ID returns false, telling the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so the next pass re-reads state from the new view
            // model and moves the observer registration to it.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding that the viewModel property changed.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the ObservableBoolean that executeBindings registers through
                // updateRegistration(0, ...); other slots do not exist here, so they return false.
                return onChangeViewModelState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.databinding.ObservableBoolean ViewModelState, int fieldId) {
        // Only field ID 0, meaning the observable as a whole changed, marks state dirty; returning
        // true tells the caller that a rebind is needed.
        if (fieldId == 0) {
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
        synchronized(this) {
            // Taking a snapshot and clearing it inside one lock means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelStateGet = false;
        androidx.databinding.ObservableBoolean viewModelState = null;
        com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Registration moves to the current state object, or is dropped when it is null,
                // so onFieldChange fires only for the observable that is actually shown.
                updateRegistration(0, viewModelState);


                // A null view model or null state leaves viewModelStateGet false, so both buttons
                // are driven as if the state were off.
                if (viewModelState != null) {
                    // read viewModel.state.get()
                    viewModelStateGet = viewModelState.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both adapters receive the same boolean; btnOff is passed to powerBarStateOn and
            // btnOn to powerBarStateOff.
            com.dratabex.noma.util.BindingAdapter.powerBarStateOn(this.btnOff, viewModelStateGet);
            com.dratabex.noma.util.BindingAdapter.powerBarStateOff(this.btnOn, viewModelStateGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are set only when bit 0x4 is present; a later view model swap does not
            // need them reset, because the callbacks read mViewModel at click time.
            this.btnOff.setOnClickListener(mCallback46);
            this.btnOn.setOnClickListener(mCallback45);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the number given to each OnClickListener; e.g. tapping btnOn fires
        // mCallback45, whose ID is 1, so checkState(false) runs.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click that arrives before any view model is set does nothing.
                if (viewModelJavaLangObjectNull) {




                    viewModel.checkState(false);
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.checkState(true);
                }
                break;
            }
            default: {
            }
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback45;
    /**
     * Both callbacks are created once in the constructor and shared for the life of this binding.
     */
    private final android.view.View.OnClickListener mCallback46;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
