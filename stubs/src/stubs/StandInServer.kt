// Stand-in for the warehouse backend (its PHP endpoints under /api/), which cannot be had here.
// A small working server on the JDK's com.sun.net.httpserver: state in memory, seeded from
// stubs/data/seed.json, every answer computed from that state. It binds to 127.0.0.1 only.
package stubs

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.util.UUID

class User(val userId: Int, val username: String, val password: String, val userRole: String,
           val warehouseCode: String, val warehouseName: String)
class Order(val channel: String, val remark: String)
class InwardLine(val material_code: String, val description: String, val ean_no: String, val batch: String,
                 val quantity: Int, var open_qty: Int)
class Inward(val invoice_no: String, val receiving_datetime: String, val lines: List<InwardLine>)
class Stock(val inventory_id: Int, var ean_no: String, var material_code: String, var description: String,
            var mfg_date: String?, var exp_date: String?, var mrp: Double, var batch: String,
            var location_code: String, var quantity: Int)
class PickLine(val item_id: Int, val location: String, val material_code: String, val ean_no: String,
               val material_description: String, val batch: String, val quantity: Int, var open_qty: Int)
class Picklist(val picklist_id: Int, val obd_no: String, val created_datetime: String, val lines: List<PickLine>)

class State(val users: List<User>, val orders: MutableList<Order>, val inwards: List<Inward>,
            val inventory: MutableList<Stock>, val picklists: List<Picklist>)

class StandInServer(val state: State = seed()) {
    /** Writes a missing value as null, as the backend's PHP json_encode does. */
    private val gson = GsonBuilder().serializeNulls().create()
    private val sessions = mutableMapOf<String, User>()
    private lateinit var server: HttpServer
    val port get() = server.address.port

    fun start(port: Int = 0): StandInServer {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/api/") { exchange -> synchronized(this) { handle(exchange) } }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    private class Call(val exchange: HttpExchange, val query: Map<String, String>, val body: String) {
        val form: Map<String, String> get() = parse(body)
        val json: JsonObject get() = Gson().fromJson(body, JsonObject::class.java)
        val isPost get() = exchange.requestMethod == "POST"
    }

