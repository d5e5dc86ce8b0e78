package com.mitenia.usecaselib_android

import android.database.sqlite.SQLiteDatabase
import android.os.HandlerThread
import com.dratabex.standin.DeviceServiceStandIn
import com.mitenia.aylasdk.AylaAPIRequest
import com.mitenia.aylasdk.AylaDatum
import com.mitenia.aylasdk.AylaRule
import com.mitenia.aylasdk.AylaSchedule
import com.mitenia.aylasdk.AylaScheduleAction
import com.mitenia.aylasdk.AylaUser
import com.mitenia.aylasdk.MiteNia
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.usecaselib_android.features.automation.models.AutomationDeviceWithActions
import com.mitenia.usecaselib_android.features.charts.model.Interval
import com.mitenia.usecaselib_android.features.charts.model.IntervalFilterType
import com.mitenia.usecaselib_android.features.common.NetworkResponse
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceSort
import com.mitenia.usecaselib_android.features.device.domain.usecase.DeviceUseCaseInterface
import com.mitenia.usecaselib_android.features.favorites.model.FavControlType
import com.mitenia.usecaselib_android.features.favorites.model.FavLightStripControl
import com.mitenia.usecaselib_android.features.group.model.GroupDraftWithState
import com.mitenia.usecaselib_android.features.group.model.GroupedDeviceProperty
import com.mitenia.usecaselib_android.features.device.DeviceConstants
import com.mitenia.usecaselib_android.features.history.models.Datapoint
import com.mitenia.usecaselib_android.features.history.models.Property
import com.mitenia.usecaselib_android.features.homes.model.HomeWithState
import com.mitenia.usecaselib_android.features.homes.store.userdefaults.HomesUserDefaultsInterface
import com.mitenia.usecaselib_android.features.hubs.datasource.HubsDataSourceInterface
import com.mitenia.usecaselib_android.features.hubs.models.HubEditableProperty
import com.mitenia.usecaselib_android.features.lights.domain.usecase.LightUseCase
import com.mitenia.usecaselib_android.features.lightstrips.datasource.LightstripsDataSourceInterface
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightStrip
import com.mitenia.usecaselib_android.features.lightstrips.repository.LightstripsRepositoryImpl
import com.mitenia.usecaselib_android.features.notifications.data.repository.NotificationRepositoryImpl
import com.mitenia.usecaselib_android.features.notifications.data.repository.NotificationRepositoryInterface
import com.mitenia.usecaselib_android.features.notifications.data.source.NotificationDataSourceInterface
import com.mitenia.usecaselib_android.features.notifications.models.MobileInfo
import com.mitenia.usecaselib_android.features.notifications.models.NotificationDestination
import com.mitenia.usecaselib_android.features.notifications.models.NotificationActionData
import com.mitenia.usecaselib_android.features.notifications.models.NotificationUIData
import com.mitenia.usecaselib_android.features.notifications.domain.usecase.NotificationUsecaseImpl
import com.mitenia.usecaselib_android.features.otaupdate.domain.models.OTADevice
import com.mitenia.usecaselib_android.features.otaupdate.domain.usecase.OTAUsecase
import com.mitenia.usecaselib_android.features.routines.datasource.RoutinesDataSourceInterface
import com.mitenia.usecaselib_android.features.routines.models.Routine
import com.mitenia.usecaselib_android.features.routines.models.RoutineDraftWithState
import com.mitenia.usecaselib_android.features.routines.repository.RoutinesRepositoryImpl
import com.mitenia.usecaselib_android.features.rulesAndActions.data.repository.RulesRepositoryImpl
import com.mitenia.usecaselib_android.features.rulesAndActions.data.source.RulesDataSourceInterface
import com.mitenia.usecaselib_android.features.rulesAndActions.domain.usecase.RulesUsecaseInterface
import com.mitenia.usecaselib_android.features.rulesAndActions.models.RuleWithActions
import com.mitenia.usecaselib_android.features.schedule.data.datasource.CreateScheduleResponseConsumer
import com.mitenia.usecaselib_android.features.schedule.data.datasource.DeviceScheduleDataSource
import com.mitenia.usecaselib_android.features.schedule.domain.model.DeviceScheduleWithState
import com.mitenia.usecaselib_android.features.scenes.data.datasource.ScenesDataSourceImpl
import com.mitenia.usecaselib_android.features.scenes.domain.models.SceneDraftWithState
import com.mitenia.usecaselib_android.features.scenes.models.Scene
import com.mitenia.usecaselib_android.features.scenes.models.repositories.ScenesRepositoryImpl
import com.mitenia.usecaselib_android.features.scenes.models.repositories.ScenesRepositoryInterface
import com.mitenia.usecaselib_android.features.scenes.domain.usecase.ScenesUsecaseImpl
import com.mitenia.usecaselib_android.features.lightstrips.domain.usecase.LightStripsUseCaseInterface
import com.mitenia.usecaselib_android.wrapper.actors.eventdispacher.EventDispatcherInterface
import io.reactivex.rxjava3.schedulers.Schedulers
import com.mitenia.usecaselib_android.wrapper.scenes.ISourceScenesInterface
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyPower
import com.mitenia.usecaselib_android.wrapper.lightstrips.SceneActionPropertyString
import com.mitenia.usecaselib_android.wrapper.scenes.models.SourceScene
import com.mitenia.usecaselib_android.wrapper.scenes.models.SourceSceneDeviceWithActions
import com.google.gson.Gson
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor.SignalingEventType
import com.mitenia.usecaselib_android.wrapper.sdk.BLEMeshSdkInteractor
import com.mitenia.usecaselib_android.common.DependencyTag
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.common.ConnectionState
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.common.ConnectionStateData
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.datasource.BLEMeshDeviceOnboardingDataSourceImpl
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.BLEMeshNode
import com.mitenia.usecaselib_android.features.onboarding.data.datasource.onboardingdatasource.OnboardingDataSourceInterface
import com.mitenia.aylasdk.setup.AylaBLEWiFiSetupDevice
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.BLEMeshProvisionableDevice
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.ProvisioningStates
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.ProvisioningStatus
import no.nordicsemi.android.mesh.MeshManagerApi
import no.nordicsemi.android.mesh.transport.ProvisionedMeshNode
import io.reactivex.rxjava3.core.Observable
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

