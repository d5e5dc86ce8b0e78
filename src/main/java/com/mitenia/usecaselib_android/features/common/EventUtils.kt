/*
 * Builds analytics events and sends each one through a single funnel. Each helper makes a fresh
 * mutable string map, fills in a formatted current timestamp and the fields it reports, and passes
 * the map with an EventMetrics value to createCopilotEventMetrics. That funnel writes a debug log
 * line and hands the event's rawValue and the map to AylaMetricsManager.addMetricEvent. The object
 * keeps no mutable state between calls. The constants at the bottom are the map keys and a few
 * fixed values, so their strings decide exactly which field names reach the metrics backend.
 */
package com.mitenia.usecaselib_android.features.common

import android.location.Location
import android.util.Log
import com.mitenia.aylasdk.metrics.AylaMetricsManager
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripMode

/**
 * Turns off the unused-symbol warning for the whole object, so helpers and constants with no
 * caller in this module raise no warning.
 */
@Suppress("unused")
object EventUtils {

    /**
     * The one exit point that every helper in this object calls. Renaming a key or changing the
     * logging here affects all events at once. The map is sent as given: no timestamp or other
     * field is added at this point.
     */
    fun createCopilotEventMetrics(event:EventMetrics, param:Map<String,String>){
        // The map is printed through its toString, so a call with rssi -67 and device "abc" logs
        // its values as "{rssi=-67, device_id=abc}" alongside the event's rawValue.
        Log.d(TAG, "Sending Event " +event.rawValue+" with values "+param)
        AylaMetricsManager.addMetricEvent(event.rawValue, param);
    }

    /**
     * Emits three events from one map, all sharing a single timestamp. The first two carry user_id
     * and timestamp. The third carries timestamp and signup_method, but not user_id.
     */
    fun signupSuccess(userId: String, method: String) {
        val values:MutableMap<String,String> = mutableMapOf()
        values[USERID] = userId
        values[TIMESTAMP] = DateUtil.dateForamtter(FTDateFormat.eventDateformatter, System.currentTimeMillis())
        createCopilotEventMetrics(EventMetrics.signupCompleted, values)
        createCopilotEventMetrics(EventMetrics.signupConfirmationEmailSent, values)
        // user_id is removed only after both earlier calls have been made. signup_method is then
        // added, so the third event gets a different field set from the same map.
        values.remove(USERID)
        values[SIGNUP_METHOD] = method
        createCopilotEventMetrics(EventMetrics.signupMethodUsed, values)
    }

    /**
     * The smallest event shape: its map holds only the timestamp key.
     */
    fun eventByUsingOnlyTimeStamp(event:EventMetrics){
        val values:MutableMap<String,String> = mutableMapOf()
        values[TIMESTAMP] = DateUtil.dateForamtter(FTDateFormat.eventDateformatter, System.currentTimeMillis())
        createCopilotEventMetrics(event, values)
    }

    /**
     * Always sets device_id and timestamp, then adds any caller-supplied fields. A null params map
     * just skips that last step.
     */
    fun eventByUsingTimeStampAndParams(event:EventMetrics,dsn:String, params:Map<String,String>?){
        val values:MutableMap<String,String> = mutableMapOf()
        values[DEVICE_ID] = dsn
        values[TIMESTAMP] = DateUtil.dateForamtter(FTDateFormat.eventDateformatter, System.currentTimeMillis())
        // putAll runs last, so caller keys win on a clash. For example, params {"device_id":"X"}
        // replaces the dsn argument with "X", and a "timestamp" entry replaces the formatted time.
        params?.let { values.putAll(it) }
        createCopilotEventMetrics(event, values)
    }

    /**
     * Null inputs become empty strings rather than missing keys, so device_id and rssi are always
     * present. For example, rssi -67 gives "-67", and a null rssi gives "".
     */
    fun bleRssiEvent(deviceId:String?,rssi:Int?) {
        val values:MutableMap<String,String> = mutableMapOf()
        values[TIMESTAMP] = DateUtil.dateForamtter(FTDateFormat.eventDateformatter, System.currentTimeMillis())
        values[DEVICE_ID] = deviceId ?:""
        values[RSSI] = rssi?.toString() ?: ""
        createCopilotEventMetrics(EventMetrics.BleRssi, values)
    }