    private fun handle(exchange: HttpExchange) {
        val call = Call(exchange, parse(exchange.requestURI.rawQuery), exchange.requestBody.readBytes().decodeToString())
        val name = exchange.requestURI.path.removePrefix("/api/")
        val session = exchange.requestHeaders["Cookie"].orEmpty()
            .flatMap { it.split(";") }.map { it.trim() }
            .firstOrNull { it.startsWith("PHPSESSID=") }?.removePrefix("PHPSESSID=")
        val answer = try {
            when {
                name == "login.php" -> login(call)
                session == null || session !in sessions -> refuse("Session expired. Please log in again.")
                name == "logout.php" -> {
                    sessions.remove(session)
                    exchange.responseHeaders.add("Set-Cookie", "PHPSESSID=deleted; Path=/; Max-Age=0")
                    ok("Logged out.")
                }
                name == "get_sheet_summary.php" -> sheetSummary()
                name == "list_inwards.php" -> listInwards()
                name == "inward_details.php" -> inwardDetails(call.query["invoice_no"])
                name == "putaway.php" -> if (call.isPost) putaway(call.json) else putawayItem(call.query)
                name == "list_picklists.php" -> listPicklists()
                name == "picklist_details.php" -> picklistDetails(call.query["id"]?.toIntOrNull())
                name == "submit_pick.php" -> submitPick(call.form)
                name == "get_items_by_location.php" -> itemsByLocation(call.query["location"])
                name == "update_inventory_item.php" -> updateItem(call.json)
                name == "delete_inventory_item.php" -> deleteItem(call.json)
                name == "bin_transfer.php" -> if (call.isPost) binTransfer(call.json) else binTransferItem(call.query)
                else -> null
            }
        } catch (e: RuntimeException) {
            refuse("Bad request: ${e.message}")
        }
        val bytes = gson.toJson(answer ?: refuse("Unknown endpoint.")).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(if (answer == null) 404 else 200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun login(call: Call): Map<String, Any?> {
        val user = state.users.firstOrNull { it.username == call.form["username"] && it.password == call.form["password"] }
            ?: return refuse("Invalid username or password.")
        val token = UUID.randomUUID().toString()
        sessions[token] = user
        call.exchange.responseHeaders.add("Set-Cookie", "PHPSESSID=$token; Path=/; HttpOnly")
        return ok("Login successful.", mapOf("userId" to user.userId, "username" to user.username,
            "userRole" to user.userRole, "warehouseCode" to user.warehouseCode, "warehouseName" to user.warehouseName))
    }

    private fun sheetSummary(): Map<String, Any?> {
        fun remarks(channel: String) = state.orders.filter { it.channel == channel }.groupBy { it.remark }
            .map { (remark, orders) -> mapOf("remark" to remark, "count" to orders.size) }
        return ok(data = mapOf("totalOrders" to state.orders.size,
            "totalGtOrders" to state.orders.count { it.channel == "GT" },
            "totalMtOrders" to state.orders.count { it.channel == "MT" },
            "gtRemarks" to remarks("GT"), "mtRemarks" to remarks("MT")))
    }

    private fun listInwards() = ok(data = state.inwards.map { inward ->
        mapOf("invoice_no" to inward.invoice_no, "received_qty" to inward.lines.sumOf { it.quantity }.toString(),
            "open_qty" to inward.lines.sumOf { it.open_qty }.toString(), "receiving_datetime" to inward.receiving_datetime)
    })

    private fun inwardDetails(invoice: String?): Map<String, Any?> {
        val inward = state.inwards.firstOrNull { it.invoice_no == invoice } ?: return refuse("Invoice not found.")
        return ok(data = inward.lines.map {
            mapOf("material_code" to it.material_code, "description" to it.description, "ean_no" to it.ean_no,
                "batch" to it.batch, "quantity" to it.quantity.toString())
        })
    }

    private fun inwardLine(invoice: String?, ean: String?) =
        state.inwards.firstOrNull { it.invoice_no == invoice }?.lines?.firstOrNull { it.ean_no == ean }

    private fun putawayItem(query: Map<String, String>): Map<String, Any?> {
        val line = inwardLine(query["invoice"], query["ean"]) ?: return refuse("Item not found in this invoice.")
        return ok(data = mapOf("material_code" to line.material_code, "description" to line.description,
            "open_qty" to line.open_qty.toString(), "batch" to line.batch))
    }

    private fun putaway(body: JsonObject): Map<String, Any?> {
        val line = inwardLine(body.get("reference_no")?.asString, body.get("ean_no")?.asString)
            ?: return refuse("Item not found in this invoice.")
        val quantity = body.get("quantity").asInt
        if (quantity <= 0 || quantity > line.open_qty) {
            return refuse("Quantity $quantity is more than the open quantity ${line.open_qty}.")
        }
        val mfg = LocalDate.parse(body.get("mfg_date").asString)
        state.inventory.add(Stock(nextInventoryId(), line.ean_no, line.material_code, line.description, mfg.toString(),
            mfg.plusMonths(body.get("exp_in_months").asLong).toString(), body.get("mrp").asDouble,
            body.get("batch").asString, body.get("location_code").asString, quantity))
        line.open_qty -= quantity
        return ok("Putaway of $quantity saved at ${body.get("location_code").asString}.")
    }

    private fun listPicklists() = ok(data = state.picklists.filter { list -> list.lines.any { it.open_qty > 0 } }.map { list ->
        mapOf("picklist_id" to list.picklist_id, "obd_no" to list.obd_no,
            "total_qty" to list.lines.sumOf { it.quantity }.toString(),
            "open_qty" to list.lines.sumOf { it.open_qty }.toString(), "created_datetime" to list.created_datetime)
    })

    private fun picklistDetails(id: Int?): Map<String, Any?> {
        val list = state.picklists.firstOrNull { it.picklist_id == id } ?: return refuse("Picklist not found.")
        return ok(data = list.lines.filter { it.open_qty > 0 }.map {
            mapOf("item_id" to it.item_id, "location" to it.location, "material_code" to it.material_code,
                "ean_no" to it.ean_no, "material_description" to it.material_description,
                "open_qty" to it.open_qty.toString(), "batch" to it.batch)
        })
    }

    private fun submitPick(form: Map<String, String>): Map<String, Any?> {
        val id = form["picklist_item_id"]?.toIntOrNull()
        val line = state.picklists.flatMap { it.lines }.firstOrNull { it.item_id == id } ?: return refuse("Picklist item not found.")
        val quantity = form["picked_qty"]?.toIntOrNull() ?: 0
        if (form["scanned_location"] != line.location) return refuse("Wrong location for this item.")
        if (form["scanned_ean"] != line.ean_no) return refuse("Wrong EAN for this item.")
        if (quantity <= 0 || quantity > line.open_qty) {
            return refuse("Quantity $quantity is more than the open quantity ${line.open_qty}.")
        }
        val stock = stockAt(line.location, line.ean_no, line.batch)
        if (stock == null || stock.quantity < quantity) return refuse("Not enough stock at ${line.location}.")
        take(stock, quantity)
        line.open_qty -= quantity
        return ok("Picked $quantity from ${line.location}.")
    }

    private fun itemsByLocation(location: String?): Map<String, Any?> {
        val items = state.inventory.filter { it.location_code == location }
        if (items.isEmpty()) return refuse("No items found at location $location.")
        return ok(data = items.map {
            mapOf("inventory_id" to it.inventory_id, "ean_no" to it.ean_no, "material_code" to it.material_code,
                "description" to it.description, "mfg_date" to it.mfg_date, "exp_date" to it.exp_date, "mrp" to it.mrp,
                "batch" to it.batch, "location_code" to it.location_code, "quantity" to it.quantity)
        })
    }

    private fun updateItem(body: JsonObject): Map<String, Any?> {
        val stock = state.inventory.firstOrNull { it.inventory_id == body.get("inventory_id")?.asInt }
            ?: return refuse("Inventory item not found.")
        val quantity = body.get("quantity").asInt
        if (quantity < 0) return refuse("Quantity cannot be negative.")
        stock.ean_no = body.get("ean_no").asString
        stock.material_code = body.get("material_code").asString
        stock.description = body.get("description").asString
        stock.mfg_date = body.get("mfg_date").asString.ifEmpty { null }
        stock.exp_date = body.get("exp_date").asString.ifEmpty { null }
        stock.mrp = body.get("mrp").asDouble
        stock.batch = body.get("batch").asString
        stock.location_code = body.get("location_code").asString
        stock.quantity = quantity
        return ok("Inventory item updated.")
    }

    private fun deleteItem(body: JsonObject): Map<String, Any?> {
        val id = body.get("inventory_id")?.asInt
        return if (state.inventory.removeIf { it.inventory_id == id }) ok("Inventory item deleted.")
        else refuse("Inventory item not found.")
    }

    private fun binTransferItem(query: Map<String, String>): Map<String, Any?> {
        val stock = state.inventory.firstOrNull { it.location_code == query["source_bin"] && it.ean_no == query["ean"] }
            ?: return refuse("Item not found at ${query["source_bin"]}.")
        return ok(data = mapOf("material_code" to stock.material_code, "description" to stock.description,
            "available_qty" to stock.quantity.toString(), "batch" to stock.batch))
    }

    private fun binTransfer(body: JsonObject): Map<String, Any?> {
        val source = body.get("source_bin").asString
        val destination = body.get("destination_bin").asString
        val quantity = body.get("quantity").asInt
        if (source == destination) return refuse("Source and destination bins must differ.")
        val stock = stockAt(source, body.get("ean_no").asString, body.get("batch").asString)
            ?: return refuse("Item not found at $source.")
        if (quantity <= 0 || quantity > stock.quantity) {
            return refuse("Quantity $quantity is more than the available quantity ${stock.quantity}.")
        }
        val target = stockAt(destination, stock.ean_no, stock.batch)
        if (target == null) {
            state.inventory.add(Stock(nextInventoryId(), stock.ean_no, stock.material_code, stock.description,
                stock.mfg_date, stock.exp_date, stock.mrp, stock.batch, destination, quantity))
        } else {
            target.quantity += quantity
        }
        take(stock, quantity)
        return ok("Moved $quantity from $source to $destination.")
    }

    private fun stockAt(location: String, ean: String, batch: String) =
        state.inventory.firstOrNull { it.location_code == location && it.ean_no == ean && it.batch == batch }

    /** Lowers a row's quantity; a row left empty leaves the location. */
    private fun take(stock: Stock, quantity: Int) {
        stock.quantity -= quantity
        if (stock.quantity == 0) state.inventory.remove(stock)
    }

    private fun nextInventoryId() = (state.inventory.maxOfOrNull { it.inventory_id } ?: 0) + 1

    private fun ok(message: String? = null, data: Any? = null) =
        mapOf("success" to true, "message" to message, "data" to data).filterValues { it != null }

    private fun refuse(message: String) = mapOf("success" to false, "message" to message)

    companion object {
        fun seed(): State = StandInServer::class.java.getResourceAsStream("/seed.json")!!.reader().use {
            Gson().fromJson(it, State::class.java)
        }

        fun parse(text: String?): Map<String, String> = text.orEmpty().split("&").filter { it.isNotEmpty() }
            .associate { pair ->
                val (key, value) = (pair.split("=", limit = 2) + "").take(2)
                URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
            }

        /** Starts the stand-in on 127.0.0.1, on the port given as the first argument (8080 when none). */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = StandInServer().start(args.firstOrNull()?.toInt() ?: 8080)
            println("Stand-in backend on http://127.0.0.1:${server.port} (set -Dwms.server to it)")
        }
    }
}
