/*
 * Binds a two-button mist temperature selector inside a card to an ExperienceActionsViewModel.
 * executeBindings reads the view model's mistTempStatus, acState and mistTempEnabled observables.
 * It checks btnOn when the status equals 1 and btnOff otherwise, and makes both buttons clickable
 * only when acState and mistTempEnabled are both true. Observable changes arrive through
 * onFieldChange, which sets one bit in mDirtyFlags; setViewModel and invalidateAll set their own
 * bits, and executeBindings later takes and clears the whole mask to decide which parts to
 * recompute. A click on btnOn calls checkMistTempCool and a click on btnOff calls
 * checkMistTempWarm.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HumidDeviceMistTempSelectorBindingImpl extends HumidDeviceMistTempSelectorBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no views mapped by id,
     * so mapBindings finds all three bound views through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback376;
    /**
     * Listener for btnOff, built with source id 2, which leads to checkMistTempWarm.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback377;

    public HumidDeviceMistTempSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views into an array indexed by binding slot: 0 is the card, 1 is
        // btnOn and 2 is btnOff, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HumidDeviceMistTempSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 given to the superclass is the number of observable slots, which
        // updateRegistration uses as ids 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // The tags only served to locate these views during mapBindings and are cleared once the
        // views are held in fields.
        this.btnOff.setTag(null);
        this.btnOn.setTag(null);
        this.cardToggle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback376 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        mCallback377 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        // invalidateAll replaces the all-ones initial mask with 0x10 and schedules the first
        // executeBindings pass, which binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside both 0x19 and 0x1e, so the next pass recomputes both the
                // checked state and the clickability.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit set since the last executeBindings remains, because
            // executeBindings zeroes the field under the same lock.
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
            // 0x8 lies in both 0x19 and 0x1e, so all three observables are read again and
            // registered against the new instance.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration: 0 is mistTempStatus, 1 is
        // mistTempEnabled and 2 is acState. Unknown slots return false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMistTempStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMistTempEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelAcState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMistTempStatus(androidx.databinding.ObservableInt ViewModelMistTempStatus, int fieldId) {
        // ObservableInt reports set() with fieldId 0. Bit 0x1 falls inside 0x19 but not 0x1e, so
        // the next pass only recomputes which button is checked.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMistTempEnabled(androidx.databinding.ObservableBoolean ViewModelMistTempEnabled, int fieldId) {
        // Bit 0x2 falls only inside 0x1e, so it triggers just the clickability path.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAcState(androidx.databinding.ObservableBoolean ViewModelAcState, int fieldId) {
        // Bit 0x4 also affects only the clickability path; the pass reads acState again before
        // deciding whether mistTempEnabled is read at all.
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
        synchronized(this) {
            // Copying and zeroing the mask under the lock means a change arriving during this pass
            // sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelMistTempStatus = null;
        androidx.databinding.ObservableBoolean viewModelMistTempEnabled = null;
        boolean viewModelMistTempEnabledGet = false;
        int viewModelMistTempStatusGet = 0;
        androidx.databinding.ObservableBoolean viewModelAcState = null;
        boolean viewModelAcStateGet = false;
        boolean boolean1 = false;
        com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
        boolean viewModelMistTempStatusGetInt1 = false;
        boolean viewModelMistTempStatusGetInt2 = false;
        boolean androidxDatabindingAdaptersCompoundButtonBindingAdapterSetCheckedBtnOffInt1BtnOffAndroidDatabindingInverse = false;
        boolean androidxDatabindingAdaptersCompoundButtonBindingAdapterSetCheckedBtnOnInt1BtnOnAndroidDatabindingInverse = false;

        // 0x1f covers bits 0 to 4, every reason to read the view model. The branch bits 0x20 and
        // 0x40 are only ever added to the local copy inside this block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a status change alone gives mask 0x1. Since 0x1 & 0x19 is non-zero and 0x1
            // & 0x1e is zero, only this block and the setChecked calls run, and the click
            // listeners are left as they were.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mistTempStatus
                    viewModelMistTempStatus = viewModel.getMistTempStatus();
                }
                // Registering slot 0, even with null, points the change listener at the current
                // observable, so its later set() calls land in onFieldChange.
                updateRegistration(0, viewModelMistTempStatus);


                // With a null view model or observable the status stays 0. Since 0 != 1, btnOff
                // ends up checked; only a value of exactly 1 checks btnOn, and values such as 2
                // behave like 0.
                if (viewModelMistTempStatus != null) {
                    // read viewModel.mistTempStatus.get()
                    viewModelMistTempStatusGet = viewModelMistTempStatus.get();
                }


                // read (viewModel.mistTempStatus.get()) == (1)
                viewModelMistTempStatusGetInt1 = (viewModelMistTempStatusGet) == (1);
                // read (viewModel.mistTempStatus.get()) != (1)
                viewModelMistTempStatusGetInt2 = (viewModelMistTempStatusGet) != (1);
            }
            // 0x1e covers mistTempEnabled, acState, a new view model and invalidateAll, every
            // input of the clickability expression.
            if ((dirtyFlags & 0x1eL) != 0) {

                if (viewModel != null) {
                    // read viewModel.acState
                    viewModelAcState = viewModel.getAcState();
                }
                updateRegistration(2, viewModelAcState);


                if (viewModelAcState != null) {
                    // read viewModel.acState.get()
                    viewModelAcStateGet = viewModelAcState.get();
                }
                // The branch bit records which side of acState ? mistTempEnabled : false is live;
                // only the true side, 0x40, reads and registers mistTempEnabled below.
                if(viewModelAcStateGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

                // Reached only when acState was true in this pass. Example: acState false adds
                // 0x20 instead, this block is skipped, and mistTempEnabled stays false without
                // being read.
                if (viewModel != null) {
                    // read viewModel.mistTempEnabled
                    viewModelMistTempEnabled = viewModel.getMistTempEnabled();
                }
                updateRegistration(1, viewModelMistTempEnabled);


                if (viewModelMistTempEnabled != null) {
                    // read viewModel.mistTempEnabled.get()
                    viewModelMistTempEnabledGet = viewModelMistTempEnabled.get();
                }
        }

        // boolean1 is true only when acState and mistTempEnabled are both true. A null view model
        // makes both reads false, so both buttons become unclickable.
        if ((dirtyFlags & 0x1eL) != 0) {

                // read (viewModel.acState.get()) ? (viewModel.mistTempEnabled.get()) : (false)
                boolean1 = ((viewModelAcStateGet) ? (viewModelMistTempEnabledGet) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

                // read (viewModel.mistTempStatus.get()) != (1)
                androidxDatabindingAdaptersCompoundButtonBindingAdapterSetCheckedBtnOffInt1BtnOffAndroidDatabindingInverse = viewModelMistTempStatusGetInt2;
                // read (viewModel.mistTempStatus.get()) == (1)
                androidxDatabindingAdaptersCompoundButtonBindingAdapterSetCheckedBtnOnInt1BtnOnAndroidDatabindingInverse = viewModelMistTempStatusGetInt1;
        }
        // batch finished
        if ((dirtyFlags & 0x1eL) != 0) {
            // buttons are clickable only while the AC is on and mist temperature is enabled
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnOff, mCallback377, boolean1);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnOn, mCallback376, boolean1);
        }
        // CompoundButtonBindingAdapter.setChecked skips a button that already has the requested
        // state, so this does not fire checked-change listeners again for an unchanged value.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnOff, androidxDatabindingAdaptersCompoundButtonBindingAdapterSetCheckedBtnOffInt1BtnOffAndroidDatabindingInverse);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnOn, androidxDatabindingAdaptersCompoundButtonBindingAdapterSetCheckedBtnOnInt1BtnOnAndroidDatabindingInverse);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 for btnOn and 2 for
        // btnOff. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dratabex.noma.ui.experiences.actions.ExperienceActionsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The view model is read once into a local and null-checked, so a click while no
                // view model is set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.checkMistTempCool();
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




                    viewModel.checkMistTempWarm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mistTempStatus
        flag 1 (0x2L): viewModel.mistTempEnabled
        flag 2 (0x4L): viewModel.acState
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): (viewModel.acState.get()) ? (viewModel.mistTempEnabled.get()) : (false) -> false branch
        flag 6 (0x40L): (viewModel.acState.get()) ? (viewModel.mistTempEnabled.get()) : (false) -> true branch
    flag mapping end*/
}
