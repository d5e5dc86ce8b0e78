/*
 * Keeps the group settings views in step with a GroupSettingsViewModel through a set of dirty
 * bits. Setting the view model, or a change in an observable, ORs a bit into mDirtyFlags and asks
 * for a rebind. executeBindings takes and clears the bits under the lock, then re-reads and
 * re-registers only the observables whose masks are hit. It then pushes the values into the views.
 * Button clicks come back through _internalCallbackOnClick carrying the source id given to each
 * listener.
 */
package com.dratabex.noma.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

/**
 * Binds GroupSettingsViewModel.loading (local field 0, flag 0x1) to the progress bar and
 * GroupSettingsViewModel.subTitle (local field 1, flag 0x2) to the group's name. The rename and
 * delete buttons call onEditGroup and onDeleteGroup. 0x4 is the view model and 0x8 a full rebind.
 */
public class FragmentGroupSettingsBindingImpl extends FragmentGroupSettingsBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only settings_list is found by id, in slot 5; mapBindings fills slots 1 to 4 from the
        // views' binding tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.settings_list, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallbackRename;
    private final android.view.View.OnClickListener mCallbackDelete;

    public FragmentGroupSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGroupSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow the slots mapBindings filled: 1 progress bar, 2 group name, 3 rename,
        // 4 delete, 5 settings list; changing one hands the wrong view to a field.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.btnDeleteGroup.setTag(null);
        this.btnRenameGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tvGroupName.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackRename = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        mCallbackDelete = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is the full-rebind bit; masks 0xd and 0xe both include it, so every
                // value is re-read and the listeners are attached.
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
        // 39 is the id setViewModel also passes to notifyPropertyChanged, so it stands for the
        // viewModel variable; any other id returns false.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.group.settings.GroupSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.group.settings.GroupSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks 0xd and 0xe, so even setting the same instance again re-reads
            // loading and subTitle.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSubTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Field id 0 is the whole-value change ObservableBoolean.set reports; returning true makes
        // the base class request a rebind, while other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubTitle, int fieldId) {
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
        // Copying and zeroing in one locked step means a change arriving mid-pass sets a fresh bit
        // and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingGet = false;
        java.lang.String viewModelSubTitleGet = null;
        com.dratabex.noma.ui.group.settings.GroupSettingsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubTitle = null;

        // Worked case: only subTitle changed, so dirtyFlags is 0x2; 0x2 & 0xd is 0 and loading is
        // skipped, while 0x2 & 0xe is 0x2 and the name is re-read and set.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Re-registering, even with null, points slot 0 at the current observable, so an
                // earlier view model's observable stops triggering rebinds here.
                updateRegistration(0, viewModelLoading);
                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.subTitle
                    viewModelSubTitle = viewModel.getSubTitle();
                }
                updateRegistration(1, viewModelSubTitle);
                if (viewModelSubTitle != null) {
                    // read viewModel.subTitle.get()
                    viewModelSubTitleGet = viewModelSubTitle.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // The listeners never change, so they are attached only on a full rebind; they read
            // mViewModel at click time and follow a later view model without re-attaching.
            this.btnDeleteGroup.setOnClickListener(mCallbackDelete);
            this.btnRenameGroup.setOnClickListener(mCallbackRename);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.dratabex.noma.util.BindingAdapter.loadingViewVisibility(this.progressBar, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupName, viewModelSubTitleGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no view model, a click does nothing.
        com.dratabex.noma.ui.group.settings.GroupSettingsViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // Id 1 comes from mCallbackRename and calls onEditGroup; every other id, here only
            // mCallbackDelete's 2, calls onDeleteGroup.
            if (sourceId == 1) {
                viewModel.onEditGroup();
            } else {
                viewModel.onDeleteGroup();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.subTitle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
