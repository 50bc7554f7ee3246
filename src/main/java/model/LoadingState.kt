package model

/** A fetch is running. */
object LoadingState : UiState()
