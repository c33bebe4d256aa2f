/*
 * A plain data holder with public fields and accessors for the private ones.
 */
package net.fenrelix.luckycalendar.view.weatherview;

import java.io.Serializable;

/**
 * One column of the weather charts (a day or an hour), and the weather of one details page. It is
 * passed to the details screen as JSON and as a Serializable argument.
 */
public class WeatherModel implements Serializable {
    public String time;
    public String date;
    public String week;
    public String dayWeather;
    public String nightWeather;
    /**
     * The charts plot these; WeatherHourView uses only dayTemp.
     */
    public int dayTemp;
    public int nightTemp;
    public String windOrientation;
    public String windLevel;
    /**
     * May be null, in which case the air label keeps its layout's background.
     */
    public AirLevel airLevel;
    public String now_temp;
    public String now_weather;
    public String update_time;
    public String clothes_desc;
    public String air_press;
    public String ziwaixian;
    public String sd;
    public String aqi_quality;
    public String sun_begin_end;
    /**
     * Glide loads this as the weather icon; a failed load shows icon_cloudy.
     */
    private String dayPic;
    private String nightPic;
    private String broadcast;

    public String getDayPic() { return dayPic; }
    public void setDayPic(String dayPic) { this.dayPic = dayPic; }
    public String getNightPic() { return nightPic; }
    public void setNightPic(String nightPic) { this.nightPic = nightPic; }
    public void setBroadcast(String broadcast) { this.broadcast = broadcast; }
}
