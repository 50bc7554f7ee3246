package di

import android.content.Context
import app.content.DayVerseApi
import app.content.NewsApi
import com.android.launcher3.R
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The search screen's module: the APIs of the news server and of the Bible server (for the verse
 * of the day), at the addresses the settings search_news_base_url and bible_api_base_url name.
 */
class SearchActivityModule(activity: Context) {
    private val context = activity.applicationContext

    fun provideNewsApi(): NewsApi = retrofit(context.getString(R.string.search_news_base_url)).create(NewsApi::class.java)

    fun provideDayVerseApi(): DayVerseApi = retrofit(context.getString(R.string.bible_api_base_url)).create(DayVerseApi::class.java)

    private fun retrofit(baseUrl: String): Retrofit = Retrofit.Builder().baseUrl(baseUrl)
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
        .build()
}
