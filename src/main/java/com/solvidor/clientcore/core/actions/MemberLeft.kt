/*
 * Holds the conversation and member ids of a removed member as an API response.
 */
package com.solvidor.clientcore.core.actions

internal class MemberLeft(val cid: String, val mid: String): ApiResponse
