/*
 * Keeps the mist-output selector's three radio buttons in step with an ExperienceActionsViewModel
 * and routes their clicks back to it. Observable changes and setViewModel set bits in mDirtyFlags
 * and request a rebind. executeBindings later swaps those bits out under the lock, re-reads only
 * the fields they cover, and applies state and clickability to the buttons. mistOutputStatus is
 * pushed to each button through a shared adapter, and all three buttons are clickable only when
 * acState and mistOutputEnabled are both true. _internalCallbackOnClick maps each listener's
 * source id to a view model action.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HumidDeviceMistOutputSelectorBindingImpl extends HumidDeviceMistOutputSelectorBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both null: no included layouts and no id-only lookups, so mapBindings fills its array
        // from tagged views alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback193;
    /**
     * Source id 1, attached to btnLow.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback191;
    /**
     * Source id 2, attached to btnMedium.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback192;

    public HumidDeviceMistOutputSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of views to map (the card and three buttons), separate from the 3
        // observed fields passed to super below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HumidDeviceMistOutputSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array order is card 0, btnLow 1, btnMedium 2, btnHigh 3, matching the casts.
        super(bindingComponent, root, 3
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // The buttons get fixed string tags rather than null, so getTag on them returns these
        // strings after binding; only the card's tag is cleared.
        this.btnHigh.setTag("7");
        this.btnLow.setTag("1");
        this.btnMedium.setTag("3");
        this.cardToogle.setTag(null);
        // Storing this binding on the root lets a later bind on that view return this instance.
        setRootTag(root);
        // listeners
        mCallback193 = new com.dratabex.noma.generated.callback.OnClickListener(this, 3);
        // Ids 1, 2 and 3 belong to btnLow, btnMedium and btnHigh, matching the cases in
        // _internalCallbackOnClick.
        mCallback191 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        mCallback192 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        // Makes the first pass read every field and register on each observable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the catch-all bit, which every read mask
                // includes.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 39 is accepted; any other id leaves the binding unchanged and returns false.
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
            // Bit 0x8 sits in both read masks, so swapping the view model re-reads the status and
            // the clickability inputs.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids mirror the updateRegistration calls: 0 status, 1 acState, 2 enabled; a true
        // result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMistOutputStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelAcState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMistOutputEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMistOutputStatus(androidx.databinding.ObservableInt ViewModelMistOutputStatus, int fieldId) {
        // A value change arrives as BR._all, so any new status marks bit 0x1.
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAcState(androidx.databinding.ObservableBoolean ViewModelAcState, int fieldId) {
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMistOutputEnabled(androidx.databinding.ObservableBoolean ViewModelMistOutputEnabled, int fieldId) {
        if (fieldId == com.dratabex.noma.BR._all) {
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
        synchronized(this) {
            // Snapshot and reset under the lock, so changes during the pass set bits for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMistOutputStatusGet = 0;
        com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel ViewModel = mViewModel;
        androidx.databinding.ObservableInt ViewModelMistOutputStatus = null;
        boolean viewModelAcStateAndViewModelMistOutputEnabledGet = false;
        androidx.databinding.ObservableBoolean ViewModelAcState = null;
        androidx.databinding.ObservableBoolean ViewModelMistOutputEnabled = null;
        boolean viewModelMistOutputEnabledGet = false;
        boolean ViewModelAcStateGet = false;

        // 0x1f covers the five stored bits; 0x20 and 0x40 exist only in the local copy.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is 0x1, 0x8 and 0x10. Example: a change to mistOutputEnabled alone (0x4)
                // gives 0x4 & 0x19 of 0, so the status is neither re-read nor re-applied.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.mistOutputStatus
                        ViewModelMistOutputStatus = ViewModel.getMistOutputStatus();
                    }
                    // Points the status listener at the current observable, or removes it when
                    // there is none.
                    updateRegistration(0, ViewModelMistOutputStatus);

                    // Without a view model or observable the status stays 0, and that 0 is what
                    // the buttons receive.
                    if(ViewModelMistOutputStatus != null) {
                        // read ViewModel.mistOutputStatus.get()
                        viewModelMistOutputStatusGet = ViewModelMistOutputStatus.get();
                    }
                }
                // 0x1e is 0x2, 0x4, 0x8 and 0x10, so any change to acState, mistOutputEnabled, the
                // view model or all recomputes clickability.
                if ((dirtyFlags & 0x1eL) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.acState
                        ViewModelAcState = ViewModel.getAcState();
                    }
                    updateRegistration(1, ViewModelAcState);

                    if(ViewModelAcState != null) {
                        // read ViewModel.acState.get()
                        ViewModelAcStateGet = ViewModelAcState.get();
                    }
                // mistOutputEnabled is only read while acState is set
                if((dirtyFlags & 0x1eL) != 0) {
                    // The branch bit set here controls whether mistOutputEnabled is read below.
                    if(ViewModelAcStateGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                }
        }
        // Example: acState true with mistOutputEnabled true yields clickable buttons; acState
        // false skips this read and leaves the result false.
        if ((dirtyFlags & 0x40L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.mistOutputEnabled
                    ViewModelMistOutputEnabled = ViewModel.getMistOutputEnabled();
                }
                updateRegistration(2, ViewModelMistOutputEnabled);

                if(ViewModelMistOutputEnabled != null) {
                    // read ViewModel.mistOutputEnabled.get()
                    viewModelMistOutputEnabledGet = ViewModelMistOutputEnabled.get();
                }
        }
        if ((dirtyFlags & 0x1eL) != 0 && ViewModelAcStateGet) {
                // read ViewModel.acState.get() ? ViewModel.mistOutputEnabled.get() : false
                viewModelAcStateAndViewModelMistOutputEnabledGet = viewModelMistOutputEnabledGet;
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Each button receives the same status integer; the adapter is handed the button
            // itself together with that value.
            com.dratabex.noma.util.BindingAdapter.mistOutputState(this.btnHigh, viewModelMistOutputStatusGet);
            com.dratabex.noma.util.BindingAdapter.mistOutputState(this.btnLow, viewModelMistOutputStatusGet);
            com.dratabex.noma.util.BindingAdapter.mistOutputState(this.btnMedium, viewModelMistOutputStatusGet);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Sets each listener and makes the button clickable only when the combined flag is
            // true.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnHigh, mCallback193, viewModelAcStateAndViewModelMistOutputEnabledGet);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnLow, mCallback191, viewModelAcStateAndViewModelMistOutputEnabledGet);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnMedium, mCallback192, viewModelAcStateAndViewModelMistOutputEnabledGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;
        // ViewModel
        com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel ViewModel = mViewModel;



        // Source 1 calls checkMistOutputLow, 2 checkMistOutputMedium and 3 checkMistOutputHigh;
        // without a view model the tap is dropped.
        switch(sourceId) {
            case 1: {

                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.checkMistOutputLow();
                }
                break;
            }
            case 2: {

                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.checkMistOutputMedium();
                }
                break;
            }
            case 3: {

                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.checkMistOutputHigh();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mistOutputStatus
        flag 1 (0x2L): viewModel.acState
        flag 2 (0x4L): viewModel.mistOutputEnabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): all
        flag 5 (0x20L): viewModel.acState is false
        flag 6 (0x40L): viewModel.acState is true
    flag mapping end*/
}
