// Stands in for the monitoring SDK's user action type (renamed library name).
package app.actions;

public enum ActionType {
    TAP, SCROLL, SWIPE, CLICK, BACK, CUSTOM
}
