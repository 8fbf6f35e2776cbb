/*
 * Callback interface told when a drag starts and when it ends, with a closed flag.
 */
package app.ui.drag;

public interface DragListener {
    void onDragStart();

    void onDragEnd(boolean closed);
}