    /**
     * Builds the same fields as bleRssiEvent and differs only in sending EventMetrics.bleScanList.
     */
    fun bleDevicesRssiEvent(deviceId:String?,rssi:Int?) {
        val values:MutableMap<String,String> = mutableMapOf()
        values[TIMESTAMP] = DateUtil.dateForamtter(FTDateFormat.eventDateformatter, System.currentTimeMillis())
        values[DEVICE_ID] = deviceId ?:""
        values[RSSI] = rssi?.toString() ?: ""
        createCopilotEventMetrics(EventMetrics.bleScanList, values)
    }

    /**
     * Only the throwable's message is recorded, not its type or stack. A throwable with a null
     * message yields error_message "".
     */
    fun createEventForFailure(event:EventMetrics,error:Throwable){
        val values:MutableMap<String,String> = mutableMapOf()
        values[TIMESTAMP] = DateUtil.dateForamtter(FTDateFormat.eventDateformatter, System.currentTimeMillis())
        values[ERROR_MESSAGE] = error.message ?:""
        createCopilotEventMetrics(event, values)
    }

    /**
     * The privacy field is fixed to the literal "bluetooth" whatever the caller passes.
     */
    fun permissionEvent(status:String, event:EventMetrics){
        val values:MutableMap<String,String> = mutableMapOf()
        values[TIMESTAMP] = DateUtil.dateForamtter(FTDateFormat.eventDateformatter, System.currentTimeMillis())
        values[PRIVACY] = "bluetooth"
        // The status argument is used only for EventMetrics.permissionStatus. For any other event
        // it is ignored, and the map holds just timestamp and privacy.
        if (event == EventMetrics.permissionStatus){
            values[STATUS] = status
        }
        createCopilotEventMetrics(event, values)
    }

    /**
     * The caller's permission name becomes the privacy value; no status key is set.
     */
    fun permissionRequestEvent(premision:String){
        val values:MutableMap<String,String> = mutableMapOf()
        values[TIMESTAMP] = DateUtil.dateForamtter(FTDateFormat.eventDateformatter, System.currentTimeMillis())
        values[PRIVACY] = premision
        createCopilotEventMetrics(EventMetrics.permissionRequested, values)
    }

    /**
     * Same as permissionRequestEvent plus status set to GRANTED, sent as permissionGranted.
     */
    fun permissionRequestGrantedEvent(premision:String){
        val values:MutableMap<String,String> = mutableMapOf()
        values[TIMESTAMP] = DateUtil.dateForamtter(FTDateFormat.eventDateformatter, System.currentTimeMillis())
        values[PRIVACY] = premision
        values[STATUS] = GRANTED
        createCopilotEventMetrics(EventMetrics.permissionGranted, values)
    }

    /**
     * Same as permissionRequestEvent plus status set to DENIED, sent as permissionDenied.
     */
    fun permissionRequestDeniedEvent(premision:String){
        val values:MutableMap<String,String> = mutableMapOf()
        values[TIMESTAMP] = DateUtil.dateForamtter(FTDateFormat.eventDateformatter, System.currentTimeMillis())
        values[PRIVACY] = premision
        values[STATUS] = DENIED
        createCopilotEventMetrics(EventMetrics.permissionDenied, values)
    }

    /**
     * Stores the identifier under the dsn key, not device_id as most other helpers do. The signal
     * strength goes under device_rssi.
     */
    fun deviceFoundEvent(dsn:String?,deviceRssi:Int?, deviceType:String, location: Location?) {
        val values:MutableMap<String,String> = mutableMapOf()
        values[TIMESTAMP] = DateUtil.dateForamtter(FTDateFormat.eventDateformatter, System.currentTimeMillis())
        // A null dsn or rssi becomes "" so the key is still present. deviceType is required and
        // stored as given.
        values[DSN] = dsn ?:""
        values[DEVICE_TYPE] = deviceType
        values[DEVICE_RSSI] = deviceRssi?.toString() ?: ""
        // Without a location, latitude and longitude are left out entirely rather than sent empty.
        // With one, they are the Double's toString, such as "12.5".
        location?.let {
            values[LATITUDE] = it.latitude.toString()
            values[LONGITUDE] = it.longitude.toString()
        }
        createCopilotEventMetrics(EventMetrics.deviceFound, values)
    }

