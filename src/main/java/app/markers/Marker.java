/*
 * Empty interface with no methods, extended by ErrorMarker and ResultMarker.
 */
package app.markers;

public interface Marker {

}
