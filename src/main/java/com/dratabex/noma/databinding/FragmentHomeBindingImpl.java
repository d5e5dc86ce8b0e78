/*
 * Binds a HomeViewModel to the home screen views: a weather icon and text, a greeting, a progress
 * bar, and three containers whose visibility follows welcome, permission and modal state. One long
 * bit mask, mDirtyFlags, records which inputs changed. setViewModel, invalidateAll and the
 * onChange handlers set bits under the object lock and request a rebind. executeBindings later
 * takes and clears the mask, re-reads only the view-model properties whose bits are set,
 * re-registers observers on them, and pushes the results to the views. Bits 0 to 6 match the
 * observer slots, bit 7 the view model itself, and bit 8 a full refresh.
 */
package com.dratabex.noma.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * No included layouts exist here, so the base class receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no expressions, so they sit at binding slots 8 and 9 only to
        // reach the base constructor as the guideline and the weather row.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_guideline, 8);
        sViewsWithIds.put(R.id.ll_home_weather, 9);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 10-slot array, one slot for each view
        // index used below (0 to 9), using sViewsWithIds to place the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed up is the number of observable slots this binding watches, matching local
        // field ids 0 to 6 in onFieldChange and the registration calls in executeBindings.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // The tags on bound views only served to locate them during mapBindings, so each is
        // cleared once its reference is held.
        this.clHome.setTag(null);
        this.flHomeDevices.setTag(null);
        this.flHomeWelcome.setTag(null);
        this.flHomeWelcomeOnBoardingModal.setTag(null);
        // mboundView1 and mboundView2 are bound views with no id, so this class reaches them only
        // through these private fields, taken from slots 1 and 2.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.progressBar.setTag(null);
        this.tvHomeGreeting.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then marks
        // everything dirty so the first pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x100 rather than OR-ing it drops any earlier bits. 0x100 is part of every
        // input mask tested in executeBindings (0x1ff, 0x181, 0x182, 0x184, 0x188, 0x190, 0x1e0),
        // so all properties are re-read.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // requestRebind asks the base class to run executeBindings; no view is touched here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do, including the 0x100 left by
            // invalidateAll before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the same id this binding reports through notifyPropertyChanged in setViewModel.
        // Any other id is left unset and reported as false, and a value of another type for id 39
        // fails the cast.
        if (39 == variableId) {
            setViewModel((com.dratabex.noma.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dratabex.noma.ui.home.HomeViewModel ViewModel) {
        // Bit 0x80 is part of every input mask, so a new view model makes executeBindings re-read
        // and re-register all seven properties. A null view model leaves each property null, so
        // the views receive null text and false flags.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Listeners on this binding see the change under the same id that setVariable accepts.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration, and
        // each slot maps to the dirty bit 1 shifted left by the slot: for example, slot 5 gives
        // 0x20. Unknown slots return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModalWasClosed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelWeatherIconUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHouseholdWeather((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelProgressBarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelGreeting((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCurrentPermissionStatus((androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus>) object, fieldId);
            case 6 :
                return onChangeViewModelShouldShowWelcomeScreen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with fieldId 0 sets the bit and returns true; any other field id
     * leaves the mask untouched and returns false. The six handlers below follow the same pattern,
     * each with its own bit.
     */
    private boolean onChangeViewModelModalWasClosed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelModalWasClosed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeatherIconUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWeatherIconUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHouseholdWeather(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHouseholdWeather, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * This property is an ObservableBoolean rather than LiveData, so executeBindings watches it
     * with updateRegistration, but its bit is set in the same way.
     */
    private boolean onChangeViewModelProgressBarVisibility(androidx.databinding.ObservableBoolean ViewModelProgressBarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGreeting(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGreeting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPermissionStatus(androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> ViewModelCurrentPermissionStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowWelcomeScreen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShouldShowWelcomeScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so changes that arrive while the views
        // are being updated set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts as null or false, and that is what the views receive for any part of a
        // missing view model.
        java.lang.Boolean viewModelModalWasClosedGetValue = null;
        boolean viewModelProgressBarVisibilityGet = false;
        java.lang.String viewModelHouseholdWeatherGetValue = null;
        com.dratabex.core.util.PermissionStatus viewModelCurrentPermissionStatusGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelModalWasClosed = false;
        java.lang.String viewModelGreetingGetValue = null;
        java.lang.String viewModelWeatherIconUrlGetValue = null;
        boolean viewModelWeatherIconUrlGetValueIsNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShowWelcomeScreen = false;
        boolean notSafeUnboxViewModelShouldShowWelcomeScreen = false;
        boolean showWelcomeOrPermissionNone = false;
        boolean flHomeWelcomeIsGone = false;
        boolean flHomeDevicesIsGone = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelModalWasClosed = null;
        androidx.lifecycle.MutableLiveData<com.dratabex.core.util.PermissionStatus> viewModelCurrentPermissionStatus = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWeatherIconUrl = null;
        com.dratabex.noma.ui.home.HomeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHouseholdWeather = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGreeting = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShouldShowWelcomeScreen = null;
        androidx.databinding.ObservableBoolean viewModelProgressBarVisibility = null;

        // 0x1ff covers input bits 0 to 8. Each block below tests its own bit together with 0x80
        // and 0x100: for example, 0x181 = 0x100 | 0x80 | 0x1 for modalWasClosed.
        if ((dirtyFlags & 0x1ffL) != 0) {


                if ((dirtyFlags & 0x181L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.modalWasClosed
                            viewModelModalWasClosed = viewModel.getModalWasClosed();
                        }
                        // Registration is refreshed each time this block runs, so later changes to
                        // the current LiveData reach onFieldChange as slot 0.
                        updateLiveDataRegistration(0, viewModelModalWasClosed);


                        if (viewModelModalWasClosed != null) {
                            // read viewModel.modalWasClosed.getValue()
                            viewModelModalWasClosedGetValue = viewModelModalWasClosed.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.modalWasClosed.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelModalWasClosed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModalWasClosedGetValue);
                }
                // A null LiveData, a missing view model or a null URL all make
                // viewModelWeatherIconUrlGetValueIsNull true, and that flag is later passed to
                // isGone for the icon view.
                if ((dirtyFlags & 0x182L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.weatherIconUrl
                            viewModelWeatherIconUrl = viewModel.getWeatherIconUrl();
                        }
                        updateLiveDataRegistration(1, viewModelWeatherIconUrl);


                        if (viewModelWeatherIconUrl != null) {
                            // read viewModel.weatherIconUrl.getValue()
                            viewModelWeatherIconUrlGetValue = viewModelWeatherIconUrl.getValue();
                        }


                        // read viewModel.weatherIconUrl.getValue() == null
                        viewModelWeatherIconUrlGetValueIsNull = (viewModelWeatherIconUrlGetValue) == (null);
                }
                if ((dirtyFlags & 0x184L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.householdWeather
                            viewModelHouseholdWeather = viewModel.getHouseholdWeather();
                        }
                        updateLiveDataRegistration(2, viewModelHouseholdWeather);


                        if (viewModelHouseholdWeather != null) {
                            // read viewModel.householdWeather.getValue()
                            viewModelHouseholdWeatherGetValue = viewModelHouseholdWeather.getValue();
                        }
                }
                // With no view model or no ObservableBoolean, viewModelProgressBarVisibilityGet
                // keeps its default of false.
                if ((dirtyFlags & 0x188L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.progressBarVisibility
                            viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                        }
                        updateRegistration(3, viewModelProgressBarVisibility);


                        if (viewModelProgressBarVisibility != null) {
                            // read viewModel.progressBarVisibility.get()
                            viewModelProgressBarVisibilityGet = viewModelProgressBarVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x190L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.greeting
                            viewModelGreeting = viewModel.getGreeting();
                        }
                        updateLiveDataRegistration(4, viewModelGreeting);


                        if (viewModelGreeting != null) {
                            // read viewModel.greeting.getValue()
                            viewModelGreetingGetValue = viewModelGreeting.getValue();
                        }
                }
                // 0x1e0 joins shouldShowWelcomeScreen (0x40) and currentPermissionStatus (0x20)
                // with 0x80 and 0x100, because both container visibility results depend on these
                // two properties together.
                if ((dirtyFlags & 0x1e0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.shouldShowWelcomeScreen
                            viewModelShouldShowWelcomeScreen = viewModel.getShouldShowWelcomeScreen();
                        }
                        updateLiveDataRegistration(6, viewModelShouldShowWelcomeScreen);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shouldShowWelcomeScreen.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShowWelcomeScreen = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldShowWelcomeScreen != null ? viewModelShouldShowWelcomeScreen.getValue() : null);
                    // 0x4000 marks the welcome screen as requested and 0x2000 as not requested.
                    // Only the not-requested case needs the permission status to compute
                    // showWelcomeOrPermissionNone.
                    if((dirtyFlags & 0x1e0L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShowWelcomeScreen) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shouldShowWelcomeScreen.getValue())
                        notSafeUnboxViewModelShouldShowWelcomeScreen = !androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShowWelcomeScreen;
                    // 0x1000 is set when the welcome screen is not requested, the only case where
                    // flHomeWelcomeIsGone depends on the permission status; otherwise 0x800 is
                    // set.
                    if((dirtyFlags & 0x1e0L) != 0) {
                        if(notSafeUnboxViewModelShouldShowWelcomeScreen) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }
        }
        // 0x3000 is set exactly when shouldShowWelcomeScreen unboxes to false, so a true value
        // skips reading the status here. Example: not requested with status NONE gives
        // showWelcomeOrPermissionNone = true and flHomeWelcomeIsGone = (NONE != NONE) = false.
        if ((dirtyFlags & 0x3000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentPermissionStatus
                    viewModelCurrentPermissionStatus = viewModel.getCurrentPermissionStatus();
                }
                updateLiveDataRegistration(5, viewModelCurrentPermissionStatus);


                if (viewModelCurrentPermissionStatus != null) {
                    // read viewModel.currentPermissionStatus.getValue()
                    viewModelCurrentPermissionStatusGetValue = viewModelCurrentPermissionStatus.getValue();
                }

                if ((dirtyFlags & 0x2000L) != 0) {
                    // read viewModel.currentPermissionStatus.getValue() == PermissionStatus.NONE
                    showWelcomeOrPermissionNone = (viewModelCurrentPermissionStatusGetValue) == (com.dratabex.core.util.PermissionStatus.NONE);
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                    // read viewModel.currentPermissionStatus.getValue() != PermissionStatus.NONE
                    flHomeWelcomeIsGone = (viewModelCurrentPermissionStatusGetValue) != (com.dratabex.core.util.PermissionStatus.NONE);
                }
        }
        if ((dirtyFlags & 0x1e0L) != 0) {
                // the welcome screen is hidden only when it is not requested and a permission is granted
                flHomeWelcomeIsGone = notSafeUnboxViewModelShouldShowWelcomeScreen ? flHomeWelcomeIsGone : false;
                // When the welcome screen is requested, the combined condition is true without the
                // status. Its value then picks 0x400 or 0x200 for the devices branch below.
                showWelcomeOrPermissionNone = androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShowWelcomeScreen ? true : showWelcomeOrPermissionNone;
            if((dirtyFlags & 0x1e0L) != 0) {
                if(showWelcomeOrPermissionNone) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        else {
                // When neither welcome nor permission inputs are dirty, these stay false. The
                // visibility calls that would use them are skipped too, so the views keep their
                // last state.
                showWelcomeOrPermissionNone = false;
                flHomeWelcomeIsGone = false;
        }
        // 0x200 means the welcome screen is not requested and the status is not NONE, so only a
        // null status keeps the devices container flagged as gone. Example: not requested with any
        // non-null status other than NONE gives flHomeDevicesIsGone = false.
        if ((dirtyFlags & 0x200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentPermissionStatus
                    viewModelCurrentPermissionStatus = viewModel.getCurrentPermissionStatus();
                }
                updateLiveDataRegistration(5, viewModelCurrentPermissionStatus);


                if (viewModelCurrentPermissionStatus != null) {
                    // read viewModel.currentPermissionStatus.getValue()
                    viewModelCurrentPermissionStatusGetValue = viewModelCurrentPermissionStatus.getValue();
                }


                // read viewModel.currentPermissionStatus.getValue() == null
                flHomeDevicesIsGone = (viewModelCurrentPermissionStatusGetValue) == (null);
        }
        if ((dirtyFlags & 0x1e0L) != 0) {
                // the devices are hidden while the welcome screen is shown or the permission status is NONE or unknown
                flHomeDevicesIsGone = showWelcomeOrPermissionNone ? true : flHomeDevicesIsGone;
        }
        else {
                flHomeDevicesIsGone = false;
        }


                // Each group of view updates runs under the same mask as the block that computed
                // its values, so views whose inputs did not change are left as they are.
                if ((dirtyFlags & 0x1e0L) != 0) {
                    com.dratabex.noma.util.BindingAdapter.isGone(this.flHomeDevices, flHomeDevicesIsGone);
                    com.dratabex.noma.util.BindingAdapter.isGone(this.flHomeWelcome, flHomeWelcomeIsGone);
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    // A null modalWasClosed value or a missing view model unboxes to false before
                    // it reaches isGone.
                    com.dratabex.noma.util.BindingAdapter.isGone(this.flHomeWelcomeOnBoardingModal, androidxDatabindingViewDataBindingSafeUnboxViewModelModalWasClosed);
                }
                if ((dirtyFlags & 0x182L) != 0) {
                    com.dratabex.noma.util.BindingAdapter.isGone(this.mboundView1, viewModelWeatherIconUrlGetValueIsNull);
                    // The gone flag and srcUrl both use the one URL value read in this pass, so
                    // they cannot disagree.
                    com.dratabex.noma.util.BindingAdapter.srcUrl(this.mboundView1, viewModelWeatherIconUrlGetValue);
                }
                if ((dirtyFlags & 0x184L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelHouseholdWeatherGetValue);
                }
                if ((dirtyFlags & 0x188L) != 0) {
                    com.dratabex.noma.util.BindingAdapter.loadingViewVisibility(this.progressBar, viewModelProgressBarVisibilityGet);
                }
                if ((dirtyFlags & 0x190L) != 0) {
                    // A null greeting, LiveData or view model passes null text to setText.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeGreeting, viewModelGreetingGetValue);
                }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.modalWasClosed
        flag 1 (0x2L): viewModel.weatherIconUrl
        flag 2 (0x4L): viewModel.householdWeather
        flag 3 (0x8L): viewModel.progressBarVisibility
        flag 4 (0x10L): viewModel.greeting
        flag 5 (0x20L): viewModel.currentPermissionStatus
        flag 6 (0x40L): viewModel.shouldShowWelcomeScreen
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): safeUnbox(viewModel.shouldShowWelcomeScreen.getValue()) || viewModel.currentPermissionStatus.getValue() == PermissionStatus.NONE is false
        flag 10 (0x400L): safeUnbox(viewModel.shouldShowWelcomeScreen.getValue()) || viewModel.currentPermissionStatus.getValue() == PermissionStatus.NONE is true
        flag 11 (0x800L): !safeUnbox(viewModel.shouldShowWelcomeScreen.getValue()) is false
        flag 12 (0x1000L): !safeUnbox(viewModel.shouldShowWelcomeScreen.getValue()) is true
        flag 13 (0x2000L): safeUnbox(viewModel.shouldShowWelcomeScreen.getValue()) is false
        flag 14 (0x4000L): safeUnbox(viewModel.shouldShowWelcomeScreen.getValue()) is true
    flag mapping end*/
}
