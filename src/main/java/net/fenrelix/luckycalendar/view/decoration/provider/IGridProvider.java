/*
 * Contract for supplying a divider for each column and row and deciding whether each column or row
 * divider is drawn.
 */
package net.fenrelix.luckycalendar.view.decoration.provider;

import net.fenrelix.luckycalendar.view.decoration.divider.IDivider;

public interface IGridProvider extends IProvider {

    IDivider createColumnDivider(int column);

    IDivider createRowDivider(int row);

    boolean isColumnNeedDraw(int column);

    boolean isRowNeedDraw(int row);

}
