/*
 * Binds a group detail screen's views to a GroupDetailSharedViewModel: the group name text, the
 * voice-education icon visibility and the progress state. Three observables of the view model are
 * tracked as local slots 0 to 2, and a change in one sets its bit in mDirtyFlags. setViewModel
 * sets 0x8 and invalidateAll sets 0x10, and every mask in executeBindings includes both.
 * executeBindings takes and clears the flags under the lock, re-reads and re-registers the dirty
 * observables, then writes only the affected views.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.base.GroupDetailSharedViewModel;

public class FragmentBaseGroupDetailBindingImpl extends FragmentBaseGroupDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 7 are views found by ID. iv_settings_device is among them, so this class
        // never clears its tag or sets its visibility.
        sViewsWithIds.put(R.id.top_guideline, 4);
        sViewsWithIds.put(R.id.ll_base_device_detail_room_title, 5);
        sViewsWithIds.put(R.id.iv_settings_device, 6);
        sViewsWithIds.put(R.id.device_detail_base_fragment, 7);
    }
    /**
     * Root ConstraintLayout from slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1 TextView that receives the group name.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * mapBindings fills an 8-slot array: slots 0 to 3 by tag (root, name text, voice icon,
     * progress bar) and slots 4 to 7 by the IDs above.
     */
    public FragmentBaseGroupDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBaseGroupDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots and matches cases 0 to 2 of onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        this.ivVoiceEducation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in each mask used below (0x19, 0x1a, 0x1c), so setting it alone
                // refreshes all three views.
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
        // Only the viewModel variable id is accepted; any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        // 39: viewModel
        if (39 == variableId) {
            setViewModel((GroupDetailSharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GroupDetailSharedViewModel ViewModel) {
        // 0x8 is in all three masks, so every observable is re-read from the new view model. With
        // null, the name text becomes null, the voice icon becomes GONE and the progress adapter
        // gets false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers must match the slots passed to updateRegistration in executeBindings; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGroupName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProgressBarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsVoiceEducationPopUpShowing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 only reaches mask 0x19, so only the group name text is redone; true tells the base
     * class that a rebind is needed.
     */
    private boolean onChangeViewModelGroupName(androidx.databinding.ObservableField<java.lang.String> ViewModelGroupName, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 only reaches mask 0x1a, so only the progress bar call is repeated.
     */
    private boolean onChangeViewModelProgressBarVisibility(androidx.databinding.ObservableBoolean ViewModelProgressBarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 only reaches mask 0x1c, so only the voice icon visibility is recomputed.
     */
    private boolean onChangeViewModelIsVoiceEducationPopUpShowing(androidx.databinding.ObservableBoolean ViewModelIsVoiceEducationPopUpShowing, int fieldId) {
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
        // Copying and zeroing under the lock keeps any change made during this pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelProgressBarVisibilityGet = false;
        // Defaults for a null view model or null observable: null text, false booleans and a zero
        // visibility that the branches replace.
        int viewModelIsVoiceEducationPopUpShowingJavaLangObjectNullViewModelIsVoiceEducationPopUpShowingGetViewModelIsVoiceEducationPopUpShowingGetViewModel = 0;
        boolean viewModelIsVoiceEducationPopUpShowingGet = false;
        com.dratabex.noma.ui.device.base.GroupDetailSharedViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsVoiceEducationPopUpShowing = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGroupName = null;
        java.lang.String viewModelGroupNameGet = null;
        androidx.databinding.ObservableBoolean viewModelProgressBarVisibility = null;

        // 0x1f covers bits 0 to 4. Example: if only progressBarVisibility changed, the flags are
        // 0x2, only the 0x1a branch runs, and the progress adapter gets the new value.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.groupName
                    viewModelGroupName = viewModel.getGroupName();
                }
                // Registering on each pass keeps slot 0 tied to whichever ObservableField the view
                // model currently returns.
                updateRegistration(0, viewModelGroupName);


                if (viewModelGroupName != null) {
                    // read viewModel.groupName.get()
                    viewModelGroupNameGet = viewModelGroupName.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.progressBarVisibility
                    viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                }
                updateRegistration(1, viewModelProgressBarVisibility);


                if (viewModelProgressBarVisibility != null) {
                    // read viewModel.progressBarVisibility.get()
                    viewModelProgressBarVisibilityGet = viewModelProgressBarVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isVoiceEducationPopUpShowing
                    viewModelIsVoiceEducationPopUpShowing = viewModel.isVoiceEducationPopUpShowing();
                }
                updateRegistration(2, viewModelIsVoiceEducationPopUpShowing);


                // A null observable leaves the value false, so the icon becomes GONE rather than
                // keeping its old state.
                if (viewModelIsVoiceEducationPopUpShowing != null) {
                    // read viewModel.isVoiceEducationPopUpShowing.get()
                    viewModelIsVoiceEducationPopUpShowingGet = viewModelIsVoiceEducationPopUpShowing.get();
                }
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelIsVoiceEducationPopUpShowingGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read viewModel.isVoiceEducationPopUpShowing.get() ? View.VISIBLE : View.GONE
                viewModelIsVoiceEducationPopUpShowingJavaLangObjectNullViewModelIsVoiceEducationPopUpShowingGetViewModelIsVoiceEducationPopUpShowingGetViewModel = ((viewModelIsVoiceEducationPopUpShowingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view is written only when its own mask was dirty in this pass.
        if ((dirtyFlags & 0x1cL) != 0) {

                this.ivVoiceEducation.setVisibility(viewModelIsVoiceEducationPopUpShowingJavaLangObjectNullViewModelIsVoiceEducationPopUpShowingGetViewModelIsVoiceEducationPopUpShowingGetViewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelGroupNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // The boolean goes to the app's own adapter; how it becomes a visibility is
                // decided there.
                com.dratabex.noma.util.BindingAdapter.progressBarVisible(this.progressBar, viewModelProgressBarVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.groupName
        flag 1 (0x2L): viewModel.progressBarVisibility
        flag 2 (0x4L): viewModel.isVoiceEducationPopUpShowing
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): !viewModel.isVoiceEducationPopUpShowing.get()
        flag 6 (0x40L): viewModel.isVoiceEducationPopUpShowing.get()
    flag mapping end*/
}
