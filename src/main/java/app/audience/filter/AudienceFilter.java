/*
 * A single test applied to a user's attribute list; true means it matches.
 */
package app.audience.filter;

import java.util.List;

public interface AudienceFilter {
    boolean matches(List list);
}
