/*
 * Connects the welcome layout to its view model. Three cards are shown or hidden according to a
 * permission status held in a LiveData, and taps on the first card are forwarded to the view model
 * with the tapped view's id. A bit mask records which inputs changed: setViewModel and the
 * LiveData observer set bits and request a rebind, and executeBindings consumes them. The click
 * listener is created once in the constructor and attached during a full rebind.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

public class FragmentWelcomeBindingImpl extends FragmentWelcomeBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included. Eight views found by id fill slots 4 to 11, and slots 0 to 3
        // hold the root scroll view and the three cards taken by index in the constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_home_welcome, 4);
        sViewsWithIds.put(R.id.tv_home_welcome_title, 5);
        sViewsWithIds.put(R.id.iv_home_welcome_logo, 6);
        sViewsWithIds.put(R.id.ll_home_cards_container, 7);
        sViewsWithIds.put(R.id.ll_home_welcome_firedome, 8);
        sViewsWithIds.put(R.id.iv_group_licence, 9);
        sViewsWithIds.put(R.id.iv_home_welcome_firedome_logo, 10);
        sViewsWithIds.put(R.id.tv_home_welcome_firedome_legend, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 matches the single LiveData slot registered in executeBindings and
        // handled by onFieldChange case 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        this.cvHomeWelcomeCard.setTag(null);
        this.cvHomeWelcomeNonePermissionCard.setTag(null);
        this.cvHomeWelcomeUsePermissionCard.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only flag that attaches the click listener, so the listener is set
                // only after invalidateAll, including the call in the constructor.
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
        // Only variable id 39 is accepted; other ids return false. An object of the wrong type
        // makes the cast throw ClassCastException.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.home.welcome.WelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dratabex.noma.ui.home.welcome.WelcomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls within mask 0x7, so a new view model makes the next pass re-fetch the
            // LiveData and move the observation to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentPermissionStatus((androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPermissionStatus(androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> ViewModelCurrentPermissionStatus, int fieldId) {
        // Field ids other than 0 are ignored and no rebind is requested.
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
            // Copying and clearing the mask under the lock lets changes that arrive mid-pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratabex.noma.ui.home.welcome.WelcomeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> viewModelCurrentPermissionStatus = null;
        com.dratabex.core.util.PermissionStatus viewModelCurrentPermissionStatusGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.currentPermissionStatus
                    viewModelCurrentPermissionStatus = viewModel.getCurrentPermissionStatus();
                }
                // The LiveData is observed only while a lifecycle owner is set on the binding.
                // Without one, later value changes do not set flag 0x1.
                updateLiveDataRegistration(0, viewModelCurrentPermissionStatus);


                if (viewModelCurrentPermissionStatus != null) {
                    // read viewModel.currentPermissionStatus.getValue()
                    viewModelCurrentPermissionStatusGetValue = viewModelCurrentPermissionStatus.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // If the view model, the LiveData or its value is null, all three adapters receive
            // null. Each card's visibility is decided by its own adapter from the same status.
            com.dratabex.noma.util.PermissionBindingAdapter.visibleForOwnerOnly(this.cvHomeWelcomeCard, viewModelCurrentPermissionStatusGetValue);
            com.dratabex.noma.util.PermissionBindingAdapter.visibleForNoneOnly(this.cvHomeWelcomeNonePermissionCard, viewModelCurrentPermissionStatusGetValue);
            com.dratabex.noma.util.PermissionBindingAdapter.visibleForUseOnly(this.cvHomeWelcomeUsePermissionCard, viewModelCurrentPermissionStatusGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.cvHomeWelcomeCard.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dratabex.noma.ui.home.welcome.WelcomeViewModel viewModel = mViewModel;
        // viewModel != null && callbackArg_0 != null
        boolean viewModelCallbackArg0JavaLangObjectNull = false;



        // Reading mViewModel once into a local means the null check and the call use the same
        // object. A null view model or view makes the tap do nothing.
        viewModelCallbackArg0JavaLangObjectNull = (viewModel) != (null) && (callbackArg_0) != (null);
        if (viewModelCallbackArg0JavaLangObjectNull) {


            // Only the first card has this listener in the code shown, so the id passed is that
            // card's id.
            viewModel.onClickEvent(callbackArg_0.getId());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentPermissionStatus
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
