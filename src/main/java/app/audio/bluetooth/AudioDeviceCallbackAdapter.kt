/*
 * Receives audio device add and remove notifications and routes them, by the integer kind, to one
 * of three handlers held in the untyped target. Kind 0 keeps a BluetoothScoReceiver's scoDevices
 * set in step with the connected input devices and turns Bluetooth SCO on or off to match. Kind 1
 * maps each device with AudioDeviceMapper.toMap and sends the list to an EventSink under the
 * callback's own name. Any other kind feeds target's a, j and i fields to b_2.c and passes the
 * result to target's a.
 */
package app.audio.bluetooth

import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import devices.AudioDeviceMapper
import events.EventSink
import q7.d_2
import app.dispatch6.h0_2
import xk.f_2
import z7.b_2

/**
 * The target is cast to the type that matches kind on every callback, so a mismatched pair throws
 * ClassCastException the first time a device changes.
 */
class AudioDeviceCallbackAdapter(
    val target: Any,
    val kind: Int
) : AudioDeviceCallback() {

    override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo>) {
        when (kind) {
            0 -> {
                val receiver = target as BluetoothScoReceiver
                val devices = receiver.scoDevices
                // Only input devices are kept, minus telephony, remote submix and echo reference.
                // Since scoDevices is a HashSet, a device reported twice is stored once.
                devices.addAll(addedDevices
                    .filter { it.isSource && it.type != AudioDeviceInfo.TYPE_TELEPHONY && it.type != AudioDeviceInfo.TYPE_REMOTE_SUBMIX && it.type != AudioDeviceInfo.TYPE_ECHO_REFERENCE })
                // SCO is started only when a SCO input is tracked, the platform allows SCO off a
                // call, and it is not already on, so later additions do not restart it.
                if (devices.isNotEmpty() && devices.any { it.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO } && receiver.audioManager.isBluetoothScoAvailableOffCall && !receiver.audioManager.isBluetoothScoOn) {
                    receiver.audioManager.startBluetoothSco()
                }
            }
            1 -> {
                val sink = target as EventSink
                val mapped = addedDevices.map { AudioDeviceMapper.toMap(it) }
                sink.send("onAudioDevicesAdded", mapped)
            }
            else -> {
                val holder = target as f_2
                holder.a(b_2.c(holder.a, holder.j as d_2?, holder.i as AudioDeviceInfo?))
            }
        }
    }

    override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>) {
        when (kind) {
            0 -> {
                val receiver = target as BluetoothScoReceiver
                val devices = receiver.scoDevices
                devices.removeAll(
                    removedDevices
                        .filter { it.isSource && it.type != AudioDeviceInfo.TYPE_TELEPHONY && it.type != AudioDeviceInfo.TYPE_REMOTE_SUBMIX && it.type != AudioDeviceInfo.TYPE_ECHO_REFERENCE }
                        .toSet()
                )
                // SCO is stopped only once no SCO device remains in the set and it is currently
                // on.
                if (devices.none { it.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO } && receiver.audioManager.isBluetoothScoOn) receiver.audioManager.stopBluetoothSco()
            }
            1 -> {
                val sink = target as EventSink
                val mapped = removedDevices.map { AudioDeviceMapper.toMap(it) }
                sink.send("onAudioDevicesRemoved", mapped)
            }
            else -> {
                val holder = target as f_2
                // When h0_2.m holds for the removed devices and i, i is cleared first, so b_2.c
                // then receives null for it.
                if (h0_2.m(removedDevices, holder.i)) {
                    holder.i = null
                }
                holder.a(b_2.c(holder.a, holder.j as d_2?, holder.i as AudioDeviceInfo?))
            }
        }
    }
}
