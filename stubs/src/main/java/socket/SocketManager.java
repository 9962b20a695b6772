// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package socket;

import java.util.ArrayList;
import java.util.List;

import packets.OutgoingPacket;

public class SocketManager {
    public Object engine;
    public boolean encoding;
    public final List<Object> packetBuffer = new ArrayList<>();

    public void sendPacket(OutgoingPacket packet) {
    }
}