    /**
     * Carries only the timestamp; the event type alone signals that no device was found.
     */
    fun deviceNotFoundEvent() {
        val values:MutableMap<String,String> = mutableMapOf()
        values[TIMESTAMP] = DateUtil.dateForamtter(FTDateFormat.eventDateformatter, System.currentTimeMillis())
        createCopilotEventMetrics(EventMetrics.deviceNotFound, values)
    }

    /**
     * Generic device event: the caller picks the EventMetrics value, and the map carries timestamp
     * and device_id.
     */
    fun deviceEvent(deviceId:String,event:EventMetrics) {
        val values:MutableMap<String,String> = mutableMapOf()
        values[TIMESTAMP] = DateUtil.dateForamtter(FTDateFormat.eventDateformatter, System.currentTimeMillis())
        values[DEVICE_ID] =  deviceId
        createCopilotEventMetrics(event, values)
    }

    /**
     * Overload that adds the subtype and onboarding type to the generic device event.
     */
    fun deviceEvent(deviceId:String,deviceSubtype:String,onboardingType:String,event:EventMetrics) {
        val values:MutableMap<String,String> = mutableMapOf()
        values[TIMESTAMP] = DateUtil.dateForamtter(FTDateFormat.eventDateformatter, System.currentTimeMillis())
        values[DEVICE_ID] =  deviceId
        values[DEVICE_SUB_TYPE] = deviceSubtype
        values[DEVICE_ONBOARDING_TYPE] = onboardingType
        createCopilotEventMetrics(event, values)
    }

    /**
     * The dsn argument is stored under device_id, and swVirsion under firmware_version.
     */
    fun deviceRegisteredFirmwareEvent(dsn:String,deviceSubtype:String,onboardingType:String,swVirsion:String,event:EventMetrics) {
        val values:MutableMap<String,String> = mutableMapOf()
        values[TIMESTAMP] = DateUtil.dateForamtter(FTDateFormat.eventDateformatter, System.currentTimeMillis())
        values[FIRMWARE_VERSION] =  swVirsion
        values[DEVICE_ID] =  dsn
        values[DEVICE_SUB_TYPE] =  deviceSubtype
        values[DEVICE_ONBOARDING_TYPE] =  onboardingType
        createCopilotEventMetrics(event, values)
    }

    /**
     * The rssi arrives already as a string and is stored unchanged under rssi, not wifi_rssi.
     */
    fun deviceConnectionRequestEvent(rssi:String, event:EventMetrics) {
        val values:MutableMap<String,String> = mutableMapOf()
        values[TIMESTAMP] = DateUtil.dateForamtter(FTDateFormat.eventDateformatter, System.currentTimeMillis())
        values[RSSI] = rssi
        createCopilotEventMetrics(event, values)
    }

    /**
     * All three screenViewRequestEvent overloads send screenViewed. Each one adds more device
     * fields than the one before.
     */
    fun screenViewRequestEvent(screenId:String) {
        val values:MutableMap<String,String> = mutableMapOf()
        values[TIMESTAMP] = DateUtil.dateForamtter(FTDateFormat.eventDateformatter, System.currentTimeMillis())
        values[SCREEN_ID] = screenId
        createCopilotEventMetrics(EventMetrics.screenViewed, values)
    }

    /**
     * Adds device_id to the screen id; the subtype and onboarding fields are absent.
     */
    fun screenViewRequestEvent(screenId:String, deviceId: String) {
        val values:MutableMap<String,String> = mutableMapOf()
        values[TIMESTAMP] = DateUtil.dateForamtter(FTDateFormat.eventDateformatter, System.currentTimeMillis())
        values[SCREEN_ID] = screenId
        values[DEVICE_ID] = deviceId
        createCopilotEventMetrics(EventMetrics.screenViewed, values)
    }

