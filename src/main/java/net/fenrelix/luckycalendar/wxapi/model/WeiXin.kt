package net.fenrelix.luckycalendar.wxapi.model

/**
 * A WeChat answer posted on EventBus: its type (1 = auth), error code and auth code.
 */
class WeiXin(var type: Int, var errCode: Int, var code: String?)
