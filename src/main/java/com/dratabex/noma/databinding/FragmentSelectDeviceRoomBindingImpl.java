/*
 * Binds the select-device-room screen to a SelectDeviceRoomViewModel through three observables:
 * the isBusy and currentRoom LiveData and the isGdo ObservableField. Each is registered as a local
 * field, and a change in it sets its own bit in mDirtyFlags. setViewModel sets a fourth bit and
 * invalidateAll a fifth. executeBindings then recomputes only the values whose inputs are marked:
 * the room name or a no-room string for one text view, the progress bar value from isBusy, and the
 * note's gone state from the negation of isGdo. The single click listener, on the add-new-room
 * text, sends the view id to triggerEvent.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

public class FragmentSelectDeviceRoomBindingImpl extends FragmentSelectDeviceRoomBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_guideline, 5);
        sViewsWithIds.put(R.id.ll_select_device_room_title, 6);
        sViewsWithIds.put(R.id.deviceName_tv, 7);
        sViewsWithIds.put(R.id.btn_start_guideline, 8);
        sViewsWithIds.put(R.id.btn_end_guideline, 9);
        sViewsWithIds.put(R.id.tv_select_device_room_your_rooms, 10);
        // These seven views go into slots 5 to 11 by their id, and the constructor passes them to
        // the base class as they are.
        sViewsWithIds.put(R.id.rv_select_device_room_title_room, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback445;

    public FragmentSelectDeviceRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots cover indices 0 to 11. Slots 5 to 11 come from sViewsWithIds. Slots 0 to 4
        // (the root, the room-name text, the note, the add-new-room text and the progress bar) are
        // found through their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSelectDeviceRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are 0 for isBusy, 1 for currentRoom and 2 for isGdo, the same ids
        // used by onFieldChange and the registration calls in executeBindings.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.tvSelectDeviceRoomAddNewRoom.setTag(null);
        this.tvSelectDeviceRoomNote.setTag(null);
        setRootTag(root);
        // listeners
        mCallback445 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        // A full invalidation on construction makes the first executeBindings read all three
        // observables and attach the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 isBusy, 0x2 currentRoom, 0x4 isGdo, 0x8 view model and 0x10
                // full invalidation. 0x10 is in each of the masks 0x19, 0x1a and 0x1c, so it
                // recomputes every value and also reattaches the listener.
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
        // Only variable id 39 is handled. Any other id returns false and changes nothing.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.settingsdevice.SelectDeviceRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dratabex.noma.ui.device.settingsdevice.SelectDeviceRoomViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three masks, so a new view model causes every observable to be read
            // and registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type registered under that local field id. An unknown id returns
        // false, so no rebind happens.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentRoom((androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room>) object, fieldId);
            case 2 :
                return onChangeViewModelIsGdo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
        // Only fieldId 0 sets the bit and asks for a rebind. The same rule holds in the two
        // handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentRoom(androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room> ViewModelCurrentRoom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGdo(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsGdo, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Pending bits are taken and cleared under the lock, so changes made during this pass
            // are kept for the next one.
            mDirtyFlags = 0;
        }
        boolean viewModelIsBusyDataBindingUtilSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBusy = null;
        boolean viewModelCurrentRoomJavaLangObjectNullViewModelCurrentRoomGetValueNameEmptyBooleanTrue = false;
        boolean viewModelCurrentRoomJavaLangObjectNull = false;
        boolean viewModelIsGdoDataBindingUtilSafeUnbox1 = false;
        boolean viewModelIsGdoDataBindingUtilSafeUnbox = false;
        boolean viewModelCurrentRoomGetValueNameEmpty = false;
        com.dratabex.core.model.household.Room viewModelCurrentRoomGetValue = null;
        androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room> viewModelCurrentRoom = null;
        com.dratabex.noma.ui.device.settingsdevice.SelectDeviceRoomViewModel viewModel = mViewModel;
        java.lang.String viewModelCurrentRoomGetValueName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsGdo = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means isBusy changed, the view model was set, or everything was invalidated.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.isBusy
                    viewModelIsBusy = null;
                if (viewModel != null) {
                    // read viewModel.isBusy
                    viewModelIsBusy = viewModel.isBusy();
                }
                // Local field 0 follows the current view model's LiveData. safeUnbox turns a null
                // view model, LiveData or value into false, so progressBarVisible then gets false.
                updateLiveDataRegistration(0, viewModelIsBusy);


                if (viewModelIsBusy != null) {
                    // read viewModel.isBusy.getValue()
                    viewModelIsBusyDataBindingUtilSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBusy.getValue());
                }
            }
            // 0x1a means currentRoom changed, the view model was set, or everything was
            // invalidated.
            if ((dirtyFlags & 0x1aL) != 0) {
        
                    // read viewModel.currentRoom
                    viewModelCurrentRoom = null;
                if (viewModel != null) {
                    // read viewModel.currentRoom
                    viewModelCurrentRoom = viewModel.getCurrentRoom();
                }
                updateLiveDataRegistration(1, viewModelCurrentRoom);


                if (viewModelCurrentRoom != null) {
                    // read viewModel.currentRoom.getValue()
                    viewModelCurrentRoomGetValue = viewModelCurrentRoom.getValue();
                }


                    // read viewModel.currentRoom.getValue() != null
                    viewModelCurrentRoomJavaLangObjectNull = (viewModelCurrentRoomGetValue) != (null);
            // Bits 0x80 and 0x100 exist only in this local copy. 0x80 means a room is present and
            // makes the code below read its name.
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelCurrentRoomJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
        
                    // read viewModel.isGdo
                    viewModelIsGdo = null;
                if (viewModel != null) {
                    // read viewModel.isGdo
                    viewModelIsGdo = viewModel.isGdo();
                }
                // updateRegistration is used here instead of updateLiveDataRegistration because
                // isGdo is an ObservableField.
                updateRegistration(2, viewModelIsGdo);
        
        
                // safeUnbox turns a missing field or a null value into false, so the negation
                // computed next is true in that case.
                if (viewModelIsGdo != null) {
                    // read viewModel.isGdo.get()
                    viewModelIsGdoDataBindingUtilSafeUnbox1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsGdo.get());
                }
                    // read !viewModel.isGdo.get()
                    viewModelIsGdoDataBindingUtilSafeUnbox = !viewModelIsGdoDataBindingUtilSafeUnbox1;
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read ViewDataBinding.safeUnbox(!viewModel.isGdo.get())
                    viewModelIsGdoDataBindingUtilSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsGdoDataBindingUtilSafeUnbox);
            }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Reached only when a room is present. A null name leaves the empty flag false.
            if (viewModelCurrentRoomGetValue != null) {
                // read viewModel.currentRoom.getValue().getName()
                viewModelCurrentRoomGetValueName = viewModelCurrentRoomGetValue.getName();
            }


            if (viewModelCurrentRoomGetValueName != null) {
                // read viewModel.currentRoom.getValue().getName().empty
                viewModelCurrentRoomGetValueNameEmpty = viewModelCurrentRoomGetValueName.isEmpty();
            }
        }

        // Worked cases: a null room gives true, a room named "" gives true, and a room named
        // "Office" gives false.
        if ((dirtyFlags & 0x1aL) != 0) {

                // read viewModel.currentRoom.getValue() != null ? viewModel.currentRoom.getValue().getName().empty : true
                viewModelCurrentRoomJavaLangObjectNullViewModelCurrentRoomGetValueNameEmptyBooleanTrue = viewModelCurrentRoomJavaLangObjectNull ? viewModelCurrentRoomGetValueNameEmpty : true;
            if((dirtyFlags & 0x1aL) != 0) {
                // 0x40 leads to the no-room string. 0x20 leads to the room's own name, which is
                // read again just below.
                if(viewModelCurrentRoomJavaLangObjectNullViewModelCurrentRoomGetValueNameEmptyBooleanTrue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            if (viewModelCurrentRoomGetValue != null) {
                // read viewModel.currentRoom.getValue().getName()
                viewModelCurrentRoomGetValueName = viewModelCurrentRoomGetValue.getName();
            }
        }
        // batch finished

        if ((dirtyFlags & 0x1aL) != 0) {
            // no room or an empty room name shows the "no room" text
            if (viewModelCurrentRoomJavaLangObjectNullViewModelCurrentRoomGetValueNameEmptyBooleanTrue) {
                    viewModelCurrentRoomGetValueName = mboundView1.getResources().getString(R.string.settings_device_no_room);
            }
            // With the cases above, the text is the no-room string for a null room or an empty
            // name, and "Office" for a room of that name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCurrentRoomGetValueName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // isBusy true shows the bar as busy. False, null or a missing view model all pass
            // false.
            com.dratabex.noma.util.BindingAdapter.progressBarVisible(this.mboundView4, viewModelIsBusyDataBindingUtilSafeUnbox);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // mCallback445 never changes, so the listener is attached only on a full invalidation.
            this.tvSelectDeviceRoomAddNewRoom.setOnClickListener(mCallback445);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // isGone gets the negation of isGdo: true for isGdo false or null, and false for isGdo
            // true.
            com.dratabex.noma.util.BindingAdapter.isGone(this.tvSelectDeviceRoomNote, viewModelIsGdoDataBindingUtilSafeUnbox);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dratabex.noma.ui.device.settingsdevice.SelectDeviceRoomViewModel viewModel = mViewModel;



        // mViewModel is copied to a local before the check, so another thread cannot clear it
        // between the check and the call. A null view model or view makes the click do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull && callbackArg_0 != null) {



            // Only one listener exists, so sourceId is not checked. The view model gets the
            // clicked view's id with a null second argument.
            viewModel.triggerEvent(callbackArg_0.getId(), null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
