/*
 * Pairs a name with a City list, unlike City not Serializable.
 */
package net.fenrelix.luckycalendar.ui.weather.model

class SelectCity(var name: String?, var list: List<City>?)
