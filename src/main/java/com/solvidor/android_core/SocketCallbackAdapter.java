/*
 * Adapts SocketClient's static handlers to the emitter EventListener interface. Each instance is
 * bound to one client and one kind, and every call passes the event's args array unchanged to the
 * handler that kind selects.
 */
package com.solvidor.android_core;

import emitter.EventListener;

public final class SocketCallbackAdapter implements EventListener {
    public final int kind;
    public final SocketClient client;

    public SocketCallbackAdapter(SocketClient client, int kind) {
        this.kind = kind;
        this.client = client;
    }

    @Override
    public final void call(Object[] args) {
        // Kinds 0 to 3 map to one handler each, and any other value falls through to
        // handleDisconnectReason.
        switch (kind) {
            case 0:
                SocketClient.handleSocketEvent(client, args);
                break;
            case 1:
                SocketClient.handleTransportClose(client, args);
                break;
            case 2:
                SocketClient.handleReconnectAttempt(client, args);
                break;
            case 3:
                SocketClient.handleConnect(client, args);
                break;
            default:
                SocketClient.handleDisconnectReason(client, args);
                break;
        }
    }
}
