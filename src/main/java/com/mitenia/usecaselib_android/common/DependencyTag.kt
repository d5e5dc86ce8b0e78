/*
 * Lists named string tags; every tagName repeats its constant's name exactly, so tagName and name
 * give the same string and valueOf(tagName) returns the constant.
 */
package com.mitenia.usecaselib_android.common

/**
 * The tagName property is a String, so it fits a String-keyed map; two constants with an equal
 * tagName would collide in such a map, which the current entries avoid because all names are
 * distinct.
 */
enum class DependencyTag(val tagName: String) {
    /**
     * Declaration order sets each ordinal and the order of values(), so inserting an entry shifts
     * the ordinal of every later one.
     */
    sdkInteractor("sdkInteractor"),
    meshManager("meshManager"),
    bleMeshManager("bleMeshManager"),
    bleMeshSdkInteractor("bleMeshSdkInteractor"),
    loggingInterceptor("loggingInterceptor"),
    okHttpClient("okHttpClient"),
    retrofit("retrofit"),
    apiService("apiService"),
    apiHelper("apiHelper"),
    appDatabase("appDatabase"),
    appDataStore("appDataStore"),
    miteNiaSDK("miteNiaSDK"),
    aylaLoginManager("aylaLoginManager"),
    lightstripListChangedEventConsumer("lightstripListChangedEventConsumer"),
    lightListChangedEventConsumer("lightListChangedEventConsumer"),
    lightstripStateChangedEventConsumer("lightstripStateChangedEventConsumer"),

    deviceMetadataChangedEventConsumer("deviceMetadataChangedEventConsumer"),

    groupListChangedEventConsumer("groupListChangedEventConsumer"),
    groupStatesChangedEventConsumer("groupStatesChangedEventConsumer"),

    routinesListChangedEventConsumer("routinesListChangedEventConsumer"),

    homeListChangedEventConsumer("homeListChangedEventConsumer"),
    homeStatesChangedEventConsumer("homeStatesChangedEventConsumer"),

    routinesStatesChangedEventConsumer("routinesStatesChangedEventConsumer"),

    destinationListChangedEventConsumer("destinationListChangedEventConsumer"),

    rulesListChangedEventConsumer("rulesListChangedEventConsumer"),

    actionsListChangedEventConsumer("actionsListChangedEventConsumer"),

    hubsListChangedEventConsumer("hubsListChangedEventConsumer"),
    hubsStateChangedEventConsumer("hubsStateChangedEventConsumer"),

    scenesListChangedEventConsumer("scenesListChangedEventConsumer"),
    scenesStateChangedEventConsumer("scenesStateChangedEventConsumer"),

    smokeDetectorListChangedEventConsumer("smokeDetectorListChangedEventConsumer"),
    /**
     * A new entry can follow this one only if a comma is added here.
     */
    smokeDetectorStateChangedEventConsumer("smokeDetectorStateChangedEventConsumer")

}
