package model

/** The current weather could not be fetched. */
class ErrorState : UiState()
