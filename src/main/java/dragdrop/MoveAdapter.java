package dragdrop;

/**
 * An adapter whose rows the user can move by dragging; TouchCallback reports each move here.
 */
public interface MoveAdapter {

    void onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
