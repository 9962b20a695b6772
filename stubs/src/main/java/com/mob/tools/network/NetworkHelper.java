// Stand-in for MobTech's NetworkHelper (Mob's Maven is not served): no request leaves the host.
package com.mob.tools.network;

public class NetworkHelper {
}
