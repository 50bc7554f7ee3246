/*
 * Holds a single SurveyCompanion created when the class is initialised.
 */
package app.survey2;

public abstract class SurveyStorage {
    public static final SurveyCompanion companion = new SurveyCompanion();
}
