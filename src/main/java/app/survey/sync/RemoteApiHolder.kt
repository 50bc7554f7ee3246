package app.survey.sync

import app.result.Result2
import com.welrovan.android.teltavo.data.models.ArticlesResponseModel
import com.welrovan.android.teltavo.data.models.AudioNarrationResponseModel
import com.welrovan.android.teltavo.data.models.BookResponseModel
import com.welrovan.android.teltavo.data.models.DevotionalResponseModel
import com.welrovan.android.teltavo.data.models.VerseCountResponseModel
import com.welrovan.android.teltavo.data.models.VerseResponseModel
import com.welrovan.android.teltavo.data.models.VersionsResponseModel
import com.welrovan.android.teltavo.data.models.VideosResponseModel

/**
 * The Bible server's data as results: every call returns a SuccessResult or an ErrorResult and
 * never throws for a failed request.
 */
interface RemoteApiHolder {
    /** Old Testament books. */
    suspend fun getTopicList(params: Map<String, Any>): Result2<List<BookResponseModel>>

    /** Bible versions. */
    suspend fun getSubjectList(): Result2<List<VersionsResponseModel>>

    /** Verses of one chapter (versionId, bookId, chapterId). */
    suspend fun getBookList(params: Map<String, Any>): Result2<List<VerseResponseModel>>

    /** One devotional's content (id). */
    suspend fun getChapterList(params: Map<String, Any>): Result2<List<DevotionalResponseModel>>

    /** New Testament books. */
    suspend fun getVerseList(params: Map<String, Any>): Result2<List<BookResponseModel>>

    /** Verses matching a search. */
    suspend fun getCommentaryList(params: Map<String, Any>): Result2<List<VerseResponseModel>>

    suspend fun getVerseCount(params: Map<String, Any>): Result2<VerseCountResponseModel>

    suspend fun getDevotionalList(): Result2<List<DevotionalResponseModel>>

    suspend fun getArticles(): Result2<List<ArticlesResponseModel>>

    suspend fun getVideos(): Result2<List<VideosResponseModel>>

    suspend fun getAudioNarration(params: Map<String, Any>): Result2<AudioNarrationResponseModel>
}
