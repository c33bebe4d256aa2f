/*
 * Holds one play's outcome: ad scene, reward, result index and the optional doubling fields.
 */
package net.fenrelix.luckycalendar.model;

import net.fenrelix.luckycalendar.ui.lucky.model.TaskDoneResponse;

public class PopLotteryPlayResponse {
  public String ad_scene;
  public TaskDoneResponse reward;
  public int result_index;

  public String double_ad_scene; //有则可以双倍
  public int double_value; //双倍具体数值
}
