// Stand-in for the app's server (the host that ILuckApi's @HOST names, which can't be had): a JDK
// HttpServer on a loopback port answering every ILuckApi path as {code, msg, data}, code 0 on
// success. It keeps one user's state for the run (login, coins and cash, followed cities, sign-in
// days, tasks, lotteries, scratch cards, collected bubbles). Cities, tasks, prizes, texts and
// settings come from luck-server.json beside this file; weather, almanac and fortunes are worked
// out from the day and city asked for. start() returns the base URL and sets TGData's tg.host.
package net.fenrelix.luckycalendar.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.tg.net.TGData
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import kotlin.math.PI
import kotlin.math.cos
import kotlin.random.Random

object LuckServer {
    private class Fail(val code: Int, msg: String) : Exception(msg)

    private val gson = Gson()
    private val conf = JsonParser.parseReader(javaClass.getResourceAsStream("luck-server.json")!!.reader()).asJsonObject
    private fun JsonObject.s(k: String) = get(k)?.takeUnless { it.isJsonNull }?.asString
    private fun JsonObject.i(k: String) = get(k)?.takeUnless { it.isJsonNull }?.asInt ?: 0
    private fun list(k: String) = conf[k].asJsonArray.map { it.asJsonObject }
    private fun strings(o: JsonObject, k: String) = o[k].asJsonArray.map { it.asString }

    /** Each city is "province name area_code hot". */
    private val cities = strings(conf, "cities").map { it.split(" ") }
    private val tasks = list("tasks")
    private val jgw = list("jgw")
    private val collects = list("collects")
    private val signPoints = conf["sign_points"].asJsonArray.map { it.asInt }
    private val signPlusDays = conf["sign_plus_days"].asJsonArray.map { it.asInt }
    /** The sign-in's double_value: the double pays the day's coins that many times more. */
    private const val SIGN_DOUBLE = 2
    private val lot = conf["lottery"].asJsonObject
    private val ggk = conf["ggk"].asJsonObject
    private val rounds = strings(ggk, "rounds").map { LocalTime.parse(it) }
    private val cards = ggk["cards"].asJsonArray.map { it.asJsonObject }

    private var base: String? = null
    private val uid = 10000 + Random.nextInt(90000)
    private val nick = "用户$uid"
    private var token: String? = null
    private var point = 0
    private var money = 0
    private var bindWx = 0
    private var inviter: String? = null
    private var birthday: String? = null
    private val followed = linkedSetOf<String>()
    private val signDays = sortedSetOf<LocalDate>()
    private val signDoubled = mutableSetOf<LocalDate>()
    private val signPlus = mutableSetOf<LocalDate>()
    /** Times done, by task key, lottery key, ad scene or tracked event. */
    private val counts = mutableMapOf<String, Int>()
    private val pending = mutableMapOf<String, Map<String, Any>>()
    private val collected = mutableSetOf<String>()
    private val plays = mutableMapOf<Int, MutableMap<String, Any?>>()
    private val wins = mutableListOf<Map<String, Any?>>()
    private val log = mutableListOf<String>()
    private val uploads = mutableListOf<ByteArray>()
    private val today get() = LocalDate.now()

