/*
 * Fills the dialog's views from an ExperienceEnhanceDialogViewModel and keeps them current through
 * dirty bits in mDirtyFlags. setViewModel and invalidateAll set a bit and request a rebind, and
 * onFieldChange sets one bit per observable field or LiveData of the view model when it reports a
 * change. executeBindings then takes and clears the bits, reads only the values behind set bits,
 * and registers listeners on the observables it read. It derives visibility flags from the two
 * type enums and pushes the results into the views through binding adapters. Bits 0x8000 and above
 * are set only on the local copy during a pass, to record the outcomes of type comparisons.
 */
package com.dratabex.noma.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.experiences.EndExperienceTypeEnum;
import com.dratabex.noma.ui.experiences.ExperienceTypeEnum;

public class DialogExperienceEnhanceDetailBindingImpl extends DialogExperienceEnhanceDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the 23-entry bindings array. Views found by id take slots 9 to
        // 22; slots 0 to 8 go to views that mapBindings finds by their binding tags, which the
        // constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_modal_container, 9);
        sViewsWithIds.put(R.id.tv_modal_description, 10);
        sViewsWithIds.put(R.id.first_divider, 11);
        sViewsWithIds.put(R.id.tv_experience_type, 12);
        sViewsWithIds.put(R.id.second_divider, 13);
        sViewsWithIds.put(R.id.tv_devices, 14);
        sViewsWithIds.put(R.id.third_divider, 15);
        sViewsWithIds.put(R.id.tv_starts_at, 16);
        sViewsWithIds.put(R.id.fourth_divider, 17);
        sViewsWithIds.put(R.id.tv_ends_at, 18);
        sViewsWithIds.put(R.id.btn_start_now, 19);
        sViewsWithIds.put(R.id.btn_close, 20);
        sViewsWithIds.put(R.id.guideline1, 21);
        sViewsWithIds.put(R.id.guideline2, 22);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    /**
     * mapBindings walks the root view once and returns an array of 23 views indexed by
     * sViewsWithIds and the tags. The private constructor then picks views out of that array by
     * index.
     */
    public DialogExperienceEnhanceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DialogExperienceEnhanceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, one per localFieldId 0 to 10 handled in
        // onFieldChange. The casts pass views to the parent in its parameter order, so each
        // argument's index must match the slot that view was mapped to.
        super(bindingComponent, root, 11
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags on the views in slots 0 to 8 now that mapBindings has resolved
        // them.
        this.ivExperienceEdit.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDevicesValue.setTag(null);
        this.tvEndsAtDay.setTag(null);
        this.tvEndsAtValue.setTag(null);
        this.tvExperienceTypeValue.setTag(null);
        this.tvModalTitle.setTag(null);
        this.tvStartsAtDay.setTag(null);
        this.tvStartsAtValue.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later. invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites instead of ORing. 0x4000 is part of every mask tested in executeBindings (for
        // example 0x4000 & 0x6008 is non-zero), so this one bit refreshes every bound view and
        // re-reads every observable.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the invalidateAll bit and a bit set by
        // onFieldChange that has not yet been consumed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 8 = endTriggerType, 36 = triggerType, 39 = viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type for a known id fails in the cast.
        boolean variableSet = true;
        if (8 == variableId) {
            setEndTriggerType((com.dratabex.noma.ui.experiences.EndExperienceTypeEnum) variable);
        }
        else if (36 == variableId) {
            setTriggerType((com.dratabex.noma.ui.experiences.ExperienceTypeEnum) variable);
        }
        else if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.experiences.ExperienceEnhanceDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEndTriggerType(@Nullable com.dratabex.noma.ui.experiences.EndExperienceTypeEnum EndTriggerType) {
        this.mEndTriggerType = EndTriggerType;
    }
    @Override
    public void setTriggerType(@Nullable com.dratabex.noma.ui.experiences.ExperienceTypeEnum TriggerType) {
        this.mTriggerType = TriggerType;
    }
    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.experiences.ExperienceEnhanceDialogViewModel ViewModel) {
        // The value is stored before bit 0x2000 is set. Every mask in executeBindings contains
        // 0x2000, so the next pass re-reads all view model fields and moves the slot registrations
        // onto the new view model's observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells listeners on this binding that variable id 39, viewModel, changed, then asks for a
        // rebind.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration or
        // updateLiveDataRegistration for that observable, so each case must keep the slot it was
        // registered with. Returning true requests a rebind; returning false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEndScheduleTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEndDaysOfSchedule((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEndScheduleTimeForSunriseSunset((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDevicesInExperience((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDaysOfSchedule((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelScheduleTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCurrentPermissionStatus((androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus>) object, fieldId);
            case 7 :
                return onChangeViewModelEndExperienceType((androidx.lifecycle.MutableLiveData<com.dratabex.noma.ui.experiences.EndExperienceTypeEnum>) object, fieldId);
            case 8 :
                return onChangeViewModelExperienceType((androidx.lifecycle.MutableLiveData<com.dratabex.noma.ui.experiences.ExperienceTypeEnum>) object, fieldId);
            case 9 :
                return onChangeViewModelScheduleTimeForSunriseSunset((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelExperienceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEndScheduleTime(androidx.databinding.ObservableField<java.lang.String> ViewModelEndScheduleTime, int fieldId) {
        // fieldId 0 is the id reported when the whole observable changes, as an ObservableField
        // does on set; any other id leaves the bits alone and returns false. Each handler below
        // follows this pattern with its own bit, 1 shifted left by its slot: slot 0 uses 0x1, slot
        // 10 uses 0x400.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndDaysOfSchedule(androidx.databinding.ObservableField<java.lang.String> ViewModelEndDaysOfSchedule, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndScheduleTimeForSunriseSunset(androidx.databinding.ObservableField<java.lang.String> ViewModelEndScheduleTimeForSunriseSunset, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevicesInExperience(androidx.databinding.ObservableField<java.lang.String> ViewModelDevicesInExperience, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDaysOfSchedule(androidx.databinding.ObservableField<java.lang.String> ViewModelDaysOfSchedule, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScheduleTime(androidx.databinding.ObservableField<java.lang.String> ViewModelScheduleTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData slots mark their bit the same way; they differ only in being registered through
     * updateLiveDataRegistration.
     */
    private boolean onChangeViewModelCurrentPermissionStatus(androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> ViewModelCurrentPermissionStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndExperienceType(androidx.lifecycle.MutableLiveData<com.dratabex.noma.ui.experiences.EndExperienceTypeEnum> ViewModelEndExperienceType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExperienceType(androidx.lifecycle.MutableLiveData<com.dratabex.noma.ui.experiences.ExperienceTypeEnum> ViewModelExperienceType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScheduleTimeForSunriseSunset(androidx.databinding.ObservableField<java.lang.String> ViewModelScheduleTimeForSunriseSunset, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExperienceName(androidx.databinding.ObservableField<java.lang.String> ViewModelExperienceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the bits and clears them under the same lock the handlers use. A
        // change reported while this pass runs therefore sets a fresh bit for another pass instead
        // of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelExperienceNameGet = null;
        boolean viewModelEndExperienceTypeEqualsDevice = false;
        boolean viewModelEndExperienceTypeEqualsManually = false;
        boolean viewModelEndExperienceTypeEqualsCountdown = false;
        boolean viewModelEndExperienceTypeDeviceOrManually = false;
        boolean viewModelExperienceTypeEqualsShortcut = false;
        boolean viewModelExperienceTypeEqualsCountdown = false;
        boolean viewModelExperienceTypeEqualsDevice = false;
        boolean viewModelExperienceTypeShortcutOrCountdown = false;
        boolean endsAtDayGone = false;
        boolean startsAtDayGone = false;
        com.dratabex.noma.ui.experiences.ExperienceTypeEnum viewModelExperienceTypeValue = null;
        androidx.lifecycle.MutableLiveData<com.dratabex.noma.ui.experiences.ExperienceTypeEnum> viewModelExperienceType = null;
        java.lang.String viewModelDevicesInExperienceGet = null;
        com.dratabex.core.util.PermissionStatus viewModelCurrentPermissionStatusValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndDaysOfSchedule = null;
        java.lang.String viewModelEndDaysOfScheduleGet = null;
        java.lang.String viewModelEndScheduleTimeForSunriseSunsetGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndScheduleTimeForSunriseSunset = null;
        java.lang.String viewModelEndScheduleTimeGet = null;
        // viewModel may be null. In that case every observable stays null, the registrations below
        // drop the listeners held in those slots, and the views receive null values.
        com.dratabex.noma.ui.experiences.ExperienceEnhanceDialogViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelExperienceName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndScheduleTime = null;
        androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> viewModelCurrentPermissionStatus = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDevicesInExperience = null;
        androidx.lifecycle.MutableLiveData<com.dratabex.noma.ui.experiences.EndExperienceTypeEnum> viewModelEndExperienceType = null;
        com.dratabex.noma.ui.experiences.EndExperienceTypeEnum viewModelEndExperienceTypeValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDaysOfSchedule = null;
        java.lang.String viewModelDaysOfScheduleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelScheduleTime = null;
        java.lang.String viewModelScheduleTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelScheduleTimeForSunriseSunset = null;
        java.lang.String viewModelScheduleTimeForSunriseSunsetGet = null;

        // 0x67ff is bits 0 to 10 plus 0x2000 and 0x4000, so nothing is read unless some source bit
        // is set. The derived bits never take part in this test.
        if ((dirtyFlags & 0x67ffL) != 0) {


            // 0x6185 is endScheduleTime 0x1, endScheduleTimeForSunriseSunset 0x4,
            // endExperienceType 0x80 and experienceType 0x100, plus the viewModel and
            // invalidateAll bits. The end-time text needs all of these, so a change to any one
            // re-reads all three end values.
            if ((dirtyFlags & 0x6185L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endScheduleTime
                        viewModelEndScheduleTime = viewModel.getEndScheduleTime();
                        // read viewModel.endScheduleTimeForSunriseSunset
                        viewModelEndScheduleTimeForSunriseSunset = viewModel.getEndScheduleTimeForSunriseSunset();
                        // read viewModel.endExperienceType
                        viewModelEndExperienceType = viewModel.getEndExperienceType();
                    }
                    // Registration happens even for a null observable, which clears any listener
                    // left in that slot by a previous view model. Each slot number must match its
                    // case in onFieldChange.
                    updateRegistration(0, viewModelEndScheduleTime);
                    updateRegistration(2, viewModelEndScheduleTimeForSunriseSunset);
                    updateLiveDataRegistration(7, viewModelEndExperienceType);


                    if (viewModelEndScheduleTime != null) {
                        // read viewModel.endScheduleTime.get()
                        viewModelEndScheduleTimeGet = viewModelEndScheduleTime.get();
                    }
                    if (viewModelEndScheduleTimeForSunriseSunset != null) {
                        // read viewModel.endScheduleTimeForSunriseSunset.get()
                        viewModelEndScheduleTimeForSunriseSunsetGet = viewModelEndScheduleTimeForSunriseSunset.get();
                    }
                    if (viewModelEndExperienceType != null) {
                        // read viewModel.endExperienceType.getValue()
                        viewModelEndExperienceTypeValue = viewModelEndExperienceType.getValue();
                    }


                    // The Device comparison runs only when the end type or the view model changed.
                    // Its result decides which derived bit is set on the local copy, 0x10000 or
                    // 0x8000, so later steps know whether the Manually comparison is still needed.
                    if ((dirtyFlags & 0x6080L) != 0) {

                            // read viewModel.endExperienceType.getValue() == EndExperienceTypeEnum.Device
                            viewModelEndExperienceTypeEqualsDevice = (viewModelEndExperienceTypeValue) == (EndExperienceTypeEnum.Device);
                        if((dirtyFlags & 0x6080L) != 0) {
                            if(viewModelEndExperienceTypeEqualsDevice) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }
                    }
            }

            // Each block from here on reads one field for one view and is guarded by that field's
            // bit plus 0x2000 and 0x4000. For example, 0x6002 re-reads only endDaysOfSchedule.
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endDaysOfSchedule
                        viewModelEndDaysOfSchedule = viewModel.getEndDaysOfSchedule();
                    }
                    updateRegistration(1, viewModelEndDaysOfSchedule);


                    if (viewModelEndDaysOfSchedule != null) {
                        // read viewModel.endDaysOfSchedule.get()
                        viewModelEndDaysOfScheduleGet = viewModelEndDaysOfSchedule.get();
                    }
            }

            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.devicesInExperience
                        viewModelDevicesInExperience = viewModel.getDevicesInExperience();
                    }
                    updateRegistration(3, viewModelDevicesInExperience);


                    if (viewModelDevicesInExperience != null) {
                        // read viewModel.devicesInExperience.get()
                        viewModelDevicesInExperienceGet = viewModelDevicesInExperience.get();
                    }
            }

            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.daysOfSchedule
                        viewModelDaysOfSchedule = viewModel.getDaysOfSchedule();
                    }
                    updateRegistration(4, viewModelDaysOfSchedule);


                    if (viewModelDaysOfSchedule != null) {
                        // read viewModel.daysOfSchedule.get()
                        viewModelDaysOfScheduleGet = viewModelDaysOfSchedule.get();
                    }
            }

            // scheduleTime and scheduleTimeForSunriseSunset share a block because the start-time
            // text uses both. 0x6320 also includes the experienceType bit 0x100, since that text
            // depends on the type as well.
            if ((dirtyFlags & 0x6320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scheduleTime
                        viewModelScheduleTime = viewModel.getScheduleTime();
                        // read viewModel.scheduleTimeForSunriseSunset
                        viewModelScheduleTimeForSunriseSunset = viewModel.getScheduleTimeForSunriseSunset();
                    }
                    updateRegistration(5, viewModelScheduleTime);
                    updateRegistration(9, viewModelScheduleTimeForSunriseSunset);


                    if (viewModelScheduleTime != null) {
                        // read viewModel.scheduleTime.get()
                        viewModelScheduleTimeGet = viewModelScheduleTime.get();
                    }
                    if (viewModelScheduleTimeForSunriseSunset != null) {
                        // read viewModel.scheduleTimeForSunriseSunset.get()
                        viewModelScheduleTimeForSunriseSunsetGet = viewModelScheduleTimeForSunriseSunset.get();
                    }
            }

            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPermissionStatus
                        viewModelCurrentPermissionStatus = viewModel.getCurrentPermissionStatus();
                    }
                    updateLiveDataRegistration(6, viewModelCurrentPermissionStatus);


                    if (viewModelCurrentPermissionStatus != null) {
                        // read viewModel.currentPermissionStatus.getValue()
                        viewModelCurrentPermissionStatusValue = viewModelCurrentPermissionStatus.getValue();
                    }
            }

            // 0x63a5 is the union of the masks of every user of the experience type value: the
            // start-time text 0x6320, the end-time text 0x6185, and the type text and start-day
            // visibility 0x6100. The value is therefore read whenever any of them will be redrawn.
            if ((dirtyFlags & 0x63a5L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.experienceType
                        viewModelExperienceType = viewModel.getExperienceType();
                    }
                    updateLiveDataRegistration(8, viewModelExperienceType);


                    if (viewModelExperienceType != null) {
                        // read viewModel.experienceType.getValue()
                        viewModelExperienceTypeValue = viewModelExperienceType.getValue();
                    }


                    // Shortcut sets 0x40000. Any other value, including null, sets 0x20000, and
                    // only in that case is the Countdown comparison below made.
                    if ((dirtyFlags & 0x6100L) != 0) {

                            // read viewModel.experienceType.getValue() == ExperienceTypeEnum.Shortcut
                            viewModelExperienceTypeEqualsShortcut = (viewModelExperienceTypeValue) == (ExperienceTypeEnum.Shortcut);
                        if((dirtyFlags & 0x6100L) != 0) {
                            if(viewModelExperienceTypeEqualsShortcut) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }
                    }
            }

            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.experienceName
                        viewModelExperienceName = viewModel.getExperienceName();
                    }
                    updateRegistration(10, viewModelExperienceName);


                    if (viewModelExperienceName != null) {
                        // read viewModel.experienceName.get()
                        viewModelExperienceNameGet = viewModelExperienceName.get();
                    }
            }
        }

        // Example: with type Shortcut only 0x40000 is set, so this step is skipped and the
        // Countdown result stays false. The OR below is already true from its first operand.
        if ((dirtyFlags & 0x20000L) != 0) {

                // read viewModel.experienceType.getValue() == ExperienceTypeEnum.Countdown
                viewModelExperienceTypeEqualsCountdown = (viewModelExperienceTypeValue) == (ExperienceTypeEnum.Countdown);
        }
        if ((dirtyFlags & 0x8000L) != 0) {

                // read viewModel.endExperienceType.getValue() == EndExperienceTypeEnum.Manually
                viewModelEndExperienceTypeEqualsManually = (viewModelEndExperienceTypeValue) == (EndExperienceTypeEnum.Manually);
        }
        // A Device end type short-circuits to true; otherwise the Manually result from the step
        // above decides. True sets 0x400000 and false sets 0x200000, and only 0x200000 enables the
        // end-type Countdown check.
        if ((dirtyFlags & 0x6080L) != 0) {

                // end type is Device or Manually
                viewModelEndExperienceTypeDeviceOrManually = ((viewModelEndExperienceTypeEqualsDevice)) ? (true) : (viewModelEndExperienceTypeEqualsManually);
            if((dirtyFlags & 0x6080L) != 0) {
                if(viewModelEndExperienceTypeDeviceOrManually) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // Shortcut short-circuits to true; otherwise the Countdown result decides. True sets
        // 0x100000 and false sets 0x80000, and only 0x80000 enables the Device check below.
        if ((dirtyFlags & 0x6100L) != 0) {

                // experience type is Shortcut or Countdown
                viewModelExperienceTypeShortcutOrCountdown = ((viewModelExperienceTypeEqualsShortcut)) ? (true) : (viewModelExperienceTypeEqualsCountdown);
            if((dirtyFlags & 0x6100L) != 0) {
                if(viewModelExperienceTypeShortcutOrCountdown) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        if ((dirtyFlags & 0x200000L) != 0) {

                // read viewModel.endExperienceType.getValue() == EndExperienceTypeEnum.Countdown
                viewModelEndExperienceTypeEqualsCountdown = (viewModelEndExperienceTypeValue) == (EndExperienceTypeEnum.Countdown);
        }
        // Worked case: type Device gives Shortcut false (0x20000), then Countdown false, so
        // Shortcut-or-Countdown is false (0x80000). This comparison then yields true, which makes
        // startsAtDayGone true. A null type fails every comparison and leaves startsAtDayGone
        // false.
        if ((dirtyFlags & 0x80000L) != 0) {

                // read viewModel.experienceType.getValue() == ExperienceTypeEnum.Device
                viewModelExperienceTypeEqualsDevice = (viewModelExperienceTypeValue) == (ExperienceTypeEnum.Device);
        }

        if ((dirtyFlags & 0x6100L) != 0) {
            // start day is hidden for Shortcut, Countdown and Device experiences
            startsAtDayGone = ((viewModelExperienceTypeShortcutOrCountdown)) ? (true) : (viewModelExperienceTypeEqualsDevice);
        }
        // End-side example: end type Manually gives Device false (0x8000), then Manually true, so
        // Device-or-Manually is true (0x400000). The Countdown comparison is skipped and
        // endsAtDayGone is true.
        if ((dirtyFlags & 0x6080L) != 0) {
            // end day is hidden for Device, Manually and Countdown end types
            endsAtDayGone = ((viewModelEndExperienceTypeDeviceOrManually)) ? (true) : (viewModelEndExperienceTypeEqualsCountdown);
        }

        // From here each view is written only when the bits it depends on are set, using the
        // values read above. A view whose bits are clear keeps what it already shows.
        if ((dirtyFlags & 0x6040L) != 0) {

            com.dratabex.noma.util.PermissionBindingAdapter.visibleForOwnerOnly(this.ivExperienceEdit, viewModelCurrentPermissionStatusValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevicesValue, viewModelDevicesInExperienceGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            com.dratabex.noma.util.BindingAdapter.isGone(this.tvEndsAtDay, endsAtDayGone);
        }
        // tvEndsAtDay gets its visibility from the 0x6080 block and its text from this 0x6002
        // block, so a change to one does not rewrite the other.
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndsAtDay, viewModelEndDaysOfScheduleGet);
        }
        // Passes both type values and both end strings, since all four can affect the end-time
        // text; a change to any of their bits triggers this call.
        if ((dirtyFlags & 0x6185L) != 0) {

            com.dratabex.noma.util.DeviceBindingAdapter.setEndScheduleTime(this.tvEndsAtValue, viewModelExperienceTypeValue, viewModelEndExperienceTypeValue, viewModelEndScheduleTimeGet, viewModelEndScheduleTimeForSunriseSunsetGet);
        }
        // The start-day visibility and the type text both depend only on the experience type, so
        // they share mask 0x6100.
        if ((dirtyFlags & 0x6100L) != 0) {

            com.dratabex.noma.util.BindingAdapter.isGone(this.tvStartsAtDay, startsAtDayGone);
            com.dratabex.noma.util.DeviceBindingAdapter.setExperienceType(this.tvExperienceTypeValue, viewModelExperienceTypeValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvModalTitle, viewModelExperienceNameGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartsAtDay, viewModelDaysOfScheduleGet);
        }
        // Unlike the end-time call, this one takes no end type. It depends only on the experience
        // type and the two start strings.
        if ((dirtyFlags & 0x6320L) != 0) {

            com.dratabex.noma.util.DeviceBindingAdapter.setScheduleTime(this.tvStartsAtValue, viewModelExperienceTypeValue, viewModelScheduleTimeGet, viewModelScheduleTimeForSunriseSunsetGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.endScheduleTime
        flag 1 (0x2L): viewModel.endDaysOfSchedule
        flag 2 (0x4L): viewModel.endScheduleTimeForSunriseSunset
        flag 3 (0x8L): viewModel.devicesInExperience
        flag 4 (0x10L): viewModel.daysOfSchedule
        flag 5 (0x20L): viewModel.scheduleTime
        flag 6 (0x40L): viewModel.currentPermissionStatus
        flag 7 (0x80L): viewModel.endExperienceType
        flag 8 (0x100L): viewModel.experienceType
        flag 9 (0x200L): viewModel.scheduleTimeForSunriseSunset
        flag 10 (0x400L): viewModel.experienceName
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): invalidateAll
        flag 15 (0x8000L): viewModel.endExperienceType is not Device
        flag 16 (0x10000L): viewModel.endExperienceType is Device
        flag 17 (0x20000L): viewModel.experienceType is not Shortcut
        flag 18 (0x40000L): viewModel.experienceType is Shortcut
        flag 19 (0x80000L): viewModel.experienceType is neither Shortcut nor Countdown
        flag 20 (0x100000L): viewModel.experienceType is Shortcut or Countdown
        flag 21 (0x200000L): viewModel.endExperienceType is neither Device nor Manually
        flag 22 (0x400000L): viewModel.endExperienceType is Device or Manually
    flag mapping end*/
}
