/*
 * Sign-in result: points gained, a plus reward reusing LuckResponse.PlusResult, and a next value.
 */
package net.fenrelix.luckycalendar.ui.lucky.model;

public class SignResponse {

    public int point;
    public LuckResponse.PlusResult plus_result;
    public int next;
}
