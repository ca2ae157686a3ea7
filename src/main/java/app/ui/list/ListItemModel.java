/*
 * Holds display settings for one list entry: text, icon, sizes, margins, a line limit, state flags
 * and a sort key, each behind a plain getter and setter. Nothing is checked or derived, and
 * setters send no change notification, so anything showing a model must read it again after
 * changing it.
 */
package app.ui.list;

import android.graphics.drawable.Drawable;

public class ListItemModel {

    /**
     * Unset references read as null, so title, subtitle and icon may be null until their setters
     * run.
     */
    private String title;
    private String subtitle;
    private Drawable icon;
    private int textSize;
    private int iconSize;
    private int topMargin;
    private int bottomMargin;
    private int leftMargin;
    /**
     * maxLines, like the sizes and margins, is 0 until set; whoever applies it decides what 0
     * means.
     */
    private int maxLines;

    /**
     * Unset booleans default to false, so a new model reads as not visible, not enabled, not
     * selected and not expanded.
     */
    private boolean visible;
    private boolean enabled;
    private boolean selected;
    private boolean expanded;

    /**
     * Only stored here; this class does no ordering by it.
     */
    private int sortOrder;

    public void setTopMargin(int topMargin) {
        this.topMargin = topMargin;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public int getLeftMargin() {
        return leftMargin;
    }

    public int getBottomMargin() {
        return bottomMargin;
    }

    public Drawable getIcon() {
        return icon;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getIconSize() {
        return iconSize;
    }

    public String getTitle() {
        return title;
    }

    public int getMaxLines() {
        return maxLines;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getTopMargin() {
        return topMargin;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setLeftMargin(int leftMargin) {
        this.leftMargin = leftMargin;
    }

    public void setBottomMargin(int bottomMargin) {
        this.bottomMargin = bottomMargin;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setIconSize(int iconSize) {
        this.iconSize = iconSize;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
