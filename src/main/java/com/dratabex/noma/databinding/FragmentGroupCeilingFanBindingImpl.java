/*
 * Binds a ceiling-fan group screen to a CeilingFanMainGroupViewModel. The inflated views and four
 * included layouts are mapped into fields, the view model's observables and LiveData are
 * subscribed to, and their values are pushed into the views. Each change handler only sets a bit
 * in mDirtyFlags. executeBindings later takes and clears those bits, updates just the views whose
 * inputs changed, and then flushes the included bindings. Clicks on three views reach
 * _internalCallbackOnClick with source ids 1–3 and are forwarded to the view model's onClickEvent
 * along with the clicked view's id.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dratabex.core.util.PermissionStatus;
import com.dratabex.noma.generated.callback.OnClickListener;
import com.dratabex.noma.ui.device.ceilingfangroup.CeilingFanMainGroupViewModel;
import com.dratabex.noma.ui.device.util.ACHisenseBindingAdapter;
import com.dratabex.noma.ui.device.util.DirectionCeling;
import com.dratabex.noma.ui.device.util.HumidifierBindingAdapter;
import com.dratabex.noma.util.BindingAdapter;
import com.dratabex.noma.util.PermissionBindingAdapter;

/**
 * Implements OnClickListener.Listener so the three listeners built in the constructor call back
 * here, each with its own source id.
 */
public class FragmentGroupCeilingFanBindingImpl extends FragmentGroupCeilingFanBinding implements OnClickListener.Listener {

