/*
 * Forwards client configuration to the core client as a SetConfig action, running each dispatch on
 * the supplied executor rather than on the caller's thread. The constructor applies the initial
 * config straight away, so creating the object already queues one dispatch. Later setConfig calls
 * queue further dispatches, and any exception they throw is logged instead of reaching the caller.
 */
package com.solvidor.android_core

import android.os.Build
import android.util.Log
import com.solvidor.clientcore.core.CoreClient
import com.solvidor.clientcore.core.reducers.SetConfig
import java.util.concurrent.ExecutorService

@InternalSolvidorAPI
class VGConfigImpl(
    private val coreClient: CoreClient,
    private val executor: ExecutorService,
    private val sdkName: String,
    config: VGClientInitConfig
): VGConfigAPI {
    /**
     * Runs during construction, so the initial config is queued before the object is returned; the
     * VGClientInitConfig is accepted where setConfig expects a VGClientConfig.
     */
    init {
        setConfig(config)
    }
    override fun setConfig(config: VGClientConfig) {
        // Returns without waiting, so the caller cannot tell when the config was applied or
        // whether it succeeded.
        executor.submit {
            try {
                // The OS version comes from the running device's SDK level, not from the config,
                // and sdkName stays the same for the life of this instance.
                coreClient.dispatch(
                    SetConfig(
                        config.websocketUrl,
                        config.websocketPath,
                        config.apiUrl,
                        config.enableWebsocketInvites,
                        config.coreConfig.osFamily,
                        Build.VERSION.SDK_INT.toString(),
                        sdkName,
                        config.rtcStatsTelemetry,
                        config.autoReconnectMedia,
                        config.enableNoiseSuppression,
                    )
                )
            } catch (e: Exception) {
                // A failed config dispatch is logged
                Log.e("VGConfigImpl", "Failed to apply config", e)
            }
        }
    }
}
