package com.dratabex.noma.home

import android.view.View
import android.widget.TextView
import com.dratabex.core.model.household.HouseholdMetadata
import com.dratabex.noma.AppTest
import com.dratabex.noma.R
import com.dratabex.noma.ui.home.MainActivity
import com.mitenia.aylasdk.AylaCloud
import com.mitenia.aylasdk.gss.model.AylaCollection
import org.junit.Assert.assertEquals
import org.robolectric.annotation.Config

/** Jobs C and D start here: a user with a household in the cloud, signed in through the login screen. */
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
    @Suppress("UNCHECKED_CAST")
    fun MainActivity.row(listId: Int, i: Int): View {
        val list = findViewById<androidx.recyclerview.widget.RecyclerView>(listId)
        val adapter = list.adapter as androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>
        return adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView
    }
}
