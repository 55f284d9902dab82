// Stand-in for the SDK server: its protocol, in memory, on localhost:8931.
package eyou.server

import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import java.net.*

object SdkServer {
    private val users = mutableMapOf<String, String>()
    private val orders = mutableMapOf<String, String?>()
    private val paid = mutableSetOf<String>()
    private var count = 0

    init {
        HttpServer.create(InetSocketAddress("localhost", 8931), 0).apply {
            createContext("/") { exchange ->
                val form = exchange.requestBody.reader().readText().split("&").associate {
                    it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
                }
                val body = answer(exchange.requestURI.path.drop(1), form).toString().toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
    }

    fun start() = Unit

    private fun ok(vararg values: Pair<String, String?>) = JSONObject(mapOf("code" to 0, *values))

    private fun refuse(msg: String) = JSONObject(mapOf("code" to 1, "msg" to msg))

    private fun answer(path: String, form: Map<String, String>): JSONObject {
        val id = form["orderId"] ?: "o${++count}"
        return when {
            path == "login" && form["token"].isNullOrEmpty() -> refuse("empty token")
            path == "login" -> ok("sdkUid" to users.getOrPut(form["type"] + form["token"]) { "u${++count}" }, "token" to "t${++count}")
            path == "verify" && (id !in orders || orders[id] != form["googleSku"]) -> refuse("no such order")
            path == "verify" && !paid.add(id) -> refuse("already paid")
            path == "verify" -> ok("orderId" to id)
            (form["sdkUid"] ?: form["sdkuid"]) !in users.values -> refuse("unknown sdkUid")
            path == "serviceinfo" -> ok("isShowBBS" to "1", "isShowFloat" to "1", "continentId" to "3")
            path == "delete" -> ok("msg" to "account deleted").also { users.values.remove(form["sdkUid"]) }
            else -> ok("orderId" to id).also { orders[id] = form["googleSku"]; if (path == "free") paid += id }
        }
    }
}
