/*
 * Checks the device screens' secondary controls against an emulated cloud: an air conditioner's
 * off-timer, mode, fan and swing, a colour bulb's picker and recent colours, and outlet renaming
 * on dual plugs and power strips. Every test seeds an owner and one device, opens it, clicks views
 * found by id, then reads the result from the cloud with value or through the SDK's schedule and
 * action fetches. Devices are seeded from a flat list of property name, type and value triples
 * after the DSN, model and name. The helpers tapIn, rename and renameAfterTurning each end their
 * clicks with idle, so tests only name the ids and the expected datapoints.
 */
package com.dratabex.noma.device

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dratabex.noma.R
import com.dratabex.noma.ui.device.colorbulb.ColorPickerFragment
import com.dratabex.noma.ui.home.MainActivity
import com.mitenia.aylasdk.AylaSchedule
import com.mitenia.aylasdk.AylaScheduleAction
import org.junit.Assert.assertEquals
import org.junit.Test
import top.defaults.colorpicker.ColorPickerView

/** Device screens past the main control: AC off-timer, mode, fan and swing, a colour bulb's colours, renaming outlets. */
class DeviceFeatureJobsTest : DeviceAppTest() {
    /**
     * Seeds an air conditioner that is on, set to 22, in Cool mode at Low fan, with swing off,
     * reading 24 in C; the mode, fan and swing test asserts values that differ from each of these.
     */
    private fun seedAc() = cloud.seedDevice(email, "AC1", "port-ac", "AC", "power", "integer", 1, "target_temp", "integer", 22,
        "mode", "string", "Cool", "fan_speed", "string", "Low", "smart", "integer", 0, "swing", "integer", 0, "ambient_temp", "integer", 24, "temp_unit", "string", "C")

    /** Taps the view with the given id inside the view with id [within] on the shown device screen. */
    private fun MainActivity.tapIn(within: Int, id: Int) {
        // Searching for id only inside the within view means the click lands on the match under
        // that component, not on a view elsewhere on the screen that shares the id.
        deviceScreen.requireView().findViewById<View>(within).findViewById<View>(id).performClick()
        // The idle comes after the click, so a caller reads cloud or screen state only after it.
        idle(3)
    }

    @Test
    fun airConditionerTwoHourOffTimer() {
        seedOwner()
        seedAc()
        // Three schedule slots exist before the screen opens; the assertions below read what the
        // timer wrote into the first of them.
        cloud.addSchedules("AC1", "schedule_1", "schedule_2", "schedule_3")
        openDevice().tapIn(R.id.included_hours_exp_component, R.id.tv_timer_card_2)
        // Both arrays start empty, and the error callbacks do nothing, so a failed fetch surfaces
        // as an index error on schedules[0] rather than a silent pass.
        var schedules = emptyArray<AylaSchedule>()
        var actions = emptyArray<AylaScheduleAction>()
        // The fetches answer through callbacks, so each is followed by idle before its result is
        // read.
        cloud.device("AC1").fetchSchedules({ schedules = it }, {})
        idle()
        schedules[0].fetchActions({ actions = it }, {})
        idle()
        assertEquals(listOf("2 HOURS SCHEDULE", true), listOf(schedules[0].displayName, schedules[0].isActive))
        // Each action is flattened to name, fire point and value, so the timer must power on at
        // the start and off at the end.
        assertEquals(listOf("power:AtStart:1", "power:AtEnd:0"), actions.map { "${it.name}:${it.scheduleActionFirePoint}:${it.value}" })
    }

    /** Once the off-timer was used, the power still switches (the unused slots have their end times). */
    @Test
    fun airConditionerPowerSwitchesAfterItsOffTimer() {
        seedOwner()
        seedAc()
        cloud.addSchedules("AC1", "schedule_1", "schedule_2", "schedule_3")
        val a = openDevice()
        a.tapIn(R.id.included_hours_exp_component, R.id.tv_timer_card_2)
        // The power icon is not looked up inside a component, so the tapIn helper is not used
        // here.
        a.deviceScreen.requireView().findViewById<View>(R.id.iv_power_ac_port).performClick()
        idle(3)
        // Power was seeded as 1, so reading 0 shows the tap toggled it after the timer was set.
        assertEquals(0, value("AC1", "power"))
    }

