/*
 * Keeps the room detail screen in step with a RoomDetailViewModel. It observes the view model's
 * devices, isBusy and room LiveData, writes their values into the views, and forwards clicks on
 * the rename icon and the delete button back to the view model. Each change only sets a bit in
 * mDirtyFlags under a lock and requests a rebind. executeBindings later takes and clears those
 * bits and refreshes just the views that depend on them: 0x1 marks devices, 0x2 isBusy, 0x4 room,
 * 0x8 a new view model and 0x10 a full invalidation.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;
import com.dratabex.noma.generated.callback.OnClickListener;

public class FragmentRoomDetailBindingImpl extends FragmentRoomDetailBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expression get fixed slots in the bindings array, here
        // 10 to 13, which the private constructor reads back.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_guideline, 10);
        sViewsWithIds.put(R.id.ll_room_detail_title, 11);
        sViewsWithIds.put(R.id.btn_start_guideline, 12);
        sViewsWithIds.put(R.id.btn_end_guideline, 13);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x10, which
     * still falls inside every mask executeBindings tests, so the first pass fills all views.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ProgressBar mboundView9;
    /**
     * Created once in the constructor with source id 2 and attached to the delete button;
     * mCallback222 below uses source id 1 and goes on the rename icon.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback223;
    @Nullable
    private final android.view.View.OnClickListener mCallback222;

    public FragmentRoomDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentRoomDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots registered in executeBindings (devices, isBusy,
        // room); the array indexes must match the slots mapBindings assigned, so a change to the
        // layout's view order means changing these indexes.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.btnRoomDetailDeleteRoom.setTag(null);
        this.ivRoomDetailRenameRoom.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        this.rvDevicesOnRoom.setTag(null);
        this.tvOrderMessage.setTag(null);
        this.tvOrderTitle.setTag(null);
        this.tvRoomDetailDeleteMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback223 = new OnClickListener(this, 2);
        mCallback222 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x10 is the only bit that also reattaches
                // the click listeners.
                mDirtyFlags = 0x10L;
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
        // Only variable id 39 is accepted; any other id returns false, so the caller knows the
        // variable was not handled here.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.room.RoomDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.room.RoomDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is included in the 0x19, 0x1a and 0x1c masks, so a new view model makes all
            // three LiveData sources be read and re-registered, but the click listeners are not
            // reset.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is devices, 1 is isBusy
        // and 2 is room; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDevices((androidx.lifecycle.MutableLiveData<java.util.List<com.dratabex.core.model.household.GroupDevice>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRoom((androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDevices(androidx.lifecycle.MutableLiveData<java.util.List<com.dratabex.core.model.household.GroupDevice>> ViewModelDevices, int fieldId) {
        // Only the whole-object change id marks the devices bit; returning true reports to the
        // base class that a rebind is needed.
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
        if (fieldId == com.dratabex.noma.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoom(androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room> ViewModelRoom, int fieldId) {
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
            // Copying and zeroing under the lock means a change that arrives while views are being
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratabex.noma.ui.room.RoomDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<com.dratabex.core.model.household.GroupDevice>> viewModelDevices = null;
        java.util.List<com.dratabex.core.model.household.GroupDevice> viewModelDevicesGetValue = null;
        boolean viewModelDevicesGetValueIsEmpty = false;
        boolean viewModelDevicesGetValueIsNotEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBusy = null;
        boolean viewModelIsBusyGetValue = false;
        androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room> viewModelRoom = null;
        com.dratabex.core.model.household.Room viewModelRoomGetValue = null;
        boolean viewModelRoomIsAllRoom = false;
        java.lang.String viewModelRoomName = null;
        java.lang.String roomTitle = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x19 matches a devices change, a new view model or a full invalidation.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.devices
                    viewModelDevices = viewModel.getDevices();
                }
                // Re-registering on every pass moves the observer to whichever LiveData the
                // current view model returns.
                updateLiveDataRegistration(0, viewModelDevices);
                if (viewModelDevices != null) {
                    // read viewModel.devices.getValue()
                    viewModelDevicesGetValue = viewModelDevices.getValue();
                }
                // A null list leaves isEmpty false, so it is treated like a non-empty list and
                // isNotEmpty becomes true.
                if (viewModelDevicesGetValue != null) {
                    // read viewModel.devices.getValue().isEmpty()
                    viewModelDevicesGetValueIsEmpty = viewModelDevicesGetValue.isEmpty();
                }
                // read !viewModel.devices.getValue().isEmpty()
                viewModelDevicesGetValueIsNotEmpty = !viewModelDevicesGetValueIsEmpty;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isBusy
                    viewModelIsBusy = viewModel.isBusy();
                }
                // safeUnbox on the next line turns a missing Boolean into false, so a null view
                // model or an unset isBusy reads as not busy.
                updateLiveDataRegistration(1, viewModelIsBusy);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBusy.getValue())
                viewModelIsBusyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBusy != null ? viewModelIsBusy.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.room
                    viewModelRoom = viewModel.getRoom();
                }
                updateLiveDataRegistration(2, viewModelRoom);
                if (viewModelRoom != null) {
                    // read viewModel.room.getValue()
                    viewModelRoomGetValue = viewModelRoom.getValue();
                }
                // A null room leaves isAllRoom false. For the all-rooms entry 0x40 is set and the
                // name is never read; for any other room 0x20 is set, so the block below fetches
                // getName.
                if (viewModelRoomGetValue != null) {
                    // read viewModel.room.getValue().isAllRoom()
                    viewModelRoomIsAllRoom = viewModelRoomGetValue.isAllRoom();
                }
                // mark which branch of the title expression is needed
                if (viewModelRoomIsAllRoom) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Also requires a room value, so with no room the title stays null.
        if ((dirtyFlags & 0x20L) != 0 && viewModelRoomGetValue != null) {
                // read viewModel.room.getValue().getName()
                viewModelRoomName = viewModelRoomGetValue.getName();
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                // Uses a fixed string resource for the all-rooms entry, otherwise the room name,
                // which may be null.
                roomTitle = viewModelRoomIsAllRoom ? mboundView1.getResources().getString(R.string.room_list_all_rooms) : viewModelRoomName;
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // The delete button's enabled flag is true only when the device list is non-null and
            // empty; the same isEmpty value goes to the list, order title and order message, and
            // its negation goes to mboundView6.
            com.dratabex.noma.util.BindingAdapter.buttonEnabled(this.btnRoomDetailDeleteRoom, viewModelDevicesGetValueIsEmpty);
            com.dratabex.noma.util.BindingAdapter.isGone(this.mboundView6, viewModelDevicesGetValueIsNotEmpty);
            com.dratabex.noma.util.BindingAdapter.isGone(this.rvDevicesOnRoom, viewModelDevicesGetValueIsEmpty);
            com.dratabex.noma.util.BindingAdapter.isGone(this.tvOrderMessage, viewModelDevicesGetValueIsEmpty);
            com.dratabex.noma.util.BindingAdapter.isGone(this.tvOrderTitle, viewModelDevicesGetValueIsEmpty);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // isAllRoom is passed to the delete button, rename icon and delete message adapters,
            // so in one pass the delete button gets both a devices-based call and a room-based
            // call.
            com.dratabex.noma.util.BindingAdapter.isGone(this.btnRoomDetailDeleteRoom, viewModelRoomIsAllRoom);
            com.dratabex.noma.util.BindingAdapter.isGone(this.ivRoomDetailRenameRoom, viewModelRoomIsAllRoom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, roomTitle);
            com.dratabex.noma.util.BindingAdapter.isGone(this.tvRoomDetailDeleteMessage, viewModelRoomIsAllRoom);
        }
        // Listeners are set only on full invalidation, since the callback objects never change
        // after construction.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnRoomDetailDeleteRoom.setOnClickListener(mCallback223);
            this.ivRoomDetailRenameRoom.setOnClickListener(mCallback222);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.dratabex.noma.util.BindingAdapter.progressBarVisible(this.mboundView9, viewModelIsBusyGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.dratabex.noma.ui.room.RoomDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            // Both cases forward only the clicked view's id, so the view model tells rename from
            // delete by that id, not by sourceId; clicks while no view model is set are dropped.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    viewModel.triggerEvent(callbackArg_0.getId(), null);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
                    viewModel.triggerEvent(callbackArg_0.getId(), null);
                }
                break;
            }
        }
    }
}
