/*
 * Binds an EditGroupViewModel to the edit-group screen in both directions. The name field is
 * written from groupName, and an inverse listener writes typed text back into it. Observers on
 * groupName (an ObservableField) and isBusy (a LiveData) set dirty bits, and executeBindings
 * reruns only the blocks those bits select: save-button enabling plus field text, or progress bar
 * visibility. The save listener and the text watcher are attached only on a full invalidation,
 * which the constructor triggers. A save tap calls the model's onClickEvent when a model is set.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class FragmentEditGroupBindingImpl extends FragmentEditGroupBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Slots 4 to 8 are found by resource id, while slots 0 to 3 come from
        // binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dratabex.noma.R.id.tv_name_group, 4);
        sViewsWithIds.put(com.dratabex.noma.R.id.btn_start_guideline, 5);
        sViewsWithIds.put(com.dratabex.noma.R.id.btn_end_guideline, 6);
        sViewsWithIds.put(com.dratabex.noma.R.id.iv_group, 7);
        sViewsWithIds.put(com.dratabex.noma.R.id.til_group_name, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback393;
    // Inverse Binding Event Handlers
    private InverseBindingListener tieGroupNameandroidTextAttrChanged = new InverseBindingListener() {
        // Called through the text watcher when tieGroupName's text changes; it copies the text
        // into viewModel.groupName, or drops it if the model or field is null. That set reaches
        // onFieldChange case 0 and bit 0x1, and the resulting setText leaves the field alone when
        // the text already matches, which keeps the round trip from looping.
        @Override
        public void onChange() {
            // Inverse of viewModel.groupName.get()
            //         is viewModel.groupName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieGroupName);
            // localize variables for thread safety
            // viewModel
            com.dratabex.noma.ui.group.addeditgroup.EditGroupViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.groupName != null
            boolean viewModelGroupNameJavaLangObjectNull = false;
            // viewModel.groupName
            androidx.databinding.ObservableField<java.lang.String> viewModelGroupName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGroupName = viewModel.getGroupName();

                viewModelGroupNameJavaLangObjectNull = (viewModelGroupName) != (null);
                if (viewModelGroupNameJavaLangObjectNull) {




                    viewModelGroupName.set(callbackArg_0);
                }
            }
        }
    };

    public FragmentEditGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, name field, save button and progress bar by tag, then the five
        // views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentEditGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: groupName under id 0 and isBusy under id 1.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.mbSave.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tieGroupName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback393 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x8, the only bit that attaches the save listener and the text watcher, so they
        // are attached on this first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8, which every mask in executeBindings includes, so all blocks rerun.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so only this binding's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 39 is accepted; any other id returns false.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.group.addeditgroup.EditGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dratabex.noma.ui.group.addeditgroup.EditGroupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new model re-reads oldName, groupName and isBusy,
            // but does not re-attach the listeners gated by 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 maps groupName to bit 0x1 and case 1 maps isBusy to bit 0x2; other ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGroupName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGroupName(androidx.databinding.ObservableField<java.lang.String> ViewModelGroupName, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving mid-pass set new bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOldName = null;
        java.lang.String viewModelGroupNameGet = null;
        boolean viewModelIsBusyUnboxed = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelGroupName = null;
        com.dratabex.noma.ui.group.addeditgroup.EditGroupViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBusy = null;
        java.lang.Boolean viewModelIsBusyGetValue = null;
        java.lang.String viewModelGroupNameGet1 = null;

        // 0xf covers all four bits.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd selects groupName, the view model or a full invalidate. Typing sets
                // groupName, the flags become 0x1, and only this block and the matching apply
                // block run; oldName is re-read too because buttonEnabled needs it.
                if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oldName
                        viewModelOldName = viewModel.getOldName();
                        // read viewModel.groupName
                        viewModelGroupName = viewModel.getGroupName();
                    }
                    // Registering under id 0 replaces the observer on any previous groupName
                    // field, or drops it when the field is null.
                    updateRegistration(0, viewModelGroupName);


                    if (viewModelGroupName != null) {
                        // read viewModel.groupName.get()
                        viewModelGroupNameGet1 = viewModelGroupName.get();
                    }


                        // read viewModel.groupName.get()
                        viewModelGroupNameGet = viewModelGroupNameGet1;
                }
                // 0xe selects isBusy, the view model or a full invalidate.
                if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBusy
                        viewModelIsBusy = viewModel.isBusy();
                    }
                    // The LiveData is observed through the lifecycle owner set on this binding.
                    updateLiveDataRegistration(1, viewModelIsBusy);


                    // Before the LiveData holds a value, getValue is null; safeUnbox below turns
                    // null into false.
                    if (viewModelIsBusy != null) {
                        // read viewModel.isBusy.getValue()
                        viewModelIsBusyGetValue = viewModelIsBusy.getValue();
                    }


                        // read viewModel.isBusy.getValue()
                        viewModelIsBusyUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBusyGetValue);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Gated by 0x8 alone, so this runs only on a full invalidate.
            this.mbSave.setOnClickListener(mCallback393);
            // Only the inverse listener is attached; the before, on and after text callbacks are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieGroupName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieGroupNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // buttonEnabled receives the current and the old name, and both are null when there is
            // no model.
            com.dratabex.noma.util.BindingAdapter.buttonEnabled(this.mbSave, viewModelGroupNameGet, viewModelOldName);
            // setText skips the write when the text is unchanged, so echoing the user's own input
            // does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieGroupName, viewModelGroupNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The progress bar gets false when the model, the LiveData or its value is null.
            com.dratabex.noma.util.BindingAdapter.progressBarVisible(this.progressBar, viewModelIsBusyUnboxed);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dratabex.noma.ui.group.addeditgroup.EditGroupViewModel viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Only one callback exists, so sourceId is not checked; a null model drops the tap.
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickEvent();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.groupName
        flag 1 (0x2L): viewModel.isBusy
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
