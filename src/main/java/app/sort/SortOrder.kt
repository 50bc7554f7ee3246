package app.sort

/** The order of the highlights list: ASC is saved as "latest", DESC as "oldest". */
enum class SortOrder { ASC, DESC }
