// Stands in for the push SDK's versioned remote-service description (renamed library name).
package api;

public abstract class ApiVersionedService {
    public final String connectHost;
    public final String remoteService;
    public final String name;
    public final int apiLevel;

    public ApiVersionedService(String connectHost, String remoteService, String name, int apiLevel) {
        this.connectHost = connectHost;
        this.remoteService = remoteService;
        this.name = name;
        this.apiLevel = apiLevel;
    }

    public abstract int getMinApkVersion();

    public int getApiLevel() {
        return apiLevel;
    }
}
