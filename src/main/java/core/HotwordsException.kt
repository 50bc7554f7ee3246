package core

/** A hot-word request that could not be made or answered; the message says why. */
class HotwordsException(message: String?) : Exception(message)