/** One job per feature module the library registers, run through the module as AppModule builds it, over the stand-in cloud. */
class FeatureModulesTest : LibraryTest() {
    /**
     * Second account, used as a share target or as the owner of a shared group.
     */
    private val bob = "bob@example.com"

    override fun services() { DeviceServiceStandIn.start() }

    @After
    fun stopServices() = DeviceServiceStandIn.shutdown()

    /**
     * A light strip, DSN LS1 and model rgbic, with three properties given as name, base type and
     * value: boolean power 1, integer brightness 80 and string mode white.
     */
    private fun seedStrip() =
        cloud.seedDevice(email, "LS1", "rgbic", "Strip", "power", "boolean", 1, "brightness", "integer", 80, "mode", "string", "white")

    @Test
    fun lightsRenameADevice() {
        signIn()
        seedStrip()
        settle()
        // first picks the first registered dependency of that type; the rename must reach the
        // product name the cloud holds for the device.
        val lights = module.dependencyContainer.dependencies.first { it is LightUseCase } as LightUseCase
        lights.setLightName("Desk", "LS1")
        // The rename reaches the cloud asynchronously, so the work is run before the check.
        settle()
        assertEquals("Desk", cloud.device("LS1").productName)
    }

    @Test
    fun clearingTheHomesCacheLeavesNoHomes() {
        signIn()
        seedStrip()
        settle()
        homeWith("LS1")
        // After clearing the cache, homesWithState emits an empty list; the home made by homeWith
        // must not come back.
        module.homesModule.usecase.clearCache()
        settle()
        assertEquals(listOf<String>(), module.homesModule.usecase.homesWithState.await().map { it.id })
    }

    @Test
    fun aRoutineAddedToTheHomeStaysOutOfTheNextHome() {
        signIn()
        seedStrip()
        settle()
        homeWith("LS1")
        // A second home; createHome emits the id of its collection, which is checked in the cloud
        // below.
        val cabin = module.homesModule.homesUpdateUsecaseInterface.createHome("Cabin").await()
        // A new routine: empty id, a name and an icon, and one device, LS1, with a single action
        // turning power on.
        val draft = RoutineDraftWithState("", "Wake up", "sun", listOf(AutomationDeviceWithActions("LS1", listOf(LightstripActionPropertyPower("power", true)))), index = 0)
        val id = module.routinesModule.usecase.createRoutine(draft).await()
        // The routine is added while the first home is still current.
        module.homesModule.usecase.addSceneToHome(id).await()
        // homesWithState may first emit before the new home is listed, so the filter waits for an
        // emission that holds it before switching.
        module.homesModule.usecase.switchHome(module.homesModule.usecase.homesWithState.filter { it.any { h -> h.id == cabin } }.await().single { it.id == cabin })
        settle()
        // The new home's collection has no child collections: the routine stayed with the first
        // home.
        assertEquals(listOf<String>(), cloud.collections.getValue(cabin).childCollections.map { it.collectionUuid })
    }

    @Test
    fun aProfileWithATwoWordCityIsValid() {
        // A city of two words with a space between them passes profile validation; no sign-in is
        // needed.
        val user = AylaUser(email, "Secret#1", "Ann", "Lee").apply { phone = "5551234567"; city = "San Antonio"; zip = "78201"; state = "TX" }
        assertTrue(module.authenticationModule.validationUsecase.updateProfileValidateFields(user).await() is NetworkResponse.Success)
    }

    @Test
    fun theCurrentHomeIsStoredByIdAndFoundAgainByIt() {
        // Works only on the stored preferences, with no sign-in or cloud.
        val prefs = module.dependencyContainer.dependencies.first { it is HomesUserDefaultsInterface } as HomesUserDefaultsInterface
        val cabin = HomeWithState("H2", "Cabin", "", null, listOf(), index = 1)
        prefs.saveHomes(listOf(HomeWithState("H1", "My Home", "", null, listOf(), index = 0), cabin))
        prefs.switchHome(cabin.toHomeDraftWithState().toHome())
        // After switchHome, the current home id reads back the same synchronously as a string and
        // through the Observable.
        assertEquals("H2", prefs.getCurrentHomeIdAsString())
        assertEquals("H2", prefs.getCurrentHomeId().await())
        // setCurrentHome takes only an id; getCurrentHome then resolves it against the saved list,
        // so H1 gives the name of the first home.
        prefs.setCurrentHome("H1")
        assertEquals("My Home", prefs.getCurrentHome()?.name)
    }

    @Test
    fun hubsListAndRenameAHub() {
        signIn()
        // A hub, told apart by its model hubs, with one boolean power property.
        cloud.seedDevice(email, "HUB1", "hubs", "Hub", "power", "boolean", 1)
        settle()
        homeWith("HUB1")
        val hubs = module.hubsModule.useCase
        // getHubsWithState can first emit an empty list, so the filter waits for the first
        // non-empty one.
        assertEquals(listOf("HUB1"), hubs.getHubsWithState().filter { it.isNotEmpty() }.await().map { it.hub.id })
        // updateDeviceName emits true on success, and the new name is already in the cloud when it
        // does.
        assertTrue(hubs.updateDeviceName("Garden", "HUB1").await())
        assertEquals("Garden", cloud.device("HUB1").productName)
    }

