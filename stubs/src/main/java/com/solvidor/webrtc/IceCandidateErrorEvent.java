// Stands in for libwebrtc's IceCandidateErrorEvent (repackaged as com.solvidor.webrtc): a type the media code passes and prints.
package com.solvidor.webrtc;

public class IceCandidateErrorEvent {
}
