/*
 * Each constant maps one to one to the lowercase string kept in value.
 */
package cn.branonex.adstatistic.model

/**
 * The kinds of ad event the library records; value is the name stored and reported.
 */
enum class AdEventType(val value: String) {
    Startup("startup"),
    Show("show"),
    Open("open")
}
