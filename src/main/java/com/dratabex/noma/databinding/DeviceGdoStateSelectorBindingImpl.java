/*
 * Keeps two radio buttons in step with the view model's gdoDoorState ObservableBoolean and sends
 * their clicks back to the view model through checkGdoDoorState. Setting the view model or
 * changing the observed boolean sets bits in mDirtyFlags under a lock and schedules a rebind.
 * executeBindings then reads and clears those bits in one step and applies only the work they
 * select. The button states are refreshed on any dirty bit, but the click listeners are attached
 * only during the full invalidation that the constructor triggers.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DeviceGdoStateSelectorBindingImpl extends DeviceGdoStateSelectorBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DeviceGdoStateSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the root hierarchy. The private constructor
        // then casts those slots: slot 0 is the card, slot 1 is btnOn, and slot 2 is btnOff.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DeviceGdoStateSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which executeBindings fills with
        // updateRegistration(0, ...) for gdoDoorState.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // The tags were used only to find the views while mapping, so they are cleared afterwards.
        this.btnOff.setTag(null);
        this.btnOn.setTag(null);
        this.cardToogle.setTag(null);
        setRootTag(root);
        // Each listener carries a source id, and _internalCallbackOnClick switches on that id: 2
        // means the Off button and 1 means the On button.
        mCallback2 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit and schedules the first executeBindings, which attaches the
        // listeners and shows the initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The value 0x4 alone still passes the 0x7 test in
                // executeBindings, so a full pass also refreshes both buttons as well as
                // re-attaching the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 39, the same id setViewModel passes to notifyPropertyChanged. Any other
        // id returns false and leaves the binding unchanged.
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
            mDirtyFlags |= 0x2L;
        }
        // requestRebind only schedules the pass, so several setter calls in a row are coalesced
        // into a single executeBindings.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the gdoDoorState registration, is observed; changes reported for any other
        // slot do not mark the binding dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGdoDoorState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGdoDoorState(androidx.databinding.ObservableBoolean ViewModelGdoDoorState, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which is what prompts ViewDataBinding to
        // rebind; any other fieldId is ignored.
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
        // Copying and zeroing the flags inside the lock means that a change arriving during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelGdoDoorState = null;
        boolean boolean0 = false;
        boolean viewModelGdoDoorStateGet = false;

        // Any of the three bits triggers a state read. For example, after setViewModel the flags
        // are 0x2, and 0x2 & 0x7 = 0x2, which is not 0.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.gdoDoorState
                    viewModelGdoDoorState = viewModel.getGdoDoorState();
                }
                // Registers the current ObservableBoolean in slot 0 so that later changes reach
                // onFieldChange. Passing null when there is no view model drops the earlier
                // registration.
                updateRegistration(0, viewModelGdoDoorState);


                // If either the view model or its observable is missing, the state defaults to
                // false. Then boolean0 is true, so btnOff receives true and btnOn receives false.
                if (viewModelGdoDoorState != null) {
                    // read viewModel.gdoDoorState.get()
                    viewModelGdoDoorStateGet = viewModelGdoDoorState.get();
                }


                // read !viewModel.gdoDoorState.get()
                boolean0 = !viewModelGdoDoorStateGet;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // acAllStates receives opposite values for the two buttons, so the Off and On states
            // never carry the same flag.
            com.dratabex.noma.util.BindingAdapter.acAllStates(this.btnOff, boolean0);
            com.dratabex.noma.util.BindingAdapter.acAllStates(this.btnOn, viewModelGdoDoorStateGet);
        }
        // Listeners are attached only when the full-refresh bit is set, not on every door state
        // change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnOff.setOnClickListener(mCallback2);
            this.btnOn.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
        case 2: {
            // localize variables for thread safety
            com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // The Off button reports false; the On button below reports true.
                viewModel.checkGdoDoorState(false);
            }
            break;
        }
        case 1: {
            // localize variables for thread safety
            com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.checkGdoDoorState(true);
            }
            break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gdoDoorState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
