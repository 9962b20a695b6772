// Stand-in for PictureSelector's LocalMedia (not served): only the members the built files call.
package com.luck.picture.lib.entity;

public class LocalMedia {
    public String path;
    public String androidQToPath;
    public String mimeType = "";
    public boolean cut;
    public String cutPath;
    public boolean compressed;
    public String compressPath;

    public String getAndroidQToPath() { return androidQToPath; }
    public String getMimeType() { return mimeType; }
    public boolean isCut() { return cut; }
    public String getCutPath() { return cutPath; }
    public boolean isCompressed() { return compressed; }
    public String getCompressPath() { return compressPath; }
}
