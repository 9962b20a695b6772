// Stand-in for PictureSelector v2's SubsamplingScaleImageView (not served).
package com.luck.picture.lib.widget.longimage;

public class SubsamplingScaleImageView {
}
