/*
 * Enumerates status values for mesh creation, connection and sync, plus failure and none.
 */
package com.mitenia.uselib_android.features.blemeshdeviceonboardingmodule.common

enum class MeshCreationStatus { create,created,createFailed,scanningProvisionableDevices,connect, connected, sync,synced,failure,none }
