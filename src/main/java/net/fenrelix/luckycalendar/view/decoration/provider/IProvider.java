/*
 * Base contract shared by the grid and linear providers, which requires a release method.
 */
package net.fenrelix.luckycalendar.view.decoration.provider;

public interface IProvider {

    void release();
}
