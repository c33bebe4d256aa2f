package cn.branonex.adstatistic.model

/**
 * The stats server's answer: code 0 is success; data may carry a new ad id config.
 */
data class ResultDataModel(val code: Int?, val data: AdDataModel?)
