/*
 * Keeps the household setup form and SetupHouseholdViewModel in step in both directions. Six
 * view-model properties are observed in local slots 0 to 5; a change to one sets its bit in
 * mDirtyFlags through onFieldChange, and executeBindings later copies only the flagged properties
 * into the views. In the other direction, three InverseBindingListener objects write the spinner
 * position, name and postal code back into the matching MutableLiveData. Clicks on the Next button
 * go through _internalCallbackOnClick to viewModel.onClickEvent. After construction, every access
 * to mDirtyFlags is made while holding this object's monitor.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

/**
 * Implements OnClickListener.Listener so that the single click callback built in the constructor
 * can call back into _internalCallbackOnClick.
 */
public class FragmentSetupHouseholdBindingImpl extends FragmentSetupHouseholdBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings only searches this layout's own view tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives slots 9 to 17 of the bindings array to views that are exposed as fields but have
        // no binding expression. Slot 0 is the root and slots 1 to 8 are the views the layout
        // binds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_setup_household, 9);
        sViewsWithIds.put(R.id.iv_setup_household_icon, 10);
        sViewsWithIds.put(R.id.til_setup_household_postal_code, 11);
        sViewsWithIds.put(R.id.tv_setup_household_optional_label, 12);
        sViewsWithIds.put(R.id.tv_setup_household_optional_legend, 13);
        sViewsWithIds.put(R.id.tv_setup_household_timezone_label, 14);
        sViewsWithIds.put(R.id.layout_logo_container, 15);
        sViewsWithIds.put(R.id.iv_group_licence, 16);
        sViewsWithIds.put(R.id.tv_firedome_legend, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private final View.OnClickListener mCallback224;
    /**
     * Installed on the spinner in executeBindings; copies each new selected position into
     * viewModel.selectedPosition. If the model or that LiveData is null, the selection is not
     * stored anywhere.
     */
    private InverseBindingListener spinnerSetupHouseholdandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedPosition.getValue()
            //         is viewModel.selectedPosition.setValue((Integer) callbackArg_0)
            int callbackArg_0 = spinnerSetupHousehold.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dratabex.noma.ui.household.SetupHouseholdViewModel viewModel = mViewModel;
            // viewModel.selectedPosition != null
            boolean viewModelSelectedPositionJavaLangObjectNull = false;
            // viewModel.selectedPosition
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedPosition = null;



            // mViewModel was read once into a local above, so a setViewModel call in between
            // cannot swap the model between this null check and the write.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedPosition = viewModel.getSelectedPosition();

                viewModelSelectedPositionJavaLangObjectNull = (viewModelSelectedPosition) != (null);
                if (viewModelSelectedPositionJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread. Once the LiveData is
                    // observed, this write sets dirty bit 0x2, and the next pass passes the
                    // position back to the spinner.
                    viewModelSelectedPosition.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for the name field: getTextString reads the field's current text as a String,
     * which is written into viewModel.houseHoldName.
     */
    private InverseBindingListener tieSetupHouseholdNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.houseHoldName.getValue()
            //         is viewModel.houseHoldName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieSetupHouseholdName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.houseHoldName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHouseHoldName = null;
            // viewModel
            com.dratabex.noma.ui.household.SetupHouseholdViewModel viewModel = mViewModel;
            // viewModel.houseHoldName != null
            boolean viewModelHouseHoldNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelHouseHoldName = viewModel.getHouseHoldName();

                viewModelHouseHoldNameJavaLangObjectNull = (viewModelHouseHoldName) != (null);
                if (viewModelHouseHoldNameJavaLangObjectNull) {




                    // This write raises dirty bit 0x20 through onFieldChange, so the next pass
                    // calls setText on this same field with the value just typed.
                    viewModelHouseHoldName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Mirror of the name listener for the postal code field and viewModel.postalCode, whose change
     * bit is 0x10.
     */
    private InverseBindingListener tieSetupHouseholdPostalCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.postalCode.getValue()
            //         is viewModel.postalCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tieSetupHouseholdPostalCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dratabex.noma.ui.household.SetupHouseholdViewModel viewModel = mViewModel;
            // viewModel.postalCode != null
            boolean viewModelPostalCodeJavaLangObjectNull = false;
            // viewModel.postalCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPostalCode = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPostalCode = viewModel.getPostalCode();

                viewModelPostalCodeJavaLangObjectNull = (viewModelPostalCode) != (null);
                if (viewModelPostalCodeJavaLangObjectNull) {




                    viewModelPostalCode.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the root tree and fills an 18-slot array. Slot 0 is the root, 1 to 8 are
     * found by the layout's binding tags, and 9 to 17 come from sViewsWithIds.
     */
    public FragmentSetupHouseholdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSetupHouseholdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each array index here must match the slot mapBindings gave that view, or the cast fails
        // or the wrong view lands in a field. The 6 equals the number of local fields that
        // onFieldChange dispatches.
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.Spinner) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            );
        // The binding tags on the bound views were only needed by mapBindings to find them, so
        // they are cleared from each view.
        this.btnSetupHouseholdNext.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.spinnerSetupHousehold.setTag(null);
        this.tieSetupHouseholdName.setTag(null);
        this.tieSetupHouseholdPostalCode.setTag(null);
        this.tilSetupHouseholdName.setTag(null);
        this.tvSetupHouseholdHeader.setTag(null);
        this.tvSetupHouseholdSubHeader.setTag(null);
        // Records this binding on the root view so that a later bind or DataBindingUtil.getBinding
        // call on that view can find it.
        setRootTag(root);
        // listeners
        mCallback224 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        // Forces a first full pass, which installs the listeners even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x80 is part of every mask tested in
                // executeBindings. So this one bit recomputes all views, installs the listeners
                // and also clears the all-ones initial value.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change notification or setter call until executeBindings takes and clears
        // the flags.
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
        // 39 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false and leaves the binding unchanged.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.household.SetupHouseholdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Any call, even with null or the same instance, sets bit 0x40. Every per-property mask
     * includes 0x40, so all six properties are read again and their registrations move to the new
     * model's objects.
     */
    public void setViewModel(@Nullable com.dratabex.noma.ui.household.SetupHouseholdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of the binding itself that variable 39 changed, then schedules the bind
        // pass.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration in
        // executeBindings; slots 0 to 5 map to bits 0x1 to 0x20. A true return tells the base
        // class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEditing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsFormValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelProgressBarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelPostalCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelHouseHoldName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 stands for the whole observed value, which is what these LiveData and
     * ObservableBoolean notifications report. Any other fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelIsEditing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEditing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFormValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFormValid, int fieldId) {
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
    private boolean onChangeViewModelPostalCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPostalCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHouseHoldName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHouseHoldName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock. A change arriving while views are being
        // updated therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelSelectedPositionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPostalCode = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPositionGetValue = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedPosition = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFormValid = null;
        java.lang.String viewModelPostalCodeGetValue = null;
        java.lang.String tilSetupHouseholdNameAndroidStringSetupHouseholdEditNameHintViewModelIsEditingGetValueTilSetupHouseholdNameAndroidStringSetupHouseholdNameHint = null;
        java.lang.Boolean viewModelIsFormValidGetValue = null;
        androidx.databinding.ObservableBoolean viewModelProgressBarVisibility = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFormValidGetValue = false;
        java.lang.String btnSetupHouseholdNextAndroidStringGeneralSaveViewModelIsEditingGetValueBtnSetupHouseholdNextAndroidStringGeneralNext = null;
        java.lang.String viewModelHouseHoldNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEditing = null;
        java.lang.Boolean viewModelIsEditingGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHouseHoldName = null;
        com.dratabex.noma.ui.household.SetupHouseholdViewModel viewModel = mViewModel;
        java.lang.String tvSetupHouseholdHeaderAndroidStringSetupHouseholdEditHeaderViewModelIsEditingGetValueTvSetupHouseholdHeaderAndroidStringSetupHouseholdHeader = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibilityGet = false;

        // 0xff covers flags 0 to 7; if none is set, nothing is read. Each inner mask is one
        // property bit plus 0x40 (model replaced) and 0x80 (full invalidate). For example, when
        // only isFormValid changes, dirtyFlags is 0x4. Then 0x4 & 0xc4 is non-zero but 0x4 & 0xc1
        // and the other masks are zero, so only the button's enabled state is rebound.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEditing
                        viewModelIsEditing = viewModel.isEditing();
                    }
                    // Registering even when viewModelIsEditing is null removes the observer left
                    // on a previous model's LiveData, so an old model no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelIsEditing);


                    if (viewModelIsEditing != null) {
                        // read viewModel.isEditing.getValue()
                        viewModelIsEditingGetValue1 = viewModelIsEditing.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditing.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditingGetValue1);
                // The local copy records which isEditing branch applies, following the flag
                // mapping. A null isEditing value unboxes to false, so the name hint, button label
                // and header all use their non-editing strings.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditingGetValue) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditing.getValue())?(til_setup_household_name.getResources().getString(R.string.setup_household_edit_name_hint)):(til_setup_household_name.getResources().getString(R.string.setup_household_name_hint))
                    tilSetupHouseholdNameAndroidStringSetupHouseholdEditNameHintViewModelIsEditingGetValueTilSetupHouseholdNameAndroidStringSetupHouseholdNameHint = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditingGetValue) ? (tilSetupHouseholdName.getResources().getString(R.string.setup_household_edit_name_hint)) : (tilSetupHouseholdName.getResources().getString(R.string.setup_household_name_hint)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditing.getValue())?(btnSetupHouseholdNext.getResources().getString(R.string.general_save)):(btnSetupHouseholdNext.getResources().getString(R.string.general_next))
                    btnSetupHouseholdNextAndroidStringGeneralSaveViewModelIsEditingGetValueBtnSetupHouseholdNextAndroidStringGeneralNext = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditingGetValue) ? (btnSetupHouseholdNext.getResources().getString(R.string.general_save)) : (btnSetupHouseholdNext.getResources().getString(R.string.general_next)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditing.getValue())?(tv_setup_household_header.getResources().getString(R.string.setup_household_edit_header)):(tv_setup_household_header.getResources().getString(R.string.setup_household_header))
                    tvSetupHouseholdHeaderAndroidStringSetupHouseholdEditHeaderViewModelIsEditingGetValueTvSetupHouseholdHeaderAndroidStringSetupHouseholdHeader = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditingGetValue) ? (tvSetupHouseholdHeader.getResources().getString(R.string.setup_household_edit_header)) : (tvSetupHouseholdHeader.getResources().getString(R.string.setup_household_header)));
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedPosition
                        viewModelSelectedPosition = viewModel.getSelectedPosition();
                    }
                    updateLiveDataRegistration(1, viewModelSelectedPosition);


                    // A null position unboxes to 0, so a model with no selectedPosition value
                    // moves the spinner to its first item.
                    if (viewModelSelectedPosition != null) {
                        // read viewModel.selectedPosition.getValue()
                        viewModelSelectedPositionGetValue = viewModelSelectedPosition.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedPosition.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPositionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedPositionGetValue);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFormValid
                        viewModelIsFormValid = viewModel.isFormValid();
                    }
                    updateLiveDataRegistration(2, viewModelIsFormValid);


                    // A missing validity value unboxes to false, and that false is what
                    // buttonEnabled receives below.
                    if (viewModelIsFormValid != null) {
                        // read viewModel.isFormValid.getValue()
                        viewModelIsFormValidGetValue = viewModelIsFormValid.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFormValid.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsFormValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFormValidGetValue);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBarVisibility
                        viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                    }
                    // progressBarVisibility is an ObservableBoolean rather than LiveData, so it
                    // uses updateRegistration. Its changes still arrive at onFieldChange as slot
                    // 3.
                    updateRegistration(3, viewModelProgressBarVisibility);


                    // With no ObservableBoolean, the local keeps its initial false.
                    if (viewModelProgressBarVisibility != null) {
                        // read viewModel.progressBarVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibilityGet = viewModelProgressBarVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.postalCode
                        viewModelPostalCode = viewModel.getPostalCode();
                    }
                    updateLiveDataRegistration(4, viewModelPostalCode);


                    // Postal code and name are passed on without unboxing, so a null value reaches
                    // setText as null.
                    if (viewModelPostalCode != null) {
                        // read viewModel.postalCode.getValue()
                        viewModelPostalCodeGetValue = viewModelPostalCode.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.houseHoldName
                        viewModelHouseHoldName = viewModel.getHouseHoldName();
                    }
                    updateLiveDataRegistration(5, viewModelHouseHoldName);


                    if (viewModelHouseHoldName != null) {
                        // read viewModel.houseHoldName.getValue()
                        viewModelHouseHoldNameGetValue = viewModelHouseHoldName.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            com.dratabex.noma.util.BindingAdapter.buttonEnabled(this.btnSetupHouseholdNext, androidxDatabindingViewDataBindingSafeUnboxViewModelIsFormValidGetValue);
        }
        // Runs only on a full invalidate, not on a model change. The click callback and the three
        // watchers read mViewModel at event time, so installing them once is enough.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            this.btnSetupHouseholdNext.setOnClickListener(mCallback224);
            // Only the inverse listener is supplied, so a selection change just updates
            // selectedPosition and no other item-selected handler runs.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerSetupHousehold, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, spinnerSetupHouseholdandroidSelectedItemPositionAttrChanged);
            // The watcher's only action is the inverse listener, which copies the name text into
            // the model on each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieSetupHouseholdName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieSetupHouseholdNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tieSetupHouseholdPostalCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tieSetupHouseholdPostalCodeandroidTextAttrChanged);
        }
        // The four views that depend on isEditing are refreshed together, using strings computed
        // above from the same unboxed boolean.
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSetupHouseholdNext, btnSetupHouseholdNextAndroidStringGeneralSaveViewModelIsEditingGetValueBtnSetupHouseholdNextAndroidStringGeneralNext);
            // The hint goes on the TextInputLayout, not on its inner edit text.
            this.tilSetupHouseholdName.setHint(tilSetupHouseholdNameAndroidStringSetupHouseholdEditNameHintViewModelIsEditingGetValueTilSetupHouseholdNameAndroidStringSetupHouseholdNameHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSetupHouseholdHeader, tvSetupHouseholdHeaderAndroidStringSetupHouseholdEditHeaderViewModelIsEditingGetValueTvSetupHouseholdHeaderAndroidStringSetupHouseholdHeader);
            // Passes the raw editing flag to the project's isGone adapter for the sub-header.
            com.dratabex.noma.util.BindingAdapter.isGone(this.tvSetupHouseholdSubHeader, androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditingGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            com.dratabex.noma.util.BindingAdapter.progressBarVisible(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibilityGet);
        }
        // Comes after the listener block, so on the first pass the spinner's inverse listener is
        // already attached when the position is set.
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerSetupHousehold, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPositionGetValue);
        }
        // When the name came from the user through the inverse listener, this writes the same text
        // back into the field.
        if ((dirtyFlags & 0xe0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieSetupHouseholdName, viewModelHouseHoldNameGetValue);
        }
        // Same round trip for the postal code field, driven by bit 0x10.
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tieSetupHouseholdPostalCode, viewModelPostalCodeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dratabex.noma.ui.household.SetupHouseholdViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // sourceId is not checked because mCallback224 is the only click callback. The model
        // receives the clicked view's id; a null model or null view makes the click do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull && callbackArg_0 != null) {




            viewModel.onClickEvent((callbackArg_0.getId()));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEditing
        flag 1 (0x2L): viewModel.selectedPosition
        flag 2 (0x4L): viewModel.isFormValid
        flag 3 (0x8L): viewModel.progressBarVisibility
        flag 4 (0x10L): viewModel.postalCode
        flag 5 (0x20L): viewModel.houseHoldName
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
        flags 8, 10, 12 (0x100L, 0x400L, 0x1000L): viewModel.isEditing is false
        flags 9, 11, 13 (0x200L, 0x800L, 0x2000L): viewModel.isEditing is true
    flag mapping end*/
}
