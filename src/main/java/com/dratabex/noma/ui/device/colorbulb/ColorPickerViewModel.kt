/*
 * Keeps a colour-bulb picker screen in step with one device's "color_select" property. initialize
 * registers this model as the device's change listener, hands the device to the repository and
 * runs a first refresh. Later property changes, device errors and onError run the same refresh.
 * Each refresh reads the current colour from the repository into triggerEvent and fetches the
 * newest datapoints of the property into recentColorListfromServer. changeColorSelected puts the
 * picked colour at the head of that history before sending color_select and color_saturation
 * through the repository.
 */
package com.dratabex.noma.ui.device.colorbulb

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.change.PropertyChange
import com.mitenia.aylasdk.error.AylaError
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.RecentColor
import com.dratabex.core.repository.ColorLedDeviceRepository
import com.dratabex.core.util.DataPayLoad
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.SDKInteractorNew
import com.dratabex.core.util.TAG
import com.dratabex.noma.util.colorToHex
import com.dratabex.noma.util.getDecimalColor
import javax.inject.Inject

class ColorPickerViewModel @Inject constructor(
    private val colorLedDeviceRepository: ColorLedDeviceRepository,
    val analyticEvents: FirebaseAnalyticEvents,
    private val sdkInteractor: SDKInteractorNew
) :
    ViewModel(),
    AylaDevice.DeviceChangeListener {

    private var device: AylaDevice? = null
    /**
     * Carries UPDATE_INITIAL_COLOR with the current colour, passed through colorToHex and then
     * getDecimalColor. It is assigned with value, which LiveData only allows on the main thread.
     */
    val triggerEvent = MutableLiveData<Event<DataPayLoad<Int>>>()
    /**
     * Screen-local list that addRecentColors replaces wholesale; getTemporaryColors returns this
     * same mutable list, not a copy.
     */
    private var recentColorList: MutableList<RecentColor> = ArrayList()
    /**
     * History from the server, newest first, posted with postValue from the fetch callback.
     */
    var recentColorListfromServer = MutableLiveData<ArrayList<RecentColor>>()
    companion object {
        // Number of datapoints fetched per refresh, which also bounds how long the posted history
        // can be.
        const val MAX_RECENT_COLOUR_SIZE = 5
        const val UPDATE_INITIAL_COLOR = 1
    }

    /**
     * Calls onDeviceChange with no change, which takes the null branch and runs a full refresh at
     * once.
     */
    fun initialize(device: AylaDevice) {
        this.device = device
        this.device?.addListener(this)
        this.device?.let {
            colorLedDeviceRepository.device = it
            onDeviceChange(it)
        }
    }

    fun addRecentColors(color: ArrayList<RecentColor>) {
        recentColorList.clear()
        recentColorList.addAll(color)
    }

    fun getTemporaryColors(): List<RecentColor> = recentColorList

    fun removeListener(device: AylaDevice) {
        device.removeListener(this)
    }

    fun saveRecentColors(recentColors: List<RecentColor>) {
        colorLedDeviceRepository.saveRecentColors(recentColors)
    }

    /**
     * Returns null when initialize has not set a device. The fetch is started with the selected
     * colour before the update is sent, so the history can show that colour first even before the
     * server returns it as the newest datapoint.
     */
    fun changeColorSelected(selectedColor: Int, saturation: Int): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? {
        return device?.let {
            getColorDataPointsFromServer(shouldDoOptimisticUpdate = true, selectedColor = selectedColor, device = it)
            colorLedDeviceRepository.updateColorWheelSelected(
                it,
                getColorPickerProperties(selectedColor, saturation)
            )
        }
    }

    private fun getColorPickerProperties(
        selectedColor: Int,
        saturation: Int
    ): ArrayList<Pair<String, Any?>> {
        val colorPickerPropertyMappings = arrayListOf<Pair<String, Any?>>()
        colorPickerPropertyMappings.add(Pair("color_select", selectedColor))
        colorPickerPropertyMappings.add(Pair("color_saturation", saturation))
        return colorPickerPropertyMappings
    }

    /**
     * A property change refreshes only when its text mentions color_select. Any other non-null
     * change is checked the same way, and a null change always refreshes.
     */
    private fun onDeviceChange(device: AylaDevice, change: Change? = null) {
        if (change?.type == Change.ChangeType.Property) {
            AylaLog.d(TAG, "FLICKER ColorPickerViewModel onDeviceChange Color Model")
            val propertyChange = change as PropertyChange<Any>
            AylaLog.d(TAG, "FLICKER ColorPickerViewModel onDeviceChange Outside queue")
            when {
                propertyChange.toString().contains("color_select") -> {
                    colorLedDeviceRepository.getDeviceProperty("color_select")?.let { color ->
                        val hex = (color as Int).colorToHex()
                        val decColor = hex.getDecimalColor()
                        triggerEvent.value = Event(DataPayLoad(UPDATE_INITIAL_COLOR, decColor))
                    }
                    getColorDataPointsFromServer(device)
                }
            }
        } else {
            if (change == null || change.toString().contains("color_select")) {
                colorLedDeviceRepository.getDeviceProperty("color_select")?.let { color ->
                    val hex = (color as Int).colorToHex()
                    val decColor = hex.getDecimalColor()
                    triggerEvent.value = Event(DataPayLoad(UPDATE_INITIAL_COLOR, decColor))
                }
                getColorDataPointsFromServer(device)
            }
        }
    }

    /**
     * Asynchronous: results arrive in the callback and are posted to recentColorListfromServer.
     * Nothing is posted when the property is missing or the datapoints are null. Only
     * changeColorSelected passes selectedColor.
     */
    private fun getColorDataPointsFromServer(
        device: AylaDevice?,
        shouldDoOptimisticUpdate: Boolean = false,
        selectedColor: Int? = null
    ) {
        device?.getProperty("color_select")?.fetchDatapoints(
            MAX_RECENT_COLOUR_SIZE,
            null,
            null,
            { datapoints ->
                datapoints?.let {
                    // A result that is not an array of datapoints counts as empty. Sorting by
                    // updatedAt puts the newest colour first.
                    val sortedDatapoints = (it as? Array<AylaDatapoint<*>>)?.let {
                        it.forEach { dataPoint ->
                            AylaLog.d(TAG, "FLICKER ZZZZZ getColorDataPointsFromServer: color = ${dataPoint.value}, selectedColor = $selectedColor, updatedAt = ${dataPoint.updatedAt}")
                        }
                        it.sortedByDescending { it.updatedAt }
                    } ?: emptyList()
                    // Subtracting 0x1000000 turns a 0x00RRGGBB value into an opaque 0xFFRRGGBB colour
                    val recentColors = sortedDatapoints
                        .map { (it.value as Int).minus(0x1000000) }
                        .map { RecentColor(it) }
                        .toMutableList()

                    val color = recentColors.firstOrNull()?.color

                    color?.let {
                        AylaLog.d(TAG, "FLICKER ZZZZZ getColorDataPointsFromServer: recentColors[0].color = $it, selectedColor = $selectedColor")
                    }

                    recentColors.forEachIndexed { index, recentColor ->
                        AylaLog.d(TAG, "FLICKER ZZZZZ getColorDataPointsFromServer: recentColors at $index is $recentColor")
                    }

                    // Optimistic update. If 5 datapoints came back and the selected colour differs
                    // from the newest, inserting it gives 6 entries and the last is dropped,
                    // leaving 5. If no datapoints came back, the inserted colour makes the size 1,
                    // which is more than 0, so it is removed again and an empty list is posted.
                    if (selectedColor != null) {
                        // Applies the same offset as the server values so the comparison with the
                        // newest entry is like for like.
                        val selectedRecentColor = selectedColor.minus(0x1000000)

                        val selectedColorNotExisting = !(selectedRecentColor == recentColors.firstOrNull()?.color)
                        if (selectedColorNotExisting) {
                            recentColors.add(0, RecentColor(selectedRecentColor))
                            if (recentColors.size > sortedDatapoints.size) {
                                recentColors.removeLast()
                            }
                        }
                    }

                    recentColorListfromServer.postValue(recentColors as ArrayList<RecentColor>)
                }
            },
            null
        )
    }

    /**
     * The callback given to processDeviceError points the repository at the device and runs a full
     * refresh with no change.
     */
    override fun deviceError(device: AylaDevice?, error: AylaError?) {
        colorLedDeviceRepository.processDeviceError(device, error) {
            AylaLog.e(TAG, "DEVICE-ERROR deviceError called in " + TAG + " with error type= " + error?.errorType + " and error = " + error?.message)
            colorLedDeviceRepository.device = device
            onDeviceChange(it)
        }
    }

    /**
     * Re-runs a full refresh on the repository's device and does nothing when none is set.
     */
    fun onError() {
        AylaLog.e(TAG, "FLICKER, DEVICE-ERROR onError called in $TAG")
        colorLedDeviceRepository.device?.let { onDeviceChange(it) }
    }

    /**
     * Only logs the error message, which is the text "null" when there is no error.
     */
    override fun deviceLanStateChanged(device: AylaDevice?, lanModeEnabled: Boolean, error: AylaError?) {
        Log.d(TAG, error?.message.toString())
    }

    override fun deviceChanged(device: AylaDevice?, change: Change?) {
        AylaLog.d(TAG, "FLICKER ColorPickerViewModel deviceChanged: called for change = ${change?.type}")
        device?.let { colorLedDeviceRepository.device = it }
        // The repository's device is updated before processing. The callback refreshes only when
        // it receives both a device and a change.
        colorLedDeviceRepository.processDeviceChange(device, change) { currentDevice, deviceChange ->
            currentDevice?.let {
                deviceChange?.let {
                    onDeviceChange(currentDevice, deviceChange)
                }
            }
        }
    }
}
