/*
 * Binds an add-or-edit-room screen to an AddEditRoomViewModel. It keeps the room-name field in
 * two-way sync, drives the save button's text and enabled state, sets the heading text and shows
 * or hides the progress bar. Pending work is kept as bits in mDirtyFlags. setViewModel, changes to
 * the roomName observable and changes to the isBusy LiveData each set a bit, and executeBindings
 * then updates only the views those bits touch. Typed text flows back into roomName through an
 * inverse listener, and save-button clicks reach viewModel.onClickEvent through a callback with
 * source id 1.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.room.addeditroom.AddEditRoomViewModel;

public class FragmentAddEditRoomBindingImpl extends FragmentAddEditRoomBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that no expression touches to their slot in the bindings array; slots 0–4 are
        // the tagged views whose tags the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_start_guideline, 5);
        sViewsWithIds.put(R.id.btn_end_guideline, 6);
        sViewsWithIds.put(R.id.iv_delete_device_icon, 7);
        sViewsWithIds.put(R.id.til_room_name, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener tieRoomNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.roomName.get()
            String roomNameText = TextViewBindingAdapter.getTextString(tieRoomName);
            // Reads mViewModel once so the null check and the use see the same object.
            AddEditRoomViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelRoomName = viewModel.getRoomName();
                if (viewModelRoomName != null) {
                    viewModelRoomName.set(roomNameText);
                }
            }
        }
    };

    public FragmentAddEditRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAddEditRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observed fields: isBusy at id 0 and roomName at id 1, matching onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mbSave.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.progressBar.setTag(null);
        this.tieRoomName.setTag(null);
        this.tvNameRoom.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        // Starts with a full refresh so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8. That bit lies inside every mask executeBindings
                // tests (0xc, 0xe, 0xd, 0x8), so every section reruns.
                mDirtyFlags = 0x8L;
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
            // 39 is the id used here for the viewModel variable, the same id passed to
            // notifyPropertyChanged; any other id is rejected with false.
            if (39 == variableId) {
                setViewModel((com.dratabex.noma.ui.room.addeditroom.AddEditRoomViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.room.addeditroom.AddEditRoomViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed in so bits already pending for isBusy or roomName are kept.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the registration slots in executeBindings: 0 for the isBusy LiveData and 1
        // for the roomName field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRoomName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
        // Only fieldId 0, a change to the whole value, marks the view dirty; other property ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoomName(androidx.databinding.ObservableField<java.lang.String> ViewModelRoomName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and clears them under the lock, so a change that arrives mid-pass sets
        // fresh bits and gets a pass of its own.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBusy = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRoomName = null;
        boolean viewModelIsBusyGetValue = false;
        java.lang.String viewModelOldName = null;
        java.lang.String viewModelRoomNameGet = null;
        com.dratabex.noma.ui.room.addeditroom.AddEditRoomViewModel viewModel = mViewModel;
        java.lang.String viewModelExtraRoomUuid = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // extraRoomUuid has no listener, so it is reread only when the view model itself
            // changes or on a full refresh.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.extraRoomUuid
                        viewModelExtraRoomUuid = viewModel.getExtraRoomUuid();
                    }
            }
            // Example: an edit sets only 0x2. Since 0x2 & 0xe is nonzero, oldName and roomName are
            // reread, while 0x2 & 0xc and 0x2 & 0xd are zero, so the button text and progress bar
            // are skipped.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oldName
                        viewModelOldName = viewModel.getOldName();
                        // read viewModel.roomName
                        viewModelRoomName = viewModel.getRoomName();
                    }
                    // Registering null while the view model is absent drops the listener on the
                    // previous roomName field.
                    updateRegistration(1, viewModelRoomName);


                    if (viewModelRoomName != null) {
                        // read viewModel.roomName.get()
                        viewModelRoomNameGet = viewModelRoomName.get();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBusy
                        viewModelIsBusy = viewModel.isBusy();
                    }
                    // Observes the LiveData in slot 0 so a new value sets bit 0x1.
                    updateLiveDataRegistration(0, viewModelIsBusy);


                    // safeUnbox turns a null LiveData value into false, which keeps the progress
                    // bar hidden.
                    if (viewModelIsBusy != null) {
                        // read viewModel.isBusy.getValue()
                        viewModelIsBusyGetValue = ViewDataBinding.safeUnbox(viewModelIsBusy.getValue());
                    }
            }
        }
        // The click listener and text watcher are attached only on a full refresh, not on every
        // rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mbSave.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieRoomName, null, null, null, tieRoomNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.dratabex.noma.util.BindingAdapter.addEditRoomText(this.mbSave, viewModelExtraRoomUuid);
            com.dratabex.noma.util.BindingAdapter.addOrEditRoomName(this.tvNameRoom, viewModelExtraRoomUuid);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Gets both the current and the original name, so the enabled state can depend on
            // whether the name differs.
            com.dratabex.noma.util.BindingAdapter.buttonEnabled(this.mbSave, viewModelRoomNameGet, viewModelOldName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieRoomName, viewModelRoomNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.dratabex.noma.util.BindingAdapter.progressBarVisible(this.progressBar, viewModelIsBusyGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dratabex.noma.ui.room.addeditroom.AddEditRoomViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click while no view model is set is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickEvent();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isBusy
        flag 1 (0x2L): viewModel.roomName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
