// Stands in for the survey SDK's audience relation (not served): how an audience group joins its conditions.
package com.talsano.surveys.entities.survey.audience;

public enum AudienceRelation {
    AND,
    OR
}