    @Test
    fun groupedDevicesAndGroupsFollowTheGroupingProperty() {
        signIn()
        seedStrip()
        // A second strip with a different model, so grouping by model must split the two.
        cloud.seedDevice(email, "LS2", "rgbic-hdmi", "Strip", "power", "boolean", 1)
        settle()
        val groups = module.groupModule.usecase
        // The filter waits until both devices are loaded, counting across buckets with flatten;
        // grouping by oemModel then gives one bucket per model.
        val both = groups.queryAllGroupedDevicesAndGroups(DeviceSort.alphabetical, GroupedDeviceProperty.oemModel).filter { it.first.flatten().size == 2 }.await()
        assertEquals(listOf(listOf("LS1"), listOf("LS2")), both.first.map { bucket -> bucket.map { it.id } })
        // The same grouping without groups gives the same two buckets.
        val devices = groups.queryAllGroupedDevices(DeviceSort.alphabetical, GroupedDeviceProperty.oemModel).filter { it.flatten().size == 2 }.await()
        assertEquals(listOf(listOf("LS1"), listOf("LS2")), devices.map { bucket -> bucket.map { it.id } })
    }

    @Test
    fun groupFavoritesKeepTheSavedOrderWhenAReorderIsNotSaved() {
        // The second account owns the group and shares it read-only with the signed-in user.
        cloud.seedUser(bob, "Secret#2", "Bob", "Ray")
        signIn()
        // Two white controls saved in the order LS1, LS2, with indexes 0 and 1.
        val saved = listOf("LS1", "LS2").mapIndexed { i, dsn -> FavLightStripControl(FavControlType.White, dsn, enabled = true, index = i) }
        // The favorite attribute holds a JSON array of strings, each control serialized on its own
        // first, so every control is encoded twice.
        cloud.collections["g1"] = AylaCollection().apply { collectionUuid = "g1"; name = "Lamps"; type = "GROUP"; custom_attributes["favorite"] = Gson().toJson(saved.map { Gson().toJson(it) }) }
        cloud.collectionOwner["g1"] = bob
        cloud.seedShare(bob, email, "collection", "g1", "read")
        val groups = module.groupModule.usecase
        groups.getFavoriteGroupControls("g1").await()
        // Waits until both saved controls are shown before reordering them.
        val shown = groups.favoriteGroupControl.filter { it.size == 2 }.await()
        // Ann may only read the group, so the new order is not saved.
        groups.reOrderFavoriteGroupControls("g1", shown.reversed()).await()
        settle()
        // A reversed order would put LS2 first; the shown order stays as saved.
        assertEquals(listOf("LS1", "LS2"), groups.favoriteGroupControl.await().map { (it as FavLightStripControl).deviceId })
    }

    @Test
    fun schedulesOfADevice() {
        signIn()
        seedStrip()
        // Two schedules on LS1, in this order.
        cloud.addSchedules("LS1", "morning", "evening")
        settle()
        val schedules = module.deviceSchedulesModule.usecase
        // data is untyped, so it is cast to a list of AylaSchedule; the names keep the order the
        // schedules were added in.
        val available = schedules.getAvailableSchedules("LS1").await().data as List<*>
        assertEquals(listOf("morning", "evening"), available.map { (it as AylaSchedule).name })
        assertEquals(2, schedules.fetchAvailableSchedulesCount("LS1").await().data)
    }

    @Test
    fun aScheduleForADeviceNotInTheAccountReportsAnError() {
        signIn()
        seedStrip()
        settle()
        // A morning schedule at 07:00:00, the same draft in the three schedule tests below.
        val morning = DeviceScheduleWithState("sched1", "Morning", "sched1", "07:00:00", true, setOf(1), null)
        // LS2 was never seeded, so the use case finds no such device and reports this message.
        val created = module.deviceSchedulesModule.usecase.create("Morning", "LS2", morning, AylaScheduleAction()).await()
        assertEquals("No device found!", (created as NetworkResponse.Error).message)
    }

    @Test
    fun aScheduleForADeviceWithNoFreeSlotReportsAnError() {
        signIn()
        seedStrip()
        settle()
        val morning = DeviceScheduleWithState("sched1", "Morning", "sched1", "07:00:00", true, setOf(1), null)
        // LS1 exists but no schedule was added to it, so create reports an error instead of a
        // schedule.
        assertTrue(module.deviceSchedulesModule.usecase.create("Morning", "LS1", morning, AylaScheduleAction()).await() is NetworkResponse.Error)
    }

    @Test
    fun aScheduleReusingNoExistingScheduleReportsAnError() {
        signIn()
        seedStrip()
        settle()
        val morning = DeviceScheduleWithState("sched1", "Morning", "sched1", "07:00:00", true, setOf(1), null)
        // The data source is taken from the container, so the consumer works with the same source
        // the use case gets.
        val source = module.dependencyContainer.dependencies.first { it is DeviceScheduleDataSource } as DeviceScheduleDataSource
        val created = Observable.create<NetworkResponse<AylaSchedule>> {
            // Drives the consumer directly with an empty list of existing schedules, the case
            // where no schedule can be reused; it answers through the emitter it was given.
            CreateScheduleResponseConsumer(it, morning, source, "LS1", AylaScheduleAction()).accept(NetworkResponse.Success(listOf<AylaSchedule>()))
        }.await()
        assertTrue(created is NetworkResponse.Error)
    }

    @Test
    fun deletingAScheduleReportsAnEmptyResponse() {
        signIn()
        seedStrip()
        cloud.addSchedules("LS1", "morning")
        settle()
        // A successful delete carries an EmptyResponse as its data.
        assertTrue(module.deviceSchedulesModule.usecase.delete("morning", "LS1").await().data is AylaAPIRequest.EmptyResponse)
    }

