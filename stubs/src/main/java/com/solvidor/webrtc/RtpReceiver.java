// Stands in for libwebrtc's RtpReceiver (repackaged as com.solvidor.webrtc): a type the media code passes and prints.
package com.solvidor.webrtc;

public class RtpReceiver {
}
