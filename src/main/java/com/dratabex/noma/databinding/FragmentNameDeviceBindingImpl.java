/*
 * Keeps the name-device screen's views in step with a NameDeviceViewModel using a long of dirty
 * bits. setViewModel, invalidateAll and the eight observable change handlers each set bits;
 * executeBindings then snapshots and clears them, re-reads only the view-model values whose bits
 * are set, re-registers observers on those values and pushes them into the views. Two inverse
 * listeners carry edits in the two name fields back into the view model's MutableLiveData. Four
 * click listeners forward taps to viewModel.onClickEvent with the tapped view's id. Every read and
 * write of mDirtyFlags is guarded by synchronized(this), and the bit meanings are listed in the
 * flag mapping at the end of the class.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

public class FragmentNameDeviceBindingImpl extends FragmentNameDeviceBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives indices 11 to 16 of the bindings array to views that have ids but no bound expression,
     * and the constructor casts them at those same indices. Changing an index here without
     * changing the matching cast there would hand the wrong view to a field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_name_device, 11);
        sViewsWithIds.put(R.id.btn_start_guideline, 12);
        sViewsWithIds.put(R.id.btn_end_guideline, 13);
        sViewsWithIds.put(R.id.tv_name_device_title, 14);
        sViewsWithIds.put(R.id.tv_name_device_description, 15);
        sViewsWithIds.put(R.id.til_name_device, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The ConstraintLayout at index 4, whose visibility executeBindings drives from
     * isLoadingRooms.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback19;
    /**
     * mCallback16 to mCallback19 carry source ids 1 to 4. They are attached to tvNameDeviceLabel1,
     * tvNameDeviceAddNewRoom, cvNameDeviceAddFirstRoom and mbNameDeviceContinue respectively, and
     * all four end in the same viewModel.onClickEvent call.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback17;
    @NonNull
    private final android.view.View.OnClickListener mCallback18;
    @NonNull
    private final android.view.View.OnClickListener mCallback16;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtNameDevice21androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The view model and its deviceName LiveData are both null-checked before the write. If
        // either is missing, the typed text is not stored anywhere. After setValue, the observer
        // registered at slot 4 in executeBindings reports the change through
        // onChangeViewModelDeviceName, which sets bit 0x10 for the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.deviceName: writes the edited text back
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtNameDevice);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dratabex.noma.ui.adddevice.namedevice.NameDeviceViewModel viewModel = mViewModel;
            // viewModelDeviceName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDeviceName = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A null view model here, as when setViewModel(null) was called, silently drops the
            // edit.
            if (viewModelJavaLangObjectNull) {
                // viewModel.getDeviceName()
                viewModelDeviceName = viewModel.getDeviceName();
                // viewModelDeviceName != null
                boolean viewModelDeviceNameJavaLangObjectNull = false;
                // viewModelDeviceName != null
                viewModelDeviceNameJavaLangObjectNull = (viewModelDeviceName) != (null);



                if (viewModelDeviceNameJavaLangObjectNull) {




                    viewModelDeviceName.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtNameSubDevice2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow as the deviceName listener, but the text goes into subDeviceName, whose
        // observer sits at slot 1 and sets bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.subDeviceName: writes the edited text back
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtNameSubDevice);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dratabex.noma.ui.adddevice.namedevice.NameDeviceViewModel viewModel = mViewModel;
            // viewModelSubDeviceName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubDeviceName = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.getSubDeviceName()
                viewModelSubDeviceName = viewModel.getSubDeviceName();
                // viewModelSubDeviceName != null
                boolean viewModelSubDeviceNameJavaLangObjectNull = false;
                // viewModelSubDeviceName != null
                viewModelSubDeviceNameJavaLangObjectNull = (viewModelSubDeviceName) != (null);



                if (viewModelSubDeviceNameJavaLangObjectNull) {




                    viewModelSubDeviceName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Pending work as a bit set, laid out in the flag mapping at the end. It starts with every bit
     * set, but the constructor's invalidateAll replaces it with 0x200 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentNameDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array. Indices 0 to 10 hold the root and the views that
        // get setTag(null) below, and 11 to 16 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentNameDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots. It matches localFieldId 0 to 7 in onFieldChange and
        // the slot numbers given to updateRegistration and updateLiveDataRegistration in
        // executeBindings.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            );
        // mapBindings locates these views by the tags the layout gives them. Clearing the tags
        // afterwards leaves each tag free; the views found through sViewsWithIds are not touched.
        this.cvNameDeviceAddFirstRoom.setTag(null);
        this.edtNameDevice.setTag(null);
        this.edtNameSubDevice.setTag(null);
        this.mbNameDeviceContinue.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.pbNameDevice.setTag(null);
        this.rvNameDeviceRooms.setTag(null);
        this.tilNameSubDevice.setTag(null);
        this.tvNameDeviceAddNewRoom.setTag(null);
        this.tvNameDeviceLabel1.setTag(null);
        // Stores this binding on the root view, so that the library's lookup of a binding from
        // that view returns this instance.
        setRootTag(root);
        // listeners
        mCallback19 = new com.dratabex.noma.generated.callback.OnClickListener(this, 4);
        // The second argument is the source id that _internalCallbackOnClick receives: 4 for the
        // continue button, 2 for add-new-room, 3 for the add-first-room card and 1 for the label.
        // The listeners reach the views only in executeBindings, under bit 0x200.
        mCallback17 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.dratabex.noma.generated.callback.OnClickListener(this, 3);
        mCallback16 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass. Bit 0x200 is in every mask executeBindings tests, so that
        // pass reads every value and attaches the listeners and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x200 alone already passes every mask in executeBindings
            // except 0x400, which the pass derives itself, so keeping other bits would add
            // nothing.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet consumed by executeBindings, for example one set by setViewModel or
            // a change handler, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 39 is the only variable id this binding accepts. Any other id leaves the binding
            // unchanged and returns false, so the caller knows the value was not applied.
            if (39 == variableId) {
                setViewModel((com.dratabex.noma.ui.adddevice.namedevice.NameDeviceViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x100 is part of every per-value mask, so the next pass re-reads all eight values from
     * the new model and moves each observer registration onto its objects. Passing null makes
     * those reads yield false and null text. notifyPropertyChanged(39) tells listeners on this
     * binding that viewModel changed.
     */
    public void setViewModel(@Nullable com.dratabex.noma.ui.adddevice.namedevice.NameDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number used when the observable was registered in executeBindings.
     * Slot n becomes dirty bit 1 << n; for example, slot 4 (deviceName) becomes 0x10 and slot 7
     * (hasRooms) becomes 0x80. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCeilingFan((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSubDeviceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoadingRooms((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsGarageDoorOpener((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelDeviceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsFormValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelProgressBarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelHasRooms((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * In this handler and the seven below it, only fieldId 0, a change of the whole object, marks
     * the value dirty and returns true. Any other fieldId is ignored and reported as not handled.
     */
    private boolean onChangeViewModelIsCeilingFan(androidx.databinding.ObservableBoolean ViewModelIsCeilingFan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubDeviceName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingRooms(androidx.databinding.ObservableBoolean ViewModelIsLoadingRooms, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGarageDoorOpener(androidx.databinding.ObservableBoolean ViewModelIsGarageDoorOpener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFormValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFormValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibility(androidx.databinding.ObservableBoolean ViewModelProgressBarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasRooms(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasRooms, int fieldId) {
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
        long dirtyFlags = 0;
        // Taking and clearing the bits under one lock means a change that arrives while this pass
        // runs sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.isCeilingFan.get(), later combined with viewModel.isGarageDoorOpener.get()
        boolean viewModelIsCeilingFanJavaLangObjectBooleanGet = false;
        // viewModel.isCeilingFan
        androidx.databinding.ObservableBoolean viewModelIsCeilingFan = null;
        // viewModel.getSubDeviceName()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubDeviceName = null;
        // viewModelSubDeviceName.getValue()
        java.lang.String viewModelSubDeviceNameValue = null;
        // viewModel.isLoadingRooms
        androidx.databinding.ObservableBoolean viewModelIsLoadingRooms = null;
        // viewModel.isLoadingRooms.get()
        boolean viewModelIsLoadingRoomsGet = false;
        // !viewModelHasRooms
        boolean viewModelHasRoomsBoolean1 = false;
        // viewModel.getHasRooms()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasRooms = null;
        // viewModel.isGarageDoorOpener
        androidx.databinding.ObservableBoolean viewModelIsGarageDoorOpener = null;
        // viewModel.isGarageDoorOpener.get()
        boolean viewModelIsGarageDoorOpenerJavaLangObjectBooleanGet = false;
        // viewModelDeviceName
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDeviceName = null;
        // viewModelIsFormValid
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFormValid = null;
        // viewModelDeviceName.getValue()
        java.lang.String viewModelDeviceNameValue = null;
        // viewModelIsFormValid.getValue()
        java.lang.Boolean viewModelIsFormValidValue = null;
        // viewModel.getProgressBarVisibility()
        androidx.databinding.ObservableBoolean viewModelProgressBarVisibility = null;
        // viewModel.getProgressBarVisibility().get()
        boolean viewModelProgressBarVisibilityGet = false;
        // viewModel
        com.dratabex.noma.ui.adddevice.namedevice.NameDeviceViewModel viewModel = mViewModel;
        // viewModelHasRooms.getValue()
        boolean viewModelHasRoomsValue = false;

        // 0x3ff covers bits 0 to 9. Each nested test pairs one value's bit with 0x100 (new view
        // model) and 0x200 (invalidate all). So a single LiveData change, say 0x20 for
        // isFormValid, re-reads only that value.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x309 reacts to both isCeilingFan (0x1) and isGarageDoorOpener (0x8), because the
            // sub-device field's visibility depends on both flags.
            if ((dirtyFlags & 0x309L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCeilingFan
                        viewModelIsCeilingFan = viewModel.isCeilingFan();
                    }
                    // Registering slot 0 with the current object, or with null when there is no
                    // view model, drops any observer left on a previously bound object.
                    updateRegistration(0, viewModelIsCeilingFan);


                    if (viewModelIsCeilingFan != null) {
                        // read viewModel.isCeilingFan.get()
                        viewModelIsCeilingFanJavaLangObjectBooleanGet = viewModelIsCeilingFan.get();
                    }
                // Picks one of two derived bits: 0x800 when the fan flag is true, 0x400 when it is
                // false. Only 0x400 goes on to read isGarageDoorOpener below.
                if((dirtyFlags & 0x309L) != 0) {
                    if(viewModelIsCeilingFanJavaLangObjectBooleanGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSubDeviceName()
                        viewModelSubDeviceName = viewModel.getSubDeviceName();
                    }
                    // LiveData values go through updateLiveDataRegistration instead of
                    // updateRegistration. The slot given here, 1, is the localFieldId that
                    // onFieldChange later receives for subDeviceName.
                    updateLiveDataRegistration(1, viewModelSubDeviceName);


                    if (viewModelSubDeviceName != null) {
                        // read viewModelSubDeviceName.getValue()
                        viewModelSubDeviceNameValue = viewModelSubDeviceName.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isLoadingRooms()
                        viewModelIsLoadingRooms = viewModel.isLoadingRooms();
                    }
                    updateRegistration(2, viewModelIsLoadingRooms);


                    if (viewModelIsLoadingRooms != null) {
                        // read viewModel.isLoadingRooms().get()
                        viewModelIsLoadingRoomsGet = viewModelIsLoadingRooms.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDeviceName()
                        viewModelDeviceName = viewModel.getDeviceName();
                    }
                    updateLiveDataRegistration(4, viewModelDeviceName);


                    if (viewModelDeviceName != null) {
                        // read viewModelDeviceName.getValue()
                        viewModelDeviceNameValue = viewModelDeviceName.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFormValid()
                        viewModelIsFormValid = viewModel.isFormValid();
                    }
                    updateLiveDataRegistration(5, viewModelIsFormValid);


                    if (viewModelIsFormValid != null) {
                        // read viewModel.isFormValid().getValue()
                        viewModelIsFormValidValue = viewModelIsFormValid.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getProgressBarVisibility()
                        viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                    }
                    updateRegistration(6, viewModelProgressBarVisibility);


                    if (viewModelProgressBarVisibility != null) {
                        // read viewModel.getProgressBarVisibility().get()
                        viewModelProgressBarVisibilityGet = viewModelProgressBarVisibility.get();
                    }
            }
            // safeUnbox turns a null hasRooms value into false. With no rooms data, the first-room
            // card therefore gets false, and the list, the add-new-room text and the label get
            // true.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHasRooms()
                        viewModelHasRooms = viewModel.getHasRooms();
                    }
                    updateLiveDataRegistration(7, viewModelHasRooms);


                    // read viewModelHasRooms.getValue()
                    viewModelHasRoomsValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasRooms != null ? viewModelHasRooms.getValue() : null);
                    // read !viewModelHasRooms.getValue()
                    viewModelHasRoomsBoolean1 = !viewModelHasRoomsValue;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {

                // Reached only when isCeilingFan read false in this pass. When the fan flag is
                // true, isGarageDoorOpener is neither read nor re-registered, so slot 3 keeps
                // whatever object it observed before.
                if (viewModel != null) {
                    // read viewModel.isGarageDoorOpener
                    viewModelIsGarageDoorOpener = viewModel.isGarageDoorOpener();
                }
                updateRegistration(3, viewModelIsGarageDoorOpener);


                if (viewModelIsGarageDoorOpener != null) {
                    // read viewModel.isGarageDoorOpener.get()
                    viewModelIsGarageDoorOpenerJavaLangObjectBooleanGet = viewModelIsGarageDoorOpener.get();
                }
        }

        // Folds the two flags into one. Fan false with garage true gives true, and both false
        // gives false. When fan is true, the garage value keeps its default false but is never
        // consulted.
        if ((dirtyFlags & 0x309L) != 0) {

                // read viewModel.isCeilingFan.get() ? true : viewModel.isGarageDoorOpener.get()
                viewModelIsCeilingFanJavaLangObjectBooleanGet = (viewModelIsCeilingFanJavaLangObjectBooleanGet) ? (true) : (viewModelIsGarageDoorOpenerJavaLangObjectBooleanGet);
        }
        // batch finished
        if ((dirtyFlags & 0x380L) != 0) {

            // The card receives hasRooms and the other three views receive its negation, so the
            // two groups always get opposite values.
            com.dratabex.noma.util.BindingAdapter.isGone(this.cvNameDeviceAddFirstRoom, viewModelHasRoomsValue);
            com.dratabex.noma.util.BindingAdapter.isGone(this.rvNameDeviceRooms, viewModelHasRoomsBoolean1);
            com.dratabex.noma.util.BindingAdapter.isGone(this.tvNameDeviceAddNewRoom, viewModelHasRoomsBoolean1);
            com.dratabex.noma.util.BindingAdapter.isGone(this.tvNameDeviceLabel1, viewModelHasRoomsBoolean1);
        }
        // Listeners and text watchers are attached only on a full invalidate, since the listener
        // objects are final. Passing each inverse listener as the last argument makes typed text
        // flow back into the view model.
        if ((dirtyFlags & 0x200L) != 0) {

            this.cvNameDeviceAddFirstRoom.setOnClickListener(mCallback18);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtNameDevice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNameDevice21androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtNameSubDevice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNameSubDevice2androidTextAttrChanged);
            this.mbNameDeviceContinue.setOnClickListener(mCallback19);
            this.tvNameDeviceAddNewRoom.setOnClickListener(mCallback17);
            this.tvNameDeviceLabel1.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNameDevice, viewModelDeviceNameValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNameSubDevice, viewModelSubDeviceNameValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // safeUnbox maps a null isFormValid to false, so the continue button gets false until
            // the LiveData holds a value.
            com.dratabex.noma.util.BindingAdapter.buttonEnabled(this.mbNameDeviceContinue, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFormValidValue));
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // mboundView4 follows isLoadingRooms, while the progress bar follows the separate
            // observable at bit 0x40, set just below.
            com.dratabex.noma.util.BindingAdapter.isInvisible(this.mboundView4, viewModelIsLoadingRoomsGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.dratabex.noma.util.BindingAdapter.progressBarVisible(this.pbNameDevice, viewModelProgressBarVisibilityGet);
        }
        if ((dirtyFlags & 0x309L) != 0) {

            // Receives the fan-or-garage flag folded together under 0x309 above.
            com.dratabex.noma.util.BindingAdapter.isVisibleGone(this.tilNameSubDevice, viewModelIsCeilingFanJavaLangObjectBooleanGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dratabex.noma.ui.adddevice.namedevice.NameDeviceViewModel viewModel = mViewModel;



        // All four sources do the same thing: they pass the clicked view's id to
        // viewModel.onClickEvent, so the view model tells the buttons apart by view id rather than
        // by source id. A null view model or a null view makes the click a no-op.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {



                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {



                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {



                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {



                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isCeilingFan
        flag 1 (0x2L): viewModel.subDeviceName
        flag 2 (0x4L): viewModel.isLoadingRooms
        flag 3 (0x8L): viewModel.isGarageDoorOpener
        flag 4 (0x10L): viewModel.deviceName
        flag 5 (0x20L): viewModel.isFormValid
        flag 6 (0x40L): viewModel.getProgressBarVisibility()
        flag 7 (0x80L): viewModel.getHasRooms()
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): viewModel.isCeilingFan.get() is false
        flag 11 (0x800L): viewModel.isCeilingFan.get() is true
    flag mapping end*/
}
