package com.mitenia.usecaselib_android.wrapper.sdk

import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaDeviceManager
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.MiteNia
import com.mitenia.aylasdk.AylaProperty
import com.mitenia.aylasdk.AylaSessionManager
import com.mitenia.aylasdk.gss.AylaCollectionManager
import com.mitenia.aylasdk.gss.AylaSceneManager
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.aylasdk.gss.model.AylaCollectionDevice
import com.mitenia.aylasdk.gss.model.AylaCollectionProperty
import com.mitenia.aylasdk.gss.model.AylaCollectionSchedule
import com.mitenia.usecaselib_android.common.dependencies.UsecaseLibraryModule
import com.mitenia.usecaselib_android.features.common.CalenderUtils
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType
import com.mitenia.usecaselib_android.wrapper.actors.eventdispacher.EventDispatcherInterface
import com.mitenia.usecaselib_android.wrapper.actors.model.DeviceStateHistory
import com.mitenia.usecaselib_android.wrapper.actors.model.SourceEvent
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyBrightness
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyColor
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyColorBrightness
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyColorSaturation
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyColorSelect
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyDiyPattern
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyDynamicPattern
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyMode
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyMusicPattern
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyPause
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyPower
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertySceneEffect
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyStaticPattern
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyWhiteColorTemperature
import com.mitenia.usecaselib_android.wrapper.lightstrips.RoutineActionPropertyString
import com.mitenia.usecaselib_android.wrapper.routines.models.SourceRoutine
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import java.text.ParseException
import java.util.Date

/**
 * Bridges Ayla SDK calls and callbacks to the use case layer. It turns a SourceRoutine into an
 * AylaCollection and forwards datapoint history to the event dispatcher.
 */