    @Test
    fun otaJobRunsOnTheUsersConsent() {
        signIn()
        seedStrip()
        // A job waiting for the user's consent, targeting version 2.0; the returned record is the
        // cloud's own, so its status can be polled below.
        val job = cloud.addConsentJob("LS1", "LS 2.0", "2.0")
        settle()
        val ota = module.otaModule.getUsecase()
        ota.fetchUserconsentOtaJobs()
        // deviceOTAJobs may first emit an empty list; the filter waits for the fetched job.
        assertEquals(listOf("2.0"), ota.deviceOTAJobs.filter { it.isNotEmpty() }.await().map { it.targetVersion })
        ota.triggerUserConsentJob("LS1")
        // The consent reaches the cloud on another thread, so the job's device status is polled
        // until it reads QUEUED.
        until { job.device_status == "QUEUED" }
        assertEquals("QUEUED", job.device_status)
    }

    @Test
    fun otaSoftRebootIsKeptOncePerDevice() {
        signIn()
        seedStrip()
        settle()
        val ota = module.otaModule.getUsecase() as OTAUsecase
        ota.setAccessToken("token")
        // The device to watch is handed to the use case directly, not found by a fetch.
        ota.updateOatdevices(mutableListOf(OTADevice("", "LS1", "1", true)))
        settle()
        // The polling timer ticks every 10 s on its own thread: run it 40 s, past the 10 s wait before the reboot.
        repeat(4) {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
            // The countdown runs on a HandlerThread named CountdownThread whose looper Robolectric
            // does not run by itself; after each 10 s step of the clock, each such looper is idled
            // so the ticks now due run.
            Thread.getAllStackTraces().keys.filterIsInstance<HandlerThread>().filter { it.name == "CountdownThread" }.forEach { shadowOf(it.looper).idle() }
        }
        // After four ticks the device is listed exactly once, not once per tick.
        assertEquals(listOf("LS1"), ota.softRebootedList)
    }

    @Test
    fun shareADeviceWithAnotherUser() {
        cloud.seedUser(bob, "Secret#2", "Bob", "Ray")
        signIn()
        seedStrip()
        settle()
        // The share gives the second account write access to LS1 through the share_template
        // template, for a role of user.
        module.shareDeviceModule.usecase.create(bob, "share_template", "LS1", "2026-12-15T00:00:00Z", null, "user", "write").await()
        // The cloud now holds one share to the second account, for LS1.
        assertEquals(listOf("LS1"), cloud.sharesTo(bob).map { it.resourceId })
    }

    @Test
    fun shareStatusAndHomeShareWithNoHome() {
        signIn()
        val share = module.shareDeviceModule.usecase
        // With no home selected, the current home share status emits a null value.
        assertEquals(null, share.getCurrentHomeShareStatus().await().value)
        // Sharing a home when there is none fails with an IllegalStateException; runCatching keeps
        // the failure so its type can be checked.
        val failure = runCatching { share.shareHome(bob, "share_template", "2026-12-15T00:00:00Z", null, "user", "write").await() }.exceptionOrNull()
        assertTrue(failure is IllegalStateException)
    }

    @Test
    fun scenesCreateASceneOfADevice() {
        signIn()
        seedStrip()
        settle()
        // A power action whose value is the string 0.
        val power = SceneActionPropertyString("power", "0")
        // A new scene draft with an empty id, named Evening, over LS1 with the single power
        // action.
        module.scenesModule.sceneUpdatedUsecase.createScene(SceneDraftWithState("", "Evening", null, "moon", null, listOf("LS1"),
            listOf(SourceSceneDeviceWithActions("LS1", listOf(power))), customAttributes = emptyMap(), deviceWithState = null))
        settle()
        // single() also checks that the scene is the only collection in the cloud.
        val scene = cloud.collections.values.single()
        assertEquals(listOf("Evening", listOf("LS1")), listOf(scene.name, scene.devices.map { it.dsn }))
        // The list shows once a scene's state event comes (ISourceScenesImpl.queryScenes waits for one): switch it off.
        module.scenesModule.sceneUpdatedUsecase.setSceneEnable(scene.collectionUuid, false).await()
        val listed = module.scenesModule.getUsecase().getScenesWithState().filter { it.isNotEmpty() }.await()
        // The listed scene has the cloud's id, its name, and is inactive after being switched off.
        assertEquals(listOf(Triple(scene.collectionUuid, "Evening", false)), listed.map { Triple(it.id, it.name, it.isActive) })
    }

    @Test
    fun routinesCreateARoutine() {
        signIn()
        seedStrip()
        settle()
        val draft = RoutineDraftWithState("", "Wake up", "sun", listOf(AutomationDeviceWithActions("LS1", listOf(LightstripActionPropertyPower("power", true)))), index = 0)
        val id = module.routinesModule.usecase.createRoutine(draft).await()
        // createRoutine emits the id of the routine's collection in the cloud.
        assertEquals("Wake up", cloud.collections.getValue(id).name)
    }

    @Test
    fun routinesStillListAfterAFailedQuery() {
        val source = module.dependencyContainer.dependencies.first { it is RoutinesDataSourceInterface } as RoutinesDataSourceInterface
        // Delegation keeps the real data source for every call except queryRoutines, which always
        // fails.
        val routines = RoutinesRepositoryImpl(object : RoutinesDataSourceInterface by source {
            override fun queryRoutines(): Observable<List<Routine>> = Observable.error(Throwable("offline"))
        })
        // The failed query must leave the repository working, so clearing afterwards still makes
        // it emit an empty list.
        routines.queryRoutines()
        settle()
        routines.clearRoutineList()
        assertEquals(listOf<Routine>(), routines.getRoutines().await())
    }

