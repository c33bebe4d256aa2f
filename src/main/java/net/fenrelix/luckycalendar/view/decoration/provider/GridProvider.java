/*
 * Base grid provider whose row and column checks default to drawing every divider, leaving divider
 * creation to subclasses.
 */
package net.fenrelix.luckycalendar.view.decoration.provider;

public abstract class GridProvider implements IGridProvider {

    public boolean isColumnNeedDraw(int column) {
        return true;
    }

    public boolean isRowNeedDraw(int row) {
        return true;
    }

}
