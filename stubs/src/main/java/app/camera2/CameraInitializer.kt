// Stand-in for the camera library's initializer (renamed): the executor it runs on.
package app.camera2

import java.util.concurrent.Executor

class CameraInitializer(@JvmField val executor: Executor)