    /**
     * The fullest screen-view shape, with the same device fields as deviceEvent's four-argument
     * overload.
     */
    fun screenViewRequestEvent(screenId:String, deviceId: String, deviceSubtype:String, onboardingType:String) {
        val values:MutableMap<String,String> = mutableMapOf()
        values[TIMESTAMP] = DateUtil.dateForamtter(FTDateFormat.eventDateformatter, System.currentTimeMillis())
        values[SCREEN_ID] = screenId
        values[DEVICE_ID] = deviceId
        values[DEVICE_SUB_TYPE] = deviceSubtype
        values[DEVICE_ONBOARDING_TYPE] = onboardingType
        createCopilotEventMetrics(EventMetrics.screenViewed, values)
    }

    /**
     * All button-click helpers send EventMetrics.buttonClick. They differ only in which fields
     * accompany button_id.
     */
    fun buttonClickRequestEvent(buttonId:String) {
        val values:MutableMap<String,String> = mutableMapOf()
        values[TIMESTAMP] = DateUtil.dateForamtter(FTDateFormat.eventDateformatter, System.currentTimeMillis())
        values[BUTTON_ID] = buttonId
        createCopilotEventMetrics(EventMetrics.buttonClick, values)
    }

    /**
     * The order of the puts does not matter here because every key is distinct. Note the parameter
     * order puts the device fields first and buttonId last.
     */
    fun buttonClickRequestEvent(deviceId:String,deviceSubtype:String,onboardingType:String ,buttonId:String) {
        val values:MutableMap<String,String> = mutableMapOf()
        values[DEVICE_ID] = deviceId
        values[DEVICE_SUB_TYPE] = deviceSubtype
        values[DEVICE_ONBOARDING_TYPE] = onboardingType
        values[TIMESTAMP] = DateUtil.dateForamtter(FTDateFormat.eventDateformatter, System.currentTimeMillis())
        values[BUTTON_ID] = buttonId
        createCopilotEventMetrics(EventMetrics.buttonClick, values)
    }

    /**
     * Sets timestamp and button_id, then merges any extra fields from the caller.
     */
    fun buttonClickRequestEventWithParams(buttonId:String, params:Map<String,String>?) {
        val values:MutableMap<String,String> = mutableMapOf()
        values[TIMESTAMP] = DateUtil.dateForamtter(FTDateFormat.eventDateformatter, System.currentTimeMillis())
        values[BUTTON_ID] = buttonId
        // Merged last, so a caller entry for button_id or timestamp replaces the value set above.
        // A null params map adds nothing.
        params?.let { values.putAll(it) }
        createCopilotEventMetrics(EventMetrics.buttonClick, values)
    }

    /**
     * Wi-Fi signal strength goes under wifi_rssi, separate from the BLE rssi key. The dsn is
     * stored as device_id.
     */
    fun wifiSelectionRequestEvent(rssi:String, dsn:String,deviceSubtype:String,onboardingType:String) {
        val values:MutableMap<String,String> = mutableMapOf()
        values[TIMESTAMP] = DateUtil.dateForamtter(FTDateFormat.eventDateformatter, System.currentTimeMillis())
        values[WIFIRSSI] = rssi
        values[DEVICE_ID] = dsn
        values[DEVICE_SUB_TYPE] = deviceSubtype
        values[DEVICE_ONBOARDING_TYPE] = onboardingType
        createCopilotEventMetrics(EventMetrics.selectedWifiRssi, values)
    }

