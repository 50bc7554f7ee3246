// Stands in for the survey SDK's step result (not served): what a point's submit bar is built from,
// handed to it as its "config" argument.
package app.jalnenia

import android.os.Parcel
import android.os.Parcelable
import com.talsano.surveys.entities.survey.SurveyMessages
import com.talsano.surveys.entities.survey.questions.SurveyPoint

class SurveyStepResult(
    val surveyMessages: SurveyMessages,
    val surveyPoint: SurveyPoint,
    val showBack: Boolean,
    val isValidationEnabled: Boolean,
    val isAnswered: Boolean,
    val forceValidation: Boolean
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(surveyMessages)
        dest.writeSerializable(surveyPoint)
        dest.writeBooleanArray(booleanArrayOf(showBack, isValidationEnabled, isAnswered, forceValidation))
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SurveyStepResult> {
            override fun createFromParcel(source: Parcel): SurveyStepResult {
                val messages = source.readSerializable() as SurveyMessages
                val point = source.readSerializable() as SurveyPoint
                val flags = BooleanArray(4).also(source::readBooleanArray)
                return SurveyStepResult(messages, point, flags[0], flags[1], flags[2], flags[3])
            }

            override fun newArray(size: Int) = arrayOfNulls<SurveyStepResult>(size)
        }
    }
}
