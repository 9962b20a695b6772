package com.solvidor.clientcore.redux

/**
 * Anything that can travel through the store as an action body.
 */
interface Actionable

private object UnitActionBody : Actionable

/** The sentinel action that reducers never reduce. */
val unitAction: Action<*> = Action(UnitActionBody)
