package data

/** What the hot-word use cases read through: a holder of the context and the hot-word API. */
interface DataSource
