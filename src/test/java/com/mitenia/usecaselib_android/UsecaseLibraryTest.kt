/*
 * Exercises the use-case library end to end on top of LibraryTest. Most tests sign in, seed
 * devices in the cloud, let the main looper and io threads settle, then drive a use case and check
 * what the SDK session "NomaSession" or a consumer's publisher holds. Some tests skip sign-in and
 * call the attributed scene, attributed group and transformer use cases on parsed data only,
 * checking that discarding a draft leaves the parsed object as it was. Consumers are taken from
 * the dependency container by tag and given events by hand, so that their publishers can be
 * awaited.
 */
package com.mitenia.usecaselib_android

import com.dratabex.noma.AppContainer
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaProperty
import com.mitenia.aylasdk.MiteNia
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.aylasdk.gss.model.AylaCollectionDevice
import com.mitenia.aylasdk.gss.model.AylaCollectionProperty
import com.mitenia.usecaselib_android.common.DependencyTag
import com.mitenia.usecaselib_android.common.dependencies.UsecaseLibraryModule
import com.mitenia.usecaselib_android.features.attributedscenes.AttributedSceneUtility
import com.mitenia.usecaselib_android.features.authentication.AuthenticationConstants
import com.mitenia.usecaselib_android.features.favorites.model.FavControlType
import com.mitenia.usecaselib_android.features.favorites.model.FavLightStripControl
import com.mitenia.usecaselib_android.features.group.consumers.GroupStatesChangedEventConsumer
import com.mitenia.usecaselib_android.features.group.datasource.GroupDataSourceImpl
import com.mitenia.usecaselib_android.features.groupattribute.AttributedGroupUtility
import com.mitenia.usecaselib_android.features.homes.model.address.Address
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripEditableProperties
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripState
import com.mitenia.usecaselib_android.features.transformers.models.FixtureConfig
import com.mitenia.usecaselib_android.features.transformers.models.FixtureTable
import com.mitenia.usecaselib_android.features.transformers.usecase.TransformersUseCaseImpl
import com.mitenia.usecaselib_android.wrapper.actors.model.DeviceSourceEvent
import com.mitenia.usecaselib_android.wrapper.actors.model.GroupSourceEvent
import com.mitenia.usecaselib_android.wrapper.actors.model.SourceEvent
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightStripColor
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightStripColorType
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightStripWhite
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyColor
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripSegment
import com.mitenia.usecaselib_android.wrapper.lightstrips.RGBColor
import com.mitenia.usecaselib_android.wrapper.lightstrips.consumer.LightstripStatesChangedEventConsumer
import com.mitenia.usecaselib_android.wrapper.scenes.consumers.SceneListChangedEventConsumer
import com.mitenia.usecaselib_android.wrapper.scenes.consumers.SceneStatesChangedEventConsumer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test

/** The use-case library started by AppModule.initializeUseCase (ctc.json, then the module), over the stand-in cloud. */
class UsecaseLibraryTest : LibraryTest() {
    /**
     * Needs no sign-in: the values are read right after LibraryTest.start has initialised the
     * module.
     */
    @Test
    fun startReadsTheConfiguration() {
        // Every other test passes this same name to getSessionManager.
        assertEquals("NomaSession", UsecaseLibraryModule.sessionName)
        // The template id that signIn passes to signUpRequest must come back unchanged for its own
        // key.
        assertEquals("new_account_template", AppContainer.ftConfigDataSource.getTemplateId("new_account_template"))
    }

