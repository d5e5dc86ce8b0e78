/*
 * Checks NotificationRepository against two devices seeded in devices(): a water-leak sensor and a
 * garage door opener, each with two properties. Trigger and device-notification calls act on
 * repo.device, so tests call on() first to pick the device. Rule and push-destination calls need
 * no chosen device. Each repository call's settled() result is read for its status, data and
 * message.
 */
package com.dratabex.core.repository

import com.dratabex.core.di.FirebaseModule
import com.dratabex.core.CoreTest
import com.dratabex.core.model.PropertyNotification
import com.dratabex.core.util.AssetReaderUtil_Factory
import com.dratabex.core.util.ResourceManager
import com.dratabex.core.util.SDKInteractorNew_Factory
import com.dratabex.core.util.SharedInstances
import com.dratabex.core.util.Status
import com.mitenia.aylasdk.AylaDeviceNotification
import com.mitenia.aylasdk.AylaRule
import com.mitenia.aylasdk.ams.dest.AylaPushDestination
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** Device alerts: property triggers, connection-lost notifications, rules and push destinations. */
class NotificationRepositoryTest : CoreTest() {
    /**
     * Assigned in devices() after sign-in and seeding, so each test gets a new repository.
     */
    private lateinit var repo: NotificationRepository

    @Before
    fun devices() {
        signIn()
        // The arguments after the display name come in triples of property name, base type and
        // initial value; here alarm_status and battery are both integers.
        cloud.seedDevice("ann@example.com", "LEAK1", "water-leak", "Basement", "alarm_status", "integer", 0, "battery", "integer", 90)
        cloud.seedDevice("ann@example.com", "GDO1", "gdo", "Garage", "door_status", "integer", 0, "light_control", "boolean", 0)
        // A single DeviceInfoRepository instance goes to both the SDK interactor and the
        // repository, so they read the same device information.
        val info = DeviceInfoRepository_Factory.newInstance(AssetReaderUtil_Factory.newInstance(app), ResourceManager(app))
        // The generated factory's create() takes providers, so each dependency is wrapped in a
        // Provider, and get() builds the repository from them.
        repo = NotificationRepository_Factory.create(Provider { FirebaseModule.provideFirebaseAnalyticEvents(app) },
            Provider { SDKInteractorNew_Factory.newInstance(info) }, Provider { ResourceManager(app) }, Provider { info }).get()
    }

    /**
     * The !! throws if the shared deviceManager is null.
     */
    private fun on(dsn: String) { repo.device = SharedInstances.deviceManager!!.deviceWithDSN(dsn) }

    /**
     * Creates an equality trigger (value "1", compare "==") on the given property and returns the
     * created trigger's nickname. The display name passed is "Shown " plus the property name. The
     * result therefore shows whether the repository used that display name or fell back to the
     * bare property name.
     */
    private fun nickname(dsn: String, property: String): String {
        on(dsn)
        val created = repo.createPropertyTrigger(PropertyNotification(property, "Shown $property", "1", "==", "integer")).settled().data!!
        // The trigger is expected to use an absolute comparison and to be active from creation.
        assertEquals("compare_absolute", created.triggerType)
        assertTrue(created.active)
        assertEquals("1" to "==", created.value to created.compareType)
        return created.deviceNickname
    }

    @Test
    fun triggerNicknameIsTheDisplayNameOnlyForTheAlarmAndDoorProperties() {
        assertEquals("Shown alarm_status", nickname("LEAK1", "alarm_status"))
        assertEquals("battery", nickname("LEAK1", "battery"))
        assertEquals("Shown door_status", nickname("GDO1", "door_status"))
        assertEquals("light_control", nickname("GDO1", "light_control"))
        // Returns to LEAK1, since the last trigger was made on GDO1.
        on("LEAK1")
        // Two triggers were made on LEAK1 above, one per property, so the two per-property lists
        // add up to 2.
        assertEquals(2, repo.fetchTriggersByProperty("alarm_status").settled().data!!.size + repo.fetchTriggersByProperty("battery").settled().data!!.size)
        // No such property: nothing is asked.
        assertEquals(Status.LOADING, repo.fetchTriggersByProperty("no_such").settled().status)
    }

    @Test
    fun connectionLostNotificationOfTheDevice() {
        on("GDO1")
        // The connection-lost notification takes the device's display name, Garage, as its
        // nickname.
        val created = repo.createDeviceNotification().settled().data!!
        assertEquals(AylaDeviceNotification.NotificationType.ConnectionLost, created.notificationType)
        assertEquals(NotificationRepository.NOTIFICATION_THRESHOLD, created.threshold)
        assertEquals("Garage", created.deviceNickname)
        // single() also asserts that exactly one notification is listed before it is deleted.
        val listed = repo.fetchDeviceNotifications().settled().data!!.single()
        assertEquals(Status.SUCCESS, repo.deleteDeviceNotifications(listed).settled().status)
        // After the delete, the list comes back empty rather than as an error.
        assertEquals(0, repo.fetchDeviceNotifications().settled().data!!.size)
    }

    @Test
    fun rulesOfADeviceAreListedAndForciblyDeleted() {
        // The expression refers to LEAK1, and getAllRules("LEAK1") is expected to return exactly
        // this rule.
        val rule = AylaRule.Builder(SharedInstances.sessionManager!!.rulesService).setName("leak")
            .setExpression("DATAPOINT(LEAK1.alarm_status) == 1").setEnabled(true).build()
        val created = repo.createRule(rule).settled().data!!
        assertEquals(listOf(created.uuid), repo.getAllRules("LEAK1").settled().data!!.map { it.uuid })
        assertEquals(Status.SUCCESS, repo.deleteRuleForcibly(created).settled().status)
        // Fetching the deleted rule's UUID gives ERROR, so the rule is gone from the cloud.
        assertEquals(Status.ERROR, repo.fetchRuleByRuleUUID(created.uuid).settled().status)
    }

    @Test
    fun pushDestinationsAreCreatedListedAndDeleted() {
        // The uuid returned on creation is the key used for both listing and deleting.
        val dest = repo.createDestination(AylaPushDestination("FCM", "token-1", "Leak", "Water!", "{}")).settled().data!!
        assertEquals(listOf(dest.uuid), repo.getAllDestinations().settled().data!!.map { it.uuid })
        assertEquals(Status.SUCCESS, repo.deleteDestination(dest.uuid).settled().status)
        assertEquals(0, repo.getAllDestinations().settled().data!!.size)
    }
}
