package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a two-button on/off selector to ExperienceActionsViewModel.acState. Clicks go back to the
 * view model through _internalCallbackOnClick.
 */
public class DehumidifierDevicePowerSelectorBindingImpl extends DehumidifierDevicePowerSelectorBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback482;
    @Nullable
    private final android.view.View.OnClickListener mCallback483;

    public DehumidifierDevicePowerSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three binding slots: bindings[0] is the card, [1] btnOn and [2] btnOff.
        // sViewsWithIds is null, so only tagged views are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DehumidifierDevicePowerSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is watched. Slot 0 holds viewModel.acState, and executeBindings
        // registers it through updateRegistration(0, ...).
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
        mCallback482 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        mCallback483 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x4 is set here. It is the one flag that attaches click listeners, and
                // the 0x7 mask still covers it, so button states are reapplied too.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the id this binding uses for its view model, matching notifyPropertyChanged(39) in
        // setViewModel. Any other id returns false.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next pass reread acState from the new view model and move the
            // registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is always acState. No other field is registered, so other ids fall
                // through to false.
                return onChangeViewModelAcState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAcState(androidx.databinding.ObservableBoolean ViewModelAcState, int fieldId) {
        // Only field id 0 marks acState dirty. That is the id ObservableBoolean.set() reports.
        // Other ids return false and schedule nothing.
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
            // Take the flags and clear them under the lock. A change arriving during this pass
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelAcState = null;
        com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
        boolean viewModelAcStateOff = false;
        boolean viewModelAcStateGet = false;

        // Mask 0x7 spans all three flags, so any change recomputes both button states.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.acState
                    viewModelAcState = viewModel.getAcState();
                }
                // A null view model or acState registers null. This drops the listener on a
                // previously bound acState, so a replaced view model stops triggering rebinds.
                updateRegistration(0, viewModelAcState);


                if (viewModelAcState != null) {
                    // read viewModel.acState.get()
                    viewModelAcStateGet = viewModelAcState.get();
                }


                // read !viewModel.acState.get()
                viewModelAcStateOff = !viewModelAcStateGet;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The two buttons always receive opposite values.
            com.dratabex.noma.util.BindingAdapter.acAllStates(this.btnOff, viewModelAcStateOff);
            com.dratabex.noma.util.BindingAdapter.acAllStates(this.btnOn, viewModelAcStateGet);
        }
        // Listeners are attached only on full invalidation, not on view model changes. That is
        // enough, because each click reads mViewModel when it happens.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnOff.setOnClickListener(mCallback483);
            this.btnOn.setOnClickListener(mCallback482);
        }
    }
    // source 1 is the "on" button, source 2 the "off" button
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click with no view model bound does nothing.
                if (viewModelJavaLangObjectNull) {






                    // The on button passes true.
                    viewModel.checkPowerOnOffDehum(true);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {






                    // The off button passes false.
                    viewModel.checkPowerOnOffDehum(false);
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
