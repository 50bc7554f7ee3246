/*
 * Empty class; migrateSchema casts each migration list entry it reaches to it.
 */
package app.survey2;

public final class SurveyCompanion {}
