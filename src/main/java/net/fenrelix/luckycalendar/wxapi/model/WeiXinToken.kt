package net.fenrelix.luckycalendar.wxapi.model

/**
 * WeChat's OAuth access token answer.
 */
class WeiXinToken(var access_token: String? = null, var openid: String? = null)
