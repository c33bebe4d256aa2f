/*
 * Gathers constants shared across the app: a key for download progress updates, a request code for
 * runtime permission prompts, event names grouped in RxObservable, and aliases for Android
 * permission strings.
 */
package net.fenrelix.luckycalendar.common;

import android.Manifest;

public class Constant {

    public static final String UPDATE_DOWNLOAD_FILE_PROGRESS = "update_download_file_progress";
    /**
     * Not final, so any code can reassign it; 0X101 is hexadecimal for 257.
     */
    public static int REQUEST_CODE_ASK_PERMISSIONS = 0X101;


    public interface RxObservable {
        /**
         * 所有的广播定义在这里
         */
        public static final String LOCATION_SUCCESS_NOTIC = "location_success_notic";
        public static final String QUERY_CITY_MANAGER_OPERATING = "query_city_manager_operating";
        public static final String QUERY_WEATHER = "query_weather";
        public static final String QUERY_WEATHER_BG = "query_weather_bg";
        public static final String RX_GUA_SUCCESS = "rx_gua_success";
        public static final String SHOW_FEEDBACK_DIALOG = "show_feedback_dialog";
    }

    /**
     * Each field is the matching Manifest.permission string, so callers can name permissions
     * through this one class.
     */
    public static class Permission {
        public static final String PERMISSION_PHONE = Manifest.permission.READ_PHONE_STATE;
        public static final String PERMISSION_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
        public static final String PERMISSION_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;
        public static final String PERMISSION_CAMERA = Manifest.permission.CAMERA;
        public static final String PERMISSION_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    }

}
