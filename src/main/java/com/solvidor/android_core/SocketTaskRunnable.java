/*
 * Runnable that makes one SocketClient notification call for a fixed client. Kind picks between
 * the connected notification and three disconnect notifications.
 */
package com.solvidor.android_core;

public final class SocketTaskRunnable implements Runnable {
    public final int kind;
    public final SocketClient client;

    public SocketTaskRunnable(SocketClient client, int kind) {
        this.kind = kind;
        this.client = client;
    }

    @Override
    public final void run() {
        // Any value other than 0, 1 or 2 runs notifyServerDisconnected.
        switch (kind) {
            case 0:
                SocketClient.notifyDisconnected(client);
                break;
            case 1:
                SocketClient.notifyConnected(client);
                break;
            case 2:
                SocketClient.notifyClientDisconnected(client);
                break;
            default:
                SocketClient.notifyServerDisconnected(client);
                break;
        }
    }
}
