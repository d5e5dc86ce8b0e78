/*
 * Binds the ceiling fan light group screen's views to a CeilingFanLightGroupViewModel. The
 * constructor maps the inflated view tree into a 25-slot array, and executeBindings pushes the
 * model's observable values into the views. Changes reach the views through the bitmask
 * mDirtyFlags, where each observed field, the model variable and a full invalidation own one bit.
 * onFieldChange, setViewModel or invalidateAll set these bits under the object's lock and then
 * request a rebind. executeBindings takes and clears the mask, rereads only the values whose bits
 * are set, updates the matching views, and then flushes the four included layout bindings.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements OnClickListener.Listener so that the four click listeners built in the constructor
 * call back into _internalCallbackOnClick, each with its own numeric id.
 */
public class FragmentLightGroupCeilingFanBindingImpl extends FragmentLightGroupCeilingFanBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root FrameLayout, holds the offline overlay in slot 11 and the malfunction
        // overlay in slot 12. Slot 2, the experiences LinearLayout, holds the three-button
        // component in slot 9 and the empty-experiences item in slot 10. The count of 25 must
        // match the array size passed to mapBindings, and every slot number here must stay below
        // it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"ceiling_fan_light_group_offline_overlay", "malfunction_overlay"},
            new int[] {11, 12},
            new int[] {com.dratabex.noma.R.layout.ceiling_fan_light_group_offline_overlay,
                com.dratabex.noma.R.layout.malfunction_overlay});
        sIncludes.setIncludes(2, 
            new String[] {"component_constant_experiences_three_buttons", "item_empty_experiences"},
            new int[] {9, 10},
            new int[] {com.dratabex.noma.R.layout.component_constant_experiences_three_buttons,
                com.dratabex.noma.R.layout.item_empty_experiences});
        // Views that have an id but no binding expression get fixed slots 13 to 24, which the
        // private constructor reads by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dratabex.noma.R.id.tv_experiences, 13);
        sViewsWithIds.put(com.dratabex.noma.R.id.rv_experiences, 14);
        sViewsWithIds.put(com.dratabex.noma.R.id.tv_devices_offline_Online, 15);
        sViewsWithIds.put(com.dratabex.noma.R.id.tv_brightness, 16);
        sViewsWithIds.put(com.dratabex.noma.R.id.iv_less_bright, 17);
        sViewsWithIds.put(com.dratabex.noma.R.id.iv_more_bright, 18);
        sViewsWithIds.put(com.dratabex.noma.R.id.tv_white_temperature, 19);
        sViewsWithIds.put(com.dratabex.noma.R.id.tv_colour_label, 20);
        sViewsWithIds.put(com.dratabex.noma.R.id.fl_picker_wheel, 21);
        sViewsWithIds.put(com.dratabex.noma.R.id.tv_picker_wheel, 22);
        sViewsWithIds.put(com.dratabex.noma.R.id.rv_temp_color, 23);
        sViewsWithIds.put(com.dratabex.noma.R.id.textView2, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The offline overlay binding from slot 11. It receives the view model, and its root's
     * visibility follows allOffline.
     */
    @NonNull
    private final com.dratabex.noma.databinding.CeilingFanLightGroupOfflineOverlayBinding mboundView01;
    /**
     * Slot 1, the ScrollView that stopScrolling receives together with isMalfunctioning.
     */
    @NonNull
    private final android.widget.ScrollView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Slot 6. Its alpha is 1.0 or 0.2 from powerOn, and its enabled state needs powerOn true and
     * deviceIsOffline false.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // listeners
    private final View.OnClickListener mCallback273;
    /**
     * The listeners are created once in the constructor and reused on every rebind, so reattaching
     * them never builds new objects.
     */
    private final View.OnClickListener mCallback274;
    private final View.OnClickListener mCallback275;
    private final View.OnClickListener mCallback272;

    /**
     * mapBindings walks the root's tree using sIncludes and sViewsWithIds and returns the Object
     * array that the private constructor reads slot by slot.
     */
    public FragmentLightGroupCeilingFanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentLightGroupCeilingFanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of locally observed objects, matching localFieldId 0 to 14 in
        // onFieldChange. Each cast takes a named view or included binding out of its slot.
        super(bindingComponent, root, 15
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.FrameLayout) bindings[21]
            , (com.dratabex.noma.databinding.ItemEmptyExperiencesBinding) bindings[10]
            , (com.dratabex.noma.databinding.ComponentConstantExperiencesThreeButtonsBinding) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.dratabex.noma.databinding.MalfunctionOverlayBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            );
        // mapBindings found these views through their tags, so each tag is cleared once the view
        // is held in a field.
        this.btnAddExperiences.setTag(null);
        // Links each included binding to this parent binding so that both take part in the same
        // rebind cycle.
        setContainedBinding(this.homeDeviceInExperiences);
        setContainedBinding(this.includedHoursExpComponent);
        this.ivPickerWheel.setTag(null);
        this.ivPowerCelingFanLightPort.setTag(null);
        setContainedBinding(this.layoutMalfunction);
        this.llExperiencesTitleBanner.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dratabex.noma.databinding.CeilingFanLightGroupOfflineOverlayBinding) bindings[11];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.sbCfBulbSeekbar.setTag(null);
        // Stores this binding on the root view so the view tree can be traced back to its binding.
        setRootTag(root);
        // listeners
        mCallback273 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        // The numbers are the ids that _internalCallbackOnClick switches on: 1 is
        // llExperiencesTitleBanner, 2 is btnAddExperiences, 3 is ivPowerCelingFanLightPort and 4
        // is ivPickerWheel, as attached in executeBindings.
        mCallback274 = new com.dratabex.noma.generated.callback.OnClickListener(this, 3);
        mCallback275 = new com.dratabex.noma.generated.callback.OnClickListener(this, 4);
        mCallback272 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        // Runs before the first rebind and replaces the all-ones starting value of mDirtyFlags
        // with 0x10000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10000 is the full refresh bit. It is part of every section mask in
                // executeBindings, for example 0x18001 for emptyExperiencesVisibility, so every
                // value is reread. It is also the only bit that attaches the picker wheel and
                // power button listeners.
                mDirtyFlags = 0x10000L;
        }
        // Included bindings keep their own dirty state, so each one is invalidated explicitly
        // before the single rebind request.
        includedHoursExpComponent.invalidateAll();
        homeDeviceInExperiences.invalidateAll();
        mboundView01.invalidateAll();
        layoutMalfunction.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first. Any included binding with pending work also makes the
            // result true, so the result is false only when all five are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHoursExpComponent.hasPendingBindings()) {
            return true;
        }
        if (homeDeviceInExperiences.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (layoutMalfunction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the id this class uses for its viewModel variable, the same id that setViewModel
        // reports through notifyPropertyChanged. Any other id leaves everything unchanged and
        // returns false.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.ceilingfanlightgroup.CeilingFanLightGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.ceilingfanlightgroup.CeilingFanLightGroupViewModel ViewModel) {
        // Bit 0x8000 is in every section mask, for example 0x18040 for the seek bar progress. A
        // new model therefore makes executeBindings reread every observable from it and hand it to
        // the two included bindings that take it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // notifyPropertyChanged tells observers of this binding that the variable changed.
        // requestRebind schedules executeBindings instead of running it here.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is handed to every included binding as well. The permission status is a
        // MutableLiveData, and updateLiveDataRegistration follows its value only while an owner is
        // set.
        super.setLifecycleOwner(lifecycleOwner);
        includedHoursExpComponent.setLifecycleOwner(lifecycleOwner);
        homeDeviceInExperiences.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        layoutMalfunction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateRegistration or
        // updateLiveDataRegistration, so case N handles the object registered at N and sets bit 1
        // << N. For example, case 6, the seek bar progress, sets 0x40. An unknown id returns false
        // and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyExperiencesVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsMember((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsMalfunctioning((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelPowerOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelCurrentPermissionStatus((androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus>) object, fieldId);
            case 6 :
                return onChangeViewModelSekBarProgressLight((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelDeviceIsOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeHomeDeviceInExperiences((com.dratabex.noma.databinding.ItemEmptyExperiencesBinding) object, fieldId);
            case 9 :
                return onChangeViewModelWaterTankStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeIncludedHoursExpComponent((com.dratabex.noma.databinding.ComponentConstantExperiencesThreeButtonsBinding) object, fieldId);
            case 11 :
                return onChangeViewModelSeekBarFanLightMax((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelAllOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeLayoutMalfunction((com.dratabex.noma.databinding.MalfunctionOverlayBinding) object, fieldId);
            case 14 :
                return onChangeViewModelSeekBarFanLightMin((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyExperiencesVisibility(androidx.databinding.ObservableBoolean ViewModelEmptyExperiencesVisibility, int fieldId) {
        // fieldId 0 is the whole-object change that an ObservableBoolean, ObservableInt or
        // LiveData listener reports. Any other id is ignored, and returning false tells the caller
        // that no rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMember(androidx.databinding.ObservableBoolean ViewModelIsMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOffline(androidx.databinding.ObservableBoolean ViewModelOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMalfunctioning(androidx.databinding.ObservableBoolean ViewModelIsMalfunctioning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPowerOn(androidx.databinding.ObservableBoolean ViewModelPowerOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The permission LiveData shares the same path: a posted value arrives with fieldId 0 and sets
     * bit 0x20, which reopens the 0x18020 section.
     */
    private boolean onChangeViewModelCurrentPermissionStatus(androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> ViewModelCurrentPermissionStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSekBarProgressLight(androidx.databinding.ObservableInt ViewModelSekBarProgressLight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceIsOffline(androidx.databinding.ObservableBoolean ViewModelDeviceIsOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * The included bindings at local ids 8, 10 and 13 set bits 0x100, 0x400 and 0x2000. None of
     * these bits is in the 0x1daff mask, so no view update in executeBindings depends on them.
     */
    private boolean onChangeHomeDeviceInExperiences(com.dratabex.noma.databinding.ItemEmptyExperiencesBinding HomeDeviceInExperiences, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWaterTankStatus(androidx.databinding.ObservableBoolean ViewModelWaterTankStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedHoursExpComponent(com.dratabex.noma.databinding.ComponentConstantExperiencesThreeButtonsBinding IncludedHoursExpComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeekBarFanLightMax(androidx.databinding.ObservableInt ViewModelSeekBarFanLightMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllOffline(androidx.databinding.ObservableBoolean ViewModelAllOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMalfunction(com.dratabex.noma.databinding.MalfunctionOverlayBinding LayoutMalfunction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeekBarFanLightMin(androidx.databinding.ObservableInt ViewModelSeekBarFanLightMin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the model or one of its observables is null, these defaults (false, 0, 0f or null)
        // are what the views receive, except where a value is negated first.
        boolean viewModelEmptyExperiencesVisibilityGetBoolean = false;
        int viewModelSekBarProgressLightGet = 0;
        boolean viewModelIsMemberBoolean0 = false;
        boolean viewModelIsMalfunctioningBoolean0Not = false;
        boolean viewModelOfflineBoolean0 = false;
        androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> viewModelCurrentPermissionStatus = null;
        boolean viewModelDeviceIsOfflineBoolean0Not = false;
        androidx.databinding.ObservableInt viewModelSeekBarFanLightMax = null;
        androidx.databinding.ObservableBoolean viewModelIsMember = null;
        com.dratabex.core.util.PermissionStatus viewModelCurrentPermissionStatusGetValue = null;
        androidx.databinding.ObservableBoolean viewModelWaterTankStatus = null;
        boolean viewModelWaterTankStatusGetBoolean = false;
        int viewModelSeekBarFanLightMaxGet = 0;
        boolean viewModelIsMalfunctioningBoolean0 = false;
        boolean viewModelOfflineBoolean0Not = false;
        com.dratabex.noma.ui.device.ceilingfanlightgroup.CeilingFanLightGroupViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelSekBarProgressLight = null;
        androidx.databinding.ObservableBoolean viewModelPowerOn = null;
        boolean viewModelPowerOnBoolean0 = false;
        androidx.databinding.ObservableBoolean viewModelDeviceIsOffline = null;
        androidx.databinding.ObservableBoolean viewModelEmptyExperiencesVisibility = null;
        androidx.databinding.ObservableInt viewModelSeekBarFanLightMin = null;
        int viewModelSeekBarFanLightMinGet = 0;
        float viewModelWaterTankStatusBoolean0Float10Float0 = 0f;
        float viewModelPowerOnBoolean0Float10Float0Float02 = 0f;
        boolean viewModelPowerOnBoolean0ViewModelDeviceIsOfflineBoolean0NotBooleanFalse = false;
        boolean viewModelPowerOnBoolean0ViewModelOfflineBoolean0NotBooleanFalse = false;
        androidx.databinding.ObservableBoolean viewModelAllOffline = null;
        boolean viewModelAllOfflineBoolean0 = false;
        boolean viewModelDeviceIsOfflineBoolean0 = false;
        androidx.databinding.ObservableBoolean viewModelOffline = null;
        androidx.databinding.ObservableBoolean viewModelIsMalfunctioning = null;

        // 0x1daff covers every observed view model field plus 0x8000 and 0x10000. The three
        // included-binding bits are excluded, so their changes skip every read in this block.
        if ((dirtyFlags & 0x1daffL) != 0) {


            // Each section reads one observable when its own bit or 0x18000 (model set or full
            // refresh) is set. updateRegistration moves the listener onto the current object. The
            // value is then negated, so a null model or field ends up as true.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyExperiencesVisibility
                        viewModelEmptyExperiencesVisibility = viewModel.getEmptyExperiencesVisibility();
                    }
                    updateRegistration(0, viewModelEmptyExperiencesVisibility);


                    if (viewModelEmptyExperiencesVisibility != null) {
                        // read viewModel.emptyExperiencesVisibility.get()
                        viewModelEmptyExperiencesVisibilityGetBoolean = viewModelEmptyExperiencesVisibility.get();
                    }


                    // read !viewModel.emptyExperiencesVisibility.get()
                    viewModelEmptyExperiencesVisibilityGetBoolean = !viewModelEmptyExperiencesVisibilityGetBoolean;
            }

            // isMember later sets whether the experiences button and the title banner are
            // clickable.
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMember
                        viewModelIsMember = viewModel.isMember();
                    }
                    updateRegistration(1, viewModelIsMember);


                    if (viewModelIsMember != null) {
                        // read viewModel.isMember.get()
                        viewModelIsMemberBoolean0 = viewModelIsMember.get();
                    }
            }

            // Both the flag and its negation are kept: the negation goes to the malfunction
            // overlay and the flag itself goes to stopScrolling.
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMalfunctioning
                        viewModelIsMalfunctioning = viewModel.isMalfunctioning();
                    }
                    updateRegistration(3, viewModelIsMalfunctioning);


                    if (viewModelIsMalfunctioning != null) {
                        // read viewModel.isMalfunctioning.get()
                        viewModelIsMalfunctioningBoolean0 = viewModelIsMalfunctioning.get();
                    }


                    // read !viewModel.isMalfunctioning.get()
                    viewModelIsMalfunctioningBoolean0Not = !viewModelIsMalfunctioningBoolean0;
            }

            // powerOn is reread not only on its own bit 0x10 but also when offline (0x4) or
            // deviceIsOffline (0x80) change, because 0x18094 includes both and the combined
            // enabled states below need powerOn's current value.
            if ((dirtyFlags & 0x18094L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.powerOn
                        viewModelPowerOn = viewModel.getPowerOn();
                    }
                    updateRegistration(4, viewModelPowerOn);


                    if (viewModelPowerOn != null) {
                        // read viewModel.powerOn.get()
                        viewModelPowerOnBoolean0 = viewModelPowerOn.get();
                    }
                // Adds bits above 0x10000 to the local copy only, recording which powerOn branch
                // applies. Example: deviceIsOffline changes while power is on, so dirtyFlags 0x80
                // matches 0x18094 and 0x18090. 0x40000 is then added, and that bit opens the
                // deviceIsOffline read after this batch.
                if((dirtyFlags & 0x18090L) != 0) {
                    if(viewModelPowerOnBoolean0) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x18010L) != 0) {
                    if(viewModelPowerOnBoolean0) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // With powerOn true, 0x1000000 is added so the offline field is read after this
                // batch. With power off, offline is not read, and the seek bar's enabled value is
                // false regardless.
                if((dirtyFlags & 0x18014L) != 0) {
                    if(viewModelPowerOnBoolean0) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // Example: powerOn false gives 0.2f, which later becomes the alpha of the slot 6
                // layout; powerOn true gives 1.0f.
                if((dirtyFlags & 0x18010L) != 0) {
                        // read viewModel.powerOn.get() ? 1.0f : 0.2f
                        viewModelPowerOnBoolean0Float10Float0Float02 = (viewModelPowerOnBoolean0) ? 1.0f : 0.2f;
                }
            }

            // updateLiveDataRegistration at index 5 observes the permission LiveData. getValue may
            // return null before any value is set, and that null is passed on unchanged to
            // visibleForOwnerOnly.
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPermissionStatus
                        viewModelCurrentPermissionStatus = viewModel.getCurrentPermissionStatus();
                    }
                    updateLiveDataRegistration(5, viewModelCurrentPermissionStatus);


                    if (viewModelCurrentPermissionStatus != null) {
                        // read viewModel.currentPermissionStatus.getValue()
                        viewModelCurrentPermissionStatusGetValue = viewModelCurrentPermissionStatus.getValue();
                    }
            }

            // The progress value is applied through SeekBarBindingAdapter.setProgress.
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sekBarProgressLight
                        viewModelSekBarProgressLight = viewModel.getSekBarProgressLight();
                    }
                    updateRegistration(6, viewModelSekBarProgressLight);


                    if (viewModelSekBarProgressLight != null) {
                        // read viewModel.sekBarProgressLight.get()
                        viewModelSekBarProgressLightGet = viewModelSekBarProgressLight.get();
                    }
            }

            // The tank status is negated before use. A false or missing status gives true and a
            // 1.0f alpha for the power button, while a true status gives 0.2f.
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.waterTankStatus
                        viewModelWaterTankStatus = viewModel.getWaterTankStatus();
                    }
                    updateRegistration(9, viewModelWaterTankStatus);


                    if (viewModelWaterTankStatus != null) {
                        // read viewModel.waterTankStatus.get()
                        viewModelWaterTankStatusGetBoolean = viewModelWaterTankStatus.get();
                    }
                    // read !viewModel.waterTankStatus.get()
                    viewModelWaterTankStatusGetBoolean = !viewModelWaterTankStatusGetBoolean;
                if((dirtyFlags & 0x18200L) != 0) {
                    if(viewModelWaterTankStatusGetBoolean) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                        // read !viewModel.waterTankStatus.get() ? 1.0f : 0.2f
                        viewModelWaterTankStatusBoolean0Float10Float0 = (viewModelWaterTankStatusGetBoolean) ? 1.0f : 0.2f;
            }

            // The upper bound is applied to the seek bar with setMax whenever 0x800, 0x8000 or
            // 0x10000 is set.
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.seekBarFanLightMax
                        viewModelSeekBarFanLightMax = viewModel.getSeekBarFanLightMax();
                    }
                    updateRegistration(11, viewModelSeekBarFanLightMax);


                    if (viewModelSeekBarFanLightMax != null) {
                        // read viewModel.seekBarFanLightMax.get()
                        viewModelSeekBarFanLightMaxGet = viewModelSeekBarFanLightMax.get();
                    }
            }

            // Negated, so the offline overlay root receives true whenever allOffline is false or
            // missing.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allOffline
                        viewModelAllOffline = viewModel.getAllOffline();
                    }
                    updateRegistration(12, viewModelAllOffline);


                    if (viewModelAllOffline != null) {
                        // read viewModel.allOffline.get()
                        viewModelAllOfflineBoolean0 = viewModelAllOffline.get();
                    }
                    // read !viewModel.allOffline.get()
                    viewModelAllOfflineBoolean0 = !viewModelAllOfflineBoolean0;
            }
            // 0x1c000 is the min bit 0x4000 plus 0x18000.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.seekBarFanLightMin
                        viewModelSeekBarFanLightMin = viewModel.getSeekBarFanLightMin();
                    }
                    updateRegistration(14, viewModelSeekBarFanLightMin);


                    if (viewModelSeekBarFanLightMin != null) {
                        // read viewModel.seekBarFanLightMin.get()
                        viewModelSeekBarFanLightMinGet = viewModelSeekBarFanLightMin.get();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x1000000L) != 0) {

                // Reached only when the powerOn section added 0x1000000, that is, when powerOn is
                // true. The offline field is therefore registered and read only while power is on.
                if (viewModel != null) {
                    // read viewModel.offline
                    viewModelOffline = viewModel.getOffline();
                }
                updateRegistration(2, viewModelOffline);


                if (viewModelOffline != null) {
                    // read viewModel.offline.get()
                    viewModelOfflineBoolean0 = viewModelOffline.get();
                }
                // read !viewModel.offline.get()
                viewModelOfflineBoolean0Not = !viewModelOfflineBoolean0;
        }


        // batch finished

        if ((dirtyFlags & 0x40000L) != 0) {

                // Reached only through 0x40000, which the powerOn section adds when powerOn is
                // true, so deviceIsOffline is registered and read under the same rule as offline.
                if (viewModel != null) {
                    // read viewModel.deviceIsOffline
                    viewModelDeviceIsOffline = viewModel.getDeviceIsOffline();
                }
                updateRegistration(7, viewModelDeviceIsOffline);


                if (viewModelDeviceIsOffline != null) {
                    // read viewModel.deviceIsOffline.get()
                    viewModelDeviceIsOfflineBoolean0 = viewModelDeviceIsOffline.get();
                }
                // read !viewModel.deviceIsOffline.get()
                viewModelDeviceIsOfflineBoolean0Not = !viewModelDeviceIsOfflineBoolean0;
        }

        // Evaluated after both batches because it needs powerOn and, when power is on,
        // !deviceIsOffline. For example, powerOn true with deviceIsOffline false gives true, while
        // powerOn false gives false without reading deviceIsOffline.
        if ((dirtyFlags & 0x18090L) != 0) {

                // read viewModel.powerOn.get() ? !viewModel.deviceIsOffline.get() : false
                viewModelPowerOnBoolean0ViewModelDeviceIsOfflineBoolean0NotBooleanFalse = (viewModelPowerOnBoolean0) ? (viewModelDeviceIsOfflineBoolean0Not) : false;
        }
        // The seek bar rule works the same way: the seek bar is enabled only when powerOn is true
        // and offline is false.
        if ((dirtyFlags & 0x18014L) != 0) {

                // read viewModel.powerOn.get() ? !viewModel.offline.get() : false
                viewModelPowerOnBoolean0ViewModelOfflineBoolean0NotBooleanFalse = (viewModelPowerOnBoolean0) ? (viewModelOfflineBoolean0Not) : false;
        }
        // These two listeners depend on no value, so they are attached only on the full refresh
        // bit that invalidateAll sets.
        if ((dirtyFlags & 0x10000L) != 0) {
            // api target 1

            this.ivPickerWheel.setOnClickListener(mCallback275);
            this.ivPowerCelingFanLightPort.setOnClickListener(mCallback274);
        }
        // Hands the model to the two included bindings that take it. They apply it when
        // executeBindingsOn runs at the end of this method.
        if ((dirtyFlags & 0x18000L) != 0) {
            // api target 1

            this.includedHoursExpComponent.setViewModel(viewModel);
            this.mboundView01.setViewModel(viewModel);
        }
        // ACHisenseSwitchedOn receives the power button and the powerOn flag. The slot 6 alpha is
        // applied only when getBuildSdkInt reports SDK 11 or higher.
        if ((dirtyFlags & 0x18010L) != 0) {
            // api target 1

            com.dratabex.noma.ui.device.util.ACHisenseBindingAdapter.ACHisenseSwitchedOn(this.ivPowerCelingFanLightPort, viewModelPowerOnBoolean0);
            if (getBuildSdkInt() >= 11) mboundView6.setAlpha(viewModelPowerOnBoolean0Float10Float0Float02);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            // api target 1

            com.dratabex.noma.util.PermissionBindingAdapter.visibleForOwnerOnly(this.btnAddExperiences, viewModelCurrentPermissionStatusGetValue);
        }
        // The power button alpha comes from the negated tank status and has the same SDK 11 guard
        // as the alpha above.
        if ((dirtyFlags & 0x18200L) != 0) {
            // api target 1

            if (getBuildSdkInt() >= 11) ivPowerCelingFanLightPort.setAlpha(viewModelWaterTankStatusBoolean0Float10Float0);
        }
        if ((dirtyFlags & 0x18014L) != 0) {
            // api target 1

            this.sbCfBulbSeekbar.setEnabled(viewModelPowerOnBoolean0ViewModelOfflineBoolean0NotBooleanFalse);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            // api target 1

            this.sbCfBulbSeekbar.setMax(viewModelSeekBarFanLightMaxGet);
        }
        // setMax runs on any SDK, but setMin is only called from SDK 26 upward, so the model's
        // minimum has no effect on older devices.
        if ((dirtyFlags & 0x1c000L) != 0) {
            // api target 1

            if (getBuildSdkInt() >= 26) this.sbCfBulbSeekbar.setMin(viewModelSeekBarFanLightMinGet);
        }
        // ViewBindingAdapter.setOnClick attaches the listener and sets the view clickable from
        // isMember. It runs again on every isMember change, not only on a full refresh.
        if ((dirtyFlags & 0x18002L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnAddExperiences, mCallback273, viewModelIsMemberBoolean0);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.llExperiencesTitleBanner, mCallback272, viewModelIsMemberBoolean0);
        }
        // Receives the negated emptyExperiencesVisibility, so a null model or field passes true
        // for the empty-experiences item.
        if ((dirtyFlags & 0x18001L) != 0) {
            // api target 1

            com.dratabex.noma.util.BindingAdapter.isInvisible(this.homeDeviceInExperiences.getRoot(), viewModelEmptyExperiencesVisibilityGetBoolean);
        }
        if ((dirtyFlags & 0x18090L) != 0) {
            // api target 1

            this.mboundView6.setEnabled(viewModelPowerOnBoolean0ViewModelDeviceIsOfflineBoolean0NotBooleanFalse);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            // api target 1

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.sbCfBulbSeekbar, viewModelSekBarProgressLightGet);
        }
        // isGone receives !isMalfunctioning for the malfunction overlay root, while stopScrolling
        // receives the flag itself for the ScrollView in slot 1.
        if ((dirtyFlags & 0x18008L) != 0) {
            // api target 1

            com.dratabex.noma.util.BindingAdapter.isGone(this.layoutMalfunction.getRoot(), viewModelIsMalfunctioningBoolean0Not);
            com.dratabex.noma.util.BindingAdapter.stopScrolling(this.mboundView1, viewModelIsMalfunctioningBoolean0);
        }
        // The offline overlay root receives !allOffline, computed in the 0x19000 section above.
        if ((dirtyFlags & 0x19000L) != 0) {
            // api target 1

            com.dratabex.noma.util.BindingAdapter.isInvisible(this.mboundView01.getRoot(), viewModelAllOfflineBoolean0);
        }
        // Included bindings are flushed last, so they already hold the model set earlier in the
        // same pass when they apply their own values.
        executeBindingsOn(includedHoursExpComponent);
        executeBindingsOn(homeDeviceInExperiences);
        executeBindingsOn(mboundView01);
        executeBindingsOn(layoutMalfunction);
    }
    // callback impls
    // every click listener forwards the clicked view's id to the view model
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // sourceId is the number each listener was given in the constructor. Each case reads
        // mViewModel once into a local and skips the call when the model or the clicked view is
        // null, so clicks before setViewModel do nothing.
        switch (sourceId) {
            case 1: {
                com.dratabex.noma.ui.device.ceilingfanlightgroup.CeilingFanLightGroupViewModel viewModel = mViewModel;
                if (viewModel != null && callbackArg0 != null) {
                    // All four cases make the same call, so onClickEvent tells the views apart
                    // only by the id passed here.
                    viewModel.onClickEvent(callbackArg0.getId());
                }
                break;
            }
            case 2: {
                com.dratabex.noma.ui.device.ceilingfanlightgroup.CeilingFanLightGroupViewModel viewModel = mViewModel;
                if (viewModel != null && callbackArg0 != null) {
                    viewModel.onClickEvent(callbackArg0.getId());
                }
                break;
            }
            case 3: {
                com.dratabex.noma.ui.device.ceilingfanlightgroup.CeilingFanLightGroupViewModel viewModel = mViewModel;
                if (viewModel != null && callbackArg0 != null) {
                    viewModel.onClickEvent(callbackArg0.getId());
                }
                break;
            }
            case 4: {
                com.dratabex.noma.ui.device.ceilingfanlightgroup.CeilingFanLightGroupViewModel viewModel = mViewModel;
                if (viewModel != null && callbackArg0 != null) {
                    viewModel.onClickEvent(callbackArg0.getId());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
