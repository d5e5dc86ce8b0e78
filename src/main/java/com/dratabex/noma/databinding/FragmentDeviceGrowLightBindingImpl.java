/*
 * Binds a grow-light device screen's views to a DeviceGrowLightViewModel and keeps them in sync
 * with its observable fields and LiveData. Each observed value is registered in a numbered slot,
 * and a change in slot n sets bit 1 << n in mDirtyFlags through onFieldChange. executeBindings
 * takes a snapshot of those bits, re-reads only the values whose bits are set, and pushes them
 * into views through binding adapters, then rebinds the two included layouts. Bit 0x800 (new view
 * model) and bit 0x1000 (full invalidation) are in every read mask, so either one forces every
 * value to be re-read. Seven click listeners report numbered sources to _internalCallbackOnClick,
 * which forwards the clicked view's id to the view model.
 */
package com.dratabex.noma.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dratabex.core.util.PermissionStatus;
import com.dratabex.noma.R;
import com.dratabex.noma.generated.callback.OnClickListener;
import com.dratabex.noma.ui.device.growlights.DeviceGrowLightViewModel;
import com.dratabex.noma.ui.device.util.ACHisenseBindingAdapter;
import com.dratabex.noma.ui.device.util.GrowLightBindingAdapter;
import com.dratabex.noma.ui.device.util.GrowLightComponent;
import com.dratabex.noma.ui.device.util.GrowLightMode;
import com.dratabex.noma.util.BindingAdapter;
import com.dratabex.noma.util.PermissionBindingAdapter;

/**
 * Implements OnClickListener.Listener so each numbered click listener created in the constructor
 * calls back into _internalCallbackOnClick with its own source id.
 */
