/*
 * Pages through a fixed all-rooms page at position 0 followed by one page for each room that has
 * devices, so a room's index is its page position minus one.
 */
package com.dratabex.noma.ui.home.device

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dratabex.core.model.household.Room
import com.dratabex.noma.R

class RoomPagerAdapter(fm: FragmentManager, val context: Context) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val rooms = mutableListOf<Room>()

    override fun getItem(position: Int): Fragment {
        if (position == ALL_ROOMS) {
            return HomePagerDevicesFragment.newInstance()
        } else {
            return HomePagerDevicesFragment.newInstance(rooms[position - 1].id)
        }
    }

    override fun getCount() = rooms.size + 1

    override fun getPageTitle(position: Int): CharSequence? {
        return if (position == ALL_ROOMS) {
            context.getString(R.string.room_list_all_rooms)
        } else {
            rooms[position - 1].name ?: ""
        }
    }

    /**
     * POSITION_NONE makes the pager rebuild every page after setRooms, because positions shift
     * when the room list changes.
     */
    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    fun setRooms(rooms: List<Room>?) {
        this.rooms.clear()
        // Rooms with no devices are dropped; a null list leaves only the all-rooms page.
        this.rooms.addAll(rooms?.filter { it.devicesCount > 0 } ?: emptyList())
        notifyDataSetChanged()
    }

    companion object {
        const val ALL_ROOMS = 0
    }
}