    /**
     * Builds the same fields as wifiSelectionRequestEvent and differs only in sending
     * selectedWifiPassword.
     */
    fun wifiEnterPasswordEvent(rssi:String, dsn:String,deviceSubtype:String,onboardingType:String) {
        val values:MutableMap<String,String> = mutableMapOf()
        values[TIMESTAMP] = DateUtil.dateForamtter(FTDateFormat.eventDateformatter, System.currentTimeMillis())
        values[WIFIRSSI] = rssi
        values[DEVICE_ID] = dsn
        values[DEVICE_SUB_TYPE] = deviceSubtype
        values[DEVICE_ONBOARDING_TYPE] = onboardingType
        createCopilotEventMetrics(EventMetrics.selectedWifiPassword, values)
    }

    /**
     * Despite its name, this always sends a buttonClick event. The EventMetrics argument only
     * supplies the button_id text.
     */
    fun appCurrentStatusRequestEvent(screenId:String?, buttonId:EventMetrics) {
        val values:MutableMap<String,String> = mutableMapOf()
        values[TIMESTAMP] = DateUtil.dateForamtter(FTDateFormat.eventDateformatter, System.currentTimeMillis())
        // A null screenId leaves screen_id out of the map instead of sending "".
        screenId?.let {
            values[SCREEN_ID] = it
        }

        // The rawValue of the passed EventMetrics becomes the button identifier. For example,
        // passing a value whose rawValue is "x" records button_id "x".
        values[BUTTON_ID] = buttonId.rawValue
        createCopilotEventMetrics(EventMetrics.buttonClick, values)
    }

    /**
     * Records both the user id and the email address with the reset-password request.
     */
    fun resetPasswordInitiatedEvent(userId: String, userEmail: String) {
        val values:MutableMap<String,String> = mutableMapOf()
        values[TIMESTAMP] = DateUtil.dateForamtter(FTDateFormat.eventDateformatter, System.currentTimeMillis())
        values[USERID] = userId
        values[EMAIL] = userEmail
        createCopilotEventMetrics(EventMetrics.resetPasswordInitiated, values)
    }

    /**
     * Same fields as resetPasswordInitiatedEvent, sent as resetPasswordSuccessful.
     */
    fun resetPasswordSuccessEvent(userId: String, userEmail: String) {
        val values:MutableMap<String,String> = mutableMapOf()
        values[TIMESTAMP] = DateUtil.dateForamtter(FTDateFormat.eventDateformatter, System.currentTimeMillis())
        values[USERID] = userId
        values[EMAIL] = userEmail
        createCopilotEventMetrics(EventMetrics.resetPasswordSuccessful, values)
    }

    /**
     * The method goes under login_method, which is distinct from signup_method used by
     * signupSuccess.
     */
    fun signInSuccessEvent(userId: String, method: String) {
        val values:MutableMap<String,String> = mutableMapOf()
        values[USERID] = userId
        values[TIMESTAMP] = DateUtil.dateForamtter(FTDateFormat.eventDateformatter, System.currentTimeMillis())
        values[LOGIN_METHOD] = method
        createCopilotEventMetrics(EventMetrics.signinSuccessful, values)
    }

    /**
     * Carries the user id and timestamp only.
     */
    fun signOutInitaitedEvent(userId: String) {
        val values:MutableMap<String,String> = mutableMapOf()
        values[USERID] = userId
        values[TIMESTAMP] = DateUtil.dateForamtter(FTDateFormat.eventDateformatter, System.currentTimeMillis())
        createCopilotEventMetrics(EventMetrics.signOutInitiated, values)
    }

    /**
     * Same fields as signOutInitaitedEvent, sent as signOutSuccessful.
     */
    fun signOutSuccessEvent(userId: String) {
        val values:MutableMap<String,String> = mutableMapOf()
        values[USERID] = userId
        values[TIMESTAMP] = DateUtil.dateForamtter(FTDateFormat.eventDateformatter, System.currentTimeMillis())
        createCopilotEventMetrics(EventMetrics.signOutSuccessful, values)
    }

    /**
     * The scan type string is passed through unchanged; its values are defined by callers.
     */
    fun deviceScanRequestEvent(scanType: String) {
        val values:MutableMap<String,String> = mutableMapOf()
        values[SCAN_TYPE] = scanType
        values[TIMESTAMP] = DateUtil.dateForamtter(FTDateFormat.eventDateformatter, System.currentTimeMillis())
        createCopilotEventMetrics(EventMetrics.deviceScanRequested, values)
    }

