package com.dratabex.noma.home

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratabex.core.model.household.HouseholdMetadata
import com.dratabex.noma.AppTest
import com.dratabex.noma.R
import com.dratabex.noma.ui.home.MainActivity
import com.mitenia.aylasdk.AylaCloud
import com.mitenia.aylasdk.gss.model.AylaCollection
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config

/** Base of the home tests: a user with a household in the cloud, signed in through the login screen. */
@Config(qualifiers = "w400dp-h1200dp")
abstract class HomeAppTest : AppTest() {
    val email = "ann@example.com"

    /** The household collection as the app creates it (HouseholdRepository.createHousehold). */
    fun seedHousehold(name: String = "Home"): String {
        cloud.seedUser(email, "Secret#1", "Ann", "Lee")
        val home = AylaCollection().apply {
            collectionUuid = AylaCloud.newId()
            this.name = "household"
            type = "GROUP"
            custom_attributes.putAll(HouseholdMetadata(name, null, "UTC").toMap())
        }
        cloud.collections[home.collectionUuid] = home
        cloud.collectionOwner[home.collectionUuid] = email
        return home.collectionUuid
    }

    /** A room of the household holding the devices, as RoomRepository creates and fills it. */
    fun seedRoom(home: String, name: String, vararg dsns: String): String {
        val room = seedGroup(name, "room", *dsns)
        cloud.collections[home]!!.childCollections += AylaCollection().apply { collectionUuid = room }
        return room
    }

    /** A group of devices of the kind given ("group", "room"). */
    fun seedGroup(name: String, kind: String, vararg dsns: String): String {
        val group = AylaCollection().apply {
            collectionUuid = AylaCloud.newId()
            this.name = name
            type = "GROUP"
            custom_attributes["type"] = kind
            devices = dsns.map { com.mitenia.aylasdk.gss.model.AylaCollectionDevice(it).apply { oemModel = cloud.device(it).oemModel } }.toTypedArray()
        }
        cloud.collections[group.collectionUuid] = group
        cloud.collectionOwner[group.collectionUuid] = email
        return group.collectionUuid
    }

    fun signedIn(): MainActivity {
        val activity = startApp()
        activity.logIn(email, "Secret#1")
        assertEquals(R.id.homeFragment, activity.screen)
        return activity
    }

    /** Picks an entry of the toolbar's add menu (add device, build experience, create group). */
    fun MainActivity.addMenu(entryId: Int) {
        findViewById<View>(R.id.add_device_nav_graph).performClick()
        idle()
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(entryId).performClick()
        idle()
    }

    /** Row i of a list, as its adapter builds and binds it (item layouts fill the height, so only the first is laid out). */
    fun MainActivity.row(listId: Int, i: Int): View = findViewById<RecyclerView>(listId).item(i)

    // Building an experience, as the build screens' tests drive it.

    /** The scenes as the cloud holds them now (copied under its lock: the repository also writes from background coroutines). */
    fun scenes() = synchronized(cloud) { cloud.collections.values.filter { it.type == "SCENE" }.map { it.copy() } }

    /** The view and every view inside it. */
    fun View.tree(): Sequence<View> = sequenceOf(this) +
        ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).tree() } } ?: emptySequence())

    /** Item i of a list as its adapter builds and binds it (a list lays out only the items that fit its screen). */
    @Suppress("UNCHECKED_CAST")
    fun RecyclerView.item(i: Int): View {
        val a = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return a.createViewHolder(this, a.getItemViewType(i)).also { a.bindViewHolder(it, i) }.itemView
    }

    /** The view with the items of the lists inside it, bound as a shown card binds them. */
    fun View.deep(): List<View> = tree().toList().let { views ->
        views + views.drop(1).filterIsInstance<RecyclerView>().flatMap { r -> (0 until (r.adapter?.itemCount ?: 0)).flatMap { r.item(it).deep() } }
    }

    /** Shows the build screen's cards, as its list lays them out (a shown trigger card hands its trigger to the screen). */
    fun MainActivity.showCards() {
        if (screen == R.id.createExperienceFragment) (0..3).forEach { row(R.id.experienceTriggerList, it).deep() }
    }

    /** The build screen's card of trigger and devices. */
    fun MainActivity.startCard() = row(R.id.experienceTriggerList, 1)

    fun MainActivity.openBuildScreen() {
        addMenu(R.id.ll_build_new_experience)
        // With no experience yet, the add menu opens the introduction first.
        findViewById<View>(R.id.btn_create_experience).performClick()
        idle()
        assertEquals(R.id.createExperienceFragment, screen)
        showCards()
    }

    /** Picks a trigger card (by title) on the trigger screen, for the start or the end of the experience. */
    fun MainActivity.pickTrigger(title: Int, end: Boolean = false) {
        if (end) row(R.id.experienceTriggerList, 2).findViewById<View>(R.id.addManually).performClick()
        else startCard().findViewById<View>(R.id.addAction).performClick()
        idle()
        assertEquals(R.id.experienceTriggerFragment, screen)
        val sections = (0..1).map { row(R.id.experienceTriggerList, it).findViewById<RecyclerView>(R.id.triggerList) }
        val cards = sections.flatMap { s -> (0 until s.adapter!!.itemCount).map { s.item(it) } }
        cards.first { it.findViewById<TextView>(R.id.title).text == getString(title) }.performClick()
        idle()
        showCards()
    }

    /** Picks device i of the device screen and keeps the plug's action (on). */
    fun MainActivity.pickPlug(i: Int) {
        row(R.id.rv_devices, i).findViewById<View>(R.id.cv_item_home_device).performClick()
        idle()
        assertEquals(R.id.onOffActionsFragment, screen)
        findViewById<View>(R.id.btn_rename_outlets).performClick()
        idle()
        assertEquals(R.id.createExperienceFragment, screen)
        showCards()
    }

    fun MainActivity.addPlug(i: Int) {
        startCard().findViewById<View>(R.id.addDeviceCardButton).performClick()
        idle()
        pickPlug(i)
    }

    fun MainActivity.nameIt(name: String) {
        row(R.id.experienceTriggerList, 3).findViewById<View>(R.id.addName).performClick()
        idle()
        assertEquals(R.id.nameExperienceFragment, screen)
        row(R.id.nameExperienceList, 0).findViewById<EditText>(R.id.nameEditText).setText(name)
        findViewById<View>(R.id.save_experience_name).performClick()
        idle()
        showCards()
    }

    /** Sets the time on a time card (its time view opens the picker), as a user picks it. */
    fun pickTime(card: View, hour: Int, minute: Int) {
        card.findViewById<View>(R.id.time).performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).run {
            updateTime(hour, minute)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
    }

    fun MainActivity.save() {
        assertEquals(R.id.createExperienceFragment, screen)
        findViewById<View>(R.id.save_experience).performClick()
        idle(3)
    }

    fun plugs(n: Int): String {
        val home = seedHousehold()
        for (i in 1..n) cloud.seedDevice(email, "DSN$i", "plug-1", "Plug $i", "outlet1", "integer", 0)
        return seedRoom(home, "Kitchen", *(1..n).map { "DSN$it" }.toTypedArray())
    }
}