    @Test
    fun airConditionerModeFanSpeedAndSwing() {
        seedOwner()
        seedAc()
        val a = openDevice()
        a.tapIn(R.id.ac_temperatur_component, R.id.tv_button_fan)
        a.tapIn(R.id.ac_speed_component, R.id.tv_button_fast)
        // isPressed is set before the click, so the click looks like a user touch to any change
        // listener that checks isPressed.
        a.deviceScreen.requireView().findViewById<CompoundButton>(R.id.swt_swing).run { isPressed = true; performClick() }
        idle(3)
        // The three property names are mapped to their cloud values and compared as one list in
        // the same order.
        assertEquals(listOf("Fan", "High", 1), listOf("mode", "fan_speed", "swing").map { value("AC1", it) })
    }

    @Test
    fun colourPickedIsWrittenAndHeadsTheRecentColours() {
        seedOwner()
        cloud.seedDevice(email, "CB1", "a19-color", "Colour", "power", "integer", 1, "brightness", "integer", 50, "color_temp", "integer", 3000,
            "mode", "integer", 1, "color_select", "integer", 0x0000FF, "color_saturation", "integer", 100)
        // The short sleep keeps the two reports apart in time; the list below is read newest
        // first, so blue, reported last, leads and green follows.
        listOf(0x00FF00, 0x0000FF).forEach { Thread.sleep(10); cloud.deviceReports("CB1", "color_select", it) }
        val a = openDevice()
        a.deviceScreen.requireView().findViewById<View>(R.id.iv_picker_wheel).performClick()
        idle(3)
        val picker = a.shownFragment as ColorPickerFragment
        // The recent list holds ARGB colours with full alpha, so 0x0000FF reads back as
        // 0xFF0000FF, turned into a signed Int for the comparison.
        assertEquals(listOf(0xFF0000FF.toInt(), 0xFF00FF00.toInt()), picker.viewModel.getTemporaryColors().map { it.color })
        picker.requireView().findViewById<ColorPickerView>(R.id.color_picker).pickRed()
        // The cloud keeps plain RGB without alpha, while the next check expects the same red in
        // ARGB at the head of the recent list.
        assertEquals(0xFF0000, value("CB1", "color_select"))
        assertEquals(0xFFFF0000.toInt(), picker.viewModel.getTemporaryColors().first().color)
    }

    /** A bulb already in colour mode: opening the wheel writes mode=color again, yet a picked colour and then a recent one land. */
    @Test
    fun colourBulbAlreadyInColourModeTakesEachPick() {
        seedOwner()
        // Unlike the test above, mode is seeded as the string color rather than an integer.
        cloud.seedDevice(email, "CB1", "a19-color", "Colour", "power", "integer", 1, "brightness", "integer", 50, "color_temp", "integer", 3000,
            "mode", "string", "color", "color_select", "integer", 0x0000FF, "color_saturation", "integer", 100)
        // Two blue reports give the recent list blue history, so after red is picked, row 1 still
        // offers blue.
        repeat(2) { cloud.deviceReports("CB1", "color_select", 0x0000FF) }
        val a = openDevice()
        a.deviceScreen.requireView().findViewById<View>(R.id.iv_picker_wheel).performClick()
        idle(3)
        a.shownFragment.requireView().findViewById<ColorPickerView>(R.id.color_picker).pickRed()
        assertEquals(0xFF0000, value("CB1", "color_select"))
        // Clicking recent row 1 after the red pick must write blue back, shown by color_select
        // returning to 0x0000FF.
        a.shownFragment.requireView().findViewById<RecyclerView>(R.id.rv_recent_colours).row(1).performClick()
        idle(3)
        assertEquals(0x0000FF, value("CB1", "color_select"))
    }

    /** Opens the outlet device, taps its edit button and types each new name over the field showing the old one. */
    private fun rename(edit: Int, fields: List<Int>, button: Int, names: Map<String, String>): MainActivity {
        val a = openDevice()
        a.deviceScreen.requireView().findViewById<View>(edit).performClick()
        idle(2)
        // Fields are keyed by the text they show, so names maps old name to new name rather than
        // relying on field order; getValue throws if no field shows an old name, and two fields
        // showing the same text keep only the last.
        val shown = fields.map { a.shownFragment.requireView().findViewById<EditText>(it) }.associateBy { it.text.toString() }
        names.forEach { (old, new) -> shown.getValue(old).setText(new) }
        idle()
        a.shownFragment.requireView().findViewById<View>(button).performClick()
        idle(3)
        return a
    }

