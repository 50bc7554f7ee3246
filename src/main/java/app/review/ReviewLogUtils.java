/*
 * Provides one shared ModelWriterHost logger, tagged PhoneskyVerificationUtils, created at class
 * load.
 */
package app.review;

import core.ModelWriterHost;

public abstract class ReviewLogUtils {
    public static final ModelWriterHost logger;

    static {
        logger = new ModelWriterHost("PhoneskyVerificationUtils", 1);
    }
}
