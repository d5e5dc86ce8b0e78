/*
 * Creates the shared actor objects and registers them in the given DependencyContainer, then wires
 * them into an SdkInteractor. Order matters here: later constructors fetch earlier instances from
 * container.dependencies by type, so each lookup must find an object that is already registered.
 */
package com.mitenia.usecaselib_android.common.facade

import com.mitenia.usecaselib_android.common.DependencyContainer
import com.mitenia.usecaselib_android.common.DependencyTag
import com.mitenia.usecaselib_android.core.DeviceInfoService
import com.mitenia.usecaselib_android.wrapper.actors.eventdispacher.EventDispatcherImpl
import com.mitenia.usecaselib_android.wrapper.actors.eventdispacher.EventDispatcherInterface
import com.mitenia.usecaselib_android.wrapper.actors.responsedispatcher.ResponseDispatcher
import com.mitenia.usecaselib_android.wrapper.actors.responsedispatcher.ResponseDispatcherInterface
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import com.mitenia.usecaselib_android.wrapper.sdk.SourceReceiverInterface
import com.mitenia.usecaselib_android.wrapper.sdk.SourceReciever

class FacadeModule(private val container: DependencyContainer) : FacadeModuleInterface {
    override fun registerDependencies() {
        registerActors()
    }

    private fun registerActors() {
        container.registerDependency(EventDispatcherImpl())
        container.registerDependency(ResponseDispatcher())
        // The two dispatchers registered just above are looked up by type with firstOrNull, so if
        // several match, the earliest wins; with no match, the null fails the non-null cast and
        // throws.
        container.registerDependency(
            SourceReciever(
                container.dependencies.firstOrNull {
                    it is ResponseDispatcher
                } as ResponseDispatcher as ResponseDispatcherInterface,
                container.dependencies.firstOrNull {
                    it is EventDispatcherInterface
                } as EventDispatcherInterface,
            )
        )
        // Must be registered before the SdkInteractor, which looks this instance up by its class.
        container.registerDependency(
            DeviceInfoService()
        )
        // Stored with register under the sdkInteractor tag name rather than with
        // registerDependency; all four arguments are instances registered above in this method,
        // found by type.
        container.register(
            DependencyTag.sdkInteractor.tagName, SdkInteractor(
                container.dependencies.firstOrNull {
                    it is SourceReceiverInterface
                } as SourceReceiverInterface,
                container.dependencies.firstOrNull {
                    it is ResponseDispatcher
                } as ResponseDispatcher as ResponseDispatcherInterface,
                container.dependencies.firstOrNull {
                    it is EventDispatcherInterface
                } as EventDispatcherInterface,
                container.dependencies.firstOrNull {
                    it is DeviceInfoService
                } as DeviceInfoService,
            )
        )
    }
}