    @JvmStatic
    @Synchronized
    fun start(): String = base ?: HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).run {
        createContext("/", ::serve)
        start()
        "http://${address.address.hostAddress}:${address.port}/".also { base = it; System.setProperty(TGData.HOST_PROPERTY, it) }
    }

    @JvmStatic
    fun main(args: Array<String>) = println(start())

    private fun serve(ex: HttpExchange) {
        val body = ex.requestBody.readBytes()
        val path = ex.requestURI.path
        val out = synchronized(this) {
            try {
                when {
                    path.startsWith("/files/") -> uploads[path.substring(7).toInt() - 1]
                    path == "/sns/oauth2/access_token" -> mapOf("access_token" to UUID.nameUUIDFromBytes(ex.requestURI.query.toByteArray()), "openid" to "o$uid")
                    path == "/sns/userinfo" -> mapOf("openid" to "o$uid", "nickname" to nick)
                    else -> mapOf("code" to 0, "msg" to "ok", "data" to route(path.removePrefix("/api/"), body))
                }
            } catch (e: Exception) {
                mapOf("code" to ((e as? Fail)?.code ?: 500), "msg" to (e.message ?: e.toString()))
            }
        }
        val bytes = out as? ByteArray ?: gson.toJson(out).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun route(path: String, body: ByteArray): Any? {
        val req = runCatching { JsonParser.parseString(String(body)).asJsonObject }.getOrDefault(JsonObject())
        val parts = path.split("/")
        return when (path) {
            "v1/user/login" -> {
                token = UUID.randomUUID().toString()
                user()
            }
            "v1/user/profile" -> user()
            "wechat/appauth" -> {
                if (req.s("code").isNullOrEmpty()) throw Fail(6001, "微信授权失败")
                bindWx = 1
                token = UUID.randomUUID().toString()
                user()
            }
            "v1/user/edit" -> emptyMap<String, Any>().also { birthday = req.s("birthday") ?: birthday }
            "v1/user/bindmyinviter" -> {
                val code = req.s("spread_code")
                when {
                    code.isNullOrEmpty() -> throw Fail(6002, "请输入邀请码")
                    inviter != null -> throw Fail(6003, "你已经填写过邀请人信息")
                    code == "$uid" -> throw Fail(6004, "不能填写自己的邀请码")
                }
                inviter = code
                emptyMap<String, Any>()
            }
            "v1/user/status" -> conf["status"]
            "pkg/version/check" -> conf["version"]
            "v1/config/page/index", "v1/config/page/me" -> page(parts.last())
            "config/get" -> page(req.s("code"))
            "page/config" -> mapOf("key" to req.s("page_key"), "configs" to page(req.s("page_key"))["configs"])
            "file/upload" -> mapOf("url" to "${base}files/${uploads.apply { add(body) }.size}")
            "v1/track/report", "v1/ad/done" -> emptyMap<String, Any>().also {
                count(req.s("event") ?: "$today|${req.s("ad_scene")}")
                if (req.s("ad_scene") == "ggk_add_chance") repeat(ggk.i("per_ad_plus")) { count("plus|${roundNo()}") }
            }

            "v1/config/page/luck" -> mapOf(
                "newer_tasks" to mapOf("label" to "新人任务", "list" to tasks.filter { it.i("type") == 1 }.map(::taskItem)),
                "daily_tasks" to mapOf("label" to "每日任务", "list" to tasks.filter { it.i("type") == 2 }.map(::taskItem)),
                "jgw_tasks" to mapOf("list" to jgw),
                "notices" to log.takeLast(10),
                "sign_config" to mapOf("list" to signPoints.mapIndexed { i, p -> mapOf("point" to p, "tip" to "第${i + 1}天", "double_value" to SIGN_DOUBLE,
                    "plus_type" to (if (i + 1 in signPlusDays) "box" else null)) }),
                "sign_status" to mapOf(
                    "sign" to (if (today in signDays) 1 else 0), "today_index" to signIndex(), "plus_result" to plusReward(),
                    "sign_plus" to (if (today in signPlus) 1 else 0), "sign_double" to (if (today in signDoubled) 1 else 0)))
            "v1/user/task/newerredpack" -> taskItem(task("newer_redpack"))
            "v1/user/task/ttlxj" -> taskItem(task("ttlxj"))
            "v1/user/task/done" -> {
                val t = task(req.s("code"))
                if (t.i("precheck_num") > precheck(t)) throw Fail(2005, "请先完成任务要求")
                val key = taskKey(t)
                if ((counts[key] ?: 0) >= t.i("daily_limit")) throw Fail(2001, "任务已经完成了")
                count(key)
                credit(t.s("reward_type")!!, t.i("reward_amount") * times(req.i("double_value")))
            }
            "v1/user/task/reward" -> {
                val j = jgw.find { it.s("code") == req.s("code") } ?: throw Fail(2002, "没有这个任务")
                if (count("reward|$today|${j.s("code")}") > 1) throw Fail(2001, "任务已经完成了")
                credit(j.s("reward_type")!!, j.i("reward_amount"))
            }
            "user/cashout/task" -> {
                val t = task(req.s("code"))
                val amount = t.i("reward_amount")
                when {
                    bindWx == 0 -> throw Fail(2006, "请先绑定微信")
                    (counts[taskKey(t)] ?: 0) == 0 -> throw Fail(2007, "请先完成任务")
                    money < amount -> throw Fail(2008, "余额不足")
                    count("cashout|${taskKey(t)}") > 1 -> throw Fail(2009, "今天已经提现过了")
                }
                money -= amount
                mapOf("reward_type" to "money", "reward_amount" to amount)
            }
            "v1/user/sign" -> {
                if (today in signDays) throw Fail(2101, "今天已经签到了")
                val i = signIndex()
                signDays.add(today)
                credit("point", signPoints[i])
                mapOf("point" to signPoints[i], "plus_result" to plusReward(), "next" to signPoints[(i + 1) % signPoints.size])
            }
            "v1/user/sign/double" -> {
                if (today !in signDays) throw Fail(2102, "今天还没有签到")
                if (!signDoubled.add(today)) throw Fail(2103, "今天已经翻倍过了")
                credit("point", signPoints[signIndex()] * SIGN_DOUBLE)
            }
            "v1/user/sign/plus" -> {
                val plus = plusReward() ?: throw Fail(2105, "今天没有额外奖励")
                if (!signPlus.add(today)) throw Fail(2104, "今天已经设定过签到计划")
                credit(plus["reward_type"] as String, plus["reward_amount"] as Int * times(req.i("double")))
            }

            "v1/luck" -> {
                val monday = today.with(DayOfWeek.MONDAY)
                mapOf("day" to fortune(today.toEpochDay(), "${today.monthValue}月${today.dayOfMonth}日运势"),
                    "tomorrow" to fortune(today.toEpochDay() + 1, "${today.plusDays(1).monthValue}月${today.plusDays(1).dayOfMonth}日运势"),
                    "week" to fortune(-monday.toEpochDay(), "${monday.monthValue}月${monday.dayOfMonth}日起本周运势"),
                    "month" to fortune(1_000_000L + today.year * 100 + today.monthValue, "${today.monthValue}月运势"))
            }
            "v1/calendar/day" -> almanac(req.s("date")?.let { LocalDate.parse(it, DateTimeFormatter.BASIC_ISO_DATE) } ?: today)

            "v1/weather" -> mapOf("weather" to weather(req.s("area_code").takeUnless { it.isNullOrEmpty() } ?: throw Fail(3001, "请选择城市")))
            "v1/weather/citylist", "v1/user/citylist" -> mapOf("list" to followed.map(::userCity))
            "v1/city/list" -> {
                val key = req.s("keyword") ?: ""
                val page = maxOf(1, req.i("page"))
                val limit = req.i("limit").takeIf { it > 0 } ?: 20
                val found = cities.filter { key in it[0] || key in it[1] }
                mapOf("list" to found.drop((page - 1) * limit).take(limit).map(::cityJson), "page" to "$page", "limit" to "$limit")
            }
            "v1/city/map" -> mapOf("hot" to cities.filter { it[3] == "1" }.map(::cityJson),
                "city_map" to cities.groupBy { it[0] }.map { (p, cs) -> mapOf("name" to p, "city_id" to p, "level" to "1", "children" to cs.map(::cityJson)) })
            "v1/user/city/follow" -> emptyMap<String, Any>().also {
                val code = req.s("area_code")
                if (cities.none { it[2] == code }) throw Fail(3002, "没有这个城市")
                if (!followed.add(code!!)) throw Fail(3003, "已经关注了这个城市")
            }
            "v1/user/city/cancel" -> emptyMap<String, Any>().also {
                if (!followed.remove(req.s("area_code"))) throw Fail(3004, "没有关注这个城市")
            }
            "v1/weather/collects" -> mapOf("list" to collects.mapIndexed { i, c -> c.deepCopy().apply { addProperty("id", "${today}_$i") } }
                .filter { it.s("id") !in collected })
            "v1/weather/collects/recv" -> {
                val id = req.s("id") ?: ""
                val c = collects.getOrNull(id.substringAfter('_').toIntOrNull() ?: -1)
                if (c == null || !id.startsWith("${today}_")) throw Fail(3005, "没有这个奖励")
                if (!collected.add(id)) throw Fail(3006, "已经领取过了")
                credit(c.s("reward_type")!!, c.i("reward_amount") * times(req.i("double_value")))
            }

            "v1/ggk/config" -> mapOf("current_round" to round(roundNo()), "next_round" to round(roundNo() + 1),
                "rounds" to rounds.map { mapOf("round" to "$it", "chance" to "${ggk.i("chance")}", "per_ad_plus" to "${ggk.i("per_ad_plus")}") },
                "notices" to wins.takeLast(10).map { mapOf("avatar" to "", "nickname" to nick, "amount" to it["amount"], "unit" to it["unit"]) }.ifEmpty { null })
            "v1/ggk/list" -> {
                val page = maxOf(1, req.i("page"))
                val limit = req.i("limit").takeIf { it > 0 } ?: 20
                val open = cards.indices.map { roundNo() * 100 + it }.filter { it !in plays }
                mapOf("current_round" to round(roundNo()), "list" to open.drop((page - 1) * limit).take(limit)
                    .map { cards[it % 100].deepCopy().apply { addProperty("id", it) } })
            }
            "v1/ggk/play" -> ggkPlay(req.i("id"))
            "v1/ggk/result/confirm" -> {
                val p = plays[req.i("id")] ?: throw Fail(4001, "这张卡还没有刮开")
                if (p["reward_status"] != 0) throw Fail(4002, "奖励已经领取了")
                p["reward_status"] = 1
                val type = p["reward_type"] as String
                val amount = p["reward_amount"] as Int
                credit(type, amount)
                wins.add(mapOf("amount" to if (type == "money") "${amount / 100.0}" else "$amount", "unit" to if (type == "money") "元" else "金币",
                    "reward_type" to type, "reward_amount" to amount, "time_text" to LocalTime.now().withNano(0).toString()))
                p
            }
            "v1/ggk/result/double" -> {
                val p = plays[req.i("id")] ?: throw Fail(4001, "这张卡还没有刮开")
                if (p["reward_status"] != 1) throw Fail(4003, "这张卡不能翻倍")
                p["reward_status"] = 2
                credit(p["reward_type"] as String, p["reward_amount"] as Int * p["double_value"] as Int) + mapOf("double_value" to p["double_value"])
            }
            "v1/ggk/ranklist" -> mapOf("list" to wins.sortedByDescending { (it["reward_amount"] as Int) * (if (it["reward_type"] == "money") 100 else 1) }
                .map { it + mapOf("nickname" to nick, "avatar" to "") })

            else -> if (parts.size == 3 && parts[1].endsWith("lottery")) lottery(parts[1], parts[2], req) else throw Fail(404, "没有这个接口: $path")
        }
    }

    private fun count(key: String) = ((counts[key] ?: 0) + 1).also { counts[key] = it }

    /** A double_value of n pays n + 1 times, as the dialogs offering it show (x(n+1)倍); 0 pays once. */
    private fun times(doubleValue: Int) = maxOf(0, doubleValue) + 1

    private fun credit(type: String, amount: Int): Map<String, Any> {
        if (type == "money") money += amount else point += amount
        log.add("用户 $nick 获得${if (type == "money") "${amount / 100.0}元" else "${amount}金币"}")
        return mapOf("reward_type" to type, "reward_amount" to amount)
    }

    private fun user() = mapOf("uid" to uid, "token" to token, "point" to point, "money" to money, "inviter_uid" to inviter, "bind_wx" to bindWx, "nickname" to nick)

    private fun page(key: String?) = conf["pages"].asJsonObject[key ?: ""]?.asJsonObject ?: JsonObject()

    private fun task(code: String?) = tasks.find { it.s("code") == code } ?: throw Fail(2002, "没有这个任务")

    /** New-user tasks (type 1) count for ever, daily ones for the day. */
    private fun taskKey(t: JsonObject) = if (t.i("type") == 1) t.s("code")!! else "$today|${t.s("code")}"

    /** Videos watched today for the task's ad scene and "pretask:<code>" events reported. */
    private fun precheck(t: JsonObject) = (counts["$today|${t.s("ad_scene")}"] ?: 0) + (counts["pretask:${t.s("code")}"] ?: 0)

    private fun taskItem(t: JsonObject) = t.deepCopy().apply {
        val n = counts[taskKey(t)] ?: 0
        addProperty("current_num", n)
        // 2: claimed up to the limit; 1: its requirement met, reward to claim; 0: to do
        addProperty("done_status", if (n >= t.i("daily_limit")) 2 else if (t.i("precheck_num") in 1..precheck(t)) 1 else 0)
        addProperty("precheck_num_now", precheck(t))
        add("reward", gson.toJsonTree(mapOf("reward_type" to t.s("reward_type"), "reward_amount" to t.i("reward_amount"))))
    }

    /** Today's place in the sign-in cycle: the run of days signed in up to yesterday. */
    private fun signIndex(): Int {
        var day = today.minusDays(1)
        var run = 0
        while (day in signDays) {
            run++
            day = day.minusDays(1)
        }
        return run % signPoints.size
    }

    /** Today's extra reward (a chest of coins) on the sign-plus days of the cycle, none on the others. */
    private fun plusReward() = if (signIndex() + 1 in signPlusDays) mapOf("reward_type" to "point", "reward_amount" to conf["sign_plus_reward"].asInt) else null

    private fun lottery(kind: String, op: String, req: JsonObject): Any {
        val key = "$today|$kind"
        val played = counts[key] ?: 0
        val extras = lot["extra"].asJsonArray.map { it.asJsonObject }
        val options = lot["options"].asJsonArray.map { it.asJsonObject }
        return when (op) {
            "config" -> mapOf("play_num" to played, "total_remain_chance" to lot.i("limit") - played, "rule" to lot.s("rule"), "option_list" to options,
                "extra_reward_list" to extras.map { mapOf("times_at" to it.i("times_at"), "user_status" to (if ("$key|${it.i("times_at")}" in counts) 1 else 0)) })
            "play" -> {
                if (played >= lot.i("limit")) throw Fail(5001, "今天的抽奖次数用完了")
                count(key)
                val i = Random.nextInt(options.size)
                val reward = mapOf("reward_type" to options[i].s("reward_type")!!, "reward_amount" to options[i].i("reward_amount"))
                pending[kind] = reward
                mapOf("reward" to reward, "result_index" to i, "double_value" to 2)
            }
            "extraresult" -> {
                val at = req.i("times_at")
                val extra = extras.find { it.i("times_at") == at } ?: throw Fail(5002, "没有这个奖励")
                if (played < at) throw Fail(5003, "抽奖次数还不够")
                if (count("$key|$at") > 1) throw Fail(5004, "已经领取过了")
                mapOf("reward" to mapOf("reward_type" to "point", "reward_amount" to extra.i("reward_amount")).also { pending[kind] = it }, "double_value" to 2)
            }
            "confirm", "extraconfirm" -> pending.remove(kind)?.let { credit(it["reward_type"] as String, it["reward_amount"] as Int * times(req.i("double_value"))) }
                ?: throw Fail(5005, "没有待领取的奖励")
            else -> throw Fail(404, "没有这个接口")
        }
    }

    /** Scratch-card rounds are numbered day * 10 + index of the round's start time. */
    private fun roundNo(): Int {
        val i = rounds.indexOfLast { !it.isAfter(LocalTime.now()) }
        return if (i < 0) (today.toEpochDay().toInt() - 1) * 10 + rounds.size - 1 else today.toEpochDay().toInt() * 10 + i
    }

    private fun round(no: Int) = if (no % 10 < rounds.size) "${rounds[no % 10]}" else "${rounds[0]}"

    private fun ggkPlay(id: Int): Map<String, Any?> {
        val card = cards.getOrNull(id % 100)
        if (card == null || id / 100 != roundNo()) throw Fail(4004, "这张卡已经过期了")
        if (id in plays) throw Fail(4005, "这张卡已经刮过了")
        if (plays.keys.count { it / 100 == id / 100 } >= ggk.i("chance") + (counts["plus|${id / 100}"] ?: 0)) throw Fail(420301, "本场的刮卡次数用完了")
        val type = card.s("reward_type")!!
        val amount = card.i("reward_amount") * (1 + Random.nextInt(10)) / 10
        val options = List(6) { i -> mapOf("reward_type" to type, "hit" to (i < 3),
            "reward_amount" to "${if (i < 3) amount else card.i("reward_amount") * (i + 1)}") }.shuffled()
        val result = mutableMapOf<String, Any?>("id" to "$id", "auto_settle" to 0, "date" to "$today", "round" to round(id / 100), "options" to options,
            "reward_type" to type, "reward_amount" to amount, "double_value" to 1, "reward_status" to 0)
        plays[id] = result
        return mapOf("config" to card.deepCopy().apply {
            addProperty("id", id)
            add("reward_condition", gson.toJsonTree(mapOf("name" to "刮出3个相同金额", "count" to 3)))
        }, "play_result" to result)
    }

    private fun cityJson(c: List<String>) =
        mapOf("name" to c[1], "city_id" to c[2], "area_code" to c[2], "chains" to listOf(c[0], c[1]), "level" to "2", "parent_id" to c[0], "is_hot" to c[3])

    private fun userCity(code: String): Map<String, Any?> {
        val c = cities.first { it[2] == code }
        val d = day(code, today)
        return mapOf("name" to c[1], "area_code" to code, "chains" to listOf(c[0], c[1]), "level" to 2, "is_hot" to c[3].toInt(),
            "weather" to d["day_weather"], "weather_code" to d["day_weather_code"], "day_air_temperature" to d["day_air_temperature"],
            "night_air_temperature" to d["night_air_temperature"], "sd" to d["sd"], "wind_power" to d["day_wind_power"], "wind_direction" to d["day_wind_direction"])
    }

    /** Times as the weather screens parse them, e.g. yyyyMMddHHmm. */
    private fun fmt(t: LocalDateTime, pattern: String) = t.format(DateTimeFormatter.ofPattern(pattern))

    /** One day's weather for a city: the same city and day always give the same weather. */
    private fun day(code: String, d: LocalDate): Map<String, Any?> {
        val r = Random("$code$d".hashCode())
        val kinds = conf["weathers"].asJsonArray.map { it.asJsonArray }
        val winds = strings(conf, "winds")
        val season = cos(2 * PI * (d.dayOfYear - 200) / 365)
        val high = (18 + 12 * season).toInt() + r.nextInt(5)
        val low = high - 5 - r.nextInt(5)
        val day = kinds[r.nextInt(kinds.size)]
        val night = kinds[r.nextInt(3)]
        val rise = 360 - (60 * season).toInt()
        val set = 1110 + (60 * season).toInt()
        val aqi = 20 + r.nextInt(150)
        return mapOf("daytime" to d.format(DateTimeFormatter.BASIC_ISO_DATE), "day_weather_code" to day[0].asString, "day_weather" to day[1].asString,
            "night_weather_code" to night[0].asString, "night_weather" to night[1].asString,
            "day_air_temperature" to high, "night_air_temperature" to low,
            "day_wind_direction" to winds[r.nextInt(winds.size)], "day_wind_power" to "${1 + r.nextInt(4)}级",
            "night_wind_direction" to winds[r.nextInt(winds.size)], "night_wind_power" to "${1 + r.nextInt(3)}级",
            "aqi" to "$aqi", "aqi_quality" to if (aqi <= 50) "优" else if (aqi <= 100) "良" else "轻度污染",
            "sd" to "${40 + r.nextInt(50)}%", "air_press" to "${1000 + r.nextInt(25)}", "ziwaixian" to if (day[0].asString == "00") "强" else "弱",
            "sun_begin_end" to "%02d:%02d|%02d:%02d".format(rise / 60, rise % 60, set / 60, set % 60))
    }

    /** The temperature at an hour: lowest at 4 and highest at 16. */
    private fun temp(d: Map<String, Any?>, hour: Int): Int {
        val low = d["night_air_temperature"] as Int
        return low + ((d["day_air_temperature"] as Int - low) * (1 - cos(2 * PI * (hour - 4) / 24)) / 2).toInt()
    }

    private fun weather(code: String): Map<String, Any?> {
        val name = cities.find { it[2] == code }?.get(1) ?: code
        val now = LocalDateTime.now()
        // day15 begins with yesterday, as the app reads it: days[1] is today
        val days = (-1L until 14).map { day(code, today.plusDays(it)) + mapOf("area" to name, "areaCode" to code) }
        val hours = (0L until 24).map { now.plusHours(it) }.map {
            val d = days[if (it.toLocalDate() == today) 1 else 2]
            mapOf("area" to name, "time" to fmt(it, "yyyyMMddHHmm"), "temperature" to "${temp(d, it.hour)}", "weather" to d["day_weather"],
                "weather_code" to d["day_weather_code"], "wind_direction" to d["day_wind_direction"], "wind_power" to d["day_wind_power"])
        }
        val t = temp(days[1], now.hour)
        val clothes = if (t < 10) "天冷，宜穿羽绒服或棉衣" else if (t < 22) "宜穿外套或长袖" else "天热，宜穿短袖"
        val current = days[1] + hours[0] + mapOf("update_time" to fmt(now, "HH:mm"), "clothes_desc" to clothes,
            "broadcast" to "${name}今天${days[1]["day_weather"]}，${days[1]["night_air_temperature"]}~${days[1]["day_air_temperature"]}℃")
        return mapOf("area" to name, "areaCode" to code, "now" to current, "hour24" to hours, "day15" to days)
    }

    /** A fortune drawn from a seed (the period asked for, and the user's birthday once given). */
    private fun fortune(seed: Long, notice: String): Map<String, Any?> {
        val r = Random(seed + (birthday?.hashCode() ?: 0))
        val f = conf["fortune"].asJsonObject
        fun text(k: String, star: Int) = strings(f, k)[(star - 50) / 17]
        val (money, work, love) = List(3) { 50 + r.nextInt(51) }
        val all = (money + work + love) / 3
        val color = strings(f, "colors").random(r)
        val num = r.nextInt(10)
        val dir = strings(f, "directions").random(r)
        return mapOf("day_notice" to notice, "week_notice" to notice, "summary_star" to all, "general_txt" to text("general", all),
            "money_star" to money, "money_txt" to text("money", money), "work_star" to work, "work_txt" to text("work", work),
            "love_star" to love, "love_txt" to text("love", love), "lucky_color" to color, "lucky_color_txt" to "穿戴${color}的物品可添好运",
            "lucky_num" to "$num", "lucky_num_txt" to "数字${num}会带来好运", "lucky_direction" to dir, "lucky_direction_txt" to "往${dir}方向出行更顺利")
    }

    private const val GAN = "甲乙丙丁戊己庚辛壬癸"
    private const val ZHI = "子丑寅卯辰巳午未申酉戌亥"
    private const val ANIMALS = "鼠牛虎兔龙蛇马羊猴鸡狗猪"

    /**
     * The almanac of a day: stems and branches of the year (from 立春, about 4 Feb), month (from
     * the solar term about the 6th) and day, with the clash, gods' directions, 28 mansions, 彭祖百忌
     * and the twelve two-hour periods (吉 in the 黄道 ones). What suits the day is drawn from it.
     */
    private fun almanac(d: LocalDate): Map<String, Any?> {
        val jdn = d.toEpochDay() + 2440588
        val dayIdx = ((jdn + 49) % 60).toInt()
        val stem = dayIdx % 10
        val branch = dayIdx % 12
        val year = if (d.monthValue < 2 || d.monthValue == 2 && d.dayOfMonth < 4) d.year - 1 else d.year
        val yearIdx = ((year - 4) % 60 + 60) % 60
        val mBranch = (if (d.dayOfMonth < 6) d.monthValue - 1 else d.monthValue) % 12
        val mStem = ((yearIdx % 5) * 2 + 2 + (mBranch + 10) % 12) % 10
        fun chong(b: Int) = "冲${ANIMALS[(b + 6) % 12]}煞${"南东北西"[b % 4]}"
        val start = (8 + 2 * (branch % 6)) % 12
        val hours = (0 until 12).map { h ->
            val ji = "110011010010"[(h - start + 12) % 12] == '1'
            val from = (h * 2 + 23) % 24
            mapOf("name" to "${GAN[((stem % 5) * 2 + h) % 10]}${ZHI[h]}时", "time" to "%02d:00-%02d:59".format(from, (from + 1) % 24),
                "jixiong" to if (ji) "吉" else "凶", "chongsha" to chong(h), "yi" to if (ji) "祈福 出行 会友" else "诸事不宜", "ji" to if (ji) "诉讼" else "出行 嫁娶")
        }
        val r = Random(jdn)
        val a = conf["almanac"].asJsonObject
        val yi = strings(a, "yi").shuffled(r).take(4)
        return mapOf("day" to mapOf("gYear" to d.year, "gMonth" to d.monthValue, "gDay" to d.dayOfMonth, "lYear" to "${ANIMALS[yearIdx % 12]}",
            "tianGanDiZhiYear2" to "${GAN[yearIdx % 10]}${ZHI[yearIdx % 12]}", "tianGanDiZhiMonth2" to "${GAN[mStem]}${ZHI[mBranch]}", "tianGanDiZhiDay2" to "${GAN[stem]}${ZHI[branch]}",
            "yi" to yi.joinToString(" "), "ji" to (strings(a, "ji") - yi.toSet()).shuffled(r).take(3).joinToString(" "),
            "zshenwei" to "财神:${listOf("东北", "西南", "正北", "正东", "正南")[stem / 2]} 喜神:${listOf("东北", "西北", "西南", "正南", "东南")[stem % 5]} 福神:${listOf("东南", "正东", "正北", "西南", "西北")[stem / 2]}",
            "zjishen" to strings(a, "jishen").shuffled(r).take(3).joinToString(" "), "zchongsha" to chong(branch),
            "zwuxing" to "${"木木火火土土金金水水"[stem]}${"水土木木土火火土金金土水"[branch]}",
            "ztaishen" to "${listOf("占门", "碓磨", "厨灶", "仓库", "房床")[stem % 5]}${"碓厕炉门栖床"[branch % 6]}",
            "zpengzhubaiji" to "甲不开仓乙不栽植丙不修灶丁不剃头戊不受田己不破券庚不经络辛不合酱壬不泱水癸不词讼".substring(stem * 4, stem * 4 + 4) + " " +
                "子不问卜丑不冠带寅不祭祀卯不穿井辰不哭泣巳不远行午不苫盖未不服药申不安床酉不会客戌不吃犬亥不嫁娶".substring(branch * 4, branch * 4 + 4),
            "zxingxiu" to "${"角亢氐房心尾箕斗牛女虚危室壁奎娄胃昴毕觜参井鬼柳星张翼轸"[((jdn + 11) % 28).toInt()]}宿",
            "zshichen" to hours.joinToString(" ") { "${(it["name"] as String)[1]}${it["jixiong"]}" },
            "explain_url" to "https://h5.example/almanac?date=${d.format(DateTimeFormatter.BASIC_ISO_DATE)}"), "hours" to hours)
    }
}