class SdkInteractor : AylaDeviceManager.DeviceManagerListener,
	AylaDevice.DeviceChangeListener,
	AylaSessionManager.SessionManagerListener,
	AylaCollectionManager.CollectionManagerListeners,
	AylaCollection.CollectionChangeListeners {

	private var sessionManager: AylaSessionManager? = null
	private var eventDispatcher: EventDispatcherInterface

	private fun enableTriggerSceneEmitter(
		aylaSceneManager: AylaSceneManager?,
		aylaCollection: AylaCollection, isEnable: Boolean,
		emitters: ObservableEmitter<Boolean?>
	) {
		aylaSceneManager?.enableTriggerScene(
			aylaCollection, isEnable,
			{
				// Success emits true. Failure ends the stream with the SDK error.
				emitters.onNext(true)
				AylaLog.d("# --- SdkInteractor", "enableTriggerScene:success = $it")
			},
			{
				emitters.onError(it)
				AylaLog.d("# --- SdkInteractor", "enableTriggerScene:failure = $it")
			}

		)
	}

	@Throws(ParseException::class)
	fun updateStatesOfSceneResources(
		routine: SourceRoutine,
		completion: (event: SignalingEvent) -> Unit
	): Observable<Boolean> {
		val sessionManager = MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)
		// If no session or scene manager is available, the returned Observable never emits
		// anything.
		val aylaSceneManager: AylaSceneManager? = sessionManager?.sceneManager
		// The collection is built here, before subscription, so a ParseException from
		// getAylaCollection is thrown by this call itself and does not reach subscribers as
		// onError.
		val aylaCollection: AylaCollection = getAylaCollection(routine)
		return Observable.create { emitters ->
			updateStatesOfSceneResourcesEmitter(
				aylaSceneManager, aylaCollection,completion,
				emitters
			)
		}

	}

	private fun updateStatesOfSceneResourcesEmitter(
		aylaSceneManager: AylaSceneManager?,
		aylaCollection: AylaCollection,
		completion: (SignalingEvent) -> Unit,
		emitters: ObservableEmitter<Boolean>
	) {
		aylaSceneManager?.updateStatesOfSceneResources(
			aylaCollection.collectionUuid, aylaCollection.devices, null,
			{
				// Each success emits a single true and never calls onComplete. The completion
				// callback runs after the emitter in both the success and error paths.
				emitters.onNext(true)
				AylaLog.d("# --- SdkInteractor", "collection:success = $it")
				completion(SignalingEvent(
					SignalingEventId(key = SignalingEventKey.updateroutine),
					SignalingEventType.response))
			},
			{
				AylaLog.d("# --- SdkInteractor", "collection:failure = $it")
				emitters.onError(it)
				completion(SignalingEvent(
					SignalingEventId(key = SignalingEventKey.updateroutine),
					SignalingEventType.error))
			}
		)
	}

	@Throws(ParseException::class)
	fun getAylaCollection(sourceRoutine: SourceRoutine): AylaCollection {
		val aylaCollection = AylaCollection().apply {
			collectionUuid = sourceRoutine.id
			name = sourceRoutine.name
			devices = sourceRoutine.deviceWithActions.map { sourceAutomationDeviceAction ->
				AylaCollectionDevice().apply {
					dsn = sourceAutomationDeviceAction.id
					states = sourceAutomationDeviceAction.actionProperties.map { property ->
						AylaCollectionProperty<Any>().apply {
							// Only lightstrip properties are mapped. Any other device type, or a
							// property matching no branch, still yields an AylaCollectionProperty
							// with its name, value and base type left at their defaults.
							when (property.deviceType) {
								DeviceType.lightstrip -> {
									when {
										property is LightstripActionPropertyPower -> {
											propertyName = property.key
											// Boolean values are sent as 1 or 0 rather than true
											// or false.
											propertyValue = if (property.value) 1 else 0
											baseType = property.baseType
										}
										property is LightstripActionPropertyMode -> {
											propertyName = property.key
											propertyValue = property.value
											baseType = property.baseType
										}
										property is LightstripActionPropertyBrightness -> {
											propertyName = property.key
											propertyValue = property.value
											baseType = property.baseType
										}
										property is LightstripActionPropertyWhiteColorTemperature -> {
											propertyName = property.key
											propertyValue = property.value
											baseType = property.baseType
										}
										property is LightstripActionPropertyColorSelect -> {
											propertyName = property.key
											propertyValue = property.value
											baseType = property.baseType
										}
										property is LightstripActionPropertyColorBrightness -> {
											propertyName = property.key
											propertyValue = property.value
											baseType = property.baseType
										}
										property is LightstripActionPropertyColorSaturation -> {
											propertyName = property.key
											propertyValue = property.value
											baseType = property.baseType
										}
										property is LightstripActionPropertyStaticPattern -> {
											propertyName = property.key
											propertyValue = property.value
											baseType = property.baseType
										}
										property is LightstripActionPropertyDynamicPattern -> {
											propertyName = property.key
											propertyValue = property.value
											baseType = property.baseType
										}
										property is LightstripActionPropertyMusicPattern -> {
											propertyName = property.key
											propertyValue = property.value
											baseType = property.baseType
										}
										property is LightstripActionPropertyDiyPattern -> {
											propertyName = property.key
											propertyValue = property.value
											baseType = property.baseType
										}
										property is LightstripActionPropertyPause -> {
											propertyName = property.key
											// Pause is encoded the same way as power: 1 or 0.
											propertyValue = if (property.value) 1 else 0
											baseType = property.baseType
										}
										property is LightstripActionPropertyColor -> {
											propertyName = property.key
											propertyValue = property.value
											baseType = property.baseType
										}
										property is LightstripActionPropertySceneEffect -> {
											propertyName = property.key
											propertyValue = property.value
											baseType = property.baseType
										}
										property is LightstripActionPropertySceneEffect -> {
											propertyName = property.key
											propertyValue = property.value
											baseType = property.baseType
										}
										property is RoutineActionPropertyString -> {
											propertyName = property.key
											propertyValue = property.value
											baseType = property.baseType
										}
									}
								}
							}
						}
					}.toTypedArray()
				}
			}.toTypedArray()

			schedule = sourceRoutine.schedule?.let { schedule ->
				val days = schedule.scheduleDays?.map { it.rawValue }?.sorted() ?: listOf()

				AylaCollectionSchedule().apply {
					metadata = schedule.metaData
					// Requires sunriseSunsetString to be non-null; a null value throws here. When
					// it is non-empty it is used as the start time instead of the clock time.
					startTimeEachDay = if (schedule.sunriseSunsetString!!.isNotEmpty()) {
						schedule.sunriseSunsetString
					} else {
						// Time parts are not zero-padded, so 7:05:00 is passed as "7:5:0". The
						// result is local time, which is why isUtc is false below.
						CalenderUtils.convertUtcToLocal("${schedule.time.hours}:${schedule.time.minutes}:${schedule.time.seconds}")
					}
					startDate = null
					isActive = true
					isUtc = false
					daysOfWeek = days.toIntArray()
					// Every month and every day of the month are listed, so only daysOfWeek
					// narrows when the routine runs.
					monthsOfYear = CalenderUtils.months.toIntArray()
					daysOfMonth = CalenderUtils.daysofMonth.toIntArray()
					timeZone = schedule.time_zone
				}
			}
			// These attributes mark the collection as a routine and carry its icon name.
			custom_attributes = mutableMapOf(
				"sceneType" to "ROUTINE",
				"routineIcon" to sourceRoutine.iconName,
			)
		}
		return aylaCollection
	}

	fun fetchHistory1(deviceDSN: String, property: String, from: Date? = null, till: Date? = null) {
		val deviceManager = MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName).deviceManager
		// This uses the sessionManager field, not the shared instance looked up above. The chain
		// stops silently at the first null (session, device manager, device or property).
		sessionManager?.let { sessionManager ->
			sessionManager.deviceManager?.let { deviceManager ->
				deviceManager.deviceWithDSN(deviceDSN)?.let { device ->
					device.getProperty(property)?.let { deviceProperty ->
						(deviceProperty as? AylaProperty<*>)?.fetchDatapoints(
							100,
							from, till,
							{ datapoints ->
								dispatchDatapointHistory(
									device = device,
									deviceProperty = deviceProperty,
									property = property,
									from = from, till = till,
									interactor = this,
									datapoints = datapoints)
							},
							{
								// Errors are only printed; nothing is dispatched to the event
								// dispatcher.
								println("fetchDatapoints error " + it)
							}
						)
					}
				}
			}
		}
	}

	private fun dispatchDatapointHistory(
		device: AylaDevice,
		deviceProperty: AylaProperty<*>,
		property: String,
		from: Date?, till: Date?,
		interactor: SdkInteractor,
		datapoints: Array<AylaDatapoint>) {
		// The history event carries no session and no connection datapoints. A device with no DSN
		// is reported with an empty deviceId.
		val history = DeviceStateHistory(
			session = null,
			event = SourceEvent.Event.historyChange,
			device = device,
			deviceId = device.dsn ?: "",
			property = property,
			datapoints = datapoints.toList(),
			connectionDatapoints = listOf(),
			baseType = deviceProperty.baseType,
			timeStart = from, timeEnd = till
		)
		interactor.eventDispatcher.handleSourceEvent(history)
	}

	/**
	 * Marks whether a SignalingEvent is a request, a response or an error. Scene updates report
	 * response on success and error on failure.
	 */
	enum class SignalingEventType {
		none, request,response,error
	}

	/**
	 * Keys that identify which operation a SignalingEvent belongs to. The routine operations are
	 * created with empty strings.
	 */
	enum class SignalingEventKey(s: String) {
		none("None"),
		updateDeviceState("UpdateDeviceStateKey"),

		createScene("CreateSceneKey"),
		updateScene("UpdateSceneKey"),
		deleteScene("DeleteSceneKey"),

		createAutomation("CreateAutomationKey"),
		updateAutomation("UpdateAutomationKey"),
		deleteAutomation("DeleteAutomationKey"),

		createroutine(""),
		updateroutine(""),
		deleteroutine(""),
		editroutine(""),

		color("color"),
		brightness("brightness"),
		power("power"),
		trigger("trigger"),
		Name("name")
	}
}
