// Stand-in: the CMS service (its routes, collections, search and images), which can't be had here. A plain HTTP
// server on this machine for the README's start command, serving a small page tree made for it: a home page with
// two sections (new episodes, and a rail of shows) and each show's page with its episodes, paged as asked.
package com.veltavo.cmsstandin

import bolt.service.cms.models.CollectionItemNet
import bolt.service.cms.models.CollectionMetaNet
import bolt.service.cms.models.CollectionNet
import bolt.service.cms.models.ComponentNet
import bolt.service.cms.models.ImageNet
import bolt.service.cms.models.PageNet
import bolt.service.cms.models.RouteNet
import bolt.service.cms.models.ShowNet
import bolt.service.cms.models.VideoNet
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class CmsStandInServer private constructor(private val server: HttpServer) {
    /** The server's address, to set as the app's CMS base URL. */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    fun stop() = server.stop(0)

    private class ShowData(val id: String, val name: String, val description: String, val episodes: Int)

    private val shows = listOf(
        ShowData("ocean-depths", "Ocean Depths", "Life in the deep sea.", 12),
        ShowData("mountain-rescue", "Mountain Rescue", "Rescue teams at work.", 6),
        ShowData("city-kitchens", "City Kitchens", "Chefs of the big cities.", 4),
        ShowData("desert-nights", "Desert Nights", "The desert after dark.", 3),
    )

    private val json = Json { encodeDefaults = false; explicitNulls = false }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val query = parse(exchange.requestURI.rawQuery)
        val pageNumber = query["page[items.number]"]?.toIntOrNull() ?: 1
        val pageSize = query["page[items.size]"]?.toIntOrNull() ?: DEFAULT_PAGE_SIZE
        when {
            path.startsWith("/images/") -> reply(exchange, 200, "image/png", png(path.removePrefix("/images/")))
            path == "/cms/routes/search/result" -> send(exchange, json.encodeToString(searchRoute(query["contentFilter[query]"].orEmpty())))
            path.startsWith("/cms/routes") -> {
                val route = route(path.removePrefix("/cms/routes"), pageNumber, pageSize)
                if (route == null) notFound(exchange) else send(exchange, json.encodeToString(route))
            }
            path.startsWith("/cms/collections/") -> {
                val collection = collection(path.removePrefix("/cms/collections/"), pageNumber, pageSize)
                if (collection == null) notFound(exchange) else send(exchange, json.encodeToString(collection))
            }
            else -> notFound(exchange)
        }
    }

    private fun route(url: String, page: Int, size: Int): RouteNet? {
        val target = when {
            url == "/home" -> PageNet(
                "home", "home", "Home", null, ComponentNet("home-page", "standard"),
                listOfNotNull(collection("new-episodes", page, size), collection("popular-shows", page, size))
                    .map { CollectionItemNet(it.id, collection = it) }
            )
            url.startsWith("/show/") -> {
                val show = shows.firstOrNull { it.id == url.removePrefix("/show/") } ?: return null
                PageNet(
                    "show-${show.id}", show.id, show.name, show.description, ComponentNet("show-page", "details"),
                    listOfNotNull(collection("episodes-${show.id}", page, size)).map { CollectionItemNet(it.id, collection = it) }
                )
            }
            else -> return null
        }
        return RouteNet("route-$url", url, true, target)
    }

    /** The search results: the shows whose names hold the query, none for a blank query. */
    private fun searchRoute(text: String): RouteNet {
        val matches = if (text.isBlank()) emptyList() else shows.filter { it.name.contains(text.trim(), ignoreCase = true) }
        val results = CollectionNet(
            "search-results", "search-results", "Results", null, ComponentNet("search-results", "grid"),
            matches.map { CollectionItemNet(it.id, show = showNet(it)) },
            CollectionMetaNet(1, 1, matches.size, matches.size)
        )
        return RouteNet("route-search", "/search/result", true,
            PageNet("search", "search", "Search", null, ComponentNet("search-page", "search"), listOf(CollectionItemNet(results.id, collection = results))))
    }

    /** One page of a collection's items, at the size asked for (all of them at size 0). */
    private fun collection(id: String, page: Int, size: Int): CollectionNet? {
        val (title, items) = when {
            id == "new-episodes" -> "New Episodes" to shows.take(3).map { CollectionItemNet("v-${it.id}-1", video = videoNet(it, 1)) }
            id == "popular-shows" -> "Popular Shows" to shows.map { CollectionItemNet(it.id, show = showNet(it)) }
            id.startsWith("episodes-") -> {
                val show = shows.firstOrNull { it.id == id.removePrefix("episodes-") } ?: return null
                "Episodes" to (1..show.episodes).map { CollectionItemNet("v-${show.id}-$it", video = videoNet(show, it)) }
            }
            else -> return null
        }
        val pageSize = if (size <= 0) items.size.coerceAtLeast(1) else size
        val pages = (items.size + pageSize - 1) / pageSize
        val shown = items.drop((page - 1) * pageSize).take(pageSize)
        return CollectionNet(id, id, title, null, ComponentNet(id, "rail"), shown, CollectionMetaNet(page, pages.coerceAtLeast(1), pageSize, items.size))
    }

    private fun showNet(show: ShowData) = ShowNet(
        show.id, show.name, show.description, null, "series",
        listOf(ImageNet("poster-${show.id}", "poster", "${baseUrl}images/${show.id}.png", show.name)),
        listOf(RouteNet("route-${show.id}", "/show/${show.id}", true))
    )

    private fun videoNet(show: ShowData, episode: Int) = VideoNet(
        "v-${show.id}-$episode", "${show.name} $episode", null, show.name, "EPISODE",
        listOf(ImageNet("image-${show.id}-$episode", "default", "${baseUrl}images/${show.id}-$episode.png", show.name)),
        null, showNet(show), 1, episode
    )

    private fun send(exchange: HttpExchange, body: String) = reply(exchange, 200, "application/json", body.toByteArray())

    private fun notFound(exchange: HttpExchange) = reply(
        exchange, 404, "application/json",
        """{"errors":[{"status":"404","code":"not.found"}]}""".toByteArray()
    )

    private fun reply(exchange: HttpExchange, status: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    private fun parse(query: String?): Map<String, String> = query.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { part ->
            val name = part.substringBefore('=')
            URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(part.substringAfter('=', ""), "UTF-8")
        }

    /** A plain 16×16 PNG of one solid color, one color a show. */
    private fun png(name: String): ByteArray {
        val rgb = PALETTE[shows.indexOfFirst { name.startsWith(it.id) }.coerceAtLeast(0) % PALETTE.size]
        val rows = ByteArrayOutputStream()
        DeflaterOutputStream(rows).use { out ->
            repeat(16) {
                out.write(0)
                repeat(16) { out.write(rgb shr 16 and 0xFF); out.write(rgb shr 8 and 0xFF); out.write(rgb and 0xFF) }
            }
        }
        val png = ByteArrayOutputStream()
        png.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(16).putInt(16).put(8).put(2).put(0).put(0).put(0).array())
        chunk(png, "IDAT", rows.toByteArray())
        chunk(png, "IEND", ByteArray(0))
        return png.toByteArray()
    }

    private fun chunk(out: ByteArrayOutputStream, type: String, data: ByteArray) {
        val crc = CRC32().apply { update(type.toByteArray()); update(data) }
        out.write(ByteBuffer.allocate(4).putInt(data.size).array())
        out.write(type.toByteArray())
        out.write(data)
        out.write(ByteBuffer.allocate(4).putInt(crc.value.toInt()).array())
    }

    companion object {
        /** Episodes of a show come eight to a page unless a page size is asked for. */
        const val DEFAULT_PAGE_SIZE = 8

        private val PALETTE = intArrayOf(0x2E86AB, 0xE4572E, 0x76B041, 0xFFC914, 0x9B5DE5, 0x17BEBB)

        /** Starts the stand-in on a free port of 127.0.0.1. */
        fun start(): CmsStandInServer {
            val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            val standIn = CmsStandInServer(server)
            server.createContext("/") { exchange -> runCatching { standIn.handle(exchange) }; exchange.close() }
            server.start()
            return standIn
        }
    }
}
