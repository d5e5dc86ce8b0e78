/*
 * Keeps the member list screen in step with a MemberViewModel. Only the progress flag is observed,
 * through slot 0, and it dirties bit 0x1. Replacing the view model sets 0x2, and a full reset sets
 * 0x4. executeBindings takes and clears the mask, re-reads the flag when any bit is set and writes
 * it to the progress bar. One click listener, attached only on a full reset, sends the tapped
 * view's id to the view model.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

public class FragmentMemberListBindingImpl extends FragmentMemberListBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts here, so mapBindings gets null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has no expressions but is still placed in slot 3 by its id.
        sViewsWithIds.put(R.id.rv_member, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMemberListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4-entry array is filled by index: 0 is the root, 1 is the add text, 2 is the
        // progress bar and 3 is the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMemberListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observer slot, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tvAddNewMember.setTag(null);
        setRootTag(root);
        // listeners
        mCallback287 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones starting mask with 0x4, which still falls inside the 0x7 mask
        // and so drives a complete first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone re-reads the flag and also attaches the click listener, which no other
                // bit does.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no child binding, so only this mask decides whether work is pending.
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
        // Any id other than 39 is refused with false.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.member.MemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.member.MemberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls within 0x7, so a new view model has its progress flag re-read and
            // re-registered, but the listener is not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressBarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibility(androidx.databinding.ObservableBoolean ViewModelProgressBarVisibility, int fieldId) {
        // Only fieldId 0 marks the flag dirty and asks for a rebind.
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
        // The mask is swapped to zero under the lock, so changes made during this pass lead to a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelProgressBarVisibility = null;
        com.dratabex.noma.ui.member.MemberViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibilityGet = false;

        // 0x7 covers all three bits, so any dirty bit re-reads the flag; the inner test repeats
        // the same mask.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getProgressBarVisibility()
                        viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                    }
                    // Moves slot 0 to the current ObservableBoolean, or drops it when null, so
                    // only the live model's flag triggers rebinds.
                    updateRegistration(0, viewModelProgressBarVisibility);


                    // With no view model or no flag, the bar gets false.
                    if (viewModelProgressBarVisibility != null) {
                        // read viewModel.getProgressBarVisibility().get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibilityGet = viewModelProgressBarVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.dratabex.noma.util.BindingAdapter.progressBarVisible(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibilityGet);
        }
        // The listener is set only on a full reset and reads mViewModel when tapped, so replacing
        // the view model needs no rewiring.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvAddNewMember.setOnClickListener(mCallback287);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dratabex.noma.ui.member.MemberViewModel viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A null view model or null view skips the call; otherwise the view id goes to
        // onClickEvent.
        if (viewModelJavaLangObjectNull && callbackArg_0 != null) {




            viewModel.onClickEvent(callbackArg_0.getId());
        }
    }
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback287;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progressBarVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
