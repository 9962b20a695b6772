// Stand-in for the customer-service SDK (com.qiyukf.unicorn, not served): gives the handler of an event type.
package com.qiyukf.unicorn.api.event;

public interface EventProcessFactory {
    UnicornEventBase<?> eventOf(int eventType);
}
