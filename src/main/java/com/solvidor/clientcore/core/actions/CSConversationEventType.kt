/*
 * Maps conversation event kinds to their wire type strings. CUSTOM's value is matched as a prefix,
 * while the others are matched exactly.
 */
package com.solvidor.clientcore.core.actions

enum class CSConversationEventType(var jsonType: String) {
	MEMBER_INVITED("member:invited"),
	MEMBER_JOINED("member:joined"),
	MEMBER_LEFT("member:left"),
	MESSAGE("message"),
	EPHEMERAL("ephemeral"),
	/**
	 * Real custom types add a suffix after the colon, for example custom:ping.
	 */
	CUSTOM("custom:"),
	EVENT_DELETE("event:delete"),
	MESSAGE_DELIVERED("message:delivered"),
	MESSAGE_REJECTED("message:rejected"),
	MESSAGE_UNDELIVERABLE("message:undeliverable"),
	MESSAGE_SUBMITTED("message:submitted"),
	MESSAGE_SEEN("message:seen");
}
