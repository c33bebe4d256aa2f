/*
 * Pairs a splash View, which shows a skip label and moves to the next page, with a Presenter that
 * runs the countdown timer and the login.
 */
package net.fenrelix.luckycalendar.ui.other.contract

object SplashContract {

    interface View{
        fun setSkipText(text : String)

        fun setSkipViewisVisibility(isVisibility : Int)

        fun nextPage()

        /**
         * 判断当前页面是否销毁
         */
        val destroyed : Boolean
    }

    interface Presenter{
        fun unSubscribe()

        /**
         * 开启定时器
         */
        fun startTimer()

        /**
         * 停止定时器
         */
        fun stopTimer()

        /**
         * 自动登录
         */
        fun login()

    }


}
