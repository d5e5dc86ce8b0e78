/*
 * Binds a water-controller group screen's views to a WCGroupViewModel and sends three click
 * sources back to it. When an observable in the view model changes, onFieldChange sets a bit in
 * mDirtyFlags and a rebind is requested. executeBindings later takes and clears those bits under
 * the object lock, re-reads only the affected observables and writes the values into views through
 * binding adapters. A single showWaterLayout flag decides whether the seek bar and value text show
 * water or time figures, so its bit appears in several masks. Included overlay bindings share the
 * view model, lifecycle owner, invalidation and pending-binding checks of this outer binding.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;
import com.dratabex.noma.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the three OnClickListener instances built in the
 * constructor call back into _internalCallbackOnClick, each with its own source id of 1, 2 or 3.
 */
public class WaterControllerHubGroupFragmentBindingImpl extends WaterControllerHubGroupFragmentBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    /**
     * Static inclusion table shared by every instance. For parent slots 0, 1 and 12 it lists which
     * layouts are included, which slots of the 35-entry bindings array receive their binding
     * objects, and which layout resource each one inflates.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 19 to 34, so mapBindings can place these views in the array
     * by id rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 35 is the size of the slot array that mapBindings fills; it must match the 35 passed to
        // mapBindings in the public constructor, or slot indices such as 34 would fall outside the
        // array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        // Slot 0 is the root FrameLayout. Its four included overlays land in slots 14, 15, 17 and
        // 18, which the private constructor reads as mboundView01 to mboundView04. The three
        // arrays are parallel, so the n-th tag, slot and layout belong together, and reordering
        // one array alone would mismatch them.
        sIncludes.setIncludes(0, 
            new String[] {"malfunction_wc_grp_overlay", "grp_offline_overlay", "group_offline_overlay_wc", "group_malfunction_overlay_wc"},
            new int[] {14, 15, 17, 18},
            new int[] {R.layout.malfunction_wc_grp_overlay, R.layout.grp_offline_overlay, R.layout.group_offline_overlay_wc, R.layout.group_malfunction_overlay_wc});
        // Slot 1 is the RelativeLayout passed to the base class. The layout it includes fills slot
        // 13, which becomes the ItemEmptyExperiencesBinding handed to the base class.
        sIncludes.setIncludes(1, 
            new String[] {"item_empty_experiences"},
            new int[] {13},
            new int[] {R.layout.item_empty_experiences});
        // Slot 12 is the ScrollView kept as mboundView12. Its included battery-low overlay fills
        // slot 16, kept as mboundView121, and executeBindings shows or hides both together from
        // isDeviceBatteryLow.
        sIncludes.setIncludes(12, 
            new String[] {"grp_battery_low_overlay_water_controller"},
            new int[] {16},
            new int[] {R.layout.grp_battery_low_overlay_water_controller});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_experiences, 19);
        sViewsWithIds.put(R.id.experiencePlusLayout, 20);
        sViewsWithIds.put(R.id.rv_experiences, 21);
        sViewsWithIds.put(R.id.ll_water_level, 22);
        sViewsWithIds.put(R.id.rl_status_section, 23);
        sViewsWithIds.put(R.id.iv_wc_status_info_group, 24);
        sViewsWithIds.put(R.id.layout_limit_type, 25);
        sViewsWithIds.put(R.id.tv_limit_type, 26);
        sViewsWithIds.put(R.id.layoutDesc, 27);
        sViewsWithIds.put(R.id.img_dec_temp, 28);
        sViewsWithIds.put(R.id.layoutIncs, 29);
        sViewsWithIds.put(R.id.img_inc_temp, 30);
        sViewsWithIds.put(R.id.layout_spray_type, 31);
        sViewsWithIds.put(R.id.tv_spray_title, 32);
        sViewsWithIds.put(R.id.layout_spray_type_controls, 33);
        sViewsWithIds.put(R.id.tv_spray_description, 34);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Overlay included under the root; its root's visibility follows isWaterLeakage.
     */
    @NonNull
    private final com.dratabex.noma.databinding.MalfunctionWcGrpOverlayBinding mboundView01;
    /**
     * Included under the root; its root's visibility follows isDeviceOffline, together with
     * mboundView03.
     */
    @NonNull
    private final com.dratabex.noma.databinding.GrpOfflineOverlayBinding mboundView02;
    @NonNull
    private final com.dratabex.noma.databinding.GroupOfflineOverlayWcBinding mboundView03;
    /**
     * Included under the root; its root's visibility follows isMalfunctioned combined with the
     * negated isDeviceOffline, so it can be visible only while the device is not offline.
     */
    @NonNull
    private final com.dratabex.noma.databinding.GroupMalfunctionOverlayWcBinding mboundView04;
    /**
     * ScrollView wrapping the battery-low overlay; its own visibility follows isDeviceBatteryLow
     * as well as the overlay's.
     */
    @NonNull
    private final android.widget.ScrollView mboundView12;
    @NonNull
    private final com.dratabex.noma.databinding.GrpBatteryLowOverlayWaterControllerBinding mboundView121;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    /**
     * Source id 3; attached to the power button only on a full rebind. mCallback144, source id 2,
     * goes to the add-experiences button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback145;
    /**
     * Source id 1; attached to the experiences title banner, with isMember as its clickable flag.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback143;

    /**
     * mapBindings walks the inflated root using the include and id tables and returns the 35-slot
     * array that the private constructor unpacks.
     */
    public WaterControllerHubGroupFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private WaterControllerHubGroupFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 22 is the number of observable slots this binding tracks, matching local field ids 0 to
        // 21 in onFieldChange. The casts follow the base class constructor's parameter order, so
        // each slot must hold the view type expected at that position.
        super(bindingComponent, root, 22
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (com.dratabex.noma.databinding.ItemEmptyExperiencesBinding) bindings[13]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (com.dratabex.noma.ui.device.util.swc.SWCSprayTypeComponent) bindings[33]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.dratabex.noma.ui.device.util.WaterControllerLimitTypeComponent) bindings[8]
            );
        // Views located through their binding tags have the tag cleared once captured, which
        // leaves the tag free for other use.
        this.btnAddExperiences.setTag(null);
        this.expLayout.setTag(null);
        // setContainedBinding links each included binding to this one, so a rebind requested by
        // the child is routed through this outer binding.
        setContainedBinding(this.homeDeviceInExperiences);
        this.ivPowerWaterController.setTag(null);
        this.llExperiencesTitleBanner.setTag(null);
        // The root FrameLayout has no field in the base class, so it is kept here; it is the
        // parent of the four overlays in slots 14, 15, 17 and 18.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dratabex.noma.databinding.MalfunctionWcGrpOverlayBinding) bindings[14];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.dratabex.noma.databinding.GrpOfflineOverlayBinding) bindings[15];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.dratabex.noma.databinding.GroupOfflineOverlayWcBinding) bindings[17];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (com.dratabex.noma.databinding.GroupMalfunctionOverlayWcBinding) bindings[18];
        setContainedBinding(this.mboundView04);
        this.mboundView12 = (android.widget.ScrollView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView121 = (com.dratabex.noma.databinding.GrpBatteryLowOverlayWaterControllerBinding) bindings[16];
        setContainedBinding(this.mboundView121);
        this.sbWaterController.setTag(null);
        this.tvGroupDurationValue.setTag(null);
        this.tvGroupWaterUpdatedValue.setTag(null);
        this.tvOfflineDevicesText.setTag(null);
        this.tvWaterUsage.setTag(null);
        this.tvWaterValue.setTag(null);
        this.wcLimitComponent.setTag(null);
        // Stores this binding on the root view so it can be fetched back from that view later.
        setRootTag(root);
        // listeners
        mCallback144 = new OnClickListener(this, 2);
        mCallback145 = new OnClickListener(this, 3);
        mCallback143 = new OnClickListener(this, 1);
        // Marks everything dirty and asks for a rebind, so the first executeBindings pass fills
        // every view and registers every observable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x1000000 is in every mask that guards a read or a view
                // write, apart from the derived branch bits, which are themselves added when it is
                // set. This one bit therefore forces a complete pass, and any older bits add
                // nothing.
                mDirtyFlags = 0x1000000L;
        }
        // Included bindings keep their own dirty flags, so each one is invalidated separately; the
        // outer flag alone would not refresh them.
        homeDeviceInExperiences.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView121.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the lock first, then asks each included binding in
        // turn; the answer is false only when none of them has work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (homeDeviceInExperiences.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView121.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Routes a variable id to its setter. Any other id leaves the binding unchanged and
            // returns false, which tells the caller that this layout has no such variable.
            if (38 == variableId) {
                setUtils((com.dratabex.noma.util.UtilMethods) variable);
            }
            else if (39 == variableId) {
                setViewModel((com.dratabex.noma.ui.device.watercontrollergroup.WCGroupViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setUtils(@Nullable com.dratabex.noma.util.UtilMethods Utils) {
        // Only stores the reference; unlike setViewModel it sets no dirty bit and requests no
        // rebind.
        this.mUtils = Utils;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.watercontrollergroup.WCGroupViewModel ViewModel) {
        // The field is written before the dirty bit is set; executeBindings copies mViewModel into
        // a local at the start of each pass, so the next pass sees the new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800000 marks the view model itself as replaced. Every per-observable mask includes
            // it through 0x1800000, so a new view model causes all its observables to be re-read
            // and re-registered, and it is also passed on to the five overlays.
            mDirtyFlags |= 0x800000L;
        }
        // Because the binding is itself observable, this lets anything watching it learn that the
        // viewModel variable changed; the rebind request follows.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is also passed to every included binding. currentPermissionStatus is LiveData,
        // and a LiveData registration only delivers updates while a lifecycle owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        homeDeviceInExperiences.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView121.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration or updateLiveDataRegistration in
        // executeBindings, and each case casts to the type registered in that slot. A true result
        // makes the base class schedule a rebind; an unknown slot returns false and nothing
        // happens.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyExperiencesVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowWaterLayout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelWaterSeekBarProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelIsWaterLeakage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsDeviceOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelLimitTypeButtonsControls((androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.WaterControllerLimitTypes>) object, fieldId);
            case 6 :
                return onChangeViewModelIsDeviceBatteryLow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelIsMember((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelIsPowerOn((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelWaterUsageValueFromServer((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelCurrentPermissionStatus((androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus>) object, fieldId);
            case 12 :
                return onChangeViewModelTimeSeekBarProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelOfflineDevicesText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelSeekBarWaterMin((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeViewModelIsMalfunctioned((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeHomeDeviceInExperiences((com.dratabex.noma.databinding.ItemEmptyExperiencesBinding) object, fieldId);
            case 17 :
                return onChangeViewModelSeekBarTimeMax((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangeViewModelSeekBarTimeMin((androidx.databinding.ObservableInt) object, fieldId);
            case 19 :
                return onChangeViewModelDurationValueFromServer((androidx.databinding.ObservableInt) object, fieldId);
            case 20 :
                return onChangeViewModelShouldShowOfflineDeviceCountLabel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeViewModelSeekBarWaterMax((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets the bit 1 << localFieldId and reacts only to fieldId 0; any other field id
     * returns false, so no rebind follows. Here slot 0 sets 0x1, which drives the
     * empty-experiences view's visibility.
     */
    private boolean onChangeViewModelEmptyExperiencesVisibility(androidx.databinding.ObservableBoolean ViewModelEmptyExperiencesVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2. This bit is in the masks for seek bar max, min and progress, the water
     * value text and the three text-style adapters, because showWaterLayout picks the source each
     * of them shows.
     */
    private boolean onChangeViewModelShowWaterLayout(androidx.databinding.ObservableBoolean ViewModelShowWaterLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4: water seek bar progress, which is used only while showWaterLayout is true.
     */
    private boolean onChangeViewModelWaterSeekBarProgress(androidx.databinding.ObservableInt ViewModelWaterSeekBarProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which drives the leakage overlay mboundView01.
     */
    private boolean onChangeViewModelIsWaterLeakage(androidx.databinding.ObservableBoolean ViewModelIsWaterLeakage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10. The offline flag shows two overlays and also enters the malfunction
     * overlay condition, so it appears in both masks.
     */
    private boolean onChangeViewModelIsDeviceOffline(androidx.databinding.ObservableBoolean ViewModelIsDeviceOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, which sends the current limit type to wcLimitComponent.
     */
    private boolean onChangeViewModelLimitTypeButtonsControls(androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.WaterControllerLimitTypes> ViewModelLimitTypeButtonsControls, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, which controls mboundView12 and its battery-low overlay.
     */
    private boolean onChangeViewModelIsDeviceBatteryLow(androidx.databinding.ObservableBoolean ViewModelIsDeviceBatteryLow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, which decides whether the add button and the title banner are clickable.
     */
    private boolean onChangeViewModelIsMember(androidx.databinding.ObservableBoolean ViewModelIsMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, which updates the status mode buttons on wcLimitComponent; this is a
     * separate observable from isDeviceOffline.
     */
    private boolean onChangeViewModelOffline(androidx.databinding.ObservableBoolean ViewModelOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200. The power state is an ObservableInt, not a boolean, and its value reaches
     * the power button adapter as an int.
     */
    private boolean onChangeViewModelIsPowerOn(androidx.databinding.ObservableInt ViewModelIsPowerOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400: water usage, shown in tvWaterValue only while showWaterLayout is true.
     */
    private boolean onChangeViewModelWaterUsageValueFromServer(androidx.databinding.ObservableInt ViewModelWaterUsageValueFromServer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800. The permission status is LiveData, registered through
     * updateLiveDataRegistration rather than updateRegistration.
     */
    private boolean onChangeViewModelCurrentPermissionStatus(androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> ViewModelCurrentPermissionStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000: time progress, used for the seek bar while showWaterLayout is false.
     */
    private boolean onChangeViewModelTimeSeekBarProgress(androidx.databinding.ObservableInt ViewModelTimeSeekBarProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets 0x2000, which refreshes the offline devices text.
     */
    private boolean onChangeViewModelOfflineDevicesText(androidx.databinding.ObservableField<java.lang.String> ViewModelOfflineDevicesText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets 0x4000: the water minimum, applied as the seek bar min while showWaterLayout is
     * true.
     */
    private boolean onChangeViewModelSeekBarWaterMin(androidx.databinding.ObservableInt ViewModelSeekBarWaterMin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets 0x8000, which re-evaluates the malfunction overlay condition.
     */
    private boolean onChangeViewModelIsMalfunctioned(androidx.databinding.ObservableBoolean ViewModelIsMalfunctioned, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 is the included empty-experiences binding; a change in it sets 0x10000.
     */
    private boolean onChangeHomeDeviceInExperiences(com.dratabex.noma.databinding.ItemEmptyExperiencesBinding HomeDeviceInExperiences, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 sets 0x20000: the time maximum, applied as the seek bar max while showWaterLayout is
     * false.
     */
    private boolean onChangeViewModelSeekBarTimeMax(androidx.databinding.ObservableInt ViewModelSeekBarTimeMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 sets 0x40000: the time minimum, applied as the seek bar min while showWaterLayout is
     * false.
     */
    private boolean onChangeViewModelSeekBarTimeMin(androidx.databinding.ObservableInt ViewModelSeekBarTimeMin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 sets 0x80000: the duration, shown in tvWaterValue while showWaterLayout is false.
     */
    private boolean onChangeViewModelDurationValueFromServer(androidx.databinding.ObservableInt ViewModelDurationValueFromServer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 sets 0x100000, which decides whether the offline devices text is shown.
     */
    private boolean onChangeViewModelShouldShowOfflineDeviceCountLabel(androidx.databinding.ObservableBoolean ViewModelShouldShowOfflineDeviceCountLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 sets 0x200000: the water maximum, applied as the seek bar max while showWaterLayout
     * is true.
     */
    private boolean onChangeViewModelSeekBarWaterMax(androidx.databinding.ObservableInt ViewModelSeekBarWaterMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock, so a change that arrives
        // while views are being updated sets a fresh bit for the next pass instead of being wiped
        // out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOfflineDevicesTextGet = null;
        boolean viewModelEmptyExperiencesVisibilityBoolean = false;
        androidx.databinding.ObservableInt viewModelSeekBarWaterMin = null;
        int viewModelWaterUsageValueFromServerGet = 0;
        boolean viewModelIsMalfunctionedBoolean = false;
        int viewModelWaterSeekBarProgressGet = 0;
        androidx.databinding.ObservableBoolean viewModelIsMalfunctioned = null;
        androidx.databinding.ObservableInt viewModelIsPowerOn = null;
        androidx.databinding.ObservableBoolean viewModelShowWaterLayout = null;
        androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.WaterControllerLimitTypes> viewModelLimitTypeButtonsControls = null;
        androidx.databinding.ObservableInt viewModelSeekBarWaterMax = null;
        androidx.databinding.ObservableBoolean viewModelIsDeviceOffline = null;
        boolean viewModelIsDeviceOfflineBoolean = false;
        boolean viewModelIsDeviceOfflineBooleanNot = false;
        int viewModelIsPowerOnGet = 0;
        androidx.databinding.ObservableBoolean viewModelOffline = null;
        boolean viewModelOfflineGet = false;
        androidx.databinding.ObservableInt viewModelWaterSeekBarProgress = null;
        boolean viewModelShowWaterLayoutBoolean = false;
        boolean viewModelIsWaterLeakageBoolean = false;
        androidx.databinding.ObservableInt viewModelDurationValueFromServer = null;
        androidx.databinding.ObservableInt viewModelWaterUsageValueFromServer = null;
        com.dratabex.noma.ui.device.util.WaterControllerLimitTypes viewModelLimitTypeButtonsControlsGet = null;
        androidx.databinding.ObservableInt viewModelSeekBarTimeMax = null;
        int viewModelSeekBarTimeMaxGet = 0;
        boolean viewModelIsDeviceBatteryLowBoolean = false;
        int viewModelSeekBarWaterMaxGet = 0;
        int viewModelDurationValueFromServerGet = 0;
        com.dratabex.core.util.PermissionStatus viewModelCurrentPermissionStatusGetValue = null;
        int viewModelSeekBarWaterMinGet = 0;
        androidx.databinding.ObservableBoolean viewModelIsMember = null;
        boolean viewModelIsMemberGet = false;
        androidx.databinding.ObservableBoolean viewModelIsWaterLeakage = null;
        androidx.databinding.ObservableInt viewModelTimeSeekBarProgress = null;
        androidx.databinding.ObservableInt viewModelSeekBarTimeMin = null;
        int viewModelSeekBarTimeMinGet = 0;
        androidx.databinding.ObservableBoolean viewModelIsDeviceBatteryLow = null;
        int viewModelTimeSeekBarProgressGet = 0;
        androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> viewModelCurrentPermissionStatus = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOfflineDevicesText = null;
        androidx.databinding.ObservableBoolean viewModelShouldShowOfflineDeviceCountLabel = null;
        boolean viewModelShouldShowOfflineDeviceCountLabelBoolean = false;
        // The view model is read once into a local, so every read in this pass uses the same
        // instance even if setViewModel runs meanwhile. When it is null, every observable local
        // stays null and every value local keeps its default of false, 0 or null, and those
        // defaults are what get written to the views.
        com.dratabex.noma.ui.device.watercontrollergroup.WCGroupViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelEmptyExperiencesVisibility = null;
        boolean viewModelEmptyExperiencesVisibilityBooleanGone = false;
        int viewModelShowWaterLayoutBooleanViewModelSeekBarWaterMaxGetViewModelSeekBarTimeMaxGet = 0;
        int viewModelShowWaterLayoutBooleanViewModelWaterUsageValueFromServerGetViewModelDurationValueFromServerGet = 0;
        boolean viewModelIsMalfunctionedBooleanViewModelIsDeviceOfflineBooleanNotBooleanFalse = false;
        int viewModelShowWaterLayoutBooleanViewModelSeekBarWaterMinGetViewModelSeekBarTimeMinGet = 0;
        int viewModelShowWaterLayoutBooleanViewModelWaterSeekBarProgressGetViewModelTimeSeekBarProgressGet = 0;

        // The outer guard 0x1beffff covers the observable bits from 0x1 to 0x200000 except
        // 0x10000, plus the view-model and full-rebind bits. When none of these is set, the whole
        // first batch of reads is skipped.
        if ((dirtyFlags & 0x1beffffL) != 0) {


            // Each block tests its own bit combined with 0x1800000, so it also runs when the view
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x1800001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyExperiencesVisibility
                        viewModelEmptyExperiencesVisibility = viewModel.getEmptyExperiencesVisibility();
                    }
                    // updateRegistration runs even when the observable is null, so moving to a
                    // null view model drops the old listener held in slot 0.
                    updateRegistration(0, viewModelEmptyExperiencesVisibility);


                    // The negated value is what reaches the adapter. For example,
                    // emptyExperiencesVisibility true passes false to isInvisible, and a null
                    // observable passes true.
                    if (viewModelEmptyExperiencesVisibility != null) {
                        // read viewModel.emptyExperiencesVisibility.get()
                        viewModelEmptyExperiencesVisibilityBoolean = viewModelEmptyExperiencesVisibility.get();
                    }


                    // read !viewModel.emptyExperiencesVisibility.get()
                    viewModelEmptyExperiencesVisibilityBooleanGone = !viewModelEmptyExperiencesVisibilityBoolean;
            }
            // 0x1ae5406 gathers showWaterLayout together with the eight values it chooses among:
            // both progress values, both minimums, both maximums, water usage and duration. A
            // change in any of them re-reads the switch before the choice is made below.
            if ((dirtyFlags & 0x1ae5406L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showWaterLayout
                        viewModelShowWaterLayout = viewModel.getShowWaterLayout();
                    }
                    updateRegistration(1, viewModelShowWaterLayout);


                    if (viewModelShowWaterLayout != null) {
                        // read viewModel.showWaterLayout.get()
                        viewModelShowWaterLayoutBoolean = viewModelShowWaterLayout.get();
                    }
                // Branch bits above 0x1000000 exist only in this local copy. Here the max source
                // is picked: true adds 0x4000000 so seekBarWaterMax is read, false adds 0x2000000
                // so seekBarTimeMax is read. Example: only seekBarTimeMax changes while
                // showWaterLayout is true; 0x20000 matches, 0x4000000 is added, and the max is set
                // again from seekBarWaterMax.
                if((dirtyFlags & 0x1a20002L) != 0) {
                    if(viewModelShowWaterLayoutBoolean) {
                        dirtyFlags |= 0x4000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                // Same pattern for the displayed value: true adds 0x10000000 to read
                // waterUsageValueFromServer, false adds 0x8000000 to read durationValueFromServer.
                if((dirtyFlags & 0x1880402L) != 0) {
                    if(viewModelShowWaterLayoutBoolean) {
                        dirtyFlags |= 0x10000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                // Minimum source: true adds 0x100000000 to read seekBarWaterMin, false adds
                // 0x80000000 to read seekBarTimeMin. These bits lie above 32 bits, which is why
                // dirtyFlags is a long.
                if((dirtyFlags & 0x1844002L) != 0) {
                    if(viewModelShowWaterLayoutBoolean) {
                        dirtyFlags |= 0x100000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                // Progress source: true adds 0x400000000 to read waterSeekBarProgress, false adds
                // 0x200000000 to read timeSeekBarProgress.
                if((dirtyFlags & 0x1801006L) != 0) {
                    if(viewModelShowWaterLayoutBoolean) {
                        dirtyFlags |= 0x400000000L;
                    }
                    else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
            }
            // Leakage flag for the mboundView01 overlay; false when the view model or the
            // observable is null.
            if ((dirtyFlags & 0x1800008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isWaterLeakage
                        viewModelIsWaterLeakage = viewModel.isWaterLeakage();
                    }
                    updateRegistration(3, viewModelIsWaterLeakage);


                    if (viewModelIsWaterLeakage != null) {
                        // read viewModel.isWaterLeakage.get()
                        viewModelIsWaterLeakageBoolean = viewModelIsWaterLeakage.get();
                    }
            }
            // Offline flag for the two offline overlays. The malfunction path reads it again in
            // the next batch under its own branch bit.
            if ((dirtyFlags & 0x1800010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDeviceOffline
                        viewModelIsDeviceOffline = viewModel.isDeviceOffline();
                    }
                    updateRegistration(4, viewModelIsDeviceOffline);


                    if (viewModelIsDeviceOffline != null) {
                        // read viewModel.isDeviceOffline.get()
                        viewModelIsDeviceOfflineBoolean = viewModelIsDeviceOffline.get();
                    }
            }
            // A null field or a null stored value leaves viewModelLimitTypeButtonsControlsGet
            // null, and that null is passed on to updateButtons.
            if ((dirtyFlags & 0x1800020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.limitTypeButtonsControls
                        viewModelLimitTypeButtonsControls = viewModel.getLimitTypeButtonsControls();
                    }
                    updateRegistration(5, viewModelLimitTypeButtonsControls);


                    if (viewModelLimitTypeButtonsControls != null) {
                        // read viewModel.limitTypeButtonsControls.get()
                        viewModelLimitTypeButtonsControlsGet = viewModelLimitTypeButtonsControls.get();
                    }
            }
            // Battery flag shared by the ScrollView and the overlay it holds.
            if ((dirtyFlags & 0x1800040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDeviceBatteryLow
                        viewModelIsDeviceBatteryLow = viewModel.isDeviceBatteryLow();
                    }
                    updateRegistration(6, viewModelIsDeviceBatteryLow);


                    if (viewModelIsDeviceBatteryLow != null) {
                        // read viewModel.isDeviceBatteryLow.get()
                        viewModelIsDeviceBatteryLowBoolean = viewModelIsDeviceBatteryLow.get();
                    }
            }
            // Membership flag that later sets whether two views are clickable.
            if ((dirtyFlags & 0x1800080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMember
                        viewModelIsMember = viewModel.isMember();
                    }
                    updateRegistration(7, viewModelIsMember);


                    if (viewModelIsMember != null) {
                        // read viewModel.isMember.get()
                        viewModelIsMemberGet = viewModelIsMember.get();
                    }
            }
            // Offline flag passed to updateStatusModeButtons, read and registered in its own slot
            // 8.
            if ((dirtyFlags & 0x1800100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.offline
                        viewModelOffline = viewModel.getOffline();
                    }
                    updateRegistration(8, viewModelOffline);


                    if (viewModelOffline != null) {
                        // read viewModel.offline.get()
                        viewModelOfflineGet = viewModelOffline.get();
                    }
            }
            // Power state as an int; it is 0 when the view model or the observable is null.
            if ((dirtyFlags & 0x1800200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPowerOn
                        viewModelIsPowerOn = viewModel.isPowerOn();
                    }
                    updateRegistration(9, viewModelIsPowerOn);


                    if (viewModelIsPowerOn != null) {
                        // read viewModel.isPowerOn.get()
                        viewModelIsPowerOnGet = viewModelIsPowerOn.get();
                    }
            }
            // The LiveData may hold null before any value is set, and that null goes to the
            // permission adapter unchanged.
            if ((dirtyFlags & 0x1800800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPermissionStatus
                        viewModelCurrentPermissionStatus = viewModel.getCurrentPermissionStatus();
                    }
                    updateLiveDataRegistration(11, viewModelCurrentPermissionStatus);


                    if (viewModelCurrentPermissionStatus != null) {
                        // read viewModel.currentPermissionStatus.getValue()
                        viewModelCurrentPermissionStatusGetValue = viewModelCurrentPermissionStatus.getValue();
                    }
            }
            // Offline devices text; it is null when the view model, the field or its value is
            // missing.
            if ((dirtyFlags & 0x1802000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.offlineDevicesText
                        viewModelOfflineDevicesText = viewModel.getOfflineDevicesText();
                    }
                    updateRegistration(13, viewModelOfflineDevicesText);


                    if (viewModelOfflineDevicesText != null) {
                        // read viewModel.offlineDevicesText.get()
                        viewModelOfflineDevicesTextGet = viewModelOfflineDevicesText.get();
                    }
            }
            // This block also runs on the offline bit 0x10, because the malfunction overlay
            // depends on both flags.
            if ((dirtyFlags & 0x1808010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMalfunctioned
                        viewModelIsMalfunctioned = viewModel.isMalfunctioned();
                    }
                    updateRegistration(15, viewModelIsMalfunctioned);


                    if (viewModelIsMalfunctioned != null) {
                        // read viewModel.isMalfunctioned.get()
                        viewModelIsMalfunctionedBoolean = viewModelIsMalfunctioned.get();
                    }
                // True adds 0x40000000, so isDeviceOffline is read again and negated in the next
                // batch. False adds 0x20000000; the offline flag is then not re-read, and the
                // overlay condition resolves to false.
                if((dirtyFlags & 0x1808010L) != 0) {
                    if(viewModelIsMalfunctionedBoolean) {
                        dirtyFlags |= 0x40000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
            }
            // Flag that decides whether the offline devices label is shown or gone.
            if ((dirtyFlags & 0x1900000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldShowOfflineDeviceCountLabel
                        viewModelShouldShowOfflineDeviceCountLabel = viewModel.getShouldShowOfflineDeviceCountLabel();
                    }
                    updateRegistration(20, viewModelShouldShowOfflineDeviceCountLabel);


                    if (viewModelShouldShowOfflineDeviceCountLabel != null) {
                        // read viewModel.shouldShowOfflineDeviceCountLabel.get()
                        viewModelShouldShowOfflineDeviceCountLabelBoolean = viewModelShouldShowOfflineDeviceCountLabel.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400000000L) != 0) {

                // In this second batch each read is gated by a branch bit, so only the source
                // chosen by showWaterLayout is fetched and registered; the other one keeps its
                // default value of 0 for this pass.
                if (viewModel != null) {
                    // read viewModel.waterSeekBarProgress
                    viewModelWaterSeekBarProgress = viewModel.getWaterSeekBarProgress();
                }
                updateRegistration(2, viewModelWaterSeekBarProgress);


                if (viewModelWaterSeekBarProgress != null) {
                    // read viewModel.waterSeekBarProgress.get()
                    viewModelWaterSeekBarProgressGet = viewModelWaterSeekBarProgress.get();
                }
        }
        // Reached only from the malfunction branch. The offline flag is read again so that its
        // negation is available to the overlay condition even when the 0x10 block earlier did not
        // run.
        if ((dirtyFlags & 0x40000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isDeviceOffline
                    viewModelIsDeviceOffline = viewModel.isDeviceOffline();
                }
                updateRegistration(4, viewModelIsDeviceOffline);


                if (viewModelIsDeviceOffline != null) {
                    // read viewModel.isDeviceOffline.get()
                    viewModelIsDeviceOfflineBoolean = viewModelIsDeviceOffline.get();
                }


                // read !viewModel.isDeviceOffline.get()
                viewModelIsDeviceOfflineBooleanNot = !viewModelIsDeviceOfflineBoolean;
        }
        // Water usage is fetched only when showWaterLayout selected it for tvWaterValue.
        if ((dirtyFlags & 0x10000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.waterUsageValueFromServer
                    viewModelWaterUsageValueFromServer = viewModel.getWaterUsageValueFromServer();
                }
                updateRegistration(10, viewModelWaterUsageValueFromServer);


                if (viewModelWaterUsageValueFromServer != null) {
                    // read viewModel.waterUsageValueFromServer.get()
                    viewModelWaterUsageValueFromServerGet = viewModelWaterUsageValueFromServer.get();
                }
        }
        // Time progress is fetched only when showWaterLayout is false.
        if ((dirtyFlags & 0x200000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.timeSeekBarProgress
                    viewModelTimeSeekBarProgress = viewModel.getTimeSeekBarProgress();
                }
                updateRegistration(12, viewModelTimeSeekBarProgress);


                if (viewModelTimeSeekBarProgress != null) {
                    // read viewModel.timeSeekBarProgress.get()
                    viewModelTimeSeekBarProgressGet = viewModelTimeSeekBarProgress.get();
                }
        }
        // Water minimum is fetched only when showWaterLayout is true.
        if ((dirtyFlags & 0x100000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.seekBarWaterMin
                    viewModelSeekBarWaterMin = viewModel.getSeekBarWaterMin();
                }
                updateRegistration(14, viewModelSeekBarWaterMin);


                if (viewModelSeekBarWaterMin != null) {
                    // read viewModel.seekBarWaterMin.get()
                    viewModelSeekBarWaterMinGet = viewModelSeekBarWaterMin.get();
                }
        }
        // Time maximum is fetched only when showWaterLayout is false.
        if ((dirtyFlags & 0x2000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.seekBarTimeMax
                    viewModelSeekBarTimeMax = viewModel.getSeekBarTimeMax();
                }
                updateRegistration(17, viewModelSeekBarTimeMax);


                if (viewModelSeekBarTimeMax != null) {
                    // read viewModel.seekBarTimeMax.get()
                    viewModelSeekBarTimeMaxGet = viewModelSeekBarTimeMax.get();
                }
        }
        // Time minimum is fetched only when showWaterLayout is false.
        if ((dirtyFlags & 0x80000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.seekBarTimeMin
                    viewModelSeekBarTimeMin = viewModel.getSeekBarTimeMin();
                }
                updateRegistration(18, viewModelSeekBarTimeMin);


                if (viewModelSeekBarTimeMin != null) {
                    // read viewModel.seekBarTimeMin.get()
                    viewModelSeekBarTimeMinGet = viewModelSeekBarTimeMin.get();
                }
        }
        // Duration is fetched only when showWaterLayout is false.
        if ((dirtyFlags & 0x8000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.durationValueFromServer
                    viewModelDurationValueFromServer = viewModel.getDurationValueFromServer();
                }
                updateRegistration(19, viewModelDurationValueFromServer);


                if (viewModelDurationValueFromServer != null) {
                    // read viewModel.durationValueFromServer.get()
                    viewModelDurationValueFromServerGet = viewModelDurationValueFromServer.get();
                }
        }
        // Water maximum is fetched only when showWaterLayout is true.
        if ((dirtyFlags & 0x4000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.seekBarWaterMax
                    viewModelSeekBarWaterMax = viewModel.getSeekBarWaterMax();
                }
                updateRegistration(21, viewModelSeekBarWaterMax);


                if (viewModelSeekBarWaterMax != null) {
                    // read viewModel.seekBarWaterMax.get()
                    viewModelSeekBarWaterMaxGet = viewModelSeekBarWaterMax.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1a20002L) != 0) {

                // read viewModel.showWaterLayout.get() ? viewModel.seekBarWaterMax.get() : viewModel.seekBarTimeMax.get()
                viewModelShowWaterLayoutBooleanViewModelSeekBarWaterMaxGetViewModelSeekBarTimeMaxGet = ((viewModelShowWaterLayoutBoolean) ? (viewModelSeekBarWaterMaxGet) : (viewModelSeekBarTimeMaxGet));
        }
        // The third batch resolves each choice on the same masks that added the branch bits, so
        // the source read above is the one picked. Example: showWaterLayout false with
        // durationValueFromServer 45 gives 45 for tvWaterValue.
        if ((dirtyFlags & 0x1880402L) != 0) {

                // read viewModel.showWaterLayout.get() ? viewModel.waterUsageValueFromServer.get() : viewModel.durationValueFromServer.get()
                viewModelShowWaterLayoutBooleanViewModelWaterUsageValueFromServerGetViewModelDurationValueFromServerGet = ((viewModelShowWaterLayoutBoolean) ? (viewModelWaterUsageValueFromServerGet) : (viewModelDurationValueFromServerGet));
        }
        // Example: isMalfunctioned true and isDeviceOffline true give false, so the malfunction
        // overlay stays hidden while the offline overlays show; isMalfunctioned true with
        // isDeviceOffline false gives true.
        if ((dirtyFlags & 0x1808010L) != 0) {

                // read viewModel.isMalfunctioned.get() ? !viewModel.isDeviceOffline.get() : false
                viewModelIsMalfunctionedBooleanViewModelIsDeviceOfflineBooleanNotBooleanFalse = ((viewModelIsMalfunctionedBoolean) ? (viewModelIsDeviceOfflineBooleanNot) : (false));
        }
        // Example: showWaterLayout true with seekBarWaterMin 10 gives 10; with the flag false,
        // seekBarTimeMin is used instead.
        if ((dirtyFlags & 0x1844002L) != 0) {

                // read viewModel.showWaterLayout.get() ? viewModel.seekBarWaterMin.get() : viewModel.seekBarTimeMin.get()
                viewModelShowWaterLayoutBooleanViewModelSeekBarWaterMinGetViewModelSeekBarTimeMinGet = ((viewModelShowWaterLayoutBoolean) ? (viewModelSeekBarWaterMinGet) : (viewModelSeekBarTimeMinGet));
        }
        // Progress follows the same switch, so the seek bar's max, min and progress always come
        // from the same family, water or time, within one pass.
        if ((dirtyFlags & 0x1801006L) != 0) {

                // read viewModel.showWaterLayout.get() ? viewModel.waterSeekBarProgress.get() : viewModel.timeSeekBarProgress.get()
                viewModelShowWaterLayoutBooleanViewModelWaterSeekBarProgressGetViewModelTimeSeekBarProgressGet = ((viewModelShowWaterLayoutBoolean) ? (viewModelWaterSeekBarProgressGet) : (viewModelTimeSeekBarProgressGet));
        }
        // batch finished
        if ((dirtyFlags & 0x1800800L) != 0) {

                // The final batch writes each view only when its mask matches, so views unrelated
                // to the changed bits are left as they are.
                com.dratabex.noma.util.PermissionBindingAdapter.visibleInvisibleForOwnerOnly(this.btnAddExperiences, viewModelCurrentPermissionStatusGetValue);
        }
        if ((dirtyFlags & 0x1800080L) != 0) {

                // setOnClick receives isMember as the clickable flag, so the add button and the
                // title banner become clickable or not together while keeping the same listener
                // objects.
                androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnAddExperiences, mCallback144, viewModelIsMemberGet);
                androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.llExperiencesTitleBanner, mCallback143, viewModelIsMemberGet);
        }
        if ((dirtyFlags & 0x1800001L) != 0) {

                // Receives the negated emptyExperiencesVisibility computed in the first batch,
                // applied to the included layout's root view.
                com.dratabex.noma.util.BindingAdapter.isInvisible(this.homeDeviceInExperiences.getRoot(), viewModelEmptyExperiencesVisibilityBooleanGone);
        }
        if ((dirtyFlags & 0x1800200L) != 0) {

                // The power state int is handed directly to the adapter, which updates the power
                // button.
                com.dratabex.noma.ui.device.util.WaterControllerBindingAdapter.devicePowerOn(this.ivPowerWaterController, viewModelIsPowerOnGet);
        }
        if ((dirtyFlags & 0x1000000L) != 0) {

                // The listener never changes, so it is attached only on the full-rebind bit;
                // replacing the view model alone does not attach it again.
                this.ivPowerWaterController.setOnClickListener(mCallback145);
        }
        if ((dirtyFlags & 0x1800008L) != 0) {

                // Uses the leakage flag; all of the visibility calls below go through this same
                // adapter.
                com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.isVisible(this.mboundView01.getRoot(), viewModelIsWaterLeakageBoolean);
        }
        if ((dirtyFlags & 0x1800000L) != 0) {

                // Each overlay binding receives the same view model whenever it is replaced or
                // everything is invalidated; their own executeBindings calls run at the end of
                // this pass.
                this.mboundView01.setViewModel(viewModel);
                this.mboundView02.setViewModel(viewModel);
                this.mboundView03.setViewModel(viewModel);
                this.mboundView04.setViewModel(viewModel);
                this.mboundView121.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1800010L) != 0) {

                // Both offline overlays follow the same flag, so they are always shown or hidden
                // together.
                com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.isVisible(this.mboundView02.getRoot(), viewModelIsDeviceOfflineBoolean);
                com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.isVisible(this.mboundView03.getRoot(), viewModelIsDeviceOfflineBoolean);
        }
        if ((dirtyFlags & 0x1808010L) != 0) {

                // Uses the combined condition from the third batch, not the raw malfunction flag.
                com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.isVisible(this.mboundView04.getRoot(), viewModelIsMalfunctionedBooleanViewModelIsDeviceOfflineBooleanNotBooleanFalse);
        }
        if ((dirtyFlags & 0x1800040L) != 0) {

                // Both the ScrollView and the overlay inside it follow the battery flag.
                com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.isVisible(this.mboundView12, viewModelIsDeviceBatteryLowBoolean);
                com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.isVisible(this.mboundView121.getRoot(), viewModelIsDeviceBatteryLowBoolean);
        }
        if ((dirtyFlags & 0x1a20002L) != 0) {

                // Max is applied before min and progress within this pass.
                this.sbWaterController.setMax(viewModelShowWaterLayoutBooleanViewModelSeekBarWaterMaxGetViewModelSeekBarTimeMaxGet);
        }
        if ((dirtyFlags & 0x1844002L) != 0) {

                // SeekBar.setMin needs API 26
                if(getBuildSdkInt() >= 26) {
                    // On older builds this step is skipped, and only max and progress are bound.
                    this.sbWaterController.setMin(viewModelShowWaterLayoutBooleanViewModelSeekBarWaterMinGetViewModelSeekBarTimeMinGet);
                }
        }
        if ((dirtyFlags & 0x1801006L) != 0) {

                // Progress is applied after max and min, so it is set against the range already
                // updated in this pass.
                androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.sbWaterController, viewModelShowWaterLayoutBooleanViewModelWaterSeekBarProgressGetViewModelTimeSeekBarProgressGet);
        }
        if ((dirtyFlags & 0x1800002L) != 0) {

                // The same showWaterLayout flag styles both value labels and the limit type text;
                // no second source is involved.
                com.dratabex.noma.ui.device.util.WaterControllerBindingAdapter.setColorForWaterControllerDuration(this.tvGroupDurationValue, viewModelShowWaterLayoutBoolean);
                com.dratabex.noma.ui.device.util.WaterControllerBindingAdapter.setColorForWaterControllerWaterUsage(this.tvGroupWaterUpdatedValue, viewModelShowWaterLayoutBoolean);
                com.dratabex.noma.ui.device.util.WaterControllerBindingAdapter.updateLimitTypesText(this.tvWaterUsage, viewModelShowWaterLayoutBoolean);
        }
        if ((dirtyFlags & 0x1900000L) != 0) {

                // Visibility and text of the offline label are driven by separate bits, so either
                // can change without the other.
                com.dratabex.noma.util.BindingAdapter.isVisibleGone(this.tvOfflineDevicesText, viewModelShouldShowOfflineDeviceCountLabelBoolean);
        }
        if ((dirtyFlags & 0x1802000L) != 0) {

                // A null text passes straight to the standard TextView adapter.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfflineDevicesText, viewModelOfflineDevicesTextGet);
        }
        if ((dirtyFlags & 0x1880402L) != 0) {

                // The adapter receives both the chosen number and the flag, so it knows which
                // source the number came from.
                com.dratabex.noma.ui.device.util.WaterControllerBindingAdapter.setStrValueAppCompat(this.tvWaterValue, viewModelShowWaterLayoutBooleanViewModelWaterUsageValueFromServerGetViewModelDurationValueFromServerGet, viewModelShowWaterLayoutBoolean);
        }
        if ((dirtyFlags & 0x1800100L) != 0) {

                // Both this adapter and updateButtons write to wcLimitComponent; when both masks
                // match, status mode buttons are updated first.
                com.dratabex.noma.ui.device.util.WaterControllerBindingAdapter.updateStatusModeButtons(this.wcLimitComponent, viewModelOfflineGet);
        }
        if ((dirtyFlags & 0x1800020L) != 0) {

                // Can receive null when the view model or its limit type value is missing.
                com.dratabex.noma.ui.device.util.WaterControllerBindingAdapter.updateButtons(this.wcLimitComponent, viewModelLimitTypeButtonsControlsGet);
        }
        // Included bindings run their own pending work last, after this pass has given them the
        // view model.
        executeBindingsOn(homeDeviceInExperiences);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView121);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
    }

    /**
     * All three sources end in the same call, viewModel.onClickEvent with the clicked view's id,
     * so the view model tells the views apart by id rather than by source id. A click with no view
     * model or with a null view does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dratabex.noma.ui.device.watercontrollergroup.WCGroupViewModel viewModel = mViewModel;
        // callbackArg_0 != null
        boolean callbackArg_0JavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;



        // Example: a tap on the power button arrives with source id 3 and calls onClickEvent with
        // that button's id.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // callbackArg_0 != null
                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {

                        viewModel.onClickEvent(callbackArg_0.getId());
                    }
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {

                    // callbackArg_0 != null
                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {

                        viewModel.onClickEvent(callbackArg_0.getId());
                    }
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {

                    // callbackArg_0 != null
                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {

                        viewModel.onClickEvent(callbackArg_0.getId());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
