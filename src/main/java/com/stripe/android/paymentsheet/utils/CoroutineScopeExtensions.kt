package com.stripe.android.paymentsheet.utils

import kotlin.coroutines.CoroutineContext
import tasks.ParentJobElement
import tasks.Task
import tasks.TaskKey
import tasks.TaskScope
import tasks.createScope

/**
 * Basically the coroutineScope { ... } function, but this way you can propagate a different scope than the one of the
 * coroutine where it is running.
 *
 * This works just like initializing a coroutineScope, but instead of it having the parent of the currently running
 * coroutine it creates  a child of the given scope.
 */
internal fun TaskScope.childScope(context: CoroutineContext): TaskScope {
    // The parent comes from this scope's own context, not the calling coroutine's; it is null when
    // that context holds no TaskKey element.
    val parentJob = coroutineContext[TaskKey] as Task?
    val childScope = createScope(context + ParentJobElement(parentJob))
    return childScope
}
