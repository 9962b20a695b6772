// Stands in for the audio player plugin's sound-pool load listener (not in the first commit).
package audio;

import android.media.SoundPool;

public final class SoundPoolLoadListener implements SoundPool.OnLoadCompleteListener {
    public final SoundPoolManager manager;

    public SoundPoolLoadListener(SoundPoolManager manager) {
        this.manager = manager;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
    }
}