    /**
     * Keyed by the advertised BLE name only, for events raised before a dsn is known.
     */
    fun deviceBleEvent(bleName: String, event: EventMetrics) {
        val values:MutableMap<String,String> = mutableMapOf()
        values[BLE_NAME] = bleName
        values[TIMESTAMP] = DateUtil.dateForamtter(FTDateFormat.eventDateformatter, System.currentTimeMillis())
        createCopilotEventMetrics(event, values)
    }

    /**
     * Fuller variant that adds the dsn under device_id plus the subtype and onboarding type.
     */
    fun deviceBleEventWithDSN(bleName: String,dsn:String,deviceSubtype: String,onboardingType: String, event: EventMetrics) {
        val values:MutableMap<String,String> = mutableMapOf()
        values[BLE_NAME] = bleName
        values[DEVICE_ID] = dsn
        values[DEVICE_SUB_TYPE] = deviceSubtype
        values[DEVICE_ONBOARDING_TYPE] = onboardingType
        values[TIMESTAMP] = DateUtil.dateForamtter(FTDateFormat.eventDateformatter, System.currentTimeMillis())
        createCopilotEventMetrics(event, values)
    }

    /**
     * The caller's message is stored directly, unlike createEventForFailure, which reads it from a
     * throwable.
     */
    fun deviceBlePairingFailedEvent(bleName: String, event: EventMetrics, errorMesage: String) {
        val values:MutableMap<String,String> = mutableMapOf()
        values[BLE_NAME] = bleName
        values[ERROR_MESSAGE] = errorMesage
        values[TIMESTAMP] = DateUtil.dateForamtter(FTDateFormat.eventDateformatter, System.currentTimeMillis())
        createCopilotEventMetrics(event, values)
    }

    /**
     * Carries only the error text and timestamp; the caller chooses the event.
     */
    fun deviceBleScanFailedEvent(event: EventMetrics, errorMesage: String) {
        val values:MutableMap<String,String> = mutableMapOf()
        values[ERROR_MESSAGE] = errorMesage
        values[TIMESTAMP] = DateUtil.dateForamtter(FTDateFormat.eventDateformatter, System.currentTimeMillis())
        createCopilotEventMetrics(event, values)
    }

    /**
     * Builds the same map as deviceBleScanFailedEvent; only the caller's event value tells the two
     * apart.
     */
    fun deviceConnectToApFailed(event: EventMetrics, errorMesage: String) {
        val values:MutableMap<String,String> = mutableMapOf()
        values[ERROR_MESSAGE] = errorMesage
        values[TIMESTAMP] = DateUtil.dateForamtter(FTDateFormat.eventDateformatter, System.currentTimeMillis())
        createCopilotEventMetrics(event, values)
    }

    /**
     * Reported as a button click on the fixed ADD_DEVICE_LIST_ROW button id, with the chosen type
     * under device_type.
     */
    fun deviceTypeSelectedForOndoardEvent(deviceType:String) {
        val values:MutableMap<String,String> = mutableMapOf()
        values[TIMESTAMP] = DateUtil.dateForamtter(FTDateFormat.eventDateformatter, System.currentTimeMillis())
        values[BUTTON_ID] = OnboardingScreensButtonIds.ADD_DEVICE_LIST_ROW.id
        values[DEVICE_TYPE] = deviceType
        createCopilotEventMetrics(EventMetrics.buttonClick, values)
    }

    /**
     * The count is turned into a string by template, so 3 becomes "3" and 0 becomes "0".
     */
    fun partnerBLEDeviceFound(manufacturer: String,count:Int) {
        val values:MutableMap<String,String> = mutableMapOf()
        values[MANUFACTURER] = manufacturer
        values[TIMESTAMP] = DateUtil.dateForamtter(FTDateFormat.eventDateformatter, System.currentTimeMillis())
        values[DEVICE_COUNT] = "$count"
        createCopilotEventMetrics(EventMetrics.partnerDeviceFound, values)
    }