    @Test
    fun homesAndFavourites() {
        signIn()
        val homes = module.homesModule.homesUpdateUsecaseInterface
        homes.saveAddress(Address(city = "Austin", state = "TX", pincode = 73301, timeZoneIdentifier = "America/Chicago"))
        // Awaiting createHome yields the new home's id, which is compared below with the listed
        // homes.
        val homeId = homes.createHome("My Home").await()
        // homesWithState can emit an empty list first; the filter waits for the first non-empty
        // one.
        val names = module.homesModule.usecase.homesWithState.filter { it.isNotEmpty() }.await().map { it.id to it.name }
        assertEquals(listOf(homeId to "My Home"), names)

        val favourites = module.favouritesModule.getUsecase()
        // The JSON is a list of favourite controls; its single deviceId is what the read-back
        // below must return.
        favourites.createDefaultFavourite("""[{"controlType":"White","deviceId":"LS1","enabled":true}]""")
        // The default is fetched for, then stored, on io threads after the call returns: wait for the stored datum.
        var stored = false
        // fetchAylaDatum answers through its callback, so an early pass may still see false; each
        // pass of until starts another fetch, and stored turns true once any fetch succeeds.
        until { MiteNia.sharedInstance().getSessionManager("NomaSession")!!.fetchAylaDatum(AuthenticationConstants.FAVORITES, { stored = true }, {}); stored }
        // Subscribed only for its effect; any error lands in errors, which must stay empty after
        // each test.
        favourites.getFavoriteUserControls().subscribe({}, { errors.add(it) })
        // The cast expects every stored control to be a FavLightStripControl, so any other type
        // fails the test with a ClassCastException.
        val ids = favourites.getFavoriteUserControl().filter { it.isNotEmpty() }.await().map { (it as FavLightStripControl).deviceId }
        assertEquals(listOf("LS1"), ids)
    }

    @Test
    fun lightStripStateReachesTheDevice() {
        signIn()
        // After the dsn, model and name come triples of property name, base type and value: here
        // power 1 and brightness 80.
        cloud.seedDevice(email, "LS1", "rgbic", "Strip", "power", "boolean", 1, "brightness", "integer", 80, "mode", "string", "white")
        // Lets the seeded device reach the light strip list before it is awaited.
        settle()
        val lightStrips = module.lightStripModule.usecase
        val strip = lightStrips.lightstripsWithState.filter { it.isNotEmpty() }.await().single()
        assertEquals("Strip", strip.lightstrip.name)
        lightStrips.setLightstripState(strip, mapOf(LightstripEditableProperties.power to false, LightstripEditableProperties.brightness to 42))
        // setLightstripState returns nothing to await, so the test gives the write two seconds of
        // looper time.
        settle(2000)
        val device = MiteNia.sharedInstance().getSessionManager("NomaSession")!!.deviceManager.deviceWithDSN("LS1")
        // The boolean property holds an integer, so power false is expected as 0.
        assertEquals(0, device.getProperty("power").value)
        assertEquals(42, device.getProperty("brightness").value)
    }

    @Test
    fun removingAStripWithoutAHubMarksItRemoved() {
        signIn()
        cloud.seedDevice(email, "LS1", "rgbic", "Strip", "power", "boolean", 1, "brightness", "integer", 80, "mode", "string", "white")
        settle()
        val lightStrips = module.lightStripModule.usecase
        val strip = lightStrips.lightstripsWithState.filter { it.isNotEmpty() }.await().single()
        // The rm field is read on the same strip object straight after the call, so the call must
        // set it synchronously, to the string "true".
        lightStrips.setLightStripRemove(strip, true)
        assertEquals("true", strip.lightstripState.rm)
    }

    @Test
    fun anEditedDefaultShowReachesTheDevice() {
        // The device holds no show in slot 3, so the strip shows the bundled default there.
        val sent = writeEffects("dyn03" to null) { state ->
            listOf(state.effectModeState!!.dynamicEffect.effects[3].apply { segments = listOf(LightstripSegment(0, null, LightStripColor(RGBColor(0xFF0000), 100), LightStripColorType.color, true)) })
        }.single()
        // Slot 3 of the dynamic effects is sent under the name "Show 4", and its colour 0xFF0000
        // reaches the device as the decimal 16711680.
        assertEquals(listOf("Show 4", "[16711680]"), listOf(sent.getString("n"), sent.getJSONArray("c").toString()))
    }

