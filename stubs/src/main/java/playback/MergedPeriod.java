// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package playback;

import java.util.List;

import tracks.TrackGroupList;

public class MergedPeriod {
    public int pendingPrepareCount;
    public List<SampleWrapper> wrappers;
    public TrackGroupList trackGroups;
    public Callback callback;

    public interface Callback {
        void onPrepared(MergedPeriod period);

        void onContinueLoadingRequested(MergedPeriod period);
    }
}
