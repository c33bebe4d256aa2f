/*
 * Contract for a list divider source that gives start and end margins per position, creates the
 * divider and decides whether to draw it.
 */
package net.fenrelix.luckycalendar.view.decoration.provider;

import net.fenrelix.luckycalendar.view.decoration.divider.IDivider;

public interface ILinearProvider extends IProvider {

    int marginStart(int position);

    int marginEnd(int position);

    IDivider createDivider(int position);

    boolean isDividerNeedDraw(int position);


}
