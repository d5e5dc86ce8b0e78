/*
 * Names of app lifecycle stages, plus none, which AppUsecaseImpl emits before any real event.
 */
package com.mitenia.usecaselib_android.common.appmodule

enum class AppLifecycleEvent {
    onCreate,
    onStart,
    onResume,
    onPause,
    onStop,
    onRestart,
    onDestroy,
    none
}
