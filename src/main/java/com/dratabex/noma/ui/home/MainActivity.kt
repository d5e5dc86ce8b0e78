/*
 * Hosts the app's root navigation: a toolbar, a side drawer and a nav host, all driven by the
 * activity-scoped view models. onCreate wires these together and subscribes to view model LiveData
 * events; each observer turns its event into drawer changes, dialogs, snackbars or navigation. A
 * connectivity observer and the shared BaseFragment.isShownDialog flag keep at most one bottom "no
 * internet" dialog on screen at a time. Incoming intents are parsed in handleBrowsableIntent and
 * routed to account confirmation, password reset or account-link handling, depending on the host,
 * the intent categories and the current foreground fragment. Logout, permission-based menu
 * visibility and the toolbar add menu also live here, and each one ends in navigateSafe calls on
 * the shared NavController.
 */
package com.dratabex.noma.ui.home

import android.app.AlertDialog
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.mitenia.aylasdk.AylaAPIRequest
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.MiteNia
import com.mitenia.aylasdk.auth.AylaAuthorization
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.apptoapplink.AccountLinkResponse
import com.dratabex.core.model.household.Household
import com.dratabex.core.repository.SecureCacheRepository
import com.dratabex.core.util.AylaErrorUtil
import com.dratabex.core.util.DataPayLoad
import com.dratabex.core.util.Event
import com.dratabex.core.util.PermissionStatus
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.core.util.TAG
import com.dratabex.noma.AppContainer
import com.dratabex.noma.AuthenticationModule
import com.dratabex.noma.AuthenticationPresenter
import com.dratabex.noma.NomaApplication
import com.dratabex.noma.R
import com.dratabex.noma.RootNavGraphDirections
import com.dratabex.noma.databinding.ActivityMainBinding
import com.dratabex.noma.fcm.PushNotification
import com.dratabex.noma.ui.account.AccountSharedViewModel
import com.dratabex.noma.ui.base.BaseFragment
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.connectivity.WebViewActivity
import com.dratabex.noma.ui.experiences.ExperienceSharedViewModel
import com.dratabex.noma.ui.experiences.create.CreateExperienceFragment
import com.dratabex.noma.ui.experiences.create.CreateExperienceViewModel
import com.dratabex.noma.ui.home.device.HomeDevicesViewModel
import com.dratabex.noma.ui.home.verification.VerificationViewModel
import com.dratabex.noma.ui.household.CreateOrJoinHouseholdFragment
import com.dratabex.noma.ui.login.LoginFragment
import com.dratabex.noma.ui.verifyemail.VerifyEmailFragment
import com.dratabex.noma.ui.voiceassistant.alexa.AppToAppLinkViewModel
import com.dratabex.noma.ui.voiceassistant.alexa.LinkAlexaFragment
import com.dratabex.noma.util.CheckInternetConnection
import com.dratabex.noma.util.PermissionsUtils
import com.dratabex.noma.util.changeMenuIcon
import com.dratabex.noma.util.exitApplication
import com.dratabex.noma.util.isOnline
import com.dratabex.noma.util.showGenericAlertDialog
import com.dratabex.noma.util.showSnackBar
import com.google.android.material.button.MaterialButton
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import androidx.appcompat.app.AppCompatActivity

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity(), View.OnLongClickListener {

    /**
     * Holds whichever dialog showDialogOfNoInternet built most recently, or null if none has been
     * built. It is read when connectivity returns and in onDestroy so that the dialog can be
     * dismissed and the shared flag reset.
     */
    var noInternetDialog: Dialog? = null
    /**
     * These view models are created lazily and scoped to this activity, so they keep their state
     * across configuration changes.
     */
    private val mainViewModel by viewModels<MainViewModel>()
    private val homeViewModel by viewModels<HomeViewModel>()
    private val accountSharedViewModel by viewModels<AccountSharedViewModel>()
    private val experiencesSharedViewModel by viewModels<ExperienceSharedViewModel>()
    private val createExperiencesViewModel by viewModels<CreateExperienceViewModel>()
    private val verificationSharedViewModel by viewModels<VerificationViewModel>()
    private val appToAppLinkViewModel by viewModels<AppToAppLinkViewModel>()
    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Assigned in onCreate by DataBindingUtil.setContentView. Any use before that point throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController

    private var reTry = 0

    @Inject lateinit var permissionsUtils: PermissionsUtils
    @Inject lateinit var firebaseAnalyticEvents: FirebaseAnalyticEvents
    @Inject lateinit var pushNotification: PushNotification

    private val homeDevicesViewModel by viewModels<HomeDevicesViewModel>()

    /**
     * Assigned only in initTest, which runs on an io thread after initialize succeeds. If
     * initialization fails, it is never set.
     */
    private lateinit var authenticationPresenter: AuthenticationPresenter

    /**
     * Observes the network connectivity.
     */
    private val checkInternetConnection: CheckInternetConnection by lazy { CheckInternetConnection(application) }

    /**
     * Runs at construction, so the companion's __sharedInstance always refers to the most recently
     * created MainActivity.
     */
    init {
        __sharedInstance = this
    }

    /**
     * Runs initialize on the io scheduler and, only on success, goes on to initTest. That order
     * ensures the app module has initialized its use cases before the auth module's presenter is
     * requested.
     */
    fun useCaseInit() {

        var initialization = initialize()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())

        initialization.subscribe(object : SingleObserver<Unit> {
            override fun onSubscribe(d: Disposable) {
                Log.d(TAG,"onSubscribe: useCaseInit ## sucess ")
            }

            // A failure is only logged. initTest is skipped and authenticationPresenter stays
            // uninitialized.
            override fun onError(e: Throwable) {
                Log.d(TAG,"onSubscribe: useCaseInit ## fail "+e.message)
            }

            // Because observeOn(Schedulers.io()) is used, this callback and initTest run on a
            // background thread, not on the main thread.
            override fun onSuccess(t: Unit) {
                Log.d(TAG,"onSubscribe: useCaseInit ## sucess ~~"+t)
                initTest()
            }
        })

    }

    fun initTest(){

        var application = this.application as NomaApplication

        // The cast requires getAuthModule to return an AuthenticationModule. Any other type throws
        // ClassCastException on the io thread.
        authenticationPresenter = (application.appModule.getAuthModule() as AuthenticationModule).getAuthenticationPresenter()
        authenticationPresenter.initiateLoginRequest()


    }


    /**
     * Wraps the synchronous initializeUseCase call in a Single. An exception thrown inside create
     * is delivered to the subscriber's onError rather than escaping.
     */
    fun initialize(): Single<Unit> {
        return Single.create { emitter ->

            val application = AppContainer.application as NomaApplication
            application.appModule.initializeUseCase()
            emitter.onSuccess(Unit)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setContentView must come first: it inflates the layout that contains
        // root_nav_host_fragment, and the NavController lookup below depends on that.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        navController =
            (supportFragmentManager.findFragmentById(R.id.root_nav_host_fragment) as NavHostFragment).navController
        binding.viewModel = mainViewModel
        // Checks connectivity immediately so the dialog appears even before the connectivity
        // observer emits its first value.
        if (!isOnline()) {
            settingsForNoInternetDialog()
        }
        // A true value dismisses the dialog only if it is actually showing, then clears the shared
        // flag. A false value goes through the same path as the startup check, where the flag
        // stops a second dialog from appearing.
        checkInternetConnection.observe(this) {
            if (it) {
                if (noInternetDialog != null && noInternetDialog?.isShowing == true) {
                    noInternetDialog?.dismiss()
                    BaseFragment.isShownDialog = false
                }
            } else {
                settingsForNoInternetDialog()
            }
        }
        // The app bar configuration is built before the drawer and destination listeners, and
        // observeViewModel runs after the drawer items exist, because its observers change those
        // menu items.
        setUpAppBarConfiguration()
        setUpNavigation()
        setUpNavigationDetails()
        mainViewModel.listenForDestinationChanges(navController)
        setDrawerItemsListener()
        observeViewModel()
        setWidthOfNavigationDrawer()
        pushNotification.recoverFirebaseToken()
        Log.d(TAG,"smallestScreenWidthDp: "+(resources.configuration.screenHeightDp))
        // Starts the use-case library (AppModule.initializeUseCase) off the main thread.
        useCaseInit()


    }

    /**
     * Setting for no internet dialogue
     */
    private fun settingsForNoInternetDialog() {
        // The flag and the analytics event are recorded on every call, even when a dialog is
        // already showing and showDialogOfNoInternet returns early.
        setNetworkFlag()
        setFirebaseAnalyticsForNoInternet()
        showDialogOfNoInternet()
    }

    /**
     * Set NETWORK_ERROR_KEY flag as True
     */
    private fun setNetworkFlag() {
        val repository = SecureCacheRepository(this)
        // Writes the boolean through the repository's SharedPreferences with apply, so the write
        // completes asynchronously.
        repository.sharedPreferences.edit().putBoolean("NETWORK_ERROR_KEY", true).apply()
    }

    /**
     * Firebase Analytics is set for no internet
     */
    private fun setFirebaseAnalyticsForNoInternet() {
        firebaseAnalyticEvents.trackErrorEvent(null, "No Connectivity", "No Connectivity", "Generic")
    }

    /**
     * For showing the no internet dialog
     */
    private fun showDialogOfNoInternet() {
        // BaseFragment.isShownDialog is shared with fragments, so whichever screen shows a
        // no-internet dialog first blocks any duplicate.
        if (BaseFragment.isShownDialog) return
        BaseFragment.isShownDialog = true
        noInternetDialog = Dialog(this)
        noInternetDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        noInternetDialog?.setContentView(R.layout.dialog_no_internet)
        val percent = .84
        // The dialog fills the full width and 84% of the screen height, for example 2000 px tall
        // gives 1680 px. It is anchored to the bottom.
        val height: Int = (resources.displayMetrics.heightPixels * percent).toInt()
        noInternetDialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
        noInternetDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        noInternetDialog?.window?.getAttributes()?.windowAnimations = R.style.DialogAnimation
        noInternetDialog?.window?.setGravity(Gravity.BOTTOM)
        // Back and outside touches cannot close the dialog. Only the button path, the connectivity
        // observer or onDestroy can dismiss it.
        noInternetDialog?.setCancelable(false)
        val btnOk = noInternetDialog?.findViewById<MaterialButton>(R.id.btn_okay)
        val progressBar = noInternetDialog?.findViewById<ProgressBar>(R.id.progressBar)
        // Each tap shows the progress bar for 2000 ms and then rechecks isOnline. If the device is
        // still offline, the dialog stays open and the user can retry.
        btnOk?.setOnClickListener {
            progressBar?.visibility = View.VISIBLE
            Handler().postDelayed({
                progressBar?.visibility = View.GONE
                if (isOnline()) {
                    noInternetDialog?.dismiss()
                    BaseFragment.isShownDialog = false
                }
            }, 2000)
        }
        noInternetDialog?.show()
    }



    /**
     * Opens the WebViewActivity from the "learn more" button of the bottom legend menu item.
     */
    private fun setUpNavigationDetails() {
        // The chain is null-safe: if the legend item has no action view or no button, no listener
        // is attached.
        binding.navigationView.menu.findItem(R.id.bottom_legend_item).actionView?.findViewById<MaterialButton>(
            R.id.mb_learn_more
        )?.setOnClickListener {
            Intent(this , WebViewActivity ::class.java).apply {
                putExtra("keyIdentifier" ,"value")
                startActivity(this)
            }
        }
    }



    override fun onStart() {
        super.onStart()
        // handleBrowsableIntent clears intent.data after handling, so a later onStart with the
        // same intent does not process the link again.
        intent?.let { handleBrowsableIntent(it) }
    }

    /**
     * Flags the next modal to be shown and pauses the Ayla SDK.
     */
    override fun onPause() {
        // shouldShowNextModal is set before super.onPause. The MiteNia shared instance is paused
        // afterwards.
        mainViewModel.shouldShowNextModal = true
        super.onPause()
        MiteNia.sharedInstance().onPause()
    }

    override fun onDestroy() {
        if (noInternetDialog?.isShowing == true) {
            noInternetDialog?.dismiss()
            BaseFragment.isShownDialog = false
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Any exception from resuming the MiteNia instance is caught and logged, so the activity
        // still finishes resuming.
        try {
            MiteNia.sharedInstance().onResume()
        } catch (exp: java.lang.Exception) {
            Log.d(TAG, "IllegalStateException caught")
        }
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the pop enter and exit animations apply to the activity's
        // closing transition.
        ActivityNavigator.applyPopAnimationsToPendingTransition(this)
    }

    /**
     * Inside run, unqualified names such as currentPermissionStatus, triggerMenuItemClickEvent,
     * householdDataEvent, addDeviceButtonIsVisible and triggerEvent resolve to mainViewModel. The
     * other view models are named explicitly.
     */
    private fun observeViewModel() = mainViewModel.run {
        currentPermissionStatus.observe(this@MainActivity, showMenuBasedOnPermission())
        verificationSharedViewModel.triggerSessionManagerEvent.observe(
            this@MainActivity,
            onEventObserved()
        )
        verificationSharedViewModel.triggerRefreshTokenEvent.observe(
            this@MainActivity,
            onRefreshTokenObserved()
        )
        triggerMenuItemClickEvent.observe(this@MainActivity, onMenuItemClickObserved())
        accountSharedViewModel.triggerAccountManagerEvent.observe(
            this@MainActivity,
            onAccountEventObserved()
        )
        householdDataEvent.observe(this@MainActivity, onHouseholdEventObserved())
        // Any change in visibility invalidates the menu, so onCreateOptionsMenu runs again and
        // reads the new value.
        addDeviceButtonIsVisible.observe(this@MainActivity) {
            invalidateOptionsMenu()
        }
        triggerEvent.observe(this@MainActivity, onTriggerEventObserved())
    }

    /**
     * The observer acts only when getContentIfNotHandled returns content. It then dispatches on
     * the payload's eventId.
     */
    private fun onMenuItemClickObserved() = Observer<Event<DataPayLoad<Int>>> { event ->
        event.getContentIfNotHandled()?.let {
            when (it.eventId) {
                MainViewModel.LOGOUT_CLICK_EVENT -> {
                    // Logout starts only from the dialog's positive button. The negative button
                    // just closes the dialog.
                    showGenericAlertDialog(
                        title = getString(R.string.logout_title),
                        message = getString(R.string.logout_message),
                        positiveText = getString(R.string.logout_positive),
                        getString(R.string.logout_negative),
                        positiveAction = { _, _ -> handleLogout() }
                    )
                }
                // Navigation to a destination of the menu shared graph
                MainViewModel.COMMON_MENU_ITEM_CLICK_EVENT -> {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                    // The payload's Int is passed as itemId to the global action into the menu
                    // shared graph. The drawer is closed first so it is not left open over the new
                    // screen.
                    navigateSafe(
                        navController,
                        RootNavGraphDirections.actionGlobalToMenuSharedNavGraph(
                            itemId = (it.payload as Int)
                        )
                    )
                }
            }
        }
    }

    private fun onHouseholdEventObserved() = Observer<Event<Int>> { event ->
        val currentEvent = event.getContentIfNotHandled()
        // Only the event value 1 refreshes the drawer's household title. All other values are
        // ignored.
        if (currentEvent != null && currentEvent == 1) {
            displayHouseholdInfo(household = mainViewModel.currentHousehold)
        }
    }

    private fun setUpAppBarConfiguration() {
        // Top-level destinations come from the root graph, and the drawer is the openable layout.
        // The fallback listener returns false, so up navigation with nowhere to go reports that it
        // was not handled.
        appBarConfiguration =
            AppBarConfiguration.Builder(navController.graph).setOpenableLayout(binding.drawerLayout)
                .setFallbackOnNavigateUpListener { false }
                .build()
        // The toolbar must be the support action bar before setupActionBarWithNavController can
        // drive its title and up icon.
        setSupportActionBar(binding.toolbar)
        this.setupActionBarWithNavController(navController, appBarConfiguration)
    }

    private fun setUpNavigation() {
        // Drawer item selections navigate to the destination whose id matches the menu item id.
        binding.navigationView.setupWithNavController(navController)
        binding.drawerLayout.setScrimColor(
            ContextCompat.getColor(this, R.color.colorBrilliantBlue90)
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        when {
            // Create-experience screen: with unsaved changes, the cancel alert is shown. Otherwise
            // the draft is cleared and the app either goes to experience management or pops the
            // back stack. A null foreground fragment also takes this branch.
            foregroundFragment() == null || foregroundFragment() is CreateExperienceFragment -> {
                when {
                    !experiencesSharedViewModel.hasNoChanges() -> {
                        // show alert
                        showExperienceCancelAlert()
                    }
                    else -> {
                        experiencesSharedViewModel.clear()
                        when {
                            experiencesSharedViewModel.isManageExpScreen -> navigateSafe(
                                navController,
                                R.id.action_createExperience_to_experienceManagement
                            )
                            else -> {
                                navController.popBackStack()
                            }
                        }
                    }
                }
                // Returning false here skips the default navigateUp at the end, because this
                // branch has already navigated or shown the alert.
                return false
            }
            // On the household screen, exitApplication is called, and then execution still reaches
            // the navigateUp call below.
            foregroundFragment() == null || foregroundFragment() is CreateOrJoinHouseholdFragment -> exitApplication()
        }
        // Tries navController first. If it cannot go up, control falls back to the activity's
        // default handling.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    /**
     * Shows a dialog to warn about permanent data loss.
     */
    private fun showExperienceCancelAlert() {
        showGenericAlertDialog(
            title = getString(R.string.experience_cancel_title),
            message = getString(R.string.experience_cancel_message),
            getString(R.string.general_yes_title),
            getString(R.string.general_no_title),
            { _, _ ->
                experiencesSharedViewModel.clear()
                // The unsuccessful-experience event is tracked only when isBusy holds false. A
                // null or true value skips it.
                if (createExperiencesViewModel.isBusy.value == false)
                    firebaseAnalyticEvents.trackUnSuccessfulExperienceEvent(experiencesSharedViewModel.lastSelectedType)

                // Flags are checked in order. The manage screen wins over group detail, and
                // otherwise isFromDetailScreen chooses between Details (when false) and the main
                // view pager (when true).
                when {
                    experiencesSharedViewModel.isManageExpScreen -> navigateSafe(
                        navController,
                        R.id.action_createExperience_to_experienceManagement
                    )
                    experiencesSharedViewModel.isFromGroupDetailScreen -> navController.popBackStack()
                    else -> {
                        if (!experiencesSharedViewModel.isFromDetailScreen) {
                            navigateSafe(
                                navController,
                                R.id.action_createExperience_to_Details
                            )
                        } else {
                            navigateSafe(
                                navController,
                                R.id.action_createExperience_to_mainViewPagerFragment
                            )
                        }

                    }
                }

            },
            { _, _ -> }
        )
    }

    private fun foregroundFragment(): Fragment? {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.root_nav_host_fragment)
        // The first child fragment of the nav host is used as the current screen. The result is
        // null if the host is missing or has no children.
        return navHostFragment?.childFragmentManager?.fragments?.firstOrNull()
    }

    override fun onBackPressed() {
        // Back closes an open drawer first. Only with the drawer closed does it fall through to
        // normal back navigation.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START))
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        else {
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.toolbar, menu)
        Log.d(TAG, "onCreateOptionsMenu: menu :$menu")
        // If the value is null, the inflated default visibility of item 0 is kept and
        // changeMenuIcon is not called.
        var showAddItem = mainViewModel.addDeviceButtonIsVisible.value
        if (showAddItem != null) {
            menu?.let {
                // Item 0 of R.menu.toolbar is treated as the add item. An empty menu is skipped.
                if (it.size() > 0)
                    it.getItem(0)?.isVisible = showAddItem
            }

            if (showAddItem) {
                changeMenuIcon()
                Log.d(TAG, "onCreateOptionsMenu: change :")

            } else {
                Log.d(TAG, "onCreateOptionsMenu: No change :")
            }
        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.add_device_nav_graph -> {
                // getLocationInWindow fills index 0 with x and index 1 with y. The add menu dialog
                // uses these coordinates to position itself.
                val location = IntArray(2)
                binding.toolbar.findViewById<View>(R.id.add_device_nav_graph)
                    .getLocationInWindow(location)
                showUnifiedAddMenuDialog(location[0], location[1])
                // Returns false even though the dialog is shown, so the click is reported as not
                // consumed.
                return false
            }
            else -> {
                // NavigationUI navigates to the destination whose id matches the item. If no such
                // destination exists, the superclass handles the item.
                if (NavigationUI.onNavDestinationSelected(item, navController)) true else super.onOptionsItemSelected(
                    item
                )
            }
        }
    }

    private fun setDrawerItemsListener() {
        // Index 0 is the drawer's only header used here. It supplies the close icon, the
        // long-press logo and the version text.
        val headerView = binding.navigationView.getHeaderView(0)
        val ivClose: ImageView = headerView.findViewById(R.id.iv_close_drawer)
        val ivHeader: ImageView = headerView.findViewById(R.id.iv_noma_header)
        ivClose.setOnClickListener { binding.drawerLayout.closeDrawer(GravityCompat.START) }
        // A long press on the header logo reaches onLongClick, which opens the log email chooser.
        ivHeader.setOnLongClickListener(this)
        headerView.findViewById<TextView>(R.id.tv_app_version).text = mainViewModel.appVersion
        mainViewModel.listenForMenuItemClick(navigationView = binding.navigationView)
        // Sets the title from the cached household once at startup. Later updates arrive through
        // householdDataEvent.
        displayHouseholdInfo(household = mainViewModel.currentHousehold)
    }

    private fun displayHouseholdInfo(household: Household?) {
        val actionView = binding.navigationView.menu.findItem(R.id.household_item).actionView
        val tvHouseholdTitle = actionView?.findViewById<TextView>(R.id.tv_household_title)
        // A null household or a null name leaves the title text unchanged instead of blanking it.
        household?.let { it.name?.let { name -> tvHouseholdTitle?.text = name } }
    }

    private fun showMenuBasedOnPermission() = Observer<PermissionStatus> { permissionStatus ->
        val actionView = binding.navigationView.menu.findItem(R.id.household_item).actionView
        val tvHouseholdTitle = actionView?.findViewById<TextView>(R.id.tv_household_title)
        Log.d(
            TAG,
            "showMenuBasedOnPermission: permissionStatus :~~$permissionStatus   reTry : $reTry"
        )
        when (permissionStatus) {

            PermissionStatus.OWNER -> {
                binding.navigationView.menu.findItem(R.id.voice_assistant_nav_graph).isVisible = true
                binding.navigationView.menu.findItem(R.id.menu_member_item).isVisible = true
                binding.navigationView.menu.findItem(R.id.menu_room_item).isVisible = true
                binding.navigationView.menu.findItem(R.id.menu_device_item).isVisible = true

                // The click handler checks currentHousehold at click time, not when it is
                // attached. Without a household, the click only closes the drawer.
                tvHouseholdTitle?.setOnClickListener {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                    if (mainViewModel.currentHousehold != null) {
                        val action =
                            RootNavGraphDirections.actionGlobalHomeFragmentToSetupHouseholdFragment(
                                true
                            )
                        navigateSafe(navController, action)
                    }
                }
            }
            PermissionStatus.USE,
            PermissionStatus.NONE -> {
                // Setting addDeviceButtonIsVisible to false triggers its observer, which
                // invalidates the options menu and hides the add item.
                mainViewModel.addDeviceButtonIsVisible.value = false
                binding.navigationView.menu.findItem(R.id.voice_assistant_nav_graph).isVisible = false
                binding.navigationView.menu.findItem(R.id.menu_member_item).isVisible = false
                binding.navigationView.menu.findItem(R.id.menu_room_item).isVisible = false
                binding.navigationView.menu.findItem(R.id.menu_device_item).isVisible = false
                // Clearing the listener stops non-owners from opening household setup through the
                // title.
                tvHouseholdTitle?.setOnClickListener(null)
            }
            else -> {
            }
        }
    }

    private fun onAccountEventObserved() = Observer<Event<Int>> { event ->
        when (event.getContentIfNotHandled()) {
            // The flag is set before logout so that handledAccountCallbackMessage can show the
            // matching message once the logout request ends.
            AccountSharedViewModel.ACCOUNT_DELETED_EVENT -> {
                accountSharedViewModel.accountDeleted.set(true)
                handleLogout()
            }
            AccountSharedViewModel.PASSWORD_CHANGED_EVENT -> {
                accountSharedViewModel.passwordChanged.set(true)
                handleLogout()
            }
            // Logout
            AccountSharedViewModel.PROFILE_EMAIL_UPDATED_EVENT -> {
                // An email update logs out without setting either flag, so no message is shown
                // after logout.
                handleLogout()
            }
        }
    }

    /**
     * Handles the session manager event reporting that the session was closed successfully.
     */
    private fun onEventObserved() = Observer<Event<Int>> { event ->
        when (event.getContentIfNotHandled()) {
            // The observer reacts only to SESSION_CLOSED_SUCCESSFULLY. Other event values are
            // ignored.
            MainViewModel.SESSION_CLOSED_SUCCESSFULLY -> {
                sessionClosedSuccessfully()
            }
        }
    }

    /**
     * Observes the result of [MainViewModel.confirmSignUp]: success, error or loading.
     */
    private fun onSignUpConfirmationRequestObserved() =
        Observer<Event<Resource<AylaAPIRequest.EmptyResponse>>> { event ->
            event.getContentIfNotHandled()?.let {
                // Statuses other than SUCCESS, ERROR and LOADING are ignored.
                when (it.status) {
                    Status.SUCCESS -> {
                        onSigUpConfirmationSuccess()
                    }
                    Status.ERROR -> {
                        onSigUpConfirmationError(error = it.message)
                    }
                    Status.LOADING -> {
                        onSigUpConfirmationLoading()
                    }
                    else -> {}
                }
            }
        }

    /**
     * Inform user using a Snackbar if Sign-up-confirmation by deeplink was successful.
     */
    private fun onSigUpConfirmationSuccess() {
        val confirmationMessage = getString(R.string.sign_up_confirmation_was_successful)
        binding.clMain.showSnackBar(confirmationMessage)
    }

    /**
     * Inform user using a Snackbar what it was the cause of the error.
     * @param error The error message from the server.
     */
    private fun onSigUpConfirmationError(error: String?) {
        when {
            // Errors are matched by substring of error.toString(). A null error becomes the text
            // "null", matches none of these cases and falls to the default branch.
            error.toString().contains("Confirmation token is invalid") -> {
                binding.clMain.showSnackBar("Confirmation token is invalid")
                firebaseAnalyticEvents.trackErrorEvent(null, "Confirmation token is invalid", "Login", "Generic")
            }
            error.toString()
                .contains("Email was already confirmed, please try signing in") -> {
                binding.clMain.showSnackBar(getString(R.string.email_was_already_confirmed))
                firebaseAnalyticEvents.trackErrorEvent(
                    null,
                    "Email was already confirmed, please try signing in",
                    "Login",
                    "Generic"
                )
            }
            // SERVER_ERROR_404 matches any message containing "Server error: 404". Such errors
            // show the generic message instead of server text.
            error.toString().contains(SERVER_ERROR_404) -> {
                binding.clMain.showSnackBar(getString(R.string.general_error))
                error?.let {
                    trackForErrorMsg(it)
                }
            }
            else -> {
                // If AylaErrorUtil has no mapped message, the generic error string is shown
                // instead.
                var errorMessage = AylaErrorUtil.obtainDefaultErrorMessage(error.toString())
                if (errorMessage == null) {
                    errorMessage = getString(R.string.general_error)
                }
                binding.clMain.showSnackBar(errorMessage)
                error?.let {
                    trackForErrorMsg(it)
                }
            }
        }
    }

    /**
     * The analytics event is sent only when AylaErrorUtil maps the message to a non-null text.
     */
    private fun trackForErrorMsg(message: String) {
        AylaErrorUtil.obtainDefaultErrorMessage(message)?.let {
            firebaseAnalyticEvents.trackErrorEvent(null, it, "Login", "Generic")
        }
    }

    /**
     * Inform user that looks to be loading if the confirmation request is still being processed.
     */
    private fun onSigUpConfirmationLoading() {
        val confirmationMessage = getString(R.string.login_loading)
        binding.clMain.showSnackBar(confirmationMessage)
    }

    /**
     * Starts the logout process through [MainViewModel.logUserOut].
     *
     * @see [onLogoutObserved]
     */
    internal fun handleLogout() {
        // Each call creates and observes a new LiveData tied to this activity's lifecycle.
        mainViewModel.logUserOut().observe(this, onLogoutObserved())
    }

    /**
     * Once the logout request ends, clears the household data and navigates to the account graph.
     */
    private fun onLogoutObserved() = Observer<Event<Resource<AylaAPIRequest.EmptyResponse>>> { event ->
        event.getContentIfNotHandled()?.let {
            when (it.status) {
                // Success and error are treated the same: local state is cleared and the user is
                // sent to the account graph either way. The callback message runs first because it
                // reads, then resets, the account flags.
                Status.SUCCESS, Status.ERROR -> {
                    handledAccountCallbackMessage()
                    mainViewModel.deleteCurrentHouseholdData()
                    homeViewModel.resetModalIndexNumber()
                    verificationSharedViewModel.credentialsVerificationCompleted = false
                    mainViewModel.progressBarVisibility.set(false)
                    navigateSafe(navController, R.id.account_nav_graph)
                }
                Status.LOADING -> {
                    mainViewModel.progressBarVisibility.set(true)
                }
                else -> {}
            }
        }
    }

    private fun handledAccountCallbackMessage() {
        // Account deletion takes precedence over a password change. Each flag is reset after its
        // message so the message appears only once.
        if (accountSharedViewModel.accountDeleted.get()) {
            binding.clMain.showSnackBar(getString(R.string.account_deleted_message))
            accountSharedViewModel.accountDeleted.set(false)
        } else if (accountSharedViewModel.passwordChanged.get()) {
            showGenericAlertDialog(
                title = getString(R.string.general_success),
                message = getString(R.string.change_password_success_message),
                positiveText = getString(android.R.string.ok),
                positiveAction = { _, _ -> }
            )
            accountSharedViewModel.passwordChanged.set(false)
        }
    }

    /**
     * Logs that the session was closed successfully.
     */
    private fun sessionClosedSuccessfully() {
        Log.d(TAG, "sessionClosedSuccessfully()")
    }

    private fun onTriggerEventObserved() = Observer<Event<DataPayLoad<Any>>> { event ->
        event.getContentIfNotHandled()?.let {
            when (it.eventId) {
                // Back button navigation
                MainViewModel.SET_BACK_BUTTON -> {
                    Log.d(TAG, "onTriggerEventObserved: ")
                    // Replaces the toolbar's navigation icon. The click behaviour set by the
                    // navigation setup is left unchanged.
                    binding.toolbar.setNavigationIcon(R.drawable.ic_back_button)
                }
                else -> {}
            }
        }
    }

    /**
     * Returning true consumes the long press, so no other handler receives it.
     */
    override fun onLongClick(view: View?): Boolean {
        handleSendEmail()
        return true
    }

    fun handleSendEmail() {
        // The single recipient is the MiteNia support address. The builder's 200 is only its
        // initial capacity.
        val toEmail: Array<String> = arrayOf(MiteNia.getSupportEmail())
        val builder = StringBuilder(200)
        builder.append("Logs Available")
        val emailIntent =
            AylaLog.getEmailIntent(applicationContext, toEmail, "NOMA - LOG FILE", builder.toString())
        if (null != emailIntent) {
            // The chooser opens only if getEmailIntent returns an intent and some app can handle
            // it. Otherwise nothing happens.
            if (emailIntent.resolveActivity(packageManager) != null) {
                startActivity(Intent.createChooser(emailIntent, "Select application"))
            }
        }
    }

    /**
     * Used for setting 88% width for navigation drawer.
     */
    private fun setWidthOfNavigationDrawer() {
        var parm: DrawerLayout.LayoutParams = binding.navigationView.layoutParams as DrawerLayout.LayoutParams
        // The drawer width is 88% of the screen, for example 1080 px minus 129.6 px gives 950.4,
        // truncated to 950.
        val widthDiff = resources.displayMetrics.widthPixels * .12f
        val width = (resources.displayMetrics.widthPixels - widthDiff).toInt()
        parm.width = width
        binding.navigationView.layoutParams = parm
    }

    override fun onNewIntent(intent: Intent?) {
        // The base onNewIntent is reached only through handleBrowsableIntent's branches for
        // intents with no scheme or with unmatched categories.
        intent?.let { handleBrowsableIntent(it) }
    }

    private fun handleBrowsableIntent(intent: Intent) {
        // Only intents with a scheme, data and a non-null query are handled. setIntent makes the
        // activity's intent the new one, which handleDynamicLinks passes to getDynamicLink.
        if (intent.scheme != null) {
            intent.data?.let {
                setIntent(intent)
                val accessData = it.query
                if (accessData != null) {
                    // The nullable host is compared with Kotlin's null-safe equals, so a missing
                    // host goes to the sign-up path.
                    if (it.host.equals("nomaprod.page.link", ignoreCase = true)) {
                        handleOpenDeepLink(data = it)
                    } else {
                        handleIntentForSignUp(intent, accessData)
                    }
                }
            }
        } else super.onNewIntent(intent)
        // Clearing the data prevents onStart from handling the same link again.
        intent.data = null
    }

    private fun isValidScheme(scheme: String?): Boolean {
        // Only a null scheme is rejected. Any non-null text, including an empty one, passes.
        return scheme != null
    }

    private fun handleIntentForSignUp(intent: Intent, accessData: String?) {
        try {
            // Browsable intents are parsed directly from the query string, and launcher intents go
            // through Firebase Dynamic Links. Any exception, including one from parsing, is caught
            // and logged.
            if (intent.hasCategory(Intent.CATEGORY_BROWSABLE) && isValidScheme(intent.scheme)) {
                handleOpenDeepLink(fullUrl = accessData)
            } else if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && isValidScheme(intent.scheme)) {
                handleDynamicLinks()
            } else super.onNewIntent(intent)
        } catch (e: Exception) {
            Log.e("TAG", "handleIntentForSignUp: " + e.message)
        }

    }

    /**
     * Deep link for sign up account confirmation and password reset
     */
    private fun handleOpenDeepLink(fullUrl: String?) {
        AylaLog.d("MainActivity", "Opened with URL: $fullUrl")
        val query = Uri.parse(fullUrl).query!!
        val baseQueryParts = query.split(Regex(":")).toTypedArray()
        if (baseQueryParts.size < 2) {
            AylaLog.e("MainActivity", "Bad URL: $query")
            return
        }
        val scheme = baseQueryParts[0]
        if (!isValidScheme(scheme)) {
            AylaLog.e("MainActivity", "Bad scheme: $scheme")
            return
        }
        // "//h?t=abc" must split on "?" into exactly two parts. substring(2) then drops the
        // leading slashes, leaving the host "h".
        val queryParts = baseQueryParts[1].split(Regex("\\?")).toTypedArray()
        if (queryParts.size != 2) {
            AylaLog.e("MainActivity", "No query string found in URL: $query")
            return
        }
        val host = queryParts[0].substring(2)
        val queryString = queryParts[1]
        val tokenQueryParts = queryString.split(Regex("=")).toTypedArray()
        // "t=abc" must split on "=" into exactly two parts, and the value "abc" becomes the token.
        // The host then selects sign-up confirmation or password reset, and any other host is
        // ignored.
        if (tokenQueryParts.size == 2) {
            val receivedToken = tokenQueryParts[1]
            AylaLog.d("MainActivity", "Sign-up token: $receivedToken")
            if (TextUtils.equals(host, getString(R.string.deep_link_sign_up_host))) {
                processAccountConfirmation(receivedToken)
            }else if(TextUtils.equals(host, getString(R.string.deep_link_reset_password_host))){
                openResetPasswordScreen(receivedToken)
            }
        } else AylaLog.e("MainActivity", "Bad query string: $queryString")
    }

    /**
     * Dynamic Link callBack and get url from the intent
     * Here confirmation_token parameter is the sign up token and reset_password_token is the token for reset the password
     */
    private fun handleDynamicLinks() {
        // receive the deep link that triggered this app and handle it
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                pendingDynamicLinkData?.let {
                    // The callback receives null when the intent carries no dynamic link, so the
                    // handler runs only when link data exists. Both listeners are bound to this
                    // activity.
                    handleFirebaseURL(it.link.toString())
                }
            }
            .addOnFailureListener(this) { e -> AylaLog.e("MainActivity", "getDynamicLink:onFailure$e") }
    }

    /**
     * Here parse the url and get two parameters
     */
    private fun handleFirebaseURL(url: String) {
        val uri = Uri.parse(url)
        // When both parameters are present, confirmation_token is handled first and
        // reset_password_token is ignored.
        val token = uri.getQueryParameter("confirmation_token")
        val resetPasswordToken = uri.getQueryParameter("reset_password_token")
        when {
            !token.isNullOrEmpty() -> {
                processAccountConfirmation(token)
            }
            !resetPasswordToken.isNullOrEmpty() -> {
                openResetPasswordScreen(resetPasswordToken)
            }
            else -> {
                AylaLog.e("MainActivity", "unrecognized dynamic link operation: $url")
            }
        }

    }


    private fun openResetPasswordScreen(resetPasswordToken: String) {
        try {
            // The reset screen opens only from the login screen, or when no fragment is found. The
            // token is passed in the "token" argument.
            if (foregroundFragment() == null || foregroundFragment() is LoginFragment) {
                val args = Bundle()
                args.putString("token", resetPasswordToken)
                navigateSafe(
                    navController,
                    R.id.action_loginFragment_to_resetPasswordFragment,
                    args
                )
            }
        } catch (ex: Exception) {
            Log.e("TAG", "openResetPasswordScreen: ")
        }
    }

    /**
     * Redirects the user during sign up account confirmation process from deeplink
     * and requests the sign up confirmation when the foreground screen is
     * the VerifyEmailFragment or the LoginFragment.
     *
     * @param confirmToken The token from the deep link.
     */
    private fun processAccountConfirmation(confirmToken: String) {
        try {
            when {
                // From the verify-email screen, the app first navigates to the account graph and
                // then confirms sign-up. From the login screen, it only confirms. On any other
                // screen, the token is ignored.
                foregroundFragment() == null || foregroundFragment() is VerifyEmailFragment -> {
                    navigateSafe(navController, R.id.account_nav_graph)
                    mainViewModel.confirmSignUp(confirmToken)
                        .observe(
                            this,
                            onSignUpConfirmationRequestObserved()
                        )
                }
                foregroundFragment() == null || foregroundFragment() is LoginFragment -> {
                    mainViewModel.confirmSignUp(confirmToken)
                        .observe(
                            this,
                            onSignUpConfirmationRequestObserved()
                        )
                }
            }
        } catch (ex: Exception) {
            Log.e("TAG", "processAccountConfirmation: ")
        }

    }

    private fun handleOpenDeepLink(data: Uri) {
        val query = data.query
        try {
            // A query containing "code" starts account linking after a 3000 ms delay. accountLink
            // may return null, in which case nothing is observed.
            if (query!!.contains("code")) {
                data.getQueryParameter("code")?.let {
                    Handler().postDelayed({
                        appToAppLinkViewModel.accountLink(alexaAuthCode = it)
                            ?.observe(this, onAlexaAuthCodeObserved())
                    },3000)
                }

            } else if (query.contains("error")) {
                // For an error query, error_description is shown in a dialog with an empty title
                // and no-op buttons.
                data.getQueryParameter("error_description")?.let {
                    showGenericAlertDialog("", it,getString(R.string.general_ok),"",{_,_->

                    },{_,_->

                    })
                }
            }

            // This navigation runs for both code and error queries, but only when the link screen,
            // or no fragment, is in front.
            if (foregroundFragment() == null || foregroundFragment() is LinkAlexaFragment) {
                navigateSafe(
                    navController,
                    R.id.action_linkAlexaFragment_to_HomeFragment
                )
            }
        } catch (e: Exception) {
            AylaLog.e("MainActivity", "Bad URL: " + e.message)
        }
    }

    /**
     * The LiveData is not event-wrapped, so every SUCCESS or ERROR value it delivers to this
     * observer shows a dialog.
     */
    private fun onAlexaAuthCodeObserved() = Observer<Resource<AccountLinkResponse>> {
        when(it.status) {
            Status.SUCCESS -> {
                showGenericAlertDialog("", getString(R.string.alexa_link_success), getString(R.string.general_ok), "", { _, _ -> }, { _, _ -> })
            }
            Status.ERROR -> {
                showGenericAlertDialog("", getString(R.string.alexa_link_error), getString(R.string.general_ok), "", { _, _ -> }, { _, _ -> })
            }
            else -> {}
        }
    }


    /**
     * Unpairs the bonded BLE devices whose names start with CT or Ayla before starting the add device flow.
     */
    private fun clearBluetoothDevices() {
        try {
            // Any exception here, such as a missing adapter or a denied permission, is logged, and
            // the add-device flow still continues.
            var bluetoothAdapter: BluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            val pairedDevices = bluetoothAdapter.bondedDevices
            if (pairedDevices.isNotEmpty()) {
                pairedDevices.forEach { unpairDevice(it) }
            }
        } catch (ex: Exception) {
            Log.e("TAG", "clearBluetoothDevices: ")
        }

    }

    private fun unpairDevice(device: BluetoothDevice) {
        try {
            // Prefixes are compared case-insensitively. removeBond is invoked by reflection, and
            // per-device failures such as a null name are caught so the remaining devices are
            // still processed.
            if (device.name.startsWith("CT",true) || device.name.startsWith("Ayla",true)) {
                device.javaClass.getMethod("removeBond").invoke(device)
            }
        } catch (e: Exception) {
            Log.e("TAG", " " + e.message)
        }
    }

    /**
     * Shows the Add Menu Dialog from the Top Right corner of the app.
     */
    private fun showUnifiedAddMenuDialog(xChord: Int, yChord: Int) {
        var builder: AlertDialog.Builder
        var dialog: AlertDialog
        val viewToLoad = LayoutInflater.from(this).inflate(R.layout.dialog_unified_add_menu, null)
        val addDevice = viewToLoad.findViewById<View>(R.id.ll_add_new_device)
        val bldExp = viewToLoad.findViewById<View>(R.id.ll_build_new_experience)
        val crtNewGrp = viewToLoad.findViewById<View>(R.id.ll_create_new_group)
        val closeMenuDialog = viewToLoad.findViewById<View>(R.id.fl_uam_menu)
        builder = AlertDialog.Builder(this@MainActivity)
        builder.setView(viewToLoad)
        dialog = builder.create()
        // The transparent background and zero dim let the custom layout float over the toolbar
        // without darkening the screen.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val percent = .75
        // The dialog is 75% of the screen width, for example 1080 px gives 810 px.
        val width: Int = (resources.displayMetrics.widthPixels * percent).toInt()
        dialog.window!!.setDimAmount(0f)
        dialog.show()
        // The size and attributes are set after show, when the dialog's window has been created.
        dialog.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setCanceledOnTouchOutside(true)
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window!!.attributes)
        // With TOP|END gravity, x and y are offsets from the top-right corner. For example, xChord
        // 900 gives x 16 and y 27.
        lp.gravity = Gravity.TOP or Gravity.END
        lp.x = (xChord * 0.018).toInt()
        lp.y = (xChord * 0.03).toInt()
        dialog.window!!.attributes = lp
        closeMenuDialog.setOnClickListener {
            dialog.dismiss()
        }
        addDevice.setOnClickListener {
            dialog.dismiss()
            // Matching Bluetooth bonds are removed before the permission request starts the
            // add-device flow.
            clearBluetoothDevices()
            permissionsUtils.requestAdvicePermission(this, navController)
        }
        bldExp.setOnClickListener {
            dialog.dismiss()
            // These flags tell the experience screens where the flow started. The navigation
            // target depends on whether homeDevicesViewModel reports no experiences.
            experiencesSharedViewModel.isManageExpScreen = false
            experiencesSharedViewModel.isFromPropertiesScreen = false
            experiencesSharedViewModel.isFromDetailScreen = true
            if (homeDevicesViewModel.emptyExperiences) {
                navigateSafe(
                    navController,
                    R.id.home_experiences_fragment,
                    null
                )

            } else {
                navigateSafe(
                    navController,
                    R.id.experiences_nav_graph,
                    null
                )
            }
        }
        crtNewGrp.setOnClickListener {
            dialog.dismiss()
            navigateSafe(
                navController,
                R.id.createNewGroupDevicesFragment,
                null
            )
        }
    }

    /**
     * Logs when the session manager reports refreshed authorization tokens.
     *
     * @see [AylaAuthorization]
     */
    private fun onRefreshTokenObserved() = Observer<Event<AylaAuthorization>> { event ->
        AylaLog.d("Token", "onRefreshTokenObserved() method called ")
        // Both log calls run for every delivery. The "refreshed" logs run only when the event
        // content has not yet been handled.
        Log.e("Token ", "onRefreshTokenObserved ")
        if (event.getContentIfNotHandled() != null) {
            AylaLog.d("Token", "Authorization tokens refreshed")
            Log.e("Token ", "onRefreshTokenObserved tokens refreshed")
        }
    }

    companion object {
        /**
         * onSigUpConfirmationError matches this text as a substring of the error message.
         */
        private const val SERVER_ERROR_404 = "Server error: 404"
        const val INDEX_VIEW_HEADER = 0

        /**
         * Set by the init block of each new MainActivity and never cleared in this class.
         */
        var __sharedInstance: MainActivity? = null
    }
}
