package com.mitenia.usecaselib_android.features.hubs.models

/**
 * Model class that represents a hub property and its value
 */
class HubStatePropertyModel (
    var hubProperty: HubEditableProperty,
    var value: String
)