    @Test
    fun historyIsKeptInItsDatabaseAndCharted() {
        // Seeded before sign-in with the string value 5, so the two reports below are changes.
        cloud.seedDevice(email, "LS1", "rgbic", "Strip", "power_consume", "string", "5")
        signIn()
        // Two reported values, 6 and 7, for the robot to record.
        cloud.deviceReports("LS1", "power_consume", "6")
        cloud.deviceReports("LS1", "power_consume", "7")
        // The robot waits for "devices ready", which never comes through the event dispatcher; start it as that signal would.
        module.historyModule.robotUsecase.updateHistory()
        // The robot stores the datapoints on io threads: read the database afresh until it holds both.
        var history = emptyList<Datapoint>()
        until { history = module.historyModule.usecase.queryHistoryForId(listOf("LS1"), listOf(Property("power_consume", null))).await(); history.size >= 2 }
        // Only the two reported values are stored, not the starting 5; sorting removes any
        // dependence on the order the rows were written.
        assertEquals(listOf("6", "7"), history.map { it.value }.sortedBy { it.toString() })
        val bars = module.historyModule.chartsUsecase.queryBarChartData("power_consume", "LS1", Interval.DAY, IntervalFilterType.AVERAGE, null, null, false, false).await()
        // Charts give on-time from boolean power datapoints; the robot as the app configures it keeps hub properties.
        assertEquals(listOf(0f to 0f), bars.map { it.x to it.y })
    }

    @Test
    fun chartsOfAnIntervalWithoutBarsAreEmpty() {
        // Without a sign-in or any stored datapoint, the chart has no bars.
        val bars = module.historyModule.chartsUsecase.queryBarChartData("power_consume", "LS1", Interval.HOUR, IntervalFilterType.AVERAGE, null, null, false, false).await()
        assertTrue(bars.isEmpty())
    }

    @Test
    fun historyStoredAtTheSchemaVersionIsKept() {
        // The datapoint database as the library leaves it, before the library opens it again.
        val file = RuntimeEnvironment.getApplication().getDatabasePath("datapoint_db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            // The table as the library's schema defines it, so the library can read the row.
            execSQL("CREATE TABLE `DataPointTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `dsn` TEXT NOT NULL, `property` TEXT NOT NULL, `propertyValue` TEXT NOT NULL, `baseType` TEXT NOT NULL, `deviceType` TEXT NOT NULL, `updateAt` INTEGER NOT NULL)")
            // Room's own bookkeeping table; Room always keeps its identity hash in the row with id
            // 42 and compares it with the schema it was built with when it opens the file.
            execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            execSQL("INSERT INTO room_master_table VALUES(42, '8a5ee830e4e431caf4bc6234ef1ef423')")
            execSQL("INSERT INTO DataPointTable VALUES(1, 'LS1', 'power_consume', '6', 'string', 'lightstrip', 1000)")
            // Sets SQLite's user_version, which Room compares with its own schema version: at 2
            // Room opens the file with no migration and keeps the row.
            version = 2
            close()
        }
        val history = module.historyModule.usecase.queryHistoryForId(listOf("LS1"), listOf(Property("power_consume", null))).await()
        // The row written before the library opened the file is read back unchanged.
        assertEquals(listOf("6"), history.map { it.value })
    }

    @Test
    fun notificationRuleForADeviceProperty() {
        signIn()
        seedStrip()
        settle()
        // A rule for LS1's power turning off, with the title and message of the notification and
        // the maps from device to model and from model to property.
        val action = NotificationActionData().apply {
            propName = "power"; actionName = "Turned off"; actionValue = 0.0; title = "Strip"; message = "The strip was turned off"
            expression = "DATAPOINT(LS1.power) == 0"; deviceIdOemModelMap = mapOf("LS1" to "rgbic"); oemModelpropNameMap = mapOf("rgbic" to "power")
        }
        // Creating the notifications emits true on success.
        assertTrue(module.notificationsModule.notificationsUsecase.createNotificationsForActionAndDeviceIds(action, listOf("LS1"), MobileInfo("push-token"), null).await())
        var rules = emptyArray<AylaRule>()
        // The rules are read straight from the SDK session; a failure is added to errors rather
        // than thrown.
        MiteNia.sharedInstance().getSessionManager("NomaSession")!!.rulesService.fetchRules(null, null, { rules = it }, { errors.add(it) })
        settle()
        // The rule's name joins the device, the property and the action with semicolons.
        assertEquals(listOf("LS1;power;Turned off"), rules.map { it.name })
    }

    @Test
    fun aBooleanRuleIsNotTakenForTheOtherValueByADigitOfItsDevice() {
        signIn()
        seedStrip()
        settle()
        // An existing rule whose expression names LS1, a device id holding the digit 1, which is
        // also the value of the turning-on action.
        val turnedOff = NotificationUIData("r1", "LS1;power;Turned off", true, "", "DATAPOINT(LS1,power) == 0").apply { deviceId = "LS1" }
        fun action(name: String, value: Double) = NotificationActionData().apply {
            propName = "power"; actionName = name; actionValue = value; deviceIds = listOf("LS1"); oemModelpropNameMap = mapOf("rgbic" to "power")
        }
        val notifications = module.notificationsModule.notificationsUsecase as NotificationUsecaseImpl
        // The turning-on action, value 1, does not match the rule for 0, even though 1 occurs in
        // the expression.
        assertEquals(null, notifications.checkIfNotificationExistForActions(turnedOff, listOf(action("Turned on", 1.0)))?.actionName)
        // The turning-off action, value 0, matches.
        assertEquals("Turned off", notifications.checkIfNotificationExistForActions(turnedOff, listOf(action("Turned off", 0.0)))?.actionName)
    }