    /** Seeds a strip whose device holds [stored] (slot, effect JSON or none), writes the effects [edit] gives for those slots and returns what reached the device. */
    private fun writeEffects(vararg stored: Pair<String, String?>, edit: (LightstripState) -> List<Any>): List<JSONObject> {
        signIn()
        // Each stored pair becomes a string property named by its slot, such as "dyn04" holding
        // its JSON, or holding null when the device has no show there.
        cloud.seedDevice(email, "LS1", "rgbic", "Strip", "power", "boolean", 1, "mode", "string", "white", *stored.flatMap { listOf(it.first, "string", it.second) }.toTypedArray())
        settle()
        val lightStrips = module.lightStripModule.usecase
        val strip = lightStrips.lightstripsWithState.filter { it.isNotEmpty() }.await().single()
        // Slot names are looked up with valueOf, so a slot with no matching
        // LightstripEditableProperties entry throws. The edited effects are zipped with the slots
        // by position, and any surplus on either side is dropped.
        lightStrips.setLightstripState(strip, stored.map { LightstripEditableProperties.valueOf(it.first) }.zip(edit(strip.lightstripState)).toMap())
        val device = MiteNia.sharedInstance().getSessionManager("NomaSession")!!.deviceManager.deviceWithDSN("LS1")
        // A slot counts as written once its value differs from the seeded one; the wait gives up
        // after 30 s.
        until { stored.all { device.getProperty(it.first).value != it.second } }
        // A slot that never changed from null fails the cast to String here.
        return stored.map { JSONObject(device.getProperty(it.first).value as String) }
    }

    @Test
    fun effectSegmentsSwitchedToWhiteKeepTheirWhite() {
        // The second segment is switched to white, with 0xFFC080 as the white's colour.
        val white = LightstripSegment(1, LightStripWhite(RGBColor(0xFFC080), LightStripColorType.white, 100, 2700), null, LightStripColorType.white, true)
        val sent = writeEffects("dyn04" to """{"n":"Waves","b":100,"reset":false,"index":4,"v":"","c":[255,65280],"cs":[100,100],"s":50}""",
            "mus01" to """{"n":"Beat","b":100,"reset":false,"index":1,"v":"","c":[255,65280],"cs":[100,100],"m":50}""") { state ->
            listOf(state.effectModeState!!.dynamicEffect.effects[4].apply { segments = listOf(segments[0], white) },
                state.musicModeState!!.effects[1].apply { segments = listOf(segments[0], white) })
        }
        // Both the dynamic and the music slot keep segment 0's colour 255 and send 16760960, the
        // decimal of 0xFFC080, for the white segment, while both saturations stay 100.
        assertEquals(List(2) { listOf("[255,16760960]", "[100,100]") }, sent.map { listOf(it.getJSONArray("c").toString(), it.getJSONArray("cs").toString()) })
    }

    @Test
    fun aDiscardedPresetDraftLeavesThePreset() {
        // The values asserted at the end (colour mode, 255, 40 and 2700) are those this JSON
        // holds.
        val json = """[{"name":"Warm","segments":[{"PM":"color","C":255,"CS":100,"CB":80,"B":40,"CW":2700}]}]"""
        val inScene = AttributedSceneUtility.parsePresets(json).effects.single()
        val scenes = module.attributedScenesModule.getUsecase()
        // The setters below act on the draft made from this preset; cleareDraftPreset drops it.
        scenes.setPresetToBeModified(inScene)
        scenes.setColorToPreset(65280, 50, 60, 10)
        scenes.setWhiteToPreset(3000, 20)
        scenes.cleareDraftPreset()
        val inGroup = AttributedGroupUtility.parsePresets(json).effects.single()
        val groups = module.attributedGroupModule.usecase
        groups.setPresetToBeModified(inGroup)
        groups.setColorToPreset(65280, 50, 60, 10)
        groups.setWhiteToPreset(3000, 20)
        groups.cleareDraftPreset()
        // Both parsed segments must still hold their parsed values, so neither module's setters
        // may write into the preset object itself.
        for (segment in listOf(inScene.segments.single(), inGroup.segments.single())) {
            assertEquals(listOf(LightStripColorType.color, 255, 40, 2700),
                listOf(segment.selectedMode, segment.lightStripColor?.color?.intValue, segment.lightStripWhite?.brightness, segment.lightStripWhite?.temprature))
        }
    }

