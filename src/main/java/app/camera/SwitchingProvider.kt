/*
 * Builds one camera-session object per get() call, and the providerId fixed at construction
 * chooses which: ids 0 through 11 each map to one product, and any other id throws AssertionError.
 * Each branch draws its inputs from three holders: singletonComponent for owner-level values,
 * componentImpl for per-component providers such as the thread guard, quirks and config holder,
 * and sharedFactories for factories that several branches share. Some inputs are resolved at once
 * with get(). Others are passed on as unresolved Factory objects, so the built object decides when
 * to fetch them. Two branches read the camera quirk list to choose between a correction object and
 * a default from CorrectionDefaults.
 */
package app.camera

import android.util.Log
import androidx.camera.camera2.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk
import androidx.camera.camera2.compat.quirk.PreviewOrientationIncorrectQuirk
import androidx.camera.camera2.compat.quirk.TextureViewIsClosedQuirk
import androidx.camera.camera2.compat.quirk.UseTorchAsFlashQuirk
import app.camera.compat.CorrectionDefaults
import app.camera.compat.CorrectionProvider
import app.camera.compat.TorchCorrection
import app.camera.device.Camera2Config
import app.camera.device.CameraDeviceSession
import app.camera.device.ConfigProvider
import app.camera.device.SessionParameters
import app.camera.quirks.CameraQuirks
import app.camera.session.CameraErrorHandler
import app.camera.session.CameraSessionOwner
import app.camera.session.CameraStateStore
import app.camera.session.CapturePipeline
import app.camera.session.ConfigHolder
import app.camera.session.ExposureController
import app.camera.session.Modifier2
import app.camera.session.SessionBinder
import app.camera.session.SessionHolder
import app.camera.session.SessionStateHolder
import app.camera.session.TextRangeKt
import app.camera.session.ThreadGuard
import app.camera.session.UseCaseGraphHolder
import app.camera.session.ZoomController
import app.camera.zoom.IntrinsicZoomCalculator
import app.camera2.CameraAttributes
import app.debug.DebugFlags
import app.inject.Factory
import app.runtime.EventQueue
import app.screen.ScreenScope
import settings.MessageContent
import app.util.Preconditions2

/**
 * Every get() call on one instance takes the same branch, because providerId is a constructor
 * value and is never changed.
 */
