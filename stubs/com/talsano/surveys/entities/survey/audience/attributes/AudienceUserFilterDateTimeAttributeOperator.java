// Stands in for the survey SDK's DateTime attribute operators (not served): the tests an audience filter
// makes of a user attribute.
package com.talsano.surveys.entities.survey.audience.attributes;

public enum AudienceUserFilterDateTimeAttributeOperator {
    IS_EARLIER_THAN, IS_LATER_THAN, IS_ON_THE_DATE, IS_BETWEEN, IS_NOT_BETWEEN, ANY
}