    @Test
    fun rulesListFollowsALaterQuery() {
        val source = module.dependencyContainer.dependencies.first { it is RulesDataSourceInterface } as RulesDataSourceInterface
        var rules = listOf<RuleWithActions>()
        // Observable.just is built afresh on each call, so each query returns whatever rules holds
        // at that moment.
        val repository = RulesRepositoryImpl(object : RulesDataSourceInterface by source {
            override fun queryRulesAndActions(): Observable<List<RuleWithActions>> = Observable.just(rules)
        })
        repository.queryRulesAndActions()
        settle()
        rules = listOf(RuleWithActions("r1", "LS1;power;Turned off", true, "", "DATAPOINT(LS1.power) == 0", listOf("a1")))
        // The second query replaces the first, empty result.
        repository.queryRulesAndActions()
        // The filter skips the empty list of the first query and takes the later rule.
        assertEquals(rules, repository.getRulesWithActions().filter { it.isNotEmpty() }.await())
    }

    @Test
    fun scenesStillListAfterAFailedQuery() {
        val source = module.dependencyContainer.dependencies.first { it is ISourceScenesInterface } as ISourceScenesInterface
        // The repository is built over a data source whose scene query always fails.
        val scenes = ScenesRepositoryImpl(ScenesDataSourceImpl(object : ISourceScenesInterface by source {
            override fun queryScenes(): Observable<List<SourceScene>> = Observable.error(Throwable("offline"))
        }))
        scenes.queryScenes()
        settle()
        // After the failed query, clearing still leaves a working list that emits empty.
        scenes.clearSceneList()
        assertEquals(listOf<Scene>(), scenes.getScenes().await())
    }

    @Test
    fun notificationDestinationsFollowALaterQuery() {
        val source = module.dependencyContainer.dependencies.first { it is NotificationDataSourceInterface } as NotificationDataSourceInterface
        // The first query fails, the second returns one destination.
        var destinations = Observable.error<List<NotificationDestination>>(Throwable("offline"))
        val repository = NotificationRepositoryImpl(object : NotificationDataSourceInterface by source {
            override fun queryDestinations(): Observable<List<NotificationDestination>> = destinations
        })
        repository.queryNotifications()
        settle()
        val phone = NotificationDestination("d1", "fcm", "push", "token", "Alert", "", "ann", "", "", null, "", null)
        destinations = Observable.just(listOf(phone))
        // The second query replaces the failed result, so the destination is listed.
        repository.queryNotifications()
        assertEquals(listOf(phone), repository.notificationDestinations.await())
    }

    @Test
    fun lightstripsStillListAfterAFailedQuery() {
        val source = module.dependencyContainer.dependencies.first { it is LightstripsDataSourceInterface } as LightstripsDataSourceInterface
        val strips = LightstripsRepositoryImpl(object : LightstripsDataSourceInterface by source {
            override fun queryLightstrips(): Observable<List<LightStrip>> = Observable.error(Throwable("offline"))
        })
        // The failed query must leave the repository usable; clearing still gives an empty list.
        strips.queryLightstrips()
        settle()
        strips.clearLightStripList()
        assertEquals(listOf<LightStrip>(), strips.lightstrips.await())
    }

    @Test
    fun bleMeshNetworkIsKeptOnItsHub() {
        signIn()
        cloud.seedDevice(email, "HUB1", "hubs", "Hub", "power", "boolean", 1)
        settle()
        val mesh = module.bleMeshOnboardingModule.getUsecase()
        // The network is named after the hub's DSN.
        mesh.createMeshNetwork("HUB1")
        // Waits past any emission that has no network yet.
        assertEquals("HUB1", mesh.meshNetwork.filter { it.meshNetwork != null }.await().meshNetwork!!.meshName)
        mesh.saveMetadata()
        // The network is stored on io threads: wait for the hub's datum.
        var datum: AylaDatum? = null
        // The hub as the SDK's device manager holds it, to read its datum directly.
        val hub = MiteNia.sharedInstance().getSessionManager("NomaSession")!!.deviceManager.deviceWithDSN("HUB1")
        // Each pass fetches again until the datum is there.
        until { hub.fetchAylaDatum("meshNetwork", { datum = it }, {}); datum != null }
        // The stored value is the network's JSON exactly as the use case gives it.
        assertEquals(mesh.getMeshNetworkJson(), datum!!.value)
    }

    @Test
    fun aHubPropertySentToTheCloudIsAnswered() {
        signIn()
        // A hub with one string property, voice_data, holding old.
        cloud.seedDevice(email, "HUB1", "hubs", "Hub", "voice_data", "string", "old")
        settle()
        homeWith("HUB1")
        val hubs = module.hubsModule.useCase
        val hub = hubs.getHubsWithState().filter { it.isNotEmpty() }.await().single()
        // The repository's getStateSignal is not implemented: read the signal of the data source it holds.
        val signal = (module.dependencyContainer.dependencies.first { it is HubsDataSourceInterface } as HubsDataSourceInterface).getStateSignal()
        // The new value is sent to the cloud rather than only stored locally.
        hubs.setHubState(hub, "new", HubEditableProperty.voice_data, DeviceConstants.UpdateType.NETWORK)
        // Request and empty events come first; the filter waits for the answer.
        val answer = signal.filter { it.type != SignalingEventType.request && it.type != SignalingEventType.none }.await()
        // The answer is a response for HUB1, and the cloud then holds the new value.
        assertEquals(listOf("HUB1", SignalingEventType.response, "new"),
            listOf(answer.id.id, answer.type, cloud.device("HUB1").getProperty("voice_data").value))
    }

