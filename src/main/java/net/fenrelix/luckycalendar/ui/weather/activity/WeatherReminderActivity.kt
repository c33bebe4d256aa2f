/*
 * Lets the user pick a morning and an evening reminder time and shows each choice as HH:mm text
 * under its row. Both rows share one TimePickerDialog built in initView, and each row's click
 * handler attaches its own select listener before showing the dialog, so a picked time lands in
 * whichever row opened it. Nothing is saved or read back here, and initData does nothing.
 */
package net.fenrelix.luckycalendar.ui.weather.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import java.util.Date
import net.fenrelix.luckycalendar.R
import net.fenrelix.luckycalendar.common.BaseActivity
import net.fenrelix.luckycalendar.view.TimePickerDialog
import net.fenrelix.tgwebview.utils.DateUtils

class WeatherReminderActivity : BaseActivity() {

    /**
     * Created in initView; the click handlers reach it through ?., so they skip the call while it
     * is still null.
     */
    var timePickerDialog: TimePickerDialog? = null

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, WeatherReminderActivity::class.java))
        }
    }

    override fun layoutID(): Int {
        return R.layout.layout_weather_remider
    }

    override fun initData() {
    }

    override fun initView() {
        setCenterTitle("早晚天气提醒")
        setLeftImageView(R.mipmap.icon_back_black)
        // The flag array and the label array pair up by index: only the fourth and fifth entries
        // are enabled and given labels, which fits the HH:mm text the listeners write.
        timePickerDialog = TimePickerDialog(this, booleanArrayOf(false,false,false,true,true,false),
            arrayOf("","","","时","分",""))
    }

    override fun initListener() {
        findViewById<LinearLayout>(R.id.id_activity_weather_remider_day_layout)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Set on every click rather than once, because one dialog serves both rows and the
                // most recently attached listener decides which TextView receives the time.
                timePickerDialog?.setOnSelectTimeListener(object : TimePickerDialog.OnSelectTimeListener{
                    override fun onTimeSelect(date: Date?, view: View?) {
                        val dateString = DateUtils.getDateString(date, "HH:mm")
                        findViewById<TextView>(R.id.id_activity_weather_remider_day)?.text = dateString
                    }
                })
                timePickerDialog?.show()
            }
        })
        findViewById<LinearLayout>(R.id.id_activity_weather_remider_night_layout)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                timePickerDialog?.setOnSelectTimeListener(object : TimePickerDialog.OnSelectTimeListener{
                    override fun onTimeSelect(date: Date?, view: View?) {
                        val dateString = DateUtils.getDateString(date, "HH:mm")
                        findViewById<TextView>(R.id.id_activity_weather_remider_night)?.text = dateString
                    }
                })
                timePickerDialog?.show()
            }

        })
    }

    override fun isStatusBarLightMode(): Boolean {
        return true
    }
}
