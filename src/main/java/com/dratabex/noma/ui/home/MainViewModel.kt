/*
 * Holds the main screen's UI state (toolbar tint, drawer and app bar switches, progress bar,
 * add-device button) and passes session and household calls through to the injected repositories.
 * The view layer observes the Observable fields and LiveData. listenForDestinationChanges rewrites
 * those flags whenever the NavController moves. listenForMenuItemClick turns drawer menu taps into
 * Event objects on triggerMenuItemClickEvent. Neither kind of state changes until the view calls
 * these methods with its live NavController and NavigationView.
 */
package com.dratabex.noma.ui.home

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController

import com.mitenia.aylasdk.auth.CachedAuthProvider
import com.dratabex.core.repository.HouseholdRepository
import com.dratabex.core.repository.SecurityRepository
import com.dratabex.core.repository.SessionManagerRepository
import com.dratabex.core.util.AppSettings
import com.dratabex.core.util.DataPayLoad
import com.dratabex.core.util.Event
import com.dratabex.noma.R
import com.dratabex.noma.ui.base.SecurityViewModel
import com.google.android.material.navigation.NavigationView

import javax.inject.Inject

class MainViewModel @Inject constructor(
    private val sessionManagerRepository: SessionManagerRepository,
    private val householdRepository: HouseholdRepository,
    private val appSettings: AppSettings,
    securityRepository: SecurityRepository) : SecurityViewModel(securityRepository) {

    /**
     * Codes for toolbar tints, event kinds and session results. Several share a value: BLUE_TINT
     * and NO_SESSION_MANAGER are 1, WHITE_TINT and NO_USER_METADATA are 3, DARK_INDIGO and
     * LOGOUT_CLICK_EVENT are 4. A code therefore means something only together with the field or
     * event that carries it.
     */
    companion object {
        const val NO_SESSION_MANAGER = 1
        const val SESSION_CLOSED_SUCCESSFULLY = 2
        const val WHITE_TINT = 3
        const val DARK_INDIGO = 4
        const val BLUE_TINT = 1
        const val PERIWINKLE_TINT = 2
        const val LOGGED_IN_EVENT = 8
        const val COMMON_MENU_ITEM_CLICK_EVENT = 5
        const val LOGOUT_CLICK_EVENT = 4
        const val SET_BACK_BUTTON = 7
        const val NO_USER_METADATA = 3
    }

    var creationRoomOrMemberCompleted = false
    /**
     * A new Event is posted for every handled tap; its payload pairs the event code with the
     * tapped menu item id.
     */
    val triggerMenuItemClickEvent = MutableLiveData<Event<DataPayLoad<Int>>>()
    val drawerLayoutEnabled = ObservableBoolean(true)
    val appBarEnabled = ObservableBoolean(true)
    /**
     * Starts at 0, which matches no tint code, until the first destination change sets one.
     */
    val changeToolbarColor = ObservableInt()
    val progressBarVisibility = ObservableBoolean(false)
    val addDeviceButtonIsVisible = MutableLiveData(false)
    /**
     * Exposes the repository's own object, so observers here see the same stream the repository
     * updates.
     */
    val householdDataEvent = householdRepository.householdDataEvent
    var shouldShowNextModal = true

    fun logUserInWithCachedCredentials(cachedAuthProvider: CachedAuthProvider) =
        sessionManagerRepository.loginWithCachedCredentials(cachedAuthProvider)

    fun confirmSignUp(token: String) = sessionManagerRepository
        .confirmSignUp(token)

    fun logUserOut() = sessionManagerRepository.performLogout()

    /**
     * Custom getter, so each read asks the repository again instead of keeping the value from
     * construction.
     */
    val currentHousehold get() = householdRepository.currentHousehold

    fun deleteCurrentHouseholdData() {
        householdRepository.deleteCurrentHouseholdData()
    }

    val appVersion get() = appSettings.appVersionString

    /**
     * Every call adds another listener, so it should run once per NavController. The Navigation
     * library also invokes a new listener right away for the current destination, if there is one.
     */
    fun listenForDestinationChanges(navController: NavController) {
        navController.addOnDestinationChangedListener { navController, destination, bundle ->

            val id = destination.id

            // Defaults applied before the branch: blue toolbar, hidden add-device button and the
            // back-button event; branches only override them. drawerLayoutEnabled and
            // appBarEnabled are not reset here, so a branch that leaves one untouched keeps the
            // previous destination's value. For example, going from homeFragment (app bar off) to
            // mainViewPagerFragment leaves the app bar off.
            changeToolbarColor.set(BLUE_TINT)
            addDeviceButtonIsVisible.value = false
            triggerEvent(SET_BACK_BUTTON)

            when (id) {

                // The only destination that shows the add-device button; drawer and app bar are
                // both switched off.
                R.id.homeFragment -> {
                    addDeviceButtonIsVisible.value = true
                    drawerLayoutEnabled.set(false)
                    appBarEnabled.set(false)
                }

                R.id.mainViewPagerFragment,
                R.id.experienceManagementFragment -> {
                    changeToolbarColor.set(WHITE_TINT)
                    drawerLayoutEnabled.set(false)
                }

                // Notification and device-settings screens get a white toolbar and explicitly turn
                // both app bar and drawer back on.
                R.id.notificationListFragment,
                R.id.rbnNotificationListFragment,
                R.id.settingsDeviceFragment,
                R.id.settingsWaterLeakSensorDeviceFragment,
                R.id.settingsDoorSensorDeviceFragment,
                R.id.settingsACDeviceFragment,
                R.id.settingsCFDeviceFragment,
                R.id.settingsGarageDoorDeviceFragment,
                R.id.settingsDeHumidifierDeviceFragment,
                R.id.settingsHumidifierDeviceFragment,
                R.id.deviceGarageDoorOpenerFragment,
                R.id.donotdisturbFragment,
                R.id.waterControllerHubSettingsFragment,
                R.id.waterControllerRainDelayFragment,
                R.id.waterControllerSafetyShutoffFragment,
                R.id.waterControllerGroupSafetyShutoffFragment -> {

                    appBarEnabled.set(true)
                    changeToolbarColor.set(WHITE_TINT)
                    drawerLayoutEnabled.set(true)
                }

                // Detail screens turn the app bar on, but the drawer flag carries over from the
                // previous destination.
                R.id.baseDeviceDetailFragment,
                R.id.baseGroupDetailFragment-> {
                    changeToolbarColor.set(WHITE_TINT)
                    appBarEnabled.set(true)
                }

                // Only the tint changes here; both flags carry over.
                R.id.roomDetailFragment,
                R.id.memberDetailFragment,
                R.id.createNewGroupDevicesFragment,
                R.id.groupDevicesFragment,
                R.id.groupSettingsFragment,
                R.id.addGroupDevicesFragment,
                R.id.tipsAndSupportFragment,
                R.id.selectDeviceRoomFragment,
                R.id.deviceACHisenseFragment,
                R.id.deviceInformationFragment -> {
                    changeToolbarColor.set(WHITE_TINT)
                }

                // Onboarding, login and pairing flows hide both drawer and app bar; the tint stays
                // BLUE_TINT from the defaults.
                R.id.pairingFragment,
                R.id.instructionsViewPagerFragment,
                R.id.userAgreementFragment,
                R.id.signUpConfirmationFragment,
                R.id.commonPagerFragment,
                R.id.dehumPagerFragment,
                R.id.airfilterMaintenanceViewPagerFragment,
                R.id.emptyWaterTankViewPagerFragment,
                R.id.nameDeviceFragment,
                R.id.loginFragment,
                R.id.verificationFragment,
                R.id.resetPasswordFragment,
                R.id.resetPasswordDialogFragment,
                R.id.resendConfirmationDialogFragment,
                R.id.deviceConfirmationFragment,
                R.id.verifyEmailFragment,
                R.id.createOrJoinHouseholdFragment -> {

                    drawerLayoutEnabled.set(false)
                    appBarEnabled.set(false)
                }

                // Experience-editing screens use the dark indigo toolbar with the drawer off; the
                // app bar flag carries over.
                R.id.createExperienceFragment,
                R.id.nameExperienceFragment,
                R.id.home_experiences_fragment,
                R.id.experienceTriggerFragment,
                R.id.onOffActionsFragment,
                R.id.deHumidifierActionsFragment,
                R.id.wdsActionsFragment,
                R.id.temperatureBulbActionsFragment,
                R.id.experiencesDevicesFragment,
                R.id.acActionsFragment,
                R.id.humidifierActionsFragment,
                R.id.ceilingFanActionsFragment,
                R.id.wlsActionsFragment,
                R.id.gdoActionsFragment,
                R.id.waterControllerActionsFragment,
                R.id.colorBulbActionsFragment,
                R.id.dimmerLedActionsFragment,
                R.id.ceilingFanLightActionsFragment,
                R.id.dualPowerBarActionsFragment,
                R.id.quadPowerBarActionsFragment,
                R.id.ac_experiences_fragment,
                R.id.filterExperiencesDeviceFragment -> {

                    changeToolbarColor.set(DARK_INDIGO)
                    drawerLayoutEnabled.set(false)
                }

                // Same as the experience screens above, but the app bar is hidden as well.
                R.id.experiencesConfirmationFragment -> {
                    changeToolbarColor.set(DARK_INDIGO)
                    drawerLayoutEnabled.set(false)
                    appBarEnabled.set(false)
                }

                else -> {
                    // Any destination not listed gets app bar and drawer back on, with the default
                    // blue tint.
                    appBarEnabled.set(true)
                    drawerLayoutEnabled.set(true)
                }
            }

        }
    }

    /**
     * Only items directly in the menu are visited (size and getItem don't descend into submenus),
     * so submenu entries get no listener. Returning true consumes the tap; returning false lets
     * other handlers run.
     */
    fun listenForMenuItemClick(navigationView: NavigationView) {

        val menu = navigationView.menu

        for (i in 0 until menu.size()) {

            val item = menu.getItem(i)

            // setOnMenuItemClickListener replaces any earlier listener, so repeated calls don't
            // stack.
            navigationView.menu.findItem(item.itemId).setOnMenuItemClickListener {

                when (item.itemId) {

                    R.id.logout_item -> {
                        triggerMenuItemClickEvent.value =
                            Event(DataPayLoad(LOGOUT_CLICK_EVENT, item.itemId))
                        true
                    }

                    // These three items share one event code; the observer tells them apart by the
                    // item id in the payload.
                    R.id.menu_room_item,
                    R.id.menu_device_item,
                    R.id.menu_member_item -> {
                        triggerMenuItemClickEvent.value =
                            Event(DataPayLoad(COMMON_MENU_ITEM_CLICK_EVENT, item.itemId))
                        true
                    }
                    else -> false
                }
            }
        }
    }

}
