/*
 * Converts ServerTimeResponse to and from a JSON object for Moshi. fromJson matches each name
 * against options, reads "time" through timeMillisAdapter and skips every other name. toJson
 * writes only that one field. When "time" never appears, the object is built through a
 * default-arguments constructor that is found by reflection and cached in constructorRef, so the
 * data class default applies.
 */
package com.welrovan.android.servertime

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ServerTimeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ServerTimeResponse>() {
  /**
   * Volatile so that a constructor looked up on one thread is visible to the others; if two
   * threads race, the lookup just runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<ServerTimeResponse>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("time")

  private val timeMillisAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "timeMillis")

  override fun fromJson(reader: JsonReader): ServerTimeResponse {
    var _req_timeMillis: Long = 0L
    // -1 means the default value is used, -2 means the value was read
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for "time" throws instead of leaving zero, because the property is a
          // non-null Long.
          _req_timeMillis = timeMillisAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("timeMillis", "time", reader)
          mask0 = -2
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -2) {
      return ServerTimeResponse(
          timeMillis = _req_timeMillis
      )
    } else {
      // Go through the synthetic default-arguments constructor
      val localConstructor: Constructor<ServerTimeResponse> = this.constructorRef
          ?: ServerTimeResponse::class.java.getDeclaredConstructor(
              Long::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // A mask0 of -1 has its lowest bit set, which tells the constructor to ignore the 0L passed
      // in and use the declared default; for example, input {} yields timeMillis 0.
      return localConstructor.newInstance(_req_timeMillis, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ServerTimeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("time")
    timeMillisAdapter.toJson(writer, value_.timeMillis)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ServerTimeResponse)"
}
