/*
 * Keeps the room list screen in step with a RoomListViewModel: it observes the view model's isBusy
 * LiveData to drive the progress bar and sends clicks on the add-room text back to the view model.
 * Changes set bits in mDirtyFlags under a lock (0x1 for isBusy, 0x2 for a new view model, 0x4 for
 * a full invalidation) and request a rebind. executeBindings then takes and clears the bits and
 * updates only what they cover.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;
import com.dratabex.noma.generated.callback.OnClickListener;

public class FragmentRoomListBindingImpl extends FragmentRoomListBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has an id but no bound expression, so it is given slot 3 of the
        // bindings array.
        sViewsWithIds.put(R.id.rv_rooms, 3);
    }
    /**
     * All bits stay set until invalidateAll in the constructor replaces them with 0x4, which still
     * matches both masks in executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    /**
     * Source id 1 is the only one created; _internalCallbackOnClick ignores it and uses the
     * clicked view's id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback251;

    public FragmentRoomListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRoomListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Has one observed source, isBusy in slot 0; bindings[3] is the RecyclerView and
        // bindings[1] is the add-room text.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAddNewRoom.setTag(null);
        setRootTag(root);
        // listeners
        mCallback251 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.room.RoomListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.room.RoomListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside the 0x7 mask, so a new view model re-reads isBusy and moves the
            // observer, while the click listener is left as is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
        // Only a whole-object change marks isBusy dirty and reports that a rebind is needed.
        if (fieldId == com.dratabex.noma.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags inside the lock keeps changes that arrive mid-update
            // for the next pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBusy = null;
        com.dratabex.noma.ui.room.RoomListViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue1 = false;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.isBusy
                viewModelIsBusy = viewModel.isBusy();
            }
            // The registration follows whatever LiveData the current view model returns, or null
            // when there is none; safeUnbox then turns a missing value into false for the progress
            // bar.
            updateLiveDataRegistration(0, viewModelIsBusy);
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBusy.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBusy != null ? viewModelIsBusy.getValue() : null);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            com.dratabex.noma.util.BindingAdapter.progressBarVisible(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusyGetValue1);
        }
        // The listener is set only on full invalidation because mCallback251 is created once and
        // never replaced.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvAddNewRoom.setOnClickListener(mCallback251);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.dratabex.noma.ui.room.RoomListViewModel viewModel = mViewModel;
        // Clicks are dropped while no view model is set; otherwise the view model receives the id
        // of the clicked view.
        if (viewModel != null && callbackArg_0 != null) {
            viewModel.onClickEvent(callbackArg_0.getId());
        }
    }
}
