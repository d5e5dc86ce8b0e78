/*
 * Locates the confirmation layout's views and keeps tvExpName and tvExpTrigger in step with the
 * model's experienceName and triggerName, refreshing only what changed. setViewModel,
 * invalidateAll and the two observable-field callbacks record changes as bits in mDirtyFlags under
 * the object's lock. executeBindings later takes and clears those bits and updates only the text
 * views whose masks match. Fields are hooked to onFieldChange only by updateRegistration inside
 * executeBindings, so field changes reach the flags only after a pass has read them.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

public class FragmentExperienceConfirmationBindingImpl extends FragmentExperienceConfirmationBinding {

    /**
     * sIncludes is null because no included layouts are mapped. sViewsWithIds maps view ids to
     * their slots in the array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.iv_experiences, 4);
        sViewsWithIds.put(R.id.tv_exp_name_title, 5);
        sViewsWithIds.put(R.id.tv_exp_trigger_title, 6);
        sViewsWithIds.put(R.id.tv_exp_tip, 7);
        sViewsWithIds.put(R.id.tv_exp_tip_text, 8);
        sViewsWithIds.put(R.id.btn_return_home, 9);
        sViewsWithIds.put(R.id.btn_start_guideline, 10);
        sViewsWithIds.put(R.id.btn_end_guideline, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView boundScrollView;

    /**
     * mapBindings fills 12 slots. Slot 0 is the root scroll view, slots 1 and 2 are the two bound
     * text views, which have no entry in sViewsWithIds, and slots 3 to 11 come from the id table.
     */
    public FragmentExperienceConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentExperienceConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields tracked, matching local ids 0 and 1. Slots are cast
        // in the abstract constructor's parameter order; for example, bindings[11] becomes
        // btnEndGuideline.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.boundScrollView = (android.widget.ScrollView) bindings[0];
        this.boundScrollView.setTag(null);
        this.tvExpName.setTag(null);
        this.tvExpTrigger.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all bits with flag 3 alone. Flag 3 falls inside both the 0xd and 0xe masks, so the
     * next pass rewrites both text views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts only variable id 39, the same id setViewModel passes to notifyPropertyChanged. Any
     * other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.experiences.confirmation.ConfirmExperienceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 2 (0x4). Both 0x4 & 0xd and 0x4 & 0xe are nonzero, so a new model refreshes both
     * texts and re-registers both fields.
     */
    public void setViewModel(@Nullable com.dratabex.noma.ui.experiences.confirmation.ConfirmExperienceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 for triggerName, 1 for
     * experienceName.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTriggerName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelExperienceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets flag 0. 0x1 matches 0xd but not 0xe, so only tvExpTrigger is rewritten.
     */
    private boolean onChangeViewModelTriggerName(androidx.databinding.ObservableField<java.lang.String> ViewModelTriggerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 1 for fieldId 0; 0x2 matches only 0xe, so only tvExpName is rewritten.
     */
    private boolean onChangeViewModelExperienceName(androidx.databinding.ObservableField<java.lang.String> ViewModelExperienceName, int fieldId) {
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
        // Reading and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelExperienceNameGet = null;
        com.dratabex.noma.ui.experiences.confirmation.ConfirmExperienceViewModel viewModel = mViewModel;
        java.lang.String viewModelTriggerNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTriggerName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExperienceName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is flags 0, 2 and 3: the triggerName value, the model itself, or a full
            // invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.triggerName
                        viewModelTriggerName = viewModel.getTriggerName();
                    }
                    // Runs even when the field is null, so a null model drops the listener on the
                    // old field.
                    updateRegistration(0, viewModelTriggerName);


                    if (viewModelTriggerName != null) {
                        // read viewModel.triggerName.get()
                        viewModelTriggerNameGet = viewModelTriggerName.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.experienceName
                        viewModelExperienceName = viewModel.getExperienceName();
                    }
                    updateRegistration(1, viewModelExperienceName);


                    if (viewModelExperienceName != null) {
                        // read viewModel.experienceName.get()
                        viewModelExperienceNameGet = viewModelExperienceName.get();
                    }
            }
        }
        // With a null model or field, the value stays null and the text view receives null.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpName, viewModelExperienceNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpTrigger, viewModelTriggerNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.triggerName
        flag 1 (0x2L): viewModel.experienceName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
