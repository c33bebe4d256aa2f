/*
 * Holds a key and a list of page configs with image, url and action strings.
 */
package net.fenrelix.luckycalendar.model;

import java.util.List;

public class PageConfigResp {
  public String key;
  public List<PageConfig> configs;
  public static class PageConfig {
    public String image;
    public String url;
    public String action_type;
    public String action_trigger;
  }
}
