// Stands in for the survey SDK's Boolean attribute operators (not served): the tests an audience filter
// makes of a user attribute.
package com.talsano.surveys.entities.survey.audience.attributes;

public enum AudienceUserFilterBooleanAttributeOperator {
    IS_TRUE, IS_FALSE, ANY
}