    @Test
    fun aDiscardedGroupShowDraftLeavesTheShow() {
        val show = AttributedGroupUtility.parseShows("""[{"name":"Flow","S1":{"PM":"color","C":255,"CS":100,"CB":80}}]""").effects.single()
        val groups = module.attributedGroupModule.usecase
        groups.setShowToBeModified(show)
        // Disables segment 0 in the draft only; after the draft is cleared, the parsed segment
        // must still be enabled.
        groups.disableOrEnableShowSegment(0, false)
        groups.cleareDraftShow()
        assertEquals(true, show.segments.single().isEnabled)
    }

    @Test
    fun sceneColoursKeepTheirCoordinate() {
        signIn()
        // The scene list reads the colour of lights (HUE1), a scene's state event that of light strips (LS1).
        val devices = listOf("HUE1" to "hue-color-ambiance", "LS1" to "rgbic").map { (dsn, model) ->
            AylaCollectionDevice(dsn).apply {
                oemModel = model
                // Both devices carry color_x 0.45 and color_y 0.41.
                states = arrayOf(AylaCollectionProperty("color_x", 0.45, "decimal"), AylaCollectionProperty("color_y", 0.41, "decimal"))
            }
        }
        MiteNia.sharedInstance().getSessionManager("NomaSession")!!.sceneManager.createScene("Dusk", devices.toTypedArray(), null, null, {}, {})
        val listed = (module.dependencyContainer.resolve(DependencyTag.scenesListChangedEventConsumer.tagName) as SceneListChangedEventConsumer)
            .publisher.filter { it.isNotEmpty() }.await().single()
        // Switching the scene off brings its state event.
        module.scenesModule.sceneUpdatedUsecase.setSceneEnable(listed.id, false).await()
        val changed = (module.dependencyContainer.resolve(DependencyTag.scenesStateChangedEventConsumer.tagName) as SceneStatesChangedEventConsumer).publisher.await()
        // Each scene needs exactly one action for the named device, and that action exactly one
        // property, a colour one, or single throws.
        val colours = listOf(listed to "HUE1", changed to "LS1").map { (scene, dsn) -> scene.actions.single { it.id == dsn }.actionProperties.single() as LightstripActionPropertyColor }
        // Both the listed scene and the state event must report key "color" with 0.41, the seeded
        // color_y value, rather than color_x's 0.45.
        assertEquals(List(2) { listOf("color", 0.41f) }, colours.map { listOf(it.key, it.value) })
    }

    @Test
    fun aTransformerFixtureShowsItsColour() {
        // The asserts below expect this 30 as the brightness and this 80 as the saturation: the
        // reverse of their order here.
        val fixture = FixtureConfig("1", "fix_1_conf", 1, "color", 0xFF0000, 30, 80, 2700, 100, 50)
        // Cast to the implementation to reach createLightStripState directly; no sign-in is
        // needed.
        val colour = (module.transformersModule.usecase as TransformersUseCaseImpl).createLightStripState("T1", fixture, FixtureTable.defaultObject()).lightstripState.colorModeState!!
        assertEquals(listOf(0xFF0000, 80, 30), listOf(colour.color.intValue, colour.saturation, colour.brightness))
    }

    @Test
    fun theSelectedHubListsItsLightStrips() {
        signIn()
        // fix_1_table gives the fixture the name "Porch" that the hub's strip list must show.
        cloud.seedDevice(email, "HUB1", "hubs", "Hub", "power", "boolean", 1,
            "fix_1_table", "string", """{"name":"Porch","status":true}""", "fix_1_conf", "string", """{"P":1,"M":"white"}""")
        settle()
        // homeWith puts the hub in a home and selects that home before the hub itself is selected.
        homeWith("HUB1")
        val hubs = module.hubsModule.useCase
        hubs.selectDevice("HUB1")
        assertEquals(listOf("Porch"), hubs.getLightStripWithStateForSelectedHub().filter { it.isNotEmpty() }.await().map { it.lightstrip.name })
    }

