package app.result

/**
 * Equality and hashCode both use all four fields, so equal models always hash alike.
 */
data class ErrorModel(
    @JvmField val errorBody: String? = null,
    @JvmField val errorMessage: String? = null,
    @JvmField val exception: Exception? = null,
    @JvmField val errorCode: Int? = null
) {
    // Each set bit in mask replaces the matching argument with null.
    // Mask 0 keeps every argument. Mask 14 (2, 4 and 8) keeps only errorBody, and mask 15
    // nulls all four.
    // Fields are final, so the masked values are fixed for the object's life.
    constructor(errorBody: String?, errorMessage: String?, exception: Exception?, errorCode: Int?, mask: Int) : this(
        if (mask and 1 != 0) null else errorBody,
        if (mask and 2 != 0) null else errorMessage,
        if (mask and 4 != 0) null else exception,
        if (mask and 8 != 0) null else errorCode
    )

    // Standard 31-multiplier combination with null fields counted as 0. With only errorBody
    // set to hash h the result is h * 29791 (31 cubed); with only errorCode 5 it is 5.
}
