/*
 * Marker interface with no members; implementing it adds only the type.
 */
package app.survey;

public interface SurveyConditionMarker {
}
