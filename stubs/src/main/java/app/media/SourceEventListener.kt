// Stand-in for the player's media source event listener (renamed).
package app.media

interface SourceEventListener {
    fun onFormatChanged(windowIndex: Int, periodKey: PeriodKey, loadData: LoadData)
}
