/*
 * Base linear provider that defaults to zero start and end margins and draws a divider at every
 * position, leaving divider creation to subclasses.
 */
package net.fenrelix.luckycalendar.view.decoration.provider;

public abstract class LinearProvider implements ILinearProvider {

    public int marginStart(int position) {
        return 0;
    }

    public int marginEnd(int position) {
        return 0;
    }

    @Override
    public boolean isDividerNeedDraw(int position) {
        return true;
    }

}
