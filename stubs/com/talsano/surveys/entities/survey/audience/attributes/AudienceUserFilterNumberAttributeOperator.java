// Stands in for the survey SDK's Number attribute operators (not served): the tests an audience filter
// makes of a user attribute.
package com.talsano.surveys.entities.survey.audience.attributes;

public enum AudienceUserFilterNumberAttributeOperator {
    IS_EQUAL, IS_NOT_EQUAL, IS_GREATER_THAN, IS_GREATER_THAN_OR_EQUAL, IS_LESS_THAN, IS_LESS_THAN_OR_EQUAL, IS_BETWEEN, IS_NOT_BETWEEN, ANY
}
