package ch.android.launcher.worker

import C9.j_2
import F6.f_2
import P0.m_2
import R.c_2
import Z0.a_2
import Z0.d
import Z0.l_2
import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.welrovan.android.model.CustomAnalyticsEvent
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.coroutines.suspendCoroutine
import r5.O2_2
import s1.b_2

class YahooTypeTagWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    val appContext: Context = context

    override suspend fun doWork(): Result {
        b_2.a("YahooTypeTagWorker", "YahooTypeTagWorker doWork method called")

        // Failures here are only logged, and the type tag request still goes out with whatever
        // advertising id was stored before.
        try {
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(appContext)
            b_2.d("YahooTypeTagWorker", "AdvertisingIdInfo - ${adInfo.id}")
            // A null id leaves both the device config and the stored id unchanged.
            adInfo.id?.let {
                // Obtain the shared API client before updating its device config
                d.a.value as a_2
                l_2.c?.device?.ifa = it
                N1.b_2.i("advertising_id", adInfo.id)
            }
        } catch (e: Exception) {
            b_2.c("YahooTypeTagWorker", e.message, e)
        }

        val base_domain = P1.e_2.e("type_tag_base_domain")
        val end_path = O2_2.Q().g("type_tag_end_path")
        val product_id = P1.e_2.e("analytics_appid")
        val productName = O2_2.Q().g("analytics_extension")
        val publisherId = P1.e_2.e("analytics_affiliate_id")
        // A missing install time falls back to 0L, which formats as the epoch date.
        val date = com.bumptech.glide.d.j(
            "EEE MMM d yyyy",
            (f_2.v(applicationContext).b as j_2).getLong("app_install_time", 0L)
        )
        val campaign = (f_2.v(applicationContext).b as j_2).getString("campaign", null)
        val TTExp1 = P1.e_2.a("TTExp1")
        // A missing campaign is written as the text "null" and still goes into the hash.
        val conversionData = "campaign=$campaign,TTExp1=$TTExp1"
        Log.d("YahooTypeTagWorker", "conversion data: $conversionData")
        val spectrumValue = try {
            val messageDigest = MessageDigest.getInstance("MD5")
            messageDigest.update(conversionData.toByteArray())
            val array = messageDigest.digest()
            val stringBuilder = StringBuilder()
            for (b in array) {
                // Pads single-digit bytes so every byte gives two characters, e.g. 0x0a becomes
                // "0a", keeping the hex string at 32 characters.
                val hex = Integer.toHexString(b.toInt() and 0xff)
                var hexString: String
                hexString = if (hex.length < 2) {
                    "0$hex"
                } else {
                    hex
                }
                stringBuilder.append(hexString)
            }
            val spectrum = stringBuilder.toString()
            Pair(conversionData, spectrum)
        } catch (e: NoSuchAlgorithmException) {
            // Without MD5 the spectrum is empty, so the request carries [""].
            Pair(conversionData, "")
        }

        val spectrum = spectrumValue.second
        val typeTagUrl = Uri.parse(base_domain).buildUpon()
            .appendPath(end_path)
            .appendQueryParameter("product_id", product_id)
            .appendQueryParameter("product", productName)
            .appendQueryParameter("sun", publisherId)
            .appendQueryParameter("spectrum", "[\"$spectrum\"]")
            .appendQueryParameter("install_date", date)
            .build().toString()
        Log.d("YahooTypeTagWorker", "get type tag url: $typeTagUrl")

        val event = CustomAnalyticsEvent.Event
            .newEvent("getSpectrum_from_worker")
        m_2.d(event)
        // The worker stays suspended until the callback resumes this continuation, which must
        // happen exactly once.
        return suspendCoroutine { continuation ->
            c_2.a(typeTagUrl, s0.f_2(date, continuation, this, spectrumValue))
        }
    }
}
