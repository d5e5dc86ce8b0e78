/*
 * Keeps the member detail screen's views in step with a MemberDetailViewModel. Each observed value
 * (the member object, form validity, edit mode, progress flag, household name, the included
 * binding, the member LiveData) has one bit in mDirtyFlags, and bit 7 stands for the view model
 * itself. Change callbacks set bits, and executeBindings takes and clears the mask under the lock.
 * It then re-reads only the dirtied values, re-registers their observers and writes the results to
 * the views and to the included shared-member binding. Three click listeners are built once in the
 * constructor, attached on the first full pass, and send each click's view id to the view model.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

public class FragmentMemberDetailBindingImpl extends FragmentMemberDetailBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Has 15 slots, one per bound view; slot 5, a ConstraintLayout, hosts the included layout,
        // whose binding is put in slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(5, 
            new String[] {"fragment_shared_member_content"},
            new int[] {10},
            new int[] {com.dratabex.noma.R.layout.fragment_shared_member_content});
        // Views that have ids but no expressions get fixed slots 11 to 14, so mapBindings can
        // still place them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_guideline, 11);
        sViewsWithIds.put(R.id.ll_member_detail_header, 12);
        sViewsWithIds.put(R.id.btn_start_guideline, 13);
        sViewsWithIds.put(R.id.btn_end_guideline, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;

    public FragmentMemberDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 15-entry array, and the private
        // constructor then casts entries by index, so every index here must agree with the static
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMemberDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observer slots, matching localFieldId 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (com.dratabex.noma.databinding.FragmentSharedMemberContentBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Makes the included binding a child of this one, so its observers and pending work are
        // tied to this binding.
        setContainedBinding(this.includedSharedMember);
        // Each bound view's tag is cleared once the view has been placed in its field.
        this.mbAddMember.setTag(null);
        this.mbDeleteUser.setTag(null);
        this.mbMemberDetailSave.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.progressBar.setTag(null);
        this.tvEditMemberName.setTag(null);
        this.tvEditMemberTitle.setTag(null);
        this.tvHouseholdName.setTag(null);
        this.tvTitle.setTag(null);
        // Ties the root view to this binding, so the binding can be found again from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback174 = new com.dratabex.noma.generated.callback.OnClickListener(this, 3);
        mCallback172 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        mCallback173 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting mask with flag 8, which still drives a complete first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 8 (0x100) appears in every mask tested in executeBindings, so this single
                // bit makes every value be re-read and every view be rewritten. It is also the
                // only flag that attaches the click listeners.
                mDirtyFlags = 0x100L;
        }
        // Also resets the included binding, so a full refresh covers both layouts.
        includedSharedMember.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding or the included one has any dirty bit left.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedSharedMember.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 39 is accepted; any other id returns false, so the caller can tell that
        // the variable does not belong to this layout.
        boolean variableSet = true;
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.member.detail.MemberDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.member.detail.MemberDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 7 (0x80) is in every value mask and in 0x180. A new view model therefore has
            // all its values re-read and is passed down to the included binding, but it does not
            // reattach the listeners.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so its LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedSharedMember.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration, and
        // each slot maps to one bit, from 0 to 0x1 up to 6 to 0x40. An unknown slot returns false
        // and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMemberGetValue((com.dratabex.core.model.household.Member) object, fieldId);
            case 1 :
                return onChangeViewModelIsFormValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEditModeEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelProgressBarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelHouseholdName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeIncludedSharedMember((com.dratabex.noma.databinding.FragmentSharedMemberContentBinding) object, fieldId);
            case 6 :
                return onChangeViewModelMember((com.dratabex.core.model.ModelLiveData<com.dratabex.core.model.household.Member>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMemberGetValue(com.dratabex.core.model.household.Member object, int fieldId) {
        // Only fieldId 0, a change to the whole object, dirties the bit; returning true lets the
        // base class schedule a rebind. The six handlers below follow the same pattern.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFormValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFormValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditModeEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEditModeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibility(androidx.databinding.ObservableBoolean ViewModelProgressBarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHouseholdName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHouseholdName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedSharedMember(com.dratabex.noma.databinding.FragmentSharedMemberContentBinding IncludedSharedMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMember(com.dratabex.core.model.ModelLiveData<com.dratabex.core.model.household.Member> ViewModelMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults are null or false, so a missing view model or LiveData still gives the views a
        // definite value.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFormValid = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFormValidGetValue = false;
        com.dratabex.noma.ui.member.detail.MemberDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEditModeEnabled = null;
        java.lang.String viewModelMemberDisplayName = null;
        androidx.databinding.ObservableBoolean viewModelProgressBarVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHouseholdName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEditModeEnabledGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibilityGet = false;
        com.dratabex.core.model.ModelLiveData<com.dratabex.core.model.household.Member> viewModelMember = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewModelEditModeEnabledGetValue = false;
        java.lang.String viewModelHouseholdNameGetValue = null;
        com.dratabex.core.model.household.Member viewModelMemberGetValue = null;

        // 0x1df covers flags 0 to 4 and 6 to 8. If only flag 5 (0x20) is set, no value is re-read.
        if ((dirtyFlags & 0x1dfL) != 0) {


            // 0x182 is flags 1, 7 and 8: validity changed, view model replaced, or full reset.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFormValid()
                        viewModelIsFormValid = viewModel.isFormValid();
                    }
                    // Points slot 1 at the current LiveData, or at nothing when it is null, so a
                    // later emission reaches onFieldChange case 1 and the old source stops
                    // triggering rebinds.
                    updateLiveDataRegistration(1, viewModelIsFormValid);


                    // safeUnbox turns a null Boolean into false, so both buttons get false while
                    // validity is unknown.
                    if (viewModelIsFormValid != null) {
                        // read viewModel.isFormValid().getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsFormValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFormValid.getValue());
                    }
            }
            // 0x184 is flags 2, 7 and 8. Both the edit-mode value and its negation are computed.
            // With edit mode true, for example, isGone gets true for add, household name and
            // title, and false for delete, save and the two edit labels.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEditModeEnabled()
                        viewModelEditModeEnabled = viewModel.getEditModeEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelEditModeEnabled);


                    if (viewModelEditModeEnabled != null) {
                        // read viewModel.getEditModeEnabled().getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelEditModeEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditModeEnabled.getValue());
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getEditModeEnabled().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewModelEditModeEnabledGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelEditModeEnabledGetValue;
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getProgressBarVisibility()
                        viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                    }
                    // An ObservableBoolean is watched with updateRegistration rather than the
                    // LiveData variant.
                    updateRegistration(3, viewModelProgressBarVisibility);


                    if (viewModelProgressBarVisibility != null) {
                        // read viewModel.getProgressBarVisibility().get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibilityGet = viewModelProgressBarVisibility.get();
                    }
            }
            // 0x190 is flags 4, 7 and 8; a null LiveData or value leaves the title text null.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHouseholdName()
                        viewModelHouseholdName = viewModel.getHouseholdName();
                    }
                    updateLiveDataRegistration(4, viewModelHouseholdName);


                    if (viewModelHouseholdName != null) {
                        // read viewModel.getHouseholdName().getValue()
                        viewModelHouseholdNameGetValue = viewModelHouseholdName.getValue();
                    }
            }
            // 0x1c1 is flags 0, 6, 7 and 8. The member is watched on two levels: slot 6 on the
            // LiveData and slot 0 on the Member it holds. The display name is refreshed when a new
            // member arrives or when the current one reports a change.
            if ((dirtyFlags & 0x1c1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMember()
                        viewModelMember = viewModel.getMember();
                    }
                    updateLiveDataRegistration(6, viewModelMember);


                    if (viewModelMember != null) {
                        // read viewModel.getMember().getValue()
                        viewModelMemberGetValue = viewModelMember.getValue();
                    }
                    // Re-registering slot 0 on each pass moves the observer from the previous
                    // member to the current one, or drops it when the value is null.
                    updateRegistration(0, viewModelMemberGetValue);


                    if (viewModelMemberGetValue != null) {
                        // read viewModel.member.value.displayName
                        viewModelMemberDisplayName = viewModelMemberGetValue.getDisplayName();
                    }
            }
        }
        // Only a new view model or a full reset passes the model down, so edits of single values
        // never rebind the included layout's variable.
        if ((dirtyFlags & 0x180L) != 0) {

            this.includedSharedMember.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.dratabex.noma.util.BindingAdapter.buttonEnabled(this.mbAddMember, androidxDatabindingViewDataBindingSafeUnboxViewModelIsFormValidGetValue);
            com.dratabex.noma.util.BindingAdapter.buttonEnabled(this.mbMemberDetailSave, androidxDatabindingViewDataBindingSafeUnboxViewModelIsFormValidGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.dratabex.noma.util.BindingAdapter.isGone(this.mbAddMember, androidxDatabindingViewDataBindingSafeUnboxViewModelEditModeEnabledGetValue);
            com.dratabex.noma.util.BindingAdapter.isGone(this.mbDeleteUser, androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewModelEditModeEnabledGetValue);
            com.dratabex.noma.util.BindingAdapter.isGone(this.mbMemberDetailSave, androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewModelEditModeEnabledGetValue);
            com.dratabex.noma.util.BindingAdapter.isGone(this.tvEditMemberName, androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewModelEditModeEnabledGetValue);
            com.dratabex.noma.util.BindingAdapter.isGone(this.tvEditMemberTitle, androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewModelEditModeEnabledGetValue);
            com.dratabex.noma.util.BindingAdapter.isGone(this.tvHouseholdName, androidxDatabindingViewDataBindingSafeUnboxViewModelEditModeEnabledGetValue);
            com.dratabex.noma.util.BindingAdapter.isGone(this.tvTitle, androidxDatabindingViewDataBindingSafeUnboxViewModelEditModeEnabledGetValue);
        }
        // Listeners are attached only on flag 8. They read mViewModel when clicked, so a later
        // setViewModel needs no rewiring.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mbAddMember.setOnClickListener(mCallback172);
            this.mbDeleteUser.setOnClickListener(mCallback174);
            this.mbMemberDetailSave.setOnClickListener(mCallback173);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.dratabex.noma.util.BindingAdapter.progressBarVisible(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibilityGet);
        }
        if ((dirtyFlags & 0x1c1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEditMemberName, viewModelMemberDisplayName);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelHouseholdNameGetValue);
        }
        // Runs the included binding's pending work in this same pass, after its view model has
        // been set above.
        executeBindingsOn(includedSharedMember);
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dratabex.noma.ui.member.detail.MemberDetailViewModel viewModel = mViewModel;



        // All three cases skip the call when the view model or the clicked view is null, then pass
        // the view id. The view model therefore tells the buttons apart by id, not by source id.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {




                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {




                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {




                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
        }
    }
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback174;
    /**
     * These listeners are built once in the constructor and reused on every full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback172;
    @Nullable
    private final android.view.View.OnClickListener mCallback173;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.member.value
        flag 1 (0x2L): viewModel.isFormValid()
        flag 2 (0x4L): viewModel.editModeEnabled
        flag 3 (0x8L): viewModel.progressBarVisibility
        flag 4 (0x10L): viewModel.householdName
        flag 5 (0x20L): includedSharedMember
        flag 6 (0x40L): viewModel.member
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