    @Test
    fun eachMeshNetworkGetsApplicationKeysOfItsOwn() {
        // Both objects are taken from the container by tag, so the test works with the instances
        // the modules share.
        val mesh = module.dependencyContainer.resolve(DependencyTag.bleMeshSdkInteractor.tagName) as BLEMeshSdkInteractor
        val api = module.dependencyContainer.resolve(DependencyTag.meshManager.tagName) as MeshManagerApi
        val keys = listOf("HUB1", "HUB2").map { hub ->
            mesh.createMeshNetwork(hub)
            // A new network clears the onboarding state on io threads: then a node is provisioned.
            settle()
            // A provisioned node is pushed as if onboarding had produced it, so an application key
            // can be added.
            mesh.provisionedMeshNodeSubject.onNext(BLEMeshNode(ProvisionedMeshNode("NODE1", 2, 1)))
            mesh.getConfigAppKeyAdd()
            // Keys are turned into lists of bytes, since arrays compare by identity and in would
            // never match them.
            api.meshNetwork.appKeys.map { it.key.toList() }
        }
        // Each network ends with two application keys.
        assertEquals(listOf(2, 2), keys.map { it.size })
        // No key of the second network is one of the first network's keys.
        assertTrue(keys[0].none { it in keys[1] })
    }

    @Test
    fun aFixtureLostWhileProvisioningIsNotShownProvisioned() {
        val mesh = module.dependencyContainer.resolve(DependencyTag.bleMeshSdkInteractor.tagName) as BLEMeshSdkInteractor
        val source = module.dependencyContainer.dependencies.first { it is BLEMeshDeviceOnboardingDataSourceImpl } as BLEMeshDeviceOnboardingDataSourceImpl
        // The retries are used up, so the use case leaves the failed fixture to the user.
        source.retryCount = 0
        // A fixture whose mesh configuration has failed, selected for onboarding.
        val fixture = BLEMeshProvisionableDevice(isMeshConfigurationFailed = true)
        source.selectDevice(fixture)
        mesh.connectionStatusSubject.onNext(ConnectionStateData(null, ConnectionState.DEVICE_READY))
        mesh.provisioningStateSubject.onNext(ProvisioningStates(ProvisioningStatus.Provisioning, null, null))
        // The device is ready, provisioning starts and the connection is lost during it.
        mesh.connectionStatusSubject.onNext(ConnectionStateData(null, ConnectionState.DISCONNECTED))
        // The fixture is marked failed, not provisioned.
        assertEquals(ProvisioningStatus.ProvisioningFailed, fixture.provisioningStates.provisioningState)
    }

    @Test
    fun aScanForOneBluetoothAddressFindsOnlyThatDevice() {
        signIn()
        // Two plugs in Bluetooth range, told apart only by their addresses.
        cloud.putInBleRange("PLUG1", "plug-1", "Plug", "AA:BB:CC:DD:EE:01", "outlet1", "integer", 0)
        cloud.putInBleRange("PLUG2", "plug-1", "Plug", "AA:BB:CC:DD:EE:02", "outlet1", "integer", 0)
        val source = module.dependencyContainer.dependencies.first { it is OnboardingDataSourceInterface } as OnboardingDataSourceInterface
        // The setup is started before any scan.
        source.initSetup()
        val found = source.scanSingleDevices("AA:BB:CC:DD:EE:02", 0).await()
        // Only the plug with the searched address is found.
        assertEquals(listOf("PLUG2"), (found.data as List<*>).map { (it as AylaBLEWiFiSetupDevice).dsn })
    }

    @Test
    fun favouriteDevicesAreEmptyWhileNoDeviceIsAFavourite() {
        signIn()
        seedStrip()
        settle()
        homeWith("LS1")
        val devices = module.dependencyContainer.dependencies.first { it is DeviceUseCaseInterface } as DeviceUseCaseInterface
        // Waits until the devices are loaded, so the favourites see LS1.
        devices.allDevices.filter { it.isNotEmpty() }.await()
        val favourites = module.favouritesModule.getUsecase()
        favourites.getFavoritesofType()
        // LS1 is not marked a favourite, so no favourite device is listed.
        assertEquals(listOf<String>(), favourites.getFavoriteDevices().await().map { it.id })
    }

    @Test
    fun aSceneNameTakenWithItsFirstNumberGetsTheNextNumber() {
        val deps = module.dependencyContainer.dependencies
        val repository = deps.first { it is ScenesRepositoryInterface } as ScenesRepositoryInterface
        // Two scenes already use Kitchen and Kitchen 1.
        val taken = listOf("Kitchen", "Kitchen 1").map { Scene(it, it, null, "moon", null, listOf(), actions = listOf(), customAttributes = emptyMap()) }
        val scenes = ScenesUsecaseImpl(deps.first { it is DeviceUseCaseInterface } as DeviceUseCaseInterface,
            deps.first { it is LightStripsUseCaseInterface } as LightStripsUseCaseInterface,
            object : ScenesRepositoryInterface by repository {
                // Emits the taken names on an io thread, so the answer comes asynchronously.
                override fun getScenes(): Observable<List<Scene>> = Observable.just(taken).subscribeOn(Schedulers.io())
            }, deps.first { it is EventDispatcherInterface } as EventDispatcherInterface)
        // Kitchen and Kitchen 1 are both taken, so the next free name is Kitchen 2.
        assertEquals("Kitchen 2", scenes.querySceneWithStateForName("Kitchen").await().value)
    }