    @Test
    fun dualPlugOutletsRenamed() {
        seedOwner()
        // Outlet names are stored as one string split by semicolons, and the rename is expected to
        // keep outlet order.
        cloud.seedDevice(email, "DP1", "plug-2", "Dual", "outlet1", "integer", 0, "outlet2", "integer", 0, "outlet_names", "string", "A;B")
        val a = rename(R.id.iv_edit_outlet, listOf(R.id.tie_outlet1, R.id.tie_outlet2), R.id.btn_rename_outlets, mapOf("A" to "Lamp", "B" to "Fan"))
        assertEquals("Lamp;Fan", value("DP1", "outlet_names"))
        // After saving, the app is expected back on the device detail screen.
        assertEquals(R.id.baseDeviceDetailFragment, a.screen)
    }

    /** Opens the outlet device's rename screen, turns the phone, then types [new] over the field showing [old] and saves. */
    private fun renameAfterTurning(edit: Int, fields: List<Int>, button: Int, old: String, new: String) {
        // The activity is launched and logged in directly rather than through openDevice, because
        // the controller is needed later to recreate the activity.
        val app = launch()
        idle(5)
        app.get().logIn(email, "Secret123!")
        // The first home row's device card opens the outlet device.
        app.get().findViewById<RecyclerView>(R.id.rv_devices).row(0).findViewById<View>(R.id.cv_item_home_device).performClick()
        idle(3)
        app.get().deviceScreen.requireView().findViewById<View>(edit).performClick()
        idle(2)
        // recreate builds a new activity instance, as a screen turn does.
        app.recreate()
        idle(3)
        // The activity is fetched again after recreate, since views of the earlier instance no
        // longer belong to the shown screen.
        val a = app.get()
        // first throws if no field shows old after the turn, so the test also fails when the
        // restored fields lose their text.
        fields.map { a.shownFragment.requireView().findViewById<EditText>(it) }.first { it.text.toString() == old }.setText(new)
        idle()
        a.click(button)
    }

    /** The outlet-rename screen turned while open shows again and still renames. */
    @Test
    fun dualPlugOutletsRenamedAfterTheScreenTurns() {
        seedOwner()
        cloud.seedDevice(email, "DP1", "plug-2", "Dual", "outlet1", "integer", 0, "outlet2", "integer", 0, "outlet_names", "string", "A;B")
        renameAfterTurning(R.id.iv_edit_outlet, listOf(R.id.tie_outlet1, R.id.tie_outlet2), R.id.btn_rename_outlets, "A", "Lamp")
        // Only outlet A was retyped, so B keeps its seeded name.
        assertEquals("Lamp;B", value("DP1", "outlet_names"))
    }

    @Test
    fun powerStripOutletsRenamed() {
        seedOwner()
        cloud.seedDevice(email, "PS1", "pwrstrip-4", "Strip", "outlet1", "integer", 0, "outlet2", "integer", 0, "outlet3", "integer", 0,
            "outlet4", "integer", 0, "outlet_names", "string", "A;B;C;D")
        rename(R.id.iv_edit_power_strip, listOf(R.id.tie_outlet1, R.id.tie_outlet2, R.id.tie_outlet3, R.id.tie_outlet4), R.id.btn_rename_power_strip,
            mapOf("A" to "TV", "B" to "Lamp", "C" to "Fan", "D" to "Radio"))
        // All four new names are joined in outlet order.
        assertEquals("TV;Lamp;Fan;Radio", value("PS1", "outlet_names"))
    }

    @Test
    fun powerStripOutletsRenamedAfterTheScreenTurns() {
        seedOwner()
        cloud.seedDevice(email, "PS1", "pwrstrip-4", "Strip", "outlet1", "integer", 0, "outlet2", "integer", 0, "outlet3", "integer", 0,
            "outlet4", "integer", 0, "outlet_names", "string", "A;B;C;D")
        renameAfterTurning(R.id.iv_edit_power_strip, listOf(R.id.tie_outlet1, R.id.tie_outlet2, R.id.tie_outlet3, R.id.tie_outlet4),
            R.id.btn_rename_power_strip, "A", "TV")
        // Only the first outlet changes; the rest keep their seeded names.
        assertEquals("TV;B;C;D", value("PS1", "outlet_names"))
    }
}
