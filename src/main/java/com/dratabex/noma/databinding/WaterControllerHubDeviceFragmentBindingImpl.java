/*
 * Binds the views of a water-controller screen to a WaterControllerHubDeviceViewModel through the
 * AndroidX data binding base class, using one dirty bit for each watched input. The constructor
 * maps the inflated view tree into a 65-slot array. It hands most slots to the parent class, keeps
 * the rest in private fields, and calls invalidateAll so the first executeBindings pass writes
 * every view. Observable changes arrive through onFieldChange, which sets the matching bit, while
 * setViewModel and invalidateAll set the two high bits that force every block to run.
 * executeBindings takes a snapshot of the mask and reads only the view-model values that its set
 * bits and chosen conditional sides need. It pushes them into views, overlays and nine included
 * bindings, then runs those bindings, while clicks from six listener objects come back through
 * _internalCallbackOnClick and reach the view model as a view id.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click Listener interface so that each of the six OnClickListener instances built
 * in the constructor can send a click back here with its own source id, 1 to 6. mViewModel and
 * mUtils are not declared here, so they and the public view fields written below come from the
 * parent class.
 */
public class WaterControllerHubDeviceFragmentBindingImpl extends WaterControllerHubDeviceFragmentBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    /**
     * Holds the included layouts, keyed by the slot of the view that contains them. It is sized
     * for the same 65 slots that mapBindings fills, and the nine includes occupy slots 32 to 40.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that have no binding expression to their slots. This lets
     * mapBindings place them in the array, and the constructor passes them on to the parent.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each setIncludes call takes the containing slot, the include tags, the target slots and
        // the layout resources. The three arrays must stay in matching order, since position n in
        // each describes the same include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(65);
        // Slot 0, the root FrameLayout, contains the five overlay layouts. Their target slots are
        // not in field order: the first tag goes to slot 35, which the constructor reads into
        // mboundView02, and the second goes to 36, which becomes mboundView01.
        sIncludes.setIncludes(0, 
            new String[] {"hub_offline_overlay_wc", "device_offline_overlay_wc", "device_hub_offline_overlay_wc", "device_no_battery_overlay_wc", "malfunction_wc_overlay"},
            new int[] {35, 36, 37, 38, 40},
            new int[] {com.dratabex.noma.R.layout.hub_offline_overlay_wc, com.dratabex.noma.R.layout.device_offline_overlay_wc, com.dratabex.noma.R.layout.device_hub_offline_overlay_wc, com.dratabex.noma.R.layout.device_no_battery_overlay_wc, 
                com.dratabex.noma.R.layout.malfunction_wc_overlay});
        // Slot 2 contains one include at slot 32. That is the only ItemEmptyExperiencesBinding
        // passed to the parent, and it is later adopted as homeDeviceInExperiences.
        sIncludes.setIncludes(2, 
            new String[] {"item_empty_experiences"},
            new int[] {32},
            new int[] {com.dratabex.noma.R.layout.item_empty_experiences});
        // Slot 5 contains two includes, at slots 33 and 34. These are the tooltip and three-button
        // component types that are later adopted as hubShowcase and includedHoursExpComponent.
        sIncludes.setIncludes(5, 
            new String[] {"hub_experiences_tooltip", "component_constant_experiences_three_buttons_normal"},
            new int[] {33, 34},
            new int[] {com.dratabex.noma.R.layout.hub_experiences_tooltip, com.dratabex.noma.R.layout.component_constant_experiences_three_buttons_normal});
        // Slot 31, kept privately as the ScrollView mboundView31, contains one include at slot 39.
        // That include becomes mboundView311, and both are passed the same battery-low flag.
        sIncludes.setIncludes(31, 
            new String[] {"device_battery_low_overlay_water_controller"},
            new int[] {39},
            new int[] {com.dratabex.noma.R.layout.device_battery_low_overlay_water_controller});
        // The 24 id-only views take slots 41 to 64, after the included layouts. This class only
        // hands them to the parent constructor and gives them no values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dratabex.noma.R.id.tv_experiences, 41);
        sViewsWithIds.put(com.dratabex.noma.R.id.experiencePlusLayout, 42);
        sViewsWithIds.put(com.dratabex.noma.R.id.rv_experiences, 43);
        sViewsWithIds.put(com.dratabex.noma.R.id.tv_water_controller, 44);
        sViewsWithIds.put(com.dratabex.noma.R.id.tv_linked_controller, 45);
        sViewsWithIds.put(com.dratabex.noma.R.id.tv_linked_controller_subtitle, 46);
        sViewsWithIds.put(com.dratabex.noma.R.id.recyclerview, 47);
        sViewsWithIds.put(com.dratabex.noma.R.id.load_more, 48);
        sViewsWithIds.put(com.dratabex.noma.R.id.rl_status_section, 49);
        sViewsWithIds.put(com.dratabex.noma.R.id.iv_wc_status_info, 50);
        sViewsWithIds.put(com.dratabex.noma.R.id.tv_limit_type, 51);
        sViewsWithIds.put(com.dratabex.noma.R.id.wc_limit_frame, 52);
        sViewsWithIds.put(com.dratabex.noma.R.id.layoutDesc, 53);
        sViewsWithIds.put(com.dratabex.noma.R.id.img_dec_temp, 54);
        sViewsWithIds.put(com.dratabex.noma.R.id.layoutIncs, 55);
        sViewsWithIds.put(com.dratabex.noma.R.id.img_inc_temp, 56);
        sViewsWithIds.put(com.dratabex.noma.R.id.tv_spray_title, 57);
        sViewsWithIds.put(com.dratabex.noma.R.id.layout_spray_type_controls, 58);
        sViewsWithIds.put(com.dratabex.noma.R.id.tv_spray_description, 59);
        sViewsWithIds.put(com.dratabex.noma.R.id.noRecentActivityLayout, 60);
        sViewsWithIds.put(com.dratabex.noma.R.id.tv_no_recent_activity_label, 61);
        sViewsWithIds.put(com.dratabex.noma.R.id.recyclerviewHistory, 62);
        sViewsWithIds.put(com.dratabex.noma.R.id.load_moreHistory, 63);
        sViewsWithIds.put(com.dratabex.noma.R.id.load_less, 64);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Overlay binding from slot 36. Its root is passed true only when the device is offline while
     * the hub is online.
     */
    @Nullable
    private final com.dratabex.noma.databinding.DeviceOfflineOverlayWcBinding mboundView01;
    /**
     * Overlay binding from slot 35. Its root visibility follows the hub-offline flag alone.
     */
    @Nullable
    private final com.dratabex.noma.databinding.HubOfflineOverlayWcBinding mboundView02;
    /**
     * Overlay binding from slot 37. It is passed true only when hub and device are both offline,
     * which is also a case where mboundView02 is passed true.
     */
    @Nullable
    private final com.dratabex.noma.databinding.DeviceHubOfflineOverlayWcBinding mboundView03;
    /**
     * Overlay binding from slot 38. It is passed the no-battery flag unchanged.
     */
    @Nullable
    private final com.dratabex.noma.databinding.DeviceNoBatteryOverlayWcBinding mboundView04;
    /**
     * Overlay binding from slot 40. It is passed true only when water leakage is flagged and the
     * hub is online.
     */
    @Nullable
    private final com.dratabex.noma.databinding.MalfunctionWcOverlayBinding mboundView05;
    /**
     * ScrollView at slot 1 that holds the main content. It receives the combined anyOverlayShown
     * value.
     */
    @NonNull
    private final android.widget.ScrollView mboundView1;
    /**
     * TextView at slot 12. Its text is derived from the integer battery level by
     * updateWaterControllerBatteryStatusText.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * ScrollView at slot 31 that contains mboundView311. Both the scroll view and the include root
     * are passed the battery-low flag.
     */
    @NonNull
    private final android.widget.ScrollView mboundView31;
    /**
     * Included binding from slot 39. It gets the view model on each full rebind or view-model
     * change.
     */
    @Nullable
    private final com.dratabex.noma.databinding.DeviceBatteryLowOverlayWaterControllerBinding mboundView311;
    /**
     * ConstraintLayout at slot 9. It receives the negated linked-controller flag, always the
     * opposite of what clLayout receives.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on: mCallback4
     * has id 1, and the ids rise by one up to mCallback9 with id 6. All six ids end in the same
     * onClickEvent call, so the id only tells the listeners apart.
     */
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Id 1 is attached to llExperiencesTitleBanner, and id 2 (mCallback5) to btnAddExperiences.
     * Both go through setOnClick with the membership flag, so their clickability follows that
     * flag.
     */
    private final android.view.View.OnClickListener mCallback4;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Used when the layout is inflated. mapBindings walks root and places every tagged view,
     * id-listed view and included binding into a 65-entry array, guided by sIncludes and
     * sViewsWithIds.
     */
    public WaterControllerHubDeviceFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    /**
     * The steps run in a fixed order: the parent receives its views, tags are cleared and children
     * adopted, the root tag is set, listeners are built, and only then is the first pass
     * requested. This order matters because executeBindings dereferences the listener and include
     * fields.
     */
    private WaterControllerHubDeviceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 29 is the number of local observable ids, matching onFieldChange cases 0 to 28. Each
        // cast must match the view type in its slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 29
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[42]
            , (com.dratabex.noma.databinding.ItemEmptyExperiencesBinding) bindings[32]
            , (com.dratabex.noma.databinding.HubExperiencesTooltipBinding) bindings[33]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[56]
            , (com.dratabex.noma.databinding.ComponentConstantExperiencesThreeButtonsNormalBinding) bindings[34]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.dratabex.noma.ui.device.util.swc.SWCSprayTypeComponent) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[63]
            , (android.widget.LinearLayout) bindings[60]
            , (androidx.core.widget.NestedScrollView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[62]
            , (android.widget.RelativeLayout) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.SeekBar) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.dratabex.noma.ui.device.util.WaterControllerLimitTypeComponent) bindings[18]
            , (android.widget.FrameLayout) bindings[52]
            );
        // Each view that mapBindings found through a binding tag has the tag cleared now that it
        // is held in a field. Views found by id alone, in slots 41 to 64, are left as they are.
        this.btnAddExperiences.setTag(null);
        this.btnAddWaterController.setTag(null);
        this.cfExperienceSubtitle2.setTag(null);
        this.clLayout.setTag(null);
        this.constid.setTag(null);
        this.cvLinkedMainDevice.setTag(null);
        this.expLayout.setTag(null);
        // setContainedBinding makes this binding the parent of each include. A rebind requested by
        // a child is then forwarded here, and the child is run from this binding's pass through
        // executeBindingsOn.
        setContainedBinding(this.homeDeviceInExperiences);
        setContainedBinding(this.hubShowcase);
        setContainedBinding(this.includedHoursExpComponent);
        this.ivPowerWaterController.setTag(null);
        this.layoutBattery.setTag(null);
        this.layoutLimitType.setTag(null);
        this.layoutSprayType.setTag(null);
        this.llControllersTitleBanner.setTag(null);
        this.llExperiencesTitleBanner.setTag(null);
        this.llWaterControllerTitile.setTag(null);
        this.llWaterLevel.setTag(null);
        // The root FrameLayout at slot 0 contains the five overlay includes.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView01 takes slot 36 and mboundView02 takes slot 35, following the target order in
        // sIncludes.
        this.mboundView01 = (com.dratabex.noma.databinding.DeviceOfflineOverlayWcBinding) bindings[36];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.dratabex.noma.databinding.HubOfflineOverlayWcBinding) bindings[35];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.dratabex.noma.databinding.DeviceHubOfflineOverlayWcBinding) bindings[37];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (com.dratabex.noma.databinding.DeviceNoBatteryOverlayWcBinding) bindings[38];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (com.dratabex.noma.databinding.MalfunctionWcOverlayBinding) bindings[40];
        setContainedBinding(this.mboundView05);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView31 = (android.widget.ScrollView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView311 = (com.dratabex.noma.databinding.DeviceBatteryLowOverlayWaterControllerBinding) bindings[39];
        setContainedBinding(this.mboundView311);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.recentActivityLayout.setTag(null);
        this.recentLayoutHistory.setTag(null);
        this.sbWaterController.setTag(null);
        this.tvBody.setTag(null);
        this.tvCfSubDeviceName.setTag(null);
        this.tvDurationValue.setTag(null);
        this.tvLinkedDeviceTitle.setTag(null);
        this.tvRecentActivityTitle.setTag(null);
        this.tvWaterUpdatedValue.setTag(null);
        this.tvWaterUsage.setTag(null);
        this.tvWaterValue.setTag(null);
        this.wcLimitComponent.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback9 = new com.dratabex.noma.generated.callback.OnClickListener(this, 6);
        // The listeners are built here instead of in field initializers because each one needs
        // this as its target. The second argument is the source id that _internalCallbackOnClick
        // switches on.
        mCallback8 = new com.dratabex.noma.generated.callback.OnClickListener(this, 5);
        mCallback7 = new com.dratabex.noma.generated.callback.OnClickListener(this, 4);
        mCallback6 = new com.dratabex.noma.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones field initializer with the single 0x80000000 bit. The first pass
        // therefore runs every block, including the listener attachment that is gated on that bit
        // alone.
        invalidateAll();
    }

    /**
     * Marks only bit 31, which is part of every input mask tested in executeBindings, so the next
     * pass rewrites every view. The nine included bindings are also invalidated before a single
     * rebind request is made.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000000L;
        }
        // The children are invalidated before requestRebind, so the scheduled pass finds them
        // dirty and refreshes them at its end.
        homeDeviceInExperiences.invalidateAll();
        hubShowcase.invalidateAll();
        includedHoursExpComponent.invalidateAll();
        mboundView02.invalidateAll();
        mboundView01.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView311.invalidateAll();
        mboundView05.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding's mask has any bit set, or when any of the nine included
     * bindings reports pending work. The first positive answer ends the check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits 10, 11 and 25 are set only by included bindings, yet they count here too. They
            // trigger a pass even though that pass reads no view-model value for them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (homeDeviceInExperiences.hasPendingBindings()) {
            return true;
        }
        if (hubShowcase.hasPendingBindings()) {
            return true;
        }
        if (includedHoursExpComponent.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        if (mboundView311.hasPendingBindings()) {
            return true;
        }
        if (mboundView05.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its setter and reports whether this layout accepts it. Id 38 goes to
     * setUtils and id 39 to setViewModel. Any other id returns false with no side effect, and a
     * value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setUtils((com.dratabex.noma.util.UtilMethods) variable);
        }
        else if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.watercontroller.WaterControllerHubDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. Unlike setViewModel, it sets no dirty bit, sends no property
     * notification and requests no rebind.
     */
    public void setUtils(@Nullable com.dratabex.noma.util.UtilMethods Utils) {
        this.mUtils = Utils;
    }
    /**
     * Bit 30 forces every block that depends on the view model to run, because a new instance
     * means each observable must be fetched and registered again. A null view model makes that
     * pass push defaults (false, 0 or null) into the views, because every read is null-guarded,
     * and updateRegistration with null drops the old listeners.
     */
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.watercontroller.WaterControllerHubDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * Passes the same owner to all nine included bindings after the base class stores it. The
     * LiveData inputs, the room and the permission status, are observed through this owner, so
     * without it they are read on a pass but their later values are not followed.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        homeDeviceInExperiences.setLifecycleOwner(lifecycleOwner);
        hubShowcase.setLifecycleOwner(lifecycleOwner);
        includedHoursExpComponent.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        mboundView311.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Receives a change from an observable registered under a local id and forwards it to a
     * handler. Id n sets bit 1 << n, from 0x1 for id 0 up to 0x10000000 for id 28. Unknown ids
     * return false; a true return lets the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 10, 11 and 25 come from included bindings, not from view-model observables. Their
        // bits fall outside 0xddfff3ff, so they cause a pass but no view-model reads.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowWaterLayout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelWaterSeekBarProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIsWaterController((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsMember((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsPowerOn((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelTimeSeekBarProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelWCRoom((androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room>) object, fieldId);
            case 8 :
                return onChangeViewModelSeekBarWaterMin((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelSeekBarTimeMax((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeHubShowcase((com.dratabex.noma.databinding.HubExperiencesTooltipBinding) object, fieldId);
            case 11 :
                return onChangeIncludedHoursExpComponent((com.dratabex.noma.databinding.ComponentConstantExperiencesThreeButtonsNormalBinding) object, fieldId);
            case 12 :
                return onChangeViewModelDurationValueFromServer((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelEmptyExperiencesVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelBatteryLevel((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeViewModelIsAllLinkedController((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelIsHubOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelIsDeviceNoBattery((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModelIsWaterLeakage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeViewModelIsDeviceOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeViewModelLimitTypeButtonsControls((androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.WaterControllerLimitTypes>) object, fieldId);
            case 21 :
                return onChangeViewModelIsDeviceBatteryLow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 22 :
                return onChangeViewModelRecentActivitiesAvailable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeViewModelWaterUsageValueFromServer((androidx.databinding.ObservableInt) object, fieldId);
            case 24 :
                return onChangeViewModelCurrentPermissionStatus((androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus>) object, fieldId);
            case 25 :
                return onChangeHomeDeviceInExperiences((com.dratabex.noma.databinding.ItemEmptyExperiencesBinding) object, fieldId);
            case 26 :
                return onChangeViewModelSeekBarTimeMin((androidx.databinding.ObservableInt) object, fieldId);
            case 27 :
                return onChangeViewModelSeekBarWaterMax((androidx.databinding.ObservableInt) object, fieldId);
            case 28 :
                return onChangeViewModelIsLinkedController((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler here follows one pattern: only fieldId 0, the whole-value change, sets the bit
     * and returns true. A change reported under any other property id is ignored and returns
     * false. For example, a showWaterLayout update sets 0x1, which executeBindings spreads to the
     * seekbar range, progress, text colours and shown value.
     */
    private boolean onChangeViewModelShowWaterLayout(androidx.databinding.ObservableBoolean ViewModelShowWaterLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested only inside masks that also read showWaterLayout. If the water layout is
     * off, a water progress change still reruns the progress step, but that step sets the time
     * progress again and reads nothing from the water side.
     */
    private boolean onChangeViewModelWaterSeekBarProgress(androidx.databinding.ObservableInt ViewModelWaterSeekBarProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsWaterController(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsWaterController, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMember(androidx.databinding.ObservableBoolean ViewModelIsMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOffline(androidx.databinding.ObservableBoolean ViewModelOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPowerOn(androidx.databinding.ObservableInt ViewModelIsPowerOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeSeekBarProgress(androidx.databinding.ObservableInt ViewModelTimeSeekBarProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData sources report through the same path with fieldId 0, so the room and
     * permission-status handlers mirror the observable ones.
     */
    private boolean onChangeViewModelWCRoom(androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room> ViewModelWCRoom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeekBarWaterMin(androidx.databinding.ObservableInt ViewModelSeekBarWaterMin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeekBarTimeMax(androidx.databinding.ObservableInt ViewModelSeekBarTimeMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * The included tooltip binding reports here. Bit 0x400 makes a pass run, and the tooltip
     * itself is refreshed by executeBindingsOn at the end of that pass.
     */
    private boolean onChangeHubShowcase(com.dratabex.noma.databinding.HubExperiencesTooltipBinding HubShowcase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the three-button component: bit 0x800 only causes a pass, and the component
     * refreshes itself through executeBindingsOn.
     */
    private boolean onChangeIncludedHoursExpComponent(com.dratabex.noma.databinding.ComponentConstantExperiencesThreeButtonsNormalBinding IncludedHoursExpComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDurationValueFromServer(androidx.databinding.ObservableInt ViewModelDurationValueFromServer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyExperiencesVisibility(androidx.databinding.ObservableBoolean ViewModelEmptyExperiencesVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBatteryLevel(androidx.databinding.ObservableInt ViewModelBatteryLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAllLinkedController(androidx.databinding.ObservableBoolean ViewModelIsAllLinkedController, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The hub-offline bit feeds every overlay condition, so it appears in the masks 0xc02f0000,
     * 0xc0090000, 0xc0050000 and 0xc0010000.
     */
    private boolean onChangeViewModelIsHubOffline(androidx.databinding.ObservableBoolean ViewModelIsHubOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDeviceNoBattery(androidx.databinding.ObservableBoolean ViewModelIsDeviceNoBattery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsWaterLeakage(androidx.databinding.ObservableBoolean ViewModelIsWaterLeakage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDeviceOffline(androidx.databinding.ObservableBoolean ViewModelIsDeviceOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLimitTypeButtonsControls(androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.WaterControllerLimitTypes> ViewModelLimitTypeButtonsControls, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDeviceBatteryLow(androidx.databinding.ObservableBoolean ViewModelIsDeviceBatteryLow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecentActivitiesAvailable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelRecentActivitiesAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWaterUsageValueFromServer(androidx.databinding.ObservableInt ViewModelWaterUsageValueFromServer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPermissionStatus(androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> ViewModelCurrentPermissionStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000000 from the empty-experiences include is handled like the other two include bits:
     * no view-model read, only the child's own pass.
     */
    private boolean onChangeHomeDeviceInExperiences(com.dratabex.noma.databinding.ItemEmptyExperiencesBinding HomeDeviceInExperiences, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeekBarTimeMin(androidx.databinding.ObservableInt ViewModelSeekBarTimeMin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeekBarWaterMax(androidx.databinding.ObservableInt ViewModelSeekBarWaterMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLinkedController(androidx.databinding.ObservableBoolean ViewModelIsLinkedController, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Turns the dirty snapshot into view updates in three stages. First it reads the observables
     * whose bits are set, computing combined visibility values and recording in bits 32 to 53 of
     * the local copy which side of each conditional is needed. Next it lazily reads those chosen
     * sides. Last it calls the setters and adapters whose input masks overlap, ending with the
     * nine included bindings. Reading an observable also registers it under its local id, so later
     * changes arrive through onFieldChange.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change that arrives during the pass
        // sets a fresh bit for the next pass, instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so the whole pass works with one instance even if
        // setViewModel runs meanwhile.
        com.dratabex.noma.ui.device.watercontroller.WaterControllerHubDeviceViewModel viewModel = mViewModel;
        // The defaults below (false, 0 and null) are what views receive when the view model or its
        // observable is null. A value whose block is skipped keeps its default, but the views it
        // feeds are skipped by the same mask.
        boolean viewModelShowWaterLayoutGet = false;
        boolean viewModelIsWaterControllerGet = false;
        boolean viewModelIsWaterControllerGetNot = false;
        boolean viewModelIsMemberGet = false;
        boolean viewModelOfflineGet = false;
        int viewModelIsPowerOnGet = 0;
        com.dratabex.core.model.household.Room viewModelWCRoomValue = null;
        java.lang.String mainDeviceDeviceName = null;
        boolean viewModelEmptyExperiencesVisibilityGetNot = false;
        int viewModelBatteryLevelGet = 0;
        boolean viewModelIsAllLinkedControllerGetNot = false;
        boolean viewModelIsHubOfflineGet = false;
        boolean viewModelIsHubOfflineGetNot = false;
        androidx.databinding.ObservableBoolean viewModelIsDeviceNoBattery = null;
        boolean viewModelIsDeviceNoBatteryGet = false;
        androidx.databinding.ObservableBoolean viewModelIsWaterLeakage = null;
        boolean viewModelIsWaterLeakageGet = false;
        com.dratabex.noma.ui.device.util.WaterControllerLimitTypes viewModelLimitTypeButtonsControlsGet = null;
        androidx.databinding.ObservableBoolean viewModelIsDeviceBatteryLow = null;
        boolean viewModelIsDeviceBatteryLowGet = false;
        boolean viewModelRecentActivitiesAvailableGetNot = false;
        com.dratabex.core.util.PermissionStatus viewModelCurrentPermissionStatusGet = null;
        boolean viewModelIsLinkedControllerGet = false;
        boolean viewModelIsLinkedControllerGetNot = false;

        // 0xddfff3ff covers every input bit except 10, 11, 25 and 29. A pass caused only by an
        // included binding therefore skips all view-model reads.
        if ((dirtyFlags & 0xddfff3ffL) != 0) {
            // showWaterLayout is read whenever it changes or any value it chooses between changes
            // (bits 0, 1, 6, 8, 9, 12, 23, 26 and 27). Each of the four derived values below needs
            // it to pick a side.
            if ((dirtyFlags & 0xcc801343L) != 0) {
                // read ViewModel.getShowWaterLayout()
                androidx.databinding.ObservableBoolean viewModelShowWaterLayout = null;
                if (viewModel != null) {
                    viewModelShowWaterLayout = viewModel.getShowWaterLayout();
                }
                // Attaches the listener for local id 0 to this observable and replaces any earlier
                // one; a null observable drops the registration.
                updateRegistration(0, viewModelShowWaterLayout);
                if (viewModelShowWaterLayout != null) {
                    // read ViewModel.getShowWaterLayout().get()
                    viewModelShowWaterLayoutGet = viewModelShowWaterLayout.get();
                }
                // These four tests record the chosen side in upper bits of the local mask. For
                // seekBarMax, 0x800000000 means read the water maximum and 0x400000000 means read
                // the time maximum. For example, with the water layout shown and only 0x200 set,
                // the pass sets 0x800000000 and reads the unchanged water maximum, not the changed
                // time maximum.
                if ((dirtyFlags & 0xc8000201L) != 0) {
                    if (viewModelShowWaterLayoutGet) {
                        dirtyFlags |= 0x800000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                // Same scheme for the minimum: 0x8000000000 selects the water minimum and
                // 0x4000000000 the time minimum.
                if ((dirtyFlags & 0xc4000101L) != 0) {
                    if (viewModelShowWaterLayoutGet) {
                        dirtyFlags |= 0x8000000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                // For the shown number, 0x800000000000 selects the water usage value and
                // 0x400000000000 the duration value.
                if ((dirtyFlags & 0xc0801001L) != 0) {
                    if (viewModelShowWaterLayoutGet) {
                        dirtyFlags |= 0x800000000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
                // For the progress, 0x20000000000000 selects the water progress and
                // 0x10000000000000 the time progress.
                if ((dirtyFlags & 0xc0000043L) != 0) {
                    if (viewModelShowWaterLayoutGet) {
                        dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000000000L;
                    }
                }
            }
            // safeUnbox turns a null field or null content into false. A missing value therefore
            // counts as not a water controller, and the views that take the negated flag receive
            // true.
            if ((dirtyFlags & 0xc0000004L) != 0) {
                // read ViewModel.isWaterController()
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsWaterController = null;
                if (viewModel != null) {
                    viewModelIsWaterController = viewModel.isWaterController();
                }
                updateRegistration(2, viewModelIsWaterController);
                // read ViewModel.isWaterController().get()
                viewModelIsWaterControllerGet = safeUnbox(viewModelIsWaterController != null ? viewModelIsWaterController.get() : null);
                // read !ViewModel.isWaterController().get()
                viewModelIsWaterControllerGetNot = !viewModelIsWaterControllerGet;
            }
            if ((dirtyFlags & 0xc0000008L) != 0) {
                // read ViewModel.isMember()
                androidx.databinding.ObservableBoolean viewModelIsMember = null;
                if (viewModel != null) {
                    viewModelIsMember = viewModel.isMember();
                }
                updateRegistration(3, viewModelIsMember);
                if (viewModelIsMember != null) {
                    // read ViewModel.isMember().get()
                    viewModelIsMemberGet = viewModelIsMember.get();
                }
            }
            // This offline flag only feeds updateStatusModeButtons. It is separate from the hub
            // and device offline flags that decide the overlays.
            if ((dirtyFlags & 0xc0000010L) != 0) {
                // read ViewModel.getOffline()
                androidx.databinding.ObservableBoolean viewModelOffline = null;
                if (viewModel != null) {
                    viewModelOffline = viewModel.getOffline();
                }
                updateRegistration(4, viewModelOffline);
                if (viewModelOffline != null) {
                    // read ViewModel.getOffline().get()
                    viewModelOfflineGet = viewModelOffline.get();
                }
            }
            if ((dirtyFlags & 0xc0000020L) != 0) {
                // read ViewModel.isPowerOn()
                androidx.databinding.ObservableInt viewModelIsPowerOn = null;
                if (viewModel != null) {
                    viewModelIsPowerOn = viewModel.isPowerOn();
                }
                updateRegistration(5, viewModelIsPowerOn);
                if (viewModelIsPowerOn != null) {
                    // read ViewModel.isPowerOn().get()
                    viewModelIsPowerOnGet = viewModelIsPowerOn.get();
                }
            }
            // The room is LiveData, so it is registered through updateLiveDataRegistration.
            // getValue returns null until a value has been set, and that null is passed on to
            // updateRoomName.
            if ((dirtyFlags & 0xc0000080L) != 0) {
                // read ViewModel.getWCRoom()
                androidx.lifecycle.MutableLiveData<com.dratabex.core.model.household.Room> viewModelWCRoom = null;
                if (viewModel != null) {
                    viewModelWCRoom = viewModel.getWCRoom();
                }
                updateLiveDataRegistration(7, viewModelWCRoom);
                if (viewModelWCRoom != null) {
                    // read ViewModel.getWCRoom().getValue()
                    viewModelWCRoomValue = viewModelWCRoom.getValue();
                }
            }
            // The main device is not observable. Its name is read again only when the view model
            // is set or everything is invalidated (bits 30 and 31), so a later rename alone does
            // not refresh tvCfSubDeviceName.
            if ((dirtyFlags & 0xc0000000L) != 0) {
                // read ViewModel.getMainDevice()
                com.mitenia.aylasdk.AylaDevice viewModelMainDevice = null;
                if (viewModel != null) {
                    viewModelMainDevice = viewModel.getMainDevice();
                }
                if (viewModelMainDevice != null) {
                    // read ViewModel.getMainDevice().getDeviceName()
                    mainDeviceDeviceName = viewModelMainDevice.getDeviceName();
                }
            }
            // A null observable gives !false. The empty-experiences include is then passed true,
            // the same as for an explicit false visibility.
            if ((dirtyFlags & 0xc0002000L) != 0) {
                // read ViewModel.getEmptyExperiencesVisibility()
                androidx.databinding.ObservableBoolean viewModelEmptyExperiencesVisibility = null;
                if (viewModel != null) {
                    viewModelEmptyExperiencesVisibility = viewModel.getEmptyExperiencesVisibility();
                }
                updateRegistration(13, viewModelEmptyExperiencesVisibility);
                // read !ViewModel.getEmptyExperiencesVisibility().get()
                viewModelEmptyExperiencesVisibilityGetNot = !(viewModelEmptyExperiencesVisibility != null ? viewModelEmptyExperiencesVisibility.get() : false);
            }
            if ((dirtyFlags & 0xc0004000L) != 0) {
                // read ViewModel.getBatteryLevel()
                androidx.databinding.ObservableInt batteryLevel = null;
                if (viewModel != null) {
                    batteryLevel = viewModel.getBatteryLevel();
                }
                updateRegistration(14, batteryLevel);
                if (batteryLevel != null) {
                    // read ViewModel.getBatteryLevel().get()
                    viewModelBatteryLevelGet = batteryLevel.get();
                }
            }
            if ((dirtyFlags & 0xc0008000L) != 0) {
                // read ViewModel.isAllLinkedController()
                androidx.databinding.ObservableBoolean viewModelIsAllLinkedController = null;
                if (viewModel != null) {
                    viewModelIsAllLinkedController = viewModel.isAllLinkedController();
                }
                updateRegistration(15, viewModelIsAllLinkedController);
                // read !ViewModel.isAllLinkedController().get()
                viewModelIsAllLinkedControllerGetNot = !(viewModelIsAllLinkedController != null ? viewModelIsAllLinkedController.get() : false);
            }
            // 0xc02f0000 gathers the five overlay inputs: bits 16, 17, 18, 19 and 21. The hub flag
            // is read whenever any of them changes, because every derived overlay condition starts
            // from it.
            if ((dirtyFlags & 0xc02f0000L) != 0) {
                // read ViewModel.isHubOffline()
                androidx.databinding.ObservableBoolean viewModelIsHubOffline = null;
                if (viewModel != null) {
                    viewModelIsHubOffline = viewModel.isHubOffline();
                }
                updateRegistration(16, viewModelIsHubOffline);
                if (viewModelIsHubOffline != null) {
                    // read ViewModel.isHubOffline().get()
                    viewModelIsHubOfflineGet = viewModelIsHubOffline.get();
                }
                // 0x40000000000 (hub online) asks for the device-offline flag to finish
                // hub-or-device-offline. When the hub is offline that OR is already true, so the
                // read is not needed for it.
                if (viewModelIsHubOfflineGet) {
                    dirtyFlags |= 0x80000000000L;
                }
                else {
                    dirtyFlags |= 0x40000000000L;
                }
                // 0x200000000000 serves hubAndDeviceOffline: the device flag is needed for it only
                // when the hub is offline. The test runs only when the hub or device input itself
                // changed (0xc0090000).
                if ((dirtyFlags & 0xc0090000L) != 0) {
                    if (viewModelIsHubOfflineGet) {
                        dirtyFlags |= 0x200000000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }
                // The negated hub flag drives deviceOfflineWithHubOnline, and 0x2000000000 (hub
                // online) asks for the device flag for that value.
                if ((dirtyFlags & 0xc0090000L) != 0) {
                    // read !ViewModel.isHubOffline().get()
                    viewModelIsHubOfflineGetNot = !viewModelIsHubOfflineGet;
                    if (viewModelIsHubOfflineGetNot) {
                        dirtyFlags |= 0x2000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
            }
            // This read covers a change to the no-battery input itself. Otherwise the flag is read
            // later, and only when all earlier overlay conditions are false (0x100000000).
            if ((dirtyFlags & 0xc0020000L) != 0) {
                // read ViewModel.isDeviceNoBattery()
                if (viewModel != null) {
                    viewModelIsDeviceNoBattery = viewModel.isDeviceNoBattery();
                }
                updateRegistration(17, viewModelIsDeviceNoBattery);
                if (viewModelIsDeviceNoBattery != null) {
                    // read ViewModel.isDeviceNoBattery().get()
                    viewModelIsDeviceNoBatteryGet = viewModelIsDeviceNoBattery.get();
                }
            }
            // Leakage is read when the hub or leakage input changed, for
            // waterLeakageWithHubOnline. The branch bits record whether that value will need the
            // negated hub flag.
            if ((dirtyFlags & 0xc0050000L) != 0) {
                // read ViewModel.isWaterLeakage()
                if (viewModel != null) {
                    viewModelIsWaterLeakage = viewModel.isWaterLeakage();
                }
                updateRegistration(18, viewModelIsWaterLeakage);
                if (viewModelIsWaterLeakage != null) {
                    // read ViewModel.isWaterLeakage().get()
                    viewModelIsWaterLeakageGet = viewModelIsWaterLeakage.get();
                }
                if (viewModelIsWaterLeakageGet) {
                    dirtyFlags |= 0x2000000000000L;
                }
                else {
                    dirtyFlags |= 0x1000000000000L;
                }
            }
            // The limit-type value stays null when the view model, the field or its content is
            // null, and updateButtons receives that null as it is.
            if ((dirtyFlags & 0xc0100000L) != 0) {
                // read ViewModel.getLimitTypeButtonsControls()
                androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.WaterControllerLimitTypes> viewModelLimitTypeButtonsControls = null;
                if (viewModel != null) {
                    viewModelLimitTypeButtonsControls = viewModel.getLimitTypeButtonsControls();
                }
                updateRegistration(20, viewModelLimitTypeButtonsControls);
                if (viewModelLimitTypeButtonsControls != null) {
                    // read ViewModel.getLimitTypeButtonsControls().get()
                    viewModelLimitTypeButtonsControlsGet = viewModelLimitTypeButtonsControls.get();
                }
            }
            if ((dirtyFlags & 0xc0200000L) != 0) {
                // read ViewModel.isDeviceBatteryLow()
                if (viewModel != null) {
                    viewModelIsDeviceBatteryLow = viewModel.isDeviceBatteryLow();
                }
                updateRegistration(21, viewModelIsDeviceBatteryLow);
                if (viewModelIsDeviceBatteryLow != null) {
                    // read ViewModel.isDeviceBatteryLow().get()
                    viewModelIsDeviceBatteryLowGet = viewModelIsDeviceBatteryLow.get();
                }
            }
            if ((dirtyFlags & 0xc0400000L) != 0) {
                // read ViewModel.getRecentActivitiesAvailable()
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelRecentActivitiesAvailable = null;
                if (viewModel != null) {
                    viewModelRecentActivitiesAvailable = viewModel.getRecentActivitiesAvailable();
                }
                updateRegistration(22, viewModelRecentActivitiesAvailable);
                // read !ViewModel.getRecentActivitiesAvailable().get()
                viewModelRecentActivitiesAvailableGetNot = !safeUnbox(viewModelRecentActivitiesAvailable != null ? viewModelRecentActivitiesAvailable.get() : null);
            }
            // Permission status is also LiveData and is the single input for the visibility of
            // both add buttons.
            if ((dirtyFlags & 0xc1000000L) != 0) {
                // read ViewModel.getCurrentPermissionStatus()
                androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> viewModelCurrentPermissionStatus = null;
                if (viewModel != null) {
                    viewModelCurrentPermissionStatus = viewModel.getCurrentPermissionStatus();
                }
                updateLiveDataRegistration(24, viewModelCurrentPermissionStatus);
                if (viewModelCurrentPermissionStatus != null) {
                    // read ViewModel.getCurrentPermissionStatus().getValue()
                    viewModelCurrentPermissionStatusGet = viewModelCurrentPermissionStatus.getValue();
                }
            }
            // The flag and its negation are computed together, so clLayout and mboundView9 always
            // receive opposite values.
            if ((dirtyFlags & 0xd0000000L) != 0) {
                // read ViewModel.isLinkedController()
                androidx.databinding.ObservableBoolean viewModelIsLinkedController = null;
                if (viewModel != null) {
                    viewModelIsLinkedController = viewModel.isLinkedController();
                }
                updateRegistration(28, viewModelIsLinkedController);
                if (viewModelIsLinkedController != null) {
                    // read ViewModel.isLinkedController().get()
                    viewModelIsLinkedControllerGet = viewModelIsLinkedController.get();
                }
                // read !ViewModel.isLinkedController().get()
                viewModelIsLinkedControllerGetNot = !viewModelIsLinkedControllerGet;
            }
        }
        // Each lazy read below is gated by a single upper bit. An observable on the side that was
        // not chosen is neither read nor registered in this pass.
        int viewModelWaterSeekBarProgressGet = 0;
        if ((dirtyFlags & 0x20000000000000L) != 0) {
            // read ViewModel.getWaterSeekBarProgress()
            androidx.databinding.ObservableInt viewModelWaterSeekBarProgress = null;
            if (viewModel != null) {
                viewModelWaterSeekBarProgress = viewModel.getWaterSeekBarProgress();
            }
            updateRegistration(1, viewModelWaterSeekBarProgress);
            if (viewModelWaterSeekBarProgress != null) {
                viewModelWaterSeekBarProgressGet = viewModelWaterSeekBarProgress.get();
            }
        }
        int viewModelTimeSeekBarProgressGet = 0;
        if ((dirtyFlags & 0x10000000000000L) != 0) {
            // read ViewModel.getTimeSeekBarProgress()
            androidx.databinding.ObservableInt viewModelTimeSeekBarProgress = null;
            if (viewModel != null) {
                viewModelTimeSeekBarProgress = viewModel.getTimeSeekBarProgress();
            }
            updateRegistration(6, viewModelTimeSeekBarProgress);
            if (viewModelTimeSeekBarProgress != null) {
                viewModelTimeSeekBarProgressGet = viewModelTimeSeekBarProgress.get();
            }
        }
        int viewModelSeekBarWaterMinGet = 0;
        if ((dirtyFlags & 0x8000000000L) != 0) {
            // read ViewModel.getSeekBarWaterMin()
            androidx.databinding.ObservableInt viewModelSeekBarWaterMin = null;
            if (viewModel != null) {
                viewModelSeekBarWaterMin = viewModel.getSeekBarWaterMin();
            }
            updateRegistration(8, viewModelSeekBarWaterMin);
            if (viewModelSeekBarWaterMin != null) {
                viewModelSeekBarWaterMinGet = viewModelSeekBarWaterMin.get();
            }
        }
        int viewModelSeekBarTimeMaxGet = 0;
        if ((dirtyFlags & 0x400000000L) != 0) {
            // read ViewModel.getSeekBarTimeMax()
            androidx.databinding.ObservableInt viewModelSeekBarTimeMax = null;
            if (viewModel != null) {
                viewModelSeekBarTimeMax = viewModel.getSeekBarTimeMax();
            }
            updateRegistration(9, viewModelSeekBarTimeMax);
            if (viewModelSeekBarTimeMax != null) {
                viewModelSeekBarTimeMaxGet = viewModelSeekBarTimeMax.get();
            }
        }
        int viewModelDurationValueFromServerGet = 0;
        if ((dirtyFlags & 0x400000000000L) != 0) {
            // read ViewModel.getDurationValueFromServer()
            androidx.databinding.ObservableInt viewModelDurationValueFromServer = null;
            if (viewModel != null) {
                viewModelDurationValueFromServer = viewModel.getDurationValueFromServer();
            }
            updateRegistration(12, viewModelDurationValueFromServer);
            if (viewModelDurationValueFromServer != null) {
                viewModelDurationValueFromServerGet = viewModelDurationValueFromServer.get();
            }
        }
        // The device flag is read when 0x40000000000 (for the OR) or 0x200000000000 (for the AND)
        // was set. Otherwise it stays false, and no value computed in this pass depends on it.
        androidx.databinding.ObservableBoolean viewModelIsDeviceOffline = null;
        boolean viewModelIsDeviceOfflineGet = false;
        if ((dirtyFlags & 0x240000000000L) != 0) {
            // read ViewModel.isDeviceOffline()
            if (viewModel != null) {
                viewModelIsDeviceOffline = viewModel.isDeviceOffline();
            }
            updateRegistration(19, viewModelIsDeviceOffline);
            if (viewModelIsDeviceOffline != null) {
                viewModelIsDeviceOfflineGet = viewModelIsDeviceOffline.get();
            }
        }
        int viewModelWaterUsageValueFromServerGet = 0;
        if ((dirtyFlags & 0x800000000000L) != 0) {
            // read ViewModel.getWaterUsageValueFromServer()
            androidx.databinding.ObservableInt viewModelWaterUsageValueFromServer = null;
            if (viewModel != null) {
                viewModelWaterUsageValueFromServer = viewModel.getWaterUsageValueFromServer();
            }
            updateRegistration(23, viewModelWaterUsageValueFromServer);
            if (viewModelWaterUsageValueFromServer != null) {
                viewModelWaterUsageValueFromServerGet = viewModelWaterUsageValueFromServer.get();
            }
        }
        int viewModelSeekBarTimeMinGet = 0;
        if ((dirtyFlags & 0x4000000000L) != 0) {
            // read ViewModel.getSeekBarTimeMin()
            androidx.databinding.ObservableInt viewModelSeekBarTimeMin = null;
            if (viewModel != null) {
                viewModelSeekBarTimeMin = viewModel.getSeekBarTimeMin();
            }
            updateRegistration(26, viewModelSeekBarTimeMin);
            if (viewModelSeekBarTimeMin != null) {
                viewModelSeekBarTimeMinGet = viewModelSeekBarTimeMin.get();
            }
        }
        int viewModelSeekBarWaterMaxGet = 0;
        if ((dirtyFlags & 0x800000000L) != 0) {
            // read ViewModel.getSeekBarWaterMax()
            androidx.databinding.ObservableInt viewModelSeekBarWaterMax = null;
            if (viewModel != null) {
                viewModelSeekBarWaterMax = viewModel.getSeekBarWaterMax();
            }
            updateRegistration(27, viewModelSeekBarWaterMax);
            if (viewModelSeekBarWaterMax != null) {
                viewModelSeekBarWaterMaxGet = viewModelSeekBarWaterMax.get();
            }
        }
        // Example: water layout shown, water maximum 100 and time maximum 60 give setMax(100);
        // with the layout hidden they give 60.
        int seekBarMax = 0;
        if ((dirtyFlags & 0xc8000201L) != 0) {
            // read ViewModel.getShowWaterLayout().get() ? ViewModel.getSeekBarWaterMax().get() : ViewModel.getSeekBarTimeMax().get()
            seekBarMax = viewModelShowWaterLayoutGet ? viewModelSeekBarWaterMaxGet : viewModelSeekBarTimeMaxGet;
        }
        // Example: water layout hidden, water minimum 10 and time minimum 5 give a minimum of 5,
        // which is applied only from API 26.
        int seekBarMin = 0;
        if ((dirtyFlags & 0xc4000101L) != 0) {
            // read ViewModel.getShowWaterLayout().get() ? ViewModel.getSeekBarWaterMin().get() : ViewModel.getSeekBarTimeMin().get()
            seekBarMin = viewModelShowWaterLayoutGet ? viewModelSeekBarWaterMinGet : viewModelSeekBarTimeMinGet;
        }
        // This is the first link in a chain of short-circuit ORs (then leakage, battery low and no
        // battery) that ends in anyOverlayShown. Its result sets 0x8000000000000 when true, or
        // 0x4000000000000 when false, meaning leakage must be read.
        boolean hubOrDeviceOffline = false;
        if ((dirtyFlags & 0xc02f0000L) != 0) {
            // read ViewModel.isHubOffline().get() || ViewModel.isDeviceOffline().get()
            hubOrDeviceOffline = viewModelIsHubOfflineGet || viewModelIsDeviceOfflineGet;
            if (hubOrDeviceOffline) {
                dirtyFlags |= 0x8000000000000L;
            }
            else {
                dirtyFlags |= 0x4000000000000L;
            }
        }
        // Example: hub offline and device offline give true, and hub offline with the device
        // online gives false. With the hub online, the device flag is not consulted.
        boolean hubAndDeviceOffline = false;
        if ((dirtyFlags & 0xc0090000L) != 0) {
            // read ViewModel.isHubOffline().get() ? ViewModel.isDeviceOffline().get() : false
            hubAndDeviceOffline = viewModelIsHubOfflineGet ? viewModelIsDeviceOfflineGet : false;
        }
        // Example: water layout shown, water usage 35 and duration 20 pass 35 to
        // setStrValueAppCompat, which also receives the layout flag.
        int waterValue = 0;
        if ((dirtyFlags & 0xc0801001L) != 0) {
            // read ViewModel.getShowWaterLayout().get() ? ViewModel.getWaterUsageValueFromServer().get() : ViewModel.getDurationValueFromServer().get()
            waterValue = viewModelShowWaterLayoutGet ? viewModelWaterUsageValueFromServerGet : viewModelDurationValueFromServerGet;
        }
        int seekBarProgress = 0;
        if ((dirtyFlags & 0xc0000043L) != 0) {
            // read ViewModel.getShowWaterLayout().get() ? ViewModel.getWaterSeekBarProgress().get() : ViewModel.getTimeSeekBarProgress().get()
            seekBarProgress = viewModelShowWaterLayoutGet ? viewModelWaterSeekBarProgressGet : viewModelTimeSeekBarProgressGet;
        }
        // Reached when neither hub nor device is offline. The chain then needs the leakage flag
        // even if its own bit did not change, and the nested test repeats the branch marking for
        // waterLeakageWithHubOnline.
        if ((dirtyFlags & 0x4000000000000L) != 0) {
            // read ViewModel.isWaterLeakage()
            if (viewModel != null) {
                viewModelIsWaterLeakage = viewModel.isWaterLeakage();
            }
            updateRegistration(18, viewModelIsWaterLeakage);
            if (viewModelIsWaterLeakage != null) {
                viewModelIsWaterLeakageGet = viewModelIsWaterLeakage.get();
            }
            if ((dirtyFlags & 0xc0050000L) != 0) {
                if (viewModelIsWaterLeakageGet) {
                    dirtyFlags |= 0x2000000000000L;
                }
                else {
                    dirtyFlags |= 0x1000000000000L;
                }
            }
        }
        // Example: hub and device online with leakage true gives true and sets 0x20000000000, so
        // battery low is not read for the chain.
        boolean hubOrDeviceOfflineOrWaterLeakage = false;
        if ((dirtyFlags & 0xc02f0000L) != 0) {
            hubOrDeviceOfflineOrWaterLeakage = hubOrDeviceOffline ? true : viewModelIsWaterLeakageGet;
            if (hubOrDeviceOfflineOrWaterLeakage) {
                dirtyFlags |= 0x20000000000L;
            }
            else {
                dirtyFlags |= 0x10000000000L;
            }
        }
        // Battery low is read here only when the chain so far is false (0x10000000000). If its own
        // bit changed, it was already read above for mboundView31.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            // read ViewModel.isDeviceBatteryLow()
            if (viewModel != null) {
                viewModelIsDeviceBatteryLow = viewModel.isDeviceBatteryLow();
            }
            updateRegistration(21, viewModelIsDeviceBatteryLow);
            if (viewModelIsDeviceBatteryLow != null) {
                viewModelIsDeviceBatteryLowGet = viewModelIsDeviceBatteryLow.get();
            }
        }
        // Leakage being true (0x2000000000000) is the case where waterLeakageWithHubOnline needs
        // the negated hub flag. It is computed here in case the hub block did not produce it.
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            // read !ViewModel.isHubOffline().get()
            viewModelIsHubOfflineGetNot = !viewModelIsHubOfflineGet;
            if ((dirtyFlags & 0xc0090000L) != 0) {
                if (viewModelIsHubOfflineGetNot) {
                    dirtyFlags |= 0x2000000000L;
                }
                else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
        }
        // Example: hub and device online, no leakage and battery low true give true. That sets
        // 0x200000000, so the no-battery flag is not read for the chain.
        boolean hubOrDeviceOfflineOrWaterLeakageOrBatteryLow = false;
        if ((dirtyFlags & 0xc02f0000L) != 0) {
            hubOrDeviceOfflineOrWaterLeakageOrBatteryLow = hubOrDeviceOfflineOrWaterLeakage ? true : viewModelIsDeviceBatteryLowGet;
            if (hubOrDeviceOfflineOrWaterLeakageOrBatteryLow) {
                dirtyFlags |= 0x200000000L;
            }
            else {
                dirtyFlags |= 0x100000000L;
            }
        }
        // True only when leakage is flagged and the hub is online. With the hub offline,
        // mboundView05 is passed false even when leakage is true.
        boolean waterLeakageWithHubOnline = false;
        if ((dirtyFlags & 0xc0050000L) != 0) {
            // read ViewModel.isWaterLeakage().get() ? !ViewModel.isHubOffline().get() : false
            waterLeakageWithHubOnline = viewModelIsWaterLeakageGet ? viewModelIsHubOfflineGetNot : false;
        }
        // Read only when every other overlay condition is false (0x100000000), the last step of
        // the chain.
        if ((dirtyFlags & 0x100000000L) != 0) {
            // read ViewModel.isDeviceNoBattery()
            if (viewModel != null) {
                viewModelIsDeviceNoBattery = viewModel.isDeviceNoBattery();
            }
            updateRegistration(17, viewModelIsDeviceNoBattery);
            if (viewModelIsDeviceNoBattery != null) {
                viewModelIsDeviceNoBatteryGet = viewModelIsDeviceNoBattery.get();
            }
        }
        // With the hub online (0x2000000000), the device flag decides deviceOfflineWithHubOnline,
        // so it is read here again in case the earlier read did not run.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            // read ViewModel.isDeviceOffline()
            if (viewModel != null) {
                viewModelIsDeviceOffline = viewModel.isDeviceOffline();
            }
            updateRegistration(19, viewModelIsDeviceOffline);
            if (viewModelIsDeviceOffline != null) {
                viewModelIsDeviceOfflineGet = viewModelIsDeviceOffline.get();
            }
        }
        // the main content is hidden while any of the overlays is shown
        boolean anyOverlayShown = false;
        // Example: all five overlay inputs false give false; only no-battery true gives true,
        // which is then passed to mboundView1.
        if ((dirtyFlags & 0xc02f0000L) != 0) {
            anyOverlayShown = hubOrDeviceOfflineOrWaterLeakageOrBatteryLow ? true : viewModelIsDeviceNoBatteryGet;
        }
        // Example: hub online and device offline give true. mboundView01 is then passed true while
        // mboundView03 is passed false.
        boolean deviceOfflineWithHubOnline = false;
        if ((dirtyFlags & 0xc0090000L) != 0) {
            // read !ViewModel.isHubOffline().get() ? ViewModel.isDeviceOffline().get() : false
            deviceOfflineWithHubOnline = viewModelIsHubOfflineGetNot ? viewModelIsDeviceOfflineGet : false;
        }
        // batch finished
        if ((dirtyFlags & 0xc1000000L) != (0)) {
            // Both add buttons follow the permission status. The experiences button goes through
            // the visible-or-invisible adapter and the controller button through the visible
            // adapter.
            com.dratabex.noma.util.PermissionBindingAdapter.visibleInvisibleForOwnerOnly(this.btnAddExperiences, viewModelCurrentPermissionStatusGet);
            com.dratabex.noma.util.PermissionBindingAdapter.visibleForOwnerOnly(this.btnAddWaterController, viewModelCurrentPermissionStatusGet);
        }
        // ViewBindingAdapter.setOnClick sets the listener and the clickable state together. With a
        // false membership flag, these two views are made not clickable.
        if ((dirtyFlags & 0xc0000008L) != (0)) {
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnAddExperiences, mCallback5, viewModelIsMemberGet);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.llExperiencesTitleBanner, mCallback4, viewModelIsMemberGet);
        }
        // These four listeners are gated on bit 31 alone, so they are attached once per
        // invalidateAll and not on each view-model change. That is enough because the listeners
        // read mViewModel only when clicked.
        if ((dirtyFlags & 0x80000000L) != (0)) {
            this.btnAddWaterController.setOnClickListener(mCallback7);
            this.cvLinkedMainDevice.setOnClickListener(mCallback9);
            this.ivPowerWaterController.setOnClickListener(mCallback8);
            this.llControllersTitleBanner.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xc0000080L) != (0)) {
            com.dratabex.noma.util.BindingAdapter.updateRoomName(this.cfExperienceSubtitle2, viewModelWCRoomValue);
        }
        // Runs on view-model set, invalidateAll or a linked-controller change (bit 28).
        if ((dirtyFlags & 0xd0000000L) != (0)) {
            com.dratabex.noma.util.BindingAdapter.isGone(this.clLayout, viewModelIsLinkedControllerGet);
            com.dratabex.noma.util.BindingAdapter.isGone(this.mboundView9, viewModelIsLinkedControllerGetNot);
        }
        // Two of these twelve views, the tooltip root and llWaterControllerTitile, take the raw
        // flag. The other ten take its negation, so the two groups always get opposite values.
        if ((dirtyFlags & 0xc0000004L) != (0)) {
            com.dratabex.noma.util.BindingAdapter.isGone(this.constid, viewModelIsWaterControllerGetNot);
            com.dratabex.noma.util.BindingAdapter.isGone(this.expLayout, viewModelIsWaterControllerGetNot);
            com.dratabex.noma.util.BindingAdapter.isGone(this.hubShowcase.getRoot(), viewModelIsWaterControllerGet);
            com.dratabex.noma.util.BindingAdapter.isGone(this.ivPowerWaterController, viewModelIsWaterControllerGetNot);
            com.dratabex.noma.util.BindingAdapter.isGone(this.layoutBattery, viewModelIsWaterControllerGetNot);
            com.dratabex.noma.util.BindingAdapter.isGone(this.layoutLimitType, viewModelIsWaterControllerGetNot);
            com.dratabex.noma.util.BindingAdapter.isGone(this.layoutSprayType, viewModelIsWaterControllerGetNot);
            com.dratabex.noma.util.BindingAdapter.isGone(this.llWaterControllerTitile, viewModelIsWaterControllerGet);
            com.dratabex.noma.util.BindingAdapter.isGone(this.llWaterLevel, viewModelIsWaterControllerGetNot);
            com.dratabex.noma.util.BindingAdapter.isGone(this.recentLayoutHistory, viewModelIsWaterControllerGetNot);
            com.dratabex.noma.util.BindingAdapter.isGone(this.tvLinkedDeviceTitle, viewModelIsWaterControllerGetNot);
            com.dratabex.noma.util.BindingAdapter.isGone(this.tvRecentActivityTitle, viewModelIsWaterControllerGetNot);
        }
        // The empty-experiences include receives the negated visibility, computed with null
        // treated as false.
        if ((dirtyFlags & 0xc0002000L) != (0)) {
            com.dratabex.noma.util.BindingAdapter.isInvisible(this.homeDeviceInExperiences.getRoot(), viewModelEmptyExperiencesVisibilityGetNot);
        }
        // Runs only on view-model set or invalidateAll. The three-button component and the six
        // overlay bindings receive the same view model, and the device name is pushed as text,
        // null when there is no main device.
        if ((dirtyFlags & 0xc0000000L) != (0)) {
            this.includedHoursExpComponent.setViewModel(viewModel);
            this.mboundView01.setViewModel(viewModel);
            this.mboundView02.setViewModel(viewModel);
            this.mboundView03.setViewModel(viewModel);
            this.mboundView04.setViewModel(viewModel);
            this.mboundView05.setViewModel(viewModel);
            this.mboundView311.setViewModel(viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCfSubDeviceName, mainDeviceDeviceName);
        }
        // The power icon receives the raw integer from isPowerOn, 0 when the view model or the
        // observable is null.
        if ((dirtyFlags & 0xc0000020L) != (0)) {
            com.dratabex.noma.ui.device.util.WaterControllerBindingAdapter.devicePowerOn(this.ivPowerWaterController, viewModelIsPowerOnGet);
        }
        // With both hub and device offline, mboundView03 is passed true and mboundView01 false.
        // mboundView02, in the next block, is passed true at the same time because it follows the
        // hub flag alone.
        if ((dirtyFlags & 0xc0090000L) != (0)) {
            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.isVisible(this.mboundView01.getRoot(), deviceOfflineWithHubOnline);
            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.isVisible(this.mboundView03.getRoot(), hubAndDeviceOffline);
        }
        if ((dirtyFlags & 0xc0010000L) != (0)) {
            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.isVisible(this.mboundView02.getRoot(), viewModelIsHubOfflineGet);
        }
        if ((dirtyFlags & 0xc0020000L) != (0)) {
            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.isVisible(this.mboundView04.getRoot(), viewModelIsDeviceNoBatteryGet);
        }
        if ((dirtyFlags & 0xc0050000L) != (0)) {
            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.isVisible(this.mboundView05.getRoot(), waterLeakageWithHubOnline);
        }
        if ((dirtyFlags & 0xc02f0000L) != (0)) {
            com.dratabex.noma.util.BindingAdapter.isGone(this.mboundView1, anyOverlayShown);
        }
        // The battery-level text is refreshed only when the level input changes or on a full
        // rebind.
        if ((dirtyFlags & 0xc0004000L) != (0)) {
            com.dratabex.noma.ui.device.util.WaterControllerBindingAdapter.updateWaterControllerBatteryStatusText(this.mboundView12, viewModelBatteryLevelGet);
        }
        // The scroll view and its battery-low include always receive the same value.
        if ((dirtyFlags & 0xc0200000L) != (0)) {
            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.isVisible(this.mboundView31, viewModelIsDeviceBatteryLowGet);
            com.dratabex.noma.ui.device.util.HumidifierBindingAdapter.isVisible(this.mboundView311.getRoot(), viewModelIsDeviceBatteryLowGet);
        }
        // A null available flag unboxes to false, so recentActivityLayout is passed true.
        if ((dirtyFlags & 0xc0400000L) != (0)) {
            com.dratabex.noma.util.BindingAdapter.isGone(this.recentActivityLayout, viewModelRecentActivitiesAvailableGetNot);
        }
        // The range is set before the progress because ProgressBar clamps progress to its current
        // minimum and maximum. Reversing the order could clamp a new value against the old range.
        if ((dirtyFlags & 0xc8000201L) != (0)) {
            this.sbWaterController.setMax(seekBarMax);
        }
        // Below API 26 the minimum is not applied at all, so seekBarMin has no effect there.
        if ((dirtyFlags & 0xc4000101L) != (0) && getBuildSdkInt() >= 26) {
            // SeekBar.setMin is available from API 26
            this.sbWaterController.setMin(seekBarMin);
        }
        // Example: water layout shown with water progress 40 and time progress 15 passes 40.
        if ((dirtyFlags & 0xc0000043L) != (0)) {
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.sbWaterController, seekBarProgress);
        }
        if ((dirtyFlags & 0xc0008000L) != (0)) {
            com.dratabex.noma.util.BindingAdapter.isGone(this.tvBody, viewModelIsAllLinkedControllerGetNot);
        }
        // Apart from a full rebind or a view-model change, only bit 0x1 reaches these three calls.
        // They therefore change only with the water-layout flag.
        if ((dirtyFlags & 0xc0000001L) != (0)) {
            com.dratabex.noma.ui.device.util.WaterControllerBindingAdapter.setColorForWaterControllerDuration(this.tvDurationValue, viewModelShowWaterLayoutGet);
            com.dratabex.noma.ui.device.util.WaterControllerBindingAdapter.setColorForWaterControllerWaterUsage(this.tvWaterUpdatedValue, viewModelShowWaterLayoutGet);
            com.dratabex.noma.ui.device.util.WaterControllerBindingAdapter.updateLimitTypesText(this.tvWaterUsage, viewModelShowWaterLayoutGet);
        }
        if ((dirtyFlags & 0xc0801001L) != (0)) {
            com.dratabex.noma.ui.device.util.WaterControllerBindingAdapter.setStrValueAppCompat(this.tvWaterValue, waterValue, viewModelShowWaterLayoutGet);
        }
        // Both calls target wcLimitComponent from different inputs, the limit type and the offline
        // flag, and either can run without the other.
        if ((dirtyFlags & 0xc0100000L) != (0)) {
            com.dratabex.noma.ui.device.util.WaterControllerBindingAdapter.updateButtons(this.wcLimitComponent, viewModelLimitTypeButtonsControlsGet);
        }
        if ((dirtyFlags & 0xc0000010L) != (0)) {
            com.dratabex.noma.ui.device.util.WaterControllerBindingAdapter.updateStatusModeButtons(this.wcLimitComponent, viewModelOfflineGet);
        }
        // The included bindings run last, after this pass has handed them the view model, so their
        // own pass sees the new value.
        executeBindingsOn(homeDeviceInExperiences);
        executeBindingsOn(hubShowcase);
        executeBindingsOn(includedHoursExpComponent);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(mboundView311);
        executeBindingsOn(mboundView05);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dratabex.noma.ui.device.watercontroller.WaterControllerHubDeviceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Every source id from 1 to 6 does the same thing: with a view model present and a
        // non-null view, it forwards the clicked view's id to onClickEvent. The view model
        // therefore tells the clicks apart by view id. Any other id, or a click before
        // setViewModel, does nothing.
        switch(sourceId) {
            // Id 1 comes from mCallback4 on llExperiencesTitleBanner.
            case 1: {
                // The check runs on each click, so setting or clearing the view model takes effect
                // on the next click without reattaching listeners.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // null check
                    if ((callbackArg_0) != (null)) {
                        viewModel.onClickEvent(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Id 2 comes from mCallback5 on btnAddExperiences.
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // null check
                    if ((callbackArg_0) != (null)) {
                        viewModel.onClickEvent(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Id 3 comes from mCallback6 on llControllersTitleBanner.
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // null check
                    if ((callbackArg_0) != (null)) {
                        viewModel.onClickEvent(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Id 4 comes from mCallback7 on btnAddWaterController.
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // null check
                    if ((callbackArg_0) != (null)) {
                        viewModel.onClickEvent(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Id 5 comes from mCallback8 on ivPowerWaterController.
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // null check
                    if ((callbackArg_0) != (null)) {
                        viewModel.onClickEvent(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Id 6 comes from mCallback9 on cvLinkedMainDevice.
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // null check
                    if ((callbackArg_0) != (null)) {
                        viewModel.onClickEvent(callbackArg_0.getId());
                    }
                }
                break;
            }
        }
    }
}
