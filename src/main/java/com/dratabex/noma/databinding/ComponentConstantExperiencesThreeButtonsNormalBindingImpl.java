/*
 * Binds the cancel card and the tvTimerCard2, tvTimerCard4 and tvTimerCard8 cards to a
 * CommonViewModel. Model changes and LiveData or ObservableBoolean notifications only set bits in
 * mDirtyFlags and request a rebind. executeBindings then reads and clears those bits, fetches
 * isTimerActive, currentTimerValue and powerOn, renews their observers, and sets visibility,
 * background and clickability from them. A click on the cancel card returns via
 * _internalCallbackOnClick and is passed to onClickEvent as the view's id. mDirtyFlags is only
 * touched while holding this object's lock.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ComponentConstantExperiencesThreeButtonsNormalBindingImpl extends ComponentConstantExperiencesThreeButtonsNormalBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings has no included layouts and no id-only views to gather.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback152;

    /**
     * 5 views are collected: the root LinearLayout at index 0 and the four TextViews at indices 1
     * to 4, as the casts in the private constructor show.
     */
    public ComponentConstantExperiencesThreeButtonsNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ComponentConstantExperiencesThreeButtonsNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields, one for each local id 0, 1 and 2 handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tags mapBindings used to find each view, since the fields now hold them;
        // setRootTag then links the binding to its root.
        this.mboundView0.setTag(null);
        this.tvCancelTimerCard.setTag(null);
        this.tvTimerCard2.setTag(null);
        this.tvTimerCard4.setTag(null);
        this.tvTimerCard8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback152 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback152 exists, because the first pass sets that listener on the cancel
        // card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, but masks 0x19, 0x1a, 0x1c and 0x10 all contain it, so a
                // full invalidate redoes every view update and the listener. It also overwrites
                // the all-ones initial value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, even one raised by an observable that no pass has handled
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the variable id this binding maps to the view model, the same id setViewModel
        // passes to notifyPropertyChanged. Other ids change nothing and return false.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.base.CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dratabex.noma.ui.base.CommonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is inside masks 0x19, 0x1a and 0x1c, so a new model re-reads all three
            // observables. It is outside 0x10, so the click listener stays as is.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers match the registration ids in executeBindings: 0 is isTimerActive, 1 is
        // currentTimerValue and 2 is powerOn. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsTimerActive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentTimerValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPowerOn((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsTimerActive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTimerActive, int fieldId) {
        // A field id other than 0 returns false and schedules nothing. Bit 0x1 triggers only the
        // visibility branch (mask 0x19).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentTimerValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCurrentTimerValue, int fieldId) {
        // Bit 0x2 triggers only the background branch (mask 0x1a).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPowerOn(androidx.databinding.ObservableBoolean ViewModelPowerOn, int fieldId) {
        // Bit 0x4 triggers only the clickability branch (mask 0x1c).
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
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // new bits for a further pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all branches use the same model reference.
        com.dratabex.noma.ui.base.CommonViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsTimerActiveGetValue = null;
        boolean viewModelIsTimerActiveGetValueBoxViewModelIsTimerActiveGetValue = false;
        java.lang.Boolean viewModelIsTimerActiveGetValueInvViewModelIsTimerActiveValue = false;
        boolean viewModelIsTimerActiveGetValueInvViewModelIsTimerActiveValueBoxViewModelIsTimerActiveGetValueInvViewModelIsTimerActiveValue = false;
        java.lang.Integer viewModelCurrentTimerValueGetValue = 0;
        boolean viewModelPowerOnGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentTimerValueGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsTimerActive = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCurrentTimerValue = null;
        androidx.databinding.ObservableBoolean viewModelPowerOn = null;

        // 0x1f covers all five bits; with none set, no observable is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isTimerActive
                        viewModelIsTimerActive = viewModel.isTimerActive();
                    }
                    // Called even with a null model or LiveData, so local id 0 tracks whatever the
                    // current model returns.
                    updateLiveDataRegistration(0, viewModelIsTimerActive);


                    // safeUnbox maps a null LiveData or null value to false. For example, with no
                    // model active is false and its inverse is true.
                    if (viewModelIsTimerActive != null) {
                        // read viewModel.isTimerActive.getValue()
                        viewModelIsTimerActiveGetValue = viewModelIsTimerActive.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTimerActive.getValue())
                    viewModelIsTimerActiveGetValueBoxViewModelIsTimerActiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTimerActiveGetValue);
                    // read !viewModel.isTimerActive.getValue()
                    viewModelIsTimerActiveGetValueInvViewModelIsTimerActiveValue = !viewModelIsTimerActiveGetValueBoxViewModelIsTimerActiveGetValue;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!viewModel.isTimerActive.getValue())
                    viewModelIsTimerActiveGetValueInvViewModelIsTimerActiveValueBoxViewModelIsTimerActiveGetValueInvViewModelIsTimerActiveValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTimerActiveGetValueInvViewModelIsTimerActiveValue);
            }
            // Entered when bit 0x2, 0x8 or 0x10 is set.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.currentTimerValue
                        viewModelCurrentTimerValue = viewModel.getCurrentTimerValue();
                    }
                    updateLiveDataRegistration(1, viewModelCurrentTimerValue);


                    // A LiveData holding null overwrites the 0 default with null, which safeUnbox
                    // turns back into 0. Without a model, 0 is kept.
                    if (viewModelCurrentTimerValue != null) {
                        // read viewModel.currentTimerValue.getValue()
                        viewModelCurrentTimerValueGetValue = viewModelCurrentTimerValue.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentTimerValue.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentTimerValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentTimerValueGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.powerOn
                        viewModelPowerOn = viewModel.getPowerOn();
                    }
                    // powerOn is an ObservableBoolean, so it goes through updateRegistration. With
                    // no model, viewModelPowerOnGet stays false.
                    updateRegistration(2, viewModelPowerOn);


                    if (viewModelPowerOn != null) {
                        // read viewModel.powerOn.get()
                        viewModelPowerOnGet = viewModelPowerOn.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // ACTimerBackground sets the cancel card's background from the unboxed timer value,
            // which is 0 when no value is available.
            com.dratabex.noma.ui.device.util.ACHisenseBindingAdapter.ACTimerBackground(this.tvCancelTimerCard, androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentTimerValueGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The cancel card receives !active and the timer cards receive active, so the two
            // groups always get opposite values. With no model, the cancel card gets true and the
            // timer cards get false.
            com.dratabex.noma.util.BindingAdapter.isGone(this.tvCancelTimerCard, viewModelIsTimerActiveGetValueInvViewModelIsTimerActiveValueBoxViewModelIsTimerActiveGetValueInvViewModelIsTimerActiveValue);
            com.dratabex.noma.util.BindingAdapter.isGone(this.tvTimerCard2, viewModelIsTimerActiveGetValueBoxViewModelIsTimerActiveGetValue);
            com.dratabex.noma.util.BindingAdapter.isGone(this.tvTimerCard4, viewModelIsTimerActiveGetValueBoxViewModelIsTimerActiveGetValue);
            com.dratabex.noma.util.BindingAdapter.isGone(this.tvTimerCard8, viewModelIsTimerActiveGetValueBoxViewModelIsTimerActiveGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only on passes carrying 0x10, because the same listener object is reused for the
            // binding's whole life.
            this.tvCancelTimerCard.setOnClickListener(mCallback152);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The timer cards are clickable exactly when powerOn is true, and unclickable when the
            // model or powerOn is null.
            this.tvTimerCard2.setClickable(viewModelPowerOnGet);
            this.tvTimerCard4.setClickable(viewModelPowerOnGet);
            this.tvTimerCard8.setClickable(viewModelPowerOnGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dratabex.noma.ui.base.CommonViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A null model or a null clicked view drops the click. Otherwise the model receives the
        // clicked view's id, so it can tell which card fired.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull && callbackArg_0 != null) {


            viewModel.onClickEvent(callbackArg_0.getId());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isTimerActive
        flag 1 (0x2L): viewModel.currentTimerValue
        flag 2 (0x4L): viewModel.powerOn
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
