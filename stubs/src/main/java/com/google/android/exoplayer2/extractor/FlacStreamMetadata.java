// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package com.google.android.exoplayer2.extractor;

public class FlacStreamMetadata {
    public int sampleRate;
    public long totalSamples;

    public long getSampleNumber(long timeUs) {
        return Math.max(0, Math.min(timeUs * sampleRate / 1000000L, totalSamples - 1));
    }
}