    @Test
    fun groupStatesGoOnAfterDevicesAreAddedToAGroup() {
        signIn()
        cloud.seedDevice(email, "LS1", "rgbic", "Strip", "power", "boolean", 1)
        var lamps: AylaCollection? = null
        // Created with no devices; the success callback sets lamps on a later looper pass, so the
        // test waits for it.
        MiteNia.sharedInstance().getSessionManager("NomaSession")!!.groupManager.createGroup("Lamps", arrayOf(), null, null, { lamps = it }, {})
        until { lamps != null }
        // The refetched groups come back as a group state change of the group manager, which holds no single group.
        val groups = module.dependencyContainer.dependencies.first { it is GroupDataSourceImpl } as GroupDataSourceImpl
        groups.addDevicesToGroup(lamps!!.collectionUuid, arrayOf(AylaCollectionDevice("LS1"))).subscribe({}, { errors.add(it) })
        settle()
        val consumer = module.dependencyContainer.resolve(DependencyTag.groupStatesChangedEventConsumer.tagName) as GroupStatesChangedEventConsumer
        // The event is handed over only after settle, so the group refetch started by the add has
        // already had time to run.
        consumer.handle(GroupSourceEvent(lamps!!, SourceEvent.Event.groupStateChange))
        assertEquals("Lamps", consumer.publisher.await().name)
    }

    @Test
    fun replacingAFavouriteKeepsTheFavouritesStoredAfterIt() {
        signIn()
        module.favouritesModule.getUsecase().createDefaultFavourite(
            """[{"controlType":"White","deviceId":"LS1","enabled":true},{"controlType":"White","deviceId":"LS2","enabled":true}]""")
        val session = MiteNia.sharedInstance().getSessionManager("NomaSession")!!
        var stored: String? = null
        // Each call starts another fetch, and stored is overwritten with the datum's value when
        // that fetch answers.
        val read = { session.fetchAylaDatum(AuthenticationConstants.FAVORITES, { stored = it.value }, {}) }
        until { read(); stored != null }
        // Replaces LS1's entry with a copy that has enabled set to false.
        module.authenticationModule.usecase.addFavoriteUserControl(FavLightStripControl(FavControlType.White, "LS1", enabled = false), false).await()
        // Waits for the stored datum that holds the disabled entry; the check below then needs LS2
        // still to follow LS1.
        until { read(); stored!!.contains("\"enabled\":false") }
        val ids = JSONArray(stored).let { list -> (0 until list.length()).map { list.getJSONObject(it).getString("deviceId") } }
        assertEquals(listOf("LS1", "LS2"), ids)
    }

    @Test
    fun aRenamedHomeIsDoneAndListedUnderItsNewName() {
        signIn()
        val homes = module.homesModule.homesUpdateUsecaseInterface
        homes.saveAddress(Address(city = "Austin", state = "TX", pincode = 73301, timeZoneIdentifier = "America/Chicago"))
        val homeId = homes.createHome("My Home").await()
        homes.editHomeName(homeId, "Cabin").await()
        // An emission from before the rename can still show "My Home"; the filter waits for the
        // one listing "Cabin".
        assertEquals("Cabin", module.homesModule.usecase.homesWithState.filter { it.any { h -> h.name == "Cabin" } }.await().single().name)
    }

    @Test
    fun stripStatesGoOnAfterAStripWhosePropertiesAreNotLoaded() {
        signIn()
        // seedDevice returns the device, which is given to the consumer below.
        val strip = cloud.seedDevice(email, "LS1", "rgbic", "Strip", "power", "boolean", 0)
        val consumer = module.dependencyContainer.resolve(DependencyTag.lightstripStateChangedEventConsumer.tagName) as LightstripStatesChangedEventConsumer
        val unloaded = object : AylaDevice("LS2", "rgbic", "Strip 2") {
            // A null property list models a device whose properties are not loaded.
            override fun getProperties(): MutableList<AylaProperty<Any>>? = null
        }
        // This event is handled first; the consumer must get past it and still publish the next
        // strip, and await takes its first emission, which must be LS1.
        consumer.handle(DeviceSourceEvent(SourceEvent.Event.deviceStateChange, unloaded))
        consumer.handle(DeviceSourceEvent(SourceEvent.Event.deviceStateChange, strip))
        assertEquals("LS1", consumer.publisher.await().id)
    }
}
