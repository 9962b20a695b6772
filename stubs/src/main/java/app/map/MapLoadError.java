// Stands in for the map SDK's map-load error (renamed library name; the map SDK is not served).
package app.map;

public class MapLoadError {
}
