package com.solvidor.clientcore.core.api

/**
 * Aggregate interface containing all WebSocket event listeners
 *
 * @see EventAPI
 */
interface EventListener : SessionEventListener, RTCEventListener, AudioEventListener, ConversationEventListener
