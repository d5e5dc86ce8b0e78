/*
 * Binds a SwapRoomViewModel to the swap-room layout. Its isBusy LiveData drives a progress bar,
 * and the add-room text and the swap button forward clicks to the view model. Three dirty bits
 * track isBusy, a replaced view model and a full invalidation. setViewModel or a change of isBusy
 * sets a bit and schedules a rebind; executeBindings then rereads isBusy on any set bit but
 * attaches the click listeners only on a full invalidation. Both click sources end in triggerEvent
 * with the clicked view's id.
 */
package com.dratabex.noma.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

public class FragmentSwapRoomBindingImpl extends FragmentSwapRoomBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings only collects views by binding tag or by the
     * ids listed below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id go to slots 4 to 8; slots 1 to 3 are the tagged views that get binding
        // logic, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_start_guideline, 4);
        sViewsWithIds.put(R.id.btn_end_guideline, 5);
        sViewsWithIds.put(R.id.tv_swap_room_title, 6);
        sViewsWithIds.put(R.id.tv_select_device_room_your_rooms, 7);
        sViewsWithIds.put(R.id.rv_swap_room, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback422;
    /**
     * Source id 1 is the add-room text and id 2 is the swap button, as wired in executeBindings.
     */
    private final android.view.View.OnClickListener mCallback421;

    public FragmentSwapRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentSwapRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the isBusy LiveData in slot 0. The casts take slots by index,
        // so they must follow the parameter order of the base constructor.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
        );
        this.mbSwapRoom.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.tvSwapRoomAddNewRoom.setTag(null);
        setRootTag(root);
        // listeners
        mCallback422 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        mCallback421 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is flag 2, the only bit that reattaches the click listeners. It is also inside
            // the 0x7 mask, so a full invalidate rebinds everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 39, the view model, is accepted; any other id returns false and changes
        // nothing.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.room.swaproom.SwapRoomViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.dratabex.noma.ui.room.swaproom.SwapRoomViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass read isBusy from the new view model and move the
            // LiveData registration over to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered observable. A LiveData change arrives with fieldId
                // 0 and marks bit 0x1.
                return onChangeViewModelIsBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsBusy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass gets its own later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratabex.noma.ui.room.swaproom.SwapRoomViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsBusyGetValue = null;
        boolean javaLangBooleanViewModelIsBusyGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBusy = null;

        // 0x7 covers all three bits, so isBusy is reread on any change. With a null view model,
        // the registration is dropped and the value stays null.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.isBusy
                viewModelIsBusy = viewModel.isBusy();
            }
            updateLiveDataRegistration(0, viewModelIsBusy);


            if (viewModelIsBusy != null) {
                // read viewModel.isBusy.getValue()
                viewModelIsBusyGetValue = viewModelIsBusy.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBusy.getValue())
            javaLangBooleanViewModelIsBusyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBusyGetValue);
        }
        // Uses the same mask as the read block, so the progress bar is updated on every pass.
        if ((dirtyFlags & 0x7L) != 0) {

            com.dratabex.noma.util.BindingAdapter.progressBarVisible(this.mboundView3, javaLangBooleanViewModelIsBusyGetValue);
        }
        // Listeners are attached only on a full invalidation. They are final and read mViewModel
        // at click time, so replacing the view model needs no reattaching.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mbSwapRoom.setOnClickListener(mCallback422);
            this.tvSwapRoomAddNewRoom.setOnClickListener(mCallback421);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dratabex.noma.ui.room.swaproom.SwapRoomViewModel viewModel = mViewModel;
        // callbackArg_0 != null
        boolean callbackArg_0JavaLangObjectNull = false;


        // Both cases call triggerEvent with the view id and a null second argument; the id is what
        // separates the add-room text from the swap button. A null view model or view drops the
        // click, and any other source id does nothing.
        switch (sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // callbackArg_0 != null
                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {



                        viewModel.triggerEvent(callbackArg_0.getId(), null);
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // callbackArg_0 != null
                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {



                        viewModel.triggerEvent(callbackArg_0.getId(), null);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isBusy
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
