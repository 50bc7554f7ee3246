package app.bible.data

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.di.ComponentProvider
import app.survey.sync.BibleRemoteDataSource
import bible.api.BibleApi
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.sun.net.httpserver.HttpServer
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration

/** A local Bible server for tests, on [port] (a free one by default): each path (and what lies under it) answers its fixed JSON; [api] calls it. */
class BibleTestServer(routes: Map<String, String>, port: Int = 0) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
        routes.forEach { (path, json) ->
            createContext(path) { exchange ->
                val body = json.toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
        }
        start()
    }

    val url = "http://localhost:${server.address.port}/"

    val api: BibleApi = Retrofit.Builder().baseUrl(url)
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
        .build().create(BibleApi::class.java)

    fun stop() = server.stop(0)

    /** Points the component the app start built at this server: its remote source and its Bible repository. */
    fun serveTheComponent(app: Application) {
        val component = ComponentProvider.getComponent(app)!!.repositoryComponent
        component.notesProvider = Eb.b_2 { BibleRemoteDataSource(app, api) }
        component.readerProvider = Eb.b_2 { BibleRepository(app, api) }
    }

    companion object {
        /**
         * Runs the main looper, 100 ms of its clock at a time, until [condition] holds: 150 rounds at most, or
         * more while less than twenty seconds have passed (a busy machine's background work is slower).
         */
        fun waitFor(condition: () -> Boolean) {
            val start = System.currentTimeMillis()
            var i = 0
            while (i++ < 150 || System.currentTimeMillis() - start < 20_000) {
                if (condition()) return
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
        }

        /** The texts of every TextView under [view], in layout order. */
        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