public class FragmentDeviceGrowLightBindingImpl extends FragmentDeviceGrowLightBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 24 slots match the size of the bindings array that mapBindings fills. Index 0, the
        // root FrameLayout, includes the offline overlay layout, which is stored at index 19.
        // Index 1, the LinearLayout, includes the empty-experiences item, which is stored at index
        // 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"common_device_offline_overlay_security_repo"},
            new int[] {19},
            new int[] {R.layout.common_device_offline_overlay_security_repo});
        sIncludes.setIncludes(1, 
            new String[] {"item_empty_experiences"},
            new int[] {18},
            new int[] {R.layout.item_empty_experiences});
        // Views that have ids but no binding expressions take indexes 20 to 23, so they are only
        // looked up to fill the base class fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.experienceTitleLayout, 20);
        sViewsWithIds.put(R.id.tv_experiences, 21);
        sViewsWithIds.put(R.id.rv_experiences, 22);
        sViewsWithIds.put(R.id.cl_layout, 23);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Binding of the included offline overlay. It receives the view model and an invisibility flag
     * from executeBindings, and it is rebound at the end of every pass.
     */
    @NonNull
    private final CommonDeviceOfflineOverlaySecurityRepoBinding mboundView01;
    /**
     * LinearLayout at index 1 that hosts the included empty-experiences item.
     */
    @NonNull
    private final LinearLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback269;
    /**
     * The field suffixes do not match the source ids. 264 is source 1 (banner), 265 is 2 (add
     * button), 266 is 3 (cancel timer), 267 to 269 are 4 to 6 (timer cards 2, 4 and 8), and 270 is
     * 7 (power button).
     */
    private final View.OnClickListener mCallback265;
    private final View.OnClickListener mCallback266;
    private final View.OnClickListener mCallback270;
    private final View.OnClickListener mCallback267;
    private final View.OnClickListener mCallback268;
    private final View.OnClickListener mCallback264;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and places each tagged or id-listed view at its index
     * in a 24-element array, which the private constructor then unpacks.
     */
    public FragmentDeviceGrowLightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceGrowLightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of local observable slots, ids 0 to 10 in onFieldChange. The casts
        // must follow the order of the base class constructor parameters, so the indexes here do
        // not run in sequence.
        super(bindingComponent, root, 11
            , (ImageButton) bindings[3]
            , (ConstraintLayout) bindings[23]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[20]
            , (GrowLightComponent) bindings[17]
            , (ItemEmptyExperiencesBinding) bindings[18]
            , (ImageView) bindings[9]
            , (ImageView) bindings[15]
            , (ImageView) bindings[11]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[22]
            , (SeekBar) bindings[12]
            , (TextView) bindings[16]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[21]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        // Clears each view's tag after mapping, because the tags were only needed to locate views
        // in the bindings array.
        this.btnAddExperiences.setTag(null);
        this.experienceListLayout.setTag(null);
        this.growlightComponent.setTag(null);
        // Links the included binding to this one so it takes part in this binding's rebinds and
        // change notifications.
        setContainedBinding(this.homeDeviceInExperiences);
        this.ivGrowPower.setTag(null);
        this.ivInformation.setTag(null);
        this.ivLessBright.setTag(null);
        this.ivMoreBright.setTag(null);
        this.llExperiencesTitleBanner.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (CommonDeviceOfflineOverlaySecurityRepoBinding) bindings[19];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.sbDimmerGrow.setTag(null);
        this.tvBody.setTag(null);
        this.tvBrightness.setTag(null);
        this.tvCancelTimerCard.setTag(null);
        this.tvMode.setTag(null);
        this.tvTimerCard2.setTag(null);
        this.tvTimerCard4.setTag(null);
        this.tvTimerCard8.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback269 = new OnClickListener(this, 6);
        mCallback265 = new OnClickListener(this, 2);
        mCallback266 = new OnClickListener(this, 3);
        mCallback270 = new OnClickListener(this, 7);
        mCallback267 = new OnClickListener(this, 4);
        mCallback268 = new OnClickListener(this, 5);
        mCallback264 = new OnClickListener(this, 1);
        // Marks everything dirty and schedules the first pass, so every view gets its initial
        // values even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x1000 alone. This is enough, because every read mask in
                // executeBindings contains 0x1000. The bit also triggers the one-time attachment
                // of the cancel-timer click listener.
                mDirtyFlags = 0x1000L;
        }
        // The included bindings hold their own dirty flags, so they must be invalidated separately
        // for a full refresh.
        homeDeviceInExperiences.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding still has dirty bits.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the variable id of the view model. It is the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id returns false so the caller knows the variable does
        // not belong to this layout.
        if (39 == variableId) {
            setViewModel((DeviceGrowLightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeviceGrowLightViewModel ViewModel) {
        // The reference is stored before the dirty bit is set, so the pass that the bit triggers
        // reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 appears in every read mask, so a new view model makes executeBindings re-read
            // every field and re-register every observable from it.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner down to both included layouts. The LiveData slots (3, 5 and 6) only
        // deliver changes while a lifecycle owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        homeDeviceInExperiences.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration, and
        // each handler sets dirty bit 1 << slot. For example, slot 9 (brightness) sets 0x200. A
        // true result requests a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGrowLightMode((ObservableField<GrowLightMode>) object, fieldId);
            case 1 :
                return onChangeViewModelIsMember((ObservableBoolean) object, fieldId);
            case 2 :
                // The view model's offline observable is registered twice. Slot 2 drives the power
                // button's click state. Slot 10 drives the overlay visibility and the combined
                // power-and-offline enable state.
                return onChangeViewModelOffline((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentTimerValue((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelPowerOn((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelCurrentPermissionStatus((MutableLiveData<PermissionStatus>) object, fieldId);
            case 6 :
                return onChangeViewModelIsTimerActive((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                // Slot 7 is the included empty-experiences binding. Its bit, 0x80, is tested by no
                // read mask in executeBindings, so a change there only leads to the
                // executeBindingsOn call at the end.
                return onChangeHomeDeviceInExperiences((ItemEmptyExperiencesBinding) object, fieldId);
            case 8 :
                return onChangeViewModelEmptyUserCreatedExperiencesVisibility((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelLightBrightness((ObservableField<Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelOffline1((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the observable's whole value changed. Changes reported under any other
     * property id are ignored and return false. The handlers below follow the same pattern, each
     * with its own bit.
     */
    private boolean onChangeViewModelGrowLightMode(ObservableField<GrowLightMode> ViewModelGrowLightMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMember(ObservableBoolean ViewModelIsMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOffline(ObservableBoolean ViewModelOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentTimerValue(MutableLiveData<Integer> ViewModelCurrentTimerValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPowerOn(ObservableBoolean ViewModelPowerOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPermissionStatus(MutableLiveData<PermissionStatus> ViewModelCurrentPermissionStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTimerActive(MutableLiveData<Boolean> ViewModelIsTimerActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x80 when the included empty-experiences binding reports a whole-object change.
     */
    private boolean onChangeHomeDeviceInExperiences(ItemEmptyExperiencesBinding HomeDeviceInExperiences, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyUserCreatedExperiencesVisibility(ObservableBoolean ViewModelEmptyUserCreatedExperiencesVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLightBrightness(ObservableField<Integer> ViewModelLightBrightness, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOffline1(ObservableBoolean ViewModelOffline1, int fieldId) {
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
        // Copies and zeroes the flags under the lock. Changes that arrive while views are being
        // updated then set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every block in this pass uses the same view model even if
        // setViewModel runs concurrently.
        DeviceGrowLightViewModel viewModel = mViewModel;
        ObservableField<GrowLightMode> ViewModelGrowLightMode = null;
        GrowLightMode ViewModelGrowLightModeGet = null;
        ObservableBoolean ViewModelIsMember = null;
        boolean ViewModelIsMemberGet = false;
        ObservableBoolean ViewModelOffline = null;
        boolean ViewModelOfflineGet = false;
        MutableLiveData<Integer> ViewModelCurrentTimerValue = null;
        int ViewModelCurrentTimerValueGetValue = 0;
        ObservableBoolean ViewModelPowerOn = null;
        boolean ViewModelPowerOnGet = false;
        float viewModelPowerOnAlpha = 0f;
        MutableLiveData<PermissionStatus> ViewModelCurrentPermissionStatus = null;
        PermissionStatus ViewModelCurrentPermissionStatusGetValue = null;
        MutableLiveData<Boolean> ViewModelIsTimerActive = null;
        boolean ViewModelIsTimerActiveGetValue = false;
        boolean ViewModelIsTimerActiveGone = false;
        ObservableBoolean emptyUserCreatedExperiencesVisibility = null;
        boolean ViewModelEmptyUserCreatedExperiencesVisibilityGet = false;
        boolean ViewModelEmptyUserCreatedExperiencesVisibilityGetGone = false;
        ObservableField<Integer> ViewModelLightBrightness = null;
        int ViewModelLightBrightnessGet = 0;
        ObservableBoolean ViewModelOffline1 = null;
        boolean ViewModelOffline1Get = false;
        boolean viewModelPowerOnAndOffline = false;

        // 0x1f7f covers bits 0 to 6 and 8 to 12, which is every local slot, the view model bit and
        // the invalidate bit, but not 0x80.
        if ((dirtyFlags & 0x1f7fL) != 0) {


            // Each block reads the observable, re-registers its slot on whatever object the view
            // model now returns (so listeners follow a replaced observable), and then reads the
            // value. A null view model or a null observable leaves the default, here a null mode.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.growLightMode
                        ViewModelGrowLightMode = viewModel.getGrowLightMode();
                    }
                    updateRegistration(0, ViewModelGrowLightMode);


                    if (ViewModelGrowLightMode != null) {
                        // read viewModel.growLightMode.get()
                        ViewModelGrowLightModeGet = ViewModelGrowLightMode.get();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMember
                        ViewModelIsMember = viewModel.isMember();
                    }
                    updateRegistration(1, ViewModelIsMember);


                    if (ViewModelIsMember != null) {
                        // read viewModel.isMember.get()
                        ViewModelIsMemberGet = ViewModelIsMember.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.offline
                        ViewModelOffline = viewModel.getOffline();
                    }
                    updateRegistration(2, ViewModelOffline);


                    if (ViewModelOffline != null) {
                        // read viewModel.offline.get()
                        ViewModelOfflineGet = ViewModelOffline.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentTimerValue
                        ViewModelCurrentTimerValue = viewModel.getCurrentTimerValue();
                    }
                    // LiveData goes through updateLiveDataRegistration, so it needs the lifecycle
                    // owner. safeUnbox turns a null Integer into 0.
                    updateLiveDataRegistration(3, ViewModelCurrentTimerValue);


                    // read viewModel.currentTimerValue.getValue()
                    ViewModelCurrentTimerValueGetValue = ViewDataBinding.safeUnbox(ViewModelCurrentTimerValue != null ? ViewModelCurrentTimerValue.getValue() : null);
            }
            // 0x1c10 includes the offline slot-10 bit 0x400, because the combined
            // power-and-offline value below also depends on offline.
            if ((dirtyFlags & 0x1c10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.powerOn
                        ViewModelPowerOn = viewModel.getPowerOn();
                    }
                    updateRegistration(4, ViewModelPowerOn);


                    if (ViewModelPowerOn != null) {
                        // read viewModel.powerOn.get()
                        ViewModelPowerOnGet = ViewModelPowerOn.get();
                    }
                // Records which branch of the power-on conditions is taken. 0x4000, set when power
                // is on, is the bit the block after the batch tests in order to read offline for
                // the combined value.
                if ((dirtyFlags & 0x1c10L) != 0) {
                    if (ViewModelPowerOnGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x1810L) != 0) {
                    if (ViewModelPowerOnGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x1810L) != 0) {

                        // read viewModel.powerOn ? 1f : 0.2f
                        viewModelPowerOnAlpha = ((ViewModelPowerOnGet) ? (1f) : (0.2f));
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPermissionStatus
                        ViewModelCurrentPermissionStatus = viewModel.getCurrentPermissionStatus();
                    }
                    updateLiveDataRegistration(5, ViewModelCurrentPermissionStatus);


                    // A null LiveData or a null value leaves the status null, and that null status
                    // is what visibleForOwnerOnly receives.
                    if (ViewModelCurrentPermissionStatus != null) {
                        // read viewModel.currentPermissionStatus.getValue()
                        ViewModelCurrentPermissionStatusGetValue = ViewModelCurrentPermissionStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTimerActive
                        ViewModelIsTimerActive = viewModel.isTimerActive();
                    }
                    updateLiveDataRegistration(6, ViewModelIsTimerActive);


                    // read viewModel.isTimerActive.getValue()
                    ViewModelIsTimerActiveGetValue = ViewDataBinding.safeUnbox(ViewModelIsTimerActive != null ? ViewModelIsTimerActive.getValue() : null);
                    // read !viewModel.isTimerActive.getValue()
                    ViewModelIsTimerActiveGone = !ViewModelIsTimerActiveGetValue;
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyUserCreatedExperiencesVisibility
                        emptyUserCreatedExperiencesVisibility = viewModel.getEmptyUserCreatedExperiencesVisibility();
                    }
                    updateRegistration(8, emptyUserCreatedExperiencesVisibility);


                    if (emptyUserCreatedExperiencesVisibility != null) {
                        // read viewModel.emptyUserCreatedExperiencesVisibility.get()
                        ViewModelEmptyUserCreatedExperiencesVisibilityGet = emptyUserCreatedExperiencesVisibility.get();
                    }


                    // read !viewModel.emptyUserCreatedExperiencesVisibility.get()
                    ViewModelEmptyUserCreatedExperiencesVisibilityGetGone = !ViewModelEmptyUserCreatedExperiencesVisibilityGet;
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lightBrightness
                        ViewModelLightBrightness = viewModel.getLightBrightness();
                    }
                    updateRegistration(9, ViewModelLightBrightness);


                    // read viewModel.lightBrightness.get()
                    ViewModelLightBrightnessGet = ViewDataBinding.safeUnbox(ViewModelLightBrightness != null ? ViewModelLightBrightness.get() : null);
            }
            // Runs when offline, the view model or an invalidation changed. A change in power
            // alone does not reach this block, which is why offline is also read after the batch.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.offline
                        ViewModelOffline1 = viewModel.getOffline();
                    }
                    updateRegistration(10, ViewModelOffline1);


                    if (ViewModelOffline1 != null) {
                        // read viewModel.offline.get()
                        ViewModelOffline1Get = ViewModelOffline1.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4000L) != 0) {

                // Runs when power is on, including when only the power value changed and the block
                // above was skipped. This ensures the combined value below sees the current
                // offline state.
                if (viewModel != null) {
                    // read viewModel.offline
                    ViewModelOffline1 = viewModel.getOffline();
                }
                updateRegistration(10, ViewModelOffline1);


                if (ViewModelOffline1 != null) {
                    // read viewModel.offline.get()
                    ViewModelOffline1Get = ViewModelOffline1.get();
                }
        }

        if ((dirtyFlags & 0x1c10L) != 0) {

            // read viewModel.powerOn ? viewModel.offline.get() : false
            viewModelPowerOnAndOffline = ((ViewModelPowerOnGet) ? (ViewModelOffline1Get) : (false));
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // Shows or hides the add-experiences button according to the current permission
            // status. A null status is passed through unchanged.
            PermissionBindingAdapter.visibleForOwnerOnly(this.btnAddExperiences, ViewModelCurrentPermissionStatusGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // setOnClick attaches the listener and also sets the view's clickability from the
            // member flag, so the button and banner respond only when that flag is true.
            ViewBindingAdapter.setOnClick(this.btnAddExperiences, mCallback265, ViewModelIsMemberGet);
            ViewBindingAdapter.setOnClick(this.llExperiencesTitleBanner, mCallback264, ViewModelIsMemberGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            BindingAdapter.isGone(this.experienceListLayout, ViewModelEmptyUserCreatedExperiencesVisibilityGet);
            BindingAdapter.isGone(this.homeDeviceInExperiences.getRoot(), ViewModelEmptyUserCreatedExperiencesVisibilityGetGone);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // Restyles the custom grow-light component for the current mode, which may be null
            // when no view model or mode is set.
            GrowLightBindingAdapter.StyleNewMode(this.growlightComponent, ViewModelGrowLightModeGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // setAlpha only exists on API 11 and above, so older devices skip the dimming but
            // still get the clickability and power-icon updates below.
            if(getBuildSdkInt() >= 11) {
                this.growlightComponent.setAlpha(viewModelPowerOnAlpha);
                this.ivInformation.setAlpha(viewModelPowerOnAlpha);
                this.ivLessBright.setAlpha(viewModelPowerOnAlpha);
                this.ivMoreBright.setAlpha(viewModelPowerOnAlpha);
                this.sbDimmerGrow.setAlpha(viewModelPowerOnAlpha);
                this.tvBody.setAlpha(viewModelPowerOnAlpha);
                this.tvBrightness.setAlpha(viewModelPowerOnAlpha);
                this.tvMode.setAlpha(viewModelPowerOnAlpha);
            }
            // Power state gates the mode component, the dimmer and the three preset timer cards.
            // Each preset card's listener clickability is also set from the power value.
            this.growlightComponent.setClickable(ViewModelPowerOnGet);
            GrowLightBindingAdapter.GrowLightSwitchedOn(this.ivGrowPower, ViewModelPowerOnGet);
            this.sbDimmerGrow.setClickable(ViewModelPowerOnGet);
            ViewBindingAdapter.setOnClick(this.tvTimerCard2, mCallback267, ViewModelPowerOnGet);
            ViewBindingAdapter.setOnClick(this.tvTimerCard4, mCallback268, ViewModelPowerOnGet);
            ViewBindingAdapter.setOnClick(this.tvTimerCard8, mCallback269, ViewModelPowerOnGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // The power button's clickability follows the slot-2 offline value rather than the
            // power state.
            ViewBindingAdapter.setOnClick(this.ivGrowPower, mCallback270, ViewModelOfflineGet);
        }
        if ((dirtyFlags & 0x1c10L) != 0) {

            // Both the information icon and the dimmer's enabled state use the combined value, so
            // they respond only when power is on and offline is true.
            this.ivInformation.setClickable(viewModelPowerOnAndOffline);
            this.sbDimmerGrow.setEnabled(viewModelPowerOnAndOffline);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // Passes the slot-10 offline value to BindingAdapter.isInvisible for the overlay's
            // root view.
            BindingAdapter.isInvisible(this.mboundView01.getRoot(), ViewModelOffline1Get);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // Hands the same view model to the overlay binding whenever it changes or everything
            // is invalidated, so both bindings read one model.
            this.mboundView01.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            SeekBarBindingAdapter.setProgress(this.sbDimmerGrow, ViewModelLightBrightnessGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // Styles the cancel-timer card from the current timer value, which is 0 when the
            // LiveData or its value is null.
            ACHisenseBindingAdapter.ACTimerBackground(this.tvCancelTimerCard, ViewModelCurrentTimerValueGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // The cancel card and the preset cards are mutually exclusive. An active timer shows
            // only the cancel card, and an inactive timer shows only the preset cards.
            BindingAdapter.isGone(this.tvCancelTimerCard, ViewModelIsTimerActiveGone);
            BindingAdapter.isGone(this.tvTimerCard2, ViewModelIsTimerActiveGetValue);
            BindingAdapter.isGone(this.tvTimerCard4, ViewModelIsTimerActiveGetValue);
            BindingAdapter.isGone(this.tvTimerCard8, ViewModelIsTimerActiveGetValue);
        }
        // This listener depends on no observable, so it is attached only on a full invalidation.
        // Setting a new view model alone does not re-attach it, and its clickability is never
        // changed here.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.tvCancelTimerCard.setOnClickListener(mCallback266);
        }
        // Included layouts are rebound last, so the view model just handed to the overlay is
        // applied in this same pass.
        executeBindingsOn(homeDeviceInExperiences);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Every source id calls onClickEvent with the clicked view's id, so the view model tells
        // buttons apart by view id, not by source id. Each case copies mViewModel into a local
        // before the null check, so a concurrent change cannot null it between the check and the
        // call. A null model or a null view does nothing.
        switch(sourceId) {
            // Source 1: the experiences title banner.
            case 1: {
                // localize variables for thread safety
                DeviceGrowLightViewModel viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {



                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            // Source 2: the add-experiences button.
            case 2: {
                // localize variables for thread safety
                DeviceGrowLightViewModel viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {



                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            // Source 3: the cancel-timer card.
            case 3: {
                // localize variables for thread safety
                DeviceGrowLightViewModel viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {



                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            // Source 4: the first preset timer card (tvTimerCard2).
            case 4: {
                // localize variables for thread safety
                DeviceGrowLightViewModel viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {



                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            // Source 5: the second preset timer card (tvTimerCard4).
            case 5: {
                // localize variables for thread safety
                DeviceGrowLightViewModel viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {



                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            // Source 6: the third preset timer card (tvTimerCard8).
            case 6: {
                // localize variables for thread safety
                DeviceGrowLightViewModel viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {



                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            // Source 7: the grow-light power button.
            case 7: {
                // localize variables for thread safety
                DeviceGrowLightViewModel viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {



                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
        }
    }
}
