/*
 * Holds one node of a city hierarchy with every field as a nullable string, and children nests
 * further City objects so a whole tree fits in one value.
 */
package net.fenrelix.luckycalendar.ui.weather.model

class City(
    //城市名称
    var name: String?,
    //城市ID
    var city_id: String?
) : java.io.Serializable {
    //地区编码
    var area_code: String? = null  //138-绥阳县
    var chains: List<String>? = null
    //城市层级，1：省级/直辖市/海外，2：地级市，3：二级城市/区，4：四级城市/县城，5：乡镇/海外地级市，6：海外城市
    var level: String? = null
    //上级城市ID
    var parent_id: String? = null   //parent_id=101060601，获取绥阳县下级
    //热门城市
    var is_hot: String? = null  //1:开启
    var children: List<City>? = null
}
