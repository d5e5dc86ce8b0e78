/*
 * Keeps the AC on/off selector's two radio buttons in step with the view model's acState
 * observable and sends their clicks back to it. A new model sets bit 0x2, an acState change sets
 * bit 0x1 and invalidateAll sets bit 0x4, and each of these requests a rebind. executeBindings
 * takes and clears those bits and re-reads acState for any of them. It attaches the click
 * listeners only when 0x4 is set. The on button calls checkAcState(true) and the off button calls
 * checkAcState(false) when a model is present.
 */
package com.dratabex.noma.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.generated.callback.OnClickListener;

public class AcDeviceStateSelectorBindingImpl extends AcDeviceStateSelectorBinding implements OnClickListener.Listener {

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

    public AcDeviceStateSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AcDeviceStateSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding can watch, matching slot 0 used for
        // acState. bindings holds index 0 as the card root, 1 as the on button and 2 as the off
        // button.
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
        mBtnOnClickListener = new OnClickListener(this, 1);
        mBtnOffClickListener = new OnClickListener(this, 2);
        // Must run after both listeners exist, because the first pass that bit 0x4 triggers
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits, including the field's initial all-ones value, with
                // 0x4, which falls inside the 0x7 mask and so also forces acState to be read.
                mDirtyFlags = 0x4L;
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
            // Bit 0x2 makes the next pass move the acState watch onto the new model's observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the acState observable registered in executeBindings; returning true tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAcState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAcState(androidx.databinding.ObservableBoolean ViewModelAcState, int fieldId) {
        // Only fieldId 0 marks acState dirty; other field ids are ignored.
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
        // Takes and clears the pending bits together under the lock, so a change that arrives
        // mid-pass sets fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelAcState = false;
        androidx.databinding.ObservableBoolean viewModelAcState1 = null;
        com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
        boolean viewModelAcStateInv = false;

        // 0x7 covers all three input bits, so any pending change re-reads acState.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.acState
                    viewModelAcState1 = viewModel.getAcState();
                }
                // Points slot 0 at the current observable, or at null when there is no model, in
                // which case acState reads as false.
                updateRegistration(0, viewModelAcState1);


                if (viewModelAcState1 != null) {
                    // read viewModel.acState.get()
                    viewModelAcState = viewModelAcState1.get();
                }


                // read !viewModel.acState.get()
                viewModelAcStateInv = !viewModelAcState;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // btnOff gets the inverse and btnOn the value, so exactly one call receives true. With
            // acState false, btnOff gets true and btnOn false, which is also the result with no
            // model.
            com.dratabex.noma.util.BindingAdapter.acAllStates(this.btnOff, viewModelAcStateInv);
            com.dratabex.noma.util.BindingAdapter.acAllStates(this.btnOn, viewModelAcState);
        }
        // Listeners are attached only on a full pass, since the same two instances are kept for
        // the binding's whole life.
        if ((dirtyFlags & 0x4L) != 0) {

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
        // The model was read once into a local, so the null check and the call both use the same
        // model.
        switch(sourceId) {
            case 1: {
                // viewModel.checkAcState(true)

                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no model set, the click is ignored.
                if (viewModelJavaLangObjectNull) {



                    viewModel.checkAcState(true);
                }
                break;
            }
            case 2: {
                // viewModel.checkAcState(false)

                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.checkAcState(false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.acState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
