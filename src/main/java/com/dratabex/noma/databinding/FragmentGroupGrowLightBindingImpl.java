/*
 * Binds a grow-light group layout to a GrowLightGroupViewModel: each observable the view model
 * exposes is watched under a local field id, and a change sets one bit in mDirtyFlags and requests
 * a rebind. executeBindings takes and clears those bits, re-reads only the values whose bits are
 * set, pushes them into the views and the view model into one included binding, then runs the
 * pending passes of both included bindings. Clicks on seven views come back through
 * _internalCallbackOnClick, which hands the clicked view's id to the view model. The constructor
 * ends with invalidateAll, so a first full pass is scheduled before any view model is set.
 */
package com.dratabex.noma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.noma.R;

/**
 * Implements the callback Listener so that the seven click listeners created in the constructor
 * can route every click back into _internalCallbackOnClick on this instance, where the current
 * mViewModel is read at click time rather than captured when the listener was made.
 */
public class FragmentGroupGrowLightBindingImpl extends FragmentGroupGrowLightBinding implements com.dratabex.noma.generated.callback.OnClickListener.Listener {

    /**
     * Describes the two included layouts so mapBindings can create their child bindings and place
     * them in the bindings array alongside the plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views that have an id but no binding expression, so they
     * are still found and handed to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 is the size of the bindings array: slots 0 to 25 are all used, by bound views, the
        // two included bindings at 20 and 21, and the id-only views at 22 to 25.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
            26);
        // The layout included under the view at slot 0 (the root FrameLayout) gets its binding
        // stored at slot 21, which the constructor reads back as mboundView01.
        sIncludes.setIncludes(0, 
            new String[] {"common_group_device_offline_overlay_security_repo"},
            new int[] {21},
            new int[] {R.layout.common_group_device_offline_overlay_security_repo});
        // The layout included under the view at slot 2 (the inner LinearLayout) gets its binding
        // at slot 20, which becomes homeDeviceInExperiences in the superclass constructor.
        sIncludes.setIncludes(2, 
            new String[] {"item_empty_experiences"},
            new int[] {20},
            new int[] {R.layout.item_empty_experiences});
        // Slots 22 to 25 hold the title layout, the experiences title text, the experiences
        // RecyclerView and the constraint layout; nothing in executeBindings writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.experienceTitleLayout, 22);
        sViewsWithIds.put(R.id.tv_experiences, 23);
        sViewsWithIds.put(R.id.rv_experiences, 24);
        sViewsWithIds.put(R.id.cl_layout, 25);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Binding of the overlay included at the root; executeBindings gives it the same view model
     * and shows or hides its root from the allOffline value.
     */
    @Nullable
    private final com.dratabex.noma.databinding.CommonGroupDeviceOfflineOverlaySecurityRepoBinding mboundView01;
    @NonNull
    private final android.widget.ScrollView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    /**
     * Click listener ownership by source id: 1 is the experiences title banner, 2 the
     * add-experiences button, 3 the cancel-timer card, 4, 5 and 6 the three timer cards, 7 the
     * power button; each number is the case _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    /**
     * Public entry point: mapBindings walks the inflated root once, using sIncludes and
     * sViewsWithIds, and returns the 26-slot array the private constructor unpacks.
     */
    public FragmentGroupGrowLightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the mapped array into typed fields; the casts must match the slot each view was
     * mapped to, so a change to the layout's slot numbers has to be mirrored here.
     */
    private FragmentGroupGrowLightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the count of local field ids this binding observes, matching cases 0 to 11 in
        // onFieldChange and the ids passed to updateRegistration and updateLiveDataRegistration.
        super(bindingComponent, root, 12
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (com.dratabex.noma.ui.device.util.GrowLightComponent) bindings[19]
            , (com.dratabex.noma.databinding.ItemEmptyExperiencesBinding) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.SeekBar) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag that mapBindings used to locate each bound view, so the view's tag is
        // free once the mapping is done; the same is done for every bound view below.
        this.btnAddExperiences.setTag(null);
        this.experienceListLayout.setTag(null);
        this.growlightComponent.setTag(null);
        // Registers the included binding as a child of this one, so its pending state and
        // lifecycle are managed through this binding.
        setContainedBinding(this.homeDeviceInExperiences);
        this.ivInformation.setTag(null);
        this.ivLessBright.setTag(null);
        this.ivMoreBright.setTag(null);
        this.ivPowerGrowLight.setTag(null);
        this.llExperiencesTitleBanner.setTag(null);
        // Slot 0 is the root FrameLayout; it and the other mboundView fields are kept locally
        // because the superclass exposes no field for them.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dratabex.noma.databinding.CommonGroupDeviceOfflineOverlaySecurityRepoBinding) bindings[21];
        // The overlay binding is registered as a child in the same way as homeDeviceInExperiences.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.sbDimmerGrow.setTag(null);
        this.tvBody.setTag(null);
        this.tvBrightness.setTag(null);
        this.tvCancelTimerCard.setTag(null);
        this.tvMode.setTag(null);
        this.tvTimerCard2.setTag(null);
        this.tvTimerCard4.setTag(null);
        this.tvTimerCard8.setTag(null);
        // Marks the root view with this binding so it can later be recovered from the view.
        setRootTag(root);
        // listeners
        mCallback94 = new com.dratabex.noma.generated.callback.OnClickListener(this, 5);
        // The listeners are created once and reused; executeBindings only reattaches them and
        // changes clickability, so no new listener objects are made per pass.
        mCallback90 = new com.dratabex.noma.generated.callback.OnClickListener(this, 1);
        mCallback95 = new com.dratabex.noma.generated.callback.OnClickListener(this, 6);
        mCallback91 = new com.dratabex.noma.generated.callback.OnClickListener(this, 2);
        mCallback96 = new com.dratabex.noma.generated.callback.OnClickListener(this, 7);
        mCallback92 = new com.dratabex.noma.generated.callback.OnClickListener(this, 3);
        mCallback93 = new com.dratabex.noma.generated.callback.OnClickListener(this, 4);
        // Runs last so every field above is assigned before the first rebind is requested.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this binding and both included bindings; the includes are
     * invalidated explicitly because their flags are separate from mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2000 is matched by every mask in executeBindings
                // (0x3001, 0x3002 and so on), so this one bit makes all blocks run, including the
                // one-time attach of the cancel-timer listener.
                mDirtyFlags = 0x2000L;
        }
        homeDeviceInExperiences.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or either included binding still has dirty bits; the lock is
     * held only while reading mDirtyFlags, not while querying the children.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Returns false for any variable id other than 39 so the caller can tell the variable does not
     * belong to this layout; a wrong-typed object for id 39 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the id of the viewModel variable
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.device.growlightgroup.GrowLightGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // variableSet stays true only on the viewModel branch.
            return variableSet;
    }

    /**
     * Stores the new view model first, then marks bit 0x1000; since 0x1000 is in every view-model
     * mask, the next pass re-reads and re-registers every observable from the new instance, and a
     * null view model resets the views to default values.
     */
    public void setViewModel(@Nullable com.dratabex.noma.ui.device.growlightgroup.GrowLightGroupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding that variable 39 changed before the rebind is queued.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * Forwarded to both included bindings so their LiveData-backed expressions observe with the
     * same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        homeDeviceInExperiences.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change from an observed value by its local field id; the id is the first
     * argument given to updateRegistration or updateLiveDataRegistration for that value, and
     * returning true means a dirty bit was set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGrowLightMode((androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.GrowLightMode>) object, fieldId);
            case 1 :
                return onChangeViewModelIsMember((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentTimerValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPowerOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelCurrentPermissionStatus((androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus>) object, fieldId);
            case 5 :
                return onChangeViewModelIsTimerActive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelOfflineDevicesText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                // Local field 7 is the included binding itself; its bit 0x80 is outside the 0x3f7f
                // mask, so it causes no re-read of view model values.
                return onChangeHomeDeviceInExperiences((com.dratabex.noma.databinding.ItemEmptyExperiencesBinding) object, fieldId);
            case 8 :
                return onChangeViewModelEmptyUserCreatedExperiencesVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelLightBrightness((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelAllOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelShouldShowOfflineDeviceCountLabel((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows one pattern: only fieldId 0 (the whole value changed) sets its
     * bit, from 0x1 for id 0 doubling up to 0x800 for id 11; any other fieldId is ignored and
     * returns false.
     */
    private boolean onChangeViewModelGrowLightMode(androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.GrowLightMode> ViewModelGrowLightMode, int fieldId) {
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
    private boolean onChangeViewModelCurrentTimerValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCurrentTimerValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPowerOn(androidx.databinding.ObservableBoolean ViewModelPowerOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPermissionStatus(androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> ViewModelCurrentPermissionStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTimerActive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTimerActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfflineDevicesText(androidx.databinding.ObservableField<java.lang.String> ViewModelOfflineDevicesText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeDeviceInExperiences(com.dratabex.noma.databinding.ItemEmptyExperiencesBinding HomeDeviceInExperiences, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyUserCreatedExperiencesVisibility(androidx.databinding.ObservableBoolean ViewModelEmptyUserCreatedExperiencesVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLightBrightness(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLightBrightness, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllOffline(androidx.databinding.ObservableBoolean ViewModelAllOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowOfflineDeviceCountLabel(androidx.databinding.ObservableBoolean ViewModelShouldShowOfflineDeviceCountLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases: first it reads the view model values whose bits are
     * set and re-registers observers, then it writes to views using the same masks; a bit that was
     * not set leaves its views untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives while this pass runs sets fresh
        // bits in mDirtyFlags and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or one of its observables
        // is null, for example brightness 0 and every flag false.
        int viewModelCurrentTimerValueGetValue = 0;
        com.dratabex.noma.ui.device.util.GrowLightMode viewModelGrowLightModeGet = null;
        androidx.databinding.ObservableBoolean viewModelIsMember = null;
        boolean viewModelIsMemberGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCurrentTimerValue = null;
        androidx.databinding.ObservableBoolean viewModelPowerOn = null;
        float viewModelPowerOnBoolean0preload = 0;
        boolean viewModelPowerOnAllOfflineandAndisTimerActive = false;
        androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> viewModelCurrentPermissionStatus = null;
        com.dratabex.core.util.PermissionStatus viewModelCurrentPermissionStatusGetValue = null;
        boolean viewModelAllOfflineGet = false;
        boolean viewModelAllOfflineNot = false;
        boolean viewModelIsTimerActiveGetValueNot = false;
        int viewModelLightBrightnessGet = 0;
        java.lang.String viewModelOfflineDevicesTextGet = null;
        boolean viewModelEmptyUserCreatedExperiencesVisibilityGet = false;
        boolean viewModelEmptyUserCreatedExperiencesVisibilityGetNot = false;
        boolean viewModelPowerOnBoolean = false;
        androidx.databinding.ObservableBoolean viewModelAllOffline = null;
        androidx.databinding.ObservableField<com.dratabex.noma.ui.device.util.GrowLightMode> viewModelGrowLightMode = null;
        com.dratabex.noma.ui.device.growlightgroup.GrowLightGroupViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsTimerActive = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOfflineDevicesText = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLightBrightness = null;
        androidx.databinding.ObservableBoolean viewModelShouldShowOfflineDeviceCountLabel = null;
        boolean viewModelShouldShowOfflineDeviceCountLabelGet = false;
        androidx.databinding.ObservableBoolean viewModelEmptyUserCreatedExperiencesVisibility = null;
        boolean viewModelIsTimerActiveGetValue = false;

        // 0x3f7f covers bits 0x1 to 0x800 except 0x80, plus 0x1000 and 0x2000; if only the
        // included binding changed, the whole read phase is skipped.
        if ((dirtyFlags & 0x3f7fL) != 0) {


            // Example mask: 0x3001 is 0x2000 (full invalidate) plus 0x1000 (new view model) plus
            // 0x1 (growLightMode changed); any of the three re-reads the mode.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.growLightMode
                        viewModelGrowLightMode = viewModel.getGrowLightMode();
                    }
                    // Runs even when the observable is null, so a previous registration under id 0
                    // is replaced and changes from an old view model no longer reach this binding.
                    updateRegistration(0, viewModelGrowLightMode);


                    if (viewModelGrowLightMode != null) {
                        // read viewModel.growLightMode.get()
                        viewModelGrowLightModeGet = viewModelGrowLightMode.get();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMember
                        viewModelIsMember = viewModel.isMember();
                    }
                    updateRegistration(1, viewModelIsMember);


                    if (viewModelIsMember != null) {
                        // read viewModel.isMember.get()
                        viewModelIsMemberGet = viewModelIsMember.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentTimerValue
                        viewModelCurrentTimerValue = viewModel.getCurrentTimerValue();
                    }
                    // LiveData uses a separate registration call from the Observable fields; it is
                    // still keyed by local field id, here 2.
                    updateLiveDataRegistration(2, viewModelCurrentTimerValue);


                    // safeUnbox turns a null Integer into 0, so an unset timer value reaches the
                    // adapter as 0 instead of throwing.
                    if (viewModelCurrentTimerValue != null) {
                        // read viewModel.currentTimerValue.getValue()
                        viewModelCurrentTimerValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentTimerValue.getValue());
                    }
            }
            // The mask includes 0x400 (allOffline) as well as 0x8 (powerOn), because both feed the
            // combined value used for the info icon and seek bar; a change to either re-reads
            // powerOn.
            if ((dirtyFlags & 0x3408L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.powerOn
                        viewModelPowerOn = viewModel.getPowerOn();
                    }
                    updateRegistration(3, viewModelPowerOn);


                    if (viewModelPowerOn != null) {
                        // read viewModel.powerOn.get()
                        viewModelPowerOnBoolean = viewModelPowerOn.get();
                    }
                if((dirtyFlags & 0x3008L) != 0) {
                    if(viewModelPowerOnBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x3408L) != 0) {
                    // when powered on, allOffline is read again below
                    if(viewModelPowerOnBoolean) {
                            // Sets a bit beyond the snapshot range that only this pass reads, so
                            // it never persists into mDirtyFlags.
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x3008L) != 0) {
                    // Powered on gives full opacity 1.0; powered off dims the controls to 0.2
                    // while leaving them visible.
                    viewModelPowerOnBoolean0preload = viewModelPowerOnBoolean ? 1.0f : 0.2f;
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPermissionStatus
                        viewModelCurrentPermissionStatus = viewModel.getCurrentPermissionStatus();
                    }
                    // Permission status drives whether the add-experiences button is shown to
                    // owners.
                    updateLiveDataRegistration(4, viewModelCurrentPermissionStatus);


                    if (viewModelCurrentPermissionStatus != null) {
                        // read viewModel.currentPermissionStatus.getValue()
                        viewModelCurrentPermissionStatusGetValue = viewModelCurrentPermissionStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTimerActive
                        viewModelIsTimerActive = viewModel.isTimerActive();
                    }
                    updateLiveDataRegistration(5, viewModelIsTimerActive);


                    // safeUnbox makes a null Boolean count as false, so an unset timer state reads
                    // as no active timer.
                    if (viewModelIsTimerActive != null) {
                        // read viewModel.isTimerActive.getValue()
                        viewModelIsTimerActiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTimerActive.getValue());
                    }
                if((dirtyFlags & 0x3020L) != 0) {

                    // The negated value is what hides the cancel-timer card; the plain value hides
                    // the three timer cards, so the two groups are never shown together.
                    viewModelIsTimerActiveGetValueNot = !viewModelIsTimerActiveGetValue;
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.offlineDevicesText
                        viewModelOfflineDevicesText = viewModel.getOfflineDevicesText();
                    }
                    updateRegistration(6, viewModelOfflineDevicesText);


                    if (viewModelOfflineDevicesText != null) {
                        // read viewModel.offlineDevicesText.get()
                        viewModelOfflineDevicesTextGet = viewModelOfflineDevicesText.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyUserCreatedExperiencesVisibility
                        viewModelEmptyUserCreatedExperiencesVisibility = viewModel.getEmptyUserCreatedExperiencesVisibility();
                    }
                    updateRegistration(8, viewModelEmptyUserCreatedExperiencesVisibility);


                    if (viewModelEmptyUserCreatedExperiencesVisibility != null) {
                        // read viewModel.emptyUserCreatedExperiencesVisibility.get()
                        viewModelEmptyUserCreatedExperiencesVisibilityGet = viewModelEmptyUserCreatedExperiencesVisibility.get();
                    }
                if((dirtyFlags & 0x3100L) != 0) {

                    // The negated value goes to the empty-state include while the plain value goes
                    // to the list, so the two switch visibility together.
                    viewModelEmptyUserCreatedExperiencesVisibilityGetNot = !viewModelEmptyUserCreatedExperiencesVisibilityGet;
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lightBrightness
                        viewModelLightBrightness = viewModel.getLightBrightness();
                    }
                    updateRegistration(9, viewModelLightBrightness);


                    if (viewModelLightBrightness != null) {
                        // read viewModel.lightBrightness.get()
                        viewModelLightBrightnessGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLightBrightness.get());
                    }
            }
            // Also runs for a full invalidate or a new view model, and for an allOffline change;
            // the result sets the power button's clickability and the overlay's visibility.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allOffline
                        viewModelAllOffline = viewModel.getAllOffline();
                    }
                    updateRegistration(10, viewModelAllOffline);


                    if (viewModelAllOffline != null) {
                        // read viewModel.allOffline.get()
                        viewModelAllOfflineGet = viewModelAllOffline.get();
                    }
                if((dirtyFlags & 0x3400L) != 0) {

                    // Computed here so the combined value and the power button see the same
                    // negation.
                    viewModelAllOfflineNot = !viewModelAllOfflineGet;
                }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldShowOfflineDeviceCountLabel
                        viewModelShouldShowOfflineDeviceCountLabel = viewModel.getShouldShowOfflineDeviceCountLabel();
                    }
                    updateRegistration(11, viewModelShouldShowOfflineDeviceCountLabel);


                    if (viewModelShouldShowOfflineDeviceCountLabel != null) {
                        // read viewModel.shouldShowOfflineDeviceCountLabel.get()
                        viewModelShouldShowOfflineDeviceCountLabelGet = viewModelShouldShowOfflineDeviceCountLabel.get();
                    }
            }
        }

                // Needed when only powerOn changed (bit 0x8): the 0x3400 block above was skipped,
                // so allOffline has not been read yet; with powerOn true, the combined value
                // depends on it, so it is read here under the same id 10.
                if ((dirtyFlags & 0x20000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.allOffline
                            viewModelAllOffline = viewModel.getAllOffline();
                        }
                        updateRegistration(10, viewModelAllOffline);


                        if (viewModelAllOffline != null) {
                            // read viewModel.allOffline.get()
                            viewModelAllOfflineGet = viewModelAllOffline.get();
                        }
                    if((dirtyFlags & 0x20000L) != 0) {

                        viewModelAllOfflineNot = !viewModelAllOfflineGet;
                    }
                }

        // Example: powerOn true and allOffline false give true; powerOn false gives false without
        // regard to allOffline, which is why allOffline is only re-read when powered on.
        if ((dirtyFlags & 0x3408L) != 0) {
                // read viewModel.powerOn.get() ? !viewModel.allOffline.get() : false
            viewModelPowerOnAllOfflineandAndisTimerActive = (viewModelPowerOnBoolean) ? (viewModelAllOfflineNot) : false;
        }

        // Passes the possibly null permission status straight to the adapter.
        if ((dirtyFlags & 0x3010L) != 0) {

            com.dratabex.noma.util.PermissionBindingAdapter.visibleForOwnerOnly(this.btnAddExperiences, viewModelCurrentPermissionStatusGetValue);
        }
        // The two views share the isMember flag, which is paired with each listener as its
        // clickable state.
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnAddExperiences, mCallback91, viewModelIsMemberGet);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.llExperiencesTitleBanner, mCallback90, viewModelIsMemberGet);
        }
        // The list and the empty-state include receive opposite values of the same flag.
        if ((dirtyFlags & 0x3100L) != 0) {

            com.dratabex.noma.util.BindingAdapter.isGone(this.experienceListLayout, viewModelEmptyUserCreatedExperiencesVisibilityGet);
            com.dratabex.noma.util.BindingAdapter.isGone(this.homeDeviceInExperiences.getRoot(), viewModelEmptyUserCreatedExperiencesVisibilityGetNot);
        }
        // A null mode, from a missing view model or field, is passed on to the adapter.
        if ((dirtyFlags & 0x3001L) != 0) {

            com.dratabex.noma.ui.device.util.GrowLightBindingAdapter.StyleNewMode(this.growlightComponent, viewModelGrowLightModeGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // View.setAlpha exists only from API 11, so older platforms skip the dimming but still
            // get the clickability changes below.
            if(getBuildSdkInt() >= 11) {
                this.growlightComponent.setAlpha(viewModelPowerOnBoolean0preload);
                this.ivInformation.setAlpha(viewModelPowerOnBoolean0preload);
                this.ivLessBright.setAlpha(viewModelPowerOnBoolean0preload);
                this.ivMoreBright.setAlpha(viewModelPowerOnBoolean0preload);
                this.sbDimmerGrow.setAlpha(viewModelPowerOnBoolean0preload);
                this.tvBody.setAlpha(viewModelPowerOnBoolean0preload);
                this.tvBrightness.setAlpha(viewModelPowerOnBoolean0preload);
                this.tvMode.setAlpha(viewModelPowerOnBoolean0preload);
            }
            // Power state alone controls these; the seek bar's enabled state is set separately
            // from the combined value.
            this.growlightComponent.setClickable(viewModelPowerOnBoolean);
            com.dratabex.noma.ui.device.util.GrowLightBindingAdapter.GrowLightSwitchedOn(this.ivPowerGrowLight, viewModelPowerOnBoolean);
            this.sbDimmerGrow.setClickable(viewModelPowerOnBoolean);
            // Each timer card keeps its listener attached, with clickability following the power
            // state.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvTimerCard2, mCallback93, viewModelPowerOnBoolean);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvTimerCard4, mCallback94, viewModelPowerOnBoolean);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvTimerCard8, mCallback95, viewModelPowerOnBoolean);
        }
        // The info icon's clickability and the seek bar's enabled state need power on and not
        // every device offline.
        if ((dirtyFlags & 0x3408L) != 0) {

            this.ivInformation.setClickable(viewModelPowerOnAllOfflineandAndisTimerActive);
            this.sbDimmerGrow.setEnabled(viewModelPowerOnAllOfflineandAndisTimerActive);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // The power button is clickable only while not all devices are offline, and the same
            // negated value is given to the overlay's visibility adapter.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.ivPowerGrowLight, mCallback96, viewModelAllOfflineNot);
            com.dratabex.noma.util.BindingAdapter.isInvisible(this.mboundView01.getRoot(), viewModelAllOfflineNot);
        }
        // Only a new view model or a full invalidate reaches here, so the overlay and the scroll
        // view receive the whole view model, not a single value.
        if ((dirtyFlags & 0x3000L) != 0) {

            this.mboundView01.setViewModel(viewModel);
            com.dratabex.noma.util.BindingAdapter.disableScrollingGroup(this.mboundView1, viewModel);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // The label's visibility and its text come from separate observables with their own
            // bits, so each is updated independently.
            com.dratabex.noma.util.BindingAdapter.isGone(this.mboundView11, viewModelShouldShowOfflineDeviceCountLabelGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // A null text from a missing field is passed to the TextView adapter as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelOfflineDevicesTextGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // Progress is the unboxed brightness, 0 when the value is absent.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.sbDimmerGrow, viewModelLightBrightnessGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // The cancel-timer card's background is chosen from the current timer value, 0 when
            // unset.
            com.dratabex.noma.ui.device.util.ACHisenseBindingAdapter.ACTimerBackground(this.tvCancelTimerCard, viewModelCurrentTimerValueGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // All four cards use the same timer flag: the cancel card is hidden by its negation,
            // the three timer cards by the flag itself.
            com.dratabex.noma.util.BindingAdapter.isGone(this.tvCancelTimerCard, viewModelIsTimerActiveGetValueNot);
            com.dratabex.noma.util.BindingAdapter.isGone(this.tvTimerCard2, viewModelIsTimerActiveGetValue);
            com.dratabex.noma.util.BindingAdapter.isGone(this.tvTimerCard4, viewModelIsTimerActiveGetValue);
            com.dratabex.noma.util.BindingAdapter.isGone(this.tvTimerCard8, viewModelIsTimerActiveGetValue);
        }
        if ((dirtyFlags & 0x2000L) != 0) {

            // Bit 0x2000 is only set by invalidateAll, so this listener is attached once per full
            // invalidate and, unlike the others, has no clickable flag tied to power state.
            this.tvCancelTimerCard.setOnClickListener(mCallback92);
        }
        // The included bindings run their own pending passes after this one, so values set on them
        // above, such as the overlay's view model, are applied in the same frame.
        executeBindingsOn(homeDeviceInExperiences);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case does the same thing: it reads mViewModel at click time and passes the clicked
        // view's id to onClickEvent, so the view model tells clicks apart by view id, not by
        // source id.
        switch(sourceId) {
            // Source 1: the experiences title banner.
            case 1: {
                // viewModel.onClickEvent
                com.dratabex.noma.ui.device.growlightgroup.GrowLightGroupViewModel viewModel = mViewModel;
                // viewModel.onClickEvent(callbackArg_0.getId())
                boolean viewModelJavaLangObjectNull = false;



                // With no view model or no clicked view the click is dropped silently.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {




                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            // Source 5: the second timer card.
            case 5: {
                // viewModel.onClickEvent
                com.dratabex.noma.ui.device.growlightgroup.GrowLightGroupViewModel viewModel = mViewModel;
                // viewModel.onClickEvent(callbackArg_0.getId())
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Same null guard as source 1; the id reaching onClickEvent is the clicked view's
                // own id.
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {




                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            // Source 6: the third timer card.
            case 6: {
                // viewModel.onClickEvent
                com.dratabex.noma.ui.device.growlightgroup.GrowLightGroupViewModel viewModel = mViewModel;
                // viewModel.onClickEvent(callbackArg_0.getId())
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Same null guard; nothing is forwarded before a view model is set.
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {




                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            // Source 2: the add-experiences button, clickable only for members.
            case 2: {
                // viewModel.onClickEvent
                com.dratabex.noma.ui.device.growlightgroup.GrowLightGroupViewModel viewModel = mViewModel;
                // viewModel.onClickEvent(callbackArg_0.getId())
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Same null guard as the other cases.
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {




                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            // Source 7: the power button, clickable only while not every device is offline.
            case 7: {
                // viewModel.onClickEvent
                com.dratabex.noma.ui.device.growlightgroup.GrowLightGroupViewModel viewModel = mViewModel;
                // viewModel.onClickEvent(callbackArg_0.getId())
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Same null guard; the view model decides what the power click does from the view
                // id.
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {




                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            // Source 3: the cancel-timer card, whose listener is attached only on a full
            // invalidate.
            case 3: {
                // viewModel.onClickEvent
                com.dratabex.noma.ui.device.growlightgroup.GrowLightGroupViewModel viewModel = mViewModel;
                // viewModel.onClickEvent(callbackArg_0.getId())
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Same null guard as the other cases.
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {




                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
            // Source 4: the first timer card, clickable only while powered on.
            case 4: {
                // viewModel.onClickEvent
                com.dratabex.noma.ui.device.growlightgroup.GrowLightGroupViewModel viewModel = mViewModel;
                // viewModel.onClickEvent(callbackArg_0.getId())
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Same null guard; an unknown source id matches no case and is ignored.
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {




                    viewModel.onClickEvent(callbackArg_0.getId());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
