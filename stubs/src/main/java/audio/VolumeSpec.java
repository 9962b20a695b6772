// Stands in for the audio player plugin's left/right volume pair (not in the first commit).
package audio;

public final class VolumeSpec {
    public final float left;
    public final float right;

    public VolumeSpec(float left, float right) {
        this.left = left;
        this.right = right;
    }
}
