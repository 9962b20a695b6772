/*
 * Keeps a newest-first linked history of text log events and adds their text lengths to a running
 * total. An event equal to the head is ignored, and one with the head's text replaces the head
 * event. Once the total passes 100,000 characters, the oldest node is unlinked.
 */
package app.stripe

import settings.ValueHolder
import text.LogEvent

/** Linked history of text states; the oldest entry is dropped once the stored text grows past the limit. */
class LogBuffer {
    var head: ValueHolder? = null
    var tail: ValueHolder? = null
    var totalLength: Int = 0
    var lastTimestamp: Long? = null
    var pending: Boolean = false

    fun append(event: LogEvent) {
        pending = false
        if (event == head?.second) return

        val textLength = event.content.text.length
        if (event.content.text == (head?.second as LogEvent?)?.content?.text) {
            head?.second = event
            return
        }

        head = ValueHolder(6, head, event)
        tail = null
        totalLength += textLength

        if (totalLength > 100_000) {
            var node = head
            // A history of one entry is never trimmed.
            if (node?.first == null) return

            while ((node?.first as ValueHolder?)?.first != null) {
                node = node?.first as ValueHolder?
            }

            // Cuts the link from the second-oldest node, dropping only the oldest one.
            node?.first = null
        }
    }
}
