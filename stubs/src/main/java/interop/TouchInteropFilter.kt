// Stand-in for Compose's PointerInteropFilter (renamed name).
package interop

interface TouchInteropFilter {
    fun onTouchEvent(event: android.view.MotionEvent): Boolean
}
