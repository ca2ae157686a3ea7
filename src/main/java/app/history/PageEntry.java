/*
 * Pairs a page index with a title, both set once in the constructor and exposed through getters.
 */
package app.history;

public class PageEntry {
    private int index;
    private String title;

    public PageEntry(int index, String title) {
        this.index = index;
        this.title = title;
    }


    public int getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }
}