    /**
     * Same fields as deviceBlePairingFailedEvent, but here the event comes last. Callers must
     * follow each signature's order.
     */
    fun deviceRegistrationFailedEvent(bleName: String,errorMesage: String, event: EventMetrics) {
        val values:MutableMap<String,String> = mutableMapOf()
        values[BLE_NAME] = bleName
        values[ERROR_MESSAGE] = errorMesage
        values[TIMESTAMP] = DateUtil.dateForamtter(FTDateFormat.eventDateformatter, System.currentTimeMillis())
        createCopilotEventMetrics(event, values)
    }

    /**
     * The status is stored under bluetooth_on_status, as passed.
     */
    fun bluetoothStatusEvent(status:String, event: EventMetrics) {
        val values:MutableMap<String,String> = mutableMapOf()
        values[TIMESTAMP] = DateUtil.dateForamtter(FTDateFormat.eventDateformatter, System.currentTimeMillis())
        values[BLUETOOTH_STATUS] = status
        createCopilotEventMetrics(event, values)
    }

    /**
     * The status is stored under wifi_on_status, as passed.
     */
    fun wifiStatusEvent(status:String,event:EventMetrics) {
        val values:MutableMap<String,String> = mutableMapOf()
        values[TIMESTAMP] = DateUtil.dateForamtter(FTDateFormat.eventDateformatter, System.currentTimeMillis())
        values[WIFI_STATUS] = status
        createCopilotEventMetrics(event, values)
    }

    /**
     * Logged as a button click whose fields are the mode's name and the tapped property, with no
     * button_id.
     */
    fun sceneItemClickEvent(modeType: LightstripMode, propertyName: String) {
        val values:MutableMap<String,String> = mutableMapOf()
        values[MODE_TYPE] = modeType.name
        values[PROP_NAME] = propertyName
        values[TIMESTAMP] = DateUtil.dateForamtter(FTDateFormat.eventDateformatter, System.currentTimeMillis())
        createCopilotEventMetrics(EventMetrics.buttonClick, values)
    }

    /**
     * Recorded as a screenViewed event that carries an error message, so abandonment shows up
     * among screen views.
     */
    fun onBoardingAbandonedScreenEvent(screenId: String, errorMessage: String) {
        val values:MutableMap<String,String> = mutableMapOf()
        values[SCREEN_ID] = screenId
        values[ERROR_MESSAGE] = errorMessage
        values[TIMESTAMP] = DateUtil.dateForamtter(FTDateFormat.eventDateformatter, System.currentTimeMillis())
        createCopilotEventMetrics(EventMetrics.screenViewed, values)
    }

    /**
     * Records the firmware version reached after the update under the shared firmware_version key.
     */
    fun otaCompleteEvent(deviceID: String, fwVersion: String) {
        val values:MutableMap<String,String> = mutableMapOf()
        values[DEVICE_ID] = deviceID
        values[FIRMWARE_VERSION] = fwVersion
        values[TIMESTAMP] = DateUtil.dateForamtter(FTDateFormat.eventDateformatter, System.currentTimeMillis())
        createCopilotEventMetrics(EventMetrics.otaComplete, values)
    }

    /**
     * The target version comes before the current one in the parameters. Swapping the arguments at
     * a call site silently swaps the two stored values.
     */
    fun otaFailEvent(deviceID: String,targetFWVersion:String, currentFWVersion:String) {
        val values:MutableMap<String,String> = mutableMapOf()
        values[DEVICE_ID] = deviceID
        values[CURRENT_FIRMWARE_VERSION] = currentFWVersion
        values[TARGET_FIRMWARE_VERSION] = targetFWVersion
        values[TIMESTAMP] = DateUtil.dateForamtter(FTDateFormat.eventDateformatter, System.currentTimeMillis())
        createCopilotEventMetrics(EventMetrics.otaFailed, values)
    }

