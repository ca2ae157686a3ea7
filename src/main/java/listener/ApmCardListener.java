package listener;

/**
 * Told when a card of a list is tapped: the item the card shows and its position in the list.
 */
public interface ApmCardListener<T> {

    void onItemClick(T item, int position);
}
