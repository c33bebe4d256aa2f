package cn.branonex.adstatistic.model

import com.google.gson.JsonObject

/**
 * Today's ad ids: keys maps each ad slot to its id; null while no config is loaded.
 */
class AgentAdIdModel(var keys: JsonObject?)
