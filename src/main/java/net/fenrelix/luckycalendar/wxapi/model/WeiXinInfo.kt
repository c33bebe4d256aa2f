package net.fenrelix.luckycalendar.wxapi.model

/**
 * WeChat's user info answer.
 */
class WeiXinInfo(var openid: String? = null, var nickname: String? = null, var headimgurl: String? = null)