class SwitchingProvider(
    val singletonComponent: ComponentHolder,
    val componentImpl: ComponentImpl,
    val sharedFactories: SuspendDelegate,
    val providerId: Int
) : Factory {

    override fun get(): Any? {
        val singleton = singletonComponent
		val factories = sharedFactories
		val impl = componentImpl
		val id = providerId
        when (id) {
            0 -> {
                val graphContext = (factories.useCaseGraphContextProvider as Factory).get() as UseCaseGraphContext
                val threadGuard = impl.threadGuardProvider.get() as ThreadGuard
                // This provider is only allowed to yield null
                if ((factories.nullValueProvider as Factory).get() != null) {
                    throw ClassCastException()
                }
                val stateStore = (factories.cameraStateStoreProvider as Factory).get() as CameraStateStore
                // graphSupport, camera2Config and graphDependency are handed over as factories
                // rather than values, so UseCaseGraphHolder controls when they are resolved.
                val graphSupport = factories.graphSupportProvider as Factory
                val camera2Config = factories.camera2ConfigProvider as Factory
                val graphDependency = factories.graphDependencyProvider as Factory
                return UseCaseGraphHolder(graphContext, threadGuard, stateStore, graphSupport, camera2Config, graphDependency)
            }
            1 -> {
                val module = factories.module as UseCaseGraphModule
                val stateAdapter = impl.sessionParametersProvider.get() as SessionParameters
                // The log line is written only when DebugFlags reports the "CXCP" tag as loggable.
                if (DebugFlags.isLoggable("CXCP")) Log.d("CXCP", "Prepared UseCaseGraphContext (Deferred)")
                // Two LazyProviders over the same module, told apart by index 0 and 1, fill the
                // first and last constructor slots. Nothing is resolved from them here.
                val firstDeferred = LazyProvider(module, 0)
                val secondDeferred = LazyProvider(module, 1)
                val graphConfig = module.graphConfig
                return UseCaseGraphContext(firstDeferred, stateAdapter, graphConfig, secondDeferred)
            }
            2 -> {
                // This cast throws ClassCastException if module is not a UseCaseGraphModule. When
                // the cast succeeds, this id yields null.
                factories.module as UseCaseGraphModule
                return null
            }
            3 -> {
                val zoomDependency = factories.zoomDependencyProvider as Factory
                val threadGuard = impl.threadGuardProvider.get() as ThreadGuard
                return ZoomController(zoomDependency, threadGuard)
            }
            4 -> {
                val graphDependency = factories.graphDependencyProvider as Factory
                val sessionDependency = factories.sessionDependencyProvider as Factory
                val graphContext = (factories.useCaseGraphContextProvider as Factory).get() as UseCaseGraphContext
                val graphSupport = factories.graphSupportProvider as Factory
                val threadGuard = impl.threadGuardProvider.get() as ThreadGuard
                // cameraAttributes may be null, and a null value is passed straight through to
                // SessionBinder.
                val cameraAttributes = singleton.owner.cameraAttributes as CameraAttributes?
                return SessionBinder(graphDependency, sessionDependency, graphContext, graphSupport, threadGuard, cameraAttributes)
            }
            5 -> {
                val pipelineImpl = factories.capturePipelineImplProvider as Factory
                val torchCorrection = factories.capturePipelineTorchCorrectionProvider as Factory
                // TorchCorrection.enabled is read on each call, so the chosen pipeline follows the
                // flag's current value. Only the chosen factory's get() runs.
                return if (TorchCorrection.enabled) {
                    (torchCorrection.get() as CapturePipeline)
                } else {
                    (pipelineImpl.get() as CapturePipeline)
                }
            }
            6 -> {
                val deviceSession = (factories.cameraDeviceSessionProvider as Factory).get() as CameraDeviceSession
                val stateHolder = impl.sessionStateHolderProvider.get() as SessionStateHolder
                val errorHandler = impl.cameraErrorHandlerProvider.get() as CameraErrorHandler
                val exposureController = impl.exposureControllerProvider.get() as ExposureController
                val threadGuard = impl.threadGuardProvider.get() as ThreadGuard
                val textRange = impl.textRangeProvider.get() as TextRangeKt
                val cameraQuirks = impl.cameraQuirksProvider.get() as CameraQuirks
                // A fresh zoom range comes from create() on every call. It and the zoom calculator
                // are obtained even when the quirk check below does not use them.
                val zoomRange = impl.zoomRangeFactory.create()
                val zoomCalculator = impl.intrinsicZoomCalculatorProvider.get() as IntrinsicZoomCalculator
                // When UseTorchAsFlashQuirk is present, a MessageContent built from the quirks,
                // zoom range and zoom calculator becomes the flash correction. Without that quirk,
                // the shared default flash correction is used.
                val flashCorrection: CorrectionProvider = run {
                    if (cameraQuirks.quirks().contains(UseTorchAsFlashQuirk::class.java)) {
                        MessageContent(cameraQuirks, zoomRange, zoomCalculator)
                    } else {
                        CorrectionDefaults.defaultFlashCorrection
                    }
                }
                val configHolder = impl.configHolderProvider.get() as ConfigHolder
                val sessionDependency = factories.sessionDependencyProvider as Factory
                val graphContext = (factories.useCaseGraphContextProvider as Factory).get() as UseCaseGraphContext
                return CameraSessionOwner(deviceSession, stateHolder, errorHandler, exposureController, threadGuard, textRange, flashCorrection, configHolder, sessionDependency, graphContext)
            }
            7 -> {
                val configHolder = impl.configHolderProvider.get() as ConfigHolder
                val graphContext = (factories.useCaseGraphContextProvider as Factory).get() as UseCaseGraphContext
                val configProvider = impl.configProviderProvider.get() as ConfigProvider
                val threadGuard = impl.threadGuardProvider.get() as ThreadGuard
                // Session settings come from a method on componentImpl, not from a provider.
                val sessionSettings = impl.sessionSettings()
                return CameraDeviceSession(configHolder, graphContext, configProvider, threadGuard, sessionSettings)
            }
            8 -> {
                val graphContext = (factories.useCaseGraphContextProvider as Factory).get() as UseCaseGraphContext
                val sessionSettings = impl.sessionSettings()
                return SessionHolder(graphContext, sessionSettings)
            }
            9 -> {
                val configHolder = impl.configHolderProvider.get() as ConfigHolder
                // pipelineImpl stays an unresolved factory, so TorchCorrection can reach the base
                // pipeline without it being built here.
                val pipelineImpl = factories.capturePipelineImplProvider as Factory
                val threadGuard = impl.threadGuardProvider.get() as ThreadGuard
                val errorHandler = impl.cameraErrorHandlerProvider.get() as CameraErrorHandler
                return TorchCorrection(configHolder, pipelineImpl, threadGuard, errorHandler)
            }
            10 -> {
                val threadGuard = impl.threadGuardProvider.get() as ThreadGuard
                val screenScope = singleton.owner.screenScope as ScreenScope?
                Preconditions2.checkNotNull(screenScope)
                val cameraQuirks = impl.cameraQuirksProvider.get() as CameraQuirks
                val surfaceCorrection = cameraQuirks.quirks().run {
                    // Any one of the three listed quirks selects the EventQueue as the surface
                    // correction. With none of them present, the shared default surface correction
                    // is used.
                    if (contains(ConfigureSurfaceToSecondarySessionFailQuirk::class.java)
                            || contains(PreviewOrientationIncorrectQuirk::class.java)
                            || contains(TextureViewIsClosedQuirk::class.java)
                    ) {
                        EventQueue(1, 0.toByte())
                    } else {
                        CorrectionDefaults.defaultSurfaceCorrection
                    }
                }
                val camera2Config = (factories.camera2ConfigProvider as Factory).get() as Camera2Config
                return Modifier2(threadGuard, screenScope, surfaceCorrection, camera2Config)
            }
            11 -> {
                // This id builds nothing new. It returns the module's existing cameraConfig.
                return (factories.module as UseCaseGraphModule).cameraConfig
            }
            else -> throw AssertionError(id)
        }
    }
}
