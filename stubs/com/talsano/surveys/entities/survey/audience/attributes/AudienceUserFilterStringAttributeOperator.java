// Stands in for the survey SDK's String attribute operators (not served): the tests an audience filter
// makes of a user attribute.
package com.talsano.surveys.entities.survey.audience.attributes;

public enum AudienceUserFilterStringAttributeOperator {
    IS_EQUAL, IS_NOT_EQUAL, CONTAINS, DOES_NOT_CONTAIN, ANY
}