    /**
     * The richest device map: device id, subtype, onboarding type, firmware version and status.
     * The caller picks the event.
     */
    fun postOnBoardingDeviceStatus(dsn: String, swVersion: String,deviceSubtype:String,onboardingType:String, deviceStatus:String, event: EventMetrics) {
        val values:MutableMap<String,String> = mutableMapOf()
        values[DEVICE_ID] = dsn
        values[DEVICE_SUB_TYPE] = deviceSubtype
        values[DEVICE_ONBOARDING_TYPE] = onboardingType
        values[FIRMWARE_VERSION] = swVersion
        values[DEVICE_STATUS] = deviceStatus
        values[TIMESTAMP] = DateUtil.dateForamtter(FTDateFormat.eventDateformatter, System.currentTimeMillis())
        createCopilotEventMetrics(event, values)
    }

    /**
     * Same as postOnBoardingDeviceStatus without the firmware and status fields.
     */
    fun postConnectDeviceDsnEvent(dsn: String,deviceSubtype:String,onboardingType:String, event: EventMetrics) {
        val values:MutableMap<String,String> = mutableMapOf()
        values[DEVICE_ID] = dsn
        values[DEVICE_SUB_TYPE] = deviceSubtype
        values[DEVICE_ONBOARDING_TYPE] = onboardingType
        values[TIMESTAMP] = DateUtil.dateForamtter(FTDateFormat.eventDateformatter, System.currentTimeMillis())
        createCopilotEventMetrics(event, values)
    }

    // Standard event keys
    const val TIMESTAMP = "timestamp"
    /**
     * These strings are the field names the metrics backend receives. Changing one renames that
     * field in every event that uses it.
     */
    const val USERID = "user_id"
    const val LOGIN_METHOD = "login_method"
    const val TY = "ty"
    const val SCREEN_ID = "screen_id"
    const val BUTTON_ID = "button_id"
    const val DSN = "dsn"
    const val DEVICE_TYPE = "device_type"
    const val DEVICE_NAME = "device_name"
    const val DEVICE_STATUS = "device_status"
    /**
     * The capital S is part of the key as sent. Lowercasing it would produce a different field
     * name.
     */
    const val DEVICE_SUB_TYPE = "device_Subtype"
    const val DEVICE_ONBOARDING_TYPE = "onboarding_type"
    const val DEVICE_ID = "device_id"
    const val BLE_NAME = "ble_name"
    const val PRIVACY = "privacy"
    const val STATUS = "status"
    const val RSSI = "rssi"
    const val DEVICE_TIMEZONE = "device_timezone"
    const val FIRMWARE_VERSION = "firmware_version"
    const val LATITUDE = "latitude"
    const val LONGITUDE = "longitude"
    const val SCAN_TYPE = "scan_type"
    const val BLUETOOTH_STATUS = "bluetooth_on_status"
    const val DEVICE_RSSI = "device_rssi"
    const val WIFIRSSI = "wifi_rssi"
    const val ERROR_MESSAGE = "error_message"
    const val EMAIL = "email"
    const val SIGNUP_METHOD = "signup_method"
    const val MANUFACTURER = "manufacturer"
    const val DEVICE_COUNT = "device_count"
    const val WIFI_STATUS = "wifi_on_status"
    const val MODE_TYPE = "mode_type"
    const val PROP_NAME = "property_name"
    const val SAVE_PASSWORD_ENABLED = "save_password_enabled"
    const val TOTAL = "total"

    // OTA-specific keys
    const val CURRENT_FIRMWARE_VERSION = "current_firmware_version"
    /**
     * These two keys are written only by otaFailEvent. otaCompleteEvent uses the shared
     * firmware_version key instead.
     */
    const val TARGET_FIRMWARE_VERSION = "target_firmware_version"

    // Constants
     const val GRANTED = "granted"
     /**
      * GRANTED and DENIED are the only fixed status values written by this object, through
      * permissionRequestGrantedEvent and permissionRequestDeniedEvent.
      */
     const val DENIED = "denied"
    const val BLUETOOTH = "Bluetooth"
    const val BLE = "ble"
    const val DEFAULT = "Default"
    const val CUSTOM = "Custom"
    const val YES = "Yes"
    const val NO = "No"
}