    /**
     * Records, per parent slot, which included layouts it holds. The parent and child slot numbers
     * index the same array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 is the total slot count, the same number passed to mapBindings in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // Root slot 0 holds the malfunction overlay (slot 13) and the group offline overlay (slot
        // 14).
        sIncludes.setIncludes(0, 
            new String[] {"malfunction_overlay", "ceiling_fan_group_offline_overlay"},
            new int[] {13, 14},
            new int[] {com.dratabex.noma.R.layout.malfunction_overlay, com.dratabex.noma.R.layout.ceiling_fan_group_offline_overlay});
        // Slot 2 holds the three-button experiences component (slot 11) and the empty-experiences
        // item (slot 12).
        sIncludes.setIncludes(2, 
            new String[] {"component_constant_experiences_three_buttons", "item_empty_experiences"},
            new int[] {11, 12},
            new int[] {com.dratabex.noma.R.layout.component_constant_experiences_three_buttons,
                com.dratabex.noma.R.layout.item_empty_experiences});
        // Views that have an id but no bound expression get slots 15–22, so mapBindings still
        // places them in the array for the superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dratabex.noma.R.id.tv_experiences, 15);
        sViewsWithIds.put(com.dratabex.noma.R.id.rv_experiences, 16);
        sViewsWithIds.put(com.dratabex.noma.R.id.tv_devices_offline_Online, 17);
        sViewsWithIds.put(com.dratabex.noma.R.id.appCompatTextView, 18);
        sViewsWithIds.put(com.dratabex.noma.R.id.layoutDescTemp, 19);
        sViewsWithIds.put(com.dratabex.noma.R.id.img_dec_temp_group, 20);
        sViewsWithIds.put(com.dratabex.noma.R.id.img_inc_temp_group, 21);
        sViewsWithIds.put(com.dratabex.noma.R.id.info_ceilingfan_grp, 22);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The offline overlay binding, kept here because it receives the view model and its root's
     * visibility follows allOffline.
     */
    @NonNull
    private final com.dratabex.noma.databinding.CeilingFanGroupOfflineOverlayBinding mboundView01;
    /**
     * The ScrollView whose scrolling is stopped while the view model reports a malfunction.
     */
    @NonNull
    private final android.widget.ScrollView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * mboundView6 and mboundView9 take their enabled state from powerOn and deviceIsOffline, and
     * their alpha from powerOn alone.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Source id 2, attached to btnAddExperiences. The number in the field name is not the source
     * id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback176;
    /**
     * Source id 3, attached to the power button ivPowerCelingFanPort.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback177;
    /**
     * Source id 1, attached to the experiences title banner.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback175;

    /**
     * mapBindings walks the root and fills a 23-entry array indexed by slot; the private
     * constructor then casts each entry to its view or binding type.
     */
    public FragmentGroupCeilingFanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentGroupCeilingFanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observable slots, matching cases 0–15 in onFieldChange. The
        // remaining arguments are slot entries handed to the superclass fields in declaration
        // order.
        super(bindingComponent, root, 16
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.ImageButton) bindings[4]
            , (com.dratabex.noma.ui.device.util.CeilingFanDirectionComponent) bindings[10]
            , (com.dratabex.noma.databinding.ItemEmptyExperiencesBinding) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (com.dratabex.noma.databinding.ComponentConstantExperiencesThreeButtonsBinding) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (com.dratabex.noma.databinding.MalfunctionOverlayBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clearing the tag removes the marker mapBindings used to find this bound view.
        this.btnAddExperiences.setTag(null);
        this.ceilingfanComponent.setTag(null);
        // Registers the included binding as contained by this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.homeDeviceInExperiences);
        setContainedBinding(this.includedHoursExpComponent);
        this.ivPowerCelingFanPort.setTag(null);
        setContainedBinding(this.layoutMalfunction);
        this.llExperiencesTitleBanner.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dratabex.noma.databinding.CeilingFanGroupOfflineOverlayBinding) bindings[14];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.sbSpeedFan.setTag(null);
        this.tvFanSpeed.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback176 = new OnClickListener(this, 2);
        mCallback177 = new OnClickListener(this, 3);
        mCallback175 = new OnClickListener(this, 1);
        // Runs last, after every field and callback exists, because the first executeBindings pass
        // reads all of them.
        invalidateAll();
    }

    /**
     * Forces a full refresh: the 0x20000 bit is part of every update mask in executeBindings, so
     * the next pass rereads every property and re-registers every observer.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, since the full-refresh bit already covers every
                // individual bit.
                mDirtyFlags = 0x20000L;
        }
        // Included bindings are invalidated too, so they also fully rebind on the next pass.
        includedHoursExpComponent.invalidateAll();
        homeDeviceInExperiences.invalidateAll();
        layoutMalfunction.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any included binding has pending
     * bindings; checks return at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        if (layoutMalfunction.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 39 is accepted, the same id setViewModel announces. Any other id returns false so
     * callers can tell this layout has no such variable. A non-null value of another type fails
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.ceilingfangroup.CeilingFanMainGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null, in which case every read in executeBindings falls back to false, 0 or null
     * defaults and all observer slots are dropped.
     */
    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.ceilingfangroup.CeilingFanMainGroupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10000 is in every update mask, so replacing the view model rereads every
            // property and re-registers each slot on the new object's observables.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * Forwards the owner to all four included bindings. The LiveData in slot 7 is observed through
     * this owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedHoursExpComponent.setLifecycleOwner(lifecycleOwner);
        homeDeviceInExperiences.setLifecycleOwner(lifecycleOwner);
        layoutMalfunction.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
     * executeBindings. Returning true tells the base class a rebind is needed; an unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyExperiencesVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSeekBarMax((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelSeekBarMin((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelIsMember((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsMalfunctioning((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelPowerOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelCurrentPermissionStatus((androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus>) object, fieldId);
            case 8 :
                return onChangeViewModelCeilingFanModeEnum((androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.DirectionCeling>) object, fieldId);
            case 9 :
                return onChangeViewModelDeviceIsOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeHomeDeviceInExperiences((com.dratabex.noma.databinding.ItemEmptyExperiencesBinding) object, fieldId);
            case 11 :
                return onChangeViewModelWaterTankStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelSekBarProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeIncludedHoursExpComponent((com.dratabex.noma.databinding.ComponentConstantExperiencesThreeButtonsBinding) object, fieldId);
            case 14 :
                return onChangeViewModelAllOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeLayoutMalfunction((com.dratabex.noma.databinding.MalfunctionOverlayBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets bit 1 << slot only when fieldId is 0, the id for a whole-value change, and
     * ignores other field ids. For example, slot 0 sets 0x1, which drives the empty-experiences
     * item's visibility.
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
     * Bit 0x2 leads to sbSpeedFan.setMax on the next pass.
     */
    private boolean onChangeViewModelSeekBarMax(androidx.databinding.ObservableInt ViewModelSeekBarMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 leads to sbSpeedFan.setMin on the next pass, which only runs on API 26 and above.
     */
    private boolean onChangeViewModelSeekBarMin(androidx.databinding.ObservableInt ViewModelSeekBarMin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 controls whether the banner and the add button are clickable.
     */
    private boolean onChangeViewModelIsMember(androidx.databinding.ObservableBoolean ViewModelIsMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is tested through mask 0x30050, which also rereads powerOn, because the seek bar's
     * enabled state combines both values.
     */
    private boolean onChangeViewModelOffline(androidx.databinding.ObservableBoolean ViewModelOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMalfunctioning(androidx.databinding.ObservableBoolean ViewModelIsMalfunctioning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 falls within five different masks, since powerOn feeds the alpha, the enabled
     * states, the mode buttons and the seek bar.
     */
    private boolean onChangeViewModelPowerOn(androidx.databinding.ObservableBoolean ViewModelPowerOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the add button's owner-only visibility.
     */
    private boolean onChangeViewModelCurrentPermissionStatus(androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> ViewModelCurrentPermissionStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCeilingFanModeEnum(androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.DirectionCeling> ViewModelCeilingFanModeEnum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 falls within masks 0x30240 and 0x30250, so powerOn is reread alongside it.
     */
    private boolean onChangeViewModelDeviceIsOffline(androidx.databinding.ObservableBoolean ViewModelDeviceIsOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x400, 0x2000 and 0x8000 from included bindings fall outside the read mask in
     * executeBindings. They only trigger a pass that ends by flushing the included bindings.
     */
    private boolean onChangeHomeDeviceInExperiences(com.dratabex.noma.databinding.ItemEmptyExperiencesBinding HomeDeviceInExperiences, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWaterTankStatus(androidx.databinding.ObservableBoolean ViewModelWaterTankStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 updates both the seek bar position and the speed text.
     */
    private boolean onChangeViewModelSekBarProgress(androidx.databinding.ObservableInt ViewModelSekBarProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedHoursExpComponent(com.dratabex.noma.databinding.ComponentConstantExperiencesThreeButtonsBinding IncludedHoursExpComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 drives the visibility of the offline overlay's root.
     */
    private boolean onChangeViewModelAllOffline(androidx.databinding.ObservableBoolean ViewModelAllOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMalfunction(com.dratabex.noma.databinding.MalfunctionOverlayBinding LayoutMalfunction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads only the properties whose bits are dirty, derives combined values, and then writes
     * only the views whose masks match before flushing the included bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock. A change arriving during the pass sets a fresh
        // bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one view model for the whole pass even if setViewModel runs
        // meanwhile.
        CeilingFanMainGroupViewModel ViewModel = mViewModel;
        // These defaults stand whenever the view model or an observable is null, or when the
        // value's mask is not dirty.
        float viewModelPowerOnAlpha = 0.0f;
        float viewModelWaterTankStatusAlpha = 0.0f;
        boolean viewModelPowerOnGet = false;
        boolean notViewModelEmptyExperiencesVisibility = false;
        int viewModelSeekBarMaxGet = 0;
        int viewModelSeekBarMinGet = 0;
        boolean viewModelIsMemberGet = false;
        boolean viewModelIsMalfunctioningGet = false;
        boolean notViewModelIsMalfunctioning = false;
        PermissionStatus viewModelCurrentPermissionStatusGetValue = null;
        DirectionCeling viewModelCeilingFanModeEnumGet = null;
        boolean viewModelDeviceIsOfflineGet = false;
        int viewModelSekBarProgressGet = 0;
        boolean notViewModelAllOffline = false;

        // 0x35bff covers the view-model, full-refresh and property bits but not the three
        // included-binding bits, which need no reads.
        if ((dirtyFlags & 0x35bffL) != 0) {
            // Each inner mask is the property bit plus 0x10000 and 0x20000. For example, 0x30001
            // rereads emptyExperiencesVisibility when it changed, when the view model was
            // replaced, or on a full refresh.
            if ((dirtyFlags & 0x30001L) != 0) {
                ObservableBoolean ViewModelEmptyExperiencesVisibility = null;
                if (ViewModel != null) {
                    // read ViewModel.emptyExperiencesVisibility
                    ViewModelEmptyExperiencesVisibility = ViewModel.getEmptyExperiencesVisibility();
                }
                // Moves slot 0's listener to the current observable; passing null just drops the
                // old subscription.
                updateRegistration(0, ViewModelEmptyExperiencesVisibility);
                // read !ViewModel.emptyExperiencesVisibility.get()
                notViewModelEmptyExperiencesVisibility = !(ViewModelEmptyExperiencesVisibility != null && ViewModelEmptyExperiencesVisibility.get());
            }
            // A null view model or observable leaves the maximum at 0, and that value is still
            // applied below.
            if ((dirtyFlags & 0x30002L) != 0) {
                ObservableInt ViewModelSeekBarMax = null;
                if (ViewModel != null) {
                    // read ViewModel.seekBarMax
                    ViewModelSeekBarMax = ViewModel.getSeekBarMax();
                }
                updateRegistration(1, ViewModelSeekBarMax);
                if (ViewModelSeekBarMax != null) {
                    // read ViewModel.seekBarMax.get()
                    viewModelSeekBarMaxGet = ViewModelSeekBarMax.get();
                }
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                ObservableInt ViewModelSeekBarMin = null;
                if (ViewModel != null) {
                    // read ViewModel.seekBarMin
                    ViewModelSeekBarMin = ViewModel.getSeekBarMin();
                }
                updateRegistration(2, ViewModelSeekBarMin);
                if (ViewModelSeekBarMin != null) {
                    // read ViewModel.seekBarMin.get()
                    viewModelSeekBarMinGet = ViewModelSeekBarMin.get();
                }
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                ObservableBoolean ViewModelIsMember = null;
                if (ViewModel != null) {
                    // read ViewModel.isMember
                    ViewModelIsMember = ViewModel.isMember();
                }
                updateRegistration(3, ViewModelIsMember);
                if (ViewModelIsMember != null) {
                    // read ViewModel.isMember.get()
                    viewModelIsMemberGet = ViewModelIsMember.get();
                }
            }
            // Both the raw value and its negation are kept: the negation drives the overlay's
            // visibility, while the raw value stops scrolling.
            if ((dirtyFlags & 0x30020L) != 0) {
                ObservableBoolean ViewModelIsMalfunctioning = null;
                if (ViewModel != null) {
                    // read ViewModel.isMalfunctioning
                    ViewModelIsMalfunctioning = ViewModel.isMalfunctioning();
                }
                updateRegistration(5, ViewModelIsMalfunctioning);
                if (ViewModelIsMalfunctioning != null) {
                    // read ViewModel.isMalfunctioning.get()
                    viewModelIsMalfunctioningGet = ViewModelIsMalfunctioning.get();
                }
                // read !ViewModel.isMalfunctioning.get()
                notViewModelIsMalfunctioning = !viewModelIsMalfunctioningGet;
            }
            // 0x30250 also includes the offline (0x10) and deviceIsOffline (0x200) bits, because
            // the expressions combining those values with powerOn need its current value.
            if ((dirtyFlags & 0x30250L) != 0) {
                ObservableBoolean ViewModelPowerOn = null;
                if (ViewModel != null) {
                    // read ViewModel.powerOn
                    ViewModelPowerOn = ViewModel.getPowerOn();
                }
                updateRegistration(6, ViewModelPowerOn);
                if (ViewModelPowerOn != null) {
                    // read ViewModel.powerOn.get()
                    viewModelPowerOnGet = ViewModelPowerOn.get();
                }
                // Bits at 0x100000 and above only record which side of a conditional applies in
                // this pass. They live in the local dirtyFlags and are never written back to
                // mDirtyFlags.
                if ((dirtyFlags & 0x30240L) != 0) {
                    if (viewModelPowerOnGet) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x30040L) != 0) {
                    if (viewModelPowerOnGet) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                // 0x8000000 means power is on while offline or powerOn is dirty, which is the only
                // case where offline is read below.
                if ((dirtyFlags & 0x30050L) != 0) {
                    if (viewModelPowerOnGet) {
                        dirtyFlags |= 0x8000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // With powerOn true the alpha is 1.0f; with it false or null, 0.2f.
                if ((dirtyFlags & 0x30040L) != 0) {
                    // read ViewModel.powerOn.get() ? 1.0f : 0.2f
                    viewModelPowerOnAlpha = viewModelPowerOnGet ? 1.0f : 0.2f;
                }
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                MutableLiveData<PermissionStatus> ViewModelCurrentPermissionStatus = null;
                if (ViewModel != null) {
                    // read ViewModel.currentPermissionStatus
                    ViewModelCurrentPermissionStatus = ViewModel.getCurrentPermissionStatus();
                }
                // LiveData is registered with the lifecycle-owner mechanism rather than an
                // Observable callback.
                updateLiveDataRegistration(7, ViewModelCurrentPermissionStatus);
                // getValue can be null before a value is posted; the null is passed to the adapter
                // as is.
                if (ViewModelCurrentPermissionStatus != null) {
                    // read ViewModel.currentPermissionStatus.getValue()
                    viewModelCurrentPermissionStatusGetValue = ViewModelCurrentPermissionStatus.getValue();
                }
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                ObservableField<DirectionCeling> ViewModelCeilingFanModeEnum = null;
                if (ViewModel != null) {
                    // read ViewModel.ceilingFanModeEnum
                    ViewModelCeilingFanModeEnum = ViewModel.getCeilingFanModeEnum();
                }
                updateRegistration(8, ViewModelCeilingFanModeEnum);
                if (ViewModelCeilingFanModeEnum != null) {
                    // read ViewModel.ceilingFanModeEnum.get()
                    viewModelCeilingFanModeEnumGet = ViewModelCeilingFanModeEnum.get();
                }
            }
            // deviceIsOffline is also reread when only powerOn changed, since controlsEnabled and
            // modeButtonsDisabled combine the two.
            if ((dirtyFlags & 0x30240L) != 0) {
                ObservableBoolean ViewModelDeviceIsOffline = null;
                if (ViewModel != null) {
                    // read ViewModel.deviceIsOffline
                    ViewModelDeviceIsOffline = ViewModel.getDeviceIsOffline();
                }
                updateRegistration(9, ViewModelDeviceIsOffline);
                if (ViewModelDeviceIsOffline != null) {
                    // read ViewModel.deviceIsOffline.get()
                    viewModelDeviceIsOfflineGet = ViewModelDeviceIsOffline.get();
                }
                // 0x80000 marks the device offline and 0x40000 marks it online. Below, 0x40000
                // decides whether !powerOn is needed.
                if (viewModelDeviceIsOfflineGet) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                ObservableBoolean ViewModelWaterTankStatus = null;
                if (ViewModel != null) {
                    // read ViewModel.waterTankStatus
                    ViewModelWaterTankStatus = ViewModel.getWaterTankStatus();
                }
                updateRegistration(11, ViewModelWaterTankStatus);
                // read !ViewModel.waterTankStatus.get()
                boolean notViewModelWaterTankStatus = !(ViewModelWaterTankStatus != null && ViewModelWaterTankStatus.get());
                // For example, waterTankStatus true gives a negation of false and alpha 0.2f;
                // false or null gives 1.0f.
                if (notViewModelWaterTankStatus) {
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                }
                // read !ViewModel.waterTankStatus.get() ? 1.0f : 0.2f
                viewModelWaterTankStatusAlpha = notViewModelWaterTankStatus ? 1.0f : 0.2f;
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                ObservableInt ViewModelSekBarProgress = null;
                if (ViewModel != null) {
                    // read ViewModel.sekBarProgress
                    ViewModelSekBarProgress = ViewModel.getSekBarProgress();
                }
                updateRegistration(12, ViewModelSekBarProgress);
                if (ViewModelSekBarProgress != null) {
                    // read ViewModel.sekBarProgress.get()
                    viewModelSekBarProgressGet = ViewModelSekBarProgress.get();
                }
            }
            // A null allOffline observable makes the negation true, the same as a false value.
            if ((dirtyFlags & 0x34000L) != 0) {
                ObservableBoolean ViewModelAllOffline = null;
                if (ViewModel != null) {
                    // read ViewModel.allOffline
                    ViewModelAllOffline = ViewModel.getAllOffline();
                }
                updateRegistration(14, ViewModelAllOffline);
                // read !ViewModel.allOffline.get()
                notViewModelAllOffline = !(ViewModelAllOffline != null && ViewModelAllOffline.get());
            }
        }
        // read !ViewModel.powerOn.get(), only needed while the device is online
        boolean notViewModelPowerOn = (dirtyFlags & 0x40000L) != 0 ? !viewModelPowerOnGet : false;
        // Slot 4 is only re-registered when 0x8000000 is set, so while power is off this pass
        // leaves the offline subscription alone and the value falls to false.
        boolean notViewModelOffline;
        if ((dirtyFlags & 0x8000000L) != 0) {
            ObservableBoolean ViewModelOffline = ViewModel != null ? ViewModel.getOffline() : null;
            updateRegistration(4, ViewModelOffline);
            // read !ViewModel.offline.get()
            notViewModelOffline = !(ViewModelOffline != null && ViewModelOffline.get());
        }
        else {
            notViewModelOffline = false;
        }
        // read !ViewModel.deviceIsOffline.get(), only needed while powered on
        boolean notViewModelDeviceIsOffline = (dirtyFlags & 0x200000L) != 0 ? !viewModelDeviceIsOfflineGet : false;
        // Example: powerOn true and deviceIsOffline false sets 0x200000 and 0x40000, so the
        // negation is true and controlsEnabled is true. With powerOn false it is false whatever
        // deviceIsOffline is.
        boolean controlsEnabled;
        // Example: deviceIsOffline true gives true. With it false and powerOn false, the 0x40000
        // branch makes !powerOn true, so the result is still true; it is false only when the
        // device is online and powered.
        boolean modeButtonsDisabled;
        if ((dirtyFlags & 0x30240L) != 0) {
            // powerOn && !deviceIsOffline
            controlsEnabled = viewModelPowerOnGet ? notViewModelDeviceIsOffline : false;
            // deviceIsOffline || !powerOn
            modeButtonsDisabled = viewModelDeviceIsOfflineGet ? true : notViewModelPowerOn;
        }
        else {
            // These fallbacks are never written to views, because the writes that use them share
            // the same 0x30240 mask.
            controlsEnabled = false;
            modeButtonsDisabled = false;
        }
        // powerOn && !offline
        if ((dirtyFlags & 0x30050L) == 0 || !viewModelPowerOnGet) {
            // This leaves the seek bar enabled only when power is on and offline is false or null.
            // For example, power off always yields false.
            notViewModelOffline = false;
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            // The adapter receives the possibly null permission status and decides the button's
            // visibility from it.
            PermissionBindingAdapter.visibleForOwnerOnly(this.btnAddExperiences, viewModelCurrentPermissionStatusGetValue);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            // ViewBindingAdapter.setOnClick sets the listener and then sets clickable to isMember,
            // so taps by non-members do not reach the callbacks.
            ViewBindingAdapter.setOnClick(this.btnAddExperiences, this.mCallback176, viewModelIsMemberGet);
            ViewBindingAdapter.setOnClick(this.llExperiencesTitleBanner, this.mCallback175, viewModelIsMemberGet);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            // The possibly null direction value goes to the adapter that updates the component's
            // buttons.
            HumidifierBindingAdapter.changeButtonStatus(this.ceilingfanComponent, viewModelCeilingFanModeEnumGet);
        }
        if ((dirtyFlags & 0x30240L) != 0) {
            HumidifierBindingAdapter.updateStatusModeButtons(this.ceilingfanComponent, modeButtonsDisabled);
            // mboundView6 and mboundView9 share one enabled state, and their alpha (set below)
            // uses the same powerOn bit.
            this.mboundView6.setEnabled(controlsEnabled);
            this.mboundView9.setEnabled(controlsEnabled);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            // A null or false emptyExperiencesVisibility passes true here.
            BindingAdapter.isInvisible(this.homeDeviceInExperiences.getRoot(), notViewModelEmptyExperiencesVisibility);
        }
        if ((dirtyFlags & 0x30000L) != 0) {
            // Both included bindings receive the same view model, only when it was replaced or on
            // a full refresh.
            this.includedHoursExpComponent.setViewModel(ViewModel);
            this.mboundView01.setViewModel(ViewModel);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            // The adapter receives the raw powerOn value for the power button.
            ACHisenseBindingAdapter.ACHisenseSwitchedOn(this.ivPowerCelingFanPort, viewModelPowerOnGet);
            // View.setAlpha exists only from API 11, hence the guard.
            if (getBuildSdkInt() >= 11) {

                this.mboundView6.setAlpha(viewModelPowerOnAlpha);
                this.mboundView9.setAlpha(viewModelPowerOnAlpha);
            }
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            if (getBuildSdkInt() >= 11) {

                // The power button's alpha follows the water tank state, independent of powerOn.
                this.ivPowerCelingFanPort.setAlpha(viewModelWaterTankStatusAlpha);
            }
        }
        // Set only on a full refresh such as the first pass, and not tied to isMember, so the
        // power button always forwards its clicks.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.ivPowerCelingFanPort.setOnClickListener(this.mCallback177);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            // The overlay's visibility uses the negated malfunction flag, while scrolling is
            // stopped using the raw flag.
            BindingAdapter.isGone(this.layoutMalfunction.getRoot(), notViewModelIsMalfunctioning);
            BindingAdapter.stopScrolling(this.mboundView1, viewModelIsMalfunctioningGet);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            // The offline overlay's root visibility uses the negated allOffline value from above.
            BindingAdapter.isInvisible(this.mboundView01.getRoot(), notViewModelAllOffline);
        }
        if ((dirtyFlags & 0x30050L) != 0) {
            // Runs whenever powerOn or offline is dirty, including the power-off case where the
            // value is forced to false.
            this.sbSpeedFan.setEnabled(notViewModelOffline);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            // setMax is applied on every API level; without setMin below API 26 the minimum stays
            // at SeekBar's default of 0.
            this.sbSpeedFan.setMax(viewModelSeekBarMaxGet);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            if (getBuildSdkInt() >= 26) {
                // SeekBar.setMin exists only from API 26.
                this.sbSpeedFan.setMin(viewModelSeekBarMinGet);
            }
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            // The library adapter sets progress only when it differs from the current value, which
            // avoids resetting a bar already at that position.
            SeekBarBindingAdapter.setProgress(this.sbSpeedFan, viewModelSekBarProgressGet);
            // The same integer is shown as the speed text, so the label tracks the bar.
            BindingAdapter.setStrValueAppCompat(this.tvFanSpeed, viewModelSekBarProgressGet);
        }
        // Included bindings run their pending bindings after this binding's own views, in this
        // fixed order.
        executeBindingsOn(includedHoursExpComponent);
        executeBindingsOn(homeDeviceInExperiences);
        executeBindingsOn(layoutMalfunction);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.dratabex.noma.ui.device.ceilingfangroup.CeilingFanMainGroupViewModel ViewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // sourceId is the id given to each listener in the constructor: 1 is the banner, 2 the add
        // button and 3 the power button. Every case forwards the same way, and unknown ids do
        // nothing.
        switch(sourceId) {
            case 2: {
                // viewModel
                ViewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                // A null view model or a null view skips the call, so clicks before setViewModel
                // are dropped.
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {


                    // Only the view id is passed, so the view model tells the three sources apart
                    // by id.
                    ViewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 3: {
                // viewModel
                ViewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {


                    // The power button's clicks arrive here regardless of membership, since its
                    // listener was set directly.
                    ViewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            case 1: {
                // viewModel
                ViewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {


                    // The banner's clicks reach here only while it is clickable, that is, while
                    // isMember is true.
                    ViewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyExperiencesVisibility
        flag 1 (0x2L): viewModel.seekBarMax
        flag 2 (0x4L): viewModel.seekBarMin
        flag 3 (0x8L): viewModel.isMember
        flag 4 (0x10L): viewModel.offline
        flag 5 (0x20L): viewModel.isMalfunctioning
        flag 6 (0x40L): viewModel.powerOn
        flag 7 (0x80L): viewModel.currentPermissionStatus
        flag 8 (0x100L): viewModel.ceilingFanModeEnum
        flag 9 (0x200L): viewModel.deviceIsOffline
        flag 10 (0x400L): homeDeviceInExperiences
        flag 11 (0x800L): viewModel.waterTankStatus
        flag 12 (0x1000L): viewModel.sekBarProgress
        flag 13 (0x2000L): includedHoursExpComponent
        flag 14 (0x4000L): viewModel.allOffline
        flag 15 (0x8000L): layoutMalfunction
        flag 16 (0x10000L): viewModel
    flag mapping end*/
}
