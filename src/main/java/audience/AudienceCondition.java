/*
 * Common type of this package's audience conditions, each reporting a match through a().
 */
package audience;

import rb.n_2;

public interface AudienceCondition extends n_2 {
}
