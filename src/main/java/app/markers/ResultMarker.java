/*
 * Extends Marker and declares no members of its own.
 */
package app.markers;

public interface ResultMarker extends Marker{

}
