package netconfig;

/** How an API client reads response bodies: with Gson (the default) or with Moshi. */
public enum ConverterType {
    GSON,
    MOSHI
}
