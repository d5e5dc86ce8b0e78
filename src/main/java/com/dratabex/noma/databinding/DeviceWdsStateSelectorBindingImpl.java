/*
 * Keeps two radio buttons in step with the view model's wdsState ObservableBoolean and sends their
 * clicks back to the view model. A new view model or a change in the observable sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, rereads
 * the state and passes it and its negation to BindingAdapter.acAllStates for the on and off
 * buttons. On the first pass it also attaches the click listeners, whose clicks come back through
 * _internalCallbackOnClick.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DeviceWdsStateSelectorBindingImpl extends DeviceWdsStateSelectorBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bit 0x1: viewModel.wdsState, bit 0x2: viewModel, bit 0x4: initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallbackOn;
    @Nullable
    private final android.view.View.OnClickListener mCallbackOff;


    public DeviceWdsStateSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 3 views into the array the private constructor reads:
        // index 0 is the card, 1 the on button and 2 the off button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DeviceWdsStateSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the wdsState observable that
        // executeBindings registers and onFieldChange dispatches.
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
        // Overwrites the all-ones starting value with just the initial-binding bit, so the first
        // executeBindings both reads the state and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a change that executeBindings has not yet consumed, since it resets
            // the field to 0.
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
            // Bit 0x2 passes the 0x7 test in executeBindings but not the 0x4 test, so a new view
            // model rereads wdsState without reattaching the listeners.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the viewModel property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is ever registered, so any other localFieldId returns false.
                return onChangeViewModelWdsState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWdsState(androidx.databinding.ObservableBoolean ViewModelWdsState, int fieldId) {
        // 0: the whole observable changed
        if (fieldId == 0) {
            // Only fieldId 0 sets bit 0x1 and returns true to ask for a rebind; any other id
            // returns false and leaves the buttons as they are.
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
        // Reading and zeroing under the lock means a change that arrives while bindings run sets
        // fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelWdsState = null;
        boolean viewModelWdsStateValue1 = false;
        com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
        boolean viewModelWdsStateValue = false;

        // Any of the three bits rereads the state. For example, flags of 0x1 from a toggled
        // observable enter here but skip the listener block.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.wdsState
                    viewModelWdsState = viewModel.getWdsState();
                }
                // Registers the current observable, or null when there is no view model, in slot 0
                // so that its later changes reach onFieldChange.
                updateRegistration(0, viewModelWdsState);


                // With no view model or no observable the value stays false, so the off button
                // gets true and the on button false.
                if (viewModelWdsState != null) {
                    // read viewModel.wdsState.get()
                    viewModelWdsStateValue = viewModelWdsState.get();
                }


                // read !viewModel.wdsState.get()
                viewModelWdsStateValue1 = !viewModelWdsStateValue;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The buttons always receive opposite values: wdsState true gives btnOn true and
            // btnOff false.
            com.dratabex.noma.util.BindingAdapter.acAllStates(this.btnOff, viewModelWdsStateValue1);
            com.dratabex.noma.util.BindingAdapter.acAllStates(this.btnOn, viewModelWdsStateValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a pass that carries bit 0x4, which invalidateAll sets; the listeners
            // are final, so one attachment per such pass is enough.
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



        // mViewModel is read once into a local, so the null check and the call below use the same
        // object; a click with no view model does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    // The on button passes true to checkWdsState, and the off button in case 2
                    // passes false.
                    viewModel.checkWdsState(true);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.checkWdsState(false);
                }
                break;
            }
        }
    }
}
