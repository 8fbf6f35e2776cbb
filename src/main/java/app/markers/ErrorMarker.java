/*
 * Extends Marker and declares no members of its own.
 */
package app.markers;

public interface ErrorMarker extends Marker{

}
