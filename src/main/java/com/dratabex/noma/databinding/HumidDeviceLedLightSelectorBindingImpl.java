/*
 * Keeps the LED-light selector's two radio buttons in step with an ExperienceActionsViewModel and
 * sends their clicks back to it. Observable changes and setViewModel set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, re-reads
 * only the fields the bits cover, and pushes checked state and clickability to the buttons.
 * ledLightStatus picks the checked button, while both buttons are clickable only when acState and
 * ledLightEnabled are both true. Clicks return through _internalCallbackOnClick, which dispatches
 * on the listener's source id.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HumidDeviceLedLightSelectorBindingImpl extends HumidDeviceLedLightSelectorBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null: nothing is included and no views are looked up by id alone, so
        // mapBindings fills the array only from the layout's tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback415;
    /**
     * Listener with source id 1, attached to btnOn in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback414;

    public HumidDeviceLedLightSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a three-slot array in the order the private constructor below
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HumidDeviceLedLightSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields, matching local ids 0 to 2 in onFieldChange; the
        // array puts the card at 0, btnOn at 1 and btnOff at 2.
        super(bindingComponent, root, 3
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // Clearing the tags that located the views means later getTag calls on them return null.
        this.btnOff.setTag(null);
        this.btnOn.setTag(null);
        this.cardToogle.setTag(null);
        // Storing this binding on the root lets a later bind on the same view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback415 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        // Ids 1 and 2 are the cases _internalCallbackOnClick switches on: 1 belongs to btnOn's
        // listener and 2 to btnOff's.
        mCallback414 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to read every view model field and register on each
        // observable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces pending bits with the catch-all bit, which
                // every mask in executeBindings includes.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set since the last executeBindings means the buttons may show stale values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the only id this binding accepts; any other id returns false and changes nothing.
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
            // 0x8 is in both read masks, so a new view model makes both field groups be re-read
            // and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 status, 1 acState, 2
        // enabled; returning true asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLedLightStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelAcState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelLedLightEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLedLightStatus(androidx.databinding.ObservableInt ViewModelLedLightStatus, int fieldId) {
        // Observable fields report a value change with BR._all, so any set on the status marks bit
        // 0x1.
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
    private boolean onChangeViewModelLedLightEnabled(androidx.databinding.ObservableBoolean ViewModelLedLightEnabled, int fieldId) {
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
            // Taking and zeroing the flags under the lock means a change arriving mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelLedLightStatusGet = 0;
        boolean ViewModelAcStateGet = false;
        com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel ViewModel = mViewModel;
        androidx.databinding.ObservableInt ViewModelLedLightStatus = null;
        boolean ViewModelLedLightEnabledGet = false;
        androidx.databinding.ObservableBoolean ViewModelAcState = null;
        androidx.databinding.ObservableBoolean ViewModelLedLightEnabled = null;
        boolean viewModelLedLightStatusOnFalseViewModelLedLightStatusOnTrue = false;
        boolean viewModelLedLightStatusOnTrue = false;
        boolean viewModelAcStateAndViewModelLedLightEnabledGet = false;

        // 0x1f covers the five stored bits; the acState branch bits 0x20 and 0x40 are only ever
        // added to the local copy.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is 0x1, 0x8 and 0x10 together. Example: only acState changed (0x2), so 0x2
                // & 0x19 is 0 and the checked state is left untouched.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.ledLightStatus
                        ViewModelLedLightStatus = ViewModel.getLedLightStatus();
                    }
                    // Moves the change listener to the current ObservableInt, or drops it when the
                    // view model gave none.
                    updateRegistration(0, ViewModelLedLightStatus);

                    // With no view model or no observable, the status stays 0, so btnOff ends up
                    // checked and btnOn unchecked.
                    if(ViewModelLedLightStatus != null) {
                        // read ViewModel.ledLightStatus.get()
                        ViewModelLedLightStatusGet = ViewModelLedLightStatus.get();
                    }


                    // read (ViewModel.ledLightStatus.get()) == (1)
                    viewModelLedLightStatusOnTrue = ((ViewModelLedLightStatusGet) == (1));
                    // read (ViewModel.ledLightStatus.get()) != (1)
                    viewModelLedLightStatusOnFalseViewModelLedLightStatusOnTrue = ((ViewModelLedLightStatusGet) != (1));
                }
                // 0x1e is 0x2, 0x4, 0x8 and 0x10 together, so a change to acState,
                // ledLightEnabled, the view model or all recomputes clickability.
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
                // ledLightEnabled is only read while acState is set
                if((dirtyFlags & 0x1eL) != 0) {
                    // The branch bit decides below whether ledLightEnabled is read at all.
                    if(ViewModelAcStateGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                }
        }
        // Example: acState true with ledLightEnabled false yields false, and both true yields
        // true; when acState is false this block is skipped and the result stays false.
        if ((dirtyFlags & 0x40L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.ledLightEnabled
                    ViewModelLedLightEnabled = ViewModel.getLedLightEnabled();
                }
                updateRegistration(2, ViewModelLedLightEnabled);

                if(ViewModelLedLightEnabled != null) {
                    // read ViewModel.ledLightEnabled.get()
                    ViewModelLedLightEnabledGet = ViewModelLedLightEnabled.get();
                }
        }
        if ((dirtyFlags & 0x1eL) != 0 && ViewModelAcStateGet) {
                // read ViewModel.acState.get() ? ViewModel.ledLightEnabled.get() : false
                viewModelAcStateAndViewModelLedLightEnabledGet = ViewModelLedLightEnabledGet;
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The adapter calls setChecked only when the value differs, so unchanged buttons fire
            // no check events.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnOff, viewModelLedLightStatusOnFalseViewModelLedLightStatusOnTrue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnOn, viewModelLedLightStatusOnTrue);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Attaches the listener and sets clickable from the combined flag, so the buttons
            // ignore taps unless acState and ledLightEnabled are both true.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnOff, mCallback415, viewModelAcStateAndViewModelLedLightEnabledGet);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnOn, mCallback414, viewModelAcStateAndViewModelLedLightEnabledGet);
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



        // Source 1 (btnOn) calls checkLedLightDim and source 2 (btnOff) calls checkLedLightBright;
        // with no view model the tap does nothing.
        switch(sourceId) {
            case 1: {

                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.checkLedLightDim();
                }
                break;
            }
            case 2: {

                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.checkLedLightBright();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ledLightStatus
        flag 1 (0x2L): viewModel.acState
        flag 2 (0x4L): viewModel.ledLightEnabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): all
        flag 5 (0x20L): viewModel.acState is false
        flag 6 (0x40L): viewModel.acState is true
    flag mapping end*/
}
