/*
 * Gives each stage of a device property update a fixed status sentence, with the request, response
 * and error stages each mapped by the exhaustive when.
 */
package com.mitenia.usecaselib_android.features.lights.domain.models

class Events
