package app.ui.list;

/**
 * Callbacks for an item click, an item update at a position, and dismissal.
 */
public interface ListItemListener {
    void onItemClick(String haYrId);

    void onItemUpdated(int position, String haYrId);

    void onDismiss();
}
