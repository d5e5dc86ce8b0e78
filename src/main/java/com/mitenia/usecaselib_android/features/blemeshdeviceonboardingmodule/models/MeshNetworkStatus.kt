/*
 * Lists outcomes of loading, updating and importing a mesh network, plus none.
 */
package com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models

enum class MeshNetworkStatus {
    none,loaded, loadFailed,updated,  imported, importFailed
}