    @Test
    fun notificationsStillShowWhenARuleNamesARemovedDevice() {
        signIn()
        seedStrip()
        settle()
        val used = module.notificationsModule.notificationsUsecase as NotificationUsecaseImpl
        val rules = object : RulesUsecaseInterface by used.rulesUsecaseInterface {
            // The first rule names LS9, a device that is not in the account; the second names LS1.
            override fun getRulewithActions(): Observable<List<RuleWithActions>> = Observable.just(listOf(
                RuleWithActions("r1", "LS9;power;Turned off", true, "", "DATAPOINT(LS9.power) == 0", listOf()),
                RuleWithActions("r2", "LS1;power;Turned off", true, "", "DATAPOINT(LS1.power) == 0", listOf())))
        }
        val destinations = object : NotificationRepositoryInterface by used.notificationRepositoryInterface {
            // No notification destinations.
            override var notificationDestinations: Observable<List<NotificationDestination>> = Observable.just(listOf())
        }
        // A new use case over the two wrappers and the original devices use case.
        val notifications = NotificationUsecaseImpl(destinations, rules, used.devicesUseCase)
        notifications.prepareNotifications(listOf(NotificationActionData().apply {
            propName = "power"; actionName = "Turned off"; actionValue = 0.0; deviceIds = listOf("LS1"); oemModelpropNameMap = mapOf("rgbic" to "power")
        }))
        // The rule for the missing device is skipped without dropping the other one.
        assertEquals(listOf("r2"), notifications.notificationsUIDataListSubject.await().map { it.notification_id })
    }

    @Test
    fun aStepAfterALateAnswerToATimedOutStepWaitsForItsOwnAnswer() {
        val mesh = module.dependencyContainer.resolve(DependencyTag.bleMeshSdkInteractor.tagName) as BLEMeshSdkInteractor
        val source = module.dependencyContainer.dependencies.first { it is BLEMeshDeviceOnboardingDataSourceImpl } as BLEMeshDeviceOnboardingDataSourceImpl
        // The retries are used up, so the use case leaves the fixture to this test.
        source.retryCount = 0
        // A fixture whose mesh configuration has failed, selected for onboarding.
        val fixture = BLEMeshProvisionableDevice(isMeshConfigurationFailed = true)
        source.selectDevice(fixture)
        val published = mutableListOf<ProvisioningStatus?>()
        // Records each state the selected device publishes.
        source.getSelectedDevice().subscribe { published.add(it.provisioningStates.provisioningState) }
        mesh.connectionStatusSubject.onNext(ConnectionStateData(null, ConnectionState.DEVICE_READY))
        mesh.provisioningStateSubject.onNext(ProvisioningStates(ProvisioningStatus.Identifying, null, null))
        // Identify times out, its answer comes after all, and provisioning starts.
        source.runnable.run()
        mesh.provisioningStateSubject.onNext(ProvisioningStates(ProvisioningStatus.Identified, null, null))
        mesh.provisioningStateSubject.onNext(ProvisioningStates(ProvisioningStatus.Provisioning, null, null))
        // The late Identified answer is taken, and the following Provisioning state does not move
        // the fixture on from it.
        assertEquals(ProvisioningStatus.Identified, fixture.provisioningStates.provisioningState)
        // Identified is published once.
        assertEquals(1, published.count { it == ProvisioningStatus.Identified })
    }

    @Test
    fun reorderingNoControlsOfADeviceKeepsItsFavourites() {
        signIn()
        seedStrip()
        settle()
        // One stored white control for LS1, at index 0.
        val stored = """[{"controlType":"White","deviceId":"LS1","index":0}]"""
        val strip = MiteNia.sharedInstance().getSessionManager("NomaSession")!!.deviceManager.deviceWithDSN("LS1")
        // The favourites are stored as a datum on the strip, keyed by its DSN.
        strip.createDatum("LS1", stored, {}, {})
        // An empty list of controls is reordered.
        module.deviceModule.getUsecase().reOrderFavoriteDeviceControls("LS1", "LS1", listOf()).await()
        // The favourites are read, and written back if at all, on io threads.
        settle(2000)
        var datum: AylaDatum? = null
        until { strip.fetchAylaDatum("LS1", { datum = it }, {}); datum != null }
        // The stored favourites are unchanged.
        assertEquals(stored, datum!!.value)
    }

    @Test
    fun removingOneAttributeOfAGroupKeepsItsOthers() {
        signIn()
        // A group with three custom attributes, owned by the signed-in user.
        cloud.collections["g1"] = AylaCollection().apply { collectionUuid = "g1"; name = "Lamps"; type = "GROUP"; custom_attributes["groupIcon"] = "lamp"; custom_attributes["groupType"] = "homogeneous"; custom_attributes["subDevices"] = "HUB1:fix_1" }
        cloud.collectionOwner["g1"] = email
        // Removes the subDevices attribute with its value.
        module.groupModule.groupUpdateUsecase.removeAttribute(GroupDraftWithState("g1", "Lamps", "lamp", null, listOf(), index = 0), "subDevices", "HUB1:fix_1").await()
        // The other two attributes stay as they were.
        assertEquals(mapOf("groupIcon" to "lamp", "groupType" to "homogeneous"), cloud.collections.getValue("g1").custom_attributes.toMap())
    }

    @Test
    fun hubsAreListedBesideADeviceThatIsNoHub() {
        signIn()
        seedStrip()
        cloud.seedDevice(email, "HUB1", "hubs", "Hub", "power", "boolean", 1)
        settle()
        homeWith("HUB1")
        // Only the hub is listed, not the strip.
        assertEquals(listOf("HUB1"), module.hubsModule.useCase.getHubsWithState().filter { it.isNotEmpty() }.await().map { it.hub.id })
    }

    @Test
    fun aGroupOfSubDevicesWithoutDevicesIsListed() {
        // A group with sub-devices but no devices, seeded before sign-in.
        cloud.collections["g1"] = AylaCollection().apply { collectionUuid = "g1"; name = "Lamps"; type = "GROUP"; custom_attributes["groupType"] = "homogeneous"; custom_attributes["subDevices"] = "HUB1:fix_1" }
        cloud.collectionOwner["g1"] = email
        signIn()
        seedStrip()
        val groups = module.groupModule.usecase
        groups.queryGroupsWithState()
        // Waits past any empty emission; the group is listed by its id.
        assertEquals(listOf("g1"), groups.groupsWithState.filter { it.isNotEmpty() }.await().map { it.id })
    }
}
