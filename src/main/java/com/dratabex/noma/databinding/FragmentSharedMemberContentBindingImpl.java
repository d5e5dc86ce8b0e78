/*
 * Copies MemberDetailViewModel state into the member form views and writes user edits back into
 * the model. Observers on the model's LiveData and on the current Permission and Member objects
 * call onFieldChange, which ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits and re-reads only the model paths whose masks they hit. It also
 * re-registers observers on whatever objects those paths now yield, then pushes the values into
 * the views. The reverse path runs through the InverseBindingListener fields, installed when the
 * 0x4000 bit is set; each reads a view and writes into the model only when every link of the path
 * is non-null.
 */
package com.dratabex.noma.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

public class FragmentSharedMemberContentBindingImpl extends FragmentSharedMemberContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 8–12 in the bindings
        // array, and mapBindings fills those slots by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_content_guideline, 8);
        sViewsWithIds.put(R.id.til_first_name, 9);
        sViewsWithIds.put(R.id.tv_permissions_label, 10);
        sViewsWithIds.put(R.id.tv_start_date_label, 11);
        sViewsWithIds.put(R.id.tv_end_date_label, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener contentEndDatedateAttrChanged = new InverseBindingListener() {
        // Runs when the end-date picker reports a new date. The picked Calendar is passed straight
        // to the current Permission object.
        @Override
        public void onChange() {
            // Inverse of viewModel.permission.value.endDate
            //         is viewModel.permission.value.setEndDate((Calendar) callbackArg_0)
            java.util.Calendar callbackArg_0 = com.dratabex.noma.ui.view.SpinnerDatePickerComponent.getDate(contentEndDate);
            // viewModel.permission.value != null
            boolean viewModelPermissionJavaLangObjectNull = false;
            // viewModel.permission
            com.dratabex.core.model.ModelLiveData<com.dratabex.core.model.household.Permission> viewModelPermission = null;
            // viewModel.permission.value
            com.dratabex.core.model.household.Permission viewModelPermissionValue = null;
            // viewModel
            com.dratabex.noma.ui.member.detail.MemberDetailViewModel viewModel = mViewModel;


            // The same flag is reused for each link of viewModel → permission LiveData → value. A
            // null at any step drops the user's change without error.
            viewModelPermissionJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPermissionJavaLangObjectNull) {


                viewModelPermission = viewModel.getPermission();

                viewModelPermissionJavaLangObjectNull = (viewModelPermission) != (null);
                if (viewModelPermissionJavaLangObjectNull) {




                    viewModelPermissionValue = viewModelPermission.getValue();

                    viewModelPermissionJavaLangObjectNull = (viewModelPermissionValue) != (null);
                    if (viewModelPermissionJavaLangObjectNull) {


                        // Writes into the Permission object held by the LiveData rather than
                        // posting a new value. Any UI refresh therefore depends on that object
                        // notifying through registration slot 4.
                        viewModelPermissionValue.setEndDate(callbackArg_0);
                    }
                }
            }
        }
    };
    private InverseBindingListener contentEndDateisViewEnabledAttrChanged = new InverseBindingListener() {
        // Runs when the end-date picker's enabled state changes. It feeds that state back into
        // hasEndDate, the same LiveData the switch writes, so both views stay tied to one value.
        @Override
        public void onChange() {
            // Inverse of viewModel.hasEndDate
            //         is viewModel.hasEndDate.setValue((Boolean) callbackArg_0)
            java.lang.Boolean callbackArg_0 = com.dratabex.noma.ui.view.SpinnerDatePickerComponent.getIsViewEnabled(contentEndDate);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dratabex.noma.ui.member.detail.MemberDetailViewModel viewModel = mViewModel;
            // viewModel.hasEndDate
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasEndDate = null;
            // viewModel.hasEndDate != null
            boolean viewModelHasEndDateJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelHasEndDate = viewModel.getHasEndDate();

                viewModelHasEndDateJavaLangObjectNull = (viewModelHasEndDate) != (null);
                if (viewModelHasEndDateJavaLangObjectNull) {


                    // MutableLiveData.setValue must be called on the main thread; this listener
                    // runs from the picker's own callback.
                    viewModelHasEndDate.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener contentStartDatedateAttrChanged = new InverseBindingListener() {
        // Mirror of the end-date listener for the start-date picker. It has no enabled-state
        // counterpart because the start picker's listener is installed with a null second
        // listener.
        @Override
        public void onChange() {
            // Inverse of viewModel.permission.value.startDate
            //         is viewModel.permission.value.setStartDate((Calendar) callbackArg_0)
            java.util.Calendar callbackArg_0 = com.dratabex.noma.ui.view.SpinnerDatePickerComponent.getDate(contentStartDate);
            // viewModel.permission.value != null
            boolean viewModelPermissionJavaLangObjectNull = false;
            // viewModel.permission.value
            com.dratabex.core.model.household.Permission viewModelPermissionValue = null;
            // viewModel.permission
            com.dratabex.core.model.ModelLiveData<com.dratabex.core.model.household.Permission> viewModelPermission = null;
            // viewModel
            com.dratabex.noma.ui.member.detail.MemberDetailViewModel viewModel = mViewModel;


            viewModelPermissionJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPermissionJavaLangObjectNull) {


                viewModelPermission = viewModel.getPermission();

                viewModelPermissionJavaLangObjectNull = (viewModelPermission) != (null);
                if (viewModelPermissionJavaLangObjectNull) {




                    viewModelPermissionValue = viewModelPermission.getValue();

                    viewModelPermissionJavaLangObjectNull = (viewModelPermissionValue) != (null);
                    if (viewModelPermissionJavaLangObjectNull) {


                        // Stores the new start date. The next rebind then also moves the end
                        // picker's minimum date, because the 0x4511 block feeds startDate to both
                        // pickers.
                        viewModelPermissionValue.setStartDate(callbackArg_0);
                    }
                }
            }
        }
    };
    private InverseBindingListener permissionComponentpermissionModeAttrChanged = new InverseBindingListener() {
        // Reads the mode chosen in the permission component as an int and stores it as the
        // Permission level. Level 2 is the value executeBindings tests to enable the start picker
        // and the switch.
        @Override
        public void onChange() {
            // Inverse of viewModel.permission.value.level
            //         is viewModel.permission.value.setLevel((int) callbackArg_0)
            int callbackArg_0 = com.dratabex.noma.ui.view.MemberPermissionComponent.getPermissionMode(permissionComponent);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.permission
            com.dratabex.core.model.ModelLiveData<com.dratabex.core.model.household.Permission> viewModelPermission = null;
            // viewModel.permission.value != null
            boolean viewModelPermissionJavaLangObjectNull = false;
            // viewModel.permission.value
            com.dratabex.core.model.household.Permission viewModelPermissionValue = null;
            // viewModel
            com.dratabex.noma.ui.member.detail.MemberDetailViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPermission = viewModel.getPermission();

                viewModelPermissionJavaLangObjectNull = (viewModelPermission) != (null);
                if (viewModelPermissionJavaLangObjectNull) {




                    viewModelPermissionValue = viewModelPermission.getValue();

                    viewModelPermissionJavaLangObjectNull = (viewModelPermissionValue) != (null);
                    if (viewModelPermissionJavaLangObjectNull) {


                        viewModelPermissionValue.setLevel(callbackArg_0);
                    }
                }
            }
        }
    };
    private InverseBindingListener switchEndDateandroidCheckedAttrChanged = new InverseBindingListener() {
        // Copies the switch state into hasEndDate. The primitive boolean is autoboxed for
        // setValue, so the model never receives null from this path.
        @Override
        public void onChange() {
            // Inverse of viewModel.hasEndDate.value
            //         is viewModel.hasEndDate.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = switchEndDate.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.hasEndDate != null
            boolean viewModelHasEndDateJavaLangObjectNull = false;
            // viewModel
            com.dratabex.noma.ui.member.detail.MemberDetailViewModel viewModel = mViewModel;
            // viewModel.hasEndDate
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasEndDate = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelHasEndDate = viewModel.getHasEndDate();

                viewModelHasEndDateJavaLangObjectNull = (viewModelHasEndDate) != (null);
                if (viewModelHasEndDateJavaLangObjectNull) {


                    viewModelHasEndDate.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener tieEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the email field text into the current Member.
        @Override
        public void onChange() {
            // Inverse of viewModel.member.value.email
            //         is viewModel.member.value.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieEmail);
            // viewModel.member.value
            com.dratabex.core.model.household.Member viewModelMemberValue = null;
            // viewModel.member.value != null
            boolean viewModelMemberValueJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dratabex.noma.ui.member.detail.MemberDetailViewModel viewModel = mViewModel;
            // viewModel.member
            com.dratabex.core.model.ModelLiveData<com.dratabex.core.model.household.Member> viewModelMember = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMember = viewModel.getMember();

                // Here the flag named for the member value also holds the member LiveData null
                // check. It is overwritten before the value is tested.
                viewModelMemberValueJavaLangObjectNull = (viewModelMember) != (null);
                if (viewModelMemberValueJavaLangObjectNull) {




                    viewModelMemberValue = viewModelMember.getValue();

                    viewModelMemberValueJavaLangObjectNull = (viewModelMemberValue) != (null);
                    if (viewModelMemberValueJavaLangObjectNull) {


                        viewModelMemberValue.setEmail(callbackArg_0);
                    }
                }
            }
        }
    };
    private InverseBindingListener tieFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the first-name field text into the Member's userName property.
        @Override
        public void onChange() {
            // Inverse of viewModel.member.value.userName
            //         is viewModel.member.value.setUserName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieFirstName);
            // viewModel.member
            com.dratabex.core.model.ModelLiveData<com.dratabex.core.model.household.Member> viewModelMember = null;
            // viewModel.member.value != null
            boolean viewModelMemberValueJavaLangObjectNull = false;
            // viewModel.member.value
            com.dratabex.core.model.household.Member viewModelMemberValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dratabex.noma.ui.member.detail.MemberDetailViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMember = viewModel.getMember();

                viewModelMemberValueJavaLangObjectNull = (viewModelMember) != (null);
                if (viewModelMemberValueJavaLangObjectNull) {




                    viewModelMemberValue = viewModelMember.getValue();

                    viewModelMemberValueJavaLangObjectNull = (viewModelMemberValue) != (null);
                    if (viewModelMemberValueJavaLangObjectNull) {


                        viewModelMemberValue.setUserName(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Pending-change bits, read and cleared by executeBindings. Bits 0x1–0x80 follow registration
     * slots 0–7 (permission, member, defaultMinimumDate, isEmailValid, permission value, member
     * value, hasEndDate, editModeEnabled). 0x100 means a new view model, 0x200/0x400/0x800 and
     * 0x1000/0x2000 mean single properties of the permission and member values, and 0x4000 means a
     * full refresh. Starting at -1 makes hasPendingBindings true until the constructor's
     * invalidateAll sets 0x4000.
     */
    private long mDirtyFlags = -1L;
    public FragmentSharedMemberContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 13 views. Slots 8–12 come
        // from sViewsWithIds, and the other slots hold the bound views, with slot 0 the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSharedMemberContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 here is the local field count, matching the eight registration slots 0–7 used by
        // updateLiveDataRegistration, updateRegistration and onFieldChange. Each bindings index is
        // cast to the type the parent constructor expects, for example slot 7 to the end-date
        // picker.
        super(bindingComponent, root, 8
            , (com.dratabex.noma.ui.view.SpinnerDatePickerComponent) bindings[7]
            , (com.dratabex.noma.ui.view.SpinnerDatePickerComponent) bindings[5]
            , (com.dratabex.noma.ui.view.MemberPermissionComponent) bindings[4]
            , (android.widget.Switch) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.dratabex.noma.ui.view.CustomTextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that mapBindings used to locate these views, now that references to them
        // are held in fields.
        this.contentEndDate.setTag(null);
        this.contentStartDate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.permissionComponent.setTag(null);
        this.switchEndDate.setTag(null);
        this.tieEmail.setTag(null);
        this.tieFirstName.setTag(null);
        this.tilEmail.setTag(null);
        // Tags the root view with this binding, which is what lets a later bind call on the same
        // view find it.
        setRootTag(root);
        // Schedules the first full binding pass. Without it no values would be pushed and no
        // inverse listeners would be installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. This is harmless because 0x4000 is part of every mask
                // in executeBindings, so every read, registration and view update runs anyway.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 39 (viewModel) belongs to this layout. Any other id returns false so
        // the caller knows the variable was not applied.
        boolean variableSet = true;
        // 39: viewModel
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
            // 0x100 is in every mask of executeBindings, so a new model re-reads every path and
            // swaps all eight observer registrations onto the new model's objects.
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners of this binding's own viewModel property, which is id 39 as in
        // setVariable.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot that fired. The case numbers must stay aligned
        // with the slot numbers passed to the update*Registration calls in executeBindings, or
        // changes would set the wrong bits. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPermission((com.dratabex.core.model.ModelLiveData<com.dratabex.core.model.household.Permission>) object, fieldId);
            case 1 :
                return onChangeViewModelMember((com.dratabex.core.model.ModelLiveData<com.dratabex.core.model.household.Member>) object, fieldId);
            case 2 :
                return onChangeViewModelDefaultMinimumDate((androidx.lifecycle.MutableLiveData<java.util.Calendar>) object, fieldId);
            case 3 :
                return onChangeViewModelIsEmailValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPermissionGetValue((com.dratabex.core.model.household.Permission) object, fieldId);
            case 5 :
                return onChangeViewModelMemberGetValue((com.dratabex.core.model.household.Member) object, fieldId);
            case 6 :
                return onChangeViewModelHasEndDate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelEditModeEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPermission(com.dratabex.core.model.ModelLiveData<com.dratabex.core.model.household.Permission> ViewModelPermission, int fieldId) {
        // Field id 0 is the library's whole-object notice, which is what LiveData observers
        // report. It sets the slot bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 21) {
            // Field id 21 sets 0x200. Only the level mask 0x4311 includes that bit, so such a
            // change refreshes the start picker enablement, the permission mode and the switch's
            // clickability, and nothing else.
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 33) {
            // Field id 33 sets 0x400. For example, 0x400 hits 0x4f11 and 0x4511 but not 0x4311 or
            // 0x4911, so only startDate is re-read and only the two date bindings in the 0x4511
            // block run.
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMember(com.dratabex.core.model.ModelLiveData<com.dratabex.core.model.household.Member> ViewModelMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDefaultMinimumDate(androidx.lifecycle.MutableLiveData<java.util.Calendar> ViewModelDefaultMinimumDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmailValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEmailValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPermissionGetValue(com.dratabex.core.model.household.Permission ViewModelPermissionGetValue, int fieldId) {
        // A whole-object change of the current Permission sets 0x10. That bit lies in all three
        // permission property masks, so startDate, level and endDate are all re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 7) {
            // Field id 7 sets 0x800. Only the 0x4911 mask includes it, so just the end picker's
            // date is refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemberGetValue(com.dratabex.core.model.household.Member ViewModelMemberGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole-object change of the current Member sets 0x20. Both the email and
                    // userName masks include it.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    // Field id 6 sets 0x1000, which only the email mask 0x5122 includes.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    // Field id 37 sets 0x2000, which only the userName mask 0x6122 includes.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasEndDate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasEndDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditModeEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEditModeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock. A change that arrives while this method runs
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelPermissionLevelInt2 = false;
        com.dratabex.core.model.ModelLiveData<com.dratabex.core.model.household.Permission> viewModelPermission = null;
        com.dratabex.core.model.household.Permission viewModelPermissionValue = null;
        com.dratabex.noma.ui.member.detail.MemberDetailViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelEditModeEnabledJavaLangObject1 = null;
        com.dratabex.core.model.household.Member viewModelMemberValue = null;
        java.util.Calendar viewModelPermissionStartDate = null;
        int viewModelPermissionLevel = 0;
        java.util.Calendar viewModelPermissionEndDate = null;
        com.dratabex.core.model.ModelLiveData<com.dratabex.core.model.household.Member> viewModelMember = null;
        java.lang.String viewModelMemberUserName = null;
        java.lang.String viewModelMemberEmail = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmailValid = null;
        java.util.Calendar viewModelDefaultMinimumDateValue = null;
        boolean viewModelIsEmailValidValue = false;
        boolean viewModelHasEndDateValue = false;
        java.lang.String viewModelIsEmailValidValueTilEmailAndroidStringEmptyTilEmailAndroidStringMemberAddMemberEm = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasEndDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEditModeEnabled = null;
        androidx.lifecycle.MutableLiveData<java.util.Calendar> viewModelDefaultMinimumDate = null;
        boolean viewModelEditModeEnabledValueJavaLangObject = false;

        // 0x7fff covers every bit from 0x1 through 0x4000, so this gate skips all model reads when
        // nothing is pending. The view updates below are still gated bit by bit.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Re-reads the permission LiveData and its value whenever any permission-related bit
            // is set, so the registrations at slots 0 and 4 always follow the current objects.
            if ((dirtyFlags & 0x4f11L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.permission
                        viewModelPermission = viewModel.getPermission();
                    }
                // Moves the slot-0 observer to the LiveData just read. A null here leaves the slot
                // unobserved until the next pass.
                updateLiveDataRegistration(0, viewModelPermission);


                    if (viewModelPermission != null) {
                        // read viewModel.permission.value
                        viewModelPermissionValue = viewModelPermission.getValue();
                    }
                // Observes the current Permission object itself, so its property notifications
                // reach onFieldChange case 4 even when the LiveData does not change.
                updateRegistration(4, viewModelPermissionValue);


                // Locals that are not read keep their defaults, so a null permission value yields
                // a null startDate, level 0 and a null endDate.
                if ((dirtyFlags & 0x4511L) != 0) {

                        if (viewModelPermissionValue != null) {
                            // read viewModel.permission.value.startDate
                            viewModelPermissionStartDate = viewModelPermissionValue.getStartDate();
                        }
                }
                if ((dirtyFlags & 0x4311L) != 0) {

                        if (viewModelPermissionValue != null) {
                            // read viewModel.permission.value.level
                            viewModelPermissionLevel = viewModelPermissionValue.getLevel();
                        }


                        // read (viewModel.permission.value.level) == (2)
                        viewModelPermissionLevelInt2 = (viewModelPermissionLevel) == (2);
                }
                if ((dirtyFlags & 0x4911L) != 0) {

                        if (viewModelPermissionValue != null) {
                            // read viewModel.permission.value.endDate
                            viewModelPermissionEndDate = viewModelPermissionValue.getEndDate();
                        }
                }
            }
            // Same pattern as the permission block, for member: slot 1 watches the LiveData and
            // slot 5 watches the current Member object.
            if ((dirtyFlags & 0x7122L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.member
                        viewModelMember = viewModel.getMember();
                    }
                updateLiveDataRegistration(1, viewModelMember);


                    if (viewModelMember != null) {
                        // read viewModel.member.value
                        viewModelMemberValue = viewModelMember.getValue();
                    }
                updateRegistration(5, viewModelMemberValue);


                if ((dirtyFlags & 0x6122L) != 0) {

                        if (viewModelMemberValue != null) {
                            // read viewModel.member.value.userName
                            viewModelMemberUserName = viewModelMemberValue.getUserName();
                        }
                }
                if ((dirtyFlags & 0x5122L) != 0) {

                        if (viewModelMemberValue != null) {
                            // read viewModel.member.value.email
                            viewModelMemberEmail = viewModelMemberValue.getEmail();
                        }
                }
            }
            // Runs for slot-3 changes, a new model or a full refresh, and re-registers on the
            // isEmailValid LiveData.
            if ((dirtyFlags & 0x4108L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmailValid
                        viewModelIsEmailValid = viewModel.isEmailValid();
                    }
                updateLiveDataRegistration(3, viewModelIsEmailValid);


                    // safeUnbox turns a null value into false. An unset validity therefore selects
                    // the format-error string rather than the empty one.
                    if (viewModelIsEmailValid != null) {
                        // read viewModel.isEmailValid.value
                        viewModelIsEmailValidValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmailValid.getValue());
                    }
                if((dirtyFlags & 0x4108L) != 0) {
                    if(viewModelIsEmailValidValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.isEmailValid.value ? @string/empty : @string/member_add_member_email_format_error
                    viewModelIsEmailValidValueTilEmailAndroidStringEmptyTilEmailAndroidStringMemberAddMemberEm = ((viewModelIsEmailValidValue) ? (tilEmail.getResources().getString(R.string.empty)) : (tilEmail.getResources().getString(R.string.member_add_member_email_format_error)));
            }
            // A null hasEndDate LiveData or a null value both unbox to false, which leaves the
            // switch unchecked and the end picker disabled.
            if ((dirtyFlags & 0x4140L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasEndDate
                        viewModelHasEndDate = viewModel.getHasEndDate();
                    }
                updateLiveDataRegistration(6, viewModelHasEndDate);


                    if (viewModelHasEndDate != null) {
                        // read viewModel.hasEndDate.value
                        viewModelHasEndDateValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasEndDate.getValue());
                    }
            }
            // The result is the negation of the unboxed value, so a null editModeEnabled gives
            // true.
            if ((dirtyFlags & 0x4180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editModeEnabled
                        viewModelEditModeEnabled = viewModel.getEditModeEnabled();
                    }
                updateLiveDataRegistration(7, viewModelEditModeEnabled);


                    if (viewModelEditModeEnabled != null) {
                        // read viewModel.editModeEnabled.value
                        viewModelEditModeEnabledJavaLangObject1 = viewModelEditModeEnabled.getValue();
                    }


                    // read not viewModel.editModeEnabled.value
                    viewModelEditModeEnabledValueJavaLangObject = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditModeEnabledJavaLangObject1);
            }
            // Feeds only the start picker's minimum date; the end picker's minimum comes from the
            // permission start date instead.
            if ((dirtyFlags & 0x4104L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.defaultMinimumDate
                        viewModelDefaultMinimumDate = viewModel.getDefaultMinimumDate();
                    }
                updateLiveDataRegistration(2, viewModelDefaultMinimumDate);


                    if (viewModelDefaultMinimumDate != null) {
                        // read viewModel.defaultMinimumDate.value
                        viewModelDefaultMinimumDateValue = viewModelDefaultMinimumDate.getValue();
                    }
            }
        }

        // Pushes the stored end date. A null permission passes a null Calendar to the picker
        // adapter.
        if ((dirtyFlags & 0x4911L) != 0) {

            com.dratabex.noma.ui.view.SpinnerDatePickerComponent.setDate(this.contentEndDate, viewModelPermissionEndDate);
        }
        // One value drives both the end picker's enabled state and the switch's checked state, and
        // both views write it back through their inverse listeners.
        if ((dirtyFlags & 0x4140L) != 0) {

            com.dratabex.noma.ui.view.SpinnerDatePickerComponent.setIsViewEnabled(this.contentEndDate, viewModelHasEndDateValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchEndDate, viewModelHasEndDateValue);
        }
        // startDate is both the start picker's date and the end picker's minimum, so the end
        // picker cannot be set before the chosen start.
        if ((dirtyFlags & 0x4511L) != 0) {

            com.dratabex.noma.ui.view.SpinnerDatePickerComponent.setMinimumDate(this.contentEndDate, viewModelPermissionStartDate);
            com.dratabex.noma.ui.view.SpinnerDatePickerComponent.setDate(this.contentStartDate, viewModelPermissionStartDate);
        }
        // Only the 0x4000 bit reaches this block, so the inverse listeners are attached on
        // invalidateAll and not on ordinary property changes. Without this pass, user edits would
        // never reach the model.
        if ((dirtyFlags & 0x4000L) != 0) {

            com.dratabex.noma.ui.view.SpinnerDatePickerComponent.setListener(this.contentEndDate, contentEndDatedateAttrChanged, contentEndDateisViewEnabledAttrChanged);
            com.dratabex.noma.ui.view.SpinnerDatePickerComponent.setListener(this.contentStartDate, contentStartDatedateAttrChanged, null);
            com.dratabex.noma.ui.view.MemberPermissionComponent.setListener(this.permissionComponent, permissionComponentpermissionModeAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchEndDate, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchEndDateandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieFirstNameandroidTextAttrChanged);
        }
        // The level comparison gates both the start picker and the switch's clickability. The raw
        // level is passed to the permission component to select its mode.
        if ((dirtyFlags & 0x4311L) != 0) {

            com.dratabex.noma.ui.view.SpinnerDatePickerComponent.setIsViewEnabled(this.contentStartDate, viewModelPermissionLevelInt2);
            com.dratabex.noma.ui.view.MemberPermissionComponent.setPermissionMode(this.permissionComponent, viewModelPermissionLevel);
            this.switchEndDate.setClickable(viewModelPermissionLevelInt2);
        }
        // Uses the model's default minimum date as the earliest date the start picker accepts.
        if ((dirtyFlags & 0x4104L) != 0) {

            com.dratabex.noma.ui.view.SpinnerDatePickerComponent.setMinimumDate(this.contentStartDate, viewModelDefaultMinimumDateValue);
        }
        // Runs on member, member value, email property, new model or full-refresh changes.
        if ((dirtyFlags & 0x5122L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieEmail, viewModelMemberEmail);
        }
        // Same gating for the first-name field, keyed on the userName property bit 0x2000 instead
        // of 0x1000.
        if ((dirtyFlags & 0x6122L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieFirstName, viewModelMemberUserName);
        }
        // tilEmail is enabled when editModeEnabled is false or null, following the negation
        // computed above.
        if ((dirtyFlags & 0x4180L) != 0) {

            this.tilEmail.setEnabled(viewModelEditModeEnabledValueJavaLangObject);
        }
        // The message is either the empty string or the format-error string. Both the red and the
        // gray colour resources are passed on every call, and the adapter chooses between them.
        if ((dirtyFlags & 0x4108L) != 0) {

            com.dratabex.noma.util.BindingAdapter.showErrorMessage(this.tilEmail, viewModelIsEmailValidValueTilEmailAndroidStringEmptyTilEmailAndroidStringMemberAddMemberEm, getColorFromResource(tilEmail, R.color.colorRed), getColorFromResource(tilEmail, R.color.colorButtonGray));
        }
    }
}
