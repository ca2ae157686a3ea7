/*
 * Holds a label and two ints, position and waitCount. It has no JSON annotations, the ints default
 * to 0, and the setters store values with no range check.
 */
package app.data.model;

public class WaitStatus {
    private String label;
    private int position;
    private int waitCount;

    public int getPosition() {
        return this.position;
    }

    public int getWaitCount() {
        return this.waitCount;
    }

    public String getLabel() {
        return this.label;
    }

    public void setPosition(int i) {
        this.position = i;
    }

    public void setWaitCount(int i) {
        this.waitCount = i;
    }

    public void setLabel(String str) {
        this.label = str;
    }
}
