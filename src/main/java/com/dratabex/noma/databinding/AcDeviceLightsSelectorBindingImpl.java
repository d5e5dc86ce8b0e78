/*
 * Keeps the lights selector's two radio buttons in step with three observable booleans of the view
 * model and sends their clicks back to it. Setting the model, or a change in any watched boolean,
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock and updates only the views that the set bits affect. Bit 0x10, set by
 * invalidateAll, forces a full pass that also attaches the click listeners. The on button calls
 * checkAcUnitLightsState(true) and the off button calls checkAcUnitLightsState(false), each only
 * when a model is present.
 */
package com.dratabex.noma.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.generated.callback.OnClickListener;

public class AcDeviceLightsSelectorBindingImpl extends AcDeviceLightsSelectorBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.view.View.OnClickListener mBtnOffClickListener;
    @NonNull
    private final android.view.View.OnClickListener mBtnOnClickListener;

    public AcDeviceLightsSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds the three views in layout order: index 0 is the card root, 1 the on button
     * and 2 the off button. The 3 passed to super is the number of observables this binding can
     * watch, matching slots 0 to 2 used in executeBindings.
     */
    private AcDeviceLightsSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
        );
        // Clears the tags that mapBindings used to find these views.
        this.btnOff.setTag(null);
        this.btnOn.setTag(null);
        this.cardToogle.setTag(null);
        setRootTag(root);
        // listeners
        mBtnOffClickListener = new OnClickListener(this, 2);
        mBtnOnClickListener = new OnClickListener(this, 1);
        // Must run after the listeners are created, because the first pass that 0x10 triggers
        // attaches them to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits rather than adding to them, including the field's
                // initial all-ones value. 0x10 alone makes executeBindings read every observable,
                // since each of its masks 0x1f, 0x1b and 0x1c includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 39 is accepted; any other id leaves the binding unchanged and returns
        // false.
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
            // Bit 0x8 is in both masks 0x1b and 0x1c, so a new model re-reads all its observables
            // and moves the watches onto the new model's objects.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of this binding that the model variable changed before the rebind is
        // scheduled.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for
        // unitLightsEnabled, 1 for unitLightsDisabled and 2 for unitLightsState. Returning true
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUnitLightsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelUnitLightsDisabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelUnitLightsState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUnitLightsEnabled(androidx.databinding.ObservableBoolean ViewModelUnitLightsEnabled, int fieldId) {
        // Only fieldId 0 marks the binding dirty; a change reported with any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnitLightsDisabled(androidx.databinding.ObservableBoolean ViewModelUnitLightsDisabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnitLightsState(androidx.databinding.ObservableBoolean ViewModelUnitLightsState, int fieldId) {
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
        // Takes and clears the pending bits together under the lock, so a change that arrives
        // during this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean unitLightsEnabled = null;
        androidx.databinding.ObservableBoolean unitLightsState = null;
        boolean viewModelUnitLightsEnabled = false;
        com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean unitLightsDisabled = null;
        boolean viewModelUnitLightsDisabled = false;
        boolean viewModelUnitLightsState = false;
        boolean viewModelUnitLightsStateInv = false;
        boolean buttonsEnabled = false;

        // 0x1f covers the five input bits; 0x20 and 0x40 are set only on the local copy during
        // this pass, never in mDirtyFlags.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b is every input bit except 0x4, because unitLightsState does not feed the
            // buttons' enabled state.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unitLightsEnabled
                        unitLightsEnabled = viewModel.getUnitLightsEnabled();
                    }
                    // Points slot 0 at the current observable, or at null when there is no model
                    // or observable, in which case the value stays false.
                    updateRegistration(0, unitLightsEnabled);


                    if (unitLightsEnabled != null) {
                        // read viewModel.unitLightsEnabled.get()
                        viewModelUnitLightsEnabled = unitLightsEnabled.get();
                    }
                // Records which branch of the enabled ? disabled : false expression is live: 0x40
                // when unitLightsEnabled is true, 0x20 when it is false.
                if((dirtyFlags & 0x1bL) != 0) {
                    if(viewModelUnitLightsEnabled) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            // 0x1c is 0x4 plus the model and full-pass bits, so a change to only the enabled or
            // disabled observable skips this block.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unitLightsState
                        unitLightsState = viewModel.getUnitLightsState();
                    }
                    updateRegistration(2, unitLightsState);


                    if (unitLightsState != null) {
                        // read viewModel.unitLightsState.get()
                        viewModelUnitLightsState = unitLightsState.get();
                    }


                    // read !viewModel.unitLightsState.get()
                    viewModelUnitLightsStateInv = !viewModelUnitLightsState;
            }
        }
        // unitLightsDisabled is read and watched only when unitLightsEnabled is true; otherwise it
        // cannot change the result and stays false here.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.unitLightsDisabled
                    unitLightsDisabled = viewModel.getUnitLightsDisabled();
                }
                updateRegistration(1, unitLightsDisabled);


                if (unitLightsDisabled != null) {
                    // read viewModel.unitLightsDisabled.get()
                    viewModelUnitLightsDisabled = unitLightsDisabled.get();
                }
        }
        // Example: enabled true with disabled true enables both buttons; enabled true with
        // disabled false, or enabled false with any disabled value, disables them.
        if ((dirtyFlags & 0x1bL) != 0) {

                // read viewModel.unitLightsEnabled.get() ? viewModel.unitLightsDisabled.get() : false
                buttonsEnabled = (viewModelUnitLightsEnabled) ? viewModelUnitLightsDisabled : false;
        }
        // btnOff gets the state value and btnOn its inverse, so exactly one of the two calls
        // receives true. With unitLightsState true, acAllStates gets true for btnOff and false for
        // btnOn.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.dratabex.noma.util.BindingAdapter.acAllStates(this.btnOff, viewModelUnitLightsState);
            com.dratabex.noma.util.BindingAdapter.acAllStates(this.btnOn, viewModelUnitLightsStateInv);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            this.btnOff.setEnabled(buttonsEnabled);
            this.btnOn.setEnabled(buttonsEnabled);
        }
        // Listeners are attached only on a full pass, since the same two instances are kept for
        // the binding's whole life.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnOff.setOnClickListener(mBtnOffClickListener);
            this.btnOn.setOnClickListener(mBtnOnClickListener);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;



        // sourceId is the id given to each listener in the constructor: 1 for btnOn, 2 for btnOff.
        // The model was read once into a local above, so the null check and the call both use the
        // same model.
        switch(sourceId) {
            case 1: {
                // viewModel.checkAcUnitLightsState(true)

                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no model set, the click is ignored.
                if (viewModelJavaLangObjectNull) {



                    viewModel.checkAcUnitLightsState(true);
                }
                break;
            }
            case 2: {
                // viewModel.checkAcUnitLightsState(false)

                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.checkAcUnitLightsState(false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.unitLightsEnabled
        flag 1 (0x2L): viewModel.unitLightsDisabled
        flag 2 (0x4L): viewModel.unitLightsState
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.unitLightsEnabled.get() is false
        flag 6 (0x40L): viewModel.unitLightsEnabled.get() is true
    flag mapping end*/
}
