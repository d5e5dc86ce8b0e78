/*
 * Connects the pairing screen's views to two view models through the AndroidX data binding
 * library. The constructor collects the views, clears their binding tags and calls invalidateAll
 * for a first full pass. Setters and LiveData change callbacks set bits in the shared mDirtyFlags
 * under the instance lock and ask for a rebind. executeBindings then takes and clears those bits
 * and refreshes only the views whose bits are set. Clicks on the cancel button come back through
 * _internalCallbackOnClick, which forwards the clicked view's id to the pairing view model.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

/**
 * Extends the layout's binding base class, which holds the public view fields and the
 * mSharedViewModel and mViewModel variables, and receives click callbacks through the Listener
 * interface.
 */
public class FragmentPairingBindingImpl extends FragmentPairingBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to their slots in the bindings array; the 15 entries fill slots 12
        // to 26, next to slots 0 to 11 for the tagged bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_pairing, 12);
        sViewsWithIds.put(R.id.btn_start_guideline, 13);
        sViewsWithIds.put(R.id.btn_end_guideline, 14);
        sViewsWithIds.put(R.id.tv_pairing_title, 15);
        sViewsWithIds.put(R.id.tv_pairing_description, 16);
        sViewsWithIds.put(R.id.card_view_step_1, 17);
        sViewsWithIds.put(R.id.tv_pairing_step_1, 18);
        sViewsWithIds.put(R.id.card_view_step_2, 19);
        sViewsWithIds.put(R.id.tv_pairing_step_2, 20);
        sViewsWithIds.put(R.id.card_view_step_3, 21);
        sViewsWithIds.put(R.id.tv_pairing_step_3, 22);
        sViewsWithIds.put(R.id.card_view_step_4, 23);
        sViewsWithIds.put(R.id.tv_pairing_step_4, 24);
        sViewsWithIds.put(R.id.card_view_step_5, 25);
        sViewsWithIds.put(R.id.tv_pairing_step_5, 26);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView10;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ProgressBar mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback388;

    public FragmentPairingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 27 because the array must hold every slot up to index 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentPairingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData fields this binding observes, numbered 0 to 5 in
        // onFieldChange and in the updateLiveDataRegistration calls.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tag the layout used to mark this view as bound, and does the same for each
        // bound view below, once it has been taken from its array slot.
        this.mbParingCancel.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ProgressBar) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback388 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        // Sets only the full-refresh bit, so the first executeBindings reads both view models and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all other bits instead of adding to them; 0x100 is part of every mask
                // in executeBindings, so nothing is skipped.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set after the last executeBindings cleared the flags,
            // counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 31 and 39 select the shared view model and the pairing view model; a value
        // of another type throws ClassCastException at the cast, and an unknown id returns false
        // with nothing stored.
        if (31 == variableId) {
            setSharedViewModel((com.dratabex.noma.ui.adddevice.AddDevicesSharedViewModel) variable);
        }
        else if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.adddevice.pairing.PairingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSharedViewModel(@Nullable com.dratabex.noma.ui.adddevice.AddDevicesSharedViewModel SharedViewModel) {
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            // Bit 0x40 is in every step mask (0x142 to 0x160), so a new shared view model makes
            // all five step statuses be read again and registered again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.adddevice.pairing.PairingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in mask 0x181, so a new pairing view model updates the cancel button's
            // observation and its visibility flag.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the number given to each LiveData in updateLiveDataRegistration, so
        // field 0 is cancellationIsEnabled and fields 1 to 5 are the step statuses.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCancellationIsEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSharedViewModelRegisteringStatus((androidx.lifecycle.MutableLiveData<com.dratabex.noma.util.StepStatus>) object, fieldId);
            case 2 :
                return onChangeSharedViewModelJoiningStatus((androidx.lifecycle.MutableLiveData<com.dratabex.noma.util.StepStatus>) object, fieldId);
            case 3 :
                return onChangeSharedViewModelConnectDeviceStatus((androidx.lifecycle.MutableLiveData<com.dratabex.noma.util.StepStatus>) object, fieldId);
            case 4 :
                return onChangeSharedViewModelCheckingNetworkStatus((androidx.lifecycle.MutableLiveData<com.dratabex.noma.util.StepStatus>) object, fieldId);
            case 5 :
                return onChangeSharedViewModelLookingStatus((androidx.lifecycle.MutableLiveData<com.dratabex.noma.util.StepStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCancellationIsEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCancellationIsEnabled, int fieldId) {
        // A fieldId of 0 means the observed LiveData's value changed; then the field's own dirty
        // bit is set and true asks for a rebind, while any other id is ignored with false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelRegisteringStatus(androidx.lifecycle.MutableLiveData<com.dratabex.noma.util.StepStatus> SharedViewModelRegisteringStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelJoiningStatus(androidx.lifecycle.MutableLiveData<com.dratabex.noma.util.StepStatus> SharedViewModelJoiningStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelConnectDeviceStatus(androidx.lifecycle.MutableLiveData<com.dratabex.noma.util.StepStatus> SharedViewModelConnectDeviceStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelCheckingNetworkStatus(androidx.lifecycle.MutableLiveData<com.dratabex.noma.util.StepStatus> SharedViewModelCheckingNetworkStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelLookingStatus(androidx.lifecycle.MutableLiveData<com.dratabex.noma.util.StepStatus> SharedViewModelLookingStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a change that arrives while views are
            // being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCancellationIsEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCancellationIsEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<com.dratabex.noma.util.StepStatus> sharedViewModelLookingStatus = null;
        com.dratabex.noma.util.StepStatus sharedViewModelLookingStatusGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCancellationIsEnabled = false;
        com.dratabex.noma.util.StepStatus sharedViewModelRegisteringStatusGetValue = null;
        com.dratabex.noma.util.StepStatus sharedViewModelJoiningStatusGetValue = null;
        com.dratabex.noma.ui.adddevice.AddDevicesSharedViewModel sharedViewModel = mSharedViewModel;
        com.dratabex.noma.util.StepStatus sharedViewModelConnectDeviceStatusGetValue = null;
        com.dratabex.noma.util.StepStatus sharedViewModelCheckingNetworkStatusGetValue = null;
        androidx.lifecycle.MutableLiveData<com.dratabex.noma.util.StepStatus> sharedViewModelRegisteringStatus = null;
        androidx.lifecycle.MutableLiveData<com.dratabex.noma.util.StepStatus> sharedViewModelCheckingNetworkStatus = null;
        androidx.lifecycle.MutableLiveData<com.dratabex.noma.util.StepStatus> sharedViewModelJoiningStatus = null;
        com.dratabex.noma.ui.adddevice.pairing.PairingViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.dratabex.noma.util.StepStatus> sharedViewModelConnectDeviceStatus = null;

        // 0x17e combines the five step bits (0x3e) with the shared-model bit and the full-refresh
        // bit, so the shared view model is read only when one of them is set.
        if ((dirtyFlags & 0x17eL) != 0) {


            // Each step mask is that step's own bit plus 0x40 and 0x100; for example 0x142 is 0x2
            // for registeringStatus, plus 0x40, plus 0x100.
            if ((dirtyFlags & 0x142L) != 0) {

                    if (sharedViewModel != null) {
                        // read sharedViewModel.registeringStatus
                        sharedViewModelRegisteringStatus = sharedViewModel.getRegisteringStatus();
                    }
                    // Registers the LiveData as field 1 so that its changes reach onFieldChange;
                    // when the shared view model is null, null is passed here and the status value
                    // stays null.
                    updateLiveDataRegistration(1, sharedViewModelRegisteringStatus);


                    if (sharedViewModelRegisteringStatus != null) {
                        // read sharedViewModel.registeringStatus.getValue()
                        sharedViewModelRegisteringStatusGetValue = sharedViewModelRegisteringStatus.getValue();
                    }
            }


            if ((dirtyFlags & 0x144L) != 0) {

                    if (sharedViewModel != null) {
                        // read sharedViewModel.joiningStatus
                        sharedViewModelJoiningStatus = sharedViewModel.getJoiningStatus();
                    }
                    updateLiveDataRegistration(2, sharedViewModelJoiningStatus);


                    if (sharedViewModelJoiningStatus != null) {
                        // read sharedViewModel.joiningStatus.getValue()
                        sharedViewModelJoiningStatusGetValue = sharedViewModelJoiningStatus.getValue();
                    }
            }


            if ((dirtyFlags & 0x148L) != 0) {

                    if (sharedViewModel != null) {
                        // read sharedViewModel.connectDeviceStatus
                        sharedViewModelConnectDeviceStatus = sharedViewModel.getConnectDeviceStatus();
                    }
                    updateLiveDataRegistration(3, sharedViewModelConnectDeviceStatus);


                    if (sharedViewModelConnectDeviceStatus != null) {
                        // read sharedViewModel.connectDeviceStatus.getValue()
                        sharedViewModelConnectDeviceStatusGetValue = sharedViewModelConnectDeviceStatus.getValue();
                    }
            }


            if ((dirtyFlags & 0x150L) != 0) {

                    if (sharedViewModel != null) {
                        // read sharedViewModel.checkingNetworkStatus
                        sharedViewModelCheckingNetworkStatus = sharedViewModel.getCheckingNetworkStatus();
                    }
                    updateLiveDataRegistration(4, sharedViewModelCheckingNetworkStatus);


                    if (sharedViewModelCheckingNetworkStatus != null) {
                        // read sharedViewModel.checkingNetworkStatus.getValue()
                        sharedViewModelCheckingNetworkStatusGetValue = sharedViewModelCheckingNetworkStatus.getValue();
                    }
            }


            if ((dirtyFlags & 0x160L) != 0) {

                    if (sharedViewModel != null) {
                        // read sharedViewModel.lookingStatus
                        sharedViewModelLookingStatus = sharedViewModel.getLookingStatus();
                    }
                    updateLiveDataRegistration(5, sharedViewModelLookingStatus);


                    if (sharedViewModelLookingStatus != null) {
                        // read sharedViewModel.lookingStatus.getValue()
                        sharedViewModelLookingStatusGetValue = sharedViewModelLookingStatus.getValue();
                    }
            }
        }
        // 0x181 is bit 0x1 for cancellationIsEnabled plus 0x80 for the pairing view model plus
        // 0x100 for a full refresh.
        if ((dirtyFlags & 0x181L) != 0) {



                if (viewModel != null) {
                    // read viewModel.cancellationIsEnabled
                    viewModelCancellationIsEnabled = viewModel.getCancellationIsEnabled();
                }
            updateLiveDataRegistration(0, viewModelCancellationIsEnabled);


                // read viewModel.cancellationIsEnabled.getValue()
                androidxDatabindingViewDataBindingSafeUnboxViewModelCancellationIsEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCancellationIsEnabled != null ? viewModelCancellationIsEnabled.getValue() : null);
            // read !viewModel.cancellationIsEnabled.getValue()
            androidxDatabindingViewDataBindingSafeUnboxViewModelCancellationIsEnabledGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelCancellationIsEnabled;
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Receives the negation of cancellationIsEnabled, so true while cancelling is not
            // enabled; for example a LiveData holding true passes false.
            com.dratabex.noma.util.BindingAdapter.isInvisible(this.mbParingCancel, androidxDatabindingViewDataBindingSafeUnboxViewModelCancellationIsEnabledGetValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Tied only to bit 0x100, so the listener is attached on invalidateAll and is not
            // attached again when a view model changes.
            this.mbParingCancel.setOnClickListener(mCallback388);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            // The looking step drives the image in slot 1 and the progress bar in slot 2, with the
            // same status value, which is null when no shared view model is set.
            com.dratabex.noma.util.AddDeviceBindingAdapter.displayCurrentStepState(this.mboundView1, sharedViewModelLookingStatusGetValue);
            com.dratabex.noma.util.AddDeviceBindingAdapter.displayInProgressStepState(this.mboundView2, sharedViewModelLookingStatusGetValue);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // For the registering step the progress bar is slot 10 and the image is slot 9, the
            // last of the five pairs.
            com.dratabex.noma.util.AddDeviceBindingAdapter.displayInProgressStepState(this.mboundView10, sharedViewModelRegisteringStatusGetValue);
            com.dratabex.noma.util.AddDeviceBindingAdapter.displayCurrentStepState(this.mboundView9, sharedViewModelRegisteringStatusGetValue);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            com.dratabex.noma.util.AddDeviceBindingAdapter.displayCurrentStepState(this.mboundView3, sharedViewModelConnectDeviceStatusGetValue);
            com.dratabex.noma.util.AddDeviceBindingAdapter.displayInProgressStepState(this.mboundView4, sharedViewModelConnectDeviceStatusGetValue);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            com.dratabex.noma.util.AddDeviceBindingAdapter.displayCurrentStepState(this.mboundView5, sharedViewModelCheckingNetworkStatusGetValue);
            com.dratabex.noma.util.AddDeviceBindingAdapter.displayInProgressStepState(this.mboundView6, sharedViewModelCheckingNetworkStatusGetValue);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            com.dratabex.noma.util.AddDeviceBindingAdapter.displayCurrentStepState(this.mboundView7, sharedViewModelJoiningStatusGetValue);
            com.dratabex.noma.util.AddDeviceBindingAdapter.displayInProgressStepState(this.mboundView8, sharedViewModelJoiningStatusGetValue);
        }
    }
    // Listener Stub Implementations
    @SuppressWarnings("Duplicates")
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the pairing view model at click time, so a click before setViewModel, or after it
        // was set to null, does nothing.
        com.dratabex.noma.ui.adddevice.pairing.PairingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The sourceId is not checked because this binding creates only one listener, with id 1.
        if (viewModelJavaLangObjectNull && callbackArg_0 != null) {


            // Passes the clicked view's resource id, so the view model can tell which view was
            // clicked from its id.
            viewModel.onClickEvent(callbackArg_0.getId());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cancellationIsEnabled
        flag 1 (0x2L): sharedViewModel.registeringStatus
        flag 2 (0x4L): sharedViewModel.joiningStatus
        flag 3 (0x8L): sharedViewModel.connectDeviceStatus
        flag 4 (0x10L): sharedViewModel.checkingNetworkStatus
        flag 5 (0x20L): sharedViewModel.lookingStatus
        flag 6 (0x40L): sharedViewModel
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
